/*
 * Binds a list of risk points into rows that show the name, a colour-coded control level badge and
 * an extra label for status 0. Two modes are switched by isShowCheckBox. In selection mode each
 * row shows a check image and row taps go to OnClickListener.onItemClick. In normal mode the edit
 * and view buttons appear, plus the export button when the user has permission. Selection state
 * lives on each ListBean and is only read here; taps are passed on as positions, or as the bean
 * itself for export.
 */
package com.veldelia.safe.riskpointmanagement.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.veldelia.safe.riskpointmanagement.bean.ResponseRiskAddBean;

import java.util.List;

public class RiskPointTabAdapter extends RecyclerView.Adapter<RiskPointTabAdapter.ViewHolder> {

    private Context context;
    public boolean isShowCheckBox;
    private List<ResponseRiskAddBean.DataBean.ListBean> items;
    private OnClickListener listener;
    /**
     * Read once in the constructor from the APPEXPORT permission under risk point management, so
     * an existing adapter does not see later permission changes.
     */
    private boolean hasExportPermission = false;

    public RiskPointTabAdapter(Context context, boolean isShowCheckBox, List<ResponseRiskAddBean.DataBean.ListBean> items, OnClickListener listener) {
        this.context = context;
        this.isShowCheckBox = isShowCheckBox;
        this.items = items;
        this.listener = listener;
        if (UserPermissionUtil.getPermission(context, "RISKMANAGEMENT", "RISKPOINTMANAGEMENT", "APPEXPORT")) {
            this.hasExportPermission = true;
        } else {
            this.hasExportPermission = false;
        }
    }

    /**
     * Row taps are ignored unless selection mode is on, so in normal mode only the buttons react.
     */
    private void onRowClicked(int position, View view) {
        if (listener != null && isShowCheckBox) {
            listener.onItemClick(position);
        }
    }

    private void onEditClicked(int position, View view) {
        if (listener != null) {
            listener.onEditClickItem(position);
        }
    }

    private void onLookClicked(int position, View view) {
        if (listener != null) {
            listener.onLookClickItem(position);
        }
    }

    /**
     * Passes the bean rather than its index to the listener, looking it up in items at tap time.
     */
    private void onExportClicked(int position, View view) {
        if (listener != null) {
            listener.onDataExportClick(items.get(position));
        }
    }

    // 定义接口
    public interface OnClickListener {
        void onItemClick(int position);

        void onEditClickItem(int position);

        void onLookClickItem(int position);

        void onDataExportClick(ResponseRiskAddBean.DataBean.ListBean listBean);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // Delegates to RecyclerView.Adapter, which returns RecyclerView.NO_ID, so rows carry no
        // stable ids.
        return super.getItemId(position);
    }

    public boolean isShowCheckBox() {
        return isShowCheckBox;
    }

    /**
     * Only changes the flag; rows update only after the caller triggers a rebind such as
     * notifyDataSetChanged.
     */
    public void setShowCheckBox(boolean showCheckBox) {
        isShowCheckBox = showCheckBox;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {


        holder.checkBox.setVisibility(isShowCheckBox ? View.VISIBLE : View.GONE);
        holder.editButton.setVisibility(isShowCheckBox ? View.GONE : View.VISIBLE);
        holder.lookButton.setVisibility(isShowCheckBox ? View.GONE : View.VISIBLE);
        // The check image follows ListBean.isSelected, so changing a selection means updating the
        // bean and then rebinding the row.
        holder.checkBox.setBackgroundResource(items.get(position).isSelected() ? R.mipmap.ic_single_check_light_green : R.mipmap.ic_single_check_normal);

        //---------条件判断--------
        holder.itemView.setOnClickListener((view) -> onRowClicked(position, view));
        holder.riskName.setText(items.get(position).getName());
        // Levels 4 and 5 share one style. Level 0 sets a background but leaves the text colour
        // unchanged. Values outside 0 to 5 change neither, so the row keeps whatever a recycled
        // row last showed.
        switch (items.get(position).getControl_level()) {
            case 1:
                holder.riskClass.setBackgroundResource(R.drawable.background_risk_one);
                holder.riskClass.setTextColor(context.getResources().getColor(R.color.white));
                break;
            case 2:
                holder.riskClass.setBackgroundResource(R.drawable.background_risk_two);
                holder.riskClass.setTextColor(context.getResources().getColor(R.color.color_333333));
                break;
            case 3:
                holder.riskClass.setBackgroundResource(R.drawable.background_risk_three);
                holder.riskClass.setTextColor(context.getResources().getColor(R.color.color_333333));
                break;
            case 4:
            case 5:
                holder.riskClass.setBackgroundResource(R.drawable.background_risk_four);
                holder.riskClass.setTextColor(context.getResources().getColor(R.color.white));
                break;
            case 0:// 无
                holder.riskClass.setBackgroundResource(R.drawable.background_risk_zero);
                break;
        }
        // Level 0 shows an empty badge; every other level shows the bean's control_level_str text.
        if (items.get(position).getControl_level() == 0) {
            holder.riskClass.setText("");
        } else {
            holder.riskClass.setText(items.get(position).getControl_level_str());
        }
        // Rows with status 0 show the secondary name label; any other status hides it.
        if (items.get(position).getStatus() == 0) {
            holder.riskNameSecondary.setVisibility(View.VISIBLE);
        } else {
            holder.riskNameSecondary.setVisibility(View.GONE);
        }
        holder.editButton.setOnClickListener((view) -> onEditClicked(position, view));
        holder.lookButton.setOnClickListener((view) -> onLookClicked(position, view));
        // Export needs both the permission and normal mode: with permission but selection mode on,
        // the button stays hidden.
        holder.exportButton.setVisibility(hasExportPermission && !isShowCheckBox ?
                View.VISIBLE : View.GONE);
        holder.exportButton.setOnClickListener((view) -> onExportClicked(position, view));


    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_riskpoint_tab, parent, false);
        return new ViewHolder(view);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView checkBox;
        public TextView riskClass;
        public TextView riskName;
        public ImageView editButton;
        public ImageView lookButton;
        public ImageView exportButton;

        public TextView riskNameSecondary;

        public ViewHolder(View view) {
            super(view);
            checkBox = (ImageView) view.findViewById(R.id.checkbox);
            riskClass = (TextView) view.findViewById(R.id.risk_class);
            riskName = (TextView) view.findViewById(R.id.risk_name);
            editButton = (ImageView) view.findViewById(R.id.risk_edit);
            lookButton = (ImageView) view.findViewById(R.id.risk_look);
            exportButton = (ImageView) view.findViewById(R.id.iv_data_export);
            riskNameSecondary = (TextView) view.findViewById(R.id.risk_name_cao);
        }
    }
}
