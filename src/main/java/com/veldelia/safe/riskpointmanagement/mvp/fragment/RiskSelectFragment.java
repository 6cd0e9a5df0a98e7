/*
 * Shows a single-entry picker whose only row is the current company, built from the company id and
 * name stored in preferences. Tapping the row goes through the adapter's callback to
 * singleBeanSelect. That method stamps the caller's slot indexes onto the bean, broadcasts it on
 * the default EventBus under the tag "get_last_depart" and closes the host screen. The fragment
 * must be made through newInstance so its arguments exist. It must also be attached to a
 * RiskSelectLastDepartActivity, since onAttach casts the context to that type.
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

public class RiskSelectFragment extends BaseFragment implements RiskLastDepartmentSelectAdapter.CategorySelectListener {
    @BindView(R.id.rv_list)
    public RecyclerView rv_list;
    /**
     * Index values read back from the arguments in initData and passed unchanged to the adapter;
     * missing keys fall back to -1 for position and 0 for the other two.
     */
    private int position;
    private int addPosition;
    private int addPositionType;
    private RiskLastDepartmentSelectAdapter adapter;
    private RiskSelectLastDepartActivity activity = null;
    private List<ResponseSelectDepartBean.DataBean> dataList = new ArrayList<>();
    public boolean dataLoaded;
    public static RiskSelectFragment newInstance(int addPostion, int typePostion,int postion) {
        Bundle args = new Bundle();
        args.putInt("addPostion", addPostion);
        args.putInt("addPostionType", typePostion);
        args.putInt("postion", postion);
        RiskSelectFragment fragment = new RiskSelectFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Does nothing, because the list is filled synchronously in initData and there is nothing to
     * fetch.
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
        position= getArguments().getInt("postion",-1);

        // The only row of the list is a bean carrying the stored company id and name, with empty
        // strings when nothing is stored, and its flag set to 1.
        ResponseSelectDepartBean.DataBean allDepartBean=new ResponseSelectDepartBean.DataBean();
        allDepartBean.setSys_investment_workplace_id(SpUtils.getString(context,"company_id",""));
        allDepartBean.setInvestment_workplace_name(SpUtils.getString(context,"company_name",""));
        allDepartBean.setFlag(1);
        dataList.add(allDepartBean);

        rv_list.setLayoutManager(new LinearLayoutManager(context));
        adapter = new RiskLastDepartmentSelectAdapter(context, dataList, addPositionType, addPosition,position,this);
        rv_list.setAdapter(adapter);
    }

    @Override
    public void initView(View view) {
        presenter = new BasePresenter<>(getActivity(), this, "user_baseurl");
    }


    @Override
    public void initEvent(Context context) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host of any other type fails here with a ClassCastException; singleBeanSelect needs
        // this reference to finish the screen.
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
