/*
 * Shows a paged, searchable list of safety-measure templates fetched from the server and returns
 * the one the user marks as selected to the launching screen. initView reads the two type codes
 * and any earlier choice from the Intent, initData creates the adapter over dataList and requests
 * page 1, and initEvent wires the row callbacks, the search box and pull-to-refresh or load-more.
 * Every path loads through getData, which sends the shared page, pageSize, type and keyword fields
 * and either replaces dataList on page 1 or appends to it. The confirm button ends the screen with
 * result code 2 and the chosen item under "selectData".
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.gartania.asbm.startupcard.report.adapter.ChooseSafeMeasureTemplateAdapter2;
import com.gartania.asbm.startupcard.report.bean.SafeMeasureBean2;
import com.gartania.asbm.startupcard.report.bean.SafeMeasureListBean2;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择安全措施模板界面
 */
public class ChooseSafeMeasureTemplateActivity2 extends BaseActivity {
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
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;
    @BindView(R.id.search_view)
    public EditText search_view;
    @BindView(R.id.iv_search)
    public ImageView iv_search;
    @BindView(R.id.tv_search)
    public TextView tv_search;
    @BindView(R.id.btn_pre_step)
    public Button btn_pre_step;
    @BindView(R.id.btn_next_step)
    public Button btn_next_step;
    @BindView(R.id.rl_right)
    public ConstraintLayout rlRight;
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;
    /**
     * Replaced in initView by the "first_type" extra, which is null when that extra is absent;
     * sent as "type" in each list request.
     */
    private String firstType = "0";//安全措施类别
    /**
     * Replaced by the "second_type" extra in initView and sent as "second_type" in each list
     * request.
     */
    private String secondType = "0";//安全措施分类
    /**
     * Null or empty means getData sends no "name" filter; the text watcher updates it on every
     * edit, untrimmed, and the IME action overwrites it with the trimmed text.
     */
    private String searchKeyword;//搜索关键字
    /**
     * 1-based page shared by all load paths: getData clears the list when it is 1, load-more
     * raises it before the request and a failed request lowers it again.
     */
    private int page = 1;
    private int pageSize = 10;
    public ChooseSafeMeasureTemplateAdapter2 adapter;

    public List<SafeMeasureBean2.DataBean> dataList = new ArrayList<>();//列表数据
    /**
     * Filled on confirm from the last row whose selected flag is set; stays null if nothing was
     * ever selected.
     */
    public SafeMeasureBean2.DataBean selectedData = null;//本次选中的数据
    /**
     * Earlier choice passed in by the caller; rows on page 1 with the same id get marked selected
     * so the previous pick shows as checked.
     */
    public SafeMeasureBean2.DataBean preSelectedData = null;//已经选择的对象
    /**
     * Assigned in initEvent and handed to the adapter constructor in initData, so the adapter
     * receives a non-null listener only if initEvent has run by then.
     */
    public ChooseSafeMeasureTemplateAdapter2.ViewClickListener viewClickListener;
    @Override
    public int bindLayout() {
        return R.layout.activity_choose_safe_measure_template_asbm;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        //获取传入的参数
        Intent intent=getIntent();
        firstType = intent.getStringExtra("first_type");
        secondType = intent.getStringExtra("second_type");
        // getSerializableExtra returns null when no earlier choice was passed, which getData
        // treats as nothing to pre-mark.
        preSelectedData=(SafeMeasureBean2.DataBean)intent.getSerializableExtra("selectData");
        rlRight.setVisibility(View.VISIBLE);
        ivRight.setVisibility(View.GONE);
        tvRight.setVisibility(View.GONE);
        search_view.setHint("请输入模版名称、风险分析、安全措施");
        tv_search.setVisibility(View.GONE);
        tvTitle.setText("选择模板");
    }

    @Override
    public void initData(Context mContext) {
        presenter = new BasePresenter(this, this, "URL_BASE_ADDRESS_AQSC");
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built over dataList; getData changes dataList in place and then calls
        // notifyDataSetChanged rather than building a new adapter.
        adapter = new ChooseSafeMeasureTemplateAdapter2(this, dataList, viewClickListener);
        swipeRecycleView.setAdapter(adapter);
        // First load of page 1, which also fills the total-count line and expands the first row.
        getData();

    }

    @Override
    public void initEvent(Context mContext) {
        viewClickListener = new ChooseSafeMeasureTemplateAdapter2.ViewClickListener() {
            @Override
            public void onDelete(int position) {
                requestDelete(adapter.dataLists.get(position).getId());
            }

            @Override
            public void onExpand(int position) {
                // Accordion behaviour keeps at most one row open: tapping the open row closes it,
                // tapping another row collapses all and opens that one. Example: row 0 open, tap
                // row 2 gives row 2 open; tap row 2 again gives none open.
                if (adapter.dataLists.get(position).isExpanded()) {
                    //同一个条目，重复点击
                    adapter.dataLists.get(position).setExpanded(!adapter.dataLists.get(position).isExpanded());
                } else {
                    //重置其他条目的展开状态
                    for (int i=0;i<adapter.dataLists.size();i++){
                        adapter.dataLists.get(i).setExpanded(false);
                    }
                    //展开选中条目
                    adapter.dataLists.get(position).setExpanded(true);
                }
                // Whole-list refresh because several rows may have changed their expanded state.
                adapter.notifyDataSetChanged();
            }
        };


        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                searchKeyword = charSequence.toString();
                // Typing alone does not search; only clearing the box to empty triggers a reload,
                // from page 1 with no name filter, since searchKeyword is now empty.
                if (searchKeyword.length() <= 0) {
                    hideKeyboard(search_view);
                    page = 1;
                    loadData();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        search_view.setOnEditorActionListener((v, actionId, event) -> {
            // The IME send action or the Enter key starts a search.
            if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                //点击了回车键
                searchKeyword = search_view.getText().toString().trim();
                LogUtils.e("search : " + searchKeyword);
                // An empty trimmed keyword starts no request, so the list keeps its last results;
                // a non-empty one restarts at page 1.
                if (TextUtils.isEmpty(searchKeyword)) {
                    searchKeyword = "";
                } else {
                    page = 1;
                    getData();
                }
                // Returning true consumes the action so the editor does not handle it further.
                return true;
            }
            return false;
        });

        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                // The page count goes up before the request; a failed load rolls it back.
                page++;
                loadData();
            }

