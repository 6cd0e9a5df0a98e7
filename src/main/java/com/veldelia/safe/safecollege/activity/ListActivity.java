/*
 * Abstract base for paged lists with pull-to-refresh and load-more. A subclass supplies getList,
 * initView1 and initEvent1, assigns adapter, and passes each page it receives to getListSuccess.
 * page and loadMode decide whether a page replaces or extends beanList. initView creates the
 * presenter before initView1, and initEvent installs layout and adapter before initEvent1, so
 * adapter must be assigned by then.
 */
package com.veldelia.safe.safecollege.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public abstract class ListActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.iv_title_tip)
    public ImageView ivTitleTip;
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
    @BindView(R.id.srv_list)
    public SwipeRecyclerView srv_list;
    /**
     * Page size; a page with fewer items than this is taken as the last one.
     */
    public int list_rows = 20;
    public int page = 1;
    public RecyclerView.Adapter adapter;
    /**
     * Raw list shared with the adapter; getListSuccess and onDataRefresh change it in place.
     */
    public List beanList = new ArrayList<>();

    /**
     * Expected to fetch page number page with list_rows rows and report the result through
     * getListSuccess.
     */
    public  abstract void getList();

    public abstract void initView1(View view);
    public abstract void initEvent1(Context context);

    /**
     * Set by the load listener before each fetch and read by getListSuccess.
     */
    private int loadMode = 0;// 0 下拉 1上拉
    /**
     * With list_rows 20, 20 items leave load-more open and 12 items show the end footer. A null
     * list empties the screen and turns load-more off.
     */
    public  void getListSuccess(List list) {
        if (list != null) {
            // Only a refresh replaces the data; a load-more page is appended.
            if (loadMode == 0) {
                if (beanList.size() != 0) {
                    beanList.clear();
                }
            }
            if (list.size() < list_rows) {
                beanList.addAll(list);
                adapter.notifyDataSetChanged();
                srv_list.onNoMore("-- the end --");
                srv_list.complete();
            } else {
                beanList.addAll(list);
                adapter.notifyDataSetChanged();
                srv_list.onNoMore("");
                srv_list.complete();
            }


        } else {
            beanList.clear();
            adapter.notifyDataSetChanged();
            srv_list.onNoMore("-- the end --");
            srv_list.completeWithNoLoadMore();
        }
    }
    /**
     * Takes effect only if called before initEvent; otherwise initEvent uses a vertical
     * LinearLayoutManager.
     */
    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        this.layout = layoutManager;
    }
    public RecyclerView.LayoutManager layout;
    @Override
    public void initEvent(Context context) {
        if (layout == null) {
            layout = new LinearLayoutManager(this);
        }
        srv_list.getRecyclerView().setLayoutManager(layout);
        srv_list.setAdapter(adapter);
        //下拉刷新\上拉加载监听事件
        srv_list.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                // loadMode 1 makes getListSuccess append the incoming page.
                loadMode = 1;
                page++;
                getList();
            }

            @Override
            public void onRefresh() {
                // Runs the onBeforeRefresh hook first, then onDataRefresh.
                loadMode = 0;
                onBeforeRefresh();
                onDataRefresh();
            }
        });
        initEvent1(context);
    }
    /**
     * Empty hook that subclasses may override to reset filters before a refresh.
     */
    public void onBeforeRefresh(){}
    /**
     * Clears the list and notifies the adapter at once, so old rows disappear before the reply. It
     * then resets page to 1 and fetches.
     */
    public void onDataRefresh() {
        beanList.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        getList();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        rlRight.setVisibility(View.INVISIBLE);
        // The presenter exists before initView1, so subclasses can use it there.
        presenter = new BasePresenter(this, this);
        initView1(view);
    }

    /**
     * The count text is coloured red and a tab plus the label follows uncoloured; "35" renders as
     * a red "35" and then the label.
     */
    public void setTvCount(String count,TextView tv_container) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(count);
        // SPAN_INCLUSIVE_EXCLUSIVE leaves text appended after the span uncoloured.
        ssb.setSpan(new ForegroundColorSpan(Color.RED), 0, ssb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.append("\t条信息满足条件");
        tv_container.setText(ssb);
    }
    @OnClick({R.id.rl_left})
    public void viewClick(View view){
        switch (view.getId()){
            case R.id.rl_left:
                finish();
                break;
        }
    }

}
