/*
 * Declares the callback a presenter calls when an info-status change request succeeds.
 */
package com.gartania.asbm.personmanage.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;

public interface IChangeInfoStatusStateView extends BaseView{

    void onSuccessResult();
}
