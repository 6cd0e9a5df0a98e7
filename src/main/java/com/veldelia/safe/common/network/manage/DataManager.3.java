package com.veldelia.safe.common.network.manage;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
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
import com.veldelia.safe.safecollege.bean.ResponseCheckListBean;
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
import com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.bean.SaveEditHiddenTroubleReportBean;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.DangerSetBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ShouldPersonListBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.EditBeginCheckCardBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseCardTemplatesListBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseClassesBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseEmergencyContentDetailBean;
import com.gartania.asbm.personmanage.bean.AnalysisUnitDetailBean;
import com.gartania.asbm.personmanage.bean.AnalysisUnitListBean;
import com.gartania.asbm.personmanage.bean.BehaviorClassListBean;
import com.gartania.asbm.personmanage.bean.BehaviorClassListPaperBean;
import com.gartania.asbm.personmanage.bean.BehaviorDangerDetailListBean;
import com.gartania.asbm.personmanage.bean.BehaviorHandlerInfoBean;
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
import java.util.Map;

import rx.Observable;

/**
 * Thin facade over the service: every method hands back the service's Observable unchanged, adding
 * no scheduling, caching, retry or error mapping. Callers pick their own schedulers, handle errors
 * and unsubscribe, and all request parameters pass through exactly as built.
 */
public class DataManager {

    /**
     * Shared by every method below, so each call reaches the service through this single
     * reference.
     */
    private RetrofitService retrofitService;

    /**
     * Sends a whole request bean rather than a parameter map, so the bean's fields make up the
     * request as they stand.
     */
    public Observable<ResponseLevelBean> getCalculateValue(RequestCalculateBean calculateBean) {
        return retrofitService.getCalculateValue(calculateBean);
    }

    /**
     * The map's keys and values go through untouched. An empty map sends no parameters, and no
     * check is made here for required keys.
     */
    public Observable<ControlLevelListBean> getControlLevelList(Map<String, String> map) {
        return retrofitService.getControlLevelList(map);
    }

    public Observable<TotalBoardListBean> getCompanyTotalBoardList(Map<String, String> map) {
        return retrofitService.getCompanyTotalBoardList(map);
    }

    /**
     * Same return type as getCompanyTotalBoardList but a different service method, so the two are
     * not interchangeable even though they parse alike.
     */
    public Observable<TotalBoardListBean> getCompanyExamTotalBoardList(Map<String, String> map) {
        return retrofitService.getCompanyExamTotalBoardList(map);
    }

    public Observable<DangerAnswerCardListBean> getDangerAnswerCard(Map<String, String> map) {
        return retrofitService.getDangerAnswerCard(map);
    }

    /**
     * Analysis-unit counterpart of getDangerAnswerCard. Both yield DangerAnswerCardListBean, so
     * callers choose the variant only by which service method is called.
     */
    public Observable<DangerAnswerCardListBean> getAnalysisUnitDangerAnswerCard(Map<String, String> map) {
        return retrofitService.getAnalysisUnitDangerAnswerCard(map);
    }

    public Observable<ExamRecordListBean> getCompanyRecordList(Map<String, String> map) {
        return retrofitService.getCompanyRecordList(map);
    }

    public Observable<ResponseCompanyListBean> getCompanyList(Map<String, String> map) {
        return retrofitService.getCompanyList(map);
    }

    public Observable<ChooseQuestionBankBean> getCategoryList(Map<String, String> map) {
        return retrofitService.getCategoryList(map);
    }

    public Observable<CategoryQuestionCountBean> getCategoryQuestionCount(Map<String, String> map) {
        return retrofitService.getCategoryQuestionCount(map);
    }

    public Observable<AddExamListBean> getEditQuestionInfo(Map<String, String> map) {
        return retrofitService.getEditQuestionInfo(map);
    }

