/*
 * Shows a paged list of review records from a remote list endpoint, narrowed by a title search and
 * by filters picked in a dialog. The fields applyTitle, typeId, auditStatus, isProcess, page and
 * pageSize make up the query that getData sends. Each trigger sets page to 1 before calling
 * getData: clearing the search text, the keyboard action, the search icon, confirming the dialog,
 * pull-to-refresh and a matching event-bus event. Load-more instead advances page and appends. On
 * success the shared dataList is replaced or extended in place for the adapter. Tapping a row
 * opens one of two detail screens, with the row's ids as extras.
 */
package com.gartania.asbm.personmanage.mvp.activity;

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
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.personmanage.adapter.AlarmEliminationReviewAdapter;
import com.gartania.asbm.personmanage.bean.AlarmEliminationReviewListBean;
import com.gartania.asbm.personmanage.dialog.AlertDialogAlarmEliminationReview;
import com.gartania.asbm.startupcard.report.mvp.activity.AuditDetailsActivity;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 报警剔除审核列表
 */
public class AlarmEliminationReviewActivity extends BaseActivity  {

    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView iv_right;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;
    @BindView(R.id.iv_search)
    public ImageView iv_search;
    @BindView(R.id.search_view)
    public EditText search_view;
    @BindView(R.id.tv_search)
    public TextView tv_search;
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;
    /**
     * Action string that onRefresh compares with an incoming BundleMessageEvent's action to reload
     * from the first page.
     */
    public static final String IS_REFRESH = "refresh_alarm_elimination_review_activity";
    private AlarmEliminationReviewAdapter.OnClickListener adapterListener;
    private AlarmEliminationReviewAdapter adapter;
    private String applyTitle;
    /**
     * Page number sent with each request, starting at 1; onLoadMore raises it and a failed request
     * lowers it again.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * The adapter is built on this same list instance, and getData changes it in place so
     * notifyDataSetChanged shows the new rows; assigning a new list here would leave the adapter
     * on the old one.
     */
    private List<AlarmEliminationReviewListBean.DataBean.ListBean> dataList = new ArrayList<>();
    /**
     * An empty string means the filter is off, and getData then leaves its key out of the request.
     */
    private String typeId = "";//报警类型
    private String auditStatus = "";//审核状态
    private String isProcess = "";//处理状态
    private Intent targetIntent;
    private AlertDialogAlarmEliminationReview filterDialog;



    private void getData(){
        HashMap<String,Object>map = new HashMap<>();
        // company_id is read from shared preferences and sent with every request, whatever the
        // filters.
        map.put("company_id", SpUtils.getString(this,"company_id",""));
        if(!TextUtils.isEmpty(applyTitle)){
            map.put("apply_title",applyTitle);
        }else {
            map.remove("apply_title");
        }

        if(EmptyUtils.isNotEmpty(typeId)){
            map.put("type_id",typeId);
        }else {
            map.remove("type_id");
        }

        if(EmptyUtils.isNotEmpty(auditStatus)){
            map.put("audit_status",auditStatus);
        }else {
            map.remove("audit_status");
        }

        if(EmptyUtils.isNotEmpty(isProcess)){
            map.put("is_process",isProcess);
        }else {
            map.remove("is_process");
        }

        // Paging values go out as strings, e.g. page 2 and page_size 10 become "2" and "10".
        map.put("page",String.valueOf(page));
        map.put("page_size",String.valueOf(pageSize));
        presenter.getData(presenter.dataManager.getExcludeAuditList(map), new BaseDataBridge<AlarmEliminationReviewListBean>() {

            @Override
            public void onSuccess(AlarmEliminationReviewListBean bean) {
                // If the bean, its data or its list is null, the list, the count and the loading
                // indicator are all left as they were.
                if(bean!=null&&bean.getData()!=null&&bean.getData().getList()!=null){
                    // Page 1 replaces the rows, while later pages append to those already loaded.
                    if(page==1){
                        dataList.clear();
                    }
                    dataList.addAll(bean.getData().getList());
                    // The server's total is shown in red ahead of the suffix text, separately from
                    // how many rows have loaded.
                    tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">"+bean.getData().getTotal()+"</font>"+"条信息满足条件"));
                    // A short page marks the end: with pageSize 10, 7 rows show the end footer,
                    // while exactly 10 clear it, because another page may follow.
                    if(bean.getData().getList().size()<pageSize){
                        adapter.notifyDataSetChanged();
                        swipeRecycleView.onNoMore("-- the end --");
                        swipeRecycleView.complete();
                    }else{
                        adapter.notifyDataSetChanged();
                        swipeRecycleView.onNoMore("");
                        swipeRecycleView.complete();
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Rolling back means the next load-more asks for the same page again; page 1 stays
                // at 1.
                if(page>1){
                    page--;
                }
                swipeRecycleView.complete();
            }
        });
    }

    private void initDialog(){
        filterDialog = new AlertDialogAlarmEliminationReview(this);
        filterDialog.setCanceledOnTouchOutside(false);

        filterDialog.setOnDialogClickLisenter(new AlertDialogAlarmEliminationReview.OnDailogClickLisenter() {
            @Override
            public void resetClick() {
                // Reset only clears the stored filters and does not reload; they take effect on
                // the next request.
                typeId = "";//报警类型
                auditStatus = "";//审核状态
                isProcess = "";//处理状态
            }

            @Override
            public void sureClick(String type, String auditStatus, String isProcess, String is_communicate, String is_unit_check, String is_shutdown) {
                AlarmEliminationReviewActivity.this.typeId = type;
                AlarmEliminationReviewActivity.this.auditStatus = auditStatus;
                AlarmEliminationReviewActivity.this.isProcess = isProcess;
                // Page goes back to 1 first so the filtered results replace the list rather than
                // append to it.
                page = 1;
                getData();
                filterDialog.dismiss();
            }
        });
    }

