/*
 * Lists the departments under one parent, fetched once from the server, and lets the user pick
 * one. newInstance stores the parent id and company id in the arguments, and initView copies them
 * into fields and builds the presenter. initData hands departList to the adapter, and the first
 * onResume sends the request whose results are appended to that same list. Picking a row posts the
 * chosen bean on EventBus under two action names and closes the host activity.
 */
package com.veldelia.safe.safecollege.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.safecollege.adapter.SafeLastDepartmentSelectAdapter;
import com.veldelia.safe.safecollege.bean.ResponseSelectDepartBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 显示大兜底部门，假如点击大兜底部门，返回到上一个界面
 */
public class SafeSelectLastDepartmentFragment extends BaseFragment implements SafeLastDepartmentSelectAdapter.CategorySelectListener {

    /**
     * Set in onAttach from the attaching context; singleBeanSelect uses it to close the screen.
     */
    private Activity activity = null;
    @BindView(R.id.rv_list)
    public RecyclerView rv_list;
    private SafeLastDepartmentSelectAdapter adapter;
    /**
     * The list the adapter receives in initData; onSuccess appends server results to it and then
     * notifies the adapter.
     */
    private List<ResponseSelectDepartBean.DataBean> departList = new ArrayList<>();
    private String pid = "";
    private String companyId = "";

    public SafeSelectLastDepartmentFragment() {
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_safe_category;
    }

    /**
     * Both ids travel in the arguments Bundle under "pid" and "company_id", which initView reads
     * back; a missing or null id comes back there as an empty string.
     */
    public static SafeSelectLastDepartmentFragment newInstance(String id, String company_id) {
        Bundle arguments = new Bundle();
        arguments.putString("pid", id);
        arguments.putString("company_id", company_id);
        SafeSelectLastDepartmentFragment fragment = new SafeSelectLastDepartmentFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Context context) {
        rv_list.setLayoutManager(new LinearLayoutManager(context));
        adapter = new SafeLastDepartmentSelectAdapter(context, departList,this);
        rv_list.setAdapter(adapter);
    }

    @Override
    public void initEvent(Context context) {

    }

    @Override
    public void initView(View v) {
        // Without arguments, both ids keep their empty-string defaults and the request is sent
        // with empty values.
        Bundle arguments = getArguments();
        if (arguments != null){
            pid = arguments.getString("pid", "");
            companyId = arguments.getString("company_id", "");
        }

        Log.e("TAG","pid:"+pid);

        // requestDepartments goes through this presenter, so it must exist before the first
        // onResume loads data.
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
        // loaded makes the request run on the first resume only; later resumes keep the list
        // already shown.
        if (!loaded) {
            loadData();
            loaded = true;
        }
        super.onResume();
    }

    private void requestDepartments() {
        HashMap<String, String> paramRequest = new HashMap<>();
        paramRequest.put("pid", pid);
        paramRequest.put("company_id", companyId);

        // A null data list is ignored; otherwise its items are appended and the whole list is
        // redrawn.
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

        // Both events carry the same bean and differ only in the action string; the host activity
        // is finished after both are posted.
        EventBus.getDefault().post(new BundleMessageEvent(bean, "get_last_setting_depart"));

        EventBus.getDefault().post(new BundleMessageEvent(bean, "choose_last_depart"));

        activity.finish();
    }
}
