package com.veldelia.safe.common.network.manage;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.personalmanagement.bean.NavInfoListBean;
import com.veldelia.safe.personalmanagement.bean.ResponseGetVerificationCodeBean;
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
import com.veldelia.safe.safecollege.bean.UserPositionBean;
import com.veldelia.safe.safecollege.servicelog.bean.MsgBean;
import com.veldelia.safe.safecollege.servicelog.bean.ServiceDetailBean;
import com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.bean.HiddenTotalBean;
import com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.bean.HiddenTotalDetailBean;
import com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.bean.ResponseDangerDispoaslBean;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.HiddenTroubleSnapListBean;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.RiskMessageBean;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.SnapCheckCardListBean;
import com.gartania.asbm.hiddentroublemanagement.postsafetyriskmanagement.ResponseRoleListBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResopnsePreMeetingTplsByIDBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseGetPreMeetingDateBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponsePreMeetingTplsBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseEmergencyCardCopyOtherSourceAllIDBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseShowScheduleTimeBean;
import com.gartania.asbm.personmanage.bean.AlertOperationRecordBean;
import com.gartania.asbm.personmanage.bean.BehaviorAlarmStatisticsTotalListBean;
import com.gartania.asbm.personmanage.bean.ReformPersonListBean;
import com.gartania.asbm.personmanage.bean.ReportEmergencyListBean;
import com.gartania.asbm.personmanage.bean.ResponseGetPreWarnCountBean;
import com.gartania.asbm.personmanage.bean.SafeManagerListCountBean;
import com.gartania.asbm.personmanage.bean.SafeRiskListBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.CheckCardListModel;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ChooseResponsePersonBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.PhysicalListModel;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.RequestCardTemplatesBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseCardTemplatesBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponsePhysicalExaminationCardInfoBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.SpecialTaskUnReportBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.UnReportInstructionsBean;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean.CheckCardReportBean2;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean.RiskFromListBean;
import com.gartania.asbm.startupcard.report.bean.AddOrEditReservationDetailBean;
import com.gartania.asbm.startupcard.report.bean.ChemicalsOutBoundBean;
import com.gartania.asbm.startupcard.report.bean.ChooseDangerPointBean;
import com.gartania.asbm.startupcard.report.bean.ChooseWorkAuditPersonBean;
import com.gartania.asbm.startupcard.report.bean.MessageStatusBean;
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
import java.util.Map;

import rx.Observable;

/**
 * Thin facade over RetrofitService: each method hands its argument to the same-named service
 * method and returns that Observable unchanged, adding no threading, caching or error handling.
 * Only getPhysicalList holds logic of its own.
 */
public class DataManager {
    private RetrofitService retrofitService;

    public Observable<MonitorTypeListBean> getMonitorTypeList(Map<String, String> params) {
        return retrofitService.getMonitorTypeList(params);
    }

    public Observable<MessageNumBean> getMsgCount(Map<String, String> params) {
        return retrofitService.getMsgCount(params);
    }

    public Observable<MyExamListBean> getMyExamList(Map<String, String> params) {
        return retrofitService.getMyExamList(params);
    }

    public Observable<ResponseQAMyListBean> getMyQaList(Map<String, String> params) {
        return retrofitService.getMyQaList(params);
    }

    /**
     * Values are Object here, while many neighbouring methods take Map<String, String>. Each
     * method's map type follows its service method, so params cannot be shared across them without
     * conversion.
     */
    public Observable<NavInfoListBean> getNavInfoList(Map<String, Object> params) {
        return retrofitService.getNavInfoList(params);
    }

    public Observable<ResponseSelectOneDepartBean> getOneDepart(Map<String, String> params) {
        return retrofitService.getOneDepart(params);
    }

    public Observable<ResponseGetOnePushStatusBean> getOnePushStatus(Map<String, String> params) {
        return retrofitService.getOnePushStatus(params);
    }

