package com.veldelia.safe.common.network.manage;

import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.riskpointmanagement.bean.ResponseAftermathBean;
import com.veldelia.safe.riskpointmanagement.bean.ResponseFormulasBean;
import com.veldelia.safe.riskpointmanagement.bean.ResponseHandleBean;
import com.veldelia.safe.safecollege.bean.AddOrEditExamArrangeBean;
import com.veldelia.safe.safecollege.bean.AddOrUpdateExamArrangeCommitBean;
import com.veldelia.safe.safecollege.bean.ExamAnswerListBean;
import com.veldelia.safe.safecollege.bean.ExamArrangeListBean;
import com.veldelia.safe.safecollege.bean.ExamManagerBean;
import com.veldelia.safe.safecollege.bean.ExamRuleListBean;
import com.veldelia.safe.safecollege.bean.ExamScoreBean;
import com.veldelia.safe.safecollege.bean.ExamScoreDetailBean;
import com.veldelia.safe.safecollege.bean.ExamScoreForExamDetailBean;
import com.veldelia.safe.safecollege.bean.LastAnalysisStandardBean;
import com.veldelia.safe.safecollege.bean.MessageDetailsBean;
import com.veldelia.safe.safecollege.bean.MessageListBean;
import com.veldelia.safe.safecollege.bean.ResponseGetUiJumpBean;
import com.veldelia.safe.safecollege.bean.ResponseLeftFlowBean;
import com.veldelia.safe.safecollege.bean.ResponseMemberBindBean;
import com.veldelia.safe.safecollege.bean.ResponseMemberCourseBean;
import com.veldelia.safe.safecollege.bean.ResponseMemberListBean;
import com.veldelia.safe.safecollege.bean.StartExamQuestionListBean;
import com.veldelia.safe.safecollege.bean.UserPositionBean;
import com.veldelia.safe.safecollege.servicelog.bean.ResponseGovernmentIdBean;
import com.gartania.asbm.emergencymanager.bean.DrillTotalBean;
import com.gartania.asbm.emergencymanager.bean.EmergencyCardModel;
import com.gartania.asbm.emergencymanager.bean.EmergencyMaterialModel;
import com.gartania.asbm.emergencymanager.bean.EmergencyPlanDillBean;
import com.gartania.asbm.emergencymanager.bean.EmergencyPlanDrillManagementList;
import com.gartania.asbm.emergencymanager.bean.EmergencyPlanDrillManagerInfoBean;
import com.gartania.asbm.emergencymanager.bean.EmergencyPlanFileModel;
import com.gartania.asbm.emergencymanager.bean.EmergencyPlanListBean;
import com.gartania.asbm.emergencymanager.bean.EmergencyPlanModel;
import com.gartania.asbm.emergencymanager.bean.EmergencyPlanSignBean;
import com.gartania.asbm.emergencymanager.bean.EmergencyRecordModel;
import com.gartania.asbm.emergencymanager.bean.JobListModel;
import com.gartania.asbm.emergencymanager.bean.LinkInfoBean;
import com.gartania.asbm.emergencymanager.bean.ResponseContactsListBean;
import com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.bean.ExpertReportListBean;
import com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.bean.HiddenTotalDetailBean;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.ResponseHiddenTroubleInfoBean;
import com.gartania.asbm.meetingmanager.bean.ClassMeetingRecordChildListBean;
import com.gartania.asbm.meetingmanager.bean.ResponseGetMeetingListBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResopnsePreMeetingTplsByIDBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseGetEmployeesBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseGetItemBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ShouldPersonBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseGetMeetingArrangementsBean;
import com.gartania.asbm.personmanage.bean.AlarmEliminationReviewDetailBean;
import com.gartania.asbm.personmanage.bean.AlarmEliminationReviewListBean;
import com.gartania.asbm.personmanage.bean.BehaviorClassListPaperBean;
import com.gartania.asbm.personmanage.bean.BehaviorFenceAreaListBean;
import com.gartania.asbm.personmanage.bean.DeviceMonitorAlarmDetailBean;
import com.gartania.asbm.personmanage.bean.EntryExitLogListBean;
import com.gartania.asbm.personmanage.bean.FormulaBean;
import com.gartania.asbm.personmanage.bean.ManagerMeasuresListBean;
import com.gartania.asbm.personmanage.bean.ReportEmergencyListBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.JobPhysicalManagerModel;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean.LookDangerCheckCardListBean;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean.ResponseIMEIBean;
import com.gartania.asbm.startupcard.report.bean.ChemicalsInventoryListBean;
import com.gartania.asbm.startupcard.report.bean.ElectronicFenceBean;
import com.gartania.asbm.startupcard.report.bean.EnergyIsolationDetailBean;
import com.gartania.asbm.startupcard.report.bean.HazardAssessBean;
import com.gartania.asbm.startupcard.report.bean.HazardIdentificationBean;
import com.gartania.asbm.startupcard.report.bean.InfluxdbInfoTagBean;
import com.gartania.asbm.startupcard.report.bean.MaintainProjectListBean;
import com.gartania.asbm.startupcard.report.bean.MaintainTaskDetailBean;
import com.gartania.asbm.startupcard.report.bean.MaintainTaskInfoBean;
import com.gartania.asbm.startupcard.report.bean.MaintainTaskListBean;
import com.gartania.asbm.startupcard.report.bean.MeasureArrSafetyMeasureBean;
import com.gartania.asbm.startupcard.report.bean.MerchandisesGoodsListBean;
import com.gartania.asbm.startupcard.report.bean.MonitorListBean;
import com.gartania.asbm.startupcard.report.bean.PowerQuarantineListBean;
import com.gartania.asbm.startupcard.report.bean.PowerTypeListBean;
import com.gartania.asbm.startupcard.report.bean.QuarantineMethodListBean;
import com.gartania.asbm.startupcard.report.bean.QueryVisitInfoBean;
import com.gartania.asbm.startupcard.report.bean.ResponseHeaderBean;
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasuresFourBean;
import com.gartania.asbm.startupcard.report.bean.SafeMeasureListFourTokenBean;
import com.gartania.asbm.statisticalanalysis.physicalexaminationcard.bean.InspectionLineBean;
import java.util.Map;

