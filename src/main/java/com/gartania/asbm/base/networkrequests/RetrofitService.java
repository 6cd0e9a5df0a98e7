/*
 * Declares the HTTP API of the app as a Retrofit service interface. Each abstract method maps one
 * request to an rx.Observable of a response bean; the verb and path come from its annotation.
 * Callers pass a request bean, a string map, a single value or a list of multipart parts, and
 * Retrofit places it in the body, query string, path or multipart form. The converter configured
 * on the Retrofit builder turns the response body into the declared bean type. The interface holds
 * no state, so calls are independent of one another. Several methods share one verb and path and
 * differ only in the bean the response is converted into, or only in their name.
 */
package com.gartania.asbm.base.networkrequests;

import com.veldelia.safe.riskpointmanagement.bean.ResponseTszyConfigBean;
import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.base.basemvp.mvp.bean.ResponseOnePictureBean;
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

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Retrofit.create builds the implementation as a proxy that reads each method's annotations when
 * it is called. Returning rx.Observable requires an RxJava 1 call adapter factory on the Retrofit
 * instance. With that adapter, nothing is sent until subscription, and every new subscription
 * sends the request again. Re-subscribing to a stored Observable therefore repeats POST, PUT and
 * DELETE calls. A non-2xx status reaches the subscriber through onError as an HttpException rather
 * than as a bean.
 */
public interface RetrofitService {
    @POST("/V1/userAccount")
    Observable<ResponseLoginBean> login(@Body RequestLoginBean requestLoginBean);

    @GET("/Aqsc/Tszy/getTszyInfoTree")
    Observable<ResponseStartUpCardRecordBean> getStartUpCardRecord(@QueryMap Map<String, String> params);

    /**
     * putSaveStartUpCard and postSaveStartUpCard use the same path, body type and result type, and
     * differ only in the verb. The caller's choice of method decides whether the server receives
     * PUT or POST for the same RequestStartUpSaveBean.
     */
    @PUT("/Aqsc/V1/save")
    Observable<ResponsePostStartUpCardBean> putSaveStartUpCard(@Body RequestStartUpSaveBean requestStartUpSaveBean);

    @POST("/Aqsc/V1/save")
    Observable<ResponsePostStartUpCardBean> postSaveStartUpCard(@Body RequestStartUpSaveBean requestStartUpSaveBean);

    @POST("/V1/newSession")
    Observable<ResponseNewSessionBean> getNewSession(@Body Map<String, String> params);

    @Multipart
    @POST("/V1/pics")
    Observable<ResponseOnePictureBean> postPicture(@Part List<MultipartBody.Part> photoPart);

    /**
     * GET on /V1/preWarn reads reminders into a view bean. workerEarlyWarningReminder sends POST
     * to the same path with a request bean, so the verb alone separates reading from writing.
     */
    @GET("/V1/preWarn")
    Observable<ResponseViewWorkEarlyWaringReminderBean> viewWorkerEarlyWarningReminder(@QueryMap Map<String, String> params);

    /**
     * leaderPersonInfo posts to the same path with the same map body but converts the reply into
     * ResponseLeadPersonInfoBean. The choice between the two methods only changes which fields of
     * the response the caller can read.
     */
    @POST("/Aqsc//Tszy/getLeadPersonInfo")
    Observable<ResponseHeaderBean> getLeadPersonInfo(@Body Map<String, String> params);

    /**
     * Like getNavigation below, this sends its parameters as a JSON-style object body on a POST
     * instead of as query parameters, even though it only returns data.
     */
    @POST("/V1/index")
    Observable<ResponseIndexBean> getIndex(@Body Map<String, String> params);

    /**
     * Follows the same multipart rules as postPicture, but uses another upload path and reports
     * the outcome as a ResponseUploadStatusBean.
     */
    @Multipart
    @POST("/Aqsc//Tszy/uploadPic")
    Observable<ResponseUploadStatusBean> uploadPicture(@Part List<MultipartBody.Part> photoPart);

    @POST("/V1/layout")
    Observable<ResponseMainNavigationBean> getNavigation(@Body Map<String, String> params);

    /**
     * equipmentManager lists devices by query. viewEquipment fetches a single device by ID, and
     * getDeviceInfo fetches the child types for a code.
     */
    @GET("/V1/deviceInfos")
    Observable<ResponseEquipmentManagerBean> equipmentManager(@QueryMap Map<String, String> params);

    /**
     * The code fills the {code} placeholder at the end of the path.
     */
    @GET("/V1/deviceInfos/type/children{code}")
    Observable<ResponseEquipmentTypeBean> getDeviceInfo(@Path("code") String code);

    /**
     * The RequestNickNameBean body is posted as a whole, and the matching names come back in
     * ResponseNickNamesBean.
     */
    @POST("/V1/nicknames")
    Observable<ResponseNickNamesBean> nicknames(@Body RequestNickNameBean requestNickNameBean);

    /**
     * Uses the postPicture path plus "/type/meeting" and returns the same ResponseOnePictureBean.
     * The same part-list rules apply.
     */
    @Multipart
    @POST("/V1/pics/type/meeting")
    Observable<ResponseOnePictureBean> preMeetingPostPic(@Part List<MultipartBody.Part> photoPart);

    /**
     * addAddresses and editAddresses send the same kind of field map to /V1/addresses; only the
     * verb (POST or PUT) tells the server to create or update. getAllAddresses reads the list from
     * the same path with GET.
     */
    @POST("/V1/addresses")
    Observable<ResponseDefaultBean> addAddresses(@Body Map<String, String> params);

    @PUT("/V1/addresses")
    Observable<ResponseDefaultBean> editAddresses(@Body Map<String, String> params);

    @HTTP(method = "DELETE", path = "/V1/addresses/{ID}")
    Observable<ResponseDefaultBean> deleteAddresses(@Path("ID") String ID);

    @GET("/Examine/V1/projectLog")
    Observable<ResponseAuditDetailsBean> auditDetails(@QueryMap Map<String, String> params);

    /**
     * checkAcceptContent reads the check content by query, and checkAndAccept below saves a check
     * as a typed bean body.
     */
    @GET("/Aqsc//Tszy/getDongGongKaCheck")
    Observable<ResponseCheckAcceptContentBean> checkAcceptContent(@QueryMap Map<String, String> params);

