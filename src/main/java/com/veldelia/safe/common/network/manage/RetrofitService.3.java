package com.veldelia.safe.common.network.manage;

import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.personalmanagement.bean.ResponseChooseAreaZone;
import com.veldelia.safe.personalmanagement.bean.ResponseCompanyListBean;
import com.veldelia.safe.riskpointmanagement.bean.ControlLevelListBean;
import com.veldelia.safe.riskpointmanagement.bean.RequestCalculateBean;
import com.veldelia.safe.riskpointmanagement.bean.ResponseLevelBean;
import com.veldelia.safe.safecollege.bean.CategoryQuestionCountBean;
import com.veldelia.safe.safecollege.bean.ChooseQuestionBankBean;
import com.veldelia.safe.safecollege.bean.CourseListBean;
import com.veldelia.safe.safecollege.bean.DangerAnswerCardListBean;
import com.veldelia.safe.safecollege.bean.ExamRecordListBean;
import com.veldelia.safe.safecollege.bean.LookBeginCheckCardListBean;
import com.veldelia.safe.safecollege.bean.ReportPersonPermissionBean;
import com.veldelia.safe.safecollege.bean.ResponseCheckListBean;
import com.veldelia.safe.safecollege.bean.ResponseCommonAuditListBean;
import com.veldelia.safe.safecollege.bean.ResponseCourseAutoPushListBean;
import com.veldelia.safe.safecollege.bean.ResponseGetAllCheckItemsBean;
import com.veldelia.safe.safecollege.bean.ResponseGetAllPersontBean;
import com.veldelia.safe.safecollege.bean.ResponseGetDepartUserInfoBean;
import com.veldelia.safe.safecollege.bean.ResponseGetDepartUserInfoNewBean;
import com.veldelia.safe.safecollege.bean.ResponseGetUiJumpBean;
import com.veldelia.safe.safecollege.bean.ResponsePersonSelectBean;
import com.veldelia.safe.safecollege.bean.TotalBoardListBean;
import com.gartania.asbm.emergencymanager.bean.ActionInfoList;
import com.gartania.asbm.emergencymanager.bean.DrillAssessmentBean;
import com.gartania.asbm.emergencymanager.bean.EmergencyPlanListBean;
import com.gartania.asbm.emergencymanager.bean.ResponseContactsListBean;
import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.bean.ResponseEquipmentTypeBean;
import com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.bean.EditHiddenTroubleReportBean;
import com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.bean.HiddenTotalDetailBean;
import com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.bean.ResponseDangerDispoaslBean;
import com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.bean.SaveEditHiddenTroubleReportBean;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.DangerSetBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseAddressBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ShouldPersonListBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.EditBeginCheckCardBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseCardTemplatesListBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseClassesBean;
import com.gartania.asbm.personmanage.bean.AlarmHandlerShieldDetailListBean;
import com.gartania.asbm.personmanage.bean.AlarmTypePaperBean;
import com.gartania.asbm.personmanage.bean.AnalysisUnitDetailBean;
import com.gartania.asbm.personmanage.bean.AnalysisUnitListBean;
import com.gartania.asbm.personmanage.bean.BehaviorAlarmStatisticsTotalListBean;
import com.gartania.asbm.personmanage.bean.BehaviorClassListBean;
import com.gartania.asbm.personmanage.bean.BehaviorClassListPaperBean;
import com.gartania.asbm.personmanage.bean.BehaviorDangerDetailListBean;
import com.gartania.asbm.personmanage.bean.BehaviorHandlerInfoBean;
import com.gartania.asbm.personmanage.bean.BehaviorReportDetailBean;
import com.gartania.asbm.personmanage.bean.DangerHandleDetailBean;
import com.gartania.asbm.personmanage.bean.DangerHandleListBean;
import com.gartania.asbm.personmanage.bean.DangerLedgerBean;
import com.gartania.asbm.personmanage.bean.DangerLedgerListBean;
import com.gartania.asbm.personmanage.bean.DangerLedgerMonitorBean;
import com.gartania.asbm.personmanage.bean.DistributeSetBean;
import com.gartania.asbm.personmanage.bean.ResponseGetClassIDByUserBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.CheckNormalBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.CheckSetBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.RequestCardTemplatesBean;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean.CheckCardQrBean;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean.CheckCardReportBean2;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean.DangerCheckCardListBean;
import com.gartania.asbm.startupcard.report.bean.AnalysisDataStatusBean;
import com.gartania.asbm.startupcard.report.bean.AnalysisDataTowMonitorBean;
import com.gartania.asbm.startupcard.report.bean.AuditFlowManagerBean;
import com.gartania.asbm.startupcard.report.bean.BatchIdListBean;
import com.gartania.asbm.startupcard.report.bean.BehaviorWarningListBean;
import com.gartania.asbm.startupcard.report.bean.BehaviorWarningRelateListBean;
import com.gartania.asbm.startupcard.report.bean.ChangeGuardianBean;
import com.gartania.asbm.startupcard.report.bean.CommonAuditFlowBean;
import com.gartania.asbm.startupcard.report.bean.ConditionsSettingBean;
import com.gartania.asbm.startupcard.report.bean.CustomCertificateNumListBean;
import com.gartania.asbm.startupcard.report.bean.DeviceCategoryBean;
import com.gartania.asbm.startupcard.report.bean.DisposalOptionBean;
import com.gartania.asbm.startupcard.report.bean.MessageStatusBean;
import com.gartania.asbm.startupcard.report.bean.ResponseDepartmentBean;
import com.gartania.asbm.startupcard.report.bean.ResponseDepartmentWorkerBean;
import com.gartania.asbm.startupcard.report.bean.ThirdCompanyListBean;
import com.gartania.asbm.startupcard.report.bean.WorkAnalysisTabListBean;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

