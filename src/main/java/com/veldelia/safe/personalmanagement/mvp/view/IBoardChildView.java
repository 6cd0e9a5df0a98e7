/*
 * View contract for the board statistics screen, with two request-and-result pairs that
 * BoardTotalCountyPresenter uses for the main data and the top data.
 */
package com.veldelia.safe.personalmanagement.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.veldelia.safe.personalmanagement.bean.ResponseBoardCountyMeetingBean;
import com.veldelia.safe.personalmanagement.bean.ResponseBoardCountyMeetingTopBean;

import java.util.HashMap;

public interface IBoardChildView extends BaseView {
    HashMap<String, String> requestHashMap();

    void showMeetingSuccessResponse(ResponseBoardCountyMeetingBean responseBeen);

    /**
     * Read only by the top request, never by the main one.
     */
    HashMap<String, String> requestHashMapTop();

    void showMeetingTopSuccessResponse(ResponseBoardCountyMeetingTopBean responseBeen);
}
