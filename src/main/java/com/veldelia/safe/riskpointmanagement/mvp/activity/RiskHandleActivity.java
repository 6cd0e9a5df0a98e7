/*
 * Shows a paged, searchable list of emergency-disposal items, lets the user pick one, and posts it
 * over EventBus before closing. initView reads the Intent extras and creates dataList, and
 * initData hands that same list to the adapter and loads page 1. initEvent wires the text watcher,
 * the keyboard action and the refresh/load-more listener, and each of them adjusts page or
 * searchKeyword and calls getData. getData rebuilds the query from that shared state, and its
 * callback clears dataList on page 1 or appends to it, then notifies the adapter. dataList must
 * exist before initData runs, because the adapter keeps the reference.
 */
package com.veldelia.safe.riskpointmanagement.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.riskpointmanagement.adapter.RiskHandleSelectAdapter;
import com.veldelia.safe.riskpointmanagement.bean.ResponseHandleBean;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class RiskHandleActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.rl_left)
    public ConstraintLayout rl_left;
    @BindView(R.id.rl_right)
    public ConstraintLayout rlRight;
    @BindView(R.id.iv_search)
    public ImageView iv_search;
    @BindView(R.id.tv_search)
    public TextView tv_search;
    @BindView(R.id.search_view)
    public EditText search_view;
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;
    @BindView(R.id.btn_next_step)
    public Button btn_next_step;
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;
    /**
     * The adapter holds this exact instance, so getData changes it in place rather than replacing
     * it, and then calls notifyDataSetChanged.
     */
    private ArrayList<ResponseHandleBean.DataBean.ListBean> dataList;
    private RiskHandleSelectAdapter handleAdapter;
    /**
     * Null until singleBeanSelect is called, and each later call replaces the previous choice.
     */
    private ResponseHandleBean.DataBean.ListBean selectedBean;
    /**
     * The text watcher writes this untrimmed on every edit, while the keyboard action stores a
     * trimmed copy. It is sent as "name" only when non-empty.
     */
    private String searchKeyword = "";
    private boolean isSearching = false;
    /**
     * Read from the launching Intent (default 0) and copied onto the chosen bean in getAllPerson
     * before it is posted.
     */
    private int addPosition;
    /*****
     * handleType 为 0 时按 result_id 过滤事件列表
     *****/
    private int handleType;
    private String resultId;
    /**
     * Page size sent as list_rows, and also the end-of-data threshold: a reply shorter than this
     * marks the last page.
     */
    public int list_rows = 10;
    /**
     * Starts at 1. Resetting it to 1 makes the next successful reply clear the list instead of
     * appending to it.
     */
    public int page = 1;
    private int addPositionType;

    private int addPositionTypeThree;

    /**
     * These static accessors expose private state to outside callers. Each setter returns the
     * value it was given, e.g. setSearching(a, true) returns true.
     */
    public static boolean setSearching(RiskHandleActivity riskHandleActivity, boolean isSearching) {
        riskHandleActivity.isSearching = isSearching;
        return isSearching;
    }

    public static String setSearchKeyword(RiskHandleActivity riskHandleActivity, String searchKeyword) {
        riskHandleActivity.searchKeyword = searchKeyword;
        return searchKeyword;
    }

    public static ArrayList getDataList(RiskHandleActivity riskHandleActivity) {
        return riskHandleActivity.dataList;
    }

    public static RiskHandleSelectAdapter getHandleAdapter(RiskHandleActivity riskHandleActivity) {
        return riskHandleActivity.handleAdapter;
    }


    @Override
    public int bindLayout() {
        return R.layout.activity_risk_handle;
    }


    /***
     * 搜索的监听回调
     ***/
    private boolean onSearchAction(TextView view, int actionId, KeyEvent event) {
        // Reacts to the keyboard's send action or to an Enter key. For a key event only ACTION_UP
        // runs the search, so one press does not search twice, yet the ACTION_DOWN is still
        // consumed by the return true below.
        if (actionId == EditorInfo.IME_ACTION_SEND || (event != null
                && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            // An IME action arrives with a null event, so it searches straight away.
            if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                hideKeyboard(search_view);
                // Trimming means whitespace-only input counts as empty and shows the toast instead
                // of a request.
                searchKeyword = search_view.getText().toString().trim();
                LogUtils.e("search : " + searchKeyword);
                if (TextUtils.isEmpty(searchKeyword)) {
                    showToast("搜索内容不能为空!");
                } else {
                    // A new search restarts at page 1, which replaces the old results.
                    page = 1;
                    getData();
                }
            }
            return true;
        }
        return false;
    }


    /***
     * 选中一个事件
     ***/
    public void singleBeanSelect(ResponseHandleBean.DataBean.ListBean listBean) {
        selectedBean = listBean;
    }


    /****点击事件*****/
    @OnClick({R.id.rl_left, R.id.tv_right, R.id.iv_search, R.id.tv_search, R.id.btn_next_step})
    public void viewClick(View view) {
        // btn_next_step and tv_right share the same path to getAllPerson.
        switch (view.getId()) {
            case R.id.rl_left: //左侧关闭
                finish();
                break;
            //添加事件 到上一层界面里
            case R.id.btn_next_step:
            case R.id.tv_right:
                getAllPerson();
                break;
            case R.id.iv_search:

                // Uses the keyword kept by the text watcher, which is untrimmed, so "  a " is sent
                // with its spaces here.
                if (TextUtils.isEmpty(searchKeyword)) {
                    showToast("搜索内容不能为空!");
                } else {
                    page = 1;
                    getData();
                }
                break;
        }
    }

    /**
     * 返回选择的事件信息
     */
    public void getAllPerson() {
        // An item with an empty name counts as no selection. Without a selection the screen stays
        // open so one can be picked.
        if (selectedBean == null || TextUtils.isEmpty(selectedBean.getName())) {
            Toast.makeText(this, "请选择突发事件", Toast.LENGTH_SHORT).show();
        } else {
            // The three position values are stamped onto the bean before posting, so the event
            // carries them together with the item.
            selectedBean.setAddPostion(addPosition);
            selectedBean.setAddPostionType(addPositionType);
            selectedBean.setAddPostionTypeThree(addPositionTypeThree);
            EventBus.getDefault().post(new BundleMessageEvent(selectedBean, "select_handle_ok"));
            finish();
        }
    }

    /**
     * 获取突发事件信息
     */
    public void getData() {
        // Each call builds a new map, so name and result_id appear only when they are set for this
        // request.
        HashMap<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(searchKeyword)) {
            map.put("name", searchKeyword);
        } else {
            map.remove("name");
        }
        map.put("type", "1");
        if (handleType == 0) {
            // A missing result_id extra gives null, which TextUtils.isEmpty treats as empty, so no
            // filter is sent.
            if (!TextUtils.isEmpty(resultId)) {
                map.put("result_id", resultId);
            } else {
                map.remove("result_id");
            }
        }
        // Read through SpUtils with an empty-string default, so a missing value is still sent as
        // an empty company_id.
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        map.put("page", page + "");
        map.put("list_rows", list_rows + "");
        userPresenter.getData(userPresenter.dataManager.getEmergencyDisposalList(map), new BaseDataBridge<ResponseHandleBean>() {
            @Override
            public void onSuccess(ResponseHandleBean responseHandleBean) {
                // Page 1 replaces the list, and any later page appends to it.
                if (page == 1) {
                    getDataList(RiskHandleActivity.this).clear();
                }
                if (responseHandleBean.getData() != null && responseHandleBean.getData() != null) {
                    // Html.fromHtml renders the total count in red ahead of the plain label text.
                    tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + responseHandleBean.getData().getTotal_count() + "</font>" + "条信息满足条件"));
                    if (responseHandleBean.getData().getList() != null) {
                        for (int i = 0; i < responseHandleBean.getData().getList().size(); i++) {
                            ResponseHandleBean.DataBean.ListBean bean = responseHandleBean.getData().getList().get(i);
                            // Only index 0 of each reply is marked first, so with two pages of 10
                            // the items at list positions 0 and 10 are both marked.
                            if (i == 0) {
                                bean.setFirst(true);
                            }
                            // Every item gets depart=false and search=true before it is added.
                            bean.setDepart(false);
                            bean.setSearch(true);
                            getDataList(RiskHandleActivity.this).add(bean);
                        }
                    }
                }

                // A reply shorter than list_rows (e.g. 7 of 10) shows the end footer. A full page
                // of exactly 10 keeps load-more open, and a following empty reply (0 < 10) then
                // ends it. A null list skips this branch.
                if (responseHandleBean.getData() != null && responseHandleBean.getData().getList() != null &&
                        responseHandleBean.getData().getList().size() < list_rows) {
                    getHandleAdapter(RiskHandleActivity.this).notifyDataSetChanged();
                    swipeRecycleView.onNoMore("-- the end --");
                    swipeRecycleView.complete();
                    return;
                }
                getHandleAdapter(RiskHandleActivity.this).notifyDataSetChanged();
                swipeRecycleView.onNoMore("");
                swipeRecycleView.complete();
            }

            // A failure rolls back a raised page and tells the refresh or load-more spinner to complete.
            @Override
            public void onFailure(Throwable e) {
                if (page > 1) {
                    page--;
                }
                swipeRecycleView.complete();
            }
        });
    }

    @Override
    public void initData(Context context) {
        // Runs before the first getData call below, which issues its request through
        // userPresenter.
        initPresenter("user_baseAddress");

        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the list created in initView, so that list must already exist.
        handleAdapter = new RiskHandleSelectAdapter(this, dataList);
        swipeRecycleView.setAdapter(handleAdapter);

        // First load: page 1 and an empty keyword, so there is no name filter.
        getData();
    }


    @Override
    public void initEvent(Context context) {
        /***
         * EditText文本改变监听
         * ***/
        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the box reloads the unfiltered page 1 at once. Typing only stores the
                // keyword, and the request waits for the keyboard action or the search icon.
                if (TextUtils.isEmpty(s)) {
                    isSearching = false;
                    searchKeyword = "";
                    page = 1;
                    getData();
                } else {
                    searchKeyword = s.toString();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        /***
         * EditText 监听器
         * ***/
        search_view.setOnEditorActionListener((v, actionId, event) -> onSearchAction(v, actionId, event));

        /***
         * 设置刷新加载事件监听器
         * ***/
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // A refresh keeps the current keyword and restarts at page 1, which clears the
                // list on success.
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore() {
                // The page is raised before the request; a failed load-more rolls it back so the
                // next try asks for the same page.
                page++;
                getData();
            }
        });
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.white);
        Intent intent = getIntent();
        // These extra keys must match the sender's spelling, including "addPostion". Missing ints
        // default to 0.
        addPosition = intent.getIntExtra("addPostion", 0);
        addPositionType = intent.getIntExtra("addPostionType", 0);
        addPositionTypeThree = intent.getIntExtra("addPostionTypeThree", 0);
        handleType = intent.getIntExtra("type", 0);
        resultId = intent.getStringExtra("result_id");

        // Created here so the adapter built in initData gets a non-null list.
        dataList = new ArrayList<>();

        tvTitle.setText("选择突发事件");
        // The right-side area and the search text are hidden, leaving the icon and the keyboard
        // action as the ways to search.
        rlRight.setVisibility(View.GONE);
        ivRight.setVisibility(View.GONE);

        search_view.setHint("突发事件");
        tv_search.setVisibility(View.GONE);
    }
}
