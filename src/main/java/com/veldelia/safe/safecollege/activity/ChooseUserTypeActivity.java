/*
 * Lets the user pick person-type entries from a paged server list, in single- or multi-select
 * mode, and hands the picks back to the calling screen. initView reads the launch extras and seeds
 * selectBeans with any entries the caller passed in. initData builds the presenter and adapter and
 * loads page 1. initEvent wires row taps, search input and refresh. userList (loaded rows) and
 * selectBeans (current picks) are the state every handler edits; each edit is followed by
 * notifyDataSetChanged and updateSelectionState so the rows, the select-all icon and the confirm
 * count stay in step. Confirming returns the picks with result code 2 under the "selectLists"
 * extra.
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
import com.veldelia.safe.safecollege.adapter.ChooseUserTypeAdapter;
import com.veldelia.safe.safecollege.bean.UserTypeBean;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.adapter.RVChooseRectificationStatusAdapter;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.RectificationBean;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @desc 人员类型
 */
public class ChooseUserTypeActivity extends BaseActivity {
    @BindView(R.id.include_toolbar)
    public View include_toolbar;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @BindView(R.id.checkbox)
    public ImageView checkbox;
    @BindView(R.id.tv_all)
    public TextView tv_all;
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;

    @BindView(R.id.rl_search)
    public RelativeLayout rl_search;
    @BindView(R.id.search_view)
    public EditText search_view;
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;
    @BindView(R.id.ll_next_step)
    public LinearLayout ll_next_step;
    @BindView(R.id.btn_next_step)
    public TextView btn_next_step;
    @BindView(R.id.btn_pre_step)
    public TextView btn_pre_step;
    @BindView(R.id.ll_delete)
    public LinearLayout ll_delete;
    @BindView(R.id.tv_delete)
    public TextView tv_delete;
    @BindView(R.id.tv_cancel)
    public TextView tv_cancel;
    private ChooseUserTypeAdapter adapter;
    private ChooseUserTypeAdapter.OnClickListener clickListener;

    @BindView(R.id.iv_search)
    public ImageView iv_search;
    @BindView(R.id.tv_search)
    public TextView tv_search;
    /**
     * Overwritten in initView from the "chooseType" extra, whose default is also 3, so the green
     * theme applies unless the caller sends 0 or 1.
     */
    public int chooseType = 3;//0:蓝,1:浅绿,其他:绿色
    public String keyword;
    /**
     * The initializer is overwritten in initView from "isSingle", which defaults to false, so a
     * caller that omits the extra gets multi-select.
     */
    public boolean singleSelect = true;//是否单选

    /**
     * page goes back to 1 for every new search, refresh or filter, and only onLoadMore raises it;
     * load-more is turned off in initData.
     */
    private int page = 1, pageSize = 20;
    /**
     * Rows on screen: cleared when a page-1 response arrives, appended to for later pages.
     */
    private List<UserTypeBean.DataBean.ListBean> userList = new ArrayList<>();

    /**
     * Starts as the caller's "selectLists" list, or an empty list when that extra is absent, and
     * is rebuilt from selectBeans when the user confirms.
     */
    private ArrayList<UserTypeBean.DataBean.ListBean> resultBeans = new ArrayList<>();
    /**
     * Membership is tested with contains/remove, so ListBean equality decides whether a row counts
     * as selected, including preselected beans that arrived through the intent.
     */
    public ArrayList<UserTypeBean.DataBean.ListBean> selectBeans = new ArrayList<>();
    /**
     * Written only by countSelected.
     */
    public int selectedCount = 0;//选中数量
    public boolean allSelected = false;//是否全部选中
    /**
     * Read from the "type" extra and also passed to the adapter; only 0 shows the search bar.
     */
    private int userType;//0:显示搜索栏
    private int titleType;

    @Override
    public int bindLayout() {
        return R.layout.activity_choose_user_type;
    }

    private Intent launchIntent;

