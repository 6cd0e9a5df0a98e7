package com.gartania.asbm.startupcard.report.mvp.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.google.gson.Gson;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.GlideEngine;
import com.veldelia.safe.common.customview.timepickerbuilder.builder.TimePickerBuilder;
import com.veldelia.safe.common.customview.timepickerbuilder.view.TimePickerView;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.common.utils.MMKVUtils;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.ReportPeopleListBean;
import com.gartania.asbm.startupcard.report.bean.QuarantinePointDataBean;
import com.gartania.asbm.startupcard.report.bean.ResponseDepartmentBean;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能描述：新增/编辑总闸申请 fragment
 */

public class AddOrEditPowerQuarantineFragment extends BaseFragment implements IPostOnePictureView {

    @BindView(R.id.et_power_quarantine_name)
    public EditText et_power_quarantine_name;
    @BindView(R.id.et_power_quarantine_num)
    public EditText et_power_quarantine_num;
    @BindView(R.id.et_power_quarantine_device)
    public EditText et_power_quarantine_device;

    @BindView(R.id.tv_accident_type_tag)
    public TextView tv_accident_type_tag;
    @BindView(R.id.ll_accident_type)
    public LinearLayout ll_accident_type;
    @BindView(R.id.iv_accident_type)
    public ImageView iv_accident_type;
    @BindView(R.id.tv_accident_type)
    public TextView tv_accident_type;

    @BindView(R.id.ll_work_tools)
    public LinearLayout ll_work_tools;
    @BindView(R.id.iv_work_tools)
    public ImageView iv_work_tools;

    @BindView(R.id.ll_power_type)
    public LinearLayout ll_power_type;
    @BindView(R.id.iv_power_type)
    public ImageView iv_power_type;

    @BindView(R.id.ll_radio_un_third_company)
    public LinearLayout ll_radio_un_third_company;
    @BindView(R.id.ll_radio_third_company)
    public LinearLayout ll_radio_third_company;
    @BindView(R.id.ll_accept_unit)
    public LinearLayout ll_accept_unit;

    @BindView(R.id.tv_application_department_tag)
    public TextView tv_application_department_tag;
    @BindView(R.id.tv_application_department_des)
    public TextView tv_application_department_des;

    @BindView(R.id.ll_ascription_project)
    public LinearLayout ll_ascription_project;
    @BindView(R.id.iv_ascription_project)
    public ImageView iv_ascription_project;
    @BindView(R.id.tv_ascription_project)
    public TextView tv_ascription_project;

    @BindView(R.id.ll_select_department)
    public LinearLayout ll_select_department;
    @BindView(R.id.iv_application_department)
    public ImageView iv_application_department;
    @BindView(R.id.tv_application_department)
    public TextView tv_application_department;

    @BindView(R.id.ll_quarantine_response_people)
    public LinearLayout ll_quarantine_response_people;
    @BindView(R.id.iv_quarantine_response_people)
    public ImageView iv_quarantine_response_people;

    @BindView(R.id.tv_monitor_people_tag)
    public TextView tv_monitor_people_tag;
    @BindView(R.id.ll_monitor_people)
    public LinearLayout ll_monitor_people;
    @BindView(R.id.iv_monitor_people)
    public ImageView iv_monitor_people;
    @BindView(R.id.tv_monitor_people)
    public TextView tv_monitor_people;

    @BindView(R.id.ll_test_people)
    public LinearLayout ll_test_people;
    @BindView(R.id.iv_test_people)
    public ImageView iv_test_people;

    @BindView(R.id.ll_work_reporter)
    public LinearLayout ll_work_reporter;
    @BindView(R.id.iv_work_reporter)
    public ImageView iv_work_reporter;

    @BindView(R.id.ll_report_date)
    public LinearLayout ll_report_date;
    @BindView(R.id.iv_report_date)
    public ImageView iv_report_date;

    @BindView(R.id.ll_sign)
    public LinearLayout ll_sign;

    @BindView(R.id.ll_relate_power_quarantine_num)
    public LinearLayout ll_relate_power_quarantine_num;
    @BindView(R.id.rv_related_work)
    public RecyclerView rv_related_work;

    @BindView(R.id.ll_next_step)
    public LinearLayout ll_next_step;
    @BindView(R.id.btn_filing_application)
    public TextView btn_filing_application;
    @BindView(R.id.btn_pre_step)
    public TextView btn_pre_step;
    @BindView(R.id.btn_save_draft)
    public TextView btn_save_draft;


    private int operationType; //操作类型 3=审核

    private String planId;//申请id

    private int currentAction;

    private boolean contractorVisible;

    public Gson gson;

    public String contractorId;

    public String cachedJson;

    private TimePickerView datePicker;

    private TimePickerView dateTimePicker;

    public ArrayList<String> preparers = new ArrayList<>();


