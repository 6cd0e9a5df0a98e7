/*
 * Turns a list of alarm records into rows of one layout for a RecyclerView. Which labels and rows
 * appear depends on pageType and on each item's mod_id and status fields. The handling-time row
 * follows elapsed_status: "0" counts down, "1" shows a fixed duration, and "2" counts overtime
 * upward. TimeCountManager runs those timers and calls back into this adapter, which caches the
 * remaining seconds per position and writes new text into the matching row while the adapter is
 * attached. When a countdown finishes, the item is switched to overtime in the list and rebound.
 * Taps are passed to onClickListener with the row position after per-item checks, and cleanup
 * cancels all timers and empties the caches.
 */
package com.gartania.asbm.personmanage.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.veldelia.safe.R;
import com.gartania.asbm.personmanage.bean.ReportEmergencyListBean;

import java.util.List;

/**
 * 报警信息列表适配器
 */
public class SafeContentCoupletClassManagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements TimeCountManager.TimeUpdateListener  {

    /**
     * Used for resources, colors, the layout inflater and Glide requests. Every bind reads from
     * it, so it must stay valid for as long as the adapter is attached.
     */
    private Context context;
    /**
     * Compared only against the strings "2", "3", "4", "5" and "6". When it is empty, none of the
     * page-specific branches in onBindViewHolder run, and item taps are not blocked by the
     * page-"6" rule.
     */
    public String pageType;
    /**
     * The caller's list, held by reference, so changes made by either side are seen by both.
     * Positions passed to the timer manager, the caches and the listener are all indexes into this
     * list.
     */
    public List<ReportEmergencyListBean.DataBean.ListBean> beanList;

    /**
     * May be null. Each click handler checks it before calling, so a null listener just makes taps
     * do nothing.
     */
    private onClickListener listener;
    /**
     * Check icons for the "wrong" button, created once in the constructor and shared by every row
     * instead of being loaded on each bind.
     */
    private Drawable checkNormalDrawable;
    private Drawable checkBlueDrawable;

    /**
     * Runs the countdown and count-up timers by position and reports back through the
     * TimeUpdateListener methods this adapter implements.
     */
    private TimeCountManager timeCountManager;
    /**
     * Latest countdown value in seconds per adapter position, written by onRemainingTimeUpdate.
     * bindCountDownStatus reads it so a rebound row resumes from the current value instead of
     * restarting. The entry is removed when the countdown finishes, and cleanup clears all
     * entries.
     */
    private SparseArray<Long> remainingTimes;
    /**
     * Latest count-up value in seconds per adapter position, as reported through
     * onAccumulatedTimeUpdate. cleanup empties it.
     */
    private SparseArray<Long> accumulatedTimes;
    /**
     * Set in onAttachedToRecyclerView and set to null in onDetachedFromRecyclerView. Timer
     * callbacks use it to find the holder currently showing a position.
     */
    private RecyclerView recyclerView;


    /**
     * Registers this adapter as the manager's update listener before any row is bound. That way,
     * the updates for timers started in bindCountDownStatus and bindOvertimeStatus reach
     * onRemainingTimeUpdate, onAccumulatedTimeUpdate and onCountDownFinish.
     */
    public SafeContentCoupletClassManagerAdapter(Context context, String pageType, List<ReportEmergencyListBean.DataBean.ListBean> beanList, onClickListener listener) {
        this.context = context;
        this.pageType = pageType;
        this.beanList = beanList;
        this.listener = listener;

        // setCompoundDrawables draws a drawable using its current bounds. Without setBounds, the
        // bounds would be empty and the icon would not appear, so each icon is sized here to its
        // minimum width and height.
        checkNormalDrawable = context.getResources().getDrawable(R.mipmap.ic_single_check_normal);
        checkNormalDrawable.setBounds(0, 0, checkNormalDrawable.getMinimumWidth(), checkNormalDrawable.getMinimumHeight());
        checkBlueDrawable = context.getResources().getDrawable(R.mipmap.ic_single_check_blue);
        checkBlueDrawable.setBounds(0, 0, checkBlueDrawable.getMinimumWidth(), checkBlueDrawable.getMinimumHeight());
        // The manager comes from getInstance and gets this adapter as its listener. startCountDown
        // and startAccumulateTimer are called with adapter positions, and the callbacks come back
        // with those same positions.
        timeCountManager = TimeCountManager.getInstance();
        timeCountManager.setTimeUpdateListener(this);
        // Both caches start empty, so the first bind of each countdown row misses the cache and
        // starts a new timer.
        remainingTimes = new SparseArray<>();
        accumulatedTimes = new SparseArray<>();
    }

    /**
     * Each callback gets the position that was passed to onBindViewHolder when the row's click
     * listeners were set.
     */
    public interface onClickListener {
        void onVideo(int position);

        /**
         * type is either the bean's type or, for mod_id "2" or "3", the text in reportMethod.
         * handleTimeLength is the string built by getDurationText, a whole number of seconds.
         */
        void onPhoto(int position, String type, String handleTimeLength);

        void onHandle(int position);

        void onMore(int position);

        void onThread(int position);

        void onClick(int position, String type);

        void onOffAlarm(int position);

        void onWrong(int position);
    }

    /**
     * 格式化剩余时间显示
     */
    private String formatDuration(long seconds) {
        // 负数按0处理
        if (seconds < 0) {
            // A negative input is clamped to zero, so -5 formats as "00秒".
            seconds = 0;
        }

        // Example: 3725 seconds gives 3725 / 3600 = 1 hour, 125 % ... more precisely (3725 % 3600)
        // / 60 = 125 / 60 = 2 minutes, and 3725 % 60 = 5 seconds.
        long hours = seconds / 3600;          // 计算小时数
        long minutes = (seconds % 3600) / 60;  // 计算剩余分钟数
        long remainingSeconds = seconds % 60;  // 计算剩余秒数

        // Leading zero units are dropped. 3725 gives "01时02分05秒", 125 gives "02分05秒" and 45 gives
        // "45秒". Once hours are non-zero, minutes are always shown, so 3600 gives "01时00分00秒".
        // Hours above 99 take more than two digits, so 360000 gives "100时00分00秒".
        if (hours > 0) {
            return String.format("%02d时%02d分%02d秒", hours, minutes, remainingSeconds);
        } else if (minutes > 0) {
            return String.format("%02d分%02d秒", minutes, remainingSeconds);
        } else {
            return String.format("%02d秒", remainingSeconds);
        }
    }

    /**
     * Builds the duration string passed to onPhoto. It is a plain number of seconds, not the
     * formatted text. It uses the live value for a running countdown or overtime, and otherwise
     * falls back to the item's actual_duration.
     */
    private String getDurationText(int position) {
        // A position outside the list returns "0" instead of throwing.
        if(position<0||position>=beanList.size()){
            return "0";
        }
        ReportEmergencyListBean.DataBean.ListBean item = beanList.get(position);
        String elapsedStatus = item.getElapsed_status();

        // With no elapsed_status, the raw actual_duration is returned unchanged, which may itself
        // be empty or null.
        if (TextUtils.isEmpty(elapsedStatus)) {
            return item.getActual_duration();
        }

        switch (elapsedStatus) {
            case "0": // 倒计时状态
                // Uses the cached countdown value only while it is above zero. With remaining 95,
                // the result is "95". A missing or zero entry falls through to actual_duration.
                Long remaining = remainingTimes.get(position);
                if (remaining != null && remaining > 0) {
                    return String.valueOf(remaining);
                }
                break;

            case "1": // 累计状态
                break;

            case "2": // 超时状态
                // Asks the manager for the live overtime value for this position. If that value is
                // zero or less, the raw actual_duration is used instead.
                long accumulated = timeCountManager.getRealTimeActualDuration(position);
                if (accumulated > 0) {
                    return String.valueOf(accumulated);
                }
                break;

            case "-1": // 无处理状态
                // 直接使用原始数据
                break;
        }
        // 默认返回原始时间
        return beanList.get(position).getActual_duration();
    }

    /**
     * Returns null while the adapter is not attached, and both update callbacks check for that.
     */
    private RecyclerView getRecyclerView() {
        return recyclerView;
    }


