/*
 * Shows a project's application attachments in a vertical RecyclerView whose content is pulled
 * from the host ProjectAccessReviewActivity. initData builds the adapter over fileInfoListBean,
 * and each event tagged REFRESH refills that list in place and redraws it. The fragment therefore
 * works only when attached to that activity.
 */
package com.veldelia.safe.projectaccessassessment.mvp.fragment.projectaccessreview;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.projectaccessassessment.mvp.activity.ProjectAccessReviewActivity;
import com.veldelia.safe.projectsummarylist.adapter.SevenProjectApplicationDataAdapter;
import com.veldelia.safe.projectsummarylist.bean.ResponseCheckItemInfoBean;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * 项目准入审核：项目申报资料（附件列表取自 ProjectAccessReviewActivity）
 */
public class ProjectApplicationMaterialsFragment extends BaseFragment {

    /**
     * Stored in onAttach as the host; onRefresh later casts it to ProjectAccessReviewActivity, so
     * any other host fails with a ClassCastException on the first refresh.
     */
    private Activity mContext = null;
    public static final String REFRESH = "refresh_project_application_materials";
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private SevenProjectApplicationDataAdapter adapter;
    /**
     * Starts empty and is never reassigned here, because it is the list instance handed to the
     * adapter in initData.
     */
    private List<ResponseCheckItemInfoBean.DataBean.FileInfoListBean.ListBean> fileInfoListBean = new ArrayList<>();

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

    @Override
    public void initEvent(Context context) {

    }

    @Override
    public void initData(Context context) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new SevenProjectApplicationDataAdapter(context, fileInfoListBean);
        recyclerView.setAdapter(adapter);
    }

    /**
     * ProjectAccessReviewActivity 取到详情后以 REFRESH 标签通知
     */
    @Subscriber(tag = REFRESH)
    private void onRefresh(String info) {
        // Cleared and refilled rather than replaced, so the adapter keeps the instance it was
        // built with, and a repeated REFRESH swaps the entries instead of appending duplicates.
        fileInfoListBean.clear();
        // The entries come from the host activity, not from the event, and delivery only happens
        // while the fragment is registered with the event bus.
        fileInfoListBean.addAll(((ProjectAccessReviewActivity) mContext).getFileInfoListBean());
        adapter.notifyDataSetChanged();
    }
}
