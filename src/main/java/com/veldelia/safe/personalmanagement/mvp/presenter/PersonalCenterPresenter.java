/*
 * Binds a personal-center view to the base presenter with the two-argument constructor. It adds no
 * requests of its own, so IPersonalCenterView's callback is not called from here.
 */
package com.veldelia.safe.personalmanagement.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.personalmanagement.mvp.view.IPersonalCenterView;

public class PersonalCenterPresenter extends BasePresenter<IPersonalCenterView> {

    public PersonalCenterPresenter(Context context, IPersonalCenterView view) {
        super(context, view);
    }

}
