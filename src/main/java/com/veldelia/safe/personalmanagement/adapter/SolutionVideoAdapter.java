/*
 * Shows recommended entries as cards with a name and a fixed banner image, and hands the tapped
 * entry's data object to a listener set with setOnItemClickListener. The image comes from
 * resources, not from the bean: the first card uses one banner and every later card the other.
 */
package com.veldelia.safe.personalmanagement.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.personalmanagement.bean.RecommendBean;

import java.util.List;

public class SolutionVideoAdapter extends RecyclerView.Adapter<SolutionVideoAdapter.ViewHolder> {
    private Context context;
    private List<RecommendBean.DataBean>dataList;
    private OnItemClickListener listener;

    public SolutionVideoAdapter(Context context, List<RecommendBean.DataBean> dataList){
        this.context=context;
        this.dataList=dataList;
    }

    @Override
    public int getItemCount() {
        // dataList must be non-null; an empty list shows no cards.
        return dataList.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RecommendBean.DataBean bean=dataList.get(position);
        // A null name leaves the TextView empty, because setText(null) shows no text.
        holder.desText.setText(bean.getName());
        // Position 0 gets icon_banner_2 and positions 1, 2 and onward get icon_banner_1, so the
        // first card looks different from the rest.
        if(position==0){
            holder.image.setImageResource(R.mipmap.icon_banner_2);
        }else{
            holder.image.setImageResource(R.mipmap.icon_banner_1);
        }
        holder.itemView.setOnClickListener(view -> {
            // With no listener set the tap is ignored; the listener receives the bean captured at
            // bind time.
            if (listener!=null){
                //运用回调
                listener.onClick(bean);
            }
        });

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_example,parent,false);
        return new SolutionVideoAdapter.ViewHolder(view);
    }

   public static class ViewHolder extends RecyclerView.ViewHolder{
        public ImageView image;
        public TextView desText;
        public ViewHolder(View view){
            super(view);
            image=view.findViewById(R.id.iv_image);
            desText=view.findViewById(R.id.tv_des);
        }
    }

    //点击事件的回调
    public interface OnItemClickListener{
        void onClick(RecommendBean.DataBean bean);
    }

}