/*
 * HTTP endpoint declarations used across the app.
 */
public interface RetrofitService {
    /**
     * The leading slash makes Retrofit resolve this path against the host root, so any path
     * segment in the base URL is dropped. Paths without a leading slash, such as the company list
     * below, are appended to the base URL's path instead. Keep the slash as it is when moving an
     * endpoint, or requests go to a different URL. The request bean is serialized by whichever
     * converter the Retrofit instance was built with.
     */
    @POST("/V1/formulas/calculateValue")
    Observable<ResponseLevelBean> getCalculateValue(@Body RequestCalculateBean bean);

    /**
     * 公司列表
     */
    @GET("runbayunapi/company/getCompanyListByName")
    Observable<ResponseCompanyListBean> getCompanyList(@QueryMap Map<String, String> params);

    /**
     * 部门
     */
    @GET("/runbayunapi/company/department")
    Observable<ResponseChooseAreaZone> getDepartmentList(@QueryMap Map<String, String> params);

    /** 设备类型 */
    @GET("/V1/deviceInfos/type/children{code}")
    Observable<ResponseEquipmentTypeBean> getDeviceInfo(@Query("code") String codea);

    /**
     * 获取跳转标识
     */
    @GET("api//user/getApplyFlag")
    Observable<ResponseGetUiJumpBean> getApplyFlag(@QueryMap Map<String, String> params);

    /**
     * 人员列表数据
     */
    @GET("runbayunapi/users/departUser")
    Observable<ResponsePersonSelectBean> getDepartUser(@QueryMap Map<String, String> params);

    /**
     * 获取所有部门
     */
    @GET("/V1/allDepartments")
    Observable<ResponseDepartmentBean> getDepartment(@QueryMap Map<String, String> params);

    /**
     * 自动推送课程列表
     */
    @GET("api//CourseManagement.Course/autoPushList")
    Observable<ResponseCourseAutoPushListBean> getAutoPushList(@QueryMap Map<String, String> params);

    /**
     * 审核检查列表
     */
    @GET("/Examine/V2/sgs")
    Observable<ResponseCheckListBean> getCheckExamineList(@QueryMap Map<String, String> params);

    /**
     * 参会人员模板列表
     */
    @GET("/V2/meetingsAttendTplList")
    Observable<ShouldPersonListBean> getAttendanceTemplateList(@QueryMap Map<String, Object> params);

