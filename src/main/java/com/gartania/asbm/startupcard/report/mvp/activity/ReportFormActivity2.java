/*
 * Drives a form for filing a work report. The user picks a work type, start, end and application
 * times, an applicant unit, department and person, work details, a list of safety measures with
 * their confirmers, and audit and acceptance flows; all of it goes out as one CREATE request on
 * the four_command model. Most pickers are separate screens that answer through onActivityResult
 * with result code 2, while the unit and department pickers answer through an EventBus event
 * routed by chooseTarget. safeMeasures is the one list shared with the RecyclerView adapter, so
 * each change to it is followed by notifyDataSetChanged. The next-step button needs a signature
 * first: storage permission, the signature screen, a picture upload, then showPostPicSuccessResult
 * calling submit, in that order.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.easefun.polyvsdk.sub.auxilliary.LogUtil;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.customview.pickerview.view.TimePickerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.personalmanagement.bean.ChooseAreaZoneFilter;
import com.veldelia.safe.personalmanagement.bean.ResponseChooseAreaZone;
import com.veldelia.safe.personalmanagement.mvp.activity.ChooseDepartmentActivity;
import com.veldelia.safe.safecollege.bean.ResponseCheckListBean;
import com.veldelia.safe.safecollege.bean.ResponseMemberBindBean;
import com.gartania.asbm.base.basemvp.mvp.presenter.SendPicturePresenter;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.customview.dialog.AlertDialogToDelete;
import com.gartania.asbm.base.customview.recycleview.MyLinearLayoutManager;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.ReportPeopleListBean;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.activity.ChooseReportPeopleActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseOnePictureBean;
import com.gartania.asbm.startupcard.report.adapter.SafetyMeasuresEditFourTokenAdapter;
import com.gartania.asbm.startupcard.report.bean.RequestStartUpSaveBean2;
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasuresBean;
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasuresFourBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
import com.gartania.asbm.startupcard.report.bean.SafeMeasureFourTokenBean;
import com.gartania.asbm.startupcard.report.bean.ThirdCompanyListBean;
import com.gartania.asbm.startupcard.report.dialog.AlertDialogFourToken;
import com.gartania.asbm.startupcard.report.dialog.ChooseRiskAddTemplateDialog;
import com.gartania.asbm.startupcard.report.mvp.presenter.CommonAuditFlowPresenter;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Also serves as the IPostOnePictureView for picturePresenter: it supplies the signature file as
 * multipart parts and receives the uploaded picture URL back.
 */
