/*
 * Shows a paged, searchable list of contractor companies. The user picks one company (single mode)
 * or several (multi mode), can edit or delete companies, and then passes the selection on.
 * initView reads the intent extras, the permission flags and any cached workers from a sticky
 * event. initEvent builds the paging, search and row listeners, and initData creates the presenter
 * and adapter and loads page 1. The page, searchKeyword, companyList and selectedCompanies fields
 * are shared by getData, the listeners and the adapter. The next-step button either posts the
 * selection over EventBus and finishes, or opens the add-worker screen with a sticky event.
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
import com.gartania.asbm.startupcard.report.adapter.SelectThirdCompanyAdapter2;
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
 * @ClassName SelectThirdCompanyActivity2
 * @Description 选择承包商企业
 */
public class SelectThirdCompanyActivity2 extends BaseActivity {

    /**
     * Action string sent with the selected companies when pageMode is 1; this class only posts it
     * and never subscribes to it.
     */
    public static final String SIGN_THIRD_COMPANY_LIST_REFRESH = "sign_third_company_list_refresh";
    /**
     * The only action selectOk reacts to; deleteCompany also passes it straight to selectOk to
     * reload from page 1.
     */
    public static final String THIRD_COMPANY_LIST_REFRESH = "third_company_list_refresh";
    /**
     * 类型 ： 0 详情页面选择 1 签证页面 其他 跳转添加作业人员页面
     */
    public int pageMode;
    /**
     * title名称
     */
    public String title;
    /**
     * 动工卡类型id
     */
    public String type_id;
    /**
     * 是否为单选
     */
    public boolean isSingle;
    /**
     * 是否为三方公司
     */
    public boolean isThirdCompany;
    /**
     * 是否使用新的承包商模块（有承包商模块权限）
     */
    public boolean isNewThirdCompany;
    /**
     * 已选择承包商列表
     */
    public ArrayList<ResponseStartUpThirdCompanyBean.DataBean> selectedCompanies;
    /**
     * Made visible only when pageMode is 3, where a tap simply finishes this screen.
     */
    @BindView(R.id.btn_pre_step)
    public TextView btn_pre_step;
    @BindView(R.id.btn_next_step)
    public TextView btn_next_step;
    /**
     * 单位总数量
     */
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;

