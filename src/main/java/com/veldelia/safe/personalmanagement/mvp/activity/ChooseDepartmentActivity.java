/*
 * Lets the user pick departments of the current company one level at a time. A single request
 * keyed by parent_id fills both a horizontal nav list and a swipe-refreshable row list, and
 * tapping a row toggles it in selectBeans. selectBeans is the shared state: the row adapter, the
 * collapsible chosen-list adapter and the summary texts all read it, so updateSelect must run
 * after every change to keep them in step. Confirming copies the selection and the status flag
 * into a ChooseAreaZoneFilter, posts it on the default EventBus and closes the screen. initData
 * relies on chooseType, status and the restored selection that initView reads from the extras.
 */
package com.veldelia.safe.personalmanagement.mvp.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.personalmanagement.adapter.ChooseAreaZoneListAdapter;
import com.veldelia.safe.personalmanagement.adapter.ChooseAreaZoneNavAdapter;
import com.veldelia.safe.personalmanagement.adapter.ChooseAreaZoneSelectAdapter;
import com.veldelia.safe.personalmanagement.bean.ChooseAreaZoneFilter;
import com.veldelia.safe.personalmanagement.bean.ResponseChooseAreaZone;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 选择部门: 逐级浏览公司部门 (顶部为层级导航), 单选或多选, 可选 "包含下级" (status 1);
 * 确定后以 "refresh_all_post_company" 事件发回 ChooseAreaZoneFilter
 * extras: titleType, chooseType, singleChoose, bean (上次的 ChooseAreaZoneFilter), status
 */
