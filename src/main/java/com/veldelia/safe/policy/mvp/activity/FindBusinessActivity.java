/*
 * Drives the find-company search screen: a submitted SearchView query is stored in a field and,
 * unless the reminder preference has been turned off, first goes through a reminder dialog.
 * FindBusinessPresenter then runs the search, and requestFindBusinessSearch builds the request
 * body from that stored query. Results go into searchListBeanList, which the adapter rows, the
 * select-all loop and the selected counter all read. A batch-add mode swaps the batch-add button
 * for the select-all and join-in bars. The adapter is given the listener when it is constructed,
 * so initEvent has to run before initData for rows to report taps.
 */
package com.veldelia.safe.policy.mvp.activity;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.ResponseDefaultBean;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.policy.adapter.FindBusinessAdapter;
import com.veldelia.safe.policy.bean.RequestFindBusinessAddBean;
import com.veldelia.safe.policy.bean.RequestFindBusinessSearchBean;
import com.veldelia.safe.policy.bean.ResponseFindBusinessSearchBean;
import com.veldelia.safe.policy.dialog.AlertDialogFindBusiness;
import com.veldelia.safe.policy.dialog.AlertDialogFindBusinessAdd;
import com.veldelia.safe.policy.dialog.AlertDialogFindBusinessNeverRemind;
import com.veldelia.safe.policy.mvp.presenter.FindBusinessPresenter;
import com.veldelia.safe.policy.mvp.view.FindBusinessView;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   :找企业页
 */
