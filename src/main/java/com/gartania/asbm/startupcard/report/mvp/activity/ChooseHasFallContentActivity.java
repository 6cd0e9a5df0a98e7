/*
 * Lets the user pick entries from a server list and return the chosen ones to the calling screen.
 * initView seeds the selection from the "selectLists" extra. initData builds the list and calls
 * getData. initEvent wires up search, refresh and the row callbacks. getData fetches entries for
 * the stored company_id with type 4, optionally filtered by the search keyword, and either
 * replaces or appends to dataList depending on pageNum. selectBeans keeps the picks across
 * searches, updateSelectState recomputes the select-all flag and counter after each change, and
 * the confirm button copies the picks into resultBeans and finishes with result code 2.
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
import android.widget.LinearLayout;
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
import com.gartania.asbm.personmanage.bean.WorkTypeBean;
import com.gartania.asbm.startupcard.report.adapter.ChooseHasFallContentAdapter;
import com.gartania.asbm.startupcard.report.dialog.MainWorkToolsDialog;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * description : 选择客观危险因素
 */
public class ChooseHasFallContentActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @BindView(R.id.iv_right)
    public ImageView iv_right;
    @BindView(R.id.tv_right)
    public TextView tvRight;

    @BindView(R.id.iv_search)
    public ImageView iv_search;
    @BindView(R.id.search_view)
    public EditText search_view;
    @BindView(R.id.tv_search)
    public TextView tv_search;
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;

    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;

    @BindView(R.id.ll_select_all)
    public LinearLayout ll_select_all;
    @BindView(R.id.iv_select)
    public ImageView iv_select;
    @BindView(R.id.ll_reset)
    public LinearLayout ll_reset;
    @BindView(R.id.ll_sure)
    public LinearLayout ll_sure;
    @BindView(R.id.tv_select_count)
    public TextView tv_select_count;

    /**
     * 起始页数
     */
    private int pageNum = 1;
    /**
     * 每页条数
     */
    private int pageSize = 20;

    /**
     * Built in initData over dataList itself, so changes to dataList appear after
     * notifyDataSetChanged. It receives the value itemClickListener holds at construction time, so
     * a listener assigned to that field later does not reach an adapter already built.
     */
    private ChooseHasFallContentAdapter adapter;
    /**
     * 数据list
     */
    private List<WorkTypeBean.DataBean.ListBean> dataList = new ArrayList<>();
    /**
     * 默认传递数据向上一页   存储已选中的数据
     */
    private ArrayList<WorkTypeBean.DataBean.ListBean> resultBeans = new ArrayList<>();
    /**
     * 设置监听
     */
    private ChooseHasFallContentAdapter.OnClickListener itemClickListener;//adapter条目监听
    /**
     * Holds the launching intent from initView, then is replaced by a fresh result intent when the
     * user confirms.
     */
    private Intent intent;
    public AlertDialogToDelete deleteDialog;//删除弹框
    private MainWorkToolsDialog workToolsDialog;//工具弹框
    /**
     * Set raw on every text change and trimmed on the keyboard action; getData sends it as name
     * only when it is non-empty.
     */
    public String searchKeyword;//搜索关键字
    /**
     * 存储选中的数据
     * */
    public ArrayList<WorkTypeBean.DataBean.ListBean> selectBeans=new ArrayList<>();
    public int loadedCount=0;
    /**
     * 默认不是全选
     * */
    public boolean allSelected=false;


    @Override
    public void initData(Context context) {
        // The presenter must exist before getData runs, because each request goes through its
        // dataManager.
        presenter = new BasePresenter(this, this, "URL_BASE_ADDRESS_AQSC");
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChooseHasFallContentAdapter(this, 3, dataList, itemClickListener);
        swipeRecycleView.setAdapter(adapter);
        //关闭加载更多
        swipeRecycleView.setLoadMoreEnable(false);
        //网络请求
        getData();
    }

    @Override
    public void initEvent(Context context) {
        //设置adapter设置器
        itemClickListener = new ChooseHasFallContentAdapter.OnClickListener() {
            @Override
            public void onDelete(int position) {
                //删除
                showDeleteDialog(position);
            }

            @Override
            public void onSelectedClick(int position) {
                // Membership uses ListBean's equals, so a tap toggles the row in or out of
                // selectBeans. Picks preloaded from selectLists match a row only if they are equal
                // by that method.
                if (!selectBeans.contains(dataList.get(position))){//如果此条数据没有在选中集合中  那么直接添加到集合中
                    selectBeans.add(dataList.get(position));//真实的选中数据
                }else {
                    selectBeans.remove(dataList.get(position));//真实的选中数据
                }
                // A full refresh lets the adapter redraw every checkmark; updateSelectState then
                // recomputes the select-all icon and the counter.
                adapter.notifyDataSetChanged();
                updateSelectState();//进行界面的判断
            }
        };
        //搜索输入框
        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                searchKeyword = s.toString();
                // Typing alone never searches. Only clearing the box reloads the unfiltered first
                // page, because searchKeyword is then empty and getData leaves out name.
                if (searchKeyword.length() <= 0) {
                    //重置分页数据
                    pageNum = 1;
                    getData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //搜索框键盘事件
        search_view.setOnEditorActionListener((v, actionId, event) -> {
            //搜索
            if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                // Trimmed here, unlike in onTextChanged, so input made only of whitespace is
                // rejected with a toast instead of being fetched.
                searchKeyword = search_view.getText().toString().trim();
                LogUtils.e("search : " + searchKeyword);
                //重置分页
                if (TextUtils.isEmpty(searchKeyword)) {
                    showToast("搜索内容不能为空!");
                } else {
                    pageNum = 1;
                    getData();
                }
                // Returning true marks the send or enter action as handled by this listener.
                return true;
            }
            return false;
        });
        //刷新
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                // A pageNum above 1 makes getData append the response to dataList instead of
                // replacing it.
                pageNum++;
                getData();
            }

            @Override
            public void onRefresh() {
                // Pull-to-refresh puts getData back in replace mode, which also rewrites the total
                // count header.
                pageNum = 1;
                getData();
            }
        });

    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        intent = getIntent();
        // The caller's earlier picks arrive under "selectLists". A missing extra gives an empty
        // list, so the confirm path can still clear and fill it.
        resultBeans = (ArrayList<WorkTypeBean.DataBean.ListBean>) intent.getSerializableExtra("selectLists");
        if (resultBeans==null){
            resultBeans=new ArrayList<>();
        }else{
            // Copied into selectBeans so they show as checked and count in the footer. dataList is
            // still empty at this point, so only the counter changes visibly.
            selectBeans.addAll(resultBeans);
            updateSelectState();
        }
        tvTitle.setText("选择客观危险因素");
        iv_right.setVisibility(View.GONE);
        tvRight.setVisibility(View.GONE);
        search_view.setHint("请输入关键词");
        tv_search.setVisibility(View.GONE);
    }


    @Override
    public int bindLayout() {
        return R.layout.activity_choose_has_fall_content;
    }

    @OnClick({
            R.id.iv_left,
            R.id.iv_right,
            R.id.iv_search,
            R.id.tv_search,
            R.id.ll_select_all,
            R.id.ll_reset,
            R.id.ll_sure})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_right:
                //添加危险因素
                showWorkToolsDialog();
                break;
            case R.id.iv_search:
                // Reads searchKeyword from the last text change without trimming, unlike the
                // keyboard search path.
                if (TextUtils.isEmpty(searchKeyword)) {
                    showToast("搜索内容不能为空!");
                } else {
                    pageNum = 1;
                    getData();
                }
                break;
            case R.id.ll_select_all:
                // Select-all acts only on rows currently in dataList, which is the current search
                // result; picks from other searches stay in selectBeans. Example: three rows are
                // shown and one is already picked; tapping adds the other two, and
                // updateSelectState then sets allSelected to true.
                if (allSelected){//全选变为全取消选中
                    for (int i = 0; i <dataList.size(); i++) {
                        if (selectBeans.contains(dataList.get(i))){
                            selectBeans.remove(dataList.get(i));
                        }
                    }
                    adapter.notifyDataSetChanged();
                    updateSelectState();
                }else{
                    for (int i = 0; i <dataList.size(); i++) {
                        if (!selectBeans.contains(dataList.get(i))){
                            selectBeans.add(dataList.get(i));
                        }
                    }
                    adapter.notifyDataSetChanged();
                    updateSelectState();
                }
                break;
            case R.id.ll_reset:
                //清空所有的选中
                clearSelection();
                break;
            case R.id.ll_sure:
                //点击了确定按钮
                resultBeans.clear();
                // Each pick is flagged selected before it is copied, so the caller receives beans
                // with selected set.
                for (int i = 0; i < selectBeans.size(); i++) {
                    selectBeans.get(i).setSelected(true);
                    resultBeans.add(selectBeans.get(i));
                }
                // An empty selection keeps the screen open with a prompt built from the title
                // text, rather than returning an empty list.
                if (resultBeans.size() <= 0) {
                    showToast("请" + tvTitle.getText().toString().trim() + "!");
                    return;
                }
                intent = new Intent();
                intent.putExtra("selectLists", resultBeans);
                // Result code 2, with the list under the same "selectLists" key used for input, so
                // the caller can pass it straight back next time.
                setResult(2, intent);
                finish();
                break;
        }
    }



    /**
     * Builds the list request from the stored company_id (an empty string if none was saved), a
     * fixed type of 4 and an optional name, then merges the response into dataList on success.
     * Here pageNum only decides between replacing and appending, and pageSize only decides whether
     * the end marker shows.
     */
    private void getData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        map.put("type", 4);
        if (!TextUtils.isEmpty(searchKeyword)) {
            map.put("name", searchKeyword);
        } else {
            map.remove("name");
        }
        presenter.getData(presenter.dataManager.getWorkTypeList(map), new BaseDataBridge<WorkTypeBean>() {
            @Override
            public void onSuccess(WorkTypeBean response) {
                //添加数据
                if (pageNum == 1) {
                    dataList.clear();
                    // On the first page, the total from the response is shown with the number
                    // wrapped in a red font tag, which Html.fromHtml renders.
                    tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + response.getData().getCount() + "</font>条信息满足条件"));
                }
                dataList.addAll(response.getData().getList());
                // A short page marks the end of the list. For example, 7 items against a pageSize
                // of 20 triggers onNoMore, while exactly 20 items only completes the load.
                if (response.getData().getList().size() < pageSize) {
                    adapter.notifyDataSetChanged();
                    swipeRecycleView.onNoMore("-- the end --");
                    swipeRecycleView.complete();
                } else {
                    adapter.notifyDataSetChanged();
                    swipeRecycleView.complete();
                }

                // Recomputed after every load, because the select-all state depends on which rows
                // are now shown.
                updateSelectState();
            }

            // A failed request leaves dataList, the header and the selection unchanged.
            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * Posts a new entry with type 3 and the given name. On success it closes the add dialog if
     * that is still open and reloads page 1 so the new entry can appear. The dialog stays open
     * until that success arrives.
     */
    private void saveWorkType(String name) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", 3);
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        if (!TextUtils.isEmpty(name)) {
            map.put("name", name);
        } else {
            map.remove("name");
        }
        presenter.getData(presenter.dataManager.saveWorkTypeList(map), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean response) {
                showToast("添加成功！");
                if (workToolsDialog != null && workToolsDialog.isShowing()) {
                    workToolsDialog.dismiss();
                }
                pageNum = 1;
                getData();
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });

    }

    /**
     * Sends the id of the row at the given position, with type 3. The position is resolved now, at
     * confirm time, against the current dataList. On success it waits 1500 ms before reloading
     * page 1.
     */
    private void delete(int position) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", 3);
        if (!TextUtils.isEmpty(dataList.get(position).getId())) {
            map.put("id", dataList.get(position).getId());
        } else {
            map.remove("id");
        }
        presenter.getData(presenter.dataManager.deleteWorkTypeList(map), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean response) {
                showToast("刪除成功！");
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {//几秒之后执行任务
                    @Override
                    public void run() {
                        pageNum = 1;
                        getData();
                    }
                }, 1500);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }


    /**
     * Only one delete dialog can be open at a time; a tap while one is showing is ignored. The
     * position is captured by the listener and passed to delete when the user confirms.
     */
    private void showDeleteDialog(int position) {
        if (deleteDialog != null && deleteDialog.isShowing()) {
            return;
        }
        deleteDialog = new AlertDialogToDelete(this, R.mipmap.depart_to_history, "是否确认删除", "取消", "确认");
        deleteDialog.setOnDialogClickLisenter(new AlertDialogToDelete.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    // The isFinishing check together with the try/catch stops a dismiss during
                    // activity teardown from propagating an exception.
                    if (!isFinishing() && deleteDialog != null && deleteDialog.isShowing()) {
                        deleteDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                // The delete request starts before the dialog closes; its result arrives later
                // through the presenter callback.
                delete(position);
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

    private void showWorkToolsDialog() {
        if (workToolsDialog != null && workToolsDialog.isShowing()) {
            return;
        }
        workToolsDialog = new MainWorkToolsDialog(this, 4);
        workToolsDialog.setOnDialogClickListener(new MainWorkToolsDialog.OnDiaLogClickListener() {
            @Override
            public void cancel(String tools) {

            }

            @Override
            public void confirm(String tools) {
                // Only non-empty text triggers saveWorkType; closing the dialog on success happens
                // inside saveWorkType.
                if (!TextUtils.isEmpty(tools)) {
                    saveWorkType(tools);
                }
            }
        });
        workToolsDialog.show();
    }
    /**
     * 清空所有的选中的::
     * */
    private void  clearSelection(){
        // Clears picks from every search, not only the visible rows, unlike the select-all toggle.
        selectBeans.clear();
        adapter.notifyDataSetChanged();
        updateSelectState();
    }
    /**
     * 更新全选图标和选中数量
     * */
    private void updateSelectState(){
        // Starts true and drops to false at any visible row missing from selectBeans. Example:
        // with rows A, B and C where A and C are picked, the result is false. With no rows the
        // flag stays true, but the icon check below also requires a non-empty list, so it shows as
        // unselected.
        allSelected=true;
        for (int i = 0; i < dataList.size(); i++) {
            if (!selectBeans.contains(dataList.get(i))){
                allSelected=false;
            }
        }
        // The counter includes every pick, including ones not in the current search results.
        tv_select_count.setText("（"+selectBeans.size()+"）");//设置当前选中的数量
        //设置全选的背景图标
        iv_select.setImageResource(allSelected&&dataList.size()!=0?R.mipmap.ic_rect_green:R.mipmap.ic_rect_normal);
    }
}
