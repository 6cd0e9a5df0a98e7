package com.gartania.asbm.startupcard.report.mvp.activity;
import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.timepickerbuilder.view.TimePickerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.RectificationBean;
import com.gartania.asbm.startupcard.report.dialog.AlertDialogChemicalsCommit;
import com.gartania.asbm.startupcard.report.dialog.AlertDialogChemicalsToDelete;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Screen for entering the dispatch details of a chemicals shipment: traceability choice, carrier,
 * vehicle, escort and driver fields, goods list and inbound time. The goods list, its adapter and
 * the dialog getters come from static helpers that take this activity as their argument.
 */
public class ChemicalsSendGoodsActivity extends BaseActivity {
    @BindView(R.id.tv_scanner_traceability_yes)
    public TextView tv_scanner_traceability_yes;
    @BindView(R.id.tv_scanner_traceability_no)
    public TextView tv_scanner_traceability_no;
    @BindView(R.id.tv_scanner_fence_order)
    public TextView tv_scanner_fence_order;
    @BindView(R.id.rl_scanner_fence_order)
    public RelativeLayout rl_scanner_fence_order;
    @BindView(R.id.tv_carrier_name)
    public TextView tv_carrier_name;
    @BindView(R.id.et_carrier_name)
    public EditText et_carrier_name;
    @BindView(R.id.tv_carrier_plate_number)
    public TextView tv_carrier_plate_number;
    @BindView(R.id.et_carrier_plate_number)
    public EditText et_carrier_plate_number;
    @BindView(R.id.rl_carrier_plate_type)
    public RelativeLayout rl_carrier_plate_type;
    @BindView(R.id.tv_carrier_plate_type_des)
    public TextView tv_carrier_plate_type_des;
    @BindView(R.id.tv_carrier_container_number)
    public TextView tv_carrier_container_number;
    @BindView(R.id.et_carrier_container_number)
    public EditText et_carrier_container_number;
    @BindView(R.id.tv_escort)
    public TextView tv_escort;
    @BindView(R.id.et_escort)
    public EditText et_escort;
    @BindView(R.id.tv_escort_idcard)
    public TextView tv_escort_idcard;
    @BindView(R.id.et_escort_idcard)
    public EditText et_escort_idcard;
    @BindView(R.id.tv_has_transport_code)
    public TextView tv_has_transport_code;
    @BindView(R.id.ll_has_transport_code)
    public LinearLayout ll_has_transport_code;
    @BindView(R.id.tv_carrier_driver_name)
    public TextView tv_carrier_driver_name;
    @BindView(R.id.et_carrier_driver_name)
    public EditText et_carrier_driver_name;
    @BindView(R.id.tv_carrier_driver_idcard)
    public TextView tv_carrier_driver_idcard;
    @BindView(R.id.et_carrier_driver_idcard)
    public EditText et_carrier_driver_idcard;
    @BindView(R.id.ll_goods_info)
    public LinearLayout ll_goods_info;
    @BindView(R.id.ll_next_step)
    public LinearLayout ll_next_step;
    @BindView(R.id.tv_inbound_time)
    public TextView tv_inbound_time;
    public TimePickerView timePickerView;
    private String selectedTime;
    private int mode;
    private String inboundTime;
    private Intent intent;
    private String electronicOrderNo;
    private String recordId;
    private String businessType;
    private AlertDialogChemicalsCommit commitDialog;
    private AlertDialogChemicalsToDelete deleteDialog;
    private int modeIn = 1;
    private Drawable selectedDrawable;
    private Drawable checkedDrawable;
    public BigDecimal totalSum = null;
    public ArrayList<RectificationBean> rectificationList = new ArrayList<>();
    public ArrayList<RectificationBean> otherRectificationList = new ArrayList<>();
    public String inboundDateTime = DateUtil.date2String(new Date(), "yyyy-MM-dd HH:mm:ss");

