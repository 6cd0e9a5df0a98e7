/*
 * Shows a paged, searchable and filterable list of expert screening reports for the company id
 * stored in preferences, and lets the user view, add, edit, delete and export them. getData builds
 * each list request from the shared filter fields (keyword, time range, submit status, author,
 * tags) and the page counter. Refresh, search, deletion, EventBus refresh events and filter
 * results reset page to 1, while load-more advances it. Export goes through the data-output
 * presenter, which reads requestParams as filled by a row's export action. Its success dialog asks
 * for storage permission before sharing the returned PDF link to QQ or WeChat.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.mvp.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import android.widget.TextView;

import androidx.cardview.widget.CardView;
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
import com.veldelia.safe.common.utils.ValidatorUtil;
import com.gartania.asbm.base.customview.dialog.AlertDialogDefault;
import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.bean.ResponseEquipmentFilterBean;
import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.bean.ResponseEquipmentManagerBean;
import com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.adapter.ExpertReportAdapter;
import com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.bean.ExpertReportListBean;
import com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.mvp.dialog.ExpertReportFilterActivity;
import com.gartania.asbm.personmanage.bean.BehaviorClassListBean;
import com.gartania.asbm.startupcard.report.bean.StartUpCardDataOutPutBean;
import com.gartania.asbm.startupcard.report.dialog.DataOutPutFailDialog;
import com.gartania.asbm.startupcard.report.dialog.DataOutPutSuccessDialog;
import com.gartania.asbm.startupcard.report.mvp.presenter.StartUpCardDataOutPuttPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.IStartUpCardDataOutPutView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.youth.banner.util.LogUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 专家排查报告列表
 */
public class ExpertReportActivity extends BaseActivity implements IStartUpCardDataOutPutView {


