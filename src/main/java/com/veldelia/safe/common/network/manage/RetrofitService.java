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
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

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
import com.gartania.asbm.meetingmanager.scheduling.bean.DeleteMeetingArrangementsBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.RequestEmergencyCardCopyOtherSourceBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseEmergencyCardCopyOtherSourceAllIDBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseEmergencyCardCopyOtherSourceBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseGetMeetingArrangementsBean;
import com.gartania.asbm.personmanage.bean.AlarmHandlerDetailBean;
import com.gartania.asbm.personmanage.bean.AlarmHandlerListBean;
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
import retrofit2.http.Query;
import com.veldelia.safe.personalmanagement.bean.ResponseChooseAreaZone;
import com.veldelia.safe.personalmanagement.bean.ResponseCompanyListBean;
import com.veldelia.safe.riskpointmanagement.bean.ControlLevelListBean;
import com.veldelia.safe.riskpointmanagement.bean.RequestCalculateBean;
import com.veldelia.safe.riskpointmanagement.bean.ResponseLevelBean;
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
import com.gartania.asbm.emergencymanager.bean.ActionInfoList;
import com.gartania.asbm.emergencymanager.bean.DrillAssessmentBean;
import com.gartania.asbm.emergencymanager.bean.EmergencyPlanListBean;
import com.gartania.asbm.emergencymanager.bean.ResponseContactsListBean;
import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.bean.ResponseEquipmentTypeBean;
import com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.bean.EditHiddenTroubleReportBean;
import com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.bean.HiddenTotalDetailBean;
import com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.bean.ResponseDangerDispoaslBean;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.DangerSetBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseAddressBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ShouldPersonListBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.EditBeginCheckCardBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseCardTemplatesListBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseClassesBean;
import com.gartania.asbm.personmanage.bean.AlarmHandlerShieldDetailListBean;
import com.gartania.asbm.personmanage.bean.AlarmTypePaperBean;
import com.gartania.asbm.personmanage.bean.AnalysisUnitDetailBean;
import com.gartania.asbm.personmanage.bean.AnalysisUnitListBean;
import com.gartania.asbm.personmanage.bean.BehaviorAlarmStatisticsTotalListBean;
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
import com.veldelia.safe.riskpointmanagement.bean.ResponseHandleBean;
import com.veldelia.safe.safecollege.bean.AddExamListBean;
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
import com.gartania.asbm.emergencymanager.bean.EmergencyPlanModel;
import com.gartania.asbm.emergencymanager.bean.EmergencyPlanSignBean;
import com.gartania.asbm.emergencymanager.bean.EmergencyRecordModel;
import com.gartania.asbm.emergencymanager.bean.JobListModel;
import com.gartania.asbm.emergencymanager.bean.LinkInfoBean;
import com.gartania.asbm.emergencymanager.bean.ResponseEmergenciesListBean;
import com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.bean.ExpertReportListBean;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.ResponseHiddenTroubleInfoBean;
import com.gartania.asbm.meetingmanager.bean.ClassMeetingRecordChildListBean;
import com.gartania.asbm.meetingmanager.bean.ResponseGetMeetingListBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResopnsePreMeetingTplsByIDBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseGetEmployeesBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseGetItemBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ShouldPersonBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseEmergencyContentDetailBean;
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
import com.gartania.asbm.personmanage.bean.DeviceMonitorAlarmDetailBean;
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
import com.gartania.asbm.startupcard.report.bean.MonitorListBean;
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
import com.gartania.asbm.statisticalanalysis.physicalexaminationcard.bean.StartAndEndDateOfWeekBean;
import com.google.gson.JsonObject;
import com.veldelia.safe.personalmanagement.bean.MultipleExportBean;
import com.veldelia.safe.personalmanagement.bean.RecommendBean;
import com.veldelia.safe.personalmanagement.bean.RecommendVideoBean;
import com.veldelia.safe.personalmanagement.bean.ResponseGetAllCompany;
import com.veldelia.safe.personalmanagement.bean.ResponseLoginBeanNew;
import com.veldelia.safe.personalmanagement.bean.ResponseRegisterBean;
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
import com.veldelia.safe.safecollege.bean.SaveDangerAnswerCardListBean;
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

/*
 * Retrofit 网络请求方式接口声明（账号/通用/部分移动端相关接口）。
 */
/*
 * HTTP endpoint declarations used across the app.
 */
