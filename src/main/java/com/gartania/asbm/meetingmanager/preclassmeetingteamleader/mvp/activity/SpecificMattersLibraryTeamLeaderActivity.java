/*
 * Shows a paged, searchable list of matter-content items that can be chosen, edited, added and
 * deleted, and returns the chosen items to the caller. Each list load goes through the presenter,
 * and getRequestHashMap exposes the current page, search text and company_id to it.
 * showSuccessResult then either replaces items (page 1) or appends to them. Selections passed in
 * by the caller are kept in selectedItems and pre-check matching rows as pages arrive. The confirm
 * button merges those selections with the current checks and finishes with result code 2, while
 * adding, editing and deleting each end with a reload from page 1.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.base.customview.dialog.AlertDialogDefault;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.adapter.RVSpecificMattersLibraryChooseAndEditAdapter;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseGetItemBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.presenter.GetItemPresenter;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view.IGetItemView;
import com.youth.banner.util.LogUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 会前会-组长-事项内容库
 */
public class SpecificMattersLibraryTeamLeaderActivity extends HttpBaseActivity<GetItemPresenter> implements IGetItemView {
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.search_view)
    public EditText search_view;
    @BindView(R.id.iv_search)
    public ImageView iv_search;
    @BindView(R.id.tv_search)
    public TextView tv_search;
    @BindView(R.id.srv_specific_matters_library)
    public SwipeRecyclerView srv_specific_matters_library;
    @BindView(R.id.btn_new_specific_matter_library)
    public Button btnNewSpecificMatterLibrary;
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;

    private GetItemPresenter presenter;
    private Intent intent;
    /**
     * One map is reused for every request: keys are overwritten each time, and content is removed
     * when there is no search text, so an old query is not carried into a later load.
     */
    private Map<String, String> requestParams = new HashMap<>();
    private String searchContent;// 搜索内容
    /**
     * A 1-based page index, reset to 1 before every fresh load and incremented only by load-more.
     */
    private int page = 1;
    private int pageSize = 15;
    /**
     * Rows of every page loaded so far, in order; the adapter is built on this same list, so it is
     * changed in place and never reassigned.
     */
    private List<ResponseGetItemBean.DataBean.ListBean> items = new ArrayList<>();//所有数据
    /**
     * Request code for the add/edit screen; its result is acted on only when resultCode is 2.
     */
    private static final int REQUEST_CODE = 1;
    private RVSpecificMattersLibraryChooseAndEditAdapter adapter;
    /**
     * Edit and delete callbacks for the list rows, created in initEvent.
     */
    private RVSpecificMattersLibraryChooseAndEditAdapter.IonSlidingViewClickListener slidingViewClickListener;
    /**
     * Null when the caller passed nothing; on confirm it becomes the merged list that is returned.
     */
    private List<ResponseGetItemBean.DataBean.ListBean> selectedItems;// 接收上个界面点击确定后传过来的已选择的事项内容


    @OnClick({R.id.iv_left, R.id.iv_search, R.id.tv_right, R.id.btn_new_specific_matter_library})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_right:
                // 确定
                if (selectedItems == null) {
                    selectedItems = new ArrayList<>();
                } else {
                    // 保留未出现在当前列表中的已选项，当前列表中的项以勾选状态为准
                    for (int j = selectedItems.size() - 1; j >= 0; j--) {
                        for (int i = 0; i < items.size(); i++) {
                            if (TextUtils.equals(items.get(i).getId(), selectedItems.get(j).getId())) {
                                selectedItems.remove(j);
                                break;
                            }
                        }
                    }
                }

                intent = new Intent();
                // Continuing the example, if C is checked and B is not, the result is [A, C]; any
                // checked loaded row is added, even one that was not selected before.
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).isCheckbox_checked()) {
                        selectedItems.add(items.get(i));
                    }
                }
                intent.putExtra("specificMattersListBeansCache", (Serializable) selectedItems);
                // Result code 2 is the same code onActivityResult here accepts from the add/edit
                // screen.
                setResult(2, intent);
                finish();
                break;
            case R.id.iv_search:
                // The box is read trimmed here, as the keyboard action does.
                searchContent = search_view.getText().toString().trim();
                // searchContent has already been set to the empty text, so a later refresh or
                // load-more loads unfiltered.
                if (TextUtils.isEmpty(searchContent)) {
                    showToast("搜索内容不能为空!");
                } else {
                    // A new search restarts from page 1 so that showSuccessResult clears the old
                    // rows.
                    page = 1;
                    presenter.getItem();
                }
                break;
            case R.id.btn_new_specific_matter_library:
                intent = new Intent(this, AddOrEditSpecificMatterLibraryActivity.class);
                intent.putExtra("title", "新增事项内容库");
                startActivityForResult(intent, REQUEST_CODE);
                break;
            default:
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode 2 from the add/edit screen triggers a reload; any other result leaves
        // the list as it is.
        if (resultCode == 2) {
            if (requestCode == REQUEST_CODE) {
                hideKeyboard(search_view);
                page = 1;
                presenter.getItem();
            }
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_specific_matters_library_team_leader_asbm;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        tvTitle.setText("事项内容库");
        tvRight.setText("确认");
        ivRight.setVisibility(View.INVISIBLE);
        tvRight.setVisibility(View.VISIBLE);
        tv_search.setVisibility(View.GONE);
        search_view.setHint("事项内容");

        // 获取上个界面传过来的已选择的事项内容item数据，并显示在recycleview中(选中)
        intent = getIntent();
        // Unchecked cast of the caller's extra; this stays null when no list was passed.
        selectedItems = (List<ResponseGetItemBean.DataBean.ListBean>) intent.getSerializableExtra("specificMattersListBeansCache");
    }

    @Override
    public void initData(Context context) {
        // The presenter gets this activity as both context and view.
        presenter = new GetItemPresenter(this, this);
        srv_specific_matters_library.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        adapter = new RVSpecificMattersLibraryChooseAndEditAdapter(this, items, slidingViewClickListener);
        srv_specific_matters_library.setAdapter(adapter);
        // The first load is page 1 with no search text.
        presenter.getItem();
    }

    @Override
    public void initEvent(Context context) {
        slidingViewClickListener = new RVSpecificMattersLibraryChooseAndEditAdapter.IonSlidingViewClickListener() {
            @Override
            public void onClickEditItem(int position) {
                // 编辑事项内容
                if (items != null && items.size() > 0 && items.size() >= position) {
                    // The row's id and content go to the add/edit screen, which reports back
                    // through onActivityResult just as adding does.
                    intent = new Intent(SpecificMattersLibraryTeamLeaderActivity.this, AddOrEditSpecificMatterLibraryActivity.class);
                    intent.putExtra("specificMattersID", items.get(position).getId());
                    intent.putExtra("specificMattersContent", items.get(position).getContent());
                    intent.putExtra("title", "编辑事项内容");
                    startActivityForResult(intent, REQUEST_CODE);
                }
            }

            @Override
            public void onDeleteBtnCilck(View view, int position) {
                // 删除
                showDeleteDialog("确认删除", position);
            }
        };

        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // This runs only when the box becomes empty, e.g. after the last character is
                // deleted, and it drops the filter and reloads page 1. Non-empty edits send
                // nothing until a search action.
                if (charSequence.toString().length() <= 0) {
                    searchContent = "";
                    hideKeyboard(search_view);
                    page = 1;
                    presenter.getItem();
                }
            }


            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        search_view.setOnEditorActionListener((v, actionId, event) -> {
            return onSearchAction(v, actionId, event);
        });


        srv_specific_matters_library.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                page = 1;
                presenter.getItem();
            }

            @Override
            public void onLoadMore() {
                // Load-more advances page, so showSuccessResult sees page > 1 and appends instead
                // of clearing.
                page++;
                presenter.getItem();
            }
        });
    }


    /**
     * 弹出删除提示框
     */
    private void showDeleteDialog(String title, int position) {
        // Arguments are the title, then the cancel and confirm labels.
        AlertDialogDefault alertDialog = new AlertDialogDefault(this, title, "取消", "确认");
        alertDialog.setOnDialogClickLisenter(new AlertDialogDefault.OnDailogClickLisenter() {
            @Override
            public void sureClick() {
                if (items != null && items.size() > 0 && items.size() >= position) {
                    Map<String, String> requestHashMap = new HashMap<>();
                    // Deletion is by id; the list reload happens later in showDeleteSuccessResult.
                    requestHashMap.put("id", items.get(position).getId());
                    presenter.deleteItem(requestHashMap);
                    // cancelClick is reused to close the dialog once the request is sent.
                    cancelClick();
                }
            }

            @Override
            public void cancelClick() {
                try {
                    // Dismiss is skipped while the activity is finishing, and any exception it
                    // throws is only printed.
                    if (!isFinishing()) {
                        Dialog dialog = alertDialog;
                        if (dialog != null && dialog.isShowing()) {
                            alertDialog.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        alertDialog.show();
    }


    /**
     * 通过点击键盘“搜索”按钮搜索数据
     */
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        //安卓4.4+以上和4.4以下判断点击发送的事件不同
        if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            // With a key event, only ACTION_UP runs the search, so the down and up of one Enter
            // press do not search twice. A null event comes from the IME action itself.
            if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                //防止重复搜索,做两个判断
                hideKeyboard(search_view);
                searchContent = search_view.getText().toString().trim();
                LogUtils.e("search : " + searchContent);
                // Empty text sends no request and, unlike the search icon, shows no toast;
                // clearing the box is handled by the text watcher.
                if (TextUtils.isEmpty(searchContent)) {
                    searchContent = "";
                } else {
                    page = 1;
                    presenter.getItem();
                }
            }
            // Returning true consumes the action, so the editor does nothing further with it.
            return true;
        }
        return false;
    }

    @Override
    public Map<String, String> getRequestHashMap() {
        // company_id is read from SpUtils on every call, defaulting to "".
        requestParams.put("company_id", SpUtils.getString(SpecificMattersLibraryTeamLeaderActivity.this, "company_id", ""));
        if (!TextUtils.isEmpty(searchContent)) {
            requestParams.put("content", searchContent);
        } else {
            requestParams.remove("content");
        }
        requestParams.put("page", String.valueOf(page));
        requestParams.put("page_size", String.valueOf(pageSize));
        return requestParams;
    }


    @Override
    public void showSuccessResult(ResponseGetItemBean responseBean) {
        // Only page 1 clears the rows and rewrites the total-count header, with the count shown in
        // red.
        if (page == 1) {
            items.clear();
            tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + responseBean.getData().getCount() + "</font>条信息满足条件"));
        }

        // 将接收到的selectedItems的数据项（选中）和获得的所有数据项求交集，有交集的将select赋值为true
        if(selectedItems != null && selectedItems.size() > 0){
            for ( int i = 0; i < selectedItems.size(); i++){
                for (int j = 0; j < responseBean.getData().getList().size(); j++){
                    // A row is pre-checked only if the matching selected item is itself checked;
                    // getId is called on every selected item, so each needs a non-null id.
                    if(selectedItems.get(i).getId().equals(responseBean.getData().getList().get(j).getId())
                            && selectedItems.get(i).isCheckbox_checked()){
                        responseBean.getData().getList().get(j).setCheckbox_checked(true);
                    }
                }
            }
        }
        items.addAll(responseBean.getData().getList());
        // A short page ends paging. With pageSize 15, a page of 9 rows shows the end marker, while
        // a full page of 15 clears the marker so load-more stays available.
        if (responseBean.getData().getList().size() < pageSize) {
            adapter.notifyDataSetChanged();
            srv_specific_matters_library.onNoMore("-- the end --");
            srv_specific_matters_library.complete();
        } else {
            adapter.notifyDataSetChanged();
            srv_specific_matters_library.onNoMore("");
            srv_specific_matters_library.complete();
        }
    }


    @Override
    public void showDeleteSuccessResult() {
        // The page-1 reload runs 1000 ms after a delete succeeds, posted through a Handler on the
        // calling thread's looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                hideKeyboard(search_view);
                page = 1;
                presenter.getItem();
            }
        }, 1000);
    }

}
