/*
 * Shows a table of alarm counts with alternating row colors. listType chooses which field names
 * each row and whether the row leads further. For types "3" and "4" the row shows the bean's name;
 * for any other type, null included, it shows the nickname. Type "4" hides the violation icon and
 * ignores row clicks; every other type shows the icon and passes the row position to
 * ViewClickListener.OnItemClick.
 */
package com.gartania.asbm.personmanage.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.gartania.asbm.personmanage.bean.BehaviorAlarmStatisticsTotalListBean;

import java.util.List;

/**
 * @类 名：FireMonitorTotalAdapter
 * @包 名：com.gartania.asbm.personmanage.adapter
 */
public class FireMonitorTotalAdapter extends RecyclerView.Adapter<FireMonitorTotalAdapter.ViewHolder> {

    private Context context;
    /**
     * 列表数据
     */
    public List<BehaviorAlarmStatisticsTotalListBean.DataBean.ListBean> dataLists;
    /**
     * 条目点击事件
     */
    private ViewClickListener listener;
    /**
     * 列表类型
     */
    public String listType;

    /**
     * 构造方法
     *
     * @param context  上下文
     * @param listType 列表类型
     * @param listener 条目点击事件的回调
     * @param dataLists 列表数据
     */
    public FireMonitorTotalAdapter(Context context, String listType, List<BehaviorAlarmStatisticsTotalListBean.DataBean.ListBean> dataLists, ViewClickListener listener) {
        this.context = context;
        // listType is compared as a string against "3" and "4"; a null or empty value behaves like
        // any type other than those two.
        this.listType = listType;
        this.listener = listener;
        this.dataLists = dataLists;
    }

    @Override
    public int getItemCount() {
        // Returns 0 whenever EmptyUtils reports the list empty, so binding is never asked for a
        // row.
        return EmptyUtils.isEmpty(dataLists) ? 0 : dataLists.size();
    }

    /**
     * parentLayout is the view that onBindViewHolder stripes by position.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout parentLayout;
        public TextView rankView; //名字
        public TextView rateView;  //数量
        public ImageView violationIcon;  //违章人员


        /**
         * 构造方法
         *
         * @param view
         */
        public ViewHolder(View view) {
            super(view);

            parentLayout = view.findViewById(R.id.cls_parent);
            rankView = view.findViewById(R.id.tv_rank_num);
            rateView = view.findViewById(R.id.tv_post_rate);
            violationIcon = view.findViewById(R.id.iv_violation_people);
        }

    }

    /**
     * 事件点击 的接口
     */
    public interface ViewClickListener {
        void OnItemClick(int pos);

    }

    /**
     * list条目点击监听
     *
     * @param listener
     */
    public void setOnClickListener(ViewClickListener listener) {
        this.listener = listener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Stripes follow adapter position, not data: row 0 is white, row 1 is #F8F8F8, row 2 is
        // white again.
        if (position % 2 == 0) {  //偶数行，白色
            //设置背景颜色
            holder.parentLayout.setBackgroundColor(Color.parseColor("#ffffff"));
        } else {  //奇数行， 灰色
            holder.parentLayout.setBackgroundColor(Color.parseColor("#F8F8F8"));
        }

        //判断告警类型
        if (!TextUtils.isEmpty(listType) && ("3".equals(listType) || "4".equals(listType))) {
            //定位区域名称
            if (!TextUtils.isEmpty(dataLists.get(position).getName())) {
                // An empty name or nickname leaves the view's text unchanged instead of clearing
                // it; the count below behaves the same way.
                holder.rankView.setText(dataLists.get(position).getName());
            }
        } else {
            if (!TextUtils.isEmpty(dataLists.get(position).getNickname())) {
                holder.rankView.setText(dataLists.get(position).getNickname());
            }

        }

        //告警数量
        if (!TextUtils.isEmpty(dataLists.get(position).getCount())) {
            holder.rateView.setText(dataLists.get(position).getCount());
        }
        //是否显示违章人员列表跳转图标
        if (!TextUtils.isEmpty(listType) && "4".equals(listType)) {
            //部门告警类型，隐藏违章人员列表跳转图标
            holder.violationIcon.setVisibility(View.GONE);
        } else {
            // Every type except "4", null included, shows the icon. This matches onRowClick, which
            // ignores clicks only for "4".
            holder.violationIcon.setVisibility(View.VISIBLE);
        }

        holder.itemView.setOnClickListener(v -> onRowClick(position, v));
    }

    /**
     * The condition reduces to listType not being "4": a null or empty type is clickable, and a
     * listener must be set for anything to happen.
     */
    private void onRowClick(int position, View v) {
        if (TextUtils.isEmpty(listType) || !"4".equals(listType)) {
            //部门告警类型，不可以点击进入详情
            if (listener != null) {
                listener.OnItemClick(position);
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context rather than the stored context, without attaching to
        // the parent.
        return new ViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fire_monitor_total, parent, false));
    }

}
