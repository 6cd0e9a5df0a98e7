/*
 * Shows one exam's answer card as a grid and, for exam type 0, submits the exam with the
 * candidate's signature. initView reads the exam type and paper-user id from the launching intent.
 * initData builds a five-column grid and loads the card through the presenter, and an EventBus
 * "refresh" event reloads it. Tapping a cell sends its position back to the caller. Committing
 * needs a signature: the sign dialog opens SignatureActivity, the saved image is uploaded, and the
 * returned URL is sent with the commit, after which the score screen opens.
 */
package com.veldelia.safe.safecollege.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.AppManager;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.safecollege.adapter.AnswerCardAdapter;
import com.veldelia.safe.safecollege.bean.ExamAnswerListBean;
import com.veldelia.safe.safecollege.dialog.StartExamSignDialog;
import com.gartania.asbm.base.basemvp.mvp.presenter.SendPicturePresenter;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseOnePictureBean;
import com.gartania.asbm.startupcard.report.mvp.activity.SignatureActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * describe :  答题卡
 */
public class AnswerCardActivity extends BaseActivity implements AnswerCardAdapter.ViewClickListener, IPostOnePictureView {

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
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;
    @BindView(R.id.ll_commit)
    public LinearLayout ll_commit;
    /**
     * 适配器
     */
    public AnswerCardAdapter answerCardAdapter;
    /**
     * 数据
     */
    public List<ExamAnswerListBean.DataBean.ListBean> answerList = new ArrayList<>();

    /**
     * 签名dialog
     */
    public StartExamSignDialog signDialog;

    /**
     * Read from the "type" extra with a default of 0; 0 is the only value that shows the commit
     * bar and lets a commit run.
     */
    public int examType;
    /**
     * Decides whether a load replaces or appends: only onRefresh resets it and only onLoadMore
     * raises it, while the request itself carries no page number.
     */
    private int pageIndex = 1;
    /**
     * Threshold for the end hint: a response with fewer than 10 items is treated as the last page.
     */
    private int pageSize = 10;
    /**
     * Key for every request here; getData only runs at start when it is non-empty.
     */
    public String paperUserId;
    public String companyId;
    private SendPicturePresenter sendPicturePresenter;
    /**
     * Filled from the upload response; once non-empty, later commit taps skip the sign dialog and
     * commit at once.
     */
    public String userSignUrl;
    /**
     * onActivityResult matches this code to know the signature screen has returned.
     */
    private static final int REQUEST_CODE_SIGNATURE = 2; //签名结果

    @Override
    public int bindLayout() {
        return R.layout.activity_answer_card;
    }

    @Override
    public void initData(Context context) {

        // Main presenter for loading and committing; the picture presenter below handles only the
        // signature upload and reports back through the IPostOnePictureView callbacks.
        presenter = new BasePresenter<>(this, this, "user_baseAddress");
        sendPicturePresenter = new SendPicturePresenter(this, this);

        // Five columns, so positions 0 to 4 form the first row, 5 to 9 the second, and so on.
        swipeRecycleView.getRecyclerView().setLayoutManager(new GridLayoutManager(context, 5));//布局
        // examType is passed here, so it must already hold the value initView reads from the
        // intent.
        answerCardAdapter = new AnswerCardAdapter(context, examType, answerList, this);
        swipeRecycleView.setAdapter(answerCardAdapter);
        swipeRecycleView.setRefreshEnable(false);
        swipeRecycleView.setLoadMoreEnable(false); //不加载更多
        // Without a paper-user id no request is made and the grid stays empty.
        if (!TextUtils.isEmpty(paperUserId)) {
            getData();
        }
    }

