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
import com.veldelia.safe.riskpointmanagement.bean.ResponseFormulasBean;
import com.veldelia.safe.safecollege.bean.ExamUpdateSortListBean;
import com.veldelia.safe.safecollege.bean.PaperContinueBean;
import com.veldelia.safe.safecollege.bean.ResponseGetCompanyListBean;
import com.veldelia.safe.safecollege.bean.ResponseJoinCompanyFirstBean;
import com.veldelia.safe.safecollege.bean.ResponseJoinCompanyValidateBean;
import com.veldelia.safe.safecollege.bean.ResponsePreviewCourseBean;
import com.veldelia.safe.safecollege.bean.SaveBeginCheckCardBean;
import com.veldelia.safe.safecollege.bean.WorkTypeListBean;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.MultipleExportRiskListBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseCheckContentLibraryChooseBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.InitTimeLoopBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.RequestMeetingArrangementsBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.RequestPhysicalExaminationCopyOtherSourceBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponsePhysicalExaminationCopyOtherSourceBean;
import com.gartania.asbm.personmanage.bean.RequestLoginBean;
import com.gartania.asbm.personmanage.bean.ResponseLoginBean;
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
import com.gartania.asbm.startupcard.report.bean.ChooseWorkStepListBean;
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

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * <p>Title: RetrofitService</p>
 * <p>Description: 网络请求api接口</p>
 */
public interface RetrofitService {

    /**
     * 医学体检卡登录
     */
    @POST("/V1/userAccount")
    Observable<ResponseLoginBean> login(@Body RequestLoginBean body);

    /**
     * 重复告警关闭   返回值  message    返回{"status":1,"msg":"告警记录追加成功","data":false}status: 1为成功，其他为失败
     */
    @POST("/iot/GasWarning/alarmKill")
    Observable<ResponseDefaultExtendsBean> offAlarm(@Body Map<String, Object> map);

    /**
     * 手机+密码登录
     */
    @POST("api/user/passLogin")
    Observable<ResponseLoginBeanNew> login(@Body Map<String, String> map);

    /**
     * 手机注册
     */
    @POST("api/user/regist")
    Observable<ResponseRegisterBean> registerByCode(@Body Map<String, String> map);

    /**
     * 推荐视频（无需登录情况）
     */
    @GET("/api/recommendedvideos")
    Observable<RecommendBean> recommendedVideos(@QueryMap Map<String, String> map);

    /**
     * 推荐视频（登录情况）
     */
    @POST("/api/index/videos/list")
    Observable<RecommendVideoBean> recommendedVideosForCompany(@Body Map<String, String> map);

    /**
     * 定制化课程列表
     */
    @GET("api//CourseManagement.Course/previewCourse")
    Observable<ResponsePreviewCourseBean> previewCourse(@QueryMap Map<String, String> map);

    /**
     * 加入公司第一步
     */
    @POST("runbayunapi//user/joinCompanyFirst")
    Observable<ResponseJoinCompanyFirstBean> joinCompanyFirst(@Body Map<String, String> map);

    /**
     * 加入公司第二步(验证码校验)
     */
    @POST("runbayunapi//user/joinCompanyValidate")
    Observable<ResponseJoinCompanyValidateBean> joinCompanyValidate(@Body Map<String, String> map);

    /**
     * 加入公司第三步(加入公司)
     */
    @POST("runbayunapi//user/joinCompany")
    Observable<ResponseDefaultExtendsBean> joinCompany(@Body Map<String, String> map);

    /**
     * 获取我的公司列表
     */
    @GET("runbayunapi//user/companys/list")
    Observable<ResponseGetCompanyListBean> myCompanyList(@QueryMap Map<String, String> map);

    /**
     * 推送课程
     */
    @POST("api//CourseManagement.Course/pushCourse")
    Observable<ResponseGetVerificationCodeBean> pushCourse(@Body Map<String, Object> map);

