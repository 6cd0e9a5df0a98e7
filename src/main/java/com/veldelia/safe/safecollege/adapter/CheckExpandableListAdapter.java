/*
 * Shows an expandable list of review steps, one group per ResponseAddCheckBean.DataBean in
 * dataList. Each group has a numbered title, an expand arrow and a delete button, and exactly one
 * child row of settings. The child row edits its step in place: switches flip is_limit and
 * is_reback, a dialog sets limit_time, and a nested PermissionListViewAdapter lists the step's
 * personBeans and removes entries from them. Each edit writes into the shared dataList. The
 * settings handlers also assign that list to the hosting PermissionAddOrEditCheckActivity's
 * stepList. Person additions and removals are reported through OnGroupAddClickListener.onAdd, and
 * group deletion is handed to OnGroupDeleteClickListener.
 */
package com.veldelia.safe.safecollege.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.ScrollViewListView;
import com.veldelia.safe.common.customview.dialog.AlertDialogEditText;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.safecollege.activity.PermissionAddOrEditCheckActivity;
import com.veldelia.safe.safecollege.bean.PermissionPerson;
import com.veldelia.safe.safecollege.bean.ResponseAddCheckBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 审核步骤列表 每个步骤设置限时、驳回和人员
 */
public class CheckExpandableListAdapter extends BaseExpandableListAdapter {
    /**
     * Must be a PermissionAddOrEditCheckActivity, because the dialog and switch handlers cast it
     * to that class to assign stepList and would throw ClassCastException otherwise.
     */
    private Context context;
    /**
     * 传给人员列表适配器
     */
    private boolean checkable;
    /**
     * 父布局  数组
     */
    private List<ResponseAddCheckBean.DataBean> dataList;
    /**
     * 监听
     */
    public OnGroupAddClickListener mListener;
    /**
     * Receives the position of the step whose delete button was tapped; while it is null, the
     * delete button does nothing.
     */
    public OnGroupDeleteClickListener groupDeleteListener;
    /**
     * 为2时隐藏驳回设置
     */
    public int type = 1;
    /**
     * Read on every child bind. When false, the whole time-limit area is hidden, even for steps
     * whose is_limit is on; setOnOpen changes it, and the change shows on the next bind.
     */
    public boolean autoOpen;
    /**
     * A new dialog replaces this on each tap of the time field, so it always refers to the most
     * recently opened one.
     */
    public AlertDialogEditText limitTimeDialog = null;

