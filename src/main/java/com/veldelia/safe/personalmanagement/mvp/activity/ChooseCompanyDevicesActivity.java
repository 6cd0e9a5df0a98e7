/*
 * Lets the user pick company devices from a paged, searchable and filterable server list, then
 * hands the picks back to the caller or on to a check-standard screen. initView reads the launch
 * extras (mode, preselected ids, check objects). initData builds the adapter and runs the first
 * getData, and initEvent wires row taps, pull-to-refresh, load-more and the search box to getData.
 * getData rebuilds the shared params map from the current search and filter fields, requests one
 * page, marks rows that match the preselection and refreshes the counts. Filter choices and reload
 * requests arrive as EventBus messages, and each one resets to page 1 before reloading.
 */
package com.veldelia.safe.personalmanagement.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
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
import android.widget.ViewSwitcher;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.veldelia.safe.personalmanagement.adapter.ChooseCompanyDevicesAdapter;
import com.veldelia.safe.safecollege.view.AlertDialogCommon_I_Kown;
import com.gartania.asbm.base.constant.Constants;
import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.bean.ResponseEquipmentFilterBean;
import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.bean.ResponseEquipmentManagerBean;
import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.mvp.activity.EquipmentManagerFilterActivity;
import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.mvp.activity.ViewEquipmentActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.AddRiskCheckCardBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.CheckNormalBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.ChooseCheckNormalActivity;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChooseCompanyDevicesActivity extends BaseActivity {
    @BindView(R.id.ll_reset)
    public LinearLayout ll_reset;
    @BindView(R.id.ll_sure)
    public LinearLayout ll_sure;
    @BindView(R.id.tv_select_count)
    public TextView tv_select_count;
    @BindView(R.id.ll_select)
    public LinearLayout ll_select;
    @BindView(R.id.ll_select_all)
    public LinearLayout ll_select_all;
    @BindView(R.id.iv_select)
    public ImageView iv_select;
    @BindView(R.id.search_view)
    public EditText search_view;
    @BindView(R.id.iv_search)
    public ImageView iv_search;
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;
    private ChooseCompanyDevicesAdapter adapter;
    /**
     * Screen mode from the "type" extra. In mode 2 only the passed-in selectedData list is shown,
     * with no paging and no request. In mode 3 confirm needs at least one pick, the empty view
     * appears when no rows load, and reset clears the selection instead of closing.
     */
    private int type;
    public ResponseEquipmentFilterBean filterBean;
    private int titleType;
    /**
     * Page number sent to the server, starting at 1. Refresh, filters and searches reset it to 1
     * and load-more increments it. A failed load above page 1 steps it back.
     */
    private int page = 1;
    private int pageSize = 20;
    private String useStatus;
    private String startTime;
    private String endTime;
    private String selfStartTime;
    private String selfEndTime;
    private String searchKeyword;
    private String deviceSerialNumber;
    private String deviceNamePlate;
    private String hasNfc;
    private String isDeviceTijiancard;
    /**
     * Dotted category code from the filter event. The number of dot-separated parts decides which
     * category level getData sends it as.
     */
    private String categoryCode = "";
    /**
     * Number of rows currently marked. Taps recount it from adapter.beanList and select-all or
     * reset set it directly. getData adds one for each preselected row as pages arrive.
     */
    public int selectedCount = 0;
    public boolean isSingle = false;
    /**
     * Set only by updateSelectCount. It tells the select-all button whether the next tap clears or
     * selects every loaded row.
     */
    public boolean allSelected = false;
    /**
     * Rows loaded so far across pages, passed to the adapter in initData. Page 1 clears it and
     * later pages append to it.
     */
    private List<ResponseEquipmentManagerBean.DataBean.ListBean> deviceList = new ArrayList<>();
    @BindView(R.id.iv_left)
    public ImageView iv_left;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.iv_right)
    public ImageView iv_right;
    @BindView(R.id.iv_right_help)
    public ImageView iv_right_help;
    @BindView(R.id.tv_right)
    public TextView tv_right;
    @BindView(R.id.include_toolbar)
    public View include_toolbar;
    /**
     * Rows the user confirmed. Confirm rebuilds it from deviceList, and in type 2 it is filled
     * from the "selectedData" extra and shown as the whole list.
     */
    private ArrayList<ResponseEquipmentManagerBean.DataBean.ListBean> selectedList = new ArrayList<>();
    /**
     * Check items gathered from the check objects whose devices appear in loaded pages, or from
     * all check objects in type 2. They are passed on as "checkNormalData".
     */
    private ArrayList<CheckNormalBean.DataBean.DataBean_2> checkNormalItems = new ArrayList<>();
    @BindView(R.id.tv_confirm)
    public TextView tv_confirm;
    @BindView(R.id.cv_search)
    public CardView cv_search;
    @BindView(R.id.rl_search)
    public RelativeLayout rl_search;
    private Intent intent;
    /**
     * A value of 1 means picking check objects: preselection comes from checkObjs and confirm
     * opens ChooseCheckNormalActivity. Any other value preselects from devicesIdList and returns
     * the picks as an activity result.
     */
    private int fromType;
    @BindView(R.id.viewSwitcher)
    public ViewSwitcher viewSwitcher;
    @BindView(R.id.tv_jump)
    public TextView tv_jump;
    @BindView(R.id.tv_hint)
    public TextView tv_hint;
    @BindView(R.id.tv_filter)
    public TextView tv_filter;
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;
    /**
     * Check objects from the "check_object" extra, read only when fromType is 1. Their obj_id
     * values both preselect rows and are sent as check_device_ids.
     */
    private ArrayList<AddRiskCheckCardBean.CheckObjsBean> checkObjs;
    public ArrayList<String> device_ids;
    private ChooseCompanyDevicesAdapter.OnClickListener onClickListener;
    /**
     * Device ids from the "devices_id" extra. When fromType is not 1, a row whose id string equals
     * one of them is preselected.
     */
    private ArrayList<String> devicesIdList = new ArrayList<>();

    /**
     * Request parameters kept between calls. getData puts or removes each optional key on every
     * call, so a value from an earlier query does not leak into the next one.
     */
    public HashMap<String, Object> params = new HashMap<>();
    private int isSelectObj;
    private String objType = "0";
    private String riskPointId, riskPointName, analysisUnitId, analysisUnitName,
            unitCategoryId, riskEventId, analysisUnitBaseId1, analysisUnitBaseId1Name,
            analysisUnitBaseId2, analysisUnitBaseId2Name, analysisUnitBaseId3, analysisUnitBaseId3Name;
    public ArrayList<String> analysis_unit_base_id3_ids = new ArrayList<>();

    @Override
    public void initData(Context context) {
        // Presenter bound to this activity with the "URL_BFF" base; getData sends the equipment
        // list request through it.
        presenter = new BasePresenter<>(this, this, "URL_BFF");
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(ChooseCompanyDevicesActivity.this));
        // The adapter takes deviceList plus type, titleType and isSingle as they stand now, and
        // the onClickListener field's current value.
        adapter = new ChooseCompanyDevicesAdapter(ChooseCompanyDevicesActivity.this, type,titleType, isSingle, deviceList, onClickListener);
        swipeRecycleView.setAdapter(adapter);
        // Type 2 shows a fixed list handed in by the caller, so pull-to-refresh and load-more are
        // switched off.
        if (type == 2) {
            swipeRecycleView.setRefreshEnable(false);
            swipeRecycleView.setLoadMoreEnable(false);
        }
        getData();
    }

    @Override
    public void initEvent(Context context) {
        // Row callbacks for the adapter. Only selection is handled; the NFC unbind and data export
        // callbacks do nothing on this screen.
        onClickListener = new ChooseCompanyDevicesAdapter.OnClickListener() {
            @Override
            public void unbindNFC(ResponseEquipmentManagerBean.DataBean.ListBean bean) {
            }

            @Override
            public void onDataExportClick(ResponseEquipmentManagerBean.DataBean.ListBean bean) {
            }

            @Override
            public void onSelectedClick(int pos) {
                // Ignores a position at or past the end of the loaded list and a null row, so a
                // stale tap after a reload is dropped.
                if (adapter.beanList.size() > pos && adapter.beanList.get(pos) != null) {
                    // Single mode clears every row, marks only the tapped one and redraws the
                    // whole list. Multi mode toggles just that row and redraws one item.
                    if (isSingle) {
                        for (int i = 0; i < adapter.beanList.size(); i++) {
                            adapter.beanList.get(i).setSelected(false);
                        }
                        adapter.beanList.get(pos).setSelected(true);
                        adapter.notifyDataSetChanged();
                    } else {
                        adapter.beanList.get(pos).setSelected(!adapter.beanList.get(pos).isSelected());
                        adapter.notifyItemChanged(pos);
                    }
                    // Recounts over the full list instead of adding or subtracting one, because a
                    // single-mode tap can also clear an earlier pick. For example, with rows 2 and
                    // 5 marked, tapping row 5 in multi mode leaves a count of 1.
                    selectedCount = 0;
                    for (int i = 0; i < adapter.beanList.size(); i++) {
                        if (adapter.beanList.get(i).isSelected()) {
                            selectedCount++;
                        }
                    }
                    updateSelectCount();
                }
            }
        };
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts at page 1, which makes getData clear the list and the
                // count before adding the new rows.
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore() {
                // Load-more asks for the next page. If the request fails, onFailure steps page
                // back so the same page is requested again.
                page++;
                getData();
            }
        });
        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                searchKeyword = s.toString();
                // Emptying the box reloads page 1 without a name filter, because getData removes
                // "name" when searchKeyword is empty. Typing text on its own does not search.
                if (searchKeyword.length() <= 0) {
                    hideKeyboard(search_view);
                    page = 1;
                    getData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The keyboard send action or the Enter key runs the search through
        // handleSearchEditorAction.
        search_view.setOnEditorActionListener((v, actionId, event) -> handleSearchEditorAction(v, actionId, event));
    }

    /**
     * Loads one page for the current page and filters, or in type 2 shows the caller's selection
     * without a request. On success page 1 replaces the list and the total, and later pages
     * append. Rows matching the preselection are marked and counted before updateSelectCount runs.
     */
    private void getData() {
        // Type 2 appends selectedList to deviceList and stops here. With an empty selectedList it
        // falls through to a normal server request.
        if (type == 2 && selectedList != null && selectedList.size() > 0) {
            deviceList.addAll(selectedList);
            tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + deviceList.size() + "</font>条信息满足条件"));
            adapter.notifyDataSetChanged();
            return;
        }
        // company_id comes from shared preferences, as an empty string when none is stored.
        params.put("company_id", SpUtils.getString(this, "company_id", ""));
        if (!TextUtils.isEmpty(searchKeyword)) {
            params.put("name", searchKeyword);
        } else {
            params.remove("name");
        }
        if (EmptyUtils.isNotEmpty(categoryCode)){
            // Splits on a literal dot, and the full code is sent each time. "A" goes as category1,
            // "A.B" as category2 and "A.B.C" as category3. A code with four or more parts sends
            // none of the three keys.
            String[] code_id = categoryCode.split("\\.");
            params.remove("category1");
            params.remove("category2");
            params.remove("category3");
            if (code_id.length==1) {
                params.put("category1", categoryCode);
            }else if (code_id.length == 2) {
                params.put("category2", categoryCode);
            }else if (code_id.length == 3){
                params.put("category3", categoryCode);
            }
        } else {
            // With no category, all three keys are sent as empty strings rather than dropped.
            // usestatus below is handled the same way.
            params.put("category1", "");
            params.put("category2", "");
            params.put("category3", "");
        }
        if (!TextUtils.isEmpty(useStatus)) {
            params.put("usestatus", useStatus);
        } else {
            params.put("usestatus", "");
        }
        if (!TextUtils.isEmpty(startTime)) {
            params.put("start_time", startTime);
        } else {
            params.remove("start_time");
        }
        if (!TextUtils.isEmpty(endTime)) {
            params.put("end_time", endTime);
        } else {
            params.remove("end_time");
        }
        if (!TextUtils.isEmpty(selfStartTime)) {
            params.put("self_start_time", selfStartTime);
        } else {
            params.remove("self_start_time");
        }
        if (!TextUtils.isEmpty(selfEndTime)) {
            params.put("self_end_time", selfEndTime);
        } else {
            params.remove("self_end_time");
        }
        if (!TextUtils.isEmpty(deviceSerialNumber)) {
            params.put("device_serial_number", deviceSerialNumber);
        } else {
            params.remove("device_serial_number");
        }
        if (!TextUtils.isEmpty(deviceNamePlate)) {
            params.put("device_name_plate", deviceNamePlate);
        } else {
            params.remove("device_name_plate");
        }
        if (!TextUtils.isEmpty(hasNfc)) {
            params.put("has_nfc", hasNfc);
        } else {
            params.remove("has_nfc");
        }
        if (!TextUtils.isEmpty(isDeviceTijiancard)) {
            params.put("is_device_tijiancard", isDeviceTijiancard);
        } else {
            params.remove("is_device_tijiancard");
        }
        // Each check object's obj_id is sent as a string in check_device_ids, and the list is also
        // kept in the public device_ids field.
        if (checkObjs != null && !checkObjs.isEmpty()) {
            device_ids = new ArrayList<>();
            for (int i = 0; i < checkObjs.size(); i++) {
                device_ids.add(String.valueOf(checkObjs.get(i).getObj_id()));
            }
            if (device_ids != null && !device_ids.isEmpty()) {
                params.put("check_device_ids", device_ids);
            }
        } else {
            params.remove("check_device_ids");
        }
        // The filter bean's device category id is sent under the device_unit_id key. This key and
        // the filter keys after it are removed when the bean is null or the value is empty.
        if (filterBean != null && !TextUtils.isEmpty(filterBean.getDevice_category_id())) {
            params.put("device_unit_id", filterBean.getDevice_category_id());
        } else {
            params.remove("device_unit_id");
        }
        if (filterBean != null && !TextUtils.isEmpty(filterBean.getDevice_level_id())) {
            params.put("device_level_id", filterBean.getDevice_level_id());
        } else {
            params.remove("device_level_id");
        }
        if (filterBean != null && !TextUtils.isEmpty(filterBean.getDevice_professional_id())) {
            params.put("device_professional_id", filterBean.getDevice_professional_id());
        } else {
            params.remove("device_professional_id");
        }
        if (filterBean != null && !TextUtils.isEmpty(filterBean.getDevice_business_id())) {
            params.put("device_business_id", filterBean.getDevice_business_id());
        } else {
            params.remove("device_business_id");
        }
        if (filterBean != null && !TextUtils.isEmpty(filterBean.getSpecial_equipment())) {
            params.put("special_equipment", filterBean.getSpecial_equipment());
        } else {
            params.remove("special_equipment");
        }
        if (filterBean != null && !TextUtils.isEmpty(filterBean.getStrong_inspection_equipment())) {
            params.put("strong_inspection_equipment", filterBean.getStrong_inspection_equipment());
        } else {
            params.remove("strong_inspection_equipment");
        }
        if (filterBean != null && !TextUtils.isEmpty(filterBean.getReal_time_monitoring_equipment())) {
            params.put("real_time_monitoring_equipment", filterBean.getReal_time_monitoring_equipment());
        } else {
            params.remove("real_time_monitoring_equipment");
        }
        // Page and page size are sent as strings, for example "3" and "20" for the third load.
        params.put("page", String.valueOf(page));
        params.put("page_size", String.valueOf(pageSize));
        presenter.getData(presenter.dataManager.equipmentManager(params), new BaseDataBridge<ResponseEquipmentManagerBean>() {
            @Override
            public void onSuccess(ResponseEquipmentManagerBean model) {
                if (model != null) {
                    if (model.getData() != null && model.getData().getList() != null) {
                        // Only page 1 clears the list, sets the total text and zeroes
                        // selectedCount. Later pages keep these and add to the count.
                        if (page == 1) {
                            deviceList.clear();
                            tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + model.getData().getTotal() + "</font>条信息满足条件"));
                            selectedCount = 0;
                        }
                        // With fromType 1, a row is marked when its id parsed as an int equals a
                        // check object's obj_id. Otherwise a row is marked when its id string
                        // equals an entry of devicesIdList.
                        if (fromType == 1) {
                            if (model.getData().getList().size() > 0 && checkObjs != null && checkObjs.size() > 0) {
                                // The first page restarts the collected check items, and later
                                // pages add the objects they match.
                                if (page == 1) {
                                    checkNormalItems.clear();
                                }
                                // The outer loop runs over the wanted objects and the inner loop
                                // over this page's rows. The break stops at the first matching
                                // row, so each check object adds at most one to selectedCount and
                                // its items at most once per page.
                                for (int j = 0; j < checkObjs.size(); j++) {
                                    for (int i = 0; i < model.getData().getList().size(); i++) {
                                        if (checkObjs.get(j).getObj_id() == Integer.parseInt(model.getData().getList().get(i).getId())) {
                                            model.getData().getList().get(i).setSelected(true);
                                            if (checkObjs.get(j).getItems() != null) {
                                                for (int m = 0; m < checkObjs.get(j).getItems().size(); m++) {
                                                    checkNormalItems.add(checkObjs.get(j).getItems().get(m));
                                                }
                                            }
                                            selectedCount += 1;
                                            break;
                                        }
                                    }
                                }
                            }
                        } else {
                            if (model.getData().getList().size() > 0 && devicesIdList != null && devicesIdList.size() > 0) {
                                for (int j = 0; j < devicesIdList.size(); j++) {
                                    for (int i = 0; i < model.getData().getList().size(); i++) {
                                        if (devicesIdList.get(j).equals(model.getData().getList().get(i).getId())) {
                                            model.getData().getList().get(i).setSelected(true);
                                            selectedCount += 1;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        deviceList.addAll(model.getData().getList());
                        // Only type 3 switches to the second child, the empty view, when no rows
                        // are loaded. Every other type shows the list on each successful load.
                        if (type == 3){
                            if (deviceList != null && deviceList.size() > 0) {
                                viewSwitcher.setDisplayedChild(0);
                            } else {
                                viewSwitcher.setDisplayedChild(1);
                            }
                        } else {
                            viewSwitcher.setDisplayedChild(0);
                        }
                        // A page shorter than pageSize is treated as the last one. For example, 7
                        // rows with pageSize 20 shows the end footer, while a full page of 20
                        // passes an empty footer text instead.
                        if (model.getData().getList().size() < pageSize) {
                            adapter.notifyDataSetChanged();
                            swipeRecycleView.onNoMore("-- the end --");
                            swipeRecycleView.complete();
                        } else {
                            adapter.notifyDataSetChanged();
                            swipeRecycleView.onNoMore("");
                            swipeRecycleView.complete();
                        }
                        // Refreshes the count label and the select-all icon after the preselected
                        // rows have been counted.
                        updateSelectCount();
                    }
                }
            }

            @Override
            public void onFailure(Throwable info) {
                // Undoes the load-more increment so the next attempt asks for the same page. Page
                // 1 is never decremented.
                if (page > 1) {
                    page--;
                }
                // Stops the refresh or load indicator even though no data arrived.
                swipeRecycleView.complete();
            }
        });
    }

    /**
     * One click handler for the back button, search icon, confirm, select-all, filter, reset and
     * the two links that open ViewEquipmentActivity.
     */
    @OnClick({
            R.id.iv_left,
            R.id.iv_search,
            R.id.ll_sure,
            R.id.ll_select_all,
            R.id.tv_filter,
            R.id.ll_reset,
            R.id.tv_jump,
            R.id.tv_hint,
    })
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_search:
                // The search icon needs a keyword. The text watcher keeps searchKeyword current as
                // the user types.
                if (TextUtils.isEmpty(searchKeyword)) {
                    showToast("搜索内容不能为空!");
                } else {
                    page = 1;
                    getData();
                }
                break;
            case R.id.ll_reset:
                // In type 3, reset only clears the picks and keeps the screen open; other types
                // close the screen.
                if (type == 3){
                    clearAllSelected();
                } else {
                    finish();
                }
                break;
            case R.id.ll_select_all:
                // Select-all toggles. When everything is already marked it clears every row;
                // otherwise it marks every loaded row and sets the count to the list size.
                if (allSelected) {
                    selectedCount = 0;
                    for (int i = 0; i < adapter.beanList.size(); i++) {
                        adapter.beanList.get(i).setSelected(false);
                    }
                    adapter.notifyDataSetChanged();
                    updateSelectCount();
                }else {
                    selectedCount = 0;
                    for (int i = 0; i < adapter.beanList.size(); i++) {
                        adapter.beanList.get(i).setSelected(true);
                        selectedCount++;
                    }
                    adapter.notifyDataSetChanged();
                    updateSelectCount();
                }
                break;
            case R.id.ll_sure:
                // Confirm rebuilds selectedList from the marked rows of deviceList, so picks from
                // an earlier confirm do not pile up.
                selectedList.clear();
                for (int i = 0; i < deviceList.size(); i++) {
                    if (deviceList.get(i).isSelected()) {
                        selectedList.add(deviceList.get(i));
                    }
                }
                Log.e("rel_dgk ids: ", selectedList.toString());
                // Type 3 refuses an empty pick with a toast whose wording uses the template's
                // device label when one is set.
                if (type == 3){
                    if (selectedList != null && selectedList.size() > 0) {
                    } else {
                        if (Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_qiyeshebei())){
                            showToast("请选择" + Constants.template.getTh_qiyeshebei() + "！");
                        } else {
                            showToast("请选择企业设备！");
                        }
                        return;
                    }
                }
                // fromType 1 also needs at least one pick. It then forwards the picks, the
                // gathered check items and the risk and analysis context from the launch extras to
                // ChooseCheckNormalActivity, and this screen stays open.
                if (fromType == 1) {
                    if (selectedList == null || selectedList.size() <= 0) {
                        showToast("请选择检查对象!");
                        return;
                    }
                    intent = new Intent(ChooseCompanyDevicesActivity.this, ChooseCheckNormalActivity.class);
                    intent.putExtra("type", type);
                    intent.putExtra("devicesData", selectedList);
                    intent.putExtra("obj_type", objType);
                    intent.putExtra("is_select_obj", isSelectObj);
                    if (checkNormalItems != null) {
                        intent.putExtra("checkNormalData", checkNormalItems);
                    }
                    intent.putExtra("risk_point_id", riskPointId);
                    intent.putExtra("risk_point_name", riskPointName);
                    intent.putExtra("analysis_unit_id", analysisUnitId);
                    intent.putExtra("analysis_unit_name", analysisUnitName);
                    intent.putExtra("unit_category_id", unitCategoryId);
                    intent.putExtra("risk_event_id", riskEventId);
                    intent.putExtra("analysis_unit_base_id1", analysisUnitBaseId1);
                    intent.putExtra("analysis_unit_base_id1_name", analysisUnitBaseId1Name);
                    intent.putExtra("analysis_unit_base_id2", analysisUnitBaseId2);
                    intent.putExtra("analysis_unit_base_id2_name", analysisUnitBaseId2Name);
                    intent.putExtra("analysis_unit_base_id3", analysisUnitBaseId3);
                    intent.putExtra("analysis_unit_base_id3_name", analysisUnitBaseId3Name);
                    intent.putExtra("analysis_unit_base_id3_ids", analysis_unit_base_id3_ids);
                    startActivity(intent);
                } else {
                    // Other modes return the picks under "selectedData" with result code 2 and
                    // close. Callers must check for 2, since it is not RESULT_OK.
                    intent = new Intent();
                    intent.putExtra("selectedData", selectedList);
                    setResult(2, intent);
                    finish();
                }
                break;
            case R.id.tv_filter:
                // Opens the filter screen with the current status and filter bean. Chosen filters
                // are applied when an "equipment_filter" event reaches selectType.
                intent = new Intent(getContext(), EquipmentManagerFilterActivity.class);
                intent.putExtra("typeId", useStatus);
                intent.putExtra("bean", filterBean);
                startActivity(intent);
                break;
            case R.id.tv_jump:
            case R.id.tv_hint:
                // Both links need the DEVICE operate permission. Without it, a dialog explains how
                // to obtain it instead of opening ViewEquipmentActivity.
                boolean haveViewPermission = UserPermissionUtil.getPermission(getContext(), "DEVICE", "DEVICE", "OPERATE");
                if (!haveViewPermission) {
                    showNoPermissionDialog();
                } else {
                    intent = new Intent(getContext(), ViewEquipmentActivity.class);
                    intent.putExtra("type", 0);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_choose_risk_company_devices_asbm;
    }

    @Override
    public void initView(View v) {
        // initData builds the adapter from type, titleType and isSingle, so these extras must be
        // read here before it runs.
        intent = getIntent();
        tv_title.setText("选择故障设备");
        titleType = intent.getIntExtra("titleType", 1);
        // Ids to preselect. This may be null when the extra is absent, and getData checks for null
        // before using it.
        devicesIdList = (ArrayList<String>) intent.getSerializableExtra("devices_id");
        type = intent.getIntExtra("type", 0);
        fromType = intent.getIntExtra("from_type", 0);
        isSelectObj = intent.getIntExtra("is_select_obj", 0);
        // Passed on unchanged to ChooseCheckNormalActivity as "obj_type".
        objType = intent.getStringExtra("obj_type");
        // The title uses the template's device label when one is set, and fromType 1 then
        // overrides it.
        if (Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_qiyeshebei())){
            tv_title.setText("选择" + Constants.template.getTh_qiyeshebei());
        } else {
            tv_title.setText("选择企业设备");
        }
        if (fromType == 1) {
            checkObjs = (ArrayList<AddRiskCheckCardBean.CheckObjsBean>) intent.getSerializableExtra("check_object");
            tv_title.setText("选择检查对象");
        }
        isSingle = intent.getBooleanExtra("isSingle", false);
        iv_right.setVisibility(View.GONE);
        tv_right.setVisibility(View.GONE);
        search_view.setHint("请输入设备名称（型号）、NFC ID");
        // Search input is capped at 30 characters.
        search_view.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});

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
        analysis_unit_base_id3_ids = (ArrayList<String>) intent.getSerializableExtra("analysis_unit_base_id3_ids");

        // Type 2 shows the caller's selectedData list, hides search and the count, and changes the
        // confirm text. It collects all items of every check object up front, because getData
        // returns before its matching step whenever selectedList has rows. checkObjs is set only
        // when fromType is 1.
        if (type == 2) {
            selectedList = (ArrayList<ResponseEquipmentManagerBean.DataBean.ListBean>) intent.getSerializableExtra("selectedData");
            if (null == selectedList) {
                selectedList = new ArrayList<>();
            }
            if (checkObjs != null && checkObjs.size() > 0) {
                for (int j = 0; j < checkObjs.size(); j++) {
                    if (checkObjs.get(j).getItems() != null) {
                        checkNormalItems.addAll(checkObjs.get(j).getItems());
                    }
                }
            }
            tv_confirm.setText("查看检查标准");
            rl_search.setVisibility(View.GONE);
            tv_select_count.setVisibility(View.GONE);
        } else {
            // Outside type 2, the count label is shown only in multi-select mode.
            tv_select_count.setVisibility(isSingle ? View.GONE : View.VISIBLE);
        }
        tv_hint.setVisibility(View.GONE);
        // titleType 0 uses the immersive bar with the board background and a blue confirm button.
        // Other values use the runba_01 colour and a green button, which matches the icons chosen
        // in updateSelectCount.
        if (titleType == 0){
            ImmersionBar.with(this).titleBar(include_toolbar).navigationBarAlpha(1f).init();
            include_toolbar.setBackgroundResource(R.mipmap.ic_board_bg);
            ll_sure.setBackgroundResource(R.drawable.corners_border_button_blue);
        } else {
            setStatusBar(R.color.runba_01);
            include_toolbar.setBackgroundColor(getResources().getColor(R.color.runba_01));
            ll_sure.setBackgroundResource(R.drawable.corners_button_confirm_green);
        }
    }

    /**
     * Receives every BundleMessageEvent on the main thread but acts only on "equipment_refresh",
     * reloading from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(BundleMessageEvent messageEvent) {
        if (messageEvent.getAction().equals("equipment_refresh")){
            page = 1;
            getData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectType(BundleMessageEvent messageEvent) {
        // Applies an "equipment_filter" event. The bean becomes filterBean in both branches, and
        // its code becomes categoryCode, or "" when empty. Its other fields replace the matching
        // search fields, then page 1 is reloaded.
        if (messageEvent.getAction().equals("equipment_filter")){
            ResponseEquipmentFilterBean bean = (ResponseEquipmentFilterBean) messageEvent.getData();
            if (!TextUtils.isEmpty(bean.getCode())){
                categoryCode = bean.getCode();
                filterBean = bean;
            } else {
                categoryCode = "";
                filterBean = bean;
            }
            // The bean's id is the use-status value that getData sends as usestatus.
            useStatus = bean.getId();
            startTime = bean.getStart_time();
            endTime = bean.getEnd_time();
            selfStartTime = bean.getSelf_start_time();
            selfEndTime = bean.getSelf_end_time();
            deviceSerialNumber = bean.getDevice_serial_number();
            deviceNamePlate = bean.getDevice_name_plate();
            hasNfc = bean.getHas_nfc();
            isDeviceTijiancard = bean.getIs_device_tijiancard();
            page = 1;
            getData();
        }
    }

    private void showNoPermissionDialog() {
        String tips = "";
        // Adds the stored admin mobile number to the message when one is saved.
        if (!TextUtils.isEmpty(SpUtils.getString(this, "Admin_mobile", ""))) {
            tips = "如需操作，请联系超级管理员开通该权限。\n超级管理员手机号码：" + SpUtils.getString(this, "Admin_mobile", "");
        } else {
            tips = "如需操作，请联系超级管理员开通该权限。";
        }
        AlertDialogCommon_I_Kown alertDialog = new AlertDialogCommon_I_Kown(getContext(), "暂无权限！", tips,
                "我知道了", 17);
        alertDialog.show();
    }

    /**
     * Unmarks every loaded row and zeroes the count; reset calls it in type 3.
     */
    private void clearAllSelected() {
        // 清空
        selectedCount = 0;
        for (int i = 0; i < adapter.beanList.size(); i++) {
            adapter.beanList.get(i).setSelected(false);
        }
        adapter.notifyDataSetChanged();
        updateSelectCount();
    }

    private void updateSelectCount() {
        // allSelected is true when the count equals the number of loaded rows, for example 20 of
        // 20. With no rows 0 equals 0, so it is also true, but the check below still shows the
        // unchecked image.
        allSelected = (selectedCount == adapter.beanList.size());
        tv_select_count.setText("（" + selectedCount + "）");
        int selectImage;
        if (!allSelected || adapter.beanList.size() == 0) {
            selectImage = (isSingle ? R.mipmap.ic_single_check_normal : R.mipmap.ic_rect_normal);
        } else {
            // The checked icon follows titleType (blue for 0, green otherwise), and isSingle
            // chooses the single or rect variant.
            selectImage = (titleType == 0 ?
                    (isSingle ? R.mipmap.ic_single_check_blue : R.mipmap.ic_rect_blue)
                    : (isSingle ? R.mipmap.ic_single_check_green : R.mipmap.ic_rect_green));
        }
        iv_select.setImageResource(selectImage);
    }

    /**
     * Handles the keyboard send action or the Enter key by trimming the box into searchKeyword and
     * reloading page 1 when the result is not empty. It returns true to consume either trigger and
     * false for any other action.
     */
    private boolean handleSearchEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            // For a key event only key-up runs the search, so one Enter press does not fire twice for down and up.
            if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                hideKeyboard(search_view);
                searchKeyword = search_view.getText().toString().trim();
                LogUtils.e("search : " + searchKeyword);
                // A blank entry only resets the keyword and does not reload. Emptying the box
                // triggers its own reload through the text watcher.
                if (TextUtils.isEmpty(searchKeyword)) {
                    searchKeyword = "";
                } else {
                    page = 1;
                    getData();
                }
            }
            return true;
        }
        return false;
    }
}
