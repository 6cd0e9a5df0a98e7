/*
 * Shows the questions of an exam update report in a five-column grid and lets the user submit the
 * exam once it has been signed. The record id from the launching intent drives a report request,
 * and the results fill questionList, which backs the adapter and is handed whole to the analysis
 * screen when an item is tapped. For type 0, submitting needs a signature URL. Without one, a
 * pledge dialog leads through the storage permission to a signature screen. An OK result there
 * uploads the saved image, and the returned URL feeds commitExam. That call opens the score screen
 * and closes the rule and start-exam screens. An event whose action is "refresh" reloads the
 * report.
 */
package com.veldelia.safe.safecollege.activity;

import android.Manifest;
import android.annotation.SuppressLint;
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
import com.veldelia.safe.safecollege.adapter.ExamUpdateRecordIndexAdapter;
import com.veldelia.safe.safecollege.bean.ExamUpdateSortListBean;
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
 * 更新考试
 */
public class ExamUpdateRecordIndexActivity extends BaseActivity implements ExamUpdateRecordIndexAdapter.ViewClickListener, IPostOnePictureView {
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
     * Read from the "type" extra with a default of 0. Only 0 lets the commit button submit, and
     * the adapter receives it when it is built.
     */
    public int examType;
    public String examName;
    public String recordId;
    /**
     * Empty until a signature upload returns a URL. Once set, later commit taps skip the signing
     * dialog.
     */
    public String signUrl;
    public Intent intent;
    /**
     * Cleared and refilled in place by getData before notifyDataSetChanged. The same list goes to
     * the analysis screen with the tapped index.
     */
    public ArrayList<ExamUpdateSortListBean.DataBean> questionList = new ArrayList<>();
    public StartExamSignDialog signDialog;
    public final static String SELECTOK = "selectok";

    /**
     * Matched in onActivityResult to tell the signature screen's result apart from other results.
     */
    private final static int REQUEST_SIGNATURE = 2;
    private SendPicturePresenter signPresenter;

    @Override
    public int bindLayout() {
        return R.layout.activity_exam_update_record_index;
    }


    /**
     * The request map does not include this value. It only decides whether a response replaces the
     * list (value 1) or is appended to it.
     */
    private int pageIndex = 1;
    /**
     * A response with fewer items than this is treated as the last page.
     */
    private int pageSize = 10;
    public ExamUpdateRecordIndexAdapter adapter;

    @Override
    public void initData(Context context) {
        // Handles the report and commit requests; the key string is passed to the presenter as-is.
        presenter = new BasePresenter(this, this, "user_baseAddress");
        signPresenter = new SendPicturePresenter(this, this);

        // Five question cells per row.
        swipeRecycleView.getRecyclerView().setLayoutManager(new GridLayoutManager(context, 5));
        adapter = new ExamUpdateRecordIndexAdapter(context, examType, questionList, this);
        swipeRecycleView.setAdapter(adapter);
        // Both pull-to-refresh and load-more are switched off, so the whole report comes from the
        // single request in initData.
        swipeRecycleView.setRefreshEnable(false);
        swipeRecycleView.setLoadMoreEnable(false);

        // Without a record id, no request is made and the grid stays empty. This needs initView to
        // have read the extras first.
        if (!TextUtils.isEmpty(recordId)) {
            getData();
        }
    }

    @Override
    public void initEvent(Context context) {
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // Refresh goes back to the first page so that the list is replaced rather than
                // extended.
                pageIndex = 1;
                refreshData();
            }

