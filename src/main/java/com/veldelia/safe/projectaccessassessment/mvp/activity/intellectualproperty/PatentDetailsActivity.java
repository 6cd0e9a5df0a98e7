/*
 * Shows one patent record as five read-only text rows; the record arrives as a serialized list
 * item under the beanList extra. initView sets the title and hides the right header control.
 * initData copies each value into its row, showing a dash for empty values. Tapping the back
 * container closes the screen.
 */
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
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.projectaccessassessment.bean.ResponsePatentInformationBean;

/**
 * Read-only detail screen for one patent passed in by the caller under "beanList".
 */
public class PatentDetailsActivity extends BaseActivity {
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
    @BindView(R.id.tv_patent_name)
    TextView tvPatentName;
    @BindView(R.id.tv_no1)
    TextView tvNo1;
    @BindView(R.id.tv_no2)
    TextView tvNo2;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_type)
    TextView tvType;

    @Override
    public void initView(View view) {
        tvTitle.setText("专利详情");
        // INVISIBLE keeps the right header's space in the layout while hiding it.
        rlRight.setVisibility(View.INVISIBLE);
    }

    @Override
    public void initData(Context context) {
        // The extra must hold this exact list-item type; any other type fails the cast with
        // ClassCastException.
        ResponsePatentInformationBean.DataBean.ListBean beanList = (ResponsePatentInformationBean.DataBean.ListBean) getIntent().getExtras().getSerializable("beanList");
        // Each empty field shows "-".
        if (EmptyUtils.isEmpty(beanList.getPatentName())) {
            tvPatentName.setText("-");
        } else {
            tvPatentName.setText(beanList.getPatentName());
        }
        // tvNo1 shows the patent number and tvNo2 shows the publication number.
        if (EmptyUtils.isEmpty(beanList.getPatentNum())) {
            tvNo1.setText("-");
        } else {
            tvNo1.setText(beanList.getPatentNum());
        }
        if (EmptyUtils.isEmpty(beanList.getPubnumber())) {
            tvNo2.setText("-");
        } else {
            tvNo2.setText(beanList.getPubnumber());
        }
        if (EmptyUtils.isEmpty(beanList.getApplicationPublishTime())) {
            tvDate.setText("-");
        } else {
            tvDate.setText(beanList.getApplicationPublishTime());
        }
        if (EmptyUtils.isEmpty(beanList.getPatentType())) {
            tvType.setText("-");
        } else {
            tvType.setText(beanList.getPatentType());
        }
    }

    @Override
    public void initEvent(Context context) {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_patent_details;
    }

    @OnClick(R.id.rl_left)
    public void viewClick(View view) {
        // rl_left is the only id routed here.
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
        }
    }
}
