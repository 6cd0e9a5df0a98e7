/*
 * Gives screens one object that turns request arguments into Observables: each public method
 * passes its argument unchanged to a matching method of a RetrofitService and returns that call's
 * Observable. The service is fetched from RetrofitHelper by one of two constructors, with or
 * without an explicit base URL. It is kept in one field that every method reads, so all calls on
 * one DataManager share it for the object's lifetime. Two selectors, getJobPhysicalList and
 * getPhysicalList, pick one of two service calls from the map's "id" entry and return null for any
 * other id. No other method branches, transforms, caches or subscribes, so threading, subscription
 * and error handling stay with the caller.
 */
package com.veldelia.safe.common.network.manage;

import com.veldelia.safe.projectaccessassessment.bean.ResponseAbnormalOperationBean;
import com.veldelia.safe.projectaccessassessment.bean.ResponseAdministrativeSanctionBean;
import com.veldelia.safe.projectaccessassessment.bean.ResponseChattelMortgageBean;
import com.veldelia.safe.projectaccessassessment.bean.ResponseCourtNoticeBean;
import com.veldelia.safe.projectaccessassessment.bean.ResponseDishonestPersonBean;
import com.veldelia.safe.projectaccessassessment.bean.ResponseEquityPledgeBean;
import com.veldelia.safe.projectaccessassessment.bean.ResponseExecutorPeopleBean;
import com.veldelia.safe.projectaccessassessment.bean.ResponseLegalProceedingBean;
import com.veldelia.safe.projectaccessassessment.bean.ResponseLllegalBean;
import com.veldelia.safe.projectaccessassessment.bean.ResponseNiceOfCourtHearingBean;
import com.veldelia.safe.projectaccessassessment.bean.ResponseNoticeOfTaxArrearsBean;
import com.veldelia.safe.resourcemanagement.housemanagement.bean.RequestHouseManagementListBean;
import com.veldelia.safe.resourcemanagement.housemanagement.bean.ResponseHouseManagementListBean;
import com.veldelia.safe.resourcemanagement.housemanagement.bean.RequestHouseManagementViewBean;
import com.veldelia.safe.resourcemanagement.housemanagement.bean.ResponseViewHouseBean;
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
import com.veldelia.safe.personalmanagement.bean.DeleteSnapTagBean;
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
import com.gartania.asbm.emergencymanager.bean.RequestEditEmergencyBean;
import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.bean.ResponseEquipmentManagerBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseAddressBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.DeleteMeetingArrangementsBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.RequestEmergencyCardCopyOtherSourceBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseEmergencyCardCopyOtherSourceAllIDBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseEmergencyCardCopyOtherSourceBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseGetMeetingArrangementsBean;
import com.gartania.asbm.personmanage.bean.AlarmHandlerDetailBean;
import com.gartania.asbm.personmanage.bean.AlarmHandlerListBean;
import com.gartania.asbm.personmanage.bean.AlarmHandlerShieldDetailListBean;
import com.gartania.asbm.personmanage.bean.AlarmTypePaperBean;
import com.gartania.asbm.personmanage.bean.BehaviorAlarmStatisticsTotalListBean;
import com.gartania.asbm.personmanage.bean.BehaviorDangerDetailListBean;
import com.gartania.asbm.personmanage.bean.BehaviorHandlerInfoBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.EnableHistoryListBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseAdminPhysicalExaminationCardsBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseOnePictureBean;
import com.gartania.asbm.startupcard.report.bean.AccidentTypeListBean;
import com.gartania.asbm.startupcard.report.bean.AddressListBean;
import com.gartania.asbm.startupcard.report.bean.AuditDetailsStepBean;
import com.gartania.asbm.startupcard.report.bean.DeleteMessageCommitBean;
import com.gartania.asbm.startupcard.report.bean.UnLockRestoreBean;
import com.gartania.asbm.statisticalanalysis.emergencycard.bean.ResponseEmergencyCardStaticalCompanyBean;
import com.veldelia.safe.personalmanagement.bean.ResponseChooseAreaZone;
import com.veldelia.safe.personalmanagement.bean.ResponseCompanyListBean;
import com.veldelia.safe.riskpointmanagement.bean.ControlLevelListBean;
import com.veldelia.safe.riskpointmanagement.bean.RequestCalculateBean;
import com.veldelia.safe.riskpointmanagement.bean.ResponseLevelBean;
import com.veldelia.safe.safecollege.bean.AddExamListBean;
import com.veldelia.safe.safecollege.bean.CategoryQuestionCountBean;
import com.veldelia.safe.safecollege.bean.ChooseQuestionBankBean;
import com.veldelia.safe.safecollege.bean.CourseListBean;
import com.veldelia.safe.safecollege.bean.DangerAnswerCardListBean;
import com.veldelia.safe.safecollege.bean.ExamRecordListBean;
import com.veldelia.safe.safecollege.bean.LookBeginCheckCardListBean;
import com.veldelia.safe.safecollege.bean.ReportPersonPermissionBean;
import com.veldelia.safe.safecollege.bean.ResponseCommonAuditListBean;
import com.veldelia.safe.safecollege.bean.ResponseCourseAutoPushListBean;
import com.veldelia.safe.safecollege.bean.ResponseGetAllCheckItemsBean;
import com.veldelia.safe.safecollege.bean.ResponseGetAllPersontBean;
import com.veldelia.safe.safecollege.bean.ResponseGetDepartUserInfoBean;
import com.veldelia.safe.safecollege.bean.ResponseGetDepartUserInfoNewBean;
import com.veldelia.safe.safecollege.bean.ResponseGetUiJumpBean;
import com.veldelia.safe.safecollege.bean.ResponsePersonSelectBean;
import com.veldelia.safe.safecollege.bean.TotalBoardListBean;
import com.veldelia.safe.safecollege.bean.UserPositionBean;
import com.gartania.asbm.emergencymanager.bean.ActionInfoList;
import com.gartania.asbm.emergencymanager.bean.DrillAssessmentBean;
import com.gartania.asbm.emergencymanager.bean.EmergencyContentModel;
import com.gartania.asbm.emergencymanager.bean.EmergencyPlanListBean;
import com.gartania.asbm.emergencymanager.bean.ResponseEmergenciesListBean;
import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.bean.ResponseEquipmentTypeBean;
import com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.bean.EditHiddenTroubleReportBean;
import com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.bean.HiddenTotalDetailBean;
import com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.bean.ResponseDangerDispoaslBean;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.DangerSetBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ShouldPersonListBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.EditBeginCheckCardBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseCardTemplatesListBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseClassesBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseEmergencyContentDetailBean;
import com.gartania.asbm.personmanage.bean.AnalysisUnitDetailBean;
import com.gartania.asbm.personmanage.bean.AnalysisUnitListBean;
import com.gartania.asbm.personmanage.bean.BehaviorClassListPaperBean;
import com.gartania.asbm.personmanage.bean.BehaviorReportDetailBean;
import com.gartania.asbm.personmanage.bean.DangerHandleDetailBean;
import com.gartania.asbm.personmanage.bean.DangerHandleListBean;
import com.gartania.asbm.personmanage.bean.DangerLedgerBean;
import com.gartania.asbm.personmanage.bean.DangerLedgerListBean;
import com.gartania.asbm.personmanage.bean.DangerLedgerMonitorBean;
import com.gartania.asbm.personmanage.bean.DistributeSetBean;
import com.gartania.asbm.personmanage.bean.ResponseGetClassIDByUserBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.CheckNormalBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.CheckSetBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.RequestCardTemplatesBean;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean.CheckCardQrBean;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean.CheckCardReportBean2;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean.DangerCheckCardListBean;
import com.gartania.asbm.startupcard.report.bean.AnalysisDataStatusBean;
import com.gartania.asbm.startupcard.report.bean.AnalysisDataTowMonitorBean;
import com.gartania.asbm.startupcard.report.bean.AuditFlowManagerBean;
import com.gartania.asbm.startupcard.report.bean.BatchIdListBean;
import com.gartania.asbm.startupcard.report.bean.BehaviorWarningListBean;
import com.gartania.asbm.startupcard.report.bean.BehaviorWarningRelateListBean;
import com.gartania.asbm.startupcard.report.bean.ChangeGuardianBean;
import com.gartania.asbm.startupcard.report.bean.CommonAuditFlowBean;
import com.gartania.asbm.startupcard.report.bean.ConditionsSettingBean;
import com.gartania.asbm.startupcard.report.bean.CustomCertificateNumListBean;
import com.gartania.asbm.startupcard.report.bean.DeviceCategoryBean;
import com.gartania.asbm.startupcard.report.bean.DisposalOptionBean;
import com.gartania.asbm.startupcard.report.bean.MessageStatusBean;
import com.gartania.asbm.startupcard.report.bean.ResponseDepartmentBean;
import com.gartania.asbm.startupcard.report.bean.ResponseDepartmentWorkerBean;
import com.gartania.asbm.startupcard.report.bean.ThirdCompanyListBean;
import com.gartania.asbm.startupcard.report.bean.WorkAnalysisTabListBean;
import com.veldelia.safe.riskpointmanagement.bean.ResponseAftermathBean;
import com.veldelia.safe.riskpointmanagement.bean.ResponseFormulasBean;
import com.veldelia.safe.riskpointmanagement.bean.ResponseHandleBean;
import com.veldelia.safe.safecollege.bean.AddOrEditExamArrangeBean;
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
import com.veldelia.safe.safecollege.bean.ResponseLeftFlowBean;
import com.veldelia.safe.safecollege.bean.ResponseMemberBindBean;
import com.veldelia.safe.safecollege.bean.ResponseMemberCourseBean;
import com.veldelia.safe.safecollege.bean.ResponseMemberListBean;
import com.veldelia.safe.safecollege.bean.StartExamQuestionListBean;
import com.veldelia.safe.safecollege.servicelog.bean.ResponseGovernmentIdBean;
import com.gartania.asbm.emergencymanager.bean.DrillTotalBean;
import com.gartania.asbm.emergencymanager.bean.EmergencyCardModel;
import com.gartania.asbm.emergencymanager.bean.EmergencyMaterialModel;
import com.gartania.asbm.emergencymanager.bean.EmergencyPlanDillBean;
import com.gartania.asbm.emergencymanager.bean.EmergencyPlanDrillManagementList;
import com.gartania.asbm.emergencymanager.bean.EmergencyPlanDrillManagerInfoBean;
import com.gartania.asbm.emergencymanager.bean.EmergencyPlanFileModel;
import com.gartania.asbm.emergencymanager.bean.EmergencyPlanModel;
import com.gartania.asbm.emergencymanager.bean.EmergencyPlanSignBean;
import com.gartania.asbm.emergencymanager.bean.EmergencyRecordModel;
import com.gartania.asbm.emergencymanager.bean.JobListModel;
import com.gartania.asbm.emergencymanager.bean.LinkInfoBean;
import com.gartania.asbm.emergencymanager.bean.ResponseContactsListBean;
import com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.bean.ExpertReportListBean;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.ResponseHiddenTroubleInfoBean;
import com.gartania.asbm.meetingmanager.bean.ClassMeetingRecordChildListBean;
import com.gartania.asbm.meetingmanager.bean.ResponseGetMeetingListBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResopnsePreMeetingTplsByIDBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseGetEmployeesBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseGetItemBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ShouldPersonBean;
import com.gartania.asbm.personmanage.bean.AlarmEliminationReviewDetailBean;
import com.gartania.asbm.personmanage.bean.AlarmEliminationReviewListBean;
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
import com.veldelia.safe.personalmanagement.bean.NavInfoListBean;
import com.veldelia.safe.personalmanagement.bean.RiskQuestionLawListBean;
import com.veldelia.safe.personalmanagement.bean.SnapPictureDetailBean;
import com.veldelia.safe.personalmanagement.bean.SnapPictureListBean;
import com.veldelia.safe.personalmanagement.bean.SnapTagListBean;
import com.veldelia.safe.riskpointmanagement.bean.RequesstAddBean;
import com.veldelia.safe.riskpointmanagement.bean.ResponseRiskAddBean;
import com.veldelia.safe.riskpointmanagement.bean.ResponseRiskBean;
import com.veldelia.safe.safecollege.bean.MessageNumBean;
import com.veldelia.safe.safecollege.bean.MyExamListBean;
import com.veldelia.safe.safecollege.bean.RealTimeVideoListBean;
import com.veldelia.safe.safecollege.bean.ResponseGetOnePushStatusBean;
import com.veldelia.safe.safecollege.bean.ResponseGetPermissionBean;
import com.veldelia.safe.safecollege.bean.ResponseGetPrivilegeConfigBean;
import com.veldelia.safe.safecollege.bean.ResponseGetSearchPersonBean;
import com.veldelia.safe.safecollege.bean.ResponseGetServiceRecordPermissionBean;
import com.veldelia.safe.safecollege.bean.ResponseQACategoryBean;
import com.veldelia.safe.safecollege.bean.ResponseQAListBean;
import com.veldelia.safe.safecollege.bean.ResponseQAMyListBean;
import com.veldelia.safe.safecollege.bean.ResponseSelectDepartBean;
import com.veldelia.safe.safecollege.bean.ResponseSelectOneDepartBean;
import com.veldelia.safe.safecollege.bean.ResponseSourceListBean;
import com.veldelia.safe.safecollege.servicelog.bean.MsgBean;
import com.veldelia.safe.safecollege.servicelog.bean.ServiceDetailBean;
import com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.bean.HiddenTotalBean;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.HiddenTroubleSnapListBean;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.RiskMessageBean;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.SnapCheckCardListBean;
import com.gartania.asbm.hiddentroublemanagement.postsafetyriskmanagement.ResponseRoleListBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseGetPreMeetingDateBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponsePreMeetingTplsBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseShowScheduleTimeBean;
import com.gartania.asbm.personmanage.bean.AlertOperationRecordBean;
import com.gartania.asbm.personmanage.bean.ReformPersonListBean;
import com.gartania.asbm.personmanage.bean.ResponseGetPreWarnCountBean;
import com.gartania.asbm.personmanage.bean.SafeManagerListCountBean;
import com.gartania.asbm.personmanage.bean.SafeRiskListBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.CheckCardListModel;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ChooseResponsePersonBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.PhysicalListModel;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseCardTemplatesBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponsePhysicalExaminationCardInfoBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.SpecialTaskUnReportBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.UnReportInstructionsBean;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean.RiskFromListBean;
import com.gartania.asbm.startupcard.report.bean.AddOrEditReservationDetailBean;
import com.gartania.asbm.startupcard.report.bean.ChemicalsOutBoundBean;
import com.gartania.asbm.startupcard.report.bean.ChooseDangerPointBean;
import com.gartania.asbm.startupcard.report.bean.ChooseWorkAuditPersonBean;
import com.gartania.asbm.startupcard.report.bean.MonitorTypeListBean;
import com.gartania.asbm.startupcard.report.bean.ProtectiveEquipmentsBean;
import com.gartania.asbm.startupcard.report.bean.QuarantineObjectListBean;
import com.gartania.asbm.startupcard.report.bean.RepairAcceptDetailBean;
import com.gartania.asbm.startupcard.report.bean.RepairAcceptListBean;
import com.gartania.asbm.startupcard.report.bean.ReservationManagerListBean;
import com.gartania.asbm.startupcard.report.bean.ResponseConfigRequiredBean;
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasureRecordDetailBean;
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasureRecordDetailFourTokenBean;
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasuresListBean;
import com.gartania.asbm.startupcard.report.bean.RiskAnalyseFourColorBean;
import com.gartania.asbm.startupcard.report.bean.RiskListModuleBean;
import com.gartania.asbm.startupcard.report.bean.SafeMeasureBean;
import com.gartania.asbm.startupcard.report.bean.SafeMeasureBean2;
import com.gartania.asbm.startupcard.report.bean.SafeMeasureListBean;
import com.gartania.asbm.startupcard.report.bean.SafeMeasureListBean2;
import com.gartania.asbm.startupcard.report.bean.SituationListBean;
import com.gartania.asbm.statisticalanalysis.physicalexaminationcard.bean.StartAndEndDateOfWeekBean;
import java.util.HashMap;
import com.veldelia.safe.personalmanagement.bean.ResponseGetSuperPasswordBean;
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
import com.veldelia.safe.safecollege.bean.ExamUpdateReportBean;
import com.veldelia.safe.safecollege.bean.ResponseGetTryTimeBean;
import com.veldelia.safe.safecollege.bean.ResponseGetTypeGroupListBean;
import com.veldelia.safe.safecollege.bean.ResponseGetUserCountBean;
import com.veldelia.safe.safecollege.bean.ResponseStudyDetailBean;
import com.veldelia.safe.safecollege.bean.ResponseStudyGroupListBean;
import com.veldelia.safe.safecollege.bean.ResponseStudyStatsCourseBean;
import com.veldelia.safe.safecollege.bean.ResponseStudyStatsCourseDetailListBean;
import com.veldelia.safe.safecollege.bean.ResponseStudyStatsUserBean;
import com.veldelia.safe.safecollege.bean.ResponseStudyStatsUserDetailListBean;
import com.veldelia.safe.safecollege.bean.ResponseTabStudyListBean;
import com.veldelia.safe.safecollege.bean.ResponseUserStudyListBean;
import com.veldelia.safe.safecollege.bean.UserTypeBean;
import com.veldelia.safe.safecollege.bean.WorkTypeListBean;
import com.gartania.asbm.emergencymanager.bean.ResponseViewEmergencyBean;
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
import com.gartania.asbm.personmanage.bean.StopResetWorkRecordBean;
import com.gartania.asbm.personmanage.bean.ThoroughfareBean;
import com.gartania.asbm.personmanage.bean.WorkChangeLogInfoBean;
import com.gartania.asbm.personmanage.bean.WorkChangeLogListBean;
import com.gartania.asbm.personmanage.bean.WorkInfoDetailBean;
import com.gartania.asbm.personmanage.bean.WorkPersonListBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ManagerMeasuresThreeListBean;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean.InspectionLineNameBean;
import com.gartania.asbm.startupcard.report.bean.ChemicalsSendGoodsRecordBean;
import com.gartania.asbm.startupcard.report.bean.ChooseWorkCheckCardLevelListBean;
import com.gartania.asbm.startupcard.report.bean.ChooseWorkCheckCardListBean;
import com.gartania.asbm.startupcard.report.bean.ChooseWorkStepListBean;
import com.gartania.asbm.startupcard.report.bean.CommonWorkCheckCardListBean;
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
import com.gartania.asbm.startupcard.report.bean.WorkCardProjectBean;
import com.gartania.asbm.startupcard.report.bean.WorkRecordListBean;
import com.gartania.asbm.startupcard.review.bean.ResponseStartUpCardExamineBean;
import com.gartania.asbm.startupcard.review.bean.ResponseStartUpCardReviewListBean;
import com.google.gson.JsonObject;
import com.veldelia.safe.personalmanagement.bean.MultipleExportBean;
import com.veldelia.safe.personalmanagement.bean.RecommendBean;
import com.veldelia.safe.personalmanagement.bean.RecommendVideoBean;
import com.veldelia.safe.personalmanagement.bean.ResponseGetAllCompany;
import com.veldelia.safe.personalmanagement.bean.ResponseLoginBeanNew;
import com.veldelia.safe.personalmanagement.bean.ResponseRegisterBean;
import com.veldelia.safe.safecollege.bean.ExamUpdateSortListBean;
import com.veldelia.safe.safecollege.bean.PaperContinueBean;
import com.veldelia.safe.safecollege.bean.ResponseGetCompanyListBean;
import com.veldelia.safe.safecollege.bean.ResponseJoinCompanyFirstBean;
import com.veldelia.safe.safecollege.bean.ResponseJoinCompanyValidateBean;
import com.veldelia.safe.safecollege.bean.ResponsePreviewCourseBean;
import com.veldelia.safe.safecollege.bean.SaveBeginCheckCardBean;
import com.veldelia.safe.safecollege.bean.SaveDangerAnswerCardListBean;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.MultipleExportRiskListBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseCheckContentLibraryChooseBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.InitTimeLoopBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.RequestMeetingArrangementsBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.RequestPhysicalExaminationCopyOtherSourceBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponsePhysicalExaminationCopyOtherSourceBean;
import com.gartania.asbm.personmanage.bean.ResponsePreWarnListBean;
import com.gartania.asbm.personmanage.bean.WorkTypeBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ReportSpecialTaskUnReportBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseDeteailsPhysicalExaminationCardDayListBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseDeteailsPhysicalExaminationCardMonthListBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseDeteailsPhysicalExaminationCardSeasonListBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseDeteailsPhysicalExaminationCardWeekListBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseDeteailsPhysicalExaminationCardYearListBean;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean.RequestPhysicalExaminationCardPostBean;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean.RequestPhysicalExaminationCardPostBean2;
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
import com.veldelia.safe.personalmanagement.bean.ResponseForgetVerificationCodeBean;
import com.veldelia.safe.personalmanagement.bean.ResponseViewFeedbackBean;
import com.veldelia.safe.personalmanagement.bean.SaveSnapTagBean;
import com.veldelia.safe.personalmanagement.bean.SaveUserNavInfoListBean;
import com.veldelia.safe.safecollege.bean.ExamUpdateResultBean;
import com.veldelia.safe.safecollege.bean.ResponseCategorySelectBean;
import com.veldelia.safe.safecollege.bean.ResponseGetCompanyUserListBean;
import com.veldelia.safe.safecollege.bean.ResponseTransferHistoryDepartBean;
import com.veldelia.safe.safecollege.bean.ResponseUpdateAccessGroup;
import com.veldelia.safe.safecollege.bean.ResponseUpdateDepartBean;
import com.veldelia.safe.safecollege.bean.ResponseUpdateOneUserBean;
import com.veldelia.safe.safecollege.bean.ResponseUploadApplicationTrailBean;
import com.veldelia.safe.safecollege.bean.ResponseUploadUserLogoBean;
import com.veldelia.safe.safecollege.bean.ResponseViewCourseGroupBean;
import com.veldelia.safe.safecollege.bean.ResponseViewCoursePeopleBean;
import com.veldelia.safe.safecollege.bean.StartExamBean;
import com.veldelia.safe.safecollege.bean.UpdateExamListBean;
import com.veldelia.safe.safecollege.servicelog.bean.ResponseServiceOnePictureBean;
import com.gartania.asbm.emergencymanager.bean.RequestSubmitEmergencyBean;
import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.analysis.ResponseStaticAnalysisEquipmentBean;
import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.bean.ResponseViewEquipmentBean;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.HiddenTroubleCheckCardListBean;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.ResponseHiddenTroubleBean;
import com.gartania.asbm.meetingmanager.bean.ResponseVerificationConflictsBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseUploadFileBean;
import com.gartania.asbm.personmanage.bean.RequestLoginBean;
import com.gartania.asbm.personmanage.bean.ResponseLoginBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponsePhysicalExaminationContentLibraryBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseShowRolesListBean;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean.ResponseCardListBean;
import com.gartania.asbm.startupcard.report.bean.ChemicalsQueryInfoListBean;
import com.gartania.asbm.startupcard.report.bean.RequestRelatedWorkSaveBean;
import com.gartania.asbm.startupcard.report.bean.SaveWorkInterruptBean;
import com.gartania.asbm.startupcard.report.bean.VerifyStepNameBean;
import com.gartania.asbm.statisticalanalysis.publicclass.bean.ResponseStartCardStaticalCompanyBean;
import com.gartania.asbm.workearlywarningreminder.bean.RequestWorkEarlyWariningReminderBean;
import com.gartania.asbm.workearlywarningreminder.bean.ResponseViewWorkEarlyWaringReminderBean;
import com.gartania.asbm.emergencymanager.bean.EmergencyCompanysModel;
import com.gartania.asbm.enterprisedistributionstatistics.bean.ResponseCountyCompanyBean;
import com.gartania.asbm.enterprisedistributionstatistics.bean.ResponseTwonCompanyBean;
import com.gartania.asbm.hiddentroublemanagement.postsafetyriskmanagement.ResponsePostSafetyRiskManageBean;
import com.gartania.asbm.hiddentroublemanagement.safeproduction.bean.ResponseStaticAnalysisBean;
import com.gartania.asbm.hiddentroublemanagement.statisticanalysis.bean.ResponseAccidentBean;
import com.gartania.asbm.hiddentroublemanagement.statisticanalysis.bean.ResponseHiddenBean;
import com.gartania.asbm.personmanage.bean.ResponseVersionUpdateBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseCompanyDevicesBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.UserSingleModel;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean.ResponsePhysicalExaminationCardListBean;
import com.gartania.asbm.startupcard.report.bean.ResponseProjectReportStartUpCardBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
import com.gartania.asbm.statisticalanalysis.physicalexaminationcard.bean.ResponseStaticalTownPhysicalCardRoleListBean;
import com.veldelia.safe.common.bean.ResponseDefaultBean;
import com.veldelia.safe.essentialinformation.enterprisefiles.bean.RequestCompanyTaxBean;
import com.veldelia.safe.essentialinformation.enterprisefiles.bean.RequestTaxInformationBean;
import com.veldelia.safe.essentialinformation.enterprisefiles.bean.ResponseAccountInformationBean;
import com.veldelia.safe.essentialinformation.enterprisefiles.bean.ResponseCompanyTaxBean;
import com.veldelia.safe.essentialinformation.enterprisefiles.bean.ResponseEnterPriseFiles;
import com.veldelia.safe.essentialinformation.enterprisefiles.bean.ResponseEnterPriseFilesBaseInfoBean;
import com.veldelia.safe.essentialinformation.enterprisefiles.bean.ResponseEnterPriseFilesLabelBean;
import com.veldelia.safe.essentialinformation.enterprisefiles.bean.ResponseExpenseManagementBean;
import com.veldelia.safe.essentialinformation.enterprisefiles.bean.ResponseGetSelfFeeListBean;
import com.veldelia.safe.essentialinformation.enterprisefiles.bean.ResponseTaxInformationBean;
import com.veldelia.safe.essentialinformation.enterprisefiles.bean.ResponseTaxRefundAgreementBean;
import com.veldelia.safe.essentialinformation.enterprisefiles.bean.ResponseTaxRefundAgreementDetailBean;
import com.veldelia.safe.personalmanagement.bean.RequestIndexNavigaionBean;
import com.veldelia.safe.personalmanagement.bean.ResponseIndexNavigationBean;
import com.veldelia.safe.personalmanagement.bean.ResponseNewSessionBean;
import com.veldelia.safe.policy.bean.RequestDataSourceStationBean;
import com.veldelia.safe.policy.bean.RequestFindBusinessSearchBean;
import com.veldelia.safe.policy.bean.RequestGetAllParentCompanyBean;
import com.veldelia.safe.policy.bean.RequestInformationViewBean;
import com.veldelia.safe.policy.bean.RequestMatchContentExactlyBean;
import com.veldelia.safe.policy.bean.RequestSectionBean;
import com.veldelia.safe.policy.bean.RequestViewTextVersionBean;
import com.veldelia.safe.policy.bean.ResponseDataSourceStationBean;
import com.veldelia.safe.policy.bean.ResponseFindBusinessSearchBean;
import com.veldelia.safe.policy.bean.ResponseGetAllParentCompanyBean;
import com.veldelia.safe.policy.bean.ResponseInformationViewBean;
import com.veldelia.safe.policy.bean.ResponseMatchContentExactlyBean;
import com.veldelia.safe.policy.bean.ResponseSectionBean;
import com.veldelia.safe.policy.bean.ResponseViewGroupRulesBean;
import com.veldelia.safe.policy.bean.ResponseViewTextVersionBean;
import com.veldelia.safe.projectaccessassessment.bean.RequestProjectAuditBean;
import com.veldelia.safe.projectaccessassessment.bean.RequestQueryApiInfoBean;
import com.veldelia.safe.projectaccessassessment.bean.ResponseAddLabelsBean;
import com.veldelia.safe.projectaccessassessment.bean.ResponseBussinessInformationBean;
import com.veldelia.safe.projectaccessassessment.bean.ResponseChangeRecordBean;
import com.veldelia.safe.projectaccessassessment.bean.ResponseConfigureAuditDepartmentBean;
import com.veldelia.safe.projectaccessassessment.bean.ResponseCopyrightBean;
import com.veldelia.safe.projectaccessassessment.bean.ResponseInvestmentEventBean;
import com.veldelia.safe.projectaccessassessment.bean.ResponseInvestmentHistoryBean;
import com.veldelia.safe.projectaccessassessment.bean.ResponseLabelsBean;
import com.veldelia.safe.projectaccessassessment.bean.ResponseMainPersonalBean;
import com.veldelia.safe.projectaccessassessment.bean.ResponseNegativeListIndexBean;
import com.veldelia.safe.projectaccessassessment.bean.ResponseOutBoundInvestmentBean;
import com.veldelia.safe.projectaccessassessment.bean.ResponsePatentInformationBean;
import com.veldelia.safe.projectaccessassessment.bean.ResponseShareholderInformationBean;
import com.veldelia.safe.projectaccessassessment.bean.ResponseTaxRatingBean;
import com.veldelia.safe.projectsummarylist.bean.ResponseCheckItemInfoBean;
import com.veldelia.safe.projectsummarylist.bean.ResponseMainAccessSummaryBean;
import com.veldelia.safe.projectsummarylist.bean.ResponseProjectAuditDetailsBean;
import com.veldelia.safe.projectsummarylist.bean.ResponseVersionInfoFileBean;
import com.veldelia.safe.resourcemanagement.operatingsite.bean.RequestOperatingSiteBean;
import com.veldelia.safe.resourcemanagement.operatingsite.bean.RequestOperatingSiteViewBean;
import com.veldelia.safe.resourcemanagement.operatingsite.bean.ResponseOperatingSiteBean;
import com.veldelia.safe.resourcemanagement.operatingsite.bean.ResponseViewOperatingSiteBean;
import com.veldelia.safe.resourcemanagement.plot.bean.RequestPlotManagementListBean;
import com.veldelia.safe.resourcemanagement.plot.bean.RequestPlotViewBean;
import com.veldelia.safe.resourcemanagement.plot.bean.ResponsePlotManagementListBean;
import com.veldelia.safe.resourcemanagement.plot.bean.ResponseViewPlotBean;
import com.veldelia.safe.resourcemanagement.propertymanagement.bean.RequestPropertyManagementListBean;
import com.veldelia.safe.resourcemanagement.propertymanagement.bean.ResponsePropertyManagementListBean;
import com.veldelia.safe.resourcemanagement.tenantmanagementlist.bean.RequestTenantManagementListBean;
import com.veldelia.safe.resourcemanagement.tenantmanagementlist.bean.RequestTenantManagementViewBean;
import com.veldelia.safe.resourcemanagement.tenantmanagementlist.bean.ResponseTenantManagementListBean;
import com.veldelia.safe.resourcemanagement.tenantmanagementlist.bean.ResponseViewTenantBean;

//项目的数据仓库,管理数据的来源
// Request wrappers that forward calls to the network service, plus the constructor that sets the service up.
/**
 * Thin facade over RetrofitService: every method forwards its argument unchanged to the service
 * method and returns that Observable as is, with no mapping, caching, retry or thread switching.
 * Callers choose schedulers and handle errors themselves.
 *
 * Thin facade over RetrofitService. Every method here forwards its argument to one service method
 * and returns that Observable untouched. No method adds scheduling, error handling, retries or
 * null checks, so the caller chooses the threads, subscribes and handles failures.
 *
 * Thin facade over the service: every method hands back the service's Observable unchanged, adding
 * no scheduling, caching, retry or error mapping. Callers pick their own schedulers, handle errors
 * and unsubscribe, and all request parameters pass through exactly as built.
 *
 * Thin facade over RetrofitService: each method hands its argument to the same-named service
 * method and returns that Observable unchanged, adding no threading, caching or error handling.
 * Only getPhysicalList holds logic of its own.
 *
 * Facade that hands every request straight to RetrofitService and returns its Observable
 * unchanged. No method adds threading, caching, retries or error mapping, so callers choose
 * schedulers and handle errors themselves. With the usual RxJava adapter for Retrofit, no request
 * is sent until the returned Observable is subscribed to.
 *
 * Thin facade over the request service: every method passes its argument through unchanged and
 * returns the service's Observable as is. No threading, retry, caching or error mapping is added
 * here, so callers choose schedulers and handle failures themselves.
 */
public class DataManager {
    /**
     * Set once in the constructor and never reassigned here, so all calls made through one
     * DataManager share the same service instance that RetrofitHelper supplies for the given
     * context.
     *
     * Every method reads this field and none checks it for null. If it has not been set when a
     * method runs, that call throws a NullPointerException before any Observable exists.
     *
     * Shared by every method below, so each call reaches the service through this single
     * reference.
     *
     * Every method in this class hands its arguments straight to this service and returns its
     * Observable unchanged. Nothing is cached, retried or transformed here, so request timing and
     * threading are decided by whoever subscribes.
     *
     * Every method reads this field and none checks it, so it must be set before any call.
     *
     * Every call dereferences this field, so it must be set before any method here is used.
     *
     * Assigned only in the constructor and never reassigned, so every wrapper below calls the same
     * service instance. Each wrapper hands back the service's Observable unchanged. Nothing in
     * this class subscribes, switches threads or handles errors; all of that is up to the caller.
     */
    private RetrofitService retrofitService;

