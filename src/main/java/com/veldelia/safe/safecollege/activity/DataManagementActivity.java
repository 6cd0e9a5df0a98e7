/*
 * Menu screen for company data administration. It shows the stored company name and shows or hides
 * four entries according to the permission codes from AppManager.getAccess. Tapping an entry opens
 * its activity, and a badge shows the total_count from the company approve list request. The
 * request runs from initData and again on every onResume, so the badge updates after the user
 * returns from the screens it opens.
 */
package com.veldelia.safe.safecollege.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.AppManager;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.safecollege.bean.ResponsePermissionUserCheckBean;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 数据管理
 */

public class DataManagementActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.rl_right)
    public ConstraintLayout rlRight;
    @BindView(R.id.rl_left)
    public ConstraintLayout rlLeft;
    @BindView(R.id.ll_change_company)
    public LinearLayout changeCompany;
    @BindView(R.id.ll_organization_manage)
    public LinearLayout organizationManage;
    @BindView(R.id.ll_permission_manage)
    public LinearLayout permissionManage;
    @BindView(R.id.ll_permission_data)
    public LinearLayout permissionData;
    @BindView(R.id.ll_permission_check)
    public LinearLayout permissionCheck;
    @BindView(R.id.tv_company_name)
    public TextView companyName;
    @BindView(R.id.tv_user_count)
    public TextView userCount;
    /**
     * Permission codes from AppManager; when this is null, all four entries keep their visibility
     * from the layout.
     */
    public ArrayList<Integer> accessList;
    /**
     * Sent as page_size and page; only total_count is read from the reply, so these just ask for
     * the first page of 20.
     */
    public int list_rows = 20;
    public int page = 1;

    /**
     * Finishes the activity that getContext returns, and does nothing when that is null.
     */
    private void onBackClick(View v) {
        if (getContext() != null) {
            getContext().finish();
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_data_management;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        tvTitle.setText("");
        // GONE also removes the right slot's space from the header.
        rlRight.setVisibility(View.GONE);
        presenter = new BasePresenter(this, this);
        rlLeft.setOnClickListener(v -> onBackClick(v));
        accessList = AppManager.getAccess();
        if (accessList != null) {
            // Each code shows exactly one entry: 2299 the organization entry, 2300 permission
            // management, 2312 permission data and 2476 permission check. A missing code hides its
            // entry.
            if (accessList.contains(2299)) {
                organizationManage.setVisibility(View.VISIBLE);
            } else {
                organizationManage.setVisibility(View.GONE);
            }
            if (accessList.contains(2300)) {
                permissionManage.setVisibility(View.VISIBLE);
            } else {
                permissionManage.setVisibility(View.GONE);
            }
            if (accessList.contains(2312)) {
                permissionData.setVisibility(View.VISIBLE);
            } else {
                permissionData.setVisibility(View.GONE);
            }
            if (accessList.contains(2476)) {
                permissionCheck.setVisibility(View.VISIBLE);
            } else {
                permissionCheck.setVisibility(View.GONE);
            }
        }
        initPresenter("user_baseurl");
    }

    @Override
    public void initData(Context context) {
        // Falls back to an empty name when company_name was never stored.
        String name = SpUtils.getString(this, "company_name", "");
        companyName.setText(name);
        getList();
    }

    @Override
    public void initEvent(Context context) {
        changeCompany.setOnClickListener(this);
        organizationManage.setOnClickListener(this);
        permissionManage.setOnClickListener(this);
        permissionData.setOnClickListener(this);
        permissionCheck.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Picks the target screen by the clicked view's id. Each case checks getContext for null
        // before building the intent, and ids without a case do nothing.
        switch (v.getId()) {
            case R.id.ll_organization_manage:
                if (getContext() != null) {
                    startActivity(new Intent(getContext(), OrganizationManageActivity.class));
                }
                break;
            case R.id.ll_permission_manage:
                if (getContext() != null) {
                    startActivity(new Intent(getContext(), PermissionManageActivity.class));
                }
                break;
            case R.id.ll_permission_data:
                if (getContext() != null) {
                    startActivity(new Intent(getContext(), PermissionDataActivity.class));
                }
                break;
            case R.id.ll_permission_check:
                if (getContext() != null) {
                    startActivity(new Intent(getContext(), PermissionUserCheckActivity.class));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        // Refreshes the pending count each time the screen comes back into view, for example after
        // approvals in PermissionUserCheckActivity.
        super.onResume();
        getList();
    }

    /**
     * 获取列表
     */
    private void getList() {
        // All values are strings, so with the defaults the request carries page_size "20" and page
        // "1".
        HashMap map = new HashMap<>();
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        map.put("page_size", list_rows + "");
        map.put("page", page + "");

        userPresenter.getData(userPresenter.dataManager.companyApproveList(map), new BaseDataBridge<ResponsePermissionUserCheckBean>() {
            @Override
            public void onSuccess(ResponsePermissionUserCheckBean data) {
                    // Badge rule: a count of 0 hides it, 1 to 99 shows the number, and anything
                    // above is capped, so 150 shows "99+".
                    if (data.getData().getTotal_count() == 0) {
                        userCount.setVisibility(View.GONE);
                    } else {
                        userCount.setVisibility(View.VISIBLE);
                        if (data.getData().getTotal_count() > 99) {
                            userCount.setText("99+");
                        } else {
                            userCount.setText(String.valueOf(data.getData().getTotal_count()));
                        }
                    }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        },false);

    }
}
