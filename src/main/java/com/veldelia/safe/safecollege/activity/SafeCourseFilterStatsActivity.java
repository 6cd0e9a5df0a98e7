/*
 * Collects the criteria for a course statistics filter and returns them as a CourseFilterBean over
 * EventBus. The criteria are course name, push start and end dates, a year, study-time bounds,
 * departments, labels and sources. initView reads any earlier filter from the launching intent,
 * restores the widgets through fillFilter and builds both pickers; initData sets up the horizontal
 * source list and fetches it. Department and label choices come back from other screens as
 * BundleMessageEvents, which the two @Subscribe methods write into shared fields. Confirming runs
 * makeRequestBean to copy widgets and fields into filterBean, posts it, and finishes.
 */
package com.veldelia.safe.safecollege.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.timepickerbuilder.builder.TimePickerBuilder;
import com.veldelia.safe.common.customview.timepickerbuilder.view.TimePickerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.essentialinformation.enterprisefiles.bean.LabelAndCategoryBean;
import com.veldelia.safe.personalmanagement.bean.ChooseAreaZoneFilter;
import com.veldelia.safe.personalmanagement.bean.ResponseChooseAreaZone;
import com.veldelia.safe.personalmanagement.mvp.activity.ChooseDepartmentActivity;
import com.veldelia.safe.safecollege.adapter.SourceListAdapter;
import com.veldelia.safe.safecollege.bean.CourseFilterBean;
import com.veldelia.safe.safecollege.bean.ResponseSourceListBean;
import com.gartania.asbm.base.utils.DateUtil;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the adapter's item listener so taps on a source row reach onClick(DataBean), which
 * keeps selectedSources in step with the adapter's rows.
 */
