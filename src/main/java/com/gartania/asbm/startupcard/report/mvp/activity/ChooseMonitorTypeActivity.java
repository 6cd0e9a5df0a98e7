/*
 * Lists the monitoring devices linked to the dgk_id from the launching intent and opens a viewer
 * for the one the user chooses. initView reads dgk_id and initData wires the list and fetches rows
 * through the presenter. initEvent installs refresh and load-more handlers that re-run getData,
 * and two EventBus handlers re-run it as well. A tv_delete click collects the selected rows from
 * the adapter and branches on the first one's category. Category 4 puts its token, serial and
 * channel in Constants, initialises the cloud SDK and, on success, stores them in preferences
 * before opening RealPlayActivity; category 9 opens VideoPlayActivity; any other category opens
 * ViewMonitorActivity.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.hikvision.cloud.sdk.CloudOpenSDK;
import com.hikvision.cloud.sdk.core.OnCommonCallBack;
import com.veldelia.safe.R;
import com.veldelia.safe.common.AppManager;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.ButtonUtils;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.base.constant.Constants;
import com.gartania.asbm.personmanage.mvp.activity.VideoPlayActivity;
import com.gartania.asbm.startupcard.report.adapter.ChooseMonitorTypeAdapter;
import com.gartania.asbm.startupcard.report.bean.BehaviorWarningRelateListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：选择监控类型
 */
