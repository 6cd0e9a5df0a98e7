/*
 * Lets the user pick one check level from a list fetched for the company id kept in shared
 * preferences, optionally filtered by a typed name, and add new levels through a dialog. getData
 * builds the request from companyId and searchName, then either replaces or appends to levelList,
 * a list the adapter also holds. On the first page it marks the level whose id came in with the
 * intent as selected. Text clearing, the keyboard action, the search icon, paging handlers and a
 * successful add all lead back to getData. Confirm scans the adapter's rows for a selected one and
 * returns its id and name plus the caller's positions with result code 2.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.startupcard.report.adapter.ChooseWorkCheckPersonLevelAdapter;
import com.gartania.asbm.startupcard.report.bean.ChooseWorkCheckCardLevelListBean;
import com.gartania.asbm.startupcard.report.dialog.AlertDialogAddCheckLevel;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 *   卡证级别 列表
 */
public class ChooseCheckPersonLevelActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.include_toolbar)
    public ConstraintLayout toolbar;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_search)
    public ImageView iv_search;
    @BindView(R.id.tv_search)
    public TextView tv_search;
    @BindView(R.id.search_view)
    public EditText search_view;
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;
    @BindView(R.id.tv_confirm)
    public TextView tv_confirm;

    /**
     * The adapter receives whatever reference this field holds at the moment initData constructs
     * it; initEvent assigns it.
     */
    private ChooseWorkCheckPersonLevelAdapter.ViewClickListener viewClickListener;
    public Intent intent;

    /**
     * Shared by reference with the adapter, so clearing or appending here and then calling
     * notifyDataSetChanged is what changes the rows on screen.
     */
    private List<ChooseWorkCheckCardLevelListBean.DataBean.ListBean> levelList = new ArrayList<>();
    private List<ChooseWorkCheckCardLevelListBean.DataBean.ListBean> levelCache = new ArrayList<>();
    private ChooseWorkCheckPersonLevelAdapter adapter;

    /**
     * Supplied by the caller, -1 when absent, and returned unchanged in the result so the caller
     * can find the row that opened this screen.
     */
    private int groupPosition = -1;
    private int childPosition = -1;
    /**
     * Starts as the caller's preselected id and is overwritten on confirm by the id of a selected
     * row.
     */
    private String levelId;
    private String levelName;

    /**
     * The empty default keeps the company_id key in every request even when nothing was stored.
     */
    private String companyId = "";
    private String searchName = "";

    /**
     * pageNum 1 is the only value that makes the success handler clear old rows; pageSize is the
     * threshold below which a page counts as the last.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    @Override
    public int bindLayout() {
        return R.layout.activity_choose_work_check_person_level;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);

        intent = getIntent();
        // The incoming id is matched against the first page of results to preselect that level.
        levelId = intent.getStringExtra("id");
        groupPosition = intent.getIntExtra("groupPosition", -1);
        childPosition = intent.getIntExtra("childPosition", -1);
        companyId = SpUtils.getString(this, "company_id", "");

        tvTitle.setText("选择级别");
        search_view.setHint("级别");
        // The right icon opens the add-level dialog through viewClick; the text search button is
        // hidden, leaving the keyboard action and the search icon as ways to search.
        ivRight.setVisibility(View.VISIBLE);
        tv_search.setVisibility(View.GONE);

    }

    @Override
    public void initData(Context context) {
        presenter = new BasePresenter<>(this, this, "user_baseurl");
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        // Built with levelList itself, not a copy, so later list changes reach the adapter.
        adapter = new ChooseWorkCheckPersonLevelAdapter(this, levelList, viewClickListener);
        swipeRecycleView.setAdapter(adapter);

        // Both gestures are disabled here even though initEvent installs a load listener with
        // paging logic.
        swipeRecycleView.setRefreshEnable(false);
        swipeRecycleView.setLoadMoreEnable(false);

        // The first load runs with pageNum 1 and an empty searchName, so it requests the
        // unfiltered list.
        getData();
    }

    @Override
    public void initEvent(Context context) {

        viewClickListener = new ChooseWorkCheckPersonLevelAdapter.ViewClickListener() {
            @Override
            public void onCheckClickItem(int position) {
            }
        };


        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Updated on every keystroke, so the search icon later uses the raw, untrimmed
                // text, unlike the keyboard action.
                searchName = s.toString();
                // Non-empty text is only recorded; clearing the box resets to page 1 and reloads
                // the unfiltered list straight away.
                if (searchName.length() > 0) {
                } else {
                    pageNum = 1;
                    getData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        search_view.setOnEditorActionListener(this::onSearchAction);
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                // The counter is bumped before the request, so the success handler appends the
                // result instead of clearing.
                pageNum++;
                getData();
            }

            @Override
            public void onRefresh() {
                pageNum = 1;
                getData();
            }
        });

    }

    /**
     * 点击键盘搜索按钮
     *
     * @param v        TextView
     * @param actionId 键盘类型
     * @param event    KeyEvent
     * @return 是否拦截键盘，false：不拦截
     */
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        // Accepts either the IME send action or a hardware Enter key.
        if (actionId == EditorInfo.IME_ACTION_SEND ||
                (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            // Enter produces a down and an up event; acting only on ACTION_UP, or when there is no
            // event as with the IME action, keeps one press from searching twice.
            if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                hideKeyboard(search_view);
                // Trimmed, so input of only spaces counts as empty and shows the toast instead of
                // sending a request.
                searchName = search_view.getText().toString().trim();
                LogUtils.e("search : " + searchName);
                if (TextUtils.isEmpty(searchName)) {
                    showToast("搜索内容不能为空!");
                } else {
                    pageNum = 1;
                    getData();
                }
            }
            // Returns true for every matching action, including the ignored down event, so the
            // editor does not handle Enter itself.
            return true;
        }
        return false;
    }


    /**
     * 获取级别
     */
    private void getData() {
        // A new map on each call, so name appears only when searchName is non-empty, while
        // company_id is always sent.
        HashMap<String, String> map = new HashMap<>();
        map.put("company_id", companyId);
        if (!TextUtils.isEmpty(searchName)) {
            map.put("name", searchName);
        } else {
            map.remove("name");
        }

        presenter.getData(presenter.dataManager.getWorkCheckLevelList(map), new BaseDataBridge<ChooseWorkCheckCardLevelListBean>() {
            @Override
            public void onSuccess(ChooseWorkCheckCardLevelListBean responseBean) {

                // Only the first page clears old rows, updates the total-count banner and applies
                // the preselection.
                if (pageNum == 1) {
                    levelList.clear();
                    if (responseBean.getData() != null) {
                        // The count alone is wrapped in a font tag, so Html.fromHtml colours just
                        // the number, e.g. 12 shown in red before the fixed text.
                        tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + responseBean.getData().getCount() + "</font>条信息满足条件"));
                    }

                    // Marks only the first row whose id equals levelId, before the rows are copied
                    // into levelList; e.g. ids 3, 7, 7 with levelId 7 select index 1 alone.
                    if (!TextUtils.isEmpty(levelId)) {
                        if (responseBean.getData() != null && responseBean.getData().getList() != null) {
                            for (int i = 0; i < responseBean.getData().getList().size(); i++) {
                                if (levelId.equals(responseBean.getData().getList().get(i).getId())) {
                                    responseBean.getData().getList().get(i).setSelected(true);
                                    break;
                                }
                            }
                        }
                    }
                }

                if (responseBean.getData() != null && responseBean.getData().getList() != null) {
                    levelList.addAll(responseBean.getData().getList());

                    //加载最后一页
                    if (responseBean.getData().getList().size() < pageSize) {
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


    /**
     * 新增级别弹窗
     */
    public void showAddLevelDialog() {

        AlertDialogAddCheckLevel dialog = new AlertDialogAddCheckLevel(this);
        dialog.setOnDialogClickLisenter(new AlertDialogAddCheckLevel.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {

                dialog.dismiss();
            }

            @Override
            public void sureClick(String name) {

                // The new level is added under the current company with the name typed in the
                // dialog.
                HashMap<String, String> map = new HashMap<>();
                map.put("company_id", companyId);
                map.put("name", name);
                ChooseCheckPersonLevelActivity.this.presenter.getData(ChooseCheckPersonLevelActivity.this.presenter.dataManager.addWorkCheckLevel(map),
                        new BaseDataBridge<ResponseDefaultExtendsBean>() {
                            @Override
                            public void onSuccess(ResponseDefaultExtendsBean responseBean) {

                                showToast("新增级别成功！");
                                // The list is reloaded with the current pageNum and searchName,
                                // and the dialog closes only after the add succeeds.
                                getData();
                                dialog.dismiss();

                            }

                            @Override
                            public void onFailure(Throwable e) {

                            }
                        });
            }
        });
        dialog.show();
    }

    /**
     * One handler serves four bound views and dispatches on the view id.
     */
    @OnClick({R.id.iv_left, R.id.iv_right, R.id.iv_search, R.id.tv_confirm})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left: {

                finish();
                break;
            }
            case R.id.iv_right: {
                showAddLevelDialog();
                break;
            }
            case R.id.iv_search: {
                // Checks searchName as last set by the text watcher, which is not trimmed.
                if (TextUtils.isEmpty(searchName)) {
                    showToast("搜索内容不能为空!");
                } else {
                    pageNum = 1;
                    getData();
                }
                break;
            }
            case R.id.tv_confirm: {

                // Scans every row, so if several are selected the last one wins; if none is,
                // levelId keeps the value it came in with.
                for (int i = 0; i < adapter.dataLists.size(); i++) {
                    if (adapter.dataLists.get(i).isSelected()) {
                        levelId = adapter.dataLists.get(i).getId();
                        levelName = adapter.dataLists.get(i).getName();
                    }
                }
                if (TextUtils.isEmpty(levelId)) {
                    showToast("级别不能为空！");
                } else {


                    // A new intent replaces the incoming one; the result carries code 2 and these
                    // four extras, with both positions passed back unchanged.
                    intent = new Intent();
                    intent.putExtra("level_id", levelId);
                    intent.putExtra("level_name", levelName);
                    intent.putExtra("groupPosition", groupPosition);
                    intent.putExtra("childPosition", childPosition);
                    setResult(2, intent);
                    finish();
                }

                break;
            }

        }
    }
}