    /**
     * Single-argument form: RetrofitHelper resolves the service from the context alone. The
     * two-argument constructor further down also passes a base URL. Whichever constructor runs is
     * the only code that assigns retrofitService, so the service an instance talks to cannot
     * change after construction.
     */
    public DataManager(final Context context) {
        // getServer() is read once and the reference kept. Later calls never go back to
        // RetrofitHelper, so whatever the helper returns after this point does not reach this
        // instance.
        this.retrofitService = RetrofitHelper.getInstance(context).getServer();
    }

    /**
     * 九条道闸账户注销
     */
    public Observable<ResponseDefaultExtendsBean> accountCancel(Map<String, Object> map) {
        // The map is typed Map<String, Object>, so values of mixed types can be supplied; the
        // sibling activationAccount takes a String-only map instead. Both emit the shared
        // ResponseDefaultExtendsBean, so the outcome is read from that common bean and not from a
        // type of its own.
        return retrofitService.accountCancel(map);
    }

    /**
     * 企业档案：账户信息
     */
    public Observable<ResponseAccountInformationBean> accountInformation(Map<String, String> map) {
        // The map is String-to-String, so any number or flag must be converted to text before it
        // is put in. The Observable emits ResponseAccountInformationBean, which is distinct from
        // the bean that enterPriseFilesBaseInfo returns for the same group of screens.
        return retrofitService.accountInformation(map);
    }

    /**
     * 九条道闸账户激活
     */
    public Observable<ResponseDefaultExtendsBean> activationAccount(Map<String, String> map) {
        // Reverse of accountCancel in purpose, but its parameter map only accepts String values.
        // The item type is the same ResponseDefaultExtendsBean, so one result handler can serve
        // both calls.
        return retrofitService.activationAccount(map);
    }

    /**
     * 九道道闸：添加新权限组
     */
    public Observable<ResponseAddAccessGroup> addAccessGroup(Map<String, Object> map) {
        // Emits ResponseAddAccessGroup. The related calls deleteAccessGroup, updateAccessGroup,
        // getAccessGroup and getAccessGroupInfo each emit a bean of their own, so a handler for
        // one of them does not fit the others.
        return retrofitService.addAccessGroup(map);
    }

    /**
     * 暂存人员-批量添加人员
     */
    public Observable<ResponseDefaultExtendsBean> addAddresses(Map<String, String> map) {
        // Has a mirror in deleteAddresses, which also takes a String-only map. editAddresses,
        // saveAddress and deleteAddressList touch the same data through separate service methods,
        // and deleteAddressList takes Object values instead.
        return retrofitService.addAddresses(map);
    }

    /**
     * 启动作业卡分析数据提交
     */
    public Observable<ResponseDefaultExtendsBean> addAnalysisData(RequestAddAnalysisDataBean bean) {
        // The RequestAddAnalysisDataBean reference passes through as is. No copy or check is made
        // here, so the caller's own object is what reaches the service.
        return retrofitService.addAnalysisData(bean);
    }

    /**
     * 运行应急卡其他应急预案附件上传
     */
    public Observable<ResponseDefaultExtendsBean> addAnotherEmergencyPlan(List<MultipartBody.Part> file_list) {
        // The caller builds every MultipartBody.Part. This layer adds no parts, drops none and
        // does not reject an empty list, so the list arrives at the service exactly as given.
        return retrofitService.addAnotherEmergencyPlan(file_list);
    }

    /**
     * 运行应急卡其他应急预案项目
     */
    public Observable<ResponseDefaultExtendsBean> addAnotherEmergencyPlanItem(List<MultipartBody.Part> file_list) {
        // Takes the same part-list type as addAnotherEmergencyPlan but calls a separate service
        // method. Choosing between the two wrappers is the only thing that decides which upload is
        // made.
        return retrofitService.addAnotherEmergencyPlanItem(file_list);
    }

    /**
     * 添加班次模板
     */
    public Observable<ResponseDefaultExtendsBean> addAttendanceTemplate(Map<String, Object> map) {
        // deleteAttendanceTemplate removes entries and getAttendanceTemplateList reads them back.
        // The list call emits ShouldPersonListBean rather than a template-named type.
        return retrofitService.addAttendanceTemplate(map);
    }

    /**
     * Unlike most add calls, this one emits ResponseGetVerificationCodeBean, the same item type as
     * editAutoPush, delAutoPush and autoPushOnOff. Result handling for the push calls can
     * therefore be shared.
     */
    public Observable<ResponseGetVerificationCodeBean> addAutoPush(Map<String, Object> map) {
        return retrofitService.addAutoPush(map);
    }

    /**
     * 新增或更新卡片摘要内容
     */
    public Observable<ResponseDefaultExtendsBean> addCardContent(RequestCardTemplatesContentBean requestCardTemplatesContentBean) {
        // updateCardContent takes the same RequestCardTemplatesContentBean type, so one filled
        // bean can go to either call. deleteCardContent uses a String map instead.
        return retrofitService.addCardContent(requestCardTemplatesContentBean);
    }

    /**
     * 企业安全培训考核：新增考核-试题添加考核
     */
    public Observable<ResponseDefaultExtendsBean> addCheckExamine(ResponseAddCheckBean responseAddCheckBean) {
        // The request body is typed ResponseAddCheckBean. The same bean type feeds
        // addCheckExamineNew, and the two differ only in which service method receives it.
        return retrofitService.addCheckExamine(responseAddCheckBean);
    }

    /**
     * 企业安全培训考核：新版考试新增考核试卷
     * @param responseAddCheckBean 根据接口返回参数创建的javabean
     * @return Observable<ResponseDefaultExtendsBean>
     */
    public Observable<ResponseDefaultExtendsBean> addCheckExamineNew(ResponseAddCheckBean responseAddCheckBean) {
        // Takes the same ResponseAddCheckBean as addCheckExamine. This wrapper just routes the
        // bean to addCheckExamineNew on the service.
        return retrofitService.addCheckExamineNew(responseAddCheckBean);
    }

    /**
     * 每日详情--检查项添加隐患处理（现场监督列表+隐患列表）--加
     */
    public Observable<ResponseDefaultExtendsBean> addDangerHandle(AddOrEditDangerBean dangerBean) {
        // editDangerHandle accepts the same AddOrEditDangerBean type, so a bean built for adding
        // can be reused for editing. deleteDangerHandle takes an Object map instead.
        return retrofitService.addDangerHandle(dangerBean);
    }

    /**
     * No doc comment here. The ledger it adds to is read through getDangerLedgerList,
     * getDangerLedgerDetail and getDangerLedgerDeviceDetail, which all take Object maps like this
     * one.
     */
    public Observable<ResponseDefaultExtendsBean> addDangerLedger(Map<String, Object> map) {
        return retrofitService.addDangerLedger(map);
    }

    /**
     * 添加绑定设备信息
     */
    public Observable<ResponseDefaultExtendsBean> addDeviceInfo(Map<String, String> map) {
        // editDeviceInfo also takes a String-only map. deleteDevice, unbindDevice and bindDevice
        // act on devices through their own service methods.
        return retrofitService.addDeviceInfo(map);
    }

    /**
     * 添加隐患汇报
     */
    public Observable<ResponseDefaultExtendsBean> addEditHiddenTroubleReport(SaveEditHiddenTroubleReportBean hiddenTroubleReportBean) {
        // SaveEditHiddenTroubleReportBean is shared with updateEditHiddenTroubleReport and
        // getBatchHiddenTroubleExportList. A single bean class therefore serves add, update and
        // batch export.
        return retrofitService.addEditHiddenTroubleReport(hiddenTroubleReportBean);
    }

    /**
     * 添加应急卡内容
     */
    public Observable<com.gartania.asbm.base.basebean.ResponseDefaultBean> addEmergencyContent(Map<String, String> map) {
        // The return type is spelled out in full because the simple name ResponseDefaultBean is
        // already taken by the imported common-bean class that itemLabel and projectAudit return.
        // These are two different classes, so a subscriber typed for one does not accept the
        // other.
        return retrofitService.addEmergencyContent(map);
    }

    /**
     * 运行应急卡应急响应内容添加
     */
    public Observable<ResponseDefaultExtendsBean> addEmergencyContent2(Map<String, String> map) {
        // Emits the shared ResponseDefaultExtendsBean, whereas addEmergencyContent emits the
        // base-bean ResponseDefaultBean. Code that moves from one call to the other has to change
        // its subscriber's type.
        return retrofitService.addEmergencyContent2(map);
    }
    /**
     * 应急管理-应急联动-添加应急联动信息
     */
    public Observable<ResponseDefaultExtendsBean> addEmergencyLink(EmergencyLinkInfoBean bean) {
        // editEmergencyLink accepts the same EmergencyLinkInfoBean type. The reference is handed
        // on uncopied.
        return retrofitService.addEmergencyLink(bean);
    }

    /**
     * No doc comment. editEmergencyMaterial and deleteEmergencyMaterial also take String maps, and
     * getEmergencyMaterialList reads the stored material back as EmergencyMaterialModel.
     */
    public Observable<ResponseDefaultExtendsBean> addEmergencyMaterial(Map<String, String> map) {
        return retrofitService.addEmergencyMaterial(map);
    }

    /**
     * 运行应急卡、应急预案附件上传
     */
    public Observable<ResponseDefaultExtendsBean> addEmergencyPlan(List<MultipartBody.Part> file_list) {
        // Part list from the caller, forwarded untouched. deleteEmergencyPlan and
        // deleteEmergencyPlanFile take String maps for the matching removals.
        return retrofitService.addEmergencyPlan(file_list);
    }

    /**
     *生成演练计划单
     */
    public Observable<ResponseDefaultExtendsBean> addEmergencyPlanDrill(AddOrUpdateEmergencyPlanCommitBean bean) {
        // updateEmergencyPlanDrill takes the same AddOrUpdateEmergencyPlanCommitBean type. Apart
        // from the service method each one calls, the two wrappers are identical.
        return retrofitService.addEmergencyPlanDrill(bean);
    }

    /**
     * 应急预案演练管理-新增
     */
    public Observable<ResponseDefaultExtendsBean> addEmergencyPlanDrillManagementList(EmergencyPlanRecordBean bean) {
        // updateEmergencyPlanDrillManagementList takes the same EmergencyPlanRecordBean.
        // deleteEmergencyPlanDrillManagement removes entries with an Object map.
        return retrofitService.addEmergencyPlanDrillManagementList(bean);
    }

    /**
     * No doc comment. The upload is a caller-built part list. Removals go through
     * deleteEmergencyRecord and deleteEmergencyRecordFile, which both take String maps.
     */
    public Observable<ResponseDefaultExtendsBean> addEmergencyRecord(List<MultipartBody.Part> file_list) {
        return retrofitService.addEmergencyRecord(file_list);
    }

    /**
     * 能量隔离管理-能量隔离计划单-添加或编辑能量隔离计划单
     */
    public Observable<ResponseDefaultExtendsBean> addEnergyIsolationPlan(Map<String, Object> map) {
        // The plan group editEnergyIsolationPlan, deleteEnergyIsolationPlan and
        // auditEnergyIsolationPlan all take Object maps and emit ResponseDefaultExtendsBean, like
        // this call.
        return retrofitService.addEnergyIsolationPlan(map);
    }

    /**
     * 添加出入记录
     */
    public Observable<ResponseDefaultExtendsBean> addEntryExitLog(Map<String, Object> map) {
        // getEntryExitLog reads the log back as EntryExitLogListBean, also with an Object map.
        return retrofitService.addEntryExitLog(map);
    }

    /**
     * 新增-修改考卷
     */
    public Observable<AddOrUpdateExamBean> addExam(AddOrUpdateExamCommitBean map) {
        // Although the parameter is named map, it is an AddOrUpdateExamCommitBean. updateExam
        // takes the same type and emits the same AddOrUpdateExamBean, so only the service method
        // differs.
        return retrofitService.addExam(map);
    }

    /**
     * 现场管理-新增设备操作票
     */
    public Observable<BehaviorClassListBean> addHandle(Map<String, Object> map) {
        // Emits BehaviorClassListBean, the same type as getBehaviorList and getAreaList, not the
        // generic result bean. updateHandle, by contrast, emits ResponseDefaultExtendsBean.
        return retrofitService.addHandle(map);
    }

    /**
     * 首页：风险辨识上传识别结果
     */
    public Observable<AddHazardIdentificationBean> addHazardIdentificationLabels(Map<String, String> map) {
        // Emits AddHazardIdentificationBean. The labels are read with
        // getHazardIdentificationLabels and removed with delHazardLabel, which takes Object values
        // instead of Strings.
        return retrofitService.addHazardIdentificationLabels(map);
    }

    /**
     * 每日详情--检查项添加隐患处理（现场监督列表+隐患列表）
     */
    public Observable<ResponseDefaultExtendsBean> addItems(Map<String, String> map) {
        // Calls the service's addItem, in the singular. A search of the service for addItems will
        // not find the target.
        return retrofitService.addItem(map);
    }

    /**
     * 项目准入：新增项目标签
     */
    public Observable<ResponseAddLabelsBean> addLabel(Map<String, String> map) {
        // Emits ResponseAddLabelsBean. itemLabel changes labels and labelsList lists them, each
        // with a String map and a result type of its own.
        return retrofitService.addLabel(map);
    }

    /**
     * No doc comment. The measures are read through getManagerMeasuresList and the two related
     * ManagerMeasures list calls, which all emit ManagerMeasuresListBean.
     */
    public Observable<ResponseDefaultExtendsBean> addManagerMeasures(Map<String, String> map) {
        return retrofitService.addManagerMeasures(map);
    }

    /**
     * 添加第三方公司
     */
    public Observable<ResponseDefaultExtendsBean> addNewThirdCompany(Map<String, Object> map) {
        // addThirdCompany has the same signature and result type but calls a separate service
        // method. editNewThirdCompany and deleteCompanyNew work with this variant.
        return retrofitService.addNewThirdCompany(map);
    }

    /**
     * 添加新门禁组织
     */
    public Observable<ResponseAddOneDepartBean> addOneDepart(Map<String, Object> map) {
        // Emits ResponseAddOneDepartBean. updateDepart, deleteDepart and getOneDepart each have
        // their own response types and take String maps.
        return retrofitService.addOneDepart(map);
    }

    /**
     * 单个添加门禁人员
     */
    public Observable<ResponseAddOneUserBean> addOneUser(Map<String, Object> map) {
        // addOneUserNew emits the same ResponseAddOneUserBean, so one handler can process both.
        // The wrapper name picks the service method.
        return retrofitService.addOneUser(map);
    }

    /**
     * 新版考试新增考试人员
     */
    public Observable<ResponseAddOneUserBean> addOneUserNew(Map<String, Object> map) {
        // The same signature and result type as addOneUser, routed to the service's addOneUserNew.
        return retrofitService.addOneUserNew(map);
    }

    /**
     * No doc comment. editPhysicalExaminationContent also takes a String map. Both emit
     * ResponseDefaultExtendsBean.
     */
    public Observable<ResponseDefaultExtendsBean> addPhysicalExaminationContent(Map<String, String> map) {
        return retrofitService.addPhysicalExaminationContent(map);
    }

    /**
     * 体检管理-体检人员时长卡-时长卡未上报说明
     */
    public Observable<ResponseDefaultExtendsBean> addPhysicalTimeCardUnReportInstructions(Map<String, Object> map) {
        // getPhysicalTimeCardUnReportInstructions reads the instructions back as
        // UnReportInstructionsBean, also from an Object map.
        return retrofitService.addPhysicalTimeCardUnReportInstructions(map);
    }

    /**
     * No doc comment. Emits AddEditPhysicalCardResultBean, the same type that
     * editPhysicalExaminationCard emits.
     */
    public Observable<AddEditPhysicalCardResultBean> addPostPhysicalExamination(Map<String, Object> map) {
        return retrofitService.addPostPhysicalExamination(map);
    }

    /**
     * No doc comment. The whole request is a caller-built list of multipart parts.
     */
    public Observable<ResponseDefaultExtendsBean> addPreMeetingTeamLeader(List<MultipartBody.Part> file_list) {
        return retrofitService.addPreMeetingTeamLeader(file_list);
    }

    /**
     * No doc comment. The values must be Strings. The pre-meeting reads getPreMeetingTpls and
     * getPreMeetingAddDate also take String maps.
     */
    public Observable<ResponseDefaultExtendsBean> addPreMeetingTimeSetting(Map<String, String> map) {
        return retrofitService.addPreMeetingTimeSetting(map);
    }

    /**
     * 运行应急卡保护装备方案
     */
    public Observable<ResponseDefaultExtendsBean> addProtectiveEquipments(Map<String, Object> map) {
        // deleteProtectiveEquipments removes and getProtectiveEquipments reads, both with Object
        // maps.
        return retrofitService.addProtectiveEquipments(map);
    }

    /**
     * 批量预约提交
     */
    public Observable<ResponseDefaultExtendsBean> addReservation(Map<String, Object> map) {
        // Reservations are also handled by updateReservation, cancelReservation,
        // deleteReservation, getReservationList, getReservationDetail and sendReservationQrcode.
        // All of them take Object maps.
        return retrofitService.addReservation(map);
    }

    /**
     * 风险管控-风险卡跟新所有
     */
    public Observable<ResponseDefaultExtendsBean> addRiskCardModule(Map<String, Object> map) {
        // deleteRiskCardModule and getRiskCardModuleList are the matching remove and read calls.
        return retrofitService.addRiskCardModule(map);
    }

    /**
     * 新增业务日志
     */
    public Observable<ResponseServiceLogAddBean> addServiceLog(Map<String, Object> map) {
        // Emits ResponseServiceLogAddBean, the same type as editServiceLog. getServiceLog and
        // getServiceLogDetail read the logs back.
        return retrofitService.addServiceLog(map);
    }

    /**
     * 启动作业卡添加服务记录权限
     */
    public Observable<ResponseDefaultExtendsBean> addServiceRecordPermission(Map<String, Object> map) {
        // getServiceRecordPermissionList reads the permissions back as
        // ResponseGetServiceRecordPermissionBean.
        return retrofitService.addServiceRecordPermission(map);
    }

    /**
     * 新增岗位防护标签
     */
    public Observable<AddSnapTagBean> addSnapTag(Map<String, String> map) {
        // Emits AddSnapTagBean. saveSnapTag takes a SaveSnapTagBean instead of a map, and
        // getSnapTagList reads the tags.
        return retrofitService.addSnapTag(map);
    }

    /**
     * 授权配置添加学习组
     */
    public Observable<ResponseGetVerificationCodeBean> addStudyGroup(Map<String, Object> map) {
        // Emits ResponseGetVerificationCodeBean, the same type as updateStudyGroup.
        // deleteStudyGroup emits ResponseSaveMemberBindBean instead.
        return retrofitService.addStudyGroup(map);
    }

    /**
     * 添加第三方公司
     */
    public Observable<ResponseDefaultExtendsBean> addThirdCompany(Map<String, Object> map) {
        // Same signature as addNewThirdCompany but a separate service method. getThirdCompanyList
        // and getThirdCompanyListNew are the matching reads.
        return retrofitService.addThirdCompany(map);
    }

    /**
     * 添加第三方公司人员
     */
    public Observable<ResponseDefaultExtendsBean> addThirdWorker(Map<String, Object> map) {
        // Workers added here are listed by getWorkerList, getWorkerListNew or getWorkerListTwo,
        // all of which emit ResponseThirdWorkListBean.
        return retrofitService.addThirdWorker(map);
    }

    /**
     * 同级上报---新增和修改
     */
    public Observable<ResponseDefaultExtendsBean> addTimeCardManagerList(Map<String, Object> map) {
        // updateTimeCardManagerList, initTimeCardManagerList and getTimeCardManagerList complete
        // the group, all with Object maps.
        return retrofitService.addTimeCardManagerList(map);
    }

    /**
     * 班前会新增
     */
    public Observable<ResponseDefaultExtendsBean> addTrainingPlans(RequestClassMeetingTrainingAddBean map) {
        // Takes a RequestClassMeetingTrainingAddBean even though the parameter is named map.
        // getTrainingPlans reads plans back with an Object map.
        return retrofitService.addTrainingPlans(map);
    }

    /**
     * 新增培训设备标签
     */
    public Observable<ResponseClassMeetingTrainingAddTagBean> addTrainingTag(Map<String, String> map) {
        // Emits ResponseClassMeetingTrainingAddTagBean. editTrainingTag takes Object values and
        // emits the generic bean.
        return retrofitService.addTrainingTag(map);
    }

    /**
     * 添加卡分工
     */
    public Observable<ResponseDefaultExtendsBean> addTypeGroup(Map<String, Object> map) {
        // delTypeGroup, getTypeGroupList and getAllTypeGroupList are the remove and read calls for
        // the same groups.
        return retrofitService.addTypeGroup(map);
    }

    /**
     * 添加定位手环中访客信息
     */
    public Observable<ResponseDefaultExtendsBean> addVisitorInfo(Map<String, Object> map) {
        // updateVisitorInfo takes the same Object map type for changes.
        return retrofitService.addVisitorInfo(map);
    }

    /**
     * 定位手环中添加访客
     */
    public Observable<ResponseDefaultExtendsBean> addVisitorUser(Map<String, Object> map) {
        // updateVisitorUser and deleteVisitorUser complete this group, all with Object maps.
        return retrofitService.addVisitorUser(map);
    }

    /**
     * 班前会标签新增
     */
    public Observable<ResponseDefaultExtendsBean> addWorkAnalysisTab(Map<String, Object> map) {
        // editWorkAnalysisTab, deleteWorkAnalysisTab and setDefaultWorkAnalysisTab all take Object
        // maps, as this call does.
        return retrofitService.addWorkAnalysisTab(map);
    }

    /**
     * 作业离岗验证卡新增安全检查项
     */
    public Observable<ResponseDefaultExtendsBean> addWorkCheckLevel(Map<String, String> map) {
        // getWorkCheckLevelList reads the levels back as ChooseWorkCheckCardLevelListBean.
        return retrofitService.addWorkCheckLevel(map);
    }

    /**
     * 定位手环---新增卡片
     */
    public Observable<ResponseDefaultExtendsBean> addWorkToken(Map<String, Object> map) {
        // Takes Object values and emits the generic result bean.
        return retrofitService.addWorkToken(map);
    }

    /**
     * 添加人员信息
     */
    public Observable<ResponseDefaultExtendsBean> addWorker(Map<String, Object> map) {
        // Takes Object values, while its removal counterpart deleteWorker takes a String-only map.
        // The two maps cannot be built and shared interchangeably.
        return retrofitService.addWorker(map);
    }

    /**
     * 添加工作人员权限
     */
    public Observable<ResponseDefaultExtendsBean> addWorkerPrivilege(Map<String, Object> map) {
        // Emits ResponseDefaultExtendsBean.
        return retrofitService.addWorkerPrivilege(map);
    }

    /**
     * 每日详情--检查项添加隐患处理（现场监督列表+隐患列表）
     */
    public Observable<ResponseDefaultExtendsBean> addcheckContent(Map<String, String> map) {
        // Calls the service's addCheckContent, with a capital C, not the wrapper's own spelling.
        // The read counterpart getcheckContent keeps the lower-case c on both sides.
        return retrofitService.addCheckContent(map);
    }

    /**
     * 门禁报警误报修改
     */
    public Observable<ResponseDefaultExtendsBean> alarmMistake(Map<String, Object> map) {
        // Takes Object values. Other alarm-handling calls such as exeMonitorAlarmsWrong also take
        // Object maps.
        return retrofitService.alarmMistake(map);
    }

    /**
     * 修改企业管理员申请
     */
    public Observable<ResponseDefaultExtendsBean> applyCompanyAdmin(Map<String, String> map) {
        // Takes a String-only map.
        return retrofitService.applyCompanyAdmin(map);
    }

    /**
     * 运行安全审批管理审批状态更改
     */
    public Observable<ResponseDefaultExtendsBean> approveUser(Map<String, String> map) {
        // Takes a String-only map and emits the generic result bean.
        return retrofitService.approveUser(map);
    }

    /**
     * 作业审批卡审批记录列表
     */
    public Observable<ResponseAuditDetailsBean> auditDetails(Map<String, String> map) {
        // Emits ResponseAuditDetailsBean. getAcceptSteps and getViewAcceptSteps return the step
        // beans of the same flow.
        return retrofitService.auditDetails(map);
    }

    /**
     * 能量隔离管理-能量隔离计划单-审批计划单或取消审批计划单
     */
    public Observable<ResponseDefaultExtendsBean> auditEnergyIsolationPlan(Map<String, Object> map) {
        // Shares the Object map type with the other energy isolation plan calls.
        return retrofitService.auditEnergyIsolationPlan(map);
    }

    /**
     * 开启或关闭推送信息
     */
    public Observable<ResponseGetVerificationCodeBean> autoPushOnOff(Map<String, String> map) {
        // Takes a String map, while editAutoPush takes Object values. All the auto-push calls emit
        // ResponseGetVerificationCodeBean.
        return retrofitService.autoPushOnOff(map);
    }

    /**
     * No doc comment. updateAlarmHandlerArea changes an area binding and getAlarmHandlerAreaList
     * lists the areas.
     */
    public Observable<ResponseDefaultExtendsBean> bindAlarmHandlerArea(Map<String, Object> map) {
        return retrofitService.bindAlarmHandlerArea(map);
    }

    /**
     * 绑定工牌
     */
    public Observable<ResponseDefaultExtendsBean> bindCard(Map<String, Object> map) {
        // bindCardTwo is a second binding call with the same signature.
        return retrofitService.bindCard(map);
    }

    /**
     * 定位手环-已知设备号绑定标签号
     */
    public Observable<ResponseDefaultExtendsBean> bindCardTwo(Map<String, Object> map) {
        // Same parameter and result types as bindCard, routed to bindCardTwo.
        return retrofitService.bindCardTwo(map);
    }

    /**
     * No doc comment. Unlike addDeviceInfo, this emits ResponseGetVerificationCodeBean.
     * unbindDevice is the reverse call.
     */
    public Observable<ResponseGetVerificationCodeBean> bindDevice(Map<String, String> map) {
        return retrofitService.bindDevice(map);
    }

    /**
     * 定位手环-访客绑定标签
     */
    public Observable<ResponseDefaultExtendsBean> bindLocation(Map<String, Object> map) {
        // unBindLocation is the reverse call, with the same Object map type.
        return retrofitService.bindLocation(map);
    }

    /**
     * 启动作业卡 绑定卡信息
     */
    public Observable<ResponseDefaultExtendsBean> bindNFC(Map<String, Object> map) {
        // Takes Object values.
        return retrofitService.bindNFC(map);
    }

    /**
     * 启动作业卡申请页面和启动作业卡审批列表页面
     */
    public Observable<ResponseBoardCountyMeetingBean> boardBeginCard(Map<String, String> map) {
        // Each board has a plain call emitting ResponseBoardCountyMeetingBean and a Top call
        // emitting ResponseBoardCountyMeetingTopBean. The same pattern repeats for the class
        // meeting, emergency card and physical card boards.
        return retrofitService.boardBeginCard(map);
    }

    /**
     * 启动作业卡申请页面和启动作业卡审批列表页面---置顶置底
     */
    public Observable<ResponseBoardCountyMeetingTopBean> boardBeginCardTop(Map<String, String> map) {
        // Top variant of boardBeginCard. The map is still String-only and the item type switches
        // to the Top bean.
        return retrofitService.boardBeginCardTop(map);
    }

    /**
     * 班前安全会无限制首页
     */
    public Observable<ResponseBoardCountyMeetingBean> boardClassMeeting(Map<String, String> map) {
        // Plain board read. Its Top partner is boardClassMeetingTop.
        return retrofitService.boardClassMeeting(map);
    }

    /**
     * 班前安全会首页  置顶和置底
     */
    public Observable<ResponseBoardCountyMeetingTopBean> boardClassMeetingTop(Map<String, String> map) {
        // Top partner of boardClassMeeting.
        return retrofitService.boardClassMeetingTop(map);
    }

    /**
     * 通用管理/告警/应急表
     */
    public Observable<ResponseBoardCountyMeetingBean> boardEmergencyCard(Map<String, String> map) {
        // Plain board read. Its Top partner is boardEmergencyCardTop.
        return retrofitService.boardEmergencyCard(map);
    }

    /**
     * 通用管理/告警/应急表     置顶和置底
     */
    public Observable<ResponseBoardCountyMeetingTopBean> boardEmergencyCardTop(Map<String, String> map) {
        // Top partner of boardEmergencyCard.
        return retrofitService.boardEmergencyCardTop(map);
    }

    /**
     * 体检管理-团队卡详情
     */
    public Observable<ResponseBoardCountyMeetingBean> boardPhysicalCard(Map<String, String> map) {
        // Plain board read. Its Top partner is boardPhysicalCardTop.
        return retrofitService.boardPhysicalCard(map);
    }

    /**
     * 体检管理-团队卡     置顶和置底
     */
    public Observable<ResponseBoardCountyMeetingTopBean> boardPhysicalCardTop(Map<String, String> map) {
        // Top partner of boardPhysicalCard.
        return retrofitService.boardPhysicalCardTop(map);
    }

    /**
     * 项目准入：工商信息
     */
    public Observable<ResponseBussinessInformationBean> bussinessInformation(Map<String, String> map) {
        // The double s in the name matches the service method exactly, so a rename has to change
        // both sides.
        return retrofitService.bussinessInformation(map);
    }

    /**
     * 取消演练评估
     */
    public Observable<ResponseDefaultExtendsBean> cancelDrillAssessment(Map<String, Object> map) {
        // saveDrillAssessment and getDrillAssessment are the save and read calls for the same
        // assessment.
        return retrofitService.cancelDrillAssessment(map);
    }

    /**
     *应急管理-应急预案管理-取消签到
     */
    public Observable<ResponseDefaultExtendsBean> cancelEmergencyPlanSign(Map<String, Object> map) {
        // Reverse of commitEmergencyPlanSign. Both take Object maps.
        return retrofitService.cancelEmergencyPlanSign(map);
    }

    /**
     * 启动作业卡置顶取消关联
     */
    public Observable<ResponseDefaultExtendsBean> cancelRelateDevices(Map<String, String> map) {
        // Takes a String-only map.
        return retrofitService.cancelRelateDevices(map);
    }

    /**
     * 取消预约
     */
    public Observable<ResponseDefaultExtendsBean> cancelReservation(Map<String, Object> map) {
        // A separate service method from deleteReservation, though both take Object maps.
        return retrofitService.cancelReservation(map);
    }

    /**
     * 修改企业维护人的手机号
     */
    public Observable<ResponseVerficationVerificationCodeBean> changeAdminPhone(Map<String, String> map) {
        // Emits ResponseVerficationVerificationCodeBean, the same type as checkPhoneCode.
        return retrofitService.changeAdminPhone(map);
    }

    /**
     * 修改告警信息的监督人
     */
    public Observable<ResponseDefaultExtendsBean> changeMonitorPeople(Map<String, Object> map) {
        // getChangeMonitorPeople reads the current state as ChangeGuardianBean.
        return retrofitService.changeMonitorPeople(map);
    }

    /**
     * 修改密码第一步
     */
    public Observable<ResponseGetVerificationCodeBean> changePasswordOneStep(Map<String, String> map) {
        // Emits ResponseGetVerificationCodeBean.
        return retrofitService.changePasswordOneStep(map);
    }

    /**
     * 企业背景：变更记录
     */
    public Observable<ResponseChangeRecordBean> changeRecord(RequestQueryApiInfoBean bean) {
        return retrofitService.changeRecord(bean);
    }

    /**
     * 工作审批卡签署及确认内容
     */
    public Observable<ResponseCheckAcceptContentBean> checkAcceptContent(Map<String, String> map) {
        // checkAcceptContentOld is the older counterpart and emits
        // ResponseCheckAcceptContentOldBean.
        return retrofitService.checkAcceptContent(map);
    }

    /**
     * 作业审批卡旧流程签署及确认内容
     */
    public Observable<ResponseCheckAcceptContentOldBean> checkAcceptContentOld(Map<String, String> map) {
        // Older counterpart of checkAcceptContent, with a String map and its own response type.
        return retrofitService.checkAcceptContentOld(map);
    }

    /**
     * 选择后续操作(接受后续操作人、不接受后续操作人、延长作业时间、结束作业)
     */
    public Observable<ResponseDefaultExtendsBean> checkAndAccept(RequestCheckAndAcceptBean requestCheckAndAcceptBean) {
        // checkAndAcceptOld takes RequestCheckAndAcceptOldBean instead. The bean types keep the
        // two flows from being mixed at compile time.
        return retrofitService.checkAndAccept(requestCheckAndAcceptBean);
    }

