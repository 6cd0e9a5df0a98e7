/*
 * Lists the points of a physical-check content model as flat rows of parameter range, running data
 * and running status, with no folding. Each bind writes all three texts and the status color,
 * showing 正常 for the status "1", 异常 in red for any other non-empty value and nothing for an empty
 * one, and hides the divider under the last row. Taps and long presses are passed to
 * onViewClickListener with the row's index.
 */
package com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.PhysicaCotentlListModel;

import java.util.List;

public class RVDevicesTemperatureAdapter3 extends RecyclerView.Adapter<RVDevicesTemperatureAdapter3.ViewHolder> {

    private int viewType;
    private Context context;
    public List<PhysicaCotentlListModel.DataBean.DevicePointInfoBean> listBeans;
    private onViewClickListener clickListener;


    public RVDevicesTemperatureAdapter3(Context context,int viewType,List<PhysicaCotentlListModel.DataBean.DevicePointInfoBean> listBeans, onViewClickListener clickListener ) {
        this.context = context;
        this.viewType = viewType;
        this.listBeans = listBeans;
        this.clickListener = clickListener;
    }



    private void onItemClick(int position, View v) {
        if (clickListener != null) {
            clickListener.onItemClick(v, position);
        }
    }

    private boolean onItemLongClick(int position, View v) {
        if (clickListener != null) {
            clickListener.onItemLongClick(v, position);
        }
        // Returning true consumes the long press, so the row's click listener does not also fire
        // for the same touch.
        return true;
    }




    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView rangeText,runningDataText,statusText;
        public View dividerLine;

        public ViewHolder(View view) {
            super(view);
            rangeText = view.findViewById(R.id.tv_data_range);
            runningDataText = view.findViewById(R.id.tv_running_data);
            statusText = view.findViewById(R.id.tv_running_status);
            dividerLine = view.findViewById(R.id.view_line);
        }
    }

    public interface onViewClickListener {
        void onItemClick(View v, int position);

        void onItemLongClick(View v, int position);

        void onEditClick(View v, int position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is not reached while the list is null.
        return  listBeans!=null? listBeans.size():0;
    }



    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Empty fields clear the text, so a recycled view does not keep the previous
        // row's value.
        if (!TextUtils.isEmpty(listBeans.get(position).getParam_range())){
            holder.rangeText.setText(listBeans.get(position).getParam_range());
        } else {
            holder.rangeText.setText("");
        }

        if (!TextUtils.isEmpty(listBeans.get(position).getRun_data())){
            holder.runningDataText.setText(listBeans.get(position).getRun_data());
        } else {
            holder.runningDataText.setText("");
        }

        if(!TextUtils.isEmpty( listBeans.get(position).getRun_status())){

                // Only the exact string "1" is normal and shown in color_333333; any other
                // non-empty value is abnormal and shown in red.
                if ("1".equals(listBeans.get(position).getRun_status())) {
                    holder.statusText.setText("正常");
                    holder.statusText.setTextColor(context.getResources().getColor(R.color.color_333333));
                }else {
                    holder.statusText.setText("异常");
                    holder.statusText.setTextColor(Color.parseColor("#DE2A35"));
                }
        } else {
            holder.statusText.setText("");
            // Resetting the color together with the text means a recycled view that last showed 异常
            // does not carry the red color into a row without a status.
            holder.statusText.setTextColor(context.getResources().getColor(R.color.color_333333));
        }



        // The lambdas capture this bind's position, so each rebind hands the listener the row's
        // current index.
        holder.itemView.setOnClickListener(v -> onItemClick(position, v));
        holder.itemView.setOnLongClickListener(v -> onItemLongClick(position, v));

        // The divider goes under every row except the last; e.g. with two points, row 0 shows it
        // and row 1 does not.
        holder.dividerLine.setVisibility(position==(listBeans.size()-1)?View.GONE: View.VISIBLE);



    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row inflates item_devices_temperature_asbm5 whatever view type RecyclerView
        // passes.
        View v = LayoutInflater.from(context).inflate(R.layout.item_devices_temperature_asbm5, parent, false);
        return new ViewHolder(v);
    }





}
