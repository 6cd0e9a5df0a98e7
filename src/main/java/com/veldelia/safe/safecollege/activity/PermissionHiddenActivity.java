/*
 * Shows a switch that reads and saves the company's "ThreatManagement" privilege flag, and a
 * paged, swipe-refreshable list of workers below it. On start, initData reads the company id,
 * attaches the adapter to the shared workers list, then loads the flag and the first unfiltered
 * page. A filter result arriving over EventBus turns on searchMode, and refresh and load-more then
 * call the search loader instead of the plain one. Both loaders share page and loadMode: loadMode
 * 0 replaces the list and 1 appends to it. Workers picked in the adapter gather in
 * selectedWorkers, and the batch-set button sends their ids to another screen.
 */
package com.veldelia.safe.safecollege.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.safecollege.adapter.PermissionHiddenWorkerAdapter;
import com.veldelia.safe.safecollege.bean.ResponseGetAccessWorkerBean;
import com.veldelia.safe.safecollege.bean.ResponseGetPrivilegeConfigBean;
import com.veldelia.safe.safecollege.bean.ResponsePermissionFilterBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * describe: 隐患权限
 */
@SuppressLint("UseSwitchCompatOrMaterialCode")
public class PermissionHiddenActivity extends BaseActivity implements PermissionHiddenWorkerAdapter.OnSelectListener {
    /**
     * Action string that selectOk2 matches on incoming BundleMessageEvents before it reads their
     * data as a filter.
     */
    public static final String PERMISSION_HIDDEN_REFRESH = "permission_hidden_refresh";
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.rl_left)
    public ConstraintLayout rlLeft;
    @BindView(R.id.rl_right)
    public ConstraintLayout rlRight;
    @BindView(R.id.st_permission)
    public Switch stPermission;
    @BindView(R.id.tv_permission_name)
    public SwipeRecyclerView rlName;
    @BindView(R.id.tv_permission_number)
    public TextView permissionNumber;
    @BindView(R.id.rv_group_nav)
    public LinearLayout rvNav;
    /**
     * Read from shared preferences in initData, with "" when nothing is stored, and sent as
     * company_id on every request.
     */
    public String companyId;
    /**
     * 1 when the switch is on and 0 when it is off; savePrivilegeConfig sends it as is_set.
     */
    public int isSet;
    public Intent intent;
    public PermissionHiddenWorkerAdapter workerAdapter;
    /**
     * Filter type id taken from the last filter event; the search sends it as has_access and the
     * filter screen receives it as "typeId".
     */
    public int hasAccess = 0;
    /**
     * Passed to getData as its last argument for worker loads; the search loader sets it true
     * before each request, and both loaders set it false once a response or failure arrives.
     */
    public boolean loading = true;
    public int page = 1;
    public int page_size = 20;
    /**
     * 0 makes a successful load replace the workers list; 1, set by load-more, makes it append.
     */
    private int loadMode = 0;
    /**
     * Chooses which loader refresh and load-more call; only selectOk2 changes it.
     */
    public boolean searchMode = false;
    public List<String> userIds = new ArrayList<>();
    /**
     * Filled from selectedWorkers when batch set is tapped; only initData clears it.
     */
    public ArrayList<String> selectedIds = new ArrayList<>();
    public List<ResponseGetAccessWorkerBean.DataBean.ListBean> workers = new ArrayList<>();
    public ResponsePermissionFilterBean filterBean;

    @Override
    public int bindLayout() {
        return R.layout.activity_permission_hidden;
    }

    /**
     * Each user toggle shows or hides the navigation row and the list, then saves the new state
     * straight away.
     */
    private void onToggleChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            isSet = 1;
            rvNav.setVisibility(View.VISIBLE);
            rlName.setVisibility(View.VISIBLE);
        } else {
            isSet = 0;
            rvNav.setVisibility(View.GONE);
            rlName.setVisibility(View.GONE);
        }
        savePrivilegeConfig();
    }

    /**
     * Reads the saved flag and sets the switch and the two views to match. setChecked fires the
     * switch's change listener when the state changes, so once initEvent has set that listener
     * this also runs onToggleChanged and saves the same value back.
     */
    private void loadPrivilegeConfig() {
        HashMap<String, String> params = new HashMap<>();
        params.put("company_id", companyId);
        params.put("controller", "ThreatManagement");
        presenter.getData(presenter.dataManager.getPrivilegeConfig(params), new BaseDataBridge<ResponseGetPrivilegeConfigBean>() {
            @Override
            public void onSuccess(ResponseGetPrivilegeConfigBean bean) {
                //is_set 1启用  0 未启用
                if (bean.getData().getIs_set() == 1) {
                    stPermission.setChecked(true);
                    isSet = 1;
                    rvNav.setVisibility(View.VISIBLE);
                    rlName.setVisibility(View.VISIBLE);
                } else {
                    stPermission.setChecked(false);
                    isSet = 0;
                    rvNav.setVisibility(View.GONE);
                    rlName.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        }, false);

    }

    @SuppressLint("SetTextI18n")
    private void loadSearchWorkers() {
        loading = true;
        HashMap<String, Object> params = new HashMap<>();
        params.put("company_id", companyId);
        params.put("page", String.valueOf(page));
        params.put("page_size", String.valueOf(page_size));
        params.put("user_id_arr", userIds);
        params.put("has_access", String.valueOf(hasAccess));

        userPresenter.getData(userPresenter.dataManager.getAccessWorkerList(params), new BaseDataBridge<ResponseGetAccessWorkerBean>() {
            @Override
            public void onSuccess(ResponseGetAccessWorkerBean bean) {
                // On refresh (loadMode 0) old rows are dropped before the new page is added; on
                // load-more they are kept.
                if (loadMode == 0 && workers.size() != 0) {
                    workers.clear();
                }
                // The server's total count is shown, not the number of rows loaded so far.
                permissionNumber.setText(bean.getData().getCount() + "");
                int listSize = bean.getData().getList().size();
                // A short page marks the end: with page_size 20, a reply of 13 rows shows "-- the
                // end --", while a full 20 rows leaves an empty footer so load-more stays usable.
                if (listSize < page_size) {
                    workers.addAll(bean.getData().getList());
                    workerAdapter.notifyDataSetChanged();
                    rlName.onNoMore("-- the end --");
                    rlName.complete();
                } else {
                    workers.addAll(bean.getData().getList());
                    workerAdapter.notifyDataSetChanged();
                    rlName.onNoMore("");
                    rlName.complete();
                }
                loading = false;

            }

            @Override
            public void onFailure(Throwable e) {
                // Undoes the page++ from onLoadMore, so the next load-more asks for the same page
                // again.
                if (loadMode == 1) {
                    page--;
                }
                loading = false;
                rlName.complete();
            }
        }, loading);
    }

    /**
     * Set only by the unfiltered loader; Integer.parseInt throws NumberFormatException if count is
     * not a whole number.
     */
    private int totalCount;

    @SuppressLint("SetTextI18n")
    private void loadWorkers() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("company_id", companyId);
        params.put("has_access", "0");
        params.put("page", String.valueOf(page));
        params.put("page_size", String.valueOf(page_size));

        userPresenter.getData(userPresenter.dataManager.getAccessWorkerList(params), new BaseDataBridge<ResponseGetAccessWorkerBean>() {
            @Override
            public void onSuccess(ResponseGetAccessWorkerBean bean) {
                if (loadMode == 0 && workers.size() != 0) {
                    workers.clear();
                }
                totalCount = Integer.parseInt(bean.getData().getCount());
                permissionNumber.setText(bean.getData().getCount() + "");
                int listSize = bean.getData().getList().size();
                if (listSize < page_size) {
                    workers.addAll(bean.getData().getList());
                    workerAdapter.notifyDataSetChanged();
                    rlName.onNoMore("-- the end --");
                    rlName.complete();
                } else {
                    workers.addAll(bean.getData().getList());
                    workerAdapter.notifyDataSetChanged();
                    rlName.onNoMore("");
                    rlName.complete();
                }
                loading = false;

            }

            @Override
            public void onFailure(Throwable e) {
                if (loadMode == 1) {
                    page--;
                }
                loading = false;
                rlName.complete();
            }
        }, loading);
    }

    /**
     * Sends the current isSet value; success and failure are both ignored, so the switch keeps its
     * new state even if the save fails.
     */
    private void savePrivilegeConfig() {
        HashMap<String, String> params = new HashMap<>();
        params.put("company_id", companyId);
        params.put("controller", "ThreatManagement");
        params.put("is_set", String.valueOf(isSet));
        presenter.getData(presenter.dataManager.savePrivilegeConfig(params), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean bean) {


            }

            @Override
            public void onFailure(Throwable e) {

            }
        }, false);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData(Context context) {
        companyId = SpUtils.getString(context, "company_id", "");
        selectedWorkers.clear();
        selectedIds.clear();
        rlName.getRecyclerView().setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        workerAdapter = new PermissionHiddenWorkerAdapter(context, workers);
        rlName.setAdapter(workerAdapter);
        workerAdapter.setOnSelectListener(this);
        loadPrivilegeConfig();
        loadWorkers();
    }

    @Override
    public void initEvent(Context context) {
        // The lambda passes the switch's change events straight to onToggleChanged.
        stPermission.setOnCheckedChangeListener((compoundButton, isChecked) -> onToggleChanged(compoundButton, isChecked));
        rlName.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                // Marks the coming response as an append so it does not clear earlier pages.
                loadMode = 1;

                // page is raised before the request, and a failed load lowers it again.
                page++;
                if (!searchMode) {
                    loadWorkers();
                } else {
                    loadSearchWorkers();
                }

            }

            // Both refresh paths reset page to 1 and loadMode to 0 before loading.
            @Override
            public void onRefresh() {
                if (!searchMode) {
                    loadData();
                } else {
                    loadSearchData();
                }
            }
        });


    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        rlRight.setVisibility(View.GONE);
        ivRight.setVisibility(View.GONE);
        tvRight.setVisibility(View.GONE);
        tvTitle.setText("隐患权限");
        presenter = new BasePresenter<>(this, this, "user_basepriv");
        initPresenter("URL_BASE_ADDRESS");
    }

    /**
     * Restart of the unfiltered list: first page, replacing whatever was shown.
     */
    public void loadData() {
        loadMode = 0;
        page = 1;
        loadWorkers();
    }

    /**
     * Same restart for the filtered list, using the current userIds and hasAccess.
     */
    public void loadSearchData() {
        loadMode = 0;
        page = 1;
        loadSearchWorkers();
    }

    @OnClick({R.id.iv_left, R.id.tv_batch_set, R.id.tv_permission_filter})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_batch_set:
                if (selectedWorkers.size() != 0) {
                    for (ResponseGetAccessWorkerBean.DataBean.ListBean bean : selectedWorkers) {
                        selectedIds.add(bean.getId());
                    }
                    intent = new Intent(this, PermissionWorkerActivity.class);
                    intent.putExtra("user_ids", selectedIds);
                    startActivity(intent);
                } else {
                    showToast("至少选择一项");
                }

                break;
            case R.id.tv_permission_filter:
                intent = new Intent(this, PermissionFilterActivity.class);
                intent.putExtra("typeId", hasAccess);
                intent.putExtra("bean", filterBean);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Declared after the methods but still set up when the object is created, before initData
     * clears it.
     */
    public List<ResponseGetAccessWorkerBean.DataBean.ListBean> selectedWorkers = new ArrayList<>();

    @Override
    public void onSelect(ResponseGetAccessWorkerBean.DataBean.ListBean bean) {
        LinkedHashSet<ResponseGetAccessWorkerBean.DataBean.ListBean> set = new LinkedHashSet<>(selectedWorkers);
        set.add(bean);
        selectedWorkers.clear();
        selectedWorkers.addAll(set);
        workerAdapter.notifyDataSetChanged();

    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void selectOk2(BundleMessageEvent event) {
        if (event.getAction().equals(PERMISSION_HIDDEN_REFRESH)) {
            // The event data is assumed to be a ResponsePermissionFilterBean; any other type
            // throws ClassCastException here.
            ResponsePermissionFilterBean bean = (ResponsePermissionFilterBean) event.getData();
            // No chosen people and type id 0 means "no filter". In that case searchMode turns off
            // and the unfiltered list reloads.
            if (EmptyUtils.isEmpty(bean.getPersonBeans()) && bean.getId() == 0) {
                searchMode = false;
                loadData();
            } else {
                searchMode = true;
                filterBean = bean;
                userIds.clear();
                if (EmptyUtils.isNotEmpty(bean.getPersonBeans())) {
                    for (int i = 0; i < bean.getPersonBeans().size(); i++) {
                        // Each person entry is read as a PersonBean, and its id is used as a user id
                        // for the search.
                        userIds.add(bean.getPersonBeans().get(i).getId());
                    }
                } else {
                    userIds.clear();
                }
                // The filter's type id becomes has_access for every later search request until
                // another filter event arrives.
                hasAccess = bean.getId();
                loadSearchData();
            }
        }
    }


}
