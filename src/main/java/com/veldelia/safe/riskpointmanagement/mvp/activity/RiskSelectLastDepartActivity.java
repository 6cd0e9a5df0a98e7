/*
 * Lets the user pick a department by drilling down through a breadcrumb bar, where each breadcrumb
 * tab is backed by one fragment stacked in a shared container. initData calls getList, which
 * requests the top-level departments of the stored company, copies them into static lists and adds
 * the first 首页 tab. Adding a tab fires onAdded, which pushes a fragment chosen by stack depth.
 * Removing a tab fires onRemoved, which pops the top fragment. fragmentStack and the
 * FragmentManager back stack stay in step, with one entry per tab.
 */
package com.veldelia.safe.riskpointmanagement.mvp.activity;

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
import com.veldelia.safe.riskpointmanagement.mvp.fragment.RiskSelectFragment;
import com.veldelia.safe.riskpointmanagement.mvp.fragment.RiskSelectLastDepartmentFragment;
import com.veldelia.safe.riskpointmanagement.mvp.fragment.RiskSelectTwoFragment;
import com.veldelia.safe.safecollege.bean.ResponsePersonSelectBean;
import com.veldelia.safe.safecollege.bean.ResponseSelectDepartBean;
import com.veldelia.safe.safecollege.view.BreadCrumbsView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public class RiskSelectLastDepartActivity extends BaseActivity {

    //顶部导航
    private BreadCrumbsView breadCrumbs;
    /**
     * Mirrors the fragment back stack: addTabFragment appends one fragment and commits it with
     * addToBackStack, and popFragment removes both together, so its size decides which fragment
     * kind the next tab gets.
     */
    public LinkedList<Fragment> fragmentStack = new LinkedList<>();

    //顶部标题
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
     * Static, so one copy is shared by all instances and by any other class; getList and
     * getListOne overwrite it with the launching intent's pid extra.
     */
    public static String pid;
    public static String currentId;
    /**
     * Filled by getList's success callback with one entry per department, holding its name, id,
     * sub-department flag and this screen's add position values.
     */
    public static List<ResponseSelectDepartBean.DataBean> dataBean;
    /**
     * Raw department list from the last successful getList response, kept alongside its converted
     * form in dataBean.
     */
    public static List<ResponsePersonSelectBean.DataBean.DepartmentBean> department;
    /**
     * Read from the launching intent in initView (default 0) and handed to every fragment and
     * every converted department entry.
     */
    private int addPosition;
    private int addPositionType;

    @Override
    public int bindLayout() {
        return R.layout.activity_safe_select_last_depart;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.white);
        rlRight.setVisibility(View.GONE);
        ivRight.setVisibility(View.GONE);
        tvTitle.setText("选择部门");
        addPosition = getIntent().getIntExtra("addPostion", 0);
        addPositionType = getIntent().getIntExtra("addPostionType", 0);
        breadCrumbs = findViewById(R.id.breadCrumbs);

        // Within this class, these callbacks are the only places where fragments are pushed or
        // popped.
        breadCrumbs.setOnTabListener(new BreadCrumbsView.OnTabListener() {
            @Override
            public void onActivated(BreadCrumbsView.Tab tab) {
                Log.e("BreadCrumbsView", "BreadCrumbsView.OnTabListener#onActivated tab:" + tab.getIndex());
            }

            @Override
            public void onAdded(BreadCrumbsView.Tab tab) {
                Log.e("BreadCrumbsView", "BreadCrumbsView.OnTabListener#onAdded tab:" + tab.getIndex());
                RiskSelectLastDepartActivity.this.addTabFragment(tab);
            }

            @Override
            public void onRemoved(BreadCrumbsView.Tab tab) {
                Log.e("BreadCrumbsView", "BreadCrumbsView.OnTabListener#onRemoved tab:" + tab.getIndex());
                RiskSelectLastDepartActivity.this.popFragment();
            }
        });
        initPresenter("user_baseurl");
    }

    @Override
    public void initData(Context context) {
        // Reset first, then replaced in getList by the intent's current_id extra when an intent is
        // present.
        currentId = "0";
        this.getList();
    }

    @Override
    public void initEvent(Context context) {
        rlLeft.setOnClickListener(v -> onBackClick(v));
    }

    private void onBackClick(View v) {
        if (getContext() != null) {
            finish();
        }
    }

    /**
     * Chooses the fragment by how many are already stacked: with none, the home RiskSelectFragment
     * (last argument 0); with one, RiskSelectTwoFragment; otherwise a
     * RiskSelectLastDepartmentFragment for the tab's pid and company_id. For example, the 首页 tab
     * from getList gets the home fragment, the next tab gets the second-level one, and the third
     * and later tabs get department fragments. Each fragment is tagged with its tab index.
     */
    private void addTabFragment(BreadCrumbsView.Tab tab) {
        if (fragmentStack != null && fragmentStack.size() == 0) {
            RiskSelectFragment homeFragment = RiskSelectFragment.newInstance(addPosition, addPositionType, 0);
            getSupportFragmentManager().beginTransaction().add(R.id.container, homeFragment, String.valueOf(tab.getIndex())).show(homeFragment).addToBackStack(null).commit();
            fragmentStack.add(homeFragment);
        } else if (this.fragmentStack.size() == 1) {
            RiskSelectTwoFragment twoFragment = RiskSelectTwoFragment.newInstance(addPosition, addPositionType, -1);
            getSupportFragmentManager().beginTransaction().add(R.id.container, twoFragment, String.valueOf(tab.getIndex())).show(twoFragment)
                    .addToBackStack(null).commit();
            fragmentStack.add(twoFragment);
        } else {
            // The map values are read as String, which holds because newTab only ever stores
            // String values in the tab map.
            RiskSelectLastDepartmentFragment departFragment = RiskSelectLastDepartmentFragment.newInstance(tab.getValue().get("pid"), tab.getValue().get("company_id"), addPosition, addPositionType, -1);
            getSupportFragmentManager().beginTransaction().add(R.id.container, departFragment, String.valueOf(tab.getIndex())).show(departFragment)
                    .addToBackStack(null).commit();
            fragmentStack.add(departFragment);
        }
    }

    /**
     * Undoes the newest addTabFragment by popping its back stack entry at once, dropping it from
     * fragmentStack and showing the new top. With one fragment or none it does nothing, so the
     * home fragment is never removed. With [home, two], removing a tab leaves home visible.
     */
    private void popFragment() {
        if (fragmentStack != null && fragmentStack.size() > 1) {
            getSupportFragmentManager().popBackStackImmediate();
            fragmentStack.removeLast();
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            supportFragmentManager.beginTransaction().show(fragmentStack.getLast()).commit();
            // Runs the show transaction now, so the new top is visible when this method returns.
            supportFragmentManager.executePendingTransactions();
        }
    }

    //type ： 1 首页 2 部门
    public void newTab(String title, String pid, int type) {
        // Each tab carries its pid and the company_id stored in SpUtils (empty string if absent),
        // which addTabFragment reads back for third-level and deeper tabs. addTab fires onAdded,
        // so every call here pushes a fragment.
        HashMap<String, String> map = new HashMap<>();
        map.put("pid", pid);
        map.put("company_id", SpUtils.getString(RiskSelectLastDepartActivity.this, "company_id", ""));
        breadCrumbs.addTab(title, map);
    }

    /**
     * Loads the top level (parent_id 0) of the stored company's departments. On success it
     * converts each department into a ResponseSelectDepartBean in dataBean and adds the 首页 tab
     * using the first departmentNav entry's id. A null data field or an empty nav list adds no
     * tab.
     */
    public void getList() {
        Intent intent = getIntent();
        if (intent != null) {
            pid = intent.getStringExtra("pid");
            currentId = intent.getStringExtra("current_id");
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(RiskSelectLastDepartActivity.this, "company_id", ""));
        map.put("parent_id", "0");
        userPresenter.getData(userPresenter.dataManager.getDepartUser(map), new BaseDataBridge<ResponsePersonSelectBean>() {
            @Override
            public void onSuccess(ResponsePersonSelectBean bean) {
                if (bean.getData() != null) {
                    List<ResponsePersonSelectBean.DataBean.DepartmentNavBean> departmentNav = bean.getData().getDepartmentNav();
                    department = new ArrayList<>();
                    department = bean.getData().getDepartment();
                    dataBean = new ArrayList<>();
                    // Converts in response order, so dataBean index i matches department index i.
                    for (int i = 0; i < department.size(); i++) {
                        ResponseSelectDepartBean.DataBean bean1 = new ResponseSelectDepartBean.DataBean();
                        bean1.setInvestment_workplace_name(department.get(i).getDepartment_name());
                        bean1.setSys_investment_workplace_id(department.get(i).getDepartment_id());
                        bean1.setHas_sub_department(department.get(i).getHas_sub_department());
                        bean1.setAddPostion(addPosition);
                        bean1.setAddPostionType(addPositionType);
                        dataBean.add(bean1);
                    }
                    if (EmptyUtils.isNotEmpty(departmentNav)) {
                        for (int j = 0; j < departmentNav.size(); j++) {
                            ResponsePersonSelectBean.DataBean.DepartmentNavBean bean1 = departmentNav.get(j);
                            // Only the first nav entry makes a tab, and it is titled 首页 whatever
                            // the department's name.
                            if (j == 0) {
                                newTab("首页", "" + departmentNav.get(j).getDepartment_id(), 1);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }


    /**
     * 获取顶部部门列表
     */
    public void getListOne() {
        // Sends the same request as getList but only builds the breadcrumb, adding one tab per
        // departmentNav entry in response order, titled with its name. Starting from an empty
        // stack, three entries push the home, second-level and one department fragment.
        Intent intent = getIntent();
        if (intent != null) {
            pid = intent.getStringExtra("pid");
            currentId = intent.getStringExtra("current_id");
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(RiskSelectLastDepartActivity.this, "company_id", ""));
        map.put("parent_id", "0");
        userPresenter.getData(userPresenter.dataManager.getDepartUser(map), new BaseDataBridge<ResponsePersonSelectBean>() {
            @Override
            public void onSuccess(ResponsePersonSelectBean bean) {
                if (bean.getData() != null) {
                    List<ResponsePersonSelectBean.DataBean.DepartmentNavBean> departmentNav = bean.getData().getDepartmentNav();
                    if (EmptyUtils.isNotEmpty(departmentNav)) {
                        for (int i = 0; i < departmentNav.size(); i++) {
                            ResponsePersonSelectBean.DataBean.DepartmentNavBean bean1 = departmentNav.get(i);
                            newTab(bean1.getDepartment_name(), "" + departmentNav.get(i).getDepartment_id(), 2);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }


    @Override
    public void onBackPressed() {
        // Closes the whole screen at once instead of popping fragments one at a time.
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }
}
