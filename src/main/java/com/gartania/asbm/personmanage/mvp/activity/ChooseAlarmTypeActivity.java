/*
 * Shows a paged, searchable list of alarm types and returns the checked ids and a comma-joined
 * name string as the activity result. initView reads the incoming "ids", "names" and "isRequired"
 * extras; initData creates the presenter and adapter and requests page 1; initEvent wires the row
 * click listener, the search box and pull-to-refresh/load-more. getData sends company_id, an
 * optional name, page and page_size, pre-checks rows whose ids were passed in, appends them, and
 * ends in refreshSelectState. selectedCount and allSelected are shared state that each handler
 * changing the selection recomputes before calling refreshSelectState.
 */
package com.gartania.asbm.personmanage.mvp.activity;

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

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.personmanage.adapter.ChooseAlarmTypeAdapter;
import com.gartania.asbm.personmanage.bean.AlarmTypePaperBean;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * description :选择报警类型
 */
public class ChooseAlarmTypeActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;

    /**
     * 1-based page index; refresh and search paths reset it to 1 and load-more increments it.
     */
    private int page = 1;
    /**
     * A response with fewer rows than this is taken as the last page.
     */
    private int pageSize = 20;
    /**
     * Rows shown by the adapter; a successful page-1 response clears it before appending.
     */
    private List<AlarmTypePaperBean.DataBean.ListBean> list=new ArrayList();
    private ChooseAlarmTypeAdapter adapter;
    @BindView(R.id.iv_search)
    public ImageView iv_search;
    @BindView(R.id.search_view)
    public EditText search_view;
    @BindView(R.id.tv_search)
    public TextView tv_search;
    @BindView(R.id.srv_start_up_card)
    public SwipeRecyclerView srvStartUpCard;
    //全选
    @BindView(R.id.ll_select_all)
    public LinearLayout ll_select_all;
    @BindView(R.id.iv_select)
    public ImageView iv_select;
    //清空
    @BindView(R.id.ll_reset)
    public LinearLayout ll_reset;
    //确定
    @BindView(R.id.ll_sure)
    public LinearLayout ll_sure;
    @BindView(R.id.tv_select_count)
    public TextView tv_select_count;
    public String searchKeyword;
    public int selectedCount = 0;//列表勾选条数
    public boolean allSelected = false;//列表是否全部选中
    private ChooseAlarmTypeAdapter.OnClickListener clickListener;
    /**
     * Holds the incoming ids used to pre-check rows, then is refilled with the final selection on
     * confirm.
     */
    private ArrayList<String> selectedIds;//报警类型id
    private String selectedNames;//报警类型name
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;
    /**
     * When true, confirming with no row checked shows a toast and keeps the screen open.
     */
    private boolean isRequired;
    private Intent intent;
    private StringBuffer selectedNamesBuffer;

    //显示总共的报警类型
    private void getData() {
        // The company id is read through SpUtils and sent with every request.
        HashMap<String, Object> map=new HashMap<>();
        map.put("company_id", SpUtils.getString(this,"company_id",""));
        // The name filter is only sent for a non-empty keyword, so a blank box sends no filter.
        if(!TextUtils.isEmpty(searchKeyword)){
            map.put("name",searchKeyword);
        }else {
            map.remove("name");
        }
        // Page and page size go to the request as strings.
        map.put("page", String.valueOf(page));
        map.put("page_size", String.valueOf(pageSize));
        presenter.getData(presenter.dataManager.getAlarmTypeList(map), new BaseDataBridge<AlarmTypePaperBean>() {
            @Override
            public void onSuccess(AlarmTypePaperBean bean) {
                // With no data only the loading indicator is stopped; the list, count and page are
                // left as they were.
                if(bean == null || bean.getData() == null){
                    srvStartUpCard.complete();
                    return;
                }
                // Page 1 replaces the list, restarts the count and shows the server's total_count
                // in the header.
                if(page==1){
                    list.clear();
                    selectedCount = 0;
                    tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + bean.getData().getTotal_count() + "</font>" + "条信息满足条件"));
                }
                //下次请求进来 比对选中的id
                if(bean.getData() != null && bean.getData()!=null && bean.getData().getList().size()>0){
                    if(selectedIds != null && selectedIds.size()>0){
                        // Page 1 restarts the count and later pages add their matches. With 5 incoming
                        // ids and 3 present in the first 20 rows, the count shows 3 until more rows load.
                        for(int i=0;i<selectedIds.size();i++){
                            for(int j=0;j<bean.getData().getList().size();j++){
                                // The break counts each incoming id at most once per page: ids [a,
                                // b] against rows [b, c] checks only b and adds 1.
                                if(selectedIds.get(i).equals(bean.getData().getList().get(j).getId())){
                                    bean.getData().getList().get(j).setSelected(true);
                                    selectedCount++;
                                    break;
                                }
                            }
                        }
                    }
                }

                //判断加载是否全部
                if (bean.getData().getList().size() < pageSize) {
                    list.addAll(bean.getData().getList());
                    adapter.notifyDataSetChanged();
                    srvStartUpCard.onNoMore("-- the end --");//没有更多内容
                    srvStartUpCard.complete();
                } else {
                    list.addAll(bean.getData().getList());
                    adapter.notifyDataSetChanged();
                    srvStartUpCard.complete();
                }
                refreshSelectState();
            }
            @Override
            public void onFailure(Throwable t) {
                // Page 1 is never decremented, so page stays at 1 or above after a failed refresh.
                if(page>1){
                    page--;
                }
                srvStartUpCard.complete();
            }
        });
    }
    /**
     * allSelected compares the count with the adapter's row count; with 0 rows and 0 checked it is
     * true, but the size check keeps the normal icon.
     */
    private void refreshSelectState(){
        allSelected = selectedCount == adapter.listBeans.size();
        tv_select_count.setText("（" + selectedCount + "）");
        if(allSelected && adapter.listBeans.size()!=0){
            iv_select.setImageResource(R.mipmap.ic_rect_green);
        }else{
            iv_select.setImageResource(R.mipmap.ic_rect_normal);
        }
    }
    /**
     * Unchecks every adapter row and redraws, leaving selectedCount at 0.
     */
    private void clearSelection() {
        selectedCount = 0;
        for(int i=0;i<adapter.listBeans.size();i++){
            adapter.listBeans.get(i).setSelected(false);
        }
        adapter.notifyDataSetChanged();
        refreshSelectState();
    }

    /**
     * Runs a search on the IME search action or the Enter key; with a key event it acts only on
     * ACTION_UP, so one press searches once, and returns true to consume both down and up.
     */
    private boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId != EditorInfo.IME_ACTION_SEARCH
                && (keyEvent == null || keyEvent.getKeyCode() != KeyEvent.KEYCODE_ENTER)) {
            return false;
        }
        if (keyEvent == null || keyEvent.getAction() == KeyEvent.ACTION_UP) {
            hideKeyboard(search_view);
            searchKeyword = search_view.getText().toString().trim();
            LogUtils.e("search : " + searchKeyword);
            // An empty trimmed keyword only shows a toast; no request is made.
            if (TextUtils.isEmpty(searchKeyword)) {
                showToast("搜索内容不能为空!");
            } else {
                page = 1;
                getData();
            }
        }
        return true;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_alarm_type_asbm;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        intent = getIntent();
        // A missing "ids" extra becomes an empty list so the matching loop in getData and the
        // clear on confirm still work.
        selectedIds = intent.getStringArrayListExtra("ids");
        if(selectedIds == null){
            selectedIds = new ArrayList<>();
        }
        // Incoming names are kept only until confirm rebuilds them from the checked rows.
        selectedNames = intent.getStringExtra("names");
        isRequired = intent.getBooleanExtra("isRequired",false);

        tvTitle.setText("选择报警类型");
        ivRight.setVisibility(View.GONE);
        tvRight.setVisibility(View.GONE);
        search_view.setHint("请输入报警类型");
        tv_search.setVisibility(View.GONE);
    }

    @Override
    public void initData(Context context) {
        // The presenter is created here, before the first getData call that depends on it.
        presenter = new BasePresenter(ChooseAlarmTypeActivity.this, this, "user_baseAddress");
        srvStartUpCard.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        // clickListener is already set: BaseActivity.onCreate runs initEvent before initData.
        adapter = new ChooseAlarmTypeAdapter(this,1,3, list,clickListener);
        srvStartUpCard.setAdapter(adapter);
        getData();
    }

    @Override
    public void initEvent(Context context) {
        // Toggles the tapped row, then recounts all rows instead of adding or subtracting one, so
        // the count always matches the checked flags.
        clickListener = new ChooseAlarmTypeAdapter.OnClickListener() {

            @Override
            public void onSelectedClick(int pos) {
                adapter.listBeans.get(pos).setSelected(!adapter.listBeans.get(pos).isSelected());
                adapter.notifyItemChanged(pos);
                selectedCount = 0;
                for(int i=0;i<adapter.listBeans.size();i++){
                    if(adapter.listBeans.get(i).isSelected()){
                        selectedCount++;
                    }
                }
                refreshSelectState();
            }

        };
        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each edit stores the raw text as the keyword; only emptying the box reloads page
                // 1 with no filter, while other text waits for the search action or iv_search.
                searchKeyword = s.toString();
                if (searchKeyword.length() <= 0) {
                    page = 1;
                    getData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        search_view.setOnEditorActionListener( (v, actionId, event) -> onEditorAction(v, actionId, event));
        srvStartUpCard.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads from page 1 with the current keyword.
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore() {
                // page is incremented before the request and onFailure rolls it back, so a failed
                // load-more retries that page on the next try.
                page++;
                getData();
            }
        });
    }

    @OnClick({R.id.iv_left, R.id.iv_search,R.id.tv_search, R.id.ll_select_all,R.id.ll_reset,R.id.ll_sure})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_search:
                // Uses searchKeyword as last stored by the text watcher or the editor action.
                if (TextUtils.isEmpty(searchKeyword)) {
                    showToast("搜索内容不能为空!");
                } else {
                    page = 1;
                    getData();
                }
                break;
            case R.id.ll_select_all:
                // Toggles between all checked and none checked according to the current
                // allSelected state.
                if(allSelected){
                    selectedCount = 0;
                    for(int i=0;i<adapter.listBeans.size();i++){
                        adapter.listBeans.get(i).setSelected(false);
                    }
                    adapter.notifyDataSetChanged();
                    refreshSelectState();
                }else{
                    selectedCount = 0;
                    for(int i=0;i<adapter.listBeans.size();i++){
                        adapter.listBeans.get(i).setSelected(true);
                        selectedCount++;
                    }
                    adapter.notifyDataSetChanged();
                    refreshSelectState();
                }
                break;
            case R.id.ll_reset:
                clearSelection();
                break;
            case R.id.ll_sure:
                // Only rows currently held by the adapter are scanned to build the ids and names.
                selectedNamesBuffer=new StringBuffer();
                selectedIds.clear();
                selectedNames = "";
                for(int i=0;i<adapter.listBeans.size();i++){
                    if(adapter.listBeans.get(i).isSelected()){
                        selectedIds.add(adapter.listBeans.get(i).getId());
                        selectedNamesBuffer.append(adapter.listBeans.get(i).getName()).append(",");
                    }
                }
                // The required check runs after scanning, so an empty result returns before any
                // result is set.
                if(isRequired){
                    if(selectedIds.size()<=0){
                        showToast("选择区域不能为空！");
                        return;
                    }
                }
                // Drops the trailing comma: "A,B," becomes "A,B"; with nothing checked
                // selectedNames stays "".
                if (selectedNamesBuffer.length() > 0) {
                    selectedNames = selectedNamesBuffer.delete(selectedNamesBuffer.length() - 1, selectedNamesBuffer.length()).toString();
                }

                Log.e("ids: ",selectedIds.toString());
                intent = new Intent();
                intent.putStringArrayListExtra("ids",selectedIds);
                intent.putExtra("names",selectedNames);
                // Result code 2 carries the "ids" list and the "names" string back to the caller.
                setResult(2,intent);
                finish();
                break;
        }
    }



}
