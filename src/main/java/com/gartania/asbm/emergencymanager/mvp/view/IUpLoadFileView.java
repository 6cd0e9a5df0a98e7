/*
 * View contract for uploads that adds no callbacks beyond those BaseView declares.
 */
package com.gartania.asbm.emergencymanager.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;

public interface IUpLoadFileView extends BaseView {
}
