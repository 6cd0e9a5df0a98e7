/*
 * Shows one year's quarterly summaries in a six-column grid and opens a detail screen for a tapped
 * quarter. The filters live in the host activity: getData copies them into fields and then asks
 * the presenter for the list, getRequest turns those fields into the shared requestParams map, and
 * showSeasonListResult refills the list the adapter renders. The year label and the current_year
 * parameter change together through applyYear, which the year picker drives, and an EventBus
 * LOADING event reloads with the current filters. Setup runs through initView, initEvent and
 * initData, and their order matters because the adapter takes the click listener when it is built.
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
import com.gartania.asbm.physicalexaminationcard.administrator.setting.adapter.RVPhysicalExaminationCardsSeasonListAdapter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseDeteailsPhysicalExaminationCardSeasonListBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.DetailsPostPhysicalExaminationCardActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.PhysicalCardTabActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.presenter.ShowPhysicalExaminationCardSeasonListPresenter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view.IPhysicalExaminationCardSeasonListView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 时间维度  - 标准化季度
 */

public class SeasonDimensionFragment extends HttpBaseFragment<ShowPhysicalExaminationCardSeasonListPresenter> implements IPhysicalExaminationCardSeasonListView {

    @BindView(R.id.rv_season)
    public RecyclerView rv_season;

    public int parentType;
    /**
     * Starts empty and getData fills it from the host activity. openSeasonDetail parses it with
     * Integer.valueOf, so it must be a numeric string by the time an item is tapped.
     */
    private String roleId = "";
    private String companyId = "";
    /**
     * Created once in initData and reused for every request, so keys for blank filters are removed
     * rather than left behind. Only initData and applyYear set current_year.
     */
    private Map<String, Object> requestParams;
    private ArrayList<String> roleUserIds;
    /**
     * These defaults are overwritten by getData before the first request. An empty value leaves
     * the matching key out of both the request and the detail intent.
     */
    private String tibaoType = "0";
    private String riskCheckType = "0";
    private String supplementInspection = "0";
    private String isScene = "0";
    private String isDanger = "0";
    private String patrolPathName = "";
    private String stopStatus = "99";
    private String hasRisk = "0";
    private String hasUnit = "0";
    private String hasRelate = "0";
    private String objectType = "0";
    private String riskLevel = "0";
    private String riskName = "";
    private String unitName = "";
    private String objectName = "";
    private String analysisUnitBaseId1, analysisUnitBaseId1Name, analysisUnitBaseId2, analysisUnitBaseId2Name, analysisUnitBaseId3, analysisUnitBaseId3Name;
    public ArrayList<String> analysis_unit_base_id3_ids = new ArrayList<>();

    /**
     * Action string matched by onLoading: posting a BundleMessageEvent with this action reloads
     * the list for the current year and filters.
     */
    public static final String LOADING = "season_loading";

    /**
     * Assigned in initEvent and handed to the adapter in initData, so the adapter holds null
     * unless initEvent has already run.
     */
    private RVPhysicalExaminationCardsSeasonListAdapter.OnViewClickListener itemClickListener;
    private List<ResponseDeteailsPhysicalExaminationCardSeasonListBean.DataBean.ListBean> seasonList;
    private RVPhysicalExaminationCardsSeasonListAdapter seasonAdapter;
    private ShowPhysicalExaminationCardSeasonListPresenter presenter;
    private TimePickerView yearPicker;
    @BindView(R.id.tv_year)
    public TextView tvYear;
    /**
     * Read from the fragment arguments in initView, with 0 when absent, and forwarded unchanged to
     * the detail screen.
     */
    private int type;
    private String managerMeasureName;
    private Bundle arguments;

