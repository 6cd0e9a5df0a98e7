package com.veldelia.safe.personalmanagement.mvp.fragment;

import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.veldelia.safe.personalmanagement.dialog.UnBindAccountDialog;
import com.gartania.asbm.base.utils.QxUserPermissionUtil;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view.IVeldeLiaView;
import com.gartania.asbm.startupcard.report.mvp.view.IGetUserInfoView;
import com.gartania.asbm.startupcard.report.mvp.view.IMessageMainView;

/**
 * Fragment for the home screen. It serves as the view for message, user-info and the IVeldeLiaView
 * callbacks at once, so one instance gets all three kinds of callbacks.
 */
public class HomeFragment extends BaseFragment implements
        IMessageMainView,  IGetUserInfoView,
        IVeldeLiaView {

    /**
     * Starts as null and is only set elsewhere. Any code that shows or dismisses the dialog must
     * check it for null first.
     */
    public UnBindAccountDialog unBindDialog = null;

    /**
     * 保存各模块的使用权限
     */
    private void savePermissions() {
        // Keys here have four parts: a top level, a module, an action and the value. Action names
        // such as DELETE, COPY, VIEW and INDEX repeat across many modules. Only the top level and
        // module parts keep those entries apart, so never drop or merge them.
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYEXAMINE", "ADDANALYSISDATA", "");

        //建设项目三违监察记录查询
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYEXAMINE", "APPVIEW", "");
        //隐患数据审核
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYEXAMINE", "CHECK", "");

        // This entry sits under TSZYEXAMINE. The APPVIEW and ADDANALYSISDATA actions are saved
        // again below under TSZYMANAGER as separate keys.
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYEXAMINE", "APPEXAMINE", "");

        //建设项目三违监察分析统计,添加
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "ADDANALYSISDATA", "");

        //建设项目三违监察分析统计,复查
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "APPCHECK", "");
        //建设项目三违监察分析统计,查看
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "APPVIEW", "");
        //项目三违记录分析数据导出,记录导出
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "APPREPORT", "");
        //项目三违记录分析数据导出,分析数据导出
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "APPEXPORT", "");

        //作业中止权限
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "WORKINTERRUPT", "");

        //作业恢复权限
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "WORKRESUMPTION", "");
        //作业延期权限
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "WORKDELAY", "");

        //作业取消权限
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "WORKCANCEL", "");

        //三检记录权限
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "WORKRECORD", "");

        //联单权限
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "COPY", "");
        // DANGE also appears under TIJIANCARD / TIJIANCARDMANAGEMENT further down. These are two
        // different keys and are saved independently.
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "DANGE", "");

        //开工下令
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "ORDERTOCOMMENCE", "");

        //动火命令
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "FLARECOMMAND", "");

        //停工下令
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "CEASEWORKORDER", "");
        //复工下令
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "RETURNTOWORKORDER", "");

        //施工下令查看详情权限
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "PARTICULARS", "");


        //动火令详情综合
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "FIREORDERDETAILS", "");


        //停复工记录查询
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "STOPRESUMEORDERRECORDS", "");


        //电子围栏二维码页面
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "FENCEQRCODE", "");
        // The unlabelled entries from here to DELETE are still under TSZYMANAGER, next to the
        // fence QR code entry above.
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "GUARDIAN", "");
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "SET", "");
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "FENCEALARM", "");
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "CANCELLATION", "");
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "DELETE", "");

        //工艺管理模块
        UserPermissionUtil.savePermission(getContext(), "AQSC", "PROCESSMANAGEMENT", "APPINDEX", "");
        // PROCESSMANAGEMENT uses the same action names (EDIT, DELETE, COPY) as the
        // ACCEPTANCEMANAGEMENT group below. Only the module part tells them apart.
        UserPermissionUtil.savePermission(getContext(), "AQSC", "PROCESSMANAGEMENT", "ADD", "");
        UserPermissionUtil.savePermission(getContext(), "AQSC", "PROCESSMANAGEMENT", "EDIT", "");
        UserPermissionUtil.savePermission(getContext(), "AQSC", "PROCESSMANAGEMENT", "DELETE", "");
        UserPermissionUtil.savePermission(getContext(), "AQSC", "PROCESSMANAGEMENT", "COPY", "");

        //验收管理模块
        UserPermissionUtil.savePermission(getContext(), "AQSC", "ACCEPTANCEMANAGEMENT", "APPINDEX", "");
        // ACCEPTANCEMANAGEMENT has both APPINDEX and INDEX. They are saved as two separate keys.
        UserPermissionUtil.savePermission(getContext(), "AQSC", "ACCEPTANCEMANAGEMENT", "EDIT", "");
        UserPermissionUtil.savePermission(getContext(), "AQSC", "ACCEPTANCEMANAGEMENT", "DELETE", "");
        UserPermissionUtil.savePermission(getContext(), "AQSC", "ACCEPTANCEMANAGEMENT", "COPY", "");
        UserPermissionUtil.savePermission(getContext(), "AQSC", "ACCEPTANCEMANAGEMENT", "INDEX", "");

        //特种作业模块提交证号
        UserPermissionUtil.savePermission(getContext(), "AQSC", "DGKOPERATIONCERTIFICATENUMBERMANAGEMENT", "VIEW", "");
        // The module name here is long. Any lookup has to use the same string exactly, character
        // for character.
        UserPermissionUtil.savePermission(getContext(), "AQSC", "DGKOPERATIONCERTIFICATENUMBERMANAGEMENT", "OPERATION", "");

        //能源隔离
        UserPermissionUtil.savePermission(getContext(), "AQSC", "ENERGYISOLATION", "AUDIT", "");
        UserPermissionUtil.savePermission(getContext(), "AQSC", "ENERGYISOLATION", "DELETE", "");
        UserPermissionUtil.savePermission(getContext(), "AQSC", "ENERGYISOLATION", "INDEX", "");
        UserPermissionUtil.savePermission(getContext(), "AQSC", "ENERGYISOLATION", "ISOLATIONTEST", "");
        UserPermissionUtil.savePermission(getContext(), "AQSC", "ENERGYISOLATION", "SUBMIT", "");
        UserPermissionUtil.savePermission(getContext(), "AQSC", "ENERGYISOLATION", "TAGGINGANDLOCKING", "");
        UserPermissionUtil.savePermission(getContext(), "AQSC", "ENERGYISOLATION", "UNLOCKINGANDRESTORATION", "");
        //来宾用户管理
        UserPermissionUtil.savePermission(getContext(), "AQSC", "GUESTUSERMANAGEMENT", "BINDINGLOCATORCARD", "");
        UserPermissionUtil.savePermission(getContext(), "AQSC", "GUESTUSERMANAGEMENT", "COMPILE", "");
        UserPermissionUtil.savePermission(getContext(), "AQSC", "GUESTUSERMANAGEMENT", "DELETE", "");
        UserPermissionUtil.savePermission(getContext(), "AQSC", "GUESTUSERMANAGEMENT", "GENERATETWODIMENSIONAL", "");
        UserPermissionUtil.savePermission(getContext(), "AQSC", "GUESTUSERMANAGEMENT", "INDEX", "");
        UserPermissionUtil.savePermission(getContext(), "AQSC", "GUESTUSERMANAGEMENT", "NEWLYINCREASED", "");
        UserPermissionUtil.savePermission(getContext(), "AQSC", "GUESTUSERMANAGEMENT", "APPOINTMENTLIST", "");
        UserPermissionUtil.savePermission(getContext(), "AQSC", "GUESTUSERMANAGEMENT", "GENERATEDCODE", "");

        //预约访客
        UserPermissionUtil.savePermission(getContext(), "AQSC", "GUESTUSERMANAGEMENT", "ADDBYAPPOINTMENT", "");
        // Keep this action name exactly as spelled. A lookup for a differently spelled key would
        // be a different key.
        UserPermissionUtil.savePermission(getContext(), "AQSC", "GUESTUSERMANAGEMENT", "EDITBYAPPQINTMENT", "");
        UserPermissionUtil.savePermission(getContext(), "AQSC", "GUESTUSERMANAGEMENT", "RESERVATIONDELETION", "");
        UserPermissionUtil.savePermission(getContext(), "AQSC", "GUESTUSERMANAGEMENT", "RESERVATIONTOSENDQRCODE", "");
        UserPermissionUtil.savePermission(getContext(), "AQSC", "GUESTUSERMANAGEMENT", "CANCELTHERESERVATION", "");

        //访客信息审核
        UserPermissionUtil.savePermission(getContext(), "ACCESSCONTROL", "VISITORINFORMATIONMANAGEMENT", "EXAMINE", "");
        //风险分析
        UserPermissionUtil.savePermission(getContext(), "AQSC", "HAZARDANALYSIS", "EXPORT", "");
        UserPermissionUtil.savePermission(getContext(), "AQSC", "HAZARDANALYSIS", "OPERATE", "");
        UserPermissionUtil.savePermission(getContext(), "AQSC", "HAZARDANALYSIS", "VIEW", "");
        UserPermissionUtil.savePermission(getContext(), "AQSC", "HAZARDANALYSIS", "INDEX", "");
        // DGKCHECK is its own module under AQSC, even though it follows the hazard analysis group.
        UserPermissionUtil.savePermission(getContext(), "AQSC", "DGKCHECK", "INDEX", "");
        //IOT监控管理
        UserPermissionUtil.savePermission(getContext(), "AQSC", "IOTMONITORINGMANAGEMENT", "ALARMPROCESSING", "");
        // IOTSET and the SECUREIOT / ALARMSETTING SET entry further down are separate keys under
        // different top levels.
        UserPermissionUtil.savePermission(getContext(), "AQSC", "IOTMONITORINGMANAGEMENT", "IOTSET", "");
        UserPermissionUtil.savePermission(getContext(), "AQSC", "IOTMONITORINGMANAGEMENT", "VIEW", "");
        //施工检查卡管理
        UserPermissionUtil.savePermission(getContext(), "AQSC", "CONSTRUCTIONINSPECTIONCARDMANAGEMENT", "APPOPERATE", "");
        // The same module name CONSTRUCTIONINSPECTIONCARDMANAGEMENT appears again under the
        // MODULES top level with VISIBILITY. Both keys exist side by side.
        UserPermissionUtil.savePermission(getContext(), "AQSC", "CONSTRUCTIONINSPECTIONCARDMANAGEMENT", "APPVIEW", "");
        UserPermissionUtil.savePermission(getContext(), "AQSC", "CONSTRUCTIONINSPECTIONCARDMANAGEMENT", "EXPORT", "");
        //安全分析表模板管理
        UserPermissionUtil.savePermission(getContext(), "AQSC", "SAFETYANALYSISFORMMANAGEMENT", "ADD", "");
        // SAFETYANALYSISFORMMANAGEMENT also has a VISIBILITY key under MODULES below. The actions
        // here do not replace that key.
        UserPermissionUtil.savePermission(getContext(), "AQSC", "SAFETYANALYSISFORMMANAGEMENT", "APPVIEW", "");
        UserPermissionUtil.savePermission(getContext(), "AQSC", "SAFETYANALYSISFORMMANAGEMENT", "DEFAULT", "");
        UserPermissionUtil.savePermission(getContext(), "AQSC", "SAFETYANALYSISFORMMANAGEMENT", "DELETE", "");
        UserPermissionUtil.savePermission(getContext(), "AQSC", "SAFETYANALYSISFORMMANAGEMENT", "EDIT", "");
        UserPermissionUtil.savePermission(getContext(), "AQSC", "SAFETYANALYSISFORMMANAGEMENT", "EXPORT", "");
        UserPermissionUtil.savePermission(getContext(), "AQSC", "SAFETYANALYSISFORMMANAGEMENT", "INDEX", "");
        //风险提示卡管理
        UserPermissionUtil.savePermission(getContext(), "AQSC", "RISKNOTIFICATIONCARDMANAGEMENT", "APPOPERATE", "");
        // RISKNOTIFICATIONCARDMANAGEMENT also appears under MODULES below, as a separate key.
        UserPermissionUtil.savePermission(getContext(), "AQSC", "RISKNOTIFICATIONCARDMANAGEMENT", "APPVIEW", "");
        UserPermissionUtil.savePermission(getContext(), "AQSC", "RISKNOTIFICATIONCARDMANAGEMENT", "EXPORT", "");

        //企业信息管理模块
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "ADDHOMEWORKLOCATION", "");//	新增工作地点
        // Every TSZYENTERPRISE entry has a trailing comment naming the action it covers.
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "EDITHOMEWORKLOCATION", "");// 编辑工作地点
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "DELETEHOMEWORKLOCATION", "");// 删除工作地点
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "ADDPERSON", "");// 新增人员记录
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "EDITCOMPANYEMPLOYEE", "");// 编辑人员记录
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "DELETEPERSONRECORD", "");// 删除人员记录
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "ADDTHIRDPARTEMPLOYEE", "");// 新增第三方员工记录
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "EDITTHIRDPARTEMPLOYEE", "");// 编辑第三方员工记录
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "DELETETHIRDPERSONRECORD", "");// 删除第三方员工记录
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "ADDTHIRDPART", "");// 新增第三方企业
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "EDITTHIRDPART", "");// 编辑第三方企业
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "DELETETHIRDPARTRECORD", "");// 删除第三方企业记录
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "UTENSIL", "");// 器具维护
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "MAJORAPPLIANCEREMOVAL", "");// 大型器具移出维护
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "PROTECTIVEREMOVAL", "");// 劳保用品出入库维护
        // Both this delete entry and the next one use their own action names. They are not the
        // general DELETE used by other modules.
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "IDENTIFYDELETE", "");// 身份标识进出人员（删除）
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "HOTDELETE", "");// 热点标识进出人员（删除）

        //模块管理
        //施工检查卡管理
        UserPermissionUtil.savePermission(getContext(), "MODULES", "CONSTRUCTIONINSPECTIONCARDMANAGEMENT", "VISIBILITY", "");
        //风险提示卡管理
        UserPermissionUtil.savePermission(getContext(), "MODULES", "RISKNOTIFICATIONCARDMANAGEMENT", "VISIBILITY", "");
        //安全分析表模板管理
        UserPermissionUtil.savePermission(getContext(), "MODULES", "SAFETYANALYSISFORMMANAGEMENT", "VISIBILITY", "");
        //风险分析
        UserPermissionUtil.savePermission(getContext(), "MODULES", "HAZARDANALYSIS", "VISIBILITY", "");
        //IMEI
        UserPermissionUtil.savePermission(getContext(), "MODULES", "IMEI", "VISIBILITY", "");
        //外包商
        UserPermissionUtil.savePermission(getContext(), "MODULES", "CONTRACTOR", "VISIBILITY", "");

        //班组管理
        UserPermissionUtil.savePermission(getContext(), "CLASSES", "MEETINGARRANGEMENT", "APPVIEW", "");
        // MEETINGARRANGEMENT and MEETING, further below, are separate modules with overlapping
        // action names.
        UserPermissionUtil.savePermission(getContext(), "CLASSES", "MEETINGARRANGEMENT", "TIMESET", "");
        UserPermissionUtil.savePermission(getContext(), "CLASSES", "MEETINGARRANGEMENT", "ADD", "");
        UserPermissionUtil.savePermission(getContext(), "CLASSES", "MEETINGARRANGEMENT", "EDIT", "");
        UserPermissionUtil.savePermission(getContext(), "CLASSES", "MEETINGARRANGEMENT", "DELETE", "");

        // CLASS has both INDEX and APPVIEW. They are saved as separate keys.
        UserPermissionUtil.savePermission(getContext(), "CLASSES", "CLASS", "INDEX", "");
        UserPermissionUtil.savePermission(getContext(), "CLASSES", "CLASS", "DETAIL", "");
        UserPermissionUtil.savePermission(getContext(), "CLASSES", "CLASS", "APPVIEW", "");
        UserPermissionUtil.savePermission(getContext(), "CLASSES", "CLASS", "APPEXPORT", "");

        UserPermissionUtil.savePermission(getContext(), "CLASSES", "MEETING", "APPVIEW", "");
        UserPermissionUtil.savePermission(getContext(), "CLASSES", "MEETING", "DETAIL", "");
        UserPermissionUtil.savePermission(getContext(), "CLASSES", "MEETING", "ADD", "");
        UserPermissionUtil.savePermission(getContext(), "CLASSES", "MEETING", "EDIT", "");
        UserPermissionUtil.savePermission(getContext(), "CLASSES", "MEETING", "DELETE", "");
        UserPermissionUtil.savePermission(getContext(), "CLASSES", "MEETING", "SIGNIN", "");


        // CLASSANALYSIS has one action only. TEACHINGPLANS starts on the next line.
        UserPermissionUtil.savePermission(getContext(), "CLASSES", "CLASSANALYSIS", "APPANALYSIS", "");
        UserPermissionUtil.savePermission(getContext(), "CLASSES", "TEACHINGPLANS", "ADD", "");
        UserPermissionUtil.savePermission(getContext(), "CLASSES", "TEACHINGPLANS", "EDIT", "");
        UserPermissionUtil.savePermission(getContext(), "CLASSES", "TEACHINGPLANS", "APPVIEW", "");
        UserPermissionUtil.savePermission(getContext(), "CLASSES", "TEACHINGPLANS", "DELETE", "");

        // ITEMS and CHECKITEMS both save APPVIEW as well as VIEW. All of these are separate keys.
        UserPermissionUtil.savePermission(getContext(), "CLASSES", "ITEMS", "APPVIEW", "");
        UserPermissionUtil.savePermission(getContext(), "CLASSES", "ITEMS", "ADD", "");
        UserPermissionUtil.savePermission(getContext(), "CLASSES", "ITEMS", "EDIT", "");
        UserPermissionUtil.savePermission(getContext(), "CLASSES", "ITEMS", "VIEW", "");
        UserPermissionUtil.savePermission(getContext(), "CLASSES", "ITEMS", "DELETE", "");

        UserPermissionUtil.savePermission(getContext(), "CLASSES", "CHECKITEMS", "APPVIEW", "");
        UserPermissionUtil.savePermission(getContext(), "CLASSES", "CHECKITEMS", "ADD", "");
        UserPermissionUtil.savePermission(getContext(), "CLASSES", "CHECKITEMS", "EDIT", "");
        UserPermissionUtil.savePermission(getContext(), "CLASSES", "CHECKITEMS", "VIEW", "");
        UserPermissionUtil.savePermission(getContext(), "CLASSES", "CHECKITEMS", "DELETE", "");


        //危化品管理
        UserPermissionUtil.savePermission(getContext(), "DANGEROUSCHEMI", "DELIVERGOODS", "INDEX", "");
        // Every DANGEROUSCHEMI module saves only an INDEX action.
        UserPermissionUtil.savePermission(getContext(), "DANGEROUSCHEMI", "GOODSOUTOF", "INDEX", "");
        UserPermissionUtil.savePermission(getContext(), "DANGEROUSCHEMI", "GOODSTRANSFER", "INDEX", "");
        UserPermissionUtil.savePermission(getContext(), "DANGEROUSCHEMI", "GOODSWAREHOUSING", "INDEX", "");
        UserPermissionUtil.savePermission(getContext(), "DANGEROUSCHEMI", "HAZARDOUSCHEMICALS", "INDEX", "");
        UserPermissionUtil.savePermission(getContext(), "DANGEROUSCHEMI", "RETURNDELIVERY", "INDEX", "");
        UserPermissionUtil.savePermission(getContext(), "DANGEROUSCHEMI", "RETURNRECEIPT", "INDEX", "");
        UserPermissionUtil.savePermission(getContext(), "DANGEROUSCHEMI", "TAKEOFGOODS", "INDEX", "");


        //安全iot，违规预警
        UserPermissionUtil.savePermission(getContext(), "SECUREIOT", "VIOLATIONWARNING", "INDEX", "");
        // VIOLATIONWARNING has INDEX and STATISTICS as two keys.
        UserPermissionUtil.savePermission(getContext(), "SECUREIOT", "VIOLATIONWARNING", "STATISTICS", "");

        //安全iot，预警设置
        UserPermissionUtil.savePermission(getContext(), "SECUREIOT", "ALARMSETTING", "FULLDATA", "");
        UserPermissionUtil.savePermission(getContext(), "SECUREIOT", "ALARMSETTING", "SET", "");

        //iot，隐患管理
        UserPermissionUtil.savePermission(getContext(), "SECUREIOT", "HAZARDMANAGEMENT", "REPORTINGHIDDENDANGERS", "");
        UserPermissionUtil.savePermission(getContext(), "SECUREIOT", "HAZARDMANAGEMENT", "HAZARDLIST", "");


        //体检卡管理
        UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCARDSET", "APPVIEW", "");
        // TIJIANCARDSET uses DEL where most other modules use DELETE. Lookups must use DEL for
        // this module.
        UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCARDSET", "ADD", "");
        UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCARDSET", "EDIT", "");
        UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCARDSET", "VIEW", "");
        UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCARDSET", "DEL", "");
        UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCARDSET", "CLOSE", "");
        UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCARDSET", "OPEN", "");
        // TIJIANCARDMANAGEMENT and ADMINTIJIANCARDMANAGEMENT are different modules. Matching
        // action names under them stay separate keys.
        UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCARDMANAGEMENT", "APPOPERATE", "");
        UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCARDMANAGEMENT", "APPVIEW", "");
        UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCARDMANAGEMENT", "SCENEPIC", "");
        UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCARDMANAGEMENT", "DANGE", "");
        UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "ADMINTIJIANCARDMANAGEMENT", "MANAGE", "");
        UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "ADMINTIJIANCARDMANAGEMENT", "VIEW", "");
        //查看详情
        UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "ADMINTIJIANCARDMANAGEMENT", "DETAIL", "");
        //加载体检卡列表

        UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "ADMINTIJIANCARDMANAGEMENT", "APPINDEX", "");

        //导出体检记录
        UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "ADMINTIJIANCARDMANAGEMENT", "APPEXPORT", "");

        //体检卡统计权限
        UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCARDSTATICS", "APPSTATICS", "");

        //体检时段
        UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIMEFRAMEMANAGEMENT", "NEWLYINCREASED", "");//新增
        // The TIMEFRAMEMANAGEMENT group uses NEWLYINCREASED for adding, not ADD.
        UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIMEFRAMEMANAGEMENT", "EDIT", "");//编辑
        UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIMEFRAMEMANAGEMENT", "DELETE", "");//删除
        UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIMEFRAMEMANAGEMENT", "INDEX", "");//获取列表


        //nfc
        UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "NFC", "NEARFIELDCOMMUNICATION", "");//体检卡的nfc写入功能

        //体检内容

        UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCONTENT", "APPVIEW", "");//体检内容查看权限
        // APPOPERATE covers both adding and editing, as the trailing comment says.
        UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCONTENT", "APPOPERATE", "");//体检内容新增和编辑权限
        UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCONTENT", "APPDELETE", "");//体检内容删除权限


        //工作台
        UserPermissionUtil.savePermission(getContext(), "WORKBENCH", "WORKBENCH", "STATISTICS", "");//工作台首页统计权限
        // WORKBENCH is used as both the top level and the module name.
        UserPermissionUtil.savePermission(getContext(), "WORKBENCH", "WORKBENCH", "TASK", "");//工作台首页任务权限

        //检查内容
        UserPermissionUtil.savePermission(getContext(), "AQSC", "JIANCHACONTENT", "APPVIEW", "");//查看权限
        // JIANCHACONTENT is under AQSC, not under TIJIANCARD like TIJIANCONTENT above.
        UserPermissionUtil.savePermission(getContext(), "AQSC", "JIANCHACONTENT", "APPOPERATE", "");//修改或新增权限
        UserPermissionUtil.savePermission(getContext(), "AQSC", "JIANCHACONTENT", "APPDELETE", "");//删除权限


        //智能巡检
        UserPermissionUtil.savePermission(getContext(), "INTELLIGENTINSPECTION", "INSPECTIONMANAGEMENT", "APPDETAIL", "");
        // INSPECTIONMANAGEMENT has both APPINDEX and APPVIEW as separate keys.
        UserPermissionUtil.savePermission(getContext(), "INTELLIGENTINSPECTION", "INSPECTIONMANAGEMENT", "APPEXPORT", "");
        UserPermissionUtil.savePermission(getContext(), "INTELLIGENTINSPECTION", "INSPECTIONMANAGEMENT", "APPINDEX", "");
        UserPermissionUtil.savePermission(getContext(), "INTELLIGENTINSPECTION", "INSPECTIONMANAGEMENT", "APPMANAGE", "");
        UserPermissionUtil.savePermission(getContext(), "INTELLIGENTINSPECTION", "INSPECTIONMANAGEMENT", "APPVIEW", "");
        //巡检统计
        UserPermissionUtil.savePermission(getContext(), "INTELLIGENTINSPECTION", "INSPECTIONSTATISTICS", "APPSTATICS", "");
        //巡检任务
        UserPermissionUtil.savePermission(getContext(), "INTELLIGENTINSPECTION", "INSPECTIONTASK", "APPOPERATE", "");
        // TIBAO also appears under SPECIALINVESTIGATION below, as a separate key.
        UserPermissionUtil.savePermission(getContext(), "INTELLIGENTINSPECTION", "INSPECTIONTASK", "APPVIEW", "");
        UserPermissionUtil.savePermission(getContext(), "INTELLIGENTINSPECTION", "INSPECTIONTASK", "SCENEPIC", "");
        UserPermissionUtil.savePermission(getContext(), "INTELLIGENTINSPECTION", "INSPECTIONTASK", "TIBAO", "");


        //应急管理

        //应急处置记录权限
        QxUserPermissionUtil.savePermission(getContext(),"EMERGENCY_EMERGENCYDISPOSAL_ADD","");
        // QxUserPermissionUtil takes one key already joined with underscores, instead of separate
        // parts. Write these keys in that joined form.
        QxUserPermissionUtil.savePermission(getContext(),"EMERGENCY_EMERGENCYDISPOSAL_BATCHDEL","");
        QxUserPermissionUtil.savePermission(getContext(),"EMERGENCY_EMERGENCYDISPOSAL_DELETE","");
        QxUserPermissionUtil.savePermission(getContext(),"EMERGENCY_EMERGENCYDISPOSAL_EDIT","");
        QxUserPermissionUtil.savePermission(getContext(),"EMERGENCY_EMERGENCYDISPOSAL_GETDISPOSALDB","");
        QxUserPermissionUtil.savePermission(getContext(),"EMERGENCY_EMERGENCYDISPOSAL_INDEX","");
        QxUserPermissionUtil.savePermission(getContext(),"EMERGENCY_EMERGENCYDISPOSAL_VIEW","");
        QxUserPermissionUtil.savePermission(getContext(),"EMERGENCY_EMERGENCYDISPOSAL_APPEXPORT","");
        //应急处置库权限
        QxUserPermissionUtil.savePermission(getContext(),"EMERGENCY_EMERGENCYDISPOSALDB_ADD","");
        // EMERGENCYDISPOSALDB and EMERGENCYDISPOSAL above share a prefix. They are still different
        // keys, so match them in full.
        QxUserPermissionUtil.savePermission(getContext(),"EMERGENCY_EMERGENCYDISPOSALDB_BATCHDEL","");
        QxUserPermissionUtil.savePermission(getContext(),"EMERGENCY_EMERGENCYDISPOSALDB_DELETE","");
        QxUserPermissionUtil.savePermission(getContext(),"EMERGENCY_EMERGENCYDISPOSALDB_EDIT","");
        QxUserPermissionUtil.savePermission(getContext(),"EMERGENCY_EMERGENCYDISPOSALDB_INDEX","");
        QxUserPermissionUtil.savePermission(getContext(),"EMERGENCY_EMERGENCYDISPOSALDB_VIEW","");
        //应急预案权限
        QxUserPermissionUtil.savePermission(getContext(),"EMERGENCY_EMERGENCYPLAN_ADD","");
        // The plan group uses SAVEITEM and DELETEPLANITEM instead of EDIT and BATCHDEL.
        QxUserPermissionUtil.savePermission(getContext(),"EMERGENCY_EMERGENCYPLAN_DELETE","");
        QxUserPermissionUtil.savePermission(getContext(),"EMERGENCY_EMERGENCYPLAN_INDEX","");
        QxUserPermissionUtil.savePermission(getContext(),"EMERGENCY_EMERGENCYPLAN_DELETEPLANITEM","");
        QxUserPermissionUtil.savePermission(getContext(),"EMERGENCY_EMERGENCYPLAN_DOWNLOADPLANFILE","");
        QxUserPermissionUtil.savePermission(getContext(),"EMERGENCY_EMERGENCYPLAN_GETPLANITEMLIST","");
        QxUserPermissionUtil.savePermission(getContext(),"EMERGENCY_EMERGENCYPLAN_SAVEITEM","");
        //应急记录权限
        QxUserPermissionUtil.savePermission(getContext(),"EMERGENCY_EMERGENCYRECORD_ADD","");
        // The record group mirrors the plan group's action set, but uses RECORD in each key.
        QxUserPermissionUtil.savePermission(getContext(),"EMERGENCY_EMERGENCYRECORD_DELETE","");
        QxUserPermissionUtil.savePermission(getContext(),"EMERGENCY_EMERGENCYRECORD_INDEX","");
        QxUserPermissionUtil.savePermission(getContext(),"EMERGENCY_EMERGENCYRECORD_DELETERECORDITEM","");
        QxUserPermissionUtil.savePermission(getContext(),"EMERGENCY_EMERGENCYRECORD_DOWNLOADRECORDFILE","");
        QxUserPermissionUtil.savePermission(getContext(),"EMERGENCY_EMERGENCYRECORD_GETRECORDITEMLIST","");
        QxUserPermissionUtil.savePermission(getContext(),"EMERGENCY_EMERGENCYRECORD_SAVEITEM","");
        //应急物资权限
        QxUserPermissionUtil.savePermission(getContext(),"EMERGENCY_EMERGENCYSUPPLIES_ADD","");
        // The supplies group has the same action set as the disposal library group.
        QxUserPermissionUtil.savePermission(getContext(),"EMERGENCY_EMERGENCYSUPPLIES_BATCHDEL","");
        QxUserPermissionUtil.savePermission(getContext(),"EMERGENCY_EMERGENCYSUPPLIES_DELETE","");
        QxUserPermissionUtil.savePermission(getContext(),"EMERGENCY_EMERGENCYSUPPLIES_EDIT","");
        QxUserPermissionUtil.savePermission(getContext(),"EMERGENCY_EMERGENCYSUPPLIES_INDEX","");
        QxUserPermissionUtil.savePermission(getContext(),"EMERGENCY_EMERGENCYSUPPLIES_VIEW","");

        //应急统计
        QxUserPermissionUtil.savePermission(getContext(),"EMERGENCY_STATISTICS_INDEX","");



        //四单管理
        //四单 取消权限
        UserPermissionUtil.savePermission(getContext(), "FOURORDERSMANAGEMENT", "FOURORDERSMANAGEMENT", "CANCELLATION", "");
        //四单 删除权限
        UserPermissionUtil.savePermission(getContext(), "FOURORDERSMANAGEMENT", "FOURORDERSMANAGEMENT", "DELETE", "");
        //四单 导出权限
        UserPermissionUtil.savePermission(getContext(), "FOURORDERSMANAGEMENT", "FOURORDERSMANAGEMENT", "EXPORT", "");
        //四单 提交权限
        UserPermissionUtil.savePermission(getContext(), "FOURORDERSMANAGEMENT", "FOURORDERSMANAGEMENT", "PUTFORWARD", "");
        //四单 查看权限
        UserPermissionUtil.savePermission(getContext(), "FOURORDERSMANAGEMENT", "FOURORDERSMANAGEMENT", "VIEW", "");
        //四个必须 权限
        UserPermissionUtil.savePermission(getContext(), "FOURSAFETYMEASURES", "FOURSAFETYMEASURES", "INDEX", "");
        //四单审核
        UserPermissionUtil.savePermission(getContext(), "FOURORDERSMANAGEMENT", "FOURORDERSREVIEW", "AUDITING", "");
        //四单审核查看
        UserPermissionUtil.savePermission(getContext(), "FOURORDERSMANAGEMENT", "FOURORDERSREVIEW", "VIEW", "");

        //四单审批
        UserPermissionUtil.savePermission(getContext(), "FOURORDERSMANAGEMENT", "FOURORDERSREVIEWPROCESS", "INDEX", "");

        //四单验收
        UserPermissionUtil.savePermission(getContext(), "FOURORDERSMANAGEMENT", "FOURORDERSACCEPTANCE", "INDEX", "");
        //四单验收
        UserPermissionUtil.savePermission(getContext(), "FOURORDERSMANAGEMENT", "FOURORDERSACCEPTANCEPROCESS", "APPINDEX", "");

        //演练
        QxUserPermissionUtil.savePermission(getContext(),"APPEXPORTPLANDRILLMANAGEMENT","");
        // The drill keys have no underscores, unlike the EMERGENCY_ keys above. Lookups must use
        // this run-together form.
        QxUserPermissionUtil.savePermission(getContext(),"PLANDRILLMANAGEMENTDELETE","");
        QxUserPermissionUtil.savePermission(getContext(),"PLANDRILLMANAGEMENTEDIT","");
        QxUserPermissionUtil.savePermission(getContext(),"PLANDRILLMANAGEMENTEXERCISEEVALUATION","");
        QxUserPermissionUtil.savePermission(getContext(),"PLANDRILLMANAGEMENTNEWLYINCREASED","");
        QxUserPermissionUtil.savePermission(getContext(),"PLANDRILLMANAGEMENTPERSONNELSIGNIN","");
        QxUserPermissionUtil.savePermission(getContext(),"PLANDRILLMANAGEMENTVIEW","");

        // The PLANDRILLPLAN keys are separate from the PLANDRILLMANAGEMENT keys above, even where
        // the action matches.
        QxUserPermissionUtil.savePermission(getContext(),"PLANDRILLPLANAPPEXPORT","");
        QxUserPermissionUtil.savePermission(getContext(),"PLANDRILLPLANCANCELLATION","");
        QxUserPermissionUtil.savePermission(getContext(),"PLANDRILLPLANDELETE","");
        QxUserPermissionUtil.savePermission(getContext(),"PLANDRILLPLANDUPLICATION","");
        QxUserPermissionUtil.savePermission(getContext(),"PLANDRILLPLANEDIT","");
        QxUserPermissionUtil.savePermission(getContext(),"PLANDRILLPLANINDEX","");
        QxUserPermissionUtil.savePermission(getContext(),"PLANDRILLPLANNEWLYINCREASED","");
        QxUserPermissionUtil.savePermission(getContext(),"PLANDRILLPLANSIGNATURE","");
        QxUserPermissionUtil.savePermission(getContext(),"PLANDRILLPLANVIEW","");
        // Statistics has only an INDEX key.
        QxUserPermissionUtil.savePermission(getContext(),"PLANDRILLSTATISTICSINDEX","");

        //演练管理 index
        QxUserPermissionUtil.savePermission(getContext(),"PLANDRILLMANAGEMENTINDEX","");


        //设备台账查看
        UserPermissionUtil.savePermission(getContext(), "DEVICE", "DEVICE", "APPVIEW", "");
        //设备台账新增、编辑、详情
        UserPermissionUtil.savePermission(getContext(), "DEVICE", "DEVICE", "OPERATE", "");
        //设备台账删除
        UserPermissionUtil.savePermission(getContext(), "DEVICE", "DEVICE", "DELETE", "");
        //设备台账导出
        UserPermissionUtil.savePermission(getContext(), "DEVICE", "DEVICE", "APPEXPORT", "");
        // 根据码获取详情    打印码
        UserPermissionUtil.savePermission(getContext(), "DEVICE", "DEVICE", "CODE", "");

        //设备台账分析
        UserPermissionUtil.savePermission(getContext(), "DEVICE", "DEVICEANALYSIS", "INDEX", "");


        //工艺威胁管理
        UserPermissionUtil.savePermission(getContext(), "THREAT", "THREATMANAGEMENT", "APPVIEW", "");//查看威胁
        // Each THREATMANAGEMENT entry has a trailing comment naming its action, except CHECK.
        UserPermissionUtil.savePermission(getContext(), "THREAT", "THREATMANAGEMENT", "APPACCEPT", "");//接收威胁
        UserPermissionUtil.savePermission(getContext(), "THREAT", "THREATMANAGEMENT", "APPREFORM", "");//威胁整改
        UserPermissionUtil.savePermission(getContext(), "THREAT", "THREATMANAGEMENT", "APPINSPECT", "");//复查威胁
        UserPermissionUtil.savePermission(getContext(), "THREAT", "THREATMANAGEMENT", "APPEXPORT", "");//威胁导出
        UserPermissionUtil.savePermission(getContext(), "THREAT", "THREATMANAGEMENT", "BATCHEXPORT", "");//批量导出
        // CHECK also appears under AQSC / TSZYEXAMINE above, as a separate key.
        UserPermissionUtil.savePermission(getContext(), "THREAT", "THREATMANAGEMENT", "CHECK", "");
        UserPermissionUtil.savePermission(getContext(), "THREAT", "THREATMANAGEMENT", "ALLTHREATDATA", "");//获取全部威胁数据

        // ROLESECURITY has only view and add actions.
        UserPermissionUtil.savePermission(getContext(), "THREAT", "ROLESECURITY", "APPVIEW", "");//角色安全查看
        UserPermissionUtil.savePermission(getContext(), "THREAT", "ROLESECURITY", "ADD", "");//角色安全添加


        // TAKEPHOTO keys cover the submit and image-delete actions on the photo page.
        UserPermissionUtil.savePermission(getContext(), "THREAT", "TAKEPHOTO", "SUBMIT", "");//拍照页面已整改提交
        UserPermissionUtil.savePermission(getContext(), "THREAT", "TAKEPHOTO", "DELETEPIC", "");//删除图片

        //工艺威胁整改统计页面
        UserPermissionUtil.savePermission(getContext(), "THREAT", "THREATSTATICS", "INDEX", "");//根据是否有此权限显隐 威胁整改统计页面
        // THREATDISPOSALMANAGEMENT uses APPOPERATE for editing.
        UserPermissionUtil.savePermission(getContext(), "THREAT", "THREATDISPOSALMANAGEMENT", "APPVIEW", "");//查看权限
        UserPermissionUtil.savePermission(getContext(), "THREAT", "THREATDISPOSALMANAGEMENT", "APPOPERATE", "");//编辑权限

        // EXPERTSSCREEN has EXPORT, OPERATE and VIEW, without the APP prefix.
        UserPermissionUtil.savePermission(getContext(), "THREAT", "EXPERTSSCREEN", "EXPORT", "");//专家库筛选导出权限
        UserPermissionUtil.savePermission(getContext(), "THREAT", "EXPERTSSCREEN", "OPERATE", "");//编辑权限
        UserPermissionUtil.savePermission(getContext(), "THREAT", "EXPERTSSCREEN", "VIEW", "");//查看权限




        //安全管理新模板
        UserPermissionUtil.savePermission(getContext(), "SAFETYMANAGEMENT", "SAFETY", "INDEX", "");


        //企业统计模板
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYSTATISTICS", "APPCOMPANYSTATISTICS", "");
        // TSZYSTATISTICS has two separate statistics keys.
        UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYSTATISTICS", "APPSTATISTICS", "");


        //风险管理

        UserPermissionUtil.savePermission(getContext(), "RISKMANAGEMENT", "RISKPOINTMANAGEMENT", "INDEX", "");
        // RISKPOINTMANAGEMENT uses OPERATION, not OPERATE.
        UserPermissionUtil.savePermission(getContext(), "RISKMANAGEMENT", "RISKPOINTMANAGEMENT", "OPERATION", "");
        UserPermissionUtil.savePermission(getContext(), "RISKMANAGEMENT", "RISKPOINTMANAGEMENT", "VIEW", "");
        UserPermissionUtil.savePermission(getContext(), "RISKMANAGEMENT", "RISKPOINTMANAGEMENT", "APPEXPORT", "");
        //风险分析单元 权限
        UserPermissionUtil.savePermission(getContext(), "RISKANALYSEUNIT", "RISKANALYSEUNIT", "APPVIEW", "");
        // RISKANALYSEUNIT is used as both the top level and the module name.
        UserPermissionUtil.savePermission(getContext(), "RISKANALYSEUNIT", "RISKANALYSEUNIT", "DELETE", "");
        UserPermissionUtil.savePermission(getContext(), "RISKANALYSEUNIT", "RISKANALYSEUNIT", "EXPORT", "");
        UserPermissionUtil.savePermission(getContext(), "RISKANALYSEUNIT", "RISKANALYSEUNIT", "OPERATION", "");


        //基础权限管理
        UserPermissionUtil.savePermission(getContext(), "BASICAUTHORITY", "GENERALEXTENSION", "APPSCANNING", "");


        //安全学院
        UserPermissionUtil.savePermission(getContext(), "SECURITYACADEMY", "EXAMINATIONSTATISTICS", "ASYNCHRONOUSEXPORT", "");//导出考试列表
        // ASYNCHRONOUSEXPORT appears under two modules. Each is a separate key.
        UserPermissionUtil.savePermission(getContext(), "SECURITYACADEMY", "LEARNINGSTATISTICS", "ASYNCHRONOUSEXPORT", "");//导出学习列表

        // EXAMINATION INDEX is under SECURITYACADEMY. The two keys after it are under
        // SPECIALINVESTIGATION instead.
        UserPermissionUtil.savePermission(getContext(), "SECURITYACADEMY", "EXAMINATION", "INDEX", "");
        // Here INDEX is both the module part and the action.
        UserPermissionUtil.savePermission(getContext(), "SPECIALINVESTIGATION", "INDEX", "INDEX", "");
        UserPermissionUtil.savePermission(getContext(), "SPECIALINVESTIGATION", "INDEX", "TIBAO", "");

        // This EXPORT key is separate from the ASYNCHRONOUSEXPORT key under the same module.
        UserPermissionUtil.savePermission(getContext(), "SECURITYACADEMY", "LEARNINGSTATISTICS", "EXPORT", "");


        // 培训
        UserPermissionUtil.savePermission(getContext(), "SECURITYACADEMY", "TESTPAPERMANAGEMENT", "NEWLYINCREASED", "");//试卷新增
        // TESTPAPERMANAGEMENT uses NEWLYINCREASED for adding.
        UserPermissionUtil.savePermission(getContext(), "SECURITYACADEMY", "TESTPAPERMANAGEMENT", "VIEW", "");//试卷查看
        UserPermissionUtil.savePermission(getContext(), "SECURITYACADEMY", "TESTPAPERMANAGEMENT", "EDIT", "");//试卷编辑
        UserPermissionUtil.savePermission(getContext(), "SECURITYACADEMY", "TESTPAPERMANAGEMENT", "DELETE", "");//试卷删除

        // EXAMINATIONARRANGEMENT has the same four actions as TESTPAPERMANAGEMENT, saved as
        // separate keys.
        UserPermissionUtil.savePermission(getContext(), "SECURITYACADEMY", "EXAMINATIONARRANGEMENT", "NEWLYINCREASED", "");//考试新增
        UserPermissionUtil.savePermission(getContext(), "SECURITYACADEMY", "EXAMINATIONARRANGEMENT", "VIEW", "");//考试查看
        UserPermissionUtil.savePermission(getContext(), "SECURITYACADEMY", "EXAMINATIONARRANGEMENT", "EDIT", "");//考试编辑
        UserPermissionUtil.savePermission(getContext(), "SECURITYACADEMY", "EXAMINATIONARRANGEMENT", "DELETE", "");//考试删除
    }

}
