/*
 * Shows the result of one exam attempt and lets the user view the answers or export the result and
 * share it. initView reads the "type", "id" and "user_id" extras, and getData then loads the
 * detail keyed by that id, so initView must run before it. The load's success callback colors the
 * header by missed/passed state, fills the views and stores sourceFlag and scheduleId. Clicks read
 * those fields later: the answer button picks a web page or AnswerAnalysisActivity by sourceFlag,
 * and export leads through a success dialog and a storage permission request to a UMeng share of
 * the PDF link.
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
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.ValidatorUtil;
import com.veldelia.safe.safecollege.adapter.ExamBoardAdapter;
import com.veldelia.safe.safecollege.bean.ExamScoreDetailBean;
import com.veldelia.safe.safecollege.bean.ExamScoreDetailRequestBean;
import com.gartania.asbm.base.basemvp.publicactivity.WebViewActivity;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *@description: 考试分数 Activity
 */
public class ExamScoreDetailActivity extends BaseActivity  implements ExamBoardAdapter.ViewClickListener, IStartUpCardDataOutPutView{

    @BindView(R.id.iv_right)
    public ImageView iv_right;
    @BindView(R.id.rl_bg)
    public RelativeLayout rl_bg;
    @BindView(R.id.main_toolbar)
    public RelativeLayout main_toolbar;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_back)
    public TextView tv_back;
    @BindView(R.id.iv_circle_bg)
    public ImageView iv_circle_bg;
    @BindView(R.id.tv_score)
    public TextView tv_score;
    @BindView(R.id.tv_status)
    public TextView tv_status;
    @BindView(R.id.tv_question)
    public TextView tv_question;
    @BindView(R.id.tv_right_answer_num)
    public TextView tv_right_answer_num;
    @BindView(R.id.tv_mistake_answer_num)
    public TextView tv_mistake_answer_num;
    @BindView(R.id.tv_exam_title)
    public TextView tv_exam_title;
    @BindView(R.id.tv_see_answer)
    public TextView tv_see_answer;
    @BindView(R.id.ll_name)
    public LinearLayout ll_name;
    @BindView(R.id.ll_department)
    public LinearLayout ll_department;

    @BindView(R.id.tv_name)
    public TextView tv_name;
    @BindView(R.id.tv_department)
    public TextView tv_department;

    @BindView(R.id.ll_exam_name)
    public LinearLayout ll_exam_name;
    @BindView(R.id.ll_exam_time)
    public LinearLayout ll_exam_time;
    @BindView(R.id.ll_exam_paper)
    public LinearLayout ll_exam_paper;
    @BindView(R.id.ll_answer_time)
    public LinearLayout ll_answer_time;

    @BindView(R.id.iv_left)
    public ImageView iv_left;

    @BindView(R.id.tv_exam_name)
    public TextView tv_exam_name;
    @BindView(R.id.tv_start_time)
    public TextView tv_start_time;
    @BindView(R.id.tv_commit_time)
    public TextView tv_commit_time;

    @BindView(R.id.ll_qualified_score)
    public LinearLayout ll_qualified_score;

    @BindView(R.id.tv_exam_paper)
    public TextView tv_exam_paper;
    @BindView(R.id.tv_answer_time_des)
    public TextView tv_answer_time_des;
    @BindView(R.id.tv_answer_time)
    public TextView tv_answer_time;

    @BindView(R.id.tv_exam_total_score_des)
    public TextView tv_exam_total_score_des;
    @BindView(R.id.tv_exam_total_score)
    public TextView tv_exam_total_score;

    @BindView(R.id.tv_qualified_score_des)
    public TextView tv_qualified_score_des;
    @BindView(R.id.tv_qualified_score)
    public TextView tv_qualified_score;

    @BindView(R.id.tv_exam_time)
    public TextView tv_exam_time;

    @BindView(R.id.tv_qualified_score_time_des)
    public TextView tv_qualified_score_time_des;
    @BindView(R.id.tv_qualified_score_time)
    public TextView tv_qualified_score_time;

    public ArrayList<ExamScoreDetailRequestBean> requestBeans;
    public String examId;
    public String userId;
    public Intent answerIntent;
    /**
     * Set only by getData's success callback and null until then; "xinhuaws" hides the export icon
     * and sends the answer button to the web page.
     */
    private String sourceFlag; // 来源标识

    /**
     * Drives the export request; this class supplies the IStartUpCardDataOutPutView methods at its
     * end for its parameters and results.
     */
    private StartUpCardDataOutPuttPresenter dataOutPutPresenter;// 数据导出P
    /**
     * Reused across export requests; getRequestStartUpCardDataOutPutHashMap clears it before
     * refilling, so no keys carry over from an earlier call.
     */
    private Map<String, String> requestParams = new HashMap<>();

    private int openType;
    private String scheduleId;
    private String startTime;
    private String endTime;
    private String tempText;

    @Override
    public int bindLayout() {
        return R.layout.activity_exam_score_detail;
    }

    /**
     * Creates both presenters before getData, because getData and openAnswerPage call through
     * presenter and the export click calls dataOutPutPresenter.
     */
    @Override
    public void initData(Context context) {
        requestBeans = new ArrayList<>();
        presenter = new BasePresenter<>(this, this, "user_baseAddress");
        dataOutPutPresenter = new StartUpCardDataOutPuttPresenter(this, this);
        getData();
    }

    /**
     * Loads the score detail and fills every result view in the success callback; also called
     * again from selectOk, so each step must work when repeated.
     */
    private void getData() {
        HashMap<String, String> map = new HashMap<>();
        // The server key is paper_user_id, but the value is the "id" extra that initView saved as
        // examId.
        map.put("paper_user_id", examId);
        presenter.getData(presenter.dataManager.getExamScoreDetail(map), new BaseDataBridge<ExamScoreDetailBean>() {
            @Override
            public void onSuccess(ExamScoreDetailBean examScoreDetailBean) {
                // With no bean or no data, nothing changes, and onFailure is empty, so on any
                // failure the views keep their layout defaults.
                if (examScoreDetailBean != null && examScoreDetailBean.getData() != null) {
                    // 来源标识
                    sourceFlag = examScoreDetailBean.getData().getFrom();
                    // Kept for openAnswerPage, which sends it as schedule_id only when it is
                    // non-empty.
                    scheduleId = examScoreDetailBean.getData().getSchedule_id();

                    // The export icon is shown by initView, and only this source hides it again;
                    // every other value, including null, shows it.
                    if (!TextUtils.isEmpty(sourceFlag) && "xinhuaws".equals(sourceFlag)) {
                        iv_right.setVisibility(View.GONE);
                    } else {
                        iv_right.setVisibility(View.VISIBLE);
                    }

                    // Missed takes priority over passed. For example is_miss 1 gives red whatever
                    // is_pass is; is_miss 0 with is_pass 1 gives blue; both 0 give orange.
                    iv_circle_bg.setImageResource(1 == examScoreDetailBean.getData().is_miss() ? R.mipmap.ic_exam_score_no_join : R.mipmap.ic_exam_score_circle);
                    main_toolbar.setBackgroundColor(1 == examScoreDetailBean.getData().is_miss() ? getResources().getColor(R.color.color_FF6E6E) : 1 == examScoreDetailBean.getData().is_pass() ? getResources().getColor(R.color.color_70B4FF) : getResources().getColor(R.color.color_FFA74A));
                    rl_bg.setBackgroundColor(1 == examScoreDetailBean.getData().is_miss() ? getResources().getColor(R.color.color_FF6E6E) : 1 == examScoreDetailBean.getData().is_pass() ? getResources().getColor(R.color.color_70B4FF) : getResources().getColor(R.color.color_FFA74A));

                    // setStatusBar takes the color resource id, not a resolved color as
                    // setBackgroundColor does above, and the choice uses the same three-way rule.
                    setStatusBar(1 == examScoreDetailBean.getData().is_miss() ? R.color.color_FF6E6E : 1 == examScoreDetailBean.getData().is_pass() ? R.color.color_70B4FF : R.color.color_FFA74A);

                    // A missed exam has no score, so the score and pass badge are hidden rather
                    // than cleared.
                    tv_score.setVisibility(1 == examScoreDetailBean.getData().is_miss() ? View.GONE : View.VISIBLE);
                    tv_status.setVisibility(1 == examScoreDetailBean.getData().is_miss() ? View.GONE : View.VISIBLE);

                    tv_score.setText(examScoreDetailBean.getData().getUser_score());
                    // Set even when hidden, so any is_pass value other than 1 reads as not
                    // qualified with the yellow badge.
                    tv_status.setText(1 == examScoreDetailBean.getData().is_pass() ? "合格" : "不合格");
                    tv_status.setBackgroundResource(1 == examScoreDetailBean.getData().is_pass() ? R.drawable.corners_border_button_blue : R.drawable.corners_border_button_yellow);
                    tv_question.setText(examScoreDetailBean.getData().getQuestion_number());

                    // A missed exam shows a dash instead of right and wrong counts.
                    tv_right_answer_num.setText(1 == examScoreDetailBean.getData().is_miss() ? "—" : examScoreDetailBean.getData().getRight_count());
                    tv_mistake_answer_num.setText(1 == examScoreDetailBean.getData().is_miss() ? "—" : examScoreDetailBean.getData().getWrong_count());

                    // Name, department and exam name are overwritten only when the server sends a
                    // value, so an empty field keeps whatever text the layout holds.
                    if (!TextUtils.isEmpty(examScoreDetailBean.getData().getName())) {
                        tv_name.setText(examScoreDetailBean.getData().getName());
                    }
                    if (!TextUtils.isEmpty(examScoreDetailBean.getData().getPartment())) {
                        tv_department.setText(examScoreDetailBean.getData().getPartment());
                    }
                    if (!TextUtils.isEmpty(examScoreDetailBean.getData().getSchedule_name())) {
                        tv_exam_name.setText(examScoreDetailBean.getData().getSchedule_name());
                    }

                    startTime = examScoreDetailBean.getData().getStart_time();
                    endTime = examScoreDetailBean.getData().getEnd_time();
                    // Start time, the crossbar string resource, a line break, then end time, so
                    // the range takes two lines.
                    tv_exam_time.setText(examScoreDetailBean.getData().getStart_time() + getResources().getString(R.string.crossbar)
                            + "\n" + examScoreDetailBean.getData().getEnd_time());

                    tv_exam_paper.setText(examScoreDetailBean.getData().getPaper_name());
                    // Minutes fallback: schedule_time "60" gives "60分钟", empty or null gives
                    // "0分钟"; total and pass scores below follow the same pattern with "分".
                    if (!TextUtils.isEmpty(examScoreDetailBean.getData().getSchedule_time())) {
                        tv_answer_time.setText(examScoreDetailBean.getData().getSchedule_time() + "分钟");
                    } else {
                        tv_answer_time.setText("0分钟");
                    }
                    if (!TextUtils.isEmpty(examScoreDetailBean.getData().getTotal_score())) {
                        tv_exam_total_score.setText(examScoreDetailBean.getData().getTotal_score() + "分");
                    } else {
                        tv_exam_total_score.setText("0分");
                    }
                    if (!TextUtils.isEmpty(examScoreDetailBean.getData().getPass_score())) {
                        tv_qualified_score.setText(examScoreDetailBean.getData().getPass_score() + "分");
                    } else {
                        tv_qualified_score.setText("0分");
                    }

                    // Only when diff_time is non-empty is this view touched; a missed exam then
                    // shows a dash in place of the value.
                    if (!TextUtils.isEmpty(examScoreDetailBean.getData().getDiff_time())) {
                        tv_qualified_score_time.setText(1 == examScoreDetailBean.getData().is_miss() ? "—" : examScoreDetailBean.getData().getDiff_time());
                    }

                    // The user's own start and submit times, dashed when missed.
                    tv_start_time.setText(1 == examScoreDetailBean.getData().is_miss() ? "—" : examScoreDetailBean.getData().getUser_start_time());
                    tv_commit_time.setText(1 == examScoreDetailBean.getData().is_miss() ? "—" : examScoreDetailBean.getData().getSubmit_time());
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });

    }

    /**
     * Starts with a transparent status bar until getData's callback recolors it by result state.
     */
    @Override
    public void initView(View parent) {
        setStatusBar(R.color.transparent);
        answerIntent = getIntent();
        // openType is read from the "type" extra with default 0.
        openType = answerIntent .getIntExtra("type", 0);
        examId = answerIntent.getStringExtra("id");
        userId = answerIntent.getStringExtra("user_id");

        tvTitle.setText("考试详情");
        // Visible by default so the export icon is usable before and after load; getData hides it
        // for the "xinhuaws" source.
        iv_right.setVisibility(View.VISIBLE);
    }

    @Override
    public void initEvent(Context context) {

    }

    /**
     * Forwards every result to UMShareAPI so the share SDK receives what the QQ or WeChat app
     * returns.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void OnItemClick(int pos) {
    }

    /**
     * Handles the back arrow, the export icon and the view-answer button.
     */
    @OnClick({R.id.iv_left, R.id.iv_right, R.id.tv_see_answer})
    public void onClick(View v) {
        switch (v.getId()) {
            // 返回
            case R.id.iv_left:
                finish();
                break;
            // 数据导出
            case R.id.iv_right:
                // Starts the export; the result arrives at showGetStartUpCardDataOutPutResult or
                // GetStartUpCardDataOutPutFailResult.
                dataOutPutPresenter.getStartUpCardOutPut();
                break;
            // 查看答案
            case R.id.tv_see_answer:
                // Uses sourceFlag from the last successful load; a tap before any load sees null
                // and opens AnswerAnalysisActivity.
                if (!TextUtils.isEmpty(sourceFlag) && "xinhuaws".equals(sourceFlag)) {
                    openAnswerPage();
                } else {
                    Intent intent = new Intent(ExamScoreDetailActivity.this, AnswerAnalysisActivity.class);
                    // Passes on the same "id" and "user_id" extras this screen was opened with.
                    intent.putExtra("id", examId);
                    intent.putExtra("user_id", userId);
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Any event whose action is "refresh" reloads the detail on the main thread; other actions are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectOk(BundleMessageEvent messageEvent) {
        String action = messageEvent.getAction();
        if (action.equals("refresh")) {
            getData();
        }
    }

    /**
     * Every callback is empty, so share start, success, error and cancel cause no visible
     * response.
     */
    private UMShareListener shareListener = new UMShareListener() {

        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };

    /**
     * 进入答案解析界面
     */
    private void openAnswerPage() {
        // Builds the request for the answer page URL from stored login values; each missing
        // preference is sent as an empty string.
        HashMap<String, Object> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(ExamScoreDetailActivity.this, "company_id", ""));
        map.put("user_type", "1");
        map.put("user_id", SpUtils.getString(ExamScoreDetailActivity.this, "user_id", ""));
        map.put("mobile", SpUtils.getString(ExamScoreDetailActivity.this, "account", ""));
        map.put("name", SpUtils.getString(ExamScoreDetailActivity.this, "nick_name", ""));

        map.put("detail", "1");
        // Sends id and schedule_id only when non-empty; remove on an absent key does nothing, so
        // the map simply lacks them.
        if (!TextUtils.isEmpty(examId)) {
            map.put("id", examId);
        } else {
            map.remove("id");
        }
        if (!TextUtils.isEmpty(scheduleId)) {
            map.put("schedule_id", scheduleId);
        } else {
            map.remove("schedule_id");
        }

        // The URL comes back as the response data and is cast to String; it replaces answerIntent,
        // which until then held the launching intent.
        presenter.getData(presenter.dataManager.getExamCallbackUrl(map), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean responseDefaultExtendsBean) {
                if (responseDefaultExtendsBean != null && responseDefaultExtendsBean.getData() != null) {
                    answerIntent = new Intent(ExamScoreDetailActivity.this, WebViewActivity.class);
                    answerIntent.putExtra("title", "查看答案");
                    answerIntent.putExtra("webUrl", (String) responseDefaultExtendsBean.getData());
                    startActivity(answerIntent);
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * Shares the exported PDF link: shareType 1 goes to QQ and every other value to WeChat, with
     * the same link and title steps in both branches.
     */
    public void share(int shareType, StartUpCardDataOutPutBean bean) {
        String pdfDownloadUrl = "";
        if (shareType == 1) { //分享QQ
            UMWeb umWeb;
            // Only the file name between the last "/" and the last "." is encoded. For
            // ".../考试.pdf" the name "考试" becomes "%E8%80%83%E8%AF%95" with UTF-8, and the path
            // keeps its other characters.
            if (ValidatorUtil.isContainsChinese(bean.getData().getPdfPath())) {
                int indexStart = bean.getData().getPdfPath().lastIndexOf("/");
                int indexEnd = bean.getData().getPdfPath().lastIndexOf(".");
                String pdfFileName = bean.getData().getPdfPath().substring(indexStart + 1, indexEnd);
                try {
                    pdfDownloadUrl = URLEncoder.encode(pdfFileName, "UTF-8");
                    Log.e("TAG", "encode: 1 " + pdfDownloadUrl);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    Log.e("TAG", "encode: 2 " + pdfDownloadUrl);
                }
                // Pattern.quote makes characters in the name match literally, and replaceFirst
                // swaps only the first occurrence of the name in the path.
                pdfDownloadUrl = bean.getData().getPdfPath().replaceFirst(Pattern.quote(pdfFileName), pdfDownloadUrl);
                umWeb = new UMWeb(pdfDownloadUrl.trim());
            } else {
                umWeb = new UMWeb(bean.getData().getPdfPath().trim());
            }

            // Title is the exam name plus "导出" with the name as description; without a name the
            // title is "考试导出" and no description is set.
            if (!TextUtils.isEmpty(tv_exam_name.getText().toString().trim())) {
                umWeb.setTitle(tv_exam_name.getText().toString().trim() + "导出");
                umWeb.setDescription(tv_exam_name.getText().toString().trim());
            } else {
                umWeb.setTitle("考试导出");
            }
            // The app icon is the share card's thumbnail.
            umWeb.setThumb(new UMImage(ExamScoreDetailActivity.this, R.mipmap.icon_app));

            new ShareAction(ExamScoreDetailActivity.this)
                    .withMedia(umWeb)
                    .setPlatform(SHARE_MEDIA.QQ)//传入平台
                    .setCallback(shareListener)//回调监听器
                    .share();
        } else {// 分享微信
            // Same link encoding and title steps as the QQ branch, so a change to one branch has
            // to be made in the other too.
            UMWeb umWeb;
            if (ValidatorUtil.isContainsChinese(bean.getData().getPdfPath())) {
                int indexStart = bean.getData().getPdfPath().lastIndexOf("/");
                int indexEnd = bean.getData().getPdfPath().lastIndexOf(".");
                String pdfFileName = bean.getData().getPdfPath().substring(indexStart + 1, indexEnd);
                try {
                    pdfDownloadUrl = URLEncoder.encode(pdfFileName, "UTF-8");
                    Log.e("TAG", "encode: 1 " + pdfDownloadUrl);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    Log.e("TAG", "encode: 2 " + pdfDownloadUrl);
                }
                pdfDownloadUrl = bean.getData().getPdfPath().replaceFirst(Pattern.quote(pdfFileName), pdfDownloadUrl);
                umWeb = new UMWeb(pdfDownloadUrl.trim());
            } else {
                umWeb = new UMWeb(bean.getData().getPdfPath().trim());
            }
            if (!TextUtils.isEmpty(tv_exam_name.getText().toString().trim())) {
                umWeb.setTitle(tv_exam_name.getText().toString().trim() + "导出");
                umWeb.setDescription(tv_exam_name.getText().toString().trim());
            } else {
                umWeb.setTitle("考试导出");
            }
            umWeb.setThumb(new UMImage(ExamScoreDetailActivity.this, R.mipmap.icon_app));


            new ShareAction(ExamScoreDetailActivity.this)
                    .withMedia(umWeb)
                    .setPlatform(SHARE_MEDIA.WEIXIN)//传入平台
                    .setCallback(shareListener)//回调监听器
                    .share();
        }
    }

    /**
     * Shows the hint dialog only when write access is not yet granted, then asks for read and
     * write storage together.
     */
    private void requestSharePermission(final int shareType, final StartUpCardDataOutPutBean bean) {
        RxPermissions rxPermission = new RxPermissions(this);
        if (!rxPermission.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            String style = "为了实现分享考试详情信息功能";
            showPermissionHintDialog(0, style);
        }
        // RxPermissions emits true here only when both permissions are granted, and that value
        // goes to onPermissionResult.
        rxPermission.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> onPermissionResult(shareType, bean, aBoolean));

    }

    /**
     * Hides the hint dialog on either outcome; sharing runs only when both permissions were
     * granted, otherwise a toast explains the refusal.
     */
    private void onPermissionResult(int shareType, StartUpCardDataOutPutBean bean, Boolean result) throws Exception {
        if (result) {
            hidePermissionHintDialog();
            share(shareType, bean);
        } else {
            hidePermissionHintDialog();
            showToast(getString(R.string.permission_store));
        }
    }

    /**
     * 数据导出失败弹窗
     */
    private void showDataOutPutFailDialog(){
        // The dialog's click callback does nothing.
        DataOutPutFailDialog dialog = new DataOutPutFailDialog(this);
        dialog.setOnDialogClickLisenter(s -> {
        });
        dialog.show();
    }

    /**
     * 数据导出成功弹窗
     */
    private void showDataOutPutSuccessDialog(StartUpCardDataOutPutBean bean){
        // Opened after a successful export; each button passes the same bean to shareToPlatform,
        // WeChat as 0 and QQ as 1.
        DataOutPutSuccessDialog dialog = new DataOutPutSuccessDialog(this);
        dialog.setOnDialogClickLisenter(new DataOutPutSuccessDialog.OnDailogClickLisenter() {
            @Override
            public void onWxClick() {
                shareToPlatform(0, bean);//微信
            }

            @Override
            public void onQQClick() {
                shareToPlatform(1, bean);//QQ
            }
        });
        dialog.show();
    }

    /**
     * 分享 0微信 1 QQ
     */
    private void shareToPlatform(int type, StartUpCardDataOutPutBean bean){
        // Sharing always goes through the permission request, which calls share only once storage
        // access is granted.
        requestSharePermission(type,bean);
    }

    /**
     * 获取数据导出参数
     */
    @Override
    public Map<String, String> getRequestStartUpCardDataOutPutHashMap() {
        // The export is keyed by the same examId used to load this screen, with type "23",
        // reality_exam "1" and the stored company_id, empty if unset.
        requestParams.clear();
        requestParams.put("id", examId);
        requestParams.put("type", "23");
        requestParams.put("reality_exam", "1");
        requestParams.put("company_id", SpUtils.getString(this, "company_id", ""));
        return requestParams;
    }

    /**
     * 数据导出请求成功
     */
    @Override
    public void showGetStartUpCardDataOutPutResult(StartUpCardDataOutPutBean startUpCardDataOutPutBean) {
        //弹窗 弹出分享框
        showDataOutPutSuccessDialog(startUpCardDataOutPutBean);
    }

    /**
     * 数据导出请求失败
     */
    @Override
    public void GetStartUpCardDataOutPutFailResult() {
        // Failed exports only show the failure dialog; there is no retry.
        showDataOutPutFailDialog();
    }
}
