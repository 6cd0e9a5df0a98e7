/*
 * View contract extending BaseView: get methods supply request parameters as maps and picture
 * uploads as multipart parts, while show methods receive parsed response beans or a bare success
 * notice.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.ResponseHiddenTroubleInfoBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseOnePictureBean;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

public interface IHiddenTroubleAcceptView extends BaseView {
    void showCheckOperationSuccess();

    Map<String, Object> getCheckTroubleRequest();

    /**
     * Unlike the check request, this map's values are typed as String.
     */
    Map<String, String> getHiddenTroubleInfoRequest();

    void showHiddenTroubleInfoResult(ResponseHiddenTroubleInfoBean responseHiddenTroubleInfoBean);

    List<MultipartBody.Part> getRequestPartList();

    void showPostPicSuccessResult(ResponseOnePictureBean responseOnePictureBean);
}
