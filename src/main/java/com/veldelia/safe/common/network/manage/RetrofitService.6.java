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
import com.gartania.asbm.emergencymanager.bean.ResponseViewEmergencyBean;
import com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.bean.HiddenTotalDetailBean;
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
import com.gartania.asbm.statisticalanalysis.physicalexaminationcard.bean.StartAndEndDateOfWeekBean;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Retrofit builds the implementation of this interface at runtime. Each call returns a cold
 * Observable, so the HTTP request is sent only when it is subscribed to, and it is sent again on
 * every new subscription. Paths that start with "/" resolve from the host root and ignore any path
 * segment on the base URL. Paths without a leading "/" resolve relative to the base URL's path.
 * Adding or dropping that slash therefore changes the endpoint that is hit. For query maps,
 * Retrofit rejects a null key or a null value with an exception when the request is built.
 * Non-null values are sent using their toString() form.
 */
public interface RetrofitService {
    //获得工卡的输出数据
    @GET("/api/formwork/get")
    Observable<StartUpCardDataOutPutBean> getStartUpCardOutPut(@QueryMap Map<String,String> para);

    //根据身份类型获取第三方单位下的开工卡列表
    @GET("/Aqsc/V3/tszys")
    Observable<ResponseStartUpCardListBean> getStartUpCardPostList(@QueryMap Map<String,String> para);

    //获取开工卡列表接口
    @POST("/lowcode")
    Observable<ResponseStartUpCardListFourTokenBean> getStartUpCardPostListTwo(@Body() Map<String,Object> para);

    //工卡历史履历
    @GET("/Aqsc/Tszy/getTszyInfoTreeV5")
    Observable<ResponseStartUpCardRecordBean> getStartUpCardRecord(@QueryMap Map<String,String> para);


    //开工卡复制申请
    @GET("/Aqsc//V1/dgkCopy")
    Observable<ResponseDefaultExtendsBean> getStartUpCardCopy(@QueryMap Map<String,String> para);

    //开工卡复核签字列表
    @GET("/Aqsc/V1/examineList")
    Observable<ResponseStartUpCardReviewListBean> getStartUpCardReviewList(@QueryMap Map<String,String> para);

    //提交开工卡复核数据
    @POST("/Examine/V3/projectExamine")
    Observable<ResponseStartUpCardExamineBean> getStartUpCardExamine(@Body() Map<String,Object> para);

    //获取开工卡验收接口
    @GET("/Aqsc/V1/verificationList")
    Observable<ResponseMainAcceptanceBean> getStartUpCardMainAcceptance(@QueryMap Map<String,String> para);

    //根据类型获取代办数量
    @GET("/runbayunapi/checkCard/navigationList")
    Observable<SafeManagerListCountBean> getTaskCount(@QueryMap Map<String,Object> para);

    //获取第三方公司
    @GET("/Aqsc/V3/thirdcompanys")
    Observable<ResponseThirdCompanyListBean> getThirdCompanyList(@QueryMap Map<String, String> map);

    //获取部门人员列表
    @GET("/runbayunapi/department/subDepartmentUsers")
    Observable<ReportPeopleListBean> getSubDepartmentUsers(@QueryMap Map<String, String> map);

    /**
     * Reads the approval flow steps for a record. The map's entries become query parameters, and
     * an empty map sends the request with no query string. This path resolves from the host root
     * because it begins with "/".
     */
    @GET("/Examine/V2/viewFlowSteps")
    Observable<AuditDetailsStepBean> getViewAcceptSteps(@QueryMap Map<String, String> map);

    /**
     * Fetches the operation record list. Every map value is sent as text, so callers must encode
     * any paging or filter numbers as strings.
     */
    @GET("/runbayunapi/operation/record/get")
    Observable<WorkRecordListBean> getWorkRecordList(@QueryMap Map<String, String> map);

    /**
     * The parameters go in the POST body, not the query string. The configured converter
     * serializes the map, so its entry set becomes the request body's fields. Passing a null body
     * makes Retrofit throw before any request is sent.
     */
    @POST("/Examine/V1/beforeProjectExamine")
    Observable<VerifyAuditMethodBean> getVerifyAuditMethod(@Body() Map<String,String> para);

