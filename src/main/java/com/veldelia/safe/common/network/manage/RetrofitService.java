package com.veldelia.safe.common.network.manage;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.personalmanagement.bean.AddSnapTagBean;
import com.veldelia.safe.personalmanagement.bean.ResponseBoardCountyMeetingBean;
import com.veldelia.safe.personalmanagement.bean.ResponseBoardCountyMeetingTopBean;
import com.veldelia.safe.personalmanagement.bean.ResponseGetVerificationCodeBean;
import com.veldelia.safe.personalmanagement.bean.ResponseVerficationVerificationCodeBean;
import com.veldelia.safe.safecollege.adapter.ResponseAddAccessGroup;
import com.veldelia.safe.safecollege.bean.AddOrUpdateExamArrangeCommitBean;
import com.veldelia.safe.safecollege.bean.AddOrUpdateExamBean;
import com.veldelia.safe.safecollege.bean.AddOrUpdateExamCommitBean;
import com.veldelia.safe.safecollege.bean.ResponseAddCheckBean;
import com.veldelia.safe.safecollege.bean.ResponseAddOneDepartBean;
import com.veldelia.safe.safecollege.bean.ResponseAddOneUserBean;
import com.veldelia.safe.safecollege.bean.ResponseDeleteAccessGroup;
import com.veldelia.safe.safecollege.bean.ResponseGetCompanyListDetailBean;
import com.veldelia.safe.safecollege.bean.ResponsePermissionUserCheckBean;
import com.veldelia.safe.safecollege.servicelog.bean.ResponseServiceLogAddBean;
import com.gartania.asbm.emergencymanager.bean.AddOrUpdateEmergencyPlanCommitBean;
import com.gartania.asbm.emergencymanager.bean.EmergencyLinkInfoBean;
import com.gartania.asbm.emergencymanager.bean.EmergencyPlanRecordBean;
import com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.bean.SaveEditHiddenTroubleReportBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.RequestCardTemplatesContentBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.RequestClassMeetingTrainingAddBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseClassMeetingTrainingAddTagBean;
import com.gartania.asbm.personmanage.bean.AddOrEditDangerBean;
import com.gartania.asbm.personmanage.bean.BehaviorClassListBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.AddEditPhysicalCardResultBean;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean.DangerCheckCardCommitBean;
import com.gartania.asbm.startupcard.report.AddHazardIdentificationBean;
import com.gartania.asbm.startupcard.report.bean.RequestAddAnalysisDataBean;
import com.gartania.asbm.startupcard.report.bean.RequestCheckAndAcceptBean;
import com.gartania.asbm.startupcard.report.bean.RequestCheckAndAcceptOldBean;
import com.gartania.asbm.startupcard.report.bean.ResponseAuditDetailsBean;
import com.gartania.asbm.startupcard.report.bean.ResponseCheckAcceptContentBean;
import com.gartania.asbm.startupcard.report.bean.ResponseCheckAcceptContentOldBean;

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
import retrofit2.http.QueryMap;

import rx.Observable;

/*
 * Retrofit 网络请求方式接口声明（账号/通用/部分移动端相关接口）。
 */
public interface RetrofitService {

    // 激活账号
    @POST("/runbayunapi/user/activate")
    Observable<ResponseDefaultExtendsBean> activationAccount(@Body Map<String, String> requestBody);

    // 添加车间/部门
    @POST("runbayunapi/departments/create")
    Observable<ResponseAddOneDepartBean> addOneDepart(@Body Map<String, Object> requestBody);

    // 添加成员
    @POST("runbayunapi/users/create")
    Observable<ResponseAddOneUserBean> addOneUser(@Body Map<String, Object> requestBody);

    // 添加访问组
    @POST("runbayunapi/accessGroup/create")
    Observable<ResponseAddAccessGroup> addAccessGroup(@Body Map<String, Object> requestBody);

