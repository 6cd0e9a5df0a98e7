package com.veldelia.safe.common.network.manage;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.personalmanagement.bean.ResponseGetSuperPasswordBean;
import com.veldelia.safe.personalmanagement.bean.ResponseGetVerificationCodeBean;
import com.veldelia.safe.personalmanagement.bean.ResponseGetVersionBean;
import com.veldelia.safe.personalmanagement.bean.ResponseNoticeBean;
import com.veldelia.safe.personalmanagement.bean.ResponseUserInfoBean;
import com.veldelia.safe.personalmanagement.bean.ResponseVersionBean;
import com.veldelia.safe.personalmanagement.bean.UnbindHistoryListBean;
import com.veldelia.safe.personalmanagement.bean.UserNavInfoListBean;
import com.veldelia.safe.personalmanagement.bean.VersionHistoryListBean;
import com.veldelia.safe.personalmanagement.bean.WorkBenchListBean;
import com.veldelia.safe.personalmanagement.bean.WorkBenchListDetailBean;
import com.veldelia.safe.personalmanagement.bean.WorkBenchListNewBean;
import com.veldelia.safe.personalmanagement.bean.WorkBenchTotalBean;
import com.veldelia.safe.riskpointmanagement.bean.ResponseTszyConfigBean;
import com.veldelia.safe.safecollege.bean.ExamManagerBean;
import com.veldelia.safe.safecollege.bean.ExamUpdateReportBean;
import com.veldelia.safe.safecollege.bean.ResponseGetTryTimeBean;
import com.veldelia.safe.safecollege.bean.ResponseGetTypeGroupListBean;
import com.veldelia.safe.safecollege.bean.ResponseGetUiJumpBean;
import com.veldelia.safe.safecollege.bean.ResponseGetUserCountBean;
import com.veldelia.safe.safecollege.bean.ResponseMemberBindBean;
import com.veldelia.safe.safecollege.bean.ResponseStudyDetailBean;
import com.veldelia.safe.safecollege.bean.ResponseStudyGroupListBean;
import com.veldelia.safe.safecollege.bean.ResponseStudyStatsCourseBean;
import com.veldelia.safe.safecollege.bean.ResponseStudyStatsCourseDetailListBean;
import com.veldelia.safe.safecollege.bean.ResponseStudyStatsUserBean;
import com.veldelia.safe.safecollege.bean.ResponseStudyStatsUserDetailListBean;
import com.veldelia.safe.safecollege.bean.ResponseTabStudyListBean;
import com.veldelia.safe.safecollege.bean.ResponseUserStudyListBean;
import com.veldelia.safe.safecollege.bean.UserTypeBean;
import com.veldelia.safe.safecollege.bean.WorkTypeListBean;
import com.gartania.asbm.emergencymanager.bean.ResponseViewEmergencyBean;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.ReportPeopleListBean;
import com.gartania.asbm.meetingmanager.GovernmentSide.bean.RequestSubCompanyBean;
import com.gartania.asbm.meetingmanager.GovernmentSide.bean.ResponseGetTownsListBean;
import com.gartania.asbm.meetingmanager.GovernmentSide.bean.ResponseSubCompanysBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseTeachingPlans;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseClassMeetingTrainingBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseClassMeetingTrainingTagBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseGetUnEditableDateBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.TimeCardManagerInfoBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.TimeCardManagerListBean;
import com.gartania.asbm.personmanage.bean.SafeManagerListCountBean;
import com.gartania.asbm.personmanage.bean.StopResetWorkRecordBean;
import com.gartania.asbm.personmanage.bean.ThoroughfareBean;
import com.gartania.asbm.personmanage.bean.WorkChangeLogInfoBean;
import com.gartania.asbm.personmanage.bean.WorkChangeLogListBean;
import com.gartania.asbm.personmanage.bean.WorkInfoDetailBean;
import com.gartania.asbm.personmanage.bean.WorkPersonListBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ManagerMeasuresThreeListBean;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean.InspectionLineNameBean;
import com.gartania.asbm.startupcard.report.bean.AuditDetailsStepBean;
import com.gartania.asbm.startupcard.report.bean.ChemicalsSendGoodsRecordBean;
import com.gartania.asbm.startupcard.report.bean.ChooseWorkCheckCardLevelListBean;
import com.gartania.asbm.startupcard.report.bean.ChooseWorkCheckCardListBean;
import com.gartania.asbm.startupcard.report.bean.ChooseWorkStepListBean;
import com.gartania.asbm.startupcard.report.bean.CommonWorkCheckCardListBean;
import com.gartania.asbm.startupcard.report.bean.MessageStatusBean;
import com.gartania.asbm.startupcard.report.bean.ResponseFenceVerifyBean;
import com.gartania.asbm.startupcard.report.bean.ResponseMainAcceptanceBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardListBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardListFourTokenBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardRecordBean;
import com.gartania.asbm.startupcard.report.bean.ResponseThirdCompanyListBean;
import com.gartania.asbm.startupcard.report.bean.StartUpCardDataOutPutBean;
import com.gartania.asbm.startupcard.report.bean.TurnstileDepartmentListBean;
import com.gartania.asbm.startupcard.report.bean.TypeWorkClassBean;
import com.gartania.asbm.startupcard.report.bean.TypeWorkLevelBean;
import com.gartania.asbm.startupcard.report.bean.VerifyAuditMethodBean;
import com.gartania.asbm.startupcard.report.bean.VisitorDetailBean;
import com.gartania.asbm.startupcard.report.bean.VisitorInfoListBean;
import com.gartania.asbm.startupcard.report.bean.VisitorInfoManagerListBean;
import com.gartania.asbm.startupcard.report.bean.VisitorRolesListBean;
import com.gartania.asbm.startupcard.report.bean.VisitorUserManagerListBean;
import com.gartania.asbm.startupcard.report.bean.WarehousesListBean;
import com.gartania.asbm.startupcard.report.bean.WorkAnalysisTabDetailBean;
import com.gartania.asbm.startupcard.report.bean.WorkAnalysisTabListBean;
import com.gartania.asbm.startupcard.report.bean.WorkCardProjectBean;
import com.gartania.asbm.startupcard.report.bean.WorkRecordListBean;
import com.gartania.asbm.startupcard.review.bean.ResponseStartUpCardExamineBean;
import com.gartania.asbm.startupcard.review.bean.ResponseStartUpCardReviewListBean;
import java.util.Map;