public class ReportFormActivity2 extends BaseActivity implements IPostOnePictureView {

    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.ll_type)
    public LinearLayout ll_type;
    @BindView(R.id.ll_report_date)
    public LinearLayout ll_report_date;
    @BindView(R.id.tv_type)
    public TextView tv_type;
    @BindView(R.id.iv_type)
    public ImageView iv_type;
    @BindView(R.id.tv_type_tag)
    public TextView tv_type_tag;
    @BindView(R.id.tv_report_date_tag)
    public TextView tv_report_date_tag;
    @BindView(R.id.tv_report_date)
    public TextView tv_report_date;
    @BindView(R.id.iv_report_date)
    public ImageView iv_report_date;
    @BindView(R.id.tv_work_content_tag)
    public TextView tv_work_content_tag;
    @BindView(R.id.et_content)
    public EditText et_content;
    @BindView(R.id.tv_work_tools_tag)
    public TextView tv_work_tools_tag;
    @BindView(R.id.et_tools)
    public EditText et_tools;
    @BindView(R.id.ll_work_content)
    public LinearLayout ll_work_content;
    @BindView(R.id.tv_work_reporter_tag)
    public TextView tv_work_reporter_tag;
    @BindView(R.id.et_reporter)
    public EditText et_reporter;
    @BindView(R.id.ll_work_reporter)
    public LinearLayout ll_work_reporter;
    @BindView(R.id.tv_work_time_tag)
    public TextView tv_work_time_tag;
    @BindView(R.id.iv_safe_measure_select_all)
    public ImageView iv_safe_measure_select_all;
    @BindView(R.id.ll_work_tools)
    public LinearLayout ll_work_tools;
    @BindView(R.id.ll_work_time)
    public LinearLayout ll_work_time;
    @BindView(R.id.tv_choose)
    public TextView tv_choose;
    @BindView(R.id.tv_multiple_choose)
    public TextView tv_multiple_choose;
    @BindView(R.id.rl_afe_measure_choose_father)
    public RelativeLayout rl_afe_measure_choose_father;
    @BindView(R.id.tv_start_date)
    public TextView tv_start_date;
    @BindView(R.id.tv_end_date)
    public TextView tv_end_date;
    @BindView(R.id.ll_accept_unit)
    public LinearLayout ll_accept_unit;
    @BindView(R.id.tv_accept_unit_tag)
    public TextView tv_accept_unit_tag;
    @BindView(R.id.tv_accept_unit)
    public TextView tv_accept_unit;
    @BindView(R.id.iv_accept_unit)
    public ImageView iv_accept_unit;
    @BindView(R.id.ll_accept_department)
    public LinearLayout ll_accept_department;
    @BindView(R.id.tv_accept_department_tag)
    public TextView tv_accept_department_tag;
    @BindView(R.id.tv_accept_department)
    public TextView tv_accept_department;
    @BindView(R.id.iv_accept_department)
    public ImageView iv_accept_department;
    @BindView(R.id.ll_accept_people)
    public LinearLayout ll_accept_people;
    @BindView(R.id.tv_accept_people_tag)
    public TextView tv_accept_people_tag;
    @BindView(R.id.tv_accept_people)
    public TextView tv_accept_people;
    @BindView(R.id.iv_accept_people)
    public ImageView iv_accept_people;
    @BindView(R.id.rl_set_template)
    public RelativeLayout rl_set_template;
    @BindView(R.id.st_template_is_valid)
    public Switch st_template_is_valid;
    @BindView(R.id.rl_select_template)
    public RelativeLayout rl_select_template;
    @BindView(R.id.tv_select_template)
    public TextView tv_select_template;
    @BindView(R.id.rv_safe_measure)
    public RecyclerView rv_safe_measure;
    @BindView(R.id.btn_pre_step)
    public Button btn_pre_step;
    @BindView(R.id.btn_next_step)
    public Button btn_next_step;
    @BindView(R.id.iv_template_work)
    public ImageView iv_template_work;
    @BindView(R.id.rl_safe_measure_top)
    public LinearLayout rl_safe_measure_top;
    @BindView(R.id.rl_audit)
    public RelativeLayout rl_audit;
    @BindView(R.id.iv_audit)
    public ImageView iv_audit;
    @BindView(R.id.tv_audit)
    public TextView tv_audit;
    @BindView(R.id.tv_audit_select)
    public TextView tv_audit_select;
    @BindView(R.id.rl_verify)
    public RelativeLayout rl_verify;
    @BindView(R.id.iv_verify)
    public ImageView iv_verify;
    @BindView(R.id.tv_verify)
    public TextView tv_verify;
    @BindView(R.id.tv_verify_select)
    public TextView tv_verify_select;
    @BindView(R.id.tv_sign)
    public TextView tv_sign;
    private String recordId = "";
    /**
     * When false, initView hides the type arrow and viewClick no longer opens the type dialog;
     * initData also calls getData in that case.
     */
    private boolean isCreate = true;
    /**
     * When false the form is read-only: initView disables the text inputs and hides the pickers'
     * icons, viewClick ignores the date fields, the adapter hides delete and confirmer controls,
     * and validateSafeMeasures checks each measure's person string instead of its sure_person
     * list.
     */
    private boolean isEdit = true;
    private AlertDialogFourToken typeDialog;
    /**
     * Key returned by the type dialog and passed to the measure and audit-flow pickers; the
     * submitted type is the displayed text in tv_type, not this key.
     */
    private String workType;
    private TimePickerView timePicker;
    private AlertDialogToDelete confirmDialog;
    /**
     * selectedCount and allChecked are recomputed by updateSelectAllState, and allChecked is also
     * flipped by the select-all icon; together they decide that icon's image.
     */
    private int selectedCount;
    private boolean allChecked;

    /**
     * True while the user is marking several measures to receive one shared confirmer; only
     * toggleMultiSelect changes it, so the labels, footer and adapter always switch together with
     * it.
     */
    private boolean multiSelectMode;

    /**
     * Holds the launching intent while initView reads its extras, then is overwritten by each
     * outgoing picker intent.
     */
    private Intent pendingIntent;

    private SafetyMeasuresEditFourTokenAdapter measureAdapter;

    /**
     * Read from the "type" extra: 0 selects the application title, any other value the
     * formal-report title.
     */
    private int formatType;
    private int formType = -1;

    /**
     * Request codes for startActivityForResult. onActivityResult handles REQUEST_SIGNATURE only on
     * RESULT_OK and all the others only on result code 2, so the codes must stay distinct from one
     * another.
     */
    private static final int REQUEST_REPORT_PEOPLE = 1;
    private static final int REQUEST_SIGNATURE = 2;

    private static final int REQUEST_AUDIT_FLOW = 4;
    private static final int REQUEST_SAFE_MEASURE_PERSON = 8;
    private static final int REQUEST_SAFE_MEASURE_SELECT = 9;
    private static final int REQUEST_SELECT_TEMPLATE = 10;
    /**
     * Request body filled in over the screen's lifetime: audit and acceptance flows are written as
     * soon as they are chosen, the report status by the button pressed, and every other field by
     * submit.
     */
    private RequestStartUpSaveBean2 saveRequest = new RequestStartUpSaveBean2();

    /**
     * URL of the uploaded signature. Once it is set, the next-step button submits directly instead
     * of asking for a signature again.
     */
    private String signatureUrl;
    /**
     * Measures shown in the list. The adapter was given this same list object, so it is always
     * changed in place with add, remove, clear or addAll and never reassigned.
     */
    private ArrayList<ResponseSafetyMeasuresFourBean.DataBean.DataBean2> safeMeasures = new ArrayList<>();
    /**
     * Scratch list holding everything the measure picker returned, before only the checked entries
     * are copied into safeMeasures.
     */
    private List<ResponseSafetyMeasuresFourBean.DataBean.DataBean2> safeMeasureList = new ArrayList<>();
    private List<ResponseStartUpThirdCompanyBean.DataBean> thirdCompanies = new ArrayList<>();
    private List<ResponseStartUpThirdCompanyWorkerBean.DataBean> thirdCompanyWorkers = new ArrayList<>();
    /**
     * Field that the next picked time goes to: 1 for start, 2 for end, 3 for application time. It
     * is set just before the picker is shown and read by onTimeSelected and the change dialog.
     */
    private int timeTarget = 0;

    /**
     * Applicant unit, department and person chosen by the pickers. They are copied into
     * saveRequest only in submit, so they can change freely until then.
     */
    public String applyCompanyId;
    public String applyCompanyName;
    public String applyDeptId;
    public String applyDeptName;
    public String applyUserId;
    public String applyUserName;

    private ChooseRiskAddTemplateDialog riskTemplateDialog;

    /**
     * Template chosen last. It is handed back to the template picker as the current selection.
     */
    private SafeMeasureFourTokenBean.DataBean selectedTemplate = null;
    private String templateId;
    private boolean templateValid;
    /**
     * Last filter and status returned for the unit picker, passed back in so the picker reopens
     * with the same selection; departmentFilter and departmentStatus do the same for the
     * department picker.
     */
    private ChooseAreaZoneFilter unitFilter = new ChooseAreaZoneFilter();
    private int unitStatus = 0;
    private ChooseAreaZoneFilter departmentFilter = new ChooseAreaZoneFilter();
    private int departmentStatus = 0;
    /**
     * loadSafeMeasures asks for page 1 with a page size of 999999, so the whole measure list
     * arrives in a single response.
     */
    private int page = 1;
    private int pageSize = 999999;
    /**
     * Comma-joined search and display names of the applicant units delivered by the
     * return_result_refresh event.
     */
    private String searchUnitNames = "";
    private String unitNames = "";
    /**
     * Acceptance flow (checkId) and audit flow (examineId) chosen in ChooseAuditActivity.
     * validateForm requires both, and changing the work type clears both.
     */
    public String checkId;
    public String checkName;

    public String examineId;
    public String examineName;
    private ArrayList<ThirdCompanyListBean.DataBean.ListBean> selectedApplicants;
    private CommonAuditFlowPresenter auditFlowPresenter;
    /**
     * Ids of the chosen applicant, sent back to the person picker as selectedDataId so it can show
     * the current choice.
     */
    public ArrayList<String> selectedPeopleIds = new ArrayList<>();
    private SafetyMeasuresEditFourTokenAdapter.IonSlidingViewClickListener adapterClickListener;
    /**
     * 0 when the department picker was opened for the unit, 1 when it was opened for the
     * department. Both cases share one picker and one event action, so the EventBus handler relies
     * on this to know which field to fill.
     */
    private int chooseTarget;
    private SendPicturePresenter picturePresenter;

    @Override
    public int bindLayout() {
        return R.layout.activity_report_form_asbm2;
    }

    @Override
    public void showPostFailResult(int resultCode) {

    }

    /**
     * Flips multi-select mode and updates the labels, the footer, the select-all icon and the
     * adapter to match. The "add measure" footer is hidden while multi-select is on and shown
     * again when it is off. The adapter is refreshed fully because each row changes layout.
     */
    private void toggleMultiSelect() {
        multiSelectMode = !multiSelectMode;
        tv_choose.setText(multiSelectMode ? "取消" : "选择安全措施");
        tv_multiple_choose.setText(multiSelectMode ? "确认" : "批量选择确认人");
        if (measureAdapter.getFooterView() != null) {
            if (!multiSelectMode) {
                measureAdapter.getFooterView().setVisibility(View.VISIBLE);
            } else {
                measureAdapter.getFooterView().setVisibility(View.GONE);
            }
        }
        iv_safe_measure_select_all.setVisibility(multiSelectMode ? View.VISIBLE : View.GONE);
        measureAdapter.setSwitched(multiSelectMode);
        measureAdapter.notifyDataSetChanged();
    }

    /**
     * Counts the checked measures and sets the select-all icon. For example, with 3 measures of
     * which 2 are checked, selectedCount is 2 and allChecked is false, so the normal icon shows.
     * With an empty list, 0 equals 0 and allChecked becomes true, but the size check still keeps
     * the normal icon.
     */
    private void updateSelectAllState() {
        selectedCount = 0;
        for (int i = 0; i < safeMeasures.size(); i++) {
            if (safeMeasures.get(i).isCheck()) selectedCount++;
        }
        allChecked = selectedCount == safeMeasures.size();
        iv_safe_measure_select_all.setImageResource(
                allChecked && safeMeasures.size() != 0 ? R.mipmap.ic_single_check_green : R.mipmap.ic_single_check_normal);
    }

    /**
     * Requires at least one measure, and every measure needs content and a confirmer. The first
     * failure shows a toast and stops the check.
     */
    private boolean validateSafeMeasures() {
        if (safeMeasures == null || safeMeasures.size() <= 0) {
            showToast("请选择主要安全措施");
            return false;
        }
        for (int i = 0; i < safeMeasures.size(); i++) {
            if (safeMeasures.get(i).getContent() == null || TextUtils.isEmpty(safeMeasures.get(i).getContent())) {
                showToast("主要安全措施不能为空！");
                return false;
            }

            // In edit mode confirmers live in the sure_person list set by the person picker; in
            // read-only mode the measure's person string is checked instead.
            if (isEdit) {
                if (safeMeasures.get(i).getSure_person() == null || safeMeasures.get(i).getSure_person().size() <= 0) {
                    showToast("请选择主要预约审核-措施确认人！");
                    return false;
                }

            } else {
                if (safeMeasures.get(i).getPerson() == null || TextUtils.isEmpty(safeMeasures.get(i).getPerson())) {
                    showToast("请选择主要预约审核-措施确认人！");
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Prepares a CREATE request map for the four_command_security_measures_tpl model, with
     * selectedTemplate as its data.
     */
    private void saveTemplate(String content) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("method", "CREATE");
        params.put("model", "four_command_security_measures_tpl");
        params.put("data", selectedTemplate);
    }


    /**
     * Builds the date-time picker once, offering years from ten before to ten after the current
     * year, starting at the current time. If a picker is already showing, it is left as it is.
     */
    private void initPickerViewWorkTime() {
        if (timePicker != null && timePicker.isShowing()) {
            return;
        }
        timePicker = new TimePickerView(this, TimePickerView.Type.ALL);
        Calendar calendar = Calendar.getInstance();
        timePicker.setRange(calendar.get(Calendar.YEAR) - 10, calendar.get(Calendar.YEAR) + 10);
        timePicker.setTime(new Date());
        timePicker.setCyclic(false);
        timePicker.setCancelable(true);
        // Every picked time goes to onTimeSelected, which uses timeTarget to decide which field to
        // fill.
        timePicker.setOnTimeSelectListener(this::onTimeSelected);
    }

    private void getData() {
    }

    /**
     * Loads the full measure list from the low-code endpoint and appends it to safeMeasures, with
     * each entry marked as passed (result 1) and checked.
     */
    private void loadSafeMeasures() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("method", "LIST");
        params.put("model", "four_command_security_measures");
        params.put("page", String.valueOf(page));
        params.put("page_size", String.valueOf(pageSize));
        presenter.getData(presenter.dataManager.getFourTokenSafeMeasureList(params), new BaseDataBridge<ResponseSafetyMeasuresFourBean>() {
            @Override
            public void onFailure(Throwable t) {

            }

            @Override
            public void onSuccess(ResponseSafetyMeasuresFourBean data) {
                // Marking each fetched measure with result 1 means submit sends it as passed, and
                // marking it checked means the measure picker and multi-select start with it
                // selected.
                for (int i = 0; i < data.getData().getData().size(); i++) {
                    data.getData().getData().get(i).setResult(1);
                    data.getData().getData().get(i).setCheck(true);
                }
                // addAll appends rather than replaces, so measures already in the list stay and
                // the new ones follow them.
                safeMeasures.addAll(data.getData().getData());
                measureAdapter.notifyDataSetChanged();

            }
        });
    }

    /**
     * Creates the work-type dialog. The dialog cannot be dismissed by tapping outside it, so a
     * choice must be made through its buttons.
     */
    private void initTypeDialog() {
        typeDialog = new AlertDialogFourToken(this);
        typeDialog.setCanceledOnTouchOutside(false);
        typeDialog.setOnDialogClickLisenter(new AlertDialogFourToken.OnDailogClickLisenter() {
            @Override
            public void sureClick(String type, String value) {
                // Only a real change of type, from one non-empty value to a different non-empty
                // one, clears the audit and acceptance flows. Those flows were picked with the old
                // workType, so they are reset both on screen and in saveRequest. A first choice or
                // re-picking the same value keeps them.
                if (!TextUtils.isEmpty(tv_type.getText().toString().trim()) && !TextUtils.isEmpty(value) && !tv_type.getText().toString().trim().equals(value)) {
                    examineId = "";
                    examineName = "";
                    tv_audit_select.setText("");

                    checkId = "";
                    checkName = "";
                    tv_verify_select.setText("");

                    if (saveRequest != null) {
                        saveRequest.setExamine_id(examineId);
                        saveRequest.setExamine_name(examineName);
                        saveRequest.setCheck_id(checkId);
                        saveRequest.setCheck_name(checkName);
                    }
                }
                workType = type;
                tv_type.setText(value);
                typeDialog.dismiss();
            }

            @Override
            public void resetClick() {

            }
        });
    }

    /**
     * Sets up the presenters and the measure list, then starts loading measures. The adapter
     * receives isEdit and multiSelectMode as they stand at this point, along with the shared
     * safeMeasures list.
     */
    @Override
    public void initData(Context context) {
        // The presenter is bound to the URL_LOW_CODE base, which both loadSafeMeasures and submit
        // go through.
        presenter = new BasePresenter<>(this, this, "URL_LOW_CODE");
        picturePresenter = new SendPicturePresenter(this, this);
        rv_safe_measure.setLayoutManager(new MyLinearLayoutManager(this, false));
        measureAdapter = new SafetyMeasuresEditFourTokenAdapter(this, isEdit, multiSelectMode, safeMeasures, adapterClickListener);
        rv_safe_measure.setAdapter(measureAdapter);
        // Read-only mode turns off delete, confirmer selection and editing in the rows. Only edit
        // mode gets the "add measure" footer.
        if (!isEdit) {
            measureAdapter.setShowDeleteIcon(false);
            measureAdapter.setIsSelectConfirmPeople(false);
            measureAdapter.setIsEdit(false);
        } else {
            addFooterView(rv_safe_measure);
        }

        // Puts the template switch back to templateValid, so it does not start in a state the user
        // has not confirmed.
        switchSafeMeasureButton();
        iv_safe_measure_select_all.setVisibility(multiSelectMode ? View.VISIBLE : View.GONE);
        if (!isCreate) {
            getData();
        }
        loadSafeMeasures();
    }

    @Override
    public void initEvent(Context context) {
        // Row callbacks for the measure adapter. Positions are indexes into safeMeasures, because
        // the adapter shows that same list.
        adapterClickListener = new SafetyMeasuresEditFourTokenAdapter.IonSlidingViewClickListener() {
            @Override
            public void onClickItem(int position) {
            }

            @Override
            public void onAddItem() {
                // A new blank measure has type "1" and result 1, so submit sends it as passed. Its
                // empty content keeps validateSafeMeasures failing until the user fills it in.
                ResponseSafetyMeasuresFourBean.DataBean.DataBean2 bean = new ResponseSafetyMeasuresFourBean.DataBean.DataBean2();
                bean.setType("1");
                bean.setContent("");
                bean.setResult(1);
                safeMeasures.add(bean);
                measureAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPeopleItem(int position) {
                //选择确认人
                pendingIntent = new Intent(ReportFormActivity2.this, ChooseSafeMeasuresPeopleActivity.class);
                pendingIntent.putExtra("title", "安全措施确认人");
                pendingIntent.putExtra("position", position);
                startActivityForResult(pendingIntent, REQUEST_SAFE_MEASURE_PERSON);
            }

            @Override
            public void onDeleteBtnClick(View view, int position) {
                // Removes the row at the adapter's position; the position has to be a valid index
                // into safeMeasures.
                safeMeasures.remove(position);
                measureAdapter.notifyDataSetChanged();
            }

            @Override
            public void onSelectClick(View view, int position) {
                // A row's checkbox was toggled in multi-select mode, so the select-all icon is
                // recomputed from the list.
                updateSelectAllState();
            }
        };
    }

    @Override
    public void initView(View view) {
        // Reads the launch extras first, because the title, the read-only state and the dialogs
        // set up below all depend on them.
        setStatusBar(R.color.runba_01);
        pendingIntent = getIntent();
        formatType = pendingIntent.getIntExtra("type", 0);
        formType = pendingIntent.getIntExtra("formType", -1);
        recordId = pendingIntent.getStringExtra("ID");
        // Both flags default to true, so a launch without extras opens a new, editable form.
        isCreate = pendingIntent.getBooleanExtra("isCreate", true);
        isEdit = pendingIntent.getBooleanExtra("isEdit", true);
        initTypeDialog();
        tvTitle.setText(formatType == 0 ? "报备申请" : "正式报备");
        ivRight.setVisibility(View.GONE);

        if (!isCreate) {
            iv_type.setVisibility(View.GONE);
        }
        // Read-only mode: removes the date and flow click listeners, disables the three text
        // inputs completely (not clickable, not focusable, not enabled), and hides the measure
        // toolbar.
        if (!isEdit) {
            iv_type.setVisibility(View.GONE);
            ll_report_date.setOnClickListener(null);
            iv_report_date.setVisibility(View.GONE);
            et_reporter.setClickable(false);
            et_reporter.setFocusable(false);
            et_reporter.setEnabled(false);
            et_content.setClickable(false);
            et_content.setFocusable(false);
            et_content.setEnabled(false);
            et_tools.setClickable(false);
            et_tools.setFocusable(false);
            et_tools.setEnabled(false);

            rl_safe_measure_top.setVisibility(View.GONE);

            rl_audit.setOnClickListener(null);
            iv_audit.setVisibility(View.INVISIBLE);
            rl_verify.setOnClickListener(null);
            iv_verify.setVisibility(View.INVISIBLE);
        } else {

            rl_safe_measure_top.setVisibility(View.VISIBLE);
        }
        // The picker is built here so that the date clicks in viewClick always have an instance to
        // show.
        initPickerViewWorkTime();
    }

    @Override
    public List<MultipartBody.Part> getRequestPartList() {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file = new File(getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES) + File.separator + "/runbasignature.jpeg");
        builder.addFormDataPart("pic", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
        builder.addFormDataPart("add_watermark", "0");
        builder.addFormDataPart("watermark_string", "");
        return builder.build().parts();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void clearWorkCheckCardData(BundleMessageEvent mMessage) {
        if (mMessage.getAction().equals("return_result_refresh")) {
            ArrayList<ThirdCompanyListBean.DataBean.ListBean> selectedData =
                    (ArrayList<ThirdCompanyListBean.DataBean.ListBean>) ((HashMap) mMessage.getData()).get("selectedData");
            selectedApplicants = selectedData;
            if (selectedData != null && selectedData.size() > 0) {
                StringBuilder unitNameBuilder = new StringBuilder();
                StringBuilder searchUnitBuilder = new StringBuilder();
                for (int i = 0; i < selectedApplicants.size(); i++) {
                    searchUnitBuilder.append(selectedApplicants.get(i).getSearch_applicant_unit()).append(",");
                    unitNameBuilder.append(selectedApplicants.get(i).getApplicant_unit()).append(",");
                }
                // Each name was followed by a comma, so the last character is cut off. For
                // example, units A and B build "A,B," and become "A,B". The builder is never empty
                // here because the list has at least one entry.
                if (!TextUtils.isEmpty(searchUnitBuilder)) {
                    searchUnitNames = searchUnitBuilder.delete(searchUnitBuilder.length() - 1, searchUnitBuilder.length()).toString();
                    unitNames = unitNameBuilder.delete(unitNameBuilder.length() - 1, unitNameBuilder.length()).toString();
                    tv_accept_unit.setText(unitNames);
                }
            } else {
                searchUnitNames = "";
                tv_accept_unit.setText("");
            }
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_SIGNATURE:
                    // Signing has finished, so the saved image is uploaded. The resulting URL
                    // arrives in showPostPicSuccessResult, which then submits the form.
                    picturePresenter.postPicture(true, -1);
                    break;
                default:
                    break;
            }

        } else if (resultCode == 2) {
            if (requestCode == REQUEST_SAFE_MEASURE_SELECT) {
                // The picker returns the full list with check flags. Both lists are cleared first,
                // so the result replaces the old measures instead of adding to them, and only the
                // entries still checked are kept. Each returned entry is also reset to result 1,
                // so it is sent as passed.
                safeMeasures.clear();
                safeMeasureList.clear();
                safeMeasureList.addAll((Collection) data.getSerializableExtra("safetyMeasuresBeanList"));
                for (int i = 0; i < safeMeasureList.size(); i++) {
                    safeMeasureList.get(i).setResult(1);
                    if (safeMeasureList.get(i).isCheck()) {
                        safeMeasures.add(safeMeasureList.get(i));
                    }
                }
                measureAdapter.notifyDataSetChanged();
            }
            if (requestCode == REQUEST_SAFE_MEASURE_PERSON) {
                // A confirmer result carries either a positionList from multi-select or a single
                // position from a row tap, along with the chosen people and a confirmation type.
                ResponseMemberBindBean.DataBean.PersonBean personBean = (ResponseMemberBindBean.DataBean.PersonBean) data.getSerializableExtra("PersonBean");
                int position = data.getIntExtra("position", 0);
                ArrayList<Integer> positionList = (ArrayList<Integer>) data.getSerializableExtra("positionList");
                String confirmation = data.getStringExtra("type");

                ArrayList<ResponseMemberBindBean.DataBean.PersonBean> personBeanList = (ArrayList<ResponseMemberBindBean.DataBean.PersonBean>) data.getSerializableExtra("personBeanList");
                if (personBeanList != null) {

                    ArrayList<ResponseSafetyMeasuresBean.DataBean.SurePersonBean> surePersonBeanArrayList = new ArrayList<>();
                    for (int i = 0; i < personBeanList.size(); i++) {
                        ResponseSafetyMeasuresBean.DataBean.SurePersonBean bean = new ResponseSafetyMeasuresBean.DataBean.SurePersonBean();
                        // Chosen people become SurePersonBean entries: an empty id is sent as "0"
                        // and an empty mobile as an empty string.
                        bean.setUser_id(TextUtils.isEmpty(personBeanList.get(i).getId()) ? "0" : personBeanList.get(i).getId());
                        bean.setMobile(TextUtils.isEmpty(personBeanList.get(i).getMobile()) ? "" : personBeanList.get(i).getMobile());
                        bean.setName(personBeanList.get(i).getName());
                        surePersonBeanArrayList.add(bean);
                    }
                    // With a positionList, every listed index receives the same type and the same
                    // confirmer list object. For example, positionList [0, 2] with three measures
                    // updates measures 0 and 2 and leaves measure 1 alone. The inner loop only
                    // matches indexes that exist, so stale positions are skipped.
                    if (positionList != null && positionList.size() > 0 && safeMeasures != null && safeMeasures.size() > 0) {
                        for (int j = 0; j < positionList.size(); j++) {
                            for (int i = 0; i < safeMeasures.size(); i++) {
                                if (positionList.get(j) == i) {

                                    safeMeasures.get(i).setType(confirmation);
                                    safeMeasures.get(i).setSure_person(surePersonBeanArrayList);
                                    break;
                                }
                            }
                        }
                    } else {

                        safeMeasures.get(position).setType(confirmation);
                        safeMeasures.get(position).setSure_person(surePersonBeanArrayList);
                    }
                }
                measureAdapter.notifyDataSetChanged();
                // Assigning confirmers ends a batch, so multi-select mode is turned off and the
                // screen returns to its normal layout.
                if (multiSelectMode) {
                    toggleMultiSelect();
                }
            }
            if (requestCode == REQUEST_SELECT_TEMPLATE) {
                // A template with items replaces the whole measure list with those items and shows
                // its name (an empty name shows blank). A missing or empty template clears both
                // the name and the list.
                selectedTemplate = (SafeMeasureFourTokenBean.DataBean) data.getSerializableExtra("selectData");
                if (selectedTemplate != null && selectedTemplate.getFour_command_security_measures_tpl_item().size() > 0) {
                    if (!TextUtils.isEmpty(selectedTemplate.getName())) {
                        tv_select_template.setText(selectedTemplate.getName());
                    } else {
                        tv_select_template.setText("");
                    }
                    safeMeasures.clear();
                    safeMeasures.addAll(selectedTemplate.getFour_command_security_measures_tpl_item());
                } else {
                    tv_select_template.setText("");
                    safeMeasures.clear();
                }

                measureAdapter.notifyDataSetChanged();
            }
            if (requestCode == REQUEST_AUDIT_FLOW) {
                // Audit and acceptance flows share one request code. The flow_type extra that
                // viewClick sent (1 for audit, 2 for acceptance) comes back here and decides which
                // pair of fields to fill; a missing value counts as 1.
                int flowType = data.getIntExtra("flow_type", 1);
                if (1 == flowType) {
                    ResponseCheckListBean.DataBean bean = (ResponseCheckListBean.DataBean) data.getSerializableExtra("audit_flow");
                    if (bean != null) {
                        tv_audit_select.setText(bean.getFlow_name());
                        examineId = bean.getId();
                        examineName = bean.getFlow_name();
                        if (saveRequest != null) {
                            saveRequest.setExamine_id(examineId);
                            saveRequest.setExamine_name(examineName);
                        }
                    }
                } else if (2 == flowType) {
                    ResponseCheckListBean.DataBean bean = (ResponseCheckListBean.DataBean) data.getSerializableExtra("audit_flow");
                    if (bean != null) {
                        tv_verify_select.setText(bean.getFlow_name());
                        checkName = bean.getFlow_name();
                        checkId = bean.getId();
                        if (saveRequest != null) {
                            saveRequest.setCheck_id(checkId);
                            saveRequest.setCheck_name(checkName);
                        }
                    }
                }
            }
            if (requestCode == REQUEST_REPORT_PEOPLE) {
                // The applicant list is rebuilt from the result. selectedPeopleIds is cleared
                // first, so only the new choice is remembered.
                ArrayList<ReportPeopleListBean.DataBean.ListBean> selectedData = (ArrayList<ReportPeopleListBean.DataBean.ListBean>) data.getSerializableExtra("selectedData");
                if (selectedPeopleIds != null) {
                    selectedPeopleIds.clear();
                } else {
                    selectedPeopleIds = new ArrayList<>();
                }
                if (selectedData != null && selectedData.size() > 0) {
                    StringBuilder userIdBuilder = new StringBuilder();
                    StringBuilder nickNameBuilder = new StringBuilder();
                    for (int j = 0; j < selectedData.size(); j++) {
                        userIdBuilder.append(selectedData.get(j).getUser_id()).append(",");
                        nickNameBuilder.append(selectedData.get(j).getNickname()).append(",");
                        selectedPeopleIds.add(selectedData.get(j).getUser_id());
                    }
                    // Ids and names are comma-joined and cut at the last comma. For example, ids
                    // 12 and 15 become "12,15". An empty result clears the applicant entirely.
                    if (!TextUtils.isEmpty(userIdBuilder)) {
                        applyUserId = userIdBuilder.substring(0, userIdBuilder.lastIndexOf(","));
                    }
                    if (!TextUtils.isEmpty(nickNameBuilder)) {
                        applyUserName = nickNameBuilder.substring(0, nickNameBuilder.lastIndexOf(","));
                        tv_accept_people.setText(applyUserName);
                    }
                } else {
                    applyUserId = "";
                    applyUserName = "";
                    tv_accept_people.setText("");
                }


            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClick(BundleMessageEvent mMessage) {
        if (mMessage.getAction().equals("refresh_all_post_company")) {

            ChooseAreaZoneFilter mStaffFilterOne = (ChooseAreaZoneFilter) mMessage.getData();
            if (chooseTarget == 0) {

                unitFilter = mStaffFilterOne;
                StringBuilder depart = new StringBuilder();
                if (EmptyUtils.isNotEmpty(mStaffFilterOne.getSelectBeans())) {
                    // The id is overwritten on each pass, so the id of the last chosen entry is
                    // the one kept, while all names are joined with commas.
                    for (ResponseChooseAreaZone.DataBean.DepartmentBean bean : mStaffFilterOne.getSelectBeans()) {
                        applyCompanyId = bean.getId();
                        depart.append(bean.getName()).append(",");
                    }
                } else {
                    applyCompanyId = "";
                }
                // The status sent back to the picker is 1 only when something is selected and the
                // filter reports status 1; in every other case it is 0.
                if (EmptyUtils.isNotEmpty(mStaffFilterOne.getSelectBeans()) && mStaffFilterOne.getStatus() == 1) {
                    unitStatus = 1;
                } else {
                    unitStatus = 0;
                }
                // A non-empty id means at least one name was appended, so cutting at the last
                // comma is safe here. Without an id, the name and the displayed text are cleared.
                if (!TextUtils.isEmpty(applyCompanyId)) {
                    applyCompanyName = depart.substring(0, depart.lastIndexOf(","));
                    tv_accept_unit.setText(applyCompanyName);
                } else {
                    applyCompanyName = "";
                    tv_accept_unit.setText("");
                }
            } else {

                departmentFilter = mStaffFilterOne;
                StringBuilder depart = new StringBuilder();
                if (EmptyUtils.isNotEmpty(departmentFilter.getSelectBeans())) {
                    for (ResponseChooseAreaZone.DataBean.DepartmentBean bean : departmentFilter.getSelectBeans()) {
                        applyDeptId = bean.getId();
                        depart.append(bean.getName()).append(",");
                    }
                } else {
                    applyDeptId = "";
                }
                if (EmptyUtils.isNotEmpty(departmentFilter.getSelectBeans()) && departmentFilter.getStatus() == 1) {
                    departmentStatus = 1;
                } else {
                    departmentStatus = 0;
                }
                if (!TextUtils.isEmpty(applyDeptId)) {
                    applyDeptName = depart.substring(0, depart.lastIndexOf(","));
                    tv_accept_department.setText(applyDeptName);
                } else {
                    applyDeptName = "";
                    tv_accept_department.setText("");
                }
                // The person picker searches within the chosen department, so a new department
                // drops any applicant picked before it.
                if (!TextUtils.isEmpty(tv_accept_people.getText().toString().trim())) {
                    if (selectedPeopleIds != null) {
                        selectedPeopleIds.clear();
                    }
                    applyUserId = "";
                    applyUserName = "";
                    tv_accept_people.setText("");
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timePicker != null && timePicker.isShowing()) {
            timePicker.dismiss();
            timePicker = null;
        }

        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
            confirmDialog = null;
        }
    }

    @Override
    public void showPostPicSuccessResult(ResponseOnePictureBean bean) {
        signatureUrl = bean.getData();
        if (!TextUtils.isEmpty(signatureUrl)) {
            submit();
        }
    }

    @OnClick({R.id.iv_left, R.id.ll_type, R.id.ll_report_date, R.id.iv_safe_measure_select_all, R.id.tv_multiple_choose,

            R.id.rl_select_template, R.id.rl_afe_measure_choose_father, R.id.btn_pre_step, R.id.btn_next_step, R.id.ll_accept_department, R.id.ll_accept_unit, R.id.ll_accept_people, R.id.rl_audit, R.id.rl_verify, R.id.st_template_is_valid, R.id.tv_start_date, R.id.tv_end_date})
    public void viewClick(View view) {
        // Date clicks record timeTarget before showing the shared picker, so the picked time lands
        // in the right field. Only the application date resets the picker to the current time.
        switch (view.getId()) {
            case R.id.tv_start_date:
                if (isEdit) {
                    timeTarget = 1;
                    timePicker.show();
                }
                break;
            case R.id.tv_end_date:
                if (isEdit) {
                    timeTarget = 2;
                    timePicker.show();
                }
                break;
            case R.id.iv_left:
                finish();
                break;
            case R.id.ll_type:
                if (isCreate) {
                    typeDialog.show();
                }
                break;
            case R.id.ll_report_date:
                if (isEdit) {
                    timeTarget = 3;
                    timePicker.setTime(new Date());
                    timePicker.show();
                }
                break;
            case R.id.tv_multiple_choose:
                // The first press checks every measure and enters multi-select mode. The second
                // press collects the indexes of the checked measures and sends them as
                // positionList to the confirmer picker. An empty list, or no checked rows, only
                // shows a toast.
                if (safeMeasures != null && safeMeasures.size() > 0) {
                    if (!multiSelectMode) {
                        for (int i = 0; i < safeMeasures.size(); i++) {
                            safeMeasures.get(i).setCheck(true);
                        }
                        updateSelectAllState();
                        toggleMultiSelect();
                    } else {
                        ArrayList<Integer> checkArray = new ArrayList<>();
                        for (int i = 0; i < safeMeasures.size(); i++) {
                            if (safeMeasures.get(i).isCheck()) {
                                checkArray.add(i);
                            }
                        }
                        if (checkArray.size() <= 0) {
                            showToast("请选择主要安全措施！");
                            return;
                        }
                        pendingIntent = new Intent(ReportFormActivity2.this, ChooseSafeMeasuresPeopleActivity.class);
                        pendingIntent.putExtra("title", "安全措施确认人");
                        pendingIntent.putExtra("positionList", checkArray);
                        startActivityForResult(pendingIntent, REQUEST_SAFE_MEASURE_PERSON);
                    }
                } else {
                    showToast("请选择主要安全措施！");
                }

                break;
            case R.id.iv_safe_measure_select_all:
                // Flips every row to the new allChecked value. With an empty list the icon stays
                // normal even when allChecked is true.
                allChecked = !allChecked;
                for (int i = 0; i < safeMeasures.size(); i++) {
                    safeMeasures.get(i).setCheck(allChecked);
                }
                iv_safe_measure_select_all.setImageResource(allChecked && safeMeasures.size() != 0 ? R.mipmap.ic_single_check_green : R.mipmap.ic_single_check_normal);
                measureAdapter.notifyDataSetChanged();
                break;
            case R.id.rl_afe_measure_choose_father:
                // In multi-select mode this row works as the cancel button; otherwise it opens the
                // measure picker with the current list.
                if (multiSelectMode) {
                    toggleMultiSelect();
                    return;
                }
                pendingIntent = new Intent(ReportFormActivity2.this, SafetyMeasuresFourTokenActivity.class);
                pendingIntent.putExtra("type", workType);
                pendingIntent.putExtra("selectedData", safeMeasures);
                // isSelectedAll is true only when no measures are held yet.
                pendingIntent.putExtra("isSelectedAll", safeMeasures == null || safeMeasures.size() <= 0 ? true : false);
                startActivityForResult(pendingIntent, REQUEST_SAFE_MEASURE_SELECT);
                break;
            case R.id.rl_select_template:
                pendingIntent = new Intent(ReportFormActivity2.this, ChooseSafeMeasureTemplateFourTokenActivity.class);
                pendingIntent.putExtra("selectData", selectedTemplate);
                startActivityForResult(pendingIntent, REQUEST_SELECT_TEMPLATE);

                break;
            case R.id.st_template_is_valid:
                // Only switching the template switch on opens the name dialog. Cancelling it
                // resets the switch to templateValid, and confirming passes the entered text to
                // saveTemplate.
                if (st_template_is_valid.isChecked()) {
                    if (riskTemplateDialog != null && riskTemplateDialog.isShowing()) {
                        return;
                    }
                    riskTemplateDialog = new ChooseRiskAddTemplateDialog(this);
                    riskTemplateDialog.setOnDialogClickListener(new ChooseRiskAddTemplateDialog.OnDiaLogClickListener() {
                        @Override
                        public void cancel(String content) {
                            switchSafeMeasureButton();
                        }

                        @Override
                        public void confirm(String content) {
                            saveTemplate(content);
                        }
                    });
                    riskTemplateDialog.show();
                }
                break;

            case R.id.ll_accept_department:
                // The unit and department fields open the same single-choice picker with plain
                // startActivity. Its answer comes back through the refresh_all_post_company event,
                // and chooseTarget tells the handler which field it belongs to.
                chooseTarget = 1;
                pendingIntent = new Intent(this, ChooseDepartmentActivity.class);
                pendingIntent.putExtra("titleType", 0);
                pendingIntent.putExtra("singleChoose", true);
                pendingIntent.putExtra("chooseType", 1);
                if (EmptyUtils.isNotEmpty(departmentFilter)) {
                    pendingIntent.putExtra("bean", departmentFilter);
                }
                pendingIntent.putExtra("status", departmentStatus);
                startActivity(pendingIntent);
                break;
            case R.id.ll_accept_unit:
                chooseTarget = 0;
                pendingIntent = new Intent(this, ChooseDepartmentActivity.class);
                pendingIntent.putExtra("titleType", 0);
                pendingIntent.putExtra("singleChoose", true);
                pendingIntent.putExtra("chooseType", 1);
                if (EmptyUtils.isNotEmpty(unitFilter)) {
                    pendingIntent.putExtra("bean", unitFilter);
                }
                pendingIntent.putExtra("status", unitStatus);
                startActivity(pendingIntent);

                break;

            case R.id.ll_accept_people:
                // An applicant can only be picked after a department, because the picker is
                // limited to the chosen department ids.
                if (TextUtils.isEmpty(tv_accept_department.getText().toString().trim())) {
                    showToast("请先选择申请部门");
                    return;
                }
                pendingIntent = new Intent(this, ChooseReportPeopleActivity.class);
                pendingIntent.putExtra("titleType", 0);
                pendingIntent.putExtra("chooseType", 1);
                pendingIntent.putExtra("isMultiple", false);
                if (EmptyUtils.isNotEmpty(departmentFilter) && departmentFilter.getSelectBeans() != null) {
                    StringBuilder departmentIds = new StringBuilder();
                    for (int j = 0; j < departmentFilter.getSelectBeans().size(); j++) {
                        // Department ids equal to "0" are left out of depart_ids. If none remain,
                        // the extra is not sent at all.
                        if (!"0".equals(departmentFilter.getSelectBeans().get(j).getId())) {
                            departmentIds.append(departmentFilter.getSelectBeans().get(j).getId()).append(",");
                        }
                    }
                    if (!TextUtils.isEmpty(departmentIds)) {
                        pendingIntent.putExtra("depart_ids", departmentIds.substring(0, departmentIds.lastIndexOf(",")));
                    }
                }


                // departmentStatus is passed as contain_children, so the status the department
                // picker returned decides whether the search includes sub-departments.
                pendingIntent.putExtra("contain_children", departmentStatus);
                pendingIntent.putExtra("selectedDataId", selectedPeopleIds);
                startActivityForResult(pendingIntent, REQUEST_REPORT_PEOPLE);
                break;

            case R.id.rl_audit:
                // Audit flows depend on the work type, so a type must be chosen first; workType
                // and flow_type 1 go to the flow picker along with the current examineId.
                if (TextUtils.isEmpty(tv_type.getText().toString().trim())) {
                    showToast("请先选择四令类型");
                    return;
                }
                pendingIntent = new Intent(this, ChooseAuditActivity.class);
                pendingIntent.putExtra("type", workType);
                pendingIntent.putExtra("from_type", 1);
                pendingIntent.putExtra("flow_type", 1);
                pendingIntent.putExtra("second_type", "0");

                pendingIntent.putExtra("examine_id", examineId);
                startActivityForResult(pendingIntent, REQUEST_AUDIT_FLOW);
                break;
            case R.id.rl_verify:
                if (TextUtils.isEmpty(tv_type.getText().toString().trim())) {
                    showToast("请先选择四令类型");
                    return;
                }
                pendingIntent = new Intent(this, ChooseAuditActivity.class);
                pendingIntent.putExtra("type", workType);
                pendingIntent.putExtra("from_type", 1);
                pendingIntent.putExtra("flow_type", 2);
                pendingIntent.putExtra("second_type", "0");

                // The acceptance flow reuses the examine_id extra name but carries checkId, with
                // flow_type 2 telling the result handler which flow it is.
                pendingIntent.putExtra("examine_id", checkId);
                startActivityForResult(pendingIntent, REQUEST_AUDIT_FLOW);
                break;

            // The 上报 button sets report status 1 (reported for review) and submits without asking for a signature.
            case R.id.btn_pre_step:
                if (validateForm()) {
                    saveRequest.setReport_status(1);
                    submit();
                }
                break;
            case R.id.btn_next_step:
                if (validateForm()) {
                    // Next step submits with report status 0, but only once a signature URL
                    // exists. Otherwise it asks for storage permission and returns, and the
                    // signature, upload and upload callback finish the submission later.
                    saveRequest.setReport_status(0);
                    if (TextUtils.isEmpty(signatureUrl)) {
                        RxPermissions rxPermissions = new RxPermissions(this);
                        if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            // The explanation dialog appears only when the permission is not
                            // granted yet, and the request is made either way.
                            showPermissionHintDialog(0, "为了实现记录四令管理-申请报备人员签字图片功能");
                        }
                        rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(this::onStoragePermission);
                        return;
                    }
                    submit();
                }

                break;
            default:
                break;
        }
    }

    /**
     * Sets the template switch to templateValid, undoing a toggle the user did not confirm.
     */
    public void switchSafeMeasureButton() {
        st_template_is_valid.setChecked(templateValid);
    }


    // Opens the signature screen once storage permission is granted
    private void onStoragePermission(Permission permission) throws Exception {
        // A denial only shows a toast, so the form stays unsent until the user presses next step
        // again.
        if (permission.granted) {
            startActivityForResult(new Intent(this, SignatureActivity.class), REQUEST_SIGNATURE);
        } else {
            showToast(getString(R.string.permission_store));
        }
    }

    /**
     * Checks the fields in the order they appear on screen. The first problem shows a toast and
     * returns false, so the user sees one message at a time.
     */
    private boolean validateForm() {
        if (TextUtils.isEmpty(tv_type.getText().toString().trim())) {
            showToast("请选择作业类型");
            return false;
        }
        if (EmptyUtils.isEmpty(tv_start_date.getText().toString().trim())) {
            showToast("请选择实施开始时间");
            return false;
        }
        if (EmptyUtils.isEmpty(tv_end_date.getText().toString().trim())) {
            showToast("请选择实施结束时间");
            return false;
        }
        // Start and end are parsed with the day pattern and compared as timestamps. A parse
        // failure is only logged, and the remaining checks still run.
        try {
            long starTime = DateUtil.string2Date(tv_start_date.getText().toString().trim(), "yyyy-MM-dd").getTime();
            long endTime = DateUtil.string2Date(tv_end_date.getText().toString().trim(), "yyyy-MM-dd").getTime();
            if (starTime > endTime) {
                showToast("实施开始时间必须早于实施结束时间");
                return false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (TextUtils.isEmpty(tv_accept_unit.getText().toString().trim())) {
            showToast("请选择申请单位");
            return false;
        }

        if (TextUtils.isEmpty(tv_accept_department.getText().toString().trim())) {
            showToast("请选择申请部门");
            return false;
        }

        if (TextUtils.isEmpty(tv_accept_people.getText().toString().trim())) {
            showToast("请选择申请人");
            return false;
        }

        if (EmptyUtils.isEmpty(tv_report_date.getText().toString().trim())) {
            showToast("请选择申请时间");
            return false;
        }
        if (TextUtils.isEmpty(et_reporter.getText().toString().trim())) {
            showToast("实施人员不能为空");
            return false;
        }
        if (TextUtils.isEmpty(et_content.getText().toString().trim())) {
            showToast("实施内容不能为空");
            return false;
        }
        if (TextUtils.isEmpty(et_tools.getText().toString().trim())) {
            showToast("实施地点不能为空");
            return false;
        }

        // Measure rules come after the plain fields, and the audit and acceptance flows are
        // checked last.
        if (!validateSafeMeasures()) {
            return false;
        }
        if (TextUtils.isEmpty(examineId)) {
            showToast("请选择审核流程！");
            return false;
        }
        if (TextUtils.isEmpty(checkId)) {
            showToast("请选择验收流程！");
            return false;
        }

        return true;
    }


    /**
     * Formats the picked time as yyyy-MM-dd HH:mm. For the start or end field it first checks the
     * time against the other field, then either fills the field or asks for confirmation when the
     * field already holds a different value.
     */
    private void onTimeSelected(Date date) {
        String startTime = DateUtil.date2String(date, "yyyy-MM-dd HH:mm");
        if (timeTarget != 3) {
            String startTimeStr = tv_start_date.getText().toString().trim();
            String endTimeStr = tv_end_date.getText().toString().trim();
            // Setting the end time needs only the start to be present. Both values get ":00" added
            // to match the seconds pattern, and the start is subtracted from the end.
            if (!TextUtils.isEmpty(startTimeStr) && timeTarget == 2) {
                String startTime2 = startTimeStr + ":00";
                String endTime2 = startTime + ":00";
                final long diff = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", endTime2) -
                        DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", startTime2);
                if (diff < 0) {
                    showToast("结束时间不能小于开始时间！");
                    return;
                }
                // Splits the difference into days, hours and minutes. For example, 08:00 to 09:30
                // on the same day gives 5,400,000 ms, which is 0 days, 1 hour and 30 minutes. The
                // constant 86,400,000 fits in an int, and multiplying it by the long days gives a
                // long.
                long days = diff / (1000 * 60 * 60 * 24);

                long hours = (diff - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
                long minutes = (diff - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (1000 * 60);
                LogUtil.e("TAG:getDatePoor" + days + "天" + hours + "小时" + minutes + "分钟");
                // Times have minute precision, so 0 days, hours and minutes means the two times
                // are equal, and the time is rejected.
                if (days == 0 && hours == 0 && minutes == 0) {
                    showToast("结束时间不能等于开始时间！");
                    return;
                }
            }
            // Setting the start time is checked only when both fields already hold values. This
            // check rejects a start later than or equal to the end.
            if (!TextUtils.isEmpty(startTimeStr) && !TextUtils.isEmpty(endTimeStr) && timeTarget == 1) {
                String startTime2 = startTime + ":00";
                String endTime2 = endTimeStr + ":00";
                final long diff = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", endTime2) -
                        DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", startTime2);
                if (diff < 0) {
                    showToast("开始时间不能大于结束时间！");
                    return;
                }
                long days = diff / (1000 * 60 * 60 * 24);
                long hours = (diff - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
                long minutes = (diff - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (1000 * 60);
                LogUtil.e("TAG:getDatePoor" + days + "天" + hours + "小时" + minutes + "分钟");
                if (days == 0 && hours == 0 && minutes == 0) {
                    showToast("开始时间不能等于结束时间！");
                    return;
                }
            }
        }

        if (timeTarget == 1) {
            // An empty field, or the same value as before, is filled directly. A different
            // existing value goes through showTimeChangeDialog, which writes it only if the user
            // confirms.
            if (!TextUtils.isEmpty(tv_start_date.getText().toString().trim()) && !tv_start_date.getText().toString().trim().equals(startTime)) {
                showTimeChangeDialog(startTime);
                return;
            } else {
                tv_start_date.setText(startTime);
            }
        } else if (timeTarget == 2) {
            if (!TextUtils.isEmpty(tv_end_date.getText().toString().trim()) && !tv_end_date.getText().toString().trim().equals(startTime)) {
                showTimeChangeDialog(startTime);
                return;
            } else {
                tv_end_date.setText(startTime);
            }
        } else if (timeTarget == 3) {
            // The application time is written without any range check.
            tv_report_date.setText(startTime);
        }
    }


    /**
     * Copies every screen field into saveRequest and sends it as a CREATE on the four_command
     * model. The report status must already be set by the calling button.
     */
    private void submit() {
        saveRequest.setNo("");
        // The company id is read from the value stored under the key company_id, falling back to
        // an empty string.
        saveRequest.setCompany_id(SpUtils.getString(this, "company_id", ""));
        saveRequest.setType(tv_type.getText().toString().trim());
        saveRequest.setStart_time(tv_start_date.getText().toString().trim());
        saveRequest.setEnd_time(tv_end_date.getText().toString().trim());
        saveRequest.setApply_company_id(applyCompanyId);
        saveRequest.setApply_company_name(applyCompanyName);
        saveRequest.setApply_dept_id(applyDeptId);
        saveRequest.setApply_dept_name(applyDeptName);
        saveRequest.setApply_user_id(applyUserId);
        saveRequest.setApply_user_name(applyUserName);
        saveRequest.setApply_time(tv_report_date.getText().toString().trim());
        saveRequest.setWork_people(et_reporter.getText().toString().trim());
        saveRequest.setWork_content(et_content.getText().toString().trim());
        saveRequest.setWork_address(et_tools.getText().toString().trim());

        List<RequestStartUpSaveBean2.FourCommandConfirmBean> startUpSaveBeans = new ArrayList<>();
        // Each measure becomes one confirm entry: its content, its confirmers each flagged 1, and
        // a pass flag that is true only when the measure's result is 1. A measure without
        // confirmers is sent with an empty person list.
        for (int i = 0; i < safeMeasures.size(); i++) {
            List<RequestStartUpSaveBean2.FourCommandConfirmBean.FourCommandConfirmPersonBean> personBeans = new ArrayList<>();
            boolean result = true;
            if (safeMeasures.get(i).getSure_person() != null && safeMeasures.get(i).getSure_person().size() > 0) {
                for (int j = 0; j < safeMeasures.get(i).getSure_person().size(); j++) {
                    personBeans.add(new RequestStartUpSaveBean2.FourCommandConfirmBean.FourCommandConfirmPersonBean(
                            safeMeasures.get(i).getSure_person().get(j).getUser_id(),
                            safeMeasures.get(i).getSure_person().get(j).getName(),
                            1));
                }
            }
            if (safeMeasures.get(i).getResult() != 1) {
                result = false;
            }
            startUpSaveBeans.add(new RequestStartUpSaveBean2.FourCommandConfirmBean(
                    safeMeasures.get(i).getContent(),
                    personBeans,
                    result));
        }

        saveRequest.setFour_command_confirm(startUpSaveBeans);

        // For the report button this may be null, because that path submits without a signature.
        saveRequest.setApply_user_sign(signatureUrl);


        HashMap<String, Object> params = new HashMap<>();
        params.put("method", "CREATE");
        params.put("model", "four_command");
        params.put("data", saveRequest);
        presenter.getData(presenter.dataManager.reportFourToken(params), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onFailure(Throwable t) {

            }

            @Override
            public void onSuccess(ResponseDefaultExtendsBean data) {
                showToast("申请成功！");
                // After a successful save, a refresh_main_start_up_card event lets other screens
                // reload, and this screen closes.
                EventBus.getDefault().post(new BundleMessageEvent("", "refresh_main_start_up_card"));
                finish();
            }
        });


    }

    /**
     * Asks before overwriting an existing start or end time. A second call while the dialog is
     * showing does nothing.
     */
    private void showTimeChangeDialog(String time) {
        if (confirmDialog != null && confirmDialog.isShowing()) {
            return;
        }
        confirmDialog = new AlertDialogToDelete(this, R.mipmap.depart_to_history, "作业时间修改，已选择的作业地点和物\n联监控设置内容将清空！", "取消", "确认");
        confirmDialog.setOnDialogClickLisenter(new AlertDialogToDelete.OnDailogClickLisenter() {
            @Override
            public void sureClick() {
                // timeTarget still holds the field that was being picked, so confirming writes the
                // time there. Either button closes both the picker and the dialog.
                if (timeTarget == 1) {
                    tv_start_date.setText(time);

                } else if (timeTarget == 2) {
                    tv_end_date.setText(time);

                }
                if (timePicker != null && timePicker.isShowing()) {
                    timePicker.dismiss();
                }
                confirmDialog.dismiss();

            }

            @Override
            public void cancelClick() {
                if (timePicker != null && timePicker.isShowing()) {
                    timePicker.dismiss();
                }

                confirmDialog.dismiss();
            }
        });
        confirmDialog.show();
    }

    /**
     * Inflates the "add measure" footer without attaching it, sets its text as a green underlined
     * link, and hands it to the adapter to show below the rows.
     */
    private void addFooterView(RecyclerView rv_work_check_people) {
        View footerView = LayoutInflater.from(this).inflate(R.layout.item_footer_start_up_job_list_two_asbm, rv_work_check_people, false);

        TextView et_person_add = footerView.findViewById(R.id.item_tv_footer_add_item);
        et_person_add.setText(Html.fromHtml("<font color=\"#34B431\"><u>+添加安全措施</u></font>"));
        measureAdapter.setFooterView(footerView);
    }
}