    /**
     * Takes Map<String, Object> to match the service signature, so values need not be
     * pre-converted to strings here. How non-string values are encoded is up to the service.
     */
    public Observable<CourseListBean> getCourseList(Map<String, Object> map) {
        return retrofitService.getCourseList(map);
    }

 public Observable<MessageStatusBean> getCheckExamNotify(Map<String, Object> map) {
        return retrofitService.getCheckExamNotify(map);
    }

 public Observable<ResponseDangerDispoaslBean> getCheckTotalList(Map<String, String> map) {
        return retrofitService.getCheckTotalList(map);
    }

    public Observable<ResponseCheckListBean> getCheckExamineList(Map<String, String> map) {
        return retrofitService.getCheckExamineList(map);
    }

  public Observable<ResponseCommonAuditListBean> getCommonExaList(Map<String, String> map) {
        return retrofitService.getCommonExaList(map);
    }
    /**
     * Returns the same bean type as getCommonExaList, so a screen can show either result with one
     * adapter.
     */
    public Observable<ResponseCommonAuditListBean> getChooseExamineListWithCommonUsed(Map<String, String> map) {
        return retrofitService.getChooseExamineListWithCommonUsed(map);
    }

    public Observable<AuditFlowManagerBean> getAuditFlowManagerList(Map<String, String> map) {
        return retrofitService.getAuditFlowManagerList(map);
    }

    /**
     * Parallel to getAuditFlowManagerList with the same parameters and return type. Only the
     * service method differs, so changing one does not change the other.
     */
    public Observable<AuditFlowManagerBean> getAuditFlowManagerListFourToken(Map<String, String> map) {
        return retrofitService.getAuditFlowManagerListFourToken(map);
    }

  /**
   * The parameter name matches its class name, which shadows the type inside this method.
   * Referring to RequestCardTemplatesBean here means the argument, not the class.
   */
  public Observable<ResponseCardTemplatesListBean> getCardList(RequestCardTemplatesBean RequestCardTemplatesBean) {
        return retrofitService.getCardList(RequestCardTemplatesBean);
    }

    public Observable<CheckSetBean> getCheckSet(Map<String, Object> map) {
        return retrofitService.getCheckSet(map);
    }

    public Observable<CheckCardQrBean> getCheckQr(Map<String, Object> map) {
        return retrofitService.getCheckQr(map);
    }

    public Observable<DeviceCategoryBean> getDeviceCategoryList(Map<String, Object> map) {
        return retrofitService.getDeviceCategoryList(map);
    }

     public Observable<CheckNormalBean> getCheckNormal(Map<String, Object> map) {
        return retrofitService.getCheckNormal(map);
    }

     public Observable<CheckCardReportBean2> getCheckCardSendDetail(Map<String, Object> map) {
        return retrofitService.getCheckCardSendDetail(map);
    }

     public Observable<DangerCheckCardListBean> getDangerCheckCardList(Map<String, String> map) {
        return retrofitService.getDangerCheckCardList(map);
    }

     public Observable<ReportPersonPermissionBean> getCheckSpecialWorkPermission(Map<String, String> map) {
        return retrofitService.getCheckSpecialWorkPermission(map);
    }
  public Observable<DangerHandleListBean> getDangerHandleList(Map<String, Object> map) {
        return retrofitService.getDangerHandleList(map);
    }

     public Observable<DangerSetBean> getDangerSet(Map<String, Object> map) {
        return retrofitService.getDangerSet(map);
    }

    public Observable<DangerHandleDetailBean> getDangerHandleDetail(Map<String, Object> map) {
        return retrofitService.getDangerHandleDetail(map);
    }

    public Observable<ResponseDepartmentWorkerBean> getDepartmentWorker(Map<String, String> map) {
        return retrofitService.getDepartmentWorker(map);
    }

    public Observable<ResponsePersonSelectBean> getDepartUser(Map<String, String> map) {
        return retrofitService.getDepartUser(map);
    }

   public Observable<BehaviorDangerDetailListBean> getBehaviorDangerDetail(Map<String, Object> map) {
        return retrofitService.getBehaviorDangerDetail(map);
    }