    /**
     * 获取考试记录.
     */
    @GET("/online_exam/paper/manage/paperUpdateReport")
    Observable<ExamUpdateSortListBean> paperUpdateReport(@QueryMap Map<String, String> map);

    /**
     * 考试接入，考试结束后，回调学分的.
     */
    @POST("/online_exam/sso/examCallback")
    Observable<ResponseDefaultExtendsBean> postExamCallback(@Body JsonObject map);

    /**
     * 开始考试接口.
     */
    @POST("/online_exam/paper/user/paperContinue")
    Observable<PaperContinueBean> paperContinue(@Body Map<String, Object> map);

    /**
     * 考试提交接口，考试最终的交卷接口.
     */
    @POST("/online_exam/paper/user/paperAutoSubmitV2")
    Observable<ResponseDefaultExtendsBean> paperAutoSubmit(@Body Map<String, String> map);

    /**
     * 课程视频交卷.考完试后，在往学分服务器上传一遍.
     */
    @POST("/online_exam/paper/user/paperSign")
    Observable<ResponseDefaultExtendsBean> paperSign(@Body Map<String, String> map);

    /**
     * 考试批量导出
     */
    @POST("/online_exam/paper/export/save")
    Observable<ResponseDefaultExtendsBean> multipleExportExam(@Body Map<String, Object> map);

    /**
     * 获取预警信息
     */
    @GET("/V1/preWarnInfo")
    Observable<ResponsePreWarnListBean> preWarnList(@QueryMap Map<String, String> map);

    /**
     * 修改重置密码
     */
    @POST("/runbayunapi/user/resetPasswordV2")
    Observable<ResponseDefaultExtendsBean> resetPassword(@Body Map<String, String> map);

    /**
     * 开工卡图片上传
     */
    @Multipart
    @POST("/V1/picsDongGongKa")
    Observable<ResponseOnePictureBean> postPicture(@Part() List<MultipartBody.Part> parts);

    /**
     * 截图上传接口
     */
    @Multipart
    @POST("/runbayunapi/threat/uploadImage")
    Observable<SnapPictureDetailBean> postSnapPicture(@Part() List<MultipartBody.Part> parts);


    /**
     * 获取昵称。
     */
    @POST("/V1/nicknames")
    Observable<ResponseNickNamesBean> nicknames(@Body RequestNickNameBean mBodyNicknames);

    /**
     * 保存开工卡
     */
    @POST("/Aqsc/V12/save")
    Observable<ResponsePostStartUpCardBean> postSaveStartUpCard(@Body RequestStartUpSaveBean mBodyList);

    /**
     * 开工卡 修改错误开工卡
     */
    @PUT("/Aqsc/V12/save")
    Observable<ResponsePostStartUpCardBean> putSaveStartUpCard(@Body RequestStartUpSaveBean mBodyList);

    /**
     * 自定义作业类型列表
     */
    @GET("/Aqsc/Tszy/WorkTypeCustomizeList")
    Observable<WorkTypeBean> getWorkTypeList(@QueryMap Map<String, Object> mQueryMapRiskHazardLists);

    /**
     * 开工卡 参与人获取
     */
    @POST("/Aqsc/V1/getTszyInfo")
    Observable<ResponseThirdWorkListBean> getWorkerList(@Body Map<String, Object> mQueryMapRiskHazardLists);

    /**
     * 开工卡 参与人获取 V2版
     */
    @POST("/Aqsc/V2/getTszyInfo")
    Observable<ResponseThirdWorkListBean> getWorkerListTwo(@Body Map<String, Object> mQueryMapRiskHazardLists);

    /**
     * 人员列表
     */
    @GET("/bff/contractor/personnel/list")
    Observable<ResponseThirdWorkListBean> getWorkerListNew(@QueryMap Map<String,Object> params);


    /**
     * 获取安措
     */
    @POST("/Aqsc/Tszy/getSafetyMeasure")
    Observable<ResponseSafetyMeasuresBean> safetyMeasures(@Body Map<String, String> mBodySafetyMeasures);

