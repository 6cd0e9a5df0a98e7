/*
 * Shows a start-up card's safety measures as RecyclerView rows, optionally led by a
 * caller-supplied header view. Both the row count and the view type depend on whether headerView
 * is set. onBindViewHolder shifts the adapter position back by one so that, with a header, row N
 * maps to measure N-1. Each measure row shows a yes/no result, the detail text, the responsible
 * person and, when a sign value exists, a signature image loaded with Glide. Tapping that image
 * opens a preview of the single signature through PictureSelector, which needs the context to be
 * an Activity.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.GlideEngine;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardRecordBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 启动证-检查表
 */
public class RVCheckReportFormAdapter extends RecyclerView.Adapter<RVCheckReportFormAdapter.ViewHolder> {

    /**
     * Used to inflate rows and start Glide requests, and cast to Activity to open the signature
     * preview.
     */
    private Context context;
    /**
     * May be null or empty, in which case only the header, if any, is counted as a row.
     */
    private List<ResponseStartUpCardRecordBean.DataBean.SafetyMeasureBean> safetyMeasures;
    /**
     * Returned only for position 0, and only while a header view is set.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_NORMAL = 1;
    /**
     * Optional first row; the measures follow it.
     */
    private View headerView;

    public RVCheckReportFormAdapter(Context context, List<ResponseStartUpCardRecordBean.DataBean.SafetyMeasureBean> safetyMeasures) {
        this.context = context;
        this.safetyMeasures = safetyMeasures;
    }

    @Override
    public int getItemCount() {
        // Example: 3 measures plus a header give 4 rows, and a null list with a header gives 1
        // row.
        return (safetyMeasures != null && safetyMeasures.size() > 0 ? safetyMeasures.size():0) + (headerView != null ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 can be the header, so every later position is a measure row.
        return headerView != null && position == 0 ? TYPE_HEADER : TYPE_NORMAL;
    }

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
        // Adding or removing the header changes the row count and moves every measure row by one,
        // so the whole list is rebound.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int adapterPosition) {
        if (getItemViewType(adapterPosition) == TYPE_HEADER) {
            // The header view carries its own content, and this adapter binds nothing into it.
            return;
        }
        // Example: with a header, adapter position 1 binds measure 0. Without a header, positions
        // and list indexes are equal.
        final int position = headerView != null ? adapterPosition - 1 : adapterPosition;
        // A result of exactly "1" shows 是 and any other value shows 否. The result must not be
        // null, since equals is called on it.
        if (safetyMeasures.get(position).getResult().equals("1")){
           holder.result.setText("是");
        }else {
            holder.result.setText("否");
        }
        holder.measureDetail.setText(safetyMeasures.get(position).getDetail());
        // The person text is set when present and cleared otherwise.
        if (!TextUtils.isEmpty(safetyMeasures.get(position).getPerson())){
            holder.resultPeople.setText(safetyMeasures.get(position).getPerson());
        } else {
            holder.resultPeople.setText("");
        }
        // The signature image is shown only when a sign value exists. Otherwise the hint is shown
        // and the image is cleared and hidden.
        if (safetyMeasures.get(position).getPerson_sign() != null && !TextUtils.isEmpty(safetyMeasures.get(position).getPerson_sign())) {
            holder.resultPeopleHint.setVisibility(View.GONE);
            holder.resultPeopleImage.setVisibility(View.VISIBLE);
            // The placeholder shows while the image loads, and the error drawable replaces it if
            // the load fails.
            Glide.with(context).load(safetyMeasures.get(position).getPerson_sign())
                    .apply(new RequestOptions().error(com.veldelia.safe.R.drawable.icon_image_error))
                    .apply(new RequestOptions().placeholder(com.veldelia.safe.R.drawable.icon_image_loading)).into(holder.resultPeopleImage);
        } else {
            // Clearing the request keeps a recycled holder from later showing the signature loaded
            // for another row.
            Glide.with(context).clear(holder.resultPeopleImage);
            holder.resultPeopleImage.setVisibility(View.GONE);
            holder.resultPeopleHint.setVisibility(View.VISIBLE);
        }
        holder.resultPeopleHint.setOnClickListener(view -> {

        });
        // The captured value is the list index, not the adapter position, so previewSign reads the
        // same measure that was bound here.
        holder.resultPeopleImage.setOnClickListener(view -> {
            previewSign(position, view);
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            // Every header row uses the single headerView instance, and its holder is never bound,
            // so its child-view fields go unused.
            return new ViewHolder(headerView);
        }
        // Passing the parent with attachToRoot false gives the row RecyclerView layout params
        // without adding it to the parent here.
        View view = LayoutInflater.from(context).inflate(R.layout.item_start_card_check_report_form_asbm, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView jobType;
        public TextView measureDetail;
        public TextView result;
        public TextView resultPeople;
        public TextView resultPeopleHint;
        public ImageView resultPeopleImage;

        public ViewHolder(View itemView) {
            super(itemView);
            jobType =  itemView.findViewById(R.id.item_tv_job_type);
            measureDetail = itemView.findViewById(R.id.item_tv_major_safety_measures);
            result =itemView.findViewById(R.id.item_tv_result);
            resultPeople = itemView.findViewById(R.id.item_tv_result_people);
            resultPeopleHint = itemView.findViewById(R.id.item_tv_result_people_hint);
            resultPeopleImage = itemView.findViewById(R.id.item_iv_result_people);
        }
    }

    /**
     * 图片预览
     */
    private void previewSign(int position, View view){
        // Wraps the sign value in a one-item LocalMedia list, so the preview opens at index 0 on
        // that image.
        ArrayList<LocalMedia> tempImages = new ArrayList<LocalMedia>();
        LocalMedia media = new LocalMedia();
        media.setPath(safetyMeasures.get(position).getPerson_sign());
        tempImages.add(media);
        PictureMimeType.getMimeType(tempImages.get(0).getMimeType());
        // The cast fails unless the adapter was built with an Activity context.
        PictureSelector.create((Activity) context)
                .openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .isPreviewFullScreenMode(false)
                .startActivityPreview(0, false, tempImages);
    }
}
