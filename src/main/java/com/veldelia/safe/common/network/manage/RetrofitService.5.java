package com.veldelia.safe.common.network.manage;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.personalmanagement.bean.NavInfoListBean;
import com.veldelia.safe.personalmanagement.bean.ResponseGetVerificationCodeBean;
import com.veldelia.safe.personalmanagement.bean.RiskQuestionLawListBean;
import com.veldelia.safe.personalmanagement.bean.SnapPictureDetailBean;
import com.veldelia.safe.personalmanagement.bean.SnapPictureListBean;
import com.veldelia.safe.personalmanagement.bean.SnapTagListBean;
import com.veldelia.safe.riskpointmanagement.bean.RequesstAddBean;
import com.veldelia.safe.riskpointmanagement.bean.ResponseRiskAddBean;
import com.veldelia.safe.riskpointmanagement.bean.ResponseRiskBean;
import com.veldelia.safe.safecollege.bean.MessageNumBean;
import com.veldelia.safe.safecollege.bean.MyExamListBean;
import com.veldelia.safe.safecollege.bean.RealTimeVideoListBean;
import com.veldelia.safe.safecollege.bean.ResponseGetOnePushStatusBean;
import com.veldelia.safe.safecollege.bean.ResponseGetPermissionBean;
import com.veldelia.safe.safecollege.bean.ResponseGetPrivilegeConfigBean;
import com.veldelia.safe.safecollege.bean.ResponseGetSearchPersonBean;
import com.veldelia.safe.safecollege.bean.ResponseGetServiceRecordPermissionBean;
import com.veldelia.safe.safecollege.bean.ResponseQACategoryBean;
import com.veldelia.safe.safecollege.bean.ResponseQAListBean;
import com.veldelia.safe.safecollege.bean.ResponseQAMyListBean;
import com.veldelia.safe.safecollege.bean.ResponseSelectDepartBean;
import com.veldelia.safe.safecollege.bean.ResponseSelectOneDepartBean;
import com.veldelia.safe.safecollege.bean.ResponseSourceListBean;
import com.veldelia.safe.safecollege.bean.UserPositionBean;
import com.veldelia.safe.safecollege.servicelog.bean.MsgBean;
import com.veldelia.safe.safecollege.servicelog.bean.ServiceDetailBean;
import com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.bean.HiddenTotalBean;
import com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.bean.HiddenTotalDetailBean;
import com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.bean.ResponseDangerDispoaslBean;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.HiddenTroubleSnapListBean;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.RiskMessageBean;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.SnapCheckCardListBean;
import com.gartania.asbm.hiddentroublemanagement.postsafetyriskmanagement.ResponseRoleListBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResopnsePreMeetingTplsByIDBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseGetPreMeetingDateBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponsePreMeetingTplsBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseEmergencyCardCopyOtherSourceAllIDBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseShowScheduleTimeBean;
import com.gartania.asbm.personmanage.bean.AlertOperationRecordBean;
import com.gartania.asbm.personmanage.bean.BehaviorAlarmStatisticsTotalListBean;
import com.gartania.asbm.personmanage.bean.BehaviorClassListPaperBean;
import com.gartania.asbm.personmanage.bean.DeviceMonitorAlarmDetailBean;
import com.gartania.asbm.personmanage.bean.ReformPersonListBean;
import com.gartania.asbm.personmanage.bean.ReportEmergencyListBean;
import com.gartania.asbm.personmanage.bean.ResponseGetPreWarnCountBean;
import com.gartania.asbm.personmanage.bean.SafeManagerListCountBean;
import com.gartania.asbm.personmanage.bean.SafeRiskListBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.CheckCardListModel;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ChooseResponsePersonBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.PhysicalListModel;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.RequestCardTemplatesBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseCardTemplatesBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponsePhysicalExaminationCardInfoBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.SpecialTaskUnReportBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.UnReportInstructionsBean;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean.CheckCardReportBean2;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean.RiskFromListBean;
import com.gartania.asbm.startupcard.report.bean.AddOrEditReservationDetailBean;
import com.gartania.asbm.startupcard.report.bean.ChemicalsOutBoundBean;
import com.gartania.asbm.startupcard.report.bean.ChooseDangerPointBean;
import com.gartania.asbm.startupcard.report.bean.ChooseWorkAuditPersonBean;
import com.gartania.asbm.startupcard.report.bean.MessageStatusBean;
import com.gartania.asbm.startupcard.report.bean.MonitorListBean;
import com.gartania.asbm.startupcard.report.bean.MonitorTypeListBean;
import com.gartania.asbm.startupcard.report.bean.ProtectiveEquipmentsBean;
import com.gartania.asbm.startupcard.report.bean.QuarantineObjectListBean;
import com.gartania.asbm.startupcard.report.bean.RepairAcceptDetailBean;
import com.gartania.asbm.startupcard.report.bean.RepairAcceptListBean;
import com.gartania.asbm.startupcard.report.bean.ReservationManagerListBean;
import com.gartania.asbm.startupcard.report.bean.ResponseConfigRequiredBean;
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasureRecordDetailBean;
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasureRecordDetailFourTokenBean;
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasuresListBean;
import com.gartania.asbm.startupcard.report.bean.RiskAnalyseFourColorBean;
import com.gartania.asbm.startupcard.report.bean.RiskListModuleBean;
import com.gartania.asbm.startupcard.report.bean.SafeMeasureBean;
import com.gartania.asbm.startupcard.report.bean.SafeMeasureBean2;
import com.gartania.asbm.startupcard.report.bean.SafeMeasureListBean;
import com.gartania.asbm.startupcard.report.bean.SafeMeasureListBean2;
import com.gartania.asbm.startupcard.report.bean.SituationListBean;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Retrofit service for the app's HTTP endpoints. Each method returns a cold rx Observable, so no
 * request is sent until something subscribes, and each subscription sends the request again. Paths
 * that start with "/" replace the path of the configured base URL and keep only its host. Paths
 * without a leading slash, such as "api/QA/index" or "runbayunapi/users/search", are resolved
 * against the base URL's path, so changing the base URL affects the two kinds differently.
 */
