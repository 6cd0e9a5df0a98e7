/*
 * Sets up the title bar of the fragment_safe_top layout through its @BindView fields. initView
 * clears the title, gives the left icon as a background, shows the right-hand container with its
 * icon and hides the right text. initData and initEvent do nothing, so the rest of the layout
 * appears as inflated.
 */
package com.veldelia.safe.safecollege.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.personalmanagement.adapter.ExpandableListAdapter;
import com.veldelia.safe.personalmanagement.adapter.RVChildrenAdapter;
import com.veldelia.safe.personalmanagement.dialog.AlertDialogProgress;
import com.youth.banner.Banner;

import java.util.ArrayList;

/**
 * 安全学堂-首页
 * */
public class SafeTopFragment extends BaseFragment {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_navigation)
    TextView tvNavigation;
    @BindView(R.id.rv_application_list)
    RecyclerView rvApplicationList;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.rl_left)
    ConstraintLayout rlLeft;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.rl_right)
    ConstraintLayout rlRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ll_safe_college)
    LinearLayout ll_safe_college;
    RVChildrenAdapter rvChildrenAdapter;
    private ArrayList<Integer> access_list;
    private ExpandableListAdapter.onViewClickListener listener;
    public static final String NOTIFY_ACCESS = "notify_access";
    private Intent intent;
    private String apkUrl;
    private String apkVersionName;
    private String apkVersionCode;
    private AlertDialogProgress alertDialogProgress;

    @Override
    public int bindLayout() {
        return R.layout.fragment_safe_top;
    }

    /**
     * Uses the bound views directly, so they must already be bound when this runs, or the first
     * setText throws NullPointerException.
     */
    @Override
    public void initView(View view) {
        tvTitle.setText("");
        // The left icon goes in as background, while the right one below is set as image source.
        ivLeft.setBackgroundResource(R.mipmap.icon_title_left);
        // The right-hand container and its icon are shown and the right text hidden, leaving only
        // the icon on that side.
        rlRight.setVisibility(View.VISIBLE);
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.mipmap.icon_title_right);
        tvRight.setVisibility(View.GONE);
    }

    @Override
    public void initData(Context context) {

    }

    @Override
    public void initEvent(Context context) {

    }
}
