/*
 * Shows one company's details and its list of application entries, loaded by the company id passed
 * in the launching intent's "id" extra. initView reads the id and sets up the presenter, and
 * initData attaches the list adapter and then sends the request. The success callback fills the
 * text fields and replaces the list's contents in place. Because getList needs both the presenter
 * and the adapter, initView has to run before initData.
 */
package com.veldelia.safe.safecollege.activity;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.safecollege.adapter.CompanyListDetailAdapter;
import com.veldelia.safe.safecollege.bean.ResponseGetCompanyListDetailBean;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public class CompanyDetailActivity extends BaseActivity {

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
    @BindView(R.id.tv_company_name)
    public TextView company_name;
    @BindView(R.id.et_user_name)
    public EditText user_name;
    @BindView(R.id.et_tel)
    public EditText tel;
    @BindView(R.id.et_email)
    public EditText email;
    @BindView(R.id.rv_list)
    public RecyclerView list;
    @BindView(R.id.tv_status)
    public TextView status;

    /**
     * Shared with the adapter by reference, so it is only ever cleared and refilled, never
     * reassigned.
     */
    private List<ResponseGetCompanyListDetailBean.DataBean.ListBean> detailList = new ArrayList<>();
    private CompanyListDetailAdapter detailAdapter;
    /**
     * Id from the intent; 0 when the extra is absent.
     */
    private int companyId;

    private void getList() {
        WeakHashMap<String, String> params = new WeakHashMap<>();
        // The int id is sent as its decimal string, for example 42 becomes "42".
        params.put("id", String.valueOf(companyId));
        userPresenter.getData(userPresenter.dataManager.companyDetail(params), new BaseDataBridge<ResponseGetCompanyListDetailBean>() {
            @Override
            public void onSuccess(ResponseGetCompanyListDetailBean data) {
                company_name.setText(data.getData().getName());
                user_name.setText(data.getData().getNickname());
                tel.setText(data.getData().getMobile());
                email.setText(data.getData().getEmail());
                status.setText(data.getData().getApprove_status_str());
                // Clearing before addAll makes each response replace the list instead of appending
                // to it, so a repeated load leaves no duplicates.
                detailList.clear();
                detailList.addAll(data.getData().getApply_info());
                // Needed because the adapter's list was changed in place and the adapter is not
                // told any other way.
                detailAdapter.notifyDataSetChanged();
            }

            // A failed request leaves the fields and the list as they were, empty on first load.
            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_company_detail;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        // Missing extra falls back to 0, which getList then sends as "0".
        companyId = getIntent().getIntExtra("id", 0);
        rlRight.setVisibility(View.GONE);
        tvTitle.setText("查看详情");
        // The presenter must exist before initData calls getList, which uses userPresenter.
        initPresenter("user_baseurl");
    }

    @Override
    public void initData(Context mContext) {
        list.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter receives the same detailList instance that getList later refills.
        detailAdapter = new CompanyListDetailAdapter(mContext, detailList);
        list.setAdapter(detailAdapter);
        getList();
    }

    @Override
    public void initEvent(Context mContext) {
        // Tapping the left header area closes the screen.
        rlLeft.setOnClickListener(v -> {
            onBackClick(v);
        });
    }

    private void onBackClick(View v) {
        finish();
    }
}
