/*
 * Shows a paged, searchable list of emergency materials, with both loading and adding gated by
 * permission checks. initView finds the views, reads the "type" argument, and creates the backing
 * list and presenter. initData and loadData use that list and presenter, so initView has to have
 * run first. initData attaches the adapter and starts the first load, and initEvent wires
 * pull-to-refresh, load-more and the search field. loadData sends page, pageSize and keyword to
 * the presenter, and showEmergencyMaterialList either resets or appends the shared list; search,
 * deletion and matching BundleMessageEvents all reload through refresh at page 1.
 */
package com.gartania.asbm.emergencymanager.mvp.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.ResponseDefaultBean;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.base.permission.NoHavePermissionActivity;
import com.gartania.asbm.base.utils.QxUserPermissionUtil;
import com.gartania.asbm.emergencymanager.adapter.EmergencyMaterialListAdapter;
import com.gartania.asbm.emergencymanager.bean.EmergencyMaterialModel;
import com.gartania.asbm.emergencymanager.http.HttpBaseFragment;
import com.gartania.asbm.emergencymanager.mvp.presenter.EmergencyMaterialPresenter;
import com.gartania.asbm.emergencymanager.mvp.view.IEmergencyMaterialView;
import com.gartania.asbm.meetingmanager.scheduling.mvp.activity.EmergencyMaterialAddActivity;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 应急物资
 */
public class EmergencyMaterialFragment extends HttpBaseFragment<EmergencyMaterialPresenter> implements EmergencyMaterialListAdapter.EmergencyClickListener, IEmergencyMaterialView, View.OnClickListener {

    /**
     * Action string that refresh compares against; a BundleMessageEvent carrying exactly this
     * action reloads the list from page 1, any other action is ignored.
     */
    public final static  String IS_REFRESH = "EmergencyMaterialFragmentRefresh";

    public ImageView leftIcon;
    public ImageView rightIcon;
    public TextView titleView;
    public SwipeRecyclerView materialListView;
    public EditText searchView;
    public ImageView searchIcon;
    public TextView searchText;
    public TextView totalCountView;

    /**
     * Passed to the adapter in initData and then changed in place by showEmergencyMaterialList
     * (cleared on page 1, appended to otherwise) before the adapter is notified.
     */
    private List<EmergencyMaterialModel.DataBean.EmergencyMaterialBean> materials;

    public EmergencyMaterialListAdapter adapter;

    private int type;

    /**
     * 1-based page index: every reload path sets it back to 1, and load-more increments it before
     * calling loadData.
     */
    private int page = 1;
    private int pageSize = 10;

    private String keyword;

    /**
     * Total item count parsed from the last response; while it is 0, loadData skips its
     * end-of-list check and always sends a request.
     */
    private int totalCount;

    public LinearLayout noAuthLayout;

    /**
     * The type goes into the arguments Bundle under "type", which initView reads back through
     * getArguments.
     */
    public static EmergencyMaterialFragment newInstance(int type) {
        EmergencyMaterialFragment fragment = new EmergencyMaterialFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_emergency_material_asbm;
    }

    public void findView(View view) {
        this.materialListView =  view.findViewById(R.id.rv_emergency_material_list);
        this.leftIcon = view.findViewById(R.id.iv_left);
        this.rightIcon = view.findViewById(R.id.iv_right);
        this.titleView = view.findViewById(R.id.tv_title);
        this.searchView = view.findViewById(R.id.search_view);
        this.searchIcon = view.findViewById(R.id.iv_search);
        this.searchText = view.findViewById(R.id.tv_search);
        totalCountView = view.findViewById(R.id.tv_total_count);
        this.noAuthLayout = view.findViewById(R.id.ll_no_auth);
    }

    @Override
    public void initData(Context context) {
        // 加载
        materialListView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        // The fragment passes itself as the adapter's click listener, so delete actions in a row
        // reach onDelete.
        adapter = new EmergencyMaterialListAdapter(context, materials, this);
        materialListView.setAdapter(adapter);
        loadData();
    }

    @Override
    public void initEvent(Context context) {
        materialListView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                page = 1 ;
                loadData();
            }

