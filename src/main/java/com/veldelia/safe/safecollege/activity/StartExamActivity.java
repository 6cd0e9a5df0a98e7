/*
 * Runs a timed exam screen. It reads the duration and paper id from the launching intent, starts a
 * countdown, loads the paper's questions from the server and shows one question at a time, with
 * its options in a list. Each option tap sends the joined selected options for the current
 * question to the server. The local answer is updated only when the server accepts it. The
 * previous and next buttons and the answer-card screen move currentIndex, which display, answer
 * and submit calls all read. When an OK result returns for request code 2, the signature image is
 * uploaded and the returned URL is sent with the paper; when the countdown ends, the paper is
 * auto-submitted instead.
 */
package com.veldelia.safe.safecollege.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Environment;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.AppManager;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.customview.CountDownView;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.safecollege.adapter.StartExamAdapter;
import com.veldelia.safe.safecollege.bean.StartExamQuestionListBean;
import com.gartania.asbm.base.basemvp.mvp.presenter.SendPicturePresenter;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseOnePictureBean;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements IPostOnePictureView so the picture presenter can ask for the multipart body of the
 * signature and report the upload result back here.
 */
public class StartExamActivity extends BaseActivity implements IPostOnePictureView {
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
    @BindView(R.id.tv_question)
    public TextView tv_question;
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;
    /**
     * Rebuilt on every displayQuestion call; commitSelectedAnswer reads its dataLists as the live
     * selection state of the question on screen.
     */
    public StartExamAdapter adapter;
    @BindView(R.id.countdownview)
    public CountDownView countdownview;

    public Intent intent;
    /**
     * Read from the "time" extra and divided by 1000 before it reaches the countdown, so 5400000
     * becomes 5400; zero or a negative value gives a count of 0.
     */
    public long examTime;
    public String paperUserId;
    public String scheduleId;

    @BindView(R.id.ll_next)
    public LinearLayout ll_next;
    @BindView(R.id.tv_pre)
    public TextView tv_pre;
    @BindView(R.id.space_view)
    public Space space_view;
    @BindView(R.id.tv_next)
    public TextView tv_next;
    @BindView(R.id.ll_see_answer_card)
    public LinearLayout ll_see_answer_card;
    @BindView(R.id.tv_see_answer)
    public TextView tv_see_answer;
    private SendPicturePresenter picturePresenter;
    /**
     * Starts at a value other than FIRST_PAGE, so the first load's onSuccess does not clear
     * answerOptionList. onRefresh resets it to FIRST_PAGE and onLoadMore increments it before each
     * request.
     */
    private int page = 999999999;
    private int pageSize = 10;
    private static final int FIRST_PAGE = 1;
    /**
     * Taken from the response's total_count and shown as the denominator of the question counter,
     * independent of how many questions are in questionList.
     */
    public int totalCount;
    /**
     * Zero-based position in questionList of the question on screen. Answer, submit and
     * answer-card requests take the paper_user_id from this question.
     */
    public int currentIndex;

    /**
     * Null until the first successful response with a non-empty list; each such response replaces
     * the whole list rather than appending to it.
     */
    public List<StartExamQuestionListBean.DataBean.ListBean> questionList;
    public List<StartExamQuestionListBean.DataBean.ListBean.AnswerOption> answerOptionList = new ArrayList<>();
    public StringBuilder selectedAnswers;

    @BindView(R.id.tv_question_num)
    public TextView tv_question_num;
    /**
     * Assigned in initEvent and handed to every adapter that displayQuestion creates; the index it
     * receives is not used, because commitSelectedAnswer rereads every option.
     */
    public StartExamAdapter.OnClickListener optionClickListener;
    /**
     * Raw type code of the current question, passed to the adapter; the codes 1, 2 and 3 are
     * labelled as single choice, multiple choice and true/false.
     */
    private String questionType;

    public String companyId;
    /**
     * Filled from the upload response in showPostPicSuccessResult and sent as user_sign_url by
     * commitExam.
     */
    public String signUrl;
    /**
     * An OK result with this request code starts the signature upload in onActivityResult.
     */
    private static final int REQUEST_CODE_PICTURE = 2;