    /**
     * This is the V3 variant of the check card list, which is separate from the level list and the
     * default-card endpoints declared elsewhere. The response parses as
     * ChooseWorkCheckCardListBean, so the server's reply must match that shape.
     */
    @GET("/runbayunapi/V3/checkCard/list")
    Observable<ChooseWorkCheckCardListBean> getWorkCheckCardList(@QueryMap Map<String,String> para);

    /**
     * Returns the default check card as CommonWorkCheckCardListBean, which is a different type
     * from the V3 list above. Responses from the two endpoints cannot be exchanged for each other.
     */
    @GET("/runbayunapi/checkCard/default/get")
    Observable<CommonWorkCheckCardListBean> getWorkCommonCheckCard(@QueryMap Map<String, String> map);

    //获取过闸来访人配置
    @GET("/Examine/V3/turnstile/departmentList")
    Observable<TurnstileDepartmentListBean> getTurnstileDepartmentList(@QueryMap Map<String, Object> map);

    //添加过闸来访人配置
    @POST("/Examine/V3/turnstile/departmentAdd")
    Observable<ResponseDefaultExtendsBean> getTurnstileDepartmentAdd(@Body Map<String, Object> map);

    //删除过闸来访人配置
    @GET("/Examine/V3/turnstile/departmentDelete")
    Observable<ResponseDefaultExtendsBean> getTurnstileDepartmentDelete(@QueryMap Map<String, Object> map);

    //来访者列表
    @GET("/api/visitor/visitorList")
    Observable<VisitorUserManagerListBean> getVisitorUserManagementList(@QueryMap Map<String, Object> map);

    //获取来访者可选身份类型
    @GET("/api/visitorRoles/list")
    Observable<VisitorRolesListBean> getVisitorRolesList(@QueryMap Map<String, Object> map);

    //来访记录列表
    @GET("/api/visit/visitListV2")
    Observable<VisitorInfoManagerListBean> getVisitorInfoManagementList(@QueryMap Map<String, Object> map);

    //来访者详情
    @GET("/api/visitor/visitorDetail")
    Observable<VisitorDetailBean> getVisitorUserDetail(@QueryMap Map<String, Object> map);

    /**
     * Lists visitor items. It takes a Map<String, Object>, so values may be numbers or other
     * objects, and each value is sent as its toString() form. A null value causes Retrofit to
     * throw instead of leaving the parameter out.
     */
    @GET("/api/visitorItems/list")
    Observable<VisitorInfoListBean> getVisitorItemList(@QueryMap Map<String, Object> map);

    //仓库列表
    @GET("/bff/yqypym/warehouses")
    Observable<WarehousesListBean> getWarehousesList(@QueryMap Map<String, Object> map);
    //临时仓库列表
    @GET("/bff/yqypym/temp_warehouses")
    Observable<WarehousesListBean> getTempWarehousesList(@QueryMap Map<String, Object> map);
    //储罐列表
    @GET("/bff/yqypym/tanks")
    Observable<WarehousesListBean> getTanksList(@QueryMap Map<String, Object> map);

    //获取三车台账数据接口
    @GET("/bff/yqypym/orders/storage_list")
    Observable<ChemicalsSendGoodsRecordBean> getStorageListData(@QueryMap Map<String, Object> map);

    //获取关卡
    @GET("/runbayunapi/fence/verify/check")
    Observable<ResponseFenceVerifyBean> getStartUpCardAuditVerifyConfirm(@QueryMap Map<String, String> map);

    /**
     * This status check targets the notify "task" resource. The "threat" check declared further
     * down hits a different path but parses into the same MessageStatusBean type. Keep the two
     * separate, because only the path tells them apart.
     */
    @GET("/runbayunapi/notify/task/statusCheck")
    Observable<MessageStatusBean> getTaskStatusCheck(@QueryMap Map<String, Object> map);

