/*
 * Shows a list of power-isolation records in a RecyclerView and turns each record's status, audit
 * state and row flags into a set of action buttons. Each action is shown only when the user has
 * the matching permission, read once in the constructor, and the record itself allows it.
 * onBindViewHolder fills the text fields, picks which hidden action TextViews are visible, then
 * collects their labels into a small grid of tabs. Up to four labels show directly; past that,
 * three show plus a "more" tab that opens a drop-down PopupWindow with the rest. A tapped label
 * goes to onTabClick, which either calls back through OnClickListener or starts one of two
 * activities with the record id.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.startupcard.report.bean.PowerQuarantineListBean;
import com.gartania.asbm.startupcard.report.mvp.activity.AddOrEditPowerQuarantineActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.PowerQuarantineDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds records from listBeans to item_power_quarantine_asbm rows; in selection mode (selectMode 1
 * or 2) a row tap reports its position through OnClickListener.onSelectedClick instead of showing
 * action tabs.
 */
public class PowerQuarantineAdapter extends RecyclerView.Adapter<PowerQuarantineAdapter.ViewHolder> {

    /**
     * Permission flags are set only in the constructor, so a permission change takes effect only
     * in a newly built adapter.
     */
    private boolean canSubmit;
    private boolean canAudit;
    private boolean canIndex;

    private boolean canIsolationTest;
    private boolean canTagLock;
    private boolean canUnlock;
    private boolean canCopy;
    private boolean canDelete;
    private boolean canCancel;
    private boolean canResubmit;

    private OnClickListener listener;
    /**
     * Backing data, read by position in every bind and click path; when null, getItemCount reports
     * 0 so no row is bound.
     */
    public List<PowerQuarantineListBean.DataBean.ListBean> listBeans;
    /**
     * Selected records; a row shows the checked icon when this list contains its bean, so
     * membership depends on the bean's equals.
     */
    public ArrayList<PowerQuarantineListBean.DataBean.ListBean> selectBeans;
    private Context context;
    /**
     * Values 1 and 2 turn on the check icon and row click and hide the tab row; any other value
     * shows tabs and no check icon.
     */
    private int selectMode;
    /**
     * Picks the checked icon resource: 0 uses ic_rect_blue, 1 uses ic_rect_light_green, any other
     * value uses ic_rect_green.
     */
    private int checkColorStyle;
    /**
     * Holds only the most recently opened drop-down so onMenuItemClick can dismiss it after an
     * item is chosen.
     */
    private PopupWindow popupWindow;

    /**
     * Stores the lists by reference, so changes the caller makes to list or selectList show on the
     * next bind. It then asks UserPermissionUtil for each action under the same two leading keys.
     */
    public PowerQuarantineAdapter(Context context, int selectMode, int checkColorStyleP, List<PowerQuarantineListBean.DataBean.ListBean> list, ArrayList<PowerQuarantineListBean.DataBean.ListBean> selectList, OnClickListener listener) {
        this.context = context;
        this.selectMode = selectMode;
        this.checkColorStyle = checkColorStyleP;
        this.listBeans = list;
        this.selectBeans = selectList;
        this.listener = listener;
        // Each lookup sets its flag directly to the result, true only when the permission check
        // passes.
        if (UserPermissionUtil.getPermission(context, "AQSC", "ENERGYISOLATION", "SUBMIT")) {
            canSubmit = true;
        } else {
            canSubmit = false;
        }
        if (UserPermissionUtil.getPermission(context, "AQSC", "ENERGYISOLATION", "AUDIT")) {
            canAudit = true;
        } else {
            canAudit = false;
        }
        if (UserPermissionUtil.getPermission(context, "AQSC", "ENERGYISOLATION", "INDEX")) {
            canIndex = true;
        } else {
            canIndex = false;
        }
        if (UserPermissionUtil.getPermission(context, "AQSC", "ENERGYISOLATION", "ISOLATIONTEST")) {
            canIsolationTest = true;
        } else {
            canIsolationTest = false;
        }
        if (UserPermissionUtil.getPermission(context, "AQSC", "ENERGYISOLATION", "TAGGINGANDLOCKING")) {
            canTagLock = true;
        } else {
            canTagLock = false;
        }
        if (UserPermissionUtil.getPermission(context, "AQSC", "ENERGYISOLATION", "UNLOCKINGANDRESTORATION")) {
            canUnlock = true;
        } else {
            canUnlock = false;
        }
        if (UserPermissionUtil.getPermission(context, "AQSC", "ENERGYISOLATION", "COPY")) {
            canCopy = true;
        } else {
            canCopy = false;
        }
        if (UserPermissionUtil.getPermission(context, "AQSC", "ENERGYISOLATION", "DELETE")) {
            canDelete = true;
        } else {
            canDelete = false;
        }
        if (UserPermissionUtil.getPermission(context, "AQSC", "ENERGYISOLATION", "CANCELLATION")) {
            canCancel = true;
        } else {
            canCancel = false;
        }
        // canResubmit is set from the same SUBMIT key as canSubmit, so the two always hold the
        // same value.
        if (UserPermissionUtil.getPermission(context, "AQSC", "ENERGYISOLATION", "SUBMIT")) {
            canResubmit = true;
        } else {
            canResubmit = false;
        }
    }

