/*
 * Binds a list of third-party company worker groups, one row per WorksBean. Each row shows a
 * 1-based number, comma-joined work-type and person-type names, an expand toggle and a nested
 * RecyclerView of that group's certificates. The caller's works list is held by reference, so
 * toggling expansion and adding certificates change the caller's beans directly. Every change
 * calls notifyDataSetChanged, which rebinds all rows and rebuilds each nested certificate adapter
 * from the current bean state. The compactMode flag picks the text size used when binding.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.StringUtil;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;

import java.util.ArrayList;
import java.util.List;

public class RVThirdCompanyAdapter extends RecyclerView.Adapter<RVThirdCompanyAdapter.ViewHolder> {
    private Context context;
    /**
     * When true, rows bind with 14sp text instead of 16sp, and the flag is passed on to each
     * nested certificate adapter.
     */
    private boolean compactMode;
    /**
     * Held by reference, not copied; may be null, in which case getItemCount reports zero rows.
     */
    private List<ResponseStartUpThirdCompanyWorkerBean.DataBean.WorksBean> works;

    public interface OnGroupDeleteClickListener {
        void onDelete(int position);
    }

    public OnGroupDeleteClickListener deleteClickListener;

    public RVThirdCompanyAdapter(Context context, boolean compactMode, List<ResponseStartUpThirdCompanyWorkerBean.DataBean.WorksBean> works) {
        this.context = context;
        this.compactMode = compactMode;
        this.works = works;
    }

    /**
     * 展开布局
     */
    private void toggleExpand(int position, View view) {
        // Flips the stored flag on the bean itself so the state survives view recycling. The
        // full-set refresh then rebinds every row, and onBindViewHolder picks the up or down icon
        // and shows or hides the detail area from this flag.
        works.get(position).setExpand(!works.get(position).isExpand());
        notifyDataSetChanged();
    }


    /**
     * 点击工种类别事件处理
     */
    private void onWorkTypeClick(View view) {
    }

    /**
     * 点击人员类型事件处理
     */
    private void onPersonTypeClick(View view) {
    }

    @NonNull
    @Override
    public RVThirdCompanyAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so RecyclerView can attach the row itself while the
        // parent's layout params still apply.
        View view = LayoutInflater.from(context).inflate(R.layout.item_rv_third_company_certificate_item, parent, false);
        return new RVThirdCompanyAdapter.ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RVThirdCompanyAdapter.ViewHolder holder, int position) {
        // Text sizes are set on every bind rather than once at creation, so a recycled holder
        // takes this adapter's mode each time it is reused.
        if (compactMode) {
            holder.deleteText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            holder.deleteText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            holder.workTypeDesText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            holder.workTypeText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            holder.personTypeDesText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            holder.personTypeText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        } else {
            holder.deleteText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            holder.workTypeDesText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            holder.workTypeText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            holder.personTypeText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        }

        // Numbering is 1-based: the row at position 0 shows 1.
        holder.numberText.setText(String.valueOf(position + 1));
        // 工种类别
        if (works.get(position).getTszy_types() != null && !works.get(position).getTszy_types().isEmpty()) {
            // Each non-empty val is mapped through StringUtil.getWorkTypeName and followed by a
            // comma, then the final comma is deleted. For vals "a", "", "b" the empty one is
            // skipped and the text becomes the two mapped names joined by one comma. If every val
            // is empty the builder stays empty and the text is cleared instead.
            StringBuilder stringBuffer = new StringBuilder();
            for (int i = 0; i < works.get(position).getTszy_types().size(); i++) {
                if (!TextUtils.isEmpty(works.get(position).getTszy_types().get(i).getVal())) {
                    stringBuffer.append(StringUtil.getWorkTypeName(works.get(position).getTszy_types().get(i).getVal())).append(",");
                }
            }
            if (!TextUtils.isEmpty(stringBuffer)) {
                holder.workTypeText.setText(stringBuffer.delete(stringBuffer.length() - 1, stringBuffer.length()).toString());
            } else {
                holder.workTypeText.setText("");
            }
        } else {
            // Cleared in both empty cases, so a recycled holder does not keep the previous row's
            // names.
            holder.workTypeText.setText("");
        }

        holder.workTypeLayout.setOnClickListener(this::onWorkTypeClick);
        // 人员类型
        if (works.get(position).getTszy_work_types() != null && !works.get(position).getTszy_work_types().isEmpty()) {
            // Same join as the work types, but each name comes from StringUtil.getPersonTypeName.
            StringBuilder stringBuffer = new StringBuilder();
            for (int i = 0; i < works.get(position).getTszy_work_types().size(); i++) {
                if (!TextUtils.isEmpty(works.get(position).getTszy_work_types().get(i).getVal())) {
                    stringBuffer.append(StringUtil.getPersonTypeName(works.get(position).getTszy_work_types().get(i).getVal())).append(",");
                }
            }
            if (!TextUtils.isEmpty(stringBuffer)) {
                holder.personTypeText.setText(stringBuffer.delete(stringBuffer.length() - 1, stringBuffer.length()).toString());
            } else {
                holder.personTypeText.setText("");
            }
        } else {
            holder.personTypeText.setText("");
        }

        holder.personTypeLayout.setOnClickListener(this::onPersonTypeClick);

        // 是否展开
        if (works.get(position).isExpand()) {
            // Expanded rows get the up icon and a visible detail area; collapsed rows use GONE so
            // the detail area takes no space.
            holder.expandIcon.setBackgroundResource(R.mipmap.ic_emergency_up);
            holder.expandDownLayout.setVisibility(View.VISIBLE);
        } else {
            holder.expandIcon.setBackgroundResource(R.mipmap.ic_emergency_down);
            holder.expandDownLayout.setVisibility(View.GONE);
        }

        // The lambda captures the bind-time position. Every change in this adapter refreshes the
        // whole set, which rebinds rows with fresh positions.
        holder.expandLayout.setOnClickListener(view -> {
            toggleExpand(position, view);
        });

        // A new layout manager and certificate adapter are made on every bind, so the nested list
        // is built from the bean's current certificates list, including entries added in
        // onAddItem.
        holder.certificateList.setLayoutManager(new LinearLayoutManager(context));
        // The certificates list passed in may be null; onAddItem creates one on demand.
        RvThirdCompanyCertificateAdapter rvTeamLeaderCertificateAdapter = new RvThirdCompanyCertificateAdapter(context, compactMode, works.get(position).getCertificates(), null);
        holder.certificateList.setAdapter(rvTeamLeaderCertificateAdapter);
        rvTeamLeaderCertificateAdapter.setOnClickListener(new RvThirdCompanyCertificateAdapter.IonSlidingViewClickListener() {

            @Override
            public void onDelete(int cPosition) {
            }

            @Override
            public void onAddItem() {
                // Creates the list on first use so the first added certificate has somewhere to
                // go. The new bean is marked expanded so it opens ready for input, and the full
                // refresh rebuilds the nested adapter to show it.
                if (works.get(position).getCertificates() == null) {
                    works.get(position).setCertificates(new ArrayList<>());
                }
                ResponseStartUpThirdCompanyWorkerBean.DataBean.CertificateBean certificateAdd = new ResponseStartUpThirdCompanyWorkerBean.DataBean.CertificateBean();
                certificateAdd.setExpand(true);
                works.get(position).getCertificates().add(certificateAdd);
                notifyDataSetChanged();
            }

            @Override
            public void onCertificateDeadline(boolean showTime, int cPosition) {
                if (deleteClickListener != null) {
                }
            }


            @Override
            public void onAddPhoto(int cPosition, List<String> path, ArrayList<LocalMedia> result) {
                if (deleteClickListener != null) {
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null works list yields zero rows instead of throwing.
        return works != null ? works.size() : 0;
    }

    public void setOnGroupDeleteClickListener(OnGroupDeleteClickListener deleteClickListener) {
        this.deleteClickListener = deleteClickListener;
    }

    /**
     * Static holder that resolves every child view once in initEvent, so binding only sets values
     * and listeners.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout expandLayout;
        public TextView numberText;
        public TextView deleteText;
        public ImageView expandIcon;

        public LinearLayout expandDownLayout;

        public LinearLayout workTypeLayout;
        public TextView workTypeDesText;
        public TextView workTypeText;
        public ImageView workTypeIcon;
        public View workTypeDivider;

        public LinearLayout personTypeLayout;
        public TextView personTypeDesText;
        public TextView personTypeText;
        public ImageView personTypeIcon;
        public View personTypeDivider;

        public RecyclerView certificateList;

        public ViewHolder(View itemView) {
            super(itemView);
            initEvent(itemView);
        }

        private void initEvent(View itemView) {
            expandLayout = itemView.findViewById(R.id.ll_expand);
            numberText = itemView.findViewById(R.id.tv_num);
            deleteText = itemView.findViewById(R.id.tv_group_delete);
            expandIcon = itemView.findViewById(R.id.iv_group_is_expand);

            expandDownLayout = itemView.findViewById(R.id.ll_expand_down);

            workTypeLayout = itemView.findViewById(R.id.ll_work_type);
            workTypeDesText = itemView.findViewById(R.id.tv_work_type_des);
            workTypeText = itemView.findViewById(R.id.tv_work_type);
            workTypeIcon = itemView.findViewById(R.id.iv_work_type);
            workTypeDivider = itemView.findViewById(R.id.view_work_type);

            personTypeLayout = itemView.findViewById(R.id.ll_person_type);
            personTypeDesText = itemView.findViewById(R.id.tv_person_type_des);
            personTypeText = itemView.findViewById(R.id.tv_person_type);
            personTypeIcon = itemView.findViewById(R.id.iv_person_type);
            personTypeDivider = itemView.findViewById(R.id.view_person_type);

            certificateList = itemView.findViewById(R.id.rv_certificate);
        }
    }
}
