package com.gartania.asbm.startupcard.report.mvp.activity;
import android.text.TextUtils;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.startupcard.report.bean.BatchIdListBean;
import com.gartania.asbm.startupcard.report.bean.ChemicalsSendGoodsBean;
import com.gartania.asbm.startupcard.report.bean.InboundGoodsRequestBean;
import com.gartania.asbm.startupcard.report.bean.OutboundGoodsRequestBean;
import com.gartania.asbm.startupcard.report.bean.TransferGoodsRequestBean;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChemicalsSendGoodsActivity extends BaseActivity {

    private boolean hasChanged;
    public boolean hasMerged;
    /**
     * The mode value selects both the request shape and the endpoint in submitOrder.
     */
    private int mode;// 0：查询，1：入库，2：出库，3：移库，4：发货，5：收货，6：退货发货，7：退货收货
    private String businessType;//业务类型
    private String electronicOrderNo;//电子货单
    private String carrierPlateNumber;
    private String carrierContainerNo;
    private String carrierPlateTypeId;
    private String carrierDriverIdCard;//驾驶员身份证号
    private String contactName;
    private String contactPhone;
    private String carrierDriverName;//驾驶员
    private String driverPhone;//驾驶员电话
    private String inboundTime;
    private String remark;
    /**
     * Gates whether the electronic order number is included in a submission.
     */
    private boolean isFirstLoad = true;

    private List<ChemicalsSendGoodsBean.DataBean> goodsList = new ArrayList<>();

    /**
     * Builds one request body for the current mode and sends it to the matching endpoint. Modes 1
     * to 3 send a per-row "items" list. Every other mode sends the raw goods list with order
     * flags. user_id and company_id are added in every case.
     */
    private void submitOrder() {
        HashMap<String, Object> hashMap = new HashMap<>();
        //mode 1 入库
        if (mode == 1) {
            List<InboundGoodsRequestBean.DataBean> listInbound = new ArrayList<>();
            for (int i = 0; i < goodsList.size(); i++) {
                String warehouse_area_code;
                String warehouse_code;
                // Warehouse type picks which code pair goes into the request: "1" sends the
                // warehouse and area codes, "2" sends the tank group and tank codes, and "3" sends
                // the temporary warehouse code and position text. Any other value sends two empty
                // codes.
                if (!TextUtils.isEmpty(goodsList.get(i).getWarehouse_type())) {
                    if ("1".equals(goodsList.get(i).getWarehouse_type())) {
                        warehouse_code = goodsList.get(i).getWarehouse_code();
                        warehouse_area_code = goodsList.get(i).getWarehouse_area_code();
                    } else if ("2".equals(goodsList.get(i).getWarehouse_type())) {
                        warehouse_code = goodsList.get(i).getTank_group_code();
                        warehouse_area_code = goodsList.get(i).getTank_code();
                    } else if ("3".equals(goodsList.get(i).getWarehouse_type())) {
                        warehouse_code = goodsList.get(i).getTemp_warehouse_code();
                        warehouse_area_code = goodsList.get(i).getPosition_desc();
                    } else {
                        warehouse_code = "";
                        warehouse_area_code = "";
                    }
                } else {
                    warehouse_code = "";
                    warehouse_area_code = "";
                }
                // Business type "2" clears every carrier and driver field, so those values go out
                // as "". The fields are overwritten on the activity itself, so they stay empty
                // after this call returns.
                if (!TextUtils.isEmpty(businessType)) {
                    if ("2".equals(businessType)) {
                        carrierContainerNo = "";
                        carrierPlateNumber = "";
                        carrierPlateTypeId = "";
                        carrierDriverIdCard = "";
                        carrierDriverName = "";
                        driverPhone = "";
                    }
                }
                // Integer.parseInt on businessType, on the row's warehouse type and on a non-empty
                // carrierPlateTypeId, plus Float.valueOf on the amount, need numeric strings; an
                // empty or non-numeric value throws before the request is sent. Text fields that
                // are empty go out as "" and an empty plate type goes out as 0.
                InboundGoodsRequestBean.DataBean inboundGoodsRequestData = new InboundGoodsRequestBean.DataBean(Integer.parseInt(businessType), inboundTime, Integer.parseInt(goodsList.get(i).getWarehouse_type()), warehouse_code, warehouse_area_code, goodsList.get(i).getLocation_code(), goodsList.get(i).getTrace_url_unicode(), TextUtils.isEmpty(goodsList.get(i).getTrace_batch_id()) ? "" : goodsList.get(i).getTrace_batch_id(), Float.valueOf(goodsList.get(i).getAmount()), isFirstLoad && !TextUtils.isEmpty(electronicOrderNo) ? electronicOrderNo : "", TextUtils.isEmpty(carrierContainerNo) ? "" : carrierContainerNo, TextUtils.isEmpty(carrierPlateNumber) ? "" : carrierPlateNumber, TextUtils.isEmpty(carrierPlateTypeId) ? 0 : Integer.parseInt(carrierPlateTypeId), TextUtils.isEmpty(carrierDriverIdCard) ? "" : carrierDriverIdCard, TextUtils.isEmpty(contactName) ? "" : contactName, TextUtils.isEmpty(contactPhone) ? "" : contactPhone, TextUtils.isEmpty(carrierDriverName) ? "" : carrierDriverName, TextUtils.isEmpty(driverPhone) ? "" : driverPhone, TextUtils.isEmpty(goodsList.get(i).getMerchandise_id()) ? "" : goodsList.get(i).getMerchandise_id(), TextUtils.isEmpty(goodsList.get(i).getMcds_type()) ? "" : goodsList.get(i).getMcds_type());
                listInbound.add(inboundGoodsRequestData);
            }
            hashMap.put("items", listInbound);
        } else if (mode == 2) {//mode 2 出库
            List<OutboundGoodsRequestBean.DataBean> listOutbound = new ArrayList<>();

            for (int i = 0; i < goodsList.size(); i++) {
                if (!TextUtils.isEmpty(businessType)) {
                    if ("2".equals(businessType)) {
                        carrierContainerNo = "";
                        carrierPlateNumber = "";
                        carrierPlateTypeId = "";
                        carrierDriverIdCard = "";
                        carrierDriverName = "";
                        driverPhone = "";
                    }
                }
                // The batch list stays null, not empty, when the row carries no batch info. The
                // request can then tell "no batches" apart from "zero batches".
                List<OutboundGoodsRequestBean.DataBean.BatchInfoBean> listOutboundBatchInfo = null;
                if (goodsList.get(i).getBatch_info() != null) {
                    listOutboundBatchInfo = new ArrayList<>();
                    for (int j = 0; j < goodsList.get(i).getBatch_info().size(); j++) {
                        // The cast assumes every batch entry is a BatchIdListBean list item; any
                        // other element type throws ClassCastException here.
                        BatchIdListBean.DataBean.ListBean batch = (BatchIdListBean.DataBean.ListBean) goodsList.get(i).getBatch_info().get(j);
                        // An empty batch amount is sent as 0.0 rather than failing to parse. An
                        // empty batch code or location code is sent as "".
                        OutboundGoodsRequestBean.DataBean.BatchInfoBean batchInfoBean = new OutboundGoodsRequestBean.DataBean.BatchInfoBean(TextUtils.isEmpty(batch.getBatch_code()) ? "" : batch.getBatch_code(), !TextUtils.isEmpty(batch.getAmount()) ? Float.valueOf(batch.getAmount()).floatValue() : 0.0F, batch.getWarehouse_type(), batch.getWarehouse_code(), batch.getWarehouse_area_code(), !TextUtils.isEmpty(batch.getLocation_code()) ? batch.getLocation_code() : "");
                        listOutboundBatchInfo.add(batchInfoBean);
                    }
                }
                // The two literal "" arguments fill request fields that outbound rows never
                // populate here.
                OutboundGoodsRequestBean.DataBean outboundGoodsRequestData = new OutboundGoodsRequestBean.DataBean(Integer.parseInt(businessType), inboundTime, goodsList.get(i).getTrace_url_unicode(), TextUtils.isEmpty(goodsList.get(i).getTrace_batch_id()) ? "" : goodsList.get(i).getTrace_batch_id(), listOutboundBatchInfo, Float.valueOf(goodsList.get(i).getAmount()).floatValue(), isFirstLoad && !TextUtils.isEmpty(electronicOrderNo) ? electronicOrderNo : "", TextUtils.isEmpty(carrierContainerNo) ? "" : carrierContainerNo, TextUtils.isEmpty(carrierPlateNumber) ? "" : carrierPlateNumber, TextUtils.isEmpty(carrierPlateTypeId) ? 0 : Integer.parseInt(carrierPlateTypeId), TextUtils.isEmpty(carrierDriverIdCard) ? "" : carrierDriverIdCard, TextUtils.isEmpty(contactName) ? "" : contactName, TextUtils.isEmpty(contactPhone) ? "" : contactPhone, TextUtils.isEmpty(carrierDriverName) ? "" : carrierDriverName, TextUtils.isEmpty(driverPhone) ? "" : driverPhone, "", "", TextUtils.isEmpty(goodsList.get(i).getMerchandise_id()) ? "" : goodsList.get(i).getMerchandise_id(), TextUtils.isEmpty(goodsList.get(i).getMcds_type()) ? "" : goodsList.get(i).getMcds_type());
                listOutbound.add(outboundGoodsRequestData);
            }
            hashMap.put("items", listOutbound);
        } else if (mode == 3) {//mode 3 移库
            List<TransferGoodsRequestBean.DataBean> listTransfer = new ArrayList<>();
            for (int i = 0; i < goodsList.size(); i++) {
                String from_warehouse_code;
                String from_warehouse_area_code;
                String from_location_code;
                String to_warehouse_code;
                String to_warehouse_area_code;
                // Transfer rows map both source and target codes by warehouse type. Only type "1"
                // carries a source location code; tanks and temporary warehouses send "" for it.
                if ("1".equals(goodsList.get(i).getWarehouse_type())) {
                    to_warehouse_code = goodsList.get(i).getWarehouse_code();
                    to_warehouse_area_code = goodsList.get(i).getWarehouse_area_code();
                    from_warehouse_code = goodsList.get(i).getFrom_warehouse_code();
                    from_warehouse_area_code = goodsList.get(i).getFrom_warehouse_area_code();
                    from_location_code = goodsList.get(i).getFrom_location_code();
                } else if ("2".equals(goodsList.get(i).getWarehouse_type())) {
                    to_warehouse_code = goodsList.get(i).getTank_group_code();
                    to_warehouse_area_code = goodsList.get(i).getTank_code();
                    from_warehouse_code = goodsList.get(i).getFrom_tank_group_code();
                    from_warehouse_area_code = goodsList.get(i).getFrom_tank_code();
                    from_location_code = "";
                } else if ("3".equals(goodsList.get(i).getWarehouse_type())) {
                    to_warehouse_code = goodsList.get(i).getTemp_warehouse_code();
                    to_warehouse_area_code = goodsList.get(i).getPosition_desc();
                    from_warehouse_code = goodsList.get(i).getFrom_temp_warehouse_code();
                    from_warehouse_area_code = goodsList.get(i).getFrom_position_desc();
                    from_location_code = "";
                } else {
                    from_warehouse_area_code = "";
                    from_location_code = "";
                    from_warehouse_code = "";
                    to_warehouse_code = "";
                    to_warehouse_area_code = "";
                }
                // Unlike modes 1 and 2, the target codes are passed through unguarded, so a null
                // from the getters reaches the request as null, not "".
                TransferGoodsRequestBean.DataBean transferGoodsRequestData = new TransferGoodsRequestBean.DataBean(Integer.parseInt(goodsList.get(i).getWarehouse_type()), TextUtils.isEmpty(from_warehouse_code) ? "" : from_warehouse_code, TextUtils.isEmpty(from_warehouse_area_code) ? "" : from_warehouse_area_code, TextUtils.isEmpty(from_location_code) ? "" : from_location_code, to_warehouse_code, to_warehouse_area_code, goodsList.get(i).getLocation_code(), goodsList.get(i).getTrace_url_unicode(), Float.valueOf(goodsList.get(i).getAmount()));
                listTransfer.add(transferGoodsRequestData);
            }
            hashMap.put("items", listTransfer);
        } else {
            // Order type is 1 for send modes (4 and 6) and 2 for receive modes (5 and 7); for
            // example, mode 6 gives order_type "1" and is_return 1.
            hashMap.put("order_type", String.valueOf(mode == 4 || mode == 6 ? 1 : 2));
            hashMap.put("is_return", mode == 6 || mode == 7 ? 1 : 0);
            // is_to_out reflects whether hasChanged was set on this screen.
            hashMap.put("is_to_out", hasChanged ? 1 : 0);
            // The electronic order number is sent only while isFirstLoad is true. After that it is
            // left out even if the field still holds a value. The same rule applies to the per-row
            // beans in modes 1 and 2.
            if (isFirstLoad && !TextUtils.isEmpty(electronicOrderNo)) {
                hashMap.put("transport_code", electronicOrderNo);
            } else {
                // The map is new for each call, so the remove calls only make sure the key is
                // absent when there is no value.
                hashMap.remove("transport_code");
            }
            if (!TextUtils.isEmpty(carrierPlateNumber)) {
                hashMap.put("carrier_plate_number", carrierPlateNumber);
            } else {
                hashMap.remove("carrier_plate_number");
            }
            // An empty goods list leaves the detail key out entirely instead of sending an empty
            // array.
            if (goodsList != null && goodsList.size() > 0) {
                hashMap.put("trace_operate_order_detail_list", goodsList);
            } else {
                hashMap.remove("trace_operate_order_detail_list");
            }
        }
        hashMap.put("user_id", SpUtils.getString(ChemicalsSendGoodsActivity.this, "user_id", ""));
        hashMap.put("company_id", SpUtils.getString(ChemicalsSendGoodsActivity.this, "company_id", ""));

        // Endpoint choice mirrors the branches above. 1 goes to inbound, 2 to outbound, 3 to
        // transfer, 4 and 6 to sendGoods, and everything else, including 0, to receiveGoods.
        presenter.getData(mode == 1 ? presenter.dataManager.inboundOrder(hashMap) : mode == 2 ? presenter.dataManager.outboundOrder(hashMap) : mode == 3 ? presenter.dataManager.transferOrder(hashMap) : (mode == 4 || mode == 6) ? presenter.dataManager.sendGoods(hashMap) : presenter.dataManager.receiveGoods(hashMap), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean responseDefaultExtendsBean) {
                // The toast text follows getOperationType, not the mode field used to build the
                // request.
                if (ChemicalsSendGoodsActivity.getOperationType(ChemicalsSendGoodsActivity.this) == 0) {
                    showToast("查询成功！");
                } else if (ChemicalsSendGoodsActivity.getOperationType(ChemicalsSendGoodsActivity.this) == 1) {
                    showToast("入库成功！");
                } else if (ChemicalsSendGoodsActivity.getOperationType(ChemicalsSendGoodsActivity.this) == 2) {
                    showToast("出库成功！");
                } else if (ChemicalsSendGoodsActivity.getOperationType(ChemicalsSendGoodsActivity.this) == 3) {
                    showToast("移库成功！");
                } else if (ChemicalsSendGoodsActivity.getOperationType(ChemicalsSendGoodsActivity.this) == 4) {
                    showToast("发货成功！");
                } else if (ChemicalsSendGoodsActivity.getOperationType(ChemicalsSendGoodsActivity.this) == 5) {
                    showToast("收货成功！");
                } else if (ChemicalsSendGoodsActivity.getOperationType(ChemicalsSendGoodsActivity.this) == 6) {
                    showToast("发货成功！");
                } else {
                    showToast("收货成功！");
                }
                // The screen closes only on success. A failure leaves it open with the entered
                // data.
                finish();
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

}
