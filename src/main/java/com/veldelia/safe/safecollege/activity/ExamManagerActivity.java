/*
 * Lists exam papers for the company saved under company_id, in one of two modes set by the
 * isUpdateExam intent extra. In the normal mode it pages through papers with name search and date
 * filters, and handles add, view, edit, copy and delete through the adapter's callbacks; a long
 * press offers to open this screen again in update mode. In update mode it loads a separate list,
 * lets the user tick up to 10 papers, syncs their ids, then opens the update report and finishes.
 * Every load shares the page field, the search text and the filter dates, and each change that
 * succeeds resets page to 1 and reloads. Filter results and refresh requests arrive as
 * BundleMessageEvent posts, told apart by their action string.
 */
package com.veldelia.safe.safecollege.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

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
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.veldelia.safe.safecollege.adapter.ExamManagerAdapter;
import com.veldelia.safe.safecollege.bean.ExamManagerBean;
import com.veldelia.safe.safecollege.bean.ExamUpdateResultBean;
import com.veldelia.safe.safecollege.dialog.CommonTitleHintDialog;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.dialog.RiskCheckCardHintDialog;
import com.gartania.asbm.startupcard.report.dialog.CommonAuditFlowConfirmDeleteDialog;
import com.gartania.asbm.startupcard.report.dialog.CommonAuditFlowDeleteDialog;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExamManagerActivity extends BaseActivity implements ExamManagerAdapter.ViewClickListener {
    /**
     * Action strings that the two subscriber methods compare against; syncPaper also posts REFRESH
     * once an update succeeds.
     */
    public static final String SELECT_FILTER_CODE = "select_filter_code";
    public static final String REFRESH = "refresh";
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.rl_left)
    public ConstraintLayout rlLeft;
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.iv_search)
    public ImageView iv_search;
    @BindView(R.id.search_view)
    public EditText search_view;
    @BindView(R.id.viewSwitcher)
    public ViewSwitcher viewSwitcher;
    @BindView(R.id.rl_right)
    public ConstraintLayout rlRight;
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_search)
    public TextView tv_search;
    @BindView(R.id.tv_close)
    public Button tv_close;
    @BindView(R.id.iv_select)
    public ImageView iv_select;
    @BindView(R.id.tv_select_count)
    public TextView tv_select_count;
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;
    @BindView(R.id.iv_title_tip)
    public ImageView iv_title_tip;
    @BindView(R.id.ll_select_all)
    public LinearLayout ll_select_all;
    @BindView(R.id.ll_sure)
    public LinearLayout ll_sure;
    @BindView(R.id.ll_select)
    public LinearLayout ll_select;
    @BindView(R.id.ll_reset)
    public LinearLayout ll_reset;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    public Intent intent;
    /**
     * Rows loaded so far across pages: page 1 clears it, later pages append to it, and the
     * update-mode confirm button scans it for ticked papers.
     */
    public List<ExamManagerBean.DataBean.ListBean> examList = new ArrayList<>();
    public ExamManagerAdapter adapter;
    /**
     * page is the next page to request, counted from 1; pageSize 10 is both the request size and
     * the end test, because a reply with fewer than 10 rows shows the end footer.
     */
    private int page = 1, pageSize = 10;
    public String companyId, searchName;
    /**
     * Sent unchanged as has_question on every normal-mode list request.
     */
    private String hasQuestion = "0";
    private AlertDialog bottomDialog;
    /**
     * Comma-joined ids of the ticked papers, built by the confirm button and read by syncPaper.
     */
    private StringBuilder selectedIds;
    /**
     * Number of ticked rows, kept at 10 or fewer by onSelectedClick and select-all, and shown by
     * updateSelectionUi.
     */
    private int selectedCount = 0;
    /**
     * Set by updateSelectionUi to true when the ticked count equals the loaded row count;
     * select-all reads it to choose between clearing and selecting.
     */
    private boolean allSelected = false;
    private boolean updateExamMode;
    public CommonAuditFlowConfirmDeleteDialog confirmDeleteDialog;

    //筛选参数
    public String createTimeStart, createTimeEnd, updateTimeStart, updateTimeEnd;
    /**
     * Last map received from the filter screen, passed back to it as selectParams when it is
     * opened again.
     */
    public HashMap<String, Object> filterParams = null;

    @Override
    public int bindLayout() {
        return R.layout.activity_exam_manager;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        intent = getIntent();
        // The mode does not change while the screen lives: update mode hides the add and filter
        // entries and shows the selection bar instead.
        updateExamMode = intent.getBooleanExtra("isUpdateExam", false);
        companyId = SpUtils.getString(this, "company_id", "");
        iv_title_tip.setVisibility(View.VISIBLE);
        rlRight.setVisibility(View.VISIBLE);
        tvRight.setVisibility(View.GONE);
        tv_search.setVisibility(View.VISIBLE);
        search_view.setHint("试卷名称");
        tvTitle.setText("试卷管理");
        // The add button needs both normal mode and the permission granted for that three-part
        // permission path.
        if (!updateExamMode && UserPermissionUtil.getPermission(this, "SECURITYACADEMY", "TESTPAPERMANAGEMENT", "NEWLYINCREASED")) {
            ivRight.setVisibility(View.VISIBLE);
        } else {
            ivRight.setVisibility(View.GONE);
        }

        tv_search.setVisibility(updateExamMode ? View.GONE : View.VISIBLE);
        ll_select.setVisibility(updateExamMode ? View.VISIBLE : View.GONE);
    }


    @Override
    public void initData(Context activity) {
        presenter = new BasePresenter<>(this, this, "user_baseAddress");
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(activity));
        // The adapter gets the mode flag and this activity as its ViewClickListener, so row
        // actions come back through onView, onEdit, onCopy, onDelete, onSelectedClick, onLongClick
        // and onHint.
        adapter = new ExamManagerAdapter(activity, updateExamMode, examList, this);
        swipeRecycleView.setAdapter(adapter);
        // The first load picks the endpoint by mode; later loads go through getData, which makes
        // the same choice.
        if (!updateExamMode) {
            getData();
        } else {
            loadUpdateExamList();
        }
    }

    @Override
    public void initEvent(Context activity) {
        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                searchName = s.toString();
                // Only clearing the box starts a load: the empty searchName is then left out of
                // the request, which brings back the unfiltered list from page 1. Typing by itself
                // never searches.
                if (searchName.length() <= 0) {
                    page = 1;
                    getData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        search_view.setOnEditorActionListener((v, actionId, event) -> {
            // Searches on the keyboard's send action or an Enter key. For key events only
            // ACTION_UP goes on, so the down and up of one Enter press run a single search, and
            // both return true to consume the key.
            if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                    hideKeyboard(search_view);
                    searchName = search_view.getText().toString().trim();
                    LogUtils.e("search : " + searchName);
                    if (TextUtils.isEmpty(searchName)) {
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
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts at page 1; getData sends the request to the endpoint
                // for the current mode.
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore() {
                // The page number is raised before the request and is rolled back when the
                // request fails, so a failed load-more retries the same page.
                page++;
                getData();
            }
        });
    }

    @OnClick({R.id.iv_left, R.id.ll_reset, R.id.tv_close, R.id.ll_select_all, R.id.ll_sure, R.id.iv_title_tip, R.id.iv_right, R.id.iv_search, R.id.tv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
            case R.id.tv_close:
                finish();
                break;
            case R.id.ll_reset:
                clearSelection();
                break;
            case R.id.iv_title_tip:
                new CommonTitleHintDialog(this, "提示", "1.试卷保存成功后，试卷的题目和答案也保存不变；\n" +
                        "2.在题库中修改或删除关联试卷的题目或答案，不影响已保存的试卷信息；\n" +
                        "3.未关联考试的试卷支持编辑、复制和删除；\n" +
                        "4.关联了考试的试卷仅支持复制，不支持编辑、删除。").show();
                break;
            case R.id.ll_select_all:
                // Select-all marks loaded items up to the same 10-paper cap that single taps
                // enforce, so the shown count never exceeds "/10".
                if (allSelected) {
                    clearSelection();
                } else {
                    for (int i = 0; i < adapter.dataLists.size(); i++) {
                        adapter.dataLists.get(i).setSelected(i < 10);
                    }
                    // With 14 rows loaded, rows 0 to 9 get ticked and selectedCount becomes 10.
                    // updateSelectionUi then compares 10 with 14, so allSelected stays false and
                    // the next tap runs this branch again rather than clearing.
                    selectedCount = Math.min(adapter.dataLists.size(), 10);
                    adapter.notifyDataSetChanged();
                    updateSelectionUi();
                }
                break;
            case R.id.ll_sure:
                // Ids of the ticked rows are joined in list order with a trailing comma. For ids
                // a, b and c the builder holds "a,b,c,", and the delete below cuts it to "a,b,c".
                selectedIds = new StringBuilder();
                for (int i = 0; i < examList.size(); i++) {
                    if (examList.get(i).isSelected()) {
                        selectedIds.append(examList.get(i).getId()).append(",");
                    }
                }
                // An empty builder means no row is ticked, so no sync request is sent.
                if (TextUtils.isEmpty(selectedIds)) {
                    showToast("请选择要更新的试卷！");
                    return;
                }
                selectedIds.delete(selectedIds.length() - 1, selectedIds.length());
                Log.e("rel_dgk ids: ", selectedIds.toString());
                syncPaper();
                break;
            case R.id.iv_right:
                // The rule screen gets type 0 for a new paper; onEdit uses 1 and onView uses 2,
                // each with the row's id.
                Intent intent = new Intent(this, AddOrEditChooseQuestionRuleActivity.class);
                intent.putExtra("type", 0);
                intent.putExtra("company_id", companyId);
                startActivity(intent);
                break;
            case R.id.iv_search:
                // searchName is kept current by the text watcher, so this button searches the raw
                // text, untrimmed, unlike the keyboard action.
                if (TextUtils.isEmpty(searchName)) {
                    showToast("搜索内容不能为空!");
                } else {
                    page = 1;
                    getData();
                }
                break;
            case R.id.tv_search:
                Intent filterIntent = new Intent(this, ExamManagerFilterActivity.class);
                // The previous filter map is only attached when it holds entries.
                if (filterParams != null && filterParams.size() > 0) {
                    filterIntent.putExtra("selectParams", filterParams);
                }
                startActivity(filterIntent);
                break;
        }
    }

    /**
     * Builds the normal-mode list request from the shared page, search text and filter dates. In
     * update mode it hands off to loadUpdateExamList, so refresh, load-more, search and events all
     * reach the right endpoint.
     */
    private void getData() {
        if (!updateExamMode) {
            HashMap<String, String> map = new HashMap<>();
            map.put("company_id", companyId);
            // Optional keys are added only when non-empty, so a blank search or date bound is left
            // out of the request.
            if (!TextUtils.isEmpty(searchName)) {
                map.put("name", searchName);
            }
            map.put("has_question", hasQuestion);
            if (!TextUtils.isEmpty(createTimeStart)) {
                map.put("create_time_start", createTimeStart);
            } else {
                map.remove("create_time_start");
            }
            if (!TextUtils.isEmpty(createTimeEnd)) {
                map.put("create_time_end", createTimeEnd);
            } else {
                map.remove("create_time_end");
            }
            if (!TextUtils.isEmpty(updateTimeStart)) {
                map.put("update_time_start", updateTimeStart);
            } else {
                map.remove("update_time_start");
            }
            if (!TextUtils.isEmpty(updateTimeEnd)) {
                map.put("update_time_end", updateTimeEnd);
            } else {
                map.remove("update_time_end");
            }
            map.put("page", String.valueOf(page));
            map.put("page_size", String.valueOf(pageSize));
            presenter.getData(presenter.dataManager.getExamList(map), new BaseDataBridge<ExamManagerBean>() {
                @Override
                public void onSuccess(ExamManagerBean data) {
                    // Page 1 replaces the rows and later pages append to them; the adapter is
                    // refreshed in both branches below.
                    if (page == 1) {
                        examList.clear();
                    }
                    examList.addAll(data.getData().getList());

                    // The total is wrapped in a red font tag and rendered through Html.fromHtml
                    // ahead of the fixed label text.
                    tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + data.getData().getTotal_count() + "</font>条信息满足条件"));

                    // A short page, for example 7 rows with pageSize 10, sets the "-- the end --"
                    // footer; a full page sets an empty footer text. Both end the loading state.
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
                    // page is only lowered above 1, so it never drops below 1.
                    if (page > 1) {
                        page--;
                    }
                    swipeRecycleView.complete();
                }
            });
        } else {
            loadUpdateExamList();
        }
    }

    @Override
    public void onView(int position) {
        Intent intent = new Intent(this, AddOrEditChooseQuestionRuleActivity.class);
        intent.putExtra("type", 2);
        intent.putExtra("id", adapter.dataLists.get(position).getId());
        intent.putExtra("company_id", adapter.dataLists.get(position).getCompany_id());
        startActivity(intent);
    }

    @Override
    public void onEdit(int position) {
        // Papers marked is_related open a hint dialog instead of the editor.
        if (adapter.dataLists.get(position).is_related()) {
            showRelatedHintDialog("该试卷关联了未结束的考试，不可编辑");
        } else {
            Intent intent = new Intent(this, AddOrEditChooseQuestionRuleActivity.class);
            intent.putExtra("type", 1);
            intent.putExtra("id", adapter.dataLists.get(position).getId());
            intent.putExtra("company_id", adapter.dataLists.get(position).getCompany_id());
            startActivity(intent);
        }
    }

    @Override
    public void onCopy(int position) {
        // Copies the row by its id and company_id. On success the list reloads from page 1; a
        // failure leaves the list as it is.
        HashMap<String, String> map = new HashMap<>();
        map.put("id", adapter.dataLists.get(position).getId());
        map.put("company_id", adapter.dataLists.get(position).getCompany_id());
        presenter.getData(presenter.dataManager.examCopy(map), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean data) {
                page = 1;
                getData();
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    @Override
    public void onDelete(int position) {
        // Deleting goes through a confirm dialog first; deleteExam runs only from its sure button.
        showDeleteConfirm(position);
    }

    /**
     * Deletes the row's paper by id and company_id, shows a toast on success and reloads from page
     * 1.
     */
    private void deleteExam(int position) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", adapter.dataLists.get(position).getId());
        map.put("company_id", adapter.dataLists.get(position).getCompany_id());
        presenter.getData(presenter.dataManager.examDelete(map), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean data) {
                showToast("删除成功！");
                page = 1;
                getData();
            }

            @Override
            public void onFailure(Throwable e) {
            }
        }, false);
    }

    /**
     * List load for update mode. It uses the same paging and name search as getData but sends no
     * filter dates or has_question. It ignores a reply whose body, data or list is null, and
     * switches viewSwitcher between the list (child 0) and the empty view (child 1).
     */
    private void loadUpdateExamList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("company_id", companyId);
        if (!TextUtils.isEmpty(searchName)) {
            map.put("name", searchName);
        }
        map.put("page", String.valueOf(page));
        map.put("page_size", String.valueOf(pageSize));
        presenter.getData(presenter.dataManager.getUpdateExamList(map), new BaseDataBridge<ExamManagerBean>() {
            @Override
            public void onSuccess(ExamManagerBean data) {
                if (data != null && data.getData() != null && data.getData().getList() != null) {
                    if (page == 1) {
                        examList.clear();
                    }
                    examList.addAll(data.getData().getList());

                    tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + data.getData().getTotal_count() + "</font>条信息满足条件"));
                    // Checked after the append, so a later page with no rows still shows the list
                    // when earlier rows exist.
                    if (examList != null && examList.size() > 0) {
                        viewSwitcher.setDisplayedChild(0);
                    } else {
                        viewSwitcher.setDisplayedChild(1);
                    }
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
            }

            @Override
            public void onFailure(Throwable e) {
                if (page > 1) {
                    page--;
                }
                swipeRecycleView.complete();
            }
        });
    }

    @Override
    public void onSelectedClick(int position) {
        // Unticking is always allowed; a new tick is refused once 10 rows are selected.
        if (!adapter.dataLists.get(position).isSelected() && selectedCount >= 10) {
            showToast("最多一次性更新10张试卷！");
            return;
        }
        adapter.dataLists.get(position).setSelected(!adapter.dataLists.get(position).isSelected());
        adapter.notifyItemChanged(position);
        // The count is rebuilt from every row's flag rather than moved by one, so it matches the
        // flags even after select-all or a reload.
        selectedCount = 0;
        for (int i = 0; i < adapter.dataLists.size(); i++) {
            if (adapter.dataLists.get(i).isSelected()) {
                selectedCount++;
            }
        }
        updateSelectionUi();
    }

    private void clearSelection() {
        // Resets the count and every row's flag together, then refreshes the list and the counter
        // display.
        selectedCount = 0;
        for (int i = 0; i < adapter.dataLists.size(); i++) {
            adapter.dataLists.get(i).setSelected(false);
        }
        adapter.notifyDataSetChanged();
        updateSelectionUi();
    }

    private void onUpdateExamClick(View view) {
        // Opens another instance of this activity in update mode; this instance is not finished,
        // only the sheet is dismissed.
        intent = new Intent(this, ExamManagerActivity.class);
        intent.putExtra("isUpdateExam", true);
        startActivity(intent);
        bottomDialog.dismiss();
    }

    private void onCancelClick(View view) {
        bottomDialog.dismiss();
    }

    private void showBottomDialog(int position) {
        // Returns early while the sheet is already showing, so repeated long presses open only one
        // sheet.
        if (bottomDialog != null && bottomDialog.isShowing()) return;
        bottomDialog = new AlertDialog.Builder(this).create();
        // The window is set up after show(): its content is replaced with the custom layout, and
        // it is made full-width and pinned to the bottom with a transparent background.
        bottomDialog.show();
        Window window = bottomDialog.getWindow();
        window.setGravity(Gravity.CENTER_HORIZONTAL);
        window.setContentView(R.layout.dialog_bottom_camara_asbm);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.windowAnimations = R.style.MyDialogAnimation;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        TextView event11 = window.findViewById(R.id.bottom_dialog_event11);
        TextView event22 = window.findViewById(R.id.bottom_dialog_event22);
        TextView cancel = window.findViewById(R.id.bottom_dialog_cancel);
        event11.setBackgroundResource(R.drawable.background_round_selected);
        event11.setTextColor(Color.parseColor("#333333"));
        event22.setTextColor(Color.parseColor("#333333"));
        cancel.setTextColor(Color.parseColor("#333333"));
        event11.setVisibility(View.GONE);
        event22.setText("更新试卷");
        event11.setOnClickListener(v -> {

        });
        // Only the "更新试卷" entry and the cancel entry are wired to actions here.
        event22.setOnClickListener(this::onUpdateExamClick);
        cancel.setOnClickListener(this::onCancelClick);
    }

    @Override
    public void onLongClick(int position) {
        showBottomDialog(position);
    }

    @Override
    public void onHint(int position) {
        // Shows how update marks work and that a long press updates a paper's questions.
        new RiskCheckCardHintDialog(this, "试卷更新提示", "1.试卷的试题如果在题库中有更新，会显示“试卷更新”提示标识；\n" +
                "2.长按可更新试卷中的试题；\n" +
                "3.如果试题在题库中删除或分类、题型变更，系统会按试卷规则自动补充或删除试题。").show();
    }

    private void showDeleteConfirm(int position) {
        // The dialog is kept in a field so the cancel callback can reach it; sureClick deletes the
        // position captured when the dialog was built.
        confirmDeleteDialog = new CommonAuditFlowConfirmDeleteDialog(this, "确认删除", "确认删除试卷？", true);
        confirmDeleteDialog.setOnDialogClickLisenter(new CommonAuditFlowConfirmDeleteDialog.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    // Dismissing is skipped while the activity is finishing or the dialog is
                    // already hidden, and any exception is only printed.
                    if (!ExamManagerActivity.this.isFinishing() && confirmDeleteDialog.isShowing()) {
                        confirmDeleteDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                deleteExam(position);
            }
        });
        confirmDeleteDialog.show();
    }

    private void showRelatedHintDialog(String msg) {
        // A dialog with a message only: both of its buttons just dismiss it, under the same
        // finishing and showing checks.
        CommonAuditFlowDeleteDialog commonAuditFlowDeleteDialog = new CommonAuditFlowDeleteDialog(this, msg, false);
        commonAuditFlowDeleteDialog.setOnDialogClickLisenter(new CommonAuditFlowDeleteDialog.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    if (!ExamManagerActivity.this.isFinishing() && commonAuditFlowDeleteDialog.isShowing()) {
                        commonAuditFlowDeleteDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                try {
                    if (!ExamManagerActivity.this.isFinishing() && commonAuditFlowDeleteDialog.isShowing()) {
                        commonAuditFlowDeleteDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        commonAuditFlowDeleteDialog.show();
    }

    private void syncPaper() {
        // Sends the selected ids with the company id and the saved user_id. On success it opens
        // the report screen, adding batch_id only when the reply carries a non-empty one, and then
        // finishes.
        HashMap<String, Object> map = new HashMap<>();
        map.put("company_id", companyId);
        map.put("user_id", SpUtils.getString(ExamManagerActivity.this, "user_id", ""));
        map.put("id", selectedIds);
        presenter.getData(presenter.dataManager.syncPaper(map), new BaseDataBridge<ExamUpdateResultBean>() {
            @Override
            public void onSuccess(ExamUpdateResultBean data) {
                showToast("更新成功");
                intent = new Intent(ExamManagerActivity.this, ExamUpdateReportActivity.class);
                intent.putExtra("type", 0);
                if (data != null && data.getData() != null && !TextUtils.isEmpty(data.getData().getBatch_id())) {
                    intent.putExtra("id", data.getData().getBatch_id());
                }
                startActivity(intent);
                // The REFRESH post runs one second later from a Handler, after finish() has been
                // called here, so a subscriber that handles REFRESH, such as selectOk in the
                // list-mode instance, reloads its page 1.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(new BundleMessageEvent("", REFRESH));
                    }
                }, 1000);
                finish();
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    private void updateSelectionUi() {
        // An empty list gives 0 == 0, so the checked icon also needs at least one loaded row.
        allSelected = selectedCount == adapter.dataLists.size();
        // Three ticked rows show as "（3/10）".
        tv_select_count.setText("（" + selectedCount + "/10）");
        iv_select.setImageResource(allSelected && adapter.dataLists.size() != 0 ? R.mipmap.ic_rect_blue : R.mipmap.ic_rect_normal);
    }

    //接收消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectOk(BundleMessageEvent bundle) {
        // A REFRESH event restarts loading at page 1 in whichever mode this instance is in.
        if (bundle.getAction().equals(REFRESH)) {
            page = 1;
            getData();
        }
    }

    //接收筛选
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectWorkCheckCard(BundleMessageEvent bundle) {
        // Both subscribers get every BundleMessageEvent and each acts only on its own action
        // string.
        if (bundle.getAction().equals(SELECT_FILTER_CODE)) {
            HashMap<String, Object> selectParams = (HashMap<String, Object>) bundle.getData();
            if (selectParams != null) {
                filterParams = selectParams;

                // All five values are read from the map by key and cast to String; a missing key
                // leaves the matching field null, so that bound is not sent.
                String type = (String) selectParams.get("type");
                createTimeStart = (String) selectParams.get("create_time_start");
                createTimeEnd = (String) selectParams.get("create_time_end");
                updateTimeStart = (String) selectParams.get("update_time_start");
                updateTimeEnd = (String) selectParams.get("update_time_end");
                // A reload only happens when the map has a non-empty type; otherwise the new dates
                // are only stored and take effect on the next load, such as a pull-to-refresh.
                if (!TextUtils.isEmpty(type)) {
                    page = 1;
                    getData();
                }
            }
        }
    }
}
