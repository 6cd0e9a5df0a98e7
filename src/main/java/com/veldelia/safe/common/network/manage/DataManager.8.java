package com.veldelia.safe.common.network.manage;

import android.content.Context;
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
import com.gartania.asbm.personmanage.bean.RequestLoginBean;
import com.gartania.asbm.personmanage.bean.ResponseLoginBean;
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

import rx.Observable;

// Request wrappers that forward calls to the network service, plus the constructor that sets the service up.
public class DataManager {

    /**
     * Assigned only in the constructor and never reassigned, so every wrapper below calls the same
     * service instance. Each wrapper hands back the service's Observable unchanged. Nothing in
     * this class subscribes, switches threads or handles errors; all of that is up to the caller.
     */
    private RetrofitService retrofitService;


    /**
     * 转移历史部门
     *
     * @param map
     * @return
     */
    public Observable<ResponseTransferHistoryDepartBean> transferHistoryDepart(Map<String, String> map) {
        // The map is passed through as is. Which keys must be present is decided by the service
        // method, not checked here.
        return retrofitService.transferHistoryDepart(map);
    }

    /**
     * 上传用户头像
     *
     * @param file
     * @return
     */
    public Observable<ResponseUploadUserLogoBean> uploadUserLogo(List<MultipartBody.Part> file) {
        // The parts list goes through unchanged, so callers must build each MultipartBody.Part
        // with the form field name and content type the upload expects. An empty list is forwarded
        // as well.
        return retrofitService.uploadUserLogo(file);
    }
    /**
     * 更新用户信息
     *
     * @param map
     * @return
     */
    public Observable<ResponseUpdateOneUserBean> updateOneUser(Map<String, Object> map) {
        // Map<String, Object> here, unlike the Map<String, String> wrappers, so values that are
        // not strings reach the service method without conversion.
        return retrofitService.updateOneUser(map);
    }
    /**
     * 审批流设置
     *
     * @param map
     * @return
     */
    public Observable<ResponseDefaultExtendsBean> setCommonAuditFlow(Map<String, String> map) {
        return retrofitService.setCommonAuditFlow(map);
    }

    /**
     * 开始考试
     *
     * @param map
     */
    public Observable<StartExamBean> startExam(Map<String, String> map) {
        return retrofitService.startExam(map);
    }
    /**
     * 解绑位置
     *
     * @param map
     * @return
     */
    public Observable<ResponseDefaultExtendsBean> unBindLocation(Map<String, Object> map) {
        return retrofitService.unBindLocation(map);
    }


    /**
     * 更新学习组
     *
     * @param map
     */
    public Observable<ResponseGetVerificationCodeBean> updateStudyGroup(Map<String, Object> map) {
        // The result is typed as ResponseGetVerificationCodeBean, the same bean the study and
        // feedback calls below use. Callers parse this reply with that bean's fields, not a
        // study-specific one.
        return retrofitService.updateStudyGroup(map);
    }

    /**
     * 更新访客信息
     *
     * @param map
     * @return
     */
    public Observable<ResponseDefaultExtendsBean> updateVisitorInfo(Map<String, Object> map) {
        return retrofitService.updateVisitorInfo(map);
    }

    /**
     * 更新考卷
     *
     * @param updateExamCommitBean
     */
    public Observable<AddOrUpdateExamBean> updateExam(AddOrUpdateExamCommitBean updateExamCommitBean) {
        // The commit bean is forwarded whole. The reply comes back as AddOrUpdateExamBean, a
        // different type from the bean that was sent.
        return retrofitService.updateExam(updateExamCommitBean);
    }

    /**
     * 查看课程关联组
     *
     * @param map
     */
    public Observable<ResponseViewCourseGroupBean> viewCourseRelGroup(Map<String, String> map) {
        return retrofitService.viewCourseRelGroup(map);
    }

    /**
     * 查看反馈
     *
     * @param map
     * @return
     */
    public Observable<ResponseViewFeedbackBean> viewFeedback(Map<String, String> map) {
        return retrofitService.viewFeedback(map);
    }

    /**
     * 更新学习状态
     *
     * @param map
     * @return
     */
    public Observable<ResponseGetVerificationCodeBean> updateHasStudy(Map<String, Object> map) {
        // Shares its return type with updateStudyGroup and uploadStudyTime. A change to
        // ResponseGetVerificationCodeBean affects all of these calls and the verification-code
        // calls at once.
        return retrofitService.updateHasStudy(map);
    }

