/*
 * Shows a paged, searchable list of isolation methods fetched from the server, lets the user tick
 * any number of them, and returns the ticked items to the caller. initView seeds the selection
 * from the "selectLists" extra, initData builds the adapter over dataList and selectBeans and
 * requests page 1, and initEvent wires search, paging and row taps. Every request goes through
 * getData, which reads the shared searchStr, level and pageNumber fields, so each trigger sets
 * those first and then calls it. refreshSelection recomputes the select-all state and the confirm
 * label after any change to either list, and the confirm click sends selectBeans back with result
 * code 2.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.recycleview.GridDividerItemDecoration;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.adapter.RVChooseRectificationStatusAdapter;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.RectificationBean;
import com.gartania.asbm.startupcard.report.adapter.ChooseQuarantineMethodAdapter;
import com.gartania.asbm.startupcard.report.bean.QuarantineMethodListBean;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class QuarantineMethodActivity extends BaseActivity {

    private Intent intent;
    /**
     * Assigned in initEvent; initData passes whatever this field holds at that moment to the
     * adapter constructor.
     */
    private ChooseQuarantineMethodAdapter.OnClickListener onClickListener;
    private ChooseQuarantineMethodAdapter adapter;

    /**
     * One-based page sent as "page": search, refresh and the risk-level filter reset it to 1, and
     * load-more increments it.
     */
    private int pageNumber = 1;
    /**
     * Also marks the end of the list: a response with fewer than 20 items is treated as the last
     * page.
     */
    private int pageSize = 20;
    /**
     * Rows currently shown, accumulated across pages; it is cleared only when a page-1 response
     * arrives.
     */
    private List<QuarantineMethodListBean.DataBean> dataList = new ArrayList<>();
    /**
     * Holds the selection passed in by the caller and, on confirm, is rebuilt from selectBeans and
     * returned.
     */
    private ArrayList<QuarantineMethodListBean.DataBean> resultList = new ArrayList<>();
    public String searchStr;
    /**
     * Shared by reference with the adapter. It can hold items that are not in dataList, such as
     * ones from the caller or from an earlier search, because reloading the list never clears it.
     */
    public ArrayList<QuarantineMethodListBean.DataBean> selectBeans = new ArrayList<>();
    public int finishCountM = 0;
    /**
     * True when every item in dataList is in selectBeans; refreshSelection recomputes it, and the
     * select-all click reads it to decide between selecting and deselecting.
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

    //风险等级
    private List<RectificationBean> listLevel = new ArrayList<>();
    /**
     * Sent as "risk_level"; "0" is the dialog's unrestricted entry, and because it is non-empty
     * the parameter is always sent.
     */
    private String level = "0";

    @Override
    public int bindLayout() {
        return R.layout.activity_quarantine_method;
    }

    @Override
    public void initData(Context mContext) {
        // getData calls through this presenter, so it must be created before the first request.
        this.presenter = new BasePresenter<>(this, this, "URL_BASE_ADDRESS_AQSC");
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        // The adapter reads dataList and selectBeans by reference, so later changes to them are
        // shown only after notifyDataSetChanged.
        adapter = new ChooseQuarantineMethodAdapter(this, dataList, selectBeans, onClickListener);
        swipeRecycleView.setAdapter(adapter);
        //设置是否加载更多
        swipeRecycleView.setLoadMoreEnable(true);
        getData();
    }

    @Override
    public void initEvent(Context mContext) {
        // Toggles the tapped row's item in the selection. contains and remove rely on DataBean
        // equality, so a bean from the caller matches a fetched row only if equals says so.
        onClickListener = new ChooseQuarantineMethodAdapter.OnClickListener() {
            @Override
            public void onSelectedClick(int position) {
                if (!selectBeans.contains(dataList.get(position))) {
                    selectBeans.add(dataList.get(position));
                } else {
                    selectBeans.remove(dataList.get(position));
                }
                //选择事件完成，通知适配器进行更新UI
                adapter.notifyDataSetChanged();

                refreshSelection();
            }
        };
        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                searchStr = s.toString();
                //搜索框内容为空时
                if (searchStr.length() <= 0) {
                    pageNumber = 1;
                    getData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //搜索
        search_view.setOnEditorActionListener((v, actionId, event) -> {
            // Accepts the IME send action or a hardware Enter key and consumes both by returning
            // true.
            if ((actionId == EditorInfo.IME_ACTION_SEND) || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                // For key events, acts only on ACTION_UP, so the down and up pair of one Enter
                // press starts only one search.
                if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                    searchStr = search_view.getText().toString().trim();
                    LogUtils.e("search : " + searchStr);
                    if (TextUtils.isEmpty(searchStr)) {
                        showToast("搜索内容不能为空!");
                    } else {
                        pageNumber = 1;
                        getData();
                    }
                }
                return true;
            }
            return false;
        });
        //下拉刷新和上滑加载更多的监听
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                // Requests the next page; its items are appended to dataList in getData.
                pageNumber++;
                getData();
            }

            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts from page 1, and the page-1 response replaces dataList.
                pageNumber = 1;
                getData();
            }
        });
    }

    @Override
    public void initView(View mContextView) {
        intent = this.getIntent();
        setStatusBar(R.color.runba_01);
        tvTitle.setText("选择隔离方法");
        search_view.setHint("请输入关键词");
        ivRight.setVisibility(View.GONE);
        tv_search.setVisibility(View.GONE);
        //获取到传递进来的参数的值
        resultList = (ArrayList<QuarantineMethodListBean.DataBean>) intent.getSerializableExtra("selectLists");
        if(resultList==null){
            resultList = new ArrayList<>();
        }else{
            // Pre-ticks the caller's items. dataList is still empty here, so refreshSelection only
            // updates the confirm count and leaves the select-all box unticked.
            selectBeans.addAll(resultList);
            refreshSelection();
        }
    }

    /**
     * 分页请求隔离方法列表
     */
    private void getData() {
        HashMap<String, Object> map = new HashMap<>();
        // Company id comes from shared preferences, with an empty default.
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        //搜索关键词
        if (!TextUtils.isEmpty(searchStr)) {
            map.put("name", searchStr);
        } else {
            map.remove("name");
        }
        if (!TextUtils.isEmpty(level)) {
            map.put("risk_level", level);
        } else {
            map.remove("risk_level");
        }
        map.put("page", String.valueOf(pageNumber));
        map.put("page_size", String.valueOf(pageSize));
        // Asynchronous: the list and paging state change only when the callback runs.
        presenter.getData(presenter.dataManager.getIsolationMethodList(map), new BaseDataBridge<QuarantineMethodListBean>() {
            @Override
            public void onSuccess(QuarantineMethodListBean data) {
                if (data != null && data.getData() != null) {
                    // A page-1 response replaces the list, and the count text shows the size of
                    // this response only.
                    if (pageNumber == 1) {
                        dataList.clear();
                        tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + data.getData().size() + "</font>条信息满足条件"));
                    }
                    // With pageSize 20, a response of 7 items is appended and marks the end of the
                    // list; a response of exactly 20 leaves load-more enabled.
                    if (data.getData().size() < pageSize) {
                        dataList.addAll(data.getData());
                        adapter.notifyDataSetChanged();
                        swipeRecycleView.onNoMore("-- the end --");
                        swipeRecycleView.complete();
                    } else {
                        dataList.addAll(data.getData());
                        adapter.notifyDataSetChanged();
                        swipeRecycleView.complete();
                    }
                    // New rows may be unselected, so the select-all state has to be recomputed.
                    refreshSelection();
                }
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    @OnClick({R.id.iv_left, R.id.iv_right, R.id.iv_search, R.id.tv_search, org.litepal.R.id.checkbox, R.id.tv_all, R.id.tv_cancel, R.id.tv_delete})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;

            // Checks the trimmed field text, but getData filters by searchStr as last set by the
            // text watcher, not by srtKey.
            case R.id.iv_search:
                String srtKey = search_view.getText().toString().trim();
                if (TextUtils.isEmpty(srtKey)) {
                    showToast("搜索内容不能为空!");
                } else {
                    pageNumber = 1;
                    getData();
                }
                break;

            case R.id.tv_search:
                // Opens the risk-level filter, which reloads from page 1 on confirm.
                showRiskLevelDialog();
                break;

            case org.litepal.R.id.checkbox:
            case R.id.tv_all:
                //需要进行全部全选反选的动作
                if (isSelect) {
                    for (int i = 0; i < dataList.size(); i++) {
                        if (selectBeans.contains(dataList.get(i))) {
                            selectBeans.remove(dataList.get(i));
                        }
                    }
                    adapter.notifyDataSetChanged();

                    refreshSelection();
                } else {
                    for (int i = 0; i < dataList.size(); i++) {
                        if (!selectBeans.contains(dataList.get(i))) {
                            selectBeans.add(dataList.get(i));
                        }
                    }
                    //选择事件完成，通知适配器进行更新UI
                    adapter.notifyDataSetChanged();

                    refreshSelection();
                }
                break;

            case R.id.tv_cancel:
                //清除已选择的item
                clearSelection();
                break;

            case R.id.tv_delete:
                // Confirm copies the selection into resultList and returns it under "selectLists"
                // with result code 2 before closing.
                resultList.clear();
                if (selectBeans != null) {
                    for (int i = 0; i < selectBeans.size(); i++) {
                        resultList.add(selectBeans.get(i));
                    }
                }
                Intent intent = new Intent();
                intent.putExtra("selectLists", resultList);
                setResult(2, intent);
                finish();
                break;
        }
    }

    /***
     * 刷新界面上确认按钮的名字
     * 刷新全选框
     */
    private void refreshSelection() {
        //判断当前列表是否已全部选中
        isSelect = true;
        // With an empty dataList the loop never runs and isSelect stays true, which is why the
        // tick image also requires a non-zero size.
        for (int i = 0; i < dataList.size(); i++) {
            if (!selectBeans.contains(dataList.get(i))) {
                isSelect = false;
            }
        }
        // The count includes selected items that are not in the current list.
        tv_delete.setText("确认（" + selectBeans.size() + "）");
        if (isSelect && dataList.size() != 0) {
            checkbox.setImageResource(R.mipmap.ic_rect_green);
        } else {
            checkbox.setImageResource(R.mipmap.ic_rect_normal);
        }
    }

    /**
     * 清除已选中的隔离方法
     */
    private void clearSelection() {
        selectBeans.clear();
        adapter.notifyDataSetChanged();
        //刷新按钮的UI
        refreshSelection();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void showRiskLevelDialog() {
        Dialog dialog = new Dialog(QuarantineMethodActivity.this, R.style.DialogTheme);
        View inflate = View.inflate(QuarantineMethodActivity.this, R.layout.dialog_risk_four_photo_select, null);
        dialog.setContentView(inflate);
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.main_menu_animStyle);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Applies full width and wrap-content height to the dialog window.
        dialog.onWindowAttributesChanged(lp);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        window.setGravity(Gravity.CENTER);
        RecyclerView rvRange = dialog.findViewById(R.id.rv_range);
        rvRange.setLayoutManager(new GridLayoutManager(this, 3));
        // Builds the five level entries once, ticking the one whose id equals the current level.
        if (listLevel.size() <= 0) {
            RectificationBean bean = new RectificationBean();
            bean.setChecked("0".equals(level));
            bean.setId("0");
            bean.setName("不限");
            listLevel.add(bean);

            RectificationBean bean1 = new RectificationBean();
            bean1.setChecked("1".equals(level));
            bean1.setId("1");
            bean1.setName("一级");
            listLevel.add(bean1);

            RectificationBean bean2 = new RectificationBean();
            bean2.setChecked("2".equals(level));
            bean2.setId("2");
            bean2.setName("二级");
            listLevel.add(bean2);

            RectificationBean bean3 = new RectificationBean();
            bean3.setChecked("3".equals(level));
            bean3.setId("3");
            bean3.setName("三级");
            listLevel.add(bean3);

            RectificationBean bean4 = new RectificationBean();
            bean4.setChecked("4".equals(level));
            bean4.setId("4");
            bean4.setName("四级");
            listLevel.add(bean4);
        }

        rvRange.setLayoutManager(new GridLayoutManager(this, 3));
        rvRange.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(QuarantineMethodActivity.this, 12),
                DisplayUtil.dip2px(QuarantineMethodActivity.this, 10), Color.WHITE));
        RVChooseRectificationStatusAdapter rvRistLevelAdapter = new RVChooseRectificationStatusAdapter(getContext(), true, true, listLevel);
        rvRange.setAdapter(rvRistLevelAdapter);
        // Reset ticks only the unrestricted entry and sets level to "0", but nothing is requested
        // until confirm, and the dialog stays open.
        dialog.findViewById(R.id.tv_emergency_reset).setOnClickListener(view -> {
            if (listLevel != null && listLevel.size() > 0) {
                for (int i = 0; i < listLevel.size(); i++) {
                    listLevel.get(i).setChecked(false);
                }

                listLevel.get(0).setChecked(true);
            }
            rvRistLevelAdapter.notifyDataSetChanged();

            level = "0";
        });
        // Confirm takes the id of the last ticked entry, keeps the current level if none is
        // ticked, then reloads page 1 and closes the dialog.
        dialog.findViewById(R.id.tv_emergency_sure).setOnClickListener(view -> {
            if (listLevel != null && listLevel.size() > 0) {
                for (int i = 0; i < listLevel.size(); i++) {
                    if (listLevel.get(i).isChecked()) {
                        level = listLevel.get(i).getId();
                    }
                }
            }
            pageNumber = 1;
            getData();
            dialog.dismiss();
        });
    }

}
