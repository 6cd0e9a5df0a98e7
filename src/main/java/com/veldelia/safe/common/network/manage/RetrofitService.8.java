package com.veldelia.safe.common.network.manage;

import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.personalmanagement.bean.ResponseForgetVerificationCodeBean;
import com.veldelia.safe.personalmanagement.bean.ResponseGetVerificationCodeBean;
import com.veldelia.safe.personalmanagement.bean.ResponseViewFeedbackBean;
import com.veldelia.safe.personalmanagement.bean.SaveSnapTagBean;
import com.veldelia.safe.personalmanagement.bean.SaveUserNavInfoListBean;
import com.veldelia.safe.safecollege.bean.AddOrUpdateExamBean;
import com.veldelia.safe.safecollege.bean.AddOrUpdateExamCommitBean;
import com.veldelia.safe.safecollege.bean.ExamUpdateResultBean;
import com.veldelia.safe.safecollege.bean.ResponseCategorySelectBean;
import com.veldelia.safe.safecollege.bean.ResponseGetCompanyUserListBean;
import com.veldelia.safe.safecollege.bean.ResponseSaveMemberBindBean;
import com.veldelia.safe.safecollege.bean.ResponseTransferHistoryDepartBean;
import com.veldelia.safe.safecollege.bean.ResponseUpdateAccessGroup;
import com.veldelia.safe.safecollege.bean.ResponseUpdateDepartBean;
import com.veldelia.safe.safecollege.bean.ResponseUpdateOneUserBean;
import com.veldelia.safe.safecollege.bean.ResponseUploadApplicationTrailBean;
import com.veldelia.safe.safecollege.bean.ResponseUploadUserLogoBean;
import com.veldelia.safe.safecollege.bean.ResponseViewCourseGroupBean;
import com.veldelia.safe.safecollege.bean.ResponseViewCoursePeopleBean;
import com.veldelia.safe.safecollege.bean.SaveBeginCheckCardBean;
import com.veldelia.safe.safecollege.bean.SaveDangerAnswerCardListBean;
import com.veldelia.safe.safecollege.bean.StartExamBean;
import com.veldelia.safe.safecollege.bean.UpdateExamListBean;
import com.veldelia.safe.safecollege.servicelog.bean.ResponseServiceOnePictureBean;
import com.gartania.asbm.emergencymanager.bean.AddOrUpdateEmergencyPlanCommitBean;
import com.gartania.asbm.emergencymanager.bean.EmergencyPlanRecordBean;
import com.gartania.asbm.emergencymanager.bean.RequestSubmitEmergencyBean;
import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.analysis.ResponseStaticAnalysisEquipmentBean;
import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.bean.ResponseViewEquipmentBean;
import com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.bean.ResponseDangerDispoaslBean;
import com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.bean.SaveEditHiddenTroubleReportBean;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.HiddenTroubleCheckCardListBean;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.ResponseHiddenTroubleBean;
import com.gartania.asbm.meetingmanager.bean.ResponseVerificationConflictsBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.RequestCardTemplatesContentBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.RequestMeetingArrangementsBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseGetMeetingArrangementsBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseUploadFileBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseOnePictureBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponsePhysicalExaminationContentLibraryBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseShowRolesListBean;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean.ResponseCardListBean;
import com.gartania.asbm.startupcard.report.bean.ChemicalsQueryInfoListBean;
import com.gartania.asbm.startupcard.report.bean.RequestRelatedWorkSaveBean;
import com.gartania.asbm.startupcard.report.bean.SafetyMeasureConfirmBean;
import com.gartania.asbm.startupcard.report.bean.SaveWorkInterruptBean;
import com.gartania.asbm.startupcard.report.bean.VerifyStepNameBean;
import com.gartania.asbm.statisticalanalysis.publicclass.bean.ResponseStartCardStaticalCompanyBean;
import com.gartania.asbm.workearlywarningreminder.bean.RequestWorkEarlyWariningReminderBean;
import com.gartania.asbm.workearlywarningreminder.bean.ResponseViewWorkEarlyWaringReminderBean;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface RetrofitService {

    /**
     * 保存重大危险源排查安全隐患信息卡
     * @return
     */
    @POST("/runbayunapi/riskNotification/riskUnit/save")
    Observable<ResponseDefaultExtendsBean> saveAnalysisUnitDangerAnswerCard(@Body SaveDangerAnswerCardListBean saveDangerAnswerCardListBean);

    /**
     * 保存 (开放记录提交第一页的数据)
     * @return
     */
    @POST("/runbayunapi/checkCard/dgk/save")
    Observable<ResponseDefaultExtendsBean> saveBeginCheckCard(@Body SaveBeginCheckCardBean saveBeginCheckCardBean);

    /**
     * 定期排查不要求拍照时保存场景
     * @return
     */
    @GET("/runbayunapi/company/checkCardSet/save")
    Observable<ResponseDefaultExtendsBean> saveCheckSet(@QueryMap Map<String, Object> params);

    /**
     * 保存自定义证书编号
     * @return
     */
    @POST("/Aqsc/V1/setWorkNum/save")
    Observable<ResponseDefaultExtendsBean> saveCustomCertificateNumList(@Body Map<String, Object> params);

    /**
     * 保存定点排查隐患信息卡
     * @return
     */
    @POST("/runbayunapi/riskNotification/riskPoint/save")
    Observable<ResponseDefaultExtendsBean> saveDangerAnswerCard(@Body SaveDangerAnswerCardListBean saveDangerAnswerCardListBean);

    /**
     * 不要求拍照时保存场景
     * @return
     */
    @POST("/runbayunapi/checkCard/singleDangerSet/save")
    Observable<ResponseDefaultExtendsBean> saveDangerSet(@Body Map<String, Object> params);

    /**
     * 不要求拍照时保存场景(分发通知单)
     * @return
     */
    @POST("/runbayunapi/checkCard/dangerGroupSet/save")
    Observable<ResponseDefaultExtendsBean> saveDistributeSet(@Body Map<String, Object> params);

    /**
     * 保存应急救援预案演练点评
     * @return
     */
    @POST("/runbayunapi/drillPlan/comment")
    Observable<ResponseDefaultExtendsBean> saveDrillAssessment(@Body Map<String, Object> params);

    /**
     * 绑定设备码接口保存设备信息
     * @return
     */
    @POST("/runbayunapi/user/imei/set")
    Observable<ResponseDefaultExtendsBean> saveIMEI(@Body Map<String, String> params);

    /**
     * 保存负责人信息
     * @return
     */
    @PUT("/Aqsc//Tszy/saveLeadPerson")
    Observable<ResponseDefaultExtendsBean> saveLeadPersonInfo(@Body Map<String, String> params);

    /**
     * 保存绑定成员列表
     * @return
     */
    @POST("api/member/bind")
    Observable<ResponseSaveMemberBindBean> saveMemberBindList(@Body Map<String, Object> params);

    /**
     * 保存权限
     * @return
     */
    @POST("/V1/meetingArrangementPrivileges")
    Observable<ResponseDefaultExtendsBean> savePermission(@Body Map<String, String> params);

    /**
     * 保存权限配置
     * @return
     */
    @PUT("/V1/privilegeConfig")
    Observable<ResponseDefaultExtendsBean> savePrivilegeConfig(@Body Map<String, String> params);

    /**
     * 保存关联动火票列表
     * @return
     */
    @POST("/Aqsc/Tszy/saveRelDonggongka")
    Observable<ResponseDefaultExtendsBean> saveRelatedWorkCard(@Body RequestRelatedWorkSaveBean relatedWorkSaveBean);

    /**
     * 保存隐患信息卡
     * @return
     */
    @POST("/runbayunapi/checkCard/threatNews/save")
    Observable<ResponseDefaultExtendsBean> saveRiskMessage(@Body Map<String, Object> params);

    /**
     * 隐患登记保存
     * @return
     */
    @POST("/runbayunapi/threat/threat/save")
    Observable<ResponseDefaultExtendsBean> saveSnapRisk(@Body Map<String, Object> params);

    /**
     * 提交拍照标签信息
     * @return
     */
    @POST("/runbayunapi/threat/pic/label/save")
    Observable<ResponseDefaultExtendsBean> saveSnapTag(@Body SaveSnapTagBean saveSnapTagBean);

    /**
     * 保存用户功能权限列表
     * @return
     */
    @POST("/runbayunapi/user/setUserNavInfo")
    Observable<ResponseDefaultExtendsBean> saveUserNavInfo(@Body SaveUserNavInfoListBean saveUserNavInfoListBean);

    /**
     * 保存工作取消
     * @return
     */
    @POST("/runbayunapi/operation/cancel/save")
    Observable<ResponseDefaultExtendsBean> saveWorkCancel(@Body SaveWorkInterruptBean saveWorkInterruptBean);

    /**
     * 保存工作延期
     * @return
     */
    @POST("/runbayunapi/operation/delay/save")
    Observable<ResponseDefaultExtendsBean> saveWorkDelay(@Body SaveWorkInterruptBean saveWorkInterruptBean);

    /**
     * 保存工作中断
     * @return
     */
    @POST("/runbayunapi/operation/interrupt/save")
    Observable<ResponseDefaultExtendsBean> saveWorkInterrupt(@Body SaveWorkInterruptBean saveWorkInterruptBean);

    /**
     * 保存复工操作
     * @return
     */
    @POST("/runbayunapi/operation/resume/save")
    Observable<ResponseDefaultExtendsBean> saveWorkReset(@Body SaveWorkInterruptBean saveWorkInterruptBean);

    /**
     * 保存工作票列表
     * @return
     */
    @POST("/Aqsc/Tszy/WorkTypeCustomizeSave")
    Observable<ResponseDefaultExtendsBean> saveWorkTypeList(@Body Map<String, Object> params);

    /**
     * 化学品派单
     *
     * @param params 公共参数
     * @return
     */
    @POST("/bff/yqypym/orders/delivery")
    Observable<ResponseDefaultExtendsBean> sendGoods(@Body Map<String, Object> params);

    /**
     * 访客邀请码
     * @return
     */
    @POST("/api/visit/sendQrcode")
    Observable<ResponseDefaultExtendsBean> sendReservationQrcode(@Body Map<String, Object> params);

    /**
     * 气瓶服务上传图片接口
     * @return
     */
    @Multipart
    @POST("/api/gasService/uploadImage")
    Observable<ResponseServiceOnePictureBean> serviceUploadPicture(@Part List<MultipartBody.Part> list);

    /**
     * 设置报警处理人
     * @return
     */
    @POST("/iot/GasWarning/isAllSetSave/save")
    Observable<ResponseDefaultExtendsBean> setAlarmHandlerSet(@Body Map<String, Object> params);

    /**
     * 保存常用审批流
     * @return
     */
    @POST("/Examine/V1/commonUsed/save")
    Observable<ResponseDefaultExtendsBean> setCommonAuditFlow(@Body Map<String, String> params);

    /**
     * 当前审批流程是否启用以及名字
     * @return
     */
    @GET("/Examine/V2/isOn")
    Observable<ResponseDefaultExtendsBean> setCommonValid(@QueryMap Map<String, String> params);

    /**
     * 设置为默认模板
     *
     * @return
     */
    @POST("/runbayunapi/jsa/template/setDefault")
    Observable<ResponseDefaultExtendsBean> setDefaultWorkAnalysisTab(@Body Map<String, Object> params);

    /**
     * 是否暂时不提示绑定设备码
     *
     * @return
     */
    @POST("/runbayunapi/user/imei/noAlert/set")
    Observable<ResponseDefaultExtendsBean> setIMEIHintStatus(@Body Map<String, String> params);

    /**
     * 设置个人角色风险等级
     * @param params 公共参数
     * @return
     */
    @POST("/V1/threats/roleRating")
    Observable<ResponseDefaultExtendsBean> setRoleRating(@Body Map<String, String> params);

    /**
     * 修改租户用户订单弹窗提醒开关状态
     *
     * @param params 公共参数
     * @return
     */
    @GET("api/company/setUserCorpExpireOrderNotPrompt")
    Observable<ResponseDefaultExtendsBean> setUserCorpExpireOrderNotPrompt(@QueryMap Map<String, String> params);

    /**
     * 修改当前审批流程状态
     * type	2 设置为禁用（默认）
     * type	3 设置为启用
     * @return
     */
    @GET("/Examine/V2/setValid")
    Observable<ResponseDefaultExtendsBean> setValid(@QueryMap Map<String, String> params);

    /**
     * 隐患管理排查
     *
     * @param params 公共参数
     * @return
     */
    @POST("/V1/threatsStatics")
    Observable<ResponseDangerDispoaslBean> showHiddenDanger(@Body Map<String, String> params);

    /**
     * 检查卡隐患列表
     * @return
     */
    @POST("/runbayunapi/checkCard/dgkThreats/list")
    Observable<HiddenTroubleCheckCardListBean> showHiddenTroubleCheckCardListList(@Body Map<String, Object> params);

    /**
     * 隐患管理列表
     * @return
     */
    @POST("/runbayunapi/checkCard/periodThreats/list")
    Observable<ResponseHiddenTroubleBean> showHiddenTroubleListList(@Body Map<String, Object> params);

    /**
     * 体检卡内容库列表
     *
     * @param params 公共参数
     * @return
     */
    @GET("/V1/tijianItems")
    Observable<ResponsePhysicalExaminationContentLibraryBean> showPhysicalExaminationCardContentLibrary(@QueryMap Map<String, String> params);

    /**
     * 获取体检卡列表
     *
     * @param params 公共参数
     * @return
     */
    @POST("/V7/userTiJianCardLists")
    Observable<ResponseCardListBean> showPhysicalExaminationCardList(@Body Map<String, String> params);

    /**
     * 获取体检卡发送列表
     *
     * @param params 公共参数
     * @return
     */
    @POST("/V7/userTiJianCardSendLists")
    Observable<ResponseCardListBean> showPhysicalExaminationCardListTwo(@Body Map<String, String> params);

    /**
     * 在职角色+部门列表
     *
     * @param params 公共参数
     * @return
     */
    @POST("/V1/departmentAndUsers")
    Observable<ResponseShowRolesListBean> showRolesList(@Body Map<String, Object> params);

    /**
     * 签到(应急预案)
     * @return
     */
    @POST("/runbayunapi/drillPlan/sign")
    Observable<ResponseDefaultExtendsBean> signEmergencyPlanDrill(@Body Map<String, Object> params);

    /**
     * 获取工作区统计
     *
     * @param params 公共参数
     * @return
     */
    @POST("/Aqsc//Tszy/companyStatisticsV2")
    Observable<ResponseStartCardStaticalCompanyBean> startCardStaticalCompany(@Body Map<String, String> params);

    /**
     * 开始考试接口
     * @return
     */
    @POST("/online_exam/paper/user/startV4")
    Observable<StartExamBean> startExam(@Body Map<String, String> params);

    /**
     * 设备类型统计分析
     *
     * @return
     */
    @GET("/V1/deviceInfos/type/analysis")
    Observable<ResponseStaticAnalysisEquipmentBean> statisticalAnalysisEquipment(@Query("company_id") String id);

    /**
     * 突发事件上报
     *
     * @return
     */
    @POST("/V3/emergency_disposal")
    Observable<ResponseDefaultExtendsBean> submitEmergency(@Body RequestSubmitEmergencyBean requestSubmitEmergencyBean);

    /**
     * 安全措施动态四令牌
     * @return
     */
    @POST("/runbayunapi/getFourCommand/safetyMeasureConfirm")
    Observable<SafetyMeasureConfirmBean> submitSafetyMeasureFourTokenSign(@Body Map<String, Object> params);

    /**
     * 同步考试更新日志
     *
     * @param params 公共参数
     * @return
     */
    @GET("/online_exam/paper/manage/syncLog")
    Observable<UpdateExamListBean> syncLog(@QueryMap Map<String, Object> params);

    /**
     * 同步考试动态更新
     * @return
     */
    @GET("/online_exam/paper/manage/syncPaper")
    Observable<ExamUpdateResultBean> syncPaper(@QueryMap Map<String, Object> params);

    /**
     * 追溯码接口
     *
     * @param params 公共参数
     * @return
     */
    @GET("/bff/yqypym/merchandises/trace_code/info")
    Observable<ChemicalsQueryInfoListBean> traceCode(@QueryMap Map<String, Object> params);

    /**
     * 转入部门-部门及部门成员查询接口
     *
     * @param params	number	是	部门编号
     * @return
     */
    @POST("runbayunapi/departments/transferHistory")
    Observable<ResponseTransferHistoryDepartBean> transferHistoryDepart(@Body Map<String, String> params);

    /**
     * 转单
     *
     * @return
     */
    @POST("/bff/yqypym/orders/transfer")
    Observable<ResponseDefaultExtendsBean> transferOrder(@Body Map<String, Object> params);

    /**
     * 访客签退和解绑定位卡接口
     *
     * @return
     */
    @POST("/api/visitor/visitorLoationUnbind")
    Observable<ResponseDefaultExtendsBean> unBindLocation(@Body Map<String, Object> params);

    /**
     * 移除绑定设备接口
     *
     * @return
     */
    @POST("/api/devices/unbind")
    Observable<ResponseDefaultExtendsBean> unbindDevice(@Body Map<String, String> params);

    /**
     * 编辑权限组
     *
     * @return
     */
    @POST("runbayunapi/accessGroup/update")
    Observable<ResponseUpdateAccessGroup> updateAccessGroup(@Body Map<String, Object> params);

    /**
     * 更新报警处理人
     * @return
     */
    @POST("/iot/GasWarning/handle/save")
    Observable<ResponseDefaultExtendsBean> updateAlarmHandle(@Body Map<String, Object> params);

    /**
     * 设置报警处理人管理的区域
     * @return
     */
    @POST("/iot/GasWarning/userArea/save")
    Observable<ResponseDefaultExtendsBean> updateAlarmHandlerArea(@Body Map<String, Object> params);

    /**
     * 更新检查卡模板内容
     * @return
     */
    @PUT("/runbayunapi/checkCard/cardTemplates/update")
    Observable<ResponseDefaultExtendsBean> updateCardContent(@Body RequestCardTemplatesContentBean requestCardTemplatesContentBean);

    /**
     * 编辑部门
     *
     * @return
     */
    @POST("runbayunapi/departments/update")
    Observable<ResponseUpdateDepartBean> updateDepart(@Body Map<String, String> params);

    /**
     * 编辑隐患上报
     *
     * @return
     */
    @POST("/runbayunapi/threat/report/update")
    Observable<ResponseDefaultExtendsBean> updateEditHiddenTroubleReport(@Body SaveEditHiddenTroubleReportBean saveEditHiddenTroubleReportBean);

    /**
     * 编辑应急救援预案演练
     * @return
     */
    @POST("/runbayunapi/drillPlan/update")
    Observable<ResponseDefaultExtendsBean> updateEmergencyPlanDrill(@Body AddOrUpdateEmergencyPlanCommitBean addOrUpdateEmergencyPlanCommitBean);

    /**
     * 修改应急预案演练记录
     * @return
     */
    @POST("/runbayunapi/drill/update")
    Observable<ResponseDefaultExtendsBean> updateEmergencyPlanDrillManagementList(@Body EmergencyPlanRecordBean emergencyPlanRecordBean);

    /**
     * 提交编辑考试
     * @return
     */
    @POST("/online_exam/paper/manage/update")
    Observable<AddOrUpdateExamBean> updateExam(@Body AddOrUpdateExamCommitBean addOrUpdateExamCommitBean);

    /**
     * 执行报警业务处理
     * @return
     */
    @POST("/iot/BehaviorWarning/update")
    Observable<ResponseDefaultExtendsBean> updateHandle(@Body Map<String, Object> params);

    /**
     * 是否学习完课程接口
     * @return
     */
    @POST("api/CourseManagement.Course/studyCourseV2")
    Observable<ResponseGetVerificationCodeBean> updateHasStudy(@Body Map<String, Object> params);

    /**
     * 更新单个用户的推送设置
     *
     * @param params 公共参数
     * @return
     */
    @GET("api//updatePushStatus")
    Observable<ResponseDefaultExtendsBean> updateOnePushStatus(@QueryMap Map<String, String> params);

    /**
     * 编辑用户信息
     *
     * @return
     */
    @POST("runbayunapi/users/update")
    Observable<ResponseUpdateOneUserBean> updateOneUser(@Body Map<String, Object> params);

    /**
     * 维修申请修改接口
     *
     * @return
     */
    @POST("/bff/repairRequest/update")
    Observable<ResponseDefaultExtendsBean> updateRepair(@Body Map<String, Object> params);

    /**
     * 访客修改接口
     *
     * @return
     */
    @PUT("/api/visit/visitUpdate")
    Observable<ResponseDefaultExtendsBean> updateReservation(@Body Map<String, Object> params);

    /**
     * 编辑班组
     *
     * @return
     */
    @POST("api//groups/update")
    Observable<ResponseGetVerificationCodeBean> updateStudyGroup(@Body Map<String, Object> params);

    /**
     * 更新工时卡管理信息
     * @return
     */
    @POST("/runbayunapi/hourcard/update")
    Observable<ResponseDefaultExtendsBean> updateTimeCardManagerList(@Body Map<String, Object> params);

    /**
     * 编辑访客邀请
     *
     * @return
     */
    @PUT("/api/visit/visitUpdateV2")
    Observable<ResponseDefaultExtendsBean> updateVisitorInfo(@Body Map<String, Object> params);

    /**
     * 访客编辑
     *
     * @return
     */
    @POST("/api/visitor/visitorUpdateV2")
    Observable<ResponseDefaultExtendsBean> updateVisitorUser(@Body Map<String, Object> params);

    /**
     * 提交用户申请试用信息
     * @return
     */
    @POST("api/applicantTrial/create")
    Observable<ResponseUploadApplicationTrailBean> uploadApplicationTrail(@Body Map<String, String> params);

    /**
     * 意见反馈
     * @return
     */
    @POST("api/Feedback/add")
    Observable<ResponseGetVerificationCodeBean> uploadFeedback(@Body Map<String, String> params);

    /**
     * 计划附件保存
     *
     * @return
     */
    @Multipart
    @POST("/V1/teachingPlans/file")
    Observable<ResponseUploadFileBean> uploadFile(@Part List<MultipartBody.Part> list);

    /**
     * 学习时长提交
     * @return
     */
    @POST("api/CourseManagement.Course/saveRecord")
    Observable<ResponseGetVerificationCodeBean> uploadStudyTime(@Body Map<String, String> params);

    /**
     * 上传用户头像
     *
     * @return
     */
    @Multipart
    @POST("runbayunapi/users/uploadUserLogo")
    Observable<ResponseUploadUserLogoBean> uploadUserLogo(@Part List<MultipartBody.Part> list);

    /**
     * 用户档案接口
     *
     * @param params 公共参数
     * @return
     */
    @GET("runbayunapi//user/getCompanyUserProfile")
    Observable<ResponseGetCompanyUserListBean> userProfile(@QueryMap Map<String, String> params);

    /**
     * 重新提交审核用户信息接口
     *
     * @return
     */
    @POST("runbayunapi//user/resubmit")
    Observable<ResponseDefaultExtendsBean> userResubmit(@Body Map<String, String> params);

    /**
     * 会议冲突验证
     *
     * @param verification_conflicts 会议安排信息
     * @return
     */
    @POST("/V1/meetingArrangements/check")
    Observable<ResponseVerificationConflictsBean> verificationConflicts(@Body RequestMeetingArrangementsBean verification_conflicts);

    /**
     * 会议需求编辑时验证当前时间
     *
     * @param date 会议日期信息
     * @return
     */
    @POST("/V1/meetingArrangements/check")
    Observable<ResponseVerificationConflictsBean> verificationConflictsEditToday(@Body ResponseGetMeetingArrangementsBean.DateBean date);

    /**
     * 重大危险源（二维码扫描用户权限）
     *
     * @return
     */
    @POST("/runbayunapi/V2threat/threat/verification")
    Observable<ResponseDefaultExtendsBean> verificationRisk(@Body Map<String, Object> params);

    /**
     * 验证手机验证码
     *
     * @param params 公共参数
     * @return
     */
    @POST("/api/user/validatePhoneCode")
    Observable<ResponseForgetVerificationCodeBean> verificationVerificationCode(@Body Map<String, String> params);

    /**
     * 租户用户发起申请解绑验证码接口
     *
     * @param params 公共参数
     * @return
     */
    @POST("/api/user/applyUnbinding")
    Observable<ResponseGetVerificationCodeBean> verifyCodeUnBind(@Body Map<String, String> params);

    /**
     * 切换以及安全措施-账号验证
     *
     * @param params 公共参数
     * @return
     */
    @POST("/Aqsc/V2/account/verify")
    Observable<ResponseDefaultExtendsBean> verifySafeMeasurePerson(@Body Map<String, String> params);

    /**
     * 安全措施-验证模板名称
     * @return
     */
    @GET("/Aqsc/V1/safety/template/verification")
    Observable<ResponseOnePictureBean> verifySafeMeasureTemplateName(@QueryMap Map<String, String> params);

    /**
     * 安全措施-验证模板名称
     * @return
     */
    @GET("/Aqsc/HazardAssess/verificationTemplateName")
    Observable<ResponseOnePictureBean> verifySafeMeasureTemplateName2(@QueryMap Map<String, String> params);

    /**
     * 工作安全分析-验证模板名称
     * @return
     */
    @POST("/runbayunapi/security/analysis/check")
    Observable<ResponseDefaultExtendsBean> verifyWorkSafeAnalyticalStatementName(@Body VerifyStepNameBean verifyStepNameBean);

    /**
     * 获取自动推送班组
     *
     * @param params 公共参数
     * @return
     */
    @GET("api//CourseManagement.Course/viewAutoPushRelGroup")
    Observable<ResponseViewCourseGroupBean> viewAutoPushRelGroup(@QueryMap Map<String, String> params);

    /**
     * 查看所有二级行业和三级行业(book）
     *
     * @param params 公共参数
     * @return
     */
    @GET("api/subIndustry")
    Observable<ResponseCategorySelectBean> viewCategory(@QueryMap Map<String, String> params);

    /**
     * 课程学习班组
     *
     * @param params 公共参数
     * @return
     */
    @GET("api//CourseManagement.Course/viewCourseRelGroup")
    Observable<ResponseViewCourseGroupBean> viewCourseRelGroup(@QueryMap Map<String, String> params);

    /**
     * 课程学习人员
     *
     * @param params 公共参数
     * @return
     */
    @GET("api//CourseManagement.Course/viewCourseRelPeople")
    Observable<ResponseViewCoursePeopleBean> viewCourseRelPeople(@QueryMap Map<String, String> params);

    /**
     * 查看设备详情
     * @return
     */
    @GET("/V1/getDeviceInfoById")
    Observable<ResponseViewEquipmentBean> viewEquipment(@QueryMap Map<String, String> params);

    /**
     * 查看设备详情
     * @return
     */
    @POST("/bff/device/get")
    Observable<ResponseViewEquipmentBean> viewEquipment2(@Body Map<String, String> params);

    /**
     * 获取意见反馈
     *
     * @param params 公共参数
     * @return
     */
    @GET("api/QA/view")
    Observable<ResponseViewFeedbackBean> viewFeedback(@QueryMap Map<String, String> params);

    /**
     * 获取推送人员名单
     *
     * @param params 公共参数
     * @return
     */
    @GET("api//CourseManagement.Course/viewGroupPeople")
    Observable<ResponseViewCoursePeopleBean> viewPushName(@QueryMap Map<String, String> params);

    /**
     * 得到员工早期预警
     *
     * @param params 公共参数
     * @return
     */
    @GET("/V1/preWarn")
    Observable<ResponseViewWorkEarlyWaringReminderBean> viewWorkerEarlyWarningReminder(@QueryMap Map<String, String> params);

    /**
     * 获取作废动火票接口
     * @return
     */
    @POST("/runbayunapi/tszy/cancel")
    Observable<ResponseDefaultExtendsBean> voidBeginCard(@Body Map<String, Object> params);

    /**
     * 撤销应急预案演练
     * @return
     */
    @POST("/runbayunapi/drillPlan/repeal")
    Observable<ResponseDefaultExtendsBean> voidEmergencyPlanDrillList(@Body Map<String, Object> params);

    /**
     * 作废四令牌
     * @return
     */
    @POST("/runbayunapi/getFourCommand/cancel")
    Observable<ResponseDefaultExtendsBean> voidFourTokenCard(@Body Map<String, Object> params);

    /**
     * 员工早期预警提交
     *
     * @param work_early_warning_reminder 预警提交信息
     * @return
     */
    @POST("/V1/preWarn")
    Observable<ResponseDefaultExtendsBean> workerEarlyWarningReminder(@Body RequestWorkEarlyWariningReminderBean work_early_warning_reminder);
}