public class ChooseDepartmentActivity extends BaseActivity {
    @BindView(R.id.include_toolbar)
    public View include_toolbar;
    @BindView(R.id.iv_left)
    public ImageView iv_left;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.iv_right_help)
    public ImageView iv_right_help;
    @BindView(R.id.tv_right)
    public TextView tv_right;
    @BindView(R.id.iv_right)
    public ImageView iv_right;
    @BindView(R.id.rv_group_nav)
    public RecyclerView group_nav;
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;
    @BindView(R.id.rv_zone_list)
    public RecyclerView rv_zone_list;
    @BindView(R.id.tv_zone_name)
    public TextView tv_zone_name;
    @BindView(R.id.ll_include)
    public LinearLayout ll_include;
    @BindView(R.id.tv_update_zone)
    public TextView tv_update_zone;
    @BindView(R.id.tv_dialog_reset)
    public TextView tv_dialog_reset;
    @BindView(R.id.tv_dialog_sure)
    public TextView tv_dialog_sure;
    @BindView(R.id.tv_single_select_count)
    public TextView tv_single_select_count;
    @BindView(R.id.ll_single)
    public LinearLayout ll_single;
    @BindView(R.id.ll_select_all)
    public LinearLayout ll_select_all;
    @BindView(R.id.iv_select)
    public ImageView iv_select;
    @BindView(R.id.ll_reset)
    public LinearLayout ll_reset;
    @BindView(R.id.ll_multiple)
    public LinearLayout ll_multiple;
    @BindView(R.id.ll_sure)
    public LinearLayout ll_sure;
    @BindView(R.id.tv_select_count)
    public TextView tv_select_count;

    //当前层级: 上级部门 id (层级导航点击时为逗号连接的路径)
    public String parent_id = "";
    //0: 绿色勾选框, 其他: 蓝色
    public int chooseType;
    //1: 包含下级
    public int status;
    /**
     * The current selection. It is shared by reference with zoneListAdapter, so a removal here
     * shows up there after notifyDataSetChanged. It is restored from the previous filter and
     * copied out on confirm.
     */
    public List<ResponseChooseAreaZone.DataBean.DepartmentBean> selectBeans = new ArrayList<>();
    private boolean singleChoose;
    /**
     * Rows of the current level. The list is cleared and refilled on every successful refresh and
     * is passed by reference to selectAdapter, so the list object must never be replaced.
     */
    private final List<ResponseChooseAreaZone.DataBean.DepartmentBean> departmentList = new ArrayList<>();
    /**
     * Nav entries for the current level. Both navAdapter and selectAdapter share this list by
     * reference.
     */
    private final List<ResponseChooseAreaZone.DataBean.DepartmentNavBean> navList = new ArrayList<>();
    private ChooseAreaZoneSelectAdapter selectAdapter;
    private ChooseAreaZoneNavAdapter navAdapter;
    private ChooseAreaZoneListAdapter zoneListAdapter;

    @Override
    public int bindLayout() {
        return R.layout.activity_choose_department;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.white);
        // Defaults when the extras are absent: chooseType 0 selects the green icon, singleChoose
        // false shows the multi-select bar, and status 0 leaves lower levels out.
        chooseType = getIntent().getIntExtra("chooseType", 0);
        singleChoose = getIntent().getBooleanExtra("singleChoose", false);
        status = getIntent().getIntExtra("status", 0);
        // The extra is optional. A missing bean, or one with an empty selection, starts with
        // nothing chosen.
        ChooseAreaZoneFilter filter = (ChooseAreaZoneFilter) getIntent().getSerializableExtra("bean");
        if (filter != null && EmptyUtils.isNotEmpty(filter.getSelectBeans())) {
            selectBeans.addAll(filter.getSelectBeans());
        }
        // titleType 0, which is also the default when the extra is absent, shows the department
        // title; any other value shows the unit title.
        tv_title.setText(getIntent().getIntExtra("titleType", 0) == 0 ? "选择部门" : "选择单位");
        iv_right_help.setVisibility(View.GONE);
        tv_right.setVisibility(View.GONE);
        iv_right.setVisibility(View.GONE);
        // Exactly one of the single and multiple bottom bars is visible, chosen by singleChoose.
        ll_single.setVisibility(singleChoose ? View.VISIBLE : View.GONE);
        ll_multiple.setVisibility(singleChoose ? View.GONE : View.VISIBLE);
        // The chosen-list panel starts hidden; tv_update_zone toggles it.
        rv_zone_list.setVisibility(View.GONE);
    }

    @Override
    public void initData(Context context) {
        // The presenter must exist before refresh is called at the end of this method.
        presenter = new BasePresenter(this, this);
        group_nav.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        navAdapter = new ChooseAreaZoneNavAdapter(this, navList);
        group_nav.setAdapter(navAdapter);
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the same list objects that the request fills, so notifyDataSetChanged
        // alone is enough after a refresh.
        selectAdapter = new ChooseAreaZoneSelectAdapter(this, departmentList, navList);
        selectAdapter.setZoneSelectListener(new ChooseAreaZoneSelectAdapter.ZoneSelectListener() {
            @Override
            public void onNextClick() {
            }

            @Override
            public void singleBeanSelect(ResponseChooseAreaZone.DataBean.DepartmentBean bean) {
                // Tapping a chosen bean unchooses it. contains and remove use equals, so beans
                // restored from the extra match fresh rows only if DepartmentBean defines equals.
                // In single mode, choosing B while A is chosen clears A first, leaving just B.
                if (selectBeans.contains(bean)) {
                    selectBeans.remove(bean);
                } else {
                    if (singleChoose) {
                        selectBeans.clear();
                    }
                    selectBeans.add(bean);
                }
                updateSelect();
            }
        });
        swipeRecycleView.setAdapter(selectAdapter);
        // Only pull-to-refresh is used here. With load-more disabled, the empty onLoadMore has
        // nothing to handle.
        swipeRecycleView.setLoadMoreEnable(false);
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                refresh();
            }

            @Override
            public void onLoadMore() {
            }
        });
        rv_zone_list.setLayoutManager(new LinearLayoutManager(this));
        zoneListAdapter = new ChooseAreaZoneListAdapter(this, selectBeans);
        // Removing an item from the chosen list changes the same selectBeans that the rows read.
        // updateSelect then refreshes both lists and the counts.
        zoneListAdapter.setOnItemClickListener(departmentBean -> {
            selectBeans.remove(departmentBean);
            updateSelect();
        });
        rv_zone_list.setAdapter(zoneListAdapter);
        // Draws the restored selection and status before the first response arrives.
        updateSelect();
        refresh();
    }

    /**
     * 按 parent_id 加载这一级的部门和层级导航
     */
    public void refresh() {
        HashMap<String, String> map = new HashMap<>();
        // company_id is read from shared preferences with an empty default. parent_id stays empty
        // unless it is changed elsewhere.
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        map.put("parent_id", parent_id);
        presenter.getData(presenter.dataManager.getDepartmentList(map), new BaseDataBridge<ResponseChooseAreaZone>() {
            @Override
            public void onSuccess(ResponseChooseAreaZone data) {
                // complete is called on both success and failure, so the refresh indicator always
                // stops.
                swipeRecycleView.complete();
                // Both lists are cleared even when the response carries no data. An empty payload
                // therefore shows an empty level rather than the previous one.
                departmentList.clear();
                navList.clear();
                if (data.getData() != null) {
                    if (data.getData().getDepartment() != null) {
                        departmentList.addAll(data.getData().getDepartment());
                    }
                    if (data.getData().getDepartmentNav() != null) {
                        navList.addAll(data.getData().getDepartmentNav());
                    }
                }
                // Only the row and nav adapters are notified. A refresh never touches selectBeans,
                // so items chosen on other levels stay chosen.
                selectAdapter.notifyDataSetChanged();
                navAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Throwable e) {
                swipeRecycleView.complete();
            }
        });
    }

    /**
     * Rebuilds the summary from selectBeans by joining names with commas; for example, beans named
     * A and B give "A,B" and a count of 2 in both count labels. The icon follows status, not the
     * selection: status 1 shows green when chooseType is 0 and blue otherwise, and any other
     * status shows the plain box. The null checks cover a call made before initData creates the
     * adapters.
     */
    private void updateSelect() {
        StringBuilder names = new StringBuilder();
        for (ResponseChooseAreaZone.DataBean.DepartmentBean bean : selectBeans) {
            names.append(names.length() > 0 ? "," : "").append(bean.getName());
        }
        tv_zone_name.setText(names.toString());
        tv_select_count.setText("已选择" + selectBeans.size() + "个");
        tv_single_select_count.setText("已选择" + selectBeans.size() + "个");
        iv_select.setImageResource(status == 1 ? (chooseType == 0 ? R.mipmap.ic_rect_light_green : R.mipmap.ic_rect_blue) : R.mipmap.ic_rect_normal);
        if (selectAdapter != null) {
            selectAdapter.notifyDataSetChanged();
        }
        if (zoneListAdapter != null) {
            zoneListAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.iv_left, R.id.tv_update_zone, R.id.tv_dialog_reset, R.id.tv_dialog_sure, R.id.ll_select_all, R.id.ll_reset, R.id.ll_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_update_zone:
                //查看/修改已选部门
                rv_zone_list.setVisibility(rv_zone_list.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.ll_select_all:
                //包含下级
                status = status == 1 ? 0 : 1;
                updateSelect();
                break;
            case R.id.tv_dialog_reset:
            case R.id.ll_reset:
                // Both reset buttons clear the selection and the status together.
                selectBeans.clear();
                status = 0;
                updateSelect();
                break;
            case R.id.tv_dialog_sure:
            case R.id.ll_sure:
                ChooseAreaZoneFilter filter = new ChooseAreaZoneFilter();
                // The list is copied, so the posted filter does not share selectBeans with this
                // activity. The count is sent as a string, for example "3" for three beans.
                filter.setSelectBeans(new ArrayList<>(selectBeans));
                filter.setCount(String.valueOf(selectBeans.size()));
                filter.setStatus(status);
                // Subscribers recognise the result by the refresh_all_post_company tag. The event
                // is posted before finish, and nothing is returned through setResult.
                EventBus.getDefault().post(new BundleMessageEvent(filter, "refresh_all_post_company"));
                finish();
                break;
        }
    }
}