    @Override
    public void initEvent(Context context) {

        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {//刷新
                pageIndex = 1;
                getData();
            }

            @Override
            public void onLoadMore() {//加载更多
                pageIndex++;
                getData();
            }
        });


    }

    /**
     * 获取答题卡 数据
     */
    private void getData() {
        // The only parameter is the paper-user id; the whole card comes back as one list.
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("paper_user_id", paperUserId);
        presenter.getData(presenter.dataManager.getExamAnswerCardList(map), new BaseDataBridge<ExamAnswerListBean>() {
            @Override
            public void onSuccess(ExamAnswerListBean examAnswerListBean) {
                // A null bean or null data leaves the list and view untouched, and failures are
                // ignored as well.
                if (examAnswerListBean != null && examAnswerListBean.getData() != null) {
                    // Page 1 replaces the existing entries; later pages append to them.
                    if (pageIndex == 1) {
                        answerList.clear();
                    }
                    answerList.addAll(examAnswerListBean.getData().getList());
                    // Example: 7 items with pageSize 10 show "-- the end --", while exactly 10
                    // items leave the hint empty. Both branches refresh the adapter and end the
                    // loading state.
                    if (examAnswerListBean.getData().getList().size() < pageSize) {
                        answerCardAdapter.notifyDataSetChanged();
                        swipeRecycleView.onNoMore("-- the end --");//提示语
                        swipeRecycleView.complete();
                    } else {
                        answerCardAdapter.notifyDataSetChanged();
                        swipeRecycleView.onNoMore("");//提示语
                        swipeRecycleView.complete();
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * 提交考试
     */
    private void commitExam() {
        // Sends the signature URL with the paper-user id, so this must run only after the upload
        // has set userSignUrl.
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("paper_user_id", paperUserId);
        map.put("user_sign_url", userSignUrl);//用户考试签名图片地址
        presenter.getData(presenter.dataManager.commitExam(map), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean responseDefaultExtendsBean) {
                Intent intent = new Intent(AnswerCardActivity.this, ExamScoreActivity.class);
                intent.putExtra("id", paperUserId);
                intent.putExtra("type", examType);//试卷类型
                // Asks AppManager to finish the rule and start-exam screens before the score
                // screen opens and this card closes.
                AppManager.getInstance().finishActivity(ExamRuleActivity.class);
                AppManager.getInstance().finishActivity(StartExamActivity.class);


                startActivity(intent);
                finish();
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * 提交考试的签名dialog
     */
    private void showSignDialog() {
        // Builds the pledge dialog with the candidate's nick_name from SpUtils; its confirm button
        // starts the signature flow rather than committing.
        signDialog = new StartExamSignDialog(this, "考试承诺", "本人郑重承诺：\n      自觉遵守考试纪律、规则，诚信考试，不作弊。本场考试为本人答题，对考试作弊行为产生的后果负责！\n      自觉服从考试组织管理部门的统一安排，接受监考人员的管理、监督和检查。\n", "考生：" + SpUtils.getString(this, "nick_name", ""), 3, "签名确认");
        signDialog.setOnDialogClickLisenter(new StartExamSignDialog.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {//取消
                try {
                    // Skips the dismiss when the activity is finishing or the dialog is no longer
                    // showing; any exception is only logged.
                    if (!isFinishing() && signDialog.isShowing()) {
                        signDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() { //签名确认

                RxPermissions rxPermissions = new RxPermissions(AnswerCardActivity.this);
                // If storage write permission is not yet granted, an explanation dialog is shown
                // before the system request.
                if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    showPermissionHintDialog(0, "为了实现记录保存答题人签名图片功能");
                }
                // Only a grant opens the signature screen; a denial shows a toast and leaves the
                // commit pending.
                rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(permission -> {
                            if (permission.granted) {
                                Intent intent = new Intent(AnswerCardActivity.this, SignatureActivity.class);
                                startActivityForResult(intent, REQUEST_CODE_SIGNATURE);
                            } else {
                                showToast(getString(R.string.permission_store));
                            }
                        });
            }
        });
        signDialog.show();
    }


    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        Intent intent = getIntent();
        examType = intent.getIntExtra("type", 0);//试卷类型
        paperUserId = intent.getStringExtra("paper_user_id");
        companyId = SpUtils.getString(this, "company_id", "");

        rlRight.setVisibility(View.INVISIBLE);
        tvRight.setVisibility(View.GONE);
        tvTitle.setText("答题卡");
        // Only exam type 0 shows the commit bar; for other types the card is used only to jump to
        // a question.
        ll_commit.setVisibility(examType == 0 ? View.VISIBLE : View.GONE);

    }

    /**
     * 页面条目点击
     *
     * @param position
     */
    @Override
    public void OnItemClick(int position) {
        // Both exam types return the tapped position the same way: result code 2 with the position
        // under "index", then the card closes.
        if (examType == 0) {
            Intent intent = new Intent();
            intent.putExtra("index", position);
            setResult(2, intent);
            finish();
        } else {

            Intent intent = new Intent();
            intent.putExtra("index", position);
            setResult(2, intent);
            AnswerCardActivity.this.finish();
        }
    }

    @OnClick({R.id.iv_left, R.id.iv_right, R.id.ll_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.ll_commit://携带签名的提交考试
                // A commit is only honoured for exam type 0. With a stored signature URL it
                // commits directly; otherwise the sign dialog starts the signature, upload and
                // commit chain.
                if (examType == 0) {
                    if (!TextUtils.isEmpty(userSignUrl)) {
                        commitExam();
                    } else {
                        showSignDialog();
                    }
                }
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the signature screen triggers the upload; cancelling
        // leaves userSignUrl empty, so the next commit tap shows the dialog again.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_SIGNATURE) {
            sendPicturePresenter.postPicture(true, -1);
        }
    }

    @Override
    public List<MultipartBody.Part> getRequestPartList() {
        // 以下列举处理图片
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Reads the image from the app's external pictures directory under the fixed name
        // runbasignature.jpeg, so the signature screen must have written that file first.
        String path = getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + "/runbasignature.jpeg";
        File file = new File(path);
        // The image goes in the "pic" form field, and the two watermark fields are sent beside it
        // as "0" and an empty string.
        builder.addFormDataPart("pic", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
        builder.addFormDataPart("add_watermark", "0");//是否加水印
        builder.addFormDataPart("watermark_string", "");//水印字符串
        return builder.build().parts();

    }

    @Override
    public void showPostPicSuccessResult(ResponseOnePictureBean responseOnePictureBean) {
        //提交答题卡
        userSignUrl = responseOnePictureBean.getData();//用户签名url
        // An empty URL from the server ends the chain here with no commit.
        if (!TextUtils.isEmpty(userSignUrl)) {
            commitExam();

        }
    }

    @Override
    public void showPostFailResult(int status) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // A dialog still showing when its activity is destroyed would leak its window, so it is
        // dismissed here.
        if (signDialog != null && signDialog.isShowing()) {
            signDialog.dismiss();
            signDialog = null;
        }
    }


    /**
     * Runs on the main thread because it updates the adapter; only the "refresh" action reloads,
     * using the current pageIndex.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectOk(BundleMessageEvent bundleMessageEvent) {
        //刷新答题卡数据
        if (bundleMessageEvent.getAction().equals("refresh")) {
            getData();
        }

    }


}
