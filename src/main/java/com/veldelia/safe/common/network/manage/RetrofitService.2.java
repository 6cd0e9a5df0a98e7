package com.veldelia.safe.common.network.manage;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.personalmanagement.bean.DeleteSnapTagBean;
import com.veldelia.safe.personalmanagement.bean.ResponseGetVerificationCodeBean;
import com.veldelia.safe.riskpointmanagement.bean.DeleteRiskPointBean;
import com.veldelia.safe.safecollege.bean.AlarmHandlerSetBean;
import com.veldelia.safe.safecollege.bean.DeleteExamArrangeTimeBean;
import com.veldelia.safe.safecollege.bean.ExamHistoryListBean;
import com.veldelia.safe.safecollege.bean.ResponseCheckListBean;
import com.veldelia.safe.safecollege.bean.ResponseDeleteDepartBean;
import com.veldelia.safe.safecollege.bean.ResponseDeleteOneUserBean;
import com.veldelia.safe.safecollege.bean.ResponseGetAccessGroupBean;
import com.veldelia.safe.safecollege.bean.ResponseGetAccessGroupInfoBean;
import com.veldelia.safe.safecollege.bean.ResponseGetAccessListBean;
import com.veldelia.safe.safecollege.bean.ResponseGetAccessWorkerBean;
import com.veldelia.safe.safecollege.bean.ResponseSaveMemberBindBean;
import com.veldelia.safe.safecollege.servicelog.bean.ResponseServiceLogAddBean;
import com.gartania.asbm.emergencymanager.bean.EmergencyLinkInfoBean;
import com.gartania.asbm.emergencymanager.bean.RequestEditEmergencyBean;
import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.bean.ResponseEquipmentManagerBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.DeleteMeetingArrangementsBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.RequestEmergencyCardCopyOtherSourceBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseEmergencyCardCopyOtherSourceAllIDBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseEmergencyCardCopyOtherSourceBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseGetMeetingArrangementsBean;
import com.gartania.asbm.personmanage.bean.AddOrEditDangerBean;
import com.gartania.asbm.personmanage.bean.AlarmHandlerDetailBean;
import com.gartania.asbm.personmanage.bean.AlarmHandlerListBean;
import com.gartania.asbm.personmanage.bean.BehaviorDangerDetailListBean;
import com.gartania.asbm.personmanage.bean.BehaviorHandlerInfoBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.AddEditPhysicalCardResultBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.EnableHistoryListBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseAdminPhysicalExaminationCardsBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseOnePictureBean;
import com.gartania.asbm.startupcard.report.bean.AccidentTypeListBean;
import com.gartania.asbm.startupcard.report.bean.AddressListBean;
import com.gartania.asbm.startupcard.report.bean.AuditDetailsStepBean;
import com.gartania.asbm.startupcard.report.bean.DeleteMessageCommitBean;
import com.gartania.asbm.startupcard.report.bean.UnLockRestoreBean;
import com.gartania.asbm.statisticalanalysis.emergencycard.bean.ResponseEmergencyCardStaticalCompanyBean;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Retrofit endpoint declarations; each call returns an RxJava 1 Observable that performs the
 * request when subscribed, so nothing is sent until a caller subscribes. Paths that start with "/"
 * replace the whole path of the base URL, while paths without it are resolved relative to the base
 * URL's path, so the two forms can reach different URLs if the base URL has a path segment.
 */
public interface RetrofitService {

    @HTTP(method = "DELETE", path = "/V1/deleteAddress", hasBody = true)
    Observable<ResponseDefaultExtendsBean> deleteAddresses(@Body Map<String, String> params);

    @POST("/iot/GasWarning/userArea/delete")
    Observable<ResponseDefaultExtendsBean> deleteAlarmHandler(@Body Map<String, Object> params);

    @POST("/V2/meetingsDelAttendPersonTpl")
    Observable<ResponseDefaultExtendsBean> deleteAttendanceTemplate(@Body Map<String, Object> params);

