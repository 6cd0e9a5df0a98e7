/*
 * Screen for picking a parent department, shown as a breadcrumb trail where each crumb owns a
 * fragment that lists departments under one parent id. initView reads the pid and current_id
 * extras, sets up the title bar and listens to the BreadCrumbsView. initData asks userPresenter
 * for the department navigation under pid and calls newTab once per entry. The tab listener then
 * drives the fragments: each added tab puts a new fragment in the container and pushes it on
 * fragmentStack, and each removed tab pops the top fragment. The fragment manager's back stack and
 * fragmentStack are grown and shrunk together.
 */
package com.veldelia.safe.safecollege.activity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.safecollege.bean.ResponsePersonSelectBean;
import com.veldelia.safe.safecollege.fragment.SafeSelectLastDepartmentFragment;
import com.veldelia.safe.safecollege.view.BreadCrumbsView;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

/**
 * @Intro: 安全课堂 选择上级部门
 */
public class SafeSelectLastDepartActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.rl_left)
    public ConstraintLayout rlLeft;
    @BindView(R.id.rl_right)
    public ConstraintLayout rlRight;

    /**
     * Looked up with findViewById in initView rather than bound; newTab relies on it being set
     * there.
     */
    private BreadCrumbsView breadCrumbsView;

    /**
     * Fragments in the order their tabs were added; the last element is the one on top.
     * addTabFragment and removeTopFragment keep it in step with the fragment manager's back stack.
     */
    public LinkedList<Fragment> fragmentStack = new LinkedList<>();

    /**
     * Parent department id from the "pid" extra; getList sends it as parent_id.
     */
    public String pid;

    public String currentId;


    @Override
    public int bindLayout() {
        return R.layout.activity_safe_select_last_depart;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.white);

        Intent intent = getIntent();
        // getStringExtra returns null for a missing key, so pid and currentId stay null in that
        // case.
        if (intent != null) {
            pid = intent.getStringExtra("pid");
            currentId = intent.getStringExtra("current_id");
        }

        // INVISIBLE keeps the space of the right slot in the layout, unlike GONE; its confirm text
        // is still styled below.
        rlRight.setVisibility(View.INVISIBLE);
        ivRight.setVisibility(View.INVISIBLE);
        tvRight.setText("确认");
        tvRight.setTextSize(14);
        tvRight.setBackgroundResource(R.drawable.safe_cotegory_sure);
        tvTitle.setText("选择上级部门");

        breadCrumbsView = (BreadCrumbsView) findViewById(R.id.breadCrumbs);
        // onAdded creates and shows a fragment for the new tab, and onRemoved pops the current top
        // fragment.
        breadCrumbsView.setOnTabListener(new BreadCrumbsView.OnTabListener() {
            @Override
            public void onActivated(BreadCrumbsView.Tab tab) {
                Log.e("BreadCrumbsView", "BreadCrumbsView.OnTabListener#onActivated tab:" + tab.getIndex());
            }

            @Override
            public void onAdded(BreadCrumbsView.Tab tab) {
                Log.e("BreadCrumbsView", "BreadCrumbsView.OnTabListener#onAdded tab:" + tab.getIndex());

                onTabAdded(SafeSelectLastDepartActivity.this, tab);
            }

            @Override
            public void onRemoved(BreadCrumbsView.Tab tab) {
                Log.e("BreadCrumbsView", "BreadCrumbsView.OnTabListener#onRemoved tab:" + tab.getIndex());

                onTabRemoved(SafeSelectLastDepartActivity.this);
            }
        });

        initPresenter("user_baseurl");
    }

    public static void onTabAdded(SafeSelectLastDepartActivity activity, BreadCrumbsView.Tab tab) {
        activity.addTabFragment(tab);
    }

    public static void onTabRemoved(SafeSelectLastDepartActivity activity) {

        activity.removeTopFragment();
    }

    /**
     * Builds the tab's value map: pid is the department whose children the new crumb lists, and
     * company_id comes from shared preferences, empty if unset. The listener's onAdded later reads
     * both keys back to create the fragment.
     */
    public void newTab(String name, String id) {
        HashMap<String, String> param = new HashMap<>();
        param.put("pid", id);
        param.put("company_id", SpUtils.getString(SafeSelectLastDepartActivity.this, "company_id", ""));
        breadCrumbsView.addTab(name, param);
    }

    /**
     * The fragment is tagged with the tab index, and its add is put on the back stack so that
     * removeTopFragment's popBackStackImmediate undoes exactly this add. commit runs later, but
     * the fragment is recorded in fragmentStack at once.
     */
    private void addTabFragment(BreadCrumbsView.Tab tab) {
        Fragment fragment = SafeSelectLastDepartmentFragment.newInstance(tab.getValue().get("pid"), tab.getValue().get("company_id"));
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.container, fragment, String.valueOf(tab.getIndex()))
                .show(fragment)
                .addToBackStack(null)
                .commit();

        fragmentStack.add(fragment);
    }

    @Override
    public void initData(Context mContext) {
        getList();
    }

    /**
     * 上级部门
     */
    public void getList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(SafeSelectLastDepartActivity.this, "company_id", ""));
        // With no "pid" extra, parent_id is put as null.
        map.put("parent_id", pid);

        userPresenter.getData(userPresenter.dataManager.getDepartUser(map), new BaseDataBridge<ResponsePersonSelectBean>() {
            @Override
            public void onSuccess(ResponsePersonSelectBean bean) {
                if (bean.getData() != null) {
                    List<ResponsePersonSelectBean.DataBean.DepartmentNavBean> departNav = bean.getData().getDepartmentNav();
                    if (EmptyUtils.isNotEmpty(departNav)) {
                        for (int i = 0; i < departNav.size(); i++) {
                            newTab(departNav.get(i).getDepartment_name(), departNav.get(i).getDepartment_id()+"");
                        }
                    }
                }
            }

            // On failure nothing is done and no tab is added.
            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    @Override
    public void initEvent(Context mContext) {
        rlLeft.setOnClickListener(v -> onBackClicked(v));
    }

    /**
     * Finishes only while getContext() returns non-null.
     */
    private void onBackClicked(View v) {
        if (getContext() != null) {
            finish();
        }
    }

    /**
     * Back closes the whole screen instead of popping one fragment level.
     */
    @Override
    public void onBackPressed() {
        finish();
    }


    /**
     * Never removes the last remaining fragment: with one or zero entries nothing happens.
     * Otherwise it pops the top back-stack entry synchronously, drops the matching last element of
     * fragmentStack, and shows the new top; executePendingTransactions applies that show at once.
     * Example: a stack of A, B and C loses C, then B is shown.
     */
    private void removeTopFragment() {
        if (fragmentStack != null && fragmentStack.size() > 1) {
            getSupportFragmentManager().popBackStackImmediate();
            fragmentStack.removeLast();

            FragmentManager fm = getSupportFragmentManager();
            Fragment frag = fragmentStack.getLast();
            fm.beginTransaction().show(frag).commit();
            fm.executePendingTransactions();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }
}
