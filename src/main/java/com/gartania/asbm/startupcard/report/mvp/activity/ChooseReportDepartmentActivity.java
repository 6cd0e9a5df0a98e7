/*
 * Lets the user pick one or more report departments from a server list and posts the choice back
 * over EventBus. On start it reads the launch extras and copies any preselected departments into a
 * working selection. The screen then loads departments for the stored company, optionally filtered
 * by a name keyword. The adapter reports taps through onAddCompanyListener, which updates the
 * working selection. Confirm copies that selection into selectDataBeans, posts it with the launch
 * type and closes the screen. Search, refresh and load-more share pageNo and keyword, which
 * getData reads when it builds the request and when it handles the response.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.annotation.SuppressLint;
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
import com.gartania.asbm.startupcard.report.adapter.ChooseReportDepartmentAdapter;
import com.gartania.asbm.startupcard.report.bean.ResponseDepartmentBean;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * @use 选择部门的界面
 */
public class ChooseReportDepartmentActivity extends BaseActivity{

    /**
     * Tag of the BundleMessageEvent posted on confirm; a receiver matches on this value to pick
     * out the department result.
     */
    public static final String CHOOSE_REPORT_DEPARTMENT_RESULT = "choose_report_department_result";

    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;
    @BindView(R.id.iv_search)
    public ImageView iv_search;
    @BindView(R.id.tv_search)
    public TextView tv_search;
    @BindView(R.id.search_view)
    public EditText search_view;
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;
    @BindView(R.id.tv_confirm)
    public TextView tv_confirm;
    /**
     * Read from the "type" extra, handed to the adapter and sent back unchanged in the result so
     * the receiver can tell which request it answers.
     */
    private int type;//跳转界面的类型
    private int fromType;
    private Intent intent;
    private int pageNo=1;
    private int pageSize=10;
    private String keyword = "";
    /**
     * When true a tap replaces the selection, otherwise it toggles membership.
     */
    private boolean isSingle;
    public List<ResponseDepartmentBean.DataBean> dataList = new ArrayList<>();
    public ChooseReportDepartmentAdapter adapter;
    /**
     * Holds the confirmed result; it is emptied and rebuilt from selectBeans only when confirm is
     * pressed.
     */
    public ArrayList<ResponseDepartmentBean.DataBean> selectDataBeans;//接收到的已选的数据
    /**
     * Working selection that taps change; it starts as a copy of the preselected items.
     */
    public ArrayList<ResponseDepartmentBean.DataBean> selectBeans = new ArrayList<>();
    private int offset = 0;
    public ChooseReportDepartmentAdapter.OnAddCompanyListener onAddCompanyListener;

    /**
     * A single handler serves every clickable view in the layout, told apart by view id.
     */
    @OnClick({R.id.iv_left, R.id.iv_right,R.id.tv_confirm,R.id.tv_cancel,R.id.iv_search})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_right:

                break;
            case R.id.tv_confirm:
                // Each chosen bean is flagged as checked as it is copied, so the receiver gets
                // beans that carry their selected state.
                selectDataBeans.clear();
                for (int i = 0; i < selectBeans.size(); i++) {
                    selectBeans.get(i).setCheck(true);
                    selectDataBeans.add(selectBeans.get(i));
                }
                // With nothing chosen the screen shows a toast and stays open without posting
                // anything.
                if(selectDataBeans.size() <= 0){
                    showToast("请选择部门!");
                    return;
                }else{
                    // The payload holds two keys: "type" is the int from the launch intent and
                    // "selectDataBeans" is the chosen list.
                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("type", type);
                    hashMap.put("selectDataBeans", selectDataBeans);
                    EventBus.getDefault().post(new BundleMessageEvent(hashMap, CHOOSE_REPORT_DEPARTMENT_RESULT));
                    finish();
                }
                break;
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.iv_search:
                // Uses the keyword kept by the text watcher, which is not trimmed here, unlike the
                // editor-action path.
                if (TextUtils.isEmpty(keyword)) {
                    showToast("搜索内容不能为空!");
                } else {
                    pageNo = 1;
                    getData();
                }
                break;

        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_choose_report_department;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initView(View view) {
        setStatusBar(R.color.runba_01);

        intent = getIntent();
        // Missing extras fall back to type 0, fromType 0 and multi-select.
        type = intent.getIntExtra("type", 0);
        fromType = intent.getIntExtra("fromType", 0);
        isSingle = intent.getBooleanExtra("isSingle", false);
        selectDataBeans = (ArrayList<ResponseDepartmentBean.DataBean>) intent.getSerializableExtra("selectDataBeans");
        // A missing extra is replaced by an empty list so that confirm can always clear and refill
        // it.
        if(selectDataBeans == null) selectDataBeans = new ArrayList<>();
        else {
            selectBeans.addAll(selectDataBeans);
            setCount(String.valueOf(selectBeans.size()), tv_confirm);
        }

        tvTitle.setText("选择部门");
        tv_search.setVisibility(View.GONE);
        ivRight.setVisibility(View.GONE);
        search_view.setHint("请输入部门名称");
    }

