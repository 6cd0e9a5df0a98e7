/*
 * Shows a project access review screen: a header with a back area and an audit action, and four
 * tabs over a ViewPager. initData reads ids from the launching Intent, attaches the tab fragments,
 * creates CheckItemInfoPresenter and asks it for the item info. When successResult receives the
 * response, the activity stores each current section and its history counterpart, then posts one
 * EventBus tag per tab. The tab fragments can then read the data back through the public getters.
 * The audit action opens ProjectAuditActivity, but only after the main info section has arrived.
 */
package com.veldelia.safe.projectaccessassessment.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.publicadapter.TabLayoutAdapter;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.projectaccessassessment.mvp.fragment.projectaccessreview.BasicInformationProjectFragment;
import com.veldelia.safe.projectaccessassessment.mvp.fragment.projectaccessreview.EnvironmentalProtectionEnergyConsumptionFragment;
import com.veldelia.safe.projectaccessassessment.mvp.fragment.projectaccessreview.ProjectApplicationMaterialsFragment;
import com.veldelia.safe.projectaccessassessment.mvp.fragment.projectaccessreview.RevenueContributionFragment;
import com.veldelia.safe.projectsummarylist.bean.ResponseCheckItemInfoBean;
import com.veldelia.safe.projectsummarylist.mvp.presenter.CheckItemInfoPresenter;
import com.veldelia.safe.projectsummarylist.mvp.view.ICheckItemInfoView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.EventBus;

