/*
 * Binds each conflict-check result into one card. A card shows the result's time span, its class
 * name and a comma-joined list of cycle-day conflicts. A 30-character conflict entry contributes
 * only its characters 24 to 26, in red, while a shorter one appears whole and uncolored. The card
 * may also show a formatted cycle date range, and it holds a nested vertical list of included
 * dates drawn by RVCheckVerificationConflictsChildAdapter. Each bind builds a fresh child adapter
 * for that item's dates. A touch listener on the nested list stops the outer scrolling parent from
 * intercepting gestures, so the inner list can scroll inside the outer one.
 */
package com.gartania.asbm.meetingmanager.scheduling.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.meetingmanager.bean.ResponseVerificationConflictsBean;

import java.util.List;

/**
 * 功能描述：时间轴设置，检查时间轴是否存在冲突
 */
public class RVCheckVerificationConflictsAdapter extends RecyclerView.Adapter<RVCheckVerificationConflictsAdapter.ViewHolder> {
    /**
     * Results shown one per card, kept as the caller's list. It must be non-null because
     * getItemCount reads its size, and changes to it appear only after a notify call.
     */
    private List<ResponseVerificationConflictsBean.DataBean> dataList;
    /**
     * Used to inflate rows, to build the child adapters' layout managers and to read the range
     * separator string resource.
     */
    private Context context;

    public RVCheckVerificationConflictsAdapter(Context context, List<ResponseVerificationConflictsBean.DataBean> dataList
    ) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RVCheckVerificationConflictsAdapter.ViewHolder holder, int position) {
        // The time label is start and end joined by a hyphen, so a start of A and an end of B show
        // as "A-B".
        holder.timeView.setText(dataList.get(position).getStart_time() + "-" + dataList.get(position).getEnd_time());
        holder.classNameView.setText(dataList.get(position).getClass_name());
        // 构建SpannableStringBuilder以设置颜色
        // 创建一个空的SpannableStringBuilder实例
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // 遍历数据集合
        for (int i = 0; i < dataList.get(position).getCirculate_day().size(); i++) {
            // 如果当前项的冲突信息长度足以截取第24到27个字符
            if (dataList.get(position).getCirculate_day().get(i).getConflict().length() >= 27) {
                // 创建一个新的SpannableStringBuilder实例，用于存储截取的冲突信息
                SpannableStringBuilder buBuilder = new SpannableStringBuilder(dataList.get(position).getCirculate_day().get(i).getConflict().substring(24, 27));
                // 设置截取的冲突信息的颜色为红色
                buBuilder.setSpan(new ForegroundColorSpan(Color.RED), 0, buBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                // 将红色的冲突信息添加到原始的SpannableStringBuilder中，并添加一个逗号
                ssb.append(buBuilder).append(",");
            } else {
                // 如果当前项的冲突信息长度不足以截取，直接将冲突信息添加到原始的SpannableStringBuilder中，并添加一个逗号
                ssb.append(new SpannableStringBuilder(dataList.get(position).getCirculate_day().get(i).getConflict())).append(",");
            }
        }
        // 如果原始的SpannableStringBuilder的长度大于0
        if (ssb.length() > 0) {
            // 删除原始的SpannableStringBuilder中的最后一个逗号
            ssb.delete(ssb.length() - 1, ssb.length());
        }
        // 将原始的SpannableStringBuilder设置为holder的cycleDayView的文本
        holder.cycleDayView.setText(ssb);
        // An item with no included dates hides the nested list and shows the custom-setting label;
        // otherwise the reverse. Both branches set both views, so exactly one of the two is
        // visible after each bind.
        if (dataList.get(position).getInclude_date().size() == 0) {
            holder.includeDateList.setVisibility(View.GONE);
            holder.customSettingView.setVisibility(View.VISIBLE);
        } else {
            holder.includeDateList.setVisibility(View.VISIBLE);
            holder.customSettingView.setVisibility(View.GONE);
        }
        // The range is written only when both ends are non-empty. Each end is a timestamp turned
        // into a date, formatted as year, month and day, and the two are joined by the crossbar
        // string resource.
        if (EmptyUtils.isNotEmpty(dataList.get(position).getCycle_date_start())
                && EmptyUtils.isNotEmpty(dataList.get(position).getCycle_date_end())) {
            holder.cycleRangeView.setText(
                    DateUtil.date2String(DateUtil.timeStamp2Date(String.valueOf(dataList.get(position).getCycle_date_start())), "yyyy年MM月dd日")
                            + context.getResources().getString(R.string.crossbar)
                            + DateUtil.date2String(DateUtil.timeStamp2Date(String.valueOf(dataList.get(position).getCycle_date_end())), "yyyy年MM月dd日"));
        }

        // A new child adapter is created on every bind over this item's own include-date list, so
        // the nested rows always match the bound position.
        RVCheckVerificationConflictsChildAdapter adapter = new RVCheckVerificationConflictsChildAdapter(context, dataList.get(position).getInclude_date());
        holder.includeDateList.setAdapter(adapter);
        // 触摸内部列表时阻止父布局拦截触摸事件
        holder.includeDateList.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                holder.includeDateList.requestDisallowInterceptTouchEvent(true);
                // Returning false keeps this listener from consuming the touch, so the nested list
                // still receives and scrolls with the gesture itself.
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }
        });
    }

    @Override
    public RVCheckVerificationConflictsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself; passing
        // parent still lets the layout's params apply.
        View view = LayoutInflater.from(context).inflate(R.layout.item_check_veriflication_conflicts_asbm, parent, false);
        return new RVCheckVerificationConflictsAdapter.ViewHolder(view);
    }

    /**
     * Inner, non-static class so its constructor can reach the adapter's context for the nested
     * list's layout manager.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView timeView;
        public TextView classNameView;
        public TextView cycleRangeView;
        public TextView cycleDayView;
        public RecyclerView includeDateList;
        public TextView customSettingView;

        public ViewHolder(View itemView) {
            super(itemView);
            timeView = (TextView) itemView.findViewById(R.id.tv_time);
            classNameView = (TextView) itemView.findViewById(R.id.item_tv_class_name);
            cycleDayView = (TextView) itemView.findViewById(R.id.item_tv_cycle_day);
            cycleRangeView = (TextView) itemView.findViewById(R.id.item_tv_cycle_start_end);
            customSettingView = (TextView) itemView.findViewById(R.id.item_tv_custom_setting);
            includeDateList = (RecyclerView) itemView.findViewById(R.id.recyclerView);
            // The nested list gets its vertical layout manager once per holder rather than per
            // bind, so recycled holders keep it.
            includeDateList.setLayoutManager(new LinearLayoutManager(context));
        }
    }
}
