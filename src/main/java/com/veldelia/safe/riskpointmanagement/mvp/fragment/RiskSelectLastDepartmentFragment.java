/*
 * Lists the sub-departments of one parent, fetched from the server with the parent id and company
 * id given to newInstance, and lets the user pick one. The adapter is built over an empty list in
 * initData. The first onResume triggers getDepartData, whose success callback appends the returned
 * rows and refreshes the adapter. Picking a row calls singleBeanSelect, which tags the bean with
 * the slot indexes, posts it on EventBus as "get_last_depart" and finishes the host
 * RiskSelectLastDepartActivity.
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
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.riskpointmanagement.adapter.RiskLastDepartmentSelectAdapter;
import com.veldelia.safe.riskpointmanagement.mvp.activity.RiskSelectLastDepartActivity;
import com.veldelia.safe.safecollege.bean.ResponseSelectDepartBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RiskSelectLastDepartmentFragment extends BaseFragment
        implements RiskLastDepartmentSelectAdapter.CategorySelectListener {
    @BindView(R.id.rv_list)
    public RecyclerView rv_list;
    private RiskLastDepartmentSelectAdapter adapter;
    private RiskSelectLastDepartActivity activity = null;
    private List<ResponseSelectDepartBean.DataBean> dataList = new ArrayList<>();
    /**
     * Set once the first request has been sent, so later resumes, such as returning from another
     * screen, do not fetch and append the same rows again.
     */
    public boolean dataLoaded;
    private int addPositionType;
    private int addPosition;
    private int position;

    public static RiskSelectLastDepartmentFragment newInstance(String pid, String company_id, int addPostion, int typePostion,int postion) {
        Bundle args = new Bundle();
        args.putString("pid", pid);
        args.putString("company_id", company_id);
        args.putInt("addPostion", addPostion);
        args.putInt("addPostionType", typePostion);
        args.putInt("postion", postion);
        RiskSelectLastDepartmentFragment fragment = new RiskSelectLastDepartmentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void loadData() {
        getDepartData();
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_safe_category;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initData(Context context) {
        addPositionType = getArguments().getInt("addPostionType", 0);
        addPosition = getArguments().getInt("addPostion", 0);
        position = getArguments().getInt("postion", -1);
        rv_list.setLayoutManager(new LinearLayoutManager(context));
        adapter = new RiskLastDepartmentSelectAdapter(context, dataList, addPositionType, addPosition, position, this);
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
    public void onResume() {
        // dataLoaded turns true as soon as the request is issued, not when it succeeds, so a
        // failed request is not retried on the next resume.
        if (!dataLoaded) {
            loadData();
            dataLoaded = true;
        }
        super.onResume();
    }

    /**
     * 获取部门列表
     */
    private void getDepartData() {
        // Bundle.getString with a default yields "" both for a missing key and for a null stored
        // by newInstance, so the request never carries null values.
        String pid = getArguments().getString("pid","");
        String company_id = getArguments().getString("company_id","");
        HashMap<String, String> params = new HashMap<>();
        params.put("pid", pid);
        params.put("company_id", company_id);
        presenter.getData(presenter.dataManager.getSelectDepart(params), new BaseDataBridge<ResponseSelectDepartBean>() {
            @Override
            public void onSuccess(ResponseSelectDepartBean data) {
                // A response with a null data list leaves the list as it is; otherwise rows are
                // appended to the list the adapter was built over, and the adapter is told to
                // redraw.
                if(data.getData() != null){
                    dataList.addAll(data.getData());
                    adapter.notifyDataSetChanged();
                }
            }
            // Errors are dropped, so the user just sees an empty list.
            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (RiskSelectLastDepartActivity) context;
    }

    @Override
    public void singleBeanSelect(ResponseSelectDepartBean.DataBean bean, int addPostion, int typePostion) {
        bean.setAddPostion(addPostion);
        bean.setAddPostionType(typePostion);
        EventBus.getDefault().post(new BundleMessageEvent(bean, "get_last_depart"));
        activity.finish();
    }
}
