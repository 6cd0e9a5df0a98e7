/*
 * Search-by-keyword screen that shows a result list and lets the user switch into a batch-join
 * mode over it. initView sets the starting state: the tip panel is shown and the count bar,
 * select-all bar and list are hidden. initData hands searchListBeanList to a FindKeyWordAdapter,
 * and the select-all toggle edits that same list in place. A single click handler turns batch mode
 * on and off, flips every row's check flag, updates the selected-count text and opens the join
 * dialog.
 */
package com.veldelia.safe.lookbusiness.mvp.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Spanned;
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

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.lookbusiness.adapter.FindKeyWordAdapter;
import com.veldelia.safe.lookbusiness.bean.RequestFindKeyWordBean;
import com.veldelia.safe.lookbusiness.bean.ResponseFindKeyWordBean;
import com.veldelia.safe.lookbusiness.dialog.AlertDialogFindBusinessAdd;

import java.util.ArrayList;
import java.util.List;

public class FindKeyWordFragment extends BaseFragment {

    @BindView(R.id.search_view)
    SearchView searchView;
    @BindView(R.id.ll_search_view)
    LinearLayout llSearchView;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_join_in_bulk)
    TextView tvJoinInBulk;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_join_in)
    TextView tvJoinIn;
    @BindView(R.id.ll_join_in)
    LinearLayout llJoinIn;
    @BindView(R.id.ll_count)
    LinearLayout llCount;
    @BindView(R.id.radio_select_all)
    RadioButton radioSelectAll;
    @BindView(R.id.tv_select_num)
    TextView tvSelectNum;
    @BindView(R.id.ll_select_all)
    LinearLayout llSelectAll;
    @BindView(R.id.swipeRecyclerView)
    SwipeRecyclerView swipeRecyclerView;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.rl_tip)
    ConstraintLayout rlTip;
    private String queryName = "";
    private List<RequestFindKeyWordBean.companyInfoBean> companyInfoBeanList = new ArrayList<>();
    /**
     * Shared with the adapter by reference, so setCheck calls on its items followed by
     * notifyDataSetChanged are how selection changes reach the rows.
     */
    private List<ResponseFindKeyWordBean.DataBean.ListBean> searchListBeanList = new ArrayList<>();
    private FindKeyWordAdapter adapter;
    /**
     * Holds the select-all state apart from the RadioButton, because clicking a RadioButton that
     * is already checked leaves it checked, so the button alone cannot tell a second click from
     * the first.
     */
    private boolean isRadioSelectAll;
    private FindKeyWordAdapter.OnClickListener listener;

    public static FindKeyWordFragment newInstance() {
        return new FindKeyWordFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host context is not an Activity; mContext is
        // later used to build the join dialog.
        mContext = (Activity) context;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Context context) {
        // Rows stack vertically, and the adapter receives searchListBeanList itself rather than a
        // copy, so edits made in viewClick show after a notify.
        swipeRecyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        adapter = new FindKeyWordAdapter(context, searchListBeanList, listener);
        swipeRecyclerView.setAdapter(adapter);
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_find_key_word;
    }


    @Override
    public void initView(View view) {
        initSearchView(searchView);
        searchView.setQueryHint("企业名称、法定代表人、工商注册号、统一社会信用代码");
        // Starting state: only the tip panel is visible until there are results to list.
        llCount.setVisibility(View.GONE);
        llSelectAll.setVisibility(View.GONE);
        swipeRecyclerView.setVisibility(View.GONE);
        rlTip.setVisibility(View.VISIBLE);
    }

    @Override
    public void initEvent(Context context) {

    }

    @OnClick({R.id.tv_join_in_bulk, R.id.tv_cancel, R.id.tv_join_in, R.id.radio_select_all})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_join_in_bulk:
                // Enters batch mode by swapping the bulk button for the select-all bar and the
                // join bar, and tells the adapter to draw a selector on each row.
                tvJoinInBulk.setVisibility(View.GONE);
                llSelectAll.setVisibility(View.VISIBLE);
                llJoinIn.setVisibility(View.VISIBLE);
                adapter.isShowRadioButton(true);
                break;
            case R.id.tv_cancel:
                // Leaves batch mode by restoring the bulk button and hiding both bars.
                tvJoinInBulk.setVisibility(View.VISIBLE);
                llSelectAll.setVisibility(View.GONE);
                llJoinIn.setVisibility(View.GONE);
                break;
            case R.id.tv_join_in:
                initAlertDialogIsAdd();
                break;
            case R.id.radio_select_all:
                // Flips the select-all state, gives every item the new check flag, and sets the
                // button explicitly so that a second click can clear it.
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
                // One full refresh redraws every row after the bulk change to the check flags.
                adapter.notifyDataSetChanged();
                if (radioSelectAll.isChecked()) {
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    // The count is the full list size: 12 items give the text 已选12家 with only the
                    // 12 in red, and an empty list gives a red 0.
                    SpannableStringBuilder countText = new SpannableStringBuilder(String.valueOf(searchListBeanList.size()));

                    //ForegroundColorSpan 為文字前景色，BackgroundColorSpan為文字背景色
                    ForegroundColorSpan red = new ForegroundColorSpan(Color.RED);
                    // The span covers exactly the digits, and its exclusive end keeps the suffix
                    // appended after them uncoloured.
                    countText.setSpan(red, 0, countText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    builder.append("已选").append(countText).append("家");
                    tvSelectNum.setText(builder);
                } else {
                    tvSelectNum.setText("已选0家");
                }

                break;

            default:
                break;
        }
    }

    private void initAlertDialogIsAdd() {
        // The dialog is final so that the anonymous listener below can dismiss this same instance.
        final AlertDialogFindBusinessAdd alertDialog = new AlertDialogFindBusinessAdd(mContext);
        alertDialog.setOnDialogClickLisenter(new AlertDialogFindBusinessAdd.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                // Dismissal is guarded by isShowing, and any exception from dismiss is printed
                // rather than thrown out of the click.
                try {
                    if (alertDialog.isShowing()) {
                        alertDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick(boolean isEnterpriseCheck, boolean isDangerCheck, boolean isSuperWriteCheck) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();

    }

}
