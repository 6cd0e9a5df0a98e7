/*
 * Shows a fixed title and hosts an ActionInfoFragment, with the back icon as the only control. The
 * fragment is built from the "type" and "id" extras of the starting intent and from the company id
 * saved in SpUtils. So the opener must supply those extras, and the company id must have been
 * stored before this screen appears.
 */
package com.gartania.asbm.emergencymanager.mvp.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.emergencymanager.mvp.fragment.ActionInfoFragment;

/**
 * 操作记录 of one drill ("id"): the sign-in and assessment history listed by ActionInfoFragment
 * ("type" as given by the opener).
 */
public class ActionInfoActivity extends BaseActivity {
    public ImageView ivLeft;
    public TextView tvTitle;

    @Override
    public int bindLayout() {
        return R.layout.activity_plan_drill_sign_tab;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        ivLeft = findViewById(R.id.iv_left);
        tvTitle = findViewById(R.id.tv_title);
        // The shared layout includes right-hand controls. They are hidden here because this screen
        // has no action of its own.
        findViewById(R.id.iv_right).setVisibility(View.GONE);
        findViewById(R.id.tv_right).setVisibility(View.GONE);
        tvTitle.setText("操作记录");
        // A missing "type" extra becomes 0, a missing "id" becomes null, and a missing stored
        // company id becomes an empty string. The fragment receives these values as they are.
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container,
                ActionInfoFragment.newInstance(getIntent().getIntExtra("type", 0), getIntent().getStringExtra("id"),
                        SpUtils.getString(this, "company_id", ""))).commit();
    }

    @Override
    public void initData(Context context) {
    }

    @Override
    public void initEvent(Context context) {
        // Closing the screen is the only action; the back icon ends the activity.
        ivLeft.setOnClickListener(v -> finish());
    }
}