    /**
     * Picks how the two time rows look from elapsed_status. It is called early in
     * onBindViewHolder, before the page-specific branches.
     */
    private void bindHandleDuration(ViewHolder holder, int position, ReportEmergencyListBean.DataBean.ListBean item) {
        String elapsedStatus = item.getElapsed_status();
        String actualDuration = item.getActual_duration();
        String disposeLimit = item.getDispose_limit();

        // Without a status or a duration, both time rows are hidden and no timer is started or
        // cancelled for this position.
        if (TextUtils.isEmpty(elapsedStatus) || TextUtils.isEmpty(actualDuration)) {
            holder.handleRemainingLayout.setVisibility(View.GONE);
            holder.handleTimeLengthLayout.setVisibility(View.GONE);
            return;
        }

        switch (elapsedStatus) {
            case "0": // 倒计时状态
                bindCountDownStatus(holder, position, actualDuration, disposeLimit);
                break;

            case "1": // 累计状态
                bindAccumulatedStatus(holder, position, actualDuration, disposeLimit);
                break;

            case "2": // 超时状态
                bindOvertimeStatus(holder, position, actualDuration, disposeLimit);
                break;

            // "-1" and any unlisted status hide both rows, the same as a missing status.
            case "-1": // 无处理状态
            default:
                holder.handleRemainingLayout.setVisibility(View.GONE);
                holder.handleTimeLengthLayout.setVisibility(View.GONE);
                break;
        }
    }
    /**
     * Handles countdown rows (status "0"). It shows the disposal limit and the remaining time, and
     * starts the countdown only when there is no cached value for this position.
     */
    private void bindCountDownStatus(ViewHolder holder, int position, String actualDuration, String disposeLimit) {
        long seconds = 0;
        try {
            // An unparsable duration leaves seconds at 0. The row then shows "00秒" and a countdown
            // is started from zero.
            seconds = Long.parseLong(actualDuration);
        } catch (NumberFormatException e) {
            // 解析失败
        }

        // 设置处置时长
        if (!TextUtils.isEmpty(disposeLimit) && !"0".equals(disposeLimit)) {
            // The limit is shown in minutes, with "分钟" appended. For example, "30" becomes "30分钟".
            // An empty limit or "0" hides the row.
            holder.handleTimeLengthLayout.setVisibility(View.VISIBLE);
            holder.handleTimeLength.setText(disposeLimit + "分钟");
        } else {
            holder.handleTimeLengthLayout.setVisibility(View.GONE);
        }

        // 显示剩余时间
        holder.handleRemainingLayout.setVisibility(View.VISIBLE);
        // The label and color are set again on every bind, because a recycled holder may still
        // carry the overtime label and red color from another row.
        holder.handleRemainingDes.setText("处置剩余时间：");
        holder.handleRemainingTime.setTextColor(context.getResources().getColor(R.color.color_666666));

        // A cached value of zero or more means a countdown is already running for this position,
        // so its value is shown and no new timer is started. For example, a cache of 95 shows
        // "01分35秒" even if actual_duration is still "300".
        Long cachedTime = remainingTimes.get(position);
        if (cachedTime != null && cachedTime >= 0) {
            holder.handleRemainingTime.setText(formatDuration(cachedTime));
        } else {
            holder.handleRemainingTime.setText(formatDuration(seconds));
            // Only on a cache miss: the raw value is shown and the manager starts counting down
            // from it. From then on, its updates fill remainingTimes through
            // onRemainingTimeUpdate.
            timeCountManager.startCountDown(position, seconds);
        }
    }
    // 累计状态处理
    private void bindAccumulatedStatus(ViewHolder holder, int position, String actualDuration, String disposeLimit) {
        // 设置实际处置时长
        holder.handleRemainingDes.setText("报警处置时长：");
        // Fixed-duration rows (status "1") use the neutral text color and no timer. The duration
        // is shown as it is stored.
        holder.handleRemainingTime.setTextColor(context.getResources().getColor(R.color.color_666666));

        // An unparsable value shows "00秒".
        if (!TextUtils.isEmpty(actualDuration)) {
            long actualSeconds = 0;
            try {
                actualSeconds = Long.parseLong(actualDuration);
            } catch (NumberFormatException e) {
                // 解析失败
            }
            holder.handleRemainingLayout.setVisibility(View.VISIBLE);
            holder.handleRemainingTime.setText(formatDuration(actualSeconds));
        } else {
            holder.handleRemainingLayout.setVisibility(View.GONE);
        }

        // Both timers for this position are cancelled. Otherwise, a countdown or count-up left
        // over from an earlier status would keep calling back, and the callbacks would overwrite
        // this fixed text because the row is visible.
        timeCountManager.cancelCountDown(position);
        timeCountManager.cancelAccumulateTimer(position);
        if (!TextUtils.isEmpty(disposeLimit) && !"0".equals(disposeLimit)) {
            holder.handleTimeLengthLayout.setVisibility(View.VISIBLE);
            holder.handleTimeLength.setText(disposeLimit + "分钟");
        } else {
            holder.handleTimeLengthLayout.setVisibility(View.GONE);
        }
    }
    // 超时状态处理
    private void bindOvertimeStatus(ViewHolder holder, final int position, String actualDuration, String disposeLimit) {
        // Handles overtime rows (status "2"). The elapsed time is shown in red and counted upward
        // by the manager from the stored duration.
        long seconds = 0;
        try {
            seconds = Long.parseLong(actualDuration);
        } catch (NumberFormatException e) {
            // 解析失败
        }

        holder.handleRemainingLayout.setVisibility(View.VISIBLE);
        holder.handleRemainingDes.setText("处置超时时间：");
        // The red color is set again on each bind, and countdown and fixed rows reset it to
        // color_666666, so recycled holders don't keep the wrong color.
        holder.handleRemainingTime.setTextColor(Color.parseColor("#E95E5E")); // 显示红色

        if (!TextUtils.isEmpty(disposeLimit) && !"0".equals(disposeLimit)) {
            holder.handleTimeLengthLayout.setVisibility(View.VISIBLE);
            holder.handleTimeLength.setText(disposeLimit + "分钟");
        } else {
            holder.handleTimeLengthLayout.setVisibility(View.GONE);
        }


        // A live value from the manager that is above zero is preferred. Otherwise the parsed
        // duration is shown. Right after onCountDownFinish sets the duration to "0", this shows
        // "00秒".
        long liveE = timeCountManager.getAccumulatedSeconds(position);
        if (liveE > 0) {
            holder.handleRemainingTime.setText(formatDuration(liveE));
        }else{
            holder.handleRemainingTime.setText(formatDuration(seconds));
        }
        
        // Called on every bind of an overtime row, with the duration from the item as the starting
        // value.
        timeCountManager.startAccumulateTimer(position, seconds);

    }
    /**
     * The video callback fires only when the item has device_info.
     */
    private void onVideoClick(int position, View v) {
        if (listener != null && beanList.get(position).getDevice_info() != null) {
            listener.onVideo(position);
        }
    }

    /**
     * Passes the photo tap along with a type and the current duration string from getDurationText.
     */
    private void onPhotoClick(int position, ViewHolder holder, View v) {
        if (listener != null) {
            // For mod_id "2" or "3", the type is taken from the reportMethod text shown in the
            // row. For any other mod_id, it comes from the bean's type.
            if (!TextUtils.isEmpty(beanList.get(position).getMod_id()) && ("2".equals(beanList.get(position).getMod_id()) || "3".equals(beanList.get(position).getMod_id()))) {
                listener.onPhoto(position, holder.reportMethod.getText().toString().trim(),getDurationText(position));
            } else {
                listener.onPhoto(position, beanList.get(position).getType(),getDurationText(position));
            }
        }
    }

    /**
     * Bound to the status badge.
     */
    private void onHandleClick(int position, View v) {
        if (null != listener) {
            listener.onHandle(position);
        }
    }

    /**
     * Bound to departmentMore, and fires only when the item has a warning_user list.
     */
    private void onMoreClick(int position, View v) {
        if (listener != null && beanList.get(position).getWarning_user() != null) {
            listener.onMore(position);
        }
    }

    /**
     * Fires only when is_threat is "1", the same test that makes hasDangerIcon visible.
     */
    private void onThreadClick(int position, View v) {
        if (listener != null && !TextUtils.isEmpty(beanList.get(position).is_threat()) && "1".equals(beanList.get(position).is_threat())) {
            listener.onThread(position);
        }
    }

    /**
     * Whole-row taps are ignored on page "6" and for items whose mod_id is "2" or "3". All other
     * items report their type.
     */
    private void onItemClick(int position, View v) {
        if (listener != null && (TextUtils.isEmpty(pageType) || !"6".equals(pageType)) && (TextUtils.isEmpty(beanList.get(position).getMod_id()) || (!"2".equals(beanList.get(position).getMod_id()) && !"3".equals(beanList.get(position).getMod_id())))) {
            listener.onClick(position, beanList.get(position).getType());
        }
    }

