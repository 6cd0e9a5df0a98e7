/*
 * An Android screen for creating or editing one exam question-selection rule: the question type
 * (single, multiple or judge), the question-bank range, the question count and the score per
 * question. initView reads the intent extras, and initData either creates a blank rule or fills
 * the controls from the passed one. loadQuestionCount asks the server how many questions of the
 * checked type the chosen banks hold and stores the answer in maxQuestionCount. The click handler,
 * the text watcher and adjustScore all share questionCount, score and the paperRule object. The
 * bank picker reports back through onActivityResult, and save checks every input before returning
 * paperRule with result code 2.
 */
package com.veldelia.safe.safecollege.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.safecollege.bean.AddExamListBean;
import com.veldelia.safe.safecollege.bean.CategoryQuestionCountBean;
import com.veldelia.safe.safecollege.bean.ChooseQuestionBankBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

/**
 * @function: 考试添加试题规则（题型，题库范围，题数，分数）
 */
public class AddOrUpdateChooseQuestionRuleActivity extends BaseActivity {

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
    @BindView(R.id.tv_top_title)
    public TextView tv_top_title;
    @BindView(R.id.rg_accept_unit)
    public RadioGroup rg_accept_unit;
    @BindView(R.id.rb_single)
    public RadioButton rb_single;
    @BindView(R.id.rb_multiple_choose)
    public RadioButton rb_multiple_choose;
    @BindView(R.id.rb_judge)
    public RadioButton rb_judge;
    @BindView(R.id.rl_question_range)
    public RelativeLayout rl_question_range;
    @BindView(R.id.tv_question_range)
    public TextView tv_question_range;
    @BindView(R.id.et_question_num)
    public EditText et_question_num;
    @BindView(R.id.tv_max_score)
    public TextView tv_max_score;
    @BindView(R.id.fl_add)
    public FrameLayout fl_add;
    @BindView(R.id.ic_subtract)
    public ImageView ic_subtract;
    @BindView(R.id.tv_score)
    public TextView tv_score;
    @BindView(R.id.fl_subtract)
    public FrameLayout fl_subtract;
    @BindView(R.id.iv_add)
    public ImageView iv_add;
    @BindView(R.id.tv_question_score_des)
    public TextView tv_question_score_des;
    @BindView(R.id.ll_save)
    public LinearLayout ll_save;
    /**
     * type：0，添加规则。 1，编辑规则
     */
    public int questionType = 0;
    public String ruleId;
    public String questionNumText;
    public String scoreText;
    /**
     * Re-read from et_question_num by the text watcher, by adjustScore and by save; set to 0 when
     * the field is empty.
     */
    public int questionCount = 0;//试题数量
    public int score = 0;//试题分数
    public String companyId;
    /**
     * Never null after initData. It is changed in place and is the object handed back on save.
     */
    public AddExamListBean.DataBean.PaperRulesBean paperRule;//当前编辑的选题规则
    public String selectedRangeText;
    /**
     * Stays 0 until a loadQuestionCount request succeeds, so until then save rejects any positive
     * count.
     */
    public int maxQuestionCount;
    /**
     * Set by any click or focus change and never reset.
     */
    public boolean userEdited;//用户是否已操作过页面（输入框焦点变化或点击），为true时才提示超出题库数量
    private int defaultStartValue = 1;
    private int defaultEndValue = 10;

    /**
     * 请求码
     */
    private static final int REQUEST_CODE_CHOOSE_QUESTION_BANK = 0x01;


    @Override
    public int bindLayout() {
        return R.layout.activity_update_choose_question_rule;
    }

