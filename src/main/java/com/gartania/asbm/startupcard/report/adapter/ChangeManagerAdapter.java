/*
 * Binds a list of start-up card records to RecyclerView rows, each showing type, dates, reporter,
 * monitoring devices and a colored status, plus either a single-choice check icon or a row of
 * action tabs. Permission flags are read once in the constructor, and the copy flag decides which
 * action labels a row gets. A tapped tab label goes through dispatchTabClick or onPopupTabSelected
 * into onTabClick, which opens a detail or audit screen, or shows a popup of overflow labels that
 * routes back through the same switch. The record list is shared with the caller by reference, and
 * the latest popup is kept in a field so that a choice made in it can close it.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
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
import com.gartania.asbm.startupcard.report.mvp.activity.ChangeManagerDetailActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.StartUpCardAuditActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.WorkInterruptActivity;

import java.util.ArrayList;
import java.util.List;


public class ChangeManagerAdapter extends RecyclerView.Adapter<ChangeManagerAdapter.ViewHolder> {


    /**
     * Used to inflate layouts, resolve colors and start the target activities.
     */
    private Context context;
    /**
     * Stores the caller's list reference rather than a copy, so changes the caller makes to it
     * show up on the next bind; in selection mode each item's selected flag is read from here.
     */
    public List<ResponseStartUpCardListBean.DataBean.ListBean> listBeans;
    /**
     * Holds the popup most recently created by showTipPopupWindow, so that onPopupTabSelected can
     * dismiss it after handling a choice.
     */
    private PopupWindow popupWindow;

    /**
     * Any other value, including the default -1, gives the tab layout; the constructor always
     * overwrites this default.
     */
    private int mode = -1;//0 或 1 时为单选模式
    /**
     * Read only for a selected row in selection mode: 0 gives the blue check icon, 1 light green,
     * and any other value green.
     */
    private int checkStyle;
    /**
     * Each permission flag is computed once in the constructor, so a permission granted or revoked
     * later only takes effect when a new adapter is built.
     */
    private boolean canReport;//上报
    private boolean canExport;//导出
    private boolean canAssociatedJob;//关联作业
    private boolean canConstructionOperate;//施工检查卡操作
    private boolean canConstructionView;//施工检查卡查看

    private boolean canRiskView;//风险通知卡查看
    private boolean canWorkInterrupt;//作业中断
    private boolean canWorkResumption;//作业恢复
    private boolean canWorkDelay;//作业延期
    private boolean canWorkCancel;//作业撤销
    private boolean canWorkRecord;//指令记录
    /**
     * Read in onBindViewHolder to show or hide both the audit and view labels, which in turn
     * decide which tabs a row gets.
     */
    private boolean canCopy;//复制
    private boolean canOrderToCommence;//一键开工
    private boolean canFlareCommand;//耀指令
    private boolean canCeaseWorkOrder;//停工指令
    private boolean canReturnToWorkOrder;//复工指令
    private boolean canParticulars;//详情
    private boolean canFireOrderDetails;//耀指令详情
    private boolean canStopResumeRecords;//停复工记录
    private boolean canHazardView;//危险因素辨识查看
    private boolean canSafetyIndex;//小票管控指标
    private boolean canIotView;//安全风险监测查看

    private OnClickListener listener;


    /**
     * Each flag stores the boolean returned by one UserPermissionUtil.getPermission lookup with
     * three codes; the if/else pairs just copy that result.
     */
    public ChangeManagerAdapter(Context context, int mode, int checkStyle, List<ResponseStartUpCardListBean.DataBean.ListBean> listBeans, OnClickListener listener) {
        this.context = context;
        this.mode = mode;
        this.checkStyle = checkStyle;
        this.listBeans = listBeans;
        this.listener = listener;
        if (UserPermissionUtil.getPermission(context, "AQSC", "TSZYMANAGER", "APPREPORT")) {
            canReport = true;
        } else {
            canReport = false;
        }
        if (UserPermissionUtil.getPermission(context, "AQSC", "TSZYMANAGER", "APPEXPORT")) {
            canExport = true;
        } else {
            canExport = false;
        }
        if (UserPermissionUtil.getPermission(context, "AQSC", "TSZYMANAGER", "ASSOCIATEDJOB")) {
            canAssociatedJob = true;
        } else {
            canAssociatedJob = false;
        }
        if (UserPermissionUtil.getPermission(context, "AQSC", "CONSTRUCTIONINSPECTIONCARDMANAGEMENT", "APPOPERATE")) {
            canConstructionOperate = true;
        } else {
            canConstructionOperate = false;
        }
        if (UserPermissionUtil.getPermission(context, "AQSC", "CONSTRUCTIONINSPECTIONCARDMANAGEMENT", "APPVIEW")) {
            canConstructionView = true;
        } else {
            canConstructionView = false;
        }
        if (UserPermissionUtil.getPermission(context, "AQSC", "RISKNOTIFICATIONCARDMANAGEMENT", "APPVIEW")) {
            canRiskView = true;
        } else {
            canRiskView = false;
        }
        if (UserPermissionUtil.getPermission(context, "AQSC", "TSZYMANAGER", "WORKINTERRUPT")) {
            canWorkInterrupt = true;
        } else {
            canWorkInterrupt = false;
        }
        if (UserPermissionUtil.getPermission(context, "AQSC", "TSZYMANAGER", "WORKRESUMPTION")) {
            canWorkResumption = true;
        } else {
            canWorkResumption = false;
        }
        if (UserPermissionUtil.getPermission(context, "AQSC", "TSZYMANAGER", "WORKDELAY")) {
            canWorkDelay = true;
        } else {
            canWorkDelay = false;
        }
        if (UserPermissionUtil.getPermission(context, "AQSC", "TSZYMANAGER", "WORKCANCEL")) {
            canWorkCancel = true;
        } else {
            canWorkCancel = false;
        }
        if (UserPermissionUtil.getPermission(context, "AQSC", "TSZYMANAGER", "WORKRECORD")) {
            canWorkRecord = true;
        } else {
            canWorkRecord = false;
        }
        if (UserPermissionUtil.getPermission(context, "AQSC", "TSZYMANAGER", "COPY")) {
            canCopy = true;
        } else {
            canCopy = false;
        }
        if (UserPermissionUtil.getPermission(context, "AQSC", "TSZYMANAGER", "ORDERTOCOMMENCE")) {
            canOrderToCommence = true;
        } else {
            canOrderToCommence = false;
        }
        if (UserPermissionUtil.getPermission(context, "AQSC", "TSZYMANAGER", "FLARECOMMAND")) {
            canFlareCommand = true;
        } else {
            canFlareCommand = false;
        }
        if (UserPermissionUtil.getPermission(context, "AQSC", "TSZYMANAGER", "CEASEWORKORDER")) {
            canCeaseWorkOrder = true;
        } else {
            canCeaseWorkOrder = false;
        }
        if (UserPermissionUtil.getPermission(context, "AQSC", "TSZYMANAGER", "RETURNTOWORKORDER")) {
            canReturnToWorkOrder = true;
        } else {
            canReturnToWorkOrder = false;
        }
        if (UserPermissionUtil.getPermission(context, "AQSC", "TSZYMANAGER", "PARTICULARS")) {
            canParticulars = true;
        } else {
            canParticulars = false;
        }
        if (UserPermissionUtil.getPermission(context, "AQSC", "TSZYMANAGER", "FIREORDERDETAILS")) {
            canFireOrderDetails = true;
        } else {
            canFireOrderDetails = false;
        }
        if (UserPermissionUtil.getPermission(context, "AQSC", "TSZYMANAGER", "STOPRESUMEORDERRECORDS")) {
            canStopResumeRecords = true;
        } else {
            canStopResumeRecords = false;
        }
        if (UserPermissionUtil.getPermission(context, "AQSC", "HAZARDANALYSIS", "VIEW")) {
            canHazardView = true;
        } else {
            canHazardView = false;
        }
        // Unlike the other lookups, which all start with AQSC, this one uses a different first
        // code.
        if (UserPermissionUtil.getPermission(context, "SAFETYMANAGEMENT", "SAFETY", "INDEX")) {
            canSafetyIndex = true;
        } else {
            canSafetyIndex = false;
        }
        if (UserPermissionUtil.getPermission(context, "AQSC", "IOTMONITORINGMANAGEMENT", "VIEW")) {
            canIotView = true;
        } else {
            canIotView = false;
        }
    }

    /**
     * A null list counts as empty, so the adapter can be attached before any data arrives.
     */
    @Override
    public int getItemCount() {
        return listBeans != null ? listBeans.size() : 0;
    }

    /**
     * Walks the item's command records and returns true on the first business id equal to
     * businessId; a null record list gives false. businessId is the receiver of equals, so it must
     * not be null, and position must be a valid index into listBeans.
     */
    public boolean hasContains(int position, String businessId) {
        if (listBeans.get(position).getHas_command_record() == null)
            return false;
        for (int i = 0; i < listBeans.get(position).getHas_command_record().size(); i++) {
            if (businessId.equals(listBeans.get(position).getHas_command_record().get(i).getBusiness_id())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Looks up each row view once by id from item_change_manager_asbm, so binding does not search
     * the view tree again; an id absent from that layout leaves its field null.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView cancelIcon;//取消icon
        public TextView nameText;//作业类型
        public ImageView relatedIcon;//关联icon
        public ImageView monitorIcon;//监测icon
        public ImageView hintIcon;//提示icon
        public TextView statesText;//状态
        public TextView reportDateText;//上报日期
        public TextView updateDateText;//更新日期
        public TextView reportNameText;//上报人姓名
        public LinearLayout delayTimeLayout;//延期时间
        public TextView delayTimeText;//延期时间
        public LinearLayout monitorLayout;//监测设备
        public TextView monitorNameText;//监测设备名称
        public TextView changeAuditText;//变更审批tab
        public TextView viewText;//查看tab
        public View lineView;//横线
        public ImageView checkIcon;//单选icon
        public LinearLayout tabLayout;//tab整个背景
        public RecyclerView tabRecyclerView;//tab

        public ViewHolder(View itemView) {
            super(itemView);
            cancelIcon = itemView.findViewById(R.id.iv_cancel);
            nameText = itemView.findViewById(R.id.tv_name);
            relatedIcon = itemView.findViewById(R.id.iv_related);
            monitorIcon = itemView.findViewById(R.id.iv_monitor);
            hintIcon = itemView.findViewById(R.id.iv_hint);
            statesText = itemView.findViewById(R.id.tv_states);
            reportDateText = itemView.findViewById(R.id.tv_report_date);
            updateDateText = itemView.findViewById(R.id.tv_update_date);
            reportNameText = itemView.findViewById(R.id.tv_report_name);
            delayTimeLayout = itemView.findViewById(R.id.ll_delay_time);
            delayTimeText = itemView.findViewById(R.id.tv_delay_time);
            monitorLayout = itemView.findViewById(R.id.ll_monitor);
            monitorNameText = itemView.findViewById(R.id.tv_monitor_name);
            changeAuditText = itemView.findViewById(R.id.tv_change_audit);
            viewText = itemView.findViewById(R.id.tv_view);
            lineView = itemView.findViewById(R.id.view_line);
            checkIcon = itemView.findViewById(R.id.iv_check);
            tabLayout = itemView.findViewById(R.id.ll_tab);
            tabRecyclerView = itemView.findViewById(R.id.rv_tab);
        }
    }

    /**
     * Callbacks supplied by the hosting screen; within this adapter, row taps in selection mode
     * arrive through onSelectedClick with the bound position.
     */
    public interface OnClickListener {
        void onDelete(ResponseStartUpCardListBean.DataBean.ListBean event);

        void onVoid(ResponseStartUpCardListBean.DataBean.ListBean event);

        void onHint(ResponseStartUpCardListBean.DataBean.ListBean event);

        void onDataExportClick(ResponseStartUpCardListBean.DataBean.ListBean event);

        void onClickCopy(int position);

        void onRelatedWorkClick(ResponseStartUpCardListBean.DataBean.ListBean event);

        void onSelectedClick(int position);

    }

    /**
     * Forwards a selection tap only when a listener is set; the tapped view is not passed on.
     */
    private void notifySelectedClick(int position, View v) {
        if (listener != null) {
            listener.onSelectedClick(position);
        }
    }

    /**
     * Handles a tap on a row tab. It anchors any popup to the row's tab RecyclerView and passes on
     * the overflow list built in onBindViewHolder. Nothing happens when the list is empty or the
     * item at position is null.
     */
    private void dispatchTabClick(int position, ViewHolder holder, ArrayList tabList, String tabName) {
        if (listBeans != null && listBeans.size() > 0) {
            if (listBeans.get(position) != null) {
                onTabClick(tabName, position, holder.tabRecyclerView, tabList);
            }
        }
    }

    /**
     * Routes a label chosen in the popup the same way, reusing the original anchor and list. The
     * popup is then dismissed whether or not the item was found.
     */
    private void onPopupTabSelected(int position, View viewName, List tab, String tabName) {
        if (listBeans != null && listBeans.size() > 0) {
            if (listBeans.get(position) != null) {
                onTabClick(tabName, position, viewName, tab);
            }
        }
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Routes by exact label text, so these strings must match the text of the tv_change_audit and
     * tv_view views and the 更多 label added in onBindViewHolder. An unknown label does nothing, and
     * tabName must not be null, because a switch on a null String throws.
     */
    public void onTabClick(String tabName, int position, View viewName, List<String> tab) {
        switch (tabName) {
            case "查看":
                // Sends a fixed title along with the item's id, type_id and verification_type.
                Intent intent = new Intent(context, ChangeManagerDetailActivity.class);
                intent.putExtra("title", "预约审核-措施确认");
                intent.putExtra("id", listBeans.get(position).getId());
                intent.putExtra("type_id", listBeans.get(position).getType_id());
                intent.putExtra("verification_type", listBeans.get(position).getVerification_type());
                context.startActivity(intent);
                break;
            case "变更审批":
                // This screen gets the id under the upper-case key ID, unlike the detail screen's
                // id, and also gets company_id.
                Intent auditIntent = new Intent(context, StartUpCardAuditActivity.class);
                auditIntent.putExtra("ID", listBeans.get(position).getId());
                auditIntent.putExtra("type_id", listBeans.get(position).getType_id());
                auditIntent.putExtra("company_id", listBeans.get(position).getCompany_id());
                auditIntent.putExtra("verification_type", listBeans.get(position).getVerification_type());
                context.startActivity(auditIntent);
                break;
            // Shows the labels in tab as a dropdown under viewName.
            case "更多":
                showTipPopupWindow(tabName, position, viewName, tab);
                break;
            default:
                break;
        }
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        listener = onClickListener;
    }

    /**
     * Builds a dropdown listing tabStr, as wide as the anchor and as tall as its content. Each
     * choice goes to onPopupTabSelected with the same position, anchor and list. The new window
     * replaces the one held in popupWindow. An anchor that has not been laid out yet has width 0.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void showTipPopupWindow(String text, int position, View viewName, List<String> tabStr) {
        // 加载布局
        View textViewLayout = LayoutInflater.from(context).inflate(R.layout.popuw_start_up_card_menu_down, null);
        RecyclerView recyclerView = textViewLayout.findViewById(R.id.rv_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        RvStartUpCardTabAdapter tabAdapter = new RvStartUpCardTabAdapter(context,
                tabStr, (s -> onPopupTabSelected(position, viewName, tabStr, s)), -1);
        recyclerView.setAdapter(tabAdapter);
        popupWindow = new PopupWindow(textViewLayout,
                viewName.getWidth(),
                ViewGroup.LayoutParams.WRAP_CONTENT,
                false);
        // A background drawable together with outside-touchable lets a touch outside the window
        // dismiss it, while the non-focusable setting leaves key input with the screen behind.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(false);
        int[] location = new int[2];
        viewName.getLocationOnScreen(location);
        popupWindow.showAsDropDown(viewName);
    }

    /**
     * Opens WorkInterruptActivity for the item at position, passing the caller's type code and the
     * item's working start and end. position must be a valid index into listBeans.
     */
    public void startWorkInterruptActivity(int type, int position) {
        Intent intent = new Intent(context, WorkInterruptActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("id", listBeans.get(position).getId());
        intent.putExtra("working_start", listBeans.get(position).getWorking_start());
        intent.putExtra("working_end", listBeans.get(position).getWorking_end());
        context.startActivity(intent);
    }

    /**
     * Fills one row in a fixed order: selection or tab layout, type text, dates, devices,
     * reporter, label visibility, status color, then the tab list. The tab step must come last
     * because it reads the label visibility set by the canCopy step.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(ViewHolder holder, int position) {
        // 根据“编辑”状态，确定页面样式
        if (mode == 0 || mode == 1) {
            // In selection mode the tab row is hidden here, but the tab step at the end sets its
            // visibility again from the tab list, so it only stays hidden when that list is empty.
            holder.tabLayout.setVisibility(View.GONE);
            holder.tabRecyclerView.setVisibility(View.GONE);
            holder.lineView.setVisibility(View.INVISIBLE);
            holder.checkIcon.setVisibility(View.VISIBLE);
            //改变checkIcon样式
            int checkResource = R.mipmap.ic_single_check_normal;
            if (listBeans.get(position).isSelected()) {
                if (checkStyle == 0) {
                    checkResource = R.mipmap.ic_single_check_blue;
                } else if (checkStyle == 1) {
                    checkResource = R.mipmap.ic_single_check_light_green;
                } else {
                    checkResource = R.mipmap.ic_single_check_green;
                }
            }
            holder.checkIcon.setBackgroundResource(checkResource);
            // The lambda captures the position given to this bind and hands it to the listener.
            holder.itemView.setOnClickListener(v -> notifySelectedClick(position, v));
        } else {
            // tabLayout stays hidden in both modes; only tabRecyclerView carries the tabs.
            holder.tabLayout.setVisibility(View.GONE);
            holder.tabRecyclerView.setVisibility(View.VISIBLE);
            holder.lineView.setVisibility(View.VISIBLE);
            holder.checkIcon.setVisibility(View.GONE);//隐藏单选
        }

        //类型
        if (listBeans.get(position).getType_id() != null && "3".equals(listBeans.get(position).getType_id())
                && !TextUtils.isEmpty(listBeans.get(position).getSecond_type())) {
            // For type Lift and second type A, the text is Lift(A): the first '(' is at index 4
            // and ')' at 6, so the span covers index 5 only and colors just A. Both indexOf calls
            // find the first bracket in the whole string.
            SpannableString spannableString = new SpannableString(listBeans.get(position).getType() + "(" + listBeans.get(position).getSecond_type() + ")");
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#EC3C2C"));
            spannableString.setSpan(foregroundColorSpan, spannableString.toString().indexOf("(") + 1, spannableString.toString().indexOf(")"), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            holder.nameText.setText(spannableString);
        } else {
            holder.nameText.setText(listBeans.get(position).getType());
        }
        holder.reportDateText.setText(listBeans.get(position).getReport_time());//申请时间
        holder.updateDateText.setText(listBeans.get(position).getUpdate_time());//更新时间
        //监测设备
        if (listBeans.get(position).getDeviceArr() != null && listBeans.get(position).getDeviceArr().size() > 0) {
            // Joins device names with commas: for P1 and P2 the builder holds P1,P2, before the
            // trim below.
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < listBeans.get(position).getDeviceArr().size(); i++) {
                sb.append(listBeans.get(position).getDeviceArr().get(i).getDevice_name()).append(",");
            }
            // Drops the trailing comma; the list is non-empty here, so at least one comma exists.
            sb = sb.delete(sb.length() - 1, sb.length());
            holder.monitorLayout.setVisibility(View.VISIBLE);
            holder.monitorNameText.setText(sb);
        } else {
            holder.monitorLayout.setVisibility(View.GONE);
        }

        holder.reportNameText.setText(listBeans.get(position).getReport_person());
        //复制
        if (canCopy) {
            holder.changeAuditText.setVisibility(View.VISIBLE);
            holder.viewText.setVisibility(View.VISIBLE);
        } else {
            holder.changeAuditText.setVisibility(View.GONE);
            holder.viewText.setVisibility(View.GONE);
        }
        // click_state 对应状态：0 草稿状态,1 审核未通过，2 审核中状态，3 待审核状态，4 已暂停,5 进行中,6 作业中断,7撤销,8作废
        //状态显示
        holder.statesText.setText(listBeans.get(position).getStatus_name());
        // getStatusX must not be null, because a switch on a null String throws. A code not listed
        // here sets no color, so the text keeps whatever color the recycled view had last.
        switch (listBeans.get(position).getStatusX()) {
            case "0"://草稿
                holder.statesText.setTextColor(context.getResources().getColor(R.color.pink_1));
                break;
            case "1":
            case "2"://审核中
                holder.statesText.setTextColor(context.getResources().getColor(R.color.pink_1));
                break;
            case "8"://已作废
                holder.statesText.setTextColor(context.getResources().getColor(R.color.view_ff2600));
                break;
            case "3"://待执行
                holder.statesText.setTextColor(context.getResources().getColor(R.color.color_79B09A));
                break;
            case "5"://进行中
                if (listBeans != null && listBeans.size() > 0) {
                    holder.statesText.setTextColor(context.getResources().getColor(R.color.color_79B09A));
                }
                break;
            case "6"://作业中断
                holder.statesText.setTextColor(context.getResources().getColor(R.color.pink_1));
                break;
            case "7"://撤销
                holder.statesText.setTextColor(context.getResources().getColor(R.color.color_666666));
                break;
            case "4"://已暂停
                holder.statesText.setTextColor(context.getResources().getColor(R.color.color_EC3C2C));
                break;
        }
        // Both are raw lists of label strings. tab first collects the labels of the visible action
        // views; after the overflow step it holds only the labels left over for the popup.
        ArrayList tab = new ArrayList();
        ArrayList lessTab = new ArrayList();
        // Status 4 and any code not listed add no labels, so the tab row is hidden for them.
        switch (listBeans.get(position).getStatusX()) {
            case "3"://待执行
            case "5"://进行中
            case "6"://中断
            case "0"://草稿
            case "8"://作废
            case "7"://撤销
            case "2"://审核中
            case "1"://审核未通过
                // A label is added only while its view is visible, as the canCopy step above
                // decided.
                if (holder.changeAuditText.getVisibility() == View.VISIBLE) {
                    tab.add(holder.changeAuditText.getText().toString().trim());
                } else {
                    tab.remove(holder.changeAuditText.getText().toString().trim());
                }
                if (holder.viewText.getVisibility() == View.VISIBLE) {
                    tab.add(holder.viewText.getText().toString().trim());
                } else {
                    tab.remove(holder.viewText.getText().toString().trim());
                }
                break;
        }
        // Example: labels A to F give lessTab A, B, C, 更多, and tab keeps D, E, F after the first
        // three are removed.
        if (tab.size() > 4) {
            lessTab.add(tab.get(0).toString());
            lessTab.add(tab.get(1).toString());
            lessTab.add(tab.get(2).toString());
            lessTab.add("更多");
            for (int i = 0; i < 3; i++) {//删除前三个
                tab.remove(0);
            }
        }
        if (tab.size() > 0) {
            holder.lineView.setVisibility(View.VISIBLE);
            holder.tabRecyclerView.setVisibility(View.VISIBLE);
            // The grid has one column per shown label, so all tabs sit in one line: the overflow
            // case gives four columns, otherwise one column per label in tab.
            holder.tabRecyclerView.setLayoutManager(new GridLayoutManager(context, lessTab.size() <= 0 ? tab.size() : lessTab.size()));
            RvStartUpCardTabAdapter tabAdapter = new RvStartUpCardTabAdapter(context,
                    lessTab.size() <= 0 ? tab : lessTab,
                    (s -> dispatchTabClick(position, holder, tab, s)), -1);
            holder.tabRecyclerView.setAdapter(tabAdapter);
        } else {
            holder.lineView.setVisibility(View.GONE);
            holder.tabRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Inflates with the parent for layout params but does not attach, since RecyclerView adds the
     * view itself; viewType is ignored because every row uses the same layout.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_change_manager_asbm, parent, false);
        return new ViewHolder(view);
    }
}
