/*
 * Lets the user pick one or more positions, education levels or majors from a paged, server-loaded
 * list and hands the picks back to the calling screen. initView reads the caller's extras: the
 * list kind, single or multi select, the colour scheme and any preselected items. initData builds
 * two presenters and the adapter and loads the first page, and initEvent wires row taps, search
 * and refresh or load-more. getData fills userPositions page by page, while selectBeans holds the
 * current picks; both lists are handed to ChooseUserPositionAdapter, and changes to them are
 * followed by notifyDataSetChanged and refreshSelectionUi. Confirming copies the picks into
 * resultBeans and finishes with result code 2.
 */
package com.veldelia.safe.safecollege.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.recycleview.GridDividerItemDecoration;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.safecollege.adapter.ChooseUserPositionAdapter;
import com.veldelia.safe.safecollege.bean.UserPositionBean;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.adapter.RVChooseRectificationStatusAdapter;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.RectificationBean;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 描述：选择用户岗位
 */
public class ChooseUserPositionActivity extends BaseActivity {


    /**
     * Colour scheme for the confirm buttons and the select-all icon: 0 picks blue drawables, 1
     * light green icons, any other value green. initView replaces this default with the
     * "chooseType" extra, which itself defaults to 3.
     */
    public int chooseType = 3;
    /**
     * 是否单选
     */
    public boolean singleSelect = true;

    /**
     * 选择类型    0：岗位 1：学历  2：专业
     */
    private int type;

    @BindView(R.id.iv_search)
    public ImageView iv_search;
    private Intent intent;
    private int titleType;//标题样式，0：纯色背景   非0：图片背景