    /**
     * 上传学习时长
     *
     * @param map
     * @return
     */
    public Observable<ResponseGetVerificationCodeBean> uploadStudyTime(Map<String, String> map) {
        // Values are Map<String, String>, so the caller must turn any duration into a string
        // before putting it in the map.
        return retrofitService.uploadStudyTime(map);
    }

    /**
     * 保存隐患设置
     *
     * @param map
     * @return
     */
    public Observable<ResponseDefaultExtendsBean> saveDangerSet(Map<String, Object> map) {
        return retrofitService.saveDangerSet(map);
    }

    /**
     * 保存检查设置
     *
     * @param map
     * @return
     */
    public Observable<ResponseDefaultExtendsBean> saveCheckSet(Map<String, Object> map) {
        return retrofitService.saveCheckSet(map);
    }

    /**
     * 发送物品
     *
     * @return
     */
    public Observable<ResponseDefaultExtendsBean> sendGoods(Map<String, Object> map) {
        return retrofitService.sendGoods(map);
    }

    /**
     * 保存成员绑定列表
     *
     * @param map
     * @return
     */
    public Observable<ResponseSaveMemberBindBean> saveMemberBindList(Map<String, Object> map) {
        return retrofitService.saveMemberBindList(map);
    }

    /**
     * 更新处理
     *
     * @param map
     * @return
     */
    public Observable<ResponseDefaultExtendsBean> updateHandle(Map<String, Object> map) {
        return retrofitService.updateHandle(map);
    }

    /**
     * 应急预案演练签字
     *
     * @param map
     * @return
     */
    public Observable<ResponseDefaultExtendsBean> signEmergencyPlanDrill(Map<String, Object> map) {
        return retrofitService.signEmergencyPlanDrill(map);
    }

    /**
     * 更新卡片内容
     *
     * @param bean
     * @return
     */
    public Observable<ResponseDefaultExtendsBean> updateCardContent(RequestCardTemplatesContentBean bean) {
        return retrofitService.updateCardContent(bean);
    }

    /**
     * 设置通用有效状态
     *
     * @param map
     * @return
     */
    public Observable<ResponseDefaultExtendsBean> setCommonValid(Map<String, String> map) {
        return retrofitService.setCommonValid(map);
    }

    /**
     * 保存风险信息
     *
     * @param map
     * @return
     */
    public Observable<ResponseDefaultExtendsBean> saveRiskMessage(Map<String, Object> map) {
        return retrofitService.saveRiskMessage(map);
    }

    /**
     * 保存随手拍风险
     *
     * @param map
     * @return
     */
    public Observable<ResponseDefaultExtendsBean> saveSnapRisk(Map<String, Object> map) {
        return retrofitService.saveSnapRisk(map);
    }

    /**
     * 上传文件
     *
     * @param file
     * @return
     */
    public Observable<ResponseUploadFileBean> uploadFile(List<MultipartBody.Part> file) {
        // Same pass-through as uploadUserLogo, but the reply is typed as ResponseUploadFileBean.
        // The two upload calls cannot share a result handler.
        return retrofitService.uploadFile(file);
    }

    /**
     * 查看课程关联人
     *
     * @param map
     * @return
     */
    public Observable<ResponseViewCoursePeopleBean> viewCourseRelPeople(Map<String, String> map) {
        return retrofitService.viewCourseRelPeople(map);
    }

    /**
     * 设置有效状态
     *
     * @param map
     * @return
     */
    public Observable<ResponseDefaultExtendsBean> setValid(Map<String, String> map) {
        return retrofitService.setValid(map);
    }

    /**
     * 设置企业到期订单不再提示
     *
     * @param map
     * @return
     */
    public Observable<ResponseDefaultExtendsBean> setUserCorpExpireOrderNotPrompt(Map<String, String> map) {
        return retrofitService.setUserCorpExpireOrderNotPrompt(map);
    }

    /**
     * 设备统计分析
     *
     * @param s
     * @return
     */
    public Observable<ResponseStaticAnalysisEquipmentBean> statisticalAnalysisEquipment(String s) {
        // The only wrapper that takes a single plain String. It goes through unchanged, so its
        // format is set by the service method.
        return retrofitService.statisticalAnalysisEquipment(s);
    }

