/*
 * Keeps one list of check items in listBeans, filled page by page from the getcheckContent
 * request, and lets the user search it, open the add screen and delete items. Every path shares
 * three fields: page, searchKeyword and listBeans. Each reload sets page to 1 and calls getData,
 * whose success callback clears the list when page is 1 and appends otherwise. Load-more only
 * raises page, and rolls it back if the request fails. The view right is checked once in initData,
 * and without it the list is hidden instead of loaded.
 */
package com.gartania.asbm.meetingmanager.scheduling.mvp.activity;

import android.content.Context;
import android.content.Intent;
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
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.ResponseDefaultBean;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.base.permission.NoHavePermissionActivity;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseCheckContentLibraryChooseBean;
import com.gartania.asbm.meetingmanager.scheduling.adapter.ClassMeetingCheckAllContentAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Paged, searchable library of meeting check items (content and options). It is reloaded from
 * page 1 after a search, a cleared search, a delete, a pull-to-refresh or a "refresh_class_check"
 * event, which ClassMeetingCheckAddOrEdit posts after a save.
 */
public class ClassMeetingCheck extends HttpBaseActivity {
    /**
     * ClassMeetingCheckAddOrEdit posts a BundleMessageEvent with this action to make the list reload.
     */
    public static final String REFRESH_CLASS_CHECK = "refresh_class_check";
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
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;
    @BindView(R.id.swipeRecyclerView)
    public SwipeRecyclerView swipeRecyclerView;
    @BindView(R.id.ll_no_auth)
    public LinearLayout ll_no_auth;

    /**
     * Read from SpUtils in initData and sent with every page request; it stays null when the view
     * right is missing.
     */
    private String companyId;
    public ClassMeetingCheckAllContentAdapter contentAdapter;
    /**
     * Pages count from 1; every reset sets this back to 1, so the next result replaces the list.
     */
    public int page = 1;
    /**
     * Page size; a page shorter than this is taken as the last one.
     */
    public int list_rows = 20;
    /**
     * Changed only by the search icon, the keyboard search action and clearing the field. Typing
     * alone never sends a request, so this can differ from what the field shows.
     */
    private String searchKeyword = "";

    /**
     * contentAdapter is built on this same list instance, and getData changes it in place before
     * notifying the adapter, so it must not be replaced by a new list.
     */
    public List<ResponseCheckContentLibraryChooseBean.DataBean.ListBean> listBeans = new ArrayList<>();

    @Override
    public int bindLayout() {
        return R.layout.layout_class_meeting_check;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        ivRight.setVisibility(View.VISIBLE);
        tvRight.setVisibility(View.INVISIBLE);
        tvTitle.setText("检查内容库");
        tv_search.setVisibility(View.GONE);
        search_view.setHint("检查内容");
        // Every getData and deleteListItem call goes through this presenter, so it has to exist
        // before the first request.
        presenter = new HttpBasePresenter<>(this, this, "URL_BASE_ADDRESS");
    }

