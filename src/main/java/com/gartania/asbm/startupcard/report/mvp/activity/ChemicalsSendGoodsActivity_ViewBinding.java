/*
 * Looks up ChemicalsSendGoodsActivity's views by id under a root view and assigns them to its
 * fields. Nineteen of them get debounced listeners that all forward to the single viewClick
 * method, which must tell them apart by view id. Each clickable view is also kept in a private
 * field of this class, so unbind can remove exactly the listeners set here. unbind nulls every
 * bound field on the activity, then detaches those listeners, and throws if called twice.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.veldelia.safe.R;

/**
 * Holds the target only between construction and unbind; a null target marks the bindings as
 * cleared.
 */
public class ChemicalsSendGoodsActivity_ViewBinding implements Unbinder {
  private ChemicalsSendGoodsActivity target;

  /**
   * These nineteen fields keep the clickable views reachable independently of the activity's
   * fields, so unbind can still detach listeners after setting those fields to null.
   */
  private View viewIvLeft;

  private View viewTvRight;

  /**
   * The inbound type, plate type and inbound time rows are clickable as whole rows, so the row
   * containers carry the listeners rather than the icons inside them.
   */
  private View viewRlInboundType;

  private View viewRlCarrierPlateType;

  private View viewRlInboundTime;

  /**
   * Yes and no are two independent views. Nothing in this binding links the pair; each one simply
   * forwards its own clicks.
   */
  private View viewTvScannerTraceabilityYes;

  private View viewTvScannerTraceabilityNo;

  private View viewTvSearch;

  /**
   * Two separate clickable icons serve the fence order row, and viewClick can tell them apart only
   * by their ids.
   */
  private View viewIvScannerFenceOrderPre;

  private View viewIvScannerFenceOrder;

  private View viewTvIsSendOutsiderYes;

  private View viewTvIsSendOutsiderNo;

  private View viewIvChemicalsQuery;

  private View viewIvChemicalsSendExpress;

  private View viewIvChemicalsAdd;

  private View viewTvInput;

  private View viewTvDelete;

  private View viewBtnPreStep;

  private View viewBtnNextStep;

