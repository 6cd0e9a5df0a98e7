/*
 * Shows an exam paper one question at a time, with each option marked against the correct answer
 * and the user's answer. The "type" intent extra picks the source of the questions: 0 loads the
 * user's answered paper page by page, 1 uses the question list passed in the intent, and 2 loads a
 * paper by its id. initData depends on type, paperQuestions and currentIndex already being set by
 * initView. Every source ends in showQuestion, which rebuilds the option list for currentIndex.
 * The previous/next buttons and the answer card result change currentIndex, and a "refresh" event
 * reloads the data through getData.
 */
package com.veldelia.safe.safecollege.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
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
import com.veldelia.safe.safecollege.adapter.AnswerAnalysisAdapter;
import com.veldelia.safe.safecollege.adapter.ExamBoardAdapter;
import com.veldelia.safe.safecollege.bean.AddExamListBean;
import com.veldelia.safe.safecollege.bean.StartExamQuestionListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <pre>
 *     desc   : 答案解析界面
 * </pre>
 */
public class AnswerAnalysisActivity extends BaseActivity implements ExamBoardAdapter.ViewClickListener {
    /**
     * View fields are assigned directly by AnswerAnalysisActivity_ViewBinding, so they must not be
     * private.
     */
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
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
    @BindView(R.id.tv_question_type)
    public TextView tv_question_type;
    @BindView(R.id.tv_question_num)
    public TextView tv_question_num;
    @BindView(R.id.tv_question)
    public TextView tv_question;
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;
    @BindView(R.id.ll_next)
    public LinearLayout ll_next;
    @BindView(R.id.space_view)
    public Space space_view;
    @BindView(R.id.tv_pre)
    public TextView tv_pre;
    @BindView(R.id.tv_next)
    public TextView tv_next;
    @BindView(R.id.tv_right_answer_des)
    public TextView tv_right_answer_des;
    @BindView(R.id.tv_your_answer_des)
    public TextView tv_your_answer_des;
    @BindView(R.id.view_switcher)
    public ViewSwitcher view_switcher;
    @BindView(R.id.ll_see_answer_card)
    public LinearLayout ll_see_answer_card;
    @BindView(R.id.ll_user_answer)
    public LinearLayout ll_user_answer;
    /**
     * 跳转到答题卡的请求code
     */
    private static final int ANSWER_CARD_REQUEST_CODE = 1;

    /**
     * Replaced with a new instance on every showQuestion call.
     */
    public AnswerAnalysisAdapter adapter;
    /**
     * Null until one of the three sources fills it; showQuestion does nothing while it is null or
     * empty.
     */
    public List<StartExamQuestionListBean.DataBean.ListBean> questionList;
    /*当前题目位置*/
    public int currentIndex;
    /*当前被选中的位置*/
    private int selectedPosition = -1;
    /**
     * 题目类型 1 单选 2：多选 3：判断
     */
    private String questionType;
    /**
     * Server-reported total, used only as the denominator of the question counter; it can differ
     * from questionList.size().
     */
    public int totalCount;
    /**
     * Request paging for getData; only the load listener in initEvent changes page.
     */
    private int page = 1;
    private int pageSize = 10;

    /**
     * Taken from the "id" extra and sent as paper_user_id by getData, as id by
     * loadEditQuestionInfo, and passed on to the answer card.
     */
    public String paperUserId;
    public String user_id;
    /**
     * For type 1 this comes from the intent; for type 2 it is replaced by the server response.
     */
    public StartExamQuestionListBean.DataBean paperQuestions;
    /**
     * Defaults to 0 when the intent has no "type" extra.
     */
    public int type;
    public Intent intent;

    @Override
    public int bindLayout() {
        return R.layout.activity_answer_analysis;
    }