    public void initPickerViewWorkTime() {

        Calendar startDate = Calendar.getInstance();
        // Calendar months start at 0, so (1970, 0, 1) is 1 January 1970. Time of day is left at
        // the current clock time.
        startDate.set(1970, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.add(Calendar.DAY_OF_YEAR, 0);

        // Year-month-day picker, limited to the range from 1 Jan 1970 to now and opening at the
        // current moment. Adding 0 days leaves endDate at now.
        datePicker = new TimePickerBuilder(mContext, (date, v) -> onTimeSelect(date, v))
                .setRangDate(startDate, endDate).setDate(endDate)
                .setTimeSelectChangeListener(date -> {
                }).setType(new boolean[]{true, true, true, false, false, false}).isDialog(false)
                .addOnCancelClickListener(view -> Log.i("pvTime", "onCancelClickListener"))
                .setItemVisibleCount(8)
                .setLineSpacingMultiplier(2)
                .isAlphaGradient(true).setLayoutRes(R.layout.dailog_board_time_setting,
                        view -> bindFirstPickerLayout(view)).build();

        Dialog mDialog = datePicker.getDialog();
        if (mDialog != null) {
            // The picker is anchored to the bottom at full width with no margins or padding, so it
            // slides up as a bottom sheet.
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
        // are picked too. Selection goes to onSecondTimeSelect.
        dateTimePicker = new TimePickerBuilder(mContext, (date, v) -> onSecondTimeSelect(date, v))
                .setRangDate(startDate, endDate).setDate(endDate)
                .setTimeSelectChangeListener(date -> {
                }).setType(new boolean[]{true, true, true, true, true, true}).isDialog(false)
                .addOnCancelClickListener(view -> Log.i("pvTime", "onCancelClickListener"))
                .setItemVisibleCount(8)
                .setLineSpacingMultiplier(2)
                .isAlphaGradient(true).setLayoutRes(R.layout.dailog_board_time_setting,
                        view -> bindSecondPickerLayout(view)).build();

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
        // Clears the MMKV cache at every view setup, so values cached by an earlier visit to this
        // form are not reused.
        MMKVUtils.clear();
        //获取到上一页面传递过来的数据
        Bundle arguments = getArguments();
        if (arguments != null) {
            currentAction = arguments.getInt("index", 0);
            operationType = arguments.getInt("type", 0);
            planId = arguments.getString("id");
        }
        contractorVisible = UserPermissionUtil.getPermission(mContext,
                "MODULES",
                "CONTRACTOR",
                "VISIBILITY");

        //限制总闸名称，隔离装置，被隔离设备输入框 最大长度100
        et_power_quarantine_name.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
        et_power_quarantine_num.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
        et_power_quarantine_device.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});

        // Types 2 and 3 show an existing application read-only. Every input is disabled, its
        // required-field tag hidden and its hint cleared, so empty fields show as blank instead of
        // as prompts.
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
            ll_relate_power_quarantine_num.setVisibility(View.GONE);
            rv_related_work.setVisibility(View.GONE);
            // A new application (type 0) starts with one empty isolation point, so the point list
            // is never empty on first entry. Types 1 and 4 keep whatever the list already holds.
            if (operationType == 0 && isolationPoints.size() <= 0) {
                QuarantinePointDataBean bean = new QuarantinePointDataBean();
                isolationPoints.add(bean);
            }

            ll_sign.setVisibility(View.GONE);
        }
        // In review mode the two remaining buttons are reused: the "previous" button becomes
        // Cancel and the "save draft" button becomes Review. Any click handling tied to those
        // buttons has to check operationType as well.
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
            // Only create (0) and edit (1) show the bottom action bar. Type 2 and any other value
            // hide it completely.
            ll_next_step.setVisibility((operationType == 0 || operationType == 1) ? View.VISIBLE : View.GONE);
            btn_save_draft.setVisibility((operationType == 0 || operationType == 1) ? View.VISIBLE : View.GONE);
            btn_pre_step.setVisibility((operationType == 0 || operationType == 1) ? View.VISIBLE : View.GONE);
            btn_filing_application.setVisibility((operationType == 0 || operationType == 1) ? View.VISIBLE : View.GONE);
        }

        //初始化时间选择器
        initPickerViewWorkTime();
        initPickerViewWorkTimeTwo();
        // The current user is the default preparer. A selection returned under request code 6
        // replaces this entry.
        preparers.add(SpUtils.getString(getContext(), "user_id", ""));

        // Pairs with the preparer id added above, so the label and the id list stay in step until
        // the user picks someone else.
        tv_work_reporter.setText(SpUtils.getString(getContext(), "nick_name", ""));

        refreshCompanyRadios();
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picked images arrive with RESULT_OK, but the selection screens return result code 2.
        // Both branches must stay, or one kind of result would be dropped.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 7) {//上传图片
                picturePresenter.postPicture(true, -1);
            }
        } else if (resultCode == 2) {
            if (requestCode == 1) {//选择项目返回
                // A null list means the selection was cleared, so the ids, the text buffers and
                // the project text are reset below.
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
                    if (projectIds == null) {
                        projectIds = new ArrayList<>();
                    } else {
                        projectIds.clear();
                    }
                    pointBuffer = null;
                    projectIdBuffer = null;
                    ascriptionProjectId="";
                }

                // The buffer is either null or ends in a comma. Deleting the last character turns
                // "A,B," into "A,B". An empty list leaves an empty buffer, so the text is cleared.
                if (!TextUtils.isEmpty(pointBuffer)){
                    ascriptionProjectId = pointBuffer.delete(pointBuffer.length() - 1, pointBuffer.length()).toString();
                    tv_ascription_project.setText(ascriptionProjectId);
                }else {
                    tv_ascription_project.setText("");
                }
            }
            if (requestCode == 2) {//事故类别返回
                accidentTypeList= (ArrayList) data.getSerializableExtra("selectLists");
                showAccidentTypes();
            }
            if (requestCode == 3) {//作业工具返回
                quarantineObjectList = (ArrayList) data.getSerializableExtra("selectLists");
                showWorkTools();
            }
            if (requestCode == 4) {//电源类型返回
                powerTypeList = (ArrayList) data.getSerializableExtra("selectLists");
                showPowerTypes();
            }
            if (requestCode == 5) {//隔离方法返回
                methodList = (ArrayList) data.getSerializableExtra("selectLists");
                // The index is checked for -1 but still used inside this branch, so this line only
                // works when a point is selected.
                if(selectedPointIndex == -1 || methodList == null || methodList.isEmpty()){
                    isolationPoints.get(selectedPointIndex).setIsolation_method("");
                }else {
                    noteBufferA = new StringBuffer();
                    for (int i=0;i<methodList.size();i++){
                        if (!TextUtils.isEmpty(methodList.get(i).getName())){
                            noteBufferA.append(methodList.get(i).getName()).append(",");
                        }
                    }
                    // Only names that are not empty are joined, so a list whose names are all
                    // blank stores "" instead of ",".
                    if (noteBufferA.length()> 0){
                        isolationPoints.get(selectedPointIndex).setIsolation_method(noteBufferA.delete(noteBufferA.length() - 1, noteBufferA.length()).toString());
                    }else {
                        isolationPoints.get(selectedPointIndex).setIsolation_method( "");
                    }
                }
                // Refreshes just the edited row so the other points keep their state.
                adapter.notifyItemChanged(selectedPointIndex);
            }
            // The nickname text and preparers are rebuilt together in the same order, so index i
            // of the displayed names matches index i of the user ids.
            if (requestCode == 6) {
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
                        // Cutting at the last comma turns "Li,Wang," into "Li,Wang".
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
        super.onDestroy();
        // The pickers and dialogs are only dismissed while showing, and only the date picker, not
        // the date-time picker, is handled here. A field is set to null only if it was showing.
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

    public void onViewPhoto(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        LocalMedia localMedia = new LocalMedia();
        localMedia.setPath(url);
        // A single-image preview starting at index 0, opened without full-screen mode. An empty
        // URL returns before anything is built.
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
        if (messageEvent.getAction().equals("choose_worker_people_refresh")) {
            HashMap<String, Object> data = (HashMap<String, Object>) messageEvent.getData();
            // The "type" value is unboxed straight to int, so an event without it throws.
            int typeKey = (int) data.get("type");
            // Type 2 fills the monitor people, but only once a date is selected.
            if (isDateSelected && typeKey == 2) {
                monitorWorkers = (ArrayList) data.get("companyInnerWorkBeans");
                monitorThirdPartyWorkers = (ArrayList) data.get("thirdCompanyWorkBeans");
                showMonitorPeople(true);
            } else if(typeKey == 4){
                // Type 4 goes to the selected isolation point when a project is chosen and a point
                // is selected. It falls back to the form-level test people only while no date is
                // selected. Otherwise the event is ignored.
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
        if (messageEvent.getAction().equals("choose_work_unit_result")) {
            HashMap<String, Object> data = (HashMap<String, Object>) messageEvent.getData();
            // A missing selection clears the existing list in place. This assumes departmentList
            // was already created.
            if (data.get("selectDataBeans") != null) {
                departmentList = (ArrayList<ResponseDepartmentBean.DataBean>) data.get("selectDataBeans");
            } else {
                departmentList.clear();
            }
            if (null != departmentList && departmentList.size() > 0) {
                StringBuilder userNickname = new StringBuilder();
                // Only the id of the last department in the list is kept, while the names of all
                // of them are shown.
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
}
