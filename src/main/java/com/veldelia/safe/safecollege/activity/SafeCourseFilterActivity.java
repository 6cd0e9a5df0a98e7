/*
 * Runs one screen that either builds a course filter or edits or creates an auto-push course type,
 * chosen by the "type" extra: 1 and 4 filter, 2 edits and 3 adds. An incoming CourseFilterBean
 * prefills the fields. Typed text, date picks, source-list taps and category selections arriving
 * as CATEGORY_SELECT_OK events collect in filterBean, selectedSources and labelAndCategoryBeans.
 * On confirm, makeRequestBean copies that state into filterBean, which is then posted over
 * EventBus to the previous screen or turned into an add or edit request. A server status of 202 on
 * add or edit opens a dialog whose confirm resends the same parameters with flag set to 1.
 */
package com.veldelia.safe.safecollege.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.dialog.AlertDialogDefaultToCenter;
import com.veldelia.safe.common.customview.pickerview.view.TimePickerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.essentialinformation.enterprisefiles.bean.LabelAndCategoryBean;
import com.veldelia.safe.essentialinformation.enterprisefiles.flowlayout.FlowLayout;
import com.veldelia.safe.essentialinformation.enterprisefiles.flowlayout.TagAdapter;
import com.veldelia.safe.essentialinformation.enterprisefiles.flowlayout.TagFlowLayout;
import com.veldelia.safe.personalmanagement.bean.ResponseGetVerificationCodeBean;
import com.veldelia.safe.safecollege.adapter.SourceListAdapter;
import com.veldelia.safe.safecollege.bean.CourseFilterBean;
import com.veldelia.safe.safecollege.bean.ResponseSourceListBean;
import com.gartania.asbm.base.utils.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description: 筛选页
 */