    /**
     * 作业审批卡旧流程--单条数据审批---点击提交按钮（审批内容）
     */
    public Observable<ResponseDefaultExtendsBean> checkAndAcceptOld(RequestCheckAndAcceptOldBean requestCheckAndAcceptOldBean) {
        // Older counterpart of checkAndAccept.
        return retrofitService.checkAndAcceptOld(requestCheckAndAcceptOldBean);
    }

    /**
     * No doc comment. fenceBind and getFenceList work with fences too.
     */
    public Observable<ResponseDefaultExtendsBean> checkFence(Map<String, Object> map) {
        return retrofitService.checkFence(map);
    }

    /**
     * 项目汇总：检查项列表
     */
    public Observable<ResponseCheckItemInfoBean> checkItemInfo(String relProgramID, Map<String, String> map) {
        // Passes two arguments in order: relProgramID first, then the map. Swapping them is
        // impossible at compile time because the types differ.
        return retrofitService.checkItemInfo(relProgramID, map);
    }

    /**
     * 校验短信验证码
     */
    public Observable<ResponseVerficationVerificationCodeBean> checkPhoneCode(Map<String, String> map) {
        // Same result type as changeAdminPhone.
        return retrofitService.checkPhoneCode(map);
    }

    /**
     * No doc comment. Related repair calls are completeRepair, reportRepair, updateRepair and
     * repairDispatch, all taking Object maps.
     */
    public Observable<ResponseDefaultExtendsBean> closeRepair(Map<String, Object> map) {
        return retrofitService.closeRepair(map);
    }

    /**
     * 危险检查卡提交
     */
    public Observable<ResponseDefaultExtendsBean> commitDangerCheckCardList(DangerCheckCardCommitBean dangerCheckCardCommitBean) {
        // Takes a DangerCheckCardCommitBean and forwards it uncopied. getDangerCheckCardList reads
        // the cards.
        return retrofitService.commitDangerCheckCardList(dangerCheckCardCommitBean);
    }

    /**
     * 应急管理-应急预案管理-签到
     */
    public Observable<ResponseDefaultExtendsBean> commitEmergencyPlanSign(Map<String, Object> map) {
        // cancelEmergencyPlanSign reverses this call and getEmergencyPlanSign reads the result.
        return retrofitService.commitEmergencyPlanSign(map);
    }

    /**
     * 企业安全培训考试 考试提交 “考试人员”
     */
    public Observable<ResponseDefaultExtendsBean> commitExam(Map<String, String> map) {
        // commitExamAnswer and paperAutoSubmit are separate submission calls with the same String
        // map type.
        return retrofitService.commitExam(map);
    }

    /**
     * 企业安全培训考试 考试提交答案---点击提交试卷答案
     */
    public Observable<ResponseDefaultExtendsBean> commitExamAnswer(Map<String, String> map) {
        // Separate from commitExam. The map still holds only String values.
        return retrofitService.commitExamAnswer(map);
    }

    /**
     * 企业管理员审批人员列表
     */
    public Observable<ResponsePermissionUserCheckBean> companyApproveList(Map<String, String> map) {
        // Emits ResponsePermissionUserCheckBean.
        return retrofitService.companyApproveList(map);
    }

    /**
     * 企业信息详情
     */
    public Observable<ResponseGetCompanyListDetailBean> companyDetail(Map<String, String> map) {
        // Emits ResponseGetCompanyListDetailBean.
        return retrofitService.companyDetail(map);
    }

    /**
     * 财税信息：企业纳税统计
     */
    public Observable<ResponseCompanyTaxBean> companyTax(RequestCompanyTaxBean bean) {
        // Takes a RequestCompanyTaxBean. The related taxInformation call uses
        // RequestTaxInformationBean.
        return retrofitService.companyTax(bean);
    }

    /**
     * 运行设备维护任务设置完成
     */
    public Observable<ResponseDefaultExtendsBean> completeMaintainTask(Map<String, Object> map) {
        // executeMaintainTaskList is the separate call that runs tasks.
        return retrofitService.completeMaintainTask(map);
    }

    /**
     * 运行设备隐患人检修完成
     */
    public Observable<ResponseDefaultExtendsBean> completeRepair(Map<String, Object> map) {
        // Takes Object values.
        return retrofitService.completeRepair(map);
    }

    /**
     * 运行重大事故演练,复制上月数据到本月
     */
    public Observable<ResponseDefaultExtendsBean> copyEmergencyPlanDrillList(Map<String, Object> map) {
        // Takes Object values.
        return retrofitService.copyEmergencyPlanDrillList(map);
    }

    /**
     * 新版考试复制考试试卷
     */
    public Observable<ResponseDefaultExtendsBean> copyExamineNew(Map<String, String> map) {
        // examCopy is a separate copy call that takes a String map too.
        return retrofitService.copyExamineNew(map);
    }

    /**
     * 知识产权：著作权
     */
    public Observable<ResponseCopyrightBean> copyright(RequestQueryApiInfoBean bean) {
        // Another RequestQueryApiInfoBean lookup, emitting ResponseCopyrightBean.
        return retrofitService.copyright(bean);
    }

    /**
     * 企业分布统计（区县）
     */
    public Observable<ResponseCountyCompanyBean> countyCompanyDistributionStatical(List<MultipartBody.Part> list) {
        // Even this statistics read takes a caller-built list of multipart parts rather than a
        // map. townCompanyDistributionStatical does the same.
        return retrofitService.countyCompanyDistributionStatical(list);
    }

    /**
     * 企业安全培训考核：新版创建考试安排
     * @param addOrUpdateExamArrangeCommitBean 根据接口返回参数创建的javabean
     * @return Observable<ResponseDefaultExtendsBean>
     */
    public Observable<ResponseDefaultExtendsBean> createExamArrange(AddOrUpdateExamArrangeCommitBean addOrUpdateExamArrangeCommitBean) {
        // getExamEditUpdate takes the same AddOrUpdateExamArrangeCommitBean type.
        return retrofitService.createExamArrange(addOrUpdateExamArrangeCommitBean);
    }

    /**
     * 政策管理：数据源或类
     */
    public Observable<ResponseDataSourceStationBean> dataSourceStation(RequestDataSourceStationBean bean) {
        // Takes a RequestDataSourceStationBean. sectionByDataSource is the related call.
        return retrofitService.dataSourceStation(bean);
    }

    /**
     * 删除推送信息
     */
    public Observable<ResponseGetVerificationCodeBean> delAutoPush(Map<String, String> map) {
        // Takes a String map, while editAutoPush takes Object values.
        return retrofitService.delAutoPush(map);
    }

    /**
     * 删除图片
     */
    public Observable<com.gartania.asbm.base.basebean.ResponseDefaultBean> deletePicture(Map<String, String> map) {
        // Emits the base-bean ResponseDefaultBean, not the imported common-bean class of the same
        // simple name, which is why the type is written out in full.
        return retrofitService.deletePicture(map);
    }

    /**
     * 新版考试删除考试
     */
    public Observable<ResponseDefaultExtendsBean> delExamineNew(Map<String, String> map) {
        // examDelete and deleteCheckExamine are further deletion calls, each with a String map.
        return retrofitService.delExamineNew(map);
    }

    /**
     * 删除岗位防护标签
     */
    public Observable<ResponseDefaultExtendsBean> delHazardLabel(Map<String, Object> map) {
        // Takes Object values, while addHazardIdentificationLabels takes Strings.
        return retrofitService.delHazardLabel(map);
    }

    /**
     * 删除卡分工
     */
    public Observable<ResponseDefaultExtendsBean> delTypeGroup(Map<String, Object> map) {
        // Takes Object values.
        return retrofitService.delTypeGroup(map);
    }

    /**
     * 删除作业分析模板
     */
    public Observable<ResponseDefaultExtendsBean> delWorkSafeAnalyticalStatementCustom(Map<String, Object> map) {
        // Takes Object values.
        return retrofitService.delWorkSafeAnalyticalStatementCustom(map);
    }

    /**
     * 删除一个权限组
     */
    public Observable<ResponseDeleteAccessGroup> deleteAccessGroup(Map<String, Object> map) {
        // Emits ResponseDeleteAccessGroup.
        return retrofitService.deleteAccessGroup(map);
    }

    /**
     * No doc comment. Takes Object values, unlike deleteAddresses, which takes a String-only map.
     */
    public Observable<ResponseDefaultExtendsBean> deleteAddressList(Map<String, Object> map) {
        return retrofitService.deleteAddressList(map);
    }

    /**
     * 暂存人员-批量删除
     */
    public Observable<ResponseDefaultExtendsBean> deleteAddresses(Map<String, String> map) {
        // Takes a String map. deleteAddressList is a separate call with Object values.
        return retrofitService.deleteAddresses(map);
    }

    /**
     * No doc comment. Emits the generic result bean.
     */
    public Observable<ResponseDefaultExtendsBean> deleteAlarmHandler(Map<String, Object> map) {
        return retrofitService.deleteAlarmHandler(map);
    }

    /**
     * No doc comment. Emits ResponseServiceLogAddBean, the same type as addServiceLog.
     */
    public Observable<ResponseServiceLogAddBean> editServiceLog(Map<String, Object> params) {
        return retrofitService.editServiceLog(params);
    }

    /**
     * No doc comment. Separate from cancelReservation.
     */
    public Observable<ResponseDefaultExtendsBean> deleteReservation(Map<String, Object> params) {
        return retrofitService.deleteReservation(params);
    }

    /**
     * No doc comment. Counterpart of addDangerHandle, but with an Object map rather than a bean.
     */
    public Observable<ResponseDefaultExtendsBean> deleteDangerHandle(Map<String, Object> params) {
        return retrofitService.deleteDangerHandle(params);
    }


    /**
     * 删除四指卡
     */
    public Observable<ResponseDefaultExtendsBean> deleteFourTokenCard(Map<String, Object> params) {
        // voidFourTokenCard is a separate call with the same Object map type.
        return retrofitService.deleteFourTokenCard(params);
    }

    /**
     * No doc comment. Counterpart of addPhysicalExaminationContent, also with a String map.
     */
    public Observable<ResponseDefaultExtendsBean> editPhysicalExaminationContent(Map<String, String> params) {
        return retrofitService.editPhysicalExaminationContent(params);
    }


    /**
     * No doc comment. Emits EnableHistoryListBean.
     */
    public Observable<EnableHistoryListBean> enableHistory(Map<String, Object> params) {
        return retrofitService.enableHistory(params);
    }

    /**
     * No doc comment. Takes Object values.
     */
    public Observable<ResponseDefaultExtendsBean> deleteInspectionRisk(Map<String, Object> params) {
        return retrofitService.deleteInspectionRisk(params);
    }

    /******点检卡**********************************************************************************/

    public Observable<ResponseDefaultExtendsBean> enableMultipleCheckCard(Map<String, Object> params) {
        // No doc comment. deleteMultipleCheckCard takes the same map type.
        return retrofitService.enableMultipleCheckCard(params);
    }

    /**
     * 删除点检卡
     */
    public Observable<ResponseDefaultExtendsBean> deleteMultipleCheckCard(Map<String, Object> params) {
        // Takes Object values.
        return retrofitService.deleteMultipleCheckCard(params);
    }

    /**
     * 解除防护设备
     */
    public Observable<ResponseDefaultExtendsBean> deleteProtectiveEquipments(Map<String, Object> params) {
        // Counterpart of addProtectiveEquipments.
        return retrofitService.deleteProtectiveEquipments(params);
    }


    /**
     * 删除维修管理数据
     */
    public Observable<ResponseDefaultExtendsBean> deleteRepairOrder(Map<String, Object> params) {
        // Takes Object values.
        return retrofitService.deleteRepairOrder(params);
    }



    /**
     * 企业档案：企业列表
     */
    public Observable<ResponseEnterPriseFiles> enterPriseFiles(Map<String, String> map) {
        // Emits ResponseEnterPriseFiles. enterPriseFilesBaseInfo and enterPriseFilesLabelList read
        // further detail, all with String maps.
        return retrofitService.enterPriseFiles(map);
    }

    /**
     * 企业档案：基本信息
     */
    public Observable<ResponseEnterPriseFilesBaseInfoBean> enterPriseFilesBaseInfo(Map<String, String> map) {
        // Emits ResponseEnterPriseFilesBaseInfoBean.
        return retrofitService.enterPriseFilesBaseInfo(map);
    }

    /**
     * 企业档案：企业标签列表
     */
    public Observable<ResponseEnterPriseFilesLabelBean> enterPriseFilesLabelList(Map<String, String> map) {
        // Emits ResponseEnterPriseFilesLabelBean.
        return retrofitService.enterPriseFilesLabelList(map);
    }

    /*********维修管理执行维修保养任务任务信息*********************************************************************/

    /**
     * 执行保养任务
     */
    public Observable<ResponseDefaultExtendsBean> executeMaintainTaskList(Map<String, Object> params) {
        // Takes Object values. completeMaintainTask is the separate completion call.
        return retrofitService.executeMaintainTaskList(params);
    }




    /**
     * 企业档案：费用管理
     */
    public Observable<ResponseExpenseManagementBean> expenseManagement(Map<String, String> map) {
        // Emits ResponseExpenseManagementBean. getSelfFeeList is a related read.
        return retrofitService.expenseManagement(map);
    }

    /**
     * 围栏绑定，解绑
     */
    public Observable<ResponseDefaultExtendsBean> fenceBind(Map<String, Object> params) {
        // Takes Object values.
        return retrofitService.fenceBind(params);
    }



    /**
     * 删除 定时卡
     */
    public Observable<ResponseDefaultExtendsBean> deleteTimeCard(Map<String, Object> params) {
        // relationTimeCard is a separate call that takes Object values too.
        return retrofitService.deleteTimeCard(params);
    }


    /***人员管理 行为预警*************************************************************************************************/

    /**
     * 行为预警执行告警错报操作
     */
    public Observable<ResponseDefaultExtendsBean> exeBehaviorWarning(Map<String, String> params) {
        // Takes a String-only map, while exeMonitorAlarmsWrong takes Object values.
        return retrofitService.exeBehaviorWarning(params);

    }

    /**
     * 监测预警执行告警错报操作
     */
    public Observable<ResponseDefaultExtendsBean> exeMonitorAlarmsWrong(Map<String, Object> params) {
        // Takes Object values, unlike exeBehaviorWarning.
        return retrofitService.exeMonitorAlarmsWrong(params);

    }

    /***资料导出*************************************************************************************************/

    /**
     * 资料导出删除
     */
    public Observable<ResponseDefaultExtendsBean> deleteExportRiskList(Map<String, String> params) {
        // Takes a String map. multipleExportRiskList lists the exports.
        return retrofitService.deleteExportRiskList(params);
    }


    /**
     * 删除某个模块记录
     */
    public Observable<ResponseDefaultExtendsBean> deleteRiskCardModule(Map<String, Object> params) {
        // Counterpart of addRiskCardModule.
        return retrofitService.deleteRiskCardModule(params);
    }

    /**
     * 工种类型删除
     */
    public Observable<ResponseDefaultExtendsBean> deleteWorkTypeList(Map<String, Object> params) {
        // saveWorkTypeList and getWorkTypeList are the save and read calls.
        return retrofitService.deleteWorkTypeList(params);
    }

    /**
     * No doc comment. getDgkRiskTotalList and getDgkStatusCheck are related reads.
     */
    public Observable<ResponseDefaultExtendsBean> deleteDgkRisk(Map<String, Object> params) {
        return retrofitService.deleteDgkRisk(params);
    }

    /**
     * No doc comment. Takes Object values.
     */
    public Observable<ResponseDefaultExtendsBean> deleteRisk(Map<String, Object> params) {
        return retrofitService.deleteRisk(params);
    }
    /*****************超级管理员*****************************************************************/

    /**
     * 新增/编辑自动推送
     */
    public Observable<ResponseGetVerificationCodeBean> editAutoPush(Map<String, Object> params) {
        // Takes Object values and emits ResponseGetVerificationCodeBean, like the other auto-push
        // calls.
        return retrofitService.editAutoPush(params);
    }


    /**
     * 新增编辑培训内容
     */
    public Observable<ResponseDefaultExtendsBean> editTrainingContent(Map<String, Object> params) {
        // Takes Object values.
        return retrofitService.editTrainingContent(params);
    }
    /**
     * 新增编辑培训标签
     */
    public Observable<ResponseDefaultExtendsBean> editTrainingTag(Map<String, Object> params) {
        // Takes Object values, while addTrainingTag takes Strings.
        return retrofitService.editTrainingTag(params);
    }

    /**
     * 删除安全考勤模板
     */
    public Observable<ResponseDefaultExtendsBean> deleteAttendanceTemplate(Map<String, Object> params) {
        // Counterpart of addAttendanceTemplate.
        return retrofitService.deleteAttendanceTemplate(params);
    }
    /************************************************************************************/

    /**
     * 关锁失败恢复
     */

    public Observable<ResponseDefaultExtendsBean> energyIsolationOperatorLockoutTagout(UnLockRestoreBean unLockRestoreBean) {
        // Takes an UnLockRestoreBean, while operatorLockoutTagout takes a LockListingBean.
        return retrofitService.energyIsolationOperatorLockoutTagout(unLockRestoreBean);
    }

    /**
     * 政策管理：查找客户
     */
    public Observable<ResponseFindBusinessSearchBean> findBusinessSearch(RequestFindBusinessSearchBean bean) {
        // Takes a RequestFindBusinessSearchBean.
        return retrofitService.findBusinessSearch(bean);
    }

    /**
     * 获取流程审批详情
     */

    public Observable<AuditDetailsStepBean> getAcceptSteps(Map<String, String> map) {
        // getViewAcceptSteps emits the same AuditDetailsStepBean.
        return retrofitService.getAcceptSteps(map);
    }

    /*******************消息*********************************************************/

    public Observable<ResponseDefaultExtendsBean> deleteMessage(DeleteMessageCommitBean deleteMessageCommitBean) {

        // Takes a DeleteMessageCommitBean, while readMessage takes a String map.
        return retrofitService.deleteMessage(deleteMessageCommitBean);
    }

    /*****************抓拍*******************************************************/
    /**
     * 删除照片标签
     */
    public Observable<ResponseDefaultExtendsBean> deleteSnapPicture(DeleteSnapTagBean deleteSnapTagBean) {
        // The parameter type is DeleteSnapTagBean even though the call removes snap pictures.
        return retrofitService.deleteSnapPicture(deleteSnapTagBean);
    }

    /*******************************************************************************/
    /**
     * 删除隐患上报信息
     */
    public Observable<ResponseDefaultExtendsBean> deleteHiddenTroubleReport(Map<String, String> map) {
        // Takes a String map.
        return retrofitService.deleteHiddenTroubleReport(map);
    }

    /*******************************************************************************/
    /**
     * 科目/课包删除
     */
    public Observable<ResponseDefaultExtendsBean> deleteItem(Map<String, String> map) {
        // editItems is the matching edit call, also with a String map.
        return retrofitService.deleteItem(map);
    }

    /**
     * 科目/课包编辑/新增
     */
    public Observable<ResponseDefaultExtendsBean> editItems(Map<String, String> map) {
        // Calls the service's editItem, in the singular, not editItems.
        return retrofitService.editItem(map);
    }

    /**
     * 删除风险点
     */
    public Observable<ResponseDefaultExtendsBean> deleteRiskPoint(DeleteRiskPointBean deleteRiskPointBean) {
        // Takes a DeleteRiskPointBean.
        return retrofitService.deleteRiskPoint(deleteRiskPointBean);
    }

    /**
     * 编辑设备信息
     */

    public Observable<ResponseDefaultExtendsBean> editDeviceInfo(Map<String, String> map) {
        // Counterpart of addDeviceInfo.
        return retrofitService.editDeviceInfo(map);
    }


    /**
     * No doc comment. Part of the energy isolation plan group.
     */
    public Observable<ResponseDefaultExtendsBean> editEnergyIsolationPlan(Map<String, Object> map) {
        return retrofitService.editEnergyIsolationPlan(map);
    }

    /**
     * No doc comment. Part of the energy isolation plan group.
     */
    public Observable<ResponseDefaultExtendsBean> deleteEnergyIsolationPlan(Map<String, Object> map) {
        return retrofitService.deleteEnergyIsolationPlan(map);
    }

    /**
     * The parameter is the nested type ResponseGetMeetingArrangementsBean.DateBean. That nested
     * class belongs to the type getMeetingArrangements emits, and verificationConflictsEditToday
     * takes it too.
     */
    public Observable<ResponseDefaultExtendsBean> editMeetingArrangements(ResponseGetMeetingArrangementsBean.DateBean mettingArrangementsBean) {
        return retrofitService.editMeetingArrangements(mettingArrangementsBean);
    }

    /**
     * Takes a DeleteMeetingArrangementsBean. deletePreMeetings calls the service's
     * deleteMeetingArrangements with a String instead, so the service has two overloads under this
     * name.
     */
    public Observable<ResponseDefaultExtendsBean> deleteMeetingArrangements(DeleteMeetingArrangementsBean deleteMeetingArrangementsBean) {
        return retrofitService.deleteMeetingArrangements(deleteMeetingArrangementsBean);
    }

    /**
     * Takes a RequestEditEmergencyBean. submitEmergency takes RequestSubmitEmergencyBean.
     */
    public Observable<ResponseDefaultExtendsBean> editEmergency(RequestEditEmergencyBean requestEditEmergencyBean) {
        return retrofitService.editEmergency(requestEditEmergencyBean);
    }


    /**
     * 修改应急卡内容
     */
    public Observable<com.gartania.asbm.base.basebean.ResponseDefaultBean> editEmergencyContent(Map<String, String> map) {
        // Emits the base-bean ResponseDefaultBean, as addEmergencyContent does.
        return retrofitService.editEmergencyContent(map);
    }

    /**
     * No doc comment. Emits ResponseDefaultExtendsBean, matching addEmergencyContent2 rather than
     * editEmergencyContent.
     */
    public Observable<ResponseDefaultExtendsBean> editEmergencyContent3(Map<String, String> map) {
        return retrofitService.editEmergencyContent3(map);
    }

    /**
     * No doc comment. Counterpart of addcheckContent.
     */
    public Observable<ResponseDefaultExtendsBean> editCheckContent(Map<String, String> map) {
        return retrofitService.editCheckContent(map);
    }

    /**
     * No doc comment. Emits ResponseCheckListBean, the same type as getCheckExamineList.
     */
    public Observable<ResponseCheckListBean> examineExist(Map<String, String> map) {
        return retrofitService.examineExist(map);
    }

    /**
     * No doc comment. Takes a DeleteExamArrangeTimeBean.
     */
    public Observable<ResponseDefaultExtendsBean> deleteExam(DeleteExamArrangeTimeBean deleteExamArrangeTimeBean) {
        return retrofitService.deleteExam(deleteExamArrangeTimeBean);
    }

    /**
     * No doc comment. Takes a String map.
     */
    public Observable<ResponseDefaultExtendsBean> deleteCheckExamine(Map<String, String> map) {
        return retrofitService.deleteCheckExamine(map);
    }

    /**
     * No doc comment. Takes a String map, while deleteBeginCard takes Object values.
     */
    public Observable<ResponseDefaultExtendsBean> deleteBeginCheckCard(Map<String, String> map) {
        return retrofitService.deleteBeginCheckCard(map);
    }

    /**
     * No doc comment. Takes Object values. voidBeginCard is a separate call.
     */
    public Observable<ResponseDefaultExtendsBean> deleteBeginCard(Map<String, Object> map) {
        return retrofitService.deleteBeginCard(map);
    }

    /**
     * No doc comment. Emits ResponseDeleteOneUserBean.
     */
    public Observable<ResponseDeleteOneUserBean> deleteOneUser(Map<String, String> map) {
        return retrofitService.deleteOneUser(map);
    }

    /**
     * No doc comment. Takes a String map.
     */
    public Observable<ResponseDefaultExtendsBean> deleteEmergencyContent(Map<String, String> map) {
        return retrofitService.deleteEmergencyContent(map);
    }

    /**
     * No doc comment. Takes a String map.
     */
    public Observable<ResponseDefaultExtendsBean> deleteEmergency(Map<String, String> map) {
        return retrofitService.deleteEmergency(map);
    }

    /**
     * No doc comment. Takes a String map.
     */
    public Observable<ResponseDefaultExtendsBean> examCopy(Map<String, String> map) {
        return retrofitService.examCopy(map);
    }

    /**
     * No doc comment. Takes a String map.
     */
    public Observable<ResponseDefaultExtendsBean> examDelete(Map<String, String> map) {
        return retrofitService.examDelete(map);
    }

    /**
     * 查询考试历史
     */
    public Observable<ExamHistoryListBean> examHistory(Map<String, Object> map) {
        // Takes Object values.
        return retrofitService.examHistory(map);
    }

    /**
     * No doc comment. Takes a String map.
     */
    public Observable<ResponseDefaultExtendsBean> deleteCheckCard(Map<String, String> map) {
        return retrofitService.deleteCheckCard(map);
    }

    /**
     * No doc comment. Takes a String map.
     */
    public Observable<ResponseDefaultExtendsBean> deleteCheckItem(Map<String, String> map) {
        return retrofitService.deleteCheckItem(map);
    }

    /**
     * No doc comment. Takes Object values.
     */
    public Observable<ResponseDefaultExtendsBean> deleteWorkAnalysisTab(Map<String, Object> map) {
        return retrofitService.deleteWorkAnalysisTab(map);
    }

    /**
     * No doc comment. Takes Object values.
     */
    public Observable<ResponseDefaultExtendsBean> deleteTeachingPlans(Map<String, Object> map) {
        return retrofitService.deleteTeachingPlans(map);
    }

    /**
     * No doc comment. Takes Object values.
     */
    public Observable<ResponseDefaultExtendsBean> editWorkAnalysisTab(Map<String, Object> params) {
        return retrofitService.editWorkAnalysisTab(params);

    }



    /**
     * No doc comment. Takes a String map. deleteCompanyNew is a separate call.
     */
    public Observable<ResponseDefaultExtendsBean> deleteCompany(Map<String, String> map) {
        return retrofitService.deleteCompany(map);
    }

    //企业编辑
    public Observable<ResponseDefaultExtendsBean> editNewThirdCompany(Map<String, Object> params) {
        // Takes Object values. Pairs with addNewThirdCompany.
        return retrofitService.editNewThirdCompany(params);

    }

    //删除第三方企业
    public Observable<ResponseDefaultExtendsBean> deleteCompanyNew(Map<String, String> map) {
        // Takes a String map.
        return retrofitService.deleteCompanyNew(map);
    }

    //删除单个第三方
    public Observable<ResponseDefaultExtendsBean> deleteWorkerNew(Map<String, String> map) {
        // Takes a String map.
        return retrofitService.deleteWorkerNew(map);
    }

    //删除单个登记人
    public Observable<ResponseDefaultExtendsBean> deleteWorker(Map<String, String> map) {
        // Takes a String map, while addWorker takes Object values.
        return retrofitService.deleteWorker(map);
    }

    //删除访客
    public Observable<ResponseDefaultExtendsBean> deleteVisitorUser(Map<String, Object> map) {
        // Takes Object values.
        return retrofitService.deleteVisitorUser(map);
    }

    /**
     * No doc comment. Emits ResponseDeleteDepartBean.
     */
    public Observable<ResponseDeleteDepartBean> deleteDepart(Map<String, String> map) {
        return retrofitService.deleteDepart(map);
    }

    /**
     * No doc comment. Takes a String map, while addCardContent takes a bean.
     */
    public Observable<ResponseDefaultExtendsBean> deleteCardContent(Map<String, String> map) {
        return retrofitService.deleteCardContent(map);
    }

    /**
     * No doc comment. Emits ResponseSaveMemberBindBean, the same type as saveMemberBindList.
     */
    public Observable<ResponseSaveMemberBindBean> deleteStudyGroup(Map<String, String> map1) {
        return retrofitService.deleteStudyGroup(map1);
    }

    /**
     * No doc comment. The map values are Strings whatever the parameter name suggests.
     */
    public Observable<ResponseDefaultExtendsBean> deleteDevice(Map<String, String> objectMap) {
        return retrofitService.deleteDevice(objectMap);
    }

    /**
     * 删除总台账Item
     */
    public Observable<ResponseOnePictureBean> deleteSafeMeasureTemplate(Map<String, String> params) {
        // Emits ResponseOnePictureBean, while deleteSafeMeasureTemplate2 emits the generic result
        // bean.
        return retrofitService.deleteSafeMeasureTemplate(params);
    }

    public Observable<ResponseDefaultExtendsBean> deleteSafeMeasureTemplate2(Map<String, String> params) {
        // No doc comment. Counterpart of deleteSafeMeasureTemplate with a different result type.
        return retrofitService.deleteSafeMeasureTemplate2(params);
    }

    /**
     * 获取注销账号的手机验证码
     */
    public Observable<ResponseDefaultExtendsBean> getAccountCancelVerifyPhoneCode(Map<String, Object> params) {
        // Takes Object values. accountCancel is the related call.
        return retrofitService.getAccountCancelVerifyPhoneCode(params);
    }

    /**
     * No doc comment. Emits ResponseGetAccessListBean.
     */
    public Observable<ResponseGetAccessListBean> getAccessList(Map<String, String> params) {
        return retrofitService.getAccessList(params);
    }

    /**
     * No doc comment. Emits ResponseGetAccessGroupBean.
     */
    public Observable<ResponseGetAccessGroupBean> getAccessGroup(Map<String, String> params) {
        return retrofitService.getAccessGroup(params);
    }

    /**
     * No doc comment. Emits ResponseGetAccessGroupInfoBean.
     */
    public Observable<ResponseGetAccessGroupInfoBean> getAccessGroupInfo(Map<String, String> params) {
        return retrofitService.getAccessGroupInfo(params);
    }

    /**
     * No doc comment. Takes Object values.
     */
    public Observable<ResponseGetAccessWorkerBean> getAccessWorkerList(Map<String, Object> params) {
        return retrofitService.getAccessWorkerList(params);
    }

    /**
     * No doc comment. Emits ResponseAddressBean. getAddressList is a separate read that emits
     * AddressListBean.
     */
    public Observable<ResponseAddressBean> getAllAddresses(Map<String, String> params) {
        return retrofitService.getAllAddresses(params);
    }

    /**
     * 政策管理：上级客户列表
     */
    public Observable<ResponseGetAllParentCompanyBean> getAllParentCompany(RequestGetAllParentCompanyBean bean) {
        // Takes a RequestGetAllParentCompanyBean.
        return retrofitService.getAllParentCompany(bean);
    }

    /**
     * No doc comment. Takes Object values.
     */
    public Observable<AccidentTypeListBean> getAccidentCategoryList(Map<String, Object> params) {
        return retrofitService.getAccidentCategoryList(params);
    }

    /**
     * No doc comment. Takes a String map.
     */
    public Observable<AddressListBean> getAddressList(Map<String, String> params) {
        return retrofitService.getAddressList(params);
    }

    /**
     * No doc comment. Takes Object values. getStudyStatsCourse is the matching read.
     */
    public Observable<ResponseDefaultExtendsBean> exportStudyStatsCourse(Map<String, Object> params) {
        return retrofitService.exportStudyStatsCourse(params);
    }

    /**
     * No doc comment. Takes Object values. getStudyStatsUser is the matching read.
     */
    public Observable<ResponseDefaultExtendsBean> exportStudyStatsUser(Map<String, Object> params) {
        return retrofitService.exportStudyStatsUser(params);
    }

    /**
     * No doc comment. Takes Object values.
     */
    public Observable<ResponseDefaultExtendsBean> deletePhysicalExaminationCard(Map<String, Object> params) {
        return retrofitService.deletePhysicalExaminationCard(params);
    }


    /**
     * No doc comment. Takes a single String.
     */
    public Observable<ResponseDefaultExtendsBean> deletePreMeetings(String userCompanyId) {
        // Routes to the String overload of the service's deleteMeetingArrangements, not the bean
        // overload used by the wrapper of that name.
        return retrofitService.deleteMeetingArrangements(userCompanyId);
    }

    //新增 编辑应急救援器材管理

    public Observable<ResponseDefaultExtendsBean> editEmergencyMaterial(Map<String, String> params) {

        // Takes a String map.
        return retrofitService.editEmergencyMaterial(params);
    }

    //应急救援器材删除
    public Observable<ResponseDefaultExtendsBean> deleteEmergencyMaterial(Map<String, String> params) {

        // Takes a String map.
        return retrofitService.deleteEmergencyMaterial(params);
    }

    //应急预案文件删除
    public Observable<ResponseDefaultExtendsBean> deleteEmergencyPlanFile(Map<String, String> params) {

        // Takes a String map.
        return retrofitService.deleteEmergencyPlanFile(params);
    }

