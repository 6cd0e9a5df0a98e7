/*
 * Hosts the report-form view of a work ticket. The title comes from the "title" extra and falls
 * back to 查看报备单 when that extra is absent or empty. initData puts CheckTheReportFormFragment into
 * fl_container with the ticket id from "ID".
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.gartania.asbm.startupcard.report.mvp.fragment.reviewcheckworktick.CheckTheReportFormFragment;

/**
 * 查看报备单：作业票报备单内容（CheckTheReportFormFragment）；ID 为作业票 id，title 为页面标题。
 */
public class CheckTheReportFormActivity extends BaseActivity {
    public ImageView ivLeft;
    public TextView tvTitle;

    @Override
    public int bindLayout() {
        return R.layout.activity_check_the_report_form;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        ivLeft = view.findViewById(R.id.iv_left);
        tvTitle = view.findViewById(R.id.tv_title);
        String title = getIntent().getStringExtra("title");
        tvTitle.setText(TextUtils.isEmpty(title) ? "查看报备单" : title);
        ivLeft.setOnClickListener(v -> finish());
    }

    @Override
    public void initData(Context mContext) {
        // Uses replace rather than add, so the container only ever holds this one fragment. The
        // leading 0 is passed through to newInstance unchanged.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_container, CheckTheReportFormFragment.newInstance(0, getIntent().getStringExtra("ID")))
                .commit();
    }
}
