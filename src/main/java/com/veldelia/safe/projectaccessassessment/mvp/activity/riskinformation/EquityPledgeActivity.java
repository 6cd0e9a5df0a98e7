/*
 * Shows one equity pledge record as five read-only text rows; the record arrives as a serialized
 * list item under the beanList extra. initView sets the title and hides the right header control.
 * initData fills the rows, showing a dash for missing values and formatting the registration date.
 * The back container closes the screen.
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
import com.veldelia.safe.common.utils.DateUtil;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.projectaccessassessment.bean.ResponseEquityPledgeBean;

/**
 * Read-only detail screen for one equity pledge record passed in by the caller under "beanList".
 */
public class EquityPledgeActivity extends BaseActivity {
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
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_pledor)
    TextView tvPledor;
    @BindView(R.id.tv_pledgee)
    TextView tvPledgee;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_date)
    TextView tvDate;

    @Override
    public void initView(View view) {
        tvTitle.setText("股权出质详情");
        // INVISIBLE hides the right header but keeps its space in the layout.
        rlRight.setVisibility(View.INVISIBLE);
    }

    @Override
    public void initData(Context context) {
        // The cast requires the caller to have stored this exact list-item type under beanList;
        // any other type throws ClassCastException.
        ResponseEquityPledgeBean.DataBean.ListBean beanList = (ResponseEquityPledgeBean.DataBean.ListBean) getIntent().getExtras().getSerializable("beanList");
        // Each empty field shows "-".
        if (EmptyUtils.isEmpty(beanList.getRegNumber())) {
            tvNo.setText("-");
        } else {
            tvNo.setText(beanList.getRegNumber());
        }
        if (EmptyUtils.isEmpty(beanList.getPledgor())) {
            tvPledor.setText("-");
        } else {
            tvPledor.setText(beanList.getPledgor());
        }
        if (EmptyUtils.isEmpty(beanList.getPledgee())) {
            tvPledgee.setText("-");
        } else {
            tvPledgee.setText(beanList.getPledgee());
        }
        if (EmptyUtils.isEmpty(beanList.getState())) {
            tvState.setText("-");
        } else {
            tvState.setText(beanList.getState());
        }
        // Any non-empty registration date, including "0", is converted from its timestamp string
        // and shown as yyyy-MM-dd; only an empty value shows a dash.
        if (EmptyUtils.isNotEmpty(beanList.getRegDate())) {
            tvDate.setText(DateUtil.date2String(DateUtil.timeStamp2Date(beanList.getRegDate()), "yyyy-MM-dd"));
        } else {
            tvDate.setText("-");
        }
    }

    @Override
    public void initEvent(Context context) {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_equity_pledge;
    }

    @OnClick(R.id.rl_left)
    public void viewClick(View view) {
        // Only rl_left is bound to this handler.
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
        }
    }
}