    @BindView(R.id.include_toolbar)
    public View include_toolbar;
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.tv_search)
    public TextView tv_search;

    @BindView(R.id.rl_search)
    public RelativeLayout rl_search;
    @BindView(R.id.search_view)
    public EditText search_view;

    @BindView(R.id.tv_all)
    public TextView tv_all;
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;

    @BindView(R.id.tv_delete)
    public TextView tv_delete;
    @BindView(R.id.tv_cancel)
    public TextView tv_cancel;
    @BindView(R.id.checkbox)
    public ImageView checkbox;

    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;

    @BindView(R.id.btn_pre_step)
    public TextView btn_pre_step;
    @BindView(R.id.btn_next_step)
    public TextView btn_next_step;

    /**
     * Second presenter built against "URL_BFF". getData sends education and major lookups through
     * it, while positions go through the inherited presenter built on "user_baseurl".
     */
    public BasePresenter bffPresenter;

    @BindView(R.id.ll_delete)
    public LinearLayout ll_delete;
    @BindView(R.id.ll_next_step)
    public LinearLayout ll_next_step;

    /**
     * Sent as the "name" filter. onTextChanged stores the untrimmed text on every edit and the
     * editor action stores the trimmed text. When it is empty the request carries no name filter.
     */
    public String searchKeyword;
    /**
     * page is one-based and is reset to 1 by refresh, search and filter confirm. pageSize doubles
     * as the end-of-list test: a page shorter than 20 rows means there is no more data.
     */
    private int page = 1, pageSize = 20;
    private ChooseUserPositionAdapter adapter;
    /**
     * Rows currently loaded. A page 1 response clears it and later pages append to it.
     */
    private List<UserPositionBean.DataBean.ListBean> userPositions = new ArrayList<>();
    /**
     * Picks returned to the caller. It starts as the "selectLists" extra and is cleared and
     * refilled from selectBeans on confirm.
     */
    private ArrayList<UserPositionBean.DataBean.ListBean> resultBeans = new ArrayList<>();
    /**
     * Current picks. Membership is tested with contains, so it relies on the bean's equals. It can
     * hold items that are not on the loaded page, such as preselected ones.
     */
    public ArrayList<UserPositionBean.DataBean.ListBean> selectBeans = new ArrayList<>();
    public int selectedCount = 0;
    /**
     * True when every loaded row is in selectBeans, as worked out by refreshSelectionUi. The
     * select-all click reads it to choose between removing and adding.
     */
    public boolean allSelected = false;


    /**
     * Options for the filter dialog. They are built on the first opening only, so their checked
     * flags persist between openings.
     */
    private List<RectificationBean> rectificationStatuses = new ArrayList<>();
    /**
     * The default "0" matches the "不限" option that showStatusDialog creates.
     */
    private String selectedStatusId = "0";//选中的隐患整改状态ID

    @Override
    public int bindLayout() {
        return R.layout.activity_choose_user_position;
    }


    @Override
    public void initData(Context context) {
        presenter = new BasePresenter(this, this, "user_baseurl");
        bffPresenter = new BasePresenter(this, this, "URL_BFF");
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the userPositions and selectBeans list objects. The activity mutates
        // those lists in place rather than replacing them, then calls notifyDataSetChanged to
        // redraw.
        adapter = new ChooseUserPositionAdapter(this, type, chooseType, singleSelect, userPositions, selectBeans, clickListener);
        swipeRecycleView.setAdapter(adapter);
        // First load uses page 1 and whatever searchKeyword holds; while it is null, no name
        // filter is sent.
        getData();
    }


    @Override
    public void initEvent(Context context) {
        clickListener = new ChooseUserPositionAdapter.OnClickListener() {
            @Override
            public void onSelectedClick(int position) {
                // In single mode, tapping an unpicked row replaces the whole selection with that
                // row. Tapping the picked row again leaves it picked, so the pick is cleared only
                // through cancel.
                if (singleSelect) {
                    if (!selectBeans.contains(userPositions.get(position))) {
                        selectBeans.clear();
                        selectBeans.add(userPositions.get(position));
                    }
                } else {
                    // In multi mode a tap toggles the row. For example, with picks {A}, tapping B
                    // gives {A, B}, then tapping A gives {B}.
                    if (!selectBeans.contains(userPositions.get(position))) {
                        selectBeans.add(userPositions.get(position));
                    } else {
                        selectBeans.remove(userPositions.get(position));
                    }
                }
                adapter.notifyDataSetChanged();
                refreshSelectionUi();
            }
        };
        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                searchKeyword = s.toString();
                // Emptying the box reloads page 1 with no name filter, so the full list returns
                // without pressing search. Non-empty edits only store the text and do not search.
                if (searchKeyword.length() <= 0) {
                    page = 1;
                    getData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        search_view.setOnEditorActionListener((v, actionId, event) -> {
            // Only the Send action or an Enter key event is handled here. Anything else returns
            // false so the system processes it normally.
            if (actionId != EditorInfo.IME_ACTION_SEND
                    && (event == null || event.getKeyCode() != KeyEvent.KEYCODE_ENTER)) {
                return false;
            }
            // A hardware Enter delivers both a down and an up event. Reacting only to the up, or
            // to a null event from the soft keyboard action, runs one search per press, and
            // returning true consumes both events.
            if (event == null || event.getAction() == KeyEvent.ACTION_UP) {//回车键只在抬起时触发一次搜索
                searchKeyword = search_view.getText().toString().trim();
                LogUtils.e("search : " + searchKeyword);
                if (TextUtils.isEmpty(searchKeyword)) {
                    showToast("搜索内容不能为空!");
                } else {
                    page = 1;
                    getData();
                }
            }
            return true;
        });
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                // page advances before the request. If the request fails, onFailure steps it back,
                // so the next pull asks for the same page again.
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
    public void initView(View view) {
        intent = getIntent();
        ivRight.setVisibility(View.GONE);
        tv_search.setVisibility(View.GONE);
        // Extras and their defaults: titleType 0 (plain colour header), chooseType 3 (green
        // scheme) and isSingle false. Without isSingle the screen is therefore multi-select, even
        // though the field starts as true.
        titleType = intent.getIntExtra("titleType", 0);
        chooseType = intent.getIntExtra("chooseType", 3);
        singleSelect = intent.getBooleanExtra("isSingle", false);
        // These lines run after isSingle is read from the intent above, so they follow the
        // caller's choice.
        ll_delete.setVisibility(singleSelect ? View.GONE : View.VISIBLE);
        ll_next_step.setVisibility(singleSelect ? View.VISIBLE : View.GONE);
        type = intent.getIntExtra("type", 0);
        // Preselected picks from the caller. A missing extra yields null, which is replaced by an
        // empty list so confirm can still clear and fill it.
        resultBeans = (ArrayList<UserPositionBean.DataBean.ListBean>) intent.getSerializableExtra("selectLists");
        if (resultBeans == null) {
            resultBeans = new ArrayList<>();
        } else {
            // The incoming picks are copied into selectBeans so they show as selected. resultBeans
            // stays a separate list, and confirm clears and refills it.
            selectBeans.addAll(resultBeans);
            refreshSelectionUi();
        }
        /*导航头背景颜色*/
        if (titleType == 0) {
            // A plain-colour header paints the status bar and toolbar with runba_01. Any other
            // titleType uses ImmersionBar to lay the toolbar under the status bar over an image
            // background. The button drawables are the same in both branches: a blue border for
            // chooseType 0, green otherwise.
            setStatusBar(R.color.runba_01);
            include_toolbar.setBackgroundColor(getResources().getColor(R.color.runba_01));
            tv_delete.setBackgroundResource(chooseType == 0 ? R.drawable.corners_border_button_blue : R.drawable.corners_button_confirm_green);
            btn_next_step.setBackgroundResource(chooseType == 0 ? R.drawable.corners_border_button_blue : R.drawable.corners_button_confirm_green);
        } else {
            ImmersionBar.with(this).titleBar(include_toolbar).navigationBarAlpha(1f).init();
            include_toolbar.setBackgroundResource(R.mipmap.ic_board_bg);
            tv_delete.setBackgroundResource(chooseType == 0 ? R.drawable.corners_border_button_blue : R.drawable.corners_button_confirm_green);
            btn_next_step.setBackgroundResource(chooseType == 0 ? R.drawable.corners_border_button_blue : R.drawable.corners_button_confirm_green);
        }
        // type 0 means positions, 1 education and any other value majors; getData uses the same
        // mapping. The search bar is shown for positions only.
        tvTitle.setText(type == 0 ? "选择岗位" : type == 1 ? "选择学历" : "选择专业");
        search_view.setHint(type == 0 ? "请输入岗位" : type == 1 ? "请输入学历" : "请输入专业");
        rl_search.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * 获取数据    岗位/学历/专业
     */
    private void getData() {
        // A fresh map is built for each request, so parameters from a previous call never carry
        // over. company_id is read through SpUtils, with "" as its default.
        HashMap<String, Object> infoMap = new HashMap<>();
        infoMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        if (!TextUtils.isEmpty(searchKeyword)) {
            infoMap.put("name", searchKeyword);
        } else {
            infoMap.remove("name");
        }
        // page and page_size are sent as strings.
        infoMap.put("page", String.valueOf(page));
        infoMap.put("page_size", String.valueOf(pageSize));

        // Positions go through presenter's getPositionList. Other types go through bffPresenter:
        // education for type 1, majors otherwise. Both callbacks handle the response the same way.
        if (type == 0) {
            presenter.getData(presenter.dataManager.getPositionList(infoMap), new BaseDataBridge<UserPositionBean>() {
                @Override
                public void onSuccess(UserPositionBean userPositionBean) {
                    // Page 1 replaces the rows and rewrites the header with the server total shown
                    // in red, followed by "条信息满足条件". Later pages only append rows and leave the
                    // header unchanged.
                    if (page == 1) {
                        userPositions.clear();
                        tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + userPositionBean.getData().getTotal_count() + "</font>条信息满足条件"));
                    }
                    // A short page ends the list. With pageSize 20, a response of 7 rows marks no
                    // more data and load-more stops. A full 20 keeps load-more open, so a total
                    // that is a multiple of 20 reaches the end only after one further empty
                    // response.
                    if (userPositionBean.getData().getList().size() < pageSize) {
                        userPositions.addAll(userPositionBean.getData().getList());
                        adapter.notifyDataSetChanged();
                        swipeRecycleView.onNoMore("-- the end --");
                        swipeRecycleView.complete();
                    } else {
                        userPositions.addAll(userPositionBean.getData().getList());
                        adapter.notifyDataSetChanged();
                        swipeRecycleView.complete();
                    }
                    // Select-all state is recomputed because the new rows may be unpicked.
                    refreshSelectionUi();
                }

                @Override
                public void onFailure(Throwable exception) {
                    // This undoes the increment from onLoadMore; page 1 stays at 1. For example,
                    // if page 3 fails, page returns to 2 and the next load-more asks for 3 again.
                    if (page > 1) {
                        page--;
                    }
                    swipeRecycleView.complete();
                }
            });
        } else {
            bffPresenter.getData(type == 1
                    ? bffPresenter.dataManager.getEducationList(infoMap)
                    : bffPresenter.dataManager.getMajorList(infoMap), new BaseDataBridge<UserPositionBean>() {
                @Override
                public void onSuccess(UserPositionBean userPositionBean) {
                    // Same handling as the position branch, applied to education or major results.
                    if (page == 1) {
                        userPositions.clear();
                        tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + userPositionBean.getData().getTotal_count() + "</font>条信息满足条件"));
                    }
                    if (userPositionBean.getData().getList().size() < pageSize) {
                        userPositions.addAll(userPositionBean.getData().getList());
                        adapter.notifyDataSetChanged();
                        swipeRecycleView.onNoMore("-- the end --");
                        swipeRecycleView.complete();
                    } else {
                        userPositions.addAll(userPositionBean.getData().getList());
                        adapter.notifyDataSetChanged();
                        swipeRecycleView.complete();
                    }
                    refreshSelectionUi();
                }

                @Override
                public void onFailure(Throwable exception) {
                    if (page > 1) {
                        page--;
                    }
                    swipeRecycleView.complete();
                }
            });
        }
    }

    /**
     * 刷新全选状态及确认按钮
     */
    private void refreshSelectionUi() {
        // allSelected starts true and is cleared by the first loaded row missing from selectBeans.
        // An empty list leaves it true, which is why the icon below also checks the size.
        allSelected = true;
        for (int i = 0; i < userPositions.size(); i++) {
            if (!selectBeans.contains(userPositions.get(i))) {
                allSelected = false;
            }
        }
        // The confirm label counts every pick, including picks not among the loaded rows.
        tv_delete.setText("确认（" + selectBeans.size() + "）");
        // The icon is checked only when allSelected is true and rows exist. Its colour follows
        // chooseType (0 blue, 1 light green, else green) and its shape follows singleSelect
        // (single-check or square); otherwise the matching unchecked icon is shown.
        checkbox.setImageResource(allSelected && userPositions.size() != 0 ? chooseType == 0 ? singleSelect ? R.mipmap.ic_single_check_blue : R.mipmap.ic_rect_blue : chooseType == 1 ? singleSelect ? R.mipmap.ic_single_check_light_green : R.mipmap.ic_rect_light_green : singleSelect ? R.mipmap.ic_single_check_green : R.mipmap.ic_rect_green : singleSelect ? R.mipmap.ic_single_check_normal : R.mipmap.ic_rect_normal);
    }

    /**
     * 统计选中的数量
     */
    private void countSelected() {
        // Counts the adapter's beanList entries whose own isSelected flag is set, a flag separate
        // from selectBeans membership. The total goes into selectedCount before the list is
        // redrawn.
        selectedCount = 0;
        for (int i = 0; i < adapter.beanList.size(); i++) {
            if (adapter.beanList.get(i).isSelected()) {
                selectedCount++;
            }
        }
        adapter.notifyDataSetChanged();
        refreshSelectionUi();
    }

    @OnClick({R.id.ll_left, R.id.iv_left, R.id.tv_search, R.id.iv_search, R.id.tv_cancel, R.id.tv_delete, R.id.tv_all, R.id.checkbox, R.id.btn_pre_step, R.id.btn_next_step})
    public void viewClick(View view) {
        switch (view.getId()) {
            /**返回*/
            case R.id.iv_left:
            case R.id.btn_pre_step:
                finish();
                break;
            case R.id.tv_delete:
            case R.id.btn_next_step:
                // The result is rebuilt from the picks, and each pick's selected flag is set to
                // true before it is returned. The local intent shadows the field. The result code
                // is 2, not RESULT_OK, and an empty selection returns an empty list.
                resultBeans.clear();
                if (selectBeans != null) {
                    for (int i = 0; i < selectBeans.size(); i++) {
                        selectBeans.get(i).setSelected(true);
                        resultBeans.add(selectBeans.get(i));
                    }
                }
                Intent intent = new Intent();
                intent.putExtra("selectLists", resultBeans);
                setResult(2, intent);
                finish();
                break;
            case R.id.tv_cancel:
                clearSelection();
                break;
            case R.id.tv_all:
            case R.id.checkbox:
                // When every loaded row is picked, only the loaded rows are removed, so
                // preselected picks outside the list survive. Otherwise each missing loaded row is
                // added once, without duplicates.
                if (allSelected) {
                    for (int i = 0; i < userPositions.size(); i++) {
                        if (selectBeans.contains(userPositions.get(i))) {
                            selectBeans.remove(userPositions.get(i));
                        }
                    }
                    adapter.notifyDataSetChanged();
                    refreshSelectionUi();
                } else {
                    for (int i = 0; i < userPositions.size(); i++) {
                        if (!selectBeans.contains(userPositions.get(i))) {
                            selectBeans.add(userPositions.get(i));
                        }
                    }
                    adapter.notifyDataSetChanged();
                    refreshSelectionUi();
                }
                break;
            case R.id.iv_search:
                // The box text here only decides whether to show the empty warning. The request
                // itself uses searchKeyword as last stored by onTextChanged.
                if (TextUtils.isEmpty(search_view.getText().toString().trim())) {
                    showToast("搜索内容不能为空!");
                } else {
                    page = 1;
                    getData();
                }
                break;
            case R.id.tv_search:
                // Opens the level filter dialog.
                showStatusDialog();
                break;
        }
    }

    /**
     * 搜索筛选   弹窗
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void showStatusDialog() {
        View view = null;
        // Builds a full-width, wrap-height, animated dialog that closes on an outside touch. Size
        // attributes are applied before show, and gravity is set after it.
        Dialog dialog = new Dialog(this, R.style.DialogTheme);
        view = View.inflate(this, R.layout.dialog_risk_four_photo_select, null);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.main_menu_animStyle);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(params);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        window.setGravity(Gravity.CENTER);
        RecyclerView rv_range = (RecyclerView) dialog.findViewById(R.id.rv_range);
        rv_range.setLayoutManager(new GridLayoutManager(this, 3));
        // The options are built only while the list is empty: five of them, with ids "0" to "4",
        // where "0" is "不限". Each checked flag comes from selectedStatusId at build time, and
        // later openings reuse the same list and flags.
        if (rectificationStatuses.size() <= 0) {
            RectificationBean rectificationBean = new RectificationBean();
            rectificationBean.setChecked("0".equals(selectedStatusId) ? true : false);
            rectificationBean.setId("0");
            rectificationBean.setName("不限");
            rectificationStatuses.add(rectificationBean);

            RectificationBean rectificationBean_one = new RectificationBean();
            rectificationBean_one.setChecked("1".equals(selectedStatusId) ? true : false);
            rectificationBean_one.setId("1");
            rectificationBean_one.setName("一级");
            rectificationStatuses.add(rectificationBean_one);

            RectificationBean rectificationBean_two = new RectificationBean();
            rectificationBean_two.setChecked("2".equals(selectedStatusId) ? true : false);
            rectificationBean_two.setId("2");
            rectificationBean_two.setName("二级");
            rectificationStatuses.add(rectificationBean_two);

            RectificationBean rectificationBean_three = new RectificationBean();
            rectificationBean_three.setChecked("3".equals(selectedStatusId) ? true : false);
            rectificationBean_three.setId("3");
            rectificationBean_three.setName("三级");
            rectificationStatuses.add(rectificationBean_three);

            RectificationBean rectificationBean_four = new RectificationBean();
            rectificationBean_four.setChecked("4".equals(selectedStatusId) ? true : false);
            rectificationBean_four.setId("4");
            rectificationBean_four.setName("四级");
            rectificationStatuses.add(rectificationBean_four);
        }

        rv_range.setLayoutManager(new GridLayoutManager(this, 3));
        // Each opening inflates a new RecyclerView, so this spacing decoration is attached once
        // per view and does not stack.
        rv_range.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 12), DisplayUtil.dip2px(this, 10), Color.WHITE));

        // The adapter works on the shared rectificationStatuses list, so checked flags it changes
        // are what confirm and reset read.
        RVChooseRectificationStatusAdapter srVChooseLevelAdapter = new RVChooseRectificationStatusAdapter(getContext(), true, true, rectificationStatuses);
        rv_range.setAdapter(srVChooseLevelAdapter);
        dialog.findViewById(R.id.tv_emergency_reset).setOnClickListener(v -> {//重置
            resetStatusFilter(srVChooseLevelAdapter, v);
        });
        dialog.findViewById(R.id.tv_emergency_sure).setOnClickListener(v -> {//确认
            confirmStatusFilter(dialog, v);
        });
    }

    /**
     * 重置筛选条件
     */
    private void resetStatusFilter(RVChooseRectificationStatusAdapter srVChooseLevelAdapter, View v) {
        // Unchecks every option and checks the first ("不限"). selectedStatusId becomes "0"
        // immediately, without waiting for confirm.
        if (rectificationStatuses != null && rectificationStatuses.size() > 0) {
            for (int i = 0; i < rectificationStatuses.size(); i++) {
                rectificationStatuses.get(i).setChecked(false);
            }
            rectificationStatuses.get(0).setChecked(true);
        }
        srVChooseLevelAdapter.notifyDataSetChanged();
        selectedStatusId = "0";
    }

    /**
     * 确认筛选
     */
    private void confirmStatusFilter(Dialog dialog, View v) {
        // Takes the id of the checked option; if several are checked, the last one wins, and if
        // none is, the previous id is kept. It then reloads from page 1 and closes the dialog.
        if (rectificationStatuses != null && rectificationStatuses.size() > 0) {
            for (int i = 0; i < rectificationStatuses.size(); i++) {
                if (rectificationStatuses.get(i).isChecked()) {
                    selectedStatusId = rectificationStatuses.get(i).getId();
                }
            }
        }
        page = 1;
        getData();
        dialog.dismiss();
    }

    /**
     * 清除全部选中项
     */
    private void clearSelection() {
        // Drops every pick, including preselected ones not among the loaded rows. The loaded rows
        // themselves stay in place.
        selectBeans.clear();
        adapter.notifyDataSetChanged();
        refreshSelectionUi();
    }

    /**
     * Row-tap callback. It is assigned in initEvent and handed to the adapter's constructor in
     * initData.
     */
    private ChooseUserPositionAdapter.OnClickListener clickListener;
}
