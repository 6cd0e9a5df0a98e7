/*
 * Shows a paged, searchable list of check-content items from the presenter, where the user can
 * tick items, edit or delete them, or add new ones, and then returns the ticked items to the
 * caller. getRequestHashMap builds each query from the current page and keyword fields, so those
 * are set before every getcheckContent call. Every reload except load-more first resets page to 1.
 * showSuccessResult clears the list only on page 1, re-ticks rows that the caller's cached
 * selection marks by id, and then appends the rows. Saving merges the ticked rows into that cached
 * list and returns it with result code 2.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity;

import android.annotation.SuppressLint;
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
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.adapter.RVCheckContentLibraryChooseAndEditAdapter;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseCheckContentLibraryChooseBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.presenter.GetCheckContentPresenter;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view.IGetCheckContentView;
import com.youth.banner.util.LogUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类描述：检查内容库界面 <br>
 */
public class CheckContentLibraryTeamLeaderActivity extends HttpBaseActivity<GetCheckContentPresenter> implements IGetCheckContentView {

    /**
     * 左上角返回
     */
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    /**
     * 标题栏
     */
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    /**
     * 右侧图片按钮
     */
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    /**
     * 右侧文字按钮
     */
    @BindView(R.id.tv_right)
    public TextView tvRight;
    /**
     * 条数
     */
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;
    /**
     * 搜索框
     */
    @BindView(R.id.search_view)
    public EditText search_view;
    /**
     * 搜索按钮
     */
    @BindView(R.id.iv_search)
    public ImageView iv_search;
    /**
     * 文字搜索提示用
     */
    @BindView(R.id.tv_search)
    public TextView tv_search;
    /**
     * 新增检查内容
     */
    @BindView(R.id.btn_new_check_content)
    public Button btnNewCheckContent;
    /**
     * 可左滑动自动删除的RecyclerView，实现加载更多，刷新
     */
    @BindView(R.id.swipeRecyclerView)
    public SwipeRecyclerView swipeRecyclerView;
    /**
     * Built over checkContentList in initData; showSuccessResult calls notifyDataSetChanged after
     * each change to that list.
     */
    private RVCheckContentLibraryChooseAndEditAdapter adapter;
    /**
     * 1-based page number sent as "page". Load-more increments it, and every other reload sets it
     * back to 1 so that showSuccessResult clears the list first.
     */
    private int page = 1;
    /**
     * Sent as "page_size" and also used as the end-of-list test: a reply with fewer rows, e.g. 7,
     * shows the end marker.
     */
    private int pageSize = 10;
    /**
     * Null or empty means no content filter is sent; it is set by the keyboard search action and
     * the search icon, and emptied when the box is cleared.
     */
    private String keyword;
    /**
     * Created in initData; text changes, clicks and results all call it, so it must exist before
     * any of them fire.
     */
    private GetCheckContentPresenter presenter;
    // 1.选择传递过来的
    private Intent intent;
    // 2.临时缓存，点击保存时，选择的才是有用的
    private List<ResponseCheckContentLibraryChooseBean.DataBean.ListBean> cachedCheckContents;
    // 3.从服务器获取的
    private List<ResponseCheckContentLibraryChooseBean.DataBean.ListBean> checkContentList = new ArrayList<>();
    /**
     * Handles edit and delete taps on a row by its position in checkContentList; it is created in
     * initEvent and passed to the adapter when initData builds it.
     */
    private RVCheckContentLibraryChooseAndEditAdapter.IonSlidingViewClickListener slidingViewClickListener;


    @Override
    public int bindLayout() {
        return R.layout.activity_check_content_library_asbm;
    }

    @Override
    public void initData(Context mContext) {
        presenter = new GetCheckContentPresenter(CheckContentLibraryTeamLeaderActivity.this, this);
        swipeRecyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        adapter = new RVCheckContentLibraryChooseAndEditAdapter(CheckContentLibraryTeamLeaderActivity.this, checkContentList, slidingViewClickListener);
        swipeRecyclerView.setAdapter(adapter);
        // 4.从服务器获取检查内容列表数据
        presenter.getcheckContent();
    }

    @Override
    public void initView(View view) {
        //修改状态栏颜色
        this.setStatusBar(R.color.runba_01);
        intent = getIntent();
        ivRight.setVisibility(View.INVISIBLE);
        tvTitle.setText("检查内容库");
        tvRight.setText("保存");
        tvRight.setVisibility(View.VISIBLE);
        ivRight.setVisibility(View.GONE);
        search_view.setHint("检查内容");
        tv_search.setVisibility(View.GONE);
        // Taken from the caller without a copy; saving updates this same list in place, so it
        // must be non-null when the save button is pressed.
        cachedCheckContents = (List<ResponseCheckContentLibraryChooseBean.DataBean.ListBean>) intent.getSerializableExtra("checkContentListBeansCache");
    }

