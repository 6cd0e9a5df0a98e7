/*
 * A category picker that the course filter screen opens to choose knowledge categories level by
 * level. Each breadcrumb tab added to BreadCrumbsView triggers a new SafeCategoryFragment for that
 * level's parent id. Removing a tab pops that level's fragment. fragmentStack mirrors the tabs,
 * and its last entry is the visible level. On confirm, the categories passed in are merged with
 * each level's selectBeanList and posted over EventBus before the screen closes.
 */
package com.veldelia.safe.safecollege.activity;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.essentialinformation.enterprisefiles.bean.LabelAndCategoryBean;
import com.veldelia.safe.safecollege.bean.ResponseCategorySelectBean;
import com.veldelia.safe.safecollege.fragment.SafeCategoryFragment;
import com.veldelia.safe.safecollege.view.BreadCrumbsView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;

import org.greenrobot.eventbus.EventBus;

/**
 * 课程筛选-知识分类：面包屑逐级进入下级分类（每级一个 SafeCategoryFragment），勾选分类后点确定，
 * 以 CATEGORY_SELECT_OK 把已选分类（LabelAndCategoryBean：id、名称）交回课程筛选页。
 * 打开时带入的已选分类（labelAndCategoryBeans）在各级列表中显示为已勾选，取消勾选即从中移除。
 */
public class SafeCourseFilterCategoryActivity extends BaseActivity {

    public ConstraintLayout rlLeft;
    public ConstraintLayout rlRight;
    public TextView tvTitle;
    public TextView tvRight;
    private BreadCrumbsView breadCrumbsView;

    /**
     * 打开前已选的分类；分类页按 id 判断是否已选，取消勾选时从这里移除
     */
    public ArrayList<ResponseCategorySelectBean.DataBean.IndustryBean> labelAndCategoryBeans = new ArrayList<>();
    /**
     * Holds one SafeCategoryFragment per breadcrumb tab in the order they were added. onSureClick
     * reads every entry, not only the visible one.
     */
    public LinkedList<Fragment> fragmentStack = new LinkedList<>();

    @Override
    public int bindLayout() {
        return R.layout.activity_safe_course_filter_category;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.white);
        rlLeft = findViewById(R.id.rl_left);
        rlRight = findViewById(R.id.rl_right);
        tvTitle = findViewById(R.id.tv_title);
        tvRight = findViewById(R.id.tv_right);
        tvTitle.setText("知识分类");
        tvRight.setText("确定");

        // The extra is cast to a list without a check. When it is absent, nothing is preselected.
        // Each entry becomes an IndustryBean with its content as the name and selected set to
        // true.
        ArrayList<LabelAndCategoryBean> selected = (ArrayList<LabelAndCategoryBean>) getIntent().getSerializableExtra("labelAndCategoryBeans");
        if (selected != null) {
            for (LabelAndCategoryBean labelBean : selected) {
                ResponseCategorySelectBean.DataBean.IndustryBean bean = new ResponseCategorySelectBean.DataBean.IndustryBean();
                bean.setId(labelBean.getId());
                bean.setName(labelBean.getContent());
                bean.setSelected(true);
                labelAndCategoryBeans.add(bean);
            }
        }

