/*
 * Binds banner slides from recommendation items. Each slide is inflated from a shared item layout
 * and shows the item's logo, center-cropped, with its name as a caption. A tap passes the slide's
 * item to an optional listener. updateData replaces the whole data set and redraws every slide.
 */
package com.veldelia.safe.personalmanagement.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.veldelia.safe.R;
import com.veldelia.safe.personalmanagement.bean.RecommendBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class BannerSolutionAdapter extends BannerAdapter<RecommendBean.DataBean, BannerSolutionAdapter.ImageHolder> {

    //视图
    private Context context;

    //自定义回调接口
    private OnItemClickListener itemClickListener;

    /**
     * This value is set once from the constructor's type argument.
     */
    private int mode;

    /**
     *
     * @param mcontext 页面
     * @param datas  数据集
     */
    public BannerSolutionAdapter(int type, Context mcontext, List<RecommendBean.DataBean> datas) {
        super(datas);
        this.mode = type;
        this.context = mcontext;
    }

    public class ImageHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public TextView descView;

        public ImageHolder(View v) {
            super(v);
            this.imageView = v.findViewById(R.id.iv_image);
            // The scale type is set here so every inflated slide center-crops, whatever the layout
            // declares.
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            descView = v.findViewById(R.id.tv_des);
        }
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_example, parent, false);
        // Replaces the parameters produced by inflate with RelativeLayout match-parent ones, so
        // the slide fills the banner page.
        view.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        return new ImageHolder(view);
    }

    public void updateData(List<RecommendBean.DataBean> mBannerData) {
        //刷新数据
        mDatas.clear();
        mDatas.addAll(mBannerData);
        notifyDataSetChanged();
    }

    private void onItemViewClick(RecommendBean.DataBean item, View view) {
        // With no listener set, the tap is simply ignored.
        if (itemClickListener != null) {
            itemClickListener.onClick(item);
        }
    }

    @Override
    public void onBindView(ImageHolder holder, RecommendBean.DataBean data, int position, int size) {
        holder.descView.setText(data.getName());
        Glide.with(context).load(data.getLogo()).into(holder.imageView);
        // The lambda captures the item from this bind, so a tap reports the item the view was last
        // bound to. Each rebind replaces the handler.
        holder.itemView.setOnClickListener(view -> {
            onItemViewClick(data, view);
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * 自定义RecyclerView回调接口,需要回调的地方在这里写，回调用到的参数作为接口函数的参数
     *
     */
    public interface OnItemClickListener {
        void onClick(RecommendBean.DataBean item);
    }
}
