/*
 * Presents a filter screen for analysis units and returns the chosen filter to the screen that
 * launched it. It reads the current filter values from the launching intent and builds one
 * single-choice option list per criterion: stop check, major-hazard link, object type, risk level,
 * three certificate flags and screening object. It also sets up date labels, text inputs and a
 * control-measure label. The option lists are the shared state: adapters render them, the reset
 * branch of onClick rewrites their checked flags, and the confirm branch reads the checked ids
 * back into the String fields. Confirm packs those fields into a HashMap that is returned as the
 * "result" extra with result code 0x2. Click callbacks on the major-hazard and object-type lists
 * show or hide the object-type and risk-level rows; one date picker serves both labels, with its
 * allowed range recomputed before each opening.
 */
package com.gartania.asbm.personmanage.mvp.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import com.veldelia.safe.common.customview.timepickerbuilder.builder.TimePickerBuilder;
import com.veldelia.safe.common.customview.timepickerbuilder.view.TimePickerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.adapter.RVChooseRectificationStatusAdapter;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.RectificationBean;
import com.gartania.asbm.personmanage.adapter.AnalysisUnitFilterAdapter;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*人员管理*/
//分析单元筛选
public class AnalysisUnitFilterActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.iv_left)
    public ImageView ivLeft;           //返回按钮
    @BindView(R.id.tv_right)
    public TextView tvRight;           //右侧文字
    @BindView(R.id.iv_right)
    public ImageView ivRight;          //右侧ico
    @BindView(R.id.tv_title)
    public TextView tvTitle;           //标题文字

    /**
     * Bottom buttons: tvDialogCancel runs the reset branch of onClick, and tvDialogSure runs the
     * confirm branch that sends the result and finishes.
     */
    @BindView(R.id.tv_dialog_cancel)
    public TextView tvDialogCancel;    //重置
    @BindView(R.id.tv_dialog_content)
    public TextView tvDialogContent;
    @BindView(R.id.tv_dialog_sure)
    public TextView tvDialogSure;      //确定
    @BindView(R.id.tv_attribution_risk_point_title)
    public TextView tv_attribution_risk_point_title;

    /**
     * The date labels also hold state. The text "请选择" means no date; anything else is a yyyy-MM-dd
     * string written by onTimeSelect or copied from the intent. The picker range logic and the
     * confirm check both compare against that literal, so changing the prompt text means changing
     * every comparison.
     */
    @BindView(R.id.tv_start_time)
    public TextView tv_start_time;           //开始时间
    @BindView(R.id.tv_end_time)
    public TextView tv_end_time;           //结束时间

    /**
     * Option grids, each a three-column RecyclerView backed by one of the RectificationBean lists
     * below. rv_analysis_object_type and rv_risk_level are the only grids whose visibility changes
     * at runtime.
     */
    @BindView(R.id.rv_stop_check)      //是否停查
    public RecyclerView rv_stop_check;
    @BindView(R.id.rv_major_hazard)    //是否关联重大危险源
    public RecyclerView rv_major_hazard;
    @BindView(R.id.rv_analysis_object_type)      //分析对象类型
    public RecyclerView rv_analysis_object_type;
    @BindView(R.id.rv_risk_level)      //风险等级
    public RecyclerView rv_risk_level;
    @BindView(R.id.dialog_rv)         //体检卡
    public RecyclerView dialog_rv;
    @BindView(R.id.dialog_level)      //登高卡
    public RecyclerView dialog_level;
    @BindView(R.id.rv_dialog_risk)    //高风险作业许可证
    public RecyclerView rv_dialog_risk;
    @BindView(R.id.rv_screening_object)    //是否涉及筛查对象
    public RecyclerView rv_screening_object;
    /**
     * Free-text filters. On confirm, their trimmed text becomes department, people and controlObj,
     * in that order.
     */
    @BindView(R.id.et_report_person)      //季度报送人员
    public EditText et_report_person;
    @BindView(R.id.et_response_person)    //季度响应人员
    public EditText et_response_person;
    @BindView(R.id.et_manager_person)    //季度管理人员
    public EditText et_manager_person;
    /**
     * Shows the chosen control measures as their names joined with "-". Tapping
     * rl_manager_measures opens the chooser screen.
     */
    @BindView(R.id.tv_manager_measures)      //管制措施
    public TextView tv_manager_measures;
    @BindView(R.id.rl_report_person)
    public RelativeLayout rl_report_person;   //季度报送人员
    @BindView(R.id.rl_response_person)
    public RelativeLayout rl_response_person;   //季度响应人员
    @BindView(R.id.rl_manager_person)
    public RelativeLayout rl_manager_person;   //季度管理人员
    @BindView(R.id.rl_manager_measures)
    public RelativeLayout rl_manager_measures; //管制措施
    @BindView(R.id.tv_stop_check_title)
    public TextView tv_stop_check_title;         //是否停检
    @BindView(R.id.tv_major_hazard_title)
    public TextView tv_major_hazard_title;     //是否关联重大危险点标题
    @BindView(R.id.tv_analysis_object_type_title)
    public TextView tv_analysis_object_type_title;     //分析对象类型标题
    @BindView(R.id.tv_risk_level_title)
    public TextView tv_risk_level_title;        //风险等级标题

    /**
     * Two adapter classes are used. The stop-check and object-type lists use
     * RVChooseRectificationStatusAdapter, and the other six use AnalysisUnitFilterAdapter. Only
     * the major-hazard and object-type adapters get click listeners, and those listeners drive the
     * visibility of the dependent rows.
     */
    private AnalysisUnitFilterAdapter majorHazardAdapter;  //是否关联主要危险源
    private RVChooseRectificationStatusAdapter stopCheckAdapter;  //是否停检
    private RVChooseRectificationStatusAdapter objectTypeAdapter;  //分析对象类型
    private AnalysisUnitFilterAdapter riskLevelAdapter;          //风险等级
    private AnalysisUnitFilterAdapter dialogRvAdapter;           //体检卡
    private AnalysisUnitFilterAdapter dialogLevelAdapter;           //登高卡
    private AnalysisUnitFilterAdapter dialogRiskAdapter;         //高风险作业证
    private AnalysisUnitFilterAdapter screeningObjectAdapter;         //是否涉及筛查对象

    /**
     * Each list holds the fixed options of one criterion and is filled by the matching init
     * method. Index 0 is the "不限" (any) entry in every list, which the reset branch relies on when
     * it checks get(0) directly. The confirm branch reads selections from these same list objects.
     */
    private List<RectificationBean> stopCheckItems = new ArrayList<RectificationBean>();
    private List<RectificationBean> majorHazardItems = new ArrayList<>(); //关联重大危险源
    private List<RectificationBean> objectTypeItems = new ArrayList<>(); //分析对象类型
    private List<RectificationBean> riskLevelItems = new ArrayList<>(); //风险等级
    private List<RectificationBean> dialogRvItems = new ArrayList<>(); //体检卡
    private List<RectificationBean> dialogLevelItems = new ArrayList<>(); //登高卡
    private List<RectificationBean> dialogRiskItems = new ArrayList<>(); //高风险作业证
    private List<RectificationBean> screeningObjectItems = new ArrayList<>(); //是否涉及筛查对象

    /**
     * Read from the "type" extra, 0 when absent, and echoed back under "type" in the result map.
     * Nothing else in this class reads it.
     */
    private int filterType;
    /**
     * Filter values are option ids held as strings. "0" means any for every criterion except
     * stopStatus, whose any value is "99" and whose "是" option has id "0". initView overwrites
     * these defaults with intent extras, and getStringExtra yields null for a missing key.
     */
    public String startTime = "";  //开始时间
    public String endTime = "";   // 结束时间
    private String stopStatus = "99"; //是否停查，默认99（不限）
    public String hasRelate = "0";   // 是否关联重大危险源
    public String objectType = "0";   // 分析对象类型（不限）
    public String riskLevel = "0";   // 风险等级（不限）
    public String tijianCard = "0";   // 体检卡
    public String hasDgk = "0";   // 登高卡
    public String hasEmergency = "0";   // 高风险作业证
    public String threat = "0";   // 是否涉及筛查对象
    /**
     * Text filters and the control-measure selection. category1 to category3 hold ids, and the
     * matching Name fields hold the labels shown in tv_manager_measures. unitCategoryId is set
     * only by onGetRoles and is forwarded to the chooser when it is non-empty.
     */
    public String department;        //季度报送人员
    public String people;        //季度响应人员
    public String controlObj;        //季度管理人员
    public String unitCategoryId;        //分析类别
    public String category1;        //管制措施1
    public String category1Name;        //管制措施1名称
    public String category2;        //管制措施2
    public String category2Name;        //管制措施2名称
    public String category3;        //管制措施3
    public String category3Name;        //管制措施3名称
    /**
     * Replaced by the intent extra in initView and by the event in onGetRoles, so it can be null.
     * Reset clears it only when it is non-null, and confirm puts whatever reference it holds into
     * the map.
     */
    public ArrayList<String> analysis_unit_base_id3_ids = new ArrayList<>();  //二级节点下所有第三级id集合

    /**
     * Holds the launching intent during initView, then is reassigned to the chooser intent or the
     * result intent. In onActivityResult the parameter of the same name shadows it.
     */
    private Intent intent;

    /**
     * Built once by initPickerView and reused for both dates. isStartTime decides which label a
     * confirmed selection is written to.
     */
    private TimePickerView timePickerView;
    /**
     * Request code that onActivityResult requires before it reads a chooser result.
     */
    private static final int REQUEST_CHOOSE_MEASURES = 0x1;

    /**
     * Text of the date the picker opens on, in yyyy-MM-dd HH:mm:ss form. showTimePicker assigns it
     * before each read, so the value set here is overwritten before it is used.
     */
    public String timeRangeBound = DateUtil.date2String(new Date(), "yyyy-MM-dd");  //默认当前时间
    /**
     * isStartTime is written by showTimePicker and read by onTimeSelect. timeSelected becomes true
     * once dates come from the intent or the picker, and false on reset. Confirm sends the dates
     * only while timeSelected is true.
     */
    public boolean isStartTime;   //是否为开始时间
    public boolean timeSelected;  //是否选择了时间
    /**
     * Lower bound handed to the picker's setRangDate, rebuilt on each tap of a date label.
     */
    public Calendar selectedCalendar;

    @Override
    public int bindLayout() {
        return R.layout.activity_analysis_unit_asbm;
    }

    /**
     * Restores the previous filter from the intent extras, fills the labels and inputs, builds all
     * option lists and the picker, and then sets the conditional rows. The list builders must run
     * after the fields are read, because each option's checked flag is computed from them.
     */
    @Override
    public void initView(View v) {
        setStatusBar(R.color.runba_01,true);
        tvTitle.setText("筛选");
        ivRight.setVisibility(View.INVISIBLE);
        intent = getIntent();
        // A missing string extra replaces the field default with null. A null id matches no
        // option, so that list starts with nothing checked.
        filterType = intent.getIntExtra("type", 0);
        startTime = intent.getStringExtra("start_time");
        endTime = intent.getStringExtra("end_time");
        stopStatus = intent.getStringExtra("stop_status");
        hasRelate = intent.getStringExtra("has_relate");
        objectType = intent.getStringExtra("object_type");
        riskLevel = intent.getStringExtra("risk_level");
        tijianCard = intent.getStringExtra("tijian_card");
        hasDgk = intent.getStringExtra("has_dgk");
        hasEmergency = intent.getStringExtra("has_emergency");
        threat = intent.getStringExtra("threat");
        department = intent.getStringExtra("department");
        people = intent.getStringExtra("people");
        controlObj = intent.getStringExtra("control_obj");
        category1 = intent.getStringExtra("category1");
        category1Name = intent.getStringExtra("category1Name");
        category2 = intent.getStringExtra("category2");
        category2Name = intent.getStringExtra("category2Name");
        category3 = intent.getStringExtra("category3");
        category3Name = intent.getStringExtra("category3Name");
        // Unchecked cast of a Serializable extra; if the extra is missing, the list reference
        // becomes null.
        analysis_unit_base_id3_ids = (ArrayList<String>) intent.getSerializableExtra("analysis_unit_base_id3_ids");
        // Label rule: both the level-1 and level-2 names must be non-empty. With a level-3 name as
        // well the label reads like "A-B-C", otherwise "A-B". If level 1 or level 2 is missing,
        // the label is blank.
        if(!TextUtils.isEmpty(category1Name) && !TextUtils.isEmpty(category2Name)){
            if(!TextUtils.isEmpty(category3Name)){
                tv_manager_measures.setText(category1Name+"-"+category2Name+"-"+category3Name);
            }else{
                tv_manager_measures.setText(category1Name+"-"+category2Name);
            }
        }else{
            tv_manager_measures.setText("");
        }
        // The report and response inputs are capped at 30 characters, counted by the framework's
        // LengthFilter. initView adds no filter to the manager input.
        et_report_person.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
        et_response_person.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
        // Dates are restored only as a pair. If either value is empty or null, both labels show
        // "请选择" and timeSelected stays false, so a single date from the caller is dropped.
        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)){
            tv_start_time.setText(startTime);
            tv_end_time.setText(endTime);
            timeSelected = true;
        }else {
            tv_start_time.setText("请选择");
            tv_end_time.setText("请选择");
        }
        // A null or empty value leaves the input with whatever text the layout gives it.
        if(!TextUtils.isEmpty(department)){
            et_report_person.setText(department);
        }
        if(!TextUtils.isEmpty(people)){
            et_response_person.setText(people);
        }
        if(!TextUtils.isEmpty(controlObj)){
            et_manager_person.setText(controlObj);
        }
        // Each builder creates the option beans from the current field value, attaches a
        // three-column grid with white spacing, and sets a new adapter on the matching
        // RecyclerView.
        initStopCheckList();

        initMajorHazardList();
        initObjectTypeList();
        initRiskLevelList();

        initInspectionCardList();
        initDialogLevelList();
        initDialogRiskList();
        initScreeningObjectList();

        // Must run before any date label can be tapped, because the onClick branches and
        // showTimePicker use timePickerView without a null check.
        initPickerView();
        //关联重大危险源时显示分析对象类型，分析对象类型为重大危险源时显示风险等级
        if(!TextUtils.isEmpty(hasRelate) && "1".equals(hasRelate)){
            tv_analysis_object_type_title.setVisibility(View.VISIBLE);
            rv_analysis_object_type.setVisibility(View.VISIBLE);
        }else {
            tv_analysis_object_type_title.setVisibility(View.GONE);
            rv_analysis_object_type.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(hasRelate) && "1".equals(objectType)){
            tv_risk_level_title.setVisibility(View.VISIBLE);
            rv_risk_level.setVisibility(View.VISIBLE);
        }else {
            tv_risk_level_title.setVisibility(View.GONE);
            rv_risk_level.setVisibility(View.GONE);
        }
    }
     //重大危险源list
    private void initMajorHazardList(){
        //先初始化所需要默认选中的单选框
        RectificationBean rectificationBean = new RectificationBean();
        // Ids are "0" for any, "1" for yes and "2" for no. Exactly one option starts checked when
        // hasRelate equals one of these ids, and none starts checked otherwise.
        rectificationBean.setChecked("0".equals(hasRelate) ? true : false);
        rectificationBean.setId("0");
        rectificationBean.setName("不限");
        majorHazardItems.add(rectificationBean);

        RectificationBean rectificationBean1 = new RectificationBean();
        rectificationBean1.setChecked("1".equals(hasRelate) ? true : false);
        rectificationBean1.setId("1");
        rectificationBean1.setName("有");
        majorHazardItems.add(rectificationBean1);

        RectificationBean rectificationBean2 = new RectificationBean();
        rectificationBean2.setChecked("2".equals(hasRelate) ? true : false);
        rectificationBean2.setId("2");
        rectificationBean2.setName("无");
        majorHazardItems.add(rectificationBean2);
        // Three columns fit each three-option list on a single row. The five-option object-type
        // and risk-level lists wrap onto a second row.
        rv_major_hazard.setLayoutManager(new GridLayoutManager(this, 3));
        // Spacing of 12 dp and 10 dp is converted to pixels for the current display by
        // DisplayUtil.dip2px and passed with a white color.
        rv_major_hazard.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 12), DisplayUtil.dip2px(this, 10), Color.WHITE));
        // The callback looks only at the id of the tapped option and sets visibility. hasRelate
        // itself is not updated until confirm reads the list.
        majorHazardAdapter = new AnalysisUnitFilterAdapter(this, true, true, majorHazardItems, new AnalysisUnitFilterAdapter.onClickListener(){
            @Override
            public void onClick(int position) {
                //关联主要危险源
                if("1".equals(majorHazardItems.get(position).getId())){
                    tv_analysis_object_type_title.setVisibility(View.VISIBLE);
                    rv_analysis_object_type.setVisibility(View.VISIBLE);
                    // Finds the checked object type. If several were checked, the last one wins;
                    // if none is checked, the value stays "0" and the risk row is hidden. Example:
                    // tapping "有" while "重大危险源" (id 1) is checked shows both dependent rows.
                    String typeIds = "0";
                    for (int i = 0; i < objectTypeItems.size(); i++) {
                        if (objectTypeItems.get(i).isChecked()){
                            typeIds = objectTypeItems.get(i).getId();
                        }
                    }
                    //分析对象类型
                    if("1".equals(typeIds)){
                        tv_risk_level_title.setVisibility(View.VISIBLE);
                        rv_risk_level.setVisibility(View.VISIBLE);
                    }else{
                        tv_risk_level_title.setVisibility(View.GONE);
                        rv_risk_level.setVisibility(View.GONE);
                    }
                }else{
                    // Any other option (any or no) hides both dependent rows. Their selections
                    // stay in the lists and are still read and sent on confirm.
                    tv_analysis_object_type_title.setVisibility(View.GONE);
                    rv_analysis_object_type.setVisibility(View.GONE);
                    //未关联主要危险源,分析对象类型和风险等级去掉
                    tv_risk_level_title.setVisibility(View.GONE);
                    rv_risk_level.setVisibility(View.GONE);
                }
            }
        });//单选模式为true
        rv_major_hazard.setAdapter(majorHazardAdapter);
        // Each grid is made focusable in touch mode, so a tap moves focus to it.
        rv_major_hazard.setFocusableInTouchMode(true);
    }

    //季度制定分析对象类型list
    private void initObjectTypeList() {
        //先初始化所需要默认选中的单选框
        RectificationBean rectificationBean = new RectificationBean();
        // Ids 0 to 4 stand for any, major hazard, chemical, process and other key site. Only id 1
        // reveals the risk-level row, both here and in the major-hazard callback.
        rectificationBean.setChecked("0".equals(objectType) ? true : false);
        rectificationBean.setId("0");
        rectificationBean.setName("不限");
        objectTypeItems.add(rectificationBean);

        RectificationBean rectificationBean1 = new RectificationBean();
        rectificationBean1.setChecked("1".equals(objectType) ? true : false);
        rectificationBean1.setId("1");
        rectificationBean1.setName("重大危险源");
        objectTypeItems.add(rectificationBean1);

        RectificationBean rectificationBean2 = new RectificationBean();
        rectificationBean2.setChecked("2".equals(objectType) ? true : false);
        rectificationBean2.setId("2");
        rectificationBean2.setName("化学品");
        objectTypeItems.add(rectificationBean2);

        RectificationBean rectificationBean3 = new RectificationBean();
        rectificationBean3.setChecked("3".equals(objectType) ? true : false);
        rectificationBean3.setId("3");
        rectificationBean3.setName("工艺");
        objectTypeItems.add(rectificationBean3);

        RectificationBean rectificationBean4 = new RectificationBean();
        rectificationBean4.setChecked("4".equals(objectType) ? true : false);
        rectificationBean4.setId("4");
        rectificationBean4.setName("其他重点场所");
        objectTypeItems.add(rectificationBean4);

        rv_analysis_object_type.setLayoutManager(new GridLayoutManager(this, 3));
        rv_analysis_object_type.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 12), DisplayUtil.dip2px(this, 10), Color.WHITE));
        // The listener sets risk-row visibility from the tapped id alone. It does not look at the
        // major-hazard selection.
        objectTypeAdapter = new RVChooseRectificationStatusAdapter(getContext(), true, true,objectTypeItems, new RVChooseRectificationStatusAdapter.OnClickListener() {
            @Override
            public void onItemClick(int position) {
                //分析对象类型为重大危险源
                if ("1".equals(objectTypeItems.get(position).getId())) {
                    tv_risk_level_title.setVisibility(View.VISIBLE);
                    rv_risk_level.setVisibility(View.VISIBLE);
                }else{
                    tv_risk_level_title.setVisibility(View.GONE);
                    rv_risk_level.setVisibility(View.GONE);
                }
            }
        });
        rv_analysis_object_type.setAdapter(objectTypeAdapter);
        rv_analysis_object_type.setFocusableInTouchMode(true);
    }
    //季度制定风险等级list
    private void initRiskLevelList(){
        //先初始化所需要默认选中的单选框
        RectificationBean rectificationBean = new RectificationBean();
        // Risk levels 一级 to 四级 carry ids 1 to 4, and id 0 is any. No click listener is passed, so
        // a tap here changes no other row.
        rectificationBean.setChecked("0".equals(riskLevel) ? true : false);
        rectificationBean.setId("0");
        rectificationBean.setName("不限");
        riskLevelItems.add(rectificationBean);

        RectificationBean rectificationBean1 = new RectificationBean();
        rectificationBean1.setChecked("1".equals(riskLevel) ? true : false);
        rectificationBean1.setId("1");
        rectificationBean1.setName("一级");
        riskLevelItems.add(rectificationBean1);

        RectificationBean rectificationBean2 = new RectificationBean();
        rectificationBean2.setChecked("2".equals(riskLevel) ? true : false);
        rectificationBean2.setId("2");
        rectificationBean2.setName("二级");
        riskLevelItems.add(rectificationBean2);

        RectificationBean rectificationBean3 = new RectificationBean();
        rectificationBean3.setChecked("3".equals(riskLevel) ? true : false);
        rectificationBean3.setId("3");
        rectificationBean3.setName("三级");
        riskLevelItems.add(rectificationBean3);

        RectificationBean rectificationBean4 = new RectificationBean();
        rectificationBean4.setChecked("4".equals(riskLevel) ? true : false);
        rectificationBean4.setId("4");
        rectificationBean4.setName("四级");
        riskLevelItems.add(rectificationBean4);

        rv_risk_level.setLayoutManager(new GridLayoutManager(this, 3));
        rv_risk_level.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 12), DisplayUtil.dip2px(this, 10), Color.WHITE));
        // With a null listener, the selection is read back only in the confirm branch.
        riskLevelAdapter = new AnalysisUnitFilterAdapter(this, true, true,riskLevelItems,null);
        rv_risk_level.setAdapter(riskLevelAdapter);
        rv_risk_level.setFocusableInTouchMode(true);
    }
    //季度制定体检卡list
    private void  initInspectionCardList(){
        //先初始化所需要默认选中的单选框
        RectificationBean rectificationBean = new RectificationBean();
        // Uses the same any/yes/no id scheme as the major-hazard list, keyed on tijianCard.
        rectificationBean.setChecked("0".equals(tijianCard) ? true : false);
        rectificationBean.setId("0");
        rectificationBean.setName("不限");
        dialogRvItems.add(rectificationBean);

        RectificationBean rectificationBean1 = new RectificationBean();
        rectificationBean1.setChecked("1".equals(tijianCard) ? true : false);
        rectificationBean1.setId("1");
        rectificationBean1.setName("有");
        dialogRvItems.add(rectificationBean1);

        RectificationBean rectificationBean2 = new RectificationBean();
        rectificationBean2.setChecked("2".equals(tijianCard) ? true : false);
        rectificationBean2.setId("2");
        rectificationBean2.setName("无");
        dialogRvItems.add(rectificationBean2);
        dialog_rv.setLayoutManager(new GridLayoutManager(this, 3));
        dialog_rv.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 12), DisplayUtil.dip2px(this, 10), Color.WHITE));
        // No listener is given; confirm picks up the checked id as tijian_card.
        dialogRvAdapter = new AnalysisUnitFilterAdapter(this, true, true, dialogRvItems, null);//单选模式为true
        dialog_rv.setAdapter(dialogRvAdapter);
        dialog_rv.setFocusableInTouchMode(true);
    }
    //季度制定登高卡list
    private void  initDialogLevelList(){
        //先初始化所需要默认选中的单选框
        RectificationBean rectificationBean = new RectificationBean();
        // Keyed on hasDgk, with the same three ids; the checked id is returned as has_dgk.
        rectificationBean.setChecked("0".equals(hasDgk) ? true : false);
        rectificationBean.setId("0");
        rectificationBean.setName("不限");
        dialogLevelItems.add(rectificationBean);

        RectificationBean rectificationBean1 = new RectificationBean();
        rectificationBean1.setChecked("1".equals(hasDgk) ? true : false);
        rectificationBean1.setId("1");
        rectificationBean1.setName("有");
        dialogLevelItems.add(rectificationBean1);

        RectificationBean rectificationBean2 = new RectificationBean();
        rectificationBean2.setChecked("2".equals(hasDgk) ? true : false);
        rectificationBean2.setId("2");
        rectificationBean2.setName("无");
        dialogLevelItems.add(rectificationBean2);
        dialog_level.setLayoutManager(new GridLayoutManager(this, 3));
        dialog_level.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 12), DisplayUtil.dip2px(this, 10), Color.WHITE));
        dialogLevelAdapter = new AnalysisUnitFilterAdapter(this, true, true,dialogLevelItems,null);
        dialog_level.setAdapter(dialogLevelAdapter);
        dialog_level.setFocusableInTouchMode(true);
    }
    //高风险作业证list
    private void initDialogRiskList(){
        //先初始化所需要默认选中的单选框
        RectificationBean rectificationBean = new RectificationBean();
        // Keyed on hasEmergency, with the same three ids; the checked id is returned as
        // has_emergency.
        rectificationBean.setChecked("0".equals(hasEmergency) ? true : false);
        rectificationBean.setId("0");
        rectificationBean.setName("不限");
        dialogRiskItems.add(rectificationBean);

        RectificationBean rectificationBean1 = new RectificationBean();
        rectificationBean1.setChecked("1".equals(hasEmergency) ? true : false);
        rectificationBean1.setId("1");
        rectificationBean1.setName("有");
        dialogRiskItems.add(rectificationBean1);

        RectificationBean rectificationBean2 = new RectificationBean();
        rectificationBean2.setChecked("2".equals(hasEmergency) ? true : false);
        rectificationBean2.setId("2");
        rectificationBean2.setName("无");
        dialogRiskItems.add(rectificationBean2);

        rv_dialog_risk.setLayoutManager(new GridLayoutManager(this, 3));
        rv_dialog_risk.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 12), DisplayUtil.dip2px(this, 10), Color.WHITE));
        dialogRiskAdapter = new AnalysisUnitFilterAdapter(this, true, true,dialogRiskItems,null);
        rv_dialog_risk.setAdapter(dialogRiskAdapter);
        rv_dialog_risk.setFocusableInTouchMode(true);
    }
    //初始化是否涉及筛查对象list
    private void initScreeningObjectList() {
        //先初始化所需要默认选中的单选框
        RectificationBean rectificationBean = new RectificationBean();
        // Keyed on threat, with the same three ids; the checked id is returned as threat.
        rectificationBean.setChecked("0".equals(threat) ? true : false);
        rectificationBean.setId("0");
        rectificationBean.setName("不限");
        screeningObjectItems.add(rectificationBean);

        RectificationBean rectificationBean1 = new RectificationBean();
        rectificationBean1.setChecked("1".equals(threat) ? true : false);
        rectificationBean1.setId("1");
        rectificationBean1.setName("有");
        screeningObjectItems.add(rectificationBean1);

        RectificationBean rectificationBean2 = new RectificationBean();
        rectificationBean2.setChecked("2".equals(threat) ? true : false);
        rectificationBean2.setId("2");
        rectificationBean2.setName("无");
        screeningObjectItems.add(rectificationBean2);

        rv_screening_object.setLayoutManager(new GridLayoutManager(this, 3));
        rv_screening_object.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 12), DisplayUtil.dip2px(this, 10), Color.WHITE));
        screeningObjectAdapter = new AnalysisUnitFilterAdapter(this, true, true, screeningObjectItems, null);//单选模式为ture
        rv_screening_object.setAdapter(screeningObjectAdapter);
        rv_screening_object.setFocusableInTouchMode(true);
    }


    /**
     * Stop-check ids differ from the other lists: "99" is any, "0" is yes and "2" is no. Confirm
     * writes the checked id unchanged to stop_status, so these are the codes the caller receives.
     */
    private void initStopCheckList(){
        //先初始化所需要默认选中的单选框
        RectificationBean rectificationBean = new RectificationBean();
        rectificationBean.setChecked("99".equals(stopStatus) ? true : false);
        rectificationBean.setId("99");
        rectificationBean.setName("不限");
        stopCheckItems.add(rectificationBean);

        RectificationBean rectificationBean1 = new RectificationBean();
        rectificationBean1.setChecked("0".equals(stopStatus) ? true : false);
        rectificationBean1.setId("0");
        rectificationBean1.setName("是");
        stopCheckItems.add(rectificationBean1);

        RectificationBean rectificationBean2 = new RectificationBean();
        rectificationBean2.setChecked("2".equals(stopStatus) ? true : false);
        rectificationBean2.setId("2");
        rectificationBean2.setName("否");
        stopCheckItems.add(rectificationBean2);

        rv_stop_check.setLayoutManager(new GridLayoutManager(this, 3));
        rv_stop_check.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 12), DisplayUtil.dip2px(this, 10), Color.WHITE));
        // No listener is given, so selecting an option here changes no other row.
        stopCheckAdapter = new RVChooseRectificationStatusAdapter(getContext(), true, true,stopCheckItems, null);
        rv_stop_check.setAdapter(stopCheckAdapter);
        rv_stop_check.setFocusableInTouchMode(true);
    }

    @OnClick({R.id.iv_left, R.id.tv_dialog_cancel, R.id.tv_dialog_sure,R.id.tv_start_time,R.id.tv_end_time,R.id.rl_manager_measures})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            // Reset sets every option list back to its any entry and clears the dates, text inputs
            // and control measures, then recomputes visibility. It neither closes the screen nor
            // sends a result, so the caller sees the change only after confirm.
            case R.id.tv_dialog_cancel:
                //重置
                timeSelected = false;
                tv_start_time.setText("请选择");
                tv_end_time.setText("请选择");

                //是否停查默认为不限
                if (stopCheckAdapter != null) {
                    stopStatus = "99";
                    for(int n=0;n<stopCheckItems.size();n++){
                        stopCheckItems.get(n).setChecked(false);
                    }
                    // Index 0 is the "99" any option, matching the stopStatus just set.
                    stopCheckItems.get(0).setChecked(true);
                    stopCheckAdapter.notifyDataSetChanged();
                }
                //是否关联重大危险源 默认为不限
                hasRelate = "0";
                // Lists are reset in one of two ways: clear every flag and check index 0, or clear
                // every flag and check the option whose id equals the new default. Both leave
                // exactly one checked entry, the any option, because ids are unique within a list.
                for(int n=0;n<majorHazardItems.size();n++){
                    majorHazardItems.get(n).setChecked(false);
                    if(majorHazardItems.get(n).getId().equals(hasRelate)){
                        majorHazardItems.get(n).setChecked(true);
                    }
                }
                //分析对象类型 默认为不限
                objectType = "0";
                for (int n = 0; n < objectTypeItems.size(); n++) {
                    objectTypeItems.get(n).setChecked(false);
                }
                objectTypeItems.get(0).setChecked(true);
                objectTypeAdapter.notifyDataSetChanged();

                //分析对象风险等级 默认为不限
                riskLevel = "0";
                for(int n=0;n<riskLevelItems.size();n++){
                    riskLevelItems.get(n).setChecked(false);
                    if(riskLevelItems.get(n).getId().equals(riskLevel)){
                        riskLevelItems.get(n).setChecked(true);
                    }
                }
                //体检卡 默认为不限
                tijianCard = "0";
                for(int n=0;n<dialogRvItems.size();n++){
                    dialogRvItems.get(n).setChecked(false);
                    if(dialogRvItems.get(n).getId().equals(tijianCard)){
                        dialogRvItems.get(n).setChecked(true);
                    }
                }
                //登高卡 默认为不限
                hasDgk = "0";
                // Clearing only the checked entries has the same result as clearing all of them.
                for(int n=0;n<dialogLevelItems.size();n++){
                    if(dialogLevelItems.get(n).isChecked()){
                        dialogLevelItems.get(n).setChecked(false);
                    }
                    if(dialogLevelItems.get(n).getId().equals(hasDgk)){
                        dialogLevelItems.get(n).setChecked(true);
                    }
                }
                //高风险作业证默认为不限
                hasEmergency = "0";
                for(int n=0;n<dialogRiskItems.size();n++){
                    if(dialogRiskItems.get(n).isChecked()){
                        dialogRiskItems.get(n).setChecked(false);
                    }
                    if(dialogRiskItems.get(n).getId().equals(hasEmergency)){
                        dialogRiskItems.get(n).setChecked(true);
                    }
                }
                //是否涉及筛查对象 默认为不限
                threat = "0";
                for(int n=0;n<screeningObjectItems.size();n++){
                    if(screeningObjectItems.get(n).isChecked()){
                        screeningObjectItems.get(n).setChecked(false);
                    }
                    if(screeningObjectItems.get(n).getId().equals(threat)){
                        screeningObjectItems.get(n).setChecked(true);
                    }
                }

                // These adapters are refreshed after every list has changed, so their grids redraw
                // with the new flags. The stop-check and object-type adapters were refreshed
                // earlier in this branch.
                majorHazardAdapter.notifyDataSetChanged();
                riskLevelAdapter.notifyDataSetChanged();
                dialogLevelAdapter.notifyDataSetChanged();
                dialogRiskAdapter.notifyDataSetChanged();
                dialogRvAdapter.notifyDataSetChanged();
                screeningObjectAdapter.notifyDataSetChanged();
                //查询条件
                et_report_person.setText("");
                et_response_person.setText("");
                et_manager_person.setText("");
                // Blanking the ids and names also blanks the label below. unitCategoryId is kept,
                // so the next chooser launch still receives it.
                category1 = "";
                category2 = "";
                category3 = "";
                category1Name = "";
                category2Name = "";
                category3Name = "";
                if(analysis_unit_base_id3_ids!=null){
                    analysis_unit_base_id3_ids.clear();
                }
                tv_manager_measures.setText("");
                //关联重大危险源时显示分析对象类型，分析对象类型为重大危险源时显示风险等级
                if(!TextUtils.isEmpty(hasRelate) && "1".equals(hasRelate)){
                    tv_analysis_object_type_title.setVisibility(View.VISIBLE);
                    rv_analysis_object_type.setVisibility(View.VISIBLE);
                }else {
                    tv_analysis_object_type_title.setVisibility(View.GONE);
                    rv_analysis_object_type.setVisibility(View.GONE);
                }
                if(!TextUtils.isEmpty(hasRelate) && "1".equals(objectType)){
                    tv_risk_level_title.setVisibility(View.VISIBLE);
                    rv_risk_level.setVisibility(View.VISIBLE);
                }else {
                    tv_risk_level_title.setVisibility(View.GONE);
                    rv_risk_level.setVisibility(View.GONE);
                }
                break;
            // Confirm validates the date pair, reads each list's checked id into its field,
            // collects the trimmed text inputs, and returns everything to the caller in one map.
            case R.id.tv_dialog_sure:
                startTime = tv_start_time.getText().toString().trim();
                endTime = tv_end_time.getText().toString().trim();
                // Both labels set, or both unset, passes the check. If exactly one is set, a toast
                // is shown and the method returns, so the screen stays open and nothing is sent.
                // Example: start chosen and end still "请选择" gives "请选择结束时间！".
                if (("请选择".equals(startTime) && "请选择".equals(endTime))
                        || (!"请选择".equals(startTime) && !"请选择".equals(endTime))) {
                } else {
                    if (!"请选择".equals(startTime) && "请选择".equals(endTime)) {
                        showToast("请选择结束时间！");
                        return;
                    }
                    if ("请选择".equals(startTime) && !"请选择".equals(endTime)) {
                        showToast("请选择开始时间！");
                        return;
                    }
                }

                // stopStatus and objectType are not reset before their loops, so with nothing
                // checked they keep their earlier value, which may be null from the intent.
                // hasRelate, riskLevel and the card fields are first set to "0" instead.
                for (int i = 0; i < stopCheckItems.size(); i++) {
                    //是否停查
                    if (stopCheckItems.get(i).isChecked()) {
                        stopStatus = stopCheckItems.get(i).getId();
                    }
                }
                //是否关联重大危险源
                hasRelate = "0";
                for (int i = 0; i < majorHazardItems.size(); i++) {
                    if (majorHazardItems.get(i).isChecked()) {
                        hasRelate = majorHazardItems.get(i).getId();
                    }
                }
                //分析对象类型
                for (int i = 0; i < objectTypeItems.size(); i++) {
                    if (objectTypeItems.get(i).isChecked()) {
                        objectType = objectTypeItems.get(i).getId();
                    }
                }
                //风险等级
                riskLevel = "0";
                for (int i = 0; i < riskLevelItems.size(); i++) {
                    if (riskLevelItems.get(i).isChecked()) {
                        riskLevel = riskLevelItems.get(i).getId();
                    }
                }
                //体检卡
                if( dialogRvItems == null){
                    return;
                }
                tijianCard = "0";
                for (int i = 0; i < dialogRvItems.size(); i++) {
                    if (dialogRvItems.get(i).isChecked()) {
                        tijianCard = dialogRvItems.get(i).getId();
                    }
                }
                //登高卡
                hasDgk = "0";
                for (int i = 0; i < dialogLevelItems.size(); i++) {
                    if (dialogLevelItems.get(i).isChecked()) {
                        hasDgk = dialogLevelItems.get(i).getId();
                    }
                }
                //高风险作业许可证
                hasEmergency = "0";
                for (int i = 0; i < dialogRiskItems.size(); i++) {
                    if (dialogRiskItems.get(i).isChecked()) {
                        hasEmergency = dialogRiskItems.get(i).getId();
                    }
                }
                //是否涉及筛查对象
                threat = "0";
                for (int i = 0; i < screeningObjectItems.size(); i++) {
                    if (screeningObjectItems.get(i).isChecked()) {
                        threat = screeningObjectItems.get(i).getId();
                    }
                }
                //季度报送人员
                department = et_report_person.getText().toString().trim();
                //季度响应人员
                people = et_response_person.getText().toString().trim();
                //季度管理人员
                controlObj = et_manager_person.getText().toString().trim();
                // A new intent that carries only the "result" extra; the HashMap is stored as a
                // Serializable extra.
                intent = new Intent();
                HashMap<String, Object> map = new HashMap<String, Object>();
                map.put("type", filterType);
                // Dates are sent only when picked in this session or passed in through the
                // intent (timeSelected); after a reset they are sent as empty strings.
                if (timeSelected && !TextUtils.isEmpty(startTime) && !"请选择".equals(startTime) && !TextUtils.isEmpty(endTime) && !"请选择".equals(endTime)) {
                    map.put("start_time", startTime);
                    map.put("end_time", endTime);
                } else {
                    map.put("start_time", "");
                    map.put("end_time", "");
                }
                // Values go in as they are, possibly empty or null. After a reset the category
                // fields are "" rather than null.
                map.put("stop_status", stopStatus);
                map.put("has_relate", hasRelate);
                map.put("object_type", objectType);
                map.put("risk_level", riskLevel);
                map.put("tijian_card", tijianCard);
                map.put("has_dgk", hasDgk);
                map.put("has_emergency", hasEmergency);
                map.put("threat", threat);
                map.put("department", department);
                map.put("people", people);
                map.put("control_obj", controlObj);
                map.put("category1", category1);
                map.put("category2", category2);
                map.put("category3", category3);
                map.put("category1Name", category1Name);
                map.put("category2Name", category2Name);
                map.put("category3Name", category3Name);
                map.put("analysis_unit_base_id3_ids", analysis_unit_base_id3_ids);
                intent.putExtra("result", map);
                // Result code 0x2 is used rather than RESULT_OK, so the caller has to check for
                // this exact value. onActivityResult here checks the same value for the chooser.
                this.setResult(0x2, intent);
                finish();
                break;
            // Before the end-date picker opens, its lower bound is set. With no start date, the
            // bound is 7 days before today at 00:00:00; with a start date, it is that day at
            // 00:00:00. The upper bound is either today at 23:59:59 or the end date the picker
            // already has.
            case R.id.tv_end_time:
                //结束时间
                if (!"请选择".equals(tv_end_time.getText().toString().trim())) {
                    if ("请选择".equals(tv_start_time.getText().toString().trim())) {
                        selectedCalendar = Calendar.getInstance();
                        selectedCalendar.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", DateUtil.getDateOfPlusOrMinus(new Date(), -7) + " 00:00:00")));//当前时间前7天
                        timePickerView.setRangDate(selectedCalendar, timePickerView.getmPickerOptions().endDate);
                    } else {
                        // When the start timestamp is not after the end one, the range becomes the
                        // start day at 00:00:00 through today at 23:59:59. Example: start S and
                        // end E with S ≤ E gives the range S 00:00:00 to today 23:59:59.
                        if (DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", tv_start_time.getText().toString().trim()) <= DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", tv_end_time.getText().toString().trim())) {
                            String startDate = tv_start_time.getText().toString().trim() + " 00:00:00";

                            selectedCalendar = Calendar.getInstance();
                            selectedCalendar.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", startDate)));

                            String endDate = DateUtil.getDateOfPlusOrMinus(new Date(), 0) + " 23:59:59";//当前时间
                            Calendar endCalendar = Calendar.getInstance();
                            endCalendar.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", endDate)));

                            timePickerView.setRangDate(selectedCalendar, endCalendar);
                        } else {
                            String startDate = tv_start_time.getText().toString().trim() + " 00:00:00";

                            Calendar startCalendar = Calendar.getInstance();
                            startCalendar.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", startDate)));
                            timePickerView.setRangDate(startCalendar, timePickerView.getmPickerOptions().endDate);
                        }
                    }
                } else {
                    if ("请选择".equals(tv_start_time.getText().toString().trim())) {
                        selectedCalendar = Calendar.getInstance();
                        selectedCalendar.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", DateUtil.getDateOfPlusOrMinus(new Date(), -7) + " 00:00:00"))); //当前时间前7天
                        timePickerView.setRangDate(selectedCalendar, timePickerView.getmPickerOptions().endDate);
                    } else {
                        String startDate = tv_start_time.getText().toString().trim() + " 00:00:00";

                        selectedCalendar = Calendar.getInstance();
                        selectedCalendar.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", startDate)));
                        timePickerView.setRangDate(selectedCalendar, timePickerView.getmPickerOptions().endDate);
                    }
                }
                // Opens the picker for the end label; showTimePicker decides which date the wheels
                // show first.
                showTimePicker(false);
                break;
            // Start-date picker: the lower bound is always 1970-01-01. The upper bound is today at
            // 23:59:59 when no end date is set. With an end date not before the start, it is that
            // end day at 23:59:59; if the start is later than the end, the picker's current end
            // date is kept.
            case R.id.tv_start_time:
                //开始时间
                selectedCalendar = Calendar.getInstance();
                // Calendar.set with year, month and day keeps the current hour, minute and second,
                // and month 0 is January.
                selectedCalendar.set(1970, 0, 1);
                if (!"请选择".equals(tv_start_time.getText().toString().trim())) {
                    if ("请选择".equals(tv_end_time.getText().toString().trim())) {
                        Calendar today = Calendar.getInstance();
                        today.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", DateUtil.getDateOfPlusOrMinus(new Date(), 0) + " 23:59:59")));
                        timePickerView.setRangDate(selectedCalendar, today);
                    } else {
                        if (DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", tv_start_time.getText().toString().trim()) <= DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", tv_end_time.getText().toString().trim())) {
                            String endDate = tv_end_time.getText().toString().trim() + " 23:59:59";
                            Calendar endCalendar = Calendar.getInstance();
                            endCalendar.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", endDate)));
                            timePickerView.setRangDate(selectedCalendar, endCalendar);
                        } else {
                            timePickerView.setRangDate(selectedCalendar, timePickerView.getmPickerOptions().endDate);
                        }
                    }
                } else {
                    if ("请选择".equals(tv_end_time.getText().toString().trim())) {
                        Calendar today = Calendar.getInstance();
                        today.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", DateUtil.getDateOfPlusOrMinus(new Date(), 0) + " 23:59:59")));
                        timePickerView.setRangDate(selectedCalendar, today);
                    } else {
                        String endDate = tv_end_time.getText().toString().trim() + " 23:59:59";
                        Calendar endCalendar = Calendar.getInstance();
                        endCalendar.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", endDate)));
                        timePickerView.setRangDate(selectedCalendar, endCalendar);
                    }
                }
                showTimePicker(true);
                break;
            // Opens the chooser with the current selection, including the level-3 id list.
            // unit_category_id is added only when it is non-empty, so the chooser sees no such
            // extra until a selection event has set it.
            case R.id.rl_manager_measures:
                //管制措施
                intent = new Intent(this, ChooseManagerMeasuresActivity.class);
                intent.putExtra("isSingle", false);
                if(!TextUtils.isEmpty(unitCategoryId)){
                    intent.putExtra("unit_category_id", unitCategoryId);
                }
                intent.putExtra("analysis_unit_base_id1", category1);
                intent.putExtra("analysis_unit_base_id1_name", category1Name);
                intent.putExtra("analysis_unit_base_id2", category2);
                intent.putExtra("analysis_unit_base_id2_name", category2Name);
                intent.putExtra("analysis_unit_base_id3",category3);
                intent.putExtra("analysis_unit_base_id3_name",category3Name);
                intent.putExtra("analysis_unit_base_id3_ids",analysis_unit_base_id3_ids);
                startActivity(intent);
                break;
        }
    }

    //时间选择后回调
    private void onTimeSelect(Date date, View v) {
        // The chosen Date is formatted as yyyy-MM-dd, which drops the time part. The label picked
        // by isStartTime receives the text.
        Log.i("pvTime", "onTimeSelect");
        String timesStr = DateUtil.date2String(date, "yyyy-MM-dd");
        LogUtils.e("pvTime time :" + timesStr);
        if (isStartTime){
            tv_start_time.setText(timesStr);
        }else{
            tv_end_time.setText(timesStr);
        }
        // Any pick marks dates as chosen even while the other label still shows "请选择". Confirm's
        // pair check stops that case from being sent.
        timeSelected = true;
    }

    /**
     * returnData is called before dismiss. The builder in initPickerView routes a delivered
     * selection to onTimeSelect.
     */
    private void onConfirmClick(View v) {
        //确认日期
        timePickerView.returnData();
        timePickerView.dismiss();
    }

    /**
     * Cancel only hides the picker, so the labels and timeSelected stay as they were.
     */
    private void onCancelClick(View v) {
        //取消选择
        timePickerView.dismiss();
    }

    //绑定选择view
    private void bindPickerLayout(View v) {
        // Called by setLayoutRes with the inflated custom layout. That layout has to contain
        // tv_confirm and tv_cancel, because the listeners are set on the views found here without
        // null checks.
        TextView btnConfirm = v.findViewById(R.id.tv_confirm);
        TextView btnCancel = v.findViewById(R.id.tv_cancel);
        //确认选择
        btnConfirm.setOnClickListener(view -> onConfirmClick(view));
        //取消选择
        btnCancel.setOnClickListener(view -> onCancelClick(view));
    }

    //显示时间选择器
    private void showTimePicker(boolean isStartTime){
        // Records which label the coming pick targets, then chooses the opening date. Empty start
        // label: 7 days ago at 00:00:00. Start set: that day at 00:00:00. Empty end label: today
        // at 00:00:00. End set: that day at 23:59:59.
        this.isStartTime = isStartTime;
        if (isStartTime){
            if ("请选择".equals(tv_start_time.getText().toString().trim())){
                String startTime = DateUtil.getDateOfPlusOrMinus(new Date(), -7); //当前时间前7天
                timeRangeBound = startTime + " 00:00:00";
            }else {
                timeRangeBound = tv_start_time.getText().toString().trim() + " 00:00:00";
            }
        }else{
            if ("请选择".equals(tv_end_time.getText().toString().trim())){
                String endTime = DateUtil.getDateOfPlusOrMinus(new Date(), 0); //当前时间
                timeRangeBound = endTime + " 00:00:00";
            }else {
                timeRangeBound = tv_end_time.getText().toString().trim() + " 23:59:59";
            }
        }

        //PickerView中默认选中的时间
        Calendar selectedDate = Calendar.getInstance();
        // The date string is parsed back to milliseconds to fill the Calendar. setDate runs before
        // every show, so the wheels open on the date just computed.
        selectedDate.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", timeRangeBound)));
        timePickerView.setDate(selectedDate);
        timePickerView.show();
    }

    //初始化选择器
    public void initPickerView(){
        // The initial range runs from 1970-01-01 to now. The date-label branches in onClick
        // replace this range before each opening.
        Calendar startDate = Calendar.getInstance();  //开始日期
        startDate.set(1970, 0, 1);//初试日期

        Calendar endDate = Calendar.getInstance();   //结束日期
        // Adding 0 days leaves endDate at the current moment, which is also the first date the
        // wheels show.
        endDate.add(Calendar.DAY_OF_YEAR, 0);  //日期为当前时间

        // The builder callback forwards each confirmed selection to onTimeSelect. The flag array
        // enables the first three of its six entries, which matches the yyyy-MM-dd text that
        // onTimeSelect writes.
        timePickerView = new TimePickerBuilder(this, (date, v) -> {
            onTimeSelect(date, v);
        }).setRangDate(startDate, endDate)
                .setDate(endDate) //日期选择器显示为系统时间
                .setTimeSelectChangeListener(date -> {
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(false)
                .addOnCancelClickListener(v -> {
                    Log.i("pvTime", "onCancelClickListener");
                })
                .setItemVisibleCount(8)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .setLayoutRes(R.layout.dailog_board_time_setting, this::bindPickerLayout)
                .build();

        // When the picker has a dialog, its container is stretched to full width at the bottom
        // with no margins or padding. The window then slides in with the picker animation and a
        // 30% dim.
        Dialog mTimeDialog = timePickerView.getDialog();
        if (mTimeDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            timePickerView.getDialogContainerLayout().setLayoutParams(params);
            timePickerView.getDialogContainerLayout().setPadding(0,0,0,0);
            Window dialogWindow = mTimeDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }

    /**
     * Handles a chooser result with result code 0x2 and REQUEST_CHOOSE_MEASURES. Each level is
     * updated only when its id is present, so a result without category3 keeps the earlier level-3
     * choice and name.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == 0x2) {
            if (requestCode == REQUEST_CHOOSE_MEASURES) {
                Object result = intent.getSerializableExtra("result");
                if (result != null) {
                    // Unchecked cast; each value is treated as a String.
                    HashMap<String, String> map = (HashMap<String, String>) result;
                    //管制措施
                    if (map.get("category1") != null){
                        category1 = map.get("category1");
                        category1Name = map.get("category1Name");
                    }
                    if (map.get("category2") != null){
                        category2 = map.get("category2");
                        category2Name = map.get("category2Name");
                    }
                    if (map.get("category3") != null){
                        category3 = map.get("category3");
                        category3Name = map.get("category3Name");
                    }
                    // Uses the same label rule as initView: levels 1 and 2 are required and level
                    // 3 is optional.
                    if(!TextUtils.isEmpty(category1Name) && !TextUtils.isEmpty(category2Name)){
                        if(!TextUtils.isEmpty(category3Name)){
                            tv_manager_measures.setText(category1Name+"-"+category2Name+"-"+category3Name);
                        }else{
                            tv_manager_measures.setText(category1Name+"-"+category2Name);
                        }
                    }else{
                        tv_manager_measures.setText("");
                    }
                }
            }
        }
    }

    /**
     * initData and initEvent have empty bodies; all setup happens in initView.
     */
    @Override
    public void initData(Context mContext) {

    }

    @Override
    public void initEvent(Context mContext) {

    }
    /**
     * Runs on the main thread for a posted BundleMessageEvent and handles only the
     * select_manager_measures_code action. Unlike onActivityResult, every field is overwritten, so
     * a missing key sets that field to null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetRoles(BundleMessageEvent event) {
        // getAction() is called on the event before the comparison, so the action must be
        // non-null.
        if (event.getAction().equals("select_manager_measures_code")) {
            HashMap<String,Object> values = (HashMap<String,Object>)event.getData();
            if(values != null){
                unitCategoryId = (String) values.get("unit_category_id");
                category1 = (String) values.get("analysis_unit_base_id1");
                category1Name = (String) values.get("analysis_unit_base_id1_name");
                category2 = (String) values.get("analysis_unit_base_id2");
                category2Name = (String) values.get("analysis_unit_base_id2_name");
                category3 = (String) values.get("analysis_unit_base_id3");
                category3Name = (String) values.get("analysis_unit_base_id3_name");
                // Replaces the list reference with the one from the event; a later reset clears
                // this object.
                analysis_unit_base_id3_ids = (ArrayList<String>) values.get("analysis_unit_base_id3_ids");
                // Unlike initView, a level-1 name alone is shown. When the level-1 name is empty,
                // the label keeps its previous text even though the category fields were
                // overwritten.
                if(!TextUtils.isEmpty(category1Name)){
                    if(!TextUtils.isEmpty(category2Name)){
                        if(!TextUtils.isEmpty(category3Name)){
                            tv_manager_measures.setText(category1Name+"-"+category2Name+"-"+category3Name);
                        }else{
                            tv_manager_measures.setText(category1Name+"-"+category2Name);
                        }
                    }else{
                        tv_manager_measures.setText(category1Name);
                    }
                }
            }
        }
    }
}
