/*
 * Shows the photos being edited as image tiles with delete icons and forwards taps on a tile or on
 * its delete icon to OnItemClickListener. In the code here it behaves exactly like
 * SnapShotPictureListAdapter: same layout, same tap filtering through
 * ButtonUtils.isFastDoubleClick, and the same null-tolerant count. Changing beanList after a
 * delete is left to whoever handles the callback.
 */
package com.veldelia.safe.personalmanagement.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.ButtonUtils;
import com.veldelia.safe.personalmanagement.bean.SnapPictureDetailBean;

import java.util.ArrayList;

public class SnapShotPictureListAdapter2 extends RecyclerView.Adapter<SnapShotPictureListAdapter2.ViewHolder> {
    private Context context;
    /**
     * May be null, in which case getItemCount returns zero and no row is bound.
     */
    public ArrayList<SnapPictureDetailBean.DataBean>beanList;
    private OnItemClickListener listener;
    private int selectMax = 9;

    public SnapShotPictureListAdapter2(Context context, ArrayList<SnapPictureDetailBean.DataBean> beanList, OnItemClickListener listener){
        this.context=context;
        this.beanList=beanList;
        this.listener=listener;
    }

    @Override
    public int getItemCount() {
        // Null and empty lists both count as zero rows, so onBindViewHolder only runs with a valid
        // index into beanList.
        return  beanList!=null&&beanList.size()>0?beanList.size():0;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Glide keeps the loading drawable in place until the URL loads and shows the error
        // drawable if it fails.
        Glide.with(context).load(beanList.get(position).getPic_url()).apply(new RequestOptions().error(R.drawable.icon_image_error)).apply(new RequestOptions().placeholder(R.drawable.icon_image_loading)).into(holder.image);
        Log.e("TAG","photo:"+position+" : "+beanList.get(position).getPic_url());
        holder.itemView.setOnClickListener(v -> {
            // A repeated quick tap reported by ButtonUtils is ignored; the index sent is the one
            // captured when the row was bound.
            if (listener!=null &&!ButtonUtils.isFastDoubleClick()){
                listener.onItemClick(position);
            }
        });
        holder.deleteIcon.setOnClickListener(v -> {
            if (listener!=null &&!ButtonUtils.isFastDoubleClick()){
                // The check only skips holders that are no longer bound; the position sent is
                // the current adapter position.
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    listener.onDelPicClick(adapterPosition);
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_snapshot_edit_photo,parent,false);
        return new SnapShotPictureListAdapter2.ViewHolder(view);
    }

   /**
    * Binds the image and delete-icon views of item_snapshot_edit_photo once per inflated row.
    */
   public static class ViewHolder extends RecyclerView.ViewHolder{
        public ImageView image,deleteIcon;
        public ViewHolder(View view){
            super(view);
            deleteIcon=view.findViewById(R.id.iv_delete);
            image=view.findViewById(R.id.iv_image);
        }
    }

    //点击事件的回调
    public interface OnItemClickListener{
        /**
         * Called for taps on the tile itself.
         */
        void onItemClick(int position);
        /**
         * Called for taps on the delete icon; the adapter does not change beanList or refresh
         * itself.
         */
        void onDelPicClick(int position);
    }

}
