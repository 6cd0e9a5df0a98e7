/*
 * Binds a list of PhysicalBean items to rows that show the card time, colour that time by
 * is_tibao, pick the edit icon by is_explain, and show an export icon only when the user may
 * export and the item's is_tibao is 1. The export permission is checked once in the constructor,
 * with parent_type choosing which permission path is read, and the result is kept in canExport.
 * Taps on the row, the export icon and the edit icon each go through a private handler to one
 * OnClickListener callback, which receives the bean at the bound position. The adapter keeps the
 * caller's list reference, and getItemCount reads its size directly, so the list must not be null.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.PhysicalListModel;

import java.util.List;

/**
 * @Description: 体检卡时间列表的Adapter
 */
public class TimeCardPhysicalListAdapter extends RecyclerView.Adapter<TimeCardPhysicalListAdapter.ViewHolder> {

    private int listType;//类型
    /**
     * Read only in the constructor to pick the permission path, so changing it later does not
     * recompute canExport.
     */
    public int parent_type;
    private String title;
    /**
     * Fixed at construction. A permission change takes effect only when a new adapter is built.
     */
    private boolean canExport;//是否有导出功能
    /**
     * The caller's list itself, not a copy. Changes the caller makes show up on the next bind, and
     * getItemCount needs it to be non-null.
     */
    private List<PhysicalListModel.DataBean.PhysicalBean> physicalList;//数据源
    private Context context;

    /**
     * 构造器
     * @param context 上下文对象
     * @param listType 类型
     * @param title 标题
     * @param physicalList 数据源
     * @param listener 回调方法
     */
    public TimeCardPhysicalListAdapter(Context context, int listType, int parent_type, String title,  List<PhysicalListModel.DataBean.PhysicalBean> physicalList, OnClickListener listener){
        // The listener can be set here or later through setOnClickListener, and whichever call
        // comes last wins.
        this.context = context;
        this.listType = listType;
        this.parent_type = parent_type;
        this.title = title;
        this.physicalList = physicalList;
        this.listener = listener;
        //是否有【导出】功能，有权限才可以导出，无权限都不显示
        if(parent_type==2){
            // parent_type 2 reads the inspection-management export permission. Every other value,
            // 0 and 1 included, goes to the physical-card permission check in the else branch.
            if (UserPermissionUtil.getPermission(context, "INTELLIGENTINSPECTION",
                    "INSPECTIONMANAGEMENT","APPEXPORT")) {
                this.canExport = true;
            } else {
                this.canExport = false;
            }
        } else {
            if (UserPermissionUtil.getPermission(context, "TIJIANCARD",
                    "ADMINTIJIANCARDMANAGEMENT","APPEXPORT")) {
                this.canExport = true;
            } else {
                this.canExport = false;
            }
        }
    }

    @Override
    public TimeCardPhysicalListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent for layout params but does not attach, since RecyclerView
        // attaches the row itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_time_card_physical_list_asbm, parent, false);
        return new TimeCardPhysicalListAdapter.ViewHolder(itemView);
    }

    //viewHolder类
    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView, topText;
        public ImageView editIcon;
        public ImageView exportIcon;
        public LinearLayout contentLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            // Each findViewById result is used in onBindViewHolder without a null check, so the
            // layout must contain all five ids.
            nameView = (TextView) itemView.findViewById(R.id.tv_physical_name);
            editIcon = (ImageView) itemView.findViewById(R.id.item_iv_edit);
            contentLayout = (LinearLayout) itemView.findViewById(R.id.layout_content);
            exportIcon = (ImageView) itemView.findViewById(R.id.iv_data_export);
            topText = (TextView) itemView.findViewById(R.id.tv_enable_top);
        }
    }

    /**
     * May be null, and every click handler checks for null before calling it.
     */
    private TimeCardPhysicalListAdapter.OnClickListener listener;
    public interface OnClickListener {
        void onItemClick(PhysicalListModel.DataBean.PhysicalBean physicalListBean);
        void onDataExportClick(PhysicalListModel.DataBean.PhysicalBean physicalListBean);
        /**
         * Fired by the edit icon, whose image depends on is_explain.
         */
        void onUnReportInstructions(PhysicalListModel.DataBean.PhysicalBean physicalListBean);
    }

    public void setOnClickListener(TimeCardPhysicalListAdapter.OnClickListener listener) {
        this.listener = listener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final TimeCardPhysicalListAdapter.ViewHolder holder, final int position) {
        // A null or empty time is set to "" on purpose, so a recycled holder does not keep the
        // previous row's text.
        if (!TextUtils.isEmpty(physicalList.get(position).getCard_time())) {
            holder.nameView.setText(physicalList.get(position).getCard_time());
        } else {
            holder.nameView.setText("");
        }
        // is_tibao 1 gives btn_color_choose and any other value gives runba_10. Both branches set
        // a colour so recycled rows are reset.
        if (1 == physicalList.get(position).getIs_tibao()) {
            holder.nameView.setTextColor(context.getResources().getColor(R.color.btn_color_choose));
        } else {
            holder.nameView.setTextColor(context.getResources().getColor(R.color.runba_10));
        }

        // is_explain 0 shows ic_edit_blue and any non-zero value shows icon_service_check.
        holder.editIcon.setImageResource(physicalList.get(position).getIs_explain() == 0 ? R.mipmap.ic_edit_blue : R.mipmap.icon_service_check);

        //加载事件
        holder.contentLayout.setOnClickListener(v -> handleItemClick(position, v));
        // Both conditions are needed. For example, canExport true with is_tibao 0 gives GONE, and
        // is_tibao 1 with canExport false also gives GONE.
        holder.exportIcon.setVisibility(canExport && 1 == physicalList.get(position).getIs_tibao() ? View.VISIBLE : View.GONE);
        // The lambdas capture position as it was bound, and each handler looks up the item at that
        // index when the tap happens.
        holder.exportIcon.setOnClickListener(v -> handleDataExportClick(holder, position, v));
        holder.editIcon.setOnClickListener(v-> handleUnReportClick(position, v));
    }

    //处理条目的点击
    private void handleItemClick(int position, View v){
        // Nothing happens on a null or empty list. The position is used as captured, with no range
        // check.
        if (physicalList!=null && physicalList.size()>0) {
            if (listener != null) {
                listener.onItemClick(physicalList.get(position));
            }
        }
    }

    //处理导出按钮
    private void handleDataExportClick(TimeCardPhysicalListAdapter.ViewHolder holder, int position, View v) {
        if (physicalList!=null && physicalList.size()>0) {
            // Visibility is checked again at tap time, so the export callback fires only while the
            // icon is shown.
            if (listener != null && holder.exportIcon.getVisibility() == View.VISIBLE) {
                listener.onDataExportClick(physicalList.get(position));
            }
        }
    }


    //处理未提报说明按钮
    private void handleUnReportClick(int position, View v){
        // Only the listener is checked here, and the item is read straight from the list at the
        // captured position.
        if (listener != null) {
            listener.onUnReportInstructions(physicalList.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // Reads the held list each time, so notify calls after the caller changes it give the new
        // count.
        return physicalList.size();
    }

}