import rx.Observable;

/**
 * Facade that hands every request straight to RetrofitService and returns its Observable
 * unchanged. No method adds threading, caching, retries or error mapping, so callers choose
 * schedulers and handle errors themselves. With the usual RxJava adapter for Retrofit, no request
 * is sent until the returned Observable is subscribed to.
 */
public class DataManager {

    /**
     * Every method reads this field and none checks it, so it must be set before any call.
     */
    private RetrofitService retrofitService;

    public Observable<VisitorDetailBean> getVisitorUserDetail(Map<String,Object> map) {
        return retrofitService.getVisitorUserDetail(map);
    }

    public Observable<VisitorUserManagerListBean> getVisitorUserManagementList(Map<String,Object> map) {
        return retrofitService.getVisitorUserManagementList(map);
    }

    public Observable<VisitorInfoListBean> getVisitorItemList(Map<String,Object> map) {
        return retrofitService.getVisitorItemList(map);
    }

    /**
     * Takes Map<String,String>, unlike the visitor calls above. The map type must match the
     * service signature, so do not widen it to Object values here alone.
     */
    public Observable<ResponseFenceVerifyBean> getStartUpCardAuditVerifyConfirm(Map<String,String> map) {
        return retrofitService.getStartUpCardAuditVerifyConfirm(map);
    }

    public Observable<ResponseDefaultExtendsBean> getStartUpCardCopy(Map<String,String> map) {
        return retrofitService.getStartUpCardCopy(map);
    }

