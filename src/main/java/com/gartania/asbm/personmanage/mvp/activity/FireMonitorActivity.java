/*
 * Runs the fire-monitoring screen, which has a toolbar with back and filter controls, a horizontal
 * tab row and a pull-to-refresh list of fire records. initView reads the navigation_type extra,
 * sets the title and builds the handle dialog, while initData creates the presenter, attaches
 * adapters over tabList and fireList and calls getData. initEvent installs the refresh and
 * load-more listener, which shares the page counter with getData. The filter dialog writes the
 * checked class ids and names back into areaIds, areaNames and the area label.
 */
package com.gartania.asbm.personmanage.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.personmanage.adapter.SafeContentCoupletClassManagerAdapter;
import com.gartania.asbm.personmanage.adapter.SafeContentCoupletClassManagerTabAdapter;
import com.gartania.asbm.personmanage.bean.BehaviorClassListBean;
import com.gartania.asbm.personmanage.bean.ReportEmergencyListBean;
import com.gartania.asbm.personmanage.dialog.AlertDialogSafeContentCoupletHandle;
import com.gartania.asbm.personmanage.dialog.FilterDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 火情监控现场
 */
public class FireMonitorActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    public ImageView iv_left;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.iv_right)
    public ImageView iv_right;
    @BindView(R.id.include_toolbar)
    public View include_toolbar;
    @BindView(R.id.tv_area_name)
    public TextView tv_area_name;
    @BindView(R.id.tv_filter)
    public TextView tv_filter;
    @BindView(R.id.rv_tab)
    public RecyclerView rv_tab;
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;
    @BindView(R.id.ll_no_auth)
    public LinearLayout ll_no_auth;
    private SafeContentCoupletClassManagerTabAdapter tabAdapter;
    /**
     * Assigned in initEvent; the tab adapter receives whatever value this field holds when
     * initData constructs it, and the same applies to itemClickListener below.
     */
    private SafeContentCoupletClassManagerTabAdapter.onClickListener tabClickListener;
    private SafeContentCoupletClassManagerAdapter listAdapter;
    private SafeContentCoupletClassManagerAdapter.onClickListener itemClickListener;
    /**
     * Taken from the "navigation_type" intent extra and passed to the list adapter.
     */
    public String navigationType;
    /**
     * page is 1-based: refresh resets it to 1 and load-more increments it, and getData sends both
     * page and pageSize as strings.
     */
    private int page = 1, pageSize = 10, itemCount;
    private String filterText, searchName;
    private Intent intent;
    private FilterDialog filterDialog;
    private AlertDialogSafeContentCoupletHandle handleDialog;
    /**
     * Backs the filter dialog, which tv_filter only opens while this list has at least one entry;
     * sureClick replaces it with the dialog's returned list, so checked flags carry over to the
     * next opening.
     */
    private ArrayList<BehaviorClassListBean.DataBean> classList = new ArrayList<>();
    private List<BehaviorClassListBean.DataBean> tabList = new ArrayList<>();
    /**
     * The list adapter holds this same list, so it is cleared in place rather than reassigned.
     */
    private List<ReportEmergencyListBean.DataBean.ListBean> fireList = new ArrayList<>();
    /**
     * Comma-joined selections from the filter dialog without a trailing comma, for example "3,7"
     * and "A,C".
     */
    public String areaIds, areaNames;
    public String category;

    @Override
    public int bindLayout() {
        return R.layout.activity_fire_monitor_asbm;
    }

    @Override
    public void initData(Context mContext) {
        presenter = new BasePresenter(this, this, "user_baseAddress");

        // Tabs scroll sideways in a single row.
        rv_tab.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        tabAdapter = new SafeContentCoupletClassManagerTabAdapter(mContext, tabList, tabClickListener);
        rv_tab.setAdapter(tabAdapter);

        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(mContext));
        listAdapter = new SafeContentCoupletClassManagerAdapter(mContext, navigationType, fireList, itemClickListener);
        swipeRecycleView.setAdapter(listAdapter);

        swipeRecycleView.setRefreshEnable(true);
        // Load-more starts disabled, and onLoadMore is the only place page grows past 1.
        swipeRecycleView.setLoadMoreEnable(false);
        getData();

    }

    @Override
    public void initEvent(Context mContext) {

        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                // Incremented before getData reads it, so the first load-more request sends
                // page=2.
                page++;
                getData();
            }

            @Override
            public void onRefresh() {
                // Emptying the list and notifying first clears the rows on screen before page 1 is
                // requested again.
                fireList.clear();
                listAdapter.notifyDataSetChanged();
                page = 1;
                getData();
            }
        });


        tabClickListener = new SafeContentCoupletClassManagerTabAdapter.onClickListener() {
            @Override
            public void onClick(int position) {

            }
        };
        itemClickListener = new SafeContentCoupletClassManagerAdapter.onClickListener() {

            @Override
            public void onPhoto(int position, String category, String id) {
            }

            @Override
            public void onHandle(int position) {
            }

            @Override
            public void onVideo(int position) {

            }

            @Override
            public void onMore(int position) {

            }

            @Override
            public void onOffAlarm(int position) {
            }

            @Override
            public void onWrong(int position) {
            }

            @Override
            public void onThread(int position) {

            }

            @Override
            public void onClick(int position, String type) {

            }

        };
    }

    /**
     * Builds the request parameters: user and company ids from SpUtils with "" as the fallback,
     * name only when searchName is non-empty, a fixed status of "1", and the current page and page
     * size.
     */
    private void getData() {
        Map<String, String> parameters = new HashMap<>();
        parameters.put("user_id", SpUtils.getString(FireMonitorActivity.this, "user_id", ""));
        parameters.put("company_id", SpUtils.getString(FireMonitorActivity.this, "company_id", ""));
        if (!TextUtils.isEmpty(searchName)) {
            parameters.put("name", searchName);
        }
        parameters.put("status", "1");
        parameters.put("page", String.valueOf(page));
        parameters.put("page_size", String.valueOf(pageSize));
    }


    @Override
    public void initView(View rootView) {

        // Fits the toolbar below the status bar and makes the navigation bar fully opaque.
        ImmersionBar.with(this)
                .titleBar(include_toolbar)
                .navigationBarAlpha(1f)
                .init();

        intent = getIntent();
        navigationType = intent.getStringExtra("navigation_type");

        // Builds the handle dialog and its listener up front; it is not shown here.
        showHandleDialog();

        tv_title.setText("火情监控现场");
        iv_right.setVisibility(View.GONE);

    }

    @OnClick({R.id.tv_filter, R.id.iv_left})
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;

            case R.id.tv_filter:
                // Opening is skipped while there are no classes to filter on.
                if (classList != null && classList.size() > 0) {
                    showFilterDialog();
                }
                break;
        }

    }

    /**
     * 显示筛选弹窗
     */
    private void showFilterDialog() {
        // A new dialog is built on every open from the current classList.
        filterDialog = new FilterDialog(this, "", classList);
        filterDialog.setCanceledOnTouchOutside(false);
        filterDialog.setOnDialogClickListener(new FilterDialog.OnDialogClickListener() {
            @Override
            public void sureClick(ArrayList<BehaviorClassListBean.DataBean> list) {
                classList = list;
                StringBuilder areaTypeBuilder = new StringBuilder();
                StringBuilder idsBuilder = new StringBuilder();

                // Collects the checked entries in order: checked items A (id 3) and C (id 7) give
                // "3,7," and "A,C,".
                for (int i = 0; i < classList.size(); i++) {
                    if (classList.get(i).isChecked()) {
                        idsBuilder.append(classList.get(i).getId());//获取所有选中值的ID
                        idsBuilder.append(",");

                        areaTypeBuilder.append(classList.get(i).getName());
                        areaTypeBuilder.append(",");
                    }
                }

                // If nothing is checked, idsBuilder is empty and the previous areaIds, areaNames
                // and label stay as they were; otherwise lastIndexOf trims the trailing comma,
                // turning "3,7," into "3,7".
                if (!TextUtils.isEmpty(idsBuilder)) {
                    areaIds = idsBuilder.substring(0, idsBuilder.lastIndexOf(","));
                    areaNames = areaTypeBuilder.substring(0, areaTypeBuilder.lastIndexOf(","));
                    tv_area_name.setText(areaNames);
                }


                filterDialog.dismiss();

            }

            @Override
            public void resetClick() {

            }
        });
        filterDialog.show();
    }

    /**
     * 处置弹窗
     */
    private void showHandleDialog() {
        handleDialog = new AlertDialogSafeContentCoupletHandle(this);
        handleDialog.setCanceledOnTouchOutside(false);
        handleDialog.setOnDialogClickListener(new AlertDialogSafeContentCoupletHandle.OnDialogClickListener() {
            @Override
            public void sureClick(int position, String name) {
                handleDialog.dismiss();
            }

            @Override
            public void resetClick() {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes a filter dialog that is still open so its window does not stay attached to the
        // destroyed activity.
        if (filterDialog != null && filterDialog.isShowing()) {
            filterDialog.dismiss();
        }
    }
}
