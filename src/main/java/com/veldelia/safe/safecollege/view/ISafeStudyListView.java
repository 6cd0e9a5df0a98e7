package com.veldelia.safe.safecollege.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.veldelia.safe.safecollege.bean.ResponseTabStudyListBean;

/**
 * View contract of a study list tab: receives one page of courses.
 */
public interface ISafeStudyListView extends BaseView {

    void responseStudyList(ResponseTabStudyListBean bean);
}
