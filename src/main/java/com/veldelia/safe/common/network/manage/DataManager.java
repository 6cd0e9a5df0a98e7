package com.veldelia.safe.common.network.manage;

import android.content.Context;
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

import rx.Observable;

/**
 * Thin facade over RetrofitService: every method forwards its argument unchanged to the service
 * method and returns that Observable as is, with no mapping, caching, retry or thread switching.
 * Callers choose schedulers and handle errors themselves.
 */
public class DataManager {
    /**
     * Set once in the constructor and never reassigned here, so all calls made through one
     * DataManager share the same service instance that RetrofitHelper supplies for the given
     * context.
     */
    private RetrofitService retrofitService;

    /**
     * Creating a DataManager costs only a lookup through
     * RetrofitHelper.getInstance(context).getServer(); no request is sent until a returned
     * Observable is subscribed.
     */
    public DataManager(final Context context) {
        this.retrofitService = RetrofitHelper.getInstance(context).getServer();
    }

    /**
     * 九条道闸账户注销
     */
    public Observable<ResponseDefaultExtendsBean> accountCancel(Map<String, Object> map) {
        // Returns a cold rx Observable, so the account cancel request runs only on subscribe and
        // runs again on each further subscribe. Subscribing twice sends the cancel twice.
        return retrofitService.accountCancel(map);
    }

    /**
     * 九条道闸账户激活
     */
    public Observable<ResponseDefaultExtendsBean> activationAccount(Map<String, String> map) {
        return retrofitService.activationAccount(map);
    }

    /**
     * 九道道闸：添加新权限组
     */
    public Observable<ResponseAddAccessGroup> addAccessGroup(Map<String, Object> map) {
        return retrofitService.addAccessGroup(map);
    }

    /**
     * 暂存人员-批量添加人员
     */
    public Observable<ResponseDefaultExtendsBean> addAddresses(Map<String, String> map) {
        // The map goes through untouched. An empty map sends a request with no fields, and
        // rejecting it is left to the server.
        return retrofitService.addAddresses(map);
    }

    /**
     * 启动作业卡分析数据提交
     */
    public Observable<ResponseDefaultExtendsBean> addAnalysisData(RequestAddAnalysisDataBean bean) {
        // Unlike the map based calls, this one takes a typed bean, and the service method decides
        // how the bean is serialized into the request.
        return retrofitService.addAnalysisData(bean);
    }

    /**
     * 运行应急卡其他应急预案附件上传
     */
    public Observable<ResponseDefaultExtendsBean> addAnotherEmergencyPlan(List<MultipartBody.Part> file_list) {
        // Takes a list of multipart parts built by the caller; this method neither builds, checks
        // nor reorders the parts, so file names and form field names must already be set on each
        // part.
        return retrofitService.addAnotherEmergencyPlan(file_list);
    }

    /**
     * 运行应急卡其他应急预案项目
     */
    public Observable<ResponseDefaultExtendsBean> addAnotherEmergencyPlanItem(List<MultipartBody.Part> file_list) {
        // Same pass-through as addAnotherEmergencyPlan but routed to a different service method,
        // so choosing between the two picks the endpoint.
        return retrofitService.addAnotherEmergencyPlanItem(file_list);
    }

    /**
     * 添加班次模板
     */
    public Observable<ResponseDefaultExtendsBean> addAttendanceTemplate(Map<String, Object> map) {
        return retrofitService.addAttendanceTemplate(map);
    }

    /**
     * Returns ResponseGetVerificationCodeBean even though this is not a verification code call;
     * that bean type is used here as a generic reply, so change it together with the service
     * signature.
     */
    public Observable<ResponseGetVerificationCodeBean> addAutoPush(Map<String, Object> map) {
        return retrofitService.addAutoPush(map);
    }

    /**
     * 新增或更新卡片摘要内容
     */
    public Observable<ResponseDefaultExtendsBean> addCardContent(RequestCardTemplatesContentBean requestCardTemplatesContentBean) {
        // The bean is passed by reference. If the caller mutates it before the request body is
        // serialized, the changed values are the ones sent.
        return retrofitService.addCardContent(requestCardTemplatesContentBean);
    }

    /**
     * 企业安全培训考核：新增考核-试题添加考核
     */
    public Observable<ResponseDefaultExtendsBean> addCheckExamine(ResponseAddCheckBean responseAddCheckBean) {
        // addCheckExamine and addCheckExamineNew take the same ResponseAddCheckBean but call
        // different service methods. Keep the old and new exam flows on their own methods.
        return retrofitService.addCheckExamine(responseAddCheckBean);
    }

