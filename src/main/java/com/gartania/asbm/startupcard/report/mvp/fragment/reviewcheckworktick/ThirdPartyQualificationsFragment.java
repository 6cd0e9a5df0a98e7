/*
 * Shows the third-party company qualifications of one start-up card record, loaded by id through
 * the same presenter and view interface as the report form. initView reads the caller type and id
 * from the arguments and checks the contractor visibility permission once. initData creates the
 * list and starts the request, and the result handler fills the company list from the first
 * type_list entry and decides which rows show. The project rows need both the permission and at
 * least one company; when there are no companies, an empty-state text replaces the list.
 */
package com.gartania.asbm.startupcard.report.mvp.fragment.reviewcheckworktick;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.emergencymanager.http.HttpBaseFragment;
import com.gartania.asbm.startupcard.report.adapter.RVStartUpViewThirdCompanyAdapter;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardRecordBean;
import com.gartania.asbm.startupcard.report.mvp.presenter.GetStartUpCardRecordPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.IGetStartUpCardRecordView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 第三方资质
 */
public class ThirdPartyQualificationsFragment extends HttpBaseFragment<GetStartUpCardRecordPresenter> implements IGetStartUpCardRecordView {
    @BindView(R.id.ll_is_third_job)
    public LinearLayout ll_is_third_job;//是否为第三方作业
    @BindView(R.id.tv_is_third_job)
    public TextView tv_is_third_job;//是否为第三方作业
    @BindView(R.id.ll_ascription_project)
    public LinearLayout ll_ascription_project;//第三方所属项目名称
    @BindView(R.id.tv_ascription_project)
    public TextView tv_ascription_project;//第三方所属项目名称
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;//第三方资质
    @BindView(R.id.tv_show)
    public TextView tvShow;//暂无数据
    @BindView(R.id.tv_close)
    public Button tv_close;//确定

    /**
     * Passed to the adapter in initData; the result handler appends to this same list before
     * notifying the adapter.
     */
    private List<ResponseStartUpCardRecordBean.DataBean.TypeListBean.ThirdCompanyBean> thirdCompanies = new ArrayList<>();
    private RVStartUpViewThirdCompanyAdapter thirdCompanyAdapter;
    private String recordId;
    /**
     * 从哪里跳转来的，为1时显示确定按钮
     */
    private int fromType;
    /**
     * Set in initView; showGetStartUpCardRecordResult uses it to show or hide the third-party job
     * and project rows.
     */
    private boolean hasContractorPermission = false;
    /**
     * Only updated when type_list has at least one entry; with no entries it keeps its earlier
     * value, which is false on the first load.
     */
    public boolean isThirdCompany = false;//true是三方，false不是三方

    public static ThirdPartyQualificationsFragment newInstance(int fromType, String id) {
        Bundle bundle = new Bundle();
        bundle.putInt("from_type", fromType);
        bundle.putString("id", id);
        ThirdPartyQualificationsFragment fragment = new ThirdPartyQualificationsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_check_third_party_qualifications_asbm;
    }

    @Override
    public void initEvent(Context context) {

    }

    @Override
    public Map<String, String> getRequestStartUpCardRecordHashMap() {
        Map<String, String> map = new HashMap<>();
        map.put("id", recordId);
        return map;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Context context) {
        presenter = new GetStartUpCardRecordPresenter(context, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        thirdCompanyAdapter = new RVStartUpViewThirdCompanyAdapter(context,thirdCompanies);
        recyclerView.setAdapter(thirdCompanyAdapter);
        presenter.getStartUpCardRecord(true);
    }

    @Override
    public void initView(View view) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            fromType = bundle.getInt("from_type", 0);
            recordId = bundle.getString("id");
        }
        tv_close.setVisibility(fromType == 1 ? View.VISIBLE : View.GONE);
        // The permission is read here, before any result arrives, and the result handler relies on
        // it being set.
        if (UserPermissionUtil.getPermission(mContext, "MODULES", "CONTRACTOR", "VISIBILITY")) {
            hasContractorPermission = true;
        } else {
            hasContractorPermission = false;
        }
    }

    @Override
    public void showGetStartUpCardRecordResult(ResponseStartUpCardRecordBean bean) {
        // A non-null company list, even an empty one, marks the record as third-party; only the
        // first type_list entry is examined.
        if (bean.getData().getType_list() != null && !bean.getData().getType_list().isEmpty()) {
            if (bean.getData().getType_list().get(0).getThirdCompany() != null) {
                isThirdCompany = true;
            } else {
                isThirdCompany = false;
            }
        }
        // Companies are appended and the adapter flag is set only when EmptyUtils.isNotEmpty
        // accepts that list, so the flag passed is always the one computed just above.
        if (bean.getData().getType_list() != null && !bean.getData().getType_list().isEmpty()
                && EmptyUtils.isNotEmpty(bean.getData().getType_list().get(0).getThirdCompany())) {
            thirdCompanyAdapter.setIs_third_company(isThirdCompany);
            thirdCompanies.addAll(bean.getData().getType_list().get(0).getThirdCompany());
            thirdCompanyAdapter.notifyDataSetChanged();
        }

        // A missing or empty project name clears the text rather than leaving the layout's text.
        if (hasContractorPermission) {
            ll_is_third_job.setVisibility(View.VISIBLE);
            ll_ascription_project.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(bean.getData().getProject_name())) {
                tv_ascription_project.setText(bean.getData().getProject_name());
            } else {
                tv_ascription_project.setText("");
            }
        } else {
            ll_is_third_job.setVisibility(View.GONE);
            ll_ascription_project.setVisibility(View.GONE);
        }

        // This check runs after the permission branch and overrides it: with no companies the
        // project rows are hidden even for permitted users. INVISIBLE keeps the list's space in
        // the layout, while GONE removes the rows.
        if (thirdCompanies.size()>0) {
            recyclerView.setVisibility(View.VISIBLE);
            tvShow.setVisibility(View.INVISIBLE);
        } else {
            ll_is_third_job.setVisibility(View.GONE);
            ll_ascription_project.setVisibility(View.GONE);
            recyclerView.setVisibility(View.INVISIBLE);
            tvShow.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void showFail(Throwable throwable) {

    }

    @OnClick({R.id.tv_close})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_close://确定
                getActivity().finish();
                break;

        }
    }
}