    @POST("/runbayunapi/tszy/delete")
    Observable<ResponseDefaultExtendsBean> deleteBeginCard(@Body Map<String, Object> params);

    @POST("/runbayunapi/checkCard/dgk/delete")
    Observable<ResponseDefaultExtendsBean> deleteBeginCheckCard(@Body Map<String, String> params);

    @POST("/runbayunapi/checkCard/cardTemplates/delete")
    Observable<ResponseDefaultExtendsBean> deleteCardContent(@Body Map<String, String> params);

    @HTTP(method = "DELETE", path = "/V1/deleteTijianItem", hasBody = true)
    Observable<ResponseDefaultExtendsBean> deleteCheckCard(@Body Map<String, String> params);

    @HTTP(method = "DELETE", path = "/Examine/V1/sgs", hasBody = true)
    Observable<ResponseDefaultExtendsBean> deleteCheckExamine(@Body Map<String, String> params);

    @HTTP(method = "DELETE", path = "/V1/deleteCheckItem", hasBody = true)
    Observable<ResponseDefaultExtendsBean> deleteCheckItem(@Body Map<String, String> params);

    /**
     * The double slash is kept as written; Retrofit does not collapse it, so the request path
     * contains "//" and the server has to accept it in that form.
     */
    @POST("/Aqsc//Tszy/deleteCommonInfo")
    Observable<ResponseDefaultExtendsBean> deleteCompany(@Body Map<String, String> params);

    @POST("/bff/contractor/contractor/delete")
    Observable<ResponseDefaultExtendsBean> deleteCompanyNew(@Body Map<String, String> params);

    @POST("/runbayunapi/checkCard/deleteDangerGroup")
    Observable<ResponseDefaultExtendsBean> deleteDangerHandle(@Body Map<String, Object> params);

    /**
     * No leading slash, so this path is resolved against the base URL's path rather than the host
     * root.
     */
    @POST("runbayunapi/departments/delete")
    Observable<ResponseDeleteDepartBean> deleteDepart(@Body Map<String, String> params);

    @HTTP(method = "DELETE", path = "/V1/deviceInfos/type/delete", hasBody = true)
    Observable<ResponseDefaultExtendsBean> deleteDevice(@Body Map<String, String> params);

    @POST("/runbayunapi/checkCard/dgkThreats/delete")
    Observable<ResponseDefaultExtendsBean> deleteDgkRisk(@Body Map<String, Object> params);

    @HTTP(method = "DELETE", path = "/V2/deleteDisposal", hasBody = true)
    Observable<ResponseDefaultExtendsBean> deleteEmergency(@Body Map<String, String> params);

    @HTTP(method = "DELETE", path = "/V1/deleteDisposalDb", hasBody = true)
    Observable<ResponseDefaultExtendsBean> deleteEmergencyContent(@Body Map<String, String> params);

    @HTTP(method = "DELETE", path = "/V1/deleteSupplies", hasBody = true)
    Observable<ResponseDefaultExtendsBean> deleteEmergencyMaterial(@Body Map<String, String> params);

    /**
     * The trailing 0 is fixed in the path; the record to delete is identified only by the body
     * parameters.
     */
    @HTTP(method = "DELETE", path = "/V1/emergency_plan/0", hasBody = true)
    Observable<ResponseDefaultExtendsBean> deleteEmergencyPlan(@Body Map<String, String> params);

    @POST("/runbayunapi/drillPlan/delete")
    Observable<ResponseDefaultExtendsBean> deleteEmergencyPlanDrill(@Body Map<String, Object> params);

    @POST("/runbayunapi/drill/delete")
    Observable<ResponseDefaultExtendsBean> deleteEmergencyPlanDrillManagement(@Body Map<String, Object> params);

    /**
     * The trailing slash is part of the fixed path and no id is appended; the body carries the
     * target.
     */
    @HTTP(method = "DELETE", path = "/V1/emergency_planItem/", hasBody = true)
    Observable<ResponseDefaultExtendsBean> deleteEmergencyPlanFile(@Body Map<String, String> params);

