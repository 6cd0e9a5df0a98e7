/*
 * Shows a filter screen for check items and reports the chosen filter through EventBus. initView
 * reads the current filter from Intent extras and builds three option grids: check type, parameter
 * type and object type. It also builds an optional grid of check objects, then shows or hides
 * sections based on selectObjMode, checkType and objType. The relation-device row opens
 * ChooseCompanyDevicesActivity, and onActivityResult stores the returned device ids and names.
 * Confirm and the back key call postFilterResult, which re-reads every selection and posts one
 * map; the left icon closes without posting, and reset restores defaults without posting.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.recycleview.GridDividerItemDecoration;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.personalmanagement.mvp.activity.ChooseCompanyDevicesActivity;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.bean.ResponseEquipmentManagerBean;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.adapter.RVChooseRectificationStatusAdapter;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.RectificationBean;
import com.gartania.asbm.personmanage.adapter.BehaviorClassAdapter;
import com.gartania.asbm.personmanage.bean.BehaviorClassListBean;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * Selections live in the option lists declared below, not in the adapters; the handlers change
 * those lists, then call notifyDataSetChanged so the grids redraw.
 */
public class ChooseCheckNormalFilterActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Tag under which postFilterResult posts its BundleMessageEvent, so a subscriber can tell this
     * screen's filter map from other bundle events.
     */
    public static final String SELECT_CHECK_NORMAL_FILTER_CODE = "select_check_normal_filter_code";
    /**
     * Holds the launching Intent, whose extras only initView reads; onClick later replaces it with
     * the device-chooser Intent.
     */
    private Intent intent;
    @BindView(R.id.rv_behavior_class)
    public RecyclerView rv_behavior_class;
    /**
     * Shows the check-type options; its click listener shows or hides the parameter-type section.
     */
    private RVChooseRectificationStatusAdapter behaviorClassFilterAdapter;

    @BindView(R.id.rv_handle_class)
    public RecyclerView rv_handle_class;
    /**
     * Shows the parameter-type options; it has no click listener, so picking entries changes no
     * visibility.
     */
    private RVChooseRectificationStatusAdapter handleClassFilterAdapter;

    @BindView(R.id.rv_check_object_type)
    public RecyclerView rv_check_object_type;
    /**
     * Shows the object-type options; its listener shows or hides the device row and the
     * check-object grid.
     */
    private RVChooseRectificationStatusAdapter checkObjectTypeFilterAdapter;

    @BindView(R.id.rv_check_object)
    public RecyclerView rv_check_object;
    /**
     * Built only when the areaLists extra holds at least one item, so it stays null otherwise and
     * reset and postFilterResult skip it.
     */
    private BehaviorClassAdapter checkObjectAdapter;

    @BindView(R.id.rl_relation_devices)
    public RelativeLayout rl_relation_devices;

    @BindView(R.id.rl_ascription_risk_analysis_unit_name)
    public RelativeLayout rl_ascription_risk_analysis_unit_name;
    @BindView(R.id.et_ascription_risk_analysis_unit_name)
    public EditText et_ascription_risk_analysis_unit_name;

    @BindView(R.id.rl_report_person)
    public RelativeLayout rl_report_person;
    @BindView(R.id.et_report_person)
    public EditText et_report_person;

    @BindView(R.id.tv_check_object)
    public TextView tv_check_object;
    @BindView(R.id.tv_handle_class)
    public TextView tv_handle_class;
    @BindView(R.id.tv_check_object_type)
    public TextView tv_check_object_type;
    @BindView(R.id.tv_behavior_title)
    public TextView tv_behavior_title;


    @BindView(R.id.tv_dialog_reset)
    public TextView tv_dialog_reset;
    @BindView(R.id.tv_dialog_sure)
    public TextView tv_dialog_sure;

    @BindView(R.id.tv_relation_device)
    public TextView tv_relation_device;

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.iv_left)
    public ImageView ivLeft;

    /**
     * These lists are handed to the adapters, which show and toggle the same objects, so isChecked
     * here reflects what the user picked.
     */
    private ArrayList<RectificationBean> behaviorClassOptions = new ArrayList<>();
    private ArrayList<RectificationBean> handleClassOptions = new ArrayList<>();
    private ArrayList<RectificationBean> checkObjectTypeOptions = new ArrayList<>();
    /**
     * Comes from the areaLists extra and is replaced by an empty list when absent, so it is
     * non-null after initView.
     */
    private ArrayList<BehaviorClassListBean.DataBean> checkObjects;

    //item dialog === 设备搜索列表
    private static final int REQUEST_SELECT_DEVICES = 2;

    /**
     * Sent as "type" in the posted map: "0" when the user confirms, "" on the back key.
     */
    public String resultType = "";
    /**
     * Read from is_select_obj, defaulting to 0. Mode 0 lets the user change the object type and
     * pick devices; mode 1 locks the object-type options and may show the check-object grid
     * instead.
     */
    private int selectObjMode;
    /**
     * Overwritten in initView by the check_type extra, which may be null; the equals checks below
     * then just select nothing.
     */
    private String checkType = "0";
    /**
     * Ids of the chosen parameter types, matched against the ids "0" to "13" in
     * initHandleClassList and rebuilt by postFilterResult.
     */
    private ArrayList<String> indexUnits;

    /**
     * 对象类型
     * 0 ==== 不限
     * 1 ==== 设备
     * -1 ==== 其他
     * 2 ==== 区域
     */
    private String objType = "0";
    /**
     * Filled either with device ids from the device chooser or with ids of checked check objects,
     * depending on which section is in use.
     */
    private ArrayList<String> objIds;
    /**
     * Joined device names shown in tv_relation_device; only reported when that row is visible.
     */
    private String objName;

    //归属风险分析单元名称，报告人
    private String unitName;
    private String riskName;
    @Override
    public int bindLayout() {
        // Layout inflated by BaseActivity; the views bound with @BindView above must exist in it.
        return R.layout.dialog_choose_check_normal_filter_asbm;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        intent = getIntent();
        ivRight.setVisibility(View.GONE);
        tvTitle.setText("筛选");

        // Each extra read here has the same key postFilterResult uses in its map, so the caller
        // can reopen the screen with the last filter.
        selectObjMode = intent.getIntExtra("is_select_obj", 0);
        checkType = intent.getStringExtra("check_type");
        indexUnits = intent.getStringArrayListExtra("index_unit");
        objType = intent.getStringExtra("obj_type");
        objIds = intent.getStringArrayListExtra("obj_id");
        objName = intent.getStringExtra("obj_name");
        unitName = intent.getStringExtra("unit_name");
        riskName = intent.getStringExtra("risk_name");
        // Unchecked cast; the extra is expected to hold an ArrayList of
        // BehaviorClassListBean.DataBean.
        checkObjects = (ArrayList<BehaviorClassListBean.DataBean>)intent.getSerializableExtra("areaLists");
        // Replacing null with an empty list lets the size() checks below and in the click handlers
        // run without null tests.
        if (null == checkObjects){
            checkObjects = new ArrayList<>();
        }
        // 设置界面模式=====================================
        if (!TextUtils.isEmpty(objName)){
            tv_relation_device.setText(objName);
        }

        if (!TextUtils.isEmpty(unitName)){
            et_ascription_risk_analysis_unit_name.setText(unitName);
        }

        if (!TextUtils.isEmpty(riskName)){
            et_report_person.setText(riskName);
        }

        // The option lists are built before visibility is set. The check-object grid is built only
        // for a non-empty list, because initCheckObjectList reads element 0.
        initBehaviorClassList();
        initHandleClassList();
        initCheckObjectTypeList();
        if (null != checkObjects && checkObjects.size() > 0){
            initCheckObjectList();
        }
        // For example, mode 0, no check objects and objType "1" shows the device row; objType "2"
        // or mode 1 hides it.
        rl_relation_devices.setVisibility(selectObjMode == 0 && checkObjects.size() <= 0 && !TextUtils.isEmpty(objType) && "1".equals(objType) ? View.VISIBLE : View.GONE);
        // The parameter-type section only applies to check type "2" (parameter item).
        tv_handle_class.setVisibility(!TextUtils.isEmpty(checkType) && "2".equals(checkType) ? View.VISIBLE : View.GONE);
        rv_handle_class.setVisibility(!TextUtils.isEmpty(checkType) && "2".equals(checkType) ? View.VISIBLE : View.GONE);

        // For example, mode 1 with three check objects and objType "2" shows the grid; objType "0"
        // or "-1" hides it.
        tv_check_object.setVisibility(selectObjMode == 1 && null != checkObjects && checkObjects.size() > 0 && !TextUtils.isEmpty(objType) && ("1".equals(objType) || "2".equals(objType)) ? View.VISIBLE : View.GONE);
        rv_check_object.setVisibility(selectObjMode == 1 && null != checkObjects && checkObjects.size() > 0 && !TextUtils.isEmpty(objType) && ("1".equals(objType) || "2".equals(objType)) ? View.VISIBLE : View.GONE);
    }

    private void initCheckObjectList() {
        int checkCount = 0; //最少都会有一个item选择
        for (int i = 0; i < checkObjects.size(); i++) {
            if (checkObjects.get(i).isChecked()) checkCount += 1;
        }
        // If no object came in checked, the first one is checked. This needs a non-empty list,
        // which initView guarantees before calling.
        if (checkCount <= 0) checkObjects.get(0).setChecked(true);
        rv_check_object.setLayoutManager(new GridLayoutManager(this, 3));
        rv_check_object.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 12), DisplayUtil.dip2px(this, 10), 0));
        // The click listener is empty, so toggling a check object changes only its isChecked flag,
        // read later by postFilterResult and reset.
        checkObjectAdapter = new BehaviorClassAdapter(this, true, true, checkObjects,
                new BehaviorClassAdapter.OnClickListener() {
                    @Override
                    public void onItemClick(int position) {

                    }
                });
        rv_check_object.setAdapter(checkObjectAdapter);
    }

    /**
     * The order of the adds sets adapter positions: 0 is id "0", 1 is "1", 2 is "-1", 3 is "2".
     * The listener below receives positions, not ids.
     */
    private void initCheckObjectTypeList() {
        RectificationBean entity1 = new RectificationBean();
        entity1.setChecked("0".equals(objType));
        entity1.setId("0");
        entity1.setName("不限");
        // Every object-type option is clickable only in mode 0, so in mode 1 the incoming objType
        // stays selected.
        entity1.setClickable(selectObjMode == 0);
        checkObjectTypeOptions.add(entity1);
        RectificationBean entity2 = new RectificationBean();
        entity2.setChecked("1".equals(objType));
        entity2.setId("1");
        entity2.setName("设备");
        entity2.setClickable(selectObjMode == 0);
        checkObjectTypeOptions.add(entity2);

        RectificationBean entity5 = new RectificationBean();
        entity5.setChecked("-1".equals(objType));
        entity5.setId("-1");
        entity5.setName("其他");
        entity5.setClickable(selectObjMode == 0);
        checkObjectTypeOptions.add(entity5);

        RectificationBean entity3 = new RectificationBean();
        entity3.setChecked("2".equals(objType));
        entity3.setId("2");
        entity3.setName("区域");
        entity3.setClickable(selectObjMode == 0);
        checkObjectTypeOptions.add(entity3);

        rv_check_object_type.setLayoutManager(new GridLayoutManager(this, 3));
        rv_check_object_type.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 12), DisplayUtil.dip2px(this, 10), -1));
        checkObjectTypeFilterAdapter = new RVChooseRectificationStatusAdapter(getContext(), true,  true,
                checkObjectTypeOptions, new RVChooseRectificationStatusAdapter.OnClickListener() {
            @Override
            public void onItemClick(int checkedIndex) {
                // Position 1 is the device option (id "1"), so only that position shows the device
                // row or the check-object grid here; any other position hides both.
                rl_relation_devices.setVisibility(selectObjMode == 0 && checkObjects.size() <= 0 && checkedIndex == 1 ? View.VISIBLE : View.GONE);
                tv_check_object.setVisibility(selectObjMode == 1 && checkObjects.size() > 0 && checkedIndex == 1 ? View.VISIBLE : View.GONE);
                rv_check_object.setVisibility(selectObjMode == 1 && checkObjects.size() > 0 && checkedIndex == 1 ? View.VISIBLE : View.GONE);
            }
        });
        rv_check_object_type.setAdapter(checkObjectTypeFilterAdapter);
        rv_check_object_type.setFocusableInTouchMode(true);
    }

    /**
     * Each parameter option is checked when its id is in indexUnits; for example, indexUnits
     * ["1","3"] pre-checks temperature and level. Options are added in id order, "0" to "13".
     */
    private void initHandleClassList() {
        RectificationBean entity1 = new RectificationBean();
        entity1.setChecked(indexUnits.contains("0"));
        entity1.setId("0");
        entity1.setName("不限");
        handleClassOptions.add(entity1);

        RectificationBean entity13 = new RectificationBean();
        entity13.setChecked(indexUnits.contains("1"));
        entity13.setId("1");
        entity13.setName("温度");
        handleClassOptions.add(entity13);

        RectificationBean entity3 = new RectificationBean();
        entity3.setChecked(indexUnits.contains("2"));
        entity3.setId("2");
        entity3.setName("压力");
        handleClassOptions.add(entity3);

        RectificationBean entity4 = new RectificationBean();
        entity4.setChecked(indexUnits.contains("3"));
        entity4.setId("3");
        entity4.setName("液位");
        handleClassOptions.add(entity4);
        RectificationBean entity5 = new RectificationBean();
        entity5.setChecked(indexUnits.contains("4"));
        entity5.setId("4");
        entity5.setName("声音");
        handleClassOptions.add(entity5);

        RectificationBean entity6 = new RectificationBean();
        entity6.setChecked(indexUnits.contains("5"));
        entity6.setId("5");
        entity6.setName("震动");
        handleClassOptions.add(entity6);

        RectificationBean entity7 = new RectificationBean();
        entity7.setChecked(indexUnits.contains("6"));
        entity7.setId("6");
        entity7.setName("空间氧含量");
        handleClassOptions.add(entity7);

        RectificationBean entity8 = new RectificationBean();
        entity8.setChecked(indexUnits.contains("7"));
        entity8.setId("7");
        entity8.setName("流量");
        handleClassOptions.add(entity8);

        RectificationBean entity9 = new RectificationBean();
        entity9.setChecked(indexUnits.contains("8"));
        entity9.setId("8");
        entity9.setName("气体");
        handleClassOptions.add(entity9);

        RectificationBean entity10 = new RectificationBean();
        entity10.setChecked(indexUnits.contains("9"));
        entity10.setId("9");
        entity10.setName("可燃气体");
        handleClassOptions.add(entity10);

        RectificationBean entity11 = new RectificationBean();
        entity11.setChecked(indexUnits.contains("10"));
        entity11.setId("10");
        entity11.setName("有毒气体");
        handleClassOptions.add(entity11);

        RectificationBean entity12 = new RectificationBean();
        entity12.setChecked(indexUnits.contains("11"));
        entity12.setId("11");
        entity12.setName("氧气");
        handleClassOptions.add(entity12);

        RectificationBean entity2 = new RectificationBean();
        entity2.setChecked(indexUnits.contains("12"));
        entity2.setId("12");
        entity2.setName("顺流");
        handleClassOptions.add(entity2);

        RectificationBean entity = new RectificationBean();
        entity.setChecked(indexUnits.contains("13"));
        entity.setId("13");
        entity.setName("累计");
        handleClassOptions.add(entity);

        rv_handle_class.setLayoutManager(new GridLayoutManager(this, 3));
        rv_handle_class.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 12), DisplayUtil.dip2px(this, 10), -1));
        // Built without a listener, unlike the other two grids; selections are only collected in
        // postFilterResult.
        handleClassFilterAdapter = new RVChooseRectificationStatusAdapter(getContext(), true, false,
                handleClassOptions, null);
        rv_handle_class.setAdapter(handleClassFilterAdapter);
        rv_handle_class.setFocusableInTouchMode(true);
    }

    /**
     * Positions 0, 1 and 2 hold ids "0", "1" and "2", so checkedIndex 2 in the listener means
     * check type "2", the same test initView applies to checkType.
     */
    private void initBehaviorClassList() {

        RectificationBean entity1 = new RectificationBean();
        entity1.setChecked("0".equals(checkType));
        entity1.setId("0");
        entity1.setName("不限");
        behaviorClassOptions.add(entity1);
        RectificationBean entity13 = new RectificationBean();
        entity13.setChecked("1".equals(checkType));
        entity13.setId("1");
        entity13.setName("标准检查项");
        behaviorClassOptions.add(entity13);
        RectificationBean entity3 = new RectificationBean();
        entity3.setChecked("2".equals(checkType));
        entity3.setId("2");
        entity3.setName("参数指标项");
        behaviorClassOptions.add(entity3);
        rv_behavior_class.setLayoutManager(new GridLayoutManager(this, 3));
        rv_behavior_class.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 12), DisplayUtil.dip2px(this, 10), -1));
        behaviorClassFilterAdapter = new RVChooseRectificationStatusAdapter(getContext(), true,  true,
                behaviorClassOptions, new RVChooseRectificationStatusAdapter.OnClickListener() {
            @Override
            public void onItemClick(int checkedIndex) {
                tv_handle_class.setVisibility(checkedIndex == 2 ? View.VISIBLE : View.GONE);
                rv_handle_class.setVisibility(checkedIndex == 2 ? View.VISIBLE : View.GONE);
            }
        });
        rv_behavior_class.setAdapter(behaviorClassFilterAdapter);
        rv_behavior_class.setFocusableInTouchMode(true);
    }

    @Override
    public void initData(Context context) {

    }

    @Override
    public void initEvent(Context context) {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both the request code and the result code must equal 2. A result returned with any other
        // code, such as RESULT_CANCELED, is ignored.
        if (resultCode == REQUEST_SELECT_DEVICES && REQUEST_SELECT_DEVICES == requestCode) {
            ArrayList<ResponseEquipmentManagerBean.DataBean.ListBean> selectedData =
                    (ArrayList<ResponseEquipmentManagerBean.DataBean.ListBean>) data.getSerializableExtra("selectedData");
            if (null != selectedData && selectedData.size() > 0){
                // Previous ids are replaced, not appended, so the list mirrors only the latest
                // device selection.
                if (objIds == null) {
                    objIds = new ArrayList<>();
                } else objIds.clear();
                StringBuilder devicesName = new StringBuilder();
                for (int i = 0; i < selectedData.size(); i++) {
                    objIds.add(selectedData.get(i).getId());
                    // Names are joined with a full-width comma, and each item appends one, so the
                    // builder cannot be empty here.
                    devicesName.append(selectedData.get(i).getName()).append("，");
                }
                // Removes the trailing comma; for devices A and B, "A，B，" becomes "A，B".
                if(!TextUtils.isEmpty(devicesName)) tv_relation_device
                        .setText(devicesName.delete(devicesName.length() - 1, devicesName.length()).toString());
                else tv_relation_device.setText("");
            }else {
                // An empty selection clears the shown names, but objIds keeps its previous ids.
                tv_relation_device.setText("");
            }
        }
    }

    @OnClick({R.id.iv_left, R.id.tv_dialog_reset, R.id.tv_dialog_sure, R.id.rl_relation_devices})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_relation_devices: // 关联设备
                //设备搜索列表
                intent = new Intent(this, ChooseCompanyDevicesActivity.class);
                intent.putExtra("type", 1);
                // Current ids are passed only when there are some; the chooser gets no devices_id
                // extra otherwise.
                if (null != objIds && objIds.size() > 0) intent.putExtra("devices_id", objIds);
                startActivityForResult(intent, REQUEST_SELECT_DEVICES);
                break;
            // Closes without posting, so subscribers receive no event from the left icon.
            case R.id.iv_left:
                resultType = "";
                finish();
                break;
            case R.id.tv_dialog_sure:
                // The map is posted before finish, with type "0" marking a confirmed filter.
                resultType = "0";
                postFilterResult();
                finish();
                break;
            // Reset only restores the screen; nothing is posted until the user confirms or presses
            // back.
            case R.id.tv_dialog_reset: // 重置
                resultType = "";
                if (null != behaviorClassFilterAdapter) { // 重置检查大类
                    checkType = "0";
                    for (int i = 0; i < behaviorClassOptions.size(); i++) {
                        behaviorClassOptions.get(i).setChecked(false);
                    }
                    behaviorClassOptions.get(0).setChecked(true);
                    behaviorClassFilterAdapter.notifyDataSetChanged();
                }
                if (null != handleClassFilterAdapter) { // 重置参数类型
                    // Clearing indexUnits and checking only the first option returns the parameter
                    // type to "any".
                    indexUnits.clear();
                    for (int i = 0; i < handleClassOptions.size(); i++) {
                        handleClassOptions.get(i).setChecked(false);
                    }
                    handleClassOptions.get(0).setChecked(true);
                    handleClassFilterAdapter.notifyDataSetChanged();
                }
                //参数类型
                tv_handle_class.setVisibility(!TextUtils.isEmpty(checkType) && "2".equals(checkType) ? View.VISIBLE : View.GONE);
                rv_handle_class.setVisibility(!TextUtils.isEmpty(checkType) && "2".equals(checkType) ? View.VISIBLE : View.GONE);

                // In mode 1 the object-type options are locked, so their selection and objType are
                // left unchanged.
                if(null != checkObjectTypeFilterAdapter && selectObjMode == 0){ //重置检查类型
                    objType = "0";
                    for (int i = 0; i < checkObjectTypeOptions.size(); i++) {
                        checkObjectTypeOptions.get(i).setChecked(false);
                    }
                    checkObjectTypeOptions.get(0).setChecked(true);
                    checkObjectTypeFilterAdapter.notifyDataSetChanged();
                }

                if (null != checkObjectAdapter && null != checkObjects) {  //检查对象
                    objIds.clear();
                    for (int i = 0; i < checkObjects.size(); i++) {
                        checkObjects.get(i).setChecked(false);
                    }
                    // The first check object is re-checked, keeping the rule from
                    // initCheckObjectList that at least one stays selected.
                    checkObjects.get(0).setChecked(true);
                    checkObjectAdapter.notifyDataSetChanged();
                }
                // This uses objType before it is forced to "0" a few lines below, so in mode 1 the
                // grid keeps its earlier visibility.
                tv_check_object.setVisibility(selectObjMode == 1 && checkObjects.size() > 0 && !TextUtils.isEmpty(objType) && ("1".equals(objType) || "2".equals(objType))? View.VISIBLE : View.GONE);
                rv_check_object.setVisibility(selectObjMode == 1 && checkObjects.size() > 0 && !TextUtils.isEmpty(objType) && ("1".equals(objType) || "2".equals(objType))  ? View.VISIBLE : View.GONE);

                objName = "";
                unitName = "";
                riskName = "";
                et_ascription_risk_analysis_unit_name.setText("");
                et_report_person.setText("");
                //选择设备
                objType = "0";
                objName = "";

                if (null != objIds){
                    objIds.clear();
                }
                tv_relation_device.setText("");

                // objType is "0" at this point, so this always evaluates to GONE.
                rl_relation_devices.setVisibility(selectObjMode == 0 && checkObjects.size() <= 0 && !TextUtils.isEmpty(objType) && "1".equals(objType) ? View.VISIBLE : View.GONE);

                break;
            default:
                break;
        }
    }

    /**
     * Rebuilds every filter field from the option lists and edit texts, then posts them in one
     * map. It is used by confirm and the back key, so fields edited by reset are overwritten by
     * what the grids show.
     */
    private void postFilterResult() {

        HashMap<String, Object> map = new HashMap<>();
        map.put("type", resultType);
        //检查大类
        if (null != behaviorClassFilterAdapter) {
            // Defaults to "0" if nothing is checked; if several were checked, the last checked
            // option wins.
            checkType = "0";
            for (int i = 0; i < behaviorClassOptions.size(); i++) {
                if (behaviorClassOptions.get(i).isChecked()) {
                    checkType = behaviorClassOptions.get(i).getId();
                }
            }
        }
        if (null != handleClassFilterAdapter) {  // 参数类型
            // Collects every checked parameter id in list order; the list is empty if none are
            // checked.
            indexUnits.clear();
            for (int i = 0; i < handleClassOptions.size(); i++) {
                if (handleClassOptions.get(i).isChecked()) {
                    indexUnits.add(handleClassOptions.get(i).getId());
                }
            }
        }
        if (null != checkObjectTypeFilterAdapter){ //检查类型
            objType = "0";
            for (int i = 0; i < checkObjectTypeOptions.size(); i++) {
                if (checkObjectTypeOptions.get(i).isChecked()) {
                    objType = checkObjectTypeOptions.get(i).getId();
                }
            }
        }
        objName = "";
        // The device names are sent only while the device row is visible; otherwise obj_name goes
        // out as "".
        if (rl_relation_devices.getVisibility() == View.VISIBLE){ //关联设备
            objName = tv_relation_device.getText().toString().trim();
        }

        // Without a check-object grid, objIds keeps the device ids set by onActivityResult or
        // passed in the obj_id extra.
        if (null != checkObjectAdapter && null != checkObjects) {  //检查对象
            objIds.clear();
            for (int i = 0; i < checkObjects.size(); i++) {
                if (checkObjects.get(i).isChecked()) {
                    objIds.add(checkObjects.get(i).getId());
                }
            }
        }

        unitName = et_ascription_risk_analysis_unit_name.getText().toString().trim();
        riskName = et_report_person.getText().toString().trim();

        // The map holds the same list objects this activity uses for indexUnits, objIds and
        // checkObjects, not copies.
        map.put("check_type", checkType);
        map.put("index_unit", indexUnits);
        map.put("obj_type", objType); //检查类型 0：不限，1：设备，-1：其他， 2：区域
        map.put("obj_id", objIds);
        map.put("areaLists", checkObjects);
        map.put("obj_name", objName);
        map.put("unit_name", unitName);
        map.put("risk_name", riskName);

        // Posted on EventBus's default instance; only subscribers registered there receive the
        // filter.
        EventBus.getDefault().post(new BundleMessageEvent(map, SELECT_CHECK_NORMAL_FILTER_CODE));
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Unlike the left icon, the back key posts the current selections, with an empty type,
            // before finishing.
            case KeyEvent.KEYCODE_BACK:
                resultType = "";
                postFilterResult();
                finish();
                break;
        }
        // super.onKeyDown runs for every key, including back after finish has already been called.
        return super.onKeyDown(keyCode, event);
    }
}
