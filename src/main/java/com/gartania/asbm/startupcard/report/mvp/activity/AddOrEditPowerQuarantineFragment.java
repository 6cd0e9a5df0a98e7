package com.gartania.asbm.startupcard.report.mvp.activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.google.gson.Gson;
import com.veldelia.safe.common.customview.timepickerbuilder.view.TimePickerView;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.personalmanagement.bean.ChooseAreaZoneFilter;
import com.gartania.asbm.base.basemvp.mvp.presenter.SendPicturePresenter;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.customview.dialog.AlertDialogToDelete;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.startupcard.report.adapter.AddOrEditPowerQuarantineAdapter;
import com.gartania.asbm.startupcard.report.adapter.RelatedWorkAdapter;
import com.gartania.asbm.startupcard.report.bean.AccidentTypeListBean;
import com.gartania.asbm.startupcard.report.bean.MonitorTypeListBean;
import com.gartania.asbm.startupcard.report.bean.PowerTypeListBean;
import com.gartania.asbm.startupcard.report.bean.QuarantineMethodListBean;
import com.gartania.asbm.startupcard.report.bean.QuarantineObjectListBean;
import com.gartania.asbm.startupcard.report.bean.QuarantinePointDataBean;
import com.gartania.asbm.startupcard.report.bean.ResponseDepartmentBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardListBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
import com.gartania.asbm.startupcard.report.bean.WorkCardProjectBean;
import com.gartania.asbm.startupcard.report.dialog.CommonRvOptionDialog;
import com.gartania.asbm.startupcard.report.dialog.ReportUpdateHintDialog;
import com.gartania.asbm.startupcard.report.dialog.WorkAddressHintDialog;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import android.os.Handler;
import android.text.TextUtils;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.base.customview.dialog.AlertDialogDefault;
import java.util.HashMap;
import org.greenrobot.eventbus.EventBus;
import android.util.Log;
import com.alibaba.sdk.android.tbrest.utils.LogUtil;
import com.youth.banner.util.LogUtils;
import com.bumptech.glide.Glide;
import com.gartania.asbm.startupcard.report.bean.EnergyIsolationDetailBean;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.view.LayoutInflater;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.gartania.asbm.base.customview.recycleview.MyLinearLayoutManager;
import com.tbruyelle.rxpermissions2.Permission;
import java.io.File;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.Window;
import android.widget.FrameLayout;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.common.customview.GlideEngine;
import com.veldelia.safe.common.customview.timepickerbuilder.builder.TimePickerBuilder;
import com.veldelia.safe.common.utils.MMKVUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.ReportPeopleListBean;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseOnePictureBean;
import com.tbruyelle.rxpermissions2.RxPermissions;
import butterknife.OnClick;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.activity.ChooseReportPeopleActivity;

/**
 * Introduction: 新增或编辑用电隔离方案
 *
 * Form for adding or editing an energy isolation plan. It collects plan fields, people and
 * isolation points into one request map and sends it to the add or edit endpoint depending on
 * operationType.
 *
 * Form fragment for adding or editing an energy isolation plan. Before submit, checkInputValid
 * must pass, and it rejects a plan with no isolation points.
 *
 * Fragment for adding or editing the points of a power isolation plan. Each list row is a
 * QuarantinePointDataBean; the listeners built in initEvent open pickers for that row and record
 * the row in selectedPointIndex so the returned result can be written back to it.
 *
 * 功能描述：新增/编辑总闸申请 fragment
 *
 * Listens on the EventBus for selections from picker screens and stores them in the list chosen by
 * the current state flags, then refreshes the matching view.
 *
 * des:添加或修改断电隔离
 */

public class AddOrEditPowerQuarantineFragment extends BaseFragment implements IPostOnePictureView {
    /**
     * Request codes for startActivityForResult. Codes 1 to 6 (project, accident category,
     * isolation purpose, energy type, a point's isolation method, preparer) are handled in
     * onActivityResult only when the result code is 2. Code 7 is the signature screen and is
     * handled only on RESULT_OK.
     */
    private static final int REQUEST_CODE_1 = 1;
    private static final int REQUEST_CODE_2 = 2;
    private static final int REQUEST_CODE_3 = 3;
    private static final int REQUEST_CODE_4 = 4;
    private static final int REQUEST_CODE_5 = 5;
    private static final int REQUEST_CODE_6 = 6;
    private static final int REQUEST_CODE_7 = 7;

    //申请部门
    //第三方单位
    /**
     * 施工作业单位
     */
    @BindView(com.veldelia.safe.R.id.tv_application_department)
    public TextView tv_application_department;
    // 归属项目
    @BindView(com.veldelia.safe.R.id.tv_ascription_project)
    public TextView tv_ascription_project;
    @BindView(com.veldelia.safe.R.id.iv_ascription_project)
    public ImageView iv_ascription_project;
    /**
     * refreshCompanyRadios toggles this tag and the description label together, and it also
     * switches the description's text between the contractor wording and the work-unit wording.
     */
    @BindView(com.veldelia.safe.R.id.tv_application_department_tag)
    public TextView tv_application_department_tag;
    @BindView(com.veldelia.safe.R.id.tv_application_department_des)
    public TextView tv_application_department_des;
    @BindView(com.veldelia.safe.R.id.iv_application_department)
    public ImageView iv_application_department;
    @BindView(com.veldelia.safe.R.id.tv_ascription_project_tag)
    public TextView tv_ascription_project_tag;

    /**
     * The *_tag views mark required fields. For the read-only types 2 and 3, initView makes them
     * INVISIBLE, so the row layout keeps its spacing, and hides most of the matching arrow icons
     * as GONE.
     */
    @BindView(com.veldelia.safe.R.id.tv_report_date_tag)
    public TextView tv_report_date_tag;
    @BindView(com.veldelia.safe.R.id.iv_report_date)
    public ImageView iv_report_date;
    //制定日期
    @BindView(com.veldelia.safe.R.id.tv_report_date)
    public TextView tv_report_date;


    @BindView(com.veldelia.safe.R.id.tv_power_type_tag)
    public TextView tv_power_type_tag;
    //能量种类
    @BindView(com.veldelia.safe.R.id.tv_power_type)
    public TextView tv_power_type;
    @BindView(com.veldelia.safe.R.id.iv_power_type)
    public ImageView iv_power_type;

    @BindView(com.veldelia.safe.R.id.tv_accident_type_tag)
    public TextView tv_accident_type_tag;
    //事故类别
    @BindView(com.veldelia.safe.R.id.tv_accident_type)
    public TextView tv_accident_type;
    @BindView(com.veldelia.safe.R.id.iv_accident_type)
    public ImageView iv_accident_type;

    @BindView(com.veldelia.safe.R.id.tv_quarantine_date_tag)
    public TextView tv_quarantine_date_tag;
    //隔离开始时间
    @BindView(com.veldelia.safe.R.id.tv_quarantine_start_time)
    public TextView tv_quarantine_start_time;
    //隔离结束时间
    @BindView(com.veldelia.safe.R.id.tv_quarantine_end_time)
    public TextView tv_quarantine_end_time;

    /**
     * Shows the comma-joined names of responseWorkers as written by showResponsePeople.
     * checkInputValid decides whether a responsible person was chosen by testing this text, not
     * the list.
     */
    @BindView(com.veldelia.safe.R.id.tv_quarantine_response_people)
    public TextView tv_quarantine_response_people;
    @BindView(com.veldelia.safe.R.id.iv_quarantine_response_people)
    public ImageView iv_quarantine_response_people;
    @BindView(com.veldelia.safe.R.id.tv_quarantine_response_people_tag)
    public TextView tv_quarantine_response_people_tag;

    /**
     * Hidden by initView for types 0 and 1, together with the related-work list.
     */
    @BindView(com.veldelia.safe.R.id.ll_relate_power_quarantine_num)
    public LinearLayout ll_relate_power_quarantine_num;

    @BindView(com.veldelia.safe.R.id.tv_work_content_tag)
    public TextView tv_work_content_tag;

    @BindView(com.veldelia.safe.R.id.ll_power_quarantine_num)
    public LinearLayout ll_power_quarantine_num;
    //隔离计划编号
    @BindView(com.veldelia.safe.R.id.et_power_quarantine_num)
    public EditText et_power_quarantine_num;
    @BindView(com.veldelia.safe.R.id.tv_power_quarantine_num_tag)
    public TextView tv_power_quarantine_num_tag;


    @BindView(com.veldelia.safe.R.id.ll_power_quarantine_name)
    public LinearLayout ll_power_quarantine_name;
    //能量隔离名称
    @BindView(com.veldelia.safe.R.id.et_power_quarantine_name)
    public EditText et_power_quarantine_name;
    @BindView(com.veldelia.safe.R.id.tv_power_quarantine_name_tag)
    public TextView tv_power_quarantine_name_tag;


    @BindView(com.veldelia.safe.R.id.ll_power_quarantine_device)
    public LinearLayout ll_power_quarantine_device;
    //能量隔离设备
    @BindView(com.veldelia.safe.R.id.et_power_quarantine_device)
    public EditText et_power_quarantine_device;
    @BindView(com.veldelia.safe.R.id.tv_power_quarantine_device_tag)
    public TextView tv_power_quarantine_device_tag;


    /**
     * The monitor row's text, built by showMonitorPeople, is what checkInputValid tests. The plan
     * payload is built separately into the monitors field.
     */
    @BindView(com.veldelia.safe.R.id.tv_monitor_people_tag)
    public TextView tv_monitor_people_tag;
    @BindView(com.veldelia.safe.R.id.ll_monitor_people)
    public LinearLayout ll_monitor_people;
    @BindView(com.veldelia.safe.R.id.iv_monitor_people)
    public ImageView iv_monitor_people;
    @BindView(com.veldelia.safe.R.id.tv_monitor_people)
    public TextView tv_monitor_people;

    @BindView(com.veldelia.safe.R.id.tv_test_people_tag)
    public TextView tv_test_people_tag;
    @BindView(com.veldelia.safe.R.id.ll_test_people)
    public LinearLayout ll_test_people;
    @BindView(com.veldelia.safe.R.id.iv_test_people)
    public ImageView iv_test_people;
    /**
     * 方案测试人
     */
    @BindView(com.veldelia.safe.R.id.tv_test_people)
    public TextView tv_test_people;

    /**
     * The contractor / non-contractor choice. initView hides it for types 2 and 3, so a loaded
     * plan's unit type cannot be changed there.
     */
    @BindView(com.veldelia.safe.R.id.ll_accept_unit)
    public LinearLayout ll_accept_unit;
    @BindView(com.veldelia.safe.R.id.tv_accept_unit_des)
    public TextView tv_accept_unit_des;
    /**
     * Although named like a radio group, this is a LinearLayout. The two rows
     * ll_radio_third_company and ll_radio_un_third_company behave as a radio pair through
     * viewClick and refreshCompanyRadios.
     */
    @BindView(com.veldelia.safe.R.id.rg_accept_unit)
    public LinearLayout rg_accept_unit;
    @BindView(com.veldelia.safe.R.id.ll_radio_third_company)
    public LinearLayout ll_radio_third_company;
    @BindView(com.veldelia.safe.R.id.ll_radio_un_third_company)
    public LinearLayout ll_radio_un_third_company;
    @BindView(com.veldelia.safe.R.id.ll_father_accept_unit)
    public LinearLayout ll_father_accept_unit;
    //是否第三方
    /**
     * 是否是第三方公司
     */
    @BindView(com.veldelia.safe.R.id.radio_third_company)
    public ImageView radio_third_company;
    //是否第三方
    @BindView(com.veldelia.safe.R.id.radio_un_third_company)
    public ImageView radio_un_third_company;
    /**
     * Holds one row per QuarantinePointDataBean in isolationPoints. initData attaches the adapter
     * here and, for types 0 and 1, an add-point footer.
     */
    @BindView(com.veldelia.safe.R.id.rv_quarantine_point)
    public RecyclerView rv_quarantine_point;


    @BindView(com.veldelia.safe.R.id.tv_work_content)
    public TextView tv_work_content;

    @BindView(com.veldelia.safe.R.id.iv_work_reporter)
    public ImageView iv_work_reporter;
    //拟定人
    @BindView(com.veldelia.safe.R.id.tv_work_reporter)
    public TextView tv_work_reporter;
    @BindView(com.veldelia.safe.R.id.tv_work_reporter_tag)
    public TextView tv_work_reporter_tag;

    @BindView(com.veldelia.safe.R.id.tv_work_tools_tag)
    public TextView tv_work_tools_tag;
    //隔离对象
    @BindView(com.veldelia.safe.R.id.tv_work_tools)
    public TextView tv_work_tools;
    @BindView(com.veldelia.safe.R.id.iv_work_tools)
    public ImageView iv_work_tools;

    @BindView(com.veldelia.safe.R.id.tv_sign_tag)
    public TextView tv_sign_tag;
    /**
     * Shows the signature image that getData loads with Glide. viewClick previews endDateText in
     * full when this is tapped and a URL is set.
     */
    @BindView(com.veldelia.safe.R.id.iv_sign)
    public ImageView iv_sign;

    /**
     * For type 3, initView relabels this button and viewClick opens the audit screen instead of
     * saving a draft. For types 0 and 1 it saves with status "0".
     */
    @BindView(com.veldelia.safe.R.id.btn_save_draft)
    public TextView btn_save_draft;
    /**
     * viewClick always finishes the host activity from this button. For type 3, initView restyles
     * it as the cancel button.
     */
    @BindView(com.veldelia.safe.R.id.btn_pre_step)
    public TextView btn_pre_step;
    /**
     * Starts the filing path: validation, status "1", then sign(), which leads to the upload and
     * submitPlan. initView hides it for type 3 and shows it only for types 0 and 1 otherwise.
     */
    @BindView(com.veldelia.safe.R.id.btn_filing_application)
    public TextView btn_filing_application;
    @BindView(com.veldelia.safe.R.id.ll_work_content)
    public LinearLayout ll_work_content;
    @BindView(com.veldelia.safe.R.id.ll_work_reporter)
    public LinearLayout ll_work_reporter;
    @BindView(com.veldelia.safe.R.id.ll_work_tools)
    public LinearLayout ll_work_tools;
    /**
     * Signature row. initView hides it for types 0 and 1; getData shows it only when stepIndex is
     * at least 2 and the loaded plan carries a signature URL.
     */
    @BindView(com.veldelia.safe.R.id.ll_sign)
    public LinearLayout ll_sign;
    @BindView(com.veldelia.safe.R.id.ll_select_department)
    public LinearLayout ll_select_department;
    /**
     * Bottom button bar. It is visible for types 0, 1 and 3 and gone for other types.
     */
    @BindView(com.veldelia.safe.R.id.ll_next_step)
    public LinearLayout ll_next_step;
    //归属项目
    /**
     * 所属项目
     */
    @BindView(com.veldelia.safe.R.id.ll_ascription_project)
    public LinearLayout ll_ascription_project;
    /**
     * Opens the date-time picker with dateSelectType 2. The result goes to onReportTimeSelect,
     * which keeps seconds.
     */
    @BindView(com.veldelia.safe.R.id.ll_report_date)
    public LinearLayout ll_report_date;
    @BindView(com.veldelia.safe.R.id.ll_power_type)
    public LinearLayout ll_power_type;
    @BindView(com.veldelia.safe.R.id.ll_accident_type)
    public LinearLayout ll_accident_type;
    /**
     * The start and end date TextViews handle their own clicks in viewClick. This container is
     * only bound and hidden-marked through its tag.
     */
    @BindView(com.veldelia.safe.R.id.ll_quarantine_date)
    public LinearLayout ll_quarantine_date;
    @BindView(com.veldelia.safe.R.id.ll_quarantine_response_people)
    public LinearLayout ll_quarantine_response_people;
    // 相关作业票列表
    @BindView(com.veldelia.safe.R.id.rv_related_work)
    public RecyclerView rv_related_work;
    /**
     * A single adapter is shared by every row callback and dialog. The static getAdapter hands it
     * to anonymous listeners, and it must exist (set in initData) before any notify call in
     * clearSelectedPeople, refreshTestPeople or the row handlers.
     */
    private AddOrEditPowerQuarantineAdapter adapter;
    //相关作业适配器
    private RelatedWorkAdapter relatedWorkAdapter;
    //监听
    private AddOrEditPowerQuarantineAdapter.ViewClickListener viewClickListener;
    // 相关作业票列表
    private RelatedWorkAdapter.OnClickListener relatedWorkClickListener;
    /**
     * Uploads the signature built by getRequestPartList. A successful upload comes back to
     * showPostPicSuccessResult, which starts the submit.
     */
    private SendPicturePresenter picturePresenter;
    //年月日
    //年月日时分秒
    //时间选择器
    /**
     * 计划开始时间，结束时间，报告日期
     */
    private TimePickerView dateTimePicker, datePicker;
    /**
     * Assigned only when the start-date picker opens. There it supplies currentYear, from which
     * the picker's upper bound of ten years ahead is computed.
     */
    public Calendar nowCalendar;
    //当前年份
    public int currentYear;
    /**
     * These dialogs are dismissed and nulled in onDestroy if they are still showing.
     */
    private ReportUpdateHintDialog reportUpdateHintDialog;
    private WorkAddressHintDialog addressHintDialog;
    private AlertDialogToDelete deleteDialog;

    //项目列表
    private ArrayList<WorkCardProjectBean.DataBean.ListBean> projectList = new ArrayList<>();
    //项目id集合
    private ArrayList<String> projectIds;
    //作业票类别列表
    private ArrayList<AccidentTypeListBean.DataBean> accidentTypeList = new ArrayList<>();
    //隔离对象
    //隔离对象类别列表
    private ArrayList<QuarantineObjectListBean.DataBean> quarantineObjectList = new ArrayList<>();
    //隔离类型
    //停送电类别列表
    private ArrayList<PowerTypeListBean.DataBean> powerTypeList = new ArrayList<>();
    //隔离方法
    private ArrayList<QuarantineMethodListBean.DataBean> methodList = new ArrayList<>();

    //申请人搜筛选器
    private ChooseAreaZoneFilter areaZoneFilter = new ChooseAreaZoneFilter();
    //申请id
    public String planId;
    //审核状态
    private String ascriptionProjectId, auditStatus;
    //是否包含子级
    private int containChildren = 0;
    public ArrayList<String> checkedIds = new ArrayList<>();
    //项目id集合
    public StringBuffer projectIdBuffer, projectNameBuffer;
    private StringBuffer ascriptionIdBuffer, ascriptionNameBuffer, accidentTypeIdBuffer, accidentTypeNameBuffer,
            quarantineObjectIdBuffer, quarantineObjectNameBuffer, powerTypeIdBuffer, methodIdBuffer;

