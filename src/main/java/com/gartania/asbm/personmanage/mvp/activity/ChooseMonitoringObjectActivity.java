/*
 * Lets the user pick monitoring objects from a paged, searchable list and returns the chosen ids
 * and comma-joined names to the caller. initView reads the preselected ids, names and a required
 * flag from the intent. initData sets up the list and adapter and loads page 1, and initEvent
 * wires row taps, search input, refresh and load-more. getData sends name, page and page_size to
 * the monitor object list request; its callback clears or appends rows and marks preselected ids,
 * counting them into selectedCount, which refreshSelectionState shows as the count label and
 * select-all icon.
 */
package com.gartania.asbm.personmanage.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.personmanage.adapter.ChooseAlarmHandlerObjectAdapter;
import com.gartania.asbm.personmanage.bean.BehaviorClassListPaperBean;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The public view fields are filled by the matching binding class and set back to null when it
 * unbinds.
 */
public class ChooseMonitoringObjectActivity extends BaseActivity {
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
    @BindView(R.id.srv_start_up_card)
    public SwipeRecyclerView srvStartUpCard;
    @BindView(R.id.ll_select_all)
    public LinearLayout ll_select_all;
    @BindView(R.id.iv_select)
    public ImageView iv_select;
    @BindView(R.id.ll_reset)
    public LinearLayout ll_reset;
    @BindView(R.id.ll_sure)
    public LinearLayout ll_sure;
    @BindView(R.id.tv_select_count)
    public TextView tv_select_count;
    //点击搜索按钮后，输入的字段
    public String searchText;
    /**
     * Page numbers start at 1; refresh and every new search reset to 1, and page 1 is what makes
     * onSuccess clear the old rows.
     */
    private int page = 1;// 页码
    private int pageSize = 20;//每页条数
    /**
     * Every page's rows are appended here, and this list is what the adapter is built with.
     */
    private List<BehaviorClassListPaperBean.DataBean.ListBean> dataList = new ArrayList();// 显示的数据源
    private ChooseAlarmHandlerObjectAdapter adapter;//数据适配器
    /**
     * Recounted from the rows on taps and select-all, and raised in onSuccess by each preselected
     * id found on a loaded page.
     */
    public int selectedCount = 0;//多选框选择数量
    /**
     * Set only by refreshSelectionState; select-all reads it to decide whether a click selects
     * every row or clears them.
     */
    public boolean allSelected = false;//是否全选状态
    private ChooseAlarmHandlerObjectAdapter.OnClickListener clickListener;//列表点击事件
    private Intent intent;
    /**
     * Holds the ids passed in for preselection, and on confirm the same list is refilled as the
     * result.
     */
    private ArrayList<String> selectedIds = new ArrayList();
    private String selectedNames;
    private boolean isRequired;//是否为必填项
    /**
     * Collects the selected names with a trailing comma on each, trimmed once at confirm.
     */
    private StringBuffer selectedNameBuilder;


    //初始化数据
    @Override
    public void initData(Context context) {
        //1. 初始化Presenter
        presenter = new BasePresenter<>(this, this, "user_baseAddress");

        /** 2. 设置列表 */
        //设置布局管理器
        srvStartUpCard.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        //创建适配器
        adapter = new ChooseAlarmHandlerObjectAdapter(this, 1, 3, dataList, clickListener);
        // 设置适配器
        srvStartUpCard.setAdapter(adapter);

        /** 3. 调用后台接口获取数据*/
        getData();

    }

