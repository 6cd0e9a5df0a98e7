/*
 * Shows one year of physical examination card figures per month in a six-column grid, and opens a
 * tab screen for a tapped month. initView reads the type argument, builds the year picker and
 * shows the current year. initEvent builds the item listener, and initData creates the list,
 * parameter map, presenter and adapter, then loads data. Every load goes through getData, which
 * copies all filter values from the hosting DetailsPostPhysicalExaminationCardActivity before
 * asking the presenter. getRequest turns those fields into request parameters, and
 * showMonthListResult refills the grid. A year pick or a LOADING event starts a reload.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.pickerview.view.TimePickerView;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.emergencymanager.http.HttpBaseFragment;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.adapter.RVPhysicalExaminationCardsMonthListAdapter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseDeteailsPhysicalExaminationCardMonthListBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.DetailsPostPhysicalExaminationCardActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.PhysicalCardTabActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.presenter.ShowPhysicalExaminationCardMonthListPresenter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view.IPhysicalExaminationCardMonthListView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 月维度
 */
public class MonthDimensionFragment extends HttpBaseFragment<ShowPhysicalExaminationCardMonthListPresenter> implements IPhysicalExaminationCardMonthListView {

    /**
     * Shows the year followed by "年". openCardTab takes its first four characters as the year, so
     * the text must start with a four-digit year.
     */
    @BindView(R.id.tv_year)
    public TextView tvYear;
    @BindView(R.id.rv_month)
    public RecyclerView rvMonth;
    /**
     * Comes from the "type" argument, default 0, and is only forwarded to the card tab screen.
     */
    private int type;
    private Bundle arguments;

    /**
     * Created in initData, so getData must not run before initData.
     */
    private ShowPhysicalExaminationCardMonthListPresenter presenter;
    /**
     * The same list instance is handed to the adapter. It is cleared and refilled in place, never
     * replaced, so the adapter keeps seeing the current data.
     */
    private List<ResponseDeteailsPhysicalExaminationCardMonthListBean.DataBean.ListBean> monthList;
    private RVPhysicalExaminationCardsMonthListAdapter adapter;
    /**
     * One map is reused for every request. getRequest puts non-empty filters and removes empty
     * ones, so a filter cleared in the activity does not linger from an earlier request.
     * current_year is set only by initData and onYearSelected.
     */
    private Map<String, Object> requestParams;
    private TimePickerView yearPicker;
    /**
     * These defaults only matter until the first getData, which overwrites every filter field from
     * the host activity.
     */
    private String roleId = "",companyId = "";
    private String tibaoType = "0";
    private String riskCheckType = "0";
    private String supplementInspection = "0";
    private String isScene = "0", isDanger = "0", patrolPathName = "", stopStatus = "99";
    private String hasRisk = "0", hasUnit = "0", hasRelate = "0", objectType = "0", riskLevel = "0", riskName = "", unitName = "",objectName = "";
    private String managerMeasureName,analysisUnitBaseId1,analysisUnitBaseId1Name,analysisUnitBaseId2,analysisUnitBaseId2Name,analysisUnitBaseId3,analysisUnitBaseId3Name;
    public int parentType;
    /**
     * Refreshed in getRequest and read by openCardTab. Before the first request it is null, and
     * role_user_id is then left out of the intent.
     */
    private ArrayList<String> roleUserIds;
    public ArrayList<String> analysis_unit_base_id3_ids = new ArrayList<>();


    /**
     * Action name matched in onLoading. Events with any other action are ignored.
     */
    public static final String LOADING = "month_loading";


    /**
     * Assigned in initEvent and passed to the adapter in initData. It must be set by then, or the
     * adapter receives null.
     */
    private RVPhysicalExaminationCardsMonthListAdapter.OnViewClickListener itemClickListener;

