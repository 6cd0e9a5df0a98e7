/*
 * Lists monitoring devices with a name, a device-number line and a monitoring-type line, plus a
 * check icon driven by each bean's selected flag. A row tap only reports its position through
 * onSelectedClick. Flipping the flag and refreshing the list are up to the listener, so the icon
 * changes only after the caller updates the bean and notifies the adapter.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.startupcard.report.bean.MonitorListBean;

import java.util.List;

/**
 * 类/接口描述: 切换监控设备列表适配器
 */

public class ChooseMonitorSetAdapter extends RecyclerView.Adapter<ChooseMonitorSetAdapter.ViewHolder> {

    public List<MonitorListBean.DataBean.ListBean> listBeans;
    private OnClickListener listener;
    private Context context;
    private boolean enabled;

    public ChooseMonitorSetAdapter(Context context, List<MonitorListBean.DataBean.ListBean> listBeans, OnClickListener listener) {
        this.context = context;
        this.listBeans = listBeans;
        this.listener = listener;
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    public interface OnClickListener {
        /**
         * 选择事件
         */
        void onSelectedClick(int position);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The name is written only when non-empty; otherwise the view keeps its existing text.
        if (!TextUtils.isEmpty(listBeans.get(position).getDevice_name())) {
            holder.titleView.setText(listBeans.get(position).getDevice_name());
        }
        // The label is always written, with an empty number when none is present, so the line
        // never shows a value from another row. Example: device_no "A1" gives "设备编号：A1".
        if (!TextUtils.isEmpty(listBeans.get(position).getDevice_no())) {
            holder.devicesNumView.setText("设备编号：" +listBeans.get(position).getDevice_no());
        }
        else {
            holder.devicesNumView.setText("设备编号：");
        }
        // Same pattern as the device number: the label with the category string, or the bare label
        // when the category is empty.
        if (!TextUtils.isEmpty(listBeans.get(position).getCategory_str())) {
            holder.monitorTypeView.setText("监控类型：" +listBeans.get(position).getCategory_str());
        }
        else {
            holder.monitorTypeView.setText("监控类型："  );
        }
        // Green when the bean is selected, otherwise ic_rect_normal.
        holder.checkView.setImageResource(listBeans.get(position).isSelected() ? R.mipmap.ic_rect_green : R.mipmap.ic_rect_normal);

        // The handler captures the position from bind time.
        holder.itemView.setOnClickListener(v -> selectItem(position, v));
    }

    /**
     * 选中当前List
     *
     * @param position 当前位置
     */
    private void selectItem(int position, View view) {
        // Reports the position only; the selected flag is not changed here.
        if (listener != null) {
            listener.onSelectedClick(position);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_choose_monitor_set_asbm, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Requires listBeans to be non-null, because size() is called directly.
        return  listBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView checkView;
        public TextView titleView;
        public TextView devicesNumView;
        public TextView monitorTypeView;

        /**
         * Caches the check view and the three text views for this row.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            checkView = itemView.findViewById(R.id.iv_check);
            titleView = itemView.findViewById(R.id.tv_title);
            devicesNumView = itemView.findViewById(R.id.tv_devices_num);
            monitorTypeView = itemView.findViewById(R.id.tv_monitor_type);
        }
    }
}
