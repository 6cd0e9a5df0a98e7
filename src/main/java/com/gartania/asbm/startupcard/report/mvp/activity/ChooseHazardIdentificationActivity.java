/*
 * Shows the company's hazard identification entries as a selectable list, lets the user filter
 * them by keyword, add an entry through a dialog, delete one after confirmation, and return the
 * chosen entries to the caller. The company id is read from shared preferences, and requestHashMap
 * and requestAddHazardIdentificationHashMap expose it, along with the last submitted text, as
 * request parameters for the presenter. Replies arrive in successResult and
 * successAddHazardIdentificationResult. The adapter shares dataList and selectBeans with this
 * activity, and adapter.listBeans is switched between dataList and filteredBeans, so every
 * selection and count check works on whichever list is currently shown.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.base.customview.dialog.AlertDialogToDelete;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.startupcard.report.AddHazardIdentificationBean;
import com.gartania.asbm.startupcard.report.adapter.ChooseHazardIdentificationAdapter;
import com.gartania.asbm.startupcard.report.bean.HazardIdentificationBean;
import com.gartania.asbm.startupcard.report.dialog.AddHazardIdentificationDialog;
import com.gartania.asbm.startupcard.report.mvp.presenter.ChooseHazardIdentificationPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.IChooseHazardIdentificationView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.R;

/**
 * <p>描述：选择危害辨识</p>
 */
