/*
 * Supplies the fragment_safe_category layout to BaseFragment. onAttach, setUserVisibleHint and
 * onResume only call their super methods, and initView, initData, initEvent and loadData have
 * empty bodies, so the screen shows that layout's content with no data loaded or events attached.
 */
package com.veldelia.safe.safecollege.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseFragment;

public class SafeSelectDepartmentFragment extends BaseFragment {

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_safe_category;
    }

    @Override
    public void initView(View view) {


    }


    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Context context) {


    }

    @Override
    public void initEvent(Context context) {


    }

    public void loadData() {

    }

}
