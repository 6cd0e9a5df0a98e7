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
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseAddressBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.DeleteMeetingArrangementsBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.RequestEmergencyCardCopyOtherSourceBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseEmergencyCardCopyOtherSourceAllIDBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseEmergencyCardCopyOtherSourceBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseGetMeetingArrangementsBean;
import com.gartania.asbm.personmanage.bean.AddOrEditDangerBean;
import com.gartania.asbm.personmanage.bean.AlarmHandlerDetailBean;
import com.gartania.asbm.personmanage.bean.AlarmHandlerListBean;
import com.gartania.asbm.personmanage.bean.AlarmHandlerShieldDetailListBean;
import com.gartania.asbm.personmanage.bean.AlarmTypePaperBean;
import com.gartania.asbm.personmanage.bean.BehaviorAlarmStatisticsTotalListBean;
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

import rx.Observable;

/**
 * Thin facade over RetrofitService. Every method here forwards its argument to one service method
 * and returns that Observable untouched. No method adds scheduling, error handling, retries or
 * null checks, so the caller chooses the threads, subscribes and handles failures.
 */
public class DataManager  {
    /**
     * Every method reads this field and none checks it for null. If it has not been set when a
     * method runs, that call throws a NullPointerException before any Observable exists.
     */
    private RetrofitService retrofitService;

    /**
     * The params map goes to the service exactly as given, with no keys added or removed. Any key
     * the endpoint needs must already be in the map.
     */
    public Observable<ResponseServiceLogAddBean> editServiceLog(Map<String, Object> params) {
        return retrofitService.editServiceLog(params);
    }

    public Observable<ResponseDefaultExtendsBean> deleteReservation(Map<String, Object> params) {
        return retrofitService.deleteReservation(params);
    }

    public Observable<ResponseDefaultExtendsBean> deleteDangerHandle(Map<String, Object> params) {
        return retrofitService.deleteDangerHandle(params);
    }


    /**
     * 删除四指卡
     */
    public Observable<ResponseDefaultExtendsBean> deleteFourTokenCard(Map<String, Object> params) {
        return retrofitService.deleteFourTokenCard(params);
    }

    /**
     * This method takes Map<String, String> while nearby methods take Map<String, Object>. The
     * parameter type follows the service method it calls, so the two must change together.
     */
    public Observable<ResponseDefaultExtendsBean> editPhysicalExaminationContent(Map<String, String> params) {
        return retrofitService.editPhysicalExaminationContent(params);
    }


    public Observable<EnableHistoryListBean> enableHistory(Map<String, Object> params) {
        return retrofitService.enableHistory(params);
    }

    public Observable<ResponseDefaultExtendsBean> deleteInspectionRisk(Map<String, Object> params) {
        return retrofitService.deleteInspectionRisk(params);
    }

    /******点检卡**********************************************************************************/

    public Observable<ResponseDefaultExtendsBean> enableMultipleCheckCard(Map<String, Object> params) {
        return retrofitService.enableMultipleCheckCard(params);
    }

    /**
     * 删除点检卡
     */
    public Observable<ResponseDefaultExtendsBean> deleteMultipleCheckCard(Map<String, Object> params) {
        return retrofitService.deleteMultipleCheckCard(params);
    }

    /**
     * 解除防护设备
     */
    public Observable<ResponseDefaultExtendsBean> deleteProtectiveEquipments(Map<String, Object> params) {
        return retrofitService.deleteProtectiveEquipments(params);
    }


    /**
     * 删除维修管理数据
     */
    public Observable<ResponseDefaultExtendsBean> deleteRepairOrder(Map<String, Object> params) {
        return retrofitService.deleteRepairOrder(params);
    }



    /*********维修管理执行维修保养任务任务信息*********************************************************************/

    /**
     * 执行保养任务
     */
    public Observable<ResponseDefaultExtendsBean> executeMaintainTaskList(Map<String, Object> params) {
        return retrofitService.executeMaintainTaskList(params);
    }




    /**
     * 围栏绑定，解绑
     */
    public Observable<ResponseDefaultExtendsBean> fenceBind(Map<String, Object> params) {
        return retrofitService.fenceBind(params);
    }



    /**
     * 删除 定时卡
     */
    public Observable<ResponseDefaultExtendsBean> deleteTimeCard(Map<String, Object> params) {
        return retrofitService.deleteTimeCard(params);
    }


