/*
 * Declares no methods of its own and only inherits BaseView.
 */
package com.gartania.asbm.startupcard.report.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;

public interface IDgkView extends BaseView {

}
