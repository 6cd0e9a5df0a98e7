/*
 * Lists the first-level groups of a risk-point entry form. Each group row shows a 1-based number
 * and a name, toggles open and closed, and hosts a RiskAddTwoAdapter for its second-level entries.
 * Changes are not applied here. Toggles, new entries, edits, deletions and move-to-top requests
 * are posted on EventBus as BundleMessageEvent with a tag ("update_select_one", "add_two_ok",
 * "update_type"), for a subscriber to update the data. The context passed in must be a
 * RiskPointAddActivity.
 */
package com.veldelia.safe.riskpointmanagement.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.riskpointmanagement.bean.AddEditBean;
import com.veldelia.safe.riskpointmanagement.bean.RequesstAddBean;
import com.veldelia.safe.riskpointmanagement.dialog.RiskDialogToAddStepDepart;
import com.veldelia.safe.riskpointmanagement.dialog.RiskDialogToDelDepart;
import com.veldelia.safe.riskpointmanagement.dialog.RiskDialogToLongDepart;
import com.veldelia.safe.riskpointmanagement.mvp.activity.RiskBatchOperationActivity;
import com.veldelia.safe.riskpointmanagement.mvp.activity.RiskPointAddActivity;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

//部门内容添加的一级分组
public class RiskAddOneAdapter extends RecyclerView.Adapter<RiskAddOneAdapter.ViewHolder> {
    /**
     * This is the caller's list itself; binding writes each item's index into it through
     * setAddPostion.
     */
    private List<RequesstAddBean.Items> items;
    private RiskPointAddActivity activity;

