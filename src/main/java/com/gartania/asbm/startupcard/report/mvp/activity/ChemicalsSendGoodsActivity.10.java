package com.gartania.asbm.startupcard.report.mvp.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.RectificationBean;
import com.gartania.asbm.startupcard.report.bean.ChemicalsSendGoodsBean;
import com.gartania.asbm.startupcard.report.dialog.AlertDialogChemicalsCommit;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/***
 * 描述：
 *  危险化学品出入库登记页面：填写运单、承运信息和货品后提交
 * ****/
public class ChemicalsSendGoodsActivity extends BaseActivity {

    private AlertDialogChemicalsCommit commitDialog;
    private int mode;
    private Intent intent;
    @BindView(R.id.et_carrier_container_number)
    public EditText et_carrier_container_number;
    @BindView(R.id.et_carrier_driver_idcard)
    public EditText et_carrier_driver_idcard;
    @BindView(R.id.et_carrier_driver_name)
    public EditText et_carrier_driver_name;
    @BindView(R.id.et_carrier_name)
    public EditText et_carrier_name;
    @BindView(R.id.et_carrier_plate_number)
    public EditText et_carrier_plate_number;
    @BindView(R.id.et_escort)
    public EditText et_escort;
    @BindView(R.id.et_escort_idcard)
    public EditText et_escort_idcard;
    @BindView(R.id.et_scanner_fence_order)
    public EditText et_scanner_fence_order;
    private String businessType;
    private String electronicOrderNo;
    private String batchId;
    private String batchNo;
    private String carrierPlateTypeId;
    private String carrierContainerNo;
    private String carrierDriverName;
    @BindView(R.id.ll_has_transport_code)
    public LinearLayout ll_has_transport_code;
    private String carrierDriverIdCard;
    private String consigneeId;
    private String batchNo2;
    private String inboundTime;
    @BindView(R.id.rl_carrier_plate_type)
    public RelativeLayout rl_carrier_plate_type;
    @BindView(R.id.rl_inbound_time)
    public RelativeLayout rl_inbound_time;
    @BindView(R.id.rl_inbound_type)
    public RelativeLayout rl_inbound_type;
    @BindView(R.id.tv_carrier_plate_type)
    public TextView tv_carrier_plate_type;
    @BindView(R.id.tv_inbound_time)
    public TextView tv_inbound_time;
    @BindView(R.id.tv_inbound_type)
    public TextView tv_inbound_type;
    private boolean isCommitting;//是否通过扫码查询
    private int itemRequestCode = 2;
    private int addRequestCode = 3;
    private boolean isFirstLoad = true;//是否有交委电子运单
    private List<ChemicalsSendGoodsBean.DataBean> goodsList = new ArrayList<>();
    public BigDecimal num1 = null;//货品数量
    public BigDecimal num2 = null;//批次出库数量合计
    public ArrayList<RectificationBean> rectifications = new ArrayList<>();
    public ArrayList<RectificationBean> inboundTypeOptions = new ArrayList<>();
    public ArrayList<RectificationBean> carrierPlateTypeOptions = new ArrayList<>();