        breadCrumbsView = findViewById(R.id.breadCrumbs);
        // Breadcrumb changes drive the fragments. addTab leads to onAdded and a new level, and
        // removing a tab leads to onRemoved and dropping the top level. onActivated only logs.
        breadCrumbsView.setOnTabListener(new BreadCrumbsView.OnTabListener() {
            @Override
            public void onActivated(BreadCrumbsView.Tab tab) {
                Log.e("BreadCrumbsView", "BreadCrumbsView.OnTabListener#onActivated tab:" + tab.getIndex());
            }

            @Override
            public void onAdded(BreadCrumbsView.Tab tab) {
                addTabFragment(tab);
            }

            @Override
            public void onRemoved(BreadCrumbsView.Tab tab) {
                removeTopFragment();
            }
        });
    }

    @Override
    public void initEvent(Context context) {
        // The back arrow closes the screen without posting anything, so any ticks made on this
        // screen are discarded.
        rlLeft.setOnClickListener(v -> finish());
        rlRight.setOnClickListener(v -> onSureClick());
    }

    @Override
    public void initData(Context context) {
        // Opens the root level with an empty pid. This call creates the first breadcrumb tab and
        // fragment.
        newTab("全部分类", "");
    }

    /**
     * 进入下级分类
     */
    public void newTab(String name, String id) {
        // The parent id travels in the tab's value map under the key pid, and addTabFragment reads
        // it back from there.
        HashMap<String, String> param = new HashMap<>();
        param.put("pid", id);
        breadCrumbsView.addTab(name, param);
    }

    private void addTabFragment(BreadCrumbsView.Tab tab) {
        Fragment fragment = SafeCategoryFragment.newInstance(tab.getValue().get("pid"));
        FragmentManager fm = getSupportFragmentManager();
        // Hiding the current level is committed on its own and is not put on the back stack. A
        // later pop therefore does not unhide it, which is why removeTopFragment shows it again
        // explicitly.
        if (!fragmentStack.isEmpty()) {
            fm.beginTransaction().hide(fragmentStack.getLast()).commit();
        }
        // The new level is tagged with its tab index and placed on the back stack, so
        // popBackStackImmediate in removeTopFragment removes exactly this fragment.
        fm.beginTransaction()
                .add(R.id.container, fragment, String.valueOf(tab.getIndex()))
                .show(fragment)
                .addToBackStack(null)
                .commit();
        fragmentStack.add(fragment);
    }

    private void removeTopFragment() {
        // The root level is never removed. With only one fragment left, a removed tab leaves the
        // fragments unchanged.
        if (fragmentStack.size() > 1) {
            getSupportFragmentManager().popBackStackImmediate();
            fragmentStack.removeLast();
            FragmentManager fm = getSupportFragmentManager();
            // Shows the level that was hidden in addTabFragment, and executes the transaction at
            // once so it is visible before the next breadcrumb event.
            fm.beginTransaction().show(fragmentStack.getLast()).commit();
            fm.executePendingTransactions();
        }
    }

    /**
     * 确定：之前已选且未取消的分类 + 各级新勾选的分类（按 id 去重），交回课程筛选页
     */
    private void onSureClick() {
        ArrayList<ResponseCategorySelectBean.DataBean.IndustryBean> all = new ArrayList<>(labelAndCategoryBeans);
        // The cast holds because addTabFragment only ever adds SafeCategoryFragment instances.
        // contains relies on IndustryBean's equals, so for example preselected [A] plus a level
        // holding [A, B] gives [A, B].
        for (Fragment fragment : fragmentStack) {
            for (ResponseCategorySelectBean.DataBean.IndustryBean bean : ((SafeCategoryFragment) fragment).selectBeanList) {
                if (!all.contains(bean)) {
                    all.add(bean);
                }
            }
        }
        // Converts back to LabelAndCategoryBean, putting the name into content, which reverses the
        // mapping done in initView.
        ArrayList<LabelAndCategoryBean> result = new ArrayList<>();
        for (ResponseCategorySelectBean.DataBean.IndustryBean bean : all) {
            LabelAndCategoryBean labelBean = new LabelAndCategoryBean();
            labelBean.setId(bean.getId());
            labelBean.setContent(bean.getName());
            result.add(labelBean);
        }
        // The result is delivered only through this EventBus event tagged CATEGORY_SELECT_OK. The
        // caller must be registered to receive it.
        EventBus.getDefault().post(new BundleMessageEvent(result, SafeCourseFilterActivity.CATEGORY_SELECT_OK));
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back closes the whole screen instead of stepping up one breadcrumb level, and posts no
        // result.
        finish();
    }
}
