/*
 * Shows a paged list of property records. The presenter fetches a page using the request built by
 * requestBean, and successResult appends that page to beanList, updates the count caption and ends
 * the swipe indicator. The shared fields p, list_rows and paramsBean drive every request.
 * Pull-to-refresh and confirming the filter dialog reset p to 1 and clear the list, while
 * load-more increments p. The dialog writes its three values into paramsBean, so a filter stays
 * applied to later pages and refreshes until it is confirmed again.
 */
package com.veldelia.safe.resourcemanagement.propertymanagement.mvp.activity;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.resourcemanagement.propertymanagement.adapter.PropertyManagementListAdapter;
import com.veldelia.safe.resourcemanagement.propertymanagement.bean.RequestPropertyManagementListBean;
import com.veldelia.safe.resourcemanagement.propertymanagement.bean.ResponsePropertyManagementListBean;
import com.veldelia.safe.resourcemanagement.propertymanagement.dialog.AlertDialogPropertyManagementList;
import com.veldelia.safe.resourcemanagement.propertymanagement.mvp.presenter.PropertyManagementListPresenter;
import com.veldelia.safe.resourcemanagement.propertymanagement.mvp.view.IPropertyManagementListView;

import java.util.ArrayList;
import java.util.List;

public class PropertyManagementListActivity extends BaseActivity<PropertyManagementListPresenter> implements IPropertyManagementListView {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.rl_left)
    ConstraintLayout rlLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rl_right)
    ConstraintLayout rlRight;
    @BindView(R.id.tv_screen)
    TextView tvScreen;
    @BindView(R.id.swipeRecyclerView)
    SwipeRecyclerView swipeRecyclerView;
    @BindView(R.id.tv_count)
    TextView tvCount;

    private AlertDialogPropertyManagementList dialog;
    /**
     * One-based page number, sent as the P parameter.
     */
    private int p = 1; //请求页
    /**
     * Page size, sent as ListRows. successResult also compares against it to detect the last page.
     */
    private int list_rows = 10; //显示行数
    private List<ResponsePropertyManagementListBean.DataBean.OwnerRespBean.ListBean> beanList;
    private PropertyManagementListAdapter adapter;
    /**
     * One params object is reused for every request, so filter values set by the dialog persist
     * across pages.
     */
    private RequestPropertyManagementListBean.ParamsBean paramsBean = new RequestPropertyManagementListBean.ParamsBean();

    @Override
    public void initView(View mView) {
        tvTitle.setText("产权管理");
        rlRight.setVisibility(View.INVISIBLE);
        // The dialog is built once here and reused by every tv_screen click.
        initAlertDialog();
    }

    @OnClick({R.id.rl_left,R.id.tv_screen})
    public void viewClick(View view){
        switch (view.getId()){
            case R.id.rl_left:
                finish();
                break;
            case R.id.tv_screen:
                // The same dialog instance is shown again, so previously typed filter text is
                // still in its fields.
                dialog.show();
                break;
        }
    }

    @Override
    public void initEvent(Context mContext) {
        swipeRecyclerView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // The old rows are cleared and the adapter notified before page 1 is requested, so
                // the refreshed page is not appended after stale rows.
                beanList.clear();
                adapter.notifyDataSetChanged();
                p  = 1;
                presenter.propertyManagementList();
            }

            @Override
            public void onLoadMore() {
                // Moves to the next page: after pages 1 and 2 have loaded, p becomes 3 and the
                // request carries P "3".
                p++;
                presenter.propertyManagementList();
            }
        });
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_property_management_list;
    }

    @Override
    public void initData(Context mContext) {
        beanList = new ArrayList<>();
        swipeRecyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new PropertyManagementListAdapter(mContext, beanList);
        swipeRecyclerView.setAdapter(adapter);
        // The presenter is created with the activity as both arguments, and must exist before the
        // first fetch and before any refresh or filter callback.
        presenter = new PropertyManagementListPresenter(this, this);
        presenter.propertyManagementList();
    }

    @Override
    public void successResult(ResponsePropertyManagementListBean responsePropertyManagementListBean) {
        // count shown in red, followed by the plain caption
        SpannableStringBuilder style = new SpannableStringBuilder(responsePropertyManagementListBean.getData().getOwner_resp().getCount());
        // The span covers only the count's characters, and its exclusive end keeps the appended
        // caption in the default color. For a count of "25", the span is 0..2.
        style.setSpan(new ForegroundColorSpan(Color.RED), 0, style.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        style.append("\t条信息满足条件");
        tvCount.setText(style);
        // When the list is null the count is still updated, and the refresh or load indicator is
        // completed.
        if (responsePropertyManagementListBean.getData().getOwner_resp().getList() != null){
            // A short page marks the end. With list_rows 10, a page of 7 rows is appended and
            // onNoMore is shown. A full page of 10 leaves load-more active, so a total of 20 takes
            // a third, empty request before onNoMore is reached.
            if (responsePropertyManagementListBean.getData().getOwner_resp().getList().size() < list_rows){
                beanList.addAll(responsePropertyManagementListBean.getData().getOwner_resp().getList());
                swipeRecyclerView.onNoMore("-- the end --");
            }else {
                beanList.addAll(responsePropertyManagementListBean.getData().getOwner_resp().getList());
            }
        }
        swipeRecyclerView.complete();
        // The adapter holds beanList itself, so it must be told after addAll changes it.
        adapter.notifyDataSetChanged();
    }

    @Override
    public RequestPropertyManagementListBean requestBean() {
        RequestPropertyManagementListBean requestPropertyManagementListBean = new RequestPropertyManagementListBean();
        requestPropertyManagementListBean.setMethod("index");

        List<RequestPropertyManagementListBean.ParamsBean> list = new ArrayList<>();
        // The company id is re-read from SpUtils on every request and falls back to "" when it is
        // not stored.
        paramsBean.setZone_company_id(SpUtils.getString(this,"company_id",""));
        // The current value of p is stringified on each call, so refresh, load-more and filter
        // each send the page they set.
        paramsBean.setP(String.valueOf(p));
        paramsBean.setListRows(String.valueOf(list_rows));
        paramsBean.setBtn_search("查询");

        list.add(paramsBean);
        // The single params object is sent wrapped in a one-element list.
        requestPropertyManagementListBean.setParamsBean(list);
        return requestPropertyManagementListBean;
    }

    private void initAlertDialog() {
        dialog = new AlertDialogPropertyManagementList(this);
        // Touches outside the dialog do not close it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnDialogClickLisenter(new AlertDialogPropertyManagementList.OnDailogClickLisenter() {
            @Override
            public void sureClick(String rightHolder,String parcelNumber,String parcelName) {
                // Confirming a filter restarts from page 1 with an emptied list, so filtered
                // results are not mixed with earlier rows.
                p = 1;
                beanList.clear();
                adapter.notifyDataSetChanged();
                paramsBean.setOwn_person(rightHolder);
                paramsBean.setLand_code(parcelNumber);
                paramsBean.setLand_name(parcelName);
                presenter.propertyManagementList();
                dialog.dismiss();

            }

            @Override
            public void resetClick() {

            }
        });
    }


}