    //应急记录文件删除
    public Observable<ResponseDefaultExtendsBean> deleteEmergencyRecordFile(Map<String, String> params) {

        // Takes a String map.
        return retrofitService.deleteEmergencyRecordFile(params);
    }

    //应急记录删除
    public Observable<ResponseDefaultExtendsBean> deleteEmergencyRecord(Map<String, String> params) {

        // Takes a String map.
        return retrofitService.deleteEmergencyRecord(params);
    }

    //应急预案删除
    public Observable<ResponseDefaultExtendsBean> deleteEmergencyPlan(Map<String, String> params) {

        // Takes a String map.
        return retrofitService.deleteEmergencyPlan(params);
    }

    /**
     * No doc comment. Emits ResponseEquipmentManagerBean.
     */
    public Observable<ResponseEquipmentManagerBean> equipmentManager(Map<String, Object> params) {
        return retrofitService.equipmentManager(params);
    }

    // app消息总量统计
    public Observable<BehaviorAlarmStatisticsTotalListBean> getAlarmHandlerTotalList(Map<String, Object> params) {
        // Emits BehaviorAlarmStatisticsTotalListBean, the same type as
        // getReportEmergencyTotalList.
        return retrofitService.getAlarmHandlerTotalList(params);
    }

    //app消息处理详情
    public Observable<BehaviorDangerDetailListBean> getAlarmHandlerBehaviorDangerDetail(Map<String, Object> params) {
        // Emits BehaviorDangerDetailListBean, the same type as getBehaviorDangerDetail.
        return retrofitService.getAlarmHandlerBehaviorDangerDetail(params);
    }

    //app消息处理人详情
    public Observable<BehaviorHandlerInfoBean> getAlarmHandlerDetail(Map<String, Object> params) {
        // Emits BehaviorHandlerInfoBean, the same type as getBehaviorHandleInfo.
        return retrofitService.getAlarmHandlerDetail(params);
    }

    //告警处理区域详情
    public Observable<AlarmHandlerDetailBean> getAlarmHandlerAreaDetail(Map<String, Object> params) {
        // Emits AlarmHandlerDetailBean.
        return retrofitService.getAlarmHandlerAreaDetail(params);
    }

    //告警处理区域列表
    public Observable<AlarmHandlerListBean> getAlarmHandlerAreaList(Map<String, Object> params) {
        // Emits AlarmHandlerListBean.
        return retrofitService.getAlarmHandlerAreaList(params);
    }

    //告警处理设置
    public Observable<AlarmHandlerSetBean> getAlarmHandlerSet(Map<String, Object> params) {
        // Emits AlarmHandlerSetBean. setAlarmHandlerSet writes the setting.
        return retrofitService.getAlarmHandlerSet(params);
    }

    //app消息预警屏蔽详情
    public Observable<AlarmHandlerShieldDetailListBean> getAlarmHandlerShieldDetail(Map<String, Object> params) {
        // Emits AlarmHandlerShieldDetailListBean.
        return retrofitService.getAlarmHandlerShieldDetail(params);
    }

    //app消息预警现象类型
    public Observable<AlarmTypePaperBean> getAlarmTypeList(Map<String, Object> params) {
        // Emits AlarmTypePaperBean.
        return retrofitService.getAlarmTypeList(params);
    }

    //修改预警现象
    public Observable<ResponseDefaultExtendsBean> editDangerHandle(AddOrEditDangerBean addOrEditDangerBean) {
        // Takes an AddOrEditDangerBean, the same type as addDangerHandle.
        return retrofitService.editDangerHandle(addOrEditDangerBean);
    }

    /**
     * No doc comment. Takes an EmergencyLinkInfoBean, the same type as addEmergencyLink.
     */
    public Observable<ResponseDefaultExtendsBean> editEmergencyLink(EmergencyLinkInfoBean emergencyLinkInfoBean) {
        return retrofitService.editEmergencyLink(emergencyLinkInfoBean);
    }

    /**
     * No doc comment. Takes a single String.
     */
    public Observable<ResponseEmergencyCardStaticalCompanyBean> emergencyCardStaticalCompany(String timestamp) {
        return retrofitService.emergencyCardStaticalCompany(timestamp);
    }

    /**
     * No doc comment. Takes a RequestEmergencyCardCopyOtherSourceBean.
     */
    public Observable<ResponseDefaultExtendsBean> emergencyCardCopyOtherSource(RequestEmergencyCardCopyOtherSourceBean requestEmergencyCardCopyOtherSourceBean) {
        return retrofitService.emergencyCardCopyOtherSource(requestEmergencyCardCopyOtherSourceBean);
    }

    /**
     * No doc comment. Emits ResponseEmergencyCardCopyOtherSourceBean.
     */
    public Observable<ResponseEmergencyCardCopyOtherSourceBean> emergencyCardCopyOtherSourceList(Map<String, String> params) {
        return retrofitService.emergencyCardCopyOtherSourceList(params);
    }

    /**
     * No doc comment. Emits ResponseEmergencyCardCopyOtherSourceAllIDBean, the same type as
     * getPhysicalExaminationAllId.
     */
    public Observable<ResponseEmergencyCardCopyOtherSourceAllIDBean> emergencyCardCopyOtherSourceGetAllID(Map<String, String> params) {
        return retrofitService.emergencyCardCopyOtherSourceGetAllID(params);
    }

    //安全测温卡
    public Observable<ResponseAdminPhysicalExaminationCardsBean> getAdminPhysicalExaminationCards(Map<String, String> params) {
        // Emits ResponseAdminPhysicalExaminationCardsBean.
        return retrofitService.getAdminPhysicalExaminationCards(params);
    }

    //安全测温卡
    public Observable<AddEditPhysicalCardResultBean> editPhysicalExaminationCard(Map<String, Object> params) {
        // Emits AddEditPhysicalCardResultBean, the same type as addPostPhysicalExamination.
        return retrofitService.editPhysicalExaminationCard(params);
    }

    //应急类型删除
    public Observable<ResponseDefaultExtendsBean> deleteEmergencyPlanDrillManagement(Map<String, Object> params) {
        // Takes Object values.
        return retrofitService.deleteEmergencyPlanDrillManagement(params);
    }

    //应急演练删除
    public Observable<ResponseDefaultExtendsBean> deleteEmergencyPlanDrill(Map<String, Object> params) {
        // Takes Object values.
        return retrofitService.deleteEmergencyPlanDrill(params);
    }

    //编辑地址
    public Observable<ResponseDefaultExtendsBean> editAddresses(Map<String, String> params$) {
        // Takes a String map. The parameter name ends in a dollar sign, which is a legal
        // identifier.
        return retrofitService.editAddresses(params$);
    }

    /**
     * No doc comment. Takes a RequestCalculateBean and emits ResponseLevelBean.
     */
    public Observable<ResponseLevelBean> getCalculateValue(RequestCalculateBean calculateBean) {
        return retrofitService.getCalculateValue(calculateBean);
    }

    /**
     * 获取第三方单位人员
     */
    public Observable<ResponseStartUpThirdCompanyWorkerBean> getCompanyWorker(Map<String, String> map) {
        // Emits ResponseStartUpThirdCompanyWorkerBean.
        return retrofitService.getCompanyWorker(map);
    }

    /**
     * 项目准入：配置审核科室列表
     */
    public Observable<ResponseConfigureAuditDepartmentBean> getConfigureAuditList(Map<String, String> map) {
        // Emits ResponseConfigureAuditDepartmentBean.
        return retrofitService.getConfigureAuditList(map);
    }

    /**
     * No doc comment. Emits ControlLevelListBean.
     */
    public Observable<ControlLevelListBean> getControlLevelList(Map<String, String> map) {
        return retrofitService.getControlLevelList(map);
    }

    /**
     * No doc comment. Emits TotalBoardListBean, the same type as getCompanyExamTotalBoardList.
     */
    public Observable<TotalBoardListBean> getCompanyTotalBoardList(Map<String, String> map) {
        return retrofitService.getCompanyTotalBoardList(map);
    }

    /**
     * No doc comment. Emits TotalBoardListBean.
     */
    public Observable<TotalBoardListBean> getCompanyExamTotalBoardList(Map<String, String> map) {
        return retrofitService.getCompanyExamTotalBoardList(map);
    }

    /**
     * No doc comment. Emits DangerAnswerCardListBean, the same type as
     * getAnalysisUnitDangerAnswerCard.
     */
    public Observable<DangerAnswerCardListBean> getDangerAnswerCard(Map<String, String> map) {
        return retrofitService.getDangerAnswerCard(map);
    }

    /**
     * No doc comment. Emits DangerAnswerCardListBean.
     */
    public Observable<DangerAnswerCardListBean> getAnalysisUnitDangerAnswerCard(Map<String, String> map) {
        return retrofitService.getAnalysisUnitDangerAnswerCard(map);
    }

    /**
     * No doc comment. Emits ExamRecordListBean.
     */
    public Observable<ExamRecordListBean> getCompanyRecordList(Map<String, String> map) {
        return retrofitService.getCompanyRecordList(map);
    }

    /**
     * No doc comment. Emits ResponseCompanyListBean.
     */
    public Observable<ResponseCompanyListBean> getCompanyList(Map<String, String> map) {
        return retrofitService.getCompanyList(map);
    }

    /**
     * No doc comment. Emits ChooseQuestionBankBean.
     */
    public Observable<ChooseQuestionBankBean> getCategoryList(Map<String, String> map) {
        return retrofitService.getCategoryList(map);
    }

    /**
     * No doc comment. Emits CategoryQuestionCountBean.
     */
    public Observable<CategoryQuestionCountBean> getCategoryQuestionCount(Map<String, String> map) {
        return retrofitService.getCategoryQuestionCount(map);
    }

    /**
     * No doc comment. Emits AddExamListBean.
     */
    public Observable<AddExamListBean> getEditQuestionInfo(Map<String, String> map) {
        return retrofitService.getEditQuestionInfo(map);
    }

    /**
     * No doc comment. Takes Object values.
     */
    public Observable<CourseListBean> getCourseList(Map<String, Object> map) {
        return retrofitService.getCourseList(map);
    }

 /**
  * No doc comment. Emits MessageStatusBean, the same type as getStatusCheck.
  */
 public Observable<MessageStatusBean> getCheckExamNotify(Map<String, Object> map) {
        return retrofitService.getCheckExamNotify(map);
    }

 /**
  * No doc comment. Emits ResponseDangerDispoaslBean, the same type as getSnapTotalList.
  */
 public Observable<ResponseDangerDispoaslBean> getCheckTotalList(Map<String, String> map) {
        return retrofitService.getCheckTotalList(map);
    }

    /**
     * No doc comment. Emits ResponseCheckListBean, the same type as examineExist.
     */
    public Observable<ResponseCheckListBean> getCheckExamineList(Map<String, String> map) {
        return retrofitService.getCheckExamineList(map);
    }

  /**
   * No doc comment. Emits ResponseCommonAuditListBean.
   */
  public Observable<ResponseCommonAuditListBean> getCommonExaList(Map<String, String> map) {
        return retrofitService.getCommonExaList(map);
    }
    /**
     * No doc comment. Emits ResponseCommonAuditListBean.
     */
    public Observable<ResponseCommonAuditListBean> getChooseExamineListWithCommonUsed(Map<String, String> map) {
        return retrofitService.getChooseExamineListWithCommonUsed(map);
    }

    /**
     * No doc comment. Emits AuditFlowManagerBean.
     */
    public Observable<AuditFlowManagerBean> getAuditFlowManagerList(Map<String, String> map) {
        return retrofitService.getAuditFlowManagerList(map);
    }

    /**
     * No doc comment. Emits AuditFlowManagerBean, the same type as getAuditFlowManagerList.
     */
    public Observable<AuditFlowManagerBean> getAuditFlowManagerListFourToken(Map<String, String> map) {
        return retrofitService.getAuditFlowManagerListFourToken(map);
    }

  /**
   * No doc comment. The parameter has the same name as its class, so inside this body that name
   * means the variable, not the class.
   */
  public Observable<ResponseCardTemplatesListBean> getCardList(RequestCardTemplatesBean RequestCardTemplatesBean) {
        return retrofitService.getCardList(RequestCardTemplatesBean);
    }

    /**
     * No doc comment. Emits CheckSetBean. saveCheckSet writes it.
     */
    public Observable<CheckSetBean> getCheckSet(Map<String, Object> map) {
        return retrofitService.getCheckSet(map);
    }

    /**
     * No doc comment. Emits CheckCardQrBean.
     */
    public Observable<CheckCardQrBean> getCheckQr(Map<String, Object> map) {
        return retrofitService.getCheckQr(map);
    }

    /**
     * No doc comment. Emits DeviceCategoryBean.
     */
    public Observable<DeviceCategoryBean> getDeviceCategoryList(Map<String, Object> map) {
        return retrofitService.getDeviceCategoryList(map);
    }

     /**
      * No doc comment. Emits CheckNormalBean.
      */
     public Observable<CheckNormalBean> getCheckNormal(Map<String, Object> map) {
        return retrofitService.getCheckNormal(map);
    }

     /**
      * No doc comment. Emits CheckCardReportBean2.
      */
     public Observable<CheckCardReportBean2> getCheckCardSendDetail(Map<String, Object> map) {
        return retrofitService.getCheckCardSendDetail(map);
    }

     /**
      * No doc comment. Emits DangerCheckCardListBean.
      */
     public Observable<DangerCheckCardListBean> getDangerCheckCardList(Map<String, String> map) {
        return retrofitService.getDangerCheckCardList(map);
    }

     /**
      * No doc comment. Emits ReportPersonPermissionBean.
      */
     public Observable<ReportPersonPermissionBean> getCheckSpecialWorkPermission(Map<String, String> map) {
        return retrofitService.getCheckSpecialWorkPermission(map);
    }
  /**
   * No doc comment. Emits DangerHandleListBean.
   */
  public Observable<DangerHandleListBean> getDangerHandleList(Map<String, Object> map) {
        return retrofitService.getDangerHandleList(map);
    }

     /**
      * No doc comment. Emits DangerSetBean. saveDangerSet writes it.
      */
     public Observable<DangerSetBean> getDangerSet(Map<String, Object> map) {
        return retrofitService.getDangerSet(map);
    }

    /**
     * No doc comment. Emits DangerHandleDetailBean.
     */
    public Observable<DangerHandleDetailBean> getDangerHandleDetail(Map<String, Object> map) {
        return retrofitService.getDangerHandleDetail(map);
    }

    /**
     * No doc comment. Emits ResponseDepartmentWorkerBean.
     */
    public Observable<ResponseDepartmentWorkerBean> getDepartmentWorker(Map<String, String> map) {
        return retrofitService.getDepartmentWorker(map);
    }

    /**
     * No doc comment. Emits ResponsePersonSelectBean.
     */
    public Observable<ResponsePersonSelectBean> getDepartUser(Map<String, String> map) {
        return retrofitService.getDepartUser(map);
    }

   /**
    * No doc comment. Emits BehaviorDangerDetailListBean.
    */
   public Observable<BehaviorDangerDetailListBean> getBehaviorDangerDetail(Map<String, Object> map) {
        return retrofitService.getBehaviorDangerDetail(map);
    }

   /**
    * No doc comment. Emits BehaviorHandlerInfoBean.
    */
   public Observable<BehaviorHandlerInfoBean> getBehaviorHandleInfo(Map<String, Object> map) {
        return retrofitService.getBehaviorHandleInfo(map);
    }

     /**
      * No doc comment. Emits BehaviorReportDetailBean.
      */
     public Observable<BehaviorReportDetailBean> getBehaviorReportDetail(Map<String, Object> map) {
        return retrofitService.getBehaviorReportDetail(map);
    }

      /**
       * No doc comment. Emits HiddenTotalDetailBean.
       */
      public Observable<HiddenTotalDetailBean> getDgkRiskTotalList(Map<String, String> map) {
        return retrofitService.getDgkRiskTotalList(map);
    }

     /**
      * No doc comment. Emits EditBeginCheckCardBean.
      */
     public Observable<EditBeginCheckCardBean> getBeginCheckCard(Map<String, Object> map) {
        return retrofitService.getBeginCheckCard(map);
    }

     /**
      * No doc comment. Emits EditBeginCheckCardBean.
      */
     public Observable<EditBeginCheckCardBean> getAnalysisUnitBeginCheckCard(Map<String, Object> map) {
        return retrofitService.getAnalysisUnitBeginCheckCard(map);
    }

    /**
     * No doc comment. Emits BehaviorClassListPaperBean.
     */
    public Observable<BehaviorClassListPaperBean> getAreaListPaper(Map<String, String> map) {
        return retrofitService.getAreaListPaper(map);
    }

    /**
     * No doc comment. Emits LookBeginCheckCardListBean.
     */
    public Observable<LookBeginCheckCardListBean> getBeginCheckCardList(Map<String, String> map) {
        return retrofitService.getBeginCheckCardList(map);
    }

    /**
     * No doc comment. Emits LookBeginCheckCardListBean.
     */
    public Observable<LookBeginCheckCardListBean> getAnalysisUnitBeginCheckCardList(Map<String, String> map) {
        return retrofitService.getAnalysisUnitBeginCheckCardList(map);
    }

    /**
     * No doc comment. Emits ResponseGetAllCheckItemsBean.
     */
    public Observable<ResponseGetAllCheckItemsBean> getAllCheckItems(Map<String, Object> map) {
        return retrofitService.getAllCheckItems(map);
    }


    /**
     * No doc comment. Emits BehaviorClassListBean.
     */
    public Observable<BehaviorClassListBean> getBehaviorList(Map<String, String> map) {
        return retrofitService.getBehaviorList(map);
    }

    /**
     * No doc comment. Emits BehaviorClassListBean.
     */
    public Observable<BehaviorClassListBean> getAreaList(Map<String, String> map) {
        return retrofitService.getAreaList(map);
    }


/**
 * No doc comment. Emits ResponseGetAllCheckItemsBean.
 */
public Observable<ResponseGetAllCheckItemsBean> getAllTypeGroupList(Map<String, Object> map) {
        return retrofitService.getAllTypeGroupList(map);
    }

    /**
     * No doc comment. Emits BehaviorWarningListBean.
     */
    public Observable<BehaviorWarningListBean> getBehaviorWarningList(Map<String, String> map) {
        return retrofitService.getBehaviorWarningList(map);
    }

    /**
     * No doc comment. Emits ResponseClassesBean.
     */
    public Observable<ResponseClassesBean> getClasses(Map<String, String> map) {
        return retrofitService.getClasses(map);
    }

    /**
     * No doc comment. Emits ResponseClassesBean.
     */
    public Observable<ResponseClassesBean> getClassesFuzzy(Map<String, String> map) {
        return retrofitService.getClassesFuzzy(map);
    }
 /**
  * No doc comment. Emits ResponseDepartmentBean.
  */
 public Observable<ResponseDepartmentBean> getDepartment(Map<String, String> map) {
        return retrofitService.getDepartment(map);
    }

   /**
    * No doc comment. Emits ResponseGetAllPersontBean.
    */
   public Observable<ResponseGetAllPersontBean> getAllPerson(Map<String, Object> map) {
        return retrofitService.getAllPerson(map);
    }

    /**
     * No doc comment. Emits ResponseGetDepartUserInfoBean.
     */
    public Observable<ResponseGetDepartUserInfoBean> getDepartUserInfo(Map<String, String> map) {
        return retrofitService.getDepartUserInfo(map);
    }

     /**
      * No doc comment. Emits ResponseGetDepartUserInfoNewBean.
      */
     public Observable<ResponseGetDepartUserInfoNewBean> getDepartUserInfoNew(Map<String, String> map) {
        return retrofitService.getDepartUserInfoNew(map);
    }

    /**
     * No doc comment. Emits ResponseGetUiJumpBean.
     */
    public  Observable<ResponseGetUiJumpBean>  getApplyFlag(Map<String, String> map) {
        return retrofitService.getApplyFlag(map);
    }

   /**
    * No doc comment. Emits ThirdCompanyListBean.
    */
   public  Observable<ThirdCompanyListBean>  getApplyCompanyList(Map<String, String> map) {
        return retrofitService.getApplyCompanyList(map);
    }

    /**
     * No doc comment. Emits BehaviorWarningRelateListBean.
     */
    public Observable<BehaviorWarningRelateListBean> getBehaviorWarningRelateList(Map<String, String> map) {
        return retrofitService.getBehaviorWarningRelateList(map);
    }

    /**
     * No doc comment. Emits UserPositionBean.
     */
    public Observable<UserPositionBean> getEducationList(Map<String, Object> map) {
        return retrofitService.getEducationList(map);
    }

    /**
     * No doc comment. Emits ResponseChooseAreaZone.
     */
    public Observable<ResponseChooseAreaZone> getDepartmentList(Map<String, String> map) {
        return retrofitService.getDepartmentList(map);
    }

    /**
     * No doc comment. Emits AnalysisUnitListBean.
     */
    public Observable<AnalysisUnitListBean> getAnalysisUnitList(Map<String, Object> map) {
        return retrofitService.getAnalysisUnitList(map);
    }

    /**
     * No doc comment. Emits AnalysisUnitDetailBean.
     */
    public Observable<AnalysisUnitDetailBean> getAnalysisUnitDetail(Map<String, String> map) {
        return retrofitService.getAnalysisUnitDetail(map);
    }

    /**
     * No doc comment. Emits AnalysisDataStatusBean.
     */
    public Observable<AnalysisDataStatusBean> getAnalysisDataStatus(Map<String, Object> map) {
        return retrofitService.getAnalysisDataStatus(map);
    }

    /**
     * No doc comment. Emits AnalysisDataTowMonitorBean.
     */
    public Observable<AnalysisDataTowMonitorBean> getAnalysisDataTwoMonitorStatus(Map<String, Object> map) {
        return retrofitService.getAnalysisDataTwoMonitorStatus(map);
    }

    /**
     * No doc comment. Emits EditHiddenTroubleReportBean.
     */
    public Observable<EditHiddenTroubleReportBean> getEditHiddenTroubleReportDetail(Map<String, String> map) {
        return retrofitService.getEditHiddenTroubleReportDetail(map);
    }

    /**
     * No doc comment. Emits DangerLedgerListBean.
     */
    public Observable<DangerLedgerListBean> getDangerLedgerList(Map<String, Object> map) {
        return retrofitService.getDangerLedgerList(map);
    }

    /**
     * No doc comment. Emits DangerLedgerBean.
     */
    public Observable<DangerLedgerBean> getDangerLedgerDetail(Map<String, Object> map) {
        return retrofitService.getDangerLedgerDetail(map);
    }

   /**
    * No doc comment. Emits DangerLedgerMonitorBean.
    */
   public Observable<DangerLedgerMonitorBean> getDangerLedgerDeviceDetail(Map<String, Object> map) {
        return retrofitService.getDangerLedgerDeviceDetail(map);
    }

    /**
     * No doc comment. Emits CommonAuditFlowBean. setCommonAuditFlow writes it.
     */
    public Observable<CommonAuditFlowBean> getCommonAuditFlow(Map<String, String> map) {
        return retrofitService.getCommonAuditFlow(map);
    }


  /**
   * No doc comment. Emits ShouldPersonListBean.
   */
  public Observable<ShouldPersonListBean> getAttendanceTemplateList(Map<String, Object> map) {
        return retrofitService.getAttendanceTemplateList(map);
    }

   /**
    * No doc comment. Emits ConditionsSettingBean. postConditionsSetting writes it.
    */
   public Observable<ConditionsSettingBean> getConditionsSetting(Map<String, String> map) {
        return retrofitService.getConditionsSetting(map);
    }

    /**
     * No doc comment. Emits CustomCertificateNumListBean.
     */
    public Observable<CustomCertificateNumListBean> getCustomCertificateNumList(Map<String, Object> map) {
        return retrofitService.getCustomCertificateNumList(map);
    }

    /**
     * No doc comment. Emits DisposalOptionBean.
     */
    public Observable<DisposalOptionBean> getDisposalOperationLog(Map<String, Object> map) {
        return retrofitService.getDisposalOperationLog(map);
    }

 /**
  * No doc comment. Emits BatchIdListBean.
  */
 public Observable<BatchIdListBean> getBatchList(Map<String, Object> map) {
        return retrofitService.getBatchList(map);
    }

   /**
    * No doc comment. Takes a SaveEditHiddenTroubleReportBean and emits
    * EditHiddenTroubleReportBean.
    */
   public Observable<EditHiddenTroubleReportBean> getBatchHiddenTroubleExportList(SaveEditHiddenTroubleReportBean bean) {
        return retrofitService.getBatchHiddenTroubleExportList(bean);
    }


   /**
    * No doc comment. Emits DistributeSetBean. saveDistributeSet writes it.
    */
   public Observable<DistributeSetBean> getDistributeSet(Map<String, Object> map) {
        return retrofitService.getDistributeSet(map);
    }

   /**
    * No doc comment. Emits ResponseDefaultExtendsBean.
    */
   public Observable<ResponseDefaultExtendsBean> getBeginCardDistribute(Map<String, Object> map) {
        return retrofitService.getBeginCardDistribute(map);
    }

    /**
     * No doc comment. Emits ResponseDefaultExtendsBean.
     */
    public Observable<ResponseDefaultExtendsBean> getDeleteEffectTime(Map<String, Object> map) {
        return retrofitService.getDeleteEffectTime(map);
    }

   /**
    * No doc comment. Emits ResponseDefaultExtendsBean.
    */
   public Observable<ResponseDefaultExtendsBean> getCustomerToken(Map<String, Object> map) {
        return retrofitService.getCustomerToken(map);
    }

    /**
     * No doc comment. Emits ResponseDefaultExtendsBean.
     */
    public Observable<ResponseDefaultExtendsBean> getDeviceQr(Map<String, Object> map) {
        return retrofitService.getDeviceQr(map);
    }

    /**
     * No doc comment. Emits EmergencyPlanListBean, the same type as getEmergencyPlanInfo.
     */
    public Observable<EmergencyPlanListBean> getDrillAssessmentInfo(Map<String, Object> map) {
        return retrofitService.getDrillAssessmentInfo(map);
    }

    /**
     * No doc comment. Emits ActionInfoList.
     */
    public Observable<ActionInfoList> getDrillAssessmentList(Map<String, Object> map) {
        return retrofitService.getDrillAssessmentList(map);
    }

    /**
     * No doc comment. Emits DrillAssessmentBean.
     */
    public Observable<DrillAssessmentBean> getDrillAssessment(Map<String, Object> map) {
        return retrofitService.getDrillAssessment(map);
    }

    /**
     * No doc comment. Emits MessageStatusBean.
     */
    public Observable<MessageStatusBean> getDgkStatusCheck(Map<String, Object> map) {
        return retrofitService.getDgkStatusCheck(map);
    }

/**
 * No doc comment. Takes a single String.
 */
public Observable<ResponseEquipmentTypeBean> getDeviceInfo(String qrCode) {
        return retrofitService.getDeviceInfo(qrCode);
    }

    /**
     * No doc comment. Takes a single String.
     */
    public Observable<ResponseDefaultExtendsBean> getChangeInfoStatus(String deviceStatus) {
        return retrofitService.getChangeInfoStatus(deviceStatus);
    }

    /**
     * No doc comment. Emits ChangeGuardianBean.
     */
    public Observable<ChangeGuardianBean> getChangeMonitorPeople(Map<String, Object> map) {
        return retrofitService.getChangeMonitorPeople(map);
    }

    /**
     * No doc comment. Emits ResponseCardTemplatesListBean, the same type as getCardList.
     */
    public Observable<ResponseCardTemplatesListBean> getChooseBeginCheckCardList(Map<String, String> map) {
        return retrofitService.getChooseBeginCheckCardList(map);
    }

    /**
     * No doc comment. Emits WorkAnalysisTabListBean.
     */
    public Observable<WorkAnalysisTabListBean> getChooseWorkAnalysisTabList(Map<String, Object> map) {
        return retrofitService.getChooseWorkAnalysisTabList(map);
    }

   /**
    * No doc comment. Emits EditBeginCheckCardBean.
    */
   public Observable<EditBeginCheckCardBean> getCardDetail(Map<String, Object> map) {
        return retrofitService.getCardDetail(map);
    }

  /**
   * No doc comment. Emits ResponseGetClassIDByUserBean.
   */
  public Observable<ResponseGetClassIDByUserBean> getClassIDSuccessResult(Map<String, String> map) {
        return retrofitService.getClassIDSuccessResult(map);
    }

    /**
     * No doc comment. Emits ResponseEmergenciesListBean.
     */
    public Observable<ResponseEmergenciesListBean> getEmergenciesList(Map<String, String> map) {
        return retrofitService.getEmergenciesList(map);
    }

    /**
     * 应急卡：获取企业列表
     */
    public Observable<EmergencyCompanysModel> getEmergencyCompanys(Map<String, String> map) {
        // Emits EmergencyCompanysModel.
        return retrofitService.getEmergencyCompanys(map);
    }

    /**
     * No doc comment. Emits ResponseEmergencyContentDetailBean.
     */
    public Observable<ResponseEmergencyContentDetailBean> getEmergencyContentDetail(Map<String, String> map) {
        return retrofitService.getEmergencyContentDetail(map);
    }

    /**
     * No doc comment. Emits EmergencyContentModel.
     */
    public Observable<EmergencyContentModel> getEmergencyContentList(Map<String, String> map) {
        return retrofitService.getEmergencyContentList(map);
    }

 /**
  * No doc comment. Emits ResponseCourseAutoPushListBean.
  */
 public Observable<ResponseCourseAutoPushListBean> getAutoPushList(Map<String, String> map) {
        return retrofitService.getAutoPushList(map);
    }

    /**
     * 获取应急预案-应急处置-列表
     */
    public Observable<ResponseHandleBean> getEmergencyDisposalList(Map<String, String> params) {
        // Emits ResponseHandleBean.
        return retrofitService.getEmergencyDisposalList(params);
    }

    /**
     * 获取应急管理-应急管理列表
     */
    public Observable<EmergencyCardModel> getEmergencyList(Map<String, String> params) {
      // Emits EmergencyCardModel.
      return retrofitService.getEmergencyList(params);
    }


    /**
     * 获取应急管理-物资管理-通用物资详情列表
     */
    public Observable<EmergencyMaterialModel> getEmergencyMaterialList(Map<String, String> params) {
        // Emits EmergencyMaterialModel.
        return retrofitService.getEmergencyMaterialList(params);
    }

    /**
     * 获取应急预案-应急预演列表
     */
    public Observable<EmergencyPlanDillBean> getEmergencyPlanDrillList(Map<String, Object> params) {
        // Emits EmergencyPlanDillBean.
        return retrofitService.getEmergencyPlanDrillList(params);
    }

    /**
     * 演练管理-详情
     */
    public Observable<EmergencyPlanDrillManagerInfoBean> getEmergencyPlanDrillManagementInfo(Map<String, Object> params) {
        // Emits EmergencyPlanDrillManagerInfoBean.
        return retrofitService.getEmergencyPlanDrillManagementInfo(params);
    }

    /**
     * 演练管理-列表
     */
    public Observable<EmergencyPlanDrillManagementList> getEmergencyPlanDrillManagementList(Map<String, Object> params) {
        // Emits EmergencyPlanDrillManagementList.
        return retrofitService.getEmergencyPlanDrillManagementList(params);
    }

    /**
     * 应急预案-文件管理
     */
    public Observable<EmergencyPlanFileModel> getEmergencyPlanFileList(Map<String, String> params) {
        // Emits EmergencyPlanFileModel.
        return retrofitService.getEmergencyPlanFileList(params);
    }

    /**
     * 应急预案-详情
     */
    public Observable<EmergencyPlanListBean> getEmergencyPlanInfo(Map<String, Object> params) {
        // Emits EmergencyPlanListBean.
        return retrofitService.getEmergencyPlanInfo(params);
    }

    /**
     * 应急预案-列表
     */
    public Observable<EmergencyPlanModel> getEmergencyPlanList(Map<String, String> params) {
        // Emits EmergencyPlanModel.
        return retrofitService.getEmergencyPlanList(params);
    }

    /**
     * 获取应急预案签字
     */
    public Observable<EmergencyPlanSignBean> getEmergencyPlanSign(Map<String, Object> params) {
        // Emits EmergencyPlanSignBean.
        return retrofitService.getEmergencyPlanSign(params);
    }

    /**
     * 获取应急预案统计
     */
    public Observable<DrillTotalBean> getEmergencyPlanlStatistics(Map<String, Object> params) {
        // Emits DrillTotalBean.
        return retrofitService.getEmergencyPlanlStatistics(params);
    }

    /**
     * 获取应急预案统计通过
     */
    public Observable<DrillTotalBean> getEmergencyPlanlStatisticsPass(Map<String, Object> params) {
        // Emits DrillTotalBean.
        return retrofitService.getEmergencyPlanlStatisticsPass(params);
    }

