/*
 * Wraps one RetrofitService obtained from RetrofitHelper and gives each server call its own public
 * method, which returns the rx Observable that the service produces. Most methods pass their
 * arguments straight through. Callers therefore build the query maps, request beans, plain strings
 * or multipart part lists themselves and subscribe to the result. Nothing here adds threading,
 * error handling, retries or caching. A few methods differ: they pull the "id" entry out of a map
 * and pass it separately, forward only that entry, or choose between two service calls by the id
 * value and return null for any other id. Whichever constructor runs sets the service reference,
 * and every call on the instance shares it.
 */
package com.gartania.asbm.base.networkrequests.manager;

import android.content.Context;

import com.veldelia.safe.riskpointmanagement.bean.ResponseTszyConfigBean;
import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.base.basemvp.mvp.bean.ResponseOnePictureBean;
import com.gartania.asbm.base.networkrequests.RetrofitHelper;
import com.gartania.asbm.base.networkrequests.RetrofitService;
import com.gartania.asbm.emergencymanager.bean.EmergencyCardModel;
import com.gartania.asbm.emergencymanager.bean.EmergencyCompanysModel;
import com.gartania.asbm.emergencymanager.bean.EmergencyContentModel;
import com.gartania.asbm.emergencymanager.bean.EmergencyLinkInfoBean;
import com.gartania.asbm.emergencymanager.bean.EmergencyMaterialModel;
import com.gartania.asbm.emergencymanager.bean.EmergencyPlanFileModel;
import com.gartania.asbm.emergencymanager.bean.EmergencyPlanModel;
import com.gartania.asbm.emergencymanager.bean.EmergencyRecordModel;
import com.gartania.asbm.emergencymanager.bean.JobListModel;
import com.gartania.asbm.emergencymanager.bean.LinkInfoBean;
import com.gartania.asbm.emergencymanager.bean.RequestEditEmergencyBean;
import com.gartania.asbm.emergencymanager.bean.RequestSubmitEmergencyBean;
import com.gartania.asbm.emergencymanager.bean.ResponseContactsListBean;
import com.gartania.asbm.emergencymanager.bean.ResponseEmergenciesListBean;
import com.gartania.asbm.emergencymanager.bean.ResponseViewEmergencyBean;
import com.gartania.asbm.enterprisedistributionstatistics.bean.ResponseCountyCompanyBean;
import com.gartania.asbm.enterprisedistributionstatistics.bean.ResponseTwonCompanyBean;
import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.analysis.ResponseStaticAnalysisEquipmentBean;
import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.bean.ResponseEquipmentManagerBean;
import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.bean.ResponseEquipmentTypeBean;
import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.bean.ResponseViewEquipmentBean;
import com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.bean.ResponseDangerDispoaslBean;
import com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.bean.ResponseOverviewBean;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.RequestHiddenTroubleAcceptBean;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.RequestHiddenTroubleRectificationBean;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.ResponseHiddenTroubleBean;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.ResponseHiddenTroubleInfoBean;
import com.gartania.asbm.hiddentroublemanagement.postsafetyriskmanagement.ResponsePostSafetyRiskManageBean;
import com.gartania.asbm.hiddentroublemanagement.postsafetyriskmanagement.ResponseRoleListBean;
import com.gartania.asbm.hiddentroublemanagement.safeproduction.bean.ResponseStaticAnalysisBean;
import com.gartania.asbm.hiddentroublemanagement.statisticanalysis.bean.ResponseAccidentBean;
import com.gartania.asbm.hiddentroublemanagement.statisticanalysis.bean.ResponseHiddenBean;
import com.gartania.asbm.meetingmanager.GovernmentSide.bean.RequestSubCompanyBean;
import com.gartania.asbm.meetingmanager.GovernmentSide.bean.ResponseGetTownsListBean;
import com.gartania.asbm.meetingmanager.GovernmentSide.bean.ResponseSubCompanysBean;
import com.gartania.asbm.meetingmanager.bean.ResponseGetMeetingBean;
import com.gartania.asbm.meetingmanager.bean.ResponseGetMeetingListBean;
import com.gartania.asbm.meetingmanager.bean.ResponseVerificationConflictsBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResopnsePreMeetingTplsByIDBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseAddressBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseCheckContentLibraryChooseBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseGetEmployeesBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseGetItemBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseGetPreMeetingDateBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponsePreMeetingTplsBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseTeachingPlans;
import com.gartania.asbm.meetingmanager.scheduling.bean.DeleteMeetingArrangementsBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.RequestCardTemplatesContentBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.RequestClassMeetingTrainingAddBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.RequestEmergencyCardCopyOtherSourceBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.RequestMeetingArrangementsBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.RequestPhysicalExaminationCopyOtherSourceBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.RequestUpdateCardTemplatesContentBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseCardDetailBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseCardTemplatesListBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseClassMeetingTrainingAddTagBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseClassMeetingTrainingBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseClassMeetingTrainingTagBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseClassesBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseEmergencyCardCopyOtherSourceAllIDBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseEmergencyCardCopyOtherSourceBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseEmergencyContentDetailBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseGetMeetingArrangementsBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseGetUnEditableDateBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponsePhysicalExaminationCopyOtherSourceBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseShowScheduleTimeBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseUploadFileBean;
import com.gartania.asbm.personmanage.bean.RequestLoginBean;
import com.gartania.asbm.personmanage.bean.ResponseGetClassIDByUserBean;
import com.gartania.asbm.personmanage.bean.ResponseGetPreWarnCountBean;
import com.gartania.asbm.personmanage.bean.ResponseGetVerificationCodeBean;
import com.gartania.asbm.personmanage.bean.ResponseGetVersionBean;
import com.gartania.asbm.personmanage.bean.ResponseIndexBean;
import com.gartania.asbm.personmanage.bean.ResponseLoginBean;
import com.gartania.asbm.personmanage.bean.ResponseMainNavigationBean;
import com.gartania.asbm.personmanage.bean.ResponseNewSessionBean;
import com.gartania.asbm.personmanage.bean.ResponsePreWarnListBean;
import com.gartania.asbm.personmanage.bean.ResponseVerficationVerificationCodeBean;
import com.gartania.asbm.personmanage.bean.ResponseVersionUpdateBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ChooseMultiAndSingleJobBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.JobPhysicalManagerModel;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.PhysicaCotentlListModel;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.PhysicalListModel;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.RequestAddPostPhysicalExaminationCardBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.RequestCardTemplatesBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.RequestEditPostPhysicalExaminationCardBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseAdminPhysicalExaminationCardsBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseCardTemplatesBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseCompanyDevicesBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseDeteailsPhysicalExaminationCardDayListBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseDeteailsPhysicalExaminationCardMonthListBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseDeteailsPhysicalExaminationCardSeasonListBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseDeteailsPhysicalExaminationCardWeekListBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseDeteailsPhysicalExaminationCardYearListBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponsePhysicalExaminationCardInfoBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponsePhysicalExaminationContentLibraryBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseShowRolesListBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.UserMultiModel;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.UserSingleModel;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean.RequestPhysicalExaminationCardPostBean;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean.ResponseCardListBean;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean.ResponseFlagBean;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean.ResponsePhysicalExaminationCardEditInfoBean;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean.ResponsePhysicalExaminationCardListBean;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean.ResponsePhysicalExaminationCardPostInfoBean;
import com.gartania.asbm.startupcard.report.bean.RequestAddAnalysisDataBean;
import com.gartania.asbm.startupcard.report.bean.RequestCheckAndAcceptBean;
import com.gartania.asbm.startupcard.report.bean.RequestNickNameBean;
import com.gartania.asbm.startupcard.report.bean.RequestStartUpSaveBean;
import com.gartania.asbm.startupcard.report.bean.ResponseAuditDetailsBean;
import com.gartania.asbm.startupcard.report.bean.ResponseCheckAcceptContentBean;
import com.gartania.asbm.startupcard.report.bean.ResponseDepartmentBean;
import com.gartania.asbm.startupcard.report.bean.ResponseDepartmentWorkerBean;
import com.gartania.asbm.startupcard.report.bean.ResponseHeaderBean;
import com.gartania.asbm.startupcard.report.bean.ResponseLeadPersonInfoBean;
import com.gartania.asbm.startupcard.report.bean.ResponseNickNamesBean;
import com.gartania.asbm.startupcard.report.bean.ResponsePostStartUpCardBean;
import com.gartania.asbm.startupcard.report.bean.ResponseProjectReportStartUpCardBean;
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasuresBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardListBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardRecordBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
import com.gartania.asbm.startupcard.report.bean.ResponseThirdCompanyListBean;
import com.gartania.asbm.startupcard.report.bean.ResponseThirdWorkListBean;
import com.gartania.asbm.startupcard.report.bean.ResponseUploadStatusBean;
import com.gartania.asbm.startupcard.review.bean.ResponseStartUpCardExamineBean;
import com.gartania.asbm.startupcard.review.bean.ResponseStartUpCardReviewListBean;
import com.gartania.asbm.statisticalanalysis.emergencycard.bean.ResponseEmergencyCardStaticalCompanyBean;
import com.gartania.asbm.statisticalanalysis.meetingmanage.bean.ResponseMeetingStaticalCompanyBean;
import com.gartania.asbm.statisticalanalysis.physicalexaminationcard.bean.ResponsePhysicalExaminationCardStaticalCompanyBean;
import com.gartania.asbm.statisticalanalysis.physicalexaminationcard.bean.ResponseStaticalTownPhysicalCardRoleListBean;
import com.gartania.asbm.statisticalanalysis.publicclass.bean.ResponseMainStaticalCountyEmergencyBean;
import com.gartania.asbm.statisticalanalysis.publicclass.bean.ResponseMainStaticalCountyMeetingBean;
import com.gartania.asbm.statisticalanalysis.publicclass.bean.ResponseMainStaticalCountyPhysicalBean;
import com.gartania.asbm.statisticalanalysis.publicclass.bean.ResponseMainStaticalCountyStartUpCardBean;
import com.gartania.asbm.statisticalanalysis.publicclass.bean.ResponseMainStaticalTownEmergencyCardBean;
import com.gartania.asbm.statisticalanalysis.publicclass.bean.ResponseMainStaticalTownEmergencyCardCompanyListBean;
import com.gartania.asbm.statisticalanalysis.publicclass.bean.ResponseMainStaticalTownMeetingCardBean;
import com.gartania.asbm.statisticalanalysis.publicclass.bean.ResponseMainStaticalTownPhysicalBean;
import com.gartania.asbm.statisticalanalysis.publicclass.bean.ResponseMainStaticalTownPhysicalCardCompanyListBean;
import com.gartania.asbm.statisticalanalysis.publicclass.bean.ResponseMainStaticalTownPostCardCardCompanyListBean;
import com.gartania.asbm.statisticalanalysis.publicclass.bean.ResponseMainStaticalTownStartCardBean;
import com.gartania.asbm.statisticalanalysis.startupcard.bean.ResponseStartCardStaticalCompanyBean;
import com.gartania.asbm.workearlywarningreminder.bean.RequestWorkEarlyWariningReminderBean;
import com.gartania.asbm.workearlywarningreminder.bean.ResponseViewWorkEarlyWaringReminderBean;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import rx.Observable;