    /**
     * A null list counts as empty rather than failing, so the RecyclerView simply shows no rows.
     */
    @Override
    public int getItemCount() {
        if (listBeans != null) {
            return listBeans.size();
        } else {
            return 0;
        }
    }

    /**
     * Forwards a row tap in selection mode; the caller is expected to change selectBeans and
     * refresh, because this adapter does not toggle selection itself.
     */
    private void onItemSelected(int position, View v) {
        if (listener != null) {
            listener.onSelectedClick(position);
        }
    }

    /**
     * Handles a tap on one of the row's visible tabs. The row's tab RecyclerView is passed as the
     * anchor, so a "more" drop-down opens below the whole tab row at that row's width. tabListCopy
     * here carries the overflow labels left after the first three were moved out.
     */
    private void dispatchTabClick(int position, ViewHolder holder,ArrayList tabListCopy, String tabName) {
        if (listBeans != null && listBeans.size() > 0) {
            if (listBeans.get(position) != null) {
                onTabClick(tabName, position,holder.tabRecyclerView,tabListCopy);
            }
        }
    }

    /**
     * Runs the chosen action from inside the drop-down and then closes it. The view passed on is
     * the tab row the popup was anchored to.
     */
    private void onMenuItemClick(int position, View view,List tabList, String tabName) {
        if (listBeans != null && listBeans.size() > 0) {
            if (listBeans.get(position) != null) {
                onTabClick(tabName, position,view,tabList);
            }
        }
        // Dismissing after the action means a "more" tap never leaves a stale popup over the list.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Builds one row in three steps: text fields, status-driven button visibility, then the tab
     * grid made from whichever buttons ended up visible. Every visibility is set on each bind
     * because rows are recycled, and a leftover VISIBLE would otherwise add a wrong tab.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder,  int position) {
        // The static tab layout is always hidden; actions are shown only through tabRecyclerView.
        holder.tabLayout.setVisibility(View.GONE);
        //列表是否可选中
        if ((selectMode == 1) || (selectMode == 2)) {
            holder.checkIcon.setVisibility(View.VISIBLE);
            // Checked rows use the colour picked by checkColorStyle, and unchecked rows use
            // ic_rect_normal.
            holder.checkIcon.setImageResource(selectBeans.contains(listBeans.get(position)) ?
                    (checkColorStyle == 0 ? R.mipmap.ic_rect_blue : (checkColorStyle == 1 ? R.mipmap.ic_rect_light_green : R.mipmap.ic_rect_green))
                    : R.mipmap.ic_rect_normal);
            // The lambda keeps the position from bind time, so the callback reports that index.
            holder.itemView.setOnClickListener(v -> onItemSelected(position, v));
        } else {
            holder.checkIcon.setVisibility(View.GONE);
        }

        // The title joins name and number with a dash when both exist, for example "Pump-12"; a
        // number without a name gives an empty title.
        if (!TextUtils.isEmpty(listBeans.get(position).getPlan_name())) {
            if (!TextUtils.isEmpty(listBeans.get(position).getPlan_number())) {
                holder.typeText.setText(listBeans.get(position).getPlan_name() + "-" + listBeans.get(position).getPlan_number());
            } else {
                holder.typeText.setText(listBeans.get(position).getPlan_name());
            }

        } else {
            holder.typeText.setText("");
        }

        // The whole device-name block is hidden when the isolation system is empty, rather than
        // showing an empty label.
        if (!TextUtils.isEmpty(listBeans.get(position).getIsolation_system())) {
            holder.deviceNameLayout.setVisibility(View.VISIBLE);
            holder.deviceNameText.setText(listBeans.get(position).getIsolation_system());
        } else {
            holder.deviceNameLayout.setVisibility(View.GONE);
        }

        // Empty dates and names are set to "" explicitly so a recycled row never keeps another
        // record's text.
        if (!TextUtils.isEmpty(listBeans.get(position).getValidity_start_date())) {
            holder.startTimeText.setText(listBeans.get(position).getValidity_start_date());
        } else {
            holder.startTimeText.setText("");
        }

        if (!TextUtils.isEmpty(listBeans.get(position).getValidity_end_date())) {
            holder.endTimeText.setText(listBeans.get(position).getValidity_end_date());
        } else {
            holder.endTimeText.setText("");
        }

        if (!TextUtils.isEmpty(listBeans.get(position).getPreparation_time())) {
            holder.reportDateText.setText(listBeans.get(position).getPreparation_time());
        } else {
            holder.reportDateText.setText("");
        }

        if (!TextUtils.isEmpty(listBeans.get(position).getUpdated_at())) {
            holder.updateDateText.setText(listBeans.get(position).getUpdated_at());
        } else {
            holder.updateDateText.setText("");
        }

        if (!TextUtils.isEmpty(listBeans.get(position).getPreparer_names())) {
            holder.reportNameText.setText(listBeans.get(position).getPreparer_names());
        } else {
            holder.reportNameText.setText("");
        }


        // These four actions and the cancel icon are hidden before any status branch, and no
        // branch shows them again, so they never add a tab.
        holder.copyText.setVisibility(View.GONE);
        holder.checkText.setVisibility(View.GONE);
        holder.exportText.setVisibility(View.GONE);
        holder.voidText.setVisibility(View.GONE);
        holder.cancelIcon.setVisibility(View.GONE);

        // Status and audit status are compared as strings. The same status can land in different
        // branches depending on audit status: status "1" with audit "0" waits for audit, with
        // audit "2" is rejected. Status "1" with any other audit value, or "2" without audit "1",
        // falls through to the blank branch.
        if (!TextUtils.isEmpty(listBeans.get(position).getStatus())) {
            // Pending submission: edit needs both the SUBMIT permission and the record's can_edit
            // flag, and delete needs only the DELETE permission.
            if ("0".equals(listBeans.get(position).getStatus())) {
                holder.statusText.setText("待提报");
                holder.statusText.setTextColor(context.getResources().getColor(R.color.pink_1));
                // Each action appears only when the user permission and the record's own flag are
                // both true.
                if (canSubmit&&listBeans.get(position).isCan_edit()){
                    holder.editText.setVisibility(View.VISIBLE);
                }else{
                    holder.editText.setVisibility(View.GONE);
                }
                holder.auditText.setVisibility(View.GONE);
                holder.interruptText.setVisibility(View.GONE);
                holder.resetText.setVisibility(View.GONE);
                holder.delayText.setVisibility(View.GONE);
                holder.detailsText.setVisibility(View.GONE);
                if (canDelete){
                    holder.deleteText.setVisibility(View.VISIBLE);
                }else{
                    holder.deleteText.setVisibility(View.GONE);
                }
            } else if ("1".equals(listBeans.get(position).getStatus()) && !TextUtils.isEmpty(listBeans.get(position).getAudit_status()) && "0".equals(listBeans.get(position).getAudit_status())) {
                // Pending audit: only audit, gated by AUDIT and can_audit, and delete can show.
                holder.statusText.setText("待审核");
                holder.statusText.setTextColor(context.getResources().getColor(R.color.pink_1));
                holder.editText.setVisibility(View.GONE);
                if (canAudit&&listBeans.get(position).isCan_audit()){
                    holder.auditText.setVisibility(View.VISIBLE);
                }else{
                    holder.auditText.setVisibility(View.GONE);
                }
                holder.interruptText.setVisibility(View.GONE);
                holder.resetText.setVisibility(View.GONE);
                holder.delayText.setVisibility(View.GONE);
                holder.detailsText.setVisibility(View.GONE);
                if (canDelete){
                    holder.deleteText.setVisibility(View.VISIBLE);
                }else{
                    holder.deleteText.setVisibility(View.GONE);
                }
            }else if ("2".equals(listBeans.get(position).getStatus()) && !TextUtils.isEmpty(listBeans.get(position).getAudit_status()) && "1".equals(listBeans.get(position).getAudit_status())) {
                // Approved: lock, test and unlock each need their permission plus the record's
                // flag, and details is always shown.
                holder.statusText.setText("审核通过");
                holder.statusText.setTextColor(context.getResources().getColor(R.color.color_79B09A));
                holder.editText.setVisibility(View.GONE);
                holder.auditText.setVisibility(View.GONE);
                if (canTagLock&&listBeans.get(position).isCan_lockout()){
                    holder.interruptText.setVisibility(View.VISIBLE);
                }else{
                    holder.interruptText.setVisibility(View.GONE);
                }
                if (canIsolationTest&&listBeans.get(position).isCan_test() ){
                    holder.resetText.setVisibility(View.VISIBLE);
                }else{
                    holder.resetText.setVisibility(View.GONE);
                }
                if (canUnlock&&listBeans.get(position).isCan_unlock()){
                    holder.delayText.setVisibility(View.VISIBLE);
                }else{
                    holder.delayText.setVisibility(View.GONE);
                }
                holder.detailsText.setVisibility(View.VISIBLE);
                holder.deleteText.setVisibility(View.GONE);
            } else if ("1".equals(listBeans.get(position).getStatus()) && !TextUtils.isEmpty(listBeans.get(position).getAudit_status()) && "2".equals(listBeans.get(position).getAudit_status())) {
                // Rejected: edit needs only canSubmit, with no per-record check. Lock can still
                // show when allowed.
                holder.statusText.setText("审核不通过");
                holder.statusText.setTextColor(context.getResources().getColor(R.color.pink_1));
                // Unlike the pending-submission branch, can_edit is not consulted here.
                if (canSubmit){
                    holder.editText.setVisibility(View.VISIBLE);
                }else{
                    holder.editText.setVisibility(View.GONE);
                }
                holder.auditText.setVisibility(View.GONE);
                if (canTagLock&&listBeans.get(position).isCan_lockout()){
                    holder.interruptText.setVisibility(View.VISIBLE);
                }else{
                    holder.interruptText.setVisibility(View.GONE);
                }
                holder.resetText.setVisibility(View.GONE);
                holder.delayText.setVisibility(View.GONE);
                holder.detailsText.setVisibility(View.GONE);
                if (canDelete){
                    holder.deleteText.setVisibility(View.VISIBLE);
                }else{
                    holder.deleteText.setVisibility(View.GONE);
                }
            } else if ("3".equals(listBeans.get(position).getStatus())) {
                // Statuses "3" and "4" show the same approved label and the same button rules as
                // status "2" with audit "1".
                holder.statusText.setText("审核通过");
                holder.statusText.setTextColor(context.getResources().getColor(R.color.color_79B09A));
                holder.editText.setVisibility(View.GONE);
                holder.auditText.setVisibility(View.GONE);
                if (canTagLock&&listBeans.get(position).isCan_lockout()){
                    holder.interruptText.setVisibility(View.VISIBLE);
                }else{
                    holder.interruptText.setVisibility(View.GONE);
                }
                if (canIsolationTest&&listBeans.get(position).isCan_test()){
                    holder.resetText.setVisibility(View.VISIBLE);
                }else{
                    holder.resetText.setVisibility(View.GONE);
                }
                if (canUnlock&&listBeans.get(position).isCan_unlock()){
                    holder.delayText.setVisibility(View.VISIBLE);
                }else{
                    holder.delayText.setVisibility(View.GONE);
                }
                holder.detailsText.setVisibility(View.VISIBLE);
                holder.deleteText.setVisibility(View.GONE);
            }  else if ("4".equals(listBeans.get(position).getStatus())) {
                holder.statusText.setText("审核通过");
                holder.statusText.setTextColor(context.getResources().getColor(R.color.color_79B09A));
                holder.editText.setVisibility(View.GONE);
                holder.auditText.setVisibility(View.GONE);
                if (canTagLock&&listBeans.get(position).isCan_lockout()){
                    holder.interruptText.setVisibility(View.VISIBLE);
                }else{
                    holder.interruptText.setVisibility(View.GONE);
                }
                if (canIsolationTest&&listBeans.get(position).isCan_test()){
                    holder.resetText.setVisibility(View.VISIBLE);
                }else{
                    holder.resetText.setVisibility(View.GONE);
                }
                if (canUnlock&&listBeans.get(position).isCan_unlock()){
                    holder.delayText.setVisibility(View.VISIBLE);
                }else{
                    holder.delayText.setVisibility(View.GONE);
                }
                holder.detailsText.setVisibility(View.VISIBLE);
                holder.deleteText.setVisibility(View.GONE);
            } else if ("5".equals(listBeans.get(position).getStatus())) {
                // Test completed: only unlock, when allowed, and details remain.
                holder.statusText.setText("测试完成");
                holder.statusText.setTextColor(context.getResources().getColor(R.color.color_79B09A));
                holder.editText.setVisibility(View.GONE);
                holder.auditText.setVisibility(View.GONE);
                holder.interruptText.setVisibility(View.GONE);
                holder.resetText.setVisibility(View.GONE);
                if (canUnlock&&listBeans.get(position).isCan_unlock()){
                    holder.delayText.setVisibility(View.VISIBLE);
                }else{
                    holder.delayText.setVisibility(View.GONE);
                }
                holder.detailsText.setVisibility(View.VISIBLE);
                holder.deleteText.setVisibility(View.GONE);
            } else if ("6".equals(listBeans.get(position).getStatus())) {
                // Closed and, below, status "7" offer only details; they differ in text colour.
                holder.statusText.setText("已关闭");
                holder.statusText.setTextColor(context.getResources().getColor(R.color.color_79B09A));
                holder.editText.setVisibility(View.GONE);
                holder.auditText.setVisibility(View.GONE);
                holder.interruptText.setVisibility(View.GONE);
                holder.resetText.setVisibility(View.GONE);
                holder.delayText.setVisibility(View.GONE);
                holder.detailsText.setVisibility(View.VISIBLE);
                holder.deleteText.setVisibility(View.GONE);
            } else if ("7".equals(listBeans.get(position).getStatus())) {
                holder.statusText.setText("隔离无效");
                holder.statusText.setTextColor(context.getResources().getColor(R.color.pink_1));
                holder.editText.setVisibility(View.GONE);
                holder.auditText.setVisibility(View.GONE);
                holder.interruptText.setVisibility(View.GONE);
                holder.resetText.setVisibility(View.GONE);
                holder.delayText.setVisibility(View.GONE);
                holder.detailsText.setVisibility(View.VISIBLE);
                holder.deleteText.setVisibility(View.GONE);
            } else {
                // Unknown statuses get a blank label and no buttons, so the tab grid ends up empty
                // and hidden.
                holder.statusText.setText("");
                holder.editText.setVisibility(View.GONE);
                holder.auditText.setVisibility(View.GONE);
                holder.interruptText.setVisibility(View.GONE);
                holder.resetText.setVisibility(View.GONE);
                holder.delayText.setVisibility(View.GONE);
                holder.detailsText.setVisibility(View.GONE);
                holder.copyText.setVisibility(View.GONE);
                holder.checkText.setVisibility(View.GONE);
                holder.exportText.setVisibility(View.GONE);
                holder.voidText.setVisibility(View.GONE);
                holder.deleteText.setVisibility(View.GONE);
            }
        } else {
            // A missing status is handled the same way as an unknown one.
            holder.statusText.setText("");
            holder.editText.setVisibility(View.GONE);
            holder.auditText.setVisibility(View.GONE);
            holder.interruptText.setVisibility(View.GONE);
            holder.resetText.setVisibility(View.GONE);
            holder.delayText.setVisibility(View.GONE);
            holder.detailsText.setVisibility(View.GONE);
            holder.copyText.setVisibility(View.GONE);
            holder.checkText.setVisibility(View.GONE);
            holder.exportText.setVisibility(View.GONE);
            holder.voidText.setVisibility(View.GONE);
            holder.deleteText.setVisibility(View.GONE);
        }

        // Tab labels are the trimmed texts of the visible action TextViews, taken in a fixed
        // order: edit, audit, lock, test, unlock, details, copy, check, export, void, delete.
        // onTabClick matches on these exact strings, so a layout text that matches no case does
        // nothing.
        ArrayList<String> tabList = new ArrayList<>();
        List<String> tabListCopy = new ArrayList<>();
        // The list was just created, so the remove branches find nothing and leave it unchanged;
        // only the add branches build it.
        if (holder.editText.getVisibility() == View.VISIBLE) {
            tabList.add(holder.editText.getText().toString().trim());
        } else {
            tabList.remove(holder.editText.getText().toString().trim());
        }
        if (holder.auditText.getVisibility() == View.VISIBLE) {
            tabList.add(holder.auditText.getText().toString().trim());
        } else {
            tabList.remove(holder.auditText.getText().toString().trim());
        }
        if (holder.interruptText.getVisibility() == View.VISIBLE) {
            tabList.add(holder.interruptText.getText().toString().trim());
        } else {
            tabList.remove(holder.interruptText.getText().toString().trim());
        }
        if (holder.resetText.getVisibility() == View.VISIBLE) {
            tabList.add(holder.resetText.getText().toString().trim());
        } else {
            tabList.remove(holder.resetText.getText().toString().trim());
        }
        if (holder.delayText.getVisibility() == View.VISIBLE) {
            tabList.add(holder.delayText.getText().toString().trim());
        } else {
            tabList.remove(holder.delayText.getText().toString().trim());
        }
        if (holder.detailsText.getVisibility() == View.VISIBLE) {
            tabList.add(holder.detailsText.getText().toString().trim());
        } else {
            tabList.remove(holder.detailsText.getText().toString().trim());
        }
        if (holder.copyText.getVisibility() == View.VISIBLE) {
            tabList.add(holder.copyText.getText().toString().trim());
        } else {
            tabList.remove(holder.copyText.getText().toString().trim());
        }
        if (holder.checkText.getVisibility() == View.VISIBLE) {
            tabList.add(holder.checkText.getText().toString().trim());
        } else {
            tabList.remove(holder.checkText.getText().toString().trim());
        }
        if (holder.exportText.getVisibility() == View.VISIBLE) {
            tabList.add(holder.exportText.getText().toString().trim());
        } else {
            tabList.remove(holder.exportText.getText().toString().trim());
        }
        if (holder.voidText.getVisibility() == View.VISIBLE) {
            tabList.add(holder.voidText.getText().toString().trim());
        } else {
            tabList.remove(holder.voidText.getText().toString().trim());
        }
        if (holder.deleteText.getVisibility() == View.VISIBLE) {
            tabList.add(holder.deleteText.getText().toString().trim());
        } else {
            tabList.remove(holder.deleteText.getText().toString().trim());
        }

        // Overflow rule, for example six labels A to F: tabListCopy becomes [A, B, C, 更多] and
        // tabList keeps [D, E, F] for the drop-down. With exactly four labels, nothing moves and
        // all four show directly.
        if (tabList.size() > 4) {
            tabListCopy.add(tabList.get(0));
            tabListCopy.add(tabList.get(1));
            tabListCopy.add(tabList.get(2));
            tabListCopy.add("更多");

            // Removing index 0 three times drops the first three labels, which already appear in
            // tabListCopy.
            for (int j = 0; j < 3; j++) {
                tabList.remove(0);
            }
        }

        // The tab row shows only when at least one action exists and the list is not in selection
        // mode; in selection mode the grid is still built but kept hidden.
        if (tabList.size() > 0) {
            if ((selectMode == 1) || (selectMode == 2)) {
                holder.dividerView.setVisibility(View.GONE);
                holder.tabRecyclerView.setVisibility(View.GONE);
            } else {
                holder.dividerView.setVisibility(View.VISIBLE);
                holder.tabRecyclerView.setVisibility(View.VISIBLE);
            }
            // The grid has one column per shown tab: four when overflow happened, otherwise
            // tabList.size(), so the tabs fill the row width.
            holder.tabRecyclerView.setLayoutManager(new GridLayoutManager(context, tabListCopy.size() > 0 ? tabListCopy.size() : tabList.size()));
            // Overflowed rows show tabListCopy while the click lambda captures tabList, so the
            // "more" tab opens a popup holding only the remaining labels. A new adapter is set on
            // every bind, which replaces any tabs from the recycled row.
            RvStartUpCardTabAdapter adapter = new RvStartUpCardTabAdapter(context, tabListCopy.size() > 0 ? tabListCopy : tabList,
                    s -> dispatchTabClick(position, holder,tabList, s), -1);
            holder.tabRecyclerView.setAdapter(adapter);
        } else {
            holder.dividerView.setVisibility(View.GONE);
            holder.tabRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Callbacks for actions the adapter does not handle itself. Each receives the adapter position
     * from the moment the row was bound.
     */
    public interface OnClickListener {
        void onDelete(int position);

        void onHint(int position);

        void onVoid(int position);

        void onClickCopy(int position);

        void onDataExportClick(int position);

        void onRelatedWorkClick(int position);

        /**
         * Fired only in selection mode, from a row tap.
         */
        void onSelectedClick(int position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent for layout params but without attaching, as RecyclerView
        // requires.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_power_quarantine_asbm, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * Sends a label to its action. Delete, void, copy, export and related-work go to the listener
     * and are skipped when none is set. Submit, test, lock, unlock, audit and view start an
     * activity with the record id. The "more" label opens the overflow popup. Any other label is
     * ignored.
     */
    public void onTabClick(String tabName, int position,View v,List<String> tabList) {
        switch (tabName) {
            case "删除":
                if (listener != null) {
                    listener.onDelete(position);
                }
                break;
            case "作废":
                if (listener != null) {
                    listener.onVoid(position);
                }
                break;
            case "复制":
                if (listener != null) {
                    listener.onClickCopy(position);
                }
                break;
            case "导出":
                if (listener != null) {
                    listener.onDataExportClick(position);
                }
                break;
            case "关联作业":
                if (listener != null) {
                    listener.onRelatedWorkClick(position);
                }
                break;
            case "提报":
                // Submit opens the add/edit screen with type 1; audit below uses the same screen
                // with type 3.
                Intent intent = new Intent(context, AddOrEditPowerQuarantineActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("id", listBeans.get(position).getId());
                context.startActivity(intent);
                break;
            case "隔离测试":
                // Test, lock and unlock all open the detail screen with type 1 and differ only in
                // the index extra (3, 2 and 4). They also pass the current status string.
                Intent intentTest = new Intent(context, PowerQuarantineDetailActivity.class);
                intentTest.putExtra("index", 3);
                intentTest.putExtra("type", 1);
                intentTest.putExtra("id", listBeans.get(position).getId());
                intentTest.putExtra("status", listBeans.get(position).getStatus());
                context.startActivity(intentTest);
                break;
            case "上锁挂牌":
                Intent intentLock = new Intent(context, PowerQuarantineDetailActivity.class);
                intentLock.putExtra("index", 2);
                intentLock.putExtra("type", 1);
                intentLock.putExtra("id", listBeans.get(position).getId());
                intentLock.putExtra("status", listBeans.get(position).getStatus());
                context.startActivity(intentLock);
                break;
            case "解锁":
                Intent intentUnLock = new Intent(context, PowerQuarantineDetailActivity.class);
                intentUnLock.putExtra("index", 4);
                intentUnLock.putExtra("type", 1);
                intentUnLock.putExtra("id", listBeans.get(position).getId());
                intentUnLock.putExtra("status", listBeans.get(position).getStatus());
                context.startActivity(intentUnLock);
                break;
            case "审核":
                Intent intentAudit = new Intent(context, AddOrEditPowerQuarantineActivity.class);
                intentAudit.putExtra("type", 3);
                intentAudit.putExtra("id", listBeans.get(position).getId());
                context.startActivity(intentAudit);
                break;
            case "查看":
                // View opens the detail screen with type 2 and no index extra.
                Intent intentDetails = new Intent(context, PowerQuarantineDetailActivity.class);
                intentDetails.putExtra("type", 2);
                intentDetails.putExtra("id", listBeans.get(position).getId());
                intentDetails.putExtra("status", listBeans.get(position).getStatus());
                context.startActivity(intentDetails);
                break;
            // Only reached from the row grid, because popup lists never contain the "more" label.
            case "更多":
                showTipPopupWindow(tabName, position, v,tabList);
                break;
        }
    }

    /**
     * Replaces the listener given to the constructor; rows bound afterwards and later taps use the
     * new one.
     */
    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Builds a vertical list of the overflow labels inside a drop-down anchored under v. Choosing
     * an item runs it through onMenuItemClick, which also dismisses the popup. A new popup is made
     * on each call and only the latest one is kept in popupWindow.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void showTipPopupWindow(String tabName, int position, View v,List<String> tabList) {
        // Inflated with a null parent because the view belongs to a PopupWindow, not to the list.
        View contentView = LayoutInflater.from(context).inflate(R.layout.popuw_start_up_card_menu_down, null);

        RecyclerView recyclerView = contentView.findViewById(R.id.rv_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The same tab adapter is reused here in a linear layout, so overflow items stack one per
        // line.
        RvStartUpCardTabAdapter adapter = new RvStartUpCardTabAdapter(context, tabList ,
                s -> onMenuItemClick(position, v,tabList, s), -1);
        recyclerView.setAdapter(adapter);
        // 创建 PopupWindow
        popupWindow = new PopupWindow(contentView,v.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT,false);
        // 设置 PopupWindow 的背景，这里使用一个透明的ColorDrawable
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        // 设置点击外部关闭窗口
        popupWindow.setOutsideTouchable(true);
        // The popup takes touches but not focus, and the outside-touch setting with a background
        // drawable lets a tap outside close it. Because it is not focusable, the list under it
        // stays usable.
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(false);

        // 获取 anchorView 在屏幕上的位置
        int[] location = new int[2]; // x, y
        // The screen position is filled in here but not used for placement; showAsDropDown places
        // the popup directly below v.
        v.getLocationOnScreen(location);
        // 设置 PopupWindow 相对于 anchorView 下方显示
        popupWindow.showAsDropDown(v);
    }

    /**
     * Caches every view the bind code touches so onBindViewHolder avoids repeated findViewById
     * calls; several of the icons and reportFormText are looked up but never set by this adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView typeText, startTimeText, endTimeText, reportDateText, updateDateText, reportFormText, deleteText, voidText, reportNameText;
        public LinearLayout deviceNameLayout;
        public TextView editText, detailsText, auditText, interruptText, resetText, delayText, copyText, checkText, exportText;
        public TextView deviceNameText;
        public TextView statusText;
        public ImageView relatedIcon, monitorIcon, hintIcon, fenceIcon;
        public LinearLayout tabLayout;
        public RecyclerView tabRecyclerView;
        public View dividerView;
        public ImageView checkIcon;
        public ImageView cancelIcon;

        /**
         * Every id must exist in item_power_quarantine_asbm; a missing one leaves its field null
         * and the bind step would fail when it reaches that field.
         */
        public ViewHolder(View itemView) {
            super(itemView);

            cancelIcon = itemView.findViewById(R.id.iv_cancel);
            voidText = itemView.findViewById(R.id.tv_void);
            deleteText = itemView.findViewById(R.id.tv_delete);
            typeText = itemView.findViewById(R.id.item_tv_type);
            relatedIcon = itemView.findViewById(R.id.iv_related);
            monitorIcon = itemView.findViewById(R.id.iv_monitor);
            hintIcon = itemView.findViewById(R.id.iv_hint);
            fenceIcon = itemView.findViewById(R.id.iv_electronic_fence);
            statusText = itemView.findViewById(R.id.tv_states);
            startTimeText = itemView.findViewById(R.id.tv_start_time);
            endTimeText = itemView.findViewById(R.id.tv_end_time);
            reportDateText = itemView.findViewById(R.id.item_tv_report_date);
            updateDateText = itemView.findViewById(R.id.item_tv_update_date);
            deviceNameLayout = itemView.findViewById(R.id.ll_overhaul_device_name);
            deviceNameText = itemView.findViewById(R.id.tv_overhaul_device_name);
            reportFormText = itemView.findViewById(R.id.item_tv_report_form);
            editText = itemView.findViewById(R.id.tv_edit);
            detailsText = itemView.findViewById(R.id.tv_details);
            auditText = itemView.findViewById(R.id.tv_audit);
            copyText = itemView.findViewById(R.id.tv_copy);
            checkText = itemView.findViewById(R.id.tv_check);
            exportText = itemView.findViewById(R.id.tv_data_export);
            reportNameText = itemView.findViewById(R.id.tv_report_name);
            interruptText = itemView.findViewById(R.id.tv_work_interrupt);
            resetText = itemView.findViewById(R.id.tv_work_reset);
            delayText = itemView.findViewById(R.id.tv_work_delay);
            dividerView = itemView.findViewById(R.id.view_line);
            checkIcon = itemView.findViewById(R.id.iv_check);
            tabLayout = itemView.findViewById(R.id.ll_tab);
            tabRecyclerView = itemView.findViewById(R.id.rv_tab);
        }
    }

}
