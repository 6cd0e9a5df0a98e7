/*
 * Shows a worker's qualification certificates as expandable rows. Each bind composes an occupation
 * line, a certificate type with any "(证书过期)" marker tinted, and the number and validity, and
 * colors these red when the certificate is flagged expired. The occupation line is filled, but its
 * layout is hidden on every bind. A read-only three-column thumbnail grid is built from a
 * comma-separated URL string and hidden when there are none. Expansion state is stored on each
 * bean, reached by index; toggling flips it and re-binds all rows, and a thumbnail tap opens the
 * picture-selector preview.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.GlideEngine;
import com.veldelia.safe.common.customview.recycleview.GridDividerItemDecoration;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.gartania.asbm.base.customview.pictureselect.GridImageAdapter;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   : 启动卡新增修改第三方单位资质人员adapter
 */
public class RVStartUpAddAgainThirdCompanyAdapter3 extends RecyclerView.Adapter<RVStartUpAddAgainThirdCompanyAdapter3.ViewHolder> {

    public OnGroupDeleteClickListener onGroupDeleteClickListener;
    private Context context;
    /**
     * The caller's list, kept by reference and indexed directly by position; binding writes each
     * bean's row index and toggleExpand writes its expand flag.
     */
    private List<ResponseStartUpThirdCompanyWorkerBean.DataBean.CertificateBean> certificates;

    /**
     * No Gson is needed here because pictures arrive as a plain comma-separated string. The
     * context must be an Activity for preview to work.
     */
    public RVStartUpAddAgainThirdCompanyAdapter3(Context context, List<ResponseStartUpThirdCompanyWorkerBean.DataBean.CertificateBean> certificates) {
        this.context = context;
        this.certificates = certificates;
    }