            @Override
            public void onLoadMore() {
                // The page is advanced before loading; loadData may then stop without a request if
                // this page starts past totalCount.
                page++ ;
                loadData();
            }
        });
        //清空搜索框时刷新列表
        this.searchView.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                //这里你得到的s就是你txt框中不停输入得到的值
                keyword = s.toString();
                // Clearing the field leaves keyword empty, so the reload from page 1 sends no
                // "name" filter and the full list returns.
                if(keyword.length() <= 0){
                    hideKeyboard(searchView);
                    refresh(new BundleMessageEvent("", IS_REFRESH));
                }
            }


            @Override
            public void afterTextChanged(Editable s) {
                //这里你得到的s就是你txt中最新得到的值
            }
        });
        //软件盘搜索按钮
        searchView.setOnEditorActionListener(this::onEditorAction);
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Accepts either the IME send action (null event) or an Enter key event; for the key, only
        // the ACTION_UP pass goes on, so one press doesn't search twice, and returning true
        // consumes both.
        if (actionId == EditorInfo.IME_ACTION_SEND  || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) ) {
            if(event == null || event.getAction() == KeyEvent.ACTION_UP){
                hideKeyboard(searchView);
                keyword = searchView.getText().toString().trim();
                LogUtils.e("search : " + keyword);
                // An empty query only normalises keyword to "" and sends no request.
                if (TextUtils.isEmpty(keyword)) {
                    keyword = "";
                } else {
                    refresh(new BundleMessageEvent("", IS_REFRESH));
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public void initView(View view) {
        findView(view);
        searchView.setHint("请输入应急物资名称");
        searchText.setVisibility(View.GONE);

        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("type");
        }
        // Created here rather than at declaration, which is why initView must come before initData
        // and any loadData call.
        materials = new ArrayList<>();
        presenter = new EmergencyMaterialPresenter(mContext, this);
        leftIcon.setOnClickListener(this);
        rightIcon.setOnClickListener(this);
        searchIcon.setOnClickListener(this);
        titleView.setText("应急物资管理");
    }

    /**
     * 获取数据
     */
    private void loadData(){
        // End-of-list guard, e.g. pageSize 10 and totalCount 25: page 3 starts at 20 < 25 and is
        // requested, page 4 starts at 30 >= 25 and just marks the end.
        if (totalCount != 0){
            if (((page - 1) * pageSize) >= totalCount){
                materialListView.onNoMore("");
                materialListView.complete();
                return;
            }
        }
        // Without the index permission no request is sent; the list is hidden and the
        // no-permission layout is shown in its place.
        if (QxUserPermissionUtil.getPermission(mContext.getApplicationContext(),"EMERGENCY_EMERGENCYSUPPLIES_INDEX")) {
            //有权限
            Map<String, String> map = new HashMap<>();
            map.put("company_id", SpUtils.getString(mContext, "company_id", ""));
            map.put("page", String.valueOf(page));
            // The "name" filter is added only for a non-empty keyword; "listRows" carries the page
            // size.
            if (EmptyUtils.isNotEmpty(keyword)){
                map.put("name", keyword);
            }
            map.put("listRows", "" + pageSize);
            presenter.getEmergencyMaterialList(map);
        }else{
            //无权限
            materialListView.setVisibility(View.GONE);
            noAuthLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.iv_left){
            ((Activity)mContext).finish();
        }else if(id == R.id.iv_right){
            // Adding needs its own permission; without it the user is sent to
            // NoHavePermissionActivity instead of the add screen.
            if (!QxUserPermissionUtil.getPermission(getContext(),"EMERGENCY_EMERGENCYSUPPLIES_ADD")) {
                startActivity(new Intent(getContext(), NoHavePermissionActivity.class));
            }else{
                //添加
                startActivity(new Intent(getContext(), EmergencyMaterialAddActivity.class));
            }
        }else if(id == R.id.iv_search){
            //搜索
            if (TextUtils.isEmpty(keyword)){
                showToast("搜索内容不能为空!");
            }else{
                refresh(new BundleMessageEvent("", IS_REFRESH));
            }
        }
    }

    @Override
    public void onDelete(String id) {
        // Only the row id is sent; after a successful delete, onDeleteSuccess reloads the list
        // from page 1.
        Map<String, String> map = new HashMap<>();
        map.put("id",id);
        presenter.deleteEmergencyMaterial(map);
    }

    /**
     * Runs on the main thread when delivered through EventBus, and is also called directly by the
     * search and delete paths.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(BundleMessageEvent event){
        if (event.getAction().equals(IS_REFRESH)){
            //刷新
            page = 1;
            loadData();
        }
    }

    @Override
    public void showEmergencyMaterialList(EmergencyMaterialModel emergencyMaterialModel) {
        // A response without data leaves the list and totalCount untouched.
        if(emergencyMaterialModel.getData() == null){
            return;
        }
        // A first page replaces the contents and rewrites the count label, with the number shown
        // in red via HTML.
        if(page == 1){
            materials.clear();
            totalCountView.setText(Html.fromHtml("<font color=\"#D8232A\">"+emergencyMaterialModel.getData().getCount()+"</font>条信息满足条件"));
        }
        // If the count isn't a valid integer, the previous totalCount stays in effect for the
        // guard in loadData.
        try {
            totalCount = Integer.parseInt(emergencyMaterialModel.getData().getCount());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        if(emergencyMaterialModel.getData() != null && emergencyMaterialModel.getData().getList() != null){
            materials.addAll(emergencyMaterialModel.getData().getList());
            adapter.notifyDataSetChanged();
            // A short page marks the end, e.g. pageSize 10 and 7 rows shows "-- the end --"; a
            // full page of 10 clears the marker so load-more can fetch more.
            if (emergencyMaterialModel.getData().getList() != null && emergencyMaterialModel.getData().getList().size() < pageSize) {
                materialListView.onNoMore("-- the end --");
                materialListView.complete();
            } else {
                materialListView.onNoMore("");
                materialListView.complete();
            }
        }
    }

    @Override
    public void onDeleteSuccess(ResponseDefaultBean responseDefaultBean) {
        refresh(new BundleMessageEvent("", IS_REFRESH));
    }

    @Override
    public void onEditSuccess(ResponseDefaultBean responseDefaultBean) {

    }
}
