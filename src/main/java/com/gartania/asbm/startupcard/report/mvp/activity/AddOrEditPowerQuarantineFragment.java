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

/**
 * Introduction: 新增或编辑用电隔离方案
 */

public class AddOrEditPowerQuarantineFragment extends BaseFragment implements IPostOnePictureView {
    /**
     * Request codes for the screens this fragment starts for a result; each value must stay
     * distinct so the result handler can tell the callers apart.
     */
    private static final int REQUEST_CODE_1 = 1;
    private static final int REQUEST_CODE_2 = 2;
    private static final int REQUEST_CODE_3 = 3;
    private static final int REQUEST_CODE_4 = 4;
    private static final int REQUEST_CODE_5 = 5;
    private static final int REQUEST_CODE_6 = 6;
    private static final int REQUEST_CODE_7 = 7;

    @BindView(com.veldelia.safe.R.id.tv_application_department)
    public TextView tv_application_department;
    @BindView(com.veldelia.safe.R.id.tv_ascription_project)
    public TextView tv_ascription_project;
    @BindView(com.veldelia.safe.R.id.iv_ascription_project)
    public ImageView iv_ascription_project;
    @BindView(com.veldelia.safe.R.id.tv_application_department_tag)
    public TextView tv_application_department_tag;
    @BindView(com.veldelia.safe.R.id.tv_application_department_des)
    public TextView tv_application_department_des;
    @BindView(com.veldelia.safe.R.id.iv_application_department)
    public ImageView iv_application_department;
    @BindView(com.veldelia.safe.R.id.tv_ascription_project_tag)
    public TextView tv_ascription_project_tag;

    @BindView(com.veldelia.safe.R.id.tv_report_date_tag)
    public TextView tv_report_date_tag;
    @BindView(com.veldelia.safe.R.id.iv_report_date)
    public ImageView iv_report_date;
    @BindView(com.veldelia.safe.R.id.tv_report_date)
    public TextView tv_report_date;


    @BindView(com.veldelia.safe.R.id.tv_power_type_tag)
    public TextView tv_power_type_tag;
    @BindView(com.veldelia.safe.R.id.tv_power_type)
    public TextView tv_power_type;
    @BindView(com.veldelia.safe.R.id.iv_power_type)
    public ImageView iv_power_type;

    @BindView(com.veldelia.safe.R.id.tv_accident_type_tag)
    public TextView tv_accident_type_tag;
    @BindView(com.veldelia.safe.R.id.tv_accident_type)
    public TextView tv_accident_type;
    @BindView(com.veldelia.safe.R.id.iv_accident_type)
    public ImageView iv_accident_type;

    @BindView(com.veldelia.safe.R.id.tv_quarantine_date_tag)
    public TextView tv_quarantine_date_tag;
    @BindView(com.veldelia.safe.R.id.tv_quarantine_start_time)
    public TextView tv_quarantine_start_time;
    @BindView(com.veldelia.safe.R.id.tv_quarantine_end_time)
    public TextView tv_quarantine_end_time;

    @BindView(com.veldelia.safe.R.id.tv_quarantine_response_people)
    public TextView tv_quarantine_response_people;
    @BindView(com.veldelia.safe.R.id.iv_quarantine_response_people)
    public ImageView iv_quarantine_response_people;
    @BindView(com.veldelia.safe.R.id.tv_quarantine_response_people_tag)
    public TextView tv_quarantine_response_people_tag;

    @BindView(com.veldelia.safe.R.id.ll_relate_power_quarantine_num)
    public LinearLayout ll_relate_power_quarantine_num;

    @BindView(com.veldelia.safe.R.id.tv_work_content_tag)
    public TextView tv_work_content_tag;

    @BindView(com.veldelia.safe.R.id.ll_power_quarantine_num)
    public LinearLayout ll_power_quarantine_num;
    @BindView(com.veldelia.safe.R.id.et_power_quarantine_num)
    public EditText et_power_quarantine_num;
    @BindView(com.veldelia.safe.R.id.tv_power_quarantine_num_tag)
    public TextView tv_power_quarantine_num_tag;


    @BindView(com.veldelia.safe.R.id.ll_power_quarantine_name)
    public LinearLayout ll_power_quarantine_name;
    @BindView(com.veldelia.safe.R.id.et_power_quarantine_name)
    public EditText et_power_quarantine_name;
    @BindView(com.veldelia.safe.R.id.tv_power_quarantine_name_tag)
    public TextView tv_power_quarantine_name_tag;


    @BindView(com.veldelia.safe.R.id.ll_power_quarantine_device)
    public LinearLayout ll_power_quarantine_device;
    @BindView(com.veldelia.safe.R.id.et_power_quarantine_device)
    public EditText et_power_quarantine_device;
    @BindView(com.veldelia.safe.R.id.tv_power_quarantine_device_tag)
    public TextView tv_power_quarantine_device_tag;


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
    @BindView(com.veldelia.safe.R.id.tv_test_people)
    public TextView tv_test_people;

