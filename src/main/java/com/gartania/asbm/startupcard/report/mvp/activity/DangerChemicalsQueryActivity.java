/*
 * Queries the hazardous-chemical trace code registry, lists the matching record and lets the user
 * pick one to hand back to the caller. initView reads the launch extras and sets the title.
 * initData wires the list to the shared chemicalsList and fetches at once when an md5 code
 * arrived. initEvent hooks up the keyword box, the keyboard search key and the list callbacks.
 * Every search path resets pageIndex to 1 and calls getData, whose response replaces or extends
 * chemicalsList; tapping a row returns that record with result code 2.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.startupcard.report.adapter.DangerChemicalsQueryAdapter;
import com.gartania.asbm.startupcard.report.bean.ChemicalsQueryInfoListBean;
import com.youth.banner.util.LogUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 描述：危险化学品追溯码登记查询列表页面
 */
public class DangerChemicalsQueryActivity extends BaseActivity {


    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;
    @BindView(R.id.iv_search)
    public ImageView iv_search;
    @BindView(R.id.search_view)
    public EditText search_view;
    @BindView(R.id.tv_search)
    public TextView tv_search;
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;

    private int type;// 0--信息、1--入库、2--出库、3--移库、4--发货、5--收货、 6--发货
    private Intent intent;
    private String title;

    /**
     * Built in initData over chemicalsList itself, so getData only mutates that list and calls
     * notifyDataSetChanged; replacing the list object would detach it from the adapter.
     */
    private DangerChemicalsQueryAdapter adapter;
    private DangerChemicalsQueryAdapter.ViewClickListener viewClickListener;

    /**
     * Not sent in the request; getData only checks whether it is 1 to decide if the list is
     * cleared before the new record is added.
     */
    private int pageIndex = 1;
    private int pageSize = 10;

    private String traceUrlMd5;// 追溯码地址md5
    private String searchKeyword;

    //危险化学品追溯码登记查询信息实体类
    private List<ChemicalsQueryInfoListBean.DataBean> chemicalsList = new ArrayList<>();




    @Override
    public int bindLayout() {
        return R.layout.activity_danger_chemicals_query_asbm;
    }

    @Override
    public void initView(View rootView) {
        setStatusBar(R.color.runba_01);

        intent = getIntent();
        // Defaults to 0 when the extra is missing; the value picks the title below and is also
        // passed to the adapter.
        type = intent.getIntExtra("type", 0);
        title = intent.getStringExtra("title");
        traceUrlMd5 = intent.getStringExtra("trace_url_md5");

        // Value 5, negatives and anything above 6 fall through to the receiving title, while 4 and
        // 6 share the shipping one.
        if (type == 0) {
            tvTitle.setText("信息");
        } else if (type == 1) {
            tvTitle.setText("入库");
        } else if (type == 2) {
            tvTitle.setText("出库");
        } else if (type == 3) {
            tvTitle.setText("移库");
        } else if (type == 4 || type == 6) {
            tvTitle.setText("发货");
        } else {
            tvTitle.setText("收货");
        }
        search_view.setHint("输入危险化学品追溯码登记号");
        tv_search.setVisibility(View.GONE);

        // 右侧按钮不可见
        tvRight.setVisibility(View.GONE);
        ivRight.setVisibility(View.GONE);
    }

