/*
 * Runs a screen where the user picks one or more hazard sources from a searchable list and returns
 * them to the caller. initView reads the caller's earlier picks from the "selectedList" extra.
 * getData loads rows and pre-checks those whose id matches an earlier pick. Row clicks, select-all
 * and reset change each row's checked flag and then recount selectedCount, and updateSelectionUi
 * redraws the count and the select-all box from that count. Confirm gathers the checked rows of
 * dataList and returns them with result code 2.
 */
package com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.adapter.ChooseRiskFromAdapter;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean.RiskFromListBean;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 选择隐患来源页面
 **/
public class ChooseRiskFromActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.include_toolbar)
    public ConstraintLayout toolbar;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;

    @BindView(R.id.search_view)
    public EditText search_view;//搜索内容
    @BindView(R.id.iv_search)
    public ImageView iv_search;//搜索
    @BindView(R.id.tv_search)
    public TextView tv_search;//搜索按钮
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;//列表
    @BindView(R.id.ll_select_all)
    public LinearLayout ll_select_all;//选择 全选
    @BindView(R.id.iv_select)
    public ImageView iv_select;//选择框
    @BindView(R.id.ll_reset)
    public LinearLayout ll_reset;//重置
    @BindView(R.id.ll_sure)
    public LinearLayout ll_sure;//确定
    @BindView(R.id.tv_select_count)
    public TextView tv_select_count;//选择个数

    /**
     * Set as the user types, untrimmed, and by the editor action, trimmed; getData sends it as
     * "name" only when it is non-empty, so null or "" loads the unfiltered list.
     */
    private String searchKeyword;
    /**
     * Holds the launching intent at first and is replaced by the result intent on confirm.
     */
    private Intent intent;

    private ChooseRiskFromAdapter adapter;
    private ChooseRiskFromAdapter.ViewClickListener viewClickListener;
    private ArrayList<RiskFromListBean.DataBean> dataList = new ArrayList<>();  //list列表数据
    /**
     * Starts as the caller's extra, which may be null; page-1 loads match its ids to pre-check
     * rows, and confirm refills it from the checked rows.
     */
    private ArrayList<RiskFromListBean.DataBean> selectedList = new ArrayList<>();  //选择的隐患list列表数据
    /**
     * Only page 1 is special: it clears dataList and reapplies the earlier picks, while any other
     * value appends; the request itself carries no page number.
     */
    private int pageIndex = 1;
    /**
     * Compared with each response's size: fewer than 10 rows shows the end footer.
     */
    private int pageSize = 10;
    /**
     * Recounted after every change to the checks and read by updateSelectionUi to draw "（n）".
     */
    public int selectedCount = 0;
    /**
     * Chooses the select-all branch; updateSelectionUi recomputes it, so it is true on an empty
     * list as well.
     */
    public boolean allSelected = false;

    @Override
    public int bindLayout() {
        return R.layout.activity_choose_risk_form;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        intent = getIntent();
        // Null when the caller passes no extra; confirm and getData both allow for that.
        selectedList = (ArrayList<RiskFromListBean.DataBean>) intent.getSerializableExtra("selectedList");
        tvTitle.setText("隐患来源");
        ivRight.setVisibility(View.GONE);
        tv_search.setVisibility(View.GONE);

    }

    @OnClick({
            R.id.iv_left,
            R.id.iv_search,
            R.id.ll_select_all,
            R.id.iv_right,
            R.id.ll_reset,
            R.id.ll_sure
    })
    public void viewClick(View view) {
        // Back finishes without setResult, so the caller gets no list and keeps its previous
        // selection. Reset clears the checked rows.
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.ll_reset://重置
                clearSelection();
                break;
            case R.id.iv_search://搜索
                // The value here may be untrimmed text from the watcher, so input made only of
                // spaces passes this check.
                if (TextUtils.isEmpty(searchKeyword)) {
                    showToast("搜索内容不能为空!");
                } else {
                    pageIndex = 1;
                    getData();
                }
                break;
            // When every row is checked this unchecks all of them; otherwise it checks every row
            // and sets the count to the row count, so 4 rows gives "（4）" and a green box.
            case R.id.ll_select_all:
                if (allSelected) {
                    selectedCount = 0;
                    for (int i = 0; i < adapter.dataLists.size(); i++) {
                        adapter.dataLists.get(i).setSelected(false);
                    }
                    adapter.notifyDataSetChanged();
                    updateSelectionUi();

                } else {
                    selectedCount = 0;
                    for (int i = 0; i < adapter.dataLists.size(); i++) {
                        adapter.dataLists.get(i).setSelected(true);
                        selectedCount++;
                    }
                    adapter.notifyDataSetChanged();
                    updateSelectionUi();
                }
                break;
            case R.id.ll_sure://确定
                if (selectedList == null) {
                    selectedList = new ArrayList<>();
                } else {
                    selectedList.clear();
                }
                // Only rows in the current dataList are collected, so an earlier pick that the
                // current search did not return is left out of the result.
                for (int i = 0; i < dataList.size(); i++) {
                    if (dataList.get(i).isSelected()) {
                        selectedList.add(dataList.get(i));
                    }
                }
                // Refuses an empty result and keeps the screen open.
                if (selectedList.size() <= 0) {
                    showToast("请选择隐患来源！");
                    return;
                }
                intent = new Intent();
                intent.putExtra("selectedList", selectedList);
                setResult(2, intent);
                finish();
                break;
        }
    }

    @Override
    public void initData(Context context) {
        // The presenter must exist before the first getData call below.
        presenter = new BasePresenter<>(this, this, "user_baseurl");

        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        // The listener passed is whatever the field holds at this moment; initEvent is where it is
        // assigned.
        adapter = new ChooseRiskFromAdapter(this, dataList, viewClickListener);
        swipeRecycleView.setAdapter(adapter);
        swipeRecycleView.setLoadMoreEnable(false);
        getData();
    }

    @Override
    public void initEvent(Context context) {
        viewClickListener = new ChooseRiskFromAdapter.ViewClickListener() {
            @Override
            public void onClick(int position) {
                // Toggles the row and then recounts every row instead of adding or subtracting
                // one, so the count stays right whatever changed before.
                adapter.dataLists.get(position).setSelected(!adapter.dataLists.get(position).isSelected());
                adapter.notifyItemChanged(position);

                selectedCount = 0;
                for (int i = 0; i < adapter.dataLists.size(); i++) {
                    if (adapter.dataLists.get(i).isSelected()) {
                        selectedCount++;
                    }
                }
                updateSelectionUi();
            }
        };

        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                pageIndex++;
                getData();
            }

            @Override
            public void onRefresh() {
                // Refresh reloads page 1 with fresh rows, so checks made since opening give way to
                // those that match selectedList.
                pageIndex = 1;
                getData();
            }
        });

        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                searchKeyword = s.toString();
                // Clearing the field reloads the full list at once; a non-empty edit only stores
                // the keyword until a search is triggered.
                if (searchKeyword.length() <= 0) {
                    hideKeyboard(search_view);
                    pageIndex = 1;
                    getData();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        search_view.setOnEditorActionListener((v, actionId, event) -> {
            // Accepts the keyboard's send action or a hardware Enter key.
            if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                // A key press fires on both down and up, so only ACTION_UP is acted on; an IME
                // action arrives with a null event. Returning true consumes it.
                if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                    hideKeyboard(search_view);
                    searchKeyword = search_view.getText().toString().trim();
                    LogUtils.e("search : " + searchKeyword);
                    if (TextUtils.isEmpty(searchKeyword)) {
                        // Empty input after trimming does not reload the list.
                        searchKeyword = "";

                    } else {
                        pageIndex = 1;
                        getData();
                    }
                }
                return true;
            }
            return false;
        });
    }

    private void getData() {
        HashMap<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(searchKeyword)) {
            params.put("name", searchKeyword);
        }
        presenter.getData(presenter.dataManager.getRiskFromList(params), new BaseDataBridge<RiskFromListBean>() {
            @Override
            public void onSuccess(RiskFromListBean data) {
                // A null body or null data list leaves dataList, the count and the footer
                // unchanged.
                if (data != null && data.getData() != null) {
                    if (pageIndex == 1) {
                        dataList.clear();
                        selectedCount = 0;
                        // Example: earlier picks with ids 3 and 7 and a response with ids 1, 3, 5
                        // and 7 check rows 3 and 7, so selectedCount becomes 2.
                        if (data.getData().size() > 0 && selectedList != null && selectedList.size() > 0) {
                            for (int k = 0; k < selectedList.size(); k++) {
                                for (int i = 0; i < data.getData().size(); i++) {
                                    if (selectedList.get(k).getId().equals(data.getData().get(i).getId())) {
                                        data.getData().get(i).setSelected(true);
                                        selectedCount++;
                                    }
                                }
                            }
                        }
                    }
                    dataList.addAll(data.getData());
                    // Example: 6 rows is fewer than pageSize 10, so the end footer shows; exactly
                    // 10 clears the footer text.
                    if (data.getData().size() < pageSize) {
                        adapter.notifyDataSetChanged();
                        swipeRecycleView.onNoMore("-- the end --");
                        swipeRecycleView.complete();
                    } else {
                        adapter.notifyDataSetChanged();
                        swipeRecycleView.onNoMore("");
                        swipeRecycleView.complete();
                    }
                    updateSelectionUi();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                swipeRecycleView.complete();
            }
        });
    }

    private void clearSelection() {
        selectedCount = 0;
        for (int i = 0; i < adapter.dataLists.size(); i++) {
            adapter.dataLists.get(i).setSelected(false);
        }
        adapter.notifyDataSetChanged();
        updateSelectionUi();
    }

    private void updateSelectionUi() {
        // With 3 of 3 checked the box turns green; with an empty list 0 equals 0, so allSelected
        // is true but the plain box is kept.
        allSelected = selectedCount == adapter.dataLists.size();
        tv_select_count.setText("（" + selectedCount + "）");
        int resId;
        if (allSelected) {
            if (adapter.dataLists.size() == 0) {
                resId = R.mipmap.ic_rect_normal;
            } else {
                resId = R.mipmap.ic_rect_green;
            }
        } else {
            resId = R.mipmap.ic_rect_normal;
        }
        iv_select.setImageResource(resId);
    }


}
