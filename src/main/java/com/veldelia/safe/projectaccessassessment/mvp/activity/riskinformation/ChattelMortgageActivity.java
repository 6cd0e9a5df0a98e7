/*
 * Shows one chattel mortgage record, passed in as a Serializable extra, as a read-only detail
 * screen with two lists. initView sets the title and hides the right header slot. initData fills
 * the scalar TextViews, using a dash wherever EmptyUtils reports a value empty. It then copies the
 * record's people and pawn lists into activity-owned lists that back two RecyclerViews. The left
 * header slot closes the screen through viewClick, and a fixed sentence fills the remarks row
 * whatever the record holds.
 */
package com.veldelia.safe.projectaccessassessment.mvp.activity.riskinformation;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.projectaccessassessment.adapter.PawnMatterInfoBeanAdapter;
import com.veldelia.safe.projectaccessassessment.adapter.PawnPeopleInfoAdapter;
import com.veldelia.safe.projectaccessassessment.bean.ResponseChattelMortgageBean;

import java.util.ArrayList;
import java.util.List;

public class ChattelMortgageActivity extends BaseActivity {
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
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.recyclerView_people)
    RecyclerView recyclerViewPeople;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_term)
    TextView tvTerm;
    @BindView(R.id.tv_coverage)
    TextView tvCoverage;
    @BindView(R.id.tv_remarks_1)
    TextView tvRemarks1;
    @BindView(R.id.recyclerView_matter)
    RecyclerView recyclerViewMatter;
    private PawnPeopleInfoAdapter pawnPeopleInfoAdapter;
    /**
     * Created empty when the field is initialized, so initData can append to it without a null
     * check.
     */
    private List<ResponseChattelMortgageBean.DataBean.ListBean.PeopleInfoBean> pawnPeopleInfoBeanList = new ArrayList<>();
    private PawnMatterInfoBeanAdapter pawnMatterInfoBeanAdapter;
    /**
     * Backing list for the matter RecyclerView, filled in initData from getPawn_info.
     */
    private List<ResponseChattelMortgageBean.DataBean.ListBean.pawnInfoBean> pawnMatterInfoBeanList = new ArrayList<>();

    @Override
    public void initView(View view) {
        tvTitle.setText("动产抵押详情");
        rlRight.setVisibility(View.INVISIBLE);
    }

    @Override
    public void initData(Context context) {
        // Requires extras under key "beanList" holding a
        // ResponseChattelMortgageBean.DataBean.ListBean. Missing extras or a null record throw
        // NullPointerException in the lines below, and an object of another type throws
        // ClassCastException at the cast.
        ResponseChattelMortgageBean.DataBean.ListBean beanList = (ResponseChattelMortgageBean.DataBean.ListBean) getIntent().getExtras().getSerializable("beanList");
        // Same rule for every scalar row: an empty registration number shows "-", and a present
        // one is shown as the bean returns it.
        if (EmptyUtils.isEmpty(beanList.getRegNum())) {
            tvNo.setText("-");
        } else {
            tvNo.setText(beanList.getRegNum());
        }

        if (EmptyUtils.isEmpty(beanList.getRegDate())) {
            tvDate.setText("-");
        } else {
            tvDate.setText(beanList.getRegDate());
        }

        if (EmptyUtils.isEmpty(beanList.getRegDepartment())) {
            tvUnit.setText("-");
        } else {
            tvUnit.setText(beanList.getRegDepartment());
        }

        if (EmptyUtils.isEmpty(beanList.getStatusX())) {
            tvState.setText("-");
        } else {
            tvState.setText(beanList.getStatusX());
        }

        if (EmptyUtils.isEmpty(beanList.getType())) {
            tvType.setText("-");
        } else {
            tvType.setText(beanList.getType());
        }

        if (EmptyUtils.isEmpty(beanList.getAmount())) {
            tvNumber.setText("-");
        } else {
            tvNumber.setText(beanList.getAmount());
        }

        if (EmptyUtils.isEmpty(beanList.getOverviewTerm())) {
            tvTerm.setText("-");
        } else {
            tvTerm.setText(beanList.getOverviewTerm());
        }

        if (EmptyUtils.isEmpty(beanList.getScope())) {
            tvCoverage.setText("-");
        } else {
            tvCoverage.setText(beanList.getScope());
        }

        // addAll appends to the field list, so the list equals getPeople_info only when this runs
        // once per instance. ArrayList.addAll throws NullPointerException if the bean returns
        // null.
        pawnPeopleInfoBeanList.addAll(beanList.getPeople_info());
        // Each RecyclerView gets its own LinearLayoutManager, because RecyclerView rejects a
        // layout manager already attached to another one.
        recyclerViewPeople.setLayoutManager(new LinearLayoutManager(context));
        // The adapter is created after the list is filled, so the first layout already shows every
        // person without a notify call.
        pawnPeopleInfoAdapter = new PawnPeopleInfoAdapter(this, pawnPeopleInfoBeanList);
        recyclerViewPeople.setAdapter(pawnPeopleInfoAdapter);

        // Same pattern for the pawn entries: a null getPawn_info throws, and an empty one leaves
        // the matter list blank.
        pawnMatterInfoBeanList.addAll(beanList.getPawn_info());
        recyclerViewMatter.setLayoutManager(new LinearLayoutManager(context));
        pawnMatterInfoBeanAdapter = new PawnMatterInfoBeanAdapter(this, pawnMatterInfoBeanList);
        recyclerViewMatter.setAdapter(pawnMatterInfoBeanAdapter);

        // The remarks row always shows this fixed sentence; nothing from the record is read for
        // it.
        tvRemarks1.setText("所报材料真实合法，一切责任由当事人自负。");

    }

    @Override
    public void initEvent(Context context) {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_chattel_mortgage;
    }

    @OnClick(R.id.rl_left)
    public void viewClick(View view) {
        // Only rl_left is bound to viewClick, so this single case covers every call; finish
        // returns to the previous screen.
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
        }
    }
}
