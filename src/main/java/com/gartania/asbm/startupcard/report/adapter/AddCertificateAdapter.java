/*
 * Shows an editable list of certificate records in a RecyclerView, one expandable card per
 * CertificateBean. Text fields write back into their bean through ItemTextWatch instances, which
 * onBindViewHolder swaps on each bind so that a recycled EditText only updates the bean of its
 * current row. Picking dates, deleting a row and adding photos are not done here: those clicks go
 * to OnGroupDeleteClickListener with the row index. Up to three photo paths, from certificate_pic1
 * to certificate_pic3, are shown in a nested three-column grid, and removing a photo clears the
 * matching bean field. The beans in certificates belong to the caller's list and are changed in
 * place.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.gartania.asbm.base.customview.pictureselect.GridImageAdapter;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyBean;

import java.util.ArrayList;
import java.util.List;

/**
 * function:证书信息适配器
 */
public class AddCertificateAdapter extends RecyclerView.Adapter<AddCertificateAdapter.ViewHolder> {
    private Context context;
    private int viewType;
    /**
     * Backing list read by getItemCount and onBindViewHolder, so it must not be null; its beans
     * are edited in place by the watchers, the expand toggle and photo deletion.
     */
    private List<ResponseStartUpThirdCompanyBean.DataBean.CertificateBean> certificates;
    public OnGroupDeleteClickListener listener;

    /**
     * Callbacks the hosting screen implements; each method receives the row index that was
     * captured when that row was bound.
     */
    public interface OnGroupDeleteClickListener {
        void onDelete(int position);//删除

        /**
         * operation_position is the row; urls holds the non-empty picture paths in pic1-to-pic3
         * order and selectList holds the same paths as LocalMedia, so both lists have the same
         * length and order.
         */
        void onAddPhoto(int operation_position, List<String> urls, ArrayList<LocalMedia> selectList);//新增或修改 图片

        void onCertificateData(int position);//证书时间

        void onCertificateDeadline(int position);//证书到期时间

    }


    public AddCertificateAdapter(Context context, int viewType, List<ResponseStartUpThirdCompanyBean.DataBean.CertificateBean> certificates, OnGroupDeleteClickListener listener) {
        this.context = context;
        this.viewType = viewType;
        this.certificates = certificates;
        this.listener = listener;
    }


    /**
     * Copies one EditText's text into one field of the bean at position: fieldType 0 is the name,
     * 1 the number and 2 the issuing organization, and any other value stores nothing.
     */
    public class ItemTextWatch implements TextWatcher {
        private int fieldType;
        private int position;

        public ItemTextWatch(int fieldType, int position) {
            this.fieldType = fieldType;
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // A position past the current list size, for example 4 in a list of 3 after a row was
            // removed, is skipped instead of throwing. Text is trimmed before it is stored, so "
            // A1 " becomes "A1".
            if (certificates != null && certificates.size() > 0 && certificates.size() > position) {
                switch (fieldType) {
                    case 0:
                        //证书名称
                        certificates.get(position).setCertificate_name(s.toString().trim());
                        break;
                    case 1:
                        //证书编号
                        certificates.get(position).setCertificate_number(s.toString().trim());
                        break;
                    case 2:
                        //发证机构
                        certificates.get(position).setIssuing_organization(s.toString().trim());
                        break;
                }
            }
        }
    }

    public void setOnGroupDeleteClickListener(OnGroupDeleteClickListener listener) {
        this.listener = listener;
    }

    /**
     * 点击展开，收起
     */
    private void toggleExpand(ResponseStartUpThirdCompanyBean.DataBean.CertificateBean model, View v) {
        // Only the flag changes here; notifyDataSetChanged rebinds every row, and onBindViewHolder
        // then picks the arrow icon and the visibility of the detail section from that flag.
        model.setExpand(!model.isExpand());
        notifyDataSetChanged();
    }

