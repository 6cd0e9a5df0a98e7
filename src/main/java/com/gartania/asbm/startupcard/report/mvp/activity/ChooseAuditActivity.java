/*
 * Shows a paged, searchable list of audit flows (flowType 1) or acceptance flows (any other
 * flowType, set to 2 by callers) and lets the user pick one, mark it as commonly used, toggle it
 * valid, copy, edit or delete it. initView reads the launch extras and an optional saved startup
 * bean, initEvent builds the click and load listeners, and initData creates the presenters and
 * adapter and loads page 1. Every load goes through getData, which may first fetch the report
 * person's permissions, then through loadAuditList, which appends the fetched page into the shared
 * flowList. The chosen flow is either forwarded with its steps to ChooseWorkAuditPersonActivity or
 * returned to the caller as a result with code 2.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.MMKVUtils;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.StringUtil;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.veldelia.safe.safecollege.activity.PermissionAddOrEditCheckActivity;
import com.veldelia.safe.safecollege.bean.ReportPersonPermissionBean;
import com.veldelia.safe.safecollege.bean.ResponseCheckListBean;
import com.veldelia.safe.safecollege.bean.ResponseCommonAuditListBean;
import com.veldelia.safe.safecollege.bean.ResponseMemberBindBean;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.presenter.VeldeLiaPresenter;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view.IVeldeLiaView;
import com.gartania.asbm.startupcard.report.adapter.ChooseAuditAdapter;
import com.gartania.asbm.startupcard.report.bean.RequestStartUpSaveBean;
import com.gartania.asbm.startupcard.report.dialog.AlertDialogCommonAuditVerify;
import com.gartania.asbm.startupcard.report.dialog.CommonAuditFlowConfirmDeleteDialog;
import com.gartania.asbm.startupcard.report.dialog.CommonAuditFlowDeleteDialog;
import com.gartania.asbm.startupcard.report.dialog.ReportUpdateHintDialog3;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择审核流程或验收流程activity
 */