    //课程详情
    @GET("api/CourseManagement.Course/viewCourse")
    Observable<ResponseStudyDetailBean> getStudyDetail(@QueryMap Map<String, String> map);

    //课程学习记录
    @GET("api/CourseManagement.Course/getRecord")
    Observable<ResponseGetVerificationCodeBean> getStudyTime(@QueryMap Map<String, String> map);

    /**
     * This status check targets the notify "threat" resource and shares its response type with the
     * task status check above. Switching the call site between the two changes which resource is
     * queried, even though the result type looks identical.
     */
    @GET("/runbayunapi/notify/threat/statusCheck")
    Observable<MessageStatusBean> getStatusCheck(@QueryMap Map<String, Object> map);

    //群组详情
    @GET("api/groups/groupDetail")
    Observable<ResponseMemberBindBean> getStudyGroupDetail(@QueryMap Map<String, String> map);

    //用户学习列表
    @GET("api/user/study/list")
    Observable<ResponseUserStudyListBean> getUserStudyList(@QueryMap Map<String, String> map);

    // 获取学习排行榜
    @GET("api/statics/userV2")
    Observable<ResponseStudyStatsUserBean> getStudyStatsUser(@QueryMap Map<String, Object> map);

    // 获取学课程学习统计列表
    @GET("api/statics/courseV2")
    Observable<ResponseStudyStatsCourseBean> getStudyStatsCourse(@QueryMap Map<String, Object> map);

    //课程排名详情
    @GET("api/user/coursesV2")
    Observable<ResponseStudyStatsCourseDetailListBean> getStudyStatsCourseDetail(@QueryMap Map<String, String> map);

    // 获取学习排行榜详情
    @GET("api/course/usersV2")
    Observable<ResponseStudyStatsUserDetailListBean> getStudyStatsUserDetail(@QueryMap Map<String, String> map);

    //我的课程
    @GET("api/CourseManagement.Course/myCourse")
    Observable<ResponseTabStudyListBean> getStudyList(@QueryMap Map<String, String> map);

    //群组列表
    @GET("api/groups/list")
    Observable<ResponseStudyGroupListBean> getStudyGroupList(@QueryMap Map<String, String> map);

    //风险点动态管控配置
    @GET("/V4/tszyConfig")
    Observable<ResponseTszyConfigBean> getTszyConfig();

    /**
     * 统计表数据=专项检查单
     */
    @GET("/runbayunapi/threat/statistics/zxjcList")
    Observable<HiddenTotalDetailBean> getSpecialTaskList(@QueryMap Map<String, String> map);

    /**
     * 根据日期获取对应一周的时间范围
     */
    @POST("/runbayunapi/V1/getStartAndEndDateOfWeek")
    Observable<StartAndEndDateOfWeekBean> getStartAndEndDateOfWeek(@Body() Map<String,Object> para);

    // 获取超级管理员账户信息
    @GET("runbayunapi//getCompanyAdminInfo")
    Observable<ResponseGetSuperPasswordBean> getSuperPassword(@QueryMap Map<String, String> map);

    // 效检卡监护人查询列表
    @GET("/runbayunapi/hourcard/list")
    Observable<TimeCardManagerListBean> getTimeCardManagerList(@QueryMap Map<String, Object> map);

    // 效检卡人员信息查询接口
    @GET("/runbayunapi/hourcard/info")
    Observable<TimeCardManagerInfoBean> getTimeCardManagerInfo(@QueryMap Map<String, Object> map);

    // 获取承租方关联的作业单位
    @POST("/V1/subCompanys")
    Observable<ResponseSubCompanysBean> getSubCompanys(@Body RequestSubCompanyBean bean);

    //政府端企业一级菜单列表
    @GET("/runbayunapi/user/getUserNavInfo")
    Observable<UserNavInfoListBean> getUserNavInfoList(@QueryMap Map<String, Object> map);

    //教学计划列表
    @GET("/V1/teachingPlans")
    Observable<ResponseClassMeetingTrainingBean> getTrainingPlans(@QueryMap Map<String, Object> map);

