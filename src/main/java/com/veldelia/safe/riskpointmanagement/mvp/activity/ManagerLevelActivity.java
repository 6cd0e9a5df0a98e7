/*
 * Shows a paged list of control levels fetched from the server, lets the user filter it by name
 * and pick one entry, then posts that entry over EventBus and closes. initView reads the caller's
 * extras. initData creates the adapter over the shared list and loads page 1. initEvent wires the
 * search box and the refresh and load-more callbacks, and each of them resets or advances page
 * before calling getData. The success callback of getData clears list on page 1 and appends on
 * later pages, so page, keyword and list are state shared by every entry point.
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
import com.veldelia.safe.riskpointmanagement.adapter.ManagerLevelAdapter;
import com.veldelia.safe.riskpointmanagement.bean.ControlLevelListBean;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 *  管控层级选择页面
 */

public class ManagerLevelActivity extends BaseActivity {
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
    @BindView(R.id.iv_search)
    public ImageView iv_search;
    @BindView(R.id.tv_search)
    public TextView tv_search;
    @BindView(R.id.search_view)
    public EditText search_view;
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;
    @BindView(R.id.btn_next_step)
    public Button btn_next_step;

    private ManagerLevelAdapter.OnDialogClickListener dialogClickListener;
    private ManagerLevelAdapter adapter;
    /**
     * Current search term. When it is empty, getData sends no name filter.
     */
    private String keyword = "";

    /**
     * list_rows is sent as page_size and also serves as the threshold for detecting the last page.
     * page is 1-based: load-more increments it, refresh and search reset it to 1, and a failed
     * load-more steps it back.
     */
    public int list_rows = 20; //请求每页记录数
    public int page = 1; //请求第N页
    /**
     * The adapter is built over this same list instance, so getData changes it in place and then
     * notifies the adapter.
     */
    public List<ControlLevelListBean.DataBean.ListBean> list = new ArrayList<>();
    /**
     * Holds the "onePosition" extra, which getData compares against each item's id. The value -1
     * turns preselection off, and items then keep the selected flag returned by the server.
     */
    private int selectedPosition = -1;
    private ControlLevelListBean.DataBean.ListBean selectedItem;
    /**
     * These values come from the extras (default 0) and are stamped onto the chosen item before
     * posting, so they travel back with the result.
     */
    private  int addPosition;
    private int addPositionType;


    @Override
    public int bindLayout() {
        return R.layout.activity_risk_handle;
    }

    @Override
    public void initView(View contentView) {
        setStatusBar(R.color.white);
        Intent intent = getIntent();
        selectedPosition = intent.getIntExtra("onePosition",-1);
        // The extra keys use the spelling "addPostion", and a caller must match it or both values
        // stay 0.
        addPosition  = intent.getIntExtra("addPostion",0);
        addPositionType  = intent.getIntExtra("addPostionType",0);
        tvTitle.setText("管控层级");
        rlRight.setVisibility(View.GONE);
        ivRight.setVisibility(View.GONE);
        search_view.setHint("管控层级");
        tv_search.setVisibility(View.GONE);
    }

    @Override
    public void initData(Context mContext) {
        // This must run before getData, which calls userPresenter.
        initPresenter("user_baseAddress");
        //设置RecycleView管理器
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        //设置adapter
        adapter = new ManagerLevelAdapter(this, list,dialogClickListener);
        swipeRecycleView.setAdapter(adapter);
        // The first load uses page 1 and an empty keyword.
        getData();
    }

