package com.veldelia.safe.common.network.manage;

import com.google.gson.JsonObject;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.personalmanagement.bean.MultipleExportBean;
import com.veldelia.safe.personalmanagement.bean.RecommendBean;
import com.veldelia.safe.personalmanagement.bean.RecommendVideoBean;
import com.veldelia.safe.personalmanagement.bean.ResponseGetAllCompany;
import com.veldelia.safe.personalmanagement.bean.ResponseGetVerificationCodeBean;
import com.veldelia.safe.personalmanagement.bean.ResponseLoginBeanNew;
import com.veldelia.safe.personalmanagement.bean.ResponseRegisterBean;
import com.veldelia.safe.personalmanagement.bean.SnapPictureDetailBean;
import com.veldelia.safe.safecollege.bean.ExamUpdateSortListBean;
import com.veldelia.safe.safecollege.bean.PaperContinueBean;
import com.veldelia.safe.safecollege.bean.ResponseGetCompanyListBean;
import com.veldelia.safe.safecollege.bean.ResponseJoinCompanyFirstBean;
import com.veldelia.safe.safecollege.bean.ResponseJoinCompanyValidateBean;
import com.veldelia.safe.safecollege.bean.ResponsePreviewCourseBean;
import com.veldelia.safe.safecollege.bean.SaveBeginCheckCardBean;
import com.veldelia.safe.safecollege.bean.SaveDangerAnswerCardListBean;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.MultipleExportRiskListBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseCheckContentLibraryChooseBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.InitTimeLoopBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.RequestMeetingArrangementsBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.RequestPhysicalExaminationCopyOtherSourceBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponsePhysicalExaminationCopyOtherSourceBean;
import com.gartania.asbm.personmanage.bean.ResponsePreWarnListBean;
import com.gartania.asbm.personmanage.bean.WorkTypeBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ReportSpecialTaskUnReportBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseDeteailsPhysicalExaminationCardDayListBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseDeteailsPhysicalExaminationCardMonthListBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseDeteailsPhysicalExaminationCardSeasonListBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseDeteailsPhysicalExaminationCardWeekListBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseDeteailsPhysicalExaminationCardYearListBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseOnePictureBean;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean.RequestPhysicalExaminationCardPostBean;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean.RequestPhysicalExaminationCardPostBean2;
import com.gartania.asbm.startupcard.report.bean.LockListingBean;
import com.gartania.asbm.startupcard.report.bean.QuarantineTestBean;
import com.gartania.asbm.startupcard.report.bean.RequestNickNameBean;
import com.gartania.asbm.startupcard.report.bean.RequestStartUpSaveBean;
import com.gartania.asbm.startupcard.report.bean.ResponseNickNamesBean;
import com.gartania.asbm.startupcard.report.bean.ResponsePostStartUpCardBean;
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasuresBean;
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasuresBean2;
import com.gartania.asbm.startupcard.report.bean.ResponseThirdWorkListBean;
import com.gartania.asbm.startupcard.report.bean.SafetyMeasureConfirmBean;
import com.gartania.asbm.statisticalanalysis.meetingmanage.bean.ResponseMeetingStaticalCompanyBean;
import com.gartania.asbm.statisticalanalysis.physicalexaminationcard.bean.ResponsePhysicalExaminationCardStaticalCompanyBean;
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
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import rx.Observable;

/**
 * Thin facade over the request service: every method passes its argument through unchanged and
 * returns the service's Observable as is. No threading, retry, caching or error mapping is added
 * here, so callers choose schedulers and handle failures themselves.
 */
public class DataManager {

    /**
     * Every call dereferences this field, so it must be set before any method here is used.
     */
    private RetrofitService retrofitService;

    /**
     * Parameter maps are forwarded as given, so keys and value types must already be what the
     * service expects. An empty map is passed through rather than rejected.
     */
    public Observable<WorkTypeBean> getWorkTypeList(Map<String, Object> maps) {
        return retrofitService.getWorkTypeList(maps);
    }