    @BindView(com.veldelia.safe.R.id.ll_accept_unit)
    public LinearLayout ll_accept_unit;
    @BindView(com.veldelia.safe.R.id.tv_accept_unit_des)
    public TextView tv_accept_unit_des;
    @BindView(com.veldelia.safe.R.id.rg_accept_unit)
    public LinearLayout rg_accept_unit;
    @BindView(com.veldelia.safe.R.id.ll_radio_third_company)
    public LinearLayout ll_radio_third_company;
    @BindView(com.veldelia.safe.R.id.ll_radio_un_third_company)
    public LinearLayout ll_radio_un_third_company;
    @BindView(com.veldelia.safe.R.id.ll_father_accept_unit)
    public LinearLayout ll_father_accept_unit;
    @BindView(com.veldelia.safe.R.id.radio_third_company)
    public ImageView radio_third_company;
    @BindView(com.veldelia.safe.R.id.radio_un_third_company)
    public ImageView radio_un_third_company;
    @BindView(com.veldelia.safe.R.id.rv_quarantine_point)
    public RecyclerView rv_quarantine_point;


    @BindView(com.veldelia.safe.R.id.tv_work_content)
    public TextView tv_work_content;

    @BindView(com.veldelia.safe.R.id.iv_work_reporter)
    public ImageView iv_work_reporter;
    @BindView(com.veldelia.safe.R.id.tv_work_reporter)
    public TextView tv_work_reporter;
    @BindView(com.veldelia.safe.R.id.tv_work_reporter_tag)
    public TextView tv_work_reporter_tag;

    @BindView(com.veldelia.safe.R.id.tv_work_tools_tag)
    public TextView tv_work_tools_tag;
    @BindView(com.veldelia.safe.R.id.tv_work_tools)
    public TextView tv_work_tools;
    @BindView(com.veldelia.safe.R.id.iv_work_tools)
    public ImageView iv_work_tools;

    @BindView(com.veldelia.safe.R.id.tv_sign_tag)
    public TextView tv_sign_tag;
    @BindView(com.veldelia.safe.R.id.iv_sign)
    public ImageView iv_sign;

    @BindView(com.veldelia.safe.R.id.btn_save_draft)
    public TextView btn_save_draft;
    @BindView(com.veldelia.safe.R.id.btn_pre_step)
    public TextView btn_pre_step;
    @BindView(com.veldelia.safe.R.id.btn_filing_application)
    public TextView btn_filing_application;
    @BindView(com.veldelia.safe.R.id.ll_work_content)
    public LinearLayout ll_work_content;
    @BindView(com.veldelia.safe.R.id.ll_work_reporter)
    public LinearLayout ll_work_reporter;
    @BindView(com.veldelia.safe.R.id.ll_work_tools)
    public LinearLayout ll_work_tools;
    @BindView(com.veldelia.safe.R.id.ll_sign)
    public LinearLayout ll_sign;
    @BindView(com.veldelia.safe.R.id.ll_select_department)
    public LinearLayout ll_select_department;
    @BindView(com.veldelia.safe.R.id.ll_next_step)
    public LinearLayout ll_next_step;
    @BindView(com.veldelia.safe.R.id.ll_ascription_project)
    public LinearLayout ll_ascription_project;
    @BindView(com.veldelia.safe.R.id.ll_report_date)
    public LinearLayout ll_report_date;
    @BindView(com.veldelia.safe.R.id.ll_power_type)
    public LinearLayout ll_power_type;
    @BindView(com.veldelia.safe.R.id.ll_accident_type)
    public LinearLayout ll_accident_type;
    @BindView(com.veldelia.safe.R.id.ll_quarantine_date)
    public LinearLayout ll_quarantine_date;
    @BindView(com.veldelia.safe.R.id.ll_quarantine_response_people)
    public LinearLayout ll_quarantine_response_people;
    @BindView(com.veldelia.safe.R.id.rv_related_work)
    public RecyclerView rv_related_work;
    private AddOrEditPowerQuarantineAdapter adapter;
    private RelatedWorkAdapter relatedWorkAdapter;
    private AddOrEditPowerQuarantineAdapter.ViewClickListener viewClickListener;
    private RelatedWorkAdapter.OnClickListener relatedWorkClickListener;
    private SendPicturePresenter picturePresenter;
    private TimePickerView dateTimePicker, datePicker;
    public Calendar nowCalendar;
    public int currentYear;
    private ReportUpdateHintDialog reportUpdateHintDialog;
    private WorkAddressHintDialog addressHintDialog;
    private AlertDialogToDelete deleteDialog;

