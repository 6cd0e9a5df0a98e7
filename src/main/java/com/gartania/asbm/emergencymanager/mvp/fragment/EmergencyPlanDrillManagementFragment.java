/*
 * Shows a paged, searchable list of emergency plan drills, filtered by company, an optional plan
 * id, a keyword and a drill category, and lets the user add, sign, delete and export entries.
 * Every list load goes through getData, which builds its query from the shared fields page,
 * searchKeyword, category and drillPlanId. Refresh, search, filter changes, deletes and external
 * refresh events all reset page to 1 before loading, while load-more increments it. The adapter
 * holds the same drillList object that getData clears and appends to. Export fills requestParams
 * for the data-output presenter, and its success dialog leads through a storage permission request
 * to sharing the returned PDF link with the Umeng share SDK.
 */
package com.gartania.asbm.emergencymanager.mvp.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.ValidatorUtil;
import com.gartania.asbm.base.customview.dialog.AlertDialogToDelete;
import com.gartania.asbm.base.utils.QxUserPermissionUtil;
import com.gartania.asbm.emergencymanager.adapter.EmergencyPlanDrillManagerAdapter;
import com.gartania.asbm.emergencymanager.bean.EmergencyPlanDrillManagementList;
import com.gartania.asbm.emergencymanager.dialog.ChoosePlanSetAlertDialog;
import com.gartania.asbm.emergencymanager.mvp.activity.AddOrEditEmergencyPlanDrillRecordActivity;
import com.gartania.asbm.emergencymanager.mvp.activity.PlanDrillSignTabActivity;
import com.gartania.asbm.startupcard.report.bean.MonitorTypeListBean;
import com.gartania.asbm.startupcard.report.bean.StartUpCardDataOutPutBean;
import com.gartania.asbm.startupcard.report.dialog.DataOutPutFailDialog;
import com.gartania.asbm.startupcard.report.dialog.DataOutPutSuccessDialog;
import com.gartania.asbm.startupcard.report.mvp.presenter.StartUpCardDataOutPuttPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.IStartUpCardDataOutPutView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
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

