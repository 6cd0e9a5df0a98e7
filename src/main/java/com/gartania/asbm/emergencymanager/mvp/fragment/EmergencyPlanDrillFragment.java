/*
 * Shows a paged, searchable list of emergency plan drill plans and runs the per-row actions: void,
 * delete, copy, sign and export-then-share. Every list load goes through getData, which reads the
 * shared fields page, searchKeyword and statusFilter; each successful action resets page to 1 and
 * reloads. Signing spans several callbacks in order: onSign stores selectedPosition and opens
 * SignatureActivity, onActivityResult starts an image upload built by getRequestPartList, and
 * showPostPicSuccessResult saves signUrl and calls signPlan. Export fills exportParams for the
 * output presenter, whose success result opens a dialog that leads, after a storage permission
 * check, to share.
 */
package com.gartania.asbm.emergencymanager.mvp.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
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
import com.gartania.asbm.base.basemvp.mvp.presenter.SendPicturePresenter;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.customview.dialog.AlertDialogToDelete;
import com.gartania.asbm.base.utils.QxUserPermissionUtil;
import com.gartania.asbm.emergencymanager.adapter.EmergencyPlanDrillAdapter;
import com.gartania.asbm.emergencymanager.bean.EmergencyPlanDillBean;
import com.gartania.asbm.emergencymanager.dialog.ChoosePlanSetAlertDialog;
import com.gartania.asbm.emergencymanager.dialog.VoidEmergencyPlanHintDialog;
import com.gartania.asbm.emergencymanager.mvp.activity.AddOrEditEmergencyPlanActivity;
import com.gartania.asbm.emergencymanager.mvp.activity.EmergencyPlanDrillPlanActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseOnePictureBean;
import com.gartania.asbm.startupcard.report.bean.MonitorTypeListBean;
import com.gartania.asbm.startupcard.report.bean.StartUpCardDataOutPutBean;
import com.gartania.asbm.startupcard.report.dialog.DataOutPutFailDialog;
import com.gartania.asbm.startupcard.report.dialog.DataOutPutSuccessDialog;
import com.gartania.asbm.startupcard.report.mvp.activity.SignatureActivity;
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

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 应急管理 -> 应急预案演练计划
 */
