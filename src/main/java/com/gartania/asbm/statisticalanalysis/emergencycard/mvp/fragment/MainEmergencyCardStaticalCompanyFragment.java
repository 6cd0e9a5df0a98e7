/*
 * Shows one company's emergency card statistics as a list inside a fragment. initData creates the
 * row list, an adapter around that same list and the presenter, then calls loadData. With the
 * EMERGENCY_STATISTICS_INDEX permission, loadData asks the presenter for the company's data;
 * without it, loadData hides the list and shows the no-permission layout. The presenter hands a
 * successful result to showResponse, which appends the rows and sets the list footer.
 */
package com.gartania.asbm.statisticalanalysis.emergencycard.mvp.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.base.utils.QxUserPermissionUtil;
import com.gartania.asbm.emergencymanager.http.HttpBaseFragment;
import com.gartania.asbm.statisticalanalysis.emergencycard.adapter.RVEmergencyCardStaticalCompanyAdapter;
import com.gartania.asbm.statisticalanalysis.emergencycard.bean.ResponseEmergencyCardStaticalCompanyBean;
import com.gartania.asbm.statisticalanalysis.emergencycard.mvp.presenter.EmergencyCardStaticalCompanyPresenter;
import com.gartania.asbm.statisticalanalysis.emergencycard.mvp.view.IEmergencyCardStaticalCompanyView;

import java.util.ArrayList;
import java.util.List;

/**
 * 应急卡统计分析
 */

public class MainEmergencyCardStaticalCompanyFragment extends HttpBaseFragment<EmergencyCardStaticalCompanyPresenter> implements IEmergencyCardStaticalCompanyView {

    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;

    @BindView(R.id.tv_right)
    public TextView tvRight;

    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;
    @BindView(R.id.ll_no_auth)
    public LinearLayout ll_no_auth;    //没有权限

    private RVEmergencyCardStaticalCompanyAdapter adapter;
    private List<ResponseEmergencyCardStaticalCompanyBean.DataBean> dataList;
    private int type;

    /**
     * pageSize is the page length that showResponse compares the returned row count against to
     * decide whether the last page has been reached.
     */
    private int pageNum = 1;
    private int pageSize = 20;

    /**
     * Needs presenter to exist already, so it is called at the end of initData. The company id is
     * read from shared preferences with the fallback given here and passed on unchanged.
     */
    private void loadData() {

        if (QxUserPermissionUtil.getPermission(getContext(), "EMERGENCY_STATISTICS_INDEX")) {
            presenter.
                    emergencyCardStaticalCompany(SpUtils.getString(mContext, "company_id", ""));
        } else {
            swipeRecycleView.setVisibility(View.GONE);
            ll_no_auth.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stores type in the argument bundle under the key type, which initView reads back.
     */
    public static MainEmergencyCardStaticalCompanyFragment newInstance(int type) {

        Bundle args = new Bundle();
        args.putInt("type", type);
        MainEmergencyCardStaticalCompanyFragment fragment = new MainEmergencyCardStaticalCompanyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData(Context context) {
        // The adapter keeps this same list, so rows that showResponse adds to dataList appear
        // after notifyDataSetChanged.
        dataList = new ArrayList<>();

        presenter = new EmergencyCardStaticalCompanyPresenter(context, this);


        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        adapter = new RVEmergencyCardStaticalCompanyAdapter(context, dataList);
        // Pull-to-refresh is turned off, so the list is filled only through loadData.
        swipeRecycleView.setRefreshEnable(false);
        swipeRecycleView.setAdapter(adapter);

        loadData();

    }

    @Override
    public void initView(View view) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            type = arguments.getInt("type");

        }
        tvTitle.setText("应急卡统计分析");
        ivRight.setVisibility(View.INVISIBLE);


    }


    @Override
    public int bindLayout() {
        return R.layout.activity_main_emergency_card_statical_company_asbm;
    }

    @Override
    public void initEvent(Context context) {

    }

    @Override
    public void showResponse(ResponseEmergencyCardStaticalCompanyBean data) {

        // A short page means there is no more data. For example, 7 rows against a pageSize of 20
        // shows the end footer, while exactly 20 rows sets an empty footer. Both branches append,
        // so a second response adds to the rows already shown.
        if (data.getData().size() < pageSize) {
            dataList.addAll(data.getData());
            adapter.notifyDataSetChanged();
            swipeRecycleView.onNoMore("-- the end --");
            swipeRecycleView.complete();

        } else {
            dataList.addAll(data.getData());
            adapter.notifyDataSetChanged();
            swipeRecycleView.onNoMore("");
            swipeRecycleView.complete();

        }


    }

    @OnClick({R.id.iv_left})
    public void viewClick(View view) {
        switch (view.getId()) {

            // mContext must be an Activity here, or the cast throws ClassCastException. Finishing
            // it closes the screen that holds this fragment.
            case R.id.iv_left:
                ((Activity) mContext).finish();

                break;
        }

    }

}