    // 删除访问组
    @HTTP(method = "DELETE", path = "runbayunapi/accessGroup/delete", hasBody = true)
    Observable<ResponseDeleteAccessGroup> deleteAccessGroup(@Body Map<String, Object> requestBody);

    // 账户注销
    @POST("/runbayunapi/account/cancel")
    Observable<ResponseDefaultExtendsBean> accountCancel(@Body Map<String, Object> requestBody);

    // 校验手机验证码
    @GET("/api//checkPhoneCode")
    Observable<ResponseVerficationVerificationCodeBean> checkPhoneCode(@QueryMap Map<String, String> queryMaps);
    // 更换管理员绑定手机
    @POST("runbayunapi//adminBindMobile/update")
    Observable<ResponseVerficationVerificationCodeBean> changeAdminPhone(@Body Map<String, String> requestBody);
    // 申请成为管理员
    @POST("runbayunapi//user/applyCompanyAdmin")
    Observable<ResponseDefaultExtendsBean> applyCompanyAdmin(@Body Map<String, String> requestBody);
    // 管理员通过或驳回申请
    @POST("runbayunapi//company/approveUser")
    Observable<ResponseDefaultExtendsBean> approveUser(@Body Map<String, String> requestBody);

    // 绑定设备
    @POST("api/BoundDevices/bindDevice")
    Observable<ResponseGetVerificationCodeBean> bindDevice(@Body Map<String, String> requestBody);
    // 添加自动推送
    @POST("/api//CourseManagement.Course/addAutoPush")
    Observable<ResponseGetVerificationCodeBean> addAutoPush(@Body Map<String, Object> requestBody);
    // 删除自动推送
    @POST("api//CourseManagement.Course/delAutoPush")
    Observable<ResponseGetVerificationCodeBean> delAutoPush(@Body Map<String, String> requestBody);
    // 自动推送开关
    @POST("api//CourseManagement.Course/checkAutoPush")
    Observable<ResponseGetVerificationCodeBean> autoPushOnOff(@Body Map<String, String> requestBody);


    /**
     * 操作位置时间卡相关
     */
    // 绑定定位卡
    @POST("/runbayunapi/locationCard/BindCard")
    Observable<ResponseDefaultExtendsBean> bindCard(@Body Map<String, Object> requestBody);

    // 绑定定位卡V2
    @POST("/runbayunapi/locationCard/BindCardV2")
    Observable<ResponseDefaultExtendsBean> bindCardTwo(@Body Map<String, Object> requestBody);

    /**
     * 企业添加权限
     */
    // 待审核用户列表
    @GET("runbayunapi//user/companyApprove/list")
    Observable<ResponsePermissionUserCheckBean> companyApproveList(@QueryMap Map<String, String> queryMaps);
    // 获取待审核企业信息
    @GET("runbayunapi//user/getCompanyApproveInfo")
    Observable<ResponseGetCompanyListDetailBean> companyDetail(@QueryMap Map<String, String> queryMaps);

    /**
     * 拜访记录接口
     */
    // 访客二维码扫描，绑定位置信息
    @POST("/api/visitor/visitorLoation")
    Observable<ResponseDefaultExtendsBean> bindLocation(@Body Map<String, Object> requestBody);

    // 创建课程组
    @POST("api/course/addGrop")
    Observable<ResponseGetVerificationCodeBean> addStudyGroup(@Body Map<String, Object> requestBody);

    // 创建分类
    @POST("/api/productType/add")
    Observable<ResponseDefaultExtendsBean> addTypeGroup(@Body Map<String, Object> requestBody);

    // 修改密码第一步校验
    @GET("api/user/modifyPasswordValidate")
    Observable<ResponseGetVerificationCodeBean> changePasswordOneStep(@QueryMap Map<String, String> queryMaps);


    /**
     *    燃气巡检需求——以下
     */
    // 删除危险标签
    @POST("/Aqsc/HazardLabel/delHazardLabel")
    Observable<ResponseDefaultExtendsBean> delHazardLabel(@Body Map<String, Object> requestBody);

