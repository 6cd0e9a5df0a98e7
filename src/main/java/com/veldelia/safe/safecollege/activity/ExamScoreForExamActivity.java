/*
 * Loads one exam's result summary by id, colours the header by pass percentage, and lets the user
 * export a report and share its link to QQ or WeChat. initView reads the launch extras, initData
 * builds both presenters and calls getData, and getData's success callback fills the views and
 * keeps the times, paper id and schedule id that the answer-record screen needs. Tapping the right
 * icon asks the export presenter for a report, with request parameters supplied by
 * getRequestStartUpCardDataOutPutHashMap. The fail and success view callbacks then show dialogs,
 * and the success dialog's buttons go through a storage-permission request before share runs. A
 * "refresh" event re-runs getData.
 */
package com.veldelia.safe.safecollege.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.ValidatorUtil;
import com.veldelia.safe.safecollege.adapter.ExamBoardAdapter;
import com.veldelia.safe.safecollege.bean.ExamScoreForExamDetailBean;
import com.gartania.asbm.startupcard.report.bean.StartUpCardDataOutPutBean;
import com.gartania.asbm.startupcard.report.dialog.DataOutPutFailDialog;
import com.gartania.asbm.startupcard.report.dialog.DataOutPutSuccessDialog;
import com.gartania.asbm.startupcard.report.mvp.presenter.StartUpCardDataOutPuttPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.IStartUpCardDataOutPutView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能描述：考试详情页面
 */
public class ExamScoreForExamActivity extends BaseActivity implements ExamBoardAdapter.ViewClickListener, IStartUpCardDataOutPutView {

    @BindView(R.id.tv_back)
    public TextView tv_back;
    @BindView(R.id.iv_left)
    public ImageView iv_left;

    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @BindView(R.id.iv_right)
    public ImageView iv_right;

    @BindView(R.id.main_toolbar)
    public RelativeLayout main_toolbar;
    @BindView(R.id.rl_bg)
    public RelativeLayout rl_bg;
    @BindView(R.id.iv_circle_bg)
    public ImageView iv_circle_bg;
    @BindView(R.id.tv_status)
    public TextView tv_status;
    @BindView(R.id.tv_score)
    public TextView tv_score;
    @BindView(R.id.tv_question)
    public TextView tv_question;
    @BindView(R.id.tv_rel_answer_num)
    public TextView tv_rel_answer_num;
    @BindView(R.id.tv_right_answer_num)
    public TextView tv_right_answer_num;
    @BindView(R.id.tv_mistake_answer_num)
    public TextView tv_mistake_answer_num;
    @BindView(R.id.ll_exam_name)
    public LinearLayout ll_exam_name;
    @BindView(R.id.tv_exam_name)
    public TextView tv_exam_name;
    @BindView(R.id.tv_exam_title)
    public TextView tv_exam_title;
    @BindView(R.id.ll_exam_time)
    public LinearLayout ll_exam_time;
    @BindView(R.id.tv_exam_time)
    public TextView tv_exam_time;
    @BindView(R.id.ll_exam_paper)
    public LinearLayout ll_exam_paper;
    @BindView(R.id.tv_exam_paper)
    public TextView tv_exam_paper;
    @BindView(R.id.tv_answer_time)
    public TextView tv_answer_time;
    @BindView(R.id.tv_answer_time_des)
    public TextView tv_answer_time_des;
    @BindView(R.id.tv_exam_total_score)
    public TextView tv_exam_total_score;
    @BindView(R.id.tv_exam_total_score_des)
    public TextView tv_exam_total_score_des;
    @BindView(R.id.tv_qualified_score)
    public TextView tv_qualified_score;
    @BindView(R.id.tv_qualified_score_des)
    public TextView tv_qualified_score_des;
    @BindView(R.id.tv_qualified_score_time)
    public TextView tv_qualified_score_time;
    @BindView(R.id.tv_qualified_score_time_des)
    public TextView tv_qualified_score_time_des;
    @BindView(R.id.tv_see_answer)
    public TextView tv_see_answer;
    @BindView(R.id.ll_answer_time)
    public LinearLayout ll_answer_time;
    @BindView(R.id.ll_qualified_score)
    public LinearLayout ll_qualified_score;

