/*
 * Draws the recorder rows of a single group inside that group's nested list. A row's check icon is
 * green when the activity's selectBeans entry for the parent group bean contains that recorder. A
 * tap hands the parent bean and recorder to the activity's singleBeanSelect. This adapter does not
 * change selection itself; that is left to the activity. Each row also carries a level spinner fed
 * from a fixed option list, plus top and divider views set by row position.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.niceprint.NiceSpinner;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ChooseResponsePersonBean;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseRepairPersonActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class ChooseRepairPersonChildAdapter extends RecyclerView.Adapter<ChooseRepairPersonChildAdapter.ViewHolder> {
    /**
     * The recorder list of the parent group, as passed by the group adapter.
     */
    public ArrayList<ChooseResponsePersonBean.DataBean.RecorderBean> dataLists;
    private ViewClickListener listener;
    private String groupId;
    private ChooseRepairPersonActivity activity;
    private int groupPosition;
    /**
     * Used as the key into selectBeans and passed back to singleBeanSelect, so selection is
     * tracked per group.
     */
    private ChooseResponsePersonBean.DataBean parentBean;

    /**
     * Placeholder "please choose" followed by four work-at-height levels; the same list object is
     * attached to every row's spinner.
     */
    private List<String> spinnerItems = new LinkedList<>(Arrays.asList("请选择", "一级高处作业", "二级高处作业", "三级高处作业", "特级高处作业"));

    public interface ViewClickListener {//点击事件，对外接口
        /**
         * The group adapter supplies a lambda for this and forwards position and item to its own
         * listener.
         */
        void onItemClick(int position, int item, boolean isSelect);
    }

    public ChooseRepairPersonChildAdapter(ChooseRepairPersonActivity activity, String id, ChooseResponsePersonBean.DataBean parentBean, int groupPosition, ArrayList<ChooseResponsePersonBean.DataBean.RecorderBean> dataLists, ViewClickListener listener) {
        this.activity = activity;
        this.groupId = id;
        this.parentBean = parentBean;
        this.groupPosition = groupPosition;
        this.dataLists = dataLists;
        this.listener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView checkIcon;
        public TextView nameText;
        public View topView;
        public View lineView;
        public NiceSpinner levelSpinner;

        public ViewHolder(View itemView) {
            super(itemView);
            checkIcon = itemView.findViewById(R.id.checkbox);
            nameText = itemView.findViewById(R.id.tv_des);
            topView = itemView.findViewById(R.id.view_top);
            lineView = itemView.findViewById(R.id.view_line);
            levelSpinner = itemView.findViewById(R.id.spinner);
        }
    }

    @Override
    public int getItemCount() {
        return dataLists != null ? dataLists.size() : 0;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") final int i) {
        // The icon is green only if selectBeans exists, has an entry for the parent bean, and that
        // entry contains this recorder. Otherwise it shows the normal icon.
        if (activity.selectBeans!=null&&activity.selectBeans.get(parentBean)!=null&&activity.selectBeans.get(parentBean).contains(dataLists.get(i))) {
            holder.checkIcon.setImageResource(R.mipmap.ic_single_check_light_green);
        } else {
            holder.checkIcon.setImageResource(R.mipmap.ic_single_check_normal);
        }
        holder.nameText.setText(dataLists.get(i).getNickname());
        // The captured index is refreshed whenever the group adapter rebinds, since that rebuilds
        // this adapter.
        holder.itemView.setOnClickListener(view -> selectRecorder(i, view));
        // Only the first row shows the top spacer, and only the last row hides its divider. With
        // three rows, rows 0 and 1 get dividers and row 2 does not.
        holder.topView.setVisibility(i == 0 ? View.VISIBLE : View.GONE);
        holder.lineView.setVisibility(i == dataLists.size() - 1 ? View.GONE : View.VISIBLE);
        // The option list is attached again on every bind, including for recycled views.
        holder.levelSpinner.attachDataSource(spinnerItems);
        holder.levelSpinner.setOnSpinnerItemSelectedListener((parent, view, position1, id1) -> {
            String selectedValue = (String) parent.getSelectedItem();
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates with the activity as the context and does not attach the view; RecyclerView
        // adds it.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_choose_repair_person_child, viewGroup, false);
        return new ViewHolder(view);
    }


    /**
     * Looks up the recorder by the bound index and passes it with its group to the activity.
     */
    private void selectRecorder(final int position, View view) {
        activity.singleBeanSelect(parentBean, dataLists.get(position));
    }

}
