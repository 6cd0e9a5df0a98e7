/*
 * Presents a filter form as a full screen, prefilled from the starting intent's extras: text
 * fields, a task-state radio group and two three-column grids of selectable rows, one for work
 * types and one for review statuses. Tapping certain work types opens a drop-down level menu, and
 * the status grid has a similar stage menu. Their picks are kept as comma-joined codes in
 * highWorkLevel, hotWorkLevel and pendingReportStage and pushed into the grid adapters. The
 * address row starts a fence chooser for a result, and its reply is joined into fenceId and
 * fenceName. Confirm packs every value into a HashMap under the keys the extras were read from and
 * finishes with result code 2, while reset empties the form and keeps the screen open.
 */
package com.gartania.asbm.startupcard.review.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.recycleview.GridDividerItemDecoration;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.safecollege.adapter.PopWindowMenuAdapter;
import com.veldelia.safe.safecollege.bean.MenuItemBean;
import com.gartania.asbm.base.constant.Constants;
import com.gartania.asbm.base.customview.MultiLineRadioGroup;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.adapter.WorkTypeAdapter;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.RectificationBean;
import com.gartania.asbm.startupcard.report.bean.ElectronicFenceBean;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseElectronicFenceActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @description 筛选弹框
 */
public class AlertDialogMainStartUpCardReviewList extends BaseActivity {
    /**
     * Title-bar views and a few form views are bound by Butter Knife through these ids; the
     * private views below are looked up by hand in initView.
     */
    @BindView(R.id.iv_left)
    public ImageView iv_left;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.iv_right)
    public ImageView iv_right;
    @BindView(R.id.tv_right)
    public TextView tv_right;
    @BindView(R.id.rl_left)
    public ConstraintLayout rl_left;
    @BindView(R.id.rl_right)
    public ConstraintLayout rl_right;
    @BindView(R.id.rv_check_card_status)
    public RecyclerView rv_check_card_status;
    private TextView tv_dialog_reset;
    private TextView tv_dialog_sure;
    private TextView tv_overhaul_device_name;
    private EditText et_overhaul_device_name;
    private View view_overhaul_device_name;
    private TextView tv_work_name;
    private EditText et_work_name;
    private View view_work_name;
    @BindView(R.id.et_work_num)
    public EditText et_work_num;
    @BindView(R.id.view_work_num)
    public View view_work_num;
    private EditText et_report;
    /**
     * Fences picked in the chooser. The list comes from the selectedAddressData extra or the
     * chooser's reply, is sent back to the chooser as its preselection, and is returned on confirm
     * only when non-empty.
     */
    public ArrayList<ElectronicFenceBean.DataBean.ListBean> selectedFences;
    @BindView(R.id.tv_work_address)
    public TextView tv_work_address;
    @BindView(R.id.view_work_address)
    public View view_work_address;
    @BindView(R.id.ll_work_address)
    public LinearLayout ll_work_address;
    /**
     * Request code for the fence chooser; onActivityResult reads a reply only when this code and
     * result code 2 both match.
     */
    private static final int FENCE_REQUEST_CODE = 2; // 请求码
    private RecyclerView rv_work_type;
    /**
     * Reused for three intents: the one that started this screen, the chooser launch intent and
     * the result intent built on confirm.
     */
    public Intent intent;
    private MultiLineRadioGroup radioGroup_task_state;
    /**
     * Filter values carried in and out. type and state hold comma-joined ids of checked grid rows,
     * taskState holds the radio choice, and report and tszyNo mirror et_report and et_work_num.
     * All of them are read from the extras in initView.
     */
    public String type = "", state = "", taskState = "", report = "", tszyNo;
    public String checkDeviceName = "";
    public String checkWorkName = "";
    /**
     * Comma-joined ids and names of the chosen fences, set from extras or from the chooser reply
     * and emptied by reset.
     */
    private String fenceId;
    private String fenceName;
    /**
     * Scratch builders for joining fence ids and names, recreated on each chooser reply.
     */
    public StringBuilder fenceIds;
    public StringBuilder fenceNames;
    private RadioButton radio_task_state_0, radio_task_state_1, radio_task_state_2;
    //高处/动火等级弹窗
    private PopupWindow levelPopupWindow;
    //是否预约报备预约审核正式报备弹框
    private PopupWindow statusPopupWindow;

    /**
     * Rows of the work-type grid. Index 0 is always the unrestricted row with an empty id, and
     * reset relies on this.
     */
    private ArrayList<RectificationBean> workTypeList = new ArrayList<>();
    public WorkTypeAdapter workTypeAdapter;
    /**
     * Rows of the review-status grid, built in setupCheckStatusList with the unrestricted row at
     * index 0.
     */
    private ArrayList<RectificationBean> checkStatusList = new ArrayList<>();
    public WorkTypeAdapter checkStatusAdapter;
    /**
     * Comma-joined level codes picked in the drop-down menu: codes 1 to 4 for work type id 1 and
     * codes 1 to 3 for id 3, for example "2,4".
     */
    private String highWorkLevel;
    private String hotWorkLevel;
    /**
     * Comma-joined stage codes 1 to 3 from the status drop-down menu.
     */
    private String pendingReportStage;

    @Override
    public int bindLayout() {
        return R.layout.dialog_alert_main_start_up_card_review_asbm;
    }

    @Override
    public void initView(View view) {
        // Shows the title bar as a plain filter page: the right icon and text are hidden and the
        // title is set.
        setStatusBar(R.color.runba_01);

        iv_right.setVisibility(View.GONE);
        tv_right.setVisibility(View.GONE);
        tv_title.setText("筛选");

        // These extra keys match the keys of the result map built on confirm, so feeding a
        // previous result's values back in restores the form.
        intent = getIntent();
        type = intent.getStringExtra("type");
        state = intent.getStringExtra("state");
        taskState = intent.getStringExtra("taskState");
        report = intent.getStringExtra("report");
        checkDeviceName = intent.getStringExtra("check_device_name");
        checkWorkName = intent.getStringExtra("check_work_name");
        tszyNo = intent.getStringExtra("tszy_no");
        fenceId = intent.getStringExtra("fence_id");
        fenceName = intent.getStringExtra("fence_name");
        // The Serializable extra is cast to the fence list. This same list is later cleared by
        // reset or sent to the chooser.
        selectedFences = (ArrayList<ElectronicFenceBean.DataBean.ListBean>) intent.getSerializableExtra("selectedAddressData");
        highWorkLevel = intent.getStringExtra("high_work_level");
        hotWorkLevel = intent.getStringExtra("hot_work_level");
        pendingReportStage = intent.getStringExtra("pending_report_stage");

        tv_dialog_reset = (TextView) findViewById(R.id.tv_dialog_reset);
        tv_dialog_sure = (TextView) findViewById(R.id.tv_dialog_sure);
        tv_overhaul_device_name = (TextView) findViewById(R.id.tv_overhaul_device_name);
        et_overhaul_device_name = (EditText) findViewById(R.id.et_overhaul_device_name);
        view_overhaul_device_name = findViewById(R.id.view_overhaul_device_name);
        tv_work_name = (TextView) findViewById(R.id.tv_work_name);
        et_work_name = (EditText) findViewById(R.id.et_work_name);
        view_work_name = findViewById(R.id.view_work_name);
        et_report = (EditText) findViewById(R.id.et_report);
        rv_work_type = (RecyclerView) findViewById(R.id.rv_work_type);
        radioGroup_task_state = (MultiLineRadioGroup) findViewById(R.id.radioGroup_task_state);
        radio_task_state_0 = (RadioButton) findViewById(R.id.radio_task_state_0);
        radio_task_state_1 = (RadioButton) findViewById(R.id.radio_task_state_1);
        radio_task_state_2 = (RadioButton) findViewById(R.id.radio_task_state_2);

        //根据传入的任务状态选中对应按钮
        switch (taskState) {
            // Radio 0 is the fallback: any taskState other than "1" or "2" checks it, and confirm
            // turns radio 0 back into an empty taskState.
            case "0":
                radio_task_state_0.setChecked(true);
                break;
            case "1":
                radio_task_state_1.setChecked(true);
                break;
            case "2":
                radio_task_state_2.setChecked(true);
                break;
            default:
                radio_task_state_0.setChecked(true);
                break;
        }

        // Each text field is filled only when its extra is non-empty; otherwise the layout's own
        // content stays.
        if (!TextUtils.isEmpty(checkDeviceName)) {
            et_overhaul_device_name.setText(checkDeviceName);
        }

        if (!TextUtils.isEmpty(checkWorkName)) {
            et_work_name.setText(checkWorkName);
        }

        if (!TextUtils.isEmpty(report)) {
            et_report.setText(report);
        }

        if (!TextUtils.isEmpty((tszyNo))) {
            et_work_num.setText(tszyNo);
        }

        // Only the fence names are shown. fenceId stays in its field for the result and the
        // chooser preselection.
        if (!TextUtils.isEmpty(fenceName)) {
            tv_work_address.setText(fenceName);
        }

    }

    @Override
    public void initData(Context context) {
        // Both grids preselect rows from type, state and the level fields, so these must already
        // hold the incoming extras when this runs.
        setupWorkTypeList();
        setupCheckStatusList();
    }

    @Override
    public void initEvent(Context context) {

    }

    /**
     * One handler for every view listed in the annotation. Grid rows report their clicks through
     * adapter listeners instead.
     */
    @OnClick({R.id.iv_left, R.id.tv_dialog_reset, R.id.tv_dialog_sure, R.id.radio_task_state_0,
            R.id.radio_task_state_1, R.id.radio_task_state_2, R.id.ll_work_address})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            // Reset clears every filter in place and keeps the screen open; the caller gets
            // nothing until confirm.
            case R.id.tv_dialog_reset://重置
                //清除作业类型及等级的选中
                if (workTypeAdapter != null && workTypeList != null && !workTypeList.isEmpty()) {
                    // The guard skips this block when the adapter or rows are missing. Inside it,
                    // all rows are unchecked and index 0, the unrestricted row, is checked again.
                    // The adapter then receives the emptied level strings and a redraw.
                    type = "";
                    highWorkLevel = "";
                    hotWorkLevel = "";
                    workTypeAdapter.setHigh_work_level("");
                    workTypeAdapter.setHot_work_level(hotWorkLevel);
                    for (int i = 0; i < workTypeList.size(); i++) {
                        workTypeList.get(i).setChecked(false);
                    }
                    //默认选中不限
                    workTypeList.get(0).setChecked(true);
                    workTypeAdapter.notifyDataSetChanged();
                }
                //清除预约审核状态的选中
                if (checkStatusAdapter != null && checkStatusList != null && !checkStatusList.isEmpty()) {
                    // Same pattern for the status grid, which also drops the stage codes.
                    state = "";
                    pendingReportStage = "";
                    checkStatusAdapter.setPending_report_stage("");
                    for (int i = 0; i < checkStatusList.size(); i++) {
                        checkStatusList.get(i).setChecked(false);
                    }
                    //默认选中不限
                    checkStatusList.get(0).setChecked(true);
                    checkStatusAdapter.notifyDataSetChanged();
                }

                // Task state returns to radio 0 and every text field is emptied. The work-number
                // field is cleared through tszyNo so the field and the value agree.
                radio_task_state_0.setChecked(true);
                et_overhaul_device_name.setText("");
                et_work_name.setText("");
                et_report.setText("");
                tszyNo = "";
                et_work_num.setText(tszyNo);
                fenceId = "";
                fenceName = "";
                // The fence list is emptied in place, so confirm then leaves out
                // selectedAddressData, which it adds only for a non-empty list.
                if (selectedFences != null) {
                    selectedFences.clear();
                }
                tv_work_address.setText("");
                break;
            case R.id.tv_dialog_sure://确认
                //点击确认后，取选中状态的ID并以逗号隔开
                if (workTypeAdapter != null) {
                    // Joins the ids of checked rows with commas. With rows 1 and 3 checked, the
                    // builder holds "1,3," and cutting the last comma gives "1,3". With only the
                    // unrestricted row checked, its empty id yields ",", which trims to an empty
                    // type.
                    type = "";
                    StringBuilder t = new StringBuilder();
                    for (int i = 0; i < workTypeList.size(); i++) {
                        if (workTypeList.get(i).isChecked()) {
                            t.append(workTypeList.get(i).getId()).append(",");
                        }
                    }
                    if (!TextUtils.isEmpty(t)) {
                        type = t.delete(t.length() - 1, t.length()).toString();
                    }
                }

                // Status ids are joined into state the same way.
                if (checkStatusAdapter != null) {
                    state = "";
                    StringBuilder s = new StringBuilder();
                    for (int i = 0; i < checkStatusList.size(); i++) {
                        if (checkStatusList.get(i).isChecked()) {
                            s.append(checkStatusList.get(i).getId()).append(",");
                        }
                    }
                    if (!TextUtils.isEmpty(s)) {
                        state = s.delete(s.length() - 1, s.length()).toString();
                    }
                }

                //任务状态
                taskState = "";
                // Reads the checked button from the group, so the incoming taskState is
                // overwritten. Radio 0 maps to an empty string, and a group with no checked button
                // leaves it empty too.
                switch (radioGroup_task_state.getCheckedRadioButtonId()) {
                    case R.id.radio_task_state_0:
                        taskState = "";
                        break;
                    case R.id.radio_task_state_1:
                        taskState = "1";
                        break;
                    case R.id.radio_task_state_2:
                        taskState = "2";
                        break;
                    default:
                        break;
                }

                // Text values are trimmed, so input of only spaces comes back as an empty string.
                checkDeviceName = et_overhaul_device_name.getText().toString().trim();
                checkWorkName = et_work_name.getText().toString().trim();
                report = et_report.getText().toString().trim();
                tszyNo = et_work_num.getText().toString().trim();
                intent = new Intent();
                // The map travels as a single Serializable extra named result. Fence and level
                // values go in as the chooser and the popups last set them.
                HashMap<String, Object> map = new HashMap<>();
                map.put("type", type);
                map.put("state", state);
                map.put("taskState", taskState);
                map.put("report", report);
                map.put("check_device_name", checkDeviceName);
                map.put("check_work_name", checkWorkName);
                map.put("tszy_no", tszyNo);
                map.put("fence_id", fenceId);
                map.put("fence_name", fenceName);
                // Left out when no fence is chosen, so a receiver finds no selectedAddressData key
                // rather than an empty list.
                if (selectedFences != null && selectedFences.size() > 0) {
                    map.put("selectedAddressData", selectedFences);
                }
                map.put("high_work_level", highWorkLevel);
                map.put("hot_work_level", hotWorkLevel);
                map.put("pending_report_stage", pendingReportStage);
                intent.putExtra("result", map);
                // The caller sees result code 2 only here; the back icon finishes without setting
                // any result.
                setResult(2, intent);
                finish();
                break;
            case R.id.radio_task_state_0:
                radio_task_state_0.setChecked(true);
                break;
            case R.id.radio_task_state_1:
                radio_task_state_1.setChecked(true);
                break;
            case R.id.radio_task_state_2:
                radio_task_state_2.setChecked(true);
                break;
            case R.id.ll_work_address://作业地址
                // Opens the fence chooser in multi-select mode; its reply is handled in
                // onActivityResult under FENCE_REQUEST_CODE.
                intent = new Intent(this, ChooseElectronicFenceActivity.class);
                if (!TextUtils.isEmpty(fenceId)) {
                    // When a fence id arrived through the extras but no list did, a one-item list
                    // is built from that id so the chooser gets a preselection. With an empty
                    // fenceId, no selectedData extra is sent.
                    if (selectedFences == null) {
                        selectedFences = new ArrayList<>();
                        selectedFences.add(new ElectronicFenceBean.DataBean.ListBean(fenceId, "", "",
                                "", "", "", "", fenceId, null, true));
                    }
                    intent.putExtra("selectedData", selectedFences);
                }
                intent.putExtra("isSingle", false); // 多选模式
                intent.putExtra("from_type", 1);
                startActivityForResult(intent, FENCE_REQUEST_CODE); // 使用 startActivityForResult
                break;
            default:
                break;
        }
    }

    /**
     * 作用：生成作业类型RecycleView
     */
    private void setupWorkTypeList() {
        // Returns at once if rows already exist, so a second call adds no duplicates.
        boolean isChecked = true;
        if (workTypeList != null && workTypeList.size() > 0) {
            return;
        }
        // Work types come from Constants.workTypeList when it has entries. Otherwise they come
        // from the list stored through SpUtils under VELDELIA_WORK_TICKET_TYPE, and any entry with
        // id "11" is skipped there.
        if (Constants.workTypeList.size() > 0) {
            RectificationBean rb = new RectificationBean();
            rb.setId("");
            rb.setType("不限");
            //当集合中的ID与传过来的状态相同，则选中集合中的ID
            isChecked = rb.getId().equals(type);
            // The unrestricted row is checked only when type is exactly empty; a null type leaves
            // it unchecked, since equals(null) is false.
            rb.setChecked(isChecked);//默认选中
            workTypeList.add(rb);
            for (int i = 0; i < Constants.workTypeList.size(); i++) {
                RectificationBean rbs = new RectificationBean();
                rbs.setId(Constants.workTypeList.get(i).getId());
                rbs.setType(Constants.workTypeList.get(i).getType());
                // Both sides are wrapped in commas so ids match whole. With type "1,13", id "1" is
                // found as ",1," in ",1,13,", while id "3" is not found, although the digit 3
                // occurs in the text.
                if (("," + type + ",").contains("," + rbs.getId() + ",") || rbs.getId().equals(type)) {
                    //当集合中的ID与传过来的状态相同，则选中集合中的ID
                    isChecked = true;
                } else {
                    isChecked = false;
                }
                rbs.setChecked(isChecked);
                workTypeList.add(rbs);
            }
        } else {
            List<RectificationBean> workTypeListInfos = SpUtils.getDataList(this, "VELDELIA_WORK_TICKET_TYPE", RectificationBean.class);
            RectificationBean rb = new RectificationBean();
            rb.setId("");
            rb.setType("不限");
            //当集合中的ID与传过来的状态相同，则选中集合中的ID
            isChecked = rb.getId().equals(type);
            rb.setChecked(isChecked);//默认选中
            workTypeList.add(rb);
            for (int i = 0; i < workTypeListInfos.size(); i++) {
                if (!"11".equals(workTypeListInfos.get(i).getId())) {
                    RectificationBean rbs = new RectificationBean();
                    rbs.setId(workTypeListInfos.get(i).getId());
                    rbs.setType(workTypeListInfos.get(i).getType());
                    if (("," + type + ",").contains("," + rbs.getId() + ",") || rbs.getId().equals(type)) {
                        //当集合中的ID与传过来的状态相同，则选中集合中的ID
                        isChecked = true;
                    } else {
                        isChecked = false;
                    }
                    rbs.setChecked(isChecked);
                    workTypeList.add(rbs);
                }
            }
        }

        // Set the layout manager to have 3 columns
        rv_work_type.setLayoutManager(new GridLayoutManager(this, 3));
        //有网格设置每个图标之间的间隔宽度
        rv_work_type.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 12f), DisplayUtil.dip2px(this, 10f), 0xffffffff));
        // Row taps arrive here with the row position. The current level strings reach the adapter
        // through the setters called after construction.
        workTypeAdapter = new WorkTypeAdapter(getContext(), true, true, false,  workTypeList, new WorkTypeAdapter.OnClickListener() {
            @Override
            public void onItemClick(int pos, View view) {

                // Tapping the unrestricted row clears both level strings and passes the empty
                // values to the adapter.
                if (TextUtils.isEmpty(workTypeList.get(pos).getId())) {
                    highWorkLevel = "";
                    workTypeAdapter.setHigh_work_level(highWorkLevel);
                    hotWorkLevel = "";
                    workTypeAdapter.setHot_work_level(hotWorkLevel);
                }
                // Only ids "1" and "3" have levels: id 1 uses highWorkLevel and id 3 uses
                // hotWorkLevel. If the row is checked when this callback runs, the level menu
                // opens below it. Otherwise that row's level string is cleared.
                if (!TextUtils.isEmpty(workTypeList.get(pos).getId()) && ("1".equals(workTypeList.get(pos).getId()) || "3".equals(workTypeList.get(pos).getId()))) {

                    if ("1".equals(workTypeList.get(pos).getId())) {
                        if (workTypeList.get(pos).isChecked()) {
                            //弹出提示菜单
                            showTipPopupWindow(pos, view);
                        } else {
                            highWorkLevel = "";
                            workTypeAdapter.setHigh_work_level(highWorkLevel);
                        }
                    } else {
                        if (workTypeList.get(pos).isChecked()) {
                            //弹出提示菜单
                            showTipPopupWindow(pos, view);
                        } else {
                            hotWorkLevel = "";
                            workTypeAdapter.setHot_work_level(hotWorkLevel);
                        }
                    }
                }
            }
        });
        // The level strings from the extras reach the adapter before it is attached, so rows show
        // them from the first draw.
        workTypeAdapter.setHigh_work_level(highWorkLevel);
        workTypeAdapter.setHot_work_level(hotWorkLevel);
        rv_work_type.setAdapter(workTypeAdapter);
        rv_work_type.setFocusableInTouchMode(true);

    }

    @SuppressLint("ClickableViewAccessibility")
    public void showTipPopupWindow(int pos, View view) {
        // A fresh menu is inflated on each call. An entry is preselected when its code occurs in
        // the current level string, so highWorkLevel "2,4" marks levels II and IV.
        View popupWindow_view = LayoutInflater.from(this).inflate(R.layout.popuw_menu_down, null);
        List<MenuItemBean> menuItemBeans = new ArrayList<>();
        if ("1".equals(workTypeList.get(pos).getId())) {
            menuItemBeans.add(new MenuItemBean("Ⅰ级高处", "1", !TextUtils.isEmpty(highWorkLevel) && highWorkLevel.contains("1")));
            menuItemBeans.add(new MenuItemBean("Ⅱ级高处", "2", !TextUtils.isEmpty(highWorkLevel) && highWorkLevel.contains("2")));
            menuItemBeans.add(new MenuItemBean("Ⅲ级高处", "3", !TextUtils.isEmpty(highWorkLevel) && highWorkLevel.contains("3")));
            menuItemBeans.add(new MenuItemBean("Ⅳ级高处", "4", !TextUtils.isEmpty(highWorkLevel) && highWorkLevel.contains("4")));
        } else {
            menuItemBeans.add(new MenuItemBean("一级动火", "1", !TextUtils.isEmpty(hotWorkLevel) && hotWorkLevel.contains("1")));
            menuItemBeans.add(new MenuItemBean("二级动火", "2", !TextUtils.isEmpty(hotWorkLevel) && hotWorkLevel.contains("2")));
            menuItemBeans.add(new MenuItemBean("特级动火", "3", !TextUtils.isEmpty(hotWorkLevel) && hotWorkLevel.contains("3")));
        }
        RecyclerView rvView = popupWindow_view.findViewById(R.id.rv_view);
        rvView.setLayoutManager(new LinearLayoutManager(this));
        PopWindowMenuAdapter menuAdapter = new PopWindowMenuAdapter(this, false, menuItemBeans, 1);
        rvView.setAdapter(menuAdapter);
        // Each selection change in the menu calls back here, and updateWorkLevel rebuilds the
        // level string from every entry's flag, not just the tapped one.
        menuAdapter.setOnChildrenDeleteListener(childPos -> {
            updateWorkLevel(menuItemBeans, pos, childPos);
        });

        // The popup takes the anchor row's width, wraps its height and is not focusable. Its
        // background drawable and outside-touchable setting let a tap outside close it.
        levelPopupWindow = new PopupWindow(popupWindow_view, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, false);
        levelPopupWindow.setBackgroundDrawable(new ColorDrawable());
        levelPopupWindow.setOutsideTouchable(true);
        levelPopupWindow.setTouchable(true);
        levelPopupWindow.setFocusable(false);
        int[] pos2 = new int[2];
        view.getLocationOnScreen(pos2);
        //让popupwindow显示在view下方
        levelPopupWindow.showAsDropDown(view);
    }

    private void updateWorkLevel(List<MenuItemBean> menuItemBeans, int pos, int childPos) {
        // Collects the code of every selected entry. Selecting codes 1 and 3 builds "1,3,", which
        // becomes "1,3" after the last comma is cut; with nothing selected the result is an empty
        // string.
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < menuItemBeans.size(); i++) {
            if (menuItemBeans.get(i).getIsSelected()) {
                builder.append(menuItemBeans.get(i).getCode()).append(",");
            }
        }
        // The row id picks the target string: id "1" writes highWorkLevel, and any other id writes
        // hotWorkLevel.
        if ("1".equals(workTypeList.get(pos).getId())) {
            if (!TextUtils.isEmpty(builder)) {
                highWorkLevel = builder.delete(builder.length() - 1, builder.length()).toString();
            } else {
                highWorkLevel = "";
            }
            workTypeAdapter.setHigh_work_level(highWorkLevel);
        } else {
            if (!TextUtils.isEmpty(builder)) {
                hotWorkLevel = builder.delete(builder.length() - 1, builder.length()).toString();
            } else {
                hotWorkLevel = "";
            }
            workTypeAdapter.setHot_work_level(hotWorkLevel);
        }
        // If either level string is non-empty, the row at pos is set checked again and the grid
        // redrawn, so picking a level keeps its work type selected.
        if (pos != -1 && (!TextUtils.isEmpty(highWorkLevel) || !TextUtils.isEmpty(hotWorkLevel))) {
            workTypeList.get(pos).setChecked(true);
            workTypeAdapter.notifyDataSetChanged();
        }
    }

    private void setupCheckStatusList() {
        boolean isChecked = true;
        // Status rows are added in a fixed order: the unrestricted row with an empty id, then ids
        // 1, 2, 3, 4, 6 and 5, so id 6 comes before id 5 in the grid.
        RectificationBean rb = new RectificationBean();
        rb.setId("");
        rb.setType("不限");
        //当集合中的ID与传过来的状态相同，则选中集合中的ID
        isChecked = rb.getId().equals(state);
        rb.setChecked(isChecked);//默认选中
        checkStatusList.add(rb);

        RectificationBean rb2 = new RectificationBean();
        rb2.setId("1");
        rb2.setType("待审核");
        // Preselection is a plain substring test on state, so state "2,4" checks the rows with ids
        // 2 and 4.
        boolean isItemChecked2 = state.contains(rb2.getId()) || rb2.getId().equals(state);
        rb2.setChecked(isItemChecked2);
        checkStatusList.add(rb2);

        RectificationBean rb3 = new RectificationBean();
        rb3.setId("2");
        rb3.setType("审核中");
        boolean isItemChecked3 = state.contains(rb3.getId()) || rb3.getId().equals(state);
        rb3.setChecked(isItemChecked3);
        checkStatusList.add(rb3);

        RectificationBean rb4 = new RectificationBean();
        rb4.setId("3");
        rb4.setType("审核通过");
        boolean isItemChecked4 = state.contains(rb4.getId()) || rb4.getId().equals(state);
        rb4.setChecked(isItemChecked4);
        checkStatusList.add(rb4);

        RectificationBean rb5 = new RectificationBean();
        rb5.setId("4");
        rb5.setType("审核未通过");
        boolean isItemChecked5 = state.contains(rb5.getId()) || rb5.getId().equals(state);
        rb5.setChecked(isItemChecked5);
        checkStatusList.add(rb5);

        RectificationBean rb6 = new RectificationBean();
        rb6.setId("6");
        rb6.setType("验收中");
        boolean isItemChecked6 = state.contains(rb6.getId()) || rb6.getId().equals(state);
        rb6.setChecked(isItemChecked6);
        checkStatusList.add(rb6);

        RectificationBean rb7 = new RectificationBean();
        rb7.setId("5");
        rb7.setType("验收完成");
        boolean isItemChecked7 = state.contains(rb7.getId()) || rb7.getId().equals(state);
        rb7.setChecked(isItemChecked7);
        checkStatusList.add(rb7);

        // Set the layout manager to have 3 columns
        rv_check_card_status.setLayoutManager(new GridLayoutManager(this, 3));
        //有网格设置每个图标之间的间隔宽度
        rv_check_card_status.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 12f), DisplayUtil.dip2px(this, 10f), 0xffffffff));
        // The status grid uses the same adapter class with the same flags as the work-type grid.
        checkStatusAdapter = new WorkTypeAdapter(getContext(), true, true, false, checkStatusList, new WorkTypeAdapter.OnClickListener() {
            @Override
            public void onItemClick(int pos, View view) {

                // Tapping the unrestricted row clears the stage codes.
                if (TextUtils.isEmpty(checkStatusList.get(pos).getId())) {
                    pendingReportStage = "";
                    checkStatusAdapter.setPending_report_stage(pendingReportStage);
                }

                if (!TextUtils.isEmpty(checkStatusList.get(pos).getId()) && ("0").equals(checkStatusList.get(pos).getId())) {
                    if (checkStatusList.get(pos).isChecked()) {
                        //弹出提示菜单
                        showStatusTipPopupWindow(pos, view);
                    } else {
                        pendingReportStage = "";
                        checkStatusAdapter.setPending_report_stage(pendingReportStage);
                    }
                }
            }
        });

        // Stage codes from the extras reach the adapter before it is attached.
        checkStatusAdapter.setPending_report_stage(pendingReportStage);
        rv_check_card_status.setAdapter(checkStatusAdapter);
        rv_check_card_status.setFocusableInTouchMode(true);
    }

    @SuppressLint("ClickableViewAccessibility")
    public void showStatusTipPopupWindow(int pos, View view) {
        View popupWindow_view = LayoutInflater.from(this).inflate(R.layout.popuw_menu_down, null);
        List<MenuItemBean> menuItemBeans = new ArrayList<>();
        // Builds three stage entries with codes 1 to 3, each preselected when its code occurs in
        // pendingReportStage. The newline splits the second label over two lines.
        menuItemBeans.add(new MenuItemBean("预约报备", "1", !TextUtils.isEmpty(pendingReportStage) && pendingReportStage.contains("1")));
        menuItemBeans.add(new MenuItemBean("预约审核-\n措施确认", "2", !TextUtils.isEmpty(pendingReportStage) && pendingReportStage.contains("2")));
        menuItemBeans.add(new MenuItemBean("正式报备", "3", !TextUtils.isEmpty(pendingReportStage) && pendingReportStage.contains("3")));

        RecyclerView rvView = popupWindow_view.findViewById(R.id.rv_view);
        rvView.setLayoutManager(new LinearLayoutManager(this));
        PopWindowMenuAdapter menuAdapter = new PopWindowMenuAdapter(this, false, menuItemBeans, 1);
        rvView.setAdapter(menuAdapter);
        menuAdapter.setOnChildrenDeleteListener(childPos -> {
            updatePendingReportStage(menuItemBeans, pos, childPos);
        });

        // Shown like the level popup: anchor width, not focusable, closed by a tap outside.
        statusPopupWindow = new PopupWindow(popupWindow_view, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, false);
        statusPopupWindow.setBackgroundDrawable(new ColorDrawable());
        statusPopupWindow.setOutsideTouchable(true);
        statusPopupWindow.setTouchable(true);
        statusPopupWindow.setFocusable(false);
        int[] pos2 = new int[2];
        view.getLocationOnScreen(pos2);
        //让popupwindow显示在view下方
        statusPopupWindow.showAsDropDown(view);
    }

    private void updatePendingReportStage(List<MenuItemBean> menuItemBeans, int pos, int childPos) {
        // Joins the selected stage codes with commas and drops the last comma; with none selected,
        // pendingReportStage becomes empty.
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < menuItemBeans.size(); i++) {
            if (menuItemBeans.get(i).getIsSelected()) {
                builder.append(menuItemBeans.get(i).getCode()).append(",");
            }
        }
        if (!TextUtils.isEmpty(builder)) {
            pendingReportStage = builder.delete(builder.length() - 1, builder.length()).toString();
        } else {
            pendingReportStage = "";
        }
        workTypeAdapter.setPending_report_stage(pendingReportStage);
        // When stage codes are set, the status row at pos is checked again and the status grid
        // redrawn.
        if (pos != -1 && (!TextUtils.isEmpty(pendingReportStage) || !TextUtils.isEmpty(pendingReportStage))) {
            checkStatusList.get(pos).setChecked(true);
            checkStatusAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a reply with result code 2 to the fence request is used. Any other reply leaves the
        // fence state as it was.
        if (resultCode == 2) {
            // 获取返回的数据
            if (requestCode == FENCE_REQUEST_CODE) {
                // The reply's list replaces selectedFences outright, so it becomes both the value
                // returned on confirm and the next preselection.
                selectedFences = (ArrayList<ElectronicFenceBean.DataBean.ListBean>) data.getSerializableExtra("selectedData");
                if (selectedFences != null && !selectedFences.isEmpty()) {
                    fenceIds = new StringBuilder();
                    fenceNames = new StringBuilder();
                    for (int k = 0; k < selectedFences.size(); k++) {
                        // Entries with an empty id are skipped for both strings, which keeps ids
                        // and names aligned. Fences 7 "North" and 9 "South" give fenceId "7,9" and
                        // fenceName "North,South".
                        if (!TextUtils.isEmpty(selectedFences.get(k).getId())) {
                            fenceIds.append(selectedFences.get(k).getId()).append(",");
                            fenceNames.append(selectedFences.get(k).getFence_name()).append(",");
                        }
                    }
                    // If every entry lacked an id, nothing was joined, and the previous fenceId,
                    // fenceName and label stay.
                    if (!TextUtils.isEmpty(fenceIds)) {
                        fenceId = fenceIds.delete(fenceIds.length() - 1, fenceIds.length()).toString();
                        fenceName = fenceNames.delete(fenceNames.length() - 1, fenceNames.length()).toString();
                        tv_work_address.setText(fenceName);
                    }
                } else {
                    // A null or empty reply list clears the fence values and the address label.
                    fenceId = "";
                    fenceName = "";
                    tv_work_address.setText("");
                }
            }
        }
    }
}
