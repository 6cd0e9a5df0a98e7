/*
 * Lists the member groups of a child rectification while it is being created or edited. Each row
 * shows a group name or numbered default, the comma-joined members with their departments, and a
 * contractor tag. The deadline block appears only on the last row and depends on the working-day
 * text and the deadline mode. The contractor permission is read once in the constructor and reused
 * by every bind.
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
 Description：子整改建立编辑时的分组列表
 */
public class CheckChildrenGroupAdapter extends RecyclerView.Adapter<CheckChildrenGroupAdapter.ViewHolder> {
    private Context context;
    private List<ResponseCheckListBean.DataBean.StepBean.GroupBean> groups;
    private boolean enabled; //true解除输入禁用
    /**
     * Working-day count as text; an empty or null value means no count is shown.
     */
    private String workDays;
    private boolean contractorVisible; //true展现提示外协单位的标签
    /**
     * 0 selects the daily mode; any other value is treated as the detailed mode.
     */
    private int checkDayMode;//限期模式（0：日常限期1：详细限期）

    /**
     * Checks the contractor visibility permission once while building, so a permission change only
     * takes effect in a new adapter.
     */
    public CheckChildrenGroupAdapter(Context context, List<ResponseCheckListBean.DataBean.StepBean.GroupBean> groups, String workDays, int checkDayMode, boolean enabled) {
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
        // A null group list gives zero rows instead of throwing.
        return groups != null ? groups.size() : 0;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        //设置名称
        ResponseCheckListBean.DataBean.StepBean.GroupBean group = groups.get(position);
        // A missing name falls back to a numbered label, e.g. position 2 shows "分组3:".
        if (!TextUtils.isEmpty(group.getGroup_name())) {
            holder.stepText.setText(group.getGroup_name());
        } else {
            //设置默认值
            holder.stepText.setText("分组" + (position + 1) + ":");
        }

        // Builds the member text, e.g. A in department X and B with no department give "A(X),B". A
        // null member list leaves it empty.
        StringBuilder personList = new StringBuilder();
        if (group.getPerson() != null) {
            for (int j = 0; j < group.getPerson().size(); j++) {
                personList.append(group.getPerson().get(j).getName());
                if (EmptyUtils.isNotEmpty(group.getPerson().get(j).getDepartment_name())) {
                    personList.append("(");
                    personList.append(group.getPerson().get(j).getDepartment_name());
                    personList.append(")");
                }
                if (j != group.getPerson().size() - 1) {//不是最后一个人员时添加分隔符
                    personList.append(",");
                }
            }
        }

        //1)选中模式 设置整改期限
        //整改日数存在时，必须展现
        if (position == groups.size() - 1) {
            // Only the last group reaches here. With workDays "5" the clock and "5个工作日" show, and
            // the note icon appears only in the detailed mode.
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
                    // In the daily mode with no day count the whole deadline block is hidden.
                    holder.checkDayLayout.setVisibility(View.GONE);
                }else{
                    //详细限期模式
                    holder.checkDayLayout.setVisibility(View.VISIBLE);
                    holder.noteIcon.setVisibility(View.VISIBLE);
                }
                // Without a day count the clock and text are hidden in both modes, so the detailed
                // mode shows the block with only the note icon.
                holder.clockIcon.setVisibility(View.GONE);
                holder.checkDayText.setVisibility(View.GONE);
            }
        } else {
            // Rows other than the last hide the whole block, which also hides whatever a recycled
            // holder left inside it.
            holder.checkDayLayout.setVisibility(View.GONE);
        }
        // The builder is passed as a CharSequence, so an empty member list gives an empty name
        // line.
        holder.groupNameText.setText(personList);
        //设置外协单位的展现
        //3)外协单位权限的存在时，如果是外协单位就会展现
        if (contractorVisible && !TextUtils.isEmpty(group.getUser_type()) && ("2".equals(group.getUser_type()))) {
            // The tag shows only when the permission holds and user_type is exactly "2"; null,
            // empty or any other type hides it.
            holder.thirdCompanyText.setVisibility(View.VISIBLE);
        } else {
            holder.thirdCompanyText.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the adapter's context and attachToRoot false.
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