import rx.Observable;

//项目的数据仓库,管理数据的来源
public class DataManager {

    /**
     * Every method in this class hands its arguments straight to this service and returns its
     * Observable unchanged. Nothing is cached, retried or transformed here, so request timing and
     * threading are decided by whoever subscribes.
     */
    private RetrofitService retrofitService;

    /**
     * 获取应急预案-应急处置-列表
     */
    public Observable<ResponseHandleBean> getEmergencyDisposalList(Map<String, String> params) {
        return retrofitService.getEmergencyDisposalList(params);
    }

    /**
     * 获取应急管理-应急管理列表
     */
    public Observable<EmergencyCardModel> getEmergencyList(Map<String, String> params) {
      return retrofitService.getEmergencyList(params);
    }


    /**
     * 获取应急管理-物资管理-通用物资详情列表
     */
    public Observable<EmergencyMaterialModel> getEmergencyMaterialList(Map<String, String> params) {
        return retrofitService.getEmergencyMaterialList(params);
    }

    /**
     * 获取应急预案-应急预演列表
     */
    public Observable<EmergencyPlanDillBean> getEmergencyPlanDrillList(Map<String, Object> params) {
        // Methods taking Map<String, Object> may carry non-string values such as numbers or nested
        // data. Methods taking Map<String, String> accept only strings, so callers must convert
        // values before putting them in.
        return retrofitService.getEmergencyPlanDrillList(params);
    }

    /**
     * 演练管理-详情
     */
    public Observable<EmergencyPlanDrillManagerInfoBean> getEmergencyPlanDrillManagementInfo(Map<String, Object> params) {
        return retrofitService.getEmergencyPlanDrillManagementInfo(params);
    }