    // 0：计划开始时间；1：计划结束时间；2：编制时间
    //0开始1结束2上报时间
    //时间选择类型
    private int dateSelectType;

    public String startTimeText, endTimeText, reportDateText;
    //年月日
    /**
     * Both strings are fixed once, when the fragment is constructed, so they keep that moment's
     * date and time for as long as this instance lives.
     *
     * Default date is the time the fragment was created, and showDatePicker overwrites it each
     * time it runs.
     */
    public String todayDate = DateUtil.date2String(new Date(), "yyyy-MM-dd");
    //年月日时分秒
    public String nowDateTime = DateUtil.date2String(new Date(), "yyyy-MM-dd HH:mm:ss");
    /**
     * Set from the work-unit picker event or from the loaded plan. submitPlan sends departmentId,
     * or "0" when it is empty, and the contractor branch of the radio clears both values.
     */
    private String departmentId = "", departmentNames = "";
    //承包商单位id
    private ArrayList<String> contractorCompanyIds = new ArrayList<>();
    //第三方单位ID
    //第三方单位
    //第三方名称
    private String innerWorkerIds = "", selectedDepartmentId = "";

    /**
     * The contractor company the user chose, passed back to the company picker as the current
     * selection. It starts null and is created on demand, so readers check it for null.
     */
    public ArrayList<ResponseStartUpThirdCompanyBean.DataBean> thirdCompanyList;
    /**
     * Departments chosen through the work-unit picker. Each getData or refreshDepartment call
     * replaces or clears this list, and it is passed back to the picker as the preselection.
     */
    public ArrayList<ResponseDepartmentBean.DataBean> departmentList = new ArrayList<>();

    /**
     * The responsible_persons payload. showResponsePeople rebuilds it from responseWorkers,
     * marking each entry with is_contractor "0".
     */
    public ArrayList<QuarantinePointDataBean.PointOperatorsBean> operatorsList = new ArrayList<>();

    //负责人信息
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> responseWorkers = new ArrayList<>(),
            innerOperators = new ArrayList<>(), thirdPartyOperators = new ArrayList<>();

    /**
     * The guardians payload built by showMonitorPeople(true). Inner monitors keep their user id
     * and is_contractor "0"; third-party monitors use their id in both id fields and is_contractor
     * "1".
     */
    public ArrayList<QuarantinePointDataBean.PointOperatorsBean> monitors = new ArrayList<>();
    //监护人内部
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> monitorWorkers = new ArrayList<>();
    //监护人第三方（承包商）
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> monitorThirdPartyWorkers = new ArrayList<>();
    /**
     * The testers payload, rebuilt by refreshTestPeople(true) from innerTesters and then
     * testThirdWorkers in the same way as monitors.
     */
    public ArrayList<QuarantinePointDataBean.PointOperatorsBean> pointOperators = new ArrayList<>();

    //内部测试人
    //内部测试人员
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> innerTesters = new ArrayList<>();
    //第三方测试人
    //第三方(承包商）测试人员
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> testThirdWorkers = new ArrayList<>();
    //第三方人员过滤
    public ArrayList<String> third_part_id_filter_list = new ArrayList<>();
    //内部人员
    public ArrayList<String> inner_company_id_filter_list = new ArrayList<>();
    //存放方案测试人
    //点位监测人员
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> monitorWorkerList = new ArrayList<>();
    //存放方案测试人
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> selectedThirdPartyTesters = new ArrayList<>();

    //隔离点
    private List<QuarantinePointDataBean> isolationPoints = new ArrayList<>();
    //0 增加 1 编辑
    //操作类型 3=审核
    private int operationType, clickPosition = -1;
    /**
     * Holds null here. In the unit-picker branch, TextUtils.isEmpty(null) is true, so no
     * contractor_ids extra is sent.
     */
    private StringBuilder contractorIds = null;
    // 相关作业票列表
    //相关作业
    private ArrayList<ResponseStartUpCardListBean.DataBean.ListBean> relatedWorkList = new ArrayList<>();

    /**
     * viewClick clears hasCheckedWorker on every tap and onWorkPeopleClick sets it. While it is
     * set and a row is selected, worker events fill that point's operators instead of the plan's
     * responsible people. contractorVisible comes from the permission lookup in initView and
     * controls the project row and the project ids.
     */
    private boolean hasCheckedWorker, contractorVisible;
    /**
     * Set by onTestPeopleClick and by getData when testers load; viewClick clears it on every tap.
     * Together with selectedPointIndex, it sends a type-4 people result to one point instead of to
     * the plan testers.
     */
    private boolean hasSelectedProject = false;
    //申请人   如果选择了部门代表不是第三方公司，如果选择了第三方公司代表是第三方公司
    /**
     * 是否是第三方
     */
    public boolean isThirdCompany, isDateSelected;
    public Gson gson;
    private int currentAction;
    /**
     * The three safety-lock options offered by the lock dialog, each with an id and a display
     * value. onSafeLockClick resets their checked flags from the tapped point's stored value, and
     * the dialog's sureClick may replace the list with the one it returns.
     */
    private ArrayList<MonitorTypeListBean.DataBean> monitorTypeList = new ArrayList<MonitorTypeListBean.DataBean>() {
        {
            add(new MonitorTypeListBean.DataBean("1", "个人锁", false));
            add(new MonitorTypeListBean.DataBean("2", "集体锁", false));
            add(new MonitorTypeListBean.DataBean("3", "公共锁", false));
        }
    };
    /**
     * A single Intent field is reused for every screen this fragment launches, so each branch
     * builds a new Intent before adding extras.
     */
    private Intent intent;
    /**
     * Created again each time showLockTypeDialog runs, unless a previous instance is still
     * showing.
     */
    private CommonRvOptionDialog lockTypeDialog;
    /**
     * Rebuilt in the lock dialog's sureClick from the checked options, as comma-joined ids and
     * display values.
     */
    private StringBuffer lockTypeIdBuffer, lockTypeNameBuffer;
    /**
     * Bounds for the pickers' date ranges, recomputed in viewClick each time a date field is
     * tapped.
     */
    public Calendar calendar, dateCalendar;
    //签名图片url
    public String endDateText;
    /**
     * Holds the status value sent under "status", not a name: viewClick sets "0" for a draft save
     * and "1" for a filing. submitPlan's success toast also picks its wording from it.
     */
    public String planName;
    private StringBuffer accidentTypeBuffer;
    private StringBuffer workToolBuffer;
    private StringBuffer contactBuffer;
    //已选择的申请人id集合
    public ArrayList<String> preparers = new ArrayList<>();
    /**
     * Index into isolationPoints of the row whose picker is open, where -1 means no row. Each row
     * callback in initEvent sets it before opening a picker, and onActivityResult, the EventBus
     * handlers and the lock dialog write their result to the row at that index. Only those
     * callbacks assign it, so it keeps the last tapped row afterwards.
     */
    private int selectedPointIndex = -1;

    /**
     * Holds the comma-joined names of the picked projects (not their ids) while the project result
     * is processed in onActivityResult.
     */
    public StringBuffer pointBuffer;
    /**
     * Collects the picked isolation method names for the selected point in onActivityResult.
     */
    private StringBuffer noteBuffer;

    private String id;
    private int stepIndex;

    public StringBuffer operatorBuffer;
    public StringBuffer companyBuffer;
    private StringBuffer workerIdBuffer;
    private StringBuffer workerNameBuffer;

    private ArrayList<String> projectIdList;
    /**
     * Holds preparer display names, not an id. getData fills it from the loaded preparers and the
     * preparer picker from the chosen nicknames, and tv_work_reporter shows it.
     */
    public String contractorId;
    public boolean isEdited;
    private String selectedName;
    private StringBuffer selectedIdBuffer;
    private StringBuffer selectedNameBuffer;
    private StringBuffer quarantineObjectBuffer;
    private StringBuffer powerTypeBuffer;
    //当前选中的点位
    private int selectedIndex = -1;
    private String selectedTypeId = "";
    private String selectedTypeName = "";

    //存放方案测试人
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> inner_testers_list_bean = new ArrayList<>();
    //存放方案测试人
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> testThirdBeans = new ArrayList<>();

    private boolean ascription_company_isShow;

    private String tip;

    private StringBuffer selectedNames;

    /**
     * Scratch list rebuilt by onWorkPeopleClick from the tapped point's operators whose
     * is_contractor is not "1". It is passed to the inner worker picker as the preselection.
     */
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> inner_work_people_list_bean = new ArrayList<>();
    //存放第三方公司人员
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> third_company_work_people_list_bean = new ArrayList<>();

    public ArrayList<String> inner_company_id_list = new ArrayList<>();

    public String cachedJson;

    // Static accessors used by the fragment's inner listeners
    public static StringBuffer setLockTypeNameBuffer(AddOrEditPowerQuarantineFragment fragment, StringBuffer buffer) {
        fragment.lockTypeNameBuffer = buffer;
        return buffer;
    }

    /**
     * Copies isThirdCompany onto the two radio rows as selected state and check icon. It shows the
     * project row and unit labels only when contractors are visible and the contractor option is
     * on. viewClick later reads radio_third_company.isSelected() to choose the unit picker and
     * toast wording, so this must run after every change to isThirdCompany.
     */
    private void refreshCompanyRadios() {
        if (isThirdCompany) {
            radio_third_company.setSelected(true);
            radio_un_third_company.setSelected(false);
            radio_third_company.setImageResource(com.veldelia.safe.R.mipmap.ic_single_check_light_green);
            radio_un_third_company.setImageResource(com.veldelia.safe.R.mipmap.ic_single_check_normal);
        } else {
            radio_third_company.setSelected(false);
            radio_un_third_company.setSelected(true);
            radio_un_third_company.setImageResource(com.veldelia.safe.R.mipmap.ic_single_check_light_green);
            radio_third_company.setImageResource(com.veldelia.safe.R.mipmap.ic_single_check_normal);
        }
        // When hidden, the labels go INVISIBLE so the row keeps its width, but the project row
        // goes GONE. submitPlan and the people pickers check that row's visibility, so they then
        // leave project ids out.
        if (contractorVisible && isThirdCompany) {
            ll_ascription_project.setVisibility(View.VISIBLE);
            tv_application_department_tag.setVisibility(View.VISIBLE);
            tv_application_department_des.setVisibility(View.VISIBLE);
        } else {
            ll_ascription_project.setVisibility(View.GONE);
            tv_application_department_tag.setVisibility(View.INVISIBLE);
            tv_application_department_des.setVisibility(View.INVISIBLE);
        }
        // The description text is set even while hidden, so it is already correct when the row
        // next becomes visible.
        tv_application_department_des.setText(isThirdCompany ? "承包商企业：" : " 作业单位：");

    }

    /**
     * The static get/set pairs give anonymous listeners and dialogs access to private fields. Each
     * setter returns the value it stored, so it can be used inline.
     */
    public static StringBuffer getLockTypeIdBuffer(AddOrEditPowerQuarantineFragment fragment) {
        return fragment.lockTypeIdBuffer;
    }

    public static StringBuffer setLockTypeIdBuffer(AddOrEditPowerQuarantineFragment fragment, StringBuffer buffer) {
        fragment.lockTypeIdBuffer = buffer;
        return buffer;
    }


    public static Intent getStoredIntent(AddOrEditPowerQuarantineFragment fragment) {
        return fragment.intent;
    }

    public static Intent setStoredIntent(AddOrEditPowerQuarantineFragment fragment, Intent intent) {
        fragment.intent = intent;
        return intent;
    }

    public static ArrayList getMethodList(AddOrEditPowerQuarantineFragment fragment) {
        return fragment.methodList;
    }

    /**
     * setMethodList and setMonitorTypeList take raw ArrayLists, so element types are not checked
     * on store. Readers such as the lock dialog cast each element back to its bean type.
     */
    public static ArrayList setMethodList(AddOrEditPowerQuarantineFragment fragment, ArrayList list) {
        fragment.methodList = list;
        return list;
    }

    public static ArrayList getMonitorTypeList(AddOrEditPowerQuarantineFragment fragment) {
        return fragment.monitorTypeList;
    }

    public static ArrayList setMonitorTypeList(AddOrEditPowerQuarantineFragment fragment, ArrayList list) {
        fragment.monitorTypeList = list;
        return list;
    }


    public static boolean setHasCheckedWorker(AddOrEditPowerQuarantineFragment fragment, boolean checked) {
        fragment.hasCheckedWorker = checked;
        return checked;
    }

    public static String getInnerWorkerIds(AddOrEditPowerQuarantineFragment fragment) {
        return fragment.innerWorkerIds;
    }

    public static String setInnerWorkerIds(AddOrEditPowerQuarantineFragment fragment, String ids) {
        fragment.innerWorkerIds = ids;
        return ids;
    }

    // Clears the selected monitor and test people, including those of every quarantine point
    private void clearSelectedPeople() {
        // Each list is copied into a local and null-checked because the EventBus handlers replace
        // these fields with lists taken straight from event data.
        ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> monitorWorkers = this.monitorWorkers;
        if (monitorWorkers != null) {
            monitorWorkers.clear();
        }
        ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> monitorThirdPartyWorkers = this.monitorThirdPartyWorkers;
        if (monitorThirdPartyWorkers != null) {
            monitorThirdPartyWorkers.clear();
        }
        // Recomputes the monitor row text from the emptied lists. With both lists empty, the text
        // becomes blank.
        showMonitorPeople(true);
        ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> innerTesters = this.innerTesters;
        if (innerTesters != null) {
            innerTesters.clear();
        }
        ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> testThirdWorkers = this.testThirdWorkers;
        if (testThirdWorkers != null) {
            testThirdWorkers.clear();
        }
        // refreshTestPeople also clears every point's testers. The loop below then clears the
        // operators as well.
        refreshTestPeople(true);
        List<QuarantinePointDataBean> list = isolationPoints;
        // Operators and testers of each point are cleared in place. The point beans themselves and
        // their location, method and lock fields are kept.
        if (list != null && !list.isEmpty()) {
            for (int i = 0; i < isolationPoints.size(); i++) {
                if (isolationPoints.get(i).getPoint_operators() != null) {
                    isolationPoints.get(i).getPoint_operators().clear();
                }
                if (isolationPoints.get(i).getPoint_testers() != null) {
                    isolationPoints.get(i).getPoint_testers().clear();
                }
            }
        }
        // Uses the adapter field directly, so it has to run after initData has created the
        // adapter.
        adapter.notifyDataSetChanged();
    }

