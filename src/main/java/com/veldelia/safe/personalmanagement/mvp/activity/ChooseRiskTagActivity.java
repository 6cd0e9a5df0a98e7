/*
 * Lets the user pick snapshot tags from a server list and hands the picks back. initView reads the
 * launch extras: snapshot id, style and earlier ids. getData then requests tags for the stored
 * company and user, filtered by the search keyword when set. It marks any earlier ids as selected
 * and refreshes the footer count. Selection lives on the list items, and selectedCount and
 * allSelected are recomputed from them after each change. Confirm returns the selected items with
 * result code 2, saving them first when a snapshot id was given. Adding a tag through the dialog
 * posts it and reloads page 1.
 */
package com.veldelia.safe.personalmanagement.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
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

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.personalmanagement.adapter.ChooseRiskTagAdapter;
import com.veldelia.safe.personalmanagement.bean.AddSnapTagBean;
import com.veldelia.safe.personalmanagement.bean.SaveSnapTagBean;
import com.veldelia.safe.personalmanagement.bean.SnapTagListBean;
import com.veldelia.safe.personalmanagement.mvp.dialog.ChooseRiskAddTagDialog;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * <p>
 * 隐患标签选择
 */

public class ChooseRiskTagActivity extends BaseActivity {


    /**
     * Assigned by the view binder; kept non-private so generated binding code can set them.
     */
    @BindView(R.id.include_toolbar)
    public View include_toolbar;
    @BindView(R.id.iv_left)
    public ImageView iv_left;
    @BindView(R.id.iv_right)
    public ImageView iv_right;
    @BindView(R.id.iv_search)
    public ImageView iv_search;
    @BindView(R.id.iv_select)
    public ImageView iv_select;
    @BindView(R.id.iv_right_help)
    public ImageView iv_right_help;
    @BindView(R.id.ll_reset)
    public LinearLayout ll_reset;
    @BindView(R.id.ll_select_all)
    public LinearLayout ll_select_all;
    @BindView(R.id.ll_sure)
    public LinearLayout ll_sure;
    @BindView(R.id.search_view)
    public EditText search_view;
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;
    @BindView(R.id.tv_right)
    public TextView tv_right;
    @BindView(R.id.tv_search)
    public TextView tv_search;
    @BindView(R.id.tv_select_count)
    public TextView tv_select_count;
    @BindView(R.id.tv_title)
    public TextView tv_title;

    /**
     * 添加标签Dialog
     */
    private ChooseRiskAddTagDialog addTagDialog;
    /**
     * 分页参数
     */
    private int page = 1;
    /**
     * getData treats a page with fewer items than this as the last one.
     */
    private int pageSize = 20;
    /**
     * 界面风格，0 与其他值使用不同配色
     */
    private int iconType;
    /**
     * 是否全选
     */
    public boolean allSelected = false;
    /**
     * 已选条目的个数
     */
    public int selectedCount = 0;
    /**
     * 搜索内容
     */
    private String searchKeyword;
    /**
     * Item     id
     */
    private String itemId;
    /**
     * 传递后台选中的id集合
     */
    public ArrayList<String> label_id = new ArrayList<>();
    /**
     * 回显数据
     */
    private Intent resultIntent;
    /**
     * 适配器
     */
    private ChooseRiskTagAdapter adapter;
    /**
     * 列表数据
     */
    private List<SnapTagListBean.DataBean.ListBean> beans = new ArrayList<>();
    /**
     * Rebuilt on each confirm from the selected items in beans and sent back in the result intent.
     */
    private ArrayList<SnapTagListBean.DataBean.ListBean> selectedBeans = new ArrayList<>();
    /**
     * 之前已选择
     */
    private ArrayList<String> selectedIds = new ArrayList<>();
    /**
     * 适配器点击事件
     */
    private ChooseRiskTagAdapter.OnClickListener clickListener;