public class DataManager {

    /**
     * This is the class's only state. Either constructor assigns it, every method reads it, and
     * nothing in this class reassigns it afterwards, so all calls made through one instance go
     * through the same service object.
     */
    private RetrofitService mRetrofitService;

    /**
     * Asks RetrofitHelper for a helper built from the context alone, with no base URL given here,
     * and keeps only the service it returns. The context is used in this line and is not stored in
     * a field.
     */
    public DataManager(Context mContext) {
        mRetrofitService = RetrofitHelper.getInstance(mContext).getServer();
    }

    /**
     * Same as the one-argument constructor, except that baseUrl goes to RetrofitHelper as well.
     * The string is not checked here, so a null or malformed URL shows up wherever RetrofitHelper
     * uses it, not in this class.
     */
    public DataManager(Context mContext, String baseUrl) {
        mRetrofitService = RetrofitHelper.getInstance(mContext, baseUrl).getServer();
    }

    /**
     * 登录模块
     */
    public Observable<ResponseLoginBean> login(RequestLoginBean params) {
        // The login bean reaches the service unchanged. Nothing here inspects its fields, so the
        // caller or the server must validate them.
        return mRetrofitService.login(params);
    }

    public Observable<ResponseGetVerificationCodeBean> getVerificationCode(Map<String, String> map) {
        // The map's entries become whatever request parameters the service method defines. An
        // empty map is forwarded empty, and a null map is passed on as null rather than replaced.
        return mRetrofitService.getVerificationCode(map);
    }

    public Observable<ResponseVerficationVerificationCodeBean> verificationVerificationCode(Map<String, String> map) {
        // This class keeps no state between getVerificationCode and this check. Anything that
        // links the two requests must travel in the map the caller builds.
        return mRetrofitService.verificationVerificationCode(map);
    }

    public Observable<ResponseDefaultBean> resetPassword(Map<String, String> map) {
        // Returns the shared default response bean, like most of the write-style calls below, so
        // callers read the outcome from that common shape rather than from a dedicated type.
        return mRetrofitService.resetPassword(map);
    }

    /**
     * 首页菜单
     */
    public Observable<ResponseGetClassIDByUserBean> getClassIDSuccessResult(Map<String,String> map){
        // The Java method name and the service method name match here, as they do in most
        // forwarders. Later comments mark the places where the two names differ, so they can be
        // kept in step when either side is renamed.
        return mRetrofitService.getClassIDSuccessResult(map);
    }
    public Observable<ResponseGetPreWarnCountBean> getPreWarnCount(String id) {
        // Takes a bare id string rather than a map. The string goes to the service unchanged, so
        // an empty or null id is left for the service to handle.
        return mRetrofitService.getPreWarnCount(id);
    }

    public Observable<ResponseIndexBean> getIndex(Map<String, String> map) {
        // The returned Observable is the service's own with no scheduler applied, so the
        // subscriber decides which threads the work and the callback run on.
        return mRetrofitService.getIndex(map);
    }

    public Observable<ResponseNewSessionBean> getNewSession(Map<String, String> map) {
        // Nothing from the returned bean is stored or reused by this class, so any session value
        // in it must be kept by the caller.
        return mRetrofitService.getNewSession(map);
    }

    /**
     * 开工审核
     */

    public Observable<ResponseStartUpCardReviewListBean> getStartUpCardReviewList(Map<String, String> map) {
        // The review list query and the status change below are independent calls. Nothing here
        // orders them, so a caller that refreshes the list after changing a status must chain the
        // two Observables itself.
        return mRetrofitService.getStartUpCardReviewList(map);
    }

    public Observable<ResponseDefaultBean> startUpCardChangeStatus(Map<String, String> map) {
        // Returns only the default bean, not the updated record, so the new status is seen only by
        // querying the list again.
        return mRetrofitService.startUpCardChangeStatus(map);
    }


    /**
     * 图片上传
     */
    public Observable<ResponseUploadStatusBean> uploadPicture(List<MultipartBody.Part> list) {
        // Takes multipart parts the caller has already built, for example one part per picture.
        // The list is handed over as is, so part names, content types and order are all set by the
        // caller.
        return mRetrofitService.uploadPicture(list);
    }

    /**
     * 开工审核、审核模块
     */
    public Observable<ResponseStartUpCardExamineBean> getStartUpCardExamine(Map<String, String> map) {
        // The map is forwarded unchanged, and the response type differs from the review list above
        // even though both take the same map shape.
        return mRetrofitService.getStartUpCardExamine(map);
    }

    /**
     * 开工审核、信息填报模块
     */
    public Observable<ResponseStartUpCardListBean> getStartUpCardPostList(Map<String, String> map) {
        // This call and the copy and record calls that follow all take a string map. They differ
        // only in the service method they call and the response type they return.
        return mRetrofitService.getStartUpCardPostList(map);
    }

    public Observable<ResponseDefaultBean> getStartUpCardCopy(Map<String, String> map) {
        // Returns only the default bean. A caller that needs the resulting data must request it
        // with another call, such as the list or record query.
        return mRetrofitService.getStartUpCardCopy(map);
    }

    public Observable<ResponseStartUpCardRecordBean> getStartUpCardRecord(Map<String, String> map) {
        // The map is forwarded unchanged, and the record bean comes straight from the service.
        return mRetrofitService.getStartUpCardRecord(map);
    }