    // 绑定报警处理区域
    @POST("/iot/GasWarning/userArea/bind")
    Observable<ResponseDefaultExtendsBean> bindAlarmHandlerArea(@Body Map<String, Object> requestBody);

    // 报警处理
    @POST("/iot/BehaviorWarning/save/v2")
    Observable<BehaviorClassListBean> addHandle(@Body Map<String, Object> requestBody);

    // 绑定NFC
    @POST("/runbayunapi/device/bindNfc")
    Observable<ResponseDefaultExtendsBean> bindNFC(@Body Map<String, Object> requestBody);

    // 获取验收内容
    @GET("/Examine/V1/sgsAcceptance/get")
    Observable<ResponseCheckAcceptContentBean> checkAcceptContent(@QueryMap Map<String, String> queryMaps);

    // 提交验收
    @POST("Examine//V1/sgsAcceptance")
    Observable<ResponseDefaultExtendsBean> checkAndAccept(@Body RequestCheckAndAcceptBean requestBody);

    // 获取验收内容(旧版)
    @GET("/Aqsc//Tszy/getDongGongKaCheck")
    Observable<ResponseCheckAcceptContentOldBean> checkAcceptContentOld(@QueryMap Map<String, String> queryMaps);

    // 提交验收(旧版)
    @POST("Aqsc//Tszy/saveDongGongKaCheck")
    Observable<ResponseDefaultExtendsBean> checkAndAcceptOld(@Body RequestCheckAndAcceptOldBean requestBody);

    // 维保工单完成
    @POST("/bff/preventive_maintenance/maintain_task/complete")
    Observable<ResponseDefaultExtendsBean> completeMaintainTask(@Body Map<String, Object> requestBody);

    // 报警误报
    @POST("/aqsc/v1/command/mistake")
    Observable<ResponseDefaultExtendsBean> alarmMistake(@Body Map<String, Object> requestBody);

    /**
     *    燃气巡检需求——以上
     */

    // 更换监护人
    @POST("/Aqsc/tszy/changeLog")
    Observable<ResponseDefaultExtendsBean> changeMonitorPeople(@Body Map<String, Object> requestBody);
    // 菜单TOKEN添加
    @POST("/aqsc/v1/command/save")
    Observable<ResponseDefaultExtendsBean> addWorkToken(@Body Map<String, Object> requestBody);
    // 添加重大危险源台账
    @POST("/runbayunapi/company/majorHazardSource/add")
    Observable<ResponseDefaultExtendsBean> addDangerLedger(@Body Map<String, Object> requestBody);

    // 取消关联设备
    @GET("/Aqsc/tszy/device/warning/cancel")
    Observable<ResponseDefaultExtendsBean> cancelRelateDevices(@QueryMap Map<String, String> queryMaps);
    // 新增或修改防护用品
    @POST("/Aqsc/protectiveEquipments/save")
    Observable<ResponseDefaultExtendsBean> addProtectiveEquipments(@Body Map<String, Object> requestBody);

    // 保存分析数据
    @PUT("/Aqsc//Tszy/saveAnalysisData")
    Observable<ResponseDefaultExtendsBean> addAnalysisData(@Body RequestAddAnalysisDataBean requestBody);
    // 第三方人员新增
    @POST("/Aqsc/Tszy/saveThirdPerson")
    Observable<ResponseDefaultExtendsBean> addWorker(@Body Map<String, Object> requestBody);
    // 添加员工权限
    @POST("/V1/user/privileges")
    Observable<ResponseDefaultExtendsBean> addWorkerPrivilege(@Body Map<String, Object> requestBody);
    // 第三方公司新增v2
    @POST("/Aqsc//Tszy/saveThirdPartV2")
    Observable<ResponseDefaultExtendsBean> addThirdCompany(@Body Map<String, Object> requestBody);

    // 编辑危险辨识标签
    @POST("/Aqsc/HazardLabelEdit")
    Observable<AddHazardIdentificationBean> addHazardIdentificationLabels(@Body Map<String, String> requestBody);

