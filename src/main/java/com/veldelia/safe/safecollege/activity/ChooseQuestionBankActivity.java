/*
 * Lets the user pick one or more question-bank categories and returns them to the caller. The
 * launching intent supplies the company id, the type ids and any earlier selection. getData
 * requests the category list with these values and an optional name filter, flags rows whose id
 * matches an earlier pick, and refreshes the list. Item taps, select-all and cancel change the
 * selected flags on the adapter's beanList and reset selectedCount. refreshSelectionState turns
 * that count into the confirm label and the select-all icon. Confirm gathers the flagged rows into
 * result extras and finishes with result code 2.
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
import com.veldelia.safe.safecollege.adapter.ChooseQuestionBankAdapter;
import com.veldelia.safe.safecollege.bean.ChooseQuestionBankBean;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 选择题库分类
 */
public class ChooseQuestionBankActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.rl_left)
    public ConstraintLayout rlLeft;
    @BindView(R.id.rl_right)
    public ConstraintLayout rlRight;
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;
    @BindView(R.id.iv_search)
    public ImageView iv_search;
    @BindView(R.id.search_view)
    public EditText search_view;
    @BindView(R.id.tv_search)
    public TextView tv_search;
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;
    @BindView(R.id.ll_delete)
    public LinearLayout ll_delete;
    @BindView(R.id.tv_cancel)
    public TextView tv_cancel;
    @BindView(R.id.tv_confirm)
    public TextView tv_confirm;
    @BindView(R.id.ll_save)
    public LinearLayout ll_save;
    @BindView(R.id.checkbox)
    public ImageView checkbox;
    @BindView(R.id.tv_all)
    public TextView tv_all;
    /**
     * Number of rows currently flagged. Every path that changes flags recounts it or sets it
     * alongside, because refreshSelectionState and confirm rely on it.
     */
    public int selectedCount = 0;
    /**
     * True when every row is selected; it decides whether the select-all control selects all rows
     * or clears them.
     */
    public boolean isSelected = false;
    public ChooseQuestionBankAdapter adapter;
    public ChooseQuestionBankAdapter.onClickListener itemclickListener;
    /**
     * List given to the adapter. getData clears it on a first-page response and appends the rows
     * returned.
     */
    public List<ChooseQuestionBankBean.DataBean.ListBean> dataCount = new ArrayList<>();
    /**
     * Earlier selection passed in by the caller, then rebuilt on confirm and returned. It is null
     * when the intent has no such extra.
     */
    public ArrayList<ChooseQuestionBankBean.DataBean.ListBean> selectLists = new ArrayList<>();
    public StringBuilder categoryIds;
    public StringBuilder categoryNames;
    private int pageNo = 1;
    private int pageSize = 10;

    public String searchName;
    public String companyId;
    public String type_ids;

    @Override
    public int bindLayout() {
        return R.layout.activity_choose_questions_bank;
    }

    @Override
    public void initData(Context mContext) {
        // The presenter must exist before getData runs at the end of this method.
        presenter = new BasePresenter(this, ChooseQuestionBankActivity.this, "user_baseAddress");
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new ChooseQuestionBankAdapter(mContext, dataCount, itemclickListener);
        swipeRecycleView.setAdapter(adapter);
        // All categories arrive in one response, so loading more by scrolling is turned off.
        swipeRecycleView.setLoadMoreEnable(false);
        getData();
    }

    @Override
    public void initEvent(Context mContext) {
        itemclickListener = new ChooseQuestionBankAdapter.onClickListener() {
            @Override
            public void onClick(int position) {
                // Toggles the tapped row, then recounts every row instead of adjusting the count
                // by one, so the total is right whatever the earlier state was.
                adapter.beanList.get(position).setSelected(!adapter.beanList.get(position).isSelected());
                adapter.notifyItemChanged(position);
                selectedCount = 0;
                for (int i = 0; i < adapter.beanList.size(); i++) {
                    if (adapter.beanList.get(i).isSelected()) {
                        selectedCount++;
                    }
                }
                ChooseQuestionBankActivity.this.refreshSelectionState();
            }

        };
        //搜索内容被清空时重新加载全部分类
        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                searchName = s.toString();
                // Clearing the box also drops the name filter. searchName is then empty, so
                // getData sends no name and the full list reloads from page 1.
                if (searchName.length() <= 0) {
                    pageNo = 1;
                    getData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        search_view.setOnEditorActionListener((v, actionId, event) -> {
            // Accepts the keyboard's send action or a hardware Enter. For a key event only
            // ACTION_UP runs the search, so one Enter press sends one request rather than two.
            if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                    hideKeyboard(search_view);
                    searchName = search_view.getText().toString().trim();
                    LogUtils.e("search : " + searchName);
                    if (TextUtils.isEmpty(searchName)) {
                        showToast("搜索内容不能为空!");
                    } else {
                        pageNo = 1;
                        getData();
                    }

                }
                // Returning true consumes the action so the editor does no further handling; any
                // other action returns false.
                return true;
            }
            return false;
        });


        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh always reloads from the first page with the current filter.
                pageNo = 1;
                getData();
            }

            @Override
            public void onLoadMore() {
            }
        });
    }

    /**
     * 获取题库分类
     */
    private void getData() {
        HashMap<String, String> params = new HashMap<>();
        // company_id and type_ids come from the launching intent and are put in the map even when
        // null. name is added only for a non-empty search.
        params.put("company_id", companyId);
        if (!TextUtils.isEmpty(searchName)) {
            params.put("name", searchName);
        }
        params.put("type_ids", type_ids);
        presenter.getData(presenter.dataManager.getCategoryList(params), new BaseDataBridge<ChooseQuestionBankBean>() {
            @Override
            public void onSuccess(ChooseQuestionBankBean result) {
                // A first-page response replaces both the list and the count, so earlier rows and
                // their flags are dropped.
                if (pageNo == 1) {
                    selectedCount = 0;
                    dataCount.clear();
                }

                //遍历已选列表selectLists和返回的列表，分类ID相同的条目标记为已选中并计数
                if (selectLists != null && selectLists.size() > 0) {
                    if (result.getData() != null && result.getData().getList() != null) {
                        // Compares each earlier pick's category_id with each returned row's id.
                        // Example: earlier picks with ids 5 and 8, and a response with ids 3, 5
                        // and 8, flag rows 5 and 8 and give selectedCount 2.
                        for (int i = 0; i < selectLists.size(); i++) {
                            for (int j = 0; j < result.getData().getList().size(); j++) {
                                if (selectLists.get(i).getCategory_id().equals(result.getData().getList().get(j).getId())) {
                                    result.getData().getList().get(j).setSelected(true);
                                    selectedCount++;
                                }
                            }
                        }
                    }

                }

                if (result.getData() != null && result.getData().getList() != null) {
                    dataCount.addAll(result.getData().getList());
                    // Shows the number of rows in this response, with the number wrapped in a font
                    // color tag.
                    tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + result.getData().getList().size() + "</font>" + "条信息满足条件"));
                    // Marks the list as fully loaded; complete() below ends any running refresh
                    // animation.
                    swipeRecycleView.onNoMore("");
                }
                adapter.notifyDataSetChanged();
                swipeRecycleView.complete();
                // Only a first-page load that has rows updates the confirm label and the
                // select-all icon; an empty result leaves them unchanged.
                if (pageNo == 1) {
                    if (dataCount.size() > 0) {
                        refreshSelectionState();

                    }
                }

            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    @Override
    public void initView(View v) {
        setStatusBar(R.color.runba_01);
        Intent intent = getIntent();
        // These extras feed every getData request. The cast requires the caller to have stored an
        // ArrayList of ListBean under selectLists.
        companyId = intent.getStringExtra("company_id");
        type_ids = intent.getStringExtra("type_ids");
        selectLists = (ArrayList<ChooseQuestionBankBean.DataBean.ListBean>) intent.getSerializableExtra("selectLists");
        rlRight.setVisibility(View.INVISIBLE);
        tvRight.setVisibility(View.GONE);
        tv_search.setVisibility(View.GONE);
        search_view.setHint("题库分类名称");
        tvTitle.setText("选择题库范围");
    }

    @OnClick({R.id.iv_search, R.id.iv_left, R.id.ll_save, R.id.tv_cancel, R.id.tv_confirm, R.id.checkbox, R.id.tv_all, R.id.tv_total_count})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_search:
                // The icon uses the text last recorded by the watcher, untrimmed, while the
                // keyboard path trims it first.
                if (TextUtils.isEmpty(searchName)) {
                    showToast("搜索内容不能为空!");
                } else {
                    pageNo = 1;
                    getData();
                }
                break;
            case R.id.tv_cancel:
                clearSelection();
                break;
            case R.id.tv_confirm:

                // selectedCount gives a quick refusal; the loop below checks the actual flags
                // again.
                if (selectedCount <= 0) {
                    showToast("请选择题库分类！");
                    return;
                }

                // The list is rebuilt from the current flags, so an earlier pick that is not among
                // the loaded rows is dropped from the result.
                if(selectLists == null){
                    selectLists = new ArrayList<>();
                }else {
                    selectLists.clear();
                }
                categoryIds = new StringBuilder();
                categoryNames = new StringBuilder();
                for (int i = 0; i < adapter.beanList.size(); i++) {
                    if (adapter.beanList.get(i).isSelected()) {
                        categoryIds.append(adapter.beanList.get(i).getId()).append(",");
                        categoryNames.append(adapter.beanList.get(i).getName()).append("   ");
                        selectLists.add(adapter.beanList.get(i));

                    }
                }
                if (selectLists.size() <= 0) {
                    showToast("题库分类不能为空！");
                    return;
                }
                //取消末尾的逗号
                String categoryIdText = categoryIds.subSequence(0, categoryIds.lastIndexOf(",")).toString();
                Log.e("delete message ids: ", categoryIdText);
                Intent intent = new Intent();
                intent.putExtra("selectLists", selectLists);
                intent.putExtra("category_ids", categoryIdText);
                intent.putExtra("categoryName", categoryNames.toString());
                // The caller reads result code 2 and the extras selectLists, category_ids and
                // categoryName.
                setResult(2, intent);
                finish();
                break;
            case R.id.checkbox:
            case R.id.tv_all:
                // Works as a toggle. With every row selected it clears all flags and the count;
                // otherwise it flags every row, so the count equals the row count.
                if (isSelected) {
                    selectedCount = 0;
                    for (int i = 0; i < adapter.beanList.size(); i++) {
                        adapter.beanList.get(i).setSelected(false);
                    }
                    adapter.notifyDataSetChanged();
                    refreshSelectionState();
                } else {
                    selectedCount = 0;
                    for (int i = 0; i < adapter.beanList.size(); i++) {
                        adapter.beanList.get(i).setSelected(true);
                        selectedCount++;
                    }
                    adapter.notifyDataSetChanged();
                    refreshSelectionState();
                }
                break;
        }
    }

    private void clearSelection() {
        selectedCount = 0;
        for (int i = 0; i < adapter.beanList.size(); i++) {
            adapter.beanList.get(i).setSelected(false);
        }
        adapter.notifyDataSetChanged();
        refreshSelectionState();
    }

    private void refreshSelectionState() {
        // isSelected is true exactly when the count equals the row count, which also holds for an
        // empty list with count 0. The icon shows selected only when there is at least one row.
        // Example: 3 rows, all selected, give 确认（3） and the blue icon.
        isSelected = selectedCount == adapter.beanList.size();
        tv_confirm.setText("确认（" + selectedCount + "）");
        if (isSelected) {
            if (adapter.beanList.size() != 0) {
                checkbox.setBackgroundResource(R.mipmap.ic_rect_blue);
            } else {
                checkbox.setBackgroundResource(R.mipmap.ic_rect_normal);
            }
        } else {
            checkbox.setBackgroundResource(R.mipmap.ic_rect_normal);
        }
    }
}
