/*
 * Lists a company's exam papers and lets the user pick one to return to the caller, or, in
 * view-only mode (type 2), opens the analysis screen for a paper. initView reads type, company id
 * and paper id from the intent and sets which parts of the screen show. initData builds the
 * adapter and loads the first page unless type is 2. initEvent hooks search typing, the keyboard
 * search action and refresh/load-more, and all of these end in getData. getData keeps page and
 * dataList in step: page 1 replaces the list and preselects the paper matching paperId, later
 * pages append, and a failed load-more steps page back.
 */
package com.veldelia.safe.safecollege.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.safecollege.adapter.ChooseQuestionAdapter;
import com.veldelia.safe.safecollege.bean.ExamManagerBean;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class ChooseQuestionActivity extends BaseActivity {
    @BindView(R.id.rl_left)
    public ConstraintLayout rlLeft;
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.rl_right)
    public ConstraintLayout rlRight;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.rl_search)
    public RelativeLayout rl_search;
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;
    @BindView(R.id.search_view)
    public EditText search_view;
    @BindView(R.id.iv_search)
    public ImageView iv_search;
    @BindView(R.id.tv_search)
    public TextView tv_search;
    @BindView(R.id.ll_save)
    public LinearLayout ll_save;
    @BindView(R.id.ll_delete)
    public LinearLayout ll_delete;
    @BindView(R.id.tv_confirm)
    public TextView tv_confirm;
    @BindView(R.id.tv_cancel)
    public TextView tv_cancel;
    @BindView(R.id.ll_view_bottom)
    public LinearLayout ll_view_bottom;
    @BindView(R.id.tv_view_confirm)
    public TextView tv_view_confirm;
    @BindView(R.id.tv_view_cancel)
    public TextView tv_view_cancel;
    /**
     * Selection state lives on the beans in adapter.beanList. The click handlers below read and
     * flip isSelected there.
     */
    public ChooseQuestionAdapter adapter;
    public ArrayList<ExamManagerBean.DataBean.ListBean> dataList = new ArrayList<>();
    /**
     * companyId scopes every list request. paperId is the previously chosen paper; it is
     * preselected when page 1 arrives and used as the fallback id in view-only mode. It is null if
     * the extra is absent, which the TextUtils.isEmpty checks tolerate.
     */
    public String companyId, paperId = "";
    public int type;//2只能查看
    /**
     * Current filter text. Null or empty means no name parameter is sent.
     */
    public String searchName;
    public ChooseQuestionAdapter.onClickListener itemClickListener;
    /**
     * Set by the confirm handler from the last selected row, then returned to the caller.
     */
    public ExamManagerBean.DataBean.ListBean selectedBean;

    /**
     * Page numbering starts at 1. Load-more increments page before requesting and a failure
     * decrements it, so after a failed load-more the next attempt asks for the same page again.
     */
    private int page = 1;
    /**
     * A response shorter than this is taken as the last page.
     */
    private int pageSize = 20;

    @Override
    public int bindLayout() {
        return R.layout.activity_choose_questions;
    }

    @Override
    public void initData(Context context) {
        presenter = new BasePresenter(this, ChooseQuestionActivity.this, "user_baseAddress");
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        adapter = new ChooseQuestionAdapter(context, type, dataList, itemClickListener);
        swipeRecycleView.setAdapter(adapter);
        // In view-only mode nothing is fetched and pull-to-refresh and load-more are disabled.
        // dataList therefore stays empty and the view-confirm handler falls back to paperId.
        if (type != 2) {
            getData();
        } else {
            swipeRecycleView.setRefreshEnable(false);
            swipeRecycleView.setLoadMoreEnable(false);
        }
    }

    @Override
    public void initEvent(Context context) {
        // This listener is handed to the adapter in initData, so initEvent must run before
        // initData for row clicks to reach selectItem.
        itemClickListener = (position) -> selectItem(position);
        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                searchName = s.toString();
                // Only clearing the box triggers a load: it reloads page 1 without a filter.
                // Typing alone does not search; that waits for the search icon or the keyboard
                // action. For example, deleting the last character of "abc" sets searchName to "",
                // and getData then omits name.
                if (searchName.length() <= 0) {
                    page = 1;
                    getData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        search_view.setOnEditorActionListener((v, actionId, event) -> handleSearchKey(v, actionId, event));
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                //加载更多时调用
                page++;
                getData();
            }

            @Override
            public void onRefresh() {
                page = 1;
                getData();
            }
        });
    }

    @Override
    public void initView(View v) {
        setStatusBar(R.color.runba_01);
        Intent intent = getIntent();
        // Defaults to 0 when the extra is absent, which is treated as select mode; only 2 switches
        // to view-only.
        type = intent.getIntExtra("type", 0);
        companyId = intent.getStringExtra("company_id");
        paperId = intent.getStringExtra("paper_id");
        rlRight.setVisibility(View.INVISIBLE);
        tvRight.setVisibility(View.GONE);
        tv_search.setVisibility(View.GONE);
        search_view.setHint("试卷名称");
        ll_view_bottom.setVisibility(View.GONE);
        if (type == 2) {
            tvTitle.setText("查看试卷");
            rl_search.setVisibility(View.GONE);
            tv_total_count.setVisibility(View.GONE);
            ll_delete.setVisibility(View.GONE);
            ll_save.setVisibility(View.GONE);
            ll_view_bottom.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setText("选择试卷");
        }
    }

    @OnClick({2131297632, 2131297796, 2131300554, 2131297830, 2131300740, 2131298776, 2131302611, 2131302618})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_search:
                // The icon path relies on searchName as kept by the text watcher, which stores the
                // untrimmed text.
                if (TextUtils.isEmpty(searchName)) {
                    showToast("搜索内容不能为空!");
                    return;
                }
                page = 1;
                getData();
                break;
            case R.id.tv_confirm:
                if (dataList == null || dataList.size() <= 0) {
                    showToast("试卷不能为空！");
                    return;
                }
                // If several beans were selected, the last one in list order wins; selectItem
                // normally keeps the selection to one.
                for (int i = 0; i < adapter.beanList.size(); i++) {
                    if (adapter.beanList.get(i).isSelected()) {
                        selectedBean = adapter.beanList.get(i);
                    }
                }
                if (selectedBean == null) {
                    showToast("试卷不能为空！");
                    return;
                }

                Log.e("delete message ids: ", selectedBean.getId());
                Intent data = new Intent();
                data.putExtra("selectBean", selectedBean);
                // The caller receives result code 2, with the chosen bean under the key
                // selectBean.
                setResult(2, data);
                finish();
                break;
            case R.id.tv_cancel:
                deselectAll();
                break;
            case R.id.tv_view_cancel:
                finish();
                break;
            case R.id.tv_view_confirm:
                Intent intent = new Intent(this, AnswerAnalysisActivity.class);
                intent.putExtra("type", 2);
                // Uses the first listed paper if any were loaded, otherwise paperId from the
                // intent. The analysis screen also receives type 2 and the stored user id, which
                // is an empty string if none is saved.
                if (dataList != null && dataList.size() > 0) {
                    intent.putExtra("id", adapter.beanList.get(0).getId());
                } else {
                    intent.putExtra("id", paperId);
                }
                intent.putExtra("user_id", SpUtils.getString(getContext(), "user_id", ""));
                startActivity(intent);
                break;
        }
    }

    private void getData() {
        // Builds the query from current state: companyId, the optional name filter, has_question
        // and paging. Callers set page before calling, and getData itself only changes page on
        // failure.
        HashMap<String, String> map = new HashMap<>();
        map.put("company_id", companyId);
        if (!TextUtils.isEmpty(searchName)) {
            map.put("name", searchName);
        } else {
            map.remove("name");
        }
        map.put("has_question", "1");
        map.put("page", String.valueOf(page));
        map.put("page_size", String.valueOf(pageSize));
        presenter.getData(presenter.dataManager.getExamList(map), new BaseDataBridge<ExamManagerBean>() {
            @Override
            public void onSuccess(ExamManagerBean bean) {
                // Only a first-page response replaces the list and reapplies preselection. The
                // matching loop stops at the first paper whose id equals paperId.
                if (page == 1) {
                    dataList.clear();
                    if (!TextUtils.isEmpty(paperId)) {
                        if (bean.getData() != null && bean.getData().getList() != null && bean.getData().getList().size() > 0) {
                            for (int i = 0; i < bean.getData().getList().size(); i++) {
                                if (paperId.equals(bean.getData().getList().get(i).getId())) {
                                    bean.getData().getList().get(i).setSelected(true);
                                    break;
                                }
                            }
                        }
                    }
                }
                if (bean.getData() != null) {
                    if (bean.getData().getList() != null) {
                        dataList.addAll(bean.getData().getList());
                        // The total comes from the server rather than dataList.size(), and is
                        // shown in red before the label.
                        tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + bean.getData().getTotal_count() + "</font>条信息满足条件"));
                        // Fewer rows than pageSize marks the end. With 20 per page, a reply of 7
                        // shows the end text, while a full 20 clears it so load-more stays
                        // possible. Both branches redraw the adapter and stop the spinner.
                        if (bean.getData().getList().size() < pageSize) {
                            adapter.notifyDataSetChanged();
                            swipeRecycleView.onNoMore("-- the end --");
                            swipeRecycleView.complete();
                        } else {
                            adapter.notifyDataSetChanged();
                            swipeRecycleView.onNoMore("");
                            swipeRecycleView.complete();
                        }
                    }
                }
            }

            // When a request fails, the page counter is stepped back and the refresh and load-more
            // indicators are completed.
            @Override
            public void onFailure(Throwable e) {
                // Page 1 is never decremented, so a failed refresh simply retries page 1.
                if (page > 1) {
                    page--;
                }
                swipeRecycleView.complete();
            }
        });
    }

    /**
     * Clears every row's selection in place and redraws, without leaving the screen.
     */
    private void deselectAll() {
        for (int i = 0; i < adapter.beanList.size(); i++) {
            adapter.beanList.get(i).setSelected(false);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Keeps selection to a single row: every flag is cleared, then only position is set. position
     * must be a valid index in beanList.
     */
    private void selectItem(int position) {
        for (int i = 0; i < adapter.beanList.size(); i++) {
            adapter.beanList.get(i).setSelected(false);
        }
        adapter.beanList.get(position).setSelected(true);
        adapter.notifyDataSetChanged();
    }

    /**
     * Searches from the keyboard's send action or the Enter key. Returning true consumes the
     * event, so the EditText performs no default action.
     */
    private boolean handleSearchKey(TextView v, int actionId, KeyEvent event) {
        // A hardware Enter delivers a key-down and then a key-up. Acting only on key up keeps one
        // press from searching twice.
        if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            // IME actions may arrive without a key event
            if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                hideKeyboard(search_view);
                // Unlike the text watcher, this path trims the text, so input of only spaces
                // counts as empty and shows the toast.
                searchName = search_view.getText().toString().trim();
                LogUtils.e("search : " + searchName);
                if (TextUtils.isEmpty(searchName)) {
                    showToast("搜索内容不能为空!");
                } else {
                    page = 1;
                    getData();
                }
            }
            // True is returned for the key-down half of Enter as well, so that half is consumed
            // without being handled.
            return true;
        }
        return false;
    }
}
