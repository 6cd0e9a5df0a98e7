/*
 * Shows a dated summary and list in one of two modes, chosen by comparing the title argument with
 * the first tab's title. initView sets the labels and a default date range, then sends a summary
 * request and a list request through the presenter. The view-interface methods requestHashMap and
 * requestHashMapTop build parameters from the date texts currently on screen, and list results
 * come back through showMeetingSuccessResponse. Picking a date edits one of the date texts and
 * sends both requests again from page 1. next() sets a region filter in the same shared request
 * map and also sends both requests again.
 */
package com.veldelia.safe.personalmanagement.mvp.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.personalmanagement.adapter.BoardBeginChildAdapter;
import com.veldelia.safe.personalmanagement.bean.ResponseBoardCountyMeetingBean;
import com.veldelia.safe.personalmanagement.bean.ResponseBoardCountyMeetingTopBean;
import com.veldelia.safe.personalmanagement.dialog.BoardCommonDialog;
import com.veldelia.safe.personalmanagement.mvp.presenter.BoardTotalCountyPresenter;
import com.veldelia.safe.personalmanagement.mvp.view.IBoardChildView;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.emergencymanager.http.HttpBaseFragment;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 看板 今日动工 页面 会议室
 */
public class BeginChildOneFragment extends HttpBaseFragment<BoardTotalCountyPresenter> implements IBoardChildView {

  @BindView(R.id.tv_total_submission)
  public TextView tv_total_submission;
  @BindView(R.id.tv_day_submission)
  public TextView tv_day_submission;
  @BindView(R.id.start_end_double)
  public ConstraintLayout start_end_double;
  @BindView(R.id.rv_line_one)
  public RecyclerView rv_line_one;
  public TextView startTime;
  public TextView endTime;
  public String selectedDate = DateUtil.date2String(new Date(), "yyyy-MM-dd");
  /**
   * Set by showPicker and read by onDatePicked, so the picked date lands in the field that opened
   * the picker (except in the first-tab mode).
   */
  public boolean isStart;
  /**
   * One map is shared by both request builders and next(). Entries persist between calls, so a
   * region filter or periodId stays until next() removes it.
   */
  public HashMap<String, String> request = new HashMap<>();
  public int count = 0;
  public String title = "";
  public int type = 0;
  public String periodId = "1";
  public String pid_arr;
  private String pickerType = "1";
  private Intent intent;
  private String companyId;
  private String level;
  private com.veldelia.safe.common.customview.pickerview.view.TimePickerView timePicker;
  private boolean flag = true;
  /**
   * When pageNo is 1, showMeetingSuccessResponse replaces the list instead of appending to it. It
   * is set back to 1 on every date pick.
   */
  private int pageNo = 1;
  private int pageSize = 20;
  private List<ResponseBoardCountyMeetingBean.ResultBean.MapListBean> mapItems = new ArrayList<>();
  private BoardBeginChildAdapter adapter;
  private BoardCommonDialog dialog = null;
  private String extra;
  /**
   * 选择公司监听
   */
  private BoardBeginChildAdapter.OnClickListener clickListener;

  public static BeginChildOneFragment newInstance(int type, String title) {
    BeginChildOneFragment fragment_formal = new BeginChildOneFragment();
    Bundle bundle = new Bundle();
    bundle.putInt("type", type);
    bundle.putString("title", title);
    fragment_formal.setArguments(bundle);
    return fragment_formal;
  }

  @Override
  public void initEvent(Context context) {
    clickListener = new BoardBeginChildAdapter.OnClickListener() {
      @Override
      public void onCompanyClick(int id, int pageNo, String realName, String brandI,
                                 String positionName) {

      }
    };
  }

  @Override
  public void initData(Context context) {
  }

  @Override
  public void initView(View view) {
    Bundle arguments = getArguments();
    type = arguments.getInt("type", 0);
    title = arguments.getString("title");
    level = SpUtils.getString(mContext, "level", "");

    presenter = new BoardTotalCountyPresenter(mContext, this);
    startTime = start_end_double.findViewById(R.id.tv_start_time);
    endTime = start_end_double.findViewById(R.id.tv_end_time);
    rv_line_one.setLayoutManager(new LinearLayoutManager(mContext));

    // First-tab mode starts from a fixed start date. The other mode starts seven days back from
    // today.
    if ("提报".equals(title)) {
      tv_day_submission.setText("今日提报");
      tv_total_submission.setText("累计提报");
      startTime.setText("2020-01-01");
    } else {
      tv_day_submission.setText("今日动工");
      tv_total_submission.setText("累计动工");
      startTime.setText(DateUtil.getDateOfPlusOrMinus(new Date(), -7));
    }
    // Both modes default the end date to yesterday (today minus 1 day).
    endTime.setText(DateUtil.getDateOfPlusOrMinus(new Date(), -1));
    pid_arr = SpUtils.getString(mContext, "company_id", "");
    companyId = SpUtils.getString(mContext, "company_id", "");

    // The builders read startTime and endTime, so these calls must come after the texts are set
    // above.
    presenter.boardClassMeetingTop(title);
    presenter.boardClassMeeting(title);

    startTime.setOnClickListener(v -> onStartClick(v));

    endTime.setOnClickListener(v -> onEndClick(v));

    initPickerView();

  }