    /**
     * Selection state for the form. The list fields start out empty instead of null, so code that
     * clears or iterates them does not need a null check for the initial state.
     */
    private ArrayList<WorkCardProjectBean.DataBean.ListBean> projectList = new ArrayList<>();
    private ArrayList<String> projectIds;
    private ArrayList<AccidentTypeListBean.DataBean> accidentTypeList = new ArrayList<>();
    private ArrayList<QuarantineObjectListBean.DataBean> quarantineObjectList = new ArrayList<>();
    private ArrayList<PowerTypeListBean.DataBean> powerTypeList = new ArrayList<>();
    private ArrayList<QuarantineMethodListBean.DataBean> methodList = new ArrayList<>();

    private ChooseAreaZoneFilter areaZoneFilter = new ChooseAreaZoneFilter();
    public String planId;
    private String ascriptionProjectId, auditStatus;
    /**
     * Starts at 0; no other value is assigned to it in this class.
     */
    private int containChildren = 0;
    public ArrayList<String> checkedIds = new ArrayList<>();
    public StringBuffer projectIdBuffer, projectNameBuffer;
    private StringBuffer ascriptionIdBuffer, ascriptionNameBuffer, accidentTypeIdBuffer, accidentTypeNameBuffer,
            quarantineObjectIdBuffer, quarantineObjectNameBuffer, powerTypeIdBuffer, methodIdBuffer;

    private int dateSelectType;

    public String startTimeText, endTimeText, reportDateText;
    /**
     * Both strings are fixed once, when the fragment is constructed, so they keep that moment's
     * date and time for as long as this instance lives.
     */
    public String todayDate = DateUtil.date2String(new Date(), "yyyy-MM-dd");
    public String nowDateTime = DateUtil.date2String(new Date(), "yyyy-MM-dd HH:mm:ss");
    private String departmentId = "", departmentNames = "";
    private ArrayList<String> contractorCompanyIds = new ArrayList<>();
    private String innerWorkerIds = "", selectedDepartmentId = "";

    public ArrayList<ResponseStartUpThirdCompanyBean.DataBean> thirdCompanyList;
    public ArrayList<ResponseDepartmentBean.DataBean> departmentList = new ArrayList<>();

    public ArrayList<QuarantinePointDataBean.PointOperatorsBean> operatorsList = new ArrayList<>();

    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> responseWorkers = new ArrayList<>(),
            innerOperators = new ArrayList<>(), thirdPartyOperators = new ArrayList<>();

    public ArrayList<QuarantinePointDataBean.PointOperatorsBean> monitors = new ArrayList<>();
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> monitorWorkers = new ArrayList<>();
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> monitorThirdPartyWorkers = new ArrayList<>();
    public ArrayList<QuarantinePointDataBean.PointOperatorsBean> pointOperators = new ArrayList<>();

    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> innerTesters = new ArrayList<>();
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> testThirdWorkers = new ArrayList<>();
    public ArrayList<String> third_part_id_filter_list = new ArrayList<>();
    public ArrayList<String> inner_company_id_filter_list = new ArrayList<>();
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> monitorWorkerList = new ArrayList<>();
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> selectedThirdPartyTesters = new ArrayList<>();

    private List<QuarantinePointDataBean> isolationPoints = new ArrayList<>();
    /**
     * clickPosition is -1 until an item is clicked, so any use of it as a list index must first
     * check that it is not negative.
     */
    private int operationType, clickPosition = -1;
    private StringBuilder contractorIds = null;
    private ArrayList<ResponseStartUpCardListBean.DataBean.ListBean> relatedWorkList = new ArrayList<>();

    private boolean hasCheckedWorker, hasSelectedProject, contractorVisible;
    public boolean isThirdCompany, isDateSelected;
    public Gson gson;
    private int currentAction;
    /**
     * Fixed lock type options with ids "1" to "3", all unselected at the start. The double-brace
     * initializer creates an anonymous ArrayList subclass that holds a reference to this fragment.
     */
    private ArrayList<MonitorTypeListBean.DataBean> monitorTypeList = new ArrayList<MonitorTypeListBean.DataBean>() {
        {
            add(new MonitorTypeListBean.DataBean("1", "个人锁", false));
            add(new MonitorTypeListBean.DataBean("2", "集体锁", false));
            add(new MonitorTypeListBean.DataBean("3", "公共锁", false));
        }
    };
    private Intent intent;
    private CommonRvOptionDialog lockTypeDialog;
    private StringBuffer lockTypeIdBuffer, lockTypeNameBuffer;
    public Calendar calendar, dateCalendar;

    // Static accessors used by the fragment's inner listeners
    public static StringBuffer setLockTypeNameBuffer(AddOrEditPowerQuarantineFragment fragment, StringBuffer buffer) {
        fragment.lockTypeNameBuffer = buffer;
        return buffer;
    }