    @Override
    public void initEvent(Context mContext) {
        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only an empty box triggers anything here: clearing the text drops the keyword
                // and reloads page 1 unfiltered, while typing alone never searches.
                if (s.toString().length() <= 0) {
                    keyword = "";
                    hideKeyboard(search_view);
                    page = 1;
                    presenter.getcheckContent();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // handleSearchAction's return value tells the EditText whether the action was consumed.
        search_view.setOnEditorActionListener((v, actionId, event) -> handleSearchAction(v, actionId, event));
        // 条目点击事件监听，包含编辑和删除，使用checkContentList[position]来操作
        slidingViewClickListener = new RVCheckContentLibraryChooseAndEditAdapter.IonSlidingViewClickListener() {
            @Override
            public void onClickEditItem(int position) {
                Intent intent = new Intent(CheckContentLibraryTeamLeaderActivity.this, AddOrEditCheckContentActivity.class);
                // 编辑：查询列表里来的，item也要传过去
                intent.putExtra("checkContentID", checkContentList.get(position).getId());
                intent.putExtra("checkContent", checkContentList.get(position).getContent());
                // Appends a comma after each option name, e.g. options "A" and "B" build "A,B,",
                // then the trailing comma is cut below.
                StringBuffer option = new StringBuffer();
                for (int i = 0; i < checkContentList.get(position).getItem_option().size(); i++) {
                    option.append(checkContentList.get(position).getItem_option().get(i).getName() + ",");
                }
                // Drops the last comma; nothing is dropped if the item has no options, since the
                // buffer is then empty.
                if (option.length() > 0) {
                    option.deleteCharAt(option.length() - 1);
                }
                intent.putExtra("checkContentOption", option.toString());
                intent.putExtra("title", "编辑检查内容");
                // A result of 2 from the edit screen reloads page 1.
                startActivityForResult(intent, REQUEST_CODE);
            }

            @Override
            public void onDeleteBtnCilck(View view, int position) {
                // Deletion waits for the user to confirm; position is looked up in
                // checkContentList only when confirm is tapped.
                showConfirmDialog("确认删除", position);
            }

        };

        swipeRecyclerView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                // Because page is no longer 1, showSuccessResult appends this page instead of
                // replacing the list.
                page++;
                presenter.getcheckContent();
            }

            @Override
            public void onRefresh() {
                page = 1;
                presenter.getcheckContent();
            }
        });
    }

    /**
     * 网络请求参数包
     */
    @Override
    public Map<String, String> getRequestHashMap() {
        // 参数包
        Map<String, String> requestParams = new HashMap<>();
        // Company and user ids come from shared preferences, and an empty string is sent when a
        // key is absent.
        requestParams.put("company_id", SpUtils.getString(this, "company_id", ""));
        requestParams.put("create_user_id", SpUtils.getString(this, "user_id", ""));
        if (!TextUtils.isEmpty(keyword)) {
            requestParams.put("content", keyword);
        } else {
            requestParams.remove("content");
        }
        requestParams.put("page",String.valueOf(page));
        requestParams.put("page_size",String.valueOf(pageSize));
        return requestParams;
    }

    /**
     * Shared by the add and the edit screen, so onActivityResult cannot tell which one returned.
     */
    private static final int REQUEST_CODE = 1;

    /**
     * 页面回调
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Either child screen returning 2 reloads page 1, keeping the current keyword filter.
        if (resultCode == 2 && requestCode == REQUEST_CODE) {
            hideKeyboard(search_view);
            page = 1;
            presenter.getcheckContent();
        }
    }

    /**
     * 页面按钮点击
     */
    @OnClick({R.id.btn_new_check_content, R.id.iv_left, R.id.iv_search, R.id.tv_right})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                // 左侧按钮
                finish();
                break;
            case R.id.iv_search:
                // Unlike the keyboard action, an empty box here shows a toast and leaves page
                // untouched, though keyword is still set to the empty trimmed text.
                keyword = search_view.getText().toString().trim();
                if(TextUtils.isEmpty(keyword)){
                    showToast("搜索内容不能为空!");
                    return;
                }
                //获取数据-列表
                page = 1;
                presenter.getcheckContent();
                break;
            case R.id.btn_new_check_content:
                Intent intent = new Intent(CheckContentLibraryTeamLeaderActivity.this, AddOrEditCheckContentActivity.class);
                intent.putExtra("title", "新增检查内容");
                startActivityForResult(intent, REQUEST_CODE);
                break;
            case R.id.tv_right:
                // 保存选中的检查内容并返回
                for (int i = 0; i < checkContentList.size(); i++) {
                    for (int k = cachedCheckContents.size() - 1; k >= 0; k--) {
                        if (cachedCheckContents.get(k).getId().equals(checkContentList.get(i).getId())) {
                            cachedCheckContents.remove(k);
                        }
                    }
                }
                Intent intent_save = new Intent();
                // Adds back only the loaded rows that are ticked, so a row unticked here drops
                // out. E.g. cache {1,5} with loaded rows 1 and 2 and only 2 ticked: the first loop
                // leaves {5}, this loop gives {5,2}.
                for (int i = 0; i < checkContentList.size(); i++) {
                    if (checkContentList.get(i).isChecked()) {
                        cachedCheckContents.add(checkContentList.get(i));
                    }
                }
                // The same cached list object is updated in place and returned under the key it
                // arrived with.
                intent_save.putExtra("checkContentListBeansCache", (Serializable) cachedCheckContents);
                setResult(2, intent_save);
                finish();
                break;
        }
    }

    /**
     * 键盘搜索动作处理
     */
    private boolean handleSearchAction(TextView v, int actionId, KeyEvent event) {
        // Reacts to the keyboard send action or to Enter. For Enter, only key-up runs the search,
        // but key-down is also consumed by returning true.
        if (actionId == EditorInfo.IME_ACTION_SEND ||
                (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            // 软键盘动作可能不带按键事件
            if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                hideKeyboard(search_view);
                keyword = search_view.getText().toString().trim();
                LogUtils.e("search : " + keyword);
                // An empty box does not reload; the list keeps showing its previous rows.
                if (TextUtils.isEmpty(keyword)) {
                    keyword = "";
                } else {
                    page = 1;
                    presenter.getcheckContent();
                }
            }
            return true;
        }
        return false;
    }

    /**
     * 页面成功删除结果数据-列表
     */
    @Override
    public void showDeleteSuccessResult() {
        // Waits 1000 ms after a successful delete, then reloads page 1 with the current keyword.
        hideKeyboard(search_view);
        // 延迟刷新列表
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                page = 1;
                presenter.getcheckContent();
            }
        }, 1000);


    }

    /**
     * 页面成功显示结果数据-列表
     */
    @Override
    public void showSuccessResult(ResponseCheckContentLibraryChooseBean checkContentLibraryChooseBean) {
        // 在中间判断查询来的与选择的是否一致，如果选择缓存的里面有，设置为true
        // 1.1 第一页
        if (page == 1) {
            // 1.2 第一页就清空
            checkContentList.clear();
            // The red number is the server's total count, not the number of rows loaded so far.
            tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + checkContentLibraryChooseBean.getData().getCount() + "</font>条信息满足条件"));
        }

        // 1.4 缓存有值
        if (cachedCheckContents != null && cachedCheckContents.size() > 0) {
            // 1.5 查询的一一循环判断
            for (int i = 0; i < cachedCheckContents.size(); i++) {
                // Compares each cached entry with each returned row by id. A row is ticked only if
                // its cached entry is ticked; an unticked cached entry leaves the row's own state
                // as it came from the server.
                for (int j = 0; j < checkContentLibraryChooseBean.getData().getList().size(); j++) {
                    // 1.7 一样，还是之前选择的
                    if (cachedCheckContents.get(i).getId().equals(checkContentLibraryChooseBean.getData().getList().get(j).getId())) {
                        // 1.8 勾对设置为true
                        if (cachedCheckContents.get(i).isChecked()) {
                            checkContentLibraryChooseBean.getData().getList().get(j).setChecked(true);
                        }
                    }
                }
            }
        }
        // 1.9 页面显示添加数据
        if (checkContentLibraryChooseBean.getData().getList().size() < pageSize) {
            checkContentList.addAll(checkContentLibraryChooseBean.getData().getList());
            adapter.notifyDataSetChanged();
            swipeRecyclerView.onNoMore("-- the end --");
            swipeRecyclerView.complete();
        } else {
            checkContentList.addAll(checkContentLibraryChooseBean.getData().getList());
            adapter.notifyDataSetChanged();
            swipeRecyclerView.onNoMore("");
            swipeRecyclerView.complete();
        }
    }

    /**
     * 7.显示确认删除对话框
     *
     * @param message 显示的问询信息内容
     * @param position 点击的item角标位置
     */
    private void showConfirmDialog(String message, int position) {
        // Message plus cancel and confirm labels; the listener below handles both buttons.
        AlertDialogDefault confirmDialog = new AlertDialogDefault(CheckContentLibraryTeamLeaderActivity.this, message, "取消", "确认");
        confirmDialog.setOnDialogClickLisenter(new AlertDialogDefault.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                // Dismissal is skipped once the activity is finishing, and any exception during it
                // is only printed.
                try {
                    //8.加上此判断不会报错
                    if (!isFinishing()) {
                        if (confirmDialog != null && confirmDialog.isShowing()) {
                            confirmDialog.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            /**
             * 点击确认按钮
             */
            @Override
            public void sureClick() {
                // 向服务器发请求，删除该条目，传item id到服务器端
                presenter.deleteCheckContent(checkContentList.get(position).getId());
                // Reuses the cancel path to close the dialog after sending the delete request; the
                // list reloads later in showDeleteSuccessResult.
                cancelClick();
            }
        });
        // 5.显示确定取消的对话框
        confirmDialog.show();
    }
}