    public Observable<ResponseStartUpThirdCompanyBean> getThirdCompany(Map<String, String> map) {
        // The single-company lookup and the company-list lookup below take the same map shape but
        // use separate service methods and response beans.
        return mRetrofitService.getThirdCompany(map);
    }

    public Observable<ResponseThirdCompanyListBean> getThirdCompanyList(Map<String, String> map) {
        return mRetrofitService.getThirdCompanyList(map);
    }

    public Observable<ResponseDefaultBean> addThirdCompany(Map<String, String> map) {
        // The add, save and delete calls in this block return the default bean. None of them
        // returns the record it created or changed.
        return mRetrofitService.addThirdCompany(map);
    }

    public Observable<ResponseDefaultBean> saveLeadPersonInfo(Map<String, String> map) {
        return mRetrofitService.saveLeadPersonInfo(map);
    }

    public Observable<ResponseHeaderBean> getLeadPersonInfo(Map<String, String> map) {
        // Returns a header bean, not a lead-person bean. A second lookup, leaderPersonInfo below,
        // calls another service method and returns ResponseLeadPersonInfoBean.
        return mRetrofitService.getLeadPersonInfo(map);
    }

    public Observable<ResponseStartUpThirdCompanyWorkerBean> getCompanyWorker(Map<String, String> map) {
        // The map is forwarded unchanged to the worker query.
        return mRetrofitService.getCompanyWorker(map);
    }

    public Observable<ResponsePostStartUpCardBean> postSaveStartUpCard(RequestStartUpSaveBean map) {
        // Takes a typed request bean. putSaveStartUpCard below takes the same bean type and
        // returns the same response type but calls a different service method, so the caller
        // chooses between the two.
        return mRetrofitService.postSaveStartUpCard(map);
    }

    public Observable<ResponseDefaultBean> setField(Map<String, String> map) {
        // The map goes through as is, so the fields affected are whatever keys the caller puts in
        // it.
        return mRetrofitService.setField(map);
    }

    public Observable<ResponseDefaultBean> addWorker(Map<String, String> map) {
        return mRetrofitService.addWorker(map);
    }

    public Observable<ResponseThirdWorkListBean> getWorkerList(Map<String, Object> map) {
        // Unlike its neighbours, this takes Object values, so callers may put non-string values
        // such as numbers into the map. They reach the service without any cast or conversion
        // here.
        return mRetrofitService.getWorkerList(map);
    }

    public Observable<ResponseDefaultBean> deleteWorker(Map<String, String> map) {
        // Unlike the emergency delete calls further down, this delete and deleteCompany pass the
        // whole map and do not pull an id out of it.
        return mRetrofitService.deleteWorker(map);
    }

    public Observable<ResponseDefaultBean> deleteCompany(Map<String, String> map) {
        return mRetrofitService.deleteCompany(map);
    }


    /**
     * Shares its request and response types with postSaveStartUpCard above; the only difference is
     * the service method it calls.
     */
    public Observable<ResponsePostStartUpCardBean> putSaveStartUpCard(RequestStartUpSaveBean map) {
        return mRetrofitService.putSaveStartUpCard(map);
    }

    /**
     * The map is forwarded unchanged, and the project-report bean comes straight from the service.
     */
    public Observable<ResponseProjectReportStartUpCardBean> postProjectReport(Map<String, String> map) {
        return mRetrofitService.postProjectReport(map);
    }

    /**
     * Returns ResponseLeadPersonInfoBean, unlike getLeadPersonInfo above, although both take a
     * string map.
     */
    public Observable<ResponseLeadPersonInfoBean> leaderPersonInfo(Map<String, String> map) {
        return mRetrofitService.leaderPersonInfo(map);
    }

    /**
     * The parameter is named map but is a typed RequestNickNameBean, which is forwarded unchanged.
     */
    public Observable<ResponseNickNamesBean> nicknames(RequestNickNameBean map) {
        return mRetrofitService.nicknames(map);
    }


    /**
     * The department query and the department-worker query below are separate calls. Any
     * department id the second one needs has to be copied into its map by the caller.
     */
    public Observable<ResponseDepartmentBean> getDepartment(Map<String, String> map) {
        return mRetrofitService.getDepartment(map);
    }

    public Observable<ResponseDepartmentWorkerBean> getDepartmentWorker(Map<String, String> map) {
        return mRetrofitService.getDepartmentWorker(map);
    }

    /**
     * getClassesFuzzy below returns the same ResponseClassesBean through a different service
     * method, so callers can handle both results with the same code.
     */
    public Observable<ResponseClassesBean> getClasses(Map<String, String> map) {
        return mRetrofitService.getClasses(map);
    }

    /**
     * Takes only an id string and returns the default bean. No map is involved.
     */
    public Observable<ResponseDefaultBean> getChangeInfoStatus(String id) {
        return mRetrofitService.getChangeInfoStatus(id);
    }

    /**
     * Same response type as getClasses. Only the service method differs, so the matching behaviour
     * is decided by the service, not here.
     */
    public Observable<ResponseClassesBean> getClassesFuzzy(Map<String, String> map) {
        return mRetrofitService.getClassesFuzzy(map);
    }

    /**
     * 体检卡模块
     */
    public Observable<ResponsePhysicalExaminationCopyOtherSourceBean> physicalExaminationCopyOtherSourceList(Map<String, String> map) {
        // The list query takes a map, while the copy call below takes a typed request bean. Any
        // selection from the list reaches that bean only through the caller.
        return mRetrofitService.physicalExaminationCopyOtherSourceList(map);
    }

    public Observable<ResponseDefaultBean> physicalExaminationCopyOtherSource(RequestPhysicalExaminationCopyOtherSourceBean requestPhysicalExaminationCopyOtherSourceBean) {
        return mRetrofitService.physicalExaminationCopyOtherSource(requestPhysicalExaminationCopyOtherSourceBean);
    }

    /**
     * 应急卡模块
     */
    public Observable<ResponseEmergencyCardCopyOtherSourceBean> emergencyCardCopyOtherSourceList(Map<String, String> map) {
        // This call and the two that follow share no state in this class. Ids returned by one
        // reach the next only if the caller copies them into the next request.
        return mRetrofitService.emergencyCardCopyOtherSourceList(map);
    }

    public Observable<ResponseEmergencyCardCopyOtherSourceAllIDBean> emergencyCardCopyOtherSourceGetAllID(Map<String, String> map) {
        // Returns an id bean rather than a list bean, through its own service method.
        return mRetrofitService.emergencyCardCopyOtherSourceGetAllID(map);
    }

    public Observable<ResponseDefaultBean> emergencyCardCopyOtherSource(RequestEmergencyCardCopyOtherSourceBean bean) {
        // Forwards the typed copy request unchanged and returns the default bean.
        return mRetrofitService.emergencyCardCopyOtherSource(bean);
    }

    /**
     * 班前会-----安排
     */
    public Observable<ResponseDefaultBean> meetingArrangements(RequestMeetingArrangementsBean Bean) {
        return mRetrofitService.meetingArrangements(Bean);
    }

    /**
     * Returns a conflicts bean. The caller must inspect it and decide whether to go on to
     * meetingArrangements, since nothing here blocks the save.
     */
    public Observable<ResponseVerificationConflictsBean> verificationConflicts(RequestMeetingArrangementsBean bean) {
        return mRetrofitService.verificationConflicts(bean);
    }

    /**
     * Takes the nested DateBean type of ResponseGetMeetingArrangementsBean, the same type
     * editMeetingArrangements sends. One object fetched through getMeetingArrangements can
     * therefore be checked and then saved.
     */
    public Observable<ResponseVerificationConflictsBean> verificationConflictsEditToday(ResponseGetMeetingArrangementsBean.DateBean bean) {
        return mRetrofitService.verificationConflictsEditToday(bean);
    }

    /**
     * The map is forwarded unchanged, and the response bean's nested DateBean type is what the
     * edit and edit-check calls accept.
     */
    public Observable<ResponseGetMeetingArrangementsBean> getMeetingArrangements(Map<String, String> map) {
        return mRetrofitService.getMeetingArrangements(map);
    }