    public Observable<ResponseStartUpCardExamineBean> getStartUpCardExamine(Map<String,Object> map) {
        return retrofitService.getStartUpCardExamine(map);
    }

    public Observable<ResponseMainAcceptanceBean> getStartUpCardMainAcceptance(Map<String,String> map) {
        return retrofitService.getStartUpCardMainAcceptance(map);
    }

    public Observable<StartUpCardDataOutPutBean> getStartUpCardOutPut(Map<String,String> map) {
        return retrofitService.getStartUpCardOutPut(map);
    }
    public Observable<ResponseStartUpCardListBean> getStartUpCardPostList(Map<String,String> map) {
        return retrofitService.getStartUpCardPostList(map);
    }

    /**
     * The Two variant takes Map<String,Object> and returns a different bean from
     * getStartUpCardPostList. The two calls are not interchangeable.
     */
    public Observable<ResponseStartUpCardListFourTokenBean> getStartUpCardPostListTwo(Map<String,Object> map) {
        return retrofitService.getStartUpCardPostListTwo(map);
    }

    public Observable<ResponseStartUpCardRecordBean> getStartUpCardRecord(Map<String,String> map) {
        return retrofitService.getStartUpCardRecord(map);
    }

    public Observable<ResponseStartUpCardReviewListBean> getStartUpCardReviewList(Map<String,String> map) {
        return retrofitService.getStartUpCardReviewList(map);
    }

    /**
     * Same return type as getTaskStatusCheck, but a separate service call. Callers must pick the
     * one matching the record type they check.
     */
    public Observable<MessageStatusBean> getStatusCheck(Map<String,Object> map) {
        return retrofitService.getStatusCheck(map);
    }

    public Observable<MessageStatusBean> getTaskStatusCheck(Map<String,Object> map) {
        return retrofitService.getTaskStatusCheck(map);
    }

    /**
     * The facade name and service name both read StopRest, while the return bean is
     * StopResetWorkRecordBean.
     */
    public Observable<StopResetWorkRecordBean> getStopRestWorkRecord(Map<String,Object> map) {
        return retrofitService.getStopRestWorkRecord(map);
    }

    public Observable<ChemicalsSendGoodsRecordBean> getStorageListData(Map<String, Object> params) {
        return retrofitService.getStorageListData(params);
    }

    public Observable<ResponseStudyDetailBean> getStudyDetail(Map<String,String> map) {
        return retrofitService.getStudyDetail(map);
    }

    public Observable<ResponseMemberBindBean> getStudyGroupDetail(Map<String,String> map) {
        return retrofitService.getStudyGroupDetail(map);
    }

    public Observable<ResponseStudyGroupListBean> getStudyGroupList(Map<String,String> map) {
        return retrofitService.getStudyGroupList(map);
    }

    public Observable<ResponseTabStudyListBean> getStudyList(Map<String,String> map) {
        return retrofitService.getStudyList(map);
    }

    public Observable<ResponseStudyStatsCourseBean> getStudyStatsCourse(Map<String,Object> map) {
        return retrofitService.getStudyStatsCourse(map);
    }

    public Observable<ResponseStudyStatsCourseDetailListBean> getStudyStatsCourseDetail(Map<String,String> map) {
        return retrofitService.getStudyStatsCourseDetail(map);
    }

    public Observable<ResponseStudyStatsUserBean> getStudyStatsUser(Map<String,Object> map) {
        return retrofitService.getStudyStatsUser(map);
    }

    public Observable<ResponseStudyStatsUserDetailListBean> getStudyStatsUserDetail(Map<String,String> map) {
        return retrofitService.getStudyStatsUserDetail(map);
    }

    /**
     * Returns ResponseGetVerificationCodeBean, the same bean type used by getVerificationCode and
     * getVerifyPhoneCode. Callers must read it through that bean's fields.
     */
    public Observable<ResponseGetVerificationCodeBean> getStudyTime(Map<String,String> map) {
        return retrofitService.getStudyTime(map);
    }