    /**
     * 所有产品类型
     */
    @GET("/api/allProductTypes")
    Observable<ResponseGetAllCheckItemsBean> getAllTypeGroupList(@QueryMap Map<String, Object> params);

    /**
     * 获取所有的检测项
     */
    @GET("/api/allCheckItems")
    Observable<ResponseGetAllCheckItemsBean> getAllCheckItems(@QueryMap Map<String, Object> params);

    /**
     * 获取设备类型
     */
    @POST("/bff/device/category/list")
    Observable<DeviceCategoryBean> getDeviceCategoryList(@Body Map<String, Object> param);

    @GET("/aqgj_api/riskPoint/controlCengLevelList")
    Observable<ControlLevelListBean> getControlLevelList(@QueryMap Map<String, String> params);

    /**
     * This returns an rx Observable, so nothing is sent until it is subscribed. Each new
     * subscription sends the request again.
     */
    @GET("/runbayunapi/threat/statistics/report")
    Observable<ResponseDangerDispoaslBean> getCheckTotalList(@QueryMap Map<String, String> params);

    /**
     * The bean goes in the POST body, not the query string, so its field names must match what the
     * serializer writes.
     */
    @POST("/runbayunapi/threat/export/list")
    Observable<EditHiddenTroubleReportBean> getBatchHiddenTroubleExportList(@Body SaveEditHiddenTroubleReportBean bean);

    /**
     * The path is host-absolute, so the base URL's own path is ignored for this call.
     */
    @GET("/runbayunapi/threat/statistics/dgkList")
    Observable<HiddenTotalDetailBean> getDgkRiskTotalList(@QueryMap Map<String, String> params);

    /**
     * The query values are strings, so callers format numbers and ids themselves before putting
     * them in the map.
     */
    @GET("/runbayunapi/threats/items/list")
    Observable<DangerCheckCardListBean> getDangerCheckCardList(@QueryMap Map<String, String> params);

    /**
     * 获取安全检查内容
     */
    @GET("/runbayunapi/tijianItem/listV2")
    Observable<CheckNormalBean> getCheckNormal(@QueryMap Map<String, Object> param);

    /**
     * 获取检测卡设置
     */
    @GET("/runbayunapi/company/checkCardSet/get")
    Observable<CheckSetBean> getCheckSet(@QueryMap Map<String, Object> params);

    /**
     * 获取检测卡详情
     */
    @GET("/runbayunapi/checkCard/cardTemplates/get")
    Observable<EditBeginCheckCardBean> getCardDetail(@QueryMap Map<String, Object> params);

    /**
     * 获取危险物品检测卡设置
     */
    @GET("/runbayunapi/checkCard/singleDangerSet/get")
    Observable<DangerSetBean> getDangerSet(@QueryMap Map<String, Object> params);

    /**
     * 获取二维码
     */
    @GET("/runbayunapi/company/qrCode/get")
    Observable<CheckCardQrBean> getCheckQr(@QueryMap Map<String, Object> param);

    /**
     * 检测卡模板列表
     */
    @POST("/runbayunapi/checkCard/dgk/cardTemplates/list")
    Observable<ResponseCardTemplatesListBean> getChooseBeginCheckCardList(@Body Map<String, String> params);

    /**
     * 获取检测卡详情列表
     */
    @GET("/runbayunapi/checkCard/dgk/list")
    Observable<LookBeginCheckCardListBean> getBeginCheckCardList(@QueryMap Map<String, String> params);

    /**
     * 安全表格检测卡 模板列表
     */
    @POST("/runbayunapi/V3/checkCard/cardTemplates/list")
    Observable<ResponseCardTemplatesListBean> getCardList(@Body RequestCardTemplatesBean bean);


    /**
     * 班前班后会 班组列表
     */
    @GET("/V2/classes")
    Observable<ResponseClassesBean> getClasses(@QueryMap Map<String, String> params);

    /**
     * 班前班后会 班组列表的模糊查询
     */
    @GET("/V1/classes/type/fuzzy")
    Observable<ResponseClassesBean> getClassesFuzzy(@QueryMap Map<String, String> params);

