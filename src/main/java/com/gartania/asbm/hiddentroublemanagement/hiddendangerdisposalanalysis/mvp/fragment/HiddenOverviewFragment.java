/*
 * Loads a filtered list of rows from the server and opens a detail screen for a tapped row with
 * the same filters. The filters are a start date, an end date and an overdue status. Both date
 * fields share one bottom time picker, and pickerType records which field the next selection
 * writes to. The overdue status comes from an OverdueOptionDialog that shares the overdueOptions
 * list. Filters take effect only when getData runs, from initData, the start button or
 * pull-to-refresh. getData reads the field texts and overdueStatus into the request and fills
 * dataList for the adapter.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.mvp.fragment;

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
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.tbrest.utils.LogUtil;
import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.customview.timepickerbuilder.builder.TimePickerBuilder;
import com.veldelia.safe.common.customview.timepickerbuilder.view.TimePickerView;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.adapter.RVHiddenDangerTotalAdapter;
import com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.bean.HiddenTotalBean;
import com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.mvp.activity.HiddenTotalDetailActivity;
import com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.mvp.dialog.OverdueOptionDialog;
import com.gartania.asbm.startupcard.report.bean.MonitorTypeListBean;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class HiddenOverviewFragment extends BaseFragment {
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;
    @BindView(R.id.tv_start_date)
    public TextView tv_start_date;
    /**
     * 0 when the start-date field opened the picker, 1 for the end-date field; onTimeSelected
     * reads it to know which range check to run and which field to fill.
     */
    public int pickerType;
    @BindView(R.id.tv_end_date)
    public TextView tv_end_date;
    @BindView(R.id.tv_overdue_status)
    public TextView tv_overdue_status;
    @BindView(R.id.btn_start)
    public Button btn_start;
    private RVHiddenDangerTotalAdapter adapter;
    private List<HiddenTotalBean.DataBean> dataList;
    private RVHiddenDangerTotalAdapter.OnClickListener itemClickListener;
    /**
     * Null or empty means no overdue filter is sent; otherwise it holds the id of the first
     * checked option confirmed in the dialog, e.g. "1".
     */
    private String     overdueStatus;//超期状态
    /**
     * Page 1 makes the next successful load replace dataList instead of appending to it.
     */
    private int        page                = 1;
    /**
     * A response with fewer rows than this is taken as the last page.
     */
    private int        pageSize            = 10;
    private TimePickerView        pickerView;
    /**
     * Initial start-date text; showPicker later overwrites it with the picker's starting date plus
     * " 00:00:00".
     */
    public String defaultDate = DateUtil.getLastMonthDate2YYYYMMDD4(new Date());
    public Calendar minDate;
    public Calendar nowCalendar;


    public Calendar maxDate;
    public int      currentYear;
    private OverdueOptionDialog         overdueDialog;
    /**
     * Options shown in the overdue dialog; replaced by whatever list sureClick receives.
     */
    private ArrayList<MonitorTypeListBean.DataBean>     overdueOptions = new ArrayList<>();

    public static HiddenOverviewFragment newInstance() {
        return new HiddenOverviewFragment();
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_hidden_overview_asbm2;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView(View view) {
        initPickerView(); //初始化日期选择弹层
        tv_start_date.setText(defaultDate);
        tv_end_date.setText(DateUtil.date2String(new Date(), "yyyy-MM-dd"));

        // The dialog is built before the options below are added. This works because it keeps the
        // list reference and only builds its grid on first show.
        initOverdueDialog();
        // Option 0 starts checked, so confirming without changes sets overdueStatus to "0", which
        // is non-empty and is sent as a filter.
        overdueOptions.add(new MonitorTypeListBean.DataBean("0", "不限",true));
        overdueOptions.add(new MonitorTypeListBean.DataBean("1", "超期未整改",false));
        overdueOptions.add(new MonitorTypeListBean.DataBean("2", "超期已整改",false));
    }


    public void initPickerView() {

        // The initial range ends today; viewClick widens it to ten years ahead before each show.
        Calendar startDate = Calendar.getInstance();
        startDate.set(1970, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.add(Calendar.DATE, 0);//当天
        //时间选择器 ，自定义布局
        pickerView = new TimePickerBuilder(mContext, (date, v) -> {
                    onTimeSelected(date, v);
                })
                .setRangDate(startDate, endDate)
                .setDate(endDate)
                .setTimeSelectChangeListener(date -> {
                })
                //只显示年月日
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(false)
                .addOnCancelClickListener(v -> Log.i("pvTime", "onCancelClickListener"))
                .setItemVisibleCount(8)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .setLayoutRes(R.layout.dailog_board_time_setting, v -> {
                    initPickerLayout(v);
                })
                .build();

        Dialog mDialog = pickerView.getDialog();
        // Runs only when the picker provides a Dialog. The container then fills the width with no
        // margins or padding and sits at the bottom, sliding in over a 30% dim.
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
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
                dialogWindow.setGravity(Gravity.BOTTOM);
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }

    private void initPickerLayout(View v) {
        TextView tvCancel = v.findViewById(R.id.tv_cancel);
        TextView tvConfirm = v.findViewById(R.id.tv_confirm);

        tvConfirm.setOnClickListener(v12 -> {
            onPickerSure(v12);
        });
        tvCancel.setOnClickListener(v1 -> {
            onPickerCancel(v1);
        });
    }
    private void onPickerCancel(View v1) {
        pickerView.dismiss();
    }

    /**
     * returnData comes before dismiss so the wheel's date reaches the selection callback,
     * onTimeSelected; cancel only dismisses, so the fields keep their text.
     */
    private void onPickerSure(View v12) {
        //手动调用returnData()回传所选日期
        pickerView.returnData();
        pickerView.dismiss();
    }


    /**
     * Opens the picker on the field's current date, or on the date DateUtil.getDateOfPlusOrMinus
     * returns for the current time and 0 when the field is empty. The " 00:00:00" suffix is needed
     * because the text is parsed with the yyyy-MM-dd HH:mm:ss pattern.
     */
    private void showPicker(int i) {
        // Stored before showing so onTimeSelected, called later from the picker, knows which field
        // to fill.
        pickerType = i;
        if (i==0) {
            if (TextUtils.isEmpty(tv_start_date.getText().toString().trim())) {
                defaultDate = DateUtil.getDateOfPlusOrMinus(new Date(), 0);
                defaultDate += " 00:00:00";
            } else {
                defaultDate = tv_start_date.getText().toString().trim() + " 00:00:00";
            }
        } else if (i==1) {
            if (TextUtils.isEmpty(tv_end_date.getText().toString().trim())) {
                defaultDate = DateUtil.getDateOfPlusOrMinus(new Date(), 0);
                defaultDate += " 00:00:00";
            } else {
                defaultDate = tv_end_date.getText().toString().trim() + " 00:00:00";
            }
        }
        Calendar rightNow = Calendar.getInstance();
        rightNow.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", defaultDate)));
        pickerView.setDate(rightNow);
        pickerView.show();
    }

    /**
     * Each branch compares midnight timestamps of the two dates and rejects an inverted range with
     * a toast and an early return, leaving the field unchanged; equal dates pass. The
     * day/hour/minute split only feeds the log.
     */
    private void onTimeSelected(Date date, View v) {

        Log.i("pvTime", "onTimeSelect");
        String time = DateUtil.date2String(date, "yyyy-MM-dd");
        LogUtils.e("pvTime time :" + time);
        String Start_Day = tv_start_date.getText().toString().trim();
        String End_Day = tv_end_date.getText().toString().trim();
        // End picker: checked only when the start field has text. Example: a start three days
        // before the chosen end gives different = 259,200,000 ms, so days = 3 and hours = 0, since
        // both times are midnight.
        if (!TextUtils.isEmpty(Start_Day) && pickerType == 1) {
            //结束时间
            String startTime = Start_Day + " 00:00:00";
            String endTime = time + " 00:00:00";
            //两个日期之间差
            long StartTimestamp = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", startTime);
            long EndTimestamp = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", endTime);
            if (EndTimestamp < StartTimestamp) {
                showToast("结束时间不能小于开始时间！");
                return;
            }
            long different = EndTimestamp - StartTimestamp;
            long second = 1000;
            long minute = second * 60;
            long hour = minute * 60;
            long day = hour * 24;
            long days = different / day;
            long hours = (different % day);
            LogUtil.e("TAG:getDatePoor" + days + "天" + hours / hour + "小时" + hours % hour / minute + "分钟");
        }
        // Start picker: checked only when both fields already have text; with an empty end field
        // any start date is accepted.
        if (!TextUtils.isEmpty(Start_Day) && !TextUtils.isEmpty(End_Day) && pickerType == 0) {
            //开始时间
            String startTime = time + " 00:00:00";
            String endTime = End_Day + " 00:00:00";
            //两个日期之间差
            long StartTimestamp = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", startTime);
            long EndTimestamp = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", endTime);
            if (StartTimestamp > EndTimestamp) {
                showToast("开始时间不能大于结束时间！");
                return;
            }
            long different = EndTimestamp - StartTimestamp;
            long second = 1000;
            long minute = second * 60;
            long hour = minute * 60;
            long day = hour * 24;
            long days = different / day;
            long hours = (different % day);
            LogUtil.e("TAG:getDatePoor" + days + "天" + hours / hour + "小时" + hours % hour / minute + "分钟");
        }
        // Reached only when no check failed; the new text is what the next getData call or detail
        // intent will use.
        if (pickerType == 0) {
            tv_start_date.setText(time);
        } else if (pickerType == 1) {
            tv_end_date.setText(time);
        }
    }

    private void initOverdueDialog() {

        // Created once and reused for every tap on the status field.
        overdueDialog=new OverdueOptionDialog(mContext, "超期状态", overdueOptions);
        overdueDialog.setCanceledOnTouchOutside(false);//屏幕之外的地方是否可以取消显示
        overdueDialog.setOnDialogClickListener(new OverdueOptionDialog.OnDaiLogClickListener() {
            @Override
            public void resetClick() {
                overdueDialog.dismiss();
            }

            @Override
            public void sureClick(ArrayList<MonitorTypeListBean.DataBean> dataBeanList) {
              // Takes over the list the dialog returns, which is either the adapter's list or the
              // list the dialog was given.
              overdueOptions = dataBeanList;
                //取第一个选中的选项
                overdueStatus = "";
                // Only the first checked option counts. If none is checked, overdueStatus stays
                // empty, so no filter is sent, and tv_overdue_status keeps its old text.
                // Confirming does not reload; the new status applies on the next getData.
                if (overdueOptions != null && overdueOptions.size() > 0) {
                    for (int i = 0; i < overdueOptions.size(); i++) {
                        if (overdueOptions.get(i).isChecked()){
                            overdueStatus = overdueOptions.get(i).getId();
                            tv_overdue_status.setText(overdueOptions.get(i).getValue());
                            break;
                        }
                    }
                }
                // 点击确定按钮事件
                overdueDialog.dismiss();
            }
        });


    }
    @Override
    public void initData(Context context) {

        dataList = new ArrayList<>();
        // The adapter receives itemClickListener as it is when this line runs; that field is
        // assigned in initEvent.
        presenter = new BasePresenter<>(context, HiddenOverviewFragment.this, "user_baseurl");
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        adapter = new RVHiddenDangerTotalAdapter(context, dataList, itemClickListener);
        swipeRecycleView.setAdapter(adapter);
        //不需要上拉刷新功能
        swipeRecycleView.setLoadMoreEnable(false);
        // The first load uses the default dates and no overdue filter, since overdueStatus has not
        // been set yet.
        getData();
    }

    @Override
    public void initEvent(Context context) {
        //条目点击事件监听
        itemClickListener = new RVHiddenDangerTotalAdapter.OnClickListener() {
            @Override
            public void onItemClick(int position) {
                // Passes the current filters so the detail screen matches this list; empty dates
                // and an empty status are left out rather than sent as blank extras.
                Intent intent = new Intent(context, HiddenTotalDetailActivity.class);
                if (!TextUtils.isEmpty(tv_start_date.getText().toString().trim())) {
                    intent.putExtra("start_time", tv_start_date.getText().toString().trim());
                }
                if (!TextUtils.isEmpty(tv_end_date.getText().toString().trim())) {
                    intent.putExtra("end_time", tv_end_date.getText().toString().trim());
                }
                intent.putExtra("type", dataList.get(position).getType());
                if (!TextUtils.isEmpty(overdueStatus)) {
                    intent.putExtra("overdue_status", overdueStatus);
                }
                startActivity(intent);
            }
        };
        //下拉刷新和上拉加载监听
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // Refresh goes back to page 1 so the results replace the list.
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore() {
                // Load-more is disabled in initData; a higher page only makes results append to
                // dataList.
                page++;
                getData();
            }
        });

    }

    @OnClick({R.id.tv_start_date, R.id.tv_end_date, R.id.btn_start, R.id.tv_overdue_status})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_start_date:
                //设置最小和最大时间范围
                minDate = Calendar.getInstance();
                minDate.set(1970, 0, 1);
                nowCalendar = Calendar.getInstance();
                currentYear = nowCalendar.get(Calendar.YEAR);
                maxDate = Calendar.getInstance();
                int currentYear2 = currentYear + 10;
                maxDate.set(Calendar.YEAR, currentYear2);
                pickerView.setRangDate(minDate, maxDate);
                showPicker(0);
                break;
            case R.id.tv_end_date:
                //设置最小和最大时间范围
                minDate = Calendar.getInstance();
                minDate.set(1970, 0, 1);
                nowCalendar = Calendar.getInstance();
                currentYear = nowCalendar.get(Calendar.YEAR);
                maxDate = Calendar.getInstance();
                int currentYear3 = currentYear + 10;
                maxDate.set(Calendar.YEAR, currentYear3);
                pickerView.setRangDate(minDate, maxDate);
                showPicker(1);
                break;
            case R.id.tv_overdue_status:
                // The same dialog instance is shown each time, so its views are built only on the
                // first show.
                overdueDialog.show();
                break;
            case R.id.btn_start:
                //重新加载数据，page初始为1
                page = 1;
                getData();
                break;

        }


    }
    //获取全量隐患列表
    private void getData() {

        // Builds the request from the visible filters. company_id from SpUtils, empty string if
        // unset, is always sent; start_time, end_time and overdue_status are sent only when
        // non-empty.
        HashMap<String, String> params_list = new HashMap<>();
        params_list.put("company_id", SpUtils.getString(getContext(), "company_id", ""));
        if (!TextUtils.isEmpty(tv_start_date.getText().toString().trim())) {
            params_list.put("start_time", tv_start_date.getText().toString().trim());
        }else {
            params_list.remove("start_time");
        }
        if (!TextUtils.isEmpty(tv_end_date.getText().toString().trim())) {
            params_list.put("end_time", tv_end_date.getText().toString().trim());
        }else {
            params_list.remove("end_time");
        }
        if (!TextUtils.isEmpty(overdueStatus)) {
            params_list.put("overdue_status", overdueStatus);
        }else {
            params_list.remove("overdue_status");
        }

        presenter.getData(presenter.dataManager.getRiskTotalList(params_list), new BaseDataBridge<HiddenTotalBean>() {
            @Override
            public void onSuccess(HiddenTotalBean bean) {
                // A null bean or null data leaves the list untouched.
                if (bean != null && bean.getData() != null) {
                    if (page == 1) {
                        dataList.clear();
                    }
                    dataList.addAll(bean.getData());
                    // Example: with pageSize 10, a response of 4 rows shows the "-- the end --"
                    // footer, while exactly 10 rows clears the footer text. Both paths call
                    // complete() to end the refresh state.
                    if (bean.getData().size() < pageSize) {
                        adapter.notifyDataSetChanged();
                        swipeRecycleView.onNoMore("-- the end --");
                        swipeRecycleView.complete();
                    } else {
                        adapter.notifyDataSetChanged();
                        //上拉加载控件样式
                        swipeRecycleView.onNoMore("");
                        swipeRecycleView.complete();
                    }
                }
            }
            @Override
            public void onFailure(Throwable e) {
                // On failure the current rows stay and only the refresh indicator is ended.
                swipeRecycleView.complete();
            }
        });

    }




}