    /**
     * 创建新计划
     */
    @POST("/Aqsc/EnergyIsolation/addEnergyIsolationPlan")
    Observable<ResponseDefaultExtendsBean> addEnergyIsolationPlan(@Body Map<String, Object> requestBody);
    /**
     * 审核能量隔离计划
     */
    @POST("/Aqsc/EnergyIsolation/auditEnergyIsolationPlan")
    Observable<ResponseDefaultExtendsBean> auditEnergyIsolationPlan(@Body Map<String, Object> requestBody);
    /**
     * 添加出入登记
     */
    @POST("/Aqsc/ConfinedSpaceEntryExit/addEntryExitLog")
    Observable<ResponseDefaultExtendsBean> addEntryExitLog(@Body Map<String, Object> requestBody);
    /**
     * 获取审核情况
     */
    @GET("/Examine/V1/projectLog")
    Observable<ResponseAuditDetailsBean> auditDetails(@QueryMap Map<String, String> queryMaps);

    /**
     * 删除检查
     */
    @GET("/Examine/V2/delExamine2")
    Observable<ResponseDefaultExtendsBean> delExamineNew(@QueryMap Map<String, String> queryMaps);

    /**
     * 复制检查
     */
    @GET("/Examine/V2/copyExamine")
    Observable<ResponseDefaultExtendsBean> copyExamineNew(@QueryMap Map<String, String> queryMaps);

    /**
     * 添加检查项(新版)
     */
    @POST("/Examine/V2/sgs2")
    Observable<ResponseDefaultExtendsBean> addCheckExamineNew(@Body ResponseAddCheckBean requestBody);

    /**
     * 添加检查项
     */
    @POST("/Examine/V2/sgs")
    Observable<ResponseDefaultExtendsBean> addCheckExamine(@Body ResponseAddCheckBean requestBody);

    /**
     * 日志
     */
    @POST("api/gasService/add")
    Observable<ResponseServiceLogAddBean> addServiceLog(@Body Map<String, Object> requestBody);

    /**
     * 添加数据访问权限
     */
    @POST("/api/dataAccess/add")
    Observable<ResponseDefaultExtendsBean> addServiceRecordPermission(@Body Map<String, Object> requestBody);

    /**
     * 新增承包商公司
     */
    @POST("/bff/contractor/contractor/create")
    Observable<ResponseDefaultExtendsBean> addNewThirdCompany(@Body Map<String, Object> requestBody);

    /**
     * 批量新增承包商人员
     */
    @POST("/bff/contractor/personnels/batch")
    Observable<ResponseDefaultExtendsBean> addThirdWorker(@Body Map<String, Object> requestBody);

    /**
     * 关闭维修申请
     */
    @POST("/bff/repairRequest/close")
    Observable<ResponseDefaultExtendsBean> closeRepair(@Body Map<String, Object> requestBody);

    /**
     * 完成维修申请
     */
    @POST("/bff/repairRequest/complete")
    Observable<ResponseDefaultExtendsBean> completeRepair(@Body Map<String, Object> requestBody);

    /**
     * 创建用户
     */
    @POST("/bff/user/save")
    Observable<ResponseAddOneUserBean> addOneUserNew(@Body Map<String, Object> requestBody);

    /**
     * 保存时间卡解释
     */
    @POST("/runbayunapi/V1/adminTiJianHourCardsList/explain")
    Observable<ResponseDefaultExtendsBean> addPhysicalTimeCardUnReportInstructions(@Body Map<String, Object> requestBody);

    /**
     * 新增隐患举报单
     */
    @POST("/runbayunapi/threat/report/save")
    Observable<ResponseDefaultExtendsBean> addEditHiddenTroubleReport(@Body SaveEditHiddenTroubleReportBean requestBody);

    /**
     *新增图片标签
     */
    @POST("/runbayunapi/threat/pic/label/create")
    Observable<AddSnapTagBean> addSnapTag(@Body Map<String, String> requestBody);

