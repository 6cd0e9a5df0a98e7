/*
 * Runs the first step of a work permit application. It collects the work type, the hot-work level,
 * the planned start and end, the report time, the location fence, the content, the tools and the
 * reporter, checks them, and copies them into one shared RequestStartUpSaveBean. A new form starts
 * empty with the signed-in user as reporter; otherwise initData asks GetStartUpCardRecordPresenter
 * for the saved record and showGetStartUpCardRecordResult fills both the views and the bean. The
 * previous-step button validates, builds the bean with status "2" and saves it through
 * UnThirdCompanyWorkerPresenter. The next-step button validates, builds the bean, writes it and
 * the third-party lists to MMKV as JSON, and opens the next screen, which hands edits back through
 * an EventBus action that re-reads those keys. Child choosers return through onActivityResult, and
 * the single time picker reports to onTimeSelect, which uses pickerType to know which field it
 * fills.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.tbrest.utils.LogUtil;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.veldelia.safe.R;
import com.veldelia.safe.common.AppManager;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.niceprint.NiceSpinner;
import com.veldelia.safe.common.customview.timepickerbuilder.builder.TimePickerBuilder;
import com.veldelia.safe.common.customview.timepickerbuilder.view.TimePickerView;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.MMKVUtils;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.veldelia.safe.personalmanagement.bean.ChooseAreaZoneFilter;
import com.gartania.asbm.base.customview.dialog.AlertDialogToDelete;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.RectificationBean;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.ReportPeopleListBean;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.activity.ChooseReportPeopleActivity;
import com.gartania.asbm.personmanage.bean.WorkTypeBean;
import com.gartania.asbm.personmanage.dialog.AlarmHandlerDeleteDialog;
import com.gartania.asbm.startupcard.report.bean.ChooseWorkCheckCardListBean;
import com.gartania.asbm.startupcard.report.bean.ElectronicFenceBean;
import com.gartania.asbm.startupcard.report.bean.RequestStartUpSaveBean;
import com.gartania.asbm.startupcard.report.bean.ResponseDepartmentBean;
import com.gartania.asbm.startupcard.report.bean.ResponsePostStartUpCardBean;
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasuresBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardRecordBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
import com.gartania.asbm.startupcard.report.bean.WorkAnalysisTabDetailBean;
import com.gartania.asbm.startupcard.report.bean.WorkAnalysisTabDetailSaveBean;
import com.gartania.asbm.startupcard.report.bean.WorkAnalysisTabListBean;
import com.gartania.asbm.startupcard.report.dialog.AlertDialogChooseWorkType;
import com.gartania.asbm.startupcard.report.dialog.ReportUpdateHintDialog;
import com.gartania.asbm.startupcard.report.dialog.WorkAddressHintDialog;
import com.gartania.asbm.startupcard.report.mvp.presenter.AllDepartmentPresenter;
import com.gartania.asbm.startupcard.report.mvp.presenter.CancelRelateDevicesPresenter;
import com.gartania.asbm.startupcard.report.mvp.presenter.GetStartUpCardRecordPresenter;
import com.gartania.asbm.startupcard.report.mvp.presenter.UnThirdCompanyWorkerPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.IAllDepartmentView;
import com.gartania.asbm.startupcard.report.mvp.view.ICancelRelateDevicesView;
import com.gartania.asbm.startupcard.report.mvp.view.IGetStartUpCardRecordView;
import com.gartania.asbm.startupcard.report.mvp.view.IUnThirdCompanyWorkerView;
import com.youth.banner.util.LogUtils;

import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description: 作业申请单
 */
