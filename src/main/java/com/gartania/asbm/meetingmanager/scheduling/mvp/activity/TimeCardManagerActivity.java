/*
 * Shows a paged, searchable list of time-card periods fetched from the server. In selection mode
 * it lets the user pick one period and link it to the ids passed in by the caller. Intent extras
 * read in initView decide the mode, initEvent builds the listeners, and initData creates the
 * adapter over the shared timeCardList and loads page 1. Every reload goes through getData, which
 * reads the shared page and searchKeyword fields, so callers set page before calling it. A
 * successful delete reloads page 1, and so does an IS_REFRESH event.
 */
package com.gartania.asbm.meetingmanager.scheduling.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.base.customview.dialog.AlertDialogToDelete;
import com.gartania.asbm.meetingmanager.scheduling.adapter.TimeCardManagerAdapter;
import com.gartania.asbm.meetingmanager.scheduling.bean.TimeCardManagerListBean;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述 : 时卡时段管理/ 时间设置选择
 **/

public class TimeCardManagerActivity extends BaseActivity {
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

    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;
    @BindView(R.id.search_view)
    public EditText search_view;
    @BindView(R.id.iv_search)
    public ImageView iv_search;
    @BindView(R.id.tv_search)
    public TextView tv_search;

    //页面布局
    @BindView(R.id.ll_page_view)
    public LinearLayout ll_page_view;
    @BindView(R.id.ll_layout)
    public LinearLayout ll_layout;
    @BindView(R.id.btn_pre_step)
    public Button btn_pre_step;
    @BindView(R.id.btn_next_step)
    public Button btn_next_step;
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;
    @BindView(R.id.ll_no_auth)
    public LinearLayout ll_no_auth;

    //列表
    public TimeCardManagerAdapter adapter;
    public TimeCardManagerAdapter.ViewClickListener viewClickListener;
    /**
     * getData clears this list and appends to it, then notifies the adapter that was built over it
     * in initData.
     */
    public List<TimeCardManagerListBean.DataBean.ListBean> timeCardList = new ArrayList<>();

    //信息
    public int type;
    public Intent intent;//跳转
    /**
     * Read from the "isShowCheckBox" extra; true shows the step buttons, switches the title and
     * lets onSelectClick mark rows.
     */
    public boolean showCheckBox;//是否展示勾选框
    /**
     * Defaults to an empty list when the "id" extra is absent, so submitRelation always sends a
     * list rather than null.
     */
    public ArrayList<String> selectedIds;//选中的id
    /**
     * Current name filter; null or empty means getData sends no "name" parameter.
     */
    public String searchKeyword;

    /**
     * Set by the next-step button from the selected row, then parsed as an integer in
     * submitRelation.
     */
    public String hourCardSetId;
    /**
     * page is 1-based: refresh, search and delete reset it to 1, and load-more increments it.
     * pageSize also decides when the last page has been reached.
     */
    private int page = 1, pageSize = 10;
    /**
     * Event action that makes refresh() reload the first page.
     */
    public static final String IS_REFRESH = "is_refresh";