public class SafeCourseFilterStatsActivity extends BaseActivity implements SourceListAdapter.OnItemClickListener {
    /**
     * Filter being edited: read from the intent extra "courseFilterBean", created on demand by the
     * picker callbacks and makeRequestBean, and replaced by a fresh instance on reset.
     */
    public CourseFilterBean filterBean;
    @BindView(R.id.tv_course_label)
    public TextView course_label;
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.et_course_name)
    public EditText et_course_name;
    @BindView(R.id.tv_reset)
    public TextView tv_reset;
    @BindView(R.id.rv_list)
    public RecyclerView rv_list;
    @BindView(R.id.rl_left)
    public ConstraintLayout rlLeft;
    @BindView(R.id.rl_right)
    public ConstraintLayout rlRight;
    @BindView(R.id.tv_start_time)
    public TextView tv_start_time;
    @BindView(R.id.tv_end_time)
    public TextView tv_end_time;
    @BindView(R.id.tv_study)
    public TextView tv_study;
    @BindView(R.id.et_total_study_start_time)
    public EditText et_total_study_start_time;
    @BindView(R.id.ll_department_filter)
    public LinearLayout ll_department_filter;
    @BindView(R.id.ll_department)
    public LinearLayout ll_department;
    @BindView(R.id.ll_staff)
    public LinearLayout ll_staff;
    @BindView(R.id.ll_total_study_time)
    public LinearLayout ll_total_study_time;
    @BindView(R.id.tv_department)
    public TextView tv_department;
    @BindView(R.id.et_total_study_end_time)
    public EditText et_total_study_end_time;
    @BindView(R.id.ll_filter)
    public LinearLayout ll_filter;
    @BindView(R.id.tv_has_select_num)
    public TextView tv_has_select_num;
    private TimePickerView datePicker;
    /**
     * Recorded by showDatePicker; onDateSelected decides start versus end from pickerType instead.
     */
    public boolean isStartPicker;
    /**
     * Intent extra "currentItem", default 0. A value of 1 shows the department row; 0 posts
     * "oneSetStatsFilter" on confirm and any other value posts "twoSetStatsFilter".
     */
    public int currentItem;
    /**
     * Set by viewClick before a picker opens: 1 for the start date, 2 for the end date, 3 for the
     * year. onDateSelected only acts on 1 and 2.
     */
    private int pickerType = 0;

    /**
     * Starts as the launching intent, then is overwritten with the intent for whichever child
     * screen was last opened.
     */
    private Intent currentIntent;
    //产品列表
    private List<ResponseSourceListBean.DataBean> sourceList = new ArrayList<>();
    //筛选返回
    private List<ResponseSourceListBean.DataBean> selectedSources = new ArrayList<>();
    //产品列表
    private SourceListAdapter sourceAdapter;
    /**
     * Department selection returned by the department screen; handed back to it as "bean" so the
     * screen can show the earlier choice. Set to null by reset.
     */
    private ChooseAreaZoneFilter zoneFilter = new ChooseAreaZoneFilter();
    /**
     * 1 only when the last department event had selections and status 1, otherwise 0. Sent to the
     * department screen as "status" and stored in the filter.
     */
    private int hasChild = 0;

    public String pageType;
    /**
     * Action string for label results; fillFilter passes the same literal so restored labels go
     * through selectOk.
     */
    public static final String CATEGORY_SELECT_OK = "category_select_stats_ok";
    /**
     * Labels from the label screen; their ids become the comma-joined industry ids and the
     * category id array in makeRequestBean.
     */
    public ArrayList<LabelAndCategoryBean> selectedLabels;
    /**
     * Comma-joined names of the selected departments, shown in tv_department and saved into the
     * filter.
     */
    public String departmentName;
    /**
     * Only ever set to false here, by reset.
     */
    public boolean filterChanged;
    public Calendar selectedCalendar;
    private TimePickerView yearPicker;
    public Calendar currentCalendar;
    /**
     * Static accessors the anonymous network callback in loadSourceList uses to reach this
     * activity's list and adapter fields.
     */
    private static List<ResponseSourceListBean.DataBean> getSourceList(SafeCourseFilterStatsActivity activity) {
        return activity.sourceList;
    }

    private static List<ResponseSourceListBean.DataBean> getSelectedSources(SafeCourseFilterStatsActivity activity) {
        return activity.selectedSources;
    }

    private static SourceListAdapter getSourceAdapter(SafeCourseFilterStatsActivity activity) {
        return activity.sourceAdapter;
    }

    /**
     * Requests the source list for the company_id and user_id kept in SpUtils, using empty strings
     * when they are absent. On success it replaces sourceList and notifies the adapter; on failure
     * the list is left as it was. Needs the presenter that initView creates.
     */
    private void loadSourceList(){
        HashMap<String, String> params = new HashMap<>();
        params.put("company_id", SpUtils.getString(this, "company_id", ""));
        params.put("user_id", SpUtils.getString(this, "user_id", ""));
        presenter.getData(presenter.dataManager.getSourceList(params), new BaseDataBridge<ResponseSourceListBean>() {
            @Override
            public void onSuccess(ResponseSourceListBean bean) {
                getSourceList( SafeCourseFilterStatsActivity.this ).clear();
                // With no prior selection the server's is_select flags are kept. Otherwise each
                // item is marked selected exactly when selectedSources contains it (DataBean
                // equals), so a restored filter shows its sources ticked.
                if(getSelectedSources( SafeCourseFilterStatsActivity.this ).size() != 0){
                    for (int i = 0; i < bean.getData().size(); i++) {
                        if(getSelectedSources( SafeCourseFilterStatsActivity.this ).contains(bean.getData().get(i))){
                            bean.getData().get(i).setIs_select(true);
                        }else {
                            bean.getData().get(i).setIs_select(false);
                        }
                    }
                }
                getSourceList( SafeCourseFilterStatsActivity.this ).addAll(bean.getData());
                // Refresh the rows after sourceList has been refilled in place.
                getSourceAdapter( SafeCourseFilterStatsActivity.this ).notifyDataSetChanged();
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    //日期选择器打开时显示的时间
    public String rangeTime = DateUtil.date2String(new Date(),"yyyy-MM-dd");

    /**
     * Year picker callback: formats the picked date as "yyyy", shows it in tv_study and stores it
     * as the filter year, creating filterBean if needed.
     */
    private void onYearSelected(Date date, View v) {
        Log.i("pvTime2", "onTimeSelect");
        String time = DateUtil.date2String(date, "yyyy");
        LogUtils.e("pvTime2 time :" + time);
        if (filterBean == null) filterBean = new CourseFilterBean();
        tv_study.setText(time);
        filterBean.setYear(time);
    }

    /**
     * Confirm button of the year layout: returnData hands the wheel's current value to the
     * builder's select callback, onYearSelected, and then the picker closes.
     */
    private void onYearConfirm(View view) {
        yearPicker.returnData();
        yearPicker.dismiss();
    }

    /**
     * Chooses the initial wheel position. A start with no date shown opens 7 days before today at
     * 00:00:00; an end with no date shown opens today. A date D already shown opens at "D
     * 00:00:00" for the start or "D 23:59:59" for the end. viewClick sets the allowed range before
     * calling this.
     */
    private void showDatePicker(boolean isStartPicker) {
        this.isStartPicker = isStartPicker;
        if (isStartPicker) {//开始时间
            if ("请选择时间".equals(tv_start_time.getText().toString().trim())) {
                rangeTime = DateUtil.getDateOfPlusOrMinus(new Date(), -7) + " 00:00:00";
            } else {
                rangeTime = tv_start_time.getText().toString().trim() + " 00:00:00";
            }

        } else {
            if ("请选择时间".equals(tv_end_time.getText().toString().trim())) {
                rangeTime = DateUtil.getDateOfPlusOrMinus(new Date(), 0) + " 00:00:00";
            } else {
                rangeTime = tv_end_time.getText().toString().trim() + " 23:59:59";
            }
        }
        Calendar calendar = Calendar.getInstance();
        // The time suffix appended above is required because the string is parsed with the full
        // "yyyy-MM-dd HH:mm:ss" pattern.
        calendar.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", rangeTime)));
        datePicker.setDate(calendar);
        datePicker.show();
    }
    @Override
    public int bindLayout() {
        return R.layout.activity_course_stats_filter;
    }

    @Override
    public void initEvent(Context context) {

    }

    public ArrayList<String> departmentIds=new ArrayList<>();
    @Override
    @SuppressLint("SetTextI18n")
    public void initData(Context context) {
        // Sources are laid out as one horizontal row.
        LinearLayoutManager mManager = new LinearLayoutManager(context);
        mManager.setOrientation(RecyclerView.HORIZONTAL);
        rv_list.setLayoutManager(mManager);
        sourceAdapter = new SourceListAdapter(context, sourceList);
        rv_list.setAdapter(sourceAdapter);
        sourceAdapter.setOnItemClickListener(this);
        // Runs after the adapter is attached so the success callback has an adapter to notify.
        loadSourceList();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        // Reads three extras: "courseFilterBean" (the earlier filter, may be absent), "type" and
        // "currentItem".
        currentIntent =getIntent();
        if(currentIntent != null){
            filterBean = (CourseFilterBean) getIntent().getSerializableExtra("courseFilterBean");
            pageType = currentIntent.getStringExtra("type");
            currentItem = currentIntent.getIntExtra("currentItem", 0);
        }

        tvTitle.setText("筛选");
        course_label.setText("推送时间");

        currentCalendar = Calendar.getInstance();
        // Defaults the year label to the current year; fillFilter replaces it when the incoming
        // filter has a year.
        tv_study.setText(String.valueOf(currentCalendar.get(Calendar.YEAR)));
        if (filterBean != null) {
            fillFilter();
        }
        // Created here because loadSourceList, called from initData, depends on it.
        presenter = new BasePresenter<>(this, this);
        rlRight.setVisibility(View.INVISIBLE);
        ll_department.setVisibility(currentItem == 1 ? View.VISIBLE : View.GONE);
        // The study-time row is always hidden, yet makeRequestBean still copies those fields when
        // they hold text.
        ll_total_study_time.setVisibility(View.GONE);
        initDatePicker();
        initYearPicker();
    }

    /**
     * Restores widgets and fields from the incoming filterBean. Empty values keep the defaults,
     * except that an empty start or end time puts the placeholder text in its label. That
     * placeholder is what viewClick and showDatePicker test for "no date chosen".
     */
    private void fillFilter() {

        if(EmptyUtils.isNotEmpty(filterBean.getName())){
            et_course_name.setText(filterBean.getName());
        }
        if (EmptyUtils.isNotEmpty(filterBean.getCourse_publish_time1())) {
            tv_start_time.setText(filterBean.getCourse_publish_time1());
        } else {
            tv_start_time.setText("请选择时间");
        }

        if (EmptyUtils.isNotEmpty(filterBean.getCourse_publish_time2())) {
            tv_end_time.setText(filterBean.getCourse_publish_time2());
        } else {
            tv_end_time.setText("请选择时间");
        }

        if(EmptyUtils.isNotEmpty(filterBean.getYear())){
            tv_study.setText(filterBean.getYear());
        }
        if(EmptyUtils.isNotEmpty(filterBean.getLearned_time_start())){
            et_total_study_start_time.setText(filterBean.getLearned_time_start());
        }
        if(EmptyUtils.isNotEmpty(filterBean.getLearned_time_end())){
            et_total_study_end_time.setText(filterBean.getLearned_time_end());
        }
        if(EmptyUtils.isNotEmpty(filterBean.getLabelAndCategoryBeans())){
            // Routed through selectOk so selectedLabels and the count label are set exactly as if
            // the label screen had answered.
            selectOk( new BundleMessageEvent(filterBean.getLabelAndCategoryBeans(),"category_select_stats_ok"));
        }
        if(EmptyUtils.isNotEmpty(filterBean.getSourceBeans())){
            // Filled before the source list arrives, so loadSourceList's success callback can tick
            // the matching items.
            selectedSources.addAll(filterBean.getSourceBeans());
        }
        if(EmptyUtils.isNotEmpty(filterBean.getHasChild())){
            hasChild=filterBean.getHasChild();
        }
        if(EmptyUtils.isNotEmpty(filterBean.getDepartment_ids())){
            // Assigns the bean's own list; clearing departmentIds later, in the department handler
            // or on reset, also empties that list in the bean.
            departmentIds=filterBean.getDepartment_ids();
        }
        if(EmptyUtils.isNotEmpty(filterBean.getZoneBeanList())){
            zoneFilter=filterBean.getZoneBeanList();
        }
        if(EmptyUtils.isNotEmpty(filterBean.getDepartment_name())){
            departmentName=filterBean.getDepartment_name();
            tv_department.setText(departmentName);
        }
    }

    /**
     * Date picker callback: formats the date as "yyyy-MM-dd" and writes it to the start
     * (pickerType 1) or end (pickerType 2) label and filter field. Other pickerType values change
     * nothing beyond creating filterBean.
     */
    private void onDateSelected(Date date, View v) {
        Log.i("pvTime", "onTimeSelect");
        String time = DateUtil.date2String(date, "yyyy-MM-dd");
        LogUtils.e("pvTime time :" + time);
        if (filterBean == null) filterBean = new CourseFilterBean();
        switch (pickerType) {
            case 1:
                tv_start_time.setText(time);
                filterBean.setCourse_publish_time1(time);
                break;
            case 2:
                tv_end_time.setText(time);
                filterBean.setCourse_publish_time2(time);
                break;
        }
    }

    /**
     * Confirm button of the date layout: delivers the wheel value through onDateSelected, then
     * closes.
     */
    private void confirmDatePicker(View view) {
        datePicker.returnData();
        datePicker.dismiss();
    }

    /**
     * Cancel closes the picker without delivering a value, so the label and filter stay unchanged.
     */
    private void cancelDatePicker(View view) {
        datePicker.dismiss();
    }

    /**
     * Builds the date picker. Its allowed range runs from 1970-01-01 to the current moment and it
     * starts at now, using the custom layout bound by bindDatePickerView. When the picker has a
     * dialog, it is styled as a full-width bottom sheet with a slide animation and 0.3 background
     * dim.
     */
    private void initDatePicker() {
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.set(1970, 0, 1);
        Calendar endCalendar = Calendar.getInstance();
        // Adding zero days leaves endCalendar at the current moment.
        endCalendar.add(Calendar.DAY_OF_YEAR, 0);

        datePicker = new TimePickerBuilder(this, (date, v) -> onDateSelected(date, v))
                .setRangDate(startCalendar, endCalendar)
                .setDate(endCalendar)
                .setTimeSelectChangeListener(date -> {

                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(false)
                .addOnCancelClickListener(view -> Log.i("pvTime", "onCancelClickListener"))
                .setItemVisibleCount(8)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .setLayoutRes(R.layout.dailog_board_time_setting, view -> bindDatePickerView(view))
                .build();

        // Created with isDialog(false), so the bottom-sheet styling below only applies when a
        // dialog is actually present.
        Dialog mDialog = datePicker.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            datePicker.getDialogContainerLayout().setLayoutParams(params);
            datePicker.getDialogContainerLayout().setPadding(0, 0, 0, 0);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }
    /**
     * Same construction as initDatePicker, but only the year wheel is enabled and the result goes
     * to onYearSelected.
     */
    private void initYearPicker() {
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.set(1970, 0, 1);
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.add(Calendar.DAY_OF_YEAR, 0);

        yearPicker = new TimePickerBuilder(this, (date, v) -> onYearSelected(date, v))
                .setRangDate(startCalendar, endCalendar)
                .setDate(endCalendar)
                .setTimeSelectChangeListener(date -> {

                })
                .setType(new boolean[]{true, false, false, false, false, false})
                .isDialog(false)
                .addOnCancelClickListener(view -> Log.i("pvTime2", "onCancelClickListener"))
                .setItemVisibleCount(8)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .setLayoutRes(R.layout.dailog_board_time_setting, view -> bindYearPickerView(view))
                .build();

        Dialog mDialog = yearPicker.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            yearPicker.getDialogContainerLayout().setLayoutParams(params);
            yearPicker.getDialogContainerLayout().setPadding(0, 0, 0, 0);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }
    /**
     * Copies the screen state into filterBean before it is posted. The name is always overwritten,
     * with "" when the field is blank. The study-time bounds are only written when non-blank, so
     * an earlier value stays otherwise. The date fields and year are not touched here; their
     * picker callbacks have already stored them.
     */
    public void makeRequestBean() {
        if (filterBean == null) filterBean = new CourseFilterBean();
        if (EmptyUtils.isNotEmpty(zoneFilter)) {
            filterBean.setZoneBeanList(zoneFilter);
        }
        filterBean.setHasChild(hasChild);
        filterBean.setDepartment_ids(departmentIds);
        filterBean.setDepartment_name(departmentName);
        if(!TextUtils.isEmpty(et_total_study_start_time.getText().toString().trim())){
            filterBean.setLearned_time_start(et_total_study_start_time.getText().toString().trim());
        }
        if(!TextUtils.isEmpty(et_total_study_end_time.getText().toString().trim())){
            filterBean.setLearned_time_end(et_total_study_end_time.getText().toString().trim());
        }

        if(EmptyUtils.isNotEmpty(et_course_name.getText().toString().trim())){
            filterBean.setName(et_course_name.getText().toString().trim());
        } else {
            filterBean.setName("");
        }
        // Labels with ids a, b, c give industry ids "a,b,c" and category array [a, b, c]. With no
        // labels the string stays "" and the array null.
        StringBuilder stringBuilder = new StringBuilder();
        String [] categoryId = null;

        if (EmptyUtils.isNotEmpty(selectedLabels)) {
            categoryId = new String[selectedLabels.size()];
            for (int i = 0; i < selectedLabels.size(); i++) {
                categoryId[i] = selectedLabels.get(i).getId();
                stringBuilder.append(selectedLabels.get(i).getId());
                // A comma is added only between items, so there is no trailing separator.
                if(i != selectedLabels.size() - 1){
                    stringBuilder.append(",");
                }
            }
        }

        // Source ids are joined the same way. sources stays null when nothing is selected, while
        // the source id string becomes "".
        StringBuilder sourceIds = new StringBuilder();
        String[] sources = null;
        if(selectedSources.size() != 0){
            sources = new String[selectedSources.size()];
            for (int i = 0; i < selectedSources.size(); i++) {
                sources[i] = String.valueOf(selectedSources.get(i).getId());
                sourceIds.append(selectedSources.get(i).getId());
                if(i != selectedSources.size() - 1){
                    sourceIds.append(",");
                }
            }
        }


        filterBean.setIndustry_ids(stringBuilder.toString());
        filterBean.setCategory_id_arr(categoryId);
        filterBean.setLabelAndCategoryBeans(selectedLabels);

        filterBean.setSource_ids(sourceIds.toString());
        filterBean.setSource_id_arr(sources);
        filterBean.setSourceBeans(selectedSources);

    }

    /**
     * Department result from the department screen: replaces zoneFilter, rebuilds departmentIds
     * and departmentName from the selected departments, and sets hasChild. Any other action is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClick(BundleMessageEvent event) {
        switch (event.getAction()) {
            case "refresh_all_post_company":
                zoneFilter = (ChooseAreaZoneFilter) event.getData();
                //准备好传的id集合
                StringBuilder companyIdStringBuilder = new StringBuilder();
                StringBuilder companyNameStringBuilder = new StringBuilder();
                // Cleared in place, so the same list object is kept and refilled.
                if(departmentIds!=null){
                    departmentIds.clear();
                }else{
                    departmentIds=new ArrayList<>();
                }
                if (EmptyUtils.isNotEmpty(zoneFilter.getSelectBeans())) {
                    for (ResponseChooseAreaZone.DataBean.DepartmentBean departmentBean : zoneFilter.getSelectBeans()) {
                        departmentIds.add(departmentBean.getId());
                        companyIdStringBuilder.append(departmentBean.getId())
                                .append(",");
                        companyNameStringBuilder.append(departmentBean.getName())
                                .append(",");
                    }
                }
                if (EmptyUtils.isNotEmpty(zoneFilter.getSelectBeans()) && zoneFilter.getStatus() == 1) {
                    hasChild = 1;
                } else {
                    hasChild = 0;
                }
                if(departmentIds!=null && departmentIds.size()>0){
                    // Names X and Y build "X,Y,"; cutting at the last comma leaves "X,Y". This
                    // branch only runs when at least one name, and so one comma, was appended.
                    departmentName=companyNameStringBuilder.substring(0, companyNameStringBuilder.lastIndexOf(","));
                    tv_department.setText(departmentName);
                }else{
                    departmentName="";
                    tv_department.setText(departmentName);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 接受人员所在的页面传值
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectOk(BundleMessageEvent event) {
        if (event.getAction().equals(CATEGORY_SELECT_OK)) {
            selectedLabels = (ArrayList<LabelAndCategoryBean>) event.getData();
            setSelectNum();
        }

    }

    /**
     * Three labels show "已选3人". An empty or null list clears the text but leaves the view's
     * visibility as it was.
     */
    public void setSelectNum() {
        if(EmptyUtils.isNotEmpty(selectedLabels)){
            tv_has_select_num.setVisibility(View.VISIBLE);
            tv_has_select_num.setText("已选" + selectedLabels.size() + "人");
        } else {
            tv_has_select_num.setText("");
        }
    }

    /**
     * Single click handler for the date labels, reset, year row, back, confirm, department row and
     * label row.
     */
    @OnClick({R.id.tv_start_time, R.id.tv_end_time, R.id.tv_reset, R.id.rl_study_time, R.id.rl_left, R.id.tv_sure,
            R.id.ll_department_filter,R.id.ll_filter})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_start_time:
                // Start date. The lower bound is always 1970-01-01. The upper bound is the end of
                // today when no end date is shown, the end of the chosen end day when the shown
                // start is not after it, and otherwise the picker's current end bound.
                pickerType = 1;
                selectedCalendar = Calendar.getInstance();
                selectedCalendar.set(1970, 0, 1);
                if (!"请选择时间".equals(tv_start_time.getText().toString().trim())) {
                    if ("请选择时间".equals(tv_end_time.getText().toString().trim())) {
                        Calendar endCalendar = Calendar.getInstance();
                        endCalendar.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", DateUtil.getDateOfPlusOrMinus(new Date(), 0) + " 23:59:59")));
                        datePicker.setRangDate(selectedCalendar, endCalendar);
                    } else {
                        if (DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", tv_start_time.getText().toString().trim())<= DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", tv_end_time.getText().toString().trim())) {
                            String time = tv_end_time.getText().toString().trim() + " 23:59:59";
                            Calendar endCalendar = Calendar.getInstance();
                            endCalendar.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", time)));
                            datePicker.setRangDate(selectedCalendar, endCalendar);
                        } else {
                            datePicker.setRangDate(selectedCalendar, datePicker.getmPickerOptions().endDate);
                        }
                    }
                } else {
                    if ("请选择时间".equals(tv_end_time.getText().toString().trim())) {
                        Calendar endCalendar = Calendar.getInstance();
                        endCalendar.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", DateUtil.getDateOfPlusOrMinus(new Date(), 0) + " 23:59:59")));
                        datePicker.setRangDate(selectedCalendar, endCalendar);
                    } else {
                        String time = tv_end_time.getText().toString().trim() + " 23:59:59";
                        Calendar endCalendar = Calendar.getInstance();
                        endCalendar.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", time)));
                        datePicker.setRangDate(selectedCalendar, endCalendar);
                    }

                }
                showDatePicker(true);
                break;
            case R.id.tv_end_time:
                // End date. The lower bound is 7 days before today when no start date is shown,
                // and the chosen start day otherwise. The upper bound is the end of today only
                // when both dates are shown with start not after end; otherwise it keeps the
                // picker's current end bound.
                pickerType = 2;
                if (!"请选择时间".equals(tv_end_time.getText().toString().trim())) {
                    if ("请选择时间".equals(tv_start_time.getText().toString().trim())) {
                        selectedCalendar = Calendar.getInstance();
                        selectedCalendar.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", DateUtil.getDateOfPlusOrMinus(new Date(), -7) + " 00:00:00")));
                        datePicker.setRangDate(selectedCalendar, datePicker.getmPickerOptions().endDate);
                    } else {
                        if (DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", tv_start_time.getText().toString().trim())<= DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", tv_end_time.getText().toString().trim())) {
                            String time = tv_start_time.getText().toString().trim() + " 00:00:00";
                            selectedCalendar = Calendar.getInstance();
                            selectedCalendar.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", time)));
                            String time2 = DateUtil.getDateOfPlusOrMinus(new Date(), 0) + " 23:59:59";
                            Calendar endCalendar = Calendar.getInstance();
                            endCalendar.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", time2)));
                            datePicker.setRangDate(selectedCalendar, endCalendar);
                        } else {
                            String time = tv_start_time.getText().toString().trim() + " 00:00:00";
                            Calendar startCalendar = Calendar.getInstance();
                            startCalendar.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", time)));
                            datePicker.setRangDate(startCalendar, datePicker.getmPickerOptions().endDate);
                        }
                    }
                } else {
                    if ("请选择时间".equals(tv_start_time.getText().toString().trim())) {
                        selectedCalendar = Calendar.getInstance();
                        selectedCalendar.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", DateUtil.getDateOfPlusOrMinus(new Date(), -7) + " 00:00:00")));
                        datePicker.setRangDate(selectedCalendar, datePicker.getmPickerOptions().endDate);
                    } else {
                        String time = tv_start_time.getText().toString().trim() + " 00:00:00";
                        selectedCalendar = Calendar.getInstance();
                        selectedCalendar.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", time)));
                        datePicker.setRangDate(selectedCalendar, datePicker.getmPickerOptions().endDate);
                    }
                }
                showDatePicker(false);
                break;
            case R.id.rl_left:
                finish();
                break;
            // Sends the assembled filter; the action name tells the receiver which tab
            // (currentItem) it belongs to.
            case R.id.tv_sure:
                makeRequestBean();
                EventBus.getDefault().post(new BundleMessageEvent(filterBean, currentItem == 0 ? "oneSetStatsFilter" : "twoSetStatsFilter"));
                finish();
                break;
            // Clears every criterion on screen and starts a fresh filterBean. Nothing is posted,
            // so the cleared filter only reaches the caller if confirm is pressed afterwards.
            case R.id.tv_reset:
                et_course_name.setText("");
                //行业数据
                if (selectedLabels != null) {
                    selectedLabels.clear();
                } else {
                    selectedLabels = new ArrayList<>();
                }
                // Goes through selectOk so the label count text is cleared as well.
                selectOk(new BundleMessageEvent(selectedLabels, CATEGORY_SELECT_OK));

                // Unticks every loaded source and refreshes the row; skipped when nothing was
                // selected.
                if(selectedSources.size() != 0){
                    selectedSources.clear();
                    for (int i = 0; i < sourceList.size(); i++) {
                        sourceList.get(i).setIs_select(false);
                    }
                    sourceAdapter.notifyDataSetChanged();
                }

                filterChanged = false;
                tv_start_time.setText("请选择时间");
                tv_end_time.setText("请选择时间");
                tv_study.setText("");
                et_total_study_start_time.setText("");
                et_total_study_end_time.setText("");
                filterBean = new CourseFilterBean();

                // With zoneFilter null, the department screen is opened without an earlier
                // selection.
                zoneFilter=null;
                hasChild=0;
                if(departmentIds!=null){
                    departmentIds.clear();
                }
                departmentName="";
                tv_department.setText(departmentName);
                break;
            case R.id.rl_study_time:
                // The year picker opens at its current wheel position; nothing resets its range or
                // date.
                pickerType = 3;
                yearPicker.show();
                break;
            case R.id.ll_department_filter:
                // Opens the department chooser with titleType 0, chooseType 1, the earlier
                // selection as "bean" when present, and hasChild as "status". Its answer arrives
                // through onClick(BundleMessageEvent).
                currentIntent = new Intent(this, ChooseDepartmentActivity.class);
                currentIntent.putExtra("titleType", 0);
                currentIntent.putExtra("chooseType", 1);
                if (EmptyUtils.isNotEmpty(zoneFilter)) {
                    currentIntent.putExtra("bean", zoneFilter);
                }
                currentIntent.putExtra("status", hasChild);
                startActivity(currentIntent);
                break;
            case R.id.ll_filter:
                //选择标签
                currentIntent = new Intent(this,SafePersonSelectActivity.class);
                if(selectedLabels != null){
                    currentIntent.putExtra("labelAndCategoryBeans", selectedLabels);
                }
                startActivity(currentIntent);
                break;
            default:
                break;
        }
    }
    private void dismissYearPicker(View view) {
        yearPicker.dismiss();
    }

    /**
     * Wires the custom date layout's confirm and cancel buttons; the confirm button is what
     * delivers a value to onDateSelected.
     */
    private void bindDatePickerView(View v) {
        TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
        TextView tvConfirm = (TextView) v.findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener(v1 -> confirmDatePicker(v1));
        tvCancel.setOnClickListener(v1 -> cancelDatePicker(v1));
    }
    /**
     * Wires the year layout's buttons the same way, so only its confirm button reaches
     * onYearSelected.
     */
    private void bindYearPickerView(View v) {
        TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
        TextView tvConfirm = (TextView) v.findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener(v1 -> onYearConfirm(v1));
        tvCancel.setOnClickListener(v1 -> dismissYearPicker(v1));
    }

    /**
     * Source row tapped. The item's own is_select flag decides the result: the item is added when
     * it is selected and not yet listed, and removed (by equals) in every other case.
     */
    @Override
    public void onClick(ResponseSourceListBean.DataBean bean) {
        if(bean.isIs_select() && ! selectedSources.contains(bean)){
            selectedSources.add(bean);
        }else {
            selectedSources.remove(bean);
        }
    }
}