    /**
     * A month whose complete_count is -1 ignores the tap. Otherwise "time" is built from the year
     * text and the month name. For example, "YYYY年" and month name "3" give "YYYY-3-1".
     */
    private void openCardTab(Context context, View v, int position) {
        if (monthList.get(position).getComplete_count() != -1){
            Intent intent = new Intent(context, PhysicalCardTabActivity.class);
            intent.putExtra("parent_type",parentType);
            intent.putExtra("period_id",3);
            // Integer.valueOf throws if roleId is empty or not numeric. roleId starts as "" and is
            // filled in by getData.
            intent.putExtra("role_id",Integer.valueOf(roleId));
            intent.putExtra("time", tvYear.getText().toString().substring(0,4) +"-" + monthList.get(position).getName() + "-1");
            intent.putExtra("year", tvYear.getText().toString().trim());
            intent.putExtra("month", monthList.get(position).getName());
            intent.putExtra("type", type);
            if (roleUserIds != null && roleUserIds.size() > 0){
                intent.putExtra("role_user_id", roleUserIds);
            }
            // Each filter is forwarded only when non-empty. Unlike getRequest, object_type and
            // risk_level are forwarded here without depending on has_relate.
            if (!TextUtils.isEmpty(tibaoType))
                intent.putExtra("tibao_type", tibaoType);
            if (!TextUtils.isEmpty(riskCheckType))
                intent.putExtra("risk_check_type", riskCheckType);
            if (!TextUtils.isEmpty(supplementInspection))
                intent.putExtra("supplement_inspection", supplementInspection);
            if (!TextUtils.isEmpty(isScene))
                intent.putExtra("is_scene", isScene);
            if (!TextUtils.isEmpty(isDanger))
                intent.putExtra("is_danger", isDanger);
            if (!TextUtils.isEmpty(patrolPathName))
                intent.putExtra("patrol_path_name",patrolPathName);
            if (!TextUtils.isEmpty(stopStatus))
                intent.putExtra("stop_status",stopStatus);
            if (!TextUtils.isEmpty(hasUnit))
                intent.putExtra("has_unit",hasUnit);
            if (!TextUtils.isEmpty(hasRisk))
                intent.putExtra("has_risk",hasRisk);
            if (!TextUtils.isEmpty(hasRelate))
                intent.putExtra("has_relate",hasRelate);
            if (!TextUtils.isEmpty(objectType))
                intent.putExtra("object_type",objectType);
            if (!TextUtils.isEmpty(riskLevel))
                intent.putExtra("risk_level",riskLevel);
            if (!TextUtils.isEmpty(riskName))
                intent.putExtra("risk_name",riskName);
            if (!TextUtils.isEmpty(unitName))
                intent.putExtra("unit_name",unitName);
            if (!TextUtils.isEmpty(objectName))
                intent.putExtra("object_name",objectName);
            startActivity(intent);
        }

    }


    /**
     * The label and current_year are updated before getData so the request uses the picked year.
     * This path passes true to the presenter, while the initial load and LOADING pass false.
     */
    private void onYearSelected(String year){//选择年份回调
        tvYear.setText(year + "年");
        requestParams.put("current_year",year);
        getData(true);
    }

    /**
     * The wheel runs from ten years before the current year to ten after, 21 choices in all, and
     * does not wrap around. The current year is preselected.
     */
    private void initPickerView() {//年时间选择器
        yearPicker = new TimePickerView(mContext, TimePickerView.Type.YEAR);
        //控制时间范围
        Calendar calendar = Calendar.getInstance();
        yearPicker.setRange(calendar.get(Calendar.YEAR) - 10, calendar.get(Calendar.YEAR) + 10);
        yearPicker.setTime(new Date());
        yearPicker.setCyclic(false);
        yearPicker.setCancelable(true);
        //时间选择后回调
        yearPicker.setOnYearSelectListener((year) -> onYearSelected(year));
    }

    public MonthDimensionFragment() {
    }