    /**
     * 提交或者保存能量隔离计划
     */
    private void submitPlan() {
        // Builds a fresh map on each call. The remove calls on that fresh map change nothing, so
        // an empty value simply means its key is absent from the request.
        HashMap<String, Object> map = new HashMap<>();
        // id is present only when an existing plan was opened: planId comes from the "id" argument
        // given to newInstance.
        if (!TextUtils.isEmpty(planId)){
            map.put("id", planId);
        }else {
            map.remove("id");
        }
        // viewClick sets status just before this call: "0" for a draft save and "1" for a filing
        // after the signature upload.
        map.put("status", planName);
        // May be null on a draft save when no signature was loaded or uploaded earlier.
        map.put("submit_sign_url", endDateText);
        map.put("company_id", SpUtils.getString(mContext, "company_id", ""));
        map.put("is_contractor", isThirdCompany?"1":"0");
        // project_id is sent only when contractors are visible, the project row is shown (which
        // means the contractor option is on) and ids exist. Example: projectIds [12, 15] build
        // "12,15,", and the final comma is cut to give "12,15".
        if (contractorVisible) {
            if (ll_ascription_project.getVisibility() == View.VISIBLE) {
                if (projectIds != null && !projectIds.isEmpty()) {
                    projectIdBuffer = new StringBuffer();
                    for (int p = 0; p < projectIds.size(); p++) {
                        projectIdBuffer.append(projectIds.get(p)).append(",");
                    }
                    if (!TextUtils.isEmpty(projectIdBuffer)) {
                        map.put("project_id", projectIdBuffer.delete(projectIdBuffer.length() - 1, projectIdBuffer.length()).toString());
                    } else {
                        map.remove("project_id");
                    }
                } else {
                    map.remove("project_id");
                }
            } else {
                map.remove("project_id");
            }
        } else {
            map.remove("project_id");
        }
        // Only the first contractor company id is sent. refreshThirdCompany and getData each store
        // at most one.
        if (contractorCompanyIds != null && !contractorCompanyIds.isEmpty()) {
            map.put("contractor_company_id", contractorCompanyIds.get(0));
        } else {
            map.remove("contractor_company_id");
        }
        // department_id falls back to "0" when no unit was chosen, for example when the plan is
        // for a contractor company.
        if (!TextUtils.isEmpty(departmentId)) {
            map.put("department_id", departmentId);
        } else {
            map.put("department_id", "0");
        }
        // Text fields are trimmed before the emptiness check and before sending, so a field of
        // only spaces is left out.
        if(!TextUtils.isEmpty(et_power_quarantine_name.getText().toString().trim())){
            map.put("plan_name", et_power_quarantine_name.getText().toString().trim());
        }else {
            map.remove("plan_name");
        }
        if(!TextUtils.isEmpty(et_power_quarantine_num.getText().toString().trim())){
            map.put("plan_number", et_power_quarantine_num.getText().toString().trim());
        }else {
            map.remove("plan_number");
        }
        if(!TextUtils.isEmpty(et_power_quarantine_device.getText().toString().trim())){
            map.put("isolation_system", et_power_quarantine_device.getText().toString().trim());
        }else {
            map.remove("isolation_system");
        }
        // Validity dates are sent as shown, in the yyyy-MM-dd form that onTimeSelect writes, or as
        // the text that getData loaded.
        if(!TextUtils.isEmpty(tv_quarantine_start_time.getText().toString().trim())){
            map.put("validity_start_date", tv_quarantine_start_time.getText().toString().trim());
        }else {
            map.remove("validity_start_date");
        }
        if(!TextUtils.isEmpty(tv_quarantine_end_time.getText().toString().trim())){
            map.put("validity_end_date", tv_quarantine_end_time.getText().toString().trim());
        }else {
            map.remove("validity_end_date");
        }
        // Accident category, isolation purpose and energy type are sent as the comma-joined
        // display names shown in their text views, not as ids.
        if(!TextUtils.isEmpty(tv_accident_type.getText().toString().trim())){
            map.put("aqsc_plan_accident_category", tv_accident_type.getText().toString().trim());
        }else {
            map.remove("aqsc_plan_accident_category");
        }
        if(!TextUtils.isEmpty(tv_work_tools.getText().toString().trim())){
            map.put("aqsc_plan_isolation_purpose", tv_work_tools.getText().toString().trim());
        }else {
            map.remove("aqsc_plan_isolation_purpose");
        }
        if(!TextUtils.isEmpty(tv_power_type.getText().toString().trim())){
            map.put("aqsc_plan_energy_type", tv_power_type.getText().toString().trim());
        }else {
            map.remove("aqsc_plan_energy_type");
        }
        // created_user_id is read from stored preferences on every submit, including edits.
        map.put("created_user_id", SpUtils.getString(mContext, "user_id", ""));
        // The three people payloads are the lists the show/refresh methods keep in step with what
        // the screen shows. An empty list omits the key.
        if (operatorsList != null && !operatorsList.isEmpty()) {
            map.put("responsible_persons", operatorsList);
        }else {
            map.remove("responsible_persons");
        }
        if (monitors != null && !monitors.isEmpty()) {
            map.put("guardians", monitors);
        }else {
            map.remove("guardians");
        }
        if (pointOperators != null && !pointOperators.isEmpty()) {
            map.put("testers", pointOperators);
        }else {
            map.remove("testers");
        }
        // Only the first preparer id is sent, paired with the displayed preparer text. The entry's
        // fk id and is_contractor are both "0".
        if (preparers != null && !preparers.isEmpty()) {
            ArrayList<QuarantinePointDataBean.PointOperatorsBean> preparations = new ArrayList<>();
            preparations.add(new QuarantinePointDataBean.PointOperatorsBean("0", preparers.get(0), tv_work_reporter.getText().toString().trim(), "0", ""));
            map.put("preparers", preparations);
        }else {
            map.remove("preparers");
        }
        if(!TextUtils.isEmpty(tv_report_date.getText().toString().trim())){
            map.put("preparation_time", tv_report_date.getText().toString().trim());
        }else {
            map.remove("preparation_time");
        }
        // Points are sent as the live beans, including each point's operators, testers, lock type,
        // color and number.
        if (isolationPoints != null && !isolationPoints.isEmpty()){
            map.put("isolation_points", isolationPoints);
        }else {
            map.remove("isolation_points");
        }
        // When an edited plan was loaded with audit_status "2", the request also carries
        // audit_status "0". auditStatus comes from getData.
        if (operationType == 1 && !TextUtils.isEmpty(auditStatus) && "2".equals(auditStatus)){
            map.put("audit_status", "0");
        }
        // Type 0 goes to the add call and every other type to the edit call. From the form
        // buttons, only types 0 and 1 reach this method.
        presenter.getData(operationType == 0 ? presenter.dataManager.addEnergyIsolationPlan(map) : presenter.dataManager.editEnergyIsolationPlan(map), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean bean) {
                // Toast wording follows status: "1" means a filing, anything else a save.
                showToast(("1").equals(planName)?"提交成功":"保存成功");
                // The list-refresh event is posted one second later through a Handler created on
                // the calling thread, after the activity has been asked to finish.
                new Handler().postDelayed(()-> {
                    EventBus.getDefault().post(new BundleMessageEvent("", "refresh_power_quarantine_card"));
                }, 1000);
                getActivity().finish();
            }

            // This callback does nothing on failure, so the form stays open with its current data.
            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    /**
     * 显示事故类型信息
     */
    private void showAccidentTypes() {
        // Joins non-empty names with commas and cuts the last comma. Example: names [A, "", B]
        // give "A,B," and then "A,B". A list holding only empty names leaves the buffer empty and
        // blanks the field.
        if (accidentTypeList != null && !accidentTypeList.isEmpty()) {
            accidentTypeBuffer = new StringBuffer();
            for (int a = 0; a < accidentTypeList.size(); a++) {
                if (!TextUtils.isEmpty(accidentTypeList.get(a).getName())) {
                    accidentTypeBuffer.append(accidentTypeList.get(a).getName()).append(",");
                }
            }
            if (accidentTypeBuffer.length() > 0) {
                tv_accident_type.setText(accidentTypeBuffer.delete(accidentTypeBuffer.length() - 1, accidentTypeBuffer.length()).toString());
            } else {
                tv_accident_type.setText("");
            }
        } else {
            tv_accident_type.setText("");
        }
    }

    /**
     * 删除点位提示框
     * @param position 要删除的隔离点位置
     */
    private void confirmDeleteItem(int position) {
        // The point is removed only after the user confirms. The full refresh is needed because
        // every later row moves up one position.
        AlertDialogDefault dialog = new AlertDialogDefault(mContext, "确认删除隔离点", "取消", "确认");
        dialog.setOnDialogClickLisenter(new AlertDialogDefault.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                // Cancel guards the dismiss with isShowing and catches any exception thrown while
                // dismissing.
                try {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                dialog.dismiss();
                // The list is checked for null and emptiness before the remove.
                if (isolationPoints != null && !isolationPoints.isEmpty() && isolationPoints.size() >= position) {
                    isolationPoints.remove(position);
                }
                getAdapter(AddOrEditPowerQuarantineFragment.this).notifyDataSetChanged();
            }
        });
        dialog.show();
    }

    /**
     * 显示监护人信息
     * @param isNeedSave 是否同时保存监护人数据
     */
    private void showMonitorPeople(boolean isNeedSave) {
        // The display text lists inner monitors first, then third-party ones. With isNeedSave, the
        // monitors payload is rebuilt in the same order; without it, only the text changes.
        if ((monitorWorkers != null && monitorWorkers.size() > 0) || (monitorThirdPartyWorkers != null && monitorThirdPartyWorkers.size() > 0)){
            if (isNeedSave){
                monitors.clear();
            }
            StringBuilder builder = new StringBuilder();
            if (monitorWorkers != null && monitorWorkers.size() > 0){
                for (int m = 0; m < monitorWorkers.size(); m++) {
                    builder.append(monitorWorkers.get(m).getName());
                    builder.append(",");
                    if (isNeedSave){
                        // Inner monitors keep both their id and user id and are marked
                        // is_contractor "0".
                        monitors.add(new QuarantinePointDataBean.PointOperatorsBean(monitorWorkers.get(m).getId(), monitorWorkers.get(m).getUser_id(), monitorWorkers.get(m).getName(), "0", ""));
                    }
                }
            }
            if (monitorThirdPartyWorkers != null && monitorThirdPartyWorkers.size() > 0){
                for (int m = 0; m < monitorThirdPartyWorkers.size(); m++) {
                    builder.append(monitorThirdPartyWorkers.get(m).getName());
                    builder.append(",");
                    if (isNeedSave){
                        // Third-party monitors use their id for both id fields and are marked
                        // is_contractor "1", unlike inner people.
                        monitors.add(new QuarantinePointDataBean.PointOperatorsBean(monitorThirdPartyWorkers.get(m).getId(), monitorThirdPartyWorkers.get(m).getId(), monitorThirdPartyWorkers.get(m).getName(), "1", ""));
                    }
                }
            }
            // The trailing comma is cut, so "A,B," is shown as "A,B".
            if (!TextUtils.isEmpty(builder)) {
                tv_monitor_people.setText(builder.delete(builder.length() - 1, builder.length()));
            }else {
                tv_monitor_people.setText("");
            }
        }else {
            tv_monitor_people.setText("");
        }
    }

    /**
     * 显示能量类型信息
     */
    private void showPowerTypes() {
        // Same join-and-trim pattern as showAccidentTypes, applied to the energy-type names in
        // tv_power_type and built in contactBuffer.
        if (powerTypeList != null && !powerTypeList.isEmpty()) {
            contactBuffer = new StringBuffer();
            for (int c = 0; c < powerTypeList.size(); c++) {
                if (!TextUtils.isEmpty(powerTypeList.get(c).getName())) {
                    contactBuffer.append(powerTypeList.get(c).getName()).append(",");
                }
            }
            if (contactBuffer.length() > 0) {
                tv_power_type.setText(contactBuffer.delete(contactBuffer.length() - 1, contactBuffer.length()).toString());
            } else {
                tv_power_type.setText("");
            }
        } else {
            tv_power_type.setText("");
        }
    }

    /**
     * 显示隔离负责人信息
     */
    private void showResponsePeople() {
        StringBuilder builder;
        operatorsList.clear();
        // Unlike monitors and testers, every responsible person is marked is_contractor "0" and
        // keeps their user id, whichever unit type is chosen.
        if (responseWorkers != null && responseWorkers.size() > 0){
            builder = new StringBuilder();
            if (responseWorkers != null && responseWorkers.size() > 0){
                for (int r = 0; r < responseWorkers.size(); r++) {
                    builder.append(responseWorkers.get(r).getName());
                    builder.append(",");
                    // operatorsList is cleared at the start of each call, so the
                    // responsible_persons payload always matches the current responseWorkers.
                    operatorsList.add(new QuarantinePointDataBean.PointOperatorsBean(responseWorkers.get(r).getId(), responseWorkers.get(r).getUser_id(), responseWorkers.get(r).getName(), "0", ""));
                }
            }
            if (!TextUtils.isEmpty(builder)) {
                tv_quarantine_response_people.setText(builder.delete(builder.length() - 1, builder.length()));
            }else {
                tv_quarantine_response_people.setText("");
            }
        }else {
            tv_quarantine_response_people.setText("");
        }
    }

    /**
     * 显示作业工具信息
     */
    private void showWorkTools() {
        // Same join-and-trim pattern, applied to the isolation-purpose names from
        // quarantineObjectList and shown in tv_work_tools.
        if (quarantineObjectList != null && !quarantineObjectList.isEmpty()) {
            workToolBuffer = new StringBuffer();
            for (int w = 0; w < quarantineObjectList.size(); w++) {
                if (!TextUtils.isEmpty(quarantineObjectList.get(w).getName())) {
                    workToolBuffer.append(quarantineObjectList.get(w).getName()).append(",");
                }
            }
            if (workToolBuffer.length() > 0) {
                tv_work_tools.setText(workToolBuffer.delete(workToolBuffer.length() - 1, workToolBuffer.length()).toString());
            } else {
                tv_work_tools.setText("");
            }
        } else {
            tv_work_tools.setText("");
        }
    }