    /***人员管理 行为预警*************************************************************************************************/

    /**
     * 行为预警执行告警错报操作
     */
    public Observable<ResponseDefaultExtendsBean> exeBehaviorWarning(Map<String, String> params) {
        // Takes String values only, unlike the Object-valued exeMonitorAlarmsWrong below. Keep the
        // signature in step with the service method.
        return retrofitService.exeBehaviorWarning(params);

    }

    /**
     * 监测预警执行告警错报操作
     */
    public Observable<ResponseDefaultExtendsBean> exeMonitorAlarmsWrong(Map<String, Object> params) {
        return retrofitService.exeMonitorAlarmsWrong(params);

    }

    /***资料导出*************************************************************************************************/

    /**
     * 资料导出删除
     */
    public Observable<ResponseDefaultExtendsBean> deleteExportRiskList(Map<String, String> params) {
        return retrofitService.deleteExportRiskList(params);
    }


    /**
     * 删除某个模块记录
     */
    public Observable<ResponseDefaultExtendsBean> deleteRiskCardModule(Map<String, Object> params) {
        return retrofitService.deleteRiskCardModule(params);
    }

    /**
     * 工种类型删除
     */
    public Observable<ResponseDefaultExtendsBean> deleteWorkTypeList(Map<String, Object> params) {
        return retrofitService.deleteWorkTypeList(params);
    }

    public Observable<ResponseDefaultExtendsBean> deleteDgkRisk(Map<String, Object> params) {
        return retrofitService.deleteDgkRisk(params);
    }

    public Observable<ResponseDefaultExtendsBean> deleteRisk(Map<String, Object> params) {
        return retrofitService.deleteRisk(params);
    }
    /*****************超级管理员*****************************************************************/

    /**
     * 新增/编辑自动推送
     */
    public Observable<ResponseGetVerificationCodeBean> editAutoPush(Map<String, Object> params) {
        // Returns ResponseGetVerificationCodeBean, not ResponseDefaultExtendsBean like the other
        // edit calls. Subscribers must expect that bean type.
        return retrofitService.editAutoPush(params);
    }


    /**
     * 新增编辑培训内容
     */
    public Observable<ResponseDefaultExtendsBean> editTrainingContent(Map<String, Object> params) {
        return retrofitService.editTrainingContent(params);
    }
    /**
     * 新增编辑培训标签
     */
    public Observable<ResponseDefaultExtendsBean> editTrainingTag(Map<String, Object> params) {
        return retrofitService.editTrainingTag(params);
    }

    /**
     * 删除安全考勤模板
     */
    public Observable<ResponseDefaultExtendsBean> deleteAttendanceTemplate(Map<String, Object> params) {
        return retrofitService.deleteAttendanceTemplate(params);
    }
    /************************************************************************************/

    /**
     * 关锁失败恢复
     */

    public Observable<ResponseDefaultExtendsBean> energyIsolationOperatorLockoutTagout(UnLockRestoreBean unLockRestoreBean) {
        // Sends a typed request bean instead of a map. Whatever fields the bean holds when called
        // are passed straight to the service.
        return retrofitService.energyIsolationOperatorLockoutTagout(unLockRestoreBean);
    }

    /**
     * 获取流程审批详情
     */

    public Observable<AuditDetailsStepBean> getAcceptSteps(Map<String, String> map) {
        // The map is forwarded unchanged. The result is AuditDetailsStepBean, not the default
        // response bean.
        return retrofitService.getAcceptSteps(map);
    }

    /*******************消息*********************************************************/

    public Observable<ResponseDefaultExtendsBean> deleteMessage(DeleteMessageCommitBean deleteMessageCommitBean) {

        // Takes a DeleteMessageCommitBean rather than a map, so the call fixes the request shape
        // at compile time.
        return retrofitService.deleteMessage(deleteMessageCommitBean);
    }

    /*****************抓拍*******************************************************/
    /**
     * 删除照片标签
     */
    public Observable<ResponseDefaultExtendsBean> deleteSnapPicture(DeleteSnapTagBean deleteSnapTagBean) {
        // Despite the method name, it sends a DeleteSnapTagBean. The name and the bean type
        // differ, so callers should go by the bean type.
        return retrofitService.deleteSnapPicture(deleteSnapTagBean);
    }

