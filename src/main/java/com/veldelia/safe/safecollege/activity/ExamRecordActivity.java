/*
 * Shows a paged list of one person's exam records between two dates and, in a second selection
 * mode, lets the user pick records and submit them for a batch export. Intent extras set the mode:
 * browse mode shows an export icon that reopens this same screen in selection mode, and selection
 * mode shows selectable rows and a confirm bar. initView reads the extras and builds the date
 * picker, and initData creates the presenter and adapter before the first load. getData rebuilds
 * its query from the date fields, the filter flags and the page counter on every call. Selection
 * state lives on the list items, with selectedCount mirroring it, and exporting goes through a
 * confirm dialog and then a network call whose outcome opens a success or failure dialog.
 */
package com.veldelia.safe.safecollege.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.customview.timepickerbuilder.builder.TimePickerBuilder;
import com.veldelia.safe.common.customview.timepickerbuilder.view.TimePickerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.safecollege.adapter.ExamRecordAdapter;
import com.veldelia.safe.safecollege.bean.ExamRecordListBean;
import com.veldelia.safe.safecollege.bean.ExamScoreDetailRequestBean;
import com.veldelia.safe.safecollege.dialog.ConfirmExportExamDialog;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.dialog.MultipleExportSuccessDialog;
import com.gartania.asbm.startupcard.report.dialog.DataOutPutFailDialog;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class ExamRecordActivity extends BaseActivity implements ExamRecordAdapter.ViewClickListener{
    @BindView(R.id.rl_left)
    public ConstraintLayout rlLeft;
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.space)
    public Space space;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.rl_right)
    public ConstraintLayout rlRight;
    @BindView(R.id.tv_department)
    public TextView tv_department;
    @BindView(R.id.tv_name)
    public TextView tv_name;
    @BindView(R.id.tv_filter)
    public TextView tv_filter;
    @BindView(R.id.tv_start_time)
    public TextView tv_start_time;
    @BindView(R.id.tv_end_time)
    public TextView tv_end_time;
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;
    @BindView(R.id.checkbox)
    public ImageView checkbox;
    @BindView(R.id.tv_all)
    public TextView tv_all;
    @BindView(R.id.tv_delete)
    public TextView tv_delete;
    @BindView(R.id.tv_cancel)
    public TextView tv_cancel;
    @BindView(R.id.ll_delete)
    public LinearLayout ll_delete;
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;

    public ExamRecordAdapter adapter;
    private String departmentName;
    private String userName;
    private String startTime;
    private String endTime;
    private TimePickerView timePickerView;
    private static final int REQUEST_CODE =1;
    private String userId;
    public Calendar calendar;
    private String title;
    /**
     * Set by showTimePicker before the picker opens and read by onTimeSelected to choose which
     * date field receives the picked day.
     */
    public boolean selectingStart;  // 标记当前选择的是开始时间还是结束时间
    /**
     * Shown on the confirm button by updateSelectionUi; countSelected recomputes it from the rows,
     * while the select-all branch counts only the rows it flags.
     */
    public int selectedCount = 0;
    /**
     * Export payload, rebuilt from the flagged rows each time the confirm button is tapped and
     * sent by exportExam as paper_schedule_params.
     */
    public ArrayList<ExamScoreDetailRequestBean> paperScheduleParams;
    /**
     * Only updateSelectionUi assigns this; viewClick reads it to decide whether the select-all
     * control clears or selects.
     */
    public boolean allSelected = false;
    /**
     * False when the isShowChoose extra is absent; the adapter also receives it to know whether
     * rows are selectable.
     */
    private boolean showChoose;
    private boolean showExport =true;
    /**
     * Starts as today's date; showTimePicker overwrites it with a full date-time string before
     * parsing it.
     */
    public String selectedTime =  DateUtil.date2String(new Date(),"yyyy-MM-dd");
    /**
     * Handed to the adapter; getData clears it on page 1 and appends every returned page after
     * that.
     */
    public List<ExamRecordListBean.DataBean.ListBean> recordList = new ArrayList<>();
    /**
     * One-based page number sent with each request; refresh and a new filter reset it to 1, and
     * load-more increments it.
     */
    private int page=1;
    private int pageSize=10;
    /**
     * Both filter flags default to "0"; they are sent to the filter screen, replaced by its result
     * and added to the query only when non-empty.
     */
    public String isMiss="0";
    public String isPass="0";
    public String companyId;
    @Override
    public int bindLayout() {
        return R.layout.activity_exam_record;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        Intent intent = getIntent();
        userName = intent.getStringExtra("name");
        departmentName = intent.getStringExtra("departmentName");
        userId = intent.getStringExtra("user_id");
        startTime = intent.getStringExtra("start_time");
        endTime = intent.getStringExtra("end_time");
        // Missing extras give browse mode: export icon visible, no selection bar.
        showExport= intent.getBooleanExtra("isShowExport",true);
        showChoose= intent.getBooleanExtra("isShowChoose",false);
        tv_start_time.setText(startTime);
        tv_end_time.setText(endTime);
        // Falls back to an empty string when no company id is stored.
        companyId = SpUtils.getString(this, "company_id", "");
        tvRight.setVisibility(View.GONE);
        // The spacer and the bottom confirm bar appear only in selection mode.
        space.setVisibility(showChoose?View.VISIBLE:View.GONE);
        tvTitle.setText("考试档案");
        ivRight.setBackgroundResource(R.mipmap.ic_data_export_white);
        ivRight.setVisibility(showExport?View.VISIBLE:View.GONE);
        ll_delete.setVisibility(showChoose?View.VISIBLE:View.GONE);
        // 初始化考试档案筛选时间的时间选择器
        initPickerView();
    }

    @Override
    public void initData(Context context) {
        paperScheduleParams= new ArrayList<>();
        // The presenter has to exist before getData runs at the end of this method, since every
        // request goes through it.
        presenter = new BasePresenter(this,this,"user_baseAddress");
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        // The adapter is given recordList, which getData fills later, so the list starts empty
        // until the first response.
        adapter = new ExamRecordAdapter(context,showChoose,recordList,this);
        swipeRecycleView.setAdapter(adapter);
        if(!TextUtils.isEmpty(userName)){
            tv_name.setText(userName);
        }
        if(!TextUtils.isEmpty(departmentName)){
            tv_department.setText(departmentName);
        }
        // The first load uses page 1, the date fields from the intent and the default filter
        // flags.
        getData();
    }
    // 时间选择器
    public void initPickerView(){
        boolean[] type = new boolean[]{true, true, true, false, false, false};
        Calendar startDate = Calendar.getInstance();
        startDate.set(1970,0,01);
        Calendar endDate = Calendar.getInstance();
        // The upper bound is yesterday and the picker opens on it, so today and later days cannot
        // be chosen.
        endDate.add(Calendar.DAY_OF_YEAR, -1);
        // Confirming the picker calls onTimeSelected, which writes into whichever field
        // selectingStart names.
        TimePickerView pvTime = new TimePickerBuilder(ExamRecordActivity.this, (date, view) -> {// 选中事件回调
                    onTimeSelected(date,view);
                })
                .setRangDate(startDate, endDate)
                .setDate(endDate)
                .setTimeSelectChangeListener(date -> {
                })
                .setType(type)
                .isDialog(false)
                .addOnCancelClickListener(view -> Log.i("pvTime", "onCancelClickListener"))
                .setItemVisibleCount(8)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true) // 设置项目文本是否渐变
                .setLayoutRes(R.layout.dailog_board_time_setting,view->{
                    // 设置确认和取消按钮监听
                    bindPickerButtons(view);
                })
                .build();
        timePickerView = pvTime;
        // 底部显示
        Dialog mDialog = pvTime.getDialog();
        // The styling below runs only when the picker exposes a dialog and window; it stretches
        // the container to full width, anchors it to the bottom, slides it in and dims the
        // background to 0.3.
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);
            pvTime.getDialogContainerLayout().setPadding(0,0,0,0);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }
    /**
     * Preselects the picker with the date already shown in the chosen field, then opens it.
     */
    private void showTimePicker(boolean isStartTime) {
        this.selectingStart = isStartTime; // 设置标志位，指示是选择开始时间还是结束时间
        if (isStartTime){
            // Start dates are padded to the first second of the day and end dates to the last, so
            // a field reading yyyy-MM-dd becomes "yyyy-MM-dd 00:00:00" or "yyyy-MM-dd 23:59:59"
            // and parses with the full pattern below.
            String fullStartTime = tv_start_time.getText().toString().trim() + " 00:00:00";
            selectedTime = fullStartTime;
        }else{
            String fullEndTime = tv_end_time.getText().toString().trim()+ " 23:59:59";;
            selectedTime = fullEndTime;
        }
        Calendar calendar = Calendar.getInstance();
        // The parsed millisecond timestamp is wrapped in a Calendar because the picker takes its
        // initial date in that form.
        long timestamp  = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss",selectedTime);
        calendar.setTime(new Date(timestamp));
        timePickerView.setDate(calendar);
        timePickerView.show();
    }
    private void onTimeSelected(Date date, View v) {
        Log.i("pvTime", "onTimeSelect");
        // Only the day is kept, so the padded time-of-day is dropped again before display.
        String time = DateUtil.date2String(date,"yyyy-MM-dd");
        LogUtils.e("pvTime time :"+time);
        // 根据标志位更新对应的时间控件
        if (selectingStart) {
            tv_start_time.setText(time);
        } else {
            tv_end_time.setText(time);
        }
        // Reloads the list so it matches the new date range at once.
        getData();
    }
    private void bindPickerButtons(View v) {
        TextView tv_cancel = (TextView) v.findViewById(R.id.tv_cancel);
        TextView tv_confirm = (TextView) v.findViewById(R.id.tv_confirm);
        tv_confirm.setOnClickListener(v1 -> onPickerConfirm(v1));
        tv_cancel.setOnClickListener(v12 -> onPickerCancel(v12));
    }
    private void onPickerConfirm(View v) {
        // returnData runs before dismiss so the current wheel value reaches onTimeSelected; cancel
        // only dismisses and leaves the fields unchanged.
        timePickerView.returnData();
        timePickerView.dismiss();
    }
    private void onPickerCancel(View v) {
        timePickerView.dismiss();
    }
    @OnClick({R.id.iv_right, R.id.tv_filter, R.id.iv_left, R.id.tv_delete, R.id.tv_cancel, R.id.checkbox, R.id.tv_all,R.id.tv_title})
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_right:
                // Reopens this screen in selection mode with the export icon hidden, carrying over
                // the person and date extras.
                Intent switchIntent = new Intent(this, ExamRecordActivity.class);
                switchIntent.putExtra("name",userName);
                switchIntent.putExtra("departmentName",departmentName);
                switchIntent.putExtra("user_id",userId);
                // These are the dates originally received in the intent, not any dates changed on
                // this screen.
                switchIntent.putExtra("start_time",startTime);
                switchIntent.putExtra("end_time",endTime);
                switchIntent.putExtra("isShowExport",false);
                switchIntent.putExtra("isShowChoose",true);
                startActivity(switchIntent);
                break;
            case R.id.tv_filter:
                Intent intent = new Intent(this, ExamRecordFilterActivity.class);
                intent.putExtra("is_miss",isMiss);
                intent.putExtra("is_pass",isPass);
                // The reply is handled in onActivityResult, which acts only on result code 2.
                startActivityForResult(intent,REQUEST_CODE);
                break;
            case R.id.tv_all:
            case R.id.checkbox:
                // Rows whose from value is empty or equals the literal above are neither selected
                // nor cleared, and selectedCount counts only rows flagged here; with 10 rows of
                // which 3 are skipped, selecting all gives 7.
                if (allSelected) {
                    selectedCount = 0;
                    for (int i = 0; i < adapter.dataLists.size(); i++) {
                        if(!TextUtils.isEmpty(recordList.get(i).getFrom())&& !"xinhuaws".equals(recordList.get(i).getFrom())){
                            adapter.dataLists.get(i).setSelected(false);
                        }
                    }
                    adapter.notifyDataSetChanged();
                    updateSelectionUi();
                } else {
                    selectedCount = 0;
                    for (int i = 0; i < adapter.dataLists.size(); i++) {
                        if(!TextUtils.isEmpty(recordList.get(i).getFrom())&& !"xinhuaws".equals(recordList.get(i).getFrom())){
                            adapter.dataLists.get(i).setSelected(true);
                            selectedCount++;
                        }
                    }
                    adapter.notifyDataSetChanged();
                    updateSelectionUi();
                }
                break;
            case R.id.tv_delete:
                // Despite its id, this button confirms an export; nothing proceeds with zero
                // selected rows.
                if(selectedCount<=0){
                    showToast("请选择要导出的数据！");
                    return;
                }
                paperScheduleParams.clear();
                for (int i = 0; i < adapter.dataLists.size(); i++) {
                    if(adapter.dataLists.get(i).isSelected()){
                        int finalI = i;
                        // Each flagged row becomes one request bean holding its schedule id, start
                        // time and a one-element list with the row's user id; finalI exists
                        // because the anonymous ArrayList initializer can only capture an
                        // effectively final variable.
                        paperScheduleParams.add(new ExamScoreDetailRequestBean(adapter.dataLists.get(i).getSchedule_id(),adapter.dataLists.get(i).getStart_time(),new ArrayList<String>(){{add(adapter.dataLists.get(finalI).getUser_id());}}));
                    }
                }
                // Checks the rebuilt payload itself, since the row flags and selectedCount could
                // disagree.
                if(paperScheduleParams.size()<=0){
                    showToast("导出数据不能为空！");
                    return;
                }
                Log.e("delete message ids: ",paperScheduleParams.toString());
                title = tvTitle.getText().toString().trim();
                showConfirmExportDialog();
                break;
            case R.id.tv_cancel:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void OnItemClick(int position) {
        // In browse mode a row tap does nothing; in selection mode it flips that row and recounts
        // every row.
        if(showChoose){
            adapter.dataLists.get(position).setSelected(!adapter.dataLists.get(position).isSelected());
            adapter.notifyItemChanged(position);
            countSelected();
        }
    }

    @Override
    public void OnItemExamNameClick(int position) {
        // A flag of 0 opens the schedule history by schedule id; any other value opens the score
        // detail by record id.
        if(adapter.dataLists.get(position).is_goto_score()==0){
            Intent i = new Intent(this, ExamHistoryActivity.class);
            i.putExtra("type",0);
            i.putExtra("schedule_id",recordList.get(position).getSchedule_id());
            i.putExtra("user_id",userId);
            startActivity(i);
        }else{
            Intent i = new Intent(this, ExamScoreDetailActivity.class);
            i.putExtra("id",recordList.get(position).getId());
            i.putExtra("user_id",userId);
            startActivity(i);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2 from the filter request replaces the flags; any other result keeps
        // the current filters and list.
        if(resultCode ==2 && requestCode==REQUEST_CODE){
            isMiss=data.getStringExtra("is_miss");
            isPass=data.getStringExtra("is_pass");
            // Resetting to page 1 makes onSuccess clear the old rows instead of appending to them.
            page=1;
            getData();
        }
    }

    private void getData(){
        HashMap<String, String> map = new HashMap<>();
        map.put("company_id", companyId);
        map.put("start_time",tv_start_time.getText().toString().trim());
        map.put("end_time",tv_end_time.getText().toString().trim());
        map.put("user_id",userId);
        if(!TextUtils.isEmpty(isPass)){
            map.put("is_pass",isPass);
        }else{
            map.remove("is_pass");
        }
        if(!TextUtils.isEmpty(isMiss)){
            map.put("is_miss",isMiss);
        }else{
            map.remove("is_miss");
        }
        map.put("page", String.valueOf(page));
        map.put("page_size", String.valueOf(pageSize));
        presenter.getData(presenter.dataManager.getCompanyRecordList(map), new BaseDataBridge<ExamRecordListBean>() {
            @Override
            public void onSuccess(ExamRecordListBean bean) {
                // If the response, its data or its list is null, the list, total count and footer
                // stay as they were.
                if (bean != null && bean.getData()!= null && bean.getData().getList() != null) {
                    if (page == 1) {
                        recordList.clear();
                    }
                    // The total count comes from the server and is shown in red, independent of
                    // how many rows are loaded.
                    tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + bean.getData().getTotal_count() + "</font>条信息满足条件"));
                    recordList.addAll(bean.getData().getList());
                    // A short page marks the end: with pageSize 10, a response of 7 rows shows the
                    // end footer, while exactly 10 clears it so load-more can request the next
                    // page.
                    if ( bean.getData().getList().size() < pageSize) {
                        adapter.notifyDataSetChanged();
                        swipeRecycleView.onNoMore("-- the end --");
                        swipeRecycleView.complete();
                    } else {
                        adapter.notifyDataSetChanged();
                        swipeRecycleView.onNoMore("");
                        swipeRecycleView.complete();
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }
    @Override
    public void initEvent(Context context) {
        // 列表加载更多和刷新监听
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                    // Each load-more requests the next page, whose rows are appended to
                    // recordList.
                    page++;
                    getData();
            }

            @Override
            public void onRefresh() {
                page=1;
                getData();
            }
        });
    }
    // 统计所选项数量
    private void countSelected() {
        // A full recount over every row, rather than an increment, keeps the count correct after
        // any toggle.
        selectedCount = 0;
        for (int i = 0; i < adapter.dataLists.size(); i++) {
            if (adapter.dataLists.get(i).isSelected()) {
                selectedCount++;
            }
        }
        updateSelectionUi();
    }
    // 清空选中
    private void clearSelection() {
        // Clears every row regardless of its from value, unlike the select-all branch.
        selectedCount = 0;
        for (int i = 0; i < adapter.dataLists.size(); i++) {
            adapter.dataLists.get(i).setSelected(false);
        }
        adapter.notifyDataSetChanged();
        updateSelectionUi();
    }

    // 更新界面显示
    private void updateSelectionUi() {
        // allSelected is true when the count equals the row count, so an empty list gives 0 == 0;
        // the size check on the icon keeps that case showing the unchecked image.
        allSelected = selectedCount == adapter.dataLists.size();
        tv_delete.setText("确认（" + selectedCount + "）");
        // 更新全选按钮状态
        checkbox.setImageResource(allSelected && adapter.dataLists.size() != 0 ? R.mipmap.ic_single_check_blue : R.mipmap.ic_single_check_normal);
    }
    /**
     * 导出成功
     */
    private void showExportSuccessDialog() {
        // Shown after a successful export request, telling the user where to follow the export's
        // progress.
        MultipleExportSuccessDialog dialog = new MultipleExportSuccessDialog(this, "请稍后前往“考试统计”页面右上角\n“导出列表”模块查看导出进度，并下载!", false);
        dialog.setOnDialogClickLisenter(new MultipleExportSuccessDialog.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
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
                try {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Confirming closes the dialog and leaves this screen, while cancelling only
                // closes the dialog.
                finish();
            }
        });
        dialog.show();
    }
    /**
     * 导出失败
     */
    private void showExportFailDialog() {
        // Shown when the export request fails; its click listener does nothing beyond the dialog's
        // own handling.
        DataOutPutFailDialog dialog = new DataOutPutFailDialog(this);
        dialog.setOnDialogClickLisenter(view -> {});
        dialog.show();
    }
    /**
     * 显示确认导出的dialog
     */
    private void showConfirmExportDialog() {
        // Receives the current selectedCount so the dialog can show how many records will be
        // exported.
        ConfirmExportExamDialog authorityDialog = new ConfirmExportExamDialog(this, 0, selectedCount);
        authorityDialog.setOnDialogClickLisenter(new ConfirmExportExamDialog.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    // Dismissing is skipped once the activity is finishing, and any exception from
                    // dismissing is only printed.
                    if (!isFinishing() && authorityDialog.isShowing()) {
                        authorityDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                try {
                    if (!isFinishing() && authorityDialog.isShowing()) {
                        authorityDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The export starts only from the sure button; cancelling leaves
                // paperScheduleParams built but unsent.
                exportExam();//导出
            }
        });
        authorityDialog.show();
    }
    //导出考试数据
    private void exportExam() {
        // Builds the export body: the record type, the requesting and viewed users, the company
        // and the per-record payload.
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", "1");
        // create_user_id is the user stored in preferences, while user_id below is the person
        // whose records are listed.
        map.put("create_user_id", SpUtils.getString(this, "user_id",""));//用户id
        if(!TextUtils.isEmpty(tv_name.getText().toString().trim())){
            map.put("nickname", tv_name.getText().toString().trim());//人员姓名
        }else{
            // nickname is always sent, as an empty string when the name field is blank.
            map.put("nickname", "");//人员姓名
        }
        map.put("company_id", SpUtils.getString(this, "company_id",""));//企业id
        map.put("user_id", userId);//人员id
        // Carries the list built in viewClick, so this call must follow the confirm button's loop.
        map.put("paper_schedule_params", paperScheduleParams);
        presenter.getData(presenter.dataManager.multipleExportExam(map), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean bean) {
                showExportSuccessDialog();
            }

            @Override
            public void onFailure(Throwable e) {
                showExportFailDialog();
            }
        });
    }

}
