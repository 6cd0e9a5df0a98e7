/*
 * Shows a notice when a course cannot be played, for one of two reasons: the course source's
 * service or traffic is no longer usable, or the enterprise's annual fee has lapsed. initView
 * reads the intent extras into fields and sets the button labels. initData then picks one of two
 * tip blocks from those fields, and initEvent wires the buttons, so initData depends on initView
 * having already stored intent and expire. In the expired case setTvCount builds the message from
 * the stored company name and the expire_time extra, and confirming opens FindSuperMangerActivity
 * before this screen closes.
 */
package com.veldelia.safe.safecollege.activity;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.AppManager;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.utils.SpUtils;

public class PlayErrorActivity extends BaseActivity {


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
    public TextView cancel;

    @BindView(R.id.tv_expire_tip)
    public TextView tv_expire_tip;
    @BindView(R.id.ll_tip)
    public LinearLayout ll_tip;
    @BindView(R.id.ll_expire_tip)
    public LinearLayout ll_expire_tip;

    private Intent intent;
    /**
     * Chooses the non-expired tip text: 0 and 1 each have their own sentence, and any other value
     * gets the combined "not in validity period or not enough traffic" sentence.
     */
    private int type;
    /**
     * Read only by setTvCount, where 0 picks the first of two service names in the expiry sentence
     * and any other value picks the second.
     */
    private int fromType;
    //企业到期状态   1  是到期   0 不到期状态
    private int expire;
    @Override
    public int bindLayout() {
        return R.layout.activity_play_error;
    }

    /**
     * Only in the expired case does confirming open FindSuperMangerActivity; in both cases this
     * screen then finishes.
     */
    private void onSureClick(View v){
        if (expire==1){
            startActivity(new Intent(this,FindSuperMangerActivity.class));
        }
        finish();
    }

    private void onLeftClick(View v){
        finish();
    }
    private void onCancelClick(View v){
        finish();
    }

    /**
     * Any expire value other than 1, including the default 0 when the extra is missing, takes the
     * playback-error branch.
     */
    @Override
    public void initData(Context context) {
        // expire 1 代表过期  expire 0其他情况
        if (expire!=1){
            ll_tip.setVisibility(View.VISIBLE);
            ll_expire_tip.setVisibility(View.GONE);
            // getStringExtra returns null when source_name was not passed.
            String courseName = intent.getStringExtra("source_name");
            if (type == 0) {
                tip.setText("您当前观看的课程流量不足啦，课程来源为：");
            } else if (type == 1) {
                tip.setText("您当前观看的课程服务已到期，课程来源为：");
            } else {
                tip.setText("您当前观看的课程服务不在有效期内或空间流量不足，课程来源为：");
            }
            name.setText(courseName);
            // Finishes any open SafeStudyDetailActivity2 through AppManager, so the failed course
            // screen is not left under this notice.
            AppManager.getInstance().finishActivity(SafeStudyDetailActivity2.class);
        }else {
            ll_tip.setVisibility(View.GONE);
            ll_expire_tip.setVisibility(View.VISIBLE);
            String expireTime = intent.getStringExtra("expire_time");
            // The company name comes from SpUtils with an empty default, so a missing stored name
            // leaves the quotes in the message empty.
            setTvCount(SpUtils.getString(this,"company_name",""),expireTime,tv_expire_tip);

        }
    }

    @Override
    public void initEvent(Context context){
        tv_sure.setOnClickListener(this::onSureClick);
        ivLeft.setOnClickListener(this::onLeftClick);
        cancel.setOnClickListener(this::onCancelClick);
    }

    /**
     * Stores the extras that initData and onSureClick rely on; each missing int extra defaults to
     * 0, which means the non-expired layout.
     */
    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        intent = getIntent();
        type = intent.getIntExtra("type",0);
        fromType = intent.getIntExtra("from_type",0);
        expire=  intent.getIntExtra("expire",0);
        tvTitle.setText("");
        rlRight.setVisibility(View.INVISIBLE);
        // Expired mode shows a second, cancel button next to the contact button; otherwise only
        // the single acknowledge button is visible.
        if (expire!=1){
            tv_sure.setText("我知道啦");
            cancel.setVisibility(View.GONE);
        }else {
            tv_sure.setText("联系客服");
            cancel.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Builds the expiry sentence by concatenation: with enterpriseName "A", fromType 0 and time
     * "T", it puts A inside the quotes, the first service name after it, and T as the expiry
     * point.
     */
    public  void  setTvCount(String enterpriseName, String time,
                             TextView textView){
        SpannableStringBuilder builder = new SpannableStringBuilder("您的企业“" + enterpriseName + "”的" + (fromType == 0 ? "安全学院" : "安全管家") + "年费已于" + time + "过期，请联系管理员续费。");
        textView.setText(builder);

    }

}