    /**
     * The service's deleteMeetingArrangements is overloaded. This method calls the bean overload,
     * while deletePreMeetings further down calls the String overload.
     */
    public Observable<ResponseDefaultBean> deleteMeetingArrangements(DeleteMeetingArrangementsBean bean) {
        return mRetrofitService.deleteMeetingArrangements(bean);
    }

    /**
     * Takes a single string that goes to the service unchanged. Its format is entirely the
     * caller's responsibility.
     */
    public Observable<ResponseDefaultBean> deleteCardContent(String requestBody) {
        return mRetrofitService.deleteCardContent(requestBody);
    }

    /**
     * The map is forwarded unchanged, and the default bean is returned.
     */
    public Observable<ResponseDefaultBean> deletePicture(Map<String, String> map) {
        return mRetrofitService.deletePicture(map);
    }

    /**
     * Sends the same DateBean type that verificationConflictsEditToday checks. Nothing here runs
     * that check first.
     */
    public Observable<ResponseDefaultBean> editMeetingArrangements(ResponseGetMeetingArrangementsBean.DateBean bean) {
        return mRetrofitService.editMeetingArrangements(bean);
    }

    /**
     * 班前会--自动提交
     */
    public Observable<ResponseGetMeetingBean> getMeetings(String requestBody) {
        return mRetrofitService.getMeetings(requestBody);
    }

    /**
     * The map is forwarded unchanged, and the list bean comes straight from the service.
     */
    public Observable<ResponseGetMeetingListBean> getMeetingsList(Map<String, String> map) {
        return mRetrofitService.getMeetingsList(map);
    }

    /**
     * Addresses are added, edited and listed with maps but deleted with a single string
     * (deleteAddresses below), so the caller formats that string itself.
     */
    public Observable<ResponseDefaultBean> addAddresses(Map<String, String> map) {
        return mRetrofitService.addAddresses(map);
    }

    public Observable<ResponseDefaultBean> editAddresses(Map<String, String> map) {
        return mRetrofitService.editAddresses(map);
    }

    /**
     * Returns the address bean from the service, with no filtering or caching in this class.
     */
    public Observable<ResponseAddressBean> getAllAddresses(Map<String, String> map) {
        return mRetrofitService.getAllAddresses(map);
    }

    /**
     * The string is passed on unchanged.
     */
    public Observable<ResponseDefaultBean> deleteAddresses(String requestBody) {
        return mRetrofitService.deleteAddresses(requestBody);
    }

    /**
     * Both this and deleteCheckItem take a string with the parameter name as it stands and pass it
     * on unchanged.
     */
    public Observable<ResponseDefaultBean> deleteItem(String requetBody) {
        return mRetrofitService.deleteItem(requetBody);
    }

    public Observable<ResponseDefaultBean> deleteCheckItem(String requetBody) {
        return mRetrofitService.deleteCheckItem(requetBody);
    }

    /**
     * The map is forwarded unchanged to the item query.
     */
    public Observable<ResponseGetItemBean> getItem(Map<String, String> map) {
        return mRetrofitService.getItem(map);
    }

    /**
     * 应急卡管理
     */
    public Observable<EmergencyCardModel> getEmergencyList(Map<String, String> map) {
        return mRetrofitService.getEmergencyList(map);
    }

    /**
     * The map is forwarded unchanged, and JobListModel is returned as the service gives it.
     */
    public Observable<JobListModel> getJobList(Map<String, String> map) {
        return mRetrofitService.getJobList(map);
    }

    /**
     * Submit and edit use different typed beans, RequestSubmitEmergencyBean and
     * RequestEditEmergencyBean, and both return the default bean.
     */
    public Observable<ResponseDefaultBean> submitEmergency(RequestSubmitEmergencyBean bean) {
        return mRetrofitService.submitEmergency(bean);
    }

    public Observable<ResponseDefaultBean> editEmergency(RequestEditEmergencyBean bean) {
        return mRetrofitService.editEmergency(bean);
    }

    /**
     * Reads "id" from the map and passes it as a separate first argument along with the whole map.
     * For example, {"id":"15","type":"a"} becomes deleteEmergency("15", the same map), so the id
     * is sent twice. A missing key gives a null first argument, and a null map throws
     * NullPointerException here before any request is built.
     */
    public Observable<ResponseDefaultBean> deleteEmergency(Map<String, String> map) {
        return mRetrofitService.deleteEmergency(map.get("id"), map);
    }

    /**
     * The map is forwarded unchanged, and the content model comes straight from the service.
     */
    public Observable<EmergencyContentModel> getEmergencyContentList(Map<String, String> map) {
        return mRetrofitService.getEmergencyContentList(map);
    }

    /**
     * The map is forwarded unchanged to the content-detail query.
     */
    public Observable<ResponseEmergencyContentDetailBean> getEmergencyContentDetail(Map<String, String> map) {
        return mRetrofitService.getEmergencyContentDetail(map);
    }

    /**
     * This method and addEmergencyContent2 below have identical signatures but call separate
     * service methods. The caller chooses which one to use, since nothing here picks between them.
     */
    public Observable<ResponseDefaultBean> addEmergencyContent(Map<String, String> map) {
        return mRetrofitService.addEmergencyContent(map);
    }

    public Observable<ResponseDefaultBean> addEmergencyContent2(Map<String, String> map) {
        return mRetrofitService.addEmergencyContent2(map);
    }

    /**
     * editEmergencyContent, editEmergencyContent2 and editEmergencyContent3 share one signature
     * and each calls its own service method. Renaming one side needs the matching change on the
     * other.
     */
    public Observable<ResponseDefaultBean> editEmergencyContent(Map<String, String> map) {
        return mRetrofitService.editEmergencyContent(map);
    }

    public Observable<ResponseDefaultBean> editEmergencyContent2(Map<String, String> map) {
        return mRetrofitService.editEmergencyContent2(map);
    }

    public Observable<ResponseDefaultBean> editEmergencyContent3(Map<String, String> map) {
        return mRetrofitService.editEmergencyContent3(map);
    }

    /**
     * The map is forwarded unchanged, and the plan model comes straight from the service.
     */
    public Observable<EmergencyPlanModel> getEmergencyPlanList(Map<String, String> map) {
        return mRetrofitService.getEmergencyPlanList(map);
    }

    /**
     * Uses the same id-extraction pattern as deleteEmergency: map.get("id") becomes the first
     * argument and the full map is the second. A map without "id" still sends a request, with null
     * as the first argument.
     */
    public Observable<ResponseDefaultBean> deleteEmergencyPlan(Map<String, String> map) {
        return mRetrofitService.deleteEmergencyPlan(map.get("id"), map);
    }

    /**
     * Same pattern again: the "id" value is passed separately and the whole map is still
     * forwarded.
     */
    public Observable<ResponseDefaultBean> deleteEmergencyContent(Map<String, String> map) {
        return mRetrofitService.deleteEmergencyContent(map.get("id"), map);
    }

    /**
     * The map is forwarded unchanged, and the file model comes straight from the service.
     */
    public Observable<EmergencyPlanFileModel> getEmergencyPlanFileList(Map<String, String> map) {
        return mRetrofitService.getEmergencyPlanFileList(map);
    }

    /**
     * Returns LinkInfoBean, while adding and editing links below use EmergencyLinkInfoBean.
     */
    public Observable<LinkInfoBean> getLinkInfo(Map<String, String> map) {
        return mRetrofitService.getLinkInfo(map);
    }

    /**
     * This method and the two that follow each take a caller-built multipart list and call
     * separate service methods. Text fields must be wrapped as parts by the caller, because no map
     * is accepted.
     */
    public Observable<ResponseDefaultBean> addEmergencyPlan(List<MultipartBody.Part> list) {
        return mRetrofitService.addEmergencyPlan(list);
    }

    public Observable<ResponseDefaultBean> addAnotherEmergencyPlan(List<MultipartBody.Part> list) {
        return mRetrofitService.addAnotherEmergencyPlan(list);
    }

    public Observable<ResponseDefaultBean> addAnotherEmergencyPlanItem(List<MultipartBody.Part> list) {
        return mRetrofitService.addAnotherEmergencyPlanItem(list);
    }

    /**
     * Add and edit take the same EmergencyLinkInfoBean type. Which service method runs depends
     * only on which of the two the caller invokes.
     */
    public Observable<ResponseDefaultBean> addEmergencyLink(EmergencyLinkInfoBean bean) {
        return mRetrofitService.addEmergencyLink(bean);
    }

