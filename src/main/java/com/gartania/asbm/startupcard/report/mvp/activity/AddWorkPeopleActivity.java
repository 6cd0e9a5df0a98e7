/*
 * Lets the user pick work personnel from a paged, searchable list and send the picks back to the
 * calling screen through an EventBus event. The launch intent and an optional sticky HashMapEvent
 * set the list mode (listType), the company filters and any already-chosen people. From those, a
 * contractor-permission flag is derived. getData builds the request for one of two back-end
 * services from that mode and flag, filling workerList page by page. The adapter's listener
 * callbacks change the shared selectBeans list, and tv_confirm turns selectBeans into resultBeans
 * and posts them. Adding, editing and deleting people open other screens or dialogs, and each
 * successful change reloads from page 1.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.AppManager;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.HashMapEvent;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.customview.recycleview.GridDividerItemDecoration;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.base.customview.dialog.AlertDialogToConnect;
import com.gartania.asbm.base.customview.dialog.AlertDialogToDelete;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.adapter.RVChooseRectificationStatusAdapter;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.RectificationBean;
import com.gartania.asbm.startupcard.report.adapter.SelectWorkPersonAdapter;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
import com.gartania.asbm.startupcard.report.bean.ResponseThirdWorkListBean;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Screen that lists workers for selection and also gives entry points to add, edit and delete
 * them.
 */
public class AddWorkPeopleActivity extends BaseActivity {

