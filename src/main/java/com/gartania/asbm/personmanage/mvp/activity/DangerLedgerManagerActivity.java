/*
 * Shows a paged, searchable list of major hazard source ledger entries and lets each entry be
 * exported and shared. getData builds queryParams from the keyword, the filter-dialog choices
 * (level, hasDevice, hasHistoryAlert) and any filter-screen result, then sends them through
 * presenter. Searches, filters, refreshes, deletes and REFRESH events reset page to 1, while
 * load-more advances it. An entry's export button fills outPutParams and calls outPutPresenter.
 * The success dialog then asks for storage permissions and passes the returned PDF link to
 * ShareAction for SHARE_MEDIA.QQ or SHARE_MEDIA.WEIXIN.
 */
package com.gartania.asbm.personmanage.mvp.activity;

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
import com.veldelia.safe.common.utils.ValidatorUtil;
import com.gartania.asbm.base.customview.dialog.AlertDialogDefault;
import com.gartania.asbm.personmanage.adapter.DangerLedgerAdapter;
import com.gartania.asbm.personmanage.bean.DangerLedgerListBean;
import com.gartania.asbm.personmanage.bean.ManagerMeasuresListBean;
import com.gartania.asbm.personmanage.dialog.DangerLedgerFilterDialog;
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

/*
 * 重大危险源台账
 * */
public class DangerLedgerManagerActivity extends BaseActivity implements IStartUpCardDataOutPutView {



    /**
     * Holds the launching intent after initView, and is replaced by the add-page intent when
     * iv_right is tapped.
     */
    private Intent intent;
    /**
     * Paging is 1-based, and a failed request never steps page below this value.
     */
    private final static int FIRST_PAGE = 1;

