/*
 * Lists audit flow groups, each row showing the flow name, a selection check, a common-used check,
 * an expandable remark and a nested step list built with ChooseAuditChildAdapter. Edit, delete and
 * copy permissions are read once in the constructor, from the process module when flowType is 1
 * and from the acceptance module otherwise, and the setters can override them later. Expansion and
 * selection live as flags on the data beans: onExpandClick and choose change those flags and
 * redraw the whole list. Every other action is only reported to the ViewClickListener with the
 * bean's id, position and current field values.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.veldelia.safe.safecollege.bean.ResponseCheckListBean;

import java.util.List;

public class ChooseAuditAdapter extends RecyclerView.Adapter<ChooseAuditAdapter.ViewHolder> {
    private ViewClickListener listener;
    /**
     * All three flags start false and are set true in the constructor only when the permission
     * check grants them; the setters below can change them, and the change takes effect on the
     * next bind.
     */
    private boolean canEdit, canDelete, canCopy;
    public List<ResponseCheckListBean.DataBean> dataLists;
    /**
     * Mode 0 shows the set-normal bar and the edit/copy/delete/valid tab bar; any other value
     * hides both.
     */
    private int mode;
    /**
     * 1 selects the PROCESSMANAGEMENT permission module; any other value selects
     * ACCEPTANCEMANAGEMENT.
     */
    private int flowType;
    private Context context;
    public ChooseAuditAdapter(Context context, int mode, int flowType, List<ResponseCheckListBean.DataBean> dataLists, ViewClickListener listener) {
        this.context = context;
        this.mode = mode;
        this.flowType = flowType;
        this.dataLists = dataLists;
        this.listener = listener;

        //进度管理
        if (flowType == 1) {
            // The same module choice is repeated for EDIT, DELETE and COPY; for example, with
            // flowType 2 and only ACCEPTANCEMANAGEMENT EDIT granted, canEdit is true and the other
            // two stay false.
            if (UserPermissionUtil.getPermission(context, "AQSC", "PROCESSMANAGEMENT", "EDIT")) {
                canEdit = true;
            }
            //验收管理
        } else {
            if (UserPermissionUtil.getPermission(context, "AQSC", "ACCEPTANCEMANAGEMENT", "EDIT")) {
                canEdit = true;
            }
        }

        //进度管理
        if (flowType == 1) {
            if (UserPermissionUtil.getPermission(context, "AQSC", "PROCESSMANAGEMENT", "DELETE")) {
                canDelete = true;
            }
            //验收管理
        } else {
            if (UserPermissionUtil.getPermission(context, "AQSC", "ACCEPTANCEMANAGEMENT", "DELETE")) {
                canDelete = true;
            }
        }
        //进度管理
        if (flowType == 1) {
            if (UserPermissionUtil.getPermission(context, "AQSC", "PROCESSMANAGEMENT", "COPY")) {
                canCopy = true;
            }
            //验收管理
        } else {
            if (UserPermissionUtil.getPermission(context, "AQSC", "ACCEPTANCEMANAGEMENT", "COPY")) {
                canCopy = true;
            }
        }
    }

    /**
     * Tapping the check icon and tapping the name both report onItemClick; nothing is selected
     * here, so the listener is expected to call choose to move the check.
     */
    private void onRowClick(final int position, final View view) {
        if (listener != null) {
            listener.onItemClick(position);
        }
    }

    //选择
    private void onNameClick(final int position, final View view) {
        if (listener != null) {
            listener.onItemClick(position);
        }
    }

    /**
     * Both set-normal handlers go through setNormal, which only reports the current is_common_used
     * value; the icon changes after the listener updates the bean and notifies the adapter.
     */
    private void onSetNormalClick(final int position, final View view) {
        setNormal(position);
    }

    private void onSetNormalIconClick(final int position, final View view) {
        setNormal(position);
    }

    //编辑方法
    private void onEditClick(final int position, final View view) {
        if (listener != null) {
            // Fields are read from the bean at click time, so the listener gets the bean's current
            // id, verifying value and flow name for that position.
            listener.onEdit(dataLists.get(position).getId(), position, dataLists.get(position).getVerifying(), dataLists.get(position).getFlow_name());
        }
    }

    //复制
    private void onCopyClick(final int position, final View view) {
        if (listener != null) {
            listener.onCopy(dataLists.get(position).getId(), position, dataLists.get(position).getVerifying(), dataLists.get(position).getFlow_name());
        }
    }


    //删除
    private void onDeleteClick(final int position, final View view) {
        if (listener != null) {
            listener.onDelete(dataLists.get(position).getId(), position, dataLists.get(position).getVerifying(), dataLists.get(position).getFlow_name());
        }
    }

    private void onValidClick(final int position, final View view) {
        if (listener != null) {
            // is_valid is read from the bean, which still holds the value from before this click,
            // while the Switch has already toggled its own checked state.
            listener.setValid(dataLists.get(position).getId(), position, dataLists.get(position).getIs_valid(), dataLists.get(position).getVerifying(), dataLists.get(position).getFlow_name());
        }
    }

    /**
     * Keeps at most one row expanded: with rows A, B, C and B expanded, tapping C clears every
     * flag and sets C, while tapping C again only collapses C, leaving none expanded.
     */
    private void onExpandClick(final int position, final View view) {
        //点击此行，isExpand转换一次，改变标识
        if (dataLists.get(position).getExpanded()) {
            dataLists.get(position).setExpanded(!dataLists.get(position).getExpanded());
        } else {
            //同一时间只允许展开一个子项，设置 isExpand的状态，达到保持唯一的效果
            for (int i = 0; i < dataLists.size(); i++) {
                dataLists.get(i).setExpanded(false);
            }
            dataLists.get(position).setExpanded(true);
        }
        // 刷新整个列表，保持唯一
        notifyDataSetChanged();
    }

    //选择方法
    public void choose(int position) {
        // Single selection: every flag is cleared before the chosen row is set, and a position
        // outside the list throws IndexOutOfBoundsException.
        for (int i = 0; i < dataLists.size(); i++) {
            dataLists.get(i).setSelected(false);
        }
        dataLists.get(position).setSelected(true);
        // A full refresh is used because the row that was selected before is not tracked, so it
        // must be redrawn as unchecked.
        notifyDataSetChanged();
    }

    // 判断返回列表项数量
    @Override
    public int getItemCount() {
        // 此处需要进行判空验证
        return this.dataLists != null ? this.dataLists.size() : 0;
    }

    public boolean isCOPY() {
        return canCopy;
    }

    public boolean isDELETE() {
        return canDelete;
    }

    public boolean isEDIT() {
        return canEdit;
    }

    public void setCOPY(boolean canCopy) {
        this.canCopy = canCopy;
    }

    public void setDELETE(boolean canDelete) {
        this.canDelete = canDelete;
    }

    public void setEDIT(boolean canEdit) {
        this.canEdit = canEdit;
    }

    /**
     * Public so callers can trigger the same report as the set-normal taps; with no listener set
     * it does nothing.
     */
    public void setNormal(int position) {
        if (listener != null) {
            listener.setUsed(dataLists.get(position).getId(), position, dataLists.get(position).getIs_common_used());
        }
    }

    // 设置编辑删除复制监听器
    public void setOnClickListener(final ViewClickListener listener) {
        this.listener = listener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.groupNameView.setText(dataLists.get(position).getFlow_name());
        if (dataLists.get(position).getExpanded()) {
            holder.expandView.setImageResource(R.drawable.icon_down_arrow_check_down);
            // An expanded row gets a plain white bar and a collapsed row a rounded background, so
            // the bar's shape follows whether the remark and step list show below it.
            holder.setNormalLayout.setBackgroundColor(Color.WHITE);
        } else {
            holder.expandView.setImageResource(R.drawable.icon_down_arrow_check_up);
            holder.setNormalLayout.setBackgroundResource(R.drawable.background_switch_audit_flow_down_round);
        }
        if (mode == 0) {
            holder.setNormalLayout.setVisibility(View.VISIBLE);
        } else {
            holder.setNormalLayout.setVisibility(View.GONE);
        }
        holder.checkView.setOnClickListener(v -> onRowClick(position, v));
        holder.groupNameView.setOnClickListener(v -> onNameClick(position, v));
        holder.commonCheckView.setOnClickListener(v -> onSetNormalClick(position, v));
        holder.setNormalView.setOnClickListener(v -> onSetNormalIconClick(position, v));
        // The selection icon follows the bean's selected flag set by choose.
        holder.checkView.setImageResource(dataLists.get(position).isSelected() ? R.mipmap.ic_single_check_light_green : R.mipmap.ic_single_check_normal);
        // Only a value of 1 counts as common-used; any other value shows the unchecked icon.
        if (dataLists.get(position).getIs_common_used() == 1) {
            holder.commonCheckView.setImageResource(R.mipmap.ic_single_check_light_green);
        } else {
            holder.commonCheckView.setImageResource(R.mipmap.ic_single_check_normal);
        }
        //只展开其中一个子项
        if (dataLists.get(position).getExpanded()) {
            // The remark shows only when the row is expanded and the comment is non-empty; the
            // text is cleared otherwise so a recycled row shows no old remark.
            if (!TextUtils.isEmpty(dataLists.get(position).getComment())) {
                holder.remarkLayout.setVisibility(View.VISIBLE);
                holder.remarkView.setText(dataLists.get(position).getComment());
            } else {
                holder.remarkLayout.setVisibility(View.GONE);
                holder.remarkView.setText("");
            }
            holder.stepList.setVisibility(View.VISIBLE);
        } else {
            holder.remarkLayout.setVisibility(View.GONE);
            holder.stepList.setVisibility(View.GONE);
        }
        //显示子项
        holder.stepList.setLayoutManager(new LinearLayoutManager(context));
        // A new child adapter is built on every bind, even for collapsed rows whose list is
        // hidden; a null acceptance value is passed as false.
        ChooseAuditChildAdapter adapter = new ChooseAuditChildAdapter(context, dataLists.get(position).getStep(), dataLists.get(position).getAcceptance() == null ? false :dataLists.get(position).getAcceptance());
        holder.stepList.setAdapter(adapter);

        if (mode == 0) {
            holder.tabLayout.setVisibility(View.VISIBLE);

            holder.editView.setVisibility(canEdit ? View.VISIBLE : View.GONE);
            holder.editView.setOnClickListener(v -> onEditClick(position, v));

            // Inside this branch mode is already 0, so copy visibility comes down to canCopy.
            holder.copyView.setVisibility(mode == 0 && canCopy ? View.VISIBLE : View.GONE);
            holder.copyView.setOnClickListener(v -> onCopyClick(position, v));

            holder.deleteView.setVisibility(canDelete ? View.VISIBLE : View.GONE);
            holder.deleteView.setOnClickListener(v -> onDeleteClick(position, v));

            // An is_valid of 0 shows the switch off; any other value shows it on.
            if (0 == dataLists.get(position).getIs_valid()) {
                holder.validSwitch.setChecked(false);
            } else {
                holder.validSwitch.setChecked(true);
            }
            holder.validSwitch.setOnClickListener(v -> onValidClick(position, v));

        } else {
            holder.tabLayout.setVisibility(View.GONE);
        }
        // Taps on the row itself toggle expansion, while the icons and texts given their own
        // listeners above handle their own taps.
        holder.itemView.setOnClickListener(v -> onExpandClick(position, v));
    }

    @Override
    public ChooseAuditAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                            int viewType) {
        // Every row uses the same group layout; viewType is not used.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_audit_group, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView checkView, editView, copyView, deleteView, expandView, commonCheckView;
        public Switch validSwitch;
        public TextView groupNameView, remarkView, setNormalView;
        public RecyclerView stepList;
        public LinearLayout remarkLayout, setNormalLayout, tabLayout;

        public ViewHolder(View v) {
            super(v);
            setNormalLayout = v.findViewById(R.id.ll_set_normal);
            remarkLayout = v.findViewById(R.id.ll_remark);
            checkView = v.findViewById(R.id.iv_check);
            // The common-used check is looked up by the checkbox id from the org.litepal R class,
            // not from the app's own R.
            commonCheckView = v.findViewById(org.litepal.R.id.checkbox);
            setNormalView = v.findViewById(R.id.tv_set_normal);
            groupNameView = v.findViewById(R.id.tv_group);
            expandView = v.findViewById(R.id.tv_group_is_expand);
            remarkLayout = v.findViewById(R.id.ll_remark);
            remarkView = v.findViewById(R.id.tv_remark_content);
            stepList = v.findViewById(R.id.rv_view);
            tabLayout = v.findViewById(R.id.ll_tab);
            editView = v.findViewById(R.id.iv_edit);
            copyView = v.findViewById(R.id.iv_copy);
            deleteView = v.findViewById(R.id.iv_delete);
            validSwitch = v.findViewById(R.id.st_is_valid);
        }

    }

    /**
     * Callbacks receive the position and bean values captured at click time; setUsed and setValid
     * receive the value from before the click, and the listener decides the new one.
     */
    public interface ViewClickListener {

        void onItemClick(final int position);

        void onEdit(String id, int position, int verifying, String flowName);

        void onCopy(String id, int position, int verifying, String flowName);

        void onDelete(String id, int position, int verifying, String flowName);

        void setUsed(String id, int position, int is_common_used);

        void setValid(String id, int position, int is_valid, int verifying, String flowName);
    }
}
