/*
 * Shows a list of spare parts handed in by the caller and lets the user pick a subset to return as
 * the activity result. initView reads the "spare_parts_list" and "selectLists" extras, initData
 * builds the presenter and the adapter over spareParts, and initEvent sets the item, search and
 * paging listeners. The working selection lives in selectBeans: item taps, select-all and reset
 * edit it, and updateSelectState turns it into the count label and the select-all icon. Confirming
 * copies selectBeans into selectedLists, flags each item as selected and returns them with result
 * code 2.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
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

import com.gyf.immersionbar.ImmersionBar;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.base.customview.dialog.AlertDialogToDelete;
import com.gartania.asbm.personmanage.bean.WorkTypeBean;
import com.gartania.asbm.startupcard.report.adapter.DevicePartDetailAdapter;
import com.gartania.asbm.startupcard.report.bean.MaintainTaskInfoBean;
import com.gartania.asbm.startupcard.report.dialog.MainWorkToolsDialog;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DevicePartDetailActivity extends BaseActivity {

    @BindView(R.id.include_toolbar)
    public View include_toolbar;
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
     * Page counter; each fresh query sets it back to 1 and onLoadMore raises it by one.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    /**
     * Taken from the "id" extra and sent as "id" by getData only when it is non-empty.
     */
    private String targetId;
    private Intent intent;
    /**
     * Items shown by the adapter; initView may replace this list with the one passed in, and
     * initData hands the current list object to the adapter.
     */
    private List<MaintainTaskInfoBean.DataBean.ListBean.SparePartsListBean> spareParts = new ArrayList<MaintainTaskInfoBean.DataBean.ListBean.SparePartsListBean>();
    /**
     * The caller's earlier choice from the "selectLists" extra; on confirm it is cleared, refilled
     * from selectBeans and sent back.
     */
    private ArrayList<MaintainTaskInfoBean.DataBean.ListBean.SparePartsListBean> selectedLists = new ArrayList<>();
    /**
     * Working selection; every add is guarded by contains, so each item appears at most once, and
     * membership depends on the bean's equals.
     */
    public ArrayList<MaintainTaskInfoBean.DataBean.ListBean.SparePartsListBean> selectBeans = new ArrayList<>();
    private DevicePartDetailAdapter adapter;
    public AlertDialogToDelete deleteDialog;
    private MainWorkToolsDialog workToolsDialog;
    public String searchKeyword;
    public int currentIndex = 0;
    /**
     * Recomputed by updateSelectState; decides whether a select-all tap clears or fills the
     * selection.
     */
    public boolean allSelected = false;

    /**
     * Sends the id of the item at position to deleteWorkTypeList; position must be a valid index
     * into spareParts or get throws. On success it shows a toast, then reloads from page 1 after
     * 1500 ms.
     */
    private void delete(int position) {
        HashMap<String, Object> map = new HashMap<>();
        // When the item has no id, the request carries no "id" key.
        if (!TextUtils.isEmpty(spareParts.get(position).getId())) {
            map.put("id", spareParts.get(position).getId());
        } else {
            map.remove("id");
        }
        presenter.getData(presenter.dataManager.deleteWorkTypeList(map), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean data) {
                showToast("刪除成功！");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageNum = 1;
                        getData();
                    }
                }, 1500);

            }

            @Override
            public void onFailure(Throwable ex) {

            }
        });
    }

    /**
     * Builds the list query: "company_id" from SpUtils is always sent, while "id" and "name" are
     * added only when non-empty; both callbacks take no action.
     */
    private void getData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        if (!TextUtils.isEmpty(targetId)) {
            map.put("id", targetId);
        } else {
            map.remove("id");
        }

        if (!TextUtils.isEmpty(searchKeyword)) {
            map.put("name", searchKeyword);
        } else {
            map.remove("name");
        }
        presenter.getData(presenter.dataManager.getWorkTypeList(map), new BaseDataBridge<WorkTypeBean>() {
            @Override
            public void onSuccess(WorkTypeBean data) {

            }

            @Override
            public void onFailure(Throwable ex) {

            }
        });
    }

    /**
     * Posts a new name with "company_id"; on success it closes the add dialog if it is open and
     * reloads from page 1. Its only caller passes non-empty text.
     */
    private void saveWorkType(String name) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        if (!TextUtils.isEmpty(name)) {
            map.put("name", name);
        } else {
            map.remove("name");
        }
        presenter.getData(presenter.dataManager.saveWorkTypeList(map), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean data) {
                showToast("添加成功！");
                if (workToolsDialog != null && workToolsDialog.isShowing()) {
                    workToolsDialog.dismiss();
                }
                pageNum = 1;
                getData();
            }

            @Override
            public void onFailure(Throwable ex) {

            }
        });
    }

    /**
     * Empties the selection, redraws every row so all checks clear, and refreshes the label to
     * "（0）" and the select-all icon.
     */
    private void resetSelection() {
        selectBeans.clear();
        adapter.notifyDataSetChanged();
        updateSelectState();
    }


    @Override
    public int bindLayout() {
        return R.layout.activity_device_part_detail;
    }


    @Override
    public void initView(View savedInstanceState) {
        // Uses ImmersionBar to keep the toolbar clear of the status bar.
        ImmersionBar.with(this).titleBar(include_toolbar).navigationBarAlpha(1f).init();
        intent = getIntent();
        targetId = intent.getStringExtra("id");
        // Raw-type cast of the extra; if it is absent, spareParts stays the empty list.
        if (intent.getSerializableExtra("spare_parts_list") != null) {
            spareParts = (ArrayList) intent.getSerializableExtra("spare_parts_list");
        }
        // When present, these items pre-fill selectBeans so earlier choices show as checked;
        // updateSelectState then compares them with the spareParts read just above.
        selectedLists = (ArrayList) intent.getSerializableExtra("selectLists");
        if (selectedLists == null) {
            selectedLists = new ArrayList<>();
        } else {
            selectBeans.addAll(selectedLists);
            updateSelectState();
        }
        tvTitle.setText("备件详情");
        iv_right.setVisibility(View.GONE);
        tvRight.setVisibility(View.GONE);
        search_view.setHint("请输入关键词");
        tv_search.setVisibility(View.GONE);

    }

    @Override
    public void initData(Context context) {
        // Every request in this class goes through this presenter, so it must exist before any of
        // them is made.
        presenter = new BasePresenter(this, this, "URL_BASE_ADDRESS_AQSC");
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        // Reads itemClickListener as it is at this moment, so rows get the listener only if
        // initEvent has already assigned it.
        adapter = new DevicePartDetailAdapter(this, 3, spareParts, itemClickListener);
        swipeRecycleView.setAdapter(adapter);
        // Refresh and load-more gestures are turned off; the list shown is the one passed in.
        swipeRecycleView.setRefreshEnable(false);
        swipeRecycleView.setLoadMoreEnable(false);
    }

    private DevicePartDetailAdapter.OnClickListener itemClickListener;

    @Override
    public void initEvent(Context context) {
        itemClickListener = new DevicePartDetailAdapter.OnClickListener() {
            @Override
            public void onDelete(int position) {
                showDeleteDialog(position);
            }

            @Override
            public void onSelectedClick(int position) {
                // Toggles one item: add if absent, otherwise remove. For example, with spareParts
                // [A,B] and selectBeans [A], tapping B gives [A,B] and allSelected becomes true.
                if (!selectBeans.contains(spareParts.get(position))) {
                    selectBeans.add(spareParts.get(position));
                } else {
                    selectBeans.remove(spareParts.get(position));
                }
                adapter.notifyDataSetChanged();
                updateSelectState();

            }
        };

        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Stores each edit untrimmed; only clearing the box triggers a reload, and a
                // non-empty search waits for Enter or the search icon.
                searchKeyword = charSequence.toString();
                if (searchKeyword.length() <= 0) {
                    pageNum = 1;
                    getData();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        search_view.setOnEditorActionListener((v, actionId, event) -> onSearchAction(v, actionId, event));

        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                getData();
            }

            @Override
            public void onLoadMore() {
                // Advances to the next page before querying.
                pageNum++;
                getData();
            }
        });
    }

    @OnClick({R.id.iv_left, R.id.iv_right, R.id.iv_search, R.id.tv_search, R.id.ll_select_all, R.id.ll_reset, R.id.ll_sure})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_right:
                showWorkToolsDialog();
                break;
            case R.id.iv_search:
                // Checks searchKeyword as last typed and untrimmed, so whitespace alone passes
                // here but not in onSearchAction, which trims.
                if (TextUtils.isEmpty(searchKeyword)) {
                    showToast("搜索内容不能为空!");
                } else {
                    pageNum = 1;
                    getData();
                }

                break;
            case R.id.tv_search:
                break;
            case R.id.ll_select_all:
                // Acts only on items in spareParts. If all are selected, it removes each one;
                // otherwise it adds the missing ones. For example, spareParts [A,B,C] with
                // selectBeans [A] becomes [A,B,C], and a second tap empties it. Selected items
                // outside spareParts are left untouched.
                if (allSelected) {
                    for (int i = 0; i < spareParts.size(); i++) {
                        if (selectBeans.contains(spareParts.get(i))) {
                            selectBeans.remove(spareParts.get(i));
                        }
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    for (int i = 0; i < spareParts.size(); i++) {
                        if (!selectBeans.contains(spareParts.get(i))) {
                            selectBeans.add(spareParts.get(i));
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
                updateSelectState();
                break;
            case R.id.ll_reset:
                resetSelection();
                break;
            case R.id.ll_sure:

                // Rebuilds the result from scratch and flags every returned item with
                // setSelected(true).
                selectedLists.clear();
                for (int i = 0; i < selectBeans.size(); i++) {
                    selectBeans.get(i).setSelected(true);
                    selectedLists.add(selectBeans.get(i));
                }

                // With nothing chosen, it shows a toast built from the title text and the screen
                // stays open.
                if (selectedLists.size() <= 0) {
                    showToast("请" + tvTitle.getText().toString().trim() + "!");
                    return;
                }
                intent = new Intent();
                intent.putExtra("selectLists", selectedLists);
                // The caller must check for result code 2 and read the "selectLists" extra.
                setResult(2, intent);
                finish();

                break;
        }
    }


    /**
     * Handles the IME send action or an Enter key event; event can be null for IME actions, hence
     * the check. It returns true to consume the event and false for any other action.
     */
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND
                || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            searchKeyword = search_view.getText().toString().trim();
            LogUtils.e("search : " + searchKeyword);

            if (TextUtils.isEmpty(searchKeyword)) {
                showToast("搜索内容不能为空!");
            } else {
                pageNum = 1;
                getData();
            }
            return true;
        }
        return false;
    }


    /**
     * Returns early if a dialog is already showing, so dialogs never stack; otherwise it builds a
     * new one each time. Confirm with non-empty text saves it, and cancel does nothing. Its only
     * trigger, iv_right, is set to GONE in initView.
     */
    private void showWorkToolsDialog() {
        if (workToolsDialog != null && workToolsDialog.isShowing()) {
            return;
        }
        workToolsDialog = new MainWorkToolsDialog(this, 3);
        workToolsDialog.setOnDialogClickListener(new MainWorkToolsDialog.OnDiaLogClickListener() {
            @Override
            public void confirm(String content) {
                if (!TextUtils.isEmpty(content)) {
                    saveWorkType(content);
                }

            }

            @Override
            public void cancel(String content) {

            }
        });
        workToolsDialog.show();
    }


    /**
     * Position is captured at tap time and passed to delete on confirm. Each button dismisses only
     * while the activity is not finishing, and any exception from dismissing is printed rather
     * than thrown.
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
                    if (!DevicePartDetailActivity.this.isFinishing()) {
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
                // The delete request starts before the dismiss, so a dismiss failure does not stop
                // it.
                delete(position);
                try {
                    if (!DevicePartDetailActivity.this.isFinishing()) {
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

    /**
     * Starts from true and drops to false if any item in spareParts is missing from selectBeans.
     * The count shows the whole selection, which can include items outside spareParts.
     */
    private void updateSelectState() {
        allSelected = true;
        for (int i = 0; i < spareParts.size(); i++) {
            if (!selectBeans.contains(spareParts.get(i))) {
                allSelected = false;
            }
        }
        tv_select_count.setText("（" + selectBeans.size() + "）");
        // An empty spareParts leaves allSelected true, so the size test keeps the icon unchecked;
        // in that state a select-all tap runs the clear branch over nothing.
        iv_select.setImageResource(allSelected && spareParts.size() != 0 ? R.mipmap.ic_rect_green : R.mipmap.ic_rect_normal);
    }
}