    //初始化事件
    @Override
    public void initEvent(Context context) {
        //列表点击
        clickListener = new ChooseAlarmHandlerObjectAdapter.OnClickListener() {
            @Override
            public void onSelectedClick(int position) {
                // Flips the tapped row, then recounts every row rather than adding or subtracting
                // one, so the count always matches the rows' flags.
                adapter.listBeans.get(position).setSelected(!adapter.listBeans.get(position).isSelected());
                //刷新指定position的Item
                adapter.notifyItemChanged(position);
                selectedCount = 0;
                for (int i = 0; i < adapter.listBeans.size(); i++) {
                    if (adapter.listBeans.get(i).isSelected()) {
                        selectedCount++;
                    }
                }
                refreshSelectionState();
            }
        };

        //输入变化
        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                searchText = s.toString();
                // Only clearing the box reloads; with searchText empty, getData sends no name
                // filter, so page 1 of the full list returns.
                if (searchText.length() <= 0) {
                    page = 1;
                    getData();

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //搜索栏响应回车键 Lambda
        search_view.setOnEditorActionListener((v, actionId, event) -> onSearchAction(v, actionId, event));

        //加载更多
        srvStartUpCard.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            /**
             * 刷新
             */
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts at page 1, which clears the rows and the selection
                // count in onSuccess.
                page = 1;
                getData();
            }

            /**
             * 加载更多
             */
            @Override
            public void onLoadMore() {
                // The page is bumped before the request, and onSuccess appends only when page is
                // above 1, so a failed load rolls page back in onFailure.
                page++;
                getData();
            }
        });
    }

    //初始化view
    @Override
    public void initView(View contentView) {
        //设置状态栏颜色
        setStatusBar(R.color.runba_01);

        intent = getIntent();
        // The ids passed in mark rows as preselected when their page loads; a missing extra becomes an
        // empty list so later clear and add calls work.
        selectedIds = intent.getStringArrayListExtra("ids");
        if (selectedIds == null) {
            selectedIds = new ArrayList<>();
        }
        selectedNames = intent.getStringExtra("names");
        isRequired = intent.getBooleanExtra("isRequired", false);


        //设置标题
        tvTitle.setText("选择监测对象");
        //设置右侧内容
        ivRight.setVisibility(View.GONE);
        tvRight.setVisibility(View.GONE);
        search_view.setHint("请输入监测对象");
        // The search text button is hidden, so a search starts from the search icon or the
        // keyboard action.
        tv_search.setVisibility(View.GONE);



    }

    @OnClick({R.id.iv_left, R.id.iv_search, R.id.tv_search, R.id.ll_select_all, R.id.ll_reset, R.id.ll_sure})
    public void viewClick(View view) {
        // All clickable views share this handler, and the case is chosen by the clicked view's id.
        switch (view.getId()) {
            case R.id.iv_left://返回
                finish();
                break;
            case R.id.iv_search://搜索
                // This path uses searchText from the text watcher untrimmed, so text like "  "
                // passes the check here and is sent as is, while the keyboard path trims it first.
                if (TextUtils.isEmpty(searchText)) {
                    showToast("搜索内容不能为空!");
                    return;
                }
                page = 1;
                getData();
                break;
            case R.id.ll_select_all://全选
                // Acts as a toggle: when every row is selected, all are cleared; otherwise all
                // become selected, e.g. 5 rows with 2 selected give 5 selected and a count of 5.
                if (allSelected) {
                    selectedCount = 0;
                    for (int i = 0; i < adapter.listBeans.size(); i++) {
                        adapter.listBeans.get(i).setSelected(false);
                    }
                    adapter.notifyDataSetChanged();
                    refreshSelectionState();
                } else {
                    selectedCount = 0;
                    for (int i = 0; i < adapter.listBeans.size(); i++) {
                        adapter.listBeans.get(i).setSelected(true);
                        selectedCount++;
                    }
                    adapter.notifyDataSetChanged();
                    refreshSelectionState();
                }
                break;
            case R.id.ll_reset://重置
                resetSelection();
                break;
            case R.id.ll_sure://确认
                selectedNameBuilder = new StringBuffer();
                // Clearing first makes the result hold only the rows selected now, not the ids
                // passed in.
                selectedIds.clear();
                selectedNames = "";
                for (int i = 0; i < adapter.listBeans.size(); i++) {
                    if (adapter.listBeans.get(i).isSelected()) {
                        selectedIds.add(adapter.listBeans.get(i).getId());
                        selectedNameBuilder.append(adapter.listBeans.get(i).getName()).append(",");
                    }
                }
                // By this point selectedIds is already cleared, so when the required check stops
                // here, later page loads no longer preselect the earlier ids.
                if (isRequired && selectedIds.size() <= 0) {
                    showToast("选择区域不能为空！");
                    return;
                }
                // Removes the trailing comma, e.g. "A,B," becomes "A,B"; with nothing selected,
                // the names stay "".
                if (selectedNameBuilder.length() > 0) {
                    selectedNames = selectedNameBuilder.delete(selectedNameBuilder.length() - 1, selectedNameBuilder.length()).toString();
                }
                Log.e("ids: ", selectedIds.toString());
                intent = new Intent();
                intent.putStringArrayListExtra("ids", selectedIds);
                intent.putExtra("names", selectedNames);
                // The caller receives result code 2 with the "ids" and "names" extras.
                setResult(2, intent);
                finish();
                break;
        }
    }

    /**
     * Clears every row's flag and the count, just like the deselect branch of select-all.
     */
    private void resetSelection() {
        selectedCount = 0;
        for (int i = 0; i < adapter.listBeans.size(); i++) {
            adapter.listBeans.get(i).setSelected(false);
        }
        adapter.notifyDataSetChanged();
        refreshSelectionState();
    }

    /**
     * 搜索栏事件处理
     */
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        // Anything other than the send action or an Enter key returns false, so the EditText
        // handles it normally.
        if (actionId != EditorInfo.IME_ACTION_SEND && (event == null || event.getKeyCode() != KeyEvent.KEYCODE_ENTER)) {
            return false;
        }
        // 软键盘动作没有按键事件
        if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
            hideKeyboard(search_view);
            searchText = search_view.getText().toString().trim();
            LogUtils.e("search : " + searchText);
            if (TextUtils.isEmpty(searchText)) {
                showToast("搜索内容不能为空!");
                return true;
            }
            page = 1;
            getData();
        }
        return true;
    }

    private void refreshSelectionState() {
        // For example, 3 selected of 3 rows sets allSelected; an empty list also gives 0 == 0, but
        // the icon stays normal because of the size check.
        allSelected = selectedCount == adapter.listBeans.size();
        tv_select_count.setText("（" + selectedCount + "）");
        iv_select.setImageResource(allSelected && (adapter.listBeans.size() != 0) ? R.mipmap.ic_rect_green : R.mipmap.ic_rect_normal);
    }

    /**
     * 调用后台接口获取数据
     */
    private void getData() {
        // The map is built fresh on each call, so a cleared search simply sends no name key.
        HashMap<String, Object> paramsMap = new HashMap<>();
        if (!TextUtils.isEmpty(searchText)) {
            paramsMap.put("name", searchText);
        } else {
            paramsMap.remove("name");
        }
        // page and page_size are sent as strings.
        paramsMap.put("page", String.valueOf(page));
        paramsMap.put("page_size", String.valueOf(pageSize));
        //调用网络框架
        presenter.getData(presenter.dataManager.getMonitorObjectList(paramsMap), new BaseDataBridge<BehaviorClassListPaperBean>() {
            @Override
            public void onSuccess(BehaviorClassListPaperBean responseBean) {
                // A response without data only stops the loading indicator; the list and the page
                // counter stay as they were.
                if (responseBean == null || responseBean.getData() == null) {
                    srvStartUpCard.complete();
                    return;
                }
                /** 1. 第一页时清空原有的datalist*/
                if (page == 1) {
                    dataList.clear();
                    selectedCount = 0;
                    //设置共多少条数据
                    tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + responseBean.getData().getTotal_count() + "</font>条信息满足条件"));
                }

                if (responseBean.getData() != null && responseBean.getData() != null && responseBean.getData().getList().size() > 0) {
                    // Preselection is applied to the rows of every loaded page.
                    if (selectedIds == null || selectedIds.size() <= 0) {

                    } else {
                        // Each passed-in id is matched against the page's rows and stops at the
                        // first hit, so it counts once per page; e.g. ids [a, b, c] on a page
                        // holding a and c add 2.
                        for (int i = 0; i < selectedIds.size(); i++) {
                            for (int j = 0; j < responseBean.getData().getList().size(); j++) {
                                if (selectedIds.get(i).equals(responseBean.getData().getList().get(j).getId())) {
                                    responseBean.getData().getList().get(j).setSelected(true);
                                    selectedCount++;
                                    break;
                                }
                            }
                        }
                    }
                }


                // A page shorter than pageSize is taken as the last one, e.g. 13 rows with
                // pageSize 20 show the end marker; a final page of exactly 20 rows leaves
                // load-more open until a later page returns 0 rows.
                if (responseBean.getData().getList().size() < pageSize) {
                    //直接更新数据源
                    dataList.addAll(responseBean.getData().getList());
                    //更新适配器
                    adapter.notifyDataSetChanged();
                    //没有更多数据
                    srvStartUpCard.onNoMore("-- the end --");
                    srvStartUpCard.complete();
                } else {
                    //直接更新数据源
                    dataList.addAll(responseBean.getData().getList());
                    //更新适配器
                    adapter.notifyDataSetChanged();
                    srvStartUpCard.complete();
                }
                //刷新列表选择状态
                refreshSelectionState();
            }

            // On failure the list is completed and a page bumped by load more is rolled back.
            @Override
            public void onFailure(Throwable e) {
                // Only a load-more has raised page above 1, so stepping back lets the next attempt
                // request the same page again.
                if (page > 1) {
                    page--;
                }
                srvStartUpCard.complete();
            }
        });
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_choose_alarm_object_asbm;
    }
}