    @HTTP(method = "DELETE", path = "/V1/emergency_record/0", hasBody = true)
    Observable<ResponseDefaultExtendsBean> deleteEmergencyRecord(@Body Map<String, String> params);

    @HTTP(method = "DELETE", path = "/V1/emergency_recordItem/", hasBody = true)
    Observable<ResponseDefaultExtendsBean> deleteEmergencyRecordFile(@Body Map<String, String> params);

    @POST("/Aqsc/EnergyIsolation/deleteEnergyIsolationPlan")
    Observable<ResponseDefaultExtendsBean> deleteEnergyIsolationPlan(@Body Map<String, Object> params);

    @POST("/online_exam/paper/schedule/deleteV4")
    Observable<ResponseDefaultExtendsBean> deleteExam(@Body DeleteExamArrangeTimeBean delBean);

    @POST("/runbayunapi/threat/export/delete")
    Observable<ResponseDefaultExtendsBean> deleteExportRiskList(@Body Map<String, String> params);

    @POST("/runbayunapi/getFourCommand/delete")
    Observable<ResponseDefaultExtendsBean> deleteFourTokenCard(@Body Map<String, Object> params);

    @POST("/runbayunapi/threat/report/delete")
    Observable<ResponseDefaultExtendsBean> deleteHiddenTroubleReport(@Body Map<String, String> params);

    @POST("/runbayunapi/checkCard/patrolThreats/delete")
    Observable<ResponseDefaultExtendsBean> deleteInspectionRisk(@Body Map<String, Object> params);

    @HTTP(method = "DELETE", path = "/V1/deleteItem", hasBody = true)
    Observable<ResponseDefaultExtendsBean> deleteItem(@Body Map<String, String> params);

    /**
     * Same method name as the next declaration, with a different parameter type. Java overloading
     * allows this, and each overload maps to its own endpoint.
     */
    @HTTP(method = "DELETE", path = "/V1/meetingArrangements/1", hasBody = true)
    Observable<ResponseDefaultExtendsBean> deleteMeetingArrangements(@Body DeleteMeetingArrangementsBean params);

    @HTTP(method = "DELETE", path = "/V1/meetings", hasBody = true)
    Observable<ResponseDefaultExtendsBean> deleteMeetingArrangements(@Query("id") String id);

    @POST("/message/V1/delete")
    Observable<ResponseDefaultExtendsBean> deleteMessage(@Body DeleteMessageCommitBean commitBean);

    @POST("/runbayunapi/checkCardV2/del")
    Observable<ResponseDefaultExtendsBean> deleteMultipleCheckCard(@Body Map<String, Object> params);

    /**
     * Relative path, resolved against the base URL's path, like the other entries without a
     * leading slash.
     */
    @HTTP(method = "DELETE", path = "runbayunapi/users/delete", hasBody = true)
    Observable<ResponseDeleteOneUserBean> deleteOneUser(@Body Map<String, String> params);

    @HTTP(method = "DELETE", path = "/V1/deleteAdminTijianCard", hasBody = true)
    Observable<ResponseDefaultExtendsBean> deletePhysicalExaminationCard(@Body Map<String, Object> params);

    @POST("/Aqsc/HazardLabel/DelProtectiveEquipments")
    Observable<ResponseDefaultExtendsBean> deleteProtectiveEquipments(@Body Map<String, Object> params);

    @POST("/bff/repairRequest/delete")
    Observable<ResponseDefaultExtendsBean> deleteRepairOrder(@Body Map<String, Object> params);

    @HTTP(method = "DELETE", path = "/api/visit/visitDelete", hasBody = true)
    Observable<ResponseDefaultExtendsBean> deleteReservation(@Body Map<String, Object> params);

    @GET("/runbayunapi/checkCard/threats/delete")
    Observable<ResponseDefaultExtendsBean> deleteRisk(@QueryMap Map<String, Object> params);

    @POST("/Aqsc/Tszy/safetyRiskNotificationTemplateDelete")
    Observable<ResponseDefaultExtendsBean> deleteRiskCardModule(@Body Map<String, Object> params);