    /**
     * 显示角色列表
     *
     * @param map
     * @return
     */
    public Observable<ResponseShowRolesListBean> showRolesList(Map<String, Object> map) {
        return retrofitService.showRolesList(map);
    }

    /**
     * 保存IMEI
     *
     * @param map
     * @return
     */
    public Observable<ResponseDefaultExtendsBean> saveIMEI(Map<String, String> map) {
        return retrofitService.saveIMEI(map);
    }

    /**
     * 保存自定义证书编号
     *
     * @param bean
     * @return
     */
    public Observable<ResponseDefaultExtendsBean> saveCustomCertificateNum(Map<String, Object> bean) {
        // The wrapper name ends in Num, but it calls saveCustomCertificateNumList. Search for the
        // List name when tracing this request to the service.
        return retrofitService.saveCustomCertificateNumList(bean);
    }

    /**
     * 保存分配设置
     *
     * @param map
     * @return
     */
    public Observable<ResponseDefaultExtendsBean> saveDistributeSet(Map<String, Object> map) {
        return retrofitService.saveDistributeSet(map);
    }

    /**
     * 更新访问组
     *
     * @param map
     * @return
     */
    public Observable<ResponseUpdateAccessGroup> updateAccessGroup(Map<String, Object> map) {
        return retrofitService.updateAccessGroup(map);
    }

    /**
     * 登录
     *
     * @param bean
     * @return
     */
    public Observable<ResponseLoginBean> login(RequestLoginBean bean) {
        return retrofitService.login(bean);
    }

    /**
     * 查看分类
     *
     * @param map
     * @return
     */
    public Observable<ResponseCategorySelectBean> viewCategory(Map<String, String> map) {
        return retrofitService.viewCategory(map);
    }

    /**
     * 校验作业安全分析表名称
     *
     * @param bean
     * @return
     */
    public Observable<ResponseDefaultExtendsBean> verifyWorkSafeAnalyticalStatementName(VerifyStepNameBean bean) {
        return retrofitService.verifyWorkSafeAnalyticalStatementName(bean);
    }

    /**
     * 提交应急
     *
     * @param bean
     * @return
     */
    public Observable<ResponseDefaultExtendsBean> submitEmergency(RequestSubmitEmergencyBean bean) {
        return retrofitService.submitEmergency(bean);
    }

    /**
     * 编辑当日会议安排时的冲突校验
     *
     * @param bean
     * @return
     */
    public Observable<ResponseVerificationConflictsBean> verificationConflictsEditToday(ResponseGetMeetingArrangementsBean.DateBean bean) {
        // The argument is the nested DateBean taken from a meeting-arrangements reply, not a
        // request bean. Editing that response bean changes what this check sends.
        return retrofitService.verificationConflictsEditToday(bean);
    }

    /**
     * 校验安全措施人员
     *
     * @param map
     * @return
     */
    public Observable<ResponseDefaultExtendsBean> verifySafeMeasurePerson(Map<String, String> map) {
        return retrofitService.verifySafeMeasurePerson(map);
    }

    /**
     * 作废开工卡
     *
     * @param map
     * @return
     */
    public Observable<ResponseDefaultExtendsBean> voidBeginCard(Map<String, Object> map) {
        return retrofitService.voidBeginCard(map);
    }


    /**
     * 查看设备
     *
     * @return
     */
    public Observable<ResponseViewEquipmentBean> viewEquipment(Map<String, String> map) {
        // Calls viewEquipment; viewEquipment2 below calls a separate service method. Both return
        // ResponseViewEquipmentBean, so the result type does not show which call produced it.
        return retrofitService.viewEquipment(map);
    }

    /**
     * 查看设备
     *
     * @param map
     * @return
     */
    public Observable<ResponseViewEquipmentBean> viewEquipment2(Map<String, String> map) {
        // Separate service method with the same signature as viewEquipment. Keep the two apart
        // when renaming or merging.
        return retrofitService.viewEquipment2(map);
    }

    /**
     * 解绑设备
     *
     * @param map
     * @return
     */
    public Observable<ResponseDefaultExtendsBean> unbindDevice(Map<String, String> map) {
        return retrofitService.unbindDevice(map);
    }

    /**
     * 作废四令卡
     *
     * @param map
     * @return
     */
    public Observable<ResponseDefaultExtendsBean> voidFourTokenCard(Map<String, Object> map) {
        return retrofitService.voidFourTokenCard(map);
    }

