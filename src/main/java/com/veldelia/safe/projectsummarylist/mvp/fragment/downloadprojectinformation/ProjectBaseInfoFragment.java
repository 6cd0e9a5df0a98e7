/*
 * Shows the basic-information entry of a project's download page. The title starts at version 1.0
 * and is rewritten from the host activity's version code whenever a tagged refresh event arrives.
 * Tapping the entry opens an export document for that project and version in the browser. Both
 * paths cast the attached context to DownloadProjectInformationActivity, so the fragment only
 * works inside that activity. It also plugs into the shared label presenter through requestHashMap
 * and successResult.
 */
package com.veldelia.safe.projectsummarylist.mvp.fragment.downloadprojectinformation;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.common.utils.LoggerUtil;
import com.veldelia.safe.common.utils.OpenFileInBrowserUtil;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.projectaccessassessment.bean.ResponseLabelsBean;
import com.veldelia.safe.projectsummarylist.mvp.activity.DownloadProjectInformationActivity;
import com.veldelia.safe.projectsummarylist.mvp.presenter.EightItemLabelPresenter;
import com.veldelia.safe.projectsummarylist.mvp.view.IEightItemLabelView;

import java.util.HashMap;

import org.simple.eventbus.Subscriber;

/**
 * description : 项目资料下载 --> 项目基本信息
 */
public class ProjectBaseInfoFragment extends BaseFragment<EightItemLabelPresenter> implements IEightItemLabelView {
    
    /**
     * The event bus tag that selects onRefresh.
     */
    public static final String REFRESH = "refresh_project_base_info";
    
    @BindView(R.id.iv_type)
    ImageView ivType;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    private Activity mContext = null;
    private String ID = "";
    
    public static ProjectBaseInfoFragment newInstance() {
        return new ProjectBaseInfoFragment();
    }
    
    @Override
    public int bindLayout() {
        return R.layout.fragment_project_base_info;
    }
    
    @Override
    public void initView(View view) {
    }
    
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the casts in viewClick and onRefresh, and for reading shared preferences in
        // requestHashMap.
        mContext = (Activity) context;
    }
    
    @Override
    public void initEvent(Context context) {
    }
    
    @OnClick({R.id.constraint_layout})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.constraint_layout:
                // The export address is built from the activity's project access id and version
                // code and logged. It is then built again, identically, and passed to the browser
                // helper, so any change to the address must be made in both places.
                LoggerUtil.e("http://www.safe-portal.example/Business/VerificationProgram/exportProgram?rel_id=" + ((DownloadProjectInformationActivity) mContext).getProjectAccessId() + "&version_code=" + ((DownloadProjectInformationActivity) mContext).getVersionCode());
                OpenFileInBrowserUtil.openPDFInBrowser(mContext, "http://www.safe-portal.example/Business/VerificationProgram/exportProgram?rel_id=" + ((DownloadProjectInformationActivity) mContext).getProjectAccessId() + "&version_code=" + ((DownloadProjectInformationActivity) mContext).getVersionCode());
                break;
            default:
                break;
        }
    }
    
    @Override
    @SuppressLint("SetTextI18n")
    public void initData(Context context) {
        // A fixed title shown until the first refresh event sets the real version.
        tvTitle.setText("项目基本信息V1.0");
    }
    
    @Override
    public HashMap<String, String> requestHashMap() {
        // Parameters for the presenter's request: the company id read from shared preferences, and
        // ID sent as the project id.
        HashMap<String, String> params = new HashMap<>();
        params.put("company_id", SpUtils.getString(mContext, "company_id", ""));
        params.put("project_id", ID);
        return params;
    }
    
    @Subscriber(tag = REFRESH)
    @SuppressLint("SetTextI18n")
    private void onRefresh(String refresh) {
        // Only the major number comes from the activity. For example, a version code of 3 gives
        // 项目基本信息V3.0.
        tvTitle.setText("项目基本信息V" + ((DownloadProjectInformationActivity) mContext).getVersionCode() + ".0");
    }
    
    @Override
    public void successResult(ResponseLabelsBean responseBean) {
    }
}
