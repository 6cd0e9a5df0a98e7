package com.veldelia.safe.safecollege.view;

import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.mvp.BaseView;
import com.veldelia.safe.safecollege.bean.ResponseStudyStatsUserBean;

/**
 * View contract of the people study statistics: the list and its export.
 */
public interface ISafeStudyStatsUserView extends BaseView {

    void responseStudyList(ResponseStudyStatsUserBean bean);

    void exportStudyListSuccess(ResponseDefaultExtendsBean bean);
}
