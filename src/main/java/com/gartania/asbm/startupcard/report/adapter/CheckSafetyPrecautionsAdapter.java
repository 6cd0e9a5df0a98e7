/*
 * Shows the safety measures to be confirmed as RecyclerView rows, with an optional header view
 * above them and an optional footer view below. When either extra view is set, getItemCount and
 * getItemViewType add one position for it, and onBindViewHolder shifts back by one to find the
 * data index. Each data row shows the measure text, the responsible person, and either that
 * person's signature image loaded with Glide or a hint text. Tapping the signature opens a
 * PictureSelector preview, which needs the context to be an Activity.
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
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasuresBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @des 安全措施确认
 */
public class CheckSafetyPrecautionsAdapter extends
        RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_HEADER = 0;  //说明是带有Header的
    public static final int TYPE_FOOTER = 1;  //说明是带有Footer的
    public static final int TYPE_NORMAL = 2;  //说明是普通样式

    /**
     * Both are null until their setters are called; that null check is what decides every position
     * shift in this adapter.
     */
    private View headerView, footerView;
    private Context context;
    private List<ResponseSafetyMeasuresBean.DataBean> items;

    public CheckSafetyPrecautionsAdapter(Context context, List<ResponseSafetyMeasuresBean.DataBean> items) {
        this.context = context;
        this.items = items;
    }


    public View getFooterView() {
        return footerView;
    }


    public View getHeaderView() {
        return headerView;
    }


    @Override
    public int getItemCount() {
        // Adds one position for each extra view that is set, e.g. 3 items with header and footer
        // give 5, with only a header give 4.
        return headerView == null && footerView == null ? items.size() : headerView != null
                && footerView == null ? items.size() + 1 : headerView == null
                && footerView != null ? items.size() + 1 : items.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        // 注意：当headView != null时，在数据集中下标0的位置是headView，然后才是items.get(0)
        if (headerView == null && footerView == null) {
            // With neither extra view, every position is a data row, so the position checks below
            // are skipped.
            return TYPE_NORMAL;
        }
        if (position == 0 && headerView != null) {

            // A header always takes position 0, so data rows start at 1 while it is set.
            return TYPE_HEADER;
        }
        if (position == getItemCount() - 1 && footerView != null) {
            // A footer takes the last position, which getItemCount already counts.
            return TYPE_FOOTER;
        }
        return TYPE_NORMAL;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (getItemViewType(position) == TYPE_NORMAL) {
            // E.g. with a header, position 1 reads items.get(0); with no header, position 1 reads
            // items.get(1).
            int dataPosition = headerView != null ? position - 1 : position; // 有headerView时数据下标为position - 1
            ((ViewHolder) holder).majorMeasuresView.setText(items.get(dataPosition).getDetail());
            ((ViewHolder) holder).resultPeopleView.setText(items.get(dataPosition).getPerson());

            // A non-empty signature swaps the hint for the image; rows without one show the hint
            // and hide the image.
            if (items.get(dataPosition).getPerson_sign() != null && !TextUtils.isEmpty(items.get(dataPosition).getPerson_sign())) {
                ((ViewHolder) holder).resultPeopleHintView.setVisibility(View.GONE);
                ((ViewHolder) holder).resultPeopleImageView.setVisibility(View.VISIBLE);

                // The error drawable shows if the load fails and the placeholder shows while it
                // runs, both in the same ImageView.
                Glide.with(context).load(items.get(dataPosition).getPerson_sign()).apply(new RequestOptions()
                        .error(R.drawable.icon_image_error)).apply(new RequestOptions().placeholder(R.drawable.icon_image_loading)).into(((ViewHolder) holder).resultPeopleImageView);

            } else {
                ((ViewHolder) holder).resultPeopleHintView.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).resultPeopleImageView.setVisibility(View.GONE);
            }
            ((ViewHolder) holder).resultPeopleImageView.setOnClickListener((v) -> this.previewImage(dataPosition, v));
            return;
        }
        if (getItemViewType(position) == TYPE_HEADER) {
            // Header and footer rows bind nothing, since their holders wrap the ready-made views
            // and have null fields.
            return;
        }
        if (getItemViewType(position) == TYPE_FOOTER) {
            return;
        }
    }


    /**
     * Builds a one-element media list from the signature of the item at position and opens the
     * full preview starting at index 0.
     */
    private void previewImage(int position, View v) {

        ArrayList<LocalMedia> mData = new ArrayList<>();
        LocalMedia localMedia = new LocalMedia();
        localMedia.setPath(items.get(position).getPerson_sign());
        mData.add(localMedia);

        PictureMimeType.getMimeType(mData.get(0).getMimeType());
        // Casts context to Activity, so an adapter built with a non-Activity context throws
        // ClassCastException on a signature tap; the preview starts at index 0 of the one-element
        // list.
        PictureSelector.create((Activity) context).openPreview().setImageEngine(GlideEngine.createGlideEngine()).isPreviewFullScreenMode(false).startActivityPreview(0, false, mData);

    }


    public void setFooterView(View footerView) {
        this.footerView = footerView;
        // The field is set first, so getItemCount already includes the footer and the last index
        // is the new row.
        notifyItemInserted(getItemCount() - 1);
    }


    public void setHeaderView(View headerView) {
        this.headerView = headerView;
        // Reports an insert at 0, which moves every data row down one position.
        notifyItemInserted(0);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent,
                                         int viewType) {
        if (headerView != null && viewType == TYPE_HEADER) {
            // The same header View instance is wrapped each time this type is requested, not
            // inflated.
            return new ViewHolder(headerView);
        }
        if (footerView != null && viewType == TYPE_FOOTER) {
            return new ViewHolder(footerView);
        }
        View layout = LayoutInflater.from(context).inflate(
                R.layout.item_check_safety_precautions_asbm, parent, false);
        return new ViewHolder(layout);
    }

    /**
     * Holds the views of one data row; header and footer holders keep every field null.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView resultPeopleView, resultPeopleHintView;
        public TextView jobTypeView;
        public TextView majorMeasuresView;
        public TextView resultView;
        public ImageView resultPeopleImageView;

        public ViewHolder(View view) {
            super(view);
            // Compared by identity with the adapter's own views, so only the inflated row layout
            // reaches the lookups below.
            if (view == headerView)
                return;
            if (view == footerView)
                return;
            jobTypeView = (TextView) view.findViewById(R.id.item_tv_job_type);
            majorMeasuresView = (TextView) view.findViewById(R.id.item_tv_major_safety_measures);
            resultView = (TextView) view.findViewById(R.id.item_tv_result);
            resultPeopleView = (TextView) view.findViewById(R.id.item_tv_result_people);
            resultPeopleHintView = (TextView) view.findViewById(R.id.item_tv_result_people_hint);
            resultPeopleImageView = (ImageView) view.findViewById(R.id.item_iv_result_people);

        }
    }
}