    @Override
    public void initData(Context context) {
        //获取登录用户信息
        if(UserPermissionUtil.getPermission(context,"CLASSES","CHECKITEMS","APPVIEW")){
            companyId = SpUtils.getString(this, "company_id", "");
            swipeRecyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            contentAdapter = new ClassMeetingCheckAllContentAdapter(context, listBeans);
            swipeRecyclerView.setAdapter(contentAdapter);
            getData();
        }else{
            swipeRecyclerView.setVisibility(View.GONE);
            ll_no_auth.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void initEvent(Context context) {
        search_view.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //用户删的剩下最后一个字符时,如果删除这个字符则执行刷新
                if (s.toString().length() <= 0) {
                    searchKeyword = "";
                    hideKeyboard(search_view);
                    //恢复初始状态,刷新列表
                    page = 1;
                    getData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The keyboard search action does the same as the search icon, but trims the text first.
        search_view.setOnEditorActionListener((v, actionId, event) -> onSearchAction(v, actionId, event));

        // Load-more asks for the next page and keeps what is shown; pull-to-refresh starts over at
        // page 1, which getData treats as a replace.
        swipeRecyclerView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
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


    @OnClick({R.id.iv_left, R.id.iv_search, R.id.iv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_right:
                // Adding needs the ADD right, otherwise NoHavePermissionActivity opens instead;
                // "type" 0 is handed to ClassMeetingCheckAddOrEdit.
                if(UserPermissionUtil.getPermission(getContext(),"CLASSES","CHECKITEMS","ADD")){
                    Intent intent = new Intent(getContext(), ClassMeetingCheckAddOrEdit.class);
                    intent.putExtra("type", 0);
                    startActivity(intent);
                }else{
                    startActivity(new Intent(getContext(), NoHavePermissionActivity.class));
                }
                break;
            case R.id.iv_search:
                //要求必须有搜索的内容
                searchKeyword = search_view.getText().toString().trim();
                // Unlike the keyboard action, a blank entry here shows a toast. searchKeyword has
                // already been set to the trimmed text, so a blank entry resets it to "" without
                // reloading.
                if (TextUtils.isEmpty(searchKeyword)) {
                    showToast("搜索内容不能为空!");
                } else {
                    page = 1;
                    getData();
                }
                break;
            default:
                break;
        }
    }


    /**
     * Deletes one item by id on the server and, on success, reloads from page 1 with the current
     * keyword, so the list and the total count match the server again. If the request fails,
     * nothing changes locally.
     */
    public void deleteListItem(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        presenter.getData(presenter.dataManager.deleteCheckItem(map), new BaseDataBridge<ResponseDefaultBean>() {
            @Override
            public void onSuccess(ResponseDefaultBean bean) {
                hideKeyboard(search_view);
                //删除完成后恢复初始状态,刷新列表
                page = 1;
                getData();
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });

    }

    /**
     * Fetches the current page. Page 1 replaces the list; later pages are appended.
     */
    public void getData() {
        // Company, page and page size are always sent; content is added only for a non-empty
        // keyword, so an empty keyword fetches the whole library.
        HashMap<String, String> map = new HashMap<>();
        map.put("company_id", companyId);
        map.put("page", page + "");
        map.put("page_size", list_rows + "");
        if (!TextUtils.isEmpty(searchKeyword)) {
            map.put("content", searchKeyword);
        }
        presenter.getData(presenter.dataManager.getcheckContent(map), new BaseDataBridge<ResponseCheckContentLibraryChooseBean>() {
            @Override
            public void onSuccess(ResponseCheckContentLibraryChooseBean bean) {
                // Only page 1 resets the list and the total label, and that total is the server's
                // count, not the list size.
                if (page == 1) {
                    listBeans.clear();
                    tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">"+bean.getData().getCount()+"</font>条信息满足条件"));
                }
                int length = bean.getData().getList().size();
                // A short page ends paging. With list_rows 20, a reply of 7 items shows the end
                // marker, while a reply of exactly 20 clears the marker so another load-more can
                // run, even if that next page turns out empty.
                if (length < list_rows) {
                    //加载完成
                    listBeans.addAll(bean.getData().getList());
                    contentAdapter.notifyDataSetChanged();
                    swipeRecyclerView.onNoMore("-- the end --");
                    swipeRecyclerView.complete();
                } else {
                    //可上拉加载，说明还有下一页
                    listBeans.addAll(bean.getData().getList());
                    contentAdapter.notifyDataSetChanged();
                    swipeRecyclerView.onNoMore("");
                    swipeRecyclerView.complete();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Undoes the raise from onLoadMore so a retry asks for the same page: if page 3
                // fails, page goes back to 2 and the next load-more requests 3 again. Page 1 stays
                // 1.
                if (page > 1) {
                    page--;
                }
                swipeRecyclerView.complete();
            }
        });

    }

    /**
     * 搜索按键
     *
     * @param v       控件
     * @param actionId id
     * @param event   按键事件
     * @return 是否处理了该动作
     */
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        // Reacts to the IME send action or to the Enter key. For Enter, only the key-up event runs
        // the search, so one press searches once, and returning true consumes both the down and
        // the up event.
        if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                hideKeyboard(search_view);
                searchKeyword = search_view.getText().toString().trim();
                //防止因为搜索只输入空格
                if (TextUtils.isEmpty(searchKeyword)) {
                    searchKeyword = "";
                } else {
                    //回车成功后,恢复到初始状态
                    page = 1;
                    getData();
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the main thread because it changes the list and its views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(BundleMessageEvent bun) {
        // Other BundleMessageEvent actions are ignored, and the reload keeps the current search
        // keyword.
        if (REFRESH_CLASS_CHECK.equals(bun.getAction())) {
            //恢复初始状态,刷新列表
            page = 1;
            getData();
        }
    }
}
