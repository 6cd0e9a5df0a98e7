/*
 * Lists the stored user's companies in a swipe list that supports pull-to-refresh and load-more,
 * and opens CompanyNameActivity to add a company. initData attaches MyCompanyListAdapter to
 * companyList and fetches the first page. Refresh resets page to 1 and load-more advances it; both
 * go through getList, which adds the response rows and tells the list whether more remain. An
 * EventBus event carrying REFRESH_MY_COMPANY_LIST also reloads from page 1. loadMode and page
 * decide whether a response replaces the list or extends it.
 */
package com.veldelia.safe.safecollege.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.safecollege.adapter.MyCompanyListAdapter;
import com.veldelia.safe.safecollege.bean.ResponseGetCompanyListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
*我的企业
 */
public class MyCompanyActivity extends BaseActivity {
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
    @BindView(R.id.srv_company_list)
    public SwipeRecyclerView company_list;
    // 0: 下拉刷新, 1: 加载更多
    private int loadMode;
    private MyCompanyListAdapter companyAdapter;
    /**
     * Only requests made while this is true show progress. The first successful response turns it
     * off, while a failed first request leaves it on.
     */
    private boolean showProgress = true;
    public static final String REFRESH_MY_COMPANY_LIST = "refresh_my_company_list";
    /**
     * page is 1-based and is sent as "page". list_rows is sent as "page_size" and is also the
     * threshold for detecting the last page.
     */
    public int page = 1;
    public int list_rows = 20;
    /**
     * Shared by reference with the adapter, so it is only changed in place and never reassigned.
     */
    private List<ResponseGetCompanyListBean.DataBean.ListBean> companyList = new ArrayList<>();


    @Override
    public int bindLayout() {
        return R.layout.activity_my_company;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        rlRight.setVisibility(View.GONE);
        tvTitle.setText("我的企业");
        initPresenter("user_baseurl");
    }

    @Override
    public void initData(Context context) {
        company_list.getRecyclerView().setLayoutManager(new LinearLayoutManager(MyCompanyActivity.this));
        companyAdapter = new MyCompanyListAdapter(context, companyList);
        company_list.setAdapter(companyAdapter);
        getList();
    }


    @Override
    public void initEvent(Context context) {

        company_list.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                loadMode = 1;
                // Advanced before the request is sent; onFailure steps it back so a retry asks for
                // the same page again.
                page = page + 1;
                reloadList();
            }

            @Override
            public void onRefresh() {
                loadMode = 0;
                page = 1;
                reloadList();
            }
        });
    }

    @OnClick({R.id.rl_left, R.id.tv_add_company})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.tv_add_company:
                startActivity(new Intent(getContext(), CompanyNameActivity.class));
                break;
            default:
                break;
        }
    }

    private void reloadList() {
        getList();
    }

    private void getList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", SpUtils.getString(MyCompanyActivity.this, "user_id", ""));
        map.put("page", String.valueOf(page));
        map.put("page_size", String.valueOf(list_rows));
        userPresenter.getData(userPresenter.dataManager.myCompanyList(map), new BaseDataBridge<ResponseGetCompanyListBean>() {
            @Override
            public void onSuccess(ResponseGetCompanyListBean data) {
                showProgress = false;
                // A refresh clears the old rows only when its response arrives, so they stay
                // visible while the request runs.
                if (loadMode == 0) {
                    if (companyList.size() != 0) {
                        companyList.clear();
                    }
                }
                if (data.getData() != null) {

                    // A page shorter than list_rows marks the end. For example, with 20 rows per
                    // page, 7 rows show the end label, while exactly 20 pass an empty label
                    // instead.
                    if (data.getData().getList().size() < list_rows) {
                        companyList.addAll(data.getData().getList());
                        companyAdapter.notifyDataSetChanged();
                        company_list.onNoMore("-- the end --");
                        company_list.complete();
                    } else {
                        companyList.addAll(data.getData().getList());
                        companyAdapter.notifyDataSetChanged();
                        company_list.onNoMore("");
                        company_list.complete();
                    }
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                // Only a failed load-more rolls page back, and never below 1. A failed refresh
                // keeps page at 1 and keeps the old rows, since clearing happens only on success.
                if (loadMode == 1 && page > 1) {
                    page = page - 1;
                }
                company_list.complete();
            }
        }, showProgress);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(BundleMessageEvent event) {
        // Events with any other action are ignored. This reload mirrors onRefresh by replacing the
        // list from page 1.
        if (event.getAction().equals(REFRESH_MY_COMPANY_LIST)) {
            loadMode = 0;
            page = 1;
            getList();
        }
    }

}