    /**
     * Applies the current traceability choice and mode to the form. isFirstLoad picks which
     * traceability option shows checkedDrawable, and it sets the fence-order row's visibility
     * before the mode switch runs. With mode 0, or any value other than 1 and 2, the carrier,
     * escort and driver fields keep whatever visibility they already had.
     */
    private void initData() {
        // The true branch shows the fence-order row first. In modes 1 and 2 with businessType "2",
        // the switch then hides that row again, so for that business type it stays hidden
        // whichever option is chosen.
        if (isFirstLoad) {
            tv_scanner_traceability_yes.setCompoundDrawables(checkedDrawable, null, null, null);
            tv_scanner_traceability_no.setCompoundDrawables(selectedDrawable, null, null, null);
            tv_scanner_fence_order.setVisibility(VISIBLE);
            rl_scanner_fence_order.setVisibility(VISIBLE);

            // Modes 1 and 2 run the same steps, so a change to one case must be copied into the
            // other, and into both switch blocks, to keep the form consistent.
            switch (mode) {
                case 0:
                    break;
                case 1:
                    // TextUtils.isEmpty is redundant next to "2".equals, which is already false on
                    // null. A null or empty businessType falls through to the branch that shows
                    // every field.
                    if (!TextUtils.isEmpty(businessType) && "2".equals(businessType)) {
                        tv_carrier_name.setVisibility(GONE);
                        et_carrier_name.setVisibility(GONE);
                        tv_carrier_plate_number.setVisibility(GONE);
                        et_carrier_plate_number.setVisibility(GONE);
                        tv_carrier_plate_type_des.setVisibility(GONE);
                        rl_carrier_plate_type.setVisibility(GONE);
                        tv_carrier_container_number.setVisibility(GONE);
                        et_carrier_container_number.setVisibility(GONE);
                        tv_escort.setVisibility(GONE);
                        et_escort.setVisibility(GONE);
                        tv_escort_idcard.setVisibility(GONE);
                        et_escort_idcard.setVisibility(GONE);
                        tv_has_transport_code.setVisibility(GONE);
                        ll_has_transport_code.setVisibility(GONE);

                        // This hides the fence-order row that was just made visible above, so for
                        // businessType "2" it never shows.
                        tv_scanner_fence_order.setVisibility(GONE);
                        rl_scanner_fence_order.setVisibility(GONE);

                        tv_carrier_driver_name.setVisibility(GONE);
                        et_carrier_driver_name.setVisibility(GONE);
                        tv_carrier_driver_idcard.setVisibility(GONE);
                        et_carrier_driver_idcard.setVisibility(GONE);
                    } else {
                        tv_carrier_name.setVisibility(VISIBLE);
                        et_carrier_name.setVisibility(VISIBLE);
                        tv_carrier_plate_number.setVisibility(VISIBLE);
                        et_carrier_plate_number.setVisibility(VISIBLE);
                        tv_carrier_plate_type_des.setVisibility(VISIBLE);
                        rl_carrier_plate_type.setVisibility(VISIBLE);
                        tv_carrier_container_number.setVisibility(VISIBLE);
                        et_carrier_container_number.setVisibility(VISIBLE);
                        tv_escort.setVisibility(VISIBLE);
                        et_escort.setVisibility(VISIBLE);
                        tv_escort_idcard.setVisibility(VISIBLE);
                        et_escort_idcard.setVisibility(VISIBLE);
                        tv_has_transport_code.setVisibility(VISIBLE);
                        ll_has_transport_code.setVisibility(VISIBLE);

                        tv_carrier_driver_name.setVisibility(VISIBLE);
                        et_carrier_driver_name.setVisibility(VISIBLE);
                        tv_carrier_driver_idcard.setVisibility(VISIBLE);
                        et_carrier_driver_idcard.setVisibility(VISIBLE);
                    }
                    break;
                case 2:
                    if (!TextUtils.isEmpty(businessType) && "2".equals(businessType)) {
                        tv_carrier_name.setVisibility(GONE);
                        et_carrier_name.setVisibility(GONE);
                        tv_carrier_plate_number.setVisibility(GONE);
                        et_carrier_plate_number.setVisibility(GONE);
                        tv_carrier_plate_type_des.setVisibility(GONE);
                        rl_carrier_plate_type.setVisibility(GONE);
                        tv_carrier_container_number.setVisibility(GONE);
                        et_carrier_container_number.setVisibility(GONE);
                        tv_escort.setVisibility(GONE);
                        et_escort.setVisibility(GONE);
                        tv_escort_idcard.setVisibility(GONE);
                        et_escort_idcard.setVisibility(GONE);
                        tv_has_transport_code.setVisibility(GONE);
                        ll_has_transport_code.setVisibility(GONE);

                        tv_scanner_fence_order.setVisibility(GONE);
                        rl_scanner_fence_order.setVisibility(GONE);

                        tv_carrier_driver_name.setVisibility(GONE);
                        et_carrier_driver_name.setVisibility(GONE);
                        tv_carrier_driver_idcard.setVisibility(GONE);
                        et_carrier_driver_idcard.setVisibility(GONE);
                    } else {
                        tv_carrier_name.setVisibility(VISIBLE);
                        et_carrier_name.setVisibility(VISIBLE);
                        tv_carrier_plate_number.setVisibility(VISIBLE);
                        et_carrier_plate_number.setVisibility(VISIBLE);
                        tv_carrier_plate_type_des.setVisibility(VISIBLE);
                        rl_carrier_plate_type.setVisibility(VISIBLE);
                        tv_carrier_container_number.setVisibility(VISIBLE);
                        et_carrier_container_number.setVisibility(VISIBLE);
                        tv_escort.setVisibility(VISIBLE);
                        et_escort.setVisibility(VISIBLE);
                        tv_escort_idcard.setVisibility(VISIBLE);
                        et_escort_idcard.setVisibility(VISIBLE);
                        tv_has_transport_code.setVisibility(VISIBLE);
                        ll_has_transport_code.setVisibility(VISIBLE);

                        tv_carrier_driver_name.setVisibility(VISIBLE);
                        et_carrier_driver_name.setVisibility(VISIBLE);
                        tv_carrier_driver_idcard.setVisibility(VISIBLE);
                        et_carrier_driver_idcard.setVisibility(VISIBLE);
                    }
                    break;
            }

        } else {
            // The "no" option is checked here and the fence-order row is always hidden. The mode
            // switch below only changes the carrier and driver fields.
            tv_scanner_traceability_no.setCompoundDrawables(checkedDrawable, null, null, null);
            tv_scanner_traceability_yes.setCompoundDrawables(selectedDrawable, null, null, null);
            tv_scanner_fence_order.setVisibility(GONE);
            rl_scanner_fence_order.setVisibility(GONE);
            switch (mode) {
                case 0:
                    break;
                case 1:
                    if (!TextUtils.isEmpty(businessType) && "2".equals(businessType)) {
                        tv_carrier_name.setVisibility(GONE);
                        et_carrier_name.setVisibility(GONE);
                        tv_carrier_plate_number.setVisibility(GONE);
                        et_carrier_plate_number.setVisibility(GONE);
                        tv_carrier_plate_type_des.setVisibility(GONE);
                        rl_carrier_plate_type.setVisibility(GONE);
                        tv_carrier_container_number.setVisibility(GONE);
                        et_carrier_container_number.setVisibility(GONE);
                        tv_escort.setVisibility(GONE);
                        et_escort.setVisibility(GONE);
                        tv_escort_idcard.setVisibility(GONE);
                        et_escort_idcard.setVisibility(GONE);
                        tv_has_transport_code.setVisibility(GONE);
                        ll_has_transport_code.setVisibility(GONE);

                        tv_scanner_fence_order.setVisibility(GONE);
                        rl_scanner_fence_order.setVisibility(GONE);

                        tv_carrier_driver_name.setVisibility(GONE);
                        et_carrier_driver_name.setVisibility(GONE);
                        tv_carrier_driver_idcard.setVisibility(GONE);
                        et_carrier_driver_idcard.setVisibility(GONE);
                    } else {
                        tv_carrier_name.setVisibility(VISIBLE);
                        et_carrier_name.setVisibility(VISIBLE);
                        tv_carrier_plate_number.setVisibility(VISIBLE);
                        et_carrier_plate_number.setVisibility(VISIBLE);
                        tv_carrier_plate_type_des.setVisibility(VISIBLE);
                        rl_carrier_plate_type.setVisibility(VISIBLE);
                        tv_carrier_container_number.setVisibility(VISIBLE);
                        et_carrier_container_number.setVisibility(VISIBLE);
                        tv_escort.setVisibility(VISIBLE);
                        et_escort.setVisibility(VISIBLE);
                        tv_escort_idcard.setVisibility(VISIBLE);
                        et_escort_idcard.setVisibility(VISIBLE);
                        tv_has_transport_code.setVisibility(VISIBLE);
                        ll_has_transport_code.setVisibility(VISIBLE);

                        tv_carrier_driver_name.setVisibility(VISIBLE);
                        et_carrier_driver_name.setVisibility(VISIBLE);
                        tv_carrier_driver_idcard.setVisibility(VISIBLE);
                        et_carrier_driver_idcard.setVisibility(VISIBLE);
                    }
                    break;
                case 2:
                    if (!TextUtils.isEmpty(businessType) && "2".equals(businessType)) {
                        tv_carrier_name.setVisibility(GONE);
                        et_carrier_name.setVisibility(GONE);
                        tv_carrier_plate_number.setVisibility(GONE);
                        et_carrier_plate_number.setVisibility(GONE);
                        tv_carrier_plate_type_des.setVisibility(GONE);
                        rl_carrier_plate_type.setVisibility(GONE);
                        tv_carrier_container_number.setVisibility(GONE);
                        et_carrier_container_number.setVisibility(GONE);
                        tv_escort.setVisibility(GONE);
                        et_escort.setVisibility(GONE);
                        tv_escort_idcard.setVisibility(GONE);
                        et_escort_idcard.setVisibility(GONE);
                        tv_has_transport_code.setVisibility(GONE);
                        ll_has_transport_code.setVisibility(GONE);

                        tv_scanner_fence_order.setVisibility(GONE);
                        rl_scanner_fence_order.setVisibility(GONE);

                        tv_carrier_driver_name.setVisibility(GONE);
                        et_carrier_driver_name.setVisibility(GONE);
                        tv_carrier_driver_idcard.setVisibility(GONE);
                        et_carrier_driver_idcard.setVisibility(GONE);
                    } else {
                        tv_carrier_name.setVisibility(VISIBLE);
                        et_carrier_name.setVisibility(VISIBLE);
                        tv_carrier_plate_number.setVisibility(VISIBLE);
                        et_carrier_plate_number.setVisibility(VISIBLE);
                        tv_carrier_plate_type_des.setVisibility(VISIBLE);
                        rl_carrier_plate_type.setVisibility(VISIBLE);
                        tv_carrier_container_number.setVisibility(VISIBLE);
                        et_carrier_container_number.setVisibility(VISIBLE);
                        tv_escort.setVisibility(VISIBLE);
                        et_escort.setVisibility(VISIBLE);
                        tv_escort_idcard.setVisibility(VISIBLE);
                        et_escort_idcard.setVisibility(VISIBLE);
                        tv_has_transport_code.setVisibility(VISIBLE);
                        ll_has_transport_code.setVisibility(VISIBLE);

                        tv_carrier_driver_name.setVisibility(VISIBLE);
                        et_carrier_driver_name.setVisibility(VISIBLE);
                        tv_carrier_driver_idcard.setVisibility(VISIBLE);
                        et_carrier_driver_idcard.setVisibility(VISIBLE);
                    }
                    break;
            }
        }
    }