    /**
     * Builds the detail intent for the tapped quarter from the same filter fields that getRequest
     * sends, so the detail screen opens under the same filters as the grid.
     */
    private void openSeasonDetail(Context context, View view, int position) {

        // A complete_count of -1 makes the item inert, so tapping it opens no screen.
        if (seasonList.get(position).getComplete_count() != -1) {
            Intent intent = new Intent(context, PhysicalCardTabActivity.class);
            intent.putExtra("parent_type", parentType);
            // Same period_id that getRequest sends, so the detail screen stays on the quarterly
            // period.
            intent.putExtra("period_id", 4);
            intent.putExtra("role_id", Integer.valueOf(roleId));
            // The label reads like "2024年", so substring(0, 4) gives "2024". With begin_month 4
            // this yields "2024-4-1", without zero padding. The label must have at least four
            // characters or substring throws.
            intent.putExtra("time", tvYear.getText().toString().substring(0, 4) + "-" + seasonList.get(position).getBegin_month() + "-1");
            intent.putExtra("other_time", String.valueOf(seasonList.get(position).getName()));
            // Unlike time, this keeps the 年 suffix, for example "2024年".
            intent.putExtra("year", tvYear.getText().toString().trim());
            intent.putExtra("type", type);
            if (roleUserIds != null && roleUserIds.size() > 0) {
                intent.putExtra("role_user_id", roleUserIds);
            }
            if (!TextUtils.isEmpty(tibaoType)) {
                intent.putExtra("tibao_type", tibaoType);
            }
            if (!TextUtils.isEmpty(riskCheckType)) {
                intent.putExtra("risk_check_type", riskCheckType);
            }
            if (!TextUtils.isEmpty(supplementInspection)) {
                intent.putExtra("supplement_inspection", supplementInspection);
            }
            if (!TextUtils.isEmpty(isScene)) {
                intent.putExtra("is_scene", isScene);
            }
            if (!TextUtils.isEmpty(isDanger)) {
                intent.putExtra("is_danger", isDanger);
            }
            if (!TextUtils.isEmpty(patrolPathName)) {
                intent.putExtra("patrol_path_name", patrolPathName);
            }
            if (!TextUtils.isEmpty(stopStatus)) {
                intent.putExtra("stop_status", stopStatus);
            }

            if (!TextUtils.isEmpty(hasUnit)) {
                intent.putExtra("has_unit", hasUnit);
            }
            if (!TextUtils.isEmpty(hasRisk)) {
                intent.putExtra("has_risk", hasRisk);
            }
            if (!TextUtils.isEmpty(hasRelate)) {
                intent.putExtra("has_relate", hasRelate);
            }
            // Here object_type and risk_level are passed whenever they are non-empty, without the
            // has_relate nesting that getRequest applies.
            if (!TextUtils.isEmpty(objectType)) {
                intent.putExtra("object_type", objectType);
            }
            if (!TextUtils.isEmpty(riskLevel)) {
                intent.putExtra("risk_level", riskLevel);
            }
            if (!TextUtils.isEmpty(riskName)) {
                intent.putExtra("risk_name", riskName);
            }
            if (!TextUtils.isEmpty(unitName)) {
                intent.putExtra("unit_name", unitName);
            }
            if (!TextUtils.isEmpty(objectName)) {
                intent.putExtra("object_name", objectName);
            }
            startActivity(intent);
        }
    }

    /**
     * Keeps the label and the current_year parameter in step, then reloads with isFlag true.
     * initData and onLoading pass false instead.
     */
    private void applyYear(String year) {
        tvYear.setText(year + "年");
        requestParams.put("current_year", year);
        getData(true);
    }

    private void initPickerView() {
        yearPicker = new TimePickerView(mContext, TimePickerView.Type.YEAR);
        Calendar calendar = Calendar.getInstance();
        // Offers ten years on either side of the current year, for example 2014 to 2034 in 2024.
        // With cyclic off, scrolling does not wrap from the last year back to the first.
        yearPicker.setRange(calendar.get(Calendar.YEAR) - 10, calendar.get(Calendar.YEAR) + 10);
        yearPicker.setTime(new Date());
        yearPicker.setCyclic(false);
        yearPicker.setCancelable(true);
        yearPicker.setOnYearSelectListener(year -> applyYear(year));
    }

