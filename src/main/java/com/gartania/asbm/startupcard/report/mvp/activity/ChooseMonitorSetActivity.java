/*
 * Lists monitoring devices from the server one page at a time, lets the user tick devices, and
 * hands the ticked ids back to the screen that opened it. initView reads the launch extras,
 * initData sets up the presenter and adapter and requests page 1 and the type list, and initEvent
 * wires search, row taps and paging. getData builds each request from shared fields (page,
 * keyword, category). Ticks live on the row beans, and selectedIds carries them across page-1
 * reloads. Confirming puts the ticked ids into the result with code 2 and finishes.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.Html;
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

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.startupcard.report.adapter.ChooseMonitorSetAdapter;
import com.gartania.asbm.startupcard.report.bean.MonitorListBean;
import com.gartania.asbm.startupcard.report.bean.MonitorTypeListBean;
import com.gartania.asbm.startupcard.report.dialog.ChooseMonitorSetAlertDialog;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChooseMonitorSetActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.iv_search)
    public ImageView iv_search;
    @BindView(R.id.iv_select)
    public ImageView iv_select;
    @BindView(R.id.ll_reset)
    public LinearLayout ll_reset;
    @BindView(R.id.ll_select_all)
    public LinearLayout ll_select_all;
    @BindView(R.id.ll_sure)
    public LinearLayout ll_sure;
    @BindView(R.id.search_view)
    public EditText search_view;
    @BindView(R.id.srv_start_up_card)
    public SwipeRecyclerView srvStartUpCard;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_search)
    public TextView tv_search;
    @BindView(R.id.tv_select_count)
    public TextView tv_select_count;
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;
    /**
     * Ids ticked so far. Replaced in initView by the "ids" extra, which may be absent, so code
     * that uses it checks for null first.
     */
    private ArrayList<String> selectedIds = new ArrayList<>();
    /**
     * Decides the request key for areaId: 0 sends it as area_id, any other value as fence_id.
     */
    private int type;
    /**
     * Passed back unchanged in the result; -1 when the caller gave none.
     */
    private int position;
    private String areaId, dgkId;
    private String startTime, endTime;
    /**
     * page is 1-based; pageSize is both the request size and the threshold for spotting the last
     * page.
     */
    private int page=1,pageSize=10;
    /**
     * Optional filters: keyword comes from the search box, category from the filter dialog; empty
     * values are not sent.
     */
    private String keyword,category;
    private ChooseMonitorSetAdapter.OnClickListener clickListener;
    /**
     * Number of ticked rows among the loaded rows; drives the counter text and the select-all
     * state.
     */
    public int selectedCount = 0;
    public static final String IS_REFRESH = "refresh_main_start_up_card";
    public boolean allSelected = false;
    /**
     * Holds every page loaded so far and backs the adapter; page 1 clears it, later pages append
     * to it.
     */
    private List<MonitorListBean.DataBean.ListBean> monitorList = new ArrayList<>();
    private ArrayList<MonitorTypeListBean.DataBean> monitorTypes = new ArrayList<>(); // 物联监控类型列表
    private Intent intent;
    private ChooseMonitorSetAlertDialog filterDialog;
    private ChooseMonitorSetAdapter adapter;

    /**
     * Requests the current page, e.g. page 3 with pageSize 10. On success, page 1 replaces the
     * list and later pages are appended; failure only restores the page number.
     */
    private void getData() {
            HashMap<String, String> map = new HashMap<>();
            if (type == 0) {
                map.put("area_id", areaId);
            } else {
                map.put("fence_id", areaId);
            }
            // Company id comes from shared preferences, with an empty string as the fallback.
            map.put("company_id", SpUtils.getString(this, "company_id", ""));
            map.put("start_time", startTime);
            map.put("end_time", endTime);
            // An empty keyword, category or dgk id is left out of the query rather than sent
            // blank.
            if (!TextUtils.isEmpty(keyword)){
                map.put("keyword", keyword);
            }else {
                map.remove("keyword");
            }
        if (!TextUtils.isEmpty(category)){
            map.put("category", category);
        }else {
            map.remove("category");
        }
        if (!TextUtils.isEmpty(dgkId)){
            map.put("dgk_id", dgkId);
        }else {
            map.remove("dgk_id");
        }
            map.put("page", String.valueOf(page));
            map.put("page_size", String.valueOf(pageSize));

        presenter.getData(presenter.dataManager.getMonitorList(map), new BaseDataBridge<com.gartania.asbm.startupcard.report.bean.MonitorListBean>() {
                @Override
                public void onSuccess(com.gartania.asbm.startupcard.report.bean.MonitorListBean bean) {
                    // With no body, only the loading indicator is stopped; the list already shown
                    // stays as it is.
                    if (bean == null || bean.getData() == null) {
                        srvStartUpCard.complete();
                        return;
                    }
                    // Before page 1 clears the old rows, their ticks are folded into selectedIds
                    // so a refresh or a new filter keeps them; the count then restarts and is
                    // rebuilt from the matches below.
                    if (page == 1){
                        syncSelectedIds();
                        monitorList.clear();
                        // The total is rendered with its number in red through an HTML font tag.
                        tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">"+ bean.getData().getTotal_count() + "</font>条信息满足条件"));
                        selectedCount = 0;
                    }
                    // Marks each incoming row whose id is in selectedIds and counts it. The break
                    // stops at the first matching row per id, and selectedCount keeps growing
                    // across appended pages.
                    if (bean.getData() != null && bean.getData().getList() != null && bean.getData().getList().size() > 0 && selectedIds != null && selectedIds.size() > 0) {
                        for (int i = 0; i < selectedIds.size(); i++) {
                            for (int j = 0; j < bean.getData().getList().size(); j++) {
                                if (selectedIds.get(i).equals(bean.getData().getList().get(j).getId())) {
                                    bean.getData().getList().get(j).setSelected(true);
                                    selectedCount++;
                                    break;
                                }
                            }
                        }
                    }
                    List<MonitorListBean.DataBean.ListBean> list = bean.getData().getList() != null ? bean.getData().getList() : new ArrayList<>();
                    // A short page ends paging: 7 rows with pageSize 10 appends them and shows the
                    // end footer, while exactly 10 leaves load-more open, so the next request may
                    // return 0 rows.
                    if (list.size()  < pageSize) {
                        monitorList.addAll(list);
                        adapter.notifyDataSetChanged();
                        srvStartUpCard.onNoMore("-- the end --");
                        srvStartUpCard.complete();
                    } else {
                        monitorList.addAll(list);
                        adapter.notifyDataSetChanged();
                        srvStartUpCard.complete();
                    }

                    updateSelectionUi();
                }

                @Override
                public void onFailure(Throwable e) {
                    // Undoes the increment made by onLoadMore so the next load asks for the same
                    // page again; page 1 is never decremented.
                    if (page > 1) {
                        page--;
                    }
                    srvStartUpCard.complete();
                }
            });
    }

    // Keeps what the user ticked or unticked on the loaded rows before page 1 replaces them.
    private void syncSelectedIds() {
        if (selectedIds == null) {
            selectedIds = new ArrayList<>();
        }
        // Each loaded id is removed first and re-added only if ticked, so a ticked row leaves one
        // copy of its id and an unticked row leaves none. For example, rows a (ticked) and b
        // (unticked) turn [a, b] into [a].
        for (MonitorListBean.DataBean.ListBean item : monitorList) {
            selectedIds.remove(item.getId());
            if (item.isSelected()) {
                selectedIds.add(item.getId());
            }
        }
    }

    /**
     * Fills monitorTypes in place (clear, then addAll), so a reference already handed to the
     * filter dialog sees the loaded types. Failure leaves the list as it was cleared or first
     * created.
     */
    private void loadMonitorTypes() {
        HashMap<String, String> map = new HashMap<>();

        presenter.getData(presenter.dataManager.getMonitorTypeList(map), new BaseDataBridge<MonitorTypeListBean>() {
            @Override
            public void onSuccess(MonitorTypeListBean bean) {
                monitorTypes.clear();
                if (bean!=null&&bean.getData()!=null&&bean.getData().size()>0) {
                    // The first type starts out checked as the default choice.
                    bean.getData().get(0).setChecked(true);
                    monitorTypes.addAll(bean.getData());
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * The dialog is given the current monitorTypes list. Reset only clears category, while confirm
     * rebuilds category from the checked types and reloads page 1.
     */
    private void initFilterDialog() {
        filterDialog = new ChooseMonitorSetAlertDialog(this, monitorTypes);
        filterDialog.setCanceledOnTouchOutside(false);
        filterDialog.setOnDialogClickListener(new ChooseMonitorSetAlertDialog.OnDaiLogClickListener() {
            @Override
            public void resetClick() {
                // Only the filter value is cleared here; nothing reloads until the user confirms.
                category = "";
            }

            @Override
            public void sureClick(ArrayList<MonitorTypeListBean.DataBean> types) {
                monitorTypes = types;
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < monitorTypes.size(); i++) {
                    // Checked entries whose id is not "0" are joined with commas. For example,
                    // checked ids 3 and 5 give "3,5," and the next step trims this to "3,5".
                    if (!"0".equals(monitorTypes.get(i).getId())&&monitorTypes.get(i).isChecked()) {
                        builder.append(monitorTypes.get(i).getId());
                        builder.append(",");
                    }
                }
                if (!TextUtils.isEmpty(builder)) category = builder.substring(0,builder.lastIndexOf(","));
                else {
                    // With nothing usable checked, the category filter is dropped and the checks
                    // go back to the first entry alone.
                    category = "";
                    if (monitorTypes != null && monitorTypes.size() > 0) {
                        for (int i = 0; i < monitorTypes.size(); i++) {
                            monitorTypes.get(i).setChecked(false);
                        }
                        monitorTypes.get(0).setChecked(true);
                    }
                }
                // Restarts at page 1 so the new filter replaces the whole list instead of
                // appending to it.
                page = 1;
                getData();
                filterDialog.dismiss();
            }
        });
    }

    //重置已选数据
    private void resetSelection() {
        // Unticks every loaded row and zeroes the counter. selectedIds is left alone here, but the
        // next page-1 reload removes these rows' ids from it through syncSelectedIds.
        selectedCount = 0;
        for (int i = 0; i < adapter.listBeans.size(); i++) {
            adapter.listBeans.get(i).setSelected(false);
        }
        adapter.notifyDataSetChanged();
        updateSelectionUi();
    }

    //软键盘查询
    private boolean onSearchAction(TextView view, int actionId, KeyEvent event) {
        // Reacts to the IME send action or the Enter key. For key events only ACTION_UP runs the
        // search, so one press does not search twice. Returns true to consume the event and false
        // to let the system handle other actions.
        if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                hideKeyboard(search_view);
                keyword = search_view.getText().toString().trim();
                LogUtils.e("search : " + keyword);
                if (TextUtils.isEmpty(keyword)){
                    showToast("搜索内容不能为空!");
                }else {
                    page = 1;
                    getData();
                }
            }
            return true;
        }
        return false;
    }

    //更新底部选择按钮UI
    private void updateSelectionUi() {
        // With an empty list, 0 == 0 makes allSelected true, but the size check below keeps the
        // icon unticked; a later select-all tap then takes the untick branch, which on an empty
        // list has no effect.
        allSelected = selectedCount == adapter.listBeans.size();
        tv_select_count.setText("（" +selectedCount +"）");
        iv_select.setImageResource((allSelected) && (adapter.listBeans.size() != 0) ? R.mipmap.ic_rect_green : R.mipmap.ic_rect_normal);
    }

    @OnClick({R.id.iv_left, R.id.iv_search, R.id.ll_select_all, R.id.ll_reset, R.id.ll_sure, R.id.tv_search})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            // Reset clears the current selection and keeps the screen open.
            case R.id.ll_reset:
                resetSelection();
                break;
            case R.id.iv_search:
                // Searches with the keyword kept up to date by the text watcher in initEvent.
                if (TextUtils.isEmpty(keyword)){
                    showToast("搜索内容不能为空!");
                }else{
                    page = 1;
                    getData();
                }
                break;
            case R.id.ll_select_all:
                // Toggles: if every loaded row is ticked, all are unticked; otherwise every loaded
                // row is ticked and the count equals the list size.
                if (allSelected) {
                    selectedCount = 0;
                    for (int i = 0; i < adapter.listBeans.size(); i++) {
                        adapter.listBeans.get(i).setSelected(false);
                    }
                    adapter.notifyDataSetChanged();
                    updateSelectionUi();
                } else {
                    selectedCount = 0;
                    for (int i = 0; i < adapter.listBeans.size(); i++) {
                        adapter.listBeans.get(i).setSelected(true);
                        selectedCount++;
                    }
                    adapter.notifyDataSetChanged();
                    updateSelectionUi();
                }
                break;
            case R.id.ll_sure:
                // selectedIds is rebuilt only from the rows currently held by the adapter, so ids
                // not among those rows are not returned.
                if (selectedIds == null) {
                    selectedIds = new ArrayList<>();
                } else {
                    selectedIds.clear();
                }

                for (int i = 0; i < adapter.listBeans.size(); i++) {
                    if (adapter.listBeans.get(i).isSelected()) {
                        selectedIds.add(adapter.listBeans.get(i).getId());
                    }
                }
                // Nothing ticked: the screen stays open and no result is set.
                if (selectedIds.size() <= 0) {
                    showToast("请选择监控设备！");
                    return;
                }
                Log.e("rel_dgk ids: ", selectedIds.toString());
                intent = new Intent();
                intent.putExtra("position", position);
                intent.putExtra("selectedData", selectedIds);
                // Result code 2 carries the echoed position and the ticked ids as an
                // ArrayList<String> under "selectedData".
                setResult(2, intent);
                finish();
                break;
            case R.id.tv_search:
                filterDialog.show();
                break;
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_choose_monitor_set_asbm;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        intent = getIntent();
        type = intent.getIntExtra("type", 0);
        position = intent.getIntExtra("position", -1);
        areaId = intent.getStringExtra("area_id");
        dgkId = intent.getStringExtra("dgk_id");
        // Null when the caller passed no "ids".
        selectedIds = (ArrayList<String>) intent.getSerializableExtra("ids");
        startTime = intent.getStringExtra("start_time");
        endTime = intent.getStringExtra("end_time");
        tvTitle.setText("物联监控设置");
        search_view.setHint("设备名称、设备编号");
        tv_search.setText("筛选");
        ivRight.setVisibility(View.GONE);
        tvRight.setVisibility(View.GONE);

        initFilterDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A dialog still showing is dismissed so it is not left attached to the destroyed
        // activity.
        if (filterDialog!=null&&filterDialog.isShowing()){
            filterDialog.dismiss();
            filterDialog = null;
        }
    }

    @Override
    public void initData(Context context) {
        presenter = new BasePresenter<ChooseMonitorSetActivity>(this, this, "user_baseAddress");
        srvStartUpCard.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives whatever clickListener holds at this moment; that field is assigned
        // in initEvent.
        adapter = new ChooseMonitorSetAdapter(this, monitorList, clickListener);
        srvStartUpCard.setAdapter(adapter);
        getData();
        loadMonitorTypes();
    }

    @Override
    public void initEvent(Context context) {
        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // keyword follows every edit, and clearing the box reloads page 1 with the keyword
                // filter removed.
                keyword = s.toString();
                if (keyword.length()<=0) {
                    page = 1;
                    getData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });
        search_view.setOnEditorActionListener((view, actionId, keyEvent) -> onSearchAction(view,actionId,keyEvent));
        clickListener = new ChooseMonitorSetAdapter.OnClickListener() {
            @Override
            public void onSelectedClick(int position) {
                // Flips the tapped row, then recounts every row instead of adding or subtracting
                // one, so the count cannot drift from the ticks.
                adapter.listBeans.get(position).setSelected(!adapter.listBeans.get(position).isSelected());
                adapter.notifyItemChanged(position);
                selectedCount = 0;
                for (int i = 0; i < adapter.listBeans.size(); i++) {
                    if (adapter.listBeans.get(i).isSelected()) {
                        selectedCount++;
                    }
                }
                updateSelectionUi();
            }
        };

        // Pull-to-refresh restarts at page 1; load-more advances the page, which onFailure steps
        // back if the request fails.
        srvStartUpCard.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore() {
                page++;
                getData();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(BundleMessageEvent bundleMessageEvent) {
        if (bundleMessageEvent.getAction().equals(IS_REFRESH)) {
            page = 1;
            getData();
        }
    }
}
