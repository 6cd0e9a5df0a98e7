/*
 * Shows a list of outcome entries, each with a check icon, and reports taps back to the hosting
 * RiskAftermathActivity through singleBeanSelect. Selection lives on each bean's selected flag.
 * Binding only reads that flag, while a tap changes it, rebinds every row with
 * notifyDataSetChanged and then may call the activity. A selectType of 0 toggles rows freely with
 * square icons. Any other value uses round icons and tracks the chosen row in selectedMap and
 * selectedPosition.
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
import com.veldelia.safe.riskpointmanagement.bean.ResponseAftermathBean;
import com.veldelia.safe.riskpointmanagement.mvp.activity.RiskAftermathActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description  后果选择适配器
 */
public class RiskAfterSelectAdapter extends RecyclerView.Adapter<RiskAfterSelectAdapter.ViewHolder> {

    private RiskAftermathActivity activity;
    /**
     * One-shot guard read only in single-select mode: while true, the next tap is swallowed and
     * the flag drops back to false, so exactly one click is skipped.
     */
    public boolean suppressClick = false;
    public List<ResponseAftermathBean.DataBean.ListBean> dataList;
    /**
     * Keyed by adapter position; a single-select tap on an unselected row clears it before adding,
     * so it never holds more than one entry.
     */
    private Map<Integer, Boolean> selectedMap = new HashMap<>();
    //记录当前选中索引
    private int selectedPosition = -1;
    //0 为多选，其他为单选
    private int selectType = 0;

    private boolean singleMode;
    public RiskAfterSelectAdapter(Context context, ArrayList<ResponseAftermathBean.DataBean.ListBean> list, int selectType) {
        // The context must be a RiskAftermathActivity, otherwise this cast throws
        // ClassCastException.
        activity = (RiskAftermathActivity) context;
        // The list is kept by reference, so the caller and this adapter see the same beans and
        // selected flags.
        dataList = list;
        this.selectType = selectType;
    }
    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        ResponseAftermathBean.DataBean.ListBean bean = dataList.get(position);
        // Concatenating with "" turns a null name into the text "null" instead of throwing.
        holder.nameText.setText("" + bean.getResult_name());
        if (bean.isSelected()) {
            holder.selectIcon.setImageResource(selectType == 0 ? R.mipmap.ic_rect_green : R.mipmap.ic_single_check_green);
        } else {
            holder.selectIcon.setImageResource(selectType == 0 ? R.mipmap.ic_rect_normal : R.mipmap.ic_single_check_normal);
        }
        // The lambda captures this bind's bean and position; every tap rebinds all rows, so the
        // captured values are renewed after each change.
        holder.itemView.setOnClickListener(v -> handleItemClick(bean, position, v));
    }

    private void handleItemClick(ResponseAftermathBean.DataBean.ListBean bean, int position, View view) {
        if (selectType==0){
            bean.setSelected(!bean.isSelected());
            notifyDataSetChanged();
            activity.singleBeanSelect(bean);
        }else{
            if (suppressClick){
                suppressClick = false;
                return;
            }

            // Example: tapping unselected row 3 leaves selectedMap as {3=true}, sets
            // selectedPosition to 3 and calls the activity; tapping row 3 again empties the map,
            // resets selectedPosition to -1 and sends no callback.
            if (!bean.isSelected()){
                selectedMap.clear();
                selectedMap.put(position,true);
                selectedPosition = position;
                bean.setSelected(true);
            }else {
                bean.setSelected(false);
                selectedMap.remove(position);
                if (selectedMap.size()==0){
                    selectedPosition = -1;
                }
            }
            notifyDataSetChanged();
            // The activity only hears about taps that leave a position recorded; a deselect that
            // empties selectedMap stays local.
            if (selectedPosition!=-1) {
                activity.singleBeanSelect(bean);
            }
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(activity).inflate(R.layout.item_risk_after_select, viewGroup, false);
        return new ViewHolder(itemView);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView nameText;
        public ImageView selectIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            selectIcon = itemView.findViewById(R.id.iv_select);
            nameText = itemView.findViewById(R.id.tv_name);
        }
    }


}
