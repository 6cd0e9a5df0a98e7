/*
 * Shows the company's course auto-push entries as a paged list of 15 per page, with search by
 * name, an empty-state view and per-entry actions. getData builds its request from the shared
 * fields page and pushName at call time. Every trigger sets those fields first and then calls
 * getData: the first load, the search box, the keyboard search key, the search icon,
 * pull-to-refresh, load-more and ON_PUSH_OK events. On success, page 1 replaces the shared items
 * list and later pages append to it. The public studyGroupClick, deleteCourse and autoPushOnOff
 * methods each act on one entry through the same presenter.
 */
package com.veldelia.safe.safecollege.activity;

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
import android.widget.Switch;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.personalmanagement.bean.ResponseGetVerificationCodeBean;
import com.veldelia.safe.safecollege.adapter.SafeCourseAutoPushListAdapter;
import com.veldelia.safe.safecollege.bean.ResponseCourseAutoPushListBean;
import com.veldelia.safe.safecollege.bean.ResponseViewCourseGroupBean;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * purpose: 安全大学-->课程自动推送
 */
public class SafeCourseAutoPushActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    public ImageView iv_left;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_right)
    public TextView tv_right;
    @BindView(R.id.iv_right)
    public ImageView iv_right;
    @BindView(R.id.iv_search)
    public ImageView iv_search;
    @BindView(R.id.search_view)
    public EditText search_view;
    @BindView(R.id.tv_search)
    public TextView tv_search;
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;
    @BindView(R.id.viewSwitcher)
    public ViewSwitcher viewSwitcher;
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;
    @BindView(R.id.auto_push_notify)
    public View auto_push_notify;

    public SafeCourseAutoPushListAdapter adapter;
    /**
     * page is 1-based; pageSize is sent as page_size and also marks the last page when a response
     * returns fewer rows than it.
     */
    private int page = 1, pageSize = 15;
    /**
     * Current name filter sent as push_name; an empty string means no filter.
     */
    private String pushName = "";
    /**
     * Action string that refresh reacts to; deleteCourse passes it directly to reload after a
     * delete.
     */
    public static final String ON_PUSH_OK = "on_push_ok";
    /**
     * getData changes this list in place, never replacing it, and then notifies the adapter it was
     * constructed with.
     */
    public List<ResponseCourseAutoPushListBean.DataBean.ListBean> items = new ArrayList<>();

    @Override
    public int bindLayout() {
        return R.layout.activity_course_auto_push_list;
    }


    @Override
    public void initData(Context context) {
        // Must be created before getData runs, because getData reaches the request through
        // presenter.dataManager.
        presenter = new BasePresenter<>(this, this);
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        adapter = new SafeCourseAutoPushListAdapter(this, items);
        swipeRecycleView.setAdapter(adapter);

        // First load: page 1 with an empty filter, so the full list is fetched.
        getData();
    }

    @Override
    public void initEvent(Context context) {
        //搜索框内容监听
        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Every edit stores the raw, untrimmed text, but only an emptied box reloads.
                // Typing "abc" sends nothing, while deleting back to "" resets to page 1 and
                // fetches the unfiltered list.
                pushName = s.toString();
                if (pushName.length() <= 0) {
                    hideKeyboard(search_view);
                    page = 1;
                    getData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //点击虚拟键盘搜索按钮
        search_view.setOnEditorActionListener((v, actionId, event) -> {

            return onSearchEditorAction(v, actionId, event);
        });

        //上拉和下拉监听
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                // The page is advanced before the request. A failed request steps it back, but
                // nothing rolls it back if the request returns no list.
                page++;
                getData();
            }

            @Override
            public void onRefresh() {
                // Restarting at page 1 makes onSuccess clear items before adding the new rows.
                page = 1;
                getData();

            }
        });
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        tv_title.setText("自动推送");
        // The right icon opens the filter screen, and the text search button is hidden, so
        // searching goes through the keyboard or iv_search.
        iv_right.setVisibility(View.VISIBLE);
        tv_right.setVisibility(View.INVISIBLE);
        search_view.setHint("课程类型名称");
        tv_search.setVisibility(View.GONE);
        iv_right.setOnClickListener(v -> {
            openFilter(v);
        });
    }

    /**
     * 刷新自动推送部分
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(BundleMessageEvent event) {

        // Events with any other action, such as the switch event posted by autoPushOnOff, are
        // ignored here.
        if (event.getAction().equals(ON_PUSH_OK)) {
            page = 1;
            getData();
        }
    }


    /**
     * 获取数据
     */
    private void getData() {

        presenter.getData(presenter.dataManager.getAutoPushList(buildRequestParams()), new BaseDataBridge<ResponseCourseAutoPushListBean>() {

            @Override
            public void onSuccess(ResponseCourseAutoPushListBean mBean) {

                // If the response, its data or its list is null, nothing on screen or in items is
                // updated.
                if (mBean != null && mBean.getData() != null && mBean.getData().getList() != null) {
                    // Page 1 replaces the list, and later pages append to what is already shown.
                    if (page == 1) {
                        items.clear();
                    }
                    // Shows the server's total in red through an HTML font tag; a total of 42
                    // reads "42条信息满足条件" with 42 in red.
                    tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + mBean.getData().getTotal_count() + "</font>条信息满足条件"));
                    items.addAll(mBean.getData().getList());
                    // The choice uses the accumulated list, not just this page: child 0 when any
                    // item exists, child 1 otherwise.
                    if (null != items && items.size() > 0) {
                        viewSwitcher.setDisplayedChild(0);
                    } else {
                        viewSwitcher.setDisplayedChild(1);
                    }
                    // A short page ends paging. With 7 rows the footer shows "-- the end --"; with
                    // 15 rows the footer is blank and load-more stays possible.
                    if (mBean.getData().getList().size() < pageSize) {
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
                // Stepping back after a failed load-more makes the next attempt request the same
                // page, while page 1 stays at 1.
                if (page > 1) {
                    page--;
                }
                swipeRecycleView.complete();
            }
        });
    }


    /**
     * 封装自动推送列表请求参数
     */
    private Map<String, String> buildRequestParams() {

        Map<String, String> params = new HashMap<>();
        // The company id comes from shared preferences and defaults to "".
        params.put("company_id", SpUtils.getString(SafeCourseAutoPushActivity.this, "company_id", ""));
        params.put("push_name", pushName);
        // The paging numbers are sent as strings because the request map holds only String values.
        params.put("page", page + "");
        params.put("page_size", pageSize + "");

        return params;
    }

    /**
     * 点击虚拟键盘搜索按钮的事件
     */
    private boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event) {
        // Accepts the IME send action or an Enter key event; event is null when the IME action
        // alone fires.
        if (actionId == EditorInfo.IME_ACTION_SEND
                || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            // For key events only ACTION_UP acts, so one Enter press (down plus up) searches once.
            if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                hideKeyboard(search_view);
                // Trimmed here, unlike the text watcher, so "  abc " is sent as "abc".
                pushName = search_view.getText().toString().trim();
                LogUtils.e("search : " + pushName);
                // A blank search clears the filter without reloading, yet the action is still
                // consumed below.
                if (TextUtils.isEmpty(pushName)) {
                    pushName = "";
                } else {
                    page = 1;
                    getData();
                }

            }
            return true;
        }
        return false;
    }

    /**
     * 点击item 右侧推送图标，显示该课程类型的自动推送关联分组
     */
    public void studyGroupClick(ArrayList<String> beans) {

        //根据自动推送id，查询关联的分组数据
        Map<String, String> params = new HashMap<>();
        // The first element is used as the auto-push id, so the list must not be empty; the whole
        // list is also forwarded as select_beans.
        params.put("id", beans.get(0));
        params.put("company_id", SpUtils.getString(SafeCourseAutoPushActivity.this, "company_id", ""));
        presenter.getData(presenter.dataManager.viewAutoPushRelGroup(params), new BaseDataBridge<ResponseViewCourseGroupBean>() {

            @Override
            public void onSuccess(ResponseViewCourseGroupBean mBean) {

                Intent intent = new Intent(SafeCourseAutoPushActivity.this, SafeSelectStudyGroupActivity.class);
                intent.putExtra("select_beans", beans);
                // select_groups is only added when the response carries data; type "2" goes to the
                // group selection screen.
                if (mBean.getData() != null) {
                    intent.putExtra("select_groups", mBean.getData());
                }
                intent.putExtra("type", "2");
                startActivity(intent);
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    /**
     * 点击item 左侧删除图标
     */
    public void deleteCourse(ResponseCourseAutoPushListBean.DataBean.ListBean items) {

        Map<String, String> params = new HashMap<>();
        params.put("id", items.getId());
        presenter.getData(presenter.dataManager.delAutoPush(params), new BaseDataBridge<ResponseGetVerificationCodeBean>() {

            @Override
            public void onSuccess(ResponseGetVerificationCodeBean mBean) {

                // Reloads page 1 by calling refresh directly with ON_PUSH_OK instead of posting
                // through EventBus.
                refresh(new BundleMessageEvent(true, ON_PUSH_OK));
                try {
                    // Any exception from showing the message is printed and not passed on, so the
                    // reload above has already happened.
                    showToast(mBean.getMsg());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    /**
     * 课程筛选（侧滑）功能
     */
    private void openFilter(View v) {

        Intent intent = new Intent(SafeCourseAutoPushActivity.this, SafeCourseFilterActivity.class);
        // Type "3" is passed to the filter screen.
        intent.putExtra("type", "3");
        startActivity(intent);
    }

    /**
     * 自动推送设置开关状态
     */
    public void autoPushOnOff(final ResponseCourseAutoPushListBean.DataBean.ListBean items, final String type, Switch switchChangle) {

        // type is expected to be "1" or "0": it is parsed as an int on success and compared with
        // "1" on failure.
        HashMap<String, String> params = new HashMap<>();
        params.put("item_id", items.getId());
        params.put("is_auto", type);
        presenter.getData(presenter.dataManager.autoPushOnOff(params), new BaseDataBridge<ResponseGetVerificationCodeBean>() {

            @Override
            public void onSuccess(ResponseGetVerificationCodeBean mBean) {

                // The local entry changes only after the server accepts the change, and then a
                // separate switch event is broadcast.
                items.setIs_auto(Integer.parseInt(type));
                EventBus.getDefault().post(new BundleMessageEvent(true, "on_auto_push_switch_ok"));
                try {
                    showToast(mBean.getMsg());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // 请求失败时恢复开关状态，期间暂时移除监听以免再次触发请求
                switchChangle.setOnCheckedChangeListener(null);
                // Reverts the visible state: a failed "1" request unchecks the switch, and any
                // other value checks it.
                if ("1".equals(type))
                    switchChangle.setChecked(false);
                else
                    switchChangle.setChecked(true);
                // The reinstalled listener sends "1" when checked and "0" when unchecked, reusing
                // the same entry and switch.
                switchChangle.setOnCheckedChangeListener((buttonView, isChecked) -> {

                    if (isChecked) {

                        autoPushOnOff(items, "1", switchChangle);
                    } else {

                        autoPushOnOff(items, "0", switchChangle);
                    }
                });
            }
        });
    }

    @OnClick({R.id.iv_left, R.id.iv_search})
    public void viewClick(View v) {

        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_search:
                // Uses pushName as last set by the text watcher, untrimmed, so "  " passes this
                // check and is searched.
                if (TextUtils.isEmpty(pushName)) {
                    showToast("搜索内容不能为空!");
                } else {
                    page = 1;
                    getData();
                }
                break;
        }
    }
}