  /**
   * Region keys form a hierarchy: city, then district, then town, then campus. Setting a level
   * removes every finer level, so next("districtCode", x) keeps cityCode but drops townCode and
   * campusCode. A key outside the four removes all region codes and keeps only itself. Unlike a
   * date pick, pageNo is left unchanged here.
   */
  public void next(String k, String v) {
    request.put(k, v);

    if ("cityCode".equals(k)) {
      request.remove("districtCode");
      request.remove("townCode");
      request.remove("campusCode");
    } else {
      if ("districtCode".equals(k)) {
        request.remove("townCode");
        request.remove("campusCode");
      } else {
        if ("townCode".equals(k)) {
          request.remove("campusCode");
        } else {
          if (!"campusCode".equals(k)) {
            request.remove("cityCode");
            request.remove("districtCode");
            request.remove("townCode");
            request.remove("campusCode");
          }
        }
      }
    }

    presenter.boardClassMeetingTop(title);
    presenter.boardClassMeeting(title);

  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The reference is cleared only when the dialog was still showing.
    if (dialog != null) {
      if (dialog.isShowing()) {
        dialog.dismiss();
        dialog = null;
      }

    }
  }

  private void onDatePicked(Date date) {
    String value = DateUtil.date2String(date, "yyyy-MM-dd");
    LogUtils.e("TAG time:" + value);
    // In the first-tab mode only the end date can change: picking from the start field also writes
    // the end field, and the fixed start stays.
    if ("提报".equals(title)) {
      endTime.setText(value);
    } else {
      if (isStart) {
        startTime.setText(value);
      } else {
        endTime.setText(value);
      }
    }

    // Setting pageNo to 1 makes the next list response replace the current items.
    pageNo = 1;

    presenter.boardClassMeetingTop(title);
    presenter.boardClassMeeting(title);
  }

  private void onStartClick(View view) {
    showPicker(true);

  }

  private void onEndClick(View view) {
    showPicker(false);

  }

  private void showPicker(boolean isStart) {
    this.isStart = isStart;
    if (isStart) {
      // The time suffix turns the shown "yyyy-MM-dd" text into the "yyyy-MM-dd HH:mm:ss" form that
      // getStringTimestamp parses. Start uses the beginning of the day and end uses the last
      // second of it.
      selectedDate = startTime.getText().toString().trim() + " 00:00:00";
    } else {
      selectedDate = endTime.getText().toString().trim() + " 23:59:59";
    }
    timePicker.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", selectedDate)));
    timePicker.show();
  }

  public void initPickerView() {
    // pickerType is only ever "1", so this case always creates the year-month-day picker that the
    // code below depends on.
    switch (pickerType) {
      case "1":
        timePicker = new com.veldelia.safe.common.customview.pickerview.view.TimePickerView(mContext, com.veldelia.safe.common.customview.pickerview.view.TimePickerView.Type.YEAR_MONTH_DAY);
        break;
    }
    Calendar calendar = Calendar.getInstance();
    // Selectable years run from ten before to ten after the current year.
    timePicker.setRange(calendar.get(Calendar.YEAR) - 10, calendar.get(Calendar.YEAR) + 10);
    LogUtils.e("tiem:" + selectedDate);
    LogUtils.e("tiem:" + DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", selectedDate));
    timePicker.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", selectedDate)));
    timePicker.setCyclic(false);
    timePicker.setCancelable(true);

    // The listener routes every confirmed date into onDatePicked, which writes the field and sends
    // both requests again.
    switch (pickerType) {
      case "1": {
        timePicker.setOnTimeSelectListener(date -> {
          onDatePicked(date);
        });
        break;
      }
    }
  }

  @Override
  public int bindLayout() {
    return R.layout.fragment_board_begin_grand_son_one;
  }

  @Override
  public HashMap<String, String> requestHashMap() {
    // Both request builders set the date range from the displayed start and end dates on every
    // call, widened so both endpoint days are fully included.
    request.put("recordTime_fld0_value", startTime.getText().toString().trim() + " 00:00:00");
    request.put("recordTime_fld1_value", endTime.getText().toString().trim() + " 23:59:59");
    request.put("provinceCode", "399079");
    // Only the list request carries paging, at 20 items per page.
    request.put("pageNo", String.valueOf(this.pageNo));
    request.put("pageSize", String.valueOf(this.pageSize));

    return request;
  }

  @Override
  public HashMap<String, String> requestHashMapTop() {

    request.put("recordTime_fld0_value", startTime.getText().toString().trim() + " 00:00:00");
    request.put("recordTime_fld1_value", endTime.getText().toString().trim() + " 23:59:59");
    request.put("provinceCode", "399079");

    // periodId is added only for this title. Because the map is shared, it then stays in later
    // list requests too.
    if ("排查卡".equals(title)) {
      request.put("periodId", periodId);
    }
    return request;
  }

  @Override
  public void showMeetingTopSuccessResponse(ResponseBoardCountyMeetingTopBean responseBoardCountyMeetingTopBean) {

  }

  @Override
  public void showMeetingSuccessResponse(ResponseBoardCountyMeetingBean responseBoardCountyMeetingBean) {
    // Page 1 starts from an empty list, and later pages append to mapItems. A new adapter is built
    // over the whole list on each response.
    if (pageNo == 1) {
      mapItems.clear();
    }
    mapItems.addAll(responseBoardCountyMeetingBean.getResult().getMapList());
    adapter = new BoardBeginChildAdapter(type, title, mContext, mapItems, clickListener);
    rv_line_one.setAdapter(adapter);
  }
}
