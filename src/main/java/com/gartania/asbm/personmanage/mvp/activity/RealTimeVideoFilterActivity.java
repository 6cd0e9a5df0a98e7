/*
 * Filter screen for a real-time video list. initView reads the current filter values from the
 * launching Intent and builds four choice grids: scene type, online state, risk level and risk
 * type. In each grid the item whose id matches the passed value starts checked. The user can also
 * type a device name and pick areas through ChooseAlarmHandlerAreaActivity. On confirm or on the
 * back key, postFilterResult reads the checked ids back out of the bean lists and posts them,
 * together with the device and area text, as a BundleMessageEvent tagged
 * SELECT_REAL_TIME_VIDEO_FILTER_CODE on the default EventBus; that event is the only way results
 * leave this screen.
 */
package com.gartania.asbm.personmanage.mvp.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.adapter.RVChooseRectificationStatusAdapter;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.RectificationBean;
import com.gartania.asbm.personmanage.adapter.BehaviorClassAdapter;
import com.gartania.asbm.personmanage.bean.BehaviorClassListBean;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class RealTimeVideoFilterActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.tv_behavior_title)
    public TextView tv_behavior_title;
    @BindView(R.id.rv_behavior_class)
    public RecyclerView rv_behavior_class;
    @BindView(R.id.tv_handle_class)
    public TextView tv_handle_class;
    @BindView(R.id.rv_handle_class)
    public RecyclerView rv_handle_class;
    @BindView(R.id.tv_check_object_type)
    public TextView tv_check_object_type;
    @BindView(R.id.rv_check_object_type)
    public RecyclerView rv_check_object_type;
    @BindView(R.id.tv_check_object)
    public TextView tv_check_object;
    @BindView(R.id.rv_check_object)
    public RecyclerView rv_check_object;
    @BindView(R.id.rl_ascription_risk_analysis_unit_name)
    public RelativeLayout rl_ascription_risk_analysis_unit_name;
    @BindView(R.id.et_ascription_risk_analysis_unit_name)
    public EditText et_ascription_risk_analysis_unit_name;
    @BindView(R.id.ll_measures_manager)
    public LinearLayout ll_measures_manager;
    @BindView(R.id.tv_measures_manager)
    public TextView tv_measures_manager;
    @BindView(R.id.iv_measures_manager)
    public ImageView iv_measures_manager;
    @BindView(R.id.view_measures_manager)
    public View view_measures_manager;
    @BindView(R.id.tv_dialog_reset)
    public TextView tv_dialog_reset;
    @BindView(R.id.tv_dialog_sure)
    public TextView tv_dialog_sure;

    private Intent intent;
    /**
     * Tag carried by the posted BundleMessageEvent so subscribers can tell this screen's result
     * apart from other events on the bus.
     */
    public static final String SELECT_REAL_TIME_VIDEO_FILTER_CODE = "select_real_time_video_filter_code";
    /**
     * Sent as the "type" map entry: set to "0" just before a confirm post and to "" before a
     * back-key post, so the receiver can tell which path fired.
     */
    public String type = "";
    /**
     * Field names do not match the content: behaviorClass* holds scene types, handleClass* holds
     * online state, checkObjectType* holds risk levels and checkObject* holds risk types.
     */
    private RVChooseRectificationStatusAdapter behaviorClassAdapter;
    private RVChooseRectificationStatusAdapter handleClassAdapter;
    private RVChooseRectificationStatusAdapter checkObjectTypeAdapter;
    private RVChooseRectificationStatusAdapter checkObjectAdapter;
    private ArrayList<RectificationBean> behaviorClassBeans = new ArrayList<>();
    private ArrayList<RectificationBean> checkObjectTypeBeans = new ArrayList<>();
    private ArrayList<RectificationBean> checkObjectBeans = new ArrayList<>();
    private ArrayList<RectificationBean> handleClassBeans = new ArrayList<>();
    /**
     * Current selection ids. Each is overwritten from the Intent in initView and re-read from the
     * bean lists in postFilterResult, so these "0" defaults are replaced before use.
     */
    private String sceneType = "0";
    private String riskLevel = "0";
    private String riskType = "0";
    private String lineType = "0";//0不限  1在线 2离线

    private BehaviorClassAdapter areaAdapter;
    private int isSelectObj;
    /**
     * Area beans passed in under "areaLists" and handed back in the posted map; an empty list
     * replaces a missing extra.
     */
    private ArrayList<BehaviorClassListBean.DataBean> areaList;
    private String devicesName;
    /**
     * Area ids chosen in ChooseAlarmHandlerAreaActivity. They are replaced on each result from it,
     * sent back to that screen when it is opened again, and included in the posted map.
     */
    private ArrayList<String> areaIds;
    private String areaName;

    @Override
    public int bindLayout() {
        return R.layout.activity_real_time_video_filter_asbm;
    }


    /**
     * Restores the previous filter state. Text fields are filled only when the passed value is
     * non-empty; otherwise the layout's default text is left in place.
     */
    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        intent = getIntent();

        ivRight.setVisibility(View.GONE);
        tvTitle.setText("筛选");

        isSelectObj = intent.getIntExtra("is_select_obj", 0);
        sceneType = intent.getStringExtra("scene_type");
        riskLevel = intent.getStringExtra("risk_level");
        lineType = intent.getStringExtra("line_type");
        riskType = intent.getStringExtra("risk_type");
        areaIds = intent.getStringArrayListExtra("area_ids");
        areaName = intent.getStringExtra("area_name");
        devicesName = intent.getStringExtra("devices_name");
        areaList = (ArrayList<BehaviorClassListBean.DataBean>) intent.getSerializableExtra("areaLists");
        if (areaList == null) {
            areaList = new ArrayList<>();
        }
        if (!TextUtils.isEmpty(devicesName)) {
            et_ascription_risk_analysis_unit_name.setText(devicesName);
        }
        if (!TextUtils.isEmpty(areaName)) {
            tv_measures_manager.setText(areaName);
        }

        // Must run after the fields above are set, because each builder derives its beans' checked
        // flags by comparing its field against fixed ids.
        initSceneTypeView();
        initLevelView();
        initRiskTypeView();
        initLineTypeView();
    }

    /**
     * Builds the online-state grid with ids "0" (unrestricted), "1" (online) and "2" (offline),
     * checking the bean whose id equals lineType. For example, a lineType of "2" checks only the
     * third bean, and three columns fit all three choices on one row.
     */
    private void initLineTypeView() {
        RectificationBean jl1 = new RectificationBean();
        jl1.setChecked(lineType.equals("0"));
        jl1.setId("0");
        jl1.setName("不限");
        handleClassBeans.add(jl1);
        RectificationBean jl2 = new RectificationBean();
        jl2.setChecked(lineType.equals("1"));
        jl2.setId("1");
        jl2.setName("在线");
        handleClassBeans.add(jl2);
        RectificationBean jl3 = new RectificationBean();
        jl3.setChecked(lineType.equals("2"));
        jl3.setId("2");
        jl3.setName("离线");
        handleClassBeans.add(jl3);
        rv_handle_class.setLayoutManager(new GridLayoutManager(this, 3));
        rv_handle_class.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 12), DisplayUtil.dip2px(this, 10), Color.WHITE));
        handleClassAdapter = new RVChooseRectificationStatusAdapter(getContext(),true, true,handleClassBeans, null);
        rv_handle_class.setAdapter(handleClassAdapter);
        rv_handle_class.setFocusableInTouchMode(true);
    }



    /**
     * Builds the risk-level grid with ids "0" to "4", where "0" is unrestricted; five items in
     * three columns wrap onto two rows. The click listener does nothing because postFilterResult
     * later reads the beans' checked flags directly.
     */
    private void initLevelView() {
        RectificationBean beanjb1 = new RectificationBean();
        beanjb1.setChecked("0".equals(riskLevel));
        beanjb1.setId("0");
        beanjb1.setName("不限");
        checkObjectTypeBeans.add(beanjb1);
        RectificationBean beanjb2 = new RectificationBean();
        beanjb2.setChecked("1".equals(riskLevel));
        beanjb2.setId("1");
        beanjb2.setName("一级");
        checkObjectTypeBeans.add(beanjb2);
        RectificationBean beanjb3 = new RectificationBean();
        beanjb3.setChecked("2".equals(riskLevel));
        beanjb3.setId("2");
        beanjb3.setName("二级");
        checkObjectTypeBeans.add(beanjb3);
        RectificationBean beanjb4 = new RectificationBean();
        beanjb4.setChecked("3".equals(riskLevel));
        beanjb4.setId("3");
        beanjb4.setName("三级");
        checkObjectTypeBeans.add(beanjb4);
        RectificationBean beanjb5 = new RectificationBean();
        beanjb5.setChecked("4".equals(riskLevel));
        beanjb5.setId("4");
        beanjb5.setName("四级");
        checkObjectTypeBeans.add(beanjb5);
        rv_check_object_type.setLayoutManager(new GridLayoutManager(this, 3));
        rv_check_object_type.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 12), DisplayUtil.dip2px(this, 10), Color.WHITE));
        checkObjectTypeAdapter = new RVChooseRectificationStatusAdapter(getContext(),true, true,checkObjectTypeBeans, new RVChooseRectificationStatusAdapter.OnClickListener() {
            @Override
            public void onItemClick(int pos) {
            }
        });
        rv_check_object_type.setAdapter(checkObjectTypeAdapter);
        rv_check_object_type.setFocusableInTouchMode(true);

    }

    /**
     * Builds the risk-type grid with ids "0" (unrestricted) through "4", checking the bean whose
     * id equals riskType.
     */
    private void initRiskTypeView() {
        RectificationBean beanz1 = new RectificationBean();
        beanz1.setChecked(riskType.equals("0"));
        beanz1.setId("0");
        beanz1.setName("不限");
        checkObjectBeans.add(beanz1);
        RectificationBean beanz2 = new RectificationBean();
        beanz2.setChecked(riskType.equals("1"));
        beanz2.setId("1");
        beanz2.setName("储罐");
        checkObjectBeans.add(beanz2);
        RectificationBean beanz3 = new RectificationBean();
        beanz3.setChecked(riskType.equals("2"));
        beanz3.setId("2");
        beanz3.setName("气体检测点");
        checkObjectBeans.add(beanz3);
        RectificationBean beanz4 = new RectificationBean();
        beanz4.setChecked(riskType.equals("3"));
        beanz4.setId("3");
        beanz4.setName("装置");
        checkObjectBeans.add(beanz4);
        RectificationBean beanz5 = new RectificationBean();
        beanz5.setChecked(riskType.equals("4"));
        beanz5.setId("4");
        beanz5.setName("危险化学品");
        checkObjectBeans.add(beanz5);

        rv_check_object.setLayoutManager(new GridLayoutManager(this, 3));
        rv_check_object.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 12), DisplayUtil.dip2px(this, 10), Color.WHITE));
        checkObjectAdapter = new RVChooseRectificationStatusAdapter(getContext(),true, false,checkObjectBeans, null);
        rv_check_object.setAdapter(checkObjectAdapter);
        rv_check_object.setFocusableInTouchMode(true);

    }

    /**
     * Builds the scene-type grid, whose display order is not the id order: after "0" come ids "3",
     * "2" and "1", so a sceneType of "1" checks the fourth item, not the second. postFilterResult
     * reads ids from the beans rather than positions, so this order does not change the posted
     * value.
     */
    private void initSceneTypeView() {
        RectificationBean bean1 = new RectificationBean();
        bean1.setChecked("0".equals(sceneType));
        bean1.setId("0");
        bean1.setName("不限");
        behaviorClassBeans.add(bean1);
        RectificationBean bean2 = new RectificationBean();
        bean2.setChecked("3".equals(sceneType));
        bean2.setId("3");
        bean2.setName("特殊作业");
        behaviorClassBeans.add(bean2);
        RectificationBean bean3 = new RectificationBean();
        bean3.setChecked("2".equals(sceneType));
        bean3.setId("2");
        bean3.setName("智能巡检");
        behaviorClassBeans.add(bean3);
        RectificationBean bean4 = new RectificationBean();
        bean4.setChecked("1".equals(sceneType));
        bean4.setId("1");
        bean4.setName("重大危险源");
        behaviorClassBeans.add(bean4);
        rv_behavior_class.setLayoutManager(new GridLayoutManager(this, 3));
        rv_behavior_class.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 12), DisplayUtil.dip2px(this, 10), Color.WHITE));
        behaviorClassAdapter = new RVChooseRectificationStatusAdapter(getContext(),true, true,behaviorClassBeans, new RVChooseRectificationStatusAdapter.OnClickListener() {
            @Override
            public void onItemClick(int pos) {
            }
        });
        rv_behavior_class.setAdapter(behaviorClassAdapter);
        rv_behavior_class.setFocusableInTouchMode(true);

    }

    /**
     * Handles the area picker launched from ll_measures_manager with request code 1. Only result
     * code 2 counts as a selection, so any other result, such as a cancelled one, keeps the
     * previous areas.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 2 && requestCode == 1) {
            // Ids and names are replaced together; an empty names string clears the label so it
            // matches the new, possibly empty, id list.
            areaIds = data.getStringArrayListExtra("ids");
            areaName = data.getStringExtra("names");
            if (!TextUtils.isEmpty(areaName)) {
                tv_measures_manager.setText(areaName);
            } else {
                tv_measures_manager.setText("");
            }
        }
    }

    /**
     * Single handler for the four views that the binding class below wires to click listeners.
     */
    @Override
    @OnClick({R.id.iv_left, R.id.ll_measures_manager, R.id.tv_dialog_reset, R.id.tv_dialog_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                // The back arrow leaves without posting anything, so the caller keeps its current
                // filter; the back key, by contrast, does post.
                type = "";
                finish();
                break;
            case R.id.ll_measures_manager:
                Intent newIntent = new Intent(this, ChooseAlarmHandlerAreaActivity.class);
                newIntent.putExtra("type", 0);
                // The previous selection is passed only when present, so an empty id list or an
                // empty name is left out rather than sent to the picker.
                if (areaIds != null && areaIds.size() > 0) {
                    newIntent.putExtra("ids", areaIds);
                }
                if (!TextUtils.isEmpty(areaName)) {
                    newIntent.putExtra("names", areaName);
                }
                startActivityForResult(newIntent, 1);
                break;
            // Reset returns every grid to its first item and clears the device and area text, but
            // the screen stays open and nothing is posted. The cleared state reaches the caller
            // only when the user later confirms or presses back.
            case R.id.tv_dialog_reset:
                type = "";
                if (behaviorClassAdapter != null) {
                    riskType = "0";
                    for (int i = 0; i < behaviorClassBeans.size(); i++) {
                        behaviorClassBeans.get(i).setChecked(false);
                    }
                    // Index 0 exists because each init*View method adds its unrestricted bean
                    // first.
                    behaviorClassBeans.get(0).setChecked(true);
                    // Redraws the grid so the checked flags just changed become visible.
                    behaviorClassAdapter.notifyDataSetChanged();
                }
                if (handleClassAdapter != null) {
                    lineType = "0";
                    for (int i = 0; i < handleClassBeans.size(); i++) {
                        handleClassBeans.get(i).setChecked(false);
                    }
                    handleClassBeans.get(0).setChecked(true);
                    handleClassAdapter.notifyDataSetChanged();
                }
                if (checkObjectAdapter != null) {
                    sceneType = "0";
                    for (int i = 0; i < checkObjectBeans.size(); i++) {
                        checkObjectBeans.get(i).setChecked(false);
                    }
                    checkObjectBeans.get(0).setChecked(true);
                    checkObjectAdapter.notifyDataSetChanged();
                }
                if (checkObjectTypeAdapter != null) {
                    riskLevel = "0";
                    for (int i = 0; i < checkObjectTypeBeans.size(); i++) {
                        checkObjectTypeBeans.get(i).setChecked(false);
                    }
                    checkObjectTypeBeans.get(0).setChecked(true);
                    checkObjectTypeAdapter.notifyDataSetChanged();
                }
                if (areaAdapter != null && areaList != null) {
                    areaIds.clear();
                    for (int i = 0; i < areaList.size(); i++) {
                        areaList.get(i).setChecked(false);
                    }
                    areaList.get(0).setChecked(true);
                    areaAdapter.notifyDataSetChanged();
                }
                // The views must be cleared as well as the fields, because postFilterResult reads
                // devicesName and areaName back from the views.
                devicesName = "";
                et_ascription_risk_analysis_unit_name.setText("");
                if (areaIds != null) {
                    areaIds.clear();
                }
                areaName = "";
                tv_measures_manager.setText("");
                break;
            // Posts with type "0" before finishing, so the event carries the selections currently
            // shown on this screen.
            case R.id.tv_dialog_sure:
                type = "0";
                postFilterResult();
                finish();
                break;
        }
    }

    /**
     * The back key posts the current selections with type "" and then finishes; the call to super
     * still runs after that.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            type = "";
            postFilterResult();
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }



    /**
     * Builds the result map from the checked beans. Each selection field starts at "0" and takes
     * the id of every checked bean in list order, so it stays "0" when none is checked and the
     * last one wins when several are. For example, a level grid with only the bean of id "3"
     * checked yields a risk_level of "3".
     */
    private void postFilterResult() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);


        if (behaviorClassAdapter != null) {
            sceneType = "0";
            for (int i = 0; i < behaviorClassBeans.size(); i++) {
                if (behaviorClassBeans.get(i).isChecked()) {
                    sceneType = behaviorClassBeans.get(i).getId();
                }
            }
        }
        if (handleClassAdapter != null) {
            lineType = "0";
            for (int i = 0; i < handleClassBeans.size(); i++) {
                if (handleClassBeans.get(i).isChecked()) {
                    lineType = handleClassBeans.get(i).getId();
                }
            }
        }
        if (checkObjectAdapter != null) {
            riskType = "0";
            for (int i = 0; i < checkObjectBeans.size(); i++) {
                if (checkObjectBeans.get(i).isChecked()) {
                    riskType = checkObjectBeans.get(i).getId();
                }
            }
        }
        if (checkObjectTypeAdapter != null) {
            riskLevel = "0";
            for (int i = 0; i < checkObjectTypeBeans.size(); i++) {
                if (checkObjectTypeBeans.get(i).isChecked()) {
                    riskLevel = checkObjectTypeBeans.get(i).getId();
                }
            }
        }
        if (areaAdapter != null && areaList != null) {
            areaIds.clear();
            for (int i = 0; i < areaList.size(); i++) {
                if (areaList.get(i).isChecked()) {
                    areaIds.add(areaList.get(i).getId());
                }
            }
        }

        // The device and area names are read from the views and trimmed, so text typed into the
        // edit box is included even though nothing tracks it during typing; an empty box posts an
        // empty string.
        devicesName = et_ascription_risk_analysis_unit_name.getText().toString().trim();
        areaName = tv_measures_manager.getText().toString().trim();

        map.put("risk_type", riskType);
        map.put("line_type", lineType);
        map.put("scene_type", sceneType);
        map.put("risk_level", riskLevel);
        // This is the list object this screen holds, not a copy, and it is null if no ids were
        // passed in and no area was picked.
        map.put("area_ids", areaIds);
        map.put("areaLists", areaList);
        map.put("devices_name", devicesName);
        map.put("area_name", areaName);
        //发通知
        EventBus.getDefault().post(new BundleMessageEvent(map, SELECT_REAL_TIME_VIDEO_FILTER_CODE));

    }

    /**
     * Left empty; all setup happens in initView.
     */
    @Override
    public void initEvent(Context context) {
    }

    @Override
    public void initData(Context context) {

    }
}
