/*
 * Shows a paged, searchable list of safety-measure templates for one company, type and second
 * type, and returns the template the user picks to the calling screen. initView reads the filters
 * and any earlier pick from the intent, initData binds the adapter to safeMeasureList and loads
 * page 1, and initEvent installs the expand/delete callbacks, the search listeners and
 * pull-to-refresh/load-more. Every load goes through getData, which shares page, pageSize and
 * searchKeyword with those handlers. Page 1 replaces the list and later pages append to it. The
 * next-step button sends the chosen item back with result code 2.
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
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseOnePictureBean;
import com.gartania.asbm.startupcard.report.adapter.ChooseSafeMeasureTemplateAdapter;
import com.gartania.asbm.startupcard.report.bean.SafeMeasureBean;
import com.gartania.asbm.startupcard.report.bean.SafeMeasureListBean;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择安全措施模板界面
 */
public class ChooseSafeMeasureTemplateActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.rl_left)
    public ConstraintLayout rlLeft;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.rl_right)
    public ConstraintLayout rlRight;
    @BindView(R.id.search_view)
    public EditText search_view;
    @BindView(R.id.iv_search)
    public ImageView iv_search;
    @BindView(R.id.tv_search)
    public TextView tv_search;
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;
    @BindView(R.id.btn_pre_step)
    public Button btn_pre_step;
    @BindView(R.id.btn_next_step)
    public Button btn_next_step;

    public ChooseSafeMeasureTemplateAdapter safeMeasureAdapter;
    public ChooseSafeMeasureTemplateAdapter.ViewClickListener viewClickListener;
    public String type;
    public String secondType;
    public String companyId;
    public String searchKeyword;
    /**
     * Current page for getData. Refresh, search and delete reset it to 1, load-more increments it,
     * and a failed load steps it back.
     */
    private int page = 1;
    /**
     * Page size sent to the server and also the threshold for "no more data": a page shorter than
     * this ends paging.
     */
    private int pageSize = 10;
    public List<SafeMeasureBean.DataBean> safeMeasureList = new ArrayList<>();
    /**
     * Picked item returned by the next-step button. It stays null if no row is selected.
     */
    public SafeMeasureBean.DataBean selectedSafeMeasure = null;//选择的安全措施
    /**
     * Item passed in by the caller. Its id is used to pre-select the matching row when page 1
     * loads.
     */
    public SafeMeasureBean.DataBean selectData = null;//之前选择的数据

    @Override
    public int bindLayout() {
        return R.layout.activity_choose_safe_measure_template_asbm;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        //获取intent传递过来的数据
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        secondType = intent.getStringExtra("second_type");
        selectData = (SafeMeasureBean.DataBean) intent.getSerializableExtra("selectData");
        // Falls back to an empty string when no company id is stored, so the request still carries
        // the key.
        companyId = SpUtils.getString(this,"company_id","");

        // Only the right container is shown; its icon and text stay hidden.
        rlRight.setVisibility(View.VISIBLE);
        ivRight.setVisibility(View.GONE);
        tvRight.setVisibility(View.GONE);
        search_view.setHint("请输入搜索内容");
        tv_search.setVisibility(View.GONE);
        tvTitle.setText("选择模板");
    }

    @Override
    public void initData(Context context) {
        // The key passed to the presenter selects which base address requests go to.
        presenter = new BasePresenter<>(this, this, "URL_BASE_ADDRESS_AQSC");
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(ChooseSafeMeasureTemplateActivity.this));
        // The adapter keeps the same list instance as safeMeasureList, so getData only mutates
        // that list and then calls notifyDataSetChanged. The listener passed is whatever
        // viewClickListener holds at this call; initEvent is where it is assigned.
        safeMeasureAdapter = new ChooseSafeMeasureTemplateAdapter(ChooseSafeMeasureTemplateActivity.this, safeMeasureList, viewClickListener);
        swipeRecycleView.setAdapter(safeMeasureAdapter);
        getData();
    }

    @Override
    public void initEvent(Context context) {

        viewClickListener = new ChooseSafeMeasureTemplateAdapter.ViewClickListener() {

            @Override
            public void onDelete(int position) {
                // Deletes on the server by the row's id. The list is reloaded only after a
                // successful delete.
                deleteSafeMeasure(safeMeasureAdapter.dataLists.get(position).getId());
            }

            @Override
            public void onExpand(int position) {
                // Accordion behaviour: tapping an open row closes it, and tapping a closed row
                // closes all others and opens it. At most one row is expanded after the tap.
                if (safeMeasureAdapter.dataLists.get(position).isExpanded()) {
                    safeMeasureAdapter.dataLists.get(position).setExpanded(!safeMeasureAdapter.dataLists.get(position).isExpanded());
                } else {
                    //判断当前这条是否是展开的，如果不是，就把其他所有关闭
                    for (int j = 0; j < safeMeasureAdapter.dataLists.size(); j++) {
                        safeMeasureAdapter.dataLists.get(j).setExpanded(false);
                    }
                    //设置当前的展开
                    safeMeasureAdapter.dataLists.get(position).setExpanded(true);
                }
                safeMeasureAdapter.notifyDataSetChanged();
            }
        };

        //添加搜索输入框的监听
        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(final CharSequence s, int start, int before, int count) {
                searchKeyword = s.toString();
                // Clearing the box drops the keyword filter and reloads from page 1. Typing
                // non-empty text does not search until the send key or search icon is used.
                if (searchKeyword.length() <= 0) {
                    hideKeyboard(search_view);
                    page = 1;
                    getData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        search_view.setOnEditorActionListener((v, actionId, event) -> {
            // Handles both the IME send action and a hardware Enter key.
            if (actionId == EditorInfo.IME_ACTION_SEND
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                // Enter arrives as both a down and an up event. Acting only on ACTION_UP, or when
                // there is no event (IME action), runs the search once per press.
                if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                    hideKeyboard(search_view);
                    searchKeyword = search_view.getText().toString().trim();
                    LogUtils.e("search : " + searchKeyword);
                    // An empty trimmed keyword is consumed without reloading. The list shown stays
                    // as it was.
                    if (TextUtils.isEmpty(searchKeyword)) {
                        searchKeyword = "";
                    } else {
                        page = 1;
                        getData();
                    }
                }
                // Returning true marks the action as handled, so the editor does not apply its
                // default behaviour.
                return true;
            }
            return false;
        });

        //添加swipeRecyclerView的监听
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore() {
                // Any failure of this request undoes the increment in onFailure, so the next
                // load-more asks for the same page again.
                page++;
                getData();
            }
        });
    }

    @OnClick({R.id.iv_left, R.id.iv_search, R.id.btn_pre_step, R.id.btn_next_step}) public void onClick(View view){
        switch (view.getId()){
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_search:
                // The icon does not re-read the box. It relies on searchKeyword, which
                // onTextChanged updates on every edit.
                if (TextUtils.isEmpty(searchKeyword)) {
                    showToast("搜索内容不能为空!");
                    return;
                }
                page = 1;
                getData();
                break;
            case R.id.btn_pre_step:
                // Clears every selection without leaving the screen.
                for (int i = 0; i < safeMeasureList.size(); i++) {
                    safeMeasureList.get(i).setSelected(false);
                }
                safeMeasureAdapter.notifyDataSetChanged();
                break;
            case R.id.btn_next_step:
                //取最后一个选中的模板
                for (int i=0;i< safeMeasureAdapter.dataLists.size();i++){
                    if (safeMeasureAdapter.dataLists.get(i).isSelected()){
                        selectedSafeMeasure = safeMeasureAdapter.dataLists.get(i);
                    }
                }
                //通过Intent返回选中的数据
                Intent intent = new Intent();
                intent.putExtra("selectData",selectedSafeMeasure);

                // Result code 2 is what the caller receives together with the "selectData" extra.
                setResult(2, intent);
                finish();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectOk(BundleMessageEvent bundleMessageEvent){
        // Reloads with the current page and keyword when a "refresh" event is posted on the event
        // bus.
        if (bundleMessageEvent.getAction().equals("refresh")){
            //重新获取数据
            getData();
        }
    }

    private void getData() {
        //查看安全措施模板列表
        Map<String, String> params = new HashMap<>();
        params.put("company_id", companyId);
        params.put("type", type);
        params.put("second_type", secondType);
        // The name filter is sent only when a keyword exists. A blank keyword lists all templates.
        if (!TextUtils.isEmpty(searchKeyword)) {
            params.put("name", searchKeyword);
        } else {
            params.remove("name");
        }
        params.put("page", String.valueOf(page));
        params.put("page_size", String.valueOf(pageSize));
        presenter.getData(presenter.dataManager.getSafeMeasureTemplateList(params), new BaseDataBridge<SafeMeasureListBean>() {
            @Override
            public void onSuccess(SafeMeasureListBean bean) {
                // A missing body or data object only ends the refresh/load spinner. The list and
                // page stay unchanged.
                if (bean == null || bean.getData() == null) {
                    swipeRecycleView.complete();
                    return;
                }
                // The first page replaces the list, updates the total count shown in red, and
                // re-applies the caller's earlier pick before the rows are added.
                if (page == 1) {
                    safeMeasureList.clear();
                    if (bean != null && bean.getData() != null)
                        tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + bean.getData().getCount() + "</font>条信息满足条件"));

                    if (selectData != null){
                        //判断是否有和之前选择的一样，如果一样设置为选中状态
                        for (int i=0;i<bean.getData().getList().size();i++){
                            // Matching is by id, and only when the earlier pick has a non-empty
                            // id. Any row with that id is marked selected.
                            if (!TextUtils.isEmpty(selectData.getId()) && selectData.getId().equals(bean.getData().getList().get(i).getId())){
                                bean.getData().getList().get(i).setSelected(true);
                            }
                        }
                    }

                    // Opens the first row of a fresh first page so its details are visible.
                    if (bean.getData().getList().size() > 0){
                        //设置第一条展开
                        bean.getData().getList().get(0).setExpanded(true);
                    }
                }

                safeMeasureList.addAll(bean.getData().getList());
                // Example with pageSize 10: a page of 7 items shows the end marker and stops
                // further paging. A full page of 10 clears the marker so load-more can ask for the
                // next page.
                if (bean.getData().getList().size() < pageSize) {
                    safeMeasureAdapter.notifyDataSetChanged();
                    swipeRecycleView.onNoMore("-- the end --");
                    swipeRecycleView.complete();
                } else {
                    safeMeasureAdapter.notifyDataSetChanged();
                    swipeRecycleView.onNoMore("");
                    swipeRecycleView.complete();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Example: load-more raised page to 3 and the request failed, so page returns to
                // 2. Page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
                swipeRecycleView.complete();
            }
        });
    }

    //删除安全措施
    private void deleteSafeMeasure(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        presenter.getData(presenter.dataManager.deleteSafeMeasureTemplate(params), new BaseDataBridge<ResponseOnePictureBean>() {
            @Override
            public void onSuccess(ResponseOnePictureBean bean) {
                // After a delete, the list reloads from page 1 so counts and paging start over. A
                // failed delete shows nothing and leaves the list as is.
                showToast("删除成功！");
                page = 1;
                getData();
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }
}