public class FindBusinessActivity extends BaseActivity<FindBusinessPresenter> implements FindBusinessView {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.search_view)
    SearchView searchView;
    @BindView(R.id.ll_search_view)
    LinearLayout llSearchView;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.rl_tip)
    ConstraintLayout rlTip;
    @BindView(R.id.tv_join_in_bulk)
    TextView tvJoinInBulk;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_join_in)
    TextView tvJoinIn;
    @BindView(R.id.ll_join_in)
    LinearLayout llJoinIn;
    @BindView(R.id.radio_select_all)//全选
            RadioButton radioSelectAll;
    @BindView(R.id.tv_select_num)
    TextView tvSelectNum;
    @BindView(R.id.swipeRecyclerView)
    SwipeRecyclerView swipeRecyclerView;
    @BindView(R.id.rl_left)
    ConstraintLayout rlLeft;
    @BindView(R.id.rl_right)
    ConstraintLayout rlRight;
    @BindView(R.id.cl_title)
    ConstraintLayout clTitle;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.ll_count)
    LinearLayout llCount;
    @BindView(R.id.ll_select_all)
    LinearLayout llSelectAll;

    /**
     * Created in initData; the batch-add and select-all cases of viewClick use it, so those clicks
     * depend on initData having run.
     */
    private FindBusinessAdapter adapter;
    /**
     * Built in initEvent and passed to the adapter constructor in initData; if initData ran first,
     * the adapter would receive null.
     */
    private FindBusinessAdapter.OnClickListener listener;
    /**
     * Kept separately from the RadioButton because clicking a RadioButton can only check it, never
     * clear it; viewClick flips this flag and sets the button to match.
     */
    private boolean isRadioSelectAll;//是否点击了 全选
    /**
     * Last submitted query. It is stored before any dialog opens, so a search started later from
     * the reminder dialog still uses it.
     */
    private String request_findbusiness_query_name = "";
    private  List<RequestFindBusinessAddBean.companyInfoBean> companyInfoBeanList=new ArrayList<>();
    /**
     * This list object is only cleared and refilled, never reassigned, so the instance handed to
     * FindBusinessAdapter keeps holding the current rows.
     */
    private List<ResponseFindBusinessSearchBean.DataBean.ListBean> searchListBeanList = new ArrayList<>();//根据搜索条件返回的列表数据
    /**
     * Initial state: only the tip panel shows, while the count bar, select-all row and result list
     * stay hidden until the first successful search.
     */
    @Override
    public void initView(View mainView) {
        tvTitle.setText("找企业");
        ivRight.setVisibility(View.INVISIBLE);
        tvRight.setVisibility(View.INVISIBLE);

        initSearchView(searchView);
        searchView.setQueryHint("企业名称、法定代表人、工商注册号、统一社会信用代码");
        llCount.setVisibility(View.GONE);
        llSelectAll.setVisibility(View.GONE);
        swipeRecyclerView.setVisibility(View.GONE);
        rlTip.setVisibility(View.VISIBLE);
    }
    /**
     * Single click handler for the six bound clickable views, told apart by view id.
     */
    @OnClick({R.id.iv_left, R.id.cl_title, R.id.tv_join_in_bulk, R.id.tv_cancel, R.id.tv_join_in, R.id.radio_select_all})
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left://返回键
                finish();
                break;
            case R.id.cl_title:
                initAlertDialog();
                break;
            // Leaves batch mode by bringing back the batch-add button and hiding the select-all
            // and join-in bars.
            case R.id.tv_cancel://取消
                tvJoinInBulk.setVisibility(View.VISIBLE);
                llSelectAll.setVisibility(View.GONE);
                llJoinIn.setVisibility(View.GONE);
                break;
            case R.id.tv_join_in_bulk://批量添加
                tvJoinInBulk.setVisibility(View.GONE);
                llSelectAll.setVisibility(View.VISIBLE);
                llJoinIn.setVisibility(View.VISIBLE);
                // Relies on the adapter built in initData.
                adapter.isShowRadioButton(true);
                break;
            case R.id.tv_join_in://添加
                initAlertDialogIsAdd();
                break;
            case R.id.radio_select_all:
                // Sets every row in searchListBeanList to checked or unchecked, then a single
                // notifyDataSetChanged redraws all rows at once.
                if (isRadioSelectAll) {
                    for (int i = 0; i < searchListBeanList.size(); i++) {
                        searchListBeanList.get(i).setCheck(false);
                    }
                    radioSelectAll.setChecked(false);
                    isRadioSelectAll = false;
                } else {
                    for (int i = 0; i < searchListBeanList.size(); i++) {
                        searchListBeanList.get(i).setCheck(true);
                    }
                    radioSelectAll.setChecked(true);
                    isRadioSelectAll = true;
                }
                adapter.notifyDataSetChanged();
                // When all rows are selected the count is the list size: with 12 rows the label
                // reads 已选12家, and the red span covers indexes 0 to the digit count, so only "12"
                // is coloured.
                if (radioSelectAll.isChecked()) {
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                    SpannableStringBuilder spannableString = new SpannableStringBuilder(String.valueOf(searchListBeanList.size()));
                    spannableString.setSpan(new ForegroundColorSpan(Color.RED), 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    spannableStringBuilder.append("已选").append(spannableString).append("家");
                    tvSelectNum.setText(spannableStringBuilder);
                } else {
                    tvSelectNum.setText("已选0家");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void initEvent(Context mContext) {
        // Recounts checked rows over the whole list on every row tap instead of adjusting by
        // position, so the label is right whether the tap checked or cleared a row; for example, 3
        // checked out of 10 gives 已选3家.
        listener = new FindBusinessAdapter.OnClickListener() {
            @Override
            public void onRadioClickItem(int positin) {
                int i =0;
                for (int j = 0; j < searchListBeanList.size(); j++) {
                    if (searchListBeanList.get(j).isCheck()) {
                        i++;
                    }
                }
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                SpannableStringBuilder spannableString = new SpannableStringBuilder(String.valueOf(i));
                spannableString.setSpan(new ForegroundColorSpan(Color.RED), 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.append("已选").append(spannableString).append("家");
                tvSelectNum.setText(spannableStringBuilder);
            }
        };
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String queryName) {
                request_findbusiness_query_name=queryName;
                // The preference defaults to false, so the reminder dialog appears until it is
                // confirmed with its box ticked. After that, a submit starts the search directly.
                if (!SpUtils.getBoolean(FindBusinessActivity.this, "cbNeverRemindIsChecked", false)) {
                    initAlertDialogFindBusinessNeverRemind();
                } else {
                    presenter.findBusinessSearch();
                }
                // Returning false lets SearchView also run its own default submit handling.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                return false;
            }
        });
    }

    @Override
    public void initData(Context mContext) {
        // The presenter is created here, so a query submitted before initData has run would find
        // it null.
        presenter = new FindBusinessPresenter(this,this);

        RecyclerView mRecyclerView = swipeRecyclerView.getRecyclerView();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        adapter = new FindBusinessAdapter(this, searchListBeanList, listener);
        swipeRecyclerView.setAdapter(adapter);
        // Load-more and refresh gestures are turned off, so the list changes only through a
        // submitted query.
        swipeRecyclerView.setLoadMoreEnable(false);
        swipeRecyclerView.setRefreshEnable(false);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_find_business;
    }
    /**
     * Opened from the title bar; its only action is to dismiss it.
     */
    private void initAlertDialog() {
        final AlertDialogFindBusiness alertDialogFindBusiness = new AlertDialogFindBusiness(this);
        alertDialogFindBusiness.setOnDialogClickLisenter(new AlertDialogFindBusiness.OnDailogClickLisenter() {
            @Override
            public void sureClick() {
                alertDialogFindBusiness.dismiss();
            }
        });
        alertDialogFindBusiness.show();
    }

    //找企业不再提示 AlertDialog
    private void initAlertDialogFindBusinessNeverRemind() {
        final AlertDialogFindBusinessNeverRemind alertDialogFindBusiness = new AlertDialogFindBusinessNeverRemind(this);
        alertDialogFindBusiness.setOnDialogClickLisenter(new AlertDialogFindBusinessNeverRemind.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                alertDialogFindBusiness.dismiss();
            }

            @Override
            public void sureClick(boolean cbIsSelected) {
                // Stores the checkbox state; once it is true, onQueryTextSubmit skips this dialog.
                // Confirming runs the search either way, while cancel dismisses without searching.
                if (cbIsSelected) {//勾选中了   之后不再提示
                    SpUtils.putBoolean(FindBusinessActivity.this, "cbNeverRemindIsChecked", true);
                } else {
                    SpUtils.putBoolean(FindBusinessActivity.this, "cbNeverRemindIsChecked", false);
                }
                presenter.findBusinessSearch();
                alertDialogFindBusiness.dismiss();
            }
        });
        alertDialogFindBusiness.show();
    }
    private void initAlertDialogIsAdd() {
        final AlertDialogFindBusinessAdd alertDialog = new AlertDialogFindBusinessAdd(this);
        alertDialog.setOnDialogClickLisenter(new AlertDialogFindBusinessAdd.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    // Dismisses only while the activity is not finishing and the dialog is still
                    // showing; any exception is printed and swallowed.
                    if (!FindBusinessActivity.this.isFinishing() && alertDialog.isShowing()) {
                        alertDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick(boolean checkbox_base, boolean checkbox_supervise_level, boolean checkbox_danger) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    @Override
    public void onSuccessFindBusinessSearchResult(ResponseFindBusinessSearchBean responsefindbusiness) {
        // llSelectAll is shown here and then hidden again below, so after a search it ends up
        // hidden, like the join-in bar. Only the count bar and the list show until batch-add is
        // pressed.
        llCount.setVisibility(View.VISIBLE);
        llSelectAll.setVisibility(View.VISIBLE);
        swipeRecyclerView.setVisibility(View.VISIBLE);
        rlTip.setVisibility(View.GONE);

        llJoinIn.setVisibility(View.GONE);
        llSelectAll.setVisibility(View.GONE);

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // The total comes from getCount() in the response, not from the list size; a count of 25
        // gives 25条信息满足条件 with "25" in red.
        SpannableStringBuilder spannableString = new SpannableStringBuilder(String.valueOf(responsefindbusiness.getData().getCount()));
        spannableString.setSpan(new ForegroundColorSpan(Color.RED), 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(spannableString).append("条信息满足条件");
        tvCount.setText(spannableStringBuilder);
        // Replaces the adapter's backing list contents with this search's rows.
        searchListBeanList.clear();
        // Assumes getData() and getList() are non-null, because addAll with a null collection
        // throws NullPointerException.
        searchListBeanList.addAll(responsefindbusiness.getData().getList());
        adapter.notifyDataSetChanged();
    }

    @Override
    public RequestFindBusinessSearchBean requestFindBusinessSearch() {
        RequestFindBusinessSearchBean findBusinessSearch = new RequestFindBusinessSearchBean();
        findBusinessSearch.setCompany_id(SpUtils.getString(this, "company_id", ""));
        findBusinessSearch.setName(request_findbusiness_query_name);
        return findBusinessSearch;
    }

    @Override
    public void onSuccessFindBusinessAddResult(ResponseDefaultBean result) {
        showToast("添加成功");
    }

    @Override
    public RequestFindBusinessAddBean requestFindBusinessAdd() {
        RequestFindBusinessAddBean findBusinessAdd = new RequestFindBusinessAddBean();
        findBusinessAdd.setCreate_user_id(SpUtils.getString(this, "user_id", ""));
        findBusinessAdd.setZone_company_id(SpUtils.getString(this, "company_id", ""));
        findBusinessAdd.setCompany_info(companyInfoBeanList);
        return findBusinessAdd;
    }
}