    /**
     * 获取作业步骤分析
     */
    @GET("/runbayunapi/security/analysis/searchRisk/get")
    Observable<ChooseWorkStepListBean> getWorkSafeAnalyticalStatementList(@QueryMap Map<String, String> search);


    /**
     * 获取安措。
     */
    @POST("/Aqsc/HazardAssess/getSafetyMeasureTemplate")
    Observable<ResponseSafetyMeasuresBean2> safetyMeasures2(@Body Map<String, String> mBodySafetyMeasures);

    /**
     * 安全制约条件 保存
     */
    @POST("/Aqsc/V1/conditionsSetting")
    Observable<ResponseDefaultExtendsBean> postConditionsSetting(@Body Map<String, String> mBodySafetyMeasures);

    /**
     * 安全措施票 确认
     */
    @POST("/Aqsc/V2/safetyMeasureConfirm")
    Observable<SafetyMeasureConfirmBean> safetyMeasureConfirm(@Body Map<String, Object> mBodySafetyMeasures);

    /**
     * 获取作业类型
     */
    @GET("runbayunapi/company/tszy/type")
    Observable<WorkTypeListBean> getWorkType(@QueryMap Map<String, String> searchMap);

    /**
     * 作业签名上报
     */
    @POST("/Aqsc/V4/tszy/sign/save")
    Observable<ResponseDefaultExtendsBean> releaseSignReport(@Body Map<String, Object> map);

    /**
     * 能量隔离 上锁挂牌操作
     */
    @POST("/Aqsc/EnergyIsolation/operatorLockoutTagout")
    Observable<ResponseDefaultExtendsBean> operatorLockoutTagout(@Body LockListingBean body);

    /**
     * 能量隔离 验证.
     */
    @POST("/Aqsc/EnergyIsolation/pointTest")
    Observable<ResponseDefaultExtendsBean> pointTest(@Body QuarantineTestBean listBean);

    /**
     * 检测表的获取
     */
    @GET("/V1/formulas/list")
    Observable<ResponseFormulasBean> getformulasList(@QueryMap Map<String, String> map);

    /**
     * 检查内容库
     */
    @GET("/V1/checkItems")
    Observable<ResponseCheckContentLibraryChooseBean> getcheckContent(@QueryMap Map<String, String> map);

    /**
     * 体检卡医护人员提交
     */
    @POST("/V8/userTiJianCards")
    Observable<ResponseDefaultExtendsBean> physicalExaminationCardPost(@Body RequestPhysicalExaminationCardPostBean map);

    /**
     * Same path and verb as physicalExaminationCardPost; only the request body type differs, so
     * the JSON the converter builds follows the fields of RequestPhysicalExaminationCardPostBean2.
     * Both methods reach one endpoint, so a change to the server contract for POST
     * /V8/userTiJianCards must be checked against both bean classes. Retrofit tells the two apart
     * by method name, not by URL, so they can sit side by side here without clashing.
     */
    @POST("/V8/userTiJianCards")
    Observable<ResponseDefaultExtendsBean> physicalExaminationCardPost2(@Body RequestPhysicalExaminationCardPostBean2 map);

    /**
     * 体检卡修改
     */
    @PUT("/V8/userTiJianCards")
    Observable<ResponseDefaultExtendsBean> physicalExaminationCardEdit(@Body RequestPhysicalExaminationCardPostBean map);

    /**
     * PUT twin of physicalExaminationCardEdit, hitting the same /V8/userTiJianCards resource with
     * the second body type. Keep it paired with physicalExaminationCardPost2: a card created
     * through the Bean2 shape is edited through this method, and the fields the server expects on
     * update follow what RequestPhysicalExaminationCardPostBean2 serialises. Renaming or removing
     * either twin changes which body shape callers can send to this endpoint.
     */
    @PUT("/V8/userTiJianCards")
    Observable<ResponseDefaultExtendsBean> physicalExaminationCardEdit2(@Body RequestPhysicalExaminationCardPostBean2 map);