    @BindView(R.id.iv_search)
    public ImageView iv_search;
    @BindView(R.id.tv_filter)
    public TextView tv_filter;
    @BindView(R.id.cv_search)
    public CardView cv_search;
    @BindView(R.id.search_view)
    public EditText search_view;
    @BindView(R.id.iv_left)
    public ImageView iv_left;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_right)
    public TextView tv_right;
    @BindView(R.id.iv_right)
    public ImageView iv_right;
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;
    //筛选数据
    public ResponseEquipmentFilterBean equipmentFilterBean;
    
    

    /**
     * Export presenter; it pulls its request body through getRequestStartUpCardDataOutPutHashMap
     * and reports back through showGetStartUpCardDataOutPutResult or
     * GetStartUpCardDataOutPutFailResult.
     */
    private StartUpCardDataOutPuttPresenter exportPresenter;

   
    private ExpertReportAdapter adapter;
    private ExpertReportAdapter.OnClickListener clickListener;
   

    /**
     * Follows the search box on every keystroke, so the search icon and getData always see the
     * current text; it is null until the user types, and getData skips the "name" filter while it
     * is empty.
     */
    private String searchKeyword;
    /**
     * One-based page number sent as "page"; when it is 1 the reply replaces the list instead of
     * being appended to it.
     */
    private int page = 1;
    /**
     * Also the end-of-data test: a reply with fewer than 20 rows means no further page is
     * requested.
     */
    private int pageSize = 20;
    private String emptyText = "";
    /**
     * Action string that selectOk reacts to by reloading the list from page 1.
     */
    public static final String REFRESH          = "refresh";
    private       int          selectedPosition = 0;
    private List<ExpertReportListBean.DataBean.ListBean> reportList = new ArrayList<>();
    private ArrayList<ResponseEquipmentManagerBean.DataBean.ListBean> equipmentList = new ArrayList<>();




    //开始时间
    private String startTime = "";
    private String endTime   = "";
    /**
     * Concatenated ids of the checked handling entries from the filter screen, sent as
     * "submit_status" only when non-empty.
     */
    private String submitStatus   = "";
    //处理集合
    private ArrayList<BehaviorClassListBean.DataBean> handleList = new ArrayList<>();
    /**
     * Shared export request body; onDataOutPut clears and refills it before each export, so no
     * keys from a previous row carry over.
     */
    private Map<String,String> requestParams = new HashMap<>();
    /**
     * Name of the row last exported, later used as the description of the shared link.
     */
    private String description;
    private ArrayList<String> labelIds;
    /**
     * Tag selection as one string from the filter screen, sent as "tags" when non-empty.
     */
    private String labelIdStr;
    private String labelName;
    /**
     * Reused for each screen launch; any value from an earlier launch is replaced before the next
     * startActivity.
     */
    private Intent pendingIntent;
    /**
     * Last filter selection, handed back to the filter screen so it can show what was chosen
     * before.
     */
    private HashMap<String, Object> selectParams;

    @Override
    public int bindLayout() {

        return R.layout.activity_expert_report_asbm;
    }

    @Override
    public void initView(View view) {
        //设置状态栏
        setStatusBar(R.color.runba_01);
        
        // Keeps the launching intent until one of the click handlers replaces it with a new one.
        pendingIntent = getIntent();
        tv_title.setText("专家排查报告");
        iv_right.setVisibility(View.GONE);
        // The add icon appears only for users who hold the THREAT / EXPERTSSCREEN / OPERATE
        // permission; everyone else sees no way to create a report.
        if(UserPermissionUtil.getPermission(ExpertReportActivity.this,"THREAT","EXPERTSSCREEN","OPERATE")){
            iv_right.setVisibility(View.VISIBLE);
        }else{
            iv_right.setVisibility(View.GONE);
        }
        // 搜索框
         search_view.setHint("请输入报告名称、报告作者、隐患名称");
         //限制搜索框的长度为30个字符
        search_view.setFilters(new InputFilter[]{new  InputFilter.LengthFilter(30)});

    }

    @Override
    public void initData(Context context) {
        // Shared presenter whose dataManager supplies both the list and delete calls used below.
        presenter = new BasePresenter(this, this,
                "user_baseurl");
        exportPresenter = new StartUpCardDataOutPuttPresenter(context,this);

        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(ExpertReportActivity.this));
        // The adapter receives reportList, the same list that getData clears and appends to, so
        // notifyDataSetChanged is enough to redraw it.
        adapter = new ExpertReportAdapter(ExpertReportActivity.this, reportList, clickListener);
        swipeRecycleView.setAdapter(adapter);
        // First load, with page still 1 and every filter field empty.
        getData();

        

    }


    @Override
    public void initEvent(Context context) {
        // Row callbacks: open the report, edit it, delete it after confirmation, or export it.
        clickListener = new ExpertReportAdapter.OnClickListener() {
            @Override
            public void onItemClick(int position) {
                pendingIntent = new Intent(ExpertReportActivity.this, ViewExpertReportActivity.class);
                // The id comes from the adapter's list at the tapped position, so the position
                // must refer to the current data.
                pendingIntent.putExtra("id",adapter.beanList.get(position).getId());
                startActivity(pendingIntent);
            }

            @Override
            public void onEdit(int position) {
                pendingIntent = new Intent(ExpertReportActivity.this, AddExpertReportActivity.class);
                // type 1 opens the add screen in edit mode; viewClick passes 0 for a new report.
                pendingIntent.putExtra("type",1);
                pendingIntent.putExtra("id",adapter.beanList.get(position).getId());
                // company_id is taken from the row itself, not from preferences.
                pendingIntent.putExtra("company_id",adapter.beanList.get(position).getCompany_id());
                startActivity(pendingIntent);
            }

            @Override
            public void onDelete(int position) {
                //删除报告
                showDeleteDialog(position);
            }

            @Override
            public void onDataOutPut(int position) {
                // The map is shared with the presenter, so it is cleared first to drop the
                // previous export's keys.
                requestParams.clear();
                // The name is stored now because the share dialog appears only after the export
                // call succeeds.
                description = reportList.get(position).getName();
                requestParams.put("id",reportList.get(position).getId());
                requestParams.put("type","20");
                requestParams.put("company_id", SpUtils.getString(context,"company_id",""));
                // The presenter reads requestParams back through
                // getRequestStartUpCardDataOutPutHashMap, so the map must be complete before this
                // call.
                exportPresenter.getStartUpCardOutPut();
            }
        };

        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                // Advanced before the request; getData's failure branch moves it back so the same
                // page can be tried again.
                page++;
                getData();
            }

            @Override
            public void onRefresh() {
                // Back to page 1 so that a successful reply replaces the list rather than
                // appending to it.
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
                // Keeps the keyword current without searching; a search runs only from the search
                // icon, the keyboard action, or when the box is cleared.
                searchKeyword = s.toString();
                // Clearing the box shows the unfiltered list again at once: for example, deleting
                // the last character reloads page 1 with no "name" key.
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
        // Lets the keyboard's send action and the Enter key start a search (see onSearchAction).
        search_view.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> onSearchAction(v, actionId, event));
    }

    //删除
    private void delete(int position) {
        // Deletes the report at the given row, then reloads page 1 so counts and paging start
        // over.
        HashMap<String,String> map = new HashMap<>();
        map.put("company_id",SpUtils.getString(getContext(),"company_id",""));
        // The id is read from the adapter's list when the user confirms, not when the dialog
        // opened.
        map.put("id",adapter.beanList.get(position).getId());
        presenter.getData(presenter.dataManager.deleteHiddenTroubleReport(map), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean bean) {
                showToast("删除成功！");
                // The confirmation dialog stays open until the server confirms the deletion; when
                // the call fails it is left showing.
                if(deleteDialog!=null){
                    deleteDialog.dismiss();
                }
                // Reloading from page 1 replaces the list, so the deleted row goes away and the
                // total count is redrawn.
                page = 1;
                getData();
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * Author filter from the filter screen, sent as "author" when non-empty.
     */
    private String author;
    private void getData() {
        HashMap<String,String> map = new HashMap<>();
        // Each request starts from a new map; company_id is always present, and every optional
        // filter is added only when its field is non-empty.
        map.put("company_id",SpUtils.getString(getContext(),"company_id",""));
        if (!TextUtils.isEmpty(startTime)) {
            map.put("start_time",startTime);
        }else{
            map.remove("start_time");
        }
        if (!TextUtils.isEmpty(endTime)) {
            map.put("end_time",endTime);
        }else{
            map.remove("end_time");
        }
        if (!TextUtils.isEmpty(submitStatus)) {
            map.put("submit_status",submitStatus);
        }else{
            map.remove("submit_status");
        }
        if (!TextUtils.isEmpty(searchKeyword)) {
            map.put("name",searchKeyword);
        }else{
            map.remove("name");
        }
        if (!TextUtils.isEmpty(author)) {
            map.put("author",author);
        }else{
            map.remove("author");
        }
        if (!TextUtils.isEmpty(labelIdStr)) {
            map.put("tags",labelIdStr);
        }else{
            map.remove("tags");
        }

        // Paging keys go in last; with page 3 and pageSize 20 the request carries page=3 and
        // page_size=20.
        map.put("page",String.valueOf(page));
        map.put("page_size",String.valueOf(pageSize));
        presenter.getData(presenter.dataManager.getHiddenTroubleReport(map), new BaseDataBridge<ExpertReportListBean>() {
            @Override
            public void onSuccess(ExpertReportListBean bean) {
                // A reply without data or list changes nothing, and complete() is not called on
                // the swipe view in that case.
                if(bean!=null && bean.getData()!=null && bean.getData().getList()!=null ){
                    // The first page clears the old rows and is the only reply that updates the
                    // total-count banner.
                    if(page == 1){
                        reportList.clear();
                        // The count is wrapped in a red font tag, so a count of 42 shows as a red
                        // "42" followed by the fixed text.
                        tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">"+bean.getData().getCount()+"</font>条信息满足条件"));
                    }
                    reportList.addAll(bean.getData().getList());
                    // Short page means the end: for example 7 rows against a page size of 20 shows
                    // the end marker, while exactly 20 rows clears the marker and allows another
                    // load-more.
                    if(bean.getData().getList().size() < pageSize){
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
                // Undoes the increment from onLoadMore, so page keeps pointing at the last page
                // that loaded; page 1 is never moved below 1.
                if (page > 1) {
                    page--;
                }
                // Ends the refresh or load-more spinner even though the call failed.
                swipeRecycleView.complete();
            }
        });
    }

    /**
     * Share callbacks that are all empty, so the share result has no effect on this screen.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };

    private void requestSharePermission(int shareFlag,StartUpCardDataOutPutBean bean) {
        // When write access is missing, a hint dialog explains why storage is needed before the
        // system prompt appears.
        RxPermissions rxPermissions = new RxPermissions(this);
        if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            showPermissionHintDialog(0, "为了实现分享"+tv_title.getText().toString().trim()+"信息功能");
        }
        // RxPermissions emits a single Boolean for the whole request, true only when both read and
        // write are granted; handleSharePermission then shares or shows a message.
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(result -> handleSharePermission(shareFlag, bean, result));
    }

    public void share(int shareFlag,StartUpCardDataOutPutBean bean) {
        String encodeName = "";
        // shareFlag 1 shares to QQ; any other value (the WeChat button passes 0) shares to WeChat.
        if (shareFlag == 1) {
            UMWeb web;
            // Only paths containing Chinese characters have their file name percent-encoded; other
            // paths are used as they are, with surrounding spaces trimmed.
            if(ValidatorUtil.isContainsChinese(bean.getData().getPdfPath())){//包含中文时对文件名编码
                // Takes the file name between the last "/" and the last "."; for
                // ".../files/报告.pdf" that is "报告".
                String contentStr = bean.getData().getPdfPath().substring(
                        bean.getData().getPdfPath().lastIndexOf("/")+1,bean.getData().getPdfPath().lastIndexOf("."));
                try {
                    // UTF-8 percent-encoding turns "报告" into "%E6%8A%A5%E5%91%8A".
                    encodeName = URLEncoder.encode(contentStr, "UTF-8");
                    Log.e("TAG","encode: 1 "+encodeName);
                } catch (UnsupportedEncodingException e1) {
                    e1.printStackTrace();
                    Log.e("TAG","encode: 2 "+encodeName);
                }
                // Pattern.quote makes the name match literally, so characters such as "(" or "."
                // in it are not read as regex syntax; only the first match is replaced.
                web = new UMWeb(bean.getData().getPdfPath().replaceFirst(Pattern.quote(contentStr),encodeName).trim());
            }else{
                web = new UMWeb(bean.getData().getPdfPath().trim());
            }
            // Title, the exported row's name as description, and the app icon as thumbnail go with
            // the link.
            web.setTitle("专家排查报告导出");
            web.setDescription(description);//描述
            web.setThumb(new UMImage(ExpertReportActivity.this, R.mipmap.icon_app));
            new ShareAction(ExpertReportActivity.this).withMedia(web)
                    .setPlatform(SHARE_MEDIA.QQ)
                    .setCallback(shareListener).share();
        } else {
            // Same link building as the QQ branch; only the target platform differs.
            UMWeb web;
            if(ValidatorUtil.isContainsChinese(bean.getData().getPdfPath())){
                String contentStr = bean.getData().getPdfPath().substring(
                        bean.getData().getPdfPath().lastIndexOf("/")+1,bean.getData().getPdfPath().lastIndexOf("."));
                try {
                    encodeName = URLEncoder.encode(contentStr, "UTF-8");
                    Log.e("TAG","encode: 1 "+encodeName);
                } catch (UnsupportedEncodingException e1) {
                    e1.printStackTrace();
                    Log.e("TAG","encode: 2 "+encodeName);
                }
                web = new UMWeb(bean.getData().getPdfPath().replaceFirst(Pattern.quote(contentStr),encodeName).trim());
            }else{
                web = new UMWeb(bean.getData().getPdfPath().trim());
            }
            web.setTitle("专家排查报告导出");
            web.setDescription(description);//描述
            web.setThumb(new UMImage(ExpertReportActivity.this, R.mipmap.icon_app));
            // Sends the link to WeChat, with the same empty callbacks as the QQ share.
            new ShareAction(ExpertReportActivity.this).withMedia(web)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .setCallback(shareListener).share();
        }

    }

    private AlertDialogDefault deleteDialog;

    private void showDeleteDialog(int position) {
        //如果上次的dialog没关闭，停留在原页面
        if(deleteDialog!=null && deleteDialog.isShowing()){
            // A second delete tap while the dialog is still showing is ignored, so dialogs never
            // stack.
            return;
        }
        // Cancel is on the left and confirm on the right; confirming does not close the dialog
        // here, since delete does that on success.
        deleteDialog = new AlertDialogDefault(ExpertReportActivity.this, "确认删除", "是否确认删除报告？",
                "取消", "确认", Color.parseColor("#ff333333"), -1,
                getResources().getDrawable(R.drawable.background_risk_zero_gray), null);
        deleteDialog.setOnDialogClickLisenter(new AlertDialogDefault.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try{
                    // Dismisses only when the activity is still alive and the dialog is showing;
                    // any exception from dismissing is caught and printed.
                    if(!ExpertReportActivity.this.isFinishing() && deleteDialog!=null && deleteDialog.isShowing()){
                        deleteDialog.dismiss();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                // Passes the position captured when the dialog opened; delete reads the id from
                // that position.
                delete(position);
            }
        });
        // The dialog is kept in deleteDialog so that delete's success callback can close it.
        deleteDialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(final BundleMessageEvent even) {
        // Each delivered BundleMessageEvent reaches all three subscribers; each one acts only on
        // its own action string.
        if (even.getAction().equals("equipment_refresh")) {
            page = 1;
            getData();
        }
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectOk(final BundleMessageEvent even) {
        // Reloads from page 1 when a REFRESH event arrives.
        if (even.getAction().equals(REFRESH)) {
            page = 1;
            getData();
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectWorkCheckCard(BundleMessageEvent event) {
        if (event.getAction().equals("select_expert_filter_code")) {
            // The filter screen sends its choices as a HashMap; a null payload leaves every filter
            // field unchanged.
            HashMap<String, Object> map = (HashMap<String, Object>) event.getData();
            if (map != null) {
                // Stored whole so the next opening of the filter screen gets the same selection
                // back.
                selectParams = map;
                String type = (String) map.get("type");
                // start_time and end_time are copied as sent; if the map lacks them they become
                // null, and getData then leaves them out.
                startTime = (String) map.get("start_time");
                endTime = (String) map.get("end_time");
                handleList = (ArrayList<BehaviorClassListBean.DataBean>) map.get("handleLists");
                author = (String) map.get("author");//作者
                labelIds = (ArrayList<String>) map.get("label_id");
                labelIdStr = (String) map.get("label_id_str");
                labelName = (String) map.get("label_name");

                // submitStatus is rebuilt only when a handling list arrives; a null or empty list
                // keeps the previous value.
                if(handleList!=null && handleList.size()>0){
                    StringBuilder stringBuilder = new StringBuilder();
                    for (int i = 0; i < handleList.size(); i++) {
                        // Ids of checked entries are joined with no separator: checked ids "1" and
                        // "3" give "13".
                        if(handleList.get(i).isChecked()){
                            stringBuilder.append(handleList.get(i).getId());
                        }
                    }
                    // With nothing checked the status filter is cleared, so getData sends no
                    // "submit_status".
                    if(!TextUtils.isEmpty(stringBuilder)){
                        submitStatus = stringBuilder.toString();
                    }else{
                        submitStatus = "";
                    }
                }

                // The list reloads only when the filter sends a non-empty "type". page is
                // reset here, so the filtered reply replaces the list from page 1.
                if (!TextUtils.isEmpty(type)) {
                    page = 1;
                    getData();
                }
            }
        }
    }

    @OnClick({R.id.iv_left, R.id.iv_right, R.id.iv_search, R.id.tv_filter})
    public void viewClick(View view) {
        // Buttons for back, add, search and filter.
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_right://新增
                // type 0 opens the add screen for a new report, unlike the edit mode started from
                // a row.
                pendingIntent = new Intent(ExpertReportActivity.this, AddExpertReportActivity.class);
                pendingIntent.putExtra("type",0);
                startActivity(pendingIntent);
                break;

            case R.id.iv_search:
                // The search icon refuses an empty keyword; a cleared box already reloads through
                // the text watcher.
                if (TextUtils.isEmpty(searchKeyword)) {
                    showToast("搜索内容不能为空!");
                    return;
                }
                page = 1;
                getData();
                break;

            case R.id.tv_filter:
                pendingIntent = new Intent(ExpertReportActivity.this, ExpertReportFilterActivity.class);
                // Previous choices go to the filter screen only when a selection has been received
                // before.
                if(selectParams!=null && selectParams.size()>0){
                    pendingIntent.putExtra("selectParams",selectParams);
                }
                startActivity(pendingIntent);
                break;
        }
    }



    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {

        // Reacts to the keyboard's send action or to the Enter key; any other action returns false
        // so the system handles it.
        if (actionId == EditorInfo.IME_ACTION_SEND || ((event != null) && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER))) {
            // 软键盘动作没有按键事件；回车键只在抬起时处理
            if (event != null && event.getAction() != KeyEvent.ACTION_UP) {
                // Only Enter key-up searches; the key-down event is consumed without searching, so
                // one press gives one request.
                return true;
            }
            hideKeyboard(search_view);
            // The trimmed text replaces the keyword, so "  pump " is sent as "pump".
            searchKeyword = search_view.getText().toString().trim();
            LogUtils.e("search : " + searchKeyword);
            // A blank keyword is stored as "" and does not reload; the list stays as it is.
            if (TextUtils.isEmpty(searchKeyword)) {
                searchKeyword = "";
            } else {
                page = 1;
                getData();
            }
            return true;
        }
        return false;
    }

    @Override
    public Map<String, String> getRequestStartUpCardDataOutPutHashMap() {

        // Returns the same map that onDataOutPut filled for the row being exported.
        return requestParams;
    }

    @Override
    public void showGetStartUpCardDataOutPutResult(StartUpCardDataOutPutBean bean) {
        //导出报告成功
        showExportSuccessDialog(bean);
    }

    @Override
    public void GetStartUpCardDataOutPutFailResult() {
        //导出报告失败
        showExportFailDialog();

    }

    /**
     * On success the dialog offers WeChat (flag 0) or QQ (flag 1); both first go through the
     * storage permission request.
     */
    private void showExportSuccessDialog(StartUpCardDataOutPutBean bean) {
        DataOutPutSuccessDialog exportSuccessDialog = new DataOutPutSuccessDialog(this);
        exportSuccessDialog.setOnDialogClickLisenter(new DataOutPutSuccessDialog.OnDailogClickLisenter() {
            @Override
            public void onWxClick() {
                requestSharePermission(0,bean);
            }

            @Override
            public void onQQClick() {
                requestSharePermission(1,bean);
            }
        });
        exportSuccessDialog.show();
    }

    private void showExportFailDialog() {
        DataOutPutFailDialog exportFailDialog = new DataOutPutFailDialog(this);
        // The failure dialog gets an empty listener, so its button has no effect beyond what the
        // dialog does itself.
        exportFailDialog.setOnDialogClickLisenter(s -> {});
        exportFailDialog.show();
    }
    /*
     *
     * 请求读写存储权限之后的回调
     *
     * */
    private void handleSharePermission(int shareFlag,StartUpCardDataOutPutBean bean, Boolean result) {
        // The hint dialog is hidden in both cases; only a full grant goes on to share, otherwise
        // the storage permission message is shown.
        if (result) {
            hidePermissionHintDialog();
            share(shareFlag,bean);
        } else {
            hidePermissionHintDialog();
            showToast(getString(R.string.permission_store));
        }
    }

}