public interface RetrofitService {

    /**
     * A Body map is serialized by whatever converter factory is installed on the Retrofit
     * instance, and the request is sent as that converter's content type. For a JSON converter the
     * map becomes one JSON object, with nested maps and lists kept nested.
     */
    @POST("/bff/monitor/monitor_alarms_detail")
    Observable<DeviceMonitorAlarmDetailBean> getMonitorAlarmsDetail(@Body Map<String, Object> params);

    /**
     * QueryMap entries are turned into query parameters through each value's toString. A null key
     * or a null value makes Retrofit throw when the call is built, so callers must drop absent
     * entries and not put nulls in the map.
     */
    @GET("/iot/BehaviorWarning/device/list")
    Observable<MonitorListBean> getMonitorList(@QueryMap Map<String, String> options);

    /**
     * This takes a Map of String to Object, unlike the String maps nearby. Numbers and booleans
     * reach the server as their toString text, such as "1" or "true".
     */
    @GET("/iot/BehaviorWarning/gas/plist")
    Observable<BehaviorClassListPaperBean> getMonitorObjectList(@QueryMap Map<String, Object> query);

    @GET("/iot/BehaviorWarning/device/category")
    Observable<MonitorTypeListBean> getMonitorTypeList(@QueryMap Map<String, String> options);

    @GET("/message/V1/get_msg_count")
    Observable<MessageNumBean> getMsgCount(@QueryMap Map<String, String> options);

    @GET("/online_exam/paper/user/listV4")
    Observable<MyExamListBean> getMyExamList(@QueryMap Map<String, String> options);

    /**
     * This path is relative, so it depends on the base URL ending in "/" to resolve under that
     * path. If the trailing slash is missing, the base URL's last segment is replaced.
     */
    @GET("api/Feedback/index")
    Observable<ResponseQAMyListBean> getMyQaList(@QueryMap Map<String, String> options);

    @GET("/runbayunapi/user/getNavInfoList")
    Observable<NavInfoListBean> getNavInfoList(@QueryMap Map<String, Object> options);

