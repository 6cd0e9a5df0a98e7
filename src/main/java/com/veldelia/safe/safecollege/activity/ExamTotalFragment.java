/*
 * Shows a paged, date-filtered exam summary list in one of two modes chosen by the "type"
 * argument. Mode 0 queries the company board list filtered by a chosen set of people, and mode 1
 * queries the exam board list filtered by an exam name. initView reads the mode and presets the
 * range to the last seven days, initData builds the presenter and the adapter for the mode and
 * loads page one, and initEvent wires row clicks and refresh/load-more. Date taps open one shared
 * picker whose target is remembered in isStartTime. getData reads the page counter, the date
 * labels, userIds and the name field to build each request.
 */
package com.veldelia.safe.safecollege.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.customview.timepickerbuilder.builder.TimePickerBuilder;
import com.veldelia.safe.common.customview.timepickerbuilder.view.TimePickerView;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.safecollege.adapter.ExamTotalAdapter;
import com.veldelia.safe.safecollege.adapter.ExamTotalTwoAdapter;
import com.veldelia.safe.safecollege.bean.ResponseMemberBindBean;
import com.veldelia.safe.safecollege.bean.TotalBoardListBean;
import com.gartania.asbm.base.utils.DateUtil;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExamTotalFragment extends BaseFragment{
    /**
     * Action string that selectOk matches; events carrying any other action are ignored.
     */
    public static final String SELECTOK = "selectok";

    @BindView(R.id.tv_start_time)
    public TextView tv_start_time;  //开始时间
    @BindView(R.id.tv_end_time)
    public TextView tv_end_time;    //结束时间
    @BindView(R.id.rl_question_range)
    public RelativeLayout rl_question_range;   //考试范围
    @BindView(R.id.tv_question_range)
    public TextView tv_question_range;   //考试范围对应的text显示
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;   //汇总 ： n条信息满足条件
    @BindView(R.id.ll_total)
    public LinearLayout ll_total;   //开始汇总
    @BindView(R.id.tv_top_title)
    public TextView tv_top_title;  //考试时间
    @BindView(R.id.ll_top_one)
    public LinearLayout ll_top_one;  //查询条件一
    @BindView(R.id.ll_top_two)
    public LinearLayout ll_top_two;  //查询条件二
    @BindView(R.id.ll_exam_name)
    public LinearLayout ll_exam_name;  //考试名称
    @BindView(R.id.tv_qualified_rate)
    public TextView tv_qualified_rate;  //合格率
    @BindView(R.id.et_exam_name)
    public EditText et_exam_name;   //考试名称右边输入的内容

    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;

    private TimePickerView pickerView; //时间选择器
    /**
     * Date-time text last handed to the picker; showPicker overwrites it before every show, so the
     * initial value is never read by the picker.
     */
    public String timeText = DateUtil.date2String(new Date(), "yyyy-MM-dd");
    /**
     * Written by showPicker and read by onTimeSelect to decide which label receives the picked
     * day.
     */
    public boolean isStartTime; //点击开始时间还是结束时间
    public Calendar pickerStartCalendar; //时间选择器起始时间
    public ExamTotalAdapter adapter;
    public ExamTotalAdapter.ViewClickListener adapterClickListener;
    public ExamTotalTwoAdapter adapterTwo;
    public ExamTotalTwoAdapter.ViewClickListener adapterTwoClickListener;
    /**
     * One list handed to whichever adapter is built; getData clears it for page 1 and appends to
     * it for later pages.
     */
    public List<TotalBoardListBean.DataBean.ListBean> dataList = new ArrayList<>();
    /**
     * 1-based page sent as "page": raised by load-more, lowered by a failed request, and reset to
     * 1 by refresh, a picked date or the summary button.
     */
    private int page = 1;
    private int type;   //用来标识请求接口的关键字段：type = 0开考时间， type = 1考试时间
    /**
     * Rows per request; a response with fewer rows than this is treated as the last page.
     */
    private int pageSize = 10;
    public Intent intent;
    public String companyId;
    /**
     * Selected person ids, each followed by a comma, e.g. "5,9,"; null until the first selection
     * event arrives.
     */
    public StringBuilder userIds;
    private boolean sortAscending = true;

    /**
     * 工厂方法
     */
    public static ExamTotalFragment newInstance(int type) {
        // Stores the mode in the arguments so that initView can read it back, including after the
        // fragment is recreated.
        Bundle bundle=new Bundle();
        bundle.putInt("type",type);
        ExamTotalFragment examTotalFragment = new ExamTotalFragment();
        examTotalFragment.setArguments(bundle);
        return examTotalFragment;
    }
    /**
     * 加载layout
     * @return
     */
    @Override
    public int bindLayout() {
        return R.layout.activity_exam_total;
    }

    /**
     * 初始化控件
     *
     * @param view
     */
    @Override
    public void initView(View view) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments, type keeps its default 0, the person-filter mode.
            type = bundle.getInt("type");
        }
        // Falls back to an empty string when nothing is stored; the value is sent as company_id
        // with every request.
        companyId = SpUtils.getString(mContext, "company_id","");
        initPickerView();

        // Default range is seven days before today up to today, the end being set a few lines
        // below.
        tv_start_time.setText(DateUtil.getDateOfPlusOrMinus(new Date(), -7));

        // Mode 0 shows the first condition row and the person range entry; mode 1 shows the second
        // row and the exam name input instead.
        if (type == 0) {
            tv_top_title.setText("开考时间");
            ll_top_one.setVisibility(View.VISIBLE);
            rl_question_range.setVisibility(View.VISIBLE);
            ll_top_two.setVisibility(View.GONE);
            ll_exam_name.setVisibility(View.GONE);

        } else {
            tv_top_title.setText("考试时间");

            ll_top_one.setVisibility(View.GONE);
            rl_question_range.setVisibility(View.GONE);
            ll_top_two.setVisibility(View.VISIBLE);
            ll_exam_name.setVisibility(View.VISIBLE);
        }
        tv_end_time.setText(DateUtil.getDateOfPlusOrMinus(new Date(), 0));

    }
    /**
     * 初始化数据
     */
    @Override
    public void initData(Context context) {
        // getData sends every request through this presenter, which is bound to the
        // "user_baseAddress" base.
        presenter = new BasePresenter(context, this, "user_baseAddress");

        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        // Only the adapter for the current mode is created, so the other adapter field stays null;
        // getData notifies the same one.
        if (type == 0) {
            // The adapter receives whatever adapterClickListener holds when this line runs; that
            // field is assigned in initEvent.
            adapter = new ExamTotalAdapter(context, dataList, adapterClickListener);
            swipeRecycleView.setAdapter(adapter);
        } else {
            adapterTwo = new ExamTotalTwoAdapter(context, dataList, adapterTwoClickListener);
            swipeRecycleView.setAdapter(adapterTwo);
        }

        // First load uses page 1 and the preset seven-day range.
        getData();
    }
    /**
     * 初始化监听
     */
    @Override
    public void initEvent(Context context) {
        adapterClickListener = new ExamTotalAdapter.ViewClickListener() {
            @Override
            public void OnItemClick(int position) {
                // Opens the per-person record screen for the tapped row, passing the date range
                // currently shown in the labels.
                Intent intent = new Intent(context, ExamRecordActivity.class);
                intent.putExtra("name", adapter.dataLists.get(position).getName());
                intent.putExtra("departmentName", adapter.dataLists.get(position).getPartment());
                intent.putExtra("user_id", adapter.dataLists.get(position).getUser_id());
                intent.putExtra("start_time", tv_start_time.getText().toString().trim());
                intent.putExtra("end_time", tv_end_time.getText().toString().trim());
                intent.putExtra("isShowExport", true);
                startActivity(intent);
            }
        };
        adapterTwoClickListener = new ExamTotalTwoAdapter.ViewClickListener() {
            @Override
            public void OnItemClick(int position) {
                // In mode 1 a row opens the score screen for that exam, identified only by its id.
                Intent intent = new Intent(context, ExamScoreForExamActivity.class);
                intent.putExtra("id", adapterTwo.dataLists.get(position).getId());
                startActivity(intent);
            }
        };

        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
                                               @Override
                                               public void onLoadMore() {
                                                   // page is raised before the request and is
                                                   // lowered again if that request fails.
                                                   nextPage();
                                                   requestData();
                                               }
                                               @Override
                                               public void onRefresh() {
                                                   // Refresh restarts at page 1, so onSuccess clears
                                                   // the list before adding rows.
                                                   setPage(1);
                                                   requestData();
                                               }
                                           }
        );

    }
    /**
     * 点击事件
     *
     * @param v
     */
    @OnClick({R.id.tv_start_time, R.id.tv_end_time, R.id.rl_question_range, R.id.ll_total, R.id.tv_qualified_rate})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_start_time:
                // The lower bound of the start picker is the Unix epoch day.
                pickerStartCalendar = Calendar.getInstance(); //创建日期
                pickerStartCalendar.set(1970, 0, 1);
                // When start is not after end, the upper bound becomes the end day at 23:59:59, so
                // a start later than the end cannot be picked; otherwise the end date held in the
                // picker options is kept.
                if (DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", tv_start_time.getText().toString().trim())
                        <= DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", tv_end_time.getText().toString().trim())) {
                    String end = tv_end_time.getText().toString().trim() + " 23:59:59";
                    Calendar pickerEndCalendar = Calendar.getInstance();
                    pickerEndCalendar.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", end)));
                    pickerView.setRangDate(pickerStartCalendar, pickerEndCalendar);
                } else {
                    pickerView.setRangDate(pickerStartCalendar, pickerView.getmPickerOptions().endDate);
                }
                showPicker(true);
                break;
            case R.id.tv_end_time:
                // The lower bound is the start day at 00:00:00 in both branches; the upper bound
                // is the options' end date when start is after end, or today at 23:59:59
                // otherwise.
                if (DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", tv_start_time.getText().toString().trim())
                        > DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", tv_end_time.getText().toString().trim())) {
                    String start = tv_start_time.getText().toString().trim() + " 00:00:00";
                    // This branch uses a local Calendar, while the other branch overwrites the
                    // field of the same name.
                    Calendar pickerStartCalendar = Calendar.getInstance();
                    pickerStartCalendar.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", start)));
                    pickerView.setRangDate(pickerStartCalendar, pickerView.getmPickerOptions().endDate);
                } else {
                    String start = tv_start_time.getText().toString().trim() + " 00:00:00";
                    pickerStartCalendar = Calendar.getInstance(); //创建日期
                    pickerStartCalendar.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", start)));
                    String endDateStr = DateUtil.getDateOfPlusOrMinus(new Date(), 0);
                    endDateStr = endDateStr + " 23:59:59";
                    Calendar pickerEndCalendar = Calendar.getInstance(); //日期
                    pickerEndCalendar.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", endDateStr)));
                    pickerView.setRangDate(pickerStartCalendar, pickerEndCalendar);
                }

                showPicker(false);
                break;
            /**
             * 考试范围
             */
            case R.id.rl_question_range:
                // The chosen people come back through selectOk, not through an activity result.
                startActivity(new Intent(mContext, SafePersonSelectActivity.class));
                break;
            /**
             * 汇总
             */
            case R.id.ll_total:
                // Restarts at page 1 and fetches with the current dates and filters; newly picked
                // dates take effect through this button or a refresh.
                page = 1;
                getData();
                break;
            // Tapping this label has no effect.
            case R.id.tv_qualified_rate:
                break;

        }
    }

    /**
     * 选择人员后的回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectOk(BundleMessageEvent data) {
        // Runs on the main thread for each posted BundleMessageEvent; the payload is cast to a
        // person list without a type check.
        if (data.getAction().equals(SELECTOK)){
            List<ResponseMemberBindBean.DataBean.PersonBean> userList = (List<ResponseMemberBindBean.DataBean.PersonBean>) data.getData();
            StringBuilder stringBuilder = new StringBuilder();
            userIds = new StringBuilder();
            if (userList != null && userList.size() > 0) {
                for (int i = 0; i < userList.size(); i++) {
                    // Each name gets a trailing "、" and each id a trailing ","; for example, two
                    // people give "A、B、" and "5,9,".
                    stringBuilder.append(userList.get(i).getName()).append("、");
                    userIds.append(userList.get(i).getId()).append(",");
                }
            }
            if (!TextUtils.isEmpty(stringBuilder)) {
                // The label drops the last "、" ("A、B"), while userIds keeps its trailing comma for
                // getData to strip; an empty selection clears the label and leaves userIds empty,
                // so user_ids is omitted.
                tv_question_range.setText(stringBuilder.substring(0, stringBuilder.lastIndexOf("、")));
            } else {
                tv_question_range.setText("");
            }
        }
    }




    private void nextPage() {
        page++;
    }

    private void setPage(int page) {
        this.page = page;
    }

    /**
     * Called by both load callbacks; it reads the page value set just before it.
     */
    private void requestData() {
        getData();
    }

    //时间选择器
    public void initPickerView() {
        //时间选择器 ，自定义布局
        Calendar startDate = Calendar.getInstance();
        // The selectable range runs from the epoch day to yesterday, and the wheels start at
        // yesterday.
        startDate.set(1970, 0, 1);
        Calendar endDate = Calendar.getInstance();//系统当前时间
        endDate.add(Calendar.DAY_OF_YEAR, -1);
        // Builds the picker with year, month and day wheels only and a custom layout whose buttons
        // are wired in bindPickerViews; picked dates are delivered to onTimeSelect.
        pickerView = new TimePickerBuilder(mContext, (date1, v1) -> {
            onTimeSelect(date1,v1);
        })
                .setRangDate(startDate, endDate)
                .setDate(endDate)
                .setTimeSelectChangeListener(date -> {
                }).setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(false)
                .addOnCancelClickListener(v1 -> Log.i("pvTime", "onCancelClickListener"))
                .setItemVisibleCount(8)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .setLayoutRes(R.layout.dailog_board_time_setting, v1 -> bindPickerViews(v1)).build();
        // These layout and window changes apply only when the picker has a dialog: full width,
        // anchored at the bottom, with a 0.3 dim.
        Dialog mDialog = pickerView.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pickerView.getDialogContainerLayout().setLayoutParams(params);

            pickerView.getDialogContainerLayout().setPadding(0, 0, 0, 0);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }

    private void bindPickerViews(View customLayout) {
        TextView tv_cancel = customLayout.findViewById(R.id.tv_cancel);
        TextView tv_confirm = customLayout.findViewById(R.id.tv_confirm);
        // Confirm asks the picker to return the wheel's date before closing it; cancel only closes
        // it.
        tv_confirm.setOnClickListener(view -> {
            onConfirmClick(view);
        });
        tv_cancel.setOnClickListener(v -> onCancelClick(v));
    }

     /**
     * 显示时间选择器
     *
     * @param show
     */
    private void showPicker(boolean show) {
        // A start pick preselects the shown start day at 00:00:00 and an end pick the end day at
        // 23:59:59, matching the day bounds used in onClick.
        isStartTime = show;
        if(isStartTime) {
            timeText = tv_start_time.getText().toString().trim() + " 00:00:00";
        }else{
            timeText = tv_end_time.getText().toString().trim() + " 23:59:59";
        }
        Calendar timeCalender = Calendar.getInstance();
        timeCalender.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss",timeText)));
        pickerView.setDate(timeCalender);
        pickerView.show();
    }
    private void onConfirmClick(View view) {
        pickerView.returnData();
        pickerView.dismiss();
    }
    private void onCancelClick(View view) {
        pickerView.dismiss();
    }
    private void onTimeSelect(Date date, View v) {
        Log.i("pvTime", "onTimeSelect");
        // Keeps only the day part, writes it to the label chosen by isStartTime, and resets page
        // to 1 without fetching; the new range goes out with the next request.
        String time = DateUtil.date2String(date, "yyyy-MM-dd");
        LogUtils.e("pvTime time :" + time);
        if(isStartTime){
            tv_start_time.setText(time);
        }else{
            tv_end_time.setText(time);
        }
        setPage(1);
    }

    //请求数据
    private void getData() {
        // A fresh map per request; company_id, both dates, page and page_size are sent in both
        // modes.
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("company_id", companyId);
        paramsMap.put("start_time", tv_start_time.getText().toString().trim());
        paramsMap.put("end_time", tv_end_time.getText().toString().trim());

        if(type == 0){
            if( !TextUtils.isEmpty(userIds)){
                // Strips the trailing comma, so "5,9," becomes "5,9".
                paramsMap.put("user_ids",userIds.substring(0,userIds.lastIndexOf(",")));
            }else{
                paramsMap.remove("user_ids");
            }
        }else{
            // The exam name is sent only when it is non-blank after trimming.
            if (!TextUtils.isEmpty(et_exam_name.getText().toString().trim())) {
                paramsMap.put("name",et_exam_name.getText().toString().trim());
            } else {
                paramsMap.remove("name");
            }
            paramsMap.put("sort",sortAscending?"desc":"asc");
        }
        paramsMap.put("page", String.valueOf(page));
        paramsMap.put("page_size", String.valueOf(pageSize));

        // The mode picks the endpoint; both responses are parsed as TotalBoardListBean.
        presenter.getData(type == 0 ? presenter.dataManager.getCompanyTotalBoardList(paramsMap) :
                presenter.dataManager.getCompanyExamTotalBoardList(paramsMap),
                new BaseDataBridge<TotalBoardListBean>() {
                    @Override
                    public void onSuccess(TotalBoardListBean bean) {
                        // Page 1 replaces the list; later pages append to it.
                        if (page == 1) {
                            dataList.clear();
                        }
                        dataList.addAll(bean.getData().getList());
                        // The server's total count is drawn in red ahead of the fixed text.
                        tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + bean.getData().getTotal_count() + "</font>条信息满足条件"));

                        if (type == 0) {
                            adapter.notifyDataSetChanged();
                        } else {
                            adapterTwo.notifyDataSetChanged();
                        }
                        //已经到最后了
                        if (bean.getData().getList().size() < pageSize) {
                            // A short page, for example 7 rows when 10 were requested, shows the
                            // end marker; a full page sets the marker text to empty.
                            swipeRecycleView.onNoMore("-- the end --");
                            swipeRecycleView.complete();
                        } else {
                            swipeRecycleView.onNoMore("");
                            swipeRecycleView.complete();
                        }
                    }

                    // On failure the list and count stay as they were, and complete() is
                    // called.
                    @Override
                    public void onFailure(Throwable e) {
                        // Page 1 is never lowered, so a failed refresh keeps page at 1.
                        if (page > 1) {
                            page--;
                        }
                        swipeRecycleView.complete();
                    }
                });
    }

}