    /**
     * Row index from the "position" extra, or -1 when absent; on next step it selects the cached
     * workers whose getPosition string equals this number.
     */
    public int position = -1;

    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    /**
     * title
     */
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    /**
     * 右侧添加图片按钮
     */
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    /**
     * 搜索view
     */
    @BindView(R.id.search_view)
    public EditText search_view;

    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.iv_search)
    public ImageView iv_search;
    @BindView(R.id.tv_search)
    public TextView tv_search;
    /**
     * 下拉列表
     */
    @BindView(R.id.rl_list)
    public SwipeRecyclerView rlView;
    /**
     * 列表适配器
     */
    public SelectThirdCompanyAdapter2 adapter;
    /**
     * Handed to the adapter constructor in initData, so it must already be assigned by initEvent
     * at that point.
     */
    public SelectThirdCompanyAdapter2.OnAddCompanyListener addCompanyListener;
    /**
     * Holds the launching intent after initView, but onEdit replaces it with the intent for the
     * edit screen.
     */
    public Intent intent;
    /**
     * 当前页码
     */
    public int page = 1;
    /**
     * 每页数量
     */
    public int list_rows = 10;
    /**
     * 列表数据
     */
    public List<ResponseStartUpThirdCompanyBean.DataBean> companyList = new ArrayList<>();
    /**
     * Card-type label whose text and visibility initData sets from type_id and pageMode.
     */
    @BindView(R.id.tv_card_type)
    public TextView tv_card_type;
    /**
     * 项目id和承包商id
     */
    public String project_id, contractor_ids;
    /**
     * Prefix taken from Constants.template for the card-type label; empty means the fixed "动工卡类型"
     * prefix is used instead.
     */
    public String cardTypeName;
    /**
     * Updated by the TextWatcher on every keystroke and by the IME search action; when empty,
     * getData sends no "name" filter.
     */
    private String searchKeyword = ""; // 搜索关键字
    /**
     * Rebuilt on each next-step click, so old ids and names never carry over between clicks.
     */
    private StringBuilder contractorIdsBuilder, contractorNamesBuilder;
    /**
     * Cached workers read from the sticky event; becomes null when the event map lacks the cache
     * key, which the next-step code checks for.
     */
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> workerList = new ArrayList<>();

    /**
     * 获取列表
     */
    private void getData() {
        // A fresh parameter map is built on every call, so filters from an earlier request never
        // leak into this one.
        HashMap<String, String> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(getContext(), "company_id", ""));
        if (!TextUtils.isEmpty(searchKeyword)) {
            map.put("name", searchKeyword);
        } else {
            map.remove("name");
        }
        map.put("page", String.valueOf(page));
        map.put("page_size", String.valueOf(list_rows));
        // The new contractor backend takes type_ids, service=contractor, project_id and
        // contractor_ids, while the old one takes only type_id. The same condition picks the
        // endpoint below and the base URL in initData, so the three must stay in step.
        if (isNewThirdCompany || isThirdCompany) {
            if (!TextUtils.isEmpty(type_id)) {
                map.put("type_ids", type_id);
            } else {
                map.remove("type_ids");
            }
            map.put("service", "contractor");
            if (!TextUtils.isEmpty(project_id)) {
                map.put("project_id", project_id);
            } else {
                map.remove("project_id");
            }
            if (!TextUtils.isEmpty(contractor_ids)) {
                map.put("contractor_ids", contractor_ids);
            } else {
                map.remove("contractor_ids");
            }
        } else {
            if (!TextUtils.isEmpty(type_id)) {
                map.put("type_id", type_id);
            } else {
                map.remove("type_id");
            }
        }
        // The presenter runs whichever call was chosen and hands the parsed response to this
        // bridge.
        presenter.getData(isNewThirdCompany || isThirdCompany ? presenter.dataManager.getThirdCompanyListNew(map) : presenter.dataManager.getThirdCompanyList(map), new BaseDataBridge<ResponseThirdCompanyListBean>() {
            @Override
            public void onSuccess(ResponseThirdCompanyListBean npd) {
                // Only page 1 clears companyList, so a refresh or a new search replaces the rows
                // while later pages append. The total uses getTotal for the new backend and
                // getCount for the old one.
                if (page == 1) {
                    companyList.clear();
                    tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + (isNewThirdCompany || isThirdCompany ? npd.getData().getTotal() : npd.getData().getCount()) + "</font>条信息满足条件"));
                }
                // A short page ends paging: with list_rows 10, a reply of 7 rows shows "-- the end
                // --". A full reply of 10 rows clears that text so load-more stays active. Both
                // branches append before notifying the adapter.
                if (npd.getData().getList().size() < list_rows) {
                    //加载数据
                    companyList.addAll(npd.getData().getList());
                    adapter.notifyDataSetChanged();
                    rlView.onNoMore("-- the end --");
                    rlView.complete();
                } else {
                    //加载数据
                    companyList.addAll(npd.getData().getList());
                    adapter.notifyDataSetChanged();
                    rlView.onNoMore("");
                    rlView.complete();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Stops the refresh or load-more spinner whether or not any data arrived.
                rlView.complete();
                // Undoes the increment made by onLoadMore; page 1 is left as is, so page never
                // drops below 1.
                if (page > 1) {
                    page--;
                }
            }
        });
    }

    /**
     * 刷新列表事件
     *
     * @param textBundleMessage 事件消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectOk(BundleMessageEvent textBundleMessage) {
        // Resets to page 1 but keeps searchKeyword, so the reload stays filtered by whatever the
        // search box holds.
        if (textBundleMessage.getAction().equals(THIRD_COMPANY_LIST_REFRESH)) {
            this.page = 1;
            getData();
        }
    }

    /**
     * 弹出删除提示框
     *
     * @param id 主键
     */
    private void showDeleteConfirm(String id) {
        // Delete confirmation; the actual request is sent only from sureClick.
        final AlertDialogToDelete dialog = new AlertDialogToDelete(getContext(), R.mipmap.depart_to_history, "是否确认删除", "取消", "确认");
        dialog.setOnDialogClickLisenter(new AlertDialogToDelete.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                dialog.dismiss();
            }

            @Override
            public void sureClick() {
                // deleteCompany is asynchronous, so the dialog closes at once without waiting for
                // the server.
                deleteCompany(id);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 删除承包商企业
     *
     * @param id 承包商公司ID
     */
    private void deleteCompany(String id) {
        // The new backend identifies the row by id plus service=contractor; the old one also needs
        // company_id from shared preferences and the fixed tag and tab values.
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        if (isNewThirdCompany || isThirdCompany) {
            map.put("service", "contractor");
        } else {
            map.put("company_id", SpUtils.getString(getContext(), "company_id", ""));
            map.put("tag", "multi");
            map.put("tab", "thirdPart");
        }
        presenter.getData(isNewThirdCompany || isThirdCompany ? presenter.dataManager.deleteCompanyNew(map) : presenter.dataManager.deleteCompany(map), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean npd) {
                showToast("删除成功");
                // Reloads from page 1 through the same path as the refresh event, so the deleted
                // row disappears.
                selectOk(new BundleMessageEvent("", THIRD_COMPANY_LIST_REFRESH));
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * 软键盘发送或回车键触发搜索
     */
    private boolean onSearchEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Handles the IME send action or the hardware Enter key. Returning true consumes the event
        // so the editor does not also act on it.
        if (actionId == EditorInfo.IME_ACTION_SEND || (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            // For a key event only ACTION_UP searches, so one Enter press (down then up) sends one
            // request rather than two.
            if (keyEvent == null || keyEvent.getAction() == KeyEvent.ACTION_UP) {
                hideKeyboard(this.search_view);
                this.searchKeyword = this.search_view.getText().toString().trim();
                LogUtils.e("search : " + this.searchKeyword);
                // An empty keyword only shows a toast; clearing the box is what reloads the
                // unfiltered list, and the TextWatcher handles that.
                if (TextUtils.isEmpty(this.searchKeyword)) {
                    showToast("搜索内容不能为空!");
                } else {
                    this.page = 1;
                    getData();
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_select_third_company;
    }

    @Override
    public void initView(View view) {
        // Reads all launch options first, because initData and the adapter depend on pageMode,
        // type_id, the selection mode and the company flags.
        setStatusBar(R.color.runba_01);
        this.intent = getIntent();
        this.pageMode = this.intent.getIntExtra("type", 0);
        this.title = this.intent.getStringExtra("title");
        this.type_id = this.intent.getStringExtra("type_id");
        this.isSingle = this.intent.getBooleanExtra("isSingle", false);
        this.isThirdCompany = this.intent.getBooleanExtra("is_third_company", false);
        // Unchecked cast of the preselected companies; it is null when the extra is absent, which
        // the check below replaces with an empty list.
        this.selectedCompanies = (ArrayList<ResponseStartUpThirdCompanyBean.DataBean>) this.intent.getSerializableExtra("selectThirdData");
        this.project_id = this.intent.getStringExtra("project_id");
        this.contractor_ids = this.intent.getStringExtra("contractor_ids");
        this.position = this.intent.getIntExtra("position", -1);
        //粘性事件
        HashMapEvent hashMapEvent = EventBus.getDefault().getStickyEvent(HashMapEvent.class);
        if (hashMapEvent != null) {
            //接收并处理粘性事件
            this.workerList = (ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>) hashMapEvent.getDataMap().get("startUpThirdCompanyWorkerListBeanCache");
            EventBus.getDefault().removeStickyEvent(HashMapEvent.class);
        }
        if (this.selectedCompanies == null) {
            this.selectedCompanies = new ArrayList<>();
        }
        if (!TextUtils.isEmpty(this.title)) {
            this.tvTitle.setText(this.title);
        } else {
            this.tvTitle.setText("选择承包商企业");
        }
        this.search_view.setHint("承包商企业名称");
        this.tv_search.setVisibility(View.GONE);
        // Users with the contractor-module permission get the new backend even when
        // is_third_company is false.
        if (UserPermissionUtil.getPermission(this, "MODULES", "CONTRACTOR", "VISIBILITY")) {
            this.isNewThirdCompany = true;
        } else {
            this.isNewThirdCompany = false;
        }
        // The add button appears only in multi-select mode, with the add-third-party permission,
        // on the old module, and with is_third_company set.
        if (!this.isSingle && UserPermissionUtil.getPermission(this, "AQSC", "TSZYENTERPRISE", "ADDTHIRDPART") && !isNewThirdCompany && this.isThirdCompany) {
            this.ivRight.setVisibility(View.VISIBLE);
        } else {
            this.ivRight.setVisibility(View.GONE);
        }
        if (this.pageMode == 3) {
            this.btn_pre_step.setVisibility(View.VISIBLE);
        } else {
            this.btn_pre_step.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData(Context context) {
        // The base URL key follows the same new-or-third-company condition that getData and
        // deleteCompany use to pick their endpoints.
        this.presenter = new BasePresenter(this, this, this.isNewThirdCompany || this.isThirdCompany ? "URL_BFF" : "URL_BASE_ADDRESS_AQSC");
        // The label is hidden when type_id is null, when pageMode is 3, or when type_id is outside
        // "1" to "10"; otherwise it names the work type.
        if (this.type_id != null) {
            switch (this.pageMode) {
                case 3:
                    this.tv_card_type.setVisibility(View.GONE);
                    break;
                default:
                    this.tv_card_type.setVisibility(View.VISIBLE);
                    // With a template name "X" and type_id "3", the label reads "X类型：动火作业"; with
                    // no template name it reads "动工卡类型：动火作业".
                    if (Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_donggongka())) {
                        this.cardTypeName = Constants.template.getTh_donggongka();
                    } else {
                        this.cardTypeName = "";
                    }
                    switch (this.type_id) {
                        case "1":
                            this.tv_card_type.setText(!TextUtils.isEmpty(this.cardTypeName) ? (this.cardTypeName + "类型：高处作业") : "动工卡类型：高处作业");
                            break;
                        case "2":
                            this.tv_card_type.setText(!TextUtils.isEmpty(this.cardTypeName) ? (this.cardTypeName + "类型：临时用电作业") : "动工卡类型：临时用电作业");
                            break;
                        case "3":
                            this.tv_card_type.setText(!TextUtils.isEmpty(this.cardTypeName) ? (this.cardTypeName + "类型：动火作业") : "动工卡类型：动火作业");
                            break;
                        case "4":
                            this.tv_card_type.setText(!TextUtils.isEmpty(this.cardTypeName) ? (this.cardTypeName + "类型：受限空间作业") : "动工卡类型：受限空间作业");
                            break;
                        case "5":
                            this.tv_card_type.setText(!TextUtils.isEmpty(this.cardTypeName) ? (this.cardTypeName + "类型：吊装作业") : "动工卡类型：吊装作业");
                            break;
                        case "6":
                            this.tv_card_type.setText(!TextUtils.isEmpty(this.cardTypeName) ? (this.cardTypeName + "类型：动土作业") : "动工卡类型：动土作业");
                            break;
                        case "7":
                            this.tv_card_type.setText(!TextUtils.isEmpty(this.cardTypeName) ? (this.cardTypeName + "类型：盲板抽堵作业") : "动工卡类型：盲板抽堵作业");
                            break;
                        case "8":
                            this.tv_card_type.setText(!TextUtils.isEmpty(this.cardTypeName) ? (this.cardTypeName + "类型：断路作业") : "动工卡类型：断路作业");
                            break;
                        case "9":
                            this.tv_card_type.setText(!TextUtils.isEmpty(this.cardTypeName) ? (this.cardTypeName + "类型：检维修作业") : "动工卡类型：检维修作业");
                            break;
                        case "10":
                            this.tv_card_type.setText(!TextUtils.isEmpty(this.cardTypeName) ? (this.cardTypeName + "类型：设备及管线打开作业") : "动工卡类型：设备及管线打开作业");
                            break;
                        default:
                            this.tv_card_type.setVisibility(View.GONE);
                            break;
                    }
                    break;
            }
        } else {
            this.tv_card_type.setVisibility(View.GONE);
        }
        this.rlView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // The adapter captures addCompanyListener here; BaseActivity.onCreate runs initEvent,
        // which assigns it, before initData.
        this.adapter = new SelectThirdCompanyAdapter2(context, this.pageMode, this.isSingle, this.isThirdCompany, this.isNewThirdCompany, this.companyList, this.selectedCompanies, this.addCompanyListener);
        this.rlView.setAdapter(this.adapter);
        // First request, for page 1 with an empty keyword.
        getData();
    }

    @Override
    public void initEvent(Context context) {
        this.rlView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                // page is raised before the request and is lowered again when onFailure runs,
                // so a failed load retries that page on the next scroll.
                page++;
                getData();
            }

            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts at page 1, which makes getData clear the old rows on
                // success.
                page = 1;
                getData();
            }
        });
        this.search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke updates the keyword, but only an emptied box triggers a reload,
                // which brings back the unfiltered list. A non-empty keyword waits for the IME
                // action or the search icon.
                searchKeyword = s.toString();
                if (SelectThirdCompanyActivity2.this.searchKeyword.length() <= 0) {
                    hideKeyboard(search_view);
                    page = 1;
                    getData();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Delegates to onSearchEditorAction, whose boolean result tells the editor whether the
        // action was consumed.
        this.search_view.setOnEditorActionListener((v, actionId, event) -> onSearchEditorAction(v, actionId, event));
        this.addCompanyListener = new SelectThirdCompanyAdapter2.OnAddCompanyListener() {
            @Override
            public void onAdd(int position) {
                // In single mode, tapping a different row replaces the selection, while tapping
                // the selected row keeps it selected. In multi mode each tap toggles the row in or
                // out of selectedCompanies.
                if (isSingle) {
                    if (!selectedCompanies.contains(companyList.get(position))) {
                        selectedCompanies.clear();
                        selectedCompanies.add(companyList.get(position));
                    }
                } else {
                    if (!selectedCompanies.contains(companyList.get(position))) {
                        selectedCompanies.add(companyList.get(position));
                    } else {
                        selectedCompanies.remove(companyList.get(position));
                    }
                }
                // Redraws every row so the check marks match selectedCompanies, which the adapter
                // reads directly.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onDelete(ResponseStartUpThirdCompanyBean.DataBean dataBean) {
                // Only rows with editable equal to 1 may be deleted; any other value shows a
                // notice that the company is already linked to a work card.
                if (dataBean.getEditable() == 1) {
                    showDeleteConfirm(dataBean.getId());
                } else {
                    AlertDialogToConnect dialog = new AlertDialogToConnect(getContext(), "该承包商企业已经关联了动工卡，无法操作", "取消", "我知道了");
                    dialog.setOnDialogClickLisenter(() -> dialog.dismiss());
                    dialog.show();
                }
            }

            @Override
            public void onEdit(ResponseStartUpThirdCompanyBean.DataBean dataBean) {
                if (dataBean.getEditable() == 1) {
                    // Opens the editor with type 1 and the row bean; the editable check mirrors
                    // the one used for delete.
                    intent = new Intent(SelectThirdCompanyActivity2.this, EditOrAddThirdCompanyActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("type_id", type_id);
                    intent.putExtra("bean", dataBean);
                    startActivity(intent);
                } else {
                    AlertDialogToConnect dialog = new AlertDialogToConnect(getContext(), "该承包商企业已经关联了动工卡，无法操作", "取消", "我知道了");
                    dialog.setOnDialogClickLisenter(() -> dialog.dismiss());
                    dialog.show();
                }
            }
        };
    }

    @OnClick({R.id.iv_left, R.id.btn_next_step, R.id.btn_pre_step, R.id.iv_right, R.id.iv_search})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_right: {
                // Opens the same editor with type 0 and no bean, for adding a new company.
                Intent intent = new Intent(this, EditOrAddThirdCompanyActivity.class);
                intent.putExtra("type_id", type_id);
                intent.putExtra("type", 0);
                startActivity(intent);
                break;
            }
            case R.id.btn_pre_step:
                finish();
                break;
            case R.id.btn_next_step:
                // Next step requires at least one selected company; otherwise it shows a toast and
                // stays on this screen.
                if (this.selectedCompanies.size() > 0) {
                    for (int i = 0; i < this.selectedCompanies.size(); i++) {
                        // Every selected bean is flagged checked before it is handed to the
                        // receiving screen.
                        this.selectedCompanies.get(i).setChecked(true);
                    }
                    // pageMode 0 posts "third_company_refresh" and finishes, 1 posts
                    // SIGN_THIRD_COMPANY_LIST_REFRESH and finishes, and any other value opens the
                    // add-worker screen without finishing.
                    if (this.pageMode == 0) {
                        EventBus.getDefault().post(new BundleMessageEvent(this.selectedCompanies, "third_company_refresh"));
                        finish();
                    } else if (this.pageMode == 1) {
                        EventBus.getDefault().post(new BundleMessageEvent(this.selectedCompanies, SIGN_THIRD_COMPANY_LIST_REFRESH));
                        finish();
                    } else {
                        Intent intent = new Intent(SelectThirdCompanyActivity2.this, AddWorkPeopleActivity.class);
                        intent.putExtra("type", 1);
                        if (!TextUtils.isEmpty(this.type_id)) {
                            intent.putExtra("type_id", this.type_id);
                        }
                        // Joins the selected contractor_company_id values and names with commas. A
                        // name is added only when its company has a non-empty id.
                        this.contractorIdsBuilder = new StringBuilder();
                        this.contractorNamesBuilder = new StringBuilder();
                        if (this.selectedCompanies != null) {
                            for (int i = 0; i < this.selectedCompanies.size(); i++) {
                                if (!TextUtils.isEmpty(this.selectedCompanies.get(i).getContractor_company_id())) {
                                    if (!TextUtils.isEmpty(this.selectedCompanies.get(i).getContractor_company_id())) {
                                        this.contractorIdsBuilder.append(this.selectedCompanies.get(i).getContractor_company_id()).append(",");
                                    }
                                    if (!TextUtils.isEmpty(this.selectedCompanies.get(i).getName())) {
                                        this.contractorNamesBuilder.append(this.selectedCompanies.get(i).getName()).append(",");
                                    }
                                }
                            }
                        }
                        // Deletes the trailing comma, turning "12,15," into "12,15"; the extra is
                        // omitted when no id was collected.
                        if (!TextUtils.isEmpty(this.contractorIdsBuilder)) {
                            intent.putExtra("third_part_id", this.contractorIdsBuilder.delete(this.contractorIdsBuilder.length() - 1, this.contractorIdsBuilder.length()).toString());
                        }
                        if (!TextUtils.isEmpty(this.contractorNamesBuilder)) {
                            intent.putExtra("third_part_name", this.contractorNamesBuilder.delete(this.contractorNamesBuilder.length() - 1, this.contractorNamesBuilder.length()).toString());
                        }
                        intent.putExtra("is_third_company", isThirdCompany);
                        Map<String, Object> map = new HashMap<>();
                        // Keeps only the cached workers for this row: position 2 keeps those whose
                        // getPosition is "2". Nothing is added when there is no cache or no
                        // position.
                        if (this.workerList != null && this.position != -1) {
                            ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> workerList = new ArrayList<>();
                            for (int i = 0; i < this.workerList.size(); i++) {
                                if (!TextUtils.isEmpty(this.workerList.get(i).getPosition()) && this.workerList.get(i).getPosition().equals(String.valueOf(this.position))) {
                                    workerList.add(this.workerList.get(i));
                                }
                            }
                            if (!workerList.isEmpty()) {
                                map.put("selectDataBeans", workerList);
                            }
                        }
                        if (this.selectedCompanies != null) {
                            map.put("selectThirdData", this.selectedCompanies);
                        }
                        //发送粘性事件供下一页面接收
                        EventBus.getDefault().postSticky(new HashMapEvent(map));
                        // project_id is forwarded only for the new or third-company backend and
                        // only when it is non-empty.
                        if ((this.isNewThirdCompany || this.isThirdCompany) && !TextUtils.isEmpty(this.project_id)) {
                            intent.putExtra("project_id", this.project_id);
                        }
                        startActivity(intent);
                    }
                } else {
                    showToast("请选择承包商企业");
                }
                break;
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_search:
                // The search icon uses the keyword already captured by the TextWatcher and applies
                // the same empty check as the IME action.
                if (TextUtils.isEmpty(this.searchKeyword)) {
                    showToast("搜索内容不能为空!");
                } else {
                    this.page = 1;
                    getData();
                }
                break;
            default:
                break;
        }
    }
}
