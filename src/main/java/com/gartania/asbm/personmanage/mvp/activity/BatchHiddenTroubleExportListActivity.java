/*
 * Shows a paged list of earlier batch-export records and lets the user re-share or delete each
 * one. The "type" intent extra picks one of three list endpoints, and every reload goes through
 * getData. getData reads the shared page, status and searchKeyword fields and rebuilds riskList,
 * which the adapter renders. Paging, keyword search, the status filter dialog and a REFRESH event
 * all reset or step page and then call getData. Sharing a row wraps its URL in a
 * StartUpCardDataOutPutBean, opens the success dialog, requests storage permissions and then hands
 * the file link to the QQ or WeChat share SDK.
 */
package com.gartania.asbm.personmanage.mvp.activity;

import android.Manifest;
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
import com.gartania.asbm.base.customview.dialog.AlertDialogToDelete;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.MultipleExportRiskListBean;
import com.gartania.asbm.personmanage.adapter.MultipleExportRiskListAdapter;
import com.gartania.asbm.personmanage.dialog.MultipleExportRiskDialog;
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

import rx.Observable;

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
 * 描述:批量导出列表
 */
public class BatchHiddenTroubleExportListActivity extends BaseActivity implements IStartUpCardDataOutPutView {
    /**
     * Action string that selectOk matches on an incoming BundleMessageEvent to force a reload from
     * page one.
     */
    public static final String REFRESH="refresh";
    private Intent intent;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.iv_search)
    public ImageView iv_search;
    @BindView(R.id.search_view)
    public EditText search_view;
    @BindView(R.id.tv_search)
    public TextView tv_search;
    @BindView(R.id.iv_left)
    public ImageView iv_left;
    @BindView(R.id.tv_right)
    public TextView tv_right;
    @BindView(R.id.iv_right)
    public ImageView iv_right;
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;
    private int activityType;//0-三违批量导出 1-安全协议批量导出 2-安全考试批量导出
    /**
     * 1-based page index sent to the server; onRefresh and every new search or filter reset it to
     * 1, and onLoadMore increments it.
     */
    private int page = 1;
    private int pageSize = 20;
    private String searchKeyword;
    /**
     * Status filter sent with every list request; it starts at "0" and only the filter dialog's
     * sureClick replaces it.
     */
    private String status = "0";
    private String exportType;
    /**
     * Set from the tapped row's name in onDataOutPut and read later by share() as the card title
     * and the prefix of its description.
     */
    private String shareTitle;
    private MultipleExportRiskDialog filterDialog;
    private AlertDialogToDelete deleteDialog;
    /**
     * Backing list handed to the adapter by reference, so getData and delete mutate it in place
     * and then call notifyDataSetChanged.
     */
    private List<MultipleExportRiskListBean.DataBean.ListBean> riskList = new ArrayList<>();
    private MultipleExportRiskListAdapter adapter;
    private StartUpCardDataOutPuttPresenter dataOutPutPresenter;
    /**
     * Returned as-is from getRequestStartUpCardDataOutPutHashMap; nothing in this class puts
     * entries into it.
     */
    private Map<String, String> requestMap = new HashMap<>();
    private MultipleExportRiskListAdapter.OnClickListener clickListener;

    @Override
    public int bindLayout() {
        return R.layout.activity_multiple_export_recoard_asbm;
    }

    @Override
    public void initData(Context mContext) {
        // The "user_baseurl" presenter provides dataManager, which supplies the list and delete
        // observables used by getData and delete.
        presenter = new BasePresenter(this, this, "user_baseurl");
        dataOutPutPresenter = new StartUpCardDataOutPuttPresenter(mContext, this);
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives the clickListener field as it stands when this line runs, and that
        // listener is built in initEvent.
        adapter = new MultipleExportRiskListAdapter(this, riskList, clickListener);
        swipeRecycleView.setAdapter(adapter);
        getData();
    }

    @Override
    public void initEvent(Context mContext) {
        // Row callbacks: export re-opens the share dialog for a stored file, and delete asks for
        // confirmation first.
        clickListener = new MultipleExportRiskListAdapter.OnClickListener() {
            //数据导出
            @Override
            public void onDataOutPut(int position) {
                // Rows with an empty URL are ignored, so no dialog opens for them.
                if (!TextUtils.isEmpty(riskList.get(position).getUrl())) {


                    // exportType and shareTitle are kept in fields because share() runs later,
                    // after the dialog click and the permission request, and reads shareTitle from
                    // there.
                    exportType = riskList.get(position).getType();
                    shareTitle = riskList.get(position).getName();
                    // Wraps the stored URL in the same bean type the data-output presenter
                    // returns, so the success dialog and share() handle both paths the same way.
                    StartUpCardDataOutPutBean startUpCardDataOutPutBean = new StartUpCardDataOutPutBean();
                    StartUpCardDataOutPutBean.DataBean dataBean = new StartUpCardDataOutPutBean.DataBean(riskList.get(position).getUrl());
                    startUpCardDataOutPutBean.setData(dataBean);
                    showOutPutSuccessDialog(startUpCardDataOutPutBean);

                }
            }

            @Override
            public void onDelete(int position) {
                showDeleteConfirmDialog(position);
            }
        };
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                // Load-more asks for the next page; if that request fails, getData's onFailure
                // steps page back so the same page is retried.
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
                // searchKeyword tracks the raw, untrimmed text on every keystroke, and the search
                // icon click uses that value.
                searchKeyword = s.toString();

                // Only clearing the box triggers a reload, which drops the "name" filter and
                // restarts at page one; typing alone does not search.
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
        // The keyboard Send action or an Enter key both submit the search.
        search_view.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND
                    || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode())) {
                // A hardware Enter delivers both DOWN and UP events, and acting only on UP (or on
                // a null event from the IME action) runs the search once.
                if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                    hideKeyboard(search_view);
                    searchKeyword = search_view.getText().toString().trim();
                    LogUtils.e("search : " + searchKeyword);
                    // An empty trimmed query leaves the list as it is instead of reloading.
                    if (TextUtils.isEmpty(searchKeyword)) {
                        searchKeyword = "";

                    } else {
                        page = 1;
                        getData();
                    }
                }
                // Returning true consumes the action so the IME does not also apply its default
                // handling.
                return true;
            }
            return false;
        });

    }

    @Override
    public void initView(View mRoot) {
        setStatusBar(R.color.runba_01);
        intent = getIntent();
        // The default 0 selects the first list endpoint in getData; 1 selects the second, and any
        // other value selects the third.
        activityType = intent.getIntExtra("type", 0);
        tv_title.setText("批量导出列表");
        iv_right.setVisibility(View.GONE);

        iv_right.setVisibility(View.GONE);
        search_view.setHint("请输入搜索内容");
        // This only builds and wires the filter dialog without showing it; the tv_search click
        // later calls show() on it, so that click depends on this line having run.
        showFilterDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Open dialogs are dismissed here so they are not left attached to the destroyed
        // activity's window.
        if (filterDialog != null && filterDialog.isShowing()) {
            filterDialog.dismiss();
            filterDialog = null;
        }
        if (deleteDialog != null && deleteDialog.isShowing()) {
            deleteDialog.dismiss();
            deleteDialog = null;
        }

    }

    @OnClick({R.id.iv_left, R.id.iv_search, R.id.tv_search})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_search:
                filterDialog.show();
                break;
            case R.id.iv_search:
                // Uses the keyword kept by the text watcher; an empty box shows a toast instead of
                // querying.
                if (TextUtils.isEmpty(searchKeyword)) {
                    showToast("搜索内容不能为空!");
                } else {
                    page = 1;
                    getData();
                }
                break;
        }
    }

    /**
     * Builds the request from saved company and user ids, the current status, the optional keyword
     * and paging, then sends it to the endpoint chosen by activityType.
     */
    private void getData() {
        HashMap<String, String> map = new HashMap<>();
        // Missing preferences fall back to empty strings instead of being left out of the map.
        map.put("company_id", SpUtils.getString(getContext(), "company_id", ""));
        map.put("status", status);
        map.put("user_id", SpUtils.getString(getContext(), "user_id", ""));
        // The "name" key is sent only for a non-empty keyword, so an empty search returns the
        // unfiltered list.
        if (!TextUtils.isEmpty(searchKeyword)) {
            map.put("name", searchKeyword);
        } else {
            map.remove("name");
        }
        map.put("page", String.valueOf(page));
        map.put("page_size", String.valueOf(pageSize));
        Observable<MultipleExportRiskListBean> observable = null;
        if (activityType == 0) {
            observable = presenter.dataManager.multipleExportRiskList(map);
        } else if (activityType == 1) {
            observable = presenter.dataManager.listAqxyExport(map);
        } else {
            observable = presenter.dataManager.listExamExport(map);
        }
        presenter.getData(observable, new BaseDataBridge<MultipleExportRiskListBean>() {
            @Override
            public void onSuccess(MultipleExportRiskListBean bean) {
                if (bean != null && bean.getData() != null && bean.getData().getList() != null) {

                    // Page one replaces the list and refreshes the header, which shows the
                    // server's total count in red; later pages only append.
                    if (page == 1) {
                        riskList.clear();
                        tv_total_count.setText(Html.fromHtml("<font color=\"" + "#D8232A" + "\">" + bean.getData().getCount() + "</font>" + "条信息满足条件"));
                    }
                    riskList.addAll(bean.getData().getList());
                    // A short page marks the end, for example page 2 returning 7 of 20 rows gives
                    // 27 rows and the "-- the end --" footer, while a full page of 20 clears the
                    // footer so load-more stays active.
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
                // Rolls the page back after a failed load-more, for example a failed page 3
                // request leaves page at 2, so the next pull retries page 3; a failed page 1 stays
                // at 1.
                if (page > 1) page--;
                swipeRecycleView.complete();

            }
        });


    }

    /**
     * EventBus delivers this on the main thread, and only the REFRESH action reloads the first
     * page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectOk(BundleMessageEvent evvent) {
        if (evvent.getAction().equals(REFRESH)) {
            page = 1;
            getData();
        }
    }


    /**
     * The guard stops a second dialog from replacing one that is already showing.
     */
    private void showFilterDialog() {
        if (filterDialog != null && filterDialog.isShowing()) {
            return;
        }

        // The current status is passed in so the dialog opens with the active filter preselected.
        filterDialog = new MultipleExportRiskDialog(this, status, "", "重置", "确认");
        filterDialog.setOnDialogClickListener(new MultipleExportRiskDialog.OnDialogClickListener() {
            @Override
            public void cancelClick() {
                try {
                    if (!isFinishing() && filterDialog.isShowing()) {
                        filterDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void sureClick(String status) {
                page = 1;
                // The outer class name is needed because the callback parameter shadows the status
                // field; page is reset first so the new filter loads from page one.
                BatchHiddenTroubleExportListActivity.this.status = status;
                filterDialog.dismiss();
                getData();
            }

        });
    }

    /**
     * Callbacks from the data-output presenter reuse the same success and failure dialogs as the
     * row export path.
     */
    @Override
    public void showGetStartUpCardDataOutPutResult(StartUpCardDataOutPutBean data) {
        showOutPutSuccessDialog(data);
    }

    @Override
    public void GetStartUpCardDataOutPutFailResult() {
        showOutPutFailDialog();
    }

    @Override
    public Map<String, String> getRequestStartUpCardDataOutPutHashMap() {
        return requestMap;
    }


    //数据导出失败
    private void showOutPutFailDialog() {
        // The failure dialog's confirm callback does nothing, so the dialog only informs the user.
        DataOutPutFailDialog dialog = new DataOutPutFailDialog(this);
        dialog.setOnDialogClickLisenter(new DataOutPutFailDialog.OnDailogClickLisenter() {
            @Override
            public void sureClick(String ret) {
            }
        });
        dialog.show();
    }

    //数据导出成功
    private void showOutPutSuccessDialog(StartUpCardDataOutPutBean startUpCardDataOutPutBean) {
        // The two buttons map to share type 0 for WeChat and 1 for QQ, and both go through the
        // permission check first.
        DataOutPutSuccessDialog dialog = new DataOutPutSuccessDialog(this);
        dialog.setOnDialogClickLisenter(new DataOutPutSuccessDialog.OnDailogClickLisenter() {
            @Override
            public void onWxClick() {
                shareWithPermission(0, startUpCardDataOutPutBean);
            }

            @Override
            public void onQQClick() {
                shareWithPermission(1, startUpCardDataOutPutBean);
            }
        });
        dialog.show();
    }

    /**
     * When storage write access is missing, a hint dialog explains the need before the system
     * prompt appears; either result closes the hint, and only a grant of both permissions goes on
     * to share.
     */
    private void shareWithPermission(int type, StartUpCardDataOutPutBean startUpCardDataOutPutBean) {

        RxPermissions rxPermissions = new RxPermissions(this);

        if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            showPermissionHintDialog(0, "为了实现分享隐患导出文件信息功能");
        }
        rxPermissions
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        hidePermissionHintDialog();
                        share(type, startUpCardDataOutPutBean);

                    } else {
                        hidePermissionHintDialog();
                        showToast(getString(R.string.permission_store));
                    }
                });


    }

    public void share(int type, StartUpCardDataOutPutBean startUpCardDataOutPutBean) {

        // Only 1 selects QQ; 0 and any other value take the WeChat branch.
        if (type == 1) {

            UMWeb umWeb;
            // For paths containing Chinese characters, only the file-name part is URL-encoded and
            // the rest of the link, such as the scheme and the slashes, stays as it is.
            if (ValidatorUtil.isContainsChinese(startUpCardDataOutPutBean.getData().getPdfPath())) {
                // The name is taken between the last "/" and the last "." and excludes the
                // extension, for example ".../docs/报告.pdf" yields "报告" while ".pdf" is kept.
                String fileNameWithExtension = startUpCardDataOutPutBean.getData().getPdfPath().substring(startUpCardDataOutPutBean.getData().getPdfPath().lastIndexOf("/") + 1, startUpCardDataOutPutBean.getData().getPdfPath().lastIndexOf("."));

                String encode = "";
                try {
                    // URLEncoder with UTF-8 turns each non-ASCII character into percent-escaped
                    // bytes and turns spaces into "+".
                    encode = URLEncoder.encode(fileNameWithExtension, "UTF-8");
                    Log.e("TAG", "encode: 1 " + encode);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    Log.e("TAG", "encode: 2 " + encode);
                }
                // Pattern.quote makes the name match literally even if it holds regex characters,
                // and only the first match in the path is replaced by the encoded form.
                String newUrl = startUpCardDataOutPutBean.getData().getPdfPath().replaceFirst(Pattern.quote(fileNameWithExtension), encode);
                umWeb = new UMWeb(newUrl.trim());
            } else {
                umWeb = new UMWeb(startUpCardDataOutPutBean.getData().getPdfPath().trim());
            }


            umWeb.setTitle(shareTitle);//标题
            umWeb.setDescription(shareTitle + "批量导出");//描述
            umWeb.setThumb(new UMImage(this, R.mipmap.icon_app));  //本地缩略图
            new ShareAction(this).withMedia(umWeb)
                    .setPlatform(SHARE_MEDIA.QQ)
                    .setCallback(shareListener).share();
        } else {
            // The WeChat branch builds the link exactly as the QQ branch does and differs only in
            // the target platform.
            UMWeb umWeb;
            if (ValidatorUtil.isContainsChinese(startUpCardDataOutPutBean.getData().getPdfPath())) {
                String fileNameWithExtension = startUpCardDataOutPutBean.getData().getPdfPath().substring(startUpCardDataOutPutBean.getData().getPdfPath().lastIndexOf("/") + 1, startUpCardDataOutPutBean.getData().getPdfPath().lastIndexOf("."));

                String encode = "";
                try {
                    encode = URLEncoder.encode(fileNameWithExtension, "UTF-8");
                    Log.e("TAG", "encode: 1 " + encode);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    Log.e("TAG", "encode: 2 " + encode);
                }
                String newUrl = startUpCardDataOutPutBean.getData().getPdfPath().replaceFirst(Pattern.quote(fileNameWithExtension), encode);
                umWeb = new UMWeb(newUrl.trim());
            } else {
                umWeb = new UMWeb(startUpCardDataOutPutBean.getData().getPdfPath().trim());
            }


            umWeb.setTitle(shareTitle);//标题
            umWeb.setDescription(shareTitle + "批量导出");//描述
            umWeb.setThumb(new UMImage(this, R.mipmap.icon_app));  //本地缩略图
            new ShareAction(this).withMedia(umWeb)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .setCallback(shareListener).share();
        }

    }

    /**
     * Every callback is empty, so share success, failure and cancellation change nothing on this
     * screen.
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

    /**
     * Sends the row id with the company id; on success the row is removed locally without
     * reloading the list, and on failure the list is unchanged.
     */
    private void delete(int position) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", riskList.get(position).getId());
        map.put("company_id", SpUtils.getString(getContext(), "company_id", ""));
        Observable<ResponseDefaultExtendsBean> observable = presenter.dataManager.deleteExportRiskList(map);
        presenter.getData(observable, new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean responseDefaultExtendsBean) {
                // position is the index captured when the delete dialog opened, so it refers to
                // riskList as it was at that moment.
                riskList.remove(position);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Throwable error) {

            }
        });




    }

    /**
     * Returns early while a confirmation is already showing, so rapid taps cannot stack dialogs.
     */
    private void showDeleteConfirmDialog(int position) {
        if (deleteDialog != null && deleteDialog.isShowing()) {
            return;
        }
        deleteDialog = new AlertDialogToDelete(this, R.mipmap.depart_to_history, "是否确认删除", "取消", "确认");
        deleteDialog.setOnDialogClickLisenter(new AlertDialogToDelete.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    if (!isFinishing() && deleteDialog != null && deleteDialog.isShowing()) {
                        deleteDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void sureClick() {
                // delete is asynchronous, so the dialog is dismissed right away and the row
                // disappears only once the server responds.
                delete(position);



                try {
                    if (!isFinishing() && deleteDialog != null && deleteDialog.isShowing()) {
                        deleteDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        deleteDialog.show();

    }

}
