/*
 * Shows one of two lists in the same RecyclerView, chosen from the navigation list cached in
 * preferences. The first entry with product id "3" supplies its second-level children, keeping
 * only those that have their own children. If any are kept, they appear in a vertical list whose
 * item clicks go through openBusinessPage, which picks a target screen by business id. Otherwise
 * recommended videos are fetched into a two-column grid, and tapping one opens a video player. On
 * every resume a task count is fetched into a static Constants field and the list is redrawn. The
 * shared intent field is reused across navigations.
 */
package com.gartania.asbm.personmanage.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.veldelia.safe.personalmanagement.adapter.RecommendListAdapter;
import com.veldelia.safe.personalmanagement.bean.RecommendBean;
import com.veldelia.safe.personalmanagement.bean.ResponseUserInfoBean;
import com.veldelia.safe.safecollege.activity.SafePlayTopVideoActivity;
import com.gartania.asbm.base.constant.Constants;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.analysis.StatisticalAnalysisEnterpriseEquipmentActivity;
import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.mvp.activity.EquipmentManagerActivity;
import com.gartania.asbm.personmanage.adapter.SafeContentAdapter;
import com.gartania.asbm.personmanage.bean.SafeManagerListCountBean;
import com.gartania.asbm.personmanage.mvp.view.NavigationOnItemClickListener;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.JobPhysicalManagerActivity;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.activity.CheckCardReportActivity;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.presenter.VeldeLiaPresenter;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view.IVeldeLiaView;
import com.gartania.asbm.startupcard.report.mvp.activity.CommonAuditFlowManagerActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.FaultMaintenanceActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.MaintenanceTasksActivity;
import com.gartania.asbm.statisticalanalysis.physicalexaminationcard.mvp.activity.MainPhysicalExaminationCardStaticalCompanyActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SafeContentCoupletActivity extends BaseActivity implements IVeldeLiaView {
    @BindView(R.id.iv_right)
    public ImageView iv_right;
    @BindView(R.id.iv_left)
    public ImageView iv_left;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.include_toolbar)
    public View include_toolbar;
    /**
     * Second-level navigation entries of the product "3" node that have at least one child of
     * their own; SafeContentAdapter holds this same list.
     */
    private List<ResponseUserInfoBean.DataBean.NavBean.ChildBean> childList;
    /**
     * Starts as the launching intent (set in initView). Branches that call setClass reuse it along
     * with every extra already on it, while other branches replace it with a fresh Intent.
     */
    private Intent intent;
    /**
     * Set in initEvent and handed to SafeContentAdapter when the adapter is built. The adapter
     * receives whatever value the field holds at that moment.
     */
    private NavigationOnItemClickListener itemClickListener;
    private SafeContentAdapter contentAdapter;
    private VeldeLiaPresenter veldeLiaPresenter;
    private String pendingNavType;
    /**
     * True once the product "3" node has a non-empty child list, even when none of those children
     * has children. In that case childList stays empty and the video grid is still shown.
     */
    private boolean hasNavChildren;
    @BindView(R.id.rv_video)
    public RecyclerView rv_video;
    private List<RecommendBean.DataBean> recommendList;
    private RecommendListAdapter recommendAdapter;
    private int pageIndex=1;
    private int pageSize=10;

    @Override
    public void initData(Context mContext) {
        // The inherited presenter serves the video request, and veldeLiaPresenter serves the
        // task-count request.
        presenter = new BasePresenter(SafeContentCoupletActivity.this, this, "user_baseAddress");
        veldeLiaPresenter = new VeldeLiaPresenter(SafeContentCoupletActivity.this, this);
        recommendList=new ArrayList<>();
        childList = new ArrayList<>();
        // Reads the navigation tree saved under the "navigation_list" key.
        List<ResponseUserInfoBean.DataBean.NavBean> navBeannav = SpUtils.getDataList(SafeContentCoupletActivity.this, "navigation_list", ResponseUserInfoBean.DataBean.NavBean.class);                     //获取保存的用户信息
        childList.clear();
        // The scan stops at the first entry whose product id is "3" (the break below), whether or
        // not that entry has children.
        if (navBeannav.size() > 0) {
            for (int i = 0; i < navBeannav.size(); i++) {
                if ("3".equals(navBeannav.get(i).getProduct_id())) {
                    if (navBeannav.get(i).getChild()!=null&&navBeannav.get(i).getChild().size() > 0) {
                        hasNavChildren = true;
                        for (int j = 0; j < navBeannav.get(i).getChild().size(); j++) {
                            // Only children with a non-empty grandchild list are kept. For
                            // example, children A (2 grandchildren), B (null) and C (empty) give
                            // childList = [A].
                            if (navBeannav.get(i).getChild().get(j).getChild()!=null&&navBeannav.get(i).getChild().get(j).getChild().size() > 0) {
                                childList.add(navBeannav.get(i).getChild().get(j));
                            }
                        }
                    }
                    break;
                }
            }
        }
        // The grid path runs when the product "3" node has no children or none of its children was
        // kept.
        if (!hasNavChildren||childList == null || childList.size() <= 0) {
           // The loading indicator is hidden in both the success and failure callbacks of the
           // request.
           showLoading();
           loadRecommendedVideos();
            // Casting to LinearLayout.LayoutParams requires rv_video's parent to be a
            // LinearLayout. The grid gets a 15 dp margin on every side.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rv_video.getLayoutParams();
            layoutParams.setMargins(DisplayUtil.dip2px(SafeContentCoupletActivity.this,15),DisplayUtil.dip2px(SafeContentCoupletActivity.this,15),DisplayUtil.dip2px(SafeContentCoupletActivity.this,15),DisplayUtil.dip2px(SafeContentCoupletActivity.this,15));
            rv_video.setLayoutParams(layoutParams);
            rv_video.setLayoutManager(new GridLayoutManager(SafeContentCoupletActivity.this, 2,RecyclerView.VERTICAL,false));
            // The adapter wraps recommendList, the same list that onSuccess refills, so
            // notifyDataSetChanged there updates the grid.
            recommendAdapter=new RecommendListAdapter(SafeContentCoupletActivity.this,recommendList);
            recommendAdapter.setOnItemClickListener(new RecommendListAdapter.OnItemClickListener() {
                @Override
                public void onClick(RecommendBean.DataBean bean) {
                    openVideo(bean);
                }
            });
            rv_video.setAdapter(recommendAdapter);
            // On this path iv_right keeps the GONE visibility set in initView, so the
            // alarm-settings button stays hidden.
            return;
        }else{
            // The settings icon is shown only with the SECUREIOT / ALARMSETTING permission at
            // level FULLDATA or SET.
            if (UserPermissionUtil.getPermission(SafeContentCoupletActivity.this, "SECUREIOT",
                    "ALARMSETTING", "FULLDATA") || UserPermissionUtil.getPermission(SafeContentCoupletActivity.this, "SECUREIOT",
                    "ALARMSETTING", "SET")) {
                iv_right.setVisibility(View.VISIBLE);
            } else {
                iv_right.setVisibility(View.GONE);
            }
            //假如没得权限隐藏
            rv_video.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            // Clicks on rows go to itemClickListener, which passes the nav type and the grandchild
            // to openBusinessPage.
            contentAdapter = new SafeContentAdapter(mContext, childList, itemClickListener);
            rv_video.setAdapter(contentAdapter);
            contentAdapter.notifyDataSetChanged();
        }
    }
    //加载推荐视频列表
    private void loadRecommendedVideos(){
        // Company and user ids come from preferences and default to "" when absent.
        HashMap<String,String> params=new HashMap<>();
        params.put("company_id", SpUtils.getString(SafeContentCoupletActivity.this,"company_id",""));
        params.put("user_id", SpUtils.getString(SafeContentCoupletActivity.this,"user_id",""));
        presenter.getData(presenter.dataManager.recommendedVideos(params), new BaseDataBridge<RecommendBean>() {
            @Override
            public void onSuccess(RecommendBean bean) {
                recommendList.clear();
                // The list contents are replaced rather than appended, so a repeated load does not
                // duplicate items.
                recommendList.addAll(bean.getData());
                recommendAdapter.notifyDataSetChanged();
                hideLoading();
            }

            @Override
            public void onFailure(Throwable e) {
                hideLoading();
            }
        },false);
    }

    //加载首页的巡查总数
    private void loadTaskCount() {
        // A guard in case the presenter is not created yet.
        if (veldeLiaPresenter == null) return;
        HashMap<String, Object> params = new HashMap<>();
        params.put("company_id", SpUtils.getString(SafeContentCoupletActivity.this, "company_id", ""));
        params.put("user_id", SpUtils.getString(SafeContentCoupletActivity.this, "user_id", ""));
        // set_type is sent as the fixed value "2".
        params.put("set_type", "2");
        veldeLiaPresenter.getData(veldeLiaPresenter.dataManager.getTaskCount(params), new BaseDataBridge<SafeManagerListCountBean>() {
            @Override
            public void onSuccess(SafeManagerListCountBean bean) {
                if (bean != null && null != bean.getData()) {
                    // Stores the patrol count in a static field shared across the app, then
                    // redraws the navigation list if one exists. On the video path contentAdapter
                    // is null and nothing is redrawn.
                    Constants.INSPECTION_COUNT = bean.getData().getPatrol_tibao();
                    if (null != contentAdapter) {
                        contentAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // On failure the count is reset to 0, so an earlier value is not shown.
                Constants.INSPECTION_COUNT = 0;
                if (null != contentAdapter) {
                    contentAdapter.notifyDataSetChanged();
                }
            }
        }, false);

    }

    @Override
    public void onResume() {
        super.onResume();
       // Refetching on each resume picks up count changes made in screens opened from here.
       loadTaskCount();
    }

    @Override
    public void initView(View inflate) {
        // Applies the immersive status bar, treating include_toolbar as the title bar and setting
        // the navigation bar alpha to 1.
        ImmersionBar.with(SafeContentCoupletActivity.this)
                .titleBar(include_toolbar)
                .navigationBarAlpha(1)
                .init();
        // Keeping the launching intent means the setClass branches below forward its extras to the
        // next screen.
        intent = getIntent();
        tv_title.setText("安全物联");
        iv_right.setBackgroundResource(R.mipmap.depart_setting);
        // Hidden until initData's permission check decides whether to show it.
        iv_right.setVisibility(View.GONE);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_safe_content_couplet_asbm;
    }

    @Override
    public void initEvent(Context context) {
        // The lambda captures this Context and passes it to openBusinessPage, which uses it for
        // preference writes.
        itemClickListener = (navType, child) -> openBusinessPage(context, navType, child);
    }

    @OnClick({R.id.iv_left, R.id.iv_right})
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_right:
                // Replaces the shared intent. Business branches that later call setClass build on
                // this one instead of the launching intent.
                intent = new Intent(SafeContentCoupletActivity.this, AlarmHandlerSetActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_left:
                finish();
                break;
            default:
                break;
        }
    }
    //打开视频
    private void openVideo(RecommendBean.DataBean bean){
        intent=new Intent(SafeContentCoupletActivity.this,SafePlayTopVideoActivity.class);
        intent.putExtra("title",bean.getName());
        intent.putExtra("vid",bean.getVideo_src());
        startActivity(intent);
    }

    //打开对应的业务页面
    private void openBusinessPage(Context context, String navType, ResponseUserInfoBean.DataBean.NavBean.ChildBean.GrandSonBean child) {
        // The template is written to the static field only when present; otherwise the previously
        // stored template stays in place.
        if (child.getTemplate()!=null){
            Constants.template = child.getTemplate();
        }
        // Business ids are compared as strings. Any id without a case falls to default and nothing
        // opens. A null id throws NullPointerException from the string switch.
        switch (child.getBusiness_id()) {
            case "52":
                // setClass keeps every extra already on the shared intent.
                intent.setClass(SafeContentCoupletActivity.this, EquipmentManagerActivity.class); //设备台账管理
                startActivity(intent);
                break;
            case "53":
                intent.setClass(SafeContentCoupletActivity.this, StatisticalAnalysisEnterpriseEquipmentActivity.class); //设备台账查询统计（公司）
                startActivity(intent);
                break;
            case "55":     //行为报告
                // Nav type "175" maps to "5", and anything else, including null or empty, maps to
                // "1". For example, navType "12" gives "1".
                if (TextUtils.isEmpty(navType)||!"175".equals(navType)){
                    navType="1";
                }else{
                    navType="5";
                }
                // A fresh Intent carries only the extras added here.
                intent = new Intent(SafeContentCoupletActivity.this, BehaviorReportManagerActivity.class);
                intent.putExtra("navigation_type", navType);
                intent.putExtra("title", child.getName());
                startActivity(intent);
                break;
            case "56":  //行为报警统计
                // Same mapping as in case "55": "175" maps to "5", and everything else maps to
                // "1".
                if (TextUtils.isEmpty(navType)||!"175".equals(navType)){
                    navType="1";
                }else{
                    navType="5";
                }
                intent = new Intent(SafeContentCoupletActivity.this, BehaviorAlarmStatisticsTotalActivity.class);
                intent.putExtra("navigation_type", navType);
                intent.putExtra("title", child.getName());
                startActivity(intent);
                break;
            case "104":
                intent = new Intent(SafeContentCoupletActivity.this, BehaviorReportManagerActivity.class);
                intent.putExtra("navigation_type", "2");
                intent.putExtra("title", child.getName());
                startActivity(intent);
                break;
            case "105":
                intent = new Intent(SafeContentCoupletActivity.this, BehaviorAlarmStatisticsTotalActivity.class);
                intent.putExtra("navigation_type", "2");
                intent.putExtra("title", child.getName());
                startActivity(intent);
                break;
            case "107":
                intent = new Intent(SafeContentCoupletActivity.this, BehaviorReportManagerActivity.class);
                intent.putExtra("navigation_type", "3");
                intent.putExtra("title", child.getName());
                startActivity(intent);
                break;
            case "108":
                intent = new Intent(SafeContentCoupletActivity.this, BehaviorAlarmStatisticsTotalActivity.class);
                intent.putExtra("navigation_type", "3");
                intent.putExtra("title", child.getName());
                startActivity(intent);
                break;
            case "117":
                intent = new Intent(SafeContentCoupletActivity.this, CheckCardReportActivity.class);
                // The type extra is the int 1, not a string.
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case "118":
                intent.setClass(SafeContentCoupletActivity.this, JobPhysicalManagerActivity.class);
                intent.putExtra("type", 1);
                // Before launching, the current company id and the fixed physical id "2070" are
                // saved in preferences for the next screen.
                SpUtils.putString(context, "physical_company_id", SpUtils.getString(SafeContentCoupletActivity.this,"company_id",""));
                SpUtils.putString(context, "physical_id", "2070");
                startActivity(intent);
                break;
            case "119": //体检卡统计
                intent.setClass(SafeContentCoupletActivity.this, MainPhysicalExaminationCardStaticalCompanyActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case "132":     //实时视频
                intent = new Intent(SafeContentCoupletActivity.this, RealTimeVideoActivity.class);
                intent.putExtra("navigation_type", "4");
                intent.putExtra("title", child.getName());
                startActivity(intent);
                break;
            case "142":
                intent = new Intent(SafeContentCoupletActivity.this, BehaviorReportManagerActivity.class);
                intent.putExtra("navigation_type", "4");
                intent.putExtra("title", child.getName());
                startActivity(intent);
                break;
            case "143":
                intent = new Intent(SafeContentCoupletActivity.this, BehaviorAlarmStatisticsTotalActivity.class);
                intent.putExtra("navigation_type", "4");
                intent.putExtra("title", child.getName());
                startActivity(intent);
                break;
            case "150":   //未处警总
                // Cases 150, 152, 153 and 155 open the same screen and differ only in the status
                // extra: "0", "1", "5" and "17".
                intent.setClass(SafeContentCoupletActivity.this, FaultMaintenanceActivity.class);
                intent.putExtra("status", "0");
                intent.putExtra("title", child.getName());
                intent.putExtra("business_id", child.getBusiness_id());
                startActivity(intent);
                break;
            case "152": //已处警总
                intent.setClass(SafeContentCoupletActivity.this, FaultMaintenanceActivity.class);
                intent.putExtra("status", "1");
                intent.putExtra("title", child.getName());
                intent.putExtra("business_id", child.getBusiness_id());
                startActivity(intent);
                break;
            case "153": //消警总
                intent.setClass(SafeContentCoupletActivity.this, FaultMaintenanceActivity.class);
                intent.putExtra("status", "5");
                intent.putExtra("title", child.getName());
                intent.putExtra("business_id", child.getBusiness_id());
                startActivity(intent);
                break;
            case "155": //无法消警总
                intent.setClass(SafeContentCoupletActivity.this, FaultMaintenanceActivity.class);
                intent.putExtra("status", "17");
                intent.putExtra("title", child.getName());
                intent.putExtra("business_id",  child.getBusiness_id());
                startActivity(intent);
                break;
            case "157":    //待提交审核
                intent.setClass(SafeContentCoupletActivity.this, CommonAuditFlowManagerActivity.class);
                // Cases 157 and 178 open the same audit screen and differ only in from_type, 3
                // versus 4.
                intent.putExtra("from_type", 3);
                intent.putExtra("type", "1");
                intent.putExtra("flow_type", 2);
                startActivity(intent);
                break;
            case "170": //承接待处理任务
                // Cases 170 and 179 open the same task screen with status "0" and "5"
                // respectively.
                intent.setClass(SafeContentCoupletActivity.this, MaintenanceTasksActivity.class);
                intent.putExtra("status", "0");
                intent.putExtra("title", child.getName());
                intent.putExtra("business_id", child.getBusiness_id());
                startActivity(intent);
                break;
            case "173":
                intent = new Intent(SafeContentCoupletActivity.this, BehaviorReportManagerActivity.class);
                intent.putExtra("navigation_type", "6");
                intent.putExtra("title", child.getName());
                startActivity(intent);
                break;
            case "178":  //提交待审核
                intent.setClass(SafeContentCoupletActivity.this, CommonAuditFlowManagerActivity.class);
                intent.putExtra("from_type", 4);
                intent.putExtra("type", "1");
                intent.putExtra("flow_type", 2);
                startActivity(intent);
                break;
            case "179":     //处理待处理任务
                intent.setClass(SafeContentCoupletActivity.this, MaintenanceTasksActivity.class);
                intent.putExtra("status", "5");
                intent.putExtra("title", child.getName());
                intent.putExtra("business_id", child.getBusiness_id());
                startActivity(intent);
                break;
            case "183":
                intent.setClass(SafeContentCoupletActivity.this, AlarmEliminationReviewActivity.class); //报警消除审核界面
                startActivity(intent);
                break;
            case "1994":
                // Cases 1994 and 2067 both send navigation_type "0", to different screens.
                intent = new Intent(SafeContentCoupletActivity.this, FireReportManagerActivity.class);
                intent.putExtra("navigation_type", "0");
                startActivity(intent);
                break;
            case "1998":   //消防监控(一级界面)
                intent = new Intent(SafeContentCoupletActivity.this, FireMonitorTotalActivity.class);
                startActivity(intent);
                break;
            case "2067":
                intent = new Intent(SafeContentCoupletActivity.this, FireMonitorActivity.class);
                intent.putExtra("navigation_type", "0");
                startActivity(intent);
                break;
            default:
                break;
        }
    }

}
