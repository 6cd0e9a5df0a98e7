package com.gartania.asbm.personmanage.mvp.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.pickerview.view.TimePickerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.base.basemvp.mvp.presenter.SendPicturePresenter;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.customview.dialog.AlertDialogToDelete;
import com.gartania.asbm.base.customview.pictureselect.GridImageAdapter;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.adapter.SnapshotViewHiddenTroubleAdapter;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.RiskMessageBean;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.view.IHiddenTroubleAcceptView;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.view.IHiddenTroubleRectificationView;
import com.gartania.asbm.personmanage.bean.BehaviorClassListBean;
import com.gartania.asbm.personmanage.bean.DangerHandleListBean;
import com.gartania.asbm.personmanage.bean.ReformPersonListBean;
import com.gartania.asbm.personmanage.dialog.RiskClassDialog;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.presenter.VeldeLiaPresenter;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view.IVeldeLiaView;
import com.youth.banner.util.LogUtils;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DangerHandleDistributionActivity extends BaseActivity implements IHiddenTroubleRectificationView, IVeldeLiaView, IPostOnePictureView, IHiddenTroubleAcceptView {
    @BindView(R.id.ll_risk_level)
    public LinearLayout ll_risk_level;
    @BindView(R.id.tv_risk_level)
    public TextView tv_risk_level;
    @BindView(R.id.ll_distribute_switch)
    public LinearLayout ll_distribute_switch;
    @BindView(R.id.ll_distribute_bottom)
    public LinearLayout ll_distribute_bottom;
    @BindView(R.id.ll_check_switch)
    public LinearLayout ll_check_switch;
    @BindView(R.id.ll_check_bottom)
    public LinearLayout ll_check_bottom;
    @BindView(R.id.tv_check_flag)
    public TextView tv_check_flag;
    @BindView(R.id.tv_check_group)
    public TextView tv_check_group;
    @BindView(R.id.tv_distribute_flag)
    public TextView tv_distribute_flag;
    @BindView(R.id.tv_distribute_group)
    public TextView tv_distribute_group;
    @BindView(R.id.tv_check_measure_valid_yes)
    public TextView tv_check_measure_valid_yes;
    @BindView(R.id.tv_check_measure_valid_no)
    public TextView tv_check_measure_valid_no;

    @BindView(R.id.iv_distribute_expand)
    public ImageView iv_distribute_expand;
    @BindView(R.id.iv_check_expand)
    public ImageView iv_check_expand;
    @BindView(R.id.iv_distribute_hint)
    public ImageView iv_distribute_hint;
    @BindView(R.id.tv_measurese1)
    public TextView tv_measurese1;
    @BindView(R.id.tv_measurese2)
    public TextView tv_measurese2;
    @BindView(R.id.tv_measurese3)
    public TextView tv_measurese3;
    @BindView(R.id.tv_measurese4)
    public TextView tv_measurese4;
    private Drawable collapsedDrawable;
    private boolean distributeExpanded;
    private boolean checkExpanded;
    private Drawable checkedDrawable2;
    private Drawable onDrawable;
    /**
     * 风险类别
     */
    private RiskClassDialog riskClassDialog;
    private ArrayList<BehaviorClassListBean.DataBean> behaviorClassList = new ArrayList<>();
    private PopupWindow popupWindow;
    private ArrayList<LocalMedia> selectedMedia = new ArrayList<>();
    private GridImageAdapter imageAdapter;
    private AlertDialogToDelete deleteDialog;
    @BindView(R.id.ll_reform_switch)
    public LinearLayout ll_reform_switch;
    public String content = "";
    public int is_accept_message = 0;
    public String issue_level;
    public String issue_type;
    @BindView(R.id.tv_risk_class)
    public TextView tv_risk_class;
    @BindView(R.id.tv_reform_plan_risk_class)
    public TextView tv_reform_plan_risk_class;
    @BindView(R.id.ll_transfer_person)
    public LinearLayout ll_transfer_person;
    @BindView(R.id.ll_transfer_person_choose)
    public LinearLayout ll_transfer_person_choose;
    private int acceptFlag = 1;
    @BindView(R.id.ll_transfer_reform_person_choose)
    public LinearLayout ll_transfer_reform_person_choose;
    @BindView(R.id.ll_transfer_person_reform)
    public LinearLayout ll_transfer_person_reform;
    public boolean isPictureLoaded;
    public boolean isReformOpen;
    private int acceptMode = 1;
    @BindView(R.id.ll_transfer_person_check)
    public LinearLayout ll_transfer_person_check;
    @BindView(R.id.ll_transfer_person_choose_check)
    public LinearLayout ll_transfer_person_choose_check;
    private int checkAcceptFlag = 1;
    public ArrayList<ReformPersonListBean.DataBean.ListBean> reformListItems;
    public boolean isCheckOpen;
    public boolean isDistributeOpen;
    public boolean measureValid;
    public int handleType;
    public int checkType;
    public String deal_type = "1";
    private String dealPersonName = "";
    private String dealPersonId = "";
    private String checkPlanId = "0";
    public ArrayList<ReformPersonListBean.DataBean.ListBean.PersonBean> transferPersons;
    private String reformId;
    private String dangerName;
    private Drawable checkedDrawable;
    private VeldeLiaPresenter veldeLiaPresenter;
    private String reformName;
    private String checkId;
    private String address;
    private SnapshotViewHiddenTroubleAdapter snapshotAdapter;
    private SendPicturePresenter sendPicturePresenter;
    private int pageNum = 1;
    /**
     * 分页数
     */
    private int pageSize = 20;
    private List<DangerHandleListBean.DataBean.ListBean> dangerHandleList = new ArrayList<>();
    private int dataCount = 0;

    /**
     * 等级选择
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void showIssueLevelDialog() {
        final Dialog sexDialog = new Dialog(DangerHandleDistributionActivity.this, R.style.DialogTheme);
        android.view.View view = View.inflate(DangerHandleDistributionActivity.this, R.layout.dialog_danger_type_select, null);
        sexDialog.setContentView(view);
        Window window = sexDialog.getWindow();
        window.setWindowAnimations(R.style.main_menu_animStyle);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The width and height must be applied to the window attributes before show(), or the
        // dialog keeps its theme size instead of filling the screen width.
        sexDialog.onWindowAttributesChanged(lp);
        sexDialog.setCanceledOnTouchOutside(true);//设置点击Dialog外部任意区域关闭Dialog
        //弹出dialog
        sexDialog.show();
        //内容设置居中
        window.setGravity(Gravity.CENTER);
        TextView tv_emergency_day = sexDialog.findViewById(R.id.tv_emergency_day);
        TextView tv_emergency_week = sexDialog.findViewById(R.id.tv_emergency_week);
        // The dialog marks the current level before the user picks: "1" highlights the day option,
        // "2" the week option; an empty or other value leaves both in their layout defaults.
        if (!TextUtils.isEmpty(issue_level)) {
            switch (issue_level) {
                case "1":
                    tv_emergency_day.setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
                    tv_emergency_day.setTextColor(getResources().getColor(R.color.white));
                    tv_emergency_week.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                    tv_emergency_week.setTextColor(getResources().getColor(R.color.color_666666));
                    break;
                case "2":
                    tv_emergency_day.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                    tv_emergency_day.setTextColor(getResources().getColor(R.color.color_666666));
                    tv_emergency_week.setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
                    tv_emergency_week.setTextColor(getResources().getColor(R.color.white));
                    break;
            }
        }
        view.findViewById(R.id.tv_emergency_day).setOnClickListener(v -> onEmergencyDayClick(tv_emergency_day, tv_emergency_week, v));
        view.findViewById(R.id.tv_emergency_week).setOnClickListener(v -> onEmergencyWeekClick(tv_emergency_day, tv_emergency_week, v));
        view.findViewById(R.id.tv_emergency_reset).setOnClickListener(v -> onEmergencyResetClick(tv_emergency_day, tv_emergency_week, sexDialog, v));
        view.findViewById(R.id.tv_emergency_sure).setOnClickListener(v -> onEmergencySureClick(sexDialog, v));
    }

    private void loadRiskMessage() {
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", SpUtils.getString(DangerHandleDistributionActivity.this, "user_id", ""));
        // For check types 0, 1 and 5 the request sends the deal person id and the check plan id;
        // every other check type sends the deal person name as threat_id and no threat_item_id.
        if (checkType == 0 || checkType == 1 || checkType == 5) {
            map.put("threat_id", dealPersonId);
            map.put("threat_item_id", checkPlanId);
        } else {
            map.put("threat_id", dealPersonName);
        }
        map.put("type", handleType);
        veldeLiaPresenter.getData(veldeLiaPresenter.dataManager.getRiskMessage(map), new BaseDataBridge<RiskMessageBean>() {
            @Override
            public void onSuccess(RiskMessageBean riskMessageBean) {
                if (riskMessageBean != null && riskMessageBean.getData() != null) {
                    // is_accept_message is only overwritten when the response and its data are
                    // non-null; otherwise the earlier value, 0 by default, stays in effect.
                    is_accept_message = riskMessageBean.getData().is_accept();
                    // Operator precedence makes this "handleType == 1 || (handleType == 2 &&
                    // content is "1" or "2")"; for type 1 the hint is updated whatever content
                    // holds, for type 2 only when content is "1" or "2".
                    if (DangerHandleDistributionActivity.this.handleType == 1 || handleType == 2 && !TextUtils.isEmpty(content) && ("1".equals(content) || "2".equals(content))) {
                        iv_distribute_hint.setVisibility(riskMessageBean.getData().is_accept() == 0 ? View.VISIBLE : View.GONE);
                    }
                }
                // The list is refreshed on both success and failure, so a failed risk-message
                // request still loads the list; on failure is_accept_message keeps its previous
                // value.
                refreshList(DangerHandleDistributionActivity.this);
            }

            @Override
            public void onFailure(Throwable e) {
                refreshList(DangerHandleDistributionActivity.this);
            }
        }, false);
    }

    /**
     * 显示选择图片的PopupWindow
     */
    private void showPhotoSelectPopup(ArrayList<LocalMedia> imgList1) {
        View view = View.inflate(this, R.layout.layout_bottom_dialog_asbm, null);
        TextView tv_album = view.findViewById(R.id.tv_album);
        TextView tv_camera = view.findViewById(R.id.tv_camera);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable, even a fully transparent one, lets the outside-touch setting
        // below close the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // The activity window is dimmed to half alpha while the popup is shown; the dismiss
        // listener restores it, so every way of closing the popup must go through dismiss.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        popupWindow.setOnDismissListener(() -> restoreWindowAlpha());
        popupWindow.setAnimationStyle(R.style.main_menu_photo_anim);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        // One listener serves album, camera and cancel; onPhotoOptionClick tells them apart by the
        // clicked view.
        android.view.View.OnClickListener listener = v -> onPhotoOptionClick(imgList1, v);
        tv_album.setOnClickListener(listener);
        tv_camera.setOnClickListener(listener);
        tv_cancel.setOnClickListener(listener);
    }

    private void showRiskLevel(String level) {
        // Only "1" and "2" show the level row and set issue_level; an empty or unknown level hides
        // the row and clears text, background and padding, but leaves issue_level unchanged.
        if (!TextUtils.isEmpty(level)) {
            ll_risk_level.setVisibility(View.VISIBLE);
            switch (level) {
                case "1":
                    issue_level = "1";
                    tv_risk_level.setText("一般隐患");
                    tv_risk_level.setTextSize(12);
                    tv_risk_level.setTextColor(0xFFFA6400);
                    // Padding is in dp converted to pixels: 8 dp left and right, 5 dp top and 8 dp
                    // bottom.
                    tv_risk_level.setPadding(DisplayUtil.dip2px(DangerHandleDistributionActivity.this, 8),
                            DisplayUtil.dip2px(DangerHandleDistributionActivity.this, 5),
                            DisplayUtil.dip2px(DangerHandleDistributionActivity.this, 8),
                            DisplayUtil.dip2px(DangerHandleDistributionActivity.this, 8));
                    tv_risk_level.setBackgroundResource(R.drawable.background_risk_origin);
                    break;
                case "2":
                    issue_level = "2";
                    tv_risk_level.setText("重大隐患");
                    tv_risk_level.setTextColor(0xFFE02020);
                    tv_risk_level.setTextSize(12);
                    tv_risk_level.setPadding(DisplayUtil.dip2px(DangerHandleDistributionActivity.this, 8),
                            DisplayUtil.dip2px(DangerHandleDistributionActivity.this, 5),
                            DisplayUtil.dip2px(DangerHandleDistributionActivity.this, 8),
                            DisplayUtil.dip2px(DangerHandleDistributionActivity.this, 8));
                    tv_risk_level.setBackgroundResource(R.drawable.background_risk_red);
                    break;
                default:
                    ll_risk_level.setVisibility(View.GONE);
                    tv_risk_level.setText("");
                    tv_risk_level.setBackground(null);
                    tv_risk_level.setPadding(0, 0, 0, 0);
                    tv_risk_level.setTextColor(0xff999999);
                    break;

            }
        } else {
            ll_risk_level.setVisibility(View.GONE);
            tv_risk_level.setText("");
            tv_risk_level.setBackground(null);
            tv_risk_level.setPadding(0, 0, 0, 0);
            tv_risk_level.setTextColor(0xff999999);
        }

    }

    private void updateDeadlineLabels(TextView label, TextView hint) {
        // deal_type "1" marks the deadline as required with a red star and shows the time-limited
        // hint; any other value drops the star and shows the fix-on-the-spot hint.
        if ("1".equals(deal_type)) {
            label.setText(Html.fromHtml("<font color=\"#E02020\">*</font>" + "整改计划截止日期" + ":"));
            hint.setText("限期整改");
        } else {
            label.setText("整改计划截止日期");
            hint.setText("即查即改");
        }
    }

    /**
     * 显示时间选择器
     */
    private void showDatePicker(int view) {
        // Picker ids 3 and 6 pick date and time; every other id picks the date only.
        TimePickerView pvTime = new TimePickerView(this, (view == 3 || view == 6) ? TimePickerView.Type.ALL : TimePickerView.Type.YEAR_MONTH_DAY);
        //控制时间范围
        Calendar calendar = Calendar.getInstance();
        // The selectable years run from ten years before to ten years after the current year, e.g.
        // 2015 to 2035 when the current year is 2025.
        pvTime.setRange(calendar.get(Calendar.YEAR) - 10, calendar.get(Calendar.YEAR) + 10);
        pvTime.setTime(new Date());
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);
        //时间选择后回调
        pvTime.setOnTimeSelectListener(date -> setTimeByType(view, date));
        pvTime.show();
    }

    private void refreshMeasureValidYes() {
        // The yes and no markers read the same flag in opposite ways, so exactly one of them shows
        // onDrawable at a time.
        tv_check_measure_valid_yes.setCompoundDrawables(measureValid ? onDrawable : checkedDrawable2, null, null, null);
        tv_check_measure_valid_yes.setCompoundDrawablePadding(DisplayUtil.dip2px(this, 10));
    }

    private void showRiskClassDialog() {
        riskClassDialog = new RiskClassDialog(this, "隐患类型：", -1, behaviorClassList);
        riskClassDialog.setCanceledOnTouchOutside(false);
        riskClassDialog.setOnDialogClickListener(new RiskClassDialog.OnDialogClickListener() {
            @Override
            public void resetClick() {
                getRiskClassDialog(DangerHandleDistributionActivity.this).dismiss();
            }

            @Override
            public void sureClick(ArrayList<BehaviorClassListBean.DataBean> behaviorClassList) {
                // The list returned by the dialog replaces the stored one before it is read, so
                // the next time the dialog opens it starts from these checked states.
                setBehaviorClassList(DangerHandleDistributionActivity.this, behaviorClassList);

                StringBuilder issue = new StringBuilder();
                StringBuilder name = new StringBuilder();
                for (int i = 0; i < getBehaviorClassList(DangerHandleDistributionActivity.this).size(); i++) {
                    // The item with id "0" is skipped even when checked, so it never reaches
                    // issue_type or the shown name.
                    if (!"0".equals(getBehaviorClassList(DangerHandleDistributionActivity.this).get(i).getId())) {
                        if (getBehaviorClassList(DangerHandleDistributionActivity.this).get(i).isChecked()) {
                            issue.append(getBehaviorClassList(DangerHandleDistributionActivity.this).get(i).getId()).append(",");
                            name.append(getBehaviorClassList(DangerHandleDistributionActivity.this).get(i).getName()).append(",");
                        }
                    }
                }
                // When nothing is checked, issue_type and the shown names keep their earlier
                // values and the dialog just closes.
                if (!TextUtils.isEmpty(issue)) {
                    // Cuts the trailing comma added by the loop, so ids "3" and "7" give "3,7".
                    // This branch runs only when at least one item was appended, so lastIndexOf
                    // never returns -1 here.
                    issue_type = issue.substring(0, issue.lastIndexOf(","));

                    setRiskClassName(DangerHandleDistributionActivity.this, name.substring(0, name.lastIndexOf(",")));
                    // Only handle types 0 and 1 show the chosen names; for other types issue_type
                    // is still set but no label is updated.
                    if (handleType == 0) {
                        tv_risk_class.setText(getRiskClassName(DangerHandleDistributionActivity.this));
                    } else if (handleType == 1) {
                        tv_reform_plan_risk_class.setText(getRiskClassName(DangerHandleDistributionActivity.this));
                    }

                }
                getRiskClassDialog(DangerHandleDistributionActivity.this).dismiss();
            }
        });
        riskClassDialog.show();
    }

    private void refreshMeasure4Icon() {
        // setCompoundDrawables only draws a drawable whose bounds are set, so checkedDrawable and
        // collapsedDrawable must have bounds set before these refresh methods are called.
        tv_measurese4.setCompoundDrawables(isDistributeOpen ? checkedDrawable : collapsedDrawable, null, null, null);
        tv_measurese4.setCompoundDrawablePadding(DisplayUtil.dip2px(this, 10));
    }

    private void setAddressFromLocation(AMapLocation location) {
        address = location.getAddress();
    }

    private void refreshMeasure1Icon() {
        tv_measurese1.setCompoundDrawables(isPictureLoaded ? checkedDrawable : collapsedDrawable, null, null, null);
        tv_measurese1.setCompoundDrawablePadding(DisplayUtil.dip2px(this, 10));
    }

    private void refreshMeasureValidNo() {
        tv_check_measure_valid_no.setCompoundDrawables(!measureValid ? onDrawable : checkedDrawable2, null, null, null);
        tv_check_measure_valid_no.setCompoundDrawablePadding(DisplayUtil.dip2px(this, 10));
    }

    /**
     * acceptFlag becomes 1 when the switch is on and 0 when off; turning it off hides the
     * distribute section and shows the transfer-person rows instead.
     */
    private void onDistributeSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            acceptFlag = 1;
        } else {
            acceptFlag = 0;
        }
        ll_distribute_switch.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        ll_transfer_person_choose.setVisibility(isChecked ? View.GONE : View.VISIBLE);
        ll_transfer_person.setVisibility(isChecked ? View.GONE : View.VISIBLE);
        LogUtils.e("add is_enable ：" + acceptFlag);
    }

    private void refreshMeasure3Icon() {
        tv_measurese3.setCompoundDrawables(isCheckOpen ? checkedDrawable : collapsedDrawable, null, null, null);

        tv_measurese3.setCompoundDrawablePadding(DisplayUtil.dip2px(this, 10));
    }

    private void refreshMeasure2Icon() {
        tv_measurese2.setCompoundDrawables(isReformOpen ? checkedDrawable : collapsedDrawable, null, null, null);

        tv_measurese2.setCompoundDrawablePadding(DisplayUtil.dip2px(this, 10));
    }

    /**
     * acceptMode follows the reform switch the same way: 1 on, 0 off, with the transfer rows shown
     * only when it is off.
     */
    private void onReformSwitchChanged(CompoundButton buttonView, boolean isChecked) {

        if (isChecked) {
            acceptMode = 1;
        } else {
            acceptMode = 0;

        }
        ll_reform_switch.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        ll_transfer_reform_person_choose.setVisibility(isChecked ? View.GONE : View.VISIBLE);
        ll_transfer_person_reform.setVisibility(isChecked ? View.GONE : View.VISIBLE);
        LogUtils.e("add is_enable ：" + acceptMode);
    }

    /**
     * The check section's visibility, arrow, flag background and title color all follow
     * checkExpanded, so the flag must be changed before this is called.
     */
    private void refreshCheckBottom() {
        ll_check_bottom.setVisibility(checkExpanded ? View.VISIBLE : View.GONE);
        iv_check_expand.setBackgroundResource(checkExpanded ? R.drawable.icon_down_arrow_check_up : R.drawable.icon_down_arrow_check_down);
        tv_check_flag.setBackgroundResource(checkExpanded ? R.drawable.corner_textview_cornflower_green_rect : R.drawable.corner_textview_cornflower_gray_rect);
        tv_check_group.setTextColor(checkExpanded ? getResources().getColor(R.color.view_34b431) : getResources().getColor(R.color.color_333333));
    }

    /**
     * The distribute section's visibility, arrow, flag background and title color all follow
     * distributeExpanded, so the flag must be changed before this is called.
     */
    private void refreshDistributeBottom() {
        ll_distribute_bottom.setVisibility(distributeExpanded ? View.VISIBLE : View.GONE);
        iv_distribute_expand.setBackgroundResource(distributeExpanded ? R.drawable.icon_down_arrow_check_up : R.drawable.icon_down_arrow_check_down);
        tv_distribute_flag.setBackgroundResource(distributeExpanded ? R.drawable.corner_textview_cornflower_green_rect : R.drawable.corner_textview_cornflower_gray_rect);
        tv_distribute_group.setTextColor(distributeExpanded ? getResources().getColor(R.color.view_34b431) : getResources().getColor(R.color.color_333333));
    }

    /**
     * checkAcceptFlag follows the check switch: 1 on, 0 off, with the transfer rows shown only
     * when it is off.
     */
    private void onCheckSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            checkAcceptFlag = 1;
        } else {
            checkAcceptFlag = 0;
        }
        ll_check_switch.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        ll_transfer_person_choose_check.setVisibility(isChecked ? View.GONE : View.VISIBLE);
        ll_transfer_person_check.setVisibility(isChecked ? View.GONE : View.VISIBLE);
        LogUtils.e("add is_enable ：" + checkAcceptFlag);
    }
}
