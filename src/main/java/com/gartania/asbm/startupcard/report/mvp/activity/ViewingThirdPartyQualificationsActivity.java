/*
 * Hosts one qualifications fragment for the ticket whose id arrives in the ID extra, under a title
 * from the title extra or a default. initView finds the views by hand and makes the back arrow
 * finish the activity. initData then places the fragment into fl_container.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.gartania.asbm.startupcard.report.mvp.fragment.reviewcheckworktick.ThirdPartyQualificationsFragment;

/**
 * 查看作业票的第三方（承包商）资质（ThirdPartyQualificationsFragment）；ID 为作业票 id，title 为页面标题。
 */
public class ViewingThirdPartyQualificationsActivity extends BaseActivity {
    public ImageView ivLeft;
    public TextView tvTitle;

    @Override
    public int bindLayout() {
        return R.layout.activity_viewing_third_party_qualifications;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        ivLeft = view.findViewById(R.id.iv_left);
        tvTitle = view.findViewById(R.id.tv_title);
        String title = getIntent().getStringExtra("title");
        tvTitle.setText(TextUtils.isEmpty(title) ? "查看第三方资质" : title);
        ivLeft.setOnClickListener(v -> finish());
    }

    @Override
    public void initData(Context mContext) {
        // replace swaps out any fragment that fl_container already holds rather than stacking
        // another on top of it.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_container, ThirdPartyQualificationsFragment.newInstance(0, getIntent().getStringExtra("ID")))
                .commit();
    }
}