    @HTTP(method = "DELETE", path = "/aqgj_api/riskPoint/delete", hasBody = true)
    Observable<ResponseDefaultExtendsBean> deleteRiskPoint(@Body DeleteRiskPointBean params);

    /**
     * This returns ResponseOnePictureBean while the similar delete below returns the default bean;
     * the declared type decides how the converter parses the reply.
     */
    @POST("/Aqsc/V1/safety/template/delete")
    Observable<ResponseOnePictureBean> deleteSafeMeasureTemplate(@Body Map<String, String> params);

    @POST("/Aqsc/HazardAssess/removeSafetyMeasure")
    Observable<ResponseDefaultExtendsBean> deleteSafeMeasureTemplate2(@Body Map<String, String> params);

    @POST("/runbayunapi/threat/pic/delete")
    Observable<ResponseDefaultExtendsBean> deleteSnapPicture(@Body DeleteSnapTagBean params);

    @POST("api/groups/delete")
    Observable<ResponseSaveMemberBindBean> deleteStudyGroup(@Body Map<String, String> params);

    @HTTP(method = "DELETE", path = "/V1/deleteTeachingPlan", hasBody = true)
    Observable<ResponseDefaultExtendsBean> deleteTeachingPlans(@Body Map<String, Object> params);

    @POST("/runbayunapi/hourcard/delete")
    Observable<ResponseDefaultExtendsBean> deleteTimeCard(@Body Map<String, Object> params);

    /**
     * Shares its path with deleteVisitorUser, so both methods send the same request and differ
     * only in the body the caller builds.
     */
    @HTTP(method = "DELETE", path = "/api/visitor/visitorDelete", hasBody = true)
    Observable<ResponseDefaultExtendsBean> deleteVisitorInfo(@Body Map<String, Object> params);

    @HTTP(method = "DELETE", path = "/api/visitor/visitorDelete", hasBody = true)
    Observable<ResponseDefaultExtendsBean> deleteVisitorUser(@Body Map<String, Object> params);

    @POST("/runbayunapi/jsa/template/delete")
    Observable<ResponseDefaultExtendsBean> deleteWorkAnalysisTab(@Body Map<String, Object> params);

    @POST("/Aqsc/Tszy/WorkTypeCustomizeDelete")
    Observable<ResponseDefaultExtendsBean> deleteWorkTypeList(@Body Map<String, Object> params);

    @GET("/Aqsc//Tszy/deletePerson")
    Observable<ResponseDefaultExtendsBean> deleteWorker(@QueryMap Map<String, String> params);

    @POST("/bff/contractor/personnel/delete")
    Observable<ResponseDefaultExtendsBean> deleteWorkerNew(@Body Map<String, String> params);

    /**
     * PUT requests in this interface send the whole map as the JSON body; keys missing from the
     * map are simply absent from the request.
     */
    @PUT("/V1/addresses")
    Observable<ResponseDefaultExtendsBean> editAddresses(@Body Map<String, String> params);

    /**
     * Relative path with a double slash; both are kept exactly as written.
     */
    @POST("api//CourseManagement.Course/editAutoPush")
    Observable<ResponseGetVerificationCodeBean> editAutoPush(@Body Map<String, Object> params);

    @PUT("/V1/checkItems")
    Observable<ResponseDefaultExtendsBean> editCheckContent(@Body Map<String, String> params);

    @POST("/runbayunapi/checkCard/updateDangerGroup")
    Observable<ResponseDefaultExtendsBean> editDangerHandle(@Body AddOrEditDangerBean params);

    @PUT("/V1/deviceInfos/type/edit")
    Observable<ResponseDefaultExtendsBean> editDeviceInfo(@Body Map<String, String> params);

    @PUT("/V2/emergency_disposal")
    Observable<ResponseDefaultExtendsBean> editEmergency(@Body RequestEditEmergencyBean params);

    @PUT("/V3/emergency_disposaldb")
    Observable<ResponseDefaultExtendsBean> editEmergencyContent3(@Body Map<String, String> params);

