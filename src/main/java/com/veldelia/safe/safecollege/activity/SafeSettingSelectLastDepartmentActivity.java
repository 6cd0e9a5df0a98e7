/*
 * Runs a "select parent department" screen built from breadcrumb tabs, each backed by its own list
 * fragment. getList reads the parent id from the launching intent and asks for the department tree
 * of the company id stored in preferences under that parent. It then turns each navigation entry
 * in the reply into a breadcrumb tab through newTab. The breadcrumb listener set up in initView
 * keeps the fragment container in step: an added tab pushes a fragment through addTabFragment, and
 * a removed tab pops the newest one through popLastFragment. fragmentStack, the fragment back
 * stack and the tabs therefore grow and shrink together, and getList relies on breadCrumbsView,
 * which initView assigns.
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
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.safecollege.bean.ResponsePersonSelectBean;
import com.veldelia.safe.safecollege.fragment.SafeSettingSelectLastDepartmentFragment;
import com.veldelia.safe.safecollege.view.BreadCrumbsView;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public class SafeSettingSelectLastDepartmentActivity extends BaseActivity{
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
     * Holds the fragments in the order addTabFragment added them, so the last element is the one
     * on top; popLastFragment never shrinks it below one entry.
     */
    public LinkedList<Fragment> fragmentStack = new LinkedList<>();
    private BreadCrumbsView breadCrumbsView;

    /**
     * pid is the "pid" intent extra and is sent as parent_id in getList; currentId is the
     * "current_id" extra.
     */
    public  String pid,currentId;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * super is not called, so back closes the whole screen at once instead of unwinding the
     * breadcrumb fragments on the fragment back stack.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_safe_setting_select_last_department;
    }

    @Override
    public void initData(Context context) {
        getList();
    }

    @Override
    public void initEvent(Context context) {
        rlLeft.setOnClickListener(view -> onLeftClick(view));
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        // INVISIBLE rather than GONE keeps the right-hand slot's space, so the title keeps its
        // position; the confirm text styled below stays hidden along with its container.
        rlRight.setVisibility(View.INVISIBLE);
        ivRight.setVisibility(View.INVISIBLE);
        tvRight.setText("确认");
        tvRight.setTextSize(14);
        tvRight.setBackgroundResource(R.drawable.safe_cotegory_sure);
        tvTitle.setText("选择上级部门");
        breadCrumbsView = findViewById(R.id.breadCrumbs);
        // Only onAdded and onRemoved change the screen; onActivated only logs the tab index.
        breadCrumbsView.setOnTabListener(new BreadCrumbsView.OnTabListener() {
            @Override
            public void onActivated(BreadCrumbsView.Tab tab) {
                Log.e("BreadCrumbsView", "BreadCrumbsView.OnTabListener#onActivated tab:" + tab.getIndex());
            }

            @Override
            public void onAdded(BreadCrumbsView.Tab tab) {
                Log.e("BreadCrumbsView", "BreadCrumbsView.OnTabListener#onAdded tab:" + tab.getIndex());
                addTabFragment(tab);
            }

            @Override
            public void onRemoved(BreadCrumbsView.Tab tab) {
                Log.e("BreadCrumbsView", "BreadCrumbsView.OnTabListener#onRemoved tab:" + tab.getIndex());
                popLastFragment();
            }
        });
        initPresenter("user_baseurl");
    }

    /**
     * Packs the tab's value map: "pid" is the department id to list under this tab, and
     * "company_id" falls back to "" when preferences hold none; addTabFragment later reads both
     * keys back through tab.getValue().
     */
    public void newTab(String name, String id) {
        HashMap<String,String> item = new HashMap<>();
        item.put("pid",id);
        item.put("company_id", SpUtils.getString(this,"company_id",""));
        breadCrumbsView.addTab(name,item);
    }

    private void addTabFragment(BreadCrumbsView.Tab tab) {
        Fragment fragment = SafeSettingSelectLastDepartmentFragment.newInstance(tab.getValue().get("pid"), tab.getValue().get("company_id"));

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The tab index becomes the fragment tag, and addToBackStack(null) records the add so
        // popLastFragment can undo it with popBackStackImmediate; commit is asynchronous, so the
        // fragment may not be attached yet when fragmentStack is updated.
        transaction.add(R.id.container, fragment, String.valueOf(tab.getIndex()))
                .show(fragment)
                .addToBackStack(null)
                .commit();

        fragmentStack.add(fragment);

    }

    private void popLastFragment() {
        // With zero or one fragment there is nothing to go back to, so removing the first tab
        // leaves its fragment in place; with three fragments, one removal leaves two, and the
        // second becomes visible.
        if (fragmentStack == null || fragmentStack.size() <= 1) {
            return;
        }

        // Pops synchronously, so the last add transaction is reversed before the list drops its
        // last entry and both stay aligned.
        getSupportFragmentManager().popBackStackImmediate();
        fragmentStack.removeLast();

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Shows the new top explicitly, and executePendingTransactions applies that at once
        // instead of leaving it queued.
        transaction.show(fragmentStack.getLast()).commit();
        fragmentManager.executePendingTransactions();
    }

    /**
     * 获取部门列表
     */
    public void getList() {
        Intent intent = getIntent();
        // With no intent, pid keeps its previous value (null at first), and null is then sent as
        // parent_id.
        if (intent != null) {
            pid = intent.getStringExtra("pid");//父级id
            currentId = intent.getStringExtra("current_id");//当前id
        }
        HashMap<String, String> param = new HashMap<>();
        param.put("company_id", SpUtils.getString(this,"company_id",""));
        param.put("parent_id", pid);
        // On success each navigation entry becomes a tab in the order received, so the last entry
        // ends up as the top fragment: entries A with id 1 and B with id 5 give tabs whose pids
        // are "1" and "5", with B's fragment on top. department_id is joined with "" to make a
        // string.
        userPresenter.getData(userPresenter.dataManager.getDepartUser(param), new BaseDataBridge<ResponsePersonSelectBean>() {
            @Override
            public void onSuccess(ResponsePersonSelectBean bean) {
                // Null data or an empty navigation list adds no tab, so the container stays empty;
                // a failure has the same result, since onFailure does nothing.
                if (bean.getData() != null) {
                    List<ResponsePersonSelectBean.DataBean.DepartmentNavBean> departmentNav = bean.getData().getDepartmentNav();
                    if (EmptyUtils.isNotEmpty(departmentNav)) {
                        for (int i = 0; i < departmentNav.size(); i++) {
                            ResponsePersonSelectBean.DataBean.DepartmentNavBean bean1 = departmentNav.get(i);
                            newTab(departmentNav.get(i).getDepartment_name(),departmentNav.get(i).getDepartment_id()+"");
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }


    private void onLeftClick(View view) {
        // finish is only called while getContext returns non-null.
        if (getContext() != null) finish();
    }
}
