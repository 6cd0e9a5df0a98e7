/*
 * Shows a paged, searchable course list fetched from the server and lets the user pick one or
 * several courses, then returns the picks to the caller. Launch extras set the title, colour
 * scheme, single or multiple mode, whether search shows, and an initial selection. initView reads
 * those extras, initData builds the adapter and loads page 1, and initEvent wires the item, search
 * and paging listeners. getData appends each response page to courseList, while selectBeans holds
 * the working selection that is also handed to the adapter. Changes to either list are followed by
 * notifyDataSetChanged and updateCheckState, so the row checks, select-all icon and confirm count
 * stay in step.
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
import com.veldelia.safe.safecollege.adapter.ChooseCourseListAdapter;
import com.veldelia.safe.safecollege.bean.CourseListBean;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.adapter.RVChooseRectificationStatusAdapter;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.RectificationBean;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Course picker screen whose view fields are bound by ButterKnife from
 * activity_choose_course_list.
 */
public class ChooseCourseListActivity extends BaseActivity {

    @BindView(R.id.include_toolbar)
    public View include_toolbar;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.ll_delete)
    public LinearLayout ll_delete;
    @BindView(R.id.tv_delete)
    public TextView tv_delete;
    @BindView(R.id.tv_all)
    public TextView tv_all;
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;
    @BindView(R.id.tv_cancel)
    public TextView tv_cancel;
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;
    @BindView(R.id.checkbox)
    public ImageView checkbox;
    @BindView(R.id.ll_next_step)
    public LinearLayout ll_next_step;
    @BindView(R.id.btn_pre_step)
    public TextView btn_pre_step;
    @BindView(R.id.btn_next_step)
    public TextView btn_next_step;
    @BindView(R.id.tv_search)
    public TextView tv_search;
    @BindView(R.id.search_view)
    public EditText search_view;
    @BindView(R.id.rl_search)
    public RelativeLayout rl_search;
    @BindView(R.id.iv_search)
    public ImageView iv_search;

    private Intent intent;
    private String title;
    /**
     * type 0 shows the search row and is passed to the adapter; titleType 0 gives the solid
     * runba_01 toolbar, and any other value gives the immersive image toolbar.
     */
    private int type, titleType;
    /**
     * Colour set: 0 is blue, 1 is light green (checkbox icon only), and any other value is green;
     * initView replaces it with the extra, falling back to 3.
     */
    public int chooseType = 3;
    /**
     * initView overwrites this with the extra, which defaults to false, so true only holds before
     * initView runs.
     */
    public boolean isSingle = true;
    public BasePresenter coursePresenter;
    private ChooseCourseListAdapter.OnClickListener itemClickListener;
    private ChooseCourseListAdapter courseAdapter;
    /**
     * 1-based page number: refresh and new searches reset it to 1, load-more increments it, and a
     * failed load rolls it back.
     */
    private int page = 1;
    private int pageSize = 20;
    /**
     * Search text; getData sends it as key_words only when it is non-empty.
     */
    public String keyword;
    /**
     * Rows loaded so far across pages, handed to the adapter in initData; each page 1 result
     * replaces it and later pages append.
     */
    private List<CourseListBean.DataBean.ListBean> courseList = new ArrayList<>();
    /**
     * Holds the caller's picks on entry and is refilled from selectBeans just before the result is
     * returned.
     */
    private ArrayList<CourseListBean.DataBean.ListBean> selectedList = new ArrayList<>();
    /**
     * Working selection; ArrayList membership checks go through ListBean.equals, and it may hold
     * items that are not on the currently loaded pages.
     */
    public ArrayList<CourseListBean.DataBean.ListBean> selectBeans = new ArrayList<>();
    /**
     * Written only by countSelected.
     */
    public int selectedCount = 0;
    /**
     * True when every loaded row is in selectBeans; recomputed by updateCheckState and used as the
     * select-all toggle state.
     */
    public boolean allSelected = false;
    /**
     * Level options for the filter dialog, built on the dialog's first opening and reused
     * afterwards, so their checked flags persist between openings.
     */
    private List<RectificationBean> rectificationList = new ArrayList<>();
    /**
     * Id of the confirmed level option; "0" is the option labelled 不限.
     */
    private String statusId = "0";

    @Override
    public int bindLayout() {
        return R.layout.activity_choose_course_list;
    }

    @Override
    public void initView(View view) {
        intent = getIntent();
        ivRight.setVisibility(View.GONE);
        tv_search.setVisibility(View.GONE);
        title = intent.getStringExtra("title");
        titleType = intent.getIntExtra("titleType", 0);
        chooseType = intent.getIntExtra("chooseType", 3);
        isSingle = intent.getBooleanExtra("isSingle", false);
        type = intent.getIntExtra("type", 0);
        // Previous picks seed selectBeans. At this point courseList is still empty, so
        // updateCheckState only refreshes the confirm count and leaves the checkbox unchecked.
        selectedList = (ArrayList<CourseListBean.DataBean.ListBean>) intent.getSerializableExtra("selectLists");
        if (selectedList == null) {
            selectedList = new ArrayList<>();
        } else {
            selectBeans.addAll(selectedList);
            updateCheckState();
        }
        // Both branches colour the buttons the same way; they differ only in how the status bar
        // and toolbar are drawn.
        if (titleType == 0) {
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
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        } else {
            tvTitle.setText("课程列表");
        }
        search_view.setHint("支持输入课程名称，课程分类名称");
        // Single mode shows the previous/next bar, while multiple mode shows the select-all and
        // confirm bar.
        ll_delete.setVisibility(isSingle ? View.GONE : View.VISIBLE);
        ll_next_step.setVisibility(isSingle ? View.VISIBLE : View.GONE);
        rl_search.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initData(Context context) {
        presenter = new BasePresenter<>(this, this, "URL_BFF");
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets whatever itemClickListener holds at this moment, so initEvent must
        // assign it before this line runs for row clicks to reach it.
        courseAdapter = new ChooseCourseListAdapter(this, type, chooseType, isSingle, courseList, selectBeans, itemClickListener);
        swipeRecycleView.setAdapter(courseAdapter);
        getData();
    }

    @Override
    public void initEvent(Context context) {
        itemClickListener = new ChooseCourseListAdapter.OnClickListener() {
            @Override
            public void onSelectedClick(int position) {
                // In single mode, a click replaces the selection with that row; clicking the row
                // already chosen leaves it selected rather than clearing it.
                if (isSingle) {
                    if (!selectBeans.contains(courseList.get(position))) {
                        selectBeans.clear();
                        selectBeans.add(courseList.get(position));
                    }
                } else {
                    // In multiple mode, a click toggles the row in or out of the selection.
                    if (!selectBeans.contains(courseList.get(position))) {
                        selectBeans.add(courseList.get(position));
                    } else {
                        selectBeans.remove(courseList.get(position));
                    }
                }
                courseAdapter.notifyDataSetChanged();
                updateCheckState();
            }
        };

        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                keyword = s.toString();
                // Emptying the field reloads page 1 without key_words, restoring the unfiltered
                // list; typed text alone triggers no request.
                if (keyword.length() <= 0) {
                    page = 1;
                    getData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        search_view.setOnEditorActionListener((v, actionId, event) -> onSearchAction(v, actionId, event));

        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore() {
                // The page advances before the request so onFailure can step it back and a retry
                // asks for the same page.
                page++;
                getData();
            }
        });
    }

    @OnClick({R.id.iv_left, R.id.iv_right, R.id.btn_pre_step, R.id.btn_next_step, R.id.tv_delete, R.id.tv_cancel, R.id.tv_all, R.id.checkbox, R.id.tv_search, R.id.iv_search})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_all:
            case R.id.checkbox:
                // Select-all acts only on loaded rows. Unchecking removes just those rows, so
                // picks from outside courseList, such as ones passed in by the caller, stay
                // selected.
                if (allSelected) {
                    for (int i = 0; i < courseList.size(); i++) {
                        if (selectBeans.contains(courseList.get(i))) {
                            selectBeans.remove(courseList.get(i));
                        }
                    }
                    courseAdapter.notifyDataSetChanged();
                    updateCheckState();
                } else {
                    for (int i = 0; i < courseList.size(); i++) {
                        if (!selectBeans.contains(courseList.get(i))) {
                            selectBeans.add(courseList.get(i));
                        }
                    }
                    courseAdapter.notifyDataSetChanged();
                    updateCheckState();
                }
                break;
            case R.id.tv_cancel:
                clearSelection();
                break;
            case R.id.tv_search:
                showStatusDialog();
                break;
            case R.id.iv_search:
                // The emptiness check uses the trimmed field text, but the request uses keyword as
                // last set by the text watcher or by the editor action.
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
            case R.id.tv_delete:
            case R.id.btn_next_step:
                // Each pick is flagged selected and copied into selectedList. The list goes back
                // with result code 2 under "selectLists", the same key initView reads. The back
                // paths above finish without setting a result.
                selectedList.clear();
                if (selectBeans != null) {
                    for (int i = 0; i < selectBeans.size(); i++) {
                        selectBeans.get(i).setSelected(true);
                        selectedList.add(selectBeans.get(i));
                    }
                }
                Intent intent = new Intent();
                intent.putExtra("selectLists", selectedList);
                setResult(2, intent);
                finish();
                break;
        }
    }

    private void getData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        // company_id is read from shared preferences and sent on every request; page and page_size
        // go as strings.
        if (!TextUtils.isEmpty(keyword)) {
            map.put("key_words", keyword);
        } else {
            map.remove("key_words");
        }
        map.put("page", String.valueOf(page));
        map.put("page_size", String.valueOf(pageSize));
        presenter.getData(presenter.dataManager.getCourseList(map), new BaseDataBridge<CourseListBean>() {
            @Override
            public void onSuccess(CourseListBean bean) {
                // Only the first page clears old rows and updates the total text, so results from
                // earlier searches or filters never mix with later pages.
                if (page == 1) {
                    courseList.clear();
                    tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + bean.getData().getTotal() + "</font>条信息满足条件"));
                }
                // A page shorter than pageSize marks the end. For example, with 45 courses, pages
                // 1 and 2 return 20 rows each and page 3 returns 5, which triggers onNoMore. With
                // exactly 40 courses, the end is only detected by an empty page 3.
                if (bean.getData().getList().size() < pageSize) {
                    courseList.addAll(bean.getData().getList());
                    courseAdapter.notifyDataSetChanged();
                    swipeRecycleView.onNoMore("-- the end --");
                    swipeRecycleView.complete();
                } else {
                    courseList.addAll(bean.getData().getList());
                    courseAdapter.notifyDataSetChanged();
                    swipeRecycleView.complete();
                }
                updateCheckState();
            }

            @Override
            public void onFailure(Throwable e) {
                // Undoes the increment from onLoadMore. A failed page 1 keeps page at 1, and
                // complete() stops the refresh or load spinner in either case.
                if (page > 1) {
                    page--;
                }
                swipeRecycleView.complete();

            }
        });
    }

    /**
     * Counts rows whose own isSelected flag is set in the adapter's beanList, not rows in
     * selectBeans, then refreshes the list and the check state.
     */
    private void countSelected() {
        selectedCount = 0;
        for (int i = 0; i < courseAdapter.beanList.size(); i++) {
            if (courseAdapter.beanList.get(i).isSelected()) {
                selectedCount++;
            }
        }
        courseAdapter.notifyDataSetChanged();
        updateCheckState();
    }

    private void clearSelection() {
        selectBeans.clear();
        courseAdapter.notifyDataSetChanged();
        updateCheckState();
    }

    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        // Accepts either the keyboard's send action or an Enter key.
        if (actionId == EditorInfo.IME_ACTION_SEND
                || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            // soft keyboard actions may arrive without a key event
            if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                // Key events only go through on ACTION_UP, so one Enter press does not search
                // twice, once on down and once on up.
                keyword = search_view.getText().toString().trim();
                LogUtils.e("search : " + keyword);
                if (TextUtils.isEmpty(keyword)) {
                    showToast("搜索内容不能为空!");
                } else {
                    page = 1;
                    getData();
                }
            }
            // Returning true consumes the action so the editor takes no default handling; any
            // other action returns false.
            return true;
        }
        return false;
    }

    /**
     * Opens a full-width, centred dialog with a three-column grid of level options. Reset and
     * confirm in the dialog update statusId, and confirm reloads the list from page 1.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void showStatusDialog() {
        final Dialog dialog_time = new Dialog(this, R.style.DialogTheme);
        View view = View.inflate(this, R.layout.dialog_risk_four_photo_select, null);
        dialog_time.setContentView(view);
        Window window = dialog_time.getWindow();
        window.setWindowAnimations(R.style.main_menu_animStyle);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // The width and height set on the window attributes only take effect once they are applied
        // through onWindowAttributesChanged.
        dialog_time.onWindowAttributesChanged(params);
        // 设置点击外围解散
        dialog_time.setCanceledOnTouchOutside(true);
        // 设置居中显示
        dialog_time.show();
        window.setGravity(Gravity.CENTER);

        RecyclerView rv_range = dialog_time.findViewById(R.id.rv_range);
        rv_range.setLayoutManager(new GridLayoutManager(this, 3));

        // The options are created only when the list is empty, with checked flags taken from
        // statusId; later openings show whatever was checked last.
        if (rectificationList.size() <= 0) {
            RectificationBean rectificationBean1 = new RectificationBean();
            rectificationBean1.setChecked("0".equals(statusId));
            rectificationBean1.setId("0");
            rectificationBean1.setName("不限");
            rectificationList.add(rectificationBean1);

            RectificationBean rectificationBean2 = new RectificationBean();
            rectificationBean2.setChecked("1".equals(statusId));
            rectificationBean2.setId("1");
            rectificationBean2.setName("一级");
            rectificationList.add(rectificationBean2);

            RectificationBean rectificationBean3 = new RectificationBean();
            rectificationBean3.setChecked("2".equals(statusId));
            rectificationBean3.setId("2");
            rectificationBean3.setName("二级");
            rectificationList.add(rectificationBean3);

            RectificationBean rectificationBean4 = new RectificationBean();
            rectificationBean4.setChecked("3".equals(statusId));
            rectificationBean4.setId("3");
            rectificationBean4.setName("三级");
            rectificationList.add(rectificationBean4);

            RectificationBean rectificationBean5 = new RectificationBean();
            rectificationBean5.setChecked("4".equals(statusId));
            rectificationBean5.setId("4");
            rectificationBean5.setName("四级");
            rectificationList.add(rectificationBean5);
        }
        rv_range.setLayoutManager(new GridLayoutManager(this, 3));
        rv_range.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 12), DisplayUtil.dip2px(this, 10), Color.WHITE));
        // The dialog's view is inflated fresh on each call, so the item decoration is added to a
        // new RecyclerView each time rather than stacking up.
        RVChooseRectificationStatusAdapter adapter = new RVChooseRectificationStatusAdapter(getContext(), true, true, rectificationList);
        rv_range.setAdapter(adapter);
        view.findViewById(R.id.tv_emergency_reset).setOnClickListener(v -> {
            onResetStatusClick(adapter, v);
        });
        view.findViewById(R.id.tv_emergency_sure).setOnClickListener(v -> {
            onConfirmStatusClick(dialog_time, v);
        });
    }

    /**
     * Unchecks every option and re-checks the first one, 不限 with id "0", then resets statusId to
     * match. The list is not reloaded until confirm is pressed.
     */
    private void onResetStatusClick(RVChooseRectificationStatusAdapter adapter, View v) {
        if (rectificationList != null && rectificationList.size() > 0) {
            for (int i = 0; i < rectificationList.size(); i++) {
                rectificationList.get(i).setChecked(false);
            }
            rectificationList.get(0).setChecked(true);
        }
        adapter.notifyDataSetChanged();
        statusId = "0";
    }

    private void onConfirmStatusClick(Dialog dialog_time, View v) {
        if (rectificationList != null && rectificationList.size() > 0) {
            for (int i = 0; i < rectificationList.size(); i++) {
                // If several options are checked, the last checked one wins; if none is checked,
                // statusId keeps its previous value.
                if (rectificationList.get(i).isChecked()) {
                    statusId = rectificationList.get(i).getId();
                }
            }
        }
        page = 1;
        getData();
        dialog_time.dismiss();
    }

    /**
     * For an empty courseList, the loop leaves allSelected true, but the icon expression below
     * still shows the unchecked icon because it also requires a non-empty list.
     */
    private void updateCheckState() {
        allSelected = true;
        for (int i = 0; i < courseList.size(); i++) {
            if (!selectBeans.contains(courseList.get(i))) {
                allSelected = false;
            }
        }
        // The count covers all of selectBeans, including picks that are not on the loaded pages.
        tv_delete.setText("确认（" + selectBeans.size() + "）");
        // Icon choice: a full selection on a non-empty list picks blue for chooseType 0, light
        // green for 1, and green otherwise, each in a single-check or square variant depending on
        // isSingle. Any other state uses the normal icon of that variant.
        checkbox.setImageResource(allSelected && courseList.size() != 0 ? (chooseType == 0 ? (isSingle ? R.mipmap.ic_single_check_blue : R.mipmap.ic_rect_blue) : (chooseType == 1 ? (isSingle ? R.mipmap.ic_single_check_light_green : R.mipmap.ic_rect_light_green) : (isSingle ? R.mipmap.ic_single_check_green : R.mipmap.ic_rect_green))) : (isSingle ? R.mipmap.ic_single_check_normal : R.mipmap.ic_rect_normal));
    }
}