    //选择时间
    private void showTimePicker(int type) {
        // Only type 2 reseeds inboundDateTime, from the inbound time label, or from the current
        // time if the label is blank. Any other type keeps the last stored value, which starts as
        // the time the activity was created.
        if (type == 2) {
            if (TextUtils.isEmpty(tv_inbound_time.getText().toString().trim())) {
                inboundDateTime = DateUtil.getDate2HHmmss(new Date(), "yyyy-MM-dd HH:mm:ss");
            } else {
                inboundDateTime = tv_inbound_time.getText().toString().trim();
            }
        }
        Calendar instance = Calendar.getInstance();
        // inboundDateTime must match "yyyy-MM-dd HH:mm:ss", for example "2020-01-05 08:30:00". The
        // label text is passed through unchecked, so it must keep that format for the picker to
        // open at the right moment.
        instance.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", inboundDateTime)));
        timePickerView.setDate(instance);
        timePickerView.show();
    }

    //是否有溯源信息
    private boolean isFirstLoad = true;

    /**
     * 请求相机、存储权限
     */
    private void requestCameraPermissions() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // The explanation dialog appears only when storage write or camera access is still
        // missing. The request below always runs, so the result callback fires even when both are
        // already granted.
        if (!rxPermissions.isGranted("android.permission.WRITE_EXTERNAL_STORAGE")
                || !rxPermissions.isGranted("android.permission.CAMERA")) {
            showPermissionHintDialog(3, "为了实现扫一扫、识别、保存二维码功能");
        }
        // This asks for read storage as well, although the hint check above does not test it.
        rxPermissions.request("android.permission.CAMERA",
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"
        ).subscribe(this::onPermissionResult);
    }

    /**
     * Upper bound for numeric entry, nine digits.
     */
    private int maxLimit=999999999;
    /**
     * type 0 asks to confirm saving, and any other value asks to confirm submitting. A second call
     * while the dialog is open is ignored, so a double tap cannot open two dialogs.
     */
    private void showCommitDialog(int type) {
        if (commitDialog != null && commitDialog.isShowing()) {
            return;
        }
        commitDialog = new AlertDialogChemicalsCommit(this, type == 0 ? "确定保存?" : "确认提交", "取消", "确认");
        commitDialog.setOnDialogClickLisenter(new AlertDialogChemicalsCommit.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    // Dismissal goes through the static getter and is guarded against a finishing
                    // activity. Dismissing a dialog attached to a closing window can throw, and
                    // the try/catch keeps that from crashing.
                    if (!isFinishing() && getCommitDialog(ChemicalsSendGoodsActivity.this) != null
                            && getCommitDialog(ChemicalsSendGoodsActivity.this).isShowing()) {
                        getCommitDialog(ChemicalsSendGoodsActivity.this).dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                // The pending action runs before the dialog is dismissed, so it runs even if the
                // dismiss fails.
                runPendingAction(ChemicalsSendGoodsActivity.this);
                try {
                    if (!isFinishing() && getCommitDialog(ChemicalsSendGoodsActivity.this) != null
                            && getCommitDialog(ChemicalsSendGoodsActivity.this).isShowing()) {
                        getCommitDialog(ChemicalsSendGoodsActivity.this).dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        commitDialog.show();
    }

    /**
     * deleteType 0 clears the whole goods list, and any other value removes the item at position.
     * position is only read in that second case and must be a valid index at confirm time,
     * otherwise remove throws.
     */
    private void showDeleteDialog(int deleteType,int position) {
        if (deleteDialog != null && deleteDialog.isShowing()) {
            return;
        }
        deleteDialog = new AlertDialogChemicalsToDelete(this, R.mipmap.depart_to_history, deleteType == 0 ? "确定要全部删除吗?" : "确认要删除此货品吗?", "取消", "确认");
        deleteDialog.setOnDialogClickLisenter(new AlertDialogChemicalsToDelete.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    if (!isFinishing() && getDeleteDialog(ChemicalsSendGoodsActivity.this) != null
                            && getDeleteDialog(ChemicalsSendGoodsActivity.this).isShowing()) {
                        getDeleteDialog(ChemicalsSendGoodsActivity.this).dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                if(deleteType==0){
                    // Both the list and its adapter are reached through static getters, so they
                    // must refer to the same list for notifyDataSetChanged to show the change.
                    getGoodsList(ChemicalsSendGoodsActivity.this).clear();
                }else{
                    getGoodsList(ChemicalsSendGoodsActivity.this).remove(position);
                }
                getGoodsAdapter(ChemicalsSendGoodsActivity.this).notifyDataSetChanged();

                // Once the list is empty, the goods section and the next-step bar are hidden, so
                // an empty shipment cannot be taken further.
                ll_goods_info.setVisibility(getGoodsList(ChemicalsSendGoodsActivity.this).size() > 0 ? View.VISIBLE : View.GONE);
                ll_next_step.setVisibility(getGoodsList(ChemicalsSendGoodsActivity.this).size() > 0 ? View.VISIBLE : View.GONE);
                try {
                    if (!isFinishing() && getDeleteDialog(ChemicalsSendGoodsActivity.this) != null
                            && getDeleteDialog(ChemicalsSendGoodsActivity.this).isShowing()) {
                        getDeleteDialog(ChemicalsSendGoodsActivity.this).dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        deleteDialog.show();
    }

    /**
     * Static entry point so that code holding only the activity, such as a list adapter, can open
     * the delete confirmation for one item or for all.
     */
    public static void openDeleteDialog(ChemicalsSendGoodsActivity activity, int deleteType,int position) {
        activity.showDeleteDialog(deleteType,position);
    }
}