    /**
     * This path has no leading slash, so Retrofit resolves it against the full base URL including
     * that URL's own path. The slash-prefixed paths elsewhere replace the base URL's path instead.
     * With a base URL that has only a host, both forms reach the same address.
     */
    @POST("Aqsc//Tszy/saveDongGongKaCheck")
    Observable<ResponseDefaultBean> checkAndAccept(@Body RequestCheckAndAcceptBean requestCheckAndAcceptBean);

    @POST("/Examine/V1/examineExist")
    Observable<ResponseDefaultBean> examineExist(@Body Map<String, String> params);

    /**
     * The /V1/meetingArrangements family uses GET to list, POST to create and PUT to edit. The
     * edit takes the nested DateBean from the GET response as its body, so a fetched entry can be
     * changed and sent back without mapping it to another type.
     */
    @GET("/V1/meetingArrangements")
    Observable<ResponseGetMeetingArrangementsBean> getMeetingArrangements(@QueryMap Map<String, String> params);

    @POST("/V1/meetingArrangements")
    Observable<ResponseDefaultBean> meetingArrangements(@Body RequestMeetingArrangementsBean requestMeetingArrangementsBean);

    @PUT("/V1/meetingArrangements")
    Observable<ResponseDefaultBean> editMeetingArrangements(@Body ResponseGetMeetingArrangementsBean.DateBean dateBean);

    @HTTP(hasBody = true, method = "DELETE", path = "/V1/meetingArrangements/1")
    Observable<ResponseDefaultBean> deleteMeetingArrangements(@Body DeleteMeetingArrangementsBean deleteMeetingArrangementsBean);

    /**
     * verificationConflicts and verificationConflictsEditToday post to the same check path with
     * different body types: a new-arrangement request bean or a DateBean taken from a fetched
     * arrangement. Both parse the reply into ResponseVerificationConflictsBean.
     */
    @POST("/V1/meetingArrangements/check")
    Observable<ResponseVerificationConflictsBean> verificationConflicts(@Body RequestMeetingArrangementsBean requestMeetingArrangementsBean);

    @POST("/V1/meetingArrangements/check")
    Observable<ResponseVerificationConflictsBean> verificationConflictsEditToday(@Body ResponseGetMeetingArrangementsBean.DateBean dateBean);

    /**
     * The ID fills the path segment, so "3" requests "/V1/meetings/3". GET on the bare
     * /V1/meetings path (getMeetingsList) returns the list instead.
     */
    @GET("/V1/meetings/{ID}")
    Observable<ResponseGetMeetingBean> getMeetings(@Path("ID") String ID);

    /**
     * The meeting's fields travel as multipart parts rather than a JSON body. The caller must
     * therefore build every field, text values included, as a MultipartBody.Part before calling.
     */
    @Multipart
    @POST("/V1/meetings")
    Observable<ResponseDefaultBean> addPreMeetingTeamLeader(@Part List<MultipartBody.Part> mapResult);

    @HTTP(method = "DELETE", hasBody = true, path = "/V1/meetings")
    Observable<ResponseDefaultBean> deleteMeetingArrangements(@Query("id") String id);

    @GET("/V1/meetings")
    Observable<ResponseGetMeetingListBean> getMeetingsList(@QueryMap Map<String, String> params);

    @GET("/V1/meetingTime")
    Observable<ResponseShowScheduleTimeBean> getScheduleMeetingTime(@Query("company_id") String company_id);

    /**
     * GET on /V1/meetingTime reads the schedule time and POST on it stores one. The POST body is
     * the field map rather than a query string.
     */
    @POST("/V1/meetingTime")
    Observable<ResponseDefaultBean> addPreMeetingTimeSetting(@Body Map<String, String> params);

    /**
     * getPreMeetingTpls lists templates filtered by query. getPreMeetingTplsByID fetches one by
     * putting its ID into the path.
     */
    @GET("/V1/meetingTpls")
    Observable<ResponsePreMeetingTplsBean> getPreMeetingTpls(@QueryMap Map<String, String> params);

    @GET("/V1/meetingTpls/{ID}")
    Observable<ResopnsePreMeetingTplsByIDBean> getPreMeetingTplsByID(@Path("ID") String ID);

    @GET("/V1/meetings/type/date")
    Observable<ResponseGetPreMeetingDateBean> getPreMeetingAddDate(@QueryMap Map<String, String> params);

    /**
     * The filters for employees, items and similar lookups all go into the URL through the query
     * map. Every value must therefore be a non-null string.
     */
    @GET("/V1/employees/type/company")
    Observable<ResponseGetEmployeesBean> getEmployeesTypeCompany(@QueryMap Map<String, String> params);

    @GET("/V1/items")
    Observable<ResponseGetItemBean> getItem(@QueryMap Map<String, String> params);

    /**
     * A DELETE that carries the map as its body, so the pictures to remove are named in the body
     * rather than the path. This needs hasBody = true.
     */
    @HTTP(hasBody = true, method = "DELETE", path = "/V1/pics")
    Observable<ResponseDefaultBean> deletePicture(@Body Map<String, String> params);

    @GET("/V1/emergency_disposalLink")
    Observable<ResponseContactsListBean> getContactsList(@QueryMap Map<String, String> params);

    /**
     * The emergency disposal resources below share a pattern. Lists are read with GET and a query
     * map, edits use PUT, and deletes use DELETE with an {ID} path plus a map body. The V1, V2 or
     * V3 prefix in each path selects the server-side version the call is sent to.
     */
    @GET("/V1/emergency_disposal")
    Observable<EmergencyCardModel> getEmergencyList(@QueryMap Map<String, String> params);

    @GET("/V1/emergency_disposalDept")
    Observable<JobListModel> getJobList(@QueryMap Map<String, String> params);

    /**
     * getSubCompanys and getEmergencyCompanys both POST to /V1/subCompanys. The first sends a
     * typed RequestSubCompanyBean and the second a plain map, and their responses are converted
     * into different beans.
     */
    @POST("/V1/subCompanys")
    Observable<ResponseSubCompanysBean> getSubCompanys(@Body RequestSubCompanyBean requestSubCompanyBean);

