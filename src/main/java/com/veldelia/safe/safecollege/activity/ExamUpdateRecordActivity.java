/*
 * Shows a list of update records for an exam paper, fetched from the server, in a pull-to-refresh
 * list with an empty-state text. initView reads the paper id and name from the launching intent.
 * initEvent builds the row-click and pull listeners. initData creates the presenter and adapter
 * and then runs the first getData, so the listener and presenter are set before any request is
 * sent. Tapping a row opens the index screen for that record's id, and a REFRESH event reloads the
 * list.
 */
package com.veldelia.safe.safecollege.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.veldelia.safe.safecollege.adapter.ExamUpdateRecordAdapter;
import com.veldelia.safe.safecollege.bean.UpdateExamListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 做题更新记录
 */
public class ExamUpdateRecordActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.rl_left)
    public ConstraintLayout rlLeft;
    @BindView(R.id.rl_right)
    public ConstraintLayout rlRight;
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_empty)
    public TextView tv_empty;

    /**
     * Action string that selectOk compares against each BundleMessageEvent to decide whether to
     * reload.
     */
    public  static  final  String REFRESH="refresh";

    /**
     * Holds the launching intent at first and is replaced by the outgoing intent each time a row
     * is tapped.
     */
    private Intent intent;
    private int type;
    /**
     * Optional paper filter: when it is null or empty, the request carries no paper_id.
     */
    private String paperId;
    private String examName;
    private ExamUpdateRecordAdapter adapter;
    /**
     * The adapter is given this same list, so rows change on screen after notifyDataSetChanged.
     */
    private List<UpdateExamListBean.DataBean> dataList = new ArrayList<>();
    /**
     * Pull-to-refresh resets this to 1 and load-more raises it. In getData it only decides whether
     * old rows are cleared before new ones are appended.
     */
    private int page = 1;
    /**
     * A response shorter than this is taken as the last page.
     */
    private int pageSize = 10;
    private ExamUpdateRecordAdapter.OnClickListener onClickListener;

    @Override
    public int bindLayout() {
        return R.layout.activity_exam_updatet_record;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        intent = getIntent();
        // Without an intent the fields keep their defaults: type 0, and paperId and examName null.
        if (null != intent) {
            type = intent.getIntExtra("type", 0);
            paperId = intent.getStringExtra("id");
            examName = intent.getStringExtra("name");
        }
        rlRight.setVisibility(View.GONE);
        tvTitle.setText("更新记录");

    }

    @Override
    public void initEvent(Context context) {
        //跳转考试详情
        onClickListener = new ExamUpdateRecordAdapter.OnClickListener() {
            @Override
            public void onClick(int pos) {
                intent = new Intent(ExamUpdateRecordActivity.this, ExamUpdateRecordIndexActivity.class);
                intent.putExtra("type", 0);
                // The name is forwarded only when it is non-empty.
                if (!TextUtils.isEmpty(examName)) {
                    intent.putExtra("name", examName);
                }
                // pos indexes dataList directly, so it must match the adapter's position in this
                // same list.
                intent.putExtra("id", dataList.get(pos).getId());
                startActivity(intent);
            }
        };
        //上拉 下拉
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                page++;
                getData();
            }

            @Override
            public void onRefresh() {
                page = 1;
                getData();
            }
        });
    }

    @Override
    public void initData(Context context) {
        // getData calls through this presenter, so it must be created before the first fetch.
        presenter = new BasePresenter(this, this, "user_baseAddress");
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        adapter = new ExamUpdateRecordAdapter(context, dataList, onClickListener);
        swipeRecycleView.setAdapter(adapter);
        swipeRecycleView.setLoadMoreEnable(false);
        getData();
    }

    private void getData() {
        HashMap<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(paperId)){
            map.put("paper_id", paperId);
        }else {
            map.remove("paper_id");
        }

        // The company id comes from stored preferences and falls back to an empty string.
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        presenter.getData(presenter.dataManager.syncLog(map), new BaseDataBridge<UpdateExamListBean>() {
            @Override
            public void onSuccess(UpdateExamListBean listBean) {
                // A null response or null data list is ignored, and the rows stay as they were.
                if (null != listBean && null != listBean.getData()) {
                    // Page 1 replaces the old rows, and any later page appends to them.
                    if (page == 1){
                        dataList.clear();
                    }
                    dataList.addAll(listBean.getData());
                    // For example, 0 rows hides the list and shows tv_empty, while 1 or more rows
                    // does the reverse.
                    swipeRecycleView.setVisibility(dataList.size() > 0 ? View.VISIBLE : View.GONE);
                    tv_empty.setVisibility(dataList.size() > 0 ? View.GONE : View.VISIBLE);
                    // With pageSize 10, a reply of 7 items shows the end footer, and a reply of 10
                    // clears the footer text.
                    if (listBean.getData().size() < pageSize) {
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
                // On failure only the loading indicator is stopped, and the current rows stay on
                // screen.
                swipeRecycleView.complete();
            }
        });
    }

    @OnClick({R.id.iv_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectOk(BundleMessageEvent event) {
        if (event.getAction().equals(REFRESH)){
            getData();
        }

    }




}