    //教学计划
    @GET("/V1/teachingPlans")
    Observable<ResponseTeachingPlans> getTeacheringPlans(@QueryMap Map<String, String> map);

    // 查询页面标签
    @GET("/V1/teachingPlansLabels")
    Observable<ResponseClassMeetingTrainingTagBean> getTrainingTag(@QueryMap Map<String, String> map);

    // 获取手机验证码
    @POST("/api/user/getPhoneCode")
    Observable<ResponseGetVerificationCodeBean> getVerificationCode(@Body Map<String, String> map);

    // 根据手机号获取验证码
    @POST("/api//user/getPhoneCodeByMobile")
    Observable<ResponseGetVerificationCodeBean> getVerifyPhoneCode(@Body Map<String, String> map);

    // 获取页面跳转地址
    @GET("api//jumpUrl/get")
    Observable<ResponseGetUiJumpBean> getUiJump(@QueryMap Map<String, String> map);
    
    // 应急处置详情
    @GET("/V1/emergency_disposalDetail")
    Observable<ResponseViewEmergencyBean> getViewEmergency(@Query("id") String id);

    // 通道调节列表
    @GET("/iot/GasWarning/channel/list")
    Observable<ThoroughfareBean> getThoroughfareList(@QueryMap Map<String, Object> map);
    // 检查组内提交基于风险分析单列表页-(政府)
    @GET("/runbayunapi/riskAnalyseUnit/category/list")
    Observable<ManagerMeasuresThreeListBean> getThreeManagerMeasuresList(@QueryMap Map<String, String> map);
    // 查询具体的检查点-准点接口
    @GET("/runbayunapi/patrolPath/getTaskNameFirst")
    Observable<InspectionLineNameBean> getTaskNameFirst(@QueryMap Map<String, Object> map);
    // 在线考试/重置正在考试-修改记录列表
    @GET("/online_exam/paper/manage/updateList")
    Observable<ExamManagerBean> getUpdateExamList(@QueryMap Map<String, String> map);
    // 试卷批量更新报告
    @GET("/online_exam/paper/manage/paperBatchUpdateReport")
    Observable<ExamUpdateReportBean> getUpdateReportList(@QueryMap Map<String, String> map);
    // 身份类型列表详情
    @GET("/bff/train/user_type/list")
    Observable<UserTypeBean> getUserType(@QueryMap Map<String, Object> map);
    // 人员等级列表
    @GET("/runbayunapi/company/Level/list")
    Observable<TypeWorkLevelBean> getTypeLevelList(@QueryMap Map<String, Object> map);
    // 作业类别列表
    @GET("/runbayunapi/company/JobType/list")
    Observable<TypeWorkClassBean> getTypeWorkList(@QueryMap Map<String, Object> map);
    // 工作概要索引
    @GET("/runbayunapi/jsa/template/list")
    Observable<WorkAnalysisTabListBean> getWorkAnalysisTabList(@QueryMap Map<String, Object> map);
    // 工作概要检查详情
    @GET("/runbayunapi/jsa/template/detail")
    Observable<WorkAnalysisTabDetailBean> getWorkAnalysisTabListDetail(@QueryMap Map<String, Object> map);
    // 工作概要默认模板
    @GET("/runbayunapi/jsa/template/getDefault")
    Observable<WorkAnalysisTabDetailBean> getWorkAnalysisTabListTemplate(@QueryMap Map<String, Object> map);
    // 修该开始停止不同作业动作
    @GET("/aqsc/v1/command/edit")
    Observable<WorkInfoDetailBean> getWorkInfoDetail(@QueryMap Map<String, Object> map);
    // 作业人员列表
    @GET("/Aqsc/V1/companytszypersons")
    Observable<WorkPersonListBean> getWorkPersonList(@QueryMap Map<String, Object> map);
    // 作业动态记录列表查询
    @GET("/Aqsc/tszy/changeLogList")
    Observable<WorkChangeLogListBean> getWorkChangeLogList(@QueryMap Map<String, String> map);
    // 作业动态记录详情
    @GET("/Aqsc/tszy/changeLogInfo")
    Observable<WorkChangeLogInfoBean> getWorkChangeLogInfo(@QueryMap Map<String, String> map);
    // 停复工记录
    @GET("/aqsc/v1/command/index")
    Observable<StopResetWorkRecordBean> getStopRestWorkRecord(@QueryMap Map<String, Object> map);
    // 获取不可编辑日期
    @GET("/V1/notEditableDate")
    Observable<ResponseGetUnEditableDateBean> getUnEditableDate(@QueryMap Map<String, String> map);
    // 获取检测卡等级
    @GET("/runbayunapi/checkCard/level/list")
    Observable<ChooseWorkCheckCardLevelListBean> getWorkCheckLevelList(@QueryMap Map<String, String> map);
    // 自定义安全分析报表列表
    @GET("/runbayunapi/security/analysis/searchSelf/get")
    Observable<ChooseWorkStepListBean> getWorkSafeAnalyticalStatementCustomList(@QueryMap Map<String, String> map);
    // 筛选五级联动空间位置层级位置
    @GET("/bff/nodes/project")
    Observable<WorkCardProjectBean> getWorkCardProject(@QueryMap Map<String, Object> map);
    // 工作台统计
    @GET("/runbayunapi/user/workbench/statistics")
    Observable<WorkBenchTotalBean> getWorkBenchTotal(@QueryMap Map<String, Object> map);