    /**
     * The only call here that takes a request bean instead of a map. The bean is passed through as
     * given.
     */
    public Observable<ResponseSubCompanysBean> getSubCompanys(RequestSubCompanyBean requestSubCompanyBean) {
        return retrofitService.getSubCompanys(requestSubCompanyBean);
    }

    public Observable<ReportPeopleListBean> getSubDepartmentUsers(Map<String,String> map) {
        return retrofitService.getSubDepartmentUsers(map);
    }

    public Observable<ResponseGetTownsListBean> getSubTowns(Map<String,String> map) {
        return retrofitService.getSubTowns(map);
    }

    public Observable<ResponseGetSuperPasswordBean> getSuperPassword(Map<String,String> map) {
        return retrofitService.getSuperPassword(map);
    }

    /**
     * getTanksList, getTempWarehousesList and getWarehousesList all return WarehousesListBean.
     * They differ only in which service call they make, so parsing code can be shared across them.
     */
    public Observable<WarehousesListBean> getTanksList(Map<String, Object> params) {
        return retrofitService.getTanksList(params);
    }

    public Observable<SafeManagerListCountBean> getTaskCount(Map<String, Object> params) {
        return retrofitService.getTaskCount(params);
    }

    public Observable<InspectionLineNameBean> getTaskNameFirst(Map<String, Object> params) {
        return retrofitService.getTaskNameFirst(params);
    }

    /**
     * The method name is kept exactly as the service declares it, including its spelling. Renaming
     * here alone breaks the delegation.
     */
    public Observable<ResponseTeachingPlans> getTeacheringPlans(Map<String, String> params) {
        return retrofitService.getTeacheringPlans(params);
    }

    public Observable<WarehousesListBean> getTempWarehousesList(Map<String, Object> params) {
        return retrofitService.getTempWarehousesList(params);
    }

    public Observable<ResponseThirdCompanyListBean> getThirdCompanyList(Map<String, String> params) {
        return retrofitService.getThirdCompanyList(params);
    }

    /**
     * Same return type as getThirdCompanyList but calls a separate service method. Switching
     * between the two changes the request, not the response bean.
     */
    public Observable<ResponseThirdCompanyListBean> getThirdCompanyListNew(Map<String, String> params) {
        return retrofitService.getThirdCompanyListNew(params);
    }

    public Observable<ThoroughfareBean> getThoroughfareList(Map<String,Object> params) {
        return retrofitService.getThoroughfareList(params);
    }

    public Observable<ManagerMeasuresThreeListBean> getThreeManagerMeasuresList(Map<String, String> params) {
        return retrofitService.getThreeManagerMeasuresList(params);
    }

    public Observable<TimeCardManagerInfoBean> getTimeCardManagerInfo(Map<String, Object> params) {
        return retrofitService.getTimeCardManagerInfo(params);
    }

    public Observable<TimeCardManagerListBean> getTimeCardManagerList(Map<String, Object> params) {
        return retrofitService.getTimeCardManagerList(params);
    }

    public Observable<ResponseClassMeetingTrainingBean> getTrainingPlans(Map<String, Object> params) {
        return retrofitService.getTrainingPlans(params);
    }

    public Observable<ResponseClassMeetingTrainingTagBean> getTrainingTag(Map<String, String> params) {
        return retrofitService.getTrainingTag(params);
    }

    public Observable<ResponseGetTryTimeBean> getTryTime(Map<String,String> map) {
        return retrofitService.getTryTime(map);
    }

    /**
     * Takes no parameters, so all input for this request comes from the service declaration
     * itself.
     */
    public Observable<ResponseTszyConfigBean> getTszyConfig() {
        return retrofitService.getTszyConfig();
    }

    /**
     * Add and delete both return the generic ResponseDefaultExtendsBean. Only its base fields are
     * available to callers.
     */
    public Observable<ResponseDefaultExtendsBean> getTurnstileDepartmentAdd(Map<String,Object> map) {
        return retrofitService.getTurnstileDepartmentAdd(map);
    }

