/*
 * Shows a paged list of course study records for one user, study status and year. A presenter
 * fetches the rows, and an adapter renders them from a list it shares with this fragment.
 * newInstance stores the arguments and initView reads them back. The first onResume sends the
 * first request. Pull-to-refresh resets page to 1 and load-more increments it. getData builds the
 * query from these fields plus filters held by the host activity, and responseStudyList adds the
 * returned rows, clearing the old ones first when page is 1.
 */
package com.veldelia.safe.safecollege.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.safecollege.activity.SafeStudyStatsCourseDetailActivity;
import com.veldelia.safe.safecollege.adapter.SafeStudyStatsCourseDetailListAdapter;
import com.veldelia.safe.safecollege.bean.ResponseStudyStatsCourseDetailListBean;
import com.veldelia.safe.safecollege.view.ISafeStudyStatsCourseDetailListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 学习统计-课程
 *
 */

public class SafeStudyStatsCourseListFragment extends BaseFragment<SafeStudyStatsCourseDetailListPresenter> implements ISafeStudyStatsCourseDetailListView {
    public TextView tvCount;
    public SwipeRecyclerView swipeRecyclerView;

    private Activity activity = null;

    private int page = 1;
    private int pageSize = 10;

    public SwipeRecyclerView recyclerView;
    public TextView totalCountText;
    private SafeStudyStatsCourseDetailListAdapter adapter;

    /**
     * The adapter receives this same list in initData, so rows added or cleared here appear on
     * screen after notifyDataSetChanged.
     */
    private List<ResponseStudyStatsCourseDetailListBean.DataBean.ListBean> dataList = new ArrayList<>();
    /**
     * Set after the first request in onResume so that coming back to this fragment does not
     * reload; later loads come only from refresh and load-more.
     */
    public boolean dataRequested;
    public int userId;
    public String studyStatus;
    public String year;

