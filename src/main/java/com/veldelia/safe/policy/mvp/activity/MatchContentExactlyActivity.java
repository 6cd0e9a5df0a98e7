/*
 * Shows a list of precisely matched records. initData starts the request through
 * MatchContentExactlyPresenter and attaches an adapter built on beanList. The success callback
 * writes the total count in red and appends the returned rows. Each request asks for page 1 with
 * 10 rows and fixed group and company ids.
 */
package com.veldelia.safe.policy.mvp.activity;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.policy.adapter.MatchContentExactlyAdapter;
import com.veldelia.safe.policy.bean.RequestMatchContentExactlyBean;
import com.veldelia.safe.policy.bean.ResponseMatchContentExactlyBean;
import com.veldelia.safe.policy.dialog.AlertDialogMatchContentExactly;
import com.veldelia.safe.policy.mvp.presenter.MatchContentExactlyPresenter;
import com.veldelia.safe.policy.mvp.view.IMatchContentExactlyView;

import java.util.ArrayList;
import java.util.List;

/**
 * 精准匹配内容
 */

public class MatchContentExactlyActivity extends BaseActivity<MatchContentExactlyPresenter> implements IMatchContentExactlyView {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.rl_left)
    ConstraintLayout rlLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.cl_title)
    ConstraintLayout clTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rl_right)
    ConstraintLayout rlRight;
    @BindView(R.id.tv_screen)
    TextView tvScreen;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.swipeRecyclerView)
    SwipeRecyclerView swipeRecyclerView;
    /**
     * Built in initData over beanList; the success callback calls notifyDataSetChanged on it after
     * each append.
     */
    private MatchContentExactlyAdapter adapter;

    //页码
    private int page=1;
    //每页数据数
    private int list_rows=10;
    private List<ResponseMatchContentExactlyBean.DataBean.ArrRecBean>beanList=new ArrayList<>();

    private String product_id;
    @Override
    public int bindLayout() {
        return R.layout.activity_match_content_exactly;
    }

    @Override
    public void initView(View view) {
        // Fixed title; the right-hand title area is hidden but keeps its space.
        tvTitle.setText("精准匹配内容");
        rlRight.setVisibility(View.INVISIBLE);
    }

    @Override
    public void initData(Context context) {
        presenter = new MatchContentExactlyPresenter(context, this);
        // The request starts before the layout manager and adapter are attached below.
        presenter.matchContentExactly();

        // SwipeRecyclerView wraps a RecyclerView, so the layout manager is set on the inner view
        // it returns.
        swipeRecyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        adapter=new MatchContentExactlyAdapter(context,beanList);
        swipeRecyclerView.setAdapter(adapter);

    }

    @Override
    public void initEvent(Context context) {

    }
    private void initAlertDialog() {
        AlertDialogMatchContentExactly dialogMatchContentExactly = new AlertDialogMatchContentExactly(this);
        dialogMatchContentExactly.setOnDialogClickLisenter(new AlertDialogMatchContentExactly.OnDailogClickLisenter() {
            @Override
            public void resetClick() {
                try {
                    if (!isFinishing()) {
                        if (dialogMatchContentExactly.isShowing()) {
                            dialogMatchContentExactly.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                dialogMatchContentExactly.dismiss();
            }
        });
        dialogMatchContentExactly.show();
    }

    @Override
    public void onSuccessMatchContentExactlyResult(ResponseMatchContentExactlyBean bean) {

        SpannableStringBuilder ssb=new SpannableStringBuilder();
        SpannableStringBuilder numberBuilder=new SpannableStringBuilder(String.valueOf(bean.getData().getCount()));
        // 0xffff0000 is opaque red in ARGB, spanning the whole number. For a count of 25 the label
        // reads "25条信息满足条件" with only "25" in red.
        numberBuilder.setSpan(new ForegroundColorSpan(0xffff0000),0,numberBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.append(numberBuilder).append("条信息满足条件");
        tvNumber.setText(ssb);

        // For example, 7 rows (less than 10) means the last page: they are appended and the "--
        // the end --" footer is shown. Exactly 10 rows leaves more loading possible.
        if (bean.getData().getArrRec().size()<list_rows){
            beanList.addAll(bean.getData().getArrRec());
            adapter.notifyDataSetChanged();
            // The built text ssb is shown in tvNumber above.
            swipeRecyclerView.onNoMore("-- the end --");
            // complete() runs in both branches and ends the list's loading state.
            swipeRecyclerView.complete();
        }else {
            beanList.addAll(bean.getData().getArrRec());
            adapter.notifyDataSetChanged();
            swipeRecyclerView.complete();
        }
    }

    @Override
    public RequestMatchContentExactlyBean requestMatchContentExactlyBean() {
        RequestMatchContentExactlyBean bean =new RequestMatchContentExactlyBean();
        // Group and company ids are fixed literals, not read from preferences or the intent.
        bean.setGroup_id("163");
        bean.setPage(page);
        bean.setProduct_id(product_id);
        bean.setList_rows(list_rows);
        bean.setCompany_id("272754");
        return bean;
    }
}
