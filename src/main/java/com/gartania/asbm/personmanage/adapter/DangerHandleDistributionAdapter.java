/*
 * Shows hazard-handling items as rows with a name, three status tags, the last update time and
 * edit, view and delete buttons. Each tag is shown only when its field equals 1, and the edit
 * button is shown only when UserPermissionUtil grants the permission checked in binding. The three
 * buttons just report the position to OnClickListener. A separate path starts at onTabClick: "更多"
 * opens a drop-down listing the given tab names, and a choice there returns through onTabSelected
 * to onTabClick before the popup, kept in the shared popupWindow field, is dismissed. Binding
 * hides the row's tab list, so this path is reached only when onTabClick is called from outside.
 */
package com.gartania.asbm.personmanage.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.personmanage.bean.DangerHandleListBean;
import com.gartania.asbm.personmanage.mvp.activity.AddOrEditDangerLedgerActivity;
import com.gartania.asbm.startupcard.report.adapter.RvStartUpCardTabAdapter;

import java.util.List;

/**
 * 安全隐患派发
 */
public class DangerHandleDistributionAdapter extends RecyclerView.Adapter<DangerHandleDistributionAdapter.ViewHolder> {

    private Context context;
    public List<DangerHandleListBean.DataBean.ListBean> beanList;
    private OnClickListener listener;
    /**
     * Set by showTipPopupWindow and read by onTabSelected to dismiss the window after a choice.
     */
    private PopupWindow popupWindow;

    public DangerHandleDistributionAdapter(Context context, List<DangerHandleListBean.DataBean.ListBean> beanList, OnClickListener listener) {
        this.context = context;
        this.beanList = beanList;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_distribution_option_asbm, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.nameText.setText(beanList.get(position).getName());
        // Each tag is visible only when its value is exactly 1; 0 or any other number hides it.
        holder.distributeText.setVisibility(beanList.get(position).getDistribution() == 1 ? View.VISIBLE : View.GONE);
        holder.rectificationText.setVisibility(beanList.get(position).getReform() == 1 ? View.VISIBLE : View.GONE);
        holder.verifyText.setVisibility(beanList.get(position).getCheck() == 1 ? View.VISIBLE : View.GONE);
        // For example, update_time "T" shows "更新时间：T"; an empty value shows the label alone, so a
        // reused row does not keep an older time.
        if (EmptyUtils.isNotEmpty(beanList.get(position).getUpdate_time())) {
            holder.dataText.setText("更新时间：" + beanList.get(position).getUpdate_time());
        } else {
            holder.dataText.setText("更新时间：");
        }

        //编辑
        if (UserPermissionUtil.getPermission(context, "AQSC", "TSZYMANAGER", "APPVIEW")) {
            // Only users who pass the permission check see the edit button; view and delete are
            // always shown.
            holder.editText.setVisibility(View.VISIBLE);
        } else {
            holder.editText.setVisibility(View.GONE);
        }

        // Each handler checks the listener at tap time and does nothing when it is null.
        holder.editText.setOnClickListener(view -> editItem(position, view));
        holder.viewText.setOnClickListener(view -> lookItem(position, view));
        holder.deleteText.setOnClickListener(view -> deleteItem(position, view));

        // Hidden on every bind; tabLayout is not changed here.
        holder.tabRecycler.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return beanList == null ? 0 : beanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout tabLayout;
        public TextView nameText, distributeText, rectificationText, verifyText, dataText, editText, viewText, deleteText;
        public RecyclerView tabRecycler;

        public ViewHolder(View itemView) {
            super(itemView);
            tabLayout = itemView.findViewById(R.id.ll_tab);
            nameText = itemView.findViewById(R.id.tv_name);
            distributeText = itemView.findViewById(R.id.tv_distribute);
            rectificationText = itemView.findViewById(R.id.tv_rectification);
            verifyText = itemView.findViewById(R.id.tv_verify);
            dataText = itemView.findViewById(R.id.tv_data);

            editText = itemView.findViewById(R.id.tv_edit);
            viewText = itemView.findViewById(R.id.tv_view);
            deleteText = itemView.findViewById(R.id.tv_delete);
            tabRecycler = itemView.findViewById(R.id.rv_tab);
        }
    }

    private void editItem(int position, View view) {
        if (listener == null) {
            return;
        }
        listener.onEdit(position);
    }

    private void lookItem(int position, View view) {
        if (listener == null) {
            return;
        }
        listener.onLook(position);
    }

    private void deleteItem(int position, View view) {
        if (listener == null) {
            return;
        }
        listener.onDelete(position);
    }

    public interface OnClickListener {
        void onEdit(int position);

        void onLook(int position);

        void onDelete(int position);
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    private void onTabSelected(final int position, View v, List<String> tabs, final String selectedTabName) {
        // The choice is forwarded only when the list is non-empty and has a non-null item at this
        // position; the popup is dismissed in either case.
        if (beanList != null && beanList.size() > 0 && beanList.get(position) != null) {
            onTabClick(selectedTabName, position, v, tabs);
        }
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    //更多弹框单独弹出
    public void onTabClick(String tabName, int position, View view, List<String> tabs) {
        // "编辑" opens the ledger screen with type 1 and "查看" with type 2, both by item id; "删除"
        // goes to the listener, the same as the row's own delete button. Unknown names do nothing.
        switch (tabName) {
            case "更多":
                // Opens a drop-down under the tapped view that lists the given tab names.
                showTipPopupWindow(tabName, position, view, tabs);
                break;
            case "编辑":
                Intent editIntent = new Intent(context, AddOrEditDangerLedgerActivity.class);
                editIntent.putExtra("type", 1);
                editIntent.putExtra("id", beanList.get(position).getId());
                context.startActivity(editIntent);
                break;
            case "查看":
                Intent viewIntent = new Intent(context, AddOrEditDangerLedgerActivity.class);
                viewIntent.putExtra("type", 2);
                viewIntent.putExtra("id", beanList.get(position).getId());
                context.startActivity(viewIntent);
                break;
            case "删除":
                deleteItem(position, view);
                break;
        }
    }

    /**
     * 在标签下方弹出菜单弹框
     **/
    @SuppressLint("ClickableViewAccessibility")
    public void showTipPopupWindow(String tabName, int position, View view, List<String> tabs) {
        // Inflated with no parent because the view is shown inside a PopupWindow, not attached to
        // this list.
        View contentView = LayoutInflater.from(context).inflate(R.layout.popuw_start_up_card_menu_down, null);
        RecyclerView recyclerView = contentView.findViewById(R.id.rv_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Each choice in the drop-down calls back with the tab name and is routed through
        // onTabSelected with the same row position and anchor view.
        RvStartUpCardTabAdapter adapter = new RvStartUpCardTabAdapter(context, tabs, selected -> onTabSelected(position, view, tabs, selected), -1);
        recyclerView.setAdapter(adapter);
        // The popup is as wide as the anchor view, wraps its content height and does not take
        // focus.
        popupWindow = new PopupWindow(contentView, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, false);

        // A background drawable set together with setOutsideTouchable(true) lets a touch outside
        // the popup dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(false);
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // showAsDropDown places the popup directly below the anchor view's bottom-left corner.
        popupWindow.showAsDropDown(view);
    }
}
