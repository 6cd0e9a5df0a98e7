package com.veldelia.safe.personalmanagement.mvp.fragment;
import android.content.Context;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.gyf.immersionbar.ImmersionBar;
import com.huawei.hms.ml.scan.HmsScan;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.veldelia.safe.personalmanagement.adapter.RecommendAdapter;
import com.veldelia.safe.personalmanagement.adapter.RecommendVideoAdapter;
import com.veldelia.safe.personalmanagement.bean.RecommendBean;
import com.veldelia.safe.personalmanagement.bean.RecommendVideoBean;
import com.veldelia.safe.personalmanagement.bean.ResponseUserInfoBean;
import com.veldelia.safe.safecollege.activity.MainSafeCollegeActivity;
import com.veldelia.safe.safecollege.activity.PlayErrorActivity;
import com.veldelia.safe.safecollege.activity.SafeCollegeTrailActivity;
import com.veldelia.safe.safecollege.bean.ResponseGetUiJumpBean;
import com.gartania.asbm.base.basemvp.publicactivity.WebViewActivity;
import com.gartania.asbm.base.permission.NoHavePermissionActivity;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.activity.CheckCardReportActivity;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.presenter.VeldeLiaPresenter;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view.IVeldeLiaView;
import com.gartania.asbm.startupcard.report.dialog.CommonAuditFlowDeleteDialog;
import com.gartania.asbm.startupcard.report.mvp.presenter.GetUserInfoPresenter;
import com.gartania.asbm.startupcard.report.mvp.presenter.MessageMainPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.IGetUserInfoView;
import com.gartania.asbm.startupcard.report.mvp.view.IMessageMainView;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import q.rorbin.badgeview.QBadgeView;

/**
 * 功    能：主页
 */
