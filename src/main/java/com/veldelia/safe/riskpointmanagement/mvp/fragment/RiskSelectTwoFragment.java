/*
 * Shows a picker whose rows come from the static list RiskSelectLastDepartActivity.dataBean rather
 * than from a request or from local preferences. The adapter is created over that list in
 * initData, together with the slot indexes from the arguments. Choosing a row reaches
 * singleBeanSelect, which stamps the indexes on the bean, posts it on the default EventBus with
 * the tag "get_last_depart" and finishes the host. Because the rows live in a static field of the
 * activity, that field must be filled before initData runs.
 */
package com.veldelia.safe.riskpointmanagement.mvp.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.riskpointmanagement.adapter.RiskLastDepartmentSelectAdapter;
import com.veldelia.safe.riskpointmanagement.mvp.activity.RiskSelectLastDepartActivity;
import com.veldelia.safe.safecollege.bean.ResponseSelectDepartBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RiskSelectTwoFragment extends BaseFragment
        implements RiskLastDepartmentSelectAdapter.CategorySelectListener {
    @BindView(R.id.rv_list)
    public RecyclerView rv_list;
    private int position;
    private int addPosition;
    private int addPositionType;
    private RiskLastDepartmentSelectAdapter adapter;
    private RiskSelectLastDepartActivity activity = null;
    private List<ResponseSelectDepartBean.DataBean> dataList = new ArrayList<>();
    public boolean dataLoaded;

    public static RiskSelectTwoFragment newInstance(int addPostion, int typePostion,int postion) {
        Bundle args = new Bundle();
        args.putInt("addPostion", addPostion);
        args.putInt("addPostionType", typePostion);
        args.putInt("postion", postion);
        RiskSelectTwoFragment fragment = new RiskSelectTwoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Left empty because rows come from the activity's static list, so no loading step is needed.
     */
    public void loadData() {

    }
    @Override
    public int bindLayout() {
        return R.layout.fragment_safe_category;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initData(Context context) {
        addPositionType = getArguments().getInt("addPostionType",0);
        addPosition= getArguments().getInt("addPostion",0);
        // -1 is the fallback when no position was supplied; the other two indexes fall back to 0.
        position= getArguments().getInt("postion",-1);

        ResponseSelectDepartBean.DataBean allDepartBean=new ResponseSelectDepartBean.DataBean();
        allDepartBean.setSys_investment_workplace_id(SpUtils.getString(context,"company_id",""));
        allDepartBean.setInvestment_workplace_name(SpUtils.getString(context,"company_name",""));
        // Replaces the empty list from the field initializer with the activity's static list, so
        // whatever the activity stored there before this point is what the adapter receives.
        dataList=RiskSelectLastDepartActivity.dataBean;
        rv_list.setLayoutManager(new LinearLayoutManager(context));
        adapter = new RiskLastDepartmentSelectAdapter(context, dataList, addPositionType, addPosition,position,this);
        rv_list.setAdapter(adapter);
    }

    @Override
    public void initView(View view) {
        presenter = new BasePresenter<>(getActivity(), this, "user_baseurl");
    }

    @Override
    public void initEvent(Context context) { }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Casting here ties the fragment to RiskSelectLastDepartActivity; singleBeanSelect later
        // uses this reference to close it.
        activity=(RiskSelectLastDepartActivity)context;
    }

    @Override
    public void singleBeanSelect(ResponseSelectDepartBean.DataBean bean, int addPostion, int typePostion) {
        bean.setAddPostion(addPostion);
        bean.setAddPostionType(typePostion);
        EventBus.getDefault().post(new BundleMessageEvent(bean, "get_last_depart"));
        activity.finish();
    }
}
