/*
 * Contract a screen fulfils for its presenter: layout and setup callbacks, plus loading, error and
 * toast feedback.
 */
package com.gartania.asbm.base.basemvp;

import android.content.Context;
import android.view.View;

public interface BaseView extends com.veldelia.safe.common.mvp.BaseView {
    Context getContext();

    int bindLayout();

    void initView(View view);

    void initData(Context context);

    void initEvent(Context context);


    void showLoading();

    void hideLoading();

    void showErr();

    void showToast(String msg);
}
