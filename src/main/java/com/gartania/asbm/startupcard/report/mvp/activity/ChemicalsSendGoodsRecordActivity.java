/*
 * Shows a paged, searchable list of storage records whose kind (inbound, outbound or transfer)
 * comes from the "type" intent extra. That value is set once in initView and reused for the title,
 * the request and the detail screen. Every reload goes through getData, which rebuilds the query
 * from the shared fields keyword, startTime, endTime and page. Refresh, search, the filter
 * screen's result and an EventBus message all reset page to 1 before calling it, while load-more
 * increments it. Results are appended to beanList, the footer and total count follow each
 * response, and tapping a row opens that record's detail screen.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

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
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.startupcard.report.adapter.ChemicalsSendGoodsRecordAdapter;
import com.gartania.asbm.startupcard.report.bean.ChemicalsSendGoodsRecordBean;
import com.umeng.socialize.UMShareAPI;
import com.youth.banner.util.LogUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChemicalsSendGoodsRecordActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.iv_search)
    public ImageView iv_search;
    @BindView(R.id.search_view)
    public EditText search_view;
    @BindView(R.id.tv_search)
    public TextView tv_search;
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;
    /**
     * Request code matched in onActivityResult to recognise the filter screen's reply.
     */
    private static final int REQUEST_FILTER = 1;    //搜索条件筛选
    private ChemicalsSendGoodsRecordAdapter adapter;
    private ChemicalsSendGoodsRecordAdapter.OnClickListener clickListener;
    private String keyword;
    /**
     * One-based page number sent with each request; when it is 1 the list is replaced rather than
     * appended to.
     */
    private int page = 1;
    private int type;
    /**
     * Used both as the request's page_size and as the end-of-data test: a returned page shorter
     * than this marks the list as finished.
     */
    private int pageSize = 10;
    /**
     * Same list instance handed to the adapter's constructor; getData mutates it in place and then
     * notifies the adapter.
     */
    private List<ChemicalsSendGoodsRecordBean.DataBean.ListBean> beanList = new ArrayList<>();

    //刷新启动卡列表
    public static final String IS_REFRESH = "refresh_main_start_up_card";
    private Intent intent;
    /**
     * Empty until the filter screen returns a range, so the first loads carry no date filter; both
     * dates are also passed back to the filter screen as the previous range.
     */
    private String startTime = "";
    private String endTime = "";

    @Override
    public int bindLayout() {
        return R.layout.activity_chemicals_send_goods_record_asbm;
    }

    @Override
    public void initData(Context context) {
        presenter = new BasePresenter<ChemicalsSendGoodsRecordActivity>(this, this, "URL_BFF");
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        // clickListener is already set: BaseActivity.onCreate runs initEvent before initData;
        // type is already set by initView.
        adapter = new ChemicalsSendGoodsRecordAdapter(this, type, beanList, clickListener);
        swipeRecycleView.setAdapter(adapter);

        getData();
    }

    @Override
    public void initEvent(Context context) {
        // Only clearing the box triggers a reload, which brings back the unfiltered list;
        // non-empty text just updates keyword and waits for the search icon or keyboard action.
        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                keyword = charSequence.toString();
                if (keyword.length() <= 0) {
                    page = 1;
                    getData();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        search_view.setOnEditorActionListener((v, actionId, event) -> handleSearchAction(v, actionId, event));

        //列表条目点击事件
        clickListener = new ChemicalsSendGoodsRecordAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                intent = new Intent(ChemicalsSendGoodsRecordActivity.this, ChemicalsSendGoodsDetailActivity.class);
                intent.putExtra("type", type);
                intent.putExtra("bean", (Serializable) beanList.get(position));
                startActivity(intent);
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
                // onSuccess appends this page instead of clearing, because page is no longer 1.
                page++;
                getData();
            }
        });
    }

    @Override
    public void initView(View root) {
        setStatusBar(R.color.runba_01);
        intent = getIntent();
        // A missing extra defaults to 0, which, like any value other than 1 or 2, is treated as a
        // transfer record here and in getData.
        type = intent.getIntExtra("type", 0);
        if (type == 1) {
            tvTitle.setText("入库记录");
        } else if (type == 2) {
            tvTitle.setText("出库记录");
        } else {
            tvTitle.setText("移库记录");
        }
        search_view.setHint("请输入货品名称");
        ivRight.setVisibility(View.GONE);
        // The right-hand text view is shown only when the user holds this view permission.
        boolean isHaveQueryAuth = UserPermissionUtil.getPermission(this, "AQSC",
                "DGKOPERATIONCERTIFICATENUMBERMANAGEMENT", "VIEW");
        if (!isHaveQueryAuth) {
            tvRight.setVisibility(View.GONE);
        } else {
            tvRight.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.iv_left, R.id.iv_search, R.id.tv_search})
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_search:
                // Uses keyword as last set by the text watcher, untrimmed, whereas the keyboard
                // action trims it first.
                if (TextUtils.isEmpty(keyword)) {
                    showToast("搜索内容不能为空!");
                    return;
                }
                page = 1;
                getData();

                break;
            case R.id.tv_search:
                intent = new Intent(ChemicalsSendGoodsRecordActivity.this, ChemicalsSendGoodsRecordFilterActivity.class);
                intent.putExtra("type", type);
                intent.putExtra("start_time", startTime); //上一次搜索的时间
                intent.putExtra("end_time", endTime); //上一次搜索的时间
                // The reply is handled in onActivityResult under REQUEST_FILTER.
                startActivityForResult(intent, REQUEST_FILTER);
                break;
            default:
                break;
        }
    }

    /**
     * Builds a fresh query on every call, so the map holds only the current filters. The kind maps
     * 1 to inbound, 2 to outbound and anything else to transfer. Company and user ids come from
     * SpUtils with empty-string defaults, and page numbers are sent as strings.
     */
    private void getData() {
        Map<String, Object> query = new HashMap<>();
        String storageType = "";
        if (type == 1) {
            storageType = "inbound";
        } else if (type == 2) {
            storageType = "outbound";
        } else {
            storageType = "transfer";
        }
        query.put("storage_type", storageType);

        //开始时间
        if (!TextUtils.isEmpty(startTime)) {
            query.put("start_time", startTime);
        } else {
            query.remove("start_time");
        }

        //结束时间
        if (!TextUtils.isEmpty(endTime)) {
            query.put("end_time", endTime);
        } else {
            query.remove("end_time");
        }

        if (!TextUtils.isEmpty(keyword)) {
            query.put("merchandise_name", keyword);
        } else {
            query.remove("merchandise_name");
        }

        query.put("company_id", SpUtils.getString(this, "company_id", ""));
        String userId = SpUtils.getString(this, "user_id", "");
        query.put("user_id", userId);

        query.put("page", String.valueOf(page));  //第几页
        query.put("page_size", String.valueOf(pageSize));    //页结数
        presenter.getData(presenter.dataManager.getStorageListData(query), new BaseDataBridge<ChemicalsSendGoodsRecordBean>() {
            @Override
            public void onSuccess(ChemicalsSendGoodsRecordBean result) {
                // The total count line is only rewritten for the first page.
                if (page == 1) {
                    beanList.clear();
                    //搜索总计显示
                    tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + result.getData().getTotal() + "</font>条信息满足条件"));
                }
                beanList.addAll(result.getData().getList());
                //有更多判断
                if (result.getData().getList().size() < pageSize) {
                    //刷新
                    adapter.notifyDataSetChanged();
                    //是否显示底部View(是否还有数据)
                    swipeRecycleView.onNoMore("-- the end --");
                    //初始化(关闭加载和刷新)
                    swipeRecycleView.complete();
                } else {
                    adapter.notifyDataSetChanged();
                    //是否显示底部View(是否还有数据)
                    swipeRecycleView.onNoMore("");
                    //初始化(关闭加载和刷新)
                    swipeRecycleView.complete();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                //初始化(关闭加载和刷新)
                swipeRecycleView.complete();
            }
        });
    }

    /**
     * 搜索点击
     */
    private boolean handleSearchAction(TextView v, int actionId, KeyEvent event) {
        // Anything that is neither the Send IME action nor an Enter key returns false, so the
        // EditText handles it normally.
        if (actionId != EditorInfo.IME_ACTION_SEND && (event == null || event.getKeyCode() != KeyEvent.KEYCODE_ENTER))
            return false;
        // An Enter key sends both a down and an up event. Searching only on up, or on an IME
        // action where event is null, runs the search once, and true is still returned for the
        // down event so it is consumed.
        if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
            hideKeyboard(search_view);
            keyword = search_view.getText().toString().trim();
            LogUtils.e("search : " + keyword);
            if (TextUtils.isEmpty(keyword)) {
                showToast("搜索内容不能为空!");
            } else {
                page = 1;
                getData();
            }
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are also forwarded to the share SDK before checking for the filter reply.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // The filter screen reports a chosen range with result code 2 and a HashMap under
        // "result"; either date may be null, which getData treats as no filter.
        if (resultCode == 2 && requestCode == REQUEST_FILTER) {
            HashMap<String, String> result = (HashMap<String, String>) data.getSerializableExtra("result");
            if (result != null) {
                startTime = result.get("start_time");
                endTime = result.get("end_time");

                page = 1;
                getData();
            }
        }
    }

    /***
     * EventBus 接收刷新列表的消息
     ***/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(BundleMessageEvent bundleMessage) {
        // Reloads from page 1 when a BundleMessageEvent with the IS_REFRESH action is posted;
        // delivery on the main thread lets getData touch views directly.
        if (bundleMessage.getAction().equals(IS_REFRESH)) {
            page = 1;
            getData();
        }
    }
}