    /**
     * 更新所选隔离点的操作人
     */
    private void updatePointOperators(boolean isNeedSave) {
        // Builds a new operator list for the selected point from innerOperators and then
        // thirdPartyOperators. The point's previous operators are replaced, not merged. With
        // isNeedSave false the list stays empty, so the point's operators are cleared.
        ArrayList<QuarantinePointDataBean.PointOperatorsBean> operatorsBeans = new ArrayList<>();
        // If both sources are null or empty, no entries are added and the point receives an empty
        // list.
        if ((innerOperators != null && innerOperators.size() > 0) || (thirdPartyOperators != null && thirdPartyOperators.size() > 0)){
            if (isNeedSave){
                operatorsBeans.clear();
            }
            StringBuilder builder = new StringBuilder();
            if (innerOperators != null && innerOperators.size() > 0){
                for (int i = 0; i < innerOperators.size(); i++) {
                    builder.append(innerOperators.get(i).getName());
                    builder.append(",");
                    if (isNeedSave){
                        operatorsBeans.add(new QuarantinePointDataBean.PointOperatorsBean(innerOperators.get(i).getId(), innerOperators.get(i).getUser_id(), innerOperators.get(i).getName(), "0", ""));
                    }
                }
            }
            if (thirdPartyOperators != null && thirdPartyOperators.size() > 0){
                for (int t = 0; t < thirdPartyOperators.size(); t++) {
                    builder.append(thirdPartyOperators.get(t).getName());
                    builder.append(",");
                    if (isNeedSave){
                        operatorsBeans.add(new QuarantinePointDataBean.PointOperatorsBean(thirdPartyOperators.get(t).getId(), thirdPartyOperators.get(t).getId(), thirdPartyOperators.get(t).getName(), "1", ""));
                    }
                }
            }
        }
        // With no selected row (-1), nothing is stored and the whole list is redrawn. Otherwise
        // only the selected row is redrawn.
        if (selectedPointIndex != -1) {
            isolationPoints.get(selectedPointIndex).setPoint_operators(operatorsBeans);
            if (adapter != null) {
                adapter.notifyItemChanged(selectedPointIndex);
            }
        } else {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 更新所选隔离点的检测人
     */
    private void updatePointTesters(boolean isNeedSave) {
        // Builds the selected point's testers from monitorWorkerList (inner, is_contractor "0")
        // and then selectedThirdPartyTesters (is_contractor "1", id in both id fields). The result
        // replaces the point's previous testers.
        ArrayList<QuarantinePointDataBean.PointOperatorsBean> pointTesters = new ArrayList<>();
        if ((monitorWorkerList != null && monitorWorkerList.size() > 0) || (selectedThirdPartyTesters != null && selectedThirdPartyTesters.size() > 0)){
            if (isNeedSave){
                pointTesters.clear();
            }
            StringBuilder builder = new StringBuilder();
            if (monitorWorkerList != null && monitorWorkerList.size() > 0){
                for (int m = 0; m < monitorWorkerList.size(); m++) {
                    builder.append(monitorWorkerList.get(m).getName());
                    builder.append(",");
                    if (isNeedSave){
                        pointTesters.add(new QuarantinePointDataBean.PointOperatorsBean(monitorWorkerList.get(m).getId(), monitorWorkerList.get(m).getUser_id(), monitorWorkerList.get(m).getName(), "0", ""));
                    }
                }
            }
            if (selectedThirdPartyTesters != null && selectedThirdPartyTesters.size() > 0){
                for (int t = 0; t < selectedThirdPartyTesters.size(); t++) {
                    builder.append(selectedThirdPartyTesters.get(t).getName());
                    builder.append(",");
                    if (isNeedSave){
                        pointTesters.add(new QuarantinePointDataBean.PointOperatorsBean(selectedThirdPartyTesters.get(t).getId(), selectedThirdPartyTesters.get(t).getId(), selectedThirdPartyTesters.get(t).getName(), "1", ""));
                    }
                }
            }
        }
        // The new list replaces the selected point's testers, even when it is empty.
        isolationPoints.get(selectedPointIndex).setPoint_testers(pointTesters);
        if (adapter != null && selectedPointIndex != -1) {
            adapter.notifyItemChanged(selectedPointIndex);
        }
    }

    // 显示安全锁类型对话框
    private void showLockTypeDialog() {
        // Returns early while a dialog is already open, so a double tap does not stack two
        // dialogs.
        if (lockTypeDialog != null && lockTypeDialog.isShowing()) {
            return;
        }
        // The dialog receives monitorTypeList, whose checked flags onSafeLockClick has just set
        // from the tapped point's current value.
        lockTypeDialog = new CommonRvOptionDialog(mContext, "安全锁类型", -1, false, "", "", -1, -1, false, monitorTypeList);
        lockTypeDialog.setCanceledOnTouchOutside(false);
        lockTypeDialog.setOnDialogClickListener(new CommonRvOptionDialog.OnDaiLogClickListener() {
            @Override
            public void resetClick() {
                // Reset only closes the dialog. The point's lock type and the option flags stay as
                // they were.
                getLockTypeDialog(AddOrEditPowerQuarantineFragment.this).dismiss();
            }

            @Override
            public void sureClick(ArrayList<MonitorTypeListBean.DataBean>  dataBeans) {
                AddOrEditPowerQuarantineFragment fragment = AddOrEditPowerQuarantineFragment.this;
                // The returned list becomes the new monitorTypeList, so its checked flags persist
                // until the next onSafeLockClick resets them.
                setMonitorTypeList(fragment, dataBeans);
                setLockTypeIdBuffer(fragment, new StringBuffer());
                lockTypeNameBuffer = new StringBuffer();
                // Ids and display values of the checked options are joined in list order. Example:
                // with the options with ids 1 and 3 checked, the ids become "1,3," and the names
                // are joined the same way.
                if (getMonitorTypeList(fragment) != null && !getMonitorTypeList(fragment).isEmpty()) {
                    for (int i = 0; i < getMonitorTypeList(fragment).size(); i++) {
                        if (((MonitorTypeListBean.DataBean) getMonitorTypeList(fragment).get(i)).isChecked()) {
                            getLockTypeIdBuffer(fragment).append(((MonitorTypeListBean.DataBean) getMonitorTypeList(fragment).get(i)).getId()).append(",");
                            lockTypeNameBuffer.append(((MonitorTypeListBean.DataBean) getMonitorTypeList(fragment).get(i)).getValue()).append(",");
                        }
                    }
                }
                // With no option checked, the toast shows and the dialog stays open for another
                // choice.
                if (TextUtils.isEmpty(getLockTypeIdBuffer(fragment))) {
                    showToast("请选择安全锁类型");
                    return;
                }

                // The point stores the joined display values, not ids, with the trailing comma
                // cut. onSafeLockClick later matches those values to check the options again.
                if (selectedPointIndex != -1 && !TextUtils.isEmpty(lockTypeNameBuffer)) {
                    ((QuarantinePointDataBean) getIsolationPoints(fragment).get(selectedPointIndex)).setSafety_lock_type(lockTypeNameBuffer.delete(lockTypeNameBuffer.length() - 1, lockTypeNameBuffer.length()).toString());
                    getAdapter(fragment).notifyItemChanged(selectedPointIndex);
                }
                // The dialog closes after a valid choice, including when no row is selected and
                // nothing was stored.
                getLockTypeDialog(fragment).dismiss();
            }
        });
        lockTypeDialog.show();
    }

    /**
     * 刷新测试人列表展示
     */
    private void refreshTestPeople(boolean hasCheckedWorker) {
        // Rebuilds the plan-level tester text from innerTesters and then testThirdWorkers. With
        // the flag true, it also rebuilds the testers payload and the two id filter lists that
        // onTestPeopleClick passes to the point tester picker. The parameter hides the field of
        // the same name.
        if ((innerTesters != null && innerTesters.size() > 0) || (testThirdWorkers != null && testThirdWorkers.size() > 0)) {
            if (hasCheckedWorker) {
                this.pointOperators.clear();
                third_part_id_filter_list.clear();
                inner_company_id_filter_list.clear();
            }
            StringBuilder showStr = new StringBuilder();
            if (innerTesters != null && innerTesters.size() > 0) {
                for (int j = 0; j < innerTesters.size(); j++) {
                    showStr.append(innerTesters.get(j).getName()).append(",");
                    if (hasCheckedWorker) {
                        // Inner testers keep their user id and are marked "0"; their ids are added
                        // to the inner filter list.
                        QuarantinePointDataBean.PointOperatorsBean pointOperators = new QuarantinePointDataBean.PointOperatorsBean(innerTesters.get(j).getId(), innerTesters.get(j).getUser_id(), innerTesters.get(j).getName(), "0", "");
                        this.pointOperators.add(pointOperators);
                        inner_company_id_filter_list.add(innerTesters.get(j).getId());
                    }
                }
            }
            if (testThirdWorkers != null && testThirdWorkers.size() > 0) {
                for (int j = 0; j < testThirdWorkers.size(); j++) {
                    showStr.append(testThirdWorkers.get(j).getName()).append(",");
                    if (hasCheckedWorker) {
                        // Third-party testers use their id in both id fields and are marked "1";
                        // their ids are added to the third-party filter list.
                        QuarantinePointDataBean.PointOperatorsBean pointOperators = new QuarantinePointDataBean.PointOperatorsBean(testThirdWorkers.get(j).getId(), testThirdWorkers.get(j).getId(), testThirdWorkers.get(j).getName(), "1", "");
                        this.pointOperators.add(pointOperators);
                        third_part_id_filter_list.add(testThirdWorkers.get(j).getId());
                    }
                }
            }
            if (!TextUtils.isEmpty(showStr)) {
                tv_test_people.setText(showStr.delete(showStr.length() - 1, showStr.length()));
            } else {
                tv_test_people.setText("");
            }
        } else {
            tv_test_people.setText("");
        }
        // Any change to the plan testers clears every point's testers, so points must be given
        // testers again. In getData this runs before the loaded points are added, so their saved
        // testers are kept.
        if (isolationPoints == null || isolationPoints.isEmpty()) {
            return;
        }
        for (int i = 0; i < isolationPoints.size(); i++) {
            if (isolationPoints.get(i).getPoint_testers() != null) isolationPoints.get(i).getPoint_testers().clear();
        }
        // A full redraw, because every row's testers may have changed.
        adapter.notifyDataSetChanged();
    }

    public static List getIsolationPoints(AddOrEditPowerQuarantineFragment fragment) {
        return fragment.isolationPoints;
    }

    /**
     * 输入检验
     **/
    private boolean checkInputValid() {
        // Checks run in screen order and stop at the first failure with a single toast, so one tap
        // reports one problem.
        if (TextUtils.isEmpty(et_power_quarantine_name.getText().toString().trim())) {
            showToast("请输入能量隔离方案名称");
            return false;
        }
        if (TextUtils.isEmpty(et_power_quarantine_num.getText().toString().trim())) {
            showToast("请输入能量隔离方案编号");
            return false;
        }
        if (TextUtils.isEmpty(et_power_quarantine_device.getText().toString().trim())) {
            showToast("请输入隔离系统/设备");
            return false;
        }
        if (TextUtils.isEmpty(tv_accident_type.getText().toString().trim())) {
            showToast("请选择事故类别");
            return false;
        }
        if (TextUtils.isEmpty(tv_work_tools.getText().toString().trim())) {
            showToast("请选择隔离目的");
            return false;
        }
        if (TextUtils.isEmpty(tv_power_type.getText().toString().trim())) {
            showToast("请选择能量类型");
            return false;
        }
        if (TextUtils.isEmpty(tv_quarantine_start_time.getText().toString().trim())) {
            showToast("请选择开始时间");
            return false;
        }
        if (TextUtils.isEmpty(tv_quarantine_end_time.getText().toString().trim())) {
            showToast("请选择结束时间");
            return false;
        }
        // Start is taken at 00:00:00 and end at 23:59:59, so whole days count. Example: day 1 to
        // day 15 spans 14 days plus 86,399 seconds, which is over the limit and rejected; day 1 to
        // day 14 passes.
        String beginDate = tv_quarantine_start_time.getText().toString().trim() + " 00:00:00";
        String endDate = tv_quarantine_end_time.getText().toString().trim() + " 23:59:59";
        long startTimes = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", beginDate);
        long endTimes = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", endDate);
        // Math.abs makes this a pure length check. onTimeSelect enforces the order of start and
        // end when the dates are picked.
        long diff = Math.abs(endTimes - startTimes);
        // 14 × 24 × 60 × 60 × 1000 = 1,209,600,000 ms, computed in long arithmetic because of the
        // L suffix.
        if (diff > 14 * 24 * 60 * 60 * 1000L) {
            showToast("计划结束时间-计划开始时间 ≤ 14天");
            return false;
        }
        // The project is required only when contractors are visible, the contractor option is on
        // and the project row is shown.
        if (contractorVisible) {
            if (isThirdCompany) {
                if (ll_ascription_project.getVisibility() == View.VISIBLE) {
                    if (TextUtils.isEmpty(tv_ascription_project.getText().toString().trim())) {
                        showToast("请选择归属项目");
                        return false;
                    }
                }
            }
        }
        // The unit row's text must be set; the toast wording follows which radio is selected.
        if (TextUtils.isEmpty(tv_application_department.getText().toString().trim())) {
            showToast(radio_third_company.isSelected() ? "请选择承包商企业" :"请选择作业单位");
            return false;
        }
        // The people fields are checked through their display text, which the show/refresh methods
        // keep in step with their lists.
        if (TextUtils.isEmpty(tv_quarantine_response_people.getText().toString().trim())) {
            showToast("请选择隔离责任人");
            return false;
        }
        if (TextUtils.isEmpty(tv_monitor_people.getText().toString().trim())) {
            showToast("请选择监护人");
            return false;
        }
        if (TextUtils.isEmpty(tv_test_people.getText().toString().trim())) {
            showToast("请选择测试人");
            return false;
        }
        if (TextUtils.isEmpty(tv_work_reporter.getText().toString().trim())) {
            showToast("请选择方案编制人");
            return false;
        }
        if (TextUtils.isEmpty(tv_report_date.getText().toString().trim())) {
            showToast("请选择编制时间");
            return false;
        }
        // Every point needs a location, method, lockout point, tag point, lock type, at least one
        // operator and at least one tester, and the first gap found stops the check. An empty or
        // null point list fails with its own toast.
        if (isolationPoints != null && isolationPoints.size() > 0) {
            for (int j = 0; j < isolationPoints.size(); j++) {
                if (TextUtils.isEmpty(isolationPoints.get(j).getIsolation_location())) {
                    showToast("请输入隔离位置");
                    return false;
                }
                if (TextUtils.isEmpty(isolationPoints.get(j).getIsolation_method())) {
                    showToast("请选择隔离方法");
                    return false;
                }
                if (TextUtils.isEmpty(isolationPoints.get(j).getLockout_tagout_point())) {
                    showToast("请输入上锁挂牌点");
                    return false;
                }
                if (TextUtils.isEmpty(isolationPoints.get(j).getTagout_point())) {
                    showToast("请输入挂牌点");
                    return false;
                }
                if (TextUtils.isEmpty(isolationPoints.get(j).getSafety_lock_type())) {
                    showToast("请选择安全锁类型");
                    return false;
                }
                if (isolationPoints.get(j).getPoint_operators() == null || isolationPoints.get(j).getPoint_operators().size()<=0) {
                    showToast("请选择作业人");
                    return false;
                }
                if (isolationPoints.get(j).getPoint_testers() == null || isolationPoints.get(j).getPoint_testers().size() <= 0) {
                    showToast("请选择测试人");
                    return false;
                }
            }
        } else {
            showToast("请添加隔离点");
            return false;
        }
        return true;
    }

    public static AddOrEditPowerQuarantineAdapter getAdapter(AddOrEditPowerQuarantineFragment fragment) {
        return fragment.adapter;
    }

    /**
     * Handles the date-only picker. For dateSelectType 0 (start) and 1 (end), it checks the order
     * against the other field, comparing both at midnight, before writing the field. Type 2 writes
     * the report date directly.
     */
    private void onTimeSelect(Date date, View v) {
        Log.i("pvTime", "onTimeSelect");
        String time = DateUtil.date2String(date, "yyyy-MM-dd");
        LogUtils.e("pvTime time :" + time);
        if (dateSelectType != 2) {
            String startDate = tv_quarantine_start_time.getText().toString().trim();
            String endDate = tv_quarantine_end_time.getText().toString().trim();
            // End-date check: the picked end must come after the current start.
            if (!TextUtils.isEmpty(startDate) && dateSelectType == 1) {
                String beginDate = startDate + " 00:00:00";//计划开始时间
                String endDate_ = time + " 00:00:00";//计划结束时间
                long startTimes = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", beginDate);
                long endTimes = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", endDate_);
                if (endTimes < startTimes) {//结束时间 > 开始时间
                    showToast("结束时间不能小于开始时间！");
                    return;
                }
                // Splits the gap into days, leftover hours and leftover minutes. Example: a gap of
                // 36 h 30 min gives day 1, hour 12, min 30. Because both sides are at midnight,
                // all three are zero only when the days are equal.
                long diff = endTimes - startTimes;
                long day = diff / (24 * 60 * 60 * 1000);
                long hour = (diff / (60 * 60 * 1000) - day * 24);
                long min = ((diff / (60 * 1000)) - day * 24 * 60 - hour * 60);
                LogUtil.e("TAG:getDatePoor" + day + "天" + hour + "小时" + min + "分钟");
                if (day == 0 && hour == 0 && min == 0) {
                    showToast("结束时间不能等于开始时间！");
                    return;
                }
            }
            // Start-date check runs only when an end already exists: the new start must come
            // before it, and the same day is rejected.
            if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate) && dateSelectType == 0) {
                String beginDate = time + " 00:00:00";//开始时间
                String endDate_ = endDate + " 00:00:00";//结束时间
                long startTimes = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", beginDate);
                long endTimes = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", endDate_);
                if (startTimes > endTimes) {//结束时间 > 开始时间
                    showToast("开始时间不能大于结束时间！");
                    return;
                }
                long diff = endTimes - startTimes;
                long day = diff / (24 * 60 * 60 * 1000);
                long hour = (diff / (60 * 60 * 1000) - day * 24);
                long min = ((diff / (60 * 1000)) - day * 24 * 60 - hour * 60);
                LogUtil.e("TAG:getDatePoor" + day + "天" + hour + "小时" + min + "分钟");
                if (day == 0 && hour == 0 && min == 0) {
                    showToast("开始时间不能等于结束时间！");
                    return;
                }
            }
        }

        // Reached only if none of the order checks returned, so a rejected pick leaves the field
        // unchanged.
        switch (dateSelectType) {
            case 0://计划开始时间
                tv_quarantine_start_time.setText(time);
                break;
            case 1://计划结束时间
                // When an end date already exists, replacing it also checks the 14-day limit,
                // counting the full last day as checkInputValid does. A first end date skips this
                // check here.
                if (!TextUtils.isEmpty(tv_quarantine_end_time.getText().toString().trim())) {
                    String beginDate = tv_quarantine_start_time.getText().toString().trim() + " 00:00:00";//计划开始时间
                    String endDate_ = time + " 23:59:59";//计划结束时间
                    long startUpDate = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", beginDate);
                    long endDate = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", endDate_);
                    long diff = Math.abs(endDate - startUpDate);
                    if (diff > 14 * 24 * 60 * 60 * 1000L) {
                        showToast("计划结束时间-计划开始时间 ≤ 14天");
                        return;
                    }
                }
                tv_quarantine_end_time.setText(time);
                break;
            case 2:
                tv_report_date.setText(time);
                break;
        }
    }

    public static String getSelectedDepartmentId(AddOrEditPowerQuarantineFragment fragment) {
        return fragment.selectedDepartmentId;
    }

    public static String setSelectedDepartmentId(AddOrEditPowerQuarantineFragment fragment, String selectedDepartmentId) {
        fragment.selectedDepartmentId = selectedDepartmentId;
        return selectedDepartmentId;
    }

    public static ArrayList getContractorCompanyIds(AddOrEditPowerQuarantineFragment fragment) {
        return fragment.contractorCompanyIds;
    }

    public static boolean isContractorVisible(AddOrEditPowerQuarantineFragment fragment) {
        return fragment.contractorVisible;
    }

    /**
     * Confirm handler wired by initDatePickerLayout. It asks the picker to return its current
     * value to the listener given at build time (onTimeSelect), then closes it.
     */
    private void closeTimePicker(View v) {
        datePicker.returnData();
        datePicker.dismiss();
    }

    public static ArrayList getProjectIds(AddOrEditPowerQuarantineFragment fragment) {
        return fragment.projectIds;
    }