    /**
     * getSubTowns and getEmergencyTowns send identical requests with identical body and result
     * types. Only the method name differs.
     */
    @POST("/V1/subTowns")
    Observable<ResponseGetTownsListBean> getSubTowns(@Body Map<String, String> params);

    @POST("/V1/subTowns")
    Observable<ResponseGetTownsListBean> getEmergencyTowns(@Body Map<String, String> params);

    @POST("/V1/subCompanys")
    Observable<EmergencyCompanysModel> getEmergencyCompanys(@Body Map<String, String> params);

    /**
     * getEmergencyContentList and getEmergenciesList issue the same GET on
     * /V2/emergency_disposaldb and differ only in result bean. getEmergencyContentDetail reads the
     * V1 path of the same resource.
     */
    @GET("/V2/emergency_disposaldb")
    Observable<EmergencyContentModel> getEmergencyContentList(@QueryMap Map<String, String> params);

    @GET("/V1/emergency_disposaldb")
    Observable<ResponseEmergencyContentDetailBean> getEmergencyContentDetail(@QueryMap Map<String, String> params);

    @GET("/V2/emergency_disposaldb")
    Observable<ResponseEmergenciesListBean> getEmergenciesList(@QueryMap Map<String, String> params);

    @GET("/V2/emergency_planItem")
    Observable<EmergencyPlanFileModel> getEmergencyPlanFileList(@QueryMap Map<String, String> params);

    @GET("/V1/emergency_plan")
    Observable<EmergencyPlanModel> getEmergencyPlanList(@QueryMap Map<String, String> params);

    /**
     * getEmergencyRecordFileList and getEmergencyRecordList read different paths but return the
     * same EmergencyRecordModel. Code that handles the result works for either call.
     */
    @GET("/V2/emergency_recordItem")
    Observable<EmergencyRecordModel> getEmergencyRecordFileList(@QueryMap Map<String, String> params);

    @GET("/V1/emergency_record")
    Observable<EmergencyRecordModel> getEmergencyRecordList(@QueryMap Map<String, String> params);

    @GET("/V1/emergency_linkinfo")
    Observable<LinkInfoBean> getLinkInfo(@QueryMap Map<String, String> params);

    /**
     * With a null user_id the parameter is left out and the bare "/V1/preWarnCount" is requested.
     */
    @GET("/V1/preWarnCount")
    Observable<ResponseGetPreWarnCountBean> getPreWarnCount(@Query("user_id") String user_id);

    @GET("/V1/preWarnInfo")
    Observable<ResponsePreWarnListBean> preWarnList(@QueryMap Map<String, String> params);

    @GET("/V1/emergency_supplies")
    Observable<EmergencyMaterialModel> getEmergencyMaterialList(@QueryMap Map<String, String> params);

    /**
     * The disposal record is edited with PUT on the V2 path, created by submitEmergency with POST
     * on V3, and deleted with DELETE on V2 with its ID. Each call needs its own body type.
     */
    @PUT("/V2/emergency_disposal")
    Observable<ResponseDefaultBean> editEmergency(@Body RequestEditEmergencyBean requestEditEmergencyBean);

    @PUT("/V1/emergency_disposaldb")
    Observable<ResponseDefaultBean> editEmergencyContent(@Body Map<String, String> params);

    @PUT("/V2/emergency_disposaldb")
    Observable<ResponseDefaultBean> editEmergencyContent2(@Body Map<String, String> params);

    @PUT("/V3/emergency_disposaldb")
    Observable<ResponseDefaultBean> editEmergencyContent3(@Body Map<String, String> params);

    @PUT("/V1/emergency_supplies")
    Observable<ResponseDefaultBean> editEmergencyMaterial(@Body Map<String, String> params);

    /**
     * editEmergencyLink and addEmergencyLink send the same EmergencyLinkInfoBean to
     * /V2/emergency_linkinfo. PUT or POST is the only signal that tells the server to update or
     * create.
     */
    @PUT("/V2/emergency_linkinfo")
    Observable<ResponseDefaultBean> editEmergencyLink(@Body EmergencyLinkInfoBean emergencyLinkInfoBean);

    @POST("/V1/emergency_disposaldb")
    Observable<ResponseDefaultBean> addEmergencyContent(@Body Map<String, String> params);

    @POST("/V3/emergency_disposaldb")
    Observable<ResponseDefaultBean> addEmergencyContent2(@Body Map<String, String> params);

    @POST("/V1/emergency_supplies")
    Observable<ResponseDefaultBean> addEmergencyMaterial(@Body Map<String, String> params);

    @POST("/V2/emergency_linkinfo")
    Observable<ResponseDefaultBean> addEmergencyLink(@Body EmergencyLinkInfoBean emergencyLinkInfoBean);

    /**
     * Departments and their users are fetched in two separate GETs. Any link between them has to
     * be carried by the caller in the second call's query map.
     */
    @GET("/V1/allDepartments")
    Observable<ResponseDepartmentBean> getDepartment(@QueryMap Map<String, String> params);

    @GET("/V1/departmentUsers")
    Observable<ResponseDepartmentWorkerBean> getDepartmentWorker(@QueryMap Map<String, String> params);

    @GET("/Aqsc//Tszy/deleteCommonInfo")
    Observable<ResponseDefaultBean> deleteWorker(@QueryMap Map<String, String> params);

    /**
     * Workers and third companies are added by POSTing a field map. The start-up card reads them
     * back through getThirdCompany, getThirdCompanyList and getCompanyWorker.
     */
    @POST("/Aqsc/Tszy/saveThirdPerson")
    Observable<ResponseDefaultBean> addWorker(@Body Map<String, String> params);

    @POST("/Aqsc//Tszy/saveThirdPart")
    Observable<ResponseDefaultBean> addThirdCompany(@Body Map<String, String> params);

    /**
     * getThirdCompany and getThirdCompanyList differ only in the V1 or V2 path segment. Each has
     * its own result bean, so the two responses are parsed independently.
     */
    @GET("/Aqsc/V1/thirdcompanys")
    Observable<ResponseStartUpThirdCompanyBean> getThirdCompany(@QueryMap Map<String, String> params);

    @GET("/Aqsc/V2/thirdcompanys")
    Observable<ResponseThirdCompanyListBean> getThirdCompanyList(@QueryMap Map<String, String> params);

