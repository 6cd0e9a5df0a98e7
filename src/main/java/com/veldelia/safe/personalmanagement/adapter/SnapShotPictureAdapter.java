/*
 * Renders a list of snapshot photos, each with an image loaded by Glide, an optional creation
 * time, a shortened label summary and two status tag icons. The mode field picks between plain
 * browsing (0) and a selection mode, where a check icon reflects each bean's isSelected flag;
 * theme picks the colour of the checked icon. Taps go to onClick in browsing mode and to
 * onSelectedClick in selection mode, both with the bound position. The adapter itself never
 * changes isSelected.
 */
package com.veldelia.safe.personalmanagement.adapter;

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
import com.veldelia.safe.R;
import com.veldelia.safe.personalmanagement.bean.SnapPictureDetailBean;

import java.util.List;

public class SnapShotPictureAdapter extends RecyclerView.Adapter<SnapShotPictureAdapter.ViewHolder> {
    private Context context;
    /**
     * Public and owned by the caller; the adapter reads beans from it on each bind and never edits
     * it.
     */
    public List<SnapPictureDetailBean.DataBean>beanList;
    private OnItemClickListener listener;
    /**
     * mode 0 means browsing with no check icon, and any other value means selection mode; theme 0
     * picks the blue check icon and any other value the light green one. Both are set only in the
     * constructor.
     */
    private int mode,theme;
    public SnapShotPictureAdapter(Context context, int mode,int theme, List<SnapPictureDetailBean.DataBean> beanList,OnItemClickListener listener){
        this.context=context;
        this.mode=mode;
        this.theme=theme;
        this.beanList=beanList;
        this.listener=listener;
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (mode==0){//没有选择模式
            holder.checkIcon.setVisibility(View.GONE);
            // Hidden first, so a null or empty is_submit leaves no tag icon from a recycled holder.
            holder.snapshotTag.setVisibility(View.GONE);
            holder.specialistTag.setVisibility(View.GONE);
            // is_submit is a list of strings: containing "1" shows the snapshot tag and containing
            // "2" shows the specialist tag, each independently, so ["1","2"] shows both and ["3"]
            // shows neither.
            if (beanList.get(position).is_submit()!=null&&beanList.get(position).is_submit().size()>0){
                if (beanList.get(position).is_submit().contains("1")){
                    holder.snapshotTag.setVisibility(View.VISIBLE);
                }else {
                    holder.snapshotTag.setVisibility(View.GONE);
                }
                if (beanList.get(position).is_submit().contains("2")){
                    holder.specialistTag.setVisibility(View.VISIBLE);
                }else {
                    holder.specialistTag.setVisibility(View.GONE);
                }
            }
        }else {  //选择模式，显示图标
            // Both tags are reset before the is_submit check, so a null or empty list leaves them
            // hidden on a recycled holder in selection mode too.
            holder.snapshotTag.setVisibility(View.GONE);
            holder.specialistTag.setVisibility(View.GONE);
            holder.checkIcon.setVisibility(View.VISIBLE);
            // Only the checked icon depends on theme; the unchecked icon is the same for both
            // themes.
            if (beanList.get(position).isSelected()) { //选中
                if (theme==0){
                    holder.checkIcon.setImageResource(R.mipmap.ic_single_check_blue);
                }else {
                    holder.checkIcon.setImageResource(R.mipmap.ic_single_check_light_green);
                }
            } else {   //未选中
                holder.checkIcon.setImageResource(R.mipmap.ic_single_check_normal);
            }
            if (beanList.get(position).is_submit()!=null&&beanList.get(position).is_submit().size()>0){
                if (beanList.get(position).is_submit().contains("1")){
                    holder.snapshotTag.setVisibility(View.VISIBLE);
                }else {
                    holder.snapshotTag.setVisibility(View.GONE);
                }
                if (beanList.get(position).is_submit().contains("2")){
                    holder.specialistTag.setVisibility(View.VISIBLE);
                }else {
                    holder.specialistTag.setVisibility(View.GONE);
                }
            }
        }

        //标签
        if (beanList.get(position).getLabel()!=null&&beanList.get(position).getLabel().size()>0){
            // Builds a comma-separated string of label names: with two or more labels every name
            // gets a trailing comma, and with one label no comma is added.
            StringBuilder sb=new StringBuilder();
            for (int i=0;i<beanList.get(position).getLabel().size();i++){
                if (beanList.get(position).getLabel().size()>1){
                    sb.append(beanList.get(position).getLabel().get(i).getName());
                    sb.append(",");
                }else {
                    sb.append(beanList.get(position).getLabel().get(i).getName());
                }
            }
            if (!TextUtils.isEmpty(sb)){
                holder.tagText.setVisibility(View.VISIBLE);
                String newsb;
                // Drops the final trailing comma, so labels "Fire" and "Exit" give "Fire,Exit,"
                // and then "Fire,Exit".
                if (sb.lastIndexOf(",")!=-1){
                    newsb=sb.substring(0,sb.lastIndexOf(","));
                }else {
                    newsb=sb.toString();
                }
                // Text of 8 characters or more is cut to its first 8 characters plus "...".
                // "Fire,Exit" (9 characters) shows "Fire,Exi...", and an exactly 8-character
                // "Fire,Gas" also shows "Fire,Gas...". Shorter text shows in full.
                if (newsb.length()>=8){
                    String first=newsb.substring(0,8);
                    holder.tagText.setText(first+"...");
                }else {
                    holder.tagText.setText(newsb);
                }
            }else {
                holder.tagText.setVisibility(View.GONE);
            }
        }else {
            holder.tagText.setVisibility(View.GONE);
        }
        // A null or empty create_time hides the time view instead of leaving a blank line.
        if (!TextUtils.isEmpty(beanList.get(position).getCreate_time())){
            holder.timeText.setVisibility(View.VISIBLE);
            holder.timeText.setText(beanList.get(position).getCreate_time());
        }else {
            holder.timeText.setVisibility(View.GONE);
        }
        // Glide shows the loading drawable until the picture arrives and the error drawable if the
        // load fails.
        Glide.with(context).load(beanList.get(position).getPic_url()).apply(new RequestOptions().error(R.drawable.icon_image_error)).apply(new RequestOptions().placeholder(R.drawable.icon_image_loading)).into(holder.image);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    // mode is set only in the constructor, so the callback chosen here matches the
                    // mode used for binding; the position passed is the one captured at bind time.
                    if (mode==0){
                        listener.onClick(position);
                    }else {
                        //运用回调
                        listener.onSelectedClick(position);
                    }
                }
            }
        });
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_snapshot_photo,parent,false);
        return new SnapShotPictureAdapter.ViewHolder(view);
    }

   public static class ViewHolder extends RecyclerView.ViewHolder{
        public ImageView checkIcon;
        public ImageView image,snapshotTag,specialistTag;
        public TextView tagText,timeText;
        public ViewHolder(View view){
            super(view);
            checkIcon=view.findViewById(R.id.iv_check);
            image=view.findViewById(R.id.iv_image);
            snapshotTag=view.findViewById(R.id.iv_snapshot_tag);
            specialistTag=view.findViewById(R.id.iv_specialist_tag);
            tagText=view.findViewById(R.id.tv_tag);
            timeText=view.findViewById(R.id.tv_time);
        }
    }

    //点击事件的回调
    public interface OnItemClickListener{
        /**
         * Called in browsing mode (mode 0).
         */
        void onClick(int position);
        /**
         * Called in selection mode; the adapter does not flip isSelected, so the check icon
         * changes only after the receiver updates the bean and the adapter is refreshed.
         */
        void onSelectedClick(int position);
    }

}