    public Observable<ResponseDefaultExtendsBean> getTurnstileDepartmentDelete(Map<String,Object> map) {
        return retrofitService.getTurnstileDepartmentDelete(map);
    }

    public Observable<TurnstileDepartmentListBean> getTurnstileDepartmentList(Map<String,Object> map) {
        return retrofitService.getTurnstileDepartmentList(map);
    }

    public Observable<ResponseGetTypeGroupListBean> getTypeGroupList(Map<String,Object> map) {
        return retrofitService.getTypeGroupList(map);
    }

    public Observable<TypeWorkLevelBean> getTypeLevelList(Map<String,Object> map) {
        return retrofitService.getTypeLevelList(map);
    }

    public Observable<TypeWorkClassBean> getTypeWorkList(Map<String,Object> map) {
        return retrofitService.getTypeWorkList(map);
    }

    public Observable<ResponseGetUiJumpBean> getUiJump(Map<String,String> map) {
        return retrofitService.getUiJump(map);
    }

    public Observable<ResponseGetUnEditableDateBean> getUnEditableDate(Map<String, String> params) {
        return retrofitService.getUnEditableDate(params);
    }

    public Observable<UnbindHistoryListBean> getUnbindHistoryList(Map<String,String> map) {
        return retrofitService.getUnbindHistoryList(map);
    }

    public Observable<ExamManagerBean> getUpdateExamList(Map<String, String> params) {
        return retrofitService.getUpdateExamList(params);
    }

    public Observable<ResponseNoticeBean> getUpdateNotice(Map<String,String> map) {
        return retrofitService.getUpdateNotice(map);
    }

    public Observable<ExamUpdateReportBean> getUpdateReportList(Map<String, String> params) {
        return retrofitService.getUpdateReportList(params);
    }

    public Observable<ResponseGetUserCountBean> getUserCount(Map<String,String> map) {
        return retrofitService.getUserCount(map);
    }

    public Observable<ResponseUserInfoBean> getUserInfo(Map<String,String> map) {
        return retrofitService.getUserInfo(map);
    }

    public Observable<UserNavInfoListBean> getUserNavInfoList(Map<String,Object> map) {
        return retrofitService.getUserNavInfoList(map);
    }

    public Observable<ResponseUserStudyListBean> getUserStudyList(Map<String,String> map) {
        return retrofitService.getUserStudyList(map);
    }

    public Observable<UserTypeBean> getUserType(Map<String,Object> map) {
        return retrofitService.getUserType(map);
    }

    public Observable<ResponseGetVerificationCodeBean> getVerificationCode(Map<String, String> params) {
        return retrofitService.getVerificationCode(params);
    }

    public Observable<VerifyAuditMethodBean> getVerifyAuditMethod(Map<String,String> map) {
        return retrofitService.getVerifyAuditMethod(map);
    }

    public Observable<ResponseGetVerificationCodeBean> getVerifyPhoneCode(Map<String, String> params) {
        return retrofitService.getVerifyPhoneCode(params);
    }

    public Observable<ResponseVersionBean> getVersion(Map<String,String> map) {
        return retrofitService.getVersion(map);
    }

    public Observable<VersionHistoryListBean> getVersionHistoryList(Map<String,String> map) {
        return retrofitService.getVersionHistoryList(map);
    }

    public Observable<ResponseGetVersionBean> getVersionInfo(Map<String,String> map) {
        return retrofitService.getVersionInfo(map);
    }

    /**
     * Takes the bare emergency id string rather than a parameter map. The value goes to the
     * service untouched, so any null or empty handling is the service's.
     */
    public Observable<ResponseViewEmergencyBean> getViewEmergency(String emergencyId) {
        return retrofitService.getViewEmergency(emergencyId);
    }

    public Observable<AuditDetailsStepBean> getViewAcceptSteps(Map<String, String> params) {
        return retrofitService.getViewAcceptSteps(params);
    }

    public Observable<VisitorInfoManagerListBean> getVisitorInfoManagementList(Map<String,Object> map) {
        return retrofitService.getVisitorInfoManagementList(map);
    }