    @Override
    public void initView(View view) {
        launchIntent = getIntent();
        ivRight.setVisibility(View.GONE);
        tv_search.setVisibility(View.GONE);
        titleType = launchIntent.getIntExtra("titleType", 0);
        chooseType = launchIntent.getIntExtra("chooseType", 3);
        // Single mode shows the previous/next bar; multi mode shows the confirm/cancel bar
        // instead, and both confirm buttons go through the same return path in viewClick.
        singleSelect = launchIntent.getBooleanExtra("isSingle", false);
        ll_delete.setVisibility(singleSelect ? View.GONE : View.VISIBLE);
        ll_next_step.setVisibility(singleSelect ? View.VISIBLE : View.GONE);
        userType = launchIntent.getIntExtra("type", 0);

        // If the extra is missing the cast yields null, and the branch below puts an empty list in
        // its place so later clear/add calls have a list to work on.
        ArrayList<UserTypeBean.DataBean.ListBean> lists = (ArrayList<UserTypeBean.DataBean.ListBean>) launchIntent.getSerializableExtra("selectLists");
        resultBeans = lists;
        if (resultBeans == null) {
            resultBeans = new ArrayList<>();
        } else {
            // Preselected entries are copied into selectBeans so they show as chosen once rows
            // load. userList is still empty at this point, so updateSelectionState's loop never
            // runs and allSelected stays true, but the checkbox keeps the normal icon because of
            // its non-empty check.
            selectBeans.addAll(resultBeans);
            updateSelectionState();
        }
        // titleType 0 uses a solid toolbar colour; any other value uses an image background and
        // lets ImmersionBar pad the toolbar under the status bar. Both branches give the buttons a
        // blue drawable for chooseType 0 and a green one otherwise.
        if (titleType == 0) {
            setStatusBar(R.color.runba_01);
            include_toolbar.setBackgroundColor(getResources().getColor(R.color.runba_01));
            tv_delete.setBackgroundResource(chooseType == 0 ? R.drawable.corners_border_button_blue : R.drawable.corners_button_confirm_green);
            btn_next_step.setBackgroundResource(chooseType == 0 ? R.drawable.corners_border_button_blue : R.drawable.corners_button_confirm_green);
        } else {
            ImmersionBar.with(this)
                    .titleBar(include_toolbar)//解决状态栏和布局重叠问题
                    .navigationBarAlpha(1f)
                    .init();
            include_toolbar.setBackgroundResource(R.mipmap.ic_board_bg);
            tv_delete.setBackgroundResource(chooseType == 0 ? R.drawable.corners_border_button_blue : R.drawable.corners_button_confirm_green);
            btn_next_step.setBackgroundResource(chooseType == 0 ? R.drawable.corners_border_button_blue : R.drawable.corners_button_confirm_green);
        }
        tvTitle.setText("选择人员类型");
        search_view.setHint("请输入内容");

        rl_search.setVisibility(userType == 0 ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.iv_left, R.id.tv_all, R.id.tv_cancel, R.id.checkbox, R.id.iv_search,
            R.id.tv_delete, R.id.tv_search, R.id.btn_next_step, R.id.btn_pre_step, R.id.tv_right})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
                // Only the trimmed text is checked here. getData sends the keyword field, which
                // the TextWatcher has already set to the untrimmed text.
                if (TextUtils.isEmpty(search_view.getText().toString().trim())) {
                    showToast("搜索内容不能为空!");
                } else {
                    page = 1;
                    getData();
                }
                break;

            case R.id.iv_left:
            case R.id.btn_pre_step:
                finish();
                break;

            // tv_search is hidden in initView, so this filter dialog opens only if the view is
            // made visible again.
            case R.id.tv_search:
                showRectificationDialog();
                break;

            case R.id.tv_delete:
            case R.id.btn_next_step:
                // Each selected bean is flagged selected and copied into resultBeans. The caller
                // then reads "selectLists" from a result whose code is 2.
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

