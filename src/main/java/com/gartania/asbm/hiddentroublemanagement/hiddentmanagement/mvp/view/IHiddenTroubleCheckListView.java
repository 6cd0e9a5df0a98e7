/*
 * View contract where each get method supplies a request map and the show method of the same
 * subject receives its parsed result; two separate delete pairs exist, and both answer with
 * ResponseDefaultExtendsBean.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.view;

import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.mvp.BaseView;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.HiddenTroubleCheckCardListBean;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.SnapCheckCardListBean;

import java.util.Map;

public interface IHiddenTroubleCheckListView extends BaseView {
    Map<String, Object> getCheckRequest();

    void showCheckResult(HiddenTroubleCheckCardListBean hiddenTroubleCheckCardListBean);

    Map<String, Object> getDeleteRequest();

    void showDeleteRiskResult(ResponseDefaultExtendsBean responseDefaultExtendsBean);

    Map<String, Object> getSnapShotPictureRiskRequest();

    void showSnapShotPictureRiskResult(SnapCheckCardListBean snapCheckCardListBean);

    /**
     * Pairs with getDeleteDgkRequest, which is declared after it.
     */
    void showDeleteRiskDgkResult(ResponseDefaultExtendsBean responseDefaultExtendsBean);

    Map<String, Object> getDeleteDgkRequest();
}
