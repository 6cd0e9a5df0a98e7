/*
 * Fragment that only inflates the cooperation case layout; its view, data and event hooks do
 * nothing.
 */
package com.gartania.asbm.trail.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseFragment;

public class CooperationCaseFragment extends BaseFragment {

    public static CooperationCaseFragment newInstance(String s) {
        // An empty arguments bundle is attached, so getArguments() is non-null but holds no keys.
        Bundle args = new Bundle();
        CooperationCaseFragment fragment = new CooperationCaseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_cooperation_case_evaluation;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void initData(Context context) {

    }

    @Override
    public void initEvent(Context context) {

    }
}