    /**
     * 企业安全培训考核：新版考试新增考核试卷
     * @param responseAddCheckBean 根据接口返回参数创建的javabean
     * @return Observable<ResponseDefaultExtendsBean>
     */
    public Observable<ResponseDefaultExtendsBean> addCheckExamineNew(ResponseAddCheckBean responseAddCheckBean) {
        return retrofitService.addCheckExamineNew(responseAddCheckBean);
    }

    /**
     * 每日详情--检查项添加隐患处理（现场监督列表+隐患列表）--加
     */
    public Observable<ResponseDefaultExtendsBean> addDangerHandle(AddOrEditDangerBean dangerBean) {
        // Request body is the AddOrEditDangerBean as given. addItems and addcheckContent carry the
        // same doc comment but send string maps to other service methods.
        return retrofitService.addDangerHandle(dangerBean);
    }

    public Observable<ResponseDefaultExtendsBean> addDangerLedger(Map<String, Object> map) {
        return retrofitService.addDangerLedger(map);
    }

    /**
     * 添加绑定设备信息
     */
    public Observable<ResponseDefaultExtendsBean> addDeviceInfo(Map<String, String> map) {
        return retrofitService.addDeviceInfo(map);
    }

    /**
     * 添加隐患汇报
     */
    public Observable<ResponseDefaultExtendsBean> addEditHiddenTroubleReport(SaveEditHiddenTroubleReportBean hiddenTroubleReportBean) {
        return retrofitService.addEditHiddenTroubleReport(hiddenTroubleReportBean);
    }

    /**
     * 运行应急卡应急响应内容添加
     */
    public Observable<ResponseDefaultExtendsBean> addEmergencyContent2(Map<String, String> map) {
        return retrofitService.addEmergencyContent2(map);
    }
    /**
     * 应急管理-应急联动-添加应急联动信息
     */
    public Observable<ResponseDefaultExtendsBean> addEmergencyLink(EmergencyLinkInfoBean bean) {
        return retrofitService.addEmergencyLink(bean);
    }

    public Observable<ResponseDefaultExtendsBean> addEmergencyMaterial(Map<String, String> map) {
        return retrofitService.addEmergencyMaterial(map);
    }

    /**
     * 运行应急卡、应急预案附件上传
     */
    public Observable<ResponseDefaultExtendsBean> addEmergencyPlan(List<MultipartBody.Part> file_list) {
        // Same file list shape as addAnotherEmergencyPlan, but it targets the main emergency plan
        // upload method; keep them apart when adding new callers.
        return retrofitService.addEmergencyPlan(file_list);
    }

    /**
     *生成演练计划单
     */
    public Observable<ResponseDefaultExtendsBean> addEmergencyPlanDrill(AddOrUpdateEmergencyPlanCommitBean bean) {
        return retrofitService.addEmergencyPlanDrill(bean);
    }

    /**
     * 应急预案演练管理-新增
     */
    public Observable<ResponseDefaultExtendsBean> addEmergencyPlanDrillManagementList(EmergencyPlanRecordBean bean) {
        return retrofitService.addEmergencyPlanDrillManagementList(bean);
    }

    public Observable<ResponseDefaultExtendsBean> addEmergencyRecord(List<MultipartBody.Part> file_list) {
        return retrofitService.addEmergencyRecord(file_list);
    }

    /**
     * 能量隔离管理-能量隔离计划单-添加或编辑能量隔离计划单
     */
    public Observable<ResponseDefaultExtendsBean> addEnergyIsolationPlan(Map<String, Object> map) {
        return retrofitService.addEnergyIsolationPlan(map);
    }

    /**
     * 添加出入记录
     */
    public Observable<ResponseDefaultExtendsBean> addEntryExitLog(Map<String, Object> map) {
        return retrofitService.addEntryExitLog(map);
    }

    /**
     * 新增-修改考卷
     */
    public Observable<AddOrUpdateExamBean> addExam(AddOrUpdateExamCommitBean map) {
        // Despite the parameter name map, this takes an AddOrUpdateExamCommitBean. The reply is an
        // AddOrUpdateExamBean, not the default reply bean.
        return retrofitService.addExam(map);
    }

