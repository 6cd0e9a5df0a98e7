package com.veldelia.safe.projectaccessassessment.mvp.activity.intellectualproperty;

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
import com.veldelia.safe.projectaccessassessment.bean.ResponseCopyrightBean;

/**
 * Read-only detail screen for one software copyright passed in by the caller under "beanList".
 */
public class CopyrightDetailsActivity extends BaseActivity {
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
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sm_name)
    TextView tvSmName;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_version)
    TextView tvVersion;

    @Override
    public void initView(View view) {
        tvTitle.setText("著作权详情");
        // INVISIBLE rather than GONE keeps the right header's layout space while hiding it.
        rlRight.setVisibility(View.INVISIBLE);
    }

    @Override
    public void initData(Context context) {
        // The cast assumes the caller stored this exact list-item type under beanList; any other
        // type throws ClassCastException.
        ResponseCopyrightBean.DataBean.ListBean beanList = (ResponseCopyrightBean.DataBean.ListBean) getIntent().getExtras().getSerializable("beanList");
        // Each empty field shows "-".
        if (EmptyUtils.isEmpty(beanList.getFullname())) {
            tvName.setText("-");
        } else {
            tvName.setText(beanList.getFullname());
        }
        if (EmptyUtils.isEmpty(beanList.getSimplename())) {
            tvSmName.setText("-");
        } else {
            tvSmName.setText(beanList.getSimplename());
        }
        if (EmptyUtils.isEmpty(beanList.getRegnum())) {
            tvNo.setText("-");
        } else {
            tvNo.setText(beanList.getRegnum());
        }
        // The event time is a timestamp string. Both an empty value and the literal "0" show a
        // dash; any other value is converted to a date and formatted as yyyy-MM-dd.
        if (EmptyUtils.isNotEmpty(beanList.getEventTime()) && !beanList.getEventTime().equals("0")) {
            tvDate.setText(DateUtil.date2String(DateUtil.timeStamp2Date(beanList.getEventTime()), "yyyy-MM-dd"));
        } else {
            tvDate.setText("-");
        }
        if (EmptyUtils.isEmpty(beanList.getCatnum())) {
            tvType.setText("-");
        } else {
            tvType.setText(beanList.getCatnum());
        }
        if (EmptyUtils.isEmpty(beanList.getVersion())) {
            tvVersion.setText("-");
        } else {
            tvVersion.setText(beanList.getVersion());
        }
    }

    @Override
    public void initEvent(Context context) {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_copyright_details;
    }

    @OnClick(R.id.rl_left)
    public void viewClick(View view) {
        // Only rl_left is wired to this method, so the switch has a single case.
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
        }
    }
}
