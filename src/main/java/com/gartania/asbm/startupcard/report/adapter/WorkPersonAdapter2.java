/*
 * Binds the same worker records as WorkPersonAdapter: a "<name>签字" label, plus a Glide-loaded
 * signature image when one exists. Unlike that adapter it does no permission check, so a label tap
 * reaches onSign for any unsigned worker while a listener is set. Each row also has a delete icon
 * wired to onDelete, but both branches in onBindViewHolder set that icon to GONE, so as bound here
 * it takes no taps. A tap on the image opens a single-image PictureSelector preview, and context
 * must be an Activity for the cast in onPreviewClick.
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

public class WorkPersonAdapter2 extends RecyclerView.Adapter<WorkPersonAdapter2.ViewHolder> {
    private Context context;
    private OnClickListener listener;
    /**
     * The caller's list reference is kept and read again on every bind.
     */
    private List<ResponseStartUpThirdCompanyWorkerBean.DataBean> workers;//施工人员列表

    public WorkPersonAdapter2(Context context, List<ResponseStartUpThirdCompanyWorkerBean.DataBean> workers,
                             OnClickListener listener) {
        this.context = context;
        this.workers = workers;
        this.listener = listener;
    }

    /**
     * 定义点击事件
     */
    public interface OnClickListener {
        void onSign(int pos);//签名
        /**
         * Receives the position captured at bind time.
         */
        void onDelete(int pos);//删除
    }

    public class ViewHolder extends  RecyclerView.ViewHolder {
        public TextView tvSign;
        public ImageView ivSign;
        public ImageView ivDelete;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvSign = itemView.findViewById(R.id.tv_sign);
            ivSign = itemView.findViewById(R.id.iv_sign);
            ivDelete = itemView.findViewById(R.id.iv_delete);

        }
    }

    private void onSignClick(int pos, View v) {
        // Only the missing signature and a non-null listener gate this call; no permission is
        // consulted.
        if (listener != null && TextUtils.isEmpty(workers.get(pos).getSign())) {
            listener.onSign(pos);
        }
    }


    private void onPreviewClick(int pos, View v) {
        // One-item list holding the signature path, previewed from index 0.
        ArrayList<LocalMedia> lp = new ArrayList<>();
        LocalMedia localMedia = new LocalMedia();
        localMedia.setPath(workers.get(pos).getSign());
        lp.add(localMedia);
        PictureSelector.create((Activity) context)
                .openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .isPreviewFullScreenMode(false)
                .startActivityPreview(
                        0,
                        false,
                        lp);
    }

    private void onDeleteClick(int pos, View v) {
        // Forwards the bound position whenever a listener is set, with no check of the worker's
        // state.
        if (listener != null ) {
            listener.onDelete(pos);
        }
    }


    @Override
    public int getItemCount() {
        if (workers != null) {
            return workers.size();
        }
        return 0;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (!TextUtils.isEmpty(workers.get(position).getName())) {
            holder.tvSign.setText(workers.get(position).getName() + "签字");
        }
        // The label is grey when signed and green when a signature is still open.
        if(!TextUtils.isEmpty(workers.get(position).getSign())){
            holder.tvSign.setTextColor(context.getResources().getColor(R.color.color_999999));
        }else{
            holder.tvSign.setTextColor(context.getResources().getColor(R.color.color_5AB44A));
        }
        if (!TextUtils.isEmpty(workers.get(position).getSign())) {
            holder.ivSign.setVisibility(View.VISIBLE);
            // In the signed case the delete icon is hidden while the signature image is shown.
            holder.ivDelete.setVisibility(View.GONE);
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.color.white)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(holder.itemView.getContext()).load(workers.get(position).getSign()).apply(options).into(holder.ivSign);
        } else {
            holder.ivSign.setVisibility(View.GONE);
            // With no signature, both the image and the delete icon are hidden.
            holder.ivDelete.setVisibility(View.GONE);
        }
        holder.tvSign.setOnClickListener(v -> onSignClick(position, v));
        //图片可以点击
        holder.ivSign.setOnClickListener(v -> onPreviewClick(position, v));
        // Each lambda keeps the position of this bind.
        holder.ivDelete.setOnClickListener(v -> onDeleteClick(position, v));

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v;
        v  = LayoutInflater.from(context).inflate(R.layout.item_work_person_asbm2, parent, false);
        return new ViewHolder(v);
    }
}