/**
 * Retrofit endpoint declarations; each call returns an RxJava 1 Observable that performs the
 * request when subscribed, so nothing is sent until a caller subscribes. Paths that start with "/"
 * replace the whole path of the base URL, while paths without it are resolved relative to the base
 * URL's path, so the two forms can reach different URLs if the base URL has a path segment.
 *
 * Retrofit service for the app's HTTP endpoints. Each method returns a cold rx Observable, so no
 * request is sent until something subscribes, and each subscription sends the request again. Paths
 * that start with "/" replace the path of the configured base URL and keep only its host. Paths
 * without a leading slash, such as "api/QA/index" or "runbayunapi/users/search", are resolved
 * against the base URL's path, so changing the base URL affects the two kinds differently.
 *
 * Retrofit builds the implementation of this interface at runtime. Each call returns a cold
 * Observable, so the HTTP request is sent only when it is subscribed to, and it is sent again on
 * every new subscription. Paths that start with "/" resolve from the host root and ignore any path
 * segment on the base URL. Paths without a leading "/" resolve relative to the base URL's path.
 * Adding or dropping that slash therefore changes the endpoint that is hit. For query maps,
 * Retrofit rejects a null key or a null value with an exception when the request is built.
 * Non-null values are sent using their toString() form.
 *
 * <p>Title: RetrofitService</p>
 * <p>Description: 网络请求api接口</p>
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

    // 添加应急卡内容
    @POST("/V1/emergency_disposaldb")
    Observable<com.gartania.asbm.base.basebean.ResponseDefaultBean> addEmergencyContent(@Body Map<String, String> map);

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

    @HTTP(method = "DELETE", path = "/V1/deleteAddress", hasBody = true)
    Observable<ResponseDefaultExtendsBean> deleteAddresses(@Body Map<String, String> params);

    @POST("/iot/GasWarning/userArea/delete")
    Observable<ResponseDefaultExtendsBean> deleteAlarmHandler(@Body Map<String, Object> params);

    @POST("/V2/meetingsDelAttendPersonTpl")
    Observable<ResponseDefaultExtendsBean> deleteAttendanceTemplate(@Body Map<String, Object> params);

    @POST("/runbayunapi/tszy/delete")
    Observable<ResponseDefaultExtendsBean> deleteBeginCard(@Body Map<String, Object> params);

    @POST("/runbayunapi/checkCard/dgk/delete")
    Observable<ResponseDefaultExtendsBean> deleteBeginCheckCard(@Body Map<String, String> params);

    @POST("/runbayunapi/checkCard/cardTemplates/delete")
    Observable<ResponseDefaultExtendsBean> deleteCardContent(@Body Map<String, String> params);

    @HTTP(method = "DELETE", path = "/V1/deleteTijianItem", hasBody = true)
    Observable<ResponseDefaultExtendsBean> deleteCheckCard(@Body Map<String, String> params);

    @HTTP(method = "DELETE", path = "/Examine/V1/sgs", hasBody = true)
    Observable<ResponseDefaultExtendsBean> deleteCheckExamine(@Body Map<String, String> params);

    @HTTP(method = "DELETE", path = "/V1/deleteCheckItem", hasBody = true)
    Observable<ResponseDefaultExtendsBean> deleteCheckItem(@Body Map<String, String> params);

    /**
     * The double slash is kept as written; Retrofit does not collapse it, so the request path
     * contains "//" and the server has to accept it in that form.
     */
    @POST("/Aqsc//Tszy/deleteCommonInfo")
    Observable<ResponseDefaultExtendsBean> deleteCompany(@Body Map<String, String> params);

    @POST("/bff/contractor/contractor/delete")
    Observable<ResponseDefaultExtendsBean> deleteCompanyNew(@Body Map<String, String> params);

    @POST("/runbayunapi/checkCard/deleteDangerGroup")
    Observable<ResponseDefaultExtendsBean> deleteDangerHandle(@Body Map<String, Object> params);

    /**
     * No leading slash, so this path is resolved against the base URL's path rather than the host
     * root.
     */
    @POST("runbayunapi/departments/delete")
    Observable<ResponseDeleteDepartBean> deleteDepart(@Body Map<String, String> params);

    @HTTP(method = "DELETE", path = "/V1/deviceInfos/type/delete", hasBody = true)
    Observable<ResponseDefaultExtendsBean> deleteDevice(@Body Map<String, String> params);

    @POST("/runbayunapi/checkCard/dgkThreats/delete")
    Observable<ResponseDefaultExtendsBean> deleteDgkRisk(@Body Map<String, Object> params);

    @HTTP(method = "DELETE", path = "/V2/deleteDisposal", hasBody = true)
    Observable<ResponseDefaultExtendsBean> deleteEmergency(@Body Map<String, String> params);

    @HTTP(method = "DELETE", path = "/V1/deleteDisposalDb", hasBody = true)
    Observable<ResponseDefaultExtendsBean> deleteEmergencyContent(@Body Map<String, String> params);

    @HTTP(method = "DELETE", path = "/V1/deleteSupplies", hasBody = true)
    Observable<ResponseDefaultExtendsBean> deleteEmergencyMaterial(@Body Map<String, String> params);

    /**
     * The trailing 0 is fixed in the path; the record to delete is identified only by the body
     * parameters.
     */
    @HTTP(method = "DELETE", path = "/V1/emergency_plan/0", hasBody = true)
    Observable<ResponseDefaultExtendsBean> deleteEmergencyPlan(@Body Map<String, String> params);

    @POST("/runbayunapi/drillPlan/delete")
    Observable<ResponseDefaultExtendsBean> deleteEmergencyPlanDrill(@Body Map<String, Object> params);

    @POST("/runbayunapi/drill/delete")
    Observable<ResponseDefaultExtendsBean> deleteEmergencyPlanDrillManagement(@Body Map<String, Object> params);

    /**
     * The trailing slash is part of the fixed path and no id is appended; the body carries the
     * target.
     */
    @HTTP(method = "DELETE", path = "/V1/emergency_planItem/", hasBody = true)
    Observable<ResponseDefaultExtendsBean> deleteEmergencyPlanFile(@Body Map<String, String> params);

    @HTTP(method = "DELETE", path = "/V1/emergency_record/0", hasBody = true)
    Observable<ResponseDefaultExtendsBean> deleteEmergencyRecord(@Body Map<String, String> params);

    @HTTP(method = "DELETE", path = "/V1/emergency_recordItem/", hasBody = true)
    Observable<ResponseDefaultExtendsBean> deleteEmergencyRecordFile(@Body Map<String, String> params);

    @POST("/Aqsc/EnergyIsolation/deleteEnergyIsolationPlan")
    Observable<ResponseDefaultExtendsBean> deleteEnergyIsolationPlan(@Body Map<String, Object> params);

    @POST("/online_exam/paper/schedule/deleteV4")
    Observable<ResponseDefaultExtendsBean> deleteExam(@Body DeleteExamArrangeTimeBean delBean);

    @POST("/runbayunapi/threat/export/delete")
    Observable<ResponseDefaultExtendsBean> deleteExportRiskList(@Body Map<String, String> params);

    @POST("/runbayunapi/getFourCommand/delete")
    Observable<ResponseDefaultExtendsBean> deleteFourTokenCard(@Body Map<String, Object> params);

    @POST("/runbayunapi/threat/report/delete")
    Observable<ResponseDefaultExtendsBean> deleteHiddenTroubleReport(@Body Map<String, String> params);

    @POST("/runbayunapi/checkCard/patrolThreats/delete")
    Observable<ResponseDefaultExtendsBean> deleteInspectionRisk(@Body Map<String, Object> params);

    @HTTP(method = "DELETE", path = "/V1/deleteItem", hasBody = true)
    Observable<ResponseDefaultExtendsBean> deleteItem(@Body Map<String, String> params);

    /**
     * Same method name as the next declaration, with a different parameter type. Java overloading
     * allows this, and each overload maps to its own endpoint.
     */
    @HTTP(method = "DELETE", path = "/V1/meetingArrangements/1", hasBody = true)
    Observable<ResponseDefaultExtendsBean> deleteMeetingArrangements(@Body DeleteMeetingArrangementsBean params);

    @HTTP(method = "DELETE", path = "/V1/meetings", hasBody = true)
    Observable<ResponseDefaultExtendsBean> deleteMeetingArrangements(@Query("id") String id);

    @POST("/message/V1/delete")
    Observable<ResponseDefaultExtendsBean> deleteMessage(@Body DeleteMessageCommitBean commitBean);

    @POST("/runbayunapi/checkCardV2/del")
    Observable<ResponseDefaultExtendsBean> deleteMultipleCheckCard(@Body Map<String, Object> params);

    /**
     * Relative path, resolved against the base URL's path, like the other entries without a
     * leading slash.
     */
    @HTTP(method = "DELETE", path = "runbayunapi/users/delete", hasBody = true)
    Observable<ResponseDeleteOneUserBean> deleteOneUser(@Body Map<String, String> params);

    @HTTP(method = "DELETE", path = "/V1/deleteAdminTijianCard", hasBody = true)
    Observable<ResponseDefaultExtendsBean> deletePhysicalExaminationCard(@Body Map<String, Object> params);

    // 删除图片
    @HTTP(method = "DELETE", path = "/V1/pics", hasBody = true)
    Observable<com.gartania.asbm.base.basebean.ResponseDefaultBean> deletePicture(@Body Map<String, String> map);

    @POST("/Aqsc/HazardLabel/DelProtectiveEquipments")
    Observable<ResponseDefaultExtendsBean> deleteProtectiveEquipments(@Body Map<String, Object> params);

    @POST("/bff/repairRequest/delete")
    Observable<ResponseDefaultExtendsBean> deleteRepairOrder(@Body Map<String, Object> params);

    @HTTP(method = "DELETE", path = "/api/visit/visitDelete", hasBody = true)
    Observable<ResponseDefaultExtendsBean> deleteReservation(@Body Map<String, Object> params);

    @GET("/runbayunapi/checkCard/threats/delete")
    Observable<ResponseDefaultExtendsBean> deleteRisk(@QueryMap Map<String, Object> params);

    @POST("/Aqsc/Tszy/safetyRiskNotificationTemplateDelete")
    Observable<ResponseDefaultExtendsBean> deleteRiskCardModule(@Body Map<String, Object> params);

    @HTTP(method = "DELETE", path = "/aqgj_api/riskPoint/delete", hasBody = true)
    Observable<ResponseDefaultExtendsBean> deleteRiskPoint(@Body DeleteRiskPointBean params);

    /**
     * This returns ResponseOnePictureBean while the similar delete below returns the default bean;
     * the declared type decides how the converter parses the reply.
     */
    @POST("/Aqsc/V1/safety/template/delete")
    Observable<ResponseOnePictureBean> deleteSafeMeasureTemplate(@Body Map<String, String> params);

    @POST("/Aqsc/HazardAssess/removeSafetyMeasure")
    Observable<ResponseDefaultExtendsBean> deleteSafeMeasureTemplate2(@Body Map<String, String> params);

    @POST("/runbayunapi/threat/pic/delete")
    Observable<ResponseDefaultExtendsBean> deleteSnapPicture(@Body DeleteSnapTagBean params);

    @POST("api/groups/delete")
    Observable<ResponseSaveMemberBindBean> deleteStudyGroup(@Body Map<String, String> params);

    @HTTP(method = "DELETE", path = "/V1/deleteTeachingPlan", hasBody = true)
    Observable<ResponseDefaultExtendsBean> deleteTeachingPlans(@Body Map<String, Object> params);

    @POST("/runbayunapi/hourcard/delete")
    Observable<ResponseDefaultExtendsBean> deleteTimeCard(@Body Map<String, Object> params);

    /**
     * Shares its path with deleteVisitorUser, so both methods send the same request and differ
     * only in the body the caller builds.
     */
    @HTTP(method = "DELETE", path = "/api/visitor/visitorDelete", hasBody = true)
    Observable<ResponseDefaultExtendsBean> deleteVisitorInfo(@Body Map<String, Object> params);

    @HTTP(method = "DELETE", path = "/api/visitor/visitorDelete", hasBody = true)
    Observable<ResponseDefaultExtendsBean> deleteVisitorUser(@Body Map<String, Object> params);

    @POST("/runbayunapi/jsa/template/delete")
    Observable<ResponseDefaultExtendsBean> deleteWorkAnalysisTab(@Body Map<String, Object> params);

    @POST("/Aqsc/Tszy/WorkTypeCustomizeDelete")
    Observable<ResponseDefaultExtendsBean> deleteWorkTypeList(@Body Map<String, Object> params);

    @GET("/Aqsc//Tszy/deletePerson")
    Observable<ResponseDefaultExtendsBean> deleteWorker(@QueryMap Map<String, String> params);

    @POST("/bff/contractor/personnel/delete")
    Observable<ResponseDefaultExtendsBean> deleteWorkerNew(@Body Map<String, String> params);

    /**
     * PUT requests in this interface send the whole map as the JSON body; keys missing from the
     * map are simply absent from the request.
     */
    @PUT("/V1/addresses")
    Observable<ResponseDefaultExtendsBean> editAddresses(@Body Map<String, String> params);

    /**
     * Relative path with a double slash; both are kept exactly as written.
     */
    @POST("api//CourseManagement.Course/editAutoPush")
    Observable<ResponseGetVerificationCodeBean> editAutoPush(@Body Map<String, Object> params);

    @PUT("/V1/checkItems")
    Observable<ResponseDefaultExtendsBean> editCheckContent(@Body Map<String, String> params);

    @POST("/runbayunapi/checkCard/updateDangerGroup")
    Observable<ResponseDefaultExtendsBean> editDangerHandle(@Body AddOrEditDangerBean params);

    @PUT("/V1/deviceInfos/type/edit")
    Observable<ResponseDefaultExtendsBean> editDeviceInfo(@Body Map<String, String> params);

    @PUT("/V2/emergency_disposal")
    Observable<ResponseDefaultExtendsBean> editEmergency(@Body RequestEditEmergencyBean params);

    // 修改应急卡内容
    @PUT("/V1/emergency_disposaldb")
    Observable<com.gartania.asbm.base.basebean.ResponseDefaultBean> editEmergencyContent(@Body Map<String, String> map);

    @PUT("/V3/emergency_disposaldb")
    Observable<ResponseDefaultExtendsBean> editEmergencyContent3(@Body Map<String, String> params);

    @PUT("/V2/emergency_linkinfo")
    Observable<ResponseDefaultExtendsBean> editEmergencyLink(@Body EmergencyLinkInfoBean emergencyLinkInfoBean);

    @PUT("/V1/emergency_supplies")
    Observable<ResponseDefaultExtendsBean> editEmergencyMaterial(@Body Map<String, String> params);

    @POST("/Aqsc/EnergyIsolation/editEnergyIsolationPlan")
    Observable<ResponseDefaultExtendsBean> editEnergyIsolationPlan(@Body Map<String, Object> params);

    @PUT("/V1/items")
    Observable<ResponseDefaultExtendsBean> editItem(@Body Map<String, String> params);

    /**
     * The body type is a nested bean from a response class, so the fields it serialises are the
     * same ones that were read from the arrangement listing.
     */
    @PUT("/V1/meetingArrangements")
    Observable<ResponseDefaultExtendsBean> editMeetingArrangements(@Body ResponseGetMeetingArrangementsBean.DateBean params);

    @POST("/bff/contractor/contractor/update")
    Observable<ResponseDefaultExtendsBean> editNewThirdCompany(@Body Map<String, Object> params);

    @POST("/runbayunapi/checkCardV2/update")
    Observable<AddEditPhysicalCardResultBean> editPhysicalExaminationCard(@Body Map<String, Object> params);

    @PUT("/V1/tijianItems")
    Observable<ResponseDefaultExtendsBean> editPhysicalExaminationContent(@Body Map<String, String> params);

    @POST("api/gasService/edit")
    Observable<ResponseServiceLogAddBean> editServiceLog(@Body Map<String, Object> params);

    @PUT("/V1/teachingPlansLabel")
    Observable<ResponseDefaultExtendsBean> editTrainingContent(@Body Map<String, Object> trainingContentBean);

    /**
     * Trailing slash kept; the target is identified only by the body map.
     */
    @PUT("/V1/teachingPlans/")
    Observable<ResponseDefaultExtendsBean> editTrainingTag(@Body Map<String, Object> moveMentsBean);

    @POST("/runbayunapi/jsa/template/edit")
    Observable<ResponseDefaultExtendsBean> editWorkAnalysisTab(@Body Map<String, Object> params);

    @POST("/V4/cardTemplate/copy")
    Observable<ResponseDefaultExtendsBean> emergencyCardCopyOtherSource(@Body RequestEmergencyCardCopyOtherSourceBean params);

    @GET("/V4/tijiancard/getAllIds")
    Observable<ResponseEmergencyCardCopyOtherSourceAllIDBean> emergencyCardCopyOtherSourceGetAllID(@QueryMap Map<String, String> params);

    @GET("/V4/tijiancard/copyList")
    Observable<ResponseEmergencyCardCopyOtherSourceBean> emergencyCardCopyOtherSourceList(@QueryMap Map<String, String> params);

    /**
     * A single query parameter; Retrofit leaves a null company_id out of the URL.
     */
    @GET("/V1/emergency_companyStatistics")
    Observable<ResponseEmergencyCardStaticalCompanyBean> emergencyCardStaticalCompany(@Query("company_id") String params);

    @GET("/runbayunapi/checkCard/getCardStopRecordList")
    Observable<EnableHistoryListBean> enableHistory(@QueryMap Map<String, Object> params);

    @POST("/runbayunapi/checkCard/cardSettingStatus")
    Observable<ResponseDefaultExtendsBean> enableMultipleCheckCard(@Body Map<String, Object> body);

    @POST("/Aqsc/EnergyIsolation/unlockRecovery")
    Observable<ResponseDefaultExtendsBean> energyIsolationOperatorLockoutTagout(@Body UnLockRestoreBean recoveryBean);

    @POST("/bff/device/list/temp")
    Observable<ResponseEquipmentManagerBean> equipmentManager(@Body Map<String, Object> params);

    @GET("/online_exam/paper/manage/copy")
    Observable<ResponseDefaultExtendsBean> examCopy(@QueryMap Map<String, String> params);

    @POST("/online_exam/paper/manage/delete")
    Observable<ResponseDefaultExtendsBean> examDelete(@Body Map<String, String> params);

    @GET("/online_exam/paper/user/paperHistory")
    Observable<ExamHistoryListBean> examHistory(@QueryMap Map<String, Object> params);

    @GET("/Examine/V2/examineExist")
    Observable<ResponseCheckListBean> examineExist(@QueryMap Map<String, String> params);

    @POST("/iot/BehaviorWarning/dgk/save")
    Observable<ResponseDefaultExtendsBean> exeBehaviorWarning(@Body Map<String, String> params);

    @POST("/bff/monitor/false_alarm_status")
    Observable<ResponseDefaultExtendsBean> exeMonitorAlarmsWrong(@Body Map<String, Object> params);

    @POST("/bff/preventive_maintenance/maintain_task/start")
    Observable<ResponseDefaultExtendsBean> executeMaintainTaskList(@Body Map<String, Object> params);

    @POST("api/course/exportByCourse")
    Observable<ResponseDefaultExtendsBean> exportStudyStatsCourse(@Body Map<String, Object> params);

    @POST("api/course/exportByUser")
    Observable<ResponseDefaultExtendsBean> exportStudyStatsUser(@Body Map<String, Object> params);

    @GET("/runbayunapi/fence/bind")
    Observable<ResponseDefaultExtendsBean> fenceBind(@QueryMap Map<String, Object> params);

    @GET("/Examine/V2/acceptSteps/get")
    Observable<AuditDetailsStepBean> getAcceptSteps(@QueryMap Map<String, String> params);

    /**
     * This and the next two access-group calls use relative paths, unlike most entries, so they
     * depend on the base URL's path.
     */
    @GET("runbayunapi/accessGroup/list")
    Observable<ResponseGetAccessGroupBean> getAccessGroup(@QueryMap Map<String, String> params);

    @GET("runbayunapi/accessGroup/get")
    Observable<ResponseGetAccessGroupInfoBean> getAccessGroupInfo(@QueryMap Map<String, String> params);

    @GET("runbayunapi/access/list")
    Observable<ResponseGetAccessListBean> getAccessList(@QueryMap Map<String, String> params);

    @POST("/V1/access/accessManagementList")
    Observable<ResponseGetAccessWorkerBean> getAccessWorkerList(@Body Map<String, Object> params);

    @GET("/Aqsc/EnergyIsolation/getAccidentCategoryList")
    Observable<AccidentTypeListBean> getAccidentCategoryList(@QueryMap Map<String, Object> params);

    @POST("/runbayunapi/phone/code")
    Observable<ResponseDefaultExtendsBean> getAccountCancelVerifyPhoneCode(@Body Map<String, Object> params);

    @GET("/iot/BehaviorWarning/area/listApp")
    Observable<AddressListBean> getAddressList(@QueryMap Map<String, String> params);

    @GET("/runbayunapi/checkCardV2/index")
    Observable<ResponseAdminPhysicalExaminationCardsBean> getAdminPhysicalExaminationCards(@QueryMap Map<String, String> params);

    // 获取用户角色
    @POST("/V1/userSingleRoles")
    Observable<UserSingleModel> getUserSingleRoles(@Body Map<String, String> map);

    // 企业设备列表
    @POST("/V1/companyDevices")
    Observable<ResponseCompanyDevicesBean> showCompanyDevices(@Body Map<String, String> map);

    @GET("/iot/GasWarning/userArea/detail")
    Observable<AlarmHandlerDetailBean> getAlarmHandlerAreaDetail(@QueryMap Map<String, Object> params);

    @GET("/iot/GasWarning/userArea/list")
    Observable<AlarmHandlerListBean> getAlarmHandlerAreaList(@QueryMap Map<String, Object> params);

    @POST("/iot/GasWarning/statisticsDetail")
    Observable<BehaviorDangerDetailListBean> getAlarmHandlerBehaviorDangerDetail(@Body Map<String, Object> params);

    @GET("/iot/GasWarning/handle/detail")
    Observable<BehaviorHandlerInfoBean> getAlarmHandlerDetail(@QueryMap Map<String, Object> params);

    @GET("/iot/GasWarning/isAllSetSave/detail")
    Observable<AlarmHandlerSetBean> getAlarmHandlerSet(@QueryMap Map<String, Object> params);
    /**
     * The leading slash makes Retrofit resolve this path against the host root, so any path
     * segment in the base URL is dropped. Paths without a leading slash, such as the company list
     * below, are appended to the base URL's path instead. Keep the slash as it is when moving an
     * endpoint, or requests go to a different URL. The request bean is serialized by whichever
     * converter the Retrofit instance was built with.
     */
    @POST("/V1/formulas/calculateValue")
    Observable<ResponseLevelBean> getCalculateValue(@Body RequestCalculateBean bean);

    /**
     * 公司列表
     */
    @GET("runbayunapi/company/getCompanyListByName")
    Observable<ResponseCompanyListBean> getCompanyList(@QueryMap Map<String, String> params);

    /**
     * 部门
     */
    @GET("/runbayunapi/company/department")
    Observable<ResponseChooseAreaZone> getDepartmentList(@QueryMap Map<String, String> params);

    /** 设备类型 */
    @GET("/V1/deviceInfos/type/children{code}")
    Observable<ResponseEquipmentTypeBean> getDeviceInfo(@Path("code") String codea);

    /**
     * 获取跳转标识
     */
    @GET("api//user/getApplyFlag")
    Observable<ResponseGetUiJumpBean> getApplyFlag(@QueryMap Map<String, String> params);

    /**
     * 人员列表数据
     */
    @GET("runbayunapi/users/departUser")
    Observable<ResponsePersonSelectBean> getDepartUser(@QueryMap Map<String, String> params);

    /**
     * 获取所有部门
     */
    @GET("/V1/allDepartments")
    Observable<ResponseDepartmentBean> getDepartment(@QueryMap Map<String, String> params);

    /**
     * 自动推送课程列表
     */
    @GET("api//CourseManagement.Course/autoPushList")
    Observable<ResponseCourseAutoPushListBean> getAutoPushList(@QueryMap Map<String, String> params);

    /**
     * 审核检查列表
     */
    @GET("/Examine/V2/sgs")
    Observable<ResponseCheckListBean> getCheckExamineList(@QueryMap Map<String, String> params);

    /**
     * 参会人员模板列表
     */
    @GET("/V2/meetingsAttendTplList")
    Observable<ShouldPersonListBean> getAttendanceTemplateList(@QueryMap Map<String, Object> params);

    /**
     * 所有产品类型
     */
    @GET("/api/allProductTypes")
    Observable<ResponseGetAllCheckItemsBean> getAllTypeGroupList(@QueryMap Map<String, Object> params);

    /**
     * 获取所有的检测项
     */
    @GET("/api/allCheckItems")
    Observable<ResponseGetAllCheckItemsBean> getAllCheckItems(@QueryMap Map<String, Object> params);

    /**
     * 获取设备类型
     */
    @POST("/bff/device/category/list")
    Observable<DeviceCategoryBean> getDeviceCategoryList(@Body Map<String, Object> param);

    @GET("/aqgj_api/riskPoint/controlCengLevelList")
    Observable<ControlLevelListBean> getControlLevelList(@QueryMap Map<String, String> params);

    /**
     * This returns an rx Observable, so nothing is sent until it is subscribed. Each new
     * subscription sends the request again.
     */
    @GET("/runbayunapi/threat/statistics/report")
    Observable<ResponseDangerDispoaslBean> getCheckTotalList(@QueryMap Map<String, String> params);

    /**
     * The bean goes in the POST body, not the query string, so its field names must match what the
     * serializer writes.
     */
    @POST("/runbayunapi/threat/export/list")
    Observable<EditHiddenTroubleReportBean> getBatchHiddenTroubleExportList(@Body SaveEditHiddenTroubleReportBean bean);

    /**
     * The path is host-absolute, so the base URL's own path is ignored for this call.
     */
    @GET("/runbayunapi/threat/statistics/dgkList")
    Observable<HiddenTotalDetailBean> getDgkRiskTotalList(@QueryMap Map<String, String> params);

    /**
     * The query values are strings, so callers format numbers and ids themselves before putting
     * them in the map.
     */
    @GET("/runbayunapi/threats/items/list")
    Observable<DangerCheckCardListBean> getDangerCheckCardList(@QueryMap Map<String, String> params);

    /**
     * 获取安全检查内容
     */
    @GET("/runbayunapi/tijianItem/listV2")
    Observable<CheckNormalBean> getCheckNormal(@QueryMap Map<String, Object> param);

    /**
     * 获取检测卡设置
     */
    @GET("/runbayunapi/company/checkCardSet/get")
    Observable<CheckSetBean> getCheckSet(@QueryMap Map<String, Object> params);

    /**
     * 获取检测卡详情
     */
    @GET("/runbayunapi/checkCard/cardTemplates/get")
    Observable<EditBeginCheckCardBean> getCardDetail(@QueryMap Map<String, Object> params);

    /**
     * 获取危险物品检测卡设置
     */
    @GET("/runbayunapi/checkCard/singleDangerSet/get")
    Observable<DangerSetBean> getDangerSet(@QueryMap Map<String, Object> params);

    /**
     * 获取二维码
     */
    @GET("/runbayunapi/company/qrCode/get")
    Observable<CheckCardQrBean> getCheckQr(@QueryMap Map<String, Object> param);

    /**
     * 检测卡模板列表
     */
    @POST("/runbayunapi/checkCard/dgk/cardTemplates/list")
    Observable<ResponseCardTemplatesListBean> getChooseBeginCheckCardList(@Body Map<String, String> params);

    /**
     * 获取检测卡详情列表
     */
    @GET("/runbayunapi/checkCard/dgk/list")
    Observable<LookBeginCheckCardListBean> getBeginCheckCardList(@QueryMap Map<String, String> params);

    /**
     * 安全表格检测卡 模板列表
     */
    @POST("/runbayunapi/V3/checkCard/cardTemplates/list")
    Observable<ResponseCardTemplatesListBean> getCardList(@Body RequestCardTemplatesBean bean);


    /**
     * 班前班后会 班组列表
     */
    @GET("/V2/classes")
    Observable<ResponseClassesBean> getClasses(@QueryMap Map<String, String> params);

    /**
     * 班前班后会 班组列表的模糊查询
     */
    @GET("/V1/classes/type/fuzzy")
    Observable<ResponseClassesBean> getClassesFuzzy(@QueryMap Map<String, String> params);

    /**
     * 班前班后会 地址列表
     */
    @GET("/V1/addresses")
    Observable<ResponseAddressBean> getAllAddresses(@QueryMap Map<String, String> params);

    /**
     * 获取当前企业下所有人员
     */
    @POST("runbayunapi/users/departAllusers")
    Observable<ResponseGetAllPersontBean> getAllPerson(@Body Map<String, Object> params);

    /**
     * 获取部门人员信息
     */
    @GET("runbayunapi/users/get")
    Observable<ResponseGetDepartUserInfoBean> getDepartUserInfo(@QueryMap Map<String, String> params);

    /**
     * The body is a Map of Object values, so the converter decides how nested values and numbers
     * are written. A null map is rejected when the call is built.
     */
    @POST("/runbayunapi/company/checkCardSendDetail")
    Observable<CheckCardReportBean2> getCheckCardSendDetail(@Body Map<String, Object> params);

    /**
     * This returns the same response type as getBehaviorList, but from a different path. The list
     * at /area/plist returns a paged type instead.
     */
    @GET("/iot/BehaviorWarning/area/list")
    Observable<BehaviorClassListBean> getAreaList(@QueryMap Map<String, String> params);

    /**
     * With Map<String, Object>, each value is sent using its toString form. Enums and custom
     * objects must be converted to the text the server expects before they go in the map.
     */
    @GET("/iot/GasWarning/isUntreated/detail")
    Observable<AlarmHandlerShieldDetailListBean> getAlarmHandlerShieldDetail(@QueryMap Map<String, Object> params);

    /**
     * The statistics are posted in the body rather than sent as a GET query. Changing the verb
     * would move the parameters out of the body.
     */
    @POST("/iot/GasWarning/statistics")
    Observable<BehaviorAlarmStatisticsTotalListBean> getAlarmHandlerTotalList(@Body Map<String, Object> params);

    @GET("/iot/BehaviorWarning/type/plist")
    Observable<AlarmTypePaperBean> getAlarmTypeList(@QueryMap Map<String, Object> params);

    /**
     * The path starts with a capital "Tszy" here, but getChangeMonitorPeople uses a lowercase
     * "tszy". URL paths are case-sensitive, so keep each one exactly as written.
     */
    @GET("/Aqsc/Tszy/GetFenxiDataStatusCheck")
    Observable<AnalysisDataStatusBean> getAnalysisDataStatus(@QueryMap Map<String, Object> params);

    /**
     * This uses a host-absolute path like the status check above and returns a different bean.
     */
    @GET("/Aqsc/Tszy/getFenxiDataTwoHourApi")
    Observable<AnalysisDataTowMonitorBean> getAnalysisDataTwoMonitorStatus(@QueryMap Map<String, Object> params);

    /**
     * This returns the same bean as getBeginCheckCard and getCardDetail, so a change to
     * EditBeginCheckCardBean affects all three parsers.
     */
    @GET("/runbayunapi/checkCard/dgk/unit/get")
    Observable<EditBeginCheckCardBean> getAnalysisUnitBeginCheckCard(@QueryMap Map<String, Object> params);

    /**
     * This shares LookBeginCheckCardListBean with getBeginCheckCardList, and the same coupling
     * applies.
     */
    @GET("/runbayunapi/checkCard/dgk/unit/list")
    Observable<LookBeginCheckCardListBean> getAnalysisUnitBeginCheckCardList(@QueryMap Map<String, String> params);

    /**
     * This shares DangerAnswerCardListBean with getDangerAnswerCard, which queries the riskPoint
     * path instead of riskUnit.
     */
    @GET("/runbayunapi/riskNotification/riskUnit/get")
    Observable<DangerAnswerCardListBean> getAnalysisUnitDangerAnswerCard(@QueryMap Map<String, String> params);

    /**
     * The query values are strings. A missing parameter is left out of the URL entirely rather
     * than sent empty.
     */
    @GET("/runbayunapi/riskAnalyseUnit/riskAnalyseUnit/info")
    Observable<AnalysisUnitDetailBean> getAnalysisUnitDetail(@QueryMap Map<String, String> params);

    /**
     * The values are Objects, sent using their toString form.
     */
    @GET("/runbayunapi/riskAnalyseUnit/riskAnalyseUnit/list")
    Observable<AnalysisUnitListBean> getAnalysisUnitList(@QueryMap Map<String, Object> params);

    /**
     * This returns ThirdCompanyListBean, which is separate from ResponseCompanyListBean used by
     * getCompanyList.
     */
    @GET("/runbayunapi/company/dgkApplicantUnitV2")
    Observable<ThirdCompanyListBean> getApplyCompanyList(@QueryMap Map<String, String> params);

    /**
     * This is the paged counterpart of getAreaList. It has a different path and a different
     * response type.
     */
    @GET("/iot/BehaviorWarning/area/plist")
    Observable<BehaviorClassListPaperBean> getAreaListPaper(@QueryMap Map<String, String> params);

    /**
     * This shares AuditFlowManagerBean with the fourOrder variant below. Only the path differs.
     */
    @GET("/Examine/V2/typeList")
    Observable<AuditFlowManagerBean> getAuditFlowManagerList(@QueryMap Map<String, String> params);

    /**
     * This is the same response shape as getAuditFlowManagerList, on the fourOrder path.
     */
    @GET("/Examine/V2/fourOrder/typeList")
    Observable<AuditFlowManagerBean> getAuditFlowManagerListFourToken(@QueryMap Map<String, String> params);

    /**
     * The path segment uses an underscore ("batch_list"). The server matches it literally.
     */
    @GET("/bff/yqypym/orders/batch_list")
    Observable<BatchIdListBean> getBatchList(@QueryMap Map<String, Object> params);

    /**
     * Despite the "get" prefix, this POSTs a save. Resubscribing to the Observable resends the
     * save.
     */
    @POST("/runbayunapi/checkCard/dgkAccept/save")
    Observable<ResponseDefaultExtendsBean> getBeginCardDistribute(@Body Map<String, Object> params);

    /**
     * This shares EditBeginCheckCardBean with the unit and template detail calls.
     */
    @GET("/runbayunapi/checkCard/dgk/get")
    Observable<EditBeginCheckCardBean> getBeginCheckCard(@QueryMap Map<String, Object> params);

    /**
     * The values are Objects, sent using their toString form.
     */
    @GET("/iot/BehaviorWarning/statistics/detail")
    Observable<BehaviorDangerDetailListBean> getBehaviorDangerDetail(@QueryMap Map<String, Object> params);

    /**
     * This is the handle detail for a behavior warning. The response is BehaviorHandlerInfoBean.
     */
    @GET("/iot/BehaviorWarning/handle/detail")
    Observable<BehaviorHandlerInfoBean> getBehaviorHandleInfo(@QueryMap Map<String, Object> params);

    /**
     * This shares BehaviorClassListBean with getAreaList.
     */
    @GET("/iot/BehaviorWarning/behavior/listV2")
    Observable<BehaviorClassListBean> getBehaviorList(@QueryMap Map<String, String> params);

    /**
     * The childList path returns BehaviorReportDetailBean.
     */
    @GET("/iot/BehaviorWarning/childList")
    Observable<BehaviorReportDetailBean> getBehaviorReportDetail(@QueryMap Map<String, Object> params);

    /**
     * The query values are strings.
     */
    @GET("/iot/BehaviorWarning/listDgkWarnings")
    Observable<BehaviorWarningListBean> getBehaviorWarningList(@QueryMap Map<String, String> params);

    /**
     * This lists devices related to a warning. The values are strings.
     */
    @GET("/iot/BehaviorWarning/relDevice/list")
    Observable<BehaviorWarningRelateListBean> getBehaviorWarningRelateList(@QueryMap Map<String, String> params);

    /**
     * This shares the online_exam prefix with the exam statistics calls below.
     */
    @GET("/online_exam/paper/manage/categoryList")
    Observable<ChooseQuestionBankBean> getCategoryList(@QueryMap Map<String, String> params);

    /**
     * This returns the question counts per category.
     */
    @GET("/online_exam/paper/manage/categoryQuestionCount")
    Observable<CategoryQuestionCountBean> getCategoryQuestionCount(@QueryMap Map<String, String> params);

    @GET("/V1/infoStatus")
    Observable<ResponseDefaultExtendsBean> getChangeInfoStatus(@Query("id") String id);

    /**
     * The lowercase "tszy" differs from the Tszy paths above. Keep it exactly as written.
     */
    @GET("/Aqsc/tszy/getChangeGuardian")
    Observable<ChangeGuardianBean> getChangeMonitorPeople(@QueryMap Map<String, Object> params);

    /**
     * This shares MessageStatusBean with getDgkStatusCheck.
     */
    @GET("/online_exam/paper/schedule/checkExamNotify")
    Observable<MessageStatusBean> getCheckExamNotify(@QueryMap Map<String, Object> params);

    /**
     * The query values are strings.
     */
    @GET("/runbayunapi/user/checkSpecialWorkPermission")
    Observable<ReportPersonPermissionBean> getCheckSpecialWorkPermission(@QueryMap Map<String, String> params);

    /**
     * This shares ResponseCommonAuditListBean with getCommonExaList.
     */
    @GET("/Examine/V1/examineListWithCommonUsed")
    Observable<ResponseCommonAuditListBean> getChooseExamineListWithCommonUsed(@QueryMap Map<String, String> params);

    /**
     * The values are Objects, sent using their toString form.
     */
    @GET("/runbayunapi/jsa/template/listSigned")
    Observable<WorkAnalysisTabListBean> getChooseWorkAnalysisTabList(@QueryMap Map<String, Object> params);

    /**
     * This returns ResponseGetClassIDByUserBean.
     */
    @GET("/V1/classes/type/user")
    Observable<ResponseGetClassIDByUserBean> getClassIDSuccessResult(@QueryMap Map<String, String> params);

    /**
     * This returns CommonAuditFlowBean.
     */
    @GET("/Examine/V1/commonUsed/get")
    Observable<CommonAuditFlowBean> getCommonAuditFlow(@QueryMap Map<String, String> params);

    /**
     * This is the same response type as getChooseExamineListWithCommonUsed.
     */
    @GET("/Examine/V2/exaList")
    Observable<ResponseCommonAuditListBean> getCommonExaList(@QueryMap Map<String, String> params);

    /**
     * This shares TotalBoardListBean with getCompanyTotalBoardList.
     */
    @GET("/online_exam/paper/user/statisticsUserByScheduleTimeV2")
    Observable<TotalBoardListBean> getCompanyExamTotalBoardList(@QueryMap Map<String, String> params);

    /**
     * The V4 path returns ExamRecordListBean.
     */
    @GET("/online_exam/paper/user/statisticsUserV4")
    Observable<ExamRecordListBean> getCompanyRecordList(@QueryMap Map<String, String> params);

    /**
     * This is the same response type as getCompanyExamTotalBoardList.
     */
    @GET("/online_exam/paper/user/statisticsCompanyV4")
    Observable<TotalBoardListBean> getCompanyTotalBoardList(@QueryMap Map<String, String> params);

    /**
     * The query values are strings.
     */
    @GET("/Aqsc/V1/conditionsSetting")
    Observable<ConditionsSettingBean> getConditionsSetting(@QueryMap Map<String, String> params);

    /**
     * This returns ResponseContactsListBean.
     */
    @GET("/V1/emergency_disposalLink")
    Observable<ResponseContactsListBean> getContactsList(@QueryMap Map<String, String> params);

    /**
     * The values are Objects, sent using their toString form.
     */
    @GET("/bff/train/course/list")
    Observable<CourseListBean> getCourseList(@QueryMap Map<String, Object> params);

    /**
     * The values are Objects.
     */
    @GET("/Aqsc/V1/setWorkNum/list")
    Observable<CustomCertificateNumListBean> getCustomCertificateNumList(@QueryMap Map<String, Object> params);

    /**
     * The token comes back in the generic ResponseDefaultExtendsBean.
     */
    @GET("/runbayunapi/chatbot/getToken")
    Observable<ResponseDefaultExtendsBean> getCustomerToken(@QueryMap Map<String, Object> params);

    /**
     * This is the riskPoint counterpart of getAnalysisUnitDangerAnswerCard.
     */
    @GET("/runbayunapi/riskNotification/riskPoint/get")
    Observable<DangerAnswerCardListBean> getDangerAnswerCard(@QueryMap Map<String, String> params);

    /**
     * This returns DangerHandleDetailBean.
     */
    @GET("/runbayunapi/checkCard/getDangerGroup")
    Observable<DangerHandleDetailBean> getDangerHandleDetail(@QueryMap Map<String, Object> params);

    /**
     * This returns DangerHandleListBean.
     */
    @GET("/runbayunapi/checkCard/dangerGroupList")
    Observable<DangerHandleListBean> getDangerHandleList(@QueryMap Map<String, Object> params);

    /**
     * This returns DangerLedgerBean.
     */
    @GET("/runbayunapi/company/majorHazardSource/detail")
    Observable<DangerLedgerBean> getDangerLedgerDetail(@QueryMap Map<String, Object> params);

    /**
     * This returns DangerLedgerMonitorBean.
     */
    @GET("/runbayunapi/company/majorHazardSource/device/list")
    Observable<DangerLedgerMonitorBean> getDangerLedgerDeviceDetail(@QueryMap Map<String, Object> params);

    /**
     * This returns DangerLedgerListBean.
     */
    @GET("/runbayunapi/company/majorHazardSource/list")
    Observable<DangerLedgerListBean> getDangerLedgerList(@QueryMap Map<String, Object> params);

    /**
     * This is a GET that returns the generic default bean.
     */
    @GET("/runbayunapi/checkCardV2/getEffectTime")
    Observable<ResponseDefaultExtendsBean> getDeleteEffectTime(@QueryMap Map<String, Object> params);

    /**
     * This is on the bff prefix and returns the New variant of the user info bean.
     */
    @GET("/bff/user/view")
    Observable<ResponseGetDepartUserInfoNewBean> getDepartUserInfoNew(@QueryMap Map<String, String> params);

    /**
     * This returns ResponseDepartmentWorkerBean.
     */
    @GET("/V1/departmentUsers")
    Observable<ResponseDepartmentWorkerBean> getDepartmentWorker(@QueryMap Map<String, String> params);

    /**
     * Despite the "get" prefix, this POSTs a body. Each subscription sends the request again.
     */
    @POST("/runbayunapi/company/generateQrcode")
    Observable<ResponseDefaultExtendsBean> getDeviceQr(@Body Map<String, Object> params);

    /**
     * This is a lowercase path under /Aqsc/Tszy and shares MessageStatusBean.
     */
    @GET("/Aqsc/Tszy/dgkstatuscheck")
    Observable<MessageStatusBean> getDgkStatusCheck(@QueryMap Map<String, Object> params);

    /**
     * This returns DisposalOptionBean.
     */
    @GET("/runbayunapi/devicePoint/getDisposalOperationLog")
    Observable<DisposalOptionBean> getDisposalOperationLog(@QueryMap Map<String, Object> params);

    /**
     * This returns DistributeSetBean.
     */
    @GET("/runbayunapi/checkCard/dangerGroupSet/get")
    Observable<DistributeSetBean> getDistributeSet(@QueryMap Map<String, Object> params);

    /**
     * This is under drillPlan and returns DrillAssessmentBean.
     */
    @GET("/runbayunapi/drillPlan/commentView")
    Observable<DrillAssessmentBean> getDrillAssessment(@QueryMap Map<String, Object> params);

    /**
     * This is under drill, not drillPlan, and returns EmergencyPlanListBean.
     */
    @GET("/runbayunapi/drill/info")
    Observable<EmergencyPlanListBean> getDrillAssessmentInfo(@QueryMap Map<String, Object> params);

    /**
     * This is under drillPlan and returns ActionInfoList.
     */
    @GET("/runbayunapi/drillPlan/commentLog")
    Observable<ActionInfoList> getDrillAssessmentList(@QueryMap Map<String, Object> params);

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

    /**
     * A Body map is serialized by whatever converter factory is installed on the Retrofit
     * instance, and the request is sent as that converter's content type. For a JSON converter the
     * map becomes one JSON object, with nested maps and lists kept nested.
     */
    @POST("/bff/monitor/monitor_alarms_detail")
    Observable<DeviceMonitorAlarmDetailBean> getMonitorAlarmsDetail(@Body Map<String, Object> params);

    /**
     * QueryMap entries are turned into query parameters through each value's toString. A null key
     * or a null value makes Retrofit throw when the call is built, so callers must drop absent
     * entries and not put nulls in the map.
     */
    @GET("/iot/BehaviorWarning/device/list")
    Observable<MonitorListBean> getMonitorList(@QueryMap Map<String, String> options);

    /**
     * This takes a Map of String to Object, unlike the String maps nearby. Numbers and booleans
     * reach the server as their toString text, such as "1" or "true".
     */
    @GET("/iot/BehaviorWarning/gas/plist")
    Observable<BehaviorClassListPaperBean> getMonitorObjectList(@QueryMap Map<String, Object> query);

    @GET("/iot/BehaviorWarning/device/category")
    Observable<MonitorTypeListBean> getMonitorTypeList(@QueryMap Map<String, String> options);

    @GET("/message/V1/get_msg_count")
    Observable<MessageNumBean> getMsgCount(@QueryMap Map<String, String> options);

    @GET("/online_exam/paper/user/listV4")
    Observable<MyExamListBean> getMyExamList(@QueryMap Map<String, String> options);

    /**
     * This path is relative, so it depends on the base URL ending in "/" to resolve under that
     * path. If the trailing slash is missing, the base URL's last segment is replaced.
     */
    @GET("api/Feedback/index")
    Observable<ResponseQAMyListBean> getMyQaList(@QueryMap Map<String, String> options);

    @GET("/runbayunapi/user/getNavInfoList")
    Observable<NavInfoListBean> getNavInfoList(@QueryMap Map<String, Object> options);

    @GET("runbayunapi/departments/get")
    Observable<ResponseSelectOneDepartBean> getOneDepart(@QueryMap Map<String, String> options);

    /**
     * The double slash is passed through into the resolved URL unchanged. Retrofit does not
     * collapse it, so the request path holds an empty segment between "api" and "getPushStatus".
     */
    @GET("api//getPushStatus")
    Observable<ResponseGetOnePushStatusBean> getOnePushStatus(@QueryMap Map<String, String> options);

    @GET("/iot/GasWarning/isUntreated/operationRecord")
    Observable<AlertOperationRecordBean> getOperationRecord(@QueryMap Map<String, Object> query);

    @GET("/bff/yqypym/orders/storage_list")
    Observable<ChemicalsOutBoundBean> getOutboundList(@QueryMap Map<String, Object> query);

    @GET("/V1/meetingArrangementPrivileges")
    Observable<ResponseGetPermissionBean> getPermission(@QueryMap Map<String, String> options);

    /**
     * This method is named "get" but is a POST that saves an acceptance record. Calling it again
     * repeats the save, so it must not be retried blindly as if it were a read.
     */
    @POST("/runbayunapi/checkCard/sszjAccept/save")
    Observable<ResponseDefaultExtendsBean> getPhotoDistribute(@Body Map<String, Object> params);

    /**
     * This is a POST that returns the same CheckCardListModel as the GET
     * getPhysicalContentUnSubmit below. Submitted and unsubmitted card details come from different
     * endpoints but parse into one model.
     */
    @POST("/V8/userTiJianCardsDetail")
    Observable<CheckCardListModel> getPhysicalContentSubmit(@Body Map<String, Object> params);

    @GET("/V8/getAdminTijianCard")
    Observable<CheckCardListModel> getPhysicalContentUnSubmit(@QueryMap Map<String, Object> query);

    /**
     * This uses the same name stem as getPhysicalContentUnSubmit but posts to a different endpoint
     * and returns CheckCardReportBean2. It is not an overload of that method, only a similar name.
     */
    @POST("/runbayunapi/company/checkCardWaitDetailV2")
    Observable<CheckCardReportBean2> getPhysicalContentUnSubmit3(@Body Map<String, Object> params);

    @GET("/V4/emergency/getAllIds")
    Observable<ResponseEmergencyCardCopyOtherSourceAllIDBean> getPhysicalExaminationAllId(@QueryMap Map<String, String> options);

    @GET("/runbayunapi/checkCardV2/detail")
    Observable<ResponsePhysicalExaminationCardInfoBean> getPhysicalExaminationCardInfo(@QueryMap Map<String, String> options);

    /**
     * This sends a typed request bean instead of a map, so the JSON field names come from how the
     * converter serializes RequestCardTemplatesBean.
     */
    @POST("/V1/cardTemplates")
    Observable<ResponseCardTemplatesBean> getPhysicalExaminationCardName(@Body RequestCardTemplatesBean info);

    @POST("/V1/userTiJianCardsList")
    Observable<PhysicalListModel> getPhysicalListBuyJob(@Body Map<String, Object> params);

    @POST("/runbayunapi/V1/adminTiJianCardsList")
    Observable<PhysicalListModel> getPhysicalListBuyManager(@Body Map<String, Object> params);

    @POST("/runbayunapi/V1/adminTiJianHourCardsList")
    Observable<PhysicalListModel> getPhysicalTimeCardList(@Body Map<String, Object> params);

    @GET("/runbayunapi/V1/adminTiJianHourCardsList/explain")
    Observable<UnReportInstructionsBean> getPhysicalTimeCardUnReportInstructions(@QueryMap Map<String, Object> query);

    @GET("/runbayunapi/specialCheckV2/planCheckSendMessage")
    Observable<MessageStatusBean> getPlanCheckSendMessage(@QueryMap Map<String, Object> query);

    @GET("/runbayunapi/stations/list")
    Observable<UserPositionBean> getPositionList(@QueryMap Map<String, Object> query);

    @GET("/V1/meetings/type/date")
    Observable<ResponseGetPreMeetingDateBean> getPreMeetingAddDate(@QueryMap Map<String, String> options);

    @GET("/V1/meetingTpls")
    Observable<ResponsePreMeetingTplsBean> getPreMeetingTpls(@QueryMap Map<String, String> options);

    @GET("/V2/getMeetingTplById")
    Observable<ResopnsePreMeetingTplsByIDBean> getPreMeetingTplsByID(@QueryMap Map<String, Object> query);

    // 班前会上传图片
    @Multipart
    @POST("/V1/pics/type/meeting")
    Observable<com.gartania.asbm.base.basemvp.mvp.bean.ResponseOnePictureBean> preMeetingPostPic(@Part List<MultipartBody.Part> list);

    /**
     * This is the only method here that takes a single named query parameter instead of a map. A
     * null userId leaves "user_id" out of the URL completely rather than sending it empty.
     */
    @GET("/V1/preWarnCount")
    Observable<ResponseGetPreWarnCountBean> getPreWarnCount(@Query("user_id") String userId);

    /**
     * This POST takes a String map body, so every value has to be turned into a string before the
     * call.
     */
    @POST("/V1/privilegeConfig")
    Observable<ResponseGetPrivilegeConfigBean> getPrivilegeConfig(@Body Map<String, String> params);

    @GET("/Aqsc/HazardLabel/getProtectiveEquipments")
    Observable<ProtectiveEquipmentsBean> getProtectiveEquipments(@QueryMap Map<String, Object> query);

    @GET("/Aqsc/EnergyIsolation/getPurposeList")
    Observable<QuarantineObjectListBean> getPurposeList(@QueryMap Map<String, Object> query);

    @POST("api/QA.Category/index")
    Observable<ResponseQACategoryBean> getQaCategory(@Body Map<String, String> params);

    @GET("api/QA/index")
    Observable<ResponseQAListBean> getQaList(@QueryMap Map<String, String> options);

    /**
     * This is also a POST that saves despite its "get" name. The same care about repeated calls
     * applies as for getPhotoDistribute.
     */
    @POST("/runbayunapi/checkCard/periodAccept/save")
    Observable<ResponseDefaultExtendsBean> getRangeCheckCardDistribute(@Body Map<String, Object> params);

    @GET("/runbayunapi/threat/statistics/tijianList")
    Observable<HiddenTotalDetailBean> getRangeRiskTotalList(@QueryMap Map<String, String> options);

    @GET("/api/DeviceSetting/device_list_show")
    Observable<RealTimeVideoListBean> getRealTimeVideoList(@QueryMap Map<String, Object> query);

    @GET("/runbayunapi/checkCard/dangerGroupPerson/get")
    Observable<ReformPersonListBean> getReformPersonList(@QueryMap Map<String, Object> query);

    /**
     * This asks the server to send a verification code to a phone number. Each subscription sends
     * another request, so a repeated or resubscribed call may send another code.
     */
    @POST("api/user/getPhoneCodeByMobile")
    Observable<ResponseGetVerificationCodeBean> getRegisterCode(@Body Map<String, String> params);

    @POST("/bff/repairRequest/get")
    Observable<RepairAcceptDetailBean> getRepairDetail(@Body Map<String, Object> params);

    @POST("/bff/repairRequest/list")
    Observable<RepairAcceptListBean> getRepairRequestList(@Body Map<String, Object> params);

    @GET("/iot/BehaviorWarning/listV4")
    Observable<ReportEmergencyListBean> getReportEmergencyList(@QueryMap Map<String, Object> query);

    @GET("/iot/BehaviorWarning/statistics/v3")
    Observable<BehaviorAlarmStatisticsTotalListBean> getReportEmergencyTotalList(@QueryMap Map<String, Object> query);

    @GET("/bff/misc/gconf/item_vals")
    Observable<ResponseConfigRequiredBean> getRequiredConfig(@QueryMap Map<String, Object> query);

    @GET("/api/visit/visitDetail")
    Observable<AddOrEditReservationDetailBean> getReservationDetail(@QueryMap Map<String, Object> query);

    @GET("/api/visit/visitList")
    Observable<ReservationManagerListBean> getReservationList(@QueryMap Map<String, Object> query);

    /**
     * This shares its endpoint and body shape with getResponsePersonList2. The two differ only in
     * the bean the response is parsed into, so the same JSON fills different types depending on
     * which screen calls it.
     */
    @POST("/V1/departmentUsersById")
    Observable<ChooseResponsePersonBean> getResponsePersonList(@Body Map<String, Object> params);

    /**
     * This maps the same response as getResponsePersonList into ChooseWorkAuditPersonBean. If the
     * server's format changes, both beans have to match it.
     */
    @POST("/V1/departmentUsersById")
    Observable<ChooseWorkAuditPersonBean> getResponsePersonList2(@Body Map<String, Object> params);

    //四色图状态获取接口
    @GET("runbayunapi/riskAnalyseUnit/RiskAnalyseFourColor/list")
    Observable<RiskAnalyseFourColorBean> getRiskAnalyseFourColor(@QueryMap Map<String, Object> query);

    @GET("/Aqsc/Tszy/safetyRiskNotificationTemplateList")
    Observable<RiskListModuleBean> getRiskCardModuleList(@QueryMap Map<String, Object> query);

    /**
     * This returns the same RiskFromListBean as getRiskFromList, so the default source arrives in
     * list form.
     */
    @GET("/runbayunapi/checkCard/sourceDefault/get")
    Observable<RiskFromListBean> getRiskFromDefault(@QueryMap Map<String, Object> query);

    @GET("/runbayunapi/checkCard/source/list")
    Observable<RiskFromListBean> getRiskFromList(@QueryMap Map<String, Object> query);

    /**
     * This shares RiskQuestionLawListBean with getRiskQuestion. The law list and the problem list
     * are parsed into the same structure.
     */
    @GET("/runbayunapi/threat/law/list")
    Observable<RiskQuestionLawListBean> getRiskLaw(@QueryMap Map<String, String> options);

    @GET("/runbayunapi/checkCard/threatNews/get")
    Observable<RiskMessageBean> getRiskMessage(@QueryMap Map<String, Object> query);

    @GET("/runbayunapi/RiskNotification/riskPoint/list")
    Observable<ChooseDangerPointBean> getRiskPointContentList(@QueryMap Map<String, String> options);

    /**
     * The create, update and list methods for risk points use the "/aqgj_api" endpoints. Delete
     * and getRiskPointsDetail2 still use "/V4/riskPoints", so one workflow touches two different
     * backends.
     */
    @POST("/aqgj_api/riskPoint/create")
    Observable<ResponseDefaultExtendsBean> getRiskPointsCreateNew(@Body RequesstAddBean info);

    /**
     * This is a delete despite its "get" prefix. It takes the same RequesstAddBean that is used
     * for create and update, and it returns ResponseRiskAddBean, which is the same type the list
     * call returns.
     */
    @POST("/V4/riskPoints/delete")
    Observable<ResponseRiskAddBean> getRiskPointsDelete(@Body RequesstAddBean info);

    @GET("/aqgj_api/riskPoint/detail")
    Observable<ResponseRiskBean> getRiskPointsDetail(@QueryMap Map<String, String> options);

    /**
     * This is an alternative detail lookup on the older "/V4" path that returns the same
     * ResponseRiskBean as getRiskPointsDetail. Both must stay compatible with that bean.
     */
    @GET("/V4/riskPoints/get")
    Observable<ResponseRiskBean> getRiskPointsDetail2(@QueryMap Map<String, String> options);

    @GET("/aqgj_api/riskPoint/list")
    Observable<ResponseRiskAddBean> getRiskPointsListNew(@QueryMap Map<String, String> options);

    @POST("/aqgj_api/riskPoint/update")
    Observable<ResponseDefaultExtendsBean> getRiskPointsUpdateNew(@Body RequesstAddBean info);

    @GET("/runbayunapi/threat/problem/list")
    Observable<RiskQuestionLawListBean> getRiskQuestion(@QueryMap Map<String, String> options);

    @GET("/runbayunapi/threat/statistics/total")
    Observable<HiddenTotalBean> getRiskTotalList(@QueryMap Map<String, String> options);

    @GET("/V1/threats/roleList")
    Observable<ResponseRoleListBean> getRoleList(@QueryMap Map<String, String> options);

    @GET("/Aqsc/V1/safety/template/get")
    Observable<SafeMeasureBean> getSafeMeasureDefaultData(@QueryMap Map<String, String> options);

    @GET("/Aqsc/HazardAssess/getSafetyMeasureDefaultTemplate")
    Observable<SafeMeasureBean2> getSafeMeasureDefaultData2(@QueryMap Map<String, String> options);

    @GET("/Aqsc/V1/safety/template/list")
    Observable<SafeMeasureListBean> getSafeMeasureTemplateList(@QueryMap Map<String, String> options);

    @GET("/runbayunapi/riskAnalyseUnit/riskEvent/list")
    Observable<SafeRiskListBean> getSafeRiskList(@QueryMap Map<String, Object> query);

    @GET("/runbayunapi/checkCard/threat/waitDealCount")
    Observable<SafeManagerListCountBean> getSafeRiskManagerCount(@QueryMap Map<String, Object> query);

    @GET("/runbayunapi/getFourCommand/info")
    Observable<ResponseSafetyMeasureRecordDetailFourTokenBean> getSafetyMeasureDetailFourToken(@QueryMap Map<String, Object> query);

    @GET("/Aqsc/V1/safetyMeasure/get")
    Observable<ResponseSafetyMeasureRecordDetailBean> getSafetyMeasureDetailPresenter(@QueryMap Map<String, String> options);

    @GET("/Aqsc/V1/safetyMesureIndex")
    Observable<ResponseSafetyMeasuresListBean> getSafetyPrecautionsList(@QueryMap Map<String, String> options);

    @GET("/V1/meetingTime")
    Observable<ResponseShowScheduleTimeBean> getScheduleMeetingTime(@QueryMap Map<String, Object> query);

    @GET("runbayunapi/users/search")
    Observable<ResponseGetSearchPersonBean> getSearchPerson(@QueryMap Map<String, String> options);

    @GET("/Aqsc/HazardAssess/searchSafetyMeasureTemplateList")
    Observable<SafeMeasureListBean2> getSearchSafetyMeasureTemplateList(@QueryMap Map<String, String> options);

    @GET("runbayunapi/departments/select")
    Observable<ResponseSelectDepartBean> getSelectDepart(@QueryMap Map<String, String> options);

    @GET("/api/gasService/list")
    Observable<MsgBean> getServiceLog(@QueryMap Map<String, Object> query);

    /**
     * Unlike getServiceLog, this path has no leading slash, so it is resolved relative to the base
     * URL's path.
     */
    @GET("api/gasService/detail")
    Observable<ServiceDetailBean> getServiceLogDetail(@QueryMap Map<String, Object> query);

    @GET("/api/dataAccess/list")
    Observable<ResponseGetServiceRecordPermissionBean> getServiceRecordPermissionList(@QueryMap Map<String, Object> query);

    @GET("/Aqsc/Tszy/SituationList")
    Observable<SituationListBean> getSituationList(@QueryMap Map<String, Object> query);

    @GET("/runbayunapi/threats/pic/get")
    Observable<SnapPictureDetailBean> getSnapPictureDetail(@QueryMap Map<String, String> options);

    @GET("/runbayunapi/threats/pic/list")
    Observable<SnapPictureListBean> getSnapPictureList(@QueryMap Map<String, String> options);

    @POST("/runbayunapi/checkCard/sszjThreats/list")
    Observable<SnapCheckCardListBean> getSnapShotPictureRiskList(@Body Map<String, Object> params);

    @GET("/runbayunapi/threat/threat/view")
    Observable<HiddenTroubleSnapListBean> getSnapShotView(@QueryMap Map<String, String> options);

    @GET("/runbayunapi/threats/pic/label/list")
    Observable<SnapTagListBean> getSnapTagList(@QueryMap Map<String, String> options);

    @GET("/runbayunapi/threat/statistics/ssp")
    Observable<ResponseDangerDispoaslBean> getSnapTotalList(@QueryMap Map<String, String> options);

    @GET("api/course/source")
    Observable<ResponseSourceListBean> getSourceList(@QueryMap Map<String, String> options);

    @POST("/runbayunapi/specialCheckV2/checkCardSendDetail")
    Observable<SpecialTaskUnReportBean> getSpecialTaskDetail(@Body Map<String, Object> params);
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

    // 获取第三方单位
    @GET("/Aqsc/V1/thirdcompanys")
    Observable<ResponseStartUpThirdCompanyBean> getThirdCompany(@QueryMap Map<String, String> map);

    // 获取第三方单位人员
    @GET("/Aqsc/V1/companytszypersons")
    Observable<ResponseStartUpThirdCompanyWorkerBean> getCompanyWorker(@QueryMap Map<String, String> map);

    // 启动卡项目上报记录
    @POST("/Examine/V1/projectReport")
    Observable<ResponseProjectReportStartUpCardBean> postProjectReport(@Body Map<String, String> map);

    // 启动卡修改状态字段
    @POST("/Aqsc/V1/setField")
    Observable<com.gartania.asbm.base.basebean.ResponseDefaultBean> setField(@Body Map<String, String> map);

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

    // 应急卡：获取企业列表
    @POST("/V1/subCompanys")
    Observable<EmergencyCompanysModel> getEmergencyCompanys(@Body Map<String, String> map);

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

    // 获取会话信息（权限）
    @POST("/V1/newSession")
    Observable<com.gartania.asbm.personmanage.bean.ResponseNewSessionBean> getNewSession(@Body Map<String, String> map);

    // 获取版本强制更新标识
    @GET("/V3/versionForceFlag")
    Observable<ResponseVersionUpdateBean> getVersionUpdate(@QueryMap Map<String, String> map);

    // 获取会话信息（权限、成员标签）
    @POST("/V1/newSession")
    Observable<ResponseNewSessionBean> newSession(@Body Map<String, String> map);

    // 拉取导航项
    @POST("/V1/layout")
    Observable<ResponseIndexNavigationBean> indexNavigation(@Body RequestIndexNavigaionBean bean);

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

    // 应急卡：获取镇的列表
    @POST("/V1/subTowns")
    Observable<ResponseGetTownsListBean> getEmergencyTowns(@Body Map<String, String> map);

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

    // 体检卡统计：企业角色
    @POST("/V1/companyStatics")
    Observable<ResponseStaticalTownPhysicalCardRoleListBean> physicalExaminationCardStaticalRole(@Body Map<String, String> map);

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

    // 体检卡列表
    @POST("/V1/userTiJianCardsList")
    Observable<ResponsePhysicalExaminationCardListBean> physicalExaminationCardList(@Body Map<String, String> map);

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

    // 企业分布统计（区县）
    @Multipart
    @POST("/V1/companySpread")
    Observable<ResponseCountyCompanyBean> countyCompanyDistributionStatical(@Part List<MultipartBody.Part> list);

    // 企业分布统计（乡镇）
    @Multipart
    @POST("/V1/companySpread")
    Observable<ResponseTwonCompanyBean> townCompanyDistributionStatical(@Part List<MultipartBody.Part> list);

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

    // 事故统计
    @GET("/v2/companyRiskStatistics")
    Observable<ResponseAccidentBean> showAccidentStatistics(@QueryMap Map<String, String> map);

    // 隐患统计
    @GET("/v2/")
    Observable<ResponseHiddenBean> showHiddenStatistics(@QueryMap Map<String, String> map);

    // 安全生产统计分析
    @GET("/v2/companySafetyWorkerStatistics")
    Observable<ResponseStaticAnalysisBean> showStatisticsAnalysis(@QueryMap Map<String, String> map);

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

    // 岗位安全风险管理（角色列表）
    @GET("/V1/roles/")
    Observable<ResponsePostSafetyRiskManageBean> postSafetyRiskManage(@QueryMap Map<String, String> map);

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

    //---------------------------------------项目准入---------------------------------------
    // 项目准入：审核标签列表
    @GET("/runbayunapi/projectAccess/labelsList")
    Observable<ResponseLabelsBean> labelsList(@QueryMap Map<String, String> map);

    // 项目准入：提交审核（通过或退回）
    @POST("/runbayunapi/projectAccess/projectAudit")
    Observable<ResponseDefaultBean> projectAudit(@Body RequestProjectAuditBean bean);

    // 项目准入：修改项目标签
    @POST("/runbayunapi/projectAccess/itemLabel")
    Observable<ResponseDefaultBean> itemLabel(@Body Map<String, String> map);

    // 项目准入：新增项目标签
    @POST("/runbayunapi/projectAccess/addLabel")
    Observable<ResponseAddLabelsBean> addLabel(@Body Map<String, String> map);

    // 项目准入：工商信息
    @GET("/runbayunapi/projectAccess/bussinessInformation")
    Observable<ResponseBussinessInformationBean> bussinessInformation(@QueryMap Map<String, String> map);

    // 项目准入：配置审核科室列表
    @GET("/runbayunapi/projectAccess/configureAuditList")
    Observable<ResponseConfigureAuditDepartmentBean> getConfigureAuditList(@QueryMap Map<String, String> map);

    // 项目准入：负面清单指标列表
    @GET("/runbayunapi/projectAccess/negativeListIndex")
    Observable<ResponseNegativeListIndexBean> negativeListIndex(@QueryMap Map<String, String> map);

    // 项目准入：纳税信用等级
    @GET("/runbayunapi/projectAccess/taxRating")
    Observable<ResponseTaxRatingBean> taxRating(@QueryMap Map<String, String> map);

    // 企业背景：变更记录
    @POST("/runbayunapi/skyEye/changeRecord")
    Observable<ResponseChangeRecordBean> changeRecord(@Body RequestQueryApiInfoBean bean);

    // 知识产权：著作权
    @POST("/runbayunapi/skyEye/copyright")
    Observable<ResponseCopyrightBean> copyright(@Body RequestQueryApiInfoBean bean);

    // 投融资：投资关联事件
    @POST("/runbayunapi/skyEye/investmentEvent")
    Observable<ResponseInvestmentEventBean> investmentEvent(@Body RequestQueryApiInfoBean bean);

    // 投融资：投资历史
    @POST("/runbayunapi/skyEye/investmentHistory")
    Observable<ResponseInvestmentHistoryBean> investmentHistory(@Body RequestQueryApiInfoBean bean);

    // 企业背景：主要人员
    @POST("/runbayunapi/skyEye/mainPersonal")
    Observable<ResponseMainPersonalBean> mainPersonal(@Body RequestQueryApiInfoBean bean);

    // 投融资：对外投资
    @POST("/runbayunapi/skyEye/outBoundInvesment")
    Observable<ResponseOutBoundInvestmentBean> outBoundInvesment(@Body RequestQueryApiInfoBean bean);

    // 知识产权：专利信息
    @POST("/runbayunapi/skyEye/patentInformation")
    Observable<ResponsePatentInformationBean> patentInformation(@Body RequestQueryApiInfoBean bean);

    // 企业背景：股东信息
    @POST("/runbayunapi/skyEye/shareholderInformation")
    Observable<ResponseShareholderInformationBean> shareholderInformation(@Body RequestQueryApiInfoBean bean);

    //---------------------------------------项目汇总---------------------------------------
    // 项目汇总：检查项列表
    @GET("/runbayunapi/projectSummary/checkItemInfo")
    Observable<ResponseCheckItemInfoBean> checkItemInfo(@Query("rel_program_id") String relProgramID, @QueryMap Map<String, String> map);

    // 项目汇总：历史版本
    @GET("/runbayunapi/projectSummary/versionInfo")
    Observable<ResponseVersionInfoFileBean> getProjectVersionInfo(@QueryMap Map<String, String> map);

    // 项目汇总：项目准入结果清单
    @GET("/runbayunapi/projectSummary/mainAccessSummary")
    Observable<ResponseMainAccessSummaryBean> mainAccessSummary(@QueryMap Map<String, String> map);

    // 项目汇总：项目审查详情
    @GET("/runbayunapi/projectSummary/projectAuditDetails")
    Observable<ResponseProjectAuditDetailsBean> projectAuditDetails(@QueryMap Map<String, String> map);

    //---------------------------------------企业档案 / 财税信息---------------------------------------
    // 企业档案：账户信息
    @GET("/runbayunapi/enterpriseFiles/accountInformation")
    Observable<ResponseAccountInformationBean> accountInformation(@QueryMap Map<String, String> map);

    // 企业档案：企业列表
    @GET("/runbayunapi/enterpriseFiles/list")
    Observable<ResponseEnterPriseFiles> enterPriseFiles(@QueryMap Map<String, String> map);

    // 企业档案：基本信息
    @GET("/runbayunapi/enterpriseFiles/baseInfo")
    Observable<ResponseEnterPriseFilesBaseInfoBean> enterPriseFilesBaseInfo(@QueryMap Map<String, String> map);

    // 企业档案：企业标签列表
    @GET("/runbayunapi/enterpriseFiles/labelList")
    Observable<ResponseEnterPriseFilesLabelBean> enterPriseFilesLabelList(@QueryMap Map<String, String> map);

    // 企业档案：费用管理
    @GET("/runbayunapi/enterpriseFiles/expenseManagement")
    Observable<ResponseExpenseManagementBean> expenseManagement(@QueryMap Map<String, String> map);

    // 企业档案：自定义费用列表
    @GET("/runbayunapi/enterpriseFiles/selfFeeList")
    Observable<ResponseGetSelfFeeListBean> getSelfFeeList(@QueryMap Map<String, String> map);

    // 企业档案：退税协议
    @GET("/runbayunapi/enterpriseFiles/taxRefundAgreement")
    Observable<ResponseTaxRefundAgreementBean> taxRefundAgreement(@QueryMap Map<String, String> map);

    // 企业档案：退税协议详情
    @GET("/runbayunapi/enterpriseFiles/taxRefundAgreementDetail")
    Observable<ResponseTaxRefundAgreementDetailBean> taxRefundAgreementDetail(@QueryMap Map<String, String> map);

    // 财税信息：企业纳税统计
    @POST("/runbayunapi/microEnterprise/companyTax")
    Observable<ResponseCompanyTaxBean> companyTax(@Body RequestCompanyTaxBean bean);

    // 财税信息：纳税信息列表
    @POST("/runbayunapi/microEnterprise/taxInformation")
    Observable<ResponseTaxInformationBean> taxInformation(@Body RequestTaxInformationBean bean);

    //---------------------------------------政策管理---------------------------------------
    // 政策管理：数据源或类
    @POST("/runbayunapi/policy/dataSourceStation")
    Observable<ResponseDataSourceStationBean> dataSourceStation(@Body RequestDataSourceStationBean bean);

    // 政策管理：查找客户
    @POST("/runbayunapi/policy/findBusinessSearch")
    Observable<ResponseFindBusinessSearchBean> findBusinessSearch(@Body RequestFindBusinessSearchBean bean);

    // 政策管理：上级客户列表
    @POST("/runbayunapi/policy/allParentCompany")
    Observable<ResponseGetAllParentCompanyBean> getAllParentCompany(@Body RequestGetAllParentCompanyBean bean);

    // 政策管理：查看结论（文本资讯列表）
    @POST("/runbayunapi/policy/informationView")
    Observable<ResponseInformationViewBean> informationView(@Body RequestInformationViewBean bean);

    // 政策管理：匹配内容
    @POST("/runbayunapi/policy/matchContentExactly")
    Observable<ResponseMatchContentExactlyBean> matchContentExactly(@Body RequestMatchContentExactlyBean bean);

    // 政策管理：获取行业
    @POST("/runbayunapi/policy/sectionByDataSource")
    Observable<ResponseSectionBean> sectionByDataSource(@Body RequestSectionBean bean);

    // 政策管理：文本资讯详情
    @POST("/runbayunapi/policy/textVersion")
    Observable<ResponseViewTextVersionBean> textVersion(@Body RequestViewTextVersionBean bean);

    // 政策管理：查看分组
    @GET("/runbayunapi/policy/viewGroupingRules")
    Observable<ResponseViewGroupRulesBean> viewGroupingRules(@QueryMap Map<String, String> map);

    //---------------------------------------资源管理---------------------------------------
    // 资源管理：作业场所列表
    @POST("/runbayunapi/resource/operatingSite/list")
    Observable<ResponseOperatingSiteBean> operatingSiteManagementList(@Body RequestOperatingSiteBean bean);

    // 资源管理：查看作业场所
    @POST("/runbayunapi/resource/operatingSite/view")
    Observable<ResponseViewOperatingSiteBean> viewOperatingSitePresenter(@Body RequestOperatingSiteViewBean bean);

    // 资源管理：地块管理列表
    @POST("/runbayunapi/resource/plot/list")
    Observable<ResponsePlotManagementListBean> plotManagementList(@Body RequestPlotManagementListBean bean);

    // 资源管理：查看地块
    @POST("/runbayunapi/resource/plot/view")
    Observable<ResponseViewPlotBean> viewPlot(@Body RequestPlotViewBean bean);

    // 资源管理：物业管理列表
    @POST("/runbayunapi/resource/property/list")
    Observable<ResponsePropertyManagementListBean> propertyManagementList(@Body RequestPropertyManagementListBean bean);

    // 资源管理：租户列表
    @POST("/runbayunapi/resource/tenant/list")
    Observable<ResponseTenantManagementListBean> tenantManagementList(@Body RequestTenantManagementListBean bean);

    // 风险信息：经营异常
    @POST("/runbayunapi/skyEye/abnormalOperation")
    Observable<ResponseAbnormalOperationBean> abnormalOperation(@Body RequestQueryApiInfoBean bean);

    // 风险信息：行政处罚
    @POST("/runbayunapi/skyEye/administrativeSanction")
    Observable<ResponseAdministrativeSanctionBean> administrativeSanction(@Body RequestQueryApiInfoBean bean);

    // 风险信息：动产抵押
    @POST("/runbayunapi/skyEye/chattelMortgage")
    Observable<ResponseChattelMortgageBean> chattelMortgage(@Body RequestQueryApiInfoBean bean);

    // 风险信息：法院公告
    @POST("/runbayunapi/skyEye/courtNotice")
    Observable<ResponseCourtNoticeBean> courtNotice(@Body RequestQueryApiInfoBean bean);

    // 风险信息：失信人
    @POST("/runbayunapi/skyEye/dishonestPerson")
    Observable<ResponseDishonestPersonBean> dishonestPerson(@Body RequestQueryApiInfoBean bean);

    // 风险信息：股权出质
    @POST("/runbayunapi/skyEye/equityPledge")
    Observable<ResponseEquityPledgeBean> equityPledge(@Body RequestQueryApiInfoBean bean);

    // 风险信息：被执行人
    @POST("/runbayunapi/skyEye/executorPeople")
    Observable<ResponseExecutorPeopleBean> executorPeople(@Body RequestQueryApiInfoBean bean);

    // 风险信息：法律诉讼
    @POST("/runbayunapi/skyEye/legalProceedings")
    Observable<ResponseLegalProceedingBean> legalProceedings(@Body RequestQueryApiInfoBean bean);

    // 风险信息：严重违法
    @POST("/runbayunapi/skyEye/lllegal")
    Observable<ResponseLllegalBean> lllegal(@Body RequestQueryApiInfoBean bean);

    // 风险信息：开庭公告
    @POST("/runbayunapi/skyEye/noticeOfCourtHearing")
    Observable<ResponseNiceOfCourtHearingBean> noticeOfCourtHearing(@Body RequestQueryApiInfoBean bean);

    // 风险信息：欠税公告
    @POST("/runbayunapi/skyEye/noticeOfTaxArrears")
    Observable<ResponseNoticeOfTaxArrearsBean> noticeOfTaxArrears(@Body RequestQueryApiInfoBean bean);

    // 资源管理：房屋管理列表
    @POST("/runbayunapi/resource/house/list")
    Observable<ResponseHouseManagementListBean> houseManagementList(@Body RequestHouseManagementListBean bean);

    // 资源管理：查看房屋
    @POST("/runbayunapi/resource/house/view")
    Observable<ResponseViewHouseBean> viewHouse(@Body RequestHouseManagementViewBean bean);

    // 资源管理：查看租户
    @POST("/runbayunapi/resource/tenant/view")
    Observable<ResponseViewTenantBean> viewTenantPresenter(@Body RequestTenantManagementViewBean bean);
}
