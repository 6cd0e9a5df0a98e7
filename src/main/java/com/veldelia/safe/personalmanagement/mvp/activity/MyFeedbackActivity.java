/*
 * Shows the user's own question-and-answer list one page of up to 20 items at a time, with
 * pull-to-refresh and load-more. initView creates the presenter and the adapter, and initData asks
 * for the first page. The refresh and load-more callbacks set page and then request again through
 * refreshQaList. getQaListSuccess replaces the list on page 1 and appends to it otherwise, then
 * tells the list view whether more pages remain.
 */
package com.veldelia.safe.personalmanagement.mvp.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.personalmanagement.adapter.SafeMyQAListAdapter;
import com.veldelia.safe.safecollege.bean.ResponseQAMyListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 我的反馈
 **/
public class MyFeedbackActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.rl_left)
    public ConstraintLayout rlLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.rl_right)
    public ConstraintLayout rlRight;

    @BindView(R.id.srv_list)
    public SwipeRecyclerView srv_list;

    /**
     * Page size, sent as page_size and also used as the threshold for detecting the last page.
     */
    public int list_rows = 20;
    public SafeMyQAListAdapter qaListAdapter;//答疑列表adapter
    /**
     * Page counter starting at 1, shared by the request map, the callbacks and the success
     * handler.
     */
    public int page = 1;
    public List<ResponseQAMyListBean.DataBean.ListBean> qaList = new ArrayList<>();


    @OnClick({R.id.rl_left})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.rl_left://返回
                finish();
                break;
            default:
                break;
        }
    }
    @Override
    public int bindLayout() {
        return R.layout.activity_my_feedback;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Context mContext) {
        // Uses the presenter assigned in initView, so initView must run before this.
        getQAList();

    }

    //刷新列表
    public static void refreshQaList(MyFeedbackActivity activity) {
        activity.getQAList();
    }
    private void getQAList() {
        // The parameters are read when the request is built, so page must already hold the wanted
        // value.
        presenter.getData(presenter.dataManager.getMyQaList(getQaListHashMap()), new BaseDataBridge<ResponseQAMyListBean>() {
            @Override
            public void onSuccess(ResponseQAMyListBean data) {
                getQaListSuccess(data);
            }

            @Override
            public void onFailure(Throwable e) {
                if (page > 1) {
                    page -= 1;
                }
                srv_list.complete();
            }
        });
    }

    @Override
    public void initEvent(Context mContext) {
        srv_list.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                // The page goes up before the request is sent. A failed request sets it
                // back.
                page += 1;
                refreshQaList(MyFeedbackActivity.this);
            }

            @Override
            public void onRefresh() {
                page = 1;
                refreshQaList(MyFeedbackActivity.this);
            }
        });
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        presenter = new BasePresenter<>(this, this);
        tvTitle.setText("我的反馈");
        // Only the left area is clickable; the right area is hidden but keeps its space in the
        // layout.
        rlRight.setVisibility(View.INVISIBLE);
        srv_list.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        qaListAdapter = new SafeMyQAListAdapter(MyFeedbackActivity.this, qaList);
        srv_list.setAdapter(qaListAdapter);
    }

    /**
     * All values are strings; with page 3 the map holds page "3" and page_size "20".
     */
    public HashMap<String, String> getQaListHashMap(){
        HashMap<String, String> stringHashMap = new HashMap<>();
        stringHashMap.put("user_id", SpUtils.getString(this, "user_id", ""));
        stringHashMap.put("page_size", list_rows + "");
        stringHashMap.put("page", page + "");
        return stringHashMap;
    }

    public void getQaListSuccess(ResponseQAMyListBean data) {
        // Page 1 starts a fresh list, so a refresh drops the earlier pages.
        if (page == 1) {
            qaList.clear();
        }

        if (data.getData() != null && data.getData().getList() != null) {
            // A short page marks the last one. With 20 per page, 13 items show the end text, while
            // exactly 20 items pass an empty end text even if the next page turns out to be empty.
            if (data.getData().getList().size() < list_rows) {//加载完毕
                qaList.addAll(data.getData().getList());
                qaListAdapter.notifyDataSetChanged();

                srv_list.onNoMore("-- the end --");
                srv_list.complete();
            } else {
                qaList.addAll(data.getData().getList());
                qaListAdapter.notifyDataSetChanged();

                srv_list.onNoMore("");
                srv_list.complete();
            }
        }
    }


}
