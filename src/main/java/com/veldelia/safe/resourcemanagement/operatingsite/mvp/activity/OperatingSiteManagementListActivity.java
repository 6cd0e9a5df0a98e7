/*
 * Shows a paged list of operating sites with a count of matches, plus a filter dialog that narrows
 * the query. initData sets up the RecyclerView adapter over beanList, creates the presenter and
 * asks for the first page. Pull-to-refresh and load-more change page and ask again. requestBean
 * builds each request from page, pageNum, the stored company_id and the shared paramsBean, whose
 * search fields are filled by the dialog's sureClick, so a chosen filter also applies to later
 * refreshes and page loads. successResult appends each returned page to beanList and marks when
 * the data has run out.
 */
package com.veldelia.safe.resourcemanagement.operatingsite.mvp.activity;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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
import com.veldelia.safe.resourcemanagement.operatingsite.adapter.OperatingSiteManagementListAdapter;
import com.veldelia.safe.resourcemanagement.operatingsite.bean.RequestOperatingSiteBean;
import com.veldelia.safe.resourcemanagement.operatingsite.bean.ResponseOperatingSiteBean;
import com.veldelia.safe.resourcemanagement.operatingsite.dialog.AlertDialogOperatingSiteManagementList;
import com.veldelia.safe.resourcemanagement.operatingsite.mvp.presenter.OperatingSiteManagementListPresenter;
import com.veldelia.safe.resourcemanagement.operatingsite.mvp.view.IOperatingSiteManagementListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 经营场地管理
 */
public class OperatingSiteManagementListActivity extends BaseActivity<OperatingSiteManagementListPresenter>
        implements IOperatingSiteManagementListView {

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
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.swipeRecyclerView)
    SwipeRecyclerView swipeRecyclerView;
    @BindView(R.id.tv_screen)
    TextView tvScreen;

    /**
     * One-based page number sent in each request. Refresh and a new filter set it to 1, and
     * load-more raises it by one.
     */
    private int page = 1;
    /**
     * Page size sent as page_size; successResult also compares the reply against it to detect the
     * last page.
     */
    private int pageNum = 10;
    private AlertDialogOperatingSiteManagementList dialog;
    private OperatingSiteManagementListAdapter adapter;
    /**
     * Backing list shared with the adapter, so every change to it is followed by
     * notifyDataSetChanged.
     */
    private List<ResponseOperatingSiteBean.DataBean.ListBean> beanList = new ArrayList<>();
    /**
     * One params object reused for every request; search values set through the filter stay in it
     * until the next confirm replaces them.
     */
    private RequestOperatingSiteBean.ParamsBean paramsBean = new RequestOperatingSiteBean.ParamsBean();

    @Override
    public int bindLayout() {
        return R.layout.activity_operating_site_management_list;
    }

    @Override
    public void initView(View view) {
        tvTitle.setText("经营场地管理");
        // INVISIBLE still keeps the view's space in the layout, unlike GONE.
        rlRight.setVisibility(View.INVISIBLE);
        // The dialog is built once here and only shown or dismissed afterwards, so its widgets
        // keep their values between openings.
        initAlertDialog();
    }

    @OnClick({R.id.rl_left, R.id.tv_screen})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.tv_screen:
                dialog.show();
                break;
            default:
                break;
        }
    }

    @Override
    public void initEvent(Context context) {
        swipeRecyclerView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // The old rows are cleared and page is set back to 1, so the fresh first page is
                // not appended after stale data.
                beanList.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                presenter.operatingSiteManagementList();
            }

            @Override
            public void onLoadMore() {
                // Asks for the next page; e.g. after pages 1 and 2 this sends page 3, and
                // successResult appends its rows.
                page = page + 1;
                presenter.operatingSiteManagementList();
            }
        });
    }

    @Override
    public void initData(Context context) {
        swipeRecyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        adapter = new OperatingSiteManagementListAdapter(context, beanList);
        swipeRecyclerView.setAdapter(adapter);

        // The presenter is assigned here, after the adapter is ready, and the first request
        // follows immediately.
        presenter =new OperatingSiteManagementListPresenter(this,this);
        presenter.operatingSiteManagementList();
    }

    @Override
    public void successResult(ResponseOperatingSiteBean bean) {
        // The count is colored red across its full length and the suffix is appended afterwards.
        // Because INCLUSIVE_EXCLUSIVE does not extend a span to text added at its end, only the
        // number is red.
        SpannableStringBuilder style = new SpannableStringBuilder(bean.getData().getCount());
        //数量标红
        style.setSpan(new ForegroundColorSpan(Color.RED), 0, style.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        style.append("\t条信息满足条件");
        tvCount.setText(style);

        // A null list adds nothing but still completes the loading state.
        if (bean.getData().getList() != null) {
            // A page shorter than pageNum counts as the last page. With pageNum 10, a reply of 7
            // rows is added and load-more shows the end message. A full 10 rows leaves load-more
            // open, and the next reply of 0 rows then ends it.
            if (bean.getData().getList().size() < pageNum) {
                beanList.addAll(bean.getData().getList());
                swipeRecyclerView.onNoMore("-- the end --");
            } else {
                beanList.addAll(bean.getData().getList());
            }
        }
        // complete() ends the refresh or load-more indicator on every reply, even when no rows
        // were added.
        swipeRecyclerView.complete();
        adapter.notifyDataSetChanged();
    }

    @Override
    public RequestOperatingSiteBean requestBean() {
        RequestOperatingSiteBean bean = new RequestOperatingSiteBean();
        // The request carries this method name, and its parameters go in as a one-element list
        // holding paramsBean.
        bean.setMethod("listQry");

        List<RequestOperatingSiteBean.ParamsBean> list = new ArrayList<>();
        // company_id is read from SpUtils under the key company_id.
        paramsBean.setZone_company_id(SpUtils.getString(this, "company_id", ""));
        // Page and page size are sent as strings.
        paramsBean.setPage(String.valueOf(page));
        paramsBean.setPage_size(String.valueOf(pageNum));
        paramsBean.setCreate_company_id(SpUtils.getString(this, "company_id", ""));
        paramsBean.setZone_company_id(SpUtils.getString(this, "company_id", ""));

        list.add(paramsBean);
        bean.setParams(list);
        return bean;
    }

    private void initAlertDialog() {
        dialog = new AlertDialogOperatingSiteManagementList(this);
        // Touching outside the dialog does not close it; a confirm closes it through the dismiss
        // call in sureClick.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnDialogClickLisenter(new AlertDialogOperatingSiteManagementList.OnDailogClickLisenter() {
            @Override
            public void resetClick() {


            }

            @Override
            public void sureClick(String businessSiteName, String plotName, String plotNo, String type, String state) {
                // A new filter restarts from page 1 with an empty list. The five values are stored
                // in paramsBean before the request so requestBean sends them, and a blank field is
                // stored as an empty string.
                page = 1;
                beanList.clear();
                adapter.notifyDataSetChanged();
                paramsBean.setSearch_site_name(businessSiteName);
                paramsBean.setSearch_land_name(plotName);
                paramsBean.setSearch_land_code(plotNo);
                paramsBean.setSearch_site_type_id(type);
                paramsBean.setSearch_status(state);

                presenter.operatingSiteManagementList();
                // The dialog closes after the request has been started.
                dialog.dismiss();
            }
        });
    }
}