    /**
     * 现场管理-新增设备操作票
     */
    public Observable<BehaviorClassListBean> addHandle(Map<String, Object> map) {
        // The reply type here is BehaviorClassListBean rather than ResponseDefaultExtendsBean;
        // callers parse it as that bean.
        return retrofitService.addHandle(map);
    }

    /**
     * 首页：风险辨识上传识别结果
     */
    public Observable<AddHazardIdentificationBean> addHazardIdentificationLabels(Map<String, String> map) {
        return retrofitService.addHazardIdentificationLabels(map);
    }

    /**
     * 每日详情--检查项添加隐患处理（现场监督列表+隐患列表）
     */
    public Observable<ResponseDefaultExtendsBean> addItems(Map<String, String> map) {
        // The public name addItems differs from the service method addItem it calls; rename one
        // without the other and callers and service go out of step.
        return retrofitService.addItem(map);
    }

    public Observable<ResponseDefaultExtendsBean> addManagerMeasures(Map<String, String> map) {
        return retrofitService.addManagerMeasures(map);
    }

    /**
     * 添加第三方公司
     */
    public Observable<ResponseDefaultExtendsBean> addNewThirdCompany(Map<String, Object> map) {
        // addNewThirdCompany and addThirdCompany have the same doc comment and signature but call
        // different service methods, so they are not interchangeable.
        return retrofitService.addNewThirdCompany(map);
    }

    /**
     * 添加新门禁组织
     */
    public Observable<ResponseAddOneDepartBean> addOneDepart(Map<String, Object> map) {
        return retrofitService.addOneDepart(map);
    }

    /**
     * 单个添加门禁人员
     */
    public Observable<ResponseAddOneUserBean> addOneUser(Map<String, Object> map) {
        return retrofitService.addOneUser(map);
    }

    /**
     * 新版考试新增考试人员
     */
    public Observable<ResponseAddOneUserBean> addOneUserNew(Map<String, Object> map) {
        // Shares the ResponseAddOneUserBean reply with addOneUser but calls the new exam service
        // method; pick one by flow, not by reply type.
        return retrofitService.addOneUserNew(map);
    }

    public Observable<ResponseDefaultExtendsBean> addPhysicalExaminationContent(Map<String, String> map) {
        return retrofitService.addPhysicalExaminationContent(map);
    }

    /**
     * 体检管理-体检人员时长卡-时长卡未上报说明
     */
    public Observable<ResponseDefaultExtendsBean> addPhysicalTimeCardUnReportInstructions(Map<String, Object> map) {
        return retrofitService.addPhysicalTimeCardUnReportInstructions(map);
    }

    /**
     * Reply is AddEditPhysicalCardResultBean, so callers read the result fields from that bean,
     * not from the default reply.
     */
    public Observable<AddEditPhysicalCardResultBean> addPostPhysicalExamination(Map<String, Object> map) {
        return retrofitService.addPostPhysicalExamination(map);
    }

    /**
     * Team leader data goes out as multipart parts, not a map, so any text fields must be added to
     * the list as parts by the caller.
     */
    public Observable<ResponseDefaultExtendsBean> addPreMeetingTeamLeader(List<MultipartBody.Part> file_list) {
        return retrofitService.addPreMeetingTeamLeader(file_list);
    }

    public Observable<ResponseDefaultExtendsBean> addPreMeetingTimeSetting(Map<String, String> map) {
        return retrofitService.addPreMeetingTimeSetting(map);
    }

    /**
     * 运行应急卡保护装备方案
     */
    public Observable<ResponseDefaultExtendsBean> addProtectiveEquipments(Map<String, Object> map) {
        return retrofitService.addProtectiveEquipments(map);
    }

    /**
     * 批量预约提交
     */
    public Observable<ResponseDefaultExtendsBean> addReservation(Map<String, Object> map) {
        return retrofitService.addReservation(map);
    }

    /**
     * 风险管控-风险卡跟新所有
     */
    public Observable<ResponseDefaultExtendsBean> addRiskCardModule(Map<String, Object> map) {
        return retrofitService.addRiskCardModule(map);
    }

    /**
     * 新增业务日志
     */
    public Observable<ResponseServiceLogAddBean> addServiceLog(Map<String, Object> map) {
        return retrofitService.addServiceLog(map);
    }