    /**
     * 應急预案->應急记录->文件管理
     */
    public Observable<EmergencyRecordModel> getEmergencyRecordFileList(Map<String, String> params) {
      // Emits EmergencyRecordModel.
      return retrofitService.getEmergencyRecordFileList(params);
    }

    /**
     * 應急预案->應急记录->记录管理
     */
    public Observable<EmergencyRecordModel> getEmergencyRecordList(Map<String, String> params) {
        // Emits EmergencyRecordModel.
        return retrofitService.getEmergencyRecordList(params);
    }

    /**
     * 应急管理-应急结果列表
     */
    public Observable<ResponseAftermathBean> getEmergencyResultsList(Map<String, String> params) {
        // Emits ResponseAftermathBean.
        return retrofitService.getEmergencyResultsList(params);
    }

    /**
     * 应急卡：获取镇的列表
     */
    public Observable<ResponseGetTownsListBean> getEmergencyTowns(Map<String, String> map) {
        // Emits ResponseGetTownsListBean.
        return retrofitService.getEmergencyTowns(map);
    }

    /**
     * 根据公司获取人员
     */
    public Observable<ResponseGetEmployeesBean> getEmployeesTypeCompany(Map<String, String> params) {
      // Emits ResponseGetEmployeesBean.
      return retrofitService.getEmployeesTypeCompany(params);
    }

    /**
     * 能量隔离获取详情
     */
    public Observable<EnergyIsolationDetailBean> getEnergyIsolationDetail(Map<String, Object> params) {
      // Emits EnergyIsolationDetailBean.
      return retrofitService.getEnergyIsolationDetail(params);
    }

    /**
     * 能量隔离列表
     */
    public Observable<PowerQuarantineListBean> getEnergyIsolationList(Map<String, Object> params) {
        // Emits PowerQuarantineListBean.
        return retrofitService.getEnergyIsolationList(params);
    }

    /**
     * 获取能源类型
     */
    public Observable<PowerTypeListBean> getEnergyTypeList(Map<String, Object> params) {
        // Emits PowerTypeListBean.
        return retrofitService.getEnergyTypeList(params);
    }

    /**
     * 查询出入口日志列表
     */
    public Observable<EntryExitLogListBean> getEntryExitLog(Map<String, Object> params) {
        // Emits EntryExitLogListBean.
        return retrofitService.getEntryExitLog(params);
    }

    /**
     * 获取考试答题卡列表
     */
    public Observable<ExamAnswerListBean> getExamAnswerCardList(Map<String, String> params) {
      // Emits ExamAnswerListBean.
      return retrofitService.getExamAnswerCardList(params);
    }

    /**
     * 获取考试安排
     */
    public Observable<ExamArrangeListBean> getExamArrangeList(Map<String, Object> params) {
      // Emits ExamArrangeListBean.
      return retrofitService.getExamArrangeList(params);
    }

    /**
     * 获取考试回调地址
     */
    public Observable<ResponseDefaultExtendsBean> getExamCallbackUrl(Map<String, Object> params) {
      // Emits ResponseDefaultExtendsBean. postExamCallback is the related call.
      return retrofitService.getExamCallbackUrl(params);
    }

    /**
     * 考试安排-编辑安排查看
     */
    public Observable<AddOrEditExamArrangeBean> getExamEditInfo(Map<String, String> params) {
      // Emits AddOrEditExamArrangeBean.
      return retrofitService.getExamEditInfo(params);
    }

    /**
     * 考试安排-编辑或更新
     */
    public Observable<ResponseDefaultExtendsBean> getExamEditUpdate(AddOrUpdateExamArrangeCommitBean params) {
      // Takes an AddOrUpdateExamArrangeCommitBean.
      return retrofitService.getExamEditUpdate(params);
    }

    /**
     * 获取考试列表
     */
    public Observable<ExamManagerBean> getExamList(Map<String, String> params) {
      // Emits ExamManagerBean.
      return retrofitService.getExamList(params);
    }

    /**
     * 获取开始考试的题目页面
     */
    public Observable<StartExamQuestionListBean> getExamQuestionsList(Map<String, String> params) {
      // Emits StartExamQuestionListBean.
      return retrofitService.getExamQuestionsList(params);
    }

    /**
     * 获取考试规则
     */
    public Observable<ExamRuleListBean> getExamRule(Map<String, String> params) {
      // Emits ExamRuleListBean.
      return retrofitService.getExamRule(params);
    }

    /**
     * 获取成绩
     */
    public Observable<ExamScoreBean> getExamScore(Map<String, String> params) {
      // Emits ExamScoreBean.
      return retrofitService.getExamScore(params);
    }

    /**
     * 获取成绩详情
     */
    public Observable<ExamScoreDetailBean> getExamScoreDetail(Map<String, String> params) {
      // Emits ExamScoreDetailBean.
      return retrofitService.getExamScoreDetail(params);
    }

    /**
     * 考试分数明细
     */
    public Observable<ExamScoreForExamDetailBean> getExamScoreForExam(Map<String, String> params) {
      // Emits ExamScoreForExamDetailBean.
      return retrofitService.getExamScoreForExam(params);
    }

    /**
     * 获取更新的题目页面
     */
    public Observable<StartExamQuestionListBean> getExamUpdateQuestionsList(Map<String, String> params) {
      // Emits StartExamQuestionListBean.
      return retrofitService.getExamUpdateQuestionsList(params);
    }

    /**
     * 排除点告警复核明细
     */
    public Observable<AlarmEliminationReviewDetailBean> getExcludeAuditDetail(Map<String, Object> params) {
        // Emits AlarmEliminationReviewDetailBean.
        return retrofitService.getExcludeAuditDetail(params);
    }

    /**
     * 排除点告警复核列表
     */
    public Observable<AlarmEliminationReviewListBean> getExcludeAuditList(Map<String, Object> params) {
      // Emits AlarmEliminationReviewListBean.
      return retrofitService.getExcludeAuditList(params);
    }

    /**
     * 获取专家风险统计数据接口
     */
    public Observable<HiddenTotalDetailBean> getExpertRiskTotalList(Map<String, String> params) {
      // Emits HiddenTotalDetailBean.
      return retrofitService.getExpertRiskTotalList(params);
    }

    /**
     * 查询围栏区域列表数据
     */
    public Observable<BehaviorFenceAreaListBean> getFenceAreaData(Map<String, String> params) {
      // Emits BehaviorFenceAreaListBean.
      return retrofitService.getFenceAreaData(params);
    }

    /**
     * 获取电子围栏列表
     */
    public Observable<ElectronicFenceBean> getFenceList(Map<String, String> params) {
      // Emits ElectronicFenceBean.
      return retrofitService.getFenceList(params);
    }

    /**
     * 查看明细
     */
    public Observable<FormulaBean> getFormulaDetail(Map<String, String> params) {
      // Emits FormulaBean.
      return retrofitService.getFormulaDetail(params);
    }

    /**
     * 获取公式列表
     */
    public Observable<ResponseFormulasBean> getFormulasList(Map<String, String> params) {
      // Calls the service's getformulasList, with a lower-case f.
      return retrofitService.getformulasList(params);
    }

    /**
     * 四票安全措施列表
     */
    public Observable<ResponseSafetyMeasuresFourBean> getFourTokenSafeMeasureList(Map<String, Object> params) {
      // Emits ResponseSafetyMeasuresFourBean.
      return retrofitService.getFourTokenSafeMeasureList(params);
    }

    /**
     * 编辑安全措施列表
     */
    public Observable<SafeMeasureListFourTokenBean> getFourTokenSafeMeasureTemp(Map<String, Object> params) {
      // Emits SafeMeasureListFourTokenBean.
      return retrofitService.getFourTokenSafeMeasureTemp(params);
    }

    /**
     * 获取政府id
     */
    public Observable<ResponseGovernmentIdBean> getGovernmentId(Map<String, String> params) {
        // Emits ResponseGovernmentIdBean.
        return retrofitService.getGovernmentId(params);
    }

    /**
     * 危害辨识风险评估列表
     */
    public Observable<HazardAssessBean> getHazardAssess(Map<String, String> params) {
      // Emits HazardAssessBean.
      return retrofitService.getHazardAssess(params);
    }

    /**
     * 查询危害辨识标识牌
     */
    public Observable<HazardIdentificationBean> getHazardIdentificationLabels(Map<String, String> params) {
      // Emits HazardIdentificationBean.
      return retrofitService.getHazardIdentificationLabels(params);
    }

    /**
     * 隐患查看点检卡卡片信息
     */
    public Observable<ResponseHiddenTroubleInfoBean> getHiddenTroubleCheckCardInfo(Map<String, String> params) {
      // Emits ResponseHiddenTroubleInfoBean.
      return retrofitService.getHiddenTroubleCheckCardInfo(params);
    }

    /**
     * 隐患整改详情
     */
    public Observable<ResponseHiddenTroubleInfoBean> getHiddenTroubleRectificationInfo(Map<String, String> params) {
      // Emits ResponseHiddenTroubleInfoBean.
      return retrofitService.getHiddenTroubleRectificationInfo(params);
    }

    /**
     * 专家报告列表
     */
    public Observable<ExpertReportListBean> getHiddenTroubleReport(Map<String, String> params) {
      // Emits ExpertReportListBean.
      return retrofitService.getHiddenTroubleReport(params);
    }

    /**
     * 验证IMEI
     */
    public Observable<ResponseIMEIBean> getIMEIStatus(Map<String, String> params) {
      // Emits ResponseIMEIBean.
      return retrofitService.getIMEIStatus(params);
    }

    /**
     * 根据Id获取详情
     */
    public Observable<QueryVisitInfoBean> getIdQueryData(Map<String, Object> params) {
      // Emits QueryVisitInfoBean.
      return retrofitService.getIdQueryData(params);
    }

    /**
     * 获取influxdb标签信息
     */
    public Observable<InfluxdbInfoTagBean> getInfluxdbInfoTag(Map<String, Object> params) {
      // Emits InfluxdbInfoTagBean.
      return retrofitService.getInfluxdbInfoTag(params);
    }

    /**
     * 获取巡检路线
     */
    public Observable<InspectionLineBean> getInspectionLine(Map<String, Object> params) {
      // Emits InspectionLineBean.
      return retrofitService.getInspectionLine(params);
    }

    /**
     * 巡检->巡检规划->巡检点列表
     */
    public Observable<HiddenTotalDetailBean> getInspectionPatrolNode(Map<String, String> params) {
      // Emits HiddenTotalDetailBean.
      return retrofitService.getInspectionPatrolNode(params);
    }

    /**
     * 巡检->巡检规划->巡检路线列表
     */
    public Observable<HiddenTotalDetailBean> getInspectionPatrolPath(Map<String, String> params) {
      // Emits HiddenTotalDetailBean.
      return retrofitService.getInspectionPatrolPath(params);
    }

    /**
     * 内部联系人请求
     */
    public Observable<ResponseContactsListBean> getInternalContact(Map<String, String> params) {
      // Calls the service's getContactsList; the wrapper's own name does not appear on the
      // service.
      return retrofitService.getContactsList(params);
    }


    /**
     * 仓库列表
     */
    public Observable<ChemicalsInventoryListBean> getInventoryList(Map<String, Object> params) {
      // Emits ChemicalsInventoryListBean.
      return retrofitService.getInventoryList(params);
    }

    /**
     * 获取隔离方法列表
     */
    public Observable<QuarantineMethodListBean> getIsolationMethodList(Map<String, Object> params) {
      // Emits QuarantineMethodListBean.
      return retrofitService.getIsolationMethodList(params);
    }

    /**
     * 获取会议项目
     */
    public Observable<ResponseGetItemBean> getItem(Map<String, String> params) {
      // Emits ResponseGetItemBean.
      return retrofitService.getItem(params);
    }

    /**
     * 获取下拉列表
     */
    public Observable<JobListModel> getJobList(Map<String, String> params) {
      // Emits JobListModel.
      return retrofitService.getJobList(params);
    }

    /**
     * 根据 id 选择接口获取列表,其它 id 返回 null
     */
    public Observable<JobPhysicalManagerModel> getJobPhysicalList(Map<String, String> params) {
      // The id is compared through "2070".equals(...), so a missing key or a null value simply
      // fails both tests, while a null params map throws NullPointerException right here.
      if ("2070".equals(params.get("id"))) {
            // Example: a map holding id "2070" is sent to getJobPhysicalList.
            return retrofitService.getJobPhysicalList(params);
      } else if ("2004".equals(params.get("id"))) {
          // Example: a map holding id "2004" is sent to getJobPhysicalListGangwei instead.
          return retrofitService.getJobPhysicalListGangwei(params);
      }
      // Any other id, for example "2071", returns null and not an Observable, so the caller must
      // check before subscribing.
      return null;
    }

    /**
     * 获取跳转地址
     */
    public Observable<ResponseGetUiJumpBean> getJumpUrl(Map<String, String> params) {
      // Emits ResponseGetUiJumpBean.
      return retrofitService.getJumpUrl(params);
    }

    /**
     * 查询最新分析标准
     */
    public Observable<LastAnalysisStandardBean> getLastAnalysisStandard(Map<String, Object> params) {
      // Emits LastAnalysisStandardBean.
      return retrofitService.getLastAnalysisStandard(params);
    }

    /**
     * 获取负责人信息
     */
    public Observable<ResponseHeaderBean> getLeadPersonInfo(Map<String, String> params) {
      // Emits ResponseHeaderBean. saveLeadPersonInfo writes it.
      return retrofitService.getLeadPersonInfo(params);
    }

    /**
     * 返回左侧流程
     */
    public Observable<ResponseLeftFlowBean> getLeftFlow(Map<String, String> params) {
      // Emits ResponseLeftFlowBean.
      return retrofitService.getLeftFlow(params);
    }

    /**
     * 获取链接信息
     */
    public Observable<LinkInfoBean> getLinkInfo(Map<String, String> params) {
      // Emits LinkInfoBean.
      return retrofitService.getLinkInfo(params);
    }

    /**
     * 查看隐患点检卡列表
     */
    public Observable<LookDangerCheckCardListBean> getLookDangerCheckCardList(Map<String, String> params) {
      // Emits LookDangerCheckCardListBean.
      return retrofitService.getLookDangerCheckCardList(params);
    }

    /**
     * 查看课程
     */
    public Observable<ResponseMemberCourseBean> getLookPushCourseList(Map<String, String> params) {
      // Emits ResponseMemberCourseBean.
      return retrofitService.getLookPushCourseList(params);
    }

    /**
     * 获取检修项目
     */
    public Observable<MaintainProjectListBean> getMaintainProjectList(Map<String, Object> params) {
      // Emits MaintainProjectListBean.
      return retrofitService.getMaintainProjectList(params);
    }

    /**
     * 检修执行查看
     */
    public Observable<MaintainTaskDetailBean> getMaintainTaskDetail(Map<String, Object> params) {
      // Emits MaintainTaskDetailBean.
      return retrofitService.getMaintainTaskDetail(params);
    }

    /**
     * 获取检修信息
     */
    public Observable<MaintainTaskInfoBean> getMaintainTaskInfo(Map<String, Object> params) {
      // Emits MaintainTaskInfoBean.
      return retrofitService.getMaintainTaskInfo(params);
    }

    /**
     * 获取检修任务列表
     */
    public Observable<MaintainTaskListBean> getMaintainTaskList(Map<String, Object> params) {
      // Emits MaintainTaskListBean.
      return retrofitService.getMaintainTaskList(params);
    }

    /**
     * 获取专业列表
     */
    public Observable<UserPositionBean> getMajorList(Map<String, Object> params) {
      // Emits UserPositionBean.
      return retrofitService.getMajorList(params);
    }

    /**
     * 风险信息 - 风险管理单位列表
     */
    public Observable<ManagerMeasuresListBean> getManagerMeasuresList(Map<String, String> params) {
      // Emits ManagerMeasuresListBean.
      return retrofitService.getManagerMeasuresList(params);
    }

    /**
     * 风险信息 - 作业风险管理单位列表
     */
    public Observable<ManagerMeasuresListBean> getManagerMeasuresSafeRiskUnitList(Map<String, String> params) {
      // Emits ManagerMeasuresListBean.
      return retrofitService.getManagerMeasuresSafeRiskUnitList(params);
    }

    /**
     * 风险信息 - 作业管理单位列表
     */
    public Observable<ManagerMeasuresListBean> getManagerMeasuresUnitList(Map<String, String> params) {
      // Emits ManagerMeasuresListBean.
      return retrofitService.getManagerMeasuresUnitList(params);
    }

    /**
     * 获取落实情况
     */
    public Observable<MeasureArrSafetyMeasureBean> getMeasureArr(Map<String, Object> params) {
      // Emits MeasureArrSafetyMeasureBean.
      return retrofitService.getMeasureArr(params);
    }

    /**
     * 获取会议安排
     */
    public Observable<ResponseGetMeetingArrangementsBean> getMeetingArrangements(Map<String, Object> params) {
      // Emits ResponseGetMeetingArrangementsBean.
      return retrofitService.getMeetingArrangements(params);
    }

    /**
     * 获取会议
     */
    public Observable<ResopnsePreMeetingTplsByIDBean> getMeetings(Map<String, String> params) {
      // Emits ResopnsePreMeetingTplsByIDBean, the same type as getPreMeetingTplsByID.
      return retrofitService.getMeetings(params);
    }

    /**
     * 会议列表
     */
    public Observable<ResponseGetMeetingListBean> getMeetingsList(Map<String, String> params) {
      // Emits ResponseGetMeetingListBean.
      return retrofitService.getMeetingsList(params);
    }

    /**
     * 获取会议记录详情
     */
    public Observable<ClassMeetingRecordChildListBean> getMeetingsListDetail(Map<String, String> params) {
      // Emits ClassMeetingRecordChildListBean.
      return retrofitService.getMeetingsListDetail(params);
    }

    /**
     * 获取查看会议的签到列表
     */
    public Observable<ShouldPersonBean> getMeetingsSignList(Map<String, Object> params) {
      // Emits ShouldPersonBean.
      return retrofitService.getMeetingsSignList(params);
    }

    /**
     * 绑定会员列表
     */
    public Observable<ResponseMemberBindBean> getMemberBindList(Map<String, String> params) {
        // Emits ResponseMemberBindBean.
        return retrofitService.getMemberBindList(params);
    }

    /**
     * 会员购买列表
     */
    public Observable<ResponseMemberListBean> getMemberBuyList(Map<String, String> params) {
        // Emits ResponseMemberListBean.
        return retrofitService.getMemberBuyList(params);
    }

    /**
     * 获取课程内容
     */
    public Observable<ResponseMemberCourseBean> getMemberCourseList(Map<String, String> params) {
        // Emits ResponseMemberCourseBean.
        return retrofitService.getMemberCourseList(params);
    }

    /**
     * 获取商品列表
     */
    public Observable<MerchandisesGoodsListBean> getMerchandisesList(Map<String, Object> params) {
        // Emits MerchandisesGoodsListBean.
        return retrofitService.getMerchandisesList(params);
    }

    /**
     * 消息详情
     */
    public Observable<MessageDetailsBean> getMessageDetails(Map<String, String> params) {
        // Emits MessageDetailsBean.
        return retrofitService.getMessageDetails(params);
    }

    /**
     * 消息列表
     */
    public Observable<MessageListBean> getMessageList(Map<String, Object> params) {
        // Emits MessageListBean.
        return retrofitService.getMessageList(params);
    }

    /**
     * 监控告警管理-监控告警处理
     */
    public Observable<ReportEmergencyListBean> getMonitorAlarms(Map<String, Object> params) {
    // Emits ReportEmergencyListBean.
    return retrofitService.getMonitorAlarms(params);
    }

    /**
     * 监控告警详情
     */
    public Observable<DeviceMonitorAlarmDetailBean> getMonitorAlarmsDetail(Map<String, Object> params) {
        // Emits DeviceMonitorAlarmDetailBean.
        return retrofitService.getMonitorAlarmsDetail(params);
    }

    /**
     * 获取监控列表数据接口
     */
    public Observable<MonitorListBean> getMonitorList(Map<String, String> params) {
        // Emits MonitorListBean.
        return retrofitService.getMonitorList(params);
    }

    /**
     * 获取监控对象列表
     */
    public Observable<BehaviorClassListPaperBean> getMonitorObjectList(Map<String, Object> params) {
        // Emits BehaviorClassListPaperBean.
        return retrofitService.getMonitorObjectList(params);
    }

    /**
     * No doc comment. Emits MonitorTypeListBean.
     */
    public Observable<MonitorTypeListBean> getMonitorTypeList(Map<String, String> params) {
        return retrofitService.getMonitorTypeList(params);
    }

    /**
     * No doc comment. Emits MessageNumBean.
     */
    public Observable<MessageNumBean> getMsgCount(Map<String, String> params) {
        return retrofitService.getMsgCount(params);
    }

    /**
     * No doc comment. Emits MyExamListBean.
     */
    public Observable<MyExamListBean> getMyExamList(Map<String, String> params) {
        return retrofitService.getMyExamList(params);
    }

    /**
     * No doc comment. Emits ResponseQAMyListBean.
     */
    public Observable<ResponseQAMyListBean> getMyQaList(Map<String, String> params) {
        return retrofitService.getMyQaList(params);
    }

    /**
     * No doc comment. Emits NavInfoListBean.
     */
    public Observable<NavInfoListBean> getNavInfoList(Map<String, Object> params) {
        return retrofitService.getNavInfoList(params);
    }

    /**
     * 获取会话信息（权限）
     */
    public Observable<com.gartania.asbm.personmanage.bean.ResponseNewSessionBean> getNewSession(Map<String, String> map) {
        // The return type is written out in full because a different class,
        // ResponseNewSessionBean, is imported and emitted by newSession.
        return retrofitService.getNewSession(map);
    }

    /**
     * No doc comment. Emits ResponseSelectOneDepartBean.
     */
    public Observable<ResponseSelectOneDepartBean> getOneDepart(Map<String, String> params) {
        return retrofitService.getOneDepart(params);
    }

    /**
     * No doc comment. Emits ResponseGetOnePushStatusBean.
     */
    public Observable<ResponseGetOnePushStatusBean> getOnePushStatus(Map<String, String> params) {
        return retrofitService.getOnePushStatus(params);
    }

    /**
     * No doc comment. Emits AlertOperationRecordBean.
     */
    public Observable<AlertOperationRecordBean> getOperationRecord(Map<String, Object> params) {
        return retrofitService.getOperationRecord(params);
    }

    /**
     * 项目汇总：历史版本
     */
    public Observable<ResponseVersionInfoFileBean> getProjectVersionInfo(Map<String, String> map) {
        // Emits ResponseVersionInfoFileBean.
        return retrofitService.getProjectVersionInfo(map);
    }

    /**
     * No doc comment. Emits RepairAcceptListBean.
     */
    public Observable<RepairAcceptListBean> getRepairRequestList(Map<String, Object> params) {
        return retrofitService.getRepairRequestList(params);
    }

    /**
     * No doc comment. Emits ResponseConfigRequiredBean.
     */
    public Observable<ResponseConfigRequiredBean> getRequiredConfig(Map<String, Object> params) {
        return retrofitService.getRequiredConfig(params);
    }

    /**
     * No doc comment. Emits ReservationManagerListBean.
     */
    public Observable<ReservationManagerListBean> getReservationList(Map<String, Object> params) {
        return retrofitService.getReservationList(params);
    }

    /**
     * No doc comment. Emits MessageStatusBean.
     */
    public Observable<MessageStatusBean> getPlanCheckSendMessage(Map<String, Object> params) {
        return retrofitService.getPlanCheckSendMessage(params);

    }

    /**
     * No doc comment. Emits ResponseGetPermissionBean.
     */
    public Observable<ResponseGetPermissionBean> getPermission(Map<String, String> params) {
        return retrofitService.getPermission(params);
    }

    /**
     * No doc comment. Emits ResponseDefaultExtendsBean.
     */
    public Observable<ResponseDefaultExtendsBean> getPhotoDistribute(Map<String, Object> params) {
        return retrofitService.getPhotoDistribute(params);
    }

    /**
     * No doc comment. Emits CheckCardListModel.
     */
    public Observable<CheckCardListModel> getPhysicalContentSubmit(Map<String, Object> params) {
        return retrofitService.getPhysicalContentSubmit(params);
    }

    /**
     * No doc comment. Emits CheckCardListModel.
     */
    public Observable<CheckCardListModel> getPhysicalContentUnSubmit(Map<String, Object> params) {
        return retrofitService.getPhysicalContentUnSubmit(params);
    }

    /**
     * No doc comment. Emits CheckCardReportBean2.
     */
    public Observable<CheckCardReportBean2> getPhysicalContentUnSubmit3(Map<String, Object> params) {
        return retrofitService.getPhysicalContentUnSubmit3(params);
    }

    /**
     * No doc comment. Emits ResponsePhysicalExaminationCardInfoBean.
     */
    public Observable<ResponsePhysicalExaminationCardInfoBean> getPhysicalExaminationCardInfo(Map<String, String> params) {
        return retrofitService.getPhysicalExaminationCardInfo(params);
    }

    /**获取体检卡名称*/
    public Observable<ResponseCardTemplatesBean> getPhysicalExaminationCardName(RequestCardTemplatesBean bean) {
        // Takes a RequestCardTemplatesBean, the same type as getCardList.
        return retrofitService.getPhysicalExaminationCardName(bean);
    }



    /**
     * No doc comment. Emits ResponseEmergencyCardCopyOtherSourceAllIDBean.
     */
    public Observable<ResponseEmergencyCardCopyOtherSourceAllIDBean> getPhysicalExaminationAllId(Map<String, String> params) {
        return retrofitService.getPhysicalExaminationAllId(params);
    }


    /** 按 id 选择管理者或岗位的查询接口，其他 id 返回 null */
    public Observable<PhysicalListModel> getPhysicalList(Map<String, Object> params) {
        // The values are Object here, so the id must be the String "2070" or "2004". An Integer
        // 2070 fails the equals test and the method returns null.
        if("2070".equals(params.get("id"))){
            // Sends the "2070" case to the service's getPhysicalListBuyManager.
            return retrofitService.getPhysicalListBuyManager(params);
        }else if("2004".equals(params.get("id"))){
            // Sends the "2004" case to the service's getPhysicalListBuyJob.
            return retrofitService.getPhysicalListBuyJob(params);
        }

        // Reached for any other id, so the caller receives null rather than an Observable.
        return null;

    }

    /**
     * No doc comment. Emits PhysicalListModel, but has no id selection.
     */
    public Observable<PhysicalListModel> getPhysicalTimeCardList(Map<String, Object> params) {
        return retrofitService.getPhysicalTimeCardList(params);
    }

    /**
     * No doc comment. Emits UnReportInstructionsBean.
     */
    public Observable<UnReportInstructionsBean> getPhysicalTimeCardUnReportInstructions(Map<String, Object> params) {
        return retrofitService.getPhysicalTimeCardUnReportInstructions(params);
    }

    /**
     * No doc comment. Emits UserPositionBean.
     */
    public Observable<UserPositionBean> getPositionList(Map<String, Object> params) {
        return retrofitService.getPositionList(params);
    }

    /**
     * No doc comment. Emits ResopnsePreMeetingTplsByIDBean.
     */
    public Observable<ResopnsePreMeetingTplsByIDBean> getPreMeetingTplsByID(Map<String, Object> params) {
        return retrofitService.getPreMeetingTplsByID(params);

    }

    /**
     * No doc comment. Emits ResponseGetPreMeetingDateBean.
     */
    public Observable<ResponseGetPreMeetingDateBean> getPreMeetingAddDate(Map<String, String> params) {
        return retrofitService.getPreMeetingAddDate(params);

    }

    /**
     * No doc comment. Emits ResponsePreMeetingTplsBean.
     */
    public Observable<ResponsePreMeetingTplsBean> getPreMeetingTpls(Map<String, String> params) {
        return retrofitService.getPreMeetingTpls(params);

    }

    /**
     * No doc comment. Takes a single String.
     */
    public Observable<ResponseGetPreWarnCountBean> getPreWarnCount(String date) {
        return retrofitService.getPreWarnCount(date);
    }

    /**
     * No doc comment. Emits ResponseGetPrivilegeConfigBean.
     */
    public Observable<ResponseGetPrivilegeConfigBean> getPrivilegeConfig(Map<String, String> params) {
        return retrofitService.getPrivilegeConfig(params);

    }

    /**
     * No doc comment. Emits ProtectiveEquipmentsBean.
     */
    public Observable<ProtectiveEquipmentsBean> getProtectiveEquipments(Map<String, Object> params) {
        return retrofitService.getProtectiveEquipments(params);

    }

    /**
     * No doc comment. Emits QuarantineObjectListBean.
     */
    public Observable<QuarantineObjectListBean> getPurposeList(Map<String, Object> params) {
        return retrofitService.getPurposeList(params);

    }

    /**
     * No doc comment. Emits ResponseQACategoryBean.
     */
    public Observable<ResponseQACategoryBean> getQaCategory(Map<String, String> params) {
        return retrofitService.getQaCategory(params);

    }

    /**
     * No doc comment. Emits ResponseQAListBean.
     */
    public Observable<ResponseQAListBean> getQaList(Map<String, String> params) {
        return retrofitService.getQaList(params);

    }

    /**
     * No doc comment. Emits ResponseDefaultExtendsBean.
     */
    public Observable<ResponseDefaultExtendsBean> getRangeCheckCardDistribute(Map<String, Object> params) {
        return retrofitService.getRangeCheckCardDistribute(params);

    }

    /**
     * No doc comment. Emits HiddenTotalDetailBean.
     */
    public Observable<HiddenTotalDetailBean> getRangeRiskTotalList(Map<String, String> params) {
        return retrofitService.getRangeRiskTotalList(params);

    }

    /**
     * No doc comment. Emits RealTimeVideoListBean.
     */
    public Observable<RealTimeVideoListBean> getRealTimeVideoList(Map<String, Object> params) {
        return retrofitService.getRealTimeVideoList(params);

    }

    /**
     * No doc comment. Emits ReformPersonListBean.
     */
    public Observable<ReformPersonListBean> getReformPersonList(Map<String, Object> params) {
        return retrofitService.getReformPersonList(params);

    }

    /**注册获取验证码**/
    public Observable<ResponseGetVerificationCodeBean> getRegisterCode(Map<String, String> params) {
        // Emits ResponseGetVerificationCodeBean.
        return retrofitService.getRegisterCode(params);

    }

    /**
     * No doc comment. Emits RepairAcceptDetailBean.
     */
    public Observable<RepairAcceptDetailBean> getRepairDetail(Map<String, Object> params) {
        return retrofitService.getRepairDetail(params);

    }

    /**
     * 企业档案：自定义费用列表
     */
    public Observable<ResponseGetSelfFeeListBean> getSelfFeeList(Map<String, String> map) {
        // Emits ResponseGetSelfFeeListBean.
        return retrofitService.getSelfFeeList(map);
    }

    /**
     * No doc comment. Emits MsgBean.
     */
    public Observable<MsgBean> getServiceLog(Map<String, Object> params) {
        return retrofitService.getServiceLog(params);

    }

    /**
     * No doc comment. Emits ServiceDetailBean.
     */
    public Observable<ServiceDetailBean> getServiceLogDetail(Map<String, Object> params) {
        return retrofitService.getServiceLogDetail(params);

    }


    /**
     * No doc comment. Emits ResponseGetServiceRecordPermissionBean.
     */
    public Observable<ResponseGetServiceRecordPermissionBean> getServiceRecordPermissionList(Map<String, Object> params) {
        return retrofitService.getServiceRecordPermissionList(params);

    }

    /**
     * No doc comment. Emits StartAndEndDateOfWeekBean.
     */
    public Observable<StartAndEndDateOfWeekBean> getStartAndEndDateOfWeek(Map<String, Object> params) {
        return retrofitService.getStartAndEndDateOfWeek(params);

    }

    /**
     * No doc comment. Emits ResponseShowScheduleTimeBean.
     */
    public Observable<ResponseShowScheduleTimeBean> getScheduleMeetingTime(Map<String, Object> params) {
        return retrofitService.getScheduleMeetingTime(params);

    }

    /**
     * No doc comment. Emits ResponseGetSearchPersonBean.
     */
    public Observable<ResponseGetSearchPersonBean> getSearchPerson(Map<String, String> params) {
        return retrofitService.getSearchPerson(params);

    }

    /**
     * No doc comment. Emits ChooseDangerPointBean.
     */
    public Observable<ChooseDangerPointBean> getRiskPointContentList(Map<String, String> params) {
        return retrofitService.getRiskPointContentList(params);

    }

    /**
     * No doc comment. Takes a RequesstAddBean.
     */
    public Observable<ResponseDefaultExtendsBean> getRiskPointsCreateNew(RequesstAddBean bean) {
        return retrofitService.getRiskPointsCreateNew(bean);

    }

