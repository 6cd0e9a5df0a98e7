/*
 * Shows a selectable list of industry categories under a parent id given to newInstance. On the
 * first onResume, fetchCategories asks the presenter's dataManager for that pid's categories. It
 * marks as selected those already held in the host SafeCourseFilterCategoryActivity's
 * labelAndCategoryBeans, appends them to the list the adapter displays, and refreshes it. The
 * adapter reports each toggle through singleBeanSelect, which keeps selectBeanList in step and
 * drops deselected beans from the host's list. The load uses the presenter from initView and the
 * adapter from initData, so both must exist before onResume runs.
 */
package com.veldelia.safe.safecollege.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.safecollege.activity.SafeCourseFilterCategoryActivity;
import com.veldelia.safe.safecollege.adapter.SafeCategorySelectAdapter;
import com.veldelia.safe.safecollege.bean.ResponseCategorySelectBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SafeCategoryFragment extends BaseFragment implements SafeCategorySelectAdapter.CategorySelectListener {
    @BindView(R.id.rv_list)
    public RecyclerView rv_list;
    /**
     * Created in initData over industryList; fetchCategories only notifies it, so it must exist
     * before the first load.
     */
    private SafeCategorySelectAdapter adapter;
    private Activity activity = null;
    /**
     * Rows shown by the adapter. fetchCategories appends each response here instead of replacing,
     * which is why loaded limits the fetch to once per instance.
     */
    private List<ResponseCategorySelectBean.DataBean.IndustryBean> industryList = new ArrayList<>();
    //存储选中的标签 类别集合
    public List<ResponseCategorySelectBean.DataBean.IndustryBean> selectBeanList = new ArrayList<>();
    /**
     * Set after the first onResume so returning to the fragment does not request the categories
     * again.
     */
    public boolean loaded;

    @Override
    public int bindLayout() {
        return R.layout.fragment_safe_category;
    }

    @Override
    public void initView(View view) {
        presenter = new BasePresenter(getActivity(), this);
    }

    /**
     * The id is stored under "pid" and read back in fetchCategories as the request parameter.
     */
    public static SafeCategoryFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString("pid", id);
        SafeCategoryFragment fragment = new SafeCategoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Context context) {
        rv_list.setLayoutManager(new LinearLayoutManager(context));
        adapter = new SafeCategorySelectAdapter(context, industryList, this);
        rv_list.setAdapter(adapter);
    }

    @Override
    public void initEvent(Context context) {
    }

    @Override
    public void singleBeanSelect(ResponseCategorySelectBean.DataBean.IndustryBean bean) {
        // Adds only when the bean is selected and not yet present by its equals, so repeated
        // callbacks don't duplicate it; a selected bean already in the list changes nothing.
        if (bean.isSelected() && !selectBeanList.contains(bean)) {
            selectBeanList.add(bean);
        } else if (!bean.isSelected()) {
            selectBeanList.remove(bean);
            try {
                // Deselection also drops the bean from the host's labelAndCategoryBeans. If the
                // host is not a SafeCourseFilterCategoryActivity, the cast throws and the
                // exception is only logged, while selectBeanList stays updated.
                if (((SafeCourseFilterCategoryActivity) getActivity()).labelAndCategoryBeans.contains(bean)) {
                    ((SafeCourseFilterCategoryActivity) getActivity()).labelAndCategoryBeans.remove(bean);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onResume() {
        if (!loaded) {
            loadData();
            loaded = true;
        }
        super.onResume();
    }

    public void loadData() {
        fetchCategories();
    }

    private void fetchCategories() {
        String pid = getArguments().getString("pid", "");
        Map<String, String> map = new HashMap<>();
        map.put("pid", pid);
        presenter.getData(presenter.dataManager.viewCategory(map), new BaseDataBridge<ResponseCategorySelectBean>() {
            @Override
            public void onSuccess(ResponseCategorySelectBean bean) {
                // A response with no data or no industry list leaves the list and adapter
                // untouched; onFailure likewise does nothing.
                if (bean.getData() != null && bean.getData().getIndustry() != null) {
                    for (int i = 0; i < bean.getData().getIndustry().size(); i++) {
                        ResponseCategorySelectBean.DataBean.IndustryBean bean1 = bean.getData().getIndustry().get(i);
                        try {
                            // Beans the host already holds are marked selected before display, so
                            // earlier picks show as checked; matching relies on IndustryBean
                            // equality between separate response objects.
                            if (((SafeCourseFilterCategoryActivity) SafeCategoryFragment.this.getActivity()).labelAndCategoryBeans.contains(bean1)) {
                                bean1.setSelected(true);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    getIndustryList().addAll(bean.getData().getIndustry());
                    getAdapter().notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Throwable t) {
            }
        });
    }


    private List getIndustryList() {
        return industryList;
    }

    private SafeCategorySelectAdapter getAdapter() {
        return adapter;
    }

}
