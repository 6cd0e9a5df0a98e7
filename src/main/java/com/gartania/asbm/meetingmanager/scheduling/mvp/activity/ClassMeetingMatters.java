/*
 * Shows the company's meeting-matters list one page at a time, with keyword search,
 * pull-to-refresh, load-more and an add button, all feeding one getData request. Viewing needs the
 * CLASSES/ITEMS/APPVIEW permission; without it the list is hidden and a no-permission panel is
 * shown instead. getData reads the shared page, list_rows, searchKeyword and companyId fields,
 * clears the list on page 1 and appends on later pages. Search actions, clearing the search text,
 * deleteListItem and a REFRESH_CLASS_MATTERS event all reset page to 1 before calling getData.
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
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseGetItemBean;
import com.gartania.asbm.meetingmanager.scheduling.adapter.ClassMeetingMattersAllContentAdapter;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClassMeetingMatters extends HttpBaseActivity {
    /**
     * refresh() compares incoming BundleMessageEvent actions to this string; any other action is
     * ignored.
     */
    public static final String REFRESH_CLASS_MATTERS = "refresh_class_matters";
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

    private String companyId;
    private boolean isFirstLoad = true;
    public ClassMeetingMattersAllContentAdapter contentAdapter;
    /**
     * Pages are numbered from 1 and sent as "page". list_rows is sent as "page_size" and is also
     * the threshold for detecting the last page.
     */
    public int page = 1;
    public int list_rows = 20;
    private String searchKeyword = "";

    /**
     * The adapter is built with this same list instance, and getData clears and appends to it in
     * place before calling notifyDataSetChanged.
     */
    public List<ResponseGetItemBean.DataBean.ListBean> listBeans = new ArrayList<>();

    @Override
    public int bindLayout() {
        return R.layout.activity_class_meeting_matters_asbm;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        // The right icon works as the add button, and onClick checks the ADD permission before
        // opening the editor.
        ivRight.setVisibility(View.VISIBLE);
        tvRight.setVisibility(View.INVISIBLE);
        tvTitle.setText("事项内容库");
        tv_search.setVisibility(View.GONE);
        search_view.setHint("事项内容");
        presenter = new HttpBasePresenter<>(this, this, "URL_BASE_ADDRESS");
    }

    @Override
    public void initData(Context context) {
        //获取登录用户信息
        if(UserPermissionUtil.getPermission(context,"CLASSES","ITEMS","APPVIEW")){
            companyId = SpUtils.getString(this, "company_id", "");
            swipeRecyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            contentAdapter = new ClassMeetingMattersAllContentAdapter(context, listBeans);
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
                // The raw, untrimmed text is stored on every keystroke, so the search icon uses it
                // with its spaces, while the keyboard search action trims it first.
                searchKeyword = s.toString();
                //用户删的剩下最后一个字符时,如果删除这个字符则执行刷新
                if (searchKeyword.length() <= 0) {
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

        // Editor actions go to onSearchAction, whose boolean return tells the framework whether
        // the action was consumed.
        search_view.setOnEditorActionListener((v, actionId, event) -> onSearchAction(v, actionId, event));

        swipeRecyclerView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                // page goes up before the request and goes back down if it fails, so the
                // next load-more asks for that page again.
                page++;
                getData();
            }

            @Override
            public void onRefresh() {
                // Pull-to-refresh starts over at page 1, and getData then clears the list before
                // adding the new rows.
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
                // The add editor is opened with type 0; users without ADD permission go to the
                // no-permission screen instead.
                if(UserPermissionUtil.getPermission(getContext(),"CLASSES","ITEMS","ADD")){
                    Intent intent = new Intent(getContext(), ClassMeetingMattersEditOrAddContent.class);
                    intent.putExtra("type", 0);
                    startActivity(intent);
                }else{
                    startActivity(new Intent(getContext(), NoHavePermissionActivity.class));
                }
                break;
            case R.id.iv_search:
                //要求必须有搜索的内容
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
     * Sends a delete for the given id. Only after it succeeds is the list reloaded from page 1
     * with the current keyword still applied.
     */
    public void deleteListItem(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        presenter.getData(presenter.dataManager.deleteItem(map), new BaseDataBridge<ResponseDefaultBean>() {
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

    public void getData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("company_id", companyId);
        // Numbers are sent as strings, for example page 2 and rows 20 become "2" and "20".
        map.put("page", page + "");
        map.put("page_size", list_rows + "");
        if (!TextUtils.isEmpty(searchKeyword)) {
            map.put("content", searchKeyword);
        } else {
            map.remove("content");
        }
        presenter.getData(presenter.dataManager.getItem(map), new BaseDataBridge<ResponseGetItemBean>() {
            @Override
            public void onSuccess(ResponseGetItemBean bean) {
                // Only a first-page response clears old rows and rewrites the header with the
                // server's total count shown in red, so later pages keep both.
                if (page == 1) {
                    listBeans.clear();
                    tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">"+bean.getData().getCount()+"</font>条信息满足条件"));
                }
                int length = bean.getData().getList().size();
                // A page shorter than list_rows is taken as the last one. With count 45 and 20
                // rows per page, pages 1 and 2 return 20 rows each, and page 3 returns 5 rows, so
                // "-- the end --" is shown.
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
                    // A full page clears the end marker, since another page may follow; a total
                    // that is an exact multiple of 20 needs one more empty request before the end
                    // shows.
                    swipeRecyclerView.onNoMore("");
                    swipeRecyclerView.complete();
                }
                isFirstLoad = false;
            }

            @Override
            public void onFailure(Throwable e) {
                // The decrement only undoes a load-more; a failed page-1 load leaves page at 1,
                // and complete() still stops the loading indicator.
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
        // The IME send action or an Enter key press counts as a search.
        if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            // A null event means the keyboard's send action fired. For Enter key events only
            // ACTION_UP triggers the search, so the key-down half does not search twice.
            if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                hideKeyboard(search_view);
                searchKeyword = search_view.getText().toString().trim();
                LogUtils.e("search : " + searchKeyword);
                //防止因为搜索只输入空格
                if (TextUtils.isEmpty(searchKeyword)) {
                    searchKeyword = "";
                } else {
                    //回车成功后,恢复到初始状态
                    page = 1;
                    getData();
                }
            }
            // Returning true consumes the send action and Enter presses, even the ignored key-down
            // events; every other action returns false for the framework to handle.
            return true;
        }
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(BundleMessageEvent bun) {
        // A matching event reloads from page 1 on the main thread, as the Subscribe annotation
        // requires, so other screens can force this list to refresh.
        if (bun.getAction().equals(REFRESH_CLASS_MATTERS)) {
            //恢复初始状态,刷新列表
            page = 1;
            getData();
        }
    }
}