    /**
     * Makes the two radio images match isThirdCompany. The selected flag and the image are set
     * together on both images, so exactly one of them ever shows as selected.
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
        // The ascription project row and the department tag and description show only when
        // contractorVisible and isThirdCompany are both true. The tag and description use
        // INVISIBLE rather than GONE, so they keep their space in the layout while hidden.
        if (contractorVisible && isThirdCompany) {
            ll_ascription_project.setVisibility(View.VISIBLE);
            tv_application_department_tag.setVisibility(View.VISIBLE);
            tv_application_department_des.setVisibility(View.VISIBLE);
        } else {
            ll_ascription_project.setVisibility(View.GONE);
            tv_application_department_tag.setVisibility(View.INVISIBLE);
            tv_application_department_des.setVisibility(View.INVISIBLE);
        }
        // The label changes with the current company type even while it is invisible, so it is
        // already correct when it is shown again.
        tv_application_department_des.setText(isThirdCompany ? "承包商企业：" : " 作业单位：");

    }

    public static StringBuffer getLockTypeIdBuffer(AddOrEditPowerQuarantineFragment fragment) {
        return fragment.lockTypeIdBuffer;
    }

    public static StringBuffer setLockTypeIdBuffer(AddOrEditPowerQuarantineFragment fragment, StringBuffer buffer) {
        fragment.lockTypeIdBuffer = buffer;
        return buffer;
    }

    /**
     * The value of which is passed through to refreshPeopleSelection unchanged; its meaning is set
     * by that method.
     */
    public static void accessRefreshPeopleSelection(AddOrEditPowerQuarantineFragment fragment, int which) {
        fragment.refreshPeopleSelection(which);
    }

    public static Intent getStoredIntent(AddOrEditPowerQuarantineFragment fragment) {
        return fragment.intent;
    }

    public static Intent setStoredIntent(AddOrEditPowerQuarantineFragment fragment, Intent intent) {
        fragment.intent = intent;
        return intent;
    }

    /**
     * The raw ArrayList type lets a caller store a list of any element type here. Nothing checks
     * the element type at runtime, so a wrong type only fails later, when an element is read as
     * QuarantineMethodListBean.DataBean.
     */
    public static ArrayList getMethodList(AddOrEditPowerQuarantineFragment fragment) {
        return fragment.methodList;
    }

    public static ArrayList setMethodList(AddOrEditPowerQuarantineFragment fragment, ArrayList list) {
        fragment.methodList = list;
        return list;
    }

    public static ArrayList getMonitorTypeList(AddOrEditPowerQuarantineFragment fragment) {
        return fragment.monitorTypeList;
    }

    /**
     * Replacing this list drops the three built-in lock type options unless the new list carries
     * them too.
     */
    public static ArrayList setMonitorTypeList(AddOrEditPowerQuarantineFragment fragment, ArrayList list) {
        fragment.monitorTypeList = list;
        return list;
    }

    public static void accessRefreshSelections(AddOrEditPowerQuarantineFragment fragment) {
        fragment.refreshSelections();
    }

    public static boolean setHasCheckedWorker(AddOrEditPowerQuarantineFragment fragment, boolean checked) {
        fragment.hasCheckedWorker = checked;
        return checked;
    }

    public static String getInnerWorkerIds(AddOrEditPowerQuarantineFragment fragment) {
        return fragment.innerWorkerIds;
    }

    /**
     * An empty string, not null, is the starting value, so callers that set this should keep that
     * convention.
     */
    public static String setInnerWorkerIds(AddOrEditPowerQuarantineFragment fragment, String ids) {
        fragment.innerWorkerIds = ids;
        return ids;
    }

    // Clears the selected monitor and test people, including those of every quarantine point
    private void clearSelectedPeople() {
        ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> monitorWorkers = this.monitorWorkers;
        if (monitorWorkers != null) {
            monitorWorkers.clear();
        }
        ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> monitorThirdPartyWorkers = this.monitorThirdPartyWorkers;
        if (monitorThirdPartyWorkers != null) {
            monitorThirdPartyWorkers.clear();
        }
        refreshMonitorPeople(true);
        ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> innerTesters = this.innerTesters;
        if (innerTesters != null) {
            innerTesters.clear();
        }
        ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> testThirdWorkers = this.testThirdWorkers;
        if (testThirdWorkers != null) {
            testThirdWorkers.clear();
        }
        refreshTestPeople(true);
        // Only the operator and tester lists of each point are cleared; the points themselves
        // stay, so the point list keeps its size and order. A point whose lists are null is
        // skipped.
        List<QuarantinePointDataBean> list = isolationPoints;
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
        // adapter must already be set when this runs, because it is dereferenced without a null
        // check. A full dataset refresh is used because any point may have changed.
        adapter.notifyDataSetChanged();
    }

}