    /*******************************************************************************/
    /**
     * 删除隐患上报信息
     */
    public Observable<ResponseDefaultExtendsBean> deleteHiddenTroubleReport(Map<String, String> map) {
        return retrofitService.deleteHiddenTroubleReport(map);
    }

    /*******************************************************************************/
    /**
     * 科目/课包删除
     */
    public Observable<ResponseDefaultExtendsBean> deleteItem(Map<String, String> map) {
        return retrofitService.deleteItem(map);
    }

    /**
     * 科目/课包编辑/新增
     */
    public Observable<ResponseDefaultExtendsBean> editItems(Map<String, String> map) {
        // The public name is plural but it calls the singular service method editItem. Renaming
        // either side needs the other checked.
        return retrofitService.editItem(map);
    }

    /**
     * 删除风险点
     */
    public Observable<ResponseDefaultExtendsBean> deleteRiskPoint(DeleteRiskPointBean deleteRiskPointBean) {
        // Sends the typed DeleteRiskPointBean unchanged.
        return retrofitService.deleteRiskPoint(deleteRiskPointBean);
    }

    /**
     * 编辑设备信息
     */

    public Observable<ResponseDefaultExtendsBean> editDeviceInfo(Map<String, String> map) {
        return retrofitService.editDeviceInfo(map);
    }


    public Observable<ResponseDefaultExtendsBean> editEnergyIsolationPlan(Map<String, Object> map) {
        return retrofitService.editEnergyIsolationPlan(map);
    }

    public Observable<ResponseDefaultExtendsBean> deleteEnergyIsolationPlan(Map<String, Object> map) {
        return retrofitService.deleteEnergyIsolationPlan(map);
    }

    /**
     * The argument type is the nested DateBean of ResponseGetMeetingArrangementsBean. A response
     * model is reused as the request body here, so changes to that bean affect this request too.
     */
    public Observable<ResponseDefaultExtendsBean> editMeetingArrangements(ResponseGetMeetingArrangementsBean.DateBean mettingArrangementsBean) {
        return retrofitService.editMeetingArrangements(mettingArrangementsBean);
    }

    /**
     * Overload of the service method: this one takes a DeleteMeetingArrangementsBean.
     * deletePreMeetings below calls the String overload of the same service method.
     */
    public Observable<ResponseDefaultExtendsBean> deleteMeetingArrangements(DeleteMeetingArrangementsBean deleteMeetingArrangementsBean) {
        return retrofitService.deleteMeetingArrangements(deleteMeetingArrangementsBean);
    }

    public Observable<ResponseDefaultExtendsBean> editEmergency(RequestEditEmergencyBean requestEditEmergencyBean) {
        return retrofitService.editEmergency(requestEditEmergencyBean);
    }


    public Observable<ResponseDefaultExtendsBean> editEmergencyContent3(Map<String, String> map) {
        return retrofitService.editEmergencyContent3(map);
    }

    public Observable<ResponseDefaultExtendsBean> editCheckContent(Map<String, String> map) {
        return retrofitService.editCheckContent(map);
    }

    /**
     * Returns ResponseCheckListBean, the result of checking whether the exam exists, not a plain
     * status bean.
     */
    public Observable<ResponseCheckListBean> examineExist(Map<String, String> map) {
        return retrofitService.examineExist(map);
    }

    public Observable<ResponseDefaultExtendsBean> deleteExam(DeleteExamArrangeTimeBean deleteExamArrangeTimeBean) {
        return retrofitService.deleteExam(deleteExamArrangeTimeBean);
    }

    public Observable<ResponseDefaultExtendsBean> deleteCheckExamine(Map<String, String> map) {
        return retrofitService.deleteCheckExamine(map);
    }

    public Observable<ResponseDefaultExtendsBean> deleteBeginCheckCard(Map<String, String> map) {
        return retrofitService.deleteBeginCheckCard(map);
    }

    public Observable<ResponseDefaultExtendsBean> deleteBeginCard(Map<String, Object> map) {
        return retrofitService.deleteBeginCard(map);
    }

    /**
     * Returns ResponseDeleteOneUserBean instead of the default bean, so callers read that type's
     * fields.
     */
    public Observable<ResponseDeleteOneUserBean> deleteOneUser(Map<String, String> map) {
        return retrofitService.deleteOneUser(map);
    }

