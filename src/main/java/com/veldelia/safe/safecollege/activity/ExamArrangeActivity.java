/*
 * Shows a paged, searchable and filterable list of exam arrangements for the user's company, and
 * sends each row action to an add, edit, view, calendar or delete flow. getData builds each
 * request from shared fields (page, searchKeyword, time range, user IDs, course IDs). It replaces
 * examArranges when page is 1 and appends to it otherwise. Search, pull-to-refresh, filter
 * results, successful deletes and REFRESH events all reset page to 1 before calling getData, while
 * load-more advances it. Leaving through the back key or the left button posts a REFRESH event.
 */
package com.veldelia.safe.safecollege.activity;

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
import com.veldelia.safe.safecollege.adapter.ExamArrangeAdapter;
import com.veldelia.safe.safecollege.bean.CourseListBean;
import com.veldelia.safe.safecollege.bean.DeleteExamArrangeTimeBean;
import com.veldelia.safe.safecollege.bean.ExamArrangeListBean;
import com.gartania.asbm.startupcard.report.dialog.CommonAuditFlowConfirmDeleteDialog;
import com.gartania.asbm.startupcard.report.dialog.CommonAuditFlowDeleteDialog;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the adapter's row callbacks, so the buttons on a row call onView, onEdit, onDelete or
 * onCalendar with that row's position.
 */
public class ExamArrangeActivity extends BaseActivity implements ExamArrangeAdapter.ViewClickListener {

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
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;
    @BindView(R.id.iv_search)
    public ImageView iv_search;
    @BindView(R.id.search_view)
    public EditText search_view;
    @BindView(R.id.tv_search)
    public TextView tv_search;
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;
    //adapter
    public ExamArrangeAdapter adapter;
    //data
    public List<ExamArrangeListBean.DataBean.ListBean> examArranges = new ArrayList<>();
    //intent
    public Intent intent;
    public ArrayList<CourseListBean.DataBean.ListBean> scheduleCourses;
    /**
     * Starts empty and is replaced by the filter result. getSerializableExtra yields null when the
     * extra is absent, and getData treats null the same as empty, meaning no course filter.
     */
    public ArrayList<String> scheduleCourseIds = new ArrayList<>();
    public String filterStatus = "0"; //过滤状态
    public String companyId;//用户公司ID
    public String searchKeyword;//搜索关键字
    /**
     * 1-based page number; a response for page 1 replaces the list, and any higher page appends to
     * it.
     */
    private int page = 1;//页码
    /**
     * Also used to detect the last page: a response with fewer rows than this ends paging.
     */
    private int pageSize = 10;//每页条数
    /**
     * Event action that selectOk reacts to by reloading from page 1.
     */
    public static final String REFRESH = "refresh";
    /**
     * Request code for the filter screen, matched again in onActivityResult.
     */
    private static final int requestCodeFilter = 1;
    //筛选
    public boolean timeIsChange; //时间是否修改
    public String startTime; //开始时间
    public String endTime; //结束时间
    public String userIds; //公司人员ID
    public String departmentName; //部门名称
    public String scheduleCourseNames;
    /**
     * Kept in a field so the dialog's cancel callback can check and dismiss the same instance.
     */
    public CommonAuditFlowConfirmDeleteDialog confirmDeleteDialog;

    @Override
    public int bindLayout() {
        return R.layout.activity_exam_arrange;
    }

    @Override
    public void initData(Context context) {
        // The presenter is shared by getData and deleteExamArrange for their network calls.
        presenter = new BasePresenter(this, this, "user_baseAddress");
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        // The adapter is given examArranges, which getData fills before calling
        // notifyDataSetChanged.
        adapter = new ExamArrangeAdapter(context, examArranges, this);
        swipeRecycleView.setAdapter(adapter);
        // First load of page 1 with no keyword or filters set.
        getData();
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        intent = this.getIntent();
        // Read from preferences with an empty default, and sent as company_id with every list
        // request and with the add action.
        companyId = SpUtils.getString(this, "company_id", "");
        rlRight.setVisibility(View.VISIBLE);
        tvRight.setVisibility(View.GONE);
        // The add button only appears when the user holds the matching permission.
        if (UserPermissionUtil.getPermission(this, "SECURITYACADEMY", "EXAMINATIONARRANGEMENT", "NEWLYINCREASED")) {
            ivRight.setVisibility(View.VISIBLE);
        } else {
            ivRight.setVisibility(View.GONE);
        }
        search_view.setHint("考试名称");
        tvTitle.setText("考试安排");
    }

