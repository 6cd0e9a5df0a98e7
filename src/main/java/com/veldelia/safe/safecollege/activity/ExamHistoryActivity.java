/*
 * Lists the answer sheets for one exam schedule and one user, and opens the score detail of a
 * tapped row. initView reads the intent extras. initData creates the presenter and the adapter
 * around the shared historyList, then calls getData, which refills that list from the examHistory
 * request and refreshes the adapter. The adapter and openScoreDetail both read historyList, so it
 * is changed in place and never replaced.
 */
package com.veldelia.safe.safecollege.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.safecollege.adapter.ExamHistoryAdapter;
import com.veldelia.safe.safecollege.bean.ExamHistoryListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 考试历史：同一场考试安排（schedule_id）下某人（user_id，缺省为当前用户）的各次答卷，点击进入成绩详情。
 * type 原样交给列表适配器。
 */
public class ExamHistoryActivity extends BaseActivity<BasePresenter> {

    public ConstraintLayout rlLeft;
    public TextView tvTitle;
    public RecyclerView rvList;

    public int type;
    public String scheduleId;
    public String userId;
    private ExamHistoryAdapter adapter;
    private List<ExamHistoryListBean.DataBean> historyList = new ArrayList<>();

    @Override
    public int bindLayout() {
        return R.layout.activity_exam_history;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        rlLeft = findViewById(R.id.rl_left);
        tvTitle = findViewById(R.id.tv_title);
        rvList = findViewById(R.id.rv_list);
        Intent intent = getIntent();
        // type defaults to 0 when the extra is absent and is used only by the adapter.
        type = intent.getIntExtra("type", 0);
        scheduleId = intent.getStringExtra("schedule_id");
        userId = intent.getStringExtra("user_id");
        // A missing or empty user_id falls back to the stored current user id. That stored value
        // is "" when nothing has been saved.
        if (userId == null || userId.isEmpty()) {
            userId = SpUtils.getString(this, "user_id", "");
        }
        tvTitle.setText("考试历史");
    }

    @Override
    public void initEvent(Context context) {
        rlLeft.setOnClickListener(v -> finish());
    }

    @Override
    public void initData(Context context) {
        // getData uses presenter, so it must only be called after this line.
        presenter = new BasePresenter(this, this, "user_baseAddress");
        rvList.setLayoutManager(new LinearLayoutManager(this));
        // The callback receives the row position, which is used directly as an index into
        // historyList.
        adapter = new ExamHistoryAdapter(this, type, historyList, position -> openScoreDetail(position));
        rvList.setAdapter(adapter);
        getData();
    }

    private void getData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        map.put("schedule_id", scheduleId);
        map.put("user_id", userId);
        presenter.getData(presenter.dataManager.examHistory(map), new BaseDataBridge<ExamHistoryListBean>() {
            @Override
            public void onSuccess(ExamHistoryListBean bean) {
                // Clearing and then adding keeps the same list object the adapter holds. When data
                // is null the list stays empty and the adapter shows no rows.
                historyList.clear();
                if (bean.getData() != null) {
                    historyList.addAll(bean.getData());
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * 成绩详情
     */
    private void openScoreDetail(int position) {
        Intent intent = new Intent(this, ExamScoreDetailActivity.class);
        // The row's id goes out as "id". userId carries the resolved user, including the fallback
        // taken in initView.
        intent.putExtra("id", historyList.get(position).getId());
        intent.putExtra("user_id", userId);
        startActivity(intent);
    }
}