    @GET("/Aqsc/V1/companytszypersons")
    Observable<ResponseStartUpThirdCompanyWorkerBean> getCompanyWorker(@QueryMap Map<String, String> params);

    /**
     * Card template content is created by POST on ".../create" and updated by POST on ".../update"
     * (updateCardContent). It is removed with DELETE on the ID path below.
     */
    @POST("/V1/app/tijianCardTemplates/create")
    Observable<ResponseDefaultBean> addCardContent(@Body RequestCardTemplatesContentBean requestCardTemplatesContentBean);

    @HTTP(hasBody = false, method = "DELETE", path = "/V1/tijianCardTemplates/{ID}")
    Observable<ResponseDefaultBean> deleteCardContent(@Path("ID") String ID);

    /**
     * Unlike the String maps elsewhere, a Map of Object values lets callers put lists, numbers or
     * nested maps in the body. The converter serializes each value by its runtime type.
     */
    @POST("/Aqsc/V1/getTszyInfo")
    Observable<ResponseThirdWorkListBean> getWorkerList(@Body Map<String, Object> params);

    @GET("/Aqsc/V1/tszys")
    Observable<ResponseStartUpCardListBean> getStartUpCardPostList(@QueryMap Map<String, String> params);

    @GET("/V1/checkItems")
    Observable<ResponseCheckContentLibraryChooseBean> getcheckContent(@QueryMap Map<String, String> params);

    @PUT("/V1/checkItems")
    Observable<ResponseDefaultBean> editCheckContent(@Body Map<String, String> params);

    @POST("/V1/checkItems")
    Observable<ResponseDefaultBean> addCheckContent(@Body Map<String, String> params);

    @HTTP(method = "DELETE", path = "/V1/checkItems/{ID}")
    Observable<ResponseDefaultBean> deleteCheckItem(@Path("ID") String ID);

    /**
     * The items resource mirrors checkItems. getItem reads with GET and a query map, and editItem,
     * addItem and deleteItem write with PUT, POST and DELETE by ID.
     */
    @PUT("/V1/items")
    Observable<ResponseDefaultBean> editItem(@Body Map<String, String> params);

    @POST("/V1/items")
    Observable<ResponseDefaultBean> addItem(@Body Map<String, String> params);

    @HTTP(method = "DELETE", path = "/V1/items/{ID}")
    Observable<ResponseDefaultBean> deleteItem(@Path("ID") String ID);

    /**
     * getTrainingPlans and getTeacheringPlans send the same GET and differ only in the bean the
     * reply is parsed into.
     */
    @GET("/V1/teachingPlans")
    Observable<ResponseClassMeetingTrainingBean> getTrainingPlans(@QueryMap Map<String, String> params);

    @GET("/V1/teachingPlans")
    Observable<ResponseTeachingPlans> getTeacheringPlans(@QueryMap Map<String, String> params);

    /**
     * getClasses and getClassesFuzzy hit different paths but share ResponseClassesBean. A caller
     * can switch between them without changing how it handles the result.
     */
    @GET("/V2/classes")
    Observable<ResponseClassesBean> getClasses(@QueryMap Map<String, String> params);

    @GET("/V1/classes/type/fuzzy")
    Observable<ResponseClassesBean> getClassesFuzzy(@QueryMap Map<String, String> params);

    /**
     * Teaching plan files are uploaded as multipart parts. ResponseUploadFileBean carries the
     * reply, kept apart from the plan itself, which addTrainingPlans posts as a typed bean.
     */
    @Multipart
    @POST("/V1/teachingPlans/file")
    Observable<ResponseUploadFileBean> uploadFile(@Part List<MultipartBody.Part> fileParts);

    @POST("/V1/teachingPlans")
    Observable<ResponseDefaultBean> addTrainingPlans(@Body RequestClassMeetingTrainingAddBean requestClassMeetingTrainingAddBean);

    @GET("/V1/teachingPlansLabels")
    Observable<ResponseClassMeetingTrainingTagBean> getTrainingTag(@QueryMap Map<String, String> params);

    /**
     * Adding a label returns its own bean, ResponseClassMeetingTrainingAddTagBean, rather than the
     * plain ResponseDefaultBean used by most writes here.
     */
    @POST("/V1/teachingPlansLabels")
    Observable<ResponseClassMeetingTrainingAddTagBean> addTrainingTag(@Body Map<String, String> params);

    @HTTP(method = "DELETE", path = "/V1/teachingPlans/{ID}")
    Observable<ResponseDefaultBean> deleteTeachingPlans(@Path("ID") String ID);

    @PUT("/V1/teachingPlans/")
    Observable<ResponseDefaultBean> editTrainingTag(@Body Map<String, String> params);

    /**
     * The map holds Object values, so this body can carry nested lists or objects. The value types
     * in the map decide the JSON shape that is sent.
     */
    @PUT("/V1/teachingPlansLabel")
    Observable<ResponseDefaultBean> editTrainingContent(@Body Map<String, Object> params);

    @POST("/V1/tijianItems")
    Observable<ResponseDefaultBean> addPhysicalExaminationContent(@Body Map<String, String> params);

    @PUT("/V1/tijianItems")
    Observable<ResponseDefaultBean> editPhysicalExaminationContent(@Body Map<String, String> params);

    @GET("/V1/tijianCardDetail")
    Observable<ResponseCardDetailBean> getCardDetail(@Query("id") String id);

    /**
     * getCardList and getPhysicalExaminationCardName POST the same RequestCardTemplatesBean to
     * /V1/cardTemplates and only read the reply through different beans.
     */
    @POST("/V1/cardTemplates")
    Observable<ResponseCardTemplatesListBean> getCardList(@Body RequestCardTemplatesBean requestCardTemplatesBean);

    @POST("/V1/cardTemplates")
    Observable<ResponseCardTemplatesBean> getPhysicalExaminationCardName(@Body RequestCardTemplatesBean cardTemplatesBean);

    /**
     * /V1/adminTijianCards takes POST to add, GET to list, PUT to edit, and DELETE with the ID to
     * remove. deleteAdminPhysicalExaminationCards and deletePhysicalExaminationCard send the
     * identical DELETE.
     */
    @POST("/V1/adminTijianCards")
    Observable<ResponseDefaultBean> addPostPhysicalExamination(@Body RequestAddPostPhysicalExaminationCardBean requestAddPostPhysicalExaminationCardBean);

