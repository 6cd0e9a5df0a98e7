/*
 * Lists exam score records from a paged server query and lets the user open a record's history or
 * score view, or export chosen records. Query filters come from the launching intent, the stored
 * company id, the name typed in the search box and the miss and pass flags returned by the filter
 * screen; getData sends them with the current page and merges the result into the shared row list.
 * The screen runs in one of two modes. Browse mode shows the export icon, and that icon reopens
 * this same activity in choose mode with the same filters. Choose mode shows per-row selection, a
 * select-all control and a confirm button that builds export parameters and calls the export
 * request after a dialog.
 */
package com.veldelia.safe.safecollege.activity;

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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.safecollege.adapter.ExamRecordForExamAdapter;
import com.veldelia.safe.safecollege.bean.ExamRecordListBean;
import com.veldelia.safe.safecollege.bean.ExamScoreDetailRequestBean;
import com.veldelia.safe.safecollege.dialog.ConfirmExportExamDialog;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.dialog.MultipleExportSuccessDialog;
import com.gartania.asbm.startupcard.report.dialog.DataOutPutFailDialog;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

//考试记录
public class ExamRecordForExamActivity extends BaseActivity {
    /**
     * Filter flags, both "0" by default, sent with every list query and handed to the filter
     * screen so it can show the current choice; onActivityResult replaces them.
     */
    public String isMiss = "0";
    public String isPass = "0";
    /**
     * Request code for the filter screen; onActivityResult only acts when both this code and
     * result code 0x000002 match.
     */
    private static final int FILTER_REQUEST_CODE = 0x000001;
    //标题
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.rl_left)
    public ConstraintLayout rlLeft;
    @BindView(R.id.rl_right)
    public ConstraintLayout rlRight;
    @BindView(R.id.iv_search)
    public ImageView iv_search;
    @BindView(R.id.checkbox)
    public ImageView checkbox;
    @BindView(R.id.tv_all)
    public TextView tv_all;
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;
    @BindView(R.id.tv_search)
    public TextView tv_search;
    @BindView(R.id.ll_delete)
    public LinearLayout ll_delete;
    @BindView(R.id.tv_cancel)
    public TextView tv_cancel;
    @BindView(R.id.tv_delete)
    public TextView tv_delete;
    @BindView(R.id.tv_close)
    public TextView tv_close;
    @BindView(R.id.search_view)
    public EditText search_view;
    /**
     * Row list backing the adapter: getData clears it on page 1 and appends each page's rows to
     * it, and the click handlers index into it by adapter position.
     */
    private List<ExamRecordListBean.DataBean.ListBean> dataList =new ArrayList<>();
    private ExamRecordForExamAdapter adapter;
    /**
     * One-based page number: refresh and every new search reset it to 1, load-more increments it,
     * and a failed request steps it back so the same page can be retried.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Query values kept between requests so paging, refresh and search reuse the same filters;
     * searchName is the only one changed by the user on this screen.
     */
    private String companyId,searchName,startTime,endTime,userId,paperId,scheduleId,scheduleTimeId;
    /**
     * Export payload, rebuilt from the selected rows each time the confirm button passes its
     * checks and read by exportExam.
     */
    public ArrayList<ExamScoreDetailRequestBean> scheduleParamsBeans;
    private Intent intent;
    /**
     * Mode flags read from the intent: browse mode is export shown and choose hidden, which are
     * the defaults; the export icon starts choose mode with the reverse.
     */
    private boolean showExport;
    private boolean showChoose;
    /**
     * Selection count and select-all state, written by countSelected, clearSelection, the
     * select-all branch and updateSelectionUi, and read by the confirm button and dialog.
     */
    public int selectedCount = 0;
    public boolean allSelected = false;
    /**
     * Row callbacks created in initEvent and handed to the adapter in initData, so the adapter
     * only receives them if initEvent has already assigned the field.
     */
    private ExamRecordForExamAdapter.ViewClickListener viewClickListener;

    @Override
    public int bindLayout() {
        return R.layout.activity_exam_record_for_exam;
    }

    @Override
    public void initView(View view) {
        // Reads the filters and mode from the launching intent and sets the title bar, search hint
        // and the bottom bar for the current mode.
        setStatusBar(R.color.runba_01);
        intent = getIntent();
        userId = intent.getStringExtra("user_id");
        startTime = intent.getStringExtra("start_time");
        // Keeps only the text up to two characters before the first colon, dropping a time part
        // such as an hour and minutes. For "D 08:30" the colon is at index 4, so substring(0, 2)
        // gives "D ". At least two characters must come before the colon, or substring throws.
        if (!TextUtils.isEmpty(startTime) && startTime.contains(":")) {
            startTime = startTime.substring(0,startTime.indexOf(":") - 2);
        }
        endTime = intent.getStringExtra("end_time");
        if (!TextUtils.isEmpty(endTime) && endTime.contains(":")) {
            endTime = endTime.substring(0,endTime.indexOf(":") - 2);
        }
        paperId = intent.getStringExtra("paper_id");
        scheduleId = intent.getStringExtra("schedule_id");
        scheduleTimeId = intent.getStringExtra("schedule_time_id");
        showExport = intent.getBooleanExtra("isShowExport", true);
        showChoose = intent.getBooleanExtra("isShowChoose", false);
        companyId = SpUtils.getString(this, "company_id", "");
        tvRight.setVisibility(View.GONE);
        tvTitle.setText("考生成绩");
        ivRight.setBackgroundResource(R.mipmap.ic_data_export_white);
        // Choose mode shows the selection bar (cancel and confirm) in place of the close button;
        // browse mode shows close and the export icon.
        ivRight.setVisibility(showExport ? View.VISIBLE : View.GONE);
        search_view.setHint("请输入姓名");
        ll_delete.setVisibility(showChoose ? View.VISIBLE : View.GONE);
        tv_close.setVisibility(showChoose ? View.GONE : View.VISIBLE);
    }

    @Override
    public void initData(Context context) {
        scheduleParamsBeans = new ArrayList<>();
        // Presenter bound to this activity, with the key naming the base address its requests use.
        presenter = new BasePresenter(this, this, "user_baseAddress");
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        // The adapter gets the choose flag so it can show selection controls, plus the shared row
        // list and click callbacks.
        adapter = new ExamRecordForExamAdapter(context, showChoose, dataList, viewClickListener);
        swipeRecycleView.setAdapter(adapter);
        // Loads page 1 as soon as the list is ready.
        getData();
    }

    @Override
    public void initEvent(Context context) {
        // Row callbacks: a tap opens a detail screen, and in choose mode the select control flips
        // that row's state.
        viewClickListener = new ExamRecordForExamAdapter.ViewClickListener() {
            @Override
            public void OnItemClick(int position) {
                // An is_goto_score value of 0 opens ExamHistoryActivity with type 0 and the
                // schedule id; any other value opens ExamScoreActivity with type 1 and the record
                // id. In both cases the user id is added only when it is non-empty.
                if (adapter.dataLists.get(position).is_goto_score() == 0) {
                    Intent intent = new Intent(ExamRecordForExamActivity.this, ExamHistoryActivity.class);
                    intent.putExtra("type", 0);
                    intent.putExtra("schedule_id", dataList.get(position).getSchedule_id());
                    if (!TextUtils.isEmpty(dataList.get(position).getUser_id())) {
                        intent.putExtra("user_id", dataList.get(position).getUser_id());
                    }
                    startActivity(intent);
                } else {
                    intent = new Intent(ExamRecordForExamActivity.this, ExamScoreActivity.class);
                    intent.putExtra("id", dataList.get(position).getId());
                    intent.putExtra("type", 1);
                    if (!TextUtils.isEmpty(dataList.get(position).getUser_id())) {
                        intent.putExtra("user_id", dataList.get(position).getUser_id());
                    }
                    startActivity(intent);
                }
            }

            @Override
            public void OnSelectedClick(int position) {
                // Selection is ignored in browse mode; otherwise the row flips, only that item is
                // redrawn, and the count is rebuilt from all rows.
                if(showChoose) {
                    adapter.dataLists.get(position).setSelected(!adapter.dataLists.get(position).isSelected());
                    adapter.notifyItemChanged(position);
                    countSelected();
                }
            }
        };
        // Typing does not query. Only when the box becomes empty does it hide the keyboard and
        // reload page 1 without a name filter, so clearing a search restores the full list.
        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                searchName = s.toString();
                if(searchName.length() <= 0){
                    hideKeyboard(search_view);
                    page = 1;
                    getData();
                }
            }
            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The keyboard action runs the search: see onSearchAction.
        search_view.setOnEditorActionListener((v, actionId, event) -> onSearchAction(v, actionId, event));
        // Pull-to-refresh restarts at page 1 and load-more asks for the next page; getData decides
        // whether to replace or append by the page number.
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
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

    /**
     * Recounts selected rows from scratch instead of tracking increments, so the count stays right
     * after any mix of toggles.
     */
    private void countSelected() {
        selectedCount = 0;
        for (int i = 0; i < adapter.dataLists.size(); i++) {
            if (adapter.dataLists.get(i).isSelected()) {
                selectedCount++;
            }
        }
        updateSelectionUi();
    }

    /**
     * Clears every row's selection and redraws the whole list, then refreshes the counter and
     * checkbox.
     */
    private void clearSelection() {
        selectedCount = 0;
        for (int i = 0; i < adapter.dataLists.size(); i++) {
            adapter.dataLists.get(i).setSelected(false);
        }
        adapter.notifyDataSetChanged();
        updateSelectionUi();
    }

    private void updateSelectionUi() {
        // Select-all is true when every row is selected. For 3 rows with 3 selected the button
        // reads "确认（3）" and the blue checkbox shows. With no rows, 0 equals 0 and the flag is
        // true, but the size check keeps the checkbox icon normal.
        allSelected = selectedCount == adapter.dataLists.size();
        tv_delete.setText("确认（" + selectedCount + "）");
        checkbox.setImageResource(allSelected && adapter.dataLists.size() != 0 ? R.mipmap.ic_single_check_blue : R.mipmap.ic_single_check_normal);
    }

    /**
     * Handles the title bar, filter, search, select-all and selection-bar buttons; back, close and
     * cancel all just finish the screen.
     */
    @OnClick({R.id.iv_left, R.id.tv_close, R.id.iv_right, R.id.checkbox, R.id.tv_all, R.id.tv_search, R.id.tv_delete, R.id.tv_cancel, R.id.iv_search})
    public void viewClick(View view) {
        Intent popIntent;
        switch (view.getId()) {
            case R.id.iv_left:
            case R.id.tv_close:
                finish();
                break;
            case R.id.iv_right:
                // Opens a second copy of this screen in choose mode, passing the same filter
                // values. startTime and endTime have already been trimmed, so the second copy
                // trims them again only if they still contain a colon.
                popIntent = new Intent(ExamRecordForExamActivity.this, ExamRecordForExamActivity.class);
                popIntent.putExtra("user_id", userId);
                popIntent.putExtra("start_time", startTime);
                popIntent.putExtra("end_time", endTime);
                popIntent.putExtra("paper_id", paperId);
                popIntent.putExtra("schedule_id", scheduleId);
                popIntent.putExtra("schedule_time_id", scheduleTimeId);
                popIntent.putExtra("isShowExport", false);
                popIntent.putExtra("isShowChoose", true);
                startActivity(popIntent);
                break;
            case R.id.checkbox:
            case R.id.tv_all:
                // Select-all toggles only rows whose from value is non-empty and not "xinhuaws";
                // all other rows keep their state. When selecting, selectedCount counts just the
                // rows changed here, so rows outside this rule are not included in the count.
                if (allSelected) {
                    selectedCount = 0;
                    for (int i = 0; i < adapter.dataLists.size(); i++) {
                        if(!TextUtils.isEmpty(dataList.get(i).getFrom())
                                && !"xinhuaws".equals(dataList.get(i).getFrom())){
                            adapter.dataLists.get(i).setSelected(false);
                        }
                    }
                    adapter.notifyDataSetChanged();
                    updateSelectionUi();
                } else {
                    selectedCount = 0;
                    for (int i = 0; i < adapter.dataLists.size(); i++) {
                        if(!TextUtils.isEmpty(dataList.get(i).getFrom())
                                && !"xinhuaws".equals(dataList.get(i).getFrom())){
                            adapter.dataLists.get(i).setSelected(true);
                            selectedCount++;
                        }
                    }
                    adapter.notifyDataSetChanged();
                    updateSelectionUi();
                }
                break;
            case R.id.tv_search:
                // The filter screen gets the current flags and answers through onActivityResult
                // with this request code.
                popIntent = new Intent(ExamRecordForExamActivity.this, ExamRecordFilterActivity.class);
                popIntent.putExtra("is_miss", isMiss);
                popIntent.putExtra("is_pass", isPass);
                startActivityForResult(popIntent, FILTER_REQUEST_CODE);
                break;
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.iv_search:
                // The search icon only queries with a non-empty name; searchName is updated by the
                // text watcher and by onSearchAction.
                if(TextUtils.isEmpty(this.searchName)) {
                    showToast("搜索内容不能为空!");
                } else {
                    page = 1;
                    getData();
                }
                break;
            case R.id.tv_delete:
                // Export needs at least one selected row. Each selected row becomes one request
                // bean holding its schedule id, its start time and a single-item list with its
                // user id, so two rows give two beans.
                if(selectedCount <= 0) {
                    showToast("请选择要导出的数据！");
                    return;
                }
                scheduleParamsBeans.clear();
                for (int i = 0; i < adapter.dataLists.size(); i++) {
                    if (adapter.dataLists.get(i).isSelected()) {
                        int finalI = i;
                        // The list is filled in an instance initializer that captures finalI,
                        // because the anonymous subclass can only read an effectively final copy
                        // of the loop index.
                        ArrayList<String> list = new ArrayList<String>(){{
                            add(adapter.dataLists.get(finalI).getUser_id());
                        }};
                        scheduleParamsBeans.add(new ExamScoreDetailRequestBean(adapter.dataLists.get(i).getSchedule_id(), adapter.dataLists.get(i).getStart_time(), list));
                    }
                }
                // A second check on the built payload, after the beans are collected, stops an
                // empty export before the confirm dialog opens.
                if(scheduleParamsBeans.size() <= 0) {
                    showToast("导出数据不能为空！");
                    return;
                }
                Log.e("delete message ids: ", scheduleParamsBeans.toString());
                showConfirmExportDialog();
                break;
        }
    }

    /**
     * Accepts the send action or the Enter key. When a key event exists, only its key-up runs the
     * search, so one press does not query twice.
     */
    private boolean onSearchAction(TextView view, int actionId, KeyEvent event){
        if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            // IME actions may arrive without a key event
            if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                hideKeyboard(search_view);
                //处理事件
                searchName = search_view.getText().toString().trim();
                LogUtils.e("search : " + searchName);
                //调接口
                if(TextUtils.isEmpty(searchName)) {
                    searchName = "";
                } else {
                    page = 1;
                    getData();
                }
            }
            // Returning true tells the editor the action was handled; other actions return false
            // and get default handling.
            return true;
        }
        return false;
    }

    /**
     * Error dialog shown when the export request fails; its click callback does nothing.
     */
    private void showExportFailDialog() {
        final DataOutPutFailDialog confirmDialog = new DataOutPutFailDialog(this);
        confirmDialog.setOnDialogClickLisenter(s -> {});
        confirmDialog.show();
    }

    /**
     * Sends the export request with type "2", the signed-in user's id, nickname and company from
     * stored preferences, and the beans built by the confirm button.
     */
    private void exportExam() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", "2");
        map.put("create_user_id", SpUtils.getString(ExamRecordForExamActivity.this, "user_id", ""));
        map.put("nickname", SpUtils.getString(ExamRecordForExamActivity.this, "nick_name", ""));
        map.put("company_id", SpUtils.getString(ExamRecordForExamActivity.this, "company_id", ""));
        map.put("user_id", SpUtils.getString(ExamRecordForExamActivity.this, "user_id", ""));
        map.put("paper_schedule_params", scheduleParamsBeans);
        presenter.getData(presenter.dataManager.multipleExportExam(map), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean responseDefaultBean) {
                // The success dialog points the user to the export list to follow progress and
                // download, so the export finishes there and not in this response.
                showExportSuccessDialog();
            }
            @Override
            public void onFailure(Throwable e) {
                showExportFailDialog();
            }
        });
    }

    /**
     * Both buttons close the dialog if it is still showing; confirm also finishes this screen. A
     * failed dismiss is caught and logged so the following steps still run.
     */
    private void showExportSuccessDialog() {
        final MultipleExportSuccessDialog confirmDialog = new MultipleExportSuccessDialog(this, "请稍后前往“考试统计”页面右上角\n“导出列表”模块查看导出进度，并下载!", false);
        confirmDialog.setOnDialogClickLisenter(new MultipleExportSuccessDialog.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    if(confirmDialog.isShowing()) {
                        confirmDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void sureClick() {
                try {
                    if(confirmDialog.isShowing()) {
                        confirmDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Finishing here takes the user out of this screen after confirming.
                finish();
            }
        });
        confirmDialog.show();
    }

    private void showConfirmExportDialog() {
        // The dialog gets 1 and the current selection count; confirming dismisses it and then
        // starts exportExam.
        final ConfirmExportExamDialog confirmDialog = new ConfirmExportExamDialog(this, 1, selectedCount);
        confirmDialog.setOnDialogClickLisenter(new ConfirmExportExamDialog.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    // Dismissing is skipped once the activity is finishing, and any error from
                    // dismiss is caught so the export call after it still runs.
                    if(!isFinishing() && confirmDialog.isShowing()) {
                        confirmDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void sureClick() {
                try {
                    if(!isFinishing() && confirmDialog.isShowing()) {
                        confirmDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                //请求导出接口
                exportExam();
            }
        });
        confirmDialog.show();
    }

    /**
     * Builds the list query from the filter fields and the paging values, then merges the response
     * into the row list and updates the footer.
     */
    private void getData(){
        HashMap<String,String> hashMap = new HashMap<>();
        hashMap.put("company_id", companyId);
        hashMap.put("start_time", startTime);
        hashMap.put("end_time", endTime);
        // User id, name and the pass and miss flags are sent only when non-empty, so an empty
        // value leaves that filter out of the request.
        if(!TextUtils.isEmpty(userId)) {
            hashMap.put("user_id", userId);
        } else {
            hashMap.remove("user_id");
        }
        if(!TextUtils.isEmpty(searchName)) {
            hashMap.put("name", searchName);
        } else {
            hashMap.remove("name");
        }
        hashMap.put("paper_id", paperId);
        hashMap.put("schedule_id", scheduleId);
        hashMap.put("schedule_time_id", scheduleTimeId);
        if(!TextUtils.isEmpty(isPass)) {
            hashMap.put("is_pass", isPass);
        } else {
            hashMap.remove("is_pass");
        }
        if(!TextUtils.isEmpty(isMiss)) {
            hashMap.put("is_miss", isMiss);
        } else {
            hashMap.remove("is_miss");
        }
        if(!TextUtils.isEmpty(searchName)) hashMap.put("name", searchName);
        else hashMap.remove("name");

        // Paging values are sent as strings because the query map holds only strings.
        hashMap.put("page", String.valueOf(page));
        hashMap.put("page_size", String.valueOf(pageSize));

        presenter.getData(presenter.dataManager.getCompanyRecordList(hashMap), new BaseDataBridge<ExamRecordListBean>() {
            @Override
            public void onSuccess(ExamRecordListBean listBean) {
                // A null response, data object or list leaves the rows, total and footer
                // unchanged.
                if (listBean != null){
                    if (listBean.getData() != null){
                        if (listBean.getData().getList() != null){
                            // Page 1 replaces the rows, later pages append, so refresh and new
                            // searches start clean while load-more grows the list.
                            if (page==1){
                                dataList.clear();
                            }
                            // The total count is drawn in red in front of the fixed caption by
                            // parsing the text as HTML.
                            tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + listBean.getData().getTotal_count() + "</font>" + "条信息满足条件"));
                            dataList.addAll(listBean.getData().getList());
                            // A short page means the server has no more: with pageSize 10, a page
                            // of 7 rows shows the end footer, and a page of 10 clears it so
                            // load-more can ask for page 2.
                            if (listBean.getData().getList().size() < pageSize) {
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
                }
            }
            @Override
            public void onFailure(Throwable e) {
                // Steps back a page that failed after load-more, so the next load asks for it
                // again; page 1 never drops below 1.
                if (page > 1) {
                    page--;
                }
                swipeRecycleView.complete();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Applies the flags returned by the filter screen and reloads from page 1 with them.
        if(resultCode == 0x000002 && requestCode == FILTER_REQUEST_CODE) {
            //维护筛选条件
            isMiss = data.getStringExtra("is_miss");
            isPass = data.getStringExtra("is_pass");
            page = 1;
            getData();
        }
    }
}