    /**
     * 体检卡周列表
     */
    @POST("/runbayunapi/V1/userTiJianCardsDetailList/")
    Observable<ResponseDeteailsPhysicalExaminationCardWeekListBean> physicalExaminationCardWeekList(@Body Map<String, Object> map);

    /**
     * 体检卡月列表
     */
    @POST("/runbayunapi/V1/userTiJianCardsDetailList/")
    Observable<ResponseDeteailsPhysicalExaminationCardMonthListBean> physicalExaminationCardMonthList(@Body Map<String, Object> map);

    /**
     * 体检卡季度列表
     */
    @POST("/runbayunapi/V1/userTiJianCardsDetailList/")
    Observable<ResponseDeteailsPhysicalExaminationCardSeasonListBean> physicalExaminationCardSeasonList(@Body Map<String, Object> map);

    /**
     * 体检卡年列表
     */
    @POST("/runbayunapi/V1/userTiJianCardsDetailList/")
    Observable<ResponseDeteailsPhysicalExaminationCardYearListBean> physicalExaminationCardYearList(@Body Map<String, Object> map);

    /**
     * 体检卡列表
     */
    @POST("/runbayunapi/V1/companyRoleStatics")
    Observable<ResponsePhysicalExaminationCardStaticalCompanyBean> physicalExaminationCardStaticalCompany(@Body Map<String, Object> map);

    /**
     * 体检卡所有部门推广人数
     */
    @POST("/runbayunapi/V1/companyRoleStaticsByInspection")
    Observable<ResponsePhysicalExaminationCardStaticalCompanyBean> inspectionCardStaticalCompany(@Body Map<String, Object> map);

    /**
     * 体检卡每天列表
     */
    @POST("/runbayunapi/V1/userTiJianCardsDetailList/")
    Observable<ResponseDeteailsPhysicalExaminationCardDayListBean> physicalExaminationCardDayList(@Body Map<String, Object> map);

    /**
     * 获取体检卡时间循环
     */
    @POST("/runbayunapi/hourcard/createPeriod")
    Observable<InitTimeLoopBean> initTimeCardManagerList(@Body Map<String, Object> map);

    /**
     * 关联时间卡设置
     */
    @POST("/runbayunapi/checkCardV2/relateHourCardSet")
    Observable<ResponseDefaultExtendsBean> relationTimeCard(@Body Map<String, Object> map);

    /**
     * 专项任务上报
     */
    @POST("/runbayunapi/specialCheckV2/userTiJianCards")
    Observable<ResponseDefaultExtendsBean> reportSpecialTask(@Body ReportSpecialTaskUnReportBean map);

    /**
     * 体检卡复制源接口
     */
    @GET("/aqgj_api/riskPoint/copy")
    Observable<ResponseDefaultExtendsBean> physicalExaminationCopyOtherSourceNew(@QueryMap Map<String, String> map);

    /**
     * 体检卡复制源角色接口
     */
    @GET("/V4/emergencycardTemplate/copyList")
    Observable<ResponsePhysicalExaminationCopyOtherSourceBean> physicalExaminationCopyOtherSourceList(@QueryMap Map<String, String> map);

    /**
     * 体检卡复制提交接口
     */
    @POST("/V4/emergencycardTemplate/copy")
    Observable<ResponseDefaultExtendsBean> physicalExaminationCopyOtherSource(@Body RequestPhysicalExaminationCopyOtherSourceBean map);

    /**
     * 会议安排
     */
    @POST("/V1/meetingArrangements")
    Observable<ResponseDefaultExtendsBean> meetingArrangements(@Body RequestMeetingArrangementsBean map);

    /**
     * 会议签到
     */
    @POST("/V2/meetingsSign")
    Observable<ResponseDefaultExtendsBean> meetingsSign(@Body Map<String, String> map);

