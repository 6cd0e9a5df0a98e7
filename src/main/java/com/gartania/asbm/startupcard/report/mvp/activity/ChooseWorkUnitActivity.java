/*
 * Lets the user pick work units, entered as department names, from a searchable list and hands the
 * picks back through EventBus. initView reads the launch extras, including an optional
 * preselection copied into selectBeans. initData builds the presenter and adapter and loads the
 * first page, and initEvent wires refresh, search and the selection listener. getData queries
 * departments for the stored company_id, filtered by keyword, and fills dataBeans. Clicks change
 * selectBeans, and confirm copies it into resultBeans and posts a map keyed by type and
 * selectDataBeans under CHOOSE_WORK_UNIT_RESULT before finishing.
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
import com.gartania.asbm.startupcard.report.adapter.ChooseWorkUnitAdapter;
import com.gartania.asbm.startupcard.report.bean.ResponseDepartmentBean;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择作业单位
 * */

public class ChooseWorkUnitActivity extends BaseActivity {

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

    private Intent intent;
    private int type;
    private boolean singleChoice;//是否只允许单选，true只能单选，false为多选
    private int fromType;

    /**
     * pageNum decides whether a response replaces or extends dataBeans, and pageSize is the
     * threshold below which the list is treated as ended. Neither value is sent in the request.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Current search text. When it is empty, getData sends no name filter.
     */
    private String keyword = "";

    /**
     * dataBeans is the list the adapter displays, selectBeans is the working selection, and
     * resultBeans is the list posted on confirm.
     */
    public List<ResponseDepartmentBean.DataBean> dataBeans = new ArrayList<>();
    public ArrayList<ResponseDepartmentBean.DataBean> selectBeans = new ArrayList<>();
    public ArrayList<ResponseDepartmentBean.DataBean> resultBeans;
    public ChooseWorkUnitAdapter adapter;
    public ChooseWorkUnitAdapter.OnAddCompanyListener selectListener;

    /**
     * Tag of the BundleMessageEvent posted on confirm, which receivers match on.
     */
    public static final String CHOOSE_WORK_UNIT_RESULT = "choose_work_unit_result";

    private int unusedCount = 0;

    @SuppressLint("SetTextI18n")
    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        intent = getIntent();
        type = intent.getIntExtra("type",0);
        fromType = intent.getIntExtra("fromType",0);
        singleChoice = intent.getBooleanExtra("isSingle",false);

        // Optional preselection from the launching screen. When present, it seeds selectBeans so
        // those units start out selected.
        resultBeans = (ArrayList<ResponseDepartmentBean.DataBean>) intent.getSerializableExtra("selectDataBeans");

        if(resultBeans == null){
            resultBeans = new ArrayList<>();
        }else {
            selectBeans.addAll(resultBeans);
            setCount(String.valueOf(selectBeans.size()),tv_confirm);
        }

        tvTitle.setText("选择作业单位");
        tv_search.setVisibility(View.GONE);
        ivRight.setVisibility(View.GONE);