    public RiskAddOneAdapter(Context context, List<RequesstAddBean.Items> items) {
        // The cast throws ClassCastException for any context that is not a RiskPointAddActivity.
        this.activity = (RiskPointAddActivity) context;
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_riskpoint_two_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // The divider is added once, when the holder is created. Adding it during bind would pile
        // extra dividers onto recycled rows.
        holder.recyclerView.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL));
        return holder;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(ViewHolder holder, int position) {
        RequesstAddBean.Items item = items.get(position);
        // Stores the row index on the item, so the events that carry this item identify its group.
        item.setAddPostion(position);
        holder.nameView.setText(item.getName() + "");
        // The group number is 1-based: position 0 shows "1".
        holder.numView.setText((position + 1) + "");
        // An open group shows its child list, its add row and its batch row; a closed group hides
        // all three.
        if (item.isSelected()) {
            holder.imageView.setBackgroundResource(R.mipmap.risk_top);
            holder.recyclerView.setVisibility(View.VISIBLE);
            holder.addLayout.setVisibility(View.VISIBLE);
            holder.batchTwoLayout.setVisibility(View.VISIBLE);
        } else {
            holder.imageView.setBackgroundResource(R.mipmap.risk_bottom);
            holder.recyclerView.setVisibility(View.GONE);
            holder.addLayout.setVisibility(View.GONE);
            holder.batchTwoLayout.setVisibility(View.GONE);
        }

        // Flips the item's open state, redraws every row here, then posts the item under
        // "update_select_one".
        holder.btnLayout.setOnClickListener(v -> {
            if (item.isSelected()) {
                item.setSelected(false);
            } else {
                item.setSelected(true);
            }
            notifyDataSetChanged();
            EventBus.getDefault().post(new BundleMessageEvent(item, "update_select_one"));
        });
        //二级分组
        RiskAddTwoAdapter adapter = new RiskAddTwoAdapter(activity, item, position);
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        holder.recyclerView.setAdapter(adapter);
        //点击添加按钮
        holder.addLayout.setOnClickListener(v -> {
            RiskDialogToAddStepDepart addDialog = new RiskDialogToAddStepDepart(activity, "危险源或潜在事件/职业病危害因素", "取消", "确认");
            addDialog.setOnDialogClickLisenter(new RiskDialogToAddStepDepart.OnDailogClickLisenter() {
                @Override
                public void cancelClick() {
                    addDialog.dismiss();
                }

                @Override
                public void sureClick(String str) {
                    // A null or empty name shows a toast and keeps the dialog open.
                    if (str == null || TextUtils.isEmpty(str)) {
                        Toast.makeText(getActivity(RiskAddOneAdapter.this), "名称不能为空", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Builds a new second-level entry, already selected, with sort set to position
                    // + 1. For example, the group at position 2 gives sort 3 and addPostion 2. The
                    // entry is posted as "add_two_ok" rather than added to the list here.
                    RequesstAddBean.Items.Dangers dm = new RequesstAddBean.Items.Dangers();
                    dm.setName(str);
                    dm.setSelected(true);
                    dm.setSort(position + 1);
                    dm.setAddPostion(position);
                    EventBus.getDefault().post(new BundleMessageEvent(dm, "add_two_ok"));
                    addDialog.dismiss();
                }
            });
            addDialog.show();
        });
        //点击批量二级操作
        holder.batchTwoLayout.setOnClickListener(v -> {
            Intent batchOperation = new Intent(activity, RiskBatchOperationActivity.class);
            Bundle bundle = new Bundle();
            // Passes the item's dangers list itself as a Serializable. This works only when that
            // list's class is Serializable, as ArrayList is. typeInt 1 and addPostion tell the
            // batch screen the level and the group.
            bundle.putSerializable("requesstAddBean", (Serializable) item.getDangers());
            batchOperation.putExtra("typeInt", 1);
            batchOperation.putExtra("addPostion", position);
            batchOperation.putExtras(bundle);
            activity.startActivity(batchOperation);
        });
        //二级分组长按
        holder.btnLong.setOnLongClickListener(v -> {
            // The long-press menu gets this group's position, 0 and true. Each of its actions
            // dismisses the menu.
            RiskDialogToLongDepart longDialog = new RiskDialogToLongDepart(activity, position, 0, true);
            longDialog.setOnDialogClickLisenter(new RiskDialogToLongDepart.OnDailogClickLisenter() {
                @Override
                public void delClick(int groupIndex, int itemIndex) {
                    // Delete asks for confirmation in a second dialog. Only its confirm button
                    // posts the request.
                    RiskDialogToDelDepart deldialog = new RiskDialogToDelDepart(getActivity(RiskAddOneAdapter.this));
                    deldialog.setOnDialogClickLisenter(new RiskDialogToDelDepart.OnDailogClickLisenter() {
                        @Override
                        public void cancelClick() {
                            deldialog.dismiss();
                        }

                        @Override
                        public void sureClick() {
                            // In the "update_type" events, type 3 means delete, 1 means rename
                            // using the name field, and 5 means move to the top. setOne(true)
                            // marks each of them as a first-level action.
                            AddEditBean addEditBean = new AddEditBean();
                            addEditBean.setType(3);
                            addEditBean.setOne(true);
                            addEditBean.setAddPostion(position);
                            EventBus.getDefault().post(new BundleMessageEvent(addEditBean, "update_type"));
                            deldialog.dismiss();
                        }
                    });
                    deldialog.show();
                    longDialog.dismiss();
                }

                @Override
                public void editClick(int groupIndex, int itemIndex) {
                    // The edit dialog opens pre-filled with the group's current name. An empty
                    // entry is rejected, as in the add dialog.
                    RiskDialogToAddStepDepart editDialog = new RiskDialogToAddStepDepart(getActivity(RiskAddOneAdapter.this),
                            "作业步骤/检查项目", item.getName(), "取消", "确认");
                    editDialog.setOnDialogClickLisenter(new RiskDialogToAddStepDepart.OnDailogClickLisenter() {
                        @Override
                        public void cancelClick() {
                            editDialog.dismiss();
                        }

                        @Override
                        public void sureClick(String str) {
                            if (str == null || TextUtils.isEmpty(str)) {
                                Toast.makeText(getActivity(RiskAddOneAdapter.this), "名称不能为空", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            AddEditBean addEditBean = new AddEditBean();
                            addEditBean.setType(1);
                            addEditBean.setName(str);
                            addEditBean.setOne(true);
                            addEditBean.setAddPostion(position);
                            EventBus.getDefault().post(new BundleMessageEvent(addEditBean, "update_type"));
                            editDialog.dismiss();
                        }
                    });
                    editDialog.show();
                    longDialog.dismiss();
                }

                @Override
                public void topClick(int groupIndex, int itemIndex) {
                    AddEditBean addEditBean = new AddEditBean();
                    addEditBean.setType(5);
                    addEditBean.setOne(true);
                    addEditBean.setAddPostion(position);
                    EventBus.getDefault().post(new BundleMessageEvent(addEditBean, "update_type"));
                    longDialog.dismiss();
                }
            });
            longDialog.show();
            // Returning false leaves the long press unconsumed.
            return false;
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Gives the anonymous listeners, which cannot reach the field directly through "this", access
     * to the adapter's activity.
     */
    public static RiskPointAddActivity getActivity(RiskAddOneAdapter riskAddOneAdapter) {
        return riskAddOneAdapter.activity;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView numView;
        public ImageView imageView;
        public LinearLayout btnLayout;
        public TextView batchTwoView;
        public RecyclerView recyclerView;
        public LinearLayout addLayout;
        public RelativeLayout batchTwoLayout;
        public LinearLayout btnLong;

        /**
         * Finds every view once per holder, by the row layout's "two_" ids.
         */
        public ViewHolder(View v) {
            super(v);
            nameView = (TextView) v.findViewById(R.id.two_name);
            numView = (TextView) v.findViewById(R.id.two_num);
            imageView = (ImageView) v.findViewById(R.id.two_image);
            btnLayout = (LinearLayout) v.findViewById(R.id.two_btnLayout);
            batchTwoView = (TextView) v.findViewById(R.id.two_batchTwo);
            recyclerView = (RecyclerView) v.findViewById(R.id.two_recyclerView);
            addLayout = (LinearLayout) v.findViewById(R.id.two_addLayout);
            batchTwoLayout = (RelativeLayout) v.findViewById(R.id.two_batchTwoLayout);
            btnLong = (LinearLayout) v.findViewById(R.id.two_btnLong);

        }
    }
}