    /**
     * 保存用户导航信息
     *
     * @param bean
     * @return
     */
    public Observable<ResponseDefaultExtendsBean> saveUserNavInfo(SaveUserNavInfoListBean bean) {
        return retrofitService.saveUserNavInfo(bean);
    }

    /**
     * 设置默认作业分析标签页
     *
     * @param map
     * @return
     */
    public Observable<ResponseDefaultExtendsBean> setDefaultWorkAnalysisTab(Map<String, Object> map) {
        return retrofitService.setDefaultWorkAnalysisTab(map);
    }

    /**
     * 保存随手拍标签
     *
     * @param bean
     * @return
     */
    public Observable<ResponseDefaultExtendsBean> saveSnapTag(SaveSnapTagBean bean) {
        return retrofitService.saveSnapTag(bean);
    }

    /**
     * 显示隐患处置
     *
     * @param map
     * @return
     */
    public Observable<ResponseDangerDispoaslBean> showHiddenDanagerDisposal(Map<String, String> map) {
        // The wrapper name differs from the service method it calls, showHiddenDanger. The reply
        // is typed as ResponseDangerDispoaslBean, spelled as it stands.
        return retrofitService.showHiddenDanger(map);
    }

    /**
     * 设置报警处理人
     *
     * @param map
     * @return
     */
    public Observable<ResponseDefaultExtendsBean> setAlarmHandlerSet(Map<String, Object> map) {
        return retrofitService.setAlarmHandlerSet(map);
    }

    /**
     * 更新报警处理
     *
     * @param map
     * @return
     */
    public Observable<ResponseDefaultExtendsBean> updateAlarmHandle(Map<String, Object> map) {
        return retrofitService.updateAlarmHandle(map);
    }

    /**
     * 更新报警处理人区域
     *
     * @param map
     * @return
     */
    public Observable<ResponseDefaultExtendsBean> updateAlarmHandlerArea(Map<String, Object> map) {
        return retrofitService.updateAlarmHandlerArea(map);
    }

    /**
     * 显示体检卡内容库
     *
     * @param map
     * @return
     */
    public Observable<ResponsePhysicalExaminationContentLibraryBean> showPhysicalExaminationCardContentLibrary(Map<String, String> map) {
        return retrofitService.showPhysicalExaminationCardContentLibrary(map);
    }

    /**
     * 显示岗位体检卡列表
     *
     * @param map
     * @return
     */
    public Observable<ResponseCardListBean> showPhysicalExaminationCardPostList(Map<String, String> map) {
        // Calls showPhysicalExaminationCardList, without Post in the name. The Two variant below
        // calls its own service method and returns the same ResponseCardListBean.
        return retrofitService.showPhysicalExaminationCardList(map);
    }

    /**
     * 显示岗位体检卡列表
     *
     * @param map
     * @return
     */
    public Observable<ResponseCardListBean> showPhysicalExaminationCardPostListTwo(Map<String, String> map) {
        // Separate call from showPhysicalExaminationCardPostList, though both take a string map
        // and return ResponseCardListBean.
        return retrofitService.showPhysicalExaminationCardListTwo(map);
    }

    /**
     * 显示隐患检查卡列表
     *
     * @return
     */
    public Observable<HiddenTroubleCheckCardListBean> showHiddenTroubleCheckCardListList(Map<String, Object> map) {
        // Takes Map<String, Object>, while the physical examination card lists above take string
        // maps.
        return retrofitService.showHiddenTroubleCheckCardListList(map);
    }

    /**
     * 验证码解绑
     *
     * @param map
     * @return
     */
    public Observable<ResponseGetVerificationCodeBean> verifyCodeUnBind(Map<String, String> map) {
        return retrofitService.verifyCodeUnBind(map);
    }

    /**
     * 更新隐患上报
     *
     * @param bean
     * @return
     */
    public Observable<ResponseDefaultExtendsBean> updateEditHiddenTroubleReport(SaveEditHiddenTroubleReportBean bean) {
        return retrofitService.updateEditHiddenTroubleReport(bean);
    }

    /**
     * 风险校验
     *
     * @param map
     * @return
     */
    public Observable<ResponseDefaultExtendsBean> verificationRisk(Map<String, Object> map) {
        return retrofitService.verificationRisk(map);
    }