    /**
     *获取企业体检卡
     */
    @GET("/sysServer/online/special/api/listZhengfuCompanyExamineSum")
    Observable<ResponseBoardCountyMeetingBean> boardPhysicalCard(@QueryMap Map<String, String> queryMaps);

    /**
     *获取企业体检卡汇总
     */
    @GET("/sysServer/online/special/api/getExamineSum")
    Observable<ResponseBoardCountyMeetingTopBean> boardPhysicalCardTop(@QueryMap Map<String, String> queryMaps);


    /**
     *获取企业应急卡
     */
    @GET("/sysServer/online/special/api/listZhengfuUrgencySum")
    Observable<ResponseBoardCountyMeetingBean> boardEmergencyCard(@QueryMap Map<String, String> queryMaps);

    /**
     *获取企业应急卡汇总
     */
    @GET("/sysServer/online/special/api/getMeetingPreUrgencySum")
    Observable<ResponseBoardCountyMeetingTopBean> boardEmergencyCardTop(@QueryMap Map<String, String> queryMaps);


    /**
     *获取企业班前会
     */
    @GET("/sysServer/online/special/api/listZhengfuCompanyPreWorkSum")
    Observable<ResponseBoardCountyMeetingBean> boardClassMeeting(@QueryMap Map<String, String> queryMaps);

    /**
     *获取企业班前会汇总
     */
    @GET("/sysServer/online/special/api/getMeetingPreWorkSum")
    Observable<ResponseBoardCountyMeetingTopBean> boardClassMeetingTop(@QueryMap Map<String, String> queryMaps);

    /**
     *获取企业开工卡
     */
    @GET("/sysServer/online/special/api/listZhengfuBuildSum")
    Observable<ResponseBoardCountyMeetingBean> boardBeginCard(@QueryMap Map<String, String> queryMaps);

    /**
     *获取企业开工卡汇总
     */
    @GET("/sysServer/online/special/api/getMeetingPreBuildSum")
    Observable<ResponseBoardCountyMeetingTopBean> boardBeginCardTop(@QueryMap Map<String, String> queryMaps);

    /**
     *删除区域电子围栏
     */
    @POST("/runbayunapi/fence/del")
    Observable<ResponseDefaultExtendsBean> deleteAddressList(@Body Map<String, Object> requestBody);

    /**
     *校验电子围栏二维码
     */
    @GET("/runbayunapi/fence/qrcode/check")
    Observable<ResponseDefaultExtendsBean> checkFence(@QueryMap Map<String, Object> queryMaps);

    /**
     *新增区域电子围栏
     */
    @POST("/V1/addresses")
    Observable<ResponseDefaultExtendsBean> addAddresses(@Body Map<String, String> requestBody);

    /**
     *添加作业分析模板
     */
    @POST("/runbayunapi/jsa/template/add")
    Observable<ResponseDefaultExtendsBean> addWorkAnalysisTab(@Body Map<String, Object> requestBody);

    /**
     * 添加安全风险告知模板
     */
    @POST("/Aqsc/Tszy/addSafetyRiskNotificationTemplate")
    Observable<ResponseDefaultExtendsBean> addRiskCardModule(@Body Map<String, Object> requestBody);

    /**
     * 添加设备信息
     */
    @POST("/V1/deviceInfos/type/add")
    Observable<ResponseDefaultExtendsBean> addDeviceInfo(@Body Map<String, String> requestBody);

    /**
     *添加危险处置分组
     */
    @POST("/runbayunapi/checkCard/addDangerGroup")
    Observable<ResponseDefaultExtendsBean> addDangerHandle(@Body AddOrEditDangerBean requestBody);

