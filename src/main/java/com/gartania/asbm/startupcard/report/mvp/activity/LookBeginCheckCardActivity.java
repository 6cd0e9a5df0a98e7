/*
 * Shows a paged, searchable list of start-of-work check cards for one risk point or analysis unit,
 * whose ids come from the launching intent. initView reads the extras and initEvent builds the
 * listeners. initData then creates the adapter from those values and loads page 1, so both must
 * run before it. getData is shared by refresh, load-more, search, deletion and REFRESH events, and
 * they steer it only through the page and searchKeyword fields. Leaving by the back arrow or the
 * back key posts a REFRESH event on EventBus.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.ResponseDefaultBean;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.safecollege.bean.LookBeginCheckCardListBean;
import com.gartania.asbm.startupcard.report.adapter.LookBeginCheckCardAdapter;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LookBeginCheckCardActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.include_toolbar)
    public ConstraintLayout toolbar;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_search)
    public ImageView iv_search;
    @BindView(R.id.tv_search)
    public TextView tv_search;
    @BindView(R.id.search_view)
    public EditText search_view;
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;

    /**
     * Shared by reference with the adapter: getData clears it on page 1 and appends to it
     * otherwise, then notifies the adapter.
     */
    private List<LookBeginCheckCardListBean.DataBean.ListBean> dataList = new ArrayList<>();
    private LookBeginCheckCardAdapter adapter;
    public Intent intent;
    private LookBeginCheckCardAdapter.EmergencyClickListener emergencyClickListener;
    private int sourceFrom;
    private String riskPointId = "";
    private String searchKeyword = "";
    /**
     * getData reads this to decide between replacing and appending; onLoadMore increments it,
     * while refresh, a new search or a delete set it back to 1.
     */
    private int page = 1;
    /**
     * A response shorter than this is treated as the last page, e.g. 7 items against 10 shows the
     * end marker.
     */
    private int pageSize = 10;
    /**
     * Action string this screen both posts on exit and handles in selectOk.
     */
    public static final String REFRESH = "refresh";
    public String analysis_unit_id;
    public String analysis_unit_name;


    /**
     * 删除
     */
    private void delete(String id) {
        // On success the list is reloaded from page 1, so the deleted card disappears and the
        // total count is rewritten; a failure leaves the list as it was.
        HashMap<String, String> params = new HashMap<>();
        params.put("id",id);
        presenter.getData(presenter.dataManager.deleteBeginCheckCard(params), new BaseDataBridge<ResponseDefaultBean>() {
            @Override
            public void onSuccess(ResponseDefaultBean bean) {
                showToast("删除成功");
                page=1;
                getData();
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }


    /**
     * 加载数据
     */
    private void getData() {
        HashMap<String, String> params = new HashMap<>();
        // The analysis unit id wins unless it is empty or "0"; otherwise riskPointId is sent,
        // which is null when the intent had no such extra.
        if(!TextUtils.isEmpty(analysis_unit_id)&& !"0".equals(analysis_unit_id)){
            params.put("id",analysis_unit_id);
        }else {
            params.put("id", riskPointId);
        }
        // An empty keyword sends no name filter, so the full list is returned.
        if(!TextUtils.isEmpty(searchKeyword)){
            params.put("name", searchKeyword);
        }else {
            params.remove("name");
        }
        // source_from 2 selects the analysis-unit endpoint; any other value, including the default
        // 0, uses the risk-point list.
        presenter.getData(sourceFrom == 2 ?
                presenter.dataManager.getAnalysisUnitBeginCheckCardList(params):
                presenter.dataManager.getBeginCheckCardList(params), new BaseDataBridge<LookBeginCheckCardListBean>() {
            @Override
            public void onSuccess(LookBeginCheckCardListBean bean) {
                // A response without a list leaves the screen untouched.
                if(bean!=null&&bean.getData()!=null&& bean.getData().getList()!=null){
                    if(page == 1) {
                        dataList.clear();
                        // The total is shown in red only with the first page, because later pages
                        // do not change it.
                        tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + bean.getData().getCount()+"</font>条信息满足条件"));
                    }
                    dataList.addAll(bean.getData().getList());
                    // Both branches call complete() to end the refresh or loading indicator; only
                    // the marker text differs, and "" clears a previous end marker.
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
                // Stops the indicator so the list does not stay in a loading state.
                swipeRecycleView.complete();
            }
        });
    }

    @Override
    public void initData(Context context) {
        // The presenter must exist before getData, which uses it for every request.
        presenter = new BasePresenter<>(this, this, "user_baseurl");
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        adapter = new LookBeginCheckCardAdapter(this,sourceFrom, riskPointId, analysis_unit_id, analysis_unit_name,dataList,emergencyClickListener);
        swipeRecycleView.setAdapter(adapter);
        swipeRecycleView.setLoadMoreEnable(false);
        getData();
    }

    @Override
    public void initEvent(Context context) {
        // Created here because initData passes it into the adapter; if it were built later, the
        // adapter would hold null.
        emergencyClickListener = new LookBeginCheckCardAdapter.EmergencyClickListener() {
            @Override
            public void onDelete(String id) {
                delete(id);
            }
        };
        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps the keyword in step with the raw text; clearing the field reloads page 1
                // unfiltered at once, while non-empty text waits for the search icon or the
                // keyboard action.
                searchKeyword = s.toString();
                if (searchKeyword.length() <= 0) {
                    page = 1;
                    getData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        search_view.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));

        //列表监听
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
    public void initView(View rootView) {
        setStatusBar(R.color.runba_01);
        intent = getIntent();
        // Defaults to 0 when missing; the string extras below stay null if absent.
        sourceFrom= intent.getIntExtra("source_from",0);
        riskPointId = intent.getStringExtra("risk_point_id");
        analysis_unit_id = intent.getStringExtra("analysis_unit_id");
        analysis_unit_name = intent.getStringExtra("analysis_unit_name");
        tvTitle.setText("查看动工检查卡");
        search_view.setHint("检查卡、检查项名称");
        ivRight.setVisibility(View.GONE);
        tv_search.setVisibility(View.GONE);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_look_check_content_card;
    }

    /**
     * iv_right is hidden in initView and has no case in the switch, so a click on it does nothing.
     */
    @OnClick({R.id.iv_left, R.id.iv_right, R.id.iv_search})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                postRefreshEvent();
                finish();
                break;
            case R.id.iv_search:
                // Uses the untrimmed text stored by onTextChanged, unlike the keyboard path, which
                // trims.
                if(TextUtils.isEmpty(searchKeyword)){
                    showToast("搜索内容不能为空!");
                }else {
                    page = 1;
                    getData();
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 拦截back键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Posts the refresh and finishes, then still hands the key to super.
            postRefreshEvent();
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    //搜索事件
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Accepts the IME send action or the Enter key; with a key event, only ACTION_UP searches,
        // so one press does not fire twice. Returning true consumes both down and up.
        if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                hideKeyboard(search_view);
                searchKeyword = search_view.getText().toString().trim();
                LogUtils.e("search : " + searchKeyword);
                if(TextUtils.isEmpty(searchKeyword)){
                    showToast("搜索内容不能为空!");
                }else {
                    page = 1;
                    getData();
                }
            }
            return true;
        }
        return false;
    }

    private void postRefreshEvent() {
        // Listeners for BundleMessageEvent with action REFRESH reload their data when this screen
        // closes.
        EventBus.getDefault().post(new BundleMessageEvent("", REFRESH));
    }

    @Subscribe(threadMode = ThreadMode.MAIN) // 必须加的注解
    public void selectOk(BundleMessageEvent event) {
        switch (event.getAction()) {
            case REFRESH:
                getData();
                break;
        }
    }
}
