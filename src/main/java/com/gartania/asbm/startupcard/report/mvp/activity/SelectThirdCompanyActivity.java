/*
 * Loads contractor companies page by page, lets the user search them by name and tick one or
 * several, and passes the ticked set to the next step. initView reads the intent extras and a
 * sticky HashMapEvent holding a worker list, and uses permission checks to pick between the new
 * and old contractor module. initData uses that choice to set the base URL, the card type label
 * and the adapter, then loads page 1. getData is the single fetch path: refresh, load-more,
 * search, the refresh event and delete all reset or change page and searchKeyword before calling
 * it, and it fills companyList, which the adapter shares. On next step, entryType decides whether
 * the selection is posted as an event or handed to AddWorkPeopleActivity.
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
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.HashMapEvent;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.base.constant.Constants;
import com.gartania.asbm.base.customview.dialog.AlertDialogToConnect;
import com.gartania.asbm.base.customview.dialog.AlertDialogToDelete;
import com.gartania.asbm.startupcard.report.adapter.SelectThirdCompanyAdapter;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
import com.gartania.asbm.startupcard.report.bean.ResponseThirdCompanyListBean;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @描述: 选择承包商企业
 */
public class SelectThirdCompanyActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.rl_list)
    public SwipeRecyclerView rlView;
    @BindView(R.id.btn_next_step)
    public TextView btn_next_step;
    @BindView(R.id.btn_pre_step)
    public TextView btn_pre_step;
    @BindView(R.id.tv_card_type)
    public TextView tv_card_type;
    /**
     * -1 means no position was passed; any other value makes next step keep only workers whose
     * position string equals it, e.g. 2 keeps workers whose getPosition() is "2".
     */
    public int position = -1;
    /**
     * Action that makes selectOk reload page 1; deleteCompany also passes it after a successful
     * delete.
     */
    public static final String THIRD_COMPANY_LIST_REFRESH = "third_company_list_refresh";
    /**
     * Action posted with the selection when entryType is 1.
     */
    public static final String SIGN_THIRD_COMPANY_LIST_REFRESH = "sign_third_company_list_refresh";
    public boolean isThirdCompanyFlow;        //是否是承包商流程
    /**
     * Overwritten in initView from the MODULES/CONTRACTOR/VISIBILITY permission; together with
     * isThirdCompanyFlow it picks the BFF endpoints and request keys everywhere below.
     */
    public boolean isNewThirdCompany = false;     //是否使用新版承包商模块
    public Intent intent;
    public SelectThirdCompanyAdapter adapter;
    /**
     * Backing list shared with the adapter: a page 1 reply replaces its contents, and later pages
     * are appended to it.
     */
    public List<ResponseStartUpThirdCompanyBean.DataBean> companyList = new ArrayList();
    //当前选中的承包商企业列表
    public ArrayList<ResponseStartUpThirdCompanyBean.DataBean> selectedCompanies;
    //所有人员列表集合，用于传值
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> workerList = new ArrayList<>();

    /**
     * 1-based page number; load-more increments it before fetching, and a failed fetch rolls it
     * back.
     */
    public int page = 1;
    /**
     * Sent as page_size; a reply with fewer rows than this marks the end of the list.
     */
    public int list_rows = 10;

    public String project_id;
    /**
     * Passed to the new endpoint as a filter only when non-empty.
     */
    public String contractor_ids;
    public String title;
    public String type_id;
    /**
     * Value 3 shows the previous-step button and hides the card type label; 0 and 1 post the
     * selection and finish; any other value opens the worker screen.
     */
    public int entryType; //入口类型，决定下一步的处理方式
    public boolean isSingle;   //是单选还是多选
    public String cardTypePrefix;   //动工卡类型前缀
    public SelectThirdCompanyAdapter.OnAddCompanyListener addCompanyListener;
    @BindView(R.id.iv_search)
    public ImageView iv_search;
    @BindView(R.id.search_view)
    public EditText search_view;
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;
    @BindView(R.id.tv_search)
    public TextView tv_search;
    /**
     * Rebuilt on each next step as comma-joined ids and names of the selected companies.
     */
    private StringBuilder companyIds;
    private StringBuilder companyNames;
    /**
     * Empty means no name filter. Typing stores the raw text, while the keyboard search action
     * stores the trimmed text.
     */
    private String searchKeyword = "";

    @Override
    public int bindLayout() {
        return R.layout.activity_select_third_company;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        intent = getIntent();
        // Defaults to 0 when the extra is missing, which selects the post-event-and-finish path on
        // next step.
        entryType = intent.getIntExtra("type", 0);
        title = intent.getStringExtra("title");
        type_id = intent.getStringExtra("type_id");
        isSingle = intent.getBooleanExtra("isSingle", false);
        isThirdCompanyFlow = intent.getBooleanExtra("is_third_company", false);
        // May be null when the caller passes no selection; it is replaced by an empty list below.
        selectedCompanies = (ArrayList<ResponseStartUpThirdCompanyBean.DataBean>) intent.getSerializableExtra("selectThirdData");
        project_id = intent.getStringExtra("project_id");
        contractor_ids = intent.getStringExtra("contractor_ids");
        position = intent.getIntExtra("position", -1);
        // The worker list arrives through a sticky event, not the intent. It is removed once read
        // so a stale map is not picked up again; this screen posts a fresh one on next step.
        HashMapEvent event = EventBus.getDefault().getStickyEvent(HashMapEvent.class);
        if (event != null) {
            // If the map lacks this key, workerList becomes null, and the next-step code checks
            // for that.
            workerList = (ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>) event.getDataMap().get("startUpThirdCompanyWorkerListBeanCache");
            EventBus.getDefault().removeStickyEvent(HashMapEvent.class);
        }
        if (selectedCompanies == null) {
            selectedCompanies = new ArrayList<>();
        }
        if(!TextUtils.isEmpty(title)){
            tvTitle.setText(title);
        }else{
            tvTitle.setText("选择承包商企业");
        }
        search_view.setHint("承包商企业名称");
        tv_search.setVisibility(View.GONE);
        // This permission decides which contractor module, and so which endpoints, this screen
        // uses.
        if (UserPermissionUtil.getPermission(this, "MODULES", "CONTRACTOR", "VISIBILITY")){
            isNewThirdCompany = true;
        }else{
            isNewThirdCompany = false;
        }
        // The add icon appears only in multi-select mode, with the add permission, on the old
        // module, inside the contractor flow.
        if (!isSingle && UserPermissionUtil.getPermission(this, "AQSC", "TSZYENTERPRISE", "ADDTHIRDPART") && !isNewThirdCompany && isThirdCompanyFlow) {
            ivRight.setVisibility(View.VISIBLE);
        } else {
            ivRight.setVisibility(View.GONE);
        }
        // The previous-step button only finishes this screen and is shown only for entry type 3.
        if (entryType == 3){
            btn_pre_step.setVisibility(View.VISIBLE);
        }else{
            btn_pre_step.setVisibility(View.GONE);
        }
    }

    /**
     * Runs on the keyboard send action or the Enter key. When a key event is present, only
     * ACTION_UP searches, so one key press does not fetch twice. It returns true in both cases to
     * consume the event. A keyword that is empty after trimming shows a toast and fetches nothing.
     */
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND
                || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            if ((event == null || event.getAction() == KeyEvent.ACTION_UP)) {
                hideKeyboard(search_view);
                searchKeyword = search_view.getText().toString().trim();
                LogUtils.e("search : " + searchKeyword);
                if (TextUtils.isEmpty(searchKeyword)) {
                    showToast("搜索内容不能为空!");
                } else {
                    // A new keyword restarts paging so the results replace the list instead of
                    // being appended.
                    page = 1;
                    getData();
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public void initData(Context context) {
        // The base URL follows the same module/flow choice that getData and deleteCompany use for
        // their endpoints.
        presenter = new BasePresenter(this, this, isNewThirdCompany || isThirdCompanyFlow ? "URL_BFF" : "URL_BASE_ADDRESS_AQSC");
        // The card type label is shown only when a type_id exists and the entry type is not 3.
        if (type_id != null) {
            if (entryType != 3){
                tv_card_type.setVisibility(View.VISIBLE);
                //类型前缀
                if (Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_donggongka())) {
                    cardTypePrefix = Constants.template.getTh_donggongka();
                } else {
                    cardTypePrefix = "";
                }
                // Maps the type_id string to a work type name. For example, "3" with prefix P
                // shows P followed by the type text. An unlisted id hides the label.
                switch (type_id) {
                    case "2":
                        tv_card_type.setText(!TextUtils.isEmpty(cardTypePrefix) ? cardTypePrefix + "类型：临时用电作业" : "动工卡类型：临时用电作业");
                        break;
                    case "3":
                        tv_card_type.setText(!TextUtils.isEmpty(cardTypePrefix) ? cardTypePrefix + "类型：动火作业" : "动工卡类型：动火作业");
                        break;
                    case "1":
                        tv_card_type.setText(!TextUtils.isEmpty(cardTypePrefix) ? cardTypePrefix + "类型：高处作业" : "动工卡类型：高处作业");
                        break;
                    case "7":
                        tv_card_type.setText(!TextUtils.isEmpty(cardTypePrefix) ? cardTypePrefix + "类型：盲板抽堵作业" : "动工卡类型：盲板抽堵作业");
                        break;
                    case "4":
                        tv_card_type.setText(!TextUtils.isEmpty(cardTypePrefix) ? cardTypePrefix + "类型：受限空间作业" : "动工卡类型：受限空间作业");
                        break;
                    case "6":
                        tv_card_type.setText(!TextUtils.isEmpty(cardTypePrefix) ? cardTypePrefix + "类型：动土作业" : "动工卡类型：动土作业");
                        break;
                    case "5":
                        tv_card_type.setText(!TextUtils.isEmpty(cardTypePrefix) ? cardTypePrefix + "类型：吊装作业" : "动工卡类型：吊装作业");
                        break;
                    case "9":
                        tv_card_type.setText(!TextUtils.isEmpty(cardTypePrefix) ? cardTypePrefix + "类型：检维修作业" : "动工卡类型：检维修作业");
                        break;
                    case "8":
                        tv_card_type.setText(!TextUtils.isEmpty(cardTypePrefix) ? cardTypePrefix + "类型：断路作业" : "动工卡类型：断路作业");
                        break;
                    case "10":
                        tv_card_type.setText(!TextUtils.isEmpty(cardTypePrefix) ? cardTypePrefix + "类型：设备及管线打开作业" : "动工卡类型：设备及管线打开作业");
                        break;
                    default:
                        tv_card_type.setVisibility(View.GONE);
                        break;
                }
            }else{
                tv_card_type.setVisibility(View.GONE);
            }
        } else {
            tv_card_type.setVisibility(View.GONE);
        }
        rlView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // The adapter gets companyList itself, so getData only needs notifyDataSetChanged after
        // changing the list.
        adapter = new SelectThirdCompanyAdapter(context, entryType, isSingle, isThirdCompanyFlow, isNewThirdCompany, companyList, addCompanyListener);
        rlView.setAdapter(adapter);
        // The first load runs with page 1 and an empty keyword.
        getData();
    }

    private void getData() {
        // A new map is built on each call, so optional keys that are empty are simply left out of
        // the request.
        HashMap<String, String> values = new HashMap<>();
        values.put("company_id", SpUtils.getString(getContext(), "company_id", ""));
        if (!TextUtils.isEmpty(searchKeyword)) {
            values.put("name", searchKeyword);
        } else {
            values.remove("name");
        }
        values.put("page", String.valueOf(page));
        values.put("page_size", String.valueOf(list_rows));
        // Two request shapes. The new module sends type_ids, service=contractor, project_id and
        // contractor_ids; the old one sends only type_id.
        if (isNewThirdCompany || isThirdCompanyFlow) {
            if (!TextUtils.isEmpty(type_id)) {
                values.put("type_ids", type_id);
            } else {
                values.remove("type_ids");
            }
            values.put("service", "contractor");
            if (!TextUtils.isEmpty(project_id)) {
                values.put("project_id", project_id);
            } else {
                values.remove("project_id");
            }
            if (!TextUtils.isEmpty(contractor_ids)) {
                values.put("contractor_ids", contractor_ids);
            } else {
                values.remove("contractor_ids");
            }
        } else {
            if (!TextUtils.isEmpty(type_id)) {
                values.put("type_id", type_id);
            } else {
                values.remove("type_id");
            }
        }
        presenter.getData(isNewThirdCompany || isThirdCompanyFlow
                ? presenter.dataManager.getThirdCompanyListNew(values)
                : presenter.dataManager.getThirdCompanyList(values), new BaseDataBridge<ResponseThirdCompanyListBean>() {
            @Override
            public void onSuccess(ResponseThirdCompanyListBean bean) {
                // Only a first-page reply clears the list and updates the total. The new API
                // reports the total in total, the old one in count.
                if (page == 1) {
                    companyList.clear();
                    tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + (isNewThirdCompany || isThirdCompanyFlow ? bean.getData().getTotal() : bean.getData().getCount()) + "</font>条信息满足条件"));
                    if (bean.getData().getList().size() > 0) {
                        //把之前选中的承包商企业标记为选中
                        if (selectedCompanies != null && selectedCompanies.size() > 0) {
                            for (int i = 0; i < selectedCompanies.size(); i++) {
                                for (int j = 0; j < bean.getData().getList().size(); j++) {
                                    if (selectedCompanies.get(i).getId().equals(bean.getData().getList().get(j).getId())) {
                                        bean.getData().getList().get(j).setChecked(true);
                                    }
                                }
                            }
                        }
                    }
                }
                // With list_rows 10, a reply of 7 rows shows the end footer; a full reply of 10
                // clears the footer so load-more can continue.
                if (bean.getData().getList().size() < list_rows) {
                    companyList.addAll(bean.getData().getList());
                    adapter.notifyDataSetChanged();
                    rlView.onNoMore("-- the end --");
                    rlView.complete();
                } else {
                    companyList.addAll(bean.getData().getList());
                    adapter.notifyDataSetChanged();
                    rlView.onNoMore("");
                    rlView.complete();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Rolls back the increment from onLoadMore so the next load-more requests the same
                // page again; page 1 is never decremented.
                if (page > 1) {
                    page--;
                }
                // Stops the refresh/load indicator even on failure.
                rlView.complete();
            }
        });
    }

    @Override
    public void initEvent(Context context) {
        rlView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                // The page advances before the fetch, and onFailure undoes this if the request
                // fails.
                page++;
                getData();
            }

            @Override
            public void onRefresh() {
                page = 1;
                getData();
            }
        });
        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Stores the text as typed, without trimming. Clearing the box to empty reloads
                // page 1 with no name filter.
                searchKeyword = s.toString();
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
        search_view.setOnEditorActionListener((v, actionId, event) -> onSearchAction(v, actionId, event));
        addCompanyListener = new SelectThirdCompanyAdapter.OnAddCompanyListener() {
            @Override
            public void onAdd(ResponseStartUpThirdCompanyBean.DataBean bean) {
                // Keeps selectedCompanies in step with each checkbox. The contains check stops a
                // bean from being added twice, using the bean's equals.
                if(bean.isChecked() && !selectedCompanies.contains(bean)){
                    selectedCompanies.add(bean);
                }else if (!bean.isChecked()){
                    selectedCompanies.remove(bean);
                }
            }

            @Override
            public void onDelete(ResponseStartUpThirdCompanyBean.DataBean bean) {
                // Only rows with editable equal to 1 can be deleted, after confirmation; other
                // rows show a dialog saying the company is linked to a work card.
                if (bean.getEditable() == 1) {
                    showDeleteConfirm(bean.getId());
                } else {
                    AlertDialogToConnect dialogToConnect = new AlertDialogToConnect(getContext(), "该承包商企业已经关联了动工卡，无法操作", "取消", "我知道了");
                    dialogToConnect.setOnDialogClickLisenter(() -> dialogToConnect.dismiss());
                    dialogToConnect.show();
                }
            }

            @Override
            public void onEdit(ResponseStartUpThirdCompanyBean.DataBean bean) {
                if (bean.getEditable() == 1) {
                    // Reuses the intent field. Type 1 opens the editor in edit mode with the bean
                    // as an extra; the iv_right add path sends type 0.
                    intent = new Intent(SelectThirdCompanyActivity.this, EditOrAddThirdCompanyActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("type_id", type_id);
                    intent.putExtra("bean", bean);
                    startActivity(intent);
                } else {
                    AlertDialogToConnect dialogToConnect = new AlertDialogToConnect(getContext(), "该承包商企业已经关联了动工卡，无法操作", "取消", "我知道了");
                    dialogToConnect.setOnDialogClickLisenter(() -> dialogToConnect.dismiss());
                    dialogToConnect.show();
                }
            }
        };
    }

    @OnClick({R.id.iv_left, R.id.iv_right, R.id.btn_next_step, R.id.iv_search, R.id.btn_pre_step})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.btn_pre_step:
                finish();
                break;
            case R.id.iv_right: {
                Intent intent = new Intent(this, EditOrAddThirdCompanyActivity.class);
                intent.putExtra("type_id", type_id);
                intent.putExtra("type", 0);
                startActivity(intent);
                break;
            }
            case R.id.iv_search:
                // Uses whatever searchKeyword holds, which may be untrimmed typed text.
                if (TextUtils.isEmpty(searchKeyword)) {
                    showToast("搜索内容不能为空!");
                } else {
                    page = 1;
                    getData();
                }
                break;
            case R.id.btn_next_step:
                // The selection is rebuilt from the adapter's rows, so only loaded and ticked rows
                // count toward it.
                selectedCompanies.clear();
                for (int i = 0; i < adapter.beanList.size(); i++) {
                    if (adapter.beanList.get(i).isChecked()) {
                        selectedCompanies.add(adapter.beanList.get(i));
                    }
                }
                if (selectedCompanies.size() > 0) {
                    // Entry type 0 posts the list with the "third_company_refresh" action; entry
                    // type 1 posts it with SIGN_THIRD_COMPANY_LIST_REFRESH.
                    if (entryType == 0) {
                        EventBus.getDefault().post(new BundleMessageEvent(selectedCompanies, "third_company_refresh"));
                        finish();
                    } else if (entryType == 1){
                        EventBus.getDefault().post(new BundleMessageEvent(selectedCompanies, SIGN_THIRD_COMPANY_LIST_REFRESH));
                        finish();
                    }else{
                        // Any other entry type continues to the worker screen instead of returning
                        // the selection.
                        Intent intent = new Intent(this, AddWorkPeopleActivity.class);
                        intent.putExtra("type", 1);
                        if (!TextUtils.isEmpty(type_id)) {
                            intent.putExtra("type_id", type_id);
                        }
                        companyIds = new StringBuilder();
                        companyNames = new StringBuilder();
                        if (selectedCompanies != null) {
                            for (int i = 0; i < selectedCompanies.size(); i++) {
                                // Only companies with a contractor company id contribute, and a
                                // name is appended only alongside an id.
                                if (!TextUtils.isEmpty(selectedCompanies.get(i).getContractor_company_id())) {
                                    if (!TextUtils.isEmpty(selectedCompanies.get(i).getContractor_company_id())) {
                                        companyIds.append(selectedCompanies.get(i).getContractor_company_id()).append(",");
                                    }
                                    if (!TextUtils.isEmpty(selectedCompanies.get(i).getName())) {
                                        companyNames.append(selectedCompanies.get(i).getName()).append(",");
                                    }
                                }
                            }
                        }
                        // Drops the trailing comma. For example, ids 5 and 8 build "5,8," and then
                        // "5,8".
                        if (!TextUtils.isEmpty(companyIds)) {
                            intent.putExtra("third_part_id", companyIds.delete(companyIds.length() - 1, companyIds.length()).toString());
                        }
                        if (!TextUtils.isEmpty(companyNames)) {
                            intent.putExtra("third_part_name", companyNames.delete(companyNames.length() - 1, companyNames.length()).toString());
                        }
                        intent.putExtra("is_third_company", isThirdCompanyFlow);
                        //存放数据
                        Map<String, Object> dataMap = new HashMap<>();
                        // Passes on only the workers already chosen for this position; nothing is
                        // added when position is -1, workerList is null or no worker matches.
                        if (workerList != null && position != -1) {
                            List<ResponseStartUpThirdCompanyWorkerBean.DataBean> tempList = new ArrayList<>();
                            for (int i = 0; i < workerList.size(); i++) {
                                if (!TextUtils.isEmpty(workerList.get(i).getPosition())){
                                    if (workerList.get(i).getPosition().equals(String.valueOf(position))){
                                        tempList.add(workerList.get(i));
                                    }
                                }
                            }
                            if (!tempList.isEmpty()) {
                                dataMap.put("selectDataBeans", tempList);
                            }
                        }
                        if (selectedCompanies != null) {
                            dataMap.put("selectThirdData", selectedCompanies);
                        }
                        // Posted sticky so the map stays retrievable after the activity started
                        // below comes up.
                        EventBus.getDefault().postSticky(new HashMapEvent(dataMap));
                        // project_id is forwarded only on the new module or the contractor flow,
                        // and only when it is non-empty.
                        if (isNewThirdCompany || isThirdCompanyFlow){
                            if (!TextUtils.isEmpty(project_id)){
                                intent.putExtra("project_id", project_id);
                            }
                        }
                        startActivity(intent);
                    }
                } else {
                    // Nothing happens beyond this toast when no row is ticked.
                    showToast("请选择承包商企业");
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectOk(BundleMessageEvent event) {
        // Only the refresh action reloads; deleteCompany also calls this method directly to reload
        // after a delete.
        if (event.getAction().equals(THIRD_COMPANY_LIST_REFRESH)) {
            page = 1;
            getData();
        }
    }

    private void showDeleteConfirm(String id) {
        // Confirming runs deleteCompany and then closes the dialog; cancelling only closes it.
        AlertDialogToDelete dialogToDelete = new AlertDialogToDelete(getContext(), R.mipmap.depart_to_history, "是否确认删除", "取消", "确认");
        dialogToDelete.setOnDialogClickLisenter(new AlertDialogToDelete.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                dialogToDelete.dismiss();
            }

            @Override
            public void sureClick() {
                deleteCompany(id);
                dialogToDelete.dismiss();
            }
        });
        dialogToDelete.show();
    }

    /**
     * Sends the id with service=contractor on the new module, or with company_id and fixed tag/tab
     * values on the old one. On success it shows a toast and reloads page 1; on failure it does
     * nothing.
     */
    private void deleteCompany(String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        if (isNewThirdCompany || isThirdCompanyFlow) {
            map.put("service", "contractor");
        } else {
            map.put("company_id", SpUtils.getString(getContext(), "company_id", ""));
            map.put("tag", "multi");
            map.put("tab", "thirdPart");
        }
        presenter.getData(isNewThirdCompany || isThirdCompanyFlow
                ? presenter.dataManager.deleteCompanyNew(map)
                : presenter.dataManager.deleteCompany(map), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean bean) {
                showToast("删除成功");
                selectOk(new BundleMessageEvent("", THIRD_COMPANY_LIST_REFRESH));
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }
}