    /**
     * 班前班后会 地址列表
     */
    @GET("/V1/addresses")
    Observable<ResponseAddressBean> getAllAddresses(@QueryMap Map<String, String> params);

    /**
     * 获取当前企业下所有人员
     */
    @POST("runbayunapi/users/departAllusers")
    Observable<ResponseGetAllPersontBean> getAllPerson(@Body Map<String, Object> params);

    /**
     * 获取部门人员信息
     */
    @GET("runbayunapi/users/get")
    Observable<ResponseGetDepartUserInfoBean> getDepartUserInfo(@QueryMap Map<String, String> params);

    /**
     * The body is a Map of Object values, so the converter decides how nested values and numbers
     * are written. A null map is rejected when the call is built.
     */
    @POST("/runbayunapi/company/checkCardSendDetail")
    Observable<CheckCardReportBean2> getCheckCardSendDetail(@Body Map<String, Object> params);

    /**
     * This returns the same response type as getBehaviorList, but from a different path. The list
     * at /area/plist returns a paged type instead.
     */
    @GET("/iot/BehaviorWarning/area/list")
    Observable<BehaviorClassListBean> getAreaList(@QueryMap Map<String, String> params);

    /**
     * With Map<String, Object>, each value is sent using its toString form. Enums and custom
     * objects must be converted to the text the server expects before they go in the map.
     */
    @GET("/iot/GasWarning/isUntreated/detail")
    Observable<AlarmHandlerShieldDetailListBean> getAlarmHandlerShieldDetail(@QueryMap Map<String, Object> params);

    /**
     * The statistics are posted in the body rather than sent as a GET query. Changing the verb
     * would move the parameters out of the body.
     */
    @POST("/iot/GasWarning/statistics")
    Observable<BehaviorAlarmStatisticsTotalListBean> getAlarmHandlerTotalList(@Body Map<String, Object> params);

    @GET("/iot/BehaviorWarning/type/plist")
    Observable<AlarmTypePaperBean> getAlarmTypeList(@QueryMap Map<String, Object> params);

    /**
     * The path starts with a capital "Tszy" here, but getChangeMonitorPeople uses a lowercase
     * "tszy". URL paths are case-sensitive, so keep each one exactly as written.
     */
    @GET("/Aqsc/Tszy/GetFenxiDataStatusCheck")
    Observable<AnalysisDataStatusBean> getAnalysisDataStatus(@QueryMap Map<String, Object> params);

    /**
     * This uses a host-absolute path like the status check above and returns a different bean.
     */
    @GET("/Aqsc/Tszy/getFenxiDataTwoHourApi")
    Observable<AnalysisDataTowMonitorBean> getAnalysisDataTwoMonitorStatus(@QueryMap Map<String, Object> params);

    /**
     * This returns the same bean as getBeginCheckCard and getCardDetail, so a change to
     * EditBeginCheckCardBean affects all three parsers.
     */
    @GET("/runbayunapi/checkCard/dgk/unit/get")
    Observable<EditBeginCheckCardBean> getAnalysisUnitBeginCheckCard(@QueryMap Map<String, Object> params);

    /**
     * This shares LookBeginCheckCardListBean with getBeginCheckCardList, and the same coupling
     * applies.
     */
    @GET("/runbayunapi/checkCard/dgk/unit/list")
    Observable<LookBeginCheckCardListBean> getAnalysisUnitBeginCheckCardList(@QueryMap Map<String, String> params);

    /**
     * This shares DangerAnswerCardListBean with getDangerAnswerCard, which queries the riskPoint
     * path instead of riskUnit.
     */
    @GET("/runbayunapi/riskNotification/riskUnit/get")
    Observable<DangerAnswerCardListBean> getAnalysisUnitDangerAnswerCard(@QueryMap Map<String, String> params);

    /**
     * The query values are strings. A missing parameter is left out of the URL entirely rather
     * than sent empty.
     */
    @GET("/runbayunapi/riskAnalyseUnit/riskAnalyseUnit/info")
    Observable<AnalysisUnitDetailBean> getAnalysisUnitDetail(@QueryMap Map<String, String> params);

