/*
 * Lists a device's measurement points (parameter range, running data and running status) in rows
 * that can be folded down to the first point. getItemCount drives the folding: while isExpend is
 * true and there are more points than group, only group rows exist, and tapping the expand strip
 * flips isExpend and rebinds everything. onBindViewHolder hides each block whose field is empty,
 * sizes the three labels from displayMode and columnIndex, and places the expand strip, arrow and
 * divider by the fold state. Taps and long presses on a row are passed to onViewClickListener with
 * the row's index.
 */
package com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean.ResponseCardListBean;

import java.util.List;

public class RVDevicesTemperatureAdapter extends RecyclerView.Adapter<RVDevicesTemperatureAdapter.ViewHolder> {

    private boolean editable,showCheckSpace;
    /**
     * displayMode 1 with columnIndex 0, or any displayMode other than 1, gives the labels a
     * weighted width; displayMode 1 with any other columnIndex lets them wrap their text.
     */
    private int displayMode,columnIndex;
    private Context context;
    public List<ResponseCardListBean.DataBean.ListBean.DevicePointInfoBean> listBeans;
    private onViewClickListener clickListener;
    /**
     * True means folded: while it is set, rows beyond group are left out, and the adapter starts
     * in that state.
     */
    private boolean isExpend = true;
    /**
     * Number of rows kept while folded.
     */
    private int group = 1;



    public RVDevicesTemperatureAdapter(Context context,int columnIndex, boolean editable,boolean showCheckSpace ,int displayMode, List<ResponseCardListBean.DataBean.ListBean.DevicePointInfoBean> listBeans, onViewClickListener clickListener ) {
        this.context = context;
        this.columnIndex = columnIndex;
        this.editable = editable;
        this.showCheckSpace = showCheckSpace;
        this.displayMode = displayMode;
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

    /**
     * Rebinds every row instead of inserting or removing the hidden ones, which also refreshes the
     * arrow and divider on the rows that stay.
     */
    private void toggleExpand(View v) {
        isExpend = !isExpend;
        notifyDataSetChanged();
    }




    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView statusText,dateRangeText,runningDateText,statusLabel,runningDateLabel,dateRangeLabel;
        public LinearLayout departmentLayout,peopleLayout,deviceNameLayout;
        public LinearLayout expandLayout;
        public View dividerLine;
        public ImageView arrowIcon,editSpaceIcon,checkSpaceIcon;
        public ViewHolder(View view) {
            super(view);
            dateRangeLabel = view.findViewById(R.id.tv_date_range_des);
            dateRangeText = view.findViewById(R.id.tv_date_range);
            departmentLayout = view.findViewById(R.id.ll_response_department);
            peopleLayout = view.findViewById(R.id.ll_response_people);
            runningDateLabel = view.findViewById(R.id.tv_running_date_des);
            runningDateText = view.findViewById(R.id.tv_running_date);
            deviceNameLayout = view.findViewById(R.id.ll_devices_name);
            statusLabel = view.findViewById(R.id.tv_devices_status_des);
            statusText = view.findViewById(R.id.tv_devices_status);
            dividerLine = view.findViewById(R.id.view_line);
            expandLayout =  view.findViewById(R.id.ll_expend);
            arrowIcon = view.findViewById(R.id.iv_arrow);

            editSpaceIcon = view.findViewById(R.id.iv_edit_space);
            checkSpaceIcon = view.findViewById(R.id.iv_check_space);

        }
    }

    public interface onViewClickListener {
        void onItemClick(View v, int position);

        void onItemLongClick(View v, int position);

        void onEditClick(View v, int position);
    }

    @Override
    public int getItemCount() {
        if (listBeans != null) {
            // Example with group 1: five points with isExpend true give 1 row, after a toggle they
            // give 5, and a single point gives 1 either way.
            return isExpend && listBeans.size()>group ? group : listBeans.size();
        }
        return 0;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Each block is set both ways, visible with text or gone, so a recycled row never keeps a
        // block from its previous binding.
        if (!TextUtils.isEmpty(listBeans.get(position).getParam_range())){
            holder.departmentLayout.setVisibility(View.VISIBLE);
            holder.dateRangeText.setText(listBeans.get(position).getParam_range());
        }else {
            holder.departmentLayout.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(listBeans.get(position).getRun_data())){
            holder.peopleLayout.setVisibility(View.VISIBLE);
            holder.runningDateText.setText(listBeans.get(position).getRun_data());
        }else {
            holder.peopleLayout.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(listBeans.get(position).getRun_status())){
            holder.deviceNameLayout.setVisibility(View.VISIBLE);
            // Only the exact string "1" counts as normal and is shown in gray; any other non-empty
            // status is shown as abnormal in red.
            if ("1".equals(listBeans.get(position).getRun_status())) {
                holder.statusText.setText("正常");
                holder.statusText.setTextColor(context.getResources().getColor(R.color.color_666666));
            }else {
                holder.statusText.setText("异常");
                holder.statusText.setTextColor(Color.parseColor("#DE2A35"));
            }
        }else {
            holder.deviceNameLayout.setVisibility(View.GONE);
        }

        holder.editSpaceIcon.setVisibility(View.GONE);
        holder.checkSpaceIcon.setVisibility(showCheckSpace? View.VISIBLE: View.GONE);
        // The three labels share the one LayoutParams object taken from dateRangeLabel, so they
        // always follow the same width rule.
        LinearLayout.LayoutParams params;
        if(displayMode==1){
            if(columnIndex==0){
                params = (LinearLayout.LayoutParams) holder.dateRangeLabel.getLayoutParams();
                // Width 0 with weight 0.45 makes the LinearLayout hand out space by weight, giving
                // the labels a share of the row that does not depend on their text length.
                params.width = 0;
                params.weight = 0.45f;
            }else {
                params = (LinearLayout.LayoutParams) holder.dateRangeLabel.getLayoutParams();
                params.width = LinearLayout.LayoutParams.WRAP_CONTENT;
                params.weight = 0f;
            }
        }
        else {
            params = (LinearLayout.LayoutParams) holder.dateRangeLabel.getLayoutParams();
            params.width = 0;
            params.weight = 0.45f;
        }

        holder.dateRangeLabel.setLayoutParams(params);
        holder.runningDateLabel.setLayoutParams(params);
        holder.statusLabel.setLayoutParams(params);


        // The down arrow marks the folded state and the up arrow the unfolded one.
        holder.arrowIcon.setImageResource(isExpend ? R.mipmap.ic_emergency_down : R.mipmap.ic_emergency_up);


        holder.itemView.setOnClickListener(v -> onItemClick(position, v));
        holder.itemView.setOnLongClickListener(v -> onItemLongClick(position, v));

        // The expand strip appears only when there is more than one point: while folded it sits on
        // row 0, the only row shown; while unfolded it sits on the last row, e.g. three unfolded
        // points show it on row 2 only.
        if(listBeans.size()>1 && ((position==0 && isExpend) || position==(listBeans.size()-1))){
            holder.expandLayout.setVisibility(View.VISIBLE);
        }else {
            holder.expandLayout.setVisibility(View.GONE);
        }
        // Dividers show only while unfolded.
        holder.dividerLine.setVisibility(isExpend?View.GONE: View.VISIBLE);

        holder.expandLayout.setOnClickListener(v -> toggleExpand(v));

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_devices_temperature_asbm, parent, false);
        return new ViewHolder(v);
    }


}
