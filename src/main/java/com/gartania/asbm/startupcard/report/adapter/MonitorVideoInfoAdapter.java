/*
 * Shows alarm records as a vertical timeline of rows in a RecyclerView. The constructor reads the
 * alarm-processing permission once. onBindViewHolder fills each row from its DataBean, picks the
 * status label and time prefix from the status code, and draws the timeline icon and connectors
 * from the row's place in the list. A tap on the status text goes through dispatchAction, which
 * reaches the OnClickListener only for rows with status "1". The host decides what happens next
 * and must refresh the list itself.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.startupcard.report.bean.BehaviorWarningListBean;

import java.util.List;

public class MonitorVideoInfoAdapter extends RecyclerView.Adapter<MonitorVideoInfoAdapter.ViewHolder> {

    private Context context;
    private int type;
    private boolean hasPermission;
    private List<BehaviorWarningListBean.DataBean> dataList;
    private MonitorVideoInfoAdapter.OnClickListener listener;

    public MonitorVideoInfoAdapter(Context context, int type, List<BehaviorWarningListBean.DataBean> dataList, OnClickListener listener) {
        this.context=context;
        this.type=type;
        this.dataList=dataList;
        this.listener=listener;
        // The permission is read only here, so a change after construction is not seen until a new
        // adapter is built. It decides whether the status text is visible for codes 1 to 3 in
        // onBindViewHolder.
        if (UserPermissionUtil.getPermission(context, "AQSC", "IOTMONITORINGMANAGEMENT", "ALARMPROCESSING")) {
            hasPermission=true;
        }else {
            hasPermission=false;
        }
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give zero rows, so the unguarded dataList.get calls
        // in onBindViewHolder and dispatchAction are only reached when the list has elements.
        if(dataList !=null && dataList.size()>0){
            return dataList.size();
        }else{
            return  0;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        if(!TextUtils.isEmpty(dataList.get(position).getType())){
            holder.descText.setText(dataList.get(position).getType());
        }

        // For codes 1 to 3 this plain text is replaced by the HTML label in the switch below. In
        // the default branch it stays, but the view is made invisible.
        if(!TextUtils.isEmpty(dataList.get(position).getStatus_str())){
            holder.statusText.setText(dataList.get(position).getStatus_str());
        }

        // The department label and its value are hidden together with GONE, so the row collapses
        // when there is no member.
        if(!TextUtils.isEmpty(dataList.get(position).getMember())){
            holder.departmentText.setVisibility(View.VISIBLE);
            holder.departmentDesText.setVisibility(View.VISIBLE);
            holder.departmentDesText.setText(dataList.get(position).getMember());
        }else{
            holder.departmentText.setVisibility(View.GONE);
            holder.departmentDesText.setVisibility(View.GONE);
        }

        // The status code is compared as a string; a null status is treated as empty and falls to
        // the default branch.
        switch (dataList.get(position).getStatus() == null ? "" : dataList.get(position).getStatus()){
            // Codes 1 to 3 follow one pattern. The status is shown only with permission, using
            // INVISIBLE rather than GONE so the layout keeps its space. The label is underlined
            // HTML, and the alarm time prefix is written even when the create time is empty.
            case "1":
                holder.statusText.setVisibility(hasPermission?View.VISIBLE:View.INVISIBLE);
                // The font color inside the HTML span draws the label. setTextColor on the next
                // line sets the view's default color, which the span overrides for this text.
                holder.statusText.setText(Html.fromHtml("<font color=\"#E02020\"><u>未处理</u></font>"));
                holder.statusText.setTextColor(Color.parseColor("#FA6400"));
                if(!TextUtils.isEmpty(dataList.get(position).getCreate_time())){
                    holder.timeTitleText.setText("报警时间："+dataList.get(position).getCreate_time());
                }else{
                    holder.timeTitleText.setText("报警时间：");
                }
                break;
            case "2":
                holder.statusText.setVisibility(hasPermission?View.VISIBLE:View.INVISIBLE);
                holder.statusText.setText(Html.fromHtml("<font color=\"#999999\"><u>已处理</u></font>"));
                holder.statusText.setTextColor(Color.parseColor("#999999"));
                if(!TextUtils.isEmpty(dataList.get(position).getCreate_time())){
                    holder.timeTitleText.setText("报警时间："+dataList.get(position).getCreate_time());
                }
                else{
                    holder.timeTitleText.setText("报警时间：");
                }
                break;
            case "3":
                holder.statusText.setVisibility(hasPermission?View.VISIBLE:View.INVISIBLE);
                holder.statusText.setText(Html.fromHtml("<font color=\"#999999\"><u>误报</u></font>"));
                holder.statusText.setTextColor(Color.parseColor("#999999"));
                if(!TextUtils.isEmpty(dataList.get(position).getCreate_time())){
                    holder.timeTitleText.setText("报警时间："+dataList.get(position).getCreate_time());
                }else{
                    holder.timeTitleText.setText("报警时间：");
                }
                break;
            // Any other code, including a null status mapped to the empty string, hides the status
            // text whatever the permission and uses the shorter time prefix.
            default:
                holder.statusText.setVisibility(View.INVISIBLE);
                if(!TextUtils.isEmpty(dataList.get(position).getCreate_time())){
                    holder.timeTitleText.setText("时间："+dataList.get(position).getCreate_time());
                }else{
                    holder.timeTitleText.setText("时间：");
                }
                break;
        }

        // Remarks follow the same show-or-collapse rule as the department pair.
        if(!TextUtils.isEmpty(dataList.get(position).getHandle_comment())){
            holder.remarksText.setVisibility(View.VISIBLE);
            holder.remarksDesText.setVisibility(View.VISIBLE);
            holder.remarksDesText.setText(dataList.get(position).getHandle_comment());
        }else{
            holder.remarksText.setVisibility(View.GONE);
            holder.remarksDesText.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(dataList.get(position).getHandle_time())){
            holder.handleTimeText.setVisibility(View.VISIBLE);
            holder.handleTimeText.setText("处理时间："+dataList.get(position).getHandle_time());
        }else{
            holder.handleTimeText.setVisibility(View.GONE);
        }

        // The timeline depends on position: the first row gets the highlighted icon and no upper
        // connector, the last row has no lower line, and middle rows have both. With three rows,
        // position 0 takes this branch, 2 the last-row branch and 1 the middle one. A one-row list
        // only ever takes this branch, so it keeps its lower line.
        if (position <= 0) {
            holder.principalIcon.setImageResource(R.mipmap.ic_point_check_light_green);
            holder.topView.setVisibility(View.GONE);
            holder.lineView.setVisibility(View.VISIBLE);

            // Only a single-row list sets a left margin on the icon layout, 20 passed through
            // DisplayUtil.dip2px.
            if (dataList.size() == 1) {
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) holder.principalLayout.getLayoutParams();
                lp.setMargins(DisplayUtil.dip2px(context, 20), 0, 0, 0);
                holder.principalLayout.setLayoutParams(lp);
            }
        }else if(position == dataList.size() - 1) {
            holder.principalIcon.setImageResource(R.mipmap.ic_risk_check_true_gray);
            holder.topView.setVisibility(View.VISIBLE);
            holder.lineView.setVisibility(View.GONE);
        }else{
            holder.principalIcon.setImageResource(R.mipmap.ic_risk_check_true_gray);
                holder.topView.setVisibility(View.VISIBLE);
                holder.lineView.setVisibility(View.VISIBLE);
        }

        // The position captured here is the one at bind time. dispatchAction reads the listener
        // field when tapped, so a listener set later through setOnClickListener applies without
        // rebinding.
        holder.statusText.setOnClickListener(view -> dispatchAction(position, view));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_monitor_info_asbm,parent,false);
        return new ViewHolder(view);
    }

    public void setOnClickListener(OnClickListener listener){
        this.listener=listener;
    }

    /**
     * Looks up each child view once per inflated row, so every later bind reuses the same
     * references.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public View topView;
        public View lineView;
        public ImageView principalIcon;
        public TextView descText;
        public TextView statusText;
        public TextView timeTitleText;
        public TextView handleTimeText;
        public RelativeLayout principalLayout;
        public TextView remarksText;
        public TextView remarksDesText;
        public TextView departmentText;
        public TextView departmentDesText;

        public ViewHolder(View itemView) {
            super(itemView);
            topView=itemView.findViewById(R.id.view_top);
            lineView=itemView.findViewById(R.id.view_line);
            principalIcon=itemView.findViewById(R.id.iv_work_principal);
            descText=itemView.findViewById(R.id.tv_des);
            statusText=itemView.findViewById(R.id.tv_work_status);
            timeTitleText=itemView.findViewById(R.id.tv_work_reset_time_title);
            handleTimeText=itemView.findViewById(R.id.tv_handle_time);
            principalLayout=itemView.findViewById(R.id.rl_work_principal);
            remarksText=itemView.findViewById(R.id.tv_remarks);
            remarksDesText=itemView.findViewById(R.id.tv_remarks_des);
            departmentText=itemView.findViewById(R.id.tv_department);
            departmentDesText=itemView.findViewById(R.id.tv_department_des);
        }
    }

    /**
     * Forwards the tap only when a listener is set and the row's status is exactly "1". Taps on
     * rows with codes 2 or 3, or any other value, do nothing.
     */
    private void dispatchAction(int position,View view){
        if (listener!=null){
            if (!TextUtils.isEmpty(dataList.get(position).getStatus())){
                String status=dataList.get(position).getStatus();
               if(("1").equals(status)){
                   listener.OnAction(position);
               }
            }
        }
    }

    /**
     * Receives the adapter position of a status-1 row whose status text was tapped.
     */
    public interface OnClickListener{
        void OnAction(int position);
    }

}
