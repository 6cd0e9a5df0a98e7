package com.veldelia.safe.common.network.manage;

import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.riskpointmanagement.bean.ResponseAftermathBean;
import com.veldelia.safe.riskpointmanagement.bean.ResponseHandleBean;
import com.veldelia.safe.safecollege.bean.AddExamListBean;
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
import com.gartania.asbm.emergencymanager.bean.EmergencyContentModel;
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
import com.gartania.asbm.emergencymanager.bean.ResponseEmergenciesListBean;
import com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.bean.EditHiddenTroubleReportBean;
import com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.bean.ExpertReportListBean;
import com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.bean.HiddenTotalDetailBean;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.ResponseHiddenTroubleInfoBean;
import com.gartania.asbm.meetingmanager.bean.ClassMeetingRecordChildListBean;
import com.gartania.asbm.meetingmanager.bean.ResponseGetMeetingListBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResopnsePreMeetingTplsByIDBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseGetEmployeesBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseGetItemBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ShouldPersonBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseEmergencyContentDetailBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseGetMeetingArrangementsBean;
import com.gartania.asbm.personmanage.bean.AlarmEliminationReviewDetailBean;
import com.gartania.asbm.personmanage.bean.AlarmEliminationReviewListBean;
import com.gartania.asbm.personmanage.bean.BehaviorFenceAreaListBean;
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
import com.gartania.asbm.startupcard.report.bean.PowerQuarantineListBean;
import com.gartania.asbm.startupcard.report.bean.PowerTypeListBean;
import com.gartania.asbm.startupcard.report.bean.QuarantineMethodListBean;
import com.gartania.asbm.startupcard.report.bean.QueryVisitInfoBean;
import com.gartania.asbm.startupcard.report.bean.ResponseHeaderBean;
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasuresFourBean;
import com.gartania.asbm.startupcard.report.bean.SafeMeasureListFourTokenBean;
import com.gartania.asbm.statisticalanalysis.physicalexaminationcard.bean.InspectionLineBean;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface RetrofitService {

    //获取消息列表
    @GET("/message/V1/get_list")
    Observable<MessageListBean> getMessageList(@QueryMap Map<String, Object> map);

    //获取消息详情(从消息列表跳转)
    @GET("/message/V1/find")
    Observable<MessageDetailsBean> getMessageDetails(@QueryMap Map<String, String> map);

    //获取应急物资列表
    @GET("/V1/emergency_supplies")
    Observable<EmergencyMaterialModel> getEmergencyMaterialList(@QueryMap Map<String, String> map);

    //获取应急处置流程文件资料(基本信息)
    @GET("/V1/emergency_disposal")
    Observable<EmergencyCardModel> getEmergencyList(@QueryMap Map<String, String> map);

    //获取应急处置流程文件资料(流程信息)
    @GET("/V2/emergency_disposaldb")
    Observable<EmergencyContentModel> getEmergencyContentList(@QueryMap Map<String, String> map);

    //获取应急预案或演练资料(基本信息)
    @GET("/V1/emergency_plan")
    Observable<EmergencyPlanModel> getEmergencyPlanList(@QueryMap Map<String, String> map);

    //获取应急预案与演练资料文件
    @GET("/V2/emergency_planItem")
    Observable<EmergencyPlanFileModel> getEmergencyPlanFileList(@QueryMap Map<String, String> map);

    //获取应急处置流程记录资料
    @GET("/V2/emergency_recordItem")
    Observable<EmergencyRecordModel> getEmergencyRecordFileList(@QueryMap Map<String, String> map);

    //获取应急处置流程记录列表(基本信息)
    @GET("/V1/emergency_record")
    Observable<EmergencyRecordModel> getEmergencyRecordList(@QueryMap Map<String, String> map);

    //获取岗位角色
    @GET("/V1/emergency_disposalDept")
    Observable<JobListModel> getJobList(@QueryMap Map<String, String> map);

    //联系方式
    @GET("/V1/emergency_linkinfo")
    Observable<LinkInfoBean> getLinkInfo(@QueryMap Map<String, String> map);

    //查看推送课程列表
    @GET("api/groups/listCourse")
    Observable<ResponseMemberCourseBean> getLookPushCourseList(@QueryMap Map<String, String> map);

    //获取应急处置列表
    @GET("/V2/emergency_disposaldb")
    Observable<ResponseEmergenciesListBean> getEmergenciesList(@QueryMap Map<String, String> map);

    //获取应急处置流程文件资料(流程信息)
    @GET("/V1/emergency_disposaldb")
    Observable<ResponseEmergencyContentDetailBean> getEmergencyContentDetail(@QueryMap Map<String, String> map);
    //获取成员课程列表
    @GET("/api/CourseManagement.Course/listMemberCourseV2")
    Observable<ResponseMemberCourseBean> getMemberCourseList(@QueryMap Map<String, String> map);
    //获取公司员工
    @GET("/V1/employees/type/company")
    Observable<ResponseGetEmployeesBean> getEmployeesTypeCompany(@QueryMap Map<String, String> map);
    /**
     * Items come from the same "/V1" family as the employee lookup above it. The params map is
     * sent unchanged as query parameters, so the caller decides every filter, and an empty map
     * sends the request with no filters.
     */
    @GET("/V1/items")
    Observable<ResponseGetItemBean> getItem(@QueryMap Map<String, String> map);

    //查看隐患检查卡列表
    @GET("/runbayunapi/dgk/threats/list")
    Observable<LookDangerCheckCardListBean> getLookDangerCheckCardList(@QueryMap Map<String, String> map);
    /**
     * 获取善后处置结果列表
     * @param map
     * @return
     */
    @GET("/aqgj_api/riskPoint/mainResultList")
    Observable<ResponseAftermathBean> getEmergencyResultsList(@QueryMap Map<String, String> map);

    //获取政府ID
    @GET("api/gasService/zoneCompany")
    Observable<ResponseGovernmentIdBean> getGovernmentId(@QueryMap Map<String, String> params);

    //应急处置
    @GET("/aqgj_api/riskPoint/emergencyDisposalList")
    Observable<ResponseHandleBean> getEmergencyDisposalList(@QueryMap Map<String, String> params);

    //获取巡检节点隐患统计
    @GET("/runbayunapi/threat/statistics/patrolNode")
    Observable<HiddenTotalDetailBean> getInspectionPatrolNode(@QueryMap Map<String, String> params);

    //获取巡检路线隐患统计
    @GET("/runbayunapi/threat/statistics/patrolPath")
    Observable<HiddenTotalDetailBean> getInspectionPatrolPath(@QueryMap Map<String, String> params);

    //获取巡检路线列表
    @GET("/runbayunapi/patrolPath/list")
    Observable<InspectionLineBean> getInspectionLine(@QueryMap Map<String, Object> map);

    //安全风险管理-查看重点能源系统参数  查看影响因素
    @GET("/runbayunapi/riskAnalyseUnit/category/all")
    Observable<ManagerMeasuresListBean> getManagerMeasuresList(@QueryMap Map<String, String> params);

    //安全技术措施>风险隐患来源  风险单元概况
    @GET("/runbayunapi/riskAnalyseUnit/category/riskUnitCategoryAll")
    Observable<ManagerMeasuresListBean> getManagerMeasuresUnitList(@QueryMap Map<String, String> params);
    //安全技术措施>安全风险参数解析  风险单元概况 I-VI
    @GET("/runbayunapi/riskAnalyseUnit/category/riskUnitRiskCategoryAll")
    Observable<ManagerMeasuresListBean> getManagerMeasuresSafeRiskUnitList(@QueryMap Map<String, String> params);

    //获取专家隐患建议和对策处理状态
    @GET("/runbayunapi/threat/statistics/reportList")
    Observable<HiddenTotalDetailBean> getExpertRiskTotalList(@QueryMap Map<String, String> params);

    //获取专家指导意见
    @GET("/runbayunapi/threat/report/list")
    Observable<ExpertReportListBean> getHiddenTroubleReport(@QueryMap Map<String, String> params);

    //获取专家指导意见详情
    @GET("/runbayunapi/threat/report/view")
    Observable<EditHiddenTroubleReportBean> getEditHiddenTroubleReportDetail(@QueryMap Map<String, String> params);

    //电子围栏开启问题-1流程指标支持与否
    @POST("/runbayunapi/influxdb/influxdbInfoTag")
    Observable<InfluxdbInfoTagBean> getInfluxdbInfoTag(@Body Map<String, Object> map);

    //获取隐患信息列表详情接口
    @GET("/V1/threats")
    Observable<ResponseHiddenTroubleInfoBean> getHiddenTroubleRectificationInfo(@QueryMap Map<String, String> map);

    /**
     * Calls the same fence list endpoint as getFenceAreaData below, but parses the response into
     * ElectronicFenceBean. Only the declared return type differs, so the fields the caller reads
     * come from this bean's mapping of the shared response. If the server changes the response
     * shape, both methods need checking.
     */
    @GET("/runbayunapi/fence/list")
    Observable<ElectronicFenceBean> getFenceList(@QueryMap Map<String, String> params);

    /**
     * Calls the same endpoint and sends the same kind of query map as getFenceList above, but maps
     * the response onto BehaviorFenceAreaListBean for the behavior fence area screens. Keeping two
     * methods lets each screen parse the shared response into its own model without changing the
     * other.
     */
    @GET("/runbayunapi/fence/list")
    Observable<BehaviorFenceAreaListBean> getFenceAreaData(@QueryMap Map<String, String> params);


    //点击下钻
    @GET("/runbayunapi/checkCard/threats/get")
    Observable<ResponseHiddenTroubleInfoBean> getHiddenTroubleCheckCardInfo(@QueryMap Map<String, String> map);

    // 开启运行-IMEI绑定接口
    @GET("/runbayunapi/user/imei/alert/get")
    Observable<ResponseIMEIBean> getIMEIStatus(@QueryMap Map<String, String> map);

    //体检卡岗位列表(管理员)
    @GET("/V1/adminTijianCardRoles")
    Observable<JobPhysicalManagerModel> getJobPhysicalList(@QueryMap Map<String, String> map);

    //体检卡岗位列表(非管理员)
    @POST("/V1/notAdminTijianCardRoles")
    Observable<JobPhysicalManagerModel> getJobPhysicalListGangwei(@Body Map<String, String> map);

    //应急演练计划列表
    @GET("/runbayunapi/drillPlan/list")
    Observable<EmergencyPlanDillBean> getEmergencyPlanDrillList(@QueryMap Map<String, Object> map);

    //应急演练计划详情
    @GET("/runbayunapi/drillPlan/info")
    Observable<EmergencyPlanListBean> getEmergencyPlanInfo(@QueryMap Map<String, Object> map);

    //应急演练计划签到表
    @GET("/runbayunapi/drillPlan/signTableView")
    Observable<EmergencyPlanSignBean> getEmergencyPlanSign(@QueryMap Map<String, Object> map);

    //应急演练管理列表
    @GET("/runbayunapi/drill/list")
    Observable<EmergencyPlanDrillManagementList> getEmergencyPlanDrillManagementList(@QueryMap Map<String, Object> map);

    //应急演练管理详情
    @GET("/runbayunapi/drill/info")
    Observable<EmergencyPlanDrillManagerInfoBean> getEmergencyPlanDrillManagementInfo(@QueryMap Map<String, Object> map);

    //应急演练统计
    @GET("/runbayunapi/drill/statistics")
    Observable<DrillTotalBean> getEmergencyPlanlStatistics(@QueryMap Map<String, Object> map);

    //应急演练合格统计
    @GET("/runbayunapi/drill/statisticsPass")
    Observable<DrillTotalBean> getEmergencyPlanlStatisticsPass(@QueryMap Map<String, Object> map);

    //获取会议安排
    @GET("/V1/meetingArrangements")
    Observable<ResponseGetMeetingArrangementsBean> getMeetingArrangements(@QueryMap Map<String, Object> params);

    //拉取会议详情
    @GET("/V2/meetingsDetail")
    Observable<ClassMeetingRecordChildListBean> getMeetingsListDetail(@QueryMap Map<String, String> params);

    //获取会议列表
    @GET("/V1/meetings")
    Observable<ResponseGetMeetingListBean> getMeetingsList(@QueryMap Map<String, String> params);

    //获取会议详情
    @GET("/V2/getMeetingById")
    Observable<ResopnsePreMeetingTplsByIDBean> getMeetings(@QueryMap Map<String, String> params);


    //获取应参加会议的人员 --》 到签到页面了
    @GET("/V2/meetingsSignList")
    Observable<ShouldPersonBean> getMeetingsSignList(@QueryMap Map<String, Object> params);


    //人员列表管理
    @GET("api/member/list")
    Observable<ResponseMemberListBean> getMemberBuyList(@QueryMap Map<String, String> map);
    //绑定人员列表
    @GET("api/member/bindPersonList")
    Observable<ResponseMemberBindBean> getMemberBindList(@QueryMap Map<String, String> map);

    //获取流程信息
    @GET("api/company/getFlowInfo")
    Observable<ResponseLeftFlowBean> getLeftFlow(@QueryMap Map<String, String> map);

    //获取跳转地址
    @GET("api//aqgjJumpUrl/get")
    Observable<ResponseGetUiJumpBean> getJumpUrl(@QueryMap Map<String, String> map);

    //访客身份查询
    @GET("/api/visitor/visitorQuery")
    Observable<QueryVisitInfoBean> getIdQueryData(@QueryMap Map<String, Object> map);

    //获取危害评估
    @GET("/Aqsc/HazardAssess/getHazardAssess")
    Observable<HazardAssessBean> getHazardAssess(@QueryMap Map<String, String> map);

    //获取危害辨识标签
    @GET("/Aqsc/HazardLabel/getHazardLabels")
    Observable<HazardIdentificationBean> getHazardIdentificationLabels(@QueryMap Map<String, String> map);

    //个人风险跟踪
    @GET("/bff/periodCard/riskEvent/detail")
    Observable<FormulaBean> getFormulaDetail(@QueryMap Map<String, String> map);

    //获取安全措施
    @GET("/runbayunapi/processProduction/getMeasureArr")
    Observable<MeasureArrSafetyMeasureBean> getMeasureArr(@QueryMap Map<String, Object> map);

    //四令牌安全措施列表
    @POST("/lowcode")
    Observable<ResponseSafetyMeasuresFourBean> getFourTokenSafeMeasureList(@Body Map<String, Object> map);

    //四令牌安全措施模板
    @POST("/lowcode")
    Observable<SafeMeasureListFourTokenBean> getFourTokenSafeMeasureTemp(@Body Map<String, Object> map);

    /**
     * 消防报警中获取消防报警
     * @param map
     * @return
     */
    @POST("/bff/monitor/monitor_alarms")
    Observable<ReportEmergencyListBean> getMonitorAlarms(@Body Map<String, Object> map);

    /**
     * 查询物品使用量 Merchandises
     */
    @GET("/bff/yqypym/orders/inventory_list")
    Observable<ChemicalsInventoryListBean> getInventoryList(@QueryMap Map<String, Object> map);

    //商品列表
    @GET("/bff/yqypym/merchandises")
    Observable<MerchandisesGoodsListBean> getMerchandisesList(@QueryMap Map<String, Object> map);

    /**
     * 检维修记录  Maintaining
     */
    @GET("/bff/preventive_maintenance/project/list")
    Observable<MaintainProjectListBean> getMaintainProjectList(@QueryMap Map<String, Object> map);
    //获取设备检维修步骤项
    @GET("/bff/preventive_maintenance/maintain_task/detail")
    Observable<MaintainTaskDetailBean> getMaintainTaskDetail(@QueryMap Map<String, Object> map);
    //预览检维修项目
    @GET("/bff/preventive_maintenance/project/preview")
    Observable<MaintainTaskInfoBean> getMaintainTaskInfo(@QueryMap Map<String, Object> map);
    //获取设备检维修记录
    @POST("/bff/preventive_maintenance/maintain_task/list")
    Observable<MaintainTaskListBean> getMaintainTaskList(@Body Map<String, Object> map);


    /**
     * 能量隔离
     * @param map
     * @return
     */
    @GET("/Aqsc/EnergyIsolation/getEnergyIsolationList")
    Observable<PowerQuarantineListBean> getEnergyIsolationList(@QueryMap Map<String, Object> map);
    //getEnergyIsolationDetail
    @GET("/Aqsc/EnergyIsolation/getEnergyIsolationDetail")
    Observable<EnergyIsolationDetailBean> getEnergyIsolationDetail(@QueryMap Map<String, Object> map);
    //getEnergyTypeList
    @GET("/Aqsc/EnergyIsolation/getEnergyTypeList")
    Observable<PowerTypeListBean> getEnergyTypeList(@QueryMap Map<String, Object> map);
    //getIsolationMethodList
    @GET("/Aqsc/EnergyIsolation/getIsolationMethodList")
    Observable<QuarantineMethodListBean> getIsolationMethodList(@QueryMap Map<String, Object> map);

    //消警复核列表
    @GET("/bff/ppao/ExcludeAuditList")
    Observable<AlarmEliminationReviewListBean> getExcludeAuditList(@QueryMap Map<String, Object> map);
    //消警复核详情
    @GET("/bff/ppao/ExcludeApplyDetail")
    Observable<AlarmEliminationReviewDetailBean> getExcludeAuditDetail(@QueryMap Map<String, Object> map);
    //人员进出记录
    @GET("/Aqsc/ConfinedSpaceEntryExit/getEntryExitLogList")
    Observable<EntryExitLogListBean> getEntryExitLog(@QueryMap Map<String, Object> map);

    //学历
    @GET("/bff/dict/education/list")
    Observable<UserPositionBean> getEducationList(@QueryMap Map<String, Object> map);
    //专业
    @GET("/bff/dict/major/list")
    Observable<UserPositionBean> getMajorList(@QueryMap Map<String, Object> map);

    //获取公司最近一次分析数据标准
    @GET("/Aqsc/Tszy/getCompanyLastAnalysisDataStandard")
    Observable<LastAnalysisStandardBean> getLastAnalysisStandard(@QueryMap Map<String, Object> map);

    //获取负责人信息
    @POST("/Aqsc//Tszy/getLeadPersonInfo")
    Observable<ResponseHeaderBean> getLeadPersonInfo(@Body Map<String, String> params);

    //试卷管理列表
    @GET("/online_exam/paper/manage/list")
    Observable<ExamManagerBean> getExamList(@QueryMap Map<String, String> map);

    //试卷编辑信息
    @GET("/online_exam/paper/manage/info")
    Observable<AddExamListBean> getEditQuestionInfo(@QueryMap Map<String, String> map);

    //试卷编辑题目列表
    @GET("/online_exam/paper/manage/paperUpdateDetail")
    Observable<StartExamQuestionListBean> getExamUpdateQuestionsList(@QueryMap Map<String, String> map);

    //考试安排列表
    @GET("/online_exam/paper/schedule/listV2")
    Observable<ExamArrangeListBean> getExamArrangeList(@QueryMap Map<String, Object> map);

    //考试安排编辑信息
    @GET("/online_exam/paper/schedule/infoV4")
    Observable<AddOrEditExamArrangeBean> getExamEditInfo(@QueryMap Map<String, String> map);

    //考试安排新增或更新
    @POST("/online_exam/paper/schedule/updateV4")
    Observable<ResponseDefaultExtendsBean> getExamEditUpdate(@Body AddOrUpdateExamArrangeCommitBean bean);

    //获取考试地址
    @GET("/online_exam/sso/getExamUrl")
    Observable<ResponseDefaultExtendsBean> getExamCallbackUrl(@QueryMap Map<String, Object> map);

    //考试须知
    @GET("/online_exam/paper/user/noticeV4")
    Observable<ExamRuleListBean> getExamRule(@QueryMap Map<String, String> map);

    //考试题目列表
    @GET("/online_exam/paper/user/questionList")
    Observable<StartExamQuestionListBean> getExamQuestionsList(@QueryMap Map<String, String> map);

    //答题卡
    @GET("/online_exam/paper/user/answerCard")
    Observable<ExamAnswerListBean> getExamAnswerCardList(@QueryMap Map<String, String> map);

    //考试成绩
    @GET("/online_exam/paper/user/resultV4")
    Observable<ExamScoreBean> getExamScore(@QueryMap Map<String, String> map);

    //人员成绩统计详情
    @GET("/online_exam/paper/user/statisticsUserInfo")
    Observable<ExamScoreDetailBean> getExamScoreDetail(@QueryMap Map<String, String> map);

    //按考试场次统计成绩
    @GET("/online_exam/paper/user/statisticsUserByScheduleTimeView")
    Observable<ExamScoreForExamDetailBean> getExamScoreForExam(@QueryMap Map<String, String> map);

}