    @Override
    public void initEvent(Context context) {
        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Stores the raw text, untrimmed; typing alone does not start a search.
                searchKeyword = s.toString();
                // Clearing the box reloads page 1 without the name filter, because getData leaves
                // out an empty keyword.
                if (searchKeyword.length() <= 0) {
                    page = 1;
                    getData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // The keyboard's send action or an Enter key is handled by onSearchAction, which trims the
        // text first.
        search_view.setOnEditorActionListener(this::onSearchAction);

        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts at page 1, so the response replaces the list.
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore() {
                // The page is advanced before the request, and a failed load-more steps it back.
                page++;
                getData();
            }
        });
    }

    /**
     * Each optional filter goes into the request only when it is set, and page and page_size are
     * always sent as strings. The response replaces or extends examArranges and updates the total
     * count and the end-of-list footer.
     */
    private void getData() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("company_id", companyId);
        if (!TextUtils.isEmpty(searchKeyword)) {
            hashMap.put("name", searchKeyword);
        } else {
            hashMap.remove("name");
        }
        if (!TextUtils.isEmpty(startTime)) {
            hashMap.put("start_time", startTime);
        } else {
            hashMap.remove("start_time");
        }
        if (!TextUtils.isEmpty(endTime)) {
            hashMap.put("end_time", endTime);
        } else {
            hashMap.remove("end_time");
        }
        if (!TextUtils.isEmpty(userIds)) {
            hashMap.put("paper_user_ids", userIds);
        } else {
            hashMap.remove("paper_user_ids");
        }
        // Joins the course IDs with commas and then drops the trailing comma; for example,
        // ["12","15"] builds "12,15," and is sent as "12,15".
        if (null != scheduleCourseIds && !scheduleCourseIds.isEmpty()) {
            StringBuilder ids = new StringBuilder();
            for (int i = 0; i < scheduleCourseIds.size(); i++) {
                ids.append(scheduleCourseIds.get(i)).append(",");
            }
            if (!TextUtils.isEmpty(ids)) {
                hashMap.put("course_ids", ids.delete(ids.length() - 1, ids.length()).toString());
            }
        } else {
            hashMap.remove("course_ids");
        }

        hashMap.put("page", String.valueOf(page));
        hashMap.put("page_size", String.valueOf(pageSize));
        // The callback handles both cases: success merges rows into the list, and failure rolls
        // back the page counter.
        presenter.getData(presenter.dataManager.getExamArrangeList(hashMap), new BaseDataBridge<ExamArrangeListBean>() {
            @Override
            public void onSuccess(ExamArrangeListBean response) {
                // A response missing its data or list returns early and leaves the current rows as
                // they are.
                if (response == null || response.getData() == null || response.getData().getList() == null) {
                    return;
                }

                // Page 1 clears the old rows first, so refresh, search and filter results show
                // only the new rows.
                if (page == 1) {
                    examArranges.clear();
                }

                examArranges.addAll(response.getData().getList());
                // The count shown is the server's total_count, in red, not the number of rows
                // loaded so far.
                tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + response.getData().getTotal_count() + "</font>" + "条信息满足条件"));
                // With pageSize 10, if page 3 returns 7 rows the footer reads "-- the end --". A
                // full page of 10 clears the footer so load-more stays possible, and an empty next
                // page then shows the end footer.
                if (response.getData().getList().size() < pageSize) {
                    adapter.notifyDataSetChanged();
                    swipeRecycleView.onNoMore("-- the end --");
                    swipeRecycleView.complete();
                } else {
                    adapter.notifyDataSetChanged();
                    swipeRecycleView.onNoMore("");
                    swipeRecycleView.complete();
                }
            }

            // A failure steps back a load-more page and ends the loading state.
            @Override
            public void onFailure(Throwable e) {
                // Page 1 is never decremented, so the counter stays at 1 or above.
                if (page > 1) {
                    page--;
                }
                swipeRecycleView.complete();
            }
        });
    }

    /**
     * Posts an event with the REFRESH action, which subscribers such as selectOk use to reload.
     */
    private void postRefreshEvent() {
        EventBus.getDefault().post(new BundleMessageEvent("", REFRESH));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key posts REFRESH before finishing, just as the left title-bar button does.
        if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
            postRefreshEvent();
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2 from the filter request is applied; any other result keeps the
        // current filters.
        if (resultCode == 2 && requestCode == requestCodeFilter) { //筛选
            timeIsChange = data.getBooleanExtra("timeIsChange", false);
            startTime = data.getStringExtra("start_time");
            endTime = data.getStringExtra("end_time");
            userIds = data.getStringExtra("user_ids");
            departmentName = data.getStringExtra("department_name");
            // Both course lists come back as Serializable extras and are cast to ArrayList; the
            // IDs list drives the course_ids parameter.
            scheduleCourses = (ArrayList<CourseListBean.DataBean.ListBean>) data.getSerializableExtra("scheduleCoursesData");
            scheduleCourseIds = (ArrayList<String>) data.getSerializableExtra("schedule_courses_ids");
            scheduleCourseNames = data.getStringExtra("schedule_courses_names");
            // New filters restart at page 1 so the old rows are replaced.
            page = 1;
            getData();
        }
    }

    @OnClick({R.id.iv_left, R.id.iv_right, R.id.tv_search, R.id.iv_search})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left: //返回
                postRefreshEvent();
                finish();
                break;

            case R.id.iv_right: //添加
                // Type 0 opens AddOrEditExamArrangeActivity in add mode for the user's company.
                Intent intent = new Intent(ExamArrangeActivity.this, AddOrEditExamArrangeActivity.class);
                intent.putExtra("type", 0);
                intent.putExtra("company_id", companyId);
                startActivity(intent);
                break;

            case R.id.tv_search: //筛选
                // Hands the current filter values to the filter screen and waits for a result
                // under requestCodeFilter.
                Intent intentFilter = new Intent(ExamArrangeActivity.this, ExamArrangeFilterActivity.class);
                intentFilter.putExtra("timeIsChange", timeIsChange);
                intentFilter.putExtra("start_time", startTime);
                intentFilter.putExtra("end_time", endTime);
                intentFilter.putExtra("user_ids", userIds);
                intentFilter.putExtra("department_name", departmentName);
                // The course lists and names are only attached when non-empty.
                if (null != scheduleCourses && !scheduleCourses.isEmpty()) {
                    intentFilter.putExtra("scheduleCoursesData", scheduleCourses);
                }
                if (null != scheduleCourseIds && !scheduleCourseIds.isEmpty()) {
                    intentFilter.putExtra("schedule_courses_ids", scheduleCourseIds);
                }
                if (!TextUtils.isEmpty(scheduleCourseNames)) {
                    intentFilter.putExtra("schedule_courses_names", scheduleCourseNames);
                }

                startActivityForResult(intentFilter, requestCodeFilter);
                break;

            case R.id.iv_search: //搜索
                // Uses searchKeyword as last set by typing, so the text is not trimmed on this
                // path.
                if (TextUtils.isEmpty(searchKeyword)) {
                    showToast("搜索内容不能为空!");
                } else {
                    page = 1;
                    getData();
                }
                break;
        }
    }

    /**
     * 查看
     *
     * @param position
     */
    @Override
    public void onView(int position) {
        // Type 2 opens the arrangement read-only, using the id and company of the row in the
        // adapter's list.
        Intent intent = new Intent(ExamArrangeActivity.this, AddOrEditExamArrangeActivity.class);
        intent.putExtra("type", 2);
        intent.putExtra("id", adapter.dataLists.get(position).getId());
        intent.putExtra("company_id", adapter.dataLists.get(position).getCompany_id());
        startActivity(intent);
    }

    /**
     * 编辑
     *
     * @param position
     */
    @Override
    public void onEdit(int position) {
        // The server's can_change flag decides whether editing is allowed.
        if (adapter.dataLists.get(position).getCan_change()) { //可编辑
            Intent intent = new Intent(ExamArrangeActivity.this, AddOrEditExamArrangeActivity.class);
            intent.putExtra("type", 1);
            intent.putExtra("id", adapter.dataLists.get(position).getId());
            intent.putExtra("company_id", adapter.dataLists.get(position).getCompany_id());
            startActivity(intent);
        } else {
            // When editing is blocked, the checks run in a fixed order: an exam in progress is
            // reported first, then one starting within the hour, and otherwise the exam is
            // reported as finished.
            if (adapter.dataLists.get(position).is_going()) { //考试开始
                showDeleteTip("考试已开始，不可编辑");
            } else if (adapter.dataLists.get(position).is_less_than_one_hour()) {
                showDeleteTip("考试即将开始，不可编辑");
            } else {
                showDeleteTip("考试已结束，不可编辑");
            }
        }
    }

    /**
     * 删除
     *
     * @param position
     */
    @Override
    public void onDelete(int position) {
        // Deletion follows the same can_change rule and message order as onEdit, but asks for
        // confirmation before deleting.
        if (adapter.dataLists.get(position).getCan_change()) { //可删除
            showDeleteConfirm(position);
        } else {
            if (adapter.dataLists.get(position).is_going()) { //考试开始
                showDeleteTip("考试已开始，不可删除");
            } else if (adapter.dataLists.get(position).is_less_than_one_hour()) {
                showDeleteTip("考试即将开始，不可删除");
            } else {
                showDeleteTip("考试已结束，不可删除");
            }
        }
    }

    @Override
    public void onCalendar(int position) {
        Intent intent = new Intent(ExamArrangeActivity.this, ExamArrangeDataActivity.class);
        // Opens ExamArrangeDataActivity for the row's id and company, passing type 2.
        intent.putExtra("type", 2);
        intent.putExtra("id", adapter.dataLists.get(position).getId());
        intent.putExtra("company_id", adapter.dataLists.get(position).getCompany_id());
        startActivity(intent);
    }

    /**
     * 显示二次确认弹窗
     *
     * @param position
     */
    private void showDeleteConfirm(int position) {
        confirmDeleteDialog = new CommonAuditFlowConfirmDeleteDialog(ExamArrangeActivity.this, "确认删除", "确认删除考试安排？", true);
        confirmDeleteDialog.setOnDialogClickLisenter(new CommonAuditFlowConfirmDeleteDialog.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    // Only dismisses while the activity is alive and the dialog is still showing;
                    // any exception is printed instead of propagated.
                    if (!ExamArrangeActivity.this.isFinishing() && confirmDeleteDialog.isShowing()) {
                        confirmDeleteDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                // Confirming starts the delete request for the same position.
                deleteExamArrange(position);
            }
        });
        confirmDeleteDialog.show();
    }

    /**
     * 删除考试安排
     *
     * @param position
     */
    private void deleteExamArrange(int position) {
        // Reads the row from examArranges, the list getData fills, and takes its id and company_id
        // for the delete request.
        if (examArranges.get(position) != null) {
            DeleteExamArrangeTimeBean bean = new DeleteExamArrangeTimeBean();
            bean.setId(examArranges.get(position).getId());
            bean.setCompany_id(examArranges.get(position).getCompany_id());

            presenter.getData(presenter.dataManager.deleteExam(bean), new BaseDataBridge<ResponseDefaultExtendsBean>() {
                @Override
                public void onSuccess(ResponseDefaultExtendsBean response) {
                    // Success shows a toast and reloads from page 1; a failure leaves the list
                    // unchanged.
                    showToast("删除成功！");
                    // The reload starts again from page 1, so it replaces the list.
                    page = 1;
                    getData();
                }

                @Override
                public void onFailure(Throwable e) {
                }
            });
        }
    }

    private boolean onSearchAction(TextView view, int actionId, KeyEvent event) {
        boolean define = false;
        // Reacts to the IME send action, or to any Enter key event.
        if (actionId == EditorInfo.IME_ACTION_SEND
                || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {

            // A hardware Enter arrives as a down event and then an up event; acting only on the up
            // event, or on a null event from the IME, runs one search per press.
            if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                hideKeyboard(search_view);
                searchKeyword = search_view.getText().toString().trim();
                LogUtils.e("search : " + searchKeyword);
                if (TextUtils.isEmpty(searchKeyword)) {
                    showToast("搜索内容不能为空!");
                } else {
                    page = 1;
                    getData();
                }
            }

            // Returns true for both key events so the editor does not handle them again.
            define = true;
        }
        return define;
    }

    /**
     * 显示提示弹窗
     *
     * @param message
     */
    private void showDeleteTip(String message) {
        // A single-message dialog used for the reasons an exam cannot be edited or deleted; both
        // buttons only dismiss it.
        CommonAuditFlowDeleteDialog dialog = new CommonAuditFlowDeleteDialog(this, message, false);
        dialog.setOnDialogClickLisenter(new CommonAuditFlowDeleteDialog.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    if (!ExamArrangeActivity.this.isFinishing() && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                try {
                    if (!ExamArrangeActivity.this.isFinishing() && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        dialog.show();
    }

    /**
     * Runs on the main thread, so getData and the later list update start from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectOk(BundleMessageEvent oks) {
        String action = oks.getAction();
        // Any event whose action equals REFRESH reloads from page 1, including the one
        // postRefreshEvent sends.
        if (action.equals(REFRESH)) {
            page = 1;
            getData();
        }
    }
}
