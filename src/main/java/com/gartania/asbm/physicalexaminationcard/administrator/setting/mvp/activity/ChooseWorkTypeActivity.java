/*
 * Offers three work-type rows and acts on the one tapped. The normal row opens
 * EditWorkNameActivity with the work_check_content received at launch, the special row opens
 * ChooseSpecialWorkActivity, and the no-work row returns to the caller at once. Each row first
 * sets workCheck (3, 2 or 1). Only the no-work branch sends that value back, as the work_check
 * extra with result code 2.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;

/**
 * 选择作业类型界面
 */
public class ChooseWorkTypeActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.iv_normal)
    public ImageView iv_normal;
    @BindView(R.id.iv_special)
    public ImageView iv_special;
    @BindView(R.id.iv_un_work)
    public ImageView iv_un_work;
    @BindView(R.id.ll_normal)
    public LinearLayout ll_normal;
    @BindView(R.id.ll_special)
    public LinearLayout ll_special;
    @BindView(R.id.ll_un_work)
    public LinearLayout ll_un_work;

    private Intent intent;
    private int workCheck = 1;
    private String workCheckContent;
    private int lastWorkType;

    @Override
    public void initData(Context context) {
        presenter = new BasePresenter(this, this, "user_baseurl");
    }

    @Override
    public void initEvent(Context context) {

    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        intent = getIntent();
        ivRight.setVisibility(View.GONE);
        // work_check defaults to 1, and work_check_content is null if the launcher did not supply
        // it.
        workCheck = intent.getIntExtra("work_check", 1);
        workCheckContent = intent.getStringExtra("work_check_content");
        tvTitle.setText("选择作业类型");
    }

    @OnClick({R.id.iv_left, R.id.tv_right, R.id.ll_normal, R.id.ll_special, R.id.ll_un_work, R.id.btn_pre_step, R.id.btn_next_step})
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.ll_normal:
                workCheck=3;
                // After any row is tapped, the intent field no longer points to the launch intent;
                // the values initView needs were already copied out of it.
                intent = new Intent(this, EditWorkNameActivity.class);
                intent.putExtra("work_check_content", workCheckContent);
                startActivity(intent);
                break;
            case R.id.ll_special:
                workCheck=2;
                intent = new Intent(this, ChooseSpecialWorkActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_un_work:
                workCheck=1;
                // A new empty intent carries only work_check. The result code 2 is passed as is,
                // which differs from RESULT_OK (-1).
                intent = new Intent();
                intent.putExtra("work_check", workCheck);
                setResult(2, intent);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_choose_work_type_asbm;
    }
}
