/*
 * Shows a course statistics page that hides its list and reveals a bottom notice instead, without
 * loading any data. Only initView does any work; the other setup and lifecycle methods are empty
 * or just call super.
 */
package com.veldelia.safe.safecollege.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseFragment;

/**
 * 学习统计-课程
 *
 */

public class SafeStudyStatsCourseTryFragment extends BaseFragment {
    public TextView tvCount;
    public SwipeRecyclerView swipeRecyclerView;

    public SwipeRecyclerView recyclerView;
    public TextView totalCountText;

    /**
     * Takes no arguments, unlike the list fragment, because nothing here reads a user, status or
     * year.
     */
    public static SafeStudyStatsCourseTryFragment newInstance(){
        return new SafeStudyStatsCourseTryFragment();
    }


    @Override
    public int bindLayout() {
        return R.layout.fragment_safe_study_stats_course;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Context context) {

    }

    @Override
    public void initEvent(Context context) {

    }

    @Override
    public void initView(View view) {
        totalCountText = view.findViewById(R.id.tv_total_count);
        recyclerView = view.findViewById(R.id.swipeRecyclerView);
        // The list view from the layout is hidden and ll_bottom_notify is made visible, so the
        // page shows the notice, while the total-count text found above is never filled.
        recyclerView.setVisibility(View.GONE);
        view.findViewById(R.id.ll_bottom_notify).setVisibility(View.VISIBLE);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onResume() {

        super.onResume();
    }

}
