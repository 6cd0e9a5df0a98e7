/*
 * Shows emergency plans in a RecyclerView and handles two taps per row: the delete button and the
 * row content. Delete and open-files rights are read once in the constructor from
 * QxUserPermissionUtil, and a tap without the matching right opens NoHavePermissionActivity
 * instead. A delete goes through a confirm dialog, closes the row's swipe menu, and hands the plan
 * id to EmergencyClickListener, which does the actual removal and refresh. Tapping the content
 * starts EmergencyPlanFileActivity with the id in the extra "plan_id".
 */
package com.gartania.asbm.emergencymanager.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.gartania.asbm.base.customview.dialog.AlertDialogDefault;
import com.gartania.asbm.base.customview.swipemenu.SwipeMenuLayout;
import com.gartania.asbm.base.permission.NoHavePermissionActivity;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.base.utils.QxUserPermissionUtil;
import com.gartania.asbm.emergencymanager.bean.EmergencyPlanModel;
import com.gartania.asbm.emergencymanager.mvp.activity.EmergencyPlanFileActivity;

import java.util.List;

public class EmergencyPlanListAdapter extends RecyclerView.Adapter<EmergencyPlanListAdapter.ViewHolder> {


    /**
     * Held as passed, not copied. It must be non-null because getItemCount reads its size
     * directly, and the owner must notify the adapter after changing it.
     */
    public List<EmergencyPlanModel.DataBean.EmergencyPlanBean> planList;
    private EmergencyClickListener clickListener;
    private Context context;
    /**
     * Both flags are fixed at construction, so a permission granted or revoked later has no effect
     * until a new adapter is built.
     */
    private boolean canDelete = false;
    private boolean canViewItems = false;

    public EmergencyPlanListAdapter(Context context, List<EmergencyPlanModel.DataBean.EmergencyPlanBean> planList, EmergencyClickListener clickListener) {
        this.context = context;
        this.planList = planList;
        this.clickListener = clickListener;
        if (QxUserPermissionUtil.getPermission(context.getApplicationContext(), "EMERGENCY_EMERGENCYPLAN_DELETE")) {
            canDelete = true;
        }
        if (QxUserPermissionUtil.getPermission(context.getApplicationContext(), "EMERGENCY_EMERGENCYPLAN_GETPLANITEMLIST")) {
            canViewItems = true;
        }
    }

    /**
     * Receives the id of a confirmed delete; the adapter does not remove the row itself.
     */
    public interface EmergencyClickListener {
        void onDelete(String id);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView typeView;
        public TextView createTimeView;
        public TextView updateTimeView;
        public TextView editView;
        public TextView deleteView;
        public View contentLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_role_name);
            typeView = itemView.findViewById(R.id.tv_emergency_name);
            createTimeView = itemView.findViewById(R.id.tv_create_time);
            updateTimeView = itemView.findViewById(R.id.tv_update_time);
            contentLayout = itemView.findViewById(R.id.layout_content);
            deleteView = itemView.findViewById(R.id.item_tv_delete);
            editView = itemView.findViewById(R.id.item_tv_edit);
            // Editing is not offered in this list, so the edit action is hidden on every row.
            editView.setVisibility(View.GONE);


        }
    }


    private void showDeleteDialog(View view, String msg, String id) {
        AlertDialogDefault dialog = new AlertDialogDefault(context, msg, "取消", "确认");
        // Touching outside does not dismiss the dialog, so the user answers it with the two
        // buttons.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnDialogClickLisenter(new AlertDialogDefault.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                dialog.cancel();
            }

            @Override
            public void sureClick() {
                // view is the item root and is cast to SwipeMenuLayout, so the item layout's root
                // must be that type; an open menu is closed before the listener runs.
                if (((SwipeMenuLayout) view).isLeftSwipe()) {
                    ((SwipeMenuLayout) view).smoothClose();
                }

                if (EmergencyPlanListAdapter.this.clickListener != null) {
                    EmergencyPlanListAdapter.this.clickListener.onDelete(id);
                }

                dialog.cancel();
            }
        });

        dialog.show();
    }


    /**
     * Passes holder.itemView rather than the tapped delete view, because the cast in sureClick
     * needs the swipe layout root.
     */
    private void onDeleteClick( ViewHolder holder, EmergencyPlanModel.DataBean.EmergencyPlanBean planBean, View view) {
        if (canDelete) {
            showDeleteDialog(holder.itemView, "是否删除此条记录",  planBean.getId());
        } else {
            context.startActivity(new Intent(context, NoHavePermissionActivity.class));
        }
    }

    private void openPlanFiles(EmergencyPlanModel.DataBean.EmergencyPlanBean bean, View view) {
        if (!canViewItems) {
            context.startActivity(new Intent(context, NoHavePermissionActivity.class));
            return;
        }
        // If the right is granted but EmptyUtils reports the id as empty, the tap does nothing.
        if (EmptyUtils.isNotEmpty(bean.getId())) {
            Intent intent = new Intent(context, EmergencyPlanFileActivity.class);
            intent.putExtra("plan_id", bean.getId());
            context.startActivity(intent);
        }

    }


    @Override
    public int getItemCount() {
        return planList.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        EmergencyPlanModel.DataBean.EmergencyPlanBean planBean = planList.get(position);

        // An empty or null name leaves the text view unchanged.
        if (!TextUtils.isEmpty(planBean.getName())) {
            holder.nameView.setText(planBean.getName());
        }

        // Type codes are compared as strings with the literal first, so a null type falls through
        // safely: "2" shows the second label, while "4" or null shows empty text.
        if ("1".equals(planBean.getType())) {
            holder.typeView.setText("综合应急预案");
        } else if ("2".equals(planBean.getType())) {
            holder.typeView.setText("专项应急预案");
        } else if ("3".equals(planBean.getType())) {
            holder.typeView.setText("现场处置方案");
        } else {
            holder.typeView.setText("");
        }

        // The stored timestamp is converted by DateUtil.getDate2YYYYMMDD2 and appended to the
        // label. A NumberFormatException is printed and leaves the view untouched, and an empty
        // value shows the label alone.
        if (!TextUtils.isEmpty(planBean.getCreate_time())) {
            try {
                holder.createTimeView.setText("创建日期: " + DateUtil.getDate2YYYYMMDD2(planBean.getCreate_time()));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else {
            holder.createTimeView.setText("创建日期: ");
        }

        if (!TextUtils.isEmpty(planBean.getUpdate_time())) {
            try {
                holder.updateTimeView.setText("更新日期: " + DateUtil.getDate2YYYYMMDD2(planBean.getUpdate_time()));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else {
            holder.updateTimeView.setText("更新日期: ");
        }


        // Listeners are set again on every bind, so a recycled holder acts on the bean at its
        // current position.
        holder.deleteView.setOnClickListener((view) -> onDeleteClick(holder, planBean, view));

        holder.contentLayout.setOnClickListener((view) -> openPlanFiles(planBean, view));

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView attaches item views itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_emergency_plan_asbm, parent, false);
        return new ViewHolder(view);
    }

}
