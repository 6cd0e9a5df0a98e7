/*
 * A filter screen: it reads the current filter values from the launching Intent, shows them in
 * text fields, three radio buttons and two selectable grids (work type and card status), and hands
 * the edited values back to the caller. initView must run before initData, because initView reads
 * the extras and looks up workTypeRecycler, and the grid builders use both. Picking work type id
 * "1" or "3" opens a level popup, and its picks are kept in highWorkLevel and hotWorkLevel. The
 * address row starts a fence chooser and joins what it returns into comma-joined ids and names.
 * Reset restores defaults, and confirm packs everything into a HashMap returned with result code
 * 2.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 筛选页面
 */
public class AlertDialogMainAcceptance extends BaseActivity {

    /**
     * Request code for the fence chooser; onActivityResult accepts a reply only when both the
     * request code and the result code equal 2.
     */
    private static final int REQUEST_FENCE = 2;

    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.rl_left)
    public ConstraintLayout rl_left;
    @BindView(R.id.rl_right)
    public ConstraintLayout rl_right;
    @BindView(R.id.iv_right)
    public ImageView iv_right;
    @BindView(R.id.tv_right)
    public TextView tv_right;
    @BindView(R.id.iv_left)
    public ImageView iv_left;

    private EditText overhaulDeviceNameEdit;
    private EditText workNameEdit;
    private TextView overhaulDeviceNameText;
    private TextView workNameText;
    private View overhaulDeviceNameView;
    private View workNameView;
    /**
     * Comma-joined ids of the chosen work types, for example "1,3". initView replaces the ""
     * default with the "type" extra.
     */
    public String type = "";
    /**
     * Comma-joined card status ids; initView replaces the "" default with the "state" extra before
     * initCardStatusList reads it.
     */
    public String state = "";
    public String report;
    public Intent intent;
    private TextView resetText;
    private TextView sureText;
    private EditText reportEdit;
    private RecyclerView workTypeRecycler;
    public String checkDeviceName;
    public String checkWorkName;
    @BindView(R.id.et_work_num)
    public EditText et_work_num;  //工作票编号
    @BindView(R.id.ll_work_address)
    public LinearLayout ll_work_address;
    @BindView(R.id.tv_work_address)
    public TextView tv_work_address;
    public String tszyNo;
    /**
     * Comma-joined fence ids, rebuilt in onActivityResult, cleared by reset and returned under
     * "fence_id".
     */
    private String fenceId;
    /**
     * Fence names joined in the same order as fenceId, shown in tv_work_address.
     */
    private String fenceName;
    public StringBuilder fenceIdBuilder;
    public StringBuilder fenceNameBuilder;
    public ArrayList<ElectronicFenceBean.DataBean.ListBean> selectedAddressList;
    @BindView(R.id.view_work_address)
    public View view_work_address;
    @BindView(R.id.view_work_num)
    public View view_work_num;

    /**
     * Comma-joined level codes picked in the popup for work type "1"; it comes from the intent, is
     * rewritten by updateWorkLevel and is pushed to highLevelAdapter whenever it changes.
     */
    private String highWorkLevel;
    /**
     * Same as highWorkLevel, but for work type "3".
     */
    private String hotWorkLevel;
    public String taskState = "";
    /**
     * Backing list of the work type grid. Index 0 is always the "不限" entry with id "", which reset
     * relies on.
     */
    private ArrayList<RectificationBean> workTypeList = new ArrayList<>();
    public WorkTypeAdapter highLevelAdapter;
    private ArrayList<RectificationBean> cardStatusList = new ArrayList<>();
    public WorkTypeAdapter cardStatusAdapter;
    @BindView(R.id.rv_check_card_status)
    public RecyclerView rv_check_card_status;
    @BindView(R.id.radioGroup_state_deal)
    public MultiLineRadioGroup radioGroup_state_deal;
    @BindView(R.id.radio_state_deal_0)
    public RadioButton radio_state_deal_0;
    @BindView(R.id.radio_state_deal_1)
    public RadioButton radio_state_deal_1;
    @BindView(R.id.radio_state_deal_2)
    public RadioButton radio_state_deal_2;
    /**
     * The most recent level popup; each showTipPopupWindow call replaces it with a new window.
     */
    private PopupWindow tipPopupWindow;

    @Override
    public int bindLayout() {
        return R.layout.dialog_alert_main_acceptance;
    }

    /**
     * 工作票状态
     */
    private void initCardStatusList() {
        // Builds the four fixed status entries. "不限" is checked only when state is exactly "". The
        // other entries use a substring test, so with state "3,5" both 待验收 (id "3") and 验收完成 (id
        // "5") start checked.
        RectificationBean cardStatusBean1 = new RectificationBean();
        cardStatusBean1.setId("");
        cardStatusBean1.setType("不限");
        cardStatusBean1.setChecked(cardStatusBean1.getId().equals(state));
        cardStatusList.add(cardStatusBean1);

        RectificationBean cardStatusBean2 = new RectificationBean();
        cardStatusBean2.setId("3");
        cardStatusBean2.setType("待验收");
        cardStatusBean2.setChecked(state.contains(cardStatusBean2.getId()) || cardStatusBean2.getId().equals(state));
        cardStatusList.add(cardStatusBean2);

        RectificationBean cardStatusBean3 = new RectificationBean();
        cardStatusBean3.setId("6");
        cardStatusBean3.setType("验收中");
        cardStatusBean3.setChecked(state.contains(cardStatusBean3.getId()) || cardStatusBean3.getId().equals(state));
        cardStatusList.add(cardStatusBean3);

        RectificationBean cardStatusBean4 = new RectificationBean();
        cardStatusBean4.setId("5");
        cardStatusBean4.setType("验收完成");
        cardStatusBean4.setChecked(state.contains(cardStatusBean4.getId()) || cardStatusBean4.getId().equals(state));
        cardStatusList.add(cardStatusBean4);
        // Three columns with 12dp and 10dp white gaps, converted to pixels by DisplayUtil.
        rv_check_card_status.setLayoutManager(new GridLayoutManager(this, 3));
        rv_check_card_status.addItemDecoration(new GridDividerItemDecoration(
                DisplayUtil.dip2px(this, 12), DisplayUtil.dip2px(this, 10), Color.WHITE));
        cardStatusAdapter = new WorkTypeAdapter(getContext(), true, true,
                false, cardStatusList, null);
        rv_check_card_status.setAdapter(cardStatusAdapter);
        rv_check_card_status.setFocusableInTouchMode(true);
    }


    /**
     * Builds the work type grid once. It prefers the in-memory Constants list and falls back to
     * the cached SpUtils list. Every entry's checked state is derived from the incoming type
     * string.
     */
    private void initWorkTypeList() {
        //已经有数据就不继续添加
        if (workTypeList != null && workTypeList.size() > 0) {
            // Without this guard, a second call would append duplicate entries and attach another
            // item decoration.
            return;
        }
        //直接取Constants静态常量
        if (Constants.workTypeList.size() > 0) {
            RectificationBean workTypeBean = new RectificationBean();
            workTypeBean.setId("");
            workTypeBean.setType("不限");
            // In this branch "不限" is checked only for type equal to "". The cached branch below
            // also treats a null type as empty.
            workTypeBean.setChecked(workTypeBean.getId().equals(type));
            workTypeList.add(workTypeBean);
            for (int i = 0; i < Constants.workTypeList.size(); i++) {
                RectificationBean workTypeBean1 = new RectificationBean();
                workTypeBean1.setId(Constants.workTypeList.get(i).getId());
                workTypeBean1.setType(Constants.workTypeList.get(i).getType());
                // Wrapping both sides in commas compares whole ids: with type "1,13", ",1,13,"
                // contains ",13," and ",1,", so ids 1 and 13 are checked while id 3 is not.
                workTypeBean1.setChecked(
                        ("," + type + ",").contains("," + workTypeBean1.getId() + ",") || workTypeBean1.getId().equals(type));
                workTypeList.add(workTypeBean1);
            }
            //否则从本地缓存读取，跳过id为"11"的类型
        } else {
            // The cached list is stored under this key as RectificationBean items.
            List<RectificationBean> mList = SpUtils.getDataList(this, "VELDELIA_WORK_TICKET_TYPE", RectificationBean.class);
            RectificationBean workTypeBean = new RectificationBean();
            workTypeBean.setId("");
            workTypeBean.setType("不限");
            workTypeBean.setChecked(TextUtils.isEmpty(type));
            workTypeList.add(workTypeBean);
            for (int i = 0; i < mList.size(); i++) {
                if(!"11".equals(mList.get(i).getId())){
                    RectificationBean workTypeBean1 = new RectificationBean();
                    workTypeBean1.setId(mList.get(i).getId());
                    workTypeBean1.setType(mList.get(i).getType());
                    // Matching looks for the whole id between the commas of the comma-joined type,
                    // so an id contained inside another id does not count as checked.
                    workTypeBean1.setChecked(
                            ("," + type + ",").contains("," + workTypeBean1.getId() + ",") || workTypeBean1.getId().equals(type));
                    workTypeList.add(workTypeBean1);
                }
            }
        }
        workTypeRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        workTypeRecycler.addItemDecoration(new GridDividerItemDecoration(
                DisplayUtil.dip2px(this, 12), DisplayUtil.dip2px(this, 10), Color.WHITE));
        // On a tap, the handler reads the item's checked flag as it stands when the callback runs.
        // Tapping "不限" clears both level strings. Tapping id "1" or "3" opens the level popup if
        // the item is now checked, and otherwise clears that type's level only.
        highLevelAdapter = new WorkTypeAdapter(getContext(), true, true, false, workTypeList,
                (position, view) -> {
                    if (TextUtils.isEmpty(workTypeList.get(position).getId()) ){
                        highWorkLevel="";
                        highLevelAdapter.setHigh_work_level(highWorkLevel);
                        hotWorkLevel="";
                        highLevelAdapter.setHot_work_level(hotWorkLevel);
                    }
                    // Only ids "1" (height levels) and "3" (hot work levels) have sub-levels; taps
                    // on other ids change no level.
                    if (!TextUtils.isEmpty(workTypeList.get(position).getId()) && ("1".equals(workTypeList.get(position).getId()) || "3".equals(workTypeList.get(position).getId()))) {
                       if ("1".equals(workTypeList.get(position).getId())){
                         if(workTypeList.get(position).isChecked()){
                             showTipPopupWindow(position,view);
                         }else{
                             highWorkLevel="";
                             highLevelAdapter.setHigh_work_level(highWorkLevel);
                         }
                       }else{
                          if(workTypeList.get(position).isChecked()){
                              showTipPopupWindow(position,view);
                          }else{
                              hotWorkLevel="";
                              highLevelAdapter.setHot_work_level(hotWorkLevel);
                          }
                       }
            }
        });
        // Passes the levels that arrived in the intent to the adapter before it is attached, so
        // the first render reflects them.
        highLevelAdapter.setHigh_work_level(highWorkLevel);
        highLevelAdapter.setHot_work_level(hotWorkLevel);
        workTypeRecycler.setAdapter(highLevelAdapter);
        workTypeRecycler.setFocusableInTouchMode(true);
    }

    /**
     * Popup callback. It rebuilds the level string from the menu items that are currently selected
     * and strips the trailing comma: picks with codes 2 and 4 give "2,4,", which becomes "2,4".
     * Nothing selected gives "".
     */
    private  void  updateWorkLevel(List<MenuItemBean> list,int position,int checks){
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getIsSelected()) {
                sb.append(list.get(i).getCode()).append(",");
            }
        }
        // The level field is chosen by the id of the tapped grid entry: "1" writes highWorkLevel,
        // and any other id (only "3" opens the popup) writes hotWorkLevel.
        if("1".equals(workTypeList.get(position).getId())){
            if (!TextUtils.isEmpty(sb)) {
                highWorkLevel = sb.delete(sb.length() - 1, sb.length()).toString();
            }else{
                highWorkLevel="";
            }
            highLevelAdapter.setHigh_work_level(highWorkLevel);
        }else{
            if (!TextUtils.isEmpty(sb)) {
                hotWorkLevel = sb.delete(sb.length() - 1, sb.length()).toString();
            }else{
                hotWorkLevel="";
            }
            highLevelAdapter.setHot_work_level(hotWorkLevel);
        }
        // If either level string is non-empty, the tapped entry is re-marked as checked and the
        // grid is redrawn, so a type with chosen levels stays selected. A position of -1 skips
        // this step.
        if( position !=-1 && (!TextUtils.isEmpty(highWorkLevel) || !TextUtils.isEmpty(hotWorkLevel))){
                 workTypeList.get(position).setChecked(true);
                 highLevelAdapter.notifyDataSetChanged();
         }
    }


    /**
     * Builds both grids from the type and state values that initView has already read.
     */
    @Override
    public void initData(Context context) {
        initWorkTypeList();
        initCardStatusList();
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        iv_right.setVisibility(View.GONE);
        tv_right.setVisibility(View.GONE);
        tv_title.setText("筛选");
        // Any missing extra leaves its field null. The type, state and taskState defaults of ""
        // are overwritten here.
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
        // Preselected fences, returned earlier under "selectedAddressData"; onClick passes them on
        // to the fence chooser.
        selectedAddressList = (ArrayList<ElectronicFenceBean.DataBean.ListBean>) intent.getSerializableExtra("selectedAddressData");
        highWorkLevel = intent.getStringExtra("high_work_level");
        hotWorkLevel = intent.getStringExtra("hot_work_level");


        resetText = findViewById(R.id.tv_dialog_reset);
        sureText = findViewById(R.id.tv_dialog_sure);
        reportEdit = findViewById(R.id.et_report);
        workTypeRecycler = findViewById(R.id.rv_work_type);
        overhaulDeviceNameText = findViewById(R.id.tv_overhaul_device_name);
        overhaulDeviceNameEdit = findViewById(R.id.et_overhaul_device_name);
        overhaulDeviceNameView = findViewById(R.id.view_overhaul_device_name);
        workNameText = findViewById(R.id.tv_work_name);
        workNameEdit = findViewById(R.id.et_work_name);
        workNameView = findViewById(R.id.view_work_name);

            // taskState "1" and "2" select their matching buttons; any other value selects
            // radio_state_deal_0, which onClick maps back to "0".
            switch (taskState){
                case "1":
                    radio_state_deal_1.setChecked(true);
                    break;
                case "2":
                    radio_state_deal_2.setChecked( true);
                    break;
                default:
                    radio_state_deal_0.setChecked( true);
            }

            // Fields are filled only for non-empty extras, so the layout defaults stay in place
            // otherwise.
            if (!TextUtils.isEmpty(checkDeviceName)) {
                overhaulDeviceNameEdit.setText(checkDeviceName);
            }
            if (!TextUtils.isEmpty(checkWorkName)) {
                workNameEdit.setText(checkWorkName);
            }
            if (!TextUtils.isEmpty(report)) {
                reportEdit.setText(report);
            }
            if (!TextUtils.isEmpty(tszyNo)) {
                et_work_num.setText(tszyNo);
            }
            if (!TextUtils.isEmpty(fenceName)) {
                tv_work_address.setText(fenceName);
            }


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null or empty selection clears the fence. Otherwise ids and names of entries with a
        // non-empty id are joined: entries (id "7", "East") and (id "", "West") give fenceId "7"
        // and fenceName "East". If every id is empty, the earlier fenceId and fenceName are kept.
        if (requestCode == REQUEST_FENCE && resultCode == 2) {
            selectedAddressList = (ArrayList<ElectronicFenceBean.DataBean.ListBean>) data.getSerializableExtra("selectedData");
            if (selectedAddressList == null || selectedAddressList.isEmpty()) {
                fenceId = "";
                fenceName = "";
                tv_work_address.setText("");
            } else {
                fenceIdBuilder = new StringBuilder();
                fenceNameBuilder = new StringBuilder();
                for (int i = 0; i < selectedAddressList.size(); i++) {
                    if (!TextUtils.isEmpty(selectedAddressList.get(i).getId())) {
                        fenceIdBuilder.append(selectedAddressList.get(i).getId()).append(",");
                        fenceNameBuilder.append(selectedAddressList.get(i).getFence_name()).append(",");
                    }
                }
                if (!TextUtils.isEmpty(fenceIdBuilder)) {
                    fenceId = fenceIdBuilder.delete(fenceIdBuilder.length() - 1, fenceIdBuilder.length()).toString();
                    fenceName = fenceNameBuilder.delete(fenceNameBuilder.length() - 1, fenceNameBuilder.length()).toString();
                    tv_work_address.setText(fenceName);
                }
            }
        }
    }

    @Override
    public void initEvent(Context context) {

    }


    /**
     * Handles back, the three radio buttons, reset, confirm and the work address row.
     */
    @OnClick({R.id.iv_left, R.id.radio_state_deal_1, R.id.radio_state_deal_2, R.id.radio_state_deal_0,
            R.id.tv_dialog_reset, R.id.tv_dialog_sure,
            R.id.ll_work_address
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.ll_work_address:
                // Opens the multi-select fence chooser for a result, passing the current selection
                // when a fenceId exists.
                intent = new Intent(this, ChooseElectronicFenceActivity.class);
                if (!TextUtils.isEmpty(fenceId)) {
                    // When only a fenceId came in without a list, a single placeholder entry is
                    // built from the whole fenceId string, so the chooser still receives a
                    // preselection.
                    if (selectedAddressList == null) {
                        selectedAddressList = new ArrayList<>();
                        selectedAddressList.add(new ElectronicFenceBean.DataBean.ListBean(fenceId, "",
                                "", "", "", "", "", fenceId, null, true));
                    }
                    intent.putExtra("selectedData", selectedAddressList);
                }
                intent.putExtra("isSingle", false);
                intent.putExtra("from_type", 1);
                startActivityForResult(intent, REQUEST_FENCE);
                break;
            // Each radio tap explicitly checks its own button inside the multi-line group.
            case R.id.radio_state_deal_0:
                radio_state_deal_0.setChecked( true);
                break;
            case R.id.radio_state_deal_1:
                radio_state_deal_1.setChecked( true);
                break;
            case R.id.radio_state_deal_2:
                radio_state_deal_2.setChecked( true);
                break;
            // Reset restores defaults in place without closing the screen: both grids go back to
            // "不限" only, the radio goes back to option 0, and the text fields, levels and fence
            // selection are emptied. The grid steps are skipped when an adapter or list is
            // missing.
            case R.id.tv_dialog_reset:
                if (highLevelAdapter != null && workTypeList != null && !workTypeList.isEmpty()) {
                    type = "";
                    highWorkLevel = "";
                    hotWorkLevel = "";
                    highLevelAdapter.setHigh_work_level(highWorkLevel);
                    highLevelAdapter.setHot_work_level(hotWorkLevel);
                    for (int i = 0; i < workTypeList.size(); i++) {
                        workTypeList.get(i).setChecked(false);
                    }
                    // Index 0 is the "不限" entry in both lists, so checking it marks "no filter".
                    workTypeList.get(0).setChecked(true);
                    highLevelAdapter.notifyDataSetChanged();
                }
                if (cardStatusAdapter != null && cardStatusList != null && !cardStatusList.isEmpty()) {
                    state = "";
                    for (int i = 0; i < cardStatusList.size(); i++) {
                        cardStatusList.get(i).setChecked(false);
                    }
                    cardStatusList.get(0).setChecked(true);
                    cardStatusAdapter.notifyDataSetChanged();
                }
                radio_state_deal_0.setChecked( true);
                reportEdit.setText("");
                overhaulDeviceNameEdit.setText("");
                workNameEdit.setText("");
                tszyNo = "";
                et_work_num.setText("");

                fenceId = "";
                fenceName = "";
                if (selectedAddressList != null) {
                    // The list is cleared in place, so the object that onClick would pass to the
                    // chooser is emptied too.
                    selectedAddressList.clear();
                }
                tv_work_address.setText("");

                break;
            // Confirm turns the current UI state back into filter values and returns them.
            case R.id.tv_dialog_sure:
                if (highLevelAdapter != null) {
                    type = "";
                    StringBuilder sb = new StringBuilder();
                    // Joins the ids of the checked entries. The "不限" entry adds an empty id: with
                    // only it checked, sb is ",", which trims to type "". With "不限" and id "2"
                    // checked, sb is ",2,", which trims to ",2".
                    for (int i = 0; i < workTypeList.size(); i++) {
                        if (workTypeList.get(i).isChecked()) {
                            sb.append(workTypeList.get(i).getId()).append(",");
                        }
                    }
                    if (!TextUtils.isEmpty(sb)) {
                        type = sb.delete(sb.length() - 1, sb.length()).toString();
                    }
                }
                // Card status ids are joined in the same way as the work types above.
                if (cardStatusAdapter != null) {
                    state = "";
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < cardStatusList.size(); i++) {
                        if (cardStatusList.get(i).isChecked()) {
                            sb.append(cardStatusList.get(i).getId()).append(",");
                        }
                    }
                    if (!TextUtils.isEmpty(sb)) {
                        state = sb.delete(sb.length() - 1, sb.length()).toString();
                    }
                }
                taskState = "";
                // Maps the checked radio button to "0", "1" or "2". taskState stays "" if no
                // listed button is checked.
                switch (radioGroup_state_deal.getCheckedRadioButtonId()){
                    case R.id.radio_state_deal_0:
                        taskState ="0";
                        break;
                    case R.id.radio_state_deal_1:
                        taskState ="1";
                        break;
                    case R.id.radio_state_deal_2:
                        taskState ="2";
                        break;
                }
                checkDeviceName = overhaulDeviceNameEdit.getText().toString().trim();
                checkWorkName = workNameEdit.getText().toString().trim();
                report = reportEdit.getText().toString().trim();
                tszyNo =  et_work_num.getText().toString().trim();  //工作票编号
                intent = new Intent();
                // All values travel together as one serializable map under the "result" extra,
                // using the same key names as the incoming extras. The fence list is added only
                // when it is non-empty.
                HashMap resultMap = new HashMap();
                resultMap.put("type", type);
                resultMap.put("state", state);
                resultMap.put("taskState", taskState);
                resultMap.put("report", report);
                resultMap.put("check_device_name", checkDeviceName);
                resultMap.put("check_work_name", checkWorkName);
                resultMap.put("tszy_no", tszyNo);
                resultMap.put("fence_id", fenceId);
                resultMap.put("fence_name", fenceName);
                if (selectedAddressList != null && selectedAddressList.size() > 0) {
                    resultMap.put("selectedAddressData", selectedAddressList);
                }
                resultMap.put("high_work_level", highWorkLevel);
                resultMap.put("hot_work_level", hotWorkLevel);
                intent.putExtra("result", resultMap);
                // Result code 2 is what the caller is expected to test for.
                setResult(2, intent);
                finish();
                break;

        }
    }

    /**
     * Shows the level menu for the tapped type below its grid cell. Id "1" lists four height
     * levels with codes 1–4, and any other id lists three hot work levels with codes 1–3.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void showTipPopupWindow(int  position,View anchorView) {
        //填充布局
        View tipView = LayoutInflater.from(this).inflate(R.layout.popuw_menu_down, null);
        List<MenuItemBean> list = new ArrayList<>();
        if("1".equals(workTypeList.get(position).getId())){
            // Preselection uses a substring test on the current level string, so highWorkLevel
            // "2,4" pre-selects codes 2 and 4.
            list.add(new MenuItemBean("Ⅰ级高处", "1", !TextUtils.isEmpty(highWorkLevel)&&highWorkLevel.contains("1")));
            list.add(new MenuItemBean("Ⅱ级高处", "2", !TextUtils.isEmpty(highWorkLevel)&&highWorkLevel.contains("2")));
            list.add(new MenuItemBean("Ⅲ级高处", "3", !TextUtils.isEmpty(highWorkLevel)&&highWorkLevel.contains("3")));
            list.add(new MenuItemBean("Ⅳ级高处", "4", !TextUtils.isEmpty(highWorkLevel)&&highWorkLevel.contains("4")));
        }else{
            list.add(new MenuItemBean("一级动火", "1", !TextUtils.isEmpty(hotWorkLevel)&&hotWorkLevel.contains("1")));
            list.add(new MenuItemBean("二级动火", "2", !TextUtils.isEmpty(hotWorkLevel)&&hotWorkLevel.contains("2")));
            list.add(new MenuItemBean("特级动火", "3", !TextUtils.isEmpty(hotWorkLevel)&&hotWorkLevel.contains("3")));
        }
        // Each change in the menu calls updateWorkLevel with this list and the grid position, so
        // the level strings are rebuilt while the popup is still open.
        RecyclerView mPopMenuView = tipView.findViewById(R.id.rv_view);
        mPopMenuView.setLayoutManager(new LinearLayoutManager(this));
        PopWindowMenuAdapter mAdapter = new PopWindowMenuAdapter(  this,false, list,1);
        mPopMenuView.setAdapter(mAdapter);
        mAdapter.setOnChildrenDeleteListener(checks -> updateWorkLevel(list, position, checks));
        //参数：填充布局、宽、高、是否设置焦点
        tipPopupWindow = new PopupWindow(tipView, anchorView.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, false);
        //设置透明背景
        tipPopupWindow.setBackgroundDrawable(new ColorDrawable());
        //点击外部能消失
        tipPopupWindow.setOutsideTouchable(true);
        // The width matches the anchor cell. Because the window is not focusable, the grid behind
        // it stays interactive while it is open.
        tipPopupWindow.setTouchable(true);
        //不获取焦点
        tipPopupWindow.setFocusable(false);
        //显示位置
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        // Drops the popup directly below the tapped cell.
        tipPopupWindow.showAsDropDown(anchorView);
    }
}