    /**
     * Only type travels in the arguments. Everything else comes from the host activity when data
     * loads.
     */
    public static SeasonDimensionFragment newInstance(int type) {

        Bundle args = new Bundle();
        args.putInt("type", type);

        SeasonDimensionFragment fragment = new SeasonDimensionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Refreshes every filter field from the host before starting the presenter's request, so a
     * request always sees the host's latest filters. The host must be a
     * DetailsPostPhysicalExaminationCardActivity or each cast throws ClassCastException. isFlag is
     * passed to the presenter unchanged.
     */
    public void getData(boolean isFlag) {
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

        presenter.physicalExaminationCardSeasonList(isFlag);
    }


    /**
     * Puts each non-empty filter into requestParams and removes the key when it is empty. The map
     * persists across calls, so without the removal a filter the user has since cleared would be
     * sent again.
     */
    @Override
    public Map<String, Object> getRequest() {
        requestParams.put("role_id", roleId);
        requestParams.put("period_id", "4");
        // When the stored level is "6", company_id comes from SpUtils instead of the host's value.
        // A missing entry falls back to an empty string.
        if (!SpUtils.getString(mContext, "level", "").equals("6")) {
            requestParams.put("company_id", companyId);
        } else {
            requestParams.put("company_id", SpUtils.getString(mContext, "company_id", ""));
        }
        // Read here rather than in getData, so openSeasonDetail uses the role user list from the
        // most recent getRequest call.
        roleUserIds = ((DetailsPostPhysicalExaminationCardActivity) mContext).getRole_user_id();
        if (roleUserIds != null && roleUserIds.size() > 0) {
            requestParams.put("role_user_id", roleUserIds);
        } else {
            requestParams.remove("role_user_id");
        }
        if (!TextUtils.isEmpty(tibaoType)) {
            requestParams.put("tibao_type", tibaoType);
        } else {
            requestParams.remove("tibao_type");
        }
        if (!TextUtils.isEmpty(riskCheckType)) {
            requestParams.put("risk_check_type", riskCheckType);
        } else {
            requestParams.remove("risk_check_type");
        }
        if (!TextUtils.isEmpty(supplementInspection)) {
            requestParams.put("supplement_inspection", supplementInspection);
        } else {
            requestParams.remove("supplement_inspection");
        }
        if (!TextUtils.isEmpty(isScene)) {
            requestParams.put("is_scene", isScene);
        } else {
            requestParams.remove("is_scene");
        }
        if (!TextUtils.isEmpty(isDanger)) {
            requestParams.put("is_danger", isDanger);
        } else {
            requestParams.remove("is_danger");
        }
        if (!TextUtils.isEmpty(patrolPathName)) {
            requestParams.put("patrol_path_name", patrolPathName);
        } else {
            requestParams.remove("patrol_path_name");
        }
        if (!TextUtils.isEmpty(stopStatus)) {
            requestParams.put("stop_status", stopStatus);
        } else {
            requestParams.remove("stop_status");
        }

        if (!TextUtils.isEmpty(hasUnit)) {
            requestParams.put("has_unit", hasUnit);
        } else {
            requestParams.remove("has_unit");
        }

        if (!TextUtils.isEmpty(hasRisk)) {
            requestParams.put("has_risk", hasRisk);
        } else {
            requestParams.remove("has_risk");
        }
        if (!TextUtils.isEmpty(riskName)) {
            requestParams.put("risk_name", riskName);
        } else {
            requestParams.remove("risk_name");
        }
        if (!TextUtils.isEmpty(unitName)) {
            requestParams.put("unit_name", unitName);
        } else {
            requestParams.remove("unit_name");
        }
        // The filters nest: object_type is sent only when has_relate is "1", and risk_level only
        // when object_type is also "1". For example, has_relate "1" with object_type "2" sends
        // object_type "2" and drops risk_level. has_relate "0" sends has_relate but drops both
        // children.
        if (!TextUtils.isEmpty(hasRelate)) {
            requestParams.put("has_relate", hasRelate);
            if ("1".equals(hasRelate) && !TextUtils.isEmpty(objectType)) {
                requestParams.put("object_type", objectType);
                if ("1".equals(objectType) && !TextUtils.isEmpty(riskLevel)) {
                    requestParams.put("risk_level", riskLevel);
                } else {
                    requestParams.remove("risk_level");
                }
            } else {
                requestParams.remove("object_type");
                requestParams.remove("risk_level");
            }
        } else {
            requestParams.remove("has_relate");
            requestParams.remove("object_type");
            requestParams.remove("risk_level");
        }
        if (!TextUtils.isEmpty(objectName)) {
            requestParams.put("object_name", objectName);
        } else {
            requestParams.remove("object_name");
        }
        // A parentType of 0 maps to set_type "1", and any other value maps to "2".
        if (parentType == 0) {
            requestParams.put("set_type", "1");
        } else {
            requestParams.put("set_type", "2");
        }
        if (!TextUtils.isEmpty(analysisUnitBaseId1)) {
            requestParams.put("analysis_unit_base_id1", analysisUnitBaseId1);
        } else {
            requestParams.remove("analysis_unit_base_id1");
        }
        if (!TextUtils.isEmpty(analysisUnitBaseId2)) {
            requestParams.put("analysis_unit_base_id2", analysisUnitBaseId2);
        } else {
            requestParams.remove("analysis_unit_base_id2");
        }
        if (!TextUtils.isEmpty(analysisUnitBaseId3)) {
            requestParams.put("analysis_unit_base_id3", analysisUnitBaseId3);
        } else {
            requestParams.remove("analysis_unit_base_id3");
        }
        return requestParams;
    }

    /**
     * Uses rv_season, so it must run after view binding. It creates the list, the map and the
     * presenter that getRequest, applyYear and onDestroyView rely on.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Context context) {
        seasonList = new ArrayList<>();
        requestParams = new HashMap<>();
        presenter = new ShowPhysicalExaminationCardSeasonListPresenter(context, this);

        // Seeds current_year with today's four-digit year, matching the label set in initView.
        requestParams.put("current_year", DateUtil.date2String(new Date(), "yyyy"));

        rv_season.setLayoutManager(new GridLayoutManager(getContext(), 6));
        // The adapter keeps this list instance. showSeasonListResult refills it in place so the
        // adapter sees the change.
        seasonAdapter = new RVPhysicalExaminationCardsSeasonListAdapter(context, seasonList, itemClickListener);
        rv_season.setAdapter(seasonAdapter);

        getData(false);
    }

    @Override
    public void initEvent(Context context) {
        itemClickListener = (view, position) -> {
            openSeasonDetail(context, view, position);
        };
    }

    @Override
    public void initView(View view) {
        // Builds the year picker, which needs mContext, and sets the initial label.
        // openSeasonDetail later slices that label for the year.
        arguments = getArguments();
        if (arguments != null) {
            type = arguments.getInt("type", 0);
        }
        initPickerView();
        tvYear.setText(DateUtil.date2String(new Date(), "yyyy") + "年");
    }

    @OnClick(R.id.tv_year)
    public void viewClick(View view) {
        int i = view.getId();
        if (i == R.id.tv_year) {
            yearPicker.show();
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_season_dimension_asbm;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the presenter created in initData and is called once the fragment's views are
        // torn down.
        presenter.detachView();
    }

    /**
     * Runs on the main thread, so it can update views directly. Events with any other action are
     * ignored, and getAction must not return null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoading(BundleMessageEvent messageEvent) {
        if (messageEvent.getAction().equals(LOADING)) {

            getData(false);
        }
    }

    @Override
    public void showSeasonListResult(ResponseDeteailsPhysicalExaminationCardSeasonListBean responseDeteailsPhysicalExaminationCardYearListBean) {
        // Clears the list before adding, so each result replaces the grid instead of appending to
        // it. The response's data and list must be non-null or this throws.
        seasonList.clear();
        seasonList.addAll(responseDeteailsPhysicalExaminationCardYearListBean.getData().getList());
        seasonAdapter.notifyDataSetChanged();
    }
}