public class ChooseAuditActivity extends BaseActivity implements IVeldeLiaView {
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.rl_left)
    public ConstraintLayout rlLeft;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.rl_right)
    public ConstraintLayout rlRight;
    @BindView(R.id.search_view)
    public EditText search_view;
    @BindView(R.id.iv_search)
    public ImageView iv_search;
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;
    @BindView(R.id.btn_pre_step)
    public Button btn_pre_step;
    @BindView(R.id.btn_next_step)
    public Button btn_next_step;
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;
    @BindView(R.id.tv_search)
    public TextView tv_search;
    /**
     * Starts as the launching intent in initView and is later replaced by each outgoing navigation
     * intent. The special click in showDeleteHint reuses whatever it holds at that moment,
     * together with its existing extras.
     */
    private Intent flowIntent;
    //来源
    private int fromType;
    public String typeId;
    //1:审核流程 2:验收流程
    public int flowType = 1;
    public String secondType;
    /**
     * Id of a flow to preselect when the list loads. initView overwrites the empty default with
     * the extra, which may be null, so every use goes through TextUtils.isEmpty.
     */
    public String examineId = "";
    private String departmentId;
    private String visitorRoleId;
    public List<ResponseCheckListBean.DataBean> flowList = new ArrayList<>();
    public ResponseCheckListBean.DataBean selectedFlow = null;
    public ChooseAuditAdapter adapter;
    public ChooseAuditAdapter.ViewClickListener viewClickListener;
    /**
     * One-based page number. Search, filter and pull-to-refresh reset it to 1, and load-more
     * increments it before fetching; loadAuditList clears flowList only when it is 1.
     */
    private int page = 1;
    private int pageSize = 10;
    public String searchKeyword;
    /**
     * Position in flowList of the row being acted on, or -1 for none. Every adapter callback sets
     * it, and btn_pre_step recomputes it from the rows' selected flags.
     */
    public int selectedIndex = -1;
    public AlertDialogCommonAuditVerify verifyDialog = null;
    /**
     * Contractor filter chosen in the verify dialog. It starts null, so has_contractor is left out
     * of the query until the dialog confirms a non-empty value.
     */
    private String hasContractor;
    public String reportPersonId;
    public VeldeLiaPresenter commonPresenter;
    private boolean contractorVisible;
    /**
     * Parsed in initView from JSON kept in MMKV. It stays null when nothing is stored or the JSON
     * fails to parse, and btn_pre_step then preselects every person.
     */
    private RequestStartUpSaveBean savedStartUpBean;

    public Gson gson;

    /**
     * 复制弹窗
     */
    public ReportUpdateHintDialog3 updateHintDialog;

    /**
     * 删除确认弹窗
     */
    public CommonAuditFlowConfirmDeleteDialog confirmDeleteDialog;


    /**
     * 审核流程复制
     */
    private void showCopyConfirm(int index) {
        // Repeated taps while the dialog is open do nothing, so only one copy dialog can stack up.
        if (updateHintDialog != null && updateHintDialog.isShowing()) {
            return;
        }
        // flowType 1 picks the audit-flow wording and any other value picks the acceptance
        // wording.
        updateHintDialog = new ReportUpdateHintDialog3(this, 1 == flowType ? "     复制后将生成一条内容完全一致且未关联作业票的审核流程" : "     " + "复制后将生成一条内容完全一致且未关联作业票的验收流程", 3, "确认是否复制?", 3, "", "", false, -1, -1, new ReportUpdateHintDialog3.OnDialogClickListener() {
            @Override
            public void cancelClick() {
                if (updateHintDialog != null && updateHintDialog.isShowing()) {
                    updateHintDialog.dismiss();
                }
            }

            @Override
            public void sureClick() {
                // The copy request goes out only while the dialog is still showing, so a late
                // second confirm after dismissal does not send a second copy.
                if (updateHintDialog != null && updateHintDialog.isShowing()) {
                    updateHintDialog.dismiss();
                    requestCopyFlow(index);
                }
            }
        });
        // The dialog can only be closed through its two buttons, not by back or by an outside
        // touch.
        updateHintDialog.setCancelable(false);
        updateHintDialog.setCanceledOnTouchOutside(false);
        updateHintDialog.show();
    }

    /**
     * search点击搜索
     */

    private boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event) {
        //能进入证明是发生了自己需要的搜索事件
        if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            // An IME action arrives with a null event, and a hardware Enter arrives as a DOWN and
            // an UP. Only null or UP runs the search, so it runs once, while the DOWN is still
            // consumed below.
            if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                hideKeyboard(search_view);
                // The text is trimmed here, so a box holding only spaces is rejected as empty.
                searchKeyword = search_view.getText().toString().trim();
                LogUtils.e("search : " + searchKeyword);
                if (TextUtils.isEmpty(searchKeyword)) {
                    showToast("搜索内容不能为空!");
                    return true;
                }
                // Resetting to page 1 makes loadAuditList replace the old results instead of
                // appending to them.
                page = 1;
                getData();
            }
            return true;
        }
        // Other editor actions return false, so the keyboard's default handling still applies to
        // them.
        return false;
    }

    private void postRefreshEvent() {
        // Subscribers that check for the refresh action, such as selectOk below, reload their
        // lists.
        EventBus.getDefault().post(new BundleMessageEvent("", "refresh"));
    }

    /**
     * Toggles the commonly-used mark for one flow. is_common_used is the row's current value, and
     * 1 adds cancel=1 so the server clears the mark instead of setting it.
     */
    public void valid(String examineId, int position, int is_common_used) {
        HashMap<String, String> map = new HashMap<>();
        map.put("examine_id", examineId);
        map.put("flow_type", String.valueOf(flowType));
        map.put("user_id", SpUtils.getString(this, "user_id", ""));
        if (is_common_used == 1) {
            map.put("cancel", "1");
        }

        presenter.getData(presenter.dataManager.setCommonAuditFlow(map), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean bean) {
                // The server response does not hold the new state, so the list is rebuilt locally
                // and at most one row can carry the mark. For example, if row 2 was 0, every row
                // is set to 0 and row 2 becomes 1; if row 2 was 1, every row ends at 0.
                for (int j = 0; j < flowList.size(); j++) {
                    flowList.get(j).setIs_common_used(0);
                }
                flowList.get(position).setIs_common_used(is_common_used == 0 ? 1 : 0);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Throwable throwable) {
                // On failure the row gets back the value it had before the tap.
                flowList.get(position).setIs_common_used(is_common_used);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectOk(BundleMessageEvent event) {
        // The current page is not reset, so the reload fetches the page last loaded. Only page 1
        // clears flowList before the new rows are added.
        if (event.getAction().equals("refresh")) {
            getData();
        }
    }

    /**
     * 筛选弹窗，确认后按所选条件重新加载第一页
     */

    private void showVerifyDialog() {
        // Only one filter dialog can be open at a time. The current hasContractor is handed to the
        // dialog when it is built.
        if (verifyDialog != null && verifyDialog.isShowing()) {
            return;
        }
        verifyDialog = new AlertDialogCommonAuditVerify(this, hasContractor);
        verifyDialog.setCanceledOnTouchOutside(false);
        verifyDialog.setOnDialogClickLisenter(new AlertDialogCommonAuditVerify.OnDailogClickLisenter() {
            @Override
            public void resetClick() {
                // Reset only closes the dialog; hasContractor keeps its last confirmed value.
                verifyDialog.dismiss();
            }

            @Override
            public void sureClick(String contractorFlag) {
                // Storing the flag before getData makes loadAuditList send it as has_contractor,
                // and page 1 replaces the list.
                hasContractor = contractorFlag;
                page = 1;
                getData();
                verifyDialog.dismiss();
            }
        });
        verifyDialog.show();
    }

    private void showDeleteConfirm(String id, int index, String name) {
        // The dialog is kept in a field because requestDeleteFlow dismisses it only after the
        // server confirms the delete.
        confirmDeleteDialog = new CommonAuditFlowConfirmDeleteDialog(this, "确认删除", "确认删除" + name + (1 == flowType ? "审核流？" : "验收流？"), true);
        confirmDeleteDialog.setOnDialogClickLisenter(new CommonAuditFlowConfirmDeleteDialog.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    if (!isFinishing() && confirmDeleteDialog.isShowing()) {
                        confirmDeleteDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                // The dialog stays open while the request runs and is not closed here. On failure
                // it remains open.
                requestDeleteFlow(id, index);
            }
        });
        confirmDeleteDialog.show();
    }

    private void showDeleteHint(int index, String sb) {

        // Opened when a flow has unfinished data. The last argument is true only when fromType is
        // 0, which is also the case where the special click is relevant.
        CommonAuditFlowDeleteDialog deleteDialog = new CommonAuditFlowDeleteDialog(this, sb, true, fromType == 0);
        deleteDialog.setOnDialogClickLisenter(new CommonAuditFlowDeleteDialog.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    if (!isFinishing() && deleteDialog.isShowing()) {
                        deleteDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                try {
                    if (!isFinishing() && deleteDialog.isShowing()) {
                        deleteDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        deleteDialog.setOnSpecialClickListener(new CommonAuditFlowDeleteDialog.OnSpecialClickListener() {
            @Override
            public void onSpecialClick() {
                //传递流程数据到启动卡页面
                flowIntent.setClass(ChooseAuditActivity.this, MainStartUpCardActivity.class);
                // Besides the launch extras still on the reused intent, flow_type goes out here as
                // a String, whereas other screens in this class receive it as an int.
                flowIntent.putExtra("flow_type", String.valueOf(flowType));
                flowIntent.putExtra("flow_id", flowList.get(index).getId());
                startActivity(flowIntent);
            }
        });
        deleteDialog.show();
    }

    @Override
    public void initData(Context context) {
        // presenter carries the list, copy, delete, valid and common-used requests;
        // commonPresenter below is used only for the permission lookup.
        presenter = new BasePresenter(ChooseAuditActivity.this, this, "user_baserbysgs");
        commonPresenter = new VeldeLiaPresenter(this, this);
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        // The adapter captures viewClickListener as it is now, so initEvent must already have
        // built it. The adapter works on the same flowList that loadAuditList fills.
        adapter = new ChooseAuditAdapter(context, fromType, flowType, flowList, viewClickListener);
        swipeRecycleView.setAdapter(adapter);
        getData();
    }

    /**
     * showLoading is called here and hideLoading only in loadAuditList's callbacks, so each path
     * through this method ends in loadAuditList. The permission lookup runs only for fromType 0
     * with a report person id.
     */
    private void getData() {
        showLoading();
        if (fromType == 0 && !TextUtils.isEmpty(reportPersonId)) {
            HashMap<String, String> map = new HashMap<>();
            if (!TextUtils.isEmpty(reportPersonId)) {
                map.put("user_id", reportPersonId);
            } else {
                map.remove("user_id");
            }
            map.put("company_id", SpUtils.getString(this, "company_id", ""));
            commonPresenter.getData(commonPresenter.dataManager.getCheckSpecialWorkPermission(map), new BaseDataBridge<ReportPersonPermissionBean>() {
                @Override
                public void onSuccess(ReportPersonPermissionBean data) {
                    // When the lookup succeeds but returns no data, the list is still loaded,
                    // only without permission data.
                    loadAuditList(data != null ? data.getData() : null);
                }

                @Override
                public void onFailure(Throwable e) {
                    loadAuditList(null);
                }
            }, false);
        } else {
            loadAuditList(null);
        }
    }

    //请求复制流程
    private void requestCopyFlow(int index) {
        HashMap<String, String> map = new HashMap<>();
        // index is read when the request is built, so it must still point to the row the dialog
        // was opened for.
        map.put("id", flowList.get(index).getId());
        if (fromType == 0) {
            map.put("from", "veldelia");
        } else if (fromType == 1) {
            map.put("from", "four_command");
        } else if (fromType == 2) {
            map.put("from", "turnstile");
        } else if (fromType == 3) {
            map.put("from", "device_repair");
        } else if (fromType == 4) {
            map.put("from", "device_maintain_task");
        } else {
            map.put("from", "alarm");
        }
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        map.put("flow_type", String.valueOf(flowType));
        presenter.getData(presenter.dataManager.copyExamineNew(map), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean data) {
                showToast("复制成功！");
                //延迟后重新请求列表
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        selectOk(new BundleMessageEvent("", "refresh"));
                    }
                }, 1500);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    //请求删除流程
    private void requestDeleteFlow(String id, int position) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        if (fromType == 0) {
            map.put("from", "veldelia");
        } else if (fromType == 1) {
            map.put("from", "four_command");
        } else if (fromType == 2) {
            map.put("from", "turnstile");
        } else if (fromType == 3) {
            map.put("from", "device_repair");
        } else if (fromType == 4) {
            map.put("from", "device_maintain_task");
        } else {
            map.put("from", "alarm");
        }
        map.put("flow_type", String.valueOf(flowType));
        presenter.getData(presenter.dataManager.delExamineNew(map), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean data) {
                showToast("删除成功！");
                //刷新列表
                adapter.dataLists.remove(position);
                adapter.notifyDataSetChanged();
                // The count now shows the number of loaded rows left. For example, deleting one of
                // 10 loaded rows shows 9, even when loadAuditList had shown a larger server total.
                tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + adapter.dataLists.size() + "</font>" + "条信息满足条件"));
                confirmDeleteDialog.dismiss();
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * Builds the list query from the current filters, page and source, then merges the returned
     * page into flowList. permissionBean controls the add button and the adapter's copy, edit and
     * delete flags when it is not null.
     */
    private void loadAuditList(ReportPersonPermissionBean.DataBean permissionBean) {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", typeId);
        // Optional filters such as search, examine_id, has_contractor, department_id and
        // visitor_role_id are sent only when non-empty.
        if (!TextUtils.isEmpty(searchKeyword)) {
            map.put("search", searchKeyword);
        } else {
            map.remove("search");
        }
        if (!TextUtils.isEmpty(examineId)) {
            map.put("examine_id", examineId);
        } else {
            map.remove("examine_id");
        }
        if (!TextUtils.isEmpty(hasContractor)) {
            map.put("has_contractor", hasContractor);
        } else {
            map.remove("has_contractor");
        }
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        if (fromType == 0) {
            map.put("from", "veldelia");
        } else if (fromType == 1) {
            map.put("from", "four_command");
        } else if (fromType == 2) {
            map.put("from", "turnstile");
        } else if (fromType == 3) {
            map.put("from", "device_repair");
        } else if (fromType == 4) {
            map.put("from", "device_maintain_task");
        } else {
            map.put("from", "alarm");
        }
        if (!TextUtils.isEmpty(departmentId)) {
            map.put("department_id", departmentId);
        } else {
            map.remove("department_id");
        }
        if (!TextUtils.isEmpty(visitorRoleId)) {
            map.put("visitor_role_id", visitorRoleId);
        } else {
            map.remove("visitor_role_id");
        }
        // type and second_type are put even when the extras were absent, so they may be null
        // values in the map.
        map.put("second_type", secondType);
        map.put("flow_type", String.valueOf(flowType));
        map.put("user_id", SpUtils.getString(this, "user_id", ""));
        map.put("page", String.valueOf(page));
        // listRows is the page size, 10, which the end-of-list check below compares against.
        map.put("listRows", String.valueOf(pageSize));
        presenter.getData(presenter.dataManager.getChooseExamineListWithCommonUsed(map), new BaseDataBridge<ResponseCommonAuditListBean>() {
            @Override
            public void onSuccess(ResponseCommonAuditListBean data) {
                // A response without a list leaves flowList and the adapter as they were and only
                // hides the loading view.
                if (data != null && data.getData() != null && data.getData().getList() != null) {
                    if (page == 1) {
                        flowList.clear();
                    }
                    flowList.addAll(data.getData().getList());
                    // This shows the server's total count, not the number of rows loaded.
                    tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + data.getData().getCount() + "</font>" + "条信息满足条件"));
                    // Example: 10 rows already loaded and page 2 returns 4 gives flowList size 14
                    // and offset 10, so the new rows sit at 10 to 13.
                    int offset = flowList.size() - data.getData().getList().size();
                    // Only the first row of each fetched page is expanded, so after page 2 both
                    // row 0 and row 10 start expanded.
                    for (int i = 0; i < data.getData().getList().size(); i++) {
                        // The index i counts from 0 over the newly fetched page and is shifted by
                        // offset, so the flags are applied to the appended rows.
                        flowList.get(offset + i).setExpanded(i == 0);
                        if (!TextUtils.isEmpty(examineId)) {
                            if (examineId.equals(data.getData().getList().get(i).getId())) {
                                // selectedIndex is a position within flowList.
                                selectedIndex = offset + i;
                            }
                            // When examineId is set, matching rows are selected and the other new
                            // rows are cleared. When it is empty, the selected flags are kept as
                            // received.
                            flowList.get(offset + i).setSelected(examineId.equals(data.getData().getList().get(i).getId()));
                        }
                    }


                    if (permissionBean != null) {
                        // flowType 1 reads PROCESSMANAGEMENT permissions and any other value reads
                        // ACCEPTANCEMANAGEMENT. A permission counts as granted when its string is
                        // non-empty.
                        if (1 == flowType) {
                            //审核流程
                            if (permissionBean.getAQSC() != null && permissionBean.getAQSC().getPROCESSMANAGEMENT() != null && !TextUtils.isEmpty(permissionBean.getAQSC().getPROCESSMANAGEMENT().getADD())) {
                                // ADD controls the add-flow button.
                                ivRight.setVisibility(View.VISIBLE);
                            } else {
                                ivRight.setVisibility(View.GONE);
                            }

                            // A null AQSC or management block turns the flag off instead of
                            // throwing.
                            adapter.setCOPY(permissionBean.getAQSC() != null && permissionBean.getAQSC().getPROCESSMANAGEMENT() != null && !TextUtils.isEmpty(permissionBean.getAQSC().getPROCESSMANAGEMENT().getCOPY()));
                            adapter.setEDIT(permissionBean.getAQSC() != null && permissionBean.getAQSC().getPROCESSMANAGEMENT() != null && !TextUtils.isEmpty(permissionBean.getAQSC().getPROCESSMANAGEMENT().getEDIT()));
                            adapter.setDELETE(permissionBean.getAQSC() != null && permissionBean.getAQSC().getPROCESSMANAGEMENT() != null && !TextUtils.isEmpty(permissionBean.getAQSC().getPROCESSMANAGEMENT().getDELETE()));
                        } else {
                            //验收流程
                            if (permissionBean.getAQSC() != null && permissionBean.getAQSC().getACCEPTANCEMANAGEMENT() != null && !TextUtils.isEmpty(permissionBean.getAQSC().getACCEPTANCEMANAGEMENT().getADD())) {
                                ivRight.setVisibility(View.VISIBLE);
                            } else {
                                ivRight.setVisibility(View.GONE);
                            }

                            adapter.setCOPY(permissionBean.getAQSC() != null && permissionBean.getAQSC().getACCEPTANCEMANAGEMENT() != null && !TextUtils.isEmpty(permissionBean.getAQSC().getACCEPTANCEMANAGEMENT().getCOPY()));
                            adapter.setEDIT(permissionBean.getAQSC() != null && permissionBean.getAQSC().getACCEPTANCEMANAGEMENT() != null && !TextUtils.isEmpty(permissionBean.getAQSC().getACCEPTANCEMANAGEMENT().getEDIT()));
                            adapter.setDELETE(permissionBean.getAQSC() != null && permissionBean.getAQSC().getACCEPTANCEMANAGEMENT() != null && !TextUtils.isEmpty(permissionBean.getAQSC().getACCEPTANCEMANAGEMENT().getDELETE()));
                        }
                    }

                    // A page shorter than pageSize is treated as the last page. For example, 4
                    // rows against 10 shows the end text, while exactly 10 leaves load-more
                    // enabled.
                    if (data.getData().getList().size() < pageSize) {
                        adapter.notifyDataSetChanged();
                        swipeRecycleView.onNoMore("-- the end --");
                        swipeRecycleView.complete();
                    } else {
                        adapter.notifyDataSetChanged();
                        swipeRecycleView.onNoMore("");
                        //删除自动加载更多的进度条
                        swipeRecycleView.complete();
                    }
                }
                // hideLoading runs on every successful response, even one without a list.
                hideLoading();

            }

            @Override
            public void onFailure(Throwable e) {
                hideLoading();
            }
        }, false);

    }

    @Override
    public void initEvent(Context context) {
        // Typing only updates searchKeyword. Clearing the box reloads page 1, and because
        // searchKeyword is then empty the query has no search parameter.
        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                searchKeyword = s.toString();
                if (searchKeyword.length() <= 0) {
                    page = 1;
                    getData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The keyboard action path trims the keyword before searching; the iv_search path uses the
        // untrimmed text from the watcher.
        search_view.setOnEditorActionListener((v, actionId, event) -> onSearchEditorAction(v, actionId, event));
        // Each callback records the row position in selectedIndex before acting on it.
        viewClickListener = new ChooseAuditAdapter.ViewClickListener() {
            @Override
            public void onItemClick(int position) {
                selectedIndex = position;
                //单选
                for (int j = 0; j < flowList.size(); j++) {
                    flowList.get(j).setSelected(false);
                }
                flowList.get(position).setSelected(true);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onCopy(String examineId, int position, int flowType, String flowName) {
                selectedIndex = position;
                showCopyConfirm(position);
            }

            @Override
            public void onEdit(String id, int position, int isValid, String flowName) {
                selectedIndex = position;
                // isValid 1 marks a flow that still has unfinished data, and such a flow cannot be
                // edited; the hint dialog is shown instead.
                if (isValid == 1) {
                    if (1 == flowType) {
                        showDeleteHint(position, "该流程有未审核完成的数据，不可编辑");
                    } else {
                        showDeleteHint(position, "该流程有未验收完成的数据，不可编辑");
                    }

                } else {

                    // type 1 opens the editor in edit mode with the row's bean; the add button in
                    // onClick sends type 0 without a bean.
                    flowIntent = new Intent(ChooseAuditActivity.this, PermissionAddOrEditCheckActivity.class);
                    flowIntent.putExtra("type", 1);
                    flowIntent.putExtra("from_type", fromType);
                    flowIntent.putExtra("flow_type", flowType);
                    flowIntent.putExtra("typeId", typeId);
                    // The work name comes from the row's own type, while the add path uses typeId.
                    flowIntent.putExtra("work_name", StringUtil.getWorkTypeName(flowList.get(position).getType()));
                    flowIntent.putExtra("second_type", secondType);
                    flowIntent.putExtra("bean", flowList.get(position));
                    startActivity(flowIntent);
                }
            }

            @Override
            public void onDelete(String id, int position, int isValid, String flowName) {
                selectedIndex = position;
                // The same rule as edit: a flow with unfinished data only gets the hint, and any
                // other flow goes to the delete confirmation.
                if (isValid == 1) {
                    if (1 == flowType) {
                        showDeleteHint(position, "该流程有未审核完成的数据，不可删除");
                    } else {
                        showDeleteHint(position, "该流程有未验收完成的数据，不可删除");
                    }

                } else {
                    showDeleteConfirm(id, position, flowName);
                }
            }

            @Override
            public void setValid(String id, int position, int isValid, int itemFlowType, String flowName) {
                selectedIndex = position;
                HashMap<String, String> map = new HashMap<>();
                map.put("id", id);
                if (fromType == 0) {
                    map.put("from", "veldelia");
                } else if (fromType == 1) {
                    map.put("from", "four_command");
                } else if (fromType == 2) {
                    map.put("from", "turnstile");
                } else if (fromType == 3) {
                    map.put("from", "device_repair");
                } else if (fromType == 4) {
                    map.put("from", "device_maintain_task");
                } else {
                    map.put("from", "alarm");
                }
                map.put("company_id", SpUtils.getString(ChooseAuditActivity.this, "company_id", ""));
                map.put("flow_type", String.valueOf(flowType));
                // Example: isValid 0 sends is_valid=1. On success the row becomes 1, and on
                // failure it is set back to 0.
                map.put("is_valid", String.valueOf(isValid == 0 ? 1 : 0));
                presenter.getData(presenter.dataManager.setCommonValid(map), new BaseDataBridge<ResponseDefaultExtendsBean>() {
                    @Override
                    public void onSuccess(ResponseDefaultExtendsBean bean) {
                        adapter.dataLists.get(position).setIs_valid(isValid == 0 ? 1 : 0);
                        // Only this row is rebound.
                        adapter.notifyItemChanged(position);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        adapter.dataLists.get(position).setIs_valid(isValid);
                        adapter.notifyItemChanged(position);
                    }
                });
            }

            @Override
            public void setUsed(String id, int position, int is_common_used) {
                selectedIndex = position;
                // The server call and the list update are handled by valid.
                valid(id, position, is_common_used);

            }
        };
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts at page 1, so the list is replaced.
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore() {
                // page is incremented before fetching, so loadAuditList appends the next page.
                page++;
                getData();
            }

        });

    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        // The launch intent is kept in flowIntent, and later navigation in this class builds on it
        // or replaces it.
        flowIntent = getIntent();
        fromType = flowIntent.getIntExtra("from_type", 0);
        typeId = flowIntent.getStringExtra("type");
        // When the extra is missing, flowType defaults to 1 (audit) and fromType to 0.
        flowType = flowIntent.getIntExtra("flow_type", 1);
        secondType = flowIntent.getStringExtra("second_type");
        examineId = flowIntent.getStringExtra("examine_id");
        departmentId = flowIntent.getStringExtra("department_id");
        visitorRoleId = flowIntent.getStringExtra("visitor_role_id");
        reportPersonId = flowIntent.getStringExtra("report_person_id");

        gson = new Gson();
        // The JSON is parsed only when a non-empty value is stored. A syntax error is caught and
        // leaves savedStartUpBean null.
        if (!TextUtils.isEmpty(MMKVUtils.getString("requestStartUpSaveBean", null))) {
            try {
                savedStartUpBean = gson.fromJson(MMKVUtils.getString("requestStartUpSaveBean", null), RequestStartUpSaveBean.class);
            } catch (JsonSyntaxException e) {

            }
        }

        rlRight.setVisibility(View.VISIBLE);
        tvRight.setVisibility(View.GONE);
        if (UserPermissionUtil.getPermission(this, "MODULES", "CONTRACTOR", "VISIBILITY")) {
            contractorVisible = true;
        } else {
            contractorVisible = false;
        }
        tv_search.setVisibility(View.GONE);
        // flowType 2 uses the acceptance title and hint; any other value uses the audit wording.
        if (2 == flowType) {
            tvTitle.setText("选择验收流程");
            search_view.setHint("输入验收流名称");
        } else {
            tvTitle.setText("选择审核流程");
            search_view.setHint("输入审核流名称");
        }
        // The add button stays hidden until loadAuditList receives permission data with ADD.
        ivRight.setVisibility(View.GONE);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_choose_audit_asbm;
    }

    @OnClick({R.id.iv_left, R.id.iv_right, R.id.iv_search, R.id.btn_pre_step, R.id.btn_next_step, R.id.tv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                // The refresh event goes out before finishing, so its subscribers reload their
                // lists.
                postRefreshEvent();
                finish();
                break;
            case R.id.iv_right:
                //新增流程
                flowIntent = new Intent(getContext(), PermissionAddOrEditCheckActivity.class);
                flowIntent.putExtra("type", 0);
                flowIntent.putExtra("from_type", fromType);
                flowIntent.putExtra("flow_type", flowType);
                flowIntent.putExtra("typeId", typeId);
                flowIntent.putExtra("work_name", StringUtil.getWorkTypeName(typeId));
                flowIntent.putExtra("second_type", secondType);
                startActivity(flowIntent);
                break;
            case R.id.iv_search:
                // The keyword here comes from the text watcher, so any non-empty text, even
                // spaces, passes.
                if (TextUtils.isEmpty(searchKeyword)) {
                    showToast("搜索内容不能为空!");
                    return;
                }
                page = 1;
                getData();
                break;
            case R.id.tv_search:
                showVerifyDialog();
                break;
            case R.id.btn_pre_step:
                // The last selected row wins and sets selectedIndex; it stays -1 when no row is
                // selected.
                selectedIndex = -1;
                for (int j = 0; j < flowList.size(); j++) {
                    if (flowList.get(j).isSelected()) {
                        selectedIndex = j;
                        selectedFlow = flowList.get(j);
                    }
                }
                // Without a selected row nothing is sent and the screen stays open.
                if (selectedIndex == -1) {
                    showToast("请先选择" + (flowType == 1 ? "审核流" : "验收流"));
                    return;
                }
                // This path forwards the flow to the person-selection screen and then finishes, so
                // this screen leaves the back stack.
                flowIntent = new Intent(this, ChooseWorkAuditPersonActivity.class);
                flowIntent.putExtra("flow_type", flowType);
                flowIntent.putExtra("audit_flow", selectedFlow);
                flowIntent.putExtra("flow_name", flowList.get(selectedIndex).getFlow_name());
                flowIntent.putExtra("comment", flowList.get(selectedIndex).getComment());

                // A saved custom selection is reused only when it belongs to the selected row. An
                // audit flow needs flowType 1, is_customize_examine "1", a matching examine id and
                // saved steps. The acceptance branch checks is_customize_check, the check id and
                // the steps, but not flowType.
                if (savedStartUpBean != null) {
                    if (flowType == 1 && !TextUtils.isEmpty(savedStartUpBean.getIs_customize_examine()) && ("1".equals(savedStartUpBean.getIs_customize_examine()))
                            && !TextUtils.isEmpty(savedStartUpBean.getExamine_id()) && flowList.get(selectedIndex).getId().equals(savedStartUpBean.getExamine_id())
                            && savedStartUpBean.getExamine_info() != null && savedStartUpBean.getExamine_info().getStep() != null) {
                        //审核流自定义
                        flowIntent.putExtra("step", buildCustomSteps(true));
                    } else if (!TextUtils.isEmpty(savedStartUpBean.getIs_customize_check()) && ("1".equals(savedStartUpBean.getIs_customize_check()))
                            && !TextUtils.isEmpty(savedStartUpBean.getCheck_id()) && flowList.get(selectedIndex).getId().equals(savedStartUpBean.getCheck_id())
                            && savedStartUpBean.getCheck_info() != null && savedStartUpBean.getCheck_info().getStep() != null) {
                        //验收流自定义
                        flowIntent.putExtra("step", buildCustomSteps(false));
                    } else {
                        // With no matching saved selection, every person in the row's steps is
                        // preselected before the steps are sent.
                        selectAllPersons();
                        flowIntent.putExtra("step", flowList.get(selectedIndex).getStep());
                    }
                } else {
                    selectAllPersons();
                    flowIntent.putExtra("step", flowList.get(selectedIndex).getStep());
                }
                startActivity(flowIntent);
                finish();
                break;
            case R.id.btn_next_step:
                // The last selected row wins.
                for (int j = 0; j < flowList.size(); j++) {
                    if (flowList.get(j).isSelected()) {
                        selectedFlow = flowList.get(j);
                    }
                }
                // selectedFlow is not cleared before the loop, so it is null only if no row has
                // ever been picked.
                if (selectedFlow == null) {
                    if (2 == flowType) {
                        showToast("请选择验收流程");
                        return;
                    } else {
                        showToast("请选择审核流程");
                        return;
                    }
                }
                flowIntent = new Intent();
                flowIntent.putExtra("flow_type", flowType);
                flowIntent.putExtra("audit_flow", selectedFlow);
                // Result code 2 returns the flow to the caller instead of opening the
                // person-selection screen.
                setResult(2, flowIntent);
                finish();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back posts the refresh event and finishes. The key is still passed to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            postRefreshEvent();
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Marks every person in every group of the selected row's steps as selected, skipping groups
     * or persons that are null. It changes the row's beans in place and expects getStep() to be
     * non-null and selectedIndex to be valid.
     */
    private void selectAllPersons() {
        for (ResponseCheckListBean.DataBean.StepBean bean : flowList.get(selectedIndex).getStep()) {
            if (bean.getGroup() == null) {
                continue;
            }
            for (ResponseCheckListBean.DataBean.StepBean.GroupBean beans : bean.getGroup()) {
                if (beans.getPerson() == null) {
                    continue;
                }
                for (ResponseMemberBindBean.DataBean.PersonBean ps : beans.getPerson()) {
                    ps.setSelected(true);
                }
            }
        }
    }

    /**
     * 从库中拿出定制组名、人员集合，覆盖新列表中对应组的选中与否
     */
    private ArrayList<ResponseCheckListBean.DataBean.StepBean> buildCustomSteps(boolean isExamine) {
        //从库中拿出定制组名、人员集合（set快速查找）
        java.util.Map<String, java.util.Set<String>> customDataMap = new java.util.HashMap<>();

        // The caller has already checked that the chosen info and its step list are non-null.
        ArrayList<ResponseCheckListBean.DataBean.StepBean> savedSteps = isExamine ? savedStartUpBean.getExamine_info().getStep() : savedStartUpBean.getCheck_info().getStep();
        for (ResponseCheckListBean.DataBean.StepBean bean : savedSteps) {
            if (bean.getGroup() == null) {
                continue;
            }
            for (ResponseCheckListBean.DataBean.StepBean.GroupBean groupBean : bean.getGroup()) {
                if (groupBean.getPerson() == null) {
                    continue;
                }
                String groupName = groupBean.getGroup_name();
                // Saved groups without a name are skipped because they could not be matched by
                // name.
                if (TextUtils.isEmpty(groupName)) {
                    continue;
                }
                java.util.Set<String> userIds = customDataMap.get(groupName);
                if (userIds == null) {
                    userIds = new java.util.HashSet<>();
                    customDataMap.put(groupName, userIds);
                }
                for (ResponseMemberBindBean.DataBean.PersonBean ps : groupBean.getPerson()) {
                    if (ps != null && !TextUtils.isEmpty(ps.getUser_id())) {
                        userIds.add(ps.getUser_id());
                    }
                }
            }
        }

        //新列表中遍历，对应组名下的人员id，查库中存储的set集合，匹配，存在则设置选中true
        ArrayList<ResponseCheckListBean.DataBean.StepBean> newSteps = flowList.get(selectedIndex).getStep();
        for (ResponseCheckListBean.DataBean.StepBean stepBean : newSteps) {
            if (stepBean.getGroup() == null) {
                continue;
            }
            for (ResponseCheckListBean.DataBean.StepBean.GroupBean group : stepBean.getGroup()) {
                if (group.getPerson() == null) {
                    continue;
                }
                java.util.Set<String> customUserIds = customDataMap.get(group.getGroup_name());
                for (ResponseMemberBindBean.DataBean.PersonBean person : group.getPerson()) {
                    if (person != null && !TextUtils.isEmpty(person.getUser_id())) {
                        person.setSelected(customUserIds != null && customUserIds.contains(person.getUser_id()));
                    }
                }
            }
        }
        return newSteps;
    }
}
