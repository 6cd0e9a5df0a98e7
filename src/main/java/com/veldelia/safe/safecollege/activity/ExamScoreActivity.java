/*
 * Loads and shows the score summary of one answer sheet and lets the user open its detail.
 * initView reads id, user_id and type from the intent. initData creates the presenter and calls
 * getData. On success, showScore fills the text views and keeps the data in scoreBean, which
 * openScoreDetail reads. Leaving through either the back button or the top-left area posts a
 * refresh event for the my-exam list before the screen closes.
 */
package com.veldelia.safe.safecollege.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.safecollege.bean.ExamScoreBean;
import com.veldelia.safe.safecollege.fragment.MyExamChildFragment;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 考试成绩：交卷后（type 0）或从记录进入（type 1）显示一份答卷（id 即 paper_user_id）的得分、是否合格、
 * 答对/答错题数和用时，可进入成绩详情。离开时通知我的考试列表刷新。
 */
public class ExamScoreActivity extends BaseActivity<BasePresenter> {

    public ConstraintLayout rlLeft;
    public TextView tvTitle;
    public TextView tvScore;
    public TextView tvStatus;
    public TextView tvRightNum;
    public TextView tvWrongNum;
    public TextView tvAllNum;
    public TextView tvUseTime;
    public TextView tvSeeDetail;

    /**
     * Comes from the "id" extra and is sent to the server as paper_user_id.
     */
    public String paperUserId;
    public String userId;
    public int type;
    public ExamScoreBean.DataBean scoreBean;

    @Override
    public int bindLayout() {
        return R.layout.activity_exam_score;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        rlLeft = findViewById(R.id.rl_left);
        tvTitle = findViewById(R.id.tv_title);
        tvScore = findViewById(R.id.tv_score);
        tvStatus = findViewById(R.id.tv_status);
        tvRightNum = findViewById(R.id.tv_right_answer_num);
        tvWrongNum = findViewById(R.id.tv_mistake_answer_num);
        tvAllNum = findViewById(R.id.tv_question);
        tvUseTime = findViewById(R.id.tv_answer_time);
        tvSeeDetail = findViewById(R.id.tv_see_answer);
        Intent intent = getIntent();
        paperUserId = intent.getStringExtra("id");
        userId = intent.getStringExtra("user_id");
        type = intent.getIntExtra("type", 0);
        tvTitle.setText("考试成绩");
    }

    @Override
    public void initEvent(Context context) {
        // The top-left area goes through onBackPressed, so the refresh event is posted for both
        // ways of leaving.
        rlLeft.setOnClickListener(v -> onBackPressed());
        tvSeeDetail.setOnClickListener(v -> openScoreDetail());
    }

    @Override
    public void initData(Context context) {
        presenter = new BasePresenter(this, this, "user_baseAddress");
        getData();
    }

    private void getData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("paper_user_id", paperUserId);
        // user_id is sent only when non-empty. Otherwise the request carries paper_user_id alone.
        if (!TextUtils.isEmpty(userId)) {
            map.put("user_id", userId);
        }
        presenter.getData(presenter.dataManager.getExamScore(map), new BaseDataBridge<ExamScoreBean>() {
            @Override
            public void onSuccess(ExamScoreBean bean) {
                // When data is null the views keep their layout text and scoreBean stays null.
                if (bean.getData() != null) {
                    showScore(bean.getData());
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    private void showScore(ExamScoreBean.DataBean data) {
        scoreBean = data;
        tvScore.setText(data.getUser_score());
        // 缺考时不显示是否合格
        if (data.is_miss() == 1) {
            tvStatus.setText("缺考");
        } else {
            // Any is_pass other than 1 shows 不合格. For example, is_miss 0 with is_pass 0 or 2 gives
            // 不合格, and is_pass 1 gives 合格.
            tvStatus.setText(data.is_pass() == 1 ? "合格" : "不合格");
        }
        // Counts are inserted as returned. For example, all 20, right 15 and wrong 5 show 共20题,
        // 答对15题 and 答错5题.
        tvAllNum.setText("共" + data.getAll() + "题");
        tvRightNum.setText("答对" + data.getRight() + "题");
        tvWrongNum.setText("答错" + data.getWrong() + "题");
        // diff_time is shown exactly as the server returns it, with no formatting here.
        tvUseTime.setText("用时：" + data.getDiff_time());
    }

    /**
     * 成绩详情
     */
    private void openScoreDetail() {
        Intent intent = new Intent(this, ExamScoreDetailActivity.class);
        intent.putExtra("id", paperUserId);
        intent.putExtra("type", type);
        // Uses the user id from the loaded score when there is one. If the tap comes before a
        // successful load, it falls back to the intent's userId.
        intent.putExtra("user_id", scoreBean != null ? scoreBean.getUser_id() : userId);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // The event carries the MY_EXAM_REFRESH code from MyExamChildFragment. It is posted before
        // super.onBackPressed, while this activity is still running.
        EventBus.getDefault().post(new BundleMessageEvent("", MyExamChildFragment.MY_EXAM_REFRESH));
        super.onBackPressed();
    }
}
