/*
 * Lets the user pick work types from a paged, searchable server list, add new ones through a
 * dialog and delete existing ones after a confirmation, then hands the picks back to the calling
 * screen. initView reads the type, the single-choice flag and any items already picked from the
 * launching Intent. initData creates the presenter and adapter and loads page 1, and it passes
 * clickListener to the adapter, so initEvent must assign that listener first for row taps to
 * arrive. Every reload goes through getData, which reads the shared page, pageSize and keyword
 * fields, so callers set page before calling it. Picks build up in selectBeans and leave with
 * result code 2.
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
import com.gartania.asbm.startupcard.report.adapter.ChooseTypeWorkAdapter;
import com.gartania.asbm.startupcard.report.bean.TypeWorkClassBean;
import com.gartania.asbm.startupcard.report.dialog.MainWorkToolsDialog;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @describe 选择工种的页面
 */

public class ChooseTypeWorkActivity extends BaseActivity {

    @BindView(R.id.iv_right)
    public ImageView iv_right;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.iv_search)
    public ImageView iv_search;
    @BindView(R.id.search_view)
    public EditText search_view;
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;
    @BindView(R.id.btn_pre_step)
    public TextView btn_pre_step;
    @BindView(R.id.btn_next_step)
    public TextView btn_next_step;
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_search)
    public TextView tv_search;
    /**
     * Updated on every text change and, trimmed, on the keyboard search action; it is sent as the
     * name filter only when non-empty.
     */
    public String keyword;
    /**
     * One-based page number: reset to 1 for a fresh load, incremented for load-more; getData
     * replaces the list only when it is 1.
     */
    private int page = 1;
    /**
     * Also the end-of-list threshold: a page shorter than this marks the list as finished.
     */
    private int pageSize = 20;
    /**
     * Shared with the adapter, so the positions passed to its callbacks index straight into this
     * list.
     */
    private List<TypeWorkClassBean.DataBean> dataList = new ArrayList<>();
    //初始传入的界面已选中的数据
    private ArrayList<TypeWorkClassBean.DataBean> initialSelected = new ArrayList<>();
    //已选择的数据
    public ArrayList<TypeWorkClassBean.DataBean> selectBeans = new ArrayList<>();
    private ChooseTypeWorkAdapter adapter;
    private ChooseTypeWorkAdapter.OnClickListener clickListener;
    public int count = 0;
    public boolean flagOne = false;
    public boolean isSingle = false; //是否是选择单个，防止单个情况下选中多个

    /**
     * Read from the "type" extra with default 0 and sent unchanged with add and delete requests
     * and to the adapter and dialog.
     */
    private int type;
    private Intent intent;
    private MainWorkToolsDialog toolsDialog;
    public AlertDialogToDelete deleteDialog;

    /**
     * Removes the row at position on the server, then reloads from page 1 after a short delay.
     */
    private void delete(int position) {
        HashMap<String,Object> map = new HashMap<>();
        map.put("type",type);
        // The id is sent only when the row has a non-empty job type id.
        if(!TextUtils.isEmpty(dataList.get(position).getJob_type_id())) {
            map.put("id",dataList.get(position).getJob_type_id());
        } else {
            map.remove("id");
        }
        presenter.getData(presenter.dataManager.deleteWorkTypeList(map), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean responseDefaultExtendsBean) {
                showToast("刪除成功！");
                // Waits 1500 ms before reloading, which leaves the success toast time to show; the
                // reload always starts from page 1.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        getData();
                    }
                },1500);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * Loads one page into dataList and updates the total label and the list's load state; failures
     * are ignored.
     */
    private void getData() {
        HashMap<String,Object> map = new HashMap<>();
        // Company and user ids come from stored preferences, with an empty string when absent.
        map.put("company_id", SpUtils.getString(this,"company_id",""));
        map.put("user_id",SpUtils.getString(this,"user_id",""));
        if(!TextUtils.isEmpty(keyword)) {
            map.put("name",keyword);
        } else {
            map.remove("name");
        }
        // Paging values are sent as strings, for example page "2" and page_size "20".
        map.put("page",String.valueOf(page));
        map.put("page_size",String.valueOf(pageSize));
        presenter.getData(presenter.dataManager.getTypeWorkList(map), new BaseDataBridge<TypeWorkClassBean>() {
            @Override
            public void onSuccess(TypeWorkClassBean typeWorkClassBean) {
                if(null != typeWorkClassBean && null != typeWorkClassBean.getData()) {
                    // Page 1 replaces the previous contents; later pages append to them.
                    if(page==1){
                        dataList.clear();
                        // The red count is the size of this first page's response, so with 20 rows
                        // per page it shows at most 20.
                        tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">"+typeWorkClassBean.getData().size()+"</font>条信息满足条件"));
                    }
                    dataList.addAll(typeWorkClassBean.getData());
                    // With pageSize 20, a reply of 7 rows ends the list; a reply of exactly 20
                    // leaves load-more open, and the next page may come back empty.
                    if (typeWorkClassBean.getData().size() < pageSize) {
                        adapter.notifyDataSetChanged();
                        swipeRecycleView.onNoMore("-- the end --");
                        swipeRecycleView.complete();
                    } else {
                        adapter.notifyDataSetChanged();
                        swipeRecycleView.complete();
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * Sends a new work type name for this type and company; on success it closes the add dialog if
     * open and reloads page 1.
     */
    private void saveWorkType(String name) {
        HashMap<String,Object> map = new HashMap<>();
        map.put("type",type);
        map.put("company_id",SpUtils.getString(this,"company_id",""));
        if(!TextUtils.isEmpty(name)) {
            map.put("name",name);
        } else {
            map.remove("name");
        }
        presenter.getData(presenter.dataManager.saveWorkTypeList(map), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean saveBagsBean) {
                showToast("添加成功！");
                if(null != toolsDialog && toolsDialog.isShowing()) {
                    toolsDialog.dismiss();
                }
                page = 1;
                getData();
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    @Override
    public void initData(Context mContext) {
        // The presenter must exist before getData runs, since every request goes through it.
        presenter = new BasePresenter<>(this, this, "user_baseurl");
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChooseTypeWorkAdapter(this,type,3,isSingle,dataList,clickListener);
        swipeRecycleView.setAdapter(adapter);
        // Enables load-more so that scrolling to the end fires onLoadMore in the listener set by
        // initEvent.
        swipeRecycleView.setLoadMoreEnable(true);
        //自动刷新
        getData();
    }

    @Override
    public void initEvent(Context mContext) {
        // Receives row actions from the adapter: delete asks for confirmation first, selection
        // updates selectBeans and redraws every row.
        clickListener = new ChooseTypeWorkAdapter.OnClickListener() {
            @Override
            public void onDelete(int position) {
                showDeleteDialog(position);
            }

            @Override
            public void onSelectedClick(int position) {
                // Membership is tested with contains, so both branches depend on how DataBean
                // defines equality.
                if(isSingle) {
                    //单选时只保留当前选中的一项，再次点击已选中项不取消选中
                    if(!selectBeans.contains(dataList.get(position))) {
                        selectBeans.clear();
                        selectBeans.add(dataList.get(position));
                    }
                } else {
                    // Multi-select toggles: a tap adds an unpicked row and removes a picked one.
                    if(!selectBeans.contains(dataList.get(position))) {
                        selectBeans.add(dataList.get(position));
                    } else {
                        selectBeans.remove(dataList.get(position));
                    }
                }
                adapter.notifyDataSetChanged();
            }
        };
        //搜索框清空时重新加载数据
        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                keyword = s.toString();
                // Only clearing the box reloads the full list; typing text alone triggers no
                // search.
                if (keyword.length() <= 0) {
                    page = 1;
                    getData();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        search_view.setOnEditorActionListener((v, actionId, event) -> onSearchAction(v,actionId,event));
        //下拉刷新、上拉加载时获取数据
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore(){
                // Advances the shared page before fetching, so getData appends the next page.
                page++;
                getData();
            }

            @Override
            public void onRefresh(){
                page =1;
                getData();
            }
        });

    }

    //点击软键盘的发送键或回车键时获取数据
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event){
        // Handles the send action or an Enter key event; event is null for plain editor actions,
        // hence the null check.
        if (actionId == EditorInfo.IME_ACTION_SEND || (event!=null && event.getKeyCode()== KeyEvent.KEYCODE_ENTER)) {
            keyword = search_view.getText().toString().trim();
            LogUtils.e("search : " + keyword);
            if (TextUtils.isEmpty(keyword)) {
                showToast("搜索内容不能为空!");
            } else {
                page = 1;
                //获取数据
                getData();
            }
            // Returning true consumes the action whether or not a search ran; other actions return
            // false and keep their default handling.
            return true;
        }
        return false;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        intent = getIntent();
        // Missing extras fall back to type 0 and multi-select.
        type = intent.getIntExtra("type",0);
        isSingle = intent.getBooleanExtra("isSingle",false);
        // The extra is null when the caller sent no list; otherwise the passed items start out as
        // picked.
        initialSelected = (ArrayList<TypeWorkClassBean.DataBean>) intent.getSerializableExtra("selectLists");
        if(null == initialSelected){
            initialSelected = new ArrayList<>();
        } else {
            //初始数据不为空，添加到选中的集合中
            selectBeans.addAll(initialSelected);
        }
        tvTitle.setText("选择工种");
        // iv_right, which opens the add dialog in viewClick, is hidden here.
        iv_right.setVisibility(View.GONE);
        tvRight.setVisibility(View.GONE);
        search_view.setHint("工种");
        tv_search.setVisibility(View.GONE);
    }

    @OnClick({R.id.iv_right,R.id.iv_search,R.id.btn_pre_step,R.id.btn_next_step,R.id.iv_left,2131302179})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_right:
                showToolsDialog();
                break;
            case R.id.iv_search:
                // Uses keyword exactly as the text watcher last set it, without trimming.
                if (TextUtils.isEmpty(keyword)) {
                    showToast("搜索内容不能为空!");
                } else {
                    page = 1;
                    //获取数据
                    getData();
                }
                break;
            case R.id.btn_pre_step:
                //返回
                finish();
                break;
            case R.id.btn_next_step:
                //进入下一步
                initialSelected.clear();
                for (int i = 0; i < selectBeans.size(); i++) {
                    initialSelected.add(selectBeans.get(i));
                }
                // At least one pick is required; with none, a toast built from the title text asks
                // the user to choose.
                if (initialSelected.size() > 0) {
                    //将选择的内容返回到上一页面
                    intent = new Intent();
                    intent.putExtra("selectLists", initialSelected);
                    // Result code 2, with the list under the same "selectLists" key that initView
                    // reads.
                    setResult(2, intent);
                    finish();
                } else {
                    showToast("请" + tvTitle.getText().toString().trim() + "!");
                }
                break;
            default:
                break;
        }
    }

    /**
     * A dialog that is already showing is left alone, so repeated taps do not stack dialogs.
     */
    private void showToolsDialog(){
        if(null != toolsDialog && toolsDialog.isShowing()) {
            return;
        }
        toolsDialog = new MainWorkToolsDialog(this,type);
        toolsDialog.setOnDialogClickListener(new MainWorkToolsDialog.OnDiaLogClickListener() {
            @Override
            public void confirm(String inputText) {
                // Empty input is dropped without a request.
                if(!TextUtils.isEmpty(inputText)) {
                    saveWorkType(inputText);
                }
            }

            @Override
            public void cancel(String content) {

            }
        });
        toolsDialog.show();
    }

    //删除工种前弹出确认框
    private void showDeleteDialog(int position) {
        // Same guard as the add dialog: one confirmation at a time.
        if (null != deleteDialog && deleteDialog.isShowing()) {
            return;
        }
        deleteDialog = new AlertDialogToDelete(ChooseTypeWorkActivity.this, R.mipmap.depart_to_history, "是否确认删除", "取消", "确认");
        deleteDialog.setOnDialogClickLisenter(new AlertDialogToDelete.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    if ((!ChooseTypeWorkActivity.this.isFinishing()) && deleteDialog != null && deleteDialog.isShowing()) {
                        deleteDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                // The delete request starts before the dialog closes; the dismiss is guarded
                // against a finishing activity and any exception is only printed.
                delete(position);
                try {
                    if ((!ChooseTypeWorkActivity.this.isFinishing()) && deleteDialog != null && deleteDialog.isShowing()) {
                        deleteDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        deleteDialog.show();
    }

    @Override
    public int bindLayout() {
        // Layout inflated by the base activity for this screen.
        return R.layout.activity_choose_type_work;
    }

}