    /**
     * getWorkerList, getWorkerListNew and getWorkerListTwo return the same bean type but are
     * separate service calls. Switching between them changes the call made, not the parsing of the
     * result.
     */
    public Observable<ResponseThirdWorkListBean> getWorkerList(Map<String, Object> maps) {
        return retrofitService.getWorkerList(maps);
    }

    public Observable<ResponseThirdWorkListBean> getWorkerListNew(Map<String, Object> maps) {
        return retrofitService.getWorkerListNew(maps);
    }

    public Observable<ResponseThirdWorkListBean> getWorkerListTwo(Map<String, Object> maps) {
        return retrofitService.getWorkerListTwo(maps);
    }

    /**
     * Takes Map<String, String>, unlike the Object-valued maps of other calls. Numeric or nested
     * values must be turned into strings by the caller.
     */
    public Observable<ResponseGetAllCompany> getZoneCount(Map<String, String> maps) {
        return retrofitService.getZoneCount(maps);
    }

    public Observable<ResponseCheckContentLibraryChooseBean> getcheckContent(Map<String, String> maps) {
        return retrofitService.getcheckContent(maps);
    }

    /**
     * 监测告警接警
     */
    public Observable<ResponseDefaultExtendsBean> handleMonitorAlarms(Map<String, Object> maps) {
        return retrofitService.handleMonitorAlarms(maps);
    }

    /**
     * 隐患验收
     */
    public Observable<ResponseDefaultExtendsBean> hiddenTroubleAccept(Map<String, Object> maps) {
        return retrofitService.hiddenTroubleAccept(maps);
    }

    /**
     * 途安报-验收
     */
    public Observable<ResponseDefaultExtendsBean> hiddenTroubleCheckCardAccept(Map<String, Object> maps) {
        return retrofitService.hiddenTroubleCheckCardAccept(maps);
    }

    /**
     * 途安报-整改
     */
    public Observable<ResponseDefaultExtendsBean> hiddenTroubleCheckCardRectification(Map<String, Object> maps) {
        return retrofitService.hiddenTroubleCheckCardRectification(maps);
    }

    /**
     * 隐患整改
     */
    public Observable<ResponseDefaultExtendsBean> hiddenTroubleRectification(Map<String, Object> maps) {
        return retrofitService.hiddenTroubleRectification(maps);
    }

    public Observable<ResponseDefaultExtendsBean> inboundOrder(Map<String, Object> maps) {
        return retrofitService.inboundOrder(maps);
    }


    public Observable<InitTimeLoopBean> initTimeCardManagerList(Map<String, Object> maps) {
        return retrofitService.initTimeCardManagerList(maps);
    }

    /**
     * Shares its response type with physicalExaminationCardStaticalCompany, but this is a
     * different service call.
     */
    public Observable<ResponsePhysicalExaminationCardStaticalCompanyBean> inspectionCardStaticalCompany(Map<String, Object> maps) {
        return retrofitService.inspectionCardStaticalCompany(maps);
    }

    /**
     * joinCompanyFirst, joinCompanyValidate and joinCompany are separate calls. This class does
     * not enforce any order among them; callers that need one must keep it.
     */
    public Observable<ResponseDefaultExtendsBean> joinCompany(Map<String, String> maps) {
        return retrofitService.joinCompany(maps);
    }

    public Observable<ResponseJoinCompanyFirstBean> joinCompanyFirst(Map<String, String> maps) {
        return retrofitService.joinCompanyFirst(maps);
    }

    public Observable<ResponseJoinCompanyValidateBean> joinCompanyValidate(Map<String, String> maps) {
        return retrofitService.joinCompanyValidate(maps);
    }

    /**
     * listAqxyExport, listExamExport and multipleExportRiskList all return
     * MultipleExportRiskListBean, so code reading the result can be shared, but each reaches a
     * different service call.
     */
    public Observable<MultipleExportRiskListBean> listAqxyExport(Map<String, String> maps) {
        return retrofitService.listAqxyExport(maps);
    }

    public Observable<MultipleExportRiskListBean> listExamExport(Map<String, String> maps) {
        return retrofitService.listExamExport(maps);
    }