    /**
     * Handles every clickable view on the page; the numeric ids must match the R.id cases in the
     * switch below, otherwise a click falls through without any effect.
     */
    @OnClick({2131297632, 2131302072, 2131299614, 2131299519, 2131299613, 2131302170, 2131302169, 2131302179,
            2131297825, 2131297824, 2131301368, 2131301367, 2131297457, 2131297458, 2131297456, 2131301328, 2131300856,
            2131296544, 2131296543})
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.btn_next_step://下一步
                // The type check applies only while the type row is shown and mode is 1 or 2; the
                // toast wording follows the mode, inbound for 1 and outbound for 2.
                if(rl_inbound_type.getVisibility() == View.VISIBLE && (mode == 1 || mode == 2) && TextUtils.isEmpty(tv_inbound_type.getText().toString().trim())){
                    showToast(mode == 1 ? "请选择入库类型" : "请选择出库类型");
                    return;
                }
                electronicOrderNo = et_scanner_fence_order.getText().toString().trim();//电子运单号
                batchId = et_carrier_plate_number.getText().toString().trim();//车牌号
                if (ll_has_transport_code.getVisibility() == View.VISIBLE) {
                    // isFirstLoad holds the has-electronic-waybill choice and is set by the yes/no
                    // traceability buttons, so with that choice the waybill number is the only
                    // required transport field here.
                    if (isFirstLoad) {//如果有电子运单
                        if (TextUtils.isEmpty(electronicOrderNo)) {
                            showToast("有交委电子运单时电子运单号不可以为空");
                            return;
                        }
                    } else {
                        // The !isFirstLoad test repeats what the else branch already guarantees; a
                        // plate number is required only when businessType is set and is not "2".
                        if (!TextUtils.isEmpty(businessType) && !"2".equals(businessType) && !isFirstLoad && TextUtils.isEmpty(batchId)) {//非类型2且无电子运单时需要车牌号
                            showToast("无交委电子运单时车牌号不可以为空");
                            return;
                        }
                    }
                }
                batchNo = et_carrier_name.getText().toString().trim();
                // The carrier name, driver and escort checks are skipped whenever a waybill number
                // was entered, even when the fields are visible, so a waybill number stands in for
                // those fields.
                if (et_carrier_name.getVisibility() == View.VISIBLE && TextUtils.isEmpty(electronicOrderNo) && TextUtils.isEmpty(batchNo)){//无电子运单且未填写
                    showToast("请输入承运企业名称");
                    return;
                }
                // batchId is read again so the visible-plate check applies on every path,
                // including when the transport-code block is hidden.
                batchId = et_carrier_plate_number.getText().toString().trim();
                if (et_carrier_plate_number.getVisibility() == View.VISIBLE &&   TextUtils.isEmpty(batchId)){
                    showToast("请输入承运车辆车牌号");
                    return;
                }
                if(rl_carrier_plate_type.getVisibility() == View.VISIBLE &&  TextUtils.isEmpty(tv_carrier_plate_type.getText().toString().trim())){
                    showToast("请选择承运车辆性质");
                    return;
                }
                carrierContainerNo = et_carrier_container_number.getText().toString().trim();
                if (et_carrier_container_number.getVisibility() == View.VISIBLE &&  TextUtils.isEmpty(carrierContainerNo)){
                    showToast("请输入承运集装箱号/槽罐号/船次号/管道号/挂车车牌号");
                    return;
                }
                carrierDriverName = et_carrier_driver_name.getText().toString().trim();
                if (et_carrier_driver_name.getVisibility() == View.VISIBLE && TextUtils.isEmpty(electronicOrderNo) && TextUtils.isEmpty(carrierDriverName)){//无电子运单且未填写
                    showToast("请输入承运车辆驾驶员姓名");
                    return;
                }
                carrierDriverIdCard = et_carrier_driver_idcard.getText().toString().trim();
                if (et_carrier_driver_idcard.getVisibility() == View.VISIBLE && TextUtils.isEmpty(electronicOrderNo) &&  TextUtils.isEmpty(carrierDriverIdCard)){//无电子运单且未填写
                    showToast("请输入承运车辆驾驶员身份证号");
                    return;
                }
                consigneeId = et_escort.getText().toString().trim();
                if (et_escort.getVisibility() == View.VISIBLE  && TextUtils.isEmpty(electronicOrderNo) && TextUtils.isEmpty(consigneeId) ){//无电子运单且未填写
                    showToast("请输入押运员姓名");
                    return;
                }
                batchNo2 = et_escort_idcard.getText().toString().trim();
                if (et_escort_idcard.getVisibility() == View.VISIBLE  && TextUtils.isEmpty(electronicOrderNo) && TextUtils.isEmpty(batchNo2)){//无电子运单且未填写
                    showToast("请输入押运员身份证号");
                    return;
                }
                if(rl_inbound_time.getVisibility() == View.VISIBLE){
                    inboundTime = tv_inbound_time.getText().toString().trim();
                    if(TextUtils.isEmpty(inboundTime)){
                        showToast(mode == 1 ?"请选择入库时间":"请选择出库时间");
                        return;
                    }
                }
                // The goods list must hold at least one item before the per-item checks run; the
                // loop stops at the first failing item and shows only that message.
                if (null == goodsList || goodsList.size() <= 0) {
                    showToast("货品不能为空");
                    return;
                }
                for (int i = 0; i < goodsList.size(); i++) {
                    if (TextUtils.isEmpty(goodsList.get(i).getAmount())) {
                        showToast(getTypeString() + "数量不能为空");
                        return;
                    }
                    // Amount must parse as a number; an entry such as "abc" throws
                    // NumberFormatException here rather than showing a toast. Zero is rejected
                    // along with negatives, e.g. "0" fails.
                    if (Double.parseDouble(goodsList.get(i).getAmount()) <= 0) {
                        showToast(getTypeString() + "数量不能小于0");
                        return;
                    }
                    if(mode == 0){//无需校验仓库信息

                    }
                    else if(mode == 1){

                        // In mode 1 warehouse type "0" counts as unselected, the same as an empty
                        // value.
                        if(TextUtils.isEmpty(goodsList.get(i).getWarehouse_type()) || "0".equals(goodsList.get(i).getWarehouse_type())){//仓库类型未选择
                            showToast("请选择仓库类型");
                            return;
                        }

                        // Type "1" needs warehouse, area and location; type "2" needs tank group
                        // and tank; any other non-empty type is treated as a temporary area and
                        // needs only its code.
                        if("1".equals(goodsList.get(i).getWarehouse_type())){//如果是固定仓库
                            if(TextUtils.isEmpty(goodsList.get(i).getWarehouse_code())){
                                showToast("请选择仓库");
                                return;
                            }
                            if(TextUtils.isEmpty(goodsList.get(i).getWarehouse_area_code())){
                                showToast("请选择仓间");
                                return;
                            }
                            if(TextUtils.isEmpty(goodsList.get(i).getLocation_code())){
                                showToast("请选择仓位号");
                                return;
                            }
                        }
                        else if("2".equals(goodsList.get(i).getWarehouse_type())){//罐区
                            if(TextUtils.isEmpty(goodsList.get(i).getTank_group_code())){
                                showToast("请选择罐组");
                                return;
                            }
                            if(TextUtils.isEmpty(goodsList.get(i).getTank_code())){
                                showToast("请选择储罐号");
                                return;
                            }
                        }
                        else {//临落库区
                            if(TextUtils.isEmpty(goodsList.get(i).getTemp_warehouse_code())){
                                showToast("请选择暂落区名称");
                                return;
                            }
                        }
                    }
                    else if(mode == 2){//出库发货/生产消耗

                        // Only items whose mcds_type is "1" must have batch totals matching the
                        // item amount; other items pass with no batch check.
                        if(!TextUtils.isEmpty(goodsList.get(i).getMcds_type()) && "1".equals(goodsList.get(i).getMcds_type())){//批次出库数量合计需与货品数量一致
                            // num1 and num2 are public fields overwritten for each matching item,
                            // so after the loop they hold the values of the last such item.
                            num1 = new BigDecimal(goodsList.get(i).getAmount());
                            num2 = new BigDecimal("0.0");
                            if(goodsList.get(i).getBatch_info()!=null){
                                for(int j=0;j< goodsList.get(i).getBatch_info().size();j++){
                                    // An empty batch amount is skipped, but a zero or negative one
                                    // stops the commit; an unparsable amount throws
                                    // NumberFormatException.
                                    if(!TextUtils.isEmpty(goodsList.get(i).getBatch_info().get(j).getAmount()) && new BigDecimal(goodsList.get(i).getBatch_info().get(j).getAmount()).doubleValue() <= 0){//数量不能为0
                                        showToast("出库数量不能为0！");
                                        return;
                                    }
                                    // Empty and exact "0" amounts are left out of the sum; because
                                    // of the check above, only positive values get this far.
                                    if(!TextUtils.isEmpty(goodsList.get(i).getBatch_info().get(j).getAmount()) && !"0".equals(goodsList.get(i).getBatch_info().get(j).getAmount())){
                                        num2 = num2.add( new BigDecimal(goodsList.get(i).getBatch_info().get(j).getAmount()));
                                    }
                                }
                            }

                            Log.e("TAG", ": num1:"+num1.doubleValue()+" num2:"+num2.doubleValue() );
                            // The comparison is made on double values rather than
                            // BigDecimal.compareTo, so "5" and "5.00" count as equal; amount 10
                            // with batches 4 and 6 passes, and 4 and 5 fails.
                            if(num1.doubleValue()!= num2.doubleValue()){
                                showToast("当前货品数量与出库数量不一致无法出库");
                                return;
                            }
                        }
                    }
                    else if(mode == 3){//需同时校验移出位置和目标位置

                        // Mode 3 is a move: every branch checks both the source (from_*) and the
                        // target fields, source first.
                        if(TextUtils.isEmpty(goodsList.get(i).getWarehouse_type()) || "0".equals(goodsList.get(i).getWarehouse_type())){//未选择目标仓库类型
                            showToast("请选择目标仓库类型");
                            return;
                        }

                        if("1".equals(goodsList.get(i).getWarehouse_type())){//如果是固定仓库
                            if(TextUtils.isEmpty(goodsList.get(i).getFrom_warehouse_code())){
                                showToast("请选择移出仓库" );
                                return;
                            }
                            if(TextUtils.isEmpty(goodsList.get(i).getFrom_warehouse_area_code())){
                                showToast("请选择移出仓间" );
                                return;
                            }
                            if(TextUtils.isEmpty(goodsList.get(i).getWarehouse_code())){
                                showToast("请选择目标仓库" );
                                return;
                            }
                            if(TextUtils.isEmpty(goodsList.get(i).getWarehouse_area_code())){
                                showToast("请选择目标仓间" );
                                return;
                            }
                            if(TextUtils.isEmpty(goodsList.get(i).getLocation_code())){
                                showToast("请选择目标仓位号");
                                return;
                            }
                        }

                        else if("2".equals(goodsList.get(i).getWarehouse_type())){//罐区
                            if(TextUtils.isEmpty(goodsList.get(i).getFrom_tank_group_code())){
                                showToast("请选择移出罐组" );
                                return;
                            }
                            if(TextUtils.isEmpty(goodsList.get(i).getFrom_tank_code())){
                                showToast("请选择移出储罐号");
                                return;
                            }
                            if(TextUtils.isEmpty(goodsList.get(i).getTank_group_code())){
                                showToast("请选择目标罐组" );
                                return;
                            }
                            if(TextUtils.isEmpty(goodsList.get(i).getTank_code())){
                                showToast("请选择目标储罐号");
                                return;
                            }
                        }

                        else {//临落库区
                            if(TextUtils.isEmpty(goodsList.get(i).getFrom_temp_warehouse_code())){
                                showToast("请选择移出暂落区名称");
                                return;
                            }
                            if(TextUtils.isEmpty(goodsList.get(i).getTemp_warehouse_code())){
                                showToast("请选择目标暂落区名称");
                                return;
                            }
                        }

                    }
                }
                // The commit dialog opens only after every field and item check above has passed.
                showCommitDialog(1);