public class EmergencyPlanDrillManagementFragment extends BaseFragment implements IStartUpCardDataOutPutView {
    /**
     * Action string that other screens post in a BundleMessageEvent; refresh compares against it
     * and reloads the first page when it matches.
     */
    public static final String IS_REFRESH = "EmergencyPlanDrillManagementRefresh";
    @BindView(R.id.ll_no_auth)
    public LinearLayout ll_no_auth;
    @BindView(R.id.search_layout)
    public RelativeLayout search_layout;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_right)
    public TextView tv_right;
    @BindView(R.id.iv_right)
    public ImageView iv_right;
    @BindView(R.id.iv_left)
    public ImageView iv_left;
    @BindView(R.id.search_view)
    public EditText search_view;
    @BindView(R.id.tv_search)
    public TextView tv_search;
    @BindView(R.id.iv_search)
    public ImageView iv_search;
    @BindView(R.id.ll_total_count)
    public LinearLayout ll_total_count;
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;
    @BindView(R.id.swipeRecyclerView)
    public SwipeRecyclerView swipeRecyclerView;

    /**
     * Read from the "type" argument and passed to the adapter, which receives it when it is built
     * in initData.
     */
    private int drillType;// 用来记录作为fragment出现的时候，跳转的时候的判断
    /**
     * One-based page index for the list request; the first page also clears the list and updates
     * the total count.
     */
    private int page = 1;
    private int pageSize = 10;
    private String category;
    private String statusFilter = "0";
    private String searchKeyword;// 用来记录搜索的关键字
    /**
     * Optional plan filter from the "drill_plan_id" argument; it is sent only when non-empty, so a
     * null or empty id lists drills for all plans.
     */
    private String drillPlanId;// 应急预案id
    private String drillName = "";
    /**
     * Shared backing list: the adapter is built on this same instance, so getData only mutates it
     * and calls notifyDataSetChanged instead of handing over a new list.
     */
    private List<EmergencyPlanDrillManagementList.DataBean.ListBean> drillList;
    private EmergencyPlanDrillManagerAdapter adapter;
    private EmergencyPlanDrillManagerAdapter.EmergencyClickListener clickListener;
    /**
     * Name of the drill last chosen for export, reused as the description of the shared link.
     */
    private String shareDescription;
    /**
     * Query for the export request, filled in onDataExportClick and read back by the data-output
     * presenter through getRequestStartUpCardDataOutPutHashMap.
     */
    private Map<String, String> requestParams = new HashMap<>();

    public ChoosePlanSetAlertDialog planSetDialog = null;
    private StartUpCardDataOutPuttPresenter dataOutPutPresenter;
    /**
     * Packs the values into arguments under "type" and "drill_plan_id", the keys initView reads
     * back.
     */
    public static EmergencyPlanDrillManagementFragment newInstance(int drillType,String drillPlanId) {

        EmergencyPlanDrillManagementFragment fragment = new EmergencyPlanDrillManagementFragment();
        Bundle args = new Bundle();
        args.putInt("type", drillType);
        args.putString("drill_plan_id", drillPlanId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int bindLayout() {

        return R.layout.fragment_emergency_plan_drill_manager_asbm;
    }

    @Override
    public void initView(View v) {
        // Arguments may be absent when the fragment is created directly; then drillType stays 0
        // and drillPlanId stays null, which means no plan filter.
        Bundle arguments = getArguments();
        if (arguments != null) {
            drillType = arguments.getInt("type");
            drillPlanId = arguments.getString("drill_plan_id");
        }
        // The add button is shown only to users holding the add permission; the list itself is
        // gated separately in initData.
        if (QxUserPermissionUtil.getPermission(getContext(),"PLANDRILLMANAGEMENTNEWLYINCREASED")){
            iv_right.setVisibility(View.VISIBLE);
        }else{
            iv_right.setVisibility(View.GONE);
        }
        drillList = new ArrayList<>();
        tv_title.setText("应急预案演练管理");
        search_view.setHint("演练计划、演练名称搜索");
        // The dialog receives the categoryList object, which initData fills with the category
        // options.
        showPlanSetDialog();
    }


    @OnClick({R.id.iv_left, R.id.iv_right, R.id.iv_search, R.id.tv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                ((Activity) mContext).finish();
                break;
            case R.id.iv_right:
                Intent intent = new Intent(mContext, AddOrEditEmergencyPlanDrillRecordActivity.class);
                intent.putExtra("type",0);
                startActivity(intent);
                break;
            case R.id.iv_search:
                // The search icon runs only with a non-empty keyword; clearing the text reloads
                // the full list through the TextWatcher instead.
                if (TextUtils.isEmpty(searchKeyword)) {
                    showToast("搜索内容不能为空!");
                    return;
                }
                page = 1;
                getData();
                break;
            case R.id.tv_search:
                // This view opens the category filter dialog rather than running a text search.
                planSetDialog.show();
                break;
        }
    }

    private void getData() {
        // Builds a fresh query on each call, so the optional keys appear only when their field is
        // non-empty at that moment.
        HashMap<String, Object> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(mContext, "company_id",""));
        if (!TextUtils.isEmpty(searchKeyword)){
            map.put("name", searchKeyword);
        }else {
            map.remove("name");
        }
        if (!TextUtils.isEmpty(category)){
            map.put("category",category);
        }else {
            map.remove("category");
        }
        if (!TextUtils.isEmpty(drillPlanId)){
            map.put("drill_plan_id",drillPlanId);
        }else{
            map.remove("drill_plan_id");
        }
        // Page and size go as strings, e.g. page 2 with size 10 sends "2" and "10".
        map.put("page", page + "");
        map.put("page_size", pageSize + "");
        presenter.getData(presenter.dataManager.getEmergencyPlanDrillManagementList(map), new BaseDataBridge<EmergencyPlanDrillManagementList>() {
            @Override
            public void onSuccess(EmergencyPlanDrillManagementList data) {
                // Only a first-page response replaces the list and the total count; later pages
                // append. The total count is wrapped in red font markup ahead of the fixed suffix
                // text.
                if (page == 1) {
                    drillList.clear();
                    tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + data.getData().getTotal_count() + "</font>条信息满足条件"));
                }
                drillList.addAll(data.getData().getList());
                // A page shorter than pageSize is taken as the last one: with size 10, a response
                // of 7 items marks the end and stops further load-more, while exactly 10 keeps it
                // enabled.
                if (data.getData().getList().size() < pageSize) {
                    adapter.notifyDataSetChanged();
                    swipeRecyclerView.onNoMore("-- the end --");
                    swipeRecyclerView.complete();
                } else {
                    adapter.notifyDataSetChanged();
                    swipeRecyclerView.complete();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Undoes the increment made by onLoadMore so the next load-more asks for the same
                // page again; page never drops below 1.
                if (page > 1) page--;
                swipeRecyclerView.complete();
            }
        });
    }

    @Override
    public void initEvent(final Context context) {
        // Row actions from the adapter; each uses the position to index drillList, so it must
        // match the current list contents.
        clickListener = new EmergencyPlanDrillManagerAdapter.EmergencyClickListener() {
            @Override
            public void onDataExportClick(int position) {
                // Clears the previous export's keys before filling id, type "11" and company_id,
                // then asks the presenter, which reads this map through the view interface.
                requestParams.clear();
                shareDescription = drillList.get(position).getName();
                requestParams.put("id", drillList.get(position).getId());
                requestParams.put("type", "11");
                requestParams.put("company_id", SpUtils.getString(context, "company_id",""));
                dataOutPutPresenter.getStartUpCardOutPut();
            }

            @Override
            public void onDelete(int position) {
                showDeleteDialog(position);
            }

            @Override
            public void onSign(int position) {
                // Opens the sign screen for the drill, passing its id and whether it is already
                // signed.
                Intent intent = new Intent(context, PlanDrillSignTabActivity.class);
                intent.putExtra("type",0);
                intent.putExtra("id",drillList.get(position).getId());
                intent.putExtra("is_sign",drillList.get(position).is_sign());
                startActivity(intent);
            }
        };
        swipeRecyclerView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                // Load-more advances the page before requesting; a failure rolls it back in
                // onFailure.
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
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Keeps searchKeyword in step with the field on each edit; an emptied field
                // immediately reloads page 1 without a keyword.
                searchKeyword = charSequence.toString();
                if (searchKeyword.length() <= 0) {
                    page = 1;
                    getData();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        search_view.setOnEditorActionListener((v, actionId, event) -> {
            // Accepts either the IME send action or the Enter key.
            if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                // an IME action arrives without a key event
                if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                    // 隐藏软键盘
                    hideKeyboard(search_view);
                    // Trims the text, so input of only spaces counts as empty and shows the
                    // empty-search toast.
                    searchKeyword = search_view.getText().toString().trim();
                    LogUtils.e("search : " + searchKeyword);
                    if (TextUtils.isEmpty(searchKeyword)) {
                        showToast("搜索内容不能为空!");
                    } else {
                        page = 1;
                        getData();
                    }
                }
                // Returning true consumes the action so the field does not handle it further.
                return true;
            }
            return false;
        });
    }

    @Override
    public void initData(final Context context) {
        // The list and delete requests go through this presenter against the "user_baseurl" base
        // address; the export request has its own presenter.
        presenter = new BasePresenter<>(context, this, "user_baseurl");
        dataOutPutPresenter = new StartUpCardDataOutPuttPresenter(context, this);
        swipeRecyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        // The adapter gets clickListener, so initEvent must have run before this line for row
        // actions to be wired.
        adapter = new EmergencyPlanDrillManagerAdapter(context, drillType, drillList, clickListener);
        swipeRecyclerView.setAdapter(adapter);
        // Without the list permission the search bar, count and list are hidden and the
        // no-permission layout is shown instead; the request below is still made.
        if (QxUserPermissionUtil.getPermission(context, "PLANDRILLMANAGEMENTINDEX")) {
            search_layout.setVisibility(View.VISIBLE);
            ll_total_count.setVisibility(View.VISIBLE);
            swipeRecyclerView.setVisibility(View.VISIBLE);
            ll_no_auth.setVisibility(View.GONE);
        } else {
            search_layout.setVisibility(View.GONE);
            ll_total_count.setVisibility(View.GONE);
            swipeRecyclerView.setVisibility(View.GONE);
            ll_no_auth.setVisibility(View.VISIBLE);
        }
        // Fills the filter options shown in the dialog; "不限" carries an empty id and is checked
        // when no category is set, and each other option is checked when its id equals the current
        // category.
        categoryList.add(new MonitorTypeListBean.DataBean("", "不限", TextUtils.isEmpty(category)));
        categoryList.add(new MonitorTypeListBean.DataBean("1", "综合演练", !TextUtils.isEmpty(category) && "1".equals(category)));
        categoryList.add(new MonitorTypeListBean.DataBean("2", "专项演练", !TextUtils.isEmpty(category) && "2".equals(category)));
        categoryList.add(new MonitorTypeListBean.DataBean("4", "现场处置演练", !TextUtils.isEmpty(category) && "4".equals(category)));
        categoryList.add(new MonitorTypeListBean.DataBean("3", "桌面演练", !TextUtils.isEmpty(category) && "3".equals(category)?true:false));
        getData();
    }

    private AlertDialogToDelete deleteDialog;
    private ArrayList<MonitorTypeListBean.DataBean> categoryList = new ArrayList<>();
    private void showDeleteDialog(int position) {
        // Skips creating a second dialog while one is already on screen.
        if (null != deleteDialog && deleteDialog.isShowing())
            return;
        deleteDialog = new AlertDialogToDelete(mContext, R.mipmap.depart_to_history, "确认删除此条应急预案演练？",
                "取消", "确认", 17, -1, -1);
        deleteDialog.setOnDialogClickLisenter(new AlertDialogToDelete.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                deleteDialog.dismiss();
            }

            @Override
            public void sureClick() {
                // Deletes the entry at the position captured when the dialog was opened.
                deleteRecord(position);
            }
        });
        deleteDialog.show();
    }

    private void deleteRecord(int position) {
        HashMap<String, Object> map = new HashMap<>();
        // Looks up the id at confirm time, so the list must not have changed since the dialog
        // opened.
        map.put("id", drillList.get(position).getId());
        presenter.getData(presenter.dataManager.deleteEmergencyPlanDrillManagement(map), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean data) {
                // Only success closes the dialog and reloads from page 1; on failure the dialog
                // stays open.
                if (deleteDialog != null) deleteDialog.dismiss();
                showToast("删除成功！");
                page = 1;
                getData();
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    private void showPlanSetDialog() {
        planSetDialog = new ChoosePlanSetAlertDialog(mContext, "演练类别",categoryList);
        planSetDialog.setCanceledOnTouchOutside(false);
        planSetDialog.setOnDialogClickListener(new ChoosePlanSetAlertDialog.OnDaiLogClickListener() {
            @Override
            public void resetClick() {
                // Resetting only closes the dialog; the current category filter is kept.
                planSetDialog.dismiss();
            }

            @Override
            public void sureClick(ArrayList<MonitorTypeListBean.DataBean> categoryList) {
                // Adopts the dialog's returned list so its checked flags are what the next opening
                // shows.
                EmergencyPlanDrillManagementFragment.this.categoryList = categoryList;
                // Starts from no filter and takes the id of the first checked option; if none is
                // checked, category stays empty and is left out of the query. Choosing "不限" also
                // yields an empty id.
                category = "";
                if (EmergencyPlanDrillManagementFragment.this.categoryList != null && EmergencyPlanDrillManagementFragment.this.categoryList.size() > 0 ) {
                    for (int i=0;i<EmergencyPlanDrillManagementFragment.this.categoryList.size();i++){
                        if (EmergencyPlanDrillManagementFragment.this.categoryList.get(i).isChecked()){
                            category = EmergencyPlanDrillManagementFragment.this.categoryList.get(i).getId();
                            break;
                        }
                    }
                }
                planSetDialog.dismiss();
                // A new filter always restarts from the first page.
                page = 1;
                getData();
            }
        });
    }

    @Override
    public void GetStartUpCardDataOutPutFailResult() {
        showShareFailDialog();
    }

    @Override
    public void showGetStartUpCardDataOutPutResult(StartUpCardDataOutPutBean data) {
        showShareSuccessDialog(data);
    }

    /**
     * Called by the export presenter to fetch the query that onDataExportClick prepared.
     */
    @Override
    public Map<String, String> getRequestStartUpCardDataOutPutHashMap() {
        return requestParams;
    }

    private void showShareFailDialog() {
        DataOutPutFailDialog dialog = new DataOutPutFailDialog(mContext);
        // The failure dialog's click does nothing beyond the dialog's own handling.
        dialog.setOnDialogClickLisenter(ignored -> {
        });
        dialog.show();
    }

    private void showShareSuccessDialog(StartUpCardDataOutPutBean bean) {
        DataOutPutSuccessDialog dialog = new DataOutPutSuccessDialog(mContext);
        dialog.setOnDialogClickLisenter(new DataOutPutSuccessDialog.OnDailogClickLisenter() {
            @Override
            public void onWxClick() {
                // Index 0 selects the WEIXIN platform and 1 selects QQ in share.
                requestShare(0,bean);
            }

            @Override
            public void onQQClick() {
                requestShare(1,bean);
            }
        });
        dialog.show();
    }

    /**
     * 申请授权
     */
    private void requestShare(int postion,StartUpCardDataOutPutBean bean) {
        // mContext must be an Activity for RxPermissions and the share action.
        RxPermissions permissions = new RxPermissions((Activity) mContext);
        // Shows an explanation dialog before the system prompt when write access is missing; the
        // request below runs in either case.
        if (!permissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            showPermissionHintDialog(0, "为了实现分享应急预案演练管理信息功能");
        }
        permissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> onPermissionResult(postion,bean,granted));
    }

    /**
     * 获取权限回调
     */
    private void onPermissionResult(int position,StartUpCardDataOutPutBean bean,Boolean granted) throws Exception {
        // The hint dialog is hidden whatever the outcome; sharing happens only when both
        // permissions are granted.
        if (granted) {
            hidePermissionHintDialog();
            share(position,bean);
        } else {
            hidePermissionHintDialog();
            showToast(getString(R.string.permission_store));
        }
    }

    public void share(int position,StartUpCardDataOutPutBean bean) {

        // The two branches differ only in the target platform, QQ for 1 and WEIXIN otherwise.
        if (position ==1){
            String newUrl = "";
            UMWeb web;
            // Paths with Chinese characters get their file name percent-encoded. The name is taken
            // between the last "/" and the last ".", so the path needs a "." after its last "/".
            // For example, ".../报告.pdf" yields "报告", encoded as UTF-8 to "%E6%8A%A5%E5%91%8A".
            if (ValidatorUtil.isContainsChinese(bean.getData().getPdfPath())){
               String oldUrl =  bean.getData().getPdfPath().substring(bean.getData().getPdfPath().lastIndexOf("/")+1,bean.getData().getPdfPath().lastIndexOf("."));
                try {
                    newUrl = URLEncoder.encode(oldUrl,"UTF-8");
                    Log.e("TAG", "encode: 1 "+ newUrl);
                }catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    Log.e("TAG", "encode: 2 "+ newUrl);
                }
                // replaceFirst reads oldUrl literally, and only the first match in the whole path
                // is replaced.
                web = new UMWeb(bean.getData().getPdfPath().replaceFirst(Pattern.quote(oldUrl),newUrl).trim());
            }else{
                web = new UMWeb(bean.getData().getPdfPath().trim());
            }
            web.setTitle("应急卡导出");
            web.setDescription(shareDescription);
            web.setThumb(new UMImage(mContext, R.mipmap.icon_app));
            new ShareAction((Activity) mContext).withMedia(web)
                    .setPlatform(SHARE_MEDIA.QQ)
                    .setCallback(shareListener)
                    .share();
        }else{
            String newUrl = "";
            UMWeb web;
            if (ValidatorUtil.isContainsChinese(bean.getData().getPdfPath())){
                // The file name is percent-encoded as in the QQ branch, so the link shared on
                // WEIXIN is built the same way.
                String oldUrl =  bean.getData().getPdfPath().substring(bean.getData().getPdfPath().lastIndexOf("/")+1,bean.getData().getPdfPath().lastIndexOf("."));
                try {
                    newUrl = URLEncoder.encode(oldUrl,"UTF-8");
                    Log.e("TAG", "encode: 1 "+ newUrl);
                }catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    Log.e("TAG", "encode: 2 "+ newUrl);
                }
                // Pattern.quote makes the name match literally, and only the first occurrence in
                // the full path is swapped for its encoded form.
                web = new UMWeb(bean.getData().getPdfPath().replaceFirst(Pattern.quote(oldUrl),newUrl).trim());
            }else{
                web = new UMWeb(bean.getData().getPdfPath().trim());
            }
            web.setTitle("应急卡导出");
            web.setDescription(shareDescription);
            web.setThumb(new UMImage(mContext, R.mipmap.icon_app));
            new ShareAction((Activity) mContext).withMedia(web)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .setCallback(shareListener)
                    .share();
        }
    }

    /**
     * All callbacks are empty, so share success, failure and cancel leave this screen unchanged.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to the share SDK so it can finish the share it started from this
        // screen.
        UMShareAPI.get(mContext).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Runs on the main thread because it touches views through getData's callbacks.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(BundleMessageEvent event) {
        // Events with any other action are ignored; a matching one reloads from page 1 with the
        // current keyword and filters.
        if (event.getAction().equals(EmergencyPlanDrillManagementFragment.IS_REFRESH)) {
            page = 1;
            getData();
        }
    }
}
