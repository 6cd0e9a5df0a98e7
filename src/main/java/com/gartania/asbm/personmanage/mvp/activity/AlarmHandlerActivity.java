/*
 * Shows a paged, searchable and filterable list of alarm handlers, and opens add, edit and view
 * screens for its entries. initData sets up the recycler and loads the first page. Every reload
 * goes through getData, which builds request parameters from the shared fields startTime, endTime,
 * searchKeyword, page and pageSize, then replaces or appends rows in dataList. Page 1 replaces the
 * list, while load-more increments page and appends. Searches, pull-to-refresh, successful deletes
 * and EventBus messages from other screens all reset page to 1 before calling getData, and the
 * delete dialog routes its confirmation into delete.
 */
package com.gartania.asbm.personmanage.mvp.activity;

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
import com.gartania.asbm.personmanage.adapter.AlarmHandlerAdapter;
import com.gartania.asbm.personmanage.bean.AlarmHandlerListBean;
import com.gartania.asbm.personmanage.dialog.AlarmHandlerDeleteDialog;
import com.gartania.asbm.startupcard.report.dialog.CommonAuditFlowDeleteDialog;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 报警处理人列表
 */
public class AlarmHandlerActivity extends BaseActivity {


    //返回
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    //标题
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    //新增
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.tv_search)
    public TextView tv_search;
    @BindView(R.id.search_view)
    public EditText search_view;
    @BindView(R.id.iv_search)
    public ImageView iv_search;
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;
    @BindView(R.id.SwipeRecycleView)
    public SwipeRecyclerView swipeRecyclerView;

    /**
     * Time range and keyword come from the filter event and the search box, and getData sends each
     * one only when it is non-empty.
     */
    private String startTime;
    private String endTime;
    private String searchKeyword;
    /**
     * One-based number of the last requested page; load-more increments it and a failed load rolls
     * it back.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Last filter map received from the filter screen, handed back to it as "selectParams" so it
     * can show the current choices.
     */
    public HashMap<String, Object> filterParams;
    public AlarmHandlerDeleteDialog deleteDialog;
    public CommonAuditFlowDeleteDialog auditDialog;
    /**
     * Shared by the add, edit and view launches, each of which overwrites it before starting the
     * screen.
     */
    public Intent launchIntent;
    /**
     * Backing list the adapter renders, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<AlarmHandlerListBean.DataBean.ListBean> dataList = new ArrayList<>();
    private AlarmHandlerAdapter adapter;
    private AlarmHandlerAdapter.OnClickListener itemClickListener;

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        tvTitle.setText("报警处理人");
        ivRight.setVisibility(View.VISIBLE);
        search_view.setHint("请输入姓名、监测区域");
    }

    @OnClick({R.id.iv_left, R.id.iv_right, R.id.tv_search, R.id.iv_search})
    public void viewClick(View view) {
        switch (view.getId()) {
            //新增
            case R.id.iv_right:
                // A new entry is launched with type 0, while edit sends 1 and view sends 2, both
                // together with the row's id and user_id.
                launchIntent = new Intent(getContext(), AddOrEditAlarmHandlerActivity.class);
                launchIntent.putExtra("type", 0);
                startActivity(launchIntent);
                break;
            //返回
            case R.id.iv_left:
                finish();
                break;
            //搜索、过滤
            case R.id.tv_search:
                Intent intent = new Intent(this, AlarmHandlerFilterActivity.class);
                // The previous filter is passed only when one exists, so the filter screen opens
                // with no choices the first time.
                if (filterParams != null && filterParams.size() > 0) {
                    intent.putExtra("selectParams", filterParams);
                }
                startActivity(intent);
                break;
            //搜索
            case R.id.iv_search:
                // searchKeyword here is the raw text kept by the text watcher, untrimmed, unlike
                // the keyboard path, which trims it.
                if (TextUtils.isEmpty(searchKeyword)) {
                    showToast("搜索内容不能为空!");
                } else {
                    // Search results replace the list, so paging restarts.
                    page = 1;
                    getData();
                }
                break;
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_alarm_handler_asbm;
    }

    @Override
    public void initData(Context context) {
        presenter = new BasePresenter(AlarmHandlerActivity.this, this, "user_baseAddress");
        swipeRecyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        adapter = new AlarmHandlerAdapter(this, dataList, itemClickListener);
        swipeRecyclerView.setAdapter(adapter);
        // The first load runs with no filter, keyword or time range, on page 1.
        getData();
    }

    private void getData() {
        HashMap<String, Object> params = new HashMap<>();
        // Company id from shared preferences; an empty string is sent when none is stored.
        params.put("company_id", SpUtils.getString(AlarmHandlerActivity.this, "company_id", ""));
        // Optional filters are added only when they hold text, so an empty box or a cleared filter
        // leaves the key out of the request.
        if (!TextUtils.isEmpty(startTime)) {
            params.put("start_time", startTime);
        } else {
            params.remove("start_time");
        }
        if (!TextUtils.isEmpty(endTime)) {
            params.put("end_time", endTime);
        } else {
            params.remove("end_time");
        }
        if (!TextUtils.isEmpty(searchKeyword)) {
            params.put("name", searchKeyword);
        } else {
            params.remove("name");
        }
        params.put("page", String.valueOf(page));
        params.put("page_size", String.valueOf(pageSize));
        presenter.getData(presenter.dataManager.getAlarmHandlerAreaList(params), new BaseDataBridge<AlarmHandlerListBean>() {
            @Override
            public void onSuccess(AlarmHandlerListBean alarmHandlerListBean) {
                // Page 1 is a fresh query: old rows are dropped and the total-count header is
                // rewritten with the number shown in red.
                if (page == 1) {
                    dataList.clear();
                    tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" +
                            alarmHandlerListBean.getData().getTotal_count() + "</font>条信息满足条件"));
                }
                // A page shorter than pageSize marks the end of the data. With 23 matches and
                // pageSize 10, pages 1 and 2 return 10 rows each and page 3 returns 3, so only
                // page 3 shows the end text. An exactly full last page is not detected until the
                // next, empty page arrives.
                if (alarmHandlerListBean.getData().getList().size() < pageSize) {
                    dataList.addAll(alarmHandlerListBean.getData().getList());
                    adapter.notifyDataSetChanged();
                    swipeRecyclerView.onNoMore("-- the end --");
                    swipeRecyclerView.complete();
                } else {
                    dataList.addAll(alarmHandlerListBean.getData().getList());
                    adapter.notifyDataSetChanged();
                    // A full page passes an empty end text, and complete() ends the refresh or
                    // load indicator in both branches.
                    swipeRecyclerView.onNoMore("");
                    swipeRecyclerView.complete();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Rolls back the increment from onLoadMore so the next load-more asks for the same
                // page again. For example, a failed page 3 leaves page at 2, and the retry
                // requests 3. Page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
                swipeRecyclerView.complete();
            }
        });
    }

    /**
     * Sends the delete request for one user. On success the list reloads from page 1, so the rows
     * and the total match the server again. Failures are ignored and the list is left as it is.
     */
    public void delete(String user_id) {
        HashMap<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(user_id)) {
            params.put("user_id", user_id);
        } else {
            params.remove("user_id");
        }
        presenter.getData(presenter.dataManager.deleteAlarmHandler(params), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean deletebean) {
                showToast("删除成功!");
                page = 1;
                getData();
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    @Override
    public void initEvent(Context context) {
        itemClickListener = new AlarmHandlerAdapter.OnClickListener() {
            @Override
            public void onDelete(int position) {
                // A row can be deleted only when not_edit is exactly "0"; any other value, empty
                // or null, shows a notice instead.
                if (!TextUtils.isEmpty(dataList.get(position).getNot_edit()) && "0".equals(dataList.get(position).getNot_edit())) {
                    showDeleteDialog(dataList.get(position).getUser_id());
                } else {
                    showAuditFlowDialog(false);
                }
            }

            @Override
            public void onEdit(int position) {
                // Same check as delete: only not_edit "0" opens the editor, and passing true makes
                // the notice name editing.
                if (!TextUtils.isEmpty(dataList.get(position).getNot_edit()) && "0".equals(dataList.get(position).getNot_edit())) {
                    launchIntent = new Intent(AlarmHandlerActivity.this, AddOrEditAlarmHandlerActivity.class);
                    launchIntent.putExtra("type", 1);
                    launchIntent.putExtra("id", dataList.get(position).getId());
                    launchIntent.putExtra("user_id", dataList.get(position).getUser_id());
                    startActivity(launchIntent);
                } else {
                    showAuditFlowDialog(true);
                }
            }

            @Override
            public void onView(int position) {
                // Viewing is allowed whatever not_edit holds.
                launchIntent = new Intent(AlarmHandlerActivity.this, AddOrEditAlarmHandlerActivity.class);
                launchIntent.putExtra("type", 2);
                launchIntent.putExtra("id", dataList.get(position).getId());
                launchIntent.putExtra("user_id", dataList.get(position).getUser_id());
                startActivity(launchIntent);
            }
        };

        swipeRecyclerView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                //加载数据
                page++;
                // Requests the next page, which onSuccess appends to dataList.
                getData();
            }

            @Override
            public void onRefresh() {
                //刷新数据
                page = 1;
                // Refresh restarts from page 1, replacing the list.
                getData();
            }
        });

        //搜索框的文字变化监听
        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                searchKeyword = s.toString();
                // Clearing the box immediately reloads the list without a name filter. Typed text
                // is only stored and waits for the search icon or the keyboard action.
                if (searchKeyword.length() <= 0) {
                    page = 1;
                    getData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        //搜索框的键盘搜索键监听
        search_view.setOnEditorActionListener((v, actionId, event) -> onSearchAction(v, actionId, event));
    }

    //监听软键盘的发送键及回车键
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        // Reacts to the keyboard send action or to a hardware Enter key.
        if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            //Enter监听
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
            // Returning true consumes the handled key; any other action falls through to the
            // default handling.
            return true;
        }
        return false;
    }

    private void showDeleteDialog(String user_id) {
        deleteDialog = new AlarmHandlerDeleteDialog(AlarmHandlerActivity.this, "", false);
        deleteDialog.setOnDialogClickLisenter(new AlarmHandlerDeleteDialog.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    // Dismissing is skipped when the activity is finishing or the dialog is no
                    // longer showing, and any exception from dismissing is caught so the click
                    // cannot crash the screen.
                    if (!AlarmHandlerActivity.this.isFinishing() && deleteDialog.isShowing()) {
                        deleteDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                try {
                    if (!AlarmHandlerActivity.this.isFinishing() && deleteDialog.isShowing()) {
                        deleteDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The delete request is sent after the dialog closes, whether or not dismissing
                // succeeded.
                delete(user_id);
            }
        });
        deleteDialog.show();
    }

    private void showAuditFlowDialog(boolean isEdit) {
        String content = "";
        // isEdit picks which action the notice says is blocked.
        if (isEdit) {
            content = "当前有未处理的报警信息,不可编辑";
        } else {
            content = "当前有未处理的报警信息,不可删除";
        }
        // Single-button notice; confirm and cancel both only close it.
        auditDialog = new CommonAuditFlowDeleteDialog(AlarmHandlerActivity.this, "", content, "知道了",
                getResources().getColor(R.color.color_333333), true, R.drawable.corners_button_green_round);
        auditDialog.setOnDialogClickLisenter(new CommonAuditFlowDeleteDialog.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    if (!AlarmHandlerActivity.this.isFinishing() && auditDialog.isShowing()) {
                        auditDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                try {
                    if (!AlarmHandlerActivity.this.isFinishing() && auditDialog.isShowing()) {
                        auditDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        auditDialog.show();
    }

    /**
     * EventBus subscriber run on the main thread; a "pre_refresh" message from another screen
     * reloads the list from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void preRefresh(BundleMessageEvent messageEvent) {
        if (messageEvent.getAction().equals("pre_refresh")) {
            page = 1;
            getData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectWorkCheckCard(BundleMessageEvent messageEvent) {
        if (messageEvent.getAction().equals("select_filter_code")) {
            // The filter screen sends its choices as a map. The whole map is kept for reopening
            // the filter screen, and its times are copied into the fields that getData reads.
            HashMap<String, Object> result = (HashMap<String, Object>) messageEvent.getData();
            if (result != null) {
                filterParams = result;
                String selected_type = (String) result.get("type");
                startTime = (String) result.get("start_time");
                endTime = (String) result.get("end_time");
                // The list reloads only when the map carries a non-empty "type". Otherwise the new
                // times are stored and take effect on the next load.
                if (!TextUtils.isEmpty(selected_type)) {
                    // A new filter starts again from page 1, replacing the old list.
                    page = 1;
                    getData();
                }
            }
        }
    }
}