            @Override
            public void onRefresh() {
                // Page 1 makes getData clear dataList before adding the fresh results.
                page = 1;
                loadData();
            }
        });
    }

    /**
     * Thin wrapper; every caller ends up in getData with the current page and keyword.
     */
    private void loadData() {
        getData();

    }

    @OnClick({R.id.iv_left, R.id.iv_search, R.id.btn_pre_step, R.id.btn_next_step})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left://返回
                finish();
                break;
            case R.id.iv_search://搜索
                // Uses searchKeyword as the text watcher or IME action last left it, not a fresh
                // read of the box.
                if (TextUtils.isEmpty(searchKeyword)) {
                    showToast("搜索内容不能为空!");
                } else {
                    page = 1;
                    getData();
                }
                break;
            case R.id.btn_next_step://确定
                // If several rows are flagged, the last one in list order wins; if none are,
                // selectedData keeps its earlier value, null on first use, and that is what the
                // caller receives.
                for (int i = 0; i < adapter.dataLists.size(); i++) {
                    if (adapter.dataLists.get(i).isSelected()) {
                        selectedData = adapter.dataLists.get(i);
                    }
                }
                Intent intent=new Intent();
                intent.putExtra("selectData",selectedData);
                // Result code 2 with the item under "selectData", the same key initView reads an
                // earlier choice from.
                setResult(2,intent);
                finish();
                break;
            case R.id.btn_pre_step://重置
                // Clears only the selected flags; expanded state, page and search stay as they
                // are.
                for (int i = 0; i < dataList.size(); i++) {
                    dataList.get(i).setSelected(false);
                }
                adapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * 请求列表数据
     */
    private void getData() {
        HashMap<String, String> map = new HashMap<>();
        // Both ids come from SpUtils with "" as the default when nothing is stored.
        map.put("company_id", SpUtils.getString(ChooseSafeMeasureTemplateActivity2.this, "company_id", ""));
        map.put("user_id", SpUtils.getString(ChooseSafeMeasureTemplateActivity2.this, "user_id", ""));
        map.put("type", firstType);
        map.put("second_type", secondType);
        // The map is new on each call, so "name" is sent just when a keyword exists and the remove
        // changes nothing.
        if (!TextUtils.isEmpty(searchKeyword)) {
            map.put("name", searchKeyword);
        } else {
            map.remove("name");
        }
        map.put("page", String.valueOf(page));
        map.put("page_size", String.valueOf(pageSize));
        presenter.getData(presenter.dataManager.getSearchSafetyMeasureTemplateList(map), new BaseDataBridge<SafeMeasureListBean2>() {
            @Override
            public void onSuccess(SafeMeasureListBean2 data) {
                // A null body or data ends the loading indicator without touching dataList or
                // page.
                if (data == null || data.getData() == null) {
                    swipeRecycleView.complete();
                    return;
                }
                if (page == 1) {
                    dataList.clear();
                    if (data != null && data.getData() != null) {
                        tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + data.getData().getCount() + "</font>条信息满足条件"));
                    }
                    // Pre-marking runs only on page 1, matching ids with equals; rows of later
                    // pages are not compared.
                    if (preSelectedData!=null){
                        for (int i=0;i<data.getData().getList().size();i++){
                            if (preSelectedData.getId().equals(data.getData().getList().get(i).getId())){
                                data.getData().getList().get(i).setSelected(true);
                            }
                        }
                    }
                    // The first row of a fresh list starts expanded, which fits the one-open-row
                    // rule of onExpand.
                    if (data.getData().getList().size() > 0) {
                        data.getData().getList().get(0).setExpanded(true);
                    }
                }
                dataList.addAll(data.getData().getList());

                // A short page means the last one: with pageSize 10, 7 rows shows the end footer
                // while 10 rows clears it. When the final page holds exactly 10 rows, the next
                // load-more returns 0 rows and then shows the footer.
                if (data.getData().getList().size() < pageSize) {
                    adapter.notifyDataSetChanged();
                    swipeRecycleView.onNoMore("-- the end --");
                    swipeRecycleView.complete();
                } else {
                    adapter.notifyDataSetChanged();
                    swipeRecycleView.onNoMore("");
                    swipeRecycleView.complete();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Undoes the increment from onLoadMore so the next attempt asks for the same page;
                // page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
                swipeRecycleView.complete();
            }
        });
    }

    /**
     * 删除数据
     */
    private void requestDelete(String id) {
        HashMap<String, String> map = new HashMap<>();
        // Success reloads from page 1 with the current keyword so the deleted row disappears; a
        // failed delete changes nothing on screen.
        map.put("id", id);
        presenter.getData(presenter.dataManager.deleteSafeMeasureTemplate2(map), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean data) {
                showToast("删除成功！");
                page = 1;
                loadData();
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * EventBus delivers this on the main thread; only the "refresh" action reloads, using the
     * current page and keyword.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectOk(BundleMessageEvent msg) {
        if (msg.getAction().equals("refresh")) {
            getData();
        }
    }
}
