/*
 * Shows a read-only review of exam questions passed in through the launching Intent, one question
 * at a time, setting each question's original content and answer beside an optional updated
 * version. initView reads the starting index and the serialized question list from the Intent.
 * initData then picks the empty or the content page of the ViewSwitcher, and showQuestion renders
 * the question at a given index into both halves of the screen. Apart from the first value read in
 * initView, showQuestion is the only writer of currentIndex, and the previous/next handlers call
 * it with currentIndex minus or plus one. Before building fresh adapters, it writes a status into
 * each answer option on the shared beans and sets the update banner and the visible navigation
 * buttons.
 */
package com.veldelia.safe.safecollege.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.safecollege.adapter.AnswerAnalysisUpdateAdapter;
import com.veldelia.safe.safecollege.adapter.ExamBoardAdapter;
import com.veldelia.safe.safecollege.bean.ExamUpdateSortListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements ExamBoardAdapter.ViewClickListener, but its OnItemClick callback does nothing on this
 * screen.
 */
public class AnswerAnalysisUpdateActivity extends BaseActivity implements ExamBoardAdapter.ViewClickListener {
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
    public TextView tv_question_type; //问题类型

    @BindView(R.id.tv_question_num)
    public TextView tv_question_num;

    @BindView(R.id.tv_question)
    public TextView tv_question;

    @BindView(R.id.swipeRecycleView)
    public RecyclerView swipeRecycleView;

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

    //第二部分
    @BindView(R.id.tv_update_question)
    public TextView tv_update_question;

    @BindView(R.id.swipeRecycleView_update)
    public RecyclerView swipeRecycleView_update;

    @BindView(R.id.ll_update_two)
    public LinearLayout ll_update_two;

    @BindView(R.id.tv_update_right_answer_des)
    public TextView tv_update_right_answer_des;

    @BindView(R.id.ll_update_user_answer)
    public LinearLayout ll_update_user_answer;

    @BindView(R.id.tv_update_your_answer_des)
    public TextView tv_update_your_answer_des;

    @BindView(R.id.tv_update_status) //更新状态
    public TextView tv_update_status;

    @BindView(R.id.tv_update_des)
    public TextView tv_update_des;

    /**
     * Passed unchanged as the last argument to both answer adapters built in showQuestion.
     */
    private int defaultMode = -1;
    public Intent intent;
    private int pageIndex=1;
    private int pageSize=10;
    /**
     * Index into questionList of the question on screen; it starts from the "index" extra and is
     * then set by each showQuestion call.
     */
    public int currentIndex=0;
    /**
     * Set only when the Intent carried a list; it is the denominator of the "N/total" counter.
     */
    public int questionCount;
    /**
     * Replaced in initView by the Intent extra, so it becomes null when the launcher did not
     * supply "questionLists".
     */
    public ArrayList<ExamUpdateSortListBean.DataBean> questionList= new ArrayList<>(); //所有问题的集合（数据传递过来）

    @Override
    public int bindLayout() {
        return R.layout.activity_answer_analysis_update;
    }

    @Override
    public void OnItemClick(int position) {

    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        intent = getIntent();
        //获取数据
        currentIndex = intent.getIntExtra("index", 0);
        // Unchecked cast: the extra must be an ArrayList of DataBean, otherwise a
        // ClassCastException is thrown here.
        questionList = (ArrayList<ExamUpdateSortListBean.DataBean>) intent.getSerializableExtra("questionLists");
        // The user-answer rows of both halves and the answer-card entry are hidden only when a
        // list arrived; they stay as laid out otherwise.
        if(null!=questionList) {
            questionCount=questionList.size();
            ll_user_answer.setVisibility(View.GONE); //第一部分
            ll_update_user_answer.setVisibility(View.GONE);//第二部分
            ll_see_answer_card.setVisibility(View.GONE);
        }
        tvTitle.setText("查看试题");
        rlRight.setVisibility(View.INVISIBLE);
        tvRight.setVisibility(View.GONE);


    }