    @Override
    public RVStartUpAddAgainThirdCompanyAdapter3.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_add_certificate_people_list_item, parent, false);
        return new RVStartUpAddAgainThirdCompanyAdapter3.ViewHolder(v);
    }

    /**
     * Every view is reset on each bind because holders are recycled; each branch sets a value
     * rather than leaving the previous row's.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RVStartUpAddAgainThirdCompanyAdapter3.ViewHolder holder, int position) {
        certificates.get(position).setAddPosition(position);

        // The expand icon is always shown and the occupation row always hidden, whatever the bean
        // holds.
        holder.expandIcon.setVisibility(View.VISIBLE);
        holder.typeWorkLayout.setVisibility(View.GONE);

        // Builds "occupation(level)," or "occupation,", and the trailing comma is trimmed when the
        // text is set. For occupation "Welder" and level "II" with nothing appended, "Welder(II),"
        // becomes "Welder(II)".
        StringBuilder dataTypeWork = new StringBuilder();
        if (!TextUtils.isEmpty(certificates.get(position).getOccupation())) {
            dataTypeWork.append(certificates.get(position).getOccupation());
            if (!TextUtils.isEmpty(certificates.get(position).getLevel())) {
                dataTypeWork.append("(");
                dataTypeWork.append(certificates.get(position).getLevel());
                dataTypeWork.append(")");
                dataTypeWork.append(",");
            } else {
                dataTypeWork.append(",");
            }
        }

        // When occupation text exists, the appended text is added and the last character removed;
        // with nothing appended, that removes the trailing comma. With no occupation, the appended
        // text stands alone, or the short-dash string resource is shown when that is empty too.
        if (!TextUtils.isEmpty(dataTypeWork)) {
            if (!TextUtils.isEmpty(certificates.get(position).getOccupation_append())) {
                dataTypeWork.append(certificates.get(position).getOccupation_append());
            }
            holder.typeWorkView.setText(dataTypeWork.delete(dataTypeWork.length() - 1, dataTypeWork.length()));
        } else {
            if (!TextUtils.isEmpty(certificates.get(position).getOccupation_append())) {
                holder.typeWorkView.setText(certificates.get(position).getOccupation_append());
            } else {
                holder.typeWorkView.setText(context.getResources().getString(R.string.short_crossbar));
            }
        }

        // A SpannableStringBuilder is used so the expiry marker can be colored inside the type
        // text.
        SpannableStringBuilder dataCertificateType = new SpannableStringBuilder();
        if (!TextUtils.isEmpty(certificates.get(position).getCertificate_type())) {
            dataCertificateType.append(certificates.get(position).getCertificate_type());
            dataCertificateType.append(",");

        }

        // The whole type row is hidden when there is no certificate type.
        if (!TextUtils.isEmpty(dataCertificateType)) {
            holder.certificateTypeLayout.setVisibility(View.VISIBLE);

            // Tints each occurrence of the six-character marker from i to i+6. Searching again
            // from i+1 finds the next one, and -1 ends the loop. For type "A(证书过期)" the span
            // covers indexes 1 to 7, before the trailing comma is trimmed.
            for (int i = dataCertificateType.toString().indexOf("(证书过期)"); i != -1; i = dataCertificateType.toString().indexOf("(证书过期)", i + 1)) {
                dataCertificateType.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_FCAA3D)), i, i + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            // Only one type is ever appended, so the last character here is always the comma added
            // above.
            holder.certificateTypeView.setText(dataCertificateType.delete(dataCertificateType.length() - 1, dataCertificateType.length()));
        } else {
            holder.certificateTypeLayout.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(certificates.get(position).getCertificate_number())) {
            holder.certificateNumberView.setText(certificates.get(position).getCertificate_number());
        } else {
            holder.certificateNumberView.setText("");
        }

        // Validity type is compared as the number 1 here; permanent validity wins over any stored
        // date.
        if (1 == certificates.get(position).getValidity_type()) {
            holder.validityView.setText("永久有效");
        } else if (!TextUtils.isEmpty(certificates.get(position).getValidity_date())) {
            holder.validityView.setText(certificates.get(position).getValidity_date());
        } else {
            holder.validityView.setText("");
        }

        // Applied after the span, this sets the base color of the type text. The marker keeps its
        // own tint because a foreground span overrides the view's text color for its range.
        if (EmptyUtils.isNotEmpty(certificates.get(position).getIs_expired()) && "1".equals(certificates.get(position).getIs_expired())) { // 是否过期
            holder.typeWorkView.setTextColor(context.getResources().getColor(R.color.red));
            holder.certificateTypeView.setTextColor(context.getResources().getColor(R.color.red));
            holder.certificateNumberView.setTextColor(context.getResources().getColor(R.color.red));
            holder.validityView.setTextColor(context.getResources().getColor(R.color.red));
        } else {
            holder.typeWorkView.setTextColor(context.getResources().getColor(R.color.black));
            holder.certificateTypeView.setTextColor(context.getResources().getColor(R.color.black));
            holder.certificateNumberView.setTextColor(context.getResources().getColor(R.color.black));
            holder.validityView.setTextColor(context.getResources().getColor(R.color.black));
        }

        // Expansion is read from the bean, so it follows the certificate when holders are
        // recycled.
        if (certificates.get(position).isExpand()) {
            holder.expandIcon.setImageResource(R.mipmap.ic_emergency_up);
            holder.expandDownLayout.setVisibility(View.VISIBLE);
        } else {
            holder.expandIcon.setImageResource(R.mipmap.ic_emergency_down);
            holder.expandDownLayout.setVisibility(View.GONE);
        }

        // The lambda captures the bind-time index; toggleExpand re-binds every row, so later
        // clicks see fresh indices.
        holder.expandButton.setOnClickListener(v -> toggleExpand(position, v));

        /**
         * Description: 图片-附件 相关
         */
        ArrayList<LocalMedia> dataPicList = new ArrayList<LocalMedia>();
        List<String> selectPicList = new ArrayList<>();
        // A string with commas is split and its empty pieces skipped, so "a.jpg,,b.jpg" gives two
        // thumbnails. A string without commas is used whole as one picture.
        if (!TextUtils.isEmpty(certificates.get(position).getCertificate_url())) {
            if (certificates.get(position).getCertificate_url().contains(",")) {
                String[] certUrl = certificates.get(position).getCertificate_url().split(",");
                for (int i = 0; i < certUrl.length; i++) {
                    if (!TextUtils.isEmpty(certUrl[i])) {
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath(certUrl[i]);

                        dataPicList.add(localMedia);
                        selectPicList.add(certUrl[i]);
                    }
                }
            } else {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(certificates.get(position).getCertificate_url());

                dataPicList.add(localMedia);
                selectPicList.add(certificates.get(position).getCertificate_url());
            }
        }

        // The grid is shown only when there is at least one picture; otherwise it is hidden rather
        // than left showing a recycled row's images.
        if (!dataPicList.isEmpty()) {
            holder.picRecyclerView.setVisibility(View.VISIBLE);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false);
            holder.picRecyclerView.setLayoutManager(gridLayoutManager);
            // Dropping the earlier decoration keeps a reused grid from accumulating spacing.
            if (holder.picRecyclerView.getItemDecorationCount() > 0) {
                // 移除已存在的GridDividerItemDecoration
                holder.picRecyclerView.removeItemDecorationAt(0);
            }
            holder.picRecyclerView.addItemDecoration(
                    new GridDividerItemDecoration(DisplayUtil.dip2px(context, 10), DisplayUtil.dip2px(context, 10), 0)
            );
            // A view-only picture adapter capped at the pictures shown, with deletion turned off.
            // A new one per bind keeps rows from sharing pictures.
            GridImageAdapter adapter = new GridImageAdapter(context, null);
            adapter.setList(dataPicList);
            adapter.setSelectMax(dataPicList.size());
            adapter.isShowDelete(false);
            holder.picRecyclerView.setAdapter(adapter);

            adapter.setOnItemClickListener((position1, v) -> previewImage(dataPicList, position1, v));
        } else {
            holder.picRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Description: 收缩、展开
     */
    private void toggleExpand(int position, View v) {
        // Reads and writes the bean at the captured index, then re-binds all rows to redraw the
        // icons and sections.
        certificates.get(position).setExpand(!certificates.get(position).isExpand());

        notifyDataSetChanged();
    }

    /**
     * Description: 预览图片
     */
    private void previewImage(ArrayList<LocalMedia> list, int position, View v) {
        // Guards against an empty list; the cast requires the adapter's context to be an Activity,
        // or a ClassCastException is thrown.
        if (list.size() > 0) {
            LocalMedia media = list.get(position);
            int pictureType = PictureMimeType.getMimeType(media.getMimeType());
            PictureSelector.create((Activity) context).openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .isPreviewFullScreenMode(false)
                    .startActivityPreview(position, false, list);
        }
    }

    /**
     * A null list means zero rows, so binding never reaches its unchecked list lookups.
     */
    @Override
    public int getItemCount() {
        if (certificates != null) {
            return certificates.size();
        } else {
            return 0;
        }
    }

    /**
     * Holds this layout's views; the expand icon is an ImageView whose image, not its background,
     * is swapped.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout expandLayout;// 展开信息
        public LinearLayout expandButton;
        public LinearLayout expandDownLayout;
        public TextView deleteView;
        public ImageView expandIcon;

        public LinearLayout certificateTypeLayout;
        public TextView certificateTypeView;// 证书类别
        public TextView certificateNumberView;// 证书编号
        public TextView validityView;// 证书有效期
        public RecyclerView picRecyclerView;// 照片 Recycler

        public LinearLayout typeWorkLayout;// 作业类别
        public TextView typeWorkView;

        public ViewHolder(View itemView) {
            super(itemView);
            expandLayout = itemView.findViewById(R.id.rl_expand);
            expandButton = itemView.findViewById(R.id.ll_expand);
            expandDownLayout = itemView.findViewById(R.id.ll_expand_down);
            deleteView = itemView.findViewById(R.id.tv_group_delete);
            expandIcon = itemView.findViewById(R.id.iv_group_is_expand);

            certificateTypeLayout = itemView.findViewById(R.id.ll_certificate_type);
            certificateTypeView = itemView.findViewById(R.id.tv_certificate_type);
            certificateNumberView = itemView.findViewById(R.id.tv_certificate_number);
            validityView = itemView.findViewById(R.id.tv_certificate_validity_period);
            picRecyclerView = itemView.findViewById(R.id.recyclerView_pic);
            typeWorkLayout = itemView.findViewById(R.id.ll_type_work);
            typeWorkView = itemView.findViewById(R.id.tv_type_work);
        }
    }

    /**
     * Description: 设置监听
     */
    public void setOnGroupDeleteClickListener(OnGroupDeleteClickListener onGroupDeleteClickListener) {
        this.onGroupDeleteClickListener = onGroupDeleteClickListener;
    }

    /**
     * Description: 删除接口回调
     */
    public interface OnGroupDeleteClickListener {
        void onDelete(int childPosition);
    }
}