    /**
     * 隐患整改
     */
    @PUT("/V2/threats")
    Observable<ResponseDefaultExtendsBean> hiddenTroubleRectification(@Body Map<String, Object> map);

    /**
     * 隐患验收
     */
    @PUT("/V2/threatsLast")
    Observable<ResponseDefaultExtendsBean> hiddenTroubleAccept(@Body Map<String, Object> map);

    /**
     * 检查卡隐患整改
     */
    @POST("/runbayunapi/V2/checkCard/threats/save")
    Observable<ResponseDefaultExtendsBean> hiddenTroubleCheckCardRectification(@Body Map<String, Object> map);

    /**
     * 检查卡隐患验收
     */
    @POST("/runbayunapi/V2/checkCard/threats/check/save")
    Observable<ResponseDefaultExtendsBean> hiddenTroubleCheckCardAccept(@Body Map<String, Object> map);

    /**
     * 隐患整改
     */
    @POST("/runbayunapi/V2threat/threat/reform")
    Observable<ResponseDefaultExtendsBean> rectificationRisk(@Body Map<String, Object> map);

    /**
     * 隐患批量导出
     */
    @POST("/runbayunapi/threat/export/save")
    Observable<ResponseDefaultExtendsBean> multipleExportRisk(@Body MultipleExportBean map);

    /**
     * 隐患导出列表
     */
    @GET("/runbayunapi/threat/export/list")
    Observable<MultipleExportRiskListBean> multipleExportRiskList(@QueryMap Map<String, String> map);

    /**
     * 安全协议导出列表
     */
    @GET("/runbayunapi/threat/export/listAqxy")
    Observable<MultipleExportRiskListBean> listAqxyExport(@QueryMap Map<String, String> map);

    /**
     * 考试导出列表
     */
    @GET("/runbayunapi/threat/export/listExam")
    Observable<MultipleExportRiskListBean> listExamExport(@QueryMap Map<String, String> map);

    /**
     * 替换隐患照片
     */
    @POST("/iot/BehaviorWarning/detail/pic/save")
    Observable<ResponseDefaultExtendsBean> replaceDangerPhoto(@Body Map<String, Object> map);

    /**
     * 处理监控告警
     */
    @POST("/bff/monitor/alarms_status")
    Observable<ResponseDefaultExtendsBean> handleMonitorAlarms(@Body Map<String, Object> map);

    /**
     * 维修审核
     */
    @POST("/Examine/V3/projectCheckExamine")
    Observable<ResponseDefaultExtendsBean> maintenanceVerify(@Body Map<String, Object> map);

    /**
     * 报修
     */
    @POST("/bff/repairRequest/add")
    Observable<ResponseDefaultExtendsBean> reportRepair(@Body Map<String, Object> map);

    /**
     * 报修派单
     */
    @POST("/bff/repairRequest/dispatch")
    Observable<ResponseDefaultExtendsBean> repairDispatch(@Body Map<String, Object> map);

    /**
     * 入库
     */
    @POST("/bff/yqypym/orders/inbound")
    Observable<ResponseDefaultExtendsBean> inboundOrder(@Body Map<String, Object> map);

    /**
     * 出库
     */
    @POST("/bff/yqypym/orders/outbound")
    Observable<ResponseDefaultExtendsBean> outboundOrder(@Body Map<String, Object> map);

    /**
     * 收货
     */
    @POST("/bff/yqypym/orders/receive")
    Observable<ResponseDefaultExtendsBean> receiveGoods(@Body Map<String, Object> map);

    /**
     * 低代码表单上报
     */
    @POST("/lowcode")
    Observable<ResponseDefaultExtendsBean> reportFourToken(@Body Map<String, Object> map);

    /**
     * 保存电子围栏地址
     */
    @POST("/runbayunapi/fence/save")
    Observable<ResponseDefaultExtendsBean> saveAddress(@Body Map<String, String> map);

