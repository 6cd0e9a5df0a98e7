/*
 * Shows the hazard management screen: a tab strip over a ViewPager with one page per hazard source
 * the user has permission to see, plus title-bar actions for batch export, help and a
 * data-visibility setting. initView reads the Intent extras and configures the title bar. These
 * extras are the export flags, the risk point and analysis unit filters, the requested tab, and a
 * preselected record. initData depends on those fields: it fills the titles and fragments lists
 * side by side, hands both to the adapter and selects the start tab. Only the page whose name
 * equals tabName receives the incoming fromType, firstRequest, id and reform_status; every other
 * page gets neutral defaults. The setting icon fetches the current visibility setting, shows it in
 * a dialog and saves the user's choice back.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.veldelia.safe.riskpointmanagement.dialog.RiskDialogToHiddenDepart;
import com.veldelia.safe.safecollege.adapter.TabLayoutAdapterNew;
import com.gartania.asbm.base.constant.Constants;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.DangerSetBean;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.dialog.LookTotalDataPermissionDialog;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.fragment.ExpertsHiddenTroubleFragment;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.fragment.HiddenTroubleCheckCardFragment;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.fragment.HiddenTroublePhysicalCardFragment;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.fragment.SnapshotHiddenTroubleFragment;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 隐患管理
 */