            @Override
            public void onLoadMore() {
                pageIndex++;
                refreshData();
            }
        });
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        intent = getIntent();
        // A missing extra gives 0, which is the submittable type.
        examType = intent.getIntExtra("type", 0);
        examName = intent.getStringExtra("name");
        recordId = intent.getStringExtra("id");

        // INVISIBLE keeps the right header area's space so the title stays in place, while the
        // text is removed entirely.
        rlRight.setVisibility(View.INVISIBLE);
        tvRight.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(examName)) {
            // For example, a name of "Safety" gives the title "Safety更新报告".
            tvTitle.setText(examName + "更新报告");
        } else {
            tvTitle.setText("更新报告");
        }
    }

    private void refreshData() {
        getData();
    }

    /**
     * 获取更新报告
     */
    private void getData() {
        HashMap<String, String> map = new HashMap<>();
        // The company id comes from preferences and is sent empty when none is stored.
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        map.put("update_main_id", recordId);
        presenter.getData(presenter.dataManager.paperUpdateReport(map), new BaseDataBridge<ExamUpdateSortListBean>() {
            @Override
            public void onSuccess(ExamUpdateSortListBean bean) {
                // A null bean or null data leaves the list and the footer untouched.
                if (bean != null) {
                    if (bean.getData() != null) {
                        if (pageIndex == 1) {
                            questionList.clear();
                        }
                        questionList.addAll(bean.getData());
                        // With 7 items (below 10), the footer reads "-- the end --". With 10
                        // items, the footer text is empty. Both branches refresh the adapter and
                        // end the loading state.
                        if (bean.getData().size() < pageSize) {
                            adapter.notifyDataSetChanged();
                            swipeRecycleView.onNoMore("-- the end --");
                            swipeRecycleView.complete();
                        } else {
                            adapter.notifyDataSetChanged();
                            swipeRecycleView.onNoMore("");
                            swipeRecycleView.complete();
                        }
                    }
                }
            }

            // Failures are ignored, and the grid keeps whatever it showed before.
            @Override
            public void onFailure(Throwable e) {

            }
        });
    }


    @OnClick({R.id.iv_left, R.id.iv_right, R.id.ll_commit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.ll_commit://提交试卷
                // For any other type, tapping commit does nothing.
                if (examType == 0) {
                    // A signature already uploaded is reused, so a retry after a failed commit
                    // does not ask for a new one.
                    if (!TextUtils.isEmpty(signUrl)) {
                        commitExam();
                    } else {
                        showSignDialog();
                    }
                }
                break;
        }
    }

    /**
     * 提交考试
     */
    private void commitExam() {
        HashMap<String, String> map = new HashMap<>();
        // The record id sent as paper_user_id is the same one used for the report request.
        map.put("paper_user_id", recordId);
        map.put("user_sign_url", signUrl);
        presenter.getData(presenter.dataManager.commitExam(map), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean bean) {
                intent = new Intent(ExamUpdateRecordIndexActivity.this, ExamScoreActivity.class);
                intent.putExtra("id", recordId);
                intent.putExtra("type", examType);
                // Closing these two screens before this one finishes means going back from the
                // score screen does not return into the exam flow.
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
     * 签名dialog
     */
    private void showSignDialog() {
        // Builds the pledge dialog from a title, the pledge text, the candidate's nickname from
        // preferences, the value 3 and the confirm label.
        signDialog = new StartExamSignDialog(this, "考试承诺", "本人郑重承诺：\n" +
                "      自觉遵守考试纪律、规则，诚信考试，不作弊。本场考试为本人答题，对考试作弊行为产生的后果负责！\n" +
                "      自觉服从考试组织管理部门的统一安排，接受监考人员的管理、监督和检查。\n", "考生：" + SpUtils.getString(this, "nick_name", ""), 3, "签名确认");
        signDialog.setOnDialogClickLisenter(new StartExamSignDialog.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    // Dismissing only while the activity is alive and the dialog is showing avoids
                    // a window error. Any exception is only logged.
                    if (!ExamUpdateRecordIndexActivity.this.isFinishing() && signDialog.isShowing()) {
                        signDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                RxPermissions rxPermission = new RxPermissions(ExamUpdateRecordIndexActivity.this);
                // When the permission is missing, the hint dialog is shown first. The request
                // below runs in both cases and reports the outcome.
                if (!rxPermission.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    int resourceId = 0;
                    String storageMessage = "为了实现记录保存考试人签名图片功能";
                    showPermissionHintDialog(resourceId, storageMessage);
                }
                rxPermission.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(permission -> {
                            // Only a granted permission opens the signature screen, and only for a
                            // result. A denial shows a toast, and the exam stays unsigned.
                            if (permission.granted) {
                                intent = new Intent(ExamUpdateRecordIndexActivity.this, SignatureActivity.class);
                                startActivityForResult(intent, REQUEST_SIGNATURE);
                            } else {
                                showToast(getString(R.string.permission_store));
                            }
                        });
            }
        });
        signDialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectOk(BundleMessageEvent event) {
        // Any other action is ignored. The action must be non-null, because equals is called on
        // it.
        if (event.getAction().equals("refresh")) {
            getData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed here so it does not outlive the activity's window.
        if (signDialog != null && signDialog.isShowing()) {
            signDialog.dismiss();
            signDialog = null;
        }
    }

    @Override
    public void OnItemClick(int i) {
        intent = new Intent(ExamUpdateRecordIndexActivity.this, AnswerAnalysisUpdateActivity.class);
        // The whole list plus position i lets the analysis screen start at the tapped question.
        intent.putExtra("questionLists", questionList);
        intent.putExtra("index", i);
        startActivity(intent);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled signature screen uploads nothing and the exam
        // stays unsubmitted.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_SIGNATURE:
                    // The activity is this presenter's view, so the upload parts come from
                    // getRequestPartList. The outcome returns through showPostPicSuccessResult or
                    // showPostFailResult.
                    signPresenter.postPicture(true, -1);
                    break;
                default:
                    break;
            }
        }

    }

    @Override
    public void showPostPicSuccessResult(ResponseOnePictureBean bean) {
        // An empty URL stops here. The exam is not committed, and the next tap on commit opens the
        // dialog again.
        signUrl = bean.getData();
        if (!TextUtils.isEmpty(signUrl)) {
            commitExam();
        }
    }

    @Override
    public List<MultipartBody.Part> getRequestPartList() {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Points at the signature JPEG under the app's external Pictures directory. Its name,
        // runbasignature.jpeg, is sent as the part's file name.
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + "/runbasignature.jpeg");
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The form has three fields: the image as "pic", add_watermark set to "0", and an empty
        // watermark_string.
        builder.addFormDataPart("pic", file.getName(), requestFile);
        builder.addFormDataPart("add_watermark", "0");
        builder.addFormDataPart("watermark_string", "");
        return builder.build().parts();
    }

    /**
     * Upload failures are ignored. signUrl stays empty, so the user has to sign again.
     */
    @Override
    public void showPostFailResult(int code) {

    }
}
