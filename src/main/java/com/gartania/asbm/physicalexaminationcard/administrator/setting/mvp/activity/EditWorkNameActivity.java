/*
 * Edits a routine job's name and passes it back to the caller. An incoming work_check_content
 * prefills the field, and confirming returns the trimmed name under that same key together with
 * work_check. An empty name shows a toast and keeps the screen open. Back closes without setting
 * any result.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;

/**
 * 常规作业：填写作业名称。结果以 result code 2 交回，work_check 为 3（常规作业）。
 */
public class EditWorkNameActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.et_work_name)
    public EditText et_work_name;

    @Override
    public int bindLayout() {
        return R.layout.activity_edit_work_name_asbm;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        tvTitle.setText("常规作业");
        ivRight.setVisibility(View.GONE);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("确定");
        // The prefill key matches the returned extra, so a caller can reopen this screen with the
        // previous result and show the earlier name.
        String workName = getIntent().getStringExtra("work_check_content");
        if (!TextUtils.isEmpty(workName)) {
            et_work_name.setText(workName);
        }
    }

    @Override
    public void initData(Context context) {
    }

    @OnClick({R.id.iv_left, R.id.tv_right})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_right:
                // Trimming makes whitespace-only input count as empty.
                String workName = et_work_name.getText().toString().trim();
                if (TextUtils.isEmpty(workName)) {
                    showToast("请输入作业名称");
                    return;
                }
                Intent data = new Intent();
                data.putExtra("work_check", 3);
                data.putExtra("work_check_content", workName);
                setResult(2, data);
                finish();
                break;
            default:
                break;
        }
    }
}
