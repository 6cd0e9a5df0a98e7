/*
 * Shows a paged list of companies that can be filtered by name through the search view and by
 * towns through a dialog, and opens a follow-up screen for the tapped company, chosen by the "id"
 * extra. initView reads the extras and builds the presenter, initEvent creates the click, paging
 * and search listeners, and initData creates beanList and requestHashMap and requests page 1.
 * Every request goes through getRequestHashMap, which refreshes the paging and filter fields on
 * one shared map, and showSuccessResult appends each answer to beanList. The listeners use fields
 * created in initData, so they must not fire before it has run.
 */
package com.gartania.asbm.emergencymanager.mvp.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.gartania.asbm.base.customview.dialog.AlertDialogChooseTowns;
import com.gartania.asbm.base.customview.swiperecyclerview.SwipeRecyclerView;
import com.gartania.asbm.base.utils.EmptyUtils;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.emergencymanager.adapter.EmergencyCompanyAdapter;
import com.gartania.asbm.emergencymanager.bean.EmergencyCompanysModel;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.emergencymanager.mvp.presenter.EmergencyCompanyPresenter;
import com.gartania.asbm.emergencymanager.mvp.view.IGetCompanysView;
import com.gartania.asbm.meetingmanager.GovernmentSide.bean.ResponseGetTownsListBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.JobPhysicalManagerActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 页面公共模式 【应急管理】 【体检项目】 选择企业列表
 */