    public Observable<ResponseDefaultExtendsBean> deleteEmergencyContent(Map<String, String> map) {
        return retrofitService.deleteEmergencyContent(map);
    }

    public Observable<ResponseDefaultExtendsBean> deleteEmergency(Map<String, String> map) {
        return retrofitService.deleteEmergency(map);
    }

    public Observable<ResponseDefaultExtendsBean> examCopy(Map<String, String> map) {
        return retrofitService.examCopy(map);
    }

    public Observable<ResponseDefaultExtendsBean> examDelete(Map<String, String> map) {
        return retrofitService.examDelete(map);
    }

    /**
     * 查询考试历史
     */
    public Observable<ExamHistoryListBean> examHistory(Map<String, Object> map) {
        return retrofitService.examHistory(map);
    }

    public Observable<ResponseDefaultExtendsBean> deleteCheckCard(Map<String, String> map) {
        return retrofitService.deleteCheckCard(map);
    }

    public Observable<ResponseDefaultExtendsBean> deleteCheckItem(Map<String, String> map) {
        return retrofitService.deleteCheckItem(map);
    }

    public Observable<ResponseDefaultExtendsBean> deleteWorkAnalysisTab(Map<String, Object> map) {
        return retrofitService.deleteWorkAnalysisTab(map);
    }

    public Observable<ResponseDefaultExtendsBean> deleteTeachingPlans(Map<String, Object> map) {
        return retrofitService.deleteTeachingPlans(map);
    }

    public Observable<ResponseDefaultExtendsBean> editWorkAnalysisTab(Map<String, Object> params) {
        return retrofitService.editWorkAnalysisTab(params);

    }



    public Observable<ResponseDefaultExtendsBean> deleteCompany(Map<String, String> map) {
        return retrofitService.deleteCompany(map);
    }

    //企业编辑
    public Observable<ResponseDefaultExtendsBean> editNewThirdCompany(Map<String, Object> params) {
        return retrofitService.editNewThirdCompany(params);

    }

    //删除第三方企业
    public Observable<ResponseDefaultExtendsBean> deleteCompanyNew(Map<String, String> map) {
        return retrofitService.deleteCompanyNew(map);
    }

    //删除单个第三方
    public Observable<ResponseDefaultExtendsBean> deleteWorkerNew(Map<String, String> map) {
        return retrofitService.deleteWorkerNew(map);
    }

    //删除单个登记人
    public Observable<ResponseDefaultExtendsBean> deleteWorker(Map<String, String> map) {
        return retrofitService.deleteWorker(map);
    }

    //删除访客
    public Observable<ResponseDefaultExtendsBean> deleteVisitorUser(Map<String, Object> map) {
        return retrofitService.deleteVisitorUser(map);
    }

    /**
     * Returns ResponseDeleteDepartBean rather than the default response bean.
     */
    public Observable<ResponseDeleteDepartBean> deleteDepart(Map<String, String> map) {
        return retrofitService.deleteDepart(map);
    }

    public Observable<ResponseDefaultExtendsBean> deleteCardContent(Map<String, String> map) {
        return retrofitService.deleteCardContent(map);
    }

    /**
     * The parameter is named map1. The call returns ResponseSaveMemberBindBean even though it is a
     * delete call, and subscribers must use that type.
     */
    public Observable<ResponseSaveMemberBindBean> deleteStudyGroup(Map<String, String> map1) {
        return retrofitService.deleteStudyGroup(map1);
    }

    public Observable<ResponseDefaultExtendsBean> deleteDevice(Map<String, String> objectMap) {
        return retrofitService.deleteDevice(objectMap);
    }

    /**
     * 删除总台账Item
     */
    public Observable<ResponseOnePictureBean> deleteSafeMeasureTemplate(Map<String, String> params) {
        return retrofitService.deleteSafeMeasureTemplate(params);
    }

    /**
     * Separate endpoint from deleteSafeMeasureTemplate, with a different response type. Choose by
     * the response the caller expects.
     */
    public Observable<ResponseDefaultExtendsBean> deleteSafeMeasureTemplate2(Map<String, String> params) {
        return retrofitService.deleteSafeMeasureTemplate2(params);
    }

