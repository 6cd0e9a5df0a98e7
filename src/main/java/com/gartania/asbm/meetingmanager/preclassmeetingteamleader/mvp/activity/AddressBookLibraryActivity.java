/*
 * Shows a searchable, paged list of addresses for the stored company and user, and lets the user
 * pick one to send back to the caller, edit one, add one or delete one. The callbacks share page,
 * searchText and addressList. Refresh, search, delete and returning from add or edit set page to
 * 1, and load-more adds one, before each calls presenter.getAllAddress. getRequestHashMap turns
 * page, pageSize and searchText into request parameters. showSuccessResult replaces the list on
 * page 1 and appends later pages, and a pick returns result code 2 with the address ID and text,
 * then finishes.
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
import com.veldelia.safe.common.bean.ResponseDefaultBean;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.base.customview.dialog.AlertDialogDefault;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.adapter.RVAddressBookEditAndChooseAdapter;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseAddressBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.presenter.GetAllAddresstPresenter;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view.IGetAllAddressView;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 地址簿  -地址库主界面
 */
public class AddressBookLibraryActivity extends HttpBaseActivity<GetAllAddresstPresenter> implements IGetAllAddressView {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.search_view)
    public EditText search_view;//搜索内容
    @BindView(R.id.iv_search)
    public ImageView iv_search;//搜索按钮
    @BindView(R.id.tv_search)
    public TextView tv_search;
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;//总条数
    @BindView(R.id.btn_new_address)
    public Button btnNewAddress;//新建地址

    @BindView(R.id.swipeRecyclerView)
    public SwipeRecyclerView swipeRecyclerView;
    /**
     * Passed to the adapter at construction and only changed in place (clear, addAll), never
     * reassigned, so adapter positions index this same list.
     */
    private List<ResponseAddressBean.DataBean.ListBean> addressList;//地址列表
    private RVAddressBookEditAndChooseAdapter adapter;
    /**
     * One-based page number, sent as "p"; showSuccessResult treats page 1 as a fresh list.
     */
    private int page = 1;//初试页码
    /**
     * Sent as "listRows"; a page shorter than this ends loading, e.g. 45 matches arrive as 20, 20,
     * 5 and the third page shows the end text.
     */
    private int pageSize = 20;//每页条数
    /**
     * Reused for the pick result and for the add and edit screens.
     */
    private Intent pendingIntent;

    @Override
    public int bindLayout() {
        return R.layout.activity_space_book_library_asbm;
    }

    @Override
    public void initData(Context context) {
        addressList = new ArrayList<>();
        // Created once and reused by every request, so keys stay set between calls unless removed.
        requestParams = new HashMap<>();
        presenter = new GetAllAddresstPresenter(this, this);
        swipeRecyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        // slidingViewClickListener is already set here: BaseActivity.onCreate runs initEvent
        // before initData.
        adapter = new RVAddressBookEditAndChooseAdapter(this, addressList, slidingViewClickListener);
        swipeRecyclerView.setAdapter(adapter);
        // First load: page is 1 and searchText is still null, so no address filter is sent.
        presenter.getAllAddress();
    }

    @Override
    public void initEvent(Context context) {
        //输入特定内容时-自动搜索
        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // Only a fully cleared box reloads the list. Typed text waits for the send key or
                // the search icon, which set searchText.
                if (s.toString().length() <= 0) {
                    searchText = "";
                    //搜索框清空时重新加载全部
                    hideKeyboard(search_view);
                    page = 1;
                    presenter.getAllAddress();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        //点击键盘上的发送键或回车时
        search_view.setOnEditorActionListener((v, actionId, event) -> {
            // A soft-keyboard send action arrives with a null event; a hardware Enter arrives as a
            // key event.
            if ((actionId == EditorInfo.IME_ACTION_SEND)
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {

                if (event == null || event.getAction() == KeyEvent.ACTION_UP) {//回调方法会被执行两次，这里只接受其中一次。（每按下一次，都会触发按下和松开两次事件）

                    //搜索前----->>>>>
                    //1.隐藏键盘
                    hideKeyboard(search_view);
                    //2.执行搜索操作
                    searchText = search_view.getText().toString().trim();
                    LogUtils.e("search : " + searchText);
                    //判空
                    if (TextUtils.isEmpty(searchText)) {
                        // Blank input after trimming clears the filter but sends no request, so
                        // the list on screen stays as it is.
                        searchText = "";
                    } else {
                        page = 1;
                        //按搜索框内容搜索
                        presenter.getAllAddress();
                    }
                }
                // Consuming the action keeps the keyboard from running its default handling.
                return true;//已处理
            }
            return false;//未处理
        });

        //刷新和加载更多
        swipeRecyclerView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                page = 1;
                presenter.getAllAddress();
            }

            @Override
            public void onLoadMore() {
                // Uses the last submitted searchText, not whatever is typed but unsent, so more
                // rows of the current filter are fetched.
                page++;
                presenter.getAllAddress();
            }
        });
        //定义侧滑按钮的点击事件
        slidingViewClickListener = new RVAddressBookEditAndChooseAdapter.IonSlidingViewClickListener() {
            @Override
            public void onClickItem(int position) {
                pendingIntent = new Intent(AddressBookLibraryActivity.this, MainChooseAddressActivity.class);
                pendingIntent.putExtra("addressID", addressList.get(position).getId());
                pendingIntent.putExtra("addressContent", addressList.get(position).getAddress());
                // Through setResult the intent only carries extras back to the caller; the class
                // set on it is not launched.
                setResult(2, pendingIntent);
                //关闭当前页面
                finish();
            }

            @Override
            public void onClickEditItem(int position) {//编辑
                //跳转到编辑页面
                pendingIntent = new Intent(AddressBookLibraryActivity.this, AddOrEditAddressActivity.class);
                pendingIntent.putExtra("address", addressList.get(position).getAddress());
                // Edit sends the address text, "edit" and the ID; the new-address button sends
                // only "add".
                pendingIntent.putExtra("type", "edit");
                pendingIntent.putExtra("addressID", addressList.get(position).getId());
                // A result of 2 from the edit screen reloads the list.
                startActivityForResult(pendingIntent, REQUEST_CODE);

            }

            @Override
            public void onDeleteBtnCilck(View view, int position) {//删除
                // Deletion waits for confirmation in a dialog.
                confirmDelete("确认删除", position);
            }
        };
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        // INVISIBLE keeps the right icon's space in the title bar, while the search text view is
        // removed with GONE.
        ivRight.setVisibility(View.INVISIBLE);
        tvTitle.setText("地址簿");
        search_view.setHint("地址");
        tv_search.setVisibility(View.GONE);
    }

    @OnClick({R.id.iv_left, R.id.iv_search, R.id.btn_new_address})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left://返回
                finish();
                break;
            case R.id.iv_search://搜索
                // The box is read trimmed, so text made only of spaces starts no search.
                searchText = search_view.getText().toString().trim();
                if (TextUtils.isEmpty(searchText)) {
                    showToast("搜索内容不能为空!");
                } else {
                    page = 1;
                    presenter.getAllAddress();
                }
                break;
            case R.id.btn_new_address:
                pendingIntent = new Intent(AddressBookLibraryActivity.this, AddOrEditAddressActivity.class);
                pendingIntent.putExtra("type", "add");
                // Shares REQUEST_CODE with edit, so onActivityResult reloads after either one.
                startActivityForResult(pendingIntent, REQUEST_CODE);
                break;
            default:
                break;
        }

    }

    private String searchText;
    private RVAddressBookEditAndChooseAdapter.IonSlidingViewClickListener slidingViewClickListener;

    /**
     * Builds the list query from stored IDs (empty string if unset) and the paging state, e.g.
     * page 3 with search "A" gives company_id, create_user_id, address=A, p=3, listRows=20.
     */
    @Override
    public Map<String, String> getRequestHashMap() {
        //公司ID
        requestParams.put("company_id", SpUtils.getString(this, "company_id", ""));
        //当前用户ID
        requestParams.put("create_user_id", SpUtils.getString(this, "user_id", ""));
        //根据地址搜索
        if (!TextUtils.isEmpty(searchText))
            requestParams.put("address", searchText);
        else
            requestParams.remove("address");
        requestParams.put("p", String.valueOf(page));
        requestParams.put("listRows", String.valueOf(pageSize));
        return requestParams;
    }

    private GetAllAddresstPresenter presenter;
    private Map<String, String> requestParams;

    @Override
    public void showSuccessResult(ResponseAddressBean result) {
        // Only page 1 clears the list and rewrites the total count, shown in a colored font tag
        // ahead of the fixed text.
        if (page == 1) {
            addressList.clear();
            tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + result.getData().getCount() + "</font>条信息满足条件"));
        }
        addressList.addAll(result.getData().getList());
        // A short page means nothing is left, so the end text is shown; a full page blanks it
        // instead.
        if (result.getData().getList().size() < pageSize) {
            adapter.notifyDataSetChanged();
            //加载完毕
            swipeRecyclerView.onNoMore("-- the end --");
            swipeRecyclerView.complete();
        } else {
            adapter.notifyDataSetChanged();
            //加载完毕，准备下一次加载
            swipeRecyclerView.onNoMore("");
            swipeRecyclerView.complete();
        }


    }

    /**
     * Shared by the add and edit screens.
     */
    private static final int REQUEST_CODE = 1;

    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Needs both the request code and result code 2; any other result leaves the list
        // untouched.
        if (resultCode == 2 && requestCode == REQUEST_CODE) {
            page = 1;
            presenter.getAllAddress();
        }
    }

    @Override
    public void showDeleteSuccessResult(ResponseDefaultBean result) {
        //删除成功后刷新列表
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //隐藏键盘
                hideKeyboard(search_view);
                //刷新
                page = 1;
                presenter.getAllAddress();
            }
        }, 1000L);

    }

    /**
     * Shows a cancel and confirm dialog; confirming sends the delete request for the row at
     * position.
     */
    private void confirmDelete(String message, final int position) {
        final AlertDialogDefault alertDialog = new AlertDialogDefault(this, message, "取消", "确认");
        alertDialog.setOnDialogClickLisenter(new AlertDialogDefault.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    // Dismisses only while the activity is alive and the dialog is showing; any
                    // exception is printed instead of thrown.
                    if (!isFinishing() && alertDialog != null && alertDialog.isShowing()) {
                        alertDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                Map<String, String> map = new HashMap<>();
                // The ID is read when confirm is pressed, from the position captured when the
                // dialog was opened.
                map.put("id", addressList.get(position).getId());
                presenter.deleteAddress(map);
                // Reuses the cancel path to close the dialog once the request is sent.
                cancelClick();
            }

        });
        alertDialog.show();

    }
}
