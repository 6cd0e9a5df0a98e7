/*
 * Shows a paged list of four_command records whose check_current_users or check_history_users
 * match the stored user_id, and can open the check screen straight away. initView reads the launch
 * extras and the permission flag, initData sets up the list and makes the first request, and
 * getData rebuilds the whole query from the filter fields and the shared page counter on every
 * call. The filter dialog, pull-to-refresh, load-more and a refresh event each change page or the
 * filters and then call getData. Its callback either replaces or appends to dataList. When the
 * screen was opened with from_type 1 and isFirstRequest, a single qualifying record opens
 * CheckAndAcceptActivity automatically.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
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
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.StringUtil;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.startupcard.report.adapter.RVMainAcceptanceAdapter2;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardListFourTokenBean;
import com.gartania.asbm.startupcard.report.dialog.AlertDialogMainAcceptanceFourToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description: 四令验收管理
 */
public class MainAcceptanceActivity2 extends BaseActivity {

    /**
     * Action string that onRefresh matches on a BundleMessageEvent; a match reloads the list from
     * page 1.
     */
    public static final String IS_REFRESH = "refresh_main_start_up_card";

    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.iv_right_second)
    public ImageView ivSecondRight;
    @BindView(R.id.iv_right_third)
    public ImageView ivSecondThird;
    @BindView(R.id.tv_filter)
    public TextView tv_filter;
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;

    @BindView(R.id.srv_start_up_card)
    public SwipeRecyclerView srvStartUpCard;

    private Intent intent;
    /**
     * page is 1-based and shared by every request path. pageSize 10 also decides when the list
     * reports that there is nothing more to load. fromType comes from the from_type extra and
     * defaults to 0.
     */
    private int page = 1, pageSize = 10, fromType;

    /**
     * Set from the launch extra and cleared only in jumpVerify, so after one jump to the check
     * screen getData stops jumping automatically.
     */
    public boolean isFirstRequest;
    /**
     * When non-empty, this is sent as the id parameter and narrows the list to that record.
     */
    public String requestId;

    private RVMainAcceptanceAdapter2 adapter;
    /**
     * Passed to the adapter in initData. getData changes it in place and then calls
     * notifyDataSetChanged.
     */
    private List<ResponseStartUpCardListFourTokenBean.DataBean.DataBean2> dataList = new ArrayList<>();
    private AlertDialogMainAcceptanceFourToken filterDialog;
    /**
     * For every filter field, an empty string means no filter, and getData then sends no parameter
     * for it.
     */
    private String typeFilter = "";//类型筛选
    private String auditStatusFilter = "";//验收状态筛选
    private String checkFilter = "";//待我验收筛选
    private String applyUserFilter = "";//申请人筛选
    private String startTimeFilter = "";//有效期开始时间
    private String endTimeFilter = "";//有效期结束时间
    private String applyStartTimeFilter = "";//申请开始时间
    private String applyEndTimeFilter = "";//申请结束时间
    private String isVoidFilter = "";//是否作废
    /**
     * Checked only before the automatic jump in getData. The adapter's onVerify path does not
     * consult it.
     */
    private boolean hasPermission;

    /**
     * Built in initEvent and handed to the adapter in initData.
     */
    private RVMainAcceptanceAdapter2.OnClickListener clickListener;


    @Override
    public int bindLayout() {
        return R.layout.activity_main_acceptance2;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        //获取跳转该界面入口类型
        intent = getIntent();
        // Only a caller that passes 1 enables the automatic jump in getData; a missing extra gives
        // 0.
        fromType = intent.getIntExtra("from_type", 0);
        isFirstRequest = intent.getBooleanExtra("isFirstRequest", false);
        requestId = intent.getStringExtra("id");
        tvTitle.setText("四令验收管理");
        ivRight.setVisibility(View.INVISIBLE);
        ivSecondRight.setVisibility(View.INVISIBLE);
        // The dialog is created once and reused. Its callbacks write the filter fields that
        // getData reads.
        setupFilterDialog();
        // The result is stored once here rather than read again for each response.
        if(UserPermissionUtil.getPermission(this, "FOURORDERSMANAGEMENT", "FOURORDERSACCEPTANCE", "INDEX")) {
            hasPermission = true;
        }else {
            hasPermission = false;
        }
    }

    @Override
    public void initData(Context context) {
        // The presenter must exist before getData runs, because getData builds its request through
        // presenter.dataManager.
        presenter = new BasePresenter(this, this, "URL_LOW_CODE");
        srvStartUpCard.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        adapter = new RVMainAcceptanceAdapter2(this, dataList, clickListener);
        srvStartUpCard.setAdapter(adapter);
        // The first load uses page 1 and only the empty initial filters.
        getData();
    }

    /**
     * Runs on the main thread because getData touches the list and the views. Any action other
     * than IS_REFRESH is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(BundleMessageEvent event) {
        if (event.getAction().equals(IS_REFRESH)) {
            page = 1;
            getData();
        }
    }

    private void setupFilterDialog(){
        filterDialog = new AlertDialogMainAcceptanceFourToken(this);
        filterDialog.setCanceledOnTouchOutside(false);
        filterDialog.setOnDialogClickLisenter(new AlertDialogMainAcceptanceFourToken.OnDailogClickLisenter() {
            @Override
            public void resetClick() {
                typeFilter = "";
                auditStatusFilter = "";
                checkFilter = "";
            }

            @Override
            public void sureClick(String type, String auditStatus, String check, String applyUser) {
                typeFilter = type;
                auditStatusFilter = auditStatus;
                checkFilter = check;
                applyUserFilter = applyUser;
                // Resetting to page 1 makes the new filter results replace the list instead of
                // being appended to it.
                page = 1;
                loadData();
                filterDialog.dismiss();
            }
        });
    }

    @OnClick({R.id.iv_left,R.id.iv_right,R.id.tv_filter})
    public void viewClick(View view){
        // iv_right is routed here but falls to the default branch, so tapping it does nothing;
        // initView also makes it invisible.
        switch (view.getId()){
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_filter:
                filterDialog.show();
                break;
            default:
                break;
        }
    }

    private void loadData(){
        getData();
    }

    /**
     * 获取列表数据
     */
    private void getData() {
        // A new map is built on every call, so the remove calls below never find a key. Each
        // optional parameter is present only when its filter is non-empty.
        Map params = new HashMap<>();
        params.put("company_id", SpUtils.getString(this, "company_id", ""));
        params.put("method", "LIST");
        params.put("model", "four_command");
        params.put("page", String.valueOf(page));
        params.put("page_size", String.valueOf(pageSize));

        if(!TextUtils.isEmpty(requestId)){
            params.put("id", requestId);
        }else{
            params.remove("id");
        }
        if(!TextUtils.isEmpty(typeFilter)){
            // The type is converted through StringUtil.getFourTokenTypeName rather than sent as
            // the raw dialog value.
            params.put("type", StringUtil.getFourTokenTypeName(typeFilter));
        }else{
            params.remove("type");
        }
        if(!TextUtils.isEmpty(startTimeFilter)){
            params.put("start_time-ge-", startTimeFilter);
        }else{
            params.remove("start_time-ge-");
        }
        if(!TextUtils.isEmpty(endTimeFilter)){
            params.put("end_time-le-", endTimeFilter);
        }else{
            params.remove("end_time-le-");
        }
        if(!TextUtils.isEmpty(isVoidFilter)){
            // Sent as a boolean: "1" gives true, and any other non-empty value gives false.
            params.put("is_void", "1".equals(isVoidFilter) ? true : false);
        }else{
            params.remove("is_void");
        }
        if(EmptyUtils.isNotEmpty(auditStatusFilter)){
            params.put("audit_status", auditStatusFilter);
        }else{
            params.remove("audit_status");
        }
        // report_status is always "0", whatever filters are set.
        params.put("report_status", "0");
        if(!TextUtils.isEmpty(applyStartTimeFilter)){
            params.put("apply_time-ge-", applyStartTimeFilter);
        }else{
            params.remove("apply_time-ge-");
        }
        if(!TextUtils.isEmpty(applyEndTimeFilter)){
            params.put("apply_time-le-", applyEndTimeFilter);
        }else{
            params.remove("apply_time-le-");
        }
        if(!TextUtils.isEmpty(applyUserFilter)){
            params.put("apply_user_name-like-", applyUserFilter);
        }else{
            params.remove("apply_user_name-like-");
        }
        params.put("fields", "four_command_confirm.*");
        params.put("sort", "updated_at desc");
        // A checkFilter of "1" matches the user_id against check_current_users. Any other
        // non-empty value matches it against check_history_users.
        if(EmptyUtils.isNotEmpty(checkFilter)){
            if("1".equals(checkFilter)){
                params.put("check_current_users-like-", SpUtils.getString(this, "user_id", ""));
            }else{
                params.put("check_history_users-like-", SpUtils.getString(this, "user_id", ""));
            }
        }else{
            params.remove("check_current_users-like-");
            params.remove("check_history_users-like-");
        }
        // origin_filter is always sent. It limits results to records whose history or current
        // check users contain the user_id, in addition to any check filter above.
        params.put("origin_filter", "check_history_users like '"+SpUtils.getString(MainAcceptanceActivity2.this, "user_id", "")+"' or check_current_users like '"+SpUtils.getString(MainAcceptanceActivity2.this, "user_id", "")+"'");
        presenter.getData(presenter.dataManager.getStartUpCardPostListTwo(params), new BaseDataBridge<ResponseStartUpCardListFourTokenBean>() {
            @Override
            public void onSuccess(ResponseStartUpCardListFourTokenBean rsp) {
                // Page 1 replaces the list and updates the total, which is taken from the response
                // count and not from dataList size. Later pages only append.
                if (page == 1) {
                    dataList.clear();
                    tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">"+rsp.getData().getCount()+"</font>条信息满足条件"));
                }
                // A short page, such as 7 items with pageSize 10, shows the end marker. A full
                // page of 10 clears the marker so load-more can continue. If exactly 10 items
                // remain, one more request returning 0 is needed before the end marker appears.
                if (rsp.getData().getData().size() < pageSize) {
                    dataList.addAll(rsp.getData().getData());
                    adapter.notifyDataSetChanged();
                    srvStartUpCard.onNoMore("-- the end --");
                    srvStartUpCard.complete();
                } else {
                    dataList.addAll(rsp.getData().getData());
                    adapter.notifyDataSetChanged();
                    srvStartUpCard.onNoMore("");
                    srvStartUpCard.complete();
                }

                // The automatic jump needs isFirstRequest, from_type 1, exactly one loaded record,
                // audit status 3 or 6, and a non-empty check_current_users. isFirstRequest stays
                // set until a jump happens, so later refreshes repeat this test.
                if(isFirstRequest && fromType == 1 && dataList != null && dataList.size() == 1
                        && (dataList.get(0).getAudit_status() == 3 || dataList.get(0).getAudit_status() == 6)
                        && !TextUtils.isEmpty(dataList.get(0).getCheck_current_users())){
                    // Entries are separated by ';'. Each entry is either a bare id or an id
                    // followed by '_' and more text, and only the part before the first '_' is
                    // compared. For example, "12_a;34" yields 12 and 34.
                    if(dataList.get(0).getCheck_current_users().contains(";")){
                        String[] spUserIds = dataList.get(0).getCheck_current_users().split(";");
                        List<String> spUserId = new ArrayList<>();
                        for(int i = 0; i < spUserIds.length; i++){
                            if(spUserIds[i].contains("_")){
                                String userId = spUserIds[i].substring(0, spUserIds[i].indexOf("_"));
                                Log.e("TAG", "sp:"+userId);
                                spUserId.add(userId);
                            }else{
                                spUserId.add(spUserIds[i]);
                            }
                        }
                        if(spUserId.contains(SpUtils.getString(MainAcceptanceActivity2.this, "user_id", ""))){
                            // Voided records never trigger the jump, and neither does a user
                            // without the permission read in initView.
                            if(!dataList.get(0).isIs_void()){
                                if(hasPermission){
                                    jumpVerify(0);
                                }
                            }
                        }
                    }else{
                        // A single entry follows the same rule: it is cut at the first '_' when
                        // one is present, otherwise compared whole.
                        if(dataList.get(0).getCheck_current_users().contains("_")){
                            if(dataList.get(0).getCheck_current_users().substring(0, dataList.get(0).getCheck_current_users().indexOf("_")).equals(SpUtils.getString(MainAcceptanceActivity2.this, "user_id", ""))){
                                if(!dataList.get(0).isIs_void()){
                                    if(hasPermission){
                                        jumpVerify(0);
                                    }
                                }
                            }
                        }else{
                            if(dataList.get(0).getCheck_current_users().equals(SpUtils.getString(MainAcceptanceActivity2.this, "user_id", ""))){
                                if(!dataList.get(0).isIs_void()){
                                    if(hasPermission){
                                        jumpVerify(0);
                                    }
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // A failed load-more steps page back, so the next load-more requests the same page
                // again; page 1 stays at 1. complete() is called on both the success and failure
                // paths.
                if (page > 1) {
                    page--;
                }
                srvStartUpCard.complete();
            }
        });

    }

    /**
     * Reuses the intent field and replaces the launch intent stored in initView. Clearing
     * isFirstRequest stops getData from jumping again on later responses.
     */
    private void jumpVerify(int position){
        intent = new Intent(this, CheckAndAcceptActivity.class);
        intent.putExtra("from_type", 1);
        intent.putExtra("ID", dataList.get(position).getId());
        intent.putExtra("type_id", dataList.get(position).getType_id());
        // The audit status is passed as a String, not an int.
        intent.putExtra("status", String.valueOf(dataList.get(position).getAudit_status()));
        startActivity(intent);
        isFirstRequest = false;
    }

    @Override
    public void initEvent(Context context) {
        // onVerify opens the check screen for the tapped row without checking permission or
        // status. onClick does nothing.
        clickListener = new RVMainAcceptanceAdapter2.OnClickListener() {

            @Override
            public void onVerify(int position) {
                jumpVerify(position);
            }

            @Override
            public void onClick(int position) {

            }

        };
        srvStartUpCard.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                // page is incremented before the request, and onFailure undoes the increment.
                page++;
                loadData();
            }

            @Override
            public void onRefresh() {
                page = 1;
                loadData();
            }
        });

    }

}