    /**
     * 获取注销账号的手机验证码
     */
    public Observable<ResponseDefaultExtendsBean> getAccountCancelVerifyPhoneCode(Map<String, Object> params) {
        // Only forwards the params. Any phone number or other field the code request needs must
        // already be in the map.
        return retrofitService.getAccountCancelVerifyPhoneCode(params);
    }

    public Observable<ResponseGetAccessListBean> getAccessList(Map<String, String> params) {
        return retrofitService.getAccessList(params);
    }

    public Observable<ResponseGetAccessGroupBean> getAccessGroup(Map<String, String> params) {
        return retrofitService.getAccessGroup(params);
    }

    public Observable<ResponseGetAccessGroupInfoBean> getAccessGroupInfo(Map<String, String> params) {
        return retrofitService.getAccessGroupInfo(params);
    }

    public Observable<ResponseGetAccessWorkerBean> getAccessWorkerList(Map<String, Object> params) {
        return retrofitService.getAccessWorkerList(params);
    }

    public Observable<ResponseAddressBean> getAllAddresses(Map<String, String> params) {
        return retrofitService.getAllAddresses(params);
    }

    public Observable<AccidentTypeListBean> getAccidentCategoryList(Map<String, Object> params) {
        return retrofitService.getAccidentCategoryList(params);
    }

    public Observable<AddressListBean> getAddressList(Map<String, String> params) {
        return retrofitService.getAddressList(params);
    }

    public Observable<ResponseDefaultExtendsBean> exportStudyStatsCourse(Map<String, Object> params) {
        return retrofitService.exportStudyStatsCourse(params);
    }

    public Observable<ResponseDefaultExtendsBean> exportStudyStatsUser(Map<String, Object> params) {
        return retrofitService.exportStudyStatsUser(params);
    }

    public Observable<ResponseDefaultExtendsBean> deletePhysicalExaminationCard(Map<String, Object> params) {
        return retrofitService.deletePhysicalExaminationCard(params);
    }


    /**
     * The facade name is deletePreMeetings, but it calls the service's deleteMeetingArrangements
     * overload that takes a String company id. The service is called with that id alone; no map or
     * bean is built here.
     */
    public Observable<ResponseDefaultExtendsBean> deletePreMeetings(String userCompanyId) {
        return retrofitService.deleteMeetingArrangements(userCompanyId);
    }

    //新增 编辑应急救援器材管理

    public Observable<ResponseDefaultExtendsBean> editEmergencyMaterial(Map<String, String> params) {

        return retrofitService.editEmergencyMaterial(params);
    }

    //应急救援器材删除
    public Observable<ResponseDefaultExtendsBean> deleteEmergencyMaterial(Map<String, String> params) {

        return retrofitService.deleteEmergencyMaterial(params);
    }

    //应急预案文件删除
    public Observable<ResponseDefaultExtendsBean> deleteEmergencyPlanFile(Map<String, String> params) {

        return retrofitService.deleteEmergencyPlanFile(params);
    }

    //应急记录文件删除
    public Observable<ResponseDefaultExtendsBean> deleteEmergencyRecordFile(Map<String, String> params) {

        return retrofitService.deleteEmergencyRecordFile(params);
    }

    //应急记录删除
    public Observable<ResponseDefaultExtendsBean> deleteEmergencyRecord(Map<String, String> params) {

        return retrofitService.deleteEmergencyRecord(params);
    }

    //应急预案删除
    public Observable<ResponseDefaultExtendsBean> deleteEmergencyPlan(Map<String, String> params) {

        return retrofitService.deleteEmergencyPlan(params);
    }

    /**
     * Returns ResponseEquipmentManagerBean for the equipment manager query; the params are passed
     * through unchanged.
     */
    public Observable<ResponseEquipmentManagerBean> equipmentManager(Map<String, Object> params) {
        return retrofitService.equipmentManager(params);
    }

    // app消息总量统计
    public Observable<BehaviorAlarmStatisticsTotalListBean> getAlarmHandlerTotalList(Map<String, Object> params) {
        return retrofitService.getAlarmHandlerTotalList(params);
    }

    //app消息处理详情
    public Observable<BehaviorDangerDetailListBean> getAlarmHandlerBehaviorDangerDetail(Map<String, Object> params) {
        return retrofitService.getAlarmHandlerBehaviorDangerDetail(params);
    }

