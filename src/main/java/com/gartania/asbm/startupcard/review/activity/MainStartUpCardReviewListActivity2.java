/*
 * Lists four_command records in report_status 1 in pages of ten and opens the audit screen for a
 * chosen row. initView reads the from_type, isFirstRequest and id extras, initData sets up the
 * presenter and adapter and loads the first page only if the user has the view permission, and the
 * pull-to-refresh and load-more callbacks move page before calling getData. Each success replaces
 * or extends cardList, which the adapter displays. An event carrying IS_REFRESH reloads from page
 * 1.
 */
package com.gartania.asbm.startupcard.review.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardListFourTokenBean;
import com.gartania.asbm.startupcard.report.mvp.activity.ReportFormCheckFourTokenActivity;
import com.gartania.asbm.startupcard.review.adapter.RVMainStartUpCardReviewAdapter2;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 四令审核列表：已提报的四大令（低代码接口 four_command），当前处理人可从列表进入审核。
 * from_type 1（待办进入）且只有一条待审核时直接打开审核页面。
 */
public class MainStartUpCardReviewListActivity2 extends BaseActivity {
    /**
     * Action string matched in onRefresh; an event with any other action is ignored.
     */
    public static final String IS_REFRESH = "refresh_main_start_up_card_four_token";
    public TextView tvTitle;
    public TextView tv_total_count;
    public SwipeRecyclerView srvStartUpCard;
    /**
     * One-based page number; it goes back to 1 on refresh and up by one for each load-more
     * request.
     */
    private int page = 1;
    private int pageSize = 10;
    private int fromType;
    /**
     * True only until the first successful response, which is the only one that may open the audit
     * screen by itself.
     */
    private boolean isFirstRequest;
    /**
     * When set, every list request is narrowed to this id.
     */
    private String cardId;
    /**
     * Shared with the adapter, so it must be changed in place and followed by
     * notifyDataSetChanged.
     */
    private List<ResponseStartUpCardListFourTokenBean.DataBean.DataBean2> cardList = new ArrayList<>();
    private RVMainStartUpCardReviewAdapter2 adapter;

    @Override
    public int bindLayout() {
        return R.layout.activity_main_start_up_card_post_asbm;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        tvTitle = view.findViewById(R.id.tv_title);
        tv_total_count = view.findViewById(R.id.tv_total_count);
        srvStartUpCard = view.findViewById(R.id.srv_start_up_card);
        view.findViewById(R.id.iv_right).setVisibility(View.INVISIBLE);
        view.findViewById(R.id.tv_filter).setVisibility(View.GONE);
        view.findViewById(R.id.tv_last_config).setVisibility(View.GONE);
        view.findViewById(R.id.iv_left).setOnClickListener(v -> finish());
        tvTitle.setText("四令审核列表");
        Intent intent = getIntent();
        fromType = intent.getIntExtra("from_type", 0);
        isFirstRequest = intent.getBooleanExtra("isFirstRequest", false);
        cardId = intent.getStringExtra("id");
        tv_total_count.setVisibility(View.VISIBLE);
    }

    @Override
    public void initEvent(Context mContext) {
        srvStartUpCard.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore() {
                page++;
                getData();
            }
        });
    }

    @Override
    public void initData(Context mContext) {
        // The presenter is set up before the permission check, so it exists even when no data is
        // loaded.
        presenter = new BasePresenter<>(this, this, "URL_LOW_CODE");
        srvStartUpCard.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        adapter = new RVMainStartUpCardReviewAdapter2(this, cardList, new RVMainStartUpCardReviewAdapter2.OnClickListener() {
            @Override
            public void onAudit(int position) {
                jumpAudit(position);
            }

            @Override
            public void onClickCopy(int position) {
            }
        });
        srvStartUpCard.setAdapter(adapter);
        // Without the permission the list and the count are hidden and no request is sent, so
        // refresh events are the only later path to getData.
        if (!UserPermissionUtil.getPermission(this, "AQSC", "TSZYEXAMINE", "APPVIEW")) {
            srvStartUpCard.setVisibility(View.GONE);
            tv_total_count.setVisibility(View.GONE);
            showToast("无查看权限");
            return;
        }
        getData();
    }

    /**
     * Sends the same query every time except page and the optional id; numbers are sent as
     * strings.
     */
    private void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        map.put("method", "LIST");
        map.put("model", "four_command");
        map.put("page", String.valueOf(page));
        map.put("page_size", String.valueOf(pageSize));
        if (!TextUtils.isEmpty(cardId)) {
            map.put("id", cardId);
        }
        // 1 已上报（进入审核）
        map.put("report_status", "1");
        map.put("fields", "four_command_confirm.*");
        map.put("sort", "updated_at desc");
        map.put("is_deleted", "0");
        presenter.getData(presenter.dataManager.getStartUpCardPostListTwo(map), new BaseDataBridge<ResponseStartUpCardListFourTokenBean>() {
            @Override
            public void onSuccess(ResponseStartUpCardListFourTokenBean bean) {
                // A missing body or data object counts as an empty page rather than an error.
                List<ResponseStartUpCardListFourTokenBean.DataBean.DataBean2> list =
                        bean != null && bean.getData() != null ? bean.getData().getData() : null;
                // Page 1 replaces the list and the total; later pages only append, so the total
                // shows the server's count from the last first-page load.
                if (page == 1) {
                    cardList.clear();
                    tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + (bean != null && bean.getData() != null ? bean.getData().getCount() : 0) + "</font>条信息满足条件"));
                }
                if (list != null) {
                    cardList.addAll(list);
                }
                // A page shorter than pageSize marks the end: with pageSize 10, a page of 7 rows
                // shows the end text, while a full page of 10 clears it and allows another load.
                srvStartUpCard.onNoMore(list == null || list.size() < pageSize ? "-- the end --" : "");
                srvStartUpCard.complete();
                adapter.notifyDataSetChanged();
                // 待办进入且只有一条待审核时直接去审核
                if (isFirstRequest && fromType == 1 && cardList.size() == 1 && cardList.get(0).getAudit_status() == 1) {
                    jumpAudit(0);
                }
                // Cleared after any first success, whether or not the jump happened.
                isFirstRequest = false;
            }

            @Override
            public void onFailure(Throwable e) {
                // Only stops the refresh or load indicator; cardList keeps what it had.
                srvStartUpCard.complete();
            }
        });
    }

    /**
     * position must be a valid index into cardList; the id and type_id of that row are passed with
     * fixed title, verification_type 1 and type 2.
     */
    private void jumpAudit(int position) {
        Intent intent = new Intent(this, ReportFormCheckFourTokenActivity.class);
        intent.putExtra("title", "审核");
        intent.putExtra("id", cardList.get(position).getId());
        intent.putExtra("type_id", cardList.get(position).getType_id());
        intent.putExtra("verification_type", 1);
        intent.putExtra("type", 2);
        startActivity(intent);
    }

    /**
     * Handled on the main thread because it starts a request that updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(BundleMessageEvent event) {
        if (IS_REFRESH.equals(event.getAction())) {
            page = 1;
            getData();
        }
    }
}