    /**
     * 启动作业卡添加服务记录权限
     */
    public Observable<ResponseDefaultExtendsBean> addServiceRecordPermission(Map<String, Object> map) {
        return retrofitService.addServiceRecordPermission(map);
    }

    /**
     * 新增岗位防护标签
     */
    public Observable<AddSnapTagBean> addSnapTag(Map<String, String> map) {
        // The reply is AddSnapTagBean. The matching delete, delHazardLabel, takes an Object map
        // and returns the default reply bean.
        return retrofitService.addSnapTag(map);
    }

    /**
     * 授权配置添加学习组
     */
    public Observable<ResponseGetVerificationCodeBean> addStudyGroup(Map<String, Object> map) {
        // Like addAutoPush, this reuses ResponseGetVerificationCodeBean as its reply type.
        return retrofitService.addStudyGroup(map);
    }

    /**
     * 添加第三方公司
     */
    public Observable<ResponseDefaultExtendsBean> addThirdCompany(Map<String, Object> map) {
        return retrofitService.addThirdCompany(map);
    }

    /**
     * 添加第三方公司人员
     */
    public Observable<ResponseDefaultExtendsBean> addThirdWorker(Map<String, Object> map) {
        return retrofitService.addThirdWorker(map);
    }

    /**
     * 同级上报---新增和修改
     */
    public Observable<ResponseDefaultExtendsBean> addTimeCardManagerList(Map<String, Object> map) {
        return retrofitService.addTimeCardManagerList(map);
    }

    /**
     * 班前会新增
     */
    public Observable<ResponseDefaultExtendsBean> addTrainingPlans(RequestClassMeetingTrainingAddBean map) {
        return retrofitService.addTrainingPlans(map);
    }

    /**
     * 新增培训设备标签
     */
    public Observable<ResponseClassMeetingTrainingAddTagBean> addTrainingTag(Map<String, String> map) {
        return retrofitService.addTrainingTag(map);
    }

    /**
     * 添加卡分工
     */
    public Observable<ResponseDefaultExtendsBean> addTypeGroup(Map<String, Object> map) {
        return retrofitService.addTypeGroup(map);
    }

    /**
     * 添加定位手环中访客信息
     */
    public Observable<ResponseDefaultExtendsBean> addVisitorInfo(Map<String, Object> map) {
        return retrofitService.addVisitorInfo(map);
    }

    /**
     * 定位手环中添加访客
     */
    public Observable<ResponseDefaultExtendsBean> addVisitorUser(Map<String, Object> map) {
        return retrofitService.addVisitorUser(map);
    }

    /**
     * 班前会标签新增
     */
    public Observable<ResponseDefaultExtendsBean> addWorkAnalysisTab(Map<String, Object> map) {
        return retrofitService.addWorkAnalysisTab(map);
    }

    /**
     * 作业离岗验证卡新增安全检查项
     */
    public Observable<ResponseDefaultExtendsBean> addWorkCheckLevel(Map<String, String> map) {
        return retrofitService.addWorkCheckLevel(map);
    }

    /**
     * 定位手环---新增卡片
     */
    public Observable<ResponseDefaultExtendsBean> addWorkToken(Map<String, Object> map) {
        return retrofitService.addWorkToken(map);
    }

    /**
     * 添加人员信息
     */
    public Observable<ResponseDefaultExtendsBean> addWorker(Map<String, Object> map) {
        return retrofitService.addWorker(map);
    }

    /**
     * 添加工作人员权限
     */
    public Observable<ResponseDefaultExtendsBean> addWorkerPrivilege(Map<String, Object> map) {
        return retrofitService.addWorkerPrivilege(map);
    }

    /**
     * 每日详情--检查项添加隐患处理（现场监督列表+隐患列表）
     */
    public Observable<ResponseDefaultExtendsBean> addcheckContent(Map<String, String> map) {
        // The lower case c in addcheckContent differs from the service method addCheckContent;
        // callers use this exact spelling.
        return retrofitService.addCheckContent(map);
    }

    /**
     * 门禁报警误报修改
     */
    public Observable<ResponseDefaultExtendsBean> alarmMistake(Map<String, Object> map) {
        return retrofitService.alarmMistake(map);
    }

    /**
     * 修改企业管理员申请
     */
    public Observable<ResponseDefaultExtendsBean> applyCompanyAdmin(Map<String, String> map) {
        return retrofitService.applyCompanyAdmin(map);
    }