    @PUT("/V2/emergency_linkinfo")
    Observable<ResponseDefaultExtendsBean> editEmergencyLink(@Body EmergencyLinkInfoBean emergencyLinkInfoBean);

    @PUT("/V1/emergency_supplies")
    Observable<ResponseDefaultExtendsBean> editEmergencyMaterial(@Body Map<String, String> params);

    @POST("/Aqsc/EnergyIsolation/editEnergyIsolationPlan")
    Observable<ResponseDefaultExtendsBean> editEnergyIsolationPlan(@Body Map<String, Object> params);

    @PUT("/V1/items")
    Observable<ResponseDefaultExtendsBean> editItem(@Body Map<String, String> params);

    /**
     * The body type is a nested bean from a response class, so the fields it serialises are the
     * same ones that were read from the arrangement listing.
     */
    @PUT("/V1/meetingArrangements")
    Observable<ResponseDefaultExtendsBean> editMeetingArrangements(@Body ResponseGetMeetingArrangementsBean.DateBean params);

    @POST("/bff/contractor/contractor/update")
    Observable<ResponseDefaultExtendsBean> editNewThirdCompany(@Body Map<String, Object> params);

    @POST("/runbayunapi/checkCardV2/update")
    Observable<AddEditPhysicalCardResultBean> editPhysicalExaminationCard(@Body Map<String, Object> params);

    @PUT("/V1/tijianItems")
    Observable<ResponseDefaultExtendsBean> editPhysicalExaminationContent(@Body Map<String, String> params);

    @POST("api/gasService/edit")
    Observable<ResponseServiceLogAddBean> editServiceLog(@Body Map<String, Object> params);

    @PUT("/V1/teachingPlansLabel")
    Observable<ResponseDefaultExtendsBean> editTrainingContent(@Body Map<String, Object> trainingContentBean);

    /**
     * Trailing slash kept; the target is identified only by the body map.
     */
    @PUT("/V1/teachingPlans/")
    Observable<ResponseDefaultExtendsBean> editTrainingTag(@Body Map<String, Object> moveMentsBean);

    @POST("/runbayunapi/jsa/template/edit")
    Observable<ResponseDefaultExtendsBean> editWorkAnalysisTab(@Body Map<String, Object> params);

    @POST("/V4/cardTemplate/copy")
    Observable<ResponseDefaultExtendsBean> emergencyCardCopyOtherSource(@Body RequestEmergencyCardCopyOtherSourceBean params);

    @GET("/V4/tijiancard/getAllIds")
    Observable<ResponseEmergencyCardCopyOtherSourceAllIDBean> emergencyCardCopyOtherSourceGetAllID(@QueryMap Map<String, String> params);

    @GET("/V4/tijiancard/copyList")
    Observable<ResponseEmergencyCardCopyOtherSourceBean> emergencyCardCopyOtherSourceList(@QueryMap Map<String, String> params);

    /**
     * A single query parameter; Retrofit leaves a null company_id out of the URL.
     */
    @GET("/V1/emergency_companyStatistics")
    Observable<ResponseEmergencyCardStaticalCompanyBean> emergencyCardStaticalCompany(@Query("company_id") String params);

    @GET("/runbayunapi/checkCard/getCardStopRecordList")
    Observable<EnableHistoryListBean> enableHistory(@QueryMap Map<String, Object> params);

    @POST("/runbayunapi/checkCard/cardSettingStatus")
    Observable<ResponseDefaultExtendsBean> enableMultipleCheckCard(@Body Map<String, Object> body);

    @POST("/Aqsc/EnergyIsolation/unlockRecovery")
    Observable<ResponseDefaultExtendsBean> energyIsolationOperatorLockoutTagout(@Body UnLockRestoreBean recoveryBean);

    @POST("/bff/device/list/temp")
    Observable<ResponseEquipmentManagerBean> equipmentManager(@Body Map<String, Object> params);

    @GET("/online_exam/paper/manage/copy")
    Observable<ResponseDefaultExtendsBean> examCopy(@QueryMap Map<String, String> params);

