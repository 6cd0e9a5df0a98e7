/*
 * Android fragment for the action record screen (行动记录): it names its layout resource and holds a
 * text view and a swipe list, which ActionRecordFragment_ViewBinding assigns from the inflated
 * view. onAttach keeps the host as the inherited mContext. The view, data and event hooks and the
 * click handler do no work.
 */
package com.veldelia.safe.customerrelationshipmanagement.mvp.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.customerrelationshipmanagement.adapter.ActionRecordListAdapter;

/**
 * Description:行动记录
 */
public class ActionRecordFragment extends BaseFragment {

    /** 控件 */
    @BindView(R.id.tv_screen)
    TextView tvScreen;
    /**
     * Package-private so the binding class in this package can assign and clear it directly;
     * making it private would break that assignment.
     */
    @BindView(R.id.swipeRecyclerView)
    SwipeRecyclerView swipeRecyclerView;

    private ActionRecordListAdapter adapter;

    public static ActionRecordFragment newInstance() {
        return new ActionRecordFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context is cast, so attaching to a context that is not an Activity throws
        // ClassCastException.
        mContext = (Activity) context;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_action_record;
    }

    @Override
    public void initView(View view) {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Context context) {

    }

    @Override
    public void initEvent(Context context) {

    }

    /**
     * The OnClick list names no ids and the binding class sets no listeners, so no view reaches
     * this switch.
     */
    @OnClick({})
    public void viewClick(View v) {
        switch (v.getId()) {

        }
    }
}
