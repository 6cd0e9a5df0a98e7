/*
 * Shows a company's qualification certificates as expandable rows. Each bind colors the five text
 * fields red when the certificate is flagged expired and fills them from the bean. Below them it
 * builds a read-only three-column thumbnail grid from the JSON attachment list. Expansion state
 * lives in each bean, so a toggle flips that bean's flag and re-binds the whole list. Tapping a
 * thumbnail opens the picture-selector preview over that row's pictures. The caller's list is kept
 * as given, while binding writes each bean's row index and toggling writes its expand flag.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.GlideEngine;
import com.veldelia.safe.common.customview.recycleview.GridDividerItemDecoration;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.gartania.asbm.base.customview.pictureselect.GridImageAdapter;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyBean;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   : 启动卡新增修改第三方单位资质adapter
 */
public class RVStartUpAddAgainThirdCompanyAdapter2 extends RecyclerView.Adapter<RVStartUpAddAgainThirdCompanyAdapter2.ViewHolder>  {

    public OnGroupDeleteClickListener onGroupDeleteClickListener;
    private Context context;
    /**
     * The caller's list, kept by reference; binding writes each bean's row index and toggleExpand
     * writes its expand flag. It may be null, in which case getItemCount reports no rows.
     */
    private List<ResponseStartUpThirdCompanyBean.DataBean.CertificateBean> certificates;

    /**
     * One Gson instance, created in the constructor and reused by every bind to parse attachments.
     */
    public Gson gson;

    /**
     * The context must be an Activity for thumbnail preview to work, since previewImage casts it.
     */
    public RVStartUpAddAgainThirdCompanyAdapter2(Context context, List<ResponseStartUpThirdCompanyBean.DataBean.CertificateBean> certificates) {
        this.context = context;
        this.certificates = certificates;
        gson = new Gson();
    }

