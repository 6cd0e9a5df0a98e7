/*
 * Shows one court notice record, passed in as a Serializable extra, as a read-only detail screen.
 * initView sets the title and hides the right header slot. initData writes six record fields into
 * their TextViews, with a dash for any value EmptyUtils reports empty. A tap on the left header
 * slot closes the screen through viewClick. The view fields come from the layout named in
 * bindLayout, through the BindView annotations.
 */
package com.veldelia.safe.projectaccessassessment.mvp.activity.riskinformation;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.projectaccessassessment.bean.ResponseCourtNoticeBean;

public class CourtNoticeActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.rl_left)
    ConstraintLayout rlLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rl_right)
    ConstraintLayout rlRight;
    @BindView(R.id.tv_appellant)
    TextView tvAppellant;
    @BindView(R.id.tv_defendant)
    TextView tvDefendant;
    @BindView(R.id.tv_announcement_type)
    TextView tvAnnouncementType;
    @BindView(R.id.tv_court)
    TextView tvCourt;
    @BindView(R.id.tv_announcement_content)
    TextView tvAnnouncementContent;
    @BindView(R.id.tv_date)
    TextView tvDate;

    @Override
    public void initView(View view) {
        tvTitle.setText("法院公告详情");
        // INVISIBLE keeps the slot's space in the header, unlike GONE.
        rlRight.setVisibility(View.INVISIBLE);
    }

    @Override
    public void initData(Context context) {
        // Requires extras under key "beanList" holding a
        // ResponseCourtNoticeBean.DataBean.ListBean. Missing extras or a null record throw
        // NullPointerException below, and an object of another type throws ClassCastException at
        // the cast.
        ResponseCourtNoticeBean.DataBean.ListBean beanList = (ResponseCourtNoticeBean.DataBean.ListBean) getIntent().getExtras().getSerializable("beanList");
        // getParty1 fills the appellant row and getParty2 the defendant row; swapping these calls
        // would swap the two sides on screen.
        if (EmptyUtils.isEmpty(beanList.getParty1())) {
            tvAppellant.setText("-");
        } else {
            tvAppellant.setText(beanList.getParty1());
        }

        if (EmptyUtils.isEmpty(beanList.getParty2())) {
            tvDefendant.setText("-");
        } else {
            tvDefendant.setText(beanList.getParty2());
        }

        if (EmptyUtils.isEmpty(beanList.getBltntypename())) {
            tvAnnouncementType.setText("-");
        } else {
            tvAnnouncementType.setText(beanList.getBltntypename());
        }

        // The court row shows getCourtcode exactly as returned; no court name is looked up here.
        if (EmptyUtils.isEmpty(beanList.getCourtcode())) {
            tvCourt.setText("-");
        } else {
            tvCourt.setText(beanList.getCourtcode());
        }

        if (EmptyUtils.isEmpty(beanList.getContent())) {
            tvAnnouncementContent.setText("-");
        } else {
            tvAnnouncementContent.setText(beanList.getContent());
        }

        if (EmptyUtils.isEmpty(beanList.getPublishdate())) {
            tvDate.setText("-");
        } else {
            tvDate.setText(beanList.getPublishdate());
        }

    }

    @Override
    public void initEvent(Context context) {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_court_notice;
    }

    @OnClick(R.id.rl_left)
    public void viewClick(View view) {
        // rl_left is the only view bound to viewClick, so this one case handles every tap; finish
        // closes the notice screen.
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
        }
    }
}