    /**
     * Bound to the cancelStatus badge.
     */
    private void onOffAlarmClick(int position, View v) {
        if (null != listener) {
            listener.onOffAlarm(position);
        }
    }

    /**
     * Bound to the "wrong" button. Once bind has disabled that button, taps no longer reach this
     * handler.
     */
    private void onWrongClick(int position, View v) {
        if (null != listener) {
            listener.onWrong(position);
        }
    }
    /**
     * 取消所有计时器并清空缓存
     */
    public void cleanup() {
        // 取消所有倒计时和累计计时
        timeCountManager.cancelAll();
        // After cancelAll, both caches are emptied. The next bind of any countdown row therefore
        // misses the cache and starts a fresh timer from actual_duration.
        remainingTimes.clear();
        accumulatedTimes.clear();
    }
    @Override
    public int getItemCount() {
        // A null list counts as empty. The other members call beanList directly and expect it to
        // be non-null.
        return beanList != null ? beanList.size() : 0;
    }

    @Override
    public void onAccumulatedTimeUpdate(final int position, final long seconds) {
        // The value is cached first. The visible text is updated only when the row is currently
        // laid out and its time row is shown.
        accumulatedTimes.put(position, seconds);
        RecyclerView rv = getRecyclerView();
        if (rv != null) {
            RecyclerView.ViewHolder viewHolder = rv.findViewHolderForAdapterPosition(position);
            if (viewHolder instanceof ViewHolder) {
                ViewHolder holder = (ViewHolder) viewHolder;
                // Rows whose time layout is hidden are left alone, so a timer for a hidden row
                // changes nothing on screen.
                if (holder != null && holder.handleRemainingLayout.getVisibility() == View.VISIBLE) {
                    holder.handleRemainingTime.setText(formatDuration(seconds));
                }
            }
        }
    }
    @Override
    public void onCountDownFinish(final int position) {
        // Positions at or beyond the list size are ignored, which covers a list that shrank while
        // the timer ran.
        if (position < beanList.size()) {
            // The status and duration are changed in the list this adapter shares with its caller,
            // so the caller sees "2" as well. Overtime starts counting from zero.
            beanList.get(position).setElapsed_status("2");
            beanList.get(position).setActual_duration("0");
            // The cache entry is removed so the rebind does not treat the row as a running
            // countdown. notifyItemChanged then rebinds the row. Because the status is now "2",
            // bindOvertimeStatus runs and calls startAccumulateTimer for this position with 0
            // seconds.
            remainingTimes.remove(position);
            notifyItemChanged(position);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept so the timer callbacks can look up the holder for a position.
        this.recyclerView = recyclerView;
    }
    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Cleared on detach. Timer callbacks that arrive afterwards still update the caches but
        // touch no views.
        this.recyclerView = null;
    }
    @Override
    public void onRemainingTimeUpdate(final int position, final long seconds) {
        // Caches the remaining seconds for this position, which is what lets bindCountDownStatus
        // resume after a rebind. If the row is on screen with its time row shown, the formatted
        // text is written into it.
        remainingTimes.put(position, seconds);
        RecyclerView rv = getRecyclerView();
        if (rv != null) {
            // This returns null when the position is not currently laid out. In that case only the
            // cache changes, and the next bind picks up the value.
            RecyclerView.ViewHolder viewHolder = rv.findViewHolderForAdapterPosition(position);
            if (viewHolder instanceof ViewHolder) {
                ViewHolder holder = (ViewHolder) viewHolder;
                if (holder != null && holder.handleRemainingLayout.getVisibility() == View.VISIBLE) {
                    holder.handleRemainingTime.setText(formatDuration(seconds));
                    String newText = formatDuration(seconds);
                    if (!newText.equals(holder.handleRemainingTime.getText().toString())) {
                        holder.handleRemainingTime.setText(newText);
                    }
                }
            }
        }
    }
    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        // Cancels and drops any CountDownTimer stored on the holder before it is reused for
        // another position.
        if (holder instanceof ViewHolder) {
            ViewHolder vh = (ViewHolder) holder;
            if (vh.countDownTimer != null) {
                vh.countDownTimer.cancel();
                vh.countDownTimer = null;
            }
        }
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout, and viewType is not read.
        View view = LayoutInflater.from(context).inflate(R.layout.item_safe_content_couplet_behavior, parent, false);
        return new ViewHolder(view);
    }
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // First binds the fields shared by all page types. It then runs one page-specific branch
        // that can override them, and finally sets the page-"5" alarm object, video, countdown
        // text, colors and click listeners. The override order matters: the page branch must come
        // after the shared section.
        if (holder instanceof ViewHolder) {
            ViewHolder itemHolder = (ViewHolder) holder;
            // An empty create_time clears the text so a recycled holder does not keep another
            // row's time.
            if (!TextUtils.isEmpty(beanList.get(position).getCreate_time())) {
                itemHolder.recognitionTime.setText(beanList.get(position).getCreate_time());
            } else {
                itemHolder.recognitionTime.setText("");
            }
            // The time rows are bound before the rest so their timers start or resume even if
            // later code only changes other views.
            bindHandleDuration(itemHolder, position, beanList.get(position));


            // Hidden by default. Only the page "3"/mod "2" and page "2" or "4"/mod "3" branches
            // can show it again.
            itemHolder.eliminate.setVisibility(View.GONE);
            itemHolder.status.setVisibility(View.VISIBLE);
            // status is an int here: 1 shows "未处理", 2 shows "已处理", and any other value hides the
            // badge. Page "6" replaces this with processingStatus.
            switch (beanList.get(position).getStatus()) {
                case 1:
                    itemHolder.status.setText("未处理");
                    itemHolder.status.setTextColor(context.getResources().getColor(R.color.white));
                    itemHolder.status.setBackgroundResource(R.drawable.background_risk_one);
                    break;

                case 2:
                    itemHolder.status.setText("已处理");
                    itemHolder.status.setTextColor(context.getResources().getColor(R.color.view_FDA729));
                    itemHolder.status.setBackgroundResource(R.drawable.background_risk_danger_ing);
                    break;

                default:
                    itemHolder.status.setVisibility(View.GONE);
                    break;
            }
            // Loads the item's picture. Page "6" loads its device icon into the same view
            // afterward when one is present.
            Glide.with(context).load(beanList.get(position).getPic()).into(itemHolder.photo);
            // The misreport tag is shown only when is_misreport is "1".
            itemHolder.mistake.setVisibility(!TextUtils.isEmpty(beanList.get(position).is_misreport()) && "1".equals(beanList.get(position).is_misreport()) ? View.VISIBLE : View.GONE);
            if (!TextUtils.isEmpty(beanList.get(position).getArea())) {
                itemHolder.monitorLayout.setVisibility(View.VISIBLE);
                itemHolder.monitor.setText(Html.fromHtml("<font color=\"#333333\">" + beanList.get(position).getArea() + "</font>"));
            } else {
                itemHolder.monitorLayout.setVisibility(View.GONE);
                itemHolder.monitor.setText("");
            }
            // The work-ticket row is shown only on page "5" when dgk is present and has a type.
            if (!TextUtils.isEmpty(pageType) && "5".equals(pageType) && beanList.get(position).getDgk() != null && !TextUtils.isEmpty(beanList.get(position).getDgk().getType())) {
                itemHolder.workTicketLayout.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(beanList.get(position).getDgk().getWork_num())) {
                    // With a type of "T" and a work_num of "7", this shows "T(7)". Without a
                    // work_num, only the type is shown.
                    itemHolder.workTicket.setText(beanList.get(position).getDgk().getType() + "(" + beanList.get(position).getDgk().getWork_num() + ")");
                } else {
                    itemHolder.workTicket.setText(beanList.get(position).getDgk().getType());
                }
            } else {
                itemHolder.workTicketLayout.setVisibility(View.GONE);
                itemHolder.workTicket.setText("");
            }
            // The label is reset on every bind because page "6" changes it to "报修人：".
            itemHolder.exePeopleDes.setText("处理人：");
            // The divider follows whether there is a handler name. Page "6" reapplies the same
            // rule to repairPerson.
            itemHolder.lineOne.setVisibility(!TextUtils.isEmpty(beanList.get(position).getHandle_user()) ? View.VISIBLE : View.GONE);
            if (!TextUtils.isEmpty(beanList.get(position).getHandle_user())) {
                itemHolder.exePeopleLayout.setVisibility(View.VISIBLE);
                itemHolder.exePeople.setText(Html.fromHtml("<font color=\"#333333\">" + beanList.get(position).getHandle_user() + "</font>"));
            } else {
                itemHolder.exePeopleLayout.setVisibility(View.GONE);
            }
            // Reset here because page "6" changes this label to "报修时间：".
            itemHolder.exeTimeDes.setText("处理时间：");
            if (!TextUtils.isEmpty(beanList.get(position).getHandle_time())) {
                itemHolder.exeTimeLayout.setVisibility(View.VISIBLE);
                // Everything up to and including the first '-' is dropped. For example, "x-y-z"
                // shows as "y-z", and a value with no '-' is shown whole.
                if (beanList.get(position).getHandle_time().contains("-")) {
                    String handle_time = beanList.get(position).getHandle_time().substring(beanList.get(position).getHandle_time().indexOf("-") + 1, beanList.get(position).getHandle_time().length());
                    itemHolder.exeTime.setText(Html.fromHtml("<font color=\"#333333\">" + handle_time + "</font>"));
                } else {
                    itemHolder.exeTime.setText(Html.fromHtml("<font color=\"#333333\">" + beanList.get(position).getHandle_time() + "</font>"));
                }
            } else {
                itemHolder.exeTimeLayout.setVisibility(View.GONE);
            }
            // mod_id "2", "3", "8" and "9" each get a label, and any other non-empty value hides
            // the view. Page "6" hides it later in every case.
            itemHolder.dangerType.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(beanList.get(position).getMod_id())) {
                switch (beanList.get(position).getMod_id()) {
                    case "2":
                        itemHolder.dangerType.setText("GDS");
                        break;

                    case "3":
                        itemHolder.dangerType.setText("DCS");
                        break;

                    case "8":
                        itemHolder.dangerType.setText("视频监控");
                        break;

                    case "9":
                        itemHolder.dangerType.setText("移动气体监测");
                        break;

                    default:
                        itemHolder.dangerType.setVisibility(View.GONE);
                        break;
                }
            }
            // The danger tag is shown only when is_risk is "1".
            if (!TextUtils.isEmpty(beanList.get(position).is_risk()) && "1".equals(beanList.get(position).is_risk())) {
                itemHolder.danger.setVisibility(View.VISIBLE);
            } else {
                itemHolder.danger.setVisibility(View.GONE);
            }
            // Three states for the wrong button. A misreported item is enabled with the blue icon.
            // A handled item (status 2) is disabled and grey. Any other item is enabled with the
            // normal icon.
            if (!TextUtils.isEmpty(beanList.get(position).is_misreport()) && "1".equals(beanList.get(position).is_misreport())) {
                itemHolder.wrong.setEnabled(true);
                itemHolder.wrong.setTextColor(context.getResources().getColor(R.color.expire));
                itemHolder.wrong.setCompoundDrawables(checkBlueDrawable, null, null, null);
            } else {
                if (beanList.get(position).getStatus() == 2) {
                    itemHolder.wrong.setEnabled(false);
                    itemHolder.wrong.setTextColor(context.getResources().getColor(R.color.color_999999));
                    itemHolder.wrong.setCompoundDrawables(checkNormalDrawable, null, null, null);
                } else {
                    itemHolder.wrong.setEnabled(true);
                    itemHolder.wrong.setTextColor(context.getResources().getColor(R.color.expire));
                    itemHolder.wrong.setCompoundDrawables(checkNormalDrawable, null, null, null);
                }
            }
            // warning_status "2" shows "已消警". Anything else, including empty, shows "未消警". Page
            // "6" recomputes this from alarmStatus.
            if (!TextUtils.isEmpty(beanList.get(position).getWarning_status()) && "2".equals(beanList.get(position).getWarning_status())) {
                itemHolder.cancelStatus.setText("已消警");
                itemHolder.cancelStatus.setTextColor(context.getResources().getColor(R.color.view_FDA729));
                itemHolder.cancelStatus.setBackgroundResource(R.drawable.background_risk_danger_ing);
            } else {
                itemHolder.cancelStatus.setText("未消警");
                itemHolder.cancelStatus.setTextColor(context.getResources().getColor(R.color.white));
                itemHolder.cancelStatus.setBackgroundResource(R.drawable.background_risk_one);
            }
            // Hidden here, then shown again near the end of the bind when time_remaining is
            // non-empty.
            itemHolder.countDownTime.setVisibility(View.GONE);
            // Exactly one of the following branches runs for a non-empty pageType. Each branch
            // decides the visibility of the detail rows for that kind of record.
            if (!TextUtils.isEmpty(pageType)) {
                // Page "6" uses its own status fields and device fields, and overrides the badges,
                // photo, people and time rows set above.
                if ("6".equals(pageType)) {
                    // Same three states as above, driven by falseAlarmStatus "1" and
                    // processingStatus "2" instead of is_misreport and status.
                    if (!TextUtils.isEmpty(beanList.get(position).getFalseAlarmStatus()) && "1".equals(beanList.get(position).getFalseAlarmStatus())) {
                        itemHolder.wrong.setEnabled(true);
                        itemHolder.wrong.setTextColor(context.getResources().getColor(R.color.expire));
                        itemHolder.wrong.setCompoundDrawables(checkBlueDrawable, null, null, null);
                    } else if (!TextUtils.isEmpty(beanList.get(position).getProcessingStatus()) && "2".equals(beanList.get(position).getProcessingStatus())) {
                        itemHolder.wrong.setEnabled(false);
                        itemHolder.wrong.setTextColor(context.getResources().getColor(R.color.color_999999));
                        itemHolder.wrong.setCompoundDrawables(checkNormalDrawable, null, null, null);
                    } else {
                        itemHolder.wrong.setEnabled(true);
                        itemHolder.wrong.setTextColor(context.getResources().getColor(R.color.expire));
                        itemHolder.wrong.setCompoundDrawables(checkNormalDrawable, null, null, null);
                    }
                    // processingStatus "0", "1" and "2" each get a label and background. Any other
                    // value, or an empty one, hides the badge.
                    if (!TextUtils.isEmpty(beanList.get(position).getProcessingStatus())) {
                        itemHolder.status.setVisibility(View.VISIBLE);
                        switch (beanList.get(position).getProcessingStatus()) {
                            case "0":
                                itemHolder.status.setText("未处理");
                                itemHolder.status.setTextColor(context.getResources().getColor(R.color.white));
                                itemHolder.status.setBackgroundResource(R.drawable.background_risk_one);
                                break;

                            case "1":
                                itemHolder.status.setText("处理中");
                                itemHolder.status.setTextColor(context.getResources().getColor(R.color.white));
                                itemHolder.status.setBackgroundResource(R.drawable.background_risk_danger_blue);
                                break;

                            case "2":
                                itemHolder.status.setText("已处理");
                                itemHolder.status.setTextColor(context.getResources().getColor(R.color.view_FDA729));
                                itemHolder.status.setBackgroundResource(R.drawable.background_risk_danger_ing);
                                break;

                            default:
                                itemHolder.status.setVisibility(View.GONE);
                                break;
                        }
                    } else {
                        itemHolder.status.setVisibility(View.GONE);
                    }
                    // On this page, alarmStatus "1" means cleared. Any other value shows "未消警".
                    if (!TextUtils.isEmpty(beanList.get(position).getAlarmStatus()) && "1".equals(beanList.get(position).getAlarmStatus())) {
                        itemHolder.cancelStatus.setText("已消警");
                        itemHolder.cancelStatus.setTextColor(context.getResources().getColor(R.color.view_FDA729));
                        itemHolder.cancelStatus.setBackgroundResource(R.drawable.background_risk_danger_ing);
                    } else {
                        itemHolder.cancelStatus.setText("未消警");
                        itemHolder.cancelStatus.setTextColor(context.getResources().getColor(R.color.white));
                        itemHolder.cancelStatus.setBackgroundResource(R.drawable.background_risk_one);
                    }
                    // The device icon replaces the photo only when the URL is non-empty. Otherwise
                    // the picture loaded earlier stays.
                    if (!TextUtils.isEmpty(beanList.get(position).getDeviceIcon())) {
                        Glide.with(context).load(beanList.get(position).getDeviceIcon()).into(itemHolder.photo);
                    }
                    if (!TextUtils.isEmpty(beanList.get(position).getDeviceName())) {
                        itemHolder.deviceNameLayout.setVisibility(View.VISIBLE);
                        // The device name is wrapped in font and underline tags, and Html.fromHtml
                        // turns them into styled text.
                        itemHolder.deviceName.setText(Html.fromHtml("<font color=\"#0179FF\"><u>" + beanList.get(position).getDeviceName() + "</u></font>"));
                    } else {
                        itemHolder.deviceNameLayout.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(beanList.get(position).getDeviceSerialNumber())) {
                        itemHolder.deviceNumLayout.setVisibility(View.VISIBLE);
                        itemHolder.deviceNum.setText(beanList.get(position).getDeviceSerialNumber());
                    } else {
                        itemHolder.deviceNumLayout.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(beanList.get(position).getAlarmNumber())) {
                        itemHolder.alarmNumLayout.setVisibility(View.VISIBLE);
                        itemHolder.alarmNum.setText(beanList.get(position).getAlarmNumber());
                    } else {
                        itemHolder.alarmNumLayout.setVisibility(View.GONE);
                    }
                    // Hides the monitoring and alarm-detail rows that the other branches use.
                    itemHolder.dangerType.setVisibility(View.GONE);
                    itemHolder.monitorLayout.setVisibility(View.GONE);
                    itemHolder.reportMethodLayout.setVisibility(View.GONE);
                    itemHolder.monitorObjectLayout.setVisibility(View.GONE);
                    itemHolder.deviceNoLayout.setVisibility(View.GONE);
                    itemHolder.dangerValueLayout.setVisibility(View.GONE);
                    itemHolder.dangerContentLayout.setVisibility(View.GONE);
                    itemHolder.monitorDataLayout.setVisibility(View.GONE);
                    // alarmStatus "0" shows "未消警", "1" shows "已消警", and any other non-empty value
                    // hides the row.
                    if (!TextUtils.isEmpty(beanList.get(position).getAlarmStatus())) {
                        itemHolder.dangerStatusLayout.setVisibility(View.VISIBLE);
                        if ("0".equals(beanList.get(position).getAlarmStatus())) {
                            itemHolder.dangerStatus.setText(Html.fromHtml("<font color=\"#E95E5E\">未消警</font>"));
                        } else {
                            if ("1".equals(beanList.get(position).getAlarmStatus())) {
                                itemHolder.dangerStatus.setText(Html.fromHtml("<font color=\"#333333\">已消警</font>"));
                            } else {
                                itemHolder.dangerStatusLayout.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        itemHolder.dangerStatusLayout.setVisibility(View.GONE);
                    }
                    // The repair person takes the place of the handler in the people row, with the
                    // label changed to match.
                    itemHolder.lineOne.setVisibility(!TextUtils.isEmpty(beanList.get(position).getRepairPerson()) ? View.VISIBLE : View.GONE);
                    if (!TextUtils.isEmpty(beanList.get(position).getRepairPerson())) {
                        itemHolder.exePeopleLayout.setVisibility(View.VISIBLE);
                        itemHolder.exePeopleDes.setText("报修人：");
                        itemHolder.exePeople.setText(Html.fromHtml("<font color=\"#333333\">" + beanList.get(position).getRepairPerson() + "</font>"));
                    } else {
                        itemHolder.exePeopleLayout.setVisibility(View.GONE);
                    }
                    // Hides rows this page never fills, so a recycled holder does not show another
                    // page's data.
                    itemHolder.exeObjectLayout.setVisibility(View.GONE);
                    itemHolder.hasDangerIcon.setVisibility(View.GONE);
                    itemHolder.departmentLayout.setVisibility(View.GONE);
                    itemHolder.handlingSuggestion.setVisibility(View.GONE);
                    itemHolder.penaltyAmountLayout.setVisibility(View.GONE);
                    itemHolder.scoreLayout.setVisibility(View.GONE);
                    // The repair time goes into the time row with the same rule as the handle
                    // time: the text after the first '-' is kept.
                    if (!TextUtils.isEmpty(beanList.get(position).getRepairTime())) {
                        itemHolder.exeTimeLayout.setVisibility(View.VISIBLE);
                        itemHolder.exeTimeDes.setText("报修时间：");
                        if (beanList.get(position).getRepairTime().contains("-")) {
                            String repairTime = beanList.get(position).getRepairTime().substring(beanList.get(position).getRepairTime().indexOf("-") + 1, beanList.get(position).getRepairTime().length());
                            itemHolder.exeTime.setText(Html.fromHtml("<font color=\"#333333\">" + repairTime + "</font>"));
                        } else {
                            itemHolder.exeTime.setText(Html.fromHtml("<font color=\"#333333\">" + beanList.get(position).getRepairTime() + "</font>"));
                        }
                    } else {
                        itemHolder.exeTimeLayout.setVisibility(View.GONE);
                    }
                } else if ("3".equals(pageType) && !TextUtils.isEmpty(beanList.get(position).getMod_id()) && "2".equals(beanList.get(position).getMod_id())) {
                    itemHolder.hasDangerIcon.setVisibility(!TextUtils.isEmpty(beanList.get(position).is_threat()) && "1".equals(beanList.get(position).is_threat()) ? View.VISIBLE : View.GONE);
                    itemHolder.monitorObjectLayout.setVisibility(View.VISIBLE);
                    itemHolder.deviceNoLayout.setVisibility(View.GONE);
                    itemHolder.monitorDataLayout.setVisibility(View.VISIBLE);
                    itemHolder.exeObjectLayout.setVisibility(View.GONE);
                    itemHolder.departmentLayout.setVisibility(View.GONE);
                    itemHolder.handlingSuggestion.setVisibility(View.GONE);
                    itemHolder.deviceNameLayout.setVisibility(View.GONE);
                    itemHolder.deviceNumLayout.setVisibility(View.GONE);
                    itemHolder.alarmNumLayout.setVisibility(View.GONE);
                    itemHolder.alarmFrequencyLayout.setVisibility(View.GONE);
                    itemHolder.alarmContinuousLayout.setVisibility(View.GONE);
                    itemHolder.dangerValueLayout.setVisibility(View.GONE);
                    // These labels are fixed strings set on every bind, because other branches
                    // leave different text in the same views.
                    itemHolder.monitorDes.setText("监测区域：");
                    itemHolder.reportMethodLayout.setVisibility(View.VISIBLE);
                    itemHolder.reportMethodDes.setText("监测方式：");
                    itemHolder.reportMethod.setText("气体检测");
                    // A missing gas name shows the short_crossbar string resource instead of blank
                    // space.
                    if (!TextUtils.isEmpty(beanList.get(position).getGas_name())) {
                        itemHolder.monitorObject.setText(beanList.get(position).getGas_name());
                    } else {
                        itemHolder.monitorObject.setText(context.getResources().getString(R.string.short_crossbar));
                    }
                    // The deviceNo row is hidden just above and then shown again only when
                    // point_name has text.
                    if (!TextUtils.isEmpty(beanList.get(position).getPoint_name())) {
                        itemHolder.deviceNoLayout.setVisibility(View.VISIBLE);
                        itemHolder.deviceNo.setText(beanList.get(position).getPoint_name());
                    } else {
                        itemHolder.deviceNoLayout.setVisibility(View.GONE);
                    }
                    // The content row shows the item's type under a fixed label, and an empty type
                    // hides the row.
                    itemHolder.dangerContentDes.setText("实时报警类型：");
                    if (!TextUtils.isEmpty(beanList.get(position).getType())) {
                        itemHolder.dangerContentLayout.setVisibility(View.VISIBLE);
                        itemHolder.dangerContent.setText(beanList.get(position).getType());
                    } else {
                        itemHolder.dangerContentLayout.setVisibility(View.GONE);
                    }
                    // warning_status "1" shows "报警中", "2" shows "已消警", and any other non-empty
                    // value hides the row.
                    if (!TextUtils.isEmpty(beanList.get(position).getWarning_status())) {
                        itemHolder.dangerStatusLayout.setVisibility(View.VISIBLE);
                        if ("1".equals(beanList.get(position).getWarning_status())) {
                            itemHolder.dangerStatus.setText(Html.fromHtml("<font color=\"#E95E5E\">报警中</font>"));
                        } else {
                            if ("2".equals(beanList.get(position).getWarning_status())) {
                                itemHolder.dangerStatus.setText(Html.fromHtml("<font color=\"#333333\">已消警</font>"));
                            } else {
                                itemHolder.dangerStatusLayout.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        itemHolder.dangerStatusLayout.setVisibility(View.GONE);
                    }
                    // The eliminate badge is shown only when remove_status is "1". Any other value
                    // hides it.
                    if (!"3".equals(pageType)) {
                        itemHolder.eliminate.setVisibility(View.GONE);
                    } else {
                        if (!TextUtils.isEmpty(beanList.get(position).getRemove_status())) {
                            itemHolder.eliminate.setVisibility(View.VISIBLE);
                            if ("1".equals(beanList.get(position).getRemove_status())) {
                                itemHolder.eliminate.setText("已剔除");
                                itemHolder.eliminate.setTextColor(context.getResources().getColor(R.color.view_FDA729));
                                itemHolder.eliminate.setBackgroundResource(R.drawable.background_risk_danger_ing);
                            } else {
                                itemHolder.eliminate.setVisibility(View.GONE);
                            }
                        } else {
                            itemHolder.eliminate.setVisibility(View.GONE);
                        }
                    }
                    // The value and camera_name are joined with no separator, so "5" and "X" show
                    // as "5X". A missing value shows short_crossbar.
                    if (!TextUtils.isEmpty(beanList.get(position).getValue())) {
                        if (!TextUtils.isEmpty(beanList.get(position).getCamera_name())) {
                            itemHolder.monitorData.setText(beanList.get(position).getValue() + beanList.get(position).getCamera_name());
                        } else {
                            itemHolder.monitorData.setText(beanList.get(position).getValue());
                        }
                    } else {
                        itemHolder.monitorData.setText(context.getResources().getString(R.string.short_crossbar));
                    }
                } else if (("2".equals(pageType) || "4".equals(pageType)) && !TextUtils.isEmpty(beanList.get(position).getMod_id()) && "3".equals(beanList.get(position).getMod_id())) {
                    if (!TextUtils.isEmpty(beanList.get(position).getDevice_info_name())) {
                        itemHolder.deviceNameLayout.setVisibility(View.VISIBLE);
                        itemHolder.deviceName.setText(beanList.get(position).getDevice_info_name());
                    } else {
                        itemHolder.deviceNameLayout.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(beanList.get(position).getDevice_info_number())) {
                        itemHolder.deviceNumLayout.setVisibility(View.VISIBLE);
                        itemHolder.deviceNum.setText(beanList.get(position).getDevice_info_number());
                    } else {
                        itemHolder.deviceNumLayout.setVisibility(View.GONE);
                    }
                    itemHolder.alarmNumLayout.setVisibility(View.GONE);
                    itemHolder.alarmFrequencyLayout.setVisibility(View.GONE);
                    itemHolder.alarmContinuousLayout.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(beanList.get(position).getDetection_object())) {
                        itemHolder.monitorObjectLayout.setVisibility(View.VISIBLE);
                        itemHolder.monitorObject.setText(beanList.get(position).getDetection_object());
                    } else {
                        itemHolder.monitorObjectLayout.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(beanList.get(position).getPoint_name())) {
                        itemHolder.deviceNoLayout.setVisibility(View.VISIBLE);
                        itemHolder.deviceNo.setText(beanList.get(position).getPoint_name());
                    } else {
                        itemHolder.deviceNoLayout.setVisibility(View.GONE);
                    }
                    // The value row is always shown in this branch, either as value plus unit,
                    // such as "5" plus "ppm" giving "5ppm", or as short_crossbar when the value is
                    // empty.
                    if (!TextUtils.isEmpty(beanList.get(position).getValue())) {
                        itemHolder.dangerValueLayout.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(beanList.get(position).getDetection_object_unit())) {
                            itemHolder.dangerValue.setText(beanList.get(position).getValue() + beanList.get(position).getDetection_object_unit());
                        } else {
                            itemHolder.dangerValue.setText(beanList.get(position).getValue());
                        }
                    } else {
                        itemHolder.dangerValueLayout.setVisibility(View.VISIBLE);
                        itemHolder.dangerValue.setText(context.getResources().getString(R.string.short_crossbar));
                    }
                    // Only the label differs between the two pages: "实时报警类型：" on page "4" and
                    // "实时报警内容：" on page "2".
                    if ("4".equals(pageType)) {
                        itemHolder.dangerContentDes.setText("实时报警类型：");
                    } else {
                        itemHolder.dangerContentDes.setText("实时报警内容：");
                    }
                    if (!TextUtils.isEmpty(beanList.get(position).getType())) {
                        itemHolder.dangerContentLayout.setVisibility(View.VISIBLE);
                        itemHolder.dangerContent.setText(beanList.get(position).getType());
                    } else {
                        itemHolder.dangerContentLayout.setVisibility(View.GONE);
                    }
                    itemHolder.monitorLayout.setVisibility(View.GONE);
                    itemHolder.monitorDataLayout.setVisibility(View.GONE);
                    itemHolder.hasDangerIcon.setVisibility(!TextUtils.isEmpty(beanList.get(position).is_threat()) && "1".equals(beanList.get(position).is_threat()) ? View.VISIBLE : View.GONE);
                    itemHolder.reportMethodLayout.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(beanList.get(position).getWarning_status())) {
                        itemHolder.dangerStatusLayout.setVisibility(View.VISIBLE);
                        if ("1".equals(beanList.get(position).getWarning_status())) {
                            itemHolder.dangerStatus.setText(Html.fromHtml("<font color=\"#E95E5E\">报警中</font>"));
                        } else {
                            if ("2".equals(beanList.get(position).getWarning_status())) {
                                itemHolder.dangerStatus.setText(Html.fromHtml("<font color=\"#333333\">已消警</font>"));
                            } else {
                                itemHolder.dangerStatusLayout.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        itemHolder.dangerStatusLayout.setVisibility(View.GONE);
                    }
                    // The eliminate badge is handled only on page "4", with the same remove_status
                    // rule as page "3".
                    if (!"4".equals(pageType)) {
                        itemHolder.eliminate.setVisibility(View.GONE);
                    } else {
                        if (!TextUtils.isEmpty(beanList.get(position).getRemove_status())) {
                            itemHolder.eliminate.setVisibility(View.VISIBLE);
                            if ("1".equals(beanList.get(position).getRemove_status())) {
                                itemHolder.eliminate.setText("已剔除");
                                itemHolder.eliminate.setTextColor(context.getResources().getColor(R.color.view_FDA729));
                                itemHolder.eliminate.setBackgroundResource(R.drawable.background_risk_danger_ing);
                            } else {
                                itemHolder.eliminate.setVisibility(View.GONE);
                            }
                        } else {
                            itemHolder.eliminate.setVisibility(View.GONE);
                        }
                    }
                    itemHolder.exeObjectLayout.setVisibility(View.GONE);
                    itemHolder.departmentLayout.setVisibility(View.GONE);
                    itemHolder.departmentMore.setVisibility(View.GONE);
                    itemHolder.penaltyAmountLayout.setVisibility(View.GONE);
                    itemHolder.scoreLayout.setVisibility(View.GONE);
                    itemHolder.handlingSuggestion.setVisibility(View.GONE);
                } else {
                    // Every other non-empty pageType and mod_id combination lands here. The
                    // report-method row shows the item's type, and the warning users and handling
                    // comment are filled in.
                    itemHolder.monitorObjectLayout.setVisibility(View.GONE);
                    itemHolder.deviceNoLayout.setVisibility(View.GONE);
                    itemHolder.monitorDataLayout.setVisibility(View.GONE);
                    itemHolder.deviceNameLayout.setVisibility(View.GONE);
                    itemHolder.deviceNumLayout.setVisibility(View.GONE);
                    itemHolder.alarmNumLayout.setVisibility(View.GONE);
                    itemHolder.alarmFrequencyLayout.setVisibility(View.GONE);
                    itemHolder.alarmContinuousLayout.setVisibility(View.GONE);
                    itemHolder.dangerValueLayout.setVisibility(View.GONE);
                    itemHolder.dangerContentLayout.setVisibility(View.GONE);
                    itemHolder.hasDangerIcon.setVisibility(!TextUtils.isEmpty(beanList.get(position).is_threat()) && "1".equals(beanList.get(position).is_threat()) ? View.VISIBLE : View.GONE);
                    itemHolder.reportMethodLayout.setVisibility(View.VISIBLE);
                    // status 3 colors the type text with one color, and any other status uses the
                    // alarm red.
                    if (beanList.get(position).getStatus() == 3) {
                        itemHolder.reportMethod.setText(Html.fromHtml("<font color=\"#0D80FF\">" + beanList.get(position).getType() + "</font>"));
                    } else {
                        itemHolder.reportMethod.setText(Html.fromHtml("<font color=\"#E95E5E\">" + beanList.get(position).getType() + "</font>"));
                    }
                    if (!TextUtils.isEmpty(beanList.get(position).getWarning_status())) {
                        itemHolder.dangerStatusLayout.setVisibility(View.VISIBLE);
                        if ("1".equals(beanList.get(position).getWarning_status())) {
                            itemHolder.dangerStatus.setText(Html.fromHtml("<font color=\"#E95E5E\">报警中</font>"));
                        } else {
                            if ("2".equals(beanList.get(position).getWarning_status())) {
                                itemHolder.dangerStatus.setText(Html.fromHtml("<font color=\"#333333\">已消警</font>"));
                            } else {
                                itemHolder.dangerStatusLayout.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        itemHolder.dangerStatusLayout.setVisibility(View.GONE);
                    }
                    // Collects user names from warning_user, each followed by a comma. If a
                    // user_id of "0" is found, the scan stops and the alarm-person row is hidden.
                    if (beanList.get(position).getWarning_user() != null) {
                        StringBuilder sx = new StringBuilder();
                        StringBuilder sb = new StringBuilder();
                        boolean b = false;
                        for (int p = 0; p < beanList.get(position).getWarning_user().size(); p++) {
                            // The loop breaks at the first user_id "0". Names collected before
                            // that point are then discarded because b hides the row.
                            if (!TextUtils.isEmpty(beanList.get(position).getWarning_user().get(p).getUser_id()) && "0".equals(beanList.get(position).getWarning_user().get(p).getUser_id())) {
                                b = true;
                                break;
                            }
                            if (!TextUtils.isEmpty(beanList.get(position).getWarning_user().get(p).getUser_name())) {
                                sx.append(beanList.get(position).getWarning_user().get(p).getUser_name());
                                sx.append(",");
                            }
                            if (!TextUtils.isEmpty(beanList.get(position).getWarning_user().get(p).getWarning_workpalce())) {
                                sb.append(beanList.get(position).getWarning_user().get(p).getWarning_workpalce());
                                sb.append(",");
                            }
                        }
                        if (b) {
                            itemHolder.exeObjectLayout.setVisibility(View.GONE);
                        } else {
                            // Only the first collected name is shown. For users "A" and "B", sx is
                            // "A,B," and the text becomes "A".
                            if (!TextUtils.isEmpty(sx)) {
                                itemHolder.exeObjectLayout.setVisibility(View.VISIBLE);
                                itemHolder.exeObject.setText(Html.fromHtml("<font color=\"#333333\">" + sx.substring(0, sx.indexOf(",")) + "</font>"));
                            } else {
                                itemHolder.exeObjectLayout.setVisibility(View.GONE);
                            }
                        }
                        itemHolder.departmentLayout.setVisibility(View.GONE);
                    } else {
                        itemHolder.exeObjectLayout.setVisibility(View.GONE);
                        itemHolder.departmentLayout.setVisibility(View.GONE);
                        itemHolder.departmentMore.setVisibility(View.GONE);
                    }
                    itemHolder.penaltyAmountLayout.setVisibility(View.GONE);
                    itemHolder.scoreLayout.setVisibility(View.GONE);
                    // A non-empty handle_comment is shown with the "处理意见：" prefix, and an empty
                    // one hides the view.
                    if (!TextUtils.isEmpty(beanList.get(position).getHandle_comment())) {
                        itemHolder.handlingSuggestion.setVisibility(View.VISIBLE);
                        itemHolder.handlingSuggestion.setText("处理意见：" + beanList.get(position).getHandle_comment());
                    } else {
                        itemHolder.handlingSuggestion.setVisibility(View.GONE);
                    }
                }
            }
            // The alarm-object row exists only on page "5", and on every other page it is hidden.
            if (!TextUtils.isEmpty(pageType) && "5".equals(pageType)) {
                if (!TextUtils.isEmpty(beanList.get(position).getFence_warning_user())) {
                    itemHolder.alarmObjectLayout.setVisibility(View.VISIBLE);
                    // type_id "32" colors the fence user text with color_E95E5E, and any other
                    // value uses color_666666.
                    if (!TextUtils.isEmpty(beanList.get(position).getType_id()) && "32".equals(beanList.get(position).getType_id())) {
                        itemHolder.alarmObject.setTextColor(context.getResources().getColor(R.color.color_E95E5E));
                    } else {
                        itemHolder.alarmObject.setTextColor(context.getResources().getColor(R.color.color_666666));
                    }
                    itemHolder.alarmObject.setText(beanList.get(position).getFence_warning_user());
                } else {
                    itemHolder.alarmObjectLayout.setVisibility(View.GONE);
                }
            } else {
                itemHolder.alarmObjectLayout.setVisibility(View.GONE);
            }
            // The video button is shown only when in_flag is 1. onVideoClick also requires
            // device_info before calling back.
            itemHolder.video.setVisibility(beanList.get(position).getIn_flag() == 1 ? View.VISIBLE : View.GONE);
            // Listeners are replaced on every bind. Each lambda captures the position of this
            // bind, and that value is what the listener receives.
            itemHolder.video.setOnClickListener(v -> onVideoClick(position, v));
            itemHolder.photo.setOnClickListener(v -> onPhotoClick(position, itemHolder, v));
            itemHolder.status.setOnClickListener(v -> onHandleClick(position, v));
            itemHolder.departmentMore.setOnClickListener(v -> onMoreClick(position, v));
            itemHolder.hasDangerIcon.setOnClickListener(v -> onThreadClick(position, v));
            itemHolder.itemView.setOnClickListener(v -> onItemClick(position, v));
            // A non-empty time_remaining is shown as stored, undoing the hide done earlier in this
            // bind.
            if (!TextUtils.isEmpty(beanList.get(position).getTime_remaining())) {
                itemHolder.countDownTime.setVisibility(View.VISIBLE);
                itemHolder.countDownTime.setText(beanList.get(position).getTime_remaining());
            } else {
                itemHolder.countDownTime.setVisibility(View.GONE);
            }
            // is_overtime "1" colors both the recognition time and the countdown text with
            // view_ff2600. Any other value resets them to color_333333.
            if (!TextUtils.isEmpty(beanList.get(position).is_overtime()) && "1".equals(beanList.get(position).is_overtime())) {
                itemHolder.recognitionTime.setTextColor(context.getResources().getColor(R.color.view_ff2600));
                itemHolder.countDownTime.setTextColor(context.getResources().getColor(R.color.view_ff2600));
            } else {
                itemHolder.recognitionTime.setTextColor(context.getResources().getColor(R.color.color_333333));
                itemHolder.countDownTime.setTextColor(context.getResources().getColor(R.color.color_333333));
            }
            // These listeners are set after the page-"6" branch, so they apply to every page type.
            itemHolder.cancelStatus.setOnClickListener(v -> onOffAlarmClick(position, v));
            itemHolder.wrong.setOnClickListener(v -> onWrongClick(position, v));
        }
    }

    /**
     * Holds every view in the row layout, each looked up once when the holder is created so that
     * binds don't search the view tree again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView recognitionTime;        //  认定时间
        public TextView status;                 //  状态
        public ImageView photo;                 //  照片
        public ImageView mistake;               //  是否误报标签
        //  处置剩余时间栏
        public LinearLayout handleRemainingLayout;
        public TextView handleRemainingDes;
        public TextView handleRemainingTime;
        //  处置时长栏
        public LinearLayout handleTimeLengthLayout;
        public TextView handleTimeLengthDes;
        public TextView handleTimeLength;
        //  相关监控栏
        public LinearLayout monitorLayout;
        public TextView monitor;
        //  相关工作票栏
        public LinearLayout workTicketLayout;
        public TextView workTicketDes;
        public TextView workTicket;
        //  相关监控
        public TextView monitorDes;
        //  报警方式栏
        public LinearLayout reportMethodLayout;
        public TextView reportMethodDes;
        public TextView reportMethod;
        //  报警部门栏
        public LinearLayout departmentLayout;
        public TextView department;
        public TextView departmentMore;
        //  分界线
        public View lineOne;
        //  处理人栏
        public LinearLayout exePeopleLayout;
        public TextView exePeopleDes;
        public TextView exePeople;
        //  报警人员
        public LinearLayout exeObjectLayout;
        public TextView exeObject;
        //  处理时间/报修时间
        public TextView exeTimeDes;
        public TextView exeTime;
        public LinearLayout exeTimeLayout;
        //  分界线
        public View lineThree;
        //  处理意见
        public TextView handlingSuggestion;
        //  报警状态：报警中/已消警/未消警
        public LinearLayout dangerStatusLayout;
        public TextView dangerStatus;
        // 已剔除
        public TextView eliminate;
        //  罚款金额栏
        public LinearLayout penaltyAmountLayout;
        public TextView penaltyAmount;
        //  积分栏
        public LinearLayout scoreLayout;
        public TextView score;
        // 监测项目栏
        public LinearLayout monitorObjectLayout;
        public TextView monitorObject;
        //  设备编号栏
        public LinearLayout deviceNoLayout;
        public TextView deviceNo;
        // 监测数据
        public LinearLayout monitorDataLayout;
        public TextView monitorData;
        //  是否有危险标识
        public ImageView hasDangerIcon;
        public TextView dangerType;             //  报警类型（GDS/DCS）
        public TextView danger;                 //  危险
        //  设备名称栏
        public LinearLayout deviceNameLayout;
        public TextView deviceNameDes;
        public TextView deviceName;
        //  设备编号栏
        public LinearLayout deviceNumLayout;
        public TextView deviceNumDes;
        public TextView deviceNum;
        //  报警编号栏
        public LinearLayout alarmNumLayout;
        public TextView alarmNum;
        //  报警频率栏
        public LinearLayout alarmFrequencyLayout;
        public TextView alarmFrequency;
        //  连续报警栏
        public LinearLayout alarmContinuousLayout;
        public TextView alarmContinuous;
        //  危险值栏
        public LinearLayout dangerValueLayout;
        public TextView dangerValueDes;
        public TextView dangerValue;
        //  预警内容栏
        public LinearLayout dangerContentLayout;
        public TextView dangerContentDes;
        public TextView dangerContent;
        //  倒计时
        public TextView countDownTime;
        //  消警状态:已消警/未消警
        public TextView cancelStatus;
        //  误报标识
        public TextView wrong;
        //  视频
        public TextView video;
        //  报警对象栏
        public LinearLayout alarmObjectLayout;
        public TextView alarmObjectDes;
        public TextView alarmObject;
        /**
         * Cancelled and set to null by onViewRecycled when this holder is recycled.
         */
        public CountDownTimer countDownTimer;
        /**
         * Each id must exist in item_safe_content_couplet_behavior. A missing id leaves its field
         * null, and the first bind that uses that field would throw.
         */
        public ViewHolder(View view) {
            super(view);
            recognitionTime = (TextView) view.findViewById(R.id.tv_recognition_time);
            status = (TextView) view.findViewById(R.id.tv_status);
            photo = (ImageView) view.findViewById(R.id.iv_photo);
            mistake = (ImageView) view.findViewById(R.id.iv_mistake);
            handleRemainingLayout = (LinearLayout) view.findViewById(R.id.ll_handle_remaining_time);
            handleRemainingDes = (TextView) view.findViewById(R.id.tv_handle_remaining_time_des);
            handleRemainingTime = (TextView) view.findViewById(R.id.tv_handle_remaining_time);
            handleTimeLengthLayout = (LinearLayout) view.findViewById(R.id.ll_handle_time_length);
            handleTimeLengthDes = (TextView) view.findViewById(R.id.tv_handle_time_length_des);
            handleTimeLength = (TextView) view.findViewById(R.id.tv_handle_time_length);
            monitorLayout = (LinearLayout) view.findViewById(R.id.ll_monitor);
            monitor = (TextView) view.findViewById(R.id.tv_monitor);
            workTicketLayout = (LinearLayout) view.findViewById(R.id.ll_work_ticket);
            workTicketDes = (TextView) view.findViewById(R.id.tv_work_ticket_des);
            workTicket = (TextView) view.findViewById(R.id.tv_work_ticket);
            monitorDes = (TextView) view.findViewById(R.id.tv_monitor_des);
            reportMethodLayout = (LinearLayout) view.findViewById(R.id.ll_report_method);
            reportMethodDes = (TextView) view.findViewById(R.id.tv_report_method_des);
            reportMethod = (TextView) view.findViewById(R.id.tv_report_method);
            departmentLayout = (LinearLayout) view.findViewById(R.id.ll_department);
            department = (TextView) view.findViewById(R.id.tv_department);
            departmentMore = (TextView) view.findViewById(R.id.tv_department_more);
            // Looked up as a plain View because bind only toggles its visibility.
            lineOne = view.findViewById(R.id.view_line_one);
            exePeopleLayout = (LinearLayout) view.findViewById(R.id.ll_exe_people);
            exePeopleDes = (TextView) view.findViewById(R.id.tv_exe_people_des);
            exePeople = (TextView) view.findViewById(R.id.tv_exe_people);
            exeObjectLayout = (LinearLayout) view.findViewById(R.id.ll_exe_object);
            exeObject = (TextView) view.findViewById(R.id.tv_exe_object);
            exeTimeDes = (TextView) view.findViewById(R.id.tv_exe_time_des);
            exeTime = (TextView) view.findViewById(R.id.tv_exe_time);
            exeTimeLayout = (LinearLayout) view.findViewById(R.id.ll_exe_time);
            lineThree = view.findViewById(R.id.view_line_three);
            handlingSuggestion = (TextView) view.findViewById(R.id.tv_handling_suggestion);
            dangerStatusLayout = (LinearLayout) view.findViewById(R.id.ll_danger_status);
            dangerStatus = (TextView) view.findViewById(R.id.tv_danger_status);
            eliminate = (TextView) view.findViewById(R.id.tv_eliminate);
            penaltyAmountLayout = (LinearLayout) view.findViewById(R.id.ll_amount_of_penalty);
            penaltyAmount = (TextView) view.findViewById(R.id.tv_amount_of_penalty);
            scoreLayout = (LinearLayout) view.findViewById(R.id.ll_score);
            score = (TextView) view.findViewById(R.id.tv_score);
            monitorObjectLayout = (LinearLayout) view.findViewById(R.id.ll_monitor_object);
            monitorObject = (TextView) view.findViewById(R.id.tv_monitor_object);
            deviceNoLayout = (LinearLayout) view.findViewById(R.id.ll_device_no);
            deviceNo = (TextView) view.findViewById(R.id.tv_device_no);
            monitorDataLayout = (LinearLayout) view.findViewById(R.id.ll_monitor_data);
            monitorData = (TextView) view.findViewById(R.id.tv_monitor_data);
            hasDangerIcon = (ImageView) view.findViewById(R.id.iv_has_danger);
            dangerType = (TextView) view.findViewById(R.id.tv_danger_type);
            danger = (TextView) view.findViewById(R.id.tv_danger);
            deviceNameLayout = (LinearLayout) view.findViewById(R.id.ll_device_name);
            deviceNameDes = (TextView) view.findViewById(R.id.tv_device_name_des);
            deviceName = (TextView) view.findViewById(R.id.tv_device_name);
            deviceNumLayout = (LinearLayout) view.findViewById(R.id.ll_device_num);
            deviceNumDes = (TextView) view.findViewById(R.id.tv_device_num_des);
            deviceNum = (TextView) view.findViewById(R.id.tv_device_num);
            alarmNumLayout = (LinearLayout) view.findViewById(R.id.ll_alarm_num);
            alarmNum = (TextView) view.findViewById(R.id.tv_alarm_num);
            alarmFrequencyLayout = (LinearLayout) view.findViewById(R.id.ll_alarm_frequency);
            alarmFrequency = (TextView) view.findViewById(R.id.tv_alarm_frequency);
            alarmContinuousLayout = (LinearLayout) view.findViewById(R.id.ll_alarm_continuous);
            alarmContinuous = (TextView) view.findViewById(R.id.tv_alarm_continuous);
            dangerValueLayout = (LinearLayout) view.findViewById(R.id.ll_danger_value);
            dangerValueDes = (TextView) view.findViewById(R.id.tv_danger_value_des);
            dangerValue = (TextView) view.findViewById(R.id.tv_danger_value);
            dangerContentLayout = (LinearLayout) view.findViewById(R.id.ll_danger_content);
            dangerContentDes = (TextView) view.findViewById(R.id.tv_danger_content_des);
            dangerContent = (TextView) view.findViewById(R.id.tv_danger_content);
            countDownTime = (TextView) view.findViewById(R.id.tv_count_down_time);
            cancelStatus = (TextView) view.findViewById(R.id.tv_cancel_status);
            wrong = (TextView) view.findViewById(R.id.tv_wrong);
            video = (TextView) view.findViewById(R.id.tv_video);
            alarmObjectLayout = (LinearLayout) view.findViewById(R.id.ll_alarm_object);
            alarmObjectDes = (TextView) view.findViewById(R.id.tv_alarm_object_des);
            alarmObject = (TextView) view.findViewById(R.id.tv_alarm_object);
        }
    }
}