    public Observable<AlertOperationRecordBean> getOperationRecord(Map<String, Object> params) {
        return retrofitService.getOperationRecord(params);
    }

    public Observable<RepairAcceptListBean> getRepairRequestList(Map<String, Object> params) {
        return retrofitService.getRepairRequestList(params);
    }

    public Observable<ResponseConfigRequiredBean> getRequiredConfig(Map<String, Object> params) {
        return retrofitService.getRequiredConfig(params);
    }

    public Observable<ReservationManagerListBean> getReservationList(Map<String, Object> params) {
        return retrofitService.getReservationList(params);
    }

    public Observable<MessageStatusBean> getPlanCheckSendMessage(Map<String, Object> params) {
        return retrofitService.getPlanCheckSendMessage(params);

    }

    public Observable<ResponseGetPermissionBean> getPermission(Map<String, String> params) {
        return retrofitService.getPermission(params);
    }

    /**
     * Distribution calls return the generic ResponseDefaultExtendsBean, so callers get only the
     * common response fields back.
     */
    public Observable<ResponseDefaultExtendsBean> getPhotoDistribute(Map<String, Object> params) {
        return retrofitService.getPhotoDistribute(params);
    }

    /**
     * Submitted and unsubmitted contents share CheckCardListModel, so one parser handles both. The
     * "3" variant returns CheckCardReportBean2 instead.
     */
    public Observable<CheckCardListModel> getPhysicalContentSubmit(Map<String, Object> params) {
        return retrofitService.getPhysicalContentSubmit(params);
    }

    public Observable<CheckCardListModel> getPhysicalContentUnSubmit(Map<String, Object> params) {
        return retrofitService.getPhysicalContentUnSubmit(params);
    }

    public Observable<CheckCardReportBean2> getPhysicalContentUnSubmit3(Map<String, Object> params) {
        return retrofitService.getPhysicalContentUnSubmit3(params);
    }

    public Observable<ResponsePhysicalExaminationCardInfoBean> getPhysicalExaminationCardInfo(Map<String, String> params) {
        return retrofitService.getPhysicalExaminationCardInfo(params);
    }

    /**获取体检卡名称*/
    public Observable<ResponseCardTemplatesBean> getPhysicalExaminationCardName(RequestCardTemplatesBean bean) {
        return retrofitService.getPhysicalExaminationCardName(bean);
    }



    /**
     * Takes string-only params, unlike the Object-valued maps of the neighbouring physical-card
     * list calls.
     */
    public Observable<ResponseEmergencyCardCopyOtherSourceAllIDBean> getPhysicalExaminationAllId(Map<String, String> params) {
        return retrofitService.getPhysicalExaminationAllId(params);
    }


    /** 按 id 选择管理者或岗位的查询接口，其他 id 返回 null */
    public Observable<PhysicalListModel> getPhysicalList(Map<String, Object> params) {
        // The literal is the receiver of equals, so a missing "id" key or a null value gives false
        // instead of a NullPointerException. Because the map holds Object values, the id must be
        // put as a String: an Integer with the same digits does not match and falls through to
        // null.
        if("2070".equals(params.get("id"))){
            return retrofitService.getPhysicalListBuyManager(params);
        }else if("2004".equals(params.get("id"))){
            // Checked only after the first id fails, and the two ids are distinct literals, so at
            // most one service call is chosen per request.
            return retrofitService.getPhysicalListBuyJob(params);
        }

        // Any other id, or no id at all, returns null rather than an empty or error Observable.
        // Callers must test for null before subscribing, or they will get a NullPointerException.
        return null;

    }

    public Observable<PhysicalListModel> getPhysicalTimeCardList(Map<String, Object> params) {
        return retrofitService.getPhysicalTimeCardList(params);
    }

    public Observable<UnReportInstructionsBean> getPhysicalTimeCardUnReportInstructions(Map<String, Object> params) {
        return retrofitService.getPhysicalTimeCardUnReportInstructions(params);
    }

    public Observable<UserPositionBean> getPositionList(Map<String, Object> params) {
        return retrofitService.getPositionList(params);
    }

