package com.gartania.asbm.startupcard.report.mvp.activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.startupcard.report.bean.BatchIdListBean;
import com.gartania.asbm.startupcard.report.bean.ChemicalsInventoryListBean;
import com.gartania.asbm.startupcard.report.bean.ChemicalsQueryInfoListBean;
import com.gartania.asbm.startupcard.report.bean.ChemicalsSendGoodsBean;
import com.gartania.asbm.startupcard.report.bean.WarehousesListBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChemicalsSendGoodsActivity extends BaseActivity {


    private int itemRequestCode = 2;

    @BindView(com.veldelia.safe.R.id.ll_next_step)
    public LinearLayout ll_next_step;
    @BindView(com.veldelia.safe.R.id.ll_goods_info)
    public LinearLayout ll_goods_info;

    private boolean isFirstLoad = true;
    public int selectedPosition = -1;
    public int lastClickedPosition = -1;

    private List<ChemicalsSendGoodsBean.DataBean> goodsList = new ArrayList<>();

    private int pageNo = 1;
    /**
     * Kept as one page for all batches. Allocation in loadBatchList assumes the full list arrives
     * at once.
     */
    private int perPage = 999999999;
    private boolean isCommitting;
    private String outboundCode;

    public ArrayList<WarehousesListBean.DataBean.ListBean> tempBeans;

    public BigDecimal remainingAmount = null;
    public BigDecimal batchAmount = null;

    /**
     * Reset to -1 before each batch allocation.
     */
    public int batchIndex = -1;
    private String electronicOrderNo, consigneeId, carrierContainerNo, carrierDriverIdCard, batchNo;
    public boolean hasMerged;

    /**
     * 获取配送商品成功再次查询库存列表
     */
    private void loadGoodsInventory(ChemicalsQueryInfoListBean chemicalsQueryInfoListBean) {
        HashMap<String, Object> inventoryListMap = new HashMap<>();
        // The map is new, so remove only leaves the key out. The server gets no
        // trace_merchandise_id or warehouse_type filter when the value is empty.
        if (!TextUtils.isEmpty(chemicalsQueryInfoListBean.getData().getTrace_merchandise_id())) {
            inventoryListMap.put("trace_merchandise_id", chemicalsQueryInfoListBean.getData().getTrace_merchandise_id());
        } else {
            inventoryListMap.remove("trace_merchandise_id");
        }
        if (!TextUtils.isEmpty(outboundCode)) {
            inventoryListMap.put("warehouse_type", outboundCode);
        } else {
            inventoryListMap.remove("warehouse_type");
        }
        inventoryListMap.put("user_id", SpUtils.getString(this, "user_id", ""));
        inventoryListMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        presenter.getData(presenter.dataManager.getInventoryList(inventoryListMap), new BaseDataBridge<ChemicalsInventoryListBean>() {
            @Override
            public void onSuccess(ChemicalsInventoryListBean chemicalsInventoryListBean) {
                if (chemicalsInventoryListBean != null && chemicalsInventoryListBean.getData() != null) {
                    List<ChemicalsInventoryListBean.DataBean.ListBean> inventoryList = chemicalsInventoryListBean.getData().getList();
                    if (inventoryList != null && !inventoryList.isEmpty()) {
                        // tempBeans is replaced only when the lookup returns stock. An empty
                        // result keeps the warehouse list from the previous scan.
                        tempBeans = new ArrayList<>();
                        for (int i = 0; i < inventoryList.size(); i++) {
                            tempBeans.add(new WarehousesListBean.DataBean.ListBean(inventoryList.get(i).getId(),
                                    inventoryList.get(i).getWarehouse_code(), inventoryList.get(i).getWarehouse_area_code(),
                                    "", "", "", inventoryList.get(i).getTank_group_code(), inventoryList.get(i).getTank_code(),
                                    inventoryList.get(i).getTemp_warehouse_code(), "", false));
                        }
                    }

                    // hasMerged is shared state. It is reset on every lookup so a merge from a
                    // previous scan does not stop this item from being added.
                    hasMerged = false;
                    // A scanned code whose trace_url_unicode matches an existing row adds one to
                    // that row's amount instead of adding a new row. Integer.parseInt throws if
                    // the stored amount is empty or not an integer. Rows with a null
                    // trace_url_unicode never match, because equals is called on the scanned
                    // value.
                    if (getGoodsList(ChemicalsSendGoodsActivity.this) != null && getGoodsList(ChemicalsSendGoodsActivity.this).size() > 0 && !TextUtils.isEmpty(chemicalsQueryInfoListBean.getData().getTrace_url_unicode())) {
                        for (int i = 0; i < getGoodsList(ChemicalsSendGoodsActivity.this).size(); i++) {
                            if (chemicalsQueryInfoListBean.getData().getTrace_url_unicode().equals(((ChemicalsSendGoodsBean.DataBean) getGoodsList(ChemicalsSendGoodsActivity.this).get(i)).getTrace_url_unicode())) {
                                ((ChemicalsSendGoodsBean.DataBean) getGoodsList(ChemicalsSendGoodsActivity.this).get(i)).setAmount(String.valueOf(Integer.parseInt(((ChemicalsSendGoodsBean.DataBean) getGoodsList(ChemicalsSendGoodsActivity.this).get(i)).getAmount()) + 1));
                                hasMerged = true;
                            }
                        }
                    }
                    // When the item was not merged and inventory exists, the new row is pre-filled
                    // with the location codes of the first inventory entry only. With no
                    // inventory, all location fields stay empty.
                    if (!hasMerged) {
                        if (chemicalsInventoryListBean.getData().getList() != null && !chemicalsInventoryListBean.getData().getList().isEmpty()) {
                            if (!TextUtils.isEmpty(chemicalsInventoryListBean.getData().getWarehouse_type())
                                    && !"1".equals(chemicalsInventoryListBean.getData().getWarehouse_type())
                                    && !"2".equals(chemicalsInventoryListBean.getData().getWarehouse_type())) {
                                "3".equals(chemicalsInventoryListBean.getData().getWarehouse_type());
                            }
                            getGoodsList(ChemicalsSendGoodsActivity.this).add(new ChemicalsSendGoodsBean.DataBean(chemicalsInventoryListBean.getData().getWarehouse_type(), "", "",
                                    "", "", "", "", "", chemicalsQueryInfoListBean.getData().getMerchandise_name(),
                                    chemicalsQueryInfoListBean.getData().getMerchandise_spec(),
                                    chemicalsQueryInfoListBean.getData().getMerchandise_info() != null && !TextUtils.isEmpty(chemicalsQueryInfoListBean.getData().getMerchandise_info().getUnit_count()) ? chemicalsQueryInfoListBean.getData().getMerchandise_info().getUnit_count() : "",
                                    chemicalsQueryInfoListBean.getData().getMerchandise_info() != null && !TextUtils.isEmpty(chemicalsQueryInfoListBean.getData().getMerchandise_info().getUnit()) ? chemicalsQueryInfoListBean.getData().getMerchandise_info().getUnit() : "",
                                    chemicalsQueryInfoListBean.getData().getTrace_batch_id(), chemicalsQueryInfoListBean.getData().getTrace_url_unicode(),
                                    chemicalsQueryInfoListBean.getData().getTrace_url_md5(), !TextUtils.isEmpty(chemicalsQueryInfoListBean.getData().getAmount()) && !"0".equals(chemicalsQueryInfoListBean.getData().getAmount()) ? chemicalsQueryInfoListBean.getData().getAmount() : "1",
                                    "", "", isSwitched(ChemicalsSendGoodsActivity.this) ? "1" : "0", "1", chemicalsQueryInfoListBean.getData().getTrace_merchandise_id(),
                                    !TextUtils.isEmpty(chemicalsInventoryListBean.getData().getList().get(0).getWarehouse_code()) ? chemicalsInventoryListBean.getData().getList().get(0).getWarehouse_code() : "",
                                    !TextUtils.isEmpty(chemicalsInventoryListBean.getData().getList().get(0).getWarehouse_area_code()) ? chemicalsInventoryListBean.getData().getList().get(0).getWarehouse_area_code() : "",
                                    !TextUtils.isEmpty(chemicalsInventoryListBean.getData().getList().get(0).getLocation_code()) ? chemicalsInventoryListBean.getData().getList().get(0).getLocation_code() : "",
                                    !TextUtils.isEmpty(chemicalsInventoryListBean.getData().getList().get(0).getTank_group_code()) ? chemicalsInventoryListBean.getData().getList().get(0).getTank_group_code() : "",
                                    !TextUtils.isEmpty(chemicalsInventoryListBean.getData().getList().get(0).getTank_code()) ? chemicalsInventoryListBean.getData().getList().get(0).getTank_code() : "",
                                    !TextUtils.isEmpty(chemicalsInventoryListBean.getData().getList().get(0).getTemp_warehouse_code()) ? chemicalsInventoryListBean.getData().getList().get(0).getTemp_warehouse_code() : "", "", "", "", null, null, false));
                        } else {
                            getGoodsList(ChemicalsSendGoodsActivity.this).add(new ChemicalsSendGoodsBean.DataBean(chemicalsInventoryListBean.getData().getWarehouse_type(), "", "",
                                    "", "", "", "", "", chemicalsQueryInfoListBean.getData().getMerchandise_name(),
                                    chemicalsQueryInfoListBean.getData().getMerchandise_spec(),
                                    chemicalsQueryInfoListBean.getData().getMerchandise_info() != null && !TextUtils.isEmpty(chemicalsQueryInfoListBean.getData().getMerchandise_info().getUnit_count()) ? chemicalsQueryInfoListBean.getData().getMerchandise_info().getUnit_count() : "",
                                    chemicalsQueryInfoListBean.getData().getMerchandise_info() != null && !TextUtils.isEmpty(chemicalsQueryInfoListBean.getData().getMerchandise_info().getUnit()) ? chemicalsQueryInfoListBean.getData().getMerchandise_info().getUnit() : "",
                                    chemicalsQueryInfoListBean.getData().getTrace_batch_id(), chemicalsQueryInfoListBean.getData().getTrace_url_unicode(),
                                    chemicalsQueryInfoListBean.getData().getTrace_url_md5(), !TextUtils.isEmpty(chemicalsQueryInfoListBean.getData().getAmount()) && !"0".equals(chemicalsQueryInfoListBean.getData().getAmount()) ? chemicalsQueryInfoListBean.getData().getAmount() : "1",
                                    "", "", isSwitched(ChemicalsSendGoodsActivity.this) ? "1" : "0", "1", chemicalsQueryInfoListBean.getData().getTrace_merchandise_id(),
                                    "",
                                    "",
                                    "",
                                    "", "", "", "", "", "", null, null, false));
                        }
                    } else {
                        if (chemicalsQueryInfoListBean != null && chemicalsQueryInfoListBean.getData() != null) {
                            hasMerged = false;
                            if (getGoodsList(ChemicalsSendGoodsActivity.this) != null && getGoodsList(ChemicalsSendGoodsActivity.this).size() > 0 && !TextUtils.isEmpty(chemicalsQueryInfoListBean.getData().getTrace_url_unicode())) {
                                for (int i = 0; i < getGoodsList(ChemicalsSendGoodsActivity.this).size(); i++) {
                                    if (chemicalsQueryInfoListBean.getData().getTrace_url_unicode().equals(((ChemicalsSendGoodsBean.DataBean) getGoodsList(ChemicalsSendGoodsActivity.this).get(i)).getTrace_url_unicode())) {
                                        ((ChemicalsSendGoodsBean.DataBean) getGoodsList(ChemicalsSendGoodsActivity.this).get(i)).setAmount(String.valueOf(Integer.parseInt(((ChemicalsSendGoodsBean.DataBean) getGoodsList(ChemicalsSendGoodsActivity.this).get(i)).getAmount()) + 1));
                                        hasMerged = true;
                                    }
                                }
                            }

                            if (!hasMerged) {
                                getGoodsList(ChemicalsSendGoodsActivity.this).add(new ChemicalsSendGoodsBean.DataBean(chemicalsInventoryListBean.getData().getWarehouse_type(), "", "",
                                        "", "", "", "", "", chemicalsQueryInfoListBean.getData().getMerchandise_name(),
                                        chemicalsQueryInfoListBean.getData().getMerchandise_spec(),
                                        chemicalsQueryInfoListBean.getData().getMerchandise_info() != null && TextUtils.isEmpty(chemicalsQueryInfoListBean.getData().getMerchandise_info().getUnit_count()) ? chemicalsQueryInfoListBean.getData().getMerchandise_info().getUnit_count() : "",
                                        chemicalsQueryInfoListBean.getData().getMerchandise_info() != null && TextUtils.isEmpty(chemicalsQueryInfoListBean.getData().getMerchandise_info().getUnit()) ? chemicalsQueryInfoListBean.getData().getMerchandise_info().getUnit() : "",
                                        chemicalsQueryInfoListBean.getData().getTrace_batch_id(), chemicalsQueryInfoListBean.getData().getTrace_url_unicode(),
                                        chemicalsQueryInfoListBean.getData().getTrace_url_md5(), !TextUtils.isEmpty(chemicalsQueryInfoListBean.getData().getAmount()) && !"0".equals(chemicalsQueryInfoListBean.getData().getAmount()) ? chemicalsQueryInfoListBean.getData().getAmount() : "1",
                                        "", "", isSwitched(ChemicalsSendGoodsActivity.this) ? "1" : "0", "1", chemicalsQueryInfoListBean.getData().getTrace_merchandise_id(),
                                        "",
                                        "",
                                        "",
                                        "", "", "", "", "", "", null, null, false));
                            }
                        }
                    }
                }
                // Visibility is based on the row count after the update. With no rows, both the
                // goods panel and the next-step button are hidden.
                getGoodsAdapter(ChemicalsSendGoodsActivity.this).notifyDataSetChanged();
                ll_goods_info.setVisibility(getGoodsList(ChemicalsSendGoodsActivity.this).size() > 0 ? View.VISIBLE : View.GONE);
                ll_next_step.setVisibility(getGoodsList(ChemicalsSendGoodsActivity.this).size() > 0 ? View.VISIBLE : View.GONE);
                hideLoading();
            }

            @Override
            public void onFailure(Throwable e) {
                // A failed lookup adds nothing, but it still refreshes the list and panels so they
                // match the current rows.
                hideLoading();
                getGoodsAdapter(ChemicalsSendGoodsActivity.this).notifyDataSetChanged();
                ll_goods_info.setVisibility(getGoodsList(ChemicalsSendGoodsActivity.this).size() > 0 ? View.VISIBLE : View.GONE);
                ll_next_step.setVisibility(getGoodsList(ChemicalsSendGoodsActivity.this).size() > 0 ? View.VISIBLE : View.GONE);
            }
        }, false);
    }

    /**
     * 关联查询物资批次数据
     */
    private void loadBatchList(int position) {
        HashMap<String, Object> map = new HashMap<>();
        // Goods with mcds_type "1" query batches by merchandise_id. All others use
        // trace_merchandise_id under the same key. If the chosen id is empty, no merchandise
        // filter is sent.
        if (!TextUtils.isEmpty(goodsList.get(position).getMcds_type()) && "1".equals(goodsList.get(position).getMcds_type())) {
            if (!TextUtils.isEmpty(goodsList.get(position).getMerchandise_id())) {
                map.put("merchandise_id", goodsList.get(position).getMerchandise_id());
            } else {
                map.remove("merchandise_id");
            }
        } else {
            if (!TextUtils.isEmpty(goodsList.get(position).getTrace_merchandise_id())) {
                map.put("merchandise_id", goodsList.get(position).getTrace_merchandise_id());
            } else {
                map.remove("merchandise_id");
            }
        }
        if (!TextUtils.isEmpty(goodsList.get(position).getAmount())) {
            map.put("amount", goodsList.get(position).getAmount());
        } else {
            map.remove("amount");
        }
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        map.put("page", String.valueOf(pageNo));
        // perPage is very large so that one request returns every batch, letting the allocation
        // below see them all.
        map.put("per_page", String.valueOf(perPage));
        presenter.getData(presenter.dataManager.getBatchList(map), new BaseDataBridge<BatchIdListBean>() {
            @Override
            public void onSuccess(BatchIdListBean batchIdListBean) {
                if (batchIdListBean != null && batchIdListBean.getData() != null && batchIdListBean.getData().getList() != null) {
                    // 遍历batchBeans，排除已选批次中的相同元素
                    if (getSelectedBatchList(ChemicalsSendGoodsActivity.this) != null && !getSelectedBatchList(ChemicalsSendGoodsActivity.this).isEmpty()) {
                        List<BatchIdListBean.DataBean.ListBean> result = filterSelectedPersons(batchIdListBean.getData().getList(), getSelectedBatchList(ChemicalsSendGoodsActivity.this));
                        batchIdListBean.getData().getList().clear();
                        batchIdListBean.getData().getList().addAll(result);
                    }
                    // The no-stock toast only shows on the first page and only after filtering, so
                    // a goods item whose batches are all taken elsewhere also reports no stock.
                    if (getPageIndex(ChemicalsSendGoodsActivity.this) == 1 && batchIdListBean.getData().getList().size() <= 0) {
                        showToast("当前货品无库存");
                    }

                    // Amount to distribute across batches, taken from the goods row at position.
                    // The BigDecimal constructor throws NumberFormatException if that amount is
                    // empty or not numeric. The row is read from the list returned by
                    // getGoodsList, while the request was built from the goodsList field. Both
                    // must refer to the same row at this position.
                    remainingAmount = new BigDecimal(((ChemicalsSendGoodsBean.DataBean) getGoodsList(ChemicalsSendGoodsActivity.this).get(position)).getAmount());
                    batchAmount = null;
                    batchIndex = -1;
                    ArrayList<BatchIdListBean.DataBean.ListBean> tempBatchBeans;
                    tempBatchBeans = new ArrayList<>();
                    // Greedy fill in server order: each batch is taken whole while it fits in what
                    // remains, and the first batch that exceeds it is trimmed. Example: goods
                    // amount 10 with batches 4, 5 and 8 gives 4, 5, then 8 trimmed to 1. Batches
                    // with an empty amount are skipped.
                    for (BatchIdListBean.DataBean.ListBean bean : batchIdListBean.getData().getList()) {
                        if (!TextUtils.isEmpty(bean.getAmount())) {
                            batchAmount = new BigDecimal(bean.getAmount());
                            if (batchAmount.compareTo(remainingAmount) <= 0) {
                                tempBatchBeans.add(bean);
                                remainingAmount = remainingAmount.subtract(batchAmount);
                            } else {
                                // This overwrites the amount on the server's batch bean itself, so
                                // the trimmed value is what the goods row keeps, not the stock the
                                // batch holds.
                                bean.setAmount(remainingAmount.toString());
                                tempBatchBeans.add(bean);
                                remainingAmount = BigDecimal.ZERO;
                            }

                            // 当剩余数量为0时，退出循环
                            if (remainingAmount.compareTo(BigDecimal.ZERO) == 0) {
                                break;
                            }
                        }
                    }

                    ((ChemicalsSendGoodsBean.DataBean) getGoodsList(ChemicalsSendGoodsActivity.this).get(position)).setBatch_info(tempBatchBeans);
                    // Only this row is redrawn after its batch_info changes.
                    getGoodsAdapter(ChemicalsSendGoodsActivity.this).notifyItemChanged(position);
                }
            }

            // On failure the row keeps its previous batch_info and nothing is shown.
            @Override
            public void onFailure(Throwable e) {
            }
        });
    }


}
