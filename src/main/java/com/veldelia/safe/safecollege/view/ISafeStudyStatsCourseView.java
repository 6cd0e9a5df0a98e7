package com.veldelia.safe.safecollege.view;

import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.mvp.BaseView;
import com.veldelia.safe.safecollege.bean.ResponseStudyStatsCourseBean;

/**
 * View contract of the course study statistics: the list and its export.
 */
public interface ISafeStudyStatsCourseView extends BaseView {

    void responseStudyList(ResponseStudyStatsCourseBean bean);

    void exportStudyStatsCourseSuccess(ResponseDefaultExtendsBean bean);
}