    /**
     * Hands beans to the adapter, switches load-more off and requests the first page straight
     * away.
     */
    @Override
    public void initData(Context context) {
        resultIntent = getIntent();
        presenter = new BasePresenter(this, this, "user_baseurl");
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChooseRiskTagAdapter(this,iconType, beans, clickListener);
        swipeRecycleView.setAdapter(adapter);
        swipeRecycleView.setLoadMoreEnable(false);
        getData();
    }

    @Override
    public void initEvent(Context context) {
        // Tapping a row flips its selected flag, then recounts every row instead of adding or
        // subtracting one. That keeps selectedCount in step with the flags even after bulk select,
        // clear or reload.
        clickListener =
                new ChooseRiskTagAdapter.OnClickListener() {
                    @Override
                    public void onSelectedClick(int pos) {
                        adapter.beanList.get(pos).setSelected(!adapter.beanList.get(pos).isSelected());
                        adapter.notifyItemChanged(pos);
                        selectedCount = 0;
                        for (int i = 0; i < adapter.beanList.size(); i++) {
                            if (adapter.beanList.get(i).isSelected())
                                selectedCount++;
                        }
                        updateSelectionState();
                    }
                };
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                // Requests the next page, which getData appends; onRefresh goes back to page 1,
                // which getData loads fresh.
                page++;
                getData();
            }

