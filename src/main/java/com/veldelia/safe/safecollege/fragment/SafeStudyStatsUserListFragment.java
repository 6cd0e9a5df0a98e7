/*
 * Shows a paged list of per-user study records for one course, study status and year, loaded
 * through SafeStudyStatsUserDetailListPresenter. onAttach keeps the host activity. initView finds
 * the views and builds the presenter with that activity, and initData attaches the adapter and
 * sends the first request. Pull-to-refresh and load-more change page and call getData again, and
 * the presenter passes each result to responseStudyList, which replaces or extends the list the
 * adapter shares. The host activity must be SafeStudyStatsUserDetailActivity, because getData
 * casts it to read its filter settings.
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
import com.veldelia.safe.safecollege.activity.SafeStudyStatsUserDetailActivity;
import com.veldelia.safe.safecollege.adapter.SafeStudyStatsUserDetailListAdapter;
import com.veldelia.safe.safecollege.bean.ResponseStudyStatsUserDetailListBean;
import com.veldelia.safe.safecollege.view.ISafeStudyStatsUserDetailListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 功能：人员学习情况记录Fragment
 */
public class SafeStudyStatsUserListFragment extends BaseFragment<SafeStudyStatsUserDetailListPresenter> implements ISafeStudyStatsUserDetailListView {
    public TextView tvCount;

    public TextView tvTotalCount;
    public SwipeRecyclerView swipeRecyclerView;

    private Activity activity = null;

    private SafeStudyStatsUserDetailListAdapter adapter;

    //分页参数
    private int page = 1;
    /**
     * Used both as the requested page size and as the end-of-data test in responseStudyList.
     */
    private int pageSize = 10;

    /**
     * The adapter is built on this same list object, so clearing or appending here followed by
     * notifyDataSetChanged is how rows reach the screen.
     */
    private List<ResponseStudyStatsUserDetailListBean.DataBean.ListBean> dataList = new ArrayList<>();
    private String year;
    private String studyStatus;
    private int courseId;

