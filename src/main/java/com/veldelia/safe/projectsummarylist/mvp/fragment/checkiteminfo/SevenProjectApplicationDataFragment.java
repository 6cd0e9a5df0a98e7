/*
 * Shows a list of file entries in a RecyclerView and refills it whenever an event tagged REFRESH
 * arrives, taking the items from the hosting CheckItemInfoActivity. The fragment owns one list
 * instance and hands it to the adapter in initData. Each refresh changes that list in place and
 * then notifies the adapter. initData must run before any refresh event, because onRefresh uses
 * the adapter.
 */
package com.veldelia.safe.projectsummarylist.mvp.fragment.checkiteminfo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.projectsummarylist.adapter.SevenProjectApplicationDataAdapter;
import com.veldelia.safe.projectsummarylist.bean.ResponseCheckItemInfoBean;
import com.veldelia.safe.projectsummarylist.mvp.activity.CheckItemInfoActivity;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 *  查看详情页面
 */

public class SevenProjectApplicationDataFragment extends BaseFragment {

    /**
     * Set in onAttach. onRefresh casts it to CheckItemInfoActivity, so the fragment must be hosted
     * by that activity.
     */
    private Activity mContext=null;
    /**
     * Tag that senders post with to trigger onRefresh. The string payload is not used.
     */
    public static final String REFRESH = "refresh_project_application_data";
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;


    private SevenProjectApplicationDataAdapter adapter;
    /**
     * This same list object is given to the adapter. It must be changed in place, not replaced, or
     * the adapter keeps showing the old list.
     */
    private List<ResponseCheckItemInfoBean.DataBean.FileInfoListBean.ListBean> fileInfoListBean = new ArrayList<>();

    public static SevenProjectApplicationDataFragment newInstance() {
        return new SevenProjectApplicationDataFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = (Activity) context;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_seven_project_input_output;
    }

    @Override
    public void initView(View view) {

    }

    @OnClick({})
    public void viewClick(View view){
        switch (view.getId()){ }
    }

    @Override
    public void initEvent(Context context) {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Context context) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter starts out with the empty list and stays empty until the first refresh
        // event.
        adapter=new SevenProjectApplicationDataAdapter(context,fileInfoListBean);
        recyclerView.setAdapter(adapter);
    }


    @Subscriber(tag = REFRESH)
    private void onRefresh(String info) {
        // Replaces the list contents with the activity's current items on each refresh event.
        fileInfoListBean.clear();
        // The activity's items are added into this fragment's own list. Later changes to the
        // activity's list appear only after the next refresh.
        fileInfoListBean.addAll(((CheckItemInfoActivity)mContext).getFileInfoListBean());
        // A full data-set notification is used because the whole contents may have changed.
        adapter.notifyDataSetChanged();

    }

}
