/*
 * Shows a paged, searchable list of fence or area records and lets the user pick one or several,
 * then either returns the picks to the caller or forwards them to the check-standard chooser.
 * initView copies the caller's extras into fields: the mode flags, earlier picks and check
 * objects. initData builds the adapter over the shared fenceList and loads page 1. initEvent wires
 * the adapter callbacks, the search box and paging to getData. getData is where rows arrive. On
 * page 1 it clears fenceList and marks earlier picks again. selectedCount and allSelected are
 * recounted after each load or toggle. Device ids for a row come back from
 * ChooseMonitorSetActivity through onActivityResult.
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
import com.gartania.asbm.startupcard.report.adapter.ChooseElectronicFenceAdapter;
import com.gartania.asbm.startupcard.report.bean.ElectronicFenceBean;
import com.gartania.asbm.startupcard.report.bean.ResponseDepartmentBean;
import com.youth.banner.util.LogUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChooseElectronicFenceActivity extends BaseActivity {
    /**
     * The views below are bound by ButterKnife from the layout returned by bindLayout and are null
     * until binding has run.
     */
    @BindView(R.id.iv_left)
    public ImageView iv_left;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.iv_right)
    public ImageView iv_right;
    @BindView(R.id.iv_search)
    public ImageView iv_search;
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;
    @BindView(R.id.tv_cancel)
    public TextView tv_cancel;
    @BindView(R.id.tv_delete)
    public TextView tv_delete;
    @BindView(R.id.ll_delete)
    public LinearLayout ll_delete;
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;
    @BindView(R.id.tv_right)
    public TextView tv_right;
    @BindView(R.id.rl_search)
    public RelativeLayout rl_search;
    @BindView(R.id.search_view)
    public EditText search_view;
    @BindView(R.id.tv_search)
    public TextView tv_search;
    /**
     * Request code for the device chooser opened from OnItemClick; onActivityResult acts only on
     * results carrying this code together with result code 2.
     */
    private static final int REQUEST_CODE_SELECT = 1;
    /**
     * Event action that makes selectOk and selectOkRef reload page 1; they ignore any other
     * BundleMessageEvent action.
     */
    public static final String REFRESH = "refresh";
    private ChooseRiskAddTagDialog tagDialog;
    public Intent intent;
    /**
     * Mode from the 'type' extra. When it is 2, getData shows only the caller's earlier picks
     * without a request, paging is switched off, search is hidden and the confirm button gets a
     * different label.
     */
    public int type;
    /**
     * Caller from the 'from_type' extra. A value of 2 switches to area wording, reads check
     * objects, rebuilds checkNormalItems after a load and may forward to
     * ChooseCheckNormalActivity. Only 0 can show the add button.
     */
    public int fromType;
    private ArrayList<String> selectedIds;
    /**
     * Number of selected rows, recounted in getData and onSelectedClick before updateSelectedCount
     * shows it.
     */
    public int selectedCount = 0;
    /**
     * True when selectedCount equals the adapter's row count; set only in updateSelectedCount, so
     * zero rows with zero picks also count as all selected.
     */
    public boolean allSelected = false;
    /**
     * Rows the adapter draws. The adapter holds this same list, so it is changed in place and
     * followed by a notify call, never replaced.
     */
    private List<ElectronicFenceBean.DataBean.ListBean> fenceList = new ArrayList<>();
    public ArrayList<ResponseDepartmentBean.DataBean> departments;
    /**
     * Earlier picks from the 'selectedData' extra, used to mark matching rows on page 1. On
     * confirm it is cleared, refilled with the rows then selected, and sent on.
     */
    public ArrayList<ElectronicFenceBean.DataBean.ListBean> selectBeans = new ArrayList<>();
    private ChooseElectronicFenceAdapter adapter;
    private ChooseElectronicFenceAdapter.ViewClickListener viewClickListener;
    /**
     * Overwritten in initView by the 'obj_type' extra, so the "0" default holds only until then.
     */
    private String objType = "0";
    private int isSelectObj;//0否1是
    private String riskPointId;//风险点ID
    private String riskPointName;//风险点名称
    private String analysisUnitId;//单元ID
    private String analysisUnitName;//单元名称
    private String unitCategoryId;//单元类型ID
    private String riskEventId;//风险事件ID
    private String analysisUnitBaseId1;
    private String analysisUnitBaseId1Name;
    private String analysisUnitBaseId2;
    private String analysisUnitBaseId2Name;
    private String analysisUnitBaseId3;
    private String analysisUnitBaseId3Name;
    private String startTime, endTime;
    /**
     * Read only when fromType is 2. Its obj_id values go to the server as a comma-separated
     * checked_area filter and mark the matching rows as selected.
     */
    private ArrayList<AddRiskCheckCardBean.CheckObjsBean> checkObjects;//检查对象
    /**
     * Gathered from the items of the check objects, in initView when type is 2 and again on each
     * page-1 load when fromType is 2; forwarded as 'checkNormalData'.
     */
    private ArrayList<CheckNormalBean.DataBean.DataBean_2> checkNormalItems = new ArrayList<>();//检查标准
    /**
     * Replaced in initView by the extra of the same name and only forwarded to
     * ChooseCheckNormalActivity.
     */
    public ArrayList<String> analysis_unit_base_id3_ids = new ArrayList<>();
    /**
     * Takes effect only when fromType is 2; every other caller gets a result.
     */
    public boolean needResult = true;// true：需要返回到上一个界面，false:需要进入下个界面
    /**
     * Kept so confirmDelete opens at most one dialog at a time, and so both buttons and delete's
     * success path can close it.
     */
    private AlertDialogToDelete deleteDialog;

    /**
     * Asks before deleting the row at position, and ignores a second call while the dialog is
     * showing. Confirm runs delete(position) and closes the dialog at once; cancel only closes it.
     */
    private void confirmDelete(final int position) {
        if (deleteDialog != null && deleteDialog.isShowing())
            return;
        deleteDialog = new AlertDialogToDelete(this, R.mipmap.depart_to_history, "是否确认删除", "取消", "确认");
        deleteDialog.setOnDialogClickLisenter(new AlertDialogToDelete.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                // The dismiss is guarded by isFinishing and isShowing and wrapped in try, so
                // closing a dialog whose window is going away does not throw out of the click
                // handler.
                try {
                    if (!isFinishing() && deleteDialog != null && deleteDialog.isShowing())
                        deleteDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                delete(position);
                try {
                    if (!isFinishing() && deleteDialog != null && deleteDialog.isShowing())
                        deleteDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        deleteDialog.show();
    }

    /**
     * Recomputes allSelected from the adapter's row count. Then, in multi-select mode only, it
     * writes the count into the confirm label: 3 picks show 3 in the brackets.
     */
    private void updateSelectedCount() {
        allSelected = selectedCount == adapter.dataLists.size();
        if (singleSelect)
            return;
        tv_delete.setText("确认（" + selectedCount + "）");
    }

    /**
     * From the 'isSingle' extra. When true, onSelectedClick keeps at most one row selected and
     * updateSelectedCount leaves the confirm label alone.
     */
    private boolean singleSelect = false;

    /**
     * Sends the id of the row at position to the delete endpoint. On success it closes the dialog
     * and reloads from page 1, so the list and the total reflect the removal. On failure the list
     * is left as is without any message.
     */
    private void delete(int position) {
        HashMap<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("id", fenceList.get(position).getId());
        presenter.getData(presenter.dataManager.deleteAddressList(stringObjectMap), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean data) {
                showToast("删除成功！");
                if (deleteDialog != null)
                    deleteDialog.dismiss();
                page = 1;
                getData();
            }

            @Override
            public void onFailure(Throwable throwable) {
            }
        });
    }

    /**
     * One-based page number sent as 'page'. Page 1 clears the list and higher pages append;
     * onLoadMore raises it and a failed request lowers it back.
     */
    private int page = 1;
    /**
     * Sent as 'listRows'; a reply with fewer rows than this marks the end of the list.
     */
    private int pageSize = 20;
    /**
     * Filled in initView from stored preferences and sent as 'company_id' with every list request.
     */
    private String companyId = "";
    /**
     * Only forwarded to ChooseMonitorSetActivity.
     */
    private String dgkId = "";

    /**
     * Search text, sent as 'name' only when not empty. It is set by typing and again, trimmed, by
     * the editor's send or enter key.
     */
    private String keyword = "";

    /**
     * Loads the current page into fenceList. With type 2 and earlier picks it skips the server and
     * appends those picks as the list. Otherwise it builds the request from company, keyword,
     * check objects and page, and its callbacks update the list, total, end marker and selection
     * count.
     */
    private void getData() {
        //有之前选择的数据则直接使用
        if (type == 2 && selectBeans != null && selectBeans.size() > 0) {
            // Appended without clearing, and the total shown is the size of fenceList.
            fenceList.addAll(selectBeans);
            tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" +
                    +fenceList.size() + "</font>条信息满足条件"));
            adapter.notifyDataSetChanged();
            return;
        }

        // A new map is built on every call, so the remove calls below find nothing to remove;
        // filters that do not apply are simply left out.
        HashMap<String, String> stringObjectMap = new HashMap<>();
        stringObjectMap.put("company_id", companyId);
        if (!TextUtils.isEmpty(keyword)) {
            stringObjectMap.put("name", keyword);
        } else {
            stringObjectMap.remove("name");
        }

        //有检查对象的时候，获取该检查对象下所有的电子围栏
        if (checkObjects != null && !checkObjects.isEmpty()) {
            // Each id is followed by a comma and the last comma is cut off afterwards: ids 5 and 9
            // give "5,9," and then "5,9".
            StringBuilder addressIds = new StringBuilder();
            for (int i = 0; i < checkObjects.size(); i++) {
                addressIds.append(checkObjects.get(i).getObj_id());
                addressIds.append(",");
            }
            // The builder is never empty here, because each check object adds at least a comma.
            if (!TextUtils.isEmpty(addressIds)) {
                stringObjectMap.put("checked_area", addressIds.delete((addressIds.length() - 1), addressIds.length()).toString());
            }
        } else {
            stringObjectMap.remove("checked_area");
        }

        stringObjectMap.put("page", String.valueOf(page));
        stringObjectMap.put("listRows", String.valueOf(pageSize));

        presenter.getData(presenter.dataManager.getFenceList(stringObjectMap), new BaseDataBridge<ElectronicFenceBean>() {
            @Override
            public void onSuccess(ElectronicFenceBean data) {

                // A reply missing any level of data is ignored, and the list and counts stay as
                // they were.
                if (data != null && data.getData() != null && data.getData().getData() != null) {
                    // Only page 1 resets state: it clears the list, shows the server's total and
                    // applies the earlier picks to the fresh rows.
                    if (page == 1) {
                        fenceList.clear();
                        tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" +
                                data.getData().getTotal() + "</font>条信息满足条件"));

                        //替换选中项的最新数据
                        if (!data.getData().getData().isEmpty() && selectBeans != null && !selectBeans.isEmpty()) {
                            // Earlier picks are matched by id string against page-1 rows only.
                            // Each match is marked selected and given the device ids chosen
                            // before, and the count becomes the number of matches.
                            selectedCount = 0;
                            for (int i = 0; i < selectBeans.size(); i++) {
                                for (int j = 0; j < data.getData().getData().size(); j++) {
                                    if (selectBeans.get(i).getId().equals(data.getData().getData().get(j).getId())) {
                                        data.getData().getData().get(j).setSelected(true);
                                        data.getData().getData().get(j).setDevice_id(selectBeans.get(i).getDevice_id());
                                        selectedCount++;
                                        break;
                                    }
                                }
                            }
                        }

                        //根据检查对象，重新赋值检查标准
                        if (fromType == 2 && !data.getData().getData().isEmpty() && checkObjects != null && !checkObjects.isEmpty()) {
                            selectedCount = 0;
                            checkNormalItems.clear();
                            for (int i = 0; i < checkObjects.size(); i++) {
                                for (int j = 0; j < data.getData().getData().size(); j++) {
                                    // obj_id is compared as a number, so each row id is parsed
                                    // with Integer.parseInt; a row id that is not numeric throws
                                    // here.
                                    if (checkObjects.get(i).getObj_id() == Integer.parseInt(data.getData().getData().get(j).getId())) {
                                        data.getData().getData().get(j).setSelected(true);
                                        if (checkObjects.get(i).getItems() != null) {
                                            for (int k = 0; k < checkObjects.get(i).getItems().size(); k++) {
                                                checkNormalItems.add(checkObjects.get(i).getItems().get(k));
                                            }
                                        }
                                        selectedCount++;
                                        break;
                                    }
                                }
                            }
                        }
                    }

                    // Rows are appended after any reset above, so later pages add to the list.
                    fenceList.addAll(data.getData().getData());
                    // A short page means no more data and shows the end marker: 13 rows against a
                    // pageSize of 20 ends the list. A full page clears the marker so load-more
                    // stays available.
                    if (data.getData().getData().size() < pageSize) {
                        adapter.notifyDataSetChanged();
                        swipeRecycleView.onNoMore("-- the end --");
                        swipeRecycleView.complete();
                    } else {
                        adapter.notifyDataSetChanged();
                        swipeRecycleView.onNoMore("");
                        swipeRecycleView.complete();
                    }
                    // Runs after every successful load, so allSelected and the confirm label
                    // follow the new rows.
                    updateSelectedCount();
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                // Undoes the increment made by onLoadMore so the next attempt asks for the same
                // page; page 1 stays at 1.
                if (page > 1)
                    page--;
                swipeRecycleView.complete();
            }
        });
    }

    /**
     * Handles the header and bottom buttons. Back and cancel just finish. The add button opens
     * LocationWorkAddressActivity with type 0. The search icon reloads page 1 only when there is a
     * keyword.
     */
    @OnClick({R.id.iv_left, R.id.iv_right, R.id.iv_search, R.id.tv_cancel, R.id.tv_delete})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_right:
                Intent intent = new Intent(ChooseElectronicFenceActivity.this, LocationWorkAddressActivity.class);
                intent.putExtra("type", 0);
                startActivity(intent);
                break;
            case R.id.iv_search:
                if (TextUtils.isEmpty(keyword)) {
                    showToast("搜索内容不能为空!");
                } else {
                    page = 1;
                    getData();
                }
                break;
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_delete:
                // Confirm rebuilds selectBeans from the rows now selected, in list order, so
                // earlier picks that are not loaded are dropped.
                selectBeans.clear();
                for (int i = 0; i < fenceList.size(); i++) {
                    if (fenceList.get(i).isSelected()) {
                        selectBeans.add(fenceList.get(i));
                    }
                }
                Log.e("rel_dgk ids: ", selectBeans.toString());
                // Returns the picks unless fromType is 2 and the caller asked for no result. In
                // that case the picks and all of the caller's context go on to
                // ChooseCheckNormalActivity, and this screen stays open.
                if (needResult || fromType != 2) {
                    Intent resultIntent = new Intent();
                    resultIntent.putExtra("selectedData", selectBeans);
                    // The result code is 2, not RESULT_OK.
                    setResult(2, resultIntent);
                    finish();
                } else {
                    //进入检查标准选择界面
                    Intent checkNormalIntent = new Intent(ChooseElectronicFenceActivity.this, ChooseCheckNormalActivity.class);
                    checkNormalIntent.putExtra("type", type);
                    checkNormalIntent.putExtra("devicesData", selectBeans);
                    checkNormalIntent.putExtra("obj_type", objType);
                    checkNormalIntent.putExtra("is_select_obj", isSelectObj);//是否可以选择检查对象：0否1是
                    if (checkNormalItems != null) {
                        checkNormalIntent.putExtra("checkNormalData", checkNormalItems);
                    }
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
                    checkNormalIntent.putExtra("analysis_unit_base_id3_ids", analysis_unit_base_id3_ids);//选择的区域ID
                    startActivity(checkNormalIntent);
                }
                break;
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_choose_work_address;
    }

    /**
     * Copies every extra from the launching intent into fields, sets the title and hint by
     * fromType, and for type 2 gathers check standards and hides search. The adapter built in
     * initData takes type, singleSelect and fromType, so they must be set here first.
     */
    @Override
    public void initView(View contentView) {
        setStatusBar(R.color.runba_01);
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
        // Replaces the empty list the field starts with, and is null when the caller passes no
        // such extra.
        analysis_unit_base_id3_ids = (ArrayList<String>) intent.getSerializableExtra("analysis_unit_base_id3_ids");
        if (intent.getSerializableExtra("selectedData") != null) {
            //获取之前已选择的数据
            selectBeans.addAll((Collection<? extends ElectronicFenceBean.DataBean.ListBean>) intent.getSerializableExtra("selectedData"));
        }
        dgkId = intent.getStringExtra("dgk_id");
        startTime = intent.getStringExtra("start_time");
        endTime = intent.getStringExtra("end_time");
        singleSelect = intent.getBooleanExtra("isSingle", false);
        needResult = intent.getBooleanExtra("isNeedResult", true);
        companyId = SpUtils.getString(this, "company_id", "");
        // The add button needs the named permission and is shown only when fromType is 0.
        if (UserPermissionUtil.getPermission(this, "AQSC", "TSZYENTERPRISE", "ADDHOMEWORKLOCATION")) {
            iv_right.setVisibility(fromType == 0 ? View.VISIBLE : View.GONE);
        } else {
            iv_right.setVisibility(View.GONE);
        }
        tv_search.setVisibility(View.GONE);
        if (fromType == 2) {
            // Check objects are read only in this mode; for other callers checkObjects stays null
            // and getData sends no checked_area filter.
            checkObjects = (ArrayList<AddRiskCheckCardBean.CheckObjsBean>) intent.getSerializableExtra("check_object");
            tv_title.setText("选择区域");
            search_view.setHint("区域内容");
        } else {
            tv_title.setText("选择作业地点");
            search_view.setHint("地点内容");
        }
        // Type 2 takes the standards straight from the check objects, which are set only when
        // fromType is also 2.
        if (type == 2) {
            //获取检查标准
            if (checkObjects != null && checkObjects.size() > 0) {
                for (int i = 0; i < checkObjects.size(); i++) {
                    if (checkObjects.get(i).getItems() != null) {
                        checkNormalItems.addAll(checkObjects.get(i).getItems());
                    }
                }
            }
            tv_delete.setText("查看检查标准");
            rl_search.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData(Context context) {
        // Creates the presenter used by every request, then the adapter, and loads page 1. For
        // type 2, pull-to-refresh and load-more are off, because getData then shows only the
        // earlier picks.
        presenter = new BasePresenter(this, this, "user_baseurl");
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives fenceList itself, so later in-place changes appear after a notify
        // call.
        adapter = new ChooseElectronicFenceAdapter(ChooseElectronicFenceActivity.this, type, singleSelect, fromType, fenceList, viewClickListener);
        swipeRecycleView.setAdapter(adapter);
        if (type == 2) {
            swipeRecycleView.setRefreshEnable(false);
            swipeRecycleView.setLoadMoreEnable(false);
        }
        getData();
    }

    /**
     * Wires the adapter callbacks, the search box and the paging listener. Each path that changes
     * the query sets page back to 1 before calling getData.
     */
    @Override
    public void initEvent(Context context) {

        viewClickListener = new ChooseElectronicFenceAdapter.ViewClickListener() {

            @Override
            public void OnDelete(int position) {
                confirmDelete(position);
            }

            @Override
            public void OnEdit(int position) {
                // Editing reuses the intent field and opens LocationWorkAddressActivity with type
                // 1 and the row itself.
                ChooseElectronicFenceActivity.this.intent = new Intent(ChooseElectronicFenceActivity.this, LocationWorkAddressActivity.class);
                ChooseElectronicFenceActivity.this.intent.putExtra("type", 1);
                ChooseElectronicFenceActivity.this.intent.putExtra("item", (Serializable)fenceList.get(position));
                startActivity(ChooseElectronicFenceActivity.this.intent);
            }

            @Override
            public void OnItemClick(int position) {
                // Opens the device chooser for this row with its position, id, current device ids
                // and the time range; the answer arrives in onActivityResult under
                // REQUEST_CODE_SELECT.
                Intent intent = new Intent(context, ChooseMonitorSetActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("position", position);
                intent.putExtra("area_id", fenceList.get(position).getId());
                intent.putExtra("ids", fenceList.get(position).getDevice_id());
                intent.putExtra("start_time", startTime);
                intent.putExtra("end_time", endTime);
                intent.putExtra("dgk_id", dgkId);
                startActivityForResult(intent, REQUEST_CODE_SELECT);
            }

            @Override
            public void onSelectedClick(int position) {
                // Skips positions beyond the loaded rows.
                if (fenceList.size() > position && fenceList.get(position) != null) {
                    // In single mode, tapping a selected row clears it, and tapping another clears
                    // all rows and selects that one, so at most one stays selected and the whole
                    // list is redrawn. Multi mode toggles one row and redraws just that row.
                    if (singleSelect) {
                        if (fenceList.get(position).isSelected()) {
                            fenceList.get(position).setSelected(!fenceList.get(position).isSelected());
                        } else {
                            for (int i = 0; i < fenceList.size(); i++) {
                                fenceList.get(i).setSelected(false);
                            }
                            fenceList.get(position).setSelected(true);
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        fenceList.get(position).setSelected(!fenceList.get(position).isSelected());
                        adapter.notifyItemChanged(position);
                    }

                    // The count is recomputed over all loaded rows instead of changed by one, so
                    // it stays right when single mode clears another row.
                    selectedCount = 0;
                    for (int i = 0; i < fenceList.size(); i++) {
                        if (fenceList.get(i).isSelected())
                            selectedCount++;
                    }

                    updateSelectedCount();
                }
            }
        };

        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                keyword = s.toString();
                if (keyword.length() <= 0) {
                    page = 1;
                    getData();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Send or an enter key event trims the text and reloads page 1, while empty text shows a
        // toast instead; returning true consumes the action.
        search_view.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                keyword = search_view.getText().toString().trim();
                LogUtils.e("search : " + keyword);
                if (TextUtils.isEmpty(keyword)) {
                    showToast("搜索内容不能为空!");
                } else {
                    page = 1;
                    getData();
                }
                return true;
            }
            return false;
        });
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                // The page is raised before the request. A failed request lowers it again.
                page++;
                getData();
            }

            // Pull-to-refresh restarts at page 1, which clears the list and marks the earlier
            // picks again.
            @Override
            public void onRefresh() {
                page = 1;
                getData();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 2 && requestCode == REQUEST_CODE_SELECT) {
            int tempPosition = data.getIntExtra("position", -1);
            ArrayList<String> device_id = (ArrayList<String>) data.getSerializableExtra("selectedData");
            if (tempPosition != -1) {
                selectedIds = new ArrayList<>();
                //判断是否传递设备ID过来，没有选择设备直接点击完成，清除之前选择的设备ID
                if (device_id != null && device_id.size() > 0) {
                    fenceList.get(tempPosition).setDevice_id(device_id);
                } else {
                    fenceList.get(tempPosition).setDevice_id(null);
                }

                adapter.notifyItemChanged(tempPosition);
            }
        }
    }

    /**
     * Reloads page 1 when an event with action 'refresh_card_content' arrives on the main thread;
     * EventBus delivers only while this object is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(BundleMessageEvent event) {
        if (event.getAction().equals("refresh_card_content")) {
            page = 1;
            getData();
        }
    }

    /**
     * Reloads page 1 on a REFRESH event; selectOkRef below reacts to the same action.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectOk(BundleMessageEvent event) {
        if (event.getAction().equals(REFRESH)) {
            page = 1;
            getData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectOkRef(BundleMessageEvent event) {
        if (event.getAction().equals(REFRESH)) {
            page = 1;
            getData();
        }
    }

    /**
     * Writes msg into the same bracketed confirm label that updateSelectedCount uses.
     */
    public void setCount(String msg, TextView tv) {
        tv.setText("确认（" + msg + "）");
    }
}