    /**
     * 演练管理-列表
     */
    public Observable<EmergencyPlanDrillManagementList> getEmergencyPlanDrillManagementList(Map<String, Object> params) {
        return retrofitService.getEmergencyPlanDrillManagementList(params);
    }

    /**
     * 应急预案-文件管理
     */
    public Observable<EmergencyPlanFileModel> getEmergencyPlanFileList(Map<String, String> params) {
        return retrofitService.getEmergencyPlanFileList(params);
    }

    /**
     * 应急预案-详情
     */
    public Observable<EmergencyPlanListBean> getEmergencyPlanInfo(Map<String, Object> params) {
        return retrofitService.getEmergencyPlanInfo(params);
    }

    /**
     * 应急预案-列表
     */
    public Observable<EmergencyPlanModel> getEmergencyPlanList(Map<String, String> params) {
        return retrofitService.getEmergencyPlanList(params);
    }

    /**
     * 获取应急预案签字
     */
    public Observable<EmergencyPlanSignBean> getEmergencyPlanSign(Map<String, Object> params) {
        return retrofitService.getEmergencyPlanSign(params);
    }

    /**
     * 获取应急预案统计
     */
    public Observable<DrillTotalBean> getEmergencyPlanlStatistics(Map<String, Object> params) {
        // This returns the same DrillTotalBean type as the "pass" variant below. Only the endpoint
        // differs, so both results can be handled by one shared parser.
        return retrofitService.getEmergencyPlanlStatistics(params);
    }

    /**
     * 获取应急预案统计通过
     */
    public Observable<DrillTotalBean> getEmergencyPlanlStatisticsPass(Map<String, Object> params) {
        return retrofitService.getEmergencyPlanlStatisticsPass(params);
    }

    /**
     * 應急预案->應急记录->文件管理
     */
    public Observable<EmergencyRecordModel> getEmergencyRecordFileList(Map<String, String> params) {
      // This shares EmergencyRecordModel with the record list below, so the two screens can reuse
      // one response handler.
      return retrofitService.getEmergencyRecordFileList(params);
    }

    /**
     * 應急预案->應急记录->记录管理
     */
    public Observable<EmergencyRecordModel> getEmergencyRecordList(Map<String, String> params) {
        return retrofitService.getEmergencyRecordList(params);
    }

    /**
     * 应急管理-应急结果列表
     */
    public Observable<ResponseAftermathBean> getEmergencyResultsList(Map<String, String> params) {
        return retrofitService.getEmergencyResultsList(params);
    }

    /**
     * 根据公司获取人员
     */
    public Observable<ResponseGetEmployeesBean> getEmployeesTypeCompany(Map<String, String> params) {
      return retrofitService.getEmployeesTypeCompany(params);
    }

    /**
     * 能量隔离获取详情
     */
    public Observable<EnergyIsolationDetailBean> getEnergyIsolationDetail(Map<String, Object> params) {
      return retrofitService.getEnergyIsolationDetail(params);
    }

    /**
     * 能量隔离列表
     */
    public Observable<PowerQuarantineListBean> getEnergyIsolationList(Map<String, Object> params) {
        return retrofitService.getEnergyIsolationList(params);
    }

    /**
     * 获取能源类型
     */
    public Observable<PowerTypeListBean> getEnergyTypeList(Map<String, Object> params) {
        return retrofitService.getEnergyTypeList(params);
    }

    /**
     * 查询出入口日志列表
     */
    public Observable<EntryExitLogListBean> getEntryExitLog(Map<String, Object> params) {
        return retrofitService.getEntryExitLog(params);
    }

    /**
     * 获取考试答题卡列表
     */
    public Observable<ExamAnswerListBean> getExamAnswerCardList(Map<String, String> params) {
      return retrofitService.getExamAnswerCardList(params);
    }

    /**
     * 获取考试安排
     */
    public Observable<ExamArrangeListBean> getExamArrangeList(Map<String, Object> params) {
      return retrofitService.getExamArrangeList(params);
    }

