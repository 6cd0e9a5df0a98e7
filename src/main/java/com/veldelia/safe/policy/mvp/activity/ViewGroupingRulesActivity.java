/*
 * Lists the grouping rules as question and answer pairs. initData sets up the RecyclerView over
 * beanList, creates the presenter with this activity as its view, and asks it for the rules.
 * requestHashMap supplies the stored company id. onSuccessViewGroupRulesResult refills the same
 * list and notifies the adapter. Tapping the left header area closes the screen.
 */
package com.veldelia.safe.policy.mvp.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.policy.adapter.ViewGroupingRulesAdapter;
import com.veldelia.safe.policy.bean.ResponseViewGroupRulesBean;
import com.veldelia.safe.policy.mvp.presenter.ViewGroupingRulesPresenter;
import com.veldelia.safe.policy.mvp.view.IViewGroupRulesView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 查看分组规则：精准订阅分组的规则问答列表
 */
public class ViewGroupingRulesActivity extends BaseActivity<ViewGroupingRulesPresenter> implements IViewGroupRulesView {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.rl_left)
    ConstraintLayout rlLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rl_right)
    ConstraintLayout rlRight;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * This list is passed to the adapter once in initData and later refilled in place rather than
     * replaced.
     */
    private List<ResponseViewGroupRulesBean.DataBean.QuestionBean> beanList = new ArrayList<>();
    private ViewGroupingRulesAdapter adapter;

    @Override
    public int bindLayout() {
        return R.layout.activity_view_grouping_rules;
    }

    @Override
    public void initView(View view) {
        tvTitle.setText("分组规则");
        rlRight.setVisibility(View.INVISIBLE);
    }

    @OnClick(R.id.rl_left)
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
        }
    }

    @Override
    public void initEvent(Context context) {

    }

    @Override
    public void initData(Context context) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter starts with an empty list; rows appear only after a result arrives and
        // notifyDataSetChanged runs.
        adapter = new ViewGroupingRulesAdapter(context, beanList);
        recyclerView.setAdapter(adapter);
        presenter = new ViewGroupingRulesPresenter(this, this);
        presenter.viewGroupingRules();
    }

    @Override
    public HashMap<String, String> requestHashMap() {
        HashMap<String, String> hashMap = new HashMap<>();
        // If no company_id is stored, an empty string is sent rather than the key being left out.
        hashMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        return hashMap;
    }

    @Override
    public void onSuccessViewGroupRulesResult(ResponseViewGroupRulesBean result) {
        // Clearing first makes a repeated load replace rows instead of appending them. A null data
        // or question list leaves the screen empty rather than throwing.
        beanList.clear();
        if (result.getData() != null && result.getData().getQuestion() != null) {
            beanList.addAll(result.getData().getQuestion());
        }
        adapter.notifyDataSetChanged();
    }
}