            @Override
            public void onRefresh() {
                page = 1;
                getData();
            }
        });
        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only an emptied box triggers a reload: the keyword is then empty, so getData
                // sends no name filter and the full list returns. Typing text does not search;
                // that waits for the search icon or the keyboard action.
                searchKeyword = s.toString();
                if (searchKeyword.length() <= 0) {
                    hideKeyboard(search_view);
                    page = 1;
                    getData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
        });
        search_view.setOnEditorActionListener((v, actionId, event) -> onSearchAction(v, actionId, event));
    }

    @Override
    public void initView(View view) {
        resultIntent = getIntent();
        //快照主键，非空时选择结果保存到后台
        itemId = resultIntent.getStringExtra("id");
        //界面风格
        iconType = resultIntent.getIntExtra("icon_type", 0);
        //之前已选择
        selectedIds = (ArrayList<String>) resultIntent.getSerializableExtra("selectedDataId");
        tv_title.setText("选择标签");
        iv_right.setVisibility(View.VISIBLE);
        tv_right.setVisibility(View.GONE);
        search_view.setHint("请输入搜索内容");
        tv_search.setVisibility(View.GONE);

        // Style 0 draws the toolbar image under the status bar via ImmersionBar and uses the blue
        // confirm button; any other value uses a solid colour and the green button.
        if (iconType == 0) {
            ImmersionBar.with(this)
                    .titleBar(include_toolbar)
                    .navigationBarAlpha(1)
                    .init();
            include_toolbar.setBackgroundResource(R.mipmap.ic_board_bg);
            ll_sure.setBackgroundResource(R.drawable.corners_border_button_blue);
        } else {
            setStatusBar(R.color.runba_01);
            include_toolbar.setBackgroundColor(getResources().getColor(R.color.runba_01));
            ll_sure.setBackgroundResource(R.drawable.corners_button_confirm_green);
        }
    }

    @OnClick({R.id.iv_left, R.id.iv_right, R.id.iv_search, R.id.ll_select_all, R.id.ll_reset, R.id.ll_sure})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left: //左上角返回
                finish();
                break;
            case R.id.iv_right: //右上角添加标签
                // Returns while a dialog is open, so a second tap does not stack another one.
                if (addTagDialog != null && addTagDialog.isShowing()) {
                    return;
                }
                addTagDialog = new ChooseRiskAddTagDialog(this, iconType);
                addTagDialog.setOnDialogClickListener(this::onNewTagEntered);
                addTagDialog.show();
                break;
            case R.id.iv_search:  //查询
                // The keyword is set by the text watcher or the keyboard action; an empty one only
                // shows a toast and sends no request.
                if (TextUtils.isEmpty(searchKeyword)) {
                    showToast("搜索内容不能为空!");
                } else {
                    page = 1;
                    getData();
                }
                break;
            case R.id.ll_select_all: //全选
                // allSelected decides direction: when every row is already selected the tap clears
                // them all, otherwise it selects all. With an empty list allSelected is true (0
                // equals 0), so the clear branch runs and changes nothing.
                if (allSelected) {
                    //全不选
                    selectedCount = 0;
                    for (int i = 0; i < adapter.beanList.size(); i++) {
                        adapter.beanList.get(i).setSelected(false);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    //选择全部
                    selectedCount = 0;
                    for (int i = 0; i < adapter.beanList.size(); i++) {
                        adapter.beanList.get(i).setSelected(true);
                        selectedCount++;
                    }
                    adapter.notifyDataSetChanged();
                }
                updateSelectionState();
                break;
            case R.id.ll_reset: //重置
                resetSelection();
                break;
            case R.id.ll_sure:  //确定
                // Both lists are cleared first so repeated confirms, for example after a save that
                // did not finish, do not collect the same ids twice.
                label_id.clear();
                selectedBeans.clear();
                for (int i = 0; i < beans.size(); i++) {
                    if (beans.get(i).isSelected()) {
                        selectedBeans.add(beans.get(i));
                        label_id.add(beans.get(i).getId());
                    }
                }
                // Nothing selected stops here with a toast, so the caller never receives an empty
                // selection.
                if (selectedBeans.size() <= 0) {
                    showToast("请选择标签！");
                    return;
                }
                Log.e("rel_dgk ids: ", selectedBeans.toString());
                // With a snapshot id the selection is saved first, and the result is set only when
                // the save succeeds; without one it is returned at once. Both paths use result
                // code 2 with the chosen items under selectedData.
                if (!TextUtils.isEmpty(itemId)) { //快照标签
                    saveSelectedTags();
                } else {
                    resultIntent = new Intent();
                    resultIntent.putExtra("selectedData", selectedBeans);
                    setResult(2, resultIntent);
                    finish();
                }
                break;
        }
    }

    /**
     * 重置，标签选择
     */
    private void resetSelection() {
        selectedCount = 0;
        for (int i = 0; i < adapter.beanList.size(); i++) {
            adapter.beanList.get(i).setSelected(false);
        }
        adapter.notifyDataSetChanged();
        updateSelectionState();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_choose_risk_question_asbm;
    }

    /**
     * 刷新选中条目的个数，标签
     */
    private void updateSelectionState() {
        // Example: 3 rows with 3 selected gives allSelected true and "（3）"; 0 rows also gives
        // allSelected true, but the size check keeps the plain icon.
        allSelected = selectedCount == adapter.beanList.size();
        tv_select_count.setText("（" + selectedCount + "）");
        if (allSelected && adapter.beanList.size() != 0) {
            iv_select.setImageResource(iconType == 0 ? R.mipmap.ic_rect_blue : R.mipmap.ic_rect_light_green);
        } else {
            iv_select.setImageResource(R.mipmap.ic_rect_normal);
        }
    }

    /**
     * 获取当前标签列表
     */
    private void getData() {
        HashMap<String, String> params = new HashMap<>();
        // Company and user ids come from stored preferences, defaulting to an empty string when
        // absent.
        params.put("company_id", SpUtils.getString(getContext(), "company_id", ""));
        params.put("user_id", SpUtils.getString(getContext(), "user_id", ""));
        if (!TextUtils.isEmpty(searchKeyword)) {
            params.put("name", searchKeyword);
        }
        presenter.getData(presenter.dataManager.getSnapTagList(params), new BaseDataBridge<SnapTagListBean>() {
            @Override
            public void onSuccess(SnapTagListBean data) {
                // A reply without a list leaves beans, the count and the footer as they were.
                if (data == null || data.getData() == null || data.getData().getList() == null) {
                    return;
                }

                // Page 1 replaces the list and restarts the count; later pages append and add
                // their own preselected rows to the running count.
                if (page == 1) {
                    beans.clear();
                    selectedCount = 0;
                }

                //判断默认选中
                if (data.getData().getList().size() > 0 && selectedIds != null && selectedIds.size() > 0) {
                    for (int i = 0; i < selectedIds.size(); i++) {
                        for (int j = 0; j < data.getData().getList().size(); j++) {
                            if (selectedIds.get(i).equals(data.getData().getList().get(j).getId())) {  //默认选择
                                data.getData().getList().get(j).setSelected(true);
                                selectedCount++;
                                break;
                            }
                        }
                    }
                }
                beans.addAll(data.getData().getList());
                // A page with fewer than pageSize (20) items shows the end marker; a full page
                // clears it. Both branches finish the loading state.
                if (data.getData().getList().size() < pageSize) {
                    adapter.notifyDataSetChanged();
                    swipeRecycleView.onNoMore("-- the end --");
                    swipeRecycleView.complete();
                } else {
                    adapter.notifyDataSetChanged();
                    swipeRecycleView.onNoMore("");
                    swipeRecycleView.complete();
                }
                // Runs after the list change so allSelected is compared against the new size.
                updateSelectionState();
            }

            // A failed request leaves the list and the count unchanged.
            @Override
            public void onFailure(Throwable t) {
            }
        });
    }

    /**
     * 保存选中的标签并返回
     */

    private void saveSelectedTags() {
        // label_id was filled by the confirm handler just before this call, so the request carries
        // the current selection.
        SaveSnapTagBean saveSnapTagBean = new SaveSnapTagBean();
        saveSnapTagBean.setId(itemId);
        saveSnapTagBean.setLabel_id(label_id);
        presenter.getData(presenter.dataManager.saveSnapTag(saveSnapTagBean), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean data) {
                // The result carries the selectedBeans built at confirm, not a reply from the
                // server.
                showToast("添加成功！");
                resultIntent = new Intent();
                resultIntent.putExtra("selectedData", selectedBeans);
                setResult(2, resultIntent);
                finish();
            }

            @Override
            public void onFailure(Throwable t) {

            }
        });
    }

    /**
     * 快照添加标签
     */
    private void addTag(String name){
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", SpUtils.getString(getContext(), "user_id", ""));
        params.put("company_id", SpUtils.getString(getContext(), "company_id", ""));
        // The name is sent as typed in the dialog, together with the stored user and company ids.
        params.put("name", name);
        presenter.getData(presenter.dataManager.addSnapTag(params), new BaseDataBridge<AddSnapTagBean>() {
            @Override
            public void onSuccess(AddSnapTagBean data) {
                showToast("添加成功！");
                // The dialog is closed only after the server accepts the tag, so on failure it
                // stays open with the entered text.
                if(addTagDialog != null){
                    addTagDialog.dismiss();
                }
                // Reloading from page 1 makes the new tag appear. The list is replaced by freshly
                // loaded items, marked only from the launch ids.
                page = 1;
                getData();
            }

            @Override
            public void onFailure(Throwable t) {

            }
        });
    }

    /**
     * 当搜索的时候，点击手机键盘回车键执行操作
     */
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        // Accepts the keyboard's send action or an Enter key. For a key event only ACTION_UP runs
        // the search, so one key press (down then up) searches once; the event is consumed in both
        // cases.
        if (actionId == EditorInfo.IME_ACTION_SEND
                || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode())) {
            // 搜索功能在这里实现
            if (event == null || event.getAction() == KeyEvent.ACTION_UP) {// 处理事件
                hideKeyboard(search_view);
                searchKeyword = search_view.getText().toString().trim();
                LogUtils.e("search : " + searchKeyword);
                // An empty or blank box only clears the keyword and sends no request.
                if (TextUtils.isEmpty(searchKeyword)) {
                    searchKeyword = "";
                } else {
                    page = 1;
                    getData();
                }
            }
            return true;
        }
        return false;
    }

    /**
     * 添加标签下一步操作
     */
    private void onNewTagEntered(String tagName) {
        // Called by the dialog with the entered name; addTag dismisses the dialog once the server
        // accepts it.
        addTag(tagName);
    }
}