  @UiThread
  public ChemicalsSendGoodsActivity_ViewBinding(ChemicalsSendGoodsActivity target) {
    // The single-argument form searches the window's decor view, covering the whole content of the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChemicalsSendGoodsActivity_ViewBinding(final ChemicalsSendGoodsActivity target, View source) {
    this.target = target;

    View view;
    // Views without listeners are found and cast in one step. findRequiredViewAsType throws if the
    // id is missing or the view is not of the stated class; for example, rv_goods must be a
    // RecyclerView.
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_des = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tv_des'", TextView.class);
    // castView checks the type of a view that was already found, so each clickable view is fetched
    // once for both its field and its listener.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'viewClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    viewTvRight = view;
    // Every listener forwards to the same viewClick and passes the clicked view, so the activity
    // branches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.ll_send_outsider = Utils.findRequiredViewAsType(source, R.id.ll_send_outsider, "field 'll_send_outsider'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    viewIvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // iv_right is bound without a listener, unlike iv_left, so clicks on it reach nothing from
    // this class.
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_pre_step, "field 'btn_pre_step' and method 'viewClick'");
    // The step buttons are declared as TextView, so the layout views must be TextView or a
    // subclass such as Button for the cast to pass.
    target.btn_pre_step = Utils.castView(view, R.id.btn_pre_step, "field 'btn_pre_step'", TextView.class);
    viewBtnPreStep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btn_next_step' and method 'viewClick'");
    target.btn_next_step = Utils.castView(view, R.id.btn_next_step, "field 'btn_next_step'", TextView.class);
    viewBtnNextStep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // The no and yes options for sending outside are bound one after the other, each with its own
    // listener and its own stored view for unbind.
    view = Utils.findRequiredView(source, R.id.tv_is_send_outsider_no, "field 'tv_is_send_outsider_no' and method 'viewClick'");
    target.tv_is_send_outsider_no = Utils.castView(view, R.id.tv_is_send_outsider_no, "field 'tv_is_send_outsider_no'", TextView.class);
    viewTvIsSendOutsiderNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_is_send_outsider_yes, "field 'tv_is_send_outsider_yes' and method 'viewClick'");
    target.tv_is_send_outsider_yes = Utils.castView(view, R.id.tv_is_send_outsider_yes, "field 'tv_is_send_outsider_yes'", TextView.class);
    viewTvIsSendOutsiderYes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // Containers and labels for the send-outsider and transport-code rows are bound without
    // listeners; clicks on them reach no handler from this class.
    target.ll_has_transport_code = Utils.findRequiredViewAsType(source, R.id.ll_has_transport_code, "field 'll_has_transport_code'", LinearLayout.class);
    target.tv_is_send_outsider = Utils.findRequiredViewAsType(source, R.id.tv_is_send_outsider, "field 'tv_is_send_outsider'", TextView.class);
    target.tv_has_send_outsider = Utils.findRequiredViewAsType(source, R.id.tv_has_send_outsider, "field 'tv_has_send_outsider'", TextView.class);
    // The fence order text box must be an EditText, while its container is a RelativeLayout and
    // its label a TextView; each id has to match its declared class or binding throws.
    target.et_scanner_fence_order = Utils.findRequiredViewAsType(source, R.id.et_scanner_fence_order, "field 'et_scanner_fence_order'", EditText.class);
    target.rl_scanner_fence_order = Utils.findRequiredViewAsType(source, R.id.rl_scanner_fence_order, "field 'rl_scanner_fence_order'", RelativeLayout.class);
    target.tv_scanner_fence_order = Utils.findRequiredViewAsType(source, R.id.tv_scanner_fence_order, "field 'tv_scanner_fence_order'", TextView.class);
    // The scan icon and the pre-scan icon below it both feed viewClick. Their stored views let
    // unbind clear them separately.
    view = Utils.findRequiredView(source, R.id.iv_scanner_fence_order, "field 'iv_scanner_fence_order' and method 'viewClick'");
    target.iv_scanner_fence_order = Utils.castView(view, R.id.iv_scanner_fence_order, "field 'iv_scanner_fence_order'", ImageView.class);
    viewIvScannerFenceOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scanner_fence_order_pre, "field 'iv_scanner_fence_order_pre' and method 'viewClick'");
    target.iv_scanner_fence_order_pre = Utils.castView(view, R.id.iv_scanner_fence_order_pre, "field 'iv_scanner_fence_order_pre'", ImageView.class);
    viewIvScannerFenceOrderPre = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // The traceability yes and no options follow the same pattern as the send-outsider pair: two
    // views, two listeners, one handler.
    view = Utils.findRequiredView(source, R.id.tv_scanner_traceability_yes, "field 'tv_scanner_traceability_yes' and method 'viewClick'");
    target.tv_scanner_traceability_yes = Utils.castView(view, R.id.tv_scanner_traceability_yes, "field 'tv_scanner_traceability_yes'", TextView.class);
    viewTvScannerTraceabilityYes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scanner_traceability_no, "field 'tv_scanner_traceability_no' and method 'viewClick'");
    target.tv_scanner_traceability_no = Utils.castView(view, R.id.tv_scanner_traceability_no, "field 'tv_scanner_traceability_no'", TextView.class);
    viewTvScannerTraceabilityNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.rl_scanner = Utils.findRequiredViewAsType(source, R.id.rl_scanner, "field 'rl_scanner'", RelativeLayout.class);
    target.tv_inbound_time = Utils.findRequiredViewAsType(source, R.id.tv_inbound_time, "field 'tv_inbound_time'", TextView.class);
    // The whole inbound time row is clickable, while tv_inbound_time and iv_inbound_time inside it
    // are bound only for display.
    view = Utils.findRequiredView(source, R.id.rl_inbound_time, "field 'rl_inbound_time' and method 'viewClick'");
    target.rl_inbound_time = Utils.castView(view, R.id.rl_inbound_time, "field 'rl_inbound_time'", RelativeLayout.class);
    viewRlInboundTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // rl_chemicals_add is bound plainly, while iv_chemicals_add further down carries the listener,
    // so only the icon responds to taps from this class.
    target.rl_chemicals_add = Utils.findRequiredViewAsType(source, R.id.rl_chemicals_add, "field 'rl_chemicals_add'", RelativeLayout.class);
    target.tv_inbound_time_des = Utils.findRequiredViewAsType(source, R.id.tv_inbound_time_des, "field 'tv_inbound_time_des'", TextView.class);
    // rv_goods only has to be a RecyclerView here; its layout manager and adapter are not set by
    // this class.
    target.rv_goods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rv_goods'", RecyclerView.class);
    target.ll_goods_info = Utils.findRequiredViewAsType(source, R.id.ll_goods_info, "field 'll_goods_info'", LinearLayout.class);
    target.tv_good_list_des = Utils.findRequiredViewAsType(source, R.id.tv_good_list_des, "field 'tv_good_list_des'", TextView.class);
    // The delete and input actions are both clickable and share viewClick; their ids are what
    // separate them.
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tv_delete' and method 'viewClick'");
    target.tv_delete = Utils.castView(view, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    viewTvDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_input, "field 'tv_input' and method 'viewClick'");
    target.tv_input = Utils.castView(view, R.id.tv_input, "field 'tv_input'", TextView.class);
    viewTvInput = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // The add, query, search and express icons each get their own listener and stored view, for
    // four more entries in unbind.
    view = Utils.findRequiredView(source, R.id.iv_chemicals_add, "field 'iv_chemicals_add' and method 'viewClick'");
    target.iv_chemicals_add = Utils.castView(view, R.id.iv_chemicals_add, "field 'iv_chemicals_add'", ImageView.class);
    viewIvChemicalsAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_chemicals_query, "field 'iv_chemicals_query' and method 'viewClick'");
    target.iv_chemicals_query = Utils.castView(view, R.id.iv_chemicals_query, "field 'iv_chemicals_query'", ImageView.class);
    viewIvChemicalsQuery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'viewClick'");
    target.tv_search = Utils.castView(view, R.id.tv_search, "field 'tv_search'", TextView.class);
    viewTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_chemicals_send_express, "field 'iv_chemicals_send_express' and method 'viewClick'");
    target.iv_chemicals_send_express = Utils.castView(view, R.id.iv_chemicals_send_express, "field 'iv_chemicals_send_express'", ImageView.class);
    viewIvChemicalsSendExpress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tv_send_goods_des = Utils.findRequiredViewAsType(source, R.id.tv_send_goods_des, "field 'tv_send_goods_des'", TextView.class);
    target.rl_chemicals_send_express = Utils.findRequiredViewAsType(source, R.id.rl_chemicals_send_express, "field 'rl_chemicals_send_express'", RelativeLayout.class);
    // Escort name and id card each come as an EditText for input plus a TextView label, bound as
    // pairs with no listeners.
    target.et_escort = Utils.findRequiredViewAsType(source, R.id.et_escort, "field 'et_escort'", EditText.class);
    target.tv_escort = Utils.findRequiredViewAsType(source, R.id.tv_escort, "field 'tv_escort'", TextView.class);
    target.et_escort_idcard = Utils.findRequiredViewAsType(source, R.id.et_escort_idcard, "field 'et_escort_idcard'", EditText.class);
    target.tv_escort_idcard = Utils.findRequiredViewAsType(source, R.id.tv_escort_idcard, "field 'tv_escort_idcard'", TextView.class);
    target.iv_inbound_type = Utils.findRequiredViewAsType(source, R.id.iv_inbound_type, "field 'iv_inbound_type'", ImageView.class);
    // The inbound type row is clickable as a whole; the icon, value and description views inside
    // it are bound for display only.
    view = Utils.findRequiredView(source, R.id.rl_inbound_type, "field 'rl_inbound_type' and method 'viewClick'");
    target.rl_inbound_type = Utils.castView(view, R.id.rl_inbound_type, "field 'rl_inbound_type'", RelativeLayout.class);
    viewRlInboundType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tv_inbound_type = Utils.findRequiredViewAsType(source, R.id.tv_inbound_type, "field 'tv_inbound_type'", TextView.class);
    target.tv_inbound_type_des = Utils.findRequiredViewAsType(source, R.id.tv_inbound_type_des, "field 'tv_inbound_type_des'", TextView.class);
    target.tv_has_transport_code = Utils.findRequiredViewAsType(source, R.id.tv_has_transport_code, "field 'tv_has_transport_code'", TextView.class);
    target.iv_inbound_time = Utils.findRequiredViewAsType(source, R.id.iv_inbound_time, "field 'iv_inbound_time'", ImageView.class);
    target.ll_next_step = Utils.findRequiredViewAsType(source, R.id.ll_next_step, "field 'll_next_step'", LinearLayout.class);
    // The carrier driver, plate number, container number and carrier name fields follow the same
    // EditText-plus-TextView pairing as the escort fields.
    target.et_carrier_driver_name = Utils.findRequiredViewAsType(source, R.id.et_carrier_driver_name, "field 'et_carrier_driver_name'", EditText.class);
    target.tv_carrier_driver_name = Utils.findRequiredViewAsType(source, R.id.tv_carrier_driver_name, "field 'tv_carrier_driver_name'", TextView.class);
    target.et_carrier_driver_idcard = Utils.findRequiredViewAsType(source, R.id.et_carrier_driver_idcard, "field 'et_carrier_driver_idcard'", EditText.class);
    target.tv_carrier_driver_idcard = Utils.findRequiredViewAsType(source, R.id.tv_carrier_driver_idcard, "field 'tv_carrier_driver_idcard'", TextView.class);
    target.et_carrier_plate_number = Utils.findRequiredViewAsType(source, R.id.et_carrier_plate_number, "field 'et_carrier_plate_number'", EditText.class);
    target.tv_carrier_plate_number = Utils.findRequiredViewAsType(source, R.id.tv_carrier_plate_number, "field 'tv_carrier_plate_number'", TextView.class);
    // The plate type row is the last clickable view bound; its value, icon and description views
    // are bound plainly after it.
    view = Utils.findRequiredView(source, R.id.rl_carrier_plate_type, "field 'rl_carrier_plate_type' and method 'viewClick'");
    target.rl_carrier_plate_type = Utils.castView(view, R.id.rl_carrier_plate_type, "field 'rl_carrier_plate_type'", RelativeLayout.class);
    viewRlCarrierPlateType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tv_carrier_plate_type = Utils.findRequiredViewAsType(source, R.id.tv_carrier_plate_type, "field 'tv_carrier_plate_type'", TextView.class);
    target.iv_carrier_plate_type = Utils.findRequiredViewAsType(source, R.id.iv_carrier_plate_type, "field 'iv_carrier_plate_type'", ImageView.class);
    target.tv_carrier_plate_type_des = Utils.findRequiredViewAsType(source, R.id.tv_carrier_plate_type_des, "field 'tv_carrier_plate_type_des'", TextView.class);
    target.et_carrier_container_number = Utils.findRequiredViewAsType(source, R.id.et_carrier_container_number, "field 'et_carrier_container_number'", EditText.class);
    target.tv_carrier_container_number = Utils.findRequiredViewAsType(source, R.id.tv_carrier_container_number, "field 'tv_carrier_container_number'", TextView.class);
    target.et_carrier_name = Utils.findRequiredViewAsType(source, R.id.et_carrier_name, "field 'et_carrier_name'", EditText.class);
    target.tv_carrier_name = Utils.findRequiredViewAsType(source, R.id.tv_carrier_name, "field 'tv_carrier_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target and clears the field before doing anything else, so a second call sees null and
    // throws before touching any view.
    ChemicalsSendGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Sets each of the 62 bound fields back to null so the activity no longer holds the views
    // after unbinding.
    target.iv_icon = null;
    target.tvTitle = null;
    target.tv_des = null;
    target.tvRight = null;
    target.ll_send_outsider = null;
    target.ivLeft = null;
    target.ivRight = null;
    target.btn_pre_step = null;
    target.btn_next_step = null;
    target.tv_is_send_outsider_no = null;
    target.tv_is_send_outsider_yes = null;
    target.ll_has_transport_code = null;
    target.tv_is_send_outsider = null;
    target.tv_has_send_outsider = null;
    target.et_scanner_fence_order = null;
    target.rl_scanner_fence_order = null;
    target.tv_scanner_fence_order = null;
    target.iv_scanner_fence_order = null;
    target.iv_scanner_fence_order_pre = null;
    target.tv_scanner_traceability_yes = null;
    target.tv_scanner_traceability_no = null;
    target.rl_scanner = null;
    target.tv_inbound_time = null;
    target.rl_inbound_time = null;
    target.rl_chemicals_add = null;
    target.tv_inbound_time_des = null;
    target.rv_goods = null;
    target.ll_goods_info = null;
    target.tv_good_list_des = null;
    target.tv_delete = null;
    target.tv_input = null;
    target.iv_chemicals_add = null;
    target.iv_chemicals_query = null;
    target.tv_search = null;
    target.iv_chemicals_send_express = null;
    target.tv_send_goods_des = null;
    target.rl_chemicals_send_express = null;
    target.et_escort = null;
    target.tv_escort = null;
    target.et_escort_idcard = null;
    target.tv_escort_idcard = null;
    target.iv_inbound_type = null;
    target.rl_inbound_type = null;
    target.tv_inbound_type = null;
    target.tv_inbound_type_des = null;
    target.tv_has_transport_code = null;
    target.iv_inbound_time = null;
    target.ll_next_step = null;
    target.et_carrier_driver_name = null;
    target.tv_carrier_driver_name = null;
    target.et_carrier_driver_idcard = null;
    target.tv_carrier_driver_idcard = null;
    target.et_carrier_plate_number = null;
    target.tv_carrier_plate_number = null;
    target.rl_carrier_plate_type = null;
    target.tv_carrier_plate_type = null;
    target.iv_carrier_plate_type = null;
    target.tv_carrier_plate_type_des = null;
    target.et_carrier_container_number = null;
    target.tv_carrier_container_number = null;
    target.et_carrier_name = null;
    target.tv_carrier_name = null;

    // Listener removal goes through this class's stored views, not the activity fields nulled
    // above; without the stored copies these calls would have nothing to reach.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewRlInboundType.setOnClickListener(null);
    viewRlInboundType = null;
    viewRlCarrierPlateType.setOnClickListener(null);
    viewRlCarrierPlateType = null;
    viewRlInboundTime.setOnClickListener(null);
    viewRlInboundTime = null;
    viewTvScannerTraceabilityYes.setOnClickListener(null);
    viewTvScannerTraceabilityYes = null;
    viewTvScannerTraceabilityNo.setOnClickListener(null);
    viewTvScannerTraceabilityNo = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
    viewIvScannerFenceOrderPre.setOnClickListener(null);
    viewIvScannerFenceOrderPre = null;
    viewIvScannerFenceOrder.setOnClickListener(null);
    viewIvScannerFenceOrder = null;
    viewTvIsSendOutsiderYes.setOnClickListener(null);
    viewTvIsSendOutsiderYes = null;
    viewTvIsSendOutsiderNo.setOnClickListener(null);
    viewTvIsSendOutsiderNo = null;
    viewIvChemicalsQuery.setOnClickListener(null);
    viewIvChemicalsQuery = null;
    viewIvChemicalsSendExpress.setOnClickListener(null);
    viewIvChemicalsSendExpress = null;
    viewIvChemicalsAdd.setOnClickListener(null);
    viewIvChemicalsAdd = null;
    viewTvInput.setOnClickListener(null);
    viewTvInput = null;
    viewTvDelete.setOnClickListener(null);
    viewTvDelete = null;
    viewBtnPreStep.setOnClickListener(null);
    viewBtnPreStep = null;
    // The last pair; after it, every listener set in the constructor has been removed.
    viewBtnNextStep.setOnClickListener(null);
    viewBtnNextStep = null;
  }
}