    /**
     * No doc comment. Emits ResponseRiskAddBean.
     */
    public Observable<ResponseRiskAddBean> getRiskPointsDelete(RequesstAddBean bean) {
        return retrofitService.getRiskPointsDelete(bean);

    }

    /**
     * No doc comment. The parameter must be a HashMap, not just any Map.
     */
    public Observable<ResponseRiskBean> getRiskPointsDetail(HashMap<String, String> map) {
        return retrofitService.getRiskPointsDetail(map);

    }

    /**
     * No doc comment. The parameter must be a HashMap, not just any Map.
     */
    public Observable<ResponseRiskBean> getRiskPointsDetail2(HashMap<String, String> map) {
        return retrofitService.getRiskPointsDetail2(map);

    }

    /**
     * No doc comment. Emits ResponseRiskAddBean.
     */
    public Observable<ResponseRiskAddBean> getRiskPointsListNew(Map<String, String> params) {
        return retrofitService.getRiskPointsListNew(params);

    }

    /**
     * No doc comment. Takes a RequesstAddBean.
     */
    public Observable<ResponseDefaultExtendsBean> getRiskPointsUpdateNew(RequesstAddBean bean) {
        return retrofitService.getRiskPointsUpdateNew(bean);

    }

    /**
     * No doc comment. Emits RiskQuestionLawListBean.
     */
    public Observable<RiskQuestionLawListBean> getRiskLaw(Map<String, String> params) {
        return retrofitService.getRiskLaw(params);

    }

    /**
     * No doc comment. Emits RiskQuestionLawListBean.
     */
    public Observable<RiskQuestionLawListBean> getRiskQuestion(Map<String, String> params) {
        return retrofitService.getRiskQuestion(params);

    }

    /**
     * No doc comment. Emits HiddenTotalDetailBean.
     */
    public Observable<HiddenTotalDetailBean> getSpecialTaskList(Map<String, String> params) {
        return retrofitService.getSpecialTaskList(params);

    }

    /**
     * No doc comment. Emits SpecialTaskUnReportBean.
     */
    public Observable<SpecialTaskUnReportBean> getSpecialTaskDetail(Map<String, Object> params) {
        return retrofitService.getSpecialTaskDetail(params);

    }

    /**
     * No doc comment. Emits ChooseResponsePersonBean.
     */
    public Observable<ChooseResponsePersonBean> getResponsePersonList(Map<String, Object> params) {
        return retrofitService.getResponsePersonList(params);

    }

    /**
     * No doc comment. Emits HiddenTroubleSnapListBean.
     */
    public Observable<HiddenTroubleSnapListBean> getSnapShotView(Map<String, String> params) {
        return retrofitService.getSnapShotView(params);

    }

    /**
     * No doc comment. Emits HiddenTotalBean.
     */
    public Observable<HiddenTotalBean> getRiskTotalList(Map<String, String> params) {
        return retrofitService.getRiskTotalList(params);

    }

    /**
     * No doc comment. Emits SnapTagListBean.
     */
    public Observable<SnapTagListBean> getSnapTagList(Map<String, String> params) {
        return retrofitService.getSnapTagList(params);

    }

    /**
     * No doc comment. Emits SnapPictureListBean.
     */
    public Observable<SnapPictureListBean> getSnapPictureList(Map<String, String> params) {
        return retrofitService.getSnapPictureList(params);

    }

    /**
     * No doc comment. Emits SnapPictureDetailBean.
     */
    public Observable<SnapPictureDetailBean> getSnapPictureDetail(Map<String, String> params) {
        return retrofitService.getSnapPictureDetail(params);

    }

    /**
     * No doc comment. Emits ResponseDangerDispoaslBean.
     */
    public Observable<ResponseDangerDispoaslBean> getSnapTotalList(Map<String, String> params) {
        return retrofitService.getSnapTotalList(params);

    }

    /**
     * No doc comment. Emits SnapCheckCardListBean.
     */
    public Observable<SnapCheckCardListBean> getSnapShotPictureRiskList(Map<String, Object> params) {
        return retrofitService.getSnapShotPictureRiskList(params);

    }

    /**
     * No doc comment. Emits RiskMessageBean.
     */
    public Observable<RiskMessageBean> getRiskMessage(Map<String, Object> params) {
        return retrofitService.getRiskMessage(params);

    }

    /**
     * No doc comment. Emits RiskFromListBean.
     */
    public Observable<RiskFromListBean> getRiskFromList(Map<String, Object> params) {
        return retrofitService.getRiskFromList(params);

    }

    /**
     * No doc comment. Emits RiskFromListBean.
     */
    public Observable<RiskFromListBean> getRiskFromDefault(Map<String, Object> params) {
        return retrofitService.getRiskFromDefault(params);

    }

    /**
     * No doc comment. Emits ResponseSafetyMeasuresListBean.
     */
    public Observable<ResponseSafetyMeasuresListBean> getSafetyPrecautionsList(Map<String, String> params) {
        return retrofitService.getSafetyPrecautionsList(params);

    }

    /**
     * No doc comment. Emits ResponseSafetyMeasureRecordDetailBean.
     */
    public Observable<ResponseSafetyMeasureRecordDetailBean> getSafetyMeasureDetailPresenter(Map<String, String> params) {
        return retrofitService.getSafetyMeasureDetailPresenter(params);
    }

    /**
     * No doc comment. Emits ResponseSafetyMeasureRecordDetailFourTokenBean.
     */
    public Observable<ResponseSafetyMeasureRecordDetailFourTokenBean> getSafetyMeasureDetailFourToken(Map<String, Object> params) {
        return retrofitService.getSafetyMeasureDetailFourToken(params);
    }

    /**
     * No doc comment. Emits SituationListBean.
     */
    public Observable<SituationListBean> getSituationList(Map<String, Object> params) {
        return retrofitService.getSituationList(params);
    }

    /**
     * No doc comment. Emits ChemicalsOutBoundBean.
     */
    public Observable<ChemicalsOutBoundBean> getOutboundList(Map<String, Object> params) {
        return retrofitService.getOutboundList(params);
    }

    /**
     * No doc comment. Emits ResponseSelectDepartBean.
     */
    public Observable<ResponseSelectDepartBean> getSelectDepart(Map<String, String> params) {
        return retrofitService.getSelectDepart(params);
    }

    /**
     * No doc comment. Emits ResponseSourceListBean.
     */
    public Observable<ResponseSourceListBean> getSourceList(Map<String, String> params) {
        return retrofitService.getSourceList(params);
    }

    /**
     * No doc comment. Emits BehaviorAlarmStatisticsTotalListBean.
     */
    public Observable<BehaviorAlarmStatisticsTotalListBean> getReportEmergencyTotalList(Map<String, Object> params) {
        return retrofitService.getReportEmergencyTotalList(params);
    }

    /**
     * No doc comment. Emits ReportEmergencyListBean.
     */
    public Observable<ReportEmergencyListBean> getReportEmergencyList(Map<String, Object> params) {
        return retrofitService.getReportEmergencyList(params);
    }

    /**
     * No doc comment. Emits ChooseWorkAuditPersonBean.
     */
    public Observable<ChooseWorkAuditPersonBean> getResponsePersonList2(Map<String, Object> params) {
        return retrofitService.getResponsePersonList2(params);

    }

    /**
     * No doc comment. Emits SafeMeasureBean.
     */
    public Observable<SafeMeasureBean> getSafeMeasureDefaultData(Map<String, String> params) {
        return retrofitService.getSafeMeasureDefaultData(params);
    }

    /**
     * No doc comment. Emits SafeMeasureBean2.
     */
    public Observable<SafeMeasureBean2> getSafeMeasureDefaultData2(Map<String, String> params) {
        return retrofitService.getSafeMeasureDefaultData2(params);
    }


    /**
     * No doc comment. Emits SafeRiskListBean.
     */
    public Observable<SafeRiskListBean> getSafeRiskList(Map<String, Object> params) {
        return retrofitService.getSafeRiskList(params);
    }

    /**
     * No doc comment. Emits RiskListModuleBean.
     */
    public Observable<RiskListModuleBean> getRiskCardModuleList(Map<String, Object> params) {
        return retrofitService.getRiskCardModuleList(params);
    }

    /**
     * No doc comment. Emits SafeManagerListCountBean.
     */
    public Observable<SafeManagerListCountBean> getSafeRiskManagerCount(Map<String, Object> params) {
        return retrofitService.getSafeRiskManagerCount(params);
    }

    /**
     * No doc comment. Emits SafeMeasureListBean.
     */
    public Observable<SafeMeasureListBean> getSafeMeasureTemplateList(Map<String, String> params) {
        return retrofitService.getSafeMeasureTemplateList(params);
    }


    /**
     * No doc comment. Emits SafeMeasureListBean2.
     */
    public Observable<SafeMeasureListBean2> getSearchSafetyMeasureTemplateList(Map<String, String> params) {
        return retrofitService.getSearchSafetyMeasureTemplateList(params);
    }



    /**
     * No doc comment. Emits RiskAnalyseFourColorBean.
     */
    public Observable<RiskAnalyseFourColorBean> getRiskAnalyseFourColor(Map<String, Object> params) {
        return retrofitService.getRiskAnalyseFourColor(params);
    }

    /**
     * No doc comment. Emits AddOrEditReservationDetailBean.
     */
    public Observable<AddOrEditReservationDetailBean> getReservationDetail(Map<String, Object> params) {
        return retrofitService.getReservationDetail(params);
    }

    /**
     * No doc comment. Emits ResponseRoleListBean.
     */
    public Observable<ResponseRoleListBean> getRoleList(Map<String, String> params) {
        return retrofitService.getRoleList(params);
    }

    /**
     * 获取第三方单位
     */
    public Observable<ResponseStartUpThirdCompanyBean> getThirdCompany(Map<String, String> map) {
        // Emits ResponseStartUpThirdCompanyBean.
        return retrofitService.getThirdCompany(map);
    }

    /**
     * 获取用户角色
     */
    public Observable<UserSingleModel> getUserSingleRoles(Map<String, String> map) {
        // Emits UserSingleModel.
        return retrofitService.getUserSingleRoles(map);
    }

    /**
     * 获取版本强制更新标识
     */
    public Observable<ResponseVersionUpdateBean> getVersionUpdate(Map<String, String> map) {
        // Emits ResponseVersionUpdateBean.
        return retrofitService.getVersionUpdate(map);
    }

    /**
     * No doc comment. Emits VisitorDetailBean.
     */
    public Observable<VisitorDetailBean> getVisitorUserDetail(Map<String,Object> map) {
        return retrofitService.getVisitorUserDetail(map);
    }

    /**
     * No doc comment. Emits VisitorUserManagerListBean.
     */
    public Observable<VisitorUserManagerListBean> getVisitorUserManagementList(Map<String,Object> map) {
        return retrofitService.getVisitorUserManagementList(map);
    }

    /**
     * No doc comment. Emits VisitorInfoListBean.
     */
    public Observable<VisitorInfoListBean> getVisitorItemList(Map<String,Object> map) {
        return retrofitService.getVisitorItemList(map);
    }

    /**
     * No doc comment. Emits ResponseFenceVerifyBean.
     */
    public Observable<ResponseFenceVerifyBean> getStartUpCardAuditVerifyConfirm(Map<String,String> map) {
        return retrofitService.getStartUpCardAuditVerifyConfirm(map);
    }

    /**
     * No doc comment. Emits ResponseDefaultExtendsBean.
     */
    public Observable<ResponseDefaultExtendsBean> getStartUpCardCopy(Map<String,String> map) {
        return retrofitService.getStartUpCardCopy(map);
    }

    /**
     * No doc comment. Emits ResponseStartUpCardExamineBean.
     */
    public Observable<ResponseStartUpCardExamineBean> getStartUpCardExamine(Map<String,Object> map) {
        return retrofitService.getStartUpCardExamine(map);
    }

    /**
     * No doc comment. Emits ResponseMainAcceptanceBean.
     */
    public Observable<ResponseMainAcceptanceBean> getStartUpCardMainAcceptance(Map<String,String> map) {
        return retrofitService.getStartUpCardMainAcceptance(map);
    }

    /**
     * No doc comment. Emits StartUpCardDataOutPutBean.
     */
    public Observable<StartUpCardDataOutPutBean> getStartUpCardOutPut(Map<String,String> map) {
        return retrofitService.getStartUpCardOutPut(map);
    }
    /**
     * No doc comment. Emits ResponseStartUpCardListBean.
     */
    public Observable<ResponseStartUpCardListBean> getStartUpCardPostList(Map<String,String> map) {
        return retrofitService.getStartUpCardPostList(map);
    }

    /**
     * No doc comment. Emits ResponseStartUpCardListFourTokenBean.
     */
    public Observable<ResponseStartUpCardListFourTokenBean> getStartUpCardPostListTwo(Map<String,Object> map) {
        return retrofitService.getStartUpCardPostListTwo(map);
    }

    /**
     * No doc comment. Emits ResponseStartUpCardRecordBean.
     */
    public Observable<ResponseStartUpCardRecordBean> getStartUpCardRecord(Map<String,String> map) {
        return retrofitService.getStartUpCardRecord(map);
    }

    /**
     * No doc comment. Emits ResponseStartUpCardReviewListBean.
     */
    public Observable<ResponseStartUpCardReviewListBean> getStartUpCardReviewList(Map<String,String> map) {
        return retrofitService.getStartUpCardReviewList(map);
    }

    /**
     * No doc comment. Emits MessageStatusBean.
     */
    public Observable<MessageStatusBean> getStatusCheck(Map<String,Object> map) {
        return retrofitService.getStatusCheck(map);
    }

    /**
     * No doc comment. Emits MessageStatusBean.
     */
    public Observable<MessageStatusBean> getTaskStatusCheck(Map<String,Object> map) {
        return retrofitService.getTaskStatusCheck(map);
    }

    /**
     * No doc comment. Emits StopResetWorkRecordBean.
     */
    public Observable<StopResetWorkRecordBean> getStopRestWorkRecord(Map<String,Object> map) {
        return retrofitService.getStopRestWorkRecord(map);
    }

    /**
     * No doc comment. Emits ChemicalsSendGoodsRecordBean.
     */
    public Observable<ChemicalsSendGoodsRecordBean> getStorageListData(Map<String, Object> params) {
        return retrofitService.getStorageListData(params);
    }

    /**
     * No doc comment. Emits ResponseStudyDetailBean.
     */
    public Observable<ResponseStudyDetailBean> getStudyDetail(Map<String,String> map) {
        return retrofitService.getStudyDetail(map);
    }

    /**
     * No doc comment. Emits ResponseMemberBindBean.
     */
    public Observable<ResponseMemberBindBean> getStudyGroupDetail(Map<String,String> map) {
        return retrofitService.getStudyGroupDetail(map);
    }

    /**
     * No doc comment. Emits ResponseStudyGroupListBean.
     */
    public Observable<ResponseStudyGroupListBean> getStudyGroupList(Map<String,String> map) {
        return retrofitService.getStudyGroupList(map);
    }

    /**
     * No doc comment. Emits ResponseTabStudyListBean.
     */
    public Observable<ResponseTabStudyListBean> getStudyList(Map<String,String> map) {
        return retrofitService.getStudyList(map);
    }

    /**
     * No doc comment. Emits ResponseStudyStatsCourseBean.
     */
    public Observable<ResponseStudyStatsCourseBean> getStudyStatsCourse(Map<String,Object> map) {
        return retrofitService.getStudyStatsCourse(map);
    }

    /**
     * No doc comment. Emits ResponseStudyStatsCourseDetailListBean.
     */
    public Observable<ResponseStudyStatsCourseDetailListBean> getStudyStatsCourseDetail(Map<String,String> map) {
        return retrofitService.getStudyStatsCourseDetail(map);
    }

    /**
     * No doc comment. Emits ResponseStudyStatsUserBean.
     */
    public Observable<ResponseStudyStatsUserBean> getStudyStatsUser(Map<String,Object> map) {
        return retrofitService.getStudyStatsUser(map);
    }

    /**
     * No doc comment. Emits ResponseStudyStatsUserDetailListBean.
     */
    public Observable<ResponseStudyStatsUserDetailListBean> getStudyStatsUserDetail(Map<String,String> map) {
        return retrofitService.getStudyStatsUserDetail(map);
    }

    /**
     * No doc comment. Emits ResponseGetVerificationCodeBean.
     */
    public Observable<ResponseGetVerificationCodeBean> getStudyTime(Map<String,String> map) {
        return retrofitService.getStudyTime(map);
    }

    /**
     * No doc comment. Takes a RequestSubCompanyBean.
     */
    public Observable<ResponseSubCompanysBean> getSubCompanys(RequestSubCompanyBean requestSubCompanyBean) {
        return retrofitService.getSubCompanys(requestSubCompanyBean);
    }

    /**
     * No doc comment. Emits ReportPeopleListBean.
     */
    public Observable<ReportPeopleListBean> getSubDepartmentUsers(Map<String,String> map) {
        return retrofitService.getSubDepartmentUsers(map);
    }

    /**
     * No doc comment. Emits ResponseGetTownsListBean.
     */
    public Observable<ResponseGetTownsListBean> getSubTowns(Map<String,String> map) {
        return retrofitService.getSubTowns(map);
    }

    /**
     * No doc comment. Emits ResponseGetSuperPasswordBean.
     */
    public Observable<ResponseGetSuperPasswordBean> getSuperPassword(Map<String,String> map) {
        return retrofitService.getSuperPassword(map);
    }

    /**
     * No doc comment. Emits WarehousesListBean.
     */
    public Observable<WarehousesListBean> getTanksList(Map<String, Object> params) {
        return retrofitService.getTanksList(params);
    }

    /**
     * No doc comment. Emits SafeManagerListCountBean.
     */
    public Observable<SafeManagerListCountBean> getTaskCount(Map<String, Object> params) {
        return retrofitService.getTaskCount(params);
    }

    /**
     * No doc comment. Emits InspectionLineNameBean.
     */
    public Observable<InspectionLineNameBean> getTaskNameFirst(Map<String, Object> params) {
        return retrofitService.getTaskNameFirst(params);
    }

    /**
     * No doc comment. Emits ResponseTeachingPlans.
     */
    public Observable<ResponseTeachingPlans> getTeacheringPlans(Map<String, String> params) {
        return retrofitService.getTeacheringPlans(params);
    }

    /**
     * No doc comment. Emits WarehousesListBean.
     */
    public Observable<WarehousesListBean> getTempWarehousesList(Map<String, Object> params) {
        return retrofitService.getTempWarehousesList(params);
    }

    /**
     * No doc comment. Emits ResponseThirdCompanyListBean.
     */
    public Observable<ResponseThirdCompanyListBean> getThirdCompanyList(Map<String, String> params) {
        return retrofitService.getThirdCompanyList(params);
    }

    /**
     * No doc comment. Emits ResponseThirdCompanyListBean.
     */
    public Observable<ResponseThirdCompanyListBean> getThirdCompanyListNew(Map<String, String> params) {
        return retrofitService.getThirdCompanyListNew(params);
    }

    /**
     * No doc comment. Emits ThoroughfareBean.
     */
    public Observable<ThoroughfareBean> getThoroughfareList(Map<String,Object> params) {
        return retrofitService.getThoroughfareList(params);
    }

    /**
     * No doc comment. Emits ManagerMeasuresThreeListBean.
     */
    public Observable<ManagerMeasuresThreeListBean> getThreeManagerMeasuresList(Map<String, String> params) {
        return retrofitService.getThreeManagerMeasuresList(params);
    }

    /**
     * No doc comment. Emits TimeCardManagerInfoBean.
     */
    public Observable<TimeCardManagerInfoBean> getTimeCardManagerInfo(Map<String, Object> params) {
        return retrofitService.getTimeCardManagerInfo(params);
    }

    /**
     * No doc comment. Emits TimeCardManagerListBean.
     */
    public Observable<TimeCardManagerListBean> getTimeCardManagerList(Map<String, Object> params) {
        return retrofitService.getTimeCardManagerList(params);
    }

    /**
     * No doc comment. Emits ResponseClassMeetingTrainingBean.
     */
    public Observable<ResponseClassMeetingTrainingBean> getTrainingPlans(Map<String, Object> params) {
        return retrofitService.getTrainingPlans(params);
    }

    /**
     * No doc comment. Emits ResponseClassMeetingTrainingTagBean.
     */
    public Observable<ResponseClassMeetingTrainingTagBean> getTrainingTag(Map<String, String> params) {
        return retrofitService.getTrainingTag(params);
    }

    /**
     * No doc comment. Emits ResponseGetTryTimeBean.
     */
    public Observable<ResponseGetTryTimeBean> getTryTime(Map<String,String> map) {
        return retrofitService.getTryTime(map);
    }

    /**
     * No doc comment. Takes no arguments.
     */
    public Observable<ResponseTszyConfigBean> getTszyConfig() {
        return retrofitService.getTszyConfig();
    }

    /**
     * No doc comment. Emits ResponseDefaultExtendsBean.
     */
    public Observable<ResponseDefaultExtendsBean> getTurnstileDepartmentAdd(Map<String,Object> map) {
        return retrofitService.getTurnstileDepartmentAdd(map);
    }

    /**
     * No doc comment. Emits ResponseDefaultExtendsBean.
     */
    public Observable<ResponseDefaultExtendsBean> getTurnstileDepartmentDelete(Map<String,Object> map) {
        return retrofitService.getTurnstileDepartmentDelete(map);
    }

    /**
     * No doc comment. Emits TurnstileDepartmentListBean.
     */
    public Observable<TurnstileDepartmentListBean> getTurnstileDepartmentList(Map<String,Object> map) {
        return retrofitService.getTurnstileDepartmentList(map);
    }

    /**
     * No doc comment. Emits ResponseGetTypeGroupListBean.
     */
    public Observable<ResponseGetTypeGroupListBean> getTypeGroupList(Map<String,Object> map) {
        return retrofitService.getTypeGroupList(map);
    }

    /**
     * No doc comment. Emits TypeWorkLevelBean.
     */
    public Observable<TypeWorkLevelBean> getTypeLevelList(Map<String,Object> map) {
        return retrofitService.getTypeLevelList(map);
    }

    /**
     * No doc comment. Emits TypeWorkClassBean.
     */
    public Observable<TypeWorkClassBean> getTypeWorkList(Map<String,Object> map) {
        return retrofitService.getTypeWorkList(map);
    }

    /**
     * No doc comment. Emits ResponseGetUiJumpBean.
     */
    public Observable<ResponseGetUiJumpBean> getUiJump(Map<String,String> map) {
        return retrofitService.getUiJump(map);
    }

    /**
     * No doc comment. Emits ResponseGetUnEditableDateBean.
     */
    public Observable<ResponseGetUnEditableDateBean> getUnEditableDate(Map<String, String> params) {
        return retrofitService.getUnEditableDate(params);
    }

    /**
     * No doc comment. Emits UnbindHistoryListBean.
     */
    public Observable<UnbindHistoryListBean> getUnbindHistoryList(Map<String,String> map) {
        return retrofitService.getUnbindHistoryList(map);
    }

    /**
     * No doc comment. Emits ExamManagerBean.
     */
    public Observable<ExamManagerBean> getUpdateExamList(Map<String, String> params) {
        return retrofitService.getUpdateExamList(params);
    }

    /**
     * No doc comment. Emits ResponseNoticeBean.
     */
    public Observable<ResponseNoticeBean> getUpdateNotice(Map<String,String> map) {
        return retrofitService.getUpdateNotice(map);
    }

    /**
     * No doc comment. Emits ExamUpdateReportBean.
     */
    public Observable<ExamUpdateReportBean> getUpdateReportList(Map<String, String> params) {
        return retrofitService.getUpdateReportList(params);
    }

    /**
     * No doc comment. Emits ResponseGetUserCountBean.
     */
    public Observable<ResponseGetUserCountBean> getUserCount(Map<String,String> map) {
        return retrofitService.getUserCount(map);
    }

    /**
     * No doc comment. Emits ResponseUserInfoBean.
     */
    public Observable<ResponseUserInfoBean> getUserInfo(Map<String,String> map) {
        return retrofitService.getUserInfo(map);
    }

    /**
     * No doc comment. Emits UserNavInfoListBean.
     */
    public Observable<UserNavInfoListBean> getUserNavInfoList(Map<String,Object> map) {
        return retrofitService.getUserNavInfoList(map);
    }

    /**
     * No doc comment. Emits ResponseUserStudyListBean.
     */
    public Observable<ResponseUserStudyListBean> getUserStudyList(Map<String,String> map) {
        return retrofitService.getUserStudyList(map);
    }

    /**
     * No doc comment. Emits UserTypeBean.
     */
    public Observable<UserTypeBean> getUserType(Map<String,Object> map) {
        return retrofitService.getUserType(map);
    }

    /**
     * No doc comment. Emits ResponseGetVerificationCodeBean.
     */
    public Observable<ResponseGetVerificationCodeBean> getVerificationCode(Map<String, String> params) {
        return retrofitService.getVerificationCode(params);
    }

    /**
     * No doc comment. Emits VerifyAuditMethodBean.
     */
    public Observable<VerifyAuditMethodBean> getVerifyAuditMethod(Map<String,String> map) {
        return retrofitService.getVerifyAuditMethod(map);
    }

    /**
     * No doc comment. Emits ResponseGetVerificationCodeBean.
     */
    public Observable<ResponseGetVerificationCodeBean> getVerifyPhoneCode(Map<String, String> params) {
        return retrofitService.getVerifyPhoneCode(params);
    }

    /**
     * No doc comment. Emits ResponseVersionBean.
     */
    public Observable<ResponseVersionBean> getVersion(Map<String,String> map) {
        return retrofitService.getVersion(map);
    }

    /**
     * No doc comment. Emits VersionHistoryListBean.
     */
    public Observable<VersionHistoryListBean> getVersionHistoryList(Map<String,String> map) {
        return retrofitService.getVersionHistoryList(map);
    }

    /**
     * No doc comment. Emits ResponseGetVersionBean.
     */
    public Observable<ResponseGetVersionBean> getVersionInfo(Map<String,String> map) {
        return retrofitService.getVersionInfo(map);
    }

    /**
     * No doc comment. Takes a single String.
     */
    public Observable<ResponseViewEmergencyBean> getViewEmergency(String emergencyId) {
        return retrofitService.getViewEmergency(emergencyId);
    }

    /**
     * No doc comment. Emits AuditDetailsStepBean.
     */
    public Observable<AuditDetailsStepBean> getViewAcceptSteps(Map<String, String> params) {
        return retrofitService.getViewAcceptSteps(params);
    }

    /**
     * No doc comment. Emits VisitorInfoManagerListBean.
     */
    public Observable<VisitorInfoManagerListBean> getVisitorInfoManagementList(Map<String,Object> map) {
        return retrofitService.getVisitorInfoManagementList(map);
    }

    /**
     * No doc comment. Emits VisitorRolesListBean.
     */
    public Observable<VisitorRolesListBean> getVisitorRolesList(Map<String,Object> map) {
        return retrofitService.getVisitorRolesList(map);
    }

    /**
     * No doc comment. Emits WarehousesListBean.
     */
    public Observable<WarehousesListBean> getWarehousesList(Map<String, Object> params) {
        return retrofitService.getWarehousesList(params);
    }

    /**
     * No doc comment. Emits WorkAnalysisTabListBean.
     */
    public Observable<WorkAnalysisTabListBean> getWorkAnalysisTabList(Map<String,Object> map) {
        return retrofitService.getWorkAnalysisTabList(map);
    }

    /**
     * No doc comment. Emits WorkAnalysisTabDetailBean.
     */
    public Observable<WorkAnalysisTabDetailBean> getWorkAnalysisTabListDetail(Map<String,Object> map) {
        return retrofitService.getWorkAnalysisTabListDetail(map);
    }

    /**
     * No doc comment. Emits WorkAnalysisTabDetailBean.
     */
    public Observable<WorkAnalysisTabDetailBean> getWorkAnalysisTabListTemplate(Map<String,Object> map) {
        return retrofitService.getWorkAnalysisTabListTemplate(map);
    }

    /**
     * No doc comment. Emits WorkBenchListNewBean.
     */
    public Observable<WorkBenchListNewBean> getWorkBenchConfig(Map<String,Object> map) {
        return retrofitService.getWorkBenchConfig(map);
    }

    /**
     * No doc comment. Emits WorkBenchListDetailBean.
     */
    public Observable<WorkBenchListDetailBean> getWorkBenchDetail(Map<String,Object> map) {
        return retrofitService.getWorkBenchDetail(map);
    }

    /**
     * No doc comment. Emits WorkBenchListBean.
     */
    public Observable<WorkBenchListBean> getWorkBenchList(Map<String,Object> map) {
        return retrofitService.getWorkBenchList(map);
    }

    /**
     * No doc comment. Emits WorkBenchTotalBean.
     */
    public Observable<WorkBenchTotalBean> getWorkBenchTotal(Map<String,Object> map) {
        return retrofitService.getWorkBenchTotal(map);
    }

    /**
     * No doc comment. Emits WorkCardProjectBean.
     */
    public Observable<WorkCardProjectBean> getWorkCardProject(Map<String,Object> map) {
        return retrofitService.getWorkCardProject(map);
    }

    /**
     * No doc comment. Emits WorkChangeLogInfoBean.
     */
    public Observable<WorkChangeLogInfoBean> getWorkChangeLogInfo(Map<String,String> map) {
        return retrofitService.getWorkChangeLogInfo(map);
    }

    /**
     * No doc comment. Emits WorkChangeLogListBean.
     */
    public Observable<WorkChangeLogListBean> getWorkChangeLogList(Map<String,String> map) {
        return retrofitService.getWorkChangeLogList(map);
    }

    /**
     * No doc comment. Emits ChooseWorkCheckCardListBean.
     */
    public Observable<ChooseWorkCheckCardListBean> getWorkCheckCardList(Map<String,String> map) {
        return retrofitService.getWorkCheckCardList(map);
    }

    /**
     * No doc comment. Calls the service's getWorkCommonCheckCard, with the words in a different
     * order.
     */
    public Observable<CommonWorkCheckCardListBean> getWorkCheckCommonCard(Map<String,String> map) {
        return retrofitService.getWorkCommonCheckCard(map);
    }

    /**
     * No doc comment. Emits ChooseWorkCheckCardLevelListBean.
     */
    public Observable<ChooseWorkCheckCardLevelListBean> getWorkCheckLevelList(Map<String,String> map) {
        return retrofitService.getWorkCheckLevelList(map);
    }

    /**
     * No doc comment. Emits WorkInfoDetailBean.
     */
    public Observable<WorkInfoDetailBean> getWorkInfoDetail(Map<String,Object> map) {
        return retrofitService.getWorkInfoDetail(map);
    }

    /**
     * No doc comment. Emits WorkPersonListBean.
     */
    public Observable<WorkPersonListBean> getWorkPersonList(Map<String,Object> map) {
        return retrofitService.getWorkPersonList(map);
    }

    /**
     * No doc comment. Emits WorkRecordListBean.
     */
    public Observable<WorkRecordListBean> getWorkRecordList(Map<String,String> map) {
        return retrofitService.getWorkRecordList(map);
    }

    /**
     * No doc comment. Emits ChooseWorkStepListBean.
     */
    public Observable<ChooseWorkStepListBean> getWorkSafeAnalyticalStatementCustomList(Map<String,String> map) {
        return retrofitService.getWorkSafeAnalyticalStatementCustomList(map);
    }

    /**
     * No doc comment. Emits ChooseWorkStepListBean.
     */
    public Observable<ChooseWorkStepListBean> getWorkSafeAnalyticalStatementList(Map<String,String> map) {
        return retrofitService.getWorkSafeAnalyticalStatementList(map);
    }

    /**
     * No doc comment. Emits WorkTypeListBean.
     */
    public Observable<WorkTypeListBean> getWorkType(Map<String,String> map) {
        return retrofitService.getWorkType(map);
    }

    /**
     * No doc comment. Emits WorkTypeBean.
     */
    public Observable<WorkTypeBean> getWorkTypeList(Map<String, Object> maps) {
        return retrofitService.getWorkTypeList(maps);
    }


    /**
     * No doc comment. Emits ResponseThirdWorkListBean.
     */
    public Observable<ResponseThirdWorkListBean> getWorkerList(Map<String, Object> maps) {
        return retrofitService.getWorkerList(maps);
    }

    /**
     * No doc comment. Emits ResponseThirdWorkListBean.
     */
    public Observable<ResponseThirdWorkListBean> getWorkerListNew(Map<String, Object> maps) {
        return retrofitService.getWorkerListNew(maps);
    }

    /**
     * No doc comment. Emits ResponseThirdWorkListBean.
     */
    public Observable<ResponseThirdWorkListBean> getWorkerListTwo(Map<String, Object> maps) {
        return retrofitService.getWorkerListTwo(maps);
    }

