/*
 * Shows a downloadable list of project application files. initData attaches an adapter to a list
 * owned by this fragment. A tagged event bus message later refills that same list from the host
 * activity and tells the adapter to redraw. The host must be a DownloadProjectInformationActivity,
 * because the refresh casts to it.
 */
package com.veldelia.safe.projectsummarylist.mvp.fragment.downloadprojectinformation;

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
import com.veldelia.safe.projectsummarylist.adapter.ProjectApplicationMaterialsDownloadAdapter;
import com.veldelia.safe.projectsummarylist.bean.ResponseVersionInfoFileBean;
import com.veldelia.safe.projectsummarylist.mvp.activity.DownloadProjectInformationActivity;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * description : 项目申请资料下载 --> 项目申请资料下载
 */
public class ProjectApplicationMaterialsDownloadFragment extends BaseFragment {
    
    /**
     * The event bus tag that selects onRefresh. Posters must use exactly this string.
     */
    public static final String REFRESH = "refresh_project_application_materials_download";
    
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private Activity mContext = null;
    //项目申请资料下载--adapter
    private ProjectApplicationMaterialsDownloadAdapter adapter;
    //项目申请资料下载图片
    private List<ResponseVersionInfoFileBean.DataBean.FileBean.ListBean> fileInfoListBean = new ArrayList<>();
    
    public static ProjectApplicationMaterialsDownloadFragment newInstance() {
        return new ProjectApplicationMaterialsDownloadFragment();
    }
    
    @Override
    public int bindLayout() {
        return R.layout.fragment_project_application_materials;
    }
    
    @Override
    public void initView(View view) {
    }
    
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored as the hosting activity so that onRefresh can later cast it and read the file
        // list.
        mContext = (Activity) context;
    }
    
    @Override
    public void initEvent(Context context) {
    }
    
    @OnClick({})
    public void viewClick(View view) {
        switch (view.getId()) {
            default:
                break;
        }
    }
    
    @Override
    @SuppressLint("SetTextI18n")
    public void initData(Context context) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ProjectApplicationMaterialsDownloadAdapter(context, fileInfoListBean);
        recyclerView.setAdapter(adapter);
    }
    
    @Subscriber(tag = REFRESH)
    private void onRefresh(String refresh) {
        fileInfoListBean.clear();
        // Clearing and then adding keeps the adapter's reference valid. initData must have run
        // before the first refresh event, because the adapter is created there.
        fileInfoListBean.addAll(((DownloadProjectInformationActivity) mContext).getFileInfoListBean());
        adapter.notifyDataSetChanged();
    }
}
