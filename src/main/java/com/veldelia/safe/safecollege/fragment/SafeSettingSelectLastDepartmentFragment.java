/*
 * Same department picker as the other fragment, but it reads the parent id and company id from its
 * arguments at request time instead of caching them in fields. On a pick it posts only the
 * "get_last_setting_depart" event before closing the host activity. Data flows from newInstance's
 * Bundle through requestDepartments into departList, which initData gave to the adapter.
 */
package com.veldelia.safe.safecollege.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import com.veldelia.safe.safecollege.adapter.SafeSettingLastDepartmentSelectAdapter;
import com.veldelia.safe.safecollege.bean.ResponseSelectDepartBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 显示最后一层部门，点击之后返回上一个界面
 */
public class SafeSettingSelectLastDepartmentFragment extends BaseFragment implements SafeSettingLastDepartmentSelectAdapter.CategorySelectListener{
    private Activity activity = null;
    @BindView(R.id.rv_list)
    public RecyclerView rv_list;
    private SafeSettingLastDepartmentSelectAdapter adapter;
    /**
     * Shared with the adapter from initData; only onSuccess adds to it.
     */
    private List<ResponseSelectDepartBean.DataBean> departList = new ArrayList<>();

    public SafeSettingSelectLastDepartmentFragment(){}

    @Override
    public int bindLayout() {
        return R.layout.fragment_safe_category;
    }

    public static SafeSettingSelectLastDepartmentFragment newInstance(String id, String company_id) {
        Bundle arguments = new Bundle();
        arguments.putString("pid", id);
        arguments.putString("company_id", company_id);
        SafeSettingSelectLastDepartmentFragment fragment = new SafeSettingSelectLastDepartmentFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Context context) {
        rv_list.setLayoutManager(new LinearLayoutManager(context));
        adapter = new SafeSettingLastDepartmentSelectAdapter(context, departList,this);
        rv_list.setAdapter(adapter);
    }

    @Override
    public void initEvent(Context context) {

    }

    @Override
    public void initView(View v) {
        // presenter must be set here before onResume triggers the first request.
        presenter = new BasePresenter<>(getActivity(), this, "user_baseurl");
    }
    public boolean loaded;

    public void loadData() {
        requestDepartments();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    //只在第一次显示时请求部门列表
    @Override
    public void onResume() {
        // loaded is set only after loadData returns, so the request fires once, on the first
        // resume.
        if (!loaded) {
            loadData();
            loaded = true;
        }
        super.onResume();
    }

    private void requestDepartments() {
        // getArguments() is used directly, so this fragment must be given arguments, as
        // newInstance does; absent keys give empty strings.
        String pid = getArguments().getString("pid", "");
        String companyId = getArguments().getString("company_id", "");

        HashMap<String, String> paramRequest = new HashMap<>();
        paramRequest.put("pid", pid);
        paramRequest.put("company_id", companyId);

        // Non-null results are appended to departList and the adapter is told to redraw; a failure
        // leaves the list untouched.
        presenter.getData(presenter.dataManager.getSelectDepart(paramRequest), new BaseDataBridge<ResponseSelectDepartBean>() {
            @Override
            public void onSuccess(ResponseSelectDepartBean data) {
                if (data.getData() != null){
                    departList.addAll(data.getData());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Throwable t) {

            }
        });
    }

    @Override
    public void singleBeanSelect(ResponseSelectDepartBean.DataBean bean) {
        // Only one event is posted here, so listeners waiting for "choose_last_depart" do not hear
        // of this pick.
        EventBus.getDefault().post(new BundleMessageEvent(bean, "get_last_setting_depart"));
        activity.finish();
    }
}