   public Observable<BehaviorHandlerInfoBean> getBehaviorHandleInfo(Map<String, Object> map) {
        return retrofitService.getBehaviorHandleInfo(map);
    }

     public Observable<BehaviorReportDetailBean> getBehaviorReportDetail(Map<String, Object> map) {
        return retrofitService.getBehaviorReportDetail(map);
    }

      public Observable<HiddenTotalDetailBean> getDgkRiskTotalList(Map<String, String> map) {
        return retrofitService.getDgkRiskTotalList(map);
    }

     public Observable<EditBeginCheckCardBean> getBeginCheckCard(Map<String, Object> map) {
        return retrofitService.getBeginCheckCard(map);
    }

     /**
      * Analysis-unit counterpart of getBeginCheckCard. Both return EditBeginCheckCardBean, which
      * getCardDetail also returns.
      */
     public Observable<EditBeginCheckCardBean> getAnalysisUnitBeginCheckCard(Map<String, Object> map) {
        return retrofitService.getAnalysisUnitBeginCheckCard(map);
    }

    public Observable<BehaviorClassListPaperBean> getAreaListPaper(Map<String, String> map) {
        return retrofitService.getAreaListPaper(map);
    }

    public Observable<LookBeginCheckCardListBean> getBeginCheckCardList(Map<String, String> map) {
        return retrofitService.getBeginCheckCardList(map);
    }

    /**
     * Pairs with getBeginCheckCardList in the same way; both parse into
     * LookBeginCheckCardListBean.
     */
    public Observable<LookBeginCheckCardListBean> getAnalysisUnitBeginCheckCardList(Map<String, String> map) {
        return retrofitService.getAnalysisUnitBeginCheckCardList(map);
    }

    public Observable<ResponseGetAllCheckItemsBean> getAllCheckItems(Map<String, Object> map) {
        return retrofitService.getAllCheckItems(map);
    }


    /**
     * Shares BehaviorClassListBean with getAreaList, while getAreaListPaper returns
     * BehaviorClassListPaperBean instead.
     */
    public Observable<BehaviorClassListBean> getBehaviorList(Map<String, String> map) {
        return retrofitService.getBehaviorList(map);
    }

    public Observable<BehaviorClassListBean> getAreaList(Map<String, String> map) {
        return retrofitService.getAreaList(map);
    }


/**
 * Returns the same ResponseGetAllCheckItemsBean as getAllCheckItems through a separate service
 * method.
 */
public Observable<ResponseGetAllCheckItemsBean> getAllTypeGroupList(Map<String, Object> map) {
        return retrofitService.getAllTypeGroupList(map);
    }

    public Observable<BehaviorWarningListBean> getBehaviorWarningList(Map<String, String> map) {
        return retrofitService.getBehaviorWarningList(map);
    }

    public Observable<ResponseClassesBean> getClasses(Map<String, String> map) {
        return retrofitService.getClasses(map);
    }

    /**
     * Fuzzy-search variant of getClasses with the same map and result type, so the two can swap
     * without touching the parsing code.
     */
    public Observable<ResponseClassesBean> getClassesFuzzy(Map<String, String> map) {
        return retrofitService.getClassesFuzzy(map);
    }
 public Observable<ResponseDepartmentBean> getDepartment(Map<String, String> map) {
        return retrofitService.getDepartment(map);
    }

   public Observable<ResponseGetAllPersontBean> getAllPerson(Map<String, Object> map) {
        return retrofitService.getAllPerson(map);
    }

    public Observable<ResponseGetDepartUserInfoBean> getDepartUserInfo(Map<String, String> map) {
        return retrofitService.getDepartUserInfo(map);
    }

     /**
      * Yields ResponseGetDepartUserInfoNewBean, not the bean from getDepartUserInfo. Switching
      * between these two means changing the caller's parsing code too.
      */
     public Observable<ResponseGetDepartUserInfoNewBean> getDepartUserInfoNew(Map<String, String> map) {
        return retrofitService.getDepartUserInfoNew(map);
    }