    /**
     * Credentials travel in the map as given. Nothing here reads, stores or clears the returned
     * login result.
     */
    public Observable<ResponseLoginBeanNew> login(Map<String, String> maps) {
        return retrofitService.login(maps);
    }

    /**
     * 县级应急卡统计
     */
    public Observable<ResponseMainStaticalCountyEmergencyBean> mainStaticalCountyEmergencyCard(Map<String, String> maps) {
        return retrofitService.mainStaticalCountyEmergencyCard(maps);
    }

    /**
     * 县级会议管理统计
     */
    public Observable<ResponseMainStaticalCountyMeetingBean> mainStaticalCountyMeeting(Map<String, String> maps) {
        return retrofitService.mainStaticalCountyMeeting(maps);
    }

    /**
     * 县级日检七查卡、年月周季统计
     */
    public Observable<ResponseMainStaticalCountyPhysicalBean> mainStaticalCountyPhysicalExamination(Map<String, String> maps) {
        return retrofitService.mainStaticalCountyPhysicalExamination(maps);
    }


    /**
     * Unlike the other county and town statistics calls around it, this one and
     * mainStaticalTownStartCard carry no description. Their responses are the start-up card beans.
     */
    public Observable<ResponseMainStaticalCountyStartUpCardBean> mainStaticalCountyStartCard(Map<String, String> maps) {
        return retrofitService.mainStaticalCountyStartCard(maps);
    }

    /**
     * 乡级应急卡统计
     */
    public Observable<ResponseMainStaticalTownEmergencyCardBean> mainStaticalTownEmergencyCard(Map<String, String> maps) {
        return retrofitService.mainStaticalTownEmergencyCard(maps);
    }

    /**
     * 乡级应急卡具体企业排序统计
     */
    public Observable<ResponseMainStaticalTownEmergencyCardCompanyListBean> mainStaticalTownEmergencyCardCompanyList(Map<String, String> maps) {
        return retrofitService.mainStaticalTownEmergencyCardCompanyList(maps);
    }

    /**
     * 乡级会议管理统计
     */
    public Observable<ResponseMainStaticalTownMeetingCardBean> mainStaticalTownMeeting(Map<String, String> maps) {
        return retrofitService.mainStaticalTownMeeting(maps);
    }

    /**
     * 乡级日检七查卡具体企业排序统计
     */
    public Observable<ResponseMainStaticalTownPhysicalCardCompanyListBean> mainStaticalTownPhysicalCardCompanyList(Map<String, String> maps) {
        return retrofitService.mainStaticalTownPhysicalCardCompanyList(maps);
    }

    /**
     * 乡级日检七查卡、年月周季统计
     */
    public Observable<ResponseMainStaticalTownPhysicalBean> mainStaticalTownPhysicalExamination(Map<String, String> maps) {
        return retrofitService.mainStaticalTownPhysicalExamination(maps);
    }

    public Observable<ResponseMainStaticalTownStartCardBean> mainStaticalTownStartCard(Map<String, String> maps) {
        return retrofitService.mainStaticalTownStartCard(maps);
    }

    public Observable<ResponseMainStaticalTownPostCardCardCompanyListBean> mainStaticalTownStartCardCompanyList(Map<String, String> maps) {
        return retrofitService.mainStaticalTownStartCardCompanyList(maps);
    }

    /**
     * 设备维修完成
     */
    public Observable<ResponseDefaultExtendsBean> maintenanceVerify(Map<String, Object> maps) {
        return retrofitService.maintenanceVerify(maps);
    }

    /**
     * 会议安排确认
     */
    public Observable<ResponseDefaultExtendsBean> meetingArrangements(RequestMeetingArrangementsBean bean) {
        return retrofitService.meetingArrangements(bean);
    }

    public Observable<ResponseMeetingStaticalCompanyBean> meetingStaticalCompany(Map<String, String> maps) {
        return retrofitService.meetingStaticalCompany(maps);
    }

    /**
     * 会议签到
     */
    public Observable<ResponseDefaultExtendsBean> meetingsSign(Map<String, String> maps) {
        return retrofitService.meetingsSign(maps);
    }