    public Observable<ResopnsePreMeetingTplsByIDBean> getPreMeetingTplsByID(Map<String, Object> params) {
        return retrofitService.getPreMeetingTplsByID(params);

    }

    public Observable<ResponseGetPreMeetingDateBean> getPreMeetingAddDate(Map<String, String> params) {
        return retrofitService.getPreMeetingAddDate(params);

    }

    public Observable<ResponsePreMeetingTplsBean> getPreMeetingTpls(Map<String, String> params) {
        return retrofitService.getPreMeetingTpls(params);

    }

    /**
     * This is the only request built from a single String. The date is passed through unchanged,
     * so its format is whatever the service expects.
     */
    public Observable<ResponseGetPreWarnCountBean> getPreWarnCount(String date) {
        return retrofitService.getPreWarnCount(date);
    }

    public Observable<ResponseGetPrivilegeConfigBean> getPrivilegeConfig(Map<String, String> params) {
        return retrofitService.getPrivilegeConfig(params);

    }

    public Observable<ProtectiveEquipmentsBean> getProtectiveEquipments(Map<String, Object> params) {
        return retrofitService.getProtectiveEquipments(params);

    }

    public Observable<QuarantineObjectListBean> getPurposeList(Map<String, Object> params) {
        return retrofitService.getPurposeList(params);

    }

    public Observable<ResponseQACategoryBean> getQaCategory(Map<String, String> params) {
        return retrofitService.getQaCategory(params);

    }

    public Observable<ResponseQAListBean> getQaList(Map<String, String> params) {
        return retrofitService.getQaList(params);

    }

    public Observable<ResponseDefaultExtendsBean> getRangeCheckCardDistribute(Map<String, Object> params) {
        return retrofitService.getRangeCheckCardDistribute(params);

    }

    /**
     * Shares HiddenTotalDetailBean with getSpecialTaskList, while getRiskTotalList returns
     * HiddenTotalBean.
     */
    public Observable<HiddenTotalDetailBean> getRangeRiskTotalList(Map<String, String> params) {
        return retrofitService.getRangeRiskTotalList(params);

    }

    public Observable<RealTimeVideoListBean> getRealTimeVideoList(Map<String, Object> params) {
        return retrofitService.getRealTimeVideoList(params);

    }

    public Observable<ReformPersonListBean> getReformPersonList(Map<String, Object> params) {
        return retrofitService.getReformPersonList(params);

    }

    /**注册获取验证码**/
    public Observable<ResponseGetVerificationCodeBean> getRegisterCode(Map<String, String> params) {
        return retrofitService.getRegisterCode(params);

    }

    public Observable<RepairAcceptDetailBean> getRepairDetail(Map<String, Object> params) {
        return retrofitService.getRepairDetail(params);

    }

    public Observable<MsgBean> getServiceLog(Map<String, Object> params) {
        return retrofitService.getServiceLog(params);

    }

    public Observable<ServiceDetailBean> getServiceLogDetail(Map<String, Object> params) {
        return retrofitService.getServiceLogDetail(params);

    }


    public Observable<ResponseGetServiceRecordPermissionBean> getServiceRecordPermissionList(Map<String, Object> params) {
        return retrofitService.getServiceRecordPermissionList(params);

    }

    public Observable<StartAndEndDateOfWeekBean> getStartAndEndDateOfWeek(Map<String, Object> params) {
        return retrofitService.getStartAndEndDateOfWeek(params);

    }

    public Observable<ResponseShowScheduleTimeBean> getScheduleMeetingTime(Map<String, Object> params) {
        return retrofitService.getScheduleMeetingTime(params);

    }

    public Observable<ResponseGetSearchPersonBean> getSearchPerson(Map<String, String> params) {
        return retrofitService.getSearchPerson(params);

    }

    public Observable<ChooseDangerPointBean> getRiskPointContentList(Map<String, String> params) {
        return retrofitService.getRiskPointContentList(params);

    }

