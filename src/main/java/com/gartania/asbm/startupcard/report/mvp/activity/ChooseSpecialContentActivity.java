/*
 * Screen where the user picks special situations from a server list fetched for the stored company
 * id, restores any choices passed in under "selectLists", and returns the chosen items with result
 * code 2. initView reads the incoming selection, initData creates the presenter and adapter and
 * starts the first fetch, and initEvent wires the item and refresh listeners. getData marks
 * incoming choices on each response by id, fills dataList and refreshes the counter through
 * updateSelectState. The select-all, reset, add and delete actions each change dataList or the
 * server and then recount selectedCount, which must stay in step with dataList for the select-all
 * icon to be right.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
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
import com.gartania.asbm.startupcard.report.adapter.ChooseHasSpecicalContentAdapter;
import com.gartania.asbm.startupcard.report.bean.SituationListBean;
import com.gartania.asbm.startupcard.report.dialog.MainWorkToolsDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 选择特殊情形
 */
public class ChooseSpecialContentActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView iv_right;
    @BindView(R.id.tv_right)
    public TextView tvRight;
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
    /**
     * Kept so that a second delete tap while the dialog is showing is ignored.
     */
    public AlertDialogToDelete deleteDialog;
    @BindView(R.id.tv_select_count)
    public TextView tv_select_count;
    /**
     * Kept so a second open request is ignored while showing, and so a successful save can dismiss
     * it.
     */
    private MainWorkToolsDialog workToolsDialog;

    private Intent intent;
    /**
     * Reset to 1 by refresh, save and delete, and raised by onLoadMore; getData only uses it to
     * decide whether a response replaces dataList or is appended to it.
     */
    private int page = 1;
    /**
     * A response with fewer rows than this shows the end footer through onNoMore.
     */
    private int pageSize = 20;
    /**
     * The adapter is given this same list, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<SituationListBean.DataBean.ListBean> dataList = new ArrayList<>();
    private ChooseHasSpecicalContentAdapter adapter;
    private ChooseHasSpecicalContentAdapter.OnClickListener itemClickListener;
    /**
     * Starts as the selection passed in and is used by getData to restore flags; on confirm it is
     * rebuilt from the selected rows of dataList and sent back.
     */
    private ArrayList<SituationListBean.DataBean.ListBean> selectedList = new ArrayList<>();
    /**
     * Recomputed only in updateSelectState; it decides whether the select-all control selects
     * everything or clears everything.
     */
    public boolean allSelected = false;
    /**
     * Counts top-level rows only, never children.
     */
    public int selectedCount = 0;//已选择的数量
    public String searchName;

    /**
     * 数据获取（传递过来的已选择的数据，后台返回的所有数据）
     */
    private void getData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        // The name filter is only sent when searchName has text; otherwise the request carries
        // just company_id.
        if (!TextUtils.isEmpty(searchName)) {
            map.put("name", searchName);
        } else {
            map.remove("name");
        }
        presenter.getData(presenter.dataManager.getSituationList(map), new BaseDataBridge<SituationListBean>() {
            @Override
            public void onSuccess(SituationListBean bean) {
                // If the bean, its data or its list is null, nothing is updated and the refresh
                // indicator is not completed.
                if (bean != null && bean.getData() != null && bean.getData().getList() != null) {
                    // Page 1 is treated as a fresh list: old rows and the count are dropped, and
                    // the total label shows this response's size in red.
                    if (page == 1) {
                        dataList.clear();
                        selectedCount = 0;
                        tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + bean.getData().getList().size() + "</font>条信息满足条件"));
                    }
                    //把传过来的已选数据与返回的数据按id比对，恢复选中状态
                    if (selectedList != null && !selectedList.isEmpty() && bean.getData().getList() != null && !bean.getData().getList().isEmpty()) {
                        // For each incoming item, scan the response for the same id. Example:
                        // incoming A has children a1 and a2, and the response's A has a1 and a3. A
                        // and a1 are flagged, count is 1, so selectedCount rises by one. An
                        // incoming item with no children still flags its parent but adds nothing
                        // to selectedCount.
                        for (int i = 0; i < selectedList.size(); i++) {
                            for (int j = 0; j < bean.getData().getList().size(); j++) {
                                if (selectedList.get(i).getId().equals(bean.getData().getList().get(j).getId())) {
                                    //父级状态
                                    bean.getData().getList().get(j).setSelected(true);
                                    //二级子集状态
                                    if (selectedList.get(i).getChildren() != null && !selectedList.get(i).getChildren().isEmpty()) {
                                        int count = 0;
                                        for (int n = 0; n < selectedList.get(i).getChildren().size(); n++) {
                                            if (bean.getData().getList().get(j).getChildren() != null && !bean.getData().getList().get(j).getChildren().isEmpty()) {
                                                for (int k = 0; k < bean.getData().getList().get(j).getChildren().size(); k++) {
                                                    if (selectedList.get(i).getChildren().get(n).getId().equals(bean.getData().getList().get(j).getChildren().get(k).getId())) {
                                                        bean.getData().getList().get(j).getChildren().get(k).setSelected(true);
                                                        count++;
                                                    }
                                                }
                                            }
                                        }
                                        if (count != 0) {
                                            bean.getData().getList().get(j).setSelected(true);
                                            selectedCount++;
                                        }
                                    }
                                    // Stops at the first id match, so a later row in the same
                                    // response with a repeated id is not restored.
                                    break;
                                }
                            }
                        }
                    }
                    // Response rows are appended with their restored flags, so the adapter shows
                    // them already ticked.
                    dataList.addAll(bean.getData().getList());
                    // Both branches refresh the adapter and end the loading indicator; only a
                    // short response also marks the list as finished.
                    if (bean.getData().getList().size() < pageSize) {
                        adapter.notifyDataSetChanged();
                        swipeRecycleView.onNoMore("-- the end --");
                        swipeRecycleView.complete();
                    } else {
                        adapter.notifyDataSetChanged();
                        swipeRecycleView.complete();
                    }
                    // Runs after the list changes so the count label and select-all icon match the
                    // new rows.
                    updateSelectState();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // On failure only the indicator is stopped; dataList and the selection are kept.
                swipeRecycleView.complete();
            }
        });
    }

    @Override
    public void initData(Context mContext) {
        // The presenter must exist before getData, because every request goes through
        // presenter.getData.
        presenter = new BasePresenter<>(this, this, "URL_BASE_ADDRESS_AQSC");
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives the dataList reference and whatever itemClickListener holds at this
        // moment; the 3 is passed through as is.
        adapter = new ChooseHasSpecicalContentAdapter(this, 3, dataList, itemClickListener);
        swipeRecycleView.setAdapter(adapter);
        // Load-more is switched off, so reloads come from refresh or from the save and delete
        // callbacks.
        swipeRecycleView.setLoadMoreEnable(false);
        getData();
    }

    @Override
    public void initEvent(Context mContext) {
        itemClickListener = new ChooseHasSpecicalContentAdapter.OnClickListener() {
            @Override
            public void onDelete(int position) {
                // Deletion always goes through the confirmation dialog first.
                showDeleteDialog(position);
            }

            @Override
            public void onSelectedClick(int pos) {
                //更新选项的状态
                selectedCount = 0;
                // Recounts every top-level row instead of adjusting by pos, so the count is right
                // whichever row the adapter toggled.
                for (int i = 0; i < dataList.size(); i++) {
                    if (dataList.get(i).isSelected()) {
                        selectedCount++;
                    }
                }
                adapter.notifyDataSetChanged();
                updateSelectState();
            }
        };
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // Going back to page 1 makes getData clear the list and the count before it
                // refills them.
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore() {
                page++;
                getData();
            }
        });
    }

    @Override
    public void initView(View mView) {
        setStatusBar(R.color.runba_01);
        intent = getIntent();
        // A missing extra yields null, which is replaced by an empty list so the later isEmpty and
        // clear calls don't fail.
        this.selectedList = (ArrayList<SituationListBean.DataBean.ListBean>) intent.getSerializableExtra("selectLists");
        if (selectedList == null) {
            this.selectedList = new ArrayList<>();
        }
        tvTitle.setText("选择特殊情形");
        // The right icon and text are hidden, so the add-situation dialog behind iv_right is not
        // reachable from visible controls.
        iv_right.setVisibility(View.GONE);
        tvRight.setVisibility(View.GONE);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_choose_has_special_content;
    }


    /**
     * 点击事件
     */
    @OnClick({R.id.iv_left, R.id.iv_right, R.id.ll_select_all, R.id.ll_reset, R.id.ll_sure})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_right:
                showWorkToolsDialog();
                break;
            case R.id.ll_select_all:
                //判断是全选还是全不选
                if (allSelected) {
                    // Clear-all branch: unflags every parent and child and sets the count to zero.
                    selectedCount = 0;
                    for (int i = 0; i < dataList.size(); i++) {
                        dataList.get(i).setSelected(false);
                        if (dataList.get(i).getChildren() != null) {
                            for (int j = 0; j < dataList.get(i).getChildren().size(); j++) {
                                dataList.get(i).getChildren().get(j).setSelected(false);
                            }
                        }
                    }
                    adapter.notifyDataSetChanged();
                    updateSelectState();
                } else {
                    // Select-all branch: each row adds one, so selectedCount ends equal to
                    // dataList.size() and updateSelectState sets allSelected to true.
                    selectedCount = 0;
                    for (int i = 0; i < dataList.size(); i++) {
                        dataList.get(i).setSelected(true);
                        if (dataList.get(i).getChildren() != null) {
                            for (int j = 0; j < dataList.get(i).getChildren().size(); j++) {
                                dataList.get(i).getChildren().get(j).setSelected(true);
                            }
                        }
                        selectedCount++;
                    }
                    adapter.notifyDataSetChanged();
                    updateSelectState();
                }
                break;
            case R.id.ll_reset:
                resetSelection();
                break;
            case R.id.ll_sure:
                // Only selected top-level rows are collected; each carries its own children with
                // their flags.
                selectedList.clear();
                for (int i = 0; i < dataList.size(); i++) {
                    if (dataList.get(i).isSelected()) {
                        selectedList.add(dataList.get(i));
                    }
                }
                // With nothing selected, a toast built from the title text is shown and the screen
                // stays open.
                if (selectedList.size() <= 0) {
                    showToast("请" + tvTitle.getText().toString().trim() + "!");
                    return;
                }
                intent = new Intent();
                // The same "selectLists" key that initView reads is used for the result.
                intent.putExtra("selectLists", selectedList);
                setResult(2, intent);
                finish();
                break;
        }
    }

    /**
     * 重置
     */
    private void resetSelection() {
        // Only top-level flags are cleared here; children keep their flags, unlike the clear-all
        // branch of select-all.
        selectedCount = 0;
        for (int i = 0; i < dataList.size(); i++) {
            dataList.get(i).setSelected(false);
        }
        adapter.notifyDataSetChanged();
        updateSelectState();
    }

    /**
     * 添加其他情形
     */
    private void showWorkToolsDialog() {
        // Prevents a second dialog from stacking on one that is already showing.
        if (workToolsDialog != null && workToolsDialog.isShowing()) {
            return;
        } else {
            // The 4 is passed through unchanged.
            workToolsDialog = new MainWorkToolsDialog(this, 4);
            workToolsDialog.setOnDialogClickListener(new MainWorkToolsDialog.OnDiaLogClickListener() {
                @Override
                public void cancel(String searchStr) {

                }

                @Override
                public void confirm(String searchStr) {
                    // Blank input sends no request and leaves the dialog as it is.
                    if (!TextUtils.isEmpty(searchStr)) {
                        saveWorkType(searchStr);
                    }
                }
            });
            workToolsDialog.show();
        }
    }

    /**
     * 保存其他情形
     *
     * @param situationName 情形名称
     */
    private void saveWorkType(String situationName) {
        // Saves a new situation with type 3 under the stored company id.
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", 3);
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        if (!TextUtils.isEmpty(situationName)) {
            map.put("name", situationName);
        } else {
            map.remove("name");
        }
        presenter.getData(presenter.dataManager.saveWorkTypeList(map), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean bean) {
                // On success the dialog is closed and page 1 is reloaded so the new entry appears;
                // a failure is silent and leaves the dialog open.
                showToast("添加成功！");
                if (workToolsDialog != null && workToolsDialog.isShowing()) {
                    workToolsDialog.dismiss();
                }
                page = 1;
                getData();
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    /**
     * 删除确认弹框
     */
    private void showDeleteDialog(int pos) {
        // Same guard as the add dialog: a showing dialog blocks another one.
        if (deleteDialog != null && deleteDialog.isShowing()) {
            return;
        } else {
            deleteDialog = new AlertDialogToDelete(this, R.mipmap.depart_to_history, "是否确认删除",
                    "取消", "确认");
            deleteDialog.setOnDialogClickLisenter(new AlertDialogToDelete.OnDailogClickLisenter() {
                @Override
                public void cancelClick() {
                    // Dismissal is skipped once the activity is finishing, and any exception is
                    // only printed.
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

                @Override
                public void sureClick() {
                    // The request starts before the dialog is dismissed; pos is the list index
                    // captured when the dialog was opened.
                    delete(pos);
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
    }

    /**
     * 删除自定义情形接口
     *
     * @param delete_id 列表中的位置
     */
    private void delete(int delete_id) {
        // delete_id is a position in dataList, not a server id, so it must still be a valid index
        // when this runs.
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", 3);
        if (!TextUtils.isEmpty(dataList.get(delete_id).getId())) {
            map.put("id", dataList.get(delete_id).getId());
        } else {
            map.remove("id");
        }
        presenter.getData(presenter.dataManager.deleteWorkTypeList(map), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean bean) {
                showToast("刪除成功！");
                // After the toast, page 1 is reloaded 1500 ms later so the deleted row disappears.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        page = 1;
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
     * 更新选择状态
     */
    private void updateSelectState() {
        // With an empty list 0 equals 0, so allSelected is true; the icon check below also needs a
        // non-empty list. Example: 3 rows, all selected, shows "（3）" and the green icon.
        allSelected = (selectedCount == this.dataList.size());
        tv_select_count.setText("（" + selectedCount + "）");
        iv_select.setImageResource((allSelected && dataList.size() != 0) ? R.mipmap.ic_rect_green : R.mipmap.ic_rect_normal);
    }
}