    /**
     * 考试多选批量导出试卷
     */
    public Observable<ResponseDefaultExtendsBean> multipleExportExam(Map<String, Object> maps) {
        return retrofitService.multipleExportExam(maps);
    }

    /**
     * 风险上报/隐患上报批量导出
     */
    public Observable<ResponseDefaultExtendsBean> multipleExportRisk(MultipleExportBean bean) {
        return retrofitService.multipleExportRisk(bean);
    }

    public Observable<MultipleExportRiskListBean> multipleExportRiskList(Map<String, String> maps) {
        return retrofitService.multipleExportRiskList(maps);
    }

    public Observable<ResponseGetCompanyListBean> myCompanyList(Map<String, String> maps) {
        return retrofitService.myCompanyList(maps);
    }

    /**
     * 获取昵称
     */
    public Observable<ResponseNickNamesBean> nicknames(RequestNickNameBean bean) {
        return retrofitService.nicknames(bean);
    }

    /**
     * 关闭监测告警
     */
    public Observable<ResponseDefaultExtendsBean> offAlarm(Map<String, Object> maps) {
        return retrofitService.offAlarm(maps);
    }

    /**
     * Takes a LockListingBean rather than a map.
     */
    public Observable<ResponseDefaultExtendsBean> operatorLockoutTagout(LockListingBean bean) {
        return retrofitService.operatorLockoutTagout(bean);
    }

    public Observable<ResponseDefaultExtendsBean> outboundOrder(Map<String, Object> maps) {
        return retrofitService.outboundOrder(maps);
    }

    /**
     * 考试提交
     */
    public Observable<ResponseDefaultExtendsBean> paperAutoSubmit(Map<String, String> maps) {
        return retrofitService.paperAutoSubmit(maps);
    }

    /**
     * 进入考试页面/继续答卷
     */
    public Observable<PaperContinueBean> paperContinue(Map<String, Object> maps) {
        return retrofitService.paperContinue(maps);
    }

    /**
     * 签到
     */
    public Observable<ResponseDefaultExtendsBean> paperSign(Map<String, String> maps) {
        return retrofitService.paperSign(maps);
    }

    /**
     * 考试上报
     */
    public Observable<ExamUpdateSortListBean> paperUpdateReport(Map<String, String> maps) {
        return retrofitService.paperUpdateReport(maps);
    }

    /**
     * The day, week, month, season and year list calls share one Object-valued map shape but each
     * returns its own bean type. A caller must pair the period with the matching method.
     */
    public Observable<ResponseDeteailsPhysicalExaminationCardDayListBean> physicalExaminationCardDayList(Map<String, Object> maps) {
        return retrofitService.physicalExaminationCardDayList(maps);
    }


    /**
     * The parameter is a request bean despite its name. Edit and Edit2, and likewise Post and
     * Post2, take different bean classes and are not interchangeable.
     */
    public Observable<ResponseDefaultExtendsBean> physicalExaminationCardEdit(RequestPhysicalExaminationCardPostBean maps) {
        return retrofitService.physicalExaminationCardEdit(maps);
    }

    public Observable<ResponseDefaultExtendsBean> physicalExaminationCardEdit2(RequestPhysicalExaminationCardPostBean2 maps) {
        return retrofitService.physicalExaminationCardEdit2(maps);
    }

    public Observable<ResponseDeteailsPhysicalExaminationCardMonthListBean> physicalExaminationCardMonthList(Map<String, Object> maps) {
        return retrofitService.physicalExaminationCardMonthList(maps);
    }


    /**
     * Post and Edit take the same bean class. Which service call runs, not the bean, decides
     * whether a record is created or changed.
     */
    public Observable<ResponseDefaultExtendsBean> physicalExaminationCardPost(RequestPhysicalExaminationCardPostBean maps) {
        return retrofitService.physicalExaminationCardPost(maps);
    }

    public Observable<ResponseDefaultExtendsBean> physicalExaminationCardPost2(RequestPhysicalExaminationCardPostBean2 maps) {
        return retrofitService.physicalExaminationCardPost2(maps);
    }