    /**
     * 用户重新提交
     *
     * @param map
     * @return
     */
    public Observable<ResponseDefaultExtendsBean> userResubmit(Map<String, String> map) {
        return retrofitService.userResubmit(map);
    }

    /**
     * 作业预警提醒
     *
     * @param bean
     * @return
     */
    public Observable<ResponseDefaultExtendsBean> workerEarlyWarningReminder(RequestWorkEarlyWariningReminderBean bean) {
        return retrofitService.workerEarlyWarningReminder(bean);
    }

    /**
     * 保存权限
     *
     * @return
     */
    public Observable<ResponseDefaultExtendsBean> savePermission(Map<String, String> map) {
        return retrofitService.savePermission(map);
    }

    /**
     * 保存权限配置
     *
     * @param map
     * @return
     */
    public Observable<ResponseDefaultExtendsBean> savePrivilegeConfig(Map<String, String> map) {
        return retrofitService.savePrivilegeConfig(map);
    }

    /**
     * 查看作业预警提醒
     *
     * @param map
     * @return
     */
    public Observable<ResponseViewWorkEarlyWaringReminderBean> viewWorkerEarlyWarningReminder(Map<String, String> map) {
        return retrofitService.viewWorkerEarlyWarningReminder(map);
    }


    /**
     * 设置IMEI提示状态
     *
     * @param map
     * @return
     */
    public Observable<ResponseDefaultExtendsBean> setIMEIHintStatus(Map<String, String> map) {
        return retrofitService.setIMEIHintStatus(map);
    }

    /**
     * 更新维修
     *
     * @param map
     * @return
     */
    public Observable<ResponseDefaultExtendsBean> updateRepair(Map<String, Object> map) {
        return retrofitService.updateRepair(map);
    }

    /**
     * 更新预约
     *
     * @param map
     * @return
     */
    public Observable<ResponseDefaultExtendsBean> updateReservation(Map<String, Object> map) {
        return retrofitService.updateReservation(map);
    }

    /**
     * 设置角色评级
     *
     * @param map
     * @return
     */
    public Observable<ResponseDefaultExtendsBean> setRoleRating(Map<String, String> map) {
        return retrofitService.setRoleRating(map);
    }

    /**
     * 开工卡企业统计
     *
     * @param map
     * @return
     */
    public Observable<ResponseStartCardStaticalCompanyBean> startCardStaticalCompany(Map<String, String> map) {
        return retrofitService.startCardStaticalCompany(map);
    }

    /**
     * 作业临时停止
     *
     * @return
     */
    public Observable<ResponseDefaultExtendsBean> saveWorkInterrupt(SaveWorkInterruptBean bean) {
        // Interrupt, delay, cancel and reset all send a SaveWorkInterruptBean. Only the service
        // method called tells the operations apart, so a field added to the bean is sent by all
        // four.
        return retrofitService.saveWorkInterrupt(bean);
    }

    /**
     * 作业延期
     *
     * @param bean
     * @return
     */
    public Observable<ResponseDefaultExtendsBean> saveWorkDelay(SaveWorkInterruptBean bean) {
        // Same bean type as saveWorkInterrupt. Only the service method differs.
        return retrofitService.saveWorkDelay(bean);
    }

    /**
     * 作业取消
     *
     * @param bean
     * @return
     */
    public Observable<ResponseDefaultExtendsBean> saveWorkCancel(SaveWorkInterruptBean bean) {
        // Same bean type as saveWorkInterrupt. Only the service method differs.
        return retrofitService.saveWorkCancel(bean);
    }

    /**
     * 作业重启
     *
     * @param bean
     * @return
     */
    public Observable<ResponseDefaultExtendsBean> saveWorkReset(SaveWorkInterruptBean bean) {
        // Same bean type as saveWorkInterrupt. Only the service method differs.
        return retrofitService.saveWorkReset(bean);
    }

    /**
     * 保存作业类型列表
     *
     * @param map
     * @return
     */
    public Observable<ResponseDefaultExtendsBean> saveWorkTypeList(Map<String, Object> map) {
        return retrofitService.saveWorkTypeList(map);
    }

    /**
     * 更新时间卡管理列表
     *
     * @param bean
     * @return
     */
    public Observable<ResponseDefaultExtendsBean> updateTimeCardManagerList(Map<String, Object> bean) {
        // The parameter is named bean but is a Map<String, Object>, forwarded unchanged.
        return retrofitService.updateTimeCardManagerList(bean);
    }

