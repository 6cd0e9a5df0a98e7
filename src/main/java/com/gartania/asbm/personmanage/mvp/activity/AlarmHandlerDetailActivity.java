/*
 * Shows one alarm's detail screen. initView reads the alarm's fields from the launching intent,
 * shows or hides each info row, and for navigation types "1" to "4" sets up a disposal timer.
 * initData builds the list adapter over dataLists and calls getData, which depends on
 * navigationType, type and modId already having been read from the intent. getData sends the
 * warning id, keyword, a mod-derived type and the page to the presenter and appends each page of
 * results to the list the adapter renders. Search, pull-to-refresh and load-more reset or advance
 * the shared page counter before loading, and a failed load rolls it back. The timer either counts
 * remaining seconds with a CountDownTimer or counts overdue seconds with a Handler runnable;
 * starting one stops the other.
 */
package com.gartania.asbm.personmanage.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.veldelia.safe.personalmanagement.mvp.activity.EditRiskContentActivity;
import com.gartania.asbm.personmanage.adapter.AlarmHandlerDetailAdapter;
import com.gartania.asbm.personmanage.bean.AlarmHandlerShieldDetailListBean;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AlarmHandlerDetailActivity extends BaseActivity {

    @BindView(R.id.include_toolbar)
    public View include_toolbar;
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_right)
    public TextView tv_right;
    @BindView(R.id.btn_pre_step)
    public TextView btn_pre_step;
    @BindView(R.id.btn_next_step)
    public TextView btn_next_step;
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;
    @BindView(R.id.search_view)
    public EditText search_view;
    @BindView(R.id.iv_search)
    public ImageView iv_search;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_search)
    public TextView tv_search;
    @BindView(R.id.ll_point_place)
    public LinearLayout ll_point_place;
    @BindView(R.id.ll_device_no)
    public LinearLayout ll_device_no;
    @BindView(R.id.ll_danger_status)
    public LinearLayout ll_danger_status;
    @BindView(R.id.rl_search)
    public RelativeLayout rl_search;
    @BindView(R.id.tv_device_no)
    public TextView tv_device_no;
    @BindView(R.id.tv_point_place)
    public TextView tv_point_place;
    @BindView(R.id.tv_danger_status)
    public TextView tv_danger_status;
    @BindView(R.id.ll_monitor_area)
    public LinearLayout ll_monitor_area;
    @BindView(R.id.tv_monitor_area)
    public TextView tv_monitor_area;
    @BindView(R.id.ll_devices_name)
    public LinearLayout ll_devices_name;
    @BindView(R.id.tv_devices_name)
    public TextView tv_devices_name;
    @BindView(R.id.ll_monitor_object)
    public LinearLayout ll_monitor_object;
    @BindView(R.id.tv_monitor_object)
    public TextView tv_monitor_object;
    @BindView(R.id.ll_devices_num)
    public LinearLayout ll_devices_num;
    @BindView(R.id.tv_devices_num)
    public TextView tv_devices_num;
    @BindView(R.id.ll_next_step)
    public LinearLayout ll_next_step;
    // 时长相关
    @BindView(R.id.ll_handle_remaining_time)
    public LinearLayout ll_handle_remaining_time;
    @BindView(R.id.tv_handle_remaining_time_des)
    public TextView tv_handle_remaining_time_des;
    @BindView(R.id.tv_handle_remaining_time)
    public TextView tv_handle_remaining_time;
    @BindView(R.id.ll_handle_time_length)
    public LinearLayout ll_handle_time_length;
    @BindView(R.id.tv_handle_time_length)
    public TextView tv_handle_time_length;

    private AlarmHandlerDetailAdapter adapter;
    /**
     * The same list instance is given to the adapter in initData, so getData's clear and addAll
     * change what the adapter shows; each change is followed by notifyDataSetChanged.
     */
    public List<AlarmHandlerShieldDetailListBean.DataBean.ListBean> dataLists = new ArrayList<>();
    private AlarmHandlerDetailAdapter.OnClickListener onClickListener;
    private Intent intent;
    /**
     * Comes from the "type" extra, defaulting to 0. It is passed to the adapter and forwarded
     * unchanged to BehaviorHandlerActivity.
     */
    public int type;
    /**
     * Kept as a string. Values "1" to "4" turn on the timing rows, and "3" or "4" also replace the
     * search bar with point and status rows.
     */
    public String navigationType;
    private String warningId, area, deviceInfoName, gasName, deviceInfoNumber, pointName, warningStatus, adr, devicePointName;
    private int mistake;
    private String handleUserId, handleComment, companyId, modId;
    /**
     * disposeLimit is the raw minutes string from the intent. searchKeyword is updated by the text
     * watcher on every edit and is trimmed only by the keyboard search action.
     */
    public String disposeLimit, searchKeyword;
    /**
     * page starts at 1 and is shared by refresh, load-more, search and the failure rollback.
     * pageSize also sets the short-page test that marks the end of the list.
     */
    private int page = 1, pageSize = 10;

    // 时长相关
    public String elapsedStatus, actualDurationText;
    /**
     * Both values are in seconds. actualDuration is also the live counter that the count-up
     * runnable increments.
     */
    private long actualDuration, disposeLimitSeconds;
    /**
     * 处置剩余时间的倒计时器
     */
    private CountDownTimer countDownTimer;
    private Handler handler;
    private Runnable elapsedRunnable;
    /**
     * The flags record which timer is live. The count-up runnable checks isCountingUp, so clearing
     * that flag ends its loop on the next run even before its callbacks are removed.
     */
    private boolean isCountingDown = false;
    private boolean isCountingUp = false;

    public static final String REFRESH = "refresh";

    /**
     * Posts to the default EventBus, tagged "is_refresh". Both exit paths, the toolbar back icon
     * and the hardware back key, call it just before finish.
     */
    private void postRefreshEvent() {
        EventBus.getDefault().post(new BundleMessageEvent("", "is_refresh"));
    }

    /**
     * A non-numeric actualDurationText gives 0, and an empty one leaves actualDuration at its
     * previous value (0 on the first call). For disposeLimit "30" the result is 1800 seconds; an
     * empty, "0" or non-numeric limit gives 0.
     */
    private void parseDurations() {
        if (!TextUtils.isEmpty(actualDurationText)) {
            try {
                actualDuration = Long.parseLong(actualDurationText);
            } catch (NumberFormatException e) {
                actualDuration = 0L;
            }
        }
        // 处置时限以分钟传入，换算为秒
        if (!TextUtils.isEmpty(disposeLimit) && !"0".equals(disposeLimit)) {
            try {
                disposeLimitSeconds = Long.parseLong(disposeLimit) * 60L;
            } catch (NumberFormatException e) {
                disposeLimitSeconds = 0L;
            }
        } else {
            disposeLimitSeconds = 0L;
        }
    }

    /**
     * An empty elapsedStatus hides both rows and returns before the limit block. Otherwise the
     * switch sets up the first row, and the limit block after it always decides the
     * standard-duration row, even for unknown statuses whose default branch has just hidden it.
     * Example: a 1800-second limit shows "30分钟".
     */
    private void updateHandleTimeView() {
        if (TextUtils.isEmpty(elapsedStatus)) {
            ll_handle_remaining_time.setVisibility(View.GONE);
            ll_handle_time_length.setVisibility(View.GONE);
            return;
        }
        switch (elapsedStatus) {
            case "0":
                showRemainingState();
                break;
            case "1":
                showHandleDurationState();
                break;
            case "2":
                showTimeoutState();
                break;
            default:
                ll_handle_remaining_time.setVisibility(View.GONE);
                ll_handle_time_length.setVisibility(View.GONE);
                break;
        }
        // 显示标准处置时长
        if (disposeLimitSeconds > 0) {
            ll_handle_time_length.setVisibility(View.VISIBLE);
            tv_handle_time_length.setText((disposeLimitSeconds / 60L) + "分钟");
        } else {
            ll_handle_time_length.setVisibility(View.GONE);
        }
    }

    /**
     * 未消警情况使用的计时器（超时）
     */
    private void startElapsedTimer() {
        // Cancelling any running countdown first keeps the two timers exclusive; startCountdown
        // does the reverse by clearing isCountingUp.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // Created once and then reused, so removeCallbacks below can find a runnable posted
        // earlier.
        if (handler == null) {
            handler = new Handler();
        }
        if (elapsedRunnable != null) {
            handler.removeCallbacks(elapsedRunnable);
        }
        isCountingUp = true;
        isCountingDown = false;
        // Posted with no delay, so the first run adds one second at once and each later run adds
        // one more a second apart. Example: with actualDuration 120, showTimeoutState shows 2分0秒,
        // this immediately shows 2分1秒, then 2分2秒 one second later.
        elapsedRunnable = new Runnable() {
            @Override
            public void run() {
                // Lets stopTimers or startCountdown end the loop: a run that finds the flag
                // cleared returns without reposting itself.
                if (!isCountingUp) {
                    return;
                }
                actualDuration++;
                runOnUiThread(this::refreshRemainingText);
                handler.postDelayed(this, 1000);
            }

            private void refreshRemainingText() {
                if (tv_handle_remaining_time != null) {
                    tv_handle_remaining_time.setText(formatDuration(actualDuration));
                }
            }
        };
        handler.post(elapsedRunnable);
    }

    /**
     * 未消警情况使用的计时器（剩余）
     */
    private void startCountdown(long seconds) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        isCountingDown = true;
        isCountingUp = false;
        // The total length is seconds*1000 ms with a tick every second. This does not remove the
        // count-up runnable, but clearing isCountingUp above stops it on its next run.
        countDownTimer = new CountDownTimer(seconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates. For example, 1799.4 seconds left shows as 1799
                // seconds, which formats as 29分59秒.
                long secondsLeft = millisUntilFinished / 1000;
                runOnUiThread(() -> showRemaining(secondsLeft));
            }

            @Override
            public void onFinish() {
                runOnUiThread(this::onCountdownFinished);
            }

            private void showRemaining(long secondsLeft) {
                if (tv_handle_remaining_time != null) {
                    tv_handle_remaining_time.setText(formatDuration(secondsLeft));
                }
            }

            // Sets the text to 0秒, marks elapsedStatus as "2" and clears the countdown flag. The
            // label and colour set by showRemainingState stay as they are, and no count-up is
            // started here.
            private void onCountdownFinished() {
                if (tv_handle_remaining_time != null) {
                    tv_handle_remaining_time.setText("0秒");
                }
                elapsedStatus = "2";
                isCountingDown = false;
            }
        };
        countDownTimer.start();
    }

    /**
     * Clears both flags first, so a count-up run already queued exits without reposting. It then
     * cancels and drops both timers; the null checks let it run even when neither timer was
     * started.
     */
    private void stopTimers() {
        isCountingDown = false;
        isCountingUp = false;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (elapsedRunnable != null && handler != null) {
            handler.removeCallbacks(elapsedRunnable);
            elapsedRunnable = null;
        }
    }

    /**
     * Negative input is clamped to 0. Hours appear only when non-zero, minutes when hours or
     * minutes are non-zero, and seconds always. Examples: 3725 gives 1时2分5秒, 3600 gives 1时0分0秒, 65
     * gives 1分5秒, 5 gives 5秒.
     */
    private String formatDuration(long totalSeconds) {
        if (totalSeconds < 0) {
            totalSeconds = 0;
        }
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        StringBuilder sb = new StringBuilder();
        if (hours > 0) {
            sb.append(hours).append("时");
        }
        if (minutes > 0 || hours > 0) {
            sb.append(minutes).append("分");
        }
        sb.append(seconds).append("秒");
        return sb.toString();
    }

    /**
     * Overdue mode uses red text. It starts from actualDuration, or 0秒 when that is not positive,
     * and keeps counting up through startElapsedTimer.
     */
    private void showTimeoutState() {
        ll_handle_remaining_time.setVisibility(View.VISIBLE);
        tv_handle_remaining_time_des.setText("处置超时时间：");
        tv_handle_remaining_time.setTextColor(Color.parseColor("#E95E5E"));
        if (actualDuration > 0) {
            tv_handle_remaining_time.setText(formatDuration(actualDuration));
        } else {
            tv_handle_remaining_time.setText("0秒");
        }
        startElapsedTimer();
    }

    /**
     * Counts down from actualDuration when it is positive, otherwise from the full limit. Example:
     * actualDuration 0 with a 1800-second limit starts at 30分0秒; if both are 0 it shows 0秒 and
     * starts no timer.
     */
    private void showRemainingState() {
        ll_handle_remaining_time.setVisibility(View.VISIBLE);
        tv_handle_remaining_time_des.setText("处置剩余时间：");
        tv_handle_remaining_time.setTextColor(getResources().getColor(R.color.color_666666));
        long targetSeconds = actualDuration > 0 ? actualDuration : disposeLimitSeconds;
        if (targetSeconds > 0) {
            tv_handle_remaining_time.setText(formatDuration(targetSeconds));
            startCountdown(targetSeconds);
        } else {
            tv_handle_remaining_time.setText("0秒");
        }
    }

    /**
     * Finished mode shows actualDuration as static text and starts no timer.
     */
    private void showHandleDurationState() {
        ll_handle_remaining_time.setVisibility(View.VISIBLE);
        tv_handle_remaining_time_des.setText("报警处置时长：");
        tv_handle_remaining_time.setTextColor(getResources().getColor(R.color.color_666666));
        if (actualDuration > 0) {
            tv_handle_remaining_time.setText(formatDuration(actualDuration));
        } else {
            tv_handle_remaining_time.setText("0秒");
        }
    }

    @Override
    public void initData(Context context) {
        // The presenter is created here with the "user_baseAddress" key. getData goes through its
        // dataManager, so no load can happen before this line.
        presenter = new BasePresenter<>(context, this, "user_baseAddress");
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        // Takes navigationType, type and modId as they were read in initView, and the
        // onClickListener field as it is at this moment.
        adapter = new AlarmHandlerDetailAdapter(
                context,
                navigationType,
                type,
                modId,
                dataLists,
                onClickListener
        );
        swipeRecycleView.setAdapter(adapter);
        getData();
    }

    @Override
    public void initEvent(Context context) {
        // Only an emptied box triggers a reload: clearing the text fetches page 1 with no name
        // filter. Other edits just store the keyword for the search icon.
        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                searchKeyword = s.toString();
                if (searchKeyword.length() <= 0) {
                    page = 1;
                    getData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // 搜索框点击事件
        search_view.setOnEditorActionListener((v, actionId, event) -> {
            // A hardware Enter fires for both key down and key up. Only ACTION_UP, or a null event
            // from the soft keyboard's send action, runs the search, so each press searches once
            // while both events are consumed.
            if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                    // 点击键盘上的按钮时执行搜索操作
                    hideKeyboard(search_view);
                    // 判断搜索框内容不能为空
                    searchKeyword = search_view.getText().toString().trim();
                    LogUtils.e("search : " + searchKeyword);
                    if (TextUtils.isEmpty(searchKeyword)) {
                        showToast("搜索内容不能为空!");
                    } else {
                        page = 1;
                        getData();
                    }
                }
                // 返回true表示事件被处理完毕，不再向其他位置传递
                return true;
            }
            return false;
        });

        onClickListener = position -> {};

        // 刷新与加载更多
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1, which makes onSuccess clear the list and rewrite the
                // total.
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore() {
                // Advances the page before loading; onFailure undoes this, so the next load-more
                // asks for the same page again.
                page++;
                getData();
            }
        });
    }

    @Override
    public void initView(View parentView) {
        ImmersionBar.with(this).titleBar(include_toolbar).navigationBarAlpha(1f).init();
        intent = getIntent();
        // Each extra is read once here. Missing string extras stay null, and their rows are hidden
        // further down.
        type = intent.getIntExtra("type", 0);
        navigationType = intent.getStringExtra("navigation_type");
        warningId = intent.getStringExtra("warning_id");
        area = intent.getStringExtra("area");
        gasName = intent.getStringExtra("gas_name");
        deviceInfoName = intent.getStringExtra("device_info_name");
        deviceInfoNumber = intent.getStringExtra("device_info_number");
        pointName = intent.getStringExtra("point_name");
        warningStatus = intent.getStringExtra("warning_status");
        adr = intent.getStringExtra("adr");
        devicePointName = intent.getStringExtra("device_point_name");

        warningId = intent.getStringExtra("warning_id");
        mistake = intent.getIntExtra("mistake", 0);
        handleUserId = intent.getStringExtra("handle_user_id");
        handleComment = intent.getStringExtra("handle_comment");
        companyId = intent.getStringExtra("company_id");
        modId = intent.getStringExtra("mod_id");
        elapsedStatus = intent.getStringExtra("elapsed_status");
        actualDurationText = intent.getStringExtra("actual_duration");
        disposeLimit = intent.getStringExtra("dispose_limit");

        // Only modId "3" selects the monitoring title and point hint. Any other value, including
        // null, gets the gas title and the channel-number hint.
        if (!TextUtils.isEmpty(modId) && "3".equals(modId)) {
            // 监测告警详情
            tvTitle.setText("监测告警详情");
            search_view.setHint("请输入点位");
        } else {
            // 气体报警详情
            tvTitle.setText("气体报警详情");
            search_view.setHint("请输入通道号");
        }

        ivRight.setVisibility(View.GONE);

        ivRight.setImageResource(R.mipmap.ic_data_export_white);
        tv_search.setVisibility(View.GONE);

        // 更新剩余处置时长显示
        if (!TextUtils.isEmpty(navigationType) && ("1".equals(navigationType) || "2".equals(navigationType) || "3".equals(navigationType) || "4".equals(navigationType))) {
            parseDurations();
            updateHandleTimeView();
        }

        if (!TextUtils.isEmpty(area)) {
            ll_monitor_area.setVisibility(View.VISIBLE);
            tv_monitor_area.setText(area);
        } else {
            ll_monitor_area.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(deviceInfoName)) {
            ll_devices_name.setVisibility(View.VISIBLE);
            tv_devices_name.setText(deviceInfoName);
        } else {
            ll_devices_name.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(gasName)) {
            ll_monitor_object.setVisibility(View.VISIBLE);
            tv_monitor_object.setText(gasName);
        } else {
            ll_monitor_object.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(deviceInfoNumber)) {
            ll_devices_num.setVisibility(View.VISIBLE);
            tv_devices_num.setText(deviceInfoNumber);
        } else {
            ll_devices_num.setVisibility(View.GONE);
        }

        // Types "3" and "4" hide the search bar and show the point, location and status rows. All
        // other types show the search bar and hide those three rows.
        if (!TextUtils.isEmpty(navigationType) && ("3".equals(navigationType) || "4".equals(navigationType))) {
            rl_search.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(pointName)) {
                ll_device_no.setVisibility(View.VISIBLE);
                tv_device_no.setText(pointName);
            } else {
                ll_device_no.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(devicePointName)) {
                ll_point_place.setVisibility(View.VISIBLE);
                tv_point_place.setText(devicePointName);
            } else {
                ll_point_place.setVisibility(View.GONE);
            }
            // warningStatus "1" shows a red 报警中 and "2" a grey 已消警; any other value hides the row.
            if (!TextUtils.isEmpty(warningStatus)) {
                if ("1".equals(warningStatus)) {
                    ll_danger_status.setVisibility(View.VISIBLE);
                    tv_danger_status.setText(Html.fromHtml("<font color=\"#E95E5E\">" + "报警中" + "</font>"));
                } else if ("2".equals(warningStatus)) {
                    ll_danger_status.setVisibility(View.VISIBLE);
                    tv_danger_status.setText(Html.fromHtml("<font color=\"#333333\">" + "已消警" + "</font>"));
                } else {
                    ll_danger_status.setVisibility(View.GONE);
                }
            } else {
                ll_danger_status.setVisibility(View.GONE);
            }
        } else {
            rl_search.setVisibility(View.VISIBLE);
            ll_device_no.setVisibility(View.GONE);
            ll_point_place.setVisibility(View.GONE);
            ll_danger_status.setVisibility(View.GONE);
        }

        // 触发隐患
        if (UserPermissionUtil.getPermission(AlarmHandlerDetailActivity.this, "SECUREIOT", "HAZARDMANAGEMENT", "REPORTINGHIDDENDANGERS")) {
            btn_pre_step.setVisibility(View.VISIBLE);
        } else {
            btn_pre_step.setVisibility(View.GONE);
        }

        // 操作记录
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText("操作记录");
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_alarm_handler_detail;
    }

    @OnClick({R.id.iv_left, R.id.iv_search, R.id.btn_next_step, R.id.btn_pre_step, R.id.tv_right})
    public void onClick(View V) {
        switch (V.getId()) {
            case R.id.iv_left:
                postRefreshEvent();
                finish();
                break;
            case R.id.iv_search:
                // 数据查询
                if (TextUtils.isEmpty(searchKeyword)) {
                    showToast("搜索内容不能为空!");
                } else {
                    page = 1;
                    getData();
                }
                break;
            // The braces scope a local intent that shadows the field; the other two branches reuse
            // the field instead. Area is passed only when non-empty, while the other extras are
            // passed even when null.
            case R.id.btn_next_step: {
                Intent intent = new Intent(AlarmHandlerDetailActivity.this, BehaviorHandlerActivity.class);
                intent.putExtra("type", type);
                intent.putExtra("navigation_type", navigationType);
                intent.putExtra("warning_id", warningId);
                intent.putExtra("mistake", mistake);
                intent.putExtra("handle_user_id", handleUserId);
                intent.putExtra("handle_comment", handleComment);
                intent.putExtra("company_id", companyId);
                intent.putExtra("mod_id", modId);
                if (!TextUtils.isEmpty(area)) {
                    intent.putExtra("area", area);
                }
                intent.putExtra("device_info_name", deviceInfoName);
                intent.putExtra("device_info_number", deviceInfoNumber);
                intent.putExtra("adr", adr);
                startActivity(intent);
                break;
            }
            case R.id.btn_pre_step:
                // 触发隐患
                intent = new Intent(AlarmHandlerDetailActivity.this, EditRiskContentActivity.class);
                // Always uses type 3 for the risk screen, whatever this screen's own type is.
                intent.putExtra("type", 3);
                if (!TextUtils.isEmpty(area)) {
                    intent.putExtra("area", area);
                }
                if (!TextUtils.isEmpty(warningId)) {
                    intent.putExtra("warning_id", warningId);
                }
                intent.putExtra("mod_id", modId);
                intent.putExtra("device_info_name", deviceInfoName);
                intent.putExtra("device_info_number", deviceInfoNumber);
                intent.putExtra("adr", adr);
                startActivity(intent);
                break;
            case R.id.tv_right:
                // 操作记录
                intent = new Intent(AlarmHandlerDetailActivity.this, AlertOperationRecordsActivity.class);
                // The record screen receives the alarm id under the key "id".
                intent.putExtra("id", warningId);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Builds a fresh map on each call. It holds warning_id and name only when they are non-empty,
     * type "1" for modId "2" or "2" for modId "3", and page and page_size as strings.
     */
    private void getData() {
        HashMap<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(warningId)) {
            map.put("warning_id", warningId);
        } else {
            map.remove("warning_id");
        }
        // 如果关键字不为空添加到数据参数的 map 里
        if (!TextUtils.isEmpty(searchKeyword)) {
            map.put("name", searchKeyword);
        } else {
            map.remove("name");
        }
        if (!TextUtils.isEmpty(modId)) {
            if ("2".equals(modId)) {
                map.put("type", "1");
            } else if ("3".equals(modId)) {
                map.put("type", "2");
            } else {
                map.remove("type");
            }
        } else {
            map.remove("type");
        }
        map.put("page", String.valueOf(page));
        map.put("page_size", String.valueOf(pageSize));

        presenter.getData(presenter.dataManager.getAlarmHandlerShieldDetail(map), new BaseDataBridge<AlarmHandlerShieldDetailListBean>() {
            @Override
            public void onSuccess(AlarmHandlerShieldDetailListBean data) {
                // A missing body or list returns at once, leaving the list and the loading
                // indicator as they were.
                if (data == null || data.getData() == null || data.getData().getList() == null) {
                    return;
                }
                // Page 1 replaces the list and rewrites the total header; later pages append to
                // it.
                if (page == 1) {
                    dataLists.clear();
                    tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + (data.getData().getTotal_count() + "</font>条信息满足条件")));
                }
                dataLists.addAll(data.getData().getList());

                // A page shorter than pageSize marks the end. Example: 23 results load as pages of
                // 10, 10 and 3, and the third shows "-- the end --"; a full page clears the
                // marker.
                if (data.getData().getList().size() < pageSize) {
                    adapter.notifyDataSetChanged();
                    swipeRecycleView.onNoMore("-- the end --");
                    swipeRecycleView.complete();
                } else {
                    adapter.notifyDataSetChanged();
                    swipeRecycleView.onNoMore("");
                    swipeRecycleView.complete();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Rolls back load-more's increment. Page 1 is never decremented, so failed
                // refreshes and searches leave page at 1.
                if (page > 1) {
                    page--;
                }
                swipeRecycleView.complete();

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops both timers, so neither the handler runnable nor the CountDownTimer keeps updating
        // views after destroy.
        stopTimers();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back posts the refresh event and finishes, just like the toolbar back icon. The key
        // event is still passed to the superclass afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            postRefreshEvent();
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
