package com.veldelia.safe.safecollege.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.veldelia.safe.safecollege.bean.ResponseStudyStatsCourseDetailListBean;

/**
 * View contract of one course's study statistics: receives one page of people.
 */
public interface ISafeStudyStatsCourseDetailListView extends BaseView {

    void responseStudyList(ResponseStudyStatsCourseDetailListBean bean);
}