    // 获取用户当前版本
    @GET("runbayunapi/version/getApkVersion")
    Observable<ResponseGetVersionBean> getVersionInfo(@QueryMap Map<String, String> map);

    // 接传工作区详情
    @GET("/runbayunapi/user/workbench/todoDetail")
    Observable<WorkBenchListDetailBean> getWorkBenchDetail(@QueryMap Map<String, Object> map);
    // 获取人员筛选主列表
    @GET("/runbayunapi/user/workbench/todo")
    Observable<WorkBenchListBean> getWorkBenchList(@QueryMap Map<String, Object> map);
    /**
     * 根据当前用户情况返回配置信息
     */
    @POST("/bff/workbench/config")
    Observable<WorkBenchListNewBean> getWorkBenchConfig(@Body Map<String,Object> para);

    // 获取新版本(新)
    @GET("runbayunapi/version/queryVersionForceFlagV2")
    Observable<ResponseVersionBean> getVersion(@QueryMap Map<String, String> map);
    // 版本历史列表(新)
    @GET("/runbayunapi/version/queryVersionList")
    Observable<VersionHistoryListBean> getVersionHistoryList(@QueryMap Map<String, String> map);
    // 解绑记录列表
    @GET("/api/devices/getUnbindHistoryList")
    Observable<UnbindHistoryListBean> getUnbindHistoryList(@QueryMap Map<String, String> map);
    // 获取升级通知
    @GET("/runbayunapi/transfer/notice")
    Observable<ResponseNoticeBean> getUpdateNotice(@QueryMap Map<String, String> map);
    // 抽考排行榜
    @GET("runbayunapi/users/count")
    Observable<ResponseGetUserCountBean> getUserCount(@QueryMap Map<String,String> map);
    //根据身份类型获取第三方单位列表
    @GET("/bff/contractor/contractor/list")
    Observable<ResponseThirdCompanyListBean> getThirdCompanyListNew(@QueryMap Map<String, String> map);
    //获取当前用户数据
    @GET("/runbayunapi/user/getUserInfo")
    Observable<ResponseUserInfoBean> getUserInfo(@QueryMap Map<String, String> para);
    //取试题
    @GET("api/Materials.TryAttr/getTryAttr")
    Observable<ResponseGetTryTimeBean> getTryTime(@QueryMap Map<String,String> map);

    /**
     * 产品类型分组列表
     */
    @GET("/api/productType/list")
    Observable<ResponseGetTypeGroupListBean> getTypeGroupList(@QueryMap Map<String, Object> map);


    // 获取镇的列表
    @POST("/V1/subTowns")
    Observable<ResponseGetTownsListBean> getSubTowns(@Body Map<String,String> map);
}