public class ProjectAccessReviewActivity extends BaseActivity<CheckItemInfoPresenter> implements ICheckItemInfoView {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.rl_left)
    ConstraintLayout rlLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rl_right)
    ConstraintLayout rlRight;
    @BindView(R.id.table_layout)
    TabLayout tableLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * These ids come from Intent extras in initData; getStringExtra returns null for a missing
     * extra, so the "" defaults do not survive there.
     */
    private String ID = "";
    private String project_access_id = "";
    private String relProgramID = "";
    private String step = "";
    /**
     * Created non-null and only ever appended to, so successive successResult calls add to the
     * list rather than replace it.
     */
    private List<ResponseCheckItemInfoBean.DataBean.FileInfoListBean.ListBean> fileInfoListBean = new ArrayList<>();
    private ResponseCheckItemInfoBean.DataBean.ProjectAccessMainInfoBean projectAccessMainInfoBean;
    /**
     * Each history bean pairs with the current bean of the same type above; both are null until
     * successResult runs.
     */
    private ResponseCheckItemInfoBean.DataBean.ProjectAccessMainInfoBean projectAccessMainInfoHistory;
    private ResponseCheckItemInfoBean.DataBean.ProjectAccessEpEcBean projectAccessEpEcBean;
    private ResponseCheckItemInfoBean.DataBean.ProjectAccessEpEcBean projectAccessEpEcHistoryBean;
    private ResponseCheckItemInfoBean.DataBean.ProjectAccessTechnologyBean projectAccessTechnologyBean;
    private ResponseCheckItemInfoBean.DataBean.ProjectAccessTechnologyBean projectAccessTechnologyHistoryBean;
    private ResponseCheckItemInfoBean.DataBean.ProjectAccessInvestProduceBean projectAccessInvestProduceBean;
    private ResponseCheckItemInfoBean.DataBean.ProjectAccessInvestProduceBean projectAccessInvestProduceHistoryBean;
    private List<ResponseCheckItemInfoBean.DataBean.LeaseInfoListBean> leaseInfoListBeans;
    private ResponseCheckItemInfoBean.DataBean.ReferenceValueBean referenceValueBean;
    /**
     * Taken from the main info section of the response and forwarded to ProjectAuditActivity when
     * the audit action is tapped.
     */
    private String is_reback = "";

    @Override
    public int bindLayout() {
        return R.layout.activity_project_access_review;
    }

    @Override
    public void initView(View view) {
        // tvRight carries the audit action label; the right icon is hidden so only the text shows
        // in that header slot.
        tvTitle.setText("项目准入审核");
        tvRight.setText("审核");
        ivRight.setVisibility(View.GONE);
    }

    @OnClick({R.id.rl_left, R.id.rl_right})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.rl_right:
                // projectAccessMainInfoBean stays null until the response arrives, so an early tap
                // does nothing instead of reading is_config_reback from null.
                if (projectAccessMainInfoBean == null) {
                    break;
                }
                Intent intent = new Intent(this, ProjectAuditActivity.class);
                intent.putExtra("ID", ID);
                intent.putExtra("relProgramID", relProgramID);
                intent.putExtra("step", step);
                intent.putExtra("is_reback", is_reback);
                intent.putExtra("is_config_reback", projectAccessMainInfoBean.getIs_config_reback());
                intent.putExtra("project_access_id", project_access_id);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void initData(Context context) {
        Intent intent = getIntent();
        // Any of these extras may be null if the caller did not supply it; they are passed on
        // unchanged to ProjectAuditActivity.
        ID = intent.getStringExtra("ID");
        relProgramID = intent.getStringExtra("relProgramID");
        step = intent.getStringExtra("step");
        project_access_id = intent.getStringExtra("project_access_id");
        // Titles and fragments are added in matching order, four of each, so a change to one list
        // needs the same change to the other.
        List<String> titles = new ArrayList<>();
        titles.add("项目基本情况");
        titles.add("环保能耗");
        titles.add("营收贡献");
        titles.add("项目申报资料");
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new BasicInformationProjectFragment());
        fragments.add(new EnvironmentalProtectionEnergyConsumptionFragment());
        fragments.add(new RevenueContributionFragment());
        fragments.add(new ProjectApplicationMaterialsFragment());
        TabLayoutAdapter adapter = new TabLayoutAdapter(getSupportFragmentManager(), titles, fragments);
        viewpager.setAdapter(adapter);
        // setupWithViewPager builds the tabs from the adapter already set on the pager, so
        // setAdapter must come first.
        tableLayout.setupWithViewPager(viewpager);
        // A limit of 4 with 4 pages keeps every fragment alive, so each one is around to receive
        // the refresh event posted in successResult even when it is not the visible tab.
        viewpager.setOffscreenPageLimit(fragments.size());
        presenter = new CheckItemInfoPresenter(this, this);
        // The response is delivered back through successResult; nothing else in this class starts
        // a request.
        presenter.checkItemInfo();
    }

    @Override
    public void initEvent(Context context) {

    }

    @Override
    public void successResult(ResponseCheckItemInfoBean bean) {
        // Both the file info wrapper and its inner list are checked before copying, so a missing
        // or empty file section leaves the list as it was.
        if (EmptyUtils.isNotEmpty(bean.getData().getFileInfoList()) && EmptyUtils.isNotEmpty(bean.getData().getFileInfoList().getList())) {
            fileInfoListBean.addAll(bean.getData().getFileInfoList().getList());
        }
        // is_reback is read from the same main info object that is stored in
        // projectAccessMainInfoBean a few lines below.
        is_reback = bean.getData().getProject_access_main_info().getIs_reback();
        referenceValueBean = bean.getData().getReferenceValue();
        leaseInfoListBeans = bean.getData().getLeaseInfoList();
        projectAccessEpEcBean = bean.getData().getProject_access_ep_ec();
        projectAccessEpEcHistoryBean = bean.getData().getProject_access_ep_ec_history();
        projectAccessMainInfoBean = bean.getData().getProject_access_main_info();
        projectAccessMainInfoHistory = bean.getData().getProject_access_main_info_history();
        projectAccessTechnologyBean = bean.getData().getProject_access_technology();
        projectAccessTechnologyHistoryBean = bean.getData().getProject_access_technology_history();
        projectAccessInvestProduceBean = bean.getData().getProject_access_invest_produce();
        projectAccessInvestProduceHistoryBean = bean.getData().getProject_access_invest_produce_history();
        // 刷新tab子的页面
        EventBus.getDefault().post("", "refresh_basic_information_project");
        // Each post sends an empty string as the event under a distinct tag, so it reaches only
        // subscribers registered for that tag.
        EventBus.getDefault().post("", "refresh_environmental_protection_energy_consumption");
        EventBus.getDefault().post("", "refresh_revenue_contribution");
        EventBus.getDefault().post("", "refresh_project_application_materials");
    }

    @Override
    public HashMap<String, String> requestHashMap() {
        // zone_company_id comes from the stored "company_id" preference, falling back to "" when
        // it was never saved.
        HashMap<String, String> map = new HashMap<>();
        map.put("zone_company_id", SpUtils.getString(this, "company_id", ""));
        return map;
    }

    /**
     * Returns null until successResult has stored the response; the same holds for every section
     * getter below except getFileInfoListBean.
     */
    public ResponseCheckItemInfoBean.DataBean.ProjectAccessMainInfoBean getProjectAccessMainInfoBean() {
        return projectAccessMainInfoBean;
    }

    public ResponseCheckItemInfoBean.DataBean.ProjectAccessMainInfoBean getProjectAccessMainInfoHistoryBean() {
        return projectAccessMainInfoHistory;
    }

    public ResponseCheckItemInfoBean.DataBean.ProjectAccessEpEcBean getProjectAccessEpEcBean() {
        return projectAccessEpEcBean;
    }

    public ResponseCheckItemInfoBean.DataBean.ProjectAccessEpEcBean getProjectAccessEpEcHistoryBean() {
        return projectAccessEpEcHistoryBean;
    }

    public ResponseCheckItemInfoBean.DataBean.ProjectAccessInvestProduceBean getProjectAccessInvestProduceBean() {
        return projectAccessInvestProduceBean;
    }

    public ResponseCheckItemInfoBean.DataBean.ProjectAccessInvestProduceBean getProjectAccessInvestProduceHistoryBean() {
        return projectAccessInvestProduceHistoryBean;
    }

    public ResponseCheckItemInfoBean.DataBean.ProjectAccessTechnologyBean getProjectAccessTechnologyBean() {
        return projectAccessTechnologyBean;
    }

    public ResponseCheckItemInfoBean.DataBean.ProjectAccessTechnologyBean getProjectAccessTechnologyHistoryBean() {
        return projectAccessTechnologyHistoryBean;
    }

    /**
     * Returns the activity's own list instance, never null, and empty before any files arrive;
     * changes a caller makes are seen here too.
     */
    public List<ResponseCheckItemInfoBean.DataBean.FileInfoListBean.ListBean> getFileInfoListBean() {
        return fileInfoListBean;
    }

    public List<ResponseCheckItemInfoBean.DataBean.LeaseInfoListBean> getLeaseInfoListBeans() {
        return leaseInfoListBeans;
    }

    public ResponseCheckItemInfoBean.DataBean.ReferenceValueBean getReferenceValueBean() {
        return referenceValueBean;
    }

    /**
     * Required by ICheckItemInfoView; returns the relProgramID extra read in initData, which may
     * be null.
     */
    @Override
    public String getRelProgramID() {
        return relProgramID;
    }

}