    public Observable<ResponseDefaultBean> editEmergencyLink(EmergencyLinkInfoBean bean) {
        return mRetrofitService.editEmergencyLink(bean);
    }

    /**
     * Pulls "id" out of the map like the other emergency deletes and also forwards the full map.
     */
    public Observable<ResponseDefaultBean> deleteEmergencyPlanFile(Map<String, String> map) {
        return mRetrofitService.deleteEmergencyPlanFile(map.get("id"), map);
    }

    /**
     * The map is forwarded unchanged, and the record model comes straight from the service.
     */
    public Observable<EmergencyRecordModel> getEmergencyRecordList(Map<String, String> map) {
        return mRetrofitService.getEmergencyRecordList(map);
    }

    /**
     * Records are added with multipart parts, so any files and fields arrive already packed by the
     * caller.
     */
    public Observable<ResponseDefaultBean> addEmergencyRecord(List<MultipartBody.Part> list) {
        return mRetrofitService.addEmergencyRecord(list);
    }

    /**
     * Same id-extraction pattern: map.get("id") first, then the whole map.
     */
    public Observable<ResponseDefaultBean> deleteEmergencyRecord(Map<String, String> map) {
        return mRetrofitService.deleteEmergencyRecord(map.get("id"), map);
    }

    /**
     * Returns EmergencyRecordModel, the same type as getEmergencyRecordList, but calls a different
     * service method.
     */
    public Observable<EmergencyRecordModel> getEmergencyRecordFileList(Map<String, String> map) {
        return mRetrofitService.getEmergencyRecordFileList(map);
    }

    /**
     * Same id-extraction pattern as the other emergency deletes.
     */
    public Observable<ResponseDefaultBean> deleteEmergencyRecordFile(Map<String, String> map) {
        return mRetrofitService.deleteEmergencyRecordFile(map.get("id"), map);
    }

    /**
     * The map is forwarded unchanged, and the material model comes straight from the service.
     */
    public Observable<EmergencyMaterialModel> getEmergencyMaterialList(Map<String, String> map) {
        return mRetrofitService.getEmergencyMaterialList(map);
    }

    /**
     * Same id-extraction pattern: the "id" value is passed first and the full map second. A null
     * map fails here with NullPointerException.
     */
    public Observable<ResponseDefaultBean> deleteEmergencyMaterial(Map<String, String> map) {
        return mRetrofitService.deleteEmergencyMaterial(map.get("id"), map);
    }

    /**
     * Edit and add below take plain maps and return the default bean. The created or changed
     * material is not returned.
     */
    public Observable<ResponseDefaultBean> editEmergencyMaterial(Map<String, String> map) {
        return mRetrofitService.editEmergencyMaterial(map);
    }

    public Observable<ResponseDefaultBean> addEmergencyMaterial(Map<String, String> map) {
        return mRetrofitService.addEmergencyMaterial(map);
    }

    /**
     * The map is forwarded unchanged, and the companies model comes straight from the service.
     */
    public Observable<EmergencyCompanysModel> getEmergencyCompanys(Map<String, String> map) {
        return mRetrofitService.getEmergencyCompanys(map);
    }

    /**
     * 企业分布统计
     */
    public Observable<ResponseGetTownsListBean> getEmergencyTowns(Map<String, String> map) {
        return mRetrofitService.getEmergencyTowns(map);
    }

    /**
     * The parameter is named map but is a typed RequestSubCompanyBean, which is forwarded
     * unchanged.
     */
    public Observable<ResponseSubCompanysBean> getSubCompanys(RequestSubCompanyBean map) {
        return mRetrofitService.getSubCompanys(map);
    }

    public Observable<ResponseGetTownsListBean> getSubTowns(Map<String, String> map) {
        return mRetrofitService.getSubTowns(map);
    }

    /**
     * The map is forwarded unchanged, while getPreMeetingTplsByID below takes a single string.
     */
    public Observable<ResponsePreMeetingTplsBean> getPreMeetingTpls(Map<String, String> map) {
        return mRetrofitService.getPreMeetingTpls(map);
    }

    /**
     * 班前会--班组长
     */
    public Observable<ResopnsePreMeetingTplsByIDBean> getPreMeetingTplsByID(String requestBody) {
        return mRetrofitService.getPreMeetingTplsByID(requestBody);
    }

    /**
     * The Java name is plural, but it calls the service's singular addItem. editItems below
     * likewise calls editItem.
     */
    public Observable<ResponseDefaultBean> addItems(Map<String, String> requestBody) {
        return mRetrofitService.addItem(requestBody);
    }

    public Observable<ResponseDefaultBean> editItems(Map<String, String> requestBody) {
        return mRetrofitService.editItem(requestBody);
    }

    /**
     * The map is forwarded unchanged to the employee query.
     */
    public Observable<ResponseGetEmployeesBean> getEmployeesTypeCompany(Map<String, String> map) {
        return mRetrofitService.getEmployeesTypeCompany(map);
    }

    /**
     * The map is forwarded unchanged, while the delete below takes a single string.
     */
    public Observable<ResponseTeachingPlans> getTeacheringPlans(Map<String, String> map) {
        return mRetrofitService.getTeacheringPlans(map);
    }

    public Observable<ResponseDefaultBean> deleteTeachingPlans(String requestBody) {
        return mRetrofitService.deleteTeachingPlans(requestBody);
    }

    /**
     * Sends a typed training-add bean and returns the default bean.
     */
    public Observable<ResponseDefaultBean> addTrainingPlans(RequestClassMeetingTrainingAddBean requestBody) {
        return mRetrofitService.addTrainingPlans(requestBody);
    }

    /**
     * Returns ResponseUploadFileBean, while uploadPicture above returns ResponseUploadStatusBean,
     * though both take a multipart part list.
     */
    public Observable<ResponseUploadFileBean> uploadFile(List<MultipartBody.Part> list) {
        return mRetrofitService.uploadFile(list);
    }

    /**
     * The map is forwarded unchanged, and the training bean comes straight from the service.
     */
    public Observable<ResponseClassMeetingTrainingBean> getTrainingPlans(Map<String, String> map) {
        return mRetrofitService.getTrainingPlans(map);
    }

    /**
     * Returns a dedicated add-tag bean rather than the default bean, unlike most add calls in this
     * class.
     */
    public Observable<ResponseClassMeetingTrainingAddTagBean> addTrainingTag(Map<String, String> map) {
        return mRetrofitService.addTrainingTag(map);
    }

    public Observable<ResponseClassMeetingTrainingTagBean> getTrainingTag(Map<String, String> map) {
        return mRetrofitService.getTrainingTag(map);
    }

    /**
     * The lowercase "c" in the Java name matches the service method name, so both sides use it as
     * it stands.
     */
    public Observable<ResponseCheckContentLibraryChooseBean> getcheckContent(Map<String, String> map) {
        return mRetrofitService.getcheckContent(map);
    }

    public Observable<ResponseDefaultBean> editCheckContent(Map<String, String> map) {
        return mRetrofitService.editCheckContent(map);
    }

    public Observable<ResponseDefaultBean> editTrainingTag(Map<String, String> map) {
        return mRetrofitService.editTrainingTag(map);
    }

    /**
     * Takes Object values in the map, like getWorkerList, so non-string values reach the service
     * without conversion here.
     */
    public Observable<ResponseDefaultBean> editTrainingContent(Map<String, Object> map) {
        return mRetrofitService.editTrainingContent(map);
    }

    /**
     * The Java name has a lowercase "c", but it calls the service's addCheckContent with an
     * uppercase "C".
     */
    public Observable<ResponseDefaultBean> addcheckContent(Map<String, String> map) {
        return mRetrofitService.addCheckContent(map);
    }

    /**
     * The map is forwarded unchanged, and the default bean is returned.
     */
    public Observable<ResponseDefaultBean> addPreMeetingTimeSetting(Map<String, String> map) {
        return mRetrofitService.addPreMeetingTimeSetting(map);
    }

    /**
     * Takes a string and returns a schedule-time bean straight from the service.
     */
    public Observable<ResponseShowScheduleTimeBean> getScheduleMeetingTime(String requestBody) {
        return mRetrofitService.getScheduleMeetingTime(requestBody);
    }

