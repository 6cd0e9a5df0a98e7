package com.veldelia.safe.safecollege.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.veldelia.safe.safecollege.bean.ResponseStudyStatsUserDetailListBean;

/**
 * View contract of one person's study statistics: receives one page of courses.
 */
public interface ISafeStudyStatsUserDetailListView extends BaseView {

    void responseStudyList(ResponseStudyStatsUserDetailListBean bean);
}
