package com.gartania.asbm.startupcard.report.mvp.activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import androidx.recyclerview.widget.RecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.RectificationBean;
import com.gartania.asbm.startupcard.report.adapter.ChemicalsSendGoodsAdapter;
import com.gartania.asbm.startupcard.report.bean.BatchIdListBean;
import com.gartania.asbm.startupcard.report.bean.ChemicalsSendGoodsBean;
import com.gartania.asbm.startupcard.report.bean.WarehousesListBean;
import java.util.ArrayList;

/**
 * Screen for entering chemical goods rows (发货). Each row's pick buttons come through the adapter's
 * ViewClickListener, and each one opens a chooser screen for that row.
 */
public class ChemicalsSendGoodsActivity extends BaseActivity {

    private boolean isCommitting;
    public boolean isEditable;
    private ChemicalsSendGoodsAdapter.ViewClickListener viewClickListener;
    private String batchNo;
    private String batchId;
    private String pendingTitle;
    private String pendingMessage;
    public ArrayList<WarehousesListBean.DataBean.ListBean> tempBeans;
    private Drawable expandDrawable;
    private Drawable collapseDrawable;
    private String electronicOrderNo;
    private String businessType;
    private boolean hasLoaded;
    /**
     * Starts at 2, the same id that onWarehouseType passes to showRectificationDialogFor for the
     * 仓库类型 dialog.
     */
    private int warehouseTypeSelect = 2;
    /**
     * Starts at 3, the same id that onPurpose passes to showRectificationDialogFor for the 收货用途
     * dialog.
     */
    private int purposeSelect = 3;
    private boolean isFirstLoad = true;
    /**
     * Row index of the last row that opened a chooser or dialog, or -1 before any click. Every
     * callback below sets it before its checks, so it changes even when a check stops with a
     * toast.
     */
    public int selectedPosition = -1;
    /**
     * Index into the row's batch_info list for the last batch-number pick, or -1 before any pick.
     */
    public int lastClickedPosition = -1;
    public ArrayList<RectificationBean> rectifications = new ArrayList<>();
    public ArrayList<RectificationBean> pendingList = new ArrayList<>();

    @Override