    @Override
    public void initData(Context mContext) {
        // The presenter is created here, so getData and loadEditQuestionInfo work only after
        // initData has run.
        presenter = new BasePresenter(this, this, "user_baseAddress");
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(mContext));
        swipeRecycleView.setRefreshEnable(false);
        swipeRecycleView.setLoadMoreEnable(false);
        // Types 0 and 2 choose the switcher child only when their response arrives. Type 1 with no
        // passed list falls through to the empty view.
        if (type == 0) {
            getData();
        } else if (type == 1 && paperQuestions != null) {
            view_switcher.setDisplayedChild(1);
            showQuestion(currentIndex);
        } else if (type == 2) {
            // 根据试卷ID 查找试卷信息
            loadEditQuestionInfo();
        } else {
            view_switcher.setDisplayedChild(0);
        }
    }

    /**
     * Builds the request from the stored company id, user_id, paperUserId and the paging fields.
     * On success it replaces questionList and redisplays currentIndex. A failure is ignored, so
     * the screen keeps whatever it showed before.
     */
    private void getData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("company_id", SpUtils.getString(this, "company_id", ""));
        params.put("user_id", user_id);
        params.put("paper_user_id", paperUserId);
        params.put("page", page + "");
        params.put("pageSize", pageSize + "");
        presenter.getData(presenter.dataManager.getExamQuestionsList(params), new BaseDataBridge<StartExamQuestionListBean>() {
            @Override
            public void onSuccess(StartExamQuestionListBean testPaperListBean) {
                if (testPaperListBean != null && testPaperListBean.getData() != null && testPaperListBean.getData().getList() != null) {
                    // Child 1 is the question view and child 0 is the empty view. A null list
                    // falls through to the empty view.
                    view_switcher.setDisplayedChild(testPaperListBean.getData().getList().size() > 0 ? 1 : 0);
                    // The total is stored even when the returned list is empty.
                    totalCount = testPaperListBean.getData().getTotal_count();
                    if (testPaperListBean.getData().getList().size() > 0) {
                        questionList = testPaperListBean.getData().getList();
                        // currentIndex is kept across reloads, so a refresh redisplays the same
                        // position; on the first load it is 0.
                        showQuestion(currentIndex);
                    }
                } else {
                    view_switcher.setDisplayedChild(0);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });

    }

    // 根据试卷ID 查找试卷信息
    private void loadEditQuestionInfo() {
        HashMap<String, String> params = new HashMap<>();
        // An empty id is sent when no paper id was passed.
        params.put("id", !TextUtils.isEmpty(paperUserId) ? paperUserId : "");
        presenter.getData(presenter.dataManager.getEditQuestionInfo(params), new BaseDataBridge<AddExamListBean>() {
            @Override
            public void onSuccess(AddExamListBean paperListBean) {
                // Only a response that contains paper_questions replaces questionList; otherwise
                // the earlier list is kept, which is null on first load and leads to the empty
                // view.
                if (type == 2 && paperListBean.getData() != null && paperListBean.getData().getPaper_questions() != null) {
                    paperQuestions = paperListBean.getData().getPaper_questions();
                    totalCount = paperQuestions.getTotal_count();
                    questionList = paperQuestions.getList();
                    // Hides the user-answer row and the answer card entry, as initView does for
                    // type 1.
                    ll_user_answer.setVisibility(View.GONE);
                    ll_see_answer_card.setVisibility(View.GONE);
                }
                if (questionList != null && questionList.size() > 0) {
                    view_switcher.setDisplayedChild(1);
                    showQuestion(currentIndex);
                } else {
                    view_switcher.setDisplayedChild(0);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
            }
        });
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        intent = getIntent();
        // Reads all extras here so that initData can choose a data source.
        type = intent.getIntExtra("type", 0);
        paperUserId = intent.getStringExtra("id");
        user_id = intent.getStringExtra("user_id");
        // Only type 1 uses this directly; type 2 overwrites it after loading.
        paperQuestions = (StartExamQuestionListBean.DataBean) intent.getSerializableExtra("questionLists");

        // Type 1 fills the list here, so initData can show a question without any request.
        if (type == 1 && paperQuestions != null) {
            totalCount = paperQuestions.getTotal_count();
            questionList = paperQuestions.getList();
            ll_user_answer.setVisibility(View.GONE);
            ll_see_answer_card.setVisibility(View.GONE);
            tvTitle.setText("查看试题");
        } else if (type == 2) {
            tvTitle.setText("查看试题");
        } else {
            tvTitle.setText("答案解析");
        }
        // Falls back to the user id stored in preferences when no user_id extra was passed.
        if (TextUtils.isEmpty(user_id)) {
            user_id = SpUtils.getString(this, "user_id", "");
        }
        // INVISIBLE keeps rlRight's space in the header, while GONE removes tvRight from the
        // layout.
        rlRight.setVisibility(View.INVISIBLE);
        tvRight.setVisibility(View.GONE);
    }

    @Override
    public void initEvent(Context mContext) {
        // 下拉刷新，上拉加载更多的回调
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore() {
                page++;
                getData();
            }
        });
    }

    @OnClick({R.id.iv_left, R.id.tv_next, R.id.tv_pre, R.id.ll_see_answer_card})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_pre:
                showQuestion(currentIndex - 1);
                break;
            case R.id.tv_next:
                showQuestion(currentIndex + 1);
                break;
            case R.id.ll_see_answer_card:
                // The answer card reports the chosen question back through onActivityResult under
                // ANSWER_CARD_REQUEST_CODE.
                Intent intent = new Intent(getContext(), AnswerCardActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("paper_user_id", paperUserId);
                startActivityForResult(intent, ANSWER_CARD_REQUEST_CODE);
                break;
            default:
                break;
        }
    }

    /**
     * @param topic 当前题目下标
     */
    @SuppressLint("SetTextI18n")
    private void showQuestion(int topic) {
        if (questionList != null && questionList.size() > 0) {
            // Stored first, so later previous/next clicks are relative to the question shown.
            currentIndex = topic;
            // A type other than 1, 2 or 3 leaves the label text from the previous question.
            if (!TextUtils.isEmpty(questionList.get(topic).getType())) {
                if ("1".equals(questionList.get(topic).getType()))
                    tv_question_type.setText("单项选择题（" + questionList.get(topic).getScore() + "分）");
                else if ("2".equals(questionList.get(topic).getType()))
                    tv_question_type.setText("多项选择题（" + questionList.get(topic).getScore() + "分）");
                else if ("3".equals(questionList.get(topic).getType()))
                    tv_question_type.setText("判断题（" + questionList.get(topic).getScore() + "分）");
            }
            questionType = questionList.get(topic).getType();
            if (!TextUtils.isEmpty(questionList.get(topic).getQuestion()))
                tv_question.setText(questionList.get(topic).getQuestion());
            String answer = questionList.get(topic).getAnswer();
            String user_answer = "";
            if (!TextUtils.isEmpty(questionList.get(topic).getUser_answer()))
                user_answer = questionList.get(topic).getUser_answer();
            // For topic 2 and totalCount 10 this shows "3/10" with the 3 coloured.
            tv_question_num.setText(Html.fromHtml("<font color=\"#0179FF\">" + (topic + 1) + "</font>" + "/" + totalCount));
            List<String> makerAppId = new ArrayList<>();
            if (questionList.get(topic).getAnswer_options() != null && questionList.get(topic).getAnswer_options().size() > 0) {
                // First pass: an option becomes 1 when its letter occurs in the correct answer.
                // For answer "AC" and options A–D, A and C get 1 and B and D get 0. An empty
                // answer leaves every option at 0.
                for (int mm = 0; mm < questionList.get(topic).getAnswer_options().size(); mm++) {
                    // 判断答案包含 --  正确答案 status  0 默认 1 正确 2 错误
                    if (!TextUtils.isEmpty(answer)) {
                        if (answer.contains(questionList.get(topic).getAnswer_options().get(mm).getOption()) ||
                                answer.equals(questionList.get(topic).getAnswer_options().get(mm).getOption())) {
                            questionList.get(topic).getAnswer_options().get(mm).setStatus(1);
                        } else {
                            questionList.get(topic).getAnswer_options().get(mm).setStatus(0);
                        }
                    } else {
                        questionList.get(topic).getAnswer_options().get(mm).setStatus(0);
                    }


                }
                // 判断状态为 0 包含 用户答案  和  选项  即为错误答案
                for (int mm = 0; mm < questionList.get(topic).getAnswer_options().size(); mm++) {
                    if (questionList.get(topic).getAnswer_options().get(mm).getStatus() == 0) {
                        if (user_answer.contains(questionList.get(topic).getAnswer_options().get(mm).getOption()) ||
                                user_answer.equals(questionList.get(topic).getAnswer_options().get(mm).getOption())) {
                            questionList.get(topic).getAnswer_options().get(mm).setStatus(2);
                            makerAppId.add(questionList.get(topic).getAnswer_options().get(mm).getOption());
                        } else {
                            questionList.get(topic).getAnswer_options().get(mm).setStatus(0);
                        }
                    }
                }
            }
            if (!TextUtils.isEmpty(questionList.get(topic).getAnswer()))
                tv_right_answer_des.setText(questionList.get(topic).getAnswer());
            // The user's answer turns red only when it contains a recorded wrong option. "AB" is
            // red because it contains "B", while "A" alone stays the default colour because A is
            // correct. An empty answer shows "-".
            if (!TextUtils.isEmpty(questionList.get(topic).getUser_answer())) {
                // 判断答案状态集合 如果包含用户选择的答案 则为错误答案  字体显示红色
                boolean contain = false;
                for (int k = 0; k < makerAppId.size(); k++) {
                    if (questionList.get(topic).getUser_answer().contains(makerAppId.get(k))) {
                        contain = true;
                        break;
                    }
                }
                tv_your_answer_des.setText(questionList.get(topic).getUser_answer());
                tv_your_answer_des.setTextColor(contain ? getResources().getColor(R.color.color_E02020) : getResources().getColor(R.color.color_333333));
            } else {
                tv_your_answer_des.setText("-");
                tv_your_answer_des.setTextColor(getResources().getColor(R.color.color_333333));
            }
            // Navigation bar: a single question hides it, the last question shows only previous,
            // the first shows only next, and a middle question shows both with the spacer between
            // them.
            if (questionList.size() == 1) {
                ll_next.setVisibility(View.GONE);
            } else if (topic == questionList.size() - 1) {
                ll_next.setVisibility(View.VISIBLE);
                tv_pre.setVisibility(View.VISIBLE);
                space_view.setVisibility(View.GONE);
                tv_next.setVisibility(View.GONE);
            } else if (topic == 0 && questionList.size() > 0) {
                ll_next.setVisibility(View.VISIBLE);
                tv_pre.setVisibility(View.GONE);
                space_view.setVisibility(View.GONE);
                tv_next.setVisibility(View.VISIBLE);
            } else if (topic > 0 && questionList.size() > 0) {
                ll_next.setVisibility(View.VISIBLE);
                tv_pre.setVisibility(View.VISIBLE);
                space_view.setVisibility(View.VISIBLE);
                tv_next.setVisibility(View.VISIBLE);
                tv_next.setVisibility(View.VISIBLE);
            } else {
                ll_next.setVisibility(View.GONE);
                ll_see_answer_card.setVisibility(View.GONE);
            }
            // The adapter gets the options with the statuses set above, the user answer (or ""),
            // the correct answer and the type; selectedPosition is never changed from -1 in this
            // class.
            adapter = new AnswerAnalysisAdapter(AnswerAnalysisActivity.this, questionList.get(topic).getAnswer_options(),
                    !TextUtils.isEmpty(questionList.get(topic).getUser_answer()) ? questionList.get(topic).getUser_answer() : "", questionList.get(topic).getAnswer(), questionType, selectedPosition);
            swipeRecycleView.setAdapter(adapter);
        }
    }


    @Override
    public void OnItemClick(int position) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 2) {
            switch (requestCode) {
                case ANSWER_CARD_REQUEST_CODE:
                    currentIndex = (data.getIntExtra("index", 0));
                    showQuestion(currentIndex);
                    break;
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectOk(BundleMessageEvent event) {
        if (event.getAction().equals("refresh")) {
            getData();
        }
    }
}