    @GET("runbayunapi/departments/get")
    Observable<ResponseSelectOneDepartBean> getOneDepart(@QueryMap Map<String, String> options);

    /**
     * The double slash is passed through into the resolved URL unchanged. Retrofit does not
     * collapse it, so the request path holds an empty segment between "api" and "getPushStatus".
     */
    @GET("api//getPushStatus")
    Observable<ResponseGetOnePushStatusBean> getOnePushStatus(@QueryMap Map<String, String> options);

    @GET("/iot/GasWarning/isUntreated/operationRecord")
    Observable<AlertOperationRecordBean> getOperationRecord(@QueryMap Map<String, Object> query);

    @GET("/bff/yqypym/orders/storage_list")
    Observable<ChemicalsOutBoundBean> getOutboundList(@QueryMap Map<String, Object> query);

    @GET("/V1/meetingArrangementPrivileges")
    Observable<ResponseGetPermissionBean> getPermission(@QueryMap Map<String, String> options);

    /**
     * This method is named "get" but is a POST that saves an acceptance record. Calling it again
     * repeats the save, so it must not be retried blindly as if it were a read.
     */
    @POST("/runbayunapi/checkCard/sszjAccept/save")
    Observable<ResponseDefaultExtendsBean> getPhotoDistribute(@Body Map<String, Object> params);

    /**
     * This is a POST that returns the same CheckCardListModel as the GET
     * getPhysicalContentUnSubmit below. Submitted and unsubmitted card details come from different
     * endpoints but parse into one model.
     */
    @POST("/V8/userTiJianCardsDetail")
    Observable<CheckCardListModel> getPhysicalContentSubmit(@Body Map<String, Object> params);

    @GET("/V8/getAdminTijianCard")
    Observable<CheckCardListModel> getPhysicalContentUnSubmit(@QueryMap Map<String, Object> query);

    /**
     * This uses the same name stem as getPhysicalContentUnSubmit but posts to a different endpoint
     * and returns CheckCardReportBean2. It is not an overload of that method, only a similar name.
     */
    @POST("/runbayunapi/company/checkCardWaitDetailV2")
    Observable<CheckCardReportBean2> getPhysicalContentUnSubmit3(@Body Map<String, Object> params);

    @GET("/V4/emergency/getAllIds")
    Observable<ResponseEmergencyCardCopyOtherSourceAllIDBean> getPhysicalExaminationAllId(@QueryMap Map<String, String> options);

    @GET("/runbayunapi/checkCardV2/detail")
    Observable<ResponsePhysicalExaminationCardInfoBean> getPhysicalExaminationCardInfo(@QueryMap Map<String, String> options);

    /**
     * This sends a typed request bean instead of a map, so the JSON field names come from how the
     * converter serializes RequestCardTemplatesBean.
     */
    @POST("/V1/cardTemplates")
    Observable<ResponseCardTemplatesBean> getPhysicalExaminationCardName(@Body RequestCardTemplatesBean info);

    @POST("/V1/userTiJianCardsList")
    Observable<PhysicalListModel> getPhysicalListBuyJob(@Body Map<String, Object> params);

    @POST("/runbayunapi/V1/adminTiJianCardsList")
    Observable<PhysicalListModel> getPhysicalListBuyManager(@Body Map<String, Object> params);

    @POST("/runbayunapi/V1/adminTiJianHourCardsList")
    Observable<PhysicalListModel> getPhysicalTimeCardList(@Body Map<String, Object> params);

    @GET("/runbayunapi/V1/adminTiJianHourCardsList/explain")
    Observable<UnReportInstructionsBean> getPhysicalTimeCardUnReportInstructions(@QueryMap Map<String, Object> query);

    @GET("/runbayunapi/specialCheckV2/planCheckSendMessage")
    Observable<MessageStatusBean> getPlanCheckSendMessage(@QueryMap Map<String, Object> query);

    @GET("/runbayunapi/stations/list")
    Observable<UserPositionBean> getPositionList(@QueryMap Map<String, Object> query);

    @GET("/V1/meetings/type/date")
    Observable<ResponseGetPreMeetingDateBean> getPreMeetingAddDate(@QueryMap Map<String, String> options);

