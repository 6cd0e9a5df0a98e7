/*
 * Drives the add pre-meeting screen with five independent requests. These load the template list,
 * a single template by id, the date data for a new meeting, and an existing meeting by id, and one
 * submits the new meeting. Each method pulls its input from the view when called and passes the
 * typed response to a matching view method. The presenter keeps no state between calls, so they
 * can run in any order.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResopnsePreMeetingTplsByIDBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseGetPreMeetingDateBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponsePreMeetingTplsBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view.IAddPreMeetingView;

import java.util.HashMap;
import java.util.Map;

public class AddPreMeetingTeamLeaderPresenter extends HttpBasePresenter<IAddPreMeetingView> {
    public AddPreMeetingTeamLeaderPresenter(Context context, IAddPreMeetingView view) {
        super(context, view, "URL_BASE_ADDRESS");
    }
    /**
     * Loads the template list using the view's request map and hands the whole response to the
     * view.
     */
    public void getPreMeetingTpls() {
        getData(dataManager.getPreMeetingTpls(getView().getRequestHashMap()), new BaseDataBridge<ResponsePreMeetingTplsBean>() {

            @Override
            public void onSuccess(ResponsePreMeetingTplsBean dataBeans) {
                getView().showSuccessResultPreMeetingList(dataBeans);
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }
    /**
     * Unlike the map-based calls, this request takes the template id straight from the view.
     */
    public void getPreMeetingTplsByID() {
        getData(dataManager.getPreMeetingTplsByID(getView().getPreMeetingTplsID()), new BaseDataBridge<ResopnsePreMeetingTplsByIDBean>() {

            @Override
            public void onSuccess(ResopnsePreMeetingTplsByIDBean dataBeans) {
                getView().showSuccessResultPreMeetingByID(dataBeans);
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

    /**
     * Fetches the date data for adding a meeting, using the view's date map.
     */
    public void getPreMeetingAddDate() {
        getData(dataManager.getPreMeetingAddDate(getView().getRequestDateHashMap()), new BaseDataBridge<ResponseGetPreMeetingDateBean>() {

            @Override
            public void onSuccess(ResponseGetPreMeetingDateBean dataBeans) {
                getView().showSuccessDateResult(dataBeans);
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }
    /**
     * Submits the meeting using the request part the view builds, then calls the view's success
     * method without data.
     */
    public void addPreMeetingTeamLeader() {
        getData(dataManager.addPreMeetingTeamLeader(getView().getRequestPart()), new BaseDataBridge<ResponseDefaultExtendsBean>() {

            @Override
            public void onSuccess(ResponseDefaultExtendsBean dataBeans) {
                getView().showSuccessResult();
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

    /**
     * Builds a one-entry map keyed "id" from the view's id and loads that meeting. The response
     * type is the same as for the template-by-id request.
     */
    public void getMeetings(){
        Map<String,String> requestMap =new HashMap<>();
        requestMap.put("id",getView().getID());
        getData(dataManager.getMeetings(requestMap), new BaseDataBridge<ResopnsePreMeetingTplsByIDBean>() {

            @Override
            public void onSuccess(ResopnsePreMeetingTplsByIDBean responseMeetingBean) {
                // Forwards the meeting only when both the response and its data are present. A
                // response with null data leaves the view unchanged.
                if (responseMeetingBean!=null && responseMeetingBean.getData()!=null){
                    getView().showResponseMeeting(responseMeetingBean);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }
}
