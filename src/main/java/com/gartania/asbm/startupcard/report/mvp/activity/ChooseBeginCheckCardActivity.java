/*
 * Lets the user pick one startup check card from a paged, searchable server list and return it to
 * the calling screen. initView reads the caller's extras (preselected card id, risk point or
 * analysis unit, type ids), initData builds the list and loads page 1, and initEvent wires up
 * search, paging and selection counting. getData is the single loader: every search, refresh,
 * paging step and event-bus reload first adjusts pageNo and searchKeyword and then calls it, so
 * those two fields carry the query state. Confirming returns the first selected card with result
 * code 2, and leaving by the back arrow or back key posts a refresh event first.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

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
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.base.permission.NoHavePermissionActivity;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseCardTemplatesListBean;
import com.gartania.asbm.meetingmanager.scheduling.mvp.activity.EmergencyCardContentAddOrEdit;
import com.gartania.asbm.startupcard.report.adapter.ChooseBeginCheckCardAdapter;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The generated binding class fills in the layout views, so the bound fields must stay non-private
 * for it to assign them.
 */
public class ChooseBeginCheckCardActivity extends BaseActivity {


    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.search_view)
    public EditText search_view;
    @BindView(R.id.iv_search)
    public ImageView iv_search;
    @BindView(R.id.tv_search)
    public TextView tv_search;
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;

    @BindView(R.id.iv_right)
    public ImageView iv_right;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.ll_delete)
    public LinearLayout ll_delete;
    @BindView(R.id.tv_cancel)
    public TextView tv_cancel;
    @BindView(R.id.tv_delete)
    public TextView tv_delete;
    private ChooseBeginCheckCardAdapter adapter;
    /**
     * Backing list shared with the adapter by reference; getData clears it on page 1 and appends
     * later pages, so it must not be replaced with a new list.
     */
    private List<ResponseCardTemplatesListBean.DataBean.ListBean> dataList = new ArrayList<>();
    /**
     * Rebuilt on each confirm from the entries flagged as selected.
     */
    private ArrayList<ResponseCardTemplatesListBean.DataBean.ListBean> selectCardCheckList = new ArrayList<>();
    public int selectedCount = 0;//选中的个数
    public boolean allSelected = false;//是否是全选
    private ChooseBeginCheckCardAdapter.ViewClickListener viewClickListener;
    public Intent intent;
    private String checkId = "";
    private String riskPointId = "";
    private int typeId;
    private int secondType;
    private String companyId = "";
    private String searchKeyword = "";
    /**
     * One-based page index sent as "p"; each load-more increments it before fetching, and
     * onFailure steps it back.
     */
    private int pageNo = 1;
    /**
     * Sent as "list_rows" and compared with the size of the returned page to detect the last page.
     */
    private int pageSize = 20;
    private String riskName;
    /**
     * Event action posted on leaving and matched by selectOk.
     */
    public static final String REFRESH = "refresh";
    private String unitId = "";//分析单元id
    private String unitName = "";//分析单元名称

    @Override
    public void initData(Context mContext) {
        // The presenter must exist before getData runs, because getData uses its data manager.
        presenter = new BasePresenter<>(this, this, "user_baseurl");
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives the viewClickListener field's value at this moment, and it shares
        // dataList rather than copying it.
        adapter = new ChooseBeginCheckCardAdapter(this, dataList, viewClickListener);
        swipeRecycleView.setAdapter(adapter);
        getData();
    }

    @Override
    public void initEvent(Context mContext) {
        viewClickListener = new ChooseBeginCheckCardAdapter.ViewClickListener() {
            @Override
            public void onSelected(int position) {
                //判断选中的个数
                selectedCount = 0;
                // Recounts the whole adapter list instead of adding or subtracting one, so 3
                // flagged rows give 3 whichever row just toggled.
                for (int i = 0; i < adapter.dataLists.size(); i++) {
                    if (adapter.dataLists.get(i).isSelected()) {
                        selectedCount++;
                    }
                }
                //重新布局全选、选中的数量状态
                updateSelectionState();
            }
        };
        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke records the raw text, which the search icon later uses; clearing
                // the box to empty reloads page 1 of the unfiltered list at once.
                searchKeyword = s.toString();
                if (searchKeyword.length() <= 0) {
                    pageNo = 1;
                    getData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        search_view.setOnEditorActionListener((v, actionId, event) -> {
            // Reacts to the keyboard's send action or a hardware Enter key.
            if (actionId == EditorInfo.IME_ACTION_SEND
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                // A hardware Enter arrives as a down and an up event; only the up event, or an IME
                // action with no event, runs the search, so one press searches once, while the
                // down event is still consumed by returning true.
                if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                    {
                        hideKeyboard(search_view);
                        // Trims the text here, so a box holding only spaces counts as empty.
                        searchKeyword = search_view.getText().toString().trim();
                        LogUtils.e("search : " + searchKeyword);
                        if (TextUtils.isEmpty(searchKeyword)) {
                            showToast("搜索内容不能为空!");
                        } else {
                            pageNo = 1;
                            getData();
                        }
                    }
                }
                return true;
            }
            return false;
        });
        swipeRecycleView.setOnLoadListener(new com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                // Moves to the next page, keeping the current rows so the new page is appended.
                pageNo++;
                getData();
            }

            @Override
            public void onRefresh() {
                pageNo = 1;
                getData();
            }
        });
    }

    @OnClick({R.id.iv_left, R.id.iv_search, R.id.iv_right,
            R.id.tv_cancel, R.id.tv_delete})
    public void viewClick(View view) {
        // Dispatches all five clickable views bound by the binding class.
        switch (view.getId()) {
            case R.id.iv_left:
                // Posts the refresh event before closing, the same as the back key.
                postRefreshEvent();
                finish();
                break;
            case R.id.iv_search:
                // Uses the untrimmed keyword last recorded by the text watcher, not a fresh read
                // of the box.
                if (TextUtils.isEmpty(searchKeyword)) {
                    showToast("搜索内容不能为空!");
                } else {
                    pageNo = 1;
                    getData();
                }
                break;
            case R.id.iv_right:
                // Opens the card add/edit screen only when the user holds this permission, and
                // otherwise shows the no-permission screen.
                if (UserPermissionUtil.getPermission(getContext(), "AQSC", "JIANCHACONTENT", "APPOPERATE")) {
                    Intent addIntent = new Intent(ChooseBeginCheckCardActivity.this, EmergencyCardContentAddOrEdit.class);
                    addIntent.putExtra("type", 0);
                    addIntent.putExtra("work_type", 2);
                    addIntent.putExtra("type_id", typeId);
                    addIntent.putExtra("second_type", secondType);
                    // Same rule as getData: an empty or "0" unit id means the screen works by risk
                    // point, so the risk name is passed instead of the unit id and name.
                    if (TextUtils.isEmpty(unitId) || "0".equals(unitId)) {
                        addIntent.putExtra("risk_name", riskName);
                    } else {
                        addIntent.putExtra("analysis_unit_id", unitId);
                        addIntent.putExtra("analysis_unit_name", unitName);
                    }
                    startActivity(addIntent);
                } else {
                    startActivity(new Intent(getContext(), NoHavePermissionActivity.class));
                }
                break;
            case R.id.tv_cancel:
                // Clears every selection flag, and the rows redraw after notifyDataSetChanged.
                for (int i = 0; i < adapter.dataLists.size(); i++) {
                    adapter.dataLists.get(i).setSelected(false);
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.tv_delete:
                selectCardCheckList.clear();
                for (int i = 0; i < adapter.dataLists.size(); i++) {
                    if (adapter.dataLists.get(i).isSelected()) {
                        selectCardCheckList.add(adapter.dataLists.get(i));
                    }
                }
                // With nothing selected it shows a toast and stays on the screen.
                if (selectCardCheckList.size() <= 0) {
                    showToast("请选择动工检查卡！");
                    return;
                } else {
                    Intent intent = new Intent();
                    // Only the first selected card in list order is returned, even when several
                    // are flagged.
                    intent.putExtra("check_name", selectCardCheckList.get(0).getCard_template_name());
                    intent.putExtra("check_id", selectCardCheckList.get(0).getId());
                    // The caller reads result code 2 with the check_name and check_id extras.
                    setResult(2, intent);
                    finish();
                }
                break;
        }
    }


    /**
     * 使手机返回键生效
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key posts the refresh event and finishes, then still passes the event on to the
        // superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            postRefreshEvent();
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void getData() {
        //网络请求需要的条件设置
        HashMap<String, String> requestData = new HashMap<String, String>();
        // Query sent for every page: company id from preferences, the name filter (possibly
        // empty), the page index and the page size.
        requestData.put("company_id", companyId);
        requestData.put("card_template_name", searchKeyword);
        requestData.put("p", String.valueOf(pageNo));
        requestData.put("list_rows", String.valueOf(pageSize));
        // An empty or "0" unit id filters by risk point, otherwise by analysis unit; only one of
        // the two keys is sent.
        if (TextUtils.isEmpty(unitId) || "0".equals(unitId)) {
            requestData.put("risk_id", riskPointId);
        } else {
            requestData.put("unit_id", unitId);
        }
        presenter.getData(presenter.dataManager.getChooseBeginCheckCardList(requestData), new BaseDataBridge<ResponseCardTemplatesListBean>() {
            @Override
            public void onSuccess(ResponseCardTemplatesListBean data) {
                // A response that lacks data or a list is ignored, leaving both the list and the
                // loading indicator as they were.
                if (data != null && data.getData() != null && data.getData().getList() != null) {
                    // Page 1 replaces the list, shows the server's total count with the number in
                    // red, and re-flags the card whose id matches the preselected check id.
                    if (pageNo == 1) {
                        dataList.clear();
                        tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + data.getData().getCount() + "</font>" + "条信息满足条件"));
                        if (!TextUtils.isEmpty(checkId)) {
                            for (int i = 0; i < data.getData().getList().size(); i++) {
                                if (data.getData().getList().get(i).getId().equals(checkId)) {
                                    data.getData().getList().get(i).setSelected(true);
                                }
                            }
                        }
                    }
                    dataList.addAll(data.getData().getList());
                    // A short page marks the end: with pageSize 20, a page of 13 items shows "--
                    // the end --", while a full page of 20 clears the marker so more can load.
                    if (data.getData().getList().size() < pageSize) {
                        adapter.notifyDataSetChanged();
                        swipeRecycleView.onNoMore("-- the end --");
                        swipeRecycleView.complete();
                    } else {
                        adapter.notifyDataSetChanged();
                        swipeRecycleView.onNoMore("");
                        swipeRecycleView.complete();
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // After a failed load-more, steps pageNo back so the next attempt asks for the
                // same page again: a failed page 3 leaves pageNo at 2, and page 1 is never
                // lowered.
                if (pageNo > 1) {
                    pageNo--;
                }
                swipeRecycleView.complete();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(BundleMessageEvent event) {
        // Starts over from page 1 when card contents change elsewhere.
        if (event.getAction().equals("refresh_card_content")) {
            pageNo = 1;
            getData();
        }
    }

    /**
     * 重新布局全选、选中的数量状态
     */
    private void updateSelectionState() {
        // All-selected holds when the count equals the list size, which is also true for an empty
        // list with nothing selected.
        allSelected = (selectedCount == adapter.dataLists.size());
        // Shows the count on the confirm button, so 2 selected rows give "确认（2）".
        tv_delete.setText("确认（" + selectedCount + "）");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectOk(BundleMessageEvent event) {
        // Reloads without resetting pageNo, so on page 3 the third page is fetched again and
        // appended to the existing list.
        if (event.getAction().equals(REFRESH)) {
            getData();
        }
    }

    /**
     * 发送刷新的事件
     */
    private void postRefreshEvent() {
        // Carries only the REFRESH action, with an empty first argument.
        EventBus.getDefault().post(new BundleMessageEvent("", REFRESH));
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_choose_check_content_card;
    }

    @Override
    public void initView(View view) {
        //设置状态拦颜色
        setStatusBar(R.color.runba_01);
        // Reads the caller's extras; string extras that are absent stay null, and the
        // TextUtils.isEmpty checks treat null as empty.
        intent = getIntent();
        typeId = intent.getIntExtra("type_id", 0);
        secondType = intent.getIntExtra("second_type", 0);
        riskName = intent.getStringExtra("risk_name");
        checkId = intent.getStringExtra("check_id");
        riskPointId = intent.getStringExtra("risk_point_id");
        unitId = intent.getStringExtra("analysis_unit_id");
        unitName = intent.getStringExtra("analysis_unit_name");
        // The company id comes from shared preferences and defaults to an empty string.
        companyId = SpUtils.getString(this, "company_id", "");
        // Shows the add icon and hides the text search button, so searches run from the keyboard
        // action or the search icon.
        iv_right.setVisibility(View.VISIBLE);
        tv_search.setVisibility(View.GONE);
        tvTitle.setText("选择动工检查卡");
        search_view.setHint("动工检查卡名称");
    }
}
