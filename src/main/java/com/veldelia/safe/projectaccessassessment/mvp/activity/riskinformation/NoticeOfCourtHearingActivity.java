/*
 * Shows the details of one court-hearing notice. The notice arrives as a serializable list item in
 * the launching intent's extras, and initData copies each of its fields into a bound text view.
 * initView sets the fixed title and hides the right-hand header slot, and the left header area
 * closes the screen through viewClick. A field shows "-" when EmptyUtils reports it empty, and the
 * hearing date is turned from a timestamp into a yyyy-MM-dd string.
 * NoticeOfCourtHearingActivity_ViewBinding fills the @BindView fields, so they are usable only
 * after binding and before unbind.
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
import com.veldelia.safe.projectaccessassessment.bean.ResponseNiceOfCourtHearingBean;

public class NoticeOfCourtHearingActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Left header area; its click is routed to viewClick, which finishes the activity.
     */
    @BindView(R.id.rl_left)
    ConstraintLayout rlLeft;

    @BindView(R.id.iv_left)
    ImageView ivLeft;

    /**
     * Right header area, hidden in initView so this screen offers no right-hand action.
     */
    @BindView(R.id.rl_right)
    ConstraintLayout rlRight;

    @BindView(R.id.iv_right)
    ImageView ivRight;

    @BindView(R.id.tv_right)
    TextView tvRight;



    //原告
    @BindView(R.id.tv_appellant)
    TextView tvAppellant;

    //被告
    @BindView(R.id.tv_appellee)
    TextView tvAppellee;

    //当事人
    @BindView(R.id.tv_party)
    TextView tvParty;

    //开庭日期
    @BindView(R.id.tv_date)
    TextView tvDate;


    //案由
    @BindView(R.id.tv_cause_action)
    TextView tvCauseAction;

    //案号
    @BindView(R.id.tv_tv_cause_number)
    TextView tvTvCauseNumber;

    //承办部门
    @BindView(R.id.tv_undertaking_department)
    TextView tvUndertakingDepartment;


    //主审法官
    @BindView(R.id.tv_presiding_judge)
    TextView tvPresidingJudge;

    //法院
    @BindView(R.id.tv_court)
    TextView tvCourt;



    //法庭
    @BindView(R.id.tv_tribunal)
    TextView tvTribunal;


    @Override
    public void initView(View contentView) {
        tvTitle.setText("开庭公告详情");
        // INVISIBLE hides the slot but keeps the space it takes in the layout, which GONE would
        // give up.
        rlRight.setVisibility(View.INVISIBLE);
    }

    @Override
    public void initEvent(Context mContext) {

    }
    /**
     * Only rl_left is wired here; any other id falls to the default branch and does nothing.
     */
    @OnClick({R.id.rl_left})
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.rl_left:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void initData(Context mContext) {
        // Requires the launching intent to carry extras holding a serializable ListBean under the
        // key "beanList". With no extras, getExtras() returns null and this line throws, and an
        // object of another type fails the cast.
        ResponseNiceOfCourtHearingBean.DataBean.ListBean beansEntity=(ResponseNiceOfCourtHearingBean.DataBean.ListBean)
                getIntent().getExtras().getSerializable("beanList");


        if (EmptyUtils.isEmpty(beansEntity.getCaseReason())){

            tvCauseAction.setText("-");
        }else {

            tvCauseAction.setText(beansEntity.getCaseReason());
        }

        if (EmptyUtils.isEmpty(beansEntity.getCaseNo())){

            tvTvCauseNumber.setText("-");
        }else {
            tvTvCauseNumber.setText(beansEntity.getCaseNo());
        }

        //原告
        if (EmptyUtils.isEmpty(beansEntity.getPlaintiff())){

            tvAppellant.setText("-");
        }else {

            tvAppellant.setText(beansEntity.getPlaintiff());
        }

        //被告
        if (EmptyUtils.isEmpty(beansEntity.getDefendant())){

            tvAppellee.setText("-");
        }else {

            tvAppellee.setText(beansEntity.getDefendant());
        }

        //开庭日期
        if (EmptyUtils.isNotEmpty(beansEntity.getStartDate())){
            String start_run_date = DateUtil.date2String(
                    DateUtil.timeStamp2Date(beansEntity.getStartDate()), "yyyy-MM-dd");
            tvDate.setText(start_run_date);
        }else {
            tvDate.setText("-");
        }

        // The remaining fields follow the same rule: the raw string is shown as is, and "-" stands
        // in for an empty value so no row is left blank.
        if (EmptyUtils.isEmpty(beansEntity.getLitigant())){

            tvParty.setText("-");
        }else {

            tvParty.setText(beansEntity.getLitigant());
        }

        if (EmptyUtils.isEmpty(beansEntity.getContractors())){

            tvUndertakingDepartment.setText("-");
        }else {

            tvUndertakingDepartment.setText(beansEntity.getContractors());
        }


        //主审法官
        if (EmptyUtils.isEmpty(beansEntity.getJudge())){

            tvPresidingJudge.setText("-");
        }else {

            tvPresidingJudge.setText(beansEntity.getJudge());
        }


        //法院
        if (EmptyUtils.isEmpty(beansEntity.getCourt())){

            tvCourt.setText("-");
        }else {

            tvCourt.setText(beansEntity.getCourt());
        }


        if (EmptyUtils.isEmpty(beansEntity.getCourtroom())){

            tvTribunal.setText("-");
        }else {
            tvTribunal.setText(beansEntity.getCourtroom());
        }

    }

    /**
     * Every id that the ViewBinding class looks up as required must exist in this layout, or
     * binding throws.
     */
    @Override
    public int bindLayout() {
        return R.layout.activity_notice_of_court_hearing;
    }

}