    public void initEvent(Context context) {

        // Handlers for the pick buttons in the goods adapter. Every handler reads the row with
        // getGoodsList(...).get(mPosition), so mPosition must be a valid index into that list.
        viewClickListener = new ChemicalsSendGoodsAdapter.ViewClickListener() {
            @Override
            public void onItemClick(int mPosition) {
            }

            @Override
            public void onDelete(int mPosition) {
                openDeleteDialog(ChemicalsSendGoodsActivity.this, 1, mPosition);
            }

            @Override
            public void onEditClick(int mPosition, String batch_id, String title, int inputType) {
                showCommonAddDialogFor(ChemicalsSendGoodsActivity.this, batch_id, title, inputType, mPosition, -1);
            }

            //选择批号
            @Override
            public void onChooseTraceBatchId(RecyclerView.Adapter adapter, int mPosition, int batch_list_position) {

                // The adapter that raised the click is stored so the result can be applied to that
                // list.
                setGoodsAdapter(ChemicalsSendGoodsActivity.this, adapter);
                selectedPosition = mPosition;

                lastClickedPosition = batch_list_position;

                setIntentData(ChemicalsSendGoodsActivity.this, new Intent(ChemicalsSendGoodsActivity.this, ChooseTraceBatchIdActivity.class));
                getIntentData(ChemicalsSendGoodsActivity.this).putExtra("isSingle", true);

                //传递物品id
                if (((ChemicalsSendGoodsBean.DataBean) getGoodsList(ChemicalsSendGoodsActivity.this).get(mPosition)).getBatch_info() != null &&
                        !TextUtils.isEmpty(((BatchIdListBean.DataBean.ListBean) ((ChemicalsSendGoodsBean.DataBean) getGoodsList(ChemicalsSendGoodsActivity.this).get(mPosition)).getBatch_info().get(batch_list_position)).getMerchandise_id())) {
                    getIntentData(ChemicalsSendGoodsActivity.this).putExtra("merchandise_id", ((BatchIdListBean.DataBean.ListBean) ((ChemicalsSendGoodsBean.DataBean) getGoodsList(ChemicalsSendGoodsActivity.this).get(mPosition)).getBatch_info().get(batch_list_position)).getMerchandise_id());
                } else if (!TextUtils.isEmpty(((ChemicalsSendGoodsBean.DataBean) getGoodsList(ChemicalsSendGoodsActivity.this).get(mPosition)).getMcds_type()) && "1".equals(((ChemicalsSendGoodsBean.DataBean) getGoodsList(ChemicalsSendGoodsActivity.this).get(mPosition)).getMcds_type())) {
                    if (!TextUtils.isEmpty(((ChemicalsSendGoodsBean.DataBean) getGoodsList(ChemicalsSendGoodsActivity.this).get(mPosition)).getMerchandise_id())) {
                        getIntentData(ChemicalsSendGoodsActivity.this).putExtra("merchandise_id", ((ChemicalsSendGoodsBean.DataBean) getGoodsList(ChemicalsSendGoodsActivity.this).get(mPosition)).getMerchandise_id());
                    }
                } else if (!TextUtils.isEmpty(((ChemicalsSendGoodsBean.DataBean) getGoodsList(ChemicalsSendGoodsActivity.this).get(mPosition)).getTrace_merchandise_id())) {
                    getIntentData(ChemicalsSendGoodsActivity.this).putExtra("merchandise_id", ((ChemicalsSendGoodsBean.DataBean) getGoodsList(ChemicalsSendGoodsActivity.this).get(mPosition)).getTrace_merchandise_id());
                }

                // The amount is sent only when the clicked batch entry has one. The row's own
                // amount is not used here.
                if (((ChemicalsSendGoodsBean.DataBean) getGoodsList(ChemicalsSendGoodsActivity.this).get(mPosition)).getBatch_info() != null
                        && !TextUtils.isEmpty(((BatchIdListBean.DataBean.ListBean) ((ChemicalsSendGoodsBean.DataBean) getGoodsList(ChemicalsSendGoodsActivity.this).get(mPosition)).getBatch_info().get(batch_list_position)).getAmount())) {
                    getIntentData(ChemicalsSendGoodsActivity.this).putExtra("amount", ((BatchIdListBean.DataBean.ListBean) ((ChemicalsSendGoodsBean.DataBean) getGoodsList(ChemicalsSendGoodsActivity.this).get(mPosition)).getBatch_info().get(batch_list_position)).getAmount());
                }

                // The shared batch list is cleared and holds only the clicked entry, so the
                // chooser gets exactly one preselected batch. Entries from an earlier row or click
                // are dropped.
                if (((ChemicalsSendGoodsBean.DataBean) getGoodsList(ChemicalsSendGoodsActivity.this).get(mPosition)).getBatch_info() != null
                        && ((ChemicalsSendGoodsBean.DataBean) getGoodsList(ChemicalsSendGoodsActivity.this).get(mPosition)).getBatch_info().get(batch_list_position) != null) {
                    getBatchList(ChemicalsSendGoodsActivity.this).clear();
                    getBatchList(ChemicalsSendGoodsActivity.this).add((BatchIdListBean.DataBean.ListBean) ((ChemicalsSendGoodsBean.DataBean) getGoodsList(ChemicalsSendGoodsActivity.this).get(mPosition)).getBatch_info().get(batch_list_position));
                    getIntentData(ChemicalsSendGoodsActivity.this).putExtra("selectLists", getBatchList(ChemicalsSendGoodsActivity.this));
                }

                // Cleared on every click, so the selected list never keeps outbound warehouses
                // from another row. It stays empty when this row has none.
                getSelectedBatchList(ChemicalsSendGoodsActivity.this).clear();

                if (((ChemicalsSendGoodsBean.DataBean) getGoodsList(ChemicalsSendGoodsActivity.this).get(mPosition)).getOutbound_warehouse() != null
                        && ((ChemicalsSendGoodsBean.DataBean) getGoodsList(ChemicalsSendGoodsActivity.this).get(mPosition)).getOutbound_warehouse().size() > 0) {
                    getSelectedBatchList(ChemicalsSendGoodsActivity.this).addAll(((ChemicalsSendGoodsBean.DataBean) getGoodsList(ChemicalsSendGoodsActivity.this).get(mPosition)).getOutbound_warehouse());
                }

                // selectOutboundWarehouseLists is only put when the row has at least one outbound
                // warehouse. The chooser gets no such extra for an empty or null list.
                if (((ChemicalsSendGoodsBean.DataBean) getGoodsList(ChemicalsSendGoodsActivity.this).get(mPosition)).getOutbound_warehouse() != null
                        && !((ChemicalsSendGoodsBean.DataBean) getGoodsList(ChemicalsSendGoodsActivity.this).get(mPosition)).getOutbound_warehouse().isEmpty()) {
                    getIntentData(ChemicalsSendGoodsActivity.this).putExtra("selectOutboundWarehouseLists", ((ChemicalsSendGoodsBean.DataBean) getGoodsList(ChemicalsSendGoodsActivity.this).get(mPosition)).getOutbound_warehouse());
                }

                startActivityForResult(getIntentData(ChemicalsSendGoodsActivity.this), 5);
            }

            @Override
            public void onGetTraceBatchId(int mPosition) {
                if (TextUtils.isEmpty(((ChemicalsSendGoodsBean.DataBean) getGoodsList(ChemicalsSendGoodsActivity.this).get(mPosition)).getAmount())) {
                    switch (getOperationType(ChemicalsSendGoodsActivity.this)) {
                        case 0:
                            showToast("请输入数量");
                            break;
                        case 1://入库
                            showToast("请输入入库数量");
                            break;
                        case 2://出库
                            showToast("请输入出库数量");
                            break;
                        case 3://移库
                            showToast("请输入移库数量");
                            break;
                        case 4://发货
                            showToast("请输入发货数量");
                            break;
                        case 5://收货
                            showToast("请输入收货数量");
                            break;
                        case 6://退货
                            showToast("请输入退货数量");
                            break;
                        case 7:
                            showToast("请输入退货数量");
                            break;
                        default:
                            break;
                    }
                }

                // Refilled from this row's outbound warehouses before applyPendingIndex runs for
                // the same row. Entries from a previous row are not carried over.
                getSelectedBatchList(ChemicalsSendGoodsActivity.this).clear();

                if (((ChemicalsSendGoodsBean.DataBean) getGoodsList(ChemicalsSendGoodsActivity.this).get(mPosition)).getOutbound_warehouse() != null
                        && ((ChemicalsSendGoodsBean.DataBean) getGoodsList(ChemicalsSendGoodsActivity.this).get(mPosition)).getOutbound_warehouse().size() > 0) {
                    getSelectedBatchList(ChemicalsSendGoodsActivity.this).addAll(((ChemicalsSendGoodsBean.DataBean) getGoodsList(ChemicalsSendGoodsActivity.this).get(mPosition)).getOutbound_warehouse());
                }
                applyPendingIndex(ChemicalsSendGoodsActivity.this, mPosition);
            }

            @Override
            public void onWarehouseCode(int mPosition, boolean isChecked) {
                selectedPosition = mPosition;

                // isEditable is kept in a field, so it holds the last clicked checkbox state
                // across rows until the next click.
                isEditable = isChecked;

                // Every warehouse-level pick needs the row's warehouse type first, and
                // warehouse_type is sent to the chooser.
                if (TextUtils.isEmpty(((ChemicalsSendGoodsBean.DataBean) getGoodsList(ChemicalsSendGoodsActivity.this).get(mPosition)).getWarehouse_type())) {
                    showToast("请先选择仓库类型");
                    return;
                }

                setIntentData(ChemicalsSendGoodsActivity.this, new Intent(ChemicalsSendGoodsActivity.this, ChooseWarehousesActivity.class));
                // 用于标记操作类型
                getIntentData(ChemicalsSendGoodsActivity.this).putExtra("type", 0);
                getIntentData(ChemicalsSendGoodsActivity.this).putExtra("isSingle", true);
                getIntentData(ChemicalsSendGoodsActivity.this).putExtra("warehouse_type", ((ChemicalsSendGoodsBean.DataBean) getGoodsList(ChemicalsSendGoodsActivity.this).get(mPosition)).getWarehouse_type());


                // The shared warehouse list is sent as the current selection only when it is
                // non-empty.
                if (getWarehouseList(ChemicalsSendGoodsActivity.this) != null
                        && !getWarehouseList(ChemicalsSendGoodsActivity.this).isEmpty()) {
                    getIntentData(ChemicalsSendGoodsActivity.this).putExtra("selectLists", getWarehouseList(ChemicalsSendGoodsActivity.this));
                }

                // tempBeans is only passed when the click came with isChecked true and the list
                // has entries.
                if (isEditable && tempBeans != null && !tempBeans.isEmpty()) {
                    getIntentData(ChemicalsSendGoodsActivity.this).putExtra("tempBeans", tempBeans);
                }
                startActivityForResult(getIntentData(ChemicalsSendGoodsActivity.this), 4);
            }

            // 下拉弹窗
            @Override
            public void onWarehouseType(int mPosition) {
                selectedPosition = mPosition;
                if (!TextUtils.isEmpty(((ChemicalsSendGoodsBean.DataBean) getGoodsList(ChemicalsSendGoodsActivity.this).get(mPosition)).getWarehouse_type())) {
                    if (rectifications != null && !rectifications.isEmpty()) {
                        for (int i = 0; i < rectifications.size(); i++) {
                            // warehouse_type was checked as non-empty just above, so equals is
                            // called on a non-null string.
                            rectifications.get(i).setChecked(
                                    ((ChemicalsSendGoodsBean.DataBean) getGoodsList(ChemicalsSendGoodsActivity.this).get(mPosition)).getWarehouse_type().equals(rectifications.get(i).getId()));
                        }
                    }
                }
                showRectificationDialogFor(ChemicalsSendGoodsActivity.this, 2, "仓库类型", rectifications);
            }

            // 下拉弹窗
            @Override
            public void onPurpose(int mPosition) {
                selectedPosition = mPosition;
                if (!TextUtils.isEmpty(((ChemicalsSendGoodsBean.DataBean) getGoodsList(ChemicalsSendGoodsActivity.this).get(mPosition)).getReceive_purpose())) {
                    if (pendingList != null && !pendingList.isEmpty()) {
                        for (int i = 0; i < pendingList.size(); i++) {
                            pendingList.get(i).setChecked(((ChemicalsSendGoodsBean.DataBean) getGoodsList(ChemicalsSendGoodsActivity.this).get(mPosition)).getReceive_purpose().equals(pendingList.get(i).getId()));
                        }
                    }
                }
                showRectificationDialogFor(ChemicalsSendGoodsActivity.this, 3, "收货用途", pendingList);
            }

            @Override
            public void onWarehouseAreaCode(int mPosition, boolean isChecked) {
                selectedPosition = mPosition;

                isEditable = isChecked;

                if (TextUtils.isEmpty(((ChemicalsSendGoodsBean.DataBean) getGoodsList(ChemicalsSendGoodsActivity.this).get(mPosition)).getWarehouse_type())) {
                    showToast("请先选择仓库类型");
                    return;
                }

                // getOperationType is called again at each check instead of being read once. Every
                // check uses the same condition, so the validation and the extras below always
                // follow the same branch.
                if (isEditable && ChemicalsSendGoodsActivity.this.getOperationType(ChemicalsSendGoodsActivity.this) == 3) {
                    if (TextUtils.isEmpty(((ChemicalsSendGoodsBean.DataBean) getGoodsList(ChemicalsSendGoodsActivity.this).get(mPosition)).getFrom_warehouse_code())) {
                        showToast("请先选择移出仓库");
                        return;
                    }
                } else {
                    if (TextUtils.isEmpty(((ChemicalsSendGoodsBean.DataBean) getGoodsList(ChemicalsSendGoodsActivity.this).get(mPosition)).getWarehouse_code())) {
                        // With type 3 but isChecked false, the target side is being edited, so the
                        // prompt says 目标. Other operation types use the plain wording.
                        showToast(ChemicalsSendGoodsActivity.this.getOperationType(ChemicalsSendGoodsActivity.this) == 3 ?
                                "请先选择目标仓库" : "请先选择仓库");
                        return;
                    }
                }


                setIntentData(ChemicalsSendGoodsActivity.this, new Intent(ChemicalsSendGoodsActivity.this, ChooseWarehousesActivity.class));
                // 用于标记操作类型
                getIntentData(ChemicalsSendGoodsActivity.this).putExtra("type", 1);
                getIntentData(ChemicalsSendGoodsActivity.this).putExtra("isSingle", true);
                getIntentData(ChemicalsSendGoodsActivity.this).putExtra("warehouse_type", ((ChemicalsSendGoodsBean.DataBean) getGoodsList(ChemicalsSendGoodsActivity.this).get(mPosition)).getWarehouse_type());

                if (isEditable && ChemicalsSendGoodsActivity.this.getOperationType(ChemicalsSendGoodsActivity.this) == 3) {
                    getIntentData(ChemicalsSendGoodsActivity.this).putExtra("warehouse_code", ((ChemicalsSendGoodsBean.DataBean) getGoodsList(ChemicalsSendGoodsActivity.this).get(mPosition)).getFrom_warehouse_code());
                } else {
                    getIntentData(ChemicalsSendGoodsActivity.this).putExtra("warehouse_code", ((ChemicalsSendGoodsBean.DataBean) getGoodsList(ChemicalsSendGoodsActivity.this).get(mPosition)).getWarehouse_code());
                }


                if (getWarehouseList(ChemicalsSendGoodsActivity.this) != null
                        && getWarehouseList(ChemicalsSendGoodsActivity.this).size() > 0) {
                    getIntentData(ChemicalsSendGoodsActivity.this).putExtra("selectLists", getWarehouseList(ChemicalsSendGoodsActivity.this));
                }
                startActivityForResult(getIntentData(ChemicalsSendGoodsActivity.this), 4);
            }

            @Override
            public void onLocationCodeList(int mPosition, boolean isChecked) {
                selectedPosition = mPosition;
                isEditable = isChecked;

                if (TextUtils.isEmpty(((ChemicalsSendGoodsBean.DataBean) getGoodsList(ChemicalsSendGoodsActivity.this).get(mPosition)).getWarehouse_type())) {
                    showToast("请先选择仓库类型");
                    return;
                }

                if (isEditable && ChemicalsSendGoodsActivity.this.getOperationType(ChemicalsSendGoodsActivity.this) == 3) {
                    if (TextUtils.isEmpty(((ChemicalsSendGoodsBean.DataBean) getGoodsList(ChemicalsSendGoodsActivity.this).get(mPosition)).getFrom_warehouse_code())) {
                        showToast("请先选择移出仓库");
                        return;
                    }

                    // The source area is checked only after the source warehouse, so the toast
                    // names the first missing step.
                    if (TextUtils.isEmpty(((ChemicalsSendGoodsBean.DataBean) getGoodsList(ChemicalsSendGoodsActivity.this).get(mPosition)).getFrom_warehouse_area_code())) {
                        showToast("请先选择移出仓间");
                        return;
                    }
                } else {
                    if (TextUtils.isEmpty(((ChemicalsSendGoodsBean.DataBean) getGoodsList(ChemicalsSendGoodsActivity.this).get(mPosition)).getWarehouse_code())) {
                        showToast(ChemicalsSendGoodsActivity.this.getOperationType(ChemicalsSendGoodsActivity.this) == 3 ?
                                "请先选择目标仓库" : "请先选择仓库");
                        return;
                    }
                    if (TextUtils.isEmpty(((ChemicalsSendGoodsBean.DataBean) getGoodsList(ChemicalsSendGoodsActivity.this).get(mPosition)).getWarehouse_area_code())) {
                        showToast(ChemicalsSendGoodsActivity.this.getOperationType(ChemicalsSendGoodsActivity.this) == 3 ?
                                "请先选择目标仓间" : "请先选择仓间");
                        return;
                    }
                }

                setIntentData(ChemicalsSendGoodsActivity.this, new Intent(ChemicalsSendGoodsActivity.this, ChooseWarehousesActivity.class));
                // 用于标记操作类型
                getIntentData(ChemicalsSendGoodsActivity.this).putExtra("type", 2);
                getIntentData(ChemicalsSendGoodsActivity.this).putExtra("isSingle", true);
                getIntentData(ChemicalsSendGoodsActivity.this).putExtra("warehouse_type", ((ChemicalsSendGoodsBean.DataBean) getGoodsList(ChemicalsSendGoodsActivity.this).get(mPosition)).getWarehouse_type());
                if (isEditable && ChemicalsSendGoodsActivity.this.getOperationType(ChemicalsSendGoodsActivity.this) == 3) {
                    getIntentData(ChemicalsSendGoodsActivity.this).putExtra("warehouse_code", ((ChemicalsSendGoodsBean.DataBean) getGoodsList(ChemicalsSendGoodsActivity.this).get(mPosition)).getFrom_warehouse_code());
                    getIntentData(ChemicalsSendGoodsActivity.this).putExtra("warehouse_area_code", ((ChemicalsSendGoodsBean.DataBean) getGoodsList(ChemicalsSendGoodsActivity.this).get(mPosition)).getFrom_warehouse_area_code());
                } else {
                    getIntentData(ChemicalsSendGoodsActivity.this).putExtra("warehouse_code", ((ChemicalsSendGoodsBean.DataBean) getGoodsList(ChemicalsSendGoodsActivity.this).get(mPosition)).getWarehouse_code());
                    getIntentData(ChemicalsSendGoodsActivity.this).putExtra("warehouse_area_code", ((ChemicalsSendGoodsBean.DataBean) getGoodsList(ChemicalsSendGoodsActivity.this).get(mPosition)).getWarehouse_area_code());
                }

                if (getWarehouseList(ChemicalsSendGoodsActivity.this) != null
                        && getWarehouseList(ChemicalsSendGoodsActivity.this).size() > 0) {
                    getIntentData(ChemicalsSendGoodsActivity.this).putExtra("selectLists", getWarehouseList(ChemicalsSendGoodsActivity.this));
                }

                startActivityForResult(getIntentData(ChemicalsSendGoodsActivity.this), 4);
            }

            // 暂落区名称
            @Override
            public void onPositionDesc(int mPosition, boolean isChecked) {
                selectedPosition = mPosition;
                isEditable = isChecked;
                if (TextUtils.isEmpty(((ChemicalsSendGoodsBean.DataBean) getGoodsList(ChemicalsSendGoodsActivity.this).get(mPosition)).getWarehouse_type())) {
                    showToast("请先选择仓库类型");
                    return;
                }

                if (isEditable && ChemicalsSendGoodsActivity.this.getOperationType(ChemicalsSendGoodsActivity.this) == 3) {
                    if (TextUtils.isEmpty(((ChemicalsSendGoodsBean.DataBean) getGoodsList(ChemicalsSendGoodsActivity.this).get(mPosition)).getFrom_temp_warehouse_code())) {
                        showToast("请先选择移出暂落区名称");
                        return;
                    }
                } else {
                    if (TextUtils.isEmpty(((ChemicalsSendGoodsBean.DataBean) getGoodsList(ChemicalsSendGoodsActivity.this).get(mPosition)).getTemp_warehouse_code())) {
                        showToast(ChemicalsSendGoodsActivity.this.getOperationType(ChemicalsSendGoodsActivity.this) == 3 ?
                                "请先选择目标暂落区名称" : "请先选择暂落区名称");
                        return;
                    }
                }

                setIntentData(ChemicalsSendGoodsActivity.this, new Intent(ChemicalsSendGoodsActivity.this, ChooseWarehousesActivity.class));
                // 用于标记操作类型
                getIntentData(ChemicalsSendGoodsActivity.this).putExtra("type", 8);
                getIntentData(ChemicalsSendGoodsActivity.this).putExtra("isSingle", true);
                getIntentData(ChemicalsSendGoodsActivity.this).putExtra("warehouse_type", ((ChemicalsSendGoodsBean.DataBean) getGoodsList(ChemicalsSendGoodsActivity.this).get(mPosition)).getWarehouse_type());
                if (isEditable && ChemicalsSendGoodsActivity.this.getOperationType(ChemicalsSendGoodsActivity.this) == 3) {
                    getIntentData(ChemicalsSendGoodsActivity.this).putExtra("temp_warehouse_code", ((ChemicalsSendGoodsBean.DataBean) getGoodsList(ChemicalsSendGoodsActivity.this).get(mPosition)).getFrom_temp_warehouse_code());
                } else {
                    getIntentData(ChemicalsSendGoodsActivity.this).putExtra("temp_warehouse_code", ((ChemicalsSendGoodsBean.DataBean) getGoodsList(ChemicalsSendGoodsActivity.this).get(mPosition)).getTemp_warehouse_code());
                }

                if (getWarehouseList(ChemicalsSendGoodsActivity.this) != null
                        && getWarehouseList(ChemicalsSendGoodsActivity.this).size() > 0) {
                    getIntentData(ChemicalsSendGoodsActivity.this).putExtra("selectLists", getWarehouseList(ChemicalsSendGoodsActivity.this));
                }

                startActivityForResult(getIntentData(ChemicalsSendGoodsActivity.this), 4);
            }

            // 罐组编码
            @Override
            public void onTankGroupCode(int mPosition, boolean isChecked) {
                selectedPosition = mPosition;
                isEditable = isChecked;

                if (TextUtils.isEmpty(((ChemicalsSendGoodsBean.DataBean) getGoodsList(ChemicalsSendGoodsActivity.this).get(mPosition)).getWarehouse_type())) {
                    showToast("请先选择仓库类型");
                    return;
                }

                setIntentData(ChemicalsSendGoodsActivity.this, new Intent(ChemicalsSendGoodsActivity.this, ChooseWarehousesActivity.class));
                // 用于标记操作类型
                getIntentData(ChemicalsSendGoodsActivity.this).putExtra("type", 5);
                getIntentData(ChemicalsSendGoodsActivity.this).putExtra("isSingle", true);
                getIntentData(ChemicalsSendGoodsActivity.this).putExtra("warehouse_type", ((ChemicalsSendGoodsBean.DataBean) getGoodsList(ChemicalsSendGoodsActivity.this).get(mPosition)).getWarehouse_type());

                if (getWarehouseList(ChemicalsSendGoodsActivity.this) != null
                        && getWarehouseList(ChemicalsSendGoodsActivity.this).size() > 0) {
                    getIntentData(ChemicalsSendGoodsActivity.this).putExtra("selectLists", getWarehouseList(ChemicalsSendGoodsActivity.this));
                }

                startActivityForResult(getIntentData(ChemicalsSendGoodsActivity.this), 4);
            }

            // 储罐编号
            @Override
            public void onTankCode(int mPosition, boolean isChecked) {
                selectedPosition = mPosition;
                isEditable = isChecked;

                if (TextUtils.isEmpty(((ChemicalsSendGoodsBean.DataBean) getGoodsList(ChemicalsSendGoodsActivity.this).get(mPosition)).getWarehouse_type())) {
                    showToast("请先选择仓库类型");
                    return;
                }

                if (isEditable && ChemicalsSendGoodsActivity.this.getOperationType(ChemicalsSendGoodsActivity.this) == 3) {
                    if (TextUtils.isEmpty(((ChemicalsSendGoodsBean.DataBean) getGoodsList(ChemicalsSendGoodsActivity.this).get(mPosition)).getFrom_tank_group_code())) {
                        showToast("请先选择移出罐组");
                        return;
                    }
                } else {
                    if (TextUtils.isEmpty(((ChemicalsSendGoodsBean.DataBean) getGoodsList(ChemicalsSendGoodsActivity.this).get(mPosition)).getTank_group_code())) {
                        showToast(ChemicalsSendGoodsActivity.this.getOperationType(ChemicalsSendGoodsActivity.this) == 3 ?
                                "请先选择目标罐组" : "请先选择罐组");
                        return;
                    }
                }

                setIntentData(ChemicalsSendGoodsActivity.this, new Intent(ChemicalsSendGoodsActivity.this, ChooseWarehousesActivity.class));
                // 用于标记操作类型
                getIntentData(ChemicalsSendGoodsActivity.this).putExtra("type", 6);
                getIntentData(ChemicalsSendGoodsActivity.this).putExtra("isSingle", true);
                getIntentData(ChemicalsSendGoodsActivity.this).putExtra("warehouse_type", ((ChemicalsSendGoodsBean.DataBean) getGoodsList(ChemicalsSendGoodsActivity.this).get(mPosition)).getWarehouse_type());
                if (isEditable && ChemicalsSendGoodsActivity.this.getOperationType(ChemicalsSendGoodsActivity.this) == 3) {
                    getIntentData(ChemicalsSendGoodsActivity.this).putExtra("tank_group_code", ((ChemicalsSendGoodsBean.DataBean) getGoodsList(ChemicalsSendGoodsActivity.this).get(mPosition)).getFrom_tank_group_code());
                } else {
                    getIntentData(ChemicalsSendGoodsActivity.this).putExtra("tank_group_code", ((ChemicalsSendGoodsBean.DataBean) getGoodsList(ChemicalsSendGoodsActivity.this).get(mPosition)).getTank_group_code());
                }


                if (getWarehouseList(ChemicalsSendGoodsActivity.this) != null
                        && getWarehouseList(ChemicalsSendGoodsActivity.this).size() > 0) {
                    getIntentData(ChemicalsSendGoodsActivity.this).putExtra("selectLists", getWarehouseList(ChemicalsSendGoodsActivity.this));
                }

                startActivityForResult(getIntentData(ChemicalsSendGoodsActivity.this), 4);
            }

            @Override
            public void onTempWarehouseCode(int mPosition, boolean isChecked) {
                selectedPosition = mPosition;
                isEditable = isChecked;

                if (TextUtils.isEmpty(((ChemicalsSendGoodsBean.DataBean) getGoodsList(ChemicalsSendGoodsActivity.this).get(mPosition)).getWarehouse_type())) {
                    showToast("请先选择仓库类型");
                    return;
                }

                setIntentData(ChemicalsSendGoodsActivity.this, new Intent(ChemicalsSendGoodsActivity.this, ChooseWarehousesActivity.class));
                // 用于标记操作类型
                getIntentData(ChemicalsSendGoodsActivity.this).putExtra("type", 7);
                getIntentData(ChemicalsSendGoodsActivity.this).putExtra("isSingle", true);
                getIntentData(ChemicalsSendGoodsActivity.this).putExtra("warehouse_type", ((ChemicalsSendGoodsBean.DataBean) getGoodsList(ChemicalsSendGoodsActivity.this).get(mPosition)).getWarehouse_type());

                if (getWarehouseList(ChemicalsSendGoodsActivity.this) != null
                        && getWarehouseList(ChemicalsSendGoodsActivity.this).size() > 0) {
                    getIntentData(ChemicalsSendGoodsActivity.this).putExtra("selectLists", getWarehouseList(ChemicalsSendGoodsActivity.this));
                }

                startActivityForResult(getIntentData(ChemicalsSendGoodsActivity.this), 4);
            }

            @Override
            public void onGetOutboundWarehouse(int mPosition) {
                selectedPosition = mPosition;
                setIntentData(ChemicalsSendGoodsActivity.this, new Intent(ChemicalsSendGoodsActivity.this, ChooseOutboundWarehouseActivity.class));
                getIntentData(ChemicalsSendGoodsActivity.this).putExtra("from_type", 1);
                // The merchandise id rule here differs from onChooseTraceBatchId. There is no
                // batch-entry source. When mcds_type is "1", only merchandise_id is used.
                // Otherwise only trace_merchandise_id is used. If the chosen one is empty, nothing
                // is sent.
                if (!TextUtils.isEmpty(((ChemicalsSendGoodsBean.DataBean) getGoodsList(ChemicalsSendGoodsActivity.this).get(mPosition)).getMcds_type()) && "1".equals(((ChemicalsSendGoodsBean.DataBean) getGoodsList(ChemicalsSendGoodsActivity.this).get(mPosition)).getMcds_type())) {
                    if (!TextUtils.isEmpty(((ChemicalsSendGoodsBean.DataBean) getGoodsList(ChemicalsSendGoodsActivity.this).get(mPosition)).getMerchandise_id()))
                        getIntentData(ChemicalsSendGoodsActivity.this).putExtra("merchandise_id", ((ChemicalsSendGoodsBean.DataBean) getGoodsList(ChemicalsSendGoodsActivity.this).get(mPosition)).getMerchandise_id());
                } else {
                    if (!TextUtils.isEmpty(((ChemicalsSendGoodsBean.DataBean) getGoodsList(ChemicalsSendGoodsActivity.this).get(mPosition)).getTrace_merchandise_id()))
                        getIntentData(ChemicalsSendGoodsActivity.this).putExtra("merchandise_id", ((ChemicalsSendGoodsBean.DataBean) getGoodsList(ChemicalsSendGoodsActivity.this).get(mPosition)).getTrace_merchandise_id());
                }

                // Reset and refilled from this row, so the chooser's preselection matches only
                // this row's outbound warehouses.
                getSelectedBatchList(ChemicalsSendGoodsActivity.this).clear();
                if (((ChemicalsSendGoodsBean.DataBean) getGoodsList(ChemicalsSendGoodsActivity.this).get(mPosition)).getOutbound_warehouse() != null
                        && ((ChemicalsSendGoodsBean.DataBean) getGoodsList(ChemicalsSendGoodsActivity.this).get(mPosition)).getOutbound_warehouse().size() > 0) {
                    getSelectedBatchList(ChemicalsSendGoodsActivity.this).addAll(((ChemicalsSendGoodsBean.DataBean) getGoodsList(ChemicalsSendGoodsActivity.this).get(mPosition)).getOutbound_warehouse());
                }
                if (((ChemicalsSendGoodsBean.DataBean) getGoodsList(ChemicalsSendGoodsActivity.this).get(mPosition)).getOutbound_warehouse() != null
                        && !((ChemicalsSendGoodsBean.DataBean) getGoodsList(ChemicalsSendGoodsActivity.this).get(mPosition)).getOutbound_warehouse().isEmpty()) {
                    getIntentData(ChemicalsSendGoodsActivity.this).putExtra("selectOutboundWarehouseLists", ((ChemicalsSendGoodsBean.DataBean) getGoodsList(ChemicalsSendGoodsActivity.this).get(mPosition)).getOutbound_warehouse());
                }
                startActivityForResult(getIntentData(ChemicalsSendGoodsActivity.this), 6);
            }

            @Override
            public void onShelfCodeList(int mPosition) {
                selectedPosition = mPosition;

                if (TextUtils.isEmpty(((ChemicalsSendGoodsBean.DataBean) getGoodsList(ChemicalsSendGoodsActivity.this).get(mPosition)).getWarehouse_type())) {
                    showToast("请先选择仓库类型");
                    return;
                }

                if (TextUtils.isEmpty(((ChemicalsSendGoodsBean.DataBean) getGoodsList(ChemicalsSendGoodsActivity.this).get(mPosition)).getWarehouse_code())) {
                    showToast(ChemicalsSendGoodsActivity.this.getOperationType(ChemicalsSendGoodsActivity.this) == 3 ?
                            "请先选择目标仓库" : "请先选择仓库");
                    return;
                }

                if (TextUtils.isEmpty(((ChemicalsSendGoodsBean.DataBean) getGoodsList(ChemicalsSendGoodsActivity.this).get(mPosition)).getWarehouse_area_code())) {
                    showToast(ChemicalsSendGoodsActivity.this.getOperationType(ChemicalsSendGoodsActivity.this) == 3 ?
                            "请先选择目标仓间" : "请先选择仓间");
                    return;
                }

                if (TextUtils.isEmpty(((ChemicalsSendGoodsBean.DataBean) getGoodsList(ChemicalsSendGoodsActivity.this).get(mPosition)).getLocation_code())) {
                    showToast(ChemicalsSendGoodsActivity.this.getOperationType(ChemicalsSendGoodsActivity.this) == 3 ?
                            "请先选择目标仓位" : "请先选择仓位");
                    return;
                }

                setIntentData(ChemicalsSendGoodsActivity.this, new Intent(ChemicalsSendGoodsActivity.this, ChooseWarehousesActivity.class));
                // 用于标记操作类型
                getIntentData(ChemicalsSendGoodsActivity.this).putExtra("type", 3);
                getIntentData(ChemicalsSendGoodsActivity.this).putExtra("isSingle", true);
                getIntentData(ChemicalsSendGoodsActivity.this).putExtra("warehouse_type", ((ChemicalsSendGoodsBean.DataBean) getGoodsList(ChemicalsSendGoodsActivity.this).get(mPosition)).getWarehouse_type());
                // All three parent codes are sent so the chooser can limit shelves to the chosen
                // location.
                getIntentData(ChemicalsSendGoodsActivity.this).putExtra("warehouse_code", ((ChemicalsSendGoodsBean.DataBean) getGoodsList(ChemicalsSendGoodsActivity.this).get(mPosition)).getWarehouse_code());
                getIntentData(ChemicalsSendGoodsActivity.this).putExtra("warehouse_area_code", ((ChemicalsSendGoodsBean.DataBean) getGoodsList(ChemicalsSendGoodsActivity.this).get(mPosition)).getWarehouse_area_code());
                getIntentData(ChemicalsSendGoodsActivity.this).putExtra("location_code", ((ChemicalsSendGoodsBean.DataBean) getGoodsList(ChemicalsSendGoodsActivity.this).get(mPosition)).getLocation_code());


                if (getWarehouseList(ChemicalsSendGoodsActivity.this) != null
                        && getWarehouseList(ChemicalsSendGoodsActivity.this).size() > 0) {
                    getIntentData(ChemicalsSendGoodsActivity.this).putExtra("selectLists", getWarehouseList(ChemicalsSendGoodsActivity.this));
                }

                startActivityForResult(getIntentData(ChemicalsSendGoodsActivity.this), 4);
            }

            @Override
            public void onFreezerCodeList(int mPosition) {
                selectedPosition = mPosition;


                if (TextUtils.isEmpty(((ChemicalsSendGoodsBean.DataBean) getGoodsList(ChemicalsSendGoodsActivity.this).get(mPosition)).getWarehouse_type())) {
                    showToast("请先选择仓库类型");
                    return;
                }

                if (TextUtils.isEmpty(((ChemicalsSendGoodsBean.DataBean) getGoodsList(ChemicalsSendGoodsActivity.this).get(mPosition)).getWarehouse_code())) {
                    showToast(ChemicalsSendGoodsActivity.this.getOperationType(ChemicalsSendGoodsActivity.this) == 3 ?
                            "请先选择目标仓库" : "请先选择仓库");
                    return;
                }

                if (TextUtils.isEmpty(((ChemicalsSendGoodsBean.DataBean) getGoodsList(ChemicalsSendGoodsActivity.this).get(mPosition)).getWarehouse_area_code())) {
                    showToast(ChemicalsSendGoodsActivity.this.getOperationType(ChemicalsSendGoodsActivity.this) == 3 ?
                            "请先选择目标仓间" : "请先选择仓间");
                    return;
                }

                if (TextUtils.isEmpty(((ChemicalsSendGoodsBean.DataBean) getGoodsList(ChemicalsSendGoodsActivity.this).get(mPosition)).getLocation_code())) {
                    showToast(ChemicalsSendGoodsActivity.this.getOperationType(ChemicalsSendGoodsActivity.this) == 3 ?
                            "请先选择目标仓位" : "请先选择仓位");
                    return;
                }
                setIntentData(ChemicalsSendGoodsActivity.this, new Intent(ChemicalsSendGoodsActivity.this, ChooseWarehousesActivity.class));
                // 用于标记操作类型
                getIntentData(ChemicalsSendGoodsActivity.this).putExtra("type", 4);
                getIntentData(ChemicalsSendGoodsActivity.this).putExtra("isSingle", true);
                getIntentData(ChemicalsSendGoodsActivity.this).putExtra("warehouse_type", ((ChemicalsSendGoodsBean.DataBean) getGoodsList(ChemicalsSendGoodsActivity.this).get(mPosition)).getWarehouse_type());
                getIntentData(ChemicalsSendGoodsActivity.this).putExtra("warehouse_code", ((ChemicalsSendGoodsBean.DataBean) getGoodsList(ChemicalsSendGoodsActivity.this).get(mPosition)).getWarehouse_code());
                getIntentData(ChemicalsSendGoodsActivity.this).putExtra("warehouse_area_code", ((ChemicalsSendGoodsBean.DataBean) getGoodsList(ChemicalsSendGoodsActivity.this).get(mPosition)).getWarehouse_area_code());
                getIntentData(ChemicalsSendGoodsActivity.this).putExtra("location_code", ((ChemicalsSendGoodsBean.DataBean) getGoodsList(ChemicalsSendGoodsActivity.this).get(mPosition)).getLocation_code());


                if (getWarehouseList(ChemicalsSendGoodsActivity.this) != null
                        && getWarehouseList(ChemicalsSendGoodsActivity.this).size() > 0) {
                    getIntentData(ChemicalsSendGoodsActivity.this).putExtra("selectLists", getWarehouseList(ChemicalsSendGoodsActivity.this));
                }

                startActivityForResult(getIntentData(ChemicalsSendGoodsActivity.this), 4);
            }

        };

    }


}
