/*
 * Screen for picking check standards: it reads the chosen inspection objects and risk context from
 * the launching Intent, loads matching standards page by page through VeldeLiaPresenter, and keeps
 * a selection set across searches and pages. Filter values arrive back as a
 * "select_check_normal_filter_code" EventBus event, and each change of keyword, filter or refresh
 * resets to the first page before getData is called again. Confirming writes the selection into
 * checkNormalData, closes the earlier object-picking screens and posts a
 * "select_check_normal_code" event carrying the objects, the standards and obj_type. When type is
 * 2 the screen only shows the passed-in standards, with search, selection bar and paging turned
 * off.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity;

import android.annotation.SuppressLint;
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
import com.veldelia.safe.common.AppManager;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.personalmanagement.mvp.activity.ChooseCompanyDevicesActivity;
import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.bean.ResponseEquipmentManagerBean;
import com.gartania.asbm.personmanage.bean.BehaviorClassListBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.adapter.ChooseCheckNormalAdapter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.CheckNormalBean;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.presenter.VeldeLiaPresenter;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view.IVeldeLiaView;
import com.gartania.asbm.startupcard.report.bean.AddressListBean;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseWorkAddressActivity;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChooseCheckNormalActivity extends BaseActivity implements IVeldeLiaView {

    /**
     * 搜索框搜索内容
     */
    private String searchKeyword="";
    /**
     * 筛选条件check_type
     */
    private String checkType="0";
    /**
     * Index-unit filter ids; initView seeds it with "0", and getData sends the list comma-joined
     * as index_unit.
     */
    private ArrayList<String> indexUnits=new ArrayList<>();
    private String unitName;
    private String riskName;
    /**
     * obj_type：2 时为作业地点
     */
    private String objType="0";
    private String objName;
    /**
     * Ids of the chosen objects, sent comma-joined as obj_id; initView fills it from the passed
     * devices or addresses and falls back to a single "0" when that list is empty.
     */
    private ArrayList<String>objIds=new ArrayList<>();
    private String itemType;
    private String isNorm;
    /**
     * Read from the "is_select_obj" extra and sent unchanged as choose_obj on every request.
     */
    private int isSelectObj;
    /**
     * 风险点id
     */
    private String riskPointId;
    /**
     * 风险点名称
     */
    private String riskPointName;
    /**
     * 分析单元Id
     */
    private String analysisUnitId;
    /**
     * 分析单元名称
     */
    private String analysisUnitName;
    /**
     * 分析单元类别id
     */
    private String unitCategoryId;
    /**
     * 风险事件id
     */
    private String riskEventId;
    private String analysisUnitBaseId1;
    private String analysisUnitBaseId1Name;
    private String analysisUnitBaseId2;
    private String analysisUnitBaseId2Name;
    private String analysisUnitBaseId3;
    private String analysisUnitBaseId3Name;
    private String isAbnormal;
    private int type;
    /**
     * Current page number; it starts at 1, is raised by load-more and lowered again when a later
     * page fails, so the next load-more asks for the same page.
     */
    private int page = FIRST_PAGE;
    private  int pageSize = 20;
    private static final int FIRST_PAGE=1;
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.rl_search)
    public RelativeLayout rl_search;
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
    @BindView(R.id.ll_select)
    public LinearLayout ll_select;
    @BindView(R.id.iv_select)
    public ImageView iv_select;
    @BindView(R.id.ll_select_all)
    public LinearLayout ll_select_all;
    @BindView(R.id.tv_select_count)
    public TextView tv_select_count;
    @BindView(R.id.ll_reset)
    public LinearLayout ll_reset;
    @BindView(R.id.ll_sure)
    public LinearLayout ll_sure;
    @BindView(R.id.tv_cancel)
    public TextView tv_cancel;
    @BindView(R.id.tv_confirm)
    public TextView tv_confirm;
    private VeldeLiaPresenter veldeLiaPresenter;
    private ArrayList<ResponseEquipmentManagerBean.DataBean.ListBean> equipmentList;
    private ArrayList<AddressListBean.DataBean.ListBean> addressList;
    private Intent intent;
    private ArrayList<String> devicesIds;
    private StringBuilder indexUnitBuilder;
    private StringBuilder objIdBuilder;
    private StringBuilder checkedItemBuilder;
    private ChooseCheckNormalAdapter adapter;
    private ChooseCheckNormalAdapter.ViewClickListener viewClickListener;
    /**
     * Standards handed in by the caller and, on confirm, refilled with the final selection; the
     * same list object goes out in the result event.
     */
    private ArrayList<CheckNormalBean.DataBean.DataBean_2>checkNormalData;
    /**
     * Rows shown by the adapter; it is passed to the adapter at construction, so it must be
     * changed in place and followed by notifyDataSetChanged rather than replaced.
     */
    private ArrayList<CheckNormalBean.DataBean.DataBean_2> checkNormalList = new ArrayList<>();
    /**
     * Current selection; it survives reloads and searches, so it can hold items that are not in
     * checkNormalList.
     */
    public ArrayList<CheckNormalBean.DataBean.DataBean_2> selectBeans = new ArrayList<>();
    private boolean allSelected = false;
    /**
     * Object options given to the filter screen; the first entry has id "0", label "不限" and starts
     * selected.
     */
    private ArrayList<BehaviorClassListBean.DataBean>areaLists = new ArrayList<>();
    public ArrayList<String> analysis_unit_base_id3_ids = new ArrayList<>();
    private int selectionCount = 0;

    @Override
    public int bindLayout() {
        return R.layout.activity_choose_check_normal_asbm;
    }

    @Override
    public void initView(View view) {
        // Reads the launch extras, builds the object filter options and seeds the selection from
        // any standards that were already chosen.
        setStatusBar(R.color.runba_01);
        ivRight.setVisibility(View.GONE);
        intent = getIntent();
        type = intent.getIntExtra("type", 0);
        isSelectObj = intent.getIntExtra("is_select_obj", 0);
        objType = intent.getStringExtra("obj_type");
        devicesIds = (ArrayList<String>) intent.getSerializableExtra("devices_id");
        // obj_type "2" means the passed devicesData holds work addresses; any other value, or
        // none, reads it as equipment.
        if(!TextUtils.isEmpty(objType)&&"2".equals(objType)){
            addressList = (ArrayList<AddressListBean.DataBean.ListBean>)intent.getSerializableExtra("devicesData");
        }else {
            equipmentList = (ArrayList<ResponseEquipmentManagerBean.DataBean.ListBean>)intent.getSerializableExtra("devicesData");
        }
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
        if(addressList!=null){
            // Each object becomes a filter option and its id is added to objIds; for example two
            // addresses with ids "5" and "8" give options [不限, 5, 8] and objIds ["5","8"], while
            // an empty list gives only the "不限" option and objIds ["0"].
            areaLists.add(new BehaviorClassListBean.DataBean(0,"0","不限",true));
            for (int i = 0; i < addressList.size(); i++) {
                areaLists.add(new BehaviorClassListBean.DataBean(0,addressList.get(i).getId(),addressList.get(i).getName(),false));
                objIds.add(addressList.get(i).getId());
            }
            if(objIds!=null&&objIds.size()<=0){
                objIds.add("0");
            }
        } else if (equipmentList!=null){
            areaLists.add(new BehaviorClassListBean.DataBean(0,"0","不限",true));
            for (int i = 0; i < equipmentList.size(); i++) {
                areaLists.add(new BehaviorClassListBean.DataBean(0,equipmentList.get(i).getId(),equipmentList.get(i).getName(),false));
                objIds.add(equipmentList.get(i).getId());
            }
            if(objIds!=null&&objIds.size()<=0){
                objIds.add("0");
            }
        }
        checkNormalData = (ArrayList<CheckNormalBean.DataBean.DataBean_2>)intent.getSerializableExtra("checkNormalData");
        if(checkNormalData==null){
            checkNormalData = new ArrayList<>();
        }else {
            // Preselected standards go straight into selectBeans; checkNormalList is still empty
            // here, so updateSelectState only sets the count and leaves the select-all icon in its
            // normal state.
            selectBeans.addAll(checkNormalData);
            updateSelectState();
        }
        search_view.setHint("检查项名称");
        tvTitle.setText("选择检查标准");
        indexUnits.add("0");
        // Type 2 is view-only: the search bar and selection bar are hidden.
        if(type==2){
            rl_search.setVisibility(View.GONE);
            ll_select.setVisibility(View.GONE);
            // With obj_type "-1" the confirm button is hidden and the reset button becomes a "关闭"
            // button styled like the confirm button.
            if(!TextUtils.isEmpty(objType)&&"-1".equals(objType)){
                tv_cancel.setText("关闭");
                ll_sure.setVisibility(View.GONE);
                ll_reset.setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
            }
        }
    }

    @Override
    public void initData(Context context) {
        // Two presenters are created; list requests go through veldeLiaPresenter.
        presenter = new BasePresenter(this,this,"user_baseurl");
        veldeLiaPresenter = new VeldeLiaPresenter(this,this);
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChooseCheckNormalAdapter(this, type,checkNormalList, viewClickListener);
        swipeRecycleView.setAdapter(adapter);
        // In view-only mode the list is not refreshable or pageable, because getData serves the
        // passed-in items without a request.
        if(type==2){
            swipeRecycleView.setRefreshEnable(false);
            swipeRecycleView.setLoadMoreEnable(false);
        }
        getData();
    }

    /**
     * Receives filter results as a BundleMessageEvent; every filter field is replaced by the value
     * in the map, even when that value is null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectCheckNormal(BundleMessageEvent event) {
        if (event.getAction().equals("select_check_normal_filter_code")) {
            HashMap<String, Object> data = (HashMap<String, Object>) event.getData();
            if(data!=null){
                // This local type is the filter's own flag and shadows the screen's type field;
                // the list reloads from the first page only when it is non-empty.
                String type = (String) data.get("type");
                checkType = (String) data.get("check_type");
                indexUnits = (ArrayList<String>) data.get("index_unit");
                unitName = (String) data.get("unit_name");
                riskName = (String)data.get("risk_name");
                objType = (String)data.get("obj_type");
                objName = (String)data.get("obj_name");
                objIds = (ArrayList<String>)data.get("obj_id");
                areaLists = (ArrayList<BehaviorClassListBean.DataBean>) data.get("areaLists");
                if(!TextUtils.isEmpty(type)){
                    page = FIRST_PAGE;
                    getData();
                }
            }
        }
    }

    @Override
    public void initEvent(Context context) {
        // Typing alone never starts a search; only clearing the box does, which reloads the
        // unfiltered list from the first page.
        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                searchKeyword = charSequence.toString();
                if(searchKeyword.length()<=0) {
                    page = FIRST_PAGE;
                    getData();
                }
            }
            @Override
            public void afterTextChanged(Editable editable) { }
        });

        // Explicit searches come from the keyboard action, handled by onSearchEditorAction.
        search_view.setOnEditorActionListener((v, actionId, event) -> onSearchEditorAction(v, actionId, event));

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
        // Tapping a row toggles that item in selectBeans, then redraws the list and the select-all
        // state. Membership uses contains and remove, so it depends on the bean's equals.
        viewClickListener = new ChooseCheckNormalAdapter.ViewClickListener() {
            @Override
            public void onItemClick(int pos) {
                if(!selectBeans.contains(checkNormalList.get(pos))){
                    selectBeans.add(checkNormalList.get(pos));
                }else {
                    selectBeans.remove(checkNormalList.get(pos));
                }
                adapter.notifyDataSetChanged();
                updateSelectState();
            }
        };
    }

    /**
     * 获取检查标准列表
     */
    private void getData(){
        // In view-only mode with preselected items, those items are shown locally with their count
        // and no request is made; otherwise it falls through to a normal request.
        if(type==2){
            if(checkNormalData!=null&&checkNormalData.size()>0){
                checkNormalList.addAll(checkNormalData);
                tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + checkNormalList.size() + "</font>条信息满足条件"));
                adapter.notifyDataSetChanged();
                return;
            }
        }
        // Builds the request from the current state: text filters are added only when non-empty,
        // and list filters are joined with commas.
        HashMap<String,Object> map = new HashMap<>();
        map.put("company_id",SpUtils.getString(this,"company_id",""));
        if (!TextUtils.isEmpty(searchKeyword)){
            map.put("item",searchKeyword);
        }else {
            map.remove("item");
        }
        if(!TextUtils.isEmpty(checkType)){
            map.put("check_type",checkType);
        }else {
            map.remove("check_type");
        }
        if(indexUnits!=null&&!indexUnits.isEmpty()){
            // Joins with a trailing comma and then deletes the last character, for example ["0"]
            // gives "0" and ["3","9"] gives "3,9"; the guard above keeps the list non-empty, so
            // there is always a comma to delete.
            indexUnitBuilder = new StringBuilder();
            for (int i = 0; i < indexUnits.size(); i++) {
                indexUnitBuilder.append(indexUnits.get(i)).append(",");
            }
            indexUnitBuilder.delete(indexUnitBuilder.length() - 1, indexUnitBuilder.length());
            map.put("index_unit",indexUnitBuilder);
        }else {
            map.remove("index_unit");
        }
        if(!TextUtils.isEmpty(unitName)){
            map.put("unit_name",unitName);
        }else{
            map.remove("unit_name");
        }
        if(!TextUtils.isEmpty(riskName)){
            map.put("risk_name",riskName);
        }else{
            map.remove("risk_name");
        }
        // obj_name is sent only together with obj_type.
        if(!TextUtils.isEmpty(objType)){
            map.put("obj_type",objType);
            if(!TextUtils.isEmpty(objName)){
                map.put("obj_name",objName);
            }else {
                map.remove("obj_name");
            }
        }else {
            map.remove("obj_type");
            map.remove("obj_name");
        }
        if(objIds!=null&&!objIds.isEmpty()){
            objIdBuilder = new StringBuilder();
            for (int i = 0; i < objIds.size(); i++) {
                objIdBuilder.append(objIds.get(i)).append(",");
            }
            objIdBuilder.delete(objIdBuilder.length() - 1, objIdBuilder.length());
            map.put("obj_id",objIdBuilder);
        }else {
            map.remove("obj_id");
        }
        // Ids of the current selection are sent as checked_item, joined in the same way, for
        // example ids 11 and 14 give "11,14".
        if(selectBeans!=null&&!selectBeans.isEmpty()){
            checkedItemBuilder = new StringBuilder();
            for (int i = 0; i < selectBeans.size(); i++) {
                checkedItemBuilder.append(selectBeans.get(i).getId()).append(",");
            }
            checkedItemBuilder.delete(checkedItemBuilder.length() - 1, checkedItemBuilder.length());
            map.put("checked_item",checkedItemBuilder);
        }else {
            map.remove("checked_item");
        }
        if(!TextUtils.isEmpty(itemType)){
            map.put("item_type",itemType);
        }else {
            map.remove("item_type");
        }
        if(!TextUtils.isEmpty(isNorm)){
            map.put("isnorm",isNorm);
        }else {
            map.remove("isnorm");
        }
        if(!TextUtils.isEmpty(isAbnormal)){
            map.put("isabnormal",isAbnormal);
        }else {
            map.remove("isabnormal");
        }
        if(!TextUtils.isEmpty(isAbnormal)){
            map.put("isabnormal",isAbnormal);
        }else {
            map.remove("isabnormal");
        }
        map.put("choose_obj",isSelectObj);
        // Unit, event and risk-point ids are left out when they are empty or "0".
        if(!TextUtils.isEmpty(analysisUnitId)&&!"0".equals(analysisUnitId)){
            map.put("unit_id",analysisUnitId);
        }else {
            map.remove("unit_id");
        }
        if(!TextUtils.isEmpty(riskEventId)&&!"0".equals(riskEventId)){
            map.put("event_id",riskEventId);
        }else {
            map.remove("event_id");
        }
        // control_id takes the most specific non-empty base id, checking 3, then 2, then 1; for
        // example id3 empty and id2 "7" sends "7", and all three empty sends nothing.
        if(TextUtils.isEmpty(analysisUnitBaseId1)&&TextUtils.isEmpty(analysisUnitBaseId2)&&TextUtils.isEmpty(analysisUnitBaseId3)){
            map.remove("control_id");
        }else if(!TextUtils.isEmpty(analysisUnitBaseId3)){
            map.put("control_id",analysisUnitBaseId3);
        }else if(!TextUtils.isEmpty(analysisUnitBaseId2)){
            map.put("control_id",analysisUnitBaseId2);
        }else if(!TextUtils.isEmpty(analysisUnitBaseId1)){
            map.put("control_id",analysisUnitBaseId1);
        }else {
            map.remove("control_id");
        }
        if(!TextUtils.isEmpty(riskPointId)&&!"0".equals(riskPointId)){
            map.put("risk_id",riskPointId);
        }else {
            map.remove("risk_id");
        }
        map.put("page",String.valueOf(page));
        map.put("listRows",String.valueOf(pageSize));
        // The response fills checkNormalList. A first-page response clears it and shows the total
        // from the server, and later pages are appended.
        veldeLiaPresenter.getData(veldeLiaPresenter.dataManager.getCheckNormal(map), new BaseDataBridge<CheckNormalBean>() {
            @Override
            public void onSuccess(CheckNormalBean checkNormalBean) {
                if(checkNormalBean!=null&&checkNormalBean.getData()!=null&&checkNormalBean.getData().getData()!=null){
                    if(page == FIRST_PAGE) {
                        checkNormalList.clear();
                        tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + checkNormalBean.getData().getTotal() + "</font>条信息满足条件"));
                    }
                    checkNormalList.addAll(checkNormalBean.getData().getData());
                    // A page shorter than pageSize is treated as the last one; for example 13 rows
                    // with pageSize 20 shows "-- the end --".
                    if(checkNormalBean.getData().getData().size()<pageSize){
                        adapter.notifyDataSetChanged();
                        swipeRecycleView.onNoMore("-- the end --");
                        swipeRecycleView.complete();
                    }else {
                        adapter.notifyDataSetChanged();
                        swipeRecycleView.onNoMore("");
                        swipeRecycleView.complete();
                    }
                }
            }
            @Override
            public void onFailure(Throwable e) {
                // A failed load-more steps page back so the next attempt asks for the same page; a
                // failed first page stays at 1.
                if(page > FIRST_PAGE){
                    page--;
                }
                swipeRecycleView.complete();
            }
        });
    }

    /**
     * Empties the selection and refreshes the rows and the counter together, so the select-all
     * icon and count stay in step.
     */
    private void clearSelection(){
        selectBeans.clear();
        adapter.notifyDataSetChanged();
        updateSelectState();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the pair requestCode 1 and resultCode 2 is handled; ids and names are gathered from
        // "selectedData" into local collections.
        if (resultCode == 2 && requestCode ==1){
            ArrayList<ResponseEquipmentManagerBean.DataBean.ListBean> selectedData = (ArrayList<ResponseEquipmentManagerBean.DataBean.ListBean>)data.getSerializableExtra("selectedData");
            if(selectedData!= null && selectedData.size()>0){
                ArrayList<String>idss  = new ArrayList<>();
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < selectedData.size(); i++) {
                    idss.add(selectedData.get(i).getId());
                    sb.append(selectedData.get(i).getName());
                    sb.append("，");
                }
            }
        }

    }

    @OnClick({R.id.iv_left,R.id.tv_search,R.id.ll_select_all, R.id.ll_reset, R.id.ll_sure,R.id.iv_search})
    public void viewClick(View view){
        switch (view.getId()) {
            case R.id.iv_left: // 返回
                finish();
                break;
            case R.id.ll_reset: // 关闭
                finish();
                break;
            // Confirm copies the selection into checkNormalData with each item marked selected,
            // and refuses with a toast when nothing is chosen.
            case R.id.ll_sure: // 确定
                checkNormalData.clear();
                for (int i = 0; i < selectBeans.size(); i++) {
                    selectBeans.get(i).setSelected(true);
                    checkNormalData.add(selectBeans.get(i));
                }
                if(checkNormalData!=null&&checkNormalData.size()>0){
                    Log.e("rel_dgk ids: ",checkNormalData.toString());
                    // The earlier object-choosing screens are finished through AppManager before
                    // the result is posted, so returning leads past them.
                    AppManager.getInstance().finishActivity(ChooseCheckObjectActivity.class);
                    AppManager.getInstance().finishActivity(ChooseCompanyDevicesActivity.class);
                    AppManager.getInstance().finishActivity(ChooseWorkAddressActivity.class);
                    HashMap<String, Object> map = new HashMap<String, Object>();
                    if(equipmentList!=null){
                        map.put("devicesData",equipmentList);
                    }
                    if(addressList!=null){
                        map.put("areaList",addressList);
                    }
                    if(checkNormalData!=null){
                        map.put("checkNormalData",checkNormalData);
                    }
                    // obj_type is always included so the receiver can tell whether the objects are
                    // devices or addresses.
                    map.put("obj_type",objType);
                    EventBus.getDefault().post(new BundleMessageEvent(map, "select_check_normal_code"));
                    finish();
                }else {
                    showToast("请选择检查标准!");
                    return;
                }
                break;
            case R.id.tv_search:
                //启动筛选页面
                intent = new Intent(this, ChooseCheckNormalFilterActivity.class);
                intent.putExtra("is_select_obj",isSelectObj);
                intent.putExtra("check_type",checkType);
                intent.putExtra("index_unit",indexUnits);
                intent.putExtra("unit_name",unitName);
                intent.putExtra("risk_name",riskName);
                intent.putExtra("obj_type",objType);
                intent.putExtra("obj_name",objName);
                intent.putExtra("obj_id",objIds);
                intent.putExtra("areaLists",areaLists);
                startActivity(intent);
                break;
            case R.id.iv_search://搜索
                // The search icon uses the keyword captured by the text watcher, which is not
                // trimmed, unlike the keyboard path.
                if (TextUtils.isEmpty(searchKeyword)) {
                    showToast("搜索内容不能为空!");
                } else {
                    page = FIRST_PAGE;
                    getData();
                }
                break;
            case R.id.ll_select_all: // 全选按钮
                // Select-all only acts on the rows currently loaded: it removes them all when they
                // are all selected and otherwise adds the missing ones, leaving selections from
                // other searches untouched.
                if (allSelected) {
                    for (int i = 0; i < checkNormalList.size(); i++) {
                        if (selectBeans.contains(checkNormalList.get(i))) {
                            selectBeans.remove(checkNormalList.get(i));
                        }
                    }
                    adapter.notifyDataSetChanged();
                    updateSelectState();
                } else {
                    for (int i = 0; i < checkNormalList.size(); i++) {
                        if (!selectBeans.contains(checkNormalList.get(i))) {
                            selectBeans.add(checkNormalList.get(i));
                        }
                    }
                    adapter.notifyDataSetChanged();
                    updateSelectState();
                }
                break;

        }
    }

    private boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event) {
        // Accepts the keyboard send action or an Enter key. For key events it acts only on key-up,
        // so one press does not search twice, and it returns true to consume the action.
        if (actionId == EditorInfo.IME_ACTION_SEND|| (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                hideKeyboard(search_view);
                // The keyword is trimmed here, so input made only of spaces counts as empty and is
                // refused with a toast.
                searchKeyword = search_view.getText().toString().trim();
                LogUtils.e("search : " + searchKeyword);
                if (TextUtils.isEmpty(searchKeyword)) {
                    showToast("搜索内容不能为空!");
                } else {
                    page = FIRST_PAGE;
                    getData();
                }
            }
            return true;
        }
        return false;
    }

    private void updateSelectState() {
        // allSelected is true only when every loaded row is in selectBeans, so an empty list also
        // gives true. The icon check also requires rows, so it turns green only for a non-empty
        // list that is fully selected.
        allSelected = true;
        for (int i = 0; i < checkNormalList.size(); i++) {
            if (!selectBeans.contains(checkNormalList.get(i))) {
                allSelected = false;
            }
        }
        // The count shows the whole selection, including items not in the current list.
        tv_select_count.setText("（"+selectBeans.size()+"）");
        iv_select.setImageResource(allSelected && checkNormalList.size()!=0 ? R.mipmap.ic_rect_green : R.mipmap.ic_rect_normal);
    }

}