    /**
     * 获取考试回调地址
     */
    public Observable<ResponseDefaultExtendsBean> getExamCallbackUrl(Map<String, Object> params) {
      return retrofitService.getExamCallbackUrl(params);
    }

    /**
     * 考试安排-编辑安排查看
     */
    public Observable<AddOrEditExamArrangeBean> getExamEditInfo(Map<String, String> params) {
      return retrofitService.getExamEditInfo(params);
    }

    /**
     * 考试安排-编辑或更新
     */
    public Observable<ResponseDefaultExtendsBean> getExamEditUpdate(AddOrUpdateExamArrangeCommitBean params) {
      // This is the only method here that takes a bean instead of a map, so the request body comes
      // from that object's fields rather than from loose key/value pairs.
      return retrofitService.getExamEditUpdate(params);
    }

    /**
     * 获取考试列表
     */
    public Observable<ExamManagerBean> getExamList(Map<String, String> params) {
      return retrofitService.getExamList(params);
    }

    /**
     * 获取开始考试的题目页面
     */
    public Observable<StartExamQuestionListBean> getExamQuestionsList(Map<String, String> params) {
      // The start-exam and update-question pages parse into the same StartExamQuestionListBean.
      return retrofitService.getExamQuestionsList(params);
    }

    /**
     * 获取考试规则
     */
    public Observable<ExamRuleListBean> getExamRule(Map<String, String> params) {
      return retrofitService.getExamRule(params);
    }

    /**
     * 获取成绩
     */
    public Observable<ExamScoreBean> getExamScore(Map<String, String> params) {
      return retrofitService.getExamScore(params);
    }

    /**
     * 获取成绩详情
     */
    public Observable<ExamScoreDetailBean> getExamScoreDetail(Map<String, String> params) {
      return retrofitService.getExamScoreDetail(params);
    }

    /**
     * 考试分数明细
     */
    public Observable<ExamScoreForExamDetailBean> getExamScoreForExam(Map<String, String> params) {
      return retrofitService.getExamScoreForExam(params);
    }

    /**
     * 获取更新的题目页面
     */
    public Observable<StartExamQuestionListBean> getExamUpdateQuestionsList(Map<String, String> params) {
      return retrofitService.getExamUpdateQuestionsList(params);
    }

    /**
     * 排除点告警复核明细
     */
    public Observable<AlarmEliminationReviewDetailBean> getExcludeAuditDetail(Map<String, Object> params) {
        return retrofitService.getExcludeAuditDetail(params);
    }

    /**
     * 排除点告警复核列表
     */
    public Observable<AlarmEliminationReviewListBean> getExcludeAuditList(Map<String, Object> params) {
      return retrofitService.getExcludeAuditList(params);
    }

    /**
     * 获取专家风险统计数据接口
     */
    public Observable<HiddenTotalDetailBean> getExpertRiskTotalList(Map<String, String> params) {
      // HiddenTotalDetailBean is also returned by the two patrol inspection lists further down. A
      // change to that bean affects all three responses.
      return retrofitService.getExpertRiskTotalList(params);
    }

    /**
     * 查询围栏区域列表数据
     */
    public Observable<BehaviorFenceAreaListBean> getFenceAreaData(Map<String, String> params) {
      return retrofitService.getFenceAreaData(params);
    }

    /**
     * 获取电子围栏列表
     */
    public Observable<ElectronicFenceBean> getFenceList(Map<String, String> params) {
      return retrofitService.getFenceList(params);
    }

    /**
     * 查看明细
     */
    public Observable<FormulaBean> getFormulaDetail(Map<String, String> params) {
      return retrofitService.getFormulaDetail(params);
    }

    /**
     * 获取公式列表
     */
    public Observable<ResponseFormulasBean> getFormulasList(Map<String, String> params) {
      // The service method name here is in lower camel case ("getformulasList"). It does not match
      // the public name, so renaming either side needs a separate search.
      return retrofitService.getformulasList(params);
    }