    //app消息处理人详情
    public Observable<BehaviorHandlerInfoBean> getAlarmHandlerDetail(Map<String, Object> params) {
        return retrofitService.getAlarmHandlerDetail(params);
    }

    //告警处理区域详情
    public Observable<AlarmHandlerDetailBean> getAlarmHandlerAreaDetail(Map<String, Object> params) {
        return retrofitService.getAlarmHandlerAreaDetail(params);
    }

    //告警处理区域列表
    public Observable<AlarmHandlerListBean> getAlarmHandlerAreaList(Map<String, Object> params) {
        return retrofitService.getAlarmHandlerAreaList(params);
    }

    //告警处理设置
    public Observable<AlarmHandlerSetBean> getAlarmHandlerSet(Map<String, Object> params) {
        return retrofitService.getAlarmHandlerSet(params);
    }

    //app消息预警屏蔽详情
    public Observable<AlarmHandlerShieldDetailListBean> getAlarmHandlerShieldDetail(Map<String, Object> params) {
        return retrofitService.getAlarmHandlerShieldDetail(params);
    }

    //app消息预警现象类型
    public Observable<AlarmTypePaperBean> getAlarmTypeList(Map<String, Object> params) {
        return retrofitService.getAlarmTypeList(params);
    }

    //修改预警现象
    public Observable<ResponseDefaultExtendsBean> editDangerHandle(AddOrEditDangerBean addOrEditDangerBean) {
        return retrofitService.editDangerHandle(addOrEditDangerBean);
    }

    /**
     * Sends an EmergencyLinkInfoBean exactly as given.
     */
    public Observable<ResponseDefaultExtendsBean> editEmergencyLink(EmergencyLinkInfoBean emergencyLinkInfoBean) {
        return retrofitService.editEmergencyLink(emergencyLinkInfoBean);
    }

    /**
     * The only argument is a timestamp string passed straight through. Its format is whatever the
     * service method expects, and no conversion happens here.
     */
    public Observable<ResponseEmergencyCardStaticalCompanyBean> emergencyCardStaticalCompany(String timestamp) {
        return retrofitService.emergencyCardStaticalCompany(timestamp);
    }

    /**
     * Sends a typed copy request bean. The matching list and all-ID queries below take string
     * maps.
     */
    public Observable<ResponseDefaultExtendsBean> emergencyCardCopyOtherSource(RequestEmergencyCardCopyOtherSourceBean requestEmergencyCardCopyOtherSourceBean) {
        return retrofitService.emergencyCardCopyOtherSource(requestEmergencyCardCopyOtherSourceBean);
    }

    public Observable<ResponseEmergencyCardCopyOtherSourceBean> emergencyCardCopyOtherSourceList(Map<String, String> params) {
        return retrofitService.emergencyCardCopyOtherSourceList(params);
    }

    /**
     * Returns ResponseEmergencyCardCopyOtherSourceAllIDBean, the ID set used by the copy flow.
     */
    public Observable<ResponseEmergencyCardCopyOtherSourceAllIDBean> emergencyCardCopyOtherSourceGetAllID(Map<String, String> params) {
        return retrofitService.emergencyCardCopyOtherSourceGetAllID(params);
    }

    //安全测温卡
    public Observable<ResponseAdminPhysicalExaminationCardsBean> getAdminPhysicalExaminationCards(Map<String, String> params) {
        return retrofitService.getAdminPhysicalExaminationCards(params);
    }

    //安全测温卡
    public Observable<AddEditPhysicalCardResultBean> editPhysicalExaminationCard(Map<String, Object> params) {
        return retrofitService.editPhysicalExaminationCard(params);
    }

    //应急类型删除
    public Observable<ResponseDefaultExtendsBean> deleteEmergencyPlanDrillManagement(Map<String, Object> params) {
        return retrofitService.deleteEmergencyPlanDrillManagement(params);
    }

    //应急演练删除
    public Observable<ResponseDefaultExtendsBean> deleteEmergencyPlanDrill(Map<String, Object> params) {
        return retrofitService.deleteEmergencyPlanDrill(params);
    }

    //编辑地址
    public Observable<ResponseDefaultExtendsBean> editAddresses(Map<String, String> params$) {
        return retrofitService.editAddresses(params$);
    }



}