    public Observable<ResponseDeteailsPhysicalExaminationCardSeasonListBean> physicalExaminationCardSeasonList(Map<String, Object> maps) {
        return retrofitService.physicalExaminationCardSeasonList(maps);
    }

    public Observable<ResponsePhysicalExaminationCardStaticalCompanyBean> physicalExaminationCardStaticalCompany(Map<String, Object> maps) {
        return retrofitService.physicalExaminationCardStaticalCompany(maps);
    }

    public Observable<ResponseDeteailsPhysicalExaminationCardWeekListBean> physicalExaminationCardWeekList(Map<String, Object> maps) {
        return retrofitService.physicalExaminationCardWeekList(maps);
    }

    public Observable<ResponseDeteailsPhysicalExaminationCardYearListBean> physicalExaminationCardYearList(Map<String, Object> maps) {
        return retrofitService.physicalExaminationCardYearList(maps);
    }

    /**
     * Three copy calls exist: this one sends a bean, the List call reads candidates with a String
     * map, and the New call sends a String map. Each goes to its own service call.
     */
    public Observable<ResponseDefaultExtendsBean> physicalExaminationCopyOtherSource(RequestPhysicalExaminationCopyOtherSourceBean bean) {
        return retrofitService.physicalExaminationCopyOtherSource(bean);
    }

    public Observable<ResponsePhysicalExaminationCopyOtherSourceBean> physicalExaminationCopyOtherSourceList(Map<String, String> maps) {
        return retrofitService.physicalExaminationCopyOtherSourceList(maps);
    }

    public Observable<ResponseDefaultExtendsBean> physicalExaminationCopyOtherSourceNew(Map<String, String> maps) {
        return retrofitService.physicalExaminationCopyOtherSourceNew(maps);
    }

    /**
     * Takes a QuarantineTestBean rather than a map.
     */
    public Observable<ResponseDefaultExtendsBean> pointTest(QuarantineTestBean bean) {
        return retrofitService.pointTest(bean);
    }

    public Observable<ResponseDefaultExtendsBean> postConditionsSetting(Map<String, String> maps) {
        return retrofitService.postConditionsSetting(maps);
    }


    /**
     * 考试回调
     */
    public Observable<ResponseDefaultExtendsBean> postExamCallback(JsonObject maps) {
        return retrofitService.postExamCallback(maps);
    }

    /**
     * Uploads multipart parts as given. An empty list is forwarded rather than rejected.
     * postPicture and postSnapPicture differ in response type and service call.
     */
    public Observable<ResponseOnePictureBean> postPicture(List<MultipartBody.Part> maps) {
        return retrofitService.postPicture(maps);
    }

    /**
     * 启动卡 暂存
     */
    public Observable<ResponsePostStartUpCardBean> postSaveStartUpCard(RequestStartUpSaveBean bean) {
        return retrofitService.postSaveStartUpCard(bean);
    }

    public Observable<SnapPictureDetailBean> postSnapPicture(List<MultipartBody.Part> maps) {
        return retrofitService.postSnapPicture(maps);
    }

    public Observable<ResponsePreWarnListBean> preWarnList(Map<String, String> maps) {
        return retrofitService.preWarnList(maps);
    }

    public Observable<ResponsePreviewCourseBean> previewCourse(Map<String, String> maps) {
        return retrofitService.previewCourse(maps);
    }

    /**
     * Returns ResponseGetVerificationCodeBean although the call pushes a course. Callers parse
     * that bean type.
     */
    public Observable<ResponseGetVerificationCodeBean> pushCourse(Map<String, Object> maps) {
        return retrofitService.pushCourse(maps);
    }

    /**
     * 启动卡，修改
     */
    public Observable<ResponsePostStartUpCardBean> putSaveStartUpCard(RequestStartUpSaveBean bean) {
        return retrofitService.putSaveStartUpCard(bean);
    }

    public Observable<ResponseDefaultExtendsBean> readMessage(Map<String, String> maps) {
        return retrofitService.readMessage(maps);
    }

    /**
     * 接收后确认
     */
    public Observable<ResponseDefaultExtendsBean> receiveGoods(Map<String, Object> maps) {
        return retrofitService.receiveGoods(maps);
    }

