/*
 * Shows another company's records in a paged, searchable list and copies one record, or a batch of
 * selected ones, into the current company. Pages come from
 * presenter.physicalExaminationCopyOtherSourceList with requestHashMap and land in
 * ResponseOtherSource, which fills items, the list the adapter shares. The header checkbox fetches
 * every matching ID through requestAllIDHashMap, and responseAllID toggles select-all. selectedIds
 * holds the chosen integer IDs and is compared with allIds to pick the header icon. A copy sends
 * requestBean; on success a refresh event is posted on EventBus and the activity finishes.
 */
package com.gartania.asbm.meetingmanager.scheduling.mvp.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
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
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseFragment;
import com.gartania.asbm.meetingmanager.scheduling.adapter.PhysicalExaminationCopyOtherSourceAdapter;
import com.gartania.asbm.meetingmanager.scheduling.bean.RequestPhysicalExaminationCopyOtherSourceBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseEmergencyCardCopyOtherSourceAllIDBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponsePhysicalExaminationCopyOtherSourceBean;
import com.gartania.asbm.meetingmanager.scheduling.mvp.presenter.PhysicalExaminationCopyOtherSourceNewPresenter;
import com.gartania.asbm.meetingmanager.scheduling.mvp.presenter.PhysicalExaminationCopyOtherSourcePresenter;
import com.gartania.asbm.meetingmanager.scheduling.mvp.view.IPhysicalExaminationCopyOtherSourceView;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 体检记录--从其他来源复制
 */
public class PhysicalExaminationCopyOtherSourceFragment extends HttpBaseFragment<PhysicalExaminationCopyOtherSourcePresenter> implements IPhysicalExaminationCopyOtherSourceView {
    /**
     * Views bound by ButterKnife from the layout in bindLayout; ll2 is hidden in initView and on
     * cancel, and shown on a long press.
     */
    @BindView(R.id.iv_search)
    public ImageView iv_search;
    @BindView(R.id.tv_search)
    public TextView tv_search;
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;
    @BindView(R.id.search_view)
    public EditText search_view;
    @BindView(R.id.checkbox)
    public ImageView checkbox;
    @BindView(R.id.ll_2)
    public LinearLayout ll2;
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;
    @BindView(R.id.tv_cancel)
    public TextView tvCancel;
    @BindView(R.id.tv_batch_copy)
    public TextView tvBatchCopy;
    private PhysicalExaminationCopyOtherSourceNewPresenter newPresenter = null;
    private PhysicalExaminationCopyOtherSourceAdapter adapter;
    /**
     * One-based page number sent as p; reset to 1 for refresh and search, raised on load-more, and
     * at 1 ResponseOtherSource replaces items instead of appending.
     */
    private int pageIndex = 1;
    /**
     * Sent as list_rows; a returned page shorter than this is treated as the last page.
     */
    private int pageSize = 10;
    /**
     * Flipped together with singleSelect in responseAllID; while true, newly loaded pages arrive
     * already checked.
     */
    private boolean allChecked = false;
    /**
     * While true, onCheckBoxClick adds or removes only the tapped row's ID instead of rebuilding
     * the selection.
     */
    private boolean singleSelect = false;
    /**
     * Empty means no name filter; updated on each text change, but a request goes out only when
     * the field is cleared, on keyboard search or on the search icon.
     */
    private String searchKeyword = "";
    /**
     * Reused for every copy request; its IDs are set from selectedIds just before sending.
     */
    private RequestPhysicalExaminationCopyOtherSourceBean requestData;
    private List<Integer> selectedIds = new ArrayList<>();
    /**
     * Every ID matching the current query, replaced on each page response and by responseAllID.
     */
    private List<Integer> allIds = new ArrayList<>();
    /**
     * The adapter holds this same list, so it is changed in place and then announced with
     * notifyDataSetChanged.
     */
    private List<ResponsePhysicalExaminationCopyOtherSourceBean.DataBean.ListBean> items = new ArrayList<>();
    private PhysicalExaminationCopyOtherSourceAdapter.OnClickListener clickListener;
    public static final String REFRESH = "refresh";
    /**
     * Replaced in initView by the value from the fragment arguments.
     */
    public String sourceCompanyId = "0";
    /**
     * Makes onResume send the first list request only once.
     */
    public boolean hasLoaded;