    /**
     * Keeps the caller's list object itself, not a copy, so edits made here are visible to the
     * caller and the caller's edits are visible here.
     */
    public CheckExpandableListAdapter(Context context, int type, boolean checkable, List<ResponseAddCheckBean.DataBean> dataList) {
        this.context = context;
        this.type = type;
        this.checkable = checkable;
        this.dataList = dataList;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // With getChildrenCount fixed at 1, the framework asks only for childPosition 0.
        return dataList.get(groupPosition).getVerify_person().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    /**
     * 子布局
     * 每组只有一个子布局
     */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        // Inflates the row and caches its view lookups once; a recycled convertView carries its
        // ChildViewHolder in its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_check_children, parent, false);
            holder = new ChildViewHolder();
            holder.limitSwitch = convertView.findViewById(R.id.st_check_limit);
            holder.rebackSwitch = convertView.findViewById(R.id.st_check_back);
            holder.rebackLayout = convertView.findViewById(R.id.ll_isback);
            holder.limitTimeText = convertView.findViewById(R.id.et_check_number);
            holder.addButton = convertView.findViewById(R.id.tv_check_add);
            holder.personList = convertView.findViewById(R.id.lv_view);
            holder.timeLayout = convertView.findViewById(R.id.ll_time);
            holder.timeView = convertView.findViewById(R.id.v_time);
            holder.timeLimitLayout = convertView.findViewById(R.id.ll_time_limit);
            holder.timeLimitView = convertView.findViewById(R.id.v_time_limit);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        //是否限时 0不限制
        if (!dataList.get(groupPosition).getIs_limit().equals("0")) {
            holder.limitSwitch.setChecked(true);
            holder.timeLayout.setVisibility(View.VISIBLE);
            holder.timeView.setVisibility(View.VISIBLE);
            dataList.get(groupPosition).setIs_limit("1");
        } else {
            holder.limitSwitch.setChecked(false);
            holder.timeLayout.setVisibility(View.GONE);
            holder.timeView.setVisibility(View.GONE);
            dataList.get(groupPosition).setIs_limit("0");
        }

        //是否允许驳回
        if (dataList.get(groupPosition).getIs_reback() != 0) {
            holder.rebackSwitch.setChecked(true);
            dataList.get(groupPosition).setIs_reback(1);
        } else {
            holder.rebackSwitch.setChecked(false);
            dataList.get(groupPosition).setIs_reback(0);
        }

        // Acceptance steps hide the reback row; other steps show it unless type hides it below.
        if (dataList.get(groupPosition).isAcceptance()) {
            holder.rebackLayout.setVisibility(View.GONE);
        } else {
            holder.rebackLayout.setVisibility(View.VISIBLE);
        }

        //模式为2时隐藏驳回设置
        if (type == 2) {
            holder.rebackLayout.setVisibility(View.GONE);
        }

        //展开时显示限时设置
        if (autoOpen) {
            holder.timeLimitLayout.setVisibility(View.VISIBLE);
            holder.timeLimitView.setVisibility(View.VISIBLE);
        } else {
            holder.timeLimitLayout.setVisibility(View.GONE);
            holder.timeLimitView.setVisibility(View.GONE);
            holder.timeLayout.setVisibility(View.GONE);
            holder.timeView.setVisibility(View.GONE);
        }
        //时间
        holder.limitTimeText.setText(dataList.get(groupPosition).getLimit_time());
        // groupPosition and holder are captured at bind time; the dialog writes the entered time
        // into that group and into that holder's text view.
        holder.limitTimeText.setOnClickListener(v -> showLimitTimeDialog(groupPosition, holder, v));

        // A new inner adapter is built on every bind over the step's own personBeans list, so
        // removals it triggers act directly on dataList.
        PermissionListViewAdapter adapter = new PermissionListViewAdapter(context, checkable, dataList.get(groupPosition).getPersonBeans(), groupPosition);
        holder.personList.setAdapter(adapter);
        adapter.setOnChildrenDeleteListener(new PermissionListViewAdapter.OnChildrenDeleteListener() {
            // Called with the group index (father) and the person index. It removes the entry from
            // the model, reports the whole dataList (the same object, not a copy) to onAdd when a
            // listener is set, then refreshes only this inner list.
            @Override
            public void onDelete(int father, int position) {
//                1删除 2接口回调
                dataList.get(father).getPersonBeans().remove(position);
                if (mListener != null) {
                    List<ResponseAddCheckBean.DataBean> beans = dataList;
                    beans.get(father).setPersonBeans(dataList.get(father).getPersonBeans());
                    mListener.onAdd(beans);
                }
                adapter.notifyDataSetChanged();
            }

            // Choosing the actual people is left to the listener, which receives the group and the
            // entry to fill; nothing happens without a listener.
            @Override
            public void onSelectPeople(int father, int position) {
//                添加人员
                if (mListener != null) {
                    mListener.onSelectPeople(father, position);
                }
            }
        });
        // Listeners are set again on every bind so that a recycled row acts on its current
        // groupPosition.
        holder.rebackSwitch.setOnClickListener(v -> toggleReback(holder, groupPosition, v));
        holder.limitSwitch.setOnClickListener(v -> toggleLimit(holder, groupPosition, v));
        holder.addButton.setOnClickListener(v -> addPerson(groupPosition, v));

        return convertView;
    }

    /**
     * 每组固定一个子布局
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        // Each step has exactly one child row that holds all of its settings, so expanding a group
        // always shows one row.
        return 1;
    }

    /**
     * 父布局选项内容
     */
    @Override
    public Object getGroup(int groupPosition) {
        return dataList.get(groupPosition);
    }