    @Override
    public void initData(Context context) {
        // presenter is inherited from BaseActivity and is created here before any question is
        // shown.
        presenter = new BasePresenter<>(this, this, "user_baseAddress");
        swipeRecycleView.setLayoutManager(new LinearLayoutManager(context));
        swipeRecycleView_update.setLayoutManager(new LinearLayoutManager(context));

        //传递数据过来的直接调用数据显示
        if(null!=questionList&&questionList.size()>0){
            // Child 1 is the question page; initData expects initView to have already filled
            // questionList and currentIndex.
            view_switcher.setDisplayedChild(1);
            showQuestion(currentIndex);
        }else {
            // Child 0 is shown for a missing or empty list, and showQuestion is never called in
            // that case.
            view_switcher.setDisplayedChild(0);
        }
    }

    @Override
    public void initEvent(Context context) {

    }

    @OnClick({R.id.iv_left, R.id.tv_next, R.id.tv_pre, R.id.ll_see_answer_card})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_pre://上一题
                // No bounds check here; moving stays within range because showQuestion hides
                // tv_pre on the first question and tv_next on the last.
                int preIndex = currentIndex - 1;
                showQuestion(preIndex);
                break;
            case R.id.tv_next: //下一题
                int nextIndex = currentIndex + 1;
                showQuestion(nextIndex);
                break;
        }
    }

    /**
     * Renders questionList[position] into every view of the page and updates currentIndex;
     * position must be a valid index, because get(position) throws otherwise. Does nothing when
     * the list is null or empty.
     */
    private void showQuestion(int position){
        if(null!=questionList&&questionList.size()>0 ){
            currentIndex=position;

            String score="";
            // A missing score is shown as "0", so the label reads e.g. "判断题（0分）".
            if(!TextUtils.isEmpty(questionList.get(position).getScore())){
                score=questionList.get(position).getScore();
            }else {
                score="0";
            }

            //显示类型
            if(TextUtils.isEmpty(questionList.get(position).getNew_type())){
                // Reached only when new_type is empty. Codes "1", "2" and "3" give single-choice,
                // multiple-choice and true/false labels; any other code leaves the label from the
                // previous question in place.
                if("1".equals(questionList.get(position).getOld_type())){
                    tv_question_type.setText("单项选择题（"+score+"分）");
                }else if("2".equals(questionList.get(position).getOld_type())){
                    tv_question_type.setText("多项选择题（"+score+"分）");
                }else if("3".equals(questionList.get(position).getOld_type())){
                    tv_question_type.setText("判断题（"+score+"分）");
                }
            }else {
                // A non-empty new_type takes precedence over old_type for the label.
                if("1".equals(questionList.get(position).getNew_type())){
                    tv_question_type.setText("单项选择题（"+score+"分）");
                }else if("2".equals(questionList.get(position).getNew_type())){
                    tv_question_type.setText("多项选择题（"+score+"分）");
                }else if("3".equals(questionList.get(position).getNew_type())){
                    tv_question_type.setText("判断题（"+score+"分）");
                }
            }
            //显示问题
            if(!TextUtils.isEmpty(questionList.get(position).getOld_question())){
                // When old_question is empty, the previous question's text stays on screen.
                tv_question.setText(questionList.get(position).getOld_question());
            }
            //样式是：1/50   (1是“第N题”，50是“总题目”)
            String old_answer = questionList.get(position).getOld_answer();
            // Only the current number is coloured; for position 0 of 50 questions, it shows "1/50"
            // with "1" in blue.
            tv_question_num.setText(Html.fromHtml("<font color=\"#0179FF\">"+(position+1) +"</font>/"+questionCount));


            //显示A/B/C/D
            List<String> rightAnswers = new ArrayList<>();//存放正确答案
            // Each option's status is written onto the shared bean, so revisiting a question
            // recomputes it from the answer string rather than reusing an old value.
            if(null!=questionList.get(position).getOld_answer_options()&&questionList.get(position).getOld_answer_options().size()>0){
                for (int i = 0; i < questionList.get(position).getOld_answer_options().size(); i++) {
                    // Status 0 when the answer is empty or does not contain the option letter,
                    // else 1; for answer "AC" and options A–D, this gives A=1, B=0, C=1, D=0.
                    if(TextUtils.isEmpty(old_answer)||(!old_answer.contains(questionList.get(position).getOld_answer_options().get(i).getOption())&&
                            !old_answer.equals(questionList.get(position).getOld_answer_options().get(i).getOption()))){
                        questionList.get(position).getOld_answer_options().get(i).setStatus(0);
                    }else {
                            questionList.get(position).getOld_answer_options().get(i).setStatus(1);
                    }
                    if(questionList.get(position).getOld_answer_options().get(i).getStatus()==0){
                        if(!TextUtils.isEmpty(old_answer)&&(old_answer.contains(questionList.get(position).getOld_answer_options().get(i).getOption())||
                                old_answer.equals(questionList.get(position).getOld_answer_options().get(i).getOption()))){
                            questionList.get(position).getOld_answer_options().get(i).setStatus(2); //显示为正确答案的框
                            rightAnswers.add(questionList.get(position).getOld_answer_options().get(i).getOption());
                        }else {
                            questionList.get(position).getOld_answer_options().get(i).setStatus(0);
                        }

                    }
                }
            }

            // A new adapter is built on every call, so the list always reflects the statuses just
            // computed.
            oldAnswerAdapter = new AnswerAnalysisUpdateAdapter(this, questionList.get(position).getOld_answer_options(),"", old_answer, questionList.get(position).getOld_type(), defaultMode);
            swipeRecycleView.setAdapter(oldAnswerAdapter);
            // An empty old answer clears the answer text.
            tv_right_answer_des.setText(old_answer);

            //判断显示
            if (questionList.get(position).getUpdate_all() == 1 || questionList.get(position).getUpdate_question() == 1
                    || questionList.get(position).getUpdate_answer() == 1 || questionList.get(position).getQuestion_replace() == 1) { //更新
                // Success is checked before failure and deletion, so a bean that has an update
                // flag and update_fail both set to 1 shows the green success banner.
                tv_update_status.setVisibility(View.VISIBLE);
                tv_update_des.setVisibility(View.VISIBLE);
                tv_update_status.setText("更新成功");
                tv_update_status.setTextColor(Color.parseColor("#339900"));
                tv_update_des.setTextColor(Color.parseColor("#339900"));
                // Detail priority is question, then answer, then replacement. If only update_all
                // is 1, tv_update_des is made visible but keeps its earlier text.
                if (questionList.get(position).getUpdate_question() == 1) {
                    tv_update_des.setText("更新内容：更新题干");
                } else if (questionList.get(position).getUpdate_answer() == 1) {
                    tv_update_des.setText("更新内容：更新答案");
                } else if (questionList.get(position).getQuestion_replace() == 1) {
                    tv_update_des.setText("更新内容：更换试题");
                }
            } else if (questionList.get(position).getUpdate_fail() == 1) { //更新失败
                // Failure is shown only when none of the four update flags is 1.
                tv_update_status.setVisibility(View.VISIBLE);
                tv_update_des.setVisibility(View.VISIBLE);
                tv_update_status.setText("更新失败");
                tv_update_status.setTextColor(Color.parseColor("#FF0000"));
                tv_update_des.setTextColor(Color.parseColor("#FF0000"));
                tv_update_des.setText("失败原因：系统错误");
            } else if (questionList.get(position).getDelete_question() == 1) { //删除
                // Deletion is shown only when no update flag and no failure flag is set.
                tv_update_status.setVisibility(View.VISIBLE);
                tv_update_des.setVisibility(View.VISIBLE);
                tv_update_status.setText("删除试题");
                tv_update_status.setTextColor(Color.parseColor("#FF0000"));
                tv_update_des.setTextColor(Color.parseColor("#FF0000"));
                tv_update_des.setText("删除原因：同类型试题不足");
            } else {
                // With no flag set, the banner is hidden entirely.
                tv_update_status.setVisibility(View.GONE);
                tv_update_des.setVisibility(View.GONE);
            }

            //更新的内容问题 可能有新的试题
            if(!TextUtils.isEmpty(questionList.get(position).getNew_question())){
                // The updated question text is shown only when a new question exists, and it is
                // hidden otherwise so the previous question's text does not linger.
                tv_update_question.setVisibility(View.VISIBLE);
                tv_update_question.setText(questionList.get(position).getNew_question());
            }else {
                tv_update_question.setVisibility(View.GONE);
            }

            //更新子内容的正确答案展示
            String new_answer = questionList.get(position).getNew_answer();
            List<String> new_rightAnswers = new ArrayList<>();//存放正确答案
            //显示A/B/C/D
            if(null!=questionList.get(position).getNew_answer_options()&&questionList.get(position).getNew_answer_options().size()>0){
                // Same marking rule as for the old options, applied to the new options against
                // new_answer.
                for (int i = 0; i < questionList.get(position).getNew_answer_options().size(); i++) {
                    if(TextUtils.isEmpty(new_answer)||(!new_answer.contains(questionList.get(position).getNew_answer_options().get(i).getOption())&&
                            !new_answer.equals(questionList.get(position).getNew_answer_options().get(i).getOption()))){
                        questionList.get(position).getNew_answer_options().get(i).setStatus(0);
                    }else {
                        questionList.get(position).getNew_answer_options().get(i).setStatus(1);
                    }
                    if(questionList.get(position).getNew_answer_options().get(i).getStatus()==0){
                        if(!TextUtils.isEmpty(new_answer)&&(new_answer.contains(questionList.get(position).getNew_answer_options().get(i).getOption())||
                                new_answer.equals(questionList.get(position).getNew_answer_options().get(i).getOption()))){
                            questionList.get(position).getNew_answer_options().get(i).setStatus(2); //显示为正确答案的框
                            new_rightAnswers.add(questionList.get(position).getNew_answer_options().get(i).getOption());
                        }else {
                            questionList.get(position).getNew_answer_options().get(i).setStatus(0);
                        }

                    }
                }
            }
            // Built even when there are no new options; visibility of the section below depends
            // only on new_answer.
            newAnswerAdapter = new AnswerAnalysisUpdateAdapter(this, questionList.get(position).getNew_answer_options(),"", new_answer, questionList.get(position).getNew_type(), defaultMode);
            swipeRecycleView_update.setAdapter(newAnswerAdapter);

            if (!TextUtils.isEmpty(new_answer)) {
                // The updated-answer section appears only when new_answer is non-empty.
                ll_update_two.setVisibility(View.VISIBLE);
                tv_update_right_answer_des.setText(new_answer);
            } else {
                ll_update_two.setVisibility(View.GONE);
            }

            //显示底部按钮
            if (questionList.size() == 1) {
                // With a single question, there is nowhere to move, so the whole button bar is
                // hidden.
                ll_next.setVisibility(View.GONE);
            } else if (position == questionList.size() - 1) {
                // Last question: only "previous" is visible, which prevents stepping past the end.
                ll_next.setVisibility(View.VISIBLE);
                tv_pre.setVisibility(View.VISIBLE);
                space_view.setVisibility(View.GONE);
                tv_next.setVisibility(View.GONE);
            } else if (position == 0  && questionList.size() > 0) {//第一题，此时有下一题显示
                // First question: only "next" is visible, which prevents stepping below index 0.
                ll_next.setVisibility(View.VISIBLE);
                tv_pre.setVisibility(View.GONE);
                space_view.setVisibility(View.GONE);
                tv_next.setVisibility(View.VISIBLE);
            } else if(position>0&&questionList.size()>0) {
                // Middle question: both buttons are shown with the spacer between them.
                ll_next.setVisibility(View.VISIBLE);
                tv_pre.setVisibility(View.VISIBLE);
                space_view.setVisibility(View.VISIBLE);
                tv_next.setVisibility(View.VISIBLE);
                tv_next.setVisibility(View.VISIBLE);
            } else {
                ll_next.setVisibility(View.GONE);
                ll_see_answer_card.setVisibility(View.GONE);
            }
        }
    }

    private void getData(){}

    /**
     * Both adapters are replaced on each showQuestion call and hold the options of the question on
     * screen.
     */
    public AnswerAnalysisUpdateAdapter oldAnswerAdapter; //原来答案的适配器
    public AnswerAnalysisUpdateAdapter newAnswerAdapter; //新答案的适配器

}