    /**
     * The map is forwarded unchanged to the date query.
     */
    public Observable<ResponseGetPreMeetingDateBean> getPreMeetingAddDate(Map<String, String> map) {
        return mRetrofitService.getPreMeetingAddDate(map);
    }

    /**
     * Sends caller-built multipart parts. postPicture below and preMeetingPostPic further down
     * also take part lists.
     */
    public Observable<ResponseDefaultBean> addPreMeetingTeamLeader(List<MultipartBody.Part> list) {
        return mRetrofitService.addPreMeetingTeamLeader(list);
    }

    /**
     * Returns ResponseOnePictureBean, the same type preMeetingPostPic returns, though each calls
     * its own service method.
     */
    public Observable<ResponseOnePictureBean> postPicture(List<MultipartBody.Part> list) {
        return mRetrofitService.postPicture(list);
    }


    /**
     * The Java name refers to pre-meetings, but this calls the service's String overload of
     * deleteMeetingArrangements, not a separate service method.
     */
    public Observable<ResponseDefaultBean> deletePreMeetings(String requestBody) {
        return mRetrofitService.deleteMeetingArrangements(requestBody);
    }


    /**
     * The map is forwarded unchanged, while the delete below takes a single string.
     */
    public Observable<ResponseAdminPhysicalExaminationCardsBean> getAdminPhysicalExaminationCards(Map<String, String> map) {
        return mRetrofitService.getAdminPhysicalExaminationCards(map);
    }

    public Observable<ResponseDefaultBean> deleteAdminPhysicalExaminationCards(String requestBody) {
        return mRetrofitService.deleteAdminPhysicalExaminationCards(requestBody);
    }

    /**
     * Sends a ChooseMultiAndSingleJobBean and returns a roles-list bean.
     */
    public Observable<ResponseShowRolesListBean> showRolesList(ChooseMultiAndSingleJobBean requestPostBody) {
        return mRetrofitService.showRolesList(requestPostBody);
    }

    /**
     * Sends a typed add bean and returns the default bean.
     */
    public Observable<ResponseDefaultBean> addPostPhysicalExamination(RequestAddPostPhysicalExaminationCardBean requestPostBody) {
        return mRetrofitService.addPostPhysicalExamination(requestPostBody);
    }

    /**
     * Chooses the service method by the map's "id" value. "2070" calls getJobPhysicalList, "2004"
     * calls getJobPhysicalListGangwei, and the whole map is forwarded in both cases. Any other
     * value, or a missing key, returns null instead of an Observable, so callers must check for
     * null before subscribing. Because "2070".equals(...) is called on the literal, a missing id
     * does not throw here, but a null map does.
     */
    public Observable<JobPhysicalManagerModel> getJobPhysicalList(Map<String, String> map) {
        if ("2070".equals(map.get("id"))) {
            return mRetrofitService.getJobPhysicalList(map);
        } else if ("2004".equals(map.get("id"))) {
            return mRetrofitService.getJobPhysicalListGangwei(map);
        } else {
            // Reached for every id other than the two literals above, including "" and null.
            return null;
        }
    }

    /**
     * Uses the same id switch as getJobPhysicalList. For {"id":"2070"} it calls
     * getPhysicalListBuyManager, for {"id":"2004"} it calls getPhysicalListBuyJob, and for any
     * other id it returns null without calling the service.
     */
    public Observable<PhysicalListModel> getPhysicalList(Map<String, String> map) {
        if ("2070".equals(map.get("id"))) {
            return mRetrofitService.getPhysicalListBuyManager(map);
        } else if ("2004".equals(map.get("id"))) {
            return mRetrofitService.getPhysicalListBuyJob(map);
        } else {
            return null;
        }
    }

    /**
     * The single-role and multi-role queries take the same map shape but return different model
     * types from different service methods.
     */
    public Observable<UserSingleModel> getUserSingleRoles(Map<String, String> map) {
        return mRetrofitService.getUserSingleRoles(map);
    }

    public Observable<UserMultiModel> getUserMultiRoles(Map<String, String> map) {
        return mRetrofitService.getUserMultiRoles(map);
    }

    /**
     * The map is forwarded unchanged to the navigation query.
     */
    public Observable<ResponseMainNavigationBean> getNavigation(Map<String, String> map) {
        return mRetrofitService.getNavigation(map);
    }

    /**
     * Returns only the default bean. Anything the server sets as a result of this call is not
     * captured here.
     */
    public Observable<ResponseDefaultBean> webViewLogin(Map<String, String> map) {
        return mRetrofitService.webViewLogin(map);
    }

    /**
     * Forwards only map.get("id"), so every other entry in the map is dropped. For example,
     * {"id":"9","page":"1"} sends just "9". getPhysicalContentsubmit below forwards the whole map
     * instead.
     */
    public Observable<PhysicaCotentlListModel> getPhysicalContentUnsubmit(Map<String, String> map) {
        return mRetrofitService.getPhysicalContentUnsubmit(map.get("id"));
    }

    /**
     * Returns the same PhysicaCotentlListModel type as the unsubmitted query but passes the full
     * map.
     */
    public Observable<PhysicaCotentlListModel> getPhysicalContentsubmit(Map<String, String> map) {
        return mRetrofitService.getPhysicalContentsubmit(map);
    }


    /**
     * The map is forwarded unchanged to the devices query.
     */
    public Observable<ResponseCompanyDevicesBean> showCompanyDevices(Map<String, String> requestBody) {
        return mRetrofitService.showCompanyDevices(requestBody);
    }


    /**
     * Add and edit take the same map shape and each calls its own service method, returning the
     * default bean.
     */
    public Observable<ResponseDefaultBean> addPhysicalExaminationContent(Map<String, String> requestBody) {
        return mRetrofitService.addPhysicalExaminationContent(requestBody);
    }

    public Observable<ResponseDefaultBean> editPhysicalExaminationContent(Map<String, String> requestBody) {
        return mRetrofitService.editPhysicalExaminationContent(requestBody);
    }

    /**
     * This and the no-sort variant below return the same library bean type. Only the service
     * method differs, so the ordering is decided by the server.
     */
    public Observable<ResponsePhysicalExaminationContentLibraryBean> showPhysicalExaminationCardContentLibrary(Map<String, String> map) {
        return mRetrofitService.showPhysicalExaminationCardContentLibrary(map);
    }

    public Observable<ResponsePhysicalExaminationContentLibraryBean> showPhysicalExaminationCardContentNoSort(Map<String, String> map) {
        return mRetrofitService.showPhysicalExaminationCardContentNoSort(map);
    }

    /**
     * Takes a bare id string, as does deletePhysicalExaminationCard below.
     */
    public Observable<ResponsePhysicalExaminationCardInfoBean> getPhysicalExaminationCardInfo(String id) {
        return mRetrofitService.getPhysicalExaminationCardInfo(id);
    }

    /**
     * Sends a typed edit bean and returns the default bean.
     */
    public Observable<ResponseDefaultBean> editPhysicalExaminationCard(RequestEditPostPhysicalExaminationCardBean bean) {
        return mRetrofitService.editPhysicalExaminationCard(bean);
    }

    public Observable<ResponseDefaultBean> deletePhysicalExaminationCard(String id) {
        return mRetrofitService.deletePhysicalExaminationCard(id);
    }

    /**
     * Takes a single string, forwarded unchanged, for the content delete.
     */
    public Observable<ResponseDefaultBean> deletePhysicalExaminationCardContent(String requestBody) {
        return mRetrofitService.deletePhysicalExaminationCardContent(requestBody);
    }

    /**
     * The day, week, month, season and year list calls share one map shape and each returns its
     * own bean type. Switching the period means switching the method, not a map value read here.
     */
    public Observable<ResponseDeteailsPhysicalExaminationCardDayListBean> physicalExaminationCardDayList(Map<String,String> map){
      return mRetrofitService.physicalExaminationCardDayList(map);
    }

    public Observable<ResponseDeteailsPhysicalExaminationCardWeekListBean> physicalExaminationCardWeekList(Map<String,String> map){
        return mRetrofitService.physicalExaminationCardWeekList(map);
    }

    public Observable<ResponseDeteailsPhysicalExaminationCardMonthListBean> physicalExaminationCardMonthList(Map<String,String>map){
        return mRetrofitService.physicalExaminationCardMonthList(map);
    }