    /**
     * Holds the launching intent, set in initView; onClick declares its own local Intent of the
     * same name for the record screen.
     */
    public Intent intent;
    /**
     * Read from the "type" extra, defaulting to 0 when the extra is absent.
     */
    private int examType;
    //考试ID
    public String examId;
    /**
     * Both stay null until getData succeeds; they are then forwarded as "start_time" and
     * "end_time" when the answer record is opened.
     */
    private String startTime, endTime;
    public String paperId;
    //计划id
    public String scheduleId;
    /**
     * getData assigns this the same schedule id value it gives scheduleId.
     */
    public String scheduleTimeId;
    private String extraValue;
    private StartUpCardDataOutPuttPresenter dataOutPutPresenter;
    /**
     * Reused for every export request and cleared each time, so keys from an earlier call never
     * carry over.
     */
    private Map<String, String> requestParams = new HashMap<>();

    @Override
    public int bindLayout() {
        return R.layout.activity_exam_score_for_exam;
    }

    @Override
    public void initView(View view) {
        //隐藏顶部状态栏
        setStatusBar(R.color.transparent);
        // examId comes from the "id" extra and may be null if the caller left it out; it is sent
        // unchanged in both the detail and export requests.
        intent = getIntent();
        examType = intent.getIntExtra("type", 0);
        examId = intent.getStringExtra("id");
        tvTitle.setText("考试详情");
        // The export icon starts visible; getData may hide it once it knows the data source.
        iv_right.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData(Context context) {
        // The inherited presenter must be assigned before getData runs, because getData
        // dereferences it and its dataManager.
        presenter = new BasePresenter(this, this, "user_baseAddress");
        // onClick relies on this field when the right icon is tapped, so it must exist before the
        // user can tap.
        dataOutPutPresenter = new StartUpCardDataOutPuttPresenter(this, this);
        getData();

    }

    @Override
    public void initEvent(Context context) {

    }

    /**
     * Requests the exam detail with examId and fills every summary view from the response. A null
     * bean or null data leaves the views as laid out, and onFailure does nothing, so a failed load
     * shows the layout defaults.
     */
    private void getData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", examId);
        presenter.getData(presenter.dataManager.getExamScoreForExam(params), new BaseDataBridge<ExamScoreForExamDetailBean>() {
            @Override
            public void onSuccess(ExamScoreForExamDetailBean examScoreForExamDetailBean) {
                if (examScoreForExamDetailBean != null) {
                    if (examScoreForExamDetailBean.getData() != null) {
                        // The export icon is hidden only when the source equals "xinhuaws"; an
                        // empty or different source keeps it visible.
                        if (!TextUtils.isEmpty(examScoreForExamDetailBean.getData().getFrom()) && "xinhuaws".equals(examScoreForExamDetailBean.getData().getFrom())) {
                            iv_right.setVisibility(View.GONE);
                        } else {
                            iv_right.setVisibility(View.VISIBLE);
                        }
                        iv_circle_bg.setImageResource(R.mipmap.ic_exam_score_circle);
                        int score;
                        // pass_percent must be an integer string, because Integer.parseInt throws
                        // NumberFormatException on input such as "75.5". Colours follow three
                        // bands: below 60 is FF6E6E, 60 to 79 is FFA74A, and 80 or more is 70B4FF.
                        // For example, "75" gives 75, which is not below 60 and not at least 80,
                        // so the toolbar, background and status bar take FFA74A and the status
                        // label gets the yellow border.
                        if (!TextUtils.isEmpty(examScoreForExamDetailBean.getData().getPass_percent())) {
                            score = Integer.parseInt(examScoreForExamDetailBean.getData().getPass_percent());
                            tv_score.setText(score + "%");
                            main_toolbar.setBackgroundColor(score < 60 ? getResources().getColor(R.color.color_FF6E6E) : score >= 80 ? getResources().getColor(R.color.color_70B4FF) : getResources().getColor(R.color.color_FFA74A));
                            rl_bg.setBackgroundColor(score < 60 ? getResources().getColor(R.color.color_FF6E6E) : score >= 80 ? getResources().getColor(R.color.color_70B4FF) : getResources().getColor(R.color.color_FFA74A));
                            // This ternary tests the bands in a different order but gives the same
                            // colour for every score as the two lines above.
                            setStatusBar(score < 60 ? R.color.color_FF6E6E : score < 80 ? R.color.color_FFA74A : R.color.color_70B4FF);
                            tv_status.setBackgroundResource(score < 60 ? R.drawable.corners_border_button_red : score >= 80 ? R.drawable.corners_safe_content_couplet_border_button_blue : R.drawable.corners_border_button_yellow);
                        } else {
                            // With no percentage the colours are left as the layout defines them;
                            // only the text is set.
                            tv_score.setText("0%");
                        }
                        // Each count is shown as the raw string, with "0" when empty. The missed
                        // count fills tv_right_answer_num and the pass count fills
                        // tv_mistake_answer_num.
                        if (!TextUtils.isEmpty(examScoreForExamDetailBean.getData().getAll_count())) {
                            tv_question.setText(examScoreForExamDetailBean.getData().getAll_count());
                        } else {
                            tv_question.setText("0");
                        }
                        if (!TextUtils.isEmpty(examScoreForExamDetailBean.getData().getJoin_count())) {
                            tv_rel_answer_num.setText(examScoreForExamDetailBean.getData().getJoin_count());
                        } else {
                            tv_rel_answer_num.setText("0");
                        }
                        if (!TextUtils.isEmpty(examScoreForExamDetailBean.getData().getMiss_count())) {
                            tv_right_answer_num.setText(examScoreForExamDetailBean.getData().getMiss_count());
                        } else {
                            tv_right_answer_num.setText("0");
                        }
                        if (!TextUtils.isEmpty(examScoreForExamDetailBean.getData().getPass_count())) {
                            tv_mistake_answer_num.setText(examScoreForExamDetailBean.getData().getPass_count());
                        } else {
                            tv_mistake_answer_num.setText("0");
                        }
                        if (!TextUtils.isEmpty(examScoreForExamDetailBean.getData().getSchedule_name())) {
                            tv_exam_name.setText(examScoreForExamDetailBean.getData().getSchedule_name());
                        }
                        // These values are saved before any display logic so tv_see_answer can
                        // pass them on even when some fields are blank.
                        startTime = examScoreForExamDetailBean.getData().getStart_time();
                        endTime = examScoreForExamDetailBean.getData().getEnd_time();
                        paperId = examScoreForExamDetailBean.getData().getPaper_id();
                        scheduleId = examScoreForExamDetailBean.getData().getSchedule_id();
                        scheduleTimeId = examScoreForExamDetailBean.getData().getSchedule_id();
                        // When is_miss is 1, only the crossbar string is shown. Otherwise the text
                        // is the start time, then the crossbar, then a line break, then the end
                        // time.
                        tv_exam_time.setText(1 == examScoreForExamDetailBean.getData().is_miss() ? getResources().getString(R.string.crossbar) : examScoreForExamDetailBean.getData().getStart_time() + getResources().getString(R.string.crossbar) + "\n" + examScoreForExamDetailBean.getData().getEnd_time());

                        if (!TextUtils.isEmpty(examScoreForExamDetailBean.getData().getPaper_name())) {
                            tv_exam_paper.setText(examScoreForExamDetailBean.getData().getPaper_name());
                        }
                        // A missed exam always shows 0 minutes, whatever the time field holds.
                        if (1 == examScoreForExamDetailBean.getData().is_miss()) {
                            tv_answer_time.setText("0分钟");
                        } else {
                            if (!TextUtils.isEmpty(examScoreForExamDetailBean.getData().getTime())) {
                                tv_answer_time.setText(examScoreForExamDetailBean.getData().getTime() + "分钟");
                            } else {
                                tv_answer_time.setText("0分钟");
                            }
                        }
                        if (!TextUtils.isEmpty(examScoreForExamDetailBean.getData().getScore())) {
                            tv_exam_total_score.setText(examScoreForExamDetailBean.getData().getScore() + "分");
                        } else {
                            tv_exam_total_score.setText("0分");
                        }

                        // getNumber is shown with the 题 suffix in tv_qualified_score, while the
                        // pass score goes to tv_qualified_score_time with 分.
                        if (!TextUtils.isEmpty(examScoreForExamDetailBean.getData().getNumber())) {
                            tv_qualified_score.setText(examScoreForExamDetailBean.getData().getNumber() + "题");
                        } else {
                            tv_qualified_score.setText("0题");
                        }
                        if (!TextUtils.isEmpty(examScoreForExamDetailBean.getData().getPass_score())) {
                            tv_qualified_score_time.setText(examScoreForExamDetailBean.getData().getPass_score() + "分");
                        } else {
                            tv_qualified_score_time.setText("0分");
                        }

                    }
                }

            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }


    /**
     * Every callback is empty, so the screen gives no feedback on whether a share started,
     * finished, failed or was cancelled.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share SDK receives results from the QQ and WeChat screens through this call; without
        // it the share flow cannot complete its callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.iv_left, R.id.iv_right, R.id.tv_see_answer})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_right:
                // This only starts the export. The outcome arrives later through
                // GetStartUpCardDataOutPutFailResult or showGetStartUpCardDataOutPutResult.
                dataOutPutPresenter.getStartUpCardOutPut();
                break;
            case R.id.tv_see_answer:
                Intent intent = new Intent(this, ExamRecordForExamActivity.class);
                intent.putExtra("start_time", startTime);
                intent.putExtra("end_time", endTime);
                intent.putExtra("paper_id", paperId);
                intent.putExtra("schedule_id", scheduleId);
                // The record screen receives examId as "schedule_time_id", not the scheduleTimeId
                // field.
                intent.putExtra("schedule_time_id", examId);
                // Tells the record screen to offer its own export option.
                intent.putExtra("isShowExport", true);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void OnItemClick(int position) {
    }

    /**
     * Runs on the main thread, so getData can touch views directly. getAction() must be non-null,
     * because equals is called on it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectOk(BundleMessageEvent messageEvent) {
        if (messageEvent.getAction().equals("refresh")) {
            getData();
        }
    }

    /**
     * Builds the export request from the exam id, the fixed type "22" and the stored company id.
     * The company id falls back to an empty string when SpUtils has none.
     */
    @Override
    public Map<String, String> getRequestStartUpCardDataOutPutHashMap() {
        requestParams.clear();
        requestParams.put("id", examId);
        requestParams.put("type", "22");
        requestParams.put("company_id", SpUtils.getString(this, "company_id", ""));
        return requestParams;
    }


    /**
     * The hint dialog is hidden on both outcomes, so it never stays on screen after the system
     * prompt closes.
     */
    private void onSharePermissionResult(int type, StartUpCardDataOutPutBean bean, Boolean isGranted) throws Exception {
        if (isGranted) {
            hidePermissionHintDialog();
            share(type, bean);
        } else {
            hidePermissionHintDialog();
            showToast(getString(R.string.permission_store));
        }
    }

    /**
     * The explanatory hint is shown only while write access is missing. The request asks for both
     * read and write, and RxPermissions emits a single boolean that is true only if both are
     * granted. The share type and bean are captured and passed through unchanged.
     */
    private void requestSharePermission(final int type, StartUpCardDataOutPutBean bean) {
        RxPermissions rxPermissions = new RxPermissions(this);
        if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            showPermissionHintDialog(0, "为了实现考试详情信息分享功能");
        }
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(isGranted -> onSharePermissionResult(type, bean, isGranted));
    }

    /**
     * 显示分享错误的弹框
     */
    private void showShareFailDialog() {
        // The listener ignores the click value, so the dialog only informs the user.
        DataOutPutFailDialog dataOutPutFailDialog = new DataOutPutFailDialog(this);
        dataOutPutFailDialog.setOnDialogClickLisenter(s -> {
        });
        dataOutPutFailDialog.show();
    }

    /**
     * 显示分享成功的弹框
     */
    private void showShareSuccessDialog(StartUpCardDataOutPutBean bean) {
        // QQ maps to share type 1 and WeChat to type 0, matching the branch test in share.
        DataOutPutSuccessDialog dataOutPutSuccessDialog = new DataOutPutSuccessDialog(this);
        dataOutPutSuccessDialog.setOnDialogClickLisenter(new DataOutPutSuccessDialog.OnDailogClickLisenter() {
            @Override
            public void onQQClick() {
                requestSharePermission(1, bean);
            }

            @Override
            public void onWxClick() {
                requestSharePermission(0, bean);
            }
        });
        dataOutPutSuccessDialog.show();
    }

    /**
     * 分享
     *
     * @param type 1 为 QQ，其他为微信
     * @param bean 导出结果
     */
    public void share(int type, StartUpCardDataOutPutBean bean) {
        // For QQ, builds a web link to the exported PDF and shares it. If the path contains
        // Chinese characters, only the file name between the last '/' and the last '.' is
        // URL-encoded. For example, "/files/安全.pdf" gives the substring "安全", which is replaced by
        // its UTF-8 percent-encoding, and the extension and directories are kept. The path must
        // have a '.' after its last '/', or substring throws. URLEncoder also turns spaces in the
        // name into '+'.
        if (type == 1) {
            UMWeb web;
            String encode = "";
            if (ValidatorUtil.isContainsChinese(bean.getData().getPdfPath())) {
                String substring = bean.getData().getPdfPath().substring(bean.getData().getPdfPath().lastIndexOf("/") + 1, bean.getData().getPdfPath().lastIndexOf("."));
                try {
                    encode = URLEncoder.encode(substring, "UTF-8");
                    Log.e("TAG", "encode: 1 " + encode);
                } catch (UnsupportedEncodingException e) {
                    // If the encoding fails, encode stays empty and the name would be removed from
                    // the path. Java always supports UTF-8, so this branch does not run in
                    // practice.
                    e.printStackTrace();
                    Log.e("TAG", "encode: 2 " + encode);
                }
                // replaceFirst reads the file name literally, so regex characters in the name don't
                // change what gets matched.
                web = new UMWeb(bean.getData().getPdfPath().replaceFirst(Pattern.quote(substring), encode).trim());
            } else {
                // Paths without Chinese characters are used as is, apart from trimming.
                web = new UMWeb(bean.getData().getPdfPath().trim());
            }
            // The title and description come from the exam name shown on screen, so they depend on
            // getData having succeeded. When the name is blank, only a fixed title is set and
            // there is no description.
            if (!TextUtils.isEmpty(tv_exam_name.getText().toString().trim())) {
                web.setTitle(tv_exam_name.getText().toString().trim() + "概况导出");//标题
                web.setDescription(tv_exam_name.getText().toString().trim());//描述
            } else {
                web.setTitle("考试导出(概况)");//标题
            }

            // The app icon resource is used as the link thumbnail on both platforms.
            web.setThumb(new UMImage(this, R.mipmap.icon_app));  //缩略图
            new ShareAction(this).withMedia(web)
                    .setPlatform(SHARE_MEDIA.QQ)//传入平台
                    .setCallback(shareListener)//回调监听器
                    .share();
        } else {
            // Builds the same link, title and thumbnail as the QQ branch but sends them to WeChat;
            // any type other than 1 lands here.
            UMWeb web;
            String encode = "";
            if (ValidatorUtil.isContainsChinese(bean.getData().getPdfPath())) {
                String substring = bean.getData().getPdfPath().substring(bean.getData().getPdfPath().lastIndexOf("/") + 1, bean.getData().getPdfPath().lastIndexOf("."));
                try {
                    encode = URLEncoder.encode(substring, "UTF-8");
                    Log.e("TAG", "encode: 1 " + encode);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    Log.e("TAG", "encode: 2 " + encode);
                }
                // Pattern.quote makes the file name match literally here too, for the same reason
                // as in the QQ branch.
                web = new UMWeb(bean.getData().getPdfPath().replaceFirst(Pattern.quote(substring), encode).trim());
            } else {
                web = new UMWeb(bean.getData().getPdfPath().trim());
            }
            if (!TextUtils.isEmpty(tv_exam_name.getText().toString().trim())) {
                web.setTitle(tv_exam_name.getText().toString().trim() + "概况导出");//标题
                web.setDescription(tv_exam_name.getText().toString().trim());//描述
            } else {
                web.setTitle("考试导出(概况)");//标题
            }

            web.setThumb(new UMImage(this, R.mipmap.icon_app));  //缩略图
            new ShareAction(this).withMedia(web)
                    .setPlatform(SHARE_MEDIA.WEIXIN)//传入平台
                    .setCallback(shareListener)//回调监听器
                    .share();
        }

    }

    /**
     * Any export failure reported by the presenter opens the failure dialog.
     */
    @Override
    public void GetStartUpCardDataOutPutFailResult() {
        showShareFailDialog();
    }

    @Override
    public void showGetStartUpCardDataOutPutResult(StartUpCardDataOutPutBean startUpCardDataOutPutBean) {
        // The bean is kept by the dialog's listeners and reaches share only after the user picks a
        // platform and grants permission.
        showShareSuccessDialog(startUpCardDataOutPutBean);
    }
}