    /**
     * Create, update and delete all take the same RequesstAddBean, so one bean type carries the
     * fields for all three operations.
     */
    public Observable<ResponseDefaultExtendsBean> getRiskPointsCreateNew(RequesstAddBean bean) {
        return retrofitService.getRiskPointsCreateNew(bean);

    }

    /**
     * The result is ResponseRiskAddBean, the same type the list call returns, not the
     * ResponseDefaultExtendsBean returned by create and update.
     */
    public Observable<ResponseRiskAddBean> getRiskPointsDelete(RequesstAddBean bean) {
        return retrofitService.getRiskPointsDelete(bean);

    }

    /**
     * The parameter is typed HashMap, not Map, so callers holding another Map type must copy it
     * into a HashMap first.
     */
    public Observable<ResponseRiskBean> getRiskPointsDetail(HashMap<String, String> map) {
        return retrofitService.getRiskPointsDetail(map);

    }

    /**
     * Same signature and result type as getRiskPointsDetail; the two differ only in which service
     * method they call.
     */
    public Observable<ResponseRiskBean> getRiskPointsDetail2(HashMap<String, String> map) {
        return retrofitService.getRiskPointsDetail2(map);

    }

    public Observable<ResponseRiskAddBean> getRiskPointsListNew(Map<String, String> params) {
        return retrofitService.getRiskPointsListNew(params);

    }

    public Observable<ResponseDefaultExtendsBean> getRiskPointsUpdateNew(RequesstAddBean bean) {
        return retrofitService.getRiskPointsUpdateNew(bean);

    }

    public Observable<RiskQuestionLawListBean> getRiskLaw(Map<String, String> params) {
        return retrofitService.getRiskLaw(params);

    }

    public Observable<RiskQuestionLawListBean> getRiskQuestion(Map<String, String> params) {
        return retrofitService.getRiskQuestion(params);

    }

    public Observable<HiddenTotalDetailBean> getSpecialTaskList(Map<String, String> params) {
        return retrofitService.getSpecialTaskList(params);

    }

    public Observable<SpecialTaskUnReportBean> getSpecialTaskDetail(Map<String, Object> params) {
        return retrofitService.getSpecialTaskDetail(params);

    }

    public Observable<ChooseResponsePersonBean> getResponsePersonList(Map<String, Object> params) {
        return retrofitService.getResponsePersonList(params);

    }

    public Observable<HiddenTroubleSnapListBean> getSnapShotView(Map<String, String> params) {
        return retrofitService.getSnapShotView(params);

    }

    public Observable<HiddenTotalBean> getRiskTotalList(Map<String, String> params) {
        return retrofitService.getRiskTotalList(params);

    }

    public Observable<SnapTagListBean> getSnapTagList(Map<String, String> params) {
        return retrofitService.getSnapTagList(params);

    }

    public Observable<SnapPictureListBean> getSnapPictureList(Map<String, String> params) {
        return retrofitService.getSnapPictureList(params);

    }

    public Observable<SnapPictureDetailBean> getSnapPictureDetail(Map<String, String> params) {
        return retrofitService.getSnapPictureDetail(params);

    }

    public Observable<ResponseDangerDispoaslBean> getSnapTotalList(Map<String, String> params) {
        return retrofitService.getSnapTotalList(params);

    }

    public Observable<SnapCheckCardListBean> getSnapShotPictureRiskList(Map<String, Object> params) {
        return retrofitService.getSnapShotPictureRiskList(params);

    }

    public Observable<RiskMessageBean> getRiskMessage(Map<String, Object> params) {
        return retrofitService.getRiskMessage(params);

    }

    /**
     * getRiskFromList and getRiskFromDefault both yield RiskFromListBean, so a screen can show
     * either result with the same handling.
     */
    public Observable<RiskFromListBean> getRiskFromList(Map<String, Object> params) {
        return retrofitService.getRiskFromList(params);

    }

