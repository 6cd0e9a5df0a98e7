/*
 * Lists sign persons in a RecyclerView, one row per entry, with the person's name and their
 * signature pictures. onCreateViewHolder inflates item_custom_sign_asbm, and ViewHolder caches its
 * views. onBindViewHolder fills those views from the shared signPersons list, using one ImageView
 * for a single picture and a nested MultipleFireAuditSignAdapter list for several. Tapping the
 * single image calls previewSignPic, which reads the same list at the bound position and opens a
 * preview through PictureSelector.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.GlideEngine;
import com.gartania.asbm.startupcard.report.bean.ReleaseSignPersonBean;

import java.util.ArrayList;
import java.util.List;

public class CustomSignAdapter extends RecyclerView.Adapter<CustomSignAdapter.ViewHolder> {
    private Context context;
    /**
     * Backing list, kept by reference. getItemCount calls size() on it directly, so it must be
     * non-null.
     */
    private List<ReleaseSignPersonBean.DataBean> signPersons;
    private OnClickListener clickListener;
    private boolean editable;

    public CustomSignAdapter(Context context,boolean isEdit, List<ReleaseSignPersonBean.DataBean> signPersons, OnClickListener listener) {
        this.context = context;
        this.editable = isEdit;
        this.signPersons = signPersons;
        this.clickListener = listener;
    }

    @Override
    public int getItemCount() {
        return signPersons.size();
    }

    /**
     * Holds the row's views, looked up once per inflated row so that binds don't repeat
     * findViewById.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public ImageView signImage;
        public RelativeLayout layoutContainer;
        public RecyclerView picRecyclerView;

        public ViewHolder(View itemView) {
            super(itemView);
            layoutContainer = itemView.findViewById(R.id.rl_customize_sign);
            nameText = itemView.findViewById(R.id.tv_customize_sign);
            picRecyclerView = itemView.findViewById(R.id.rv_customize_sign);
            signImage = itemView.findViewById(R.id.iv_customize_sign);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // An empty name clears the text, so a recycled row shows no other person's name.
        if (!TextUtils.isEmpty(signPersons.get(position).getName())){
            holder.nameText.setText(signPersons.get(position).getName());
        } else {
            holder.nameText.setText("");
        }
        // There are three cases by picture count. With none, both picture views are hidden; with
        // exactly one, signImage is shown; with more, picRecyclerView is shown. For example, a
        // list of 3 paths builds a nested adapter over all three.
        if (signPersons.get(position).getPic() != null && !signPersons.get(position).getPic().isEmpty()){
            if (signPersons.get(position).getPic() != null && signPersons.get(position).getPic().size()>0){
                if (signPersons.get(position).getPic().size()==1){
                    holder.picRecyclerView.setVisibility(View.GONE);
                    holder.signImage.setVisibility(View.VISIBLE);
                    // Glide loads the first and only entry into signImage asynchronously.
                    Glide.with(context).load(signPersons.get(position).getPic().get(0)).into(holder.signImage);
                } else {
                    holder.picRecyclerView.setVisibility(View.VISIBLE);
                    holder.signImage.setVisibility(View.GONE);
                    // A new non-editable adapter with no listener is built on every bind of a
                    // multi-picture row, so the nested list always holds this row's pictures
                    // rather than those of a recycled row.
                    MultipleFireAuditSignAdapter customSignAdapter =
                            new MultipleFireAuditSignAdapter(context,false,signPersons.get(position).getPic(),null);
                    holder.picRecyclerView.setAdapter(customSignAdapter);
                }
            }else {
                holder.picRecyclerView.setVisibility(View.GONE);
            }
        }else {
            holder.picRecyclerView.setVisibility(View.GONE);
            holder.signImage.setVisibility(View.GONE);
        }
        // This visibility depends on whether the whole list is empty, not on this row's own data.
        holder.layoutContainer.setVisibility(signPersons!= null && signPersons.size()>0 ? View.VISIBLE:View.GONE);
        //点击签名查看大图
        holder.signImage.setOnClickListener(view -> {
            // position is captured when the row is bound, so the preview reads whatever entry sits
            // at that index when the image is tapped.
            previewSignPic(position,view);
        });
    }

    /**
     * 预览图片
     */
    private void previewSignPic(int position, View view) {

        // Only the first picture is previewed; the image view is hidden for an empty picture list.
        if (!TextUtils.isEmpty(signPersons.get(position).getPic().get(0))){
            //查看大图
            ArrayList<LocalMedia> list = new ArrayList<>();
            // Wraps the single path in a one-item LocalMedia list, the form the preview call
            // takes.
            LocalMedia media = new LocalMedia();
            media.setPath(signPersons.get(position).getPic().get(0));
            list.add(media);
            // The constructor's context must be an Activity here, or the cast throws
            // ClassCastException. The preview opens at index 0, the list's only item.
            PictureSelector.create((Activity) context)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .isPreviewFullScreenMode(false)
                    .startActivityPreview(0, false, list);
        }

    }



    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_custom_sign_asbm, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Callback keyed by row position, supplied through the constructor.
     */
    public interface OnClickListener {
        void onClick(int position);
    }
}
