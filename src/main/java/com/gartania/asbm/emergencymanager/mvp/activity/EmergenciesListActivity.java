/*
 * Shows a paged, searchable, multi-select list of emergency records and passes the checked ones to
 * EmergencyMeasureActivity. initView reads the launching intent, initData creates the adapter and
 * presenter and starts the first load, and initEvent wires refresh, load-more and the search box.
 * The shared fields page and requestParams are what refresh, paging and search change before each
 * call to presenter.getEmergenciesList. requestHashMap turns them into the request parameters, and
 * showResponseList receives each page, either replacing or extending the list.
 */
package com.gartania.asbm.emergencymanager.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.emergencymanager.adapter.EmergenciesListAdapter;
import com.gartania.asbm.emergencymanager.bean.ResponseEmergenciesListBean;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.emergencymanager.mvp.presenter.EmergenciesListPresenter;
import com.gartania.asbm.emergencymanager.mvp.view.IEmergenciesListView;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EmergenciesListActivity extends HttpBaseActivity<EmergenciesListPresenter> implements IEmergenciesListView {

    private Intent intent;
    /**
     * Comes from the intent's "emergency_event_id" extra; the row with this id is pre-checked in
     * each page that arrives.
     */
    private String emergencyEventId;//列表页当前活动
    /**
     * page is 1-based: refresh and new searches set it to 1 and load-more raises it. pageSize also
     * marks the end of the list, since a page with fewer than 20 rows counts as the last.
     */
    private int page = 1, pageSize = 20;
    /**
     * The same map is kept across requests, so a "name" filter stays in force through refresh and
     * paging until the search box is cleared.
     */
    private HashMap<String, String> requestParams = new HashMap<>();
    private EmergenciesListAdapter adapter;
    private List<ResponseEmergenciesListBean.DataBean.EmergencyContentBean> emergencies = new ArrayList<>();
    private ArrayList<ResponseEmergenciesListBean.DataBean.EmergencyContentBean> selectedEmergencies = new ArrayList<>();
    private EmergenciesListAdapter.onViewClickListener viewClickListener;
    /**
     * Set from the intent's "name" extra in initView, but only when that extra is not empty.
     */
    private String initialName = "";

    @BindView(R.id.iv_left)
    public ImageView ivLeft;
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
    @BindView(R.id.tv_close)
    public TextView tv_close;
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;
    /**
     * onTextChanged stores the raw typed text here, while the keyboard action stores the trimmed
     * text.
     */
    private String searchKeyword = "";

    @Override
    public int bindLayout() {
        return R.layout.activity_emergencies_list_asbm;
    }

    @Override
    public void initData(Context context) {
        // Fresh collections. showResponseList later changes this same emergencies list in place
        // and then calls notifyDataSetChanged.
        requestParams = new HashMap<>();
        emergencies = new ArrayList<>();
        selectedEmergencies = new ArrayList<>();
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        adapter = new EmergenciesListAdapter(this, emergencies, viewClickListener);
        swipeRecycleView.setAdapter(adapter);
        // The first fetch uses page 1, the value set at declaration.
        presenter = new EmergenciesListPresenter(this, this);
        presenter.getEmergenciesList();
    }

    @Override
    public void initEvent(Context context) {
        // The checkbox callback only redraws the list. tv_close reads which rows are checked from
        // each row's isClick flag.
        viewClickListener = new EmergenciesListAdapter.onViewClickListener() {
            /**
             * 复选框回调事件
             *
             * @param position
             */
            @Override
            public void onCheckBoxClick(int position) {
                adapter.notifyDataSetChanged();
            }
        };
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                // Load-more asks for the next page, for example page 2 after page 1. Because page
                // is no longer 1, showResponseList appends those rows instead of clearing.
                page++;
                presenter.getEmergenciesList();
            }

            @Override
            public void onRefresh() {
                // Refresh reloads from page 1 but leaves any "name" filter in requestParams.
                page = 1;
                presenter.getEmergenciesList();
            }
        });
        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                searchKeyword = s.toString();

                // Emptying the box removes the filter and reloads page 1 at once. Typing text does
                // not search until Enter or the search icon is used.
                if (searchKeyword.length() <= 0) {
                    requestParams.remove("name");
                    page = 1;
                    presenter.getEmergenciesList();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        search_view.setOnEditorActionListener((v, actionId, event) -> {
            // This handles both the keyboard's send action and a hardware Enter key. For key
            // events only ACTION_UP acts, so one press searches once. A null event means the
            // action came from the keyboard without a KeyEvent.
            if (actionId == EditorInfo.IME_ACTION_SEND ||
                    (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode())) {
                if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                    hideKeyboard(search_view);
                    searchKeyword = search_view.getText().toString().trim();
                    LogUtils.e("search : " + searchKeyword);
                    if (TextUtils.isEmpty(searchKeyword)) {
                        showToast("搜索内容不能为空!");
                    } else {
                        page = 1;
                        requestParams.put("name", searchKeyword);
                        presenter.getEmergenciesList();
                    }
                }
                // Returning true consumes the event, including the Enter ACTION_DOWN that was
                // skipped above.
                return true;
            }
            return false;
        });
    }

    @OnClick({R.id.iv_left, R.id.iv_search, R.id.tv_close})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_search:
                // The search icon puts the typed keyword into requestParams as "name" and reloads
                // from page 1.
                if (TextUtils.isEmpty(searchKeyword)) {
                    showToast("搜索内容不能为空!");
                } else {
                    page = 1;
                    requestParams.put("name", searchKeyword);
                    presenter.getEmergenciesList();
                }
                break;
            case R.id.tv_close:
                // The selection is rebuilt from the isClick flags of every loaded row. The rows
                // are sent as an ArrayList in the bundle under "EmergenciesListBean", and then
                // this screen closes.
                selectedEmergencies = new ArrayList<>();
                for (int i = 0; i < emergencies.size(); i++) {
                    if (emergencies.get(i).isClick()) {
                        selectedEmergencies.add(emergencies.get(i));
                    }
                }
                if (selectedEmergencies.size() == 0) {
                    showToast("请选择突发事件");
                } else {
                    Intent intent = new Intent(EmergenciesListActivity.this, EmergencyMeasureActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("EmergenciesListBean", selectedEmergencies);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    finish();
                }
                break;
        }
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        intent = getIntent();
        // Both extras may be absent. In that case no row is pre-checked and initialName stays
        // empty.
        emergencyEventId = intent.getStringExtra("emergency_event_id");
        if (EmptyUtils.isNotEmpty(intent.getStringExtra("name"))) {
            initialName = intent.getStringExtra("name");
        }
        tvTitle.setText("突发事件");
        search_view.setHint("请输入突发事件");
        ivRight.setVisibility(View.GONE);
        tv_search.setVisibility(View.GONE);
        tvRight.setVisibility(View.GONE);
    }

    @Override
    public HashMap<String, String> requestHashMap() {
        // type is always "1". page and listRows follow the current paging state, and company_id is
        // read from shared preferences with an empty default. Any "name" put in earlier stays in
        // the map.
        requestParams.put("type", "1");
        requestParams.put("page", String.valueOf(page));
        requestParams.put("listRows", String.valueOf(pageSize));
        requestParams.put("company_id", SpUtils.getString(this, "company_id", ""));
        return requestParams;
    }

    /**
     * 列表获取成功
     */
    @Override
    public void showResponseList(ResponseEmergenciesListBean bean) {
        // The first page replaces the list and updates the total-count label. Later pages only
        // append.
        if (page == 1) {
            emergencies.clear();
            tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + bean.getData().getCount() + "</font>条信息满足条件"));
        }
        // Only the first matching row in each incoming page is marked. The check runs for every
        // page, not just the first.
        if (!TextUtils.isEmpty(emergencyEventId)) {
            for (int i = 0; i < bean.getData().getList().size(); i++) {
                if (emergencyEventId.equals(bean.getData().getList().get(i).getId())) {
                    bean.getData().getList().get(i).setClick(true);
                    break;
                }
            }
        }
        selectedEmergencies.clear();
        // A short page ends paging. For example, 13 rows against a pageSize of 20 shows the end
        // footer. A full page of 20 allows another load-more, even if that next page turns out
        // empty.
        if (bean.getData().getList().size() < pageSize) {
            emergencies.addAll(bean.getData().getList());
            adapter.notifyDataSetChanged();
            swipeRecycleView.onNoMore("-- the end --");
            swipeRecycleView.complete();
        } else {
            emergencies.addAll(bean.getData().getList());
            adapter.notifyDataSetChanged();
            swipeRecycleView.complete();
        }
        // After each response this holds every loaded row. tv_close rebuilds it from the checked
        // flags before using it.
        selectedEmergencies.addAll(emergencies);
    }
}