        search_view.setHint("请输入部门名称");
    }


    @Override
    public void initData(Context context) {

        // getData sends the department request through this presenter.
        presenter = new BasePresenter(this, this,"URL_BASE_ADDRESS");

        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL,false));
        // The adapter shares the dataBeans list itself, so getData changes the list in place and
        // then only needs to notify the adapter.
        adapter = new ChooseWorkUnitAdapter(this,type,singleChoice,dataBeans,selectListener);
        swipeRecycleView.setAdapter(adapter);
        swipeRecycleView.setLoadMoreEnable(false);//关闭上拉加载更多
        getData();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_choose_work_unit;
    }


    @Override
    public void initEvent(Context context) {
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                pageNum++;
                getData();
            }

            @Override
            public void onRefresh() {
                // A pull-to-refresh restarts from page 1, so the next response replaces the list
                // instead of appending to it.
                pageNum = 1;
                getData();
            }
        });

        //search  text change listener
        search_view.addTextChangedListener(new TextWatcher() {
            // Fires on every edit, and keyword keeps the raw, untrimmed text. Only clearing the
            // field triggers a reload, which restores the unfiltered list from page 1. Non-empty
            // text waits for the keyboard action or the search icon.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                keyword = s.toString();
                if (keyword.length() <= 0) {
                    hideKeyboard(search_view);
                    pageNum = 1;
                    getData();
                }
            }//内容改变后的回调

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void afterTextChanged(Editable s) { }
        });

        //button search listener
        search_view.setOnEditorActionListener((v, actionId, event) -> {
            // Either IME_ACTION_SEND or a hardware Enter key starts a search. Returning true
            // consumes the event, and false lets other editor actions pass through.
            if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                keyword = search_view.getText().toString().trim();
                LogUtils.e("search : " + keyword);
                if (TextUtils.isEmpty(keyword)) {
                    showToast("搜索内容不能为空!");
                } else {
                    pageNum = 1;
                    getData();
                }
                return true;
            }
            return false;
        });
        selectListener = new ChooseWorkUnitAdapter.OnAddCompanyListener() {
            @Override
            public void onSelectedClick(ResponseDepartmentBean.DataBean bean) {
                // In single choice, tapping an unselected unit replaces the whole selection, while
                // tapping the selected one leaves it selected. In multiple choice, a tap toggles
                // membership. contains and remove rely on DataBean equality.
                if(singleChoice){//单选
                    if(!selectBeans.contains(bean)){
                        selectBeans.clear();
                        selectBeans.add(bean);
                    }
                }else {
                    if(!selectBeans.contains(bean)){
                        selectBeans.add(bean);
                    }else{
                        selectBeans.remove(bean);
                    }
                }

                // Redraws the whole list so the check marks follow selectBeans.
                adapter.notifyDataSetChanged();
                setCount(String.valueOf(selectBeans.size()),tv_confirm);
            }
        };
    }

    /**
     * iv_left and tv_cancel both close the screen without posting any result.
     */
    @OnClick({R.id.iv_left, R.id.tv_confirm,R.id.iv_search,R.id.iv_right,R.id.tv_cancel})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.iv_search://search
                // keyword here is whatever the text watcher last stored, untrimmed, so text made
                // only of spaces passes this check.
                if (TextUtils.isEmpty(keyword)) {
                    showToast("搜索内容不能为空!");
                } else {
                    pageNum = 1;
                    getData();
                }
                break;
            case R.id.tv_confirm://确认选择
                // resultBeans is rebuilt from selectBeans on each confirm, and every entry is
                // marked checked before it is posted.
                resultBeans.clear();
                for (int i = 0; i < selectBeans.size(); i++) {
                    selectBeans.get(i).setCheck(true);
                    resultBeans.add(selectBeans.get(i));
                }
                // An empty selection shows a toast and returns, keeping the screen open.
                if(resultBeans.size() <= 0){
                    showToast("请选择部门!");
                    return;
                }
                HashMap departmentResult = new HashMap();
                departmentResult.put("type",type);
                departmentResult.put("selectDataBeans",resultBeans);

                EventBus.getDefault().post(new BundleMessageEvent(departmentResult, CHOOSE_WORK_UNIT_RESULT));
                finish();
                break;
        }
    }

    /**
     * Writes the fixed confirm label into tv_size.
     */
    public void setCount(String size, TextView tv_size){
        tv_size.setText("确认");
    }

    private void getData(){

        Map<String,String> map = new HashMap<>();
        // company_id comes from shared preferences and defaults to an empty string when unset.
        map.put("company_id", SpUtils.getString(ChooseWorkUnitActivity.this, "company_id", ""));
        if(!TextUtils.isEmpty(keyword)){
            map.put("name",keyword);
        }else {
            map.remove("name");
        }

        presenter.getData(presenter.dataManager.getDepartment(map), new BaseDataBridge<ResponseDepartmentBean>() {
            @Override
            public void onSuccess(ResponseDepartmentBean response) {

                // A null response or null data list leaves the list and its loading state
                // untouched.
                if (response == null || response.getData() == null) {
                    return;
                }

                // On the first page the list is replaced and the total is set from this response's
                // size, so 7 results show a red 7. Later pages only append.
                if(pageNum == 1){
                    dataBeans.clear();
                    tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">"+response.getData().size()+"</font>条信息满足条件"));
                }
                dataBeans.addAll(response.getData());

                // Fewer than pageSize rows marks the end. For example, 7 rows against 10 shows "--
                // the end --", while a full page of 10 shows an empty footer. Both branches notify
                // the adapter and end the loading state.
                if (response.getData().size() < pageSize) {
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

            }
        });
    }

}