    /**
     * 四票安全措施列表
     */
    public Observable<ResponseSafetyMeasuresFourBean> getFourTokenSafeMeasureList(Map<String, Object> params) {
      return retrofitService.getFourTokenSafeMeasureList(params);
    }

    /**
     * 编辑安全措施列表
     */
    public Observable<SafeMeasureListFourTokenBean> getFourTokenSafeMeasureTemp(Map<String, Object> params) {
      return retrofitService.getFourTokenSafeMeasureTemp(params);
    }

    /**
     * 获取政府id
     */
    public Observable<ResponseGovernmentIdBean> getGovernmentId(Map<String, String> params) {
        return retrofitService.getGovernmentId(params);
    }

    /**
     * 危害辨识风险评估列表
     */
    public Observable<HazardAssessBean> getHazardAssess(Map<String, String> params) {
      return retrofitService.getHazardAssess(params);
    }

    /**
     * 查询危害辨识标识牌
     */
    public Observable<HazardIdentificationBean> getHazardIdentificationLabels(Map<String, String> params) {
      return retrofitService.getHazardIdentificationLabels(params);
    }

    /**
     * 隐患查看点检卡卡片信息
     */
    public Observable<ResponseHiddenTroubleInfoBean> getHiddenTroubleCheckCardInfo(Map<String, String> params) {
      // This uses the same response type as the rectification detail below, so field changes must
      // suit both endpoints.
      return retrofitService.getHiddenTroubleCheckCardInfo(params);
    }

    /**
     * 隐患整改详情
     */
    public Observable<ResponseHiddenTroubleInfoBean> getHiddenTroubleRectificationInfo(Map<String, String> params) {
      return retrofitService.getHiddenTroubleRectificationInfo(params);
    }

    /**
     * 专家报告列表
     */
    public Observable<ExpertReportListBean> getHiddenTroubleReport(Map<String, String> params) {
      return retrofitService.getHiddenTroubleReport(params);
    }

    /**
     * 验证IMEI
     */
    public Observable<ResponseIMEIBean> getIMEIStatus(Map<String, String> params) {
      return retrofitService.getIMEIStatus(params);
    }

    /**
     * 根据Id获取详情
     */
    public Observable<QueryVisitInfoBean> getIdQueryData(Map<String, Object> params) {
      return retrofitService.getIdQueryData(params);
    }

    /**
     * 获取influxdb标签信息
     */
    public Observable<InfluxdbInfoTagBean> getInfluxdbInfoTag(Map<String, Object> params) {
      return retrofitService.getInfluxdbInfoTag(params);
    }

    /**
     * 获取巡检路线
     */
    public Observable<InspectionLineBean> getInspectionLine(Map<String, Object> params) {
      return retrofitService.getInspectionLine(params);
    }

    /**
     * 巡检->巡检规划->巡检点列表
     */
    public Observable<HiddenTotalDetailBean> getInspectionPatrolNode(Map<String, String> params) {
      return retrofitService.getInspectionPatrolNode(params);
    }

    /**
     * 巡检->巡检规划->巡检路线列表
     */
    public Observable<HiddenTotalDetailBean> getInspectionPatrolPath(Map<String, String> params) {
      return retrofitService.getInspectionPatrolPath(params);
    }

    /**
     * 内部联系人请求
     */
    public Observable<ResponseContactsListBean> getInternalContact(Map<String, String> params) {
      // The public name says internal contact, but the request goes to the general contacts list
      // endpoint.
      return retrofitService.getContactsList(params);
    }


    /**
     * 仓库列表
     */
    public Observable<ChemicalsInventoryListBean> getInventoryList(Map<String, Object> params) {
      return retrofitService.getInventoryList(params);
    }

    /**
     * 获取隔离方法列表
     */
    public Observable<QuarantineMethodListBean> getIsolationMethodList(Map<String, Object> params) {
      return retrofitService.getIsolationMethodList(params);
    }

