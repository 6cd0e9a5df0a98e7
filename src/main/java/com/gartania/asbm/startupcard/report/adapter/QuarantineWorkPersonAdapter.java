/*
 * Lists workers who must sign, one row each with a name label and, once a signature exists, its
 * image loaded with Glide. Tapping the label of an unsigned worker asks the listener to collect a
 * signature, while tapping the image opens a full preview through PictureSelector. Whether a row
 * counts as signed is decided in every case by a non-empty sign value on the bean.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.GlideEngine;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;

import java.util.ArrayList;
import java.util.List;

public class QuarantineWorkPersonAdapter extends RecyclerView.Adapter<QuarantineWorkPersonAdapter.ViewHolder> {

    private Context context;
    private OnClickListener clickListener;
    private List<ResponseStartUpThirdCompanyWorkerBean.DataBean> persons;

    public QuarantineWorkPersonAdapter(Context context, List<ResponseStartUpThirdCompanyWorkerBean.DataBean> persons, OnClickListener clickListener){
        this.context = context;
        this.persons = persons;
        this.clickListener = clickListener;
    }

    public interface OnClickListener {
        void onSign(int pos);
    }

    /**
     * Ignores taps on rows that already have a signature, so the listener is asked only for
     * unsigned workers.
     */
    private void onSignClick(int pos, View view) {
        if (clickListener != null&&TextUtils.isEmpty(persons.get(pos).getSign())) {
            clickListener.onSign(pos);
        }
    }
    /**
     * Wraps the single signature path in a one-item media list and opens the preview at index 0;
     * the cast needs the adapter to be built with an Activity context.
     */
    private void onPreviewClick(int pos, View view) {
        ArrayList<LocalMedia> previewList = new ArrayList<>();
        LocalMedia media = new LocalMedia();
        media.setPath(persons.get(pos).getSign());
        previewList.add(media);

        PictureSelector.create((Activity) context)
                .openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .isPreviewFullScreenMode(false)
                .startActivityPreview(0, false, previewList);

    }


    @Override
    public int getItemCount() {
        return persons!=null?persons.size():0;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Appends "签字" to the name; an empty name leaves the label text unchanged.
        if(!TextUtils.isEmpty(persons.get(position).getName())){
            holder.nameText.setText(persons.get(position).getName()+"签字");
        }

        // Signed rows use color_999999 and unsigned ones color_5AB44A, so the label colour matches
        // whether a tap on it will do anything.
        if(!TextUtils.isEmpty(persons.get(position).getSign())){
            holder.nameText.setTextColor(context.getResources().getColor(R.color.color_999999));
        }else {
            holder.nameText.setTextColor(context.getResources().getColor(R.color.color_5AB44A));
        }

        if(!TextUtils.isEmpty(persons.get(position).getSign())){
            holder.signImage.setVisibility(View.VISIBLE);
            // Crops to fill, shows white while loading, and caches both the source and the
            // transformed image on disk.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.color.white)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(holder.itemView.getContext())
                    .load(persons.get(position).getSign())
                    .apply(options)
                    .into(holder.signImage);
        }else {
            // Hidden when unsigned, so the preview handler can only be reached for signed rows.
            holder.signImage.setVisibility(View.GONE);
        }

        // Both handlers capture the bind-time position as the index into persons.
        holder.nameText.setOnClickListener(v -> {
            onSignClick(position, v);
        });
        holder.signImage.setOnClickListener(v -> {
            onPreviewClick(position, v);
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the adapter's context rather than the parent's.
        View view = LayoutInflater.from(context).inflate(R.layout.item_quarantine_work_person_asbm, parent,false);
        return new ViewHolder(view);
    }

    public   class ViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public ImageView signImage;

        public ViewHolder(View view) {
            super(view);
            nameText = view.findViewById(R.id.tv_sign);
            signImage = view.findViewById(R.id.iv_sign);
        }
    }
}