public class HomeFragment extends BaseFragment implements IMessageMainView, IGetUserInfoView, IVeldeLiaView {

    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.main_toolbar)
    public Toolbar main_toolbar;

    @BindView(R.id.banner)
    public Banner banner;
    @BindView(R.id.iv_register)
    public ImageView iv_register;
    @BindView(R.id.tv_register)
    public TextView tv_register;

    //推荐视频
    @BindView(R.id.ll_recommend)
    public LinearLayout ll_recommend;
    @BindView(R.id.rv_recommend)
    public RecyclerView rv_recommend;
    private RecommendAdapter recommendAdapter;
    private RecommendVideoAdapter recommendVideoAdapter;
    @BindView(R.id.rv_video)
    public RecyclerView rv_video;

    private MessageMainPresenter messagePresenter;
    private GetUserInfoPresenter userInfoPresenter;
    private VeldeLiaPresenter veldeLiaPresenter;
    //startActivityForResult
    private int currentPage = 1;
    //NFC
    private NfcAdapter nfcAdapter;
    public IWXAPI wxApi;

    private Intent intent;
    private int jumpFlag;
    private String expireTime;
    private int actionType;
    private CommonAuditFlowDeleteDialog auditDeleteDialog;
    private PopupWindow popupWindow;
    //获取需要设置消息监听的锚点View map<view,QBadgeView>
    public Map<View, QBadgeView> badgeViews = new HashMap<>();
    public List<RecommendBean.DataBean> recommendList = new ArrayList<>();
    public List<RecommendVideoBean.DataBean> recommendVideoList = new ArrayList<>();

    @Override
    public void initImmersionBar() {

        ImmersionBar.with(this)
                .titleBar(main_toolbar)
                .navigationBarAlpha(1.0f)
                .statusBarDarkFont(true)
                .init();
        // userInfoPresenter is null until initView runs, so the user-info fetch is skipped if this
        // is called earlier.
        if (userInfoPresenter != null) {
            // User data is fetched only when login_status is true, so logged-out sessions make no
            // request.
            if (SpUtils.getBoolean(mContext, "login_status", false)) {
                userInfoPresenter.getWorkType();
                userInfoPresenter.getUserInfo();
            }
        }
    }

    @Override
    public void initView(View view) {

        ivLeft.setBackgroundResource(R.mipmap.icon_title_left);
        // All network calls in this class go through this presenter, so it must exist before
        // initData starts loading.
        presenter = new BasePresenter(getActivity(), this);
        messagePresenter = new MessageMainPresenter(mContext, this);
        userInfoPresenter = new GetUserInfoPresenter(mContext, this);
        veldeLiaPresenter = new VeldeLiaPresenter(mContext, this);

        initBanner();
        nfcAdapter = NfcAdapter.getDefaultAdapter(mContext);
        wxApi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");

        tv_register.setVisibility(View.GONE);
        iv_register.setVisibility(View.GONE);
    }

    @Override
    public void initData(Context context) {
        // The recommend list scrolls horizontally and the video list scrolls vertically.
        rv_recommend.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recommendAdapter = new RecommendAdapter(context, recommendList);
        rv_recommend.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener(bean -> onRecommendItemClick(context, bean));
        rv_video.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recommendVideoAdapter = new RecommendVideoAdapter(context, recommendVideoList);
        rv_video.setAdapter(recommendVideoAdapter);
        // Both loads run on every initData call.
        loadRecommendedVideos();
        loadCompanyRecommendedVideos();
    }

    /**
     * Routes the user by the flag from getUiJump. Flags 1 and 3 go to the college, or to the
     * no-permission page. Flags 2 and 4 go to the trial page. Flag 5 goes to the expired page.
     */
    private void navigateByUiJump() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("company_id", SpUtils.getString(mContext, "company_id", ""));
        hashMap.put("user_id", SpUtils.getString(mContext, "user_id", ""));
        presenter.getData(presenter.dataManager.getUiJump(hashMap), new BaseDataBridge<ResponseGetUiJumpBean>() {
            @Override
            public void onSuccess(ResponseGetUiJumpBean data) {
                int flag = data.getData().getFlag();
                long exprieTime = data.getData().getExpire_time();
                boolean hasSaveModel = false;
                switch (flag) {
                    case 1:
                    case 3:
                        // The module counts as set up only when some navigation entry has
                        // product_id "1" and a non-empty child list.
                        List<ResponseUserInfoBean.DataBean.NavBean> lists = SpUtils.getDataList(contextOf(HomeFragment.this), "navigation_list", ResponseUserInfoBean.DataBean.NavBean.class);
                        if (lists.size() > 0) {
                            for (int k = 0; k < lists.size(); k++) {
                                if ("1".equals(lists.get(k).getProduct_id())) {
                                    if (lists.get(k).getChild() != null && lists.get(k).getChild().size() > 0) {
                                        hasSaveModel = true;
                                        break;
                                    }
                                }
                            }
                        }
                        // Without that entry the user is sent to the no-permission page, so the
                        // college cannot be opened by skipping the permission check.
                        if (hasSaveModel) {
                            //已经设置权限
                            setIntent(HomeFragment.this, new Intent(getBindContext(HomeFragment.this), MainSafeCollegeActivity.class));
                            intentOf(HomeFragment.this).putExtra("flag", flag);
                            intentOf(HomeFragment.this).putExtra("expire_time", exprieTime);
                        } else {
                            //没有设置权限  防跳过权限控制
                            setIntent(HomeFragment.this, new Intent(getAuthContext(HomeFragment.this), NoHavePermissionActivity.class));

                        }
                        startActivity(intentOf(HomeFragment.this));
                        break;
                    case 2:
                    case 4:
                        setIntent(HomeFragment.this, new Intent(getDialogContext(HomeFragment.this), SafeCollegeTrailActivity.class));
                        intentOf(HomeFragment.this).putExtra("flag", flag);
                        startActivity(intentOf(HomeFragment.this));
                        break;
                    case 5:
                        setIntent(HomeFragment.this, new Intent(getToastContext(HomeFragment.this), PlayErrorActivity.class));
                        intentOf(HomeFragment.this).putExtra("expire", 1);
                        intentOf(HomeFragment.this).putExtra("from_type", 0);
                        // The expired page gets product_expire_time, not the expire_time that
                        // flags 1 and 3 pass on.
                        intentOf(HomeFragment.this).putExtra("expire_time", data.getData().getProduct_expire_time());
                        startActivity(intentOf(HomeFragment.this));
                        break;
                }
                // login_flag is saved for every flag, including values that match no case and
                // start no page.
                SpUtils.putInt(getFenceContext(HomeFragment.this), "login_flag", flag);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    private void openExamCallback() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("company_id", SpUtils.getString(mContext, "company_id", ""));
        hashMap.put("user_type", "1");
        hashMap.put("user_id", SpUtils.getString(mContext, "user_id", ""));
        hashMap.put("mobile", SpUtils.getString(mContext, "account", ""));
        hashMap.put("name", SpUtils.getString(mContext, "nick_name", ""));
        presenter.getData(presenter.dataManager.getExamCallbackUrl(hashMap), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean data) {
                if (data != null && data.getData() != null) {
                    setIntent(HomeFragment.this, new Intent(getUnbindContext(HomeFragment.this), WebViewActivity.class));
                    intentOf(HomeFragment.this).putExtra("title", "注册安全工程师线上培训考试");
                    intentOf(HomeFragment.this).putExtra("webUrl", (String) data.getData());
                    startActivity(intentOf(HomeFragment.this));
                }
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    /**
     * 推荐视频
     **/
    private void loadRecommendedVideos() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("company_id", SpUtils.getString(mContext, "company_id", ""));
        hashMap.put("user_id", SpUtils.getString(mContext, "user_id", ""));
        presenter.getData(presenter.dataManager.recommendedVideos(hashMap), new BaseDataBridge<RecommendBean>() {
            @Override
            public void onSuccess(RecommendBean data) {
                // Clearing first makes each success replace the list instead of adding to it.
                recommendList.clear();
                recommendList.addAll(data.getData());
                // ll_recommend may be unbound by the time the callback arrives, so it is
                // null-checked.
                if (ll_recommend != null) {
                    ll_recommend.setVisibility(recommendList.size() > 0 ? View.VISIBLE : View.GONE);
                }
                getRecommendAdapter(HomeFragment.this).notifyDataSetChanged();
            }

            @Override
            public void onFailure(Throwable e) {
                // On failure the section keeps whatever the list held before; it is shown only if
                // earlier results exist.
                if (ll_recommend != null) {
                    ll_recommend.setVisibility(recommendList.size() > 0 ? View.VISIBLE : View.GONE);
                }
            }
        });
    }

    /**
     * The request is sent with an empty parameter map.
     */
    private void loadCompanyRecommendedVideos() {
        HashMap<String, String> hashMap = new HashMap<>();
        presenter.getData(presenter.dataManager.recommendedVideosForCompany(hashMap), new BaseDataBridge<RecommendVideoBean>() {
            @Override
            public void onSuccess(RecommendVideoBean data) {
                // Results are appended without clearing, so each successful call adds to the
                // existing items. An empty or null response leaves the list unchanged.
                if (data != null && data.getData() != null && data.getData().size() > 0) {
                    recommendVideoList.addAll(data.getData());
                    if (getRecommendVideoAdapter(HomeFragment.this) != null) {
                        getRecommendVideoAdapter(HomeFragment.this).notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    public void guide() {
        presenter.getData(presenter.dataManager.getJumpUrl(requestJumpUrl()), new BaseDataBridge<ResponseGetUiJumpBean>() {
            @Override
            public void onSuccess(ResponseGetUiJumpBean data) {
                // Flag and expiry are stored before handleGuideJump runs, which reads them.
                setJumpFlag(HomeFragment.this, data.getData().getFlag());
                setExpireTime(HomeFragment.this, data.getData().getProduct_expire_time());
                handleGuideJump(HomeFragment.this);
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    @Override
    public Map<String, String> requestHashMap() {
        Map<String, String> sdata = new HashMap<>();
        sdata.put("user_id", SpUtils.getString(mContext, "user_id", ""));
        sdata.put("company_id", SpUtils.getString(mContext, "company_id", ""));
        return sdata;
    }

    /**
     * Same user and company keys as requestUserInfoHashMap, but with source_from "3" instead of
     * "1".
     */
    public HashMap<String, String> requestJumpUrl() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("user_id", SpUtils.getString(mContext, "user_id", ""));
        hashMap.put("company_id", SpUtils.getString(mContext, "company_id", ""));
        hashMap.put("source_from", "3");
        return hashMap;
    }

    @Override
    public Map<String, String> requestUserInfoHashMap() {
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("user_id", SpUtils.getString(mContext, "user_id", ""));
        hashMap.put("company_id", SpUtils.getString(mContext, "company_id", ""));
        hashMap.put("source_from", "1");
        return hashMap;
    }

    /**
     * Returns true only when the device has an NFC adapter and it is enabled. Otherwise it shows a
     * toast explaining why and returns false.
     */
    public Boolean ifNFCUse() {

        Boolean hasNfc = false;

        if (nfcAdapter == null) {

            showToast("当前设备不支持NFC！");

        } else if (nfcAdapter != null && !nfcAdapter.isEnabled()) {

            showToast("请在系统设置中先开启NFC功能！");

        } else {
            hasNfc = true;
        }

        return hasNfc;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String content;
        // Only results whose request code equals currentPage (1) are handled here, and a null
        // result Intent is ignored.
        if (requestCode == currentPage && data != null) {
            // A missing SCAN_RESULT_CODE extra reads as 0, so it is treated the same as a
            // successful scan.
            int errorCode = data.getIntExtra("SCAN_RESULT_CODE", 0);
            if (errorCode == 0) {
                HmsScan hmsScan = data.getParcelableExtra("SCAN_RESULT");
                if (hmsScan != null) {
                    content = hmsScan.originalValue;
                    Log.e("扫描结果content为:", content);
                    if (!TextUtils.isEmpty(content)) {
                        // The exact text "checkcard_send" is checked before any other pattern, so
                        // it always opens the check-card report with type 0 when the user has
                        // permission.
                        if ("checkcard_send".equals(content)) {
                            //说明扫描的是体检卡
                            if (UserPermissionUtil.getPermission(getContext(), "TIJIANCARD", "TIJIANCARDMANAGEMENT", "APPOPERATE")) {
                                intent = new Intent(mContext, CheckCardReportActivity.class);
                                intent.putExtra("type", 0);
                                startActivity(intent);
                            } else {
                                showNoPermissionDialog();
                            }
                        } else if (((content.contains("type") && content.contains("device")) || (content.contains("type") && content.contains("area"))) && content.contains("&")) {
                            //表示扫描的是体检卡设备二维码
                            String[] split = content.split("&");
                            String type = "";
                            String device_id = "";
                            String area_id = "";
                            // Only exactly two "&" segments are parsed. For "type=1&device=42",
                            // type becomes the key "type" (the part before "="), and device_id
                            // becomes "42".
                            if (split.length == 2) {
                                if (!TextUtils.isEmpty(split[0]) && split[0].contains("=")) {
                                    type = split[0].substring(0, split[0].indexOf("=")).trim();//类型
                                }
                                if (!TextUtils.isEmpty(split[1]) && split[1].contains("=")) {
                                    // This checks the whole content, not just the second segment,
                                    // so "device" anywhere wins over "area".
                                    if (content.contains("device")) {
                                        device_id = split[1].substring(split[1].indexOf("=") + 1).trim();//设备编号
                                    } else {
                                        area_id = split[1].substring(split[1].indexOf("=") + 1).trim();//区域编号
                                    }
                                }
                            }
                            // The report opens only when a type was found and at least one of
                            // area_id or device_id is set; otherwise the user is asked to scan a
                            // valid code.
                            if (!TextUtils.isEmpty(type) && (!TextUtils.isEmpty(area_id) || !TextUtils.isEmpty(device_id))) {
                                intent = new Intent(mContext, CheckCardReportActivity.class);
                                if (!TextUtils.isEmpty(area_id)) {
                                    intent.putExtra("area_id", area_id);
                                }
                                if (!TextUtils.isEmpty(device_id)) {
                                    intent.putExtra("device_id", device_id);
                                }
                                intent.putExtra("set_type", "0");
                                startActivity(intent);
                            } else {
                                showToast("请扫描正确的二维码！");
                            }
                        } else {
                            // Any "https" text also starts with "http", so the first test alone
                            // lets both schemes into this branch.
                            if (content.startsWith("http") || content.startsWith("https")) {
                                Map<String, String> paramsMap = new HashMap<>();

                                String[] arr = null;
                                // The query is the part after the first "?". For
                                // ".../a?id=5&token=t&source=fence", arr becomes [id=5, token=t,
                                // source=fence].
                                if (content.contains("?")) {
                                    String[] urlArr = content.split("\\?");
                                    String content_url = urlArr[1];
                                    arr = content_url.split("&");
                                } else if (content.contains("&")) {
                                    // The substring starts at the "&" itself, so the first element
                                    // after the split is empty and is skipped by the empty-key
                                    // check below.
                                    String content_url = content.substring(content.indexOf("&"), content.length());
                                    arr = content_url.split("&");
                                }
                                if (arr != null) {
                                    for (String tempKey : arr) {
                                        // A pair with no "=" (such as "k") or with more than one
                                        // (such as "k=v=w") is stored with an empty value.
                                        String[] tempArr = tempKey.split("=");
                                        if (!TextUtils.isEmpty(tempArr[0])) {
                                            if (tempArr.length != 2) {
                                                paramsMap.put(tempArr[0], "");
                                            } else {
                                                paramsMap.put(tempArr[0], tempArr[1]);
                                            }
                                        }
                                    }
                                    String id = "";
                                    if (paramsMap.get("id") != null) {
                                        id = paramsMap.get("id");
                                    }
                                    String token = "";
                                    if (paramsMap.get("token") != null) {
                                        token = paramsMap.get("token");
                                    }
                                    String source = "";
                                    if (paramsMap.get("source") != null) {
                                        source = paramsMap.get("source");
                                    }
                                    // The fence check runs only when id, token and source are all
                                    // present and source is exactly "fence".
                                    if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(token) && !TextUtils.isEmpty(source) && "fence".equals(source)) {
                                        checkFenceStatus(id, token);
                                    } else {
                                        showToast("请扫描正确的二维码！");
                                    }
                                } else {
                                    showToast("请扫描正确的二维码！");
                                }
                            } else {
                                if (content.startsWith("http") && content.startsWith("https")) {
                                    if (content.contains(" ")) {
                                        showUnBindAccountDialog("请扫描正确的电子围栏二维码！", "", "3S后返回APP首页", "", R.mipmap.depart_to_history, true, -1, -1, false);
                                    } else {
                                        showToast("请扫描正确的二维码！");
                                    }
                                } else {
                                    // For text with spaces, the card code is the part between the
                                    // first and last space. For example, "X 123 Y" gives "123".
                                    if (content.contains(" ")) {
                                        String bindCardCode = content.substring(content.indexOf(" ") + 1, content.lastIndexOf(" "));
                                        bindCard(bindCardCode);
                                    } else {
                                        // Text without spaces is used as the card code as it is.
                                        bindCard(content);
                                    }
                                }
                            }
                        }
                    } else {
                        showToast("请扫描正确的二维码！");
                    }
                }
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed and released only while it is showing; a hidden dialog keeps its
        // reference.
        if (auditDeleteDialog != null) {
            if (auditDeleteDialog.isShowing()) {
                auditDeleteDialog.dismiss();
                auditDeleteDialog = null;
            }
        }
        //清除徽章数据
        badgeViews.clear();
        // badgeViews is null after destroy, so nothing may touch it once the fragment is
        // destroyed.
        badgeViews = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so user info and the message count refresh whenever the page comes
        // back into view while logged in.
        if (SpUtils.getBoolean(mContext, "login_status", false)) {
            userInfoPresenter.getWorkType();
            userInfoPresenter.getUserInfo();
            messagePresenter.getMessageCount();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Starting here and stopping in onStop keeps the banner rotating only while the fragment
        // is visible.
        if (banner != null) {
            //开始轮播
            banner.start();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (banner != null) {
            //结束轮播
            banner.stop();
        }

    }

}
