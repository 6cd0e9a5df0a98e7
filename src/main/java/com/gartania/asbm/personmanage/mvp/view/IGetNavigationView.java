/*
 * Marker view contract with no methods beyond those inherited from BaseView.
 */
package com.gartania.asbm.personmanage.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;

public interface IGetNavigationView extends BaseView {
}