    /**
     * Every row uses the same layout; viewType is ignored.
     */
    @Override
    public RVStartUpAddAgainThirdCompanyAdapter2.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_add_certificate_list_item, parent, false);
        return new RVStartUpAddAgainThirdCompanyAdapter2.ViewHolder(v);
    }

    /**
     * Every view is reset on each bind (colors, texts, visibility, nested grid) because holders
     * are recycled and would otherwise keep another certificate's values.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RVStartUpAddAgainThirdCompanyAdapter2.ViewHolder holder, int position) {
        ResponseStartUpThirdCompanyBean.DataBean.CertificateBean certificatesBean = certificates.get(position);
        // Records the row index in the bean; a later bind at another index overwrites it.
        certificatesBean.setAddPosition(position);
        // Only the exact string "1" marks the certificate expired; null, empty or any other value
        // leaves all five fields black.
        if (EmptyUtils.isNotEmpty(certificatesBean.getIs_expired()) && certificatesBean.getIs_expired().equals("1")) { // 是否过期
            holder.certificateTypeView.setTextColor(context.getResources().getColor(R.color.red));
            holder.certificateNumberView.setTextColor(context.getResources().getColor(R.color.red));
            holder.issueDateView.setTextColor(context.getResources().getColor(R.color.red));
            holder.validityView.setTextColor(context.getResources().getColor(R.color.red));
            holder.licensingUnitView.setTextColor(context.getResources().getColor(R.color.red));
        } else {
            holder.certificateTypeView.setTextColor(context.getResources().getColor(R.color.black));
            holder.certificateNumberView.setTextColor(context.getResources().getColor(R.color.black));
            holder.issueDateView.setTextColor(context.getResources().getColor(R.color.black));
            holder.validityView.setTextColor(context.getResources().getColor(R.color.black));
            holder.licensingUnitView.setTextColor(context.getResources().getColor(R.color.black));
        }

        if (!TextUtils.isEmpty(certificatesBean.getCertificate_name())) {
            holder.certificateTypeView.setText(certificatesBean.getCertificate_name());
        } else {
            holder.certificateTypeView.setText("");
        }

        if (!TextUtils.isEmpty(certificatesBean.getCertificate_number())) {
            holder.certificateNumberView.setText(certificatesBean.getCertificate_number());
        } else {
            holder.certificateNumberView.setText("");
        }

        if (!TextUtils.isEmpty(certificatesBean.getIssue_date())) {
            holder.issueDateView.setText(certificatesBean.getIssue_date());
        } else {
            holder.issueDateView.setText("");
        }

        // Permanent validity (type "1") wins over any stored date; otherwise the date is shown, or
        // blank when it is missing.
        if (!TextUtils.isEmpty(certificatesBean.getValidity_type()) && "1".equals(certificatesBean.getValidity_type())) {
            holder.validityView.setText("永久有效");
        } else if (!TextUtils.isEmpty(certificatesBean.getValidity_date())) {
            holder.validityView.setText(certificatesBean.getValidity_date());
        } else {
            holder.validityView.setText("");
        }

        if (!TextUtils.isEmpty(certificatesBean.getIssuing_organization())) {
            holder.licensingUnitView.setText(certificatesBean.getIssuing_organization());
        } else {
            holder.licensingUnitView.setText("");
        }

        // Expansion is read from the bean, not the holder, so the state follows the certificate
        // when the holder is reused.
        if (certificatesBean.isExpand()) {
            holder.expandIcon.setBackgroundResource(R.mipmap.ic_emergency_up);
            holder.expandDownLayout.setVisibility(View.VISIBLE);
        } else {
            holder.expandIcon.setBackgroundResource(R.mipmap.ic_emergency_down);
            holder.expandDownLayout.setVisibility(View.GONE);
        }

        /**
         * Description: 展开、收缩按钮
         */
        holder.expandButton.setOnClickListener(v -> toggleExpand(certificatesBean, v));

        /**
         * Description: 图片-附件 相关
         */
        ArrayList<LocalMedia> dataPicList = new ArrayList<LocalMedia>();
        List<String> selectPicList = new ArrayList<>();

        // Parsing is tried only for a non-empty string that contains both brackets; anything else
        // leaves the grid empty. Entries with an empty url are skipped, so an array of two
        // attachments whose second url is empty yields one thumbnail.
        if (!TextUtils.isEmpty(certificatesBean.getAttachment()) && certificatesBean.getAttachment().contains("[") && certificatesBean.getAttachment().contains("]")) {
            ArrayList<ResponseStartUpThirdCompanyBean.DataBean.CertificateBean.AttachmentBean> attachmentBeanArrayList = null;
            // A JsonSyntaxException leaves the list null, which the check below treats as no
            // attachments.
            try {
                attachmentBeanArrayList = gson.fromJson(certificatesBean.getAttachment(), new TypeToken<ArrayList<ResponseStartUpThirdCompanyBean.DataBean.CertificateBean.AttachmentBean>>() {}.getType());
            } catch (JsonSyntaxException ignored) {

            }

            if (attachmentBeanArrayList != null && !attachmentBeanArrayList.isEmpty()) {
                for (int i = 0; i < attachmentBeanArrayList.size(); i++) {
                    if (!TextUtils.isEmpty(attachmentBeanArrayList.get(i).getUrl())) {
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath(attachmentBeanArrayList.get(i).getUrl());

                        dataPicList.add(localMedia);
                        selectPicList.add(certificatesBean.getCertificate_pic1());
                    }
                }
            }
        }

        // The nested grid gets a new layout manager and adapter on every bind, so it reflects only
        // this row's pictures.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false);
        holder.picRecyclerView.setLayoutManager(gridLayoutManager);
        // Removing the decoration at index 0 before adding one keeps a recycled holder from
        // stacking spacing. This relies on it being the only decoration ever added to this grid.
        if (holder.picRecyclerView.getItemDecorationCount() > 0) {
            // 移除已存在的GridDividerItemDecoration
            holder.picRecyclerView.removeItemDecorationAt(0);
        }
        holder.picRecyclerView.addItemDecoration(
                new GridDividerItemDecoration(DisplayUtil.dip2px(context, 10), DisplayUtil.dip2px(context, 10), 0)
        );
        // The picture adapter is limited to exactly the pictures shown and has its delete control
        // turned off, so the grid is view-only.
        GridImageAdapter adapter = new GridImageAdapter(context, null);
        adapter.setList(dataPicList);
        adapter.setSelectMax(dataPicList.size());
        adapter.isShowDelete(false);
        holder.picRecyclerView.setAdapter(adapter);

        // The tap passes the same list the grid shows, so the preview index matches the tapped
        // thumbnail.
        adapter.setOnItemClickListener((position1, v) -> previewImage(dataPicList, position1, v));

    }

    /**
     * Description: 收缩、展开
     */
    private void toggleExpand(ResponseStartUpThirdCompanyBean.DataBean.CertificateBean rowsBean, View v) {
        // Flips the flag on the bean captured at bind time, then re-binds every row so the icon
        // and the detail section redraw.
        rowsBean.setExpand(!rowsBean.isExpand());

        notifyDataSetChanged();
    }

    /**
     * Description: 预览图片
     */
    private void previewImage(ArrayList<LocalMedia> list, int position, View v) {
        // The size check guards against an empty list; position comes from the grid's click, so it
        // indexes the same list. Casting the context to Activity throws ClassCastException if the
        // adapter was built with a non-Activity context.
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
     * A null list yields zero rows, so onBindViewHolder is never called and never reaches its
     * unchecked list access.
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
     * Looks up each view once per inflated row, so binding avoids repeated findViewById calls.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout expandLayout;// 展开信息
        public LinearLayout expandButton;
        public LinearLayout expandDownLayout;
        public TextView deleteView;
        public ImageView expandIcon;

        public TextView certificateTypeView;// 证书类别
        public TextView certificateNumberView;// 证书编号
        public TextView issueDateView;// 发证日期
        public TextView validityView;// 证书有效期
        public TextView licensingUnitView;// 发证单位
        public RecyclerView picRecyclerView;// 照片 Recycler

        public ViewHolder(View itemView) {
            super(itemView);

            expandLayout = itemView.findViewById(R.id.rl_expand);
            expandButton = itemView.findViewById(R.id.ll_expand);
            expandDownLayout = itemView.findViewById(R.id.ll_expand_down);
            deleteView = itemView.findViewById(R.id.tv_group_delete);
            expandIcon = itemView.findViewById(R.id.tv_group_is_expand);
            certificateTypeView = itemView.findViewById(R.id.tv_certificate_type);
            certificateNumberView = itemView.findViewById(R.id.tv_certificate_number);
            issueDateView = itemView.findViewById(R.id.tv_date_of_issuance);
            validityView = itemView.findViewById(R.id.tv_certificate_validity_period);
            licensingUnitView = itemView.findViewById(R.id.tv_licensing_unit);
            picRecyclerView = itemView.findViewById(R.id.recyclerView_pic);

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
