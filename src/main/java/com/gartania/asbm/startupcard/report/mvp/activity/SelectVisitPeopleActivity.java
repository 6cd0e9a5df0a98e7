/*
 * Shows a paged, searchable list of visitor users fetched from the server, lets the user pick some
 * of them, and returns the picks over EventBus. An earlier selection arrives as a sticky
 * HashMapEvent under "visitPersons" and seeds selectedList. getData fetches pages into dataList,
 * and each change to either list is followed by updateSelectState so the count and the select-all
 * icon stay in step. Refresh, load-more, search and the refresh event all share the page field,
 * and each resets or advances it before calling getData. Confirming posts selectedList under the
 * same key and closes the screen.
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

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.HashMapEvent;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.startupcard.report.adapter.SelectVisitorPeopleAdapter;
import com.gartania.asbm.startupcard.report.bean.VisitorUserManagerListBean;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择处理对象
 *
 */
public class SelectVisitPeopleActivity extends BaseActivity {
    /**
     * Action string on the BundleMessageEvent posted when the selection is confirmed; receivers
     * compare against it to pick out this result.
     */
    public static final String SELECT_VISIT_PEOPLE_REQUEST_CODE = "select_visit_people_request_code";
    /**
     * Action that onRefresh listens for; any BundleMessageEvent carrying it reloads the list from
     * page 1.
     */
    public static final String IS_REFRESH = "refresh_main_start_up_card";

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
    @BindView(R.id.ll_select_all)
    public LinearLayout ll_select_all;
    @BindView(R.id.iv_select)
    public ImageView iv_select;
    @BindView(R.id.ll_reset)
    public LinearLayout ll_reset;
    @BindView(R.id.ll_sure)
    public LinearLayout ll_sure;
    @BindView(R.id.tv_select_count)
    public TextView tv_select_count;

    private Intent intent;
    private String title;
    /**
     * Style index passed to the adapter and used by updateSelectState to pick icons. 0 gives the
     * blue set, 1 the light green set, and any other value, including this default of 3, the green
     * set.
     */
    private int checkStyle = 3;

    /**
     * page is 1-based and names the page getData requests next. Refresh and search reset it to 1,
     * and load-more increments it.
     */
    private int page = 1, pageSize = 10;
    private List<VisitorUserManagerListBean.DataBean.ListBean> dataList = new ArrayList<>();
    /**
     * Selected people. It can hold entries that are not in dataList, such as ones passed in or
     * ones picked before a search narrowed the list.
     */
    private ArrayList<VisitorUserManagerListBean.DataBean.ListBean> selectedList = new ArrayList<>();
    private SelectVisitorPeopleAdapter adapter;
    private SelectVisitorPeopleAdapter.OnClickListener clickListener;
    private String searchName;
    /**
     * Recomputed by updateSelectState; the select-all click reads it to decide between selecting
     * and clearing the visible rows.
     */
    public boolean allSelected = false;
    /**
     * When true, a row click replaces the selection with that row. It is also passed to the
     * adapter and makes updateSelectState choose round icons over square ones.
     */
    public boolean singleSelect = false;


