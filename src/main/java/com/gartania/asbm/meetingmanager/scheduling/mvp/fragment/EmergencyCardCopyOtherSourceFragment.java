/*
 * Lists cards from a source company, page by page and filtered by name and time period, and lets
 * the user copy one card or a batch of them into the current company. Each list load builds its
 * query from shared fields (searchName, periodType, pageNo, sourceCompanyId) in requestHashMap and
 * hands it to the presenter. The result comes back through ResponseOtherSource, which replaces or
 * appends to dataList depending on pageNo. Selection is kept in two places that must stay in step:
 * the check flag on each loaded row and the selectedIds list. allIds, fetched when the header
 * checkbox is tapped, decides when the selection counts as complete. Every copy reuses one
 * copyRequest bean, whose id list is set just before requestBean fills in the user and company; a
 * successful copy posts a refresh event and closes the host activity.
 */
package com.gartania.asbm.meetingmanager.scheduling.mvp.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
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
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseFragment;
import com.gartania.asbm.meetingmanager.scheduling.adapter.EmergencyCardCopyOtherSourceAdapter;
import com.gartania.asbm.meetingmanager.scheduling.bean.RequestEmergencyCardCopyOtherSourceBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseEmergencyCardCopyOtherSourceAllIDBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseEmergencyCardCopyOtherSourceBean;
import com.gartania.asbm.meetingmanager.scheduling.mvp.presenter.EmergencyCardCopyOtherSourcePresenter;
import com.gartania.asbm.meetingmanager.scheduling.mvp.view.IEmergencyCardCopyOtherSourceView;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The request builders and the response handlers are overrides, so their names and signatures are
 * fixed by the supertypes; the presenter field used throughout is assigned in initData.
 */
public class EmergencyCardCopyOtherSourceFragment extends HttpBaseFragment<EmergencyCardCopyOtherSourcePresenter> implements IEmergencyCardCopyOtherSourceView {
    @BindView(com.veldelia.safe.R.id.iv_search)
    public ImageView iv_search;
    /**
     * Container shown by a long press on a row and hidden at start and by tv_cancel.
     */
    @BindView(com.veldelia.safe.R.id.ll_2)
    public LinearLayout ll2;
    /**
     * Built in initData over the same dataList instance, so the fragment changes rows in place and
     * must call notifyDataSetChanged itself afterwards.
     */
    private EmergencyCardCopyOtherSourceAdapter adapter;
    /**
     * Must already be assigned when initData builds the adapter, because the adapter receives the
     * value this field holds at that moment.
     */
    private EmergencyCardCopyOtherSourceAdapter.OnClickListener clickListener;
    /**
     * One bean reused for every copy: created in initData, its id list is overwritten before each
     * copy and its company and user ids are refilled in requestBean.
     */
    private RequestEmergencyCardCopyOtherSourceBean copyRequest;
    /**
     * Makes onResume request the first page only once per fragment instance, even though onResume
     * runs on every return to the screen.
     */
    public boolean loaded;
    @BindView(com.veldelia.safe.R.id.search_view)
    public EditText search_view;
    /**
     * Header checkbox drawn as an image; its icon switches between the green and normal resources
     * to show whether every matching id is selected.
     */
    @BindView(org.litepal.R.id.checkbox)
    public ImageView checkbox;
    @BindView(com.veldelia.safe.R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;
    /**
     * Its label shows the selection count in parentheses and is rewritten on every selection
     * change.
     */
    @BindView(com.veldelia.safe.R.id.tv_batch_copy)
    public TextView tvBatchCopy;
    @BindView(com.veldelia.safe.R.id.tv_cancel)
    public TextView tvCancel;
    /**
     * Opens the period filter dialog; name search runs from iv_search and the keyboard action
     * instead.
     */
    @BindView(com.veldelia.safe.R.id.tv_search)
    public TextView tv_search;
    /**
     * Shows the total match count, set only when page 1 arrives.
     */
    @BindView(com.veldelia.safe.R.id.tv_total_count)
    public TextView tv_total_count;
    /**
     * Set in onAttach; used as the context for preferences and for the period dialog.
     */
    private Activity activity = null;
    /**
     * 1-based page number sent as p; the value 1 also tells ResponseOtherSource to clear the list
     * and rewrite the total count.
     */
    private int pageNo = 1;
    /**
     * Rows per page, sent as list_rows; a page shorter than this tells ResponseOtherSource that
     * nothing more can be loaded.
     */
    private int pageSize = 10;
    /**
     * True while the selection covers every id in allIds; while true, rows from newly loaded pages
     * arrive already checked.
     */
    private Boolean selectAll = false;
    /**
     * Current name filter; when empty, no name key is sent at all.
     */
    private String searchName = "";
    /**
     * Ids chosen for batch copy, which after select-all include ids from pages not loaded yet; the
     * duplicate passes in onCheckBoxClick and responseAllID keep it free of repeats.
     */
    private List<String> selectedIds = new ArrayList<>();
    /**
     * Every id matching the filters as last returned by the all-id request; it stays empty until
     * the header checkbox has been tapped once.
     */
    private List<String> allIds = new ArrayList<>();

    /**
     * Rows loaded so far across pages; this same list object is what the adapter displays.
     */
    private List<ResponseEmergencyCardCopyOtherSourceBean.DataBean.ListBean> dataList = new ArrayList<>();
    public int sourceType;
    /**
     * Replaced in initView by the argument; sent as source_company_id in list requests but as
     * company_id in the all-id request.
     */
    public String sourceCompanyId = "0";
    /**
     * Set by the dialog buttons at once, before confirming, so a dialog closed by an outside touch
     * still leaves the new value for the next request.
     */
    private int periodType; //时间段 0 不限 1 今日 2 本周 3 本月 4 本季度 5 本年


    /**
     * Packs the tab index and source company into arguments so they are kept when the fragment is
     * re-created; initView reads them back under the same keys.
     */
    public static EmergencyCardCopyOtherSourceFragment newInstance(int index, String sourceCompanyId) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", index);
        bundle.putString("sourceCompanyId", sourceCompanyId);
        EmergencyCardCopyOtherSourceFragment fragment = new EmergencyCardCopyOtherSourceFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_emergency_card_copy_other_source;
    }