    /**
     * type goes into the fragment arguments rather than a field, so it is still there when the
     * fragment is recreated. initView reads it back.
     */
    public static MonthDimensionFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        MonthDimensionFragment fragment = new MonthDimensionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Re-reads every filter from the host activity on each call, so a reload picks up filter
     * changes made there. The cast requires the fragment to be hosted by
     * DetailsPostPhysicalExaminationCardActivity.
     */
    public void getData(boolean post){
        parentType = ((DetailsPostPhysicalExaminationCardActivity) mContext).getParent_type();
        roleId = ((DetailsPostPhysicalExaminationCardActivity) mContext).getRoleID();
        companyId = ((DetailsPostPhysicalExaminationCardActivity) mContext).getCompanyID();
        tibaoType = ((DetailsPostPhysicalExaminationCardActivity) mContext).getTibao_type();
        riskCheckType = ((DetailsPostPhysicalExaminationCardActivity) mContext).getRisk_check_type();
        supplementInspection = ((DetailsPostPhysicalExaminationCardActivity) mContext).getSupplement_inspection();
        isScene = ((DetailsPostPhysicalExaminationCardActivity) mContext).getIs_scene();
        isDanger = ((DetailsPostPhysicalExaminationCardActivity) mContext).getIs_danger();
        patrolPathName = ((DetailsPostPhysicalExaminationCardActivity) mContext).getPatrol_path_name();
        stopStatus = ((DetailsPostPhysicalExaminationCardActivity) mContext).getStop_status();
        hasRisk = ((DetailsPostPhysicalExaminationCardActivity) mContext).getHas_risk();
        hasUnit = ((DetailsPostPhysicalExaminationCardActivity) mContext).getHas_unit();
        hasRelate = ((DetailsPostPhysicalExaminationCardActivity) mContext).getHas_relate();
        objectType = ((DetailsPostPhysicalExaminationCardActivity) mContext).getObject_type();
        riskLevel = ((DetailsPostPhysicalExaminationCardActivity) mContext).getRisk_level();
        riskName = ((DetailsPostPhysicalExaminationCardActivity) mContext).getRisk_name();
        unitName = ((DetailsPostPhysicalExaminationCardActivity) mContext).getUnit_name();
        objectName = ((DetailsPostPhysicalExaminationCardActivity) mContext).getObject_name();
        managerMeasureName = ((DetailsPostPhysicalExaminationCardActivity) mContext).getManager_measure_name();
        analysisUnitBaseId1 = ((DetailsPostPhysicalExaminationCardActivity) mContext).getAnalysis_unit_base_id1();
        analysisUnitBaseId1Name = ((DetailsPostPhysicalExaminationCardActivity) mContext).getAnalysis_unit_base_id1_name();
        analysisUnitBaseId2 = ((DetailsPostPhysicalExaminationCardActivity) mContext).getAnalysis_unit_base_id2();
        analysisUnitBaseId2Name = ((DetailsPostPhysicalExaminationCardActivity) mContext).getAnalysis_unit_base_id2_name();
        analysisUnitBaseId3 = ((DetailsPostPhysicalExaminationCardActivity) mContext).getAnalysis_unit_base_id3();
        analysisUnitBaseId3Name = ((DetailsPostPhysicalExaminationCardActivity) mContext).getAnalysis_unit_base_id3_name();
        analysis_unit_base_id3_ids = ((DetailsPostPhysicalExaminationCardActivity) mContext).getAnalysis_unit_base_id3_ids();
        presenter.physicalExaminationCardMonthList(post);
    }

    /**
     * Builds the parameters from the fields getData last copied. The map returned is the same
     * shared instance every time.
     */
    @Override
    public Map<String, Object> getRequest() {
        requestParams.put("role_id", roleId);
        requestParams.put("period_id","3");
        // When the stored "level" is "6", company_id comes from preferences instead of the
        // activity. Any other level, including a missing one (default ""), uses the activity's
        // company id.
        if (!SpUtils.getString(mContext, "level", "").equals("6")) {
            requestParams.put("company_id",companyId);
        }else{
            requestParams.put("company_id", SpUtils.getString(mContext, "company_id", ""));
        }
        // Role user ids are read straight from the activity here, not in getData. This also
        // refreshes the field that openCardTab later reads.
        roleUserIds = ((DetailsPostPhysicalExaminationCardActivity) mContext).getRole_user_id();
        if (roleUserIds != null && roleUserIds.size() > 0){
            requestParams.put("role_user_id", roleUserIds);
        }else{
            requestParams.remove("role_user_id");
        }
        if (!TextUtils.isEmpty(tibaoType)){
            requestParams.put("tibao_type", tibaoType);
        }else{
            requestParams.remove("tibao_type");
        }
        if (!TextUtils.isEmpty(riskCheckType)){
            requestParams.put("risk_check_type", riskCheckType);
        }else {
            requestParams.remove("risk_check_type");
        }
        if (!TextUtils.isEmpty(supplementInspection)){
            requestParams.put("supplement_inspection", supplementInspection);
        }else {
            requestParams.remove("supplement_inspection");
        }
        if (!TextUtils.isEmpty(isScene)){
            requestParams.put("is_scene", isScene);
        }else {
            requestParams.remove("is_scene");
        }
        if (!TextUtils.isEmpty(isDanger)){
            requestParams.put("is_danger", isDanger);
        }else {
            requestParams.remove("is_danger");
        }
        if (!TextUtils.isEmpty(patrolPathName)){
            requestParams.put("patrol_path_name", patrolPathName);
        }else {
            requestParams.remove("patrol_path_name");
        }
        if (!TextUtils.isEmpty(stopStatus)){
            requestParams.put("stop_status", stopStatus);
        }else {
            requestParams.remove("stop_status");
        }
        if (!TextUtils.isEmpty(hasUnit)){
            requestParams.put("has_unit", hasUnit);
        }else {
            requestParams.remove("has_unit");
        }
        if (!TextUtils.isEmpty(hasRisk)){
            requestParams.put("has_risk", hasRisk);
        }else {
            requestParams.remove("has_risk");
        }
        if (!TextUtils.isEmpty(riskName)){
            requestParams.put("risk_name", riskName);
        }else {
            requestParams.remove("risk_name");
        }
        if (!TextUtils.isEmpty(unitName)){
            requestParams.put("unit_name", unitName);
        }else {
            requestParams.remove("unit_name");
        }
        // Example: has_relate "1" with object_type "2" sends object_type and removes risk_level.
        // has_relate "0" sends has_relate and removes both dependents.
        if (!TextUtils.isEmpty(hasRelate)){
            requestParams.put("has_relate", hasRelate);
            // object_type only applies when has_relate is "1", risk_level only when object_type is "1"
            if ("1".equals(hasRelate) && !TextUtils.isEmpty(objectType)){
                requestParams.put("object_type", objectType);
                if ("1".equals(objectType) && !TextUtils.isEmpty(riskLevel)){
                    requestParams.put("risk_level", riskLevel);
                }else {
                    requestParams.remove("risk_level");
                }
            }else {
                requestParams.remove("object_type");
                requestParams.remove("risk_level");
            }
        }else {
            requestParams.remove("has_relate");
            requestParams.remove("object_type");
            requestParams.remove("risk_level");
        }
        if (!TextUtils.isEmpty(objectName)){
            requestParams.put("object_name", objectName);
        }else {
            requestParams.remove("object_name");
        }
        //parentType == 0 传1，非0传2
        if (parentType == 0){
            requestParams.put("set_type","1");
        }else{
            requestParams.put("set_type","2");
        }
        // Each of the three analysis unit ids is sent only when non-empty. The matching name
        // fields are copied in getData but never added here.
        if (!TextUtils.isEmpty(analysisUnitBaseId1)){
            requestParams.put("analysis_unit_base_id1", analysisUnitBaseId1);
        }else {
            requestParams.remove("analysis_unit_base_id1");
        }
        if (!TextUtils.isEmpty(analysisUnitBaseId2)){
            requestParams.put("analysis_unit_base_id2", analysisUnitBaseId2);
        }else {
            requestParams.remove("analysis_unit_base_id2");
        }
        if (!TextUtils.isEmpty(analysisUnitBaseId3)){
            requestParams.put("analysis_unit_base_id3", analysisUnitBaseId3);
        }else {
            requestParams.remove("analysis_unit_base_id3");
        }
        return requestParams;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_month_dimension_asbm;
    }

