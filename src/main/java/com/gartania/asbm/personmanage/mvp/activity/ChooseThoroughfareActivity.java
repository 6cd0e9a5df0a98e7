/*
 * Shows a paged, pull-to-refresh list of thoroughfares for the stored company_id, narrowed by a
 * warning_id extra when one is given, and lets the user tick any number of rows. initView reads
 * the views and intent extras, and initEvent wires the back, reset, confirm and paging handlers.
 * initData creates the presenter and adapter and then loads page 1; getData depends on both, so it
 * must not run before initData. The selection is kept on the row beans themselves and seeded from
 * the ids extra as each page arrives. confirm returns the ticked ids and names with result code 2.
 */
package com.gartania.asbm.personmanage.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.personmanage.adapter.ChooseThoroughfareAdapter;
import com.gartania.asbm.personmanage.bean.ThoroughfareBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 选择通道：多选监测区域的通道，以 resultCode 2 返回 ids 与逗号连接的 names
 */
public class ChooseThoroughfareActivity extends BaseActivity {

    public ImageView iv_left;
    public TextView tv_title;
    public SwipeRecyclerView swipeRecycleView;
    public LinearLayout ll_reset;
    public LinearLayout ll_sure;
    private ChooseThoroughfareAdapter adapter;
    private List<ThoroughfareBean.DataBean.ListBean> beans = new ArrayList<>();
    /**
     * Ids passed in through the ids extra. This is never null after initView, and every loaded
     * page is checked against it to pre-tick matching rows.
     */
    private ArrayList<String> selectedIds;
    private String warningId;
    /**
     * Read from the type extra, defaulting to 0, and passed unchanged to the adapter.
     */
    private int type;
    /**
     * Page number sent with each request; onRefresh resets it to 1 and onLoadMore advances it
     * before fetching.
     */
    private int page = 1;
    /**
     * Also the short-page threshold: a response with fewer than 20 rows marks the list as ended.
     */
    private int pageSize = 20;

    @Override
    public int bindLayout() {
        return R.layout.activity_choose_thoroughfare_asbm;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        iv_left = findViewById(R.id.iv_left);
        tv_title = findViewById(R.id.tv_title);
        swipeRecycleView = findViewById(R.id.swipeRecycleView);
        ll_reset = findViewById(R.id.ll_reset);
        ll_sure = findViewById(R.id.ll_sure);
        Intent intent = getIntent();
        type = intent.getIntExtra("type", 0);
        warningId = intent.getStringExtra("warning_id");
        selectedIds = intent.getStringArrayListExtra("ids");
        if (selectedIds == null) {
            selectedIds = new ArrayList<>();
        }
        tv_title.setText("选择通道");
    }

    @Override
    public void initEvent(Context context) {
        iv_left.setOnClickListener(v -> finish());
        // Reset clears the flags only on rows loaded so far and leaves selectedIds unchanged, so a
        // later refresh ticks those rows again.
        ll_reset.setOnClickListener(v -> {
            for (int i = 0; i < beans.size(); i++) {
                beans.get(i).setSelected(false);
            }
            adapter.notifyDataSetChanged();
        });
        ll_sure.setOnClickListener(v -> confirm());
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore() {
                page++;
                getData();
            }
        });
    }

    @Override
    public void initData(Context context) {
        presenter = new BasePresenter(this, this, "user_baseAddress");
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        // The click callback flips the row's flag and redraws only that position; confirm later
        // reads these flags.
        adapter = new ChooseThoroughfareAdapter(context, type, 2, beans, position -> {
            beans.get(position).setSelected(!beans.get(position).isSelected());
            adapter.notifyItemChanged(position);
        });
        swipeRecycleView.setAdapter(adapter);
        getData();
    }

    private void getData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        // warning_id is added only when the extra was given, and page and page_size are sent as
        // strings.
        if (warningId != null) {
            map.put("warning_id", warningId);
        }
        map.put("page", String.valueOf(page));
        map.put("page_size", String.valueOf(pageSize));
        presenter.getData(presenter.dataManager.getThoroughfareList(map), new BaseDataBridge<ThoroughfareBean>() {
            @Override
            public void onSuccess(ThoroughfareBean bean) {
                // A response with no data or no list only stops the indicator; the current rows
                // are kept.
                if (bean == null || bean.getData() == null || bean.getData().getList() == null) {
                    swipeRecycleView.complete();
                    return;
                }
                // Page 1 replaces the list, so a refresh drops rows from earlier pages; later
                // pages append to it.
                if (page == 1) {
                    beans.clear();
                }
                // Rows chosen before (the "ids" extra) come back ticked.
                for (ThoroughfareBean.DataBean.ListBean item : bean.getData().getList()) {
                    if (selectedIds.contains(item.getId())) {
                        item.setSelected(true);
                    }
                }
                beans.addAll(bean.getData().getList());
                adapter.notifyDataSetChanged();
                // A page shorter than pageSize shows the end marker, for example 13 rows with
                // pageSize 20. A full page passes empty text instead.
                swipeRecycleView.onNoMore(bean.getData().getList().size() < pageSize ? "-- the end --" : "");
                swipeRecycleView.complete();
            }

            @Override
            public void onFailure(Throwable e) {
                // On failure only the refresh or load indicator stops; the list stays as it was.
                swipeRecycleView.complete();
            }
        });
    }

    private void confirm() {
        // Collects the ticked rows in list order from loaded pages only, so an id passed in for a
        // row on a page that was never loaded is not returned.
        ArrayList<String> ids = new ArrayList<>();
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < beans.size(); i++) {
            if (beans.get(i).isSelected()) {
                ids.add(beans.get(i).getId());
                names.append(beans.get(i).getName()).append(",");
            }
        }
        // Removes the trailing comma, so ticking A and then B gives A,B. With nothing ticked, ids
        // is empty and names is an empty string, and result code 2 is still set.
        if (names.length() > 0) {
            names.deleteCharAt(names.length() - 1);
        }
        Intent intent = new Intent();
        intent.putStringArrayListExtra("ids", ids);
        intent.putExtra("names", names.toString());
        setResult(2, intent);
        finish();
    }
}