    @GET("/V1/meetingTpls")
    Observable<ResponsePreMeetingTplsBean> getPreMeetingTpls(@QueryMap Map<String, String> options);

    @GET("/V2/getMeetingTplById")
    Observable<ResopnsePreMeetingTplsByIDBean> getPreMeetingTplsByID(@QueryMap Map<String, Object> query);

    /**
     * This is the only method here that takes a single named query parameter instead of a map. A
     * null userId leaves "user_id" out of the URL completely rather than sending it empty.
     */
    @GET("/V1/preWarnCount")
    Observable<ResponseGetPreWarnCountBean> getPreWarnCount(@Query("user_id") String userId);

    /**
     * This POST takes a String map body, so every value has to be turned into a string before the
     * call.
     */
    @POST("/V1/privilegeConfig")
    Observable<ResponseGetPrivilegeConfigBean> getPrivilegeConfig(@Body Map<String, String> params);

    @GET("/Aqsc/HazardLabel/getProtectiveEquipments")
    Observable<ProtectiveEquipmentsBean> getProtectiveEquipments(@QueryMap Map<String, Object> query);

    @GET("/Aqsc/EnergyIsolation/getPurposeList")
    Observable<QuarantineObjectListBean> getPurposeList(@QueryMap Map<String, Object> query);

    @POST("api/QA.Category/index")
    Observable<ResponseQACategoryBean> getQaCategory(@Body Map<String, String> params);

    @GET("api/QA/index")
    Observable<ResponseQAListBean> getQaList(@QueryMap Map<String, String> options);

    /**
     * This is also a POST that saves despite its "get" name. The same care about repeated calls
     * applies as for getPhotoDistribute.
     */
    @POST("/runbayunapi/checkCard/periodAccept/save")
    Observable<ResponseDefaultExtendsBean> getRangeCheckCardDistribute(@Body Map<String, Object> params);

    @GET("/runbayunapi/threat/statistics/tijianList")
    Observable<HiddenTotalDetailBean> getRangeRiskTotalList(@QueryMap Map<String, String> options);

    @GET("/api/DeviceSetting/device_list_show")
    Observable<RealTimeVideoListBean> getRealTimeVideoList(@QueryMap Map<String, Object> query);

    @GET("/runbayunapi/checkCard/dangerGroupPerson/get")
    Observable<ReformPersonListBean> getReformPersonList(@QueryMap Map<String, Object> query);

    /**
     * This asks the server to send a verification code to a phone number. Each subscription sends
     * another request, so a repeated or resubscribed call may send another code.
     */
    @POST("api/user/getPhoneCodeByMobile")
    Observable<ResponseGetVerificationCodeBean> getRegisterCode(@Body Map<String, String> params);

    @POST("/bff/repairRequest/get")
    Observable<RepairAcceptDetailBean> getRepairDetail(@Body Map<String, Object> params);

    @POST("/bff/repairRequest/list")
    Observable<RepairAcceptListBean> getRepairRequestList(@Body Map<String, Object> params);

    @GET("/iot/BehaviorWarning/listV4")
    Observable<ReportEmergencyListBean> getReportEmergencyList(@QueryMap Map<String, Object> query);

    @GET("/iot/BehaviorWarning/statistics/v3")
    Observable<BehaviorAlarmStatisticsTotalListBean> getReportEmergencyTotalList(@QueryMap Map<String, Object> query);

    @GET("/bff/misc/gconf/item_vals")
    Observable<ResponseConfigRequiredBean> getRequiredConfig(@QueryMap Map<String, Object> query);

    @GET("/api/visit/visitDetail")
    Observable<AddOrEditReservationDetailBean> getReservationDetail(@QueryMap Map<String, Object> query);

    @GET("/api/visit/visitList")
    Observable<ReservationManagerListBean> getReservationList(@QueryMap Map<String, Object> query);

    /**
     * This shares its endpoint and body shape with getResponsePersonList2. The two differ only in
     * the bean the response is parsed into, so the same JSON fills different types depending on
     * which screen calls it.
     */
    @POST("/V1/departmentUsersById")
    Observable<ChooseResponsePersonBean> getResponsePersonList(@Body Map<String, Object> params);

