/*
 * Lists approved projects from a paged remote query and lets the user pick one or several,
 * returning the picks to the calling screen. initView reads the caller's earlier picks into
 * selectBeans, initEvent wires the row-click listener, search box and paging, and initData builds
 * the adapter over projectList and loads page one. Every load goes through getData, which rebuilds
 * a filter string from the keyword, project code and date range, and uses pageIndex to choose
 * between replacing and appending to projectList. The next-step button copies selectBeans into
 * selectedList and returns it with result code 2; delete and add-category calls reload page one on
 * success.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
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
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.base.customview.dialog.AlertDialogToDelete;
import com.gartania.asbm.startupcard.report.adapter.ChooseAscriptionProjectAdapter;
import com.gartania.asbm.startupcard.report.bean.WorkCardProjectBean;
import com.gartania.asbm.startupcard.report.dialog.MainWorkToolsDialog;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 选择归属项目
 */
public class ChooseAscriptionProjectActivity extends BaseActivity  {

   @BindView (R.id.iv_left)
    public ImageView ivLeft;//返回
    @BindView (R.id.tv_title)
    public TextView tvTitle;//标题
    @BindView (R.id.iv_right)
    public ImageView iv_right;//新增
    @BindView (R.id.tv_right)
    public TextView tvRight;//保存
    @BindView (R.id.iv_search)
    public ImageView iv_search;//搜索
    @BindView (R.id.search_view)
    public EditText search_view;//输入搜索框
    @BindView (R.id.tv_search)
    public TextView tv_search;//筛选搜索
    @BindView (R.id.tv_total_count)
    public TextView tv_total_count;//搜索结果
    @BindView (R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;//项目列表
    @BindView (R.id.btn_pre_step)
    public TextView btn_pre_step;//上一步
    @BindView (R.id.btn_next_step)
    public TextView btn_next_step;//下一步

    /**
     * Built in initData around projectList, so edits to that list appear only after
     * notifyDataSetChanged is called.
     */
    private ChooseAscriptionProjectAdapter adapter;//项目列表适配器
    /**
     * Assigned in initEvent and handed to the adapter in initData; the adapter gets whatever value
     * this field holds at construction, so the assignment must come first for row clicks to reach
     * the selection logic.
     */
    private ChooseAscriptionProjectAdapter.OnClickListener clickListener;//点击事件
    /**
     * Holds the launching intent from initView, then is reused for the filter screen launch and
     * for the result sent back on submit.
     */
    private Intent intent;//新建接收intent
    public AlertDialogToDelete deleteDialog;//删除提示框
    /**
     * One-based page number sent to the server; 1 makes onSuccess replace projectList and update
     * the total count, anything higher appends.
     */
    private int pageIndex = 1;//列表当前页
    /**
     * Also the end-of-list threshold: a page returning fewer than 20 items is treated as the last
     * one.
     */
    private int pageSize = 20;//列表每页数量
    /**
     * Listener positions index into this list, so it must stay in step with what the adapter
     * shows.
     */
    private List<WorkCardProjectBean.DataBean.ListBean> projectList = new ArrayList<>();//作业项目列表
    /**
     * Starts as the caller's list or a new empty one, and is cleared and rebuilt from selectBeans
     * on submit before being sent back.
     */
    private ArrayList<WorkCardProjectBean.DataBean.ListBean> selectedList = new ArrayList<>();//首次进入时已选择的项目
    /**
     * Working selection; contains and remove depend on how ListBean defines equality, since rows
     * from a new page load are new objects.
     */
    public ArrayList<WorkCardProjectBean.DataBean.ListBean> selectBeans = new ArrayList<>();//选择的项目
    /**
     * Set on every text change and trimmed on the editor action; it joins the filter only when
     * non-empty.
     */
    public String searchKeyword; //模糊搜索关键字
    public int pendingIndex = 0;
    public boolean isMultiSelect = false;//是否多选 默认false
    public boolean isSingle = false;//是否单选 默认false
    /**
     * An empty or null value leaves the condition out of the filter; the date range is used only
     * when both ends are set.
     */
    private String startTime = "";//搜索条件: 有效期开始时间
    private String endTime = "";//搜索条件: 有效期结束时间
    private String code = "";//搜索条件：项目编码
    private static final int REQUEST_CODE_FILTER = 1;//筛选请求码
    private MainWorkToolsDialog workToolsDialog;//添加作业类别

    @Override
    public int bindLayout() {
        return R.layout.activity_choose_ascription_project;
    }

    @Override
    public void initData(Context savedInstanceState) {
        // Must exist before getData runs, since getData sends every request through it.
        presenter = new BasePresenter<>(this, this, "URL_BFF");
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChooseAscriptionProjectAdapter(this, 3, projectList, clickListener);
        swipeRecycleView.setAdapter(adapter);
        // First load with pageIndex still 1, so the list is replaced and the count line filled.
        getData();
    }

    @Override
    public void initEvent(Context savedInstanceState) {
        clickListener = new ChooseAscriptionProjectAdapter.OnClickListener() {
            @Override
            public void onDelete(int position) {
                showConfirmDialog(position);
            }
            //选择作业项目
            @Override
            public void onSelectedClick(int position) {
                // Single mode replaces the selection when an unselected row is tapped and does
                // nothing for a selected one; otherwise taps toggle. Example: selection [A], tap B
                // gives [B] in single mode and [A, B] in multi mode, and tapping A again in multi
                // mode gives [B].
                if (isSingle) {
                    if (!selectBeans.contains(projectList.get(position))) {
                        selectBeans.clear();
                        selectBeans.add(projectList.get(position));
                    }
                } else {
                    if (!selectBeans.contains(projectList.get(position))) {
                        selectBeans.add(projectList.get(position));
                    } else {
                        selectBeans.remove(projectList.get(position));
                    }
                }
                // A full refresh so both the newly chosen row and any row just deselected redraw.
                adapter.notifyDataSetChanged();
            }
        };
        //模糊搜索框
        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //内容为空时重新加载列表
                searchKeyword = s.toString();
                // Clearing the box reloads page one without a name condition; typing alone never
                // queries, a search needs the editor action or the search icon.
                if (searchKeyword.length() <= 0) {
                    pageIndex = 1;
                    getData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //搜索关键字
        search_view.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
        //列表刷新加载更多
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                // Incremented before the fetch so getData asks for the next page and appends it.
                pageIndex++;
                getData();
            }

            @Override
            public void onRefresh() {
                // Resetting to 1 makes onSuccess clear projectList before adding the fresh page.
                pageIndex = 1;
                getData();
            }
        });
    }

    @Override
    public void initView(View root) {
        setStatusBar(R.color.runba_01);
        intent = getIntent();
        // Defaults to multi-select when the caller passes no flag.
        isSingle = intent.getBooleanExtra("isSingle", false);
        // A missing extra yields null, handled below; otherwise the earlier picks are copied into
        // selectBeans so they count as selected and are returned unless deselected.
        selectedList = (ArrayList<WorkCardProjectBean.DataBean.ListBean>) intent.getSerializableExtra("selectLists");
        if (selectedList == null) {
            selectedList = new ArrayList<>();
        } else {
            selectBeans.addAll(selectedList);
        }
        tvTitle.setText("选择项目");
        // Hides the add and save buttons on the title bar.
        iv_right.setVisibility(View.GONE);
        tvRight.setVisibility(View.GONE);
        search_view.setHint("项目名称");
        tv_search.setVisibility(View.VISIBLE);
    }
    /**
     * 模糊搜索关键字
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Reacts to the keyboard send action or an Enter key; for a key event only the key-up
        // triggers the search, so one press does not search twice.
        if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                searchKeyword = search_view.getText().toString().trim();
                LogUtils.e("search : " + searchKeyword);
                if (TextUtils.isEmpty(searchKeyword)) {
                    showToast("搜索内容不能为空!");
                } else {
                    pageIndex = 1;
                    getData();
                }
            }
            // Consumes send and Enter events, key-down included, so the keyboard does not act on
            // them further.
            return true;
        }
        return false;
    }

    @OnClick ({ R.id.iv_left, R.id.iv_right, R.id.iv_search ,R.id.tv_search, R.id.btn_pre_step, R.id.btn_next_step})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            //添加作业类别
            case R.id.iv_right:
                showWorkToolsDialog();
                break;
            //搜索关键字
            case R.id.iv_search:
                // Uses the keyword last stored by the text watcher or the editor action rather
                // than re-reading the box.
                if (TextUtils.isEmpty(searchKeyword)) {
                    showToast("搜索内容不能为空!");
                } else {
                    pageIndex = 1;
                    getData();
                }
                break;
            //筛选
            case R.id.tv_search:
                // Passes the current filter values to the filter screen; its answer arrives in
                // onActivityResult under REQUEST_CODE_FILTER.
                intent = new Intent(this, AscriptionProjectFilterActivity.class);
                intent.putExtra("start_time", startTime);
                intent.putExtra("end_time", endTime);
                intent.putExtra("code", code);
                startActivityForResult(intent, REQUEST_CODE_FILTER);
                break;
            //清除
            case R.id.btn_pre_step:
                clearSelection();
                break;
            //提交选择的项目
            case R.id.btn_next_step:
                // Rebuilt from scratch, each pick marked via setSelected(true) before being
                // returned.
                selectedList.clear();
                for (int i = 0; i < selectBeans.size(); i++) {
                    selectBeans.get(i).setSelected(true);
                    selectedList.add(selectBeans.get(i));
                }
                // With nothing picked, shows a prompt built from the title text and stays on this
                // screen.
                if (selectedList.size() <= 0) {
                    showToast("请"+tvTitle.getText().toString().trim()+"!");
                    return;
                }
                intent = new Intent();
                intent.putExtra("selectLists", selectedList);
                // Result code 2 is what the caller must check for to read selectLists.
                setResult(2, intent);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 清空选择
     */
    private void clearSelection() {
        selectBeans.clear();
        adapter.notifyDataSetChanged();
    }

    /**
     * 接收筛选数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result counts only when it has code 2 and the request code is REQUEST_CODE_FILTER.
        // Anything else, such as backing out, leaves the filter unchanged.
        if (resultCode == 2 && requestCode == REQUEST_CODE_FILTER) {
            // A key missing from the map sets its field to null, which TextUtils.isEmpty treats as
            // empty, so that condition drops out of the next query.
            HashMap<String, String> hashmap = (HashMap<String, String>) data.getSerializableExtra("result");
            if (hashmap != null) {
                startTime = hashmap.get("start_time");
                endTime = hashmap.get("end_time");
                code = hashmap.get("code");
                pageIndex = 1;
                getData();
            }
        }
    }

    /**
     * 获取作业项目数据
     */
    private void getData() {
        HashMap<String, Object> hashMap = new HashMap<>();
        StringBuilder sb = new StringBuilder();
        // Example: keyword a'b with no code or dates gives audit_status eq '5' and
        // project_contractor.contractor_company.company_id eq '<stored company>' and name like
        // 'a''b'.
        sb.append("audit_status eq '5'");//审批状态是5
        sb.append(" and project_contractor.contractor_company.company_id eq '").append(SpUtils.getString(this, "company_id", ""))
                .append("'");//作业相关单位
        if (!TextUtils.isEmpty(searchKeyword)) sb.append(" and name like '").append(escapeFilterLiteral(searchKeyword)).append("'");//项目名称
        if (!TextUtils.isEmpty(code)) sb.append(" and code like '").append(escapeFilterLiteral(code)).append("'");//项目编码
        // Both dates are required; a single bound adds no date condition.
        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {//有效期开始结束时间
            sb.append(" and start_date ge '").append(escapeFilterLiteral(startTime)).append("'");
            sb.append(" and end_date le '").append(escapeFilterLiteral(endTime)).append("'");
        }
        hashMap.put("filter", sb.toString());
        hashMap.put("sort", "updated_at desc");
        hashMap.put("user_id", SpUtils.getString(this, "user_id", ""));
        hashMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        hashMap.put("page", String.valueOf(pageIndex));
        hashMap.put("page_size", String.valueOf(pageSize));
        hashMap.put("service", "contractor");
        // onFailure does nothing, so a failed request leaves the list and pageIndex as they were.
        presenter.getData(presenter.dataManager.getWorkCardProject(hashMap),new BaseDataBridge<WorkCardProjectBean>() {
            @Override
            public void onSuccess(WorkCardProjectBean bean) {
                // Only a first-page load clears the list and rewrites the count, so loading more
                // keeps earlier rows.
                if (pageIndex == 1) {
                    projectList.clear();
                    //共计:x条信息满足条件
                    tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + bean.getData().getCount() + "</font>条信息满足条件"));
                }
                projectList.addAll(bean.getData().getList());
                // A short page marks the end: with pageSize 20, a page of 7 calls onNoMore, while
                // a page of exactly 20 leaves loading enabled.
                if (bean.getData().getList().size() < pageSize) {
                    adapter.notifyDataSetChanged();
                    swipeRecycleView.onNoMore("-- the end --");
                    swipeRecycleView.complete();
                } else {
                    adapter.notifyDataSetChanged();
                    swipeRecycleView.complete();
                }
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    /**
     * 过滤条件中单引号字符串的转义
     */
    private static String escapeFilterLiteral(String value) {
        // Doubles each single quote so the value cannot end the quoted literal early; for example
        // it's becomes it''s.
        return value.replace("'", "''");
    }

    /**
     * 删除作业类别
     * @param position 作业类别位置
     */
    private void delete(int position) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("type", 2);
        // The id is sent only when non-empty; on a fresh map remove is a no-op, so the request
        // then carries just the type.
        if (!TextUtils.isEmpty(projectList.get(position).getId())) {
            hashMap.put("id", projectList.get(position).getId());
        } else {
            hashMap.remove("id");
        }
        presenter.getData(presenter.dataManager.deleteWorkTypeList(hashMap),new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean bean) {
                showToast("\u522a\u9664\u6210\u529f\uff01");
                // Waits 1500 ms after success before reloading page one; the Handler posts on the
                // looper of the thread running this callback.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageIndex = 1;
                        getData();
                    }
                }, 1500L);
            }
            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    /**
     * 删除作业类别提示框
     *
     * @param position 作业类别位置
     */
    private void showConfirmDialog(int position) {
        // Ignores a second request while a dialog is already open, so dialogs do not stack.
        if (deleteDialog != null && deleteDialog.isShowing()) return;
        deleteDialog = new AlertDialogToDelete(ChooseAscriptionProjectActivity.this, R.mipmap.depart_to_history, "是否确认删除",
                "取消", "确认");
        deleteDialog.setOnDialogClickLisenter(new AlertDialogToDelete.OnDailogClickLisenter() {
            @Override
            public void sureClick() {
                // The delete request starts before the dialog closes; dismissal is skipped while
                // the activity is finishing and any exception is only printed.
                delete(position);
                try {
                    if (!isFinishing() && deleteDialog != null && deleteDialog.isShowing()) {
                        deleteDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void cancelClick() {
                try {
                    if (!isFinishing() && deleteDialog != null && deleteDialog.isShowing()) {
                        deleteDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        deleteDialog.show();
    }

    /**
     * 添加作业类别弹出框
     */
    private void showWorkToolsDialog() {
        // Same guard as the delete dialog against opening a second copy.
        if (workToolsDialog != null && workToolsDialog.isShowing()) return;
        workToolsDialog = new MainWorkToolsDialog(ChooseAscriptionProjectActivity.this, 2);
        workToolsDialog.setOnDialogClickListener(new MainWorkToolsDialog.OnDiaLogClickListener() {
            //保存作业类别名称
            @Override
            public void confirm(String tools) {
                // An empty name is ignored and the dialog stays open.
                if (!TextUtils.isEmpty(tools)) {
                    addWorkType(tools);
                }
            }
            @Override
            public void cancel(String tools) {
            }
        });
        workToolsDialog.show();
    }

    /**
     * 新增作业类别
     *
     * @param name 作业类别名称
     */
    private void addWorkType(String name) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("type", 2);
        hashMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        if (!TextUtils.isEmpty(name)) {
            hashMap.put("name", name);
        } else {
            hashMap.remove("name");
        }
        presenter.getData(presenter.dataManager.saveWorkTypeList(hashMap),new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean bean) {
                showToast("添加成功！");
                // The dialog closes only on success, so after a failure the typed name stays for
                // another try.
                if (workToolsDialog != null && workToolsDialog.isShowing()) {
                    workToolsDialog.dismiss();
                }
                // Reloads page one so the list reflects the new entry.
                pageIndex = 1;
                getData();
            }
            @Override
            public void onFailure(Throwable e) {
            }
        });
    }
}
