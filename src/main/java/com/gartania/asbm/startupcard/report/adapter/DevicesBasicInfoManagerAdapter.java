/*
 * Binds a list of ResponseStartUpCardListBean.DataBean.ListBean records to RecyclerView rows,
 * shown in one of two ways: as selectable rows with a check icon (display modes 0 and 1), or as
 * cards whose actions appear as a grid of tab labels. The constructor reads a fixed set of
 * permission flags once. onBindViewHolder combines those flags with each record's status, cancel
 * and flag fields to set the visibility of five action TextViews, then collects the visible ones'
 * texts in an order that depends on the status. When all five are visible, three show next to a 更多
 * tab, and clicking that tab opens a PopupWindow holding the other two. Tab clicks go through
 * onItemClick or onPopupItemClick to onTabClick, and row clicks in selection mode go to the
 * registered OnClickListener.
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
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.activity.EditDangerCheckTableActivity;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明：设备基础信息管理
 */
public class DevicesBasicInfoManagerAdapter extends RecyclerView.Adapter<DevicesBasicInfoManagerAdapter.ViewHolder> {

    /**
     * Used to inflate rows and the popup, to resolve colors, and to start the hazard-check
     * activity, so it must be able to start activities.
     */
    private Context context;

    /**
     * 列表项选中状态展示模式（0、1 为选择模式）
     */
    private int displayMode = -1;

    /**
     * 颜色样式
     */
    private int colorStyle;

    /**
     * 数据项列表
     */
    public List<ResponseStartUpCardListBean.DataBean.ListBean> listBeans;

    /**
     * 点击事件监听器
     */
    private OnClickListener itemClickListener;

    /**
     * TAB弹出窗口
     */
    private PopupWindow tipPopupWindow;
    // 上报权限位标志
    private boolean canReport;
    // 导出权限位标志
    private boolean canExport;
    // 关联作业权限位标志
    private boolean canAssociatedJob;
    // 施工检查卡操作权限位标志
    private boolean canOperate;
    // 施工检查卡查看权限位标志
    private boolean canViewConstruction;
    // 风险告知卡查看权限位标志
    private boolean canViewRisk;
    // 中断权限位标志
    private boolean canWorkInterrupt;
    // 延期权限位标志
    private boolean canWorkDelay;
    // 取消权限位标志
    private boolean canWorkCancel;
    // 作业记录权限位标志
    private boolean canWorkRecord;
    // 复工权限位标志
    private boolean canWorkResume;
    // 复制权限位标志
    private boolean canCopy;
    // 下达开工指令权限位标志
    private boolean canOrderCommence;
    // 下达动火指令权限位标志
    private boolean canFlareCommand;
    // 下达停工指令权限位标志
    private boolean canCeaseOrder;
    // 下达复工令权限位标志
    private boolean canReturnOrder;
    // 详情权限位标志
    private boolean canViewParticulars;
    // 动火指令详情权限位标志
    private boolean canViewFireOrder;
    // 停复工指令记录权限位标志
    private boolean canViewStopResumeRecords;
    // 危害辨识查看权限标志
    private boolean canViewHazard;
    // 安全管理权限标志
    private boolean canSafety;
    // 物联监控查看权限标志
    private boolean canViewIot;

