/*
 * Shows a filter screen for start-up cards and hands the edited filter back to its caller.
 * initView reads the current value of every filter from intent extras, then findView, init and
 * initPickerView run in that order. init builds the option grids and checks the radio buttons to
 * match those values. While the screen is open, the string fields and the RectificationBean lists
 * hold the selection; the grids keep their checked state in the beans. Fences come back through
 * onActivityResult and applicant units through an EventBus event. On confirm, onClick rebuilds
 * every field from the widgets, packs them into a HashMap under "result" and finishes with result
 * code 0x02.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.tbrest.utils.LogUtil;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.recycleview.GridDividerItemDecoration;
import com.veldelia.safe.common.customview.timepickerbuilder.builder.TimePickerBuilder;
import com.veldelia.safe.common.customview.timepickerbuilder.view.TimePickerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.safecollege.adapter.PopWindowMenuAdapter;
import com.veldelia.safe.safecollege.bean.MenuItemBean;
import com.gartania.asbm.base.constant.Constants;
import com.gartania.asbm.base.customview.MultiLineRadioGroup;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.adapter.WorkTypeAdapter;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.RectificationBean;
import com.gartania.asbm.startupcard.report.bean.ElectronicFenceBean;
import com.gartania.asbm.startupcard.report.bean.ThirdCompanyListBean;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainStartUpCardFilterActivity extends BaseActivity implements View.OnClickListener {

    /**
     * These views are looked up by hand in findView, so they are null until initView has called
     * it. Every init* builder and the date logic depend on them.
     */
    private TextView resetTextView, sureTextView, startTimeView, endTimeView, changeStartTimeView, changeEndTimeView, reportStartTimeView, reportEndTimeView,analysisFailTextView;
    private EditText monitorDeviceEdit, reportEdit, overhaulDeviceEdit, workNameEdit;
    private View monitorDeviceView, overhaulDeviceView, reportView,workNameView;
    private LinearLayout monitorDeviceLayout, reportLayout, overhaulDeviceLayout, workNameLayout;
    /**
     * Each grid is a three-column RecyclerView driven by a WorkTypeAdapter over one of the bean
     * lists below. The adapter flips isChecked on the beans, and confirm reads the filter back
     * from them.
     */
    private RecyclerView checkCardTypeRecycler, checkCardStatusRecycler,relatedWorkRecycler,changeMonitorPeopleRecycler,changeTypeRecycler;

    /**
     * Each group maps one filter field to a radio button. In these groups, option 0 is the empty
     * "no filter" value and options 1 and 2 send "1" and "2". Confirm reads the checked id back
     * with getCheckedRadioButtonId.
     */
    private MultiLineRadioGroup voidStateGroup, relatedWorkStateGroup, safeMeasureStateGroup, workFireGroup, workGroup, stopWorkGroup, resetWorkGroup, workInterruptStateGroup, workResetStateGroup, workDelayStateGroup, monitorStateGroup, riskStateGroup;
    private RadioButton voidState0Button, voidState1Button, voidState2Button, relatedWorkState0Button, relatedWorkState1Button, relatedWorkState2Button, relatedWorkState3Button, relatedWorkState4Button, relatedWorkState5Button,relatedWorkState6Button, relatedWorkState7Button,relatedWorkState8Button,relatedWorkState9Button, safeMeasureState0Button, safeMeasureState1Button, safeMeasureState2Button, workFire0Button, workFire1Button, workFire2Button, work0Button, work1Button, work2Button, stopWork0Button, stopWork1Button, stopWork2Button, resetWork0Button, resetWork1Button, resetWork2Button, workInterruptState0Button, workInterruptState1Button, workInterruptState2Button, workResetState0Button, workResetState1Button, workResetState2Button, workDelayState0Button, workDelayState1Button, workDelayState2Button, monitorState2Button, monitorState1Button, monitorState2Button2, riskState0Button, riskState1Button, riskState2Button;
    /**
     * Analysis-fail options 0 to 5 map to the strings "", "2", "1", "3", "4" and "5". Options 1
     * and 2 are swapped relative to their index, both in init and in confirm.
     */
    private RadioButton analysisFail0Button, analysisFail1Button, analysisFail2Button, analysisFail3Button, analysisFail4Button, analysisFail5Button;
    private LinearLayout analysisFailTwoLayout;
    private MultiLineRadioGroup analysisFailGroup;

    /**
     * These calendars are recomputed on every click of a start or end date field. They hold the
     * range passed to timePickerView.setRangDate just before showDatePicker runs.
     */
    public Calendar minDateCalendar, nowCalendar, maxDateCalendar;

    private TimePickerView timePickerView;
    /**
     * Selects which date field the shared picker writes into. 0 and 1 are the working start and
     * end fields, 2 and 3 the report start and end fields, and 4 and 5 the change start and end
     * fields. onTimeSelect reads it back when the user confirms a date.
     */
    public int pickerTargetType;
    public int currentYear;
    /**
     * The initial date shown by the picker. showDatePicker overwrites it with "yyyy-MM-dd
     * 00:00:00" text before parsing it into a Calendar.
     */
    public String dateValue = DateUtil.date2String(new Date(), "yyyy-MM-dd");
    private Intent intent;

    private String emptyFilter = "";
    /**
     * One adapter per grid. Reset and confirm test each one for null before touching its bean
     * list, so a grid that was never built is simply skipped.
     */
    public WorkTypeAdapter pendingReportAdapter;
    public WorkTypeAdapter isChangeAdapter;
    public WorkTypeAdapter hasFenceAdapter;
    public WorkTypeAdapter fenceWarningAdapter;
    public WorkTypeAdapter changeTypeAdapter;
    public WorkTypeAdapter highWorkLevelAdapter;
    public WorkTypeAdapter relatedWorkTypeAdapter;
    /**
     * An empty string means "no filter" for each field. checkCardType and checkCardStatus can hold
     * comma-joined id lists such as "1,3"; the other grid fields hold one id. highWorkLevel,
     * hotWorkLevel, pendingReportStage, fenceId and fenceName start as null instead of "".
     * initView then overwrites all of these from extras, which may also yield null.
     */
    private String checkCardType = "",
            checkCardStatus = "",
            relatedWorkState="",
            isChange="",
            changeType="",
            highWorkLevel,
            hotWorkLevel,
            pendingReportStage,
            analysisFailState = "",
            cancelStatus = "",
            hasSafeMeasure = "",
            reportText = "",
            deviceName = "",
            hasInterrupt = "",
            hasResume = "",
            hasDelay = "",
            hasFence = "",
            fenceWarningStatus = "",
            workFireState = "",
            workState = "",
            stopWorkState = "",
            resetWorkState = "",
            monitorState = "",
            riskState = "",
            changeStartTime = "",
            changeEndTime = "",
            searchWorkingStartTime = "",
            searchWorkingEndTime = "",
            searchReportTime1 = "",
            searchReportTime2 = "",
            reportUnit = "",
            reportUnitName = "",
            fenceId,
            fenceName;

    /**
     * Free-text filters restored from extras in init and re-read from their EditTexts on confirm.
     */
    public String checkDeviceName;
    public String tszyNo;
    public String workingDetail;
    public String checkWorkName;
    /**
     * The fields from here down are injected by ButterKnife from the layout returned by
     * bindLayout.
     */
    @BindView(R.id.iv_left)
    public ImageView iv_left;
    @BindView(R.id.iv_right)
    public ImageView iv_right;
    @BindView(R.id.et_work_content)
    public EditText et_work_content;
    @BindView(R.id.et_work_num)
    public EditText et_work_num;
    @BindView(R.id.tv_work_address)
    public TextView tv_work_address;
    @BindView(R.id.tv_work_apply_unit)
    public TextView tv_work_apply_unit;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_right)
    public TextView tv_right;
    @BindView(R.id.rl_right)
    public ConstraintLayout rl_right;
    @BindView(R.id.rl_left)
    public ConstraintLayout rl_left;
    @BindView(R.id.rv_electronic_fence)
    public RecyclerView rv_electronic_fence;

    @BindView(R.id.rv_electronic_fence_alarm)
    public RecyclerView rv_electronic_fence_alarm;

    @BindView(R.id.ll_work_address)
    public LinearLayout ll_work_address;
    @BindView(R.id.ll_work_apply_unit)
    public LinearLayout ll_work_apply_unit;
    @BindView(R.id.ll_work_content)
    public LinearLayout ll_work_content;
    @BindView(R.id.ll_work_num)
    public LinearLayout ll_work_num;
    @BindView(R.id.view_work_address)
    public View view_work_address;
    @BindView(R.id.view_work_content)
    public View view_work_content;
    @BindView(R.id.view_work_num)
    public View view_work_num;
    /**
     * These builders are recreated each time fences come back in onActivityResult. The ids and
     * names are joined in the same order, so position i in fenceId matches position i in
     * fenceName.
     */
    public StringBuilder fenceIdBuilder,fenceNameBuilder;
    /**
     * The applicant-unit selection. It is passed to ChooseThirdCompanyActivity as the preselection
     * and returned in the result map only when non-empty.
     */
    private ArrayList<ThirdCompanyListBean.DataBean.ListBean> selectedThirdCompanies;
    /**
     * The fence selection, passed to ChooseElectronicFenceActivity and cleared in place on reset.
     */
    public ArrayList<ElectronicFenceBean.DataBean.ListBean>  selectedFences;
    private PopupWindow tipPopupWindow,statusTipPopupWindow;


    /**
     * Beans for the card-type grid. The first entry always has id "" (the "不限" choice).
     * workTypeBeans.get(0) is what reset re-checks, and the click listener indexes this list by
     * adapter position.
     */
    private ArrayList<RectificationBean> workTypeBeans = new ArrayList<>();

    /**
     * The other grids follow the same layout. Index 0 is the empty-id entry that reset re-checks,
     * and the later entries carry the ids sent on confirm.
     */
    private ArrayList<RectificationBean> pendingReportBeans = new ArrayList<>();
    private ArrayList<RectificationBean> relatedWorkBeans = new ArrayList<>();
    private ArrayList<RectificationBean> hasFenceBeans = new ArrayList<>();
    private ArrayList<RectificationBean> fenceWarningBeans = new ArrayList<>();
    private ArrayList<RectificationBean> isChangeBeans = new ArrayList<>();
    private ArrayList<RectificationBean> changeTypeBeans = new ArrayList<>();
    /**
     * Only requestFence is passed to startActivityForResult in the shown code. The apply-unit
     * chooser is started with startActivity, so its selection reaches this screen through
     * clearWorkCheckCardData.
     */
    private static final int requestApplyUnit = 1;
    private static final int requestFence = 2;

    /**
     * Checks whether id appears as a whole element of a comma-joined id list. For example, "1,3"
     * contains "3" but not "13", which a plain String.contains would not distinguish. An empty or
     * null list yields false.
     */
    private boolean hasTypeId(String ids, String id) {
        if (TextUtils.isEmpty(ids)) {
            return false;
        }
        // split(",") keeps the entries exactly as written, so a list with spaces such as "1, 3"
        // would not match "3".
        for (String s : ids.split(",")) {
            if (s.equals(id)) {
                return true;
            }
        }
        return false;
    }
    /**
     * 变更类型：不限 1监护人 2作业人 3主要使用器具*/
    private void initChangeTypeList(){
        // This builder has no early return for a non-empty list, so each call appends four more
        // entries; init calls it once.
        RectificationBean bean0 = new RectificationBean();
        bean0.setId("");
        bean0.setType("不限");
        // String.equals(null) returns false, so a missing change_type extra leaves every entry
        // unchecked, including "不限".
        if (bean0.getId().equals(changeType)) {
            bean0.setChecked(true);
        } else {
            bean0.setChecked(false);
        }
        changeTypeBeans.add(bean0);
        RectificationBean bean1 = new RectificationBean();
        bean1.setId("1");
        bean1.setType("监护人");
        if (bean1.getId().equals(changeType)) {
            bean1.setChecked(true);
        } else {
            bean1.setChecked(false);
        }
        changeTypeBeans.add(bean1);
        RectificationBean bean2 = new RectificationBean();
        bean2.setId("2");
        bean2.setType("作业人");
        if (bean2.getId().equals(changeType)) {
            bean2.setChecked(true);
        } else {
            bean2.setChecked(false);
        }
        changeTypeBeans.add(bean2);
        RectificationBean bean3 = new RectificationBean();
        bean3.setId("3");
        bean3.setType("主要使用器具");
        if (bean3.getId().equals(changeType)) {
            bean3.setChecked(true);
        } else {
            bean3.setChecked(false);
        }
        changeTypeBeans.add(bean3);
        // Three columns with white dividers sized from 12 dp and 10 dp. DisplayUtil.dip2px
        // converts them to pixels for the current screen density.
        changeTypeRecycler.setLayoutManager(new GridLayoutManager(this,3));
        changeTypeRecycler.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 12)
                , DisplayUtil.dip2px(this, 10), Color.WHITE));
        // No click listener is passed, so changeType is only recomputed on confirm: the last
        // checked bean's id wins.
        changeTypeAdapter = new WorkTypeAdapter(getContext(), true, true,changeTypeBeans,null);
        changeTypeRecycler.setAdapter(changeTypeAdapter);
        changeTypeRecycler.setFocusableInTouchMode(true);
    }
    /**是否有电子围栏*/
    private void initHasFenceList(){
        // Returns early if the list was already filled, so a second call neither duplicates
        // entries nor stacks another item decoration.
        if (hasFenceBeans != null && hasFenceBeans.size() > 0) {
            return;
        }
        RectificationBean bean0 = new RectificationBean();
        bean0.setId("");
        bean0.setType("不限");
        if (bean0.getId().equals(hasFence)) {
            bean0.setChecked(true);
        } else {
            bean0.setChecked(false);
        }
        hasFenceBeans.add(bean0);
        RectificationBean bean1 = new RectificationBean();
        bean1.setId("1");
        bean1.setType("有");
        if (bean1.getId().equals(hasFence)) {
            bean1.setChecked(true);
        } else {
            bean1.setChecked(false);
        }
        hasFenceBeans.add(bean1);
        RectificationBean bean2 = new RectificationBean();
        bean2.setId("2");
        bean2.setType("无");
        if (bean2.getId().equals(hasFence)) {
            bean2.setChecked(true);
        } else {
            bean2.setChecked(false);
        }
        hasFenceBeans.add(bean2);
        rv_electronic_fence.setLayoutManager(new GridLayoutManager(this,3));
        rv_electronic_fence.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 12)
                , DisplayUtil.dip2px(this, 10), Color.WHITE));
        // The listener does nothing. The adapter's own toggling of isChecked is the only effect,
        // and confirm reads hasFence from the beans.
        hasFenceAdapter = new WorkTypeAdapter(getContext(), true, true,hasFenceBeans, new WorkTypeAdapter.OnClickListener() {
            @Override
            public void onItemClick(int position, View view) {


            }
        });
        rv_electronic_fence.setAdapter(hasFenceAdapter);
        rv_electronic_fence.setFocusableInTouchMode(true);
    }
    /**电子围栏预警：不限 1有 0无*/
    private void  initFenceWarningList(){
        // Same guard as the fence list. Here the "无" entry uses id "0", while the has-fence grid
        // uses "2" for the same label.
        if (fenceWarningBeans != null && fenceWarningBeans.size() > 0) {
            return;
        }
        RectificationBean bean0 = new RectificationBean();
        bean0.setId("");
        bean0.setType("不限");
        if (bean0.getId().equals(fenceWarningStatus)) {
            bean0.setChecked(true);
        } else {
            bean0.setChecked(false);
        }
        fenceWarningBeans.add(bean0);
        RectificationBean bean1 = new RectificationBean();
        bean1.setId("1");
        bean1.setType("有");
        if (bean1.getId().equals(fenceWarningStatus)) {
            bean1.setChecked(true);
        } else {
            bean1.setChecked(false);
        }
        fenceWarningBeans.add(bean1);
        RectificationBean bean2 = new RectificationBean();
        // This grid sends "0" for "无" and "1" for "有". A caller must expect "0" in
        // fence_warning_status, not "2".
        bean2.setId("0");
        bean2.setType("无");
        if (bean2.getId().equals(fenceWarningStatus)) {
            bean2.setChecked(true);
        } else {
            bean2.setChecked(false);
        }
        fenceWarningBeans.add(bean2);
        rv_electronic_fence_alarm.setLayoutManager(new GridLayoutManager(this,3));
        rv_electronic_fence_alarm.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 12)
                , DisplayUtil.dip2px(this, 10), Color.WHITE));
        fenceWarningAdapter = new WorkTypeAdapter(getContext(), true, true,fenceWarningBeans, new WorkTypeAdapter.OnClickListener() {
            @Override
            public void onItemClick(int position, View view) {


            }
        });
        rv_electronic_fence_alarm.setAdapter(fenceWarningAdapter);
        rv_electronic_fence_alarm.setFocusableInTouchMode(true);
    }
    /**关联作业下拉*/
    private void initRelatedWorkList(){
        if (relatedWorkBeans != null && relatedWorkBeans.size() > 0) {
            return;
        }
        // Constants.workTypeList is a shared static list. When another screen has filled it, it is
        // used here. Otherwise the types cached in SpUtils under "VELDELIA_WORK_TICKET_TYPE" are
        // read back.
        if (Constants.workTypeList.size() > 0) {
            RectificationBean bean0 = new RectificationBean();
            bean0.setId("");
            bean0.setType("不限");
            if (bean0.getId().equals(relatedWorkState)) {
                bean0.setChecked(true);
            } else {
                bean0.setChecked(false);
            }
            relatedWorkBeans.add(bean0);
            for (int j = 0; j < Constants.workTypeList.size(); j++) {
                    // Type id "11" is left out of the related-work grid, matching the card-type
                    // grid.
                    if (!"11".equals(Constants.workTypeList.get(j).getId())) {
                        RectificationBean bean = new RectificationBean();
                        bean.setId(Constants.workTypeList.get(j).getId());
                        bean.setType(Constants.workTypeList.get(j).getType());
                        if (bean.getId().equals(relatedWorkState)) {
                            bean.setChecked(true);
                        } else {
                            bean.setChecked(false);
                        }
                        relatedWorkBeans.add(bean);
                    }
            }
        } else {
            // The cached list is dereferenced without a null check, so this path relies on
            // getDataList returning a list.
            List<RectificationBean> workType = SpUtils.getDataList(this, "VELDELIA_WORK_TICKET_TYPE", RectificationBean.class);
            RectificationBean bean0 = new RectificationBean();
            bean0.setId("");
            bean0.setType("不限");
            if (bean0.getId().equals(relatedWorkState)) {
                bean0.setChecked(true);
            } else {
                bean0.setChecked(false);
            }
            relatedWorkBeans.add(bean0);
            for (int j = 0; j < workType.size(); j++) {
                if (!"11".equals(workType.get(j).getId())) {
                    RectificationBean bean = new RectificationBean();
                    bean.setId(workType.get(j).getId());
                    bean.setType(workType.get(j).getType());
                    if (bean.getId().equals(relatedWorkState)) {
                        bean.setChecked(true);
                    } else {
                        bean.setChecked(false);
                    }
                    relatedWorkBeans.add(bean);
                }
            }
        }
        relatedWorkRecycler.setLayoutManager(new GridLayoutManager(this,3));
        relatedWorkRecycler.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 12)
                , DisplayUtil.dip2px(this, 10), Color.WHITE));
        // relatedWorkState is matched with equals, so only a single id preselects here. A comma
        // list such as "1,2" would check nothing.
        relatedWorkTypeAdapter = new WorkTypeAdapter(getContext(), true, true,relatedWorkBeans,null);
        relatedWorkRecycler.setAdapter(relatedWorkTypeAdapter);
        relatedWorkRecycler.setFocusableInTouchMode(true);
    }
    /**检修卡状态*/
    private void initPendingReportList() {
        // Builds the nine card-status options. Each one is checked when its id occurs in the
        // comma-joined checkCardStatus. Like initChangeTypeList, it has no guard against a second
        // call.
        RectificationBean bean0 = new RectificationBean();
        bean0.setId("");
        bean0.setType("不限");
        if (bean0.getId().equals(checkCardStatus)) {
            bean0.setChecked(true);
        } else {
            bean0.setChecked(false);
        }
        pendingReportBeans.add(bean0);
        RectificationBean bean1 = new RectificationBean();
        bean1.setId("0");
        bean1.setType("待提报");
        // checkCardStatus is matched with contains, which works because every status id is a
        // single character. For example, "1,3" checks "待审核" and "审核通过". The first equals test is
        // redundant for non-empty ids but keeps the same shape as the "不限" check.
        if (checkCardStatus.contains(bean1.getId()) || bean1.getId().equals(checkCardStatus)) {
            bean1.setChecked(true);
        } else {
            bean1.setChecked(false);
        }
        pendingReportBeans.add(bean1);
        RectificationBean bean2 = new RectificationBean();
        bean2.setId("1");
        bean2.setType("待审核");
        if (checkCardStatus.contains(bean2.getId()) || bean2.getId().equals(checkCardStatus)) {
            bean2.setChecked(true);
        } else {
            bean2.setChecked(false);
        }
        pendingReportBeans.add(bean2);
        RectificationBean bean3 = new RectificationBean();
        bean3.setId("2");
        bean3.setType("审核中");
        if (checkCardStatus.contains(bean3.getId()) || bean3.getId().equals(checkCardStatus)) {
            bean3.setChecked(true);
        } else {
            bean3.setChecked(false);
        }
        pendingReportBeans.add(bean3);

        RectificationBean bean4 = new RectificationBean();
        bean4.setId("3");
        bean4.setType("审核通过");
        if (checkCardStatus.contains(bean4.getId()) || bean4.getId().equals(checkCardStatus)) {
            bean4.setChecked(true);
        } else {
            bean4.setChecked(false);
        }
        pendingReportBeans.add(bean4);

        RectificationBean bean5 = new RectificationBean();
        bean5.setId("4");
        bean5.setType("审核未通过");
        if (checkCardStatus.contains(bean5.getId()) || bean5.getId().equals(checkCardStatus)) {
            bean5.setChecked(true);
        } else {
            bean5.setChecked(false);
        }
        pendingReportBeans.add(bean5);

        RectificationBean bean6 = new RectificationBean();
        // The ids are not in list order: "验收中" sends "6" and sits before "验收完成", which sends "5".
        // Confirm joins checked ids in list order, so "6" precedes "5" in checkCardStatus when
        // both are checked.
        bean6.setId("6");
        bean6.setType("验收中");
        if (checkCardStatus.contains(bean6.getId()) || bean6.getId().equals(checkCardStatus)) {
            bean6.setChecked(true);
        } else {
            bean6.setChecked(false);
        }
        pendingReportBeans.add(bean6);

        RectificationBean bean7 = new RectificationBean();
        bean7.setId("5");
        bean7.setType("验收完成");
        if (checkCardStatus.contains(bean7.getId()) || bean7.getId().equals(checkCardStatus)) {
            bean7.setChecked(true);
        } else {
            bean7.setChecked(false);
        }
        pendingReportBeans.add(bean7);

        RectificationBean bean8 = new RectificationBean();
        bean8.setId("7");
        bean8.setType("作业取消");
        if (checkCardStatus.contains(bean8.getId()) || bean8.getId().equals(checkCardStatus)) {
            bean8.setChecked(true);
        } else {
            bean8.setChecked(false);
        }
        pendingReportBeans.add(bean8);
        checkCardStatusRecycler.setLayoutManager(new GridLayoutManager(this,3));
        checkCardStatusRecycler.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 12)
                , DisplayUtil.dip2px(this, 10), Color.WHITE));
        // The adapter toggles the bean before this listener runs. The listener then only manages
        // the sub-stage filter tied to the "待提报" entry (id "0").
        pendingReportAdapter = new WorkTypeAdapter(getContext(), true, true,false,pendingReportBeans, new WorkTypeAdapter.OnClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                // Tapping the "不限" entry drops any chosen sub-stage.
                if (TextUtils.isEmpty(pendingReportBeans.get(position).getId())){
                    pendingReportStage="";
                    pendingReportAdapter.setPending_report_stage(pendingReportStage);
                }

                // When "待提报" is now checked, a popup lets the user pick stages. When it is
                // unchecked, the stage filter is cleared, so a stage never outlives its parent
                // status.
                if (!TextUtils.isEmpty(pendingReportBeans.get(position).getId())&&("0".equals(pendingReportBeans.get(position).getId()))){
                    if (pendingReportBeans.get(position).isChecked()){
                        showStatusTipPopupWindow(position, view);
                    }else {
                        pendingReportStage="";
                        pendingReportAdapter.setPending_report_stage(pendingReportStage);

                    }
                }

            }
        });
        // The adapter gets the stage restored from the pending_report_stage extra before it is
        // attached.
        pendingReportAdapter.setPending_report_stage(pendingReportStage);

        checkCardStatusRecycler.setAdapter(pendingReportAdapter);
        checkCardStatusRecycler.setFocusableInTouchMode(true);
    }

    /**作业票类型与危险类型*/
    private void initHighWorkList() {
        // Same reuse guard as the other lists. A second call would otherwise append a second "不限"
        // and add another decoration to checkCardTypeRecycler.
        if (workTypeBeans != null && workTypeBeans.size() > 0) {
            return;
        }
        // The type list comes from Constants.workTypeList when it has entries. Otherwise it falls
        // back to the copy cached under "VELDELIA_WORK_TICKET_TYPE". Both branches build the same
        // shape of list: "不限" first, then every type except id "11".
        if (Constants.workTypeList.size() > 0) {
            RectificationBean bean0 = new RectificationBean();
            bean0.setId("");
            bean0.setType("不限");
            if (bean0.getId().equals(checkCardType)) {
                bean0.setChecked(true);
            } else {
                bean0.setChecked(false);
            }
            workTypeBeans.add(bean0);
            for (int i = 0; i < Constants.workTypeList.size(); i++) {
                if (!"11".equals(Constants.workTypeList.get(i).getId())) {
                    RectificationBean bean1 = new RectificationBean();
                    bean1.setId(Constants.workTypeList.get(i).getId());
                    bean1.setType(Constants.workTypeList.get(i).getType());
                    // Incoming types arrive as a comma-joined list such as "1,3", so a single id
                    // is matched against each listed entry rather than with equals. The equals
                    // check is still needed for the empty "不限" id, which no listed entry matches.
                    if (hasTypeId(checkCardType, bean1.getId()) || bean1.getId().equals(checkCardType)) {
                        bean1.setChecked(true);
                    } else {
                        bean1.setChecked(false);
                    }
                    workTypeBeans.add(bean1);
                }
            }
        } else {
            List<RectificationBean> workType = SpUtils.getDataList(this, "VELDELIA_WORK_TICKET_TYPE", RectificationBean.class);
            RectificationBean bean0 = new RectificationBean();
            bean0.setId("");
            bean0.setType("不限");
            if (bean0.getId().equals(checkCardType)) {
                bean0.setChecked(true);
            } else {
                bean0.setChecked(false);
            }
            workTypeBeans.add(bean0);
            for (int j = 0; j < workType.size(); j++) {
                if (!"11".equals(workType.get(j).getId())) {
                    RectificationBean bean = new RectificationBean();
                    bean.setId(workType.get(j).getId());
                    bean.setType(workType.get(j).getType());
                    if (hasTypeId(checkCardType, bean.getId()) || bean.getId().equals(checkCardType)) {
                        bean.setChecked(true);
                    } else {
                        bean.setChecked(false);
                    }
                    workTypeBeans.add(bean);
                }
            }
        }
        checkCardTypeRecycler.setLayoutManager(new GridLayoutManager(this,3));
        checkCardTypeRecycler.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 12)
                , DisplayUtil.dip2px(this, 10), Color.WHITE));
        // The adapter flips the bean's checked state first. This listener then keeps the level
        // sub-filters, checkCardType and the analysis-fail block in step with the new selection.
        highWorkLevelAdapter = new WorkTypeAdapter(getContext(), true, true,false,workTypeBeans, new WorkTypeAdapter.OnClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                // Choosing "不限" clears both level sub-filters, because neither type "1" nor type
                // "3" stays meaningful without its parent.
                if (TextUtils.isEmpty(workTypeBeans.get(position).getId())){
                    highWorkLevel="";
                    highWorkLevelAdapter.setHigh_work_level(highWorkLevel);
                    hotWorkLevel="";
                    highWorkLevelAdapter.setHot_work_level(hotWorkLevel);
                }

                // Only types "1" and "3" have level sub-filters. Type "1" edits highWorkLevel and
                // any other type reaching this branch ("3") edits hotWorkLevel. Checking one opens
                // the level popup, and unchecking it clears only that type's level.
                if (!TextUtils.isEmpty(workTypeBeans.get(position).getId())&&("1".equals(workTypeBeans.get(position).getId())||"3".equals(workTypeBeans.get(position).getId()))){
                    if ("1".equals(workTypeBeans.get(position).getId())){
                        if(workTypeBeans.get(position).isChecked()){
                            showTipPopupWindow(position, view);
                        }else {
                            highWorkLevel="";
                            highWorkLevelAdapter.setHigh_work_level(highWorkLevel);
                        }

                    }else {
                        if(workTypeBeans.get(position).isChecked()){
                            showTipPopupWindow(position, view);
                        }else {
                            hotWorkLevel="";
                            highWorkLevelAdapter.setHot_work_level(hotWorkLevel);
                        }

                    }
                }

                // checkCardType is rebuilt from every checked bean in list order. The visibility
                // rule below needs the up-to-date value, not the value from the intent.
                if (highWorkLevelAdapter != null && workTypeBeans != null) {
                    checkCardType = "";
                    StringBuilder cardSb = new StringBuilder();
                    for (int i = 0; i < workTypeBeans.size(); i++) {
                        if (workTypeBeans.get(i).isChecked()) {
                            cardSb.append(workTypeBeans.get(i).getId()).append(",");
                        }
                    }
                    // Trims the trailing comma. If checked beans "1" and "3" give "1,3,", the
                    // result is "1,3". If only "不限" is checked, the builder holds "," and trimming
                    // leaves "".
                    if (!TextUtils.isEmpty(cardSb)) {
                        checkCardType = cardSb.delete(cardSb.length() - 1, cardSb.length()).toString();
                    }
                }
                // The analysis-fail block is shown while type "2", "3" or "4" is among the checked
                // ids. For example, "1,3" shows it and "1" hides it.
                if (!TextUtils.isEmpty(checkCardType) && (hasTypeId(checkCardType, "2")||hasTypeId(checkCardType, "3")||hasTypeId(checkCardType, "4"))) {
                    analysisFailTextView.setVisibility(View.VISIBLE);
                    analysisFailGroup.setVisibility(View.VISIBLE);
                    analysisFailTwoLayout.setVisibility(View.VISIBLE);
                    // The clicked position decides the branch, not the whole selection. Both
                    // branches set the same labels, but only the second one drops a selection of
                    // option 3 or 4 back to option 0.
                    if ("4".equals(workTypeBeans.get(position).getId())){
                        analysisFailTextView.setText("分析数据异常");
                        analysisFail1Button.setText("失效");
                        analysisFail2Button.setText("有效");
                    }else {
                        analysisFailTextView.setText("分析数据异常");
                        analysisFail1Button.setText("失效");
                        analysisFail2Button.setText("有效");
                        // Options 3 and 4 are returned to "不限" together with clearing
                        // analysisFailState. This prevents a hidden or relabelled option from
                        // still being sent.
                        if (analysisFail3Button.isChecked()||analysisFail4Button.isChecked()){
                            analysisFailState="";
                            analysisFail0Button.setChecked(true);
                            analysisFail1Button.setChecked(false);
                            analysisFail2Button.setChecked(false);
                            analysisFail3Button.setChecked(false);
                            analysisFail4Button.setChecked(false);
                            analysisFail5Button.setChecked(false);
                        }
                    }

                } else {
                    // When the block is hidden, its labels are restored and options 3 and 4 are
                    // dropped, but options 1, 2 and 5 keep their state. Confirm still reads the
                    // group even while it is gone.
                    analysisFailTextView.setVisibility(View.GONE);
                    analysisFailGroup.setVisibility(View.GONE);
                    analysisFailTwoLayout.setVisibility(View.GONE);
                    analysisFailTextView.setText("分析数据异常");
                    analysisFail1Button.setText("失效");
                    analysisFail2Button.setText("有效");
                    if (analysisFail3Button.isChecked()||analysisFail4Button.isChecked()){
                        analysisFailState="";
                        analysisFail0Button.setChecked(true);
                        analysisFail1Button.setChecked(false);
                        analysisFail2Button.setChecked(false);
                        analysisFail3Button.setChecked(false);
                        analysisFail4Button.setChecked(false);
                        analysisFail5Button.setChecked(false);
                    }
                }
            }
        });
        // Seeds the adapter with the levels from the intent before it is attached, so the first
        // bind already reflects them.
        highWorkLevelAdapter.setHigh_work_level(highWorkLevel);
        highWorkLevelAdapter.setHot_work_level(hotWorkLevel);

        checkCardTypeRecycler.setAdapter(highWorkLevelAdapter);
        checkCardTypeRecycler.setFocusableInTouchMode(true);
    }

    /**
     * Called by the picker with the chosen date; v is unused. The date is first formatted as
     * "yyyy-MM-dd". It is then checked against the other end of the same range, and finally
     * written into the field selected by pickerTargetType.
     */
    private void onTimeSelect(Date date, View v) {
        Log.i("pvTime", "onTimeSelect");
        String time = DateUtil.date2String(date, "yyyy-MM-dd");
        LogUtils.e("pvTime time :" + time);
        String startTime = "";
        String endTime = "";
        // Types 0 and 1 read the working range, 2 and 3 the report range, and 4 and 5 (the else
        // branch) the change range. The pair is read from the TextViews, not from the filter
        // fields, so unsaved edits count.
        if (pickerTargetType == 0 || pickerTargetType == 1) {  //开始时间 和结束时间
            startTime = startTimeView.getText().toString().trim();
            endTime = endTimeView.getText().toString().trim();
        } else if (pickerTargetType == 2 || pickerTargetType == 3) {  //上报开始时间 和上报结束时间
            startTime = reportStartTimeView.getText().toString().trim();
            endTime = reportEndTimeView.getText().toString().trim();
        } else {  //变更开始时间 和变更结束时间
            startTime = changeStartTimeView.getText().toString().trim();
            endTime = changeEndTimeView.getText().toString().trim();
        }
        // For an end field, the check applies only when a start is already set. Both sides are
        // compared at midnight, so equal days pass. An end one day before the start shows a toast
        // and returns without changing the field.
        if (!TextUtils.isEmpty(startTime) && (pickerTargetType == 1 || pickerTargetType == 3 || pickerTargetType == 5)) {//结束时间
            String startTime2 = startTime + " 00:00:00";
            String endTime2 = time + " 00:00:00";
            //转换后的时间
            long startTimeStamp2 = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", startTime2);
            long endTimeStamp2 = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", endTime2);
            if (endTimeStamp2 < startTimeStamp2) {
                showToast("结束时间不能小于开始时间！");
                return;
            } else {
                // The difference is broken down only for the log. For example, a difference of
                // 90,000,000 ms gives day2 = 1, hour2 = 1 and minute2 = 0. The int products stay
                // below Integer.MAX_VALUE, since 86,400,000 fits.
                long diff2 = endTimeStamp2 - startTimeStamp2;
                long day2 = diff2 / (1000 * 60 * 60 * 24);
                long hour2 = (diff2 % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
                long minute2 = (diff2 % (1000 * 60 * 60 * 24) % (1000 * 60 * 60)) / (1000 * 60);
                LogUtil.e("TAG:getDatePoor" + day2 + "天" + hour2 + "小时" + minute2 + "分钟");
            }
        }
        // For a start field, both ends must already be set before comparing. A start chosen when
        // the end field is still empty is written without any check.
        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime) && (pickerTargetType == 0 || pickerTargetType == 2 || pickerTargetType == 4)) { //开始时间
            String startTime2 = time + " 00:00:00";
            String endTime2 = endTime + " 00:00:00";
            //转换后的时间
            long startTimeStamp2 = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", startTime2);
            long endTimeStamp2 = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", endTime2);
            if (startTimeStamp2 > endTimeStamp2) {
                showToast("开始时间不能大于结束时间！");
                return;
            } else {
                long diff2 = endTimeStamp2 - startTimeStamp2;
                long day2 = diff2 / (1000 * 60 * 60 * 24);
                long hour2 = (diff2 % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
                long minute2 = (diff2 % (1000 * 60 * 60 * 24) % (1000 * 60 * 60)) / (1000 * 60);
                LogUtil.e("TAG:getDatePoor" + day2 + "天" + hour2 + "小时" + minute2 + "分钟");
            }
        }
        // Only an accepted date reaches this point. Any other pickerTargetType value writes
        // nothing.
        if (pickerTargetType == 0) {
            startTimeView.setText(time);
        } else if (pickerTargetType == 1) {
            endTimeView.setText(time);
        } else if (pickerTargetType == 2) {
            reportStartTimeView.setText(time);
        } else if (pickerTargetType == 3) {
            reportEndTimeView.setText(time);
        } else if (pickerTargetType == 4) {
            changeStartTimeView.setText(time);
        } else if (pickerTargetType == 5) {
            changeEndTimeView.setText(time);
        }
    }

    /**
     * returnData makes the picker invoke onTimeSelect with the current wheel date. Dismissing
     * afterwards closes the picker even when onTimeSelect rejected the date and returned early.
     */
    private void onConfirmClick(View v) {
        timePickerView.returnData();
        timePickerView.dismiss();
    }

    private void onCancelClick(View v) {
        timePickerView.dismiss();
    }

    /**
     * Wires the custom layout's confirm and cancel views. The picker is built with setLayoutRes,
     * so these are the only buttons the user sees.
     */
    private void bindPickerViews(View v) {
        TextView tvCancel = v.findViewById(R.id.tv_cancel);
        v.findViewById(R.id.tv_confirm).setOnClickListener(this::onConfirmClick);
        tvCancel.setOnClickListener(this::onCancelClick);
    }

    /**
     * Called from the stage popup each time its selection changes. pos is the tapped status
     * position and childPos is unused. The selected codes are joined in menu order, so stages "1"
     * and "3" give "1,3".
     */
    private void onPendingReportSelected(List<MenuItemBean> data, int pos,int childPos) {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getIsSelected()) {
                stringBuilder.append(data.get(i).getCode()).append(",");
            }
        }
        // With nothing selected, pendingReportStage becomes "" and no trailing comma is trimmed.
        if (!TextUtils.isEmpty(stringBuilder)) {
            pendingReportStage=stringBuilder.delete(stringBuilder.length() - 1, stringBuilder.length()).toString();
        } else {
            pendingReportStage="";
        }
        highWorkLevelAdapter.setPending_report_stage(pendingReportStage);

        // When a stage remains selected, the parent status bean is re-checked and the grid is
        // refreshed. This keeps a stage from standing without its "待提报" status.
        if (pos!=-1&&(!TextUtils.isEmpty(pendingReportStage)||!TextUtils.isEmpty(pendingReportStage))){
            pendingReportBeans.get(pos).setChecked(true);
            pendingReportAdapter.notifyDataSetChanged();

        }


    }

    /**
     * Mirrors onPendingReportSelected for the level popup. The type at pos decides whether the
     * joined codes go to highWorkLevel (type "1") or hotWorkLevel (every other type).
     */
    private void onHighWorkSelected(List<MenuItemBean> data, int pos,int childPos) {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getIsSelected()) {
                stringBuilder.append(data.get(i).getCode()).append(",");
            }
        }
        // workTypeBeans.get(pos) is read before the pos != -1 test below, so pos must be a valid
        // index here.
        if ("1".equals(workTypeBeans.get(pos).getId())){
            if (!TextUtils.isEmpty(stringBuilder)) {
                highWorkLevel=stringBuilder.delete(stringBuilder.length() - 1, stringBuilder.length()).toString();
            } else {
                highWorkLevel="";
            }
            highWorkLevelAdapter.setHigh_work_level(highWorkLevel);

        }else {
            if (!TextUtils.isEmpty(stringBuilder)) {
                hotWorkLevel=stringBuilder.delete(stringBuilder.length() - 1, stringBuilder.length()).toString();
            } else {
                hotWorkLevel="";
            }
            highWorkLevelAdapter.setHot_work_level(hotWorkLevel);
        }
        // The parent type is re-checked when either level is non-empty. For example, an empty
        // highWorkLevel together with a non-empty hotWorkLevel still re-checks the bean at pos.
        if (pos!=-1&&(!TextUtils.isEmpty(highWorkLevel)||!TextUtils.isEmpty(hotWorkLevel))){
                workTypeBeans.get(pos).setChecked(true);
            highWorkLevelAdapter.notifyDataSetChanged();

        }


    }

    /**
     * Picks the picker's initial date from the target field's text, falling back to a computed day
     * when it is blank, and then shows the picker. Callers set the selectable range before calling
     * this.
     */
    private void showDatePicker(int mPickerTargetType) {
        pickerTargetType = mPickerTargetType;
        // Blank end fields and the blank working start field seed from
        // DateUtil.getDateOfPlusOrMinus with 0. The report and change start fields use -7 instead.
        if (mPickerTargetType == 0) {
            if (TextUtils.isEmpty(startTimeView.getText().toString().trim())) {
                dateValue = DateUtil.getDateOfPlusOrMinus(new Date(), 0) + " 00:00:00";
            } else {
                dateValue = startTimeView.getText().toString().trim() + " 00:00:00";
            }
        } else if (mPickerTargetType == 1) {
            if (TextUtils.isEmpty(endTimeView.getText().toString().trim())) {
                dateValue = DateUtil.getDateOfPlusOrMinus(new Date(), 0) + " 00:00:00";
            } else {
                dateValue = endTimeView.getText().toString().trim() + " 00:00:00";
            }
        } else if (mPickerTargetType == 2) {
            if (TextUtils.isEmpty(reportStartTimeView.getText().toString().trim())) {
                dateValue = DateUtil.getDateOfPlusOrMinus(new Date(), -7) + " 00:00:00";
            } else {
                dateValue = reportStartTimeView.getText().toString().trim() + " 00:00:00";
            }
        } else if (mPickerTargetType == 3) {
            if (TextUtils.isEmpty(reportEndTimeView.getText().toString().trim())) {
                dateValue = DateUtil.getDateOfPlusOrMinus(new Date(), 0) + " 00:00:00";
            } else {
                dateValue = reportEndTimeView.getText().toString().trim() + " 00:00:00";
            }
        } else if (mPickerTargetType == 4) {
            if (TextUtils.isEmpty(changeStartTimeView.getText().toString().trim())) {
                dateValue = DateUtil.getDateOfPlusOrMinus(new Date(), -7) + " 00:00:00";
            } else {
                dateValue = changeStartTimeView.getText().toString().trim() + " 00:00:00";
            }
        } else if (mPickerTargetType == 5) {
            if (TextUtils.isEmpty(changeEndTimeView.getText().toString().trim())) {
                dateValue = DateUtil.getDateOfPlusOrMinus(new Date(), 0) + " 00:00:00";
            } else {
                dateValue = changeEndTimeView.getText().toString().trim() + " 00:00:00";
            }
        }
        // The seeded "yyyy-MM-dd 00:00:00" text is parsed with the matching pattern, so the wheels
        // open on the field's own day at midnight.
        Calendar time = Calendar.getInstance();
        time.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", dateValue)));
        timePickerView.setDate(time);
        timePickerView.show();
    }

    /**
     * Builds the three-entry "is changed" grid: "" for 不限, "1" for 有 and "2" for 无. Each entry is
     * matched to isChange with equals. There is no reuse guard, so it must run once.
     */
    private void initChangeMonitorList() {
        RectificationBean bean0 = new RectificationBean();
        bean0.setId("");
        bean0.setType("不限");
        if (bean0.getId().equals(isChange)) {
            bean0.setChecked(true);
        } else {
            bean0.setChecked(false);
        }
        isChangeBeans.add(bean0);
        RectificationBean bean1 = new RectificationBean();
        bean1.setId("1");
        bean1.setType("有");
        if (bean1.getId().equals(isChange)) {
            bean1.setChecked(true);
        } else {
            bean1.setChecked(false);
        }
        isChangeBeans.add(bean1);
        RectificationBean bean2 = new RectificationBean();
        bean2.setId("2");
        bean2.setType("无");
        if (bean2.getId().equals(isChange)) {
            bean2.setChecked(true);
        } else {
            bean2.setChecked(false);
        }
        isChangeBeans.add(bean2);
        changeMonitorPeopleRecycler.setLayoutManager(new GridLayoutManager(this,3));
        changeMonitorPeopleRecycler.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 12)
                , DisplayUtil.dip2px(this, 10), Color.WHITE));
        isChangeAdapter = new WorkTypeAdapter(getContext(), true, true,isChangeBeans,null);
        changeMonitorPeopleRecycler.setAdapter(isChangeAdapter);
        changeMonitorPeopleRecycler.setFocusableInTouchMode(true);
    }

    /**
     * Supplies the layout that BaseActivity inflates. The ButterKnife fields and the findView
     * lookups all point into it.
     */
    @Override
    public int bindLayout() {
        return R.layout.dialog_alert_main_start_up_card_asbm;
    }

    /**
     * Restores every filter from the caller's extras before any widget is built. findView, init
     * and initPickerView must then run in that order, because init uses the views findView looks
     * up.
     */
    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01, true);
        tv_title.setText("筛选");
        intent = getIntent();
        rl_right.setVisibility(View.GONE);
        tv_right.setVisibility(View.GONE);
        // getStringExtra returns null for a missing key. The string switches in init then throw
        // NullPointerException, so callers are expected to pass each of these keys.
        checkCardType = intent.getStringExtra("type");
        checkCardStatus = intent.getStringExtra("state");
        analysisFailState = intent.getStringExtra("fenxi_data_valid");
        cancelStatus = intent.getStringExtra("cancel_status");
        relatedWorkState = intent.getStringExtra("related_work_state");
        reportText = intent.getStringExtra("report");
        hasSafeMeasure = intent.getStringExtra("has_safe_measure");
        hasInterrupt = intent.getStringExtra("has_interrupt");
        hasResume = intent.getStringExtra("has_resume");
        hasDelay = intent.getStringExtra("has_delay");
        monitorState = intent.getStringExtra("has_device");
        riskState = intent.getStringExtra("has_alert");
        hasFence = intent.getStringExtra("has_fence");
        fenceWarningStatus = intent.getStringExtra("fence_warning_status");
        isChange = intent.getStringExtra("is_change");
        changeType = intent.getStringExtra("change_type");
        deviceName = intent.getStringExtra("device_name");
        workFireState = intent.getStringExtra("has_command1");
        workState = intent.getStringExtra("has_command2");
        stopWorkState = intent.getStringExtra("has_command3");
        resetWorkState = intent.getStringExtra("has_command4");
        changeStartTime = intent.getStringExtra("change_start_time");
        changeEndTime = intent.getStringExtra("change_end_time");
        searchWorkingStartTime = intent.getStringExtra("search_working_start_time1");
        searchWorkingEndTime = intent.getStringExtra("search_working_end_time1");
        searchReportTime1 = intent.getStringExtra("search_report_time1");
        searchReportTime2 = intent.getStringExtra("search_report_time2");
        reportUnit = intent.getStringExtra("report_unit");
        reportUnitName = intent.getStringExtra("report_unit_name");
        checkDeviceName = intent.getStringExtra("check_device_name");
        tszyNo = intent.getStringExtra("tszy_no");
        workingDetail = intent.getStringExtra("working_detail");
        checkWorkName = intent.getStringExtra("check_work_name");
        // The serialized lists come back as the exact types the choosers accept. They are the
        // preselection sent when the chooser is opened again.
        selectedThirdCompanies= (ArrayList<ThirdCompanyListBean.DataBean.ListBean> ) intent.getSerializableExtra("selectedThirdData");
        fenceId = intent.getStringExtra("fence_id");
        fenceName = intent.getStringExtra("fence_name");
        selectedFences= (ArrayList<ElectronicFenceBean.DataBean.ListBean>)intent.getSerializableExtra("selectedAddressData");
        // The level and stage filters can legitimately arrive as null. Every reader guards them
        // with TextUtils.isEmpty, which treats null as empty.
        highWorkLevel=intent.getStringExtra("high_work_level");
        hotWorkLevel=intent.getStringExtra("hot_work_level");
        pendingReportStage=intent.getStringExtra("pending_report_stage");

        // init calls the list builders, and they need the recyclers and radio buttons that
        // findView has just looked up. Reversing the two calls would dereference null views.
        findView();  //初始化组件
        init();  //初始化数据
        initPickerView();
    }
    /**
     * Handles results from the fence chooser and, if one ever returns with requestApplyUnit, from
     * the unit chooser. Results other than code 0x02 are ignored, so backing out of a chooser
     * leaves the previous selection intact.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 0x02 is also the code this activity passes to setResult on confirm, so child screens
        // return with the same value.
        if (resultCode == 0x02) {
            // data is dereferenced without a null check, so this relies on a non-null Intent
            // coming back with code 0x02.
            if (requestCode==requestApplyUnit){
                selectedThirdCompanies = (ArrayList<ThirdCompanyListBean.DataBean.ListBean>) data.getSerializableExtra("selectedData");
                if (selectedThirdCompanies != null && selectedThirdCompanies.size() > 0) {
                    StringBuilder SearchApplicantUnitBuilder = new StringBuilder();
                    StringBuilder ApplicantUnitBuilder = new StringBuilder();
                    for (int i = 0; i < selectedThirdCompanies.size(); i++) {
                        SearchApplicantUnitBuilder.append(selectedThirdCompanies.get(i).getSearch_applicant_unit()).append(",");
                        ApplicantUnitBuilder.append(selectedThirdCompanies.get(i).getApplicant_unit()).append(",");
                    }
                    if (!TextUtils.isEmpty(SearchApplicantUnitBuilder)) {
                        // reportUnit joins the search_applicant_unit values that are sent as the
                        // filter. reportUnitName joins the display names that are shown in the
                        // field and echoed back. Two companies give two comma-separated entries in
                        // each.
                        reportUnit = SearchApplicantUnitBuilder.delete(SearchApplicantUnitBuilder.length() - 1, SearchApplicantUnitBuilder.length()).toString();
                        reportUnitName = ApplicantUnitBuilder.delete(ApplicantUnitBuilder.length() - 1, ApplicantUnitBuilder.length()).toString();
                        tv_work_apply_unit.setText(reportUnitName);

                    }
                } else {
                    // An empty selection clears the filter and the shown text. reportUnitName
                    // keeps its previous value.
                    reportUnit = "";
                    tv_work_apply_unit.setText("");
                }
            }else if (requestCode==requestFence){
                selectedFences = (ArrayList<ElectronicFenceBean.DataBean.ListBean>) data.getSerializableExtra("selectedData");
                if (selectedFences!=null && !selectedFences.isEmpty()){
                    fenceIdBuilder  =new StringBuilder();
                    fenceNameBuilder  =new StringBuilder();
                    for (int j = 0; j < selectedFences.size(); j++) {
                        if (!TextUtils.isEmpty(selectedFences.get(j).getId())){
                            fenceIdBuilder.append(selectedFences.get(j).getId()).append(",");
                            fenceNameBuilder.append(selectedFences.get(j).getFence_name()).append(",");
                        }

                    }
                    // If every returned fence lacked an id, the builders stay empty. In that case
                    // fenceId, fenceName and the shown text keep their previous values.
                    if (!TextUtils.isEmpty(fenceIdBuilder)) {
                        fenceId=fenceIdBuilder.delete(fenceIdBuilder.length() - 1, fenceIdBuilder.length()).toString();
                        fenceName=fenceNameBuilder.delete(fenceNameBuilder.length() - 1, fenceNameBuilder.length()).toString();
                        tv_work_address.setText(fenceName);

                    }
                }else{
                    // An empty or null list clears the id, the name and the shown address
                    // together.
                    fenceId = "";
                    fenceName = "";
                    tv_work_address.setText("");
                }
            }
        }
    }

    /**
     * Receives the applicant-unit selection from ChooseThirdCompanyActivity. That chooser is
     * started without a result code, so this event is its return path. It is delivered on the main
     * thread because the handler writes to a TextView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void clearWorkCheckCardData(BundleMessageEvent event) {
        // Only the "return_result_refresh" action is handled, and any other BundleMessageEvent is
        // ignored. event.getAction() is dereferenced, so the action must be set.
        if (event.getAction().equals("return_result_refresh")) {
            // The payload is expected to be a HashMap holding the list under "selectedData". A
            // different payload type would fail the cast.
            selectedThirdCompanies = (ArrayList<ThirdCompanyListBean.DataBean.ListBean>) ((HashMap) event.getData()).get("selectedData");
            if (selectedThirdCompanies != null && selectedThirdCompanies.size() > 0) {
                StringBuilder SearchApplicantUnitBuilder = new StringBuilder();
                StringBuilder ApplicantUnitBuilder = new StringBuilder();
                for (int i = 0; i < selectedThirdCompanies.size(); i++) {
                    SearchApplicantUnitBuilder.append(selectedThirdCompanies.get(i).getSearch_applicant_unit()).append(",");
                    ApplicantUnitBuilder.append(selectedThirdCompanies.get(i).getApplicant_unit()).append(",");
                }
                // This uses the same join and trim as onActivityResult, so reportUnit and
                // reportUnitName stay index-aligned.
                if (!TextUtils.isEmpty(SearchApplicantUnitBuilder)) {
                    reportUnit = SearchApplicantUnitBuilder.delete(SearchApplicantUnitBuilder.length() - 1, SearchApplicantUnitBuilder.length()).toString();
                    reportUnitName = ApplicantUnitBuilder.delete(ApplicantUnitBuilder.length() - 1, ApplicantUnitBuilder.length()).toString();
                    tv_work_apply_unit.setText(reportUnitName);
                }
            } else {
                reportUnit = "";
                tv_work_apply_unit.setText("");
            }
        }
    }

    /**
     * One handler covers the pickers, reset, confirm, the date fields and the radio buttons. It
     * dispatches on v.getId(), and an id not listed in a case does nothing.
     */
    @Override
    @OnClick({2131297632, 2131297796, 2131302296, 2131301063, 2131300604, 2131300597, 2131302033, 2131302021,
            2131298978, 2131298977, 2131300927, 2131300930})
    public void onClick(View v) {
        switch (v.getId()) {
            // Opens the multi-select fence chooser with requestFence, so its answer returns
            // through onActivityResult.
            case R.id.ll_work_address: {
                intent = new Intent(this, ChooseElectronicFenceActivity.class);
                if (!TextUtils.isEmpty(fenceId)){
                    // A fence id that arrived as an extra without its list is turned into a single
                    // ListBean built from fenceId. This way the chooser still receives a
                    // preselection.
                    if (selectedFences==null){
                        selectedFences=new ArrayList<>();
                        selectedFences.add(new ElectronicFenceBean.DataBean.ListBean(fenceId,"","","","","","",fenceId,null,true));
                    }
                    intent.putExtra("selectedData", selectedFences);
                }
                // isSingle false makes both choosers multi-select, which matches the comma-joined
                // ids this screen stores.
                intent.putExtra("isSingle", false);
                intent.putExtra("from_type", 1);
                startActivityForResult(intent, requestFence);
                break;
            }
            // Started with startActivity rather than for a result; the selection comes back as an
            // EventBus event handled in clearWorkCheckCardData.
            case R.id.ll_work_apply_unit:
                intent = new Intent(this, ChooseThirdCompanyActivity.class);
                if (null != selectedThirdCompanies && selectedThirdCompanies.size() > 0) {
                    intent.putExtra("selectedData", selectedThirdCompanies);
                }
                intent.putExtra("isSingle", false);
                startActivity(intent);
                break;

            case R.id.iv_left:
                finish();
                break;
            // Resets every filter to "no filter" without leaving the screen. Nothing is returned
            // until confirm, so backing out after a reset keeps the caller's old filter.
            case R.id.tv_dialog_reset:  //重置
                if (highWorkLevelAdapter != null && workTypeBeans != null && !workTypeBeans.isEmpty()) {
                    checkCardType = "";
                    highWorkLevel = "";
                    hotWorkLevel = "";
                    highWorkLevelAdapter.setHigh_work_level("");
                    highWorkLevelAdapter.setHot_work_level(hotWorkLevel);
                    for (int i = 0; i < workTypeBeans.size(); i++) {
                        workTypeBeans.get(i).setChecked(false);
                    }
                    // Index 0 is the "不限" entry in every list, so re-checking it after clearing
                    // all beans leaves exactly one checked entry per grid.
                    workTypeBeans.get(0).setChecked(true);
                    highWorkLevelAdapter.notifyDataSetChanged();
                }
                if (pendingReportAdapter != null && pendingReportBeans != null && !pendingReportBeans.isEmpty()) {
                    checkCardStatus = "";
                    pendingReportStage = "";
                    pendingReportAdapter.setPending_report_stage("");
                    for (int i = 0; i < pendingReportBeans.size(); i++) {
                        pendingReportBeans.get(i).setChecked(false);
                    }
                    pendingReportBeans.get(0).setChecked(true);
                    pendingReportAdapter.notifyDataSetChanged();
                }
                if (relatedWorkTypeAdapter != null && relatedWorkBeans != null && !relatedWorkBeans.isEmpty()) {
                    relatedWorkState = "";
                    for (int i = 0; i < relatedWorkBeans.size(); i++) {
                        relatedWorkBeans.get(i).setChecked(false);
                    }
                    relatedWorkBeans.get(0).setChecked(true);
                    relatedWorkTypeAdapter.notifyDataSetChanged();
                }
                if (hasFenceAdapter != null && hasFenceBeans != null && !hasFenceBeans.isEmpty()) {
                    hasFence = "";
                    for (int i = 0; i < hasFenceBeans.size(); i++) {
                        hasFenceBeans.get(i).setChecked(false);
                    }
                    hasFenceBeans.get(0).setChecked(true);
                    hasFenceAdapter.notifyDataSetChanged();
                }
                if (fenceWarningAdapter != null && fenceWarningBeans != null && !fenceWarningBeans.isEmpty()) {
                    fenceWarningStatus = "";
                    for (int i = 0; i < fenceWarningBeans.size(); i++) {
                        fenceWarningBeans.get(i).setChecked(false);
                    }
                    fenceWarningBeans.get(0).setChecked(true);
                    fenceWarningAdapter.notifyDataSetChanged();
                }
                if (isChangeAdapter != null && isChangeBeans != null && !isChangeBeans.isEmpty()) {
                    isChange = "";
                    for (int i = 0; i < isChangeBeans.size(); i++) {
                        isChangeBeans.get(i).setChecked(false);
                    }
                    isChangeBeans.get(0).setChecked(true);
                    isChangeAdapter.notifyDataSetChanged();
                }
                if (changeTypeAdapter != null && changeTypeBeans != null && !changeTypeBeans.isEmpty()) {
                    changeType = "";
                    for (int i = 0; i < changeTypeBeans.size(); i++) {
                        changeTypeBeans.get(i).setChecked(false);
                    }
                    changeTypeBeans.get(0).setChecked(true);
                    changeTypeAdapter.notifyDataSetChanged();
                }
                // Radio-backed fields such as cancelStatus are not cleared here, because confirm
                // re-reads every group. Checking option 0 is enough for them to become "".
                voidState0Button.setChecked(true);
                relatedWorkState0Button.setChecked(true);
                safeMeasureState0Button.setChecked(true);
                workInterruptState0Button.setChecked(true);
                workResetState0Button.setChecked(true);
                workDelayState0Button.setChecked(true);
                // monitorState2Button is the field findView binds to radio_monitor_state_0, so
                // this checks the monitor group's "no filter" option.
                monitorState2Button.setChecked(true);
                riskState0Button.setChecked(true);
                workFire0Button.setChecked(true);
                work0Button.setChecked(true);
                stopWork0Button.setChecked(true);
                resetWork0Button.setChecked(true);
                // The date fields are blanked as text. onTimeSelect and confirm both read the
                // TextViews, so no separate reset of the time fields is needed.
                reportEdit.setText("");
                monitorDeviceEdit.setText("");
                startTimeView.setText("");
                endTimeView.setText("");
                changeStartTimeView.setText("");
                changeEndTimeView.setText("");
                reportStartTimeView.setText("");
                reportEndTimeView.setText("");
                reportUnit="";
                reportUnitName="";
                checkDeviceName="";
                checkWorkName="";
                overhaulDeviceEdit.setText("");
                tszyNo="";
                et_work_num.setText("");
                workingDetail="";
                et_work_content.setText("");
                workNameEdit.setText("");
                selectedThirdCompanies=null;
                tv_work_apply_unit.setText("");
                // checkCardType was set to "" above whenever the type grid exists, so both views
                // evaluate to GONE here. The expression is the same rule used in init and in the
                // type click handler.
                analysisFailTextView.setVisibility(!TextUtils.isEmpty(checkCardType)&&(hasTypeId(checkCardType, "2")||hasTypeId(checkCardType, "3")||hasTypeId(checkCardType, "4"))?View.VISIBLE:View.GONE);
                analysisFailGroup.setVisibility(!TextUtils.isEmpty(checkCardType)&&(hasTypeId(checkCardType, "2")||hasTypeId(checkCardType, "3")||hasTypeId(checkCardType, "4"))?View.VISIBLE:View.GONE);
                analysisFailTwoLayout.setVisibility(View.GONE);
                analysisFailTextView.setText("分析数据异常");
                analysisFail1Button.setText("失效");
                analysisFail2Button.setText("有效");
                analysisFailState="";
                analysisFail0Button.setChecked(true);
                analysisFail1Button.setChecked(false);
                analysisFail2Button.setChecked(false);
                analysisFail3Button.setChecked(false);
                analysisFail4Button.setChecked(false);
                analysisFail5Button.setChecked(false);
                // The fence list is cleared in place rather than set to null. The ll_work_address
                // branch then sends an empty list instead of building one from fenceId, which is
                // now "".
                fenceId="";
                fenceName="";
                if (selectedFences!=null){
                    selectedFences.clear();
                }
                tv_work_address.setText("");
                break;

            // Rebuilds every filter from the widgets and returns it. The beans and the radio
            // groups are the source of truth, not the values kept in the fields since initView.
            case R.id.tv_dialog_sure:  //确定

                // Recomputes the comma-joined type list in bean order. For example, checked types
                // "1" and "3" give "1,3", and only "不限" checked gives "".
                if (highWorkLevelAdapter != null) {
                    StringBuilder cardSb = new StringBuilder();
                    checkCardType = "";
                    for (int i = 0; i < workTypeBeans.size(); i++) {
                        if (workTypeBeans.get(i).isChecked()) {
                            cardSb.append(workTypeBeans.get(i).getId()).append(",");
                        }
                    }
                    // Trims the trailing comma, so "2,4," becomes "2,4". An empty builder leaves
                    // checkCardType as "".
                    if (!TextUtils.isEmpty(cardSb)) {
                        checkCardType = cardSb.delete(cardSb.length() - 1, cardSb.length()).toString();
                    }
                }
                // Statuses are also sent as a comma list, which is why initPendingReportList
                // preselects with contains.
                if (pendingReportAdapter != null) {
                    checkCardStatus = "";
                    StringBuilder statusSb = new StringBuilder();
                    for (int i = 0; i < pendingReportBeans.size(); i++) {
                        if (pendingReportBeans.get(i).isChecked()) {
                            statusSb.append(pendingReportBeans.get(i).getId()).append(",");
                        }
                    }
                    if (!TextUtils.isEmpty(statusSb)) {
                        checkCardStatus = statusSb.delete(statusSb.length() - 1, statusSb.length()).toString();
                    }
                }
                // A group with nothing checked returns -1, matches no case, and leaves
                // analysisFailState at its previous value.
                int id0 = analysisFailGroup.getCheckedRadioButtonId();
                switch (id0) {
                    case R.id.radio_analysis_fail_0: //不限
                        analysisFailState = "";
                        break;
                    case R.id.radio_analysis_fail_1: //失效
                        // Option 1 ("失效") sends "2" and option 2 ("有效") sends "1". This is the
                        // inverse that init uses when restoring analysisFailState.
                        analysisFailState = "2";
                        break;
                    case R.id.radio_analysis_fail_2: //有效
                        analysisFailState = "1";
                        break;
                        case R.id.radio_analysis_fail_3:
                            analysisFailState = "3";
                            break;
                        case R.id.radio_analysis_fail_4:
                            analysisFailState = "4";
                            break;
                        case R.id.radio_analysis_fail_5:
                            analysisFailState = "5";
                            break;
                }
                // The void-state group keeps its restored value if nothing is checked. Reset
                // checks option 0, so after a reset it sends "".
                int id1 = voidStateGroup.getCheckedRadioButtonId();
                switch (id1) {
                    case R.id.radio_void_state_0: //不限
                        cancelStatus = "";
                        break;
                    case R.id.radio_void_state_1:
                        cancelStatus = "1";
                        break;
                    case R.id.radio_void_state_2:
                        cancelStatus = "2";
                        break;
                }
                // This radio mapping is overwritten just below once relatedWorkTypeAdapter exists,
                // which init ensures. The grid therefore decides the sent value.
                int id11 = relatedWorkStateGroup.getCheckedRadioButtonId();
                switch (id11) {
                    case R.id.radio_related_work_state_0: //不限
                        relatedWorkState = "";
                        break;
                    case R.id.radio_related_work_state_1:
                        relatedWorkState = "1";
                        break;
                    case R.id.radio_related_work_state_2:
                        relatedWorkState = "2";
                        break;
                    case R.id.radio_related_work_state_3:
                        relatedWorkState = "3";
                        break;
                    case R.id.radio_related_work_state_4:
                        relatedWorkState = "4";
                        break;
                    case R.id.radio_related_work_state_5:
                        relatedWorkState = "5";
                        break;
                    case R.id.radio_related_work_state_6:
                        relatedWorkState = "6";
                        break;
                    case R.id.radio_related_work_state_7:
                        relatedWorkState = "7";
                        break;
                    case R.id.radio_related_work_state_8:
                        relatedWorkState = "8";
                        break;
                    case R.id.radio_related_work_state_9:
                        relatedWorkState = "9";
                        break;
                }
                // The related-work grid yields one id, so when several beans are checked the last
                // one in list order wins.
                if (relatedWorkTypeAdapter != null) {
                    relatedWorkState = "";
                    for (int i = 0; i < relatedWorkBeans.size(); i++) {
                        if (relatedWorkBeans.get(i).isChecked()) {
                            relatedWorkState = relatedWorkBeans.get(i).getId();
                        }
                    }
                }
                // The same last-checked-wins rule applies. A list with no checked bean sends "".
                if (hasFenceAdapter != null && hasFenceBeans != null && !hasFenceBeans.isEmpty()) {
                    hasFence = "";
                    for (int i = 0; i < hasFenceBeans.size(); i++) {
                        if (hasFenceBeans.get(i).isChecked()) {
                            hasFence = hasFenceBeans.get(i).getId();
                        }
                    }
                }
                if (fenceWarningAdapter != null && fenceWarningBeans != null && !fenceWarningBeans.isEmpty()) {
                    fenceWarningStatus = "";
                    for (int i = 0; i < fenceWarningBeans.size(); i++) {
                        if (fenceWarningBeans.get(i).isChecked()) {
                            fenceWarningStatus = fenceWarningBeans.get(i).getId();
                        }
                    }
                }
                // isChangeBeans is read without an emptiness check. initChangeMonitorList fills it
                // with three entries before the adapter is created.
                if (isChangeAdapter != null) {
                    isChange = "";
                    for (int i = 0; i < isChangeBeans.size(); i++) {
                        if (isChangeBeans.get(i).isChecked()) {
                            isChange = isChangeBeans.get(i).getId();
                        }
                    }
                }
                if (changeTypeAdapter != null) {
                    changeType = "";
                    for (int i = 0; i < changeTypeBeans.size(); i++) {
                        if (changeTypeBeans.get(i).isChecked()) {
                            changeType = changeTypeBeans.get(i).getId();
                        }
                    }
                }

                // The remaining groups all map option 0 to "" and options 1 and 2 to "1" and "2".
                // Their values come from the radio state restored in init or changed by the user.
                int id2 = safeMeasureStateGroup.getCheckedRadioButtonId();
                switch (id2) {
                    case R.id.radio_safe_measure_state_0: //不限
                        hasSafeMeasure = "";
                        break;
                    case R.id.radio_safe_measure_state_1:
                        hasSafeMeasure = "1";
                        break;
                    case R.id.radio_safe_measure_state_2:
                        hasSafeMeasure = "2";
                        break;
                }
                int id3 = workFireGroup.getCheckedRadioButtonId();
                switch (id3) {
                    case R.id.radio_work_fire_0: //不限
                        workFireState = "";
                        break;
                    case R.id.radio_work_fire_1:
                        workFireState = "1";
                        break;
                    case R.id.radio_work_fire_2:
                        workFireState = "2";
                        break;
                }
                int id4 = workGroup.getCheckedRadioButtonId();
                switch (id4) {
                    case R.id.radio_work_0: //不限
                        workState = "";
                        break;
                    case R.id.radio_work_1:
                        workState = "1";
                        break;
                    case R.id.radio_work_2:
                        workState = "2";
                        break;
                }
                int id5 = stopWorkGroup.getCheckedRadioButtonId();
                switch (id5) {
                    case R.id.radio_stop_work_0: //不限
                        stopWorkState = "";
                        break;
                    case R.id.radio_stop_work_1:
                        stopWorkState = "1";
                        break;
                    case R.id.radio_stop_work_2:
                        stopWorkState = "2";
                        break;
                }
                int id6 = resetWorkGroup.getCheckedRadioButtonId();
                switch (id6) {
                    case R.id.radio_reset_work_0: //不限
                        resetWorkState = "";
                        break;
                    case R.id.radio_reset_work_1:
                        resetWorkState = "1";
                        break;
                    case R.id.radio_reset_work_2:
                        resetWorkState = "2";
                        break;
                }
                int id7 = workInterruptStateGroup.getCheckedRadioButtonId();
                switch (id7) {
                    case R.id.radio_work_interrupt_state_0: //不限
                        hasInterrupt = "";
                        break;
                    case R.id.radio_work_interrupt_state_1:
                        hasInterrupt = "1";
                        break;
                    case R.id.radio_work_interrupt_state_2:
                        hasInterrupt = "2";
                        break;
                }
                int id8 = workResetStateGroup.getCheckedRadioButtonId();
                switch (id8) {
                    case R.id.radio_work_reset_state_0: //不限
                        hasResume = "";
                        break;
                    case R.id.radio_work_reset_state_1:
                        hasResume = "1";
                        break;
                    case R.id.radio_work_reset_state_2:
                        hasResume = "2";
                        break;
                }
                int id9 = workDelayStateGroup.getCheckedRadioButtonId();
                switch (id9) {
                    case R.id.radio_work_delay_state_0: //不限
                        hasDelay = "";
                        break;
                    case R.id.radio_work_delay_state_1:
                        hasDelay = "1";
                        break;
                    case R.id.radio_work_delay_state_2:
                        hasDelay = "2";
                        break;
                }
                int id13 = monitorStateGroup.getCheckedRadioButtonId();
                switch (id13) {
                    case R.id.radio_monitor_state_0: //不限
                        monitorState = "";
                        break;
                    case R.id.radio_monitor_state_1:
                        monitorState = "1";
                        break;
                    case R.id.radio_monitor_state_2:
                        monitorState = "2";
                        break;
                }
                int id14 = riskStateGroup.getCheckedRadioButtonId();
                switch (id14) {
                    case R.id.radio_risk_state_0: //不限
                        riskState = "";
                        break;
                    case R.id.radio_risk_state_1:
                        riskState = "1";
                        break;
                    case R.id.radio_risk_state_2:
                        riskState = "2";
                        break;
                }
                // The text filters are trimmed, so input made only of spaces is sent as "".
                checkDeviceName = overhaulDeviceEdit.getText().toString().trim();
                tszyNo=et_work_num.getText().toString().trim();
                workingDetail=et_work_content.getText().toString().trim();
                checkWorkName=workNameEdit.getText().toString().trim();
                reportText = reportEdit.getText().toString().trim();
                deviceName = monitorDeviceEdit.getText().toString().trim();
                searchWorkingStartTime = startTimeView.getText().toString().trim();
                searchWorkingEndTime = endTimeView.getText().toString().trim();
                changeStartTime = changeStartTimeView.getText().toString().trim();
                changeEndTime = changeEndTimeView.getText().toString().trim();
                searchReportTime1 = reportStartTimeView.getText().toString().trim();
                searchReportTime2 = reportEndTimeView.getText().toString().trim();
                // A fresh Intent is used for the result, so nothing from the incoming extras is
                // echoed back unintentionally. The map keys are the same names initView reads,
                // which lets the caller pass the map straight back as extras.
                intent = new Intent();
                HashMap<String, Object> map = new HashMap<>();
                map.put("type", checkCardType);
                map.put("state", checkCardStatus);
                map.put("fenxi_data_valid", analysisFailState);
                map.put("cancel_status", cancelStatus);
                map.put("related_work_state",relatedWorkState);
                map.put("report", reportText);
                map.put("has_safe_measure", hasSafeMeasure);
                map.put("has_interrupt", hasInterrupt);
                map.put("has_resume", hasResume);
                map.put("has_delay", hasDelay);
                map.put("is_change", isChange);
                map.put("change_type", changeType);
                map.put("has_device", monitorState);
                map.put("has_alert", riskState);
                map.put("has_fence", hasFence);
                map.put("fence_warning_status", fenceWarningStatus);
                map.put("device_name", deviceName);
                map.put("has_command1", workFireState);
                map.put("has_command2", workState);
                map.put("has_command3", stopWorkState);
                map.put("has_command4", resetWorkState);
                // A range is sent only when both ends are filled. For example, a working start
                // with no end is sent as "" for both keys.
                if (!TextUtils.isEmpty(searchWorkingStartTime) && !TextUtils.isEmpty(searchWorkingEndTime)) {
                    map.put("search_working_start_time1", searchWorkingStartTime);
                    map.put("search_working_end_time1", searchWorkingEndTime);
                } else {
                    map.put("search_working_start_time1", "");
                    map.put("search_working_end_time1", "");
                }
                if (!TextUtils.isEmpty(changeStartTime) && !TextUtils.isEmpty(changeEndTime)) {
                    map.put("change_start_time", changeStartTime);
                    map.put("change_end_time", changeEndTime);
                } else {
                    map.put("change_start_time", "");
                    map.put("change_end_time", "");
                }
                if (!TextUtils.isEmpty(searchReportTime1) && !TextUtils.isEmpty(searchReportTime2)) {
                    map.put("search_report_time1", searchReportTime1);
                    map.put("search_report_time2", searchReportTime2);
                } else {
                    map.put("search_report_time1", "");
                    map.put("search_report_time2", "");
                }
                // reportUnit is the value used for searching and reportUnitName only redisplays
                // it, so both must travel together.
                map.put("report_unit", reportUnit); //申请单位
                map.put("report_unit_name", reportUnitName); //申请单位名称 用于回显
                map.put("check_device_name", checkDeviceName); //检修设备
                map.put("tszy_no", tszyNo); //特殊作业编号
                map.put("working_detail", workingDetail); //作业内容
                map.put("check_work_name", checkWorkName); //检修作业名称
                // The serialized selections are included only when non-empty. A caller reopening
                // this screen then gets null from getSerializableExtra, not an empty list.
                if (selectedThirdCompanies!=null && selectedThirdCompanies.size()>0){
                    map.put("selectedThirdData", selectedThirdCompanies);
                }
                map.put("fence_id", fenceId); //电子围栏id
                map.put("fence_name", fenceName); //电子围栏名称
                if (selectedFences!=null && selectedFences.size()>0){
                    map.put("selectedAddressData", selectedFences);
                }
                map.put("high_work_level", highWorkLevel); //高处作业等级
                map.put("hot_work_level", hotWorkLevel); //动火作业等级
                map.put("pending_report_stage", pendingReportStage); //预约/报备阶段
                // Everything travels as one Serializable HashMap under "result"; the keys are not
                // set as individual extras.
                intent.putExtra("result", map);
                // 0x02 is the result code the caller checks; a finish without it, as from iv_left,
                // returns nothing.
                setResult(0x02, intent);
                finish();
                break;
            // The working and change date fields share an open range. It runs from a fixed lower
            // bound to the current date and time moved ten years ahead, and it is reset on every
            // click before the picker opens.
            case R.id.tv_start_time:
                minDateCalendar = Calendar.getInstance();
                // Only year, month and day are set, so the bound keeps the current time of day.
                minDateCalendar.set(1970, 0, 1); //最小时间1970年1月1日
                nowCalendar = Calendar.getInstance();
                currentYear = nowCalendar.get(Calendar.YEAR);
                maxDateCalendar = Calendar.getInstance();
                //最大可选时间为当前年份加10年
                maxDateCalendar.set(Calendar.YEAR, currentYear + 10);
                // If the current year is Y, the range ends in year Y + 10 on today's month and
                // day. It replaces the range that initPickerView and other fields left on the
                // shared picker.
                timePickerView.setRangDate(minDateCalendar, maxDateCalendar);
                showDatePicker(0);  //开始时间
                break;
            case R.id.tv_end_time:
                minDateCalendar = Calendar.getInstance();
                minDateCalendar.set(1970, 0, 1); //最小时间1970年1月1日
                nowCalendar = Calendar.getInstance();
                currentYear = nowCalendar.get(Calendar.YEAR);
                maxDateCalendar = Calendar.getInstance();
                //最大可选时间为当前年份加10年
                maxDateCalendar.set(Calendar.YEAR, currentYear + 10);
                timePickerView.setRangDate(minDateCalendar, maxDateCalendar);
                showDatePicker(1);  //结束时间
                break;
            case R.id.tv_change_start_time:
                minDateCalendar = Calendar.getInstance();
                minDateCalendar.set(1970, 0, 1); //最小时间1970年1月1日
                nowCalendar = Calendar.getInstance();
                currentYear = nowCalendar.get(Calendar.YEAR);
                maxDateCalendar = Calendar.getInstance();
                //最大可选时间为当前年份加10年
                maxDateCalendar.set(Calendar.YEAR, currentYear + 10);
                timePickerView.setRangDate(minDateCalendar, maxDateCalendar);
                showDatePicker(4);  //变更开始时间
                break;
            case R.id.tv_change_end_time:
                minDateCalendar = Calendar.getInstance();
                minDateCalendar.set(1970, 0, 1); //最小时间1970年1月1日
                nowCalendar = Calendar.getInstance();
                currentYear = nowCalendar.get(Calendar.YEAR);
                maxDateCalendar = Calendar.getInstance();
                //最大可选时间为当前年份加10年
                maxDateCalendar.set(Calendar.YEAR, currentYear + 10);
                timePickerView.setRangDate(minDateCalendar, maxDateCalendar);
                showDatePicker(5);  //变更结束时间
                break;
            // The report start range keeps the fixed lower bound, but its upper bound tracks the
            // report end field, so a start cannot be picked after the chosen end.
            case R.id.tv_report_start_time:
                minDateCalendar = Calendar.getInstance();
                minDateCalendar.set(1970, 0, 1);
                // With a start set but no end, the upper bound is today at 23:59:59, which keeps
                // all of today selectable.
                if (!TextUtils.isEmpty(reportStartTimeView.getText().toString().trim())) {
                    if (TextUtils.isEmpty(reportEndTimeView.getText().toString().trim())) {
                        String endTime = DateUtil.getDateOfPlusOrMinus(new Date(), 0) + " 23:59:59";
                        Calendar endTimeCalendar = Calendar.getInstance();
                        long endTimeStamp = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", endTime);
                        endTimeCalendar.setTime(new Date(endTimeStamp));
                        timePickerView.setRangDate(minDateCalendar, endTimeCalendar);
                    } else {
                        // Both texts are plain "yyyy-MM-dd" strings parsed with the datetime
                        // pattern, and only their order is used here.
                        String startTime = reportStartTimeView.getText().toString().trim();
                        String endTime = reportEndTimeView.getText().toString().trim();
                        long startTimeStamp = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", startTime);
                        long endTimeStamp = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", endTime);
                        // When the start is not after the end, the range closes at the end day's
                        // 23:59:59, so the end day itself can still be chosen.
                        if (startTimeStamp <= endTimeStamp) { //开始时间小于等于结束时间
                            String endTimes = reportEndTimeView.getText().toString().trim() + " 23:59:59";
                            Calendar endTimeCalendar = Calendar.getInstance();
                            long endTimeStamps = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", endTimes);
                            endTimeCalendar.setTime(new Date(endTimeStamps));
                            timePickerView.setRangDate(minDateCalendar, endTimeCalendar);
                        } else { //开始时间比结束时间大
                            // If the fields are out of order, the upper bound is whatever the last
                            // setRangDate call left in the picker options. The range then depends
                            // on which date field was opened before.
                            timePickerView.setRangDate(minDateCalendar, timePickerView.getmPickerOptions().endDate);
                        }
                    }
                } else {
                    // With no start set, the upper bound is the end day at 23:59:59 when an end
                    // exists, and otherwise today.
                    if (TextUtils.isEmpty(reportEndTimeView.getText().toString().trim())) {
                        String endTime = DateUtil.getDateOfPlusOrMinus(new Date(), 0) + " 23:59:59";
                        Calendar endTimeCalendar = Calendar.getInstance();
                        long endTimeStamp = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", endTime);
                        endTimeCalendar.setTime(new Date(endTimeStamp));
                        timePickerView.setRangDate(minDateCalendar, endTimeCalendar);
                    } else {
                        String endTime = reportEndTimeView.getText().toString().trim() + " 23:59:59";
                        Calendar endTimeCalendar = Calendar.getInstance();
                        long endTimeStamp = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", endTime);
                        endTimeCalendar.setTime(new Date(endTimeStamp));
                        timePickerView.setRangDate(minDateCalendar, endTimeCalendar);
                    }
                }
                showDatePicker(2);  //上报开始时间
                break;
            // The report end range sets only a lower bound from the start field; the upper bound
            // mostly stays at whatever the picker already holds.
            case R.id.tv_report_end_time:
                if (!TextUtils.isEmpty(reportEndTimeView.getText().toString().trim())) {
                    // With no start, the lower bound becomes the day DateUtil.getDateOfPlusOrMinus
                    // gives for -7 at midnight. That is the same day showDatePicker uses as the
                    // default report start.
                    if (TextUtils.isEmpty(reportStartTimeView.getText().toString().trim())) {
                        minDateCalendar = Calendar.getInstance();
                        String startTime = DateUtil.getDateOfPlusOrMinus(new Date(), -7) + " 00:00:00";
                        long startTimeStamp = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", startTime);
                        minDateCalendar.setTime(new Date(startTimeStamp));
                        timePickerView.setRangDate(minDateCalendar, timePickerView.getmPickerOptions().endDate);
                    } else {
                        String endTime = reportEndTimeView.getText().toString().trim();
                        String startTime = reportStartTimeView.getText().toString().trim();
                        long startTimeStamp = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", startTime);
                        long endTimeStamp = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", endTime);
                        // When both ends are set in order, the range runs from the start day at
                        // midnight to today at 23:59:59. This is the only branch here that also
                        // moves the upper bound.
                        if (startTimeStamp <= endTimeStamp) { //开始时间不大于结束时间：范围为开始时间至今天
                            String startTimes = reportStartTimeView.getText().toString().trim() + " 00:00:00";
                            minDateCalendar = Calendar.getInstance();
                            long startTimeStamps = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", startTimes);
                            minDateCalendar.setTime(new Date(startTimeStamps));
                            String timeEnd = DateUtil.getDateOfPlusOrMinus(new Date(), 0) + " 23:59:59";
                            Calendar endTimeCalendarNew = Calendar.getInstance();
                            long endTimeStampEnd = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", timeEnd);
                            endTimeCalendarNew.setTime(new Date(endTimeStampEnd));
                            timePickerView.setRangDate(minDateCalendar, endTimeCalendarNew);
                        } else { //开始时间大于结束时间
                            // Even with the fields out of order, the lower bound becomes the start
                            // day, so a new end cannot precede the current start.
                            String startTimes = reportStartTimeView.getText().toString().trim() + " 00:00:00";
                            Calendar startTimeCalendar = Calendar.getInstance();
                            long startTimeStamps = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", startTimes);
                            startTimeCalendar.setTime(new Date(startTimeStamps));
                            timePickerView.setRangDate(startTimeCalendar, timePickerView.getmPickerOptions().endDate);
                        }
                    }
                } else {
                    // Without an existing end, the lower bound comes from the start field or from
                    // the -7 default, and the upper bound is again left as the picker already has
                    // it.
                    if (TextUtils.isEmpty(reportStartTimeView.getText().toString().trim())) {
                        minDateCalendar = Calendar.getInstance();
                        String startTime = DateUtil.getDateOfPlusOrMinus(new Date(), -7) + " 00:00:00";
                        long startTimeStamp = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", startTime);
                        minDateCalendar.setTime(new Date(startTimeStamp));
                        timePickerView.setRangDate(minDateCalendar, timePickerView.getmPickerOptions().endDate);
                    } else {
                        String startTimes = reportStartTimeView.getText().toString().trim() + " 00:00:00";
                        minDateCalendar = Calendar.getInstance();
                        long startTimeStamps = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", startTimes);
                        minDateCalendar.setTime(new Date(startTimeStamps));
                        timePickerView.setRangDate(minDateCalendar, timePickerView.getmPickerOptions().endDate);
                    }
                }
                // Opens the picker for target type 3, so onTimeSelect writes into the report end
                // field and validates against the report start.
                showDatePicker(3);
                break;
            // Clicks on the radio buttons check the tapped button explicitly. MultiLineRadioGroup
            // may hold buttons in nested rows, which is where the layout needs this.
            case R.id.radio_related_work_state_0:
                relatedWorkState0Button.setChecked(true);
                break;
            case R.id.radio_related_work_state_1:
                relatedWorkState1Button.setChecked(true);
                break;
            case R.id.radio_related_work_state_2:
                relatedWorkState2Button.setChecked(true);
                break;
            case R.id.radio_related_work_state_3:
                relatedWorkState3Button.setChecked(true);
                break;
            case R.id.radio_related_work_state_4:
                relatedWorkState4Button.setChecked(true);
                break;
            case R.id.radio_related_work_state_5:
                relatedWorkState5Button.setChecked(true);
                break;
            case R.id.radio_related_work_state_6:
                relatedWorkState6Button.setChecked(true);
                break;
            case R.id.radio_related_work_state_7:
                relatedWorkState7Button.setChecked(true);
                break;
            case R.id.radio_related_work_state_8:
                relatedWorkState8Button.setChecked(true);
                break;
            case R.id.radio_related_work_state_9:
                relatedWorkState9Button.setChecked(true);
                break;
            // monitorState2Button is bound to radio_monitor_state_0 and monitorState2Button2 to
            // radio_monitor_state_2. The field names do not follow the id suffixes.
            case R.id.radio_monitor_state_0:
                monitorState2Button.setChecked(true);
                break;
            case R.id.radio_monitor_state_1:
                monitorState1Button.setChecked(true);
                break;
            case R.id.radio_monitor_state_2:
                monitorState2Button2.setChecked(true);
                break;
            case R.id.radio_risk_state_0:
                riskState0Button.setChecked(true);
                break;
            case R.id.radio_risk_state_1:
                riskState1Button.setChecked(true);
                break;
            case R.id.radio_risk_state_2:
                riskState2Button.setChecked(true);
                break;
            case R.id.radio_work_interrupt_state_0:
                workInterruptState0Button.setChecked(true);
                break;
            case R.id.radio_work_interrupt_state_1:
                workInterruptState1Button.setChecked(true);
                break;
            case R.id.radio_work_interrupt_state_2:
                workInterruptState2Button.setChecked(true);
                break;
            case R.id.radio_work_reset_state_0:
                workResetState0Button.setChecked(true);
                break;
            case R.id.radio_work_reset_state_1:
                workResetState1Button.setChecked(true);
                break;
            case R.id.radio_work_reset_state_2:
                workResetState2Button.setChecked(true);
                break;
            case R.id.radio_work_delay_state_0:
                workDelayState0Button.setChecked(true);
                break;
            case R.id.radio_work_delay_state_1:
                workDelayState1Button.setChecked(true);
                break;
            case R.id.radio_work_delay_state_2:
                workDelayState2Button.setChecked(true);
                break;
        }
    }

    /**
     * Fills the three date ranges from the restored values. A range is shown only when both of its
     * ends arrived, which mirrors the rule confirm uses when sending them.
     */
    @Override
    public void initData(Context context) {
        // Half a range is shown as blank on both sides, so the user never sees a lone start or end
        // that would not be sent.
        if (!TextUtils.isEmpty(searchWorkingStartTime) && !TextUtils.isEmpty(searchWorkingEndTime)) {
            startTimeView.setText(searchWorkingStartTime);
            endTimeView.setText(searchWorkingEndTime);
        } else {
            startTimeView.setText("");
            endTimeView.setText("");
        }
        if (!TextUtils.isEmpty(changeStartTime) && !TextUtils.isEmpty(changeEndTime)) {
            changeStartTimeView.setText(changeStartTime);
            changeEndTimeView.setText(changeEndTime);
        } else {
            changeStartTimeView.setText("");
            changeEndTimeView.setText("");
        }
        if (!TextUtils.isEmpty(searchReportTime1) && !TextUtils.isEmpty(searchReportTime2)) {
            reportStartTimeView.setText(searchReportTime1);
            reportEndTimeView.setText(searchReportTime2);
        } else {
            reportStartTimeView.setText("");
            reportEndTimeView.setText("");
        }
    }

    @Override
    public void initEvent(Context context) {

    }

    /**
     * Builds the single picker shared by all six date fields. It starts with a range from a fixed
     * lower bound to now, and each date-field click later replaces that range before showing it.
     */
    public void initPickerView() {
        //时间选择器
        Calendar star, end;
        star = Calendar.getInstance();
        star.set(1970, 0, 1); //最小时间1970年1月1日
        end = Calendar.getInstance();
        // Adding zero days leaves end at the current moment, so the initial upper bound is now.
        end.add(Calendar.DAY_OF_YEAR, 0); //最大时间为当前时间
        // onTimeSelect receives the confirmed date and bindPickerViews wires the custom layout's
        // buttons. The six type flags enable only the first three wheels, which matches the
        // yyyy-MM-dd text written into the fields.
        timePickerView = new TimePickerBuilder(this, this::onTimeSelect)
                .setRangDate(star, end)
                .setDate(end)
                .setTimeSelectChangeListener(date -> {
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(false)
                .addOnCancelClickListener(v -> Log.i("pvTime", "onCancelClickListener"))
                .setItemVisibleCount(8)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .setLayoutRes(R.layout.dailog_board_time_setting, this::bindPickerViews)
                .build();
        // The layout and window adjustments below run only when the picker exposes a dialog and
        // that dialog has a window.
        Dialog mDialog = timePickerView.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            // Zero side margins and zero padding let the container span the full width at the
            // bottom.
            params.leftMargin = 0;
            params.rightMargin = 0;
            timePickerView.getDialogContainerLayout().setLayoutParams(params);
            timePickerView.getDialogContainerLayout().setPadding(0, 0, 0, 0);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                // The slide animation, bottom gravity and a 0.3 dim make the picker read as a
                // bottom sheet over the filter screen.
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }

    /**
     * Looks up every view not bound by ButterKnife. It must run before init, which dereferences
     * these fields.
     */
    public void findView() {
        // The view fields such as resetTextView and sureTextView are looked up here, while clicks
        // on them reach onClick through the ButterKnife annotation.
        resetTextView = findViewById(R.id.tv_dialog_reset);
        monitorDeviceLayout = findViewById(R.id.ll_monitor_device);
        monitorDeviceEdit = findViewById(R.id.et_monitor_device);

        monitorDeviceView = findViewById(R.id.view_monitor_device);
        reportLayout = findViewById(R.id.ll_report);
        reportEdit = findViewById(R.id.et_report);
        sureTextView = findViewById(R.id.tv_dialog_sure);
        startTimeView = findViewById(R.id.tv_start_time);
        endTimeView = findViewById(R.id.tv_end_time);
        changeStartTimeView = findViewById(R.id.tv_change_start_time);
        changeEndTimeView = findViewById(R.id.tv_change_end_time);
        reportStartTimeView = findViewById(R.id.tv_report_start_time);
        reportEndTimeView = findViewById(R.id.tv_report_end_time);
        overhaulDeviceLayout = findViewById(R.id.ll_overhaul_device_name);
        overhaulDeviceEdit = findViewById(R.id.et_overhaul_device_name);
        overhaulDeviceView = findViewById(R.id.view_overhaul_device_name);
        workNameLayout = findViewById(R.id.ll_work_name);
        workNameEdit = findViewById(R.id.et_work_name);
        workNameView = findViewById(R.id.view_work_name);


        reportView = findViewById(R.id.view_report);
        checkCardTypeRecycler = findViewById(R.id.rv_check_card_type);
        checkCardStatusRecycler = findViewById(R.id.rv_check_card_status);
        voidStateGroup = findViewById(R.id.radioGroup_void_state);
        voidState0Button = findViewById(R.id.radio_void_state_0);
        voidState1Button = findViewById(R.id.radio_void_state_1);
        voidState2Button = findViewById(R.id.radio_void_state_2);
        analysisFailTextView = findViewById(R.id.tv_analysis_fail);
        analysisFailGroup = findViewById(R.id.radioGroup_analysis_fail);
        analysisFail0Button = findViewById(R.id.radio_analysis_fail_0);
        analysisFail1Button = findViewById(R.id.radio_analysis_fail_1);
        analysisFail2Button = findViewById(R.id.radio_analysis_fail_2);
        analysisFailTwoLayout = findViewById(R.id.ll_radio_analysis_fail_two);
        analysisFail3Button = findViewById(R.id.radio_analysis_fail_3);
        analysisFail4Button = findViewById(R.id.radio_analysis_fail_4);
        analysisFail5Button = findViewById(R.id.radio_analysis_fail_5);
        relatedWorkRecycler = findViewById(R.id.rv_relaste);
        relatedWorkStateGroup = findViewById(R.id.radioGroup_RelatedWork_state);
        relatedWorkState0Button = findViewById(R.id.radio_related_work_state_0);
        relatedWorkState1Button = findViewById(R.id.radio_related_work_state_1);
        relatedWorkState2Button = findViewById(R.id.radio_related_work_state_2);
        relatedWorkState3Button = findViewById(R.id.radio_related_work_state_3);
        relatedWorkState4Button = findViewById(R.id.radio_related_work_state_4);
        relatedWorkState5Button = findViewById(R.id.radio_related_work_state_5);
        relatedWorkState6Button = findViewById(R.id.radio_related_work_state_6);
        relatedWorkState7Button = findViewById(R.id.radio_related_work_state_7);
        relatedWorkState8Button = findViewById(R.id.radio_related_work_state_8);
        relatedWorkState9Button = findViewById(R.id.radio_related_work_state_9);

        safeMeasureStateGroup = findViewById(R.id.radioGroup_safe_measure_state);
        safeMeasureState0Button = findViewById(R.id.radio_safe_measure_state_0);
        safeMeasureState1Button = findViewById(R.id.radio_safe_measure_state_1);
        safeMeasureState2Button = findViewById(R.id.radio_safe_measure_state_2);
        workFireGroup = findViewById(R.id.radioGroup_work_fire);
        workFire0Button = findViewById(R.id.radio_work_fire_0);
        workFire1Button = findViewById(R.id.radio_work_fire_1);
        workFire2Button = findViewById(R.id.radio_work_fire_2);
        workGroup = findViewById(R.id.radioGroup_work);
        work0Button = findViewById(R.id.radio_work_0);
        work1Button = findViewById(R.id.radio_work_1);
        work2Button = findViewById(R.id.radio_work_2);
        stopWorkGroup = findViewById(R.id.radioGroup_stop_work);
        stopWork0Button = findViewById(R.id.radio_stop_work_0);
        stopWork1Button = findViewById(R.id.radio_stop_work_1);
        stopWork2Button = findViewById(R.id.radio_stop_work_2);
        resetWorkGroup = findViewById(R.id.radioGroup_reset_work);
        resetWork0Button = findViewById(R.id.radio_reset_work_0);
        resetWork1Button = findViewById(R.id.radio_reset_work_1);
        resetWork2Button = findViewById(R.id.radio_reset_work_2);
        workInterruptStateGroup = findViewById(R.id.radioGroup_Work_Interrupt_state);
        workInterruptState0Button = findViewById(R.id.radio_work_interrupt_state_0);
        workInterruptState1Button = findViewById(R.id.radio_work_interrupt_state_1);
        workInterruptState2Button = findViewById(R.id.radio_work_interrupt_state_2);
        workResetStateGroup = findViewById(R.id.radioGroup_Work_Reset_state);
        workResetState0Button = findViewById(R.id.radio_work_reset_state_0);
        workResetState1Button = findViewById(R.id.radio_work_reset_state_1);
        workResetState2Button = findViewById(R.id.radio_work_reset_state_2);
        workDelayStateGroup = findViewById(R.id.radioGroup_Work_Delay_state);
        workDelayState0Button = findViewById(R.id.radio_work_delay_state_0);
        workDelayState1Button = findViewById(R.id.radio_work_delay_state_1);
        workDelayState2Button = findViewById(R.id.radio_work_delay_state_2);
        changeMonitorPeopleRecycler = findViewById(R.id.rv_change_monitor_people);
        changeTypeRecycler = findViewById(R.id.rv_change_type);
        monitorStateGroup = findViewById(R.id.radioGroup_monitor_state);
        // monitorState2Button is bound to radio_monitor_state_0, so init's default branch and
        // reset check the monitor group's "no filter" option through it.
        monitorState2Button = findViewById(R.id.radio_monitor_state_0);
        monitorState1Button = findViewById(R.id.radio_monitor_state_1);
        monitorState2Button2 = findViewById(R.id.radio_monitor_state_2);
        riskStateGroup = findViewById(R.id.radioGroup_risk_state);
        riskState0Button = findViewById(R.id.radio_risk_state_0);
        riskState1Button = findViewById(R.id.radio_risk_state_1);
        riskState2Button = findViewById(R.id.radio_risk_state_2);
    }

    /**
     * Builds the grids, then restores each radio group from its filter string, then the
     * analysis-fail block and the text fields. Each builder reads its filter field, so these
     * fields must already hold the extras.
     */
    public void init() {

        // Each builder matches beans against the field values read in initView. Calling one before
        // initView has set them would preselect nothing, or nothing but "不限".
        initHighWorkList();
        initPendingReportList();
        initRelatedWorkList();
        initHasFenceList();
        initFenceWarningList();
        initChangeMonitorList();
        initChangeTypeList();
        // Any value outside "1" to "5", including "", selects option 0. A null value makes the
        // string switch throw.
        switch (analysisFailState) {
            default:
                analysisFail0Button.setChecked(true);
                break;
            // "1" checks analysisFail2Button and "2" checks analysisFail1Button, which is the
            // inverse mapping that confirm uses.
            case "1":
                analysisFail2Button.setChecked(true);
                break;
            case "2":
                analysisFail1Button.setChecked(true);
                break;
            case "3":
                analysisFail3Button.setChecked(true);
                break;
            case "4":
                analysisFail4Button.setChecked(true);
                break;
            case "5":
                analysisFail5Button.setChecked(true);
                break;
        }

        // The status switches that follow share the same pattern: default selects option 0, and
        // "1" or "2" select options 1 or 2.
        switch (cancelStatus) {
            default:
                voidState0Button.setChecked(true);
                break;
            case "1":
                voidState1Button.setChecked(true);
                break;
            case "2":
                voidState2Button.setChecked(true);
                break;
        }
        switch (relatedWorkState) {
            default:
                relatedWorkState0Button.setChecked(true);
                break;
            case "1":
                relatedWorkState1Button.setChecked(true);
                break;
            case "2":
                relatedWorkState2Button.setChecked(true);
                break;
            case "3":
                relatedWorkState3Button.setChecked(true);
                break;
            case "4":
                relatedWorkState4Button.setChecked(true);
                break;
            case "5":
                relatedWorkState5Button.setChecked(true);
                break;
            case "6":
                relatedWorkState6Button.setChecked(true);
                break;
            case "7":
                relatedWorkState7Button.setChecked(true);
                break;
            case "8":
                relatedWorkState8Button.setChecked(true);
                break;
            case "9":
                relatedWorkState9Button.setChecked(true);
                break;
        }
        switch (hasSafeMeasure) {
            default:
                safeMeasureState0Button.setChecked(true);
                break;
            case "1":
                safeMeasureState1Button.setChecked(true);
                break;
            case "2":
                safeMeasureState2Button.setChecked(true);
                break;
        }
        switch (hasInterrupt) {
            default:
                workInterruptState0Button.setChecked(true);
                break;
            case "1":
                workInterruptState1Button.setChecked(true);
                break;
            case "2":
                workInterruptState2Button.setChecked(true);
                break;
        }
        switch (hasResume) {
            default:
                workResetState0Button.setChecked(true);
                break;
            case "1":
                workResetState1Button.setChecked(true);
                break;
            case "2":
                workResetState2Button.setChecked(true);
                break;
        }
        switch (hasDelay) {
            default:
                workDelayState0Button.setChecked(true);
                break;
            case "1":
                workDelayState1Button.setChecked(true);
                break;
            case "2":
                workDelayState2Button.setChecked(true);
                break;
        }
        switch (monitorState) {
            default:
                monitorState2Button.setChecked(true);
                break;
            case "1":
                monitorState1Button.setChecked(true);
                break;
            case "2":
                monitorState2Button2.setChecked(true);
                break;
        }
        switch (riskState) {
            default:
                riskState0Button.setChecked(true);
                break;
            case "1":
                riskState1Button.setChecked(true);
                break;
            case "2":
                riskState2Button.setChecked(true);
                break;
        }

        // The four command groups are switched only when their value is non-empty. An empty value
        // checks no button here and leaves the layout's default state.
        if (!TextUtils.isEmpty(workFireState)) {
            switch (workFireState) {
                default:
                    workFire0Button.setChecked(true);
                    break;
                case "1":
                    workFire1Button.setChecked(true);
                    break;
                case "2":
                    workFire2Button.setChecked(true);
                    break;
            }
        }
        if (!TextUtils.isEmpty(workState)) {
            switch (workState) {
                default:
                    work0Button.setChecked(true);
                    break;
                case "1":
                    work1Button.setChecked(true);
                    break;
                case "2":
                    work2Button.setChecked(true);
                    break;
            }
        }
        if (!TextUtils.isEmpty(stopWorkState)) {
            switch (stopWorkState) {
                default:
                    stopWork0Button.setChecked(true);
                    break;
                case "1":
                    stopWork1Button.setChecked(true);
                    break;
                case "2":
                    stopWork2Button.setChecked(true);
                    break;
            }
        }
        if (!TextUtils.isEmpty(resetWorkState)) {
            switch (resetWorkState) {
                default:
                    resetWork0Button.setChecked(true);
                    break;
                case "1":
                    resetWork1Button.setChecked(true);
                    break;
                case "2":
                    resetWork2Button.setChecked(true);
                    break;
            }
        }
        // This visibility must follow the same "2", "3" or "4" id rule used in the type
        // click handler and in reset. If they differ, the block would show on entry and then hide
        // on the first click, or the other way round.
        analysisFailTextView.setVisibility(!TextUtils.isEmpty(checkCardType)&&(hasTypeId(checkCardType, "2")||hasTypeId(checkCardType, "3")||hasTypeId(checkCardType, "4"))?View.VISIBLE:View.GONE);
        analysisFailGroup.setVisibility(!TextUtils.isEmpty(checkCardType)&&(hasTypeId(checkCardType, "2")||hasTypeId(checkCardType, "3")||hasTypeId(checkCardType, "4"))?View.VISIBLE:View.GONE);
        analysisFailTwoLayout.setVisibility(!TextUtils.isEmpty(checkCardType)&&(hasTypeId(checkCardType, "2")||hasTypeId(checkCardType, "3")||hasTypeId(checkCardType, "4"))?View.VISIBLE:View.GONE);
        // "4" must be the whole type list for the first branch. For example, "2,4" takes the else
        // branch, and any restored option 3 or 4 is reset to option 0.
        if (!TextUtils.isEmpty(checkCardType)&& "4".equals(checkCardType)){
            analysisFailTextView.setText("分析数据异常");
            analysisFail1Button.setText("失效");
            analysisFail2Button.setText("有效");
        }else {
            analysisFailTextView.setText("分析数据异常");
            analysisFail1Button.setText("失效");
            analysisFail2Button.setText("有效");
            // This clears analysisFailState as well as the buttons, so a restored "3" or "4" is
            // not sent back if confirm finds nothing checked.
            if (analysisFail3Button.isChecked()||analysisFail4Button.isChecked()){
                analysisFailState="";
                analysisFail0Button.setChecked(true);
                analysisFail1Button.setChecked(false);
                analysisFail2Button.setChecked(false);
                analysisFail3Button.setChecked(false);
                analysisFail4Button.setChecked(false);
                analysisFail5Button.setChecked(false);
            }

        }
        // The text fields are filled only when non-empty, so the layout's own text stays when a
        // filter is absent.
        if (!TextUtils.isEmpty(reportText))
            reportEdit.setText(reportText);
        if (!TextUtils.isEmpty(deviceName))
            monitorDeviceEdit.setText(deviceName);
        if (!TextUtils.isEmpty(reportUnitName)){
            tv_work_apply_unit.setText(reportUnitName);
        }
        if (!TextUtils.isEmpty(checkDeviceName)){
            overhaulDeviceEdit.setText(checkDeviceName);
        }
        if (!TextUtils.isEmpty(tszyNo)){
            et_work_num.setText(tszyNo);
        }
        if (!TextUtils.isEmpty(workingDetail)){
            et_work_content.setText(workingDetail);
        }
        if (!TextUtils.isEmpty(checkWorkName)){
            workNameEdit.setText(checkWorkName);
        }
        if (!TextUtils.isEmpty(fenceName)){
            tv_work_address.setText(fenceName);
        }

    }

    /**
     * Shows the stage picker under the tapped "待提报" cell. Each selection change goes to
     * onPendingReportSelected with the status position.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void showStatusTipPopupWindow(int pos, View anchorView) {
        View contentView = LayoutInflater.from(MainStartUpCardFilterActivity.this).inflate(R.layout.popuw_menu_down, null);
        List<MenuItemBean> listBeans = new ArrayList<>();
        // Preselection uses contains on the comma-joined stage. For example, "1,3" preselects
        // "预约报备" and "正式报备". This works because every stage code is one character.
        listBeans.add(new MenuItemBean("预约报备", "1",!TextUtils.isEmpty(pendingReportStage)&&pendingReportStage.contains("1")));
        listBeans.add(new MenuItemBean("预约审核-\n措施确认", "2",!TextUtils.isEmpty(pendingReportStage)&&pendingReportStage.contains("2")));
        listBeans.add(new MenuItemBean("正式报备", "3",!TextUtils.isEmpty(pendingReportStage)&&pendingReportStage.contains("3")));

        RecyclerView rvView = contentView.findViewById(R.id.rv_view);
        rvView.setLayoutManager(new LinearLayoutManager(MainStartUpCardFilterActivity.this));
        // The adapter gets the freshly built menu. Its listener fires with a child position that
        // onPendingReportSelected ignores, since it re-reads every item's selection flag.
        PopWindowMenuAdapter popWindowMenuAdapter = new PopWindowMenuAdapter(MainStartUpCardFilterActivity.this, false, listBeans, 1);
        rvView.setAdapter(popWindowMenuAdapter);

        // listBeans is the same list the adapter mutates, so reading it in the callback sees the
        // current selection.
        popWindowMenuAdapter.setOnChildrenDeleteListener((workFlowPosition) -> {

            onPendingReportSelected(listBeans, pos,workFlowPosition);

        });

        // The popup is as wide as the anchor cell and as tall as its content. It is not focusable
        // and closes on an outside touch.
        statusTipPopupWindow = new PopupWindow(contentView, anchorView.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, false); //高度自适应
        statusTipPopupWindow.setBackgroundDrawable(new ColorDrawable());
        statusTipPopupWindow.setOutsideTouchable(true);
        statusTipPopupWindow.setTouchable(true);
        statusTipPopupWindow.setFocusable(false);
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);

        // The horizontal offset is 10 dp converted to pixels; at density 3.0 it is 30 px.
        float scale = getResources().getDisplayMetrics().density;
        int offsetX = (int) (10 * scale);
        statusTipPopupWindow.showAsDropDown(anchorView, offsetX, 0);



    }
    /**
     * Shows the level picker under a type cell. Type "1" gets four height levels with codes "1" to
     * "4", and any other type gets three hot-work levels with codes "1" to "3".
     */
    @SuppressLint("ClickableViewAccessibility")
    public void showTipPopupWindow(int pos, View anchorView) {
        View contentView = LayoutInflater.from(MainStartUpCardFilterActivity.this).inflate(R.layout.popuw_menu_down, null);
        List<MenuItemBean> listBeans = new ArrayList<>();
        // The type at pos selects both the menu and, in onHighWorkSelected, which level field the
        // result goes to.
        if ("1".equals(workTypeBeans.get(pos).getId())){
            listBeans.add(new MenuItemBean("Ⅰ级高处", "1",!TextUtils.isEmpty(highWorkLevel)&&highWorkLevel.contains("1")));
            listBeans.add(new MenuItemBean("Ⅱ级高处", "2",!TextUtils.isEmpty(highWorkLevel)&&highWorkLevel.contains("2")));
            listBeans.add(new MenuItemBean("Ⅲ级高处", "3",!TextUtils.isEmpty(highWorkLevel)&&highWorkLevel.contains("3")));
            listBeans.add(new MenuItemBean("Ⅳ级高处", "4",!TextUtils.isEmpty(highWorkLevel)&&highWorkLevel.contains("4")));
        }else {
            listBeans.add(new MenuItemBean("一级动火", "1",!TextUtils.isEmpty(hotWorkLevel)&&hotWorkLevel.contains("1")));
            listBeans.add(new MenuItemBean("二级动火", "2",!TextUtils.isEmpty(hotWorkLevel)&&hotWorkLevel.contains("2")));
            listBeans.add(new MenuItemBean("特级动火", "3",!TextUtils.isEmpty(hotWorkLevel)&&hotWorkLevel.contains("3")));
        }

        RecyclerView rvView = contentView.findViewById(R.id.rv_view);
        rvView.setLayoutManager(new LinearLayoutManager(MainStartUpCardFilterActivity.this));
        PopWindowMenuAdapter popWindowMenuAdapter = new PopWindowMenuAdapter(MainStartUpCardFilterActivity.this, false, listBeans, 1);
        rvView.setAdapter(popWindowMenuAdapter);

        // Every selection change rewrites the level field at once. There is no separate confirm
        // step for the popup.
        popWindowMenuAdapter.setOnChildrenDeleteListener((workFlowPosition) -> {

            onHighWorkSelected(listBeans, pos,workFlowPosition);

        });

        // Each call creates a new PopupWindow and replaces the reference in tipPopupWindow. The
        // same width, touch and focus settings as the stage popup apply.
        tipPopupWindow = new PopupWindow(contentView, anchorView.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, false); //高度自适应
        tipPopupWindow.setBackgroundDrawable(new ColorDrawable());
        tipPopupWindow.setOutsideTouchable(true);
        tipPopupWindow.setTouchable(true);
        tipPopupWindow.setFocusable(false);
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);

        float scale = getResources().getDisplayMetrics().density;
        int offsetX = (int) (10 * scale);
        // Shown 10 dp to the right of the anchor's left edge and directly below it.
        tipPopupWindow.showAsDropDown(anchorView, offsetX, 0);



    }
}
