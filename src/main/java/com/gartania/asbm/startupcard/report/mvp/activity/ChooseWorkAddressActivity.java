/*
 * Lists work locations, or areas when from_type is 2, loaded page by page from the server for the
 * company id stored in preferences. The user can select one or many rows, and the screen either
 * returns that selection or passes it on to the check-standard screen. initView first copies the
 * launch extras into fields. initEvent builds the row listener, and initData builds the adapter
 * from those fields and that listener, so both must be set before initData runs. Search, refresh,
 * load-more, deletion and EventBus messages all set page and then call getData, which is the only
 * loading path. Selection lives as a flag on each row plus selectedCount, and the confirm button
 * gathers the flagged rows into selectBeans.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.veldelia.safe.personalmanagement.mvp.dialog.ChooseRiskAddTagDialog;
import com.gartania.asbm.base.customview.dialog.AlertDialogToDelete;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.AddRiskCheckCardBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.CheckNormalBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.ChooseCheckNormalActivity;
import com.gartania.asbm.startupcard.report.adapter.ChooseWorkAddressAdapter;
import com.gartania.asbm.startupcard.report.bean.AddressListBean;
import com.youth.banner.util.LogUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择作业地点
 */
public class ChooseWorkAddressActivity extends BaseActivity {
    /**
     * Pages are counted from 1, and each full reload sets page back to this value.
     */
    private static final int FIRST_PAGE = 1;
    /**
     * Action string that selectOk and selectOkRef match on incoming BundleMessageEvents; it is
     * public so other screens can post it.
     */
    public static final String REFRESH = "refresh";
    @BindView(R.id.rl_search)
    public RelativeLayout rl_search;
    @BindView(R.id.iv_left)
    public ImageView iv_left;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.iv_right)
    public ImageView iv_right;
    @BindView(R.id.tv_right)
    public TextView tv_right;
    @BindView(R.id.tv_search)
    public TextView tv_search;
    @BindView(R.id.iv_search)
    public ImageView iv_search;
    @BindView(R.id.search_view)
    public EditText search_view;
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;
    @BindView(R.id.ll_delete)
    public LinearLayout ll_delete;
    @BindView(R.id.tv_cancel)
    public TextView tv_cancel;
    @BindView(R.id.tv_delete)
    public TextView tv_delete;
    public Intent intent;
    /**
     * Backing list given to the adapter in initData. It is only changed in place with clear and
     * addAll and never reassigned, so the adapter always sees the current rows.
     */
    private List<AddressListBean.DataBean.ListBean> addressList = new ArrayList<>();
    /**
     * On entry it holds the rows passed as selectedData, which getData uses to preselect rows by
     * id. On confirm it is rebuilt from the flagged rows and sent out.
     */
    public ArrayList<AddressListBean.DataBean.ListBean> selectBeans = new ArrayList<>();
    private ChooseWorkAddressAdapter adapter;
    /**
     * From the type extra. Value 2 shows the passed-in rows as they stand, turns off refresh and
     * load-more, hides the search bar and relabels the confirm button.
     */
    public int type;
    /**
     * From the from_type extra. Value 2 is area mode, where preselection comes from checkObjects.
     * Value 0 is the only value that shows the add button.
     */
    public int fromType;
    private ChooseWorkAddressAdapter.ViewClickListener viewClickListener;
    /**
     * Set only in area mode. Its obj_id values are sent as checked_area and matched against loaded
     * rows.
     */
    private ArrayList<AddRiskCheckCardBean.CheckObjsBean> checkObjects;
    private String objType = "0";   // 选中的对象类型
    private int isSelectObj; //是否选择对象
    private String riskPointId;
    private String riskPointName;
    private String analysisUnitId;
    private String analysisUnitName;
    private String unitCategoryId;
    private String riskEventId;
    private String analysisUnitBaseId1;
    private String analysisUnitBaseId1Name;
    private String analysisUnitBaseId2;
    private String analysisUnitBaseId2Name;
    private String analysisUnitBaseId3;
    private String analysisUnitBaseId3Name;
    public ArrayList<String> analysis_unit_base_id3_ids = new ArrayList<>();
    /**
     * Check-standard items gathered from the matched check objects and forwarded as
     * checkNormalData.
     */
    private ArrayList<CheckNormalBean.DataBean.DataBean_2> checkNormalList = new ArrayList<>();
    public boolean isNeedResult = true;
    /**
     * Recounted from scratch on each selection tap. On loading it is reset on the first page and
     * then added to for each page.
     */
    public int selectedCount = 0;      // 已选择的数量
    public boolean allSelected = false; // 是否全选
    private String dgkId = "";
    private String companyId = "";
    private String keyword = "";
    /**
     * Load-more adds one to this value, and a failed load takes it back down.
     */
    private int page = FIRST_PAGE;  //当前页数
    private int pageSize = 20;  //每页条数
    private String startTime; // 开始时间
    private String endTime; // 结束时间
    /**
     * Single-choice mode. The confirm button count is not updated in this mode.
     */
    private boolean isSingle = false;
    private ChooseRiskAddTagDialog addTagDialog;
    private AlertDialogToDelete deleteDialog;
    @Override
    public int bindLayout() {
        return R.layout.activity_choose_work_address;
    }

    /**
     * Returns early while a dialog is already showing, so repeated taps do not stack dialogs. Both
     * callbacks capture the row position.
     */
    private void showDeleteConfirm(int position) {
        if (deleteDialog != null && deleteDialog.isShowing()) {
            return;
        }
        deleteDialog = new AlertDialogToDelete(this, R.mipmap.depart_to_history, "是否确认删除",
                "取消", "确认");
        deleteDialog.setOnDialogClickLisenter(new AlertDialogToDelete.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    if (!isFinishing() && deleteDialog != null && deleteDialog.isShowing()) {
                        deleteDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                // The delete request is sent before the dialog closes. delete's onSuccess also
                // dismisses it, which is why the dismiss calls check isShowing and isFinishing
                // first.
                delete(position);
                try {
                    if (!isFinishing() && deleteDialog != null && deleteDialog.isShowing()) {
                        deleteDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        deleteDialog.show();
    }

    /**
     * allSelected is true when the count equals the adapter's row count. For example, 20 of 20
     * rows gives true, and an empty list with a count of 0 also gives true.
     */
    private void updateSelectionState() {
        allSelected = selectedCount == adapter.dataLists.size();
        if (!isSingle) {
            // For example, 3 selected rows shows 确认（3） on the confirm button.
            setCount(String.valueOf(selectedCount), tv_delete);
        }
    }

    /**
     * 删除工作地址
     */
    private void delete(int position) {
        // Only the row id is sent. On success the list reloads from the first page, so the rows
        // and the total count both refresh. A failure leaves the list as it was.
        HashMap<String, Object> addressParams = new HashMap<>();
        addressParams.put("id", addressList.get(position).getId());
        presenter.getData(presenter.dataManager.deleteAddressList(addressParams), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean bean) {
                showToast("删除成功！");
                if (deleteDialog != null) {
                    deleteDialog.dismiss();
                }
                page = FIRST_PAGE;
                getData();
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    /**
     * Builds the query from companyId, keyword, checkObjects and the paging fields, then merges
     * the response into addressList. The first page replaces the list and later pages are
     * appended.
     */
    private void getData() {

        // In type 2 the passed-in beans replace the list as they stand. Refresh and load-more are
        // turned off for this type in initData, so this branch runs from initData and from event
        // or search reloads.
        if (type == 2) {
            if (selectBeans != null && selectBeans.size() > 0) {
                addressList.clear();
                addressList.addAll(selectBeans);
                // The count is wrapped in red font HTML and rendered with Html.fromHtml.
                tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + addressList.size() + "</font>条信息满足条件"));
                adapter.notifyDataSetChanged();
                return;
            }
        }
        // company_id is always sent, and name is sent only for a non-empty keyword. The map is new
        // on each call, so the remove calls do not change it.
        HashMap<String, String> addressParams = new HashMap<>();
        addressParams.put("company_id", companyId);
        if (!TextUtils.isEmpty(keyword))
            addressParams.put("name", keyword);
        else
            addressParams.remove("name");
        if (checkObjects != null && !checkObjects.isEmpty()) {
            StringBuilder checkedIds = new StringBuilder();
            for (int i = 0; i < checkObjects.size(); i++) {
                checkedIds.append(checkObjects.get(i).getObj_id()).append(",");
            }
            // Removes the trailing comma. For example, ids 5 and 9 build 5,9, and are sent as 5,9.
            if (!TextUtils.isEmpty(checkedIds))
                addressParams.put("checked_area", checkedIds.delete(checkedIds.length() - 1, checkedIds.length()).toString());
        } else{
            addressParams.remove("checked_area");
        }
        addressParams.put("page", String.valueOf(page));
        addressParams.put("page_size", String.valueOf(pageSize));
        presenter.getData(presenter.dataManager.getAddressList(addressParams), new BaseDataBridge<AddressListBean>() {
            @Override
            public void onSuccess(AddressListBean bean) {
                if (bean != null && bean.getData() != null && bean.getData().getList() != null) {
                    // Only the first page clears the rows, sets the total and resets
                    // selectedCount, so later pages add to the same count.
                    if (page == FIRST_PAGE) {
                        addressList.clear();
                        tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + bean.getData().getTotal_count() + "</font>条信息满足条件"));
                        selectedCount = 0;
                    }
                    if (fromType == 2) {
                        if (!bean.getData().getList().isEmpty() && checkObjects != null && !checkObjects.isEmpty()) {
                            // checkNormalList is rebuilt on the first page and then gathers the
                            // check objects that match rows on each page.
                            if (page == FIRST_PAGE) checkNormalList.clear();
                            for (int i = 0; i < checkObjects.size(); i++) {
                                for (int j = 0; j < bean.getData().getList().size(); j++) {
                                    // The int obj_id is compared with the row id parsed by
                                    // Integer.parseInt, so row ids must be numeric text here.
                                    if (checkObjects.get(i).getObj_id() == Integer.parseInt(bean.getData().getList().get(j).getId())) {
                                        bean.getData().getList().get(j).setSelected(true);
                                        if (checkObjects.get(i).getItems() != null) {
                                            for (int m = 0; m < checkObjects.get(i).getItems().size(); m++) {
                                                checkNormalList.add(checkObjects.get(i).getItems().get(m));
                                            }
                                        }
                                        selectedCount++;
                                        // Stops at the first matching row, so each check object
                                        // marks and counts at most one row on a page.
                                        break;
                                    }
                                }
                            }
                        }
                    } else {
                        if (!bean.getData().getList().isEmpty() && selectBeans != null && !selectBeans.isEmpty()) {
                            for (int i = 0; i < selectBeans.size(); i++) {
                                for (int j = 0; j < bean.getData().getList().size(); j++) {
                                    if (selectBeans.get(i).getId().equals(bean.getData().getList().get(j).getId())) {
                                        bean.getData().getList().get(j).setSelected(true);
                                        // Copies the passed bean's device_id onto the fresh row,
                                        // so earlier monitor choices survive the reload.
                                        bean.getData().getList().get(j).setDevice_id(selectBeans.get(i).getDevice_id());
                                        selectedCount++;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    // Rows are appended only after they are marked, so the adapter never shows
                    // them unflagged.
                    addressList.addAll(bean.getData().getList());
                    // A short page means the last page. For example, with pageSize 20, a page of 7
                    // rows shows the end footer, while a full page of 20 clears the footer so
                    // load-more can fire again.
                    if (bean.getData().getList().size() < pageSize) {
                        // 已加载全部
                        adapter.notifyDataSetChanged();
                        swipeRecycleView.onNoMore("-- the end --");
                        // 隐藏加载更多进度条
                        swipeRecycleView.complete();
                    } else {
                        // 可以加载更多
                        adapter.notifyDataSetChanged();
                        // 重置加载更多的状态
                        swipeRecycleView.onNoMore("");
                        swipeRecycleView.complete();
                    }
                    // Runs after the rows are appended, so the count comparison uses the grown
                    // list.
                    updateSelectionState();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Hides the progress footer and takes page back one step, so the next load-more
                // asks for the same page again.
                swipeRecycleView.complete();
                if (page > FIRST_PAGE) page--;
            }
        });
    }
    /**
     * Responds to the Send action or to the Enter key. For key events it acts only on ACTION_UP,
     * so a single press does not search twice. It returns true to consume any event it handles.
     */
    private boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event) {
        if (!(actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER))) {
            return false;
        }
        if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
            // do search
            hideKeyboard(search_view);
            // The keyword is trimmed here. An empty result shows a toast and does not reload.
            keyword = search_view.getText().toString().trim();
            LogUtils.e("search : " + keyword);
            if (TextUtils.isEmpty(keyword)) {
                showToast("搜索内容不能为空!");
            }else {
                page = FIRST_PAGE;
                getData();
            }
        }
        return true;
    }

    @Override
    public void initData(Context context) {
        // The presenter must exist before getData, because every request goes through
        // presenter.getData.
        presenter = new BasePresenter<>(this, this, "user_baseAddress");
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        // The adapter takes type, isSingle and fromType as initView left them, together with
        // viewClickListener from initEvent.
        adapter = new ChooseWorkAddressAdapter(this, type, isSingle, fromType, addressList, viewClickListener);
        swipeRecycleView.setAdapter(adapter);
        if (type == 2) {
            swipeRecycleView.setRefreshEnable(false);
            swipeRecycleView.setLoadMoreEnable(false);
        }
        getData();
    }

    @Override
    public void initEvent(Context context) {
        // Row callbacks passed to the adapter. Positions index into addressList.
        viewClickListener = new ChooseWorkAddressAdapter.ViewClickListener() {
            @Override
            public void OnDelete(int position) {
                showDeleteConfirm(position);
            }

            @Override
            public void OnEdit(int position) {
                // Opens the edit screen with type 1 and the row as a Serializable extra. No result
                // is awaited; the list reloads only when a refresh event or another reload
                // happens.
                intent = new Intent(ChooseWorkAddressActivity.this, LocationWorkAddressActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("item", (Serializable) addressList.get(position));
                startActivity(intent);
            }

            @Override
            public void OnItemClick(int position) {
                // Request code 1 and the row position go out, so onActivityResult can write the
                // chosen devices back onto the same row.
                Intent intent = new Intent(context, ChooseMonitorSetActivity.class);
                intent.putExtra("type", 0);
                intent.putExtra("position", position);
                intent.putExtra("area_id", addressList.get(position).getId());
                intent.putExtra("ids", addressList.get(position).getDevice_id());
                intent.putExtra("start_time", startTime);
                intent.putExtra("end_time", endTime);
                intent.putExtra("dgk_id", dgkId);
                startActivityForResult(intent, 1);
            }

            @Override
            public void onSelectedClick(int position) {
                // Ignores positions past the end of the list and null rows.
                if (addressList.size() > position && addressList.get(position) != null) {
                    // In single mode, tapping the selected row clears it. Tapping any other row
                    // clears all rows first and then selects that one, so at most one row stays
                    // selected. Many rows can change, so the whole list is redrawn.
                    if (isSingle) {
                        if (addressList.get(position).isSelected()) {
                            addressList.get(position).setSelected(!addressList.get(position).isSelected());
                        } else {
                            for (int i = 0; i < addressList.size(); i++) {
                                addressList.get(i).setSelected(false);
                            }
                            addressList.get(position).setSelected(true);
                        }
                        adapter.notifyDataSetChanged();
                    }else {
                        addressList.get(position).setSelected(!addressList.get(position).isSelected());
                        adapter.notifyItemChanged(position);
                    }
                    // The count is rebuilt by scanning all rows, which stays correct after
                    // single-mode clears as well as toggles.
                    selectedCount = 0;
                    for (int i = 0; i < addressList.size(); i++) {
                        if (addressList.get(i).isSelected()) selectedCount++;
                    }
                    updateSelectionState();
                }
            }
        };
        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // keyword follows the text as it is typed, but the list reloads only when the
                // field becomes empty, which brings back the unfiltered list. Non-empty text waits
                // for Send or the search icon.
                keyword = s.toString();
                if (keyword.length() <= 0) {
                    page = FIRST_PAGE;
                    getData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        search_view.setOnEditorActionListener((v, actionId, event) -> onSearchEditorAction(v, actionId, event));
        // Pull-to-refresh starts again from the first page. Load-more asks for the next page, and
        // onFailure in getData takes it back on error.
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                page++;
                getData();
            }

            @Override
            public void onRefresh() {
                page = FIRST_PAGE;
                getData();
            }
        });

    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        // getStringExtra returns null for missing keys, so objType and the other string fields can
        // be null here.
        intent = getIntent();
        type = intent.getIntExtra("type", 0);
        fromType = intent.getIntExtra("from_type", 0);
        objType = intent.getStringExtra("obj_type");
        isSelectObj = intent.getIntExtra("is_select_obj", 0);
        riskPointId = intent.getStringExtra("risk_point_id");
        riskPointName = intent.getStringExtra("risk_point_name");
        analysisUnitId = intent.getStringExtra("analysis_unit_id");
        analysisUnitName = intent.getStringExtra("analysis_unit_name");
        unitCategoryId = intent.getStringExtra("unit_category_id");
        riskEventId = intent.getStringExtra("risk_event_id");
        analysisUnitBaseId1 = intent.getStringExtra("analysis_unit_base_id1");
        analysisUnitBaseId1Name = intent.getStringExtra("analysis_unit_base_id1_name");
        analysisUnitBaseId2 = intent.getStringExtra("analysis_unit_base_id2");
        analysisUnitBaseId2Name = intent.getStringExtra("analysis_unit_base_id2_name");
        analysisUnitBaseId3 = intent.getStringExtra("analysis_unit_base_id3");
        analysisUnitBaseId3Name = intent.getStringExtra("analysis_unit_base_id3_name");
        // Null when the extra is absent.
        analysis_unit_base_id3_ids = (ArrayList<String>) intent.getSerializableExtra("analysis_unit_base_id3_ids");
        // The passed rows are added to the existing list, which then drives preselection in
        // getData.
        if (intent.getSerializableExtra("selectedData") != null) {
            selectBeans.addAll((Collection<? extends AddressListBean.DataBean.ListBean>) intent.getSerializableExtra("selectedData"));
        }
        dgkId = intent.getStringExtra("dgk_id");
        startTime = intent.getStringExtra("start_time");
        endTime = intent.getStringExtra("end_time");
        isSingle = intent.getBooleanExtra("isSingle", false);
        isNeedResult = intent.getBooleanExtra("isNeedResult", true);
        // An empty default means company_id is sent as an empty string when nothing is stored.
        companyId = SpUtils.getString(this, "company_id", "");
        // The add button needs the permission and fromType 0. Any other case hides it.
        if (UserPermissionUtil.getPermission(this, "AQSC", "TSZYENTERPRISE", "ADDHOMEWORKLOCATION")) {
            iv_right.setVisibility(fromType == 0 ? View.VISIBLE : View.GONE);
        }
        else
            iv_right.setVisibility(View.GONE);
        tv_search.setVisibility(View.GONE);
        if (fromType == 2) {
            // checkObjects is read before the type 2 block below, which uses it.
            checkObjects = (ArrayList<AddRiskCheckCardBean.CheckObjsBean>) intent.getSerializableExtra("check_object");
            tv_title.setText("选择区域");
            search_view.setHint("区域内容");
        } else {
            tv_title.setText("选择作业地点");
            search_view.setHint("地点内容");
        }
        // Type 2 gathers every check object's items here. In that mode getData can return early
        // with the passed rows and skip the matching that fills checkNormalList.
        if (type == 2) {
            if (checkObjects != null && checkObjects.size() > 0) {
                for (int i = 0; i < checkObjects.size(); i++) {
                    if (checkObjects.get(i).getItems() != null) checkNormalList.addAll(checkObjects.get(i).getItems());
                }
            }
            tv_delete.setText("查看检查标准");
            rl_search.setVisibility(View.GONE);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1 with result code 2 is handled, and a missing position reads as -1 and is
        // ignored. An empty or absent device list sets the row's device_id to null.
        if (resultCode == 2 && requestCode == 1) {
            int position = data.getIntExtra("position", -1);
            ArrayList selectedData = (ArrayList) data.getSerializableExtra("selectedData");
            if (position != -1) {
                pendingIds = new ArrayList<>();
                if (selectedData != null && selectedData.size() > 0) {
                    addressList.get(position).setDevice_id(selectedData);
                }else {
                    addressList.get(position).setDevice_id(null);
                }
                adapter.notifyItemChanged(position);
            }
        }
    }

    private ArrayList<String> pendingIds;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(BundleMessageEvent msg) {
        // Reloads from the first page when the refresh_card_content action arrives.
        if (msg.getAction().equals("refresh_card_content")) {
            page = FIRST_PAGE;
            getData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectOk(BundleMessageEvent msg) {
        // Reloads from the first page on the REFRESH action.
        if (msg.getAction().equals(REFRESH)) {
            page = FIRST_PAGE;
            getData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectOkRef(BundleMessageEvent msg) {
        // Also reloads from the first page on the REFRESH action.
        if (msg.getAction().equals(REFRESH)) {
            page = FIRST_PAGE;
            getData();
        }
    }

    /**
     * Writes the count into the confirm label.
     */
    public void setCount(String count, TextView textView) {
        textView.setText("确认（" + count + "）");
    }

    @OnClick({R.id.tv_cancel, R.id.tv_delete, R.id.iv_left, R.id.iv_right, R.id.iv_search})
    public void viewClick(View view) {
        // Back and cancel both close the screen without setting a result.
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.iv_right:  // 新增地点
                Intent intent = new Intent(this, LocationWorkAddressActivity.class);
                intent.putExtra("type", 0);
                startActivity(intent);
                break;
            case R.id.iv_search:  // 搜索
                // Uses keyword as the text watcher last set it.
                if (TextUtils.isEmpty(keyword)) {
                    showToast("搜索内容不能为空!");
                } else {
                    page = FIRST_PAGE;
                    getData();
                }
                break;
            case R.id.tv_delete:
                // Rebuilds selectBeans from the flagged rows, so it holds only rows currently
                // loaded into addressList.
                selectBeans.clear();
                for (int i = 0; i < addressList.size(); i++) {
                    if (addressList.get(i).isSelected())
                        selectBeans.add(addressList.get(i));
                }
                Log.e("rel_dgk ids: ", selectBeans.toString());
                // Returns the selection with result code 2 and closes, except in area mode when no
                // result is wanted. In that case the selection, the check-standard items and the
                // risk and analysis-unit extras from launch are forwarded to the check-standard
                // screen.
                if (isNeedResult || fromType != 2) {
                    Intent resultIntent = new Intent();
                    resultIntent.putExtra("selectedData", selectBeans);
                    setResult(2, resultIntent);
                    finish();
                } else {
                    Intent checkNormalIntent = new Intent(this, ChooseCheckNormalActivity.class);
                    checkNormalIntent.putExtra("type", type);
                    checkNormalIntent.putExtra("devicesData", selectBeans);
                    checkNormalIntent.putExtra("obj_type", objType); //选中的对象类型
                    checkNormalIntent.putExtra("is_select_obj", isSelectObj); //是否选择对象
                    if (checkNormalList != null) checkNormalIntent.putExtra("checkNormalData", checkNormalList);
                    checkNormalIntent.putExtra("risk_point_id", riskPointId);
                    checkNormalIntent.putExtra("risk_point_name", riskPointName);
                    checkNormalIntent.putExtra("analysis_unit_id", analysisUnitId);
                    checkNormalIntent.putExtra("analysis_unit_name", analysisUnitName);
                    checkNormalIntent.putExtra("unit_category_id", unitCategoryId);
                    checkNormalIntent.putExtra("risk_event_id", riskEventId);
                    checkNormalIntent.putExtra("analysis_unit_base_id1", analysisUnitBaseId1);
                    checkNormalIntent.putExtra("analysis_unit_base_id1_name", analysisUnitBaseId1Name);
                    checkNormalIntent.putExtra("analysis_unit_base_id2", analysisUnitBaseId2);
                    checkNormalIntent.putExtra("analysis_unit_base_id2_name", analysisUnitBaseId2Name);
                    checkNormalIntent.putExtra("analysis_unit_base_id3", analysisUnitBaseId3);
                    checkNormalIntent.putExtra("analysis_unit_base_id3_name", analysisUnitBaseId3Name);
                    checkNormalIntent.putExtra("analysis_unit_base_id3_ids", analysis_unit_base_id3_ids);
                    startActivity(checkNormalIntent);
                }
                break;
        }
    }
}