    /**
     *创建检查卡等级
     */
    @POST("/runbayunapi/checkCard/level/create")
    Observable<ResponseDefaultExtendsBean> addWorkCheckLevel(@Body Map<String, String> requestBody);
    /**
     *添加岗位体检卡项目
     */
    @POST("/V1/tijianItems")
    Observable<ResponseDefaultExtendsBean> addPhysicalExaminationContent(@Body Map<String, String> requestBody);
    /**
     *添加岗位体检卡内容
     */
    @POST("/runbayunapi/checkCard/cardTemplates/create")
    Observable<ResponseDefaultExtendsBean> addCardContent(@Body RequestCardTemplatesContentBean requestBody);
    /**
     *添加岗位体检卡检查项
     */
    @POST("/V1/checkItems")
    Observable<ResponseDefaultExtendsBean> addCheckContent(@Body Map<String, String> requestBody);
    /**
     *添加项目
     */
    @POST("/V1/items")
    Observable<ResponseDefaultExtendsBean> addItem(@Body Map<String, String> requestBody);
    /**
     *添加管控措施分类
     */
    @POST("/runbayunapi/riskAnalyseUnit/category/add")
    Observable<ResponseDefaultExtendsBean> addManagerMeasures(@Body Map<String, String> requestBody);

    /**
     *添加应急卡
     */
    @POST("/V3/emergency_disposaldb")
    Observable<ResponseDefaultExtendsBean> addEmergencyContent2(@Body Map<String, String> requestBody);
    /**
     *添加应急物资列表
     */
    @POST("/V1/emergency_supplies")
    Observable<ResponseDefaultExtendsBean> addEmergencyMaterial(@Body Map<String, String> requestBody);

    /**
     * 添加应急记录项
     */
    @POST("/V2/emergency_recordItem")
    @Multipart
    Observable<ResponseDefaultExtendsBean> addAnotherEmergencyPlan(@Part List<MultipartBody.Part> partLis);

    /**
     * 添加应急预案
     */
    @POST("/V2/emergency_plan")
    @Multipart
    Observable<ResponseDefaultExtendsBean> addEmergencyPlan(@Part List<MultipartBody.Part> partLis);

    /**
     * 添加应急预案项
     */
    @POST("V2/emergency_planItem")
    @Multipart
    Observable<ResponseDefaultExtendsBean> addAnotherEmergencyPlanItem(@Part List<MultipartBody.Part> partLis);

    /**
     * 添加应急记录
     */
    @POST("/V2/emergency_record")
    @Multipart
    Observable<ResponseDefaultExtendsBean> addEmergencyRecord(@Part List<MultipartBody.Part> partLis);

    /**
     * 个人中心-添加预约
     */
    @POST("/api/visit/visitAdd")
    Observable<ResponseDefaultExtendsBean> addReservation(@Body Map<String, Object> requestBody);

    /**
     * 个人中心-取消预约
     */
    @POST("/api/visit/cancelVisit")
    Observable<ResponseDefaultExtendsBean> cancelReservation(@Body Map<String, Object> requestBody);

    /**
     * 个人中心-添加来访信息
     */
    @POST("/api/visit/visitAddV2")
    Observable<ResponseDefaultExtendsBean> addVisitorInfo(@Body Map<String, Object> requestBody);

    /**
     * 个人中心-添加访客
     */
    @POST("/api/visitor/visitorAddV2")
    Observable<ResponseDefaultExtendsBean> addVisitorUser(@Body Map<String, Object> requestBody);
    /**
     * 添加课程
     */
    @POST("/V1/teachingPlans")
    Observable<ResponseDefaultExtendsBean> addTrainingPlans(@Body RequestClassMeetingTrainingAddBean requestBody);

    /**
     * 添加课程-添加课程标签
     */
    @POST("/V1/teachingPlansLabels")
    Observable<ResponseClassMeetingTrainingAddTagBean> addTrainingTag(@Body Map<String, String> requestBody);
    /**
     * 添加班前会
     */
    @Multipart
    @POST("/V2/meetingsNew")
    Observable<ResponseDefaultExtendsBean> addPreMeetingTeamLeader(@Part List<MultipartBody.Part> partLis);

    /**
     * 添加考勤列表配置
     */
    @POST("/V2/meetingsAttendPersonTpl")
    Observable<ResponseDefaultExtendsBean>  addAttendanceTemplate(@Body Map<String, Object> requestBody);