    public  Observable<ResponseGetUiJumpBean>  getApplyFlag(Map<String, String> map) {
        return retrofitService.getApplyFlag(map);
    }

   public  Observable<ThirdCompanyListBean>  getApplyCompanyList(Map<String, String> map) {
        return retrofitService.getApplyCompanyList(map);
    }

    public Observable<BehaviorWarningRelateListBean> getBehaviorWarningRelateList(Map<String, String> map) {
        return retrofitService.getBehaviorWarningRelateList(map);
    }

    public Observable<UserPositionBean> getEducationList(Map<String, Object> map) {
        return retrofitService.getEducationList(map);
    }

    public Observable<ResponseChooseAreaZone> getDepartmentList(Map<String, String> map) {
        return retrofitService.getDepartmentList(map);
    }

    public Observable<AnalysisUnitListBean> getAnalysisUnitList(Map<String, Object> map) {
        return retrofitService.getAnalysisUnitList(map);
    }

    public Observable<AnalysisUnitDetailBean> getAnalysisUnitDetail(Map<String, String> map) {
        return retrofitService.getAnalysisUnitDetail(map);
    }

    public Observable<AnalysisDataStatusBean> getAnalysisDataStatus(Map<String, Object> map) {
        return retrofitService.getAnalysisDataStatus(map);
    }

    /**
     * The service method is named TwoMonitor while the bean is named TowMonitor. Both names are
     * used as they stand.
     */
    public Observable<AnalysisDataTowMonitorBean> getAnalysisDataTwoMonitorStatus(Map<String, Object> map) {
        return retrofitService.getAnalysisDataTwoMonitorStatus(map);
    }

    public Observable<EditHiddenTroubleReportBean> getEditHiddenTroubleReportDetail(Map<String, String> map) {
        return retrofitService.getEditHiddenTroubleReportDetail(map);
    }

    public Observable<DangerLedgerListBean> getDangerLedgerList(Map<String, Object> map) {
        return retrofitService.getDangerLedgerList(map);
    }

    public Observable<DangerLedgerBean> getDangerLedgerDetail(Map<String, Object> map) {
        return retrofitService.getDangerLedgerDetail(map);
    }

   public Observable<DangerLedgerMonitorBean> getDangerLedgerDeviceDetail(Map<String, Object> map) {
        return retrofitService.getDangerLedgerDeviceDetail(map);
    }

    public Observable<CommonAuditFlowBean> getCommonAuditFlow(Map<String, String> map) {
        return retrofitService.getCommonAuditFlow(map);
    }


  public Observable<ShouldPersonListBean> getAttendanceTemplateList(Map<String, Object> map) {
        return retrofitService.getAttendanceTemplateList(map);
    }

   public Observable<ConditionsSettingBean> getConditionsSetting(Map<String, String> map) {
        return retrofitService.getConditionsSetting(map);
    }

    public Observable<CustomCertificateNumListBean> getCustomCertificateNumList(Map<String, Object> map) {
        return retrofitService.getCustomCertificateNumList(map);
    }

    public Observable<DisposalOptionBean> getDisposalOperationLog(Map<String, Object> map) {
        return retrofitService.getDisposalOperationLog(map);
    }

 public Observable<BatchIdListBean> getBatchList(Map<String, Object> map) {
        return retrofitService.getBatchList(map);
    }

   /**
    * Takes a SaveEditHiddenTroubleReportBean body but parses the reply as
    * EditHiddenTroubleReportBean, the same type getEditHiddenTroubleReportDetail returns.
    */
   public Observable<EditHiddenTroubleReportBean> getBatchHiddenTroubleExportList(SaveEditHiddenTroubleReportBean bean) {
        return retrofitService.getBatchHiddenTroubleExportList(bean);
    }