    public Observable<RiskFromListBean> getRiskFromDefault(Map<String, Object> params) {
        return retrofitService.getRiskFromDefault(params);

    }

    public Observable<ResponseSafetyMeasuresListBean> getSafetyPrecautionsList(Map<String, String> params) {
        return retrofitService.getSafetyPrecautionsList(params);

    }

    public Observable<ResponseSafetyMeasureRecordDetailBean> getSafetyMeasureDetailPresenter(Map<String, String> params) {
        return retrofitService.getSafetyMeasureDetailPresenter(params);
    }

    public Observable<ResponseSafetyMeasureRecordDetailFourTokenBean> getSafetyMeasureDetailFourToken(Map<String, Object> params) {
        return retrofitService.getSafetyMeasureDetailFourToken(params);
    }

    public Observable<SituationListBean> getSituationList(Map<String, Object> params) {
        return retrofitService.getSituationList(params);
    }

    public Observable<ChemicalsOutBoundBean> getOutboundList(Map<String, Object> params) {
        return retrofitService.getOutboundList(params);
    }

    public Observable<ResponseSelectDepartBean> getSelectDepart(Map<String, String> params) {
        return retrofitService.getSelectDepart(params);
    }

    public Observable<ResponseSourceListBean> getSourceList(Map<String, String> params) {
        return retrofitService.getSourceList(params);
    }

    public Observable<BehaviorAlarmStatisticsTotalListBean> getReportEmergencyTotalList(Map<String, Object> params) {
        return retrofitService.getReportEmergencyTotalList(params);
    }

    public Observable<ReportEmergencyListBean> getReportEmergencyList(Map<String, Object> params) {
        return retrofitService.getReportEmergencyList(params);
    }

    /**
     * The "2" suffix marks a different result type, ChooseWorkAuditPersonBean, not another version
     * of getResponsePersonList.
     */
    public Observable<ChooseWorkAuditPersonBean> getResponsePersonList2(Map<String, Object> params) {
        return retrofitService.getResponsePersonList2(params);

    }

    public Observable<SafeMeasureBean> getSafeMeasureDefaultData(Map<String, String> params) {
        return retrofitService.getSafeMeasureDefaultData(params);
    }

    /**
     * Returns SafeMeasureBean2, not SafeMeasureBean, so the two default-data calls cannot feed the
     * same parser.
     */
    public Observable<SafeMeasureBean2> getSafeMeasureDefaultData2(Map<String, String> params) {
        return retrofitService.getSafeMeasureDefaultData2(params);
    }


    public Observable<SafeRiskListBean> getSafeRiskList(Map<String, Object> params) {
        return retrofitService.getSafeRiskList(params);
    }

    public Observable<RiskListModuleBean> getRiskCardModuleList(Map<String, Object> params) {
        return retrofitService.getRiskCardModuleList(params);
    }

    public Observable<SafeManagerListCountBean> getSafeRiskManagerCount(Map<String, Object> params) {
        return retrofitService.getSafeRiskManagerCount(params);
    }

    public Observable<SafeMeasureListBean> getSafeMeasureTemplateList(Map<String, String> params) {
        return retrofitService.getSafeMeasureTemplateList(params);
    }


    /**
     * The search call returns SafeMeasureListBean2, while the plain template list returns
     * SafeMeasureListBean.
     */
    public Observable<SafeMeasureListBean2> getSearchSafetyMeasureTemplateList(Map<String, String> params) {
        return retrofitService.getSearchSafetyMeasureTemplateList(params);
    }



    public Observable<RiskAnalyseFourColorBean> getRiskAnalyseFourColor(Map<String, Object> params) {
        return retrofitService.getRiskAnalyseFourColor(params);
    }

    public Observable<AddOrEditReservationDetailBean> getReservationDetail(Map<String, Object> params) {
        return retrofitService.getReservationDetail(params);
    }

    public Observable<ResponseRoleListBean> getRoleList(Map<String, String> params) {
        return retrofitService.getRoleList(params);
    }


}