    /**
     * A "type" extra of 0, or none, means add mode; any other value titles the screen as editing.
     * The "itemBean" extra may be absent, which initData treats as add mode.
     */
    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        Intent intent = getIntent();
        questionType = intent.getIntExtra("type", 0);
        ruleId = intent.getStringExtra("id");
        companyId = intent.getStringExtra("company_id");
        paperRule = (AddExamListBean.DataBean.PaperRulesBean) intent.getSerializableExtra("itemBean");
        rlRight.setVisibility(View.INVISIBLE);
        tvRight.setVisibility(View.GONE);
        tvTitle.setText(questionType == 0 ? "添加选题规则" : "编辑选题规则");

    }

    @Override
    public void initData(Context context) {
        // Created before the edit branch below, because loadQuestionCount uses it.
        presenter = new BasePresenter(this, this, "user_baseAddress");
        if (paperRule == null) {//添加
            paperRule = new AddExamListBean.DataBean.PaperRulesBean();
            // In add mode questionCount and score are both 0, so the summary reads 0 questions and
            // 0 points.
            tv_question_score_des.setText(Html.fromHtml("共" + "<font color=\"#E02020\">" + questionCount + "</font>" + "道题，" + "<font color=\"#E02020\">" + questionCount * score + "</font>" + "分"));

        } else {//编辑
            // Type 1 checks single, type 2 checks multiple, and any other value checks judge.
            if (1 == (paperRule.getType())) {
                rb_single.setChecked(true);
                rb_multiple_choose.setChecked(false);
                rb_judge.setChecked(false);
            } else if (2 == paperRule.getType()) {
                rb_single.setChecked(false);
                rb_multiple_choose.setChecked(true);
                rb_judge.setChecked(false);
            } else {
                rb_single.setChecked(false);
                rb_multiple_choose.setChecked(false);
                rb_judge.setChecked(true);
            }
            if (!TextUtils.isEmpty(paperRule.getCategoryName())) {
                tv_question_range.setText(paperRule.getCategoryName());
            }
            et_question_num.setText(String.valueOf(paperRule.getNumber()));
            //题库最大数量
            loadQuestionCount();
            tv_score.setText(String.valueOf(paperRule.getScore()));
            tv_score.setText(String.valueOf(paperRule.getScore()));
            // Copied into the field so later summaries from the text watcher multiply by the
            // rule's score.
            score = paperRule.getScore();
            // For example, 10 questions at 2 points each show as 10 questions and 20 points.
            tv_question_score_des.setText(Html.fromHtml("共" + "<font color=\"#E02020\">" + paperRule.getNumber() + "</font>" + "道题，" + "<font color=\"#E02020\">" + paperRule.getNumber() * paperRule.getScore() + "</font>" + "分"));

        }


    }

    /**
     * 获取所选题库中该题型的试题数量
     * 传递公司id,题库id,题型
     */
    private void loadQuestionCount() {
        // With no banks chosen, no request is sent and maxQuestionCount keeps its previous value.
        if (TextUtils.isEmpty(paperRule.getCategory_ids())){
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("company_id", companyId);
        params.put("category_ids", paperRule.getCategory_ids());

        if (rb_single.isChecked()) {//1、单选
            params.put("type", "1");
        } else if (rb_multiple_choose.isChecked()) {//2、多选
            params.put("type", "2");
        } else {//3、判断
            params.put("type", "3");
        }
        // Asynchronous. Both callbacks copy the checked type into paperRule, which is the value
        // the radio clicks in onClick compare against.
        presenter.getData(presenter.dataManager.getCategoryQuestionCount(params), new BaseDataBridge<CategoryQuestionCountBean>() {

            @Override
            public void onSuccess(CategoryQuestionCountBean beans) {
                // Shown next to the count field as "/N", e.g. "/35".
                maxQuestionCount = beans.getData().getCount();
                tv_max_score.setText("/" + maxQuestionCount);
                //按当前选中的题型设置类型
                if (rb_single.isChecked()) {
                    paperRule.setType(1);//1、单选
                } else if (rb_multiple_choose.isChecked()) {
                    paperRule.setType(2);//2、多选
                } else {
                    paperRule.setType(3);//3、判断
                }
            }

            @Override
            public void onFailure(Throwable e) {
               //按当前选中的题型设置类型
                if (rb_single.isChecked()) {
                    paperRule.setType(1);//1、单选
                } else if (rb_multiple_choose.isChecked()) {
                    paperRule.setType(2);//2、多选
                } else {
                    paperRule.setType(3);//3、判断
                }

            }
        });
    }


    /**
     * Registers the focus listener, which only marks the page as user-edited, and a text watcher
     * that re-parses the count and redraws the summary on every edit.
     */
    @Override
    public void initEvent(Context context) {

        //获取焦点失去焦点监听
        et_question_num.setOnFocusChangeListener((v, hasFocus) -> {
            onQuestionNumFocusChange(v, hasFocus);
        });

        et_question_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Reads the field itself rather than the callback's CharSequence, trimming spaces.
                String questionNum = et_question_num.getText().toString().trim();
                if (!TextUtils.isEmpty(questionNum)) {
                    questionCount = Integer.parseInt(questionNum);

                    // A leading zero also triggers this toast, e.g. "07", even though it parses to
                    // 7.
                    if (questionCount <= 0 || questionNum.startsWith("0")) {//试题数量
                        showToast("试题数量不能小于0");
                    }
                    // Gated on userEdited, so the programmatic fill in initData raises no toast
                    // while maxQuestionCount may still be 0.
                    if (userEdited && (questionCount > maxQuestionCount)) {//试题数量大于最大试题数量
                        showToast("试题数量不能大于该题型题库的数量!");
                    }
                } else {//没有数据
                    // Reset to 0 so the summary below shows 0 questions and 0 points.
                    questionCount = 0;
                    showToast("试题数量不能为空！");
                }
                // The total is questionCount times the current score, e.g. 5 × 4 = 20 points.
                tv_question_score_des.setText(Html.fromHtml("共" + "<font color=\"#E02020\">" + questionCount + "</font>" + "道题，" + "<font color=\"#E02020\">" + questionCount * score + "</font>" + "分"));

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * 点击事件
     *
     * @param view
     */
    @OnClick({R.id.iv_left, R.id.rb_single, R.id.rb_multiple_choose, R.id.rb_judge, R.id.rl_question_range, R.id.fl_add, R.id.fl_subtract, R.id.ll_save})
    public void onClick(View view) {
        userEdited = true;
        switch (view.getId()) {
            case R.id.iv_left://返回
                finish();
                break;
            case R.id.rb_single://单选
                // If the clicked type differs from the rule's stored type, the chosen banks are
                // cleared, since the count was for the old type. loadQuestionCount then returns at
                // once, so the stored type is only synced on the next range load or on save.
                if (paperRule.getType() != 1) {
                    //类型不等情况下，清空已选题库范围
                    paperRule.setCategory_list(null);
                    paperRule.setCategory_ids("");
                    paperRule.setCategoryName("");
                    tv_question_range.setText("");
                }
                loadQuestionCount();
                break;
            case R.id.rb_multiple_choose://多选
                if (paperRule.getType() != 2) {
                    //类型不等情况下，清空已选题库范围
                    paperRule.setCategory_list(null);
                    paperRule.setCategory_ids("");
                    paperRule.setCategoryName("");
                    tv_question_range.setText("");
                }
                loadQuestionCount();
                break;
            case R.id.rb_judge://判断
                if (paperRule.getType() != 3) {
                    //类型不等情况下，清空已选题库范围
                    paperRule.setCategory_list(null);
                    paperRule.setCategory_ids("");
                    paperRule.setCategoryName("");
                    tv_question_range.setText("");
                }
                loadQuestionCount();
                break;
            case R.id.rl_question_range://题库范围
                // Passes the company and the checked type to the bank picker, plus any banks
                // already chosen so they can be preselected. The answer comes back in
                // onActivityResult.
                Intent intent = new Intent(this, ChooseQuestionBankActivity.class);
                intent.putExtra("company_id", companyId);
                if (rb_single.isChecked()) {
                    intent.putExtra("type_ids", "1");

                } else if (rb_multiple_choose.isChecked()) {
                    intent.putExtra("type_ids", "2");
                } else {
                    intent.putExtra("type_ids", "3");
                }
                if (paperRule != null
                        && paperRule.getCategory_list() != null
                        && paperRule.getCategory_list().size() > 0) {//传入已选择的题库
                    intent.putExtra("selectLists", paperRule.getCategory_list());
                }
                startActivityForResult(intent, REQUEST_CODE_CHOOSE_QUESTION_BANK);
                break;
            case R.id.fl_subtract://减
                adjustScore(true);
                break;
            case R.id.fl_add://加
                adjustScore(false);
                break;
            case R.id.ll_save://保存
                // The range is checked through the label text, not through category_ids.
                selectedRangeText = tv_question_range.getText().toString().trim();
                if (TextUtils.isEmpty(selectedRangeText)) {
                    showToast("请选择题库范围!");
                    return;
                }

                questionNumText = et_question_num.getText().toString().trim();
                if (TextUtils.isEmpty(questionNumText)) {//题数为空
                    showToast("试题数量不能为空!");
                    return;
                } else {
                    questionCount = Integer.parseInt(questionNumText);
                    if (questionCount <= 0) {
                        showToast("试题数量不能小于0");
                        return;
                    }

                    // For example, with 20 questions available, a count of 25 is refused.
                    if (questionCount > maxQuestionCount) {//试题数量大于最大试题数量
                        showToast("试题数量不能大于该题型题库的数量!");
                        return;
                    }
                }

                scoreText = tv_score.getText().toString().trim();
                if (TextUtils.isEmpty(scoreText)) {//分数为空
                    showToast("请先输入试题分数!");
                    return;
                } else {
                    // Reads the score from its label, which only adjustScore and initData write.
                    score = Integer.parseInt(scoreText);
                    if (score <= 0) {
                        showToast("每题分数不能小于0");
                        return;
                    }

                }

                // Syncs the type from the radio buttons, because the callbacks may not have run
                // since the last type change.
                if (rb_single.isChecked()) {
                    paperRule.setType(1);//1、单选
                } else if (rb_multiple_choose.isChecked()) {
                    paperRule.setType(2);//2、多选
                } else {
                    paperRule.setType(3);//3、判断
                }

                Intent resultIntent = new Intent();
                paperRule.setNumber(questionCount);
                paperRule.setScore(score);
                resultIntent.putExtra("paperRulesResult", paperRule);
                // Returns the updated rule under "paperRulesResult" with result code 2.
                setResult(2, resultIntent);
                finish();


                break;


        }
    }


    /**
     * 输入框焦点变化时标记用户已操作
     *
     * @param v
     * @param hasFocus
     */
    private void onQuestionNumFocusChange(View v, boolean hasFocus) {
        // Fires on both gaining and losing focus.
        userEdited = true;
    }

    /**
     * 调整分数
     *
     * @param isSubtract 是否为减法操作
     */
    private void adjustScore(boolean isSubtract) {
        // Needs a count and a score on screen. It steps the score by one and redraws the summary.
        // For example, 10 questions at 3 points plus one gives 4 points and a total of 40.
        questionNumText = et_question_num.getText().toString().trim();
        if (!TextUtils.isEmpty(questionNumText)) {
            questionCount = Integer.parseInt(questionNumText);
        } else {
            showToast("请先输入试题数量！");
            return;
        }

        scoreText = tv_score.getText().toString().trim();
        if (!TextUtils.isEmpty(scoreText)) {
            score = Integer.parseInt(scoreText);
        } else {
            showToast("请先输入试题分数！");
            return;
        }

        // Subtracting is refused only at 0 or below, so 1 can still drop to 0, which save then
        // rejects.
        if (isSubtract && score <= 0) {
            showToast("分数不能小于0");
            return;
        }

        if (isSubtract) {
            score--;
        } else {
            score++;
        }

        tv_score.setText(String.valueOf(score));
        tv_question_score_des.setText(Html.fromHtml("共" + "<font color=\"#E02020\">" + questionCount + "</font>" + "道题，" + "<font color=\"#E02020\">" + questionCount * score + "</font>" + "分"));
    }

    /**
     * Handles only result code 2 from the bank picker. It copies the chosen list, ids and name
     * into paperRule, then reloads the maximum count for the new banks.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 2) {
            if (requestCode == REQUEST_CODE_CHOOSE_QUESTION_BANK) {
                //选择题库
                ArrayList<ChooseQuestionBankBean.DataBean.ListBean> list = new ArrayList<>();
                list.addAll((Collection) data.getSerializableExtra("selectLists"));
                paperRule.setCategory_list(list);
                paperRule.setCategory_ids(data.getStringExtra("category_ids"));
                paperRule.setCategoryName(data.getStringExtra("categoryName"));
                // An empty name leaves the old label on screen.
                if (!TextUtils.isEmpty(paperRule.getCategoryName())) {
                    tv_question_range.setText(paperRule.getCategoryName());
                }
                loadQuestionCount();

            }
        }
    }
}