    /**
     * 运行安全审批管理审批状态更改
     */
    public Observable<ResponseDefaultExtendsBean> approveUser(Map<String, String> map) {
        return retrofitService.approveUser(map);
    }

    /**
     * 作业审批卡审批记录列表
     */
    public Observable<ResponseAuditDetailsBean> auditDetails(Map<String, String> map) {
        // A read that returns ResponseAuditDetailsBean, despite sitting among the write calls;
        // subscribing has no side effect beyond the request itself.
        return retrofitService.auditDetails(map);
    }

    /**
     * 能量隔离管理-能量隔离计划单-审批计划单或取消审批计划单
     */
    public Observable<ResponseDefaultExtendsBean> auditEnergyIsolationPlan(Map<String, Object> map) {
        return retrofitService.auditEnergyIsolationPlan(map);
    }

    /**
     * 开启或关闭推送信息
     */
    public Observable<ResponseGetVerificationCodeBean> autoPushOnOff(Map<String, String> map) {
        // One call both turns on and turns off, with the map choosing which; the state is not
        // tracked here.
        return retrofitService.autoPushOnOff(map);
    }

    public Observable<ResponseDefaultExtendsBean> bindAlarmHandlerArea(Map<String, Object> map) {
        return retrofitService.bindAlarmHandlerArea(map);
    }

    /**
     * 绑定工牌
     */
    public Observable<ResponseDefaultExtendsBean> bindCard(Map<String, Object> map) {
        return retrofitService.bindCard(map);
    }

    /**
     * 定位手环-已知设备号绑定标签号
     */
    public Observable<ResponseDefaultExtendsBean> bindCardTwo(Map<String, Object> map) {
        return retrofitService.bindCardTwo(map);
    }

    public Observable<ResponseGetVerificationCodeBean> bindDevice(Map<String, String> map) {
        return retrofitService.bindDevice(map);
    }

    /**
     * 定位手环-访客绑定标签
     */
    public Observable<ResponseDefaultExtendsBean> bindLocation(Map<String, Object> map) {
        return retrofitService.bindLocation(map);
    }

    /**
     * 启动作业卡 绑定卡信息
     */
    public Observable<ResponseDefaultExtendsBean> bindNFC(Map<String, Object> map) {
        return retrofitService.bindNFC(map);
    }

    /**
     * 启动作业卡申请页面和启动作业卡审批列表页面
     */
    public Observable<ResponseBoardCountyMeetingBean> boardBeginCard(Map<String, String> map) {
        // boardBeginCard and boardBeginCardTop reuse the board meeting beans for start work cards;
        // the Top variant returns ResponseBoardCountyMeetingTopBean, the same pattern as the class
        // meeting, emergency and physical card pairs below.
        return retrofitService.boardBeginCard(map);
    }

    /**
     * 启动作业卡申请页面和启动作业卡审批列表页面---置顶置底
     */
    public Observable<ResponseBoardCountyMeetingTopBean> boardBeginCardTop(Map<String, String> map) {
        return retrofitService.boardBeginCardTop(map);
    }

    /**
     * 班前安全会无限制首页
     */
    public Observable<ResponseBoardCountyMeetingBean> boardClassMeeting(Map<String, String> map) {
        return retrofitService.boardClassMeeting(map);
    }

    /**
     * 班前安全会首页  置顶和置底
     */
    public Observable<ResponseBoardCountyMeetingTopBean> boardClassMeetingTop(Map<String, String> map) {
        return retrofitService.boardClassMeetingTop(map);
    }

    /**
     * 通用管理/告警/应急表
     */
    public Observable<ResponseBoardCountyMeetingBean> boardEmergencyCard(Map<String, String> map) {
        return retrofitService.boardEmergencyCard(map);
    }

    /**
     * 通用管理/告警/应急表     置顶和置底
     */
    public Observable<ResponseBoardCountyMeetingTopBean> boardEmergencyCardTop(Map<String, String> map) {
        return retrofitService.boardEmergencyCardTop(map);
    }

    /**
     * 体检管理-团队卡详情
     */
    public Observable<ResponseBoardCountyMeetingBean> boardPhysicalCard(Map<String, String> map) {
        return retrofitService.boardPhysicalCard(map);
    }

    /**
     * 体检管理-团队卡     置顶和置底
     */
    public Observable<ResponseBoardCountyMeetingTopBean> boardPhysicalCardTop(Map<String, String> map) {
        return retrofitService.boardPhysicalCardTop(map);
    }