public class EmergencyPlanDrillFragment extends BaseFragment implements IStartUpCardDataOutPutView, IPostOnePictureView {
    /**
     * Action string that refresh() compares against; posting a BundleMessageEvent with this action
     * reloads the list from page 1.
     */
    public static final String REFRESH = "EmergencyPlanDrillFragmentRefresh";
    @BindView(R.id.swipeRecyclerView)
    public SwipeRecyclerView swipeRecyclerView;
    private EmergencyPlanDrillAdapter adapter;
    @BindView(R.id.search_view)
    public EditText search_view;
    @BindView(R.id.iv_left)
    public ImageView iv_left;
    @BindView(R.id.iv_right)
    public ImageView iv_right;
    @BindView(R.id.iv_search)
    public ImageView iv_search;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_search)
    public TextView tv_search;
    @BindView(R.id.tv_right)
    public TextView tv_right;
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;
    @BindView(R.id.search_layout)
    public RelativeLayout search_layout;
    @BindView(R.id.ll_no_auth)
    public LinearLayout ll_no_auth;
    @BindView(R.id.ll_total_count)
    public LinearLayout ll_total_count;
    private String description;
    /**
     * Read from the "type" argument that newInstance writes.
     */
    private int type;
    private StartUpCardDataOutPuttPresenter outPutPresenter;
    private EmergencyPlanDrillAdapter.EmergencyClickListener clickListener;
    private ChoosePlanSetAlertDialog choosePlanDialog;
    private AlertDialogToDelete deleteDialog;
    /**
     * Id of the checked filter choice, sent as "status"; an empty value means the parameter is
     * left out of the request.
     */
    private String statusFilter = "";
    /**
     * Page number starting at 1. Load-more increments it, any refresh or action resets it to 1,
     * and a failed load steps it back.
     */
    private int page = 1;
    /**
     * A page that returns fewer rows than this is treated as the last one.
     */
    private int pageSize = 10;
    /**
     * The same list instance is passed to the adapter, so positions from row callbacks index
     * straight into it. getData clears and refills it in place before notifying the adapter.
     */
    private List<EmergencyPlanDillBean.DataBean.ListBean> planList = new ArrayList<>();
    /**
     * Rebuilt on each export click and returned by reference from
     * getRequestStartUpCardDataOutPutHashMap.
     */
    private Map<String, String> exportParams = new HashMap<>();
    /**
     * Filter options whose ids "", "0" and "1" become statusFilter. sureClick replaces this list
     * with the one the dialog returns.
     */
    private ArrayList<MonitorTypeListBean.DataBean> choices = new ArrayList<>();
    /**
     * Row chosen for signing or export; -1 means none. It is kept as a field because the signature
     * upload finishes in a later callback.
     */
    private int selectedPosition = -1;
    private Intent intent;
    private String searchKeyword;
    private SendPicturePresenter picturePresenter;
    /**
     * URL returned by the signature upload and sent as "url" by signPlan.
     */
    private String signUrl;
    private static final int REQUEST_SIGNATURE = 1;

    /**
     * Every callback is empty, so the result of a share is not acted on.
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
    public int bindLayout() {
        return R.layout.fragment_emergency_plan_drill_asbm;
    }


    @Override
    public void initView(View view) {
        Bundle bundle = getArguments();
        if (bundle != null)
            type = bundle.getInt("type");

        tv_title.setText("应急预案演练计划");
        search_view.setHint("演练计划名称搜索");
        //权限
        if (QxUserPermissionUtil.getPermission(getContext(), "PLANDRILLPLANNEWLYINCREASED"))
            iv_right.setVisibility(View.VISIBLE);
        else
            iv_right.setVisibility(View.GONE);
        // The dialog is built while choices is still empty. It receives the same list object that
        // the next three lines fill.
        setupChoosePlanDialog();
        // "不限" starts checked and has id "", so by default no status filter is sent.
        choices.add(new MonitorTypeListBean.DataBean("", "不限", true));
        choices.add(new MonitorTypeListBean.DataBean("0", "是", false));
        choices.add(new MonitorTypeListBean.DataBean("1", "否", false));
    }

    @Override
    public void initData(Context context) {
        picturePresenter = new SendPicturePresenter(context, this);
        // Assigns the inherited presenter field. getData and the four row actions send their
        // requests through it.
        presenter = new BasePresenter<EmergencyPlanDrillFragment>(context, this, "user_baseurl");
        outPutPresenter = new StartUpCardDataOutPuttPresenter(context, this);
        swipeRecyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        // The adapter receives the clickListener reference held at this moment; that field is
        // assigned in initEvent.
        adapter = new EmergencyPlanDrillAdapter(context, planList, clickListener);
        swipeRecyclerView.setAdapter(adapter);
        if (QxUserPermissionUtil.getPermission(context, "PLANDRILLPLANINDEX")) {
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
        getData();
    }

    @Override
    public void initEvent(Context context) {
        // Load-more and pull-to-refresh both go through getData and differ only in how they set
        // page.
        swipeRecyclerView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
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
                // Typing only stores the keyword. A search runs from the search icon or the
                // keyboard action; clearing the box reloads page 1 with no name filter.
                searchKeyword = charSequence.toString();
                if (searchKeyword.length() > 0) {
                } else {
                    page = 1;
                    getData();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // Pressing the keyboard action stores a trimmed keyword, whereas the text watcher stores
        // the text untrimmed.
        search_view.setOnEditorActionListener((v, actionId, event) -> onSearchEditorAction(v, actionId, event));
        clickListener = new EmergencyPlanDrillAdapter.EmergencyClickListener() {
            @Override
            public void onVoid(int position) {
                // The dialog hands back the entered reason, which voidPlan sends as
                // "repeal_cause".
                VoidEmergencyPlanHintDialog voidHintDialog = new VoidEmergencyPlanHintDialog(context, reason -> voidPlan(position, reason));
                voidHintDialog.show();
            }

            @Override
            public void onDelete(int position) {
                showDeleteDialog(position);
            }

            @Override
            public void onSign(int position) {
                // Stored for showPostPicSuccessResult, which runs only after SignatureActivity
                // returns and the upload completes.
                selectedPosition = position;
                //权限请求
                RxPermissions rxPermissions = new RxPermissions((EmergencyPlanDrillPlanActivity) context);
                // The explanation dialog is only shown first; the request below runs whether or
                // not permission is already granted.
                if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {  //权限未获取
                    showPermissionHintDialog(0, "为了实现记录保存应急预案演练计划中执行人签名图片功能");
                }
                rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(permission -> {
                            if (permission.granted) {
                                intent = new Intent(context, SignatureActivity.class);
                                // Started from the fragment so that the result arrives in this
                                // fragment's onActivityResult under REQUEST_SIGNATURE.
                                startActivityForResult(intent, REQUEST_SIGNATURE);
                            } else {
                                showToast(getString(R.string.permission_store));
                            }
                        });
            }

            @Override
            public void onClickCopy(int position) {
                copyPlan(position);
            }

            @Override
            public void onDataExportClick(int position) {
                // Export sends the row id, type "11" and the stored company id. The presenter
                // reads them back through getRequestStartUpCardDataOutPutHashMap.
                selectedPosition = position;
                exportParams.clear();
                exportParams.put("id", planList.get(position).getId());
                exportParams.put("type", "11");
                exportParams.put("company_id", SpUtils.getString(context,"company_id",""));
                outPutPresenter.getStartUpCardOutPut();
            }
        };
    }

    @Override
    public void showGetStartUpCardDataOutPutResult(StartUpCardDataOutPutBean startUpCardDataOutPutBean) {
        //显示下载成功提示dialog
        showOutputSuccessDialog(startUpCardDataOutPutBean);
    }

    @Override
    public void GetStartUpCardDataOutPutFailResult() {
        //显示下载失败提示dialog
        showOutputFailDialog();
    }

    @Override
    public Map<String, String> getRequestStartUpCardDataOutPutHashMap() {
        return exportParams;
    }

    /**
     * Builds the status filter dialog. On confirm, the first checked choice's id becomes
     * statusFilter, and the list reloads from page 1. For example, checking "否" sets statusFilter
     * to "1", and getData then sends status=1.
     */
    private void setupChoosePlanDialog() {
        choosePlanDialog = new ChoosePlanSetAlertDialog(mContext, "作废", choices);
        choosePlanDialog.setCanceledOnTouchOutside(false);
        choosePlanDialog.setOnDialogClickListener(new ChoosePlanSetAlertDialog.OnDaiLogClickListener() {
            @Override
            public void resetClick() {
                choosePlanDialog.dismiss();
            }

            @Override
            public void sureClick(ArrayList<MonitorTypeListBean.DataBean> data) {
                choices = data;
                // Cleared first so that a returned list with nothing checked, or a null list,
                // means no status filter.
                statusFilter = "";
                if (choices != null && choices.size() > 0) {
                    for (int i = 0; i < choices.size(); i++) {
                        if (choices.get(i).isChecked()) {
                            statusFilter = choices.get(i).getId();
                            break;
                        }
                    }
                }
                choosePlanDialog.dismiss();
                page = 1;
                getData();
            }
        });
    }

    @OnClick({R.id.tv_search, R.id.iv_left, R.id.iv_right, R.id.iv_search})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_search:
                choosePlanDialog.show();
                break;
            case R.id.iv_left:
                ((Activity) mContext).finish();
                break;
            case R.id.iv_right:
                intent = new Intent(mContext, AddOrEditEmergencyPlanActivity.class);
                intent.putExtra("type", 0);
                startActivity(intent);
                break;
            case R.id.iv_search:
                // Uses the keyword from the text watcher, which is not trimmed. A box holding only
                // spaces therefore passes this check here but fails it on the keyboard path.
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
     * Requests one page with company_id, the optional name and status filters, and page and
     * page_size as strings. Page 1 replaces planList and the total count; later pages append to
     * it.
     */
    private void getData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(mContext, "company_id", ""));
        if (!TextUtils.isEmpty(searchKeyword)) {
            map.put("name", searchKeyword);
        } else {
            map.remove("keyword");
        }
        if (!TextUtils.isEmpty(statusFilter)) {
            map.put("status", statusFilter);
        } else {
            map.remove("status");
        }
        map.put("page", String.valueOf(page));
        map.put("page_size", String.valueOf(pageSize));
        presenter.getData(presenter.dataManager.getEmergencyPlanDrillList(map), new BaseDataBridge<EmergencyPlanDillBean>() {
            @Override
            public void onSuccess(EmergencyPlanDillBean data) {
                if (page == 1) {
                    planList.clear();
                    // Shows the server's total count in red followed by fixed text, and updates it
                    // only when page 1 loads.
                    tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + data.getData().getTotal_count() + "</font>条信息满足条件"));
                }
                planList.addAll(data.getData().getList());
                // Stops load-more when a short page arrives. With 23 matching rows, pages 1 and 2
                // return 10 each and page 3 returns 3, which ends the list. An exact multiple such
                // as 20 needs one more, empty request before the end is shown.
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
                // Rolls the page back so that the next load-more asks for the same page again;
                // page 1 is never decremented.
                if (page > 1)
                    page--;
                swipeRecyclerView.complete();
                return;
            }
        });

    }

    /**
     * Handles the keyboard's send action or Enter. For key events it acts only on ACTION_UP, so
     * one press that produces both down and up events searches once. It returns true to consume
     * the event.
     */
    private boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                //处理事件
                hideKeyboard(search_view);
                // Overwrites searchKeyword with the trimmed box text, so the request uses the
                // trimmed value.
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
    }

    /**
     * Deletes the row at position. The confirm dialog closes only on success, so after a failure
     * it stays open.
     */
    private void deletePlan(int position) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", planList.get(position).getId());
        presenter.getData(presenter.dataManager.deleteEmergencyPlanDrill(map), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean data) {
                if (deleteDialog != null)
                    deleteDialog.dismiss();
                page = 1;
                getData();
            }

            @Override
            public void onFailure(Throwable e) {
                return;
            }
        });
    }

    /**
     * Asks the server to copy the row's plan. The copy appears after the page 1 reload that
     * follows.
     */
    private void copyPlan(int position) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", planList.get(position).getId());
        presenter.getData(presenter.dataManager.copyEmergencyPlanDrillList(map), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean data) {
                showToast("复制成功！");
                page = 1;
                getData();
            }

            @Override
            public void onFailure(Throwable e) {
                return;
            }
        });
    }

    /**
     * Sends the stored signature URL for the row at selectedPosition, together with the stored
     * user_id and nick_name as user_name.
     */
    private void signPlan() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", planList.get(selectedPosition).getId());
        map.put("user_id", SpUtils.getString(mContext, "user_id", ""));
        map.put("user_name", SpUtils.getString(mContext, "nick_name", ""));
        map.put("url", signUrl);
        presenter.getData(presenter.dataManager.signEmergencyPlanDrill(map), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean data) {
                showToast("签字成功！");
                if (deleteDialog != null)
                    deleteDialog.dismiss();
                page = 1;
                getData();
            }

            @Override
            public void onFailure(Throwable e) {
                return;
            }
        });
    }

    /**
     * Sends the reason from the void dialog along with the current user's id and name, then
     * reloads page 1 on success.
     */
    private void voidPlan(int position, String reason) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", planList.get(position).getId());
        map.put("repeal_cause", reason);
        map.put("user_id", SpUtils.getString(mContext, "user_id", ""));
        map.put("user_name", SpUtils.getString(mContext, "nick_name", ""));
        presenter.getData(presenter.dataManager.voidEmergencyPlanDrillList(map), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean data) {
                showToast("作废成功！");
                page = 1;
                getData();
            }

            @Override
            public void onFailure(Throwable e) {
                return;
            }
        });
    }

    /**
     * Returns early while a delete dialog is already showing, so repeated taps cannot stack
     * dialogs. Otherwise it builds a new dialog bound to this position.
     */
    private void showDeleteDialog(int position) {
        if (deleteDialog != null && deleteDialog.isShowing()) {
            return;
        }
        String des;
        des = "确认删除应急预案演练计划？";
        deleteDialog = new AlertDialogToDelete(mContext, R.mipmap.depart_to_history, des, "取消", "确认", 17, -1, -1);
        deleteDialog.setOnDialogClickLisenter(new AlertDialogToDelete.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                deleteDialog.dismiss();
            }

            @Override
            public void sureClick() {
                deletePlan(position);
            }
        });
        deleteDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(mContext).onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_SIGNATURE:
                    showLoading();
                    // The upload's form parts come from getRequestPartList, and its outcome
                    // returns through showPostPicSuccessResult or showPostFailResult.
                    picturePresenter.postPicture(false,-1);
                    break;
            }
        }
    }


    @Override
    public List<MultipartBody.Part> getRequestPartList() {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file = new File((mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)) + File.separator + "/runbasignature.jpeg");

        builder.addFormDataPart("pic", file.getName(),
                RequestBody.create(MediaType.parse("multipart/form-data"), file));
        // Sends "0" for add_watermark with an empty watermark_string.
        builder.addFormDataPart("add_watermark", "0");
        builder.addFormDataPart("watermark_string", "");
        return builder.build().parts();
    }

    @Override
    public void showPostPicSuccessResult(ResponseOnePictureBean bean) {
        signUrl = bean.getData();
        if (selectedPosition != -1) {
            signPlan();
        }
    }

    @Override
    public void showPostFailResult(int position) {

    }

    /**
     * Type 1 shares to QQ and any other value to WeChat. Both branches build the same web link to
     * the exported PDF, titled "应急卡导出" and using the app icon as the thumbnail.
     */
    public void share(int type, StartUpCardDataOutPutBean bean) {
        UMWeb web = null;
        if (type == 1) {
            // Only paths containing Chinese are rewritten. The file name between the last "/" and
            // the last "." is URL-encoded as UTF-8 and replaces its first literal occurrence in
            // the path. A path such as ".../演练.pdf" keeps ".pdf" and its directory, and the name
            // becomes %XX escapes. The path needs a "." after its last "/"; otherwise substring's
            // end falls before its start and it throws.
            if (ValidatorUtil.isContainsChinese(bean.getData().getPdfPath())) {
                String fileName = bean.getData().getPdfPath().substring(bean.getData().getPdfPath().lastIndexOf("/") + 1, bean.getData().getPdfPath().lastIndexOf("."));
                String encode = "";
                try {
                    encode = URLEncoder.encode(fileName, "UTF-8");
                    Log.e("TAG", "encode: 1 " + encode);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    Log.e("TAG", "encode: 2 " + encode);
                }
                // Pattern.quote makes the file name match literally. URLEncoder output never
                // contains "$" or "\", so replaceFirst treats it as plain text.
                String url = bean.getData().getPdfPath().replaceFirst(Pattern.quote(fileName), encode).trim();
                web = new UMWeb(url);
            } else {
                web = new UMWeb(bean.getData().getPdfPath().trim());
            }
            web.setTitle("应急卡导出");//标题
            web.setDescription(description);//描述
            UMImage image = new UMImage(mContext, R.mipmap.icon_app);
            web.setThumb(image);  //缩略图
            // mContext must be an Activity because ShareAction needs one.
            new ShareAction((Activity) mContext)
                    .withMedia(web)
                    .setPlatform(SHARE_MEDIA.QQ)
                    .setCallback(shareListener).share();
        } else {
            // Same link building as the QQ branch; only the target platform differs.
            if (ValidatorUtil.isContainsChinese(bean.getData().getPdfPath())) {
                String fileName = bean.getData().getPdfPath().substring(bean.getData().getPdfPath().lastIndexOf("/") + 1, bean.getData().getPdfPath().lastIndexOf("."));
                String encode = "";
                try {
                    encode = URLEncoder.encode(fileName, "UTF-8");
                    Log.e("TAG", "encode: 1 " + encode);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    Log.e("TAG", "encode: 2 " + encode);
                }
                String url = bean.getData().getPdfPath().replaceFirst(Pattern.quote(fileName), encode).trim();
                web = new UMWeb(url);
            } else {
                web = new UMWeb(bean.getData().getPdfPath().trim());
            }
            web.setTitle("应急卡导出");//标题
            web.setDescription(description);//描述
            UMImage image = new UMImage(mContext, R.mipmap.icon_app);
            web.setThumb(image);  //缩略图
            new ShareAction((Activity) mContext)
                    .withMedia(web)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .setCallback(shareListener).share();
        }
    }

    /**
     * Maps the WeChat button to type 0 and QQ to type 1, which matches the test inside share.
     */
    private void showOutputSuccessDialog(StartUpCardDataOutPutBean bean) {
        DataOutPutSuccessDialog successDialog = new DataOutPutSuccessDialog(mContext);
        successDialog.setOnDialogClickLisenter(new DataOutPutSuccessDialog.OnDailogClickLisenter() {
            @Override
            public void onWxClick() {
                requestSharePermission(0, bean);
            }

            @Override
            public void onQQClick() {
                requestSharePermission(1, bean);
            }
        });
        successDialog.show();
    }

    private void showOutputFailDialog() {
        // The fail dialog's listener does nothing, so the dialog is informational only.
        DataOutPutFailDialog failDialog = new DataOutPutFailDialog(mContext);
        failDialog.setOnDialogClickLisenter(value -> {
        });
        failDialog.show();
    }

    /**
     * Shows the explanation dialog when write access is missing, then requests read and write
     * storage together. request emits a single boolean for both, and the hint is hidden on either
     * outcome. Sharing runs only if both are granted.
     */
    private void requestSharePermission(int type, StartUpCardDataOutPutBean bean) {
        RxPermissions rxPermissions = new RxPermissions((Activity) mContext);
        if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {  //未获取存储权限，弹窗
            showPermissionHintDialog(0, "为了实现分享应急预案演练计划信息功能");
        }

        rxPermissions.request(
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        hidePermissionHintDialog();
                        share(type, bean);
                    } else {
                        hidePermissionHintDialog();
                        showToast(getString(R.string.permission_store));
                    }
                });
    }

    /**
     * Runs on the main thread through EventBus and reloads page 1 only for events whose action
     * equals REFRESH.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(BundleMessageEvent event) {
        if (event.getAction().equals(REFRESH)) {
            page = 1;
            getData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (choosePlanDialog != null && choosePlanDialog.isShowing()) {
            choosePlanDialog.dismiss();
            choosePlanDialog = null;
        }

        if (deleteDialog != null && deleteDialog.isShowing()) {
            deleteDialog.dismiss();
            deleteDialog = null;
        }
    }

    /**
     * Stores type under the "type" key that initView reads back.
     */
    public static EmergencyPlanDrillFragment newInstance(int type) {
        EmergencyPlanDrillFragment fragment = new EmergencyPlanDrillFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }
}