    /**
     * This maps the same response as getResponsePersonList into ChooseWorkAuditPersonBean. If the
     * server's format changes, both beans have to match it.
     */
    @POST("/V1/departmentUsersById")
    Observable<ChooseWorkAuditPersonBean> getResponsePersonList2(@Body Map<String, Object> params);

    //四色图状态获取接口
    @GET("runbayunapi/riskAnalyseUnit/RiskAnalyseFourColor/list")
    Observable<RiskAnalyseFourColorBean> getRiskAnalyseFourColor(@QueryMap Map<String, Object> query);

    @GET("/Aqsc/Tszy/safetyRiskNotificationTemplateList")
    Observable<RiskListModuleBean> getRiskCardModuleList(@QueryMap Map<String, Object> query);

    /**
     * This returns the same RiskFromListBean as getRiskFromList, so the default source arrives in
     * list form.
     */
    @GET("/runbayunapi/checkCard/sourceDefault/get")
    Observable<RiskFromListBean> getRiskFromDefault(@QueryMap Map<String, Object> query);

    @GET("/runbayunapi/checkCard/source/list")
    Observable<RiskFromListBean> getRiskFromList(@QueryMap Map<String, Object> query);

    /**
     * This shares RiskQuestionLawListBean with getRiskQuestion. The law list and the problem list
     * are parsed into the same structure.
     */
    @GET("/runbayunapi/threat/law/list")
    Observable<RiskQuestionLawListBean> getRiskLaw(@QueryMap Map<String, String> options);

    @GET("/runbayunapi/checkCard/threatNews/get")
    Observable<RiskMessageBean> getRiskMessage(@QueryMap Map<String, Object> query);

    @GET("/runbayunapi/RiskNotification/riskPoint/list")
    Observable<ChooseDangerPointBean> getRiskPointContentList(@QueryMap Map<String, String> options);

    /**
     * The create, update and list methods for risk points use the "/aqgj_api" endpoints. Delete
     * and getRiskPointsDetail2 still use "/V4/riskPoints", so one workflow touches two different
     * backends.
     */
    @POST("/aqgj_api/riskPoint/create")
    Observable<ResponseDefaultExtendsBean> getRiskPointsCreateNew(@Body RequesstAddBean info);

    /**
     * This is a delete despite its "get" prefix. It takes the same RequesstAddBean that is used
     * for create and update, and it returns ResponseRiskAddBean, which is the same type the list
     * call returns.
     */
    @POST("/V4/riskPoints/delete")
    Observable<ResponseRiskAddBean> getRiskPointsDelete(@Body RequesstAddBean info);

    @GET("/aqgj_api/riskPoint/detail")
    Observable<ResponseRiskBean> getRiskPointsDetail(@QueryMap Map<String, String> options);

    /**
     * This is an alternative detail lookup on the older "/V4" path that returns the same
     * ResponseRiskBean as getRiskPointsDetail. Both must stay compatible with that bean.
     */
    @GET("/V4/riskPoints/get")
    Observable<ResponseRiskBean> getRiskPointsDetail2(@QueryMap Map<String, String> options);

    @GET("/aqgj_api/riskPoint/list")
    Observable<ResponseRiskAddBean> getRiskPointsListNew(@QueryMap Map<String, String> options);

    @POST("/aqgj_api/riskPoint/update")
    Observable<ResponseDefaultExtendsBean> getRiskPointsUpdateNew(@Body RequesstAddBean info);

    @GET("/runbayunapi/threat/problem/list")
    Observable<RiskQuestionLawListBean> getRiskQuestion(@QueryMap Map<String, String> options);

    @GET("/runbayunapi/threat/statistics/total")
    Observable<HiddenTotalBean> getRiskTotalList(@QueryMap Map<String, String> options);

    @GET("/V1/threats/roleList")
    Observable<ResponseRoleListBean> getRoleList(@QueryMap Map<String, String> options);

    @GET("/Aqsc/V1/safety/template/get")
    Observable<SafeMeasureBean> getSafeMeasureDefaultData(@QueryMap Map<String, String> options);