public class SafeCourseFilterActivity extends BaseActivity implements SourceListAdapter.OnItemClickListener {
    /**
     * Action string that selectOk accepts; fillFilterFields and the reset branch build events with
     * it to reuse selectOk's tag rendering.
     */
    public static final String CATEGORY_SELECT_OK = "category_select_ok";
    @BindView(R.id.et_push_name)
    public EditText et_push_name;
    @BindView(R.id.et_course_name)
    public EditText et_course_name;
    @BindView(R.id.et_label)
    public EditText et_label;
    @BindView(R.id.tv_start_time)
    public TextView tv_start_time;
    @BindView(R.id.tv_end_time)
    public TextView tv_end_time;
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_reset)
    public TextView tv_reset;
    @BindView(R.id.tv_has_select_num)
    public TextView tv_has_select_num;
    @BindView(R.id.rl_source)
    public RelativeLayout rl_source;

    @BindView(R.id.rl_course_study_time)
    public RelativeLayout ll_course_study;
    @BindView(R.id.view_bottom_study)
    public View bottom_study;
    @BindView(R.id.rl_left)
    public ConstraintLayout rlLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.rl_right)
    public ConstraintLayout rlRight;
    @BindView(R.id.tag_flag_layout)
    public TagFlowLayout tagFlowLayout;
    @BindView(R.id.rv_list)
    public RecyclerView rv_list;
    @BindView(R.id.ll_top)
    public LinearLayout ll_top;
    @BindView(R.id.ll_push_name)
    public LinearLayout ll_push_name;
    @BindView(R.id.ll_filter)
    public LinearLayout ll_filter;
    public CourseFilterBean filterBean;
    /**
     * Code also handles 3 (add) and 4 (filter that shows the source list); any other value keeps
     * the default layout, and the confirm and reset buttons then only rebuild the bean or do
     * nothing.
     */
    public String filterType;//1表示筛选进入，2表示编辑进入
    /**
     * Category and label choices; null until selectOk or a reset sets it, and handed to the
     * category screen when that screen is reopened.
     */
    public ArrayList<LabelAndCategoryBean> labelAndCategoryBeans;
    private TimePickerView timePicker;
    /**
     * While it is still 0, a picked date is not written to either field.
     */
    private int pickTarget = 0;//0初始,1开始时间，2结束时间
    private SourceListAdapter sourceAdapter;
    /**
     * The same list instance is given to sourceAdapter, so loadSourceList clears and refills it in
     * place instead of replacing it.
     */
    private List<ResponseSourceListBean.DataBean> sourceList = new ArrayList<>();
    /**
     * Sources the user has ticked, kept apart from sourceList so the selection survives a reload
     * of the list and can be re-marked on the new items.
     */
    private List<ResponseSourceListBean.DataBean> selectedSources = new ArrayList<>();

    @Override
    public int bindLayout() {
        return R.layout.activity_course_filter;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);

        //隐藏课程学习时间、课程学习模块
        ll_course_study.setVisibility(View.GONE);
        bottom_study.setVisibility(View.GONE);
        Intent intent = getIntent();
        if (intent != null) {
            // With no extra, filterBean stays null and fillFilterFields is skipped; later code
            // creates an empty bean on demand.
            filterBean = (CourseFilterBean) intent.getSerializableExtra("courseFilterBean");
            filterType = intent.getStringExtra("type");
        }
        if ("1".equals(filterType)) {
            tvTitle.setText("筛选");
        } else if ("2".equals(filterType)) {
            tvTitle.setText("编辑课程类型");
            // Modes 2 and 3 show the push-name field and turn the reset button into a preview
            // button; viewClick checks the same type to choose what tv_reset does.
            ll_push_name.setVisibility(View.VISIBLE);
            ll_top.setVisibility(View.GONE);
            tv_reset.setText("预览课程");
        } else if ("3".equals(filterType)) {
            tvTitle.setText("新增课程类型");
            ll_push_name.setVisibility(View.VISIBLE);
            ll_top.setVisibility(View.GONE);
            tv_reset.setText("预览课程");
        } else if ("4".equals(filterType)) {
            tvTitle.setText("筛选");
            // Only mode 4 shows the source row, although the source list is loaded in every mode.
            rl_source.setVisibility(View.VISIBLE);
            ll_top.setVisibility(View.GONE);
        }

        if (filterBean != null) {
            //填充数据
            fillFilterFields();
        }
        // loadSourceList in initData calls this presenter, so initView has to run before initData.
        presenter = new BasePresenter(this, this);
        rlRight.setVisibility(View.INVISIBLE);

        //推送名称不能超过20个字符
        et_push_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Length is measured after trimming, but the untrimmed text is cut. Because the
                // untrimmed text is at least as long, substring(0, 20) cannot go out of range. The
                // setText call fires this watcher again, but the text then has 20 characters, so
                // it does not recurse further.
                if (s.toString().trim().length() > 20) {
                    et_push_name.setText(s.toString().substring(0, 20));
                    // Puts the cursor at the end of the shortened text, since setText would
                    // otherwise reset it.
                    et_push_name.setSelection(20);
                    showToast("课程类型名称不能超过20个字符");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void initEvent(Context context) {
        initTimePicker();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Context context) {
        // Sources are shown as a single horizontal row.
        rv_list.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        sourceAdapter = new SourceListAdapter(context, sourceList);
        rv_list.setAdapter(sourceAdapter);
        sourceAdapter.setOnItemClickListener(this);

        // The request is asynchronous. Any selectedSources already seeded from the incoming bean
        // are marked when the response arrives.
        loadSourceList();
    }

    /**
     * 过滤请求参数，仅包含必要的字段（用于编辑和新增）
     */
    private Map<String, Object> buildFilterParams() {
        // Only type 2 sends the id, so type 3 always creates a new record. Category and source
        // arrays are added only when non-empty. The name, label and date fields are always sent as
        // the bean holds them, even when empty.
        Map<String, Object> map = new HashMap<>();
        if (filterBean != null) {
            if ("2".equals(filterType)) {
                map.put("id", filterBean.getId());
            }
            map.put("push_name", filterBean.getPush_name());
            map.put("course_name", filterBean.getName());
            map.put("label_name", filterBean.getLabel_name());
            if (EmptyUtils.isNotEmpty(filterBean.getCategory_id_arr())) {
                map.put("category_id_arr", filterBean.getCategory_id_arr());
            }
            if (EmptyUtils.isNotEmpty(filterBean.getSource_id_arr())) {
                map.put("source_from_id_arr", filterBean.getSource_id_arr());
            }
            map.put("course_publish_time1", filterBean.getCourse_publish_time1());
            map.put("course_publish_time2", filterBean.getCourse_publish_time2());
        }
        // Both ids come from stored preferences, falling back to an empty string.
        map.put("user_id", SpUtils.getString(this, "user_id", ""));
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        return map;
    }

    /**
     * 带 flag 的请求参数（用于确认继续保存）
     */
    private Map<String, Object> buildFilterParamsWithFlag() {
        Map<String, Object> map = new HashMap<>();
        if (filterBean != null) {
            if ("2".equals(filterType)) {
                map.put("id", filterBean.getId());
            }
            map.put("push_name", filterBean.getPush_name());
            map.put("course_name", filterBean.getName());
            map.put("label_name", filterBean.getLabel_name());
            if (EmptyUtils.isNotEmpty(filterBean.getCategory_id_arr())) {
                map.put("category_id_arr", filterBean.getCategory_id_arr());
            }
            if (EmptyUtils.isNotEmpty(filterBean.getSource_id_arr())) {
                map.put("source_from_id_arr", filterBean.getSource_id_arr());
            }
            map.put("course_publish_time1", filterBean.getCourse_publish_time1());
            map.put("course_publish_time2", filterBean.getCourse_publish_time2());
        }
        map.put("user_id", SpUtils.getString(this, "user_id", ""));
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        // This key is the only difference from buildFilterParams. It is sent after the user
        // confirms the 202 warning dialog.
        map.put("flag", "1");
        return map;
    }

    private void loadSourceList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        map.put("user_id", SpUtils.getString(this, "user_id", ""));
        presenter.getData(presenter.dataManager.getSourceList(map), new BaseDataBridge<ResponseSourceListBean>() {
            @Override
            public void onSuccess(ResponseSourceListBean bean) {
                sourceList.clear();
                // Each new item's is_select is set by whether selectedSources contains an equal
                // DataBean, so matching depends on DataBean equality. When nothing is selected,
                // items keep the flag the server sent.
                if (selectedSources.size() != 0) {
                    for (int z = 0; z < bean.getData().size(); z++) {
                        if (selectedSources.contains(bean.getData().get(z))) {
                            bean.getData().get(z).setIs_select(true);
                        } else {
                            bean.getData().get(z).setIs_select(false);
                        }
                    }

                }
                // The adapter is notified only after the list is refilled, so it never draws a
                // half-filled list.
                sourceList.addAll(bean.getData());
                sourceAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * 显示推送警告弹窗
     */
    private void showPushWarningDialog() {
        // The dialog is rebuilt on each call, and each 202 response opens a new one.
        AlertDialogDefaultToCenter dialog = new AlertDialogDefaultToCenter(this, "当前课程类型包含开启“一键推送”的课程来源，此类课程已推送至所有员工，本次设置对此类课程无效，确认要继续保存吗？", "取消", "确认");
        dialog.setOnDialogClickLisenter(new AlertDialogDefaultToCenter.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                // Dismissal happens only while the activity is alive and the dialog is showing, so
                // a late click cannot touch a finished window.
                try {
                    if (!isFinishing()) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                // Any type other than "2" resends as an add; only modes 2 and 3 reach this dialog.
                if (filterType.equals("2")) {
                    editRequestAnother();
                } else {
                    addRequestAnother();
                }
            }
        });
        dialog.show();
    }

    /**
     * 初始化日期选择器
     */
    private void initTimePicker() {
        //时间选择器
        timePicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        //控制时间范围
        Calendar calendar = Calendar.getInstance();
        // With current year Y, the wheels span Y-10 to Y+10, and they open on today's date.
        timePicker.setRange(calendar.get(Calendar.YEAR) - 10, calendar.get(Calendar.YEAR) + 10);
        timePicker.setTime(new Date());
        //是否循环滚动
        timePicker.setCyclic(false);
        timePicker.setCancelable(true);
        //时间选择后回调
        timePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // The bean is created on first pick when the screen was opened without one.
                if (filterBean == null) {
                    filterBean = new CourseFilterBean();
                }
                // The same yyyy-MM-dd string is shown and stored, so fillFilterFields can later
                // put it back into the text view unchanged.
                String createDate = DateUtil.date2String(date, "yyyy-MM-dd");
                if (pickTarget == 1) {
                    tv_start_time.setText(createDate);
                    filterBean.setCourse_publish_time1(createDate);
                } else if (pickTarget == 2) {
                    tv_end_time.setText(createDate);
                    filterBean.setCourse_publish_time2(createDate);
                }
            }
        });
    }

    /**
     * 从 CourseFilterBean 填充所有筛选字段
     */
    private void fillFilterFields() {
        // Only non-empty values overwrite the views, so missing fields keep their layout defaults.
        if (EmptyUtils.isNotEmpty(filterBean.getPush_name())) {
            et_push_name.setText(filterBean.getPush_name());
        }
        if (EmptyUtils.isNotEmpty(filterBean.getName())) {
            et_course_name.setText(filterBean.getName());
        }
        if (EmptyUtils.isNotEmpty(filterBean.getLabel_name())) {
            et_label.setText(filterBean.getLabel_name());
        }
        if (EmptyUtils.isNotEmpty(filterBean.getCourse_publish_time1())) {
            tv_start_time.setText(filterBean.getCourse_publish_time1());
        }
        if (EmptyUtils.isNotEmpty(filterBean.getCourse_publish_time2())) {
            tv_end_time.setText(filterBean.getCourse_publish_time2());
        }
        if (EmptyUtils.isNotEmpty(filterBean.getLabelAndCategoryBeans())) {
            // selectOk is called directly, not through EventBus, so the tags and count render
            // right away from the prefilled selection.
            BundleMessageEvent event = new BundleMessageEvent(filterBean.getLabelAndCategoryBeans(), CATEGORY_SELECT_OK);
            selectOk(event);
        }
        if (EmptyUtils.isNotEmpty(filterBean.getSourceBeans())) {
            // Seeding here lets loadSourceList mark these sources when its response arrives.
            selectedSources.addAll(filterBean.getSourceBeans());
        }
    }

    @OnClick({R.id.tv_start_time, R.id.tv_end_time, R.id.tv_sure, R.id.rl_left, R.id.tv_reset, R.id.ll_filter})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.tv_start_time://开始时间
                pickTarget = 1;
                // The single picker is shared; pickTarget tells its callback which field to fill.
                timePicker.show();
                break;
            case R.id.tv_end_time:
                pickTarget = 2;
                timePicker.show();
                break;
            case R.id.ll_filter://标签/领域筛选
                // The current selection is passed along when there is one. The chosen categories
                // come back through a CATEGORY_SELECT_OK event handled by selectOk.
                Intent intent = new Intent(this, SafeCourseFilterCategoryActivity.class);
                if (labelAndCategoryBeans != null) {
                    intent.putExtra("labelAndCategoryBeans", labelAndCategoryBeans);
                }
                startActivity(intent);
                break;
            case R.id.tv_sure://确定
                // Runs first so filterBean reflects the current fields, categories and sources in
                // every branch below.
                makeRequestBean();
                if ("1".equals(filterType)) {
                    // Mode 1 hands the bean back through a "setCourseFilter" event and closes,
                    // with no network call.
                    BundleMessageEvent event = new BundleMessageEvent(filterBean, "setCourseFilter");//同步告知上个界面
                    EventBus.getDefault().post(event);
                    finish();
                } else if ("2".equals(filterType)) {
                    //编辑
                    if (EmptyUtils.isEmpty(et_push_name.getText().toString().trim())) {
                        showToast("课程类型名称必须填写");
                        return;
                    }
                    editRequest();
                } else if ("3".equals(filterType)) {
                    if (EmptyUtils.isEmpty(et_push_name.getText().toString().trim())) {
                        showToast("课程类型名称必须填写");
                        return;
                    }
                    addRequest();
                } else if ("4".equals(filterType)) {
                    //过滤刷新
                    BundleMessageEvent event = new BundleMessageEvent(filterBean, "refresh_safe_study_fragment");//同步告知上个界面
                    EventBus.getDefault().post(event);
                    EventBus.getDefault().post(new BundleMessageEvent(filterBean, "refresh_safe_study_list_fragment"));//同步告知上个界面
                    finish();
                }
                break;
            case R.id.tv_reset://重置
                // Only modes 1 and 4 clear anything. Dates, categories and sources are dropped,
                // and a fresh bean discards every value stored so far.
                if ("1".equals(filterType) || "4".equals(filterType)) {
                    et_course_name.setText("");
                    et_label.setText("");
                    if (selectedSources.size() != 0) {
                        selectedSources.clear();
                        for (int z = 0; z < sourceList.size(); z++) {
                            sourceList.get(z).setIs_select(false);
                        }
                        sourceAdapter.notifyDataSetChanged();
                    }
                    if (labelAndCategoryBeans != null) {
                        labelAndCategoryBeans.clear();
                    } else {
                        labelAndCategoryBeans = new ArrayList<>();
                    }
                    // Passing the now-empty list through selectOk clears the tag view and hides
                    // the count label.
                    selectOk(new BundleMessageEvent(labelAndCategoryBeans, CATEGORY_SELECT_OK));
                    tv_start_time.setText("请选择");
                    tv_end_time.setText("请选择");
                    filterBean = new CourseFilterBean();
                } else if ("2".equals(filterType) || "3".equals(filterType)) {
                    // In modes 2 and 3 this button opens a preview with the bean as currently
                    // built; the screen stays open.
                    makeRequestBean();
                    Intent intentP = new Intent(this, SafePreviewCourseActivity.class);
                    intentP.putExtra("courseFilterBean", filterBean);
                    startActivity(intentP);
                }
                break;
        }
    }

    public void addRequest() {
        // Sends without the flag first. Status 202 means the server wants confirmation, and any
        // other status is taken as done.
        presenter.getData(presenter.dataManager.addAutoPush(buildFilterParams()), new BaseDataBridge<ResponseGetVerificationCodeBean>() {

            @Override
            public void onSuccess(ResponseGetVerificationCodeBean responseGetVerificationCodeBean) {
                try {
                    if (responseGetVerificationCodeBean.getStatus() == 202) {
                        //当前课程类型包含开启“一键推送”的课程来源，此类课程已推送至所有员工，本次设置对此类课程无效，确认要继续保存吗？
                        showPushWarningDialog();
                        return;
                    }
                    // Two events tell other screens to refresh before this one closes.
                    EventBus.getDefault().post(new BundleMessageEvent(true, "on_push_ok"));
                    EventBus.getDefault().post(new BundleMessageEvent(true, "on_auto_push_switch_ok"));
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    public void addRequestAnother() {
        // Follows the warning dialog. It sends flag 1 and finishes on any successful response
        // without checking the status.
        presenter.getData(presenter.dataManager.addAutoPush(buildFilterParamsWithFlag()), new BaseDataBridge<ResponseGetVerificationCodeBean>() {

            @Override
            public void onSuccess(ResponseGetVerificationCodeBean responseGetVerificationCodeBean) {
                EventBus.getDefault().post(new BundleMessageEvent(true, "on_push_ok"));
                EventBus.getDefault().post(new BundleMessageEvent(true, "on_auto_push_switch_ok"));
                finish();
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }


    public void editRequest() {
        // Same flow as addRequest but against the edit endpoint; buildFilterParams includes the id
        // because the type is 2.
        presenter.getData(presenter.dataManager.editAutoPush(buildFilterParams()), new BaseDataBridge<ResponseGetVerificationCodeBean>() {

            @Override
            public void onSuccess(ResponseGetVerificationCodeBean responseGetVerificationCodeBean) {
                try {
                    if (responseGetVerificationCodeBean.getStatus() == 202) {
                        //当前课程类型包含开启“一键推送”的课程来源，此类课程已推送至所有员工，本次设置对此类课程无效，确认要继续保存吗？
                        showPushWarningDialog();
                        return;
                    }
                    EventBus.getDefault().post(new BundleMessageEvent(true, "on_push_ok"));
                    EventBus.getDefault().post(new BundleMessageEvent(true, "on_auto_push_switch_ok"));
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    public void editRequestAnother() {
        // Confirmed edit: flag 1 is sent and the status is not checked, as in addRequestAnother.
        presenter.getData(presenter.dataManager.editAutoPush(buildFilterParamsWithFlag()), new BaseDataBridge<ResponseGetVerificationCodeBean>() {

            @Override
            public void onSuccess(ResponseGetVerificationCodeBean responseGetVerificationCodeBean) {
                EventBus.getDefault().post(new BundleMessageEvent(true, "on_push_ok"));
                EventBus.getDefault().post(new BundleMessageEvent(true, "on_auto_push_switch_ok"));
                finish();
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    public void makeRequestBean() {
        // The bean may still be null when no extra was given and no date was picked.
        if (filterBean == null) {
            filterBean = new CourseFilterBean();
        }
        // Trimmed text is stored, and an empty field becomes "" rather than keeping a stale value.
        if (EmptyUtils.isNotEmpty(et_push_name.getText().toString().trim())) {
            filterBean.setPush_name(et_push_name.getText().toString().trim());
        } else {
            filterBean.setPush_name("");
        }
        if (EmptyUtils.isNotEmpty(et_course_name.getText().toString().trim())) {
            filterBean.setName(et_course_name.getText().toString().trim());
        } else {
            filterBean.setName("");
        }
        if (EmptyUtils.isNotEmpty(et_label.getText().toString().trim())) {
            filterBean.setLabel_name(et_label.getText().toString().trim());
        } else {
            filterBean.setLabel_name("");
        }
        // Both arrays stay null and both joined strings stay "" when nothing is selected, so
        // buildFilterParams leaves the array keys out.
        String[] category_id_arr = null;
        StringBuilder industryIds = new StringBuilder();
        StringBuilder sourceIds = new StringBuilder();
        if (EmptyUtils.isNotEmpty(labelAndCategoryBeans)) {
            category_id_arr = new String[labelAndCategoryBeans.size()];
            // One pass fills the array and the comma-joined string. Ids "3" and "7" give {"3","7"}
            // and "3,7", with no trailing comma because the separator is skipped after the last
            // index.
            for (int z = 0; z < labelAndCategoryBeans.size(); z++) {
                category_id_arr[z] = labelAndCategoryBeans.get(z).getId();
                industryIds.append(labelAndCategoryBeans.get(z).getId());
                if (z != labelAndCategoryBeans.size() - 1) {
                    industryIds.append(",");
                }
            }
        }
        String[] source_id_arr = null;
        if (selectedSources.size() != 0) {
            source_id_arr = new String[selectedSources.size()];
            for (int z = 0; z < selectedSources.size(); z++) {
                // Source ids are converted with String.valueOf for the array and appended directly
                // to the joined string.
                source_id_arr[z] = String.valueOf(selectedSources.get(z).getId());
                sourceIds.append(selectedSources.get(z).getId());
                if (z != selectedSources.size() - 1) {
                    sourceIds.append(",");
                }
            }

        }
        filterBean.setSource_ids(sourceIds.toString());
        filterBean.setIndustry_ids(industryIds.toString());
        filterBean.setCategory_id_arr(category_id_arr);
        filterBean.setSource_id_arr(source_id_arr);
        // The bean gets the same list objects this screen holds, so a reopened screen can restore
        // the selected tags and sources.
        filterBean.setLabelAndCategoryBeans(labelAndCategoryBeans);
        filterBean.setSourceBeans(selectedSources);
    }

    @Override
    public void onClick(ResponseSourceListBean.DataBean dataBean) {
        // Called after the tapped item's is_select is read. It adds the item when selected and not
        // yet present, guarding against duplicates. Otherwise it removes it, which does nothing
        // when the item is absent.
        if (dataBean.isIs_select() && !selectedSources.contains(dataBean)) {
            selectedSources.add(dataBean);
        } else {
            selectedSources.remove(dataBean);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectOk(final BundleMessageEvent event) {
        // Events with any other action are ignored.
        if (event.getAction().equals(CATEGORY_SELECT_OK)) {
            // The event's data replaces the field; the reset branch passes the same list it just
            // cleared.
            labelAndCategoryBeans = (ArrayList<LabelAndCategoryBean>) event.getData();
            // The adapter wraps the same list that labelAndCategoryBeans refers to, so removing an
            // entry below changes both.
            final TagAdapter<LabelAndCategoryBean> tagAdapter = new TagAdapter<LabelAndCategoryBean>(labelAndCategoryBeans) {
                @Override
                public View getView(FlowLayout parent, final int position, final LabelAndCategoryBean labelAndCategoryBean) {
                    LinearLayout vLayout;
                    vLayout = (LinearLayout) LayoutInflater.from(SafeCourseFilterActivity.this).inflate(R.layout.item_course_filter_label,
                            tagFlowLayout, false);
                    TextView textView = vLayout.findViewById(R.id.tv_name);
                    textView.setText(labelAndCategoryBean.getContent());

                    ImageView ivDelete = vLayout.findViewById(R.id.iv_delete);
                    ivDelete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The entry is removed by the position the view was built with.
                            // notifyDataChanged then redraws the tags, so the remaining positions
                            // match again.
                            labelAndCategoryBeans.remove(position);
                            notifyDataChanged();
                            //刷新
                            setSelectNum();
                        }
                    });
                    return vLayout;
                }
            };
            //标签组件设置adapter
            tagFlowLayout.setAdapter(tagAdapter);
            // Refreshes the count on every accepted event, including an empty list, which hides
            // the label.
            setSelectNum();
        }
    }

    /**
     * 设置筛选数量
     */
    public void setSelectNum() {
        // Both null and empty lists hide the label.
        if (EmptyUtils.isNotEmpty(labelAndCategoryBeans)) {

            tv_has_select_num.setVisibility(View.VISIBLE);
            // Three entries show "已选3类".
            tv_has_select_num.setText("已选" + labelAndCategoryBeans.size() + "类");
        } else {
            // INVISIBLE rather than GONE keeps the label's space, so the layout does not shift.
            tv_has_select_num.setVisibility(View.INVISIBLE);
        }
    }
}
