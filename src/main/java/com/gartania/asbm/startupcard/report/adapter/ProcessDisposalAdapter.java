/*
 * Turns a list of records into RecyclerView rows whose action tabs depend on the user's
 * permissions and on each record's status. The constructor reads twenty-two permission flags once
 * through UserPermissionUtil; onBindViewHolder combines them with permissions it queries on every
 * bind and with the record's status, cancel, report and command-record fields to set each action
 * TextView's visibility. It then reads the visible views' texts back, in a per-status order, into
 * a label list, shows at most four tabs in a grid and moves the rest into a "更多" popup. Tab and
 * popup clicks go through onTabClick, which matches the label text and calls the OnClickListener.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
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
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter keeps the caller's list reference rather than a copy and indexes it by adapter
 * position. The per-action TextViews in each holder are used for their visibility and text: the
 * tab grid built at the end of every bind is what turns those labels into taps. Click handling
 * then goes back through onTabClick, which depends on those label strings.
 */
public class ProcessDisposalAdapter extends RecyclerView.Adapter<ProcessDisposalAdapter.ViewHolder> {
    private Context context;
    private int viewMode = -1;
    /**
     * Public and shared by reference with whoever built the adapter, so changes to it show up on
     * the next bind once the RecyclerView is notified. getItemCount treats null as an empty list,
     * which keeps onBindViewHolder, which never tests the list for null outside the status "5"
     * branch, from running without data.
     */
    public List<ResponseStartUpCardListBean.DataBean.ListBean> listBeans;
    private int  displayCount;
    /**
     * Holds only the most recently created overflow popup: showTipPopupWindow replaces it on each
     * call, and handlePopupTabClick dismisses whichever popup it holds at that moment.
     */
    private PopupWindow popupWindow;
    /**
     * May be null. Every callback in onTabClick checks it first, so a null listener turns tab
     * clicks into no-ops except "更多", which opens the popup regardless. setOnClickListener can
     * replace it after construction.
     */
    private OnClickListener clickListener;

    /**
     * The flags below are filled once in the constructor and nothing else in this adapter assigns
     * them, so a permission change only shows in an adapter built afterwards. onBindViewHolder
     * still queries APPVIEW, APPCHECK and ADDANALYSISDATA directly on every bind instead of
     * through a cached flag.
     */
    private boolean canReport; //上报的权限
    private boolean canExport ; //导出的权限
    private boolean canAssociateJob ; // 关联作业
    private boolean canOperateInspectionCard ; // 作业隐患管控
    private boolean canViewInspectionCard ; // 检查卡
    private boolean canViewRiskCard ; // 隐患通知单
    private boolean canInterruptWork ; // 作业中断
    private boolean canResumeWork ; // 作业复原
    private boolean canDelayWork ; // 作业延期
    private boolean canCancelWork ; // 作业取消
    private boolean canRecordWork ; // 作业执行记录
    private boolean canCopy ; // 复制
    private boolean canStartOrder ; // 动工令
    private boolean canFireOrder ; // 动火令
    private boolean canStopOrder ; // 停工令
    private boolean canReturnOrder ; // 复工令
    private boolean canViewDetails ; // 详情
    private boolean canViewFireDetails ; // 动火令详情
    private boolean canViewStopRecords ; // 停复工记录
    private boolean canViewHazard ; // 危大隐患
    private boolean canViewSafety ; // 安措执行
    private boolean canViewIot ; // 物联


    /**
     * Stores the arguments, then asks UserPermissionUtil.getPermission once per flag with a
     * three-string key; each if/else pair simply copies that call's boolean into the matching
     * field. The stored context is reused later for inflating rows and popups and for the
     * permissions queried at bind time, so it has to stay valid for the adapter's lifetime.
     */
    public ProcessDisposalAdapter(Context context, int viewMode, int displayCount, List<ResponseStartUpCardListBean.DataBean.ListBean> listBeans, OnClickListener clickListener) {
        this.context = context;
        this.viewMode = viewMode;
        this.displayCount = displayCount;
        // Kept by reference, not copied, so the caller and this adapter see the same records.
        this.listBeans = listBeans;
        this.clickListener = clickListener;


        // canReport feeds three separate decisions in onBindViewHolder: the edit-versus-report
        // choice for drafts (status "0"), the edit button for returned completed records (status
        // "4"), and one of the two routes that reveal safeMeasureText.
        if(UserPermissionUtil.getPermission(context,"AQSC","TSZYMANAGER","APPREPORT")){  //过程处置列表上报的操作权限
            canReport = true;
        }else{
            canReport = false;
        }

        // canExport alone does not show dataExportText; the bind also requires checkImage to be
        // GONE at the moment it is read, which depends on the holder's earlier binds.
        if(UserPermissionUtil.getPermission(context,"AQSC","TSZYMANAGER","APPEXPORT")){  //过程处置列表导出的操作权限
            canExport = true;
        }else{
            canExport = false;
        }

        // canAssociateJob is combined with the same checkImage test as export before
        // relatedWorkText is shown.
        if(UserPermissionUtil.getPermission(context,"AQSC","TSZYMANAGER","ASSOCIATEDJOB")){  //过程处置列表关联作业的操作权限
            canAssociateJob = true;
        }else{
            canAssociateJob = false;
        }

        // canOperateInspectionCard controls dangerCheckText, which additionally needs a non-draft
        // status, has_threats equal to 1 and a cancel_status other than "1".
        if(UserPermissionUtil.getPermission(context,"AQSC","CONSTRUCTIONINSPECTIONCARDMANAGEMENT","APPOPERATE")){  //过程处置列表作业隐患管控的操作权限
            canOperateInspectionCard = true;
        }else{
            canOperateInspectionCard = false;
        }

        if(UserPermissionUtil.getPermission(context,"AQSC","CONSTRUCTIONINSPECTIONCARDMANAGEMENT","APPVIEW")){  //过程处置列表检查卡的操作权限
            canViewInspectionCard = true;
        }else{
            canViewInspectionCard = false;
        }

        if(UserPermissionUtil.getPermission(context,"AQSC","RISKNOTIFICATIONCARDMANAGEMENT","APPVIEW")){  //过程处置列表隐患通知单的操作权限
            canViewRiskCard = true;
        }else{
            canViewRiskCard = false;
        }

        // canInterruptWork, canResumeWork and canCancelWork only matter for rows whose trimmed
        // status is "3"; for any other status their buttons are hidden whatever the flag says, and
        // a cancel_status of "1" hides them as well.
        if(UserPermissionUtil.getPermission(context,"AQSC","TSZYMANAGER","WORKINTERRUPT")){  //过程处置列表作业中断的操作权限
            canInterruptWork = true;
        }else{
            canInterruptWork = false;
        }

        if(UserPermissionUtil.getPermission(context,"AQSC","TSZYMANAGER","WORKRESUMPTION")){  //过程处置列表作业复原的操作权限
            canResumeWork = true;
        }else{
            canResumeWork = false;
        }

        // canDelayWork also requires status "3" and an empty trimmed delay_time, so a record that
        // already carries a delay value does not get the delay button again.
        if(UserPermissionUtil.getPermission(context,"AQSC","TSZYMANAGER","WORKDELAY")){  //过程处置列表作业延期的操作权限
            canDelayWork = true;
        }else{
            canDelayWork = false;
        }

        if(UserPermissionUtil.getPermission(context,"AQSC","TSZYMANAGER","WORKCANCEL")){  //过程处置列表作业取消的操作权限
            canCancelWork = true;
        }else{
            canCancelWork = false;
        }

        // canRecordWork shows workRecordText only when the record's has_record is "1" and its
        // cancel_status is not "1"; status plays no part in this decision.
        if(UserPermissionUtil.getPermission(context,"AQSC","TSZYMANAGER","WORKRECORD")){  //过程处置列表作业执行记录的操作权限
            canRecordWork = true;
        }else{
            canRecordWork = false;
        }

        // canCopy is the only condition on copyText, so copy is visible for every status; it
        // reaches the tabs in statuses "0" to "7", whose collection blocks read copyText, but not
        // in "8".
        if(UserPermissionUtil.getPermission(context,"AQSC","TSZYMANAGER","COPY")){  //过程处置列表复制的操作权限
            canCopy = true;
        }else{
            canCopy = false;
        }

        // canStartOrder and canFireOrder are read only in the status "1"/"2" branch, where either
        // one, or the matching details flag, makes its order button visible; every other status
        // shows those buttons only in their details form.
        if(UserPermissionUtil.getPermission(context,"AQSC","TSZYMANAGER","ORDERTOCOMMENCE")){  //过程处置列表动工令的操作权限
            canStartOrder = true;
        }else{
            canStartOrder = false;
        }

        if(UserPermissionUtil.getPermission(context,"AQSC","TSZYMANAGER","FLARECOMMAND")){  //过程处置列表动火令的操作权限
            canFireOrder = true;
        }else{
            canFireOrder = false;
        }

        // canStopOrder and canReturnOrder are read only in the status "3" and "6" branches; every
        // other branch, and the cancel_status override after the switch, hides the stop and resume
        // buttons.
        if(UserPermissionUtil.getPermission(context,"AQSC","TSZYMANAGER","CEASEWORKORDER")){  //过程处置列表停工令的操作权限
            canStopOrder = true;
        }else{
            canStopOrder = false;
        }

        if(UserPermissionUtil.getPermission(context,"AQSC","TSZYMANAGER","RETURNTOWORKORDER")){  //过程处置列表复工令的操作权限
            canReturnOrder = true;
        }else{
            canReturnOrder = false;
        }

        // canViewDetails does not affect detailsText, which follows the APPVIEW permission at bind
        // time; it gates the start-order button and its "动工令详情" label, together with a command
        // record whose business_id is "2".
        if(UserPermissionUtil.getPermission(context,"AQSC","TSZYMANAGER","PARTICULARS")){  //过程处置列表详情的操作权限
            canViewDetails = true;
        }else{
            canViewDetails = false;
        }

        // canViewFireDetails plays the same part for the fire-order button, paired with command
        // records whose business_id is "1".
        if(UserPermissionUtil.getPermission(context,"AQSC","TSZYMANAGER","FIREORDERDETAILS")){  //过程处置列表动火令详情的操作权限
            canViewFireDetails = true;
        }else{
            canViewFireDetails = false;
        }

        // canViewStopRecords shows stopResetWorkTokenText only when the record also has a command
        // record with business_id "3" or "4", and only in statuses "3", "5", "6", "7", "8" or in
        // any status whose cancel_status is "1".
        if(UserPermissionUtil.getPermission(context,"AQSC","TSZYMANAGER","STOPRESUMEORDERRECORDS")){  //过程处置列表停复工记录的操作权限
            canViewStopRecords = true;
        }else{
            canViewStopRecords = false;
        }

        if(UserPermissionUtil.getPermission(context,"AQSC","HAZARDANALYSIS","VIEW")){  //过程处置列表危大隐患的操作权限
            canViewHazard = true;
        }else{
            canViewHazard = false;
        }

        // canViewSafety is the only flag here whose first key is not "AQSC"; it reveals
        // safeMeasureText when has_safe is "1", independently of the safeBtnDisplay route that
        // canReport opens.
        if(UserPermissionUtil.getPermission(context,"SAFETYMANAGEMENT","SAFETY","INDEX")){  //过程处置列表安措执行的操作权限
            canViewSafety = true;
        }else{
            canViewSafety = false;
        }

        // canViewIot pairs with has_wljk being "1" to show monitorText; that check runs before the
        // status switch and nothing later in the bind changes it.
        if(UserPermissionUtil.getPermission(context,"AQSC","IOTMONITORINGMANAGEMENT","VIEW")){  //过程处置列表物联的操作权限
            canViewIot = true;
        }else{
            canViewIot = false;
        }

    }

    //列表项上的标签点击
    private void dispatchTabClick(int position, ViewHolder holder, ArrayList allList, String data) {
        // The position is the one captured when the row was bound, so it refers to the same record
        // only while the list has not been reordered or shortened since that bind; the guard
        // covers a null list, an empty list and a null record.
        if (listBeans != null && listBeans.size() > 0 && listBeans.get(position) != null) {
            // Passes the tab grid as the anchor view, so a "更多" click opens the popup directly
            // below the grid and as wide as it. allList is the overflow list left after the first
            // three labels were taken for the grid.
            onTabClick(data, position, holder.tabRecyclerView, allList);
        }
    }

