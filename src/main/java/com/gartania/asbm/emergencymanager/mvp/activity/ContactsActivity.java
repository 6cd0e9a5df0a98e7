/*
 * Shows a paged, searchable list of the company's contacts and sends the checked ones back over
 * EventBus. The presenter drives loading: each getContactsList call builds its query from
 * requestHashMap, which reads the shared page and keyword fields, and then delivers the result to
 * showResponseList. Refresh, load-more, the keyboard send or Enter action, the search icon and
 * clearing the search box each just change page or keyword and call getContactsList. Saving
 * collects every contact whose isCheck flag is set, posts them under the action "select_contact"
 * and closes.
 */
package com.gartania.asbm.emergencymanager.mvp.activity;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.emergencymanager.adapter.RVChooseContactAdapter;
import com.gartania.asbm.emergencymanager.bean.ResponseContactsListBean;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.emergencymanager.mvp.presenter.ContactsListPresenter;
import com.gartania.asbm.emergencymanager.mvp.view.IContactsListView;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 联系人列表
 */
public class ContactsActivity extends HttpBaseActivity<ContactsListPresenter> implements IContactsListView {
    @BindView(R.id.iv_left)
    public ImageView ivLeft;  //返回

    @BindView(R.id.tv_title)
    public TextView tvTitle;  //标题

    @BindView(R.id.iv_right)
    public ImageView ivRight;

    @BindView(R.id.tv_right)
    public TextView tvRight;  //右侧文字

    @BindView(R.id.search_view)
    public EditText search_view;  //搜索框


    @BindView(R.id.iv_search)
    public ImageView iv_search;  //搜索按钮图标

    @BindView(R.id.tv_search)
    public TextView tv_search;  //搜索按钮

    @BindView(R.id.srv_recorder)
    public SwipeRecyclerView srvRecorder;


    /**
     * Same list instance as the adapter's; cleared for page 1 and appended to for later pages.
     */
    private List<ResponseContactsListBean.DataBean.ListBean> contacts;
    private RVChooseContactAdapter adapter; //联系人Adapter
    private RVChooseContactAdapter.OnClickListener itemClickListener; //联系人点击监听
    private List<ResponseContactsListBean.DataBean.ListBean> selectedContacts;//选择的联系人
    private int page = 1;
    /**
     * Sent as "list_row"; a response shorter than this is treated as the last page.
     */
    private int pageSize = 15;  //  每页总条数
    /**
     * Reused across requests, so a cleared keyword has to be removed explicitly or the old filter
     * would stay.
     */
    private HashMap<String, String> params = new HashMap<>();
    /**
     * Follows the search box as the user types; empty means no nickname filter.
     */
    private String keyword = "";//搜索关键字

    @Override
    public int bindLayout() {
        return R.layout.activity_contacts_asbm;
    }

    @Override
    public void initData(Context context) {
        // Recreated with only company_id from shared preferences; requestHashMap adds page,
        // list_row and nickname per request.
        params = new HashMap<>();
        params.put("company_id", SpUtils.getString(this, "company_id", ""));
        contacts = new ArrayList<>();
        selectedContacts = new ArrayList<>();
        // Created before the first getContactsList call, which depends on it.
        presenter = new ContactsListPresenter(this, this);
        srvRecorder.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        adapter = new RVChooseContactAdapter(this, contacts, itemClickListener);
        srvRecorder.setAdapter(adapter);
        presenter.getContactsList();
    }

    @Override
    public void initEvent(Context context) {
        // Left empty because checked state is read from each contact's isCheck flag when saving.
        itemClickListener = new RVChooseContactAdapter.OnClickListener() {
            @Override
            public void onClickItem(int position) {
            }
        };

        srvRecorder.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                page = 1;
                presenter.getContactsList();
            }

            @Override
            public void onLoadMore() {
                // The page is raised before the fetch, and requestHashMap reads it when building
                // the query.
                page++;
                presenter.getContactsList();
            }
        });

        //EditText内容发生改变的监听
        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing only updates the keyword. Searching waits for submit, but emptying the
                // box reloads the unfiltered first page at once.
                keyword = s.toString();
                if (keyword.length() <= 0) {
                    page = 1;
                    presenter.getContactsList();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        //软键盘动作及回车键的监听
        search_view.setOnEditorActionListener((v, actionId, event) -> {
            return handleSearchAction(v, actionId, event);
        });

    }

    private boolean handleSearchAction(TextView v, int actionId, KeyEvent event) {
        // Accepts either the IME send action or the Enter key; event is null when the call comes
        // from the IME action.
        if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            // Enter arrives as a down and an up event; the search runs only on up, yet true is
            // returned for both so the down is consumed too.
            if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                //隐藏输入法
                hideKeyboard(search_view);
                // Trimmed, so "  Li " searches for "Li" and a box of only spaces shows the
                // empty-search toast.
                keyword = search_view.getText().toString().trim();
                LogUtils.e("search : " + keyword);
                if (TextUtils.isEmpty(keyword)) {
                    showToast("搜索内容不能为空!");
                } else {
                    page = 1;
                    presenter.getContactsList();
                }
            }
            return true;
        }
        return false;
    }


    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        tvTitle.setText("联系人");
        ivRight.setVisibility(View.GONE);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("保存");
        search_view.setHint("请输入联系人");
        // The text search button is hidden, leaving the icon as the clickable search control.
        tv_search.setVisibility(View.GONE);
    }


    @Override
    public HashMap<String, String> requestHashMap() {
        // For example keyword "Li" on page 2 gives company_id, nickname=Li, page=2 and
        // list_row=15.
        if (!TextUtils.isEmpty(keyword)) {
            params.put("nickname", keyword);
        } else {
            params.remove("nickname");
        }
        params.put("page", String.valueOf(page));
        params.put("list_row", String.valueOf(pageSize));
        return params;
    }


    @Override
    public void showResponseList(ResponseContactsListBean responee) {
        if (page == 1) {
            contacts.clear();
        }
        // With 15 per page, a full page of 15 clears the footer text so load-more stays open, and
        // fewer shows "-- the end --".
        if (responee.getData().getList().size() < pageSize) {
            contacts.addAll(responee.getData().getList());
            adapter.notifyDataSetChanged();
            srvRecorder.onNoMore("-- the end --");
            srvRecorder.complete();
        } else {
            contacts.addAll(responee.getData().getList());
            adapter.notifyDataSetChanged();
            srvRecorder.onNoMore("");//还有更多数据时不显示提示
            srvRecorder.complete();
        }
    }


    @OnClick({R.id.iv_left, R.id.iv_search, R.id.tv_right})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_search:
                if (TextUtils.isEmpty(keyword)) {
                    showToast("搜索内容不能为空!");
                } else {
                    page = 1;
                    presenter.getContactsList();
                }
                break;
            case R.id.tv_right:
                // Scans every loaded contact, across all loaded pages, for the checked flag.
                for (int i = 0; i < contacts.size(); i++) {
                    if (contacts.get(i).isCheck()) {
                        selectedContacts.add(contacts.get(i));
                    }
                }
                if (selectedContacts.size() == 0) {
                    showToast("请选择联系人");
                } else {
                    // The list is posted with action "select_contact" so subscribers can tell it
                    // from other BundleMessageEvent actions.
                    BundleMessageEvent bundleMessageEvent = new BundleMessageEvent(selectedContacts, "select_contact");
                    EventBus.getDefault().post(bundleMessageEvent);
                    finish();
                }
                break;
            default:
                break;
        }
    }
}
