/*
 * Lists study groups with a keyword search, and in choose mode lets the user tick groups and
 * return their ids and names to the caller. It builds on ListActivity, whose inherited beanList,
 * adapter, presenter, page, list_rows, onDataRefresh and getListSuccess it uses. initView1 reads
 * the mode and any preselected ids from the intent and creates the adapter. getList requests a
 * page, marks rows whose ids are preselected and counts them, then hands the rows on.
 * selectedCount is kept in step with the rows' selected flags by the click handlers, and
 * updateSelectionState derives the select-all state and the confirm label from it.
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

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.safecollege.adapter.SafeStudyGroupListAdapter;
import com.veldelia.safe.safecollege.bean.ResponseStudyGroupListBean;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SafeStudyGroupActivity extends ListActivity implements SafeStudyGroupListAdapter.onClickListener {
    /**
     * Event action string; refresh reloads the list only for bus events that carry this action.
     */
    public static final String ON_GROUP_OK = "on_group_ok";
    /**
     * Number of rows in the adapter's beanList whose selected flag is set.
     */
    public int selectedCount = 0;
    /**
     * Written only by updateSelectionState; it is also true for an empty list, because 0 equals 0.
     */
    public boolean allSelected = false;   //是否全选
    public StringBuilder selectedNames;
    public boolean chooseMode = false;
    /**
     * initView1 replaces this list with the intent extra, which may be null; getList then skips
     * preselection, and confirm creates a fresh list.
     */
    public ArrayList<String> selectedIds = new ArrayList<>();
    @BindView(R.id.tv_search)
    public TextView tv_search;
    @BindView(R.id.search_view)
    public EditText search_view;
    @BindView(R.id.iv_search)
    public ImageView iv_search;
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;
    @BindView(R.id.tv_confirm)
    public TextView tv_confirm;
    @BindView(R.id.ll_delete)
    public LinearLayout ll_delete;//删除部分
    @BindView(R.id.checkbox)
    public ImageView checkbox;
    @BindView(R.id.tv_cancel)
    public TextView tv_cancel;
    @BindView(R.id.tv_all)
    public TextView tv_all;
    /**
     * Search text sent as key_word; an empty string requests the list without filtering.
     */
    private String keyword = "";

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(BundleMessageEvent event) {
        if (event.getAction().equals(ON_GROUP_OK)) {
            onDataRefresh();
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_study_group_list;
    }

    @Override
    public void initData(final Context context) {
        getList();
    }

    @Override
    public void initEvent1(final Context context) {
        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The text is stored as typed on every change, and clearing the field reloads the
                // unfiltered list at once.
                keyword = s.toString();
                if (keyword.length() <= 0) {
                    onDataRefresh();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        search_view.setOnEditorActionListener((TextView.OnEditorActionListener) (v, actionId, event) -> {
            // Reacts to the IME send action or to an Enter key. For key events only ACTION_UP runs
            // the search, so one press loads once, and true consumes both the down and up events.
            if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                    hideKeyboard(search_view);
                    // Unlike the watcher, this path trims the text before checking that it is
                    // empty.
                    keyword = search_view.getText().toString().trim();
                    LogUtils.e("search : " + keyword);
                    if (TextUtils.isEmpty(keyword)) {
                        showToast("搜索内容不能为空!");
                    } else {
                        onDataRefresh();
                    }
                }
                return true;
            }
            return false;
        });
    }

    @Override
    public void initView1(View view) {
        Intent intent = getIntent();
        chooseMode = intent.getBooleanExtra("isChoose", false);
        // Unchecked cast of the extra, which is null when the caller passed no selection.
        selectedIds = (ArrayList<String>) intent.getSerializableExtra("selectLists");
        rlRight.setVisibility(View.VISIBLE);
        tvRight.setVisibility(View.GONE);

        // The adapter works on the inherited beanList and reports checkbox taps back to
        // onCheckClick through this.
        adapter = new SafeStudyGroupListAdapter(SafeStudyGroupActivity.this, this.beanList, chooseMode, this);

        search_view.setHint("学习组名称");
        tv_search.setVisibility(View.GONE);
        // The select-all, cancel and confirm bar is shown only in choose mode.
        ll_delete.setVisibility(chooseMode ? View.VISIBLE : View.GONE);
        if (chooseMode) {
            tvTitle.setText("选择学习组");
        } else {
            tvTitle.setText("学习组管理");
        }
        ivRight.setVisibility(View.VISIBLE);
    }

    /**
     * Flips the tapped row's flag, then recounts over the whole list rather than adding or
     * subtracting one, so the count always matches the flags.
     */
    @Override
    public void onCheckClick(int position) {
        ((SafeStudyGroupListAdapter) adapter).beanList.get(position).setSelected(!((SafeStudyGroupListAdapter) adapter).beanList.get(position).isSelected());
        adapter.notifyItemChanged(position);
        //获取选中个数
        selectedCount = 0;
        for (int i = 0; i < ((SafeStudyGroupListAdapter) adapter).beanList.size(); i++) {
            if (((SafeStudyGroupListAdapter) adapter).beanList.get(i).isSelected()) {
                selectedCount++;
            }
        }
        updateSelectionState();
    }

    @OnClick({R.id.iv_left, R.id.iv_search, R.id.rl_right, R.id.tv_confirm, R.id.tv_cancel, R.id.tv_all, R.id.checkbox})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_search:
                if (TextUtils.isEmpty(keyword)) {
                    showToast("搜索内容不能为空!");
                } else {
                    onDataRefresh();
                }
                break;
            case R.id.rl_right:
                startActivity(new Intent(this, SafeAddStudyGroupActivity.class));
                break;
            case R.id.checkbox:
            case R.id.tv_all:
                // Acts as a toggle: when every row is selected, all rows are cleared. Otherwise
                // every row is set; for example, 3 rows with 1 ticked become 3 ticked and
                // selectedCount becomes 3.
                if (allSelected) {
                    selectedCount = 0;
                    for (int i = 0; i < ((SafeStudyGroupListAdapter) adapter).beanList.size(); i++) {
                        ((SafeStudyGroupListAdapter) adapter).beanList.get(i).setSelected(false);
                    }
                    adapter.notifyDataSetChanged();
                    updateSelectionState();
                } else {
                    selectedCount = 0;
                    for (int i = 0; i < ((SafeStudyGroupListAdapter) adapter).beanList.size(); i++) {
                        ((SafeStudyGroupListAdapter) adapter).beanList.get(i).setSelected(true);
                        selectedCount++;
                    }
                    adapter.notifyDataSetChanged();
                    updateSelectionState();
                }
                break;
            case R.id.tv_cancel:
                clearSelection();
                break;
            case R.id.tv_confirm:
                // The count is checked first, then the ids and names are rebuilt from the rows'
                // flags rather than from the count.
                if (selectedCount <= 0) {
                    showToast("请选择题库分类！");
                    return;
                }
                if (selectedIds == null) {
                    selectedIds = new ArrayList<>();
                } else {
                    selectedIds.clear();
                }
                selectedNames = new StringBuilder();
                for (int i = 0; i < ((SafeStudyGroupListAdapter) adapter).beanList.size(); i++) {
                    if (((SafeStudyGroupListAdapter) adapter).beanList.get(i).isSelected()) {
                        selectedIds.add(((SafeStudyGroupListAdapter) adapter).beanList.get(i).getId());
                        selectedNames.append(((SafeStudyGroupListAdapter) adapter).beanList.get(i).getName()).append("、");
                    }
                }
                if (selectedIds.size() <= 0) {
                    showToast("题库分类不能为空！");
                    return;
                }

                // Removes the separator after the last name, so "A、B、" becomes "A、B". At least one
                // "、" is present, because selectedIds is non-empty here.
                String temp = selectedNames.substring(0, selectedNames.lastIndexOf("、"));
                Log.e("selected  ids: ", temp);
                Intent intent = new Intent();
                intent.putStringArrayListExtra("selectLists", selectedIds);
                intent.putExtra("selectNames", temp);
                // The caller receives result code 2, with the ids under "selectLists" and the
                // joined names under "selectNames".
                setResult(2, intent);

                finish();
        }
    }

    private void updateSelectionState() {
        // For example, with 5 rows and 5 selected this is true; 4 of 5 makes it false.
        allSelected = selectedCount == ((SafeStudyGroupListAdapter) adapter).beanList.size();
        tv_confirm.setText("确认（" + selectedCount + "）");
        // The box shows as ticked only when every row is selected and the list is not empty.
        checkbox.setImageResource(allSelected && ((SafeStudyGroupListAdapter) adapter).beanList.size() != 0 ? R.mipmap.ic_rect_blue : R.mipmap.ic_rect_normal);
    }

    private Map<String, String> buildRequestParams() {
        Map<String, String> params = new HashMap<>();
        // page and list_rows are inherited paging state; company_id comes from stored preferences.
        params.put("company_id", SpUtils.getString(this, "company_id", ""));
        params.put("key_word", keyword);
        params.put("page", page + "");
        params.put("page_size", list_rows + "");
        return params;
    }

    @Override
    public void getList() {
        presenter.getData(presenter.dataManager.getStudyGroupList(buildRequestParams()), new BaseDataBridge<ResponseStudyGroupListBean>() {
            @Override
            public void onSuccess(ResponseStudyGroupListBean postBean) {
                if (postBean.getData() != null && postBean.getData().getList() != null) {
                    // On page 1 the count is reset together with the list, so the preselection
                    // pass below counts from 0. Later pages add to the existing count.
                    if (page == 1) {
                        beanList.clear();
                        selectedCount = 0;
                    }

                    // For each preselected id, only the first matching row of this page is marked
                    // and counted, because the break ends the inner loop.
                    if (selectedIds != null && postBean.getData() != null && postBean.getData().getList().size() > 0) {
                        for (int i = 0; i < selectedIds.size(); i++) {
                            for (int j = 0; j < postBean.getData().getList().size(); j++) {
                                if (selectedIds.get(i).equals(postBean.getData().getList().get(j).getId())) {
                                    postBean.getData().getList().get(j).setSelected(true);
                                    selectedCount++;
                                    break;
                                }
                            }
                        }
                    }

                    if (postBean.getData() != null && postBean.getData().getList() != null) {
                        getListSuccess(postBean.getData().getList());
                    }

                    // The total count is shown in red through Html.fromHtml, followed by fixed
                    // text.
                    tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + postBean.getData().getTotal_count() + "</font>条信息满足条件"));
                    // The selection UI is refreshed only after a first page that has rows; later
                    // pages leave the label and checkbox as they were.
                    if (page == 1 && beanList.size() > 0) {
                        updateSelectionState();
                    }
                }
            }

            // Failures are ignored, so the list and counts keep their previous state.
            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    private void clearSelection() {
        selectedCount = 0;
        for (int i = 0; i < ((SafeStudyGroupListAdapter) adapter).beanList.size(); i++) {
            ((SafeStudyGroupListAdapter) adapter).beanList.get(i).setSelected(false);
        }
        adapter.notifyDataSetChanged();
        updateSelectionState();
    }
}