    /**
     * Stores the source company ID under the key initView reads back, so it survives fragment
     * recreation.
     */
    public static PhysicalExaminationCopyOtherSourceFragment newInstance(String sourceCompanyId) {
        Bundle args = new Bundle();
        args.putString("sourceCompanyId", sourceCompanyId);
        PhysicalExaminationCopyOtherSourceFragment fragment = new PhysicalExaminationCopyOtherSourceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void ResponseOtherSource(ResponsePhysicalExaminationCopyOtherSourceBean result) {
        // On page 1 the old rows are dropped and the total is shown with the count wrapped in an
        // HTML font colour tag.
        if (pageIndex == 1) {
            items.clear();
            tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + result.getData().getCount() + "</font>条信息满足条件"));
        }
        // Each ID string is parsed to Integer; a non-numeric ID throws NumberFormatException.
        allIds.clear();
        for (int i = 0; i < result.getData().getAllIds().size(); i++) {
            allIds.add(Integer.valueOf(result.getData().getAllIds().get(i)));
        }
        // With select-all on, the IDs of these rows are already selected through allIds, so their
        // checks are set to match.
        if (allChecked && result.getData().getList() != null) {
            for (int i = 0; i < result.getData().getList().size(); i++) {
                result.getData().getList().get(i).setCheck(true);
            }
        }
        // A null list leaves items and the loading state unchanged.
        if (result.getData().getList() != null) {
            // With pageSize 10 and 23 records, page 3 returns 3 rows and ends the list; with
            // exactly 20, page 3 returns 0 rows and ends it.
            if (result.getData().getList().size() < pageSize) {
                items.addAll(result.getData().getList());
                adapter.notifyDataSetChanged();
                swipeRecycleView.onNoMore("-- the end --");
                swipeRecycleView.complete();
            } else {
                items.addAll(result.getData().getList());
                adapter.notifyDataSetChanged();
                swipeRecycleView.complete();
            }
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initData(Context context) {
        // Creates the request bean, adapter and presenter that the listeners and callbacks below
        // use.
        requestData = new RequestPhysicalExaminationCopyOtherSourceBean();
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        adapter = new PhysicalExaminationCopyOtherSourceAdapter(context, items, clickListener);
        swipeRecycleView.setAdapter(adapter);
        newPresenter = new PhysicalExaminationCopyOtherSourceNewPresenter(context, this);
        presenter = new PhysicalExaminationCopyOtherSourcePresenter(context, this);
    }

    @Override
    public void initEvent(Context context) {
        // Load-more fetches the next page; refresh returns to page 1 so the response clears items
        // first.
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                pageIndex++;
                presenter.physicalExaminationCopyOtherSourceList(requestHashMap());
            }

            @Override
            public void onRefresh() {
                pageIndex = 1;
                presenter.physicalExaminationCopyOtherSourceList(requestHashMap());
            }
        });

        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the field reloads the unfiltered first page at once; typed text only
                // waits for an explicit search.
                if (TextUtils.isEmpty(s)) {
                    searchKeyword = "";
                    pageIndex = 1;
                    presenter.physicalExaminationCopyOtherSourceList(requestHashMap());
                } else {
                    searchKeyword = s.toString();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        search_view.setOnEditorActionListener((v, actionId, event) -> onSearchAction(v, actionId, event));
        clickListener = new PhysicalExaminationCopyOtherSourceAdapter.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onCheckBoxClick(int position) {
                // The check flips first because the selection update below reads the new state.
                items.get(position).setCheck(!items.get(position).isCheck());
                // In select-all mode the selection holds IDs of unloaded rows, so it cannot be
                // rebuilt from items; only the tapped row's ID is added or removed. Otherwise the selection
                // is rebuilt from the checked rows that are currently loaded.
                if (singleSelect && items.get(position).isCheck()) {
                    selectedIds.add(Integer.valueOf(items.get(position).getId()));
                } else if (singleSelect) {
                    for (int j = 0; j < selectedIds.size(); j++) {
                        if (items.get(position).getId().equals(String.valueOf(selectedIds.get(j)))) {
                            selectedIds.remove(j);
                            break;
                        }
                    }
                } else {
                    selectedIds.clear();
                    for (int j = 0; j < items.size(); j++) {
                        if (items.get(j).isCheck()) {
                            selectedIds.add(Integer.valueOf(items.get(j).getId()));
                        }
                    }
                }

                // Removes repeated IDs in place; k-- rechecks the slot that shifted left, so
                // [5,7,5,5] becomes [5,7].
                for (int j = 0; j < selectedIds.size(); j++) {
                    for (int k = j + 1; k < selectedIds.size(); k++) {
                        if (selectedIds.get(j).equals(selectedIds.get(k))) {
                            selectedIds.remove(k);
                            k--;
                        }
                    }
                }
                // Compares counts only: the header shows all-selected when selectedIds and allIds
                // have equal sizes.
                if (selectedIds.size() == allIds.size()) {
                    checkbox.setImageResource(R.mipmap.ic_rect_green);
                } else {
                    checkbox.setImageResource(R.mipmap.ic_rect_normal);
                }
                tvBatchCopy.setText("批量复制(" + selectedIds.size() + ")");
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onCopyClick(int position) {
                // The row's ID is appended to selectedIds and that whole list goes out as the
                // request's IDs.
                selectedIds.add(Integer.valueOf(items.get(position).getId()));
                requestData.setId(selectedIds);
                presenter.physicalExaminationCopyOtherSource(requestBean());
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onLongClick(int position) {
                // Entering batch mode shows the bar and adds the IDs of rows already checked to
                // the selection.
                ll2.setVisibility(View.VISIBLE);

                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).isCheck()) {
                        selectedIds.add(Integer.valueOf(items.get(i).getId()));
                    }
                }
                if (selectedIds.size() == allIds.size()) {
                    checkbox.setImageResource(R.mipmap.ic_rect_green);
                } else {
                    checkbox.setImageResource(R.mipmap.ic_rect_normal);
                }
                tvBatchCopy.setText("批量复制(" + selectedIds.size() + ")");
            }
        };
    }

    @Override
    public void initView(View view) {
        sourceCompanyId = getArguments().getString("sourceCompanyId");
        // The batch bar and the text search button start hidden.
        ll2.setVisibility(View.GONE);
        tv_search.setVisibility(View.GONE);
        search_view.setHint("突发事件");
    }

    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        // Reacts to the keyboard's send action or a hardware Enter key.
        if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            // soft keyboard actions come without a key event
            if (event != null && event.getAction() != KeyEvent.ACTION_UP) {
                // Consuming the key-down event means a hardware Enter searches once, on key-up.
                return true;
            }
            hideKeyboard(search_view);
            // The trimmed text replaces the stored keyword; blank text only shows a toast and
            // sends nothing.
            searchKeyword = search_view.getText().toString().trim();
            LogUtils.e("search : " + searchKeyword);
            if (TextUtils.isEmpty(searchKeyword)) {
                showToast("搜索内容不能为空!");
            } else {
                pageIndex = 1;
                presenter.physicalExaminationCopyOtherSourceList(requestHashMap());
            }
            return true;
        }
        // Other editor actions are left to the default handling.
        return false;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_thrid_emergency_card_copy_other_source;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Needs presenter, which initData creates, before the first list request is sent.
        if (!hasLoaded && presenter != null) {
            presenter.physicalExaminationCopyOtherSourceList(requestHashMap());
            hasLoaded = true;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(BundleMessageEvent bundleMessageEvent) {
        // Only the REFRESH action reloads the first page; other events are ignored.
        if (bundleMessageEvent.getAction().equals(REFRESH)) {
            pageIndex = 1;
            presenter.physicalExaminationCopyOtherSourceList(requestHashMap());
        }
    }

    @Override
    public HashMap<String, String> requestAllIDHashMap() {
        // For the all-ID query the source company goes in company_id, unlike the list query, where
        // company_id is the current company.
        HashMap<String, String> map = new HashMap<>();
        map.put("company_id", sourceCompanyId);
        if (!TextUtils.isEmpty(searchKeyword)) {
            map.put("name", searchKeyword);
        } else {
            map.remove("name");
        }
        return map;
    }

    @Override
    public RequestPhysicalExaminationCopyOtherSourceBean requestBean() {
        // The target company and creating user come from shared preferences; a missing value
        // leaves "" and Integer.parseInt throws NumberFormatException.
        requestData.setCompany_id(Integer.parseInt(SpUtils.getString(mContext, "company_id", "")));
        requestData.setCreate_user_id(Integer.parseInt(SpUtils.getString(mContext, "user_id", "")));
        return requestData;
    }

    @Override
    public HashMap<String, String> requestHashMap() {
        // With pageIndex 2 and keyword "abc" the map holds company_id, name=abc,
        // source_company_id, p=2 and list_rows=10.
        HashMap<String, String> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(mContext, "company_id", ""));
        if (!TextUtils.isEmpty(searchKeyword)) {
            map.put("name", searchKeyword);
        } else {
            map.remove("name");
        }
        map.put("source_company_id", sourceCompanyId);
        map.put("p", String.valueOf(pageIndex));
        map.put("list_rows", String.valueOf(pageSize));
        return map;
    }

    @Override
    public void responseAllID(ResponseEmergencyCardCopyOtherSourceAllIDBean result) {
        allIds.clear();
        for (int i = 0; i < result.getData().size(); i++) {
            allIds.add(Integer.valueOf(result.getData().get(i)));
        }
        // Each all-ID response flips select-all, so the first header tap selects everything and
        // the next clears it.
        singleSelect = !singleSelect;
        allChecked = !allChecked;
        if (allChecked) {
            for (int i = 0; i < items.size(); i++) {
                items.get(i).setCheck(true);
            }
            // Rows checked one by one may already be in selectedIds, so all IDs are added and then
            // duplicates are removed.
            selectedIds.addAll(allIds);
            for (int j = 0; j < selectedIds.size(); j++) {
                for (int k = j + 1; k < selectedIds.size(); k++) {
                    if (selectedIds.get(j).equals(selectedIds.get(k))) {
                        selectedIds.remove(k);
                        k--;
                    }
                }
            }
            checkbox.setImageResource(R.mipmap.ic_rect_green);
            tvBatchCopy.setText("批量复制(" + selectedIds.size() + ")");
        } else {
            // Deselecting empties the selection, resets the label and unchecks every loaded row.
            selectedIds.clear();
            checkbox.setImageResource(R.mipmap.ic_rect_normal);
            tvBatchCopy.setText("批量复制");
            for (int i = 0; i < items.size(); i++) {
                items.get(i).setCheck(false);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void responseDefaultBean() {
        // After a successful copy the other screen is told to reload its physical content and this
        // screen closes.
        showToast("复制成功");
        EventBus.getDefault().post(new BundleMessageEvent("", "refresh_physical_content"));
        getActivity().finish();
    }

    @SuppressLint("SetTextI18n")
    @OnClick({R.id.checkbox, R.id.tv_cancel, R.id.tv_batch_copy, R.id.iv_search})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
                // Searches with the keyword last stored by the text watcher, which is not trimmed.
                if (TextUtils.isEmpty(searchKeyword)) {
                    showToast("搜索内容不能为空!");
                } else {
                    pageIndex = 1;
                    presenter.physicalExaminationCopyOtherSourceList(requestHashMap());
                }
                break;
            case R.id.checkbox:
                // The header checkbox changes nothing here; responseAllID does the toggling once
                // the IDs arrive.
                presenter.getPhysicalExaminationAllId(requestAllIDHashMap());
                break;
            case R.id.tv_cancel:
                // Cancel clears the selection, all row checks and the select-all state and leaves
                // batch mode.
                selectedIds.clear();
                allChecked = false;
                singleSelect = false;
                checkbox.setImageResource(R.mipmap.ic_rect_normal);
                tvBatchCopy.setText("批量复制");
                for (int i = 0; i < items.size(); i++) {
                    items.get(i).setCheck(false);
                }
                ll2.setVisibility(View.GONE);
                // Hides the row checkboxes in the adapter along with the batch bar.
                adapter.isVisibleCheckBox(false);
                adapter.notifyDataSetChanged();
                break;
            case R.id.tv_batch_copy:
                // A batch copy needs at least one selected ID; otherwise only a toast is shown.
                if (selectedIds.size() <= 0) {
                    showToast("请先勾选");
                } else {
                    requestData.setId(selectedIds);
                    presenter.physicalExaminationCopyOtherSource(requestBean());
                }
                break;
            default:
                break;
        }
    }
}
