/*
 * Shows a one-week calendar strip above a list of meetings for the selected day, and handles
 * opening, deleting and signing those meetings. A seven-column GridView sits inside a ViewFlipper;
 * tapping a cell or flinging sideways changes the "date" entry of the shared requestParams map and
 * calls the presenter's getMeetingsList. The presenter is given this fragment as its view, and
 * results come back through showResponseMeetingList, which refills the list that meetingAdapter
 * shares. Week paging keeps year, month, currentWeek and weeksInMonth in fields, and getCurrent
 * must normalize them before each DateAdapter is built. Signing runs onSign, then
 * SignatureActivity, then onActivityResult, which uploads the picture; showPostPicSuccessResult
 * stores photoUrl and calls meetingsSign, and showSignSuccess reloads the list.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.base.basemvp.mvp.presenter.SendPicturePresenter;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.customview.calendar.CalendarDayView.DateAdapter;
import com.gartania.asbm.base.customview.calendar.CalendarDayView.SpecialCalendar;
import com.gartania.asbm.base.customview.dialog.AlertDialogDefault;
import com.gartania.asbm.base.permission.NoHavePermissionActivity;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.emergencymanager.http.HttpBaseFragment;
import com.gartania.asbm.meetingmanager.bean.ResponseGetMeetingListBean;
import com.gartania.asbm.meetingmanager.preclassmeeting.mvp.activity.PreClassMeetingRecordActivity;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.adapter.RVPreClassMeetingDayListTeamLeaderAdapter;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity.EditPreClassRecordActivity;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity.MainPreClassMeetingListTeamLeaderActivity;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.presenter.GetMeetingsListPresenter;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view.IGetMeetingsListView;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseOnePictureBean;
import com.gartania.asbm.startupcard.report.mvp.activity.SignatureActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the meeting-list view, as the gesture listener for the calendar grid, and as the
 * single-picture upload view.
 */
