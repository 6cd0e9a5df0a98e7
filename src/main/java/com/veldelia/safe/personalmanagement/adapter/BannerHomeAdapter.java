/*
 * Feeds a banner carousel whose slides are full-size, center-cropped images. The images come from
 * a fixed list of four bundled drawables, chosen by slide position rather than by the string
 * passed for each slide. The string list given to the base adapter sets how many slides there are.
 * Loading is skipped once the hosting Activity is destroyed.
 */
package com.veldelia.safe.personalmanagement.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.veldelia.safe.R;
import com.veldelia.safe.personalmanagement.bean.RecommendBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.List;

public class BannerHomeAdapter extends BannerAdapter<String, BannerHomeAdapter.ImageHolder> {

    //视图
    private Context context;

    /**
     * The slide position indexes this list directly: position 0 shows icon_banner_04, and
     * positions 1 to 3 show 01, 02 and 03.
     */
    public List<Integer> imageResIds = new ArrayList<>();

    //自定义回调接口
    private OnItemClickListener itemClickListener;

    public BannerHomeAdapter(Context mcontext, List<String> datas) {
        super(datas);
        this.context = mcontext;
        imageResIds.add(R.mipmap.icon_banner_04);
        imageResIds.add(R.mipmap.icon_banner_01);
        imageResIds.add(R.mipmap.icon_banner_02);
        imageResIds.add(R.mipmap.icon_banner_03);
    }


    public class ImageHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ImageHolder(@NonNull View view) {
            super(view);
            // The holder's root view is the image itself, as built in onCreateHolder, so this cast
            // holds only for views created there.
            this.imageView = (ImageView) view;
        }
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The image view is built in code without a layout file. Match-parent fills the banner
        // page, and CENTER_CROP scales the image to cover it, cropping any overflow.
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(imageView);
    }


    @Override
    public void onBindView(ImageHolder holder, String data, int position, int size) {
        // Glide rejects a destroyed Activity, so the load is skipped in that case. The cast also
        // requires the context to be an Activity.
        if (context != null && !((Activity) context).isDestroyed()) {
            Glide.with(context).load(imageResIds.get(position)).into(holder.imageView);
        }
    }

    /**
     * 给控件绑定自定义回调接口
     * @param listener
     */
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