    @Override
    public void initData(Context context) {
        presenter = new BasePresenter(this, this, "URL_BASE_ADDRESS");
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        adapter = new ChooseReportDepartmentAdapter(this, type,dataList,onAddCompanyListener);
        swipeRecycleView.setAdapter(adapter);
        // Pull-to-refresh stays available, but load-more starts disabled.
        swipeRecycleView.setLoadMoreEnable(false);
        getData();
    }

    @Override
    public void initEvent(Context context) {
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                pageNo++;
                getData();
            }

            @Override
            public void onRefresh() {
                pageNo = 1;
                getData();
            }
        });
        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only an emptied box reloads here: the keyword goes back to "" and the unfiltered
                // list is fetched again. Non-empty text only updates the keyword until a search is
                // triggered.
                keyword = s.toString();
                if (keyword.length() <= 0) {
                    hideKeyboard(search_view);
                    pageNo = 1;
                    getData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        search_view.setOnEditorActionListener((view, actionId, keyEvent) -> ChooseReportDepartmentActivity.this.handleEditorAction(view, actionId, keyEvent));
        // Membership is tested with List.contains, so it depends on the bean's equals.
        onAddCompanyListener = ((values) -> {
            if(isSingle){
                // In single mode, tapping the item already selected keeps it selected; tapping
                // another item replaces it.
                if(!selectBeans.contains(values)){
                    selectBeans.clear();
                    selectBeans.add(values);
                }
            }else{
                // In multi mode a tap toggles the item: it is added if absent, removed if present.
                if(!selectBeans.contains(values)){
                    selectBeans.add(values);
                }else{
                    selectBeans.remove(values);
                }
            }
            // The whole list is redrawn so the adapter can show the new checked state on every
            // row.
            adapter.notifyDataSetChanged();
            setCount(String.valueOf(selectBeans.size()), tv_confirm);
        });
    }

    /**
     * The request always carries company_id from shared preferences, or "" if none is stored. A
     * "name" filter is added only when the keyword is non-empty.
     */
    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        if (!TextUtils.isEmpty(keyword)) {
            map.put("name", keyword);
        } else {
            map.remove("name");
        }
        presenter.getData(presenter.dataManager.getDepartment(map),
                new BaseDataBridge<ResponseDepartmentBean>() {
                    @Override
                    public void onSuccess(ResponseDepartmentBean response) {
                        // A missing body or missing data list is ignored, leaving the current list
                        // and footer as they are.
                        if (response == null || response.getData() == null) return;
                        // Page 1 replaces the list and sets the highlighted count, which is the
                        // number of items in this response. Later pages are appended.
                        if (pageNo == 1) {
                            dataList.clear();
                            tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + response.getData().size() + "</font>条信息满足条件"));
                        }
                        dataList.addAll(response.getData());
                        // A response shorter than pageSize marks the end: with pageSize 10,
                        // getting 7 items shows "-- the end --", while getting 10 clears the
                        // footer.
                        if (response.getData().size() < pageSize) {
                            adapter.notifyDataSetChanged();
                            swipeRecycleView.onNoMore("-- the end --");//如果完全显示完毕，说明没有更多数据了
                            swipeRecycleView.complete();
                        } else {
                            adapter.notifyDataSetChanged();
                            swipeRecycleView.onNoMore("");
                            swipeRecycleView.complete();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                    }
                });
    }

    /**
     * Starts a search when the keyboard's send action or the Enter key is used.
     */
    private boolean handleEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND
                || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            // Hardware Enter produces both a down and an up event; acting only on ACTION_UP, or
            // when there is no event at all, runs the search once.
            if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                hideKeyboard(search_view);
                keyword = search_view.getText().toString().trim();
                LogUtils.e("search : " + keyword);
                if (TextUtils.isEmpty(keyword)) {
                    showToast("搜索内容不能为空!");
                } else {
                    pageNo = 1;
                    getData();
                }
            }
            // The event is consumed whenever send or Enter matched, even if the search is refused
            // because the text is empty.
            return true;
        }
        return false;
    }

    /**
     * Writes a fixed label into the given view.
     */
    public void setCount(String s, TextView textView) {
        textView.setText("确认");
    }
}