    /**
     * 保存分析单元检查卡
     */
    @POST("/runbayunapi/checkCard/dgk/unit/save")
    Observable<ResponseDefaultExtendsBean> saveAnalysisUnitBeginCheckCard(@Body SaveBeginCheckCardBean map);

    /*----------------------------------------------------统计分析---------------------------------------------*/

    /**
     * 获取所有公司
     */
    @GET("/runbayunapi/department/subDepartmentCount")
    Observable<ResponseGetAllCompany> getZoneCount(@QueryMap Map<String, String> map);

    /**
     * 统计分析 会议管理 乡镇级
     */
    @GET("/V1/meetingAnalysis")
    Observable<ResponseMainStaticalTownMeetingCardBean> mainStaticalTownMeeting(@QueryMap Map<String, String> map);


    /**
     * 统计分析 乡镇级 开工卡
     */
    @GET("/V3/DongGongKaZhenStatistics")
    Observable<ResponseMainStaticalTownStartCardBean> mainStaticalTownStartCard(@QueryMap Map<String, String> map);

    /**
     * 统计分析 乡镇级 开工卡 下面的公司列表
     */
    @GET("/V3/DongGongKaZhenCompanyStatistics")
    Observable<ResponseMainStaticalTownPostCardCardCompanyListBean> mainStaticalTownStartCardCompanyList(@QueryMap Map<String, String> map);


    /**
     * 统计分析 乡镇级 应急卡
     */
    @GET("/V1/emergency_townStatistics")
    Observable<ResponseMainStaticalTownEmergencyCardBean> mainStaticalTownEmergencyCard(@QueryMap Map<String, String> map);

    /**
     * 统计分析 乡镇级 应急卡 下面的公司列表
     */
    @GET("/V1/emergency_countyStatisticsLink")
    Observable<ResponseMainStaticalTownEmergencyCardCompanyListBean> mainStaticalTownEmergencyCardCompanyList(@QueryMap Map<String, String> map);


    /**
     * 统计分析 乡镇级 体检卡
     */
    @POST("/V1/countryStatics")
    Observable<ResponseMainStaticalTownPhysicalBean> mainStaticalTownPhysicalExamination(@Body Map<String, String> map);


    /**
     * 统计分析 乡镇级 体检卡 下面的公司列表
     */
    @POST("/V1/townCompanyStatics")
    Observable<ResponseMainStaticalTownPhysicalCardCompanyListBean> mainStaticalTownPhysicalCardCompanyList(@Body Map<String, String> map);

    /**
     * 消息阅读
     */
    @POST("/message/V1/read")
    Observable<ResponseDefaultExtendsBean> readMessage(@Body Map<String, String> map);

    /**
     * 统计分析 乡镇级 会议卡 下面的公司列表
     */
    @GET("/V1/meetingAnalysis")
    Observable<ResponseMeetingStaticalCompanyBean> meetingStaticalCompany(@QueryMap Map<String, String> map);

    /**
     * 统计分析 县级 应急卡
     */
    @GET("/V2/emergency_countyStatistics")
    Observable<ResponseMainStaticalCountyEmergencyBean> mainStaticalCountyEmergencyCard(@QueryMap Map<String, String> map);

    /**
     * 统计分析 县级 会议管理
     */
    @GET("/V1/meetingAnalysis")
    Observable<ResponseMainStaticalCountyMeetingBean> mainStaticalCountyMeeting(@QueryMap Map<String, String> map);

    /**
     * 统计分析 县级 体检卡
     */
    @POST("/V1/countryStatics")
    Observable<ResponseMainStaticalCountyPhysicalBean> mainStaticalCountyPhysicalExamination(@Body Map<String, String> map);

    /**
     * 统计分析 县级 开工卡
     */
    @GET("/V3/DongGongKaXianStatistics")
    Observable<ResponseMainStaticalCountyStartUpCardBean> mainStaticalCountyStartCard(@QueryMap Map<String, String> map);
}