    @Override
    public int bindLayout() {
        return R.layout.activity_start_exam;
    }

    /**
     * 初始化View
     *
     * @param view
     */
    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        // Paper and schedule ids come from the launching screen; a missing "time" extra gives 0,
        // and the countdown then starts at zero.
        intent = getIntent();
        examTime = intent.getLongExtra("time", 0);
        paperUserId = intent.getStringExtra("paper_user_id");
        scheduleId = intent.getStringExtra("schedule_id");
        companyId = SpUtils.getString(this, "company_id", "");
        // The right side of the header is unused on this screen.
        rlRight.setVisibility(View.INVISIBLE);
        tvRight.setVisibility(View.GONE);
        tvTitle.setText("开始考试");
        //各种设置
        countdownview.setCountTime(examTime > 0 ? (examTime / 1000) : 0)
                .setHourTvBackgroundRes(R.drawable.shape_text_bg)
                .setHourTvTextColorHex("#FFFFFF")
                .setHourTvGravity(CountDownView.CountDownViewGravity.GRAVITY_CENTER)
                .setHourTvTextSize(16f)
                .setHourTvBold(true)
                .setHourColonTvSize(16, 0)
                .setHourColonTvTextColorHex("#333333")
                .setHourColonTvGravity(CountDownView.CountDownViewGravity.GRAVITY_CENTER)
                .setHourColonTvTextSize(16f)
                .setHourColonTvMargins(5, 0, 5, 0)
                .setHourTextStyle(Typeface.defaultFromStyle(Typeface.BOLD))
                .setMinuteTvBold(true)
                .setMinuteTvBackgroundRes(R.drawable.shape_text_bg)
                .setMinuteTvTextColorHex("#FFFFFF")
                .setMinuteTvTextSize(16f)
                .setMinuteColonTvSize(16, 0)
                .setMinuteColonTvTextColorHex("#333333")
                .setMinuteColonTvGravity(CountDownView.CountDownViewGravity.GRAVITY_CENTER)
                .setMinuteColonTvTextSize(16f)
                .setMinuteColonTvMargins(5, 0, 5, 0)
                .setMinuteTextStyle(Typeface.defaultFromStyle(Typeface.BOLD))
                .setSecondTvBackgroundRes(R.drawable.shape_text_bg)
                .setSecondTvTextColorHex("#FFFFFF")
                .setSecondTvTextSize(16f)
                .setSecondTvBold(true)
                .startCountDown()
                .setCountDownEndListener(() -> {
                    // Runs once the countdown reaches zero, submitting the paper without a
                    // signature.
                    onCountDownFinished();
                });

    }

    @Override
    public void initEvent(Context context) {
        // Both paths reuse getData with the shared page field, so page must be set before the
        // request is built.
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                //刷新
                page = FIRST_PAGE;
                getData();
            }

            @Override
            public void onLoadMore() {
                //加载
                page++;
                getData();
            }
        });
        /**
         * 选项点击监听
         */
        optionClickListener = index -> commitSelectedAnswer(index);
    }

    @Override
    public void initData(Context context) {
        // The string selects which server base address the presenter's requests use.
        presenter = new BasePresenter<>(this, this, "user_baseAddress");
        picturePresenter = new SendPicturePresenter(this, this);
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        // Pull-to-refresh and load-more are switched off, so questions arrive through the getData
        // call below and through the "refresh" event.
        swipeRecycleView.setRefreshEnable(false);
        swipeRecycleView.setLoadMoreEnable(false);
        getData();
    }

    /**
     * iv_right is bound here but matches no case, so tapping it does nothing.
     */
    @OnClick({R.id.iv_left, R.id.tv_pre, R.id.tv_next, R.id.ll_see_answer_card, R.id.iv_right})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                // The refresh event is posted before finishing so the screen that listens for
                // MY_EXAM_REFRESH reloads.
                postExamRefresh();
                finish();
                break;
            // Previous and next stay in range only because displayQuestion hides tv_pre on the
            // first question and tv_next on the last one.
            case R.id.tv_pre:
                //上一题
                displayQuestion(currentIndex - 1);
                break;
            case R.id.tv_next:
                //下一题
                displayQuestion(currentIndex + 1);
                break;
            case R.id.ll_see_answer_card:
                // Nothing opens until questions have loaded, since the paper id is read from the
                // current question.
                if (questionList != null && questionList.size() > 0) {
                    Intent intent = new Intent(StartExamActivity.this, AnswerCardActivity.class);
                    intent.putExtra("type", 0);
                    intent.putExtra("paper_user_id", questionList.get(currentIndex).getPaper_user_id());
                    // FIRST_PAGE is 1 here and is used as a request code; onActivityResult expects
                    // result code 2 with an "index" extra for this request.
                    startActivityForResult(intent, FIRST_PAGE);
                }
                break;
        }
    }

    /**
     * 获取考试题目列表
     */

    private void getData() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        hashMap.put("user_id", SpUtils.getString(this, "user_id", ""));
        hashMap.put("paper_user_id", paperUserId);
        // The page number goes out as a string, together with the stored company and user ids and
        // the paper id from the intent.
        hashMap.put("page", String.valueOf(page) + "");
        hashMap.put("pageSize", pageSize + "");
        presenter.getData(presenter.dataManager.getExamQuestionsList(hashMap), new BaseDataBridge<StartExamQuestionListBean>() {
            @Override
            public void onSuccess(StartExamQuestionListBean response) {
                // Only a request for FIRST_PAGE clears answerOptionList; other pages leave it
                // alone.
                if (page == FIRST_PAGE) {
                    answerOptionList.clear();
                }
                if (response != null && response.getData() != null) {
                    totalCount = response.getData().getTotal_count();
                    // An empty list leaves the previous questions and the screen as they were.
                    if (response.getData().getList().size() > 0) {
                        questionList = response.getData().getList();
                        // currentIndex is kept, so a reload redisplays the question the user was
                        // on.
                        displayQuestion(currentIndex);
                    }
                }
            }

            @Override
            public void onFailure(Throwable errorMsg) {
            }
        });
    }

    /**
     * 交卷
     */
    private void commitExam() {
        HashMap<String, String> map = new HashMap<>();
        // The signature URL must already be set; showPostPicSuccessResult calls this only after a
        // non-empty URL arrives.
        map.put("paper_user_id", questionList.get(currentIndex).getPaper_user_id());
        map.put("user_sign_url", signUrl);
        presenter.getData(presenter.dataManager.commitExam(map), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean result) {
                // On success the score screen opens for the same paper and this screen closes;
                // failure leaves the user on the exam.
                Intent intent = new Intent(StartExamActivity.this, ExamScoreActivity.class);
                intent.putExtra("id", questionList.get(currentIndex).getPaper_user_id());
                intent.putExtra("type", 0);
                startActivity(intent);
                finish();
            }

            @Override
            public void onFailure(Throwable errorMsg) {

            }
        });
    }

    /**
     * 提交单个答案
     */

    private void commitAnswer(String id, final String answer) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        // Captured now so the callback updates the question that was answered, even if
        // currentIndex changes before the response arrives.
        final StartExamQuestionListBean.DataBean.ListBean question = questionList.get(currentIndex);
        map.put("paper_user_id", question.getPaper_user_id());
        map.put("user_answer", answer);
        presenter.getData(presenter.dataManager.commitExamAnswer(map), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean result) {
                // The local copy is updated only after the server accepts the answer. It uses
                // the question that was on screen when the answer was sent.
                question.setUser_answer(answer);
            }

            @Override
            public void onFailure(Throwable errorMsg) {

            }
        });
    }

    /**
     * 刷新题目
     *
     * @param position
     */
    private void displayQuestion(int position) {
        // Does nothing until questions have loaded; position is not range-checked, so callers must
        // keep it within the list.
        if (questionList != null && questionList.size() > 0) {
            currentIndex = position;
            // A type code outside 1 to 3 leaves the previous question's label in place.
            if (!TextUtils.isEmpty(questionList.get(position).getType())) {
                if ("1".equals(questionList.get(position).getType())) {
                    tv_question_type.setText("单项选择题（" + questionList.get(position).getScore() + "分）");
                } else if ("2".equals(questionList.get(position).getType())) {
                    tv_question_type.setText("多项选择题（" + questionList.get(position).getScore() + "分）");
                } else if ("3".equals(questionList.get(position).getType())) {
                    tv_question_type.setText("判断题（" + questionList.get(position).getScore() + "分）");
                }
            }
            questionType = questionList.get(position).getType();
            if (!TextUtils.isEmpty(questionList.get(position).getQuestion())) {
                tv_question.setText(questionList.get(position).getQuestion());
            }
            //展示题目个数
            tv_question_num.setText(Html.fromHtml("<font color=\"#0179FF\">" + (position + 1) + "</font>" + "/" + totalCount));
            // With no stored answer, an empty string is used, so no option is marked selected.
            String answer = "";
            if (!TextUtils.isEmpty(questionList.get(position).getUser_answer())) {
                answer = questionList.get(position).getUser_answer();
            }
            if (questionList.get(position).getAnswer_options() != null && questionList.get(position).getAnswer_options().size() > 0) {
                // Options are restored by substring match: a stored answer "A、C" marks options A
                // and C as selected and B as not selected.
                for (int i = 0; i < questionList.get(position).getAnswer_options().size(); i++) {
                    /**
                     * 设置是否选中
                     */
                    questionList.get(position).getAnswer_options().get(i).setSelected(answer.contains(questionList.get(position).getAnswer_options().get(i).getOption()) || answer.equals(questionList.get(position).getAnswer_options().get(i).getOption()));
                }
            }
            // A one-question paper hides the navigation row, and the bottom button still reads as
            // the answer card.
            if (questionList.size() == 1) {
                ll_next.setVisibility(View.GONE);
                tv_see_answer.setText("查看答题卡");
            } else {
                // On the last question, next is hidden and the bottom button's label changes to
                // submit paper.
                if (position == questionList.size() - 1) {
                    ll_next.setVisibility(View.VISIBLE);
                    tv_pre.setVisibility(View.VISIBLE);
                    space_view.setVisibility(View.GONE);
                    tv_next.setVisibility(View.GONE);
                    tv_see_answer.setText("交卷");
                } else if (position == 0 && questionList.size() > 0) {
                    ll_next.setVisibility(View.VISIBLE);
                    tv_pre.setVisibility(View.GONE);
                    space_view.setVisibility(View.GONE);
                    tv_next.setVisibility(View.VISIBLE);
                    tv_see_answer.setText("查看答题卡");
                } else if (position > 0 && questionList.size() > 0) {
                    ll_next.setVisibility(View.VISIBLE);
                    tv_pre.setVisibility(View.VISIBLE);
                    space_view.setVisibility(View.VISIBLE);
                    tv_next.setVisibility(View.VISIBLE);
                    tv_next.setVisibility(View.VISIBLE);
                    tv_see_answer.setText("查看答题卡");
                } else {
                    ll_next.setVisibility(View.GONE);
                    ll_see_answer_card.setVisibility(View.GONE);
                }
            }
            // A fresh adapter over the question's own option objects is created for every display,
            // so taps in the list change those objects directly.
            adapter = new StartExamAdapter(StartExamActivity.this, questionList.get(position).getAnswer_options(), questionType, optionClickListener);
            swipeRecycleView.setAdapter(adapter);
        }
    }

    /**
     * 提交答案
     */
    private void commitSelectedAnswer(int value) {
        // Copies each row's selected flag back onto the question's option at the same index, then
        // joins the selected option letters with "、".
        selectedAnswers = new StringBuilder();
        for (int i = 0; i < adapter.dataLists.size(); i++) {
            if(questionList != null) {
                if (questionList.get(currentIndex).getAnswer_options() != null) {
                    if (questionList.get(currentIndex).getAnswer_options().get(i) != null) {
                        questionList.get(currentIndex).getAnswer_options().get(i).setSelected(adapter.dataLists.get(i).isSelected());
                    }
                }
            }
            if (adapter.dataLists.get(i).isSelected()) {
                selectedAnswers.append(adapter.dataLists.get(i).getOption()).append("、");
            }
        }

        // With nothing selected, no request is sent, so clearing every option is not reported to
        // the server.
        if(!TextUtils.isEmpty(selectedAnswers)) {
            String id = questionList.get(currentIndex).getId();
            String answer = "";
            if(!TextUtils.isEmpty(selectedAnswers)) {
                // Strips the trailing separator: "A、B、" becomes "A、B".
                answer = selectedAnswers.substring(0, selectedAnswers.lastIndexOf("、"));
            }
            commitAnswer(id, answer);
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The two checks are independent; each reacts only to its own request and result code
        // pair.
        super.onActivityResult(requestCode, resultCode, data);
        // After a signature capture, the image is uploaded, and the
        // upload's success callback then submits the paper.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_PICTURE) {
            //上传签名图片
            picturePresenter.postPicture(true, -1);
        }
        // The answer card returns result code 2 with the chosen zero-based "index", which defaults
        // to 0 when absent.
        if (resultCode == 2 && requestCode == 1) {
            //答题卡选中的题目
            currentIndex = data.getIntExtra("index", 0);
            displayQuestion(currentIndex);
        }
    }


    /**
     * A failed upload does nothing, so the paper is not submitted and signUrl keeps its old value.
     */
    @Override
    public void showPostFailResult(int bizId) {

    }

    @Override
    public List<MultipartBody.Part> getRequestPartList() {
        // Sends the fixed signature file from the app's external pictures directory as "pic", with
        // watermarking turned off.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES) +
                File.separator + "/runbasignature.jpeg");
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("pic", file.getName(), requestBody);
        builder.addFormDataPart("add_watermark", 0 + "");
        builder.addFormDataPart("watermark_string", "");
        return builder.build().parts();

    }

    @Override
    public void showPostPicSuccessResult(ResponseOnePictureBean result) {
        // The paper is submitted only when the upload returns a non-empty URL.
        signUrl = result.getData();
        if(!TextUtils.isEmpty(signUrl)) {
            commitExam();
        }
    }

    //倒计时结束后自动交卷
    private void onCountDownFinished() {
        //自动交卷
        autoSubmitPaper();
    }

    /**
     * 自动交卷
     */

    private void autoSubmitPaper() {
        // Returns when no presenter exists yet.
        if (presenter == null) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("paper_user_id", questionList.get(currentIndex).getPaper_user_id());
        presenter.getData(presenter.dataManager.paperAutoSubmit(map), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean result) {
                intent = new Intent(StartExamActivity.this, ExamScoreActivity.class);
                // Uses the paper id from the intent for the score screen, rather than the one
                // stored on the question.
                intent.putExtra("id", paperUserId);
                intent.putExtra("type", 0);
                // Also closes the exam rules screen, so going back after the auto-submit does not
                // return to it.
                AppManager.getInstance().finishActivity(ExamRuleActivity.class);
                startActivity(intent);
                postExamRefresh();
                finish();
            }

            @Override
            public void onFailure(Throwable errorMsg) {

            }
        });
    }

    /**
     * Any event with action "refresh" reloads the questions with the current page value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectOk(BundleMessageEvent messageEvent) {
        if (messageEvent.getAction().equals("refresh")) {
            getData();
        }
    }

    private void postExamRefresh() {
        // The payload is empty; listeners react to the MY_EXAM_REFRESH action alone.
        EventBus.getDefault().post(new BundleMessageEvent("", "MY_EXAM_REFRESH"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the countdown view when the screen is destroyed.
        if (countdownview != null) {
            countdownview.destoryCountDownView();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back posts the refresh event and finishes, then still passes the key on to the default
        // handling.
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            postExamRefresh();
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