            // Select-all acts only on the loaded rows. Example: selectBeans holds A, which is not
            // in the list, and the list holds B and C. One tap gives A, B, C; the next tap removes
            // B and C and leaves A.
            case R.id.tv_all:
            case R.id.checkbox:
                //点击全选和全不选，每次点击触发的事件
                if (allSelected) {
                    //如果全部选中，则全不选
                    for (int i = 0; i < userList.size(); i++) {
                        if (selectBeans.contains(userList.get(i)))
                            selectBeans.remove(userList.get(i));
                    }
                    adapter.notifyDataSetChanged();
                    updateSelectionState();
                } else {
                    //点击全部选中
                    for (int j = 0; j < userList.size(); j++) {
                        if (!selectBeans.contains(userList.get(j)))
                            selectBeans.add(userList.get(j));
                    }
                    adapter.notifyDataSetChanged();
                    updateSelectionState();
                }
                break;

            case R.id.tv_cancel:
                //清空
                clearSelection();
                break;
        }
    }

    /**
     * 清空选中项
     */
    private void clearSelection() {
        // Also drops preselected entries passed in by the caller, so confirming afterwards returns
        // an empty list.
        selectBeans.clear();
        adapter.notifyDataSetChanged();
        updateSelectionState();
    }

    /**
     * Handles the keyboard Send action or an Enter key event. For key events only ACTION_UP goes
     * on to search; ACTION_DOWN is consumed with true so one key press does not search twice.
     * Returning false for other actions leaves them to the default handling.
     */
    private boolean onSearchAction(TextView textView, int actionId, KeyEvent event) {
        if ((actionId == EditorInfo.IME_ACTION_SEND) || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            if (event != null && event.getAction() != KeyEvent.ACTION_UP) return true;
            keyword = search_view.getText().toString().trim();
            LogUtils.e("search : " + keyword);
            if (TextUtils.isEmpty(keyword)) {
                showToast("搜索内容不能为空!");
            } else {
                page = 1;
                getData();
            }
            return true;
        }
        return false;
    }

    @Override
    public void initData(Context mContext) {
        // "URL_BFF" is passed to BasePresenter together with this screen as its view and context.
        presenter = new BasePresenter<>(this, this, "URL_BFF");
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        // clickListener is read here, so initEvent must already have assigned it. Assigning the
        // field later would not reach the adapter, which keeps the value it was given.
        adapter = new ChooseUserTypeAdapter(this, userType, chooseType, singleSelect, userList, selectBeans, clickListener);
        swipeRecycleView.setAdapter(adapter);
        // With load-more off, only pull-to-refresh triggers reloads, and those always ask for page
        // 1.
        swipeRecycleView.setLoadMoreEnable(false);//false不需要加载更多
        getData();
    }

    private void getData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("company_id", SpUtils.getString(this, "company_id", ""));
        // name is sent only for a non-empty keyword, so an empty field queries the whole company
        // list.
        if (!TextUtils.isEmpty(keyword)) {
            params.put("name", keyword);
        } else {
            params.remove("name");
        }
        // page and page_size go to the server as strings, e.g. "1" and "20".
        params.put("page", String.valueOf(page));
        params.put("page_size", String.valueOf(pageSize));
        presenter.getData(presenter.dataManager.getUserType(params), new BaseDataBridge<UserTypeBean>() {
            @Override
            public void onSuccess(UserTypeBean bean) {
                if (bean != null && bean.getData() != null && bean.getData().getList() != null) {
                    // The counter shows the size of the first page returned, not a server total.
                    // Seven entries give "7条信息满足条件" with the 7 in red, and a full first page shows
                    // 20.
                    if (page == 1) {
                        userList.clear();
                        tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + bean.getData().getList().size() + "</font>条信息满足条件"));
                    }
                    // Fewer than pageSize entries marks the end of the list. Exactly 20 is treated
                    // as possibly more, so no end footer is shown.
                    if (bean.getData().getList().size() < pageSize) {
                        userList.addAll(bean.getData().getList());
                        adapter.notifyDataSetChanged();
                        swipeRecycleView.onNoMore("-- the end --");
                        swipeRecycleView.complete();
                    } else {
                        userList.addAll(bean.getData().getList());
                        adapter.notifyDataSetChanged();
                        swipeRecycleView.complete();
                    }
                    // Called after every page so the select-all icon reflects the new rows.
                    updateSelectionState();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // A failed request only stops the refresh/loading indicator; the rows already
                // shown remain.
                swipeRecycleView.complete();
            }
        });
    }

    @Override
    public void initEvent(Context mContext) {
        clickListener = new ChooseUserTypeAdapter.OnClickListener() {
            @Override
            public void onSelectedClick(int position) {
                // In single mode, tapping the row already chosen keeps it, and tapping another row
                // replaces the choice. Multi mode toggles the tapped row.
                if (singleSelect) {//单选模式
                    if (!selectBeans.contains(userList.get(position))) {
                        selectBeans.clear();
                        selectBeans.add(userList.get(position));
                    }
                } else {//多选模式
                    if (!selectBeans.contains(userList.get(position))) {
                        selectBeans.add(userList.get(position));
                    } else {
                        selectBeans.remove(userList.get(position));
                    }
                }
                adapter.notifyDataSetChanged();
                updateSelectionState();
            }
        };

        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // keyword follows every keystroke, but a reload happens only when the field
                // becomes empty, which restores the unfiltered page 1. Typed text is searched only
                // through the search icon or the keyboard action.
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

        search_view.setOnEditorActionListener(this::onSearchAction);

        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore() {
                // Incremented before fetching so the next page is requested. Responses for pages
                // after 1 are appended, not replacing the rows.
                page++;
                getData();

            }
        });

    }

    /**
     * Filled once, on the first dialog open, and reused afterwards, so checked states carry over
     * between openings.
     */
    private List<RectificationBean> rectificationBeans = new ArrayList<>();
    /**
     * "0" is the id of the 不限 option, which starts checked on the first build.
     */
    private String rectificationId = "0";

    @SuppressLint("UseCompatLoadingForDrawables")
    private void showRectificationDialog() {
        final Dialog filterDialog = new Dialog(this, R.style.DialogTheme);
        View view = View.inflate(this, R.layout.dialog_risk_four_photo_select, null);
        filterDialog.setContentView(view);
        Window window = filterDialog.getWindow();
        window.setWindowAnimations(R.style.main_menu_animStyle);  //添加动画
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;// 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Applies the full-width, wrap-height attributes to the dialog window, which is then
        // centred after show.
        filterDialog.onWindowAttributesChanged(lp);
        filterDialog.setCanceledOnTouchOutside(true);// 设置点击Dialog外部任意区域关闭Dialog
        filterDialog.show();
        window.setGravity(Gravity.CENTER);// 设置对话框的显示位置
        RecyclerView rv_range = filterDialog.findViewById(R.id.rv_range);
        rv_range.setLayoutManager(new GridLayoutManager(this, 3));
        if (rectificationBeans.size() <= 0) {
            RectificationBean rectificationBean0 = new RectificationBean();
            rectificationBean0.setChecked("0".equals(rectificationId));
            rectificationBean0.setId("0");
            rectificationBean0.setName("不限");
            rectificationBeans.add(rectificationBean0);

            RectificationBean rectificationBean1 = new RectificationBean();
            rectificationBean1.setChecked("1".equals(rectificationId));
            rectificationBean1.setId("1");
            rectificationBean1.setName("一级");
            rectificationBeans.add(rectificationBean1);

            RectificationBean rectificationBean2 = new RectificationBean();
            rectificationBean2.setChecked("2".equals(rectificationId));
            rectificationBean2.setId("2");
            rectificationBean2.setName("二级");
            rectificationBeans.add(rectificationBean2);

            RectificationBean rectificationBean3 = new RectificationBean();
            rectificationBean3.setChecked("3".equals(rectificationId));
            rectificationBean3.setId("3");
            rectificationBean3.setName("三级");
            rectificationBeans.add(rectificationBean3);

            RectificationBean rectificationBean4 = new RectificationBean();
            rectificationBean4.setChecked("4".equals(rectificationId));
            rectificationBean4.setId("4");
            rectificationBean4.setName("四级");
            rectificationBeans.add(rectificationBean4);
        }
        rv_range.setLayoutManager(new GridLayoutManager(this, 3));
        // Each dialog opening inflates a new RecyclerView, so this decoration is added once per
        // list view.
        GridDividerItemDecoration gridDividerItemDecoration = new GridDividerItemDecoration(DisplayUtil.dip2px(this, 12), DisplayUtil.dip2px(this, 10), Color.WHITE);
        rv_range.addItemDecoration(gridDividerItemDecoration);
        RVChooseRectificationStatusAdapter rvChooseRectificationStatusAdapter = new RVChooseRectificationStatusAdapter(getContext(), true, true, rectificationBeans);
        rv_range.setAdapter(rvChooseRectificationStatusAdapter);

        filterDialog.findViewById(R.id.tv_emergency_reset).setOnClickListener(v -> onResetClick(rvChooseRectificationStatusAdapter, v));

        //确认搜索 tv_emergency_sure
        filterDialog.findViewById(R.id.tv_emergency_sure).setOnClickListener(v -> onConfirmFilter(filterDialog, v));
    }

    /**
     * 确定筛选
     */
    private void onConfirmFilter(Dialog filterDialog, View v) {
        // If several options are checked, the last one in list order sets rectificationId. The
        // list is then reloaded from page 1 and the dialog closes.
        if (rectificationBeans != null && rectificationBeans.size() > 0) {
            for (int i = 0; i < rectificationBeans.size(); i++) {
                if (rectificationBeans.get(i).isChecked()) {
                    rectificationId = rectificationBeans.get(i).getId();
                }
            }
        }
        page = 1;
        getData();
        filterDialog.dismiss();
    }

    /**
     * 重置
     */
    private void onResetClick(RVChooseRectificationStatusAdapter rvChooseRectificationStatusAdapter, View v) {
        // Unchecks every option and checks the first one (不限). The list is not reloaded until the
        // user confirms.
        if (rectificationBeans != null && rectificationBeans.size() > 0) {
            for (int i = 0; i < rectificationBeans.size(); i++) {
                rectificationBeans.get(i).setChecked(false);
            }
            rectificationBeans.get(0).setChecked(true);
        }
        rvChooseRectificationStatusAdapter.notifyDataSetChanged();
        rectificationId = "0";
    }

    /**
     * allSelected is true only if every loaded row is in selectBeans. The confirm label counts all
     * of selectBeans, including entries not in the current list. The checked icon needs a
     * non-empty list; its colour follows chooseType (0 blue, 1 light green, otherwise green) and
     * its shape follows singleSelect.
     */
    private void updateSelectionState() {
        allSelected = true;
        for (int i = 0; i < userList.size(); i++) {
            if (!selectBeans.contains(userList.get(i)))
                allSelected = false;
        }
        tv_delete.setText("确认（" + selectBeans.size() + "）");
        checkbox.setImageResource((allSelected && userList.size() != 0) ? (chooseType == 0 ? (singleSelect ? R.mipmap.ic_single_check_blue : R.mipmap.ic_rect_blue) :
                chooseType == 1 ? (singleSelect ? R.mipmap.ic_single_check_light_green : R.mipmap.ic_rect_light_green) : (singleSelect ? R.mipmap.ic_single_check_green : R.mipmap.ic_rect_green)) :
                (singleSelect ? R.mipmap.ic_single_check_normal : R.mipmap.ic_rect_normal));
    }

    /**
     * 统计选中的数量
     */
    private void countSelected() {
        // Counts rows whose own selected flag is set in the adapter's beanList, not membership in
        // selectBeans, then refreshes the list and the select-all state.
        selectedCount = 0;
        for (int i = 0; i < adapter.beanList.size(); i++) {
            if (adapter.beanList.get(i).isSelected()) {
                selectedCount++;
            }
        }
        adapter.notifyDataSetChanged();
        updateSelectionState();
    }

}