    /**
     * 父布局  个数
     */
    @Override
    public int getGroupCount() {
        // Returns zero when EmptyUtils reports the list empty, otherwise one group per step.
        return EmptyUtils.isEmpty(dataList) ? 0 : dataList.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * 父布局
     *
     */
    @Override
    @SuppressLint("SetTextI18n")
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_check_group, parent, false);
            holder = new GroupViewHolder();
            holder.titleText = convertView.findViewById(R.id.tv_group);
            holder.expandIcon = convertView.findViewById(R.id.tv_group_is_expand);
            holder.deleteButton = convertView.findViewById(R.id.tv_group_delete);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        // Steps are numbered from 1; for example, groupPosition 0 shows 步骤1.
        holder.titleText.setText("步骤" + (groupPosition + 1));
        if (isExpanded) {
            holder.expandIcon.setImageResource(R.drawable.icon_down_arrow_check);
        } else {
            holder.expandIcon.setImageResource(R.drawable.icon_right_arrow);
        }
        // Only notifies the listener; removing the step from dataList and refreshing the list
        // happen outside this adapter.
        holder.deleteButton.setOnClickListener(v -> deleteGroup(groupPosition, v));
        return convertView;
    }


    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // The child row as a whole does not react to clicks; its switches, time field and add
        // button carry their own listeners.
        return false;
    }

    public void setOnGroupAddClickListener(OnGroupAddClickListener mListener) {
        this.mListener = mListener;
    }

    public void setOnGroupDeleteClickListener(OnGroupDeleteClickListener groupDeleteListener) {
        this.groupDeleteListener = groupDeleteListener;
    }

    /**
     * Only stores the flag; it takes effect when rows are next bound, for example after
     * notifyDataSetChanged.
     */
    public void setOnOpen(boolean open) {
        autoOpen = open;
    }

    /**
     * onAdd receives the full step list after a person entry is added or removed; onSelectPeople
     * asks the host to pick people for one entry of one step.
     */
    public interface OnGroupAddClickListener {
        /**
         * 人员变化
         */
        void onAdd(List<ResponseAddCheckBean.DataBean> dataBeanList);

        /**
         * 添加人员
         */
        void onSelectPeople(int father, int position);
    }

    public interface OnGroupDeleteClickListener {

        /**
         * 删除组
         */
        void onDelete(int father);
    }

    public interface OnAutoOpenClickListener {

        /**
         * 展开状态回调
         */
        void onOpen(boolean open);
    }

    public static class GroupViewHolder {
        public TextView titleText, deleteButton;
        public ImageView expandIcon;
    }

    @SuppressLint("UseSwitchCompatOrMaterialCode")
    public static class ChildViewHolder {
        public TextView addButton, limitTimeText;
        public Switch limitSwitch, rebackSwitch;
        public ScrollViewListView personList;
        public LinearLayout timeLayout, timeLimitLayout, rebackLayout;
        public View timeView, timeLimitView;
    }

    /**
     * Prefills the dialog with the step's current limit_time when it has one, otherwise opens it
     * empty. Confirming stores the text as entered in the bean, shows it in the captured holder
     * and hands dataList to the activity's stepList. Cancelling only dismisses the dialog.
     */
    private void showLimitTimeDialog(int position, final ChildViewHolder holder, View v) {
        if (EmptyUtils.isNotEmpty(dataList.get(position).getLimit_time())) {
            limitTimeDialog =
                    new AlertDialogEditText(context, "时间", "请输入时间", dataList.get(position).getLimit_time(), "取消", "确认");
        } else {
            limitTimeDialog =
                    new AlertDialogEditText(context, "时间", "请输入时间", "取消", "确认");
        }

        limitTimeDialog.setOnDialogClickLisenter(new AlertDialogEditText.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                limitTimeDialog.dismiss();
            }

            @Override
            public void sureClick(String time) {
                dataList.get(position).setLimit_time(time);
                holder.limitTimeText.setText(time);
                ((PermissionAddOrEditCheckActivity) context).stepList = dataList;
                limitTimeDialog.dismiss();
            }
        });
        limitTimeDialog.show();
    }

    private void toggleReback(ChildViewHolder holder, int groupPositon, View v) {
        //是否允许驳回 1允许
        holder.rebackSwitch.setChecked(holder.rebackSwitch.isChecked());
        // The bean flips based on its own stored value, not the switch state: any non-zero value
        // becomes 0, and 0 becomes 1.
        if (dataList.get(groupPositon).getIs_reback() != 0) {
//            允许则变为不允许
            dataList.get(groupPositon).setIs_reback(0);
        } else {
            dataList.get(groupPositon).setIs_reback(1);
        }
        ((PermissionAddOrEditCheckActivity) context).stepList = dataList;
    }

    private void toggleLimit(ChildViewHolder holder, int groupPositon, View v) {
        //是否限时 0不限制
        holder.limitSwitch.setChecked(holder.limitSwitch.isChecked());
        // Flips is_limit based on the bean ("0" becomes "1", anything else becomes "0") and shows
        // or hides the time input to match, without rebinding the row.
        if (!dataList.get(groupPositon).getIs_limit().equals("0")) {
            dataList.get(groupPositon).setIs_limit("0");
            holder.timeLayout.setVisibility(View.GONE);
            holder.timeView.setVisibility(View.GONE);
        } else {
            dataList.get(groupPositon).setIs_limit("1");
            holder.timeLayout.setVisibility(View.VISIBLE);
            holder.timeView.setVisibility(View.VISIBLE);
        }
        ((PermissionAddOrEditCheckActivity) context).stepList = dataList;
    }

    /**
     * Appends a blank PermissionPerson (empty group name, empty persons list) to the step, reports
     * the whole list to onAdd if a listener is set, then rebinds every row so the inner adapter is
     * rebuilt with the new entry.
     */
    private void addPerson(int groupPositon, View v) {
        //添加人员
        PermissionPerson person = new PermissionPerson();
        person.setGroup_name("");
        person.setPersons(new ArrayList<>());
        dataList.get(groupPositon).getPersonBeans().add(person);
        if (mListener != null) {
            List<ResponseAddCheckBean.DataBean> beans = dataList;
            beans.get(groupPositon).setPersonBeans(dataList.get(groupPositon).getPersonBeans());
            mListener.onAdd(beans);
        }
        notifyDataSetChanged();
    }

    private void deleteGroup(int groupPositon, View v) {
        // Nothing is removed here; the listener receives the step position.
        if (groupDeleteListener != null) {
            groupDeleteListener.onDelete(groupPositon);
        }
    }
}
