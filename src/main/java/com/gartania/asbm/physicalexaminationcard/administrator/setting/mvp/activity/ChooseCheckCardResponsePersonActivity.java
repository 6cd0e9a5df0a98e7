/*
 * Lets the user pick responsible people from groups (DataBean), each holding people
 * (RecorderBean), by tapping a person, tapping a group header, using select-all, or searching by
 * keyword, and then returns the choice to the caller. initView reads the launch extras, initData
 * builds the adapter and sends the first request through getData, and initEvent wires the click,
 * search and load listeners. All picks live in selectBeans, a map from group to chosen people.
 * Each path that changes it then refreshes the adapter and calls updateSelectState, which
 * recomputes the count label and the select-all icon. Confirming flattens the map into
 * selectedList plus a comma-joined name string and finishes with result code 2.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.adapter.ChooseCheckCardResponsePersonAdapter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ChooseResponsePersonBean;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 实现全选，部分选中功能
 */
public class ChooseCheckCardResponsePersonActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.include_toolbar)
    public View include_toolbar;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.btn_pre_step)
    public TextView btn_pre_step;
    @BindView(R.id.ll_reset)
    public LinearLayout ll_reset;
    @BindView(R.id.ll_sure)
    public LinearLayout ll_sure;
    @BindView(R.id.ll_select_all)
    public LinearLayout ll_select_all;
    @BindView(R.id.tv_select_count)
    public TextView tv_select_count;
    @BindView(R.id.iv_select)
    public ImageView iv_select;
    /**
     * Holds the launch intent after initView; the confirm branch replaces it with a new intent
     * carrying the result.
     */
    private Intent intent;
    @BindView(R.id.swipeRecyclerView)
    public SwipeRecyclerView swipeRecyclerView;
    private ChooseCheckCardResponsePersonAdapter adapter;
    /**
     * Handed to the adapter constructor in initData and assigned in initEvent.
     */
    private ChooseCheckCardResponsePersonAdapter.ViewClickListener viewClickListener;
    private int sourceFrom;//上个页面的来源
    private int titleType;//标题类型
    /**
     * Compared with "PostCheckUpCard" in getData to choose which request parameters are sent.
     */
    private String type;
    /**
     * Read from the "first" extra, defaulting to true. While true, a page-one response resets
     * originDataList and selectBeans and seeds them from selectedList. It is set to false after
     * each successful response.
     */
    private boolean isFirst;//第一次进入
    /**
     * Sent as department_id only when the extra was supplied; otherwise the request carries no
     * department filter.
     */
    private ArrayList<String> departmentIds;// 部门的数组

    @BindView(R.id.btn_next_step)
    public Button btn_next_step;
    @BindView(R.id.ll_next_step)
    public LinearLayout ll_next_step;
    @BindView(R.id.ll_select)
    public LinearLayout ll_select;

    //搜索相关参数
    @BindView(R.id.search_view)
    public EditText search_view;//搜索框
    @BindView(R.id.iv_search)
    public ImageView iv_search;//搜索按钮
    @BindView(R.id.tv_search)
    public TextView tv_search;//搜索按钮
    private String keyword = "";//搜索关键字
    /**
     * In single mode the select-all bar is hidden and the next-step button shown. Header taps on
     * groups with more than one person are ignored, and singleBeanSelect empties a group's list
     * before adding.
     */
    private boolean isSingle;//是否为单选

    /**
     * selectedCount, childCountTotal, allSelected, matchedCount and currentChildCount are all
     * zeroed and recomputed on each updateSelectState call, so values set elsewhere do not last.
     */
    private int selectedCount = 0;// 已选项总数
    private int childCountTotal = 0;// 所有子项的总数
    private boolean allSelected = false;// 是否全选（根据条件自动判断）
    public int matchedCount;//搜索到数据选中数量
    public int currentChildCount;//搜索到数据子级总数
    /**
     * Sent as p and list_rows; a response with fewer than pageSize groups is treated as the last
     * page.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Filled only from the first page-one response. It gives the total number of people used for
     * the select-all check when there is no keyword.
     */
    private ArrayList<ChooseResponsePersonBean.DataBean> originDataList = new ArrayList<>();//结构化保存原始数据
    /**
     * Groups currently shown. This list is passed to the adapter constructor, cleared on each
     * page-one response and appended on later pages.
     */
    private ArrayList<ChooseResponsePersonBean.DataBean> dataList = new ArrayList<>();
    /**
     * Incoming selection from the "selectedList" extra, matched against response groups by id and
     * people by user_id. The confirm branch clears and rebuilds it as the result.
     */
    private ArrayList<ChooseResponsePersonBean.DataBean> selectedList;//原选中的数据
    private StringBuilder responsePersonNames;//选择的责任人的拼接字符串

    /**
     * Key is a group object from a response and value is the people chosen in it. A key with an
     * empty list counts as nothing chosen, and the confirm branch skips it.
     */
    public Map<ChooseResponsePersonBean.DataBean, ArrayList<ChooseResponsePersonBean.DataBean.RecorderBean>> selectBeans = new HashMap<>();//存放所有选中的

    /**
     * Builds the query map, sends it through the presenter, and on success merges the response
     * into dataList, restores earlier picks on the first load and recomputes the selection state.
     */
    private void getData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        map.put("no_page", 1);
        // Two request variants: the "PostCheckUpCard" type sends its own node_id list plus
        // data_type and user_id; any other type sends a different node_id list only.
        if (EmptyUtils.isNotEmpty(type) && "PostCheckUpCard".equals(type)) {
            ArrayList<Integer> list = new ArrayList<>();
            list.add(2014);
            list.add(2331);
            map.put("node_id", list);
            map.put("data_type", 2);
            map.put("user_id", SpUtils.getString(this, "user_id", ""));
        } else {
            ArrayList<Integer> list = new ArrayList<>();
            list.add(2039);
            list.add(2347);
            map.put("node_id", list);
        }
        // The name filter is added only for a non-empty keyword, so clearing the search reloads
        // the unfiltered list.
        if (!TextUtils.isEmpty(keyword)) {
            map.put("name", keyword);
        } else {
            map.remove("name");
        }
        if (departmentIds != null) {
            map.put("department_id", departmentIds);
        }
        map.put("p", page);
        map.put("list_rows", pageSize);
        presenter.getData(presenter.dataManager.getResponsePersonList(map), new BaseDataBridge<ChooseResponsePersonBean>() {
            @Override
            public void onSuccess(ChooseResponsePersonBean obj) {
                // A null response or null data is ignored, and onFailure does nothing, so on any
                // failure the current list and picks stay as they were.
                if (obj != null && obj.getData() != null) {
                    // Page one rebuilds dataList from scratch; later pages only append.
                    if (page == 1) {//处理历史选中数据
                        if (isFirst) {//第一次进入，先清空列表数据
                            originDataList.clear();
                            selectBeans.clear();
                        }
                        dataList.clear();//重新请求数据注意清空原数据
                        if (obj.getData() != null && obj.getData().size() > 0) {
                            // Restores the earlier picks: each previous group is matched by id to
                            // a response group, then each of its people is matched by user_id.
                            // Example: previous group "7" with people a and b, response group "7"
                            // with a, b and c, gives a list of the response's a and b.
                            if (selectedList != null && selectedList.size() > 0) {//遍历原选中的数据
                                for (int i = 0; i < selectedList.size(); i++) {
                                    for (int m = 0; m < obj.getData().size(); m++) {

                                        if (selectedList.get(i).getId().equals(obj.getData().get(m).getId())) {
                                            //选中原子数据：已选中数据的子项集合：用于更新原selectBeans中的内容
                                            ArrayList<ChooseResponsePersonBean.DataBean.RecorderBean> selectChildBeans = new ArrayList<>();
                                            // Both people lists must be non-empty; otherwise the
                                            // matched group is stored with an empty list on the
                                            // first load.
                                            if (selectedList.get(i).getRecorder() != null && selectedList.get(i).getRecorder().size() > 0 &&
                                                    obj.getData().get(m).getRecorder() != null && obj.getData().get(m).getRecorder().size() > 0) {
                                                childCountTotal += obj.getData().get(m).getRecorder().size();
                                                for (int s = 0; s < selectedList.get(i).getRecorder().size(); s++) {
                                                    for (int n = 0; n < obj.getData().get(m).getRecorder().size(); n++) {
                                                        if (selectedList.get(i).getRecorder().get(s).getUser_id().equals(obj.getData().get(m).getRecorder().get(n).getUser_id())) {
                                                            // Adds the response's own person object rather than
                                                            // the previous one, so later contains checks compare
                                                            // against the objects the list displays.
                                                            selectChildBeans.add(obj.getData().get(m).getRecorder().get(n));
                                                            selectedCount++;
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                            // The map is seeded only on the first load, so later
                                            // page-one reloads (a new search or a cleared search
                                            // box) keep the user's current picks.
                                            if (isFirst) {
                                                //已选数据的子项集合：用于更新原selectBeans中的内容
                                                selectBeans.put(obj.getData().get(m), selectChildBeans);
                                            }
                                            // Stops at the first response group with the matching
                                            // id.
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        //list.addAll:存放原始数据
                        if (isFirst) {
                            originDataList.addAll(obj.getData());
                        }
                    }
                    dataList.addAll(obj.getData());
                    if (dataList.size() > 0) {
                        // The first group is always shown expanded.
                        dataList.get(0).setExpanded(true);
                    }
                    // Both branches refresh the list; only the footer text differs, showing the
                    // end marker when the page came back short.
                    if (obj.getData().size() < pageSize) {
                        //无更多数据
                        adapter.notifyDataSetChanged();
                        swipeRecyclerView.onNoMore("-- the end --");
                        swipeRecyclerView.complete();
                    } else {
                        //本页已满，可能还有更多数据
                        adapter.notifyDataSetChanged();
                        swipeRecyclerView.onNoMore("");
                        swipeRecyclerView.complete();
                    }
                    // Runs after originDataList and dataList are filled, because it reads both to
                    // work out the totals.
                    updateSelectState();
                    isFirst = false;
                }
            }

            @Override
            public void onFailure(Throwable t) {
            }
        });
    }


    @Override
    public int bindLayout() {
        return R.layout.activity_choose_check_card_response_person_asbm;
    }

    @Override
    public void initView(View view) {
        // Reads the launch extras, hides the unused toolbar actions, and switches the bottom bar
        // between multi-select (select-all row) and single mode (next-step button).
        ivRight.setVisibility(View.GONE);
        tvRight.setVisibility(View.GONE);
        tv_search.setVisibility(View.GONE);
        intent = getIntent();
        tvTitle.setText("责任人选择");
        type = intent.getStringExtra("type");
        titleType = intent.getIntExtra("titleType", 1);
        isFirst = intent.getBooleanExtra("first", true);
        sourceFrom = intent.getIntExtra("source_from", 0);
        isSingle = intent.getBooleanExtra("single", false);
        // Unchecked casts of serializable extras; both stay null when the caller sent no such
        // extra.
        departmentIds = (ArrayList<String>) intent.getSerializableExtra("department_id");
        selectedList = (ArrayList<ChooseResponsePersonBean.DataBean>) intent.getSerializableExtra("selectedList");
        search_view.setHint("请输入部门名称、员工名称");
        //选项
        ll_select.setVisibility(isSingle ? View.GONE : View.VISIBLE);
        ll_next_step.setVisibility(isSingle ? View.VISIBLE : View.GONE);
        // titleType 0 gives the blue theme with an immersive status bar; any other value gives the
        // green theme.
        if (titleType == 0) {
            ImmersionBar.with(this)
                    .titleBar(include_toolbar)
                    .navigationBarAlpha(1.0f)
                    .init();
            include_toolbar.setBackgroundResource(R.mipmap.ic_board_bg);
            ll_sure.setBackgroundResource(R.drawable.corners_border_button_blue);
            btn_next_step.setBackgroundResource(R.drawable.corners_border_button_blue);
        } else {
            setStatusBar(R.color.runba_01);
            include_toolbar.setBackgroundColor(getResources().getColor(R.color.runba_01));
            ll_sure.setBackgroundResource(R.drawable.corners_button_confirm_green);
            btn_next_step.setBackgroundResource(R.drawable.corners_button_confirm_green);
        }
    }

    @Override
    public void initData(Context context) {
        // Creates the presenter with the base-address key, attaches a vertical list, disables
        // refresh and load-more on the list view, and sends the first request.
        presenter = new BasePresenter<>(this, this, "URL_BASE_ADDRESS");
        swipeRecyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChooseCheckCardResponsePersonAdapter(this, titleType, dataList, viewClickListener);
        swipeRecyclerView.setAdapter(adapter);
        swipeRecyclerView.setRefreshEnable(false);
        swipeRecyclerView.setLoadMoreEnable(false);
        getData();

    }

    /**
     * Toggles one person within a group: it adds the person if absent and removes them if present.
     * A group with no entry gets a new one-person list. In single mode only this group's list is
     * emptied before adding, so entries under other groups are left as they are.
     */
    public void singleBeanSelect(ChooseResponsePersonBean.DataBean dataBean, ChooseResponsePersonBean.DataBean.RecorderBean recorderBean) {//singleBeanSelect:单选（人）
        if (selectBeans.get(dataBean) != null) {
            if (!selectBeans.get(dataBean).contains(recorderBean)) {
                if (isSingle) {
                    selectBeans.get(dataBean).clear();
                }
                selectBeans.get(dataBean).add(recorderBean);
            } else {
                selectBeans.get(dataBean).remove(recorderBean);
            }
        } else {
            ArrayList<ChooseResponsePersonBean.DataBean.RecorderBean> responsePersonBeans = new ArrayList<>();
            responsePersonBeans.add(recorderBean);
            selectBeans.put(dataBean, responsePersonBeans);
        }
        adapter.notifyDataSetChanged();
        updateSelectState();
    }

    @Override
    public void initEvent(Context context) {
        /**
         * 列表单独选中
         * p:点击的下标
         * c:大类下子类下标
         */
        viewClickListener = new ChooseCheckCardResponsePersonAdapter.ViewClickListener() {
            @Override
            public void onSelected(int p, int c) {//c=-1为一级
                // This check runs before c is examined, so in single mode any tap inside a group
                // with more than one person, on the header or on a person, changes nothing.
                if (isSingle && adapter.dataLists.get(p).getRecorder().size() > 1) {//单选时不能整组选择
                    return;
                }
                // A person tap toggles just that person, creating the group's list if it has none
                // yet.
                if (c != -1) {//点击子项
                    if (selectBeans.get(adapter.dataLists.get(p)) != null) {
                        if (!selectBeans.get(adapter.dataLists.get(p)).contains(adapter.dataLists.get(p).getRecorder().get(c))) {
                            selectBeans.get(adapter.dataLists.get(p)).add(adapter.dataLists.get(p).getRecorder().get(c));
                        } else {
                            selectBeans.get(adapter.dataLists.get(p)).remove(adapter.dataLists.get(p).getRecorder().get(c));
                        }
                    } else {
                        ArrayList<ChooseResponsePersonBean.DataBean.RecorderBean> responsePersonBeans = new ArrayList<>();
                        responsePersonBeans.add(adapter.dataLists.get(p).getRecorder().get(c));
                        selectBeans.put(adapter.dataLists.get(p), responsePersonBeans);
                    }
                } else {
                    // A header tap has three cases: every person picked clears the group, some
                    // picked picks the rest, and none picked creates the group with everyone
                    // picked.
                    if (selectBeans.get(adapter.dataLists.get(p)) != null) {//选中
                        // The fully-picked test compares list sizes. With a keyword, record counts
                        // how many of the group's shown people are in the list: if all are, only
                        // those are removed; otherwise the list is emptied.
                        if (adapter.dataLists.get(p).getRecorder() != null && selectBeans.get(adapter.dataLists.get(p)).size() == adapter.dataLists.get(p).getRecorder().size()) {
                            //1.第一层为全部选中：
                            if (!TextUtils.isEmpty(keyword)) {
                                int record = 0;
                                for (int i = 0; i < adapter.dataLists.get(p).getRecorder().size(); i++) {
                                    if (selectBeans.get(adapter.dataLists.get(p)).contains(adapter.dataLists.get(p).getRecorder().get(i))) {
                                        record++;
                                    }
                                }
                                if (record == adapter.dataLists.get(p).getRecorder().size()) {
                                    for (int i = 0; i < adapter.dataLists.get(p).getRecorder().size(); i++) {
                                        selectBeans.get(adapter.dataLists.get(p)).remove(adapter.dataLists.get(p).getRecorder().get(i));
                                    }
                                } else {
                                    selectBeans.get(adapter.dataLists.get(p)).clear();
                                }
                            } else {
                                selectBeans.get(adapter.dataLists.get(p)).clear();
                            }
                        } else if (adapter.dataLists.get(p).getRecorder() != null) {
                            //2.第一层为部分选中：
                            if (!TextUtils.isEmpty(keyword)) {
                                //搜索：已选中内容=搜索到内容时走1，未走2
                                int record = 0;
                                for (int i = 0; i < adapter.dataLists.get(p).getRecorder().size(); i++) {
                                    if (selectBeans.get(adapter.dataLists.get(p)).contains(adapter.dataLists.get(p).getRecorder().get(i))) {
                                        record++;
                                    }
                                }
                                if (record == adapter.dataLists.get(p).getRecorder().size()) {
                                    //1.已选中为搜索到的所有子集
                                    for (int i = 0; i < adapter.dataLists.get(p).getRecorder().size(); i++) {
                                        selectBeans.get(adapter.dataLists.get(p)).remove(adapter.dataLists.get(p).getRecorder().get(i));
                                    }
                                } else {
                                    //2.已选中除搜索到的子集全部选中
                                    for (int i = 0; i < adapter.dataLists.get(p).getRecorder().size(); i++) {
                                        if (!selectBeans.get(adapter.dataLists.get(p)).contains(adapter.dataLists.get(p).getRecorder().get(i))) {
                                            selectBeans.get(adapter.dataLists.get(p)).add(adapter.dataLists.get(p).getRecorder().get(i));
                                        }
                                    }
                                }
                            } else {
                                //无搜索、非全部选中
                                for (int i = 0; i < adapter.dataLists.get(p).getRecorder().size(); i++) {
                                    if (!selectBeans.get(adapter.dataLists.get(p)).contains(adapter.dataLists.get(p).getRecorder().get(i))) {
                                        selectBeans.get(adapter.dataLists.get(p)).add(adapter.dataLists.get(p).getRecorder().get(i));
                                    }
                                }
                            }
                        }
                    } else {
                        // Puts the same list object on each pass, so the map ends up holding every
                        // person; a group with an empty people list gets no entry at all.
                        if (adapter.dataLists.get(p).getRecorder() != null) {//未选中：创建一个新数组，将 recorder 的所有项添加到 selectBeans
                            ArrayList<ChooseResponsePersonBean.DataBean.RecorderBean> recorderBeans = new ArrayList<>();
                            if (adapter.dataLists.get(p).getRecorder() != null) {
                                for (int i = 0; i < adapter.dataLists.get(p).getRecorder().size(); i++) {
                                    recorderBeans.add(adapter.dataLists.get(p).getRecorder().get(i));
                                    selectBeans.put(adapter.dataLists.get(p), recorderBeans);
                                }
                            }
                        }
                    }
                }
                // Every path ends with a redraw and a recount, so the select-all icon and count
                // follow each tap.
                adapter.notifyDataSetChanged();
                updateSelectState();
            }
        };


        // Only an emptied box triggers a reload, from page one. Typed text just updates keyword,
        // and the search runs on the Enter key or the search icon. The keyword is stored untrimmed
        // here.
        search_view.addTextChangedListener(new TextWatcher() {//搜索框清空时重新加载
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                keyword = s.toString();
                if (keyword.length() <= 0) {
                    page = 1;
                    getData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Reacts to the send action or the Enter key. The ACTION_UP test keeps a hardware Enter
        // from searching twice, on key down and key up. Returning true consumes the event.
        search_view.setOnEditorActionListener((v, actionId, event) -> {//点击回车键
            if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                // When a search is made, the keyword is trimmed, so a blank entry shows a toast
                // instead of sending a request.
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
            return false;
        });
        //监听下拉和上拉
        swipeRecyclerView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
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

    @OnClick({R.id.iv_left, 2131302072, R.id.iv_search, R.id.ll_select_all, R.id.ll_reset, R.id.ll_sure, R.id.btn_pre_step, R.id.btn_next_step})
    public void viewClick(View view) {
        switch (view.getId()) {
            // The back icon falls through to the previous-step case, so both simply close the
            // screen with no result set.
            case R.id.iv_left:
                //返回按钮
            case R.id.btn_pre_step:
                //上一步按钮
                finish();
                break;
            // Uses the keyword kept by the text watcher, which is not trimmed, unlike the
            // Enter-key path.
            case R.id.iv_search:
                //搜索
                if (TextUtils.isEmpty(keyword)) {
                    showToast("搜索内容不能为空!");
                } else {
                    page = 1;
                    getData();
                }
                break;
            // Select-all toggles on allSelected as last computed. Clearing with a keyword removes
            // only the people of the shown groups, so picks made outside the current search
            // survive; without a keyword the whole map is cleared.
            case R.id.ll_select_all://全选、不全选
                if (allSelected) {
                    if (!TextUtils.isEmpty(keyword)) {
                        for (int i = 0; i < adapter.dataLists.size(); i++) {
                            if (selectBeans.get(adapter.dataLists.get(i)) != null) {
                                if (adapter.dataLists.get(i).getRecorder() != null) {
                                    for (int j = 0; j < adapter.dataLists.get(i).getRecorder().size(); j++) {
                                        selectBeans.get(adapter.dataLists.get(i)).remove(adapter.dataLists.get(i).getRecorder().get(j));
                                    }
                                }
                            }
                        }
                    } else {
                        selectBeans.clear();
                    }
                } else {
                    //先取出已选中的
                    for (int i = 0; i < adapter.dataLists.size(); i++) {
                        if (selectBeans.get(adapter.dataLists.get(i)) != null) {
                            if (adapter.dataLists.get(i).getRecorder() != null) {
                                for (int j = 0; j < adapter.dataLists.get(i).getRecorder().size(); j++) {
                                    if (!selectBeans.get(adapter.dataLists.get(i)).contains(adapter.dataLists.get(i).getRecorder().get(j))) {
                                        selectBeans.get(adapter.dataLists.get(i)).add(adapter.dataLists.get(i).getRecorder().get(j));
                                    }
                                }
                            }
                        } else {
                            ArrayList<ChooseResponsePersonBean.DataBean.RecorderBean> recorderBeans = new ArrayList<>();
                            if (adapter.dataLists.get(i).getRecorder() != null) {
                                recorderBeans.addAll(adapter.dataLists.get(i).getRecorder());
                            }
                            selectBeans.put(adapter.dataLists.get(i), recorderBeans);
                        }
                    }
                }
                adapter.notifyDataSetChanged();
                updateSelectState();
                break;
            // Rebuilds selectedList from every group with at least one pick. The order follows
            // HashMap iteration, not the displayed order.
            case R.id.btn_next_step:
            case R.id.ll_sure:
                //确定按钮
                if (selectedList == null) {
                    selectedList = new ArrayList<>();
                }
                responsePersonNames = new StringBuilder();
                selectedList.clear();
                for (Map.Entry<ChooseResponsePersonBean.DataBean, ArrayList<ChooseResponsePersonBean.DataBean.RecorderBean>> entry : selectBeans.entrySet()) {
                    if (entry.getValue() != null && entry.getValue().size() > 0) {
                        Log.e("TAG", "Key = " + entry.getKey() + ", Value = " + entry.getValue());
                        ArrayList<String> ids = new ArrayList<>();
                        ArrayList<ChooseResponsePersonBean.DataBean.RecorderBean> lis = new ArrayList<>();
                        for (int i = 0; i < entry.getValue().size(); i++) {
                            lis.add(entry.getValue().get(i));
                            ids.add(entry.getValue().get(i).getUser_id());
                            responsePersonNames.append(entry.getValue().get(i).getNickname()).append(",");
                            // Called on each pass with the same growing lists, so after the loop
                            // the group object carries exactly the chosen people and their user
                            // ids.
                            entry.getKey().setRecorder(lis);
                            entry.getKey().setUser_id(ids);
                        }
                        selectedList.add(entry.getKey());
                    }
                }
                intent = new Intent();

                intent.putExtra("selectedList", selectedList);

                // Drops the trailing comma, so "a,b," is returned as "a,b"; with no picks an empty
                // string is sent.
                if (!TextUtils.isEmpty(responsePersonNames)) {
                    intent.putExtra("response_person", responsePersonNames.delete(responsePersonNames.length() - 1, responsePersonNames.length()).toString());
                } else {
                    intent.putExtra("response_person", "");
                }
                // The caller receives the result under code 2, with "selectedList" and
                // "response_person" extras.
                setResult(2, intent);
                finish();
                break;
            case R.id.ll_reset://重置
                resetSelection();
                break;
            default:
                break;
        }
    }

    /**
     * The counters are zeroed here but updateSelectState recomputes them anyway; the map clear is
     * what resets the screen.
     */
    private void resetSelection() {
        selectedCount = 0;
        childCountTotal = 0;
        selectBeans.clear();
        adapter.notifyDataSetChanged();
        updateSelectState();
    }

    /**
     * 更新选择全选状态
     */
    private void updateSelectState() {
        matchedCount = 0;//搜索到数据选中总数
        selectedCount = 0;
        childCountTotal = 0;
        currentChildCount = 0;
        for (ArrayList<ChooseResponsePersonBean.DataBean.RecorderBean> lis : selectBeans.values()) {
            selectedCount = selectedCount + lis.size();
        }
        if (!TextUtils.isEmpty(keyword)) {
            //1.单独计算搜索到已选中
            for (int i = 0; i < dataList.size(); i++) {
                if (dataList.get(i).getRecorder() != null) {
                    for (int j = 0; j < dataList.get(i).getRecorder().size(); j++) {
                        if (selectBeans.get(dataList.get(i)) != null && selectBeans.get(dataList.get(i)).contains(dataList.get(i).getRecorder().get(j))) {
                            matchedCount++;
                        }
                    }
                    childCountTotal += dataList.get(i).getRecorder().size();
                }
            }
        } else {
            //2.无搜索时值相等
            for (int i = 0; i < originDataList.size(); i++) {
                if (originDataList.get(i).getRecorder() != null) {
                    childCountTotal += originDataList.get(i).getRecorder().size();
                }
            }
            for (int i = 0; i < dataList.size(); i++) {
                if (dataList.get(i).getRecorder() != null) {
                    currentChildCount += dataList.get(i).getRecorder().size();
                }
            }
        }
        Log.e("TAG", "selectedCount:" + selectedCount + " childCountTotal：" + childCountTotal + " " + "currentChildCountTotal:" + currentChildCount);
        Log.e("TAG", "originDataList.size():" + originDataList.size() + " dataList.size()：" + dataList.size());
        //1.两个都为零
        if (childCountTotal == 0 && selectedCount == 0) {
            allSelected = false;
        } else {
            if (!TextUtils.isEmpty(keyword)) {
                //2.有搜索
                allSelected = childCountTotal == matchedCount;
            } else {
                //3.无搜索
                allSelected = childCountTotal == selectedCount;
            }
        }
        // The label shows the total picks in parentheses. The icon is checked only when
        // allSelected holds and the list is not empty; it is green for titleType 1 and blue
        // otherwise.
        tv_select_count.setText("（" + selectedCount + "）");
        iv_select.setImageResource((allSelected && adapter.dataLists.size() != 0) ? (titleType == 1 ? R.mipmap.ic_rect_green : R.mipmap.ic_rect_blue) : R.mipmap.ic_rect_normal);
    }


}
