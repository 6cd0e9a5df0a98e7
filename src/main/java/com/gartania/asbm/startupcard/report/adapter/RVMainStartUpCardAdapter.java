/*
 * Renders one card per ListBean in a RecyclerView and decides which action buttons each card
 * offers. The constructor caches permission lookups from UserPermissionUtil and prepares two check
 * icons. onBindViewHolder combines those flags with the item's status, cancel_status, type_id and
 * command records to set the visibility and text of each button view, then reads that state back
 * in a per-status order to build tab labels. Up to four labels show in a grid; longer lists keep
 * three plus "更多", which opens a popup with the rest. Taps are dispatched by label text in
 * onTabClick, which either starts an Activity with extras or calls the host's OnClickListener.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.personmanage.mvp.activity.AddOrEditEWorkActivity;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.activity.LookDangerCheckTableActivity;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardListBean;
import com.gartania.asbm.startupcard.report.dialog.WorkAddressHintDialog;
import com.gartania.asbm.startupcard.report.mvp.activity.AuditDetailsActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.CheckAndAcceptActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.CheckAndAcceptOldActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.CheckTheReportFormActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseMonitorTypeActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ConfinedSpaceAddAnalysisDataActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.EditDangerAnswerCardActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.HazardAnalysisEvaluateActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.HotWorkAddAnalysisDataActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ImportsAndExportsManagerActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ReportFormActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.StartUpCardReviewCheckActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ViewingThirdPartyQualificationsActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.WorkChangeActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.WorkInterruptActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.WorkSafeAnalyticalStatementActivity;

import java.util.ArrayList;
import java.util.List;

//启动卡适配器
public class RVMainStartUpCardAdapter extends RecyclerView.Adapter<RVMainStartUpCardAdapter.ViewHolder> {

    /**
     * Used to inflate rows, resolve colors and drawables, answer permission lookups and start
     * every Activity opened from a card. Intents are started without FLAG_ACTIVITY_NEW_TASK, which
     * Android requires whenever the context is not an Activity, so an Activity context belongs
     * here.
     */
    private Context context;
    /**
     * The list is public and read at bind time and again at tap time rather than copied. Positions
     * captured in click lambdas therefore index whatever the list holds when the tap happens, so a
     * caller that changes it must notify the adapter. getItemCount treats null as an empty list.
     */
    public List<ResponseStartUpCardListBean.DataBean.ListBean> listBeans;//列表集合
    /**
     * This list is only ever read here. A row counts as selected when contains() finds its
     * ListBean, which goes through ListBean.equals. Tapping a row only reports the position to the
     * listener, so the check icon changes only after this list changes and the row is bound again.
     */
    public ArrayList<ResponseStartUpCardListBean.DataBean.ListBean> selectBeans;//已选中项集合
    /**
     * Values 1 and 2 put every row in selection mode: the check icon shows, taps report selection,
     * and the tab grid is hidden. Export and related-work buttons also drop out, because they
     * require the check icon to be gone. The value is set only in the constructor, so all rows of
     * one adapter share it.
     */
    private int mode;//模式
    /**
     * Applies only to selected rows in selection mode; unselected rows always use the normal
     * rectangle icon whatever this value is.
     */
    private int colorStyle;//选中颜色：0蓝色，1浅绿色，其它绿色

    /**
     * May be null, and every callback call is guarded by a null check. With no listener, the
     * delegated taps do nothing, while taps that start an Activity still work. It can be replaced
     * through setOnClickListener, and because lambdas read the field at tap time, rows bound
     * earlier also use the new listener.
     */
    private OnClickListener listener;

    /**
     * The three relation option texts swap between these two icons so that exactly one of them
     * carries the light-green mark. Both get explicit bounds in the constructor because
     * setCompoundDrawables draws with each drawable's own bounds.
     */
    private Drawable checkNormalIcon;
    private Drawable checkLightGreenIcon;

    //右侧按钮组权限
    //1.报备
    private boolean reportPermission;
    //2.导出
    private boolean exportPermission;
    //3.关联作业
    private boolean associatedJobPermission;

    //4.隐患排查（操作权限）
    private boolean operatePermission;
    //5.施工检查卡（查看权限）
    private boolean checkCardViewPermission;
    //6.隐患回复单（查看权限）
    private boolean riskNotifyViewPermission;

    //7.作业中断
    private boolean interruptPermission;
    //8.作业复工
    private boolean resumePermission;
    //9.作业延期
    private boolean delayPermission;
    //10.作业取消
    private boolean cancelPermission;
    //11.作业记录
    private boolean recordPermission;

    //12.复制
    private boolean copyPermission;
    //13.动工令
    private boolean orderPermission;
    //14.动火令
    private boolean flarePermission;
    //15.停工令
    private boolean ceaseOrderPermission;
    //16.复工令
    private boolean returnOrderPermission;
    //17.动工令详情
    private boolean particularsPermission;
    //18.动火令详情
    private boolean fireDetailsPermission;
    //19.停/复工令记录
    private boolean stopResumeRecordPermission;

    //20.安全分析单（查看权限）
    private boolean safetyFormPermission;
    //21.危害辨识与评价（查看权限）
    private boolean hazardViewPermission;
    //22.安全措施
    private boolean safetyPermission;
    //23.设备的物联监控（查看权限）
    private boolean iotViewPermission;

    //24.下面更多引导框里面的按钮权限
    //①查看
    private boolean appViewPermission;
    //②添加分析数据
    private boolean addAnalysisPermission;
    //③电子围栏二维码
    private boolean fenceQrPermission;
    //④变更监护人员
    private boolean guardianPermission;
    //⑤删除
    private boolean deletePermission;
    //⑥作废
    private boolean cancellationPermission;

    //⑦验收
    private boolean acceptancePermission;
    //⑧电子围栏告警
    private boolean fenceAlarmPermission;


    // 构造函数
    public RVMainStartUpCardAdapter(Context context, int mode, int colorStyle, List<ResponseStartUpCardListBean.DataBean.ListBean> listBeans,
                                    ArrayList<ResponseStartUpCardListBean.DataBean.ListBean> selectBeans, OnClickListener listener) {
        // Stores the shared references as given, without copying, then reads each permission once.
        // These flags stay fixed for the adapter's lifetime; the only lookup repeated later is the
        // check permission, which onBindViewHolder queries again on every status 3 bind.
        this.context = context;
        this.mode = mode;
        this.colorStyle = colorStyle;
        this.listBeans = listBeans;
        this.selectBeans = selectBeans;
        this.listener = listener;
        // The bounds are set to the drawable's minimum size so that setCompoundDrawables has an
        // area to draw in. Without them the icon would draw with zero size.
        checkNormalIcon = context.getResources().getDrawable(R.mipmap.ic_single_check_normal);
        checkNormalIcon.setBounds(0, 0, checkNormalIcon.getMinimumWidth(), checkNormalIcon.getMinimumHeight());
        checkLightGreenIcon = context.getResources().getDrawable(R.mipmap.ic_point_check_light_green);
        checkLightGreenIcon.setBounds(0, 0, checkLightGreenIcon.getMinimumWidth(), checkLightGreenIcon.getMinimumHeight());
        //右侧按钮组权限
        //1.报备
        if (UserPermissionUtil.getPermission(context, "AQSC", "TSZYMANAGER", "APPREPORT")) {
            // Each block copies one getPermission result into its field, so the if/else has the
            // same effect as assigning the call directly. The first argument is "AQSC" for every
            // lookup except the safety-measure one. reportPermission gates the status 0 and status
            // 4 edit buttons, and also one of the two routes to the safety-measure button.
            reportPermission = true;
        } else {
            reportPermission = false;
        }
        //2.导出
        if (UserPermissionUtil.getPermission(context, "AQSC", "TSZYMANAGER", "APPEXPORT")) {
            // Export also requires the check icon to be hidden and type_id other than "10"; its
            // tap goes to the listener's onDataExportClick with the whole bean.
            exportPermission = true;
        } else {
            exportPermission = false;
        }
        //3.关联作业
        if (UserPermissionUtil.getPermission(context, "AQSC", "TSZYMANAGER", "ASSOCIATEDJOB")) {
            // Related work needs this flag, the check icon hidden, and a card that is not voided;
            // its tap is handed to onRelatedWorkClick.
            associatedJobPermission = true;
        } else {
            associatedJobPermission = false;
        }
        //4.隐患排查操作权限
        if (UserPermissionUtil.getPermission(context, "AQSC", "CONSTRUCTIONINSPECTIONCARDMANAGEMENT", "APPOPERATE")) {
            // Gates the danger-check button, which additionally needs a non-zero status,
            // has_threats equal to 1 and a card that is not voided.
            operatePermission = true;
        } else {
            operatePermission = false;
        }
        //5.施工检查卡查看权限
        if (UserPermissionUtil.getPermission(context, "AQSC", "CONSTRUCTIONINSPECTIONCARDMANAGEMENT", "APPVIEW")) {
            // Gates the check-card text, which also needs a non-zero status and has_checkcard
            // equal to 1. The text ignores cancel_status.
            checkCardViewPermission = true;
        } else {
            checkCardViewPermission = false;
        }
        //6.隐患回复单查看权限
        if (UserPermissionUtil.getPermission(context, "AQSC", "RISKNOTIFICATIONCARDMANAGEMENT", "APPVIEW")) {
            // Gates the reply-card text under the same pattern, using has_risk_notification
            // instead; voided cards still show it.
            riskNotifyViewPermission = true;
        } else {
            riskNotifyViewPermission = false;
        }
        //7.作业中断
        if (UserPermissionUtil.getPermission(context, "AQSC", "TSZYMANAGER", "WORKINTERRUPT")) {
            // The interrupt button also needs status 3, cancel_status exactly "0" and
            // show_interrupt "1", all tested after the status switch.
            interruptPermission = true;
        } else {
            interruptPermission = false;
        }
        //8.作业复工
        if (UserPermissionUtil.getPermission(context, "AQSC", "TSZYMANAGER", "WORKRESUMPTION")) {
            // Resume follows the interrupt rules but reads show_resume, so both buttons can show
            // together when both flags are "1".
            resumePermission = true;
        } else {
            resumePermission = false;
        }
        //9.作业延期
        if (UserPermissionUtil.getPermission(context, "AQSC", "TSZYMANAGER", "WORKDELAY")) {
            // Delay needs status 3, a delay_time that trims to an empty string, and a card that is
            // not voided.
            delayPermission = true;
        } else {
            delayPermission = false;
        }
        //10.作业取消
        if (UserPermissionUtil.getPermission(context, "AQSC", "TSZYMANAGER", "WORKCANCEL")) {
            // Cancel needs only status 3 and a card that is not voided besides this flag.
            cancelPermission = true;
        } else {
            cancelPermission = false;
        }
        //11.作业记录
        if (UserPermissionUtil.getPermission(context, "AQSC", "TSZYMANAGER", "WORKRECORD")) {
            // The work record ignores status and needs has_record "1" and a card that is not
            // voided.
            recordPermission = true;
        } else {
            recordPermission = false;
        }
        //12.复制
        if (UserPermissionUtil.getPermission(context, "AQSC", "TSZYMANAGER", "COPY")) {
            // Copy depends only on this flag; voiding and status never hide it, though a status
            // case may leave it out of the tab list.
            copyPermission = true;
        } else {
            copyPermission = false;
        }
        //13.动工令
        if (UserPermissionUtil.getPermission(context, "AQSC", "TSZYMANAGER", "ORDERTOCOMMENCE")) {
            // In statuses 1 and 2, either this flag or particularsPermission makes the work-order
            // button visible. This flag alone keeps the create label "动工令" even when a matching
            // record exists.
            orderPermission = true;
        } else {
            orderPermission = false;
        }
        //14.动火令
        if (UserPermissionUtil.getPermission(context, "AQSC", "TSZYMANAGER", "FLARECOMMAND")) {
            // This is the fire-order counterpart of orderPermission and is consulted only in
            // statuses 1 and 2.
            flarePermission = true;
        } else {
            flarePermission = false;
        }
        //15.停工令
        if (UserPermissionUtil.getPermission(context, "AQSC", "TSZYMANAGER", "CEASEWORKORDER")) {
            // Only statuses 3 and 6 can show the stop-order button, and only while the card is not
            // voided. The cancelled block after the switch forces it off.
            ceaseOrderPermission = true;
        } else {
            ceaseOrderPermission = false;
        }
        //16.复工令
        if (UserPermissionUtil.getPermission(context, "AQSC", "TSZYMANAGER", "RETURNTOWORKORDER")) {
            // Resume orders follow the stop-order rules: statuses 3 and 6, not voided.
            returnOrderPermission = true;
        } else {
            returnOrderPermission = false;
        }
        //17.动工令详情
        if (UserPermissionUtil.getPermission(context, "AQSC", "TSZYMANAGER", "PARTICULARS")) {
            // Switches the work-order button to its detail label wherever a command record with
            // business id "2" exists. From status 3 onwards this is the only way that button can
            // show.
            particularsPermission = true;
        } else {
            particularsPermission = false;
        }
        //18.动火令详情
        if (UserPermissionUtil.getPermission(context, "AQSC", "TSZYMANAGER", "FIREORDERDETAILS")) {
            // The fire-order detail flag works like particularsPermission but is keyed on business
            // id "1".
            fireDetailsPermission = true;
        } else {
            fireDetailsPermission = false;
        }
        //19.停/复工令记录
        if (UserPermissionUtil.getPermission(context, "AQSC", "TSZYMANAGER", "STOPRESUMEORDERRECORDS")) {
            // The stop/resume record also needs a command record with business id "3" or "4". It
            // is consulted in statuses 3, 5, 6, 7 and 8 and in the cancelled block.
            stopResumeRecordPermission = true;
        } else {
            stopResumeRecordPermission = false;
        }
        //20.安全智能分析单查看权限
        if (UserPermissionUtil.getPermission(context, "AQSC", "SAFETYANALYSISFORMMANAGEMENT", "INDEX")) {
            safetyFormPermission = true;
        } else {
            safetyFormPermission = false;
        }
        //21.危害辨识与评价查看权限
        if (UserPermissionUtil.getPermission(context, "AQSC", "HAZARDANALYSIS", "VIEW")) {
            // The hazard evaluation tab also needs a hazardAssessId that is non-empty and not "0".
            hazardViewPermission = true;
        } else {
            hazardViewPermission = false;
        }
        //22.安全措施
        if (UserPermissionUtil.getPermission(context, "SAFETYMANAGEMENT", "SAFETY", "INDEX")) {
            // This is the only lookup whose first argument is not "AQSC". Together with has_safe
            // "1" it forms the second route to the safety-measure button.
            safetyPermission = true;
        } else {
            safetyPermission = false;
        }
        //23.设备的物联监控查看权限
        if (UserPermissionUtil.getPermission(context, "AQSC", "IOTMONITORINGMANAGEMENT", "VIEW")) {
            // Needed for the monitor text button and for the green device icon, but not for the
            // alert icon, which shows on has_alert "1" alone.
            iotViewPermission = true;
        } else {
            iotViewPermission = false;
        }
        //24.下面更多引导框里面的按钮权限
        //①查看
        if (UserPermissionUtil.getPermission(context, "AQSC", "TSZYMANAGER", "APPVIEW")) {
            // Drives the details button and the report-form, third-party and ticket texts. In
            // status 5 it also drives check content when the card is not verifying.
            appViewPermission = true;
        } else {
            appViewPermission = false;
        }
        //②添加分析数据
        if (UserPermissionUtil.getPermission(context, "AQSC", "TSZYMANAGER", "ADDANALYSISDATA")) {
            // The add-analysis button also requires one of the three exact type names and a card
            // that is not voided; only statuses 1, 2, 3 and 6 consult it.
            addAnalysisPermission = true;
        } else {
            addAnalysisPermission = false;
        }
        //③电子围栏二维码
        if (UserPermissionUtil.getPermission(context, "AQSC", "TSZYMANAGER", "FENCEQRCODE")) {
            // The fence QR button also needs a non-zero fence_warning and a fence object with a
            // non-empty QR code.
            fenceQrPermission = true;
        } else {
            fenceQrPermission = false;
        }
        //④变更监护人员
        if (UserPermissionUtil.getPermission(context, "AQSC", "TSZYMANAGER", "GUARDIAN")) {
            // Only status 3 consults this, together with a non-empty is_guardian, to show the
            // change button.
            guardianPermission = true;
        } else {
            guardianPermission = false;
        }
        //⑤删除
        if (UserPermissionUtil.getPermission(context, "AQSC", "TSZYMANAGER", "DELETE")) {
            // Delete is limited to status 0 and, for one stored company id, also to has_report
            // "1".
            deletePermission = true;
        } else {
            deletePermission = false;
        }
        //⑥作废
        if (UserPermissionUtil.getPermission(context, "AQSC", "TSZYMANAGER", "CANCELLATION")) {
            // Void is offered in every status except 7 and 8, until the card is voided.
            cancellationPermission = true;
        } else {
            cancellationPermission = false;
        }
        //⑦验收
        if (UserPermissionUtil.getPermission(context, "AQSC", "ACCEPTANCEMANAGEMENT", "INDEX")) {
            // In this adapter it gates the entry/exit button of type_id "4" cards in status 3.
            acceptancePermission = true;
        } else {
            acceptancePermission = false;
        }
        //⑧电子围栏告警
        if (UserPermissionUtil.getPermission(context, "AQSC", "TSZYMANAGER", "FENCEALARM")) {
            // The alarm button depends on nothing else, so every row shows it for users who have
            // this flag.
            fenceAlarmPermission = true;
        } else {
            fenceAlarmPermission = false;
        }
    }

    // 创建新View，被LayoutManager所调用
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflates against the parent so the root's layout parameters resolve, but with
        // attachToRoot false because RecyclerView attaches the view itself. The holder then looks
        // up every child view once.
        View view = LayoutInflater.from(context).inflate(R.layout.item_main_start_up_card_asbm,
                viewGroup, false);
        return new ViewHolder(view);
    }


    // 将数据与界面进行绑定的操作
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // tabLayout is hidden on every bind. Actions appear through tabRecyclerView instead, which
        // is rebuilt near the end of this method.
        holder.tabLayout.setVisibility(View.GONE);
        // The check icon's visibility set here is read again further down to decide the export and
        // related-work buttons, so this branch must run before those checks. The relation layout
        // is hidden in both branches.
        if (mode == 1 || mode == 2) {
            holder.checkImage.setVisibility(View.VISIBLE);
            holder.relateLayout.setVisibility(View.GONE);
            //是否已选中
            holder.checkImage.setImageResource(selectBeans.contains(listBeans.get(position)) ? colorStyle == 0 ? R.mipmap.ic_rect_blue : colorStyle == 1 ? R.mipmap.ic_rect_light_green : R.mipmap.ic_rect_green : R.mipmap.ic_rect_normal);
            // The tap only reports the position. The adapter never adds to or removes from
            // selectBeans itself.
            holder.itemView.setOnClickListener(v -> onItemSelected(position, v));
        } else {
            holder.checkImage.setVisibility(View.GONE);
            holder.relateLayout.setVisibility(View.GONE);
        }
        //判断类型展示高处作业级别
        if (null != listBeans.get(position).getType_id() && "1".equals(listBeans.get(position).getType_id()) && !TextUtils.isEmpty(listBeans.get(position).getWork_grade())) {
            //设置高处作业特定颜色
            SpannableString spannableString = new SpannableString(listBeans.get(position).getType() + "(" + listBeans.get(position).getWork_grade() + "级高处)");
            // The span runs from just after the first "(" to the first ")", end exclusive, so only
            // the bracketed text is red. Example: type "高处作业" with grade "2" gives "高处作业(2级高处)",
            // with "(" at index 4 and ")" at 9, so characters 5 to 8, "2级高处", are coloured.
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#EC3C2C")), spannableString.toString().indexOf("(") + 1, spannableString.toString().indexOf(")"), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            holder.typeText.setText(spannableString);
        } else if (null != listBeans.get(position).getType_id()
                && "3".equals(listBeans.get(position).getType_id())
                && !TextUtils.isEmpty(listBeans.get(position).getSecond_type())) {
            //设置括号内二级类型的特定颜色
            SpannableString spannableString = new SpannableString(listBeans.get(position).getType() + "(" + listBeans.get(position).getSecond_type() + ")");
            // The span uses the same indexes as above with the second type inside the brackets.
            // For type T and second type S the text is T(S), and only S is coloured red.
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#EC3C2C")), spannableString.toString().indexOf("(") + 1, spannableString.toString().indexOf(")"), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            holder.typeText.setText(spannableString);
        } else {
            // Any other type_id, or a type 1 card without a grade, or a type 3 card without a
            // second type, shows the plain type text with no brackets.
            holder.typeText.setText(listBeans.get(position).getType());
        }

        //是否存在关联作业
        if (1 == listBeans.get(position).getHas_rel_dgk()) {
            // has_rel_dgk is an int; only the value 1 shows the related icon.
            holder.relatedImage.setVisibility(View.VISIBLE);
        } else {
            holder.relatedImage.setVisibility(View.GONE);
        }

        //物联监控文字按钮显示
        if (iotViewPermission && "1".equals(listBeans.get(position).getHas_wljk())) {
            // Its visibility is also what the label collection below reads when deciding whether
            // the monitor tab appears, so this check decides both the button and the tab.
            holder.monitorText.setVisibility(View.VISIBLE);
        } else {
            holder.monitorText.setVisibility(View.GONE);
        }

        //存在告警展示告警图标
        if ("1".equals(listBeans.get(position).getHas_alert())) {
            // The alert icon takes precedence and needs no permission. The green device icon needs
            // iotViewPermission and has_jksb "1". Example: has_alert "0", has_jksb "1" and no
            // permission leave the image hidden.
            holder.monitorImage.setVisibility(View.VISIBLE);
            holder.monitorImage.setImageResource(R.mipmap.ic_main_up_monitor);
        } else if (iotViewPermission && "1".equals(listBeans.get(position).getHas_jksb())) {
            //存在物联监控设备展示物联监控图标
            holder.monitorImage.setVisibility(View.VISIBLE);
            holder.monitorImage.setImageResource(R.mipmap.ic_main_up_monitor_green);
        } else {
            holder.monitorImage.setVisibility(View.GONE);
        }
        //fenxi_data_valid为2时显示角标
        if (!TextUtils.isEmpty(listBeans.get(position).getFenxi_data_valid()) && "2".equals(listBeans.get(position).getFenxi_data_valid())) {
            // Only fenxi_data_valid equal to "2" shows the corner hint; null, empty and any other
            // value hide it. The click handler set next is attached whether or not the icon shows.
            holder.hintImage.setVisibility(View.VISIBLE);
        } else {
            holder.hintImage.setVisibility(View.GONE);
        }
        //点击显示提示弹窗
        holder.hintImage.setOnClickListener(v -> onHintClick(position, v));

        //用于判断是否需要展示图标
        if (!TextUtils.isEmpty(listBeans.get(position).getType_id()) && "4".equals(listBeans.get(position).getType_id()) && !TextUtils.isEmpty(listBeans.get(position).getDonggongka_exception()) && "1".equals(listBeans.get(position).getDonggongka_exception())) {
            // Both the type_id and the exception flag must match exactly. A card of any other type
            // keeps the icon hidden even when donggongka_exception is "1".
            holder.analysisHintImage.setVisibility(View.VISIBLE);
        } else {
            holder.analysisHintImage.setVisibility(View.GONE);
        }
        //点击显示提示弹窗
        holder.analysisHintImage.setOnClickListener(v -> onAnalysisHintClick(position, v));

        //电子围栏
        if (!TextUtils.isEmpty(listBeans.get(position).getFence_warning()) && !"0".equals(listBeans.get(position).getFence_warning())) {
            // Empty or "0" hides the fence icon, "1" picks the green image, and any other non-zero
            // value picks the red one. Example: fence_warning "2" shows ic_fence_red.
            holder.fenceImage.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(listBeans.get(position).getFence_warning()) && "1".equals(listBeans.get(position).getFence_warning())) {
                holder.fenceImage.setImageResource(R.mipmap.ic_fence_green);
            } else {
                holder.fenceImage.setImageResource(R.mipmap.ic_fence_red);
            }
        } else {
            holder.fenceImage.setVisibility(View.GONE);
        }
        //点击显示提示弹窗
        holder.fenceImage.setOnClickListener(v -> onFenceClick(position, v));

        //开始、结束日期
        holder.startTimeText.setText(listBeans.get(position).getWorking_start());
        // Start, end, report and update times are shown as the raw bean strings, without parsing
        // or formatting.
        holder.endTimeText.setText(listBeans.get(position).getWorking_end());
        // 报备、更新日期
        holder.reportDateText.setText(listBeans.get(position).getReport_time());
        holder.updateDateText.setText(listBeans.get(position).getUpdate_time());
        //检修设备名称
        if (!TextUtils.isEmpty(listBeans.get(position).getCheck_device_name())) {
            // Every optional row is set in both branches because RecyclerView reuses holders. A
            // branch that only showed a view would leave it visible on a later item that should
            // hide it.
            holder.overhaulDeviceLayout.setVisibility(View.VISIBLE);
            holder.overhaulDeviceText.setText(listBeans.get(position).getCheck_device_name());
        } else {
            holder.overhaulDeviceLayout.setVisibility(View.GONE);
        }
        //检修工程
        if (!TextUtils.isEmpty(listBeans.get(position).getCheck_work_name())) {
            holder.workNameLayout.setVisibility(View.VISIBLE);
            holder.workNameText.setText(listBeans.get(position).getCheck_work_name());
        } else {
            holder.workNameLayout.setVisibility(View.GONE);
        }
        //编号
        if (!TextUtils.isEmpty(listBeans.get(position).getWork_num())) {
            holder.workNumLayout.setVisibility(View.VISIBLE);
            holder.workNumText.setText(listBeans.get(position).getWork_num());
        } else {
            holder.workNumLayout.setVisibility(View.GONE);
        }
        //作业地址
        if (!TextUtils.isEmpty(listBeans.get(position).getWorking_addr())) {
            holder.workAddressLayout.setVisibility(View.VISIBLE);
            holder.workAddressText.setText(listBeans.get(position).getWorking_addr());
        } else {
            holder.workAddressLayout.setVisibility(View.GONE);
        }
        //作业内容
        if (!TextUtils.isEmpty(listBeans.get(position).getWorking_detail())) {
            // The content text is cleared rather than hidden, so the row keeps its place and a
            // recycled holder never shows the previous item's content.
            holder.workContentText.setText(listBeans.get(position).getWorking_detail());
        } else {
            holder.workContentText.setText("");
        }
        //报备人
        holder.reportNameText.setText(listBeans.get(position).getReport_person());
        //物联监控
        if (listBeans.get(position).getDeviceArr() != null && listBeans.get(position).getDeviceArr().size() > 0) {
            // Names are joined with a comma after each one. Example: devices A and B build "A,B,"
            // before the trailing comma is cut.
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < listBeans.get(position).getDeviceArr().size(); i++) {
                stringBuilder.append(listBeans.get(position).getDeviceArr().get(i).getDevice_name());
                stringBuilder.append(",");
            }
            holder.monitorLayout.setVisibility(View.VISIBLE);
            // The size check above guarantees at least one appended comma, so deleting the last
            // character always removes a comma and never underflows.
            holder.monitorNameText.setText(stringBuilder.delete(stringBuilder.length() - 1, stringBuilder.length()));
        } else {
            holder.monitorLayout.setVisibility(View.GONE);
        }
        holder.reportNameText.setText(listBeans.get(position).getReport_person());
        //判断是否有详情权限
        if (appViewPermission) {
            // After this, only status 0 changes the details button again, hiding it regardless of
            // permission. The other status cases leave this value in place.
            holder.detailsText.setVisibility(View.VISIBLE);
        } else {
            holder.detailsText.setVisibility(View.GONE);
        }
        //判断是否有复制权限
        holder.copyText.setVisibility(copyPermission ? View.VISIBLE : View.GONE);
        //作废图标,是否作废 1是0否
        if (!TextUtils.isEmpty(listBeans.get(position).getCancel_status()) && "1".equals(listBeans.get(position).getCancel_status())) {
            // cancel_status "1" marks a voided card. The same test recurs below to hide most
            // action buttons on voided cards.
            holder.cancelImage.setVisibility(View.VISIBLE);
        } else {
            holder.cancelImage.setVisibility(View.GONE);
        }

        // The change and entry/exit buttons are reset to hidden before the status switch. Only
        // status "3" can turn them back on.
        holder.changeMonitorText.setVisibility(View.GONE);
        holder.importsExportsText.setVisibility(View.GONE);

        //状态名称
        holder.statesText.setText(listBeans.get(position).getStatus_name());
        //启动卡状态判断，显示用户对应权限
        switch (listBeans.get(position).getStatusX()) {
            // The switch on statusX sets the status colour and the status-dependent buttons. A
            // String switch throws on null, so statusX must be set. Values without a case change
            // none of these buttons.
            case "0":
                // In status 0 the edit and release-report buttons exclude each other. With
                // reportPermission and is_report "0" only edit can show; otherwise only release
                // can. Either needs has_report "1" and a card that is not voided. Example:
                // is_report "1", has_report "1", cancel_status "0" gives release visible and edit
                // hidden.
                holder.statesText.setTextColor(context.getResources().getColor(R.color.pink_1));
                //是否报备
                if (reportPermission && !TextUtils.isEmpty(listBeans.get(position).getIs_report()) && "0".equals(listBeans.get(position).getIs_report())) {
                    if (!TextUtils.isEmpty(listBeans.get(position).getCancel_status()) && "1".equals(listBeans.get(position).getCancel_status())) {
                        //编辑
                        holder.editText.setVisibility(View.GONE);
                    } else {
                        //编辑
                        if (!TextUtils.isEmpty(listBeans.get(position).getHas_report()) && "1".equals(listBeans.get(position).getHas_report())) {
                            holder.editText.setVisibility(View.VISIBLE);
                        } else {
                            holder.editText.setVisibility(View.GONE);
                        }
                    }
                    //正式报备
                    holder.releaseReportText.setVisibility(View.GONE);
                } else {
                    //编辑
                    holder.editText.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(listBeans.get(position).getCancel_status()) && "1".equals(listBeans.get(position).getCancel_status())) {
                        holder.releaseReportText.setVisibility(View.GONE);
                    } else {
                        //正式报备
                        if (!TextUtils.isEmpty(listBeans.get(position).getHas_report()) && "1".equals(listBeans.get(position).getHas_report())) {
                            holder.releaseReportText.setVisibility(View.VISIBLE);
                        } else {
                            holder.releaseReportText.setVisibility(View.GONE);
                        }
                    }
                }
                //检查
                holder.checkText.setVisibility(View.GONE);
                // A status 0 card offers no check, add, details or order buttons; they are hidden
                // here even when permissions would allow them.
                holder.checkContentText.setVisibility(View.GONE);
                //添加
                holder.addText.setVisibility(View.GONE);
                //详情
                holder.detailsText.setVisibility(View.GONE);
                //动工令
                holder.workTokenText.setVisibility(View.GONE);
                //动火令
                holder.workFireTokenText.setVisibility(View.GONE);
                //停工令
                holder.stopWorkTokenText.setVisibility(View.GONE);
                //复工令
                holder.resetWorkTokenText.setVisibility(View.GONE);
                //停/复工令记录
                holder.stopResetWorkTokenText.setVisibility(View.GONE);
                break;
            // Statuses 1 and 2 share one branch: no edit, release or check buttons, an optional
            // add-analysis button, and order buttons that can still offer creation as well as
            // details.
            case "2":
            case "1":
                holder.statesText.setTextColor(context.getResources().getColor(R.color.pink_1));
                //编辑
                holder.editText.setVisibility(View.GONE);
                //正式报备
                holder.releaseReportText.setVisibility(View.GONE);
                //检查
                holder.checkText.setVisibility(View.GONE);
                holder.checkContentText.setVisibility(View.GONE);
                // 临时用电作业，特殊作业：受限空间作业、动火作业特定显示
                if (("动火作业".equals(listBeans.get(position).getType()) || "受限空间作业".equals(listBeans.get(position).getType()) ||
                        "临时用电作业".equals(listBeans.get(position).getType())) && addAnalysisPermission) {
                    // The three type names are matched exactly against getType(). onTabClick
                    // routes the same three names to their data-entry screens, so a name changed
                    // here must change there too.
                    if (!TextUtils.isEmpty(listBeans.get(position).getCancel_status()) && "1".equals(listBeans.get(position).getCancel_status())) {
                        //添加
                        holder.addText.setVisibility(View.GONE);
                    } else {
                        //添加
                        holder.addText.setVisibility(View.VISIBLE);
                    }
                } else {
                    //添加
                    holder.addText.setVisibility(View.GONE);
                }
                //动工令
                if (orderPermission || particularsPermission) {
                    // Either permission shows the button; its label is chosen separately below. A
                    // user with only orderPermission therefore gets the create label even when a
                    // record exists.
                    if (!TextUtils.isEmpty(listBeans.get(position).getCancel_status()) && "1".equals(listBeans.get(position).getCancel_status())) {
                        holder.workTokenText.setVisibility(View.GONE);
                    } else {
                        holder.workTokenText.setVisibility(View.VISIBLE);
                    }
                } else {
                    holder.workTokenText.setVisibility(View.GONE);
                }
                // The label decides what a tap does, because onTabClick dispatches on text:
                // "动工令详情" opens the existing record and "动工令" the create form. Example: a record
                // with business id "2" plus particularsPermission gives the detail label; the same
                // record without particularsPermission keeps the create label.
                if (hasContains(position, "2") && particularsPermission) {
                    holder.workTokenText.setText("动工令详情");
                } else {
                    holder.workTokenText.setText("动工令");
                }
                //动火令
                if (flarePermission || fireDetailsPermission) {
                    // The fire order follows the same pair of rules, keyed on business id "1" and
                    // fireDetailsPermission.
                    if (!TextUtils.isEmpty(listBeans.get(position).getCancel_status()) && "1".equals(listBeans.get(position).getCancel_status())) {
                        holder.workFireTokenText.setVisibility(View.GONE);
                    } else {
                        holder.workFireTokenText.setVisibility(View.VISIBLE);
                    }
                } else {
                    holder.workFireTokenText.setVisibility(View.GONE);
                }
                if (hasContains(position, "1") && fireDetailsPermission) {
                    holder.workFireTokenText.setText("动火令详情");
                } else {
                    holder.workFireTokenText.setText("动火令");
                }

                //停工令
                holder.stopWorkTokenText.setVisibility(View.GONE);
                //复工令
                holder.resetWorkTokenText.setVisibility(View.GONE);
                //停/复工令记录
                holder.stopResetWorkTokenText.setVisibility(View.GONE);
                break;
            case "3":
                // Status 3 shares its green colour with status 5 and enables the widest set of
                // buttons. The interrupt, resume, delay and cancel checks after the switch also
                // accept only this status.
                holder.statesText.setTextColor(context.getResources().getColor(R.color.color_79B09A));
                //编辑
                holder.editText.setVisibility(View.GONE);
                //正式报备
                holder.releaseReportText.setVisibility(View.GONE);
                //检查和检查内容
                if ("1".equals(listBeans.get(position).getIs_verifying())) {
                    // is_verifying "1" hides both check buttons here, whereas status 5 with the
                    // same flag shows check content.
                    holder.checkText.setVisibility(View.GONE);
                    holder.checkContentText.setVisibility(View.GONE);
                } else {
                    //检查
                    if (UserPermissionUtil.getPermission(context, "AQSC", "TSZYMANAGER", "APPCHECK")) {
                        if (!TextUtils.isEmpty(listBeans.get(position).getCancel_status()) && "1".equals(listBeans.get(position).getCancel_status())) {
                            holder.checkText.setVisibility(View.GONE);
                        } else {
                            holder.checkText.setVisibility(View.VISIBLE);
                        }
                    } else {
                        holder.checkText.setVisibility(View.GONE);
                    }
                    holder.checkContentText.setVisibility(View.GONE);
                }
                // 临时用电作业，特殊作业：受限空间作业、动火作业特定显示添加分析数据按钮
                if (("动火作业".equals(listBeans.get(position).getType()) || "受限空间作业".equals(listBeans.get(position).getType()) ||
                        "临时用电作业".equals(listBeans.get(position).getType())) && addAnalysisPermission) {
                    if (!TextUtils.isEmpty(listBeans.get(position).getCancel_status()) && "1".equals(listBeans.get(position).getCancel_status())) {
                        //添加
                        holder.addText.setVisibility(View.GONE);
                    } else {
                        //添加
                        holder.addText.setVisibility(View.VISIBLE);
                    }
                } else {
                    //添加
                    holder.addText.setVisibility(View.GONE);
                }
                //动工令详情
                if (hasContains(position, "2") && particularsPermission) {
                    // From status 3 onwards the order buttons only ever carry detail labels, and
                    // only when a matching command record exists; these statuses offer no creation
                    // path.
                    holder.workTokenText.setText("动工令详情");
                    if (!TextUtils.isEmpty(listBeans.get(position).getCancel_status()) && "1".equals(listBeans.get(position).getCancel_status())) {
                        holder.workTokenText.setVisibility(View.GONE);
                    } else {
                        holder.workTokenText.setVisibility(View.VISIBLE);
                    }
                } else {
                    holder.workTokenText.setVisibility(View.GONE);
                }
                //动火令详情
                if (hasContains(position, "1") && fireDetailsPermission) {
                    holder.workFireTokenText.setText("动火令详情");
                    if (!TextUtils.isEmpty(listBeans.get(position).getCancel_status()) && "1".equals(listBeans.get(position).getCancel_status())) {
                        holder.workFireTokenText.setVisibility(View.GONE);
                    } else {
                        holder.workFireTokenText.setVisibility(View.VISIBLE);
                    }
                } else {
                    holder.workFireTokenText.setVisibility(View.GONE);
                }
                //停工令
                if (ceaseOrderPermission) {
                    // Stop and resume orders depend only on their permission and on the card not
                    // being voided. They do not look at command records.
                    if (!TextUtils.isEmpty(listBeans.get(position).getCancel_status()) && "1".equals(listBeans.get(position).getCancel_status())) {
                        holder.stopWorkTokenText.setVisibility(View.GONE);
                    } else {
                        holder.stopWorkTokenText.setVisibility(View.VISIBLE);
                    }
                } else {
                    holder.stopWorkTokenText.setVisibility(View.GONE);
                }
                //复工令
                if (returnOrderPermission) {
                    if (!TextUtils.isEmpty(listBeans.get(position).getCancel_status()) && "1".equals(listBeans.get(position).getCancel_status())) {
                        holder.resetWorkTokenText.setVisibility(View.GONE);
                    } else {
                        holder.resetWorkTokenText.setVisibility(View.VISIBLE);
                    }
                } else {
                    holder.resetWorkTokenText.setVisibility(View.GONE);
                }
                //停/复工令记录
                if (stopResumeRecordPermission) {
                    // Needs at least one command record with business id "3" or "4". The "||"
                    // stops at the first hit, so the record list may be scanned twice.
                    if (hasContains(position, "3") || hasContains(position, "4")) {
                        if (!TextUtils.isEmpty(listBeans.get(position).getCancel_status()) && "1".equals(listBeans.get(position).getCancel_status())) {
                            holder.stopResetWorkTokenText.setVisibility(View.GONE);
                        } else {
                            holder.stopResetWorkTokenText.setVisibility(View.VISIBLE);
                        }
                    } else {
                        holder.stopResetWorkTokenText.setVisibility(View.GONE);
                    }
                } else {
                    holder.stopResetWorkTokenText.setVisibility(View.GONE);
                }
                //作业变更
                if (guardianPermission && !TextUtils.isEmpty(listBeans.get(position).getIs_guardian())) {
                    // On a voided card the change button stays only when is_guardian is "1";
                    // otherwise any non-empty is_guardian shows it. Example: voided with
                    // is_guardian "0" hides it, while not voided with "0" shows it labelled
                    // "作业变更".
                    if (!TextUtils.isEmpty(listBeans.get(position).getCancel_status()) && "1".equals(listBeans.get(position).getCancel_status())) {
                        if ("1".equals(listBeans.get(position).getIs_guardian())) {
                            holder.changeMonitorText.setVisibility(View.VISIBLE);
                        } else {
                            holder.changeMonitorText.setVisibility(View.GONE);
                        }
                    } else {
                        holder.changeMonitorText.setVisibility(View.VISIBLE);
                    }
                    // Both labels match cases in onTabClick, which opens WorkChangeActivity with
                    // type 1 for "变更记录" and type 0 for "作业变更".
                    holder.changeMonitorText.setText("1".equals(listBeans.get(position).getIs_guardian()) ? "变更记录" : "作业变更");
                } else {
                    holder.changeMonitorText.setVisibility(View.GONE);
                }

                //进出管理
                if (!TextUtils.isEmpty(listBeans.get(position).getType_id()) && "4".equals(listBeans.get(position).getType_id()) && acceptancePermission) {
                    // Entry/exit needs type_id "4" and acceptancePermission. On a voided card it
                    // also needs is_guardian "1", mirroring the change button; the cancelled block
                    // below touches neither button.
                    if (!TextUtils.isEmpty(listBeans.get(position).getCancel_status()) && "1".equals(listBeans.get(position).getCancel_status())) {
                        if ("1".equals(listBeans.get(position).getIs_guardian())) {
                            holder.importsExportsText.setVisibility(View.VISIBLE);
                        } else {
                            holder.importsExportsText.setVisibility(View.GONE);
                        }
                    } else {
                        holder.importsExportsText.setVisibility(View.VISIBLE);
                    }
                } else {
                    holder.importsExportsText.setVisibility(View.GONE);
                }
                break;
            case "4":
                // Status 4 shows no check, release or add buttons. Edit can return only when
                // is_reback is 1 together with the same report conditions that status 0 uses.
                holder.statesText.setTextColor(context.getResources().getColor(R.color.color_EC3C2C));
                //检查
                holder.checkText.setVisibility(View.GONE);
                //正式报备
                holder.releaseReportText.setVisibility(View.GONE);
                //检查内容
                holder.checkContentText.setVisibility(View.GONE);
                //编辑
                if (1 == listBeans.get(position).getIs_reback() && reportPermission && !TextUtils.isEmpty(listBeans.get(position).getIs_report()) && "0".equals(listBeans.get(position).getIs_report())) {
                    if (!TextUtils.isEmpty(listBeans.get(position).getCancel_status()) && "1".equals(listBeans.get(position).getCancel_status())) {
                        holder.editText.setVisibility(View.GONE);
                    } else {
                        //编辑
                        if (!TextUtils.isEmpty(listBeans.get(position).getHas_report()) && "1".equals(listBeans.get(position).getHas_report())) {
                            holder.editText.setVisibility(View.VISIBLE);
                        } else {
                            holder.editText.setVisibility(View.GONE);
                        }
                    }
                } else {
                    //编辑
                    holder.editText.setVisibility(View.GONE);
                }
                //添加
                holder.addText.setVisibility(View.GONE);
                //动工令详情
                if (hasContains(position, "2") && particularsPermission) {
                    holder.workTokenText.setText("动工令详情");
                    if (!TextUtils.isEmpty(listBeans.get(position).getCancel_status()) && "1".equals(listBeans.get(position).getCancel_status())) {
                        holder.workTokenText.setVisibility(View.GONE);
                    } else {
                        holder.workTokenText.setVisibility(View.VISIBLE);
                    }
                } else {
                    holder.workTokenText.setVisibility(View.GONE);
                }
                if (hasContains(position, "1") && fireDetailsPermission) {
                    holder.workFireTokenText.setText("动火令详情");
                    if (!TextUtils.isEmpty(listBeans.get(position).getCancel_status()) && "1".equals(listBeans.get(position).getCancel_status())) {
                        holder.workFireTokenText.setVisibility(View.GONE);
                    } else {
                        holder.workFireTokenText.setVisibility(View.VISIBLE);
                    }
                } else {
                    holder.workFireTokenText.setVisibility(View.GONE);
                }
                //停工令
                holder.stopWorkTokenText.setVisibility(View.GONE);
                //复工令
                holder.resetWorkTokenText.setVisibility(View.GONE);
                //停/复工令记录
                holder.stopResetWorkTokenText.setVisibility(View.GONE);
                break;
            case "7":
                // Status 7 offers detail labels and the stop/resume record only. Stop and resume
                // orders stay hidden, and the void check after the switch excludes this status as
                // well.
                holder.statesText.setTextColor(context.getResources().getColor(R.color.color_666666));
                //编辑
                holder.editText.setVisibility(View.GONE);
                //正式报备
                holder.releaseReportText.setVisibility(View.GONE);
                //检查
                holder.checkText.setVisibility(View.GONE);
                //添加
                holder.addText.setVisibility(View.GONE);
                //检查内容
                holder.checkContentText.setVisibility(View.GONE);
                //动工令详情
                if (hasContains(position, "2") && particularsPermission) {
                    holder.workTokenText.setText("动工令详情");
                    if (!TextUtils.isEmpty(listBeans.get(position).getCancel_status()) && "1".equals(listBeans.get(position).getCancel_status())) {
                        holder.workTokenText.setVisibility(View.GONE);
                    } else {
                        holder.workTokenText.setVisibility(View.VISIBLE);
                    }
                } else {
                    holder.workTokenText.setVisibility(View.GONE);
                }
                if (hasContains(position, "1") && fireDetailsPermission) {
                    holder.workFireTokenText.setText("动火令详情");
                    if (!TextUtils.isEmpty(listBeans.get(position).getCancel_status()) && "1".equals(listBeans.get(position).getCancel_status())) {
                        holder.workFireTokenText.setVisibility(View.GONE);
                    } else {
                        holder.workFireTokenText.setVisibility(View.VISIBLE);
                    }
                } else {
                    holder.workFireTokenText.setVisibility(View.GONE);
                }
                //停工令
                holder.stopWorkTokenText.setVisibility(View.GONE);
                //复工令
                holder.resetWorkTokenText.setVisibility(View.GONE);
                //停/复工令记录
                if (stopResumeRecordPermission) {
                    if (hasContains(position, "3") || hasContains(position, "4")) {
                        if (!TextUtils.isEmpty(listBeans.get(position).getCancel_status()) && "1".equals(listBeans.get(position).getCancel_status())) {
                            holder.stopResetWorkTokenText.setVisibility(View.GONE);
                        } else {
                            holder.stopResetWorkTokenText.setVisibility(View.VISIBLE);
                        }
                    } else {
                        holder.stopResetWorkTokenText.setVisibility(View.GONE);
                    }
                } else {
                    holder.stopResetWorkTokenText.setVisibility(View.GONE);
                }

                break;
            case "6":
                // Status 6 shows check content unless voided and, like status 3, may show stop and
                // resume orders and add-analysis, but it never shows the check button.
                holder.statesText.setTextColor(context.getResources().getColor(R.color.pink_1));
                holder.editText.setVisibility(View.GONE);
                //正式报备
                holder.releaseReportText.setVisibility(View.GONE);
                //检查
                holder.checkText.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(listBeans.get(position).getCancel_status()) && "1".equals(listBeans.get(position).getCancel_status())) {
                    //检查内容
                    holder.checkContentText.setVisibility(View.GONE);
                } else {
                    //检查内容
                    holder.checkContentText.setVisibility(View.VISIBLE);
                }
                // 临时用电作业，特殊作业：受限空间作业、动火作业特定显示
                if (("动火作业".equals(listBeans.get(position).getType()) || "受限空间作业".equals(listBeans.get(position).getType())
                        || "临时用电作业".equals(listBeans.get(position).getType())) && addAnalysisPermission) {
                    if (!TextUtils.isEmpty(listBeans.get(position).getCancel_status()) && "1".equals(listBeans.get(position).getCancel_status())) {
                        //添加
                        holder.addText.setVisibility(View.GONE);
                    } else {
                        //添加
                        holder.addText.setVisibility(View.VISIBLE);
                    }
                } else {
                    holder.addText.setVisibility(View.GONE);
                }
                //动工令详情
                if (hasContains(position, "2") && particularsPermission) {
                    holder.workTokenText.setText("动工令详情");
                    if (!TextUtils.isEmpty(listBeans.get(position).getCancel_status()) && "1".equals(listBeans.get(position).getCancel_status())) {
                        holder.workTokenText.setVisibility(View.GONE);
                    } else {
                        holder.workTokenText.setVisibility(View.VISIBLE);
                    }
                } else {
                    holder.workTokenText.setVisibility(View.GONE);
                }
                if (hasContains(position, "1") && fireDetailsPermission) {
                    holder.workFireTokenText.setText("动火令详情");
                    if (!TextUtils.isEmpty(listBeans.get(position).getCancel_status()) && "1".equals(listBeans.get(position).getCancel_status())) {
                        holder.workFireTokenText.setVisibility(View.GONE);
                    } else {
                        holder.workFireTokenText.setVisibility(View.VISIBLE);
                    }
                } else {
                    holder.workFireTokenText.setVisibility(View.GONE);
                }
                //停工令
                if (ceaseOrderPermission) {
                    if (!TextUtils.isEmpty(listBeans.get(position).getCancel_status()) && "1".equals(listBeans.get(position).getCancel_status())) {
                        holder.stopWorkTokenText.setVisibility(View.GONE);
                    } else {
                        holder.stopWorkTokenText.setVisibility(View.VISIBLE);
                    }
                } else {
                    holder.stopWorkTokenText.setVisibility(View.GONE);
                }
                //复工令
                if (returnOrderPermission) {
                    if (!TextUtils.isEmpty(listBeans.get(position).getCancel_status()) && "1".equals(listBeans.get(position).getCancel_status())) {
                        holder.resetWorkTokenText.setVisibility(View.GONE);
                    } else {
                        holder.resetWorkTokenText.setVisibility(View.VISIBLE);
                    }
                } else {
                    holder.resetWorkTokenText.setVisibility(View.GONE);
                }
                //停/复工令记录
                if (stopResumeRecordPermission) {
                    if (hasContains(position, "3") || hasContains(position, "4")) {
                        if (!TextUtils.isEmpty(listBeans.get(position).getCancel_status()) && "1".equals(listBeans.get(position).getCancel_status())) {
                            holder.stopResetWorkTokenText.setVisibility(View.GONE);
                        } else {
                            holder.stopResetWorkTokenText.setVisibility(View.VISIBLE);
                        }
                    } else {
                        holder.stopResetWorkTokenText.setVisibility(View.GONE);
                    }
                } else {
                    holder.stopResetWorkTokenText.setVisibility(View.GONE);
                }
                break;
            case "5":
                if (null != listBeans && listBeans.size() > 0) {
                    // In status 5, check content shows for verifying cards regardless of
                    // permission, and otherwise needs appViewPermission.
                    holder.statesText.setTextColor(context.getResources().getColor(R.color.color_79B09A));
                    //编辑
                    holder.editText.setVisibility(View.GONE);
                    //正式报备
                    holder.releaseReportText.setVisibility(View.GONE);
                    //检查和检查内容
                    if ("1".equals(listBeans.get(position).getIs_verifying())) {
                        //检查
                        holder.checkText.setVisibility(View.GONE);
                        //检查内容
                        holder.checkContentText.setVisibility(View.VISIBLE);
                    } else {
                        //检查
                        holder.checkText.setVisibility(View.GONE);
                        //检查内容
                        if (appViewPermission) {
                            holder.checkContentText.setVisibility(View.VISIBLE);
                        } else {
                            holder.checkContentText.setVisibility(View.GONE);
                        }
                    }
                    //添加
                    holder.addText.setVisibility(View.GONE);
                }
                //动工令详情
                if (hasContains(position, "2") && particularsPermission) {
                    holder.workTokenText.setText("动工令详情");
                    if (!TextUtils.isEmpty(listBeans.get(position).getCancel_status()) && "1".equals(listBeans.get(position).getCancel_status())) {
                        holder.workTokenText.setVisibility(View.GONE);
                    } else {
                        holder.workTokenText.setVisibility(View.VISIBLE);
                    }
                } else {
                    holder.workTokenText.setVisibility(View.GONE);
                }
                if (hasContains(position, "1") && fireDetailsPermission) {
                    holder.workFireTokenText.setText("动火令详情");
                    if (!TextUtils.isEmpty(listBeans.get(position).getCancel_status()) && "1".equals(listBeans.get(position).getCancel_status())) {
                        holder.workFireTokenText.setVisibility(View.GONE);
                    } else {
                        holder.workFireTokenText.setVisibility(View.VISIBLE);
                    }
                } else {
                    holder.workFireTokenText.setVisibility(View.GONE);
                }
                //停工令
                holder.stopWorkTokenText.setVisibility(View.GONE);
                //复工令
                holder.resetWorkTokenText.setVisibility(View.GONE);
                //停/复工令记录
                if (stopResumeRecordPermission) {
                    if (hasContains(position, "3") || hasContains(position, "4")) {
                        if (!TextUtils.isEmpty(listBeans.get(position).getCancel_status()) && "1".equals(listBeans.get(position).getCancel_status())) {
                            holder.stopResetWorkTokenText.setVisibility(View.GONE);
                        } else {
                            holder.stopResetWorkTokenText.setVisibility(View.VISIBLE);
                        }
                    } else {
                        holder.stopResetWorkTokenText.setVisibility(View.GONE);
                    }
                } else {
                    holder.stopResetWorkTokenText.setVisibility(View.GONE);
                }
                break;
            case "8":
                // Status 8 always shows check content and shows detail labels without testing
                // cancel_status. The cancelled block below applies the same rules to these
                // buttons, so voiding a status 8 card changes none of them.
                holder.statesText.setTextColor(context.getResources().getColor(R.color.view_ff2600));
                //编辑
                holder.editText.setVisibility(View.GONE);
                //正式报备
                holder.releaseReportText.setVisibility(View.GONE);
                //检查
                holder.checkText.setVisibility(View.GONE);
                //添加
                holder.addText.setVisibility(View.GONE);
                //检查内容
                holder.checkContentText.setVisibility(View.VISIBLE);
                //动工令详情
                if (hasContains(position, "2") && particularsPermission) {
                    holder.workTokenText.setText("动工令详情");
                    holder.workTokenText.setVisibility(View.VISIBLE);
                } else {
                    holder.workTokenText.setVisibility(View.GONE);
                }
                if (hasContains(position, "1") && fireDetailsPermission) {
                    holder.workFireTokenText.setText("动火令详情");
                    holder.workFireTokenText.setVisibility(View.VISIBLE);
                } else {
                    holder.workFireTokenText.setVisibility(View.GONE);
                }
                //停工令
                holder.stopWorkTokenText.setVisibility(View.GONE);
                //复工令
                holder.resetWorkTokenText.setVisibility(View.GONE);
                //停/复工令记录
                if (stopResumeRecordPermission) {
                    if (hasContains(position, "3") || hasContains(position, "4")) {
                        holder.stopResetWorkTokenText.setVisibility(View.VISIBLE);
                    } else {
                        holder.stopResetWorkTokenText.setVisibility(View.GONE);
                    }
                } else {
                    holder.stopResetWorkTokenText.setVisibility(View.GONE);
                }
                //作业变更
                holder.changeMonitorText.setVisibility(View.GONE);
                break;
        }
        //当已经作废的情况下相关按钮显示规则
        if (!TextUtils.isEmpty(listBeans.get(position).getCancel_status()) && "1".equals(listBeans.get(position).getCancel_status())) {
            //动工令详情
            if (hasContains(position, "2") && particularsPermission) {
                // This block runs after the switch for every status. On a voided card, detail
                // labels and the stop/resume record come back even where a case hid them for the
                // void flag, while stop and resume orders are forced off. Example: status 3,
                // voided, record "2", particularsPermission: the case hid workTokenText, and here
                // it shows as "动工令详情".
                holder.workTokenText.setText("动工令详情");
                holder.workTokenText.setVisibility(View.VISIBLE);
            } else {
                holder.workTokenText.setVisibility(View.GONE);
            }
            // For a status 0 card these buttons can become visible here, but the status 0 label
            // collection below never reads them, so they do not reach the tab list.
            if (hasContains(position, "1") && fireDetailsPermission) {
                holder.workFireTokenText.setText("动火令详情");
                holder.workFireTokenText.setVisibility(View.VISIBLE);
            } else {
                holder.workFireTokenText.setVisibility(View.GONE);
            }
            //停工令
            holder.stopWorkTokenText.setVisibility(View.GONE);
            //复工令
            holder.resetWorkTokenText.setVisibility(View.GONE);
            //停/复工令记录
            if (stopResumeRecordPermission) {
                if (hasContains(position, "3") || hasContains(position, "4")) {
                    holder.stopResetWorkTokenText.setVisibility(View.VISIBLE);
                } else {
                    holder.stopResetWorkTokenText.setVisibility(View.GONE);
                }
            } else {
                holder.stopResetWorkTokenText.setVisibility(View.GONE);
            }
        }

        //报备单,启动卡上方按钮
        if (appViewPermission) {
            // These three texts sit outside the tab system and share the single app-view
            // permission. Their click handlers are set next regardless of visibility.
            holder.reportFormText.setVisibility(View.VISIBLE);
            holder.thirdPartyText.setVisibility(View.VISIBLE);
            holder.homeworkTicketText.setVisibility(View.VISIBLE);
        } else {
            holder.reportFormText.setVisibility(View.GONE);
            holder.thirdPartyText.setVisibility(View.GONE);
            holder.homeworkTicketText.setVisibility(View.GONE);
        }

        //第三方资质
        holder.thirdPartyText.setOnClickListener(v -> openThirdPartyQualifications(position, v));
        //启动卡审核查看
        holder.homeworkTicketText.setOnClickListener(v -> openStartUpReview(position, v));
        //查看报备单
        holder.reportFormText.setOnClickListener(v -> viewReport(position, v));
        //type_id为10时不显示导出
        if (!TextUtils.isEmpty(listBeans.get(position).getType_id()) && "10".equals(listBeans.get(position).getType_id())) {
            // type_id "10" never offers export. Other types need exportPermission and a hidden
            // check icon, which is why the selection-mode branch at the top must run first.
            holder.dataExportText.setVisibility(View.GONE);
        } else {
            //导出
            holder.dataExportText.setVisibility(exportPermission && holder.checkImage.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
        }
        //关联作业
        if (associatedJobPermission && holder.checkImage.getVisibility() == View.GONE) {
            // Related work uses the same selection-mode test as export, plus the void flag.
            if (!TextUtils.isEmpty(listBeans.get(position).getCancel_status()) && "1".equals(listBeans.get(position).getCancel_status())) {
                holder.relatedWorkText.setVisibility(View.GONE);
            } else {
                holder.relatedWorkText.setVisibility(View.VISIBLE);
            }
        } else {
            holder.relatedWorkText.setVisibility(View.GONE);
        }

        //隐患排查，状态为0时不显示，has_threats为1时显示
        if (operatePermission && !"0".equals(listBeans.get(position).getStatusX()) && 1 == listBeans.get(position).getHas_threats()) {
            // A status 0 card never shows danger check. Other statuses need operatePermission,
            // has_threats 1 and a card that is not voided; the tap reaches the listener through
            // onTabClick.
            if (!TextUtils.isEmpty(listBeans.get(position).getCancel_status()) && "1".equals(listBeans.get(position).getCancel_status())) {
                //隐患排查
                holder.dangerCheckText.setVisibility(View.GONE);
            } else {
                //隐患排查
                holder.dangerCheckText.setVisibility(View.VISIBLE);
            }
        } else {
            //隐患排查
            holder.dangerCheckText.setVisibility(View.GONE);
        }
        //施工检查卡，状态为0时不显示，has_checkcard为1时显示
        holder.dangerTableText.setVisibility(checkCardViewPermission && !"0".equals(listBeans.get(position).getStatusX()) && 1 == listBeans.get(position).getHas_checkcard() ? View.VISIBLE : View.GONE);
        // The check-card and reply-card texts ignore cancel_status, so they stay visible on voided
        // cards. They open their screens directly instead of going through the tab list.
        holder.dangerTableText.setOnClickListener(v -> openDangerCheckTable(position, v));
        //隐患回复单，状态为0时不显示，has_risk_notification为1时显示
        holder.dangerAnswerText.setVisibility(riskNotifyViewPermission && !"0".equals(listBeans.get(position).getStatusX()) && 1 == listBeans.get(position).getHas_risk_notification() ? View.VISIBLE : View.GONE);
        holder.dangerAnswerText.setOnClickListener(v -> openDangerAnswerCard(position, v));
        //安全智能分析(has_security_analysis 1=有)
        holder.safeAnalyseTab.setVisibility("1".equals(listBeans.get(position).getHas_security_analysis()) && !"0".equals(listBeans.get(position).getStatusX()) ? View.VISIBLE : View.GONE);
        // This tab has no permission check: has_security_analysis "1" and a non-zero status are
        // enough to show it.
        holder.safeAnalyseTab.setOnClickListener(v -> openSafeAnalysis(position, v));
        //危害辨识与评价，存在id时显示
        holder.hazardEvaluateTab.setVisibility(hazardViewPermission && !TextUtils.isEmpty(listBeans.get(position).getHazardAssessId()) && !"0".equals(listBeans.get(position).getHazardAssessId()) ? View.VISIBLE : View.GONE);
        // The hazard id must be non-empty and not "0"; the tap opens the evaluation screen with
        // type 1.
        holder.hazardEvaluateTab.setOnClickListener(v -> openHazardEvaluate(position, v));

        // Both lists are created fresh on each bind. sourceTab collects the labels of visible
        // buttons for this status. tab stays empty unless more than four labels are found; then it
        // holds the grid's labels, and sourceTab is cut down to the overflow shown by "更多".
        ArrayList<String> sourceTab = new ArrayList<>();
        ArrayList<String> tab = new ArrayList<>();

        // 安全措施
        if ((reportPermission && !TextUtils.isEmpty(listBeans.get(position).getSafeBtnDisplay()) && "1".equals(listBeans.get(position).getSafeBtnDisplay())) || (!TextUtils.isEmpty(listBeans.get(position).getHas_safe()) && "1".equals(listBeans.get(position).getHas_safe()) && safetyPermission)) {
            // Two routes lead to this button: reportPermission with safeBtnDisplay "1", or
            // safetyPermission with has_safe "1". Either way a voided card hides it. Example:
            // reportPermission false, has_safe "1" and safetyPermission true give a visible
            // button.
            if (!TextUtils.isEmpty(listBeans.get(position).getCancel_status()) && "1".equals(listBeans.get(position).getCancel_status())) {
                //安全措施
                holder.safeMeasureText.setVisibility(View.GONE);
            } else {
                //安全措施
                holder.safeMeasureText.setVisibility(View.VISIBLE);
            }
        } else {
            //安全措施
            holder.safeMeasureText.setVisibility(View.GONE);
        }

        //作业中断
        //1.启动状态status为3时显示
        //2.取消状态cancel_status为0时显示
        //3.业务参数show_interrupt为1时显示
        if (interruptPermission && "3".equals(listBeans.get(position).getStatusX().trim()) && (!TextUtils.isEmpty(listBeans.get(position).getCancel_status())
                && "0".equals(listBeans.get(position).getCancel_status())) && (!TextUtils.isEmpty(listBeans.get(position).getShow_interrupt())
                && "1".equals(listBeans.get(position).getShow_interrupt()))) {
            //作业中断
            holder.workInterruptText.setVisibility(View.VISIBLE);
        } else {
            // Reached unless all four tests pass. Unlike most buttons, interrupt and resume
            // require cancel_status to be exactly "0", so a null or empty cancel_status hides
            // them. statusX is trimmed before the comparison.
            holder.workInterruptText.setVisibility(View.GONE);
        }
        //作业复工
        if (resumePermission && "3".equals(listBeans.get(position).getStatusX().trim()) && (!TextUtils.isEmpty(listBeans.get(position).getCancel_status())
                && "0".equals(listBeans.get(position).getCancel_status())) && (!TextUtils.isEmpty(listBeans.get(position).getShow_resume())
                && "1".equals(listBeans.get(position).getShow_resume()))) {
            //作业复工
            holder.workResetText.setVisibility(View.VISIBLE);
        } else {
            // Resume mirrors interrupt but reads show_resume. The two flags are independent, so
            // both buttons can appear on the same card.
            holder.workResetText.setVisibility(View.GONE);
        }
        //作业延期
        if (delayPermission && "3".equals(listBeans.get(position).getStatusX().trim()) && TextUtils.isEmpty(listBeans.get(position).getDelay_time().trim())) {
            //作业延期
            if (!TextUtils.isEmpty(listBeans.get(position).getCancel_status()) && "1".equals(listBeans.get(position).getCancel_status())) {
                // This branch is reached only for status 3 when the trimmed delay_time is empty;
                // even then a voided card hides the button.
                holder.workDelayText.setVisibility(View.GONE);
            } else {
                holder.workDelayText.setVisibility(View.VISIBLE);
            }
        } else {
            holder.workDelayText.setVisibility(View.GONE);
        }
        //作业取消
        if (cancelPermission && "3".equals(listBeans.get(position).getStatusX().trim())) {
            //作业取消
            if (!TextUtils.isEmpty(listBeans.get(position).getCancel_status()) && "1".equals(listBeans.get(position).getCancel_status())) {
                // Cancel needs only its permission, status 3 and a card that is not voided.
                holder.workCancelText.setVisibility(View.GONE);
            } else {
                holder.workCancelText.setVisibility(View.VISIBLE);
            }
        } else {
            holder.workCancelText.setVisibility(View.GONE);
        }
        //作业记录
        if (recordPermission && "1".equals(listBeans.get(position).getHas_record())) {
            // The record button ignores status and needs has_record "1".
            if (!TextUtils.isEmpty(listBeans.get(position).getCancel_status()) && "1".equals(listBeans.get(position).getCancel_status())) {
                holder.workRecordText.setVisibility(View.GONE);
            } else {
                holder.workRecordText.setVisibility(View.VISIBLE);
            }
        } else {
            holder.workRecordText.setVisibility(View.GONE);
        }
        //作废
        if (cancellationPermission && !"7".equals(listBeans.get(position).getStatusX()) && !"8".equals(listBeans.get(position).getStatusX())) {
            // Void is offered for every status except 7 and 8 and disappears once the card is
            // voided.
            if (!TextUtils.isEmpty(listBeans.get(position).getCancel_status()) && "1".equals(listBeans.get(position).getCancel_status())) {
                //作废
                holder.voidText.setVisibility(View.GONE);
            } else {
                //作废
                holder.voidText.setVisibility(View.VISIBLE);
            }
        } else {
            //作废
            holder.voidText.setVisibility(View.GONE);
        }
        //删除，指定公司单独控制，其它单位不限制
        if (deletePermission && "0".equals(listBeans.get(position).getStatusX())) {
            // The company id saved under "company_id" is compared with one fixed value. For that
            // company a status 0 card also needs has_report "1"; for any other stored id, delete
            // shows whenever the permission allows.
            if ("88979".equals(SpUtils.getString(context, "company_id", ""))) {
                if (!TextUtils.isEmpty(listBeans.get(position).getHas_report()) && "1".equals(listBeans.get(position).getHas_report())) {
                    holder.deleteText.setVisibility(View.VISIBLE);
                } else {
                    holder.deleteText.setVisibility(View.GONE);
                }
            } else {
                holder.deleteText.setVisibility(View.VISIBLE);
            }
        } else {
            holder.deleteText.setVisibility(View.GONE);
        }

        //电子围栏二维码
        if (fenceQrPermission && !TextUtils.isEmpty(listBeans.get(position).getFence_warning()) && !"0".equals(listBeans.get(position).getFence_warning()) && listBeans.get(position).getFence() != null && !TextUtils.isEmpty(listBeans.get(position).getFence().getQrcode())) {
            // Besides the permission, this needs a non-zero fence_warning, a non-null fence object
            // and a non-empty QR code. The fence object is null-checked before getQrcode is read.
            holder.electronicFenceText.setVisibility(View.VISIBLE);
        } else {
            holder.electronicFenceText.setVisibility(View.GONE);
        }

        //电子围栏告警
        if (fenceAlarmPermission) {
            // Depends only on the permission, so every row shows it for users who have it,
            // whatever the card's state.
            holder.electronicAlarmText.setVisibility(View.VISIBLE);
        } else {
            holder.electronicAlarmText.setVisibility(View.GONE);
        }

        //按状态依次收集可见按钮的文字
        switch (listBeans.get(position).getStatusX()) {
            // This switch reads back the visibility set above and appends each visible button's
            // trimmed text to sourceTab. The order of the blocks within a case is the order of the
            // tabs. A button that a case never reads cannot become a tab for that status even when
            // visible; status 0, for example, never reads the order buttons.
            case "0":
                // With release hidden, edit is checked first and safety measure second. With
                // release shown, the else branch starts with safety measure and release, and reads
                // edit only after danger check.
                if (holder.releaseReportText.getVisibility() == View.GONE) {
                    if (holder.editText.getVisibility() == View.VISIBLE) {
                        // Text is trimmed because onTabClick compares labels exactly. Embedded
                        // characters are kept, so a label such as "预约审核-\n措施确认" must still contain
                        // its newline.
                        sourceTab.add(holder.editText.getText().toString().trim());
                    } else {
                        sourceTab.remove(holder.editText.getText().toString().trim());
                    }
                    if (holder.safeMeasureText.getVisibility() == View.VISIBLE) {
                        sourceTab.add(holder.safeMeasureText.getText().toString().trim());
                    } else {
                        sourceTab.remove(holder.safeMeasureText.getText().toString().trim());
                    }
                    if (holder.releaseReportText.getVisibility() == View.VISIBLE) {
                        sourceTab.add(holder.releaseReportText.getText().toString().trim());
                    } else {
                        sourceTab.remove(holder.releaseReportText.getText().toString().trim());
                    }
                    if (holder.monitorText.getVisibility() == View.VISIBLE) {
                        sourceTab.add(holder.monitorText.getText().toString().trim());
                    } else {
                        sourceTab.remove(holder.monitorText.getText().toString().trim());
                    }
                    if (holder.relatedWorkText.getVisibility() == View.VISIBLE) {
                        sourceTab.add(holder.relatedWorkText.getText().toString().trim());
                    } else {
                        sourceTab.remove(holder.relatedWorkText.getText().toString().trim());
                    }
                    if (holder.deleteText.getVisibility() == View.VISIBLE) {
                        sourceTab.add(holder.deleteText.getText().toString().trim());
                    } else {
                        sourceTab.remove(holder.deleteText.getText().toString().trim());
                    }
                    if (holder.dataExportText.getVisibility() == View.VISIBLE) {
                        sourceTab.add(holder.dataExportText.getText().toString().trim());
                    } else {
                        sourceTab.remove(holder.dataExportText.getText().toString().trim());
                    }
                    if (holder.dangerCheckText.getVisibility() == View.VISIBLE) {
                        sourceTab.add(holder.dangerCheckText.getText().toString().trim());
                    } else {
                        sourceTab.remove(holder.dangerCheckText.getText().toString().trim());
                    }
                    if (holder.detailsText.getVisibility() == View.VISIBLE) {
                        sourceTab.add(holder.detailsText.getText().toString().trim());
                    } else {
                        sourceTab.remove(holder.detailsText.getText().toString().trim());
                    }
                    if (holder.workInterruptText.getVisibility() == View.VISIBLE) {
                        sourceTab.add(holder.workInterruptText.getText().toString().trim());
                    } else {
                        sourceTab.remove(holder.workInterruptText.getText().toString().trim());
                    }
                    if (holder.workResetText.getVisibility() == View.VISIBLE) {
                        sourceTab.add(holder.workResetText.getText().toString().trim());
                    } else {
                        sourceTab.remove(holder.workResetText.getText().toString().trim());
                    }
                    if (holder.workDelayText.getVisibility() == View.VISIBLE) {
                        sourceTab.add(holder.workDelayText.getText().toString().trim());
                    } else {
                        sourceTab.remove(holder.workDelayText.getText().toString().trim());
                    }
                    if (holder.workCancelText.getVisibility() == View.VISIBLE) {
                        sourceTab.add(holder.workCancelText.getText().toString().trim());
                    } else {
                        sourceTab.remove(holder.workCancelText.getText().toString().trim());
                    }
                    if (holder.changeMonitorText.getVisibility() == View.VISIBLE) {
                        sourceTab.add(holder.changeMonitorText.getText().toString().trim());
                    } else {
                        sourceTab.remove(holder.changeMonitorText.getText().toString().trim());
                    }
                    if (holder.importsExportsText.getVisibility() == View.VISIBLE) {
                        sourceTab.add(holder.importsExportsText.getText().toString().trim());
                    } else {
                        sourceTab.remove(holder.importsExportsText.getText().toString().trim());
                    }
                    if (holder.workRecordText.getVisibility() == View.VISIBLE) {
                        sourceTab.add(holder.workRecordText.getText().toString().trim());
                    } else {
                        sourceTab.remove(holder.workRecordText.getText().toString().trim());
                    }
                    if (holder.copyText.getVisibility() == View.VISIBLE) {
                        sourceTab.add(holder.copyText.getText().toString().trim());
                    } else {
                        sourceTab.remove(holder.copyText.getText().toString().trim());
                    }
                    if (holder.checkText.getVisibility() == View.VISIBLE) {
                        sourceTab.add(holder.checkText.getText().toString().trim());
                    } else {
                        sourceTab.remove(holder.checkText.getText().toString().trim());
                    }
                    if (holder.checkContentText.getVisibility() == View.VISIBLE) {
                        sourceTab.add(holder.checkContentText.getText().toString().trim());
                    } else {
                        sourceTab.remove(holder.checkContentText.getText().toString().trim());
                    }
                    if (holder.addText.getVisibility() == View.VISIBLE) {
                        sourceTab.add(holder.addText.getText().toString().trim());
                    } else {
                        sourceTab.remove(holder.addText.getText().toString().trim());
                    }
                    if (holder.voidText.getVisibility() == View.VISIBLE) {
                        sourceTab.add(holder.voidText.getText().toString().trim());
                    } else {
                        sourceTab.remove(holder.voidText.getText().toString().trim());
                    }
                    // Fence QR and alarm come last in every status. With more than four labels the
                    // grid shows only the first three, so these two reach the grid only when four
                    // or fewer labels are collected.
                    if (holder.electronicFenceText.getVisibility() == View.VISIBLE) {
                        sourceTab.add(holder.electronicFenceText.getText().toString().trim());
                    } else {
                        sourceTab.remove(holder.electronicFenceText.getText().toString().trim());
                    }
                    if (holder.electronicAlarmText.getVisibility() == View.VISIBLE) {
                        sourceTab.add(holder.electronicAlarmText.getText().toString().trim());
                    } else {
                        sourceTab.remove(holder.electronicAlarmText.getText().toString().trim());
                    }
                } else {
                    // Taken when release is visible. Safety measure and release lead, so these
                    // become the first two tabs whenever safety measure is also visible.
                    if (holder.safeMeasureText.getVisibility() == View.VISIBLE) {
                        sourceTab.add(holder.safeMeasureText.getText().toString().trim());
                    } else {
                        sourceTab.remove(holder.safeMeasureText.getText().toString().trim());
                    }
                    if (holder.releaseReportText.getVisibility() == View.VISIBLE) {
                        sourceTab.add(holder.releaseReportText.getText().toString().trim());
                    } else {
                        sourceTab.remove(holder.releaseReportText.getText().toString().trim());
                    }
                    if (holder.monitorText.getVisibility() == View.VISIBLE) {
                        sourceTab.add(holder.monitorText.getText().toString().trim());
                    } else {
                        sourceTab.remove(holder.monitorText.getText().toString().trim());
                    }
                    if (holder.relatedWorkText.getVisibility() == View.VISIBLE) {
                        sourceTab.add(holder.relatedWorkText.getText().toString().trim());
                    } else {
                        sourceTab.remove(holder.relatedWorkText.getText().toString().trim());
                    }
                    if (holder.deleteText.getVisibility() == View.VISIBLE) {
                        sourceTab.add(holder.deleteText.getText().toString().trim());
                    } else {
                        sourceTab.remove(holder.deleteText.getText().toString().trim());
                    }
                    if (holder.dataExportText.getVisibility() == View.VISIBLE) {
                        sourceTab.add(holder.dataExportText.getText().toString().trim());
                    } else {
                        sourceTab.remove(holder.dataExportText.getText().toString().trim());
                    }
                    if (holder.dangerCheckText.getVisibility() == View.VISIBLE) {
                        sourceTab.add(holder.dangerCheckText.getText().toString().trim());
                    } else {
                        sourceTab.remove(holder.dangerCheckText.getText().toString().trim());
                    }
                    if (holder.editText.getVisibility() == View.VISIBLE) {
                        sourceTab.add(holder.editText.getText().toString().trim());
                    } else {
                        sourceTab.remove(holder.editText.getText().toString().trim());
                    }
                    if (holder.detailsText.getVisibility() == View.VISIBLE) {
                        sourceTab.add(holder.detailsText.getText().toString().trim());
                    } else {
                        sourceTab.remove(holder.detailsText.getText().toString().trim());
                    }
                    if (holder.workInterruptText.getVisibility() == View.VISIBLE) {
                        sourceTab.add(holder.workInterruptText.getText().toString().trim());
                    } else {
                        sourceTab.remove(holder.workInterruptText.getText().toString().trim());
                    }
                    if (holder.workResetText.getVisibility() == View.VISIBLE) {
                        sourceTab.add(holder.workResetText.getText().toString().trim());
                    } else {
                        sourceTab.remove(holder.workResetText.getText().toString().trim());
                    }
                    if (holder.workDelayText.getVisibility() == View.VISIBLE) {
                        sourceTab.add(holder.workDelayText.getText().toString().trim());
                    } else {
                        sourceTab.remove(holder.workDelayText.getText().toString().trim());
                    }
                    if (holder.workCancelText.getVisibility() == View.VISIBLE) {
                        sourceTab.add(holder.workCancelText.getText().toString().trim());
                    } else {
                        sourceTab.remove(holder.workCancelText.getText().toString().trim());
                    }
                    if (holder.changeMonitorText.getVisibility() == View.VISIBLE) {
                        sourceTab.add(holder.changeMonitorText.getText().toString().trim());
                    } else {
                        sourceTab.remove(holder.changeMonitorText.getText().toString().trim());
                    }
                    if (holder.importsExportsText.getVisibility() == View.VISIBLE) {
                        sourceTab.add(holder.importsExportsText.getText().toString().trim());
                    } else {
                        sourceTab.remove(holder.importsExportsText.getText().toString().trim());
                    }
                    if (holder.workRecordText.getVisibility() == View.VISIBLE) {
                        sourceTab.add(holder.workRecordText.getText().toString().trim());
                    } else {
                        sourceTab.remove(holder.workRecordText.getText().toString().trim());
                    }
                    if (holder.copyText.getVisibility() == View.VISIBLE) {
                        sourceTab.add(holder.copyText.getText().toString().trim());
                    } else {
                        sourceTab.remove(holder.copyText.getText().toString().trim());
                    }
                    if (holder.checkText.getVisibility() == View.VISIBLE) {
                        sourceTab.add(holder.checkText.getText().toString().trim());
                    } else {
                        sourceTab.remove(holder.checkText.getText().toString().trim());
                    }
                    if (holder.checkContentText.getVisibility() == View.VISIBLE) {
                        sourceTab.add(holder.checkContentText.getText().toString().trim());
                    } else {
                        sourceTab.remove(holder.checkContentText.getText().toString().trim());
                    }
                    if (holder.addText.getVisibility() == View.VISIBLE) {
                        sourceTab.add(holder.addText.getText().toString().trim());
                    } else {
                        sourceTab.remove(holder.addText.getText().toString().trim());
                    }
                    if (holder.voidText.getVisibility() == View.VISIBLE) {
                        sourceTab.add(holder.voidText.getText().toString().trim());
                    } else {
                        sourceTab.remove(holder.voidText.getText().toString().trim());
                    }
                    if (holder.electronicFenceText.getVisibility() == View.VISIBLE) {
                        sourceTab.add(holder.electronicFenceText.getText().toString().trim());
                    } else {
                        sourceTab.remove(holder.electronicFenceText.getText().toString().trim());
                    }
                    if (holder.electronicAlarmText.getVisibility() == View.VISIBLE) {
                        sourceTab.add(holder.electronicAlarmText.getText().toString().trim());
                    } else {
                        sourceTab.remove(holder.electronicAlarmText.getText().toString().trim());
                    }
                }
                break;
            // Statuses 1 and 2 read danger check, add-analysis and monitor first, then the five
            // order buttons. With five or more labels, the earliest visible of these take the
            // three grid slots and the rest move to the popup.
            case "1":
            case "2":
                if (holder.dangerCheckText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.dangerCheckText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.dangerCheckText.getText().toString().trim());
                }
                if (holder.addText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.addText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.addText.getText().toString().trim());
                }
                if (holder.monitorText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.monitorText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.monitorText.getText().toString().trim());
                }
                if (holder.workTokenText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.workTokenText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.workTokenText.getText().toString().trim());
                }
                if (holder.workFireTokenText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.workFireTokenText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.workFireTokenText.getText().toString().trim());
                }
                if (holder.stopWorkTokenText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.stopWorkTokenText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.stopWorkTokenText.getText().toString().trim());
                }
                if (holder.resetWorkTokenText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.resetWorkTokenText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.resetWorkTokenText.getText().toString().trim());
                }
                if (holder.stopResetWorkTokenText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.stopResetWorkTokenText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.stopResetWorkTokenText.getText().toString().trim());
                }
                if (holder.relatedWorkText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.relatedWorkText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.relatedWorkText.getText().toString().trim());
                }
                if (holder.detailsText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.detailsText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.detailsText.getText().toString().trim());
                }
                if (holder.dataExportText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.dataExportText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.dataExportText.getText().toString().trim());
                }
                if (holder.deleteText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.deleteText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.deleteText.getText().toString().trim());
                }
                if (holder.safeMeasureText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.safeMeasureText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.safeMeasureText.getText().toString().trim());
                }
                if (holder.releaseReportText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.releaseReportText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.releaseReportText.getText().toString().trim());
                }
                if (holder.editText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.editText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.editText.getText().toString().trim());
                }
                if (holder.workInterruptText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.workInterruptText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.workInterruptText.getText().toString().trim());
                }
                if (holder.workResetText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.workResetText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.workResetText.getText().toString().trim());
                }
                if (holder.workDelayText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.workDelayText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.workDelayText.getText().toString().trim());
                }
                if (holder.workCancelText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.workCancelText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.workCancelText.getText().toString().trim());
                }
                if (holder.changeMonitorText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.changeMonitorText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.changeMonitorText.getText().toString().trim());
                }
                if (holder.importsExportsText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.importsExportsText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.importsExportsText.getText().toString().trim());
                }
                if (holder.workRecordText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.workRecordText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.workRecordText.getText().toString().trim());
                }
                if (holder.copyText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.copyText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.copyText.getText().toString().trim());
                }
                if (holder.checkText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.checkText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.checkText.getText().toString().trim());
                }
                if (holder.checkContentText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.checkContentText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.checkContentText.getText().toString().trim());
                }
                if (holder.voidText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.voidText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.voidText.getText().toString().trim());
                }
                if (holder.electronicFenceText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.electronicFenceText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.electronicFenceText.getText().toString().trim());
                }
                if (holder.electronicAlarmText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.electronicAlarmText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.electronicAlarmText.getText().toString().trim());
                }
                break;
            // Status 3 reads danger check and monitor first, then the five order buttons, then
            // interrupt, resume, delay, cancel, change, entry/exit and record. Details and add
            // come later here than in statuses 1 and 2.
            case "3":
                if (holder.dangerCheckText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.dangerCheckText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.dangerCheckText.getText().toString().trim());
                }
                if (holder.monitorText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.monitorText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.monitorText.getText().toString().trim());
                }
                if (holder.workTokenText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.workTokenText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.workTokenText.getText().toString().trim());
                }
                if (holder.workFireTokenText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.workFireTokenText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.workFireTokenText.getText().toString().trim());
                }
                if (holder.stopWorkTokenText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.stopWorkTokenText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.stopWorkTokenText.getText().toString().trim());
                }
                if (holder.resetWorkTokenText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.resetWorkTokenText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.resetWorkTokenText.getText().toString().trim());
                }
                if (holder.stopResetWorkTokenText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.stopResetWorkTokenText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.stopResetWorkTokenText.getText().toString().trim());
                }
                if (holder.workInterruptText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.workInterruptText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.workInterruptText.getText().toString().trim());
                }
                if (holder.workResetText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.workResetText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.workResetText.getText().toString().trim());
                }
                if (holder.workDelayText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.workDelayText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.workDelayText.getText().toString().trim());
                }
                if (holder.workCancelText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.workCancelText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.workCancelText.getText().toString().trim());
                }
                if (holder.changeMonitorText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.changeMonitorText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.changeMonitorText.getText().toString().trim());
                }
                if (holder.importsExportsText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.importsExportsText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.importsExportsText.getText().toString().trim());
                }
                if (holder.workRecordText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.workRecordText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.workRecordText.getText().toString().trim());
                }
                if (holder.detailsText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.detailsText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.detailsText.getText().toString().trim());
                }
                if (holder.addText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.addText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.addText.getText().toString().trim());
                }
                if (holder.dataExportText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.dataExportText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.dataExportText.getText().toString().trim());
                }
                if (holder.relatedWorkText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.relatedWorkText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.relatedWorkText.getText().toString().trim());
                }
                if (holder.deleteText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.deleteText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.deleteText.getText().toString().trim());
                }
                if (holder.safeMeasureText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.safeMeasureText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.safeMeasureText.getText().toString().trim());
                }
                if (holder.releaseReportText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.releaseReportText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.releaseReportText.getText().toString().trim());
                }
                if (holder.editText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.editText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.editText.getText().toString().trim());
                }
                if (holder.copyText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.copyText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.copyText.getText().toString().trim());
                }
                if (holder.checkText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.checkText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.checkText.getText().toString().trim());
                }
                if (holder.checkContentText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.checkContentText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.checkContentText.getText().toString().trim());
                }
                if (holder.voidText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.voidText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.voidText.getText().toString().trim());
                }
                if (holder.electronicFenceText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.electronicFenceText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.electronicFenceText.getText().toString().trim());
                }
                if (holder.electronicAlarmText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.electronicAlarmText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.electronicAlarmText.getText().toString().trim());
                }
                break;
            // Status 4 starts with details, related work and monitor, so those fill the grid first
            // when visible.
            case "4":
                if (holder.detailsText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.detailsText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.detailsText.getText().toString().trim());
                }
                if (holder.relatedWorkText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.relatedWorkText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.relatedWorkText.getText().toString().trim());
                }
                if (holder.monitorText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.monitorText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.monitorText.getText().toString().trim());
                }
                if (holder.workTokenText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.workTokenText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.workTokenText.getText().toString().trim());
                }
                if (holder.workFireTokenText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.workFireTokenText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.workFireTokenText.getText().toString().trim());
                }
                if (holder.stopWorkTokenText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.stopWorkTokenText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.stopWorkTokenText.getText().toString().trim());
                }
                if (holder.resetWorkTokenText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.resetWorkTokenText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.resetWorkTokenText.getText().toString().trim());
                }
                if (holder.stopResetWorkTokenText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.stopResetWorkTokenText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.stopResetWorkTokenText.getText().toString().trim());
                }
                if (holder.dataExportText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.dataExportText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.dataExportText.getText().toString().trim());
                }
                if (holder.dangerCheckText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.dangerCheckText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.dangerCheckText.getText().toString().trim());
                }
                if (holder.workInterruptText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.workInterruptText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.workInterruptText.getText().toString().trim());
                }
                if (holder.workResetText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.workResetText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.workResetText.getText().toString().trim());
                }
                if (holder.workDelayText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.workDelayText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.workDelayText.getText().toString().trim());
                }
                if (holder.workCancelText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.workCancelText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.workCancelText.getText().toString().trim());
                }
                if (holder.changeMonitorText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.changeMonitorText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.changeMonitorText.getText().toString().trim());
                }
                if (holder.importsExportsText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.importsExportsText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.importsExportsText.getText().toString().trim());
                }
                if (holder.workRecordText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.workRecordText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.workRecordText.getText().toString().trim());
                }
                if (holder.addText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.addText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.addText.getText().toString().trim());
                }
                if (holder.deleteText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.deleteText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.deleteText.getText().toString().trim());
                }
                if (holder.safeMeasureText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.safeMeasureText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.safeMeasureText.getText().toString().trim());
                }
                if (holder.releaseReportText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.releaseReportText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.releaseReportText.getText().toString().trim());
                }
                if (holder.editText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.editText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.editText.getText().toString().trim());
                }
                if (holder.copyText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.copyText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.copyText.getText().toString().trim());
                }
                if (holder.checkText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.checkText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.checkText.getText().toString().trim());
                }
                if (holder.checkContentText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.checkContentText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.checkContentText.getText().toString().trim());
                }
                if (holder.voidText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.voidText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.voidText.getText().toString().trim());
                }
                if (holder.electronicFenceText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.electronicFenceText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.electronicFenceText.getText().toString().trim());
                }
                if (holder.electronicAlarmText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.electronicAlarmText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.electronicAlarmText.getText().toString().trim());
                }
                break;
            // Status 5 starts with details, check content and monitor. Check content was set
            // visible above for verifying cards, so it reaches the grid early.
            case "5":
                if (holder.detailsText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.detailsText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.detailsText.getText().toString().trim());
                }
                if (holder.checkContentText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.checkContentText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.checkContentText.getText().toString().trim());
                }
                if (holder.monitorText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.monitorText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.monitorText.getText().toString().trim());
                }
                if (holder.workTokenText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.workTokenText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.workTokenText.getText().toString().trim());
                }
                if (holder.workFireTokenText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.workFireTokenText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.workFireTokenText.getText().toString().trim());
                }
                if (holder.stopWorkTokenText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.stopWorkTokenText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.stopWorkTokenText.getText().toString().trim());
                }
                if (holder.resetWorkTokenText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.resetWorkTokenText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.resetWorkTokenText.getText().toString().trim());
                }
                if (holder.stopResetWorkTokenText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.stopResetWorkTokenText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.stopResetWorkTokenText.getText().toString().trim());
                }
                if (holder.importsExportsText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.importsExportsText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.importsExportsText.getText().toString().trim());
                }
                if (holder.workRecordText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.workRecordText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.workRecordText.getText().toString().trim());
                }
                if (holder.relatedWorkText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.relatedWorkText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.relatedWorkText.getText().toString().trim());
                }
                if (holder.dataExportText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.dataExportText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.dataExportText.getText().toString().trim());
                }
                if (holder.workInterruptText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.workInterruptText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.workInterruptText.getText().toString().trim());
                }
                if (holder.workResetText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.workResetText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.workResetText.getText().toString().trim());
                }
                if (holder.workDelayText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.workDelayText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.workDelayText.getText().toString().trim());
                }
                if (holder.workCancelText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.workCancelText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.workCancelText.getText().toString().trim());
                }
                if (holder.changeMonitorText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.changeMonitorText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.changeMonitorText.getText().toString().trim());
                }
                if (holder.dangerCheckText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.dangerCheckText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.dangerCheckText.getText().toString().trim());
                }
                if (holder.checkText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.checkText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.checkText.getText().toString().trim());
                }
                if (holder.addText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.addText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.addText.getText().toString().trim());
                }
                if (holder.deleteText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.deleteText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.deleteText.getText().toString().trim());
                }
                if (holder.safeMeasureText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.safeMeasureText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.safeMeasureText.getText().toString().trim());
                }
                if (holder.releaseReportText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.releaseReportText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.releaseReportText.getText().toString().trim());
                }
                if (holder.editText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.editText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.editText.getText().toString().trim());
                }
                if (holder.copyText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.copyText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.copyText.getText().toString().trim());
                }
                if (holder.voidText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.voidText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.voidText.getText().toString().trim());
                }
                if (holder.electronicFenceText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.electronicFenceText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.electronicFenceText.getText().toString().trim());
                }
                if (holder.electronicAlarmText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.electronicAlarmText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.electronicAlarmText.getText().toString().trim());
                }
                break;
            // Status 6 starts with danger check, check and monitor. The check button is always
            // hidden in this status, so the next visible label moves up.
            case "6":
                if (holder.dangerCheckText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.dangerCheckText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.dangerCheckText.getText().toString().trim());
                }
                if (holder.checkText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.checkText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.checkText.getText().toString().trim());
                }
                if (holder.monitorText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.monitorText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.monitorText.getText().toString().trim());
                }
                if (holder.workTokenText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.workTokenText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.workTokenText.getText().toString().trim());
                }
                if (holder.workFireTokenText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.workFireTokenText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.workFireTokenText.getText().toString().trim());
                }
                if (holder.stopWorkTokenText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.stopWorkTokenText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.stopWorkTokenText.getText().toString().trim());
                }
                if (holder.resetWorkTokenText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.resetWorkTokenText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.resetWorkTokenText.getText().toString().trim());
                }
                if (holder.stopResetWorkTokenText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.stopResetWorkTokenText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.stopResetWorkTokenText.getText().toString().trim());
                }
                if (holder.workInterruptText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.workInterruptText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.workInterruptText.getText().toString().trim());
                }
                if (holder.workResetText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.workResetText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.workResetText.getText().toString().trim());
                }
                if (holder.workDelayText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.workDelayText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.workDelayText.getText().toString().trim());
                }
                if (holder.workCancelText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.workCancelText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.workCancelText.getText().toString().trim());
                }
                if (holder.changeMonitorText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.changeMonitorText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.changeMonitorText.getText().toString().trim());
                }
                if (holder.importsExportsText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.importsExportsText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.importsExportsText.getText().toString().trim());
                }
                if (holder.workRecordText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.workRecordText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.workRecordText.getText().toString().trim());
                }
                if (holder.detailsText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.detailsText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.detailsText.getText().toString().trim());
                }
                if (holder.checkContentText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.checkContentText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.checkContentText.getText().toString().trim());
                }
                if (holder.addText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.addText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.addText.getText().toString().trim());
                }
                if (holder.dataExportText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.dataExportText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.dataExportText.getText().toString().trim());
                }
                if (holder.relatedWorkText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.relatedWorkText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.relatedWorkText.getText().toString().trim());
                }
                if (holder.deleteText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.deleteText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.deleteText.getText().toString().trim());
                }
                if (holder.safeMeasureText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.safeMeasureText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.safeMeasureText.getText().toString().trim());
                }
                if (holder.releaseReportText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.releaseReportText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.releaseReportText.getText().toString().trim());
                }
                if (holder.editText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.editText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.editText.getText().toString().trim());
                }
                if (holder.copyText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.copyText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.copyText.getText().toString().trim());
                }
                if (holder.voidText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.voidText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.voidText.getText().toString().trim());
                }
                if (holder.electronicFenceText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.electronicFenceText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.electronicFenceText.getText().toString().trim());
                }
                if (holder.electronicAlarmText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.electronicAlarmText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.electronicAlarmText.getText().toString().trim());
                }
                break;
            // Status 7 starts with details and monitor, followed by the order buttons.
            case "7":
                if (holder.detailsText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.detailsText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.detailsText.getText().toString().trim());
                }
                if (holder.monitorText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.monitorText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.monitorText.getText().toString().trim());
                }
                if (holder.workTokenText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.workTokenText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.workTokenText.getText().toString().trim());
                }
                if (holder.workFireTokenText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.workFireTokenText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.workFireTokenText.getText().toString().trim());
                }
                if (holder.stopWorkTokenText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.stopWorkTokenText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.stopWorkTokenText.getText().toString().trim());
                }
                if (holder.resetWorkTokenText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.resetWorkTokenText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.resetWorkTokenText.getText().toString().trim());
                }
                if (holder.stopResetWorkTokenText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.stopResetWorkTokenText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.stopResetWorkTokenText.getText().toString().trim());
                }
                if (holder.importsExportsText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.importsExportsText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.importsExportsText.getText().toString().trim());
                }
                if (holder.workRecordText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.workRecordText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.workRecordText.getText().toString().trim());
                }
                if (holder.dataExportText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.dataExportText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.dataExportText.getText().toString().trim());
                }
                if (holder.relatedWorkText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.relatedWorkText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.relatedWorkText.getText().toString().trim());
                }
                if (holder.workInterruptText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.workInterruptText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.workInterruptText.getText().toString().trim());
                }
                if (holder.workResetText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.workResetText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.workResetText.getText().toString().trim());
                }
                if (holder.workDelayText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.workDelayText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.workDelayText.getText().toString().trim());
                }
                if (holder.workCancelText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.workCancelText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.workCancelText.getText().toString().trim());
                }
                if (holder.changeMonitorText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.changeMonitorText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.changeMonitorText.getText().toString().trim());
                }
                if (holder.checkContentText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.checkContentText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.checkContentText.getText().toString().trim());
                }
                if (holder.dangerCheckText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.dangerCheckText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.dangerCheckText.getText().toString().trim());
                }
                if (holder.checkText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.checkText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.checkText.getText().toString().trim());
                }
                if (holder.addText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.addText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.addText.getText().toString().trim());
                }
                if (holder.deleteText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.deleteText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.deleteText.getText().toString().trim());
                }
                if (holder.safeMeasureText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.safeMeasureText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.safeMeasureText.getText().toString().trim());
                }
                if (holder.releaseReportText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.releaseReportText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.releaseReportText.getText().toString().trim());
                }
                if (holder.editText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.editText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.editText.getText().toString().trim());
                }
                if (holder.copyText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.copyText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.copyText.getText().toString().trim());
                }
                if (holder.voidText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.voidText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.voidText.getText().toString().trim());
                }
                if (holder.electronicFenceText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.electronicFenceText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.electronicFenceText.getText().toString().trim());
                }
                if (holder.electronicAlarmText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.electronicAlarmText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.electronicAlarmText.getText().toString().trim());
                }
                break;
            // Status 8 reads only ten buttons: the five order buttons, change, entry/exit, record,
            // fence QR and alarm. Check content, details, export and the others are never
            // collected for this status even when visible.
            case "8":
                if (holder.workTokenText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.workTokenText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.workTokenText.getText().toString().trim());
                }
                if (holder.workFireTokenText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.workFireTokenText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.workFireTokenText.getText().toString().trim());
                }
                if (holder.stopWorkTokenText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.stopWorkTokenText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.stopWorkTokenText.getText().toString().trim());
                }
                if (holder.resetWorkTokenText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.resetWorkTokenText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.resetWorkTokenText.getText().toString().trim());
                }
                if (holder.stopResetWorkTokenText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.stopResetWorkTokenText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.stopResetWorkTokenText.getText().toString().trim());
                }
                if (holder.changeMonitorText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.changeMonitorText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.changeMonitorText.getText().toString().trim());
                }
                if (holder.importsExportsText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.importsExportsText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.importsExportsText.getText().toString().trim());
                }
                if (holder.workRecordText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.workRecordText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.workRecordText.getText().toString().trim());
                }
                if (holder.electronicFenceText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.electronicFenceText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.electronicFenceText.getText().toString().trim());
                }
                if (holder.electronicAlarmText.getVisibility() == View.VISIBLE) {
                    sourceTab.add(holder.electronicAlarmText.getText().toString().trim());
                } else {
                    sourceTab.remove(holder.electronicAlarmText.getText().toString().trim());
                }
                break;
        }

        // Example: six labels A to F give tab [A, B, C, 更多], and after three removals from the
        // front, sourceTab [D, E, F]. Exactly four labels skip this block, and all four show in
        // the grid.
        if (sourceTab.size() > 4) {
            tab.add(sourceTab.get(0));
            tab.add(sourceTab.get(1));
            tab.add(sourceTab.get(2));
            tab.add("更多");

            // Removing index 0 three times drops exactly the labels copied into tab, leaving only
            // the overflow.
            for (int k = 0; k < 3; k++) {
                sourceTab.remove(0);
            }
        }

        // Checked after the cut, which leaves at least two overflow labels. Any card with at least
        // one label therefore gets a line and tab setup; only a card with no labels hides both.
        if (sourceTab.size() > 0) {
            // Selection mode keeps the divider but hides the grid, so no action tabs can be tapped
            // while selecting.
            if (mode == 1 || mode == 2) {
                holder.lineView.setVisibility(View.VISIBLE);
                holder.tabRecyclerView.setVisibility(View.GONE);
            } else {
                holder.lineView.setVisibility(View.VISIBLE);
                holder.tabRecyclerView.setVisibility(View.VISIBLE);
            }
            // The span count equals the number of shown labels, one to four, so every tab fits on
            // a single grid row. A new layout manager and adapter are created on every bind.
            holder.tabRecyclerView.setLayoutManager(new GridLayoutManager(context, tab.size() <= 0 ? sourceTab.size() : tab.size()));
            // The click callback captures this bind's position and sourceTab. After a cut,
            // sourceTab holds only the overflow, which is what the "更多" popup lists. The last
            // constructor argument is -1 at both places in this file that build the tab adapter.
            RvStartUpCardTabAdapter rvStartUpCardTabAdapter = new RvStartUpCardTabAdapter(context, tab.size() <= 0 ? sourceTab : tab, name -> onTabItemClick(position, holder, sourceTab, name), -1);
            holder.tabRecyclerView.setAdapter(rvStartUpCardTabAdapter);
        } else {
            holder.lineView.setVisibility(View.GONE);
            holder.tabRecyclerView.setVisibility(View.GONE);
        }

        //仅关联
        holder.justRelateText.setOnClickListener(v -> highlightJustRelate(holder, v));
        //前置作业
        holder.beforeWorkText.setOnClickListener(v -> highlightBeforeWork(holder, v));
        //对话框提示
        holder.beforeWorkHintImage.setOnClickListener(v -> onBeforeWorkClick(v));
        //后置作业
        holder.afterWorkText.setOnClickListener(v -> highlightAfterWork(holder, v));
        //对话框提示
        holder.afterWorkHintImage.setOnClickListener(v -> onAfterWorkClick(v));
    }

    // 获取数据的数量 必须重写的方法
    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows nothing instead of failing.
        return listBeans != null ? listBeans.size() : 0;
    }

    /**
     * 判断该项的指令记录中是否包含该业务id
     */
    public boolean hasContains(int pos, String id) {
        // Returns true at the first record whose business_id equals id; a null list gives false,
        // and id.equals tolerates null business ids. Example: records with ids "2" and "3" make
        // hasContains(pos, "3") true and hasContains(pos, "1") false. Binding uses "1" and "2" for
        // the fire and work detail labels, and "3" or "4" for the stop/resume record.
        if (listBeans.get(pos).getHas_command_record() == null) {
            return false;
        } else {
            for (int i = 0; i < listBeans.get(pos).getHas_command_record().size(); i++) {
                if (id.equals(listBeans.get(pos).getHas_command_record().get(i).getBusiness_id())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * tab点击事件
     */
    public void onTabClick(String name, int pos, View view, List<String> tabList) {
        // Dispatches on the exact label text, so labels set in code, such as "动工令详情" and "变更记录",
        // and the layout texts of the button views must match these cases; an unmatched label does
        // nothing. pos indexes listBeans at tap time, and tabList is the overflow handed to the
        // popup for "更多".
        switch (name) {
            case "验收":
                // Verifying cards open the newer acceptance screen and others the older one. Both
                // receive the same four extras.
                if ("1".equals(listBeans.get(pos).getIs_verifying())) {
                    Intent acceptIntent = new Intent(context, CheckAndAcceptActivity.class);
                    acceptIntent.putExtra("from_type", 0);
                    acceptIntent.putExtra("ID", listBeans.get(pos).getId());
                    acceptIntent.putExtra("type_id", listBeans.get(pos).getType_id());
                    acceptIntent.putExtra("status", listBeans.get(pos).getStatusX());
                    context.startActivity(acceptIntent);
                } else {
                    Intent acceptIntent = new Intent(context, CheckAndAcceptOldActivity.class);
                    acceptIntent.putExtra("from_type", 0);
                    acceptIntent.putExtra("ID", listBeans.get(pos).getId());
                    acceptIntent.putExtra("type_id", listBeans.get(pos).getType_id());
                    acceptIntent.putExtra("status", listBeans.get(pos).getStatusX());
                    context.startActivity(acceptIntent);
                }
                break;
            case "隐患排查":
                // Danger check is delegated to the host with the position only; the adapter starts
                // nothing itself.
                if (listener != null) {
                    listener.onDangerCheck(pos);
                }
                break;
            case "停/复工令记录":
                // from_type 5 with type 2 opens the order screen for the stop/resume record; no
                // command_id is added.
                Intent workOrderRecordIntent = new Intent(context, AddOrEditEWorkActivity.class);
                workOrderRecordIntent.putExtra("id", listBeans.get(pos).getId());
                workOrderRecordIntent.putExtra("from_type", 5);
                workOrderRecordIntent.putExtra("type", 2);
                context.startActivity(workOrderRecordIntent);
                break;
            case "添加分析数据":
                // Only the three type names for which the add button is offered are routed. Two of
                // them share HotWorkAddAnalysisDataActivity, and any other type starts nothing.
                String type = listBeans.get(pos).getType();
                switch (type) {
                    case "临时用电作业":
                    case "动火作业":
                        Intent hotWorkAnalysisIntent = new Intent(context, HotWorkAddAnalysisDataActivity.class);
                        hotWorkAnalysisIntent.putExtra("ID", listBeans.get(pos).getId());
                        hotWorkAnalysisIntent.putExtra("type", listBeans.get(pos).getType_id());
                        hotWorkAnalysisIntent.putExtra("status", listBeans.get(pos).getStatusX());
                        context.startActivity(hotWorkAnalysisIntent);
                        break;
                    case "受限空间作业":
                        Intent confinedSpaceAnalysisIntent = new Intent(context, ConfinedSpaceAddAnalysisDataActivity.class);
                        confinedSpaceAnalysisIntent.putExtra("ID", listBeans.get(pos).getId());
                        confinedSpaceAnalysisIntent.putExtra("type", listBeans.get(pos).getType_id());
                        confinedSpaceAnalysisIntent.putExtra("status", listBeans.get(pos).getStatusX());
                        context.startActivity(confinedSpaceAnalysisIntent);
                        break;
                }
                break;
            case "预约报备":
                // Both report labels open ReportFormActivity with isCreate false. They differ only
                // in type 0 or 1 and isEdit true or false, and both forward is_reback.
                Intent appointmentReportIntent = new Intent(context, ReportFormActivity.class);
                appointmentReportIntent.putExtra("type", 0);
                appointmentReportIntent.putExtra("isEdit", true);
                appointmentReportIntent.putExtra("isCreate", false);
                appointmentReportIntent.putExtra("ID", listBeans.get(pos).getId());
                appointmentReportIntent.putExtra("is_reback", listBeans.get(pos).getIs_reback());
                context.startActivity(appointmentReportIntent);
                break;
            case "正式报备":
                // type 1 with isEdit false is the formal-report variant of the same screen.
                Intent formalReportIntent = new Intent(context, ReportFormActivity.class);
                formalReportIntent.putExtra("type", 1);
                formalReportIntent.putExtra("isEdit", false);
                formalReportIntent.putExtra("isCreate", false);
                formalReportIntent.putExtra("ID", listBeans.get(pos).getId());
                formalReportIntent.putExtra("is_reback", listBeans.get(pos).getIs_reback());
                context.startActivity(formalReportIntent);
                break;
            case "物联监控":
                // The monitor screen receives the card id under "dgk_id" instead of "ID" or "id".
                Intent monitorIntent = new Intent(context, ChooseMonitorTypeActivity.class);
                monitorIntent.putExtra("dgk_id", listBeans.get(pos).getId());
                context.startActivity(monitorIntent);
                break;
            case "预约审核-\n措施确认":
                // The case label contains a newline, so the button text it matches must include
                // that same embedded newline after trimming.
                if (listener != null) {
                    listener.onAppointmentReview(pos);
                }
                break;
            case "作废":
                if (listener != null) {
                    // Void and delete hand over the whole bean rather than a position, so the host
                    // does not depend on the list order at tap time.
                    listener.onVoid(listBeans.get(pos));
                }
                break;
            case "删除":
                if (listener != null) {
                    listener.onDelete(listBeans.get(pos));
                }
                break;
            case "动工令":
                // The create labels use type 1 without a command_id. from_type equals the business
                // id used by hasContains: 2 for the work order and 1 for the fire order.
                Intent startWorkOrderIntent = new Intent(context, AddOrEditEWorkActivity.class);
                startWorkOrderIntent.putExtra("id", listBeans.get(pos).getId());
                startWorkOrderIntent.putExtra("from_type", 2);
                startWorkOrderIntent.putExtra("type", 1);
                context.startActivity(startWorkOrderIntent);
                break;
            case "动火令":
                Intent startFireOrderIntent = new Intent(context, AddOrEditEWorkActivity.class);
                startFireOrderIntent.putExtra("id", listBeans.get(pos).getId());
                startFireOrderIntent.putExtra("from_type", 1);
                startFireOrderIntent.putExtra("type", 1);
                context.startActivity(startFireOrderIntent);
                break;
            case "审核详情":
                // Audit and acceptance details open the same screen. flow_type "1" sends
                // examine_id, and flow_type "2" sends check_id under the same "examine_id" key.
                Intent auditDetailIntent = new Intent(context, AuditDetailsActivity.class);
                auditDetailIntent.putExtra("ID", listBeans.get(pos).getId());
                auditDetailIntent.putExtra("flow_type", "1");
                auditDetailIntent.putExtra("company_id", listBeans.get(pos).getCompany_id());
                auditDetailIntent.putExtra("examine_id", listBeans.get(pos).getExamine_id());
                context.startActivity(auditDetailIntent);
                break;
            case "查看验收":
                Intent acceptanceDetailIntent = new Intent(context, AuditDetailsActivity.class);
                acceptanceDetailIntent.putExtra("ID", listBeans.get(pos).getId());
                acceptanceDetailIntent.putExtra("flow_type", "2");
                acceptanceDetailIntent.putExtra("company_id", listBeans.get(pos).getCompany_id());
                acceptanceDetailIntent.putExtra("examine_id", listBeans.get(pos).getCheck_id());
                context.startActivity(acceptanceDetailIntent);
                break;
            case "复制":
                if (listener != null) {
                    listener.onClickCopy(pos);
                }
                break;
            case "电子围栏二维码":
                if (listener != null) {
                    listener.onShowFenceQrCode(listBeans.get(pos));
                }
                break;
            case "电子围栏告警":
                if (listener != null) {
                    listener.onShowElectronicAlarm(listBeans.get(pos));
                }
                break;
            case "变更记录":
                // Both change labels pass the type id as type_id and first_type. second_type falls
                // back to "0" when empty, a convention shared by every Intent here that sends
                // second_type.
                Intent changeRecordIntent = new Intent(context, WorkChangeActivity.class);
                //1 查看变更记录
                changeRecordIntent.putExtra("type", 1);
                changeRecordIntent.putExtra("id", listBeans.get(pos).getId());
                changeRecordIntent.putExtra("type_id", listBeans.get(pos).getType_id());
                changeRecordIntent.putExtra("first_type", listBeans.get(pos).getType_id());
                changeRecordIntent.putExtra("second_type", TextUtils.isEmpty(listBeans.get(pos).getSecond_type()) ? "0" : listBeans.get(pos).getSecond_type());
                changeRecordIntent.putExtra("work_start", listBeans.get(pos).getWorking_start());
                changeRecordIntent.putExtra("work_end", listBeans.get(pos).getWorking_end());
                context.startActivity(changeRecordIntent);
                break;
            case "作业变更":
                // type 0 opens the change form, while the record label above uses type 1 on the
                // same screen.
                Intent changeIntent = new Intent(context, WorkChangeActivity.class);
                //0 作业变更
                changeIntent.putExtra("type", 0);
                changeIntent.putExtra("id", listBeans.get(pos).getId());
                changeIntent.putExtra("type_id", listBeans.get(pos).getType_id());
                changeIntent.putExtra("first_type", listBeans.get(pos).getType_id());
                changeIntent.putExtra("second_type", TextUtils.isEmpty(listBeans.get(pos).getSecond_type()) ? "0" : listBeans.get(pos).getSecond_type());
                changeIntent.putExtra("work_start", listBeans.get(pos).getWorking_start());
                changeIntent.putExtra("work_end", listBeans.get(pos).getWorking_end());
                context.startActivity(changeIntent);
                break;
            case "进出管理":
                // The entry/exit screen always receives type 4 along with the card's working
                // period and type ids.
                Intent importsExportsIntent = new Intent(context, ImportsAndExportsManagerActivity.class);
                importsExportsIntent.putExtra("type", 4);
                importsExportsIntent.putExtra("id", listBeans.get(pos).getId());
                importsExportsIntent.putExtra("working_start", listBeans.get(pos).getWorking_start());
                importsExportsIntent.putExtra("working_end", listBeans.get(pos).getWorking_end());
                importsExportsIntent.putExtra("first_type", listBeans.get(pos).getType_id());
                importsExportsIntent.putExtra("second_type", TextUtils.isEmpty(listBeans.get(pos).getSecond_type()) ? "0" : listBeans.get(pos).getSecond_type());
                context.startActivity(importsExportsIntent);
                break;
            case "动工令详情":
                Intent startWorkIntent = new Intent(context, AddOrEditEWorkActivity.class);
                startWorkIntent.putExtra("id", listBeans.get(pos).getId());
                startWorkIntent.putExtra("from_type", 2);
                startWorkIntent.putExtra("type", 2);
                //拿到当前详情对应的id
                if (null != listBeans.get(pos).getHas_command_record() && listBeans.get(pos).getHas_command_record().size() > 0) {
                    // Takes the command_id of the first record with business id "2" and a
                    // non-empty command id. If none matches, the Intent is started without a
                    // command_id extra.
                    for (int i = 0; i < listBeans.get(pos).getHas_command_record().size(); i++) {
                        if ("2".equals(listBeans.get(pos).getHas_command_record().get(i).getBusiness_id()) && !TextUtils.isEmpty(listBeans.get(pos).getHas_command_record().get(i).getCommand_id())) {
                            startWorkIntent.putExtra("command_id", listBeans.get(pos).getHas_command_record().get(i).getCommand_id());
                            break;
                        }
                    }
                }
                context.startActivity(startWorkIntent);
                break;
            case "动火令详情":
                Intent startFireIntent = new Intent(context, AddOrEditEWorkActivity.class);
                startFireIntent.putExtra("id", listBeans.get(pos).getId());
                startFireIntent.putExtra("from_type", 1);
                startFireIntent.putExtra("type", 2);
                if (null != listBeans.get(pos).getHas_command_record() && listBeans.get(pos).getHas_command_record().size() > 0) {
                    for (int i = 0; i < listBeans.get(pos).getHas_command_record().size(); i++) {
                        if ("1".equals(listBeans.get(pos).getHas_command_record().get(i).getBusiness_id()) && !TextUtils.isEmpty(listBeans.get(pos).getHas_command_record().get(i).getCommand_id())) {
                            startFireIntent.putExtra("command_id", listBeans.get(pos).getHas_command_record().get(i).getCommand_id());
                            break;
                        }
                    }
                }
                context.startActivity(startFireIntent);
                break;
            case "停工令":
                // Stop and resume orders also attach the first matching command_id for business id
                // "3" or "4", even though they use type 1 like the create labels.
                Intent stopWorkIntent = new Intent(context, AddOrEditEWorkActivity.class);
                stopWorkIntent.putExtra("id", listBeans.get(pos).getId());
                stopWorkIntent.putExtra("from_type", 3);
                stopWorkIntent.putExtra("type", 1);
                if (null != listBeans.get(pos).getHas_command_record() && listBeans.get(pos).getHas_command_record().size() > 0) {
                    for (int i = 0; i < listBeans.get(pos).getHas_command_record().size(); i++) {
                        if ("3".equals(listBeans.get(pos).getHas_command_record().get(i).getBusiness_id()) && !TextUtils.isEmpty(listBeans.get(pos).getHas_command_record().get(i).getCommand_id())) {
                            stopWorkIntent.putExtra("command_id", listBeans.get(pos).getHas_command_record().get(i).getCommand_id());
                            break;
                        }
                    }
                }
                context.startActivity(stopWorkIntent);
                break;
            case "复工令":
                Intent restoreIntent = new Intent(context, AddOrEditEWorkActivity.class);
                restoreIntent.putExtra("id", listBeans.get(pos).getId());
                restoreIntent.putExtra("from_type", 4);
                restoreIntent.putExtra("type", 1);
                if (null != listBeans.get(pos).getHas_command_record() && listBeans.get(pos).getHas_command_record().size() > 0) {
                    for (int i = 0; i < listBeans.get(pos).getHas_command_record().size(); i++) {
                        if ("4".equals(listBeans.get(pos).getHas_command_record().get(i).getBusiness_id()) && !TextUtils.isEmpty(listBeans.get(pos).getHas_command_record().get(i).getCommand_id())) {
                            restoreIntent.putExtra("command_id", listBeans.get(pos).getHas_command_record().get(i).getCommand_id());
                            break;
                        }
                    }
                }
                context.startActivity(restoreIntent);
                break;
            case "作业中断":
                // The five work labels map to type 0 to 4 of one screen, following
                // startWorkInterruptActivity's documented order.
                startWorkInterruptActivity(0, pos);
                break;
            case "作业复工":
                startWorkInterruptActivity(1, pos);
                break;
            case "作业延期":
                startWorkInterruptActivity(2, pos);
                break;
            case "作业取消":
                startWorkInterruptActivity(3, pos);
                break;
            case "作业记录":
                startWorkInterruptActivity(4, pos);
                break;
            case "更多":
                // "更多" is only ever added to the grid labels, so the popup's own list never
                // contains it and a popup tap cannot open another popup.
                showTipPopupWindow(name, pos, view, tabList);
                break;
            case "关联作业":
                if (listener != null) {
                    // The related-work and export taps only reach the host when a listener is set.
                    listener.onRelatedWorkClick(listBeans.get(pos));
                }
                break;
            case "导出":
                if (listener != null) {
                    listener.onDataExportClick(listBeans.get(pos));
                }
                break;
        }
    }

    //PopupWindow
    private PopupWindow popupWindow;

    /**
     * Replacing the listener affects rows bound earlier too, because their lambdas read this field
     * at tap time.
     */
    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }


    /**
     * 更多按钮弹框的点击事件
     */
    private void onMoreItemSelected(int pos, View view, List<String> tab, String name) {
        // Dispatches first and then dismisses, so the popup closes after its item starts a screen
        // or calls the host.
        if (listBeans != null && listBeans.size() > 0 && listBeans.get(pos) != null) {
            onTabClick(name, pos, view, tab);
        }

        // Only the most recently created popup is referenced, so this dismisses that one.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * 工作提示对话框
     */
    public WorkAddressHintDialog hintDialog;

    /**
     * 提示文字
     */
    public String hintText;

    /**
     * 工作提示信息，0前置作业，其它后置作业
     */
    private void showWorkHintDialog(int type) {
        // Returns early while a hint dialog is showing, so repeated taps do not stack dialogs.
        // Otherwise a new dialog replaces the field on each call.
        if (hintDialog != null && hintDialog.isShowing()) {
            return;
        }
        // Any type other than 0 gets the after-job text; the two callers pass only 0 and 1.
        if (type == 0) {
            hintText = "前置作业：\n表示已选的关联作业完成后，才能启动\n原作业流程！";
        } else {
            hintText = "后置作业：\n表示原作业完成后，已选的关联作业才\n能开始作业！";
        }
        // sureClick closes the dialog through the field, which at that moment refers to the dialog
        // being shown.
        hintDialog = new WorkAddressHintDialog(context, hintText, new WorkAddressHintDialog.OnDialogClickListener() {
            @Override
            public void sureClick() {
                hintDialog.dismiss();
            }

            @Override
            public void cancelClick() {

            }
        });
        hintDialog.show();
    }

    /**
     * 显示tab列表弹框
     */
    @SuppressLint("ClickableViewAccessibility")
    public void showTipPopupWindow(String name, int pos, View view, List<String> tabList) {
        // Inflated with a null root because a popup has no parent view to take layout parameters
        // from.
        View showPopuWview = LayoutInflater.from(context).inflate(R.layout.popuw_start_up_card_menu_down, null);
        RecyclerView rv = showPopuWview.findViewById(R.id.rv_view);
        rv.setLayoutManager(new LinearLayoutManager(context));
        // Each popup row dispatches through onMoreItemSelected with the captured pos, the anchor
        // view and the overflow list.
        RvStartUpCardTabAdapter rvStartUpCardTabAdapter = new RvStartUpCardTabAdapter(context, tabList, name1 -> onMoreItemSelected(pos, view, tabList, name1), -1);
        rv.setAdapter(rvStartUpCardTabAdapter);
        // The width equals the anchor's width. The anchor is the tab grid passed in from
        // onTabItemClick, so the popup lines up with the grid, and it is not focusable.
        popupWindow = new PopupWindow(showPopuWview, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, false);
        // A background drawable is set together with outside-touchable so that taps outside the
        // popup dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(false);
        //计算一下控件显示的位置
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // The popup appears directly below the anchor, at its left edge.
        popupWindow.showAsDropDown(view);
    }

    /**
     * type 0作业中断、1作业复工、2作业延期、3作业取消、4作业记录
     */
    public void startWorkInterruptActivity(int type, int pos) {
        // type follows the documented order 0 to 4. The working period and type ids are passed
        // along, with second_type falling back to "0".
        Intent intent = new Intent(context, WorkInterruptActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("id", listBeans.get(pos).getId());
        intent.putExtra("working_start", listBeans.get(pos).getWorking_start());
        intent.putExtra("working_end", listBeans.get(pos).getWorking_end());
        intent.putExtra("first_type", listBeans.get(pos).getType_id());
        intent.putExtra("second_type", TextUtils.isEmpty(listBeans.get(pos).getSecond_type()) ? "0" : listBeans.get(pos).getSecond_type());
        context.startActivity(intent);
    }

    /**
     * Reports only the position; selection state lives with the host and selectBeans.
     */
    private void onItemSelected(int position, View view) {
        if (listener != null) {
            listener.onSelectedClick(position);
        }
    }

    /**
     * Hands the bean of the tapped row to the host; nothing happens without a listener.
     */
    private void onHintClick(int position, View view) {
        if (listener != null) {
            listener.onHint(listBeans.get(position));
        }
    }


    /**
     * The guard skips the Intent when the list is null or empty. The screen gets type 1, the card
     * id under "ID", and both type ids.
     */
    private void openHazardEvaluate(int position, View view) {
        if (listBeans != null && listBeans.size() > 0 && listBeans.get(position) != null) {
            Intent intent = new Intent(context, HazardAnalysisEvaluateActivity.class);
            intent.putExtra("type", 1);
            intent.putExtra("ID", listBeans.get(position).getId());
            intent.putExtra("first_type", listBeans.get(position).getType_id());
            intent.putExtra("second_type", TextUtils.isEmpty(listBeans.get(position).getSecond_type()) ? "0" : listBeans.get(position).getSecond_type());
            context.startActivity(intent);
        }
    }

    /**
     * Uses the grid as the popup anchor, so an overflow popup takes the grid's width and opens
     * beneath it.
     */
    private void onTabItemClick(int position, ViewHolder holder, ArrayList<String> sourceTab, String name) {
        if (listBeans != null && listBeans.size() > 0 && listBeans.get(position) != null) {
            onTabClick(name, position, holder.tabRecyclerView, sourceTab);
        }
    }

    /**
     * The three relation handlers each give one text the light-green icon and the other two the
     * normal icon. The choice lives only in the views and is not written to any bean.
     */
    private void highlightJustRelate(ViewHolder holder, View view) {
        holder.justRelateText.setCompoundDrawables(checkLightGreenIcon, null, null, null);
        holder.beforeWorkText.setCompoundDrawables(checkNormalIcon, null, null, null);
        holder.afterWorkText.setCompoundDrawables(checkNormalIcon, null, null, null);
    }

    private void highlightBeforeWork(ViewHolder holder, View view) {
        holder.justRelateText.setCompoundDrawables(checkNormalIcon, null, null, null);
        holder.beforeWorkText.setCompoundDrawables(checkLightGreenIcon, null, null, null);
        holder.afterWorkText.setCompoundDrawables(checkNormalIcon, null, null, null);
    }

    /**
     * Index 0 selects the before-job hint text in showWorkHintDialog.
     */
    private void onBeforeWorkClick(View v) {
        //前置作业
        showWorkHintDialog(0);
    }

    private void highlightAfterWork(ViewHolder holder, View view) {
        holder.justRelateText.setCompoundDrawables(checkNormalIcon, null, null, null);
        holder.beforeWorkText.setCompoundDrawables(checkNormalIcon, null, null, null);
        holder.afterWorkText.setCompoundDrawables(checkLightGreenIcon, null, null, null);
    }

    /**
     * Index 1 selects the after-job hint text.
     */
    private void onAfterWorkClick(View v) {
        //后置作业
        showWorkHintDialog(1);
    }

    /**
     * Forwards the bean to the host; the icon shows only for type_id "4" cards with
     * donggongka_exception "1".
     */
    private void onAnalysisHintClick(int position, View view) {
        if (listener != null) {
            listener.onAnalysisHint(listBeans.get(position));
        }
    }

    /**
     * The host is told only when the fence has a non-empty name.
     */
    private void onFenceClick(int position, View view) {
        if (listener != null) {
            if (!TextUtils.isEmpty(listBeans.get(position).getFence().getFence_name())) {
                listener.onElectronicFence(listBeans.get(position));
            }
        }
    }

    /**
     * The third-party screen needs only the card id under "ID".
     */
    private void openThirdPartyQualifications(int position, View view) {//第三方资质查看
        Intent intent = new Intent(context, ViewingThirdPartyQualificationsActivity.class);
        intent.putExtra("ID", listBeans.get(position).getId());
        context.startActivity(intent);
    }

    /**
     * The review screen receives type 1 plus the card's id, type_id and company_id.
     */
    private void openStartUpReview(int position, View view) {
        Intent intent = new Intent(context, StartUpCardReviewCheckActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("ID", listBeans.get(position).getId());
        intent.putExtra("type_id", listBeans.get(position).getType_id());
        intent.putExtra("company_id", listBeans.get(position).getCompany_id());
        context.startActivity(intent);
    }

    /**
     * The report screen gets its title as an extra rather than reading it from resources.
     */
    private void viewReport(int position, View view) {
        Intent intent = new Intent(context, CheckTheReportFormActivity.class);
        intent.putExtra("title", "查看报备单");
        intent.putExtra("ID", listBeans.get(position).getId());
        context.startActivity(intent);
    }

    /**
     * Opens the check-table screen with only the card id.
     */
    private void openDangerCheckTable(int position, View view) {
        if (listBeans != null && listBeans.size() > 0 && listBeans.get(position) != null) {
            Intent intent = new Intent(context, LookDangerCheckTableActivity.class);
            intent.putExtra("ID", listBeans.get(position).getId());
            context.startActivity(intent);
        }
    }

    /**
     * The reply-card screen gets type 1 and both type ids, with second_type falling back to "0".
     */
    private void openDangerAnswerCard(int position, View view) {
        if (listBeans != null && listBeans.size() > 0 && listBeans.get(position) != null) {
            Intent intent = new Intent(context, EditDangerAnswerCardActivity.class);
            intent.putExtra("type", 1);
            intent.putExtra("ID", listBeans.get(position).getId());
            intent.putExtra("first_type", listBeans.get(position).getType_id());
            intent.putExtra("second_type", TextUtils.isEmpty(listBeans.get(position).getSecond_type()) ? "0" : listBeans.get(position).getSecond_type());
            context.startActivity(intent);
        }
    }

    /**
     * This target reads the id under lowercase "id" with type 2 and from_type 1; extra keys differ
     * between screens, so each must match what its receiving Activity reads.
     */
    private void openSafeAnalysis(int position, View view) {
        if (listBeans != null && listBeans.size() > 0 && listBeans.get(position) != null) {
            Intent intent = new Intent(context, WorkSafeAnalyticalStatementActivity.class);
            intent.putExtra("type", 2);
            intent.putExtra("from_type", 1);
            intent.putExtra("id", listBeans.get(position).getId());
            context.startActivity(intent);
        }
    }

    /**
     * These are the host callbacks for actions the adapter does not perform itself. Position
     * variants refer to listBeans indexes at tap time, and bean variants pass the ListBean object.
     */
    public interface OnClickListener {
        void onSelectedClick(int position);

        void onHint(ResponseStartUpCardListBean.DataBean.ListBean data);

        void onAnalysisHint(ResponseStartUpCardListBean.DataBean.ListBean data);

        void onVoid(ResponseStartUpCardListBean.DataBean.ListBean data);

        void onDelete(ResponseStartUpCardListBean.DataBean.ListBean data);

        void onRelatedWorkClick(ResponseStartUpCardListBean.DataBean.ListBean data);

        void onDangerCheck(int position);

        void onClickCopy(int position);

        void onElectronicFence(ResponseStartUpCardListBean.DataBean.ListBean data);

        void onDataExportClick(ResponseStartUpCardListBean.DataBean.ListBean data);

        void onAppointmentReview(int position);

        void onShowFenceQrCode(ResponseStartUpCardListBean.DataBean.ListBean item);

        void onShowElectronicAlarm(ResponseStartUpCardListBean.DataBean.ListBean item);
    }


    /**
     * Caches child views so binding avoids repeated lookups. The button TextViews double as the
     * source of tab labels, because onBindViewHolder reads their visibility and text back into the
     * tab list.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView cancelImage;
        public TextView voidText;
        public TextView deleteText;
        public LinearLayout workContentLayout;
        public TextView workContentText;
        public TextView dangerCheckText;
        public TextView dangerTableText;
        public TextView dangerAnswerText;
        public TextView safeAnalyseTab;
        public TextView hazardEvaluateTab;
        public TextView typeText;
        public ImageView relatedImage;
        public ImageView monitorImage;
        public ImageView hintImage;
        public ImageView analysisHintImage;
        public ImageView fenceImage;
        public TextView statesText;
        public TextView startTimeText;
        public TextView releaseReportText;
        public TextView monitorText;
        public TextView endTimeText;
        public TextView reportDateText;
        public TextView updateDateText;
        public LinearLayout overhaulDeviceLayout;
        public TextView overhaulDeviceText;
        public LinearLayout workNameLayout;
        public TextView workNameText;
        public LinearLayout workNumLayout;
        public TextView workNumText;
        public LinearLayout workAddressLayout;
        public TextView workAddressText;
        public TextView reportFormText;
        public TextView thirdPartyText;
        public TextView homeworkTicketText;
        public TextView editText;
        public TextView safeMeasureText;
        public TextView detailsText;
        public TextView copyText;
        public TextView checkText;
        public TextView checkContentText;
        public TextView addText;
        public TextView dataExportText;
        public TextView relatedWorkText;
        public TextView reportNameText;
        public TextView workInterruptText;
        public TextView workResetText;
        public TextView workDelayText;
        public TextView workCancelText;
        public TextView changeMonitorText;
        public TextView importsExportsText;
        public TextView workRecordText;
        public LinearLayout delayTimeLayout;
        public TextView delayTimeText;
        public LinearLayout monitorLayout;
        public TextView monitorNameText;
        public View lineView;
        public ImageView checkImage;
        public LinearLayout tabLayout;
        public RecyclerView tabRecyclerView;
        public TextView workTokenText;
        public TextView workFireTokenText;
        public TextView stopWorkTokenText;
        public TextView resetWorkTokenText;
        public TextView stopResetWorkTokenText;
        public TextView electronicFenceText;
        public TextView electronicAlarmText;
        public RelativeLayout relateLayout;
        public TextView justRelateText;
        public TextView beforeWorkText;
        public ImageView beforeWorkHintImage;
        public TextView afterWorkText;
        public ImageView afterWorkHintImage;

        /**
         * Runs once per inflated row, not per bind, so every lookup happens only when RecyclerView
         * creates a new holder.
         */
        public ViewHolder(View itemView) {
            super(itemView);

            // Each id must exist in item_main_start_up_card_asbm. A missing id leaves the field
            // null, and binding would then throw at its first use.
            cancelImage = itemView.findViewById(R.id.iv_cancel);
            voidText = itemView.findViewById(R.id.tv_void);
            deleteText = itemView.findViewById(R.id.tv_delete);
            workContentLayout = itemView.findViewById(R.id.ll_work_content);
            workContentText = itemView.findViewById(R.id.tv_work_content);
            dangerCheckText = itemView.findViewById(R.id.tv_danger_check);
            dangerTableText = itemView.findViewById(R.id.tv_danger_table);
            dangerAnswerText = itemView.findViewById(R.id.tv_danger_answer_card);
            safeAnalyseTab = itemView.findViewById(R.id.tv_safe_analyse_tab);
            hazardEvaluateTab = itemView.findViewById(R.id.tv_hazard_analysis_evaluate_tab);
            typeText = itemView.findViewById(R.id.item_tv_type);
            relatedImage = itemView.findViewById(R.id.iv_related);
            monitorImage = itemView.findViewById(R.id.iv_monitor);
            hintImage = itemView.findViewById(R.id.iv_hint);
            analysisHintImage = itemView.findViewById(R.id.iv_analysis_hint);
            fenceImage = itemView.findViewById(R.id.iv_electronic_fence);
            statesText = itemView.findViewById(R.id.tv_states);
            startTimeText = itemView.findViewById(R.id.tv_start_time);
            releaseReportText = itemView.findViewById(R.id.tv_release_report);
            monitorText = itemView.findViewById(R.id.tv_monitor);
            endTimeText = itemView.findViewById(R.id.tv_end_time);
            reportDateText = itemView.findViewById(R.id.item_tv_report_date);
            updateDateText = itemView.findViewById(R.id.item_tv_update_date);
            overhaulDeviceLayout = itemView.findViewById(R.id.ll_overhaul_device_name);
            overhaulDeviceText = itemView.findViewById(R.id.tv_overhaul_device_name);
            workNameLayout = itemView.findViewById(R.id.ll_work_name);
            workNameText = itemView.findViewById(R.id.tv_work_name);
            workNumLayout = itemView.findViewById(R.id.ll_work_num);
            workNumText = itemView.findViewById(R.id.tv_work_num);
            workAddressLayout = itemView.findViewById(R.id.ll_work_address);
            workAddressText = itemView.findViewById(R.id.tv_work_address);
            reportFormText = itemView.findViewById(R.id.item_tv_report_form);
            thirdPartyText = itemView.findViewById(R.id.item_tv_third_party_qualification);
            homeworkTicketText = itemView.findViewById(R.id.item_tv_homework_ticket);
            editText = itemView.findViewById(R.id.tv_edit);
            safeMeasureText = itemView.findViewById(R.id.tv_safe_measure);
            detailsText = itemView.findViewById(R.id.tv_details);
            copyText = itemView.findViewById(R.id.tv_copy);
            checkText = itemView.findViewById(R.id.tv_check);
            checkContentText = itemView.findViewById(R.id.tv_check_content);
            addText = itemView.findViewById(R.id.tv_add);
            dataExportText = itemView.findViewById(R.id.tv_data_export);
            relatedWorkText = itemView.findViewById(R.id.tv_related_work);
            reportNameText = itemView.findViewById(R.id.tv_report_name);
            workInterruptText = itemView.findViewById(R.id.tv_work_interrupt);
            workResetText = itemView.findViewById(R.id.tv_work_reset);
            workDelayText = itemView.findViewById(R.id.tv_work_delay);
            workCancelText = itemView.findViewById(R.id.tv_work_cancel);
            changeMonitorText = itemView.findViewById(R.id.tv_change_monitor_people);
            importsExportsText = itemView.findViewById(R.id.tv_imports_and_exports);
            workRecordText = itemView.findViewById(R.id.tv_work_record);
            delayTimeLayout = itemView.findViewById(R.id.ll_delay_time);
            delayTimeText = itemView.findViewById(R.id.tv_delay_time);
            monitorLayout = itemView.findViewById(R.id.ll_monitor);
            monitorNameText = itemView.findViewById(R.id.tv_monitor_name);
            lineView = itemView.findViewById(R.id.view_line);
            checkImage = itemView.findViewById(R.id.iv_check);
            tabLayout = itemView.findViewById(R.id.ll_tab);
            tabRecyclerView = itemView.findViewById(R.id.rv_tab);
            workTokenText = itemView.findViewById(R.id.tv_work_token);
            workFireTokenText = itemView.findViewById(R.id.tv_work_fire_token);
            stopWorkTokenText = itemView.findViewById(R.id.tv_stop_work_token);
            resetWorkTokenText = itemView.findViewById(R.id.tv_reset_work_token);
            stopResetWorkTokenText = itemView.findViewById(R.id.tv_stop_reset_work_token);
            electronicFenceText = itemView.findViewById(R.id.tv_electronic_fence);
            electronicAlarmText = itemView.findViewById(R.id.tv_electronic_alarm);
            relateLayout = itemView.findViewById(R.id.rl_relate);
            justRelateText = itemView.findViewById(R.id.tv_just_relate);
            beforeWorkText = itemView.findViewById(R.id.tv_before_work);
            beforeWorkHintImage = itemView.findViewById(R.id.iv_before_work_hint);
            afterWorkText = itemView.findViewById(R.id.tv_after_work);
            afterWorkHintImage = itemView.findViewById(R.id.iv_after_work_hint);
        }

    }

}
