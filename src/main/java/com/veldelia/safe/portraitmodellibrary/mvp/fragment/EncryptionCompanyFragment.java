/*
 * Supplies the layout for a fragment created with no arguments through newInstance, and keeps a
 * reference to the Activity it is attached to. bindLayout hands fragment_encryption_company to
 * BaseFragment, and the initData, initEvent and initView hooks take no action.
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

/**
 *  加密公司
 */
public class EncryptionCompanyFragment extends BaseFragment {

    private Activity mContext = null;
    private CustomerInformationListAdapter adapter;
    private Intent intent;

    /**
     * Returns a plain instance with no argument Bundle set.
     */
    public static EncryptionCompanyFragment newInstance() {
        return new EncryptionCompanyFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException unless the fragment is attached to an Activity.
        mContext = (Activity) context;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_encryption_company;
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