    /**
     * The values are Objects, sent using their toString form.
     */
    @GET("/runbayunapi/riskAnalyseUnit/riskAnalyseUnit/list")
    Observable<AnalysisUnitListBean> getAnalysisUnitList(@QueryMap Map<String, Object> params);

    /**
     * This returns ThirdCompanyListBean, which is separate from ResponseCompanyListBean used by
     * getCompanyList.
     */
    @GET("/runbayunapi/company/dgkApplicantUnitV2")
    Observable<ThirdCompanyListBean> getApplyCompanyList(@QueryMap Map<String, String> params);

    /**
     * This is the paged counterpart of getAreaList. It has a different path and a different
     * response type.
     */
    @GET("/iot/BehaviorWarning/area/plist")
    Observable<BehaviorClassListPaperBean> getAreaListPaper(@QueryMap Map<String, String> params);

    /**
     * This shares AuditFlowManagerBean with the fourOrder variant below. Only the path differs.
     */
    @GET("/Examine/V2/typeList")
    Observable<AuditFlowManagerBean> getAuditFlowManagerList(@QueryMap Map<String, String> params);

    /**
     * This is the same response shape as getAuditFlowManagerList, on the fourOrder path.
     */
    @GET("/Examine/V2/fourOrder/typeList")
    Observable<AuditFlowManagerBean> getAuditFlowManagerListFourToken(@QueryMap Map<String, String> params);

    /**
     * The path segment uses an underscore ("batch_list"). The server matches it literally.
     */
    @GET("/bff/yqypym/orders/batch_list")
    Observable<BatchIdListBean> getBatchList(@QueryMap Map<String, Object> params);

    /**
     * Despite the "get" prefix, this POSTs a save. Resubscribing to the Observable resends the
     * save.
     */
    @POST("/runbayunapi/checkCard/dgkAccept/save")
    Observable<ResponseDefaultExtendsBean> getBeginCardDistribute(@Body Map<String, Object> params);

    /**
     * This shares EditBeginCheckCardBean with the unit and template detail calls.
     */
    @GET("/runbayunapi/checkCard/dgk/get")
    Observable<EditBeginCheckCardBean> getBeginCheckCard(@QueryMap Map<String, Object> params);

    /**
     * The values are Objects, sent using their toString form.
     */
    @GET("/iot/BehaviorWarning/statistics/detail")
    Observable<BehaviorDangerDetailListBean> getBehaviorDangerDetail(@QueryMap Map<String, Object> params);

    /**
     * This is the handle detail for a behavior warning. The response is BehaviorHandlerInfoBean.
     */
    @GET("/iot/BehaviorWarning/handle/detail")
    Observable<BehaviorHandlerInfoBean> getBehaviorHandleInfo(@QueryMap Map<String, Object> params);

    /**
     * This shares BehaviorClassListBean with getAreaList.
     */
    @GET("/iot/BehaviorWarning/behavior/listV2")
    Observable<BehaviorClassListBean> getBehaviorList(@QueryMap Map<String, String> params);

    /**
     * The childList path returns BehaviorReportDetailBean.
     */
    @GET("/iot/BehaviorWarning/childList")
    Observable<BehaviorReportDetailBean> getBehaviorReportDetail(@QueryMap Map<String, Object> params);

    /**
     * The query values are strings.
     */
    @GET("/iot/BehaviorWarning/listDgkWarnings")
    Observable<BehaviorWarningListBean> getBehaviorWarningList(@QueryMap Map<String, String> params);

    /**
     * This lists devices related to a warning. The values are strings.
     */
    @GET("/iot/BehaviorWarning/relDevice/list")
    Observable<BehaviorWarningRelateListBean> getBehaviorWarningRelateList(@QueryMap Map<String, String> params);

    /**
     * This shares the online_exam prefix with the exam statistics calls below.
     */
    @GET("/online_exam/paper/manage/categoryList")
    Observable<ChooseQuestionBankBean> getCategoryList(@QueryMap Map<String, String> params);

