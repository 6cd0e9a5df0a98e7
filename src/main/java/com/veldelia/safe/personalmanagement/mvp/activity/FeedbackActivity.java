/*
 * Shows a feedback form with a single text box. On submit it sends the trimmed text with the
 * stored user id and account through the presenter, then shows a toast and closes the screen on
 * success. initView must run first, because it creates the presenter that uploadFeedback relies
 * on.
 */
package com.veldelia.safe.personalmanagement.mvp.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.personalmanagement.bean.ResponseGetVerificationCodeBean;

import java.util.HashMap;
import java.util.Map;

//意见反馈的Activity
public class FeedbackActivity extends BaseActivity {

   @BindView(R.id.tv_title)
   public TextView tvTitle;
   @BindView(R.id.tv_right)
   public TextView tvRight;
   @BindView(R.id.iv_left)
   public ImageView ivLeft;
   @BindView(R.id.rl_left)
   public ConstraintLayout rlLeft;
   @BindView(R.id.iv_right)
   public ImageView ivRight;
   @BindView(R.id.rl_right)
   public ConstraintLayout rlRight;
   /**
    * An EditText whose trimmed text is checked for emptiness before submitting and is sent as the
    * content value.
    */
   @BindView(R.id.tv_reason)
   public EditText tv_reason;

   @Override
   public int bindLayout() {
      return R.layout.activity_feedback;
   }

   @SuppressLint("SetTextI18n")
   @Override
   public void initView(View view) {
      setStatusBar(R.color.runba_01);
      tvTitle.setText("反馈与建议");
      // INVISIBLE rather than GONE keeps the right-hand area's space, so the rest of the toolbar
      // does not shift.
      rlRight.setVisibility(View.INVISIBLE);
      // Created here, before any click can call uploadFeedback, which dereferences presenter and
      // its dataManager.
      presenter = new BasePresenter(this, this);
   }

   @SuppressLint("SetTextI18n")
   @Override
   public void initData(Context mContext) {
   }

   @Override
   public void initEvent(Context mContext) {
   }

   //方法：提交反馈到后台数据
   public void uploadFeedback() {
      // The parameters are read from the form and preferences at call time; success and failure
      // both come back through the BaseDataBridge callbacks.
      presenter.getData(presenter.dataManager.uploadFeedback(buildFeedbackParams()), new BaseDataBridge<ResponseGetVerificationCodeBean>() {
         @Override
         public void onSuccess(ResponseGetVerificationCodeBean bean) {
            onUploadSuccess(bean);
         }

         @Override
         public void onFailure(Throwable throwable) {
            showToast("获取验证码失败，请稍后再试");
         }
      });
   }

   private Map<String, String> buildFeedbackParams() {
      Map<String, String> params = new HashMap<>();
      // Missing preference values fall back to empty strings, so the map never holds a null value.
      params.put("user_id", SpUtils.getString(this, "user_id", ""));
      // Trimmed the same way as the check in viewClick, so text sent from the submit button is
      // never blank.
      params.put("content", tv_reason.getText().toString().trim());
      params.put("account", SpUtils.getString(this, "account", ""));
      return params;
   }

   private void onUploadSuccess(ResponseGetVerificationCodeBean bean) {
      showToast("提交成功");
      // Closes the screen once the upload succeeds; the response bean itself is not read.
      finish();
   }

   //按钮的点击事件
   @OnClick({R.id.rl_left, R.id.btn_submit})
   public void viewClick(View v) {
      // Only ids listed in @OnClick reach here; any other id matches no case and does nothing.
      switch (v.getId()) {
         //左上角的返回按钮
         case R.id.rl_left:
            finish();
            break;

         //提交按钮
         case R.id.btn_submit:
            // Whitespace-only input counts as empty: "   " trims to "" and shows the prompt
            // instead of sending.
            if (!TextUtils.isEmpty(tv_reason.getText().toString().trim())) {
               uploadFeedback();
            } else {
               showToast("请输入反馈意见");
            }
            break;
      }
   }
}