    @Override
    public void initData(Context context) {

        // getData calls into presenter, so it must be created before the first request below.
        presenter = new BasePresenter<>(this, this, "URL_BFF");

        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives whatever adapterListener holds at this call; assigning the field
        // later does not reach an adapter already built.
        adapter = new AlarmEliminationReviewAdapter(this, dataList, adapterListener);
        swipeRecycleView.setAdapter(adapter);
        getData();
    }

    @Override
    public void initEvent(Context context) {
        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Every edit updates applyTitle, but only an empty field reloads here; other text
                // waits for the keyboard action or the search icon.
                applyTitle = charSequence.toString();
                if(applyTitle.length()<=0){
                    page = 1;
                    getData();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        search_view.setOnEditorActionListener((view, actionId, keyEvent) -> onSearchAction(view, actionId, keyEvent));


        adapterListener = new AlarmEliminationReviewAdapter.OnClickListener() {
            @Override
            public void onAudit(int position) {//待审批
                // A pending row opens the audit screen, with its batch id under "id" and fixed
                // from_type 5 and type_id "1". The optional extras are added only when non-empty.
                targetIntent = new Intent(context, AlarmEliminationReviewAuditDetailsActivity.class);
                // position indexes dataList directly, so it relies on the adapter showing the same
                // list in the same order.
                targetIntent.putExtra("id", dataList.get(position).getBatch_id());
                if(!TextUtils.isEmpty(dataList.get(position).getProgram_id()))
                targetIntent.putExtra("program_id", dataList.get(position).getProgram_id());

                targetIntent.putExtra("from_type", 5);
                targetIntent.putExtra("type_id", "1");

                if(!TextUtils.isEmpty(dataList.get(position).getExamine_id()))
                    targetIntent.putExtra("examine_id", dataList.get(position).getExamine_id());

                if(!TextUtils.isEmpty(dataList.get(position).getApply_user_name()))
                    targetIntent.putExtra("apply_user_name", dataList.get(position).getApply_user_name());

                if(!TextUtils.isEmpty(dataList.get(position).getApply_time()))
                    targetIntent.putExtra("apply_time", dataList.get(position).getApply_time());

                startActivity(targetIntent);
            }

            @Override
            public void onAuditDetail(int position) { // 已经审批
                // A reviewed row opens AuditDetailsActivity with its program id under "ID" and
                // flow_type "1".
                targetIntent = new Intent(context, AuditDetailsActivity.class);
                if(!TextUtils.isEmpty(dataList.get(position).getProgram_id()))
                    targetIntent.putExtra("ID", dataList.get(position).getProgram_id());

                targetIntent.putExtra("flow_type", "1");

                targetIntent.putExtra("from_type", 5);

                if(!TextUtils.isEmpty(dataList.get(position).getExamine_id()))
                    targetIntent.putExtra("examine_id", dataList.get(position).getExamine_id());

                startActivity(targetIntent);
            }
        };

        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore() {
                // Page advances before the request and is rolled back when it fails.
                page ++;
                getData();
            }
        });
    }

    @Override
    public void initView(View parentView) {

        setStatusBar(R.color.runba_01);

        // targetIntent first holds the launching intent, and each row click replaces it.
        targetIntent = getIntent();

        // iv_right is hidden yet still bound to viewClick, where it has no case and does nothing.
        iv_right.setVisibility(View.INVISIBLE);
        tv_total_count.setVisibility(View.VISIBLE);
        tvTitle.setText("报警剔除审核");
        search_view.setHint("请输入标题名称");
        initDialog();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(BundleMessageEvent event) {
        // Events with any other action are ignored.
        if (event.getAction().equals(IS_REFRESH)) {
            page = 1;
            getData();
        }
    }


    @Override
    public int bindLayout() {
        return R.layout.activity_alarm_elimination_review_asbm;
    }

    @OnClick({R.id.iv_left, R.id.iv_right, R.id.iv_search, R.id.tv_search})
    public void viewClick(View view){
        switch (view.getId()){
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_search:
                // tv_search opens the filter dialog rather than running a text search.
                filterDialog.show();
                break;

            case R.id.iv_search:
                // The icon uses applyTitle as typed, untrimmed, so only a truly empty field is
                // refused; the keyboard path trims it first.
                if(TextUtils.isEmpty(applyTitle)){
                    showToast("搜索内容不能为空!");
                }else{
                    page = 1;
                    getData();
                }
                break;
        }
    }

    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        // Handles the IME send action or a hardware Enter key. For key events only ACTION_UP
        // searches, so a down/up pair runs one search.
        if (actionId == EditorInfo.IME_ACTION_SEND
                || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {// 修改回车键功能
            // 先隐藏键盘
            if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                hideKeyboard(search_view);
                applyTitle = search_view.getText().toString().trim();
                LogUtils.e("search : "+applyTitle);
                if (TextUtils.isEmpty(applyTitle)) {
                    showToast("搜索内容不能为空!");
                    return true;
                }

                page = 1 ;
                getData();
            }
            // Returning true consumes the action, including the key-down half, so the editor does
            // not also handle Enter.
            return true;
        }
        // Returning false leaves other editor actions to the default handling.
        return false;
    }
}