    /**
     * 展示隐患列表
     *
     * @param map
     * @return
     */
    public Observable<ResponseHiddenTroubleBean> showHiddenTroubleListList(Map<String, Object> map) {
        return retrofitService.showHiddenTroubleListList(map);
    }

    /**
     * 更新单条推送状态
     *
     * @param map
     * @return
     */
    public Observable<ResponseDefaultExtendsBean> updateOnePushStatus(Map<String, String> map) {
        return retrofitService.updateOnePushStatus(map);
    }

    /**
     * 作废应急预案演练
     *
     * @param map
     * @return
     */
    public Observable<ResponseDefaultExtendsBean> voidEmergencyPlanDrillList(Map<String, Object> map) {
        return retrofitService.voidEmergencyPlanDrillList(map);
    }

    /**
     * 更新访客用户
     *
     * @param map
     */
    public Observable<ResponseDefaultExtendsBean> updateVisitorUser(Map<String, Object> map) {
        return retrofitService.updateVisitorUser(map);
    }

    /**
     * 更新部门
     *
     * @param map
     * @return
     */
    public Observable<ResponseUpdateDepartBean> updateDepart(Map<String, String> map) {
        return retrofitService.updateDepart(map);
    }

    /**
     * 保存演练评估
     *
     * @param bean
     * @return
     */
    public Observable<ResponseDefaultExtendsBean> saveDrillAssessment(Map<String, Object> bean) {
        // The parameter is named bean but is a Map<String, Object>, forwarded unchanged.
        return retrofitService.saveDrillAssessment(bean);
    }

    /**
     * 校验验证码
     *
     * @param map
     * @return
     */
    public Observable<ResponseForgetVerificationCodeBean> verificationVerificationCode(Map<String, String> map) {
        return retrofitService.verificationVerificationCode(map);
    }

    /**
     * 查看自动推送关联组
     *
     * @param map
     * @return
     */
    public Observable<ResponseViewCourseGroupBean> viewAutoPushRelGroup(Map<String, String> map) {
        // Returns ResponseViewCourseGroupBean, the same type as viewCourseRelGroup, so one parser
        // serves both replies.
        return retrofitService.viewAutoPushRelGroup(map);
    }

    /**
     * 用户反馈提交
     *
     * @param map
     * @return
     */
    public Observable<ResponseGetVerificationCodeBean> uploadFeedback(Map<String, String> map) {
        // Returns ResponseGetVerificationCodeBean, like the study calls above.
        return retrofitService.uploadFeedback(map);
    }

    /**
     * 用户资料
     *
     * @param map
     * @return
     */
    public Observable<ResponseGetCompanyUserListBean> userProfile(Map<String, String> map) {
        // Returns ResponseGetCompanyUserListBean, a list-shaped bean, even for a single user's
        // profile.
        return retrofitService.userProfile(map);
    }

    /**
     * 查看推送名称
     *
     * @param map
     * @return
     */
    public Observable<ResponseViewCoursePeopleBean> viewPushName(Map<String, String> map) {
        // Returns ResponseViewCoursePeopleBean, the same type as viewCourseRelPeople.
        return retrofitService.viewPushName(map);
    }

    /**
     * 更新应急预案演练管理列表
     *
     * @param bean
     * @return
     */
    public Observable<ResponseDefaultExtendsBean> updateEmergencyPlanDrillManagementList(EmergencyPlanRecordBean bean) {
        return retrofitService.updateEmergencyPlanDrillManagementList(bean);
    }

    /**
     * 转移订单
     *
     * @param map
     * @return
     */
    public Observable<ResponseDefaultExtendsBean> transferOrder(Map<String, Object> map) {
        return retrofitService.transferOrder(map);
    }

    /**
     * 同步日志
     *
     * @param map
     * @return
     */
    public Observable<UpdateExamListBean> syncLog(Map<String, Object> map) {
        // The reply is typed as UpdateExamListBean, shared with exam code, though the call syncs a
        // log.
        return retrofitService.syncLog(map);
    }

    /**
     * 更新应急预案演练
     *
     * @param bean
     * @return
     */
    public Observable<ResponseDefaultExtendsBean> updateEmergencyPlanDrill(AddOrUpdateEmergencyPlanCommitBean bean) {
        return retrofitService.updateEmergencyPlanDrill(bean);
    }