    @GET("/V1/adminTijianCards")
    Observable<ResponseAdminPhysicalExaminationCardsBean> getAdminPhysicalExaminationCards(@QueryMap Map<String, String> params);

    /**
     * Three methods read /V1/adminTijianCardsInfo/{ID}: this one, getPhysicalContentUnsubmit and
     * physicalExaminationCardInfo. Each parses the same response into a different bean.
     */
    @GET("/V1/adminTijianCardsInfo/{ID}")
    Observable<ResponsePhysicalExaminationCardInfoBean> getPhysicalExaminationCardInfo(@Path("ID") String ID);

    /**
     * The two declarations send identical requests for identical maps. Any difference in ordering
     * has to come from entries the caller puts in the query map.
     */
    @GET("/V1/tijianItems")
    Observable<ResponsePhysicalExaminationContentLibraryBean> showPhysicalExaminationCardContentLibrary(@QueryMap Map<String, String> params);

    @GET("/V1/tijianItems")
    Observable<ResponsePhysicalExaminationContentLibraryBean> showPhysicalExaminationCardContentNoSort(@QueryMap Map<String, String> params);

    @GET("/V1/adminTijianCardRoles")
    Observable<JobPhysicalManagerModel> getJobPhysicalList(@QueryMap Map<String, String> params);

    @POST("/V1/userTiJianCardsList")
    Observable<PhysicalListModel> getPhysicalListBuyJob(@Body Map<String, String> params);

    @POST("/V1/userTiJianCardsDetail")
    Observable<PhysicaCotentlListModel> getPhysicalContentsubmit(@Body Map<String, String> params);

    @GET("/V1/adminTijianCardsInfo/{ID}")
    Observable<PhysicaCotentlListModel> getPhysicalContentUnsubmit(@Path("ID") String ID);

    @PUT("/V1/adminTijianCards")
    Observable<ResponseDefaultBean> editPhysicalExaminationCard(@Body RequestEditPostPhysicalExaminationCardBean requestEditPostPhysicalExaminationCardBean);

    @HTTP(method = "DELETE", path = "/V1/adminTijianCards/{ID}")
    Observable<ResponseDefaultBean> deleteAdminPhysicalExaminationCards(@Path("ID") String ID);

    @POST("/V1/adminTiJianCardsList")
    Observable<PhysicalListModel> getPhysicalListBuyManager(@Body Map<String, String> params);

    /**
     * Both company distribution statistics calls post the same multipart path. Only the result
     * bean differs, so the parts the caller supplies must select county or town data on the
     * server.
     */
    @Multipart
    @POST("/V1/companySpread")
    Observable<ResponseCountyCompanyBean> countyCompanyDistributionStatical(@Part List<MultipartBody.Part> mapResult);

    @Multipart
    @POST("/V1/companySpread")
    Observable<ResponseTwonCompanyBean> townCompanyDistributionStatical(@Part List<MultipartBody.Part> mapResult);

    /**
     * The ID is placed after a literal "0" in the same segment, so ID "15" sends DELETE
     * "/V1/emergency_disposaldb/015". The map travels as the body, which hasBody = true permits.
     */
    @HTTP(hasBody = true, method = "DELETE", path = "/V1/emergency_disposaldb/0{ID}")
    Observable<ResponseDefaultBean> deleteEmergencyContent(@Path("ID") String ID, @Body Map<String, String> params);

    /**
     * Here, and in the next several deletes, the ID fills the whole last segment, so ID "15"
     * targets ".../15". Each one also sends a body map.
     */
    @HTTP(hasBody = true, method = "DELETE", path = "/V1/emergency_supplies/{ID}")
    Observable<ResponseDefaultBean> deleteEmergencyMaterial(@Path("ID") String ID, @Body Map<String, String> params);

    @HTTP(hasBody = true, method = "DELETE", path = "/V2/emergency_disposal/{ID}")
    Observable<ResponseDefaultBean> deleteEmergency(@Path("ID") String ID, @Body Map<String, String> params);

    /**
     * Like deleteEmergencyContent, this path prefixes the ID with a literal "0", so ID "8" becomes
     * "/V1/emergency_plan/08".
     */
    @HTTP(hasBody = true, method = "DELETE", path = "/V1/emergency_plan/0{ID}")
    Observable<ResponseDefaultBean> deleteEmergencyPlan(@Path("ID") String ID, @Body Map<String, String> params);

    @HTTP(hasBody = true, method = "DELETE", path = "/V1/emergency_record/{ID}")
    Observable<ResponseDefaultBean> deleteEmergencyRecord(@Path("ID") String ID, @Body Map<String, String> params);

    @HTTP(hasBody = true, method = "DELETE", path = "/V1/emergency_recordItem/{ID}")
    Observable<ResponseDefaultBean> deleteEmergencyRecordFile(@Path("ID") String ID, @Body Map<String, String> params);

    @HTTP(hasBody = true, method = "DELETE", path = "/V1/emergency_planItem/{ID}")
    Observable<ResponseDefaultBean> deleteEmergencyPlanFile(@Path("ID") String ID, @Body Map<String, String> params);

    /**
     * Plans, plan items and records are created as multipart forms on V2 paths. Text fields and
     * files therefore all have to be passed as parts in the list.
     */
    @Multipart
    @POST("/V2/emergency_recordItem")
    Observable<ResponseDefaultBean> addAnotherEmergencyPlan(@Part List<MultipartBody.Part> mapResult);

    /**
     * This path has no leading slash, so it is resolved against the base URL's full path rather
     * than replacing it, unlike its neighbours.
     */
    @Multipart
    @POST("V2/emergency_planItem")
    Observable<ResponseDefaultBean> addAnotherEmergencyPlanItem(@Part List<MultipartBody.Part> mapResult);

    @Multipart
    @POST("/V2/emergency_plan")
    Observable<ResponseDefaultBean> addEmergencyPlan(@Part List<MultipartBody.Part> mapResult);

    @Multipart
    @POST("/V2/emergency_record")
    Observable<ResponseDefaultBean> addEmergencyRecord(@Part List<MultipartBody.Part> mapResult);

    /**
     * setField and startUpCardChangeStatus both POST a field map under /Aqsc/V1 and report only
     * the default result bean.
     */
    @POST("/Aqsc/V1/setField")
    Observable<ResponseDefaultBean> setField(@Body Map<String, String> params);