    @Override
    public void initEvent(Context mContext) {
        dialogClickListener=(position,bean)->{

        };

        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Clearing the box drops the filter and reloads page 1 at once. Non-empty text is
                // only stored, and the request waits for the keyboard action or the search icon.
                if (TextUtils.isEmpty(charSequence)){
                    keyword="";
                    page=1;
                    getData();
                }else {
                    keyword=charSequence.toString();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // 软键盘动作或回车键触发搜索
        search_view.setOnEditorActionListener((view, actionId, event) -> handleSearchAction(view, actionId, event));
        // 上/下拉刷新回调
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                // The page is advanced before the request, and onFailure steps it back if the
                // request fails.
                page++;
                getData();
            }

            @Override
            public void onRefresh() {
                page=1;
                getData();
            }
        });
    }


    @OnClick({R.id.rl_left, R.id.iv_search, R.id.tv_search,R.id.btn_next_step})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.btn_next_step:
                getAllPerson();
                break;
            case R.id.iv_search:
                // The icon uses keyword as last stored by the TextWatcher, which is untrimmed,
                // while the keyboard path trims it first.
                if (TextUtils.isEmpty(keyword)) {
                    showToast("搜索内容不能为空!");
                } else {
                    page=1;
                    getData();
                }
                break;
        }
    }
    private boolean handleSearchAction(TextView v, int actionId, KeyEvent event) {
        // Reacts to the IME send action or the Enter key and returns true for either to consume
        // it. Other actions return false and fall through to default handling.
        if (actionId == EditorInfo.IME_ACTION_SEND
                || keyEventCondition(event)) {
            // Enter produces both a down and an up event. Acting only on up, or on the null event
            // of an IME action, runs the search once per press.
            if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                /*隐藏软键盘*/
                hideKeyboard(search_view);
                keyword = search_view.getText().toString().trim();
                LogUtils.e("search : " + keyword);
                if (TextUtils.isEmpty(keyword)) {
                    showToast("搜索内容不能为空!");
                } else {
                    page=1;
                    getData();
                }
            }
            return true;
        }
        return false;
    }
    /**
     * 是否为回车键事件
     */
    private boolean keyEventCondition(KeyEvent event) {
        return event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
    }
    /**
     * 提交选中的管控层级
     */
    public void getAllPerson() {
        // When several items are flagged, the last flagged one in list order wins.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelected()) {
                selectedItem = list.get(i);
            }
        }
        if (selectedItem != null) {
            selectedItem.setAddPostion(addPosition);
            selectedItem.setAddPostionType(addPositionType);
            // Subscribers recognise the result by the tag "select_handle_ok".
            EventBus.getDefault().post(new BundleMessageEvent(selectedItem, "select_handle_ok"));
            finish();
        } else {
            Toast.makeText(this, "请选择一个管理层级！", Toast.LENGTH_SHORT).show();
        }
    }

    //获取管控层级列表
    public void getData() {
        HashMap<String, String> paramMap = new HashMap<>();
        // company_id is read from shared preferences and falls back to an empty string.
        paramMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        if (!TextUtils.isEmpty(keyword)) {
            paramMap.put("name", keyword + "");
        } else {
            paramMap.remove("name");
        }
        paramMap.put("page", page + "");
        paramMap.put("page_size", list_rows + "");


        userPresenter.getData(userPresenter.dataManager.getControlLevelList(paramMap), new BaseDataBridge<ControlLevelListBean>() {

            @Override
            public void onSuccess(ControlLevelListBean bean) {
                // Page 1 replaces the list and refreshes the "N matching items" total. Later pages
                // append without touching the total.
                if (page == 1) {
                    list.clear();
                    if (bean.getData()!=null){
                        tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + bean.getData().getTotal_count() + "</font>条信息满足条件"));
                    }
                }
                if (bean.getData()!=null&&bean.getData().getList()!=null){
                    // Each loaded page is re-marked. For example, with selectedPosition 7 the item
                    // with id 7 gets selected=true and every other item gets false.
                    if(selectedPosition!=-1){
                        for(int i = 0;i < bean.getData().getList().size(); i++){
                            boolean selected = (selectedPosition == bean.getData().getList().get(i).getId()) ? true : false;
                            bean.getData().getList().get(i).setSelected(selected);
                        }
                    }
                    list.addAll(bean.getData().getList());
                }

                //如果每次加载的数量小于每页请求的数量，则说明以及加载全部数据，直接提示已经加载全部
                if (bean.getData() != null
                        && bean.getData().getList() != null
                        && bean.getData().getList().size() < list_rows) {
                    adapter.notifyDataSetChanged();
                    swipeRecycleView.onNoMore("-- the end --");
                    swipeRecycleView.complete();
                } else {
                    adapter.notifyDataSetChanged();
                    swipeRecycleView.onNoMore("");
                    swipeRecycleView.complete();
                }
            }

            // On failure, the loading indicator is completed and a failed load-more rolls the
            // page counter back, so the next load-more requests that page again.
            @Override
            public void onFailure(Throwable e) {
                // Only a load-more failure rolls back. A failure on page 1 leaves page at 1.
                if (page > 1) {
                    page--;
                }
                swipeRecycleView.complete();
            }
        });
    }
}