    /**
     * Action string posted on confirm for every listType other than 0 and 1.
     */
    public static final String WORKER_PEOPlE_REFRESH = "worker_people_refresh";//添加人员
    /**
     * Action that selectOk reacts to by reloading the first page; deleteWorker also passes it
     * straight to selectOk after a successful delete.
     */
    public static final String ADD_WORKER_LIST_REFRESH = "add_worker_list_refresh";


    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.search_view)
    public EditText search_view;
    @BindView(R.id.iv_search)
    public ImageView iv_search;
    @BindView(R.id.tv_search)
    public TextView tv_search;
    /**
     * Drives the rest of the screen: which endpoint getData calls, the default
     * work_type/person_type it sends, the search hint, which add permission is checked and which
     * action confirm posts.
     */
    public int listType;//0未录页面1承包页面2同时存在的页面3未承包但是有权限的页面做检测点、巡查4不承包但是有权限的页面做检测点、巡查
    public String typeId;
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;
    public SelectWorkPersonAdapter adapter;
    /**
     * 1-based page number. Refresh and search reset it to 1, load-more increments it, and a failed
     * request steps it back so the same page is asked for again.
     */
    public int page = 1;
    /**
     * Page size sent as page_size or listRows. It is also the threshold for end-of-list: a
     * response with fewer rows than this ends paging.
     */
    public int list_rows = 10;
    private Intent intent;
    private String searchKeyword = "";
    /**
     * When non-empty it takes priority over thirdPartId. In the contractor request it is sent
     * comma-joined; otherwise it is sent as a list and routes the call to getWorkerListTwo.
     */
    public ArrayList<String> third_part_id_list;
    private String thirdPartId = "";//未录为空，承包为三方id
    private String contractorId;//只在承包下存在，其他传空
    @BindView(R.id.tv_confirm)
    public TextView tv_confirm;
    private boolean editable = true;
    private boolean singleSelect = false;//false多选，true单选
    /**
     * Rows shown by the adapter, accumulated across pages and cleared only when page 1 arrives.
     */
    public List<ResponseStartUpThirdCompanyWorkerBean.DataBean> workerList = new ArrayList<>();//全部人员列表
    /**
     * Working selection, compared by the beans' equals via contains/remove. It starts as a copy of
     * the incoming resultBeans.
     */
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> selectBeans = new ArrayList<>();//已选择的人员列表
    /**
     * Selection handed back to the caller; rebuilt from selectBeans only when the user confirms.
     */
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> resultBeans;//已选择的人员列表
    @BindView(R.id.iv_select)
    public ImageView iv_select;
    /**
     * Toggle state of the select-all control. Tapping a single row does not update it; that path
     * only redraws the icon.
     */
    public boolean isSelectedAll;
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;
    @BindView(R.id.ll_select_all)
    public LinearLayout ll_select_all;
    /**
     * When true, shows the select-all row and reset button and hides cancel; when false, only
     * cancel is shown.
     */
    private boolean showAllSelected;//全选是否显示
    @BindView(R.id.tv_reset)
    public TextView tv_reset;
    @BindView(R.id.view_reset)
    public View view_reset;
    @BindView(R.id.tv_cancel)
    public TextView tv_cancel;

    /**
     * Computed in initView only when listType is neither 0 nor 2; in those two modes it keeps its
     * default of false.
     */
    private boolean hasContractorPermission;//是否有承包权限的用户
    @BindView(R.id.tv_third_company_name)
    public TextView tv_third_company_name;
    public boolean isThirdCompany;//true，当前为三方公司；false，其他公司
    public String companyName;
    /**
     * When set and non-empty, only contractor-service rows whose id is in this list are kept.
     */
    public ArrayList<String> third_part_id_filter_list;//过滤id为三方的数据
    /**
     * Same filtering as third_part_id_filter_list, applied to the rows returned by the other
     * service.
     */
    public ArrayList<String> inner_company_id_filter_list;//过滤id为本公司的数据

    public String thirdPartName;

    /**
     * Callbacks for the adapter's row actions, created in initEvent and passed to the adapter in
     * initData.
     */
    public SelectWorkPersonAdapter.OnAddCompanyListener addCompanyListener;
    /**
     * Passed through unchanged from the sticky event to the confirm result when non-empty.
     */
    public ArrayList<ResponseStartUpThirdCompanyBean.DataBean> selectedThirdCompanies;

    private String projectId;
    private String departmentId;
    private String personType;
    private int selectedCount = 0;

    @Override
    public int bindLayout() {
        return R.layout.activity_add_work_people;
    }

    /**
     * Reads every launch parameter and sets up the title, company label, search hint, add button
     * and bottom bar for the chosen mode.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        intent = getIntent();
        listType = intent.getIntExtra("type", 0);
        contractorId = intent.getStringExtra("contractor_id");
        typeId = intent.getStringExtra("type_id");
        thirdPartId = intent.getStringExtra("third_part_id");
        isThirdCompany = intent.getBooleanExtra("is_third_company", false);
        third_part_id_list = (ArrayList<String>) intent.getSerializableExtra("third_part_id_list");
        projectId = intent.getStringExtra("project_id");
        departmentId = intent.getStringExtra("department_id");
        // personType is only overwritten when the extra is present. A non-empty value later
        // overrides the mode-based default type in getData.
        if (intent.getStringExtra("person_type") != null) {
            personType = intent.getStringExtra("person_type");
        }
        if (third_part_id_list == null) {
            third_part_id_list = new ArrayList<>();
        }
        singleSelect = intent.getBooleanExtra("isSingle", false);
        editable = intent.getBooleanExtra("isEdit", true);
        showAllSelected = intent.getBooleanExtra("isShowAllSelected", false);
        thirdPartName = intent.getStringExtra("third_part_name");
        third_part_id_filter_list = (ArrayList<String>) intent.getSerializableExtra("third_part_id_filter_list");
        inner_company_id_filter_list = (ArrayList<String>) intent.getSerializableExtra("inner_company_id_filter_list");
        // A sticky HashMapEvent, when present, takes priority over the "selectDataBeans" extra and
        // is also the only source of selectedThirdCompanies. Removing it after reading keeps the
        // same selection from being picked up by a later opening.
        HashMapEvent eventObj = EventBus.getDefault().getStickyEvent(HashMapEvent.class);
        if (eventObj != null) {
            resultBeans = (ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>) eventObj.getDataMap().get("selectDataBeans");
            selectedThirdCompanies = (ArrayList<ResponseStartUpThirdCompanyBean.DataBean>) eventObj.getDataMap().get("selectThirdData");
            EventBus.getDefault().removeStickyEvent(HashMapEvent.class);
        } else {
            resultBeans = (ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>) intent.getSerializableExtra("selectDataBeans");
        }
        if (resultBeans == null) {
            resultBeans = new ArrayList<>();
        } else {
            // Pre-selects the people passed in and shows their count on the confirm button, e.g.
            // three incoming beans give "确认选择(3)".
            selectBeans.addAll(resultBeans);
            setCount(String.valueOf(selectBeans.size()), tv_confirm);
        }
        tvTitle.setText("选择人员");
        if (listType == 2 || listType == 0) {
        } else {
            // The permission lookup result simply becomes the flag; for example, listType 1 with
            // the CONTRACTOR visibility permission switches the screen to the contractor service.
            if (UserPermissionUtil.getPermission(this, "MODULES", "CONTRACTOR", "VISIBILITY")) {//有承包权限
                hasContractorPermission = true;
            } else {
                hasContractorPermission = false;
            }
        }

        // Only contractor mode shows the contractor name, and it hides the label when no name was
        // passed. Every other mode labels the list with the company name stored in SpUtils.
        if (listType == 1) {//承包企业，承包商
            if (EmptyUtils.isNotEmpty(thirdPartName)) {
                tv_third_company_name.setText("承包商企业名称：" + thirdPartName);
                companyName = thirdPartName;
            } else {
                tv_third_company_name.setVisibility(View.GONE);
            }
        } else {//2代表同时存在，3代表检测巡查时本公司存在的情况
            tv_third_company_name.setText("公司名称：" + SpUtils.getString(this, "company_name", ""));
            companyName = SpUtils.getString(this, "company_name", "");
        }

        // Uses the same condition that selects the contractor service: name-only search there,
        // name or department search on the other service.
        search_view.setHint((listType == 1 || listType == 3 || hasContractorPermission) && listType != 4 ? "人员姓名" : "人员姓名、部门名称");
        tv_search.setVisibility(View.GONE);
        // The add button needs ADDTHIRDPARTEMPLOYEE in contractor mode and ADDPERSON otherwise.
        // Even then it shows only when editing is allowed and the user lacks contractor
        // permission.
        if (listType == 1) {
            if (UserPermissionUtil.getPermission(this, "AQSC", "TSZYENTERPRISE", "ADDTHIRDPARTEMPLOYEE")) {
                ivRight.setVisibility(editable && !hasContractorPermission ? View.VISIBLE : View.GONE);//三方/承包，有权限系统的用户不能编辑
            } else {
                ivRight.setVisibility(View.GONE);
            }
        } else {
            if (UserPermissionUtil.getPermission(this, "AQSC", "TSZYENTERPRISE", "ADDPERSON")) {
                ivRight.setVisibility(editable && !hasContractorPermission ? View.VISIBLE : View.GONE);//三方/承包，有权限系统的用户不能编辑
            } else {
                ivRight.setVisibility(View.GONE);
            }
        }

        // Reapplies visibility so only modes 0 and 1 show the company label, overriding the label
        // texts set above for the other modes.
        tv_third_company_name.setVisibility(listType < 2 ? View.VISIBLE : View.GONE);//2代表同时存在，直接采用第二个接口的人员信息，不需要显示三方公司名称，3代表检测巡查时本公司存在的情况
        ll_select_all.setVisibility(showAllSelected ? View.VISIBLE : View.GONE);
        view_reset.setVisibility(showAllSelected ? View.VISIBLE : View.GONE);
        tv_reset.setVisibility(showAllSelected ? View.VISIBLE : View.GONE);
        tv_cancel.setVisibility(showAllSelected ? View.GONE : View.VISIBLE);
    }

    /**
     * Builds the presenter and adapter and loads the first page.
     */
    @Override
    public void initData(Context context) {
        // The base address key follows the same rule as getData's endpoint choice, so the
        // contractor endpoints go to "URL_BFF" and the others to "URL_BASE_ADDRESS_AQSC".
        presenter = new BasePresenter<>(this, this, (listType == 1 || listType == 3 || hasContractorPermission) && listType != 4 ? "URL_BFF" : "URL_BASE_ADDRESS_AQSC");
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context,
                LinearLayoutManager.VERTICAL, false));
        // The adapter receives the mode, flags, shared workerList, company name and listener;
        // after each change it is refreshed with notifyDataSetChanged.
        adapter = new SelectWorkPersonAdapter(this, listType, editable, singleSelect, isThirdCompany, hasContractorPermission, workerList, companyName, addCompanyListener);
        swipeRecycleView.setAdapter(adapter);
        getData();
    }

    @Override
    public void initEvent(Context context) {
        // Pull-to-refresh restarts at page 1; load-more asks for the next page, and the success
        // handler appends to workerList when page is above 1.
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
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
        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Typing only records the keyword. The list reloads here only when the box is
                // emptied, which restores the unfiltered first page.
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
        // Runs a search on the IME send action or on the Enter key. Acting only when event is null
        // or on ACTION_UP keeps a hardware Enter press from searching twice, once on key down and
        // once on key up. Returning true consumes those key events.
        search_view.setOnEditorActionListener((v, keyCode, event) -> {
            if (keyCode == EditorInfo.IME_ACTION_SEND
                    || event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                    hideKeyboard(search_view);
                    searchKeyword = search_view.getText().toString().trim();
                    LogUtils.e("search : " + searchKeyword);
                    if (TextUtils.isEmpty(searchKeyword)) {
                        showToast("搜索内容不能为空!");
                    } else {
                        page = 1;
                        getData();
                    }
                }
                return true;
            }
            return false;
        });
        // Row callbacks from the adapter. Edit and delete are allowed only for beans with editable
        // == 1; other beans get an informational dialog.
        addCompanyListener = new SelectWorkPersonAdapter.OnAddCompanyListener() {
            @Override
            public void onDelete(ResponseStartUpThirdCompanyWorkerBean.DataBean bean) {
                if (bean.getEditable() == 1) {
                    showDeleteDialog(bean);
                } else {
                    AlertDialogToConnect alertDialogToConnect = new AlertDialogToConnect(getContext(), "该作业人员已经联动了动工卡，无法操作", "取消","我知道了");
                    alertDialogToConnect.setOnDialogClickLisenter(() -> alertDialogToConnect.dismiss());
                    alertDialogToConnect.show();
                }

            }

            @Override
            public void onEdit(ResponseStartUpThirdCompanyWorkerBean.DataBean bean) {
                if (bean.getEditable() == 1) {
                    // Users with contractor permission or outside a third company open
                    // EditOrAddWorkPersonActivity with the bean's own type and third-party ids and
                    // the whole bean. Everyone else opens EditOrAddWorkPersonActivity2 with this
                    // screen's typeId, the third-party id ("0" for listType 0), any contractor id,
                    // and only the bean id.
                    if (hasContractorPermission || (!isThirdCompany)) {
                        intent = new Intent(AddWorkPeopleActivity.this, EditOrAddWorkPersonActivity.class);
                        intent.putExtra("type", 1);
                        intent.putExtra("type_id",bean.getType_id());
                        intent.putExtra("company_name", companyName);
                        intent.putExtra("third_part_id", bean.getThird_part_id());
                        intent.putExtra("bean", bean);
                        startActivity(intent);
                    } else {
                        intent = new Intent(AddWorkPeopleActivity.this, EditOrAddWorkPersonActivity2.class);
                        intent.putExtra("type", 1);
                        intent.putExtra("type_id", typeId);
                        intent.putExtra("company_name", companyName);
                        if (listType == 0) {
                            intent.putExtra("third_part_id", "0");
                        } else {
                            intent.putExtra("third_part_id", thirdPartId);
                        }
                        if (!TextUtils.isEmpty(contractorId)) {
                            intent.putExtra("contractor_id", contractorId);
                        }
                        intent.putExtra("id", bean.getId());
                        startActivity(intent);
                    }
                } else {
                    AlertDialogToConnect alertDialogToConnect = new AlertDialogToConnect(getContext(), "该作业人员已经联动了动工卡，无法操作", "取消","我知道了");
                    alertDialogToConnect.setOnDialogClickLisenter(() -> alertDialogToConnect.dismiss());
                    alertDialogToConnect.show();
                }
            }

            @Override
            public void onAdd(ResponseStartUpThirdCompanyWorkerBean.DataBean bean) {

            }

            @Override
            public void onSelectedClick(ResponseStartUpThirdCompanyWorkerBean.DataBean bean) {
                // In single-select mode, tapping the chosen person again keeps them selected;
                // tapping another replaces the choice. In multi-select mode a tap toggles
                // membership.
                if (singleSelect) {//单选
                    if (!selectBeans.contains(bean)) {
                        selectBeans.clear();
                        selectBeans.add(bean);
                    }
                } else {
                    if (!selectBeans.contains(bean)) {
                        selectBeans.add(bean);
                    }else {
                        selectBeans.remove(bean);
                    }
                }
                adapter.notifyDataSetChanged();
                // The select-all icon is checked only when every loaded row is selected, e.g. 10
                // of 10 loaded rows; with no rows loaded it stays unchecked.
                setSelectIcon(!selectBeans.isEmpty() && !workerList.isEmpty() && selectBeans.size() == workerList.size());
                setCount(String.valueOf(selectBeans.size()), tv_confirm);
            }
        };
    }

    /**
     * Handles the title-bar, search, confirm, select-all, reset and cancel buttons.
     */
    @OnClick({R.id.iv_left, R.id.iv_right, R.id.iv_search, R.id.tv_search, R.id.tv_confirm, R.id.ll_select_all, R.id.tv_reset, R.id.tv_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_right:
                // Uses the same two-screen split as onEdit, opened in add mode (type 0) with this
                // screen's typeId and company name.
                if (hasContractorPermission || !isThirdCompany) {
                    intent = new Intent(this, EditOrAddWorkPersonActivity.class);
                    intent.putExtra("type", 0);
                    if (listType == 0) {
                        intent.putExtra("third_part_id", "0");
                    } else {
                        intent.putExtra("third_part_id", thirdPartId);
                    }
                    intent.putExtra("type_id", typeId);
                    intent.putExtra("company_name", companyName);
                    startActivity(intent);
                } else {
                    intent = new Intent(this, EditOrAddWorkPersonActivity2.class);
                    intent.putExtra("type", 0);
                    if (listType == 0) {//本公司人员新增
                        intent.putExtra("third_part_id", "0");
                    } else {
                        intent.putExtra("third_part_id", thirdPartId);
                    }
                    if (!TextUtils.isEmpty(contractorId)) {
                        intent.putExtra("contractor_id", contractorId);
                    }
                    intent.putExtra("type_id", typeId);
                    intent.putExtra("company_name", companyName);
                    startActivity(intent);
                }
                break;
            case R.id.iv_search:
                if (TextUtils.isEmpty(searchKeyword)) {
                    showToast("搜索内容不能为空!");
                } else {
                    page = 1;
                    getData();
                }
                break;
            case R.id.tv_search:
                showPersonTypeDialog();
                break;
            // Select-all only covers the rows loaded so far. Toggling it off removes just those
            // rows, so selections from earlier pages that are no longer in workerList stay
            // selected.
            case R.id.ll_select_all:
                isSelectedAll = !isSelectedAll;
                setSelectIcon(isSelectedAll);
                selectAllWorkers(isSelectedAll);
                break;
            case R.id.tv_confirm:
                // Marks each chosen bean checked and rebuilds resultBeans from selectBeans, so
                // deselections made here are also reflected in the result.
                resultBeans.clear();
                for (int i = 0; i < selectBeans.size(); i++) {
                    selectBeans.get(i).setChecked(true);
                    resultBeans.add(selectBeans.get(i));
                }
                HashMap<String, Object> map = new HashMap<>();
                map.put("type", listType);
                map.put("is_third_company", isThirdCompany);
                map.put("selectDataBeans", resultBeans);
                if (selectedThirdCompanies != null && !selectedThirdCompanies.isEmpty()) {
                    map.put("selectThirdData", selectedThirdCompanies);
                }
                // The action name tells the receiver which mode produced the result. Contractor
                // mode also closes SelectThirdCompanyActivity through AppManager before posting.
                if (listType == 0) {
                    EventBus.getDefault().post(new BundleMessageEvent(map, "un_third_worker_refresh"));
                } else if (listType == 1) {//承包页面
                    AppManager.getInstance().finishActivity(SelectThirdCompanyActivity.class);//关闭选择承包页面
                    EventBus.getDefault().post(new BundleMessageEvent(map, "third_worker_refresh"));
                } else {
                    EventBus.getDefault().post(new BundleMessageEvent(map, WORKER_PEOPlE_REFRESH));
                }
                finish();
                break;
            case R.id.tv_reset:
                selectBeans.clear();
                isSelectedAll = false;
                setSelectIcon(false);
                selectAllWorkers(isSelectedAll);
                break;
            case R.id.tv_cancel:
                finish();
                break;
        }
    }

    /**
     * Writes the selection count into the confirm button's label, e.g. "5" gives "确认选择(5)".
     */
    public void setCount(String selectSize, TextView tv_confirm) {
        tv_confirm.setText("确认选择(" + selectSize + ")");
    }

    /**
     * Receives BundleMessageEvents on the main thread and reloads page 1 only for
     * ADD_WORKER_LIST_REFRESH.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectOk(BundleMessageEvent event) {
        if (event.getAction().equals(ADD_WORKER_LIST_REFRESH)) {
            page = 1;
            getData();
        }
    }

    /**
     * Builds the query for the current page and sends it. With contractor permission or listType 1
     * or 3, except listType 4, it calls getWorkerListNew with contractor-service keys. Otherwise
     * it calls getWorkerListTwo or getWorkerList with company keys. The success handler fills
     * workerList and decides whether paging has ended.
     */
    private void getData() {
        HashMap<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(typeId)) {
            map.put("type_id", typeId);
        } else {
            map.remove("type_id");
        }
        if (!TextUtils.isEmpty(searchKeyword)) {
            map.put("name", searchKeyword);
        } else {
            map.remove("name");
        }
        // Contractor branch: ids are joined with commas, e.g. ["12","34"] becomes "12,34" after
        // the trailing comma is removed. With no list it uses thirdPartId, and "0" when that is
        // empty.
        if ((hasContractorPermission || listType == 1 || listType == 3) && listType != 4) {//有承包权限/承包页面/检测巡查时第二接口/
            if (third_part_id_list.size() > 0) {
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < third_part_id_list.size(); i++) {
                    builder.append(third_part_id_list.get(i));
                    builder.append(",");
                }
                map.put("contractor_company_id", builder.delete(builder.length() - 1, builder.length()).toString());
            } else {
                if (EmptyUtils.isNotEmpty(thirdPartId)) {
                    map.put("contractor_company_id", thirdPartId);
                } else {
                    map.put("contractor_company_id", "0");
                }
            }
            map.put("service", "contractor");
            if (!TextUtils.isEmpty(projectId)) {
                map.put("project_id", projectId);
            } else {
                map.remove("project_id");
            }
            if (!TextUtils.isEmpty(personType)) {
                map.put("work_type", personType);
            } else {
                // Without a chosen person type, a mode above 1 sends a default: work_type 1 for
                // modes 2 and 3, 2 for higher modes.
                if (listType > 1) {
                    map.put("work_type", listType == 2 || listType == 3 ? 1 : 2);
                }
            }
            map.put("page", page);
            map.put("page_size", list_rows);
        } else {//其他
            map.put("company_id", SpUtils.getString(this, "company_id", ""));
            List<String> tabList = new ArrayList<>();
            tabList.add("person");
            map.put("tab", tabList);
            // Non-contractor branch: the id list is sent as-is rather than joined, falling back to
            // thirdPartId and then "0".
            if (third_part_id_list.size() > 0) {
                map.put("third_part_id", third_part_id_list);
            } else {
                if (EmptyUtils.isNotEmpty(thirdPartId)) {
                    map.put("third_part_id", thirdPartId);
                } else {
                    map.put("third_part_id", "0");
                }
            }
            if (!TextUtils.isEmpty(personType)) {
                map.put("person_type", personType);
            } else {
                // Default here is the reverse of the contractor branch: person_type 2 for modes 2
                // and 3, 1 for others above 1, e.g. listType 4 sends person_type 1.
                if (listType > 1) {
                    map.put("person_type", listType == 2 || listType == 3 ? 2 : 1);
                }
            }
            if (!TextUtils.isEmpty(departmentId)) {
                map.put("department_id", departmentId);
            } else {
                map.remove("department_id");
            }
            // This service uses "p" and "listRows" for paging instead of "page" and "page_size".
            map.put("p", page);
            map.put("listRows", list_rows);
        }
        // The endpoint is picked with the same contractor condition; on the other service a
        // non-empty id list chooses getWorkerListTwo over getWorkerList.
        presenter.getData((hasContractorPermission || listType == 1 || listType == 3) && listType != 4 ? presenter.dataManager.getWorkerListNew(map) : (third_part_id_list.size() > 0 ? presenter.dataManager.getWorkerListTwo(map) : presenter.dataManager.getWorkerList(map)), new BaseDataBridge<ResponseThirdWorkListBean>() {
            @Override
            public void onSuccess(ResponseThirdWorkListBean response) {
                if (response != null && response.getData() != null) {
                    // A first page replaces the list and shows the server total, in red via
                    // Html.fromHtml, for whichever service answered.
                    if (page == 1) {
                        workerList.clear();
                        if ((hasContractorPermission || listType == 1 || listType == 3) && listType != 4) {//有承包权限/承包页面/检测巡查时第二接口/
                            tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + response.getData().getTotal() + "</font>条信息满足条件"));
                        } else {
                            if (response.getData().getPerson() != null) {
                                tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + response.getData().getPerson().getCount() + "</font>条信息满足条件"));
                            }
                        }
                    }
                    if ((hasContractorPermission || listType == 1 || listType == 3) && listType != 4) {
                        // With a filter list, only rows whose id matches an entry are kept, and
                        // the shown count becomes the number of kept rows across loaded pages
                        // rather than the server total. For example, 10 returned rows with 3
                        // matches show 3 on page 1.
                        if (response.getData().getList() != null && !response.getData().getList().isEmpty() && third_part_id_filter_list != null && !third_part_id_filter_list.isEmpty()) {//说明有三方的信息，只显示三方的
                            for (int i = 0; i < response.getData().getList().size(); i++) {
                                for (int j = 0; j < third_part_id_filter_list.size(); j++) {
                                    if (response.getData().getList().get(i).getId().equals(third_part_id_filter_list.get(j))) {
                                        workerList.add(response.getData().getList().get(i));
                                        break;
                                    }
                                }
                            }
                            tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + workerList.size() + "</font>条信息满足条件"));
                        } else if (response.getData().getList() != null) {//显示其他
                            workerList.addAll(response.getData().getList());
                        }
                    } else {
                        if (response.getData().getPerson() != null && response.getData().getPerson().getList() != null && !response.getData().getPerson().getList().isEmpty() && inner_company_id_filter_list != null && !inner_company_id_filter_list.isEmpty()) {//说明有本公司的信息，只显示本公司的
                            for (int i = 0; i < response.getData().getPerson().getList().size(); i++) {
                                for (int j = 0; j < inner_company_id_filter_list.size(); j++) {
                                    if (response.getData().getPerson().getList().get(i).getId().equals(inner_company_id_filter_list.get(j))) {
                                        workerList.add(response.getData().getPerson().getList().get(i));
                                        break;
                                    }
                                }
                            }
                            tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + workerList.size() + "</font>条信息满足条件"));
                        } else if (response.getData().getPerson() != null && response.getData().getPerson().getList() != null) {//显示其他
                            workerList.addAll(response.getData().getPerson().getList());
                        }
                    }
                    // Paging ends when the raw response has fewer rows than list_rows, counted
                    // before filtering; e.g. 7 rows returned for a page size of 10 shows "-- the
                    // end --". A full page clears the end marker so load-more stays available.
                    if ((hasContractorPermission || listType == 1 || listType == 3) && listType != 4) {
                        if (response.getData().getList() == null || response.getData().getList().size() < list_rows) {
                            adapter.notifyDataSetChanged();
                            swipeRecycleView.onNoMore("-- the end --");
                            swipeRecycleView.complete();
                            return;
                        }
                    } else {
                        if (response.getData().getPerson() == null || response.getData().getPerson().getList() == null || response.getData().getPerson().getList().size() < list_rows) {
                            adapter.notifyDataSetChanged();
                            swipeRecycleView.onNoMore("-- the end --");
                            swipeRecycleView.complete();
                            return;
                        }
                    }
                    adapter.notifyDataSetChanged();
                    swipeRecycleView.onNoMore("");
                    swipeRecycleView.complete();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Undoes the load-more increment so the next attempt requests the same page; page
                // 1 is left as is.
                if (page > 1) {
                    page--;
                }
                swipeRecycleView.complete();
            }
        });
    }

    /**
     * Adds every loaded row to selectBeans without duplicates, or removes every loaded row. It
     * then redraws the list and updates the confirm count.
     */
    private void selectAllWorkers(boolean isSelectedAll) {
        if (workerList != null) {
            for (int i = 0; i < workerList.size(); i++) {
                if (isSelectedAll) {
                    if (!selectBeans.contains(workerList.get(i))) {
                        selectBeans.add(workerList.get(i));
                    }
                } else {
                    selectBeans.remove(workerList.get(i));
                }
            }
        }
        adapter.notifyDataSetChanged();
        setCount(String.valueOf(selectBeans.size()), tv_confirm);
    }

    /**
     * Switches the select-all icon between checked and unchecked images.
     */
    public void setSelectIcon(boolean isSelectedAll) {
        if (isSelectedAll) {
            iv_select.setImageResource(R.mipmap.ic_single_check_green);
        } else {
            iv_select.setImageResource(R.mipmap.ic_single_check_normal);
        }
    }

    /**
     * Asks for confirmation and calls deleteWorker only when the user taps confirm.
     */
    private void showDeleteDialog(ResponseStartUpThirdCompanyWorkerBean.DataBean bean) {
        AlertDialogToDelete alertDialogToDelete = new AlertDialogToDelete(getContext(), R.mipmap.depart_to_history, "是否确认删除", "取消", "确认");
        alertDialogToDelete.setOnDialogClickLisenter(new AlertDialogToDelete.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                alertDialogToDelete.dismiss();
            }

            @Override
            public void sureClick() {
                deleteWorker(bean);
                alertDialogToDelete.dismiss();
            }
        });
        alertDialogToDelete.show();
    }

    /**
     * Contractor users and third companies send "service"=contractor. Others send the bean's
     * third-party id as company_id with tag "multi" and tab "person". The endpoint choice uses
     * getData's contractor condition.
     */
    private void deleteWorker(ResponseStartUpThirdCompanyWorkerBean.DataBean bean) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", bean.getId());
        if (hasContractorPermission || isThirdCompany) {
            map.put("service", "contractor");
        } else {
            map.put("company_id", bean.getThird_part_id());
            map.put("tag", "multi");
            map.put("tab", "person");
        }
        presenter.getData((hasContractorPermission || listType == 1 || listType == 3) && listType != 4 ? presenter.dataManager.deleteWorkerNew(map) : presenter.dataManager.deleteWorker(map), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean response) {
                showToast("删除成功！");
                selectBeans.remove(bean);
                setCount(String.valueOf(selectBeans.size()), tv_confirm);
                selectOk(new BundleMessageEvent("", ADD_WORKER_LIST_REFRESH));
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    /**
     * Bottom-sheet style dialog for filtering by person type with two choices, ids "1" and "2".
     * Confirming stores the chosen id in personType and reloads page 1.
     */
    private void showPersonTypeDialog() {
        Dialog mDialog = new Dialog(this, R.style.DialogTheme);
        View mDialogView = View.inflate(this, R.layout.dialog_danger_type_select, null);
        mDialog.setContentView(mDialogView);
        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mDialog.onWindowAttributesChanged(lp);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
        dialogWindow.setGravity(Gravity.CENTER);
        TextView title = mDialog.findViewById(R.id.tv_title);
        TextView tv_day = mDialog.findViewById(R.id.tv_emergency_day);
        TextView tv_week = mDialog.findViewById(R.id.tv_emergency_week);
        tv_day.setVisibility(View.GONE);
        tv_week.setVisibility(View.GONE);
        RecyclerView rv_data = mDialog.findViewById(R.id.rv_data);
        ArrayList<RectificationBean> types = new ArrayList<>();
        RectificationBean typeBean = new RectificationBean();
        // Pre-checks whichever option matches the current personType, so reopening the dialog
        // shows the active filter.
        typeBean.setChecked(!TextUtils.isEmpty(personType) && "1".equals(personType));
        typeBean.setId("1");
        typeBean.setName("作业人");
        types.add(typeBean);
        RectificationBean typeBean2 = new RectificationBean();
        typeBean2.setChecked(!TextUtils.isEmpty(personType) && "2".equals(personType));
        typeBean2.setId("2");
        typeBean2.setName("监护人");
        types.add(typeBean2);
        title.setText("人员类型");
        rv_data.setLayoutManager(new GridLayoutManager(this, 3));
        // Three-column grid with 12dp and 10dp white spacing converted to pixels by DisplayUtil.
        rv_data.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 12), DisplayUtil.dip2px(this, 10), Color.WHITE));
        RVChooseRectificationStatusAdapter adapter = new RVChooseRectificationStatusAdapter(getContext(), true, true, false, types, null);
        rv_data.setAdapter(adapter);
        rv_data.setFocusableInTouchMode(true);
        // Reset clears personType and all checks in the dialog, but the list is only reloaded when
        // sure is pressed.
        mDialog.findViewById(R.id.tv_emergency_reset).setOnClickListener(v -> {
            personType = "";
            for (int i = 0; i < types.size(); i++) {
                types.get(i).setChecked(false);
            }
            adapter.notifyDataSetChanged();
        });
        mDialog.findViewById(R.id.tv_emergency_sure).setOnClickListener(v -> {
            // Takes the id of the last checked option. With nothing checked personType stays
            // empty, so getData falls back to the mode-based default type.
            personType = "";
            for (int i = 0; i < types.size(); i++) {
                if (types.get(i).isChecked()) {
                    personType = types.get(i).getId();
                }
            }
            page = 1;
            getData();
            mDialog.dismiss();
        });
    }

}