    /**
     * 校验安全措施模板名称
     *
     * @param map
     * @return
     */
    public Observable<ResponseOnePictureBean> verifySafeMeasureTemplateName2(Map<String, String> map) {
        // Returns ResponseOnePictureBean, like verifySafeMeasureTemplateName below. The two
        // wrappers call different service methods.
        return retrofitService.verifySafeMeasureTemplateName2(map);
    }

    /**
     * 保存负责人信息
     *
     * @param map
     * @return
     */
    public Observable<ResponseDefaultExtendsBean> saveLeadPersonInfo(Map<String, String> map) {
        return retrofitService.saveLeadPersonInfo(map);
    }

    /**
     * 上传应用轨迹
     *
     * @param map
     * @return
     */
    public Observable<ResponseUploadApplicationTrailBean> uploadApplicationTrail(Map<String, String> map) {
        return retrofitService.uploadApplicationTrail(map);
    }

    /**
     * 保存隐患答题卡
     *
     * @param answerCardListBean
     * @return
     */
    public Observable<ResponseDefaultExtendsBean> saveDangerAnswerCard(SaveDangerAnswerCardListBean answerCardListBean) {
        return retrofitService.saveDangerAnswerCard(answerCardListBean);
    }

    /**
     * 同步试卷
     *
     * @param map
     * @return
     */
    public Observable<ExamUpdateResultBean> syncPaper(Map<String, Object> map) {
        // Returns ExamUpdateResultBean. syncLog returns UpdateExamListBean, so the two sync calls
        // are not interchangeable.
        return retrofitService.syncPaper(map);
    }

    /**
     * 提交安全措施签字
     *
     * @param map
     * @return
     */
    public Observable<SafetyMeasureConfirmBean> submitSafetyMeasureFourTokenSign(Map<String, Object> map) {
        return retrofitService.submitSafetyMeasureFourTokenSign(map);
    }

    /**
     * 校验安全措施模板名称
     *
     * @param map
     * @return
     */
    public Observable<ResponseOnePictureBean> verifySafeMeasureTemplateName(Map<String, String> map) {
        // Calls a separate service method from verifySafeMeasureTemplateName2, with the same
        // parameter and return types.
        return retrofitService.verifySafeMeasureTemplateName(map);
    }

    /**
     * 保存关联作业
     *
     * @param bean
     * @return
     */
    public Observable<ResponseDefaultExtendsBean> saveRelatedWorkCard(RequestRelatedWorkSaveBean bean) {
        return retrofitService.saveRelatedWorkCard(bean);
    }

    /**
     * 会议安排冲突校验
     *
     * @param bean
     * @return
     */
    public Observable<ResponseVerificationConflictsBean> verificationConflicts(RequestMeetingArrangementsBean bean) {
        return retrofitService.verificationConflicts(bean);
    }

    /**
     * 追溯码查询
     *
     * @param map
     * @return
     */
    public Observable<ChemicalsQueryInfoListBean> traceCode(Map<String, Object> map) {
        // Takes a Map<String, Object> and returns ChemicalsQueryInfoListBean, so a lookup by one
        // code is read as a list.
        return retrofitService.traceCode(map);
    }

    /**
     * 发送预约二维码
     *
     * @param map
     * @return
     */
    public Observable<ResponseDefaultExtendsBean> sendReservationQrcode(Map<String, Object> map) {
        return retrofitService.sendReservationQrcode(map);
    }

    /**
     * 服务上传照片
     *
     * @param file
     * @return
     */
    public Observable<ResponseServiceOnePictureBean> serviceUploadPicture(List<MultipartBody.Part> file) {
        // Another multipart pass-through. Its reply is typed as ResponseServiceOnePictureBean,
        // distinct from the other upload results.
        return retrofitService.serviceUploadPicture(file);
    }


    /**
     * Both arguments go straight to RetrofitHelper.getInstance. Whether a second DataManager with
     * a different baseUrl gets a new helper or reuses an existing one is decided there, not here.
     */
    public DataManager(Context context, String baseUrl) {
        // This is the only place the field is set. A failure inside getInstance or getServer
        // propagates out of the constructor, so a DataManager never exists with the field left
        // unset.
        retrofitService = RetrofitHelper.getInstance(context, baseUrl).getServer();
    }

}