public class HiddenTroubleActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_right)
    public TextView tv_right;

    @BindView(R.id.iv_right)
    public ImageView iv_right;
    @BindView(R.id.iv_right_second)
    public ImageView iv_right_second;
    @BindView(R.id.iv_title_help)
    public ImageView iv_title_help;

    @BindView(R.id.table_layout)
    public TabLayout table_layout;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;

    /**
     * Built in initData from titles and fragments, which are always appended in the same branch,
     * so index i of one belongs to index i of the other.
     */
    private TabLayoutAdapterNew adapter;
    private ArrayList<String> titles = new ArrayList<>();
    private ArrayList<BaseFragment> fragments = new ArrayList<>();

    /**
     * The fields from here on are filled from the Intent in initView and read when initData builds
     * the pages.
     */
    public boolean firstRequest;
    public String id;
    public String reform_status;

    private Intent intent;
    private int fromType;
    public String risk_point_id;
    public boolean isExportMode;
    public boolean isVisExportMode;

    private int tabIndex;
    private String tabName;
    public String analysis_unit_id;


    @Override
    public int bindLayout() {
        return R.layout.activity_hidden_trouble;
    }

    @Override
    public void initData(Context context) {
        // "user_baseurl" is passed through to BasePresenter. The presenter is used later by
        // loadDangerSet and saveDangerSet.
        presenter = new BasePresenter<>(this, this, "user_baseurl");

        //周期排查卡
        if (UserPermissionUtil.getPermission(this, "TIJIANCARD", "TIJIANCARDMANAGEMENT", "DANGE")) {
            if (Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_paichaka())) {
                titles.add("周期" + Constants.template.getTh_paichaka());
            } else {
                titles.add("周期排查卡");
            }
            if (!TextUtils.isEmpty(tabName) && "周期排查卡".equals(tabName)) {
                // 周期排查卡
                fragments.add(HiddenTroublePhysicalCardFragment.newInstance(fromType, firstRequest, id, reform_status, 0, isExportMode, risk_point_id, analysis_unit_id));
            } else {
                // Pages that were not requested get from type 0, no first request, an empty id and
                // reform status "0".
                fragments.add(HiddenTroublePhysicalCardFragment.newInstance(0, false, "", "0", 0, isExportMode, risk_point_id, analysis_unit_id));
            }
        }
        //动工检查卡
        if (UserPermissionUtil.getPermission(this, "AQSC", "TSZYMANAGER", "DANGE")) {
            titles.add("动工检查卡");
            if (!TextUtils.isEmpty(tabName) && "动工检查卡".equals(tabName)) {
                fragments.add(HiddenTroubleCheckCardFragment.newInstance(fromType, firstRequest, id, reform_status, 1, isExportMode, risk_point_id, analysis_unit_id));
            } else {
                fragments.add(HiddenTroubleCheckCardFragment.newInstance(0, false, "", "0", 1, isExportMode, risk_point_id, analysis_unit_id));
            }
        }
        //随手拍
        if (UserPermissionUtil.getPermission(this, "THREAT", "TAKEPHOTO", "SUBMIT") && TextUtils.isEmpty(risk_point_id) && TextUtils.isEmpty(analysis_unit_id)) {
            titles.add("随手拍");
            if (!TextUtils.isEmpty(tabName) && "随手拍".equals(tabName)) {
                fragments.add(SnapshotHiddenTroubleFragment.newInstance(fromType, firstRequest, id, reform_status, 2, isExportMode, risk_point_id, analysis_unit_id));
            } else {
                fragments.add(SnapshotHiddenTroubleFragment.newInstance(0, false, "", "0", 2, isExportMode, risk_point_id, analysis_unit_id));
            }
        }
        //专家排查
        if (UserPermissionUtil.getPermission(this, "THREAT", "EXPERTSSCREEN", "VIEW") && TextUtils.isEmpty(risk_point_id) && TextUtils.isEmpty(analysis_unit_id)) {
            titles.add("专家排查");
            if (!TextUtils.isEmpty(tabName) && "专家排查".equals(tabName)) {
                fragments.add(ExpertsHiddenTroubleFragment.newInstance(fromType, firstRequest, id, reform_status, 3, isExportMode, risk_point_id, analysis_unit_id));
            } else {
                fragments.add(ExpertsHiddenTroubleFragment.newInstance(0, false, "", "0", 3, isExportMode, risk_point_id, analysis_unit_id));
            }
        }
        //安全物联
        if (UserPermissionUtil.getPermission(this, "SECUREIOT", "HAZARDMANAGEMENT", "HAZARDLIST")) {
            titles.add("安全物联");
            if (!TextUtils.isEmpty(tabName) && "安全物联".equals(tabName)) {
                fragments.add(ExpertsHiddenTroubleFragment.newInstance(fromType, firstRequest, id, reform_status, 4, isExportMode, risk_point_id, analysis_unit_id));
            } else {
                fragments.add(ExpertsHiddenTroubleFragment.newInstance(0, false, "", "0", 4, isExportMode, risk_point_id, analysis_unit_id));
            }
        }
        //智能巡检
        if (UserPermissionUtil.getPermission(this, "INTELLIGENTINSPECTION", "INSPECTIONTASK", "TIBAO")) {
            titles.add("智能巡检");
            if (!TextUtils.isEmpty(tabName) && "智能巡检".equals(tabName)) {
                fragments.add(HiddenTroublePhysicalCardFragment.newInstance(fromType, firstRequest, id, reform_status, 5, isExportMode, risk_point_id, analysis_unit_id));
            } else {
                fragments.add(HiddenTroublePhysicalCardFragment.newInstance(0, false, "", "0", 5, isExportMode, risk_point_id, analysis_unit_id));
            }
        }
        //专项检查
        if (UserPermissionUtil.getPermission(this, "SPECIALINVESTIGATION", "INDEX", "INDEX")) {
            titles.add("专项检查");
            if (!TextUtils.isEmpty(tabName) && "专项检查".equals(tabName)) {
                fragments.add(ExpertsHiddenTroubleFragment.newInstance(fromType, firstRequest, id, reform_status, 6, isExportMode, risk_point_id, analysis_unit_id));
            } else {
                fragments.add(ExpertsHiddenTroubleFragment.newInstance(0, false, "", "0", 6, isExportMode, risk_point_id, analysis_unit_id));
            }
        }

        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach RESUMED, while
        // the other pages stop at STARTED.
        adapter = new TabLayoutAdapterNew(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, titles, fragments);
        viewpager.setAdapter(adapter);
        // Keeping every page offscreen stops ViewPager from destroying pages as the user moves
        // between tabs. ViewPager raises a limit below 1 to 1.
        viewpager.setOffscreenPageLimit(fragments.size());
        table_layout.setupWithViewPager(viewpager);

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            /**
             * 页面正在滑动的时候的回调
             * @param position
             * @param positionOffset
             * @param positionOffsetPixels
             */
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            /**
             * 页面滑动完成后的回调
             * @param position
             */
            @Override
            public void onPageSelected(int position) {

            }

            /**
             * 滑动状态改变后的回调
             * @param state
             */
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // A matching tabName wins over tabIndex. With 3 tabs and tabIndex 3, the check 3 >= 3
        // passes and ViewPager clamps the item to the last page, 2.
        if (viewpager != null && fragments.size() >= tabIndex) {
            if (!TextUtils.isEmpty(tabName) && titles.contains(tabName)) {
                viewpager.setCurrentItem(titles.indexOf(tabName));
            } else {
                viewpager.setCurrentItem(tabIndex);
            }
        }
    }

    @Override
    public void initEvent(Context context) {

    }

    @Override
    public void initView(View view) {
        // Extras are read from this saved Intent and from getIntent(); both refer to the Intent
        // that started the activity.
        intent = getIntent();
        setStatusBar(R.color.runba_01);

        isExportMode = getIntent().getBooleanExtra("isExportMode", false);
        // The default is true, so the export and setting icons stay visible unless the caller
        // passes false, as the export copy started in viewClick does.
        isVisExportMode = getIntent().getBooleanExtra("isVisExportMode", true);
        risk_point_id = getIntent().getStringExtra("risk_point_id");
        analysis_unit_id = getIntent().getStringExtra("analysis_unit_id");

        // tabIndex is a position among the visible tabs, while tabName is matched against the tab
        // titles.
        tabIndex = getIntent().getIntExtra("index", 0);
        tabName = getIntent().getStringExtra("tabName");


        //页面传递跳转过来标识是第一个请求还是第二个请求
        fromType = intent.getIntExtra("from_type", 0);
        firstRequest = intent.getBooleanExtra("isFirstRequest", false);
        id = intent.getStringExtra("id");
        reform_status = intent.getStringExtra("reform_status");

        // A non-empty template title replaces the default title.
        if(Constants.template!=null&&!TextUtils.isEmpty(Constants.template.getTh_yinhuanguanli())){
            tvTitle.setText(Constants.template.getTh_yinhuanguanli());
        }else{
            tvTitle.setText("隐患管理");
        }
        // The export icon needs the BATCHEXPORT permission and an export-visible screen; otherwise
        // it is removed from the layout with GONE.
        if (UserPermissionUtil.getPermission(this, "THREAT", "THREATMANAGEMENT", "BATCHEXPORT")) {
            iv_right.setVisibility(isVisExportMode ? View.VISIBLE : View.GONE);//导出
        } else {
            iv_right.setVisibility(View.GONE);
        }
        tv_right.setVisibility(View.GONE);
        iv_title_help.setVisibility(View.VISIBLE);//问号展示
        if (UserPermissionUtil.getPermission(this, "THREAT", "THREATMANAGEMENT", "BATCHEXPORT")) {
            iv_right.setVisibility(isVisExportMode ? View.VISIBLE : View.GONE);//导出
        } else {
            iv_right.setVisibility(View.GONE);
        }

        // The data-visibility setting icon needs ALLTHREATDATA and is also hidden on the export
        // copy, because it shares the isVisExportMode flag.
        if (UserPermissionUtil.getPermission(this, "THREAT", "THREATMANAGEMENT", "ALLTHREATDATA")) {
            iv_right_second.setVisibility(isVisExportMode ? View.VISIBLE : View.GONE);//权限设置
        } else {
            iv_right_second.setVisibility(View.GONE);
        }
        iv_right_second.setImageResource(R.mipmap.depart_setting);

        //设置标题右边按钮的图样式
        iv_right.setBackgroundResource(R.mipmap.ic_data_export_white);//批量导出

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //分享回调
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.iv_left, R.id.iv_right, R.id.iv_right_second, R.id.iv_title_help})
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_right:
                //批量导出
                Intent intent = new Intent(HiddenTroubleActivity.this, HiddenTroubleActivity.class);
                intent.putExtra("risk_point_id", risk_point_id);
                intent.putExtra("analysis_unit_id", analysis_unit_id);
                intent.putExtra("isExportMode", true);
                intent.putExtra("isVisExportMode", false);
                startActivity(intent);
                break;
            case R.id.iv_title_help:
                //问号
                RiskDialogToHiddenDepart dialog = new RiskDialogToHiddenDepart(this);
                dialog.show();
                break;
            case R.id.iv_right_second:
                loadDangerSet();
                break;
        }
    }

    /**
     * The dialog is shared by showPermissionDialog, saveDangerSet's success path and onDestroy.
     */
    private LookTotalDataPermissionDialog permissionDialog;
    public static final String LOADING = "loading";

    /**
     * Sends the stored company and user ids, with empty strings when they are absent. The dialog
     * opens only when the response and its data are non-null; a failed request shows nothing.
     */
    private void loadDangerSet() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("company_id", SpUtils.getString(this, "company_id", ""));
        params.put("user_id", SpUtils.getString(this, "user_id", ""));
        presenter.getData(presenter.dataManager.getDangerSet(params), new BaseDataBridge<DangerSetBean>() {
            @Override
            public void onSuccess(DangerSetBean data) {
                if (data != null && data.getData() != null) {
                    showPermissionDialog(data);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
            }
        });
    }

    /**
     * is_all comes from the dialog's confirm callback. On success a toast appears and the dialog
     * closes; on failure the dialog stays open so the user can retry.
     */
    private void saveDangerSet(int is_all) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("company_id", SpUtils.getString(this, "company_id", ""));
        params.put("user_id", SpUtils.getString(this, "user_id", ""));
        params.put("is_all", is_all);
        presenter.getData(presenter.dataManager.saveDangerSet(params), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean data) {
                showToast("保存成功！");
                if (permissionDialog != null && permissionDialog.isShowing()) {
                    permissionDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
            }
        });
    }

    private void showPermissionDialog(DangerSetBean checkStateBean) {
        // A second tap on the icon while the dialog is open does not stack another dialog. A
        // dismissed dialog is replaced, so it is built fresh from the newly loaded state.
        if (permissionDialog != null && permissionDialog.isShowing()) {
            return;
        }
        // The dialog starts from the server's current is_all value.
        permissionDialog = new LookTotalDataPermissionDialog(this, checkStateBean.getData().is_all(), "查看企业全量隐患数据");
        permissionDialog.setOnDialogClickListener(new LookTotalDataPermissionDialog.OnDiaLogClickListener() {
            @Override
            public void cancelClick() {
                permissionDialog.dismiss();
            }

            @Override
            public void sureClick(int is_all) {
                saveDangerSet(is_all);
            }
        });
        permissionDialog.show();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing a dialog that is still showing before the activity goes away avoids Android's
        // leaked-window error.
        if (permissionDialog != null && permissionDialog.isShowing()) {
            permissionDialog.dismiss();
            permissionDialog = null;
        }
    }
}
