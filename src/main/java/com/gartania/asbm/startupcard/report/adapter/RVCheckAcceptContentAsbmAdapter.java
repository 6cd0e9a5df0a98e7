/*
 * Shows the acceptance records of a check, one card per DataBean, with group name, dates,
 * acceptor, signature, opinion and a grid of photos. The type given at construction sets the mode
 * of the whole list: 3 or 4 selects the maintenance layout in onCreateViewHolder and, in
 * onBindViewHolder, maintenance labels plus department, verify result, score and evaluation rows,
 * while any other value uses the general layout and hides those rows. Signature and photo taps
 * open PictureSelector previews, which need the adapter's context to be an Activity. Each bind
 * builds a fresh nested photo adapter, so a card's grid reflects its current bean.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.GlideEngine;
import com.veldelia.safe.common.customview.recycleview.GridDividerItemDecoration;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.gartania.asbm.base.customview.pictureselect.GridImageAdapter;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.startupcard.report.bean.ResponseCheckAcceptContentBean;

import java.util.ArrayList;
import java.util.List;

public class RVCheckAcceptContentAsbmAdapter extends RecyclerView.Adapter<RVCheckAcceptContentAsbmAdapter.ViewHolder>{

    private Context context;
    /**
     * Fixed for the adapter's lifetime; 3 and 4 switch both the layout and the labels.
     */
    private int type;
    private OnClickListener clickListener;
    private List<ResponseCheckAcceptContentBean.DataBean> dataList;

    public RVCheckAcceptContentAsbmAdapter(Context context, int type, List<ResponseCheckAcceptContentBean.DataBean> dataList, OnClickListener clickListener){
        this.context = context;
        this.type = type;
        this.dataList = dataList;
        this.clickListener = clickListener;
    }

    public interface OnClickListener {
        void onClickCopy(int pos);
    }
    public void setOnClickListener(OnClickListener listener) {
        this.clickListener = listener;
    }
    /**
     * Callers pass the one-item list built in onBindViewHolder; the first entry is cast to
     * LocalMedia, so the list must hold at least one LocalMedia, and the preview starts at index
     * 0.
     */
    private void previewMedia(ArrayList list, View view) {
        PictureMimeType.getMimeType(((LocalMedia) list.get(0)).getMimeType());
        PictureSelector.create((Activity) context)
                .openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .isPreviewFullScreenMode(false)
                .startActivityPreview(0, false, list);
    }

    @Override
    public int getItemCount() {
        // dataList must be non-null, since its size is read directly.
        return dataList.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        //分组名称
        if(!TextUtils.isEmpty(dataList.get(position).getGroup_name())){
            // The group header row appears only for a bean with a group name.
            holder.groupNameLayout.setVisibility(View.VISIBLE);
            holder.groupNameText.setText(dataList.get(position).getGroup_name());
        }else {
            holder.groupNameLayout.setVisibility(View.GONE);
        }
        // Empty dates and acceptor names are written as blank text rather than skipped, so a
        // recycled card never keeps another record's values.
        if(!TextUtils.isEmpty(dataList.get(position).getAccept_time())){
            holder.dateText.setText(dataList.get(position).getAccept_time());
        }else {
            holder.dateText.setText("");
        }
        if(!TextUtils.isEmpty(dataList.get(position).getCreated_at())){
            holder.submitDateText.setText(dataList.get(position).getCreated_at());
        }else {
            holder.submitDateText.setText("");
        }
        // The opinion title and body are shown or hidden together.
        if(!TextUtils.isEmpty(dataList.get(position).getRemark())){
            holder.opinionTitleText.setVisibility(View.VISIBLE);
            holder.opinionText.setVisibility(View.VISIBLE);
            holder.opinionText.setText(dataList.get(position).getRemark());
        }else {
            holder.opinionTitleText.setVisibility(View.GONE);
            holder.opinionText.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(dataList.get(position).getNickname())){
            holder.peopleText.setText(dataList.get(position).getNickname());
        }else {
            holder.peopleText.setText("");
        }
        if(!TextUtils.isEmpty(dataList.get(position).getPerson_sign())){
            // A row without a signature clears the image recycled from an earlier row.
            Glide.with(context).load(dataList.get(position).getPerson_sign())
                    .apply(new RequestOptions()
                    .error(R.drawable.icon_image_error))
                    .apply(new RequestOptions()
                    .placeholder(R.drawable.icon_image_loading))
                    .into(holder.peopleSignImage);
        }else {
            // Clearing cancels any pending load into this view, so a late result for the record
            // previously bound here cannot land on it.
            Glide.with(context).clear(holder.peopleSignImage);
            holder.peopleSignImage.setImageDrawable(null);
        }
        // Captured by the click handler below, so a tap previews this row's signature path.
        ArrayList previewList = new ArrayList<>();
        //预览
        LocalMedia media = new LocalMedia();
        media.setPath(dataList.get(position).getPerson_sign());
        previewList.add(media);
        holder.peopleSignImage.setOnClickListener(v -> {
            previewMedia(previewList, v);
        });
        //图片预览
        ArrayList<LocalMedia> pictures = new ArrayList<>();
        // Converts each picture path into a LocalMedia that serves both the grid and the preview.
        if (EmptyUtils.isNotEmpty(dataList.get(position).getPics())) {
            for (int i = 0; i < dataList.get(position).getPics().size(); i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(dataList.get(position).getPics().get(i));
                pictures.add(localMedia);
            }
        }

        // Label, grid and divider are toggled together by whether any picture exists.
        if(pictures.size()>0){
            holder.photoLabel.setVisibility(View.VISIBLE);
            holder.photoRecycler.setVisibility(View.VISIBLE);
            holder.photoDivider.setVisibility(View.VISIBLE);
        }else {
            holder.photoLabel.setVisibility(View.GONE);
            holder.photoRecycler.setVisibility(View.GONE);
            holder.photoDivider.setVisibility(View.GONE);
        }
        //图片
        holder.photoRecycler.setLayoutManager(new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false));
        // Removes the decoration added on an earlier bind of this holder before adding one, so
        // spacing does not pile up each time the view is recycled; this relies on at most one
        // decoration being present.
        if (holder.photoRecycler.getItemDecorationCount() > 0) {
            holder.photoRecycler.removeItemDecorationAt(0);
        }
        // Both spacing arguments are 10dp converted to pixels for the current display.
        holder.photoRecycler.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(context, 10), DisplayUtil.dip2px(context, 10), 0));
        // A fresh picture adapter per bind, so no grid state carries over from the record this
        // holder showed before.
        GridImageAdapter pictureAdapter = new GridImageAdapter(context, null);
        pictureAdapter.setList(pictures);
        pictureAdapter.setSelectMax(pictures.size());
        pictureAdapter.isShowDelete(false);
        holder.photoRecycler.setAdapter(pictureAdapter);
        pictureAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {

                if (pictures.size() > 0) {
                    LocalMedia media = pictures.get(position);
                    PictureMimeType.getMimeType(media.getMimeType());
                    // 预览图片
                    PictureSelector.create((Activity) context)
                            .openPreview()
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .isPreviewFullScreenMode(false)
                            .startActivityPreview(position, false, pictures);
                }
            }
        });

        // Maintenance mode swaps the labels and shows each optional row only when its field is
        // non-empty, resetting its text or rating otherwise so recycled cards stay consistent.
        if (type == 3 || type == 4) {
            holder.peopleDesText.setText("验收人员");
            holder.opinionTitleText.setText("维修评价");
            holder.photoLabel.setText("验证图片");
            if (!TextUtils.isEmpty(dataList.get(position).getDepartment_name())) {
                holder.maintenanceDepartmentLayout.setVisibility(View.VISIBLE);
                //维修单位-department_name
                holder.maintenanceDepartmentText.setText(dataList.get(position).getDepartment_name());
            }else {
                holder.maintenanceDepartmentLayout.setVisibility(View.GONE);
                holder.maintenanceDepartmentText.setText("");
            }
            if (!TextUtils.isEmpty(dataList.get(position).getStatusX())) {
                //验证结果
                holder.verifyResultLayout.setVisibility(View.VISIBLE);
                // Only the exact string "1" counts as passed; any other non-empty status, such as
                // "0" or "2", shows the failure text.
                if ("1".equals(dataList.get(position).getStatusX())) {
                    holder.verifyResultText.setText("审核通过");
                }else {
                    holder.verifyResultText.setText("审核不通过");
                }
            }else {
                holder.verifyResultLayout.setVisibility(View.GONE);
                holder.verifyResultText.setText("");
            }
            // The score is parsed as a float, e.g. "4.5" sets the rating to 4.5; a non-numeric
            // value throws NumberFormatException and ends the bind.
            if (!TextUtils.isEmpty(dataList.get(position).getRepair_source())) {
                //评分
                holder.scoreLayout.setVisibility(View.VISIBLE);
                //分数-repair_source
                holder.ratingBar.setRating(Float.parseFloat(dataList.get(position).getRepair_source()));
            }else {
                holder.scoreLayout.setVisibility(View.GONE);
                holder.ratingBar.setRating(0);
            }
            if (!TextUtils.isEmpty(dataList.get(position).getRepair_evaluate())) {
                holder.evaluateLayout.setVisibility(View.VISIBLE);
                //备注-repair_evaluate
                holder.evaluateText.setText(dataList.get(position).getRepair_evaluate());
            }else {
                holder.evaluateLayout.setVisibility(View.GONE);
                holder.evaluateText.setText("");
            }
            //维修验收不显示提交日期
            holder.submitDateLayout.setVisibility(View.GONE);
        }else {
            // General mode uses the shorter labels and hides every maintenance-only row.
            holder.peopleDesText.setText("验收人");
            holder.opinionTitleText.setText("验收意见");
            holder.photoLabel.setText("图片");
            holder.maintenanceDepartmentLayout.setVisibility(View.GONE);
            holder.verifyResultLayout.setVisibility(View.GONE);
            holder.scoreLayout.setVisibility(View.GONE);
            holder.evaluateLayout.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout depends only on type, not on viewType, so all holders of one adapter share
        // one layout.
        View view = LayoutInflater.from(context).
                inflate(type==3||type==4 ? R.layout.item_maintenance_check_accept_content_asbm : R.layout.item_check_accept_content_asbm,
                        parent,
                        false);
        return new ViewHolder(view);
    }

    /**
     * One holder class serves both layouts; findViewById returns null for an id the inflated
     * layout lacks, so every view the bind touches for the current type must exist in that type's
     * layout.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout groupNameLayout;
        public TextView groupNameText;

        public TextView dateText;
        public TextView dateDesText;
        public LinearLayout submitDateLayout;
        public TextView submitDateText;
        public TextView opinionText;
        public TextView opinionTitleText;
        public TextView peopleDesText;
        public TextView peopleText;
        public TextView photoLabel;
        public RecyclerView photoRecycler;
        public View photoDivider;
        public ImageView peopleSignImage;

        //维修单位
        public LinearLayout maintenanceDepartmentLayout;
        public TextView maintenanceDepartmentText;
        /**
         * These layout and text pairs are the maintenance-only rows, shown per bean in maintenance
         * mode and hidden in general mode.
         */
        public LinearLayout verifyResultLayout;
        public TextView verifyResultText;
        public LinearLayout scoreLayout;
        public SimpleRatingBar ratingBar;
        public LinearLayout evaluateLayout;
        public TextView evaluateText;

        public ViewHolder(View itemView) {
            super(itemView);


            groupNameLayout = itemView.findViewById(R.id.ll_group_name);
            groupNameText = itemView.findViewById(R.id.tv_group_name);

            dateDesText = itemView.findViewById(R.id.tv_date_des);
            dateText = itemView.findViewById(R.id.tv_date);
            submitDateLayout = itemView.findViewById(R.id.ll_submit_date);
            submitDateText = itemView.findViewById(R.id.tv_submit_date);
            opinionText = itemView.findViewById(R.id.tv_opinion);
            opinionTitleText = itemView.findViewById(R.id.tv_opinion_title);
            peopleDesText = itemView.findViewById(R.id.tv_people_des);
            peopleText = itemView.findViewById(R.id.tv_people);
            photoLabel = itemView.findViewById(R.id.tv_photo);
            photoRecycler = itemView.findViewById(R.id.recyclerView);
            photoDivider = itemView.findViewById(R.id.view_rv);
            peopleSignImage = itemView.findViewById(R.id.iv_people_sign);
            maintenanceDepartmentLayout = itemView.findViewById(R.id.ll_maintenance_department);
            maintenanceDepartmentText = itemView.findViewById(R.id.tv_maintenance_department);
            verifyResultLayout = itemView.findViewById(R.id.ll_maintenance_verify_result);
            verifyResultText = itemView.findViewById(R.id.tv_maintenance_verify_result);
            scoreLayout = itemView.findViewById(R.id.ll_maintenance_score);
            ratingBar = itemView.findViewById(R.id.srb_rating_number);
            evaluateLayout = itemView.findViewById(R.id.ll_maintenance_people_evaluate);
            evaluateText = itemView.findViewById(R.id.tv_maintenance_people_evaluate);
        }

    }
}
