/*
 * Lets the user pick any number of energy types for the current company, with keyword search and
 * select-all, and returns them with result code 2. dataList holds the rows the server returned for
 * the current search. selectBeans holds the picks, which survive searches because they are never
 * trimmed to the visible rows. Every change to either list is followed by refreshSelection, which
 * recomputes isSelect, the confirm count and the select-all icon. A tap on a row toggles that
 * bean. Select-all, clear and confirm work on the whole selection.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.startupcard.report.adapter.ChoosePowerTypeAdapter;
import com.gartania.asbm.startupcard.report.bean.PowerTypeListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 选择能量种类: the company's energy types, searchable, multi-select. Selections made before opening come in through the "selectLists" extra and go back out
 * under the same key with result code 2.
 */
public class ChoosePowerTypeActivity extends BaseActivity {

    private Intent intent;
    private ChoosePowerTypeAdapter.OnClickListener onClickListener;
    private ChoosePowerTypeAdapter adapter;
    private List<PowerTypeListBean.DataBean> dataList = new ArrayList<>();
    /**
     * Null when the caller sent no "selectLists"; replaced with an empty list so confirm can
     * always fill and return it.
     */
    private ArrayList<PowerTypeListBean.DataBean> resultList = new ArrayList<>();
    /**
     * Set by typing and by search(); getData only sends it as the "name" filter when it is
     * non-empty.
     */
    public String searchStr;
    /**
     * Items the user has picked, kept across searches. Matching uses DataBean.equals (by name).
     */
    public ArrayList<PowerTypeListBean.DataBean> selectBeans = new ArrayList<>();
    /**
     * True when every row in dataList is in selectBeans. This decides whether the select-all tap
     * clears or fills the selection.
     */
    public boolean isSelect = false;
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.include_toolbar)
    public ConstraintLayout toolbar;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.iv_search)
    public ImageView iv_search;
    @BindView(R.id.tv_search)
    public TextView tv_search;
    @BindView(R.id.search_view)
    public EditText search_view;
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;
    @BindView(R.id.ll_delete)
    public LinearLayout ll_delete;
    @BindView(org.litepal.R.id.checkbox)
    public ImageView checkbox;
    @BindView(R.id.tv_all)
    public TextView tv_all;
    @BindView(R.id.tv_cancel)
    public TextView tv_cancel;
    @BindView(R.id.tv_delete)
    public TextView tv_delete;

    @Override
    public int bindLayout() {
        return R.layout.activity_choose_power_type;
    }

    @Override
    public void initView(View mContextView) {
        intent = this.getIntent();
        setStatusBar(R.color.runba_01);
        tvTitle.setText("选择能量种类");
        search_view.setHint("请输入关键词");
        ivRight.setVisibility(View.GONE);
        tv_search.setVisibility(View.GONE);
        // An unchecked cast: whatever list was serialized under "selectLists" is taken as DataBean
        // items.
        resultList = (ArrayList<PowerTypeListBean.DataBean>) intent.getSerializableExtra("selectLists");
        if (resultList == null) {
            resultList = new ArrayList<>();
        } else {
            // The incoming picks seed the selection, so those rows show as checked once they
            // appear in a result.
            selectBeans.addAll(resultList);
        }
    }

    @Override
    public void initEvent(Context mContext) {
        onClickListener = position -> {
            // Toggle by equality, which lets a row from a new response match a bean picked
            // earlier.
            if (!selectBeans.contains(dataList.get(position))) {
                selectBeans.add(dataList.get(position));
            } else {
                selectBeans.remove(dataList.get(position));
            }
            adapter.notifyDataSetChanged();
            refreshSelection();
        };
        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                searchStr = s.toString();
                // Clearing the box reloads the unfiltered list. Typing text does not search by
                // itself; that waits for the keyboard action or the search icon.
                if (searchStr.length() <= 0) {
                    getData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        search_view.setOnEditorActionListener((v, actionId, event) -> {
            // Reacts to the keyboard's send action or a hardware Enter key, and returns true to
            // consume the event.
            if ((actionId == EditorInfo.IME_ACTION_SEND) || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                // Enter arrives as both down and up events; running only on up, or when no event
                // is given, avoids two requests per press.
                if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                    search();
                }
                return true;
            }
            return false;
        });
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
            }

            @Override
            public void onRefresh() {
                getData();
            }
        });
    }

    @Override
    public void initData(Context mContext) {
        // Created before getData below, which goes through this presenter.
        this.presenter = new BasePresenter<>(this, this, "URL_BASE_ADDRESS_AQSC");
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChoosePowerTypeAdapter(this, dataList, selectBeans, onClickListener);
        swipeRecycleView.setAdapter(adapter);
        swipeRecycleView.setLoadMoreEnable(false);
        // Called before any data arrives: with dataList empty, isSelect is false and the button
        // reads 确认（n） for the seeded picks.
        refreshSelection();
        getData();
    }

    /**
     * The whole list in one request, filtered by the search keyword.
     */
    private void getData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        if (!TextUtils.isEmpty(searchStr)) {
            map.put("name", searchStr);
        }
        presenter.getData(presenter.dataManager.getEnergyTypeList(map), new BaseDataBridge<PowerTypeListBean>() {
            @Override
            public void onSuccess(PowerTypeListBean data) {
                dataList.clear();
                if (data != null && data.getData() != null) {
                    dataList.addAll(data.getData());
                }
                // Shows the row count of the current result, with the number in red.
                tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + dataList.size() + "</font>条信息满足条件"));
                adapter.notifyDataSetChanged();
                // Everything comes in one response, so the list is marked finished right away;
                // load-more is also turned off above.
                swipeRecycleView.onNoMore("-- the end --");
                swipeRecycleView.complete();
                // A new result can change whether every visible row is selected, so the select-all
                // state is recomputed.
                refreshSelection();
            }

            @Override
            public void onFailure(Throwable e) {
                swipeRecycleView.complete();
            }
        });
    }

    private void search() {
        searchStr = search_view.getText().toString().trim();
        // The trimmed text is stored even when empty, so a blank search leaves searchStr empty and
        // shows a toast instead of calling getData.
        if (TextUtils.isEmpty(searchStr)) {
            showToast("搜索内容不能为空!");
        } else {
            getData();
        }
    }

    @OnClick({R.id.iv_left, R.id.iv_right, R.id.iv_search, R.id.tv_search, org.litepal.R.id.checkbox, R.id.tv_all, R.id.tv_cancel, R.id.tv_delete})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_search:
                search();
                break;
            case org.litepal.R.id.checkbox:
            case R.id.tv_all:
                // Works only on visible rows. Example: selectBeans {A, X} with X picked under an
                // earlier search, and dataList {A, B}. isSelect is false, so B is added. A second
                // tap removes A and B and keeps X.
                if (isSelect) {
                    selectBeans.removeAll(dataList);
                } else {
                    for (int i = 0; i < dataList.size(); i++) {
                        if (!selectBeans.contains(dataList.get(i))) {
                            selectBeans.add(dataList.get(i));
                        }
                    }
                }
                adapter.notifyDataSetChanged();
                refreshSelection();
                break;
            case R.id.tv_cancel:
                // Drops every pick, including ones not in the current result.
                selectBeans.clear();
                adapter.notifyDataSetChanged();
                refreshSelection();
                break;
            case R.id.tv_delete:
                // Returns the full selection, not just visible rows, under the same key the caller
                // used to send it in.
                resultList.clear();
                resultList.addAll(selectBeans);
                Intent result = new Intent();
                result.putExtra("selectLists", resultList);
                setResult(2, result);
                finish();
                break;
        }
    }

    /**
     * 刷新确认按钮上的数量和全选框
     */
    private void refreshSelection() {
        // Example: dataList {A, B} with selectBeans {A, B, X} gives true and a count of 3. An
        // empty dataList always gives false, so select-all then only adds nothing.
        isSelect = !dataList.isEmpty() && selectBeans.containsAll(dataList);
        tv_delete.setText("确认（" + selectBeans.size() + "）");
        checkbox.setImageResource(isSelect ? R.mipmap.ic_rect_green : R.mipmap.ic_rect_normal);
    }
}
