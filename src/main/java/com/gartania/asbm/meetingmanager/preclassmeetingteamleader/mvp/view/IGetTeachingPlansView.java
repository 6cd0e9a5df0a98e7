/*
 * Contract used by GetTeachingPlansPresenter. It supplies the map for loading plans and receives
 * the ResponseTeachingPlans. After a delete whose parameters come from the caller, it gets a bare
 * notice.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseTeachingPlans;

import java.util.Map;

public interface IGetTeachingPlansView extends BaseView {

    void showSuccessResult(ResponseTeachingPlans responseTeachingPlans);

    Map<String, String> getRequestHashMap();

    void showDeleteSuccessResult();
}