                break;
            case R.id.rl_inbound_time://入库时间
                showTimePicker(0);
                break;
            case R.id.iv_chemicals_add://添加入库信息
                intent = new Intent(this, ChemicalsAddActivity.class);
                intent.putExtra("type", mode);
                startActivityForResult(intent, addRequestCode);
                break;
            case R.id.iv_chemicals_send_express:
                intent = new Intent(this, ChemicalsOutboundListActivity.class);
                intent.putExtra("type", mode);
                startActivity(intent);
                break;
            case R.id.iv_chemicals_query://查询
                // isCommitting tells the two scan entry points apart: false here for the query
                // scan, true for the waybill-number scan.
                isCommitting = false;
                requestCameraPermissions();
                break;
            case R.id.iv_left://返回
                finish();
                break;
            case R.id.tv_right://查看记录
                intent = new Intent(this, ChemicalsSendGoodsRecordActivity.class);
                intent.putExtra("type", mode);
                startActivity(intent);
                break;
            case R.id.iv_scanner_fence_order_pre:
            case R.id.iv_scanner_fence_order://电子运单号码的扫码

                isCommitting = true;
                requestCameraPermissions();
                break;
            case R.id.tv_search://点击查询
                // Only the empty waybill number is checked here; no query is issued in this
                // branch.
                if (TextUtils.isEmpty(et_scanner_fence_order.getText().toString().trim())) {
                    showToast("电子运单号不可以为空");
                    return;
                }
                break;
            case R.id.tv_scanner_traceability_yes://有电子运单
                // Switching between having and not having a waybill changes the flag that the
                // next-step validation reads, then redraws the dependent views.
                isFirstLoad = true;
                refreshTraceabilityViews();
                break;
            case R.id.tv_scanner_traceability_no://无电子运单
                isFirstLoad = false;
                refreshTraceabilityViews();
                break;
            case R.id.tv_is_send_outsider_no://非外单
                showSwitchSendGoodsDialog();
                break;
            case R.id.tv_is_send_outsider_yes://外单
                showSwitchSendGoodsDialog();
                break;
            case R.id.tv_input://手动添加
                intent = new Intent(this, DangerChemicalsQueryActivity.class);
                intent.putExtra("type", mode);
                startActivityForResult(intent, itemRequestCode);
                break;
            case R.id.tv_delete://删除
                showDeleteDialog(0,-1);
                break;
            case R.id.rl_inbound_type://选择入库类型
                // The options are rebuilt on every open so the labels follow the current mode; ids
                // "1" and "2" are what businessType is compared against.
                inboundTypeOptions.clear();
                RectificationBean rectificationBean4 = new RectificationBean();
                rectificationBean4.setId("1");
                rectificationBean4.setName(mode == 2 ? "出库发货" : "收货入库");
                // The checked state is set only when businessType is non-empty, so no option is
                // preselected until one has been chosen.
                if(!TextUtils.isEmpty(businessType)){
                    rectificationBean4.setChecked(businessType.equals(rectificationBean4.getId()));
                }