    public Observable<ResponseDeteailsPhysicalExaminationCardSeasonListBean> physicalExaminationCardSeasonList(Map<String,String>map){
        return  mRetrofitService.physicalExaminationCardSeasonList(map);
    }

    public Observable<ResponseDeteailsPhysicalExaminationCardYearListBean> physicalExaminationCardYearList(Map<String,String>map){
        return  mRetrofitService.physicalExaminationCardYearList(map);
    }

    //岗位体检卡列表
    public Observable<ResponseCardListBean> showPhysicalExaminationCardPostList(Map<String,String>map){
        return mRetrofitService.showPhysicalExaminationCardList(map);
    }

    /**
     * The map is forwarded unchanged, and the card-list bean comes straight from the service.
     */
    public Observable<ResponsePhysicalExaminationCardListBean> physicalExaminationCardList(Map<String,String>map){
        return mRetrofitService.physicalExaminationCardList(map);
    }
    /**
     * Takes a bare card id string.
     */
    public Observable<ResponsePhysicalExaminationCardPostInfoBean> physicalExaminationCardInfo(String cardId){
        return mRetrofitService.physicalExaminationCardInfo(cardId);
    }
    /**
     * Post and edit below send the same RequestPhysicalExaminationCardPostBean type, but post
     * returns a flag bean while edit returns the default bean.
     */
    public Observable<ResponseFlagBean> physicalExaminationCardPost(RequestPhysicalExaminationCardPostBean body){
        return mRetrofitService.physicalExaminationCardPost(body);
    }
    public Observable<ResponseDefaultBean> physicalExaminationCardEdit(RequestPhysicalExaminationCardPostBean body){
        return mRetrofitService.physicalExaminationCardEdit(body);
    }
    /**
     * The map is forwarded unchanged to the edit-info query.
     */
    public Observable<ResponsePhysicalExaminationCardEditInfoBean> physicalExaminationCardEditInfo(Map<String,String> map){
        return mRetrofitService.physicalExaminationCardEditInfo(map);
    }

    /**
     * Same part-list input and response type as postPicture, but calls a different service method.
     */
    public Observable<ResponseOnePictureBean> preMeetingPostPic(List<MultipartBody.Part> list) {
        return mRetrofitService.preMeetingPostPic(list);
    }

    /**
     * getCardList below takes the same RequestCardTemplatesBean but returns a list bean from
     * another service method.
     */
    public Observable<ResponseCardTemplatesBean> getPhysicalExaminationCardName(RequestCardTemplatesBean requestCardTemplatesBean) {
        return mRetrofitService.getPhysicalExaminationCardName(requestCardTemplatesBean);
    }

    public Observable<ResponseCardTemplatesListBean> getCardList(RequestCardTemplatesBean requestCardTemplatesBean) {
        return mRetrofitService.getCardList(requestCardTemplatesBean);
    }

    /**
     * Adding uses RequestCardTemplatesContentBean, while updateCardContent further down uses
     * RequestUpdateCardTemplatesContentBean.
     */
    public Observable<ResponseDefaultBean> addCardContent(RequestCardTemplatesContentBean templatesBean) {
        return mRetrofitService.addCardContent(templatesBean);
    }


    /**
     * The map is forwarded unchanged to the service method of the same name.
     */
    public Observable<ResponseHiddenTroubleBean> showHiddenTroubleListList(Map<String, String> requestBody) {
        return mRetrofitService.showHiddenTroubleListList(requestBody);
    }

    /**
     * The map is forwarded unchanged to the role-list query.
     */
    public Observable<ResponseRoleListBean> getRoleList(Map<String, String> requestBody) {
        return mRetrofitService.getRoleList(requestBody);
    }

    /**
     * Takes a string and returns ResponseEquipmentTypeBean.
     */
    public Observable<ResponseEquipmentTypeBean> getDeviceInfo(String requestBody) {
        return mRetrofitService.getDeviceInfo(requestBody);
    }

    /**
     * Each write call in this group takes a plain map and returns the default bean.
     */
    public Observable<ResponseDefaultBean> setRoleRating(Map<String, String> requestBody) {
        return mRetrofitService.setRoleRating(requestBody);
    }

    public Observable<ResponseDefaultBean> addDeviceInfo(Map<String, String> requestBody) {
        return mRetrofitService.addDeviceInfo(requestBody);
    }

    public Observable<ResponseDefaultBean> editDeviceInfo(Map<String, String> requestBody) {
        return mRetrofitService.editDeviceInfo(requestBody);
    }

    /**
     * Passes the whole map, with no separate id argument, unlike the emergency deletes.
     */
    public Observable<ResponseDefaultBean> deleteDevice(Map<String, String> requestBody) {
        return mRetrofitService.deleteDevice(requestBody);
    }

    /**
     * The map is forwarded unchanged, and the info bean comes straight from the service.
     */
    public Observable<ResponseHiddenTroubleInfoBean> getHiddenTroubleRectificationInfo(Map<String, String> requestBody) {
        return mRetrofitService.getHiddenTroubleRectificationInfo(requestBody);
    }

    /**
     * Sends a typed rectification bean, while hiddenTroubleAccept below sends a typed accept bean.
     * Both return the default bean.
     */
    public Observable<ResponseDefaultBean> hiddenTroubleRectification(RequestHiddenTroubleRectificationBean requestBody) {
        return mRetrofitService.hiddenTroubleRectification(requestBody);
    }

    public Observable<ResponseDefaultBean> updateCardContent(RequestUpdateCardTemplatesContentBean bean) {
        return mRetrofitService.updateCardContent(bean);
    }

    /**
     * Takes a single string and returns the card-detail bean.
     */
    public Observable<ResponseCardDetailBean> getCardDetail(String requestBody) {
        return mRetrofitService.getCardDetail(requestBody);
    }

    public Observable<ResponseDefaultBean> hiddenTroubleAccept(RequestHiddenTroubleAcceptBean requestBody) {
        return mRetrofitService.hiddenTroubleAccept(requestBody);
    }

    /**
     * Each statistics call here takes a map and returns its own bean type unchanged.
     */
    public Observable<ResponseAccidentBean> showAccidentStatistics(Map<String, String> requestBody) {
        return mRetrofitService.showAccidentStatistics(requestBody);
    }

    public Observable<ResponseHiddenBean> showHiddenStatistics(Map<String, String> requestBody) {
        return mRetrofitService.showHiddenStatistics(requestBody);
    }

    public Observable<ResponseOverviewBean> showOverview(Map<String, String> requestBody) {
        return mRetrofitService.showOverview(requestBody);
    }

    /**
     * The Java name differs from the service method it calls, showHiddenDanger.
     */
    public Observable<ResponseDangerDispoaslBean> showHiddenDanagerDisposal(Map<String, String> requestBody) {
        return mRetrofitService.showHiddenDanger(requestBody);
    }

    /**
     * The map is forwarded unchanged to the analysis query.
     */
    public Observable<ResponseStaticAnalysisBean> showStatisticsAnalysis(Map<String, String> requestBody) {
        return mRetrofitService.showStatisticsAnalysis(requestBody);
    }

    /**
     * The map is forwarded unchanged, and the risk-management bean comes straight from the
     * service.
     */
    public Observable<ResponsePostSafetyRiskManageBean> postSafetyRiskManage(Map<String, String> requestBody) {
        return mRetrofitService.postSafetyRiskManage(requestBody);
    }

//--------------安全风险-----岗位风险------设备风险------------------------------

    public Observable<ResponseEquipmentManagerBean> equipmentManager(Map<String, String> requestBody) {
        return mRetrofitService.equipmentManager(requestBody);
    }

    public Observable<ResponseViewEquipmentBean> viewEquipment(String requestBody) {
        return mRetrofitService.viewEquipment(requestBody);
    }

    /**
     * The string is forwarded unchanged, and the equipment analysis bean comes straight from the
     * service.
     */
    public Observable<ResponseStaticAnalysisEquipmentBean> statisticalAnalysisEquipment(String requestBody) {
        return mRetrofitService.statisticalAnalysisEquipment(requestBody);
    }

//-=-=-=-=-=-=-=-=-=-应急卡---------------------------------------------------------

    public Observable<ResponseEmergenciesListBean> getEmergenciesList(Map<String, String> requestBody) {
        return mRetrofitService.getEmergenciesList(requestBody);
    }

