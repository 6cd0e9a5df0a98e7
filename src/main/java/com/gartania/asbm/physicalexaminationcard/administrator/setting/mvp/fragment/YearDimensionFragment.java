/*
 * Shows a year-level grid of physical examination card items and reloads it for whichever year the
 * user picks. initView reads the fragment type and builds a year picker, initData creates the
 * list, adapter and presenter and starts the first load, and getData copies every filter from the
 * hosting DetailsPostPhysicalExaminationCardActivity before asking the presenter to load.
 * getRequest turns those copied fields into the shared request map, and showYearListResult refills
 * the list in place. initEvent must set itemClickListener before initData builds the adapter,
 * because the adapter receives the listener's value at construction.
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
import com.gartania.asbm.physicalexaminationcard.administrator.setting.adapter.RVPhysicalExaminationCardsYearListAdapter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseDeteailsPhysicalExaminationCardYearListBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.DetailsPostPhysicalExaminationCardActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.PhysicalCardTabActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.presenter.ShowPhysicalExaminationCardYearListPresenter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view.IPhysicalExaminationCardYearListView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class YearDimensionFragment extends HttpBaseFragment<ShowPhysicalExaminationCardYearListPresenter> implements IPhysicalExaminationCardYearListView {
    @BindView(R.id.rv_year)
    public RecyclerView rvYear;
    @BindView(R.id.tv_year)
    public TextView tvYear;
    private RVPhysicalExaminationCardsYearListAdapter adapter;
    private ShowPhysicalExaminationCardYearListPresenter presenter;
    private Bundle arguments;
    /**
     * Taken from the "type" argument in initView (0 when absent) and forwarded as the "type" extra
     * when a card tab is opened.
     */
    private int fragmentType;
    /**
     * One map reused for every request; getRequest puts or removes each filter key on every call
     * so stale filters do not linger, while current_year is only written by initData and
     * onYearSelected and so persists between loads.
     */
    private Map<String, Object> requestParams;
    /**
     * The same list instance is handed to the adapter, so it must be refilled in place rather than
     * reassigned.
     */
    private List<ResponseDeteailsPhysicalExaminationCardYearListBean.DataBean.ListBean> dataList;
    /**
     * These defaults only hold until the first getData, which overwrites them with the host
     * activity's values, possibly null.
     */
    private String roleId = "";
    private String companyId = "";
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
    private String managerMeasureName;
    private String analysisUnitBaseId1;
    private String analysisUnitBaseId1Name;
    private String analysisUnitBaseId2;
    private String analysisUnitBaseId2Name;
    private String analysisUnitBaseId3;
    private String analysisUnitBaseId3Name;
    /**
     * 0 makes getRequest send set_type "1"; any other value sends "2".
     */
    public int parentType;
    public ArrayList<String> analysis_unit_base_id3_ids = new ArrayList<>();
    private RVPhysicalExaminationCardsYearListAdapter.OnViewClickListener itemClickListener;
    /**
     * Refreshed in getRequest rather than getData, so openPhysicalCardTab forwards whatever the
     * last request used.
     */
    private ArrayList<String> roleUserIds;
    private TimePickerView timePicker;
    /**
     * 加载数据
     */
    public static final String LOADING = "year_loading";

    /**
     * 年
     *
     * @param type 类型
     */
    public static YearDimensionFragment newInstance(int type) {

        // The "type" key written here is read back in initView.
        Bundle bundle = new Bundle();
        //存储数据
        bundle.putInt("type", type);
        //第一步
        YearDimensionFragment fragment = new YearDimensionFragment();
        //第二部
        fragment.setArguments(bundle);

        return fragment;
    }


    @Override
    public int bindLayout() {
        return R.layout.fragment_year_dimension_asbm;
    }


    /**
     * 点击事件
     */
    @Override
    public void initEvent(final Context context) {
        // The listener captures the context passed to initEvent and uses it later to start the
        // card tab activity.
        itemClickListener = (view1, position) -> {
            openPhysicalCardTab(context, view1, position);
        };
    }

    /**
     * check表页面
     */
    private void openPhysicalCardTab(Context context, View view, int position) {
        // Rows whose complete count is -1 ignore taps.
        if (dataList.get(position).getComplete_count() != -1) {
            Intent intent = new Intent(context, PhysicalCardTabActivity.class);
            intent.putExtra("parent_type", parentType);
            intent.putExtra("period_id",5);
            // Integer.valueOf throws NumberFormatException if roleId is empty or not numeric, and
            // roleId stays "" until getData has run.
            intent.putExtra("role_id", Integer.valueOf(roleId));
            // The first four characters of the label are the year, so a label of a four-digit year
            // followed by 年 becomes that year plus "-1-1"; this relies on the label always being
            // set as year + "年".
            intent.putExtra("time",  tvYear.getText().toString().substring(0,4)+"-1-1");
            // Unlike "time", this extra keeps the 年 suffix.
            intent.putExtra("year", tvYear.getText().toString().trim());
            intent.putExtra("type", fragmentType);
            //传递roleUserIds的参数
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
     * 数据
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Context context) {
        // The list, params and presenter are created here and not in initView, so getData and
        // getRequest must not run before initData.
        dataList = new ArrayList<>();
        requestParams = new HashMap<>();
        presenter = new ShowPhysicalExaminationCardYearListPresenter(context, this);
        // Seeds the request year with the current year in "yyyy" form, matching the label set in
        // initView.
        requestParams.put("current_year", DateUtil.date2String(new Date(), "yyyy"));
        // Six items per row.
        rvYear.setLayoutManager(new GridLayoutManager(getContext(), 6));
        // The adapter receives the listener's value at this point, so a later reassignment of
        // itemClickListener does not reach it.
        adapter = new RVPhysicalExaminationCardsYearListAdapter(context, dataList, itemClickListener);
        rvYear.setAdapter(adapter);
        // The initial load passes false; a year change passes true. The flag is passed straight to
        // the presenter.
        getData(false);
    }

    /**
     * 获取数据
     *
     * @param flag 传给请求的标志
     */
    public void getData(boolean flag) {
        //父页面传过来的数据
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
        // The presenter call is made only after all fields are refreshed, so getRequest builds
        // from current values.
        presenter.physicalExaminationCardYearList(flag);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView(View rootView) {

        //第三步 获取数据
        if ((arguments = getArguments()) != null) {
            fragmentType = arguments.getInt("type", 0);
        }
        // The picker is built here so it exists before any tv_year click reaches viewClick.
        initPickerView();
        tvYear.setText(DateUtil.date2String(new Date(), "yyyy") + "年");
    }

    @OnClick({R.id.tv_year})
    public void viewClick(View view) {
        if (view.getId() == R.id.tv_year) {
            // The selected year comes back through onYearSelected.
            timePicker.show();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the presenter so it stops referring to this view once the views are gone.
        presenter.detachView();
    }

    /**
     * 初始化选择器
     */
    private void initPickerView() {
        // Year-only picker.
        timePicker = new TimePickerView(mContext, TimePickerView.Type.YEAR);
        //控制时间范围
        Calendar calendar = Calendar.getInstance();
        // Selectable range is ten years before to ten years after the current year.
        timePicker.setRange(calendar.get(Calendar.YEAR) - 10, calendar.get(Calendar.YEAR) + 10);
        timePicker.setTime(new Date());
        timePicker.setCyclic(false);
        timePicker.setCancelable(true);
        //时间选择后回调
        timePicker.setOnYearSelectListener(this::onYearSelected);
    }

    /**
     * 时间选择后回调
     *
     * @param year 年
     */
    private void onYearSelected(String year) {
        // The label and the request year are updated together, so the card tab "time" extra and
        // the loaded data stay on the same year.
        tvYear.setText(year + "年");
        requestParams.put("current_year", year);
        // Passes true, unlike the initial and event-driven loads.
        getData(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoading(BundleMessageEvent event) {
        // Events carrying any other action are ignored.
        if (event.getAction().equals(LOADING)) {
            //重新获取数据和展示
            getData(false);
        }
    }

    @Override
    public Map<String, Object> getRequest() {
        // role_id is sent as a string here but forwarded as an Integer in openPhysicalCardTab.
        requestParams.put("role_id", roleId);
        // Period id 5 is sent as a string here and as an int extra in openPhysicalCardTab.
        requestParams.put("period_id", "5");
        // For level "6" the company id comes from the stored "company_id" value read through
        // SpUtils, otherwise from the host activity's value copied in getData.
        if (!SpUtils.getString(mContext, "level", "").equals("6")) {
            requestParams.put("company_id", companyId);
        } else {
            requestParams.put("company_id", SpUtils.getString(mContext, "company_id", ""));
        }
        // Read from the host activity on each request and kept in the field for
        // openPhysicalCardTab.
        roleUserIds = ((DetailsPostPhysicalExaminationCardActivity) mContext).getRole_user_id();
        if (roleUserIds != null && roleUserIds.size() > 0) {
            requestParams.put("role_user_id", roleUserIds);
        } else {
            requestParams.remove("role_user_id");
        }
        // Each filter below follows the same rule: put when non-empty, otherwise removed, so a
        // filter cleared in the host disappears from the reused map.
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
        // Dependent filters: object_type is sent only when has_relate is "1", and risk_level only
        // when object_type is also "1". For example, has_relate "1" with object_type "2" sends
        // object_type and drops risk_level, while has_relate "0" drops both.
        if (!TextUtils.isEmpty(hasRelate)) {
            requestParams.put("has_relate", hasRelate);
            if ("1".equals(hasRelate)) {
                if (!TextUtils.isEmpty(objectType)) {
                    requestParams.put("object_type", objectType);
                    if ("1".equals(objectType)) {
                        if (!TextUtils.isEmpty(riskLevel)) {
                            requestParams.put("risk_level", riskLevel);
                        } else {
                            requestParams.remove("risk_level");
                        }
                    } else {
                        requestParams.remove("risk_level");
                    }
                } else {
                    requestParams.remove("object_type");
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
        // set_type is always present, derived from parentType as copied in getData.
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
        // The returned map is the shared field itself, not a copy.
        return requestParams;
    }

    /**
     * 年维度：列表
     */
    @Override
    public void showYearListResult(ResponseDeteailsPhysicalExaminationCardYearListBean responseBean) {
        // Clearing and refilling the shared list keeps the adapter's reference valid; a response
        // with null data or list would throw here.
        dataList.clear();
        dataList.addAll(responseBean.getData().getList());
        adapter.notifyDataSetChanged();
    }
}