    /**
     * 构造函数
     *
     * @param context          上下文
     * @param displayMode      列表项选中状态展示模式
     * @param colorStyle       颜色样式
     * @param listBeans        数据项列表
     * @param itemClickListener 点击事件监听器
     */
    public DevicesBasicInfoManagerAdapter(Context context, int displayMode, int colorStyle, List<ResponseStartUpCardListBean.DataBean.ListBean> listBeans,OnClickListener itemClickListener) {
        // The list is stored by reference, not copied. Callers who change it must notify the
        // adapter themselves, and getItemCount reads its current size.
        this.context = context;
        this.displayMode = displayMode;
        this.colorStyle = colorStyle;
        this.listBeans = listBeans;
        this.itemClickListener = itemClickListener;
        // Each permission is looked up once, here, with three keys. Later permission changes have
        // no effect on this adapter until a new adapter is built.
        canReport = UserPermissionUtil.getPermission(context, "AQSC", "TSZYMANAGER", "APPREPORT");
        canExport = UserPermissionUtil.getPermission(context, "AQSC", "TSZYMANAGER", "APPEXPORT");
        canAssociatedJob = UserPermissionUtil.getPermission(context, "AQSC", "TSZYMANAGER", "ASSOCIATEDJOB");
        canOperate = UserPermissionUtil.getPermission(context, "AQSC", "CONSTRUCTIONINSPECTIONCARDMANAGEMENT", "APPOPERATE");
        canViewConstruction = UserPermissionUtil.getPermission(context, "AQSC", "CONSTRUCTIONINSPECTIONCARDMANAGEMENT", "APPVIEW");
        canViewRisk = UserPermissionUtil.getPermission(context, "AQSC", "RISKNOTIFICATIONCARDMANAGEMENT", "APPVIEW");
        canWorkInterrupt = UserPermissionUtil.getPermission(context, "AQSC", "TSZYMANAGER", "WORKINTERRUPT");
        canWorkResume = UserPermissionUtil.getPermission(context, "AQSC", "TSZYMANAGER", "WORKRESUMPTION");
        canWorkDelay =  UserPermissionUtil.getPermission(context, "AQSC", "TSZYMANAGER", "WORKDELAY");
        canWorkCancel = UserPermissionUtil.getPermission(context, "AQSC", "TSZYMANAGER", "WORKCANCEL");
        canWorkRecord = UserPermissionUtil.getPermission(context, "AQSC", "TSZYMANAGER", "WORKRECORD");
        canCopy = UserPermissionUtil.getPermission(context, "AQSC", "TSZYMANAGER", "COPY");
        canOrderCommence = UserPermissionUtil.getPermission(context, "AQSC", "TSZYMANAGER", "ORDERTOCOMMENCE");
        canFlareCommand = UserPermissionUtil.getPermission(context, "AQSC", "TSZYMANAGER", "FLARECOMMAND");
        canCeaseOrder = UserPermissionUtil.getPermission(context, "AQSC", "TSZYMANAGER", "CEASEWORKORDER");
        canReturnOrder = UserPermissionUtil.getPermission(context, "AQSC", "TSZYMANAGER", "RETURNTOWORKORDER");
        canViewParticulars = UserPermissionUtil.getPermission(context, "AQSC", "TSZYMANAGER", "PARTICULARS");
        canViewFireOrder = UserPermissionUtil.getPermission(context, "AQSC", "TSZYMANAGER", "FIREORDERDETAILS");
        canViewStopResumeRecords = UserPermissionUtil.getPermission(context, "AQSC", "TSZYMANAGER", "STOPRESUMEORDERRECORDS");
        canViewHazard = UserPermissionUtil.getPermission(context, "AQSC", "HAZARDANALYSIS", "VIEW");
        // Unlike the other lookups, this flag uses a different first and second key. It feeds the
        // second branch of the hazard-check (auditText) visibility rule in onBindViewHolder.
        canSafety = UserPermissionUtil.getPermission(context,"SAFETYMANAGEMENT","SAFETY","INDEX");
        canViewIot = UserPermissionUtil.getPermission(context, "AQSC", "IOTMONITORINGMANAGEMENT", "VIEW");
    }

    /**
     * 回调选中的条目
     *
     * @param position 数据项索引
     * @param view     数据项视图
     */
    private void notifyItemSelected(int position, View view) {
        // Passes only the position to the listener. The adapter never flips isSelected itself, so
        // the listener must update the bean and refresh the row to change the check icon. With no
        // listener registered, the click is ignored.
        OnClickListener listener = itemClickListener;
        if (null != listener) {
            listener.onSelectedClick(position);
        }
    }

    /**
     * 点击事件分发
     *
     * @param position 数据项索引
     * @param tabName  TAB选项名
     */
    private void onItemClick(ViewHolder holder, int position, ArrayList tabOptions, String tabName) {
        // Ignores the click when the list is null or empty or the item at the position is null.
        // The position is the one captured when the row was bound. The tab RecyclerView becomes
        // the anchor view, so a later popup drops down under the whole tab row and takes its
        // width.
        if (listBeans != null && listBeans.size() > 0 && listBeans.get(position) != null) {
            onTabClick(tabName, position, holder.tabRecyclerView, tabOptions);
        }
    }