    @Override
    public void initView(View view) {
        // Assumes the fragment was made through newInstance; without arguments the next line would
        // throw, and a missing sourceCompanyId key yields null.
        Bundle arguments = getArguments();
        sourceType = arguments.getInt("type", 0);
        sourceCompanyId = arguments.getString("sourceCompanyId");
        ll2.setVisibility(View.GONE);
        ll2.setVisibility(View.GONE);
        search_view.setHint("排查卡名称");
    }

    @Override
    public void initEvent(Context context) {
        // Pull-to-refresh restarts from page 1 with the current filters; load-more only advances
        // pageNo, and the response then appends because pageNo is above 1.
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // Clearing and notifying before the request makes the old rows disappear at once
                // rather than when the response arrives.
                dataList.clear();
                adapter.notifyDataSetChanged();
                pageNo = 1;
                presenter.emergencyCardCopyOtherSourceList(requestHashMap());
            }

            @Override
            public void onLoadMore() {
                // pageNo is raised first so the request built next already carries the new page
                // number.
                pageNo++;
                presenter.emergencyCardCopyOtherSourceList(requestHashMap());
            }
        });
        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //s是输入框的全部内容 当s为空的时候执行刷新操作
                if (TextUtils.isEmpty(s)) {
                    searchName = "";
                    pageNo = 1;
                    presenter.emergencyCardCopyOtherSourceList(requestHashMap());
                } else {
                    searchName = s.toString();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // A keyboard send action or the Enter key runs the search through handleSearchAction.
        search_view.setOnEditorActionListener((v, actionId, event) -> handleSearchAction(v, actionId, event));
        // The adapter reports row events by position in dataList.
        clickListener = new EmergencyCardCopyOtherSourceAdapter.OnClickListener() {
            @Override
            public void onLongClick(int position) {
                ll2.setVisibility(View.VISIBLE);
                for (int i = 0; i < dataList.size(); i++) {
                    if (dataList.get(i).isCheck()) {
                        if (!selectedIds.contains(dataList.get(i).getId())) {
                            selectedIds.add(dataList.get(i).getId());
                        }
                    }
                }
                // When both lists are empty, for example before the all-id request has run, sizes
                // 0 and 0 match and the header icon turns green.
                if (selectedIds.size() == allIds.size()) {
                    checkbox.setImageResource(R.mipmap.ic_rect_green);
                } else {
                    checkbox.setImageResource(R.mipmap.ic_rect_normal);
                }
                tvBatchCopy.setText("批量复制(" + selectedIds.size() + ")");
            }


            @Override
            public void onCheckBoxClick(int position) {
                dataList.get(position).setCheck(!dataList.get(position).isCheck());
                // Outside select-all mode the id is added or removed to match the new flag.
                if (!selectAll) {
                    if (dataList.get(position).isCheck()) {
                        if (!selectedIds.contains(dataList.get(position).getId())) {
                            selectedIds.add(dataList.get(position).getId());
                        }
                    } else {
                        if (selectedIds.contains(dataList.get(position).getId())) {
                            selectedIds.remove(dataList.get(position).getId());
                        }
                    }
                } else {
                    // In select-all mode the tap counts as an unselect: the first matching id is
                    // removed and the loop stops there.
                    for (int i = 0; i < selectedIds.size(); i++) {
                        if (dataList.get(position).getId().equals(selectedIds.get(i))) {
                            selectedIds.remove(i);
                            break;
                        }
                    }
                }
                // Removes later duplicates of each id in place; j-- re-examines the slot that the
                // removal shifted down. Example: [a, b, a, a] ends as [a, b].
                for (int i = 0; i < selectedIds.size(); i++) {
                    for (int j = i + 1; j < selectedIds.size(); j++) {
                        if (selectedIds.get(i).equals(selectedIds.get(j))) {
                            selectedIds.remove(j);
                            j--;
                        }
                    }
                }

                // The header counts as complete only when the selection size equals the full id
                // count and that count is above zero, so an unfetched allIds never reads as all
                // selected here.
                if (selectedIds.size() == allIds.size() && allIds.size() != 0) {
                    checkbox.setImageResource(R.mipmap.ic_rect_green);
                } else {
                    checkbox.setImageResource(R.mipmap.ic_rect_normal);
                }
                // Uses the same test as the icon, so unchecking one row after select-all leaves
                // select-all mode and later pages arrive unchecked.
                selectAll = selectedIds.size() == allIds.size() && allIds.size() != 0;
                adapter.notifyDataSetChanged();
                tvBatchCopy.setText("批量复制(" + selectedIds.size() + ")");
            }

            @Override
            public void onCopyClick(int position) {
                List<String> list = new ArrayList<>();
                list.add(dataList.get(position).getId());
                copyRequest.setId(list);
                presenter.emergencyCardCopyOtherSource(requestBean());
            }
        };
    }

    @OnClick({com.veldelia.safe.R.id.tv_cancel, com.veldelia.safe.R.id.tv_batch_copy, com.veldelia.safe.R.id.tv_search, com.veldelia.safe.R.id.iv_search, org.litepal.R.id.checkbox})
    @SuppressLint("SetTextI18n")
    public void viewClick(View view) {
        switch (view.getId()) {
            case com.veldelia.safe.R.id.tv_cancel:
                // Leaves batch mode: clears the selection and every row's flag, hides the controls
                // and tells the adapter to hide the row checkboxes.
                selectedIds.clear();
                selectAll = false;
                tvBatchCopy.setText("批量复制(" + selectedIds.size() + ")");
                for (int i = 0; i < dataList.size(); i++) {
                    dataList.get(i).setCheck(false);
                }
                ll2.setVisibility(View.GONE);
                adapter.isVisibleCheckBox(false);
                adapter.notifyDataSetChanged();
                break;
            case com.veldelia.safe.R.id.tv_batch_copy:
                // Sends every selected id in one request, including ids from unloaded pages after
                // select-all; an empty selection only shows a toast.
                if (selectedIds.size() > 0) {
                    copyRequest.setId(selectedIds);
                    presenter.emergencyCardCopyOtherSource(requestBean());
                } else {
                    showToast("请先勾选");
                }
                break;
            case com.veldelia.safe.R.id.tv_search:
                // This button opens the period dialog rather than running a name search.
                showDateSelectDialog();
                break;
            case com.veldelia.safe.R.id.iv_search:
                // Uses searchName as last typed; an empty value shows a toast instead of loading.
                if (TextUtils.isEmpty(searchName)) {
                    showToast("搜索内容不能为空!");
                } else {
                    pageNo = 1;
                    presenter.emergencyCardCopyOtherSourceList(requestHashMap());
                }
                break;
            case org.litepal.R.id.checkbox://选择全部
                // The header checkbox does not toggle at once: it first asks for every matching
                // id, and responseAllID flips selectAll when they arrive.
                presenter.emergencyCardCopyOtherSourceGetAllID(requestAllIDHashMap());
                break;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // presenter is created in initData, so this also skips the load if that has not happened;
        // loaded then stays false and a later resume tries again.
        if (!loaded && presenter != null) {
            presenter.emergencyCardCopyOtherSourceList(requestHashMap());
            loaded = true;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host context to be an Activity.
        activity = (Activity) context;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initData(Context context) {
        // copyRequest must exist before any copy click can happen; the presenter is created last,
        // after the adapter is attached.
        copyRequest = new RequestEmergencyCardCopyOtherSourceBean();
        //创建适配器
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        // Passes dataList itself, so later clear and addAll calls on that list are what the
        // adapter shows.
        adapter = new EmergencyCardCopyOtherSourceAdapter(context, this.sourceType, dataList, clickListener);
        swipeRecycleView.setAdapter(adapter);
        presenter = new EmergencyCardCopyOtherSourcePresenter(context, this);
    }

    /**
     * @desc 刷新
     */
    public static final String REFRESH = "refresh";

    /**
     * Runs on the main thread for each posted BundleMessageEvent; only the REFRESH action reloads
     * page 1 with the current filters, and the adapter is next notified when that response
     * arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(BundleMessageEvent event) {
        if (event.getAction().equals(REFRESH)) {
            pageNo = 1;
            dataList.clear();
            presenter.emergencyCardCopyOtherSourceList(requestHashMap());
        }
    }

    /**
     * Builds a full-width, centred dialog with six period buttons, styles them all as unselected
     * and then highlights the one matching periodType, so it opens showing the current filter.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void showDateSelectDialog() {
        Dialog dialog = new Dialog(activity, R.style.DialogTheme);
        View inflate = View.inflate(activity, R.layout.dialog_third_emergency_date_select, null);
        dialog.setContentView(inflate);
        Window dialogWindow = dialog.getWindow();
        // Layout params are applied before show so the dialog opens at full width.
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(lp);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        dialogWindow.setGravity(Gravity.CENTER);
        // Every button gets the unselected look first; the switch below then marks at most one.
        dialog.findViewById(R.id.tv_emergency_none).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        dialog.findViewById(R.id.tv_emergency_day).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        dialog.findViewById(R.id.tv_emergency_week).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        dialog.findViewById(R.id.tv_emergency_month).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        dialog.findViewById(R.id.tv_emergency_quarter).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        dialog.findViewById(R.id.tv_emergency_year).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        ((TextView) dialog.findViewById(R.id.tv_emergency_none)).setTextColor(getResources().getColor(R.color.color_666666));
        ((TextView) dialog.findViewById(R.id.tv_emergency_day)).setTextColor(getResources().getColor(R.color.color_666666));
        ((TextView) dialog.findViewById(R.id.tv_emergency_week)).setTextColor(getResources().getColor(R.color.color_666666));
        ((TextView) dialog.findViewById(R.id.tv_emergency_month)).setTextColor(getResources().getColor(R.color.color_666666));
        ((TextView) dialog.findViewById(R.id.tv_emergency_quarter)).setTextColor(getResources().getColor(R.color.color_666666));
        ((TextView) dialog.findViewById(R.id.tv_emergency_year)).setTextColor(getResources().getColor(R.color.color_666666));
        // periodType 0 to 5 maps to the none, day, week, month, quarter and year buttons in that
        // order; any other value leaves all of them unselected.
        switch (periodType) {
            case 0:
                dialog.findViewById(R.id.tv_emergency_none).setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
                ((TextView) dialog.findViewById(R.id.tv_emergency_none)).setTextColor(getResources().getColor(R.color.white));
                break;
            case 1:
                dialog.findViewById(R.id.tv_emergency_day).setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
                ((TextView) dialog.findViewById(R.id.tv_emergency_day)).setTextColor(getResources().getColor(R.color.white));
                break;
            case 2:
                dialog.findViewById(R.id.tv_emergency_week).setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
                ((TextView) dialog.findViewById(R.id.tv_emergency_week)).setTextColor(getResources().getColor(R.color.white));
                break;
            case 3:
                dialog.findViewById(R.id.tv_emergency_month).setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
                ((TextView) dialog.findViewById(R.id.tv_emergency_month)).setTextColor(getResources().getColor(R.color.white));
                break;
            case 4:
                dialog.findViewById(R.id.tv_emergency_quarter).setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
                ((TextView) dialog.findViewById(R.id.tv_emergency_quarter)).setTextColor(getResources().getColor(R.color.white));
                break;
            case 5:
                dialog.findViewById(R.id.tv_emergency_year).setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
                ((TextView) dialog.findViewById(R.id.tv_emergency_year)).setTextColor(getResources().getColor(R.color.white));
                break;
        }
        // Period buttons only change periodType and the highlight; nothing is requested until the
        // confirm button is pressed.
        dialog.findViewById(R.id.tv_emergency_none).setOnClickListener(v -> selectPeriodNone(dialog, v));
        dialog.findViewById(R.id.tv_emergency_day).setOnClickListener(v -> selectPeriodDay(dialog, v));
        dialog.findViewById(R.id.tv_emergency_week).setOnClickListener(v -> selectPeriodWeek(dialog, v));
        dialog.findViewById(R.id.tv_emergency_month).setOnClickListener(v -> selectPeriodMonth(dialog, v));
        dialog.findViewById(R.id.tv_emergency_quarter).setOnClickListener(v -> selectPeriodQuarter(dialog, v));
        dialog.findViewById(R.id.tv_emergency_year).setOnClickListener(v -> highlightYearPeriod(dialog, v));
        dialog.findViewById(R.id.tv_emergency_reset).setOnClickListener(v -> resetPeriodFilter(dialog, v));
        dialog.findViewById(R.id.tv_emergency_sure).setOnClickListener(v -> confirmPeriodFilter(dialog, v));
    }

    /**
     * Highlights the first button and dims the rest; periodType 0 drops period_id from later
     * requests.
     */
    private void selectPeriodNone(Dialog dialog, View v) {
        // 不限
        dialog.findViewById(R.id.tv_emergency_none).setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
        dialog.findViewById(R.id.tv_emergency_day).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        dialog.findViewById(R.id.tv_emergency_week).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        dialog.findViewById(R.id.tv_emergency_month).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        dialog.findViewById(R.id.tv_emergency_quarter).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        dialog.findViewById(R.id.tv_emergency_year).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        ((TextView) dialog.findViewById(R.id.tv_emergency_none)).setTextColor(getResources().getColor(R.color.white));
        ((TextView) dialog.findViewById(R.id.tv_emergency_day)).setTextColor(getResources().getColor(R.color.color_666666));
        ((TextView) dialog.findViewById(R.id.tv_emergency_week)).setTextColor(getResources().getColor(R.color.color_666666));
        ((TextView) dialog.findViewById(R.id.tv_emergency_month)).setTextColor(getResources().getColor(R.color.color_666666));
        ((TextView) dialog.findViewById(R.id.tv_emergency_quarter)).setTextColor(getResources().getColor(R.color.color_666666));
        ((TextView) dialog.findViewById(R.id.tv_emergency_year)).setTextColor(getResources().getColor(R.color.color_666666));
        periodType = 0;
    }

    /**
     * Like each period handler, restyles all six buttons, so the result never depends on the
     * previous choice; sets periodType to 1.
     */
    private void selectPeriodDay(Dialog dialog, View v) {
        // 今日
        dialog.findViewById(R.id.tv_emergency_none).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        dialog.findViewById(R.id.tv_emergency_day).setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
        dialog.findViewById(R.id.tv_emergency_week).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        dialog.findViewById(R.id.tv_emergency_month).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        dialog.findViewById(R.id.tv_emergency_quarter).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        dialog.findViewById(R.id.tv_emergency_year).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        ((TextView) dialog.findViewById(R.id.tv_emergency_none)).setTextColor(getResources().getColor(R.color.color_666666));
        ((TextView) dialog.findViewById(R.id.tv_emergency_day)).setTextColor(getResources().getColor(R.color.white));
        ((TextView) dialog.findViewById(R.id.tv_emergency_week)).setTextColor(getResources().getColor(R.color.color_666666));
        ((TextView) dialog.findViewById(R.id.tv_emergency_month)).setTextColor(getResources().getColor(R.color.color_666666));
        ((TextView) dialog.findViewById(R.id.tv_emergency_quarter)).setTextColor(getResources().getColor(R.color.color_666666));
        ((TextView) dialog.findViewById(R.id.tv_emergency_year)).setTextColor(getResources().getColor(R.color.color_666666));
        periodType = 1;

    }

    /**
     * periodType 2 is later sent as period_id "2" by both requestHashMap and requestAllIDHashMap.
     */
    private void selectPeriodWeek(Dialog dialog, View v) {
        // 本周
        dialog.findViewById(R.id.tv_emergency_none).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        dialog.findViewById(R.id.tv_emergency_day).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        dialog.findViewById(R.id.tv_emergency_week).setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
        dialog.findViewById(R.id.tv_emergency_month).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        dialog.findViewById(R.id.tv_emergency_quarter).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        dialog.findViewById(R.id.tv_emergency_year).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        ((TextView) dialog.findViewById(R.id.tv_emergency_none)).setTextColor(getResources().getColor(R.color.color_666666));
        ((TextView) dialog.findViewById(R.id.tv_emergency_day)).setTextColor(getResources().getColor(R.color.color_666666));
        ((TextView) dialog.findViewById(R.id.tv_emergency_week)).setTextColor(getResources().getColor(R.color.white));
        ((TextView) dialog.findViewById(R.id.tv_emergency_month)).setTextColor(getResources().getColor(R.color.color_666666));
        ((TextView) dialog.findViewById(R.id.tv_emergency_quarter)).setTextColor(getResources().getColor(R.color.color_666666));
        ((TextView) dialog.findViewById(R.id.tv_emergency_year)).setTextColor(getResources().getColor(R.color.color_666666));
        periodType = 2;
    }

    /**
     * Highlights the month button and sets periodType to 3.
     */
    private void selectPeriodMonth(Dialog dialog, View v) {
        // 本月
        dialog.findViewById(R.id.tv_emergency_none).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        dialog.findViewById(R.id.tv_emergency_day).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        dialog.findViewById(R.id.tv_emergency_week).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        dialog.findViewById(R.id.tv_emergency_month).setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
        dialog.findViewById(R.id.tv_emergency_quarter).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        dialog.findViewById(R.id.tv_emergency_year).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        ((TextView) dialog.findViewById(R.id.tv_emergency_none)).setTextColor(getResources().getColor(R.color.color_666666));
        ((TextView) dialog.findViewById(R.id.tv_emergency_day)).setTextColor(getResources().getColor(R.color.color_666666));
        ((TextView) dialog.findViewById(R.id.tv_emergency_week)).setTextColor(getResources().getColor(R.color.color_666666));
        ((TextView) dialog.findViewById(R.id.tv_emergency_month)).setTextColor(getResources().getColor(R.color.white));
        ((TextView) dialog.findViewById(R.id.tv_emergency_quarter)).setTextColor(getResources().getColor(R.color.color_666666));
        ((TextView) dialog.findViewById(R.id.tv_emergency_year)).setTextColor(getResources().getColor(R.color.color_666666));
        periodType = 3;
    }

    /**
     * Highlights the quarter button and sets periodType to 4.
     */
    private void selectPeriodQuarter(Dialog dialog, View v) {
        // 本季度
        dialog.findViewById(R.id.tv_emergency_none).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        dialog.findViewById(R.id.tv_emergency_day).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        dialog.findViewById(R.id.tv_emergency_week).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        dialog.findViewById(R.id.tv_emergency_month).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        dialog.findViewById(R.id.tv_emergency_quarter).setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
        dialog.findViewById(R.id.tv_emergency_year).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        ((TextView) dialog.findViewById(R.id.tv_emergency_none)).setTextColor(getResources().getColor(R.color.color_666666));
        ((TextView) dialog.findViewById(R.id.tv_emergency_day)).setTextColor(getResources().getColor(R.color.color_666666));
        ((TextView) dialog.findViewById(R.id.tv_emergency_week)).setTextColor(getResources().getColor(R.color.color_666666));
        ((TextView) dialog.findViewById(R.id.tv_emergency_month)).setTextColor(getResources().getColor(R.color.color_666666));
        ((TextView) dialog.findViewById(R.id.tv_emergency_quarter)).setTextColor(getResources().getColor(R.color.white));
        ((TextView) dialog.findViewById(R.id.tv_emergency_year)).setTextColor(getResources().getColor(R.color.color_666666));
        periodType = 4;
    }

    /**
     * Handles the year button and sets periodType to 5, the highest value the dialog's switch
     * recognises.
     */
    private void highlightYearPeriod(Dialog dialog, View v) {
        // 本年
        dialog.findViewById(R.id.tv_emergency_none).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        dialog.findViewById(R.id.tv_emergency_day).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        dialog.findViewById(R.id.tv_emergency_week).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        dialog.findViewById(R.id.tv_emergency_month).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        dialog.findViewById(R.id.tv_emergency_quarter).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        dialog.findViewById(R.id.tv_emergency_year).setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
        ((TextView) dialog.findViewById(R.id.tv_emergency_none)).setTextColor(getResources().getColor(R.color.color_666666));
        ((TextView) dialog.findViewById(R.id.tv_emergency_day)).setTextColor(getResources().getColor(R.color.color_666666));
        ((TextView) dialog.findViewById(R.id.tv_emergency_week)).setTextColor(getResources().getColor(R.color.color_666666));
        ((TextView) dialog.findViewById(R.id.tv_emergency_month)).setTextColor(getResources().getColor(R.color.color_666666));
        ((TextView) dialog.findViewById(R.id.tv_emergency_quarter)).setTextColor(getResources().getColor(R.color.color_666666));
        ((TextView) dialog.findViewById(R.id.tv_emergency_year)).setTextColor(getResources().getColor(R.color.white));
        periodType = 5;
    }

    /**
     * Gives the same look and value as the none button and, like it, neither reloads nor closes;
     * the list keeps the old period until confirmed.
     */
    private void resetPeriodFilter(Dialog dialog, View v) {
        // 重置
        dialog.findViewById(R.id.tv_emergency_none).setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
        dialog.findViewById(R.id.tv_emergency_day).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        dialog.findViewById(R.id.tv_emergency_week).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        dialog.findViewById(R.id.tv_emergency_month).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        dialog.findViewById(R.id.tv_emergency_quarter).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        dialog.findViewById(R.id.tv_emergency_year).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        ((TextView) dialog.findViewById(R.id.tv_emergency_none)).setTextColor(getResources().getColor(R.color.white));
        ((TextView) dialog.findViewById(R.id.tv_emergency_day)).setTextColor(getResources().getColor(R.color.color_666666));
        ((TextView) dialog.findViewById(R.id.tv_emergency_week)).setTextColor(getResources().getColor(R.color.color_666666));
        ((TextView) dialog.findViewById(R.id.tv_emergency_month)).setTextColor(getResources().getColor(R.color.color_666666));
        ((TextView) dialog.findViewById(R.id.tv_emergency_quarter)).setTextColor(getResources().getColor(R.color.color_666666));
        ((TextView) dialog.findViewById(R.id.tv_emergency_year)).setTextColor(getResources().getColor(R.color.color_666666));
        periodType = 0;
    }


    /**
     * Only this button applies the filter: it restarts from page 1 with whatever periodType and
     * searchName hold now and then closes the dialog; the response clears the old rows.
     */
    private void confirmPeriodFilter(Dialog dialog, View v) {
        // 确定
        pageNo = 1;
        presenter.emergencyCardCopyOtherSourceList(requestHashMap());
        dialog.dismiss();
    }


    /**
     * Returns true for the send action and for Enter so the box does not handle them as well; for
     * key events only the key-up searches, so one press of Enter runs one search.
     */
    private boolean handleSearchAction(TextView v, int actionId, KeyEvent event) {
        // 进行判断，当actionId为EditorInfo.IME_ACTION_SEND或者按下KeyEvent.KEYCODE_ENTER时执行相应的操作
        if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            // A null event means the action came from the keyboard's action button rather than a
            // key.
            if (event == null || event.getAction() == KeyEvent.ACTION_UP) { // 隐藏软键盘
                hideKeyboard(search_view);
                // Reads the box directly and trims it, unlike onTextChanged which stores the text
                // untrimmed; text of only spaces therefore counts as empty and shows the toast.
                searchName = search_view.getText().toString().trim();
                LogUtils.e("search : " + searchName);
                if (TextUtils.isEmpty(searchName)) {
                    showToast("搜索内容不能为空!");
                } else {
                    pageNo = 1;
                    presenter.emergencyCardCopyOtherSourceList(requestHashMap());
                }
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public HashMap<String, String> requestHashMap() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("company_id", SpUtils.getString(activity, "company_id", ""));
        if (!TextUtils.isEmpty(searchName)) {
            hashMap.put("card_template_name", searchName);
        } else {
            // An empty search sends no name key at all rather than an empty value.
            hashMap.remove("card_template_name");
        }
        // Period 0 means no time limit and sends no period_id.
        if (periodType > 0) {
            hashMap.put("period_id", String.valueOf(periodType));
        } else {
            hashMap.remove("period_id");
        }
        hashMap.put("source_company_id", sourceCompanyId);
        hashMap.put("p", String.valueOf(pageNo));
        hashMap.put("list_rows", String.valueOf(pageSize));
        return hashMap;
    }

    @Override
    public HashMap<String, String> requestAllIDHashMap() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("company_id", sourceCompanyId);
        if (!TextUtils.isEmpty(searchName)) {
            hashMap.put("name", searchName);
        } else {
            hashMap.remove("name");
        }
        if (periodType > 0) {
            hashMap.put("period_id", String.valueOf(periodType));
        } else {
            hashMap.remove("period_id");
        }
        return hashMap;
    }

    @Override
    public RequestEmergencyCardCopyOtherSourceBean requestBean() {
        copyRequest.setCompany_id(Integer.parseInt(SpUtils.getString(activity, "company_id", "")));
        copyRequest.setCreate_user_id(Integer.parseInt(SpUtils.getString(activity, "user_id", "")));

        return copyRequest;
    }

    /**
     * Page 1 replaces the list and rewrites the total-count banner; later pages append. Example:
     * count 23 with pageSize 10 loads 10, 10 and then 3 rows, and that third page triggers
     * onNoMore.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void ResponseOtherSource(ResponseEmergencyCardCopyOtherSourceBean bean) {
        if (pageNo == 1) {
            dataList.clear();
            // A null count shows as 0; the number is wrapped in a red font tag and rendered
            // through Html.fromHtml.
            String count = bean.getData().getCount() == null ? "0" : bean.getData().getCount();
            tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + count + "</font>条信息满足条件"));
        }

        // While select-all is on, rows of newly loaded pages are checked before being added,
        // because their ids are already in selectedIds.
        if (selectAll) {
            if (bean.getData().getList() != null) {
                for (int i = 0; i < bean.getData().getList().size(); i++) {
                    bean.getData().getList().get(i).setCheck(true);
                }
            }
        }

        // The null check sits after the select-all loop, which checks null itself; before returning
        // here the adapter is notified and the refresh spinner is stopped.
        if (bean.getData().getList() == null) {
            adapter.notifyDataSetChanged();
            swipeRecycleView.complete();
            return;
        }
        // Fewer rows than pageSize marks the last page and onNoMore stops further load-more. An
        // exactly full last page, for example 20 rows at 10 a page, is recognised only when the
        // next request returns fewer rows.
        if (bean.getData().getList().size() < pageSize) {
            dataList.addAll(bean.getData().getList());
            adapter.notifyDataSetChanged();
            swipeRecycleView.onNoMore("-- the end --");
            swipeRecycleView.complete();
        } else {
            dataList.addAll(bean.getData().getList());
            adapter.notifyDataSetChanged();
            swipeRecycleView.complete();
        }


    }

    /**
     * Replaces allIds with the server's full id list and then flips selectAll: on, it checks every
     * loaded row and merges all ids into selectedIds; off, it clears the selection and every
     * loaded row. Each tap of the header checkbox costs one request, and the flip happens only
     * when the response arrives.
     */
    @Override
    public void responseAllID(ResponseEmergencyCardCopyOtherSourceAllIDBean bean) {
        allIds.clear();
        for (int i = 0; i < bean.getData().size(); i++) {
            allIds.add(bean.getData().get(i));
        }
        // The flip starts from the previous selectAll, which onCheckBoxClick sets false once any
        // row is unchecked, so a tap after a partial selection selects everything rather than
        // clearing.
        selectAll = !selectAll;
        if (selectAll) {
            // 全选
            for (int i = 0; i < dataList.size(); i++) {
                dataList.get(i).setCheck(true);
            }
            selectedIds.addAll(allIds);
            // Same in-place duplicate pass as in onCheckBoxClick, needed because ids picked by
            // hand may already be in the list.
            for (int i = 0; i < selectedIds.size(); i++) {
                for (int j = i + 1; j < selectedIds.size(); j++) {
                    if (selectedIds.get(i).equals(selectedIds.get(j))) {
                        selectedIds.remove(j);
                        j--;
                    }
                }
            }
            checkbox.setImageResource(R.mipmap.ic_rect_green);
            tvBatchCopy.setText("批量复制(" + selectedIds.size() + ")");
        } else {
            selectedIds.clear();
            // When the selection is cleared, the label drops the count instead of showing zero.
            tvBatchCopy.setText("批量复制");
            for (int i = 0; i < dataList.size(); i++) {
                dataList.get(i).setCheck(false);
            }
            checkbox.setImageResource(R.mipmap.ic_rect_normal);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * After a successful copy, posts a refresh_card_content event through EventBus and closes the
     * host activity; that action is not REFRESH, so this fragment's own refresh handler ignores
     * it, and the getActivity check covers a fragment already detached.
     */
    @Override
    public void responseDefaultBean() {
        showToast("复制成功");
        EventBus.getDefault().post(new BundleMessageEvent("", "refresh_card_content"));
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

}