    /**
     * 取消演练评估
     */
    public Observable<ResponseDefaultExtendsBean> cancelDrillAssessment(Map<String, Object> map) {
        return retrofitService.cancelDrillAssessment(map);
    }

    /**
     *应急管理-应急预案管理-取消签到
     */
    public Observable<ResponseDefaultExtendsBean> cancelEmergencyPlanSign(Map<String, Object> map) {
        return retrofitService.cancelEmergencyPlanSign(map);
    }

    /**
     * 启动作业卡置顶取消关联
     */
    public Observable<ResponseDefaultExtendsBean> cancelRelateDevices(Map<String, String> map) {
        return retrofitService.cancelRelateDevices(map);
    }

    /**
     * 取消预约
     */
    public Observable<ResponseDefaultExtendsBean> cancelReservation(Map<String, Object> map) {
        return retrofitService.cancelReservation(map);
    }

    /**
     * 修改企业维护人的手机号
     */
    public Observable<ResponseVerficationVerificationCodeBean> changeAdminPhone(Map<String, String> map) {
        // Returns ResponseVerficationVerificationCodeBean, spelled as the bean class is, the same
        // reply type as checkPhoneCode.
        return retrofitService.changeAdminPhone(map);
    }

    /**
     * 修改告警信息的监督人
     */
    public Observable<ResponseDefaultExtendsBean> changeMonitorPeople(Map<String, Object> map) {
        return retrofitService.changeMonitorPeople(map);
    }

    /**
     * 修改密码第一步
     */
    public Observable<ResponseGetVerificationCodeBean> changePasswordOneStep(Map<String, String> map) {
        // First step only; this method does nothing to keep the steps in order, so callers run the
        // later password steps themselves.
        return retrofitService.changePasswordOneStep(map);
    }

    /**
     * 工作审批卡签署及确认内容
     */
    public Observable<ResponseCheckAcceptContentBean> checkAcceptContent(Map<String, String> map) {
        return retrofitService.checkAcceptContent(map);
    }

    /**
     * 作业审批卡旧流程签署及确认内容
     */
    public Observable<ResponseCheckAcceptContentOldBean> checkAcceptContentOld(Map<String, String> map) {
        return retrofitService.checkAcceptContentOld(map);
    }

    /**
     * 选择后续操作(接受后续操作人、不接受后续操作人、延长作业时间、结束作业)
     */
    public Observable<ResponseDefaultExtendsBean> checkAndAccept(RequestCheckAndAcceptBean requestCheckAndAcceptBean) {
        // New flow bean RequestCheckAndAcceptBean; checkAndAcceptOld takes
        // RequestCheckAndAcceptOldBean. The two bean types keep a caller from mixing the flows.
        return retrofitService.checkAndAccept(requestCheckAndAcceptBean);
    }

    /**
     * 作业审批卡旧流程--单条数据审批---点击提交按钮（审批内容）
     */
    public Observable<ResponseDefaultExtendsBean> checkAndAcceptOld(RequestCheckAndAcceptOldBean requestCheckAndAcceptOldBean) {
        return retrofitService.checkAndAcceptOld(requestCheckAndAcceptOldBean);
    }

    public Observable<ResponseDefaultExtendsBean> checkFence(Map<String, Object> map) {
        return retrofitService.checkFence(map);
    }

    /**
     * 校验短信验证码
     */
    public Observable<ResponseVerficationVerificationCodeBean> checkPhoneCode(Map<String, String> map) {
        return retrofitService.checkPhoneCode(map);
    }

    public Observable<ResponseDefaultExtendsBean> closeRepair(Map<String, Object> map) {
        return retrofitService.closeRepair(map);
    }

    /**
     * 危险检查卡提交
     */
    public Observable<ResponseDefaultExtendsBean> commitDangerCheckCardList(DangerCheckCardCommitBean dangerCheckCardCommitBean) {
        return retrofitService.commitDangerCheckCardList(dangerCheckCardCommitBean);
    }

    /**
     * 应急管理-应急预案管理-签到
     */
    public Observable<ResponseDefaultExtendsBean> commitEmergencyPlanSign(Map<String, Object> map) {
        return retrofitService.commitEmergencyPlanSign(map);
    }

    /**
     * 企业安全培训考试 考试提交 “考试人员”
     */
    public Observable<ResponseDefaultExtendsBean> commitExam(Map<String, String> map) {
        return retrofitService.commitExam(map);
    }