    public Observable<VisitorRolesListBean> getVisitorRolesList(Map<String,Object> map) {
        return retrofitService.getVisitorRolesList(map);
    }

    public Observable<WarehousesListBean> getWarehousesList(Map<String, Object> params) {
        return retrofitService.getWarehousesList(params);
    }

    public Observable<WorkAnalysisTabListBean> getWorkAnalysisTabList(Map<String,Object> map) {
        return retrofitService.getWorkAnalysisTabList(map);
    }

    /**
     * Detail and template calls share WorkAnalysisTabDetailBean while hitting different service
     * methods.
     */
    public Observable<WorkAnalysisTabDetailBean> getWorkAnalysisTabListDetail(Map<String,Object> map) {
        return retrofitService.getWorkAnalysisTabListDetail(map);
    }

    public Observable<WorkAnalysisTabDetailBean> getWorkAnalysisTabListTemplate(Map<String,Object> map) {
        return retrofitService.getWorkAnalysisTabListTemplate(map);
    }

    public Observable<WorkBenchListNewBean> getWorkBenchConfig(Map<String,Object> map) {
        return retrofitService.getWorkBenchConfig(map);
    }

    public Observable<WorkBenchListDetailBean> getWorkBenchDetail(Map<String,Object> map) {
        return retrofitService.getWorkBenchDetail(map);
    }

    public Observable<WorkBenchListBean> getWorkBenchList(Map<String,Object> map) {
        return retrofitService.getWorkBenchList(map);
    }

    public Observable<WorkBenchTotalBean> getWorkBenchTotal(Map<String,Object> map) {
        return retrofitService.getWorkBenchTotal(map);
    }

    public Observable<WorkCardProjectBean> getWorkCardProject(Map<String,Object> map) {
        return retrofitService.getWorkCardProject(map);
    }

    public Observable<WorkChangeLogInfoBean> getWorkChangeLogInfo(Map<String,String> map) {
        return retrofitService.getWorkChangeLogInfo(map);
    }

    public Observable<WorkChangeLogListBean> getWorkChangeLogList(Map<String,String> map) {
        return retrofitService.getWorkChangeLogList(map);
    }

    public Observable<ChooseWorkCheckCardListBean> getWorkCheckCardList(Map<String,String> map) {
        return retrofitService.getWorkCheckCardList(map);
    }

    /**
     * The facade name and the service name differ in word order (CheckCommon here, CommonCheck on
     * the service). Rename one side only together with the other, or the delegation will no longer
     * compile.
     */
    public Observable<CommonWorkCheckCardListBean> getWorkCheckCommonCard(Map<String,String> map) {
        return retrofitService.getWorkCommonCheckCard(map);
    }

    public Observable<ChooseWorkCheckCardLevelListBean> getWorkCheckLevelList(Map<String,String> map) {
        return retrofitService.getWorkCheckLevelList(map);
    }

    public Observable<WorkInfoDetailBean> getWorkInfoDetail(Map<String,Object> map) {
        return retrofitService.getWorkInfoDetail(map);
    }

    public Observable<WorkPersonListBean> getWorkPersonList(Map<String,Object> map) {
        return retrofitService.getWorkPersonList(map);
    }

    public Observable<WorkRecordListBean> getWorkRecordList(Map<String,String> map) {
        return retrofitService.getWorkRecordList(map);
    }

    /**
     * Custom and standard statement lists share ChooseWorkStepListBean. Keep that bean compatible
     * with both responses.
     */
    public Observable<ChooseWorkStepListBean> getWorkSafeAnalyticalStatementCustomList(Map<String,String> map) {
        return retrofitService.getWorkSafeAnalyticalStatementCustomList(map);
    }

    public Observable<ChooseWorkStepListBean> getWorkSafeAnalyticalStatementList(Map<String,String> map) {
        return retrofitService.getWorkSafeAnalyticalStatementList(map);
    }

    public Observable<WorkTypeListBean> getWorkType(Map<String,String> map) {
        return retrofitService.getWorkType(map);
    }

}
