/*
 * Shows audit or acceptance flows as collapsible group rows, each with a name, edit, copy and
 * delete icons, a validity switch, a nested list of steps and a remark. Permissions read once in
 * the constructor decide which icons appear, and flowType picks whether they come from process
 * management or acceptance management. Expansion and validity are read from each DataBean on every
 * bind, and this adapter never changes them; it only reports taps to a ViewClickListener, so rows
 * change only when the data is updated and rebound. Item actions pass the flow's id, position,
 * verifying state and name, so the listener need not look them up.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.veldelia.safe.safecollege.adapter.SwitchAuditFlowChildrenAdapter;
import com.veldelia.safe.safecollege.bean.ResponseCheckListBean;

import java.util.List;

public class CommonAuditFlowListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<ResponseCheckListBean.DataBean> dataLists;
    private Context context;
    /**
     * Copy icons show only when this is 0; any other value hides them whatever the permission.
     */
    private int viewMode;
    private ViewClickListener clickListener;
    private boolean canDelete;
    private boolean canEdit;
    private boolean canCopy;
    /**
     * 1 selects process-management permissions and any other value selects acceptance-management
     * ones; the constructor always overwrites this default.
     */
    private int flowType = 1;

    public CommonAuditFlowListAdapter(Context context, int viewMode, int flowType, List<ResponseCheckListBean.DataBean> dataLists, ViewClickListener clickListener) {
        this.context = context;
        this.viewMode = viewMode;
        this.flowType = flowType;
        this.clickListener = clickListener;
        this.dataLists = dataLists;
        // Each flag starts false and becomes true only if its permission is granted. Example:
        // flowType 2 with only ACCEPTANCEMANAGEMENT EDIT granted gives canEdit true, and canDelete
        // and canCopy false.
        if (flowType == 1) {
            if (UserPermissionUtil.getPermission(context, "AQSC", "PROCESSMANAGEMENT", "EDIT"))
                canEdit = true;
        } else {
            if (UserPermissionUtil.getPermission(context, "AQSC", "ACCEPTANCEMANAGEMENT", "EDIT"))
                canEdit = true;
        }
        if (flowType == 1) {
            if (UserPermissionUtil.getPermission(context, "AQSC", "PROCESSMANAGEMENT", "DELETE"))
                canDelete = true;
        } else {
            if (UserPermissionUtil.getPermission(context, "AQSC", "ACCEPTANCEMANAGEMENT", "DELETE"))
                canDelete = true;
        }
        if (flowType == 1) {
            if (UserPermissionUtil.getPermission(context, "AQSC", "PROCESSMANAGEMENT", "COPY"))
                canCopy = true;
        } else {
            if (UserPermissionUtil.getPermission(context, "AQSC", "ACCEPTANCEMANAGEMENT", "COPY"))
                canCopy = true;
        }
    }

    private void setOnClickListener(int position, View view) {
        if (clickListener != null) {
            // Only the position is passed; expanding or collapsing is left to the listener, since
            // the bind reads getExpanded from the bean.
            clickListener.OnGroupClick(position);
        }
    }

    @Override
    public int getItemCount() {
        // Null and an empty list both give zero rows.
        return EmptyUtils.isEmpty(dataLists) ? 0 : dataLists.size();
    }

    private void setOnEditListener(int position, View view) {
        if (clickListener != null)
            clickListener.onEdit(dataLists.get(position).getId(), position, dataLists.get(position).getVerifying(), dataLists.get(position).getFlow_name());
    }

    private void setOnCopyListener(int position, View view) {
        if (clickListener != null)
            clickListener.onCopy(dataLists.get(position).getId(), position, dataLists.get(position).getVerifying(), dataLists.get(position).getFlow_name());
    }


    private void setOnDeleteListener(int position, View view) {
        if (clickListener != null)
            clickListener.onDelete(dataLists.get(position).getId(), position, dataLists.get(position).getVerifying(), dataLists.get(position).getFlow_name());
    }

    private void setValidOnCheckedChangeListener(int position, View view) {
        // Passes the bean's stored is_valid, not the switch's new checked state, so the listener
        // sees the value from before the tap.
        if (clickListener != null)
            clickListener.setValid(dataLists.get(position).getId(), position, dataLists.get(position).getIs_valid(), dataLists.get(position).getVerifying(), dataLists.get(position).getFlow_name());
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only one view type is ever created, so the cast always holds.
        ViewHolder holder1 = (ViewHolder) holder;
        // Name, remark and limit text are set on every bind, with empty values too, so recycled
        // rows show nothing stale.
        if (!TextUtils.isEmpty(dataLists.get(position).getFlow_name())) {
            holder1.groupText.setText(dataLists.get(position).getFlow_name());
        } else {
            holder1.groupText.setText("");
        }
        // Made visible on every bind, whatever the expanded state.
        holder1.tabLayout.setVisibility(View.VISIBLE);
        // getExpanded drives the arrow icon and the visibility of the steps list, the remark block
        // and two divider lines, so all five change together.
        if (dataLists.get(position).getExpanded()) {//根据当前状态设置打开和关闭的图标
            holder1.expandIcon.setImageResource(R.drawable.icon_down_arrow_check_up);
            holder1.childrenRecycler.setVisibility(View.VISIBLE);
            holder1.remarkLayout.setVisibility(View.VISIBLE);
            holder1.lineOne.setVisibility(View.VISIBLE);
            holder1.lineTwo.setVisibility(View.VISIBLE);
        } else {
            holder1.expandIcon.setImageResource(R.drawable.icon_down_arrow_check_down);
            holder1.childrenRecycler.setVisibility(View.GONE);
            holder1.remarkLayout.setVisibility(View.GONE);
            holder1.lineOne.setVisibility(View.GONE);
            holder1.lineTwo.setVisibility(View.GONE);
        }

        // 0 means off; any other value turns the switch on.
        if (dataLists.get(position).getIs_valid() == 0) {
            holder1.validSwitch.setChecked(false);
        } else {
            holder1.validSwitch.setChecked(true);
        }

        holder1.topLayout.setOnClickListener(view -> setOnClickListener(position, view));

        holder1.editIcon.setVisibility(!canEdit ? View.GONE : View.VISIBLE);
        holder1.editIcon.setOnClickListener(view -> setOnEditListener(position, view));

        holder1.copyIcon.setVisibility(viewMode == 0 && canCopy ? View.VISIBLE : View.GONE);
        holder1.copyIcon.setOnClickListener(view -> setOnCopyListener(position, view));

        holder1.deleteIcon.setVisibility(!canDelete ? View.GONE : View.VISIBLE);
        holder1.deleteIcon.setOnClickListener(view -> setOnDeleteListener(position, view));

        // A click listener rather than a checked-change listener, so the setChecked calls above do
        // not fire it while binding.
        holder1.validSwitch.setOnClickListener(view -> setValidOnCheckedChangeListener(position, view));

        // A new child adapter is made on every bind. When a group has no steps, the child adapter
        // is cleared.
        if (EmptyUtils.isNotEmpty(dataLists.get(position).getStep())) {
            holder1.childrenRecycler.setLayoutManager(new LinearLayoutManager(context));
            // A null acceptance flag on the bean is passed to the child adapter as false.
            SwitchAuditFlowChildrenAdapter switchAuditFlowChildrenAdapter = new SwitchAuditFlowChildrenAdapter(context, dataLists.get(position).getStep(), dataLists.get(position).getAcceptance() != null ? dataLists.get(position).getAcceptance() : false);
            holder1.childrenRecycler.setAdapter(switchAuditFlowChildrenAdapter);
        } else {
            holder1.childrenRecycler.setAdapter(null);
        }

        if (dataLists.get(position).getIs_auto() != null) {
            // Only the exact string "0" shows 否; any other value, and null, show 是.
            if (dataLists.get(position).getIs_auto().equals("0")) {
                holder1.checkLimitText.setText("否");
            } else {
                holder1.checkLimitText.setText("是");
            }
        } else {
            holder1.checkLimitText.setText("是");
        }

        if (!TextUtils.isEmpty(dataLists.get(position).getComment())) {
            holder1.remarkContentText.setText(dataLists.get(position).getComment());
        } else {
            holder1.remarkContentText.setText("");
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent with attachToRoot false, so the layout's own parameters
        // apply and the RecyclerView does the attaching.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_common_audit_manager_group, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Replaces the listener given to the constructor; null turns off every row action, since each
     * handler checks for it.
     */
    public void setOnClickListener(ViewClickListener listener) {
        clickListener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout topLayout;
        public LinearLayout tabLayout;
        public TextView groupText;
        public ImageView editIcon;
        public ImageView copyIcon;
        public ImageView deleteIcon;
        public Switch validSwitch;
        public RecyclerView childrenRecycler;
        public LinearLayout autoCheckLayout;
        public TextView checkLimitText;
        public TextView remarkContentText;
        public LinearLayout remarkLayout;
        public ImageView expandIcon;
        public View lineOne;
        public View lineTwo;
        public View lineThree;

        public ViewHolder(View itemView) {
            super(itemView);
            topLayout = (LinearLayout) itemView.findViewById(R.id.ll_top);
            tabLayout = (LinearLayout) itemView.findViewById(R.id.ll_tab);
            groupText = (TextView) itemView.findViewById(R.id.tv_group);
            editIcon = (ImageView) itemView.findViewById(R.id.iv_edit);
            copyIcon = (ImageView) itemView.findViewById(R.id.iv_copy);
            deleteIcon = (ImageView) itemView.findViewById(R.id.iv_delete);
            expandIcon = (ImageView) itemView.findViewById(R.id.tv_group_is_expand);
            validSwitch = (Switch) itemView.findViewById(R.id.st_is_valid);
            childrenRecycler = (RecyclerView) itemView.findViewById(R.id.rv_children);
            autoCheckLayout = (LinearLayout) itemView.findViewById(R.id.ll_auto_check);
            checkLimitText = (TextView) itemView.findViewById(R.id.tv_check_limit);
            remarkContentText = (TextView) itemView.findViewById(R.id.tv_remark_content);
            remarkLayout = (LinearLayout) itemView.findViewById(R.id.ll_remark);
            lineOne = itemView.findViewById(R.id.view_line_one);
            lineTwo = itemView.findViewById(R.id.view_line_two);
            lineThree = itemView.findViewById(R.id.view_line_three);

        }
    }

    //我们从里面抽取一个接口来准备实现点击事件的效果
    public interface ViewClickListener {
        /**
         * Reports a tap on the top area of a group row.
         */
        void OnGroupClick(int position);

        void onEdit(String id, int position, int verifying, String flowName);

        void onCopy(String id, int position, int verifying, String flowName);

        void onDelete(String id, int position, int verifying, String flowName);

        /**
         * is_valid is the value stored before the tap, not the switch's new state.
         */
        void setValid(String id, int position, int is_valid, int verifying, String flowName);
    }

}
