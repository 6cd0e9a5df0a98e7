/*
 * Shows the rules and summary figures of one exam paper and lets the user start that exam.
 * initView reads the paper-user id and the schedule id from the launching intent and the company
 * id from saved preferences. getData uses those values to fetch the rules, fill four summary lines
 * and refill the shared ruleList. A click on ll_see_answer calls startExam; its reply gives an end
 * time that becomes the remaining milliseconds passed to StartExamActivity. Leaving through the
 * left icon or Back posts a "MY_EXAM_REFRESH" event first, and a "refresh" event received here
 * reloads the rules.
 */
package com.veldelia.safe.safecollege.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.safecollege.adapter.ExamBoardAdapter;
import com.veldelia.safe.safecollege.adapter.ExamRuleAdapter;
import com.veldelia.safe.safecollege.bean.ExamRuleListBean;
import com.veldelia.safe.safecollege.bean.StartExamBean;
import com.gartania.asbm.base.utils.DateUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * OnItemClick below is empty, so item clicks reported through ExamBoardAdapter.ViewClickListener
 * have no effect in this screen.
 */
public class ExamRuleActivity extends BaseActivity implements ExamBoardAdapter.ViewClickListener {

    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    //中间标题
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    //右侧标题图片
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    //右侧标题
    @BindView(R.id.tv_right)
    public TextView tvRight;
    //左侧布局
    @BindView(R.id.rl_left)
    public ConstraintLayout rlLeft;
    //右侧布局
    @BindView(R.id.rl_right)
    public ConstraintLayout rlRight;
    @BindView(R.id.tv_exam_time)
    public TextView tv_exam_time;
    @BindView(R.id.tv_total_score)
    public TextView tv_total_score;
    @BindView(R.id.tv_total_number)
    public TextView tv_total_number;
    @BindView(R.id.tv_pass_score)
    public TextView tv_pass_score;
    @BindView(R.id.rv_view)
    public RecyclerView rv_view;
    /**
     * Built in initData over ruleList; getData refills ruleList and then notifies this adapter.
     */
    public ExamRuleAdapter ruleAdapter;
    public static final String SELECTOK = "selectok";
    public String paperUserId;
    /**
     * Sent as "search" only when non-empty; nothing in this screen assigns it.
     */
    public String searchKeyword;
    public String companyId;
    @BindView(R.id.ll_see_answer)
    public LinearLayout ll_see_answer;
    public Intent intent;
    public List<ExamRuleListBean.DataBean.RuleBean> ruleList = new ArrayList<>();

    /**
     * End of the exam as a timestamp parsed from the startExam reply; used only to work out the
     * remaining time.
     */
    private long endTime;
    public String scheduleId;

    @Override
    public void OnItemClick(int pos) {

    }