    /**
     * The values travel in the argument Bundle, and initView reads them back under the same three
     * keys, so the key strings must match in both places.
     */
    public static SafeStudyStatsCourseListFragment newInstance(String studyStatus, int userId, String year){
        Bundle bundle = new Bundle();
        bundle.putString("study_status", studyStatus);
        bundle.putInt("user_id", userId);
        bundle.putString("year", year);
        SafeStudyStatsCourseListFragment fragment = new SafeStudyStatsCourseListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public int bindLayout() {
        return R.layout.fragment_safe_study_list;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Context context) {
        presenter = new SafeStudyStatsCourseDetailListPresenter(context, this);
        recyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        // The adapter holds dataList itself rather than a copy made here, which is why
        // responseStudyList only mutates the list and then notifies.
        adapter = new SafeStudyStatsCourseDetailListAdapter(context, dataList, userId);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initEvent(Context context) {
        recyclerView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // Restarting at page 1 makes responseStudyList clear the old rows before adding
                // the new ones.
                page=1;
                getData();
            }
            @Override
            public void onLoadMore() {
                // The page is raised before the request, e.g. from 1 to 2, so getData asks for the
                // next page and responseStudyList appends instead of clearing.
                page++;
                getData();
            }
        });
    }

    @Override
    public void initView(View view) {
        totalCountText = view.findViewById(R.id.tv_total_count);
        recyclerView = view.findViewById(R.id.swipeRecyclerView);
        // Reads back the values that newInstance stored, under the same keys.
        userId = getArguments().getInt("user_id");
        studyStatus = getArguments().getString("study_status");
        year = getArguments().getString("year");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept so getData can read courseFilterBean from the host, which must be a
        // SafeStudyStatsCourseDetailActivity for the cast there to succeed.
        activity = (Activity) context;
    }

    @Override
    public void onResume() {
        // Only the first resume loads page 1; the flag stops later resumes from repeating it.
        if(!dataRequested){
            page = 1;
            getData();
            dataRequested = true;
        }
        super.onResume();
    }

    @Override
    public void responseStudyList(ResponseStudyStatsCourseDetailListBean data) {
        // A response without data or without a list is ignored, leaving the current rows and count
        // unchanged.
        if(data == null || data.getData() == null || data.getData().getList() == null){
            return;
        }

        // Page 1 means a first load or a refresh, so old rows are dropped; for later pages the new
        // rows are appended.
        if(page == 1){
            dataList.clear();
        }

        // The total is wrapped in a red font tag and turned into styled text by Html.fromHtml,
        // e.g. a total of 25 shows 25 in red before the fixed suffix.
        String countText = "<font color=\"#D8232A\">" + data.getData().getTotal_count() + "</font>条信息满足条件";
        totalCountText.setText(Html.fromHtml(countText));

        // A page shorter than pageSize is taken as the last one: with pageSize 10, 7 rows show the
        // end footer, while 10 rows clear it so load-more can ask again. Both branches add the
        // rows and complete the loading state the same way.
        if(data.getData().getList().size() < pageSize){
            dataList.addAll(data.getData().getList());
            adapter.notifyDataSetChanged();
            recyclerView.onNoMore("-- the end --");
            recyclerView.complete();
        }else{
            dataList.addAll(data.getData().getList());
            adapter.notifyDataSetChanged();
            recyclerView.onNoMore("");
            recyclerView.complete();
        }
    }

    /**
     * Builds the query for the current page; company_id comes from saved preferences and is sent
     * as an empty string when none is stored.
     */
    public void getData(){
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", "" + userId); //用户ID
        params.put("company_id", SpUtils.getString(getActivity(), "company_id", "")); //当前公司ID
        params.put("status", studyStatus); //学习状态
        params.put("page_size", "" + pageSize); //每页条数
        params.put("page", "" + page); //第几页


        // Filters are read from the host's courseFilterBean on every call, and only non-empty
        // values are sent, so an unset filter field leaves its key out of the request.
        if(EmptyUtils.isNotEmpty(((SafeStudyStatsCourseDetailActivity)activity).courseFilterBean)){
            if(EmptyUtils.isNotEmpty(((SafeStudyStatsCourseDetailActivity)activity).courseFilterBean.getCourse_publish_time1())) params.put("push_time_start", ((SafeStudyStatsCourseDetailActivity)activity).courseFilterBean.getCourse_publish_time1());
            if(EmptyUtils.isNotEmpty(((SafeStudyStatsCourseDetailActivity)activity).courseFilterBean.getCourse_publish_time2())) params.put("push_time_end", ((SafeStudyStatsCourseDetailActivity)activity).courseFilterBean.getCourse_publish_time2());
            if(EmptyUtils.isNotEmpty(((SafeStudyStatsCourseDetailActivity)activity).courseFilterBean.getLearned_time_start())) params.put("study_time_start", ((SafeStudyStatsCourseDetailActivity)activity).courseFilterBean.getLearned_time_start());
            if(EmptyUtils.isNotEmpty(((SafeStudyStatsCourseDetailActivity)activity).courseFilterBean.getLearned_time_end())) params.put("study_time_end", ((SafeStudyStatsCourseDetailActivity)activity).courseFilterBean.getLearned_time_end());
            if(EmptyUtils.isNotEmpty(((SafeStudyStatsCourseDetailActivity)activity).courseFilterBean.getName())) params.put("name", ((SafeStudyStatsCourseDetailActivity)activity).courseFilterBean.getName());
            if(EmptyUtils.isNotEmpty(((SafeStudyStatsCourseDetailActivity)activity).courseFilterBean.getSource_ids())) params.put("source_from_id_arr", ((SafeStudyStatsCourseDetailActivity)activity).courseFilterBean.getSource_ids());
        }

        // Unlike the optional filter keys above, year is added to every request.
        params.put("year", year); //年份
        presenter.getStudyList(params);
    }

}