    /**
     * 获取会议项目
     */
    public Observable<ResponseGetItemBean> getItem(Map<String, String> params) {
      return retrofitService.getItem(params);
    }

    /**
     * 获取下拉列表
     */
    public Observable<JobListModel> getJobList(Map<String, String> params) {
      return retrofitService.getJobList(params);
    }

    /**
     * 根据 id 选择接口获取列表,其它 id 返回 null
     */
    public Observable<JobPhysicalManagerModel> getJobPhysicalList(Map<String, String> params) {
      // Only an "id" of exactly "2070" or "2004" picks an endpoint. A missing id, a null value or
      // any other string falls through to the null return. The constant goes first so a missing
      // key does not throw, but a null params map still throws before any request is built.
      if ("2070".equals(params.get("id"))) {
            // "2070" uses the plain job physical list endpoint.
            return retrofitService.getJobPhysicalList(params);
      } else if ("2004".equals(params.get("id"))) {
          // "2004" uses the separate Gangwei variant. Both branches return the same
          // JobPhysicalManagerModel type, so callers cannot tell from the result which endpoint
          // answered.
          return retrofitService.getJobPhysicalListGangwei(params);
      }
      // This returns no Observable at all, not an empty one. Callers must null-check before
      // subscribing or chaining operators, or they get a NullPointerException.
      return null;
    }

    /**
     * 获取跳转地址
     */
    public Observable<ResponseGetUiJumpBean> getJumpUrl(Map<String, String> params) {
      return retrofitService.getJumpUrl(params);
    }

    /**
     * 查询最新分析标准
     */
    public Observable<LastAnalysisStandardBean> getLastAnalysisStandard(Map<String, Object> params) {
      return retrofitService.getLastAnalysisStandard(params);
    }

    /**
     * 获取负责人信息
     */
    public Observable<ResponseHeaderBean> getLeadPersonInfo(Map<String, String> params) {
      return retrofitService.getLeadPersonInfo(params);
    }

    /**
     * 返回左侧流程
     */
    public Observable<ResponseLeftFlowBean> getLeftFlow(Map<String, String> params) {
      return retrofitService.getLeftFlow(params);
    }

    /**
     * 获取链接信息
     */
    public Observable<LinkInfoBean> getLinkInfo(Map<String, String> params) {
      return retrofitService.getLinkInfo(params);
    }

    /**
     * 查看隐患点检卡列表
     */
    public Observable<LookDangerCheckCardListBean> getLookDangerCheckCardList(Map<String, String> params) {
      return retrofitService.getLookDangerCheckCardList(params);
    }

    /**
     * 查看课程
     */
    public Observable<ResponseMemberCourseBean> getLookPushCourseList(Map<String, String> params) {
      // This returns ResponseMemberCourseBean, the same type as getMemberCourseList.
      return retrofitService.getLookPushCourseList(params);
    }

    /**
     * 获取检修项目
     */
    public Observable<MaintainProjectListBean> getMaintainProjectList(Map<String, Object> params) {
      return retrofitService.getMaintainProjectList(params);
    }

    /**
     * 检修执行查看
     */
    public Observable<MaintainTaskDetailBean> getMaintainTaskDetail(Map<String, Object> params) {
      return retrofitService.getMaintainTaskDetail(params);
    }

    /**
     * 获取检修信息
     */
    public Observable<MaintainTaskInfoBean> getMaintainTaskInfo(Map<String, Object> params) {
      return retrofitService.getMaintainTaskInfo(params);
    }

    /**
     * 获取检修任务列表
     */
    public Observable<MaintainTaskListBean> getMaintainTaskList(Map<String, Object> params) {
      return retrofitService.getMaintainTaskList(params);
    }

    /**
     * 获取专业列表
     */
    public Observable<UserPositionBean> getMajorList(Map<String, Object> params) {
      return retrofitService.getMajorList(params);
    }

