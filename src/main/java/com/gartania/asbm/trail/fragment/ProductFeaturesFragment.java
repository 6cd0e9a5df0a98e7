/*
 * Displays one product feature image picked by the "position" string passed to newInstance.
 * newInstance stores the string in the arguments bundle. initView reads it back and sets the
 * matching mipmap on iv_describe, which ProductFeaturesFragment_ViewBinding assigns from
 * R.id.iv_describe.
 */
package com.gartania.asbm.trail.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseFragment;

public class ProductFeaturesFragment extends BaseFragment {
    /**
     * Must already be bound when initView runs, or setImageResource throws.
     */
    @BindView(R.id.iv_describe)
    public ImageView iv_describe;
    public static ProductFeaturesFragment newInstance(String s) {
        Bundle args = new Bundle();
        args.putString("position",s);
        ProductFeaturesFragment fragment = new ProductFeaturesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View view) {
        if (getArguments() != null) {
            // A missing key or a null s both become "", which matches no case and leaves the
            // layout's own image. Unlike the evaluation fragment, the mapping is in order: "0"
            // shows detail01 and "3" shows detail04.
            String position = getArguments().getString("position","");
            switch (position){
                case "0":
                    iv_describe.setImageResource(R.mipmap.detail01);
                    break;
                case "1":
                    iv_describe.setImageResource(R.mipmap.detail02);
                    break;
                case "2":
                    iv_describe.setImageResource(R.mipmap.detail03);
                    break;
                case "3":
                    iv_describe.setImageResource(R.mipmap.detail04);
                    break;
            }
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_product_feature;
    }

    @Override
    public void initData(Context context) {

    }

    @Override
    public void initEvent(Context context) {

    }
}