    /**
     * 添加班前会时间设置
     */
    @POST("/V1/meetingTime")
    Observable<ResponseDefaultExtendsBean>  addPreMeetingTimeSetting(@Body Map<String, String> requestBody);

    /**
     * 添加演练计划
     */
    @POST("/runbayunapi/drillPlan/add")
    Observable<ResponseDefaultExtendsBean>  addEmergencyPlanDrill(@Body AddOrUpdateEmergencyPlanCommitBean requestBody);

    /**
     * 删除分类
     */
    @HTTP(method="DELETE", path="/api/productType/delete", hasBody=true)
    Observable<ResponseDefaultExtendsBean> delTypeGroup(@Body Map<String, Object> requestBody);
    /**
     * 删除自定义安全分析查询
     */
    @POST("/runbayunapi/security/analysis/searchSelf/delete")
    Observable<ResponseDefaultExtendsBean> delWorkSafeAnalyticalStatementCustom(@Body Map<String, Object> requestBody);

    /**
     * 添加演练记录
     */
    @POST("/runbayunapi/drill/add")
    Observable<ResponseDefaultExtendsBean> addEmergencyPlanDrillManagementList(@Body EmergencyPlanRecordBean requestBody);
    /**
     * 添加应急联动信息
     */
    @POST("/V2/emergency_linkinfo")
    Observable<ResponseDefaultExtendsBean> addEmergencyLink(@Body EmergencyLinkInfoBean requestBody);
    // 新建考试
    @POST("/online_exam/paper/manage/create")
    Observable<AddOrUpdateExamBean> addExam(@Body AddOrUpdateExamCommitBean requestBody);
    /**
     * 提交签到
     */
    @POST("/runbayunapi/drillPlan/signTable")
    Observable<ResponseDefaultExtendsBean> commitEmergencyPlanSign(@Body Map<String, Object> requestBody);
    /**
     * 取消签到
     */
    @POST("/runbayunapi/drillPlan/signTableCancel")
    Observable<ResponseDefaultExtendsBean> cancelEmergencyPlanSign(@Body Map<String, Object> requestBody);

    /**
     * 取消演练评价
     */
    @POST("/runbayunapi/drillPlan/commentCancel")
    Observable<ResponseDefaultExtendsBean> cancelDrillAssessment(@Body Map<String, Object> requestBody);

    /**
     * 复制演练计划
     */
    @POST("/runbayunapi/drillPlan/copy")
    Observable<ResponseDefaultExtendsBean> copyEmergencyPlanDrillList(@Body Map<String, Object> requestBody);

    /**
     * 填写题目
     */
    @POST("/online_exam/paper/user/questionAnswer")
    Observable<ResponseDefaultExtendsBean> commitExamAnswer(@Body Map<String, String> requestBody);
    /**
     * 提交题目
     */
    @POST("/online_exam/paper/user/paperSubmitV4")
    Observable<ResponseDefaultExtendsBean> commitExam(@Body Map<String, String> requestBody);
    /**
     * 创建考试安排
     */
    @POST("/online_exam/paper/schedule/createV4")
    Observable<ResponseDefaultExtendsBean> createExamArrange(@Body AddOrUpdateExamArrangeCommitBean requestBody);

    /**
     * 添加时间卡
     */
    @POST("/runbayunapi/hourcard/add")
    Observable<ResponseDefaultExtendsBean> addTimeCardManagerList(@Body Map<String, Object> requestBody);

    /**
     * 提交隐患检查卡
     */
    @POST("/runbayunapi/threats/item/save")
    Observable<ResponseDefaultExtendsBean> commitDangerCheckCardList(@Body DangerCheckCardCommitBean requestBody);

    /**
     * 添加体检卡岗位准入报告
     */
    @POST("/runbayunapi/checkCardV2/add")
    Observable<AddEditPhysicalCardResultBean> addPostPhysicalExamination(@Body Map<String, Object> requestBody);

}