    /**
     * 点击事件分发
     *
     * @param position 数据项索引
     * @param tabName  TAB选项名
     */
    private void onPopupItemClick(int position, View v, List<String> data, String tabName) {
        // Uses the same guard as onItemClick, then passes on the popup's own label list and the
        // original anchor view. A nested 更多 would therefore open a new popup under the same
        // anchor.
        if (listBeans != null && listBeans.size() > 0 && listBeans.get(position) != null) {
            onTabClick(tabName, position, v, data);
        }
        // The popup is dismissed after every item click, even when the guard above skipped the
        // dispatch, so a tap always closes the menu.
        if (tipPopupWindow != null && tipPopupWindow.isShowing()) {
            tipPopupWindow.dismiss();
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return listBeans != null ? listBeans.size() : 0;
    }

    /**
     * 判断指令记录中是否包含指定业务ID
     *
     * @param position 数据项索引
     * @param name     业务ID
     * @return 是否包含
     */
    public boolean hasContains(int position, String name) {
        // Returns false when the record has no command-record list, and otherwise stops at the
        // first record whose business_id equals name. name must be non-null because equals is
        // called on it.
        boolean isExist = false;
        if (listBeans.get(position).getHas_command_record() == null) {
            return isExist;
        }
        // Fetches the list again on each iteration. A list with zero records skips the loop and
        // returns false.
        for (int i = 0; i < listBeans.get(position).getHas_command_record().size(); i++) {
            if (name.equals(listBeans.get(position).getHas_command_record().get(i).getBusiness_id())) {
                isExist = true;
                break;
            }
        }
        return isExist;
    }

    /**
     * TAB点击监听器，用于处理具体的业务流程
     *
     * @param tabName  TAB选项名
     * @param position 数据项索引
     * @param v        数据项视图
     */
    public void onTabClick(String tabName, int position, View v, List<String> data) {
        // Only two labels do anything here: the hazard-check label opens its editor and 更多 opens
        // the overflow popup. Any other tab text falls through the switch without effect.
        switch (tabName) {
            case "隐患排查":
                //隐患排查任务
                Intent intent = new Intent(context, EditDangerCheckTableActivity.class);
                // The record's id is the only extra handed to EditDangerCheckTableActivity, under
                // the key "ID".
                intent.putExtra("ID", listBeans.get(position).getId());
                context.startActivity(intent);
                break;
            case "更多":
                // data is the overflow list, the labels that were removed from the visible grid in
                // onBindViewHolder.
                showTipPopupWindow(tabName, position, v, data);
                break;
        }
    }

    /**
     * 设置点击事件监听器
     *
     * @param itemClickListener 点击事件监听器
     */
    public void setOnClickListener(OnClickListener itemClickListener) {
        // Replaces the listener passed to the constructor. Passing null makes selection clicks do
        // nothing.
        this.itemClickListener = itemClickListener;
    }

    /**
     * 显示Tip的小窗口
     */
    @SuppressLint("ClickableViewAccessibility")
    public void showTipPopupWindow(String tabNameStr, int position, View v, List<String> data) {
        // A fresh popup view and label adapter are built on every call. The tipPopupWindow field
        // is then pointed at the newest window, which is the one onPopupItemClick dismisses.
        View contentView = LayoutInflater.from(context).inflate(R.layout.popuw_start_up_card_menu_down, null);
        RecyclerView rvView = contentView.findViewById(R.id.rv_view);
        rvView.setLayoutManager(new LinearLayoutManager(context));
        // Each popup label click carries the row position and anchor view captured here into
        // onPopupItemClick.
        RvStartUpCardTabAdapter rvStartUpCardTabAdapter = new RvStartUpCardTabAdapter(context, data, tabName -> onPopupItemClick(position, v, data, tabName), -1);
        rvView.setAdapter(rvStartUpCardTabAdapter);

        // The window takes the anchor's width and wraps its content height. The last argument
        // creates it as non-focusable.
        tipPopupWindow = new PopupWindow(contentView,
                v.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, false);

        // A background drawable is set so that touches outside the window can dismiss it together
        // with setOutsideTouchable.
        tipPopupWindow.setBackgroundDrawable(new ColorDrawable());
        tipPopupWindow.setOutsideTouchable(true);
        tipPopupWindow.setTouchable(true);
        // Because the window stays non-focusable, the list behind it keeps receiving key and
        // scroll focus while the menu is open.
        tipPopupWindow.setFocusable(false);
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        // The window is placed directly below the anchor's bottom-left corner. The screen location
        // read above is not used for placement.
        tipPopupWindow.showAsDropDown(v);
    }

    /**
     * Rebuilds every visible part of a recycled row from the bean at the position. Several fields
     * are set only in some branches, so any view left untouched keeps its previous state. In
     * order, the method sets the layout mode, header, detail lines, status style and action
     * visibility, then builds the tab list from the action views' final visibility.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // In selection mode the action tabs and divider are hidden and the check icon shows.
        // colorStyle 0 picks the blue checked icon, 1 the light-green one, and any other value the
        // green one; unselected items always use the normal icon.
        if (0 == displayMode || 1 == displayMode) {
            // 列表项选中状态展示模式为选择模式
            holder.tabLayout.setVisibility(View.GONE);
            holder.tabRecyclerView.setVisibility(View.GONE);
            holder.divider.setVisibility(View.INVISIBLE);
            holder.checkImage.setVisibility(View.VISIBLE);
            // 设置选中状态
            holder.checkImage.setBackgroundResource((listBeans.get(position).isSelected() ?
                    (colorStyle == 0 ? R.mipmap.ic_single_check_blue :
                            (colorStyle == 1 ? R.mipmap.ic_single_check_light_green : R.mipmap.ic_single_check_green)) :
                    R.mipmap.ic_single_check_normal));
            // 设置点击事件监听器
            holder.itemView.setOnClickListener(v -> notifyItemSelected(position, v));
        } else {
            // In card mode the check icon is hidden. The tab row starts visible, but the end of
            // this method may hide it again when the row ends up with no actions.
            holder.tabLayout.setVisibility(View.GONE);
            holder.tabRecyclerView.setVisibility(View.VISIBLE);
            holder.divider.setVisibility(View.VISIBLE);
            holder.checkImage.setVisibility(View.GONE);
        }

        // Only records with type_id "3" and a non-empty second_type get the combined label. All
        // others show the plain type.
        if (listBeans.get(position).getType_id() != null && "3".equals(listBeans.get(position).getType_id()) && !TextUtils.isEmpty(listBeans.get(position).getSecond_type())) {
            SpannableString typeLabel = new SpannableString(listBeans.get(position).getType() + "(" + listBeans.get(position).getSecond_type() + ")");
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#EC3C2C"));
            // The span covers the text between the first "(" and the first ")". For type "A" and
            // second type "B" the label is "A(B)", so the span runs from 2 to 3 and only "B" turns
            // red.
            typeLabel.setSpan(foregroundColorSpan, typeLabel.toString().indexOf("(") + 1, typeLabel.toString().indexOf(")"), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            //括号内的二级类型红色标注
            holder.typeText.setText(typeLabel);
        } else {
            //作业类型
            holder.typeText.setText(listBeans.get(position).getType());
        }
        // 判断是否显示重启入口按钮（需有物联监控查看权限且已关联物联网监控）
        if (canViewIot) {
            // Visible only when the IoT permission is held and has_wljk is "1". Unlike the other
            // actions, this one ignores cancel_status.
            if ("1".equals(listBeans.get(position).getHas_wljk())) {  // 已关联物联网监控信息
                holder.restartText.setVisibility(View.VISIBLE);
            } else {
                holder.restartText.setVisibility(View.GONE);
            }
        } else {
            holder.restartText.setVisibility(View.GONE);
        }


        //设置工单开始时间
        holder.startTimeText.setText(listBeans.get(position).getWorking_start());
        //设置检修设备
        if (!TextUtils.isEmpty(listBeans.get(position).getCheck_device_name())) {
            // The device row collapses when the name is empty, so no blank label line shows.
            holder.overhaulDeviceLayout.setVisibility(View.VISIBLE);
            holder.overhaulDeviceText.setText(listBeans.get(position).getCheck_device_name());
        } else {
            holder.overhaulDeviceLayout.setVisibility(View.GONE);
        }
        //设置作业名称
        if (!TextUtils.isEmpty(listBeans.get(position).getCheck_work_name())) {
            holder.workNameLayout.setVisibility(View.VISIBLE);
            holder.workNameText.setText(listBeans.get(position).getCheck_work_name());
        } else {
            holder.workNameLayout.setVisibility(View.GONE);
        }
        //设置作业内容
        if (!TextUtils.isEmpty(listBeans.get(position).getWorking_detail())) {
            // The work content is set only when non-empty. An empty value leaves the TextView as
            // it was.
            holder.workContentText.setText(listBeans.get(position).getWorking_detail());
        }
        //设置上报人
        holder.reportNameText.setText(listBeans.get(position).getReport_person());
        //设置监控对象
        if (listBeans.get(position).getDeviceArr() != null && listBeans.get(position).getDeviceArr().size() > 0) {
            // Device names are joined with a trailing comma after each one. For ["P1","P2"] the
            // builder holds "P1,P2," before the last character is removed.
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < listBeans.get(position).getDeviceArr().size(); i++) {
                stringBuilder.append(listBeans.get(position).getDeviceArr().get(i).getDevice_name());
                stringBuilder.append(",");
            }
            holder.monitorLayout.setVisibility(View.VISIBLE);
            // Deleting one character at the end turns "P1,P2," into "P1,P2". This is only reached
            // when at least one device exists, so the builder is never empty here.
            holder.monitorNameText.setText(stringBuilder.delete(stringBuilder.length() - 1, stringBuilder.length()));
        } else {
            holder.monitorLayout.setVisibility(View.GONE);
        }
        //设置上报人
        holder.reportNameText.setText(listBeans.get(position).getReport_person());
        //设置作业状态

        if (!TextUtils.isEmpty(listBeans.get(position).getStatus_name())) {
            // An empty status name is cleared explicitly, so a recycled row does not keep the
            // previous record's status text.
            holder.statusText.setText(listBeans.get(position).getStatus_name());
        } else {
            holder.statusText.setText("");
        }
        // A switch on a String needs statusX to be non-null; a null value throws
        // NullPointerException here. Values 0 to 9 choose a text color and a background; the
        // statuses that set neither action below hide both delete and re-report.
        switch (listBeans.get(position).getStatusX()) {
            case "0":
                holder.statusText.setTextColor(context.getResources().getColor(R.color.color_F97D03));
                holder.statusText.setBackgroundResource(R.drawable.bg_fault_maintenance_status_wait_audit);
                // Status 0 with report permission and is_report "0" offers delete, unless
                // cancel_status is "1". Re-report stays hidden.
                if (canReport && !TextUtils.isEmpty(listBeans.get(position).getIs_report())
                        && "0".equals(listBeans.get(position).getIs_report())) {
                    if (!TextUtils.isEmpty(listBeans.get(position).getCancel_status()) && "1".equals(listBeans.get(position).getCancel_status())) {
                        holder.deleteRepairText.setVisibility(View.GONE);
                    } else {
                        holder.deleteRepairText.setVisibility(View.VISIBLE);
                    }
                    holder.resetReportText.setVisibility(View.GONE);
                } else {
                    // Otherwise, for status 0, delete is hidden and re-report shows, unless the
                    // record is cancelled.
                    holder.deleteRepairText.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(listBeans.get(position).getCancel_status()) && "1".equals(listBeans.get(position).getCancel_status())) {
                        holder.resetReportText.setVisibility(View.GONE);
                    } else {
                        //显示重报
                        holder.resetReportText.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case "1":
                holder.statusText.setTextColor(context.getResources().getColor(R.color.color_F97D03));
                holder.statusText.setBackgroundResource(R.drawable.bg_fault_maintenance_status_wait_audit);
                holder.deleteRepairText.setVisibility(View.GONE);
                holder.resetReportText.setVisibility(View.GONE);
                break;
            case "2":
                holder.statusText.setTextColor(Color.parseColor("#51B699"));
                holder.statusText.setBackgroundResource(R.drawable.bg_fault_maintenance_status_audit);
                holder.deleteRepairText.setVisibility(View.GONE);
                holder.resetReportText.setVisibility(View.GONE);
                break;
            case "3":
                holder.statusText.setTextColor(context.getResources().getColor(R.color.color_79B09A));
                holder.statusText.setBackgroundResource(R.drawable.bg_fault_maintenance_status_audit);
                holder.deleteRepairText.setVisibility(View.GONE);
                holder.resetReportText.setVisibility(View.GONE);
                break;
            case "4":
                holder.statusText.setTextColor(Color.parseColor("#E50013"));
                holder.statusText.setBackgroundResource(R.drawable.bg_fault_maintenance_fail_audit);
                holder.resetReportText.setVisibility(View.GONE);

                // Status 4 never shows re-report. Delete shows only when is_reback is 1, report
                // permission is held, is_report is "0" and the record is not cancelled.
                if (listBeans.get(position).getIs_reback() == 1 && canReport && !TextUtils.isEmpty(listBeans.get(position).getIs_report())
                        && "0".equals(listBeans.get(position).getIs_report())) {
                    if (!TextUtils.isEmpty(listBeans.get(position).getCancel_status()) && "1".equals(listBeans.get(position).getCancel_status())) {
                        holder.deleteRepairText.setVisibility(View.GONE);
                    } else {
                        //显示删除
                        holder.deleteRepairText.setVisibility(View.VISIBLE);
                    }

                } else {
                    holder.deleteRepairText.setVisibility(View.GONE);
                }

                break;
            case "5":
                holder.statusText.setTextColor(Color.parseColor("#4DB23B"));
                holder.statusText.setBackgroundResource(R.drawable.bg_fault_maintenance_pass_audit);
                holder.deleteRepairText.setVisibility(View.GONE);
                holder.resetReportText.setVisibility(View.GONE);
                break;
            case "6":
                holder.statusText.setTextColor(Color.parseColor("#51B699"));
                holder.statusText.setBackgroundResource(R.drawable.bg_fault_maintenance_status_audit);
                holder.deleteRepairText.setVisibility(View.GONE);
                holder.resetReportText.setVisibility(View.GONE);
                break;
            case "7":
                holder.statusText.setTextColor(context.getResources().getColor(R.color.color_F97D03));
                holder.statusText.setBackgroundResource(R.drawable.bg_fault_maintenance_status_wait_audit);
                holder.deleteRepairText.setVisibility(View.GONE);
                holder.resetReportText.setVisibility(View.GONE);
                break;
            case "8":
                holder.statusText.setTextColor(Color.parseColor("#51B699"));
                holder.statusText.setBackgroundResource(R.drawable.bg_fault_maintenance_status_audit);
                holder.deleteRepairText.setVisibility(View.GONE);
                holder.resetReportText.setVisibility(View.GONE);
                break;
            case "9":
                holder.statusText.setTextColor(context.getResources().getColor(R.color.color_F97D03));
                holder.statusText.setBackgroundResource(R.drawable.bg_fault_maintenance_status_wait_audit);
                holder.deleteRepairText.setVisibility(View.GONE);
                holder.resetReportText.setVisibility(View.GONE);
                break;
            // For any other status the color, background, delete and re-report visibility keep
            // whatever the recycled row had before.
            default:
                break;
        }

        // 决定是否可以操作 - 是否显示 检查表单 入口按钮
        if (canOperate) {
            // The check-form entry needs operate permission, a status other than "0", has_threats
            // equal to 1 and no cancellation. Any failed condition hides it.
            if (!"0".equals(listBeans.get(position).getStatusX()) ) {
                if (listBeans.get(position).getHas_threats() == 1) {
                    if (!TextUtils.isEmpty(listBeans.get(position).getCancel_status()) && "1".equals(listBeans.get(position).getCancel_status())) {
                        holder.repairDetailText.setVisibility(View.GONE);
                    } else {
                        holder.repairDetailText.setVisibility(View.VISIBLE);
                    }
                } else {
                    holder.repairDetailText.setVisibility(View.GONE);
                }
            } else {
                holder.repairDetailText.setVisibility(View.GONE);
            }

        } else {
            holder.repairDetailText.setVisibility(View.GONE);
        }
        // Collects the texts of the visible action views in a status-specific order. The list is
        // new for each bind, so labels never carry over between rows.
        ArrayList<String> tempList = new ArrayList<String>();
        //判断隐患排查
        if ((canReport && !TextUtils.isEmpty(listBeans.get(position).getSafeBtnDisplay()) && "1".equals(listBeans.get(position).getSafeBtnDisplay())) ||
                (!TextUtils.isEmpty(listBeans.get(position).getHas_safe()) && "1".equals(listBeans.get(position).getHas_safe()) && canSafety)) {
            // Reached when report permission holds with safeBtnDisplay "1", or has_safe is "1"
            // with the safety permission. Even then a cancelled record hides the entry.
            if (!TextUtils.isEmpty(listBeans.get(position).getCancel_status()) && "1".equals(listBeans.get(position).getCancel_status())) {
                holder.auditText.setVisibility(View.GONE);
            } else {
                holder.auditText.setVisibility(View.VISIBLE);
            }
        } else {
            holder.auditText.setVisibility(View.GONE);
        }
        // The visibility set above decides membership, and each case fixes the left-to-right order
        // of the tabs. Statuses 8, 9 and any other value add nothing, so those cards show no tab
        // row.
        switch (listBeans.get(position).getStatusX()) {
            case "0":
                // Status 0 without re-report orders the tabs delete, check form, hazard check,
                // re-report, restart. Re-report is GONE in this branch, so it is never added here.
                if (holder.resetReportText.getVisibility() == View.GONE) {
                    if (holder.deleteRepairText.getVisibility() == View.VISIBLE) {
                        tempList.add(holder.deleteRepairText.getText().toString().trim());
                    } else {
                        // remove only drops a label already added earlier in this bind. On a fresh
                        // list it leaves the list as it is.
                        tempList.remove(holder.deleteRepairText.getText().toString().trim());
                    }
                    if (holder.repairDetailText.getVisibility() == View.VISIBLE) {
                        tempList.add(holder.repairDetailText.getText().toString().trim());
                    } else {
                        tempList.remove(holder.repairDetailText.getText().toString().trim());
                    }
                    if (holder.auditText.getVisibility() == View.VISIBLE) {
                        tempList.add(holder.auditText.getText().toString().trim());
                    } else {
                        tempList.remove(holder.auditText.getText().toString().trim());
                    }
                    if (holder.resetReportText.getVisibility() == View.VISIBLE) {
                        tempList.add(holder.resetReportText.getText().toString().trim());
                    } else {
                        tempList.remove(holder.resetReportText.getText().toString().trim());
                    }
                    if (holder.restartText.getVisibility() == View.VISIBLE) {
                        tempList.add(holder.restartText.getText().toString().trim());
                    } else {
                        tempList.remove(holder.restartText.getText().toString().trim());
                    }
                } else {
                    // With re-report visible, the order becomes hazard check, re-report, restart,
                    // check form, delete. The status-0 rules above hide delete whenever re-report
                    // shows.
                    if (holder.auditText.getVisibility() == View.VISIBLE) {
                        tempList.add(holder.auditText.getText().toString().trim());
                    } else {
                        tempList.remove(holder.auditText.getText().toString().trim());
                    }
                    if (holder.resetReportText.getVisibility() == View.VISIBLE) {
                        tempList.add(holder.resetReportText.getText().toString().trim());
                    } else {
                        tempList.remove(holder.resetReportText.getText().toString().trim());
                    }
                    if (holder.restartText.getVisibility() == View.VISIBLE) {
                        tempList.add(holder.restartText.getText().toString().trim());
                    } else {
                        tempList.remove(holder.restartText.getText().toString().trim());
                    }
                    if (holder.repairDetailText.getVisibility() == View.VISIBLE) {
                        tempList.add(holder.repairDetailText.getText().toString().trim());
                    } else {
                        tempList.remove(holder.repairDetailText.getText().toString().trim());
                    }
                    //删除任务
                    if (holder.deleteRepairText.getVisibility() == View.VISIBLE) {
                        tempList.add(holder.deleteRepairText.getText().toString().trim());
                    } else {
                        tempList.remove(holder.deleteRepairText.getText().toString().trim());
                    }
                }
                break;
            case "1":
            case "2":
                // For statuses 1 and 2 the order is check form, restart, hazard check, re-report,
                // delete. Delete and re-report were both hidden earlier for these statuses, so at
                // most three labels result.
                if (holder.repairDetailText.getVisibility() == View.VISIBLE) {
                    tempList.add(holder.repairDetailText.getText().toString().trim());
                } else {
                    tempList.remove(holder.repairDetailText.getText().toString().trim());
                }
                if (holder.restartText.getVisibility() == View.VISIBLE) {
                    tempList.add(holder.restartText.getText().toString().trim());
                } else {
                    tempList.remove(holder.restartText.getText().toString().trim());
                }
                if (holder.auditText.getVisibility() == View.VISIBLE) {
                    tempList.add(holder.auditText.getText().toString().trim());
                } else {
                    tempList.remove(holder.auditText.getText().toString().trim());
                }
                if (holder.resetReportText.getVisibility() == View.VISIBLE) {
                    tempList.add(holder.resetReportText.getText().toString().trim());
                } else {
                    tempList.remove(holder.resetReportText.getText().toString().trim());
                }
                if (holder.deleteRepairText.getVisibility() == View.VISIBLE) {
                    tempList.add(holder.deleteRepairText.getText().toString().trim());
                } else {
                    tempList.remove(holder.deleteRepairText.getText().toString().trim());
                }
                break;
            case "3":
            case "6":
                // Statuses 3 and 6 use the same order as 1 and 2. Both hide delete and re-report,
                // so at most three tabs appear.
                if (holder.repairDetailText.getVisibility() == View.VISIBLE) {
                    tempList.add(holder.repairDetailText.getText().toString().trim());
                } else {
                    tempList.remove(holder.repairDetailText.getText().toString().trim());
                }
                if (holder.restartText.getVisibility() == View.VISIBLE) {
                    tempList.add(holder.restartText.getText().toString().trim());
                } else {
                    tempList.remove(holder.restartText.getText().toString().trim());
                }
                if (holder.auditText.getVisibility() == View.VISIBLE) {
                    tempList.add(holder.auditText.getText().toString().trim());
                } else {
                    tempList.remove(holder.auditText.getText().toString().trim());
                }
                if (holder.resetReportText.getVisibility() == View.VISIBLE) {
                    tempList.add(holder.resetReportText.getText().toString().trim());
                } else {
                    tempList.remove(holder.resetReportText.getText().toString().trim());
                }
                if (holder.deleteRepairText.getVisibility() == View.VISIBLE) {
                    tempList.add(holder.deleteRepairText.getText().toString().trim());
                } else {
                    tempList.remove(holder.deleteRepairText.getText().toString().trim());
                }
                break;
            case "5":
                // Status 5 puts restart first, then check form, hazard check, re-report and
                // delete. Only the first three can be visible.
                if (holder.restartText.getVisibility() == View.VISIBLE) {
                    tempList.add(holder.restartText.getText().toString().trim());
                } else {
                    tempList.remove(holder.restartText.getText().toString().trim());
                }
                if (holder.repairDetailText.getVisibility() == View.VISIBLE) {
                    tempList.add(holder.repairDetailText.getText().toString().trim());
                } else {
                    tempList.remove(holder.repairDetailText.getText().toString().trim());
                }
                if (holder.auditText.getVisibility() == View.VISIBLE) {
                    tempList.add(holder.auditText.getText().toString().trim());
                } else {
                    tempList.remove(holder.auditText.getText().toString().trim());
                }
                if (holder.resetReportText.getVisibility() == View.VISIBLE) {
                    tempList.add(holder.resetReportText.getText().toString().trim());
                } else {
                    tempList.remove(holder.resetReportText.getText().toString().trim());
                }
                if (holder.deleteRepairText.getVisibility() == View.VISIBLE) {
                    tempList.add(holder.deleteRepairText.getText().toString().trim());
                } else {
                    tempList.remove(holder.deleteRepairText.getText().toString().trim());
                }
                break;
            case "4":

                // Status 4 uses the restart-first order. Delete may be visible here but re-report
                // never is, so at most four labels result and the overflow menu is not needed.
                if (holder.restartText.getVisibility() == View.VISIBLE) {
                    tempList.add(holder.restartText.getText().toString().trim());
                } else {
                    tempList.remove(holder.restartText.getText().toString().trim());
                }
                if (holder.repairDetailText.getVisibility() == View.VISIBLE) {
                    tempList.add(holder.repairDetailText.getText().toString().trim());
                } else {
                    tempList.remove(holder.repairDetailText.getText().toString().trim());
                }
                if (holder.auditText.getVisibility() == View.VISIBLE) {
                    tempList.add(holder.auditText.getText().toString().trim());
                } else {
                    tempList.remove(holder.auditText.getText().toString().trim());
                }
                if (holder.resetReportText.getVisibility() == View.VISIBLE) {
                    tempList.add(holder.resetReportText.getText().toString().trim());
                } else {
                    tempList.remove(holder.resetReportText.getText().toString().trim());
                }
                if (holder.deleteRepairText.getVisibility() == View.VISIBLE) {
                    tempList.add(holder.deleteRepairText.getText().toString().trim());
                } else {
                    tempList.remove(holder.deleteRepairText.getText().toString().trim());
                }


                break;
            case "7":
                // Status 7 uses the restart-first order. Delete and re-report are hidden, so at
                // most three labels result.
                if (holder.restartText.getVisibility() == View.VISIBLE) {
                    tempList.add(holder.restartText.getText().toString().trim());
                } else {
                    tempList.remove(holder.restartText.getText().toString().trim());
                }
                if (holder.repairDetailText.getVisibility() == View.VISIBLE) {
                    tempList.add(holder.repairDetailText.getText().toString().trim());
                } else {
                    tempList.remove(holder.repairDetailText.getText().toString().trim());
                }
                if (holder.auditText.getVisibility() == View.VISIBLE) {
                    tempList.add(holder.auditText.getText().toString().trim());
                } else {
                    tempList.remove(holder.auditText.getText().toString().trim());
                }
                if (holder.resetReportText.getVisibility() == View.VISIBLE) {
                    tempList.add(holder.resetReportText.getText().toString().trim());
                } else {
                    tempList.remove(holder.resetReportText.getText().toString().trim());
                }
                if (holder.deleteRepairText.getVisibility() == View.VISIBLE) {
                    tempList.add(holder.deleteRepairText.getText().toString().trim());
                } else {
                    tempList.remove(holder.deleteRepairText.getText().toString().trim());
                }
                break;
            // Statuses 8, 9 and any unknown status add no labels, which empties the tab row below.
            default:
                break;
        }

        // 选项超过4个时，显示前3个和“更多”，其余放入弹出窗口
        List<String> lastData = new ArrayList<>();
        // With five labels, the grid gets the first three plus 更多, and tempList keeps only the
        // last two for the popup. For [a,b,c,d,e] the grid is [a,b,c,更多] and the popup is [d,e].
        // Five is the most the five action views can produce.
        if (tempList.size() > 4) {
            lastData.add(tempList.get(0));
            lastData.add(tempList.get(1));
            lastData.add(tempList.get(2));
            lastData.add("更多");
            for (int i = 0; i < 3; i++) {
                tempList.remove(0);
            }
        }
        // Selection mode keeps the tab row and divider hidden as set at the top of bind. Otherwise
        // any row with no actions hides them.
        if (0 == displayMode || 1 == displayMode) {
            // 选择模式下不显示TAB
        } else if (tempList.size() > 0) {
            holder.divider.setVisibility(View.VISIBLE);
            holder.tabRecyclerView.setVisibility(View.VISIBLE);
            // One grid column per label puts all tabs on a single row: four columns when the
            // overflow applies, otherwise the label count, from 1 to 4.
            holder.tabRecyclerView.setLayoutManager(new GridLayoutManager(context, lastData.size() > 0 ? lastData.size() : tempList.size()));
            // The click lambda holds tempList, which is the overflow list by now, so a 更多 click
            // shows exactly the labels dropped from the grid.
            RvStartUpCardTabAdapter rvStartUpCardTabAdapter = new RvStartUpCardTabAdapter(context, lastData.size() > 0 ? lastData : tempList, tabName -> onItemClick(holder, position, tempList, tabName), -1);
            holder.tabRecyclerView.setAdapter(rvStartUpCardTabAdapter);
        } else {
            // With no actions the divider and tab row collapse, so the card ends after its
            // content.
            holder.divider.setVisibility(View.GONE);
            holder.tabRecyclerView.setVisibility(View.GONE);
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent for correct layout params but not attached,
        // because RecyclerView attaches it itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_devices_basic_info_manager_asbm, parent, false);
        return new ViewHolder(view);
    }

    /**
     * ViewHolder
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * 工作内容布局
         */
        public LinearLayout workContentLayout;
        /**
         * 工作内容文本框
         */
        public TextView workContentText;
        /**
         * 运行维修详情文本框
         */
        public TextView repairDetailText;
        /**
         * 启动卡类型
         */
        public TextView typeText;
        /**
         * 状态
         */
        public TextView statusText;
        /**
         * 重报
         */
        public TextView resetReportText;

        /**
         * 工单开工时间
         */
        public TextView startTimeText;
        /**
         * 重新启动
         */
        public TextView restartText;
        /**
         * 检修设备布局
         */
        public LinearLayout overhaulDeviceLayout;
        /**
         * 检修设备内容
         */
        public TextView overhaulDeviceText;
        /**
         * 作业名称布局
         */
        public LinearLayout workNameLayout;
        /**
         * 作业名称
         */
        public TextView workNameText;
        /**
         * 删除任务
         */
        public TextView deleteRepairText;

        /**
         * 隐患排查
         */
        public TextView auditText;
        /**
         * 上报人
         */
        public TextView reportNameText;
        /**
         * 监控对象布局
         */
        public LinearLayout monitorLayout;
        /**
         * 监控对象内容
         */
        public TextView monitorNameText;
        /**
         * 选择模式展示时显示的选择框项
         */
        public ImageView checkImage;
        /**
         * TAB布局
         */
        public LinearLayout tabLayout;

        /**
         * TAB选项列表
         */
        public RecyclerView tabRecyclerView;
        /**
         * 分割线
         */
        public View divider;

        /**
         * 构造函数
         *
         * @param itemView
         */
        public ViewHolder(View itemView) {
            // All child views are looked up once per holder and reused on every rebind. The layout
            // must contain each of these ids; otherwise onBindViewHolder fails on a null view.
            super(itemView);
            // 工作内容
            workContentLayout = itemView.findViewById(R.id.ll_work_content);
            workContentText = itemView.findViewById(R.id.tv_work_content);
            // 运行维修详情
            repairDetailText = itemView.findViewById(R.id.tv_repair_detail);
            // 启动卡类型
            typeText = itemView.findViewById(R.id.item_tv_type);
            statusText = itemView.findViewById(R.id.tv_states);
//          工单开工时间
            startTimeText = itemView.findViewById(R.id.tv_start_time);
            resetReportText = itemView.findViewById(R.id.tv_reset_report);
            restartText = itemView.findViewById(R.id.tv_restart);
//          检修设备
            overhaulDeviceLayout = itemView.findViewById(R.id.ll_overhaul_device_name);
            overhaulDeviceText = itemView.findViewById(R.id.tv_overhaul_device_name);
//            作业名称
            workNameLayout = itemView.findViewById(R.id.ll_work_name);
            workNameText = itemView.findViewById(R.id.tv_work_name);
            deleteRepairText = itemView.findViewById(R.id.tv_delete_repair);
            //隐患排查
            auditText = (TextView) itemView.findViewById(R.id.tv_audit);
            //底部上报人
            reportNameText = (TextView) itemView.findViewById(R.id.tv_report_name);
            monitorLayout = itemView.findViewById(R.id.ll_monitor);
            monitorNameText = itemView.findViewById(R.id.tv_monitor_name);
            checkImage = (ImageView) itemView.findViewById(R.id.iv_check);
            // onBindViewHolder hides this container in both modes. Tabs are always shown through
            // tabRecyclerView instead.
            tabLayout = (LinearLayout) itemView.findViewById(R.id.ll_tab);
            tabRecyclerView = (RecyclerView) itemView.findViewById(R.id.rv_tab);
            divider = itemView.findViewById(R.id.view_line);

        }
    }

    /**
     * 点击事件监听器接口
     */
    public interface OnClickListener {
        /**
         * 列表项选中后的处理
         *
         * @param position 选中的列表项索引
         */
        void onSelectedClick(int position);
    }

}