    @POST("/Aqsc/V1/changeStatus")
    Observable<ResponseDefaultBean> startUpCardChangeStatus(@Body Map<String, String> params);

    /**
     * getVerificationCode, verificationVerificationCode and resetPassword are separate POSTs to
     * three findPassword paths. Nothing in this interface links them, so the order of sending,
     * verifying and saving is left to the caller and the server.
     */
    @POST("/V1/findPasswordSendPhoneCode")
    Observable<ResponseGetVerificationCodeBean> getVerificationCode(@Body Map<String, String> params);

    /**
     * Single-role data comes from a POST with a map body. The multi-role counterpart,
     * getUserMultiRoles, uses GET with a query map on a V4 path.
     */
    @POST("/V1/userSingleRoles")
    Observable<UserSingleModel> getUserSingleRoles(@Body Map<String, String> params);

    /**
     * The id is sent as id=value, and a null id leaves the request with no query string.
     */
    @GET("/V1/infoStatus")
    Observable<ResponseDefaultBean> getChangeInfoStatus(@Query("id") String id);

    /**
     * showOverview and showAccidentStatistics send the same GET and differ only in the bean the
     * reply is parsed into.
     */
    @GET("/v2/companyRiskStatistics")
    Observable<ResponseOverviewBean> showOverview(@QueryMap Map<String, String> params);

    /**
     * The hidden-trouble list is fetched by POST with a map body. A single entry is read with GET
     * on /V1/threats and rectified with PUT on the same path; the final accept goes through
     * hiddenTroubleAccept on /V1/threatsLast.
     */
    @POST("/V1/threatsList")
    Observable<ResponseHiddenTroubleBean> showHiddenTroubleListList(@Body Map<String, String> params);

    @GET("/V1/threats")
    Observable<ResponseHiddenTroubleInfoBean> getHiddenTroubleRectificationInfo(@QueryMap Map<String, String> params);

    @PUT("/V1/threats")
    Observable<ResponseDefaultBean> hiddenTroubleRectification(@Body RequestHiddenTroubleRectificationBean requestHiddenTroubleRectificationBean);

    @POST("/V1/companyDevices")
    Observable<ResponseCompanyDevicesBean> showCompanyDevices(@Body Map<String, String> params);

    @GET("/v2/companySafetyWorkerStatistics")
    Observable<ResponseStaticAnalysisBean> showStatisticsAnalysis(@QueryMap Map<String, String> params);

    /**
     * The ID fills the path, so "21" reads "/V1/deviceInfos/21". Device types use the "/type/..."
     * sub-paths instead.
     */
    @GET("/V1/deviceInfos/{ID}")
    Observable<ResponseViewEquipmentBean> viewEquipment(@Path("ID") String ID);

    /**
     * A null company_id drops the parameter and requests the analysis with no company filter in
     * the URL.
     */
    @GET("/V1/deviceInfos/type/analysis")
    Observable<ResponseStaticAnalysisEquipmentBean> statisticalAnalysisEquipment(@Query("company_id") String company_id);

    @GET("/v2/companyRiskStatistics")
    Observable<ResponseAccidentBean> showAccidentStatistics(@QueryMap Map<String, String> params);

    @GET("/v2/")
    Observable<ResponseHiddenBean> showHiddenStatistics(@QueryMap Map<String, String> params);

    @GET("/V1/roles/")
    Observable<ResponsePostSafetyRiskManageBean> postSafetyRiskManage(@QueryMap Map<String, String> params);

    @GET("/V1/emergency_disposalDetail")
    Observable<ResponseViewEmergencyBean> getViewEmergency(@Query("id") String id);

    @POST("/V1/threats/roleRating")
    Observable<ResponseDefaultBean> setRoleRating(@Body Map<String, String> params);

    /**
     * Updates use POST on a dedicated ".../update" path rather than PUT, so the verb does not
     * separate create from update here; the path does.
     */
    @POST("/V1/app/tijianCardTemplates/update")
    Observable<ResponseDefaultBean> updateCardContent(@Body RequestUpdateCardTemplatesContentBean bean);

    @POST("/V3/emergency_disposal")
    Observable<ResponseDefaultBean> submitEmergency(@Body RequestSubmitEmergencyBean bean);

    /**
     * Device types use one sub-path per action: DELETE with a body map on ".../delete", POST on
     * ".../add" and PUT on ".../edit".
     */
    @HTTP(hasBody = true, method = "DELETE", path = "/V1/deviceInfos/type/delete")
    Observable<ResponseDefaultBean> deleteDevice(@Body Map<String, String> params);

    @POST("/V1/deviceInfos/type/add")
    Observable<ResponseDefaultBean> addDeviceInfo(@Body Map<String, String> params);

    @PUT("/V1/deviceInfos/type/edit")
    Observable<ResponseDefaultBean> editDeviceInfo(@Body Map<String, String> params);

    @GET("/V4/tijiancard/getJumpUrl")
    Observable<UserMultiModel> getUserMultiRoles(@QueryMap Map<String, String> params);

    /**
     * The typed ChooseMultiAndSingleJobBean is posted, and the departments and users come back in
     * ResponseShowRolesListBean.
     */
    @POST("/V1/departmentAndUsers")
    Observable<ResponseShowRolesListBean> showRolesList(@Body ChooseMultiAndSingleJobBean chooseMultiAndSingleJobBean);

    @HTTP(method = "DELETE", path = "/V1/adminTijianCards/{ID}")
    Observable<ResponseDefaultBean> deletePhysicalExaminationCard(@Path("ID") String ID);

    @HTTP(method = "DELETE", path = "/V1/checkItems/{ID}")
    Observable<ResponseDefaultBean> deletePhysicalExaminationCardContent(@Path("ID") String ID);

    @POST("/V1/userTiJianCardsList")
    Observable<ResponsePhysicalExaminationCardListBean> physicalExaminationCardList(@Body Map<String, String> params);

    @POST("/Aqsc//Tszy/deleteCommonInfo")
    Observable<ResponseDefaultBean> deleteCompany(@Body Map<String, String> params);

