/*
 * Lists the hazards of one first-level item, each as a row with its name, a colored control-level
 * badge and responsibility details. Binding stamps each hazard bean with the first-level position
 * and its own row index. A tap on a row's button area flips the hazard's selected flag, redraws,
 * and posts an EventBus message tagged "update_select_two". Selected rows expand and host a nested
 * RiskSelectThreeAdapter built from that hazard's general and merged measures.
 */
package com.veldelia.safe.riskpointmanagement.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.riskpointmanagement.bean.RequesstAddBean;
import com.veldelia.safe.riskpointmanagement.mvp.activity.RiskPointSelectActivity;

import org.greenrobot.eventbus.EventBus;

public class RiskSelectTwoAdapter extends RecyclerView.Adapter<RiskSelectTwoAdapter.ViewHolder> {
    private RiskPointSelectActivity activity;
    /**
     * Source of the hazards; a null items object or a null or empty hazard list gives zero rows.
     */
    private RequesstAddBean.Items items;
    /**
     * First-level index written into each hazard bean during bind.
     */
    private int addPosition;//一级id
    private int count;

    /**
     * The context must be a RiskPointSelectActivity or the cast throws ClassCastException.
     */
    public RiskSelectTwoAdapter(Context context, RequesstAddBean.Items items, int addPosition) {
        activity = (RiskPointSelectActivity) context;
        this.items = items;
        this.addPosition = addPosition;
    }

    /**
     * 切换选中
     *
     * @param dangers
     */
    private void toggleSelected(RequesstAddBean.Items.Dangers dangers, View view) {
        // Selection lives on the bean, so it survives rebinding and recycling; the refresh then
        // expands or collapses the row.
        dangers.setSelected(!dangers.isSelected());
        this.notifyDataSetChanged();//刷新页面
        EventBus.getDefault().post(new BundleMessageEvent(dangers, "update_select_two"));
    }

    public int getItemCount() {
        if (items != null && items.getDangers() != null && items.getDangers().size() > 0) {
            return items.getDangers().size();
        } else {
            return 0;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        RequesstAddBean.Items.Dangers dangers = items.getDangers().get(i);
        // Writes the first-level position and the row index into the bean on every bind, so the
        // bean carries its own indexes when it is later sent in an event.
        dangers.setAddPostion(addPosition);//设置存在一级
        dangers.setAddPostionType(i);//设置存在二级
        holder.name.setText(dangers.getName() + "");
        // Level 0 clears the badge text; any other level shows control_level_str.
        if (dangers.getControl_level() == 0) {
            holder.selectLevel.setText("");
        } else {
            holder.selectLevel.setText(dangers.getControl_level_str() + "");
        }
        // Level 1 and levels 4 and 5 use white text, levels 2 and 3 dark text, and level 0 sets no
        // color. A level outside 0 to 5 keeps the background and color set by an earlier bind of
        // this recycled view.
        switch (dangers.getControl_level()) {
            case 0:
                holder.selectLevel.setBackgroundResource(R.drawable.background_risk_zero);
                break;
            case 1:
                holder.selectLevel.setBackgroundResource(R.drawable.background_risk_one);
                holder.selectLevel.setTextColor(activity.getResources().getColor(R.color.white));
                break;
            case 2:
                holder.selectLevel.setBackgroundResource(R.drawable.background_risk_two);
                holder.selectLevel.setTextColor(activity.getResources().getColor(R.color.color_333333));
                break;
            case 3:
                holder.selectLevel.setBackgroundResource(R.drawable.background_risk_three);
                holder.selectLevel.setTextColor(activity.getResources().getColor(R.color.color_333333));
                break;
            case 4:
            case 5:
                holder.selectLevel.setBackgroundResource(R.drawable.background_risk_four);
                holder.selectLevel.setTextColor(activity.getResources().getColor(R.color.white));
                break;
        }
        // Selected rows show the nested list. A new RiskSelectThreeAdapter and layout manager are
        // created on each bind, and the child adapter reads its mode from the hazard's three-level
        // flag.
        if (items.getDangers().get(i).isSelected()) {
            holder.arrowImage.setBackgroundResource(R.mipmap.risk_top);
            holder.recyclerView.setVisibility(View.VISIBLE);
            holder.selectLayout.setVisibility(View.VISIBLE);
            holder.lineTop.setVisibility(View.VISIBLE);
            //三级列表一般管控措施列表
            RiskSelectThreeAdapter riskSelectThreeAdapter = new RiskSelectThreeAdapter(activity, dangers.getMain_result(),
                    items.getDangers().get(i).getMain_result_hebing(), dangers);
            holder.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            holder.recyclerView.setAdapter(riskSelectThreeAdapter);
        } else {
            holder.arrowImage.setBackgroundResource(R.mipmap.risk_bottom);
            holder.recyclerView.setVisibility(View.GONE);
            holder.selectLayout.setVisibility(View.GONE);
            holder.lineTop.setVisibility(View.GONE);
        }

        //点击选中默认不选中
        holder.btnLayout.setOnClickListener(v -> toggleSelected(dangers, v));
        holder.controlLevelText.setText(dangers.getControl_ceng_level_str());
        // Shows the department path when it is non-empty, otherwise the charge_department value;
        // the next line does the same with the user name and charge_user.
        holder.chargeDepartmentText.setText(!TextUtils.isEmpty(dangers.getCharge_department_path())?dangers.getCharge_department_path():
                dangers.getCharge_department());
        holder.chargeUserText.setText(!TextUtils.isEmpty(dangers.getCharge_user_name())?dangers.getCharge_user_name(): dangers.getCharge_user());

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_riskpoint_select_three_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // The divider is added once at creation; adding it in onBindViewHolder would stack a new
        // decoration on every rebind.
        holder.recyclerView.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL));
        return holder;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView name, selectLevel;//危害因素,选中几级
        public TextView controlLevelText, chargeDepartmentText, chargeUserText;//管控层级,责任部门,责任人
        public ImageView arrowImage;
        public LinearLayout selectLayout, btnLayout;//显示隐藏的布局,按钮区域
        public RecyclerView recyclerView;
        public View lineTop;

        public ViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.three_name);
            arrowImage = view.findViewById(R.id.three_image);
            btnLayout = view.findViewById(R.id.three_btnLayout);
            selectLayout = view.findViewById(R.id.three_selectLayout);
            //选中可见
            controlLevelText = view.findViewById(R.id.control_ceng_levelLayout_textView);
            chargeDepartmentText = view.findViewById(R.id.charge_department_idLayout_textView);
            chargeUserText = view.findViewById(R.id.charge_user_idLayout_textView);
            //查询recyclerview

            recyclerView = view.findViewById(R.id.recyclerView);
            selectLevel = view.findViewById(R.id.select_level);
            lineTop = view.findViewById(R.id.lineTop);
        }
    }
}
