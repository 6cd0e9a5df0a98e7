/*
 * Binds an ISnapPictureView to the base presenter under the "user_baseurl" key. It defines no
 * requests, so the view's activation methods are not driven from here.
 */
package com.veldelia.safe.personalmanagement.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.personalmanagement.mvp.view.ISnapPictureView;

public class SnapPicturePresenter extends BasePresenter<ISnapPictureView> {
    public SnapPicturePresenter(Context context, ISnapPictureView view) {
        super(context, view, "user_baseurl");
    }
}
