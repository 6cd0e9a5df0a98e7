/*
 * Runs five pre-meeting requests for one view: list templates, add a record, fetch date data,
 * fetch one template by ID and upload a picture. Each method reads its request input from the view
 * at call time and hands the data-layer call and a callback to the inherited getData. On success,
 * it passes the response to one view method. This class does no threading or subscription work of
 * its own; that is left to getData. Only the list request filters responses by status.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.gartania.asbm.base.basemvp.mvp.bean.ResponseOnePictureBean;
import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResopnsePreMeetingTplsByIDBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseGetPreMeetingDateBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponsePreMeetingTplsBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view.IGetPreMeetingTplsView;

public class GetPreMeetingTplsPresenter extends HttpBasePresenter<IGetPreMeetingTplsView> {

    /**
     * Both arguments go to the base class, which also supplies the getView() and dataManager used
     * below.
     */
    public GetPreMeetingTplsPresenter(Context context, IGetPreMeetingTplsView view) {
        super(context, view);
    }

    //课前会
    public void getPreMeetingTpls() {
        // The request parameters come from the view's getRequestHashMap at the moment of the call.
        getData(dataManager.getPreMeetingTpls(getView().getRequestHashMap()),
                new BaseDatabridge<ResponsePreMeetingTplsBean>() {

                    @Override
                    public void onSuccess(ResponsePreMeetingTplsBean response) {
                        int flag = response.getStatus();
                        // Status 1 is the only value that reaches the view; any other status is
                        // dropped here.
                        if (flag == 1) {
                            //正常状态,数据正常时加载数据
                            getView().showSuccessResultPreMeetingList(response);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {

                    }
                }
        );
    }


    /**
     * Add pre meeting.
     */
    public void addPreMeetingTeamLeader() {
        // Sends the view's multipart parts. Any successful response triggers showSuccessResult,
        // whatever its content, with no status check.
        getData(dataManager.addPreMeetingTeamLeader(getView().getRequestPartList()),
                new BaseDatabridge<ResponseDefaultExtendsBean>() {

                    @Override
                    public void onSuccess(ResponseDefaultExtendsBean response) {
                        getView().showSuccessResult();
                    }

                    @Override
                    public void onFailure(Throwable t) {

                    }
                }
        );
    }

    /**
     * Get pre Meeting add date Tpls.
     */
    public void getPreMeetingAddDate() {
        // The date query uses its own map, getRequestDateHashMap, separate from the one the list
        // request uses.
        getData(dataManager.getPreMeetingAddDate(getView().getRequestDateHashMap()),
                new BaseDatabridge<ResponseGetPreMeetingDateBean>() {

                    @Override
                    public void onSuccess(ResponseGetPreMeetingDateBean response) {
                        getView().showSuccessDateResult(response);
                    }

                    @Override
                    public void onFailure(Throwable t) {

                    }
                }
        );
    }

    /**
     * Get PreMeeting List By ID.
     */
    public void getPreMeetingTplsByID() {
        // Here the view returns the ID as a Map<String, Object>. Unlike in getPreMeetingTpls, the
        // response is forwarded without checking its status.
        getData(dataManager.getPreMeetingTplsByID(getView().getPreMeetingTplsID()),
                new BaseDatabridge<ResopnsePreMeetingTplsByIDBean>() {

                    @Override
                    public void onSuccess(ResopnsePreMeetingTplsByIDBean response) {
                        getView().showSuccessResultPreMeetingByID(response);
                    }

                    @Override
                    public void onFailure(Throwable t) {

                    }
                }
        );
    }


    /**
     * Pre meeting post pic.
     */
    public void preMeetingPostPic() {
        // The picture parts come from getRequestPartPic, separate from the parts the add request
        // sends.
        getData(dataManager.preMeetingPostPic(getView().getRequestPartPic()),
                new BaseDatabridge<ResponseOnePictureBean>() {

                    @Override
                    public void onSuccess(ResponseOnePictureBean response) {
                        getView().showSuccessPicResult(response);
                    }

                    @Override
                    public void onFailure(Throwable t) {

                    }
                }, false
        );
    }

}
