/*
 * Shows a filter form whose option grids, text fields, pickers and four date labels are prefilled
 * from the launching Intent. When the user confirms or presses back, it gathers the current
 * choices into a HashMap, posts it on EventBus under SELECT_EXPERT_FILTER_CODE, and finishes.
 * initData copies the extras into string fields, and each init…View method uses those fields to
 * pre-check one option list before building its RecyclerView grid. People, devices and areas come
 * back through onActivityResult. Control measures and departments arrive as BundleMessageEvent
 * posts. Reset clears fields, lists and labels without posting anything.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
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
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.veldelia.safe.personalmanagement.bean.ChooseAreaZoneFilter;
import com.veldelia.safe.personalmanagement.bean.ResponseChooseAreaZone;
import com.veldelia.safe.personalmanagement.mvp.activity.ChooseCompanyDevicesActivity;
import com.veldelia.safe.personalmanagement.mvp.activity.ChooseDepartmentActivity;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.bean.ResponseEquipmentManagerBean;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.adapter.RVChooseRectificationStatusAdapter;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.RectificationBean;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.ReportPeopleListBean;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.activity.ChooseReportPeopleActivity;
import com.gartania.asbm.personmanage.mvp.activity.ChooseManagerMeasuresActivity;
import com.gartania.asbm.startupcard.report.bean.AddressListBean;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseWorkAddressActivity;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PostPhysicalFilterActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.tv_dialog_reset)
    public TextView tv_dialog_reset;
    @BindView(R.id.rv_data)
        public RecyclerView rv_data;
    @BindView(R.id.tv_dialog_sure)
    public TextView tv_dialog_sure;
    @BindView(R.id.tv_check_card_type)
    public TextView tv_check_card_type;
    @BindView(R.id.rv_check_card_type)
        public RecyclerView rv_check_card_type;
    @BindView(R.id.rl_report_person)
    public RelativeLayout rl_report_person;
    @BindView(R.id.et_report_person)
    public EditText et_report_person;
    @BindView(R.id.tv_measures_manager_des)
    public TextView tv_measures_manager_des;
    @BindView(R.id.tv_measures_manager)
    public TextView tv_measures_manager;
    @BindView(R.id.tv_ascription_risk_point)
    public TextView tv_ascription_risk_point;
    @BindView(R.id.rv_ascription_risk_point)
        public RecyclerView rv_ascription_risk_point;
    @BindView(R.id.tv_ascription_risk_analysis_unit)
    public TextView tv_ascription_risk_analysis_unit;
    @BindView(R.id.rv_ascription_risk_analysis_unit)
        public RecyclerView rv_ascription_risk_analysis_unit;
    @BindView(R.id.tv_major_hazard_title)
    public TextView tv_major_hazard_title;
    @BindView(R.id.rv_major_hazard)
        public RecyclerView rv_major_hazard;
    @BindView(R.id.tv_analysis_object_type_title)
    public TextView tv_analysis_object_type_title;
    @BindView(R.id.rv_analysis_object_type)
        public RecyclerView rv_analysis_object_type;
    @BindView(R.id.tv_risk_level_title)
    public TextView tv_risk_level_title;
    @BindView(R.id.rv_risk_level)
        public RecyclerView rv_risk_level;
    @BindView(R.id.rv_risk_check)
        public RecyclerView rv_risk_check;
    @BindView(R.id.rv_level)
        public RecyclerView rv_level;
    @BindView(R.id.rv_delete_un_invalid)
        public RecyclerView rv_delete_un_invalid;
    @BindView(R.id.rl_response_department)
    public RelativeLayout rl_response_department;
    @BindView(R.id.tv_response_department_hint)
    public TextView tv_response_department_hint;
    @BindView(R.id.tv_response_department)
    public TextView tv_response_department;
    @BindView(R.id.rl_response_people)
    public RelativeLayout rl_response_people;
    @BindView(R.id.tv_response_people_hint)
    public TextView tv_response_people_hint;
    @BindView(R.id.tv_response_people)
    public TextView tv_response_people;
    @BindView(R.id.rl_ascription_risk_analysis_unit_name)
    public RelativeLayout rl_ascription_risk_analysis_unit_name;
    @BindView(R.id.et_ascription_risk_analysis_unit_name)
    public EditText et_ascription_risk_analysis_unit_name;
    @BindView(R.id.rl_analysis_object_control_object)
    public RelativeLayout rl_analysis_object_control_object;
    @BindView(R.id.et_analysis_object_control_object)
    public EditText et_analysis_object_control_object;
    @BindView(R.id.tv_start_time)
    public TextView tv_start_time;
    @BindView(R.id.tv_end_time)
    public TextView tv_end_time;
    @BindView(R.id.tv_report_method)
    public TextView tv_report_method;
    @BindView(R.id.rv_report_method)
        public RecyclerView rv_report_method;
    @BindView(R.id.tv_stop_check_title)
    public TextView tv_stop_check_title;
    @BindView(R.id.rv_stop_check)
        public RecyclerView rv_stop_check;
    @BindView(R.id.tv_report_start_time)
    public TextView tv_report_start_time;
    @BindView(R.id.tv_report_end_time)
    public TextView tv_report_end_time;
    /**
     * Three levels of a control-measure selection, each with a display name. They are filled from
     * the Intent or from the select_manager_measures_code event, forwarded to
     * ChooseManagerMeasuresActivity, and copied unconditionally into the result map, so they can
     * be posted as null. Reset sets them to empty strings.
     */
    private String analysisUnitBaseId1;
    private String analysisUnitBaseId2;
    private String analysisUnitBaseId3;
    private String analysisUnitBaseId1Name;
    private String analysisUnitBaseId2Name;
    private String analysisUnitBaseId3Name;
    /**
     * This list is replaced wholesale by the Intent extra or the event entry, so it can become
     * null when either lacks the key. Reset checks for null before clearing it.
     */
    public ArrayList<String> analysis_unit_base_id3_ids = new ArrayList<>();
    private String measuresManagerName;
    /**
     * Department and responsible-person selection. roleId holds only the id of the last department
     * in the selection, while roleName joins all department names with commas. roleUserId and
     * roleUserName are comma-joined from the people picker result.
     */
    public String roleId;
    public String roleName;
    public String roleUserId;
    public String roleUserName;
    /**
     * When this extra is non-empty, initData hides the risk-point, analysis-unit, major-hazard,
     * risk-level, report-person and unit-name sections. The value is also passed on to
     * ChooseManagerMeasuresActivity.
     */
    private String analysisUnitId;
    @BindView(R.id.rl_measures_manager)
        public RelativeLayout rl_measures_manager;
    @BindView(R.id.rl_relation_devices)
        public RelativeLayout rl_relation_devices;
    @BindView(R.id.rv_relation_devices)
        public RecyclerView rv_relation_devices;
    @BindView(R.id.tv_relation_devices)
    public TextView tv_relation_devices;
    @BindView(R.id.tv_relation_des)
    public TextView tv_relation_des;
    @BindView(R.id.tv_relation_device)
    public TextView tv_relation_device;
    /**
     * One adapter per option grid. checkCardTypeAdapter stays null unless the permission check in
     * initData builds that grid, and both postFilterResult and reset test it before touching
     * setType.
     */
    private RVChooseRectificationStatusAdapter checkCardTypeAdapter;
    private RVChooseRectificationStatusAdapter periodAdapter;
    private RVChooseRectificationStatusAdapter reportMethodAdapter;
    private RVChooseRectificationStatusAdapter riskPointAdapter;
    private RVChooseRectificationStatusAdapter analysisUnitAdapter;
    private RVChooseRectificationStatusAdapter riskCheckAdapter;
    private RVChooseRectificationStatusAdapter levelAdapter;
    private RVChooseRectificationStatusAdapter deleteInvalidAdapter;
    private RVChooseRectificationStatusAdapter relationDevicesAdapter;
    private RVChooseRectificationStatusAdapter stopCheckAdapter;
    private RVChooseRectificationStatusAdapter majorHazardAdapter;
    private RVChooseRectificationStatusAdapter analysisObjectTypeAdapter;
    private RVChooseRectificationStatusAdapter riskLevelAdapter;

    /**
     * Option lists backing the grids. Each RectificationBean carries the id that is posted in the
     * result and a checked flag. The init methods append to these lists, so running an init method
     * twice would duplicate its options.
     */
    private ArrayList<RectificationBean> checkCardTypeBeans = new ArrayList<>();
    private ArrayList<RectificationBean> periodBeans = new ArrayList<>();
    private ArrayList<RectificationBean> reportMethodBeans = new ArrayList<>();
    private ArrayList<RectificationBean> riskPointBeans = new ArrayList<>();
    private ArrayList<RectificationBean> analysisUnitBeans = new ArrayList<>();
    private ArrayList<RectificationBean> riskCheckBeans = new ArrayList<>();
    private ArrayList<RectificationBean> levelBeans = new ArrayList<>();
    private ArrayList<RectificationBean> deleteInvalidBeans = new ArrayList<>();
    /**
     * Copied into the result map under "type". The confirm button sets it to "0" before posting.
     * Back and reset set it to an empty string.
     */
    public String type = "";

    public static final String SELECTOK = "selectok";
    public static final String SELECT_EXPERT_FILTER_CODE = "select_expert_filter_code";
    public String relationDeviceName;
    /**
     * Current choice for each option grid, stored as the id of the checked bean. Each field is
     * both the pre-check key for its grid and the value sent in the map. The defaults match each
     * grid's "不限" id, except setType, whose default "1" matches the second card-type option.
     */
    private String setType = "1";
    private String periodId = "0";
    private String reportMethod = "0";
    private String hasRisk = "0";
    private String hasUnit = "0";
    private String riskName = "";
    private String unitName = "";
    private String objectName = "";
    /**
     * Department selection from ChooseDepartmentActivity. It is sent back to that screen as
     * "bean", used to build depart_ids for the people picker, and posted as zoneBeanList. Reset
     * sets it to null, so a map posted after a reset carries null here.
     */
    private ChooseAreaZoneFilter zoneFilter = new ChooseAreaZoneFilter();
    /**
     * Set to 1 only when the latest department event had selections and status 1, and 0 otherwise.
     * It is forwarded as status to the department picker and as contain_children to the people
     * picker.
     */
    private int hasChild = 0;
    /**
     * Ids of the chosen people. They are sent to ChooseReportPeopleActivity as selectedDataId and
     * posted as user_ids. onActivityResult clears and refills this same list object rather than
     * replacing it.
     */
    public  ArrayList<String> userIds = new ArrayList<>();

    public String sendWarning = "0";//是否推送预警信息
    public String level = "0";
    public String isDeleteEffect = "0";//判定失效进行删除
    /**
     * Holds either the chosen device ids or a single-element list with the chosen area's id,
     * depending on objType. It is posted under device_id only when relationDeviceName is
     * non-empty.
     */
    public ArrayList<String> deviceIds;

    private List<RectificationBean> relationDeviceBeans = new ArrayList<>();
    private List<RectificationBean> stopCheckBeans = new ArrayList<>();
    private List<RectificationBean> majorHazardBeans = new ArrayList<>();
    private List<RectificationBean> riskLevelBeans = new ArrayList<>();
    private List<RectificationBean> analysisObjectTypeBeans = new ArrayList<>();
    /**
     * "999" is the id of the "不限" entry in initRelationDevicesView. "1" selects devices, "2" areas
     * and "0" other; only "1" and "2" show the name row.
     */
    public String objType = "999";//关联对象
    /**
     * "-1" is the id of the "不限" entry in initStopCheckView. The ids of the other entries are not
     * in display order.
     */
    private String stopStatus = "-1";//停用状态
    private String hasRelate = "0";//是否有重大危险源
    private String objectType = "0";// 对象
    private String riskLevel = "0";// 风险级别
    /**
     * Date filter texts, read back from the four date labels. A label showing the placeholder
     * "请选择" is posted as an empty string.
     */
    private String updateStartTime ="";
    private String updateEndTime ="";
    private String effectStartTime ="";
    private String effectEndTime ="";
    /**
     * Set to the launch Intent in initView and read by initData only when non-null. The
     * control-measure branch of onClick reassigns this field to the Intent it starts.
     */
    public Intent intent;
    public Calendar calendar;
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;

    /**
     * Built once in initPickerView. showDatePicker and the confirm and cancel handlers call it
     * without a null check.
     */
    private TimePickerView timePicker;
    /**
     * 选择地址返回码
     */
    private static final int REQUEST_CODE_ADDRESS = 3;
    /**
     * 设备库选择
     */
    private static final int REQUEST_CODE_DEVICES = 2;
    /**
     * Request code for ChooseReportPeopleActivity. onActivityResult tells the three pickers apart
     * by these codes and acts only when the result code is 2.
     */
    private static final int REQUEST_CODE_PEOPLE = 1;
    /**
     * Which date label the picker is editing: 0 tv_start_time, 1 tv_end_time, 2
     * tv_report_start_time, 3 tv_report_end_time. showDatePicker sets it and onTimeSelected reads
     * it back.
     */
    public int timeType ;
    /**
     * Areas returned by ChooseWorkAddressActivity. Only the first element's id and name are used,
     * while the whole list is posted as selectedAddressData and sent back to the picker.
     */
    public ArrayList<AddressListBean.DataBean.ListBean> selectedAddresses;
    /**
     * Starts as the current date without a time part. Every caller of showDatePicker passes 0 to
     * 3, so the value is always replaced by a full date-time string before it is parsed.
     */
    public String pickedTime = DateUtil.date2String(new Date(),"yyyy-MM-dd");

    /**
     * Closes the picker without writing a date to any label.
     */
    private void cancelPicker(View v) {
        timePicker.dismiss();
    }

    /**
     * Wires the cancel and confirm views of the custom picker layout. It runs as the callback
     * given to setLayoutRes, so dailog_board_time_setting must contain tv_cancel and tv_confirm,
     * or findViewById returns null and setting the listener throws.
     */
    private void bindPickerButtons(View view) {
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener(v -> confirmPicker(v));
        tvCancel.setOnClickListener(v -> cancelPicker(v));
    }

    /**
     * Reads every grid, text field and date label, stores the values back into the fields, and
     * posts them as one map. For each grid the loop keeps the id of the last checked bean, and the
     * preset value stays if none is checked. For example, with "周" checked in the period grid,
     * periodId becomes "2".
     */
    private void postFilterResult(){
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        //隐患排查卡类型
        if (checkCardTypeAdapter != null) {
            setType = "0";
            for (int i = 0; i < checkCardTypeBeans.size(); i++) {
                if (checkCardTypeBeans.get(i).isChecked()) {
                    setType = checkCardTypeBeans.get(i).getId();
                }
            }
        }
        //排查周期
        periodId = "0";
        for (int i = 0; i < periodBeans.size(); i++) {
            if (periodBeans.get(i).isChecked()) {
                periodId = periodBeans.get(i).getId();
            }
        }
        measuresManagerName = tv_measures_manager.getText().toString().trim();
        //提报方式
        reportMethod = "0";
        for (int i = 0; i < reportMethodBeans.size(); i++) {
            if (reportMethodBeans.get(i).isChecked()) {
                reportMethod = reportMethodBeans.get(i).getId();
            }
        }
        //所属风险点
        hasRisk = "0";
        for (int i = 0; i < riskPointBeans.size(); i++) {
            if (riskPointBeans.get(i).isChecked()) {
                hasRisk = riskPointBeans.get(i).getId();
            }
        }
        //所属风险分析单元
        hasUnit = "0";
        for (int i = 0; i < analysisUnitBeans.size(); i++) {
            if (analysisUnitBeans.get(i).isChecked()) {
                hasUnit = analysisUnitBeans.get(i).getId();
            }
        }

        //是否推送预警信息
        sendWarning = "0";
        for (int i = 0; i < riskCheckBeans.size(); i++) {
            if (riskCheckBeans.get(i).isChecked()) {
                sendWarning = riskCheckBeans.get(i).getId();
            }
        }
        //层级
        level = "0";
        for (int i = 0; i < levelBeans.size(); i++) {
            if (levelBeans.get(i).isChecked()) {
                level = levelBeans.get(i).getId();
            }
        }
        //是否删除失效
        isDeleteEffect = "0";
        for (int i = 0; i < deleteInvalidBeans.size(); i++) {
            if (deleteInvalidBeans.get(i).isChecked()) {
                isDeleteEffect = deleteInvalidBeans.get(i).getId();
            }
        }

        //关联对象
        objType = "999";
        for (int i = 0; i < relationDeviceBeans.size(); i++) {
            if (relationDeviceBeans.get(i).isChecked()) {
                objType = relationDeviceBeans.get(i).getId();
            }
        }
        //关联文字赋值
        relationDeviceName = "";
        if (rl_relation_devices.getVisibility() ==View.VISIBLE) {
            relationDeviceName = tv_relation_device.getText().toString().trim();
        }
        //停用状态
        for (int i = 0; i < stopCheckBeans.size(); i++) {
            if (stopCheckBeans.get(i).isChecked()) {
                stopStatus = stopCheckBeans.get(i).getId();
            }
        }
        //是否关联重大危险源
        for (int i = 0; i < majorHazardBeans.size(); i++) {
            if (majorHazardBeans.get(i).isChecked()) {
                hasRelate = majorHazardBeans.get(i).getId();
            }
        }
        //对象
        for (int i = 0; i < analysisObjectTypeBeans.size(); i++) {
            if (analysisObjectTypeBeans.get(i).isChecked()) {
                objectType = analysisObjectTypeBeans.get(i).getId();
            }
        }
        //风险级别
        for (int i = 0; i < riskLevelBeans.size(); i++) {
            if (riskLevelBeans.get(i).isChecked()) {
                riskLevel = riskLevelBeans.get(i).getId();
            }
        }
        map.put("set_type", setType);
        map.put("period_id", periodId);
        map.put("tibao_type", reportMethod);
        map.put("has_risk", hasRisk);
        // Optional text filters are added only when non-empty, so the receiver finds the key
        // missing rather than holding an empty string.
        if (!TextUtils.isEmpty(measuresManagerName)){
            map.put("manager_measure_name", measuresManagerName);
        }
        map.put("analysis_unit_base_id1",analysisUnitBaseId1);
        map.put("analysis_unit_base_id1_name", analysisUnitBaseId1Name);
        map.put("analysis_unit_base_id2", analysisUnitBaseId2);
        map.put("analysis_unit_base_id2_name", analysisUnitBaseId2Name);
        map.put("analysis_unit_base_id3", analysisUnitBaseId3);
        map.put("analysis_unit_base_id3_name", analysisUnitBaseId3Name);
        map.put("analysis_unit_base_id3_ids", analysis_unit_base_id3_ids);

        map.put("has_unit", hasUnit);
        // These three text inputs are read only here, which is why the values restored in initData
        // matter only if the user leaves the inputs untouched.
        riskName = et_report_person.getText().toString().trim();
        unitName = et_ascription_risk_analysis_unit_name.getText().toString().trim();
        objectName = et_analysis_object_control_object.getText().toString().trim();
        if (!TextUtils.isEmpty(riskName)){
            map.put("risk_name", riskName);
        }
        if (!TextUtils.isEmpty(unitName)){
            map.put("unit_name", unitName);
        }
        if (!TextUtils.isEmpty(objectName)){
            map.put("object_name", objectName);
        }

        map.put("role_id", roleId);
        map.put("role_name", roleName);
        map.put("role_user_id", roleUserId);
        map.put("role_user_name", roleUserName);
        map.put("sendWarning", sendWarning);
        map.put("level", level);
        map.put("is_delete_effect", isDeleteEffect);
        // The same ChooseAreaZoneFilter object is posted, along with hasChild and the userIds
        // list, so the receiver sees the current department and people selection.
        map.put("zoneBeanList", zoneFilter);
        map.put("hasChild", hasChild);
        map.put("user_ids",userIds);

        map.put("obj_type", objType);
        // Device ids, the shown name and the address list travel together and only when a name was
        // picked. Clearing the name therefore also drops the ids from the result.
        if (!TextUtils.isEmpty(relationDeviceName)) {
            //关联设备
            map.put("device_id", deviceIds);
            map.put("relation_device_name", relationDeviceName);
            //关联作业区域
            map.put("selectedAddressData", selectedAddresses);
        }
        //停用状态
        map.put("stop_status", stopStatus);
        map.put("has_relate", hasRelate);
        map.put("object_type", objectType);
        map.put("risk_level", riskLevel);


        updateStartTime = tv_start_time.getText().toString().trim();
        updateEndTime = tv_end_time.getText().toString().trim();
        effectStartTime = tv_report_start_time.getText().toString().trim();
        effectEndTime = tv_report_end_time.getText().toString().trim();
        // Each date label is checked for emptiness and for the placeholder text, so the receiver
        // never gets "请选择" as a date.
        if (TextUtils.isEmpty(updateStartTime) || "请选择".equals(updateStartTime)) {
            map.put("update_start_time", "");
        } else {
            map.put("update_start_time", updateStartTime);
        }
        if (TextUtils.isEmpty(updateEndTime) || "请选择".equals(updateEndTime)) {
            map.put("update_end_time", "");
        } else {
            map.put("update_end_time",updateEndTime );
        }
        if (TextUtils.isEmpty(effectStartTime) || "请选择".equals(effectStartTime)) {
            map.put("effect_start_time", "");
        } else {
            map.put("effect_start_time", effectStartTime);
        }
        if (TextUtils.isEmpty(effectEndTime) || "请选择".equals(effectEndTime)) {
            map.put("effect_end_time", "");
        } else {
            map.put("effect_end_time", effectEndTime);
        }
        // The map goes out on the default EventBus. Subscribers pick this event out by the
        // SELECT_EXPERT_FILTER_CODE action.
        EventBus.getDefault().post(new BundleMessageEvent(map, SELECT_EXPERT_FILTER_CODE));
    }
    /**
     * Opens the picker at the date shown in the chosen label. A placeholder label starts at the
     * DateUtil.getDateOfPlusOrMinus result for offset 0 plus 00:00:00. A filled start label gets
     * 00:00:00 and a filled end label 23:59:59; for timeType 1, "yyyy-MM-dd" becomes "yyyy-MM-dd
     * 23:59:59".
     */
    private void showDatePicker(int timeType) {
        this.timeType = timeType;
        //0开始时间  1 结束时间
        if(timeType==0){
            if("请选择".equals(tv_start_time.getText().toString().trim())){
                pickedTime = DateUtil.getDateOfPlusOrMinus(new Date(),0)+" 00:00:00";
            }else{
                pickedTime = tv_start_time.getText().toString().trim() + " 00:00:00";
            }
        }else if(timeType ==1){
            if("请选择".equals(tv_end_time.getText().toString().trim())){
                pickedTime = DateUtil.getDateOfPlusOrMinus(new Date(),0)+" 00:00:00";
            }else{
                pickedTime = tv_end_time.getText().toString().trim() + " 23:59:59";
            }
        }else if(timeType ==2){
            if("请选择".equals(tv_report_start_time.getText().toString().trim())){
                pickedTime = DateUtil.getDateOfPlusOrMinus(new Date(),0)+" 00:00:00";
            }else{
                pickedTime = tv_report_start_time.getText().toString().trim() + " 00:00:00";
            }
        }else if(timeType ==3){
            if("请选择".equals(tv_report_end_time.getText().toString().trim())){
                pickedTime = DateUtil.getDateOfPlusOrMinus(new Date(),0)+" 00:00:00";
            }else{
                pickedTime = tv_report_end_time.getText().toString().trim() + " 23:59:59";
            }
        }

        // The combined string must match yyyy-MM-dd HH:mm:ss for getStringTimestamp to parse it.
        // That works because onTimeSelected writes labels as yyyy-MM-dd and initData restores
        // dates from the Intent as given.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss",pickedTime)));
        timePicker.setDate(calendar);
        timePicker.show();
    }

    /**
     * These three accessors return the activity's own list objects, not copies. A caller that
     * changes a list changes what the grid shows and what postFilterResult reads.
     */
    public static List getRelationDeviceBeans(PostPhysicalFilterActivity activity){
        return activity.relationDeviceBeans;
    }

    public static List getMajorHazardBeans(PostPhysicalFilterActivity activity){
        return activity.majorHazardBeans;
    }
    public static List getAnalysisObjectTypeBeans(PostPhysicalFilterActivity activity){
        return activity.analysisObjectTypeBeans;
    }

    /**
     * Builds five object-type options pre-checked from objectType. A click on id "1" shows the
     * risk-level grid and any other id hides it. The visibility of this grid itself is set by
     * initData, reset and the major-hazard listener.
     */
    private void initAnalysisObjectTypeView() {
        RectificationBean bean;
        bean = new RectificationBean();
        bean.setChecked("0".equals(objectType) ? true : false);
        bean.setId("0");
        bean.setName("不限");
        analysisObjectTypeBeans.add(bean);

        bean = new RectificationBean();
        bean.setChecked("1".equals(objectType) ? true : false);
        bean.setId("1");
        bean.setName("重大危险源");
        analysisObjectTypeBeans.add(bean);

        bean = new RectificationBean();
        bean.setChecked("2".equals(objectType) ? true : false);
        bean.setId("2");
        bean.setName("化学品");
        analysisObjectTypeBeans.add(bean);

        bean = new RectificationBean();
        bean.setChecked("3".equals(objectType) ? true : false);
        bean.setId("3");
        bean.setName("工艺");
        analysisObjectTypeBeans.add(bean);

        bean = new RectificationBean();
        bean.setChecked("4".equals(objectType) ? true : false);
        bean.setId("4");
        bean.setName("其他重点场所");
        analysisObjectTypeBeans.add(bean);
        rv_analysis_object_type.setLayoutManager(new GridLayoutManager(this, 3));
        rv_analysis_object_type.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 12f), DisplayUtil.dip2px(this, 10f), Color.WHITE));
        analysisObjectTypeAdapter = new RVChooseRectificationStatusAdapter(getContext(),
                true,true, analysisObjectTypeBeans,
                new RVChooseRectificationStatusAdapter.OnClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        tv_risk_level_title.setVisibility("1".equals(analysisObjectTypeBeans.get(position).getId()) ? View.VISIBLE:View.GONE);
                        rv_risk_level.setVisibility("1".equals(analysisObjectTypeBeans.get(position).getId()) ? View.VISIBLE:View.GONE);
                    }
                });
        rv_analysis_object_type.setAdapter(analysisObjectTypeAdapter);
        rv_analysis_object_type.setFocusableInTouchMode(true);
    }

    /**
     * Three options with ids "0", "1" and "2" are pre-checked from hasUnit. If hasUnit came in
     * null from the Intent, no bean matches and none starts checked, and postFilterResult then
     * falls back to "0".
     */
    private void initAnalysisUnitView() {
        RectificationBean bean = new RectificationBean();
        bean.setChecked("0".equals(hasUnit) ? true : false);
        bean.setId("0");
        bean.setName("不限");
        analysisUnitBeans.add(bean);

        bean = new RectificationBean();
        bean.setChecked("1".equals(hasUnit) ? true : false);
        bean.setId("1");
        bean.setName("是");
        analysisUnitBeans.add(bean);

        bean = new RectificationBean();
        bean.setChecked("2".equals(hasUnit) ? true : false);
        bean.setId("2");
        bean.setName("否");
        analysisUnitBeans.add(bean);
        rv_ascription_risk_analysis_unit.setLayoutManager(new GridLayoutManager(this, 3));
        rv_ascription_risk_analysis_unit.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 12f), DisplayUtil.dip2px(this, 10f), Color.WHITE));
        analysisUnitAdapter = new RVChooseRectificationStatusAdapter(getContext(),
                true,true, analysisUnitBeans, null);
        rv_ascription_risk_analysis_unit.setAdapter(analysisUnitAdapter);
        rv_ascription_risk_analysis_unit.setFocusableInTouchMode(true);
    }

    /**
     * Same three-option pattern as initAnalysisUnitView, keyed on hasRisk.
     */
    private void initRiskPointView() {
        RectificationBean bean = new RectificationBean();
        bean.setChecked("0".equals(hasRisk) ? true : false);
        bean.setId("0");
        bean.setName("不限");
        riskPointBeans.add(bean);

        bean = new RectificationBean();
        bean.setChecked("1".equals(hasRisk) ? true : false);
        bean.setId("1");
        bean.setName("是");
        riskPointBeans.add(bean);

        bean = new RectificationBean();
        bean.setChecked("2".equals(hasRisk) ? true : false);
        bean.setId("2");
        bean.setName("否");
        riskPointBeans.add(bean);
        rv_ascription_risk_point.setLayoutManager(new GridLayoutManager(this, 3));
        rv_ascription_risk_point.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 12f), DisplayUtil.dip2px(this, 10f), Color.WHITE));
        riskPointAdapter = new RVChooseRectificationStatusAdapter(getContext(),
                true,true, riskPointBeans, null);
        rv_ascription_risk_point.setAdapter(riskPointAdapter);
        rv_ascription_risk_point.setFocusableInTouchMode(true);
    }

    /**
     * Called only when the permission check in initData passes. That call is what makes
     * checkCardTypeAdapter non-null, which postFilterResult and reset rely on to skip this grid
     * otherwise.
     */
    private void initCheckCardTypeView() {
        RectificationBean bean = new RectificationBean();
        bean.setChecked("0".equals(setType) ? true : false);
        bean.setId("0");
        bean.setName("不限");
        checkCardTypeBeans.add(bean);

        bean = new RectificationBean();
        bean.setChecked("1".equals(setType) ? true : false);
        bean.setId("1");
        bean.setName("隐患排查卡");
        checkCardTypeBeans.add(bean);

        bean = new RectificationBean();
        bean.setChecked("2".equals(setType) ? true : false);
        bean.setId("2");
        bean.setName("智能巡检卡");
        checkCardTypeBeans.add(bean);
        rv_check_card_type.setLayoutManager(new GridLayoutManager(this, 3));
        rv_check_card_type.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 12f), DisplayUtil.dip2px(this, 10f), Color.WHITE));
        checkCardTypeAdapter = new RVChooseRectificationStatusAdapter(getContext(),
                true,true, checkCardTypeBeans, null);
        rv_check_card_type.setAdapter(checkCardTypeAdapter);
        rv_check_card_type.setFocusableInTouchMode(true);
    }

    /**
     * Three options pre-checked from isDeleteEffect. The posted id "1" or "2" corresponds to the
     * "是" or "否" label.
     */
    private void initDeleteInvalidView() {
        RectificationBean bean = new RectificationBean();
        bean.setChecked("0".equals(isDeleteEffect) ? true : false);
        bean.setId("0");
        bean.setName("不限");
        deleteInvalidBeans.add(bean);

        bean = new RectificationBean();
        bean.setChecked("1".equals(isDeleteEffect) ? true : false);
        bean.setId("1");
        bean.setName("是");
        deleteInvalidBeans.add(bean);

        bean = new RectificationBean();
        bean.setChecked("2".equals(isDeleteEffect) ? true : false);
        bean.setId("2");
        bean.setName("否");
        deleteInvalidBeans.add(bean);
        rv_delete_un_invalid.setLayoutManager(new GridLayoutManager(this, 3));
        rv_delete_un_invalid.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 12f), DisplayUtil.dip2px(this, 10f), Color.WHITE));
        deleteInvalidAdapter = new RVChooseRectificationStatusAdapter(getContext(),
                true,true, deleteInvalidBeans, null);
        rv_delete_un_invalid.setAdapter(deleteInvalidAdapter);
        rv_delete_un_invalid.setFocusableInTouchMode(true);
    }

    /**
     * Seven hierarchy options with ids "0" to "6", in the same order as their positions,
     * pre-checked from level.
     */
    private void initLevelView() {
        RectificationBean bean = new RectificationBean();
        bean.setChecked("0".equals(level) ? true : false);
        bean.setId("0");
        bean.setName("不限");
        levelBeans.add(bean);

        bean = new RectificationBean();
        bean.setChecked("1".equals(level) ? true : false);
        bean.setId("1");
        bean.setName("岗位级");
        levelBeans.add(bean);

        bean = new RectificationBean();
        bean.setChecked("2".equals(level) ? true : false);
        bean.setId("2");
        bean.setName("班组级");
        levelBeans.add(bean);
        bean = new RectificationBean();

        bean.setChecked("3".equals(level) ? true : false);
        bean.setId("3");
        bean.setName("部门级");
        levelBeans.add(bean);
        bean = new RectificationBean();

        bean.setChecked("4".equals(level) ? true : false);
        bean.setId("4");
        bean.setName("车间级");
        levelBeans.add(bean);
        bean = new RectificationBean();

        bean.setChecked("5".equals(level) ? true : false);
        bean.setId("5");
        bean.setName("公司级");
        levelBeans.add(bean);
        bean = new RectificationBean();

        bean.setChecked("6".equals(level) ? true : false);
        bean.setId("6");
        bean.setName("集团级");
        levelBeans.add(bean);
        rv_level.setLayoutManager(new GridLayoutManager(this, 3));
        rv_level.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 12f), DisplayUtil.dip2px(this, 10f), Color.WHITE));
        levelAdapter = new RVChooseRectificationStatusAdapter(getContext(),
                true,true, levelBeans, null);
        rv_level.setAdapter(levelAdapter);
        rv_level.setFocusableInTouchMode(true);
    }

    /**
     * Builds three options pre-checked from hasRelate. The click listener shows the object-type
     * grid only for id "1" and hides it together with the risk-level grid otherwise.
     */
    private void initMajorHazardView() {
        RectificationBean bean = new RectificationBean();
        bean.setChecked("0".equals(hasRelate) ? true : false);
        bean.setId("0");
        bean.setName("不限");
        majorHazardBeans.add(bean);

        bean = new RectificationBean();
        bean.setChecked("1".equals(hasRelate) ? true : false);
        bean.setId("1");
        bean.setName("有");
        majorHazardBeans.add(bean);

        bean = new RectificationBean();
        bean.setChecked("2".equals(hasRelate) ? true : false);
        bean.setId("2");
        bean.setName("无");
        majorHazardBeans.add(bean);
        rv_major_hazard.setLayoutManager(new GridLayoutManager(this, 3));
        rv_major_hazard.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 12f), DisplayUtil.dip2px(this, 10f), Color.WHITE));
        majorHazardAdapter = new RVChooseRectificationStatusAdapter(getContext(),
                true,true, majorHazardBeans, new RVChooseRectificationStatusAdapter.OnClickListener() {
            @Override
            public void onItemClick(int position) {
                if ("1".equals(majorHazardBeans.get(position).getId())){
                    tv_analysis_object_type_title.setVisibility(View.VISIBLE);
                    rv_analysis_object_type.setVisibility(View.VISIBLE);
                    // The risk-level grid follows the object type that is currently checked. The
                    // last checked bean wins, and "0" is used when none is checked, so reopening
                    // the major-hazard option restores the earlier risk-level visibility.
                    String selectObjectName = "0";
                    for (int i = 0; i<analysisObjectTypeBeans.size();i++){
                        if (analysisObjectTypeBeans.get(i).isChecked()){
                            selectObjectName = analysisObjectTypeBeans.get(i).getId();
                        }
                    }
                    tv_risk_level_title.setVisibility("1".equals(selectObjectName) ? View.VISIBLE:View.GONE);
                    rv_risk_level.setVisibility("1".equals(selectObjectName) ? View.VISIBLE:View.GONE);
                }else{
                    tv_analysis_object_type_title.setVisibility(View.GONE);
                    rv_analysis_object_type.setVisibility(View.GONE);
                    tv_risk_level_title.setVisibility( View.GONE);
                    rv_risk_level.setVisibility(View.GONE);
                }
            }
        });
        rv_major_hazard.setAdapter(majorHazardAdapter);
        rv_major_hazard.setFocusableInTouchMode(true);
    }

    /**
     * Period ids are not in display order: "时" sits second but has id "6". The posted value is the
     * id, not the position, so reordering the options keeps the values intact.
     */
    private void initPeriodView() {
        RectificationBean bean = new RectificationBean();
        bean.setChecked("0".equals(periodId) ? true : false);
        bean.setId("0");
        bean.setName("不限");
        periodBeans.add(bean);

        bean = new RectificationBean();
        bean.setChecked("6".equals(periodId) ? true : false);
        bean.setId("6");
        bean.setName("时");
        periodBeans.add(bean);

        bean = new RectificationBean();
        bean.setChecked("1".equals(periodId) ? true : false);
        bean.setId("1");
        bean.setName("日");
        periodBeans.add(bean);

        bean = new RectificationBean();
        bean.setChecked("2".equals(periodId) ? true : false);
        bean.setId("2");
        bean.setName("周");
        periodBeans.add(bean);

        bean = new RectificationBean();
        bean.setChecked("3".equals(periodId) ? true : false);
        bean.setId("3");
        bean.setName("月");
        periodBeans.add(bean);

        bean = new RectificationBean();
        bean.setChecked("4".equals(periodId) ? true : false);
        bean.setId("4");
        bean.setName("季");
        periodBeans.add(bean);
        bean = new RectificationBean();

        bean.setChecked("5".equals(periodId) ? true : false);
        bean.setId("5");
        bean.setName("年");
        periodBeans.add(bean);
        rv_data.setLayoutManager(new GridLayoutManager(this, 3));
        rv_data.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 12f), DisplayUtil.dip2px(this, 10f), Color.WHITE));
        periodAdapter = new RVChooseRectificationStatusAdapter(getContext(),
                true,true, periodBeans, null);
        rv_data.setAdapter(periodAdapter);
        rv_data.setFocusableInTouchMode(true);
    }
    /**
     * Builds four options with ids "999", "1", "2" and "0", pre-checked from objType. The click
     * listener tests positions rather than ids, so positions 1 and 2 must stay device and area;
     * reordering this list would change which row opens which picker.
     */
    private void initRelationDevicesView() {
        RectificationBean bean;
        bean = new RectificationBean();
        bean.setChecked("999".equals(objType) ? true : false);
        bean.setId("999");
        bean.setName("不限");
        relationDeviceBeans.add(bean);

        bean = new RectificationBean();
        bean.setChecked("1".equals(objType) ? true : false);
        bean.setId("1");
        bean.setName("设备");
        relationDeviceBeans.add(bean);

        bean = new RectificationBean();
        bean.setChecked("2".equals(objType) ? true : false);
        bean.setId("2");
        bean.setName("区域");
        relationDeviceBeans.add(bean);

        bean = new RectificationBean();
        bean.setChecked("0".equals(objType) ? true : false);
        bean.setId("0");
        bean.setName("其他");
        relationDeviceBeans.add(bean);


        rv_relation_devices.setLayoutManager(new GridLayoutManager(this, 3));
        rv_relation_devices.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 12f), DisplayUtil.dip2px(this, 10f), Color.WHITE));
        relationDevicesAdapter = new RVChooseRectificationStatusAdapter(getContext(),
                true,true, relationDeviceBeans, new RVChooseRectificationStatusAdapter.OnClickListener() {
            @Override
            public void onItemClick(int position) {
                // Any other position shows the area label on a hidden row, so only positions 1 and
                // 2 make the label visible.
                rl_relation_devices.setVisibility(position == 1||position == 2 ? View.VISIBLE : View.GONE);
                tv_relation_des.setText(position == 1 ? "设备名称" : "区域名称");
                // Switching the kind discards previously picked ids and the name, because they
                // belong to the other kind of object.
                objType = relationDeviceBeans.get(position).getId();
                if (deviceIds != null) {
                    deviceIds.clear();
                }
                relationDeviceName = "";
                tv_relation_device.setText("");
            }
        });

        rv_relation_devices.setAdapter(relationDevicesAdapter);
    }


    /**
     * Report-method ids are also out of display order: "APP" is "2" and "NFC" is "1".
     */
    private void initReportMethodView() {
        RectificationBean bean;
        bean = new RectificationBean();
        bean.setChecked("0".equals(reportMethod) ? true : false);
        bean.setId("0");
        bean.setName("不限");
        reportMethodBeans.add(bean);

        bean = new RectificationBean();
        bean.setChecked("2".equals(reportMethod) ? true : false);
        bean.setId("2");
        bean.setName("APP");
        reportMethodBeans.add(bean);

        bean = new RectificationBean();
        bean.setChecked("1".equals(reportMethod) ? true : false);
        bean.setId("1");
        bean.setName("NFC");
        reportMethodBeans.add(bean);
        rv_report_method.setLayoutManager(new GridLayoutManager(this, 3));
        rv_report_method.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 12f), DisplayUtil.dip2px(this, 10f), Color.WHITE));
        reportMethodAdapter = new RVChooseRectificationStatusAdapter(getContext(),
                true,true, reportMethodBeans, null);
        rv_report_method.setAdapter(reportMethodAdapter);
        rv_report_method.setFocusableInTouchMode(true);
    }

    /**
     * Five risk-level options with ids "0" to "4" in display order, pre-checked from riskLevel.
     * This grid is visible only when the object type is "1".
     */
    private void initRiskLevelView() {
        RectificationBean bean;
        bean = new RectificationBean();
        bean.setChecked("0".equals(riskLevel) ? true : false);
        bean.setId("0");
        bean.setName("不限");
        riskLevelBeans.add(bean);

        bean = new RectificationBean();
        bean.setChecked("1".equals(riskLevel) ? true : false);
        bean.setId("1");
        bean.setName("一级");
        riskLevelBeans.add(bean);

        bean = new RectificationBean();
        bean.setChecked("2".equals(riskLevel) ? true : false);
        bean.setId("2");
        bean.setName("二级");
        riskLevelBeans.add(bean);

        bean = new RectificationBean();
        bean.setChecked("3".equals(riskLevel) ? true : false);
        bean.setId("3");
        bean.setName("三级");
        riskLevelBeans.add(bean);

        bean = new RectificationBean();
        bean.setChecked("4".equals(riskLevel) ? true : false);
        bean.setId("4");
        bean.setName("四级");
        riskLevelBeans.add(bean);
        rv_risk_level.setLayoutManager(new GridLayoutManager(this, 3));
        rv_risk_level.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 12f), DisplayUtil.dip2px(this, 10f), Color.WHITE));
        riskLevelAdapter = new RVChooseRectificationStatusAdapter(getContext(),
                true,true, riskLevelBeans, null);
        rv_risk_level.setAdapter(riskLevelAdapter);
        rv_risk_level.setFocusableInTouchMode(true);
    }

    /**
     * Three options pre-checked from sendWarning. Their ids map to "不限", "是" and "否".
     */
    private void initRiskCheckView() {
        RectificationBean bean = new RectificationBean();
        bean.setChecked("0".equals(sendWarning) ? true : false);
        bean.setId("0");
        bean.setName("不限");
        riskCheckBeans.add(bean);

        bean = new RectificationBean();
        bean.setChecked("1".equals(sendWarning) ? true : false);
        bean.setId("1");
        bean.setName("是");
        riskCheckBeans.add(bean);

        bean = new RectificationBean();
        bean.setChecked("2".equals(sendWarning) ? true : false);
        bean.setId("2");
        bean.setName("否");
        riskCheckBeans.add(bean);

        rv_risk_check.setLayoutManager(new GridLayoutManager(this, 3));
        rv_risk_check.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 12f), DisplayUtil.dip2px(this, 10f), Color.WHITE));
        riskCheckAdapter = new RVChooseRectificationStatusAdapter(getContext(),
                true,true, riskCheckBeans, null);
        rv_risk_check.setAdapter(riskCheckAdapter);
        rv_risk_check.setFocusableInTouchMode(true);
    }

    /**
     * Stop-status ids do not follow display order: "是" is "0", "否" is "2" and "计划停用" is "1", while
     * "不限" uses "-1".
     */
    private void initStopCheckView() {
        RectificationBean bean = new RectificationBean();
        bean.setChecked("-1".equals(stopStatus) ? true : false);
        bean.setId("-1");
        bean.setName("不限");
        stopCheckBeans.add(bean);

        bean = new RectificationBean();
        bean.setChecked("0".equals(stopStatus) ? true : false);
        bean.setId("0");
        bean.setName("是");
        stopCheckBeans.add(bean);

        bean = new RectificationBean();
        bean.setChecked("2".equals(stopStatus) ? true : false);
        bean.setId("2");
        bean.setName("否");
        stopCheckBeans.add(bean);

        bean = new RectificationBean();
        bean.setChecked("1".equals(stopStatus) ? true : false);
        bean.setId("1");
        bean.setName("计划停用");
        stopCheckBeans.add(bean);

        rv_stop_check.setLayoutManager(new GridLayoutManager(this, 3));
        rv_stop_check.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 12f), DisplayUtil.dip2px(this, 10f), Color.WHITE));
        stopCheckAdapter = new RVChooseRectificationStatusAdapter(getContext(),
                true,true, stopCheckBeans, null);
        rv_stop_check.setAdapter(stopCheckAdapter);
        rv_stop_check.setFocusableInTouchMode(true);
    }

    /**
     * Receives the date chosen in the picker, formats it as yyyy-MM-dd, and writes it to the label
     * named by timeType. If timeType is outside 0 to 3, nothing is written.
     */
    private void onTimeSelected(Date date, View v) {
        Log.i("pvTime", "onTimeSelect");
        String time = DateUtil.date2String(date,"yyyy-MM-dd");
        LogUtils.e("pvTime time :" + time);
        if (timeType ==0){
            tv_start_time.setText(time);
        }else if (timeType == 1){
            tv_end_time.setText(time);
        } else if (timeType ==2){
            tv_report_start_time.setText(time);
        } else if (timeType == 3){
            tv_report_end_time.setText(time);
        }
    }

    /**
     * Asks the picker to deliver its current date to the listener given to TimePickerBuilder,
     * which is onTimeSelected, and then closes it.
     */
    private void confirmPicker(View v) {
        timePicker.returnData();
        timePicker.dismiss();
    }

    /**
     * Copies each extra into its field and fills the text inputs, then builds the grids. The grids
     * must come after the copies because each init method pre-checks from those field values. A
     * missing string extra comes back as null and overwrites the default, which leaves that grid
     * with nothing checked.
     */
    @Override
    public void initData(Context context) {
        if (intent != null) {
            analysisUnitId = intent.getStringExtra("analysis_unit_id");
            type = intent.getStringExtra("type");

            setType = intent.getStringExtra("set_type");
            periodId = intent.getStringExtra("period_id");
            measuresManagerName = intent.getStringExtra("manager_measure_name");

            analysisUnitBaseId1 = intent.getStringExtra("analysis_unit_base_id1");
            analysisUnitBaseId1Name = intent.getStringExtra("analysis_unit_base_id1_name");
            analysisUnitBaseId2 = intent.getStringExtra("analysis_unit_base_id2");
            analysisUnitBaseId2Name = intent.getStringExtra("analysis_unit_base_id2_name");
            analysisUnitBaseId3 = intent.getStringExtra("analysis_unit_base_id3");
            analysisUnitBaseId3Name = intent.getStringExtra("analysis_unit_base_id3_name");
            // getSerializableExtra returns null when the extra is absent, so this list, deviceIds
            // and selectedAddresses can end up null after this block.
            analysis_unit_base_id3_ids = (ArrayList<String>) intent.getSerializableExtra("analysis_unit_base_id3_ids");

            reportMethod = intent.getStringExtra("tibao_type");
            hasRisk = intent.getStringExtra("has_risk");
            hasUnit = intent.getStringExtra("has_unit");
            hasRelate = intent.getStringExtra("has_relate");//是否有重大危险源
            objectType = intent.getStringExtra("object_type");//对象类型
            riskLevel = intent.getStringExtra("risk_level");//风险等级
            sendWarning = intent.getStringExtra("sendWarning");
            level = intent.getStringExtra("level");
            riskName = intent.getStringExtra("risk_name");
            unitName = intent.getStringExtra("unit_name");
            objectName = intent.getStringExtra("object_name");
            roleId = intent.getStringExtra("role_id");
            roleName = intent.getStringExtra("role_name");
            roleUserId = intent.getStringExtra("role_user_id");
            roleUserName = intent.getStringExtra("role_user_name");
            // zoneFilter and userIds are replaced only when their extras exist, so they keep their
            // non-null initial objects otherwise.
            if (intent.getSerializableExtra("zoneBeanList") != null) {
                zoneFilter = (ChooseAreaZoneFilter) intent.getSerializableExtra("zoneBeanList");
            }
            hasChild = intent.getIntExtra("hasChild", 0);
            if (intent.getSerializableExtra("user_ids") != null) {
                userIds = (ArrayList<String>) intent.getSerializableExtra("user_ids");
            }

            objType = intent.getStringExtra("obj_type");
            relationDeviceName = intent.getStringExtra("relation_device_name");
            deviceIds = (ArrayList<String>) intent.getSerializableExtra("device_id");
            selectedAddresses = (ArrayList<AddressListBean.DataBean.ListBean>) intent.getSerializableExtra("selectedAddressData");
            stopStatus = intent.getStringExtra("stop_status");
            isDeleteEffect = intent.getStringExtra("is_delete_effect");
            updateStartTime = intent.getStringExtra("update_start_time");
            updateEndTime = intent.getStringExtra("update_end_time");
            effectStartTime = intent.getStringExtra("effect_start_time");
            effectEndTime = intent.getStringExtra("effect_end_time");

            if (!TextUtils.isEmpty(riskName)) {
                et_report_person.setText(riskName);
            }
            if (!TextUtils.isEmpty(measuresManagerName)) {
                tv_measures_manager.setText(measuresManagerName);
            }

            if (!TextUtils.isEmpty(unitName)) {
                et_ascription_risk_analysis_unit_name.setText(unitName);
            }

            if (!TextUtils.isEmpty(objectName)) {
                et_analysis_object_control_object.setText(objectName);
            }
            if (!TextUtils.isEmpty(roleName)) {
                tv_response_department.setText(roleName);
            }
            if (!TextUtils.isEmpty(roleUserName)) {
                tv_response_people.setText(roleUserName);
            }
        }

        // A non-empty analysis unit id hides the risk-point, analysis-unit, major-hazard and
        // risk-level grids and two text rows. Their fields are still posted with whatever values
        // they hold.
        if (!TextUtils.isEmpty(analysisUnitId)) {
            tv_ascription_risk_point.setVisibility(View.GONE);
            rv_ascription_risk_point.setVisibility(View.GONE);
            tv_ascription_risk_analysis_unit.setVisibility(View.GONE);
            rv_ascription_risk_analysis_unit.setVisibility(View.GONE);
            tv_major_hazard_title.setVisibility(View.GONE);
            rv_major_hazard.setVisibility(View.GONE);
            tv_risk_level_title.setVisibility(View.GONE);
            rv_risk_level.setVisibility(View.GONE);
            rl_report_person.setVisibility(View.GONE);
            rl_ascription_risk_analysis_unit_name.setVisibility(View.GONE);
        }

        // The object-type section shows only when hasRelate is "1". The risk-level section needs a
        // non-empty hasRelate and objectType "1", matching what the two click listeners do later.
        tv_analysis_object_type_title.setVisibility( !TextUtils.isEmpty(hasRelate) && "1".equals(hasRelate)?View.VISIBLE:View.GONE);
        rv_analysis_object_type.setVisibility( !TextUtils.isEmpty(hasRelate) && "1".equals(hasRelate)?View.VISIBLE:View.GONE);
        tv_risk_level_title.setVisibility(!TextUtils.isEmpty(hasRelate) && "1".equals(objectType)?View.VISIBLE:View.GONE);
        rv_risk_level.setVisibility(!TextUtils.isEmpty(hasRelate) && "1".equals(objectType)?View.VISIBLE:View.GONE);
        // The card-type section is hidden only if all ten permission checks fail. Any one granted
        // permission shows it and builds its grid.
        if (!UserPermissionUtil.getPermission(this, "INTELLIGENTINSPECTION", "INSPECTIONMANAGEMENT", "APPDETAIL")
                &&!UserPermissionUtil.getPermission(this, "INTELLIGENTINSPECTION", "INSPECTIONMANAGEMENT", "APPEXPORT")
                &&!UserPermissionUtil.getPermission(this, "INTELLIGENTINSPECTION", "INSPECTIONMANAGEMENT", "APPINDEX")
                &&!UserPermissionUtil.getPermission(this, "INTELLIGENTINSPECTION", "INSPECTIONMANAGEMENT", "APPMANAGE")
                &&!UserPermissionUtil.getPermission(this, "INTELLIGENTINSPECTION", "INSPECTIONMANAGEMENT", "APPVIEW")
                &&!UserPermissionUtil.getPermission(this, "INTELLIGENTINSPECTION", "INSPECTIONSTATISTICS", "APPSTATICS")
                &&!UserPermissionUtil.getPermission(this, "INTELLIGENTINSPECTION", "INSPECTIONTASK", "APPOPERATE")
                &&!UserPermissionUtil.getPermission(this, "INTELLIGENTINSPECTION", "INSPECTIONTASK", "APPVIEW")
                &&!UserPermissionUtil.getPermission(this, "INTELLIGENTINSPECTION", "INSPECTIONTASK", "SCENEPIC")
                &&!UserPermissionUtil.getPermission(this, "INTELLIGENTINSPECTION", "INSPECTIONTASK", "TIBAO")
        ) {
            tv_check_card_type.setVisibility(View.GONE);
            rv_check_card_type.setVisibility(View.GONE);
        } else {
            tv_check_card_type.setVisibility(View.VISIBLE);
            rv_check_card_type.setVisibility(View.VISIBLE);
            initCheckCardTypeView();
        }
        // Every other grid is built unconditionally, including those hidden above, so their
        // adapters are non-null by the time reset or postFilterResult use them.
        initPeriodView();
        initReportMethodView();
        initRiskPointView();
        initAnalysisUnitView();
        initStopCheckView();
        initMajorHazardView();
        initAnalysisObjectTypeView();
        initRiskLevelView();
        initRiskCheckView();
        initLevelView();
        initDeleteInvalidView();
        initRelationDevicesView();
        // Restores the picked device or area name. The row holding it is visible only when objType
        // is "1" or "2"; a null or any other value hides it.
        if (!TextUtils.isEmpty(relationDeviceName)) {
            tv_relation_device.setText(relationDeviceName);
        }
        rl_relation_devices.setVisibility((TextUtils.isEmpty(objType)||!("1".equals(objType)||"2".equals(objType)))? View.GONE :  View.VISIBLE );
        // Each date label shows either the restored date or the placeholder, which showDatePicker
        // and postFilterResult both recognise.
        if (!TextUtils.isEmpty(updateStartTime)) {
            tv_start_time.setText(updateStartTime);
        }else{
            tv_start_time.setText("请选择");
        }
        if (!TextUtils.isEmpty(updateEndTime)) {
            tv_end_time.setText(updateEndTime);
        }else{
            tv_end_time.setText("请选择");
        }
        if (!TextUtils.isEmpty(effectStartTime)) {
            tv_report_start_time.setText(effectStartTime);
        }else{
            tv_report_start_time.setText("请选择");
        }
        if (!TextUtils.isEmpty(effectEndTime)) {
            tv_report_end_time.setText(effectEndTime);
        }else{
            tv_report_end_time.setText("请选择");
        }
    }

    /**
     * Builds the date picker once. Its range runs from 1 January 1970 to the current moment ten
     * years ahead, and only the year, month and day columns are shown. showDatePicker overrides
     * the initial date each time it opens the picker.
     */
    public void initPickerView() {
        //时间选择器
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so 0 is January.
        startDate.set(1970, 0, 1); //设置起始时间
        int year = Calendar.getInstance().get(Calendar.YEAR);
        Calendar endDate = Calendar.getInstance();
        endDate.set(Calendar.YEAR, year + 10);

        timePicker = new TimePickerBuilder(this, (date, v) -> onTimeSelected(date, v))
                .setRangDate(startDate, endDate)
                .setDate(endDate)
                .setTimeSelectChangeListener(date -> {

                })
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(false)
                .addOnCancelClickListener(v -> {
                    Log.i("pvTime", "onCancelClickListener");
                })

                .setItemVisibleCount(8)
                .setLineSpacingMultiplier(2.f)
                .isAlphaGradient(true)
                .setLayoutRes(R.layout.dailog_board_time_setting,
                        v -> bindPickerButtons(v))
                .build();

        // The bottom-anchored, full-width layout, slide animation and dimming apply only when the
        // picker exposes a dialog. Otherwise this block is skipped.
        Dialog mDialog = timePicker.getDialog();

        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            timePicker.getDialogContainerLayout().setLayoutParams(params);
            timePicker.getDialogContainerLayout().setPadding(0, 0, 0, 0);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }


    /**
     * Stores the launch Intent for initData, hides the right icon, limits the report-person input
     * to 30 characters, and builds the date picker.
     */
    @Override
    public void initView(View view) {
        //沉浸式状态栏
        setStatusBar(R.color.runba_01);
        tvTitle.setText("筛选");
        intent = getIntent();
        ivRight.setVisibility(View.GONE);
        et_report_person.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
        initPickerView();
    }

    /**
     * Handles the people, device and area pickers, which signal a selection with result code 2.
     * Any other result code leaves the current selection as it is.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 2) {
            if (requestCode == REQUEST_CODE_PEOPLE) {
                ArrayList<ReportPeopleListBean.DataBean.ListBean> selectedData =
                        (ArrayList<ReportPeopleListBean.DataBean.ListBean>) data.getSerializableExtra("selectedData");
                // 加载数据
                if (userIds != null) {
                    userIds.clear();
                } else {
                    userIds = new ArrayList<>();
                }
                StringBuilder userIdSb;
                StringBuilder userNameSb;
                if (selectedData != null && selectedData.size() > 0) {
                    userIdSb = new StringBuilder();
                    userNameSb = new StringBuilder();
                    for (int i = 0; i < selectedData.size(); i++) {
                        userIdSb.append(selectedData.get(i).getUser_id());
                        userIdSb.append(",");
                        userNameSb.append(selectedData.get(i).getNickname());
                        userNameSb.append(",");
                        userIds.add(selectedData.get(i).getUser_id());
                    }
                    // Both builders end with a trailing comma, which lastIndexOf removes; for
                    // example ids "a" and "b" give "a,b," and then "a,b".
                    if (!TextUtils.isEmpty(userIdSb)) {
                        roleUserId = userIdSb.substring(0, userIdSb.lastIndexOf(","));
                    }
                    if (!TextUtils.isEmpty(userNameSb)) {
                        roleUserName = userNameSb.substring(0, userNameSb.lastIndexOf(","));
                        tv_response_people.setText(roleUserName);
                    }
                } else {
                    roleUserId = "";
                    roleUserName = "";

                    tv_response_people.setText(roleUserName);
                }
            } else if (requestCode == REQUEST_CODE_DEVICES) {
                // An empty or absent selection clears the device ids, the name and the label. A
                // non-empty one replaces deviceIds with a new list.
                ArrayList<ResponseEquipmentManagerBean.DataBean.ListBean> selectedData =
                        (ArrayList<ResponseEquipmentManagerBean.DataBean.ListBean>) data.getSerializableExtra("selectedData");
                if (selectedData != null && selectedData.size() > 0) {
                    deviceIds = new ArrayList<>();
                    StringBuilder nameSb = new StringBuilder();
                    for (int i = 0; i < selectedData.size(); i++) {
                        deviceIds.add(selectedData.get(i).getId());
                        nameSb.append(selectedData.get(i).getName());
                        // Device names are joined with a full-width comma "，", unlike the ASCII
                        // commas used for people, and the trailing one is trimmed the same way.
                        nameSb.append("，");
                    }
                    if (!TextUtils.isEmpty(nameSb)) {
                        relationDeviceName = nameSb.substring(0, nameSb.lastIndexOf("，"));
                        tv_relation_device.setText(relationDeviceName);
                    }
                } else {
                    if (deviceIds != null) {
                        deviceIds.clear();
                    }
                    relationDeviceName = "";
                    tv_relation_device.setText("");
                }
            }else if(requestCode ==REQUEST_CODE_ADDRESS){
                // Only the first area is used. Its id is added and its name shown only when that
                // name is non-empty, so a nameless area leaves deviceIds empty and
                // relationDeviceName unchanged.
                selectedAddresses = (ArrayList<AddressListBean.DataBean.ListBean>) data.getSerializableExtra("selectedData");

                if (selectedAddresses != null && !selectedAddresses.isEmpty()) {
                    deviceIds = new ArrayList<>();
                    if (!TextUtils.isEmpty(selectedAddresses.get(0).getName())){
                        deviceIds.add(selectedAddresses.get(0).getId());
                        relationDeviceName = selectedAddresses.get(0).getName();
                        tv_relation_device.setText(relationDeviceName);
                    }
                    if (!TextUtils.isEmpty(selectedAddresses.get(0).getCoordinate())) {
                        //坐标以","分隔
                        if (selectedAddresses.get(0).getCoordinate().contains(",")) {
                            String[] latlongArray = selectedAddresses.get(0).getCoordinate().split(",");
                        }
                    }
                } else {
                    if (deviceIds != null) {
                        deviceIds.clear();
                    }
                    relationDeviceName = "";
                    tv_relation_device.setText("");

                }
            }
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.dialog_list_post_physical_filter_asbm;
    }

    /**
     * Dispatches clicks for the back icon, the picker rows, the four date labels, reset and
     * confirm. The local intent variable shadows the field, except in the control-measure branch,
     * which writes this.intent.
     */
    @Override
    @OnClick({R.id.iv_left
            , R.id.rl_measures_manager
            , R.id.rl_response_department
            , R.id.rl_response_people
            , R.id.rl_relation_devices
            , R.id.tv_start_time
            , R.id.tv_end_time
            , R.id.tv_report_start_time
            , R.id.tv_report_end_time
            , R.id.tv_dialog_reset
            , R.id.tv_dialog_sure
    })
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.rl_relation_devices:
                //区域选择地址，否则选择设备
                if (!TextUtils.isEmpty(objType) && "2".equals(objType)){
                    intent = new Intent(this, ChooseWorkAddressActivity.class);
                    if (selectedAddresses != null && !selectedAddresses.isEmpty()) {
                        intent.putExtra("selectedData", selectedAddresses);
                    }
                    intent.putExtra("isSingle", true);
                    intent.putExtra("type", type);
                    intent.putExtra("from_type",2);
                    intent.putExtra("isNeedResult", true);
                    startActivityForResult(intent, REQUEST_CODE_ADDRESS);
                }else {
                    intent = new Intent(this, ChooseCompanyDevicesActivity.class);
                    intent.putExtra("type", 1);
                    if (deviceIds != null && deviceIds.size() > 0) {
                        intent.putExtra("devices_id", deviceIds);
                    }
                    startActivityForResult(intent, REQUEST_CODE_DEVICES);
                }
                break;
            // Started with startActivity, not for a result. The chosen measures come back through
            // the select_manager_measures_code event handled in onGetRoles.
            case R.id.rl_measures_manager:
                this.intent = new Intent(this, ChooseManagerMeasuresActivity.class);
                this.intent.putExtra("isSingle", false);
                this.intent.putExtra("analysis_unit_id",analysisUnitId);
                this.intent.putExtra("analysis_unit_base_id1", analysisUnitBaseId1);
                this.intent.putExtra("analysis_unit_base_id1_name", analysisUnitBaseId1Name);
                this.intent.putExtra("analysis_unit_base_id2", analysisUnitBaseId2);
                this.intent.putExtra("analysis_unit_base_id2_name", analysisUnitBaseId2Name);
                this.intent.putExtra("analysis_unit_base_id3", analysisUnitBaseId3);
                this.intent.putExtra("analysis_unit_base_id3_name", analysisUnitBaseId3Name);
                this.intent.putExtra("analysis_unit_base_id3_ids", analysis_unit_base_id3_ids);

                startActivity(this.intent);
                break;
            // Returns every grid to its first option, clears names, ids and text inputs, and puts
            // the placeholder back on the date labels. Nothing is posted until the user confirms
            // or presses back.
            case R.id.tv_dialog_reset:
                type = "";
                //排查周期
                periodId = "0";
                for (int i = 0; i < periodBeans.size(); i++) {
                    periodBeans.get(i).setChecked(false);
                }
                periodBeans.get(0).setChecked(true);
                periodAdapter.notifyDataSetChanged();

                //隐患排查卡无限制
                if (checkCardTypeAdapter != null) {
                    setType = "0";
                    for (int i = 0; i < checkCardTypeBeans.size(); i++) {
                        checkCardTypeBeans.get(i).setChecked(false);
                    }
                    checkCardTypeBeans.get(0).setChecked(true);
                    checkCardTypeAdapter.notifyDataSetChanged();
                }
                //管控措施
                measuresManagerName = "";
                tv_measures_manager.setText("");
                analysisUnitBaseId1 = "";
                analysisUnitBaseId1Name = "";
                analysisUnitBaseId2 = "";
                analysisUnitBaseId2Name = "";
                analysisUnitBaseId3 = "";
                analysisUnitBaseId3Name = "";
                if (analysis_unit_base_id3_ids != null) {
                    analysis_unit_base_id3_ids.clear();
                }
                //提报方式无限制
                if (reportMethodAdapter != null) {
                    reportMethod = "0";
                    for (int i = 0; i < reportMethodBeans.size(); i++) {
                        reportMethodBeans.get(i).setChecked(false);
                    }
                    reportMethodBeans.get(0).setChecked(true);
                    reportMethodAdapter.notifyDataSetChanged();
                }
                //所属风险点无限制
                hasRisk= "0";
                for (int i = 0; i < riskPointBeans.size(); i++) {
                    riskPointBeans.get(i).setChecked(false);
                }
                riskPointBeans.get(0).setChecked(true);
                riskPointAdapter.notifyDataSetChanged();
                //所属风险分析单元无限制
                hasUnit= "0";
                for (int i = 0; i < analysisUnitBeans.size(); i++) {
                    analysisUnitBeans.get(i).setChecked(false);
                }
                analysisUnitBeans.get(0).setChecked(true);
                analysisUnitAdapter.notifyDataSetChanged();
                //层级无限制
                sendWarning = "0";
                for (int i = 0; i < levelBeans.size(); i++) {
                    levelBeans.get(i).setChecked(false);
                }
                levelBeans.get(0).setChecked(true);
                levelAdapter.notifyDataSetChanged();

                //是否删除失效无限制
                isDeleteEffect = "0";
                for (int i = 0; i < deleteInvalidBeans.size(); i++) {
                    deleteInvalidBeans.get(i).setChecked(false);
                }
                deleteInvalidBeans.get(0).setChecked(true);
                deleteInvalidAdapter.notifyDataSetChanged();

                //是否推送预警信息无限制
                level = "0";
                for (int i = 0; i < riskCheckBeans.size(); i++) {
                    riskCheckBeans.get(i).setChecked(false);
                }
                riskCheckBeans.get(0).setChecked(true);
                riskCheckAdapter.notifyDataSetChanged();
                //清空设备相关
                objType ="999";
                relationDeviceName= "";
                if(deviceIds!=null){
                    deviceIds.clear();
                }
                //地址
                if(selectedAddresses!=null){
                    selectedAddresses.clear();
                }
                // deviceIds was just cleared or is null, so this hides the relation name row.
                rl_relation_devices.setVisibility(deviceIds==null||deviceIds.isEmpty()?View.GONE:View.VISIBLE);
                // The relation grid is re-checked by id, so the "999" entry becomes checked
                // wherever it sits in the list.
                for (int i = 0; i < relationDeviceBeans.size(); i++) {
                    relationDeviceBeans.get(i).setChecked(false);
                    if (relationDeviceBeans.get(i).getId().equals(objType)) {
                        relationDeviceBeans.get(i).setChecked(true);
                    }
                }
                relationDevicesAdapter.notifyDataSetChanged();

                tv_relation_device.setText("");
                et_report_person.setText("");
                unitName = "";
                roleId = "";
                roleName = "";
                roleUserId = "";
                roleUserName = "";
                zoneFilter = null;
                hasChild = 0;
                if (userIds != null) {
                    userIds.clear();
                }
                tv_response_department.setText(roleName);
                tv_response_people.setText(roleUserName);
                et_ascription_risk_analysis_unit_name.setText("");
                et_analysis_object_control_object.setText("");

                //停用状态无限制
                if (stopCheckAdapter != null) {
                    stopStatus = "-1";
                    for (int i = 0; i < stopCheckBeans.size(); i++) {
                        stopCheckBeans.get(i).setChecked(false);
                    }
                    stopCheckBeans.get(0).setChecked(true);
                    stopCheckAdapter.notifyDataSetChanged();
                }
                //是否关联重大危险源无限制
                hasRelate = "0";
                for (int i = 0; i < majorHazardBeans.size(); i++) {
                    majorHazardBeans.get(i).setChecked(false);
                }
                majorHazardBeans.get(0).setChecked(true);
                majorHazardAdapter.notifyDataSetChanged();

                //对象无限制
                objectType = "0";
                for (int i = 0; i < analysisObjectTypeBeans.size(); i++) {
                    analysisObjectTypeBeans.get(i).setChecked(false);
                }
                analysisObjectTypeBeans.get(0).setChecked(true);
                analysisObjectTypeAdapter.notifyDataSetChanged();

                //风险级别
                riskLevel = "0";
                for (int i = 0; i < riskLevelBeans.size(); i++) {
                    riskLevelBeans.get(i).setChecked(false);
                }
                riskLevelBeans.get(0).setChecked(true);
                riskLevelAdapter.notifyDataSetChanged();

                // With hasRelate "0" and objectType "0", these lines hide both the object-type and
                // risk-level sections, matching the initial state for those values.
                tv_analysis_object_type_title.setVisibility( !TextUtils.isEmpty(hasRelate) && "1".equals(hasRelate)?View.VISIBLE:View.GONE);
                rv_analysis_object_type.setVisibility( !TextUtils.isEmpty(hasRelate) && "1".equals(hasRelate)?View.VISIBLE:View.GONE);
                tv_risk_level_title.setVisibility(!TextUtils.isEmpty(hasRelate) && "1".equals(objectType)?View.VISIBLE:View.GONE);
                rv_risk_level.setVisibility(!TextUtils.isEmpty(hasRelate) && "1".equals(objectType)?View.VISIBLE:View.GONE);
                tv_start_time.setText("请选择");
                tv_end_time.setText("请选择");

                tv_report_start_time.setText("请选择");
                tv_report_end_time.setText("请选择");
                break;
            // Confirm posts the current filter with type "0" and closes the screen.
            case R.id.tv_dialog_sure:
                type = "0";
                postFilterResult();
                finish();

                break;
            // Single-choice department picker. The result arrives as the refresh_all_post_company
            // event handled by onClick(BundleMessageEvent).
            case R.id.rl_response_department: //选择部门
                intent = new Intent(this, ChooseDepartmentActivity.class);
                intent.putExtra("titleType", 0);
                intent.putExtra("singleChoose", true);
                intent.putExtra("chooseType", 1);
                if (EmptyUtils.isNotEmpty(zoneFilter)) {
                    intent.putExtra("bean", zoneFilter);
                }
                intent.putExtra("status", hasChild);
                startActivity(intent);
                break;
            // People can be picked only after a department is shown. An empty department label
            // shows a toast and returns without opening the picker.
            case R.id.rl_response_people: //选择人员
                String departmentName = tv_response_department.getText().toString().trim();

                if (TextUtils.isEmpty(departmentName)) {
                    showToast("请先选择责任部门");
                    return;
                }
                intent = new Intent(this, ChooseReportPeopleActivity.class);
                intent.putExtra("titleType", 0);
                intent.putExtra("chooseType", 1);
                // Department ids other than "0" are comma-joined for the picker; for example ids
                // "0", "12" and "15" give depart_ids "12,15". If every id is "0", no depart_ids
                // extra is sent.
                if (EmptyUtils.isNotEmpty(zoneFilter) && zoneFilter.getSelectBeans() != null) {
                    StringBuilder ids = new StringBuilder();
                    for (int i = 0; i < zoneFilter.getSelectBeans().size(); i++) {
                        if (!"0".equals(zoneFilter.getSelectBeans().get(i).getId())) {
                            ids.append(zoneFilter.getSelectBeans().get(i).getId());
                            ids.append(",");
                        }
                    }
                    if (!TextUtils.isEmpty(ids)) {
                        String roleIds = ids.substring(0, ids.lastIndexOf(","));
                        intent.putExtra("depart_ids", roleIds);
                    }
                }
                intent.putExtra("contain_children", hasChild);
                intent.putExtra("selectedDataId", userIds);
                startActivityForResult(intent, REQUEST_CODE_PEOPLE);
                break;
            case R.id.tv_start_time:
                showDatePicker(0);
                break;
            case R.id.tv_end_time:
                showDatePicker(1);
                break;
            case R.id.tv_report_start_time:
                showDatePicker(2);
                break;
            case R.id.tv_report_end_time:
                showDatePicker(3);
                break;
            default:
                break;
        }


    }
    @Override
    public void initEvent(Context context) {

    }

    /**
     * 接受消息的方法
     *
     * @param event 消息对象
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetRoles(BundleMessageEvent event) {

        if (event.getAction().equals("select_manager_measures_code")) {
            HashMap<String, Object> hashMap = (HashMap<String, Object>) event.getData();
            if (hashMap != null) {
                analysisUnitBaseId1 = (String) hashMap.get("analysis_unit_base_id1");
                analysisUnitBaseId1Name = (String) hashMap.get("analysis_unit_base_id1_name");
                analysisUnitBaseId2 = (String) hashMap.get("analysis_unit_base_id2");
                analysisUnitBaseId2Name = (String) hashMap.get("analysis_unit_base_id2_name");
                analysisUnitBaseId3 = (String) hashMap.get("analysis_unit_base_id3");
                analysisUnitBaseId3Name = (String) hashMap.get("analysis_unit_base_id3_name");
                analysis_unit_base_id3_ids = (ArrayList<String>) hashMap.get("analysis_unit_base_id3_ids");
                if (!TextUtils.isEmpty(analysisUnitBaseId1Name)) {
                    if (!TextUtils.isEmpty(analysisUnitBaseId2Name)) {
                        if (!TextUtils.isEmpty(analysisUnitBaseId3Name)) {
                            tv_measures_manager.setText(analysisUnitBaseId1Name + "-" + analysisUnitBaseId2Name + "-" + analysisUnitBaseId3Name);
                        } else {
                            tv_measures_manager.setText(analysisUnitBaseId1Name + "-" + analysisUnitBaseId2Name);
                        }
                    } else {
                        tv_measures_manager.setText(analysisUnitBaseId1Name);
                    }
                }
            }
        }
    }


    /**
     * Back also posts the current filter, but with type "", and then finishes before passing the
     * key on.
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
     * 接受消息的方法
     *
     * @param event 消息对象
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClick(BundleMessageEvent event) {
        if (event.getAction().equals("refresh_all_post_company")) {
            ChooseAreaZoneFilter beans = (ChooseAreaZoneFilter) event.getData();
            zoneFilter = beans;
            StringBuilder roleSb = new StringBuilder();
            if (EmptyUtils.isNotEmpty(beans.getSelectBeans())) {
                for (ResponseChooseAreaZone.DataBean.DepartmentBean bean : beans.getSelectBeans()) {
                    // The loop overwrites roleId each time, so only the last department's id is
                    // kept, while every name is appended to roleSb.
                    roleId = bean.getId();
                    roleSb.append(bean.getName());
                    roleSb.append(",");
                }
            } else {
                roleId = "";
            }
            if (EmptyUtils.isNotEmpty(beans.getSelectBeans()) && beans.getStatus() == 1) {
                hasChild = 1;
            } else {
                hasChild = 0;
            }
            if (!TextUtils.isEmpty(roleId)) {
                roleName = roleSb.substring(0, roleSb.lastIndexOf(","));
                tv_response_department.setText(roleName);
            } else {
                roleName = "";
                tv_response_department.setText("");
            }
            //重置责任人
            String userName = tv_response_people.getText().toString().trim();
            if (!TextUtils.isEmpty(userName)) {
                if (userIds != null) {
                    userIds.clear();
                }
                roleUserId = "";
                roleUserName = "";
                tv_response_people.setText("");
            }

        }
    }


}