public class ChooseHazardIdentificationActivity extends HttpBaseActivity<ChooseHazardIdentificationPresenter> implements IChooseHazardIdentificationView {
    //ConstraintLayout中toolbar的控件
    @BindView(com.veldelia.safe.R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.checkbox)
    public ImageView checkbox;
    @BindView(com.veldelia.safe.R.id.tv_right)
    public TextView tvRight;
    @BindView(com.veldelia.safe.R.id.tv_title)
    public TextView tvTitle;
    @BindView(com.veldelia.safe.R.id.iv_left)
    public ImageView ivLeft;
    @BindView(com.veldelia.safe.R.id.iv_search)
    public ImageView iv_search;
    @BindView(com.veldelia.safe.R.id.tv_delete)
    public TextView tv_delete;
    @BindView(com.veldelia.safe.R.id.tv_all)
    public TextView tv_all;
    @BindView(com.veldelia.safe.R.id.tv_cancel)
    public TextView tv_cancel;
    @BindView(com.veldelia.safe.R.id.include_toolbar)
    public ConstraintLayout toolbar;
    @BindView(com.veldelia.safe.R.id.search_view)
    public EditText search_view;
    @BindView(com.veldelia.safe.R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;
    @BindView(com.veldelia.safe.R.id.ll_delete)
    public LinearLayout ll_delete;
    @BindView(com.veldelia.safe.R.id.tv_total_count)
    public TextView tv_total_count;
    @BindView(com.veldelia.safe.R.id.tv_search)
    public TextView tv_search;

    //从其他界面传入的值
    private Intent intent;
    private String hazardId = "";
    private String companyId = "";
    /**
     * Text of the most recently submitted new entry; it is read both when building the add request
     * and when the add reply creates the local row.
     */
    private String content = "";
    /**
     * Page counter: when it is 1, successResult replaces dataList, and any other value appends to
     * it.
     */
    private int pageNum = 1;
    private int pageSize = 15;
    private AddHazardIdentificationDialog addDialog;
    /**
     * This list is handed to the adapter, so it must be mutated in place, never reassigned, or the
     * adapter keeps showing the old instance.
     */
    private List<HazardIdentificationBean.DataBean> dataList = new ArrayList<>();//所有数据
    /**
     * Reused for every search: it is cleared and refilled rather than recreated, and it becomes
     * adapter.listBeans while a filter is active.
     */
    private ArrayList<HazardIdentificationBean.DataBean> filteredBeans = new ArrayList<>();//过滤后的数据
    /**
     * Holds the entries passed in under "selectLists"; the same list is cleared and refilled on
     * confirm and returned under that key.
     */
    private ArrayList<HazardIdentificationBean.DataBean> resultBeans = new ArrayList<>();

    //已选择的数据集合
    public ArrayList<HazardIdentificationBean.DataBean> selectBeans = new ArrayList<>();
    public AlertDialogToDelete deleteDialog;
    private ChooseHazardIdentificationAdapter adapter;
    public int selectedCount = 0;
    /**
     * True only when every row currently shown is in selectBeans; the select-all button reads it
     * to decide whether to select or clear.
     */
    public boolean allSelected = false;
    private ChooseHazardIdentificationAdapter.OnClickListener clickListener;

    @Override
    public int bindLayout() {
        return com.veldelia.safe.R.layout.activity_hazard_identification;
    }

    /**
     * Creates the presenter and adapter, then requests the first page; refresh and load-more
     * gestures are switched off here.
     */
    @Override
    public void initData(Context mContext) {
        //获取取缓存中的companyId
        companyId = SpUtils.getString(this, "company_id", "");
        presenter = new ChooseHazardIdentificationPresenter(this, this);
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));//设置RecycleView的布局管理器
        // The adapter receives dataList and selectBeans by reference, so changes made to them here
        // appear after notifyDataSetChanged without rebinding.
        adapter = new ChooseHazardIdentificationAdapter(this, dataList, selectBeans, clickListener);
        swipeRecycleView.setAdapter(adapter);
        swipeRecycleView.setRefreshEnable(false);//设置是否可以刷新
        swipeRecycleView.setLoadMoreEnable(false);//设置是否可以加载更多
        //加载网络数据
        presenter.getHazardIdentificationLabels();
    }

    @Override
    public void initEvent(Context mContext) {
        //搜索框
        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Three cases: non-blank text filters, empty text restores the full list, and
                // whitespace-only text leaves the current list shown and only refreshes the count
                // and checkbox.
                if (!TextUtils.isEmpty(s)) {
                    String trim = s.toString().trim();
                    if (!TextUtils.isEmpty(trim)) {
                        if (filteredBeans != null && filteredBeans.size() > 0) {
                            filteredBeans.clear();
                        }
                        // Case-sensitive substring match on content. For example, with contents
                        // "高处作业" and "动火作业", typing "动火" keeps only the second row, and the count
                        // shows 1.
                        List<HazardIdentificationBean.DataBean> beans = dataList;
                        for (HazardIdentificationBean.DataBean bean : beans) {
                            if (bean.getContent().contains(trim)) {
                                filteredBeans.add(bean);
                            }
                        }
                        // Filtering swaps the adapter's list instead of removing rows, so dataList
                        // and the selection stay intact.
                        adapter.listBeans = filteredBeans;
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // Clearing an already empty Editable fires afterTextChanged again, which runs
                    // this same branch a second time with the same result.
                    s.clear();
                    filteredBeans.clear();
                    adapter.listBeans = dataList;
                    adapter.notifyDataSetChanged();
                }
                // The red number is the size of the list actually shown, filtered or not.
                tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + adapter.listBeans.size() + "</font>条信息满足条件"));
                // The select-all checkbox has to be re-evaluated because the set of visible rows
                // has changed.
                updateSelectState();
            }
        });
        //设置刷新上拉及下拉加载功能
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                // The page number changes before the request, so successResult can use it to
                // append a page or replace the list.
                pageNum++;
                presenter.getHazardIdentificationLabels();
            }

            @Override
            public void onRefresh() {
                pageNum = 1;
                presenter.getHazardIdentificationLabels();
            }
        });
        clickListener = new ChooseHazardIdentificationAdapter.OnClickListener() {
            @Override
            public void onDelete(int position) {
                //打开是否删除的对话框
                showDeleteDialog(position);
            }

            @Override
            public void onItemClick(int position) {
                // Toggles membership by List.contains and remove, so matching follows DataBean
                // equality, not list position; the position indexes the shown list, which may be
                // filtered.
                if (!selectBeans.contains(adapter.listBeans.get(position))) {
                    selectBeans.add(adapter.listBeans.get(position));
                } else {
                    selectBeans.remove(adapter.listBeans.get(position));
                }
                adapter.notifyDataSetChanged();
                updateSelectState();
            }
        };
    }

    @Override
    public void initView(View view) {
        // Reads the "ID" extra and any previous selection, so that reopening the screen shows
        // earlier choices already ticked.
        intent = getIntent();
        hazardId = intent.getStringExtra("ID");
        setStatusBar(com.veldelia.safe.R.color.runba_01);
        tvTitle.setText("选择危害辨识");
        search_view.setHint("请输入关键词");
        ivRight.setVisibility(View.VISIBLE);
        tv_search.setVisibility(View.GONE);
        // Unchecked cast from the Serializable extra; a missing extra falls back to an empty list.
        resultBeans = ( ArrayList<HazardIdentificationBean.DataBean>)intent.getSerializableExtra("selectLists");
        if (resultBeans==null){
            resultBeans=new ArrayList<>();
        }else{
            // updateSelectState returns without changes while the adapter is still null, so at
            // this point only selectBeans is filled.
            selectBeans.addAll(resultBeans);
            updateSelectState();
        }
    }

    @OnClick({com.veldelia.safe.R.id.iv_left, com.veldelia.safe.R.id.iv_right, com.veldelia.safe.R.id.tv_all, com.veldelia.safe.R.id.tv_cancel, com.veldelia.safe.R.id.tv_delete, com.veldelia.safe.R.id.iv_search, R.id.checkbox})
    public void viewClick(View view) {
        switch (view.getId()) {
            case com.veldelia.safe.R.id.iv_left:
                finish();
                break;
            case com.veldelia.safe.R.id.iv_right:
                showAddDialog();
                break;
            case com.veldelia.safe.R.id.iv_search:
                // Runs the same filter as the text watcher, but it does not update the count text
                // or the select-all state.
                String trim = search_view.getText().toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    showToast("搜索内容不能为空!");
                } else {
                    if (!TextUtils.isEmpty(trim)) {
                        if (filteredBeans != null && filteredBeans.size() > 0) {
                            filteredBeans.clear();
                        }
                        List<HazardIdentificationBean.DataBean> beans = dataList;
                        for (HazardIdentificationBean.DataBean bean : beans) {
                            if (bean.getContent().contains(trim)) {
                                filteredBeans.add(bean);
                            }
                        }
                        adapter.listBeans = filteredBeans;
                        adapter.notifyDataSetChanged();
                    }
                }
                break;
            case R.id.checkbox:
            case com.veldelia.safe.R.id.tv_all:
                // Select-all acts only on the rows shown, so with a filter active, selections
                // outside the filter are neither added nor removed.
                if (adapter != null && adapter.listBeans != null && adapter.listBeans.size() > 0) {
                    if (allSelected) {//全选 //取消全选
                        // Deselect branch: for example, with 3 entries selected and 2 of them
                        // shown, both shown ones are removed and the hidden one stays selected.
                        for (int i = 0; i < adapter.listBeans.size(); i++) {
                            //已经选择的就释放
                            if (selectBeans.contains(adapter.listBeans.get(i))) {
                                selectBeans.remove(adapter.listBeans.get(i));
                            }
                        }
                        adapter.notifyDataSetChanged();
                        updateSelectState();
                    } else {//没有全部选择
                        // The contains check prevents the same entry from being added to
                        // selectBeans twice.
                        for (int i = 0; i < adapter.listBeans.size(); i++) {
                            if (!selectBeans.contains(adapter.listBeans.get(i))) {
                                selectBeans.add(adapter.listBeans.get(i));
                            }
                        }
                        adapter.notifyDataSetChanged();
                        updateSelectState();
                    }
                }
                break;
            case com.veldelia.safe.R.id.tv_cancel:
                // Clears every selection, including entries hidden by the current filter.
                clearSelection();
                break;
            case com.veldelia.safe.R.id.tv_delete: //获取到选择的回去
                // Each chosen entry is flagged as selected before being copied, so the caller
                // receives beans already marked.
                resultBeans.clear();
                if (selectBeans != null) {
                    for (int i = 0; i < selectBeans.size(); i++) {
                        selectBeans.get(i).setSelected(true);
                        resultBeans.add(selectBeans.get(i));
                    }
                }
                Intent intent = new Intent();
                intent.putExtra("selectLists", resultBeans);
                // Result code 2 carries the chosen list under "selectLists", the same key initView
                // reads.
                setResult(2, intent);
                finish();
                break;
        }
    }

    /**
     * Empties the shared selection, then redraws rows and resets the confirm count and checkbox.
     */
    private void clearSelection() {
        //重置全选
        selectBeans.clear();
        adapter.notifyDataSetChanged();
        updateSelectState();
    }

    /**
     * The text is stored in the field before the request, because
     * requestAddHazardIdentificationHashMap and the success callback both read it from there.
     */
    private void submitHazard(String content) {
        this.content = content;
        presenter.addHazardIdentification();
    }

    /**
     * A new dialog is built on every tap; the field keeps the latest one so the add reply and
     * onDestroy can dismiss it.
     */
    private void showAddDialog() {
        addDialog = new AddHazardIdentificationDialog(this);
        addDialog.setCanceledOnTouchOutside(false);
        addDialog.setOnDialogClickLisenter(content -> submitHazard(content));
        addDialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here stops the dialog window from outliving the activity.
        if (addDialog != null && addDialog.isShowing()) {
            addDialog.dismiss();
            addDialog = null;
        }
    }

    /**
     * Returns early while a delete dialog is already showing, so repeated taps do not stack
     * dialogs for different rows.
     */
    private void showDeleteDialog(final int position) {
        //重新给Tip定义文案
        if (deleteDialog != null && deleteDialog.isShowing()) {
            return;
        }
        deleteDialog = new AlertDialogToDelete(this, com.veldelia.safe.R.mipmap.depart_to_history
                , "是否确认删除", "取消", "确认");
        deleteDialog.setOnDialogClickLisenter(new AlertDialogToDelete.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    // Dismissing is skipped while the activity is finishing, and any exception
                    // from dismiss is only printed.
                    if (!isFinishing()) {
                        if (deleteDialog != null && deleteDialog.isShowing()) {
                            deleteDialog.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                // The request is sent before the dialog closes; the outcome is reported later
                // through the callback.
                delete(position);//删除该条危害辨识
                try {
                    if (!isFinishing()) {
                        if (deleteDialog != null && deleteDialog.isShowing()) {
                            deleteDialog.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        deleteDialog.show();
    }

    //删除操作
    private void delete(int position) {
        HashMap<String, Object> map = new HashMap<>();
        List<HazardIdentificationBean.DataBean> dataLists = adapter.listBeans;
        // The id is taken from the list currently shown at this position. A row with an empty id is sent without
        // an "id" key.
        if (!TextUtils.isEmpty(dataLists.get(position).getId())) map.put("id", dataLists.get(position).getId());
        else map.remove("id");
        // On success the list is reloaded from page 1 after 1500 ms instead of removing the row
        // locally.
        presenter.getData(presenter.dataManager.delHazardLabel(map), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean bean) {
                showToast("刪除成功！");
                //刷新列表
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The reload refills dataList; if a search filter is active,
                        // adapter.listBeans still points at filteredBeans, so the reloaded rows
                        // appear only once the search text is cleared.
                        pageNum = 1;
                        presenter.getHazardIdentificationLabels();
                    }
                },1500);
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

    /**
     * Recomputes allSelected and the confirm label from the shown rows; with no adapter or an
     * empty list it changes nothing, so the previous state remains.
     */
    private void updateSelectState() {
        //显示圆点
        if (adapter != null) {
            if (adapter.listBeans != null && adapter.listBeans.size() > 0) {
                // Starts true and drops to false on the first shown row missing from selectBeans.
                allSelected = true;
                for (int i = 0; i < adapter.listBeans.size(); i++) {
                    if (!selectBeans.contains(adapter.listBeans.get(i))) {
                        allSelected = false;
                    }
                }
                // The count is the whole selection, not only the visible part. For example, 3
                // selected with 2 shown gives "确认（3）".
                tv_delete.setText("确认（" + selectBeans.size() + "）");
                // The green icon appears only when every visible row is selected.
                checkbox.setImageResource(allSelected && adapter.listBeans.size() != 0 ? com.veldelia.safe.R.mipmap.ic_rect_green : com.veldelia.safe.R.mipmap.ic_rect_normal);//选中圆圈颜色
            }
        }
    }

    //请求数据hashmap
    @Override
    public HashMap<String, String> requestHashMap() {
        // Only company_id is sent; pageNum and pageSize are not part of this map.
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("company_id", companyId);
        return hashMap;
    }

    //请求新增危害辨别
    @Override
    public Map<String, String> requestAddHazardIdentificationHashMap() {
        // content is whatever submitHazard last stored, so a new submission must set it before the
        // request.
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("company_id", companyId);
        hashMap.put("content", content);
        return hashMap;
    }
    //新增成功
    @Override
    public void successAddHazardIdentificationResult(AddHazardIdentificationBean bean) {
        // Hides the keyboard before dismissing, while the dialog's input field is still attached.
        if (addDialog != null && addDialog.isShowing()) {
            hideKeyboard(addDialog.et_hazard_identification);
            addDialog.dismiss();
        }
        // A local row is added only when the reply carries a non-empty id; otherwise the success
        // toast still shows but the list is unchanged.
        if (bean.getData()!=null && !TextUtils.isEmpty(bean.getData().getId())){
            HazardIdentificationBean.DataBean beans=new HazardIdentificationBean.DataBean();
            beans.setCompany_id(companyId);
            beans.setId(bean.getData().getId());
            beans.setContent(content);
            // The row goes into the list currently shown: dataList when no filter is active, or
            // only filteredBeans while one is.
            adapter.listBeans.add(beans);
            adapter.notifyDataSetChanged();
        }
        showToast("添加成功!");
        // Refreshes the count so it includes the row just added.
        if (adapter.listBeans!=null){
            tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + adapter.listBeans.size() + "</font>条信息满足条件"));
        }
    }

    //获取危害辨别成功
    @Override
    public void successResult(HazardIdentificationBean bean) {
        // Page 1 replaces the data and later pages append; the adapter list is not reassigned
        // here.
        if (pageNum == 1)dataList.clear();
        // The count is the size of this reply only. For example, a second page of 15 rows shows 15
        // even though dataList then holds 30.
        tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + bean.getData().size() + "</font>条信息满足条件"));
        dataList.addAll(bean.getData());
        adapter.notifyDataSetChanged();
    }
}
