/*
 * Shows a paper's question-selection rules in one of three modes chosen by the "type" extra (add,
 * edit or view) and submits the paper name plus its rules to the server. initView reads the extras
 * and sets up the title, buttons and name field for the mode. initData builds the list and,
 * outside add mode, getData loads the paper's name, totals and rules into the shared paperRules
 * list. Rules are created or changed in AddOrUpdateChooseQuestionRuleActivity and merged back in
 * onActivityResult, while deletion goes through a confirm dialog; after each such change
 * recalcTotals rewrites the header. The confirm button copies paperRules into examCommitBean for
 * an add or update request, then posts a refresh event and closes.
 */
package com.veldelia.safe.safecollege.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.veldelia.safe.safecollege.adapter.EditChooseQuestionRuleAdapter;
import com.veldelia.safe.safecollege.bean.AddExamListBean;
import com.veldelia.safe.safecollege.bean.AddOrUpdateExamBean;
import com.veldelia.safe.safecollege.bean.AddOrUpdateExamCommitBean;
import com.veldelia.safe.safecollege.bean.StartExamQuestionListBean;
import com.gartania.asbm.startupcard.report.dialog.CommonAuditFlowConfirmDeleteDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description: 添加 编辑 删除选择题规则
 */
public class AddOrEditChooseQuestionRuleActivity extends BaseActivity implements EditChooseQuestionRuleAdapter.ViewClickListener {

    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.rl_left)
    public ConstraintLayout rlLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.rl_right)
    public ConstraintLayout rlRight;
    @BindView(R.id.et_question_num)
    public EditText et_question_num;//试卷名称
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;

    @BindView(R.id.tv_top_title)
    public TextView tv_top_title;
    @BindView(R.id.tv_num)
    public TextView tv_num;//总题量 总分数

    @BindView(R.id.ll_continue_add_question)
    public LinearLayout ll_continue_add_question;//继续添加
    @BindView(R.id.ll_add_question)
    public LinearLayout ll_add_question;//添加


    @BindView(R.id.ll_view_bottom)
    public LinearLayout ll_view_bottom;//查看
    @BindView(R.id.tv_view_cancel)
    public TextView tv_view_cancel;
    @BindView(R.id.tv_view_confirm)
    public TextView tv_view_confirm;


    /**
     * The adapter shares paperRules with this activity; code here changes that list directly and
     * then calls notifyDataSetChanged.
     */
    public EditChooseQuestionRuleAdapter adapter;
    /**
     * Single source for the list rows, the header totals and the submitted rules. getData fills
     * it, onActivityResult appends to or updates it, and deletePaperRule shrinks it.
     */
    public List<AddExamListBean.DataBean.PaperRulesBean> paperRules = new ArrayList<>();
    public StartExamQuestionListBean.DataBean questionListBean;//试卷题目数据
    public int type = 0; // 0 添加，1 编辑，2 查看
    public String examId;
    public String companyId;
    /**
     * Used when starting the rule screen. A result is accepted only when this request code and
     * result code 2 both match.
     */
    private static final int REQUEST_CODE = 1;
    public Intent intent;
    /**
     * Index of the row being edited, set by onEdit. A value of -1 means no edit is pending, so a
     * returned rule is appended rather than merged.
     */
    public int selectedPosition = -1;
    /**
     * Built once in initView and reused by both submit paths. It carries the paper id in edit
     * mode, and the new id after a successful add.
     */
    public AddOrUpdateExamCommitBean examCommitBean;
    public CommonAuditFlowConfirmDeleteDialog deleteDialog;


    /**
     * Both totals are rebuilt from scratch by recalcTotals, so they reflect only paperRules and
     * not the server totals that getData shows.
     */
    public int totalNumber = 0;//选题规则题量之和
    public int totalScore = 0;//选题规则分数之和

    /**
     * page is never sent in the request map. It only decides whether getData clears paperRules
     * before appending.
     */
    private int page = 1;
    /**
     * A response with fewer rules than this is treated as the last page and shows the end footer.
     */
    private int pageSize = 10;


    @Override
    public int bindLayout() {
        return R.layout.activity_edit_choose_question_rule;
    }


    @Override
    public void initData(Context context) {
        presenter = new BasePresenter<>(this, this, "user_baseAddress");
        // Pull-to-refresh and load-more are switched off, so the list is filled by one getData
        // call plus local edits.
        swipeRecycleView.setRefreshEnable(false );
        swipeRecycleView.setLoadMoreEnable(false );

        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        // The adapter receives type, so the mode must already have been read from the intent when
        // this runs.
        adapter = new EditChooseQuestionRuleAdapter(context, type, paperRules, this);
        swipeRecycleView.setAdapter(adapter);
        // Add mode starts with an empty list; edit and view modes fetch the existing paper.
        if (type!=0) {
            getData();
        }
    }

    @Override
    public void initEvent(Context context) {
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                // Load-more advances page so the response is appended, while refresh resets it to
                // 1 so the response replaces the list.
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
    public void initView(View view) {
        setStatusBar(R.color.runba_01);

        Intent intent = getIntent();
        // A missing "type" extra defaults to 0, which is add mode.
        type = intent.getIntExtra("type", 0);
        examId = intent.getStringExtra("id");
        companyId = intent.getStringExtra("company_id");
        // The right header area starts hidden; only view mode makes it visible.
        rlRight.setVisibility(View.INVISIBLE);
        tvRight.setVisibility(View.GONE);
        examCommitBean = new AddOrUpdateExamCommitBean();


        if (type == 0){//添加
            // When the caller passed no company_id, add mode falls back to the stored one, so the
            // new paper and the rule screen still receive a company.
            if (TextUtils.isEmpty(companyId)){
                companyId = SpUtils.getString(this , "company_id","");
            }
            tvTitle.setText("添加试卷");
            ll_add_question.setVisibility(View.VISIBLE);
            ll_continue_add_question.setVisibility(View.GONE);
            ll_view_bottom.setVisibility(View.GONE);

            et_question_num.setClickable(true);
            et_question_num.setFocusable(true);
            et_question_num.setEnabled(true);

            tv_num.setText("系统随机出卷      总题量：--       总分数：--");
        }else  if (1 == type){//编辑
            tvTitle.setText("编辑试卷");
            ll_add_question.setVisibility(View.GONE);
            ll_continue_add_question.setVisibility(View.VISIBLE);
            ll_view_bottom.setVisibility(View.GONE);
            et_question_num.setHint("");

            // Edit mode locks the name field, so it only shows the name loaded by getData.
            et_question_num.setClickable(false);
            et_question_num.setFocusable(false);
            et_question_num.setEnabled(false);


            // This id turns the later submit into an update of this paper. Without an id extra it
            // stays unset.
            if (!TextUtils.isEmpty(examId)){
                examCommitBean.setId(examId);
            }
        }else {//查看
            tvTitle.setText("查看试卷");
            rlRight.setVisibility(View.VISIBLE);
            // The update-record link appears only when this permission check passes.
            boolean hasTestEditPermission = UserPermissionUtil.getPermission(this , "SECURITYACADEMY","TESTPAPERMANAGEMENT","VIEW" );
            if (hasTestEditPermission) {
                tvRight.setVisibility(View.VISIBLE);
            } else {
                tvRight.setVisibility(View.GONE);
            }
            ivRight.setVisibility(View.GONE);
            tvRight.setText("更新记录");
            et_question_num.setHint("");

            // View mode also locks the name field and hides both add buttons, so rules can't be
            // added from here.
            et_question_num.setClickable(false);
            et_question_num.setFocusable(false);
            et_question_num.setEnabled(false);

            ll_add_question.setVisibility(View.GONE);
            ll_continue_add_question.setVisibility(View.GONE);
            ll_continue_add_question.setVisibility(View.GONE);
        }

    }



    /**
     * 请求数据
     */
    private void getData() {
        HashMap<String, String> map = new HashMap<>();
        // A missing id is sent as an empty string rather than left out.
        map.put("id", !TextUtils.isEmpty(examId)?examId:"");
        presenter.getData(presenter.dataManager.getEditQuestionInfo(map), new BaseDataBridge<AddExamListBean>() {
            @Override
            public void onSuccess(AddExamListBean bean) {
                // Only view mode keeps the paper's questions; they are passed to the
                // answer-analysis screen opened by tv_view_confirm.
                if (type == 2 ) {//查看
                    if (bean.getData() != null && bean.getData().getPaper_questions() != null) {
                        questionListBean = bean.getData().getPaper_questions();
                    }
                }


                // The first page replaces the list; later pages append to it.
                if (page == 1) {
                    paperRules.clear();
                }
                if (bean.getData() != null && bean.getData().getPaper() != null) {
                    et_question_num.setText(bean.getData().getPaper().getName());
                    // These header totals come from the paper record and are shown in coloured
                    // HTML spans. Any later add, edit or delete replaces them with totals that
                    // recalcTotals computes locally.
                    tv_num.setText(Html.fromHtml( "系统随机出卷"+"\t\t\t\t" + "总题量：" + "<font color=\"#2166DC\">" + bean.getData().getPaper().getNumber()+"</font>"+ "\t\t\t\t" + "总分数："+"<font color=\"#2166DC\">"  + bean.getData().getPaper().getScore()+"</font>"+ " " ));
                }

                paperRules.addAll(bean.getData().getPaper_rules());
                // With pageSize 10, a response of 4 rules shows "-- the end --", while a response
                // of exactly 10 rules clears the footer text.
                if (bean.getData().getPaper_rules().size() < pageSize) {
                    adapter.notifyDataSetChanged();
                    swipeRecycleView.onNoMore("-- the end --");
                    swipeRecycleView.complete();
                } else {
                    adapter.notifyDataSetChanged();
                    swipeRecycleView.onNoMore("");
                    swipeRecycleView.complete();
                }

            }

            @Override
            public void onFailure(Throwable ex) {

            }
        });
    }

    //接收添加或编辑后的选题规则
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from other requests and any other result code, such as a cancelled rule screen,
        // are ignored.
        if (resultCode == 2 && requestCode == REQUEST_CODE) {
            AddExamListBean.DataBean.PaperRulesBean paperRulesBean = (AddExamListBean.DataBean.PaperRulesBean) data.getSerializableExtra("paperRulesResult");

            if (paperRulesBean != null) {
                // Once a rule exists, the first-add button gives way to the continue-add button.
                ll_add_question.setVisibility(View.GONE);
                ll_continue_add_question.setVisibility(View.VISIBLE);

                // A returned rule whose position equals selectedPosition updates that row in
                // place: its type, categories, count, score and category list. Any other rule is
                // appended as a new row. For example, onEdit on row 2 sets selectedPosition to 2,
                // and a result carrying position 2 then overwrites row 2.
                if (paperRules.size() > 0 && paperRulesBean.getPosition() == selectedPosition) {
                    paperRules.get(selectedPosition).setType(paperRulesBean.getType());
                    paperRules.get(selectedPosition).setCategory_ids(paperRulesBean.getCategory_ids());
                    paperRules.get(selectedPosition).setNumber(paperRulesBean.getNumber());
                    paperRules.get(selectedPosition).setScore(paperRulesBean.getScore());
                    paperRules.get(selectedPosition).setCategory_list(paperRulesBean.getCategory_list());
                    showToast("编辑试卷成功！");
                } else {
                    AddOrUpdateExamCommitBean.PaperRulesBean paperRulesBeanOne = new AddOrUpdateExamCommitBean.PaperRulesBean();
                    paperRulesBeanOne.setType(paperRulesBean.getType());
                    paperRulesBeanOne.setCategory_ids(paperRulesBean.getCategory_ids());
                    paperRulesBeanOne.setNumber(paperRulesBean.getNumber());
                    paperRulesBeanOne.setScore(paperRulesBean.getScore());
                    paperRules.add(paperRulesBean);

                    showToast("添加选题规则成功！");
                }

                // The list is refreshed before recalcTotals runs, and the footer text is cleared
                // because the list no longer matches any server page.
                adapter.notifyDataSetChanged();
                swipeRecycleView.onNoMore("");
                swipeRecycleView.complete();

                //计算总题量和总分数
                recalcTotals();
            }
            // The reset runs even when the result carried no rule, so a later plain add is not
            // taken for an edit.
            selectedPosition = -1;
        }
    }

    @OnClick({R.id.iv_left, R.id.ll_add_question, R.id.tv_confirm, R.id.tv_cancel, R.id.tv_view_cancel, R.id.tv_view_confirm,R.id.tv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            // Add mode creates a new paper; edit and view modes both go through the update path.
            case R.id.tv_confirm:
                if (type == 0) {
                    addExamAdd();//添加
                } else{
                    addExamEdit();//更新
                }
                break;

            case R.id.tv_right://跳转更新记录
                intent = new Intent(this, ExamUpdateRecordActivity.class);
                // The name is passed only when it is non-empty. The id is always passed, even when
                // it is null.
                if (!TextUtils.isEmpty(et_question_num.getText().toString().trim())){
                    intent.putExtra("name" , et_question_num.getText().toString().trim());
                }
                intent.putExtra("id" , examId);
                startActivity(intent);
                break;
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_view_cancel:
                finish();
                break;
            case R.id.tv_view_confirm:
                //跳转到答题解析界面
                intent = new Intent(this, AnswerAnalysisActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("id", examId);
                intent.putExtra("user_id", SpUtils.getString(getContext(), "user_id", ""));
                // The questions exist only in view mode after getData has succeeded; otherwise
                // this extra is left out.
                if (questionListBean != null) {
                    intent.putExtra("questionLists", questionListBean);
                }
                startActivity(intent);
                break;
            case R.id.ll_add_question:
            case R.id.tv_cancel:
                // A rule can't be added before the paper has a name. Both the add button and
                // tv_cancel open the rule screen in new-rule mode.
                if (TextUtils.isEmpty(et_question_num.getText().toString().trim())){
                    showToast("试卷名称不能为空！");
                    return;
                }

                intent = new Intent(this, AddOrUpdateChooseQuestionRuleActivity.class);
                intent.putExtra("type", 0);//代表新增规则
                intent.putExtra("company_id" , companyId);
                startActivityForResult(intent, REQUEST_CODE);
                break;
        }
    }


    /**
     * 计算总题量和总分数
     */
    private void recalcTotals() {
        // Totals are rebuilt from zero on every call. Score is per question, so each rule adds
        // count times score. For example, rules of 5 questions at 2 points and 3 questions at 4
        // points give 8 questions and 10 + 12 = 22 points.
        totalNumber = 0;
        totalScore = 0;
        for (int i = 0; i < paperRules.size(); i++) {
            totalNumber += paperRules.get(i).getNumber();
            totalScore += paperRules.get(i).getNumber() * paperRules.get(i).getScore();
        }

        tv_num.setText(Html.fromHtml( "系统随机出卷"+"\t\t\t\t" + "总题量：" + "<font color=\"#2166DC\">" + totalNumber +"</font>"+ "\t\t\t\t" + "总分数："+"<font color=\"#2166DC\">"  + totalScore+"</font>"+ " " ));
    }

    /**
     * 删除选题规则
     * @param position
     */
    private  void  deletePaperRule(int position){
        // The list is changed first so that the adapter refresh and the totals both see the
        // removal.
        if (paperRules != null && paperRules.size() > 0 && paperRules.size() >= position) {
            paperRules.remove(position);
        }
        adapter.notifyDataSetChanged();
        //计算总题量总分数
        recalcTotals();
        showToast("删除试卷成功！");
    }


    /**
     * 添加
     */
    private void addExamAdd(){
        String name = et_question_num.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showToast("试卷名称不能为空！");
            return;
        }
        examCommitBean.setCompany_id(companyId);
        examCommitBean.setName(name);

        // Rules are cleared before copying so a repeated submit doesn't send duplicates. Only
        // type, category ids, count and score are copied; the category list is not.
        examCommitBean.getPaper_rules().clear();
        for (int i = 0; i < paperRules.size(); i++) {
            AddOrUpdateExamCommitBean.PaperRulesBean paperRulesRequest = new AddOrUpdateExamCommitBean.PaperRulesBean();
            paperRulesRequest.setType(paperRules.get(i).getType());
            paperRulesRequest.setCategory_ids(paperRules.get(i).getCategory_ids());
            paperRulesRequest.setNumber(paperRules.get(i).getNumber());
            paperRulesRequest.setScore(paperRules.get(i).getScore());
            examCommitBean.getPaper_rules().add(paperRulesRequest);
        }
        // An empty rule list blocks the request and shows a toast.
        if (examCommitBean.getPaper_rules().size() <= 0) {
            showToast("选题规则不能为空！");
            return;
        }

        //提交数据
        presenter.getData(presenter.dataManager.addExam(examCommitBean), new BaseDataBridge<AddOrUpdateExamBean>() {
            @Override
            public void onSuccess(AddOrUpdateExamBean bean) {
                // When the server returns a paper_id, it is stored in examCommitBean before the
                // screen closes.
                if (bean != null && bean.getData() != null && !TextUtils.isEmpty(bean.getData().getPaper_id())) {
                    examCommitBean.setId(bean.getData().getPaper_id());
                }
                showToast("添加试卷成功！");
                notifyRefresh();
                finish();
            }
            // A failed request shows nothing and leaves the screen open with its data, so the user
            // can submit again.
            @Override
            public void onFailure(Throwable ex) {
            }
        });
    }



    /**
     * 编辑
     */
    private void addExamEdit(){
        if (TextUtils.isEmpty(et_question_num.getText().toString().trim())) {
            showToast("试卷名称不能为空！");
            return;
        }
        // This uses the same copy as addExamAdd but sends the bean to updateExam. The paper id
        // comes from examCommitBean as set in initView.
        examCommitBean.setCompany_id(companyId);
        examCommitBean.setName(et_question_num.getText().toString().trim());

        examCommitBean.getPaper_rules().clear();
        for (int i = 0; i < paperRules.size(); i++) {
            AddOrUpdateExamCommitBean.PaperRulesBean paperRulesRequest = new AddOrUpdateExamCommitBean.PaperRulesBean();
            paperRulesRequest.setType(paperRules.get(i).getType());
            paperRulesRequest.setCategory_ids(paperRules.get(i).getCategory_ids());
            paperRulesRequest.setNumber(paperRules.get(i).getNumber());
            paperRulesRequest.setScore(paperRules.get(i).getScore());
            examCommitBean.getPaper_rules().add(paperRulesRequest);
        }
        if (examCommitBean.getPaper_rules().size() <= 0) {
            showToast("选题规则不能为空！");
            return;
        }

        //提交数据
        presenter.getData(presenter.dataManager.updateExam(examCommitBean), new BaseDataBridge<AddOrUpdateExamBean>() {
            @Override
            public void onSuccess(AddOrUpdateExamBean bean) {
                showToast("更新试卷成功！");
                notifyRefresh();
                finish();
            }
            @Override
            public void onFailure(Throwable ex) {

            }
        });
    }

    /**
     * 通知考试列表页面刷新数据
     */
    private void notifyRefresh() {
        // Posted on the default bus with an empty first field and "refresh"; every subscriber
        // registered for BundleMessageEvent receives it.
        EventBus.getDefault().post(new BundleMessageEvent("", "refresh"));
    }

    /**
     * 删除的确认
     */
    private void showDeleteConfirm(int position) {
        // The message text depends on mode: add mode asks about a rule and other modes ask about
        // the paper. Confirming removes a rule either way.
        deleteDialog = new CommonAuditFlowConfirmDeleteDialog(this, "确认删除", type ==0?"确认删除选题规则？":"确认删除试卷?",true);
        deleteDialog.setOnDialogClickLisenter(new CommonAuditFlowConfirmDeleteDialog.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                // The dismiss is skipped when the activity is finishing or the dialog is already
                // closed, and any exception is only printed.
                try {
                    if (!isFinishing()) {
                        if (deleteDialog.isShowing()) {
                            deleteDialog.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void sureClick() {
                // Confirm removes the row at the position captured when the dialog was opened.
                deletePaperRule(position);
            }
        });
        deleteDialog.show();
    }

    @Override
    public void onEdit(int position) {
        // Stored so that onActivityResult can recognise the returned rule as an edit of this row.
        selectedPosition = position;
        Intent intent = new Intent(this, AddOrUpdateChooseQuestionRuleActivity.class);
        intent.putExtra("type", 1);//编辑规则
        intent.putExtra("company_id" , companyId);
        // The whole row bean is passed as "itemBean" so the rule screen can prefill its fields.
        intent.putExtra("itemBean" , paperRules.get(position));
        startActivityForResult(intent, REQUEST_CODE);
    }


    @Override
    public void onDelete(int position) {
        showDeleteConfirm(position);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key posts the refresh event before finishing, even when nothing was submitted.
        // Other keys go straight to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            notifyRefresh();
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