    /**
     * This returns the question counts per category.
     */
    @GET("/online_exam/paper/manage/categoryQuestionCount")
    Observable<CategoryQuestionCountBean> getCategoryQuestionCount(@QueryMap Map<String, String> params);

    @GET("/V1/infoStatus")
    Observable<ResponseDefaultExtendsBean> getChangeInfoStatus(@Query("id") String id);

    /**
     * The lowercase "tszy" differs from the Tszy paths above. Keep it exactly as written.
     */
    @GET("/Aqsc/tszy/getChangeGuardian")
    Observable<ChangeGuardianBean> getChangeMonitorPeople(@QueryMap Map<String, Object> params);

    /**
     * This shares MessageStatusBean with getDgkStatusCheck.
     */
    @GET("/online_exam/paper/schedule/checkExamNotify")
    Observable<MessageStatusBean> getCheckExamNotify(@QueryMap Map<String, Object> params);

    /**
     * The query values are strings.
     */
    @GET("/runbayunapi/user/checkSpecialWorkPermission")
    Observable<ReportPersonPermissionBean> getCheckSpecialWorkPermission(@QueryMap Map<String, String> params);

    /**
     * This shares ResponseCommonAuditListBean with getCommonExaList.
     */
    @GET("/Examine/V1/examineListWithCommonUsed")
    Observable<ResponseCommonAuditListBean> getChooseExamineListWithCommonUsed(@QueryMap Map<String, String> params);

    /**
     * The values are Objects, sent using their toString form.
     */
    @GET("/runbayunapi/jsa/template/listSigned")
    Observable<WorkAnalysisTabListBean> getChooseWorkAnalysisTabList(@QueryMap Map<String, Object> params);

    /**
     * This returns ResponseGetClassIDByUserBean.
     */
    @GET("/V1/classes/type/user")
    Observable<ResponseGetClassIDByUserBean> getClassIDSuccessResult(@QueryMap Map<String, String> params);

    /**
     * This returns CommonAuditFlowBean.
     */
    @GET("/Examine/V1/commonUsed/get")
    Observable<CommonAuditFlowBean> getCommonAuditFlow(@QueryMap Map<String, String> params);

    /**
     * This is the same response type as getChooseExamineListWithCommonUsed.
     */
    @GET("/Examine/V2/exaList")
    Observable<ResponseCommonAuditListBean> getCommonExaList(@QueryMap Map<String, String> params);

    /**
     * This shares TotalBoardListBean with getCompanyTotalBoardList.
     */
    @GET("/online_exam/paper/user/statisticsUserByScheduleTimeV2")
    Observable<TotalBoardListBean> getCompanyExamTotalBoardList(@QueryMap Map<String, String> params);

    /**
     * The V4 path returns ExamRecordListBean.
     */
    @GET("/online_exam/paper/user/statisticsUserV4")
    Observable<ExamRecordListBean> getCompanyRecordList(@QueryMap Map<String, String> params);

    /**
     * This is the same response type as getCompanyExamTotalBoardList.
     */
    @GET("/online_exam/paper/user/statisticsCompanyV4")
    Observable<TotalBoardListBean> getCompanyTotalBoardList(@QueryMap Map<String, String> params);

    /**
     * The query values are strings.
     */
    @GET("/Aqsc/V1/conditionsSetting")
    Observable<ConditionsSettingBean> getConditionsSetting(@QueryMap Map<String, String> params);

    /**
     * This returns ResponseContactsListBean.
     */
    @GET("/V1/emergency_disposalLink")
    Observable<ResponseContactsListBean> getContactsList(@QueryMap Map<String, String> params);

    /**
     * The values are Objects, sent using their toString form.
     */
    @GET("/bff/train/course/list")
    Observable<CourseListBean> getCourseList(@QueryMap Map<String, Object> params);

    /**
     * The values are Objects.
     */
    @GET("/Aqsc/V1/setWorkNum/list")
    Observable<CustomCertificateNumListBean> getCustomCertificateNumList(@QueryMap Map<String, Object> params);

    /**
     * The token comes back in the generic ResponseDefaultExtendsBean.
     */
    @GET("/runbayunapi/chatbot/getToken")
    Observable<ResponseDefaultExtendsBean> getCustomerToken(@QueryMap Map<String, Object> params);

