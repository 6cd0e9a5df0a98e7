/*
 * Shows a list of safety-measure records as numbered rows, each with the measure's detail text and
 * either a "sign" link or the loaded signature image. The row's view is chosen by whether the
 * record's person_sign value is empty. Taps on the link or image are sent to the supplied listener
 * with the row position, so the caller handles signing and photo viewing. A mode value of 2 hides
 * each row's required tag.
 */
package com.gartania.asbm.personmanage.adapter;

import android.content.Context;
import android.text.Html;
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
import com.veldelia.safe.R;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardRecordBean;

import java.util.List;

public class SafeMeasureAdapter extends RecyclerView.Adapter<SafeMeasureAdapter.ViewHolder> {
    private Context context;
    /**
     * Only the value 2 is tested; it hides the required tag on every row, and any other value
     * shows it.
     */
    private int measureMode;
    private List<ResponseStartUpCardRecordBean.DataBean.SafetyMeasureBean> measures;
    private OnClickListener listener;

    /**
     * The list is stored as given, so later changes the caller makes to it appear after the
     * adapter is notified.
     */
    public SafeMeasureAdapter(Context context, int i, List<ResponseStartUpCardRecordBean.DataBean.SafetyMeasureBean> list, OnClickListener onClickListener) {
        this.context = context;
        this.measureMode = i;
        this.measures = list;
        this.listener = onClickListener;
    }

    private void onSignClick(int i, View view) {
        this.listener.onSignClickItem(i);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of failing.
        List<ResponseStartUpCardRecordBean.DataBean.SafetyMeasureBean> list = this.measures;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        // Both outcomes are set explicitly because recycled row views keep the visibility left by
        // their previous binding.
        viewHolder.requiredTag.setVisibility(this.measureMode == 2 ? View.GONE : View.VISIBLE);
        // Positions are zero-based and the shown number is one-based, so position 0 displays "1".
        viewHolder.numText.setText(String.valueOf(i + 1));
        viewHolder.measureText.setText(this.measures.get(i).getDetail());
        viewHolder.signText.setText(Html.fromHtml("<font color=\"#34B431\"><u>签字</u></font>"));
        // A non-empty person_sign is passed to Glide as an image source, with loading and error
        // drawables. Visibility is set in both branches so a recycled row never shows both views
        // or neither.
        if (!TextUtils.isEmpty(this.measures.get(i).getPerson_sign())) {
            viewHolder.signText.setVisibility(View.GONE);
            viewHolder.signImage.setVisibility(View.VISIBLE);
            Glide.with(this.context).load(this.measures.get(i).getPerson_sign())
            .apply(new RequestOptions().error(R.drawable.icon_image_error))
            .apply(new RequestOptions().placeholder(R.drawable.icon_image_loading))
            .into(viewHolder.signImage);
        } else {
            viewHolder.signText.setVisibility(View.VISIBLE);
            viewHolder.signImage.setVisibility(View.GONE);
        }
        // Listeners are replaced on every bind so each one captures the position of the current
        // binding.
        viewHolder.signText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SafeMeasureAdapter.this.onSignClick(i, view);
            }
        });
        viewHolder.signImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SafeMeasureAdapter.this.onPhotoClick(i, view);
            }
        });
    }

    /**
     * Checks the listener for null before calling it, so a tap on the image does nothing when no
     * listener was given.
     */
    private void onPhotoClick(int i, View view) {
        OnClickListener onClickListener = this.listener;
        if (onClickListener != null) {
            onClickListener.onShowPhoto(i);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row is inflated without being attached, because RecyclerView attaches it itself.
        return new ViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_work_safe_measure_asbm, viewGroup, false));
    }

    public interface OnClickListener {
        void onShowPhoto(int i);

        void onSignClickItem(int i);
    }

    /**
     * Looks up each row's child views once by id so binding does not search the layout again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView measureText;
        public TextView numText;
        public TextView requiredTag;
        public ImageView signImage;
        public TextView signText;

        public ViewHolder(View view) {
            super(view);
            this.numText = (TextView) view.findViewById(R.id.tv_num);
            this.requiredTag = (TextView) view.findViewById(R.id.tv_required_tag);
            this.measureText = (TextView) view.findViewById(R.id.tv_measure);
            this.signText = (TextView) view.findViewById(R.id.tv_result_people);
            this.signImage = (ImageView) view.findViewById(R.id.iv_result_people);
        }
    }
}
