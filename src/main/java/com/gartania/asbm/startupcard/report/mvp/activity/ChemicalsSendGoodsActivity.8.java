package com.gartania.asbm.startupcard.report.mvp.activity;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.gartania.asbm.startupcard.report.dialog.AlertDialogChemicalsCommit;
import com.gartania.asbm.startupcard.report.dialog.AlertDialogChemicalsToDelete;

/**
 * 危险化学品 - 入库/出库/移库/发货/收货/退货(发货)/退货(收货)
 */
public class ChemicalsSendGoodsActivity extends BaseActivity {
    private int mode;//0化学品信息查询 1入库 2出库 3移库 4发货 5收货 6退货(发货) 7退货(收货)

    private Intent intent;

    @BindView(R.id.btn_next_step)
    public TextView btn_next_step;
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
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.iv_icon)
    public ImageView iv_icon;
    @BindView(R.id.iv_scanner_fence_order_pre)
    public ImageView iv_scanner_fence_order_pre;
    @BindView(R.id.ll_has_transport_code)
    public LinearLayout ll_has_transport_code;
    @BindView(R.id.ll_send_outsider)
    public LinearLayout ll_send_outsider;
    @BindView(R.id.rl_carrier_plate_type)
    public RelativeLayout rl_carrier_plate_type;
    @BindView(R.id.rl_chemicals_add)
    public RelativeLayout rl_chemicals_add;
    @BindView(R.id.rl_chemicals_send_express)
    public RelativeLayout rl_chemicals_send_express;
    @BindView(R.id.rl_inbound_time)
    public RelativeLayout rl_inbound_time;
    @BindView(R.id.rl_inbound_type)
    public RelativeLayout rl_inbound_type;
    @BindView(R.id.rl_scanner)
    public RelativeLayout rl_scanner;
    @BindView(R.id.rl_scanner_fence_order)
    public RelativeLayout rl_scanner_fence_order;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_carrier_container_number)
    public TextView tv_carrier_container_number;
    @BindView(R.id.tv_carrier_driver_idcard)
    public TextView tv_carrier_driver_idcard;
    @BindView(R.id.tv_carrier_driver_name)
    public TextView tv_carrier_driver_name;
    @BindView(R.id.tv_carrier_name)
    public TextView tv_carrier_name;
    @BindView(R.id.tv_carrier_plate_number)
    public TextView tv_carrier_plate_number;
    @BindView(R.id.tv_carrier_plate_type_des)
    public TextView tv_carrier_plate_type_des;
    @BindView(R.id.tv_des)
    public TextView tv_des;
    @BindView(R.id.tv_escort)
    public TextView tv_escort;
    @BindView(R.id.tv_escort_idcard)
    public TextView tv_escort_idcard;
    @BindView(R.id.tv_good_list_des)
    public TextView tv_good_list_des;
    @BindView(R.id.tv_has_send_outsider)
    public TextView tv_has_send_outsider;
    @BindView(R.id.tv_has_transport_code)
    public TextView tv_has_transport_code;
    @BindView(R.id.tv_inbound_time)
    public TextView tv_inbound_time;
    @BindView(R.id.tv_inbound_time_des)
    public TextView tv_inbound_time_des;
    @BindView(R.id.tv_inbound_type_des)
    public TextView tv_inbound_type_des;
    @BindView(R.id.tv_input)
    public TextView tv_input;
    @BindView(R.id.tv_scanner_fence_order)
    public TextView tv_scanner_fence_order;
    @BindView(R.id.tv_search)
    public TextView tv_search;
    @BindView(R.id.tv_send_goods_des)
    public TextView tv_send_goods_des;

    /**
     * Shows or hides the inbound-type row and all carrier, driver and escort fields together with
     * one visibility value. The label text changes only for modes 1-3; for other modes it keeps
     * its layout text, which stays hidden since those modes pass View.GONE.
     */
    public void initInboundType(int visibility){
        if(mode == 1){
            tv_inbound_type_des.setText("入库类型");
        }else if(mode == 2){
            tv_inbound_type_des.setText("出库类型");
        }else if(mode == 3){
            tv_inbound_type_des.setText("移库类型");
        }
        // The label is set before the visibility call, so calling this with View.GONE still
        // rewrites the text for modes 1-3.
        tv_inbound_type_des.setVisibility(visibility);
        rl_inbound_type.setVisibility(visibility);
        tv_carrier_name.setVisibility(visibility);
        et_carrier_name.setVisibility(visibility);
        tv_carrier_plate_type_des.setVisibility(visibility);
        rl_carrier_plate_type.setVisibility(visibility);
        tv_carrier_container_number.setVisibility(visibility);
        et_carrier_container_number.setVisibility(visibility);
        tv_carrier_driver_name.setVisibility(visibility);
        et_carrier_driver_name.setVisibility(visibility);
        tv_carrier_driver_idcard.setVisibility(visibility);
        et_carrier_driver_idcard.setVisibility(visibility);
        tv_escort.setVisibility(visibility);
        et_escort.setVisibility(visibility);
        tv_escort_idcard.setVisibility(visibility);
        et_escort_idcard.setVisibility(visibility);
    }
    @Override
    public void initView(View savedInstanceState) {
        setStatusBar(R.color.runba_01,true);
        intent = getIntent();
        // The "type" extra picks the screen layout; when the caller omits it the default 0 opens
        // the query screen with every entry section hidden.
        mode = intent.getIntExtra( "type",0);
        // Search stays hidden in every mode. The receive branches hide it again, which has no
        // further effect.
        tv_search.setVisibility(View.GONE);
        ivRight.setBackgroundResource(R.mipmap.ic_scanner_white);
        // The colored span marks the part of the hint that switches to manual entry of the
        // traceability registration number when scanning fails.
        tv_input.setText(Html.fromHtml("扫描中：扫码失败可切换<font color=\"#073FEB\">输入追溯码登记号</font>"));
        // The right-side icon and text start hidden. Only modes 1-3 show tvRight, as a link to
        // their record list.
        ivRight.setVisibility(View.GONE);
        tvRight.setVisibility(View.GONE);

        // Bounds must be set before these drawables are used as compound drawables, otherwise they
        // draw with zero size. selectedDrawable holds the unchecked icon and checkedDrawable the
        // blue checked one.
        selectedDrawable = getResources().getDrawable(R.mipmap.ic_single_check_normal);
        selectedDrawable.setBounds(0, 0, selectedDrawable.getMinimumWidth(), selectedDrawable.getMinimumHeight());
        checkedDrawable = getResources().getDrawable(R.mipmap.ic_single_check_blue);
        checkedDrawable.setBounds(0, 0, checkedDrawable.getMinimumWidth(), checkedDrawable.getMinimumHeight());

        // This default hint is overwritten for mode 1 only; the other modes that show the plate
        // field keep this prompt text.
        tv_carrier_plate_number.setText("请输入承运车辆车牌号");
        if(mode == 0){//信息查询  隐藏电子运单、有追溯码、车牌号 入发库类型、运输车辆信息、外来人员信息
            tvTitle.setText("信息");
            tv_des.setText("危险化学品\n信息查询");
            iv_icon.setImageResource(R.mipmap.ic_chemicals_query);
            tv_has_transport_code.setVisibility(View.GONE);
            ll_has_transport_code.setVisibility(View.GONE);
            tv_scanner_fence_order.setVisibility(View.GONE);
            rl_scanner_fence_order.setVisibility(View.GONE);
            tv_carrier_plate_number.setVisibility(View.GONE);
            et_carrier_plate_number.setVisibility(View.GONE);
            tv_has_send_outsider.setVisibility(View.GONE);
            ll_send_outsider.setVisibility(View.GONE);
            rl_chemicals_send_express.setVisibility(View.GONE);
            rl_chemicals_add.setVisibility(View.GONE);
            tv_send_goods_des.setVisibility(View.GONE);
            iv_scanner_fence_order_pre.setVisibility(View.GONE);
            tv_inbound_time_des.setVisibility(View.GONE);
            rl_inbound_time.setVisibility(View.GONE);
            // Hides the carrier block last so query mode shows none of the transport fields,
            // whatever the layout defaults are.
            initInboundType(View.GONE);
        }else if(mode == 1){//入库
            tvTitle.setText("入库");
            tvRight.setVisibility(View.VISIBLE);
            tvRight.setText("入库记录");
            btn_next_step.setText("入库");
            tv_des.setText("危险化学品\n入库");
            // In entry the plate label drops the "请输入" prompt wording; in other modes it keeps the
            // default set above.
            tv_carrier_plate_number.setText("承运车辆车牌号");
            iv_icon.setImageResource(R.mipmap.ic_chemicals_outbound);
            tv_has_transport_code.setVisibility(View.VISIBLE);
            ll_has_transport_code.setVisibility(View.VISIBLE);
            tv_scanner_fence_order.setVisibility(View.VISIBLE);
            rl_scanner_fence_order.setVisibility(View.VISIBLE);
            iv_scanner_fence_order_pre.setVisibility(View.GONE);
            rl_scanner.setVisibility(View.VISIBLE);
            tv_carrier_plate_number.setVisibility(View.VISIBLE);
            et_carrier_plate_number.setVisibility(View.VISIBLE);
            tv_has_send_outsider.setVisibility(View.GONE);
            ll_send_outsider.setVisibility(View.GONE);
            rl_chemicals_send_express.setVisibility(View.GONE);
            rl_chemicals_add.setVisibility(View.VISIBLE);
            tv_send_goods_des.setText("扫描后：确认入库数量");
            tv_good_list_des.setText("入库单货品列表");
            tv_inbound_time_des.setVisibility(View.VISIBLE);
            rl_inbound_time.setVisibility(View.VISIBLE);
            // Entry shows the carrier and escort block; in these two modes the fields are filled
            // by hand and not taken from a waybill.
            initInboundType(View.VISIBLE);
            // Called after the traceability-code row is made visible, so the refresh works on
            // views already on screen.
            refreshTraceabilityViews();
        }else if(mode == 2){//出库
            tvTitle.setText("出库");
            tvRight.setVisibility(View.VISIBLE);
            tvRight.setText("出库记录");
            btn_next_step.setText("出库");
            tv_des.setText("危险化学品\n出库");
            iv_icon.setImageResource(R.mipmap.ic_chemicals_outbound);
            tv_has_transport_code.setVisibility(View.VISIBLE);
            ll_has_transport_code.setVisibility(View.VISIBLE);
            tv_scanner_fence_order.setVisibility(View.VISIBLE);
            rl_scanner_fence_order.setVisibility(View.VISIBLE);
            iv_scanner_fence_order_pre.setVisibility(View.GONE);
            rl_scanner.setVisibility(View.VISIBLE);
            tv_carrier_plate_number.setVisibility(View.VISIBLE);
            et_carrier_plate_number.setVisibility(View.VISIBLE);
            tv_has_send_outsider.setVisibility(View.GONE);
            ll_send_outsider.setVisibility(View.GONE);
            rl_chemicals_send_express.setVisibility(View.GONE);
            rl_chemicals_add.setVisibility(View.VISIBLE);
            tv_send_goods_des.setText("扫描后：确认出库数量");
            tv_good_list_des.setText("出库单货品列表");
            tv_inbound_time_des.setVisibility(View.VISIBLE);
            rl_inbound_time.setVisibility(View.VISIBLE);
            initInboundType(View.VISIBLE);
            refreshTraceabilityViews();
        }else if(mode == 3){//移库
            tvTitle.setText("移库");
            tvRight.setVisibility(View.VISIBLE);
            tvRight.setText("移库记录");
            btn_next_step.setText("移库");
            tv_des.setText("危险化学品\n移库");
            iv_icon.setImageResource(R.mipmap.ic_chemicals_outbound);
            // Moving stock has no transport code, waybill scan or plate number. The scanner row is
            // also hidden, so no code entry is offered in this mode.
            tv_has_transport_code.setVisibility(View.GONE);
            ll_has_transport_code.setVisibility(View.GONE);
            tv_scanner_fence_order.setVisibility(View.GONE);
            rl_scanner_fence_order.setVisibility(View.GONE);
            iv_scanner_fence_order_pre.setVisibility(View.GONE);
            rl_scanner.setVisibility(View.GONE);
            tv_carrier_plate_number.setVisibility(View.GONE);
            et_carrier_plate_number.setVisibility(View.GONE);
            tv_has_send_outsider.setVisibility(View.GONE);
            ll_send_outsider.setVisibility(View.GONE);
            rl_chemicals_send_express.setVisibility(View.GONE);
            // The add-goods row is hidden here although the goods-list caption is still set, so
            // the caption only matters if the list is filled another way.
            rl_chemicals_add.setVisibility(View.GONE);
            tv_send_goods_des.setText("扫描后：确认移库数量");
            tv_good_list_des.setText("移库单货品列表");
            tv_inbound_time_des.setVisibility(View.GONE);
            rl_inbound_time.setVisibility(View.GONE);
            initInboundType(View.GONE);
        }else if(mode == 4){//发货
            tvTitle.setText("发货");
            btn_next_step.setText("发货");
            tv_des.setText("危险化学品\n发货");

            tv_scanner_fence_order.setText("请扫描或输入电子运单");
            tv_send_goods_des.setText("扫描后：确认发货数量");
            iv_scanner_fence_order_pre.setVisibility(View.GONE);
            rl_scanner.setVisibility(View.VISIBLE);
            rl_chemicals_send_express.setVisibility(View.GONE);
            rl_chemicals_add.setVisibility(View.GONE);
            tv_carrier_plate_number.setVisibility(View.VISIBLE);
            et_carrier_plate_number.setVisibility(View.VISIBLE);
            refreshTraceabilityViews();
            tv_has_send_outsider.setVisibility(View.VISIBLE);
            ll_send_outsider.setVisibility(View.VISIBLE);
            tv_good_list_des.setText("发货单货品列表");
            tv_inbound_time_des.setVisibility(View.GONE);
            rl_inbound_time.setVisibility(View.GONE);
            // Must follow the VISIBLE calls on the outsider row so its contents are set up while
            // the row is shown. Sending and return-sending are the only modes that call it.
            initSendOutsider();
            // The carrier block stays hidden here even though the plate number is shown. The plate
            // field lives outside this group, so the two must be toggled separately.
            initInboundType(View.GONE);
        }else if(mode == 5){//收货
            tvTitle.setText("收货");
            btn_next_step.setText("收货");
            tv_des.setText("危险化学品\n收货");

            // Receiving only scans the waybill; unlike sending, the prompt offers no manual input.
            tv_scanner_fence_order.setText("请扫码电子运单");
            tv_send_goods_des.setText("扫描后：确认收货数量");
            iv_scanner_fence_order_pre.setVisibility(View.GONE);
            rl_scanner.setVisibility(View.VISIBLE);
            rl_chemicals_send_express.setVisibility(View.GONE);
            rl_chemicals_add.setVisibility(View.GONE);
            tv_carrier_plate_number.setVisibility(View.VISIBLE);
            et_carrier_plate_number.setVisibility(View.VISIBLE);
            tv_has_send_outsider.setVisibility(View.GONE);
            ll_send_outsider.setVisibility(View.GONE);
            tv_search.setVisibility(View.GONE);
            tv_good_list_des.setText("收货单货品列表");
            tv_inbound_time_des.setVisibility(View.GONE);
            rl_inbound_time.setVisibility(View.GONE);
            refreshTraceabilityViews();
            initInboundType(View.GONE);
        }else if(mode == 6){//退货(发货)
            // The title reads "发货", not "退货".
            tvTitle.setText("发货");
            btn_next_step.setText("发货");
            tv_des.setText("危险化学品\n退货(发货)");
            tv_scanner_fence_order.setText("请扫描或输入电子运单");
            tv_send_goods_des.setText("扫描后：确认发货数量");
            iv_scanner_fence_order_pre.setVisibility(View.GONE);
            rl_scanner.setVisibility(View.VISIBLE);
            rl_chemicals_send_express.setVisibility(View.GONE);
            rl_chemicals_add.setVisibility(View.GONE);
            tv_carrier_plate_number.setVisibility(View.VISIBLE);
            et_carrier_plate_number.setVisibility(View.VISIBLE);
            refreshTraceabilityViews();
            tv_has_send_outsider.setVisibility(View.VISIBLE);
            ll_send_outsider.setVisibility(View.VISIBLE);
            tv_good_list_des.setText("发货单货品列表");
            tv_inbound_time_des.setVisibility(View.GONE);
            rl_inbound_time.setVisibility(View.GONE);
            initSendOutsider();
            initInboundType(View.GONE);
        }else{//退货(收货)
            tvTitle.setText("收货");
            btn_next_step.setText("收货");
            tv_des.setText("危险化学品\n退货(收货)");

            tv_scanner_fence_order.setText("请扫码电子运单");
            tv_send_goods_des.setText("扫描后：确认收货数量");
            iv_scanner_fence_order_pre.setVisibility(View.GONE);
            rl_scanner.setVisibility(View.VISIBLE);
            rl_chemicals_send_express.setVisibility(View.GONE);
            rl_chemicals_add.setVisibility(View.GONE);
            tv_carrier_plate_number.setVisibility(View.VISIBLE);
            et_carrier_plate_number.setVisibility(View.VISIBLE);
            tv_has_send_outsider.setVisibility(View.GONE);
            ll_send_outsider.setVisibility(View.GONE);
            tv_search.setVisibility(View.GONE);
            tv_good_list_des.setText("收货单货品列表");
            tv_inbound_time_des.setVisibility(View.GONE);
            rl_inbound_time.setVisibility(View.GONE);
            refreshTraceabilityViews();
            initInboundType(View.GONE);
        }
        // Only mode 1 gets the "入库时间" label; every other mode, including 0, 3, 4-7 where the time
        // row is hidden, falls to "出库时间". A new mode that shows the time row and is not outbound
        // needs its own case here.
        tv_inbound_time_des.setText(mode == 1 ? "入库时间" : "出库时间");
        // inboundDateTime is shown even in modes where the time row is hidden.
        tv_inbound_time.setText(inboundDateTime);
        // Event binding runs last, after the mode has fixed which views are visible.
        bindViewEvents();
    }

    private AlertDialogChemicalsCommit commitDialog;
    private AlertDialogChemicalsToDelete deleteDialog;
    private RecyclerView.Adapter adapter;
}