   public Observable<DistributeSetBean> getDistributeSet(Map<String, Object> map) {
        return retrofitService.getDistributeSet(map);
    }

   /**
    * These calls share ResponseDefaultExtendsBean, so their results carry no type beyond that
    * common bean.
    */
   public Observable<ResponseDefaultExtendsBean> getBeginCardDistribute(Map<String, Object> map) {
        return retrofitService.getBeginCardDistribute(map);
    }

    public Observable<ResponseDefaultExtendsBean> getDeleteEffectTime(Map<String, Object> map) {
        return retrofitService.getDeleteEffectTime(map);
    }

   public Observable<ResponseDefaultExtendsBean> getCustomerToken(Map<String, Object> map) {
        return retrofitService.getCustomerToken(map);
    }

    public Observable<ResponseDefaultExtendsBean> getDeviceQr(Map<String, Object> map) {
        return retrofitService.getDeviceQr(map);
    }

    public Observable<EmergencyPlanListBean> getDrillAssessmentInfo(Map<String, Object> map) {
        return retrofitService.getDrillAssessmentInfo(map);
    }

    public Observable<ActionInfoList> getDrillAssessmentList(Map<String, Object> map) {
        return retrofitService.getDrillAssessmentList(map);
    }

    public Observable<DrillAssessmentBean> getDrillAssessment(Map<String, Object> map) {
        return retrofitService.getDrillAssessment(map);
    }

    public Observable<MessageStatusBean> getDgkStatusCheck(Map<String, Object> map) {
        return retrofitService.getDgkStatusCheck(map);
    }

/**
 * Passes a single raw qrCode string instead of a map. Whether null or empty strings are accepted
 * is left to the service.
 */
public Observable<ResponseEquipmentTypeBean> getDeviceInfo(String qrCode) {
        return retrofitService.getDeviceInfo(qrCode);
    }

    /**
     * Takes a single deviceStatus string and forwards it unchanged.
     */
    public Observable<ResponseDefaultExtendsBean> getChangeInfoStatus(String deviceStatus) {
        return retrofitService.getChangeInfoStatus(deviceStatus);
    }

    public Observable<ChangeGuardianBean> getChangeMonitorPeople(Map<String, Object> map) {
        return retrofitService.getChangeMonitorPeople(map);
    }

    /**
     * Reuses ResponseCardTemplatesListBean, the same result type as getCardList, but is built from
     * a map instead of a request bean.
     */
    public Observable<ResponseCardTemplatesListBean> getChooseBeginCheckCardList(Map<String, String> map) {
        return retrofitService.getChooseBeginCheckCardList(map);
    }

    public Observable<WorkAnalysisTabListBean> getChooseWorkAnalysisTabList(Map<String, Object> map) {
        return retrofitService.getChooseWorkAnalysisTabList(map);
    }

   public Observable<EditBeginCheckCardBean> getCardDetail(Map<String, Object> map) {
        return retrofitService.getCardDetail(map);
    }

  public Observable<ResponseGetClassIDByUserBean> getClassIDSuccessResult(Map<String, String> map) {
        return retrofitService.getClassIDSuccessResult(map);
    }

    public Observable<ResponseEmergenciesListBean> getEmergenciesList(Map<String, String> map) {
        return retrofitService.getEmergenciesList(map);
    }

    public Observable<ResponseEmergencyContentDetailBean> getEmergencyContentDetail(Map<String, String> map) {
        return retrofitService.getEmergencyContentDetail(map);
    }

    public Observable<EmergencyContentModel> getEmergencyContentList(Map<String, String> map) {
        return retrofitService.getEmergencyContentList(map);
    }

 /**
  * Takes string-valued parameters and returns ResponseCourseAutoPushListBean unchanged from the
  * service.
  */
 public Observable<ResponseCourseAutoPushListBean> getAutoPushList(Map<String, String> map) {
        return retrofitService.getAutoPushList(map);
    }



}
