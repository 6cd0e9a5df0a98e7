/*
 * Shows a list of inspection cards as a pager of time-dimension tabs, which six radio buttons
 * select as pages 0 to 5, behind a permission check whose module key depends on parent_type.
 * initView reads the launching intent and sets the title, and initData then builds the pager from
 * the parentType and type it read, so initView has to run first. The filter button packs the
 * current filter fields into an intent for CheckListFilterActivity. When that screen returns with
 * result code 2, onActivityResult replaces the fields from a result map and, a second later, posts
 * six EventBus loading events. The public getters and setters let other code read and change that
 * same filter state.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.base.constant.Constants;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.adapter.DetailsPostPhysicalExaminationCardTabFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class DetailsPostPhysicalExaminationCardActivity extends HttpBaseActivity {

  /**
   * Request code for the filter screen; onActivityResult acts only on results carrying it.
   */
  private static final int REQUEST_CODE_FILTER = 1;

  @BindView(R.id.iv_left) public ImageView ivLeft;
  @BindView(R.id.tv_title) public TextView tvTitle;
  @BindView(R.id.iv_right) public ImageView ivRight;
  @BindView(R.id.tv_right) public TextView tvRight;
  @BindView(R.id.radio_time) public RadioButton radio_time;
  @BindView(R.id.radio_day) public RadioButton radioDay;
  @BindView(R.id.radio_week) public RadioButton radioWeek;
  @BindView(R.id.radio_month) public RadioButton radioMonth;
  @BindView(R.id.radio_season) public RadioButton radioSeason;
  @BindView(R.id.radio_year) public RadioButton radioYear;
  @BindView(R.id.radioGroup) public RadioGroup radioGroup;
  @BindView(R.id.viewpager) public ViewPager viewpager;
  @BindView(R.id.tv_company_name) public TextView tv_company_name;
  @BindView(R.id.tv_filter) public TextView tv_filter;
  @BindView(R.id.ll_no_auth) public LinearLayout ll_no_auth;

  private Intent intent;
  /**
   * Read from the "type" extra (default 0) and passed to the pager adapter; it is not the tab
   * index sent to the filter.
   */
  public int type;
  /**
   * These start as "", but initView replaces them with getStringExtra, which returns null when the
   * extra is absent.
   */
  private String roleId = "";
  private String roleName = "";
  private String companyId = "";
  public ArrayList<String> roleUserIds = new ArrayList<>(); // 巡查人员id
  public String roleUserName; // 巡查人员名字
  private String startHour = ""; // 开始时间
  private String endHour = ""; // 结束时间
  /**
   * Defaults to "99" and is sent to the filter only while it is non-empty.
   */
  private String stopStatus = "99";
  /**
   * Flag-like filter values start as "0". When they are null or empty, the filter intent sends "0"
   * in their place.
   */
  private String tibaoType = "0"; //提报事件
  private String riskCheckType = "0"; //分级管控选项
  private String supplementInspection = "0"; // 补充巡查
  private String isScene = "0";
  private String isDanger="0";
  private String hasRisk ="0"; //是否存在风险点
  private String hasUnit="0";
  private String hasRelate="0"; //是否存在关联隐患
  private String objectType="0"; //巡查对象类型
  private String riskLevel = "0"; //风险等级
  /**
   * Text filters start as "" and are sent as "" when they are null or empty.
   */
  private String riskName =""; //风险名称
  private String unitName ="";//风险单元
  private String objectName=""; //巡查对象名称
  private String patrolPathName=""; //巡查路线名称
  /**
   * These start as null and are put into the filter intent unchanged, even when they are null.
   */
  private String  managerMeasureName; // 管控措施名称
  private String  analysisUnitBaseId1 ; //领域id
  private String  analysisUnitBaseId1Name; //领域名称
  private String  analysisUnitBaseId2 ; //分类id
  private String  analysisUnitBaseId2Name; //分类名称
  private String  analysisUnitBaseId3 ; //单元id
  private String  analysisUnitBaseId3Name; //单元名称
  /**
   * Sent to the filter only when non-null; a result map without this key sets it to null.
   */
  public   ArrayList<String> analysis_unit_base_id3_ids = new ArrayList<>(); //单元ids

  /**
   * A value of 1 selects the INTELLIGENTINSPECTION permission check in initData; any other value
   * selects TIJIANCARD.
   */
  public int parentType;

  /*===================报告日期传参===============*/

  public String reportRoleId;
  /**
   * The report fields are filled only from the filter result and are never put into the filter
   * intent in this class.
   */
  public ArrayList<String> reportRoleUserIds = new ArrayList<>(); // 巡查人员id
  public String reportRoleUserName; // 巡查人员名字
  private String reportStartHour = ""; // 报告日期开始时间
  private String reportEndHour = ""; // 报告日期结束时间

  /**
   * The getters return the fields themselves, so callers see the latest filter result and share
   * the same list objects.
   */
  public String getAnalysis_unit_base_id1() {
    return analysisUnitBaseId1;
  }

  public String getAnalysis_unit_base_id1_name() {
    return analysisUnitBaseId1Name;
  }

  public String getAnalysis_unit_base_id2() {
    return analysisUnitBaseId2;
  }

  public String getAnalysis_unit_base_id2_name() {
    return analysisUnitBaseId2Name;
  }

  public String getAnalysis_unit_base_id3() {
    return analysisUnitBaseId3;
  }

  public ArrayList<String> getAnalysis_unit_base_id3_ids() {
    return analysis_unit_base_id3_ids;
  }

  public String getAnalysis_unit_base_id3_name() {
    return analysisUnitBaseId3Name;
  }

  public String getCompanyID() {
    return companyId;
  }

  public String getEnd_hour() {
    return endHour;
  }

  public String getHas_relate() {
    return hasRelate;
  }

  public String getHas_risk() {
    return hasRisk;
  }

  public String getHas_unit() {
    return hasUnit;
  }

  public String getIs_danger() {
    return isDanger;
  }

  public String getIs_scene() {
    return isScene;
  }

  public String getManager_measure_name() {
    return managerMeasureName;
  }

  public String getObject_name() {
    return objectName;
  }

  public String getObject_type() {
    return objectType;
  }

  public int getParent_type() {
    return parentType;
  }

  public String getPatrol_path_name() {
    return patrolPathName;
  }

  public String getRisk_check_type() {
    return riskCheckType;
  }

  public String getRisk_level() {
    return riskLevel;
  }

  public String getRisk_name() {
    return riskName;
  }

  public String getRoleID() {
    return roleId;
  }

  public ArrayList<String> getRole_user_id() {
    return roleUserIds;
  }

  public String getStart_hour() {
    return startHour;
  }

  public String getStop_status() {
    return stopStatus;
  }

  public String getSupplement_inspection() {
    return supplementInspection;
  }

  public String getTibao_type() {
    return tibaoType;
  }

  public String getUnit_name() {
    return unitName;
  }

  /**
   * The setters store what they are given, lists by reference, and the next filter intent reads
   * those values.
   */
  public void setAnalysis_unit_base_id1(String analysisUnitBaseId1) {
    this.analysisUnitBaseId1 = analysisUnitBaseId1;
  }

  public void setAnalysis_unit_base_id1_name(String analysisUnitBaseId1Name) {
    this.analysisUnitBaseId1Name = analysisUnitBaseId1Name;
  }

  public void setAnalysis_unit_base_id2(String analysisUnitBaseId2) {
    this.analysisUnitBaseId2 = analysisUnitBaseId2;
  }

  public void setAnalysis_unit_base_id2_name(String analysisUnitBaseId2Name) {
    this.analysisUnitBaseId2Name = analysisUnitBaseId2Name;
  }

  public void setAnalysis_unit_base_id3(String analysisUnitBaseId3) {
    this.analysisUnitBaseId3 = analysisUnitBaseId3;
  }

  public void setAnalysis_unit_base_id3_ids(ArrayList<String> analysis_unit_base_id3_ids) {
    this.analysis_unit_base_id3_ids = analysis_unit_base_id3_ids;
  }

  public void setAnalysis_unit_base_id3_name(String analysisUnitBaseId3Name) {
    this.analysisUnitBaseId3Name = analysisUnitBaseId3Name;
  }

  public void setManager_measure_name(String managerMeasureName) {
    this.managerMeasureName = managerMeasureName;
  }

  public void setRole_user_id(ArrayList<String> roleUserIds) {
    this.roleUserIds = roleUserIds;
  }

  @Override public void initEvent(Context mContext) {
  }

  @Override public void initData(Context mContext) {
    // Both branches build the same pager; they differ only in which permission key is checked.
    if (parentType == 1){
      if (UserPermissionUtil.getPermission(getContext(), "INTELLIGENTINSPECTION", "INSPECTIONMANAGEMENT",
              "APPINDEX")){
        DetailsPostPhysicalExaminationCardTabFragmentPagerAdapter adapter =
                new DetailsPostPhysicalExaminationCardTabFragmentPagerAdapter(getSupportFragmentManager(), type);
        viewpager.setAdapter(adapter);
        viewpager.setCurrentItem(0);
        // Checking radio_time keeps the radio group in step with page 0.
        radio_time.setChecked(true);
        // With six tabs, a limit of 6 keeps every page alive while the user switches between them.
        viewpager.setOffscreenPageLimit(6);
      }else {
        //没有权限
        viewpager.setVisibility(View.GONE);
        ll_no_auth.setVisibility(View.VISIBLE);

      }
    }else{
      if (UserPermissionUtil.getPermission(getContext(), "TIJIANCARD", "ADMINTIJIANCARDMANAGEMENT",
              "APPINDEX")){
        DetailsPostPhysicalExaminationCardTabFragmentPagerAdapter adapter =
                new DetailsPostPhysicalExaminationCardTabFragmentPagerAdapter(getSupportFragmentManager(), type);
        viewpager.setAdapter(adapter);
        viewpager.setCurrentItem(0);
        radio_time.setChecked(true);
        viewpager.setOffscreenPageLimit(6);
      }else {
        //没有权限
        viewpager.setVisibility(View.GONE);
        ll_no_auth.setVisibility(View.VISIBLE);
      }
    }

  }

  @Override public void initView(View view) {
    setStatusBar(R.color.runba_01);
    intent = getIntent();
    // A missing parent_type or type extra gives 0, so the TIJIANCARD branch of initData is taken.
    parentType = intent.getIntExtra("parent_type",0);
    roleId = intent.getStringExtra("roleID");
    roleName = intent.getStringExtra("role_name");
    companyId = intent.getStringExtra("company_id");
    type = intent.getIntExtra("type", 0);
    // Title precedence: a non-empty th_xunjian gives that value plus "卡列表"; otherwise a non-empty
    // th_paichaka gives that value plus "列表"; otherwise the fixed "排查卡列表". For example, th_xunjian
    // "巡检" gives the title "巡检卡列表".
    if (Constants.template!=null){
      if (!TextUtils.isEmpty(Constants.template.getTh_xunjian())){
        tvTitle.setText(Constants.template.getTh_xunjian()+"卡列表");
      }else if (!TextUtils.isEmpty(Constants.template.getTh_paichaka())){
        tvTitle.setText(Constants.template.getTh_paichaka()+"列表");
      }else {
        tvTitle.setText("排查卡列表");
      }
    }else{
      tvTitle.setText("排查卡列表");
    }
    ivRight.setVisibility(View.GONE);
    // When roleName is null or empty, the layout's own text stays in place.
    if (!TextUtils.isEmpty(roleName)) {
      tv_company_name.setText(roleName);
    }
  }

  @Override public int bindLayout() {
    return R.layout.activity_details_post_physical_examination_card_asbm;
  }

  @OnClick({R.id.iv_left, 2131297796, R.id.radio_time, R.id.radio_day, R.id.radio_week, R.id.radio_month, R.id.radio_season, R.id.radio_year, R.id.tv_filter}) public void viewClick(View view) {
    switch (view.getId()) {
      case R.id.tv_filter:
        // This overwrites the intent field, which until now held the launching intent.
        intent = new Intent(this, CheckListFilterActivity.class);
        intent.putExtra("parent_type", parentType);
        if (viewpager != null) {
          // The filter receives the current tab index, 0 to 5, not the type field.
          intent.putExtra("type", viewpager.getCurrentItem());
        } else {
          intent.putExtra("type", 0);
        }
        intent.putExtra("role_id", roleId);
        // Lists and free-text values are added only when present, so the filter screen must handle
        // their absence.
        if (roleUserIds != null) {
          intent.putExtra("role_user_id", roleUserIds);
        }
        if (!TextUtils.isEmpty(roleUserName)) {
          intent.putExtra("role_user_name", roleUserName);
        }
        if (!TextUtils.isEmpty(startHour)) {
          intent.putExtra("start_hour", startHour);
        }
        if (!TextUtils.isEmpty(endHour)) {
          intent.putExtra("end_hour", endHour);
        }
        if (!TextUtils.isEmpty(stopStatus)) {
          intent.putExtra("stop_status", stopStatus);
        }
        // This falls back to "0", so a null tibaoType left by a result map without that key still
        // reaches the filter as "0".
        intent.putExtra("tibao_type", !TextUtils.isEmpty(tibaoType) ? tibaoType : "0");
        intent.putExtra("risk_check_type", !TextUtils.isEmpty(riskCheckType) ? riskCheckType : "0");
        intent.putExtra("supplement_inspection",!TextUtils.isEmpty(supplementInspection)?supplementInspection:"0");
        intent.putExtra("is_scene",!TextUtils.isEmpty(isScene)?isScene:"0");
        intent.putExtra("is_danger",!TextUtils.isEmpty(isDanger)?isDanger:"0");
        intent.putExtra("has_risk",!TextUtils.isEmpty(hasRisk)?hasRisk:"0");
        intent.putExtra("has_unit",!TextUtils.isEmpty(hasUnit)?hasUnit:"0");
        intent.putExtra("has_relate",!TextUtils.isEmpty(hasRelate)?hasRelate:"0");
        intent.putExtra("object_type",!TextUtils.isEmpty(objectType)?objectType:"0");
        intent.putExtra("risk_level",!TextUtils.isEmpty(riskLevel)?riskLevel:"0");
        intent.putExtra("risk_name",!TextUtils.isEmpty(riskName)?riskName:"");
        intent.putExtra("unit_name",!TextUtils.isEmpty(unitName)?unitName:"");
        intent.putExtra("object_name",!TextUtils.isEmpty(objectName)?objectName:"");
        intent.putExtra("patrol_path_name",!TextUtils.isEmpty(patrolPathName)?patrolPathName:"");
        // These are passed as they are, so the filter screen can receive null values for these
        // keys.
        intent.putExtra("manager_measure_name",managerMeasureName);
        intent.putExtra("analysis_unit_base_id1",analysisUnitBaseId1);
        intent.putExtra("analysis_unit_base_id1_name",analysisUnitBaseId1Name);
        intent.putExtra("analysis_unit_base_id2",analysisUnitBaseId2);
        intent.putExtra("analysis_unit_base_id2_name",analysisUnitBaseId2Name);
        intent.putExtra("analysis_unit_base_id3",analysisUnitBaseId3);
        intent.putExtra("analysis_unit_base_id3_name",analysisUnitBaseId3Name);
        if (analysis_unit_base_id3_ids != null){
          intent.putExtra("analysis_unit_base_id3_ids",analysis_unit_base_id3_ids);
        }

        // The reply arrives in onActivityResult and is applied only if the result code is 2.
        startActivityForResult(intent, REQUEST_CODE_FILTER);

        break;
      case R.id.iv_left:
        finish();
        break;
      // Each radio button maps to one page: time 0, day 1, week 2, month 3, season 4, year 5.
      case R.id.radio_time:
        viewpager.setCurrentItem(0);
        break;
      case R.id.radio_day:
        viewpager.setCurrentItem(1);
        break;
      case R.id.radio_week:
        viewpager.setCurrentItem(2);
        break;
      case R.id.radio_month:
        viewpager.setCurrentItem(3);
        break;
      case R.id.radio_season:
        viewpager.setCurrentItem(4);
        break;
      case R.id.radio_year:
        viewpager.setCurrentItem(5);
        break;
    }
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Any other result code, such as a cancelled filter, leaves the current filter unchanged.
    if (resultCode == 2 && requestCode == REQUEST_CODE_FILTER){
      HashMap resultMap = (HashMap) data.getSerializableExtra("result");
      if (resultMap != null){
        // Every field is overwritten by its map entry, and a missing key gives null. For example,
        // if "stop_status" is absent, stopStatus goes from "99" to null and is left out of the
        // next filter intent.
        reportRoleId = (String) resultMap.get("report_role_id");
        reportRoleUserIds = (ArrayList<String>) resultMap.get("report_role_user_id");
        reportRoleUserName = (String) resultMap.get("report_role_user_name");
        reportStartHour = (String) resultMap.get("report_start_hour");
        reportEndHour = (String) resultMap.get("report_end_hour");
        // If this becomes null, role_user_id is left out the next time the filter opens.
        roleUserIds = (ArrayList<String>) resultMap.get("role_user_id");
        roleUserName = (String) resultMap.get("role_user_name");
        startHour = (String) resultMap.get("start_hour");
        endHour = (String) resultMap.get("end_hour");
        stopStatus = (String) resultMap.get("stop_status");
        tibaoType = (String) resultMap.get("tibao_type");
        riskCheckType = (String) resultMap.get("risk_check_type");
        supplementInspection = (String) resultMap.get("supplement_inspection");
        isScene = (String) resultMap.get("is_scene");
        isDanger = (String) resultMap.get("is_danger");
        hasRisk = (String) resultMap.get("has_risk");
        hasUnit = (String) resultMap.get("has_unit");
        hasRelate = (String) resultMap.get("has_relate");
        objectType = (String) resultMap.get("object_type");
        riskLevel = (String) resultMap.get("risk_level");
        riskName  = (String) resultMap.get("risk_name");
        unitName  = (String) resultMap.get("unit_name");
        objectName  = (String) resultMap.get("object_name");
        patrolPathName  = (String) resultMap.get("patrol_path_name");
        managerMeasureName  = (String) resultMap.get("manager_measure_name");
        analysisUnitBaseId1  = (String) resultMap.get("analysis_unit_base_id1");
        analysisUnitBaseId1Name  = (String) resultMap.get("analysis_unit_base_id1_name");
        analysisUnitBaseId2  = (String) resultMap.get("analysis_unit_base_id2");
        analysisUnitBaseId2Name  = (String) resultMap.get("analysis_unit_base_id2_name");
        analysisUnitBaseId3  = (String) resultMap.get("analysis_unit_base_id3");
        analysisUnitBaseId3Name  = (String) resultMap.get("analysis_unit_base_id3_name");
        analysis_unit_base_id3_ids  = (ArrayList<String>) resultMap.get("analysis_unit_base_id3_ids");

        // The Handler is created on the thread running onActivityResult, so the posts run on that
        // thread's looper 1000 ms later.
        new Handler().postDelayed(new Runnable() {
          @Override
          public void run() {
            // Six events are posted, one per time dimension, each with an empty string and its tab
            // key. The new filter values are not in the events; they stay in this activity's
            // fields and getters.
            EventBus.getDefault().post(new BundleMessageEvent("", "time_dimension_loading"));
            EventBus.getDefault().post(new BundleMessageEvent("", "day_loading"));
            EventBus.getDefault().post(new BundleMessageEvent("", "week_loading"));
            EventBus.getDefault().post(new BundleMessageEvent("", "month_loading"));
            EventBus.getDefault().post(new BundleMessageEvent("", "season_loading"));
            EventBus.getDefault().post(new BundleMessageEvent("", "year_loading"));
          }
        }, 1000);
      }
    }
  }
}