                inboundTypeOptions.add(rectificationBean4);
                RectificationBean rectificationBean5 = new RectificationBean();
                rectificationBean5.setId("2");
                rectificationBean5.setName(mode == 2 ? "生产消耗" : "生产暂存");
                if(!TextUtils.isEmpty(businessType)){
                    rectificationBean5.setChecked(businessType.equals(rectificationBean5.getId()));
                }
                inboundTypeOptions.add(rectificationBean5);
                // The dialog title stays the inbound wording even in mode 2, where the option
                // labels are outbound.
                showRectificationDialog(0, "入库类型", inboundTypeOptions);
                break;
            case R.id.rl_carrier_plate_type://承运车辆性质
                // The checked flags are synced with the current carrierPlateTypeId before the
                // dialog is shown; with no id yet, the flags stay as they were.
                for (int i=0;i< carrierPlateTypeOptions.size();i++) {
                    if(!TextUtils.isEmpty(carrierPlateTypeId)){
                        carrierPlateTypeOptions.get(i).setChecked(carrierPlateTypeId.equals(carrierPlateTypeOptions.get(i).getId()));
                    }
                }
                showRectificationDialog(1, "承运车辆性质", carrierPlateTypeOptions);
                break;
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_chemicals_send_goods_asbm;
    }


}
