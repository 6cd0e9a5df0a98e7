/*
 * Lets the user pick safe risk events for one analysis unit from a server-backed list and returns
 * the picks to the caller. initView reads the unit id and any earlier picks from the launching
 * intent. initData sets up the presenter and adapter and makes the first request. initEvent wires
 * refresh, load-more and search input to getData. getData rebuilds the list on page 1, ticking
 * rows whose id matches an earlier pick, and appends rows on later pages; the next-step button
 * merges ticked rows with earlier picks and hands them back under result code 2.
 */
package com.gartania.asbm.personmanage.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.gartania.asbm.personmanage.adapter.ChooseSafeRiskAdapter;
import com.gartania.asbm.personmanage.bean.SafeRiskListBean;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class ChooseSafeRiskActivity extends BaseActivity {

    @BindView(R.id.include_toolbar)
    public ConstraintLayout toolbar;         // 顶部布局
    @BindView(R.id.iv_left)
    public ImageView ivLeft;                 // 返回按钮
    @BindView(R.id.tv_title)
    public TextView tvTitle;                 // 页面标题
    @BindView(R.id.iv_right)
    public ImageView ivRight;                // 右侧按钮
    @BindView(R.id.tv_right)
    public TextView tvRight;                 // 右侧文本
    @BindView(R.id.search_view)
    public EditText search_view;             // 搜索内容
    @BindView(R.id.iv_search)
    public ImageView iv_search;              // 搜索图标
    @BindView(R.id.tv_search)
    public TextView tv_search;               // 搜索文本
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;     // 列表
    @BindView(R.id.btn_pre_step)
    public TextView btn_pre_step;            // 上一步
    @BindView(R.id.btn_next_step)
    public TextView btn_next_step;           // 下一步

    /**
     * Holds the launching intent; viewClick later replaces it with the result intent.
     */
    private Intent intent;
    private ChooseSafeRiskAdapter adapter;    // 适配器
    private ChooseSafeRiskAdapter.ViewClickListener viewClickListener;    // 列表点击监听
    /**
     * Rows shown by the adapter; the adapter is given this same list object, so it is cleared and
     * refilled in place rather than reassigned.
     */
    private ArrayList<SafeRiskListBean.DataBean.ListBean> dataList = new ArrayList<>();
    /**
     * Picks made before this screen opened; null when the launching intent carries no
     * "selectedList" extra, which is why each use checks for null.
     */
    private ArrayList<SafeRiskListBean.DataBean.ListBean> selectedList = new ArrayList<>();
    private String analysisUnitId;      // 分析单元id
    private String searchKeyword;       // 搜索关键词
    /**
     * Starts at 1; getData's callback clears dataList only when this is 1, so any new query must
     * reset it before calling getData.
     */
    private int pageNum = 1;            // 当前页数
    /**
     * Compared with the size of each returned page; a shorter page means there is no more data.
     */
    private int pageSize = 10;          // 1页加载数据数量

    @Override
    public int bindLayout() {
        return R.layout.activity_choose_safe_risk;
    }

    @Override
    public void initEvent(Context mContext) {
        // Both callbacks are empty, so row clicks and edit taps trigger nothing in this activity.
        viewClickListener = new ChooseSafeRiskAdapter.ViewClickListener() {
            @Override
            public void onClick(int position) {
            }
            @Override
            public void onEdit(int position) {
            }
        };

        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                // Advances to the next page; getData's callback then appends rows instead of
                // clearing.
                pageNum++;
                getData();
            }

            @Override
            public void onRefresh() {
                // Going back to page 1 makes the callback clear dataList and re-tick earlier
                // picks.
                pageNum = 1;
                getData();
            }
        });
        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps the raw, untrimmed text, which the search icon reuses; emptying the box
                // reloads page 1 with no name filter.
                searchKeyword = s.toString();
                if (searchKeyword.length() <= 0) {
                    hideKeyboard(search_view);
                    pageNum = 1;
                    getData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        search_view.setOnEditorActionListener((v, actionId, event) -> {
            // Handles the keyboard send action or an Enter key. An IME action arrives with a null
            // event, while a hardware Enter sends both key down and key up, so only the up event
            // or a null event runs the search, once per press.
            if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                    hideKeyboard(search_view);
                    searchKeyword = search_view.getText().toString().trim();
                    LogUtils.e("search : " + searchKeyword);
                    // A blank query does not reload and the list is left as it is; returning true
                    // consumes the action either way.
                    if (TextUtils.isEmpty(searchKeyword)) {
                        searchKeyword = "";
                    } else {
                        pageNum = 1;
                        getData();
                    }
                }
                return true;
            }
            return false;
        });
    }

    @Override
    public void initData(Context mContext) {
        // The presenter must exist before getData runs, since getData uses it at once.
        presenter = new BasePresenter<>(this, this, "user_baseurl");

        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        // The adapter holds dataList itself, so calling notifyDataSetChanged after each response
        // is enough to redraw.
        adapter = new ChooseSafeRiskAdapter(this, dataList, viewClickListener);
        swipeRecycleView.setAdapter(adapter);
        swipeRecycleView.setLoadMoreEnable(false);

        getData();
    }

    @Override
    public void initView(View mRootView) {
        setStatusBar(R.color.runba_01);
        intent = getIntent();
        analysisUnitId = intent.getStringExtra("analysis_unit_id");
        // Unchecked cast of the serializable extra; null if the caller sent none.
        selectedList = (ArrayList<SafeRiskListBean.DataBean.ListBean>) intent.getSerializableExtra("selectedList");

        /** 页面标题 */
        tvTitle.setText("选择安全风险事件");
        search_view.setHint("安全风险事件");

        ivRight.setVisibility(View.GONE);
        tv_search.setVisibility(View.GONE);
    }

    /**
     * 获取安全风险事件列表数据
     */
    private void getData() {
        // A fresh map is built on each call, carrying the unit id and, only when a keyword is set,
        // the name filter.
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", analysisUnitId);
        if (!TextUtils.isEmpty(searchKeyword)) {
            // 搜索参数不为空则添加
            map.put("name", searchKeyword);
        } else {
            map.remove("name");
        }
        presenter.getData(presenter.dataManager.getSafeRiskList(map), new BaseDataBridge<SafeRiskListBean>() {
            @Override
            public void onSuccess(SafeRiskListBean item) {
                // A response missing data or list returns at once, leaving dataList and the list
                // view unchanged.
                if (null == item || null == item.getData() || null == item.getData().getList()) {
                    return;
                }
                if (pageNum == 1) {
                    dataList.clear();

                    // 勾选已选中的安全风险事件
                    if (item.getData().getList().size() > 0 && null != selectedList && selectedList.size() > 0) {
                        for (int i = 0; i < selectedList.size(); i++) {
                            for (int j = 0; j < item.getData().getList().size(); j++) {
                                if (selectedList.get(i).getId().equals(item.getData().getList().get(j).getId())) {
                                    item.getData().getList().get(j).setSelected(true);
                                }
                            }
                        }
                    }
                }
                dataList.addAll(item.getData().getList());
                // With pageSize 10, a page of 7 rows shows the end label, while a full page of 10
                // clears the label so loading can continue.
                if (item.getData().getList().size() < pageSize) {
                    /** 没有更多数据 */
                    adapter.notifyDataSetChanged();
                    swipeRecycleView.onNoMore("-- the end --");
                    swipeRecycleView.complete();
                } else {
                    /** 还有数据 */
                    adapter.notifyDataSetChanged();
                    swipeRecycleView.onNoMore("");
                    swipeRecycleView.complete();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Ends the refresh or load state; dataList keeps its previous rows.
                swipeRecycleView.complete();
            }
        });
    }

    @OnClick({R.id.iv_left, R.id.iv_right, R.id.iv_search, R.id.btn_pre_step, R.id.btn_next_step})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:       //返回按钮
            case R.id.btn_pre_step: // 上一步
                finish();
                break;
            case R.id.iv_search:    // 搜索
                // Uses the keyword captured by the text watcher, so a box holding only spaces
                // passes this check.
                if (TextUtils.isEmpty(searchKeyword)) {
                    showToast("搜索内容不能为空!");
                    return;
                }
                pageNum = 1;
                getData();
                break;
            case R.id.btn_next_step: // 下一步
                // The list keeps earlier picks absent from the loaded rows and adds the ticked
                // rows in dataList.
                ArrayList<SafeRiskListBean.DataBean.ListBean> keptList = new ArrayList<>();
                // Example: earlier picks {A, B}, loaded rows {B, C} with only C ticked; A is kept
                // because it is not loaded, B is dropped because it is loaded but unticked, and C
                // is added, giving {A, C}.
                if (null != selectedList) {
                    for (int i = 0; i < selectedList.size(); i++) {
                        boolean shown = false;
                        for (int j = 0; j < dataList.size(); j++) {
                            if (selectedList.get(i).getId().equals(dataList.get(j).getId())) {
                                shown = true;
                                break;
                            }
                        }
                        if (!shown) {
                            keptList.add(selectedList.get(i));
                        }
                    }
                }
                selectedList = keptList;
                for (int i = 0; i < dataList.size(); i++) {
                    if (dataList.get(i).isSelected()) {
                        selectedList.add(dataList.get(i));
                    }
                }
                // An empty result keeps the screen open with a prompt instead of returning
                // nothing.
                if (selectedList.size() <= 0) {
                    showToast("请选择安全风险事件！");
                    return;
                }
                intent = new Intent();
                intent.putExtra("selectedList", selectedList);
                // The caller must read result code 2 and the "selectedList" extra to get the
                // picks.
                setResult(2, intent);
                finish();
                break;
        }
    }
}