    public Observable<RecommendBean> recommendedVideos(Map<String, String> maps) {
        return retrofitService.recommendedVideos(maps);
    }

    /**
     * recommendedVideos and recommendedVideosForCompany take the same map shape but return
     * different bean types.
     */
    public Observable<RecommendVideoBean> recommendedVideosForCompany(Map<String, String> maps) {
        return retrofitService.recommendedVideosForCompany(maps);
    }

    /**
     * 整改
     */
    public Observable<ResponseDefaultExtendsBean> rectificationRisk(Map<String, Object> maps) {
        return retrofitService.rectificationRisk(maps);
    }

    /**
     * 验证码注册
     */
    public Observable<ResponseRegisterBean> registerByCode(Map<String, String> maps) {
        return retrofitService.registerByCode(maps);
    }

    public Observable<ResponseDefaultExtendsBean> relationTimeCard(Map<String, Object> maps) {
        return retrofitService.relationTimeCard(maps);
    }

    public Observable<ResponseDefaultExtendsBean> releaseSignReport(Map<String, Object> maps) {
        return retrofitService.releaseSignReport(maps);
    }

    /**
     * 调度
     */
    public Observable<ResponseDefaultExtendsBean> repairDispatch(Map<String, Object> maps) {
        return retrofitService.repairDispatch(maps);
    }

    public Observable<ResponseDefaultExtendsBean> replaceDangerPhoto(Map<String, Object> maps) {
        return retrofitService.replaceDangerPhoto(maps);
    }

    public Observable<ResponseDefaultExtendsBean> reportFourToken(Map<String, Object> maps) {
        return retrofitService.reportFourToken(maps);
    }


    public Observable<ResponseDefaultExtendsBean> reportRepair(Map<String, Object> maps) {
        return retrofitService.reportRepair(maps);
    }

    /**
     * Takes a ReportSpecialTaskUnReportBean rather than a map.
     */
    public Observable<ResponseDefaultExtendsBean> reportSpecialTask(ReportSpecialTaskUnReportBean netBean) {
        return retrofitService.reportSpecialTask(netBean);
    }

    /**
     * 找回密码
     */
    public Observable<ResponseDefaultExtendsBean> resetPassword(Map<String, String> maps) {
        return retrofitService.resetPassword(maps);
    }

    /**
     * The confirm call uses an Object-valued map, while both safetyMeasures lookups use
     * String-valued maps.
     */
    public Observable<SafetyMeasureConfirmBean> safetyMeasureConfirm(Map<String, Object> maps) {
        return retrofitService.safetyMeasureConfirm(maps);
    }

    /**
     * 安防措施
     * safetymeasures 第一套接口
     */
    public Observable<ResponseSafetyMeasuresBean> safetyMeasures(Map<String, String> maps) {
        return retrofitService.safetyMeasures(maps);
    }

    /**
     * safetymeasures2  第二套接口
     */
    public Observable<ResponseSafetyMeasuresBean2> safetyMeasures2(Map<String, String> maps) {
        return retrofitService.safetyMeasures2(maps);
    }

    public Observable<ResponseDefaultExtendsBean> saveAddress(Map<String, String> maps) {
        return retrofitService.saveAddress(maps);
    }

    /**
     * The analysis-unit save calls and saveBeginCheckCard share request beans but are separate
     * service calls. The method chosen, not the bean, decides which service call is made.
     */
    public Observable<ResponseDefaultExtendsBean> saveAnalysisUnitBeginCheckCard(SaveBeginCheckCardBean bean) {
        return retrofitService.saveAnalysisUnitBeginCheckCard(bean);
    }

    public Observable<ResponseDefaultExtendsBean> saveAnalysisUnitDangerAnswerCard(SaveDangerAnswerCardListBean bean) {
        return retrofitService.saveAnalysisUnitDangerAnswerCard(bean);
    }

    public Observable<ResponseDefaultExtendsBean> saveBeginCheckCard(SaveBeginCheckCardBean bean) {
        return retrofitService.saveBeginCheckCard(bean);
    }


}