    /**
     * iv_right is registered here but has no case, so its clicks do nothing; it is hidden in
     * initView as well.
     */
    @OnClick({R.id.iv_left, R.id.iv_right, R.id.iv_search})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_search:
                // searchKeyword here is the untrimmed text kept by the watcher, unlike the
                // keyboard path, which trims it first.
                if (TextUtils.isEmpty(searchKeyword)) {
                    showToast("搜索内容不能为空!");
                } else {
                    pageIndex = 1;
                    getData();
                }
                break;
        }
    }

    @Override
    public void initData(Context context) {

        presenter = new BasePresenter(this, this, "URL_BFF");

        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        adapter = new DangerChemicalsQueryAdapter(context, type, chemicalsList, viewClickListener);
        swipeRecycleView.setAdapter(adapter);

        // 禁用下拉刷新
        swipeRecycleView.setRefreshEnable(false);
        // 禁用上啦加载
        swipeRecycleView.setLoadMoreEnable(false);

        // Without an md5 code the screen waits for a typed search instead of fetching on open.
        if (!TextUtils.isEmpty(traceUrlMd5)) {
            getData();
        }
    }


    @Override
    public void initEvent(Context context) {

        // 输入框内容改变
        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps searchKeyword in step with every edit, so the search icon uses whatever is
                // currently typed.
                searchKeyword = s.toString();
                if (searchKeyword.length() > 0) {
                } else {
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // 监听搜索键
        search_view.setOnEditorActionListener((textView, i, keyEvent) -> handleSearchAction(textView, i, keyEvent));

        svpViewClick();

        // onLoadMore advances pageIndex so getData appends, and onRefresh resets it to 1 so
        // getData clears the list first.
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                pageIndex++;
                getData();
            }

            @Override
            public void onRefresh() {
                pageIndex = 1;
                getData();
            }
        });
    }

    /**
     * 回车搜索监听
     */
    private boolean handleSearchAction(TextView textView, int i, KeyEvent keyEvent) {
        // True for the keyboard's send action or an Enter key event; the return value tells the
        // editor whether the event was consumed.
        boolean enter = false;
        if (i == EditorInfo.IME_ACTION_SEND
                || (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            enter = true;
        }

        if (enter) {
            // A null event means a soft keyboard action; for a hardware Enter only the key-up runs
            // the search, so the down and up pair does not query twice.
            if (keyEvent == null || keyEvent.getAction() == KeyEvent.ACTION_UP) {
                hideKeyboard(search_view);
                // Trimmed here, so a keyword of only spaces is rejected by the empty check below.
                searchKeyword = search_view.getText().toString().trim();
                LogUtils.e("search : " + searchKeyword);

                if (TextUtils.isEmpty(searchKeyword)) {
                    showToast("搜索内容不能为空!");
                } else {
                    pageIndex = 1;
                    getData();
                }
            }
        }
        return enter;
    }

    /**
     * 危险化学品追溯码登记查询
     */
    private void getData() {

        // Built fresh on each call: a non-empty keyword and a non-empty md5 are both sent, and a
        // blank one simply leaves its key out of the request.
        HashMap<String, Object> hashMap = new HashMap<>();
        if (!TextUtils.isEmpty(searchKeyword)) {
            hashMap.put("trace_url_unicode", searchKeyword);
        } else {
            hashMap.remove("trace_url_unicode");
        }
        if (!TextUtils.isEmpty(traceUrlMd5)) {
            hashMap.put("trace_url_md5", traceUrlMd5);
        } else {
            hashMap.remove("trace_url_md5");
        }
        presenter.getData(presenter.dataManager.traceCode(hashMap), new BaseDataBridge<ChemicalsQueryInfoListBean>() {
            @Override
            public void onSuccess(ChemicalsQueryInfoListBean chemicalsInfo) {
                if (chemicalsInfo != null && chemicalsInfo.getData() != null) {
                    // The response carries a single record; on page 1 it replaces the list, on
                    // later pages it is appended. A new search leaves 1 item, and three load-more
                    // calls after it would make 4.
                    if (pageIndex == 1) {
                        chemicalsList.clear();
                    }
                    chemicalsList.add(chemicalsInfo.getData());

                    // Shows the list size in red, followed by the matching-records text, e.g. 1
                    // after a new search.
                    tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + chemicalsList.size() + "</font>条信息满足条件"));

                    int size = chemicalsList.size();
                    // With pageSize 10, a one-record list gives 1 < 10 and the end footer; only
                    // after ten accumulated records is the footer text cleared.
                    if (size < pageSize) {
                        adapter.notifyDataSetChanged();
                        swipeRecycleView.onNoMore("-- the end --");
                        swipeRecycleView.complete();
                    } else {
                        adapter.notifyDataSetChanged();
                        swipeRecycleView.onNoMore("");
                        swipeRecycleView.complete();
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    private void svpViewClick() {
        viewClickListener = new DangerChemicalsQueryAdapter.ViewClickListener() {
            @Override
            public void onItemClick(int position) {
                // Returns the tapped record to the caller as extra "item" under result code 2,
                // then finishes; position indexes chemicalsList directly, so it must match the
                // adapter's order.
                Intent intent = new Intent();
                intent.putExtra("item", (Serializable) chemicalsList.get(position));
                setResult(2, intent);
                finish();
            }
        };
    }
}
