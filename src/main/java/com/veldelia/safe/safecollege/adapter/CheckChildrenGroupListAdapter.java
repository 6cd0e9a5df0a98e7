/*
 * Lists the member groups of an existing child rectification for viewing. Each row shows a group
 * name or numbered default, the comma-joined members with departments, and a contractor tag. The
 * deadline block appears only on the final row. The constructor reads the contractor permission
 * once and stores the working days and deadline mode, and onBindViewHolder combines them with each
 * group's data.
 */
package com.veldelia.safe.safecollege.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.veldelia.safe.safecollege.bean.ResponseCheckListBean;

import java.util.List;

/**
 Description：查看子整改的分组列表
 */
public class CheckChildrenGroupListAdapter extends RecyclerView.Adapter<CheckChildrenGroupListAdapter.ViewHolder> {
    private Context context;
    private List<ResponseCheckListBean.DataBean.StepBean.GroupBean> groups;
    private boolean enabled; //true解除输入禁用
    /**
     * Working days as text; null or empty means no day count is displayed.
     */
    private String workDays;
    private boolean contractorVisible; //true展现提示外协单位的标签
    /**
     * Only 0 is the daily mode; every other value is handled as the detailed mode.
     */
    private int checkDayMode;//限期模式（0：日常限期 1：详细限期）

    /**
     * Looks up the contractor visibility permission once during construction, so every bind uses
     * that one result.
     */
    public CheckChildrenGroupListAdapter(Context context, List<ResponseCheckListBean.DataBean.StepBean.GroupBean> groups, String workDays, int checkDayMode, boolean enabled) {
        this.context = context;
        this.groups = groups;
        this.workDays = workDays;
        this.checkDayMode = checkDayMode;
        this.enabled = enabled;

        //查询权限
        //分包单位的权限
        contractorVisible = UserPermissionUtil.getPermission(context, "MODULES", "CONTRACTOR", "VISIBILITY") ? true : false;
    }

    /*
     * 数据集合长度
     * */
    @Override
    public int getItemCount() {
        // With a null list the adapter reports zero rows.
        return groups != null ? groups.size() : 0;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        //设置名称
        ResponseCheckListBean.DataBean.StepBean.GroupBean group = groups.get(position);
        // Without a group name the row gets a numbered label, e.g. position 0 shows "分组1:".
        if (!TextUtils.isEmpty(group.getGroup_name())) {
            holder.stepText.setText(group.getGroup_name());
        } else {
            //设置默认值
            holder.stepText.setText("分组" + (position + 1) + ":");
        }

        StringBuilder personList = new StringBuilder();

        // Each group must carry a non-null member list, since size() is called on it directly.
        // Members are joined as name plus "(department)" when present, e.g. "A(X),B".
        for (int j = 0; j < group.getPerson().size(); j++) {
            personList.append(group.getPerson().get(j).getName());
            if (EmptyUtils.isNotEmpty(group.getPerson().get(j).getDepartment_name())){
                personList.append("(");
                personList.append(group.getPerson().get(j).getDepartment_name());
                personList.append(")");
            }
            // The comma goes only between members, so a single member has none.
            if (j != group.getPerson().size() - 1) {//不是最后一个人员时添加分隔符
                personList.append(",");
            }
        }
        //1)选中模式 设置整改期限
        //整改日数存在时，必须展现
        if (position == groups.size() - 1) {
            // Only the last row reaches here. A count such as "3" shows the clock and "3个工作日", and
            // the note icon is added only in the detailed mode.
            if (!TextUtils.isEmpty(workDays)) {
                holder.checkDayLayout.setVisibility(View.VISIBLE);
                holder.clockIcon.setVisibility(View.VISIBLE);
                holder.checkDayText.setVisibility(View.VISIBLE);
                holder.checkDayText.setText(workDays + "个工作日");
                if(checkDayMode == 0){
                    //日常模式
                    holder.noteIcon.setVisibility(View.GONE);
                }else{
                    //详细限期模式
                    holder.noteIcon.setVisibility(View.VISIBLE);
                }
            } else {
                //整改日数不存在时，取决于限期模式
                if(checkDayMode == 0){
                    //日常模式
                    holder.noteIcon.setVisibility(View.GONE);
                    // In the daily mode without a count nothing of the deadline block is shown.
                    holder.checkDayLayout.setVisibility(View.GONE);
                }else{
                    //详细限期模式
                    holder.checkDayLayout.setVisibility(View.VISIBLE);
                    holder.noteIcon.setVisibility(View.VISIBLE);
                }
                holder.clockIcon.setVisibility(View.GONE);
                // Without a count the clock and text stay hidden, so the detailed mode shows just
                // the note icon.
                holder.checkDayText.setVisibility(View.GONE);
            }
        } else {
            // Non-final rows hide the block, covering any state left in a recycled holder.
            holder.checkDayLayout.setVisibility(View.GONE);
        }
        holder.groupNameText.setText(personList);
        //设置外协单位的展现
        //3)外协单位权限的存在时，如果是外协单位就会展现
        if (contractorVisible && !TextUtils.isEmpty(group.getUser_type()) && ("2".equals(group.getUser_type()))) {
            holder.thirdCompanyText.setVisibility(View.VISIBLE);
        } else {
            holder.thirdCompanyText.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflateView = LayoutInflater.from(context).inflate(R.layout.item_check_children_group, parent, false);
        return new ViewHolder(inflateView);
    }

    /*
     * 布局加载器
     * */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView stepText;//分组的序列
        public TextView thirdCompanyText;//分包的提示
        public TextView groupNameText;//分组名称
        public LinearLayout checkDayLayout;
        public TextView checkDayText;
        public ImageView noteIcon;
        public ImageView clockIcon;
        public View bottomView;

        public ViewHolder(View view) {
            super(view);
            stepText = view.findViewById(R.id.tv_step);
            thirdCompanyText = view.findViewById(R.id.tv_is_third_company);
            groupNameText = view.findViewById(R.id.tv_group_name);
            checkDayLayout = view.findViewById(R.id.ll_check_day);
            checkDayText = view.findViewById(R.id.tv_check_day);
            noteIcon = view.findViewById(R.id.iv_check_note);
            clockIcon = view.findViewById(R.id.iv_check_clock);
            bottomView = view.findViewById(R.id.view_bottom);

        }

    }

}