    @Override
    public int bindLayout() {
        return R.layout.activity_time_card_manager_asbm;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        intent = getIntent();
        type = intent.getIntExtra("type", 0);
        // The cast assumes the caller put an ArrayList<String> under "id"; a missing extra yields
        // null and is replaced below.
        selectedIds = (ArrayList<String>) intent.getSerializableExtra("id");
        if (selectedIds == null) {
            selectedIds = new ArrayList<>();
        }
        showCheckBox = intent.getBooleanExtra("isShowCheckBox", false);
        // The right side of the header shows the add icon, not text.
        rlRight.setVisibility(View.VISIBLE);
        ivRight.setVisibility(View.VISIBLE);
        tvRight.setVisibility(View.GONE);
        search_view.setHint("请输入时卡时段名称");
        tv_search.setVisibility(View.GONE);
        ll_layout.setVisibility(showCheckBox ? View.VISIBLE : View.GONE);
        tvTitle.setText(showCheckBox ? "时卡设置" : "时卡时段管理");

        //根据权限控制新增按钮的显示和隐藏
        if (UserPermissionUtil.getPermission(this, "TIJIANCARD", "TIMEFRAMEMANAGEMENT", "NEWLYINCREASED")) {//新增权限
            ivRight.setVisibility(View.VISIBLE);
        } else {
            ivRight.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData(Context context) {
        presenter = new BasePresenter<>(this, this, "user_baseurl");
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        // initEvent runs before initData, so the adapter receives the viewClickListener it set.
        adapter = new TimeCardManagerAdapter(this, timeCardList, viewClickListener, showCheckBox);
        swipeRecycleView.setAdapter(adapter);
        getData();
    }

    @Override
    public void initEvent(Context context) {
        //搜索框内容监听
        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence sequence, int i, int i1, int i2) {
                // Only clearing the box acts at once, resetting the filter and reloading page 1;
                // other edits wait for the search icon or the keyboard action.
                if (sequence.toString().length() <= 0) {
                    searchKeyword = "";
                    hideKeyboard(search_view);
                    page = 1;
                    getData();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        //软键盘搜索
        search_view.setOnEditorActionListener((textView, actionId, keyEvent) -> onSearchAction(textView, actionId, keyEvent));
        //item点击事件
        viewClickListener = new TimeCardManagerAdapter.ViewClickListener() {
            @Override
            public void onExpand(int position) {
                // Accordion behaviour: tapping an open row only closes it, while opening a row
                // first closes all others, so at most one row is expanded. With row 0 open,
                // tapping row 2 closes row 0 and opens row 2.
                if (adapter.dataLists.get(position).isExpanded()) {
                    adapter.dataLists.get(position).setExpanded(!adapter.dataLists.get(position).isExpanded());
                } else {
                    for (int i = 0; i < adapter.dataLists.size(); i++) {
                        adapter.dataLists.get(i).setExpanded(false);
                    }
                    adapter.dataLists.get(position).setExpanded(true);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onItemClick(View view, int position) {

            }

            @Override
            public void onEditClick(View view, int position) {
                // Reuses the shared intent field; type 1 plus the row's values opens the editor
                // prefilled for that period.
                intent = new Intent(TimeCardManagerActivity.this, AddOrEditTimeCardActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("id", adapter.dataLists.get(position).getId());
                intent.putExtra("name", adapter.dataLists.get(position).getName());
                intent.putExtra("start", adapter.dataLists.get(position).getStart());
                intent.putExtra("end", adapter.dataLists.get(position).getEnd());
                intent.putExtra("interval_duration", adapter.dataLists.get(position).getInterval_duration());
                intent.putExtra("time_period_count", adapter.dataLists.get(position).getTime_period_count());
                startActivity(intent);
            }

            @Override
            public void onDeleteClick(View view, int position) {
                // Rows that are null get no dialog.
                if (adapter.dataLists.get(position) != null) {
                    showDeleteDialog(position);
                }
            }

            @Override
            public void onSelectClick(View view, int position) {
                // Single selection: clears every row and then marks the tapped one. Outside
                // selection mode the tap does nothing.
                if (adapter.isShowCheckBox()) {
                    for (int i = 0; i < adapter.dataLists.size(); i++) {
                        adapter.dataLists.get(i).setSelected(false);
                    }
                    adapter.dataLists.get(position).setSelected(true);
                    adapter.notifyDataSetChanged();
                }
            }
        };
        //swipeRecycleView loadListener
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh always restarts at page 1 so getData replaces the list.
                page = 1;
                getData();

            }

            @Override
            public void onLoadMore() {
                // getData appends when page is above 1; on failure it steps page back down.
                page = page + 1;
                getData();

            }
        });
    }

    @OnClick({R.id.iv_left, R.id.iv_right, R.id.iv_search, R.id.btn_pre_step, R.id.btn_next_step})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_right:
                // Opens the editor with no extras, which is the add case as opposed to the type-1
                // edit case.
                intent = new Intent(this, AddOrEditTimeCardActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_search:
                // Unlike the keyboard search, empty input shows a toast and keeps the current
                // list.
                searchKeyword = search_view.getText().toString().trim();
                if (TextUtils.isEmpty(searchKeyword)) {
                    showToast("搜索内容不能为空!");
                } else {
                    page = 1;
                    getData();
                }
                break;
            case R.id.btn_pre_step:
                finish();
                break;
            case R.id.btn_next_step:
                // Reset before the scan so an earlier choice does not linger; if several rows were
                // selected the last one would win, though onSelectClick allows only one.
                hourCardSetId = "";
                for (int i1 = 0; i1 < adapter.dataLists.size(); i1++) {
                    if (adapter.dataLists.get(i1).isSelected()) {
                        hourCardSetId = adapter.dataLists.get(i1).getId();
                    }
                }
                if (TextUtils.isEmpty(hourCardSetId)) {
                    showToast("请选择时卡！");
                    return;
                }
                submitRelation();
                break;

        }
    }

    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        // Only the IME send action or the Enter key is handled; anything else returns false so the
        // system processes it.
        if (actionId != EditorInfo.IME_ACTION_SEND && (event == null || event.getKeyCode() != KeyEvent.KEYCODE_ENTER)) {
            return false;
        }
        // 软键盘动作没有按键事件时直接搜索
        if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
            hideKeyboard(search_view);//隐藏软键盘
            searchKeyword = search_view.getText().toString().trim();
            LogUtils.e("search : " + searchKeyword);
            // An empty keyword does not reload, so the list shown stays as it was.
            if (TextUtils.isEmpty(searchKeyword)) {
                searchKeyword = "";
            } else {
                page = 1;
                getData();
            }
        }
        return true;
    }