    //“更多”弹窗中的标签点击，点击后关闭弹窗
    private void handlePopupTabClick(int position, View view, List allList, String data) {
        // Same guard as dispatchTabClick; the popup item's label goes through onTabClick with the
        // row's grid still as anchor, so the popup's clicks behave exactly like the grid's.
        if (listBeans != null && listBeans.size() > 0 && listBeans.get(position) != null) {
            onTabClick(data, position, view, allList); //点击弹出的列表项
        }
        // Dismissal happens after the dispatch, so listener callbacks run while the popup is still
        // on screen; the popup is closed even when the guard above skipped the click.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }


    @Override
    public int getItemCount() {
        // Null counts as zero rows, so no bind or click path runs while the list is missing.
        return listBeans != null ? listBeans.size() : 0;
    }

    // 判断是否包含某个业务类型
    public boolean hasContains(int position, String type) {
        // Returns true when any command record of the row has a business_id equal to type, and
        // false when that record list is null or empty. type must be non-null because equals is
        // called on it. The bind asks for "2" before labelling the start-order button, "1" for the
        // fire-order button, and "3" or "4" for the stop/resume record button.
        if (listBeans.get(position).getHas_command_record() == null) {
            return false;
        } else {
            // Linear scan that stops at the first match, so duplicate business_ids make no
            // difference to the result.
            for (int i = 0; i < listBeans.get(position).getHas_command_record().size(); i++) {
                if (type.equals(listBeans.get(position).getHas_command_record().get(i).getBusiness_id())) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * tab标签按钮及更多点击事件
     */
    public void onTabClick(String type, int position, View view, List<String> list) {
        // Dispatches on the tab's visible label, so each case string must equal the trimmed text
        // the bind read from the matching TextView. Any other label, including those of actions
        // with no case here, falls through to default and does nothing in this adapter.
        switch (type) {
            case "删除":
                if (clickListener != null) {
                    // Hands over the record itself, looked up by the position captured at bind
                    // time.
                    clickListener.onDelete(listBeans.get(position));
                }
                break;
            // "更多" is the only case that ignores clickListener; it builds and shows the overflow
            // popup anchored to view, with list as its items.
            case "更多":
                showTipPopupWindow(type, position, view, list);
                break;
            // Copy hands the listener the adapter position rather than the record, unlike the
            // other callbacks.
            case "复制":
                if (clickListener != null) {
                    clickListener.onClickCopy(position);
                }
                break;
            case "导出":
                if (clickListener != null) {
                    clickListener.onDataExportClick(listBeans.get(position));
                }
                break;
            case "作废":
                if (clickListener != null) {
                    clickListener.onVoid(listBeans.get(position));
                }
                break;
            case "关联作业":
                if (clickListener != null) {
                    clickListener.onRelatedWorkClick(listBeans.get(position));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Replaces the listener given to the constructor. Rows already bound use the new one too,
     * because onTabClick reads the field at click time instead of the lambdas capturing it.
     */
    public void setOnClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }


    //   点击“更多”的弹窗设置
    @SuppressLint("ClickableViewAccessibility")
    public void showTipPopupWindow(String type, int position, View v, List<String> list) {
        // 加载布局
        View contentView = LayoutInflater.from(context).inflate(R.layout.popuw_start_up_card_menu_down, null);
        // Each call inflates a fresh popup layout with a null root, so the root element's layout
        // params are not applied; the list inside is a vertical RecyclerView whose size comes from
        // the PopupWindow built below.
        RecyclerView rvView = contentView.findViewById(R.id.rv_view);
        rvView.setLayoutManager(new LinearLayoutManager(context));
        // Popup items call handlePopupTabClick with the position, anchor and list captured here,
        // so an item acts on the row that opened the popup and then closes it.
        RvStartUpCardTabAdapter rvStartUpCardTabAdapter = new RvStartUpCardTabAdapter(context, list, data -> {
            handlePopupTabClick(position, v, list, data);
        }, -1);
        rvView.setAdapter(rvStartUpCardTabAdapter);
        // 创建PopupWindow实例，宽度与v一致，高度根据内容自适应
        int width = v.getWidth();
        int height = LinearLayout.LayoutParams.WRAP_CONTENT;
        boolean focusable = false; // 不获取焦点
        // The new popup replaces the field, so only this one can later be dismissed through
        // handlePopupTabClick.
        popupWindow = new PopupWindow(contentView, width, height, focusable);
        // 设置PopupWindow的背景，点空白处，菜单能消失
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        // 设置PopupWindow是否能响应外部点击事件
        popupWindow.setOutsideTouchable(true);
        // 设置PopupWindow是否能响应点击事件
        popupWindow.setTouchable(true);
        // Keeps the popup non-focusable, so key and back presses stay with the window underneath;
        // closing by outside touch depends on the background and outside-touch settings just
        // above, and on older Android versions outside touches only dismiss a popup that has a
        // background drawable.
        popupWindow.setFocusable(false);
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        // Shows the popup directly below the anchor's bottom-left corner with no offset;
        // PopupWindow places it above the anchor instead when there is not enough room below.
        popupWindow.showAsDropDown(v);
    }


    /**
     * Works in three passes on the holder: set each action TextView's visibility from the record
     * and the permission flags, read the visible ones' trimmed texts into list in a
     * status-specific order, then turn list into the tab grid. The second pass reads state the
     * first pass wrote, so any visibility change has to happen before the collection switch to
     * reach the tabs.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(ViewHolder holder, int position) {
        //物联
        if(canViewIot && "1".equals(listBeans.get(position).getHas_wljk())){
            // monitorText is settled here, before the status switch; no branch below touches it,
            // and the collection blocks of statuses "0" to "7" include it when visible.
            holder.monitorText.setVisibility(View.VISIBLE);
        }else{
            holder.monitorText.setVisibility(View.GONE);
        }

        //作业开始时间
        holder.startTimeText.setText(listBeans.get(position).getWorking_start());
        //作业结束时间
        holder.endTimeText.setText(listBeans.get(position).getWorking_end());
        //上报时间
        holder.reportDateText.setText(listBeans.get(position).getReport_time());
        //修改时间
        holder.updateDateText.setText(listBeans.get(position).getUpdate_time());
        // An empty or null device name hides the whole label-and-value layout rather than showing
        // a blank; the text keeps the recycled holder's old value, which is not seen because the
        // layout is hidden.
        if (!TextUtils.isEmpty(listBeans.get(position).getCheck_device_name())) {
            holder.deviceNameLayout.setVisibility(View.VISIBLE);
            holder.deviceNameText.setText(listBeans.get(position).getCheck_device_name());
        } else {
            holder.deviceNameLayout.setVisibility(View.GONE);
        }
        // The work name follows the same rule: its layout is hidden when the name is empty or
        // null.
        if (!TextUtils.isEmpty(listBeans.get(position).getCheck_work_name())) {
            holder.workNameLayout.setVisibility(View.VISIBLE);
            holder.workNameText.setText(listBeans.get(position).getCheck_work_name());
        } else {
            holder.workNameLayout.setVisibility(View.GONE);
        }
        //上报人
        holder.reportNameText.setText(listBeans.get(position).getReport_person());
        holder.reportNameText.setText(listBeans.get(position).getReport_person());

        //详情
        if(UserPermissionUtil.getPermission(context,"AQSC","TSZYMANAGER","APPVIEW")){
            // APPVIEW is queried on every bind instead of being cached. The status "0" branch then
            // forces detailsText back to GONE, so drafts never offer details whatever this
            // permission says.
            holder.detailsText.setVisibility(View.VISIBLE);
        }else{
            holder.detailsText.setVisibility(View.GONE);
        }

        //复制
        if(canCopy){
            // copyText depends only on canCopy, so it stays visible in every status, including
            // those where the other actions are locked.
            holder.copyText.setVisibility(View.VISIBLE);
        }else{
            holder.copyText.setVisibility(View.GONE);
        }

        // Each status branch below sets all ten of edit, report, check, check content, add and the
        // five order-related TextViews, because holders are recycled and an unset view would keep
        // the previous row's state. The status chosen here also decides the label order in the
        // collection switch further down.
        switch (listBeans.get(position).getStatusX()) {


            case "0"://草稿
                // Drafts show at most one of edit and report: with canReport and is_report "0",
                // edit is offered and report hidden; otherwise edit is hidden and report offered.
                // Either way a cancel_status of "1" hides the offered one. Example: canReport
                // false, is_report "0", cancel_status "0" gives edit GONE and report VISIBLE.
                if(canReport && !TextUtils.isEmpty(listBeans.get(position).getIs_report()) && ("0").equals(listBeans.get(position).getIs_report())){
                    if(!TextUtils.isEmpty(listBeans.get(position).getCancel_status()) && "1".equals(listBeans.get(position).getCancel_status())){
                        holder.editText.setVisibility(View.GONE);
                    }else {
                        // 修改
                        holder.editText.setVisibility(View.VISIBLE);
                    }
                    //上报
                    holder.releaseReportText.setVisibility(View.GONE);
                }else{
                    // 修改
                    holder.editText.setVisibility(View.GONE);
                    // With cancel_status "1" this path hides report too, leaving the draft with
                    // neither edit nor report.
                    if(!TextUtils.isEmpty(listBeans.get(position).getCancel_status()) && "1".equals(listBeans.get(position).getCancel_status())){
                        //上报
                        holder.releaseReportText.setVisibility(View.GONE);
                    }else {
                        //上报
                        holder.releaseReportText.setVisibility(View.VISIBLE);
                    }
                }

                //检查卡
                holder.checkText.setVisibility(View.GONE);
                //检查内容
                holder.checkContentText.setVisibility(View.GONE);
                //追加
                holder.addText.setVisibility(View.GONE);
                //详情
                holder.detailsText.setVisibility(View.GONE);
                // 动工令
                holder.workTokenText.setVisibility(View.GONE);
                // 动火令
                holder.workFireTokenText.setVisibility(View.GONE);
                // 停工令
                holder.stopWorkTokenText.setVisibility(View.GONE);
                //复工令
                holder.resetWorkTokenText.setVisibility(View.GONE);
                // 停复工记录
                holder.stopResetWorkTokenText.setVisibility(View.GONE);
                break;
            // "1" and "2" share this branch and one collection order; only here can the order
            // buttons carry the plain "动工令" or "动火令" labels without the details suffix.
            case "1"://已提交
            case "2"://已退回
                //修改
                holder.editText.setVisibility(View.GONE);
                //上报
                holder.releaseReportText.setVisibility(View.GONE);
                holder.checkText.setVisibility(View.GONE);
                holder.checkContentText.setVisibility(View.GONE);
                // Add is offered only for the three work types named in this test; the same type
                // test and ADDANALYSISDATA check repeat in statuses "3" and "6".
                if (!"动火作业".equals(listBeans.get(position).getType()) &&
                        !"受限空间作业".equals(listBeans.get(position).getType()) &&
                        !"临时用电作业".equals(listBeans.get(position).getType())) {
                    holder.addText.setVisibility(View.GONE);
                } else {
                    // The permission is looked up again on each bind rather than cached, and a
                    // cancel_status of "1" still hides add.
                    if (UserPermissionUtil.getPermission(context,"AQSC","TSZYMANAGER","ADDANALYSISDATA")) { //过程处置追加的操作权限
                        if(!TextUtils.isEmpty(listBeans.get(position).getCancel_status()) && "1".equals(listBeans.get(position).getCancel_status())){//作废中隐藏追加按钮
                            holder.addText.setVisibility(View.GONE);
                        }else{
                            holder.addText.setVisibility(View.VISIBLE);
                        }
                    } else {
                        holder.addText.setVisibility(View.GONE);
                    }
                }
                // 动工令
                if(!canStartOrder && !canViewDetails){
                    holder.workTokenText.setVisibility(View.GONE);
                }else{
                    holder.workTokenText.setVisibility(View.VISIBLE);
                }
                //“动工令详情”
                if(hasContains(position,"2") && canViewDetails){
                    // The text is set in both outcomes because the collection switch reads it back
                    // as the tab label, and a recycled holder may still carry "动工令详情" from another
                    // row.
                    holder.workTokenText.setText("动工令详情");
                }else{
                    holder.workTokenText.setText("动工令");
                }
                // 动火令
                if(!canFireOrder && !canViewFireDetails){
                    // Same rule for the fire-order button, using canFireOrder and
                    // canViewFireDetails; its label becomes "动火令详情" only with a command record of
                    // business_id "1".
                    holder.workFireTokenText.setVisibility(View.GONE);
                }else{
                    holder.workFireTokenText.setVisibility(View.VISIBLE);
                }
                //“动火令详情”
                if(hasContains(position,"1") && canViewFireDetails){
                    holder.workFireTokenText.setText("动火令详情");
                }else{
                    holder.workFireTokenText.setText("动火令");
                }
                // 停工令
                holder.stopWorkTokenText.setVisibility(View.GONE);
                //复工令
                holder.resetWorkTokenText.setVisibility(View.GONE);
                // 停复工记录
                holder.stopResetWorkTokenText.setVisibility(View.GONE);
                break;
            // Interrupt, resume, delay and cancel are decided after the switch and also require
            // status "3". In this branch the start and fire order buttons appear only in their
            // details form, while stop and resume orders depend on their permissions alone.
            case "3"://进行中

                //修改
                holder.editText.setVisibility(View.GONE);
                //上报
                holder.releaseReportText.setVisibility(View.GONE);
                // While is_verifying is "1" both check buttons are hidden; otherwise check follows
                // the APPCHECK permission queried on this bind, and check content stays hidden
                // either way.
                if ("1".equals(listBeans.get(position).getIs_verifying())) {
                    holder.checkText.setVisibility(View.GONE);
                    holder.checkContentText.setVisibility(View.GONE);
                } else {
                    //审核
                    if (UserPermissionUtil.getPermission(context,"AQSC","TSZYMANAGER","APPCHECK")) { //过程处置列表检查卡审核的操作权限
                        holder.checkText.setVisibility(View.VISIBLE);
                    } else {
                        holder.checkText.setVisibility(View.GONE);
                    }
                    holder.checkContentText.setVisibility(View.GONE);
                }

                //追加
                if (!"动火作业".equals(listBeans.get(position).getType()) &&
                        !"受限空间作业".equals(listBeans.get(position).getType()) &&
                        !"临时用电作业".equals(listBeans.get(position).getType())) {
                    holder.addText.setVisibility(View.GONE);
                } else {
                    if (UserPermissionUtil.getPermission(context,"AQSC","TSZYMANAGER","ADDANALYSISDATA")) { //过程处置列表追加的操作权限
                        if(!TextUtils.isEmpty(listBeans.get(position).getCancel_status()) && "1".equals(listBeans.get(position).getCancel_status())){//作废中隐藏追加按钮
                            holder.addText.setVisibility(View.GONE);
                        }else {
                            holder.addText.setVisibility(View.VISIBLE);
                        }
                    } else {
                        holder.addText.setVisibility(View.GONE);
                    }
                }


                //“动工令详情”
                if (hasContains(position, "2") && canViewDetails) {
                    // Unlike statuses "1" and "2", the start-order button here exists only in its
                    // details form, needing both the details permission and a business_id "2"
                    // command record. When hidden, its text is left unchanged, which has no effect
                    // because the collection reads text only from visible views.
                    holder.workTokenText.setText("动工令详情");
                    holder.workTokenText.setVisibility(View.VISIBLE);

                } else {
                    holder.workTokenText.setVisibility(View.GONE);
                }

                //“动火令详情”
                if (hasContains(position, "1") && canViewFireDetails) {
                    holder.workFireTokenText.setText("动火令详情");
                    holder.workFireTokenText.setVisibility(View.VISIBLE);
                } else {
                    holder.workFireTokenText.setVisibility(View.GONE);
                }

                // 停工令
                if (canStopOrder) {
                    // Stop and resume orders here depend only on their permission flags, with no
                    // check of the record's command history.
                    holder.stopWorkTokenText.setVisibility(View.VISIBLE);
                } else {
                    holder.stopWorkTokenText.setVisibility(View.GONE);
                }

                //复工令
                if (canReturnOrder) {
                    holder.resetWorkTokenText.setVisibility(View.VISIBLE);
                } else {
                    holder.resetWorkTokenText.setVisibility(View.GONE);
                }

                // 停复工记录
                if (canViewStopRecords) {
                    // Example: canViewStopRecords true and command records with business_ids "1"
                    // and "4" show the record button; business_ids "1" and "2" hide it.
                    if (hasContains(position, "3") || hasContains(position, "4")) {
                        holder.stopResetWorkTokenText.setVisibility(View.VISIBLE);
                    } else {
                        holder.stopResetWorkTokenText.setVisibility(View.GONE);
                    }
                } else {
                    holder.stopResetWorkTokenText.setVisibility(View.GONE);
                }

                break;
            // Completed rows always hide check, report, check content and add; edit can only
            // appear for a record whose is_reback is 1.
            case "4"://已完成
                //检查卡
                holder.checkText.setVisibility(View.GONE);
                //上报
                holder.releaseReportText.setVisibility(View.GONE);
                // 检查内容
                holder.checkContentText.setVisibility(View.GONE);


                //是否退回
                if (1 == listBeans.get(position).getIs_reback()) {
                    // Example: is_reback 1, canReport true, is_report "0" and cancel_status ""
                    // show edit; the same record with is_report "1" or an empty is_report hides
                    // it.
                    if(canReport && !TextUtils.isEmpty(listBeans.get(position).getIs_report())){
                        if(("0").equals(listBeans.get(position).getIs_report())){
                            if(!TextUtils.isEmpty(listBeans.get(position).getCancel_status()) && "1".equals(listBeans.get(position).getCancel_status())){
                                holder.editText.setVisibility(View.GONE);
                            }else{
                                // 修改
                                holder.editText.setVisibility(View.VISIBLE);
                            }
                        }else{
                            // 修改
                            holder.editText.setVisibility(View.GONE);
                        }
                    }else{
                        // 修改
                        holder.editText.setVisibility(View.GONE);
                    }

                } else {
                    // 修改
                    holder.editText.setVisibility(View.GONE);
                }
                // 追加
                holder.addText.setVisibility(View.GONE);
                //“动工令详情”
                if (hasContains(position, "2") && canViewDetails) {
                    holder.workTokenText.setText("动工令详情");
                    holder.workTokenText.setVisibility(View.VISIBLE);
                } else {
                    holder.workTokenText.setVisibility(View.GONE);
                }
                //“动火令详情”
                if (hasContains(position, "1") && canViewFireDetails) {
                    holder.workFireTokenText.setText("动火令详情");
                    holder.workFireTokenText.setVisibility(View.VISIBLE);
                } else {
                    holder.workFireTokenText.setVisibility(View.GONE);
                }
                // 停工令
                holder.stopWorkTokenText.setVisibility(View.GONE);
                // 复工令
                holder.resetWorkTokenText.setVisibility(View.GONE);
                // 停复工记录
                holder.stopResetWorkTokenText.setVisibility(View.GONE);
                break;
            // Cancelled rows hide edit, report, check and add; check content is shown when
            // is_verifying is "1" and otherwise follows the APPVIEW permission queried on this
            // bind. The order-related buttons follow the details-only rules used by statuses "3",
            // "4", "6" and "7".
            case "5"://已取消
                if (listBeans != null && listBeans.size() > 0) {
                    //修改
                    holder.editText.setVisibility(View.GONE);
                    //上报
                    holder.releaseReportText.setVisibility(View.GONE);
                    // When is_verifying is "1", check content is shown without any permission
                    // check.
                    if ("1".equals(listBeans.get(position).getIs_verifying())) {
                        holder.checkText.setVisibility(View.GONE);
                        holder.checkContentText.setVisibility(View.VISIBLE);
                    } else {
                        holder.checkText.setVisibility(View.GONE);
                        //查看
                        if (UserPermissionUtil.getPermission(context,"AQSC","TSZYMANAGER","APPVIEW")) {
                            holder.checkContentText.setVisibility(View.VISIBLE);
                        } else {
                            holder.checkContentText.setVisibility(View.GONE);
                        }
                    }
                    holder.addText.setVisibility(View.GONE);
                }
                // 动工令
                if (hasContains(position, "2") && canViewDetails) {
                    holder.workTokenText.setText("动工令详情");
                    holder.workTokenText.setVisibility(View.VISIBLE);
                } else {
                    holder.workTokenText.setVisibility(View.GONE);
                }

                // 动火令
                if (hasContains(position, "1") && canViewFireDetails) {
                    holder.workFireTokenText.setText("动火令详情");
                    holder.workFireTokenText.setVisibility(View.VISIBLE);
                } else {
                    holder.workFireTokenText.setVisibility(View.GONE);
                }
                // 停工令
                holder.stopWorkTokenText.setVisibility(View.GONE);
                // 复工令
                holder.resetWorkTokenText.setVisibility(View.GONE);
                // 停复工记录
                if (canViewStopRecords) {
                    if (hasContains(position, "3") || hasContains(position, "4")) {
                        holder.stopResetWorkTokenText.setVisibility(View.VISIBLE);
                    } else {
                        holder.stopResetWorkTokenText.setVisibility(View.GONE);
                    }
                } else {
                    holder.stopResetWorkTokenText.setVisibility(View.GONE);
                }
                break;
            // Pending review: check is always hidden, check content follows cancel_status alone,
            // and stop and resume orders depend on their permission flags, as in status "3".
            case "6": //待审核
                //修改
                holder.editText.setVisibility(View.GONE);
                //上报
                holder.releaseReportText.setVisibility(View.GONE);
                //审核
                holder.checkText.setVisibility(View.GONE);
                //查看
                if(!TextUtils.isEmpty(listBeans.get(position).getCancel_status()) && "1".equals(listBeans.get(position).getCancel_status())){
                    holder.checkContentText.setVisibility(View.GONE);
                }else{
                    holder.checkContentText.setVisibility(View.VISIBLE);
                }

                // Add uses the same three-type and ADDANALYSISDATA rule as statuses "1", "2" and
                // "3".
                if (!"动火作业".equals(listBeans.get(position).getType()) &&
                        !"受限空间作业".equals(listBeans.get(position).getType()) &&
                        !"临时用电作业".equals(listBeans.get(position).getType())) {
                    holder.addText.setVisibility(View.GONE);
                } else {
                    if (UserPermissionUtil.getPermission(context,"AQSC","TSZYMANAGER","ADDANALYSISDATA")) {
                        if(!TextUtils.isEmpty(listBeans.get(position).getCancel_status()) && "1".equals(listBeans.get(position).getCancel_status())){
                            holder.addText.setVisibility(View.GONE);
                        }else{
                            holder.addText.setVisibility(View.VISIBLE);
                        }
                    } else {
                        holder.addText.setVisibility(View.GONE);
                    }
                }

                if(hasContains(position,"2") && canViewDetails){
                    holder.workTokenText.setText("动工令详情");
                    holder.workTokenText.setVisibility(View.VISIBLE);
                }else{
                    holder.workTokenText.setVisibility(View.GONE);
                }

                if (hasContains(position, "1") && canViewFireDetails) {
                    holder.workFireTokenText.setText("动火令详情");
                    holder.workFireTokenText.setVisibility(View.VISIBLE);
                } else {
                    holder.workFireTokenText.setVisibility(View.GONE);
                }

                //停工令
                if (canStopOrder) {
                    holder.stopWorkTokenText.setVisibility(View.VISIBLE);
                } else {
                    holder.stopWorkTokenText.setVisibility(View.GONE);
                }

                //复工令
                if (canReturnOrder) {
                    holder.resetWorkTokenText.setVisibility(View.VISIBLE);
                } else {
                    holder.resetWorkTokenText.setVisibility(View.GONE);
                }

                // 停复工记录
                if (canViewStopRecords) {
                    if (hasContains(position, "3") || hasContains(position, "4")) {
                        holder.stopResetWorkTokenText.setVisibility(View.VISIBLE);
                    } else {
                        holder.stopResetWorkTokenText.setVisibility(View.GONE);
                    }
                } else {
                    holder.stopResetWorkTokenText.setVisibility(View.GONE);
                }
                break;
            // Archived rows hide every editing and reviewing action; only the details forms of the
            // order buttons and the stop/resume record button can appear here, and void is hidden
            // for this status after the switch.
            case "7": //已归档
                //修改
                holder.editText.setVisibility(View.GONE);
                //上报
                holder.releaseReportText.setVisibility(View.GONE);
                //审核
                holder.checkText.setVisibility(View.GONE);
                //追加
                holder.addText.setVisibility(View.GONE);
                //查看
                holder.checkContentText.setVisibility(View.GONE);
                if(hasContains(position,"2") && canViewDetails){
                    holder.workTokenText.setText("动工令详情");
                    holder.workTokenText.setVisibility(View.VISIBLE);
                }else{
                    holder.workTokenText.setVisibility(View.GONE);
                }

                if (hasContains(position, "1") && canViewFireDetails) {
                    holder.workFireTokenText.setText("动火令详情");
                    holder.workFireTokenText.setVisibility(View.VISIBLE);
                } else {
                    holder.workFireTokenText.setVisibility(View.GONE);
                }

                // 停工令
                holder.stopWorkTokenText.setVisibility(View.GONE);
                // 复工令
                holder.resetWorkTokenText.setVisibility(View.GONE);
                // 停复工记录
                if (canViewStopRecords) {
                    if (hasContains(position, "3") || hasContains(position, "4")) {
                        holder.stopResetWorkTokenText.setVisibility(View.VISIBLE);
                    } else {
                        holder.stopResetWorkTokenText.setVisibility(View.GONE);
                    }
                } else {
                    holder.stopResetWorkTokenText.setVisibility(View.GONE);
                }
                break;
            // This status hides edit, report, check and add but always shows check content, and
            // shares the order-button rules of status "7". Its collection block later reads only
            // the five order-related views, so check content and the other actions never reach the
            // tabs for it.
            case "8":
                //修改
                holder.editText.setVisibility(View.GONE);
                //上报
                holder.releaseReportText.setVisibility(View.GONE);
                //审核
                holder.checkText.setVisibility(View.GONE);
                //追加
                holder.addText.setVisibility(View.GONE);
                //查看
                holder.checkContentText.setVisibility(View.VISIBLE);
                if(hasContains(position,"2") && canViewDetails){
                    holder.workTokenText.setText("动工令详情");
                    holder.workTokenText.setVisibility(View.VISIBLE);
                }else{
                    holder.workTokenText.setVisibility(View.GONE);
                }

                if (hasContains(position, "1") && canViewFireDetails) {
                    holder.workFireTokenText.setText("动火令详情");
                    holder.workFireTokenText.setVisibility(View.VISIBLE);
                } else {
                    holder.workFireTokenText.setVisibility(View.GONE);
                }

                // 停工令
                holder.stopWorkTokenText.setVisibility(View.GONE);
                // 复工令
                holder.resetWorkTokenText.setVisibility(View.GONE);
                // 停复工记录
                if (canViewStopRecords) {
                    if (hasContains(position, "3") || hasContains(position, "4")) {
                        holder.stopResetWorkTokenText.setVisibility(View.VISIBLE);
                    } else {
                        holder.stopResetWorkTokenText.setVisibility(View.GONE);
                    }
                } else {
                    holder.stopResetWorkTokenText.setVisibility(View.GONE);
                }

                break;
            // A status outside the listed strings sets none of the ten views and later collects no
            // labels, so such a row shows no tab grid.
            default:
                break;

        }

        //如果是已作废，只保留动工令详情、动火令详情、停复工记录
        if(!TextUtils.isEmpty(listBeans.get(position).getCancel_status()) && "1".equals(listBeans.get(position).getCancel_status())){
            // A cancel_status of "1" overrides the branch results for the five order-related views
            // only: order buttons survive only in their details form, stop and resume orders are
            // hidden, and the record button keeps its usual rule. Example: status "1" with
            // canStartOrder true and no business_id "2" record showed "动工令"; with cancel_status
            // "1" that button is hidden.
            if(hasContains(position,"2") && canViewDetails){
                holder.workTokenText.setText("动工令详情");
                holder.workTokenText.setVisibility(View.VISIBLE);
            }else{
                holder.workTokenText.setVisibility(View.GONE);
            }

            if (hasContains(position, "1") && canViewFireDetails) {
                holder.workFireTokenText.setText("动火令详情");
                holder.workFireTokenText.setVisibility(View.VISIBLE);
            } else {
                holder.workFireTokenText.setVisibility(View.GONE);
            }

            // 停工令
            holder.stopWorkTokenText.setVisibility(View.GONE);
            // 复工令
            holder.resetWorkTokenText.setVisibility(View.GONE);
            // 停复工记录
            if (canViewStopRecords) {
                if (hasContains(position, "3") || hasContains(position, "4")) {
                    holder.stopResetWorkTokenText.setVisibility(View.VISIBLE);
                } else {
                    holder.stopResetWorkTokenText.setVisibility(View.GONE);
                }
            } else {
                holder.stopResetWorkTokenText.setVisibility(View.GONE);
            }
        }

        //有导出的权限并且未显示选择图标
        if(canExport && holder.checkImage.getVisibility() == View.GONE){
            // checkImage is read here before the last line of this method forces it to GONE, so on
            // a holder's first bind the result depends on the visibility iv_check has in the item
            // layout; on later binds of the same holder it is GONE and only canExport decides.
            holder.dataExportText.setVisibility(View.VISIBLE);
        } else {
            holder.dataExportText.setVisibility(View.GONE);
        }

        //有关联作业的权限并且未显示选择图标
        if(canAssociateJob && holder.checkImage.getVisibility() == View.GONE){
            // Same dependency on checkImage as the export button, so both buttons appear or vanish
            // together on a holder's first bind.
            holder.relatedWorkText.setVisibility(View.VISIBLE);
        }else{
            holder.relatedWorkText.setVisibility(View.GONE);
        }

        //作业隐患管控：非草稿且有隐患(has_threats为1)时显示
        if(canOperateInspectionCard && !("0").equals(listBeans.get(position).getStatusX()) && (listBeans.get(position).getHas_threats() == 1)){
            // Drafts never show hazard control; for other statuses has_threats must equal 1 and
            // cancel_status must not be "1". Example: status "3", has_threats 1 and cancel_status
            // "0" with the permission show it.
            if(!TextUtils.isEmpty(listBeans.get(position).getCancel_status()) && "1".equals(listBeans.get(position).getCancel_status())){
                holder.dangerCheckText.setVisibility(View.GONE);
            }else {
                holder.dangerCheckText.setVisibility(View.VISIBLE);
            }
        }else{
            holder.dangerCheckText.setVisibility(View.GONE);
        }

        // Both lists are created per bind and captured by the click lambda below, so each row's
        // grid and popup work from that row's own labels, not from whatever a recycled holder
        // showed before.
        ArrayList<String> list = new ArrayList<>();
        // tabList stays empty unless more than four labels are collected; an empty tabList tells
        // the grid code below to show list directly.
        ArrayList<String> tabList = new ArrayList<>();

        //显示安措执行
        if((canReport && !TextUtils.isEmpty(listBeans.get(position).getSafeBtnDisplay()) && "1".equals(listBeans.get(position).getSafeBtnDisplay()))||
                (!TextUtils.isEmpty(listBeans.get(position).getHas_safe()) && "1".equals(listBeans.get(position).getHas_safe()) && canViewSafety)){
            // Two routes open safe measures: canReport with safeBtnDisplay "1", or canViewSafety
            // with has_safe "1"; either way cancel_status "1" hides it. Example: canReport false,
            // has_safe "1" and canViewSafety true show the button.
            if(!TextUtils.isEmpty(listBeans.get(position).getCancel_status()) && "1".equals(listBeans.get(position).getCancel_status())){
                holder.safeMeasureText.setVisibility(View.GONE);
            }else{
                holder.safeMeasureText.setVisibility(View.VISIBLE);
            }
        }else{
            holder.safeMeasureText.setVisibility(View.GONE);
        }

        //中断作业
        if(canInterruptWork && "3".equals(listBeans.get(position).getStatusX().trim())){
            // These status tests trim the value while the switch above compares it untrimmed, so a
            // status of " 3" matches no switch branch yet still passes these checks.
            if(!TextUtils.isEmpty(listBeans.get(position).getCancel_status()) && "1".equals(listBeans.get(position).getCancel_status())){
                holder.workInterruptText.setVisibility(View.GONE);
            }else {
                holder.workInterruptText.setVisibility(View.VISIBLE);
            }
        }else{
            holder.workInterruptText.setVisibility(View.GONE);
        }

        //复原作业
        if(canResumeWork && "3".equals(listBeans.get(position).getStatusX().trim())){
            if(!TextUtils.isEmpty(listBeans.get(position).getCancel_status()) && "1".equals(listBeans.get(position).getCancel_status())){
                holder.workResetText.setVisibility(View.GONE);
            }else {
                holder.workResetText.setVisibility(View.VISIBLE);
            }
        }else{
            holder.workResetText.setVisibility(View.GONE);
        }

        //延长作业
        if(canDelayWork && "3".equals(listBeans.get(position).getStatusX().trim()) && TextUtils.isEmpty(listBeans.get(position).getDelay_time().trim())){
            // getDelay_time() is trimmed without a null test, so rows that get this far
            // (canDelayWork and status "3") need a non-null delay_time; only an empty or blank
            // value lets the delay button appear.
            if(!TextUtils.isEmpty(listBeans.get(position).getCancel_status()) && "1".equals(listBeans.get(position).getCancel_status())){
                holder.workDelayText.setVisibility(View.GONE);
            }else {
                holder.workDelayText.setVisibility(View.VISIBLE);
            }
        }else{
            holder.workDelayText.setVisibility(View.GONE);
        }


        //作业取消
        if(canCancelWork && "3".equals(listBeans.get(position).getStatusX().trim())){
            if(!TextUtils.isEmpty(listBeans.get(position).getCancel_status()) && "1".equals(listBeans.get(position).getCancel_status())){
                holder.workCancelText.setVisibility(View.GONE);
            }else {
                holder.workCancelText.setVisibility(View.VISIBLE);
            }
        }else{
            holder.workCancelText.setVisibility(View.GONE);
        }


        //执行记录
        if(canRecordWork && "1".equals(listBeans.get(position).getHas_record())){
            // Execution record depends on has_record and its permission but not on status, so it
            // can reach the tabs in every status whose collection block reads it, which is every
            // status except "8".
            if(!TextUtils.isEmpty(listBeans.get(position).getCancel_status()) && "1".equals(listBeans.get(position).getCancel_status())){
                holder.workRecordText.setVisibility(View.GONE);
            }else {
                holder.workRecordText.setVisibility(View.VISIBLE);
            }
        }else{
            holder.workRecordText.setVisibility(View.GONE);
        }

        //作废
        if("7".equals(listBeans.get(position).getStatusX()) || "8".equals(listBeans.get(position).getStatusX())){
            // Void has no permission check: it is visible for every status except "7" and "8"
            // unless cancel_status is "1", and its tap reaches onVoid through onTabClick's "作废"
            // case when the label matches.
            holder.voidText.setVisibility(View.GONE);
        }else{
            if(!TextUtils.isEmpty(listBeans.get(position).getCancel_status()) && "1".equals(listBeans.get(position).getCancel_status())){
                holder.voidText.setVisibility(View.GONE);
            }else{
                holder.voidText.setVisibility(View.VISIBLE);
            }
        }

        //删除：仅草稿状态
        if("0".equals(listBeans.get(position).getStatusX())){
            // Delete depends only on the draft status; it has no permission check and no
            // cancel_status test.
            holder.deleteText.setVisibility(View.VISIBLE);
        }else{
            holder.deleteText.setVisibility(View.GONE);
        }


        //按状态决定的顺序收集可见按钮的文字，不可见的移除
        switch (listBeans.get(position).getStatusX()) {
            //草稿
            case "0":
                // Drafts use two label orders: with report hidden, edit leads; with report
                // visible, safe measures and report lead. Because only the first three labels
                // become tabs when there are more than four, this order decides which actions stay
                // one tap away.
                if(holder.releaseReportText.getVisibility() == View.GONE){
                    if(holder.editText.getVisibility() == View.VISIBLE){
                        list.add(holder.editText.getText().toString().trim());
                    }else{
                        // remove on a label that was never added leaves the list unchanged; it
                        // only has an effect when an earlier visible button has identical trimmed
                        // text, in which case the first such entry is dropped.
                        list.remove(holder.editText.getText().toString().trim());
                    }
                    if(holder.relatedWorkText.getVisibility() == View.VISIBLE){
                        list.add(holder.relatedWorkText.getText().toString().trim());
                    }else{
                        list.remove(holder.relatedWorkText.getText().toString().trim());
                    }
                    if(holder.deleteText.getVisibility() == View.VISIBLE){
                        list.add(holder.deleteText.getText().toString().trim());
                    }else{
                        list.remove(holder.deleteText.getText().toString().trim());
                    }
                    if(holder.dataExportText.getVisibility() == View.VISIBLE){
                        list.add(holder.dataExportText.getText().toString().trim());
                    }else{
                        list.remove(holder.dataExportText.getText().toString().trim());
                    }
                    if(holder.dangerCheckText.getVisibility() == View.VISIBLE){
                        list.add(holder.dangerCheckText.getText().toString().trim());
                    }else{
                        list.remove(holder.dangerCheckText.getText().toString().trim());
                    }
                    if(holder.safeMeasureText.getVisibility() == View.VISIBLE){
                        list.add(holder.safeMeasureText.getText().toString().trim());
                    }else{
                        list.remove(holder.safeMeasureText.getText().toString().trim());
                    }
                    if(holder.releaseReportText.getVisibility() == View.VISIBLE){
                        list.add(holder.releaseReportText.getText().toString().trim());
                    }else{
                        list.remove(holder.releaseReportText.getText().toString().trim());
                    }
                    if(holder.monitorText.getVisibility() == View.VISIBLE){
                        list.add(holder.monitorText.getText().toString().trim());
                    }else{
                        list.remove(holder.monitorText.getText().toString().trim());
                    }
                    if(holder.detailsText.getVisibility() == View.VISIBLE){
                        list.add(holder.detailsText.getText().toString().trim());
                    }else{
                        list.remove(holder.detailsText.getText().toString().trim());
                    }
                    if(holder.workInterruptText.getVisibility() == View.VISIBLE){
                        list.add(holder.workInterruptText.getText().toString().trim());
                    }else{
                        list.remove(holder.workInterruptText.getText().toString().trim());
                    }
                    if(holder.workResetText.getVisibility() == View.VISIBLE){
                        list.add(holder.workResetText.getText().toString().trim());
                    }else{
                        list.remove(holder.workResetText.getText().toString().trim());
                    }
                    if(holder.workDelayText.getVisibility() == View.VISIBLE){
                        list.add(holder.workDelayText.getText().toString().trim());
                    }else{
                        list.remove(holder.workDelayText.getText().toString().trim());
                    }
                    if(holder.workCancelText.getVisibility() == View.VISIBLE){
                        list.add(holder.workCancelText.getText().toString().trim());
                    }else{
                        list.remove(holder.workCancelText.getText().toString().trim());
                    }
                    if(holder.workRecordText.getVisibility() == View.VISIBLE){
                        list.add(holder.workRecordText.getText().toString().trim());
                    }else{
                        list.remove(holder.workRecordText.getText().toString().trim());
                    }
                    if(holder.copyText.getVisibility() == View.VISIBLE){
                        list.add(holder.copyText.getText().toString().trim());
                    }else{
                        list.remove(holder.copyText.getText().toString().trim());
                    }
                    if(holder.checkText.getVisibility() == View.VISIBLE){
                        list.add(holder.checkText.getText().toString().trim());
                    }else{
                        list.remove(holder.checkText.getText().toString().trim());
                    }
                    if(holder.checkContentText.getVisibility() == View.VISIBLE){
                        list.add(holder.checkContentText.getText().toString().trim());
                    }else{
                        list.remove(holder.checkContentText.getText().toString().trim());
                    }
                    if(holder.addText.getVisibility() == View.VISIBLE){
                        list.add(holder.addText.getText().toString().trim());
                    }else{
                        list.remove(holder.addText.getText().toString().trim());
                    }
                    if(holder.voidText.getVisibility() == View.VISIBLE){
                        list.add(holder.voidText.getText().toString().trim());
                    }else{
                        list.remove(holder.voidText.getText().toString().trim());
                    }

                }else{
                    // Report-visible order: safe measures, report and IoT monitoring come first,
                    // and edit moves to the middle, after hazard control.
                    if(holder.safeMeasureText.getVisibility() == View.VISIBLE){
                        list.add(holder.safeMeasureText.getText().toString().trim());
                    }else{
                        list.remove(holder.safeMeasureText.getText().toString().trim());
                    }
                    if(holder.releaseReportText.getVisibility() == View.VISIBLE){
                        list.add(holder.releaseReportText.getText().toString().trim());
                    }else{
                        list.remove(holder.releaseReportText.getText().toString().trim());
                    }
                    if(holder.monitorText.getVisibility() == View.VISIBLE){
                        list.add(holder.monitorText.getText().toString().trim());
                    }else{
                        list.remove(holder.monitorText.getText().toString().trim());
                    }
                    if(holder.relatedWorkText.getVisibility() == View.VISIBLE){
                        list.add(holder.relatedWorkText.getText().toString().trim());
                    }else{
                        list.remove(holder.relatedWorkText.getText().toString().trim());
                    }
                    if(holder.deleteText.getVisibility() == View.VISIBLE){
                        list.add(holder.deleteText.getText().toString().trim());
                    }else{
                        list.remove(holder.deleteText.getText().toString().trim());
                    }
                    if(holder.dataExportText.getVisibility() == View.VISIBLE){
                        list.add(holder.dataExportText.getText().toString().trim());
                    }else{
                        list.remove(holder.dataExportText.getText().toString().trim());
                    }
                    if(holder.dangerCheckText.getVisibility() == View.VISIBLE){
                        list.add(holder.dangerCheckText.getText().toString().trim());
                    }else{
                        list.remove(holder.dangerCheckText.getText().toString().trim());
                    }
                    if(holder.editText.getVisibility() == View.VISIBLE){
                        list.add(holder.editText.getText().toString().trim());
                    }else{
                        list.remove(holder.editText.getText().toString().trim());
                    }
                    if(holder.detailsText.getVisibility() == View.VISIBLE){
                        list.add(holder.detailsText.getText().toString().trim());
                    }else{
                        list.remove(holder.detailsText.getText().toString().trim());
                    }
                    if(holder.workInterruptText.getVisibility() == View.VISIBLE){
                        list.add(holder.workInterruptText.getText().toString().trim());
                    }else{
                        list.remove(holder.workInterruptText.getText().toString().trim());
                    }
                    if(holder.workResetText.getVisibility() == View.VISIBLE){
                        list.add(holder.workResetText.getText().toString().trim());
                    }else{
                        list.remove(holder.workResetText.getText().toString().trim());
                    }
                    if(holder.workDelayText.getVisibility() == View.VISIBLE){
                        list.add(holder.workDelayText.getText().toString().trim());
                    }else{
                        list.remove(holder.workDelayText.getText().toString().trim());
                    }
                    if(holder.workCancelText.getVisibility() == View.VISIBLE){
                        list.add(holder.workCancelText.getText().toString().trim());
                    }else{
                        list.remove(holder.workCancelText.getText().toString().trim());
                    }
                    if(holder.workRecordText.getVisibility() == View.VISIBLE){
                        list.add(holder.workRecordText.getText().toString().trim());
                    }else{
                        list.remove(holder.workRecordText.getText().toString().trim());
                    }
                    if(holder.copyText.getVisibility() == View.VISIBLE){
                        list.add(holder.copyText.getText().toString().trim());
                    }else{
                        list.remove(holder.copyText.getText().toString().trim());
                    }
                    if(holder.checkText.getVisibility() == View.VISIBLE){
                        list.add(holder.checkText.getText().toString().trim());
                    }else{
                        list.remove(holder.checkText.getText().toString().trim());
                    }
                    if(holder.checkContentText.getVisibility() == View.VISIBLE){
                        list.add(holder.checkContentText.getText().toString().trim());
                    }else{
                        list.remove(holder.checkContentText.getText().toString().trim());
                    }
                    if(holder.addText.getVisibility() == View.VISIBLE){
                        list.add(holder.addText.getText().toString().trim());
                    }else{
                        list.remove(holder.addText.getText().toString().trim());
                    }
                    if(holder.voidText.getVisibility() == View.VISIBLE){
                        list.add(holder.voidText.getText().toString().trim());
                    }else{
                        list.remove(holder.voidText.getText().toString().trim());
                    }

                }


                break;
            //已提交
            case "1":
            case "2":
                // Statuses "1" and "2" put hazard control, add and IoT monitoring ahead of the
                // order buttons, so the first three visible among those take the tab slots.
                if(holder.dangerCheckText.getVisibility() == View.VISIBLE){
                    list.add(holder.dangerCheckText.getText().toString().trim());
                }else{
                    list.remove(holder.dangerCheckText.getText().toString().trim());
                }
                if(holder.addText.getVisibility() == View.VISIBLE){
                    list.add(holder.addText.getText().toString().trim());
                }else{
                    list.remove(holder.addText.getText().toString().trim());
                }
                if(holder.monitorText.getVisibility() == View.VISIBLE){
                    list.add(holder.monitorText.getText().toString().trim());
                }else{
                    list.remove(holder.monitorText.getText().toString().trim());
                }
                if(holder.workTokenText.getVisibility() == View.VISIBLE){
                    list.add(holder.workTokenText.getText().toString().trim());
                }else{
                    list.remove(holder.workTokenText.getText().toString().trim());
                }
                if(holder.workFireTokenText.getVisibility() == View.VISIBLE){
                    list.add(holder.workFireTokenText.getText().toString().trim());
                }else{
                    list.remove(holder.workFireTokenText.getText().toString().trim());
                }
                if(holder.stopWorkTokenText.getVisibility() == View.VISIBLE){
                    list.add(holder.stopWorkTokenText.getText().toString().trim());
                }else{
                    list.remove(holder.stopWorkTokenText.getText().toString().trim());
                }
                if(holder.resetWorkTokenText.getVisibility() == View.VISIBLE){
                    list.add(holder.resetWorkTokenText.getText().toString().trim());
                }else{
                    list.remove(holder.resetWorkTokenText.getText().toString().trim());
                }
                if(holder.stopResetWorkTokenText.getVisibility() == View.VISIBLE){
                    list.add(holder.stopResetWorkTokenText.getText().toString().trim());
                }else{
                    list.remove(holder.stopResetWorkTokenText.getText().toString().trim());
                }
                if(holder.relatedWorkText.getVisibility() == View.VISIBLE){
                    list.add(holder.relatedWorkText.getText().toString().trim());
                }else{
                    list.remove(holder.relatedWorkText.getText().toString().trim());
                }
                if(holder.detailsText.getVisibility() == View.VISIBLE){
                    list.add(holder.detailsText.getText().toString().trim());
                }else{
                    list.remove(holder.detailsText.getText().toString().trim());
                }
                if(holder.dataExportText.getVisibility() == View.VISIBLE){
                    list.add(holder.dataExportText.getText().toString().trim());
                }else{
                    list.remove(holder.dataExportText.getText().toString().trim());
                }
                if(holder.deleteText.getVisibility() == View.VISIBLE){
                    list.add(holder.deleteText.getText().toString().trim());
                }else{
                    list.remove(holder.deleteText.getText().toString().trim());
                }
                if(holder.safeMeasureText.getVisibility() == View.VISIBLE){
                    list.add(holder.safeMeasureText.getText().toString().trim());
                }else{
                    list.remove(holder.safeMeasureText.getText().toString().trim());
                }
                if(holder.releaseReportText.getVisibility() == View.VISIBLE){
                    list.add(holder.releaseReportText.getText().toString().trim());
                }else{
                    list.remove(holder.releaseReportText.getText().toString().trim());
                }
                if(holder.editText.getVisibility() == View.VISIBLE){
                    list.add(holder.editText.getText().toString().trim());
                }else{
                    list.remove(holder.editText.getText().toString().trim());
                }
                if(holder.workInterruptText.getVisibility() == View.VISIBLE){
                    list.add(holder.workInterruptText.getText().toString().trim());
                }else{
                    list.remove(holder.workInterruptText.getText().toString().trim());
                }
                if(holder.workResetText.getVisibility() == View.VISIBLE){
                    list.add(holder.workResetText.getText().toString().trim());
                }else{
                    list.remove(holder.workResetText.getText().toString().trim());
                }
                if(holder.workDelayText.getVisibility() == View.VISIBLE){
                    list.add(holder.workDelayText.getText().toString().trim());
                }else{
                    list.remove(holder.workDelayText.getText().toString().trim());
                }
                if(holder.workCancelText.getVisibility() == View.VISIBLE){
                    list.add(holder.workCancelText.getText().toString().trim());
                }else{
                    list.remove(holder.workCancelText.getText().toString().trim());
                }
                if(holder.workRecordText.getVisibility() == View.VISIBLE){
                    list.add(holder.workRecordText.getText().toString().trim());
                }else{
                    list.remove(holder.workRecordText.getText().toString().trim());
                }
                if(holder.copyText.getVisibility() == View.VISIBLE){
                    list.add(holder.copyText.getText().toString().trim());
                }else{
                    list.remove(holder.copyText.getText().toString().trim());
                }
                if(holder.checkText.getVisibility() == View.VISIBLE){
                    list.add(holder.checkText.getText().toString().trim());
                }else{
                    list.remove(holder.checkText.getText().toString().trim());
                }
                if(holder.checkContentText.getVisibility() == View.VISIBLE){
                    list.add(holder.checkContentText.getText().toString().trim());
                }else{
                    list.remove(holder.checkContentText.getText().toString().trim());
                }
                if(holder.voidText.getVisibility() == View.VISIBLE){
                    list.add(holder.voidText.getText().toString().trim());
                }else{
                    list.remove(holder.voidText.getText().toString().trim());
                }
                break;
            //进行中
            case "3":
                // In progress: hazard control, IoT monitoring and the five order-related buttons
                // come before interrupt, resume, delay, cancel and record, so the latter only make
                // the visible tabs when fewer than three of the leading ones are shown.
                if (holder.dangerCheckText.getVisibility() == View.VISIBLE) {
                    list.add(holder.dangerCheckText.getText().toString().trim());
                } else {
                    list.remove(holder.dangerCheckText.getText().toString().trim());
                }
                if (holder.monitorText.getVisibility() == View.VISIBLE) {
                    list.add(holder.monitorText.getText().toString().trim());
                } else {
                    list.remove(holder.monitorText.getText().toString().trim());
                }
                if (holder.workTokenText.getVisibility() == View.VISIBLE) {
                    list.add(holder.workTokenText.getText().toString().trim());
                } else {
                    list.remove(holder.workTokenText.getText().toString().trim());
                }
                if (holder.workFireTokenText.getVisibility() == View.VISIBLE) {
                    list.add(holder.workFireTokenText.getText().toString().trim());
                } else {
                    list.remove(holder.workFireTokenText.getText().toString().trim());
                }
                if (holder.stopWorkTokenText.getVisibility() == View.VISIBLE) {
                    list.add(holder.stopWorkTokenText.getText().toString().trim());
                } else {
                    list.remove(holder.stopWorkTokenText.getText().toString().trim());
                }
                if (holder.resetWorkTokenText.getVisibility() == View.VISIBLE) {
                    list.add(holder.resetWorkTokenText.getText().toString().trim());
                } else {
                    list.remove(holder.resetWorkTokenText.getText().toString().trim());
                }
                if (holder.stopResetWorkTokenText.getVisibility() == View.VISIBLE) {
                    list.add(holder.stopResetWorkTokenText.getText().toString().trim());
                } else {
                    list.remove(holder.stopResetWorkTokenText.getText().toString().trim());
                }
                if (holder.workInterruptText.getVisibility() == View.VISIBLE) {
                    list.add(holder.workInterruptText.getText().toString().trim());
                } else {
                    list.remove(holder.workInterruptText.getText().toString().trim());
                }
                if (holder.workResetText.getVisibility() == View.VISIBLE) {
                    list.add(holder.workResetText.getText().toString().trim());
                } else {
                    list.remove(holder.workResetText.getText().toString().trim());
                }
                if (holder.workDelayText.getVisibility() == View.VISIBLE) {
                    list.add(holder.workDelayText.getText().toString().trim());
                } else {
                    list.remove(holder.workDelayText.getText().toString().trim());
                }
                if (holder.workCancelText.getVisibility() == View.VISIBLE) {
                    list.add(holder.workCancelText.getText().toString().trim());
                } else {
                    list.remove(holder.workCancelText.getText().toString().trim());
                }
                if (holder.workRecordText.getVisibility() == View.VISIBLE) {
                    list.add(holder.workRecordText.getText().toString().trim());
                } else {
                    list.remove(holder.workRecordText.getText().toString().trim());
                }
                if (holder.detailsText.getVisibility() == View.VISIBLE) {
                    list.add(holder.detailsText.getText().toString().trim());
                } else {
                    list.remove(holder.detailsText.getText().toString().trim());
                }
                if (holder.addText.getVisibility() == View.VISIBLE) {
                    list.add(holder.addText.getText().toString().trim());
                } else {
                    list.remove(holder.addText.getText().toString().trim());
                }
                if (holder.dataExportText.getVisibility() == View.VISIBLE) {
                    list.add(holder.dataExportText.getText().toString().trim());
                } else {
                    list.remove(holder.dataExportText.getText().toString().trim());
                }
                if (holder.relatedWorkText.getVisibility() == View.VISIBLE) {
                    list.add(holder.relatedWorkText.getText().toString().trim());
                } else {
                    list.remove(holder.relatedWorkText.getText().toString().trim());
                }
                if (holder.deleteText.getVisibility() == View.VISIBLE) {
                    list.add(holder.deleteText.getText().toString().trim());
                } else {
                    list.remove(holder.deleteText.getText().toString().trim());
                }
                if (holder.safeMeasureText.getVisibility() == View.VISIBLE) {
                    list.add(holder.safeMeasureText.getText().toString().trim());
                } else {
                    list.remove(holder.safeMeasureText.getText().toString().trim());
                }
                if (holder.releaseReportText.getVisibility() == View.VISIBLE) {
                    list.add(holder.releaseReportText.getText().toString().trim());
                } else {
                    list.remove(holder.releaseReportText.getText().toString().trim());
                }
                if (holder.editText.getVisibility() == View.VISIBLE) {
                    list.add(holder.editText.getText().toString().trim());
                } else {
                    list.remove(holder.editText.getText().toString().trim());
                }
                if (holder.copyText.getVisibility() == View.VISIBLE) {
                    list.add(holder.copyText.getText().toString().trim());
                } else {
                    list.remove(holder.copyText.getText().toString().trim());
                }
                if (holder.checkText.getVisibility() == View.VISIBLE) {
                    list.add(holder.checkText.getText().toString().trim());
                } else {
                    list.remove(holder.checkText.getText().toString().trim());
                }
                if (holder.checkContentText.getVisibility() == View.VISIBLE) {
                    list.add(holder.checkContentText.getText().toString().trim());
                } else {
                    list.remove(holder.checkContentText.getText().toString().trim());
                }
                if (holder.voidText.getVisibility() == View.VISIBLE) {
                    list.add(holder.voidText.getText().toString().trim());
                } else {
                    list.remove(holder.voidText.getText().toString().trim());
                }
                break;
            //已完成
            case "4":
                // Completed: details, related work and IoT monitoring lead, ahead of the details
                // forms of the order buttons.
                if (holder.detailsText.getVisibility() == View.VISIBLE) {
                    list.add(holder.detailsText.getText().toString().trim());
                } else {
                    list.remove(holder.detailsText.getText().toString().trim());
                }
                if (holder.relatedWorkText.getVisibility() == View.VISIBLE) {
                    list.add(holder.relatedWorkText.getText().toString().trim());
                } else {
                    list.remove(holder.relatedWorkText.getText().toString().trim());
                }
                if (holder.monitorText.getVisibility() == View.VISIBLE) {
                    list.add(holder.monitorText.getText().toString().trim());
                } else {
                    list.remove(holder.monitorText.getText().toString().trim());
                }
                if (holder.workTokenText.getVisibility() == View.VISIBLE) {
                    list.add(holder.workTokenText.getText().toString().trim());
                } else {
                    list.remove(holder.workTokenText.getText().toString().trim());
                }
                if (holder.workFireTokenText.getVisibility() == View.VISIBLE) {
                    list.add(holder.workFireTokenText.getText().toString().trim());
                } else {
                    list.remove(holder.workFireTokenText.getText().toString().trim());
                }
                if (holder.stopWorkTokenText.getVisibility() == View.VISIBLE) {
                    list.add(holder.stopWorkTokenText.getText().toString().trim());
                } else {
                    list.remove(holder.stopWorkTokenText.getText().toString().trim());
                }
                if (holder.resetWorkTokenText.getVisibility() == View.VISIBLE) {
                    list.add(holder.resetWorkTokenText.getText().toString().trim());
                } else {
                    list.remove(holder.resetWorkTokenText.getText().toString().trim());
                }
                if (holder.stopResetWorkTokenText.getVisibility() == View.VISIBLE) {
                    list.add(holder.stopResetWorkTokenText.getText().toString().trim());
                } else {
                    list.remove(holder.stopResetWorkTokenText.getText().toString().trim());
                }
                if (holder.dataExportText.getVisibility() == View.VISIBLE) {
                    list.add(holder.dataExportText.getText().toString().trim());
                } else {
                    list.remove(holder.dataExportText.getText().toString().trim());
                }
                if (holder.dangerCheckText.getVisibility() == View.VISIBLE) {
                    list.add(holder.dangerCheckText.getText().toString().trim());
                } else {
                    list.remove(holder.dangerCheckText.getText().toString().trim());
                }
                if (holder.workInterruptText.getVisibility() == View.VISIBLE) {
                    list.add(holder.workInterruptText.getText().toString().trim());
                } else {
                    list.remove(holder.workInterruptText.getText().toString().trim());
                }
                if (holder.workResetText.getVisibility() == View.VISIBLE) {
                    list.add(holder.workResetText.getText().toString().trim());
                } else {
                    list.remove(holder.workResetText.getText().toString().trim());
                }
                if (holder.workDelayText.getVisibility() == View.VISIBLE) {
                    list.add(holder.workDelayText.getText().toString().trim());
                } else {
                    list.remove(holder.workDelayText.getText().toString().trim());
                }
                if (holder.workCancelText.getVisibility() == View.VISIBLE) {
                    list.add(holder.workCancelText.getText().toString().trim());
                } else {
                    list.remove(holder.workCancelText.getText().toString().trim());
                }
                if (holder.workRecordText.getVisibility() == View.VISIBLE) {
                    list.add(holder.workRecordText.getText().toString().trim());
                } else {
                    list.remove(holder.workRecordText.getText().toString().trim());
                }
                if (holder.addText.getVisibility() == View.VISIBLE) {
                    list.add(holder.addText.getText().toString().trim());
                } else {
                    list.remove(holder.addText.getText().toString().trim());
                }
                if (holder.deleteText.getVisibility() == View.VISIBLE) {
                    list.add(holder.deleteText.getText().toString().trim());
                } else {
                    list.remove(holder.deleteText.getText().toString().trim());
                }
                if (holder.safeMeasureText.getVisibility() == View.VISIBLE) {
                    list.add(holder.safeMeasureText.getText().toString().trim());
                } else {
                    list.remove(holder.safeMeasureText.getText().toString().trim());
                }
                if (holder.releaseReportText.getVisibility() == View.VISIBLE) {
                    list.add(holder.releaseReportText.getText().toString().trim());
                } else {
                    list.remove(holder.releaseReportText.getText().toString().trim());
                }
                if (holder.editText.getVisibility() == View.VISIBLE) {
                    list.add(holder.editText.getText().toString().trim());
                } else {
                    list.remove(holder.editText.getText().toString().trim());
                }
                if (holder.copyText.getVisibility() == View.VISIBLE) {
                    list.add(holder.copyText.getText().toString().trim());
                } else {
                    list.remove(holder.copyText.getText().toString().trim());
                }
                if (holder.checkText.getVisibility() == View.VISIBLE) {
                    list.add(holder.checkText.getText().toString().trim());
                } else {
                    list.remove(holder.checkText.getText().toString().trim());
                }
                if (holder.checkContentText.getVisibility() == View.VISIBLE) {
                    list.add(holder.checkContentText.getText().toString().trim());
                } else {
                    list.remove(holder.checkContentText.getText().toString().trim());
                }
                if (holder.voidText.getVisibility() == View.VISIBLE) {
                    list.add(holder.voidText.getText().toString().trim());
                } else {
                    list.remove(holder.voidText.getText().toString().trim());
                }
                break;
            //已取消
            case "5":
                // Cancelled: details and check content lead, so a cancelled row with both visible
                // keeps them as its first two tabs.
                if (holder.detailsText.getVisibility() == View.VISIBLE) {
                    list.add(holder.detailsText.getText().toString().trim());
                } else {
                    list.remove(holder.detailsText.getText().toString().trim());
                }
                if (holder.checkContentText.getVisibility() == View.VISIBLE) {
                    list.add(holder.checkContentText.getText().toString().trim());
                } else {
                    list.remove(holder.checkContentText.getText().toString().trim());
                }
                if (holder.monitorText.getVisibility() == View.VISIBLE) {
                    list.add(holder.monitorText.getText().toString().trim());
                } else {
                    list.remove(holder.monitorText.getText().toString().trim());
                }
                if (holder.workTokenText.getVisibility() == View.VISIBLE) {
                    list.add(holder.workTokenText.getText().toString().trim());
                } else {
                    list.remove(holder.workTokenText.getText().toString().trim());
                }
                if (holder.workFireTokenText.getVisibility() == View.VISIBLE) {
                    list.add(holder.workFireTokenText.getText().toString().trim());
                } else {
                    list.remove(holder.workFireTokenText.getText().toString().trim());
                }
                if (holder.stopWorkTokenText.getVisibility() == View.VISIBLE) {
                    list.add(holder.stopWorkTokenText.getText().toString().trim());
                } else {
                    list.remove(holder.stopWorkTokenText.getText().toString().trim());
                }
                if (holder.resetWorkTokenText.getVisibility() == View.VISIBLE) {
                    list.add(holder.resetWorkTokenText.getText().toString().trim());
                } else {
                    list.remove(holder.resetWorkTokenText.getText().toString().trim());
                }
                if (holder.stopResetWorkTokenText.getVisibility() == View.VISIBLE) {
                    list.add(holder.stopResetWorkTokenText.getText().toString().trim());
                } else {
                    list.remove(holder.stopResetWorkTokenText.getText().toString().trim());
                }
                if (holder.workRecordText.getVisibility() == View.VISIBLE) {
                    list.add(holder.workRecordText.getText().toString().trim());
                } else {
                    list.remove(holder.workRecordText.getText().toString().trim());
                }
                if (holder.relatedWorkText.getVisibility() == View.VISIBLE) {
                    list.add(holder.relatedWorkText.getText().toString().trim());
                } else {
                    list.remove(holder.relatedWorkText.getText().toString().trim());
                }
                if (holder.dataExportText.getVisibility() == View.VISIBLE) {
                    list.add(holder.dataExportText.getText().toString().trim());
                } else {
                    list.remove(holder.dataExportText.getText().toString().trim());
                }
                if (holder.workInterruptText.getVisibility() == View.VISIBLE) {
                    list.add(holder.workInterruptText.getText().toString().trim());
                } else {
                    list.remove(holder.workInterruptText.getText().toString().trim());
                }
                if (holder.workResetText.getVisibility() == View.VISIBLE) {
                    list.add(holder.workResetText.getText().toString().trim());
                } else {
                    list.remove(holder.workResetText.getText().toString().trim());
                }
                if (holder.workDelayText.getVisibility() == View.VISIBLE) {
                    list.add(holder.workDelayText.getText().toString().trim());
                } else {
                    list.remove(holder.workDelayText.getText().toString().trim());
                }
                if (holder.workCancelText.getVisibility() == View.VISIBLE) {
                    list.add(holder.workCancelText.getText().toString().trim());
                } else {
                    list.remove(holder.workCancelText.getText().toString().trim());
                }
                if (holder.dangerCheckText.getVisibility() == View.VISIBLE) {
                    list.add(holder.dangerCheckText.getText().toString().trim());
                } else {
                    list.remove(holder.dangerCheckText.getText().toString().trim());
                }
                if (holder.checkText.getVisibility() == View.VISIBLE) {
                    list.add(holder.checkText.getText().toString().trim());
                } else {
                    list.remove(holder.checkText.getText().toString().trim());
                }
                if (holder.addText.getVisibility() == View.VISIBLE) {
                    list.add(holder.addText.getText().toString().trim());
                } else {
                    list.remove(holder.addText.getText().toString().trim());
                }
                if (holder.deleteText.getVisibility() == View.VISIBLE) {
                    list.add(holder.deleteText.getText().toString().trim());
                } else {
                    list.remove(holder.deleteText.getText().toString().trim());
                }
                if (holder.safeMeasureText.getVisibility() == View.VISIBLE) {
                    list.add(holder.safeMeasureText.getText().toString().trim());
                } else {
                    list.remove(holder.safeMeasureText.getText().toString().trim());
                }
                if (holder.releaseReportText.getVisibility() == View.VISIBLE) {
                    list.add(holder.releaseReportText.getText().toString().trim());
                } else {
                    list.remove(holder.releaseReportText.getText().toString().trim());
                }
                if (holder.editText.getVisibility() == View.VISIBLE) {
                    list.add(holder.editText.getText().toString().trim());
                } else {
                    list.remove(holder.editText.getText().toString().trim());
                }
                if (holder.copyText.getVisibility() == View.VISIBLE) {
                    list.add(holder.copyText.getText().toString().trim());
                } else {
                    list.remove(holder.copyText.getText().toString().trim());
                }
                if (holder.voidText.getVisibility() == View.VISIBLE) {
                    list.add(holder.voidText.getText().toString().trim());
                } else {
                    list.remove(holder.voidText.getText().toString().trim());
                }
                break;
            //待审核
            case "6":
                // Pending review: hazard control leads, then check, which the status "6" branch
                // always hides, then IoT monitoring and the order buttons.
                if (holder.dangerCheckText.getVisibility() == View.VISIBLE) {
                    list.add(holder.dangerCheckText.getText().toString().trim());
                } else {
                    list.remove(holder.dangerCheckText.getText().toString().trim());
                }
                if (holder.checkText.getVisibility() == View.VISIBLE) {
                    list.add(holder.checkText.getText().toString().trim());
                } else {
                    list.remove(holder.checkText.getText().toString().trim());
                }
                if (holder.monitorText.getVisibility() == View.VISIBLE) {
                    list.add(holder.monitorText.getText().toString().trim());
                } else {
                    list.remove(holder.monitorText.getText().toString().trim());
                }
                if (holder.workTokenText.getVisibility() == View.VISIBLE) {
                    list.add(holder.workTokenText.getText().toString().trim());
                } else {
                    list.remove(holder.workTokenText.getText().toString().trim());
                }
                if (holder.workFireTokenText.getVisibility() == View.VISIBLE) {
                    list.add(holder.workFireTokenText.getText().toString().trim());
                } else {
                    list.remove(holder.workFireTokenText.getText().toString().trim());
                }
                if (holder.stopWorkTokenText.getVisibility() == View.VISIBLE) {
                    list.add(holder.stopWorkTokenText.getText().toString().trim());
                } else {
                    list.remove(holder.stopWorkTokenText.getText().toString().trim());
                }
                if (holder.resetWorkTokenText.getVisibility() == View.VISIBLE) {
                    list.add(holder.resetWorkTokenText.getText().toString().trim());
                } else {
                    list.remove(holder.resetWorkTokenText.getText().toString().trim());
                }
                if (holder.stopResetWorkTokenText.getVisibility() == View.VISIBLE) {
                    list.add(holder.stopResetWorkTokenText.getText().toString().trim());
                } else {
                    list.remove(holder.stopResetWorkTokenText.getText().toString().trim());
                }
                if (holder.workInterruptText.getVisibility() == View.VISIBLE) {
                    list.add(holder.workInterruptText.getText().toString().trim());
                } else {
                    list.remove(holder.workInterruptText.getText().toString().trim());
                }
                if (holder.workResetText.getVisibility() == View.VISIBLE) {
                    list.add(holder.workResetText.getText().toString().trim());
                } else {
                    list.remove(holder.workResetText.getText().toString().trim());
                }
                if (holder.workDelayText.getVisibility() == View.VISIBLE) {
                    list.add(holder.workDelayText.getText().toString().trim());
                } else {
                    list.remove(holder.workDelayText.getText().toString().trim());
                }
                if (holder.workCancelText.getVisibility() == View.VISIBLE) {
                    list.add(holder.workCancelText.getText().toString().trim());
                } else {
                    list.remove(holder.workCancelText.getText().toString().trim());
                }
                if (holder.workRecordText.getVisibility() == View.VISIBLE) {
                    list.add(holder.workRecordText.getText().toString().trim());
                } else {
                    list.remove(holder.workRecordText.getText().toString().trim());
                }
                if (holder.detailsText.getVisibility() == View.VISIBLE) {
                    list.add(holder.detailsText.getText().toString().trim());
                } else {
                    list.remove(holder.detailsText.getText().toString().trim());
                }
                if (holder.checkContentText.getVisibility() == View.VISIBLE) {
                    list.add(holder.checkContentText.getText().toString().trim());
                } else {
                    list.remove(holder.checkContentText.getText().toString().trim());
                }
                if (holder.addText.getVisibility() == View.VISIBLE) {
                    list.add(holder.addText.getText().toString().trim());
                } else {
                    list.remove(holder.addText.getText().toString().trim());
                }
                if (holder.dataExportText.getVisibility() == View.VISIBLE) {
                    list.add(holder.dataExportText.getText().toString().trim());
                } else {
                    list.remove(holder.dataExportText.getText().toString().trim());
                }
                if (holder.relatedWorkText.getVisibility() == View.VISIBLE) {
                    list.add(holder.relatedWorkText.getText().toString().trim());
                } else {
                    list.remove(holder.relatedWorkText.getText().toString().trim());
                }
                if (holder.deleteText.getVisibility() == View.VISIBLE) {
                    list.add(holder.deleteText.getText().toString().trim());
                } else {
                    list.remove(holder.deleteText.getText().toString().trim());
                }
                if (holder.safeMeasureText.getVisibility() == View.VISIBLE) {
                    list.add(holder.safeMeasureText.getText().toString().trim());
                } else {
                    list.remove(holder.safeMeasureText.getText().toString().trim());
                }
                if (holder.releaseReportText.getVisibility() == View.VISIBLE) {
                    list.add(holder.releaseReportText.getText().toString().trim());
                } else {
                    list.remove(holder.releaseReportText.getText().toString().trim());
                }
                if (holder.editText.getVisibility() == View.VISIBLE) {
                    list.add(holder.editText.getText().toString().trim());
                } else {
                    list.remove(holder.editText.getText().toString().trim());
                }
                if (holder.copyText.getVisibility() == View.VISIBLE) {
                    list.add(holder.copyText.getText().toString().trim());
                } else {
                    list.remove(holder.copyText.getText().toString().trim());
                }
                if (holder.voidText.getVisibility() == View.VISIBLE) {
                    list.add(holder.voidText.getText().toString().trim());
                } else {
                    list.remove(holder.voidText.getText().toString().trim());
                }
                break;
            //已归档
            case "7":
                // Archived: details first, then IoT monitoring and the order buttons; void is
                // still read but, being hidden for this status, is never added.
                if (holder.detailsText.getVisibility() == View.VISIBLE) {
                    list.add(holder.detailsText.getText().toString().trim());
                } else {
                    list.remove(holder.detailsText.getText().toString().trim());
                }
                if (holder.monitorText.getVisibility() == View.VISIBLE) {
                    list.add(holder.monitorText.getText().toString().trim());
                } else {
                    list.remove(holder.monitorText.getText().toString().trim());
                }
                if (holder.workTokenText.getVisibility() == View.VISIBLE) {
                    list.add(holder.workTokenText.getText().toString().trim());
                } else {
                    list.remove(holder.workTokenText.getText().toString().trim());
                }
                if (holder.workFireTokenText.getVisibility() == View.VISIBLE) {
                    list.add(holder.workFireTokenText.getText().toString().trim());
                } else {
                    list.remove(holder.workFireTokenText.getText().toString().trim());
                }
                if (holder.stopWorkTokenText.getVisibility() == View.VISIBLE) {
                    list.add(holder.stopWorkTokenText.getText().toString().trim());
                } else {
                    list.remove(holder.stopWorkTokenText.getText().toString().trim());
                }
                if (holder.resetWorkTokenText.getVisibility() == View.VISIBLE) {
                    list.add(holder.resetWorkTokenText.getText().toString().trim());
                } else {
                    list.remove(holder.resetWorkTokenText.getText().toString().trim());
                }
                if (holder.stopResetWorkTokenText.getVisibility() == View.VISIBLE) {
                    list.add(holder.stopResetWorkTokenText.getText().toString().trim());
                } else {
                    list.remove(holder.stopResetWorkTokenText.getText().toString().trim());
                }
                if (holder.workRecordText.getVisibility() == View.VISIBLE) {
                    list.add(holder.workRecordText.getText().toString().trim());
                } else {
                    list.remove(holder.workRecordText.getText().toString().trim());
                }
                if (holder.dataExportText.getVisibility() == View.VISIBLE) {
                    list.add(holder.dataExportText.getText().toString().trim());
                } else {
                    list.remove(holder.dataExportText.getText().toString().trim());
                }
                if (holder.relatedWorkText.getVisibility() == View.VISIBLE) {
                    list.add(holder.relatedWorkText.getText().toString().trim());
                } else {
                    list.remove(holder.relatedWorkText.getText().toString().trim());
                }
                if (holder.workInterruptText.getVisibility() == View.VISIBLE) {
                    list.add(holder.workInterruptText.getText().toString().trim());
                } else {
                    list.remove(holder.workInterruptText.getText().toString().trim());
                }
                if (holder.workResetText.getVisibility() == View.VISIBLE) {
                    list.add(holder.workResetText.getText().toString().trim());
                } else {
                    list.remove(holder.workResetText.getText().toString().trim());
                }
                if (holder.workDelayText.getVisibility() == View.VISIBLE) {
                    list.add(holder.workDelayText.getText().toString().trim());
                } else {
                    list.remove(holder.workDelayText.getText().toString().trim());
                }
                if (holder.workCancelText.getVisibility() == View.VISIBLE) {
                    list.add(holder.workCancelText.getText().toString().trim());
                } else {
                    list.remove(holder.workCancelText.getText().toString().trim());
                }
                if (holder.checkContentText.getVisibility() == View.VISIBLE) {
                    list.add(holder.checkContentText.getText().toString().trim());
                } else {
                    list.remove(holder.checkContentText.getText().toString().trim());
                }
                if (holder.dangerCheckText.getVisibility() == View.VISIBLE) {
                    list.add(holder.dangerCheckText.getText().toString().trim());
                } else {
                    list.remove(holder.dangerCheckText.getText().toString().trim());
                }
                if (holder.checkText.getVisibility() == View.VISIBLE) {
                    list.add(holder.checkText.getText().toString().trim());
                } else {
                    list.remove(holder.checkText.getText().toString().trim());
                }
                if (holder.addText.getVisibility() == View.VISIBLE) {
                    list.add(holder.addText.getText().toString().trim());
                } else {
                    list.remove(holder.addText.getText().toString().trim());
                }
                if (holder.deleteText.getVisibility() == View.VISIBLE) {
                    list.add(holder.deleteText.getText().toString().trim());
                } else {
                    list.remove(holder.deleteText.getText().toString().trim());
                }
                if (holder.safeMeasureText.getVisibility() == View.VISIBLE) {
                    list.add(holder.safeMeasureText.getText().toString().trim());
                } else {
                    list.remove(holder.safeMeasureText.getText().toString().trim());
                }
                if (holder.releaseReportText.getVisibility() == View.VISIBLE) {
                    list.add(holder.releaseReportText.getText().toString().trim());
                } else {
                    list.remove(holder.releaseReportText.getText().toString().trim());
                }
                if (holder.editText.getVisibility() == View.VISIBLE) {
                    list.add(holder.editText.getText().toString().trim());
                } else {
                    list.remove(holder.editText.getText().toString().trim());
                }
                if (holder.copyText.getVisibility() == View.VISIBLE) {
                    list.add(holder.copyText.getText().toString().trim());
                } else {
                    list.remove(holder.copyText.getText().toString().trim());
                }
                if (holder.voidText.getVisibility() == View.VISIBLE) {
                    list.add(holder.voidText.getText().toString().trim());
                } else {
                    list.remove(holder.voidText.getText().toString().trim());
                }
                break;
            // Only the five order-related views are read, so rows with this status offer at most
            // five labels, and visible actions such as check content, details or copy are not
            // offered as tabs.
            case "8":
                if (holder.workTokenText.getVisibility() == View.VISIBLE) {
                    list.add(holder.workTokenText.getText().toString().trim());
                } else {
                    list.remove(holder.workTokenText.getText().toString().trim());
                }
                if (holder.workFireTokenText.getVisibility() == View.VISIBLE) {
                    list.add(holder.workFireTokenText.getText().toString().trim());
                } else {
                    list.remove(holder.workFireTokenText.getText().toString().trim());
                }
                if (holder.stopWorkTokenText.getVisibility() == View.VISIBLE) {
                    list.add(holder.stopWorkTokenText.getText().toString().trim());
                } else {
                    list.remove(holder.stopWorkTokenText.getText().toString().trim());
                }
                if (holder.resetWorkTokenText.getVisibility() == View.VISIBLE) {
                    list.add(holder.resetWorkTokenText.getText().toString().trim());
                } else {
                    list.remove(holder.resetWorkTokenText.getText().toString().trim());
                }
                if (holder.stopResetWorkTokenText.getVisibility() == View.VISIBLE) {
                    list.add(holder.stopResetWorkTokenText.getText().toString().trim());
                } else {
                    list.remove(holder.stopResetWorkTokenText.getText().toString().trim());
                }
                break;
            // Unknown statuses add nothing, leaving list empty so the grid and divider are hidden
            // below.
            default:
                break;
        }


        //超过4个时只显示前3个加“更多”，其余留在list中供弹窗使用
        if (list.size() > 4) {
            // Example: labels [A, B, C, D, E, F] give tabList [A, B, C, 更多] and, after the loop
            // below, list [D, E, F] for the popup. With exactly four labels nothing is split and
            // all four show as tabs.
            tabList.add(list.get(0));
            tabList.add(list.get(1));
            tabList.add(list.get(2));
            tabList.add("更多");
            // Removing index 0 three times drops the three labels now shown as tabs, so the popup
            // does not repeat them.
            for (int i = 0; i < 3; i++) {
                list.remove(0);
            }
        }

        // After a split list still holds at least two labels (five or more minus three), so this
        // is false only when no button was visible.
        if (list.size() > 0) {
            holder.lineView.setVisibility(View.VISIBLE);
            holder.tabRecyclerView.setVisibility(View.VISIBLE);
            // One column per tab: four when split, otherwise one per label, between one and four,
            // so every tab sits in a single row.
            holder.tabRecyclerView.setLayoutManager(new GridLayoutManager(context, tabList.size() <= 0 ? list.size() : tabList.size()));
            // A new layout manager and adapter are built on every bind. The click lambda captures
            // this bind's position, holder and overflow list, so "更多" opens a popup with exactly
            // the labels that did not fit.
            RvStartUpCardTabAdapter rvStartUpCardTabAdapter = new RvStartUpCardTabAdapter(context, tabList.size() <= 0 ? list : tabList, data -> {
                dispatchTabClick(position, holder, list, data);
            }, -1);
            holder.tabRecyclerView.setAdapter(rvStartUpCardTabAdapter);
        } else {
            // With no labels the divider and grid are hidden; any adapter from an earlier bind
            // stays attached but is not visible.
            holder.lineView.setVisibility(View.GONE);
            holder.tabRecyclerView.setVisibility(View.GONE);
        }

        // These run last and hide the label source row and the selection icon for every row; the
        // grid and divider keep what the branch above set.
        holder.tabLayout.setVisibility(View.GONE);
        holder.checkImage.setVisibility(View.GONE);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent so its layout params apply, but with attach false because
        // RecyclerView adds the view itself; the adapter's stored context is used rather than the
        // parent's.
        View view = LayoutInflater.from(context).inflate(R.layout.item_porecess_disposal_asbm, parent, false);
        return new ViewHolder(view);
    }

    /**
     * onBindViewHolder reads and writes these public fields directly; the views are looked up once
     * per holder, and the action TextViews double as the source of the tab labels.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView voidText, deleteText, dangerCheckText, startTimeText, releaseReportText, monitorText,
                endTimeText, reportDateText, updateDateText, deviceNameText, workNameText, reportNameText,
                editText, safeMeasureText, detailsText, copyText, checkText, checkContentText, addText, dataExportText,
                relatedWorkText, workInterruptText, workResetText, workDelayText, workCancelText, workRecordText, delayTimeText,
                workTokenText, workFireTokenText, stopWorkTokenText, resetWorkTokenText, stopResetWorkTokenText;
        public LinearLayout deviceNameLayout, workNameLayout, delayTimeLayout, tabLayout;
        public View lineView;
        public ImageView checkImage;
        public RecyclerView tabRecyclerView;

        /**
         * Each lookup must match an id in the row layout; the texts that layout gives the action
         * views are what the collection reads and onTabClick later matches.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            voidText = itemView.findViewById(R.id.tv_void);  // 作废
            deleteText = itemView.findViewById(R.id.tv_delete); // 删除
            dangerCheckText = itemView.findViewById(R.id.tv_danger_check); // 作业隐患管控
            startTimeText = itemView.findViewById(R.id.tv_start_time); // 开始时间
            releaseReportText = itemView.findViewById(R.id.tv_release_report); // 上报
            monitorText = itemView.findViewById(R.id.tv_monitor); // 物联监控
            endTimeText = itemView.findViewById(R.id.tv_end_time); // 结束时间
            reportDateText = itemView.findViewById(R.id.item_tv_report_date); // 上报时间
            updateDateText = itemView.findViewById(R.id.item_tv_update_date); // 修改时间
            deviceNameLayout = itemView.findViewById(R.id.ll_overhaul_device_name); // 检修设备名称布局
            deviceNameText = itemView.findViewById(R.id.tv_overhaul_device_name); // 检修设备名称
            workNameLayout = itemView.findViewById(R.id.ll_work_name); // 作业名称布局
            workNameText = itemView.findViewById(R.id.tv_work_name); // 作业名称
            reportNameText = itemView.findViewById(R.id.tv_report_name); // 上报人名称
            editText = itemView.findViewById(R.id.tv_edit); // 修改
            safeMeasureText = itemView.findViewById(R.id.tv_safe_measure); // 安措执行
            detailsText = itemView.findViewById(R.id.tv_details); // 详情
            copyText = itemView.findViewById(R.id.tv_copy); // 复制
            checkText = itemView.findViewById(R.id.tv_check); // 检查卡
            checkContentText = itemView.findViewById(R.id.tv_check_content); // 检查内容
            addText = itemView.findViewById(R.id.tv_add); // 追加
            dataExportText = itemView.findViewById(R.id.tv_data_export); // 数据导出
            relatedWorkText = itemView.findViewById(R.id.tv_related_work); // 关联作业
            workInterruptText = itemView.findViewById(R.id.tv_work_interrupt); // 作业中断
            workResetText = itemView.findViewById(R.id.tv_work_reset); // 作业复原
            workDelayText = itemView.findViewById(R.id.tv_work_delay); // 作业延期
            workCancelText = itemView.findViewById(R.id.tv_work_cancel); // 作业取消
            workRecordText = itemView.findViewById(R.id.tv_work_record); // 作业执行记录
            delayTimeLayout = itemView.findViewById(R.id.ll_delay_time); // 延期时间布局
            delayTimeText = itemView.findViewById(R.id.tv_delay_time); // 延期时间
            // lineView and tabRecyclerView are toggled together by onBindViewHolder, depending on
            // whether any label was collected.
            lineView = itemView.findViewById(R.id.view_line); // 分割线
            // Read by the export and related-work checks before onBindViewHolder sets it to GONE
            // at the end of each bind.
            checkImage = itemView.findViewById(R.id.iv_check); // 选择图标
            tabLayout = itemView.findViewById(R.id.ll_tab); // tab布局
            // The per-row tab grid; it is also the anchor and width source for the "更多" popup.
            tabRecyclerView = itemView.findViewById(R.id.rv_tab); // tab-recycler
            // The text is switched during bind between "动工令" and "动工令详情", and that text becomes
            // its tab label.
            workTokenText = itemView.findViewById(R.id.tv_work_token); // 动工令
            workFireTokenText = itemView.findViewById(R.id.tv_work_fire_token); // 动火令
            stopWorkTokenText = itemView.findViewById(R.id.tv_stop_work_token); // 停工令
            resetWorkTokenText = itemView.findViewById(R.id.tv_reset_work_token); // 复工令
            stopResetWorkTokenText = itemView.findViewById(R.id.tv_stop_reset_work_token); // 停复工记录
        }
    }

    /**
     * Receives the results of tab clicks from onTabClick; the record-based callbacks get the
     * record at the row's bind-time position, and onClickCopy gets that position itself.
     */
    public interface OnClickListener {
        /**
         * Called for the "作废" label.
         */
        void onVoid(ResponseStartUpCardListBean.DataBean.ListBean model);

        /**
         * Called for the "删除" label, which the bind only shows on drafts.
         */
        void onDelete(ResponseStartUpCardListBean.DataBean.ListBean model);

        /**
         * Called for the "导出" label.
         */
        void onDataExportClick(ResponseStartUpCardListBean.DataBean.ListBean model);

        /**
         * Called for the "关联作业" label.
         */
        void onRelatedWorkClick(ResponseStartUpCardListBean.DataBean.ListBean model);

        void onSelectedClick(int position);

        /**
         * Called for the "复制" label with the adapter position captured when the row was bound.
         */
        void onClickCopy(int position);

        void onHint(ResponseStartUpCardListBean.DataBean.ListBean model);
    }
}