    /**
     * 企业安全培训考试 考试提交答案---点击提交试卷答案
     */
    public Observable<ResponseDefaultExtendsBean> commitExamAnswer(Map<String, String> map) {
        return retrofitService.commitExamAnswer(map);
    }

    /**
     * 企业管理员审批人员列表
     */
    public Observable<ResponsePermissionUserCheckBean> companyApproveList(Map<String, String> map) {
        return retrofitService.companyApproveList(map);
    }

    /**
     * 企业信息详情
     */
    public Observable<ResponseGetCompanyListDetailBean> companyDetail(Map<String, String> map) {
        return retrofitService.companyDetail(map);
    }

    /**
     * 运行设备维护任务设置完成
     */
    public Observable<ResponseDefaultExtendsBean> completeMaintainTask(Map<String, Object> map) {
        return retrofitService.completeMaintainTask(map);
    }

    /**
     * 运行设备隐患人检修完成
     */
    public Observable<ResponseDefaultExtendsBean> completeRepair(Map<String, Object> map) {
        return retrofitService.completeRepair(map);
    }

    /**
     * 运行重大事故演练,复制上月数据到本月
     */
    public Observable<ResponseDefaultExtendsBean> copyEmergencyPlanDrillList(Map<String, Object> map) {
        return retrofitService.copyEmergencyPlanDrillList(map);
    }

    /**
     * 新版考试复制考试试卷
     */
    public Observable<ResponseDefaultExtendsBean> copyExamineNew(Map<String, String> map) {
        return retrofitService.copyExamineNew(map);
    }

    /**
     * 企业安全培训考核：新版创建考试安排
     * @param addOrUpdateExamArrangeCommitBean 根据接口返回参数创建的javabean
     * @return Observable<ResponseDefaultExtendsBean>
     */
    public Observable<ResponseDefaultExtendsBean> createExamArrange(AddOrUpdateExamArrangeCommitBean addOrUpdateExamArrangeCommitBean) {
        // Takes a typed commit bean; the bean goes to the service as given, with no field checks
        // here.
        return retrofitService.createExamArrange(addOrUpdateExamArrangeCommitBean);
    }

    /**
     * 删除推送信息
     */
    public Observable<ResponseGetVerificationCodeBean> delAutoPush(Map<String, String> map) {
        // Delete also returns ResponseGetVerificationCodeBean, matching addAutoPush and
        // autoPushOnOff.
        return retrofitService.delAutoPush(map);
    }

    /**
     * 新版考试删除考试
     */
    public Observable<ResponseDefaultExtendsBean> delExamineNew(Map<String, String> map) {
        return retrofitService.delExamineNew(map);
    }

    /**
     * 删除岗位防护标签
     */
    public Observable<ResponseDefaultExtendsBean> delHazardLabel(Map<String, Object> map) {
        return retrofitService.delHazardLabel(map);
    }

    /**
     * 删除卡分工
     */
    public Observable<ResponseDefaultExtendsBean> delTypeGroup(Map<String, Object> map) {
        return retrofitService.delTypeGroup(map);
    }

    /**
     * 删除作业分析模板
     */
    public Observable<ResponseDefaultExtendsBean> delWorkSafeAnalyticalStatementCustom(Map<String, Object> map) {
        return retrofitService.delWorkSafeAnalyticalStatementCustom(map);
    }

    /**
     * 删除一个权限组
     */
    public Observable<ResponseDeleteAccessGroup> deleteAccessGroup(Map<String, Object> map) {
        // Returns ResponseDeleteAccessGroup, a bean of its own, rather than the default reply used
        // by the other deletes.
        return retrofitService.deleteAccessGroup(map);
    }

    public Observable<ResponseDefaultExtendsBean> deleteAddressList(Map<String, Object> map) {
        return retrofitService.deleteAddressList(map);
    }

    /**
     * 暂存人员-批量删除
     */
    public Observable<ResponseDefaultExtendsBean> deleteAddresses(Map<String, String> map) {
        // Batch delete takes a String map, while deleteAddressList takes an Object map and calls a
        // different service method.
        return retrofitService.deleteAddresses(map);
    }

    public Observable<ResponseDefaultExtendsBean> deleteAlarmHandler(Map<String, Object> map) {
        return retrofitService.deleteAlarmHandler(map);
    }
}