    @GET("/Aqsc/HazardAssess/getSafetyMeasureDefaultTemplate")
    Observable<SafeMeasureBean2> getSafeMeasureDefaultData2(@QueryMap Map<String, String> options);

    @GET("/Aqsc/V1/safety/template/list")
    Observable<SafeMeasureListBean> getSafeMeasureTemplateList(@QueryMap Map<String, String> options);

    @GET("/runbayunapi/riskAnalyseUnit/riskEvent/list")
    Observable<SafeRiskListBean> getSafeRiskList(@QueryMap Map<String, Object> query);

    @GET("/runbayunapi/checkCard/threat/waitDealCount")
    Observable<SafeManagerListCountBean> getSafeRiskManagerCount(@QueryMap Map<String, Object> query);

    @GET("/runbayunapi/getFourCommand/info")
    Observable<ResponseSafetyMeasureRecordDetailFourTokenBean> getSafetyMeasureDetailFourToken(@QueryMap Map<String, Object> query);

    @GET("/Aqsc/V1/safetyMeasure/get")
    Observable<ResponseSafetyMeasureRecordDetailBean> getSafetyMeasureDetailPresenter(@QueryMap Map<String, String> options);

    @GET("/Aqsc/V1/safetyMesureIndex")
    Observable<ResponseSafetyMeasuresListBean> getSafetyPrecautionsList(@QueryMap Map<String, String> options);

    @GET("/V1/meetingTime")
    Observable<ResponseShowScheduleTimeBean> getScheduleMeetingTime(@QueryMap Map<String, Object> query);

    @GET("runbayunapi/users/search")
    Observable<ResponseGetSearchPersonBean> getSearchPerson(@QueryMap Map<String, String> options);

    @GET("/Aqsc/HazardAssess/searchSafetyMeasureTemplateList")
    Observable<SafeMeasureListBean2> getSearchSafetyMeasureTemplateList(@QueryMap Map<String, String> options);

    @GET("runbayunapi/departments/select")
    Observable<ResponseSelectDepartBean> getSelectDepart(@QueryMap Map<String, String> options);

    @GET("/api/gasService/list")
    Observable<MsgBean> getServiceLog(@QueryMap Map<String, Object> query);

    /**
     * Unlike getServiceLog, this path has no leading slash, so it is resolved relative to the base
     * URL's path.
     */
    @GET("api/gasService/detail")
    Observable<ServiceDetailBean> getServiceLogDetail(@QueryMap Map<String, Object> query);

    @GET("/api/dataAccess/list")
    Observable<ResponseGetServiceRecordPermissionBean> getServiceRecordPermissionList(@QueryMap Map<String, Object> query);

    @GET("/Aqsc/Tszy/SituationList")
    Observable<SituationListBean> getSituationList(@QueryMap Map<String, Object> query);

    @GET("/runbayunapi/threats/pic/get")
    Observable<SnapPictureDetailBean> getSnapPictureDetail(@QueryMap Map<String, String> options);

    @GET("/runbayunapi/threats/pic/list")
    Observable<SnapPictureListBean> getSnapPictureList(@QueryMap Map<String, String> options);

    @POST("/runbayunapi/checkCard/sszjThreats/list")
    Observable<SnapCheckCardListBean> getSnapShotPictureRiskList(@Body Map<String, Object> params);

    @GET("/runbayunapi/threat/threat/view")
    Observable<HiddenTroubleSnapListBean> getSnapShotView(@QueryMap Map<String, String> options);

    @GET("/runbayunapi/threats/pic/label/list")
    Observable<SnapTagListBean> getSnapTagList(@QueryMap Map<String, String> options);

    @GET("/runbayunapi/threat/statistics/ssp")
    Observable<ResponseDangerDispoaslBean> getSnapTotalList(@QueryMap Map<String, String> options);

    @GET("api/course/source")
    Observable<ResponseSourceListBean> getSourceList(@QueryMap Map<String, String> options);

    @POST("/runbayunapi/specialCheckV2/checkCardSendDetail")
    Observable<SpecialTaskUnReportBean> getSpecialTaskDetail(@Body Map<String, Object> params);

}