    @Override
    public int bindLayout() {
        return R.layout.activity_select_visit_people;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        intent = getIntent();
        intent.getIntExtra("titleType", 3);
        title = intent.getStringExtra("title");
        //判断是否含有传递过来的已选的人员
        HashMapEvent mapEvent = EventBus.getDefault().getStickyEvent(HashMapEvent.class);
        if (mapEvent != null && mapEvent.getDataMap().get("visitPersons") != null) {
            //选择的记录
            selectedList.addAll((Collection<? extends VisitorUserManagerListBean.DataBean.ListBean>) mapEvent.getDataMap().get("visitPersons"));
            // Removing the sticky event keeps a later opening of this screen from picking up the
            // same selection again.
            EventBus.getDefault().removeStickyEvent(HashMapEvent.class);
            // dataList is still empty here, so the icon stays unselected; this call mainly shows
            // the passed-in count.
            updateSelectState();
        }
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        } else {
            tvTitle.setText("选择处理对象");
        }
        search_view.setHint("人员名称");
        ivRight.setVisibility(View.GONE);
        tvRight.setVisibility(View.GONE);
        tv_search.setVisibility(View.GONE);
    }

    @Override
    public void initData(Context context) {
        presenter = new BasePresenter(this, this, "URL_ACCESS_CONTROL");
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the same dataList and selectedList objects, so later edits to them show
        // after notifyDataSetChanged without handing over new lists.
        adapter = new SelectVisitorPeopleAdapter(SelectVisitPeopleActivity.this, singleSelect, checkStyle, dataList, selectedList, clickListener);
        swipeRecycleView.setAdapter(adapter);
        getData();
    }

    @Override
    public void initEvent(Context context) {
        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                searchName = s.toString();
                // Typing alone does not search. Only clearing the box reloads the full list; a
                // search waits for the keyboard action or the search icon.
                if (searchName.length() <= 0) {
                    page = 1;
                    getData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        search_view.setOnEditorActionListener((textView, actionId, keyEvent) -> handleSearchAction(textView, actionId, keyEvent));
        clickListener = new SelectVisitorPeopleAdapter.OnClickListener() {
            @Override
            public void onSelectedClick(int position) {
                // In single mode, a click on the row already chosen changes nothing, so clicking
                // cannot empty the selection; reset does that.
                if (singleSelect) {
                    if (!selectedList.contains(dataList.get(position))) {
                        selectedList.clear();
                        selectedList.add(dataList.get(position));
                    }
                } else {
                    // Multi mode toggles membership; contains and remove match rows through the
                    // bean's equals.
                    if (!selectedList.contains(dataList.get(position))) {
                        selectedList.add(dataList.get(position));
                    } else {
                        selectedList.remove(dataList.get(position));
                    }
                }
                adapter.notifyDataSetChanged();
                updateSelectState();
            }
        };
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                // onFailure undoes this increment, so the next load-more retries the same page.
                page++;
                getData();
            }

            @Override
            public void onRefresh() {
                page = 1;
                getData();
            }
        });

    }


    /**
     * 根据选中情况更新状态
     */
    private void updateSelectState() {
        //默认全选状态
        allSelected = true;
        //判断是否全选
        for (int i = 0; i < dataList.size(); i++) {
            if (!selectedList.contains(dataList.get(i))) {
                allSelected = false;
            }
        }
        // Shows the size of the whole selection, including people not in the current list.
        tv_select_count.setText("（" + selectedList.size() + "）");
        iv_select.setImageResource(allSelected && dataList.size() != 0 ? singleSelect ?
            checkStyle == 0 ? R.mipmap.ic_single_check_blue :
                checkStyle == 1 ? R.mipmap.ic_single_check_light_green :
                    R.mipmap.ic_single_check_green
            : checkStyle == 0 ? R.mipmap.ic_rect_blue :
            checkStyle == 1 ? R.mipmap.ic_rect_light_green :
                R.mipmap.ic_rect_green
            : singleSelect ? R.mipmap.ic_single_check_normal : R.mipmap.ic_rect_normal);
    }

    private void getData() {
        HashMap<String, Object> params = new HashMap<>();
        // SpUtils is given "" as the default for both ids.
        params.put("company_id", SpUtils.getString(SelectVisitPeopleActivity.this, "company_id", ""));
        params.put("user_id", SpUtils.getString(SelectVisitPeopleActivity.this, "user_id", ""));
        // The name filter is sent only when a search term is set, so an empty searchName lists
        // everyone.
        if (!TextUtils.isEmpty(searchName)) {
            params.put("name", searchName);
        } else {
            params.remove("name");
        }
        params.put("page", String.valueOf(page));
        params.put("page_size", String.valueOf(pageSize));
        presenter.getData(presenter.dataManager.getVisitorUserManagementList(params), new BaseDataBridge<VisitorUserManagerListBean>() {
            @Override
            public void onSuccess(VisitorUserManagerListBean bean) {
                // A null body or list leaves dataList and the views unchanged.
                if (bean != null && bean.getData() != null && bean.getData().getList() != null) {
                    // Page 1 replaces the list; later pages append to it.
                    if (page == 1) {
                        dataList.clear();
                    }
                    dataList.addAll(bean.getData().getList());

                    // The total count is rendered in red through Html.fromHtml, followed by fixed
                    // text.
                    tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + bean.getData().getTotal_count() + "</font>条信息满足条件"));
                    // A short page marks the end. With 23 results and pageSize 10, page 3 returns
                    // 3 rows and shows the end marker. With exactly 20 results, page 2 returns 10
                    // rows, so one more load runs and its empty page ends the list.
                    if (bean.getData().getList().size() < pageSize) {
                        //没有更多数据后禁用加载更多
                        adapter.notifyDataSetChanged();
                        swipeRecycleView.onNoMore("-- the end --");
                        swipeRecycleView.complete();
                    } else {
                        adapter.notifyDataSetChanged();
                        // Empty text replaces any earlier end marker, for example after a refresh
                        // that follows a short page.
                        swipeRecycleView.onNoMore("");
                        swipeRecycleView.complete();
                    }

                    updateSelectState();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Rolls back the load-more increment; page never drops below 1 here.
                if (page > 1) {
                    page--;
                }
                swipeRecycleView.complete();
            }
        });
    }


    /**
     * Delivered on the main thread because getData and the views it updates are used from here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(BundleMessageEvent messageEvent) {
        if (messageEvent.getAction().equals(IS_REFRESH)) {
            page = 1;
            getData();
        }
    }

    @OnClick({R.id.iv_left, R.id.tv_search, R.id.ll_select_all, R.id.iv_search, R.id.ll_sure, R.id.ll_reset})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            //搜索
            case R.id.iv_search:
                // Uses searchName as the text watcher last set it, untrimmed; the keyboard path
                // trims it first.
                if (TextUtils.isEmpty(searchName)) {
                    showToast("搜索内容不能为空!");
                } else {
                    page = 1;
                    getData();
                }
                break;
            //全选
            case R.id.ll_select_all:
                // When all visible rows are selected, only those rows are dropped and selections
                // outside dataList are kept. Otherwise each visible row that is missing is added
                // once.
                if (allSelected) {
                    for (int i = 0; i < dataList.size(); i++) {
                        if (selectedList.contains(dataList.get(i))) {
                            selectedList.remove(dataList.get(i));
                        }
                    }
                } else {
                    for (int i = 0; i < dataList.size(); i++) {
                        if (!selectedList.contains(dataList.get(i))) {
                            selectedList.add(dataList.get(i));
                        }
                    }
                }
                adapter.notifyDataSetChanged();
                updateSelectState();
                break;
            //重置
            case R.id.ll_reset:
                clearSelection();
                break;

            //确定
            case R.id.ll_sure:
                // 传递选中的人员
                Map<String, Object> stringMap = new HashMap<>();
                if (selectedList != null) {
                    stringMap.put("visitPersons", selectedList);
                }
                // The list itself is put in the map and posted, and the screen finishes right
                // after.
                EventBus.getDefault().post(new BundleMessageEvent(stringMap, SELECT_VISIT_PEOPLE_REQUEST_CODE));
                finish();
                break;
        }
    }


    /**
     * 重置
     */
    private void clearSelection() {
        // Clears every selection, including people passed in, not only the visible rows.
        selectedList.clear();
        adapter.notifyDataSetChanged();
        updateSelectState();
    }

    //处理搜索框搜索按钮的监听
    private boolean handleSearchAction(TextView v, int actionId, KeyEvent event) {
        // 判断是否是"发送"键或回车键
        if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode())) {
            // 执行搜索功能
            if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                // Runs once per Enter press: a hardware key sends DOWN and UP events and only UP
                // searches, while a keyboard action arrives with a null event.
                hideKeyboard(search_view);
                //处理事件
                searchName = search_view.getText().toString().trim();
                LogUtils.e("search : " + searchName);
                if (TextUtils.isEmpty(searchName)) {
                    showToast("搜索内容不能为空!");
                } else {
                    page = 1;
                    getData();
                }
            }
            // Returns true for both key events, so the Enter press is consumed and does not reach
            // other handlers.
            return true;
        }
        // Other actions fall through to default handling.
        return false;
    }
}