    @POST("/online_exam/paper/manage/delete")
    Observable<ResponseDefaultExtendsBean> examDelete(@Body Map<String, String> params);

    @GET("/online_exam/paper/user/paperHistory")
    Observable<ExamHistoryListBean> examHistory(@QueryMap Map<String, Object> params);

    @GET("/Examine/V2/examineExist")
    Observable<ResponseCheckListBean> examineExist(@QueryMap Map<String, String> params);

    @POST("/iot/BehaviorWarning/dgk/save")
    Observable<ResponseDefaultExtendsBean> exeBehaviorWarning(@Body Map<String, String> params);

    @POST("/bff/monitor/false_alarm_status")
    Observable<ResponseDefaultExtendsBean> exeMonitorAlarmsWrong(@Body Map<String, Object> params);

    @POST("/bff/preventive_maintenance/maintain_task/start")
    Observable<ResponseDefaultExtendsBean> executeMaintainTaskList(@Body Map<String, Object> params);

    @POST("api/course/exportByCourse")
    Observable<ResponseDefaultExtendsBean> exportStudyStatsCourse(@Body Map<String, Object> params);

    @POST("api/course/exportByUser")
    Observable<ResponseDefaultExtendsBean> exportStudyStatsUser(@Body Map<String, Object> params);

    @GET("/runbayunapi/fence/bind")
    Observable<ResponseDefaultExtendsBean> fenceBind(@QueryMap Map<String, Object> params);

    @GET("/Examine/V2/acceptSteps/get")
    Observable<AuditDetailsStepBean> getAcceptSteps(@QueryMap Map<String, String> params);

    /**
     * This and the next two access-group calls use relative paths, unlike most entries, so they
     * depend on the base URL's path.
     */
    @GET("runbayunapi/accessGroup/list")
    Observable<ResponseGetAccessGroupBean> getAccessGroup(@QueryMap Map<String, String> params);

    @GET("runbayunapi/accessGroup/get")
    Observable<ResponseGetAccessGroupInfoBean> getAccessGroupInfo(@QueryMap Map<String, String> params);

    @GET("runbayunapi/access/list")
    Observable<ResponseGetAccessListBean> getAccessList(@QueryMap Map<String, String> params);

    @POST("/V1/access/accessManagementList")
    Observable<ResponseGetAccessWorkerBean> getAccessWorkerList(@Body Map<String, Object> params);

    @GET("/Aqsc/EnergyIsolation/getAccidentCategoryList")
    Observable<AccidentTypeListBean> getAccidentCategoryList(@QueryMap Map<String, Object> params);

    @POST("/runbayunapi/phone/code")
    Observable<ResponseDefaultExtendsBean> getAccountCancelVerifyPhoneCode(@Body Map<String, Object> params);

    @GET("/iot/BehaviorWarning/area/listApp")
    Observable<AddressListBean> getAddressList(@QueryMap Map<String, String> params);

    @GET("/runbayunapi/checkCardV2/index")
    Observable<ResponseAdminPhysicalExaminationCardsBean> getAdminPhysicalExaminationCards(@QueryMap Map<String, String> params);

    @GET("/iot/GasWarning/userArea/detail")
    Observable<AlarmHandlerDetailBean> getAlarmHandlerAreaDetail(@QueryMap Map<String, Object> params);

    @GET("/iot/GasWarning/userArea/list")
    Observable<AlarmHandlerListBean> getAlarmHandlerAreaList(@QueryMap Map<String, Object> params);

    @POST("/iot/GasWarning/statisticsDetail")
    Observable<BehaviorDangerDetailListBean> getAlarmHandlerBehaviorDangerDetail(@Body Map<String, Object> params);

    @GET("/iot/GasWarning/handle/detail")
    Observable<BehaviorHandlerInfoBean> getAlarmHandlerDetail(@QueryMap Map<String, Object> params);

    @GET("/iot/GasWarning/isAllSetSave/detail")
    Observable<AlarmHandlerSetBean> getAlarmHandlerSet(@QueryMap Map<String, Object> params);
}
