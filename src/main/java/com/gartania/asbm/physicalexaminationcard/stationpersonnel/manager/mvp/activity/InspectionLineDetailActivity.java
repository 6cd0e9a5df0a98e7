/*
 * Shows a paged list of history entries for one card. initView reads the launch extras type and
 * card_id, and initData builds the presenter and an adapter over historyList. getData then
 * requests one page and puts the rows into that same list before notifying the adapter. Refresh
 * resets the page counter to FIRST_PAGE and fetches again; load-more advances it, although
 * initData turns load-more off. A result from a child screen can replace one cell of a loaded row,
 * found by selectedRow and selectedColumn.
 */
package com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.base.location.GetLocation;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.EnableHistoryListBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.PhysicaCotentlListModel;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.adapter.InspectionLineDetailAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 *  巡检路径详情
 */

public class InspectionLineDetailActivity extends BaseActivity{
    /**
     * Launch extra "type", 0 when absent, which is passed to the adapter in initData.
     */
    private int type;
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.rl_left)
    public ConstraintLayout rlLeft;
    @BindView(R.id.rl_right)
    public ConstraintLayout rlRight;
    @BindView(R.id.ll_content)
    public LinearLayout ll_content;
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;
    @BindView(R.id.ll_next_step)
    public LinearLayout ll_next_step;
    @BindView(R.id.btn_pre_step)
    public Button btn_pre_step;
    @BindView(R.id.btn_next_step)
    public Button btn_next_step;
    @BindView(R.id.tv_empty)
    public TextView tv_empty;
    private Intent launchIntent;
    private InspectionLineDetailAdapter listAdapter;
    /**
     * The adapter holds this same list, so every clear or addAll here must be followed by
     * notifyDataSetChanged to keep the list view in step.
     */
    private List<EnableHistoryListBean.DataBean.ListBean> historyList = new ArrayList<>();
    private static final int FIRST_PAGE = 1;
    /**
     * Page number sent with each request, starting at 1; onRefresh sets it back to FIRST_PAGE and
     * onLoadMore advances it before calling getData.
     */
    private int page = FIRST_PAGE;
    private int pageSize = 10;
    private InspectionLineDetailAdapter.OnClickListener adapterListener;
    /**
     * Row and column of the cell that onActivityResult replaces; -1 in either one means nothing is
     * selected, and the replacement is skipped.
     */
    public int selectedRow =-1;
    public int selectedColumn=-1;
    private String cardId;
    private int count = 0;
    private GetLocation location;
    private ArrayList<LocalMedia> selectList = new ArrayList<>();
    private ArrayList<LocalMedia> resultList = new ArrayList<>();
    private PhysicaCotentlListModel.DataBean.CheckBean checkBean;

    @Override
    public int bindLayout() {
        return R.layout.activity_inspection_line_detail;
    }

    @Override
    public void initData(Context mContext) {
        // The presenter is created here, so getData cannot run before initData.
        presenter = new BasePresenter<>(this, this, "user_baseurl");
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter takes whatever adapterListener holds at this moment, which is assigned only
        // in initEvent, and type, which comes from initView.
        listAdapter = new InspectionLineDetailAdapter(mContext, type, historyList,adapterListener);
        swipeRecycleView.setAdapter(listAdapter);
        swipeRecycleView.setLoadMoreEnable(false);
        // First request, filtered by the cardId read from the launch intent in initView.
        getData();
    }

    @Override
    public void initEvent(Context mContext) {
        adapterListener = new InspectionLineDetailAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {}

            @Override
            public void onSwitchClick(boolean ifChecked, int row,int column) {}

            @Override
            public void onEditClick(int row,int column) {}
        };

        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                page++; getData();
            }
            @Override
            public void onRefresh() {
                // Clearing before the request resets the list; getData also clears it when page is
                // FIRST_PAGE.
                historyList.clear(); page = FIRST_PAGE; getData();
            }
        });
    }

    @Override
    public void initView(View mContentView) {

        setStatusBar(R.color.runba_01);
        launchIntent = getIntent();
        // Without an intent, both fields keep their defaults (type 0, cardId null), and a null
        // cardId just leaves card_id out of the request.
        if (launchIntent != null) {
            type = launchIntent.getIntExtra("type", 0);
            cardId = launchIntent.getStringExtra("card_id");
        }
        rlRight.setVisibility(View.GONE);
        tvTitle.setText("路径详情");
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case RESULT_OK:
                break;
            // Only resultCode 2 together with requestCode 1 is acted on; data must be non-null
            // here or getSerializableExtra throws.
            case 2:switch (requestCode) { case 1:
                checkBean = (PhysicaCotentlListModel.DataBean.CheckBean) data.getSerializableExtra("checkBean");
                if (checkBean!=null){
                    // Example: selectedRow 2 and selectedColumn 0 replace the first entry of
                    // content_arr in the third loaded row with the returned checkBean; that row
                    // must already be in historyList or get throws.
                    if (selectedRow!=-1&&selectedColumn!=-1){
                        historyList.get(selectedRow).getContent_arr().set(selectedColumn,checkBean);
                    }
                } }  break;
            case RESULT_CANCELED:
                break;
            default:
                break;
        }
    }

    /**
     * 获取历史检测项目列表
     */
    private void getData() {

        HashMap<String, Object> map = new HashMap<>();
        // card_id is sent only when it is non-empty, while page and page_size are always sent as
        // strings.
        if (!TextUtils.isEmpty(cardId)) {
            map.put("card_id", cardId);
        }else
            map.remove("card_id");
        map.put("page", String.valueOf(page));
        map.put("page_size", String.valueOf(pageSize));
        presenter.getData(presenter.dataManager.enableHistory(map), new BaseDataBridge<EnableHistoryListBean>() {

            @Override
            public void onSuccess(EnableHistoryListBean result) {
                if (result != null && result.getData() != null) {
                    // The first page replaces the list instead of adding to it, so a refresh does
                    // not duplicate rows.
                    if (page == FIRST_PAGE) {
                        historyList.clear();
                    }
                    historyList.addAll(result.getData().getList());
                    // Shows the total reported by the server, not historyList.size().
                    tv_total_count.setText(result.getData().getTotal() + "条信息满足条件");
                    ll_content.setVisibility(historyList.size() > 0 ? View.VISIBLE : View.GONE);
                    tv_empty.setVisibility(historyList.size() > 0 ? View.GONE : View.VISIBLE);
                    // A short page marks the end. With pageSize 10, a page of 7 items shows "--
                    // the end --", while a full page of 10 clears the marker.
                    if (result.getData().getList().size() < pageSize) {
                        listAdapter.notifyDataSetChanged();
                        swipeRecycleView.onNoMore("-- the end --");
                        swipeRecycleView.complete();
                    } else {
                        listAdapter.notifyDataSetChanged();
                        swipeRecycleView.onNoMore("");
                        swipeRecycleView.complete();
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }


    @OnClick({R.id.iv_left, R.id.btn_next_step})
    public void onClick(View view) {
        // Only iv_left is handled, by closing the screen; btn_next_step is also routed here but
        // falls into default.
        switch (view.getId()) {
            case R.id.iv_left: {finish(); break; }
            default: { break; }
        }
    }



    /**
     * Releases the location helper only if one was created.
     */
    @Override
    public void onDestroy() {super.onDestroy();if (location!=null) location.destroyLocation();}

}
