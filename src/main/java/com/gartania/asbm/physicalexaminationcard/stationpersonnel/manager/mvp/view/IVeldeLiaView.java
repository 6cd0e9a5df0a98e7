/*
 * Adds nothing to BaseView; VeldeLiaPresenter and BFFPresenter are typed on it.
 */
package com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;

public interface IVeldeLiaView extends BaseView {

}
