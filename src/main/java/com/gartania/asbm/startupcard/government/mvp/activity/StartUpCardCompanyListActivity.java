/*
 * Lists the companies managed under the logged-in company for start-up card management, in pages
 * of 50, filtered by name search and by selected towns. initData builds the request bean, the
 * presenter and the adapter, then asks for the first page and the town list; the presenter reads
 * paging and filters back through getRequestCompanyBean and getCompanyId and returns rows through
 * showSuccessResult. Refresh, a new search, a cleared search and a town choice all clear beanList,
 * reset page to 1 and fetch again, while load-more only advances page. Tapping a row opens
 * MainStartUpCardGovernmentActivity for that company.
 */
package com.gartania.asbm.startupcard.government.mvp.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.gartania.asbm.base.customview.dialog.AlertDialogChooseTowns;
import com.gartania.asbm.base.customview.swiperecyclerview.SwipeRecyclerView;
import com.gartania.asbm.base.utils.LoggerUtil;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.meetingmanager.GovernmentSide.adapter.RVCompanyAdapter;
import com.gartania.asbm.meetingmanager.GovernmentSide.bean.RequestSubCompanyBean;
import com.gartania.asbm.meetingmanager.GovernmentSide.bean.ResponseGetTownsListBean;
import com.gartania.asbm.meetingmanager.GovernmentSide.bean.ResponseSubCompanysBean;
import com.gartania.asbm.meetingmanager.GovernmentSide.mvp.presenter.GetSubCompanysPresenter;
import com.gartania.asbm.meetingmanager.GovernmentSide.mvp.view.IGetSubCompanysView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 动工卡管理企业列表
 */