public class PreClassMeetingDayListTeamLeaderFragment extends HttpBaseFragment<GetMeetingsListPresenter>
    implements IGetMeetingsListView, GestureDetector.OnGestureListener ,IPostOnePictureView {
  /**
   * The grid currently inside the flipper; each fling replaces it with a new instance from
   * initGridView.
   */
  private GridView gridView = null;

  @BindView(R.id.tv_date_show)
  public TextView tv_date_show;


  /**
   * Created in initData with this fragment as listener; the grid's touch listener feeds it events
   * so that onFling can fire.
   */
  private GestureDetector gestureDetector = null;
  @BindView(R.id.view_flipper)
  public ViewFlipper view_flipper;
  /**
   * Action string that onRefresh reacts to; showSignSuccess builds an event with it directly.
   */
  public static final String REFRESH = "refresh";
  /**
   * Number of week rows the current month spans; getCurrent compares currentWeek against it to
   * decide when to roll into another month.
   */
  private int weeksInMonth;


  private int daysInMonth = 0; // 当月所有日期数

  private int firstWeekday = 0;


  /**
   * Overwritten by both getWeeksOfMonth variants, so it holds whichever count was computed last.
   */
  private int weekCount = 0;

  private int year; // 当前年份
  private int month; // 当前月份
  private int currentWeek; // 当前周数(一页daysInWeek天数)
  private int today; // 当前日期

  private DateAdapter dateAdapter;

  private SpecialCalendar calendar = null;
  private boolean leapYear = false;

  /**
   * Column 0 to 6 of the selected cell; it is kept across flings so the same column stays selected
   * in the new week.
   */
  private int selectedPosition = 0;

  /**
   * Set by onSign and sent as es_id by getSignHashMap.
   */
  private String esId;

  private static final int signatureRequestCode = 1;

  /**
   * Day-of-month strings for the seven cells of the displayed week, refreshed whenever a new
   * DateAdapter is built.
   */
  private String[] dayNumbers = new String[7];
  private RVPreClassMeetingDayListTeamLeaderAdapter meetingAdapter;
  @BindView(R.id.rv_pre_class_meeting_day)
  public RecyclerView rv_pre_class_meeting_day;
  /**
   * Assigned in initEvent and handed to meetingAdapter in initData, so initEvent has to run first
   * or the adapter gets null.
   */
  private RVPreClassMeetingDayListTeamLeaderAdapter.OnClickOfRVPreClassMeetingDayListTeamLeaderListener itemClickListener;
  /**
   * Owned by this fragment and shared by reference with meetingAdapter; it is changed in place and
   * followed by notifyDataSetChanged.
   */
  private List<ResponseGetMeetingListBean.DataBean> meetingList = new ArrayList<>();
  private GetMeetingsListPresenter meetingsListPresenter;
  /**
   * One map reused for every list request; after initData only its "date" entry changes.
   */
  private Map<String, String> requestParams = new HashMap<>();
  private String meetingId;
  private AlertDialogDefault confirmDialog;
  /**
   * Today as yyyy-MM-dd, used only as the first "date" parameter.
   */
  private String today2 = "";
  private Intent pendingIntent;
  /**
   * URL returned by the picture upload, later sent as photo_url.
   */
  private String photoUrl;
  private SendPicturePresenter sendPicturePresenter;

  public PreClassMeetingDayListTeamLeaderFragment() {
  }

  /**
   * Builds a fresh grid with its listeners but no adapter; callers must set the adapter and add
   * the grid to the flipper themselves.
   */
  private void initGridView() {
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT);
    gridView = new GridView(mContext);
    gridView.setNumColumns(7);
    gridView.setGravity(Gravity.CENTER_VERTICAL);
    gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
    gridView.setVerticalSpacing(1);
    gridView.setHorizontalSpacing(1);
    gridView.setOnTouchListener(new View.OnTouchListener() {
      // 将gridview中的触摸事件回传给gestureDetector
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        // Without this forwarding the grid would take horizontal swipes itself and onFling would
        // never run.
        return PreClassMeetingDayListTeamLeaderFragment.this.gestureDetector.onTouchEvent(event);
      }
    });
    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @SuppressLint("SetTextI18n")
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Stored so that later flings keep this column selected.
        selectedPosition = position;


        String scheduleYear = String.valueOf(dateAdapter.getCurrentYear(position));
        String scheduleMonth = String.valueOf(dateAdapter.getCurrentMonth(position));
        String scheduleDay = dateAdapter.getDayNumbers()[position];


        tv_date_show.setText(scheduleYear + "年" + scheduleMonth + "月"
            + scheduleDay + "日 " + dateAdapter.getWeekName2(selectedPosition));

        // 通知GridView数据已经更改
        dateAdapter.setSeclection(position);
        dateAdapter.notifyDataSetChanged();

        // The month comes from String.valueOf, so it is not zero-padded here, unlike the
        // yyyy-MM-dd value used on first load.
        requestParams.put("date", dateAdapter.getCurrentYear(position)+"-"+dateAdapter.getCurrentMonth(position)+"-"+dateAdapter.getDayNumbers()[position]);
        meetingsListPresenter.getMeetingsList();
      }
    });
    gridView.setLayoutParams(params);
  }

  /**
   * 删除确认提示
   * @param msg
   */
  private void showConfirmDialog(String msg,int position) {
    // Confirmation dialog with a cancel button and a confirm button; it is not closed by touching
    // outside it.
    confirmDialog = new AlertDialogDefault(mContext, msg, "取消", "确认");
    confirmDialog.setCanceledOnTouchOutside(false);

    confirmDialog.setOnDialogClickLisenter(new AlertDialogDefault.OnDailogClickLisenter() {
      @Override
      public void cancelClick() {
        try {
          if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      }

      @Override
      public void sureClick() {
        // Confirming only records the chosen row's meeting id and then closes the dialog through
        // cancelClick.
        meetingId = meetingList.get(position).getMeeting().getId();
        cancelClick();
      }
    });
    confirmDialog.show();
  }


  public static PreClassMeetingDayListTeamLeaderFragment newInstance() {
    return new PreClassMeetingDayListTeamLeaderFragment();
  }

  /**
   * Brings currentWeek back into range after paging. Past the last row, it moves to week 1 of the
   * next month, and month 12 wraps to 1 of the next year. On the last row, unless getLastDayOfWeek
   * returns 6, that row is shown as week 1 of the next month. Below 1, it moves to the previous
   * month and lands on its last row, or on the one before it when that month's last-day weekday is
   * not 6, because that shared row counts as the next month's week 1.
   */
  public void getCurrent() {
    if(currentWeek > weeksInMonth){
      if (month + 1 <= 12) {
        month += 1;
      } else {
        month = 1;
        year++;
      }
      currentWeek=1;
      weeksInMonth = getWeeksOfMonth(year, month);
    }else if(currentWeek== weeksInMonth){
      if(getLastDayOfWeek(year,month)!=6){
        if (month + 1 <= 12) {
          month += 1;
        } else {
          month = 1;
          year++;
        }
        currentWeek=1;
        weeksInMonth = getWeeksOfMonth(year, month);
      }
    }else{
      if(currentWeek < 1){
        if (month - 1 >= 1) {
          month -= 1;
        } else {
          month = 12;
          year--;
        }
        weeksInMonth = getWeeksOfMonth(year, month);
        if (getLastDayOfWeek(year, month) == 6) {
          currentWeek = weeksInMonth;
        } else {
          currentWeek = weeksInMonth - 1;
        }
      }
    }

  }

  /**
   * 获取周最后一天星期
   *
   * @param year
   * @param month
   * @return
   */
  public int getLastDayOfWeek(int year, int month) {
    // Combines the leap-year check and the day count so that the calendar can find the weekday of
    // the month's last day.
    return calendar.getWeekDayOfLastMonth(year, month,
        calendar.getDaysOfMonth(calendar.isLeapYear(year), month));
  }

  @Override
  @SuppressLint("SetTextI18n")
  public void initData(Context context) {
    today2 = DateUtil.date2String(new Date(), "yyyy-MM-dd");
    meetingsListPresenter = new GetMeetingsListPresenter(getContext(), this);
    sendPicturePresenter= new SendPicturePresenter(context,this);
    Date date = new Date();
    // The unpadded pattern lets the three parts of split("-") be parsed directly into year, month
    // and today.
    SimpleDateFormat dateYMd = new SimpleDateFormat("yyyy-M-d");
    String dateStr = dateYMd.format(date);
    String[] dateArray = dateStr.split("-");
    year = Integer.parseInt(dateArray[0]);
    month = Integer.parseInt(dateArray[1]);
    today = Integer.parseInt(dateArray[2]);

    calendar = new SpecialCalendar();
    leapYear = calendar.isLeapYear(year);
    daysInMonth = calendar.getDaysOfMonth(leapYear, month);
    firstWeekday = calendar.getWeekdayOfMonth(year, month);
    // The no-argument variant reads daysInMonth and firstWeekday, so those two fields must be set
    // just before this call.
    weeksInMonth = getWeeksOfMonth();
    // Finds the 1-based row holding today: the first row holds 7 - firstWeekday days. For example,
    // with firstWeekday 3 and today 12, the first row holds 4 days, 12 - 4 = 8 is not a multiple
    // of 7, and 8 / 7 + 2 = 3. With today 11, 11 - 4 = 7 divides evenly, so 7 / 7 + 1 = 2.
    if (firstWeekday == 7) {
      currentWeek = today / 7 + 1; // 当前周数
    } else if (today <= 7 - firstWeekday) {
      currentWeek = 1; // 当前周数
    } else if ((today - (7 - firstWeekday)) % 7 == 0) {
      currentWeek = (today - (7 - firstWeekday)) / 7 + 1; // 当前周数
    } else {
      currentWeek = (today - (7 - firstWeekday)) / 7 + 2; // 当前周数
    }

    // Normalizes the starting week, so a today on the last row may open on week 1 of the next
    // month.
    getCurrent();
    gestureDetector = new GestureDetector(this);
    // The last argument is true only when the displayed week is week 1.
    dateAdapter= new DateAdapter(context, year,month,currentWeek, currentWeek==1);
    initGridView();
    dayNumbers = dateAdapter.getDayNumbers();
    gridView.setAdapter(dateAdapter);
    // Starts the selection on today's column.
    selectedPosition = dateAdapter.getTodayPosition();
    gridView.setSelection(selectedPosition);
    // The first grid goes in at index 0; onFling relies on the current grid always being at that
    // index.
    view_flipper.addView(gridView, 0);

    try {
      // On a ParseException the stack trace is printed and the header is left unset.
      tv_date_show.setText(DateUtil.date2String(DateUtil.string2Date(dateStr, "yyyy-M-d"), "yyyy年M月d日") + "\t"
          + dateAdapter.getWeekName2(selectedPosition));
    } catch (ParseException e) {
      e.printStackTrace();
    }

    rv_pre_class_meeting_day.setLayoutManager(new LinearLayoutManager(context));
    // itemClickListener must already be set by initEvent here.
    meetingAdapter = new RVPreClassMeetingDayListTeamLeaderAdapter(context, meetingList,itemClickListener);
    rv_pre_class_meeting_day.setAdapter(meetingAdapter);
    rv_pre_class_meeting_day.setItemAnimator(new DefaultItemAnimator());
    // Base query: company, type "day", today's date, class_id "all" when is_admin is "1" and
    // otherwise the stored class id, complete "0", and the user id.
    requestParams.put("company_id", SpUtils.getString(context, "company_id", ""));
    requestParams.put("type", "day");
    requestParams.put("date", today2);
    if("1".equals(SpUtils.getString(context,"is_admin","0"))){
      requestParams.put("class_id", "all");
    }else{
      requestParams.put("class_id", SpUtils.getString(context, "class_id", ""));
    }
    requestParams.put("complete","0");
    requestParams.put("user_id",SpUtils.getString(context,"user_id",""));
    meetingsListPresenter.getMeetingsList();

  }

  @Override
  public void initView(View view) {

  }

  @Override
  public int bindLayout() {
    return R.layout.fragment_pre_class_meeting_day_list_asbm;
  }

  @Override
  public void initEvent(Context context) {
    itemClickListener = new RVPreClassMeetingDayListTeamLeaderAdapter.OnClickOfRVPreClassMeetingDayListTeamLeaderListener() {
      @Override
      public void onClickItem(View view, int position) {
        // Only rows with a meeting and a non-empty id open a screen. Rows with editable 1 go to
        // the edit screen with type 2 when the EDIT permission is held, and other rows go to the
        // detail screen when DETAIL is held. Without the permission, NoHavePermissionActivity
        // opens.
        if(meetingList.get(position).getMeeting()!=null&& !TextUtils.isEmpty(meetingList.get(position).getMeeting().getId())){
          if(meetingList.get(position).getEditable()==1){
            //编辑权限
            if (UserPermissionUtil.getPermission(context, "CLASSES", "MEETING", "EDIT")) {
              Intent intent = new Intent(context, EditPreClassRecordActivity.class);
              intent.putExtra("type", 2);
              intent.putExtra("meetingID", meetingList.get(position).getMeeting().getId());
              startActivity(intent);
            } else {
              startActivity(new Intent(getContext(), NoHavePermissionActivity.class));
            }
          }else {
            //查看权限
            if (UserPermissionUtil.getPermission(context, "CLASSES", "MEETING", "DETAIL")) {
              Intent intent = new Intent(context, PreClassMeetingRecordActivity.class);
              intent.putExtra("meetingID", meetingList.get(position).getMeeting().getId());
              startActivity(intent);
            } else {
              startActivity(new Intent(getContext(), NoHavePermissionActivity.class));
            }
          }



        }else {
          showToast("班前会未提交，不可编辑");
        }

      }

      @Override
      public void onDeleteBtnCilck(View view, int position) {
        //删除按钮
        if(meetingList.get(position).getMeeting().getId()==null){
          showToast("班前会未提交，不可删除");
        }else{
          if (UserPermissionUtil.getPermission( context,  "CLASSES",  "MEETING", "DELETE")) {
            showConfirmDialog("确认删除吗", position);
          } else {
            startActivity(new Intent(getContext(), NoHavePermissionActivity.class));
          }
        }

      }

      @Override
      public void onSign(int position, String esId) {
        PreClassMeetingDayListTeamLeaderFragment.this.esId = esId;
        // 去签名
        RxPermissions rxPermissions = new RxPermissions((MainPreClassMeetingListTeamLeaderActivity) context);
        // 未授予写入sd卡权限，弹出提示信息
        if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
          // The hint dialog appears only when write access is missing, but the request below runs
          // either way.
          showPermissionHintDialog(0, "为了实现记录保存班前会参会人员签名图片功能");
        }
        // 检测是否授权读写sd卡，授权成功，打开签名页面。授权失败提示
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe(new Consumer<Boolean>() {
              @Override
              public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                  Intent intent = new Intent(context, SignatureActivity.class);
                  // Started from the fragment so the result arrives in this fragment's
                  // onActivityResult with signatureRequestCode.
                  startActivityForResult(intent, signatureRequestCode);
                } else {
                  showToast(getString(R.string.permission_store));
                }
              }
            });
      }
    };

  }

  /**
   * 获取当月周数
   *
   * @return
   */
  public int getWeeksOfMonth() {
    // Rows equal the days plus the leading cells, rounded up to a multiple of 7; a firstWeekday of
    // 7 counts as no leading cells. For example, 31 days with firstWeekday 3 gives 34, and 34 / 7
    // + 1 = 5; 28 days with firstWeekday 7 gives exactly 4.
    int preMonthRelax = 0;
    if (firstWeekday != 7) {
      preMonthRelax = firstWeekday;
    }
    if ((daysInMonth + preMonthRelax) % 7 == 0) {
      weekCount = (daysInMonth + preMonthRelax) / 7;
    } else {
      weekCount = (daysInMonth + preMonthRelax) / 7 + 1;
    }
    return weekCount;
  }

  /**
   * 取得指定年月的周数
   *
   * @param year
   * @param month
   * @return
   */
  public int getWeeksOfMonth(int year, int month) {
    // Same calculation as the no-argument variant, for any month, without touching daysInMonth or
    // firstWeekday.
    int week = 0;
    int preMonthRelax = 0;
    int weekdayOfMonth = getWhichDayOfWeek(year, month);
    if (weekdayOfMonth != 7) {
      preMonthRelax = weekdayOfMonth;
    }
    int daysOfMonth = calendar.getDaysOfMonth(calendar.isLeapYear(year),
        month);
    if ((daysOfMonth + preMonthRelax) % 7 == 0) {
      week = (daysOfMonth + preMonthRelax) / 7;
    } else {
      week = (daysOfMonth + preMonthRelax) / 7 + 1;
    }
    weekCount = week;
    return week;
  }


  /**
   * 获取指定年月星期数
   *
   * @param year
   * @param month
   * @return
   */
  public int getWhichDayOfWeek(int year, int month) {
    return calendar.getWeekdayOfMonth(year, month);
  }

  @Override
  public boolean onDown(MotionEvent e) {
    return false;
  }

  @Override
  public void onShowPress(MotionEvent e) {

  }

  @Override
  public boolean onSingleTapUp(MotionEvent e) {
    return false;
  }

  @Override
  @SuppressLint("SetTextI18n")
  public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
    // Local and reset on every call, so the new grid is always added at index 1, after the current
    // grid at index 0.
    int gvFlag = 0; // 每次添加gridview到viewflipper中时给的标记
    // A horizontal travel of more than 80 pixels is needed; moving the finger left pages to the
    // next week.
    if (e1.getX() - e2.getX() > 80) {
      // 向左滑动
      initGridView();
      currentWeek++;
      getCurrent();
      dateAdapter = new DateAdapter(mContext, year,month,currentWeek, currentWeek==1);
      dayNumbers = dateAdapter.getDayNumbers();
      gridView.setAdapter(dateAdapter);
      gvFlag++;
      view_flipper.addView(gridView, gvFlag);
      // Reapplies the old column to the new week, so the header and the "date" parameter below
      // come from that same column in the new week.
      dateAdapter.setSeclection(selectedPosition);
      view_flipper.setInAnimation(AnimationUtils.loadAnimation(mContext,
          R.anim.push_left_in));
      view_flipper.setOutAnimation(AnimationUtils.loadAnimation(mContext,
          R.anim.push_left_out));
      view_flipper.showNext();
      // Once the flipper shows the new grid, removing index 0 leaves only the new grid, ready for
      // the next fling.
      view_flipper.removeViewAt(0);
      tv_date_show.setText(dateAdapter.getCurrentYear(selectedPosition) + "年" + dateAdapter.getCurrentMonth(selectedPosition) + "月" + dayNumbers[selectedPosition]
          + "日 " + dateAdapter.getWeekName2(selectedPosition));
      requestParams.put("date", dateAdapter.getCurrentYear(selectedPosition)+"-"+dateAdapter.getCurrentMonth(selectedPosition)+"-"+dayNumbers[selectedPosition]);
      meetingsListPresenter.getMeetingsList();
      return true;
    } else if (e1.getX() - e2.getX() < -80) {
      // 向右滑动
      initGridView();
      // Moving the finger right pages to the previous week.
      currentWeek--;
      getCurrent();
      dateAdapter = new DateAdapter(mContext, year,month,currentWeek, currentWeek==1);
      dayNumbers = dateAdapter.getDayNumbers();
      gridView.setAdapter(dateAdapter);
      gvFlag++;
      view_flipper.addView(gridView, gvFlag);
      dateAdapter.setSeclection(selectedPosition);
      view_flipper.setInAnimation(AnimationUtils.loadAnimation(mContext,
          R.anim.push_right_in));
      view_flipper.setOutAnimation(AnimationUtils.loadAnimation(mContext,
          R.anim.push_right_out));
      // With only two children, showPrevious wraps around to index 1, which is the new grid.
      view_flipper.showPrevious();
      view_flipper.removeViewAt(0);
      tv_date_show.setText(dateAdapter.getCurrentYear(selectedPosition) + "年" + dateAdapter.getCurrentMonth(selectedPosition) + "月" + dayNumbers[selectedPosition]
          + "日 " + dateAdapter.getWeekName2(selectedPosition));
      requestParams.put("date", dateAdapter.getCurrentYear(selectedPosition)+"-"+dateAdapter.getCurrentMonth(selectedPosition)+"-"+dayNumbers[selectedPosition]);
      meetingsListPresenter.getMeetingsList();
      return true;
    }
    return false;
  }

  @Override
  public void onLongPress(MotionEvent e) {

  }

  @Override
  public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
    return false;
  }


  //返回班组的班前会列表
  @Override
  public void showResponseMeetingList(ResponseGetMeetingListBean responseGetMeetingListBean) {
    // The list is cleared first, so each response replaces the rows; the lists from every map key
    // are then joined in the map's iteration order.
    meetingList.clear();
    Map<String, List<ResponseGetMeetingListBean.DataBean>> data = responseGetMeetingListBean.getData();
    Set<String> keys = data.keySet();
    for (String key : keys) {
      List<ResponseGetMeetingListBean.DataBean> list = data.get(key);
      meetingList.addAll(list);
    }
    meetingAdapter.notifyDataSetChanged();
  }

  @Override
  public void showSignSuccess(ResponseDefaultExtendsBean responseDefaultExtendsBean) {
    //刷新界面
    onRefresh(new BundleMessageEvent("",REFRESH));
  }

  @Override
  public Map<String, String> getRequestHashMap() {
    // Returns the live map itself, so the presenter sees every later change to "date".
    return requestParams;
  }

  /**
   * 刷新列表
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onRefresh(BundleMessageEvent bundleMessageEvent) {
    if (bundleMessageEvent.getAction().equals(REFRESH)) {
      meetingsListPresenter.getMeetingsList();
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only a successful result from the signature screen starts an upload; if there is no picture
    // presenter, the loading indicator is hidden again.
    if (resultCode == Activity.RESULT_OK && requestCode == signatureRequestCode) {
      showLoading();
      if (sendPicturePresenter != null) {
        sendPicturePresenter.postPicture(false, -1);
      } else {
        hideLoading();
      }
    }
  }

  @Override
  public List<MultipartBody.Part> getRequestPartList() {
    // Sends the fixed file runbasignature.jpeg from the app's external pictures directory as
    // "pic", with add_watermark "0" and an empty watermark_string.
    MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
    File file = new File(mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator
        + "/runbasignature.jpeg");
    builder.addFormDataPart("pic", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
    builder.addFormDataPart("add_watermark", "0");
    builder.addFormDataPart("watermark_string", "");
    return builder.build().parts();
  }

  @Override
  public Map<String, String> getSignHashMap() {
    // Needs both esId from onSign and photoUrl from the upload, so it is only valid after
    // showPostPicSuccessResult has stored the URL.
    Map<String, String> map = new HashMap<>();
    map.put("es_id", esId);
    map.put("user_id", SpUtils.getString(mContext, "user_id", ""));
    map.put("company_id", SpUtils.getString(mContext, "company_id", ""));
    map.put("photo_url", photoUrl);
    return map;
  }

  @Override
  public void showPostPicSuccessResult(ResponseOnePictureBean responseOnePictureBean) {
    // An empty URL in the response ends the flow here, and no sign request is sent.
    if (!TextUtils.isEmpty(responseOnePictureBean.getData())) {
      photoUrl = responseOnePictureBean.getData();
      meetingsListPresenter.meetingsSign();
    }
  }

  @Override
  public void showPostFailResult(int index) {

  }
}