    @BindView(R.id.iv_left)
    public ImageView iv_left;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.iv_right)
    public ImageView iv_right;
    @BindView(R.id.iv_search)
    public ImageView iv_search;
    @BindView(R.id.tv_search)
    public TextView tv_search;
    @BindView(R.id.tv_right)
    public TextView tv_right;
    @BindView(R.id.search_view)
    public EditText search_view;//搜索框
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;
    private DangerLedgerAdapter adapter;
    /**
     * The 1-based page sent as "page"; getData treats page 1 as a fresh load that clears dataList
     * before adding rows.
     */
    private int page = 1;
    /**
     * A response with fewer rows than this marks the end of the list.
     */
    private int pageSize = 20;
    /**
     * The adapter gets this same list in initData, so rows are added and cleared in place and then
     * notified rather than the list being replaced.
     */
    private List<DangerLedgerListBean.DataBean.ListBean> dataList = new ArrayList<>();
    /**
     * Kept across requests: getData rewrites only its own keys, so filter keys set in
     * onActivityResult stay until a later result removes them.
     */
    private HashMap<String, Object> queryParams = new HashMap<>();
    private AlertDialogDefault confirmDialog;
    private String searchKeyword;
    /**
     * These positions and names are updated only when the matching category is non-empty in a
     * filter result; otherwise the earlier values stay.
     */
    private int category1Position;
    private int category2Position;
    private int category3Position;
    private String category1Name;
    private String category2Name;
    private String category3Name;
    public ArrayList<ManagerMeasuresListBean.DataBean.ListBean> measureBeans1 = new ArrayList<>();
    public ArrayList<ManagerMeasuresListBean.DataBean.ListBean> measureBeans2 = new ArrayList<>();
    public ArrayList<ManagerMeasuresListBean.DataBean.ListBean> measureBeans3 = new ArrayList<>();
    private DangerLedgerAdapter.OnClickListener onClickListener;

    private StartUpCardDataOutPuttPresenter outPutPresenter;
    private Map<String, String> outPutParams = new HashMap<>();
    private String shareDescription;
    /**
     * -1 means no level filter, and getData then drops the "level" key.
     */
    private int level = -1;
    /**
     * Starts as "0" and is restored to "0" on reset; getData sends it as has_device whenever it is
     * non-empty, and hasHistoryAlert works the same way.
     */
    private String hasDevice = "0";
    private String hasHistoryAlert = "0";

    public static final String REFRESH = "refresh";
    /**
     * Built once in initView, so tv_search clicks rely on initView having run first.
     */
    private DangerLedgerFilterDialog filterDialog;

    @Override
    public int bindLayout() {
        return R.layout.activity_danger_ledger_asbm;
    }

    @Override
    public void initData(Context context) {
        // List and delete requests both go through this presenter's dataManager.
        presenter = new BasePresenter<>(this, this, "user_baseurl");
        outPutPresenter = new StartUpCardDataOutPuttPresenter(context, this);
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives whatever onClickListener holds when this line runs, so initEvent
        // must have created the listener first for export clicks to reach it.
        adapter = new DangerLedgerAdapter(this, dataList, onClickListener);
        swipeRecycleView.setAdapter(adapter);
        getData();
    }

    @Override
    public void initEvent(Context context) {
        onClickListener = new DangerLedgerAdapter.OnClickListener() {
            @Override
            public void onLook(int position) {

            }

            @Override
            public void onEdit(int position) {

            }

            @Override
            public void onDataOutPut(int position) {
                // Cleared first so keys from an earlier export don't carry over; shareDescription
                // is later used as the share text.
                outPutParams.clear();
                shareDescription = dataList.get(position).getName();
                outPutParams.put("id", dataList.get(position).getId());
                outPutParams.put("type", "20");
                outPutParams.put("company_id", SpUtils.getString(context, "company_id", ""));
                // getRequestStartUpCardDataOutPutHashMap returns this same map, so it must be
                // fully filled before this call.
                outPutPresenter.getStartUpCardOutPut();
            }
        };
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh always restarts from the first page, which makes getData clear
                // dataList on success.
                page = FIRST_PAGE;
                getData();
            }

            @Override
            public void onLoadMore() {
                // page is advanced before the request is sent, and is stepped back when the request
                // fails.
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
                // Typed text triggers no request on its own; only clearing the field reloads the
                // unfiltered list. The keyword stored here is untrimmed.
                if (searchKeyword.length() > 0) {


                } else {
                    hideKeyboard(search_view); //关闭软键盘
                    page = FIRST_PAGE;
                    getData();
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //为软键盘的动作按钮设定监听器
        search_view.setOnEditorActionListener((v, actionId, event) -> onSearchEditorAction(v, actionId, event));

    }

    /**
     * 输入法动作按钮
     */
    private boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event) {
        // Reacts to the keyboard's send action or a hardware Enter key; any other action returns
        // false so the default handling still applies.
        if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            // 在这里执行搜索操作
            if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                hideKeyboard(search_view);   //关闭软键盘
                searchKeyword = search_view.getText().toString().trim();
                LogUtils.e("search : " + searchKeyword);
                // Whitespace-only input is set to "" and triggers no reload.
                if (TextUtils.isEmpty(searchKeyword)) {
                    searchKeyword = "";
                } else {
                    //调接口
                    page = 1;
                    getData();
                }
            }
            return true;
        }
        return false;
    }


    @Override
    public void initView(View mRootView) {
        setStatusBar(R.color.runba_01);
        intent = getIntent();
        tv_title.setText("重大危险源管理");
        iv_right.setVisibility(View.VISIBLE);
        tv_search.setText("筛选");
        search_view.setHint("分析单元名称");
        // Limits the keyword to 30 characters.
        search_view.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
        // Creates filterDialog here so the tv_search click can show it later.
        showFilterDialog();
    }

    @OnClick({R.id.iv_left, R.id.iv_search, R.id.tv_search, R.id.iv_right})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_search:
                // Uses the keyword last stored by onTextChanged, which is not trimmed, unlike the
                // keyboard search path.
                if (!TextUtils.isEmpty(searchKeyword)) {
                    page = 1;
                    getData();
                } else {
                    showToast("搜索内容不能为空!");
                }
                break;
            case R.id.iv_right:
                //跳转新增页面
                intent = new Intent(this, AddOrEditDangerLedgerActivity.class);
                intent.putExtra("type", 0);//0代表是新增
                startActivity(intent);
                break;
            case R.id.tv_search:
                // The dialog keeps its own state between openings; its sure callback applies the
                // choices and reloads.
                filterDialog.show();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 combined with result code 2 is handled; any other result is ignored.
        if (resultCode == 2 && requestCode == 1) {
            HashMap<String, Object> result = (HashMap<String, Object>) data.getSerializableExtra("result");
            if (result != null) {
                // Each optional filter is put when non-empty and removed otherwise, so clearing a
                // field in the filter screen drops it from the next query.
                if (!TextUtils.isEmpty((String) result.get("start_time"))) {
                    queryParams.put("start_time", (String) result.get("start_time"));
                } else {
                    queryParams.remove("start_time");
                }
                if (!TextUtils.isEmpty((String) result.get("end_time"))) {
                    queryParams.put("end_time", (String) result.get("end_time"));
                } else {
                    queryParams.remove("end_time");
                }
                // tijian_card and threat are put unconditionally; if result lacks them, the map
                // gets a null value for that key.
                queryParams.put("tijian_card", (String) result.get("tijian_card"));
                queryParams.put("threat", (String) result.get("threat"));
                if (!TextUtils.isEmpty((String) result.get("department"))) {
                    queryParams.put("department", (String) result.get("department"));
                } else {
                    queryParams.remove("department");
                }
                if (!TextUtils.isEmpty((String) result.get("people"))) {
                    queryParams.put("people", (String) result.get("people"));

                } else {
                    queryParams.remove("people");
                }
                if (!TextUtils.isEmpty((String) result.get("control_obj"))) {
                    queryParams.put("control_obj", (String) result.get("control_obj"));

                } else {
                    queryParams.remove("control_obj");
                }
                if (!TextUtils.isEmpty((String) result.get("category1"))) {
                    queryParams.put("category1", (String) result.get("category1"));
                    category1Position = (Integer) result.get("category1Position");
                    category1Name = (String) result.get("category1Name");
                } else {
                    queryParams.remove("category1");
                }
                if (!TextUtils.isEmpty((String) result.get("category2"))) {
                    queryParams.put("category2", (String) result.get("category2"));
                    category2Position = (Integer) result.get("category2Position");
                    category2Name = (String) result.get("category2Name");
                } else {
                    queryParams.remove("category2");
                }
                if (!TextUtils.isEmpty((String) result.get("category3"))) {
                    queryParams.put("category3", (String) result.get("category3"));
                    category3Position = (Integer) result.get("category3Position");
                    category3Name = (String) result.get("category3Name");
                } else {
                    queryParams.remove("category3");
                }
                // The three measure lists are replaced wholesale by those in result, not merged.
                measureBeans1 = (ArrayList<ManagerMeasuresListBean.DataBean.ListBean>) result.get("beans1");
                measureBeans2 = (ArrayList<ManagerMeasuresListBean.DataBean.ListBean>) result.get("beans2");
                measureBeans3 = (ArrayList<ManagerMeasuresListBean.DataBean.ListBean>) result.get("beans3");
                // A new filter set always restarts paging so that old rows are cleared.
                page = 1;
                getData();
            }

        }
    }

    /**
     * Runs on the main thread, and only a REFRESH action reloads page 1; other actions are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectOk(BundleMessageEvent event) {
        if (event.getAction().equals(REFRESH)) {
            page = 1;
            getData();
        }
    }

    /**
     * 删除
     */
    private void delete(int position) {
        // Identifies the row through the adapter's beanList. On success it dismisses the confirm
        // dialog and reloads page 1; a failure shows nothing and leaves the dialog open.
        HashMap<String, String> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(getContext(), "company_id", ""));
        map.put("id", adapter.beanList.get(position).getId());
        presenter.getData(presenter.dataManager.deleteHiddenTroubleReport(map), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean bean) {
                showToast("删除成功！");
                if (confirmDialog != null) {
                    confirmDialog.dismiss();
                }
                page = 1;
                getData();
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /*
     * 列表
     * */
    private void getData() {
        // company_id is re-read from preferences on every call, so it follows the current stored
        // value.
        queryParams.put("company_id", SpUtils.getString(getContext(), "company_id", ""));
        if (!TextUtils.isEmpty(searchKeyword)) {
            queryParams.put("name", searchKeyword);
        } else {
            queryParams.remove("name");
        }
        // Optional filters are removed when unset, so a previous value isn't sent again; for
        // example, level -1 drops "level" entirely.
        if (level != -1) {
            queryParams.put("level", level);
        } else {
            queryParams.remove("level");
        }
        if (!TextUtils.isEmpty(hasDevice)) {
            queryParams.put("has_device", hasDevice);
        } else {
            queryParams.remove("has_device");
        }
        if (!TextUtils.isEmpty(hasHistoryAlert)) {
            queryParams.put("has_history_alert", hasHistoryAlert);
        } else {
            queryParams.remove("has_history_alert");
        }

        // Paging values are sent as strings, while level is put as an Integer.
        queryParams.put("page", String.valueOf(page));
        queryParams.put("page_size", String.valueOf(pageSize));
        presenter.getData(presenter.dataManager.getDangerLedgerList(queryParams), new BaseDataBridge<DangerLedgerListBean>() {
            @Override
            public void onSuccess(DangerLedgerListBean bean) {
                // If any part of the response is null, neither the list nor the refresh state is
                // updated.
                if (bean != null && bean.getData() != null && bean.getData().getList() != null) {
                    // On page 1, old rows are discarded and the server's total count is shown in
                    // red before the label.
                    if (page == 1) {
                        dataList.clear();
                        tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + bean.getData().getCount() + "</font>" + "条信息满足条件"));
                    }
                    dataList.addAll(bean.getData().getList());
                    // With pageSize 20, a page of 7 rows shows "-- the end --"; a full page of 20
                    // clears the end text so load-more stays available.
                    if (bean.getData().getList().size() < pageSize) {
                        adapter.notifyDataSetChanged();
                        swipeRecycleView.onNoMore("-- the end --");
                        swipeRecycleView.complete();
                    } else {
                        adapter.notifyDataSetChanged();
                        swipeRecycleView.onNoMore("");
                        swipeRecycleView.complete();
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // This undoes the advance made by load-more; for example, a failed page 3 returns
                // page to 2, while a failed page 1 stays at 1.
                if (page > FIRST_PAGE) {
                    page--;
                }
                swipeRecycleView.complete();
            }
        });
    }

    /**
     * 删除确认对话框
     */
    private void showDeleteConfirmDialog(int position) {

        // Guards against stacking: a second request while the dialog is showing creates no new
        // dialog.
        if (confirmDialog != null && confirmDialog.isShowing()) {
            return;
        }
        confirmDialog = new AlertDialogDefault(this,
                "确认删除", "是否确认删除报告？", "取消", "确认",
                Color.parseColor("#ff333333"), -1, getResources().getDrawable(R.drawable.background_risk_zero_gray), null);
        confirmDialog.setOnDialogClickLisenter(new AlertDialogDefault.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    // Checks that the activity is alive and the dialog is showing before
                    // dismissing; any exception is only printed.
                    if (!isFinishing() && confirmDialog != null && confirmDialog.isShowing()) {
                        confirmDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                // The dialog is not dismissed here; delete's success callback closes it, so it
                // stays open until the server confirms.
                delete(position);
            }
        });
        confirmDialog.show();
    }

    private void showFilterDialog() {
        // The dialog receives the current level, hasDevice and hasHistoryAlert once, when it is
        // built.
        filterDialog = new DangerLedgerFilterDialog(this, 0, level, hasDevice, hasHistoryAlert, "管控级别", "重置", "确认");
        filterDialog.setOnDialogClickListener(new DangerLedgerFilterDialog.OnDialogClickListener() {
            @Override
            public void remakeClick() {
                // Reset only restores the default fields; no request is sent until sure is tapped.
                level = -1;
                hasDevice = "0";
                hasHistoryAlert = "0";
            }

            @Override
            public void sureClick(int level, String hasDevice, String hasHistoryAlert) {
                // The qualified references are needed because the callback parameters shadow the
                // fields of the same name.
                DangerLedgerManagerActivity.this.level = level;
                DangerLedgerManagerActivity.this.hasDevice = hasDevice;
                DangerLedgerManagerActivity.this.hasHistoryAlert = hasHistoryAlert;
                filterDialog.dismiss();
                page = 1;
                getData();
            }
        });
    }

    @Override
    public void showGetStartUpCardDataOutPutResult(StartUpCardDataOutPutBean startUpCardDataOutPutBean) {
        // Called with the export result; the success dialog carries the bean so its buttons can
        // share the returned PDF path.
        showOutPutSuccessDialog(startUpCardDataOutPutBean);
    }

    @Override
    public void GetStartUpCardDataOutPutFailResult() {
        showOutPutFailDialog();
    }

    @Override
    public Map<String, String> getRequestStartUpCardDataOutPutHashMap() {
        // Returns the live map, not a copy, holding whatever the last onDataOutPut put in it.
        return outPutParams;
    }

    private void showOutPutFailDialog() {
        DataOutPutFailDialog dialog = new DataOutPutFailDialog(this);
        // The fail dialog's click callback does nothing beyond what the dialog does itself.
        dialog.setOnDialogClickLisenter(s -> {
        });
        dialog.show();
    }

    private void showOutPutSuccessDialog(StartUpCardDataOutPutBean bean) {
        DataOutPutSuccessDialog dialog = new DataOutPutSuccessDialog(this);
        dialog.setOnDialogClickLisenter(new DataOutPutSuccessDialog.OnDailogClickLisenter() {
            @Override
            public void onWxClick() {
                // Share type 0 is sent to SHARE_MEDIA.WEIXIN in share, and type 1 (the QQ button)
                // to SHARE_MEDIA.QQ.
                requestSharePermission(0, bean);
            }

            @Override
            public void onQQClick() {
                requestSharePermission(1, bean);
            }
        });
        dialog.show();
    }

    private void requestSharePermission(final int shareType, StartUpCardDataOutPutBean bean) {
        RxPermissions rxPermission = new RxPermissions(this);
        // The hint dialog is shown only when write access is missing, but the request below runs
        // either way, and its result hides the hint in both outcomes.
        boolean storagePermisson = rxPermission.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE);//检测是否开启存储权限
        if (!storagePermisson) {//检验是否获取该权限
            showPermissionHintDialog(0, "为了实现分享重大危险源管理信息功能");
        }
        rxPermission.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        hidePermissionHintDialog();
                        // Sharing starts only when both storage permissions are granted; otherwise
                        // a permission toast is shown.
                        share(shareType, bean);
                    } else {
                        hidePermissionHintDialog();
                        showToast((getString(R.string.permission_store)));
                    }
                });

    }

    public void share(int shareType, StartUpCardDataOutPutBean bean) {
        // 1 sends to SHARE_MEDIA.QQ; any other value goes to the else branch and
        // SHARE_MEDIA.WEIXIN.
        if (shareType == 1) {
            UMWeb web = null;
            String encode = "";
            // For paths with Chinese characters, the file name between the last "/" and the last
            // "." is replaced by its URL-encoded UTF-8 form; for .../docs/报告.pdf only 报告 is
            // encoded, while the directories and .pdf are left as they were.
            if (ValidatorUtil.isContainsChinese(bean.getData().getPdfPath())) {
                String substring = bean.getData().getPdfPath().substring(bean.getData().getPdfPath().lastIndexOf("/") + 1, bean.getData().getPdfPath().lastIndexOf("."));
                try {
                    encode = URLEncoder.encode(substring, "UTF-8");
                    Log.e("TAG", "encode: 1 " + encode);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    Log.e("TAG", "encode: 2 " + encode);
                }
                // replaceFirst reads substring literally, so characters that have a regex meaning
                // in the file name don't affect the match. If encoding throws, encode
                // stays "" and the name is removed from the URL.
                web = new UMWeb(bean.getData().getPdfPath().replaceFirst(Pattern.quote(substring), encode).trim());
            } else {
                web = new UMWeb(bean.getData().getPdfPath().trim());
            }
            // Title, description and thumbnail are the same for both platforms; only the target
            // platform differs.
            web.setTitle("专家排查报告导出");

            // shareDescription is the entry name stored by onDataOutPut.
            web.setDescription(shareDescription);
            web.setThumb(new UMImage(this, R.mipmap.icon_app));
            new ShareAction(this)
                    .withMedia(web)
                    .setPlatform(SHARE_MEDIA.QQ)
                    .setCallback(shareListener)
                    .share();


        } else {
            // Builds the same link as the QQ branch, with the same file-name encoding rule.
            UMWeb web = null;
            String encode = "";
            if (ValidatorUtil.isContainsChinese(bean.getData().getPdfPath())) {
                String substring = bean.getData().getPdfPath().substring(bean.getData().getPdfPath().lastIndexOf("/") + 1, bean.getData().getPdfPath().lastIndexOf("."));
                try {
                    encode = URLEncoder.encode(substring, "UTF-8");
                    Log.e("TAG", "encode: 1 " + encode);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    Log.e("TAG", "encode: 2 " + encode);
                }
                web = new UMWeb(bean.getData().getPdfPath().replaceFirst(Pattern.quote(substring), encode).trim());
            } else {
                web = new UMWeb(bean.getData().getPdfPath().trim());
            }
            web.setTitle("专家排查报告导出");

            web.setDescription(shareDescription);
            web.setThumb(new UMImage(this, R.mipmap.icon_app));
            new ShareAction(this)
                    .withMedia(web)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .setCallback(shareListener)
                    .share();
        }
    }

    /**
     * All four callbacks are empty, so the screen takes no action after a share starts, succeeds,
     * fails or is cancelled.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {


        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };

}