    /**
     * The Java name differs from the service method it calls, getContactsList.
     */
    public Observable<ResponseContactsListBean> getInternalContact(Map<String, String> map) {
        return mRetrofitService.getContactsList(map);
    }

    /**
     * Takes a single string and returns the view bean.
     */
    public Observable<ResponseViewEmergencyBean> getViewEmergency(String requestBody) {
        return mRetrofitService.getViewEmergency(requestBody);
    }

//-=========================管理员========================

    public Observable<ResponseEmergencyCardStaticalCompanyBean> emergencyCardStaticalCompany(String requestBody) {
        return mRetrofitService.emergencyCardStaticalCompany(requestBody);
    }

    public Observable<ResponsePhysicalExaminationCardStaticalCompanyBean> physicalExaminationCardStaticalCompany(Map<String, String> requestBody) {
        return mRetrofitService.physicalExaminationCardStaticalCompany(requestBody);
    }

    /**
     * The map is forwarded unchanged to the company statistics query.
     */
    public Observable<ResponseStartCardStaticalCompanyBean> startCardStaticalCompany(Map<String, String> requestBody) {
        return mRetrofitService.startCardStaticalCompany(requestBody);
    }

    //=================乡镇统计=======================
    public Observable<ResponseMainStaticalTownPhysicalBean> mainStaticalTownPhysicalExamination(Map<String, String> requestBody) {
        return mRetrofitService.mainStaticalTownPhysicalExamination(requestBody);
    }

    public Observable<ResponseMainStaticalTownPhysicalCardCompanyListBean> mainStaticalTownPhysicalCardCompanyList(Map<String, String> requestBody) {
        return mRetrofitService.mainStaticalTownPhysicalCardCompanyList(requestBody);
    }

    public Observable<ResponseMainStaticalTownStartCardBean> mainStaticalTownStartCard(Map<String, String> requestBody) {
        return mRetrofitService.mainStaticalTownStartCard(requestBody);
    }

    public Observable<ResponseMainStaticalTownEmergencyCardBean> mainStaticalTownEmergencyCard(Map<String, String> requestBody) {
        return mRetrofitService.mainStaticalTownEmergencyCard(requestBody);
    }

    /**
     * The map is forwarded unchanged to the role statistics query.
     */
    public Observable<ResponseStaticalTownPhysicalCardRoleListBean> physicalExaminationCardStaticalRole(Map<String, String> requestBody) {
        return mRetrofitService.physicalExaminationCardStaticalRole(requestBody);
    }

    /**
     * The Java name says StartCard, and the response type refers to PostCard. Both names are used
     * as they stand on each side.
     */
    public Observable<ResponseMainStaticalTownPostCardCardCompanyListBean> mainStaticalTownStartCardCompanyList(Map<String, String> requestBody) {
        return mRetrofitService.mainStaticalTownStartCardCompanyList(requestBody);
    }

    /**
     * The map is forwarded unchanged to the company-list query.
     */
    public Observable<ResponseMainStaticalTownEmergencyCardCompanyListBean> mainStaticalTownEmergencyCardCompanyList(Map<String, String> requestBody) {
        return mRetrofitService.mainStaticalTownEmergencyCardCompanyList(requestBody);
    }

    //==============管理员-------------------
    public Observable<ResponseMainStaticalCountyPhysicalBean> mainStaticalCountyPhysicalExamination(Map<String, String> requestBody) {
        return mRetrofitService.mainStaticalCountyPhysicalExamination(requestBody);
    }

    public Observable<ResponseMainStaticalCountyEmergencyBean> mainStaticalCountyEmergencyCard(Map<String, String> requestBody) {
        return mRetrofitService.mainStaticalCountyEmergencyCard(requestBody);
    }

    public Observable<ResponseMainStaticalCountyStartUpCardBean> mainStaticalCountyStartCard(Map<String, String> requestBody) {
        return mRetrofitService.mainStaticalCountyStartCard(requestBody);
    }

    /**
     * The map is forwarded unchanged to the meeting statistics query.
     */
    public Observable<ResponseMeetingStaticalCompanyBean> meetingStaticalCompany(Map<String, String> requestBody) {
        return mRetrofitService.meetingStaticalCompany(requestBody);
    }

    public Observable<ResponseMainStaticalCountyMeetingBean> mainStaticalCountyMeeting(Map<String, String> requestBody) {
        return mRetrofitService.mainStaticalCountyMeeting(requestBody);
    }

    /**
     * Returns ResponseMainStaticalTownMeetingCardBean, forwarded straight from the service.
     */
    public Observable<ResponseMainStaticalTownMeetingCardBean> mainStaticalTownMeeting(Map<String, String> requestBody) {
        return mRetrofitService.mainStaticalTownMeeting(requestBody);
    }


    //------------------------------------------预警提醒------------------------
    public Observable<ResponsePreWarnListBean> preWarnList(Map<String, String> requestBody) {
        return mRetrofitService.preWarnList(requestBody);
    }


    /**
     * Sends a typed reminder bean and returns the default bean, while the view call below takes a
     * map.
     */
    public Observable<ResponseDefaultBean> workerEarlyWarningReminder(RequestWorkEarlyWariningReminderBean requestBody) {
        return mRetrofitService.workerEarlyWarningReminder(requestBody);
    }

    public Observable<ResponseViewWorkEarlyWaringReminderBean> viewWorkerEarlyWarningReminder(Map<String, String> requestBody) {
        return mRetrofitService.viewWorkerEarlyWarningReminder(requestBody);
    }

    //---------------------------------------新统计接口（企业安全体检）---------------------------------------------------

    public Observable<ResponseCountyCompanyBean> countyCompanyDistributionStatical(List<MultipartBody.Part> list) {
        return mRetrofitService.countyCompanyDistributionStatical(list);
    }

    public Observable<ResponseTwonCompanyBean> townCompanyDistributionStatical(List<MultipartBody.Part> list) {
        return mRetrofitService.townCompanyDistributionStatical(list);
    }

    /**
     * 版本升级
     */
    public Observable<ResponseGetVersionBean> getVersionInfo(Map<String,String> requestBody){
        return mRetrofitService.getVersionInfo(requestBody);
    }

    public Observable<ResponseVersionUpdateBean> getVersionUpdate(Map<String,String> requestBody){
        return mRetrofitService.getVersionUpdate(requestBody);
    }

    /**
     * 新开工填报审核接口
     */
    public Observable<ResponseAuditDetailsBean> auditDetails(Map<String,String> requestBody){
        return mRetrofitService.auditDetails(requestBody);
    }

    /**
     * The map is forwarded unchanged, and the measures bean comes straight from the service.
     */
    public Observable<ResponseSafetyMeasuresBean> safetyMeasures(Map<String,String> requestBody){

        return mRetrofitService.safetyMeasures(requestBody);
    }

    /**
     * Sends a typed bean, while checkAcceptContent below reads with a map.
     */
    public Observable<ResponseDefaultBean> checkAndAccept(RequestCheckAndAcceptBean requestBody){
        return mRetrofitService.checkAndAccept(requestBody);
    }

    public Observable<ResponseCheckAcceptContentBean> checkAcceptContent(Map<String,String> requestBody){
        return mRetrofitService.checkAcceptContent(requestBody);
    }

    /**
     * Sends a typed bean and returns the default bean.
     */
    public Observable<ResponseDefaultBean> addAnalysisData(RequestAddAnalysisDataBean bean){
        return mRetrofitService.addAnalysisData(bean);
    }

    /**
     * Returns the default bean, so the caller reads the outcome from that common shape.
     */
    public Observable<ResponseDefaultBean> examineExist(Map<String,String> requestBody){
        return  mRetrofitService.examineExist(requestBody);
    }

    /**
     * The map is forwarded unchanged to the date query.
     */
    public Observable<ResponseGetUnEditableDateBean> getUnEditableDate(Map<String,String> requestBody){
        return  mRetrofitService.getUnEditableDate(requestBody);
    }

    /**
     * Returns ResponseTszyConfigBean, a type imported from another base package, with the map
     * forwarded unchanged.
     */
    public Observable<ResponseTszyConfigBean> getV4Tszyconfig(Map<String,String> requestbody){
        return mRetrofitService.getV4Tszyconfig(requestbody);
    }

}
