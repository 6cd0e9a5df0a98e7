/*
 * Shows one tab of a paged course study list. Arguments from newInstance are read in initView,
 * initData builds the presenter and adapter, and the first onResume fetches page 1. getData builds
 * the request map from the id, any course filter, the stored user and company ids, the tab index
 * as study_status, and the page. The presenter hands the reply to responseStudyList, which fills
 * the shared studyList and the total-count text. Pull-to-refresh, load-more and several EventBus
 * actions set page and call getData again; tapping an item, or a lone first result when fromType
 * is 1, goes through jumpStudyDetail.
 */
package com.veldelia.safe.safecollege.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.policy.dialog.AlertDialogHistoryName;
import com.veldelia.safe.safecollege.activity.SafeStudyDetailActivity2;
import com.veldelia.safe.safecollege.adapter.SafeStudyListAdapter;
import com.veldelia.safe.safecollege.bean.CourseFilterBean;
import com.veldelia.safe.safecollege.bean.ResponseTabStudyListBean;
import com.veldelia.safe.safecollege.view.ISafeStudyListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SafeStudyListFragment extends BaseFragment<SafeStudyListPresenter> implements ISafeStudyListView {
    public TextView tvCount;
    public SwipeRecyclerView swipeRecyclerView;

    public SwipeRecyclerView recyclerView;
    private SafeStudyListAdapter adapter;
    private SafeStudyListAdapter.OnClickListener itemClickListener;

    /**
     * Current page, starting at 1; getData sends it, and responseStudyList clears studyList
     * whenever it is 1 so that page replaces the list instead of appending.
     */
    private int page = 1;
    /**
     * Requested page size; a reply with fewer items than this is treated as the last page.
     */
    private int pageSize = 10;
    /**
     * Backing list handed to the adapter; responseStudyList changes it in place and then notifies
     * the adapter, so it must not be replaced by a new list.
     */
    private List<ResponseTabStudyListBean.DataBean.ListBean> studyList = new ArrayList<>();

    public TextView totalCountText;
    public static final String REFRESH_LIST = "refresh_list";

    public static final String REFRESH_SAFE_STUDY_LIST_FRAGMENT = "refresh_safe_study_list_fragment";

    //进入详情相关参数
    public Intent intent;

    private int fromType;

    public static int setPage(SafeStudyListFragment fragment, int page) {
        fragment.page = page;
        return page;
    }

    /**
     * Advances page by one and returns the value before the increment, e.g. it returns 2 when page
     * goes from 2 to 3.
     */
    public static int nextPage(SafeStudyListFragment fragment) {
        return fragment.page++;
    }

    public int tabIndex = 1;//标记当前是哪个fragment

    public String id;

    public Bundle arguments;

    public boolean isFirstRequest;

    public int flag;//非1时请求需带上flag=1

    public CourseFilterBean courseFilter;//筛选条件

    public boolean loaded;//标记是否已经加载过数据

    /**
     * Shows content in a dialog with a prompt title that stays open when the user taps outside it.
     */
    private void showTipDialog(String content) {
        Dialog dialog = new AlertDialogHistoryName(mContext, content, "提示");
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Stores the arguments under the keys initView reads back; index becomes tabIndex and
     * from_type becomes fromType.
     */
    public static SafeStudyListFragment newInstance(String id,boolean isFirstRequest,int fromType,int index,int flag) {
        Bundle arguments = new Bundle();
        arguments.putString("id", id);
        arguments.putBoolean("isFirstRequest", isFirstRequest);
        arguments.putInt("from_type", fromType);
        arguments.putInt("index", index);
        arguments.putInt("flag", flag);
        SafeStudyListFragment fragment = new SafeStudyListFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_safe_study_list;
    }

    @Override
    public void initView(View bindView) {
        // Without arguments the fields keep their defaults: tabIndex 1, fromType 0, flag 0.
        arguments = getArguments();
        if (arguments != null) {
            id = arguments.getString("id");
            isFirstRequest = arguments.getBoolean("isFirstRequest", false);
            fromType = arguments.getInt("from_type", 0);
            tabIndex = arguments.getInt("index", 1);
            flag = arguments.getInt("flag");
        }
        totalCountText = bindView.findViewById(R.id.tv_total_count);
        recyclerView = bindView.findViewById(R.id.swipeRecyclerView);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initData(Context mContext) {
        presenter = new SafeStudyListPresenter(mContext, this);

        recyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter holds studyList itself, so later changes to that list appear after
        // notifyDataSetChanged.
        adapter = new SafeStudyListAdapter(mContext, tabIndex, studyList, itemClickListener);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initEvent(Context mContext) {
        itemClickListener = new SafeStudyListAdapter.OnClickListener() {
            @Override
            public void onItemClick(ResponseTabStudyListBean.DataBean.ListBean bean) {
                jumpStudyDetail(bean);
            }
        };

        recyclerView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1, which makes responseStudyList replace the list
                // rather than append to it.
                setPage(SafeStudyListFragment.this, 1);
                getData();
            }

            @Override
            public void onLoadMore() {
                // Load more asks for the following page; its results are appended to studyList.
                nextPage(SafeStudyListFragment.this);
                getData();
            }
        });
    }

    @Override
    public void request(Map<Object, Object> map) {
        // Ignored until onResume has done the first load, so an outside request cannot start the
        // first fetch.
        if (!loaded) return;
        if (presenter != null) {
            page = 1;
            getData();
        }
    }

    public void getData() {
        // A new map on each call, so filter keys from an earlier request never carry over.
        HashMap map = new HashMap();
        if (!TextUtils.isEmpty(id)) {
            map.put("id", id);
        } else {
            map.remove("id");
        }
        // The filter stays in effect for every later page and refresh until a filter event
        // replaces it.
        if (courseFilter != null) {
            map.put("course_name", courseFilter.getName());
            map.put("label_name", courseFilter.getLabel_name());
            map.put("category_id", courseFilter.getIndustry_ids());
            map.put("course_publish_time1", courseFilter.getCourse_publish_time1());
            map.put("course_publish_time2", courseFilter.getCourse_publish_time2());
            map.put("source_from_id_str", courseFilter.getSource_ids());
        }

        map.put("user_id", SpUtils.getString(getActivity(), "user_id", ""));
        map.put("company_id", SpUtils.getString(getActivity(), "company_id", ""));
        map.put("study_status", String.valueOf(tabIndex));
        map.put("page_size", "" + pageSize);
        map.put("page", "" + page);
        // Example: flag 0, the default when the argument is missing, sends flag=1; flag 1 sends no
        // flag key.
        if (flag != 1) {//非1时需要标记flag=1
            map.put("flag", "1");
        }
        presenter.getStudyList(map);
    }

    @Override
    public void onResume() {
        super.onResume();
        // loaded stops a refetch on every resume; only the first resume after the presenter exists
        // loads data.
        if (!loaded && presenter != null) {
            getData();
            loaded = true;
        }
    }

    @Override
    public void responseStudyList(ResponseTabStudyListBean myStudyCenterBean) {
        // A null reply or one without data or a list leaves the list and the count text as they
        // were.
        if (myStudyCenterBean != null && myStudyCenterBean.getData() != null && myStudyCenterBean.getData().getList() != null) {
            if (page == 1) {
                studyList.clear();
            }
            totalCountText.setText(Html.fromHtml("<font color=\"#D8232A\">" + myStudyCenterBean.getData().getTotal_count() + "</font>条信息满足条件"));
            // Example with pageSize 10: a reply of 7 items shows the end footer, while 10 items
            // clear it so load more can continue.
            if (myStudyCenterBean.getData().getList().size() < pageSize) {
                studyList.addAll(myStudyCenterBean.getData().getList());
                adapter.notifyDataSetChanged();
                recyclerView.onNoMore("-- the end --");
                recyclerView.complete();
            } else {
                studyList.addAll(myStudyCenterBean.getData().getList());
                adapter.notifyDataSetChanged();
                recyclerView.onNoMore("");
                recyclerView.complete();
            }
            //只有一条结果时直接进入详情
            if (isFirstRequest && fromType == 1) {
                // Checked after appending, so a first request with fromType 1 whose list holds
                // exactly one item opens that item's detail directly.
                if (studyList != null && studyList.size() == 1) {
                    jumpStudyDetail(studyList.get(0));
                }
            }
        }
    }

    public void jumpStudyDetail(ResponseTabStudyListBean.DataBean.ListBean item) {
        // Only can_view "1" opens the detail; any other value, including null, shows the
        // members-only tip instead.
        if ("1".equals(item.getCan_view())) {
            intent = new Intent(mContext, SafeStudyDetailActivity2.class);
            intent.putExtra("index", tabIndex);
            intent.putExtra("id", "" + item.getId());
            // type is 1 when source_from_id is "-1", and 0 otherwise, including when it is null.
            if (item.getSource_from_id() != null && item.getSource_from_id().equals("-1")) {//判断课程来源id==-1
                intent.putExtra("type", 1);
            } else {
                intent.putExtra("type", 0);
            }
            intent.putExtra("source_name", item.getSource_from_name());
            startActivity(intent);
        } else {
            showTipDialog("推送课程是会员专属课程，当前账号不是会员，请联系企业管理员将当前账号绑定会员。");
        }
        // Cleared after either branch, so later replies no longer trigger the automatic
        // single-result jump.
        isFirstRequest = false;
    }

    /**
     * 接收EventBus，刷新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(BundleMessageEvent messageEvent) {
        // All four subscribers receive every BundleMessageEvent and act only on their own action
        // string.
        if (messageEvent.getAction().equals(REFRESH_LIST)) {//收到action
            // The event data must be an Integer tab index; only the tab with the same index
            // reloads from page 1.
            int index = (int) messageEvent.getData();
            if (index == tabIndex) {
                page = 1;
                getData();
            }
        }
    }

    /**
     * 接收EventBus
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshMember(BundleMessageEvent messageEvent) {
        if (messageEvent.getAction().equals("on_bind_ok")) {//收到action
            page = 1;
            getData();
        }
    }

    public final static String ON_AUTO_PUSH_SWITCH_OK = "on_auto_push_switch_ok";

    /**
     * 接收EventBus
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshPush(BundleMessageEvent messageEvent) {
        if (messageEvent.getAction().equals(ON_AUTO_PUSH_SWITCH_OK)) {//收到action
            page = 1;
            getData();
        }
    }

    /**
     * 接收EventBus
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setCourseFilterBean(BundleMessageEvent messageEvent) {
        if (messageEvent.getAction().equals(REFRESH_SAFE_STUDY_LIST_FRAGMENT)) {//收到action
            // A null payload clears the filter; otherwise the new filter is used by every later
            // getData.
            courseFilter = (CourseFilterBean) messageEvent.getData();
            page = 1;
            getData();
        }
    }

}