    /**
     * No doc comment. Emits ResponseGetAllCompany.
     */
    public Observable<ResponseGetAllCompany> getZoneCount(Map<String, String> maps) {
        return retrofitService.getZoneCount(maps);
    }

    /**
     * No doc comment. Emits ResponseCheckContentLibraryChooseBean.
     */
    public Observable<ResponseCheckContentLibraryChooseBean> getcheckContent(Map<String, String> maps) {
        return retrofitService.getcheckContent(maps);
    }

    /**
     * 监测告警接警
     */
    public Observable<ResponseDefaultExtendsBean> handleMonitorAlarms(Map<String, Object> maps) {
        // Takes Object values.
        return retrofitService.handleMonitorAlarms(maps);
    }

    /**
     * 隐患验收
     */
    public Observable<ResponseDefaultExtendsBean> hiddenTroubleAccept(Map<String, Object> maps) {
        // Takes Object values.
        return retrofitService.hiddenTroubleAccept(maps);
    }

    /**
     * 途安报-验收
     */
    public Observable<ResponseDefaultExtendsBean> hiddenTroubleCheckCardAccept(Map<String, Object> maps) {
        // Takes Object values.
        return retrofitService.hiddenTroubleCheckCardAccept(maps);
    }

    /**
     * 途安报-整改
     */
    public Observable<ResponseDefaultExtendsBean> hiddenTroubleCheckCardRectification(Map<String, Object> maps) {
        // Takes Object values.
        return retrofitService.hiddenTroubleCheckCardRectification(maps);
    }

    /**
     * 隐患整改
     */
    public Observable<ResponseDefaultExtendsBean> hiddenTroubleRectification(Map<String, Object> maps) {
        // Takes Object values.
        return retrofitService.hiddenTroubleRectification(maps);
    }

    /**
     * No doc comment. Takes Object values.
     */
    public Observable<ResponseDefaultExtendsBean> inboundOrder(Map<String, Object> maps) {
        return retrofitService.inboundOrder(maps);
    }


    /**
     * 拉取导航项
     */
    public Observable<ResponseIndexNavigationBean> indexNavigation(RequestIndexNavigaionBean bean) {
        // Takes a RequestIndexNavigaionBean.
        return retrofitService.indexNavigation(bean);
    }

    /**
     * 政策管理：查看结论（文本资讯列表）
     */
    public Observable<ResponseInformationViewBean> informationView(RequestInformationViewBean bean) {
        // Takes a RequestInformationViewBean.
        return retrofitService.informationView(bean);
    }

    /**
     * No doc comment. Emits InitTimeLoopBean.
     */
    public Observable<InitTimeLoopBean> initTimeCardManagerList(Map<String, Object> maps) {
        return retrofitService.initTimeCardManagerList(maps);
    }

    /**
     * No doc comment. Emits ResponsePhysicalExaminationCardStaticalCompanyBean.
     */
    public Observable<ResponsePhysicalExaminationCardStaticalCompanyBean> inspectionCardStaticalCompany(Map<String, Object> maps) {
        return retrofitService.inspectionCardStaticalCompany(maps);
    }

    /**
     * 投融资：投资关联事件
     */
    public Observable<ResponseInvestmentEventBean> investmentEvent(RequestQueryApiInfoBean bean) {
        // Takes a RequestQueryApiInfoBean.
        return retrofitService.investmentEvent(bean);
    }

    /**
     * 投融资：投资历史
     */
    public Observable<ResponseInvestmentHistoryBean> investmentHistory(RequestQueryApiInfoBean bean) {
        // Takes a RequestQueryApiInfoBean.
        return retrofitService.investmentHistory(bean);
    }

    /**
     * 项目准入：修改项目标签
     */
    public Observable<ResponseDefaultBean> itemLabel(Map<String, String> map) {
        // Emits the imported ResponseDefaultBean.
        return retrofitService.itemLabel(map);
    }

    /**
     * No doc comment. Emits ResponseDefaultExtendsBean.
     */
    public Observable<ResponseDefaultExtendsBean> joinCompany(Map<String, String> maps) {
        return retrofitService.joinCompany(maps);
    }

    /**
     * No doc comment. Emits ResponseJoinCompanyFirstBean.
     */
    public Observable<ResponseJoinCompanyFirstBean> joinCompanyFirst(Map<String, String> maps) {
        return retrofitService.joinCompanyFirst(maps);
    }

    /**
     * No doc comment. Emits ResponseJoinCompanyValidateBean.
     */
    public Observable<ResponseJoinCompanyValidateBean> joinCompanyValidate(Map<String, String> maps) {
        return retrofitService.joinCompanyValidate(maps);
    }

    /**
     * 项目准入：审核标签列表
     */
    public Observable<ResponseLabelsBean> labelsList(Map<String, String> map) {
        // Emits ResponseLabelsBean.
        return retrofitService.labelsList(map);
    }

    /**
     * No doc comment. Emits MultipleExportRiskListBean.
     */
    public Observable<MultipleExportRiskListBean> listAqxyExport(Map<String, String> maps) {
        return retrofitService.listAqxyExport(maps);
    }

    /**
     * No doc comment. Emits MultipleExportRiskListBean.
     */
    public Observable<MultipleExportRiskListBean> listExamExport(Map<String, String> maps) {
        return retrofitService.listExamExport(maps);
    }

    /**
     * No doc comment. This overload takes a Map, while the other login overload takes a
     * RequestLoginBean.
     */
    public Observable<ResponseLoginBeanNew> login(Map<String, String> maps) {
        return retrofitService.login(maps);
    }

    /**
     * 项目汇总：项目准入结果清单
     */
    public Observable<ResponseMainAccessSummaryBean> mainAccessSummary(Map<String, String> map) {
        // Emits ResponseMainAccessSummaryBean.
        return retrofitService.mainAccessSummary(map);
    }

    /**
     * 企业背景：主要人员
     */
    public Observable<ResponseMainPersonalBean> mainPersonal(RequestQueryApiInfoBean bean) {
        // Takes a RequestQueryApiInfoBean.
        return retrofitService.mainPersonal(bean);
    }

    /**
     * 县级应急卡统计
     */
    public Observable<ResponseMainStaticalCountyEmergencyBean> mainStaticalCountyEmergencyCard(Map<String, String> maps) {
        // Emits ResponseMainStaticalCountyEmergencyBean.
        return retrofitService.mainStaticalCountyEmergencyCard(maps);
    }

    /**
     * 县级会议管理统计
     */
    public Observable<ResponseMainStaticalCountyMeetingBean> mainStaticalCountyMeeting(Map<String, String> maps) {
        // Emits ResponseMainStaticalCountyMeetingBean.
        return retrofitService.mainStaticalCountyMeeting(maps);
    }

    /**
     * 县级日检七查卡、年月周季统计
     */
    public Observable<ResponseMainStaticalCountyPhysicalBean> mainStaticalCountyPhysicalExamination(Map<String, String> maps) {
        // Emits ResponseMainStaticalCountyPhysicalBean.
        return retrofitService.mainStaticalCountyPhysicalExamination(maps);
    }


    /**
     * No doc comment. Emits ResponseMainStaticalCountyStartUpCardBean.
     */
    public Observable<ResponseMainStaticalCountyStartUpCardBean> mainStaticalCountyStartCard(Map<String, String> maps) {
        return retrofitService.mainStaticalCountyStartCard(maps);
    }

    /**
     * 乡级应急卡统计
     */
    public Observable<ResponseMainStaticalTownEmergencyCardBean> mainStaticalTownEmergencyCard(Map<String, String> maps) {
        // Emits ResponseMainStaticalTownEmergencyCardBean.
        return retrofitService.mainStaticalTownEmergencyCard(maps);
    }

    /**
     * 乡级应急卡具体企业排序统计
     */
    public Observable<ResponseMainStaticalTownEmergencyCardCompanyListBean> mainStaticalTownEmergencyCardCompanyList(Map<String, String> maps) {
        // Emits ResponseMainStaticalTownEmergencyCardCompanyListBean.
        return retrofitService.mainStaticalTownEmergencyCardCompanyList(maps);
    }

    /**
     * 乡级会议管理统计
     */
    public Observable<ResponseMainStaticalTownMeetingCardBean> mainStaticalTownMeeting(Map<String, String> maps) {
        // Emits ResponseMainStaticalTownMeetingCardBean.
        return retrofitService.mainStaticalTownMeeting(maps);
    }

    /**
     * 乡级日检七查卡具体企业排序统计
     */
    public Observable<ResponseMainStaticalTownPhysicalCardCompanyListBean> mainStaticalTownPhysicalCardCompanyList(Map<String, String> maps) {
        // Emits ResponseMainStaticalTownPhysicalCardCompanyListBean.
        return retrofitService.mainStaticalTownPhysicalCardCompanyList(maps);
    }

    /**
     * 乡级日检七查卡、年月周季统计
     */
    public Observable<ResponseMainStaticalTownPhysicalBean> mainStaticalTownPhysicalExamination(Map<String, String> maps) {
        // Emits ResponseMainStaticalTownPhysicalBean.
        return retrofitService.mainStaticalTownPhysicalExamination(maps);
    }

    /**
     * No doc comment. Emits ResponseMainStaticalTownStartCardBean.
     */
    public Observable<ResponseMainStaticalTownStartCardBean> mainStaticalTownStartCard(Map<String, String> maps) {
        return retrofitService.mainStaticalTownStartCard(maps);
    }

    /**
     * No doc comment. Emits ResponseMainStaticalTownPostCardCardCompanyListBean.
     */
    public Observable<ResponseMainStaticalTownPostCardCardCompanyListBean> mainStaticalTownStartCardCompanyList(Map<String, String> maps) {
        return retrofitService.mainStaticalTownStartCardCompanyList(maps);
    }

    /**
     * 设备维修完成
     */
    public Observable<ResponseDefaultExtendsBean> maintenanceVerify(Map<String, Object> maps) {
        // Takes Object values.
        return retrofitService.maintenanceVerify(maps);
    }

    /**
     * 政策管理：匹配内容
     */
    public Observable<ResponseMatchContentExactlyBean> matchContentExactly(RequestMatchContentExactlyBean bean) {
        // Takes a RequestMatchContentExactlyBean.
        return retrofitService.matchContentExactly(bean);
    }

    /**
     * 会议安排确认
     */
    public Observable<ResponseDefaultExtendsBean> meetingArrangements(RequestMeetingArrangementsBean bean) {
        // Takes a RequestMeetingArrangementsBean.
        return retrofitService.meetingArrangements(bean);
    }

    /**
     * No doc comment. Emits ResponseMeetingStaticalCompanyBean.
     */
    public Observable<ResponseMeetingStaticalCompanyBean> meetingStaticalCompany(Map<String, String> maps) {
        return retrofitService.meetingStaticalCompany(maps);
    }

    /**
     * 会议签到
     */
    public Observable<ResponseDefaultExtendsBean> meetingsSign(Map<String, String> maps) {
        // Takes a String map.
        return retrofitService.meetingsSign(maps);
    }

    /**
     * 考试多选批量导出试卷
     */
    public Observable<ResponseDefaultExtendsBean> multipleExportExam(Map<String, Object> maps) {
        // Takes Object values.
        return retrofitService.multipleExportExam(maps);
    }

    /**
     * 风险上报/隐患上报批量导出
     */
    public Observable<ResponseDefaultExtendsBean> multipleExportRisk(MultipleExportBean bean) {
        // Takes a MultipleExportBean.
        return retrofitService.multipleExportRisk(bean);
    }

    /**
     * No doc comment. Emits MultipleExportRiskListBean.
     */
    public Observable<MultipleExportRiskListBean> multipleExportRiskList(Map<String, String> maps) {
        return retrofitService.multipleExportRiskList(maps);
    }

    /**
     * No doc comment. Emits ResponseGetCompanyListBean.
     */
    public Observable<ResponseGetCompanyListBean> myCompanyList(Map<String, String> maps) {
        return retrofitService.myCompanyList(maps);
    }

    /**
     * 项目准入：负面清单指标列表
     */
    public Observable<ResponseNegativeListIndexBean> negativeListIndex(Map<String, String> map) {
        // Emits ResponseNegativeListIndexBean.
        return retrofitService.negativeListIndex(map);
    }

    /**
     * 获取会话信息（权限、成员标签）
     */
    public Observable<ResponseNewSessionBean> newSession(Map<String, String> map) {
        // Emits the imported ResponseNewSessionBean.
        return retrofitService.newSession(map);
    }

    /**
     * 获取昵称
     */
    public Observable<ResponseNickNamesBean> nicknames(RequestNickNameBean bean) {
        // Takes a RequestNickNameBean.
        return retrofitService.nicknames(bean);
    }

    /**
     * 关闭监测告警
     */
    public Observable<ResponseDefaultExtendsBean> offAlarm(Map<String, Object> maps) {
        // Takes Object values.
        return retrofitService.offAlarm(maps);
    }

    /**
     * 资源管理：作业场所列表
     */
    public Observable<ResponseOperatingSiteBean> operatingSiteManagementList(RequestOperatingSiteBean bean) {
        // Takes a RequestOperatingSiteBean.
        return retrofitService.operatingSiteManagementList(bean);
    }

    /**
     * No doc comment. Takes a LockListingBean.
     */
    public Observable<ResponseDefaultExtendsBean> operatorLockoutTagout(LockListingBean bean) {
        return retrofitService.operatorLockoutTagout(bean);
    }

    /**
     * 投融资：对外投资
     */
    public Observable<ResponseOutBoundInvestmentBean> outBoundInvesment(RequestQueryApiInfoBean bean) {
        // Takes a RequestQueryApiInfoBean.
        return retrofitService.outBoundInvesment(bean);
    }

    /**
     * No doc comment. Takes Object values.
     */
    public Observable<ResponseDefaultExtendsBean> outboundOrder(Map<String, Object> maps) {
        return retrofitService.outboundOrder(maps);
    }

    /**
     * 考试提交
     */
    public Observable<ResponseDefaultExtendsBean> paperAutoSubmit(Map<String, String> maps) {
        // Takes a String map.
        return retrofitService.paperAutoSubmit(maps);
    }

    /**
     * 进入考试页面/继续答卷
     */
    public Observable<PaperContinueBean> paperContinue(Map<String, Object> maps) {
        // Emits PaperContinueBean.
        return retrofitService.paperContinue(maps);
    }

    /**
     * 签到
     */
    public Observable<ResponseDefaultExtendsBean> paperSign(Map<String, String> maps) {
        // Takes a String map.
        return retrofitService.paperSign(maps);
    }

    /**
     * 考试上报
     */
    public Observable<ExamUpdateSortListBean> paperUpdateReport(Map<String, String> maps) {
        // Emits ExamUpdateSortListBean.
        return retrofitService.paperUpdateReport(maps);
    }

    /**
     * 知识产权：专利信息
     */
    public Observable<ResponsePatentInformationBean> patentInformation(RequestQueryApiInfoBean bean) {
        // Takes a RequestQueryApiInfoBean.
        return retrofitService.patentInformation(bean);
    }

    /**
     * No doc comment. Emits ResponseDeteailsPhysicalExaminationCardDayListBean.
     */
    public Observable<ResponseDeteailsPhysicalExaminationCardDayListBean> physicalExaminationCardDayList(Map<String, Object> maps) {
        return retrofitService.physicalExaminationCardDayList(maps);
    }


    /**
     * No doc comment. Takes a RequestPhysicalExaminationCardPostBean.
     */
    public Observable<ResponseDefaultExtendsBean> physicalExaminationCardEdit(RequestPhysicalExaminationCardPostBean maps) {
        return retrofitService.physicalExaminationCardEdit(maps);
    }

    /**
     * No doc comment. Takes a RequestPhysicalExaminationCardPostBean2.
     */
    public Observable<ResponseDefaultExtendsBean> physicalExaminationCardEdit2(RequestPhysicalExaminationCardPostBean2 maps) {
        return retrofitService.physicalExaminationCardEdit2(maps);
    }

    /**
     * 体检卡列表
     */
    public Observable<ResponsePhysicalExaminationCardListBean> physicalExaminationCardList(Map<String, String> map) {
        // Emits ResponsePhysicalExaminationCardListBean.
        return retrofitService.physicalExaminationCardList(map);
    }

    /**
     * No doc comment. Emits ResponseDeteailsPhysicalExaminationCardMonthListBean.
     */
    public Observable<ResponseDeteailsPhysicalExaminationCardMonthListBean> physicalExaminationCardMonthList(Map<String, Object> maps) {
        return retrofitService.physicalExaminationCardMonthList(maps);
    }


    /**
     * No doc comment. Takes a RequestPhysicalExaminationCardPostBean.
     */
    public Observable<ResponseDefaultExtendsBean> physicalExaminationCardPost(RequestPhysicalExaminationCardPostBean maps) {
        return retrofitService.physicalExaminationCardPost(maps);
    }

    /**
     * No doc comment. Takes a RequestPhysicalExaminationCardPostBean2.
     */
    public Observable<ResponseDefaultExtendsBean> physicalExaminationCardPost2(RequestPhysicalExaminationCardPostBean2 maps) {
        return retrofitService.physicalExaminationCardPost2(maps);
    }

    /**
     * No doc comment. Emits ResponseDeteailsPhysicalExaminationCardSeasonListBean.
     */
    public Observable<ResponseDeteailsPhysicalExaminationCardSeasonListBean> physicalExaminationCardSeasonList(Map<String, Object> maps) {
        return retrofitService.physicalExaminationCardSeasonList(maps);
    }

    /**
     * No doc comment. Emits ResponsePhysicalExaminationCardStaticalCompanyBean.
     */
    public Observable<ResponsePhysicalExaminationCardStaticalCompanyBean> physicalExaminationCardStaticalCompany(Map<String, Object> maps) {
        return retrofitService.physicalExaminationCardStaticalCompany(maps);
    }

    /**
     * 体检卡统计：企业角色
     */
    public Observable<ResponseStaticalTownPhysicalCardRoleListBean> physicalExaminationCardStaticalRole(Map<String, String> map) {
        // Emits ResponseStaticalTownPhysicalCardRoleListBean.
        return retrofitService.physicalExaminationCardStaticalRole(map);
    }

    /**
     * No doc comment. Emits ResponseDeteailsPhysicalExaminationCardWeekListBean.
     */
    public Observable<ResponseDeteailsPhysicalExaminationCardWeekListBean> physicalExaminationCardWeekList(Map<String, Object> maps) {
        return retrofitService.physicalExaminationCardWeekList(maps);
    }

    /**
     * No doc comment. Emits ResponseDeteailsPhysicalExaminationCardYearListBean.
     */
    public Observable<ResponseDeteailsPhysicalExaminationCardYearListBean> physicalExaminationCardYearList(Map<String, Object> maps) {
        return retrofitService.physicalExaminationCardYearList(maps);
    }

    /**
     * No doc comment. Takes a RequestPhysicalExaminationCopyOtherSourceBean.
     */
    public Observable<ResponseDefaultExtendsBean> physicalExaminationCopyOtherSource(RequestPhysicalExaminationCopyOtherSourceBean bean) {
        return retrofitService.physicalExaminationCopyOtherSource(bean);
    }

    /**
     * No doc comment. Emits ResponsePhysicalExaminationCopyOtherSourceBean.
     */
    public Observable<ResponsePhysicalExaminationCopyOtherSourceBean> physicalExaminationCopyOtherSourceList(Map<String, String> maps) {
        return retrofitService.physicalExaminationCopyOtherSourceList(maps);
    }

    /**
     * No doc comment. Takes a String map.
     */
    public Observable<ResponseDefaultExtendsBean> physicalExaminationCopyOtherSourceNew(Map<String, String> maps) {
        return retrofitService.physicalExaminationCopyOtherSourceNew(maps);
    }

    /**
     * 资源管理：地块管理列表
     */
    public Observable<ResponsePlotManagementListBean> plotManagementList(RequestPlotManagementListBean bean) {
        // Takes a RequestPlotManagementListBean.
        return retrofitService.plotManagementList(bean);
    }

    /**
     * No doc comment. Takes a QuarantineTestBean.
     */
    public Observable<ResponseDefaultExtendsBean> pointTest(QuarantineTestBean bean) {
        return retrofitService.pointTest(bean);
    }

    /**
     * No doc comment. Takes a String map.
     */
    public Observable<ResponseDefaultExtendsBean> postConditionsSetting(Map<String, String> maps) {
        return retrofitService.postConditionsSetting(maps);
    }


    /**
     * 考试回调
     */
    public Observable<ResponseDefaultExtendsBean> postExamCallback(JsonObject maps) {
        // Takes a JsonObject.
        return retrofitService.postExamCallback(maps);
    }

    /**
     * No doc comment. Takes a list of multipart parts.
     */
    public Observable<ResponseOnePictureBean> postPicture(List<MultipartBody.Part> maps) {
        return retrofitService.postPicture(maps);
    }

    /**
     * 启动卡项目上报记录
     */
    public Observable<ResponseProjectReportStartUpCardBean> postProjectReport(Map<String, String> map) {
        // Emits ResponseProjectReportStartUpCardBean.
        return retrofitService.postProjectReport(map);
    }

    /**
     * 岗位安全风险管理（角色列表）
     */
    public Observable<ResponsePostSafetyRiskManageBean> postSafetyRiskManage(Map<String, String> map) {
        // Emits ResponsePostSafetyRiskManageBean.
        return retrofitService.postSafetyRiskManage(map);
    }

    /**
     * 启动卡 暂存
     */
    public Observable<ResponsePostStartUpCardBean> postSaveStartUpCard(RequestStartUpSaveBean bean) {
        // Takes a RequestStartUpSaveBean.
        return retrofitService.postSaveStartUpCard(bean);
    }

    /**
     * No doc comment. Takes a list of multipart parts.
     */
    public Observable<SnapPictureDetailBean> postSnapPicture(List<MultipartBody.Part> maps) {
        return retrofitService.postSnapPicture(maps);
    }

    /**
     * 班前会上传图片
     */
    public Observable<com.gartania.asbm.base.basemvp.mvp.bean.ResponseOnePictureBean> preMeetingPostPic(List<MultipartBody.Part> list) {
        // Emits a ResponseOnePictureBean from a different package than the imported one, which is
        // why the type is written out in full.
        return retrofitService.preMeetingPostPic(list);
    }

    /**
     * No doc comment. Emits ResponsePreWarnListBean.
     */
    public Observable<ResponsePreWarnListBean> preWarnList(Map<String, String> maps) {
        return retrofitService.preWarnList(maps);
    }

    /**
     * No doc comment. Emits ResponsePreviewCourseBean.
     */
    public Observable<ResponsePreviewCourseBean> previewCourse(Map<String, String> maps) {
        return retrofitService.previewCourse(maps);
    }

    /**
     * 项目准入：提交审核（通过或退回）
     */
    public Observable<ResponseDefaultBean> projectAudit(RequestProjectAuditBean bean) {
        // Takes a RequestProjectAuditBean.
        return retrofitService.projectAudit(bean);
    }

    /**
     * 项目汇总：项目审查详情
     */
    public Observable<ResponseProjectAuditDetailsBean> projectAuditDetails(Map<String, String> map) {
        // Emits ResponseProjectAuditDetailsBean.
        return retrofitService.projectAuditDetails(map);
    }

    /**
     * 资源管理：物业管理列表
     */
    public Observable<ResponsePropertyManagementListBean> propertyManagementList(RequestPropertyManagementListBean bean) {
        // Takes a RequestPropertyManagementListBean.
        return retrofitService.propertyManagementList(bean);
    }

    /**
     * No doc comment. Emits ResponseGetVerificationCodeBean.
     */
    public Observable<ResponseGetVerificationCodeBean> pushCourse(Map<String, Object> maps) {
        return retrofitService.pushCourse(maps);
    }

    /**
     * 启动卡，修改
     */
    public Observable<ResponsePostStartUpCardBean> putSaveStartUpCard(RequestStartUpSaveBean bean) {
        // Takes a RequestStartUpSaveBean.
        return retrofitService.putSaveStartUpCard(bean);
    }

    /**
     * No doc comment. Takes a String map.
     */
    public Observable<ResponseDefaultExtendsBean> readMessage(Map<String, String> maps) {
        return retrofitService.readMessage(maps);
    }

    /**
     * 接收后确认
     */
    public Observable<ResponseDefaultExtendsBean> receiveGoods(Map<String, Object> maps) {
        // Takes Object values.
        return retrofitService.receiveGoods(maps);
    }

    /**
     * No doc comment. Emits RecommendBean.
     */
    public Observable<RecommendBean> recommendedVideos(Map<String, String> maps) {
        return retrofitService.recommendedVideos(maps);
    }

    /**
     * No doc comment. Emits RecommendVideoBean.
     */
    public Observable<RecommendVideoBean> recommendedVideosForCompany(Map<String, String> maps) {
        return retrofitService.recommendedVideosForCompany(maps);
    }

    /**
     * 整改
     */
    public Observable<ResponseDefaultExtendsBean> rectificationRisk(Map<String, Object> maps) {
        // Takes Object values.
        return retrofitService.rectificationRisk(maps);
    }

    /**
     * 验证码注册
     */
    public Observable<ResponseRegisterBean> registerByCode(Map<String, String> maps) {
        // Emits ResponseRegisterBean.
        return retrofitService.registerByCode(maps);
    }

    /**
     * No doc comment. Takes Object values.
     */
    public Observable<ResponseDefaultExtendsBean> relationTimeCard(Map<String, Object> maps) {
        return retrofitService.relationTimeCard(maps);
    }

    /**
     * No doc comment. Takes Object values.
     */
    public Observable<ResponseDefaultExtendsBean> releaseSignReport(Map<String, Object> maps) {
        return retrofitService.releaseSignReport(maps);
    }

    /**
     * 调度
     */
    public Observable<ResponseDefaultExtendsBean> repairDispatch(Map<String, Object> maps) {
        // Takes Object values.
        return retrofitService.repairDispatch(maps);
    }

    /**
     * No doc comment. Takes Object values.
     */
    public Observable<ResponseDefaultExtendsBean> replaceDangerPhoto(Map<String, Object> maps) {
        return retrofitService.replaceDangerPhoto(maps);
    }

    /**
     * No doc comment. Takes Object values.
     */
    public Observable<ResponseDefaultExtendsBean> reportFourToken(Map<String, Object> maps) {
        return retrofitService.reportFourToken(maps);
    }


    /**
     * No doc comment. Takes Object values.
     */
    public Observable<ResponseDefaultExtendsBean> reportRepair(Map<String, Object> maps) {
        return retrofitService.reportRepair(maps);
    }

    /**
     * No doc comment. Takes a ReportSpecialTaskUnReportBean.
     */
    public Observable<ResponseDefaultExtendsBean> reportSpecialTask(ReportSpecialTaskUnReportBean netBean) {
        return retrofitService.reportSpecialTask(netBean);
    }

    /**
     * 找回密码
     */
    public Observable<ResponseDefaultExtendsBean> resetPassword(Map<String, String> maps) {
        // Takes a String map.
        return retrofitService.resetPassword(maps);
    }

    /**
     * No doc comment. Emits SafetyMeasureConfirmBean.
     */
    public Observable<SafetyMeasureConfirmBean> safetyMeasureConfirm(Map<String, Object> maps) {
        return retrofitService.safetyMeasureConfirm(maps);
    }

    /**
     * 安防措施
     * safetymeasures 第一套接口
     */
    public Observable<ResponseSafetyMeasuresBean> safetyMeasures(Map<String, String> maps) {
        // Emits ResponseSafetyMeasuresBean.
        return retrofitService.safetyMeasures(maps);
    }

    /**
     * safetymeasures2  第二套接口
     */
    public Observable<ResponseSafetyMeasuresBean2> safetyMeasures2(Map<String, String> maps) {
        // Emits ResponseSafetyMeasuresBean2.
        return retrofitService.safetyMeasures2(maps);
    }

    /**
     * No doc comment. Takes a String map.
     */
    public Observable<ResponseDefaultExtendsBean> saveAddress(Map<String, String> maps) {
        return retrofitService.saveAddress(maps);
    }

    /**
     * No doc comment. Takes a SaveBeginCheckCardBean.
     */
    public Observable<ResponseDefaultExtendsBean> saveAnalysisUnitBeginCheckCard(SaveBeginCheckCardBean bean) {
        return retrofitService.saveAnalysisUnitBeginCheckCard(bean);
    }

    /**
     * No doc comment. Takes a SaveDangerAnswerCardListBean.
     */
    public Observable<ResponseDefaultExtendsBean> saveAnalysisUnitDangerAnswerCard(SaveDangerAnswerCardListBean bean) {
        return retrofitService.saveAnalysisUnitDangerAnswerCard(bean);
    }

    /**
     * No doc comment. Takes a SaveBeginCheckCardBean.
     */
    public Observable<ResponseDefaultExtendsBean> saveBeginCheckCard(SaveBeginCheckCardBean bean) {
        return retrofitService.saveBeginCheckCard(bean);
    }


    /**
     * 政策管理：获取行业
     */
    public Observable<ResponseSectionBean> sectionByDataSource(RequestSectionBean bean) {
        // Takes a RequestSectionBean.
        return retrofitService.sectionByDataSource(bean);
    }

    /**
     * 启动卡修改状态字段
     */
    public Observable<com.gartania.asbm.base.basebean.ResponseDefaultBean> setField(Map<String, String> map) {
        // Emits the base-bean ResponseDefaultBean.
        return retrofitService.setField(map);
    }

    /**
     * 企业背景：股东信息
     */
    public Observable<ResponseShareholderInformationBean> shareholderInformation(RequestQueryApiInfoBean bean) {
        // Takes a RequestQueryApiInfoBean.
        return retrofitService.shareholderInformation(bean);
    }

    /**
     * 事故统计
     */
    public Observable<ResponseAccidentBean> showAccidentStatistics(Map<String, String> map) {
        // Emits ResponseAccidentBean.
        return retrofitService.showAccidentStatistics(map);
    }

    /**
     * 企业设备列表
     */
    public Observable<ResponseCompanyDevicesBean> showCompanyDevices(Map<String, String> map) {
        // Emits ResponseCompanyDevicesBean.
        return retrofitService.showCompanyDevices(map);
    }

    /**
     * 隐患统计
     */
    public Observable<ResponseHiddenBean> showHiddenStatistics(Map<String, String> map) {
        // Emits ResponseHiddenBean.
        return retrofitService.showHiddenStatistics(map);
    }

    /**
     * 安全生产统计分析
     */
    public Observable<ResponseStaticAnalysisBean> showStatisticsAnalysis(Map<String, String> map) {
        // Emits ResponseStaticAnalysisBean.
        return retrofitService.showStatisticsAnalysis(map);
    }

    /**
     * 财税信息：纳税信息列表
     */
    public Observable<ResponseTaxInformationBean> taxInformation(RequestTaxInformationBean bean) {
        // Takes a RequestTaxInformationBean.
        return retrofitService.taxInformation(bean);
    }

    /**
     * 项目准入：纳税信用等级
     */
    public Observable<ResponseTaxRatingBean> taxRating(Map<String, String> map) {
        // Emits ResponseTaxRatingBean.
        return retrofitService.taxRating(map);
    }

    /**
     * 企业档案：退税协议
     */
    public Observable<ResponseTaxRefundAgreementBean> taxRefundAgreement(Map<String, String> map) {
        // Emits ResponseTaxRefundAgreementBean.
        return retrofitService.taxRefundAgreement(map);
    }

    /**
     * 企业档案：退税协议详情
     */
    public Observable<ResponseTaxRefundAgreementDetailBean> taxRefundAgreementDetail(Map<String, String> map) {
        // Emits ResponseTaxRefundAgreementDetailBean.
        return retrofitService.taxRefundAgreementDetail(map);
    }

    /**
     * 资源管理：租户列表
     */
    public Observable<ResponseTenantManagementListBean> tenantManagementList(RequestTenantManagementListBean bean) {
        // Takes a RequestTenantManagementListBean.
        return retrofitService.tenantManagementList(bean);
    }

    /**
     * 政策管理：文本资讯详情
     */
    public Observable<ResponseViewTextVersionBean> textVersion(RequestViewTextVersionBean bean) {
        // Takes a RequestViewTextVersionBean.
        return retrofitService.textVersion(bean);
    }

    /**
     * 企业分布统计（乡镇）
     */
    public Observable<ResponseTwonCompanyBean> townCompanyDistributionStatical(List<MultipartBody.Part> list) {
        // Takes a list of multipart parts.
        return retrofitService.townCompanyDistributionStatical(list);
    }

    /**
     * 转移历史部门
     *
     * @param map
     * @return
     */
    public Observable<ResponseTransferHistoryDepartBean> transferHistoryDepart(Map<String, String> map) {
        // Emits ResponseTransferHistoryDepartBean.
        return retrofitService.transferHistoryDepart(map);
    }