public class ChooseMonitorTypeActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView iv_right;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;
    @BindView(R.id.tv_cancel)
    public TextView tv_cancel;
    @BindView(R.id.tv_delete)
    public TextView tv_delete;
    /**
     * Event action that makes selectOk fetch the list again without resetting page, unlike the
     * refresh_card_content action.
     */
    public static final String REFRESH = "refresh";
    /**
     * The adapter is built on this same list object, and getData changes it in place and then
     * notifies, so reassigning the field would disconnect the adapter from new data.
     */
    private List<BehaviorWarningRelateListBean.DataBean> dataList = new ArrayList<>();
    /**
     * Rebuilt on every tv_delete click from the adapter's selection; only element 0 is read
     * afterwards.
     */
    private ArrayList<BehaviorWarningRelateListBean.DataBean> selectedList = new ArrayList<>();
    private ChooseMonitorTypeAdapter adapter;
    private ChooseMonitorTypeAdapter.OnClickListener clickListener;
    /**
     * Reset to 1 on refresh and incremented on load-more; when it is 1, getData clears dataList
     * before appending the response.
     */
    private int page = 1;
    /**
     * Threshold for the last page: a response with fewer rows than this, such as 7 when it is 20,
     * is treated as the end of the list.
     */
    private int pageSize = 20;
    /**
     * Read from the intent in initView, sent as the only request parameter and forwarded to
     * ViewMonitorActivity; if the extra is absent it stays null.
     */
    public String dgk_id;
    public String search;
    public Intent intent;

    /**
     * Requests the related-device list for dgk_id through the presenter and merges the result into
     * the shared dataList, then updates the footer and stops the loading indicator.
     */
    private void getData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("dgk_id", dgk_id);
        presenter.getData(presenter.dataManager.getBehaviorWarningRelateList(params), new BaseDataBridge<BehaviorWarningRelateListBean>() {
            @Override
            public void onSuccess(BehaviorWarningRelateListBean tData) {
                // With no response or no data list, the view is only notified and dataList keeps
                // its previous rows.
                if (tData == null || tData.getData() == null || tData.getData() == null) {
                    adapter.notifyDataSetChanged();
                    return;
                }
                if (page == 1) {
                    dataList.clear();
                }
                // The first row of every response is marked selected, so pressing tv_delete
                // without touching the list opens that device.
                if (tData.getData().size() > 0) {
                    tData.getData().get(0).setSelected(true);
                }
                dataList.addAll(tData.getData());
                // A short page (for example 7 rows against 20) shows the end footer; a full page
                // of 20 clears the footer text. complete() stops the indicator in both branches.
                if (tData.getData().size() < pageSize) {
                    adapter.notifyDataSetChanged();
                    swipeRecycleView.onNoMore("-- the end --");
                    swipeRecycleView.complete();
                } else {
                    adapter.notifyDataSetChanged();
                    swipeRecycleView.onNoMore("");
                    swipeRecycleView.complete();
                }
                adapter.notifyDataSetChanged();

            }

            @Override
            public void onFailure(Throwable e) {
                // On failure only the indicator is stopped and the rows already shown stay as they
                // were.
                swipeRecycleView.complete();
            }
        });

    }


    @Override
    public int bindLayout() {
        return R.layout.activity_choose_monitor_type;
    }

    @Override
    public void initData(Context context) {
        // The presenter must exist before getData runs at the end of this method, because the
        // request goes through it and its dataManager.
        presenter = new BasePresenter(context, this, "user_baseAddress");
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChooseMonitorTypeAdapter(this, dataList, clickListener);
        swipeRecycleView.setAdapter(adapter);
        // Scroll paging is switched off here, so the list is filled by getData calls from this
        // method, from onRefresh and from the two event handlers.
        swipeRecycleView.setLoadMoreEnable(false);
        getData();
    }

    @Override
    public void initEvent(Context context) {
        // onSelected is empty; the adapter receives whatever value clickListener holds at the
        // moment initData constructs it.
        clickListener = new ChooseMonitorTypeAdapter.OnClickListener() {

            @Override
            public void onSelected(int position) {

            }


        };

        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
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

    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        intent = getIntent();
        dgk_id = getIntent().getStringExtra("dgk_id");
        // iv_right is hidden, and viewClick has no case for it, so a click on it would fall
        // through to default and do nothing.
        iv_right.setVisibility(View.INVISIBLE);
        tvTitle.setText("选择监控");

    }


    /**
     * Handles refresh_card_content by starting again from page 1, so the old rows are replaced and
     * not appended.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(BundleMessageEvent event) {
        if (event.getAction().equals("refresh_card_content")) {
            page = 1;
            getData();
        }
    }

    /**
     * Receives the same event type as refresh; each handler filters on its own action string.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectOk(BundleMessageEvent event) {
        if (event.getAction().equals(REFRESH)) {

            getData();

        }
    }

    /**
     * Initialises the cloud SDK with the token viewClick placed in Constants. Playback starts only
     * from the success callback, so a failed init just logs and no screen opens.
     */
    private void initCloudSdk() {
        CloudOpenSDK.getInstance().setLogDebugMode(true).setDataCacheEncrypt(true, "123456").init(AppManager.getInstance(), Constants.OAUTH_TOKEN, new OnCommonCallBack() {
            @Override
            public void onFailed(Exception e) {
                Log.d("AppApplication", "SDK初始化失败:" + e.getMessage());
            }

            @Override
            public void onSuccess() {
                Log.d("AppApplication", "SDK初始化成功");

                startRealPlay();
            }
        });
    }

    /**
     * Writes the current Constants values to shared preferences under fixed keys, so they are
     * stored before RealPlayActivity starts.
     */
    private void startRealPlay() {
        SpUtils.putString(this, "_SP_SDK_OUATH_TOKEN_VAL", Constants.OAUTH_TOKEN);
        SpUtils.putString(this, "_DEVICE_SERIAL", Constants.DEVICE_SERIAL);
        // The channel key is written with DEVICE_CHANNEL_NO.
        SpUtils.putString(this, "_DEVICE_CHANNEL_NO", String.valueOf(Constants.DEVICE_CHANNEL_NO));
        startActivity(new Intent(this, RealPlayActivity.class));
    }


    /**
     * The back arrow and cancel both close the screen; tv_delete opens a viewer for the selected
     * device.
     */
    @OnClick({R.id.iv_left, R.id.iv_right, R.id.tv_cancel, R.id.tv_delete})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_delete:

                // A tap that ButtonUtils reports as a fast double click is ignored, so a quick
                // second tap does not repeat the navigation.
                if (ButtonUtils.isFastDoubleClick()){
                    return;
                }

                // Collects selected rows in list order; if several are selected, only the earliest
                // one is used below.
                selectedList.clear();
                for (int i = 0; i < adapter.dataLists.size(); i++) {
                    if (adapter.dataLists.get(i).isSelected()) {
                        selectedList.add(adapter.dataLists.get(i));
                    }
                }
                if (selectedList.size() <= 0) {
                    showToast("选择监控！");
                    return;
                }
                /*
                 * 监控类型 category
                 * 1.如果类型为 4: 海康, 初始化海康 SDK 后进入海康播放页
                 * 2.如果类型为 9: 查看物联网摄像头, 视频地址 = preview_url
                 * 3.其他监控类型, 进入查看监控页面, 参数:
                 * dgk_id, device_id, show_realtime, show_record, show_warning
                 */
                if (!TextUtils.isEmpty(selectedList.get(0).getCategory()) && "4".endsWith(selectedList.get(0).getCategory())) {
                    if (TextUtils.isEmpty(selectedList.get(0).getOauthToken())) {
                        showToast("oauthToken 不能为空！");
                        return;
                    }
                    // These Constants are shared with initCloudSdk and startRealPlay, which read
                    // them after the SDK callback fires.
                    Constants.OAUTH_TOKEN = selectedList.get(0).getOauthToken();
                    Constants.DEVICE_SERIAL = selectedList.get(0).getDevice_no();
                    // A blank channel_code defaults to channel 1; otherwise it is parsed, so "2"
                    // gives 2, and non-numeric text throws NumberFormatException.
                    Constants.DEVICE_CHANNEL_NO = (TextUtils.isEmpty(selectedList.get(0).getChannel_code()) ? 1 : Integer.parseInt(selectedList.get(0).getChannel_code()));

                    initCloudSdk();

                } else if (!TextUtils.isEmpty(selectedList.get(0).getCategory()) && "9".endsWith(selectedList.get(0).getCategory())) {

                    // A category 9 row without a preview_url opens nothing.
                    if (!TextUtils.isEmpty(selectedList.get(0).getPreview_url())) {

                        Intent intent = new Intent(ChooseMonitorTypeActivity.this, VideoPlayActivity.class);
                        intent.putExtra("title", "查看物联监控");
                        intent.putExtra("category", selectedList.get(0).getCategory());
                        intent.putExtra("preview_url", selectedList.get(0).getPreview_url());
                        if (!TextUtils.isEmpty(selectedList.get(0).getDevice_name())) {
                            intent.putExtra("device_name", selectedList.get(0).getDevice_name());
                        }
                        if (!TextUtils.isEmpty(selectedList.get(0).getDevice_no())) {
                            intent.putExtra("device_no", selectedList.get(0).getDevice_no());
                        }
                        intent.putExtra("status", 1);
                        startActivity(intent);
                    }

                } else {
                    // Every other category reaches this branch; preview_url and rec_url are added
                    // only when they are non-empty.
                    Intent intent = new Intent(ChooseMonitorTypeActivity.this, ViewMonitorActivity.class);
                    intent.putExtra("dgk_id", dgk_id);
                    intent.putExtra("device_id", selectedList.get(0).getId());
                    intent.putExtra("show_realtime", selectedList.get(0).getShow_realtime());
                    intent.putExtra("show_record", selectedList.get(0).getShow_record());
                    intent.putExtra("show_warning", selectedList.get(0).getShow_warning());
                    if (!TextUtils.isEmpty(selectedList.get(0).getPreview_url())) {
                        intent.putExtra("preview_url", selectedList.get(0).getPreview_url());
                    }
                    if (!TextUtils.isEmpty(selectedList.get(0).getRec_url())) {
                        intent.putExtra("rec_url", selectedList.get(0).getRec_url());
                    }
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }
}