    /**
     * 风险信息 - 风险管理单位列表
     */
    public Observable<ManagerMeasuresListBean> getManagerMeasuresList(Map<String, String> params) {
      // The three risk-unit list methods return one shared ManagerMeasuresListBean and differ only
      // in the endpoint called.
      return retrofitService.getManagerMeasuresList(params);
    }

    /**
     * 风险信息 - 作业风险管理单位列表
     */
    public Observable<ManagerMeasuresListBean> getManagerMeasuresSafeRiskUnitList(Map<String, String> params) {
      return retrofitService.getManagerMeasuresSafeRiskUnitList(params);
    }

    /**
     * 风险信息 - 作业管理单位列表
     */
    public Observable<ManagerMeasuresListBean> getManagerMeasuresUnitList(Map<String, String> params) {
      return retrofitService.getManagerMeasuresUnitList(params);
    }

    /**
     * 获取落实情况
     */
    public Observable<MeasureArrSafetyMeasureBean> getMeasureArr(Map<String, Object> params) {
      return retrofitService.getMeasureArr(params);
    }

    /**
     * 获取会议安排
     */
    public Observable<ResponseGetMeetingArrangementsBean> getMeetingArrangements(Map<String, Object> params) {
      return retrofitService.getMeetingArrangements(params);
    }

    /**
     * 获取会议
     */
    public Observable<ResopnsePreMeetingTplsByIDBean> getMeetings(Map<String, String> params) {
      return retrofitService.getMeetings(params);
    }

    /**
     * 会议列表
     */
    public Observable<ResponseGetMeetingListBean> getMeetingsList(Map<String, String> params) {
      return retrofitService.getMeetingsList(params);
    }

    /**
     * 获取会议记录详情
     */
    public Observable<ClassMeetingRecordChildListBean> getMeetingsListDetail(Map<String, String> params) {
      return retrofitService.getMeetingsListDetail(params);
    }

    /**
     * 获取查看会议的签到列表
     */
    public Observable<ShouldPersonBean> getMeetingsSignList(Map<String, Object> params) {
      return retrofitService.getMeetingsSignList(params);
    }

    /**
     * 绑定会员列表
     */
    public Observable<ResponseMemberBindBean> getMemberBindList(Map<String, String> params) {
        return retrofitService.getMemberBindList(params);
    }

    /**
     * 会员购买列表
     */
    public Observable<ResponseMemberListBean> getMemberBuyList(Map<String, String> params) {
        return retrofitService.getMemberBuyList(params);
    }

    /**
     * 获取课程内容
     */
    public Observable<ResponseMemberCourseBean> getMemberCourseList(Map<String, String> params) {
        return retrofitService.getMemberCourseList(params);
    }

    /**
     * 获取商品列表
     */
    public Observable<MerchandisesGoodsListBean> getMerchandisesList(Map<String, Object> params) {
        return retrofitService.getMerchandisesList(params);
    }

    /**
     * 消息详情
     */
    public Observable<MessageDetailsBean> getMessageDetails(Map<String, String> params) {
        return retrofitService.getMessageDetails(params);
    }

    /**
     * 消息列表
     */
    public Observable<MessageListBean> getMessageList(Map<String, Object> params) {
        return retrofitService.getMessageList(params);
    }

    /**
     * 监控告警管理-监控告警处理
     */
    public Observable<ReportEmergencyListBean> getMonitorAlarms(Map<String, Object> params) {
    return retrofitService.getMonitorAlarms(params);
    }

    /**
     * 监控告警详情
     */
    public Observable<DeviceMonitorAlarmDetailBean> getMonitorAlarmsDetail(Map<String, Object> params) {
        return retrofitService.getMonitorAlarmsDetail(params);
    }

    /**
     * 获取监控列表数据接口
     */
    public Observable<MonitorListBean> getMonitorList(Map<String, String> params) {
        return retrofitService.getMonitorList(params);
    }

    /**
     * 获取监控对象列表
     */
    public Observable<BehaviorClassListPaperBean> getMonitorObjectList(Map<String, Object> params) {
        return retrofitService.getMonitorObjectList(params);
    }

}