    /**
     * Packs the three request values into the fragment arguments, which initData and every getData
     * call read back.
     */
    public static SafeStudyStatsUserListFragment newInstance(String studyStatus, int CourseId, String year) {
        Bundle args = new Bundle();
        args.putString("study_status", studyStatus);
        args.putInt("course_id", CourseId);
        args.putString("year", year);
        SafeStudyStatsUserListFragment fragment = new SafeStudyStatsUserListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void findView(View view) {
        tvTotalCount = view.findViewById(R.id.tv_total_count);

        swipeRecyclerView = view.findViewById(R.id.swipeRecyclerView);
    }

    /**
     * Builds string request parameters with the current page, so callers set page before calling.
     * Each filter value from the host's courseFilterBean is added only when it is not empty, so
     * unset filters are left out of the request. The value of getIndustry_ids is sent under the
     * key "user_ids", and the two course publish times become push_time_start and push_time_end.
     */
    public void getData() {
        studyStatus = getArguments().getString("study_status");
        courseId = getArguments().getInt("course_id");
        year = getArguments().getString("year");
        HashMap<String, String> params = new HashMap<>();
        // Company id saved by SpUtils, with an empty string passed as the default.
        params.put("company_id", SpUtils.getString(getActivity(), "company_id", ""));
        params.put("course_id", courseId + "");
        params.put("status", studyStatus);
        params.put("page", page + "");
        params.put("page_size", pageSize + "");

        // This cast throws ClassCastException if the fragment sits in any other activity.
        if (EmptyUtils.isNotEmpty(((SafeStudyStatsUserDetailActivity) activity).courseFilterBean)) {
            if (EmptyUtils.isNotEmpty(((SafeStudyStatsUserDetailActivity) activity).courseFilterBean.getLearned_time_start())) {
                params.put("study_time_start",
                        ((SafeStudyStatsUserDetailActivity) activity).courseFilterBean.getLearned_time_start());
            }
            if (EmptyUtils.isNotEmpty(((SafeStudyStatsUserDetailActivity) activity).courseFilterBean.getLearned_time_end())) {
                params.put("study_time_end",
                        ((SafeStudyStatsUserDetailActivity) activity).courseFilterBean.getLearned_time_end());
            }
            if (EmptyUtils.isNotEmpty(((SafeStudyStatsUserDetailActivity) activity).courseFilterBean.getIndustry_ids())) {
                params.put("user_ids",
                        ((SafeStudyStatsUserDetailActivity) activity).courseFilterBean.getIndustry_ids());
            }
            if (EmptyUtils.isNotEmpty(((SafeStudyStatsUserDetailActivity) activity).courseFilterBean.getCourse_publish_time1())) {
                params.put("push_time_start",
                        ((SafeStudyStatsUserDetailActivity) activity).courseFilterBean.getCourse_publish_time1());
            }
            if (EmptyUtils.isNotEmpty(((SafeStudyStatsUserDetailActivity) activity).courseFilterBean.getCourse_publish_time2())) {
                params.put("push_time_end",
                        ((SafeStudyStatsUserDetailActivity) activity).courseFilterBean.getCourse_publish_time2());
            }
            if (EmptyUtils.isNotEmpty(((SafeStudyStatsUserDetailActivity) activity).courseFilterBean.getSource_ids())) {
                params.put("source_from_id_arr",
                        ((SafeStudyStatsUserDetailActivity) activity).courseFilterBean.getSource_ids());
            }
        }
        params.put("year", year);
        presenter.getStudyList(params);
    }


    @Override
    @SuppressLint("SetTextI18n")
    public void initData(Context context) {
        // Reads course_id from the arguments here because the courseId field is only filled inside
        // getData, which runs after the adapter is built.
        int courseId = getArguments().getInt("course_id");

        swipeRecyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        adapter = new SafeStudyStatsUserDetailListAdapter(context, dataList, courseId);
        swipeRecyclerView.setAdapter(adapter);

        getData();
    }

    @Override
    public void initEvent(Context context) {
        swipeRecyclerView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                // Moves to the next page before requesting it, so responseStudyList appends
                // instead of clearing.
                page++;
                getData();
            }

            @Override
            public void onRefresh() {
                // Going back to page 1 makes responseStudyList clear the old rows before adding
                // the new ones.
                page = 1;
                getData();
            }
        });
    }

    @Override
    public void initView(View view) {
        findView(view);
        presenter = new SafeStudyStatsUserDetailListPresenter(activity, this);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept here so that initView can give it to the presenter and getData can read the filter
        // bean from it.
        activity = (Activity) context;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_safe_study_list;
    }

    /**
     * 功能:成功响应接口
     */
    @Override
    public void responseStudyList(ResponseStudyStatsUserDetailListBean bean) {
        // If the response, its data or its list is null, the rows, the total text and the loading
        // state are all left unchanged.
        if (bean != null && bean.getData() != null
                && bean.getData().getList() != null) {

            if (page == 1) {
                dataList.clear();
            }
            // The server's total count is shown in red in front of the fixed caption, and
            // Html.fromHtml turns the font tag into styled text.
            tvTotalCount.setText(Html.fromHtml("<font color=\"#D8232A\">" + bean.getData().getTotal_count() + "</font>条信息满足条件"));
            // A short page means there is no more data: with pageSize 10, a reply of 7 rows shows
            // "-- the end --". A full page of 10 shows an empty footer, so another load-more is
            // allowed; if it then returns 0 rows, that reply ends the list.
            if (bean.getData().getList().size() < pageSize) {
                dataList.addAll(bean.getData().getList());
                adapter.notifyDataSetChanged();
                swipeRecyclerView.onNoMore("-- the end --");
                swipeRecyclerView.complete();
            } else {
                dataList.addAll(bean.getData().getList());
                adapter.notifyDataSetChanged();
                swipeRecyclerView.onNoMore("");
                swipeRecyclerView.complete();
            }
        }
    }

}
