/*
 * Shows a static contact-support screen that loads no data. initView sets the status bar colour
 * and the title and hides the right header area. initEvent makes the left icon close the activity.
 */
package com.veldelia.safe.safecollege.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;

public class FindSuperMangerActivity extends BaseActivity {


    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;

    @BindView(R.id.rl_right)
    public View rl_right;

    @Override
    public int bindLayout() {
        return R.layout.activity_find_super_manger;
    }

    @Override
    public void initData(Context context) {

    }



    @Override
    public void initEvent(Context context) {
        // Tapping the back icon finishes the activity through onBackClick.
        ivLeft.setOnClickListener(v -> onBackClick(v));

    }
    private void onBackClick(View v){
        finish();
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);

        tvTitle.setText("联系客服");

        // The whole right header container is hidden rather than its icon and text separately.
        rl_right.setVisibility(View.GONE);
    }

}
