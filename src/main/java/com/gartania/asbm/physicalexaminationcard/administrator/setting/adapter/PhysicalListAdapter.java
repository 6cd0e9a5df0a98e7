/*
 * Binds physical examination card records to list rows, each showing the card name, a period cell
 * or a pair of counts, optional control-object and risk fields, and an update time. The
 * seven-argument constructor takes the caller's listener and screen values. The two-argument
 * constructor delegates with zeros and nulls and then installs its own listener, which opens the
 * content screen. That listener reads the role and company names from the setters when a row is
 * tapped, not when it is built. Export permission is resolved once at construction, and
 * onBindViewHolder combines it with type to decide which icons each row shows.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.PhysicalListModel;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.PhysicalContentActivity;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.activity.MainEditPhysicalExaminationCardActivity;

import java.util.List;

public class PhysicalListAdapter extends RecyclerView.Adapter<PhysicalListAdapter.ViewHolder> {
    private List<PhysicalListModel.DataBean.PhysicalBean> dataList;
    private Context context;
    private OnClickListener listener;
    /**
     * Only selects which permission decides export; 1 checks the inspection-management path, any
     * other value checks the card-management path.
     */
    public int parent_type;
    /**
     * A type of 6 swaps the date cell for the count pair and hides both the edit and export icons
     * on every row.
     */
    private int unitType,type;
    /**
     * Passed to the edit screen as "time"; it is not read from the record.
     */
    private String time;
    /**
     * Computed once in the constructor, so the rows do not reflect a later permission change until
     * a new adapter is built.
     */
    private boolean exportPermission;
    private String role_name;
    private String company_name;

    public PhysicalListAdapter(Context context, int parent_type, int unitType, int type, String time,List<PhysicalListModel.DataBean.PhysicalBean> dataList, OnClickListener listener) {
        this.context = context;
        this.parent_type = parent_type;
        this.unitType = unitType;
        this.time = time;
        this.type = type;
        this.dataList = dataList;
        this.listener = listener;
        // The two-argument constructor passes 0 here, so it always takes the card-management
        // branch.
        if (parent_type==1){
            if (UserPermissionUtil.getPermission(context, "INTELLIGENTINSPECTION", "INSPECTIONMANAGEMENT", "APPEXPORT")){
                exportPermission = true;
            }else {
                exportPermission = false;
            }
        }else {
            if (UserPermissionUtil.getPermission(context, "TIJIANCARD", "ADMINTIJIANCARDMANAGEMENT", "APPEXPORT")){
                exportPermission = true;
            }else {
                exportPermission = false;
            }
        }
    }

    /**
     * The statistics list's form: the screen has no row listener of its own, so a row opens the
     * card's content here, with the role and company names given through the setters.
     */
    public PhysicalListAdapter(Context context, List<PhysicalListModel.DataBean.PhysicalBean> dataList) {
        // Type 0 keeps the normal date layout for every row; the null listener passed here is
        // replaced just below.
        this(context, 0, 0, 0, null, dataList, null);
        this.listener = new OnClickListener() {
            @Override
            public void onUnReportInstructions(PhysicalListModel.DataBean.PhysicalBean physicalBean) {
            }

            @Override
            public void onDataExportClick(PhysicalListModel.DataBean.PhysicalBean physicalBean) {
            }

            @Override
            public void onItemClick(int position) {
                // The row's content screen gets the record's id, name and card_time, plus the role
                // and company names as they stand at tap time; if the setters were never called,
                // both names are null.
                PhysicalListModel.DataBean.PhysicalBean bean = dataList.get(position);
                Intent intent = new Intent(context, PhysicalContentActivity.class);
                intent.putExtra("physical_id", bean.getId());
                intent.putExtra("card_name", bean.getCard_name());
                intent.putExtra("time", bean.getCard_time());
                intent.putExtra("role_name", role_name);
                intent.putExtra("company_name", company_name);
                // True when the stored physical_id preference equals "2004" or when the record's
                // is_tibao is 1. The same preference test forces the blue date background in
                // onBindViewHolder.
                intent.putExtra("isTijiao", "2004".equals(SpUtils.getString(context, "physical_id", "")) || bean.getIs_tibao() == 1);
                context.startActivity(intent);
            }
        };
    }

    public void setRole_name(String role_name) {
        this.role_name = role_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never reached with a null list.
        return dataList != null ? dataList.size() : 0;
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvDate.setText(dataList.get(position).getPeriod_name());
        if(!TextUtils.isEmpty(dataList.get(position).getCard_name())){
            holder.tvName.setText(dataList.get(position).getCard_name());
        }else{
            holder.tvName.setText("");
        }
        // The edit icon shows only when is_edit is 1 and type is not 6; for example, is_edit 1
        // with type 6 gives GONE.
        if(dataList.get(position).getIs_edit()==1){
            if (type == 6){
                holder.ivEdit.setVisibility(View.GONE);
            }else {
                holder.ivEdit.setVisibility(View.VISIBLE);
            }
        }else{
            holder.ivEdit.setVisibility(View.GONE);
        }
        // The remark icon is hidden on every bind. Its image is still picked from is_explain: 0
        // gives the edit icon, and any other value gives the check icon.
        holder.ivRemark.setVisibility(View.GONE);
        holder.ivRemark.setImageResource(dataList.get(position).getIs_explain()==0?R.mipmap.ic_edit_blue:R.mipmap.icon_service_check);
        // When the preference is "2004", every row gets the blue background. Otherwise is_tibao 0
        // gives red, and any other value gives blue.
        if ("2004".equals(SpUtils.getString(context,"physical_id",""))){
            holder.tvDate.setBackgroundColor(Color.parseColor("#66CCFF"));
        }else {
            if(dataList.get(position).getIs_tibao() == 0){
                holder.tvDate.setBackgroundColor(Color.parseColor("#FF0000"));
            }else{
                holder.tvDate.setBackgroundColor(Color.parseColor("#66CCFF"));
            }
        }
        // Both branches set the visibility of both views, so a recycled row never keeps the other
        // layout.
        if (type == 6){
            holder.llTimeCard.setVisibility(View.VISIBLE);
            holder.tvDate.setVisibility(View.GONE);
            // Numbers are wrapped in String.valueOf so setText takes them as text rather than as a
            // resource id.
            holder.tvTimeCardDate.setText(String.valueOf(dataList.get(position).getComplete_count()));
            holder.tvTimeCardReport.setText(String.valueOf(dataList.get(position).getNo_complete_count()));
        }else {
            holder.llTimeCard.setVisibility(View.GONE);
            holder.tvDate.setVisibility(View.VISIBLE);
        }

        // The label and its value are always shown or hidden together.
        if (!TextUtils.isEmpty(dataList.get(position).getControl_objects())){
            holder.tvManagerObjectDes.setVisibility(View.VISIBLE);
            holder.tvManagerObject.setVisibility(View.VISIBLE);
            holder.tvManagerObject.setText(dataList.get(position).getControl_objects());
        }else {
            holder.tvManagerObjectDes.setVisibility(View.GONE);
            holder.tvManagerObject.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(dataList.get(position).getDanger_name())){
            holder.tvRisk.setVisibility(View.VISIBLE);
            holder.tvRisk.setText(dataList.get(position).getDanger_name());
        }else {
            holder.tvRisk.setVisibility(View.GONE);
        }

        // Categories "1" to "4" each get a fixed outline, colour and label; "1" is red and the
        // rest are blue. Any other non-empty value hides the tag.
        if (!TextUtils.isEmpty(dataList.get(position).getCategory())){
            holder.tvRiskTag.setVisibility(View.VISIBLE);
            if(!TextUtils.isEmpty(dataList.get(position).getCategory()) && "1".equals(dataList.get(position).getCategory())){
                holder.tvRiskTag.setBackgroundResource(R.drawable.corners_button_pre_red_line);
                holder.tvRiskTag.setTextColor(context.getResources().getColor(R.color.red));
                holder.tvRiskTag.setText("重大危险源");
            }else if("2".equals(dataList.get(position).getCategory())){
                holder.tvRiskTag.setBackgroundResource(R.drawable.corners_button_pre_blue_line);
                holder.tvRiskTag.setTextColor(context.getResources().getColor(R.color.view_3993D9));
                holder.tvRiskTag.setText("化学品");
            }else if("3".equals(dataList.get(position).getCategory())){
                holder.tvRiskTag.setBackgroundResource(R.drawable.corners_button_pre_blue_line);
                holder.tvRiskTag.setTextColor(context.getResources().getColor(R.color.view_3993D9));
                holder.tvRiskTag.setText("工艺");
            }else if("4".equals(dataList.get(position).getCategory())){
                holder.tvRiskTag.setBackgroundResource(R.drawable.corners_button_pre_blue_line);
                holder.tvRiskTag.setTextColor(context.getResources().getColor(R.color.view_3993D9));
                holder.tvRiskTag.setText("其他重点场所");
            }else{
                holder.tvRiskTag.setVisibility(View.GONE);
            }

        }else {
            holder.tvRiskTag.setVisibility(View.GONE);
        }
        // This must run after the risk blocks above, since it reads their visibility. Either risk
        // view visible caps the control-object text at 60dp; otherwise the cap is 200dp.
        if (holder.tvRisk.getVisibility()==View.VISIBLE||holder.tvRiskTag.getVisibility()==View.VISIBLE){
            holder.tvManagerObject.setMaxWidth(DisplayUtil.dip2px(context,60));
        }else {
            holder.tvManagerObject.setMaxWidth(DisplayUtil.dip2px(context,200));
        }
        // The label is always written, so an empty update time leaves just the prefix rather than
        // a stale value from a recycled row.
        if (EmptyUtils.isNotEmpty(dataList.get(position).getUpdate_time())){
            try {
                holder.tvUpdateTime.setText("更新时间: "+dataList.get(position).getUpdate_time());
            }catch (Exception e){
                holder.tvUpdateTime.setText("更新时间: ");
            }
        }else {
            holder.tvUpdateTime.setText("更新时间: ");
        }
        // The lambda captures the bind-time position. The listener is not null-checked here, so it
        // must be non-null before a row is tapped.
        holder.layoutContent.setOnClickListener(view -> {
            if (dataList!=null&&dataList.size()>0){
                listener.onItemClick(position);
            }
        });
        if (type == 6){
            holder.ivDataExport.setVisibility(View.GONE);
        }else {
            // With type 6 the icon is hidden regardless of permission; otherwise it follows
            // exportPermission.
            holder.ivDataExport.setVisibility(exportPermission ? View.VISIBLE : View.GONE);
        }
        holder.ivDataExport.setOnClickListener(view -> {
            if (dataList!=null&&dataList.size()>0&&listener!=null){
                // The export callback fires only while the icon is visible and a listener is set.
                if (holder.ivDataExport.getVisibility() == View.VISIBLE){
                    listener.onDataExportClick(dataList.get(position));
                }
            }
        });
        holder.ivRemark.setOnClickListener(view -> {
            if (listener!=null){
                listener.onUnReportInstructions(dataList.get(position));
            }
        });
        holder.ivEdit.setOnClickListener(view -> {
            if (dataList!=null&&dataList.size()>0){
                // The edit screen gets the record's id with the adapter's time, not the record's
                // card_time.
                Intent intent = new Intent(context, MainEditPhysicalExaminationCardActivity.class);
                intent.putExtra("cardID",dataList.get(position).getId());
                intent.putExtra("time",time);
                context.startActivity(intent);
            }
        });
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Passing the parent with false gives the row layout params from the RecyclerView without
        // attaching it, which RecyclerView does itself.
        View v = LayoutInflater.from(context).inflate(R.layout.item_physical_list_asbm, parent, false);
        return new ViewHolder(v);
    }

    /**
     * Looks up every child view once per inflated row, so binds never call findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvName;
        public TextView tvDate;
        public TextView tvUpdateTime;
        public ImageView ivRemark;
        public LinearLayout llTimeCard;
        public TextView tvTimeCardDate;
        public TextView tvTimeCardReport;
        public ImageView ivEdit;
        public LinearLayout layoutContent;
        public ImageView ivDataExport;
        public TextView tvEnableTop;
        public ProgressBar progressBar;
        public TextView tvRisk;
        public TextView tvRiskTag;
        public TextView tvManagerObject;
        public LinearLayout llManagerObject;
        public TextView tvManagerObjectDes;


        public ViewHolder(View view) {
            super(view);
            this.tvName = view.findViewById(R.id.tv_physical_name);
            this.tvUpdateTime = view.findViewById(R.id.tv_update_time);
            this.progressBar = view.findViewById(R.id.progress);
            this.tvDate = view.findViewById(R.id.tv_date);
            this.llTimeCard = view.findViewById(R.id.ll_time_card);
            this.tvTimeCardDate = view.findViewById(R.id.tv_time_card_date);
            this.tvTimeCardReport = view.findViewById(R.id.tv_time_card_report);
            this.ivRemark = view.findViewById(R.id.iv_remark);
            this.ivEdit = view.findViewById(R.id.item_iv_edit);
            this.layoutContent = view.findViewById(R.id.layout_content);
            this.ivDataExport = view.findViewById(R.id.iv_data_export);
            this.tvEnableTop = view.findViewById(R.id.tv_enable_top);
            this.tvRisk = view.findViewById(R.id.tv_risk);
            this.tvRiskTag = view.findViewById(R.id.tv_risk_tag);
            this.tvManagerObject = view.findViewById(R.id.tv_manager_object);
            this.llManagerObject = view.findViewById(R.id.ll_manager_object);
            this.tvManagerObjectDes = view.findViewById(R.id.tv_manager_object_des);
        }
    }

    /**
     * onItemClick receives only the position, so implementers index into their own copy of the
     * list; the other two callbacks receive the record itself.
     */
    public interface OnClickListener{
        void onUnReportInstructions(PhysicalListModel.DataBean.PhysicalBean physicalBean);
        void onDataExportClick(PhysicalListModel.DataBean.PhysicalBean physicalBean);
        void onItemClick(int position);
    }

}
