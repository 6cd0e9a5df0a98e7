/*
 * Shows a paged list of a company's main personnel, with a collection-date label and a count, for
 * the company chosen in the host EnterpriseBackgroundActivity. initData builds the list and
 * adapter, creates MainPersonalPresenter with this fragment as its view and requests page 1.
 * Refresh resets p to 1 and load-more raises it before asking the presenter again.
 * requestQueryApiInfoBean turns p and the company ids into a "viewMainStaffInfo" request, and
 * successResult appends each reply to beanList.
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
import com.veldelia.safe.projectaccessassessment.adapter.MainPersonnelAdapter;
import com.veldelia.safe.projectaccessassessment.bean.RequestQueryApiInfoBean;
import com.veldelia.safe.projectaccessassessment.bean.ResponseMainPersonalBean;
import com.veldelia.safe.projectaccessassessment.mvp.activity.EnterpriseBackgroundActivity;
import com.veldelia.safe.projectaccessassessment.mvp.presenter.MainPersonalPresenter;
import com.veldelia.safe.projectaccessassessment.mvp.view.IMainPersonalView;

import java.util.ArrayList;
import java.util.List;

/**
 * ***************************************
 * <p>
 * 作用：主要人员
 * <p>
 * ***************************************
 */
public class MainPersonnelFragment extends BaseFragment<MainPersonalPresenter> implements IMainPersonalView {
    @BindView(R.id.swipeRecyclerView)
    SwipeRecyclerView swipeRecyclerView;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_count)
    TextView tvCount;
    private MainPersonnelAdapter adapter;
    /**
     * Set in onAttach. requestQueryApiInfoBean casts it to EnterpriseBackgroundActivity to read
     * the chosen company id.
     */
    private Activity mContext = null;
    /**
     * Current 1-based page, read by requestQueryApiInfoBean when the request is built.
     */
    private int p=1;
    /**
     * Page size sent as "list_rows" and used to decide whether more pages remain.
     */
    private int list_rows = 10;
    /**
     * Rows gathered across pages since the last refresh. This list is passed to the adapter in
     * initData.
     */
    private List<ResponseMainPersonalBean.DataBean.ListBean> beanList = new ArrayList<>();

    public static MainPersonnelFragment newInstance() {
        return new MainPersonnelFragment();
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
        return R.layout.fragment_main_personnel;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void initEvent(Context mContext) {
        // The callbacks reach presenter and adapter, so initData must have run before any gesture.
        swipeRecyclerView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // Here the list is emptied without notifying the adapter. The display changes only
                // when successResult calls notifyDataSetChanged after the page-1 reply.
                p = 1;
                beanList.clear();
                presenter.mainPersonal();
            }

            @Override
            public void onLoadMore() {
                // The increment must come before the presenter call so the request names the next
                // page, e.g. from 1 to 2.
                p ++;
                presenter.mainPersonal();
            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Context mContext) {
        swipeRecyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new MainPersonnelAdapter(mContext, beanList);
        swipeRecyclerView.setAdapter(adapter);

        presenter = new MainPersonalPresenter(mContext, this);
        // Initial request for page 1.
        presenter.mainPersonal();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void successResult(ResponseMainPersonalBean responseMainPersonalBean) {
        // A blank or "0" timestamp shows just the prefix. Otherwise the timestamp is converted to
        // a date and formatted yyyy-MM-dd.
        if (EmptyUtils.isNotEmpty(responseMainPersonalBean.getData().getGs_caiji_time()) && !responseMainPersonalBean.getData().getGs_caiji_time().equals("0")){
            tvDate.setText("信息采集日期："+DateUtil.date2String(DateUtil.timeStamp2Date(responseMainPersonalBean.getData().getGs_caiji_time()),"yyyy-MM-dd"));
        }else {
            tvDate.setText("信息采集日期：");
        }
        tvCount.setText(responseMainPersonalBean.getData().getCount());
        // Only a null list is skipped, leaving the list, footer and loading state as they were. An
        // empty list has size 0, which is below list_rows, so it shows the end footer.
        if (responseMainPersonalBean.getData().getList() != null){
            // Fewer rows than list_rows marks the last page. For example, 4 rows of a possible 10
            // are appended and "-- the end --" is shown, while a full 10 leaves load-more active.
            if (responseMainPersonalBean.getData().getList().size() <list_rows){
                beanList.addAll(responseMainPersonalBean.getData().getList());
                adapter.notifyDataSetChanged();
                swipeRecyclerView.onNoMore("-- the end --");
                swipeRecyclerView.complete();
            }else {
                beanList.addAll(responseMainPersonalBean.getData().getList());
                adapter.notifyDataSetChanged();
                swipeRecyclerView.complete();
            }
        }

    }

    /**
     * 主要人员
     */
    @Override
    public RequestQueryApiInfoBean requestQueryApiInfoBean() {
        // A new request is built per call. It carries action "viewMainStaffInfo", the host
        // activity's company id, the zone company id from shared preferences key "company_id"
        // (empty if unset), and the current page and page size as strings.
        RequestQueryApiInfoBean requestQueryApiInfoBean = new RequestQueryApiInfoBean();
        requestQueryApiInfoBean.setMethod("queryApiInfo");
        ArrayList<RequestQueryApiInfoBean.ParamsBean> paramsBeanList = new ArrayList<>();
        RequestQueryApiInfoBean.ParamsBean paramsBean = new RequestQueryApiInfoBean.ParamsBean();
        paramsBean.setAction("viewMainStaffInfo");
        paramsBean.setCompany_id(((EnterpriseBackgroundActivity)mContext).checkCompanyID());
        paramsBean.setZone_company_id(SpUtils.getString(mContext,"company_id",""));
        paramsBean.setP(String.valueOf(p));
        paramsBean.setList_rows(String.valueOf(list_rows));
        paramsBeanList.add(paramsBean);
        requestQueryApiInfoBean.setParams(paramsBeanList);
        return requestQueryApiInfoBean;
    }
}
