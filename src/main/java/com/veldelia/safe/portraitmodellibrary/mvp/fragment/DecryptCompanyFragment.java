/*
 * Supplies the layout for a fragment created with no arguments through newInstance, and keeps a
 * reference to the Activity it is attached to. bindLayout hands fragment_decrypt_company to
 * BaseFragment, and the three init hooks take no action.
 */
package com.veldelia.safe.portraitmodellibrary.mvp.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.portraitmodellibrary.adapter.CustomerInformationListAdapter;

public class DecryptCompanyFragment extends BaseFragment {

    private Activity mContext = null;
    private CustomerInformationListAdapter adapter;
    private Intent intent;

    /**
     * Builds the fragment with no Bundle, so nothing is passed in as arguments.
     */
    public static DecryptCompanyFragment newInstance() {
        return new DecryptCompanyFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host Context is not an Activity, so this
        // fragment must be attached to an Activity.
        mContext = (Activity) context;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_decrypt_company;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Context context) {

    }

    @Override
    public void initEvent(Context context) {

    }

    @Override
    public void initView(View root) {

    }
}