public class EmergencyCompanyListActivity extends HttpBaseActivity<EmergencyCompanyPresenter> implements IGetCompanysView, View.OnClickListener {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.search_view)
    SearchView searchView;
    @BindView(R.id.srv_pre_meeting_business)
    SwipeRecyclerView srvPreMeetingBusiness;
    @BindView(R.id.rl_select)
    RelativeLayout rl_select;
    @BindView(R.id.tv_select)
    TextView tv_select;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.ll_quyu)
    LinearLayout llQuyu;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.v_4)
    View v4;
    @BindView(R.id.v_1)
    TextView v1;
    @BindView(R.id.v_2)
    TextView v2;
    @BindView(R.id.v_3)
    View v3;

    private Intent intent;
    private EmergencyCompanyAdapter adapter;
    /**
     * Intent extra that decides which screen a tapped company opens; it is also forwarded to that
     * screen.
     */
    public String id;
    public String title;
    /**
     * Current page, starting at 1; it is reset to 1 whenever the list is cleared for a new filter.
     */
    private int page = 1;

    /**
     * Page size, sent as list_rows with every company request.
     */
    private int list_rows = 30;

    /**
     * This is read in initData, once the Activity is attached and usable as a Context.
     */
    private String companyId = "";
    /**
     * Town ids picked in the dialog; they are replaced on each confirm and sent whole as
     * sub_company_id with every request.
     */
    public List<String> sub_company_id = new ArrayList<>();
    /**
     * Raw map, so it can hold List, Integer and String values together. It lives across requests,
     * so a name filter stays in effect until onQueryTextChange removes it.
     */
    private Map requestHashMap;
    private List<EmergencyCompanysModel.DataBean.ListBean> beanList;
    private EmergencyCompanyAdapter.OnClickCompanyListener listener;
    private List<String> townsList = new ArrayList<>();
    /**
     * Towns cached after the first fetch; while this is null or empty, a tap on the town selector
     * fetches them instead of opening the dialog.
     */
    private List<ResponseGetTownsListBean.DataBean> townBeanList;

    @Override
    protected void onResume() {
        super.onResume();
        // Moving focus to the content container on each resume keeps the search view from holding
        // focus.
        ll_content.setFocusable(true);
        ll_content.setFocusableInTouchMode(true);
        ll_content.requestFocus();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_emergency_company_list_asbm;
    }

    @Override
    public void initView(View view) {
        id = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("title");
        presenter = new EmergencyCompanyPresenter(this, this);
        ivRight.setVisibility(View.INVISIBLE);
        initSearchView(searchView);
        searchView.setQueryHint("请输入企业名称");
        // When the stored level is "4", the town selector rows and v3 are hidden.
        if (SpUtils.getString(this,"level","").equals("4")){
            llSelect.setVisibility(View.GONE);
            llQuyu.setVisibility(View.GONE);
            v3.setVisibility(View.GONE);
        }
        rl_select.setOnClickListener(this);
    }

    @OnClick({R.id.iv_left})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
        }
    }

    @Override
    public void initEvent(Context mContext) {
        // Only the ids 2017, 2019, 2020 and 2021 open EmergencyManagerActivity, and 2070 opens
        // JobPhysicalManagerActivity; a tap with any other id does nothing.
        listener = new EmergencyCompanyAdapter.OnClickCompanyListener() {
            @Override
            public void onClickItem(int position) {
                if ("2017".equals(id) || "2021".equals(id)||"2020".equals(id)||"2019".equals(id)) {
                    intent = new Intent(EmergencyCompanyListActivity.this, EmergencyManagerActivity.class);
                    intent.putExtra("company_id",
                            beanList.get(position).getCompany_id());
                    intent.putExtra("company_name",
                            beanList.get(position).getName());
                    intent.putExtra("area",
                            beanList.get(position).getArea());
                    intent.putExtra("id", id);
                    intent.putExtra("title", title);
                    startActivity(intent);
                } else if ("2070".equals(id)) {//体检项目 ---升级服务项目编号
                    intent = new Intent(EmergencyCompanyListActivity.this, JobPhysicalManagerActivity.class);//---跳转体检管理页面
                    // The company id and the id are stored through SpUtils, and the id also goes
                    // out as the roleID extra.
                    SpUtils.putString(mContext,"physical_company_id",beanList.get(position).getCompany_id());//---存储企业id
                    SpUtils.putString(mContext,"physical_id",id);
                    intent.putExtra("roleID", id);//---升级服务项目编号
                    intent.putExtra("company_name", beanList.get(position).getName());
                    intent.putExtra("area",beanList.get(position).getArea());//---公司所在辖区
                    startActivity(intent);//---跳转
                }
            }
        };

        srvPreMeetingBusiness.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                // The page is advanced before the request. getRequestHashMap then overwrites "p"
                // with the int page, so the new page number is what gets sent, and
                // showSuccessResult appends its rows.
                page += 1;
                requestHashMap.put("p", String.valueOf(page));
                presenter.getEmergencyCompanys(getRequestHashMap(), false);
            }

            // Left empty because pull-to-refresh is turned off in initData.
            @Override
            public void onRefresh() {

            }
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // A submitted query restarts at page 1 and clears the list first, so the results
                // replace the old rows instead of being appended to them. Returning false leaves
                // the SearchView's default submit handling in place.
                page = 1;
                srvPreMeetingBusiness.onLoadingMore();
                requestHashMap.put("name", s);
                beanList.clear();
                presenter.getEmergencyCompanys(getRequestHashMap(), true);
                adapter.notifyDataSetChanged();

                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Only clearing the text triggers a reload, and that reload drops the name filter;
                // other edits wait for a submit.
                if (s.equals("")) {
                    requestHashMap.remove("name");
                    beanList.clear();
                    adapter.notifyDataSetChanged();
                    page = 1;
                    srvPreMeetingBusiness.onLoadingMore();
                    presenter.getEmergencyCompanys(getRequestHashMap(), true);
                }
                return false;
            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Context context) {
        // Sent as company_id both with the company pages and with the town request.
        companyId = SpUtils.getString(this, "company_id", "");
        beanList = new ArrayList<>();
        requestHashMap = new HashMap();
        intent = getIntent();
        if (EmptyUtils.isNotEmpty(title)) {
            tvTitle.setText(title);
        }
        // First request: page 1, no name filter and no towns chosen.
        presenter.getEmergencyCompanys(getRequestHashMap(), true);
        srvPreMeetingBusiness.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        adapter = new EmergencyCompanyAdapter(context, beanList, listener);
        srvPreMeetingBusiness.setAdapter(adapter);
        srvPreMeetingBusiness.setRefreshEnable(false);
    }

    /**
     * Writes the selected towns, the company id, the current page and the page size into the
     * shared map on every call, keeps any name filter already there, and returns that same map
     * rather than a copy. For example, after two load-mores page is 3, so "p" is sent as 3.
     */
    public Map<String, String> getRequestHashMap() {
        requestHashMap.put("sub_company_id", sub_company_id);
        requestHashMap.put("company_id", companyId);
        requestHashMap.put("p", page);
        requestHashMap.put("list_rows", list_rows);
        return requestHashMap;
    }

    @Override
    public void showSuccessResult(EmergencyCompanysModel model) {
        tvCount.setText(model.getData().getCount());
        // A page shorter than the server's listRows is taken as the last one. With listRows 30, a
        // page of 12 is appended and the end marker is shown. A full page of 30 assumes more rows
        // follow; if the next page has 0 items, it lands in this branch.
        if (model.getData().getList().size() < model.getData().getListRows()) {
            beanList.addAll(model.getData().getList());
            adapter.notifyDataSetChanged();
            srvPreMeetingBusiness.onNoMore("-- the end --");
            srvPreMeetingBusiness.complete();
        } else {
            beanList.addAll(model.getData().getList());
            adapter.notifyDataSetChanged();
            srvPreMeetingBusiness.complete();
        }
    }

    @Override
    public void showTownsSuccessResult(ResponseGetTownsListBean bean) {
        // Towns arrive only after a tap on the selector found none cached. A null data field
        // leaves the cache unset, so the next tap fetches again.
        if (bean.getData() != null) {
            townBeanList = bean.getData();
            showDialog();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_select:
                if (EmptyUtils.isEmpty(townBeanList)) {
                    Map<String, String> map = new HashMap<>();
                    map.put("company_id", companyId);
                    presenter.getEmergencyTowns(map);
                } else {
                    showDialog();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds a new dialog from the cached towns on each call.
     */
    public void showDialog() {
        AlertDialogChooseTowns alertDialogChooseTowns = new AlertDialogChooseTowns(this, "请选择区域", townBeanList);
        //禁止点击外围消失
        alertDialogChooseTowns.setCanceledOnTouchOutside(false);
        alertDialogChooseTowns.setOnDialogClickLisenter(new AlertDialogChooseTowns.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                townsList.clear();  //点击取消清空选中数据
            }

            @Override
            public void sureClick(List<String> list) {
                // Confirming replaces the chosen towns, clears the list and refetches from page 1
                // with the new filter.
                sub_company_id.clear();
                sub_company_id.addAll(list);//---选中区域(可多选)

                beanList.clear();
                page = 1;
                srvPreMeetingBusiness.onLoadingMore();
                requestHashMap.put("p", String.valueOf(page));//---页码
                presenter.getEmergencyCompanys(getRequestHashMap(), true);//---重新拉取
                alertDialogChooseTowns.dismiss();
            }

            @Override
            public void dismissDialog() {
                // Any exception while dismissing is printed and not rethrown.
                try {
                    //判断Activity是否killed
                    if (!isFinishing()) {
                        if (alertDialogChooseTowns.isShowing()) {
                            alertDialogChooseTowns.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                }

            }
        });

        alertDialogChooseTowns.show();
    }
}