    /**
     * 图片预览
     *
     * @param selectList
     * @param position
     */
    private void openPreview4(ArrayList<LocalMedia> selectList, int position, View v) {
        // An empty list opens nothing. context is cast to Activity, so the adapter must be built
        // with an Activity context for previews to open.
        if (selectList.size() > 0) {
            LocalMedia media = selectList.get(position);
            PictureMimeType.getMimeType(media.getMimeType());
            PictureSelector.create((Activity) context)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .isPreviewFullScreenMode(false)
                    .startActivityPreview(position, false, selectList);


        }
    }


    /**
     * 删除
     */
    private void deleteCertificate(int position, View v) {
        if (listener != null) {
            listener.onDelete(position);
        }
    }


    /**
     *  证书时间
     * @param position
     * @param v
     */
    private void requestCertificateData(int position, View v) {
        if (listener != null) {
            listener.onCertificateData(position);
        }
    }


    /**
     *  证书到期时间
     * @param position
     * @param v
     */
    private void requestCertificateDeadline(int position, View v) {
        if (listener != null) {
            listener.onCertificateDeadline(position);
        }
    }

    @Override
    public int getItemCount() {
        return certificates.size();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The red asterisk in front of each label marks the name and the number as required
        // fields.
        holder.certificateTypeDes.setText(Html.fromHtml("<font color=\"#E02020\">*</font>证书名称："));
        holder.certificateNumDes.setText(Html.fromHtml("<font color=\"#E02020\">*</font>证书编号："));

        ResponseStartUpThirdCompanyBean.DataBean.CertificateBean dealBean = certificates.get(position);
        // The bean records its current index each time it is bound.
        dealBean.setAddPosition(position);

        //证书名称
        if (holder.certificateTypeEdit.getTag() instanceof TextWatcher) {
            // The previous watcher is kept in the view tag; removing it stops a recycled EditText
            // from still writing into the bean of the row it showed before.
            holder.certificateTypeEdit.removeTextChangedListener((TextWatcher) holder.certificateTypeEdit.getTag());
        }
        // The new watcher is attached before setText, so setText itself fires afterTextChanged and
        // stores the trimmed text back into this same bean.
        ItemTextWatch serviceWatch = new ItemTextWatch(0, position);
        holder.certificateTypeEdit.addTextChangedListener(serviceWatch);
        holder.certificateTypeEdit.setTag(serviceWatch);
        // An empty or null name clears the field, so text left over from a recycled row does not
        // stay visible.
        if (!TextUtils.isEmpty(dealBean.getCertificate_name())
        ) {
            holder.certificateTypeEdit.setText(dealBean.getCertificate_name());
        } else {
            holder.certificateTypeEdit.setText("");
        }


        //证书编号
        if (holder.certificateNumEdit.getTag() instanceof TextWatcher) {
            holder.certificateNumEdit.removeTextChangedListener((TextWatcher) holder.certificateNumEdit.getTag());
        }
        // Same remove, attach and fill sequence as for the name, with fieldType 1 for the number.
        serviceWatch = new ItemTextWatch(1, position);
        holder.certificateNumEdit.addTextChangedListener(serviceWatch);
        holder.certificateNumEdit.setTag(serviceWatch);
        if (!TextUtils.isEmpty(dealBean.getCertificate_number())
        ) {
            holder.certificateNumEdit.setText(dealBean.getCertificate_number());
        } else {
            holder.certificateNumEdit.setText("");
        }

        //证书时间
        if (!TextUtils.isEmpty(dealBean.getIssue_date())
        ) {
            // The dates are display-only here; they are set only through the listener callbacks
            // wired at the end of this method.
            holder.thirdCompanyDateText.setText(dealBean.getIssue_date());
        } else {
            holder.thirdCompanyDateText.setText("");
        }


        //证书到期时间
        if (!TextUtils.isEmpty(dealBean.getValidity_date())
        ) {
            holder.usedDateText.setText(dealBean.getValidity_date());
        } else {
            holder.usedDateText.setText("");
        }

        //发证机构
        if (holder.licenseUnitEdit.getTag() instanceof TextWatcher) {
            holder.licenseUnitEdit.removeTextChangedListener((TextWatcher) holder.licenseUnitEdit.getTag());
        }
        // fieldType 2 stores the text into the issuing organization.
        serviceWatch = new ItemTextWatch(2, position);
        holder.licenseUnitEdit.addTextChangedListener(serviceWatch);
        holder.licenseUnitEdit.setTag(serviceWatch);
        if (!TextUtils.isEmpty(dealBean.getIssuing_organization())
        ) {
            holder.licenseUnitEdit.setText(dealBean.getIssuing_organization());
        } else {
            holder.licenseUnitEdit.setText("");
        }

        if (dealBean.isExpand()) {
            holder.expandIcon.setBackgroundResource(R.mipmap.ic_emergency_up);
            holder.expandDownLayout.setVisibility(View.VISIBLE);
        } else {
            holder.expandIcon.setBackgroundResource(R.mipmap.ic_emergency_down);
            holder.expandDownLayout.setVisibility(View.GONE);
        }
        // Clicking the header flips this bean's expand flag, and the full rebind that follows
        // redraws this row.
        holder.expandButton.setOnClickListener(v -> toggleExpand(dealBean, v));

        //图片
        ArrayList<LocalMedia> selectList = new ArrayList<>();
        // selectList feeds the grid and the preview, while fileList keeps the plain paths. Both
        // skip empty slots, so with only pic1 and pic3 set they hold two entries, at indexes 0 and
        // 1.
        List<String> fileList = new ArrayList<>();

        if (!TextUtils.isEmpty(dealBean.getCertificate_pic1())) {
            LocalMedia media = new LocalMedia();
            media.setPath(dealBean.getCertificate_pic1());
            selectList.add(media);
            //图片服务器地址集合
            fileList.add(dealBean.getCertificate_pic1());
        }
        if (!TextUtils.isEmpty(dealBean.getCertificate_pic2())) {
            LocalMedia media = new LocalMedia();
            media.setPath(dealBean.getCertificate_pic2());
            selectList.add(media);
            fileList.add(dealBean.getCertificate_pic2());
        }
        if (!TextUtils.isEmpty(dealBean.getCertificate_pic3())) {
            LocalMedia media = new LocalMedia();
            media.setPath(dealBean.getCertificate_pic3());
            selectList.add(media);
            fileList.add(dealBean.getCertificate_pic3());
        }


        holder.picRecycler.setLayoutManager(new GridLayoutManager(this.context, 3, GridLayoutManager.VERTICAL, false));
        // The previous bind's divider is removed first; without this, each rebind of a recycled
        // holder would stack one more 10 dp gap.
        if (holder.picRecycler.getItemDecorationCount() > 0) {
            holder.picRecycler.removeItemDecorationAt(0);
        }
        holder.picRecycler.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this.context, 10),
                DisplayUtil.dip2px(this.context, 10), 0));

        // A new grid adapter is created on every bind and capped at 3 pictures, matching the three
        // picture fields of the bean.
        GridImageAdapter adapter = new GridImageAdapter(this.context, null);
        adapter.setList(selectList);
        adapter.setSelectMax(3);
        holder.picRecycler.setAdapter(adapter);
        // Tapping a picture previews the whole set, starting at the tapped index.
        adapter.setOnItemClickListener((pos, v) -> openPreview4(selectList, pos, v));
        adapter.setOnAddPicClickListener(new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                if (listener != null) {
                    // Here position is the row index from the enclosing method, not a grid index.
                    listener.onAddPhoto(position, fileList, selectList);
                }
            }

            @Override
            public void onDelPicClick(int position) {
                // Slots 0 to 2 clear certificate_pic1 to certificate_pic3. selectList and fileList
                // skip empty pictures, so the position is moved past the empty slots before it.
                int slot = position;
                // Inside this callback position is the grid index, which hides the row index.
                // Trace: with pic1 empty and pic2 and pic3 set, position 1 becomes slot 2 and
                // clears pic3; with pic1 set and pic2 empty, position 1 is raised to slot 2 by the
                // second check and also clears pic3.
                if (TextUtils.isEmpty(dealBean.getCertificate_pic1())) {
                    slot++;
                }
                if (slot >= 1 && TextUtils.isEmpty(dealBean.getCertificate_pic2())) {
                    slot++;
                }
                switch (slot) {
                    case 0:
                        dealBean.setCertificate_pic1("");
                        break;
                    case 1:
                        dealBean.setCertificate_pic2("");
                        break;
                    case 2:
                        dealBean.setCertificate_pic3("");
                        break;
                }
                // Positions outside fileList are ignored.
                if (fileList != null && fileList.size() > 0 && fileList.size() > position) {
                    // fileList is the same list later handed to onAddPhoto, so removing the path
                    // here keeps it in step with the remaining pictures.
                    fileList.remove(position);
                }
                // Only the grid item at the grid index is refreshed; the outer row is not rebound.
                adapter.notifyItemChanged(position);
            }
        });


        //删除
        holder.deleteText.setOnClickListener(v -> {
            // The row index is the one captured at bind time; this adapter does not remove the
            // bean itself.
            deleteCertificate(position, v);
        });
        //证书时间
        holder.thirdCompanyDateLayout.setOnClickListener(v -> {
            // The shown date text changes only when this row is bound again after its bean has
            // been updated.
            requestCertificateData(position, v);
        });
        //证书到期时间
        holder.usedDateLayout.setOnClickListener(v -> {
            requestCertificateDeadline(position, v);
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, whatever viewType is passed in.
        View view = LayoutInflater.from(context).
                inflate(R.layout.item_add_certificate_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Holds one row's views, looked up once when the holder is created, so binds do not repeat
     * findViewById.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout expandLayout;
        public LinearLayout expandButton, expandDownLayout;
        public TextView deleteText;//删除
        public ImageView expandIcon;//向下的剪头

        public TextView certificateTypeDes;//证书名称
        public EditText certificateTypeEdit;
        public TextView certificateNumDes;//证书编号
        public EditText certificateNumEdit;

        public LinearLayout thirdCompanyDateLayout;//证书时间
        public TextView thirdCompanyDateText;

        public LinearLayout usedDateLayout;//证书到期时间
        public TextView usedDateDes;//证书到期时间
        public TextView usedDateText;
        public EditText licenseUnitEdit;//发证单位
        public RecyclerView picRecycler;


        public ViewHolder(View view) {
            super(view);
            expandLayout = (RelativeLayout) view.findViewById(R.id.rl_expand);
            expandButton = (LinearLayout) view.findViewById(R.id.ll_expand);
            expandDownLayout = (LinearLayout) view.findViewById(R.id.ll_expand_down);
            deleteText = (TextView) view.findViewById(R.id.tv_group_delete);// 删除
            expandIcon = (ImageView) view.findViewById(R.id.tv_group_is_expand);


            certificateTypeDes = (TextView) view.findViewById(R.id.tv_certificate_type_des);
            certificateTypeEdit = (EditText) view.findViewById(R.id.et_certificate_type);

            certificateNumDes = (TextView) view.findViewById(R.id.tv_certificate_num_des);
            certificateNumEdit = (EditText) view.findViewById(R.id.et_certificate_num);

            thirdCompanyDateLayout = (LinearLayout) view.findViewById(R.id.ll_third_company_date);
            thirdCompanyDateText = (TextView) view.findViewById(R.id.tv_third_company_date);

            usedDateLayout = (LinearLayout) view.findViewById(R.id.ll_third_company_used_date);
            usedDateDes = (TextView) view.findViewById(R.id.tv_third_company_used_date_des);
            usedDateText = (TextView) view.findViewById(R.id.tv_third_company_used_date);

            licenseUnitEdit = (EditText) view.findViewById(R.id.et_license_unit);
            picRecycler = (RecyclerView) view.findViewById(R.id.rv_pic);

        }
    }


}
