package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view;

import com.gartania.asbm.base.basemvp.BaseView;

import java.util.List;

import okhttp3.MultipartBody;

/**
 * A view that submits an edit as a multipart list and is told only whether it succeeded.
 */
public interface IEditPreMeetingView extends BaseView {
    /**
     * Show success result.
     */
    void showSuccessResult();

    /**
     * Gets request part list.
     *
     * @return the request part list
     */
    public List<MultipartBody.Part> getRequestPartList();
}