    /**
     * This is the riskPoint counterpart of getAnalysisUnitDangerAnswerCard.
     */
    @GET("/runbayunapi/riskNotification/riskPoint/get")
    Observable<DangerAnswerCardListBean> getDangerAnswerCard(@QueryMap Map<String, String> params);

    /**
     * This returns DangerHandleDetailBean.
     */
    @GET("/runbayunapi/checkCard/getDangerGroup")
    Observable<DangerHandleDetailBean> getDangerHandleDetail(@QueryMap Map<String, Object> params);

    /**
     * This returns DangerHandleListBean.
     */
    @GET("/runbayunapi/checkCard/dangerGroupList")
    Observable<DangerHandleListBean> getDangerHandleList(@QueryMap Map<String, Object> params);

    /**
     * This returns DangerLedgerBean.
     */
    @GET("/runbayunapi/company/majorHazardSource/detail")
    Observable<DangerLedgerBean> getDangerLedgerDetail(@QueryMap Map<String, Object> params);

    /**
     * This returns DangerLedgerMonitorBean.
     */
    @GET("/runbayunapi/company/majorHazardSource/device/list")
    Observable<DangerLedgerMonitorBean> getDangerLedgerDeviceDetail(@QueryMap Map<String, Object> params);

    /**
     * This returns DangerLedgerListBean.
     */
    @GET("/runbayunapi/company/majorHazardSource/list")
    Observable<DangerLedgerListBean> getDangerLedgerList(@QueryMap Map<String, Object> params);

    /**
     * This is a GET that returns the generic default bean.
     */
    @GET("/runbayunapi/checkCardV2/getEffectTime")
    Observable<ResponseDefaultExtendsBean> getDeleteEffectTime(@QueryMap Map<String, Object> params);

    /**
     * This is on the bff prefix and returns the New variant of the user info bean.
     */
    @GET("/bff/user/view")
    Observable<ResponseGetDepartUserInfoNewBean> getDepartUserInfoNew(@QueryMap Map<String, String> params);

    /**
     * This returns ResponseDepartmentWorkerBean.
     */
    @GET("/V1/departmentUsers")
    Observable<ResponseDepartmentWorkerBean> getDepartmentWorker(@QueryMap Map<String, String> params);

    /**
     * Despite the "get" prefix, this POSTs a body. Each subscription sends the request again.
     */
    @POST("/runbayunapi/company/generateQrcode")
    Observable<ResponseDefaultExtendsBean> getDeviceQr(@Body Map<String, Object> params);

    /**
     * This is a lowercase path under /Aqsc/Tszy and shares MessageStatusBean.
     */
    @GET("/Aqsc/Tszy/dgkstatuscheck")
    Observable<MessageStatusBean> getDgkStatusCheck(@QueryMap Map<String, Object> params);

    /**
     * This returns DisposalOptionBean.
     */
    @GET("/runbayunapi/devicePoint/getDisposalOperationLog")
    Observable<DisposalOptionBean> getDisposalOperationLog(@QueryMap Map<String, Object> params);

    /**
     * This returns DistributeSetBean.
     */
    @GET("/runbayunapi/checkCard/dangerGroupSet/get")
    Observable<DistributeSetBean> getDistributeSet(@QueryMap Map<String, Object> params);

    /**
     * This is under drillPlan and returns DrillAssessmentBean.
     */
    @GET("/runbayunapi/drillPlan/commentView")
    Observable<DrillAssessmentBean> getDrillAssessment(@QueryMap Map<String, Object> params);

    /**
     * This is under drill, not drillPlan, and returns EmergencyPlanListBean.
     */
    @GET("/runbayunapi/drill/info")
    Observable<EmergencyPlanListBean> getDrillAssessmentInfo(@QueryMap Map<String, Object> params);

    /**
     * This is under drillPlan and returns ActionInfoList.
     */
    @GET("/runbayunapi/drillPlan/commentLog")
    Observable<ActionInfoList> getDrillAssessmentList(@QueryMap Map<String, Object> params);
}
