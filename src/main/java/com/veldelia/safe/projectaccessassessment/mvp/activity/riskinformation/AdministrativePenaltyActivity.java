/*
 * Shows one administrative penalty record, passed in as a Serializable extra, as a read-only
 * detail screen. The matching _ViewBinding class fills the view fields. initView then sets the
 * title and hides the right-hand header slot, and initData copies each record field into its
 * TextView. The left header slot closes the screen through viewClick. Any field that EmptyUtils
 * reports empty is shown as a single dash, so no row is left blank.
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
import com.veldelia.safe.projectaccessassessment.bean.ResponseAdministrativeSanctionBean;

public class AdministrativePenaltyActivity extends BaseActivity {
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
    @BindView(R.id.tv_decision_no)
    TextView tvDecisionNo;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_party)
    TextView tvParty;
    @BindView(R.id.tv_legal_person)
    TextView tvLegalPerson;
    @BindView(R.id.tv_remarks)
    TextView tvRemarks;

    @Override
    public void initView(View view) {
        tvTitle.setText("行政处罚详情");
        // INVISIBLE rather than GONE keeps the right slot's space in the header layout.
        rlRight.setVisibility(View.INVISIBLE);
    }

    @Override
    public void initData(Context context) {
        // Requires the launching Intent to carry extras under key "beanList" holding a
        // ResponseAdministrativeSanctionBean.DataBean.ListBean. Missing extras or a null record
        // make the following calls throw NullPointerException, and an object of another type makes
        // the cast throw ClassCastException.
        ResponseAdministrativeSanctionBean.DataBean.ListBean beanList = (ResponseAdministrativeSanctionBean.DataBean.ListBean) getIntent().getExtras().getSerializable("beanList");
        // Every block below follows the same rule: when the punish number is empty the row shows
        // "-", and otherwise the string from the bean is shown unchanged.
        if (EmptyUtils.isEmpty(beanList.getPunishNumber())) {
            tvDecisionNo.setText("-");
        } else {
            tvDecisionNo.setText(beanList.getPunishNumber());
        }

        if (EmptyUtils.isEmpty(beanList.getType())) {
            tvType.setText("-");
        } else {
            tvType.setText(beanList.getType());
        }

        if (EmptyUtils.isEmpty(beanList.getContent())) {
            tvContent.setText("-");
        } else {
            tvContent.setText(beanList.getContent());
        }

        if (EmptyUtils.isEmpty(beanList.getDecisionDate())) {
            tvDate.setText("-");
        } else {
            tvDate.setText(beanList.getDecisionDate());
        }

        if (EmptyUtils.isEmpty(beanList.getDepartmentName())) {
            tvUnit.setText("-");
        } else {
            tvUnit.setText(beanList.getDepartmentName());
        }

        tvParty.setText("-");

        if (EmptyUtils.isEmpty(beanList.getLegalPersonName())) {
            tvLegalPerson.setText("-");
        } else {
            tvLegalPerson.setText(beanList.getLegalPersonName());
        }

        if (EmptyUtils.isEmpty(beanList.getDescription())) {
            tvRemarks.setText("-");
        } else {
            tvRemarks.setText(beanList.getDescription());
        }
    }

    @Override
    public void initEvent(Context context) {

    }

    @Override
    public int bindLayout() {
        // This layout must contain every id bound in AdministrativePenaltyActivity_ViewBinding,
        // because each lookup there is required and fails when the binding is created.
        return R.layout.activity_administrative_penalty;
    }

    @OnClick(R.id.rl_left)
    public void viewClick(View view) {
        // Only rl_left is bound to this method, so the switch has a single case; finish closes
        // this screen and returns to the one that started it.
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
        }
    }
}