public class ReportFormActivity extends HttpBaseActivity<GetStartUpCardRecordPresenter>
        implements IGetStartUpCardRecordView, IUnThirdCompanyWorkerView, ICancelRelateDevicesView, IAllDepartmentView {

    /**
     * Views injected by ButterKnife. The ll_* rows are shown or hidden by work type and edit mode.
     * The tv_* and et_* texts hold most of the form's state: validateForm and buildSaveBean read
     * their trimmed text rather than separate fields, so whatever is on screen is what gets
     * checked and saved.
     */
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_start_time)
    public TextView tv_start_time;
    @BindView(R.id.et_overhaul_device_name)
    public EditText et_overhaul_device_name;
    @BindView(R.id.et_work_name)
    public EditText et_work_name;
    @BindView(R.id.tv_end_time)
    public TextView tv_end_time;
    @BindView(R.id.tv_type)
    public TextView tv_type;
    @BindView(R.id.iv_type)
    public ImageView iv_type;
    @BindView(R.id.tv_work_class_des)
    public TextView tv_work_class_des;
    @BindView(R.id.iv_work_class)
    public ImageView iv_work_class;
    @BindView(R.id.ll_report_date)
    public LinearLayout ll_report_date;
    @BindView(R.id.iv_report_date)
    public ImageView iv_report_date;
    @BindView(R.id.tv_report_date)
    public TextView tv_report_date;
    @BindView(R.id.ll_work_address)
    public LinearLayout ll_work_address;
    @BindView(R.id.iv_address_date)
    public ImageView iv_address_date;
    @BindView(R.id.tv_address)
    public TextView tv_address;
    @BindView(R.id.et_content)
    public EditText et_content;
    @BindView(R.id.tv_tools)
    public TextView tv_tools;
    @BindView(R.id.ll_overhaul_device_name)
    public LinearLayout ll_overhaul_device_name;
    @BindView(R.id.ll_work_name)
    public LinearLayout ll_work_name;
    @BindView(R.id.ll_work_tools)
    public LinearLayout ll_work_tools;
    @BindView(R.id.iv_tools)
    public ImageView iv_tools;
    @BindView(R.id.tv_reporter)
    public TextView tv_reporter;
    @BindView(R.id.ll_work_reporter)
    public LinearLayout ll_work_reporter;
    @BindView(R.id.iv_reporter)
    public ImageView iv_reporter;
    @BindView(R.id.iv_apply_people)
    public ImageView iv_apply_people;
    @BindView(R.id.btn_pre_step)
    public Button btn_pre_step;
    @BindView(R.id.btn_next_step)
    public Button btn_next_step;
    @BindView(R.id.spinner)
    public NiceSpinner spinner;
    @BindView(R.id.tv_work_time_des)
    public TextView tv_work_time_des;
    @BindView(R.id.iv_work_address_hint)
    public ImageView iv_work_address_hint;
    @BindView(R.id.ll_father_accept_unit)
    public LinearLayout ll_father_accept_unit;
    @BindView(R.id.ll_accept_unit)
    public LinearLayout ll_accept_unit;
    @BindView(R.id.ll_radio_un_third_company)
    public LinearLayout ll_radio_un_third_company;
    @BindView(R.id.radio_un_third_company)
    public ImageView radio_un_third_company;
    @BindView(R.id.ll_radio_third_company)
    public LinearLayout ll_radio_third_company;
    @BindView(R.id.radio_third_company)
    public ImageView radio_third_company;
    @BindView(R.id.ll_apply_people)
    public LinearLayout ll_apply_people;
    @BindView(R.id.et_apply_people)
    public EditText et_apply_people;
    @BindView(R.id.tv_company_name)
    public TextView tv_company_name;
    @BindView(R.id.tv_work_safe_analyse_tab)
    public TextView tv_work_safe_analyse_tab;
    @BindView(R.id.ll_work_safe_analyse_tab)
    public LinearLayout ll_work_safe_analyse_tab;
    @BindView(R.id.tv_work_safe_analyse_tab_select)
    public TextView tv_work_safe_analyse_tab_select;
    @BindView(R.id.tv_application_department)
    public TextView tv_application_department;
    @BindView(R.id.iv_application_department)
    public ImageView iv_application_department;
    @BindView(R.id.ll_work_content)
    public LinearLayout ll_work_content;
    @BindView(R.id.iv_work_safe_analyse_tab_method)
    public ImageView iv_work_safe_analyse_tab_method;
    @BindView(R.id.tv_content_des)
    public TextView tv_content_des;
    @BindView(R.id.iv_work_safe_analyse_tab_hint)
    public ImageView iv_work_safe_analyse_tab_hint;
    @BindView(R.id.tv_work_safe_analyse_tab_des_tag)
    public TextView tv_work_safe_analyse_tab_des_tag;
    @BindView(R.id.ll_work_class)
    public LinearLayout ll_work_class;
    @BindView(R.id.tv_address_des)
    public TextView tv_address_des;
    @BindView(R.id.ll_type)
    public LinearLayout ll_type;
    @BindView(R.id.ll_select_department)
    public LinearLayout ll_select_department;
    @BindView(R.id.ll_work_class_des)
    public LinearLayout ll_work_class_des;
    @BindView(R.id.ll_work_time)
    public LinearLayout ll_work_time;
    @BindView(R.id.tv_work_class_tag)
    public TextView tv_work_class_tag;


    /**
     * Action string that refreshWorker listens for. When it arrives, the bean and both third-party
     * lists are reloaded from the MMKV keys that the next-step button wrote before opening the
     * next screen.
     */
    public static final String TOW_STEP_REFRESH = "tow_step_refresh";

    /**
     * 作业记录id
     */
    private String recordId = "";
    /**
     * 是否需要重新请求默认数据==true 不需要重新请求默认数据==false 需要重新请求默认数据
     */
    private boolean isCreate =true;
    /**
     * 是否编辑==true 编辑==false 展示数据
     */
    private boolean isEdit =true;

    /**
     * 申请单位/部门id
     */
    private String departmentId = "";
    /**
     * Display text for the chosen department. refreshDepartment joins several names with commas,
     * while departmentId keeps only the id of the last entry, so the two can describe different
     * amounts of data.
     */
    private String departmentName = "";
    /**
     * 部门列表
     */
    public ArrayList<ResponseDepartmentBean.DataBean> departmentList = new ArrayList<>();

    /**
     * Reused for the launching intent read in initView and for every child screen started from
     * here, so each click that opens a screen overwrites it.
     */
    private Intent intent;

    public StringBuilder reportBuilder;
    //表单类型
    private int formType = -1;

    /**
     * Picker slot codes stored in pickerType. One fills the planned start, two the planned end and
     * three the report time. onTimeSelect, showTimePicker and showChangeTimeDialog all branch on
     * these values.
     */
    private final static int VALUE_ONE = 1;

    private final static int VALUE_THREE = 3;
    private final static int VALUE_TWO = 2;
    public Gson gson;
    private String pendingText = "";
    /**
     * 作业类型id
     */
    private String workTypeId = "";
    /**
     * Participant section rebuilt from a saved record by showGetStartUpCardRecordResult. For a new
     * form nothing assigns it, and buildSaveBean attaches it only when the bean has no step2 that
     * names a department.
     */
    private RequestStartUpSaveBean.Step2Bean step2;
    /**
     * 作业主要工器具选择
     */
    private ArrayList<WorkTypeBean.DataBean.ListBean> applianceList = new ArrayList<>();

    /**
     * 工器具Id
     */
    private ArrayList<String> toolIds;
    /**
     * 多选TEXT
     */
    private String toolsText;
    /**
     * 电子围栏
     */
    public ArrayList<ElectronicFenceBean.DataBean.ListBean> fenceList;

    /**
     * 通用请求Presenter
     */
    private BasePresenter basePresenter;

    /**
     * 类型
     * 0预约 1正式
     */
    private int type;

    /**
     * 作业安全分析表
     */
    public String jobSafetyAnalysisForm;

    /**
     * The single picker shared by the three time fields. viewClick resets its range and
     * showTimePicker resets its initial date before every show, so no field inherits another
     * field's settings.
     */
    private TimePickerView timePickerView;

    /**
     * 安全措施
     */
    private List<ResponseSafetyMeasuresBean.DataBean> safetyMeasures = new ArrayList<>();

    /**
     * Type-specific section of the request. showGetStartUpCardRecordResult fills it field by
     * field, a work type change replaces it with a fresh instance, and buildSaveBean attaches it
     * only when the bean has none.
     */
    private RequestStartUpSaveBean.step3Bean step3 = new RequestStartUpSaveBean.step3Bean();

    //第三方单位集合
    private ArrayList<ResponseStartUpThirdCompanyBean.DataBean> thirdCompanyList = new ArrayList<>();
    //第三方人员集合
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> thirdCompanyWorkerList = new ArrayList<>();
    /**
     * Zero means no slot is chosen; in that case onTimeSelect passes every branch and writes
     * nothing.
     */
    private int pickerType = 0;
    /**
     * Lower bound handed to the picker; each time-field click rebuilds it before calling
     * setRangDate.
     */
    public Calendar pickerRangeStart;
    /**
     * Copy of the type dialog's last list. buildSaveBean takes the id of the last checked entry as
     * type_id and overrides workTypeId with it.
     */
    private List<RectificationBean> selectedTypes = new ArrayList<>();
    /**
     * Set once in initView from the contractor module permission. The record loader uses it to
     * choose which company name and id fields to copy and whether identity details are copied for
     * workers.
     */
    private boolean hasContractorPermission;

    /**
     * Coordinates of the chosen fence's centre, filled from onActivityResult or from the loaded
     * record. validateForm refuses the form while either one is empty.
     */
    public String longitude;
    public String latitude;


    /**
     * Area filter whose selected ids become the depart_ids extra when the reporter chooser opens.
     * Entries with id "0" are skipped.
     */
    private ChooseAreaZoneFilter areaFilter = new ChooseAreaZoneFilter();

    /**
     * Forwarded unchanged as the contain_children extra to the reporter chooser.
     */
    private int containChildren = 0;

    //报备人ID
    public ArrayList<String> reportPersonIds = new ArrayList<>();

    /**
     * Confirmation shown before a time change clears the location. It is kept in a field so a
     * second open while one is showing is refused and onDestroy can dismiss it.
     */
    private AlertDialogToDelete deleteDialog;

    /**
     * Spinner entries whose positions match the level codes. Index 0 is the placeholder "please
     * choose", and indexes 1 to 3 match the codes "1" to "3". The record loader relies on this
     * order when it calls setSelectedIndex.
     */
    private List<String> riskLevels = new LinkedList<>(Arrays.asList("请选择", "一级动火", "二级动火", "特级动火"));
    /**
     * Level code ("1", "2", "3" or empty), used by validateForm's duration rules. riskLevelName
     * below keeps the visible label, which syncRiskLevelSecondType writes into step3.
     */
    private String riskLevel = "";
    private String riskLevelName = "";
    /**
     * Holds at most one analysis table. Both analysis loaders clear it and add the table they
     * fetched, and analysisNames sits beside it.
     */
    private ArrayList<WorkAnalysisTabListBean.DataBean.ListBean> analysisTabList = new ArrayList<>();
    private ArrayList<String> analysisNames = new ArrayList<>();

    @Override
    public int bindLayout() {
        return R.layout.activity_report_form_asbm;
    }

    /**
     * Builds the work-type chooser once, from initView. It cannot be dismissed by touching
     * outside. Its callbacks keep workTypeId, the visible rows and, when the type changes, the
     * dependent bean sections consistent with each other.
     */
    private void initWorkTypeDialog() {
        workTypeDialog = new AlertDialogChooseWorkType(this);
        workTypeDialog.setCanceledOnTouchOutside(false);
        workTypeDialog.setOnDialogClickLisenter(new AlertDialogChooseWorkType.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                dismissDialog();
            }

            @Override
            public void dismissDialog() {
                // Dismissing a dialog while the activity is finishing can throw. This checks
                // isFinishing and isShowing first and still swallows any exception, so closing the
                // chooser never crashes the screen.
                try {
                    if (!isFinishing() && workTypeDialog != null && workTypeDialog.isShowing()) {
                        workTypeDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick(List<RectificationBean> list) {
                // Keeps its own copy of the list so buildSaveBean can read the checked state after
                // the dialog is gone.
                selectedTypes = new ArrayList<>();
                selectedTypes.addAll(list);
                // Acts on every checked entry in turn. If several are checked, the last one
                // decides workTypeId, the type label and the row visibility.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isChecked()) {

                        //类型选择判断
                        if (!TextUtils.isEmpty(workTypeId)) {
                            if (!list.get(i).getId().equals(workTypeId)) {
                                //清空申请内容
                                step3 = new RequestStartUpSaveBean.step3Bean();
                                requestBean.setIs_third_company("");
                                requestBean.setProject_id("");
                                requestBean.setProject_name("");
                                thirdCompanyList = new ArrayList<>();
                                thirdCompanyWorkerList = new ArrayList<>();
                                // Clearing the cache matters because refreshWorker would otherwise
                                // reload the old type's bean and participant lists from MMKV.
                                MMKVUtils.clear();

                                if (requestBean.getSafetyMeasuresBeanListBean() != null) {
                                    requestBean.setSafetyMeasuresBeanListBean(null);
                                }
                                if (requestBean.getStep2() != null) {
                                    requestBean.setStep2(null);
                                }
                                if (requestBean.getStep3() != null) {
                                    requestBean.setStep3(null);
                                }
                                requestBean.setExamine_info(null);
                                requestBean.setExamine_id("");
                                requestBean.setCheck_info(null);
                                requestBean.setCheck_id("");
                            }
                        }

                        tv_type.setText(list.get(i).getType());
                        workTypeId = list.get(i).getId();

                        // Type "3" is the one that shows the hot-work level row and renames the
                        // location label. Any other type resets riskLevel, so validateForm and the
                        // duration rules do not act on a level left over from an earlier choice.
                        if (!TextUtils.isEmpty(workTypeId) && "3".equals(workTypeId)) {
                            ll_work_class.setVisibility(View.VISIBLE);
                            tv_work_class_des.setText("动火作业级别：");
                            tv_address_des.setText("动火地点及\n动火部位：");
                        } else {
                            riskLevel = "";
                            ll_work_class.setVisibility(View.GONE);
                            tv_address_des.setText("作业地点：");
                        }

                        // Type "9" adds the device-name and work-name inputs; every other type
                        // hides them, and buildSaveBean then sends their empty text.
                        if (!TextUtils.isEmpty(workTypeId) && "9".equals(workTypeId)) {
                            ll_overhaul_device_name.setVisibility(View.VISIBLE);
                            ll_work_name.setVisibility(View.VISIBLE);
                        } else {
                            ll_overhaul_device_name.setVisibility(View.GONE);
                            ll_work_name.setVisibility(View.GONE);
                        }

                        // Type "10" hides the tools row. validateForm and the reporter click both
                        // test that row's visibility, so hiding it also switches off the tools
                        // requirement.
                        if (!TextUtils.isEmpty(workTypeId) && "10".equals(workTypeId)) {
                            ll_work_tools.setVisibility(View.GONE);
                        } else {
                            ll_work_tools.setVisibility(View.VISIBLE);
                        }
                    }
                }
                dismissDialog();
            }
        });
    }

    /**
     * Created in initWorkTypeDialog. The ll_type click shows it only on a new form.
     */
    private AlertDialogChooseWorkType workTypeDialog;

    /**
     * Checks the fields in screen order and stops at the first failure, showing a toast and
     * returning false. Both step buttons call it before building the bean. Times are read from the
     * text views in the "yyyy-MM-dd HH:mm" form the picker writes, and ":00" is appended before
     * parsing them to milliseconds.
     */
    private boolean validateForm() {
        if (TextUtils.isEmpty(tv_company_name.getText().toString().trim())) {
            showToast("作业所在单位不能为空！");
            return false;
        }
        if (TextUtils.isEmpty(tv_type.getText().toString().trim())) {
            showToast("请选择作业类型！");
            return false;
        }
        // An empty riskLevel means the spinner is still on the placeholder, so type "3" cannot be
        // submitted without a level.
        if ("3".equals(workTypeId) && TextUtils.isEmpty(riskLevel)) {
            showToast("请选择动火作业级别！");
            return false;
        }
        if (EmptyUtils.isEmpty(tv_start_time.getText().toString().trim())) {
            showToast("请选择计划作业开始时间！");
            return false;
        }

        if (EmptyUtils.isEmpty(tv_end_time.getText().toString().trim())) {
            showToast("请选择计划作业结束时间！");
            return false;
        }
        // Type "10" caps the span at 24 hours whatever the edit mode, using the absolute
        // difference. Exactly 86,400,000 ms passes; one minute more is refused.
        if (!TextUtils.isEmpty(workTypeId) && "10".equals(workTypeId) && !TextUtils.isEmpty(tv_end_time.getText().toString().trim())) {
            String startString = tv_start_time.getText().toString().trim() + ":00";
            String endString = tv_end_time.getText().toString().trim() + ":00";
            long startLong = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", startString);
            long endLong = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", endString);

            if (Math.abs(endLong - startLong) > 24 * 60 * 60 * 1000) {
                showToast("计划结束时间-计划开始时间 ≤ 24h");
                return false;
            }
        }

        // Ordering check on values parsed with a day-only pattern. A ParseException only prints
        // the stack trace, and validation carries on with the next checks.
        try {
            Date startDate = DateUtil.string2Date(tv_start_time.getText().toString().trim(), "yyyy-MM-dd");
            Date endDate = DateUtil.string2Date(tv_end_time.getText().toString().trim(), "yyyy-MM-dd");
            long startDateTime = startDate.getTime();
            long endDateTime = endDate.getTime();
            if (startDateTime > endDateTime) {
                showToast("开始时间必须早于结束时间！");
                return false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Per-type maximum durations. They apply only in edit mode, so a record opened read-only
        // is not blocked by them.
        if (isEdit){
            if ("1".equals(workTypeId)) {
                String startString = tv_start_time.getText().toString().trim() + ":00";
                String endString = tv_end_time.getText().toString().trim() + ":00";
                long startLong = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", startString);
                long endLong = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", endString);
                long diff = endLong - startLong;

                // Type "1" must stay strictly under 7 days. Exactly 604,800,000 ms, or longer, is
                // refused. This product still fits in an int.
                if (diff > 24 * 60 * 60 * 1000 * 7 || diff == 24 * 60 * 60 * 1000 * 7) {
                    showLongToast("依据GB30871文件要求高处作业的作业时间应＜7天");
                    return false;
                }
            } else if ("2".equals(workTypeId)) {
                //依据GB30871文件要求临时用电作业的作业时间应＜30天
                String startString = tv_start_time.getText().toString().trim() + ":00";
                String endString = tv_end_time.getText().toString().trim() + ":00";
                long startLong = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", startString);
                long endLong = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", endString);
                long diff = endLong - startLong;

                // The 30-day limit is 2,592,000,000 ms, which is above the int maximum of
                // 2,147,483,647. The 24L literal forces long arithmetic so the limit keeps its
                // value. The equal case is refused as well.
                if (diff > 24L * 60 * 60 * 1000 * 30 || diff == 24L * 60 * 60 * 1000 * 30) {
                    showLongToast("依据GB30871文件要求临时用电作业的作业时间应＜30天");
                    return false;
                }
            } else if ("3".equals(workTypeId)) {
                if (!TextUtils.isEmpty(riskLevel) && "2".equals(riskLevel)) {
                    String startString = tv_start_time.getText().toString().trim() + ":00";
                    String endString = tv_end_time.getText().toString().trim() + ":00";
                    long startLong = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", startString);
                    long endLong = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", endString);
                    long diff = endLong - startLong;

                    // Level "2" allows up to and including 72 hours, that is 259,200,000 ms.
                    if (diff > 24 * 60 * 60 * 1000 * 3) {
                        showLongToast("依据GB30871文件要求二级动火作业的作业时间应≤72h");
                        return false;
                    }
                } else {
                    String startString = tv_start_time.getText().toString().trim() + ":00";
                    String endString = tv_end_time.getText().toString().trim() + ":00";
                    long startLong = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", startString);
                    long endLong = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", endString);
                    long diff = endLong - startLong;

                    // Levels "1" and "3" allow at most 8 hours, since 86,400,000 / 3 = 28,800,000
                    // ms. Example: start 08:00 and end 16:00 passes, while end 16:01 gives
                    // 28,860,000 ms and is refused with the toast for the chosen level.
                    if (diff > 24 * 60 * 60 * 1000 / 3) {
                        showLongToast("1".equals(riskLevel) ? "依据GB30871文件要求一级动火作业的作业时间应≤8h" : "依据GB30871文件要求特级动火作业的作业时间应≤8h");
                        return false;
                    }
                }
            }  else if ("4".equals(workTypeId)) {
                String startString = tv_start_time.getText().toString().trim() + ":00";
                String endString = tv_end_time.getText().toString().trim() + ":00";
                long startLong = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", startString);
                long endLong = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", endString);
                long diff = endLong - startLong;

                // Type "4" must stay strictly under 24 hours; exactly 86,400,000 ms is refused.
                if (diff > 24 * 60 * 60 * 1000 || diff == 24 * 60 * 60 * 1000) {
                    showLongToast("依据GB30871文件要求受限空间作业的作业时间应＜24h");
                    return false;
                }
            }
        }

        if (EmptyUtils.isEmpty(tv_report_date.getText().toString().trim())) {
            showToast("请选择报备时间！");
            return false;
        }

        // The missing-location message names the hot-work location for type "3" and a plain work
        // location otherwise, matching the label set when the type was chosen.
        if (TextUtils.isEmpty(tv_address.getText().toString().trim())) {
            if (!TextUtils.isEmpty(workTypeId) && "3".equals(workTypeId)) {
                showToast("请选择动火地点及动火部位！");
            } else {
                showToast("请选择作业地点！");
            }
            return false;
        }

        // Coordinates are required alongside the location text. They are only set from a fence's
        // centre point or from the loaded record.
        if (requestBean != null && (TextUtils.isEmpty(longitude) || TextUtils.isEmpty(latitude))) {
            showToast("作业地点经纬度不能为空！");
            return false;
        }

        if (TextUtils.isEmpty(et_content.getText().toString().trim())) {
            showToast("请输入作业内容！");
            return false;
        }
        // The tools requirement follows the row's visibility, so type "10" skips it.
        if (ll_work_tools.getVisibility() == View.VISIBLE && TextUtils.isEmpty(tv_tools.getText().toString().trim())) {
            showToast("请选择主要使用器具！");
            return false;
        }
        if (TextUtils.isEmpty(tv_reporter.getText().toString().trim())) {
            showToast("请选择报备人！");
            return false;
        }
        return true;
    }

    /**
     * Creates the generic presenter used for analysis-table requests and the typed presenters,
     * each given this activity as its view. The saved record is fetched only when not creating;
     * isCreate is assigned from the launch intent in initView.
     */
    @Override
    public void initData(Context context) {
        basePresenter = new BasePresenter<>(this, this, "user_baseurl");
        //请求数据=========================================================
        presenter = new GetStartUpCardRecordPresenter(this, this);
        cancelRelateDevicesPresenter = new CancelRelateDevicesPresenter(this, this);
        unThirdCompanyWorkerPresenter = new UnThirdCompanyWorkerPresenter(this, this);
        allDepartmentPresenter = new AllDepartmentPresenter(this, this);
        if (!isCreate) {
            presenter.getStartUpCardRecord(true);
        }
    }

    @Override
    public void initEvent(Context context) {
        // The risk level can only change in edit mode. In read-only mode the spinner keeps the
        // value the record loader selected.
        if (isEdit) {
            spinner.setOnSpinnerItemSelectedListener((spinner1, view, i, id) -> onRiskLevelSelected(spinner1, view, i, id));
        }
    }

    /**
     * Reads the asset in a single read sized by available() and decodes the bytes as UTF-8. An
     * IOException is rethrown as an unchecked exception.
     */
    public String getJson() {
        try {
            InputStream is = getAssets().open("test.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            return new String(buffer, "UTF-8");
        } catch (IOException ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * 动火作业级别
     *
     * @param adapterView 0 请选择  1 一级动火  2 二级动火  3 特级动火
     * @param view
     * @param position
     * @param id
     */
    private void onRiskLevelSelected(NiceSpinner adapterView, View view, int position, long id) {
        // Stores both the visible label, which syncRiskLevelSecondType later writes into step3,
        // and its code. The placeholder and any unknown text give an empty code, which
        // validateForm and the click guards treat as no level chosen.
        riskLevelName = String.valueOf(adapterView.getSelectedItem());
        switch (String.valueOf(adapterView.getSelectedItem())) {
            case "一级动火":
                riskLevel = "1";
                break;
            case "二级动火":
                riskLevel = "2";
                break;
            case "特级动火":
                riskLevel = "3";
                break;
            default:
                riskLevel = "";
                break;
        }
    }

    /**
     * Builds the shared time picker once, during initView, with a custom layout whose confirm and
     * cancel buttons are wired in bindTimePickerLayout. The initial range runs from the epoch to
     * now, but each time-field click resets the range before showing.
     */
    public void initPickerViewWorkTime() {
        Calendar startTime = Calendar.getInstance();
        startTime.set(1970, 0, 1);
        Calendar selectedTime = Calendar.getInstance();
        selectedTime.add(Calendar.DAY_OF_YEAR, 0);
        timePickerView = new TimePickerBuilder(this, (date, v) -> onTimeSelect(date, v))
                .setRangDate(startTime, selectedTime)
                .setDate(selectedTime)
                .setTimeSelectChangeListener(date -> {

                })
                .setType(new boolean[]{true, true, true, true, true, false})
                .isDialog(false)
                .addOnCancelClickListener(v -> Log.i("pvTime", "onCancelClickListener"))
                .setItemVisibleCount(8)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .setLayoutRes(R.layout.dailog_board_time_setting, v -> {
                    bindTimePickerLayout(v);
                }).build();
        // When the picker runs as a dialog, its container is stretched to full width at the bottom
        // with no padding. It slides in with the picker animation and dims the screen behind it by
        // 30 percent.
        Dialog dialog = timePickerView.getDialog();
        if (dialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            timePickerView.getDialogContainerLayout().setLayoutParams(params);
            timePickerView.getDialogContainerLayout().setPadding(0, 0, 0, 0);
            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }

    private void onTimePickerCancel(View v) {
        // Cancel closes the picker without calling returnData, so the target field keeps its
        // value.
        timePickerView.dismiss();
    }

    private void onTimePickerConfirm(View v) {
        // Confirm pushes the current wheel value to onTimeSelect through returnData, then closes
        // the picker.
        timePickerView.returnData();
        timePickerView.dismiss();
    }

    /**
     * Text the picker opens on. showTimePicker overwrites it from the target field, or from the
     * current time, before each show.
     */
    public String pickerDateText = DateUtil.date2String(new Date(), "yyyy-MM-dd HH:mm");//默认设置当前日期

    /**
     * Receives the picked minute as "yyyy-MM-dd HH:mm" and routes it by pickerType. Start and end
     * are first checked against the other field. If a location is already chosen and the value
     * really changes, the new value goes through showChangeTimeDialog, which clears the location,
     * instead of being written directly. The report time is written with no checks.
     */
    private void onTimeSelect(Date date, View v) {
        Log.i("pvTime", "onTimeSelect");
        String chooseTime = DateUtil.date2String(date, "yyyy-MM-dd HH:mm");
        LogUtils.e("pvTime time :" + chooseTime);
        if (pickerType != VALUE_THREE) {
            String startTimeText = tv_start_time.getText().toString().trim();
            String endTimeText = tv_end_time.getText().toString().trim();
            // Picking an end: it must come after the start. Example: start 08:00 and end 09:30
            // give a diff of 5,400,000 ms, which splits into days 0, hours 1, minutes 30 and is
            // accepted. An end equal to the start gives all three parts 0 and is refused.
            if (!TextUtils.isEmpty(startTimeText) && pickerType == VALUE_TWO) {
                startTimeText = startTimeText + ":00";
                endTimeText = chooseTime + ":00";
                long startTime = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", startTimeText);
                long endTime = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", endTimeText);
                if (endTime < startTime) {
                    showToast("结束时间不能小于开始时间！");
                    return;
                }
                long diff = endTime - startTime;
                // Splits the gap into days, hours and minutes for the log line and for the zero
                // test. A gap of 90,060,000 ms gives 1 day, 1 hour and 1 minute.
                long days = diff / 86400000L;
                long remainder = diff % 86400000L;
                long hours = remainder / 3600000L;
                long minutes = remainder % 3600000L / 60000L;
                LogUtil.e("TAG:getDatePoor" + days + "天" + hours + "小时" + minutes + "分钟");
                if (days == 0 && hours == 0 && minutes == 0) {
                    showToast("结束时间不能等于开始时间！");
                    return;
                }
            }

            // Picking a start while an end exists: a start later than the end clears the end field
            // and returns, and a start equal to the end is refused.
            if (!TextUtils.isEmpty(startTimeText) && !TextUtils.isEmpty(endTimeText) && pickerType == VALUE_ONE) {
                startTimeText = chooseTime + ":00";
                endTimeText = endTimeText + ":00";
                long startTime = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", startTimeText);
                long endTime = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", endTimeText);
                if (startTime > endTime) {
                    tv_end_time.setText("");
                    return;
                }
                long diff = endTime - startTime;
                long days = diff / 86400000L;
                long remainder = diff % 86400000L;
                long hours = remainder / 3600000L;
                long minutes = remainder % 3600000L / 60000L;
                LogUtil.e("TAG:getDatePoor" + days + "天" + hours + "小时" + minutes + "分钟");
                if (days == 0 && hours == 0 && minutes == 0) {
                    showToast("开始时间不能等于结束时间！");
                    return;
                }
            }
        }

        // A start is written directly when the field is empty, when the value is unchanged, or
        // when no location has been chosen yet. Otherwise the user must confirm that the location
        // will be cleared.
        if (pickerType == VALUE_ONE) {
            if (!TextUtils.isEmpty(tv_start_time.getText().toString().trim()) && !tv_start_time.getText().toString().trim().equals(chooseTime) && !TextUtils.isEmpty(tv_address.getText().toString().trim())) {
                showChangeTimeDialog(chooseTime);
            } else {
                tv_start_time.setText(chooseTime);
            }
        } else if (pickerType == VALUE_TWO) {
            // Type "10" repeats the 24-hour span check at pick time, so the limit is reported when
            // the end is chosen and not only on submit.
            if (!TextUtils.isEmpty(workTypeId) && "10".equals(workTypeId) && !TextUtils.isEmpty(tv_end_time.getText().toString().trim())) {
                String startString = tv_start_time.getText().toString().trim() + ":00";
                String endString = chooseTime + ":00";
                long startLong = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", startString);
                long endLong = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", endString);

                if (Math.abs(endLong - startLong) > 24 * 60 * 60 * 1000) {
                    showToast("计划结束时间-计划开始时间 ≤ 24h");
                    return;
                }
            }

            // Same rule as for the start: a real change of a filled end while a location is set
            // needs confirmation.
            if (!TextUtils.isEmpty(tv_end_time.getText().toString().trim()) && !tv_end_time.getText().toString().trim().equals(chooseTime) && !TextUtils.isEmpty(tv_address.getText().toString().trim())) {
                showChangeTimeDialog(chooseTime);
            } else {
                tv_end_time.setText(chooseTime);
            }
        } else if (pickerType == VALUE_THREE) {
            tv_report_date.setText(chooseTime);
        }
    }

    private void bindTimePickerLayout(View v) {
        final TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_confirm);
        // Wires the custom layout's own buttons. Without these listeners the layout's confirm and
        // cancel would do nothing, because the picker is built with a custom layout.
        tvSubmit.setOnClickListener(view -> onTimePickerConfirm(view));
        tvCancel.setOnClickListener(view -> onTimePickerCancel(view));
    }

    /**
     * Places the wheels on the target field's current value, or on now when the field is empty,
     * and then shows the picker. The caller must already have set the range. pickerType is stored
     * again here so onTimeSelect knows which slot to fill.
     */
    private void showTimePicker(int pickerType) {
        this.pickerType = pickerType;
        if (pickerType == VALUE_ONE) {
            if (TextUtils.isEmpty(tv_start_time.getText().toString().trim())) {
                pickerDateText = DateUtil.getDate2HHmmss(new Date(), "yyyy-MM-dd HH:mm");
            } else {
                pickerDateText = tv_start_time.getText().toString().trim() + ":00";
            }

        } else if (pickerType == VALUE_TWO) {
            if (TextUtils.isEmpty(tv_end_time.getText().toString().trim())) {
                pickerDateText = DateUtil.getDate2HHmmss(new Date(), "yyyy-MM-dd HH:mm");
            } else {
                pickerDateText = tv_end_time.getText().toString().trim() + ":00";
            }
        } else if (pickerType == VALUE_THREE) {
            if (TextUtils.isEmpty(tv_report_date.getText().toString().trim())) {
                pickerDateText = DateUtil.getDate2HHmmss(new Date(), "yyyy-MM-dd HH:mm");
            } else {
                pickerDateText = tv_report_date.getText().toString().trim() + ":00";
            }
        }
        Calendar selectedTime = Calendar.getInstance();
        selectedTime.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm", pickerDateText)));
        timePickerView.setDate(selectedTime);
        timePickerView.show();
    }

    /**
     * Single click handler for all bound controls. In read-only mode the field clicks return at
     * once. Otherwise each field refuses to open until every field above it is filled, in the
     * order type, hot-work level for type "3", start, end, report time, location, content and
     * tools, so later values are always chosen against settled earlier ones.
     */
    @OnClick({R.id.tv_start_time, R.id.tv_end_time, R.id.ll_report_date, R.id.iv_left, R.id.ll_work_address, R.id.ll_work_tools,
            R.id.ll_work_reporter, R.id.btn_pre_step, R.id.btn_next_step, R.id.ll_type, R.id.iv_work_address_hint,
            R.id.ll_radio_third_company, R.id.ll_radio_un_third_company, R.id.ll_select_department})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_work_address_hint:
                showWorkAddressHint();
                break;
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_start_time:
                if (!isEdit) {
                    return;
                }
                if (TextUtils.isEmpty(tv_type.getText().toString().trim())) {
                    showToast("请选择作业类型！");
                    return;
                }
                if ("3".equals(workTypeId) && TextUtils.isEmpty(riskLevel)) {
                    showToast("请选择动火作业级别！");
                    return;
                }
                // The start may be anything from the epoch up to the same month and day ten years
                // ahead.
                pickerType = VALUE_ONE;
                pickerRangeStart = Calendar.getInstance();
                pickerRangeStart.set(1970, 0, 1);
                int currentYear = Calendar.getInstance().get(Calendar.YEAR);
                Calendar endTime = Calendar.getInstance();
                endTime.set(Calendar.YEAR, currentYear + 10);
                timePickerView.setRangDate(pickerRangeStart, endTime);
                showTimePicker(pickerType);
                break;
            case R.id.tv_end_time:
                if (!isEdit) {
                    return;
                }
                pickerType = VALUE_TWO;
                if (TextUtils.isEmpty(tv_type.getText().toString().trim())) {
                    showToast("请选择作业类型！");
                    return;
                }
                if ("3".equals(workTypeId) && TextUtils.isEmpty(riskLevel)) {
                    showToast("请选择动火作业级别！");
                    return;
                }
                if (TextUtils.isEmpty(tv_start_time.getText().toString().trim())) {
                    showToast("请选择计划作业开始时间！");
                    return;
                }
                // The end range starts at the beginning of the year ten years back, because the
                // year is replaced after the epoch date is set, and it ends ten years ahead.
                pickerRangeStart = Calendar.getInstance();
                pickerRangeStart.set(1970, 0, 1);
                int selectYear = Calendar.getInstance().get(Calendar.YEAR);
                pickerRangeStart.set(Calendar.YEAR, selectYear - 10);
                Calendar endTime2 = Calendar.getInstance();
                endTime2.set(Calendar.YEAR, selectYear + 10);
                timePickerView.setRangDate(pickerRangeStart, endTime2);
                showTimePicker(pickerType);
                break;
            case R.id.ll_report_date:
                if (!isEdit) {
                    return;
                }
                if (TextUtils.isEmpty(tv_type.getText().toString().trim())) {
                    showToast("请选择作业类型！");
                    return;
                }
                if ("3".equals(workTypeId) && TextUtils.isEmpty(riskLevel)) {
                    showToast("请选择动火作业级别！");
                    return;
                }
                if (TextUtils.isEmpty(tv_start_time.getText().toString().trim())) {
                    showToast("请选择计划作业开始时间！");
                    return;
                }
                if (TextUtils.isEmpty(tv_end_time.getText().toString().trim())) {
                    showToast("请选择计划作业结束时间！");
                    return;
                }
                // The report time uses the same range as the start: from the epoch to ten years
                // ahead.
                pickerType = VALUE_THREE;
                pickerRangeStart = Calendar.getInstance();
                pickerRangeStart.set(1970, 0, 1);
                int currentYear3 = Calendar.getInstance().get(Calendar.YEAR);
                Calendar endTime3 = Calendar.getInstance();
                endTime3.set(Calendar.YEAR, currentYear3 + 10);
                timePickerView.setRangDate(pickerRangeStart, endTime3);
                showTimePicker(pickerType);
                break;
            case R.id.ll_work_address:
                if (!isEdit) {
                    return;
                }
                if (TextUtils.isEmpty(tv_type.getText().toString().trim())) {
                    showToast("请选择作业类型！");
                    return;
                }
                if ("3".equals(workTypeId) && TextUtils.isEmpty(riskLevel)) {
                    showToast("请选择动火作业级别！");
                    return;
                }
                if (TextUtils.isEmpty(tv_start_time.getText().toString().trim())) {
                    showToast("请选择计划作业开始时间！");
                    return;
                }
                if (TextUtils.isEmpty(tv_end_time.getText().toString().trim())) {
                    showToast("请选择计划作业结束时间！");
                    return;
                }
                if (TextUtils.isEmpty(tv_report_date.getText().toString().trim())) {
                    showToast("请选择报备时间！");
                    return;
                }

                // Opens the fence chooser with request code 3. It passes the record id and, for a
                // loaded record, a one-entry selection rebuilt from the bean's area so the chooser
                // can show it as selected. The planned times are passed as well.
                intent = new Intent(this, ChooseElectronicFenceActivity.class);
                if (requestBean != null) {
                    if (!TextUtils.isEmpty(requestBean.getId())) {
                        intent.putExtra("dgk_id", requestBean.getId());
                    }
                    if (requestBean.getAreaArr() != null) {
                        // The preselection is built only when none exists yet, so a fence picked
                        // earlier in this session takes precedence over the record's area.
                        if (fenceList == null) {
                            fenceList = new ArrayList<>();
                            fenceList.add(new ElectronicFenceBean.DataBean.ListBean(requestBean.getAreaArr().getArea_id(),
                                    "", "", "", requestBean.getAreaArr().getDraw_data_config(),
                                    requestBean.getAreaArr().getMap_model_id(), requestBean.getAreaArr().getIf_display_datav()
                                    , requestBean.getAreaArr().getArea_id(), requestBean.getAreaArr().getDevice_id(), false));
                        }
                        intent.putExtra("selectedData", fenceList);
                    }
                }
                intent.putExtra("isSingle", true);
                intent.putExtra("start_time", tv_start_time.getText().toString().trim());
                intent.putExtra("end_time", tv_end_time.getText().toString().trim());
                startActivityForResult(intent, 3);
                break;
            case R.id.ll_work_reporter:
                if (!isEdit) {
                    return;
                }
                if (TextUtils.isEmpty(tv_type.getText().toString().trim())) {
                    showToast("请选择作业类型！");
                    return;
                }
                if ("3".equals(workTypeId) && TextUtils.isEmpty(riskLevel)) {
                    showToast("请选择动火作业级别！");
                    return;
                }
                if (TextUtils.isEmpty(tv_start_time.getText().toString().trim())) {
                    showToast("请选择计划作业开始时间！");
                    return;
                }
                if (TextUtils.isEmpty(tv_end_time.getText().toString().trim())) {
                    showToast("请选择计划作业结束时间！");
                    return;
                }
                if (TextUtils.isEmpty(tv_report_date.getText().toString().trim())) {
                    showToast("请选择报备时间！");
                    return;
                }
                if (TextUtils.isEmpty(tv_address.getText().toString().trim())) {
                    if (!TextUtils.isEmpty(workTypeId) && "3".equals(workTypeId)) {
                        showToast("请选择动火地点及动火部位！");
                    } else {
                        showToast("请选择作业地点！");
                    }

                    return;
                }

                if (TextUtils.isEmpty(et_content.getText().toString().trim())) {
                    showToast("请输入作业内容！");
                    return;
                }
                if (ll_work_tools.getVisibility() == View.VISIBLE && TextUtils.isEmpty(tv_tools.getText().toString().trim())) {
                    showToast("请选择主要使用器具！");
                    return;
                }
                // Opens the single-choice reporter chooser with request code 2. It passes the
                // current reporter ids so they appear selected.
                intent = new Intent(this, ChooseReportPeopleActivity.class);
                intent.putExtra("titleType", 0);
                intent.putExtra("chooseType", VALUE_ONE);
                intent.putExtra("isMultiple", false);
                // Department ids are joined with commas, skipping any whose id is "0", and the
                // string is cut at the last comma. Ids "0", "12" and "15" give "12,15". If only
                // "0" entries exist, the builder stays empty and no extra is sent.
                if (EmptyUtils.isNotEmpty(areaFilter) && areaFilter.getSelectBeans() != null) {
                    StringBuilder departBuilder = new StringBuilder();
                    for (int i = 0; i < areaFilter.getSelectBeans().size(); i++) {
                        if (!"0".equals(areaFilter.getSelectBeans().get(i).getId())) {
                            departBuilder.append(areaFilter.getSelectBeans().get(i).getId()).append(",");
                        }
                    }
                    if (!TextUtils.isEmpty(departBuilder)) {
                        intent.putExtra("depart_ids", departBuilder.substring(0, departBuilder.lastIndexOf(",")));
                    }
                }
                intent.putExtra("contain_children", containChildren);
                intent.putExtra("selectedDataId", reportPersonIds);
                startActivityForResult(intent, 2);
                break;
            case R.id.ll_work_tools:
                if (!isEdit) {
                    return;
                }
                if (TextUtils.isEmpty(tv_type.getText().toString().trim())) {
                    showToast("请选择作业类型！");
                    return;
                }
                if ("3".equals(workTypeId) && TextUtils.isEmpty(riskLevel)) {
                    showToast("请选择动火作业级别！");
                    return;
                }
                if (TextUtils.isEmpty(tv_start_time.getText().toString().trim())) {
                    showToast("请选择计划作业开始时间！");
                    return;
                }
                if (TextUtils.isEmpty(tv_end_time.getText().toString().trim())) {
                    showToast("请选择计划作业结束时间！");
                    return;
                }
                if (TextUtils.isEmpty(tv_report_date.getText().toString().trim())) {
                    showToast("请选择报备时间！");
                    return;
                }
                if (TextUtils.isEmpty(tv_address.getText().toString().trim())) {
                    if (!TextUtils.isEmpty(workTypeId) && "3".equals(workTypeId)) {
                        showToast("请选择动火地点及动火部位！");
                    } else {
                        showToast("请选择作业地点！");
                    }
                    return;
                }
                if (TextUtils.isEmpty(et_content.getText().toString().trim())) {
                    showToast("请输入作业内容！");
                    return;
                }
                // Opens the tools chooser with request code 1, passing the current selection when
                // there is one.
                intent = new Intent(this, ChooseWorkToolsActivity.class);
                if (applianceList != null && applianceList.size() > 0) {
                    intent.putExtra("selectLists", applianceList);
                }
                startActivityForResult(intent, 1);
                break;
            // Validates, stamps status "2" and saves through the worker presenter. A bean that
            // already has an id is updated; otherwise a new record is posted. The reply arrives in
            // showSuccessPostSaveStartUpCardResult.
            case R.id.btn_pre_step:
                if (validateForm()) {
                    buildSaveBean("2");
                    if (EmptyUtils.isNotEmpty(requestBean.getId())) {
                        unThirdCompanyWorkerPresenter.putSaveStartUpCard();
                    } else {
                        unThirdCompanyWorkerPresenter.postSaveStartUpCard();
                    }
                }
                break;
            // Validates and builds the bean without changing its status, then hands it to the next
            // screen. The bean and both third-party lists travel through MMKV as JSON under fixed
            // keys, not in the intent, and refreshWorker reads the same keys back. The bundle
            // carries only the flags and the work type.
            case R.id.btn_next_step:
                if (validateForm()) {
                    buildSaveBean("");

                    intent = new Intent(this, ChooseStartUpWorkPeopleActivity.class);

                    Bundle bundle = new Bundle();
                    bundle.putSerializable("type", type);
                    bundle.putSerializable("formType", formType);
                    // Serialized with explicit types so the TypeToken reads in refreshWorker
                    // produce the same list shapes.
                    MMKVUtils.putString("requestStartUpSaveBean", gson.toJson(requestBean, RequestStartUpSaveBean.class));
                    MMKVUtils.putString("startUpThirdCompanyListBeanCache", gson.toJson(thirdCompanyList, new TypeToken<ArrayList<ResponseStartUpThirdCompanyBean.DataBean>>() {
                    }.getType()));
                    MMKVUtils.putString("startUpThirdCompanyWorkerListBeanCache", gson.toJson(thirdCompanyWorkerList, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                    }.getType()));
                    bundle.putString("workType", workTypeId);
                    bundle.putBoolean("isEdit", isEdit);
                    bundle.putBoolean("isCreate", isCreate);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                break;
            case R.id.ll_type:
                // The type can only be picked on a new form; for a loaded record the click does
                // nothing.
                if (isCreate) {
                    workTypeDialog.show();
                }
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chooseRelatedWork(BundleMessageEvent event) {
        if (event.getAction().equals("choose_analysis_tab_request_code")) {
            Map data = (Map) event.getData();
        }
    }

    /**
     * Requests the default analysis template for the company and the current work type. When one
     * comes back with an id, it becomes the only entry in analysisTabList, its name is shown, and
     * it is turned into the bean's security-analysis section. Failures and replies without an id
     * change nothing.
     */
    public void getAnalysisDefaultTemplate() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        if (!TextUtils.isEmpty(workTypeId)) {
            hashMap.put("work_type", workTypeId);
        } else {
            hashMap.remove("work_type");
        }

        basePresenter.getData(basePresenter.dataManager.getWorkAnalysisTabListTemplate(hashMap), new BaseDataBridge<WorkAnalysisTabDetailBean>() {
            @Override
            public void onSuccess(WorkAnalysisTabDetailBean data) {
                if (data != null && data.getData() != null) {
                    if (!TextUtils.isEmpty(data.getData().getId())) {
                        //设置分析表集合
                        if (analysisTabList == null) {
                            analysisTabList = new ArrayList<>();
                        } else {
                            analysisTabList.clear();
                        }
                        analysisTabList.add(new WorkAnalysisTabListBean.DataBean.ListBean(data.getData().getId(),
                                data.getData().getName(), data.getData().getAnalysis_type(), null, data.getData().getWork_type_name(),
                                data.getData().getIs_default(), data.getData().getSign_status(), "", data.getData().getCreator_id(), data.getData().getCreator_name(),
                                data.getData().getUpdater_name(), data.getData().getCreate_time(), data.getData().getUpdate_time()));

                        setAnalysisTabText(data.getData().getName());

                        //设置数据源
                        WorkAnalysisTabDetailSaveBean.DataBean saveData = new WorkAnalysisTabDetailSaveBean.DataBean();
                        // Each template step becomes one save row carrying its consequence,
                        // measures and step name, plus its sign when present.
                        List<WorkAnalysisTabDetailSaveBean.DataBean.WorkSafeAnalyticalTabListBean> analysisList = new ArrayList<>();
                        if (data.getData().getSteps() != null && !data.getData().getSteps().isEmpty()) {
                            for (int i = 0; i < data.getData().getSteps().size(); i++) {
                                WorkAnalysisTabDetailSaveBean.DataBean.WorkSafeAnalyticalTabListBean analysisListBean = new WorkAnalysisTabDetailSaveBean.DataBean.WorkSafeAnalyticalTabListBean();
                                analysisListBean.setConsequence(data.getData().getSteps().get(i).getConsequence());
                                analysisListBean.setMeasures(data.getData().getSteps().get(i).getMeasures());
                                if (!TextUtils.isEmpty(data.getData().getSteps().get(i).getSign())) {
                                    analysisListBean.setSign(data.getData().getSteps().get(i).getSign());
                                }
                                analysisListBean.setStep(data.getData().getSteps().get(i).getStep_name());
                                analysisList.add(analysisListBean);
                            }
                        }
                        saveData.setAnalysis(analysisList);
                        saveData.setAnalysis_type(data.getData().getAnalysis_type());
                        saveData.setWork_type_name(data.getData().getWork_type_name());

                        // Person ids are joined with commas and the trailing comma is deleted, so
                        // ids "a" and "b" give "a,b". With no persons the field stays unset.
                        StringBuilder analysisPersonBuilder = new StringBuilder();
                        if (data.getData().getPersons() != null && !data.getData().getPersons().isEmpty()) {
                            for (int i = 0; i < data.getData().getPersons().size(); i++) {
                                analysisPersonBuilder.append(data.getData().getPersons().get(i).getId()).append(",");
                            }
                        }

                        if (!TextUtils.isEmpty(analysisPersonBuilder)) {
                            saveData.setAnalysis_person(analysisPersonBuilder.delete(analysisPersonBuilder.length() - 1, analysisPersonBuilder.length()).toString());
                        }

                        saveData.setUpdate_time(data.getData().getUpdate_time());
                        saveData.setTemplate_id(data.getData().getId());
                        saveData.setName(data.getData().getName());

                        // Notify signs are joined the same way; an empty list leaves sign unset.
                        StringBuilder analysisSignBuilder = new StringBuilder();
                        if (data.getData().getNotify_signs() != null && !data.getData().getNotify_signs().isEmpty()) {
                            for (int i = 0; i < data.getData().getNotify_signs().size(); i++) {
                                analysisSignBuilder.append(data.getData().getNotify_signs().get(i)).append(",");
                            }
                        }

                        if (!TextUtils.isEmpty(analysisSignBuilder)) {
                            saveData.setSign(analysisSignBuilder.delete(analysisSignBuilder.length() - 1, analysisSignBuilder.length()).toString());
                        }

                        saveData.setPersons(data.getData().getPersons());
                        saveData.setSpecial_work_desc(data.getData().getSpecial_work_desc());
                        saveData.setAnalysis_time(data.getData().getAnalysis_time());
                        //作业安全分析
                        if (!UserPermissionUtil.getPermission(ReportFormActivity.this,
                                "MODULES", "SAFETYANALYSISFORMMANAGEMENT", "VISIBILITY")) {
                            // Without the analysis-form visibility permission the section is
                            // cleared instead of attached, so the saved request carries no
                            // analysis.
                            requestBean.setSecurity_analysis(null);
                        } else {
                            requestBean.setSecurity_analysis(saveData);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * Performs the same conversion as getAnalysisDefaultTemplate, but for one chosen table fetched
     * by id. It also requires requestBean to be present and passes false as the extra argument to
     * getData. Here the bean is updated before the list and label.
     */
    private void loadAnalysisTabDetail(String fileId) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        if (!TextUtils.isEmpty(fileId)) {
            hashMap.put("id", fileId);
        } else {
            hashMap.remove("id");
        }

        basePresenter.getData(basePresenter.dataManager.getWorkAnalysisTabListDetail(hashMap), new BaseDataBridge<WorkAnalysisTabDetailBean>() {
            @Override
            public void onSuccess(WorkAnalysisTabDetailBean data) {
                if (data != null && data.getData() != null && data.getData() != null && requestBean != null) {
                    //设置数据源
                    WorkAnalysisTabDetailSaveBean.DataBean saveData = new WorkAnalysisTabDetailSaveBean.DataBean();
                    // Steps become save rows exactly as in the default-template path.
                    List<WorkAnalysisTabDetailSaveBean.DataBean.WorkSafeAnalyticalTabListBean> analysisList = new ArrayList<>();
                    if (data.getData().getSteps() != null && !data.getData().getSteps().isEmpty()) {
                        for (int i = 0; i < data.getData().getSteps().size(); i++) {
                            WorkAnalysisTabDetailSaveBean.DataBean.WorkSafeAnalyticalTabListBean analysisListBean = new WorkAnalysisTabDetailSaveBean.DataBean.WorkSafeAnalyticalTabListBean();
                            analysisListBean.setConsequence(data.getData().getSteps().get(i).getConsequence());
                            analysisListBean.setMeasures(data.getData().getSteps().get(i).getMeasures());
                            if (!TextUtils.isEmpty(data.getData().getSteps().get(i).getSign())) {
                                analysisListBean.setSign(data.getData().getSteps().get(i).getSign());
                            }
                            analysisListBean.setStep(data.getData().getSteps().get(i).getStep_name());
                            analysisList.add(analysisListBean);
                        }
                    }
                    saveData.setAnalysis(analysisList);
                    saveData.setAnalysis_type(data.getData().getAnalysis_type());
                    saveData.setWork_type_name(data.getData().getWork_type_name());

                    //通知人员
                    StringBuilder analysisPersonBuilder = new StringBuilder();
                    if (data.getData().getPersons() != null && !data.getData().getPersons().isEmpty()) {
                        for (int i = 0; i < data.getData().getPersons().size(); i++) {
                            analysisPersonBuilder.append(data.getData().getPersons().get(i).getId()).append(",");
                        }
                    }

                    if (!TextUtils.isEmpty(analysisPersonBuilder)) {
                        saveData.setAnalysis_person(analysisPersonBuilder.delete(analysisPersonBuilder.length() - 1, analysisPersonBuilder.length()).toString());
                    }

                    saveData.setUpdate_time(data.getData().getUpdate_time());
                    // Unlike the default-template path, template_id here is the requested id
                    // rather than the id in the reply.
                    saveData.setTemplate_id(fileId);
                    saveData.setName(data.getData().getName());

                    StringBuilder analysisSignBuilder = new StringBuilder();
                    if (data.getData().getNotify_signs() != null && !data.getData().getNotify_signs().isEmpty()) {
                        for (int i = 0; i < data.getData().getNotify_signs().size(); i++) {
                            analysisSignBuilder.append(data.getData().getNotify_signs().get(i)).append(",");
                        }
                    }

                    if (!TextUtils.isEmpty(analysisSignBuilder)) {
                        saveData.setSign(analysisSignBuilder.delete(analysisSignBuilder.length() - 1, analysisSignBuilder.length()).toString());
                    }

                    saveData.setPersons(data.getData().getPersons());
                    saveData.setSpecial_work_desc(data.getData().getSpecial_work_desc());
                    saveData.setAnalysis_time(data.getData().getAnalysis_time());
                    //作业安全分析
                    if (!UserPermissionUtil.getPermission(ReportFormActivity.this,
                            "MODULES", "SAFETYANALYSISFORMMANAGEMENT", "VISIBILITY")) {
                        requestBean.setSecurity_analysis(null);
                    } else {
                        requestBean.setSecurity_analysis(saveData);
                    }

                    //设置分析表集合
                    if (analysisTabList == null) {
                        analysisTabList = new ArrayList<>();
                    } else {
                        analysisTabList.clear();
                    }
                    analysisTabList.add(new WorkAnalysisTabListBean.DataBean.ListBean(data.getData().getId(),
                            data.getData().getName(), data.getData().getAnalysis_type(), null, data.getData().getWork_type_name(),
                            data.getData().getIs_default(), data.getData().getSign_status(), "", data.getData().getCreator_id(), data.getData().getCreator_name(),
                            data.getData().getUpdater_name(), data.getData().getCreate_time(), data.getData().getUpdate_time()));
                    setAnalysisTabText(data.getData().getName());
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        }, false);
    }

    /**
     * 显示已选作业安全分析表名称
     */
    private void setAnalysisTabText(String name) {
        // An empty or null name clears the label instead of leaving the previous table's name on
        // screen.
        if (!TextUtils.isEmpty(name)) {
            tv_work_safe_analyse_tab_select.setText(name);
        } else {
            tv_work_safe_analyse_tab_select.setText("");
        }
    }

    /**
     * Type-change confirmation dialog. Its callbacks read this field, so it is assigned before the
     * listener is set and the dialog is shown.
     */
    public AlarmHandlerDeleteDialog alarmDialog;

    /**
     * The single request object shared by every step. The record loader, the choosers and
     * buildSaveBean write into it, the presenters read it through getRequestStartUpCardBean, and
     * refreshWorker may replace it entirely with the copy from MMKV.
     */
    private RequestStartUpSaveBean requestBean = new RequestStartUpSaveBean();

    /**
     * 组装保存请求参数
     *
     * @param status
     */
    private void buildSaveBean(String status) {
        // Copies the current screen into requestBean just before saving or moving on. Text fields
        // are read trimmed, and list fields become null when empty. Sections filled elsewhere
        // (safety measures, step2, step3) are attached only when the bean lacks them, so data
        // edited on later steps and returned through MMKV is not overwritten.
        requestBean.setCreate_user_id(SpUtils.getString(this, "user_id", ""));
        requestBean.setWorking_unit(SpUtils.getString(this, "company_name", ""));
        requestBean.setType_id(workTypeId);
        requestBean.setCompany_id(SpUtils.getString(this, "company_id", ""));
        requestBean.setCompany_name(SpUtils.getString(this, "company_name", ""));
        requestBean.setWorking_start(tv_start_time.getText().toString().trim());
        requestBean.setWorking_end(tv_end_time.getText().toString().trim());
        // The checked entry of the type dialog overrides workTypeId; when several are checked, the
        // last one's id is kept.
        if (selectedTypes.size() > 0) {
            for (int i = 0; i < selectedTypes.size(); i++) {
                if (selectedTypes.get(i).isChecked()) {
                    requestBean.setType_id(selectedTypes.get(i).getId());
                }
            }
        }
        requestBean.setReport_time(tv_report_date.getText().toString().trim());
        requestBean.setWorking_addr(tv_address.getText().toString().trim());
        requestBean.setLng(longitude);
        requestBean.setLat(latitude);
        requestBean.setWorking_detail(et_content.getText().toString().trim());
        if (toolIds == null || toolIds.isEmpty()) {
            requestBean.setMain_tools_id(null);
        } else {
            requestBean.setMain_tools_id(toolIds);
        }
        requestBean.setMain_tools(tv_tools.getText().toString().trim());
        // Only the first reporter id is sent, even though the list can hold more.
        if (reportPersonIds == null || reportPersonIds.isEmpty()) {
            requestBean.setReport_person_id(null);
        } else {
            requestBean.setReport_person_id(reportPersonIds.get(0));
        }
        requestBean.setReport_person(tv_reporter.getText().toString().trim());

        if (requestBean.getSafetyMeasuresBeanListBean() == null || requestBean.getSafetyMeasuresBeanListBean().size() <= 0) {
            requestBean.setSafetyMeasuresBeanListBean(safetyMeasures);
        }
        requestBean.setCheck_device_name(et_overhaul_device_name.getText().toString().trim());
        requestBean.setCheck_work_name(et_work_name.getText().toString().trim());

        // An empty status leaves whatever status the bean already carries, which is how the
        // next-step path avoids changing it.
        if (!TextUtils.isEmpty(status)) {
            requestBean.setStatus(status);
        }

        // A step2 that already names a department is kept. Otherwise the record-derived step2 is
        // attached.
        if (requestBean.getStep2() == null || TextUtils.isEmpty(requestBean.getStep2().getDepartment_id())) {
            requestBean.setStep2(step2);
        }

        // Runs before step3 is attached. When the bean has no step3, the level is written into the
        // local step3, which is attached on the next line.
        syncRiskLevelSecondType();

        if (requestBean.getStep3() == null) {
            requestBean.setStep3(step3);
        }
    }

    /**
     * 动火级别同步二级分类
     */
    private void syncRiskLevelSecondType() {
        // Applies only to type "3". It mirrors the spinner label into step3's backup_field_1 and
        // sets second_type from it: "1", "2" or "3" for the three levels, "0" otherwise. It writes
        // to the bean's step3 when present, else to the local step3. The placeholder text counts
        // as no level and stores an empty label.
        if ("3".equals(workTypeId) && step3 != null) {
            if (!TextUtils.isEmpty(riskLevelName) && !"请选择".equals(riskLevelName)) {
                if (requestBean != null && requestBean.getStep3() != null) {
                    requestBean.getStep3().setBackup_field_1(riskLevelName);
                } else {
                    step3.setBackup_field_1(riskLevelName);
                }

                switch (riskLevelName) {
                    case "一级动火":
                        requestBean.setSecond_type("1");
                        break;
                    case "二级动火":
                        requestBean.setSecond_type("2");
                        break;
                    case "特级动火":
                        requestBean.setSecond_type("3");
                        break;
                    default:
                        requestBean.setSecond_type("0");
                        break;
                }
            } else {
                if (requestBean != null && requestBean.getStep3() != null) {
                    requestBean.getStep3().setBackup_field_1("");
                } else {
                    step3.setBackup_field_1("");
                }
                requestBean.setSecond_type("0");
            }
        }
    }

    /**
     * 作业类型修改提示
     *
     * @param rectificationBean
     */
    private void showWorkTypeChangeDialog(RectificationBean rectificationBean) {
        // Confirmation path for a type change. Confirming clears step3 and both third-party lists,
        // marks is_third_company as "1", applies the new type and its device rows, and closes both
        // this dialog and the type chooser. Cancelling only closes this dialog. It leaves the MMKV
        // cache and the other bean sections as they are.
        alarmDialog = new AlarmHandlerDeleteDialog(this, "作业类型修改，已选择的作业申请单位为承\n包商和申请人内容将清空！", false);
        alarmDialog.setOnDialogClickLisenter(new AlarmHandlerDeleteDialog.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    if (!isFinishing() && alarmDialog.isShowing()) {
                        alarmDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                //清空申请内容
                step3 = new RequestStartUpSaveBean.step3Bean();
                requestBean.setIs_third_company("1");
                thirdCompanyList = new ArrayList<>();
                thirdCompanyWorkerList = new ArrayList<>();

                tv_type.setText(rectificationBean.getType());
                workTypeId = rectificationBean.getId();

                if (!TextUtils.isEmpty(workTypeId) && "9".equals(workTypeId)) {
                    ll_overhaul_device_name.setVisibility(View.VISIBLE);
                    ll_work_name.setVisibility(View.VISIBLE);
                } else {
                    ll_overhaul_device_name.setVisibility(View.GONE);
                    ll_work_name.setVisibility(View.GONE);
                }

                try {
                    if (!isFinishing() && alarmDialog.isShowing()) {
                        alarmDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    if (!isFinishing() && workTypeDialog != null && workTypeDialog.isShowing()) {
                        workTypeDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        alarmDialog.show();
    }

    /**
     * Asks before changing a time once a location is set, because the fence was chosen for the old
     * time window. Confirm writes the time into the slot given by pickerType, clears the end if a
     * new start now lies after it, and drops the location text and the bean's area. Cancel closes
     * the picker and keeps the old time. A second call while the dialog is up is ignored.
     */
    private void showChangeTimeDialog(String chooseTime) {
        if (deleteDialog != null && deleteDialog.isShowing()) {
            return;
        }
        deleteDialog = new AlertDialogToDelete(this, R.mipmap.depart_to_history, "作业时间修改，已选择的作业地点(电子围栏)和物联监控设置内容将清空！", "取消", "确认");
        deleteDialog.setOnDialogClickLisenter(new AlertDialogToDelete.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                if (timePickerView != null && timePickerView.isShowing()) {
                    timePickerView.dismiss();
                }
                deleteDialog.dismiss();
            }

            @Override
            public void sureClick() {
                if (pickerType == VALUE_ONE) {
                    tv_start_time.setText(chooseTime);

                    String startTimeText = tv_start_time.getText().toString().trim();
                    String endTimeText = tv_end_time.getText().toString().trim();
                    if (!TextUtils.isEmpty(startTimeText) && !TextUtils.isEmpty(endTimeText) && pickerType == VALUE_ONE) {
                        startTimeText = chooseTime + ":00";
                        endTimeText = endTimeText + ":00";
                        long startTime = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", startTimeText);
                        long endTime = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", endTimeText);
                        // A confirmed start that passes the existing end empties the end field, so
                        // the user must pick a new end.
                        if (startTime > endTime) {
                            tv_end_time.setText("");
                        }
                    }
                } else if (pickerType == VALUE_TWO) {
                    tv_end_time.setText(chooseTime);
                }

                // Clearing the location forces a new fence pick for the new window. The bean's
                // area is dropped as well, so the old fence is not sent.
                tv_address.setText("");
                requestBean.setAreaArr(null);

                if (timePickerView != null && timePickerView.isShowing()) {
                    timePickerView.dismiss();
                }
                deleteDialog.dismiss();
            }
        });
        deleteDialog.show();
    }

    private ReportUpdateHintDialog reportUpdateDialog;

    /**
     * Shows the warning-device text returned with a record. Its single button asks, through
     * cancelRelateDevices with the record id from getCancelHashMap, for the device links to be
     * cancelled, and showCancelResult closes the dialog afterwards. Its cancel callback does
     * nothing. Only one copy is shown at a time.
     */
    private void showWarningDialog(String warningDevice) {
        if (reportUpdateDialog != null && reportUpdateDialog.isShowing()) {
            return;
        }
        reportUpdateDialog = new ReportUpdateHintDialog(this, warningDevice, "知道了", 17, new ReportUpdateHintDialog.OnDialogClickListener() {
            @Override
            public void cancelClick() {

            }

            @Override
            public void sureClick() {
                cancelRelateDevicesPresenter.cancelRelateDevices();
            }
        });

        reportUpdateDialog.show();
    }

    /**
     * Shows a fixed two-point hint about which analysis-table entries can be chosen and where to
     * add them. Only one copy is shown at a time, and its confirm button closes it.
     */
    private void showWorkAddressHint() {
        if (workAddressDialog != null && workAddressDialog.isShowing()) {
            return;
        }
        workAddressDialog = new WorkAddressHintDialog(this, "1、可选择范围：“作业安全分析表管理”模块中的数据\n" +
                "2、若无数据：请前往“作业票管理”右上角“更多-作业安全分析表管理”模块中添加数据！", new WorkAddressHintDialog.OnDialogClickListener() {
            @Override
            public void sureClick() {
                workAddressDialog.dismiss();
            }

            @Override
            public void cancelClick() {
            }
        });
        workAddressDialog.show();
    }

    private WorkAddressHintDialog workAddressDialog;

    /**
     * Reads the launch flags, clears the MMKV cache so no earlier form leaks into this one, and
     * prepares the screen. It creates the type dialog and the time picker that the clicks use, and
     * sets isCreate and isEdit, which initData and viewClick read.
     */
    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);

        gson = new Gson();
        //重新刷新
        MMKVUtils.clear();
        intent = getIntent();
        type = intent.getIntExtra("type", 0);
        formType = intent.getIntExtra("formType", -1);
        recordId = intent.getStringExtra("ID");
        isCreate = intent.getBooleanExtra("isCreate", true);
        isEdit = intent.getBooleanExtra("isEdit", true);
        isReback = intent.getIntExtra("is_reback", 0);

        initWorkTypeDialog();

        tvTitle.setText(type == 0 ? "预约报备" : "正式报备");
        ivRight.setVisibility(View.INVISIBLE);

        tv_company_name.setText(SpUtils.getString(this, "company_name", ""));

        jobSafetyAnalysisForm = SpUtils.getString(this, "JOB_SAFETY_ANALYSIS_FORM", "");
        // A loaded record hides the type arrow, matching viewClick, which ignores type clicks
        // unless the form is new.
        if (!isCreate) {
            iv_type.setVisibility(View.GONE);
        }
        // Read-only mode disables every input, hides the arrows and removes the click listeners
        // from the rows. viewClick also returns early for each field while isEdit is false, so
        // both layers block edits.
        if (!isEdit) {
            iv_type.setVisibility(View.GONE);
            tv_address.setClickable(false);
            tv_address.setFocusable(false);
            tv_address.setEnabled(false);
            ll_report_date.setOnClickListener(null);
            iv_report_date.setVisibility(View.GONE);
            tv_reporter.setClickable(false);
            tv_reporter.setFocusable(false);
            tv_reporter.setEnabled(false);
            ll_work_address.setOnClickListener(null);
            iv_address_date.setVisibility(View.GONE);
            et_content.setClickable(false);
            et_content.setFocusable(false);
            et_content.setEnabled(false);
            ll_work_tools.setOnClickListener(null);
            iv_tools.setVisibility(View.GONE);
            ll_work_reporter.setOnClickListener(null);
            iv_reporter.setVisibility(View.GONE);
            et_overhaul_device_name.setClickable(false);
            et_overhaul_device_name.setFocusable(false);
            et_overhaul_device_name.setEnabled(false);
            et_overhaul_device_name.setHint("");
            et_work_name.setClickable(false);
            et_work_name.setFocusable(false);
            et_work_name.setEnabled(false);
            et_work_name.setHint("");

            spinner.hideArrow();
            spinner.setClickable(false);
            spinner.setFocusable(false);
            spinner.setEnabled(false);
        } else {
            // Editable forms show the location on one line with an ellipsis, so a long fence name
            // does not stretch the row.
            tv_address.setLines(1);
            tv_address.setEllipsize(TextUtils.TruncateAt.END);
        }
        btn_pre_step.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        initPickerViewWorkTime();

        // A new form defaults the reporter to the signed-in user, read from preferences. A loaded
        // record replaces it in showGetStartUpCardRecordResult when the record has one.
        reportPersonIds.add(SpUtils.getString(getContext(), "user_id", ""));
        tv_reporter.setText(SpUtils.getString(getContext(), "nick_name", ""));

        ll_father_accept_unit.setVisibility(View.GONE);
        ll_apply_people.setVisibility(View.GONE);

        ll_work_class.setVisibility(View.GONE);//默认都是隐藏的，选择动火作业时显示
        iv_work_class.setVisibility(View.GONE);

        // Attaching riskLevels lines the spinner positions up with the level codes that
        // setSelectedIndex uses.
        spinner.attachDataSource(riskLevels);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ll_work_class_des.getLayoutParams();
        layoutParams.weight = 1.4f;
        ll_work_class_des.setLayoutParams(layoutParams);

        //是否有承包商模块权限
        if (UserPermissionUtil.getPermission(this,
                "MODULES", "CONTRACTOR", "VISIBILITY")) {
            // Recorded once here and read by the record loader when it rebuilds company and worker
            // entries.
            hasContractorPermission = true;
        } else {
            hasContractorPermission = false;
        }
    }


    /**
     * Handles the three child choosers, but only when they return result code 2; any other result
     * code keeps the current values. Request code 3 is the fence, 1 the tools and 2 the reporter,
     * matching the startActivityForResult calls in viewClick.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 2) {
            if (requestCode == 3) {
                // Only the first fence is used. Its centre point is split on the comma, with the
                // first part becoming longitude and the second latitude, so "x,y" gives longitude
                // "x" and latitude "y". An empty result clears the location, area, fence id and
                // coordinates.
                fenceList = (ArrayList<ElectronicFenceBean.DataBean.ListBean>) data.getSerializableExtra("selectedData");

                if (fenceList != null && fenceList.size() > 0) {
                    if (!TextUtils.isEmpty(fenceList.get(0).getFence_name())) {
                        tv_address.setText(fenceList.get(0).getFence_name());
                    }
                    // The fence object itself becomes the bean's area, and its id becomes
                    // fence_id, so a later save sends the newly chosen fence.
                    requestBean.setAreaArr(fenceList.get(0));
                    requestBean.setFence_id(fenceList.get(0).getId());

                    if (!TextUtils.isEmpty(fenceList.get(0).getCentral_poinat()) && fenceList.get(0).getCentral_poinat().contains(",")) {
                        String[] geo = fenceList.get(0).getCentral_poinat().split(",");

                        if (geo.length >= 1) {
                            longitude = geo[0];
                        }

                        if (geo.length >= 2) {
                            latitude = geo[1];
                        }
                    }
                } else {
                    tv_address.setText("");
                    requestBean.setAreaArr(null);
                    requestBean.setFence_id("");
                    longitude = "";
                    latitude = "";
                }
            }

            if (requestCode == 1) {
                // Rebuilds toolIds and the comma-joined names from the returned list, deleting the
                // trailing comma. Tools "A" and "B" show as "A,B". A null list clears both the ids
                // and the text.
                applianceList = (ArrayList<WorkTypeBean.DataBean.ListBean>) data.getSerializableExtra("selectLists");
                if (applianceList != null) {
                    if (toolIds == null) {
                        toolIds = new ArrayList<>();
                    } else {
                        toolIds.clear();
                    }

                    toolsNameBuffer = new StringBuffer();

                    for (int i = 0; i < applianceList.size(); i++) {
                        toolIds.add(applianceList.get(i).getId());
                        toolsNameBuffer.append(applianceList.get(i).getName()).append(",");
                    }
                } else {
                    if (toolIds == null) {
                        toolIds = new ArrayList<>();
                    } else {
                        toolIds.clear();
                    }

                    toolsNameBuffer = null;
                    toolsText = "";
                }

                if (!TextUtils.isEmpty(toolsNameBuffer)) {
                    toolsText = toolsNameBuffer.delete(toolsNameBuffer.length() - 1, toolsNameBuffer.length()).toString();
                }
                if (!TextUtils.isEmpty(toolsText)) {
                    tv_tools.setText(toolsText);
                } else {
                    tv_tools.setText("");
                }
            }

            if (requestCode == 2) {
                // Replaces the reporter ids and names with the returned selection. An empty or
                // missing selection clears both, which validateForm then reports as no reporter.
                ArrayList<ReportPeopleListBean.DataBean.ListBean> reportList = (ArrayList<ReportPeopleListBean.DataBean.ListBean>) data.getSerializableExtra("selectedData");
                if (reportPersonIds != null) {
                    reportPersonIds.clear();
                } else {
                    reportPersonIds = new ArrayList<>();
                }
                if (reportList != null && reportList.size() > 0) {
                    StringBuilder builder1 = new StringBuilder();
                    for (int i = 0; i < reportList.size(); i++) {
                        builder1.append(reportList.get(i).getNickname()).append(",");
                        reportPersonIds.add(reportList.get(i).getUser_id());
                    }
                    if (!TextUtils.isEmpty(builder1)) {
                        reporterNames = builder1.substring(0, builder1.lastIndexOf(","));
                        tv_reporter.setText(reporterNames);
                    }
                } else {
                    reporterNames = "";
                    tv_reporter.setText("");
                }
            }
        }
    }

    //报备人
    public String reporterNames;

    private AllDepartmentPresenter allDepartmentPresenter;
    //申请单位
    public ArrayList<ResponseStartUpThirdCompanyBean.DataBean> applicationCompanyList;

    /**
     * Handles the third-party company list event by taking the first company as the applying
     * department. An empty list clears the department id and name.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshCompany(BundleMessageEvent event) {
        if (event.getAction().equals("sign_third_company_list_refresh")) {
            ArrayList<ResponseStartUpThirdCompanyBean.DataBean> companyList = (ArrayList<ResponseStartUpThirdCompanyBean.DataBean>) event.getData();
            if (applicationCompanyList == null) {
                applicationCompanyList = new ArrayList<>();
            } else {
                applicationCompanyList.clear();
            }
            applicationCompanyList.addAll(companyList);

            if (companyList != null && companyList.size() > 0) {
                departmentId = companyList.get(0).getId();
                departmentName = companyList.get(0).getThird_part_name();
            } else {
                departmentId = "";
                departmentName = "";
            }
            tv_application_department.setText(departmentName);
        }
    }

    /**
     * Handles the department chooser's result event. Names are joined with commas for display, but
     * departmentId ends up as the id of the last entry. A missing list clears the selection and
     * the label.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDepartment(BundleMessageEvent event) {
        if (event.getAction().equals("choose_report_department_result")) {
            HashMap data = (HashMap) event.getData();
            if (data.get("selectDataBeans") != null) {
                departmentList = (ArrayList<ResponseDepartmentBean.DataBean>) data.get("selectDataBeans");
            } else {
                departmentList.clear();
            }
            if (departmentList != null && departmentList.size() > 0) {
                StringBuilder departmentBuilder = new StringBuilder();
                for (int i = 0; i < departmentList.size(); i++) {
                    departmentBuilder.append(departmentList.get(i).getName()).append(",");
                    departmentId = departmentList.get(i).getId();
                }
                if (!TextUtils.isEmpty(departmentBuilder)) {
                    departmentName = departmentBuilder.substring(0, departmentBuilder.lastIndexOf(","));
                    tv_application_department.setText(departmentName);
                }
            } else {
                departmentId = "";
                departmentName = "";
                tv_application_department.setText("");
            }
        }
    }

    //已选工器具名称
    public StringBuffer toolsNameBuffer;

    private int isReback;

    /**
     * Dismisses any picker or dialog still showing, so none outlives the activity's window. Each
     * reference is dropped only if its dialog was showing.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (timePickerView != null && timePickerView.isShowing()) {
            timePickerView.dismiss();
            timePickerView = null;
        }

        if (deleteDialog != null && deleteDialog.isShowing()) {
            deleteDialog.dismiss();
            deleteDialog = null;
        }

        if (workAddressDialog != null && workAddressDialog.isShowing()) {
            workAddressDialog.dismiss();
            workAddressDialog = null;
        }

        if (reportUpdateDialog != null && reportUpdateDialog.isShowing()) {
            reportUpdateDialog.dismiss();
            reportUpdateDialog = null;
        }
    }

    /**
     * Runs when a later step posts the refresh action. It reloads the bean and the two third-party
     * lists from the MMKV keys written by the next-step button. Each value is replaced only when
     * its key holds text, and a JSON syntax error is swallowed, leaving the current value in
     * place.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshWorker(BundleMessageEvent event) {
        if (event.getAction().equals(TOW_STEP_REFRESH)) {
            if (!TextUtils.isEmpty(MMKVUtils.getString("requestStartUpSaveBean", ""))) {
                try {
                    requestBean = gson.fromJson(MMKVUtils.getString("requestStartUpSaveBean", ""), RequestStartUpSaveBean.class);
                } catch (JsonSyntaxException jsonSyntaxException) {
                }
            }

            if (!TextUtils.isEmpty(MMKVUtils.getString("startUpThirdCompanyListBeanCache", null))) {
                try {
                    thirdCompanyList = gson.fromJson(MMKVUtils.getString("startUpThirdCompanyListBeanCache", null),
                            new TypeToken<ArrayList<ResponseStartUpThirdCompanyBean.DataBean>>() {
                            }.getType());
                } catch (JsonSyntaxException jsonSyntaxException) {
                }
            }

            if (!TextUtils.isEmpty(MMKVUtils.getString("startUpThirdCompanyWorkerListBeanCache", null))) {
                try {
                    thirdCompanyWorkerList = gson.fromJson(MMKVUtils.getString("startUpThirdCompanyWorkerListBeanCache", null),
                            new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                            }.getType());
                } catch (JsonSyntaxException jsonSyntaxException) {
                }
            }
        }
    }

    /**
     * Load and save failures reported by the presenters are not acted on here; the screen keeps
     * its current state.
     */
    @Override
    public void showFail(Throwable e) {

    }

    /**
     * Fills the whole form from a saved record: bean metadata, participant lists, step2 and step3,
     * the visible base fields, tools, reporter, safety measures, attached sections and the
     * hot-work level. Nested data is read from the first entry of type_list.
     */
    @Override
    public void showGetStartUpCardRecordResult(ResponseStartUpCardRecordBean pager) {

        // Marks the bean as step 1 and binds it to the record id. The id later makes the
        // previous-step button update the record instead of posting a new one.
        requestBean.setStep(1);
        requestBean.setId(pager.getData().getId());

        workTypeId = pager.getData().getType_id();
        if (!TextUtils.isEmpty(workTypeId) && "3".equals(workTypeId)) {
            tv_address_des.setText("动火地点及\n动火部位：");
        }

        // Restores the tools row visibility for type "10" so validateForm applies the same rule as
        // when the type was picked.
        if (!TextUtils.isEmpty(workTypeId) && "10".equals(workTypeId)) {
            ll_work_tools.setVisibility(View.GONE);
        } else {
            ll_work_tools.setVisibility(View.VISIBLE);
        }

        requestBean.setIs_third_part(pager.getData().getIs_third_part());
        if (pager.getData() != null && pager.getData().getExamine_info() != null) {
            requestBean.setExamine_info(pager.getData().getExamine_info());
        }
        if (pager.getData() != null && pager.getData().getIs_customize_examine() != null) {
            requestBean.setIs_customize_examine(pager.getData().getIs_customize_examine());
        }
        if (pager.getData() != null && pager.getData().getCheck_info() != null) {
            requestBean.setCheck_info(pager.getData().getCheck_info());
        }
        if (pager.getData() != null && pager.getData().getIs_customize_check() != null) {
            requestBean.setIs_customize_check(pager.getData().getIs_customize_check());
        }

        if (pager.getData() != null && !TextUtils.isEmpty(pager.getData().getExamine_id())) {
            requestBean.setExamine_id(pager.getData().getExamine_id());
        }
        if (pager.getData() != null && !TextUtils.isEmpty(pager.getData().getCheck_id())) {
            requestBean.setCheck_id(pager.getData().getCheck_id());
        }
        if (pager.getData() != null) {
            requestBean.setHas_signed(pager.getData().getHas_signed());
        }

        if (pager.getData() != null && !TextUtils.isEmpty(pager.getData().getSecond_type())) {
            requestBean.setSecond_type(pager.getData().getSecond_type());
        }

        if (pager.getData() != null && pager.getData().getRel_dgk() != null && pager.getData().getRel_dgk().size() > 0) {
            requestBean.setRel_dgk_list(pager.getData().getRel_dgk());
        }
        // Check cards are rebuilt with only their card id, name, person list and item ids, so the
        // bean carries ids rather than the full item objects.
        if (pager.getData() != null && pager.getData().getCheckArr() != null && pager.getData().getCheckArr().size() > 0) {
            //value回显重赋值，过滤垃圾字段
            ArrayList<ChooseWorkCheckCardListBean.DataBean> checkCards = pager.getData().getCheckArr();
            ArrayList<RequestStartUpSaveBean.CheckArrBean> checkArr = new ArrayList<>();
            for (int i = 0; i < checkCards.size(); i++) {
                RequestStartUpSaveBean.CheckArrBean checkArrBean = new RequestStartUpSaveBean.CheckArrBean();
                checkArrBean.setCard_id(checkCards.get(i).getCard_id());
                checkArrBean.setCard_name(checkCards.get(i).getCard_name());
                ArrayList<String> stringList = new ArrayList<>();
                if (checkCards.get(i).getItem_arr() != null && checkCards.get(i).getItem_arr().size() > 0) {
                    for (int k = 0; k < checkCards.get(i).getItem_arr().size(); k++) {
                        stringList.add(checkCards.get(i).getItem_arr().get(k).getItem_id());
                    }
                }
                checkArrBean.setItem_arr(stringList);
                checkArrBean.setPersonArr(checkCards.get(i).getPersonArr());
                checkArr.add(checkArrBean);
            }
            requestBean.setCheckArr(checkArr);
        }
        ArrayList<String> companyIds = new ArrayList<>();
        List<String> personIds = new ArrayList<>();
        //第三方单位
        if (EmptyUtils.isNotEmpty(pager.getData().getType_list().get(0).getThirdCompany())) {
            // Third-party record: step2 gets company and person type "1", is_third_company becomes
            // "1", and each company and each of its checked workers is rebuilt into the lists the
            // next step edits. Each worker's position is set to its company's index.
            step2 = new RequestStartUpSaveBean.Step2Bean();
            step2.setCompany_type("1");
            step2.setPerson_type("1");
            requestBean.setIs_third_company("1");
            for (int i = 0; i < pager.getData().getType_list().get(0).getThirdCompany().size(); i++) {
                companyIds.add(pager.getData().getType_list().get(0).getThirdCompany().get(i).getId());

                ResponseStartUpThirdCompanyBean.DataBean dataBean = new ResponseStartUpThirdCompanyBean.DataBean();
                dataBean.setChecked(true);
                // With the contractor permission the company keeps its own name and contractor id.
                // Without it, the name comes from third_part_name and the contractor id is the
                // company id.
                if (hasContractorPermission) {
                    dataBean.setId(pager.getData().getType_list().get(0).getThirdCompany().get(i).getId());
                    dataBean.setName(pager.getData().getType_list().get(0).getThirdCompany().get(i).getName());
                    dataBean.setContractor_company_id(pager.getData().getType_list().get(0).getThirdCompany().get(i).getContractor_company_id());
                } else {
                    dataBean.setId(pager.getData().getType_list().get(0).getThirdCompany().get(i).getId());
                    dataBean.setName(pager.getData().getType_list().get(0).getThirdCompany().get(i).getThird_part_name());
                    dataBean.setContractor_company_id(pager.getData().getType_list().get(0).getThirdCompany().get(i).getId());
                }
                dataBean.setType_id(pager.getData().getType_list().get(0).getThirdCompany().get(i).getType_id());
                dataBean.setStatus(pager.getData().getType_list().get(0).getThirdCompany().get(i).getStatus());
                if (pager.getData().getType_list().get(0).getThirdCompany().get(i).getCertificates() != null && pager.getData().getType_list().get(0).getThirdCompany().get(i).getCertificates().size() > 0) {
                    if (hasContractorPermission) {
                        dataBean.setCertificates(pager.getData().getType_list().get(0).getThirdCompany().get(i).getCertificates());
                    } else {
                        dataBean.setCertificates(pager.getData().getType_list().get(0).getThirdCompany().get(i).getCertificates());
                    }
                }
                thirdCompanyList.add(dataBean);
                if (pager.getData().getType_list().get(0).getThirdCompany().get(i) != null && pager.getData().getType_list().get(0).getThirdCompany().get(i).getChecked() != null) {
                    for (int j = 0; j < pager.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().size(); j++) {
                        personIds.add(pager.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getId());
                        ResponseStartUpThirdCompanyWorkerBean.DataBean detailBean = new ResponseStartUpThirdCompanyWorkerBean.DataBean();
                        detailBean.setChecked(true);
                        detailBean.setIs_third(true);
                        detailBean.setPosition(String.valueOf(i));
                        detailBean.setThird_part_name(pager.getData().getType_list().get(0).getThirdCompany().get(i).getThird_part_name());
                        detailBean.setId(pager.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getId());
                        detailBean.setName(pager.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getName());
                        detailBean.setType_id(pager.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getType_id());
                        detailBean.setThird_part_id(pager.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getThird_part_id());
                        detailBean.setCertificate_type(pager.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getCertificate_type());
                        detailBean.setCertificate_no(pager.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getCertificate_no());
                        detailBean.setCertificate_deadline(pager.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getCertificate_deadline());
                        detailBean.setCertificate_deadline_str(pager.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getCertificate_deadline_str());
                        detailBean.setCompany_id(pager.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getCompany_id());
                        detailBean.setIs_expired(pager.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getIs_expired());
                        detailBean.setIs_permanent(pager.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getIs_permanent());
                        detailBean.setJob_type_level_list(pager.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getJob_type_level_list());
                        detailBean.setOccupation(pager.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getOccupation());
                        detailBean.setCerts(pager.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getCerts());
                        // Identity number, mobile and groups are copied only when the contractor
                        // permission is absent.
                        if (!hasContractorPermission) {
                            detailBean.setIdentity_card_number(pager.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getIdentity_card_number());
                            detailBean.setMobile(pager.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getMobile());
                            detailBean.setTszy_groups(pager.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getTszy_groups());
                        }
                        if (pager.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getPics() != null) {
                            detailBean.setPics(pager.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getPics());
                        }
                        // A worker's signature is taken from the first risk-notice work person
                        // with a matching user id.
                        if (pager.getData() != null && pager.getData().getRiskNotification() != null && pager.getData().getRiskNotification().getWork_person() != null) {
                            //从风险告知卡中匹配签名
                            for (int k = 0; k < pager.getData().getRiskNotification().getWork_person().size(); k++) {
                                if (detailBean.getId().equals(pager.getData().getRiskNotification().getWork_person().get(k).getUser_id())) {
                                    detailBean.setSign(pager.getData().getRiskNotification().getWork_person().get(k).getSign());
                                    break;
                                }
                            }
                        }
                        thirdCompanyWorkerList.add(detailBean);
                    }
                }
            }
        } else if (EmptyUtils.isNotEmpty(pager.getData().getType_list().get(0).getDepartment_id()) || EmptyUtils.isNotEmpty(pager.getData().getType_list().get(0).getCompanyPerson())) {
            // Internal record, with a department or company persons but no third party: person
            // type "2", is_third_company "0", and each company person becomes a worker entry
            // marked as not third-party.
            step2 = new RequestStartUpSaveBean.Step2Bean();
            step2.setPerson_type("2");
            requestBean.setIs_third_company("0");
            if (EmptyUtils.isNotEmpty(pager.getData().getType_list().get(0).getCompanyPerson())) {
                for (int j = 0; j < pager.getData().getType_list().get(0).getCompanyPerson().size(); j++) {
                    personIds.add(pager.getData().getType_list().get(0).getCompanyPerson().get(j).getId());
                    ResponseStartUpThirdCompanyWorkerBean.DataBean detailBean = new ResponseStartUpThirdCompanyWorkerBean.DataBean();
                    detailBean.setChecked(true);
                    detailBean.setIs_third(false);
                    detailBean.setId(pager.getData().getType_list().get(0).getCompanyPerson().get(j).getId());
                    detailBean.setType_id(pager.getData().getType_list().get(0).getCompanyPerson().get(j).getType_id());
                    detailBean.setName(pager.getData().getType_list().get(0).getCompanyPerson().get(j).getName());
                    detailBean.setThird_part_id(pager.getData().getType_list().get(0).getCompanyPerson().get(j).getThird_part_id());
                    detailBean.setCertificate_type(pager.getData().getType_list().get(0).getCompanyPerson().get(j).getCertificate_type());
                    detailBean.setCertificate_no(pager.getData().getType_list().get(0).getCompanyPerson().get(j).getCertificate_no());
                    detailBean.setCertificate_deadline(pager.getData().getType_list().get(0).getCompanyPerson().get(j).getCertificate_deadline());
                    detailBean.setCertificate_deadline_str(pager.getData().getType_list().get(0).getCompanyPerson().get(j).getCertificate_deadline_str());
                    detailBean.setCompany_id(pager.getData().getType_list().get(0).getCompanyPerson().get(j).getCompany_id());
                    detailBean.setIs_expired(pager.getData().getType_list().get(0).getCompanyPerson().get(j).getIs_expired());
                    detailBean.setIs_permanent(pager.getData().getType_list().get(0).getCompanyPerson().get(j).getIs_permanent());
                    detailBean.setJob_type_level_list(pager.getData().getType_list().get(0).getCompanyPerson().get(j).getJob_type_level_list());
                    if (pager.getData().getType_list().get(0).getCompanyPerson().get(j).getPics() != null) {
                        detailBean.setPics(pager.getData().getType_list().get(0).getCompanyPerson().get(j).getPics());
                    }
                    if (pager.getData() != null && pager.getData().getRiskNotification() != null && pager.getData().getRiskNotification().getWork_person() != null) {
                        //从风险告知卡中匹配签名
                        for (int k = 0; k < pager.getData().getRiskNotification().getWork_person().size(); k++) {
                            if (detailBean.getId().equals(pager.getData().getRiskNotification().getWork_person().get(k).getUser_id())) {
                                detailBean.setSign(pager.getData().getRiskNotification().getWork_person().get(k).getSign());
                                break;
                            }
                        }
                    }
                    thirdCompanyWorkerList.add(detailBean);
                }
            }
        }
        // Collected company and person ids, and the department id and name, are set on step2 only
        // when they are non-empty, so empty values do not overwrite step2's defaults.
        if (step2 != null) {
            if (companyIds.size() > 0) {
                step2.setCompany(companyIds);
            }
            if (personIds.size() > 0) {
                step2.setPerson(personIds);
            }
            if (!TextUtils.isEmpty(pager.getData().getType_list().get(0).getDepartment_id())) {
                step2.setDepartment_id(pager.getData().getType_list().get(0).getDepartment_id());
            }
            if (!TextUtils.isEmpty(pager.getData().getType_list().get(0).getDepartment_name())) {
                step2.setDepartment_name(pager.getData().getType_list().get(0).getDepartment_name());
            }
        }

        // departmentId is overwritten with the record's relation id, the same value step3 carries.
        departmentId = pager.getData().getType_list().get(0).getRelation_id();
        step3.setRelation_id(departmentId);
        step3.setFire_type(pager.getData().getType_list().get(0).getFire_type());
        step3.setRelation_company(pager.getData().getType_list().get(0).getRelation_company());
        step3.setWork_num(pager.getData().getType_list().get(0).getWork_num());
        step3.setIs_third_company(pager.getData().getType_list().get(0).getIs_third_company());
        if (!TextUtils.isEmpty(pager.getData().getType_list().get(0).getApplicant_is_third())) {
            requestBean.setApplicant_is_third(pager.getData().getType_list().get(0).getApplicant_is_third());
        }
        step3.setApplicant(pager.getData().getType_list().get(0).getApplicant());
        step3.setApplicant_is_third(pager.getData().getType_list().get(0).getApplicant_is_third());
        step3.setBackup_field_1(pager.getData().getType_list().get(0).getBackup_field_1());
        step3.setBackup_field_2(pager.getData().getType_list().get(0).getBackup_field_2());
        step3.setBackup_field_3(pager.getData().getType_list().get(0).getBackup_field_3());
        step3.setBackup_field_4(pager.getData().getType_list().get(0).getBackup_field_4());
        step3.setBackup_field_5(pager.getData().getType_list().get(0).getBackup_field_5());
        step3.setBackup_field_6(pager.getData().getType_list().get(0).getBackup_field_6());
        step3.setBackup_field_7(pager.getData().getType_list().get(0).getBackup_field_7());
        step3.setShim_material(pager.getData().getType_list().get(0).getShim_material());
        step3.setShim_spec(pager.getData().getType_list().get(0).getShim_spec());
        if (!TextUtils.isEmpty(pager.getData().getType_list().get(0).getRescue_person_name())) {
            step3.setRescue_person_name(pager.getData().getType_list().get(0).getRescue_person_name());
        }
        if (!TextUtils.isEmpty(pager.getData().getType_list().get(0).getRescue_person_id())) {
            step3.setRescue_person_id(pager.getData().getType_list().get(0).getRescue_person_id());
        }

        if (pager.getData().getType_list().get(0).getRescue_person_arr() != null) {
            step3.setRescue_person_arr(pager.getData().getType_list().get(0).getRescue_person_arr());
        }
        if (pager.getData().getType_list().get(0).getWork_grade() != null) {
            step3.setWork_grade(pager.getData().getType_list().get(0).getWork_grade());
        }
        if (pager.getData().getType_list().get(0).getHas_risk_factor() != null) {
            step3.setHas_risk_factor(pager.getData().getType_list().get(0).getHas_risk_factor());
        }
        if (pager.getData().getType_list().get(0).getRisk_factor() != null) {
            step3.setRisk_factor(pager.getData().getType_list().get(0).getRisk_factor());
        }
        if (pager.getData().getType_list().get(0).getHas_special_situation() != null) {
            step3.setHas_special_situation(pager.getData().getType_list().get(0).getHas_special_situation());
        }
        if (pager.getData().getType_list().get(0).getSpecial_situation() != null) {
            step3.setSpecial_situation(pager.getData().getType_list().get(0).getSpecial_situation());
        }

        if (pager.getData().getType_list().get(0).getBackup_field_8() != null) {
            step3.setBackup_field_8(pager.getData().getType_list().get(0).getBackup_field_8());
        }
        if (pager.getData().getType_list().get(0).getInside_guardian() != null) {
            step3.setInside_guardian(pager.getData().getType_list().get(0).getInside_guardian());
        }
        if (pager.getData().getType_list().get(0).getThird_part_guardian() != null) {
            step3.setThird_part_guardian(pager.getData().getType_list().get(0).getThird_part_guardian());
        }

        if (pager.getData().getType_list().get(0).getInside_guardian_plate_out() != null) {
            step3.setInside_guardian_plate_out(pager.getData().getType_list().get(0).getInside_guardian_plate_out());
        }
        if (pager.getData().getType_list().get(0).getThird_part_guardian_plate_out() != null) {
            step3.setThird_part_guardian_plate_out(pager.getData().getType_list().get(0).getThird_part_guardian_plate_out());
        }
        if (pager.getData().getType_list().get(0).getInside_guardian_plate_in() != null) {
            step3.setInside_guardian_plate_in(pager.getData().getType_list().get(0).getInside_guardian_plate_in());
        }
        if (pager.getData().getType_list().get(0).getThird_part_guardian_plate_in() != null) {
            step3.setThird_part_guardian_plate_in(pager.getData().getType_list().get(0).getThird_part_guardian_plate_in());
        }

        step3.setBackup_field_9(pager.getData().getType_list().get(0).getBackup_field_9());
        step3.setBackup_field_10(pager.getData().getType_list().get(0).getBackup_field_10());
        step3.setBackup_field_11(pager.getData().getType_list().get(0).getBackup_field_11());
        step3.setBackup_field_12(pager.getData().getType_list().get(0).getBackup_field_12());
        step3.setBackup_field_13(pager.getData().getType_list().get(0).getBackup_field_13());
        step3.setBackup_field_14(pager.getData().getType_list().get(0).getBackup_field_14());
        step3.setBackup_field_15(pager.getData().getType_list().get(0).getBackup_field_15());
        step3.setBackup_field_16(pager.getData().getType_list().get(0).getBackup_field_16());
        step3.setBackup_field_17(pager.getData().getType_list().get(0).getBackup_field_17());
        step3.setBackup_field_18(pager.getData().getType_list().get(0).getBackup_field_18());
        step3.setBackup_field_19(pager.getData().getType_list().get(0).getBackup_field_19());
        step3.setBackup_field_20(pager.getData().getType_list().get(0).getBackup_field_20());

        step3.setLocal_unit(pager.getData().getType_list().get(0).getLocal_unit());
        step3.setLocal_manager(pager.getData().getType_list().get(0).getLocal_manager());
        step3.setPipe_info(pager.getData().getType_list().get(0).getPipe_info());
        step3.setPipe_pic(pager.getData().getType_list().get(0).getPipe_pic());
        step3.setPipe_pic_arr(pager.getData().getType_list().get(0).getPipe_pic_arr());
        step3.setPipe_creator(pager.getData().getType_list().get(0).getPipe_creator());
        step3.setPipe_create_time(pager.getData().getType_list().get(0).getPipe_create_time());
        step3.setPipe_work_plan(pager.getData().getType_list().get(0).getPipe_work_plan());
        step3.setOperator_info(pager.getData().getType_list().get(0).getOperator_info());

        if (EmptyUtils.isNotEmpty(pager.getData().getType_list().get(0).getJhr_confirmed())) {
            step3.setJhr_confirmed(pager.getData().getType_list().get(0).getJhr_confirmed());
        }
        if (EmptyUtils.isNotEmpty(pager.getData().getType_list().get(0).getDhcsr_confirmed())) {
            step3.setDhcsr_confirmed(pager.getData().getType_list().get(0).getDhcsr_confirmed());
        }
        // The standard analysis values are copied only when the record has a biaozhun object.
        if (EmptyUtils.isNotEmpty(pager.getData().getType_list().get(0).getBiaozhun())) {
            step3.setBiaozhun_fenxi_jiezhi(pager.getData().getType_list().get(0).getBiaozhun().getFenxi_jiezhi());
            step3.setBiaozhun_fenxi_keranqi(pager.getData().getType_list().get(0).getBiaozhun().getFenxi_keranqi());
            step3.setBiaozhun_fenxi_jiezhi_arr(pager.getData().getType_list().get(0).getBiaozhun().getFenxi_jiezhi_arr());
            step3.setBiaozhun_fenxi_keranqi_arr(pager.getData().getType_list().get(0).getBiaozhun().getFenxi_keranqi_arr());
            step3.setBiaozhun_fenxi_yanghanliang(pager.getData().getType_list().get(0).getBiaozhun().getFenxi_yanghanliang());
        }
        step3.setOther_donggong_type(pager.getData().getType_list().get(0).getOther_donggong_type());
        step3.setSafety_edu_people(pager.getData().getType_list().get(0).getSafety_edu_people());
        step3.setIs_safe(pager.getData().getType_list().get(0).getIs_safe());
        step3.setFour_color_ids(pager.getData().getType_list().get(0).getFour_color_ids());
        step3.setFour_color_ids_info(pager.getData().getType_list().get(0).getFour_color_ids_info());
        step3.setProtective_equipments(pager.getData().getType_list().get(0).getProtective_equipments());
        step3.setProtective_equipments_info(pager.getData().getType_list().get(0).getProtective_equipments_info());
        // From here the bean has a step3, so buildSaveBean will not attach the local one again.
        requestBean.setStep3(step3);
        //BASE
        tv_company_name.setText(pager.getData().getWorking_unit());
        tv_address.setText(pager.getData().getWorking_addr());
        longitude = pager.getData().getLng();
        latitude = pager.getData().getLat();
        tv_start_time.setText(pager.getData().getWorking_start());
        tv_end_time.setText(pager.getData().getWorking_end());
        tv_type.setText(pager.getData().getType_name());

        if (!TextUtils.isEmpty(pager.getData().getCheck_device_name())) {
            et_overhaul_device_name.setText(pager.getData().getCheck_device_name());
        } else {
            et_overhaul_device_name.setText("");
        }

        if (!TextUtils.isEmpty(pager.getData().getCheck_work_name())) {
            et_work_name.setText(pager.getData().getCheck_work_name());
        } else {
            et_work_name.setText("");
        }

        // The type "9" rows are shown while editing. In read-only mode each row is hidden when its
        // text is empty, so a blank row is not displayed.
        if (!TextUtils.isEmpty(pager.getData().getType_id()) && "9".equals(pager.getData().getType_id())) {
            if (!isEdit && TextUtils.isEmpty(et_overhaul_device_name.getText().toString().trim())) {
                ll_overhaul_device_name.setVisibility(View.GONE);
            } else {
                ll_overhaul_device_name.setVisibility(View.VISIBLE);
            }

            if (!isEdit && TextUtils.isEmpty(et_work_name.getText().toString().trim())) {
                ll_work_name.setVisibility(View.GONE);
            } else {
                ll_work_name.setVisibility(View.VISIBLE);
            }
        } else {
            ll_overhaul_device_name.setVisibility(View.GONE);
            ll_work_name.setVisibility(View.GONE);
        }

        et_content.setText(pager.getData().getWorking_detail());
        // Saved tools seed toolIds and applianceList, so the tools chooser opens with them
        // selected and a save without changes sends the same ids.
        if (pager.getData().getAppliance() != null && !pager.getData().getAppliance().isEmpty()) {

            if (toolIds == null) {
                toolIds = new ArrayList<>();
            } else {
                toolIds.clear();
            }

            for (int j = 0; j < pager.getData().getAppliance().size(); j++) {
                toolIds.add(pager.getData().getAppliance().get(j).getId());
            }
            applianceList.addAll(pager.getData().getAppliance());
        }
        tv_tools.setText(pager.getData().getMain_tools());
        tv_report_date.setText(pager.getData().getReport_time());

        // A saved reporter replaces the signed-in user that initView put there; without one, the
        // default stays.
        if (!TextUtils.isEmpty(pager.getData().getReport_person_id())) {
            if (reportPersonIds == null) {
                reportPersonIds = new ArrayList<>();
            } else {
                reportPersonIds.clear();
            }
            reportPersonIds.add(pager.getData().getReport_person_id());
        }

        if (!TextUtils.isEmpty(pager.getData().getReport_person())) {
            tv_reporter.setText(pager.getData().getReport_person());
        }

        //安全措施
        if (isEdit) {
            // Edit mode reads the record's own measures; read-only mode reads the full list below.
            // Ids are normalised. A measure_id of "0" together with an id makes measure_id take
            // that id. Any other non-empty measure_id becomes both id and measure_id. Otherwise
            // both are copied as they are. Example: id "5" with measure_id "0" gives measure_id
            // "5", and measure_id "8" gives id "8" and measure_id "8".
            if (pager.getData().getSafety_measure() != null) {
                for (int i = 0; i < pager.getData().getSafety_measure().size(); i++) {
                    ResponseSafetyMeasuresBean.DataBean dataBean = new ResponseSafetyMeasuresBean.DataBean();
                    dataBean.setName(pager.getData().getSafety_measure().get(i).getDetail());
                    dataBean.setType(pager.getData().getSafety_measure().get(i).getType());
                    dataBean.setResult(pager.getData().getSafety_measure().get(i).getResult());
                    dataBean.setPerson(pager.getData().getSafety_measure().get(i).getPerson());
                    dataBean.setPerson_sign(pager.getData().getSafety_measure().get(i).getPerson_sign());
                    dataBean.setMobile(pager.getData().getSafety_measure().get(i).getMobile());
                    dataBean.setDetail(pager.getData().getSafety_measure().get(i).getDetail());
                    dataBean.setUser_id(pager.getData().getSafety_measure().get(i).getUser_id());
                    if (!TextUtils.isEmpty(pager.getData().getSafety_measure().get(i).getId()) && !TextUtils.isEmpty(pager.getData().getSafety_measure().get(i).getMeasure_id()) && "0".equals(pager.getData().getSafety_measure().get(i).getMeasure_id())) {
                        dataBean.setMeasure_id(pager.getData().getSafety_measure().get(i).getId());
                    } else if (!TextUtils.isEmpty(pager.getData().getSafety_measure().get(i).getMeasure_id()) && !"0".equals(pager.getData().getSafety_measure().get(i).getMeasure_id())) {
                        dataBean.setId(pager.getData().getSafety_measure().get(i).getMeasure_id());
                        dataBean.setMeasure_id(pager.getData().getSafety_measure().get(i).getMeasure_id());
                    } else {
                        dataBean.setId(pager.getData().getSafety_measure().get(i).getId());
                        dataBean.setMeasure_id(pager.getData().getSafety_measure().get(i).getMeasure_id());
                    }
                    dataBean.setSure_person(pager.getData().getSafety_measure().get(i).getSure_person());
                    safetyMeasures.add(dataBean);
                }
            }
        } else {
            // Same normalisation over the full measure list used for viewing.
            if (pager.getData().getSafety_measure_all() != null) {
                for (int i = 0; i < pager.getData().getSafety_measure_all().size(); i++) {
                    ResponseSafetyMeasuresBean.DataBean dataBean = new ResponseSafetyMeasuresBean.DataBean();
                    dataBean.setName(pager.getData().getSafety_measure_all().get(i).getDetail());
                    dataBean.setType(pager.getData().getSafety_measure_all().get(i).getType());
                    dataBean.setResult(pager.getData().getSafety_measure_all().get(i).getResult());
                    dataBean.setPerson(pager.getData().getSafety_measure_all().get(i).getPerson());
                    dataBean.setPerson_sign(pager.getData().getSafety_measure_all().get(i).getPerson_sign());
                    dataBean.setMobile(pager.getData().getSafety_measure_all().get(i).getMobile());
                    dataBean.setDetail(pager.getData().getSafety_measure_all().get(i).getDetail());
                    dataBean.setUser_id(pager.getData().getSafety_measure_all().get(i).getUser_id());
                    if (!TextUtils.isEmpty(pager.getData().getSafety_measure_all().get(i).getId()) && !TextUtils.isEmpty(pager.getData().getSafety_measure_all().get(i).getMeasure_id()) && "0".equals(pager.getData().getSafety_measure_all().get(i).getMeasure_id())) {
                        dataBean.setMeasure_id(pager.getData().getSafety_measure_all().get(i).getId());
                    } else if (!TextUtils.isEmpty(pager.getData().getSafety_measure_all().get(i).getMeasure_id()) && !"0".equals(pager.getData().getSafety_measure_all().get(i).getMeasure_id())) {
                        dataBean.setId(pager.getData().getSafety_measure_all().get(i).getMeasure_id());
                        dataBean.setMeasure_id(pager.getData().getSafety_measure_all().get(i).getMeasure_id());
                    } else {
                        dataBean.setId(pager.getData().getSafety_measure_all().get(i).getId());
                        dataBean.setMeasure_id(pager.getData().getSafety_measure_all().get(i).getMeasure_id());
                    }
                    dataBean.setSure_person(pager.getData().getSafety_measure_all().get(i).getSure_person());
                    safetyMeasures.add(dataBean);
                }
            }
        }
        //验证类型
        requestBean.setVerification_type(pager.getData().getVerification_type());
        //风险告知卡
        if (pager.getData() != null && pager.getData().getRiskNotification() != null && !TextUtils.isEmpty(pager.getData().getRiskNotification().getId())) {
            // The risk notice and the analysis section are attached only when they carry an id or
            // template id, so empty objects from the reply are not set on the bean.
            requestBean.setRisk_notification(pager.getData().getRiskNotification());
        }

        //作业安全分析
        if (pager.getData() != null && pager.getData().getSecurityAnalysis() != null && !TextUtils.isEmpty(pager.getData().getSecurityAnalysis().getTemplate_id())) {
            requestBean.setSecurity_analysis(pager.getData().getSecurityAnalysis());
        }
        if (pager.getData().getType_list() != null && pager.getData().getType_list().size() > 0) {
            if (EmptyUtils.isNotEmpty(pager.getData().getType_list().get(0).getAreaArr())) {
                requestBean.setAreaArr(pager.getData().getType_list().get(0).getAreaArr());
            }
            if (EmptyUtils.isNotEmpty(pager.getData().getType_list().get(0).getFence_id())) {
                requestBean.setFence_id(pager.getData().getType_list().get(0).getFence_id());
            }
        }
        // A non-empty warning_device makes the screen show the device warning dialog as soon as
        // the record loads.
        if (pager.getData().getType_list() != null && pager.getData().getType_list().size() > 0 && !TextUtils.isEmpty(pager.getData().getType_list().get(0).getWarning_device())) {
            showWarningDialog(pager.getData().getType_list().get(0).getWarning_device());
        }

        if (pager.getData() != null && pager.getData().getHarm_evaluate_sheet() != null) {
            requestBean.setHarm_evaluate_sheet(pager.getData().getHarm_evaluate_sheet());
        }

        //动火级别赋值
        if (pager.getData().getType_list() != null && !pager.getData().getType_list().isEmpty() && !TextUtils.isEmpty(workTypeId) && "3".equals(workTypeId) && EmptyUtils.isNotEmpty(pager.getData().getType_list().get(0).getBackup_field_1())) {
            // For type "3", the saved level label in backup_field_1 sets the spinner index and the
            // riskLevel code, using the riskLevels order. In every other case riskLevel is
            // cleared, and the level row shows only for type "3".
            riskLevelName = pager.getData().getType_list().get(0).getBackup_field_1();
            ll_work_class.setVisibility(View.VISIBLE);
            tv_work_class_des.setText("动火作业级别：");
            switch (riskLevelName) {
                case "一级动火":
                    spinner.setSelectedIndex(1);
                    riskLevel = "1";
                    break;
                case "二级动火":
                    spinner.setSelectedIndex(2);
                    riskLevel = "2";
                    break;
                case "特级动火":
                    spinner.setSelectedIndex(3);
                    riskLevel = "3";
                    break;
                default:
                    spinner.setSelectedIndex(0);
                    riskLevel = "";
                    break;
            }
        } else {
            riskLevel = "";
            tv_work_class_des.setText("动火作业级别：");
            ll_work_class.setVisibility("3".equals(workTypeId) ? View.VISIBLE : View.GONE);
        }

        requestBean.setProject_id(pager.getData().getProject_id());
        // A missing project name becomes an empty string rather than null.
        requestBean.setProject_name(!TextUtils.isEmpty(pager.getData().getProject_name()) ? pager.getData().getProject_name() : "");
    }

    @Override
    public RequestStartUpSaveBean getRequestStartUpCardBean() {
        // Supplies the bean to the save presenter and stamps a fixed source tag on it at each
        // call.
        requestBean.setFrom("veldelia");
        return requestBean;
    }

    @Override
    public Map<String, String> getRequestStartUpCardRecordHashMap() {
        // Query for loading the record: the company id from preferences and the id taken from the
        // launch intent.
        Map<String, String> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        map.put("id", recordId);
        return map;
    }

    @Override
    public void showSuccessPostSaveStartUpCardResult(ResponsePostStartUpCardBean data) {
        // Only a save with status "2" closes the flow. The main list refresh event is posted after
        // 1.5 s through a Handler on the current thread, then the next-step screen and this screen
        // are finished. Other saves leave the screen open.
        if (requestBean.getStatus().equals("2")) {
            ///刷新首页的列表
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().post(new BundleMessageEvent("", "refresh_main_start_up_card"));
                }
            }, 1500);

            //关闭Activity
            AppManager.getInstance().finishActivity(ChooseStartUpWorkPeopleActivity.class);
            finish();
        }
    }

    @Override
    public Map<String, String> getCancelHashMap() {
        // Only the record id is sent when cancelling the device links.
        Map<String, String> map = new HashMap<>();
        map.put("id", recordId);
        return map;
    }

    @Override
    public void showCancelResult() {
        // Closes the warning dialog once the cancel request has returned successfully.
        if (reportUpdateDialog != null && reportUpdateDialog.isShowing()) {
            reportUpdateDialog.dismiss();
        }
    }

    private CancelRelateDevicesPresenter cancelRelateDevicesPresenter;
    private UnThirdCompanyWorkerPresenter unThirdCompanyWorkerPresenter;

    @Override
    public Map<String, String> requestAllDepartmentHashMap() {
        // Query for the department list: the company id only.
        Map<String, String> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        return map;
    }

    @Override
    public void successAllDepartmentResult(int count, ResponseDepartmentBean data) {
        // A count of 0 is the initial load. A single department is selected automatically and the
        // chooser is locked, while several departments unlock it. Any other count opens the
        // single-choice department chooser screen.
        if (count == 0) {
            if (data.getData().size() == 1) {
                departmentId = data.getData().get(0).getId();
                departmentName = data.getData().get(0).getName();
                if (!TextUtils.isEmpty(departmentName)) {
                    tv_application_department.setText(departmentName);
                }
                iv_application_department.setVisibility(View.GONE);
                ll_select_department.setClickable(false);
            } else {
                ll_select_department.setClickable(true);
                iv_application_department.setVisibility(View.VISIBLE);
            }
        } else {
            //打开部门选择列表
            intent = new Intent(this, ChooseReportDepartmentActivity.class);
            intent.putExtra("isSingle", true);
            startActivity(intent);
        }
    }
}
