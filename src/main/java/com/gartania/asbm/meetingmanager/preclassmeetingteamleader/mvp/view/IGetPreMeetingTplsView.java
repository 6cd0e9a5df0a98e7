package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view;

import com.gartania.asbm.base.basemvp.BaseView;
import com.gartania.asbm.base.basemvp.mvp.bean.ResponseOnePictureBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResopnsePreMeetingTplsByIDBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseGetPreMeetingDateBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponsePreMeetingTplsBean;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

/**
 * The interface Get PreMeeting List view.
 */
public interface IGetPreMeetingTplsView extends BaseView {
    /**
     * Show success result interface.
     */
    void showSuccessResultPreMeetingList(ResponsePreMeetingTplsBean fileFolderBean);

    /**
     * Show success result interface.
     */
    void showSuccessResult();

    /**
     * Show success pic result interface.
     *
     * @param onePictureBean the one picture bean
     */
    void showSuccessPicResult(ResponseOnePictureBean onePictureBean);

    /**
     * Show success Date result interface.
     */
    void showSuccessDateResult(ResponseGetPreMeetingDateBean fileFolderBean);

    /**
     * Show success result by id interface.
     */
    void showSuccessResultPreMeetingByID(ResopnsePreMeetingTplsByIDBean fileFolderBean);

    /**
     * Gets request hash map.
     */
    public Map<String, String> getRequestHashMap();

    /**
     * Gets request part list.
     *
     * @return the request part list
     */
    public List<MultipartBody.Part> getRequestPartList();

    /**
     * Gets request part pic.
     *
     * @return the request part pic
     */
    public List<MultipartBody.Part> getRequestPartPic();

    /**
     * Gets request Date hash map.
     */
    public Map<String, String> getRequestDateHashMap();

    /**
     * Gets request PreMeetingTpls ID String.
     */
    public Map<String, Object> getPreMeetingTplsID();
}
