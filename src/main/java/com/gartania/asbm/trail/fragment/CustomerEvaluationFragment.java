/*
 * Displays one evaluation image picked by the "position" string passed to newInstance. newInstance
 * stores that string in the arguments bundle. initView reads it back and sets the matching mipmap
 * on iv_describe, which CustomerEvaluationFragment_ViewBinding fills from R.id.iv_describe.
 */
package com.gartania.asbm.trail.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseFragment;

public class CustomerEvaluationFragment extends BaseFragment {
    /**
     * Must already be bound when initView runs, or setImageResource throws.
     */
    @BindView(R.id.iv_describe)
    public ImageView iv_describe;

    public static CustomerEvaluationFragment newInstance(String s) {
        Bundle args = new Bundle();
        args.putString("position",s);
        CustomerEvaluationFragment fragment = new CustomerEvaluationFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void initView(View view) {
        if (getArguments() != null) {
            // A missing key or a null s both yield "" here, so the switch never sees null. ""
            // matches no case and leaves the layout's own image. The order is shifted: "0" shows
            // evaluation02 and "3" shows evaluation01.
            String position = getArguments().getString("position","");
            switch (position){
                case "0":
                    iv_describe.setImageResource(R.mipmap.evaluation02);
                    break;
                case "1":
                    iv_describe.setImageResource(R.mipmap.evaluation03);
                    break;
                case "2":
                    iv_describe.setImageResource(R.mipmap.evaluation04);
                    break;
                case "3":
                    iv_describe.setImageResource(R.mipmap.evaluation01);
                    break;
            }
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_customer_evaluation;
    }

    @Override
    public void initData(Context context) {

    }

    @Override
    public void initEvent(Context context) {

    }
}