public class StartUpCardCompanyListActivity extends HttpBaseActivity<GetSubCompanysPresenter> implements IGetSubCompanysView {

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
    @BindView(R.id.tv_conditional_screening)
    TextView tvConditionalScreening;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_satisfying_conditions_num)
    TextView tvSatisfyingConditionsNum;
    @BindView(R.id.v_0)
    View v0;
    @BindView(R.id.v)
    View v;
    @BindView(R.id.tv_satisfying_conditions)
    TextView tvSatisfyingConditions;
    @BindView(R.id.v_5)
    View v5;
    @BindView(R.id.v_2)
    TextView v2;
    @BindView(R.id.v_3)
    View v3;
    /**
     * The adapter holds beanList itself, so every clear or addAll on beanList must be followed by
     * notifyDataSetChanged to keep the list in step.
     */
    private RVCompanyAdapter adapter;
    private String date;
    private List<ResponseSubCompanysBean.DataBean.ListBean> beanList;
    private List<ResponseGetTownsListBean.DataBean> townBeanList;
    private Intent intent;
    private GetSubCompanysPresenter presenter;
    private RequestSubCompanyBean requestSubCompanyBean;
    /**
     * One-based page index sent as the request's p; pageNum is both the page size and the
     * threshold for detecting the last page.
     */
    private int page = 1;
    private int pageNum = 50;
    private RVCompanyAdapter.OnClickCompanyListener listener;
    private List<String> townsList = new ArrayList<>();
    private Map<String, String> requestTownsHashMap = new HashMap<>();
    private AlertDialogChooseTowns alertDialogChooseTowns;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_company_list_asbm;
    }

    @Override
    public void initView(View mView) {
        // INVISIBLE, unlike GONE, keeps the icon's space so the title stays in place.
        ivRight.setVisibility(View.INVISIBLE);
        searchView.setIconifiedByDefault(false);
        setUnderLinetransparent(searchView);
        tvTitle.setText("动工卡管理");

        /* 搜索限制输入长度为50 */
        TextView textView = searchView.findViewById(org.litepal.R.id.search_src_text);
        // The filter caps the search field at 50 characters, including pasted text.
        InputFilter[] filters = {new InputFilter.LengthFilter(50)};
        textView.setFilters(filters);

        /* 判断登录者企业等级 */
        String level = SpUtils.getString(this, "level", "");
        // For a level "4" login, the town filter and its surrounding views are hidden, so the town
        // dialog cannot be opened; a missing level reads as "" and keeps them visible.
        if (level.equals("4")) {
            tvArea.setVisibility(View.GONE);
            tvConditionalScreening.setVisibility(View.GONE);
            v2.setVisibility(View.GONE);
            v3.setVisibility(View.GONE);
        }
    }

    private void setUnderLinetransparent(SearchView searchView) {
        try {
            // getDeclaredField only finds fields declared on the exact runtime class; if the field
            // is not found or not accessible, the exception is printed and the underline stays as
            // it is.
            Field underLine = searchView.getClass().getDeclaredField("mSearchPlate");
            underLine.setAccessible(true);
            View view = (View) underLine.get(searchView);
            view.setBackgroundColor(Color.TRANSPARENT);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.iv_left, R.id.tv_conditional_screening})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_conditional_screening:
                initSelectTeamAlertDialog("请选择区域");
                break;
        }
    }

    @Override
    public void initEvent(Context context) {

        /* 跳转到动工卡管理页面 */
        listener = new RVCompanyAdapter.OnClickCompanyListener() {
            @Override
            public void onClickItem(int pos) {
                LoggerUtil.e(beanList.get(pos).getName());
                intent = new Intent(StartUpCardCompanyListActivity.this, MainStartUpCardGovernmentActivity.class);
                /* 将当前选中的企业id传到动工卡企业页面 */
                intent.putExtra("search_company_id", beanList.get(pos).getCompany_id());
                intent.putExtra("company_name", beanList.get(pos).getName());
                intent.putExtra("town_name", beanList.get(pos).getArea());
                startActivity(intent);
            }
        };

        /* 实现下拉上拉刷新 */
        srvPreMeetingBusiness.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // Clearing before resetting page makes page 1's results replace the list instead
                // of being appended to stale rows.
                beanList.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                requestSubCompanyBean.setP(page);
                presenter.getSubCompanys();
            }

            @Override
            public void onLoadMore() {
                // Only the page number moves; the name and town filters in requestSubCompanyBean
                // are kept, so the next page follows the same query.
                page++;
                requestSubCompanyBean.setP(page);
                presenter.getSubCompanys();
            }
        });

        /* 实现监听最新搜索数据 */
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                page = 1;
                beanList.clear();
                requestSubCompanyBean.setName(s);
                presenter.getSubCompanys();
                adapter.notifyDataSetChanged();

                // Returning false lets SearchView carry out its default submit handling after this
                // listener.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Only a cleared query triggers a reload, which drops the name filter; typing by
                // itself never fetches, and results for text change only on submit.
                if (s.equals("")) {
                    requestSubCompanyBean.setName(s);
                    beanList.clear();
                    adapter.notifyDataSetChanged();
                    page = 1;
                    presenter.getSubCompanys();
                }
                return false;
            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Context context) {
        // The lists and the request bean are created before the presenter issues its requests,
        // because the callbacks and getRequestCompanyBean write into them.
        beanList = new ArrayList<>();
        townBeanList = new ArrayList<>();
        requestSubCompanyBean = new RequestSubCompanyBean();
        intent = getIntent();
        presenter = new GetSubCompanysPresenter(context, this);
        presenter.attachView(this);
        presenter.onCreate();
        presenter.getSubCompanys();
        presenter.getSubTowns();

        srvPreMeetingBusiness.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        adapter = new RVCompanyAdapter(context, beanList, listener);
        srvPreMeetingBusiness.setAdapter(adapter);
    }

    @Override
    public RequestSubCompanyBean getRequestCompanyBean() {
        // Integer.parseInt throws NumberFormatException if the stored company id is absent,
        // because the default is an empty string.
        requestSubCompanyBean.setCompany_id(Integer.parseInt(SpUtils.getString(this, "company_id", "")));
        // For example, after two load-mores page is 3, so the request asks for p=3 with
        // list_rows=50, rows 101 to 150.
        requestSubCompanyBean.setP(page);
        requestSubCompanyBean.setList_rows(pageNum);
        return requestSubCompanyBean;
    }

    @Override
    public void showSuccessResult(ResponseSubCompanysBean responseSubCompanysBean) {
        tvSatisfyingConditionsNum.setText(responseSubCompanysBean.getData().getCount());

        /* 数据为空 */
        if (responseSubCompanysBean.getData().getList() == null) {
            return;
        }
        /* 如果查询结果小于pageNum, 则不再显示"加载中" */
        if (responseSubCompanysBean.getData().getList().size() < pageNum) {
            beanList.addAll(responseSubCompanysBean.getData().getList());
            adapter.notifyDataSetChanged();
            srvPreMeetingBusiness.onNoMore("-- the end --");

            /* 结束刷新 */
            srvPreMeetingBusiness.complete();
        } else {
            beanList.addAll(responseSubCompanysBean.getData().getList());
            adapter.notifyDataSetChanged();

            /* 结束刷新 */
            srvPreMeetingBusiness.complete();
        }
    }

    @Override
    public Map<String, String> getCompanyId() {
        // The shared map is reused, so each call overwrites the same company_id entry instead of
        // adding a new one.
        requestTownsHashMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        return requestTownsHashMap;
    }

    @Override
    public void showTownSuccessResult(ResponseGetTownsListBean responseGetTownsListBean) {
        // Towns are only appended; the dialog built on the next click lists whatever has arrived
        // by then, and is empty if the request has not returned.
        townBeanList.addAll(responseGetTownsListBean.getData());
    }

    /* 选择区域的对话框 */
    private void initSelectTeamAlertDialog(String titleString) {
        // A new dialog is built on every open, so checked towns do not carry over from a previous
        // dialog instance.
        alertDialogChooseTowns = new AlertDialogChooseTowns(this, titleString, townBeanList);
        alertDialogChooseTowns.setCanceledOnTouchOutside(false);
        alertDialogChooseTowns.setOnDialogClickLisenter(new AlertDialogChooseTowns.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                townsList.clear();
            }

            @Override
            public void sureClick(List<String> checkedIdList) {
                // The chosen ids replace any earlier town filter in the request, and the list
                // restarts from page 1 with the name filter still applied.
                requestSubCompanyBean.setSub_company_id((ArrayList<String>) checkedIdList);
                beanList.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                presenter.getSubCompanys();

                dismissDialog();
            }

            /* 弹框消失 */
            @Override
            public void dismissDialog() {
                try {
                    // The finishing and showing checks stop dismiss from running on a dialog whose
                    // activity is closing or that is already hidden; any other exception is
                    // printed.
                    if (!StartUpCardCompanyListActivity.this.isFinishing() && alertDialogChooseTowns != null) {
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