    // 从服务器返回的计划详情填充能量隔离表单
    private void getData() {

        // Loads nothing before the presenter exists. initData creates the presenter and then calls
        // this method for every type except 0.
        if (presenter == null) return;
        // plan_id is sent only when planId is set; user_id comes from stored preferences.
        HashMap<String, Object> maps = new HashMap<>();
        if (!TextUtils.isEmpty(planId)) {
            maps.put("plan_id", planId);
        } else {
            maps.remove("plan_id");
        }
        maps.put("user_id", SpUtils.getString(mContext, "user_id", ""));
        presenter.getData(presenter.dataManager.getEnergyIsolationDetail(maps),
                new BaseDataBridge<EnergyIsolationDetailBean>() {

                    @Override
                    public void onSuccess(EnergyIsolationDetailBean data) {
                        // Fills the form from the plan, the people lists and the points. It
                        // appends to the category, purpose, energy, people and point lists, so it
                        // expects them to be empty, as they are after creation.
                        if (data != null && data.getData() != null) {
                            // 基本信息
                            if (data.getData().getPlan() != null) {
                                //审核状态
                                auditStatus = data.getData().getPlan().getAudit_status();

                                // 隔离计划名称
                                if (!TextUtils.isEmpty(data.getData().getPlan().getPlan_name())) {
                                    et_power_quarantine_name.setText(data.getData().getPlan().getPlan_name());
                                }

                                // 隔离计划编号
                                if (!TextUtils.isEmpty(data.getData().getPlan().getPlan_number())) {
                                    et_power_quarantine_num.setText(data.getData().getPlan().getPlan_number());
                                }

                                // 能量隔离设备
                                if (!TextUtils.isEmpty(data.getData().getPlan().getIsolation_system())) {
                                    et_power_quarantine_device.setText(data.getData().getPlan().getIsolation_system());
                                }

                                // 事故类型
                                if (!TextUtils.isEmpty(data.getData().getPlan().getAqsc_plan_accident_category())) {
                                    // A comma-joined value is split into one name-only bean per
                                    // entry, so the picker can show the current choices, while the
                                    // text view keeps the joined string. Example: "A,B" gives two
                                    // beans named A and B. No ids are restored.
                                    if (data.getData().getPlan().getAqsc_plan_accident_category().contains(",")) {
                                        String[] strings = data.getData().getPlan().getAqsc_plan_accident_category().split(",");
                                        for (int i = 0; i < strings.length; i++) {
                                            AccidentTypeListBean.DataBean dataBean = new AccidentTypeListBean.DataBean();
                                            dataBean.setName(strings[i]);
                                            getAccidentTypeList(AddOrEditPowerQuarantineFragment.this).add(dataBean);
                                        }
                                    } else {
                                        AccidentTypeListBean.DataBean dataBean = new AccidentTypeListBean.DataBean();
                                        dataBean.setName(data.getData().getPlan().getAqsc_plan_accident_category());
                                        getAccidentTypeList(AddOrEditPowerQuarantineFragment.this).add(dataBean);
                                    }
                                    tv_accident_type.setText(data.getData().getPlan().getAqsc_plan_accident_category());
                                }

                                //隔离对象
                                if (!TextUtils.isEmpty(data.getData().getPlan().getAqsc_plan_isolation_purpose())) {
                                    // Same split as the accident category, applied to the
                                    // isolation purpose and stored in quarantineObjectList.
                                    if (data.getData().getPlan().getAqsc_plan_isolation_purpose().contains(",")) {
                                        String[] strings = data.getData().getPlan().getAqsc_plan_isolation_purpose().split(",");
                                        for (int i = 0; i < strings.length; i++) {
                                            QuarantineObjectListBean.DataBean dataBean = new QuarantineObjectListBean.DataBean();
                                            dataBean.setName(strings[i]);
                                            getQuarantineObjectList(AddOrEditPowerQuarantineFragment.this).add(dataBean);
                                        }
                                    } else {
                                        QuarantineObjectListBean.DataBean dataBean = new QuarantineObjectListBean.DataBean();
                                        dataBean.setName(data.getData().getPlan().getAqsc_plan_isolation_purpose());
                                        getQuarantineObjectList(AddOrEditPowerQuarantineFragment.this).add(dataBean);
                                    }
                                    tv_work_tools.setText(data.getData().getPlan().getAqsc_plan_isolation_purpose());
                                }

                                //能量种类
                                if (!TextUtils.isEmpty(data.getData().getPlan().getAqsc_plan_energy_type())) {
                                    // Same split again, for the energy type into powerTypeList.
                                    if (data.getData().getPlan().getAqsc_plan_energy_type().contains(",")) {
                                        String[] strings = data.getData().getPlan().getAqsc_plan_energy_type().split(",");
                                        for (int i = 0; i < strings.length; i++) {
                                            PowerTypeListBean.DataBean dataBean = new PowerTypeListBean.DataBean();
                                            dataBean.setName(strings[i]);
                                            getPowerTypeList(AddOrEditPowerQuarantineFragment.this).add(dataBean);
                                        }
                                    } else {
                                        PowerTypeListBean.DataBean dataBean = new PowerTypeListBean.DataBean();
                                        dataBean.setName(data.getData().getPlan().getAqsc_plan_energy_type());
                                        getPowerTypeList(AddOrEditPowerQuarantineFragment.this).add(dataBean);
                                    }
                                    tv_power_type.setText(data.getData().getPlan().getAqsc_plan_energy_type());
                                }

                                // 隔离开始日期
                                if (!TextUtils.isEmpty(data.getData().getPlan().getValidity_start_date())) {
                                    // Dates are shown exactly as the server returns them. The date
                                    // pickers and range checks later parse them as yyyy-MM-dd.
                                    tv_quarantine_start_time.setText(data.getData().getPlan().getValidity_start_date());
                                }

                                // 隔离结束日期
                                if (!TextUtils.isEmpty(data.getData().getPlan().getValidity_end_date())) {
                                    tv_quarantine_end_time.setText(data.getData().getPlan().getValidity_end_date());
                                }

                                // The plan's single project id replaces projectIds, and its name,
                                // when present, goes to the project row.
                                if (!TextUtils.isEmpty(data.getData().getPlan().getProject_id())) {
                                    if (projectIds == null) {
                                        projectIds = new ArrayList<>();
                                    } else {
                                        projectIds.clear();
                                    }
                                    projectIds.add(data.getData().getPlan().getProject_id());
                                    if (!TextUtils.isEmpty(data.getData().getPlan().getProject_name())) {
                                        tv_ascription_project.setText(data.getData().getPlan().getProject_name());
                                    }
                                }

                                // When is_contractor is "1", the contractor branch is restored:
                                // the company is rebuilt as a checked bean so the picker shows it
                                // selected, innerWorkerIds takes the company id,
                                // selectedDepartmentId takes the company name, and the unit row
                                // shows that name.
                                if (!TextUtils.isEmpty(data.getData().getPlan().getIs_contractor()) && "1".equals(data.getData().getPlan().getIs_contractor())) {
                                    //申请人是第三方公司
                                    isThirdCompany = true;
                                    if (thirdCompanyList == null) {
                                        thirdCompanyList = new ArrayList<>();
                                    } else {
                                        thirdCompanyList.clear();
                                    }
                                    if (contractorCompanyIds != null) {
                                        contractorCompanyIds.clear();
                                    }
                                    if (!TextUtils.isEmpty(data.getData().getPlan().getContractor_company_id())) {
                                        ResponseStartUpThirdCompanyBean.DataBean dataBean = new ResponseStartUpThirdCompanyBean.DataBean();
                                        dataBean.setId(data.getData().getPlan().getContractor_company_id());
                                        dataBean.setName(data.getData().getPlan().getContractor_name());
                                        dataBean.setChecked(true);
                                        innerWorkerIds = data.getData().getPlan().getContractor_company_id();
                                        selectedDepartmentId = data.getData().getPlan().getContractor_name();
                                        contractorCompanyIds.add(innerWorkerIds);
                                        thirdCompanyList.add(dataBean);
                                        if (!TextUtils.isEmpty(selectedDepartmentId)) {
                                            tv_application_department.setText(selectedDepartmentId);
                                        }
                                    }
                                } else {
                                    //申请人是申请部门
                                    isThirdCompany = false;
                                    // Otherwise the department id and name are restored as one
                                    // checked entry for the work-unit picker, and the name is
                                    // shown in the unit row.
                                    if (departmentList == null) {
                                        departmentList = new ArrayList<>();
                                    } else {
                                        departmentList.clear();
                                    }
                                    if (!TextUtils.isEmpty(data.getData().getPlan().getDepartment_id())) {
                                        departmentId = data.getData().getPlan().getDepartment_id();
                                        departmentNames = data.getData().getPlan().getDepartment_name();
                                        ResponseDepartmentBean.DataBean dataBean = new ResponseDepartmentBean.DataBean();
                                        dataBean.setId(departmentId);
                                        dataBean.setName(departmentNames);
                                        dataBean.setCheck(true);
                                        departmentList.add(dataBean);
                                        tv_application_department.setText(departmentNames);
                                    }
                                }
                                // Redraws the radios and the project row after isThirdCompany was
                                // set from the plan.
                                refreshCompanyRadios();
                            }
                            // Responsible people come back with fk_id as their id.
                            // showResponsePeople then rebuilds operatorsList and the text.
                            if (data.getData().getResponsible_persons() != null && !data.getData().getResponsible_persons().isEmpty()) {
                                for (int i = 0; i < data.getData().getResponsible_persons().size(); i++) {
                                    ResponseStartUpThirdCompanyWorkerBean.DataBean dataBean = new ResponseStartUpThirdCompanyWorkerBean.DataBean();
                                    dataBean.setId(data.getData().getResponsible_persons().get(i).getFk_id());
                                    dataBean.setUser_id(data.getData().getResponsible_persons().get(i).getUser_id());
                                    dataBean.setName(data.getData().getResponsible_persons().get(i).getName());
                                    responseWorkers.add(dataBean);
                                }
                                showResponsePeople();
                            }
                            // Guardians are split by is_contractor into the inner and third-party
                            // monitor lists. showMonitorPeople(true) then rebuilds the guardians
                            // payload and the text.
                            if (data.getData().getGuardians() != null && !data.getData().getGuardians().isEmpty()) {
                                for (int i = 0; i < data.getData().getGuardians().size(); i++) {
                                    if (!TextUtils.isEmpty(data.getData().getGuardians().get(i).getIs_contractor()) && "1".equals(data.getData().getGuardians().get(i).getIs_contractor())) {
                                        ResponseStartUpThirdCompanyWorkerBean.DataBean dataBean = new ResponseStartUpThirdCompanyWorkerBean.DataBean();
                                        dataBean.setId(data.getData().getGuardians().get(i).getFk_id());
                                        dataBean.setUser_id(data.getData().getGuardians().get(i).getUser_id());
                                        dataBean.setName(data.getData().getGuardians().get(i).getName());
                                        monitorThirdPartyWorkers.add(dataBean);
                                    } else {
                                        ResponseStartUpThirdCompanyWorkerBean.DataBean dataBean = new ResponseStartUpThirdCompanyWorkerBean.DataBean();
                                        dataBean.setId(data.getData().getGuardians().get(i).getFk_id());
                                        dataBean.setUser_id(data.getData().getGuardians().get(i).getUser_id());
                                        dataBean.setName(data.getData().getGuardians().get(i).getName());
                                        monitorWorkers.add(dataBean);
                                    }
                                }
                                isDateSelected = true;
                                showMonitorPeople(true);
                            }
                            // Testers are split the same way. refreshTestPeople(true) rebuilds the
                            // payload and filters and clears point testers while the point list is
                            // still empty.
                            if (data.getData().getTesters() != null && !data.getData().getTesters().isEmpty()) {
                                for (int i = 0; i < data.getData().getTesters().size(); i++) {
                                    if (!TextUtils.isEmpty(data.getData().getTesters().get(i).getIs_contractor()) && "1".equals(data.getData().getTesters().get(i).getIs_contractor())) {
                                        ResponseStartUpThirdCompanyWorkerBean.DataBean dataBean = new ResponseStartUpThirdCompanyWorkerBean.DataBean();
                                        dataBean.setId(data.getData().getTesters().get(i).getFk_id());
                                        dataBean.setUser_id(data.getData().getTesters().get(i).getUser_id());
                                        dataBean.setName(data.getData().getTesters().get(i).getName());
                                        testThirdWorkers.add(dataBean);
                                    } else {
                                        ResponseStartUpThirdCompanyWorkerBean.DataBean dataBean = new ResponseStartUpThirdCompanyWorkerBean.DataBean();
                                        dataBean.setId(data.getData().getTesters().get(i).getFk_id());
                                        dataBean.setUser_id(data.getData().getTesters().get(i).getUser_id());
                                        dataBean.setName(data.getData().getTesters().get(i).getName());
                                        innerTesters.add(dataBean);
                                    }

                                }
                                hasSelectedProject = true;
                                refreshTestPeople(true);
                            }
                            // 拟定人
                            if (data.getData().getPreparers() != null && !data.getData().getPreparers().isEmpty()) {
                                // Loaded preparers replace the list. Without any, the current user
                                // added in initView stays the preparer.
                                preparers.clear();
                                for (int i = 0; i < data.getData().getPreparers().size(); i++) {
                                    // The loaded preparers replace the list, including the
                                    // default user id added in initView.
                                    preparers.add(data.getData().getPreparers().get(i).getUser_id());
                                    // contractorId ends with the last preparer's name, which is
                                    // what tv_work_reporter shows below.
                                    contractorId = data.getData().getPreparers().get(i).getName();
                                }
                            }
                            // Without loaded preparers, the field keeps the current user's
                            // nickname that initView set.
                            if (!TextUtils.isEmpty(contractorId)) {
                                tv_work_reporter.setText(contractorId);
                            }

                            if (data.getData().getPlan() != null && !TextUtils.isEmpty(data.getData().getPlan().getPreparation_time())) {
                                tv_report_date.setText(data.getData().getPlan().getPreparation_time());
                            }

                            if ((stepIndex >= 2) && (data.getData().getPlan() != null) && !TextUtils.isEmpty(data.getData().getPlan().getSubmit_sign_url())) {
                                ll_sign.setVisibility(View.VISIBLE);
                                //签名
                                endDateText = data.getData().getPlan().getSubmit_sign_url();
                                // The image request is tied to this fragment, and the URL is
                                // kept in endDateText.
                                Glide.with(AddOrEditPowerQuarantineFragment.this)
                                        .load(endDateText)
                                        .into(iv_sign);
                            } else {
                                ll_sign.setVisibility(View.GONE);
                            }
                            // Points are copied field by field, including operators and testers
                            // with their is_contractor flags. Each appended point triggers a full
                            // adapter refresh.
                            if (data.getData().getPoints() != null && !data.getData().getPoints().isEmpty()) {
                                for (int i = 0; i < data.getData().getPoints().size(); i++) {
                                    QuarantinePointDataBean pointDataBean = new QuarantinePointDataBean();
                                    pointDataBean.setIsolation_location(data.getData().getPoints().get(i).getIsolation_location());
                                    pointDataBean.setIsolation_method(data.getData().getPoints().get(i).getIsolation_method());
                                    pointDataBean.setLockout_tagout_point(data.getData().getPoints().get(i).getLockout_tagout_point());
                                    pointDataBean.setTagout_point(data.getData().getPoints().get(i).getTagout_point());
                                    pointDataBean.setSafety_lock_type(data.getData().getPoints().get(i).getSafety_lock_type());
                                    if (data.getData().getPoints().get(i).getOperators() != null && !data.getData().getPoints().get(i).getOperators().isEmpty()) {
                                        ArrayList<QuarantinePointDataBean.PointOperatorsBean> operatorsBeans = new ArrayList<>();
                                        for (int t = 0; t < data.getData().getPoints().get(i).getOperators().size(); t++) {
                                            operatorsBeans.add(new QuarantinePointDataBean.PointOperatorsBean(
                                                    data.getData().getPoints().get(i).getOperators().get(t).getFk_id(),
                                                    data.getData().getPoints().get(i).getOperators().get(t).getUser_id(),
                                                    data.getData().getPoints().get(i).getOperators().get(t).getName(),
                                                    data.getData().getPoints().get(i).getOperators().get(t).getIs_contractor(), ""));
                                        }
                                        pointDataBean.setPoint_operators(operatorsBeans);
                                    }
                                    if (data.getData().getPoints().get(i).getTesters() != null && !data.getData().getPoints().get(i).getTesters().isEmpty()) {
                                        ArrayList<QuarantinePointDataBean.PointOperatorsBean> operatorsBeans = new ArrayList<>();
                                        for (int t = 0; t < data.getData().getPoints().get(i).getTesters().size(); t++) {
                                            operatorsBeans.add(new QuarantinePointDataBean.PointOperatorsBean(
                                                    data.getData().getPoints().get(i).getTesters().get(t).getFk_id(),
                                                    data.getData().getPoints().get(i).getTesters().get(t).getUser_id(),
                                                    data.getData().getPoints().get(i).getTesters().get(t).getName(),
                                                    data.getData().getPoints().get(i).getTesters().get(t).getIs_contractor(), ""));
                                        }
                                        pointDataBean.setPoint_testers(operatorsBeans);
                                    }
                                    // Lock color and number are carried over so an edit sends them
                                    // back unchanged. The form does not validate them.
                                    pointDataBean.setLock_color(data.getData().getPoints().get(i).getLock_color());
                                    pointDataBean.setLock_number(data.getData().getPoints().get(i).getLock_number());
                                    isolationPoints.add(pointDataBean);
                                    getAdapter(AddOrEditPowerQuarantineFragment.this).notifyDataSetChanged();
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }

    public static ArrayList setProjectIds(AddOrEditPowerQuarantineFragment fragment, ArrayList projectIds) {
        fragment.projectIds = projectIds;
        return projectIds;
    }

    private void onDateCancelClick(View view) {
        datePicker.dismiss();
    }

    public static boolean setHasSelectedProject(AddOrEditPowerQuarantineFragment fragment, boolean hasSelectedProject) {
        fragment.hasSelectedProject = hasSelectedProject;
        return hasSelectedProject;
    }

    public static ArrayList getAccidentTypeList(AddOrEditPowerQuarantineFragment fragment) {
        return fragment.accidentTypeList;
    }

    /**
     * Wires the custom picker layout's confirm and cancel buttons to the date picker.
     * initDateTimePickerLayout does the same for the date-time picker.
     */
    private void initDatePickerLayout(View view) {
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        ((TextView) view.findViewById(R.id.tv_confirm)).setOnClickListener(v -> closeTimePicker(v));
        tv_cancel.setOnClickListener(v -> onDateCancelClick(v));
    }

    public static ArrayList getQuarantineObjectList(AddOrEditPowerQuarantineFragment fragment) {
        return fragment.quarantineObjectList;
    }

    public static ArrayList getPowerTypeList(AddOrEditPowerQuarantineFragment fragment) {
        return fragment.powerTypeList;
    }

    private void onDateTimeConfirmClick(View view) {
        dateTimePicker.returnData();
        dateTimePicker.dismiss();
    }

    public static String getSelectedTypeId(AddOrEditPowerQuarantineFragment fragment) {
        return fragment.selectedTypeId;
    }

    public static String setSelectedTypeId(AddOrEditPowerQuarantineFragment fragment, String selectedTypeId) {
        fragment.selectedTypeId = selectedTypeId;
        return selectedTypeId;
    }

    private void onDateTimeCancelClick(View view) {
        dateTimePicker.dismiss();
    }

    public static AddOrEditPowerQuarantineFragment newInstance(int index, int type, String id) {
        // Arguments: "index" is read into currentAction, "type" into operationType (0 add, 1 edit,
        // 2 and 3 read-only, with 3 adding the audit button) and "id" into planId.
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        bundle.putInt("type", type);
        bundle.putString("id", id);
        AddOrEditPowerQuarantineFragment fragment = new AddOrEditPowerQuarantineFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static String getSelectedTypeName(AddOrEditPowerQuarantineFragment fragment) {
        return fragment.selectedTypeName;
    }

    public static String setSelectedTypeName(AddOrEditPowerQuarantineFragment fragment, String selectedTypeName) {
        fragment.selectedTypeName = selectedTypeName;
        return selectedTypeName;
    }

    private void initDateTimePickerLayout(View view) {
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        ((TextView) view.findViewById(R.id.tv_confirm)).setOnClickListener(v -> onDateTimeConfirmClick(v));
        tv_cancel.setOnClickListener(v -> onDateTimeCancelClick(v));
    }

    public static int getSelectedIndex(AddOrEditPowerQuarantineFragment fragment) {
        return fragment.selectedIndex;
    }


    /**
     * Writes the full date-time to the report date field. Unlike onTimeSelect, there are no range
     * or order checks.
     */
    private void onReportTimeSelect(Date date, View view) {
        Log.i("pvTime", "onTimeSelect");
        String time = DateUtil.date2String(date, "yyyy-MM-dd HH:mm:ss");
        LogUtils.e("pvTime time :" + time);
        tv_report_date.setText(time);
    }

    public static int setSelectedIndex(AddOrEditPowerQuarantineFragment fragment, int selectedIndex) {
        fragment.selectedIndex = selectedIndex;
        return selectedIndex;
    }




    /**
     * On a grant, opens the signature screen under REQUEST_CODE_7, whose RESULT_OK starts the
     * upload in onActivityResult. A denial shows the storage permission message and nothing is
     * submitted.
     */
    private void onStoragePermission(Permission permission) throws Exception {
        if (permission.granted) {
            intent = new Intent(mContext, SignatureActivity.class);
            startActivityForResult(intent, REQUEST_CODE_7);
        } else {
            showToast(getString(R.string.permission_store));
        }
    }

    public static int getOperationType(AddOrEditPowerQuarantineFragment fragment) {
        return fragment.operationType;
    }

    public static Context getFragmentContext(AddOrEditPowerQuarantineFragment fragment) {
        return fragment.mContext;
    }

    /**
     * Presets the date wheel to the field's current value, or to today when the field is empty.
     * Only types 0 and 1 change todayDate here.
     */
    private void showDatePicker(int dateSelectType) {
        this.dateSelectType = dateSelectType;
        if (dateSelectType == 0) {
            if (TextUtils.isEmpty(tv_quarantine_start_time.getText().toString().trim())) {
                todayDate = DateUtil.getDate2HHmmss(new Date(), "yyyy-MM-dd");
            } else {
                todayDate = tv_quarantine_start_time.getText().toString().trim();
            }
        } else if (dateSelectType == 1) {
            if (TextUtils.isEmpty(tv_quarantine_end_time.getText().toString().trim())) {
                todayDate = DateUtil.getDate2HHmmss(new Date(), "yyyy-MM-dd");
            } else {
                todayDate = tv_quarantine_end_time.getText().toString().trim();
            }
        }
        Calendar calendar = Calendar.getInstance();
        // todayDate is parsed with the date-only pattern, so the wheel starts at midnight of that
        // day.
        calendar.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd", todayDate)));
        datePicker.setDate(calendar);
        datePicker.show();
    }

    public static CommonRvOptionDialog getLockTypeDialog(AddOrEditPowerQuarantineFragment fragment) {
        return fragment.lockTypeDialog;
    }

    /**
     * Presets the date-time wheel to the report date field, or to now when it is empty, parsing
     * with the full pattern including seconds.
     */
    private void showDateTimePicker(int dateSelectType) {
        this.dateSelectType = dateSelectType;
        if (dateSelectType == 2) {
            if (TextUtils.isEmpty(tv_report_date.getText().toString().trim())) {
                nowDateTime = DateUtil.getDate2HHmmss(new Date(), "yyyy-MM-dd HH:mm:ss");
            } else {
                nowDateTime = tv_report_date.getText().toString().trim();
            }
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", nowDateTime)));
        dateTimePicker.setDate(calendar);
        dateTimePicker.show();
    }

    /**
     * Supplies the multipart body for the picture presenter: the signature image file from the
     * app's external pictures folder, with add_watermark "0" and an empty watermark_string.
     */
    @Override
    public List<MultipartBody.Part> getRequestPartList() {
        File file;
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        file = new File(mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + "/runbasignature.jpeg");
        builder.addFormDataPart("pic", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
        builder.addFormDataPart("add_watermark", "0");
        builder.addFormDataPart("watermark_string",  "");
        return builder.build().parts();
    }

    @Override
    public void initData(Context mContext) {
        // Creates the presenter that getData and submitPlan depend on; getData returns early while
        // it is null.
        presenter = new BasePresenter<>(mContext, this, "URL_BASE_ADDRESS_AQSC");
        picturePresenter = new SendPicturePresenter(mContext, this);
        rv_related_work.setLayoutManager(new MyLinearLayoutManager(mContext, false));
        // Related-work rows are editable only for types 0 and 1. relatedWorkClickListener must
        // already be set by initEvent.
        relatedWorkAdapter = new RelatedWorkAdapter(mContext, relatedWorkList, operationType == 0 || operationType == 1, relatedWorkClickListener);
        rv_related_work.setAdapter(relatedWorkAdapter);
        rv_quarantine_point.setLayoutManager(new MyLinearLayoutManager(mContext, false));
        // The point adapter receives the live isolationPoints list, so every add or remove must be
        // followed by a notify call. viewClickListener must already be set by initEvent.
        adapter = new AddOrEditPowerQuarantineAdapter(mContext,operationType,isolationPoints,viewClickListener);
        rv_quarantine_point.setAdapter(adapter);
        // Only the editable types get the add-point footer.
        if (operationType == 0 || operationType == 1) {
            addFooterView(rv_quarantine_point);
        }
        // Types 1, 2 and 3 load the saved plan; type 0 starts from the one empty point that
        // initView added.
        if (operationType != 0) {
            getData();
        }
    }

    private void addFooterView(RecyclerView rv_quarantine_point) {
        // Inflated with the RecyclerView as parent but not attached, so the adapter can place it
        // as the footer row.
        View footerView = LayoutInflater.from(mContext).inflate(R.layout.item_footer_start_up_job_list_two_asbm, rv_quarantine_point, false);
        TextView tv_footer_add_item = footerView.findViewById(R.id.item_tv_footer_add_item);
        tv_footer_add_item.setText(Html.fromHtml("<font color=\"#5BBA9F\"><u>" + "+添加隔离点" + "</u></font>"));

        adapter.setFooterView(footerView);
    }

    /**
     * Builds both adapter callbacks. Each handler reads the row from isolationPoints by position, so
     * the position must still index that list when the click arrives.
     */
    @Override
    public void initEvent(Context mContext) {

        //关联作业人员
        relatedWorkClickListener = new RelatedWorkAdapter.OnClickListener() {

            @Override
            public void onDeleteClick(int position) {


            }

        };
        //隔离方案
        viewClickListener = new AddOrEditPowerQuarantineAdapter.ViewClickListener() {
            // Only records the row and passes it to confirmDeleteItem; any confirmation or removal
            // happens there.
            @Override
            public void onDelete(View view, int position) {

                selectedPointIndex = position;
                confirmDeleteItem(position);

            }

            @Override
            public void onTestPeopleClick(int position) {

                // Sets the two values that send the picker's type-4 result to this point. The plan
                // must already have a unit and plan-level testers.
                selectedPointIndex = position;
                hasSelectedProject = true;

                if (TextUtils.isEmpty(tv_application_department.getText().toString().trim())) {
                    showToast(radio_third_company.isSelected() ? "请选择承包商企业" : "请选择作业单位");
                    return;
                } else if (TextUtils.isEmpty(tv_test_people.getText().toString().trim())) {
                    showToast("请先选择方案测试人");
                    return;
                }

                // The scratch lists are emptied, then refilled from the tapped point's current
                // testers, split by is_contractor, and handed to the picker as the preselection.
                if (monitorWorkerList == null) {
                    monitorWorkerList = new ArrayList<>();
                } else {
                    monitorWorkerList.clear();
                }
                if (selectedThirdPartyTesters == null) {
                    selectedThirdPartyTesters = new ArrayList<>();
                } else {
                    selectedThirdPartyTesters.clear();
                }

                if (isolationPoints.get(position).getPoint_testers() != null && !isolationPoints.get(position).getPoint_testers().isEmpty()) {

                    for (int i = 0; i < isolationPoints.get(position).getPoint_testers().size(); i++) {

                        //第三方公司
                        if (!TextUtils.isEmpty(isolationPoints.get(position).getPoint_testers().get(i).getIs_contractor())
                                && "1".equals(isolationPoints.get(position).getPoint_testers().get(i).getIs_contractor())) {
                            ResponseStartUpThirdCompanyWorkerBean.DataBean dataBean = new ResponseStartUpThirdCompanyWorkerBean.DataBean();
                            dataBean.setId(isolationPoints.get(position).getPoint_testers().get(i).getFk_id());
                            dataBean.setUser_id(isolationPoints.get(position).getPoint_testers().get(i).getUser_id());
                            dataBean.setName(isolationPoints.get(position).getPoint_testers().get(i).getName());
                            selectedThirdPartyTesters.add(dataBean);
                        } else {//自己公司
                            ResponseStartUpThirdCompanyWorkerBean.DataBean dataBean = new ResponseStartUpThirdCompanyWorkerBean.DataBean();
                            dataBean.setId(isolationPoints.get(position).getPoint_testers().get(i).getFk_id());
                            dataBean.setUser_id(isolationPoints.get(position).getPoint_testers().get(i).getUser_id());
                            dataBean.setName(isolationPoints.get(position).getPoint_testers().get(i).getName());
                   monitorWorkerList.add(dataBean);
                        }
                    }

                }
                // Contractor plans open the combined picker with the contractor ids and both id
                // filters. Internal plans open the inner picker with only the inner filter.
                if (isThirdCompany) {

                    //测试人是第三方人员
                    intent = new Intent(mContext, ChooseWorkMonitorPeopleActivity.class);
                    intent.putExtra("title", "选择测试人");
                    if (contractorCompanyIds != null && !contractorCompanyIds.isEmpty()) {
                        intent.putExtra("third_part_id_list", contractorCompanyIds);
                    }
                    if (monitorWorkerList != null && monitorWorkerList.size() > 0) {
                        intent.putExtra("companyInnerWorkBeans", monitorWorkerList);
                    }
                    if (selectedThirdPartyTesters != null && selectedThirdPartyTesters.size() > 0) {
                        intent.putExtra("thirdCompanyWorkBeans", selectedThirdPartyTesters);
                    }

                    if (third_part_id_filter_list != null && third_part_id_filter_list.size() > 0) {
                        intent.putExtra("third_part_id_filter_list", third_part_id_filter_list);
                    }
                    if (inner_company_id_filter_list != null && inner_company_id_filter_list.size() > 0) {
                        intent.putExtra("inner_company_id_filter_list", inner_company_id_filter_list);
                    }

                } else {

                            //测试人是自己内部公司人员
                           intent = new Intent(mContext, AddWorkPeopleActivity.class);
                   if (monitorWorkerList != null && monitorWorkerList.size() > 0) {
                       intent.putExtra("selectDataBeans", monitorWorkerList);
                   }
                   if (inner_company_id_filter_list != null && inner_company_id_filter_list.size() > 0) {
                       intent.putExtra("inner_company_id_filter_list", inner_company_id_filter_list);
                   }
                }
                        // type 4 is the value the EventBus handlers test to treat the result as
                        // testers. The other extras are passed as fixed values.
                        intent.putExtra("type", 4);
                        intent.putExtra("is_third_company", isThirdCompany);
                        intent.putExtra("person_type", "3");//方案测试人
                        intent.putExtra("type_id", "11");
                        intent.putExtra("isEdit", false);
            // Adds the joined project ids when the project row is shown, in the same way as
            // submitPlan.
            if (contractorVisible && ll_ascription_project.getVisibility() == View.VISIBLE) {
                if (projectIds != null && !projectIds.isEmpty()) {
                    projectIdBuffer = new StringBuffer();
                    for (int i = 0; i < projectIds.size(); i++) {

                        projectIdBuffer.append(projectIds.get(i)).append(",");
                    }
                    if (!TextUtils.isEmpty(projectIdBuffer)) {
                intent.putExtra("project_id", projectIdBuffer.delete(projectIdBuffer.length() - 1, projectIdBuffer.length()).toString());
                    }
                }
            }
                    // Launched without a request code, so the selection comes back only through
                    // the EventBus handlers.
                    startActivity(intent);


            }

            @Override
            public void onWorkPeopleClick(int position) {
                // hasCheckedWorker true makes the worker events update this point's operators. It
                // is set before the unit check, so it stays true even when the toast returns
                // early.
                selectedPointIndex = position;
                setHasCheckedWorker(AddOrEditPowerQuarantineFragment.this, true);
                if (TextUtils.isEmpty(tv_application_department.getText().toString().trim())) {
                    showToast(radio_third_company.isSelected() ? "请选择承包商企业" : "请选择作业单位");
                    return;
                }
                if (inner_work_people_list_bean == null) {
                    inner_work_people_list_bean = new ArrayList<>();
                } else {
                    inner_work_people_list_bean.clear();
                }
                if (third_company_work_people_list_bean == null) {
                    third_company_work_people_list_bean = new ArrayList<>();
                } else {
                    third_company_work_people_list_bean.clear();
                }

                // The tapped point's operators are split by is_contractor into the two scratch
                // lists used as preselection.
                if (isolationPoints.get(position).getPoint_operators() != null && !isolationPoints.get(position).getPoint_operators().isEmpty()) {

                    for (int i = 0; i < isolationPoints.get(position).getPoint_operators().size(); i++) {

                        //第三方公司
                        if (!TextUtils.isEmpty(isolationPoints.get(position).getPoint_operators().get(i).getIs_contractor())
                                && "1".equals(isolationPoints.get(position).getPoint_operators().get(i).getIs_contractor())) {
                            ResponseStartUpThirdCompanyWorkerBean.DataBean dataBean = new ResponseStartUpThirdCompanyWorkerBean.DataBean();
                            dataBean.setId(isolationPoints.get(position).getPoint_operators().get(i).getFk_id());
                            dataBean.setUser_id(isolationPoints.get(position).getPoint_operators().get(i).getUser_id());
                            dataBean.setName(isolationPoints.get(position).getPoint_operators().get(i).getName());
                            third_company_work_people_list_bean.add(dataBean);
                        } else {//自己公司
                            ResponseStartUpThirdCompanyWorkerBean.DataBean dataBean = new ResponseStartUpThirdCompanyWorkerBean.DataBean();
                            dataBean.setId(isolationPoints.get(position).getPoint_operators().get(i).getFk_id());
                            dataBean.setUser_id(isolationPoints.get(position).getPoint_operators().get(i).getUser_id());
                            dataBean.setName(isolationPoints.get(position).getPoint_operators().get(i).getName());
                            inner_work_people_list_bean.add(dataBean);
                        }
                    }

                }
                // Contractor workers use type 1 and person_type "2". The contractor id, name and
                // the first point id are added only when present. Only the first entry of
                // contractorCompanyIds is sent here, while the tester picker sends the whole list.
                if (isThirdCompany) {

                    intent = new Intent(mContext, AddWorkPeopleActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("person_type", "2");
                    intent.putExtra("type_id", "11");
                    if (!TextUtils.isEmpty(innerWorkerIds)) {
                    intent.putExtra("contractor_id", innerWorkerIds);
                    }
                    if (!TextUtils.isEmpty(selectedDepartmentId)) {
                    intent.putExtra("third_part_name", selectedDepartmentId);
                    }
                    if (contractorCompanyIds != null && !contractorCompanyIds.isEmpty()) {
                    intent.putExtra("third_part_id", contractorCompanyIds.get(0));
                    }
                    intent.putExtra("is_third_company", isThirdCompany);
                    if (third_company_work_people_list_bean != null && !third_company_work_people_list_bean.isEmpty()) {

                        intent.putExtra("selectDataBeans", third_company_work_people_list_bean);
                    }

                    if (contractorVisible && ll_ascription_project.getVisibility() == View.VISIBLE) {
                        if (projectIds != null && !projectIds.isEmpty()) {
                            projectIdBuffer = new StringBuffer();
                            for (int i = 0; i < projectIds.size(); i++) {

                                projectIdBuffer.append(projectIds.get(i)).append(",");
                            }
                            if (!TextUtils.isEmpty(projectIdBuffer)) {
                                intent.putExtra("project_id", projectIdBuffer.delete(projectIdBuffer.length() - 1, projectIdBuffer.length()).toString());
                            }
                        }
                    }

                    startActivity(intent);
                } else {


                    // The internal branch passes type 0, person_type "1" and only the point's
                    // inner operators as preselection, without project ids.
                    intent = new Intent(mContext, AddWorkPeopleActivity.class);
                    intent.putExtra("type", 0);
                    intent.putExtra("person_type", "1");//作业人员
                    intent.putExtra("type_id", "11");
                    intent.putExtra("is_third_company", isThirdCompany);


                    if (inner_work_people_list_bean != null && !inner_work_people_list_bean.isEmpty())
                        intent.putExtra("selectDataBeans", inner_work_people_list_bean);
                    startActivity(intent);
                }

            }

            @Override
            public void onSafeLockClick(int position) {

                // Clears every option's checked flag, then checks again the options whose display
                // value matches the point's stored lock type, before showing the dialog.
                selectedPointIndex = position;
                for (int i = 0; i < getMonitorTypeList(AddOrEditPowerQuarantineFragment.this).size(); i++) {
                    ((MonitorTypeListBean.DataBean) getMonitorTypeList(AddOrEditPowerQuarantineFragment.this).get(i)).setChecked(false);
                }
                if (!TextUtils.isEmpty(isolationPoints.get(position).getSafety_lock_type())) {

                    // A comma-joined value is matched one name at a time. Example: stored "X,Y"
                    // checks the options whose values are X and Y.
                    if (isolationPoints.get(position).getSafety_lock_type().contains(",")) {
                        String[] split = isolationPoints.get(position).getSafety_lock_type().split(",");
                        for (int i = 0; i < split.length; i++) {
                            for (int i1 = 0; i1 < getMonitorTypeList(AddOrEditPowerQuarantineFragment.this).size(); i1++) {
                                if (split[i].equals(((MonitorTypeListBean.DataBean) getMonitorTypeList(AddOrEditPowerQuarantineFragment.this).get(i1)).getValue())) {
                                    ((MonitorTypeListBean.DataBean) getMonitorTypeList(AddOrEditPowerQuarantineFragment.this).get(i1)).setChecked(true);
                                    break;
                                }

                            }
                        }
                    } else {

                        // A single stored value is compared with each option's display value.
                        for (int i1 = 0; i1 < getMonitorTypeList(AddOrEditPowerQuarantineFragment.this).size(); i1++) {
                            if (((MonitorTypeListBean.DataBean) getMonitorTypeList(AddOrEditPowerQuarantineFragment.this).get(i1)).getValue().equals(isolationPoints.get(position).getSafety_lock_type())) {
                                ((MonitorTypeListBean.DataBean) getMonitorTypeList(AddOrEditPowerQuarantineFragment.this).get(i1)).setChecked(true);

                            }

                        }

                    }

                }


                showLockTypeDialog();

            }


            @Override
            public void onQuarantineMethodClick(int position) {
                // methodList is rebuilt from the tapped point's stored method names and passed as
                // the preselection. The result returns under REQUEST_CODE_5 to the same point
                // through selectedPointIndex.
                selectedPointIndex = position;

                intent = new Intent(mContext, QuarantineMethodActivity.class);

                if (methodList == null) {
                    methodList = new ArrayList<>();
                } else {
                    methodList.clear();
                }
                if (!TextUtils.isEmpty(isolationPoints.get(position).getIsolation_method())) {

                    if (isolationPoints.get(position).getIsolation_method().contains(",")) {
                        String[] split = isolationPoints.get(position).getIsolation_method().split(",");
                        for (int i = 0; i < split.length; i++) {
                            QuarantineMethodListBean.DataBean dataBean = new QuarantineMethodListBean.DataBean();
                            dataBean.setName(split[i]);
                            methodList.add(dataBean);
                        }
                    } else {
                        QuarantineMethodListBean.DataBean dataBean = new QuarantineMethodListBean.DataBean();
                        dataBean.setName(isolationPoints.get(position).getIsolation_method());
                        methodList.add(dataBean);

                    }

                }

                // The preselection extra is added only when the point already has at least one
                // method.
                if (methodList != null && methodList.size() > 0) {
                    intent.putExtra("selectLists", methodList);
                }
                startActivityForResult(intent, REQUEST_CODE_5);
            }


            @Override
            public void onAddItem() {
                // Appends a new point at the end of the list. If the prefill lists hold people,
                // they become its testers: inner ones with is_contractor "0", third-party ones
                // with "1" and their id in both id fields.
                QuarantinePointDataBean bean = new QuarantinePointDataBean();
                ArrayList<QuarantinePointDataBean.PointOperatorsBean> pointTestersBeans = new ArrayList<>();
                if ((inner_testers_list_bean != null && inner_testers_list_bean.size() > 0) || (testThirdBeans != null && testThirdBeans.size() > 0)) {
                    pointTestersBeans.clear();
                    StringBuilder builder=new StringBuilder();
                    if (inner_testers_list_bean != null && inner_testers_list_bean.size() > 0){
                        for (int i = 0; i <inner_testers_list_bean.size() ; i++) {
                            builder.append(inner_testers_list_bean.get(i).getName()).append(",");
                            pointTestersBeans.add(new QuarantinePointDataBean.PointOperatorsBean(inner_testers_list_bean.get(i).getId(),
                                    inner_testers_list_bean.get(i).getUser_id(),inner_testers_list_bean.get(i).getName(),"0",""));
                        }


                }
                    if (testThirdBeans != null && testThirdBeans.size() > 0){
                        for (int i = 0; i <testThirdBeans.size() ; i++) {
                            builder.append(testThirdBeans.get(i).getName()).append(",");
                            pointTestersBeans.add(new QuarantinePointDataBean.PointOperatorsBean(testThirdBeans.get(i).getId(),
                                    testThirdBeans.get(i).getId(),testThirdBeans.get(i).getName(),"1",""));
                        }
                    }
                    bean.setPoint_testers(pointTestersBeans);
                }

                isolationPoints.add(bean);
                getAdapter(AddOrEditPowerQuarantineFragment.this).notifyDataSetChanged();
            }
        };

    }


    /**
     * Builds the date-only picker (year, month and day wheels), with a range from the start of
     * 1970 to now. viewClick resets the range each time a date field is tapped.
     */
    public void initPickerViewWorkTime() {

        Calendar startDate = Calendar.getInstance();
        startDate.set(1970, 0, 1);
        Calendar endDate = Calendar.getInstance();
        // Adding zero days leaves the upper bound at the current moment.
        endDate.add(Calendar.DAY_OF_YEAR, 0);

        datePicker = new TimePickerBuilder(mContext, (date, v) -> onTimeSelect(date, v))
                .setRangDate(startDate, endDate).setDate(endDate)
                .setTimeSelectChangeListener(date -> {
                }).setType(new boolean[]{true, true, true, false, false, false}).isDialog(false)
                .addOnCancelClickListener(view -> Log.i("pvTime", "onCancelClickListener"))
                .setItemVisibleCount(8)
                .setLineSpacingMultiplier(2)
                .isAlphaGradient(true).setLayoutRes(R.layout.dailog_board_time_setting,
                        view -> initDatePickerLayout(view)).build();

        // If the picker has a dialog, it is anchored to the bottom at full width with no padding,
        // a slide animation and 30% dimming.
        Dialog mDialog = datePicker.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            datePicker.getDialogContainerLayout().setLayoutParams(params);
            datePicker.getDialogContainerLayout().setPadding( 0, 0, 0, 0);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }
    public void initPickerViewWorkTimeTwo() {

        Calendar startDate = Calendar.getInstance();
        startDate.set(1970, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.add(Calendar.DAY_OF_YEAR, 0);

        // Same range as the date picker, but all six columns are on, so hours, minutes and seconds
        // are picked too. Selection goes to onReportTimeSelect.
        dateTimePicker = new TimePickerBuilder(mContext, (date, v) -> onReportTimeSelect(date, v))
                .setRangDate(startDate, endDate).setDate(endDate)
                .setTimeSelectChangeListener(date -> {
                }).setType(new boolean[]{true, true, true, true, true, true}).isDialog(false)
                .addOnCancelClickListener(view -> Log.i("pvTime", "onCancelClickListener"))
                .setItemVisibleCount(8)
                .setLineSpacingMultiplier(2)
                .isAlphaGradient(true).setLayoutRes(R.layout.dailog_board_time_setting,
                        view -> initDateTimePickerLayout(view)).build();

        // Same dialog styling as the date picker, applied to the date-time picker.
        Dialog mDialog = dateTimePicker.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            dateTimePicker.getDialogContainerLayout().setLayoutParams(params);
            dateTimePicker.getDialogContainerLayout().setPadding( 0, 0, 0, 0);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }

    @Override
    public void initView(View view) {
        gson = new Gson();
        MMKVUtils.clear();
        //获取到上一页面传递过来的数据
        Bundle arguments = getArguments();
        // If the arguments are missing, every value keeps its default: type 0 (add), index 0 and a
        // null planId.
        if (arguments != null) {
            currentAction = arguments.getInt("index", 0);
            operationType = arguments.getInt("type", 0);
            planId = arguments.getString("id");
        }
        // Read once here and fixed for the fragment's lifetime. It decides whether the project row
        // and project ids are used.
        contractorVisible = UserPermissionUtil.getPermission(mContext,
                "MODULES",
                "CONTRACTOR",
                "VISIBILITY");

        //限制总闸名称，隔离装置，被隔离设备输入框 最大长度100
        et_power_quarantine_name.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
        et_power_quarantine_num.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
        et_power_quarantine_device.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});

        // Types 2 and 3 show a read-only form: inputs are disabled, required marks hidden and
        // hints cleared so empty fields look blank, and the unit radios are hidden.
        if (operationType == 2 || operationType == 3) {
            tv_power_quarantine_name_tag.setVisibility(View.INVISIBLE);
            et_power_quarantine_name.setClickable(false);
            et_power_quarantine_name.setFocusable(false);
            et_power_quarantine_name.setEnabled(false);
            et_power_quarantine_name.setHint("");

            tv_power_quarantine_num_tag.setVisibility(View.INVISIBLE);
            et_power_quarantine_num.setClickable(false);
            et_power_quarantine_num.setFocusable(false);
            et_power_quarantine_num.setEnabled(false);
            et_power_quarantine_num.setHint("");

            tv_power_quarantine_device_tag.setVisibility(View.INVISIBLE);
            et_power_quarantine_device.setClickable(false);
            et_power_quarantine_device.setFocusable(false);
            et_power_quarantine_device.setEnabled(false);
            et_power_quarantine_device.setHint("");

            ll_accident_type.setEnabled(false);
            tv_accident_type_tag.setVisibility(View.INVISIBLE);
            iv_accident_type.setVisibility(View.GONE);
            tv_accident_type.setHint("");

            ll_work_tools.setEnabled(false);
            tv_work_tools_tag.setVisibility(View.INVISIBLE);
            iv_work_tools.setVisibility(View.GONE);
            tv_work_tools.setHint("");

            ll_power_type.setEnabled(false);
            tv_power_type_tag.setVisibility(View.INVISIBLE);
            iv_power_type.setVisibility(View.GONE);
            tv_power_type.setHint("");

            tv_quarantine_start_time.setEnabled(false);
            tv_quarantine_end_time.setEnabled(false);
            tv_quarantine_date_tag.setVisibility(View.INVISIBLE);
            tv_quarantine_start_time.setHint("");
            tv_quarantine_end_time.setHint("");


            ll_radio_un_third_company.setEnabled(false);
            ll_radio_third_company.setEnabled(false);
            ll_accept_unit.setVisibility(View.GONE);


            // Forces the unit labels visible, but the refreshCompanyRadios call at the end of
            // initView sets them again from contractorVisible and isThirdCompany.
            tv_application_department_tag.setVisibility(View.VISIBLE);
            tv_application_department_des.setVisibility(View.VISIBLE);

            ll_ascription_project.setEnabled(false);
            tv_ascription_project.setHint("");
            iv_ascription_project.setVisibility(View.INVISIBLE);

            ll_select_department.setEnabled(false);
            tv_application_department.setHint("");
            iv_application_department.setVisibility(View.INVISIBLE);

            ll_quarantine_response_people.setEnabled(false);
            tv_quarantine_response_people_tag.setVisibility(View.INVISIBLE);
            iv_quarantine_response_people.setVisibility(View.GONE);
            tv_quarantine_response_people.setHint("");

            ll_monitor_people.setEnabled(false);
            tv_monitor_people_tag.setVisibility(View.INVISIBLE);
            iv_monitor_people.setVisibility(View.GONE);
            tv_monitor_people.setHint("");

            ll_test_people.setEnabled(false);
            tv_test_people_tag.setVisibility(View.INVISIBLE);
            iv_test_people.setVisibility(View.GONE);
            tv_test_people.setHint("");

            ll_work_reporter.setEnabled(false);
            tv_work_reporter_tag.setVisibility(View.INVISIBLE);
            iv_work_reporter.setVisibility(View.GONE);
            tv_work_reporter.setHint("");

            ll_report_date.setEnabled(false);
            tv_report_date_tag.setVisibility(View.INVISIBLE);
            iv_report_date.setVisibility(View.GONE);
            tv_report_date.setHint("");

            ll_sign.setEnabled(false);
            tv_sign_tag.setVisibility(View.INVISIBLE);
            tv_work_content_tag.setVisibility(View.INVISIBLE);


        } else {
            // Add and edit hide the related-work section. Add starts with one empty point, so the
            // first screen already has a row to fill.
            ll_relate_power_quarantine_num.setVisibility(View.GONE);
            rv_related_work.setVisibility(View.GONE);
            if (operationType == 0 && isolationPoints.size() <= 0) {
                QuarantinePointDataBean bean = new QuarantinePointDataBean();
                isolationPoints.add(bean);
            }

            ll_sign.setVisibility(View.GONE);
        }
        // Audit layout: the previous-step button becomes cancel, the draft button becomes the
        // audit button, and the filing button is hidden.
        if (operationType == 3) {//审核
            ll_next_step.setVisibility(View.VISIBLE);
            btn_pre_step.setVisibility(View.VISIBLE);
            btn_pre_step.setText("取消");
            btn_pre_step.setTextColor(getResources().getColor(R.color.runba_02));
            btn_pre_step.setBackgroundResource(R.drawable.corners_button_pre_green_line);
            btn_save_draft.setText("审核");
            btn_save_draft.setTextColor(getResources().getColor(R.color.white));
            btn_save_draft.setBackgroundResource(R.drawable.corners_button_confirm_green);
            btn_filing_application.setVisibility(View.GONE);
        } else {
            // For types 0 and 1 the whole bar and its three buttons show; for type 2 they are all
            // gone.
            ll_next_step.setVisibility((operationType == 0 || operationType == 1) ? View.VISIBLE : View.GONE);
            btn_save_draft.setVisibility((operationType == 0 || operationType == 1) ? View.VISIBLE : View.GONE);
            btn_pre_step.setVisibility((operationType == 0 || operationType == 1) ? View.VISIBLE : View.GONE);
            btn_filing_application.setVisibility((operationType == 0 || operationType == 1) ? View.VISIBLE : View.GONE);
        }

        //初始化时间选择器
        initPickerViewWorkTime();
        // Both pickers are built here, before any click, because viewClick calls setRangDate on
        // them directly.
        initPickerViewWorkTimeTwo();
        // The current user is the default preparer, by id and by nickname. A picked or loaded
        // preparer replaces them.
        preparers.add(SpUtils.getString(getContext(), "user_id", ""));

        tv_work_reporter.setText(SpUtils.getString(getContext(), "nick_name", ""));

        // Draws the radios for the initial state, where isThirdCompany is false.
        refreshCompanyRadios();
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Two result channels: RESULT_OK is handled only for the signature screen (code 7), and
        // result code 2 for every list picker. Other pickers report through EventBus instead.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_7) {//上传图片
                // Starts the upload. On success, showPostPicSuccessResult stores the returned URL
                // and calls submitPlan.
                picturePresenter.postPicture(true, -1);
            }
        } else if (resultCode == 2) {
            if (requestCode == REQUEST_CODE_1) {//选择项目返回
                // The project result replaces projectIds and builds the joined names for display.
                // Example: projects (3, A) and (7, B) give ids [3, 7] and the text "A,B".
                projectList = (ArrayList) data.getSerializableExtra("selectLists");
                if (projectList != null){
                    if (projectIds == null) {
                        projectIds = new ArrayList<>();
                    } else {
                        projectIds.clear();
                    }
                    projectIdBuffer = new StringBuffer();
                    pointBuffer = new StringBuffer();
                    for (int i=0; i< projectList.size(); i++){
                        projectIds.add(projectList.get(i).getId());
                        projectIdBuffer.append(projectList.get(i).getId()).append(",");
                        pointBuffer.append(projectList.get(i).getName()).append(",");
                    }
                }else {
                    // A null result clears the project ids and names, so the project row becomes
                    // blank.
                    if (projectIds == null) {
                        projectIds = new ArrayList<>();
                    } else {
                        projectIds.clear();
                    }
                    pointBuffer = null;
                    projectIdBuffer = null;
                    ascriptionProjectId="";
                }

                if (!TextUtils.isEmpty(pointBuffer)){
                    // ascriptionProjectId receives the joined project names, with the last comma
                    // cut.
                    ascriptionProjectId = pointBuffer.delete(pointBuffer.length() - 1, pointBuffer.length()).toString();
                    tv_ascription_project.setText(ascriptionProjectId);
                }else {
                    tv_ascription_project.setText("");
                }
            }
            if (requestCode == REQUEST_CODE_2) {//事故类别返回
                // Each category result replaces its whole list and redraws its field. A null
                // result makes the show method blank the field.
                accidentTypeList= (ArrayList) data.getSerializableExtra("selectLists");
                showAccidentTypes();
            }
            if (requestCode == REQUEST_CODE_3) {//作业工具返回
                quarantineObjectList = (ArrayList) data.getSerializableExtra("selectLists");
                showWorkTools();
            }
            if (requestCode == REQUEST_CODE_4) {//电源类型返回
                powerTypeList = (ArrayList) data.getSerializableExtra("selectLists");
                showPowerTypes();
            }
            // The picked method names are joined with commas and stored on the selected point. An
            // empty pick stores an empty string.
            if (requestCode == REQUEST_CODE_5) {//隔离方法返回
                methodList = (ArrayList) data.getSerializableExtra("selectLists");
                if(selectedPointIndex == -1 || methodList == null || methodList.isEmpty()){
                    isolationPoints.get(selectedPointIndex).setIsolation_method("");
                }else {
                    noteBuffer = new StringBuffer();
                    for (int i=0;i<methodList.size();i++){
                        if (!TextUtils.isEmpty(methodList.get(i).getName())){
                            noteBuffer.append(methodList.get(i).getName()).append(",");
                        }
                    }
                    if (noteBuffer.length()> 0){
                        isolationPoints.get(selectedPointIndex).setIsolation_method(noteBuffer.delete(noteBuffer.length() - 1, noteBuffer.length()).toString());
                    }else {
                        isolationPoints.get(selectedPointIndex).setIsolation_method( "");
                    }
                }
                // Only the selected row is redrawn.
                adapter.notifyItemChanged(selectedPointIndex);
            }
            // The preparer result replaces preparers with the picked user ids and shows their
            // nicknames. Example: two picks give ids [u1, u2] and the text "N1,N2"; submitPlan
            // sends only the first id.
            if (requestCode == REQUEST_CODE_6) {
                ArrayList<ReportPeopleListBean.DataBean.ListBean> selectedData =
                        (ArrayList<ReportPeopleListBean.DataBean.ListBean>) data.getSerializableExtra("selectedData");
                StringBuilder userNickname = new StringBuilder();
                if (null != preparers) {
                    preparers.clear();
                } else {
                    preparers = new ArrayList<String>();
                }
                if (null != selectedData && selectedData.size() > 0) {
                    for (int i = 0; i < selectedData.size(); i++) {
                        userNickname.append(selectedData.get(i).getNickname());
                        userNickname.append(",");
                        preparers.add(selectedData.get(i).getUser_id());
                    }
                    if (!TextUtils.isEmpty(userNickname)) {
                        // Cuts the text at the last comma, so the trailing separator is dropped.
                        contractorId = userNickname.substring(0, userNickname.lastIndexOf(","));
                        tv_work_reporter.setText(contractorId);
                    }
                } else {
                    contractorId = "";
                    tv_work_reporter.setText("");
                }
            }

        }
    }

    @Override
    public void onDestroy() {
        // Dismisses and clears the date picker and the three dialogs if they are still showing.
        super.onDestroy();
        if (datePicker != null && datePicker.isShowing()) {
            datePicker.dismiss();
            datePicker = null;
        }
        if (deleteDialog != null && deleteDialog.isShowing()) {
            deleteDialog.dismiss();
            deleteDialog = null;
        }
        if (addressHintDialog != null && addressHintDialog.isShowing()) {
            addressHintDialog.dismiss();
            addressHintDialog = null;
        }
        if (reportUpdateHintDialog != null && reportUpdateHintDialog.isShowing()) {
            reportUpdateHintDialog.dismiss();
            reportUpdateHintDialog = null;
        }
    }

    /**
     * Opens a full-screen-off preview of a single image URL with PictureSelector and the Glide
     * engine. Empty URLs are ignored.
     */
    public void onViewPhoto(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        LocalMedia localMedia = new LocalMedia();
        localMedia.setPath(url);
        PictureSelector.create(this)
                .openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .isPreviewFullScreenMode(false)
                .startActivityPreview(0, false, new ArrayList<LocalMedia>() {
                    {
                        add(localMedia);
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshChooseWorker(BundleMessageEvent messageEvent) {
        // Handles the combined picker's result, keyed by "type". Type 2 with isDateSelected
        // replaces both monitor lists. Type 4 goes to the tapped point when a point tester click
        // set hasSelectedProject and a row index; otherwise it goes to the plan testers, unless a
        // monitor pick is pending.
        if (messageEvent.getAction().equals("choose_worker_people_refresh")) {
            HashMap<String, Object> data = (HashMap<String, Object>) messageEvent.getData();
            // "type" is unboxed straight to int, so the event data is expected to always carry it.
            int typeKey = (int) data.get("type");
            if (isDateSelected && typeKey == 2) {
                monitorWorkers = (ArrayList) data.get("companyInnerWorkBeans");
                monitorThirdPartyWorkers = (ArrayList) data.get("thirdCompanyWorkBeans");
                showMonitorPeople(true);
            } else if(typeKey == 4){
                if (hasSelectedProject && selectedPointIndex != -1) {

                    monitorWorkerList = (ArrayList) data.get("companyInnerWorkBeans");
                    selectedThirdPartyTesters = (ArrayList) data.get("thirdCompanyWorkBeans");
                    updatePointTesters(true);

                } else if(!isDateSelected){
                    innerTesters = (ArrayList) data.get("companyInnerWorkBeans");
                    testThirdWorkers = (ArrayList) data.get("thirdCompanyWorkBeans");
                    refreshTestPeople(true);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDepartment(BundleMessageEvent messageEvent) {
        // A null selection clears departmentList; otherwise the selection replaces it. The text
        // shows every name, but departmentId keeps only the last entry's id. Example: [D1, D2]
        // shows "D1,D2" and keeps the id of D2.
        if (messageEvent.getAction().equals("choose_work_unit_result")) {
            HashMap<String, Object> data = (HashMap<String, Object>) messageEvent.getData();
            if (data.get("selectDataBeans") != null) {
                departmentList = (ArrayList<ResponseDepartmentBean.DataBean>) data.get("selectDataBeans");
            } else {
                departmentList.clear();
            }
            if (null != departmentList && departmentList.size() > 0) {
                StringBuilder userNickname = new StringBuilder();
                for (int i = 0; i < departmentList.size(); i++) {
                    userNickname.append(departmentList.get(i).getName());
                    userNickname.append(",");
                    departmentId = departmentList.get(i).getId();
                }
                if (!TextUtils.isEmpty(userNickname)) {
                    departmentNames = userNickname.substring(0, userNickname.lastIndexOf(","));
                    tv_application_department.setText(departmentNames);
                }
            } else {
                departmentId = "";
                departmentNames = "";
                tv_application_department.setText("");
            }
        }
    }


    //刷新 现场负责人，现场监测人员
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshMonitorWorker(BundleMessageEvent event) {
        // Handles the inner-only picker's result, a single selectDataBeans list, with the same
        // routing as refreshChooseWorker: type 2 to monitors, type 4 to the tapped point or to the
        // plan's inner testers.
        if (event.getAction().equals("worker_people_refresh")) {
            HashMap<String, Object> map = (HashMap<String, Object>) event.getData();
            int type = (Integer) map.get("type");
            if (isDateSelected && type == 2) {//现场监测人员
                monitorWorkers = (ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>) map.get("selectDataBeans");
                showMonitorPeople(true);

            } else if (type == 4) {//点位监测人员


                // A point-tester selection applies to the point at selectedPointIndex, so it needs a
                // selected project and an index other than -1.
                if (hasSelectedProject && selectedPointIndex != -1) {
                    monitorWorkerList = (ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>) map.get("selectDataBeans");

                    updatePointTesters(true);

                } else if (!isDateSelected) {
                    innerTesters = (ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>) map.get("selectDataBeans");
                    refreshTestPeople(true);
                }
            }
        }
    }

    //第三方单位人员选择刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshQuarantinePointThirdPeople(BundleMessageEvent event) {
        // A third-party worker result is used only while a point's worker row is pending
        // (hasCheckedWorker and a row index). It then replaces thirdPartyOperators and rebuilds
        // that point's operators.
        if (event.getAction().equals("third_worker_refresh")) {
            HashMap<String, Object> map = (HashMap<String, Object>) event.getData();
            if (map != null) {
                ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> thirdCompanyWorkerList = (ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>) map.get("selectDataBeans");

                if (hasCheckedWorker && selectedPointIndex != -1) {

                    thirdPartyOperators = thirdCompanyWorkerList;
                    updatePointOperators(true);
                }
            }
        }

    }

    //单位刷新 负责人，监测人员
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshQuarantineResponsePeople(BundleMessageEvent event) {
        // An inner worker result goes to the pending point's operators when a worker row was
        // tapped. Otherwise it replaces the plan's responsible people.
        if (event.getAction().equals("un_third_worker_refresh")) {
            HashMap<String, Object> map = (HashMap<String, Object>) event.getData();
            if (map != null) {
                //负责人信息
                ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> thirdCompanyWorkerList = (ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>) map.get("selectDataBeans");

                if (hasCheckedWorker && selectedPointIndex != -1) {
                    innerOperators = thirdCompanyWorkerList;
                    updatePointOperators(true);

                } else {
                    responseWorkers = thirdCompanyWorkerList;
                    showResponsePeople();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshThirdCompany(BundleMessageEvent event) {
        // Keeps only the first company in the list. innerWorkerIds always takes its id. When
        // contractors are visible or the contractor option is on, its contractor_company_id is
        // stored and its name is shown; otherwise its third-party name is shown and no contractor
        // id is kept.
        if (event.getAction().equals("sign_third_company_list_refresh")) {//第三方公司
            ArrayList<ResponseStartUpThirdCompanyBean.DataBean> list = (ArrayList<ResponseStartUpThirdCompanyBean.DataBean>) event.getData();
            if (list != null && list.size() > 0) {
                if (thirdCompanyList == null) {
                    thirdCompanyList = new ArrayList<>();
                } else {
                    thirdCompanyList.clear();
                }
                thirdCompanyList.addAll(list);

                // The contractor id list is emptied before the new first entry is added, so it
                // holds at most one id.
                contractorCompanyIds.clear();
                if (list != null && list.size() > 0) {
                    if (contractorVisible || isThirdCompany) {//显示承包商单位


                        innerWorkerIds = list.get(0).getId();
                        selectedDepartmentId = list.get(0).getName();

                        //承包商单位
                        contractorCompanyIds.add(list.get(0).getContractor_company_id());
                    } else {
                        innerWorkerIds = list.get(0).getId();
                        selectedDepartmentId = list.get(0).getThird_part_name();

                    }
                } else {
                    innerWorkerIds = "";
                    selectedDepartmentId = "";

                }
                tv_application_department.setText(selectedDepartmentId);
            } else {
                if (thirdCompanyList != null) {
                    thirdCompanyList.clear();
                }
                innerWorkerIds = "";
                selectedDepartmentId = "";
                tv_application_department.setText("");
            }

        }
    }

    //上传返回
    @Override
    public void showPostPicSuccessResult(ResponseOnePictureBean bean) {
        // Upload result for the signature: the returned URL becomes endDateText, and only a
        // non-empty URL goes on to submitPlan with the status set earlier.
        endDateText = bean.getData();
        if (!TextUtils.isEmpty(endDateText)) {
            submitPlan();
        }
    }

    //签名
    public void sign() {
        // The context is cast to Activity, so this fragment must be hosted by an Activity.
        RxPermissions rxPermissions = new RxPermissions(((Activity) mContext));
        // The hint dialog shows only while the permission is missing. The request is made every
        // time either way, and onStoragePermission receives each result.
        if (!rxPermissions.isGranted("android.permission.WRITE_EXTERNAL_STORAGE")) {
            showPermissionHintDialog(0, "为了实现记录保存正式报备确认人签名图片功能");
        }
        rxPermissions.requestEach("android.permission.WRITE_EXTERNAL_STORAGE")
                .subscribe(permission -> onStoragePermission(permission));

    }

    @OnClick({R.id.tv_quarantine_start_time, R.id.tv_quarantine_end_time, R.id.ll_report_date, R.id.ll_ascription_project, R.id.ll_work_reporter, R.id.ll_monitor_people, R.id.ll_quarantine_response_people, R.id.ll_accident_type, R.id.ll_power_type,
            R.id.ll_work_tools, R.id.ll_test_people, R.id.ll_select_department, R.id.ll_radio_third_company, R.id.ll_radio_un_third_company,
             R.id.iv_sign,R.id.btn_save_draft, R.id.btn_filing_application, R.id.btn_pre_step})
    public void viewClick(View view) {
        // Every tap first clears the three routing flags, so any other click cancels a pending
        // point or monitor selection. Branches that need a flag set it again, for example the
        // monitor row sets isDateSelected.
        hasCheckedWorker = false;
        hasSelectedProject = false;
        isDateSelected = false;
        switch (view.getId()) {
            case R.id.tv_quarantine_start_time:
                dateSelectType = 0;
                // Start picker range: from the start of 1970 to the same day ten years from now.
                dateCalendar = Calendar.getInstance();
                dateCalendar.set(1970, 0, 1);
                nowCalendar = Calendar.getInstance();
                currentYear = nowCalendar.get(Calendar.YEAR);
                calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, currentYear + 10);
                datePicker.setRangDate(dateCalendar, calendar);
                showDatePicker(dateSelectType);
                break;
            case R.id.tv_quarantine_end_time:
                // The end date requires a start first. Its range runs from the first day of the
                // year ten years back to the same day ten years ahead; for example, with now in
                // year Y, it runs from the first day of Y−10 to the current day of Y+10.
                if (TextUtils.isEmpty(tv_quarantine_start_time.getText().toString().trim())) {
                    showToast("请选择开始时间！");
                    return;
                }
                dateSelectType = 1;
                dateCalendar = Calendar.getInstance();
                dateCalendar.set(1970, 0, 1);
                int endYear = Calendar.getInstance().get(Calendar.YEAR);
                dateCalendar.set(Calendar.YEAR, endYear - 10);
                Calendar endCalendar = Calendar.getInstance();
                endCalendar.set(Calendar.YEAR, endYear + 10);
                datePicker.setRangDate(dateCalendar, endCalendar);
                showDatePicker(dateSelectType);
                break;
            // Report date uses the date-time picker with type 2, over a range from the start of
            // 1970 to ten years ahead.
            case R.id.ll_report_date:
                dateSelectType = 2;
                dateCalendar = Calendar.getInstance();
                dateCalendar.set(1970, 0, 1);
                int reportYear = Calendar.getInstance().get(Calendar.YEAR);
                Calendar reportEndCalendar = Calendar.getInstance();
                reportEndCalendar.set(Calendar.YEAR, reportYear + 10);
                dateTimePicker.setRangDate(dateCalendar, reportEndCalendar);
                showDateTimePicker(dateSelectType);
                break;
            // Single-select project picker. The previous selection is passed back as the
            // preselection, and the result returns under REQUEST_CODE_1.
            case R.id.ll_ascription_project:
                intent = new Intent(mContext, ChooseAscriptionProjectActivity.class);
                intent.putExtra("isSingle", true);
                if (projectList != null && projectList.size() > 0) {
                    intent.putExtra("selectLists", projectList);
                }
                startActivityForResult(intent, REQUEST_CODE_1);
                break;
            case R.id.ll_accident_type:
                intent = new Intent(mContext, ChooseAccidentTypeActivity.class);
                if (accidentTypeList != null && accidentTypeList.size() > 0) {
                    intent.putExtra("selectLists", accidentTypeList);
                }
                startActivityForResult(intent, REQUEST_CODE_2);
                break;
            // Single-select preparer picker. It gets the current preparer ids as the preselection
            // and, when the filter holds selections, their ids other than "0" as depart_ids.
            case R.id.ll_work_reporter:
                intent = new Intent(mContext, ChooseReportPeopleActivity.class);
                intent.putExtra("titleType", 0);
                intent.putExtra("chooseType", 1);
                intent.putExtra("isMultiple", false);
                if (EmptyUtils.isNotEmpty(areaZoneFilter) && areaZoneFilter.getSelectBeans() != null) {
                    StringBuilder departIds = new StringBuilder();
                    for (int i = 0; i < areaZoneFilter.getSelectBeans().size(); i++) {
                        if (!"0".equals(areaZoneFilter.getSelectBeans().get(i).getId())) {
                            departIds.append(areaZoneFilter.getSelectBeans().get(i).getId());
                            departIds.append(",");
                        }
                    }
                    if (!TextUtils.isEmpty(departIds)) {
                        intent.putExtra("depart_ids", departIds.substring(0, departIds.lastIndexOf(",")));
                    }
                }
                intent.putExtra("contain_children", containChildren);
                intent.putExtra("selectedDataId", preparers);
                startActivityForResult(intent, REQUEST_CODE_6);
                break;
            case R.id.ll_work_tools:
                intent = new Intent(mContext, ChooseQuarantineObjectActivity.class);
                if (quarantineObjectList != null && quarantineObjectList.size() > 0) {
                    intent.putExtra("selectLists", quarantineObjectList);
                }
                startActivityForResult(intent, REQUEST_CODE_3);
                break;
            case R.id.ll_power_type:
                intent = new Intent(mContext, ChoosePowerTypeActivity.class);
                if (powerTypeList != null && powerTypeList.size() > 0) {
                    intent.putExtra("selectLists", powerTypeList);
                }
                startActivityForResult(intent, REQUEST_CODE_4);
                break;
            case R.id.btn_pre_step:
                getActivity().finish();
                break;
            // For type 3 this opens the audit screen for the plan; otherwise it validates and
            // saves with status "0", without a signature step.
            case R.id.btn_save_draft:
                if (operationType == 3) {
                    intent = new Intent(mContext, PowerQuarantineAuditActivity.class);
                    intent.putExtra("type", operationType);
                    intent.putExtra("id", planId);
                    startActivity(intent);
                } else {
                    if (checkInputValid()) {
                        planName = "0";
                        submitPlan();
                    }
                }
                break;
            case R.id.iv_sign:
                if (!TextUtils.isEmpty(endDateText)) {
                    onViewPhoto(endDateText);
                }
                break;
            // Filing validates first, then sets status "1" before the signature and upload steps,
            // so the later submitPlan call sends it.
            case R.id.btn_filing_application:
                if (checkInputValid()) {
                    planName = "1";
                    sign();
                }
                break;
            // Marks a monitor pick as pending, so type-2 results are accepted. Contractor plans
            // use the combined picker with the company ids; internal plans use the inner picker.
            case R.id.ll_monitor_people:
                isDateSelected = true;
                if (TextUtils.isEmpty(tv_application_department.getText().toString().trim())) {
                    showToast(radio_third_company.isSelected() ? "请选择承包商企业" : "请选择作业单位");
                    return;
                }
                if (isThirdCompany) {
                    intent = new Intent(mContext, ChooseWorkMonitorPeopleActivity.class);
                    if (contractorCompanyIds != null && !contractorCompanyIds.isEmpty()) {
                        intent.putExtra("third_part_id_list", contractorCompanyIds);
                    }
                    if (monitorWorkers != null && monitorWorkers.size() > 0) {
                        intent.putExtra("companyInnerWorkBeans", monitorWorkers);
                    }
                    if (monitorThirdPartyWorkers != null && monitorThirdPartyWorkers.size() > 0) {
                        intent.putExtra("thirdCompanyWorkBeans", monitorThirdPartyWorkers);
                    }
                } else {
                    intent = new Intent(mContext, AddWorkPeopleActivity.class);
                    if (monitorWorkers != null && monitorWorkers.size() > 0) {
                        intent.putExtra("selectDataBeans", monitorWorkers);
                    }
                }
                intent.putExtra("type", 2);
                intent.putExtra("is_third_company", isThirdCompany);
                intent.putExtra("type_id", "11");
                intent.putExtra("isEdit", false);
                if (contractorVisible && ll_ascription_project.getVisibility() == View.VISIBLE) {
                    if (projectIds != null && !projectIds.isEmpty()) {
                        // 拼接项目id，去掉末尾的逗号
                        projectIdBuffer = new StringBuffer();
                        for (int i = 0; i < projectIds.size(); i++) {
                            projectIdBuffer.append(projectIds.get(i)).append(",");
                        }
                        if (!TextUtils.isEmpty(projectIdBuffer)) {
                            intent.putExtra("project_id", projectIdBuffer.delete(projectIdBuffer.length() - 1, projectIdBuffer.length()).toString());
                        }

                    }
                }
                startActivity(intent);
                break;
            // Responsible people always use the inner worker picker with type 0, for either unit
            // type. Its result arrives through refreshQuarantineResponsePeople.
            case R.id.ll_quarantine_response_people:
                intent = new Intent(mContext, AddWorkPeopleActivity.class);
                if (responseWorkers != null && responseWorkers.size() > 0) {
                    intent.putExtra("selectDataBeans", responseWorkers);
                }
                intent.putExtra("type", 0);
                intent.putExtra("is_third_company", isThirdCompany);
                intent.putExtra("type_id", "11");
                intent.putExtra("isEdit", false);
                if (contractorVisible && ll_ascription_project.getVisibility() == View.VISIBLE) {
                    if (projectIds != null && !projectIds.isEmpty()) {
                        projectIdBuffer = new StringBuffer();
                        for (int i = 0; i < projectIds.size(); i++) {
                            projectIdBuffer.append(projectIds.get(i)).append(",");
                        }
                        if (!TextUtils.isEmpty(projectIdBuffer)) {
                            intent.putExtra("project_id", projectIdBuffer.delete(projectIdBuffer.length() - 1, projectIdBuffer.length()).toString());
                        }

                    }
                }
                startActivity(intent);
                break;
            // Switching to contractor clears the department choice and all chosen people, because
            // those belonged to the other unit type.
            case R.id.ll_radio_third_company:
                isThirdCompany = true;
                refreshCompanyRadios();
                if (departmentList != null) {
                    departmentList.clear();
                }
                departmentId = "";
                departmentNames = "";
                tv_application_department.setText("");
                clearSelectedPeople();
                break;
            // Switching to internal clears the project, the contractor company and its ids, and
            // all chosen people.
            case R.id.ll_radio_un_third_company:
                isThirdCompany = false;
                refreshCompanyRadios();
                if (projectList != null) {
                    projectList.clear();
                }
                if (projectIds != null) {
                    projectIds.clear();
                }
                ascriptionProjectId = "";
                tv_ascription_project.setText("");

                if (thirdCompanyList != null) {
                    thirdCompanyList.clear();
                }
                innerWorkerIds = "";
                selectedDepartmentId = "";
                contractorCompanyIds.clear();
                tv_application_department.setText("");
                clearSelectedPeople();
                break;
            // The picker is chosen from the radios' selected state. The contractor branch first
            // requires a project when contractors are visible and sends the project ids.
            case R.id.ll_select_department:
                if (radio_third_company.isSelected()){
                    if (contractorVisible && TextUtils.isEmpty(tv_ascription_project.getText().toString().trim())) {
                        showToast("请先选择归属项目");
                        return;
                    }
                    intent = new Intent(mContext, SelectThirdCompanyActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("type_id", "11");
                    if (thirdCompanyList != null && thirdCompanyList.size() > 0) {
                        intent.putExtra("selectThirdData", thirdCompanyList);
                    }
                    intent.putExtra("isSingle", true);
                    if (!TextUtils.isEmpty(contractorIds)) {
                        intent.putExtra("contractor_ids", contractorIds.toString());
                    }
                    if (contractorVisible && ll_ascription_project.getVisibility() == View.VISIBLE) {
                        if (projectIds != null && !projectIds.isEmpty()) {
                            projectIdBuffer = new StringBuffer();
                            for (int i = 0; i < projectIds.size(); i++) {
                                projectIdBuffer.append(projectIds.get(i)).append(",");
                            }
                            if (!TextUtils.isEmpty(projectIdBuffer)) {
                                intent.putExtra("project_id", projectIdBuffer.delete(projectIdBuffer.length() - 1, projectIdBuffer.length()).toString());
                            }
                        }
                    }
                    intent.putExtra("is_third_company", isThirdCompany);
                    startActivity(intent);
                }else if (radio_un_third_company.isSelected()){
                    intent = new Intent(mContext, ChooseWorkUnitActivity.class);
                    intent.putExtra("isSingle", true);
                    if (departmentList != null && !departmentList.isEmpty()) {
                        intent.putExtra("selectDataBeans", departmentList);
                    }
                    startActivity(intent);
                }
                break;
            // Plan-level tester picker with type 4. Because viewClick cleared hasSelectedProject,
            // its result goes to the plan testers, not to a point.
            case R.id.ll_test_people:
                if (TextUtils.isEmpty(tv_application_department.getText().toString().trim())) {
                    showToast(radio_third_company.isSelected() ? "请选择承包商企业" : "请选择作业单位");
                    return;
                }
                if (isThirdCompany) {
                    intent = new Intent(mContext, ChooseWorkMonitorPeopleActivity.class);
                    intent.putExtra("title", "选择测试人");
                    if (contractorCompanyIds != null && !contractorCompanyIds.isEmpty()) {
                        intent.putExtra("third_part_id_list", contractorCompanyIds);
                    }
                    if (innerTesters != null && innerTesters.size() > 0) {
                        intent.putExtra("companyInnerWorkBeans", innerTesters);
                    }
                    if (testThirdWorkers != null && testThirdWorkers.size() > 0) {
                        intent.putExtra("thirdCompanyWorkBeans", testThirdWorkers);
                    }
                } else {
                    intent = new Intent(mContext, AddWorkPeopleActivity.class);
                    if (innerTesters != null && innerTesters.size() > 0) {
                        intent.putExtra("selectDataBeans", innerTesters);
                    }
                }
                intent.putExtra("type", 4);
                intent.putExtra("is_third_company", isThirdCompany);
                intent.putExtra("person_type", "3");
                intent.putExtra("type_id", "11");
                intent.putExtra("isEdit", false);
                if (contractorVisible && ll_ascription_project.getVisibility() == View.VISIBLE) {
                    if (projectIds != null && !projectIds.isEmpty()) {
                        projectIdBuffer = new StringBuffer();
                        for (int i = 0; i < projectIds.size(); i++) {
                            projectIdBuffer.append(projectIds.get(i)).append(",");
                        }
                        if (!TextUtils.isEmpty(projectIdBuffer)) {
                            intent.putExtra("project_id", projectIdBuffer.delete(projectIdBuffer.length() - 1, projectIdBuffer.length()).toString());
                        }

                    }
                }
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_add_or_edit_power_quarantine_asbm;
    }

    @Override
    public void showPostFailResult(int code) {
    }

}
