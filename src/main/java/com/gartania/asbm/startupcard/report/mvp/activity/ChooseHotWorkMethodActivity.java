/*
 * Lets the user pick one or more hot-work methods from a list loaded from the server, add new ones
 * and delete existing ones, then hands the picks back to the calling screen. Items passed in under
 * "selectLists" seed the selection, and loadData fetches the list filtered by the current keyword.
 * Every change to the list or the selection ends in updateSelectState, which refreshes the count
 * and the select-all icon. Clearing the text field, the search icon and the keyboard search action
 * reload from page 1, and a successful add or delete does the same. Confirming returns the
 * selection with result code 2 and closes the screen.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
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

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.base.customview.dialog.AlertDialogToDelete;
import com.gartania.asbm.personmanage.bean.WorkTypeBean;
import com.gartania.asbm.startupcard.report.adapter.ChooseHotWorkMethodAdapter;
import com.gartania.asbm.startupcard.report.dialog.MainWorkToolsDialog;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChooseHotWorkMethodActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.iv_search)
    public ImageView iv_search;
    @BindView(R.id.search_view)
    public EditText search_view;
    @BindView(R.id.tv_search)
    public TextView tv_search;
    @BindView(R.id.iv_right)
    public ImageView iv_right;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.tv_title)
    public TextView tvTitle;


    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;
    @BindView(R.id.ll_select_all)
    public LinearLayout ll_select_all;
    @BindView(R.id.iv_select)
    public ImageView iv_select;
    @BindView(R.id.tv_select_count)
    public TextView tv_select_count;
    @BindView(R.id.ll_reset)
    public LinearLayout ll_reset;
    @BindView(R.id.ll_sure)
    public LinearLayout ll_sure;

    /**
     * page only decides whether a reply replaces the list (page 1) or is appended to it; it is not
     * sent with the request. pageSize is the reply size below which the list is treated as ended.
     */
    private int page = 1;
    private int pageSize = 20;
    /**
     * Rows currently shown; the adapter holds this same list, so it must be changed in place and
     * followed by notifyDataSetChanged.
     */
    private List<WorkTypeBean.DataBean.ListBean> dataList = new ArrayList<>();
    private Intent intent;
    /**
     * Holds the incoming selection, and on confirm the outgoing one: it is cleared and refilled
     * from selectBeans before being returned.
     */
    private ArrayList<WorkTypeBean.DataBean.ListBean> intentSelectBeans = new ArrayList<>();
    // 选中的集合
    public ArrayList<WorkTypeBean.DataBean.ListBean> selectBeans = new ArrayList<>();
    /**
     * allSelected is recomputed by updateSelectState and read by the select-all click to choose
     * between selecting and clearing the shown rows.
     */
    public int selectedCount = 0;
    public boolean allSelected = false;

    public String keyword;

    private ChooseHotWorkMethodAdapter adapter;
    private MainWorkToolsDialog workToolsDialog;
    public AlertDialogToDelete deleteDialog;

    /**
     * Built in initEvent and handed to the adapter in initData. The adapter gets the value held at
     * that moment, so initEvent must run first for row taps and deletes to reach it.
     */
    private ChooseHotWorkMethodAdapter.OnClickListener clickListener;

    @Override
    public int bindLayout() {
        return R.layout.activity_choose_hot_method;
    }

    @Override
    public void initView(View contentView) {
        setStatusBar(R.color.runba_01);
        intent = getIntent();
        // The extra is cast unchecked. When it is absent, an empty list is used; otherwise its
        // items are copied into selectBeans.
        intentSelectBeans = (ArrayList<WorkTypeBean.DataBean.ListBean>) intent.getSerializableExtra("selectLists");
        if (intentSelectBeans == null) {
            intentSelectBeans = new ArrayList<>();
        } else {
            selectBeans.addAll(intentSelectBeans);
            // dataList is still empty here, so this only shows the preselected count; the
            // select-all icon stays normal because it needs a non-empty list.
            updateSelectState();
        }

        tvTitle.setText("选择动火方式");
        iv_right.setVisibility(View.VISIBLE);
        tvRight.setVisibility(View.GONE);
        search_view.setHint("请输入关键词");
        tv_search.setVisibility(View.GONE);

    }


    @Override
    public void initData(Context context) {
        // loadData and the add and delete calls all go through this presenter, so it must exist
        // before the first loadData below.
        presenter = new BasePresenter(ChooseHotWorkMethodActivity.this, this, "URL_BASE_ADDRESS_AQSC");

        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(ChooseHotWorkMethodActivity.this));
        adapter = new ChooseHotWorkMethodAdapter(this, 3, dataList, clickListener);
        swipeRecycleView.setAdapter(adapter);
        swipeRecycleView.setLoadMoreEnable(false);

        loadData();
    }

    @Override
    public void initEvent(Context context) {
        clickListener = new ChooseHotWorkMethodAdapter.OnClickListener() {
            @Override
            public void onDelete(int position) {
                showDeleteConfirm(position);
            }

            @Override
            public void onSelectedClick(int position) {
                // A tap toggles membership; contains and remove rely on the bean's equals, so a
                // bean passed in through the intent matches a freshly loaded row only if equals
                // treats them as the same.
                if (!selectBeans.contains(dataList.get(position))) {
                    selectBeans.add(dataList.get(position));
                } else {
                    selectBeans.remove(dataList.get(position));
                }

                adapter.notifyDataSetChanged();
                updateSelectState();
            }
        };

        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // keyword tracks the raw text on every change, but a non-empty value sends no
                // request until a search action; only clearing the field reloads at once, from
                // page 1.
                keyword = s.toString();
                // 清空搜索内容时重新加载全部数据
                if (keyword.length() <= 0) {
                    page = 1;
                    loadData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        search_view.setOnEditorActionListener((v, actionId, event) -> onSearchAction(v, actionId, event));

        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                // Raising page makes the next reply be appended instead of replacing the list.
                page++;
                loadData();
            }

            @Override
            public void onRefresh() {
                page = 1;
                loadData();

            }
        });
    }

    /**
     * Sends a delete with type 1 and the row's id, leaving id out when the row's id is empty. On
     * failure nothing happens and the row stays.
     */
    private void deleteItem(int position) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", 1);

        if (!TextUtils.isEmpty(dataList.get(position).getId())) {
            map.put("id", dataList.get(position).getId());
        } else {
            map.remove("id");
        }
        presenter.getData(presenter.dataManager.deleteWorkTypeList(map), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean data) {
                showToast("刪除成功！");
                //延迟1.5秒
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        // Reloading page 1 clears dataList, so the deleted row disappears;
                        // selectBeans is not touched, so a deleted bean that was selected is still
                        // counted.
                        page = 1;
                        loadData();
                    }
                }, 1500);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * Builds the query from the stored company_id, type 1 and, only when keyword is non-empty,
     * name; an empty keyword leaves name out and lists everything.
     */
    private void loadData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        map.put("type", 1);

        if (!TextUtils.isEmpty(keyword)) {
            map.put("name", keyword);
        } else {
            map.remove("name");
        }

        presenter.getData(presenter.dataManager.getWorkTypeList(map), new BaseDataBridge<WorkTypeBean>() {
            @Override
            public void onSuccess(WorkTypeBean data) {
                // Page 1 replaces the list and rewrites the total from the reply's count, shown in
                // red before the text; a count of 12 reads as a red 12 followed by the message.
                if (page == 1) {
                    dataList.clear();
                    tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + data.getData().getCount() + "</font>" + "条信息满足条件"));
                }

                dataList.addAll(data.getData().getList());
                // A reply shorter than pageSize, such as 7 rows against 20, marks the list as
                // ended; a full 20 only ends the loading indicator.
                if (data.getData().getList().size() < pageSize) {
                    //没有更多了
                    adapter.notifyDataSetChanged();
                    swipeRecycleView.onNoMore("-- the end --");
                    swipeRecycleView.complete();
                } else {
                    adapter.notifyDataSetChanged();
                    swipeRecycleView.complete();
                }

                // 刷新选中信息
                updateSelectState();
            }

            // On failure the list is left unchanged.
            @Override
            public void onFailure(Throwable e) {

            }
        });
    }


    /**
     * Adds a method with the given name under the stored company_id and type 1. On success it
     * closes the add dialog if it is still showing and reloads page 1 so the new entry appears.
     */
    private void saveWorkType(String content) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("type", 1);
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        if (!TextUtils.isEmpty(content)) {
            map.put("name", content);
        } else {
            map.remove("name");
        }

        presenter.getData(presenter.dataManager.saveWorkTypeList(map), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean data) {
                showToast("添加成功！");
                if (workToolsDialog != null && workToolsDialog.isShowing()) {
                    workToolsDialog.dismiss();
                }
                page = 1;
                loadData();
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }


    /**
     * Drops every selection, including ones that are not in the current list.
     */
    private void resetSelection() {
        selectBeans.clear();
        adapter.notifyDataSetChanged();
        updateSelectState();
    }

    /**
     * Unlike the search icon, this reads the field directly and trims it, so a field holding only
     * spaces counts as empty and shows the toast. Matched actions return true so they are
     * consumed; any other action returns false.
     */
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        boolean handle = false;
        // Action id 3 is the IME search action and 4 the send action; a physical Enter key is
        // handled as well.
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_SEND
                || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            // 回车事件
            keyword = search_view.getText().toString().trim();
            LogUtils.e("search : " + keyword);
            if (TextUtils.isEmpty(keyword)) {
                showToast("搜索内容不能为空!");
            } else {
                page = 1;
                loadData();

            }
            handle = true;
        }
        return handle;
    }

    private void showWorkToolsDialog() {
        // Only one add dialog is shown at a time; each new call builds a fresh dialog. A confirm
        // with non-empty text saves it, and cancel does nothing.
        if (null != workToolsDialog && workToolsDialog.isShowing()) {
            return;
        }
        workToolsDialog = new MainWorkToolsDialog(this, 1);
        workToolsDialog.setOnDialogClickListener(new MainWorkToolsDialog.OnDiaLogClickListener() {
            @Override
            public void confirm(String data) {
                if (!TextUtils.isEmpty(data)) {
                    saveWorkType(data);
                }
            }

            @Override
            public void cancel(String data) {

            }
        });
        workToolsDialog.show();
    }

    private void showDeleteConfirm(int position) {
        // Ignores the call while a confirm dialog is already showing.
        if (null != deleteDialog && deleteDialog.isShowing()) {
            return;
        }

        deleteDialog = new AlertDialogToDelete(this, R.mipmap.depart_to_history, "是否确认删除", "取消", "确认");
        deleteDialog.setOnDialogClickLisenter(new AlertDialogToDelete.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    if (!isFinishing()) {
                        if (deleteDialog != null && deleteDialog.isShowing()) {
                            deleteDialog.dismiss();
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void sureClick() {
                // The delete request goes out before the dialog is dismissed. Both buttons dismiss
                // only while the activity is not finishing, and any error from dismiss is printed
                // instead of thrown.
                deleteItem(position);
                try {
                    if (!isFinishing()) {
                        if (deleteDialog != null && deleteDialog.isShowing()) {
                            deleteDialog.dismiss();
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        deleteDialog.show();
    }


    /**
     * Starts from true and clears it as soon as one shown row is missing from selectBeans, so an
     * empty list stays true and the icon check also requires rows. For example, 3 rows with 2 of
     * them selected, plus 1 bean selected in an earlier search, give allSelected false and a count
     * of （3）.
     */
    private void updateSelectState() {

        // 判断是否是全选状态
        allSelected = true;
        for (int i = 0; i < dataList.size(); i++) {
            if (!selectBeans.contains(dataList.get(i))) {
                allSelected = false;
            }
        }
        tv_select_count.setText("（" + selectBeans.size() + "）");
        iv_select.setImageResource(allSelected && dataList.size() != 0 ?
                R.mipmap.ic_rect_green : R.mipmap.ic_rect_normal);
    }

    /**
     * Every clickable view goes through this switch by id.
     */
    @OnClick({R.id.ll_select_all, R.id.ll_reset, R.id.iv_left, R.id.iv_search, R.id.iv_right, R.id.ll_sure, R.id.tv_search})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_select_all:
                // When every shown row is selected, only those rows are removed and selections
                // outside the current list survive. Otherwise each shown row that is missing is
                // added, without duplicates.
                if (allSelected) {
                    for (int i = 0; i < dataList.size(); i++) {
                        if (selectBeans.contains(dataList.get(i))) {
                            selectBeans.remove(dataList.get(i));
                        }
                    }
                    adapter.notifyDataSetChanged();
                    updateSelectState();
                } else {
                    for (int i = 0; i < dataList.size(); i++) {
                        if (!selectBeans.contains(dataList.get(i))) {
                            selectBeans.add(dataList.get(i));
                        }
                    }
                    adapter.notifyDataSetChanged();
                    updateSelectState();
                }
                break;
            case R.id.ll_reset://重置
                resetSelection();
                break;
            case R.id.iv_search:
                // Uses keyword as last typed and untrimmed, so a field of spaces passes this check
                // and searches, unlike the keyboard action.
                if (TextUtils.isEmpty(keyword)) {
                    showToast("搜索内容不能为空!");
                    break;
                } else {
                    page = 1;
                    loadData();
                    break;
                }
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_right:
                showWorkToolsDialog();
                break;
            case R.id.ll_sure:
                // Marks each selected bean as selected and copies it into the outgoing list. With
                // nothing selected, it shows a toast built from the title, here 请选择动火方式!, and the
                // screen stays open.
                intentSelectBeans.clear();
                for (int i = 0; i < selectBeans.size(); i++) {
                    selectBeans.get(i).setSelected(true);
                    intentSelectBeans.add(selectBeans.get(i));
                }

                if (intentSelectBeans.size() <= 0) {
                    showToast("请" + tvTitle.getText().toString().trim() + "!");
                    return;
                }
                intent = new Intent();
                intent.putExtra("selectLists", intentSelectBeans);
                // Result code 2 carries the list under "selectLists", the same key initView reads,
                // so the same list can be passed in again to preselect it.
                setResult(2, intent);
                finish();
                break;

        }
    }
}