    @Override
    public void initData(Context context) {
        // The list and map must exist before the adapter is built and getData runs. current_year
        // is seeded with the current year in "yyyy" form, the same year initView shows in the
        // label.
        monthList = new ArrayList<>();
        requestParams = new HashMap<>();
        presenter = new ShowPhysicalExaminationCardMonthListPresenter(context, this);
        requestParams.put("current_year", DateUtil.date2String(new Date(), "yyyy"));

        // Six columns lay the months out six per row.
        rvMonth.setLayoutManager(new GridLayoutManager(getContext(),6));
        adapter = new RVPhysicalExaminationCardsMonthListAdapter(context,monthList,itemClickListener);
        rvMonth.setAdapter(adapter);


        // The first load after setup, with post false.
        getData(false);
    }

    @Override
    public void initEvent(Context context) {
        // The lambda keeps this context and later uses it to build the tab screen intent.
        itemClickListener = (v, position) -> openCardTab(context,v,position);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView(View view) {
        // Arguments are null when the fragment is built with the bare constructor instead of
        // newInstance, and type then stays 0.
        arguments = getArguments();
        if (arguments != null) {
            type = arguments.getInt("type", 0);
        }
        initPickerView();
        tvYear.setText(DateUtil.date2String(new Date(), "yyyy") + "年");

    }

    @Override
    public void onDestroyView() {
        // The presenter lives as long as the view: it is created in initData and detached here.
        super.onDestroyView();
        presenter.detachView();
    }

    /**
     * Delivered on the main thread, so getData and the later UI update run where views may be
     * touched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoading(BundleMessageEvent event) {
        if (event.getAction().equals(LOADING)) {
            getData(false);
        }
    }

    /**
     * Replaces the whole list on every result, so each response is the complete month list rather
     * than an addition to it.
     */
    @Override
    public void showMonthListResult(ResponseDeteailsPhysicalExaminationCardMonthListBean bean) {
        monthList.clear();
        monthList.addAll(bean.getData().getList());
        adapter.notifyDataSetChanged();
    }

    /**
     * yearPicker is built in initView, so it already exists by the time the year label can be
     * tapped.
     */
    @OnClick(R.id.tv_year)
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_year://年选择
                yearPicker.show();
                break;
        }
    }
}
