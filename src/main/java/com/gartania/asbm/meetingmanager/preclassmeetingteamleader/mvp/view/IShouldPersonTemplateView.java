/*
 * Marker contract that adds nothing to BaseView; ShouldPersonTemplatePresenter is typed on it.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;

public interface IShouldPersonTemplateView extends BaseView {
}