    /**
     * This path lies outside the /V and /Aqsc prefixes but still resolves against the same base
     * URL host. The map's entries become its query string.
     */
    @GET("/runbayunapi/version/getApkVersion")
    Observable<ResponseGetVersionBean> getVersionInfo(@QueryMap Map<String, String> versionCodeAndProjectName);

    @POST("/V1/findPasswordVerifyCode")
    Observable<ResponseVerficationVerificationCodeBean> verificationVerificationCode(@Body Map<String, String> params);

    @POST("/V1/findPasswordSave")
    Observable<ResponseDefaultBean> resetPassword(@Body Map<String, String> params);

    /**
     * The start-up card review calls mix GET with query maps (list, copy) and POST with map bodies
     * (report, examine) on the /Aqsc and /Examine prefixes.
     */
    @GET("/Aqsc/V1/examineList")
    Observable<ResponseStartUpCardReviewListBean> getStartUpCardReviewList(@QueryMap Map<String, String> params);

    @GET("/Aqsc//V1/copy")
    Observable<ResponseDefaultBean> getStartUpCardCopy(@QueryMap Map<String, String> params);

    @POST("/Examine/V1/projectReport")
    Observable<ResponseProjectReportStartUpCardBean> postProjectReport(@Body Map<String, String> params);

    @POST("/Examine/V1/projectExamine")
    Observable<ResponseStartUpCardExamineBean> getStartUpCardExamine(@Body Map<String, String> params);

    @POST("/V1/notAdminTijianCardRoles")
    Observable<JobPhysicalManagerModel> getJobPhysicalListGangwei(@Body Map<String, String> params);

    /**
     * The copy feature uses three independent calls: a copy list through GET copyList, all IDs
     * through GET getAllIds, and the copy itself through POST with a typed request bean.
     */
    @POST("/V4/cardTemplate/copy")
    Observable<ResponseDefaultBean> emergencyCardCopyOtherSource(@Body RequestEmergencyCardCopyOtherSourceBean requestEmergencyCardCopyOtherSourceBean);

    @GET("/V4/tijiancard/copyList")
    Observable<ResponseEmergencyCardCopyOtherSourceBean> emergencyCardCopyOtherSourceList(@QueryMap Map<String, String> params);

    @GET("/V4/tijiancard/getAllIds")
    Observable<ResponseEmergencyCardCopyOtherSourceAllIDBean> emergencyCardCopyOtherSourceGetAllID(@QueryMap Map<String, String> params);

    /**
     * The physical examination copy follows the same copy-list and copy pair under the V4
     * emergencycardTemplate paths, with its own request and result beans.
     */
    @POST("/V4/emergencycardTemplate/copy")
    Observable<ResponseDefaultBean> physicalExaminationCopyOtherSource(@Body RequestPhysicalExaminationCopyOtherSourceBean requestPhysicalExaminationCopyOtherSourceBean);

    @GET("/V4/emergencycardTemplate/copyList")
    Observable<ResponsePhysicalExaminationCopyOtherSourceBean> physicalExaminationCopyOtherSourceList(@QueryMap Map<String, String> params);

    @GET("/V4/tszyConfig")
    Observable<ResponseTszyConfigBean> getV4Tszyconfig(@QueryMap Map<String, String> param);

    /**
     * The analysis data goes up as a typed RequestAddAnalysisDataBean with PUT, and only the
     * default result bean comes back.
     */
    @PUT("/Aqsc//Tszy/saveAnalysisData")
    Observable<ResponseDefaultBean> addAnalysisData(@Body RequestAddAnalysisDataBean requestAddAnalysisDataBean);

    @GET("/V1/emergency_companyStatistics")
    Observable<ResponseEmergencyCardStaticalCompanyBean> emergencyCardStaticalCompany(@Query("company_id") String company_id);

    @GET("/V1/addresses")
    Observable<ResponseAddressBean> getAllAddresses(@QueryMap Map<String, String> params);

    /**
     * The user's class ID is read by query. ResponseGetClassIDByUserBean is the only bean that
     * carries it in this interface.
     */
    @GET("/V1/classes/type/user")
    Observable<ResponseGetClassIDByUserBean> getClassIDSuccessResult(@QueryMap Map<String, String> params);

    @GET("/V1/threats/roleList")
    Observable<ResponseRoleListBean> getRoleList(@QueryMap Map<String, String> params);

    @GET("/V1/notEditableDate")
    Observable<ResponseGetUnEditableDateBean> getUnEditableDate(@QueryMap Map<String, String> params);

    @GET("/V3/versionForceFlag")
    Observable<ResponseVersionUpdateBean> getVersionUpdate(@QueryMap Map<String, String> params);

    @PUT("/V1/threatsLast")
    Observable<ResponseDefaultBean> hiddenTroubleAccept(@Body RequestHiddenTroubleAcceptBean requestHiddenTroubleAcceptBean);

    @POST("/Aqsc//Tszy/getLeadPersonInfo")
    Observable<ResponseLeadPersonInfoBean> leaderPersonInfo(@Body Map<String, String> params);

    /**
     * The county and town statistics below each have their own result bean. Some are read with GET
     * and query maps, others with POST and map bodies, so callers must pass parameters the way
     * each method declares.
     */
    @GET("/V2/emergency_countyStatistics")
    Observable<ResponseMainStaticalCountyEmergencyBean> mainStaticalCountyEmergencyCard(@QueryMap Map<String, String> params);

    /**
     * mainStaticalCountyMeeting, mainStaticalTownMeeting and meetingStaticalCompany all issue GET
     * /V1/meetingAnalysis. The query map must carry whatever makes the server answer at county,
     * town or company level.
     */
    @GET("/V1/meetingAnalysis")
    Observable<ResponseMainStaticalCountyMeetingBean> mainStaticalCountyMeeting(@QueryMap Map<String, String> params);

    /**
     * mainStaticalCountyPhysicalExamination and mainStaticalTownPhysicalExamination POST to the
     * same path with the same map type. Only the body contents can tell them apart to the server.
     */
    @POST("/V1/countryStatics")
    Observable<ResponseMainStaticalCountyPhysicalBean> mainStaticalCountyPhysicalExamination(@Body Map<String, String> params);

    @GET("/V3/DongGongKaXianStatistics")
    Observable<ResponseMainStaticalCountyStartUpCardBean> mainStaticalCountyStartCard(@QueryMap Map<String, String> params);

