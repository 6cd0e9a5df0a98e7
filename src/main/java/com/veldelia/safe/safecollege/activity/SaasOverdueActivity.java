/*
 * Shows an expiry reminder screen in one of two modes, chosen by the expire extra: a
 * course-playback notice naming the course source, or an enterprise-expiry notice whose text comes
 * from the content extra. initView copies the extras into fields and sets up the title and
 * buttons. initData then creates the presenter and fills whichever block is shown, and initEvent
 * hooks up four buttons. In expiry mode, confirming opens the phone dialer with a fixed number.
 * The no-hint button sends the stored company and user ids to the server through the presenter and
 * closes the screen only if that request succeeds.
 */
package com.veldelia.safe.safecollege.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.AppManager;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;

import java.util.HashMap;

public class SaasOverdueActivity extends BaseActivity {
    @BindView(R.id.rl_left)
    public ConstraintLayout rlLeft;
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.rl_right)
    public ConstraintLayout rlRight;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.tv_tip)
    public TextView tip;
    @BindView(R.id.tv_name)
    public TextView name;
    @BindView(R.id.tv_sure)
    public TextView tv_sure;
    @BindView(R.id.tv_cancel)
    public TextView tv_cancel;
    //不再提示
    @BindView(R.id.tv_no_hint)
    public TextView tv_no_hint;
    @BindView(R.id.tv_expire_tip)
    public TextView tv_expire_tip;

    @BindView(R.id.ll_tip)
    public LinearLayout ll_tip;
    @BindView(R.id.ll_expire_tip)
    public LinearLayout ll_expire_tip;

    private Intent intent;
    private int type;
    private int fromType;
    //企业到期状态   1  是到期   0 不到期状态
    private int expire;
    /**
     * Taken from the content extra; when it is null or empty, initData leaves tv_expire_tip with
     * its layout text.
     */
    private String content;


    @Override
    public int bindLayout() {
        return R.layout.activity_saas_overdue;
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in and does not place the call; if
     * starting it throws, the exception is swallowed and finish still runs.
     */
    private void onSureClick(View v) {
        if (expire == 1) {
            try {
                //跳转拨号页面
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + "021-55501234"));
                startActivity(intent);
            } catch (Exception e) {

            }
        }
        finish();
    }

    private void onLeftClick(View v) {
        finish();
    }

    private void onCancelClick(View v) {
        finish();
    }

    private void onNoHintClick(View v) {
        requestNoPrompt();
    }

    /**
     * company_id and user_id come from SpUtils with empty defaults, so a missing value is sent as
     * an empty string; presenter must already have been created in initData.
     */
    private void requestNoPrompt() {
        HashMap<String, String> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        map.put("user_id", SpUtils.getString(this, "user_id", ""));
        presenter.getData(presenter.dataManager.setUserCorpExpireOrderNotPrompt(map), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean data) {
                // Only a successful response closes the screen; on failure the user stays here and
                // can tap again.
                finish();
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    @Override
    public void initData(Context context) {
        // The presenter is created here, and requestNoPrompt depends on this having run before
        // tv_no_hint is tapped.
        presenter = new BasePresenter<>(this, this);
        // expire 1 代表过期  expire 0其他情况
        if (expire != 1) {
            ll_tip.setVisibility(View.VISIBLE);
            ll_expire_tip.setVisibility(View.GONE);
            String courseName = intent.getStringExtra("source_name");
            if (type == 0) {
                tip.setText("您当前观看的课程流量不足啦，课程来源为：");
            } else if (type == 1) {
                tip.setText("您当前观看的课程服务已到期，课程来源为：");
            } else {
                tip.setText("您当前观看的课程服务不在有效期内或空间流量不足，课程来源为：");
            }
            name.setText(courseName);
            // Finishes any open SafeStudyDetailActivity2 so the course screen is not left under
            // this notice.
            AppManager.getInstance().finishActivity(SafeStudyDetailActivity2.class);
        } else {
            ll_tip.setVisibility(View.GONE);
            ll_expire_tip.setVisibility(View.VISIBLE);
            // Empty or missing content keeps the layout's default text in tv_expire_tip.
            if (!TextUtils.isEmpty(content)) {
                tv_expire_tip.setText(content);
            }
        }
    }

    @Override
    public void initEvent(Context context) {
        tv_sure.setOnClickListener(this::onSureClick);
        ivLeft.setOnClickListener(this::onLeftClick);
        tv_cancel.setOnClickListener(this::onCancelClick);
        tv_no_hint.setOnClickListener(this::onNoHintClick);
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        intent = getIntent();
        type = intent.getIntExtra("type", 0);
        fromType = intent.getIntExtra("from_type", 0);
        expire = intent.getIntExtra("expire", 0);
        content = intent.getStringExtra("content");
        tvTitle.setText("到期提醒");
        rlRight.setVisibility(View.INVISIBLE);
        // Expiry mode hides the header back arrow and shows cancel beside the contact button;
        // otherwise the reverse, with a single acknowledge button.
        if (expire != 1) {
            tv_sure.setText("我知道啦");
            tv_cancel.setVisibility(View.GONE);
            ivLeft.setVisibility(View.VISIBLE);
        } else {
            tv_sure.setText("联系客服");
            tv_cancel.setVisibility(View.VISIBLE);
            ivLeft.setVisibility(View.GONE);

        }

    }
}
