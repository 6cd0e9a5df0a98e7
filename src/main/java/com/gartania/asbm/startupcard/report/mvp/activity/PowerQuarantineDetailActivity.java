/*
 * Shows the details of one energy isolation record as swipeable tabs under a title bar. initView
 * reads the record id, the starting tab, a type and a status from the launching Intent. initData
 * then builds parallel lists of tab titles and fragments, and adds a tab only when the user holds
 * its permission and the type and status allow it. The back icon closes the screen, and the second
 * right icon loads the company's hidden-danger visibility setting. That setting is edited in a
 * dialog, and confirming the dialog saves it through the inherited presenter.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.veldelia.safe.safecollege.adapter.TabLayoutAdapterNew;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.DangerSetBean;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.dialog.LookTotalDataPermissionDialog;
import com.gartania.asbm.startupcard.report.mvp.fragment.imports.LockListingFragment;
import com.gartania.asbm.startupcard.report.mvp.fragment.imports.PowerQuarantineAuditRecordFragment;
import com.gartania.asbm.startupcard.report.mvp.fragment.imports.QuarantineTestFragment;
import com.gartania.asbm.startupcard.report.mvp.fragment.imports.UnLockRestoreFragment;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.HashMap;

public class PowerQuarantineDetailActivity extends BaseActivity {
    public static final String LOADING = "loading";
    /**
     * Fields tagged with BindView are filled by the generated binding class, so they stay null
     * until binding has run.
     */
    @BindView(R.id.iv_left)
    public    ImageView      ivLeft;
    //标题
    @BindView(R.id.tv_title)
    public    TextView       tvTitle;
    @BindView(R.id.iv_title_help)
    public    ImageView      iv_title_help;
    @BindView(R.id.tv_right)
    public    TextView       tv_right;
    @BindView(R.id.iv_right_second)
    public    ImageView      iv_right_second;
    @BindView(R.id.iv_right)
    public    ImageView      iv_right;
    @BindView(R.id.table_layout)
    public    TabLayout      table_layout;
    @BindView(R.id.viewpager)
    public    ViewPager      viewpager;
    private   TabLayoutAdapterNew adapter;
    /**
     * Record id passed unchanged to every tab fragment. It is null when the Intent carries no id
     * extra.
     */
    public    String         id;
    private   Intent         intent;
    /**
     * Position in the filtered tab list, not the fixed number handed to each fragment's
     * newInstance, because tabs can be left out.
     */
    private   int            tabIndex;
    private   int            type;
    private   String         status;
    /**
     * titles and fragments are kept in step: index i of one belongs to index i of the other.
     */
    private   ArrayList<String>       titles    = new ArrayList<>();
    private   ArrayList<BaseFragment> fragments = new ArrayList<>();
    private   LookTotalDataPermissionDialog permissionDialog;

    @Override
    public int bindLayout() {
        return R.layout.activity_power_quarantine_detail;
    }

    @Override
    public void initView(View contentView) {
        intent = getIntent();
        setStatusBar(R.color.runba_01);
        // type defaults to 0, so only the status 5, 6 and 7 clauses below can add the later tabs
        // when no type extra is given.
        id = getIntent().getStringExtra("id");
        tabIndex = getIntent().getIntExtra("index", 0);
        type = getIntent().getIntExtra("type", 0);
        status = getIntent().getStringExtra("status");
        // The text and icon on the right are hidden, which leaves only the second right icon
        // clickable on that side.
        tv_right.setVisibility(View.GONE);
        iv_right.setVisibility(View.GONE);
    }


    @Override
    public void initData(Context context) {
        // Assigns the presenter inherited from BaseActivity. fetchDangerSet and saveIsAll rely on
        // it, so they must not run before initData.
        presenter = new BasePresenter(this, this, "user_baseurl");

        // The first two tabs depend only on permissions. When a permission is missing, every later
        // tab moves one position down.
        if (UserPermissionUtil.getPermission(this, "AQSC", "ENERGYISOLATION", "INDEX")) {
            titles.add("能量隔离方案");
            fragments.add(AddOrEditPowerQuarantineFragment.newInstance(0, 2, id));
        }

        if (UserPermissionUtil.getPermission(this, "AQSC", "ENERGYISOLATION", "AUDIT")) {
            titles.add("审核结果");
            fragments.add(PowerQuarantineAuditRecordFragment.newInstance(1, 2, false, id));
        }
        // By operator precedence, status 5, 6 or 7 adds this tab for any type. Otherwise type 1
        // needs status 2 to 4, and type 2 needs status 4.
        if ((type == 1 && ((!TextUtils.isEmpty(status) && "2".equals(status)) || "3".equals(status) || "4".equals(status) || "5".equals(status)) || (type == 2 && !TextUtils.isEmpty(status) && "4".equals(status)) || "5".equals(status) || "6".equals(status) || "7".equals(status)) && UserPermissionUtil.getPermission(this, "AQSC", "ENERGYISOLATION", "TAGGINGANDLOCKING")) {
            titles.add("上锁挂牌");
            // The mode passed is 2 when status is 4 or 5, otherwise type. For example, type 1 with
            // status 4 gives 2.
            fragments.add(LockListingFragment.newInstance(2, !TextUtils.isEmpty(status) && "4".equals(status) || "5".equals(status) ? 2 : type, id));
        }
        // Same pattern: status 6 or 7 alone qualifies. Type 1 needs status 4 or 5, and type 2
        // needs status 5.
        if ((type == 1 && ((!TextUtils.isEmpty(status) && "4".equals(status)) || "5".equals(status)) || (type == 2 && !TextUtils.isEmpty(status) && "5".equals(status)) || "6".equals(status) || "7".equals(status)) && UserPermissionUtil.getPermission(this, "AQSC", "ENERGYISOLATION", "ISOLATIONTEST")) {
            titles.add("隔离测试");
            // The mode is 2 only for status 5. For example, type 1 with status 4 keeps 1.
            fragments.add(QuarantineTestFragment.newInstance(3, !TextUtils.isEmpty(status) && "5".equals(status) ? 2 : type, id));
        }
        // Precedence makes this (type 1 and status 5) or (type 2 and status 6). Example: with all
        // permissions, type 1 and status 4 give four tabs, with the isolation test at position 3
        // and no unlock tab.
        if ((type == 1 && (!TextUtils.isEmpty(status) && "5".equals(status)) || (type == 2 && (!TextUtils.isEmpty(status) && "6".equals(status)))) && UserPermissionUtil.getPermission(this, "AQSC", "ENERGYISOLATION", "UNLOCKINGANDRESTORATION")) {
            titles.add("解锁");
            fragments.add(UnLockRestoreFragment.newInstance(4, type, id));
        }
        adapter = new TabLayoutAdapterNew(getSupportFragmentManager(), 1, titles, fragments);
        viewpager.setAdapter(adapter);

        // Keeps every page alive so that swiping does not recreate fragments. ViewPager raises a
        // limit below one, as with an empty list, to its default.
        viewpager.setOffscreenPageLimit(fragments.size());
        table_layout.setupWithViewPager(viewpager);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int i) {
                // In type 2 the title always reads 查看. Otherwise it mirrors the selected tab's
                // title.
                tvTitle.setText(type == 2 ? "查看" : (CharSequence) titles.get(i));
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // Open the requested tab if it exists
        if (viewpager != null && fragments.size() > tabIndex) {

            // When tabIndex is past the last tab, this block is skipped and the first page shows
            // while the title stays as it was.
            viewpager.setCurrentItem(tabIndex);
            // The title is set directly so the starting page shows the right text without relying
            // on the page listener.
            tvTitle.setText(type == 2 ? "查看" : (CharSequence) titles.get(tabIndex));
        }
    }

    @Override
    public void initEvent(Context context) {
    }

    @OnClick({R.id.iv_left, R.id.iv_right_second, R.id.iv_right})
    public void viewClick(View v) {
        // iv_right is routed here but has no case, so its clicks do nothing. It is also hidden in
        // initView.
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_right_second:
                //设置企业隐患权限
                fetchDangerSet();
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the UMeng share SDK so that share callbacks started from this screen
        // complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 获取企业隐患权限
     */
    private void fetchDangerSet() {
        // The ids come from shared preferences, and an empty string is sent when either is absent.
        HashMap<String, Object> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        map.put("user_id", SpUtils.getString(this, "user_id", ""));
        presenter.getData(presenter.dataManager.getDangerSet(map), new BaseDataBridge<DangerSetBean>() {
            @Override
            public void onSuccess(DangerSetBean dangerSetBean) {
                // A failure, a null response or missing data all end silently, without a dialog.
                if (dangerSetBean != null && dangerSetBean.getData() != null) {
                    showPermissionDialog(dangerSetBean);
                }

            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    /**
     * 保存企业隐患权限
     */
    private void saveIsAll(int is_all) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        map.put("user_id", SpUtils.getString(this, "user_id", ""));
        // is_all is the value chosen in the dialog and is sent back together with the same company
        // and user ids.
        map.put("is_all", is_all);
        presenter.getData(presenter.dataManager.saveDangerSet(map), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean responseDefaultBean) {
                showToast("保存成功！");
                // The dialog closes only after a successful save. On failure it stays open, so the
                // user can confirm again.
                if (permissionDialog != null && permissionDialog.isShowing()) {
                    permissionDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    /**
     * 弹出权限设置弹窗dialog
     */
    private void showPermissionDialog(DangerSetBean dangerSetBean) {
        // Keeps a second fetch result from stacking another dialog over one that is already open.
        if (permissionDialog != null && permissionDialog.isShowing()) {
            return;
        }
        // Starts from the stored is_all value, so the dialog opens showing the current setting.
        permissionDialog = new LookTotalDataPermissionDialog(this, dangerSetBean.getData().is_all(), "查看企业全量隐患数据");
        permissionDialog.setOnDialogClickListener(new LookTotalDataPermissionDialog.OnDiaLogClickListener() {
            @Override
            public void cancelClick() {
                // Cancel only closes the dialog. sureClick leaves it open until saveIsAll
                // succeeds.
                permissionDialog.dismiss();
            }

            @Override
            public void sureClick(int is_all) {
                saveIsAll(is_all);
            }
        });
        permissionDialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps a dialog from outliving its window. The field is cleared only when
        // the dialog was showing.
        Dialog dialog = permissionDialog;
        if (dialog != null && dialog.isShowing()) {
            permissionDialog.dismiss();
            permissionDialog = null;
        }
    }
}