    @GET("/V1/emergency_townStatistics")
    Observable<ResponseMainStaticalTownEmergencyCardBean> mainStaticalTownEmergencyCard(@QueryMap Map<String, String> params);

    @GET("/V1/emergency_countyStatisticsLink")
    Observable<ResponseMainStaticalTownEmergencyCardCompanyListBean> mainStaticalTownEmergencyCardCompanyList(@QueryMap Map<String, String> params);

    @GET("/V1/meetingAnalysis")
    Observable<ResponseMainStaticalTownMeetingCardBean> mainStaticalTownMeeting(@QueryMap Map<String, String> params);

    @POST("/V1/townCompanyStatics")
    Observable<ResponseMainStaticalTownPhysicalCardCompanyListBean> mainStaticalTownPhysicalCardCompanyList(@Body Map<String, String> params);

    @POST("/V1/countryStatics")
    Observable<ResponseMainStaticalTownPhysicalBean> mainStaticalTownPhysicalExamination(@Body Map<String, String> params);

    @GET("/V3/DongGongKaZhenStatistics")
    Observable<ResponseMainStaticalTownStartCardBean> mainStaticalTownStartCard(@QueryMap Map<String, String> params);

    @GET("/V3/DongGongKaZhenCompanyStatistics")
    Observable<ResponseMainStaticalTownPostCardCardCompanyListBean> mainStaticalTownStartCardCompanyList(@QueryMap Map<String, String> params);

    @GET("/V1/meetingAnalysis")
    Observable<ResponseMeetingStaticalCompanyBean> meetingStaticalCompany(@QueryMap Map<String, String> params);

    /**
     * physicalExaminationCardDayList, WeekList, MonthList, SeasonList and YearList all POST a map
     * to this same path. The path and body type are shared, so the period has to be selected by
     * entries in the map; only the result bean differs.
     */
    @POST("/V1/userTiJianCardsDetailList/")
    Observable<ResponseDeteailsPhysicalExaminationCardDayListBean> physicalExaminationCardDayList(@Body Map<String, String> params);

    /**
     * physicalExaminationCardEdit and physicalExaminationCardPost send the same
     * RequestPhysicalExaminationCardPostBean. Edit uses PUT on V1 and returns the default bean;
     * post uses POST on V5 and returns ResponseFlagBean.
     */
    @PUT("/V1/userTiJianCards")
    Observable<ResponseDefaultBean> physicalExaminationCardEdit(@Body RequestPhysicalExaminationCardPostBean requestPhysicalExaminationCardPostBean);

    @POST("/V1/userTiJianCardsDetail")
    Observable<ResponsePhysicalExaminationCardEditInfoBean> physicalExaminationCardEditInfo(@Body Map<String, String> params);

    @HTTP(method = "GET", path = "/V1/adminTijianCardsInfo/{ID}")
    Observable<ResponsePhysicalExaminationCardPostInfoBean> physicalExaminationCardInfo(@Path("ID") String ID);

    @POST("/V1/userTiJianCardsDetailList/")
    Observable<ResponseDeteailsPhysicalExaminationCardMonthListBean> physicalExaminationCardMonthList(@Body Map<String, String> params);

    @POST("/V5/userTiJianCards")
    Observable<ResponseFlagBean> physicalExaminationCardPost(@Body RequestPhysicalExaminationCardPostBean requestPhysicalExaminationCardPostBean);

    @POST("/V1/userTiJianCardsDetailList/")
    Observable<ResponseDeteailsPhysicalExaminationCardSeasonListBean> physicalExaminationCardSeasonList(@Body Map<String, String> params);

    /**
     * Company-level and role-level statistics use two different POST paths, each with a map body
     * and its own result bean.
     */
    @POST("/V1/companyRoleStatics")
    Observable<ResponsePhysicalExaminationCardStaticalCompanyBean> physicalExaminationCardStaticalCompany(@Body Map<String, String> params);

    @POST("/V1/companyStatics")
    Observable<ResponseStaticalTownPhysicalCardRoleListBean> physicalExaminationCardStaticalRole(@Body Map<String, String> params);

    @POST("/V1/userTiJianCardsDetailList/")
    Observable<ResponseDeteailsPhysicalExaminationCardWeekListBean> physicalExaminationCardWeekList(@Body Map<String, String> params);

    @POST("/V1/userTiJianCardsDetailList/")
    Observable<ResponseDeteailsPhysicalExaminationCardYearListBean> physicalExaminationCardYearList(@Body Map<String, String> params);

    /**
     * Safety measures are read with POST and a map body. Lead-person data is saved by
     * saveLeadPersonInfo with PUT and likewise a map body.
     */
    @POST("/Aqsc/Tszy/getSafetyMeasure")
    Observable<ResponseSafetyMeasuresBean> safetyMeasures(@Body Map<String, String> params);

    @PUT("/Aqsc//Tszy/saveLeadPerson")
    Observable<ResponseDefaultBean> saveLeadPersonInfo(@Body Map<String, String> params);

    @POST("/V1/threatsStatics")
    Observable<ResponseDangerDispoaslBean> showHiddenDanger(@Body Map<String, String> params);

    @POST("/V4/userTiJianCardLists")
    Observable<ResponseCardListBean> showPhysicalExaminationCardList(@Body Map<String, String> params);

    /**
     * Company statistics for the start-up card are read with POST and a map body under the /Aqsc
     * prefix.
     */
    @POST("/Aqsc//Tszy/companyStatistics")
    Observable<ResponseStartCardStaticalCompanyBean> startCardStaticalCompany(@Body Map<String, String> params);

    /**
     * This path is outside the API prefixes but shares the base URL. Its parameters travel only in
     * the query string and the result is the default bean.
     */
    @GET("/Home/AppLogin/synCheckLogin")
    Observable<ResponseDefaultBean> webViewLogin(@QueryMap Map<String, String> params);

    /**
     * Pairs with viewWorkerEarlyWarningReminder: POST on /V1/preWarn sends a typed reminder
     * request, while GET on the same path reads reminders.
     */
    @POST("/V1/preWarn")
    Observable<ResponseDefaultBean> workerEarlyWarningReminder(@Body RequestWorkEarlyWariningReminderBean requestWorkEarlyWariningReminderBean);
}