    /**
     * 上传用户头像
     *
     * @param file
     * @return
     */
    public Observable<ResponseUploadUserLogoBean> uploadUserLogo(List<MultipartBody.Part> file) {
        // Takes a list of multipart parts.
        return retrofitService.uploadUserLogo(file);
    }
    /**
     * 更新用户信息
     *
     * @param map
     * @return
     */
    public Observable<ResponseUpdateOneUserBean> updateOneUser(Map<String, Object> map) {
        // Emits ResponseUpdateOneUserBean.
        return retrofitService.updateOneUser(map);
    }
    /**
     * 审批流设置
     *
     * @param map
     * @return
     */
    public Observable<ResponseDefaultExtendsBean> setCommonAuditFlow(Map<String, String> map) {
        // Takes a String map.
        return retrofitService.setCommonAuditFlow(map);
    }

    /**
     * 开始考试
     *
     * @param map
     */
    public Observable<StartExamBean> startExam(Map<String, String> map) {
        // Emits StartExamBean.
        return retrofitService.startExam(map);
    }
    /**
     * 解绑位置
     *
     * @param map
     * @return
     */
    public Observable<ResponseDefaultExtendsBean> unBindLocation(Map<String, Object> map) {
        // Takes Object values.
        return retrofitService.unBindLocation(map);
    }


    /**
     * 更新学习组
     *
     * @param map
     */
    public Observable<ResponseGetVerificationCodeBean> updateStudyGroup(Map<String, Object> map) {
        // Emits ResponseGetVerificationCodeBean.
        return retrofitService.updateStudyGroup(map);
    }

    /**
     * 更新访客信息
     *
     * @param map
     * @return
     */
    public Observable<ResponseDefaultExtendsBean> updateVisitorInfo(Map<String, Object> map) {
        // Takes Object values.
        return retrofitService.updateVisitorInfo(map);
    }

    /**
     * 更新考卷
     *
     * @param updateExamCommitBean
     */
    public Observable<AddOrUpdateExamBean> updateExam(AddOrUpdateExamCommitBean updateExamCommitBean) {
        // Takes an AddOrUpdateExamCommitBean.
        return retrofitService.updateExam(updateExamCommitBean);
    }

    /**
     * 查看课程关联组
     *
     * @param map
     */
    public Observable<ResponseViewCourseGroupBean> viewCourseRelGroup(Map<String, String> map) {
        // Emits ResponseViewCourseGroupBean.
        return retrofitService.viewCourseRelGroup(map);
    }

    /**
     * 查看反馈
     *
     * @param map
     * @return
     */
    public Observable<ResponseViewFeedbackBean> viewFeedback(Map<String, String> map) {
        // Emits ResponseViewFeedbackBean.
        return retrofitService.viewFeedback(map);
    }

    /**
     * 更新学习状态
     *
     * @param map
     * @return
     */
    public Observable<ResponseGetVerificationCodeBean> updateHasStudy(Map<String, Object> map) {
        // Emits ResponseGetVerificationCodeBean.
        return retrofitService.updateHasStudy(map);
    }

    /**
     * 上传学习时长
     *
     * @param map
     * @return
     */
    public Observable<ResponseGetVerificationCodeBean> uploadStudyTime(Map<String, String> map) {
        // Emits ResponseGetVerificationCodeBean.
        return retrofitService.uploadStudyTime(map);
    }

    /**
     * 保存隐患设置
     *
     * @param map
     * @return
     */
    public Observable<ResponseDefaultExtendsBean> saveDangerSet(Map<String, Object> map) {
        // Takes Object values.
        return retrofitService.saveDangerSet(map);
    }

    /**
     * 保存检查设置
     *
     * @param map
     * @return
     */
    public Observable<ResponseDefaultExtendsBean> saveCheckSet(Map<String, Object> map) {
        // Takes Object values.
        return retrofitService.saveCheckSet(map);
    }

    /**
     * 发送物品
     *
     * @return
     */
    public Observable<ResponseDefaultExtendsBean> sendGoods(Map<String, Object> map) {
        // Takes Object values.
        return retrofitService.sendGoods(map);
    }

    /**
     * 保存成员绑定列表
     *
     * @param map
     * @return
     */
    public Observable<ResponseSaveMemberBindBean> saveMemberBindList(Map<String, Object> map) {
        // Emits ResponseSaveMemberBindBean.
        return retrofitService.saveMemberBindList(map);
    }

    /**
     * 更新处理
     *
     * @param map
     * @return
     */
    public Observable<ResponseDefaultExtendsBean> updateHandle(Map<String, Object> map) {
        // Takes Object values.
        return retrofitService.updateHandle(map);
    }

    /**
     * 应急预案演练签字
     *
     * @param map
     * @return
     */
    public Observable<ResponseDefaultExtendsBean> signEmergencyPlanDrill(Map<String, Object> map) {
        // Takes Object values.
        return retrofitService.signEmergencyPlanDrill(map);
    }

    /**
     * 更新卡片内容
     *
     * @param bean
     * @return
     */
    public Observable<ResponseDefaultExtendsBean> updateCardContent(RequestCardTemplatesContentBean bean) {
        // Takes a RequestCardTemplatesContentBean.
        return retrofitService.updateCardContent(bean);
    }

    /**
     * 设置通用有效状态
     *
     * @param map
     * @return
     */
    public Observable<ResponseDefaultExtendsBean> setCommonValid(Map<String, String> map) {
        // Takes a String map.
        return retrofitService.setCommonValid(map);
    }

    /**
     * 保存风险信息
     *
     * @param map
     * @return
     */
    public Observable<ResponseDefaultExtendsBean> saveRiskMessage(Map<String, Object> map) {
        // Takes Object values.
        return retrofitService.saveRiskMessage(map);
    }

    /**
     * 保存随手拍风险
     *
     * @param map
     * @return
     */
    public Observable<ResponseDefaultExtendsBean> saveSnapRisk(Map<String, Object> map) {
        // Takes Object values.
        return retrofitService.saveSnapRisk(map);
    }

    /**
     * 上传文件
     *
     * @param file
     * @return
     */
    public Observable<ResponseUploadFileBean> uploadFile(List<MultipartBody.Part> file) {
        // Takes a list of multipart parts.
        return retrofitService.uploadFile(file);
    }

    /**
     * 查看课程关联人
     *
     * @param map
     * @return
     */
    public Observable<ResponseViewCoursePeopleBean> viewCourseRelPeople(Map<String, String> map) {
        // Emits ResponseViewCoursePeopleBean.
        return retrofitService.viewCourseRelPeople(map);
    }

    /**
     * 设置有效状态
     *
     * @param map
     * @return
     */
    public Observable<ResponseDefaultExtendsBean> setValid(Map<String, String> map) {
        // Takes a String map.
        return retrofitService.setValid(map);
    }

    /**
     * 设置企业到期订单不再提示
     *
     * @param map
     * @return
     */
    public Observable<ResponseDefaultExtendsBean> setUserCorpExpireOrderNotPrompt(Map<String, String> map) {
        // Takes a String map.
        return retrofitService.setUserCorpExpireOrderNotPrompt(map);
    }

    /**
     * 设备统计分析
     *
     * @param s
     * @return
     */
    public Observable<ResponseStaticAnalysisEquipmentBean> statisticalAnalysisEquipment(String s) {
        // Takes a single String.
        return retrofitService.statisticalAnalysisEquipment(s);
    }

    /**
     * 显示角色列表
     *
     * @param map
     * @return
     */
    public Observable<ResponseShowRolesListBean> showRolesList(Map<String, Object> map) {
        // Emits ResponseShowRolesListBean.
        return retrofitService.showRolesList(map);
    }

    /**
     * 保存IMEI
     *
     * @param map
     * @return
     */
    public Observable<ResponseDefaultExtendsBean> saveIMEI(Map<String, String> map) {
        // Takes a String map.
        return retrofitService.saveIMEI(map);
    }

    /**
     * 保存自定义证书编号
     *
     * @param bean
     * @return
     */
    public Observable<ResponseDefaultExtendsBean> saveCustomCertificateNum(Map<String, Object> bean) {
        // Calls the service's saveCustomCertificateNumList.
        return retrofitService.saveCustomCertificateNumList(bean);
    }

    /**
     * 保存分配设置
     *
     * @param map
     * @return
     */
    public Observable<ResponseDefaultExtendsBean> saveDistributeSet(Map<String, Object> map) {
        // Takes Object values.
        return retrofitService.saveDistributeSet(map);
    }

    /**
     * 更新访问组
     *
     * @param map
     * @return
     */
    public Observable<ResponseUpdateAccessGroup> updateAccessGroup(Map<String, Object> map) {
        // Emits ResponseUpdateAccessGroup.
        return retrofitService.updateAccessGroup(map);
    }

    /**
     * 登录
     *
     * @param bean
     * @return
     */
    public Observable<ResponseLoginBean> login(RequestLoginBean bean) {
        // Takes a RequestLoginBean.
        return retrofitService.login(bean);
    }

    /**
     * 查看分类
     *
     * @param map
     * @return
     */
    public Observable<ResponseCategorySelectBean> viewCategory(Map<String, String> map) {
        // Emits ResponseCategorySelectBean.
        return retrofitService.viewCategory(map);
    }

    /**
     * 校验作业安全分析表名称
     *
     * @param bean
     * @return
     */
    public Observable<ResponseDefaultExtendsBean> verifyWorkSafeAnalyticalStatementName(VerifyStepNameBean bean) {
        // Takes a VerifyStepNameBean.
        return retrofitService.verifyWorkSafeAnalyticalStatementName(bean);
    }

    /**
     * 提交应急
     *
     * @param bean
     * @return
     */
    public Observable<ResponseDefaultExtendsBean> submitEmergency(RequestSubmitEmergencyBean bean) {
        // Takes a RequestSubmitEmergencyBean.
        return retrofitService.submitEmergency(bean);
    }

    /**
     * 编辑当日会议安排时的冲突校验
     *
     * @param bean
     * @return
     */
    public Observable<ResponseVerificationConflictsBean> verificationConflictsEditToday(ResponseGetMeetingArrangementsBean.DateBean bean) {
        // Takes a ResponseGetMeetingArrangementsBean.DateBean.
        return retrofitService.verificationConflictsEditToday(bean);
    }

    /**
     * 校验安全措施人员
     *
     * @param map
     * @return
     */
    public Observable<ResponseDefaultExtendsBean> verifySafeMeasurePerson(Map<String, String> map) {
        // Takes a String map.
        return retrofitService.verifySafeMeasurePerson(map);
    }

    /**
     * 政策管理：查看分组
     */
    public Observable<ResponseViewGroupRulesBean> viewGroupingRules(Map<String, String> map) {
        // Emits ResponseViewGroupRulesBean.
        return retrofitService.viewGroupingRules(map);
    }

    /**
     * 资源管理：查看作业场所
     */
    public Observable<ResponseViewOperatingSiteBean> viewOperatingSitePresenter(RequestOperatingSiteViewBean bean) {
        // Takes a RequestOperatingSiteViewBean.
        return retrofitService.viewOperatingSitePresenter(bean);
    }

    /**
     * 资源管理：查看地块
     */
    public Observable<ResponseViewPlotBean> viewPlot(RequestPlotViewBean bean) {
        // Takes a RequestPlotViewBean.
        return retrofitService.viewPlot(bean);
    }

    /**
     * 资源管理：查看租户
     */
    public Observable<ResponseViewTenantBean> viewTenantPresenter(RequestTenantManagementViewBean bean) {
        // Takes a RequestTenantManagementViewBean.
        return retrofitService.viewTenantPresenter(bean);
    }

    /**
     * 作废开工卡
     *
     * @param map
     * @return
     */
    public Observable<ResponseDefaultExtendsBean> voidBeginCard(Map<String, Object> map) {
        // Takes Object values.
        return retrofitService.voidBeginCard(map);
    }


    /**
     * 查看设备
     *
     * @return
     */
    public Observable<ResponseViewEquipmentBean> viewEquipment(Map<String, String> map) {
        // Emits ResponseViewEquipmentBean.
        return retrofitService.viewEquipment(map);
    }

    /**
     * 查看设备
     *
     * @param map
     * @return
     */
    public Observable<ResponseViewEquipmentBean> viewEquipment2(Map<String, String> map) {
        // Emits ResponseViewEquipmentBean.
        return retrofitService.viewEquipment2(map);
    }

    /**
     * 解绑设备
     *
     * @param map
     * @return
     */
    public Observable<ResponseDefaultExtendsBean> unbindDevice(Map<String, String> map) {
        // Takes a String map.
        return retrofitService.unbindDevice(map);
    }

    /**
     * 作废四令卡
     *
     * @param map
     * @return
     */
    public Observable<ResponseDefaultExtendsBean> voidFourTokenCard(Map<String, Object> map) {
        // Takes Object values.
        return retrofitService.voidFourTokenCard(map);
    }

    /**
     * 保存用户导航信息
     *
     * @param bean
     * @return
     */
    public Observable<ResponseDefaultExtendsBean> saveUserNavInfo(SaveUserNavInfoListBean bean) {
        // Takes a SaveUserNavInfoListBean.
        return retrofitService.saveUserNavInfo(bean);
    }

    /**
     * 设置默认作业分析标签页
     *
     * @param map
     * @return
     */
    public Observable<ResponseDefaultExtendsBean> setDefaultWorkAnalysisTab(Map<String, Object> map) {
        // Takes Object values.
        return retrofitService.setDefaultWorkAnalysisTab(map);
    }

    /**
     * 保存随手拍标签
     *
     * @param bean
     * @return
     */
    public Observable<ResponseDefaultExtendsBean> saveSnapTag(SaveSnapTagBean bean) {
        // Takes a SaveSnapTagBean.
        return retrofitService.saveSnapTag(bean);
    }

    /**
     * 显示隐患处置
     *
     * @param map
     * @return
     */
    public Observable<ResponseDangerDispoaslBean> showHiddenDanagerDisposal(Map<String, String> map) {
        // Calls the service's showHiddenDanger.
        return retrofitService.showHiddenDanger(map);
    }

    /**
     * 设置报警处理人
     *
     * @param map
     * @return
     */
    public Observable<ResponseDefaultExtendsBean> setAlarmHandlerSet(Map<String, Object> map) {
        // Takes Object values.
        return retrofitService.setAlarmHandlerSet(map);
    }

    /**
     * 更新报警处理
     *
     * @param map
     * @return
     */
    public Observable<ResponseDefaultExtendsBean> updateAlarmHandle(Map<String, Object> map) {
        // Takes Object values.
        return retrofitService.updateAlarmHandle(map);
    }

    /**
     * 更新报警处理人区域
     *
     * @param map
     * @return
     */
    public Observable<ResponseDefaultExtendsBean> updateAlarmHandlerArea(Map<String, Object> map) {
        // Takes Object values.
        return retrofitService.updateAlarmHandlerArea(map);
    }

    /**
     * 显示体检卡内容库
     *
     * @param map
     * @return
     */
    public Observable<ResponsePhysicalExaminationContentLibraryBean> showPhysicalExaminationCardContentLibrary(Map<String, String> map) {
        // Emits ResponsePhysicalExaminationContentLibraryBean.
        return retrofitService.showPhysicalExaminationCardContentLibrary(map);
    }

    /**
     * 显示岗位体检卡列表
     *
     * @param map
     * @return
     */
    public Observable<ResponseCardListBean> showPhysicalExaminationCardPostList(Map<String, String> map) {
        // Calls the service's showPhysicalExaminationCardList.
        return retrofitService.showPhysicalExaminationCardList(map);
    }

    /**
     * 显示岗位体检卡列表
     *
     * @param map
     * @return
     */
    public Observable<ResponseCardListBean> showPhysicalExaminationCardPostListTwo(Map<String, String> map) {
        // Calls the service's showPhysicalExaminationCardListTwo.
        return retrofitService.showPhysicalExaminationCardListTwo(map);
    }

    /**
     * 显示隐患检查卡列表
     *
     * @return
     */
    public Observable<HiddenTroubleCheckCardListBean> showHiddenTroubleCheckCardListList(Map<String, Object> map) {
        // Emits HiddenTroubleCheckCardListBean.
        return retrofitService.showHiddenTroubleCheckCardListList(map);
    }

    /**
     * 验证码解绑
     *
     * @param map
     * @return
     */
    public Observable<ResponseGetVerificationCodeBean> verifyCodeUnBind(Map<String, String> map) {
        // Emits ResponseGetVerificationCodeBean.
        return retrofitService.verifyCodeUnBind(map);
    }

    /**
     * 更新隐患上报
     *
     * @param bean
     * @return
     */
    public Observable<ResponseDefaultExtendsBean> updateEditHiddenTroubleReport(SaveEditHiddenTroubleReportBean bean) {
        // Takes a SaveEditHiddenTroubleReportBean.
        return retrofitService.updateEditHiddenTroubleReport(bean);
    }

    /**
     * 风险校验
     *
     * @param map
     * @return
     */
    public Observable<ResponseDefaultExtendsBean> verificationRisk(Map<String, Object> map) {
        // Takes Object values.
        return retrofitService.verificationRisk(map);
    }

    /**
     * 用户重新提交
     *
     * @param map
     * @return
     */
    public Observable<ResponseDefaultExtendsBean> userResubmit(Map<String, String> map) {
        // Takes a String map.
        return retrofitService.userResubmit(map);
    }

    /**
     * 作业预警提醒
     *
     * @param bean
     * @return
     */
    public Observable<ResponseDefaultExtendsBean> workerEarlyWarningReminder(RequestWorkEarlyWariningReminderBean bean) {
        // Takes a RequestWorkEarlyWariningReminderBean.
        return retrofitService.workerEarlyWarningReminder(bean);
    }

    /**
     * 保存权限
     *
     * @return
     */
    public Observable<ResponseDefaultExtendsBean> savePermission(Map<String, String> map) {
        // Takes a String map.
        return retrofitService.savePermission(map);
    }

    /**
     * 保存权限配置
     *
     * @param map
     * @return
     */
    public Observable<ResponseDefaultExtendsBean> savePrivilegeConfig(Map<String, String> map) {
        // Takes a String map.
        return retrofitService.savePrivilegeConfig(map);
    }

    /**
     * 查看作业预警提醒
     *
     * @param map
     * @return
     */
    public Observable<ResponseViewWorkEarlyWaringReminderBean> viewWorkerEarlyWarningReminder(Map<String, String> map) {
        // Emits ResponseViewWorkEarlyWaringReminderBean.
        return retrofitService.viewWorkerEarlyWarningReminder(map);
    }


    /**
     * 设置IMEI提示状态
     *
     * @param map
     * @return
     */
    public Observable<ResponseDefaultExtendsBean> setIMEIHintStatus(Map<String, String> map) {
        // Takes a String map.
        return retrofitService.setIMEIHintStatus(map);
    }

    /**
     * 更新维修
     *
     * @param map
     * @return
     */
    public Observable<ResponseDefaultExtendsBean> updateRepair(Map<String, Object> map) {
        // Takes Object values.
        return retrofitService.updateRepair(map);
    }

    /**
     * 更新预约
     *
     * @param map
     * @return
     */
    public Observable<ResponseDefaultExtendsBean> updateReservation(Map<String, Object> map) {
        // Takes Object values.
        return retrofitService.updateReservation(map);
    }

    /**
     * 设置角色评级
     *
     * @param map
     * @return
     */
    public Observable<ResponseDefaultExtendsBean> setRoleRating(Map<String, String> map) {
        // Takes a String map.
        return retrofitService.setRoleRating(map);
    }

    /**
     * 开工卡企业统计
     *
     * @param map
     * @return
     */
    public Observable<ResponseStartCardStaticalCompanyBean> startCardStaticalCompany(Map<String, String> map) {
        // Emits ResponseStartCardStaticalCompanyBean.
        return retrofitService.startCardStaticalCompany(map);
    }

    /**
     * 作业临时停止
     *
     * @return
     */
    public Observable<ResponseDefaultExtendsBean> saveWorkInterrupt(SaveWorkInterruptBean bean) {
        // Takes a SaveWorkInterruptBean.
        return retrofitService.saveWorkInterrupt(bean);
    }

    /**
     * 作业延期
     *
     * @param bean
     * @return
     */
    public Observable<ResponseDefaultExtendsBean> saveWorkDelay(SaveWorkInterruptBean bean) {
        // Takes a SaveWorkInterruptBean.
        return retrofitService.saveWorkDelay(bean);
    }

    /**
     * 作业取消
     *
     * @param bean
     * @return
     */
    public Observable<ResponseDefaultExtendsBean> saveWorkCancel(SaveWorkInterruptBean bean) {
        // Takes a SaveWorkInterruptBean.
        return retrofitService.saveWorkCancel(bean);
    }

    /**
     * 作业重启
     *
     * @param bean
     * @return
     */
    public Observable<ResponseDefaultExtendsBean> saveWorkReset(SaveWorkInterruptBean bean) {
        // Takes a SaveWorkInterruptBean.
        return retrofitService.saveWorkReset(bean);
    }

    /**
     * 保存作业类型列表
     *
     * @param map
     * @return
     */
    public Observable<ResponseDefaultExtendsBean> saveWorkTypeList(Map<String, Object> map) {
        // Takes Object values.
        return retrofitService.saveWorkTypeList(map);
    }

    /**
     * 更新时间卡管理列表
     *
     * @param bean
     * @return
     */
    public Observable<ResponseDefaultExtendsBean> updateTimeCardManagerList(Map<String, Object> bean) {
        // Takes Object values.
        return retrofitService.updateTimeCardManagerList(bean);
    }

    /**
     * 展示隐患列表
     *
     * @param map
     * @return
     */
    public Observable<ResponseHiddenTroubleBean> showHiddenTroubleListList(Map<String, Object> map) {
        // Emits ResponseHiddenTroubleBean.
        return retrofitService.showHiddenTroubleListList(map);
    }

    /**
     * 更新单条推送状态
     *
     * @param map
     * @return
     */
    public Observable<ResponseDefaultExtendsBean> updateOnePushStatus(Map<String, String> map) {
        // Takes a String map.
        return retrofitService.updateOnePushStatus(map);
    }

    /**
     * 作废应急预案演练
     *
     * @param map
     * @return
     */
    public Observable<ResponseDefaultExtendsBean> voidEmergencyPlanDrillList(Map<String, Object> map) {
        // Takes Object values.
        return retrofitService.voidEmergencyPlanDrillList(map);
    }

    /**
     * 更新访客用户
     *
     * @param map
     */
    public Observable<ResponseDefaultExtendsBean> updateVisitorUser(Map<String, Object> map) {
        // Takes Object values.
        return retrofitService.updateVisitorUser(map);
    }

    /**
     * 更新部门
     *
     * @param map
     * @return
     */
    public Observable<ResponseUpdateDepartBean> updateDepart(Map<String, String> map) {
        // Emits ResponseUpdateDepartBean.
        return retrofitService.updateDepart(map);
    }

    /**
     * 保存演练评估
     *
     * @param bean
     * @return
     */
    public Observable<ResponseDefaultExtendsBean> saveDrillAssessment(Map<String, Object> bean) {
        // Takes Object values.
        return retrofitService.saveDrillAssessment(bean);
    }

    /**
     * 校验验证码
     *
     * @param map
     * @return
     */
    public Observable<ResponseForgetVerificationCodeBean> verificationVerificationCode(Map<String, String> map) {
        // Emits ResponseForgetVerificationCodeBean.
        return retrofitService.verificationVerificationCode(map);
    }

    /**
     * 查看自动推送关联组
     *
     * @param map
     * @return
     */
    public Observable<ResponseViewCourseGroupBean> viewAutoPushRelGroup(Map<String, String> map) {
        // Emits ResponseViewCourseGroupBean.
        return retrofitService.viewAutoPushRelGroup(map);
    }

    /**
     * 用户反馈提交
     *
     * @param map
     * @return
     */
    public Observable<ResponseGetVerificationCodeBean> uploadFeedback(Map<String, String> map) {
        // Emits ResponseGetVerificationCodeBean.
        return retrofitService.uploadFeedback(map);
    }

    /**
     * 用户资料
     *
     * @param map
     * @return
     */
    public Observable<ResponseGetCompanyUserListBean> userProfile(Map<String, String> map) {
        // Emits ResponseGetCompanyUserListBean.
        return retrofitService.userProfile(map);
    }

    /**
     * 查看推送名称
     *
     * @param map
     * @return
     */
    public Observable<ResponseViewCoursePeopleBean> viewPushName(Map<String, String> map) {
        // Emits ResponseViewCoursePeopleBean.
        return retrofitService.viewPushName(map);
    }

    /**
     * 更新应急预案演练管理列表
     *
     * @param bean
     * @return
     */
    public Observable<ResponseDefaultExtendsBean> updateEmergencyPlanDrillManagementList(EmergencyPlanRecordBean bean) {
        // Takes an EmergencyPlanRecordBean.
        return retrofitService.updateEmergencyPlanDrillManagementList(bean);
    }

    /**
     * 转移订单
     *
     * @param map
     * @return
     */
    public Observable<ResponseDefaultExtendsBean> transferOrder(Map<String, Object> map) {
        // Takes Object values.
        return retrofitService.transferOrder(map);
    }

    /**
     * 同步日志
     *
     * @param map
     * @return
     */
    public Observable<UpdateExamListBean> syncLog(Map<String, Object> map) {
        // Emits UpdateExamListBean.
        return retrofitService.syncLog(map);
    }

    /**
     * 更新应急预案演练
     *
     * @param bean
     * @return
     */
    public Observable<ResponseDefaultExtendsBean> updateEmergencyPlanDrill(AddOrUpdateEmergencyPlanCommitBean bean) {
        // Takes an AddOrUpdateEmergencyPlanCommitBean.
        return retrofitService.updateEmergencyPlanDrill(bean);
    }

    /**
     * 校验安全措施模板名称
     *
     * @param map
     * @return
     */
    public Observable<ResponseOnePictureBean> verifySafeMeasureTemplateName2(Map<String, String> map) {
        // Emits ResponseOnePictureBean.
        return retrofitService.verifySafeMeasureTemplateName2(map);
    }

    /**
     * 保存负责人信息
     *
     * @param map
     * @return
     */
    public Observable<ResponseDefaultExtendsBean> saveLeadPersonInfo(Map<String, String> map) {
        // Takes a String map.
        return retrofitService.saveLeadPersonInfo(map);
    }

    /**
     * 上传应用轨迹
     *
     * @param map
     * @return
     */
    public Observable<ResponseUploadApplicationTrailBean> uploadApplicationTrail(Map<String, String> map) {
        // Emits ResponseUploadApplicationTrailBean.
        return retrofitService.uploadApplicationTrail(map);
    }

    /**
     * 保存隐患答题卡
     *
     * @param answerCardListBean
     * @return
     */
    public Observable<ResponseDefaultExtendsBean> saveDangerAnswerCard(SaveDangerAnswerCardListBean answerCardListBean) {
        // Takes a SaveDangerAnswerCardListBean.
        return retrofitService.saveDangerAnswerCard(answerCardListBean);
    }

    /**
     * 同步试卷
     *
     * @param map
     * @return
     */
    public Observable<ExamUpdateResultBean> syncPaper(Map<String, Object> map) {
        // Emits ExamUpdateResultBean.
        return retrofitService.syncPaper(map);
    }

    /**
     * 提交安全措施签字
     *
     * @param map
     * @return
     */
    public Observable<SafetyMeasureConfirmBean> submitSafetyMeasureFourTokenSign(Map<String, Object> map) {
        // Emits SafetyMeasureConfirmBean.
        return retrofitService.submitSafetyMeasureFourTokenSign(map);
    }

    /**
     * 校验安全措施模板名称
     *
     * @param map
     * @return
     */
    public Observable<ResponseOnePictureBean> verifySafeMeasureTemplateName(Map<String, String> map) {
        // Emits ResponseOnePictureBean.
        return retrofitService.verifySafeMeasureTemplateName(map);
    }

    /**
     * 保存关联作业
     *
     * @param bean
     * @return
     */
    public Observable<ResponseDefaultExtendsBean> saveRelatedWorkCard(RequestRelatedWorkSaveBean bean) {
        // Takes a RequestRelatedWorkSaveBean.
        return retrofitService.saveRelatedWorkCard(bean);
    }

    /**
     * 会议安排冲突校验
     *
     * @param bean
     * @return
     */
    public Observable<ResponseVerificationConflictsBean> verificationConflicts(RequestMeetingArrangementsBean bean) {
        // Takes a RequestMeetingArrangementsBean.
        return retrofitService.verificationConflicts(bean);
    }

    /**
     * 追溯码查询
     *
     * @param map
     * @return
     */
    public Observable<ChemicalsQueryInfoListBean> traceCode(Map<String, Object> map) {
        // Emits ChemicalsQueryInfoListBean.
        return retrofitService.traceCode(map);
    }

    /**
     * 发送预约二维码
     *
     * @param map
     * @return
     */
    public Observable<ResponseDefaultExtendsBean> sendReservationQrcode(Map<String, Object> map) {
        // Takes Object values.
        return retrofitService.sendReservationQrcode(map);
    }

    /**
     * 服务上传照片
     *
     * @param file
     * @return
     */
    public Observable<ResponseServiceOnePictureBean> serviceUploadPicture(List<MultipartBody.Part> file) {
        // Emits ResponseServiceOnePictureBean.
        return retrofitService.serviceUploadPicture(file);
    }


    /**
     * Two-argument form: the base URL goes to RetrofitHelper together with the context.
     */
    public DataManager(Context context, String baseUrl) {
        // This is the second place the service field is assigned.
        retrofitService = RetrofitHelper.getInstance(context, baseUrl).getServer();
    }

    /**
     * 风险信息：经营异常
     */
    public Observable<ResponseAbnormalOperationBean> abnormalOperation(RequestQueryApiInfoBean bean) {
        // Takes a RequestQueryApiInfoBean.
        return retrofitService.abnormalOperation(bean);
    }

    /**
     * 风险信息：行政处罚
     */
    public Observable<ResponseAdministrativeSanctionBean> administrativeSanction(RequestQueryApiInfoBean bean) {
        // Takes a RequestQueryApiInfoBean.
        return retrofitService.administrativeSanction(bean);
    }

    /**
     * 风险信息：动产抵押
     */
    public Observable<ResponseChattelMortgageBean> chattelMortgage(RequestQueryApiInfoBean bean) {
        // Takes a RequestQueryApiInfoBean.
        return retrofitService.chattelMortgage(bean);
    }

    /**
     * 风险信息：法院公告
     */
    public Observable<ResponseCourtNoticeBean> courtNotice(RequestQueryApiInfoBean bean) {
        // Takes a RequestQueryApiInfoBean.
        return retrofitService.courtNotice(bean);
    }

    /**
     * 风险信息：失信人
     */
    public Observable<ResponseDishonestPersonBean> dishonestPerson(RequestQueryApiInfoBean bean) {
        // Takes a RequestQueryApiInfoBean.
        return retrofitService.dishonestPerson(bean);
    }

    /**
     * 风险信息：股权出质
     */
    public Observable<ResponseEquityPledgeBean> equityPledge(RequestQueryApiInfoBean bean) {
        // Takes a RequestQueryApiInfoBean.
        return retrofitService.equityPledge(bean);
    }

    /**
     * 风险信息：被执行人
     */
    public Observable<ResponseExecutorPeopleBean> executorPeople(RequestQueryApiInfoBean bean) {
        // Takes a RequestQueryApiInfoBean.
        return retrofitService.executorPeople(bean);
    }

    /**
     * 风险信息：法律诉讼
     */
    public Observable<ResponseLegalProceedingBean> legalProceedings(RequestQueryApiInfoBean bean) {
        // Takes a RequestQueryApiInfoBean.
        return retrofitService.legalProceedings(bean);
    }

    /**
     * 风险信息：严重违法
     */
    public Observable<ResponseLllegalBean> lllegal(RequestQueryApiInfoBean bean) {
        // Takes a RequestQueryApiInfoBean.
        return retrofitService.lllegal(bean);
    }

    /**
     * 风险信息：开庭公告
     */
    public Observable<ResponseNiceOfCourtHearingBean> noticeOfCourtHearing(RequestQueryApiInfoBean bean) {
        // Takes a RequestQueryApiInfoBean.
        return retrofitService.noticeOfCourtHearing(bean);
    }

    /**
     * 风险信息：欠税公告
     */
    public Observable<ResponseNoticeOfTaxArrearsBean> noticeOfTaxArrears(RequestQueryApiInfoBean bean) {
        // Takes a RequestQueryApiInfoBean.
        return retrofitService.noticeOfTaxArrears(bean);
    }

    /**
     * 资源管理：房屋管理列表
     */
    public Observable<ResponseHouseManagementListBean> houseManagementList(RequestHouseManagementListBean bean) {
        // Takes a RequestHouseManagementListBean.
        return retrofitService.houseManagementList(bean);
    }

    /**
     * 资源管理：查看房屋
     */
    public Observable<ResponseViewHouseBean> viewHouse(RequestHouseManagementViewBean bean) {
        // Takes a RequestHouseManagementViewBean.
        return retrofitService.viewHouse(bean);
    }
}
