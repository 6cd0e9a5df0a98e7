/*
 * Shows alarm detail rows for a monitored device, one per list item, with timestamp, check group,
 * check item name and message. An empty timestamp or group leaves its view blank, while an empty
 * name or message shows the short_crossbar string resource.
 */
package com.gartania.asbm.personmanage.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.personmanage.bean.DeviceMonitorAlarmDetailBean;

import java.util.List;

/**
 * 描述:  设备监控告警详情adapter
 */
public class DeviceMonitorAlarmDetailAdapter extends RecyclerView.Adapter<DeviceMonitorAlarmDetailAdapter.ViewHolder> {


    private Context context;

    private int displayMode;//显示模式

    private List<DeviceMonitorAlarmDetailBean.DataBean.ListBean> dataList;//列表数据

    private DeviceMonitorAlarmDetailAdapter.OnClickListener listener;//监听事件

    /**
     * 构造函数
     *
     * @param context
     * @param displayMode
     * @param dataList
     * @param listener
     */
    public DeviceMonitorAlarmDetailAdapter(Context context, int displayMode, List<DeviceMonitorAlarmDetailBean.DataBean.ListBean> dataList, OnClickListener listener) {
        this.context = context;
        this.displayMode = displayMode;
        this.dataList = dataList;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give 0.
        return dataList != null && dataList.size() > 0 ? dataList.size() : 0;
    }

    /**
     * Holds the four text views of one alarm row, found once when the row is created and reused on
     * every rebind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView timeView;//时间
        public TextView checkTypeView;//检测类别
        public TextView checkProjectView;//检测项
        public TextView checkStatusView;//检测状态

        /**
         * 构造方法
         *
         * @param view
         */
        public ViewHolder(View view) {
            super(view);
            timeView = view.findViewById(R.id.tv_time);
            checkTypeView = view.findViewById(R.id.tv_check_type);
            checkProjectView = view.findViewById(R.id.tv_check_project);
            checkStatusView = view.findViewById(R.id.tv_check_status);
        }
    }

    /**
     * 事件点击 的接口
     */
    public interface OnClickListener {
        void OnClick(int pos);
    }

    /**
     * list条目点击监听
     *
     * @param listener
     */
    public void setOnClickListener(DeviceMonitorAlarmDetailAdapter.OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Every field is set on each bind, the empty case included, so a recycled row never keeps text
     * from an earlier item.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        //时间
        if (!TextUtils.isEmpty(dataList.get(position).getTimestamp())) {
            holder.timeView.setText(dataList.get(position).getTimestamp());
        } else {
            holder.timeView.setText("");
        }
        //检测类别
        if (!TextUtils.isEmpty(dataList.get(position).getGroup())) {
            holder.checkTypeView.setText(dataList.get(position).getGroup());
        } else {
            holder.checkTypeView.setText("");
        }
        //检测项
        if (!TextUtils.isEmpty(dataList.get(position).getName())) {
            holder.checkProjectView.setText(dataList.get(position).getName());
        } else {
            // Name and message fall back to the short_crossbar placeholder, where time and group
            // above fall back to an empty string.
            holder.checkProjectView.setText(context.getString(R.string.short_crossbar));
        }
        //预警状态
        if (!TextUtils.isEmpty(dataList.get(position).getMsg())) {
            holder.checkStatusView.setText(dataList.get(position).getMsg());
        } else {
            holder.checkStatusView.setText(context.getString(R.string.short_crossbar));
        }
    }

    @Override
    public DeviceMonitorAlarmDetailAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates item_device_monitor_alarm_detail_asbm without attaching to the parent, since
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_device_monitor_alarm_detail_asbm, parent, false);
        return new DeviceMonitorAlarmDetailAdapter.ViewHolder(view);
    }
}
