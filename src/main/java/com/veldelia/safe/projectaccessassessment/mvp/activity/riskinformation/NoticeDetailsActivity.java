/*
 * Shows one tax-arrears notice, read from the launching Intent, as a fixed set of text rows, and
 * offers a back control that closes the screen. The views come from the layout named by bindLayout
 * and are attached to the annotated fields by NoticeDetailsActivity_ViewBinding. initView sets up
 * the header. initData copies each notice value into its row and substitutes "-" for missing
 * values. Taps on rl_left reach viewClick through the listener that the binding installs.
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
import com.veldelia.safe.projectaccessassessment.bean.ResponseNoticeOfTaxArrearsBean;

/**
 * Read-only detail screen for one tax-arrears notice passed in by the caller under "beanList".
 */
public class NoticeDetailsActivity extends BaseActivity {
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
    /**
     * Body rows that initData fills in; each id must exist in activity_notice_details, or binding
     * throws before any of this code runs.
     */
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_tax_rating)
    TextView tvTaxRating;
    @BindView(R.id.tv_current_tax_owed)
    TextView tvCurrentTaxOwed;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_date)
    TextView tvDate;

    @Override
    public void initView(View view) {
        // Fixed header title; nothing else in this screen changes it afterwards.
        tvTitle.setText("欠税公告详情");
        // INVISIBLE, unlike GONE, still occupies its layout space, so the other header views keep
        // the positions they would have with the slot present.
        rlRight.setVisibility(View.INVISIBLE);
    }

    @Override
    public void initData(Context context) {
        // The caller must store a ListBean under the key "beanList"; a value of any other type
        // fails this cast with ClassCastException.
        ResponseNoticeOfTaxArrearsBean.DataBean.ListBean beanList = (ResponseNoticeOfTaxArrearsBean.DataBean.ListBean) getIntent().getExtras().getSerializable("beanList");
        // Each empty field shows "-".
        if (EmptyUtils.isEmpty(beanList.getTaxIdNumber())) {
            tvNo.setText("-");
        } else {
            tvNo.setText(beanList.getTaxIdNumber());
        }
        if (EmptyUtils.isEmpty(beanList.getTaxCategory())) {
            tvTaxRating.setText("-");
        } else {
            tvTaxRating.setText(beanList.getTaxCategory());
        }
        if (EmptyUtils.isEmpty(beanList.getOwnTaxAmount())) {
            tvCurrentTaxOwed.setText("-");
        } else {
            tvCurrentTaxOwed.setText(beanList.getOwnTaxAmount());
        }
        if (EmptyUtils.isEmpty(beanList.getNewOwnTaxBalance())) {
            tvMoney.setText("-");
        } else {
            tvMoney.setText(beanList.getNewOwnTaxBalance());
        }
        if (EmptyUtils.isEmpty(beanList.getDepartment())) {
            tvUnit.setText("-");
        } else {
            tvUnit.setText(beanList.getDepartment());
        }
        // Unlike the other rows, a publish date of exactly "0" also counts as missing, and the
        // check order is reversed: the value is shown only when it passes both tests. For example,
        // "0" gives "-", an empty value gives "-", and any other non-empty string is shown as it
        // is. Because of &&, equals runs only after isNotEmpty has passed.
        if (EmptyUtils.isNotEmpty(beanList.getPublishDate()) && !beanList.getPublishDate().equals("0")) {
            tvDate.setText(beanList.getPublishDate());
        } else {
            tvDate.setText("-");
        }
    }

    @Override
    public void initEvent(Context context) {

    }

    @Override
    public int bindLayout() {
        // Every id looked up in NoticeDetailsActivity_ViewBinding has to be present in this
        // layout.
        return R.layout.activity_notice_details;
    }

    /**
     * Reached through the debounced listener that the binding puts on rl_left, which is the only
     * id routed here; finish closes this screen.
     */
    @OnClick(R.id.rl_left)
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
        }
    }
}
