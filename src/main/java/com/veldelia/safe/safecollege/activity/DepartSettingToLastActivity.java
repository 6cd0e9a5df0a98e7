/*
 * A parent picker's first step: it shows the stored company name as the top-level choice. Tapping
 * the "xiaji" row forwards pid and current_id to one of two department-list screens, chosen by the
 * "type" extra, and closes this screen. The ll_time row and the back button only close it.
 */
package com.veldelia.safe.safecollege.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.utils.SpUtils;

public class DepartSettingToLastActivity extends BaseActivity {
    @BindView(R.id.tv_name)
    public TextView name;

    @BindView(R.id.ll_xiaji)
    public LinearLayout xiaji;
    @BindView(R.id.ll_time)
    public LinearLayout ll_time;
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
    /*上一级id*/
    public String pid;
    /**
     * Id of the department being edited, forwarded as "current_id".
     */
    public String currentId;
    /**
     * From the "type" extra, default 0. A value of 0 leads to SafeSelectLastDepartActivity; any
     * other value, such as the 1 that DepartSettingActivity sends, leads to
     * SafeSettingSelectLastDepartmentActivity.
     */
    private int listType;

    @Override
    public int bindLayout() {
        return R.layout.activity_depart_setting_to_last;
    }

    @Override
    public void initEvent(Context context) {
        //向下
        xiaji.setOnClickListener(view -> {
            if (listType == 0){
                Intent intent = new Intent(DepartSettingToLastActivity.this, SafeSelectLastDepartActivity.class);
                intent.putExtra("pid", pid);
                intent.putExtra("current_id", currentId);
                startActivity(intent);
            } else {
                Intent intent = new Intent(DepartSettingToLastActivity.this, SafeSettingSelectLastDepartmentActivity.class);
                intent.putExtra("pid", pid);
                intent.putExtra("current_id", currentId);
                startActivity(intent);
            }
            // Finishing after the start takes this screen out of the back stack, so going back
            // from the list skips it.
            finish();
        });
        //取消
        ll_time.setOnClickListener(view -> finish());
        rlLeft.setOnClickListener(view -> finish());
    }

    @Override
    public void initData(Context context) {

    }

    @Override
    public void initView(View contentView) {
        setStatusBar(R.color.runba_01);
        Intent intent = getIntent();
        if (intent != null) {
            pid = intent.getStringExtra("pid");
            currentId = intent.getStringExtra("current_id");
            listType = intent.getIntExtra("type",0);
        }
        // The right-hand title button is hidden because this screen has no confirm action.
        rlRight.setVisibility(View.INVISIBLE);
        ivRight.setVisibility(View.INVISIBLE);
        tvTitle.setText("选择上级部门");
        // An empty string is shown when no company name is stored.
        String companyName = SpUtils.getString(getContext(), "company_name", "");
        name.setText(companyName);
    }
}
