/*
 * Shows one row per worker, with a "<name>签字" label and, once that worker has a signature, the
 * signature image loaded by Glide. Whether the user may sign is read once in the constructor and
 * kept in canSign. A tap on the label reaches onSign only when a listener is set, the worker has
 * no signature yet and canSign is true. A tap on the image opens PictureSelector's preview for
 * that single signature. The worker list is the caller's reference, and it is read again on every
 * bind.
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
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;

import java.util.ArrayList;
import java.util.List;

public class WorkPersonAdapter extends RecyclerView.Adapter<WorkPersonAdapter.ViewHolder> {
    private Context context;
    private OnClickListener listener;
    private List<ResponseStartUpThirdCompanyWorkerBean.DataBean> workers;//施工人员列表
    /**
     * Fixed at construction, so a permission change is only seen by a newly built adapter.
     */
    private boolean canSign;

    public WorkPersonAdapter(Context context, List<ResponseStartUpThirdCompanyWorkerBean.DataBean> workers,
                             OnClickListener listener) {
        this.context = context;
        this.workers = workers;
        this.listener = listener;
        //查询用户是否有风险公告签字权
        if (UserPermissionUtil.getPermission(context,"MODULES","RISKNOTIFICATIONCARDMANAGEMENT","VISIBILITY")){
            canSign = true;
        }else{
            canSign = false;
        }
    }

    /**
     * 定义点击事件
     */
    public interface OnClickListener {
        void onSign(int pos);//签名
    }

    public class ViewHolder extends  RecyclerView.ViewHolder {
        public TextView tvSign;
        public ImageView ivSign;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvSign = itemView.findViewById(R.id.tv_sign);
            ivSign = itemView.findViewById(R.id.iv_sign);

        }
    }

    private void onSignClick(int pos, View v) {
        // All three conditions must hold, so a worker who already has a signature cannot start
        // signing again from this row.
        if (listener != null && TextUtils.isEmpty(workers.get(pos).getSign()) && canSign) {
            listener.onSign(pos);
        }
    }


    private void onPreviewClick(int pos, View v) {
        // Wraps the signature path in a one-item media list, and the preview starts at index 0 of
        // that list.
        ArrayList<LocalMedia> lp = new ArrayList<>();
        LocalMedia localMedia = new LocalMedia();
        localMedia.setPath(workers.get(pos).getSign());
        lp.add(localMedia);
        // context must be an Activity here, because it is cast for PictureSelector.
        PictureSelector.create((Activity) context)
                .openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .isPreviewFullScreenMode(false)
                .startActivityPreview(
                        0,
                        false,
                        lp);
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
        // The label is grey when a signature exists and green otherwise; the colour depends only
        // on the signature, not on canSign.
        if(!TextUtils.isEmpty(workers.get(position).getSign())){
            holder.tvSign.setTextColor(context.getResources().getColor(R.color.color_999999));
        }else{
            holder.tvSign.setTextColor(context.getResources().getColor(R.color.color_5AB44A));
        }
        if (!TextUtils.isEmpty(workers.get(position).getSign())) {
            holder.ivSign.setVisibility(View.VISIBLE);
            // centerCrop fills the image view, a white placeholder shows while loading, and
            // DiskCacheStrategy.ALL caches both the source and the transformed image.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.color.white)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(holder.itemView.getContext()).load(workers.get(position).getSign()).apply(options).into(holder.ivSign);
        } else {
            // A GONE image takes no taps, so a preview can only open for a worker who has a
            // signature.
            holder.ivSign.setVisibility(View.GONE);
        }
        // Both lambdas keep the position of this bind.
        holder.tvSign.setOnClickListener(v -> onSignClick(position, v));
        //图片可以点击
        holder.ivSign.setOnClickListener(v -> onPreviewClick(position, v));

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v;
        v  = LayoutInflater.from(context).inflate(R.layout.item_work_person_asbm, parent, false);
        return new WorkPersonAdapter.ViewHolder(v);
    }


}
