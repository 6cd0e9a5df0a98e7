/*
 * Lists signature entries, each row showing a signer name and, when a picture path exists, the
 * signature image loaded through Glide. Tapping the image opens a PictureSelector preview of that
 * one picture. The type given to the constructor only changes the name's text color.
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

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.GlideEngine;
import com.gartania.asbm.startupcard.report.bean.WorkRecordListBean;

import java.util.ArrayList;
import java.util.List;

public class WorkInterruptSignAdapter extends RecyclerView.Adapter<WorkInterruptSignAdapter.ViewHolder> {
    /**
     * Stored as given; each element becomes one row, with no header or footer slots.
     */
    public List<WorkRecordListBean.DataBean.SignBean> dataLists;
    private Context context;
    private OnClickListener listener;

    private int type;

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public ImageView signImage;

        /**
         * Finds the name text and signature image in the row inflated from
         * item_work_record_sign_asbm.
         */
        public ViewHolder(View view) {
            super(view);
            nameText = (TextView) view.findViewById(R.id.tv_sign);
            signImage = (ImageView) view.findViewById(R.id.iv_sign);
        }
    }

    public WorkInterruptSignAdapter(Context context, int type, List<WorkRecordListBean.DataBean.SignBean> dataLists, OnClickListener listener) {
        this.context = context;
        this.type = type;
        this.dataLists = dataLists;
        this.listener = listener;
    }

    /**
     * Wraps the row's picture path in a one-element LocalMedia list and opens the preview at index
     * 0, not full screen; context must be an Activity for the cast.
     */
    private void previewImage(int position, View v) {
        ArrayList<LocalMedia> selectList = new ArrayList<>();
        LocalMedia localMedia = new LocalMedia();
        localMedia.setPath(dataLists.get(position).getPic());
        selectList.add(localMedia);
        PictureMimeType.getMimeType(selectList.get(0).getMimeType());
        PictureSelector.create((Activity) context)
                .openPreview() //主动预览
                .setImageEngine(GlideEngine.createGlideEngine())
                .isPreviewFullScreenMode(false)//是否全屏预览
                .startActivityPreview(0, false, selectList);
    }

    @Override
    public int getItemCount() {
        return dataLists.size();
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // An empty or null name leaves the view's current text in place.
        if (!TextUtils.isEmpty(dataLists.get(position).getName())) {
            holder.nameText.setText(dataLists.get(position).getName());
        }

        // An empty or null path makes the image INVISIBLE, which, unlike GONE, keeps its space in
        // the row; both branches set visibility because rows are recycled.
        if (!TextUtils.isEmpty(dataLists.get(position).getPic())) {
            holder.signImage.setVisibility(View.VISIBLE);
            Glide.with(context).load(dataLists.get(position).getPic()).into(holder.signImage);
        } else {
            holder.signImage.setVisibility(View.INVISIBLE);
        }

        // Type 4 uses color_666666 for the name; every other type uses color_333333.
        holder.nameText.setTextColor(context.getResources().getColor(type == 4 ? R.color.color_666666 : R.color.color_333333));

        // The handler captures the bound position as the dataLists index to preview.
        holder.signImage.setOnClickListener(v -> previewImage(position, v));

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with the adapter's context; attachToRoot is false so the RecyclerView adds the
        // view.
        View view = LayoutInflater.from(context).inflate(R.layout.item_work_record_sign_asbm, viewGroup, false);
        return new ViewHolder(view);
    }

    public interface OnClickListener {
        void onSign(int position);
    }

}
