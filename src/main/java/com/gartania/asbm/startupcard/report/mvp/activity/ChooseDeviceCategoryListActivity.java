/*
 * Lets the user drill down a device-category tree and pick one leaf category, which is returned to
 * the caller. The top level is fetched once in initData, and every child list is already nested
 * inside its parent bean, so going deeper needs no further request. Each level shown is pushed
 * onto levels by showLevel. onBackPressed pops the top level and re-shows the one below, and it
 * only leaves the screen once a single level is left. shownList is the one list the adapter reads,
 * so every level change refills it in place.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.startupcard.report.adapter.ChooseDeviceCategoryAdapter;
import com.gartania.asbm.startupcard.report.bean.DeviceCategoryBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择设备归属（设备类别树）：点有下级的类别进入下级，点末级类别选中并以 resultCode 2 带回
 * device_category_id / device_category_name；返回键逐级回到上一级。
 */
public class ChooseDeviceCategoryListActivity extends BaseActivity {
    public TextView tvTitle;
    public SwipeRecyclerView swipeRecycleView;
    /**
     * Always refilled with clear and addAll rather than reassigned, because the adapter was built
     * on this exact list instance and would keep showing a stale list otherwise.
     */
    private List<DeviceCategoryBean.DataBean.ListBean> shownList = new ArrayList<>();
    /**
     * 已进入的各级列表，最后一个是当前显示的一级
     */
    private List<List<DeviceCategoryBean.DataBean.ListBean>> levels = new ArrayList<>();
    private ChooseDeviceCategoryAdapter adapter;

    @Override
    public int bindLayout() {
        return R.layout.activity_main_start_up_card_post_asbm;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        tvTitle = view.findViewById(R.id.tv_title);
        swipeRecycleView = view.findViewById(R.id.srv_start_up_card);
        view.findViewById(R.id.iv_right).setVisibility(View.INVISIBLE);
        view.findViewById(R.id.tv_filter).setVisibility(View.GONE);
        view.findViewById(R.id.tv_last_config).setVisibility(View.GONE);
        view.findViewById(R.id.tv_total_count).setVisibility(View.GONE);
        view.findViewById(R.id.iv_left).setOnClickListener(v -> onBackPressed());
        tvTitle.setText("选择设备归属");
    }

    @Override
    public void initData(Context mContext) {
        // Must be assigned before the request below, which goes through presenter and its
        // dataManager.
        presenter = new BasePresenter<>(this, this, "URL_BFF");
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        swipeRecycleView.setRefreshEnable(false);
        swipeRecycleView.setLoadMoreEnable(false);
        // Positions passed to onSelectedClick index into shownList, so they always refer to the
        // level currently on screen.
        adapter = new ChooseDeviceCategoryAdapter(this, -1, shownList, new ChooseDeviceCategoryAdapter.OnClickListener() {
            @Override
            public void onSelectedClick(int position) {
                DeviceCategoryBean.DataBean.ListBean bean = shownList.get(position);
                // A null or empty child list makes the row a leaf: tapping it returns it instead
                // of opening an empty level.
                if (bean.getChild() != null && !bean.getChild().isEmpty()) {
                    showLevel(bean.getChild());
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("device_category_id", bean.getId());
                    intent.putExtra("device_category_name", bean.getCategoryName());
                    setResult(2, intent);
                    finish();
                }
            }

            @Override
            public void onDelete(int position) {
            }
        });
        swipeRecycleView.setAdapter(adapter);
        Map<String, Object> map = new HashMap<>();
        // The company comes from shared preferences, with an empty string when none is stored. The
        // "type" extra defaults to 0 when the caller sends none.
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        map.put("type", getIntent().getIntExtra("type", 0));
        presenter.getData(presenter.dataManager.getDeviceCategoryList(map), new BaseDataBridge<DeviceCategoryBean>() {
            @Override
            public void onSuccess(DeviceCategoryBean bean) {
                // A null body or null list still shows an empty first level, so levels holds one
                // entry and back then closes the screen.
                List<DeviceCategoryBean.DataBean.ListBean> list = bean != null && bean.getData() != null ? bean.getData().getList() : null;
                showLevel(list != null ? list : new ArrayList<>());
                swipeRecycleView.complete();
            }

            @Override
            public void onFailure(Throwable e) {
                // On failure nothing is pushed, so levels stays empty and back falls through to
                // super because 0 is not greater than 1.
                swipeRecycleView.complete();
            }
        });
    }

    /**
     * Pushes before displaying, so the last entry of levels always matches what shownList holds.
     */
    private void showLevel(List<DeviceCategoryBean.DataBean.ListBean> list) {
        levels.add(list);
        shownList.clear();
        shownList.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        // Example: with root, a child level and a grandchild level (size 3), back removes the
        // grandchild and shows levels[1]; with only the root left, back finishes.
        if (levels.size() > 1) {
            levels.remove(levels.size() - 1);
            shownList.clear();
            shownList.addAll(levels.get(levels.size() - 1));
            adapter.notifyDataSetChanged();
        } else {
            super.onBackPressed();
        }
    }
}