    private void getData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        if (!TextUtils.isEmpty(searchKeyword)) {
            map.put("name", searchKeyword);
        } else {
            map.remove("name");
        }
        map.put("depart_id", "332,369,370,371");
        map.put("page", String.valueOf(page));
        map.put("page_size", String.valueOf(pageSize));
        presenter.getData(presenter.dataManager.getTimeCardManagerList(map), new BaseDataBridge<TimeCardManagerListBean>() {
            @Override
            public void onSuccess(TimeCardManagerListBean bean) {
                if (bean != null && bean.getData() != null) {
                    // Page 1 replaces the list, shows the total count in red and pre-expands the
                    // first item.
                    if (page == 1) {
                        timeCardList.clear();
                        tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + bean.getData().getTotal_count() + "</font>条信息满足条件"));
                        if (bean.getData().getList() != null && bean.getData().getList().size() > 0) {
                            bean.getData().getList().get(0).setExpanded(true);
                        }
                    }
                    if (bean.getData().getList() != null) {
                        timeCardList.addAll(bean.getData().getList());
                        // A short page marks the end: with pageSize 10, a response of 7 items
                        // shows the end label, while 10 items clear it so load-more can fetch the
                        // next page.
                        if (bean.getData().getList().size() < pageSize) {
                            adapter.notifyDataSetChanged();
                            swipeRecycleView.onNoMore("-- the end --");
                            swipeRecycleView.complete();
                        } else {
                            adapter.notifyDataSetChanged();
                            swipeRecycleView.onNoMore("");
                            swipeRecycleView.complete();
                        }
                    } else {
                        // A null list leaves the data and adapter untouched and only stops the
                        // loading indicator.
                        swipeRecycleView.onNoMore("");
                        swipeRecycleView.complete();
                    }
                }

            }

            @Override
            public void onFailure(Throwable t) {
                // Undoes the increment from onLoadMore so the next attempt asks for the same page:
                // a failed load of page 3 leaves page at 2, and the next load-more requests 3
                // again.
                if (page > 1) {
                    page = page - 1;
                }
                swipeRecycleView.complete();
            }
        });
    }


    private void submitRelation() {
        HashMap<String, Object> map = new HashMap<>();
        // Every id passed in by the caller is linked to the one chosen time card.
        map.put("id", selectedIds);
        // The row id must be decimal digits; otherwise Integer.parseInt throws
        // NumberFormatException before any request is sent.
        map.put("hour_card_set_id", Integer.parseInt(hourCardSetId));
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        map.put("update_user_id", SpUtils.getString(this, "user_id", ""));

        presenter.getData(presenter.dataManager.relationTimeCard(map), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean bean) {
                showToast("时卡时段设置成功！");
                // The "loading" event is posted 1.5 seconds later, after this activity has
                // finished, so other subscribers receive it rather than this screen.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(new BundleMessageEvent("", "loading"));
                    }
                }, 1500);
                finish();
            }

            @Override
            public void onFailure(Throwable t) {
            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(BundleMessageEvent bundleMessageEvent) {
        // Only IS_REFRESH reloads page 1; other actions such as "loading" are ignored here.
        if (bundleMessageEvent.getAction().equals(IS_REFRESH)) {
            page = 1;
            getData();
        }
    }

    private void delete(int position) {
        HashMap<String, Object> map = new HashMap<>();
        // A row with an empty id produces a request without an "id" parameter.
        if (!TextUtils.isEmpty(adapter.dataLists.get(position).getId())) {
            map.put("id", adapter.dataLists.get(position).getId());
        }

        presenter.getData(presenter.dataManager.deleteTimeCard(map), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean bean) {
                // The dialog closes only on success; after a failure it stays open so the user can
                // confirm again.
                if (deleteDialog != null) {
                    deleteDialog.dismiss();
                }
                page = 1;
                getData();
            }

            @Override
            public void onFailure(Throwable t) {

            }
        });
    }

    /**
     * Shared by showDeleteDialog and delete, which dismisses it after a successful request.
     */
    private AlertDialogToDelete deleteDialog;

    // 删除弹窗
    private void showDeleteDialog(int p) {
        // Stops a second delete tap from stacking another dialog while one is showing.
        if (deleteDialog != null && deleteDialog.isShowing()) {
            return;
        }
        deleteDialog = new AlertDialogToDelete(this, R.mipmap.depart_to_history, "删除后不会对已关联的时卡造成影响，确认继续删除吗？", "取消", "确认", 17, -1, -1);
        deleteDialog.setOnDialogClickLisenter(new AlertDialogToDelete.OnDailogClickLisenter() {
                    @Override
                    public void cancelClick() {
                        deleteDialog.dismiss();
                    }

                    @Override
                    public void sureClick() {
                        // Deletes the position captured when the dialog was opened.
                        delete(p);
                    }
                });
        deleteDialog.show();
    }


}
