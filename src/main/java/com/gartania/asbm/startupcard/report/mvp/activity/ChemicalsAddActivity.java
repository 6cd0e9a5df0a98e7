/*
 * Pages through the merchandise list for the current company, optionally filtered by a name
 * keyword, and lets the user tick rows. partList holds every loaded row; the adapter flips a row's
 * selected flag and calls back so the confirm button can show the count. Searching,
 * pull-to-refresh and load-more all set page and then call getData, whose callback clears the list
 * on page 1 and appends otherwise. Confirm returns the ticked rows as the "selectedDataLists"
 * extra with result code 2, or shows a toast when none are ticked.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gartania.asbm.startupcard.report.bean.MerchandisesGoodsListBean;
import com.gartania.asbm.startupcard.report.adapter.ChemicalsAddAdapter;
import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 添加货品: the merchandise list (/bff/yqypym/merchandises), paged and searchable by name; the
 * ticked goods go back as "selectedDataLists" with result code 2.
 */
public class ChemicalsAddActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.search_view)
    public EditText search_view;
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;
    @BindView(R.id.tv_sure)
    public TextView tv_sure;

    private final List<MerchandisesGoodsListBean.DataBean.ListBean> partList = new ArrayList<>();
    private ChemicalsAddAdapter adapter;
    private ChemicalsAddAdapter.ViewClickListener clickListener;
    private String keyword = "";
    /**
     * The "type" extra, defaulting to 0, passed unchanged to the adapter.
     */
    private int mode;
    private int page = 1;
    /**
     * Rows per request. A page shorter than this marks the list as fully loaded.
     */
    private final int pageSize = 20;

    @Override
    public int bindLayout() {
        return R.layout.activity_chemicals_add_asbm;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        tvTitle.setText("添加货品");
        search_view.setHint("请输入商品名称");
        // Read here so that it is set before initData builds the adapter with it.
        mode = getIntent().getIntExtra("type", 0);
    }

    @Override
    public void initEvent(Context mContext) {
        // The adapter flips the row's selection itself before reporting it.
        clickListener = new ChemicalsAddAdapter.ViewClickListener() {
            @Override
            public void onSelectedClick(int position) {
                refreshCount();
            }

            @Override
            public void onItemClick(int position) {
            }
        };
        search_view.setOnEditorActionListener((v, actionId, event) -> {
            // Handles the keyboard search or send action and the hardware Enter key. For Enter,
            // only key-up runs the search, so one press does not load twice, but both key-down and
            // key-up are consumed.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_SEND
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                    keyword = search_view.getText().toString().trim();
                    // A new keyword restarts at page 1, so onSuccess replaces the list instead of
                    // appending to it.
                    page = 1;
                    getData();
                }
                return true;
            }
            return false;
        });
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore() {
                // Asks for the next page; onSuccess then appends, because page is above 1.
                page++;
                getData();
            }
        });
    }

    @Override
    public void initData(Context mContext) {
        presenter = new BasePresenter<>(this, this, "URL_BFF");
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChemicalsAddAdapter(this, mode, partList, clickListener);
        swipeRecycleView.setAdapter(adapter);
        // Shows 确定（0） before anything has loaded.
        refreshCount();
        getData();
    }

    private void getData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        // The name filter is sent only when a keyword is set, so clearing the box and searching
        // again drops it.
        if (!TextUtils.isEmpty(keyword)) {
            map.put("merchandise_name", keyword);
        }
        map.put("page", page);
        map.put("page_size", pageSize);
        presenter.getData(presenter.dataManager.getMerchandisesList(map), new BaseDataBridge<MerchandisesGoodsListBean>() {
            @Override
            public void onSuccess(MerchandisesGoodsListBean bean) {
                // Page 1 replaces the list, which also discards any ticks on earlier rows; later
                // pages append.
                if (page == 1) {
                    partList.clear();
                }
                List<MerchandisesGoodsListBean.DataBean.ListBean> list =
                        bean != null && bean.getData() != null ? bean.getData().getList() : null;
                if (list != null) {
                    partList.addAll(list);
                }
                // The count shows the rows loaded so far, not a server total. For example, two
                // full pages show 40.
                tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + partList.size() + "</font>条信息满足条件"));
                adapter.notifyDataSetChanged();
                // A null list or fewer than pageSize rows ends paging: 13 rows on page 2 means
                // nothing remains. An exact multiple of 20 takes one more, empty request to reach
                // this.
                if (list == null || list.size() < pageSize) {
                    swipeRecycleView.onNoMore("-- the end --");
                }
                swipeRecycleView.complete();
                // Recounts because a page-1 reload may have dropped ticked rows.
                refreshCount();
            }

            @Override
            public void onFailure(Throwable e) {
                // Only stops the spinner; the list and page stay as they were.
                swipeRecycleView.complete();
            }
        });
    }

    /**
     * Scans every loaded row, so ticks survive load-more but are lost for rows removed by a page-1
     * reload.
     */
    private ArrayList<MerchandisesGoodsListBean.DataBean.ListBean> selectedParts() {
        ArrayList<MerchandisesGoodsListBean.DataBean.ListBean> selected = new ArrayList<>();
        for (MerchandisesGoodsListBean.DataBean.ListBean part : partList) {
            if (part.isSelected()) {
                selected.add(part);
            }
        }
        return selected;
    }

    private void refreshCount() {
        tv_sure.setText("确定（" + selectedParts().size() + "）");
    }

    @OnClick({R.id.iv_left, R.id.tv_sure})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_sure:
                ArrayList<MerchandisesGoodsListBean.DataBean.ListBean> selected = selectedParts();
                if (selected.isEmpty()) {
                    showToast("请选择货品！");
                    return;
                }
                Intent result = new Intent();
                result.putExtra("selectedDataLists", selected);
                // Result code 2 is a custom value that the calling screen has to match.
                setResult(2, result);
                finish();
                break;
        }
    }
}