    /**
     * EventBus delivers this on the main thread; only an action of exactly "refresh" triggers a
     * reload, and all other actions are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectOk(BundleMessageEvent event) {
        if (event.getAction().equals("refresh")) {
            getData();
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_exam_rule;
    }

    @Override
    public void initData(Context mContext) {
        // The presenter is created before getData runs, because both requests go through it and
        // its dataManager.
        presenter = new BasePresenter<>(this, this, "user_baseAddress");
        // The adapter starts out over the empty ruleList; rows appear once getData fills the list
        // and notifies it.
        rv_view.setLayoutManager(new LinearLayoutManager(this));
        ruleAdapter = new ExamRuleAdapter(this, ruleList);
        rv_view.setAdapter(ruleAdapter);
        getData();
    }

    @Override
    public void initEvent(Context mContext) {

    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        intent = getIntent();
        // This id is sent as "id" in the rules request and as "paper_user_id" when the exam
        // starts; startExam is skipped when it is empty.
        paperUserId = intent.getStringExtra("id");
        scheduleId = intent.getStringExtra("schedule_id");
        companyId = SpUtils.getString(this, "company_id", "");
        tvTitle.setText("考试须知");
        // This screen uses no right-side header action, so that area is hidden.
        rlRight.setVisibility(View.GONE);
    }

    private void getData() {
        // Request parameters for the rules call; company_id defaults to "" when no value is saved
        // in preferences.
        HashMap<String, String> map = new HashMap<>();
        map.put("company_id", companyId);
        map.put("id", paperUserId);
        if (!TextUtils.isEmpty(searchKeyword)) {
            map.put("search", searchKeyword);
        }
        presenter.getData(presenter.dataManager.getExamRule(map),
                new BaseDataBridge<ExamRuleListBean>() {

                    @Override
                    public void onSuccess(ExamRuleListBean bean) {
                        // When bean or its data is null, the previous text and list stay on
                        // screen; a failed request does the same, because onFailure is empty.
                        if (bean != null && bean.getData() != null) {

                            // Values are joined as returned, with a space after the label; for
                            // example, a time of 60 gives "考试时长： 60分钟".
                            tv_exam_time.setText("考试时长：" + " " + bean.getData().getTime() + "分钟");
                            tv_total_score.setText("考试总分：" + " " + bean.getData().getTotal_score() + "分");
                            tv_total_number.setText("试题数量：" + " " + bean.getData().getTotal_number() + "题");
                            tv_pass_score.setText("合格分数：" + " " + bean.getData().getPass_score() + "分");

                            // The list is cleared first, so each "refresh" event replaces the old
                            // rules instead of adding them again below.
                            ruleList.clear();
                            ruleList.addAll(bean.getData().getRules());
                            ruleAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });

    }


    @OnClick({R.id.iv_left, R.id.ll_see_answer})
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            // Posting the refresh event before finish lets the list screen reload while this
            // screen closes; the Back key does the same in onKeyDown.
            case R.id.iv_left:
                postMyExamRefresh();
                finish();
                break;
            case R.id.ll_see_answer:
                // Without a paper-user id the click does nothing and no request is sent.
                if (!TextUtils.isEmpty(paperUserId)) {
                    startExam();
                }
                break;
        }
    }

    //刷新我的考试列表
    private void postMyExamRefresh() {
        EventBus.getDefault().post(new BundleMessageEvent("", "MY_EXAM_REFRESH"));
    }

    //开始考试并进入答题页
    private void startExam() {
        // user_id comes from preferences and falls back to "" when none is saved.
        HashMap<String, String> map = new HashMap<>();
        map.put("schedule_id", scheduleId);
        map.put("company_id", companyId);
        map.put("user_id", SpUtils.getString(this, "user_id", ""));
        map.put("paper_user_id", paperUserId);
        presenter.getData(presenter.dataManager.startExam(map),
                new BaseDataBridge<StartExamBean>() {

                    @Override
                    public void onSuccess(StartExamBean bean) {
                        // Only a reply with a non-empty end_time opens the exam; any other reply
                        // shows a toast and leaves the user on this screen.
                        if (bean != null && bean.getData() != null && !TextUtils.isEmpty(bean.getData().getEnd_time())) {
                            endTime = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", bean.getData().getEnd_time());
                            Intent intent = new Intent(ExamRuleActivity.this, StartExamActivity.class);
                            // Remaining time is the end time minus now; for example, an end of
                            // 10:30:00 checked at 10:20:00 gives 600000 ms. An end time that is
                            // zero or less, or already past, sends 0 instead.
                            if (endTime > 0 && endTime > System.currentTimeMillis()) {
                                intent.putExtra("time", endTime - System.currentTimeMillis());
                            } else {
                                intent.putExtra("time", 0);
                            }
                            intent.putExtra("schedule_id", scheduleId);
                            intent.putExtra("paper_user_id", paperUserId);
                            startActivity(intent);
                        } else {
                            showToast("考试倒计时时间为空！");
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });

    }


    /**
     * Back posts the refresh event and finishes the screen before the key is handed to the
     * superclass; other keys go straight to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            postMyExamRefresh();
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }


}
