/*
 * Shows a paged list of change records for the company chosen in the host
 * EnterpriseBackgroundActivity, with a collection-date label and a count above it. initData sets
 * up the list, creates ChangeRecordPresenter with this fragment as its view and asks it for page
 * 1. Pull-to-refresh and load-more ask it again. requestQueryApiInfoBean packs the current page p,
 * the page size and two company ids into a "queryApiInfo" request, and successResult appends each
 * returned page to beanList. The page counter p is the state shared by the listener, the request
 * builder and the paging check.
 */
package com.veldelia.safe.projectaccessassessment.mvp.fragment.enterprisebackground;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.common.utils.DateUtil;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.projectaccessassessment.bean.RequestQueryApiInfoBean;
import com.veldelia.safe.projectaccessassessment.bean.ResponseChangeRecordBean;
import com.veldelia.safe.projectaccessassessment.mvp.activity.EnterpriseBackgroundActivity;
import com.veldelia.safe.projectaccessassessment.mvp.fragment.enterprisebackground.adapter.ChangeRecordAdapter;
import com.veldelia.safe.projectaccessassessment.mvp.presenter.ChangeRecordPresenter;
import com.veldelia.safe.projectaccessassessment.mvp.view.IChangeRecordView;

import java.util.ArrayList;
import java.util.List;

/**
 * ***************************************
 * <p>
 * 作用：变更记录
 * <p>
 * ***************************************
 */
public class ChangeRecordFragment extends BaseFragment<ChangeRecordPresenter> implements IChangeRecordView {
    @BindView(R.id.swipeRecyclerView)
    SwipeRecyclerView swipeRecyclerView;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_count)
    TextView tvCount;
    /**
     * Stored as an Activity in onAttach. requestQueryApiInfoBean casts it again to
     * EnterpriseBackgroundActivity, so the fragment must be hosted by that activity.
     */
    private Activity mContext = null;
    private ChangeRecordAdapter adapter;
    /**
     * Holds every row loaded since the last refresh. It is handed to the adapter in initData, and
     * successResult appends to it before notifying.
     */
    private List<ResponseChangeRecordBean.DataBean.ListBean> beanList = new ArrayList<>();
    /**
     * 1-based page number sent as "p". It is reset to 1 on refresh and raised by one on load-more.
     */
    private int p = 1;//当前页
    /**
     * Rows asked for per page. successResult also uses it as the threshold for spotting the last
     * page.
     */
    private int list_rows = 10;//每页显示的数量

    public static ChangeRecordFragment newInstance() {
        return new ChangeRecordFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = (Activity) context;
    }

    @OnClick({
    })
    public void viewClick(View view) {
        switch (view.getId()) {
            default:
                break;
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_change_record;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void initEvent(Context mContext) {
        // Both callbacks use adapter and presenter, so they rely on initData having created them.
        swipeRecyclerView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // Page and list are reset before the request, so the page-1 reply fills an empty
                // list instead of landing after old rows.
                p = 1;
                beanList.clear();
                adapter.notifyDataSetChanged();
                presenter.changeRecord();
            }

            @Override
            public void onLoadMore() {
                // p is raised before calling the presenter because requestQueryApiInfoBean reads p
                // when building the request. After page 2 has loaded, this asks for page 3.
                p ++;
                presenter.changeRecord();
            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Context mContext) {
        swipeRecyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new ChangeRecordAdapter(mContext, beanList);
        swipeRecyclerView.setAdapter(adapter);

        presenter = new ChangeRecordPresenter(mContext, this);
        // First load, with p still at 1.
        presenter.changeRecord();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void successResult(ResponseChangeRecordBean changeRecordBean) {
        // An empty or "0" collection time leaves only the label prefix. Any other value is read as
        // a timestamp and shown as yyyy-MM-dd.
        if (EmptyUtils.isNotEmpty(changeRecordBean.getData().getGs_caiji_time()) && !changeRecordBean.getData().getGs_caiji_time().equals("0")){
            tvDate.setText("信息采集日期："+ DateUtil.date2String(DateUtil.timeStamp2Date(changeRecordBean.getData().getGs_caiji_time()),"yyyy-MM-dd"));
        }else {
            tvDate.setText("信息采集日期："+"");
        }
        tvCount.setText(changeRecordBean.getData().getCount());

        //列表数据
        if (EmptyUtils.isNotEmpty(changeRecordBean.getData().getList())){
            // A page shorter than list_rows counts as the last one. With list_rows 10, a reply of
            // 7 rows is appended and the "-- the end --" footer is shown, while 10 rows keep
            // load-more open. If the final page holds exactly 10 rows, the next load-more gets an
            // empty list and ends in the else branch.
            if (changeRecordBean.getData().getList().size() < list_rows){
                beanList.addAll(changeRecordBean.getData().getList());
                adapter.notifyDataSetChanged();
                swipeRecyclerView.onNoMore("-- the end --");
                swipeRecyclerView.complete();
            }else {
                beanList.addAll(changeRecordBean.getData().getList());
                adapter.notifyDataSetChanged();
                swipeRecyclerView.complete();
            }
        }else {
            // An empty or missing list adds nothing but still shows the end footer and stops the
            // loading state.
            adapter.notifyDataSetChanged();
            swipeRecyclerView.onNoMore("-- the end --");
            swipeRecyclerView.complete();
        }
    }

    /**
     * 相关变更资料
     */
    @Override
    public RequestQueryApiInfoBean requestQueryApiInfoBean() {
        // Built anew on each call, so it carries the current p. Its one params entry has action
        // "changeRecordInfo", page, page size, the company id picked in the host activity and the
        // zone company id.
        RequestQueryApiInfoBean requestQueryApiInfoBean = new RequestQueryApiInfoBean();
        requestQueryApiInfoBean.setMethod("queryApiInfo");
        ArrayList<RequestQueryApiInfoBean.ParamsBean> paramsBeanList = new ArrayList<>();
        RequestQueryApiInfoBean.ParamsBean paramsBean = new RequestQueryApiInfoBean.ParamsBean();
        paramsBean.setAction("changeRecordInfo");
        paramsBean.setP(String.valueOf(p));
        paramsBean.setList_rows(String.valueOf(list_rows));
        paramsBean.setCompany_id(((EnterpriseBackgroundActivity)mContext).checkCompanyID());
        // The zone company id is read from shared preferences under "company_id", with an empty
        // string if absent.
        paramsBean.setZone_company_id(SpUtils.getString(mContext,"company_id",""));
        paramsBeanList.add(paramsBean);
        requestQueryApiInfoBean.setParams(paramsBeanList);
        return requestQueryApiInfoBean;
    }
}
