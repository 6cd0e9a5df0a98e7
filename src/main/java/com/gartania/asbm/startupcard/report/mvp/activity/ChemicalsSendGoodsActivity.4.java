package com.gartania.asbm.startupcard.report.mvp.activity;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.timepickerbuilder.builder.TimePickerBuilder;
import com.veldelia.safe.common.customview.timepickerbuilder.view.TimePickerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.utils.LoggerUtil;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.RectificationBean;
import com.gartania.asbm.startupcard.report.adapter.ChemicalsSendGoodsAdapter;
import com.gartania.asbm.startupcard.report.bean.BatchIdListBean;
import com.gartania.asbm.startupcard.report.bean.ChemicalsSendGoodsBean;
import com.gartania.asbm.startupcard.report.dialog.AlertDialogChemicalsCommit;
import com.gartania.asbm.startupcard.report.dialog.AlertDialogChemicalsToDelete;
import com.youth.banner.util.LogUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Screen for filling in a chemicals send-goods record: header fields (business type, carrier plate
 * type, inbound time, outsider yes/no) plus a list of goods rows edited through goodsAdapter and
 * option dialogs.
 */
public class ChemicalsSendGoodsActivity extends BaseActivity {
    private RecyclerView.Adapter recyclerAdapter;
    private ChemicalsSendGoodsAdapter.ViewClickListener viewClickListener;
    private AlertDialogChemicalsToDelete deleteDialog;
    private AlertDialogChemicalsCommit commitDialog;
    @BindView(R.id.tv_is_send_outsider_yes)
    public TextView tv_is_send_outsider_yes;
    @BindView(R.id.tv_is_send_outsider_no)
    public TextView tv_is_send_outsider_no;
    private Drawable selectedDrawable, checkedDrawable;
    @BindView(R.id.tv_inbound_type)
    public TextView tv_inbound_type;
    @BindView(R.id.tv_carrier_plate_type)
    public TextView tv_carrier_plate_type;
    public ArrayList<RectificationBean> pendingList = new ArrayList<>();
    private boolean hasChanged;
    private ChemicalsSendGoodsAdapter goodsAdapter;
    /**
     * Row in goodsList that the warehouse-type and receive-purpose dialogs write into; -1 means no
     * row has been picked yet.
     */
    public int selectedPosition = -1;
    private List<ChemicalsSendGoodsBean.DataBean> goodsList = new ArrayList<>();
    private String businessType;
    private ArrayList<String> selectedIds;
    private ArrayList<BatchIdListBean.DataBean.ListBean> batchIdList = new ArrayList<>();
    private int pageNo=1;
    public BigDecimal totalWeight = null;
    public BigDecimal remainingAmount = null;
    private ArrayList<BatchIdListBean.DataBean.ListBean> selectedBatchList = new ArrayList<>();
    public ArrayList<RectificationBean> rectifications = new ArrayList<>();
    public ArrayList<RectificationBean> carrierPlateTypeOptions = new ArrayList<>();
    private String carrierPlateTypeId;
    public boolean isEditable;
    private String carrierName;
    // 扫码请求码
    private int modeIn = 1;
    // 初始化时间选择器
    public TimePickerView pvTime;
    private void initTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        int currentYear = selectedDate.get(Calendar.YEAR);
        // minDate is the same Calendar object as selectedDate, so currentYear has to be read
        // before the set below moves it to 1970-01-01; reading it afterwards would give 1970.
        Calendar minDate = selectedDate;
        minDate.set(1970, 0, 1);
        Calendar maxDate = Calendar.getInstance();
        maxDate.add(Calendar.DAY_OF_YEAR, 0);
        // The upper bound is the current moment with its year pushed 100 ahead, so a current year
        // of N allows picks up to year N + 100.
        maxDate.set(Calendar.YEAR, currentYear + 100);
        // The picker opens on maxDate, the far end of the range, and shows all six wheels (year to
        // second) to match the "yyyy-MM-dd HH:mm:ss" text written by onTimeSelect.
        pvTime = new TimePickerBuilder(this, (date, v) ->{ onTimeSelect(date, v);})
                .setRangDate(minDate, maxDate)
                .setDate(maxDate)
                .setTimeSelectChangeListener(date -> {})
                .setType(new boolean[]{true, true, true, true, true, true})
                .isDialog(false)
                .addOnCancelClickListener(view -> Log.i("pvTime", "onCancelClickListener"))
                .setItemVisibleCount(8)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .setLayoutRes(R.layout.dailog_board_time_setting, view -> {
                    // The custom layout brings its own cancel and confirm buttons, which are wired
                    // up here because the builder's default buttons are replaced.
                    bindTimePickerLayout(view);
                })
                .build();

        // The layout and window tweaks run only when the picker hands back a dialog; with a null
        // dialog or null window the matching block is skipped and the defaults stay.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);
            pvTime.getDialogContainerLayout().setPadding(0, 0, 0, 0);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
                dialogWindow.setGravity(Gravity.BOTTOM);
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }
    //时间传递
    private void onTimeSelect(Date date, View v) {
        Log.i("pvTime", "onTimeSelect");
        String format = DateUtil.date2String(date, "yyyy-MM-dd HH:mm:ss");
        LogUtils.e("pvTime time :" + format);
        // The chosen time is kept only as display text in tv_inbound_time.
        tv_inbound_time.setText(format);
    }

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tv_inbound_time)
    public TextView tv_inbound_time;

//载具类型
    private void initCarrierPlateTypeOptions() {
        RectificationBean bean = new RectificationBean();
        bean.setId("1");
        bean.setName("集装箱车");
        // With carrierPlateTypeId null or empty, no option's checked flag is set here, so each
        // keeps its default. Id "0" is listed last, after "1" to "8".
        if(!TextUtils.isEmpty(carrierPlateTypeId)){
            bean.setChecked(carrierPlateTypeId.equals(bean.getId()));
        }
        carrierPlateTypeOptions.add(bean);
        RectificationBean bean1 = new RectificationBean();
        bean1.setId("2");
        bean1.setName("槽罐车");
        if(!TextUtils.isEmpty(carrierPlateTypeId)){
            bean1.setChecked(carrierPlateTypeId.equals(bean1.getId()));
        }
        carrierPlateTypeOptions.add(bean1);
        RectificationBean bean2 = new RectificationBean();
        bean2.setId("3");
        bean2.setName("普通危险化学品车");
        if(!TextUtils.isEmpty(carrierPlateTypeId)){
            bean2.setChecked(carrierPlateTypeId.equals(bean2.getId()));
        }
        carrierPlateTypeOptions.add(bean2);
        RectificationBean bean3 = new RectificationBean();
        bean3.setId("4");
        bean3.setName("船");
        if(!TextUtils.isEmpty(carrierPlateTypeId)){
            bean3.setChecked(carrierPlateTypeId.equals(bean3.getId()));
        }
        carrierPlateTypeOptions.add(bean3);
        RectificationBean bean4 = new RectificationBean();
        bean4.setId("5");
        bean4.setName("管道");
        if(!TextUtils.isEmpty(carrierPlateTypeId)){
            bean4.setChecked(carrierPlateTypeId.equals(bean4.getId()));
        }
        carrierPlateTypeOptions.add(bean4);
        RectificationBean bean5 = new RectificationBean();
        bean5.setId("6");
        bean5.setName("挂车");
        if(!TextUtils.isEmpty(carrierPlateTypeId)){
            bean5.setChecked(carrierPlateTypeId.equals(bean5.getId()));
        }
        carrierPlateTypeOptions.add(bean5);
        RectificationBean bean6 = new RectificationBean();
        bean6.setId("7");
        bean6.setName("槽罐挂车");
        if(!TextUtils.isEmpty(carrierPlateTypeId)){
            bean6.setChecked(carrierPlateTypeId.equals(bean6.getId()));
        }
        carrierPlateTypeOptions.add(bean6);
        RectificationBean bean7 = new RectificationBean();
        bean7.setId("8");
        bean7.setName("集装箱挂车");
        if(!TextUtils.isEmpty(carrierPlateTypeId)){
            bean7.setChecked(carrierPlateTypeId.equals(bean7.getId()));
        }
        carrierPlateTypeOptions.add(bean7);
        RectificationBean bean8 = new RectificationBean();
        bean8.setId("0");
        bean8.setName("非危化品车");
        if(!TextUtils.isEmpty(carrierPlateTypeId)){
            bean8.setChecked(carrierPlateTypeId.equals(bean8.getId()));
        }
        carrierPlateTypeOptions.add(bean8);
    }

    //载货目的
    private void initCarrierNameOptions() {
        RectificationBean bean = new RectificationBean();
        bean.setId("1");
        bean.setName("入库存储");
        // Same rule as the carrier types: checked flags are set only when carrierName is
        // non-empty, and a match is against the option id, not its name.
        if(!TextUtils.isEmpty(carrierName)){
            bean.setChecked(carrierName.equals(bean.getId()));
        }
        pendingList.add(bean);
        RectificationBean bean1 = new RectificationBean();
        bean1.setId("2");
        bean1.setName("消耗使用");
        if(!TextUtils.isEmpty(carrierName)){
            bean1.setChecked(carrierName.equals(bean1.getId()));
        }
        pendingList.add(bean1);
    }
    //入库
    private void initWarehouseTypeOptions() {
        // These options are never pre-checked here; any checked state comes from the selection
        // dialog.
        RectificationBean bean = new RectificationBean();
        bean.setId("1");
        bean.setName("仓库");
        rectifications.add(bean);
        RectificationBean bean1 = new RectificationBean();
        bean1.setId("2");
        bean1.setName("储罐");
        rectifications.add(bean1);
        RectificationBean bean2 = new RectificationBean();
        bean2.setId("3");
        bean2.setName("暂落区");
        rectifications.add(bean2);
    }

    private void onTimePickerConfirmClick(View v) {
        // returnData has to run before dismiss so onTimeSelect receives the wheel values chosen by
        // the user.
        pvTime.returnData();
        pvTime.dismiss();
    }

    private void onTimePickerCancelClick(View v) {
        pvTime.dismiss();
    }

    private void bindTimePickerLayout(View v) {
        TextView cancelBtn = v.findViewById(R.id.tv_cancel);
        TextView confirmBtn = v.findViewById(R.id.tv_confirm);
        confirmBtn.setOnClickListener(view -> { onTimePickerConfirmClick(view);});
        cancelBtn.setOnClickListener(view -> { onTimePickerCancelClick(view);});
    }

    //动态权限申请
    private void onCameraPermissionResult(Boolean aBoolean) throws Exception{
        // Both branches hide the permission hint dialog first, so it never stays on screen after
        // the result arrives.
        if (aBoolean) {
            hidePermissionHintDialog();
            LoggerUtil.e("用户已经同意该权限");
            HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator()
                    .setHmsScanTypes(8191)
                    .setViewType(1)
                    .setErrorCheck(false).create();
            // The scan result comes back tagged with modeIn as its request code.
            ScanUtil.startScan(this, modeIn, options);
        } else {
            hidePermissionHintDialog();
            showToast(getString(R.string.permission_camera_store));
        }
    }

    /**
     * type 0 sets the amount, 1 the trace batch id, 2 the consignee enterprise name; any other
     * type changes nothing but still refreshes the row. position must be a valid index into
     * goodsList.
     */
    private void updateGoodsField(int type, int position, String newAmount) {
        if (type == 0) {
            goodsList.get(position).setAmount(newAmount);
        } else if (type == 1) {
            goodsList.get(position).setTrace_batch_id(newAmount);
        } else if (type == 2) {
            goodsList.get(position).setConsignee_enterprise_name(newAmount);
        }

        goodsAdapter.notifyItemChanged(position);
    }
    /**
     * 处理选项选择（通用，支持业务类型 / 载具类型 / 入库类型 / 载货目的）
     *
     * @param options       参数集合
     * @param selectionType 操作类型（0=业务类型、1=载具类型、2=入库类型、3=载货目的）
     * @param typeName     选项类型名称
     * @param dialog       弹窗对象
     */
    private void handleOptionSelected(ArrayList<RectificationBean> options,
                                      int selectionType, String typeName, Dialog dialog,View v){
        // Every checked option is applied in list order, so if several are checked the last one
        // decides the stored id and the shown text.
        boolean hasSelected = false;
        for (int i = 0; i < options.size(); i++) {
            if (options.get(i).isChecked()) {
                hasSelected = true;
                switch (selectionType) {
                    case 0: // 业务类型
                        businessType = options.get(i).getId();
                        if (!TextUtils.isEmpty(options.get(i).getName())) {
                            tv_inbound_type.setText(options.get(i).getName());
                        } else {
                            tv_inbound_type.setText("");

                        }
                        refreshTraceabilityViews();
                        break;

                    case 1: // 载具类型
                        carrierPlateTypeId = options.get(i).getId();
                        if (!TextUtils.isEmpty(options.get(i).getName())) {
                            tv_carrier_plate_type.setText(options.get(i).getName());
                        } else {
                            tv_carrier_plate_type.setText("");
                        }
                        break;

                    case 2: // 入库
                        // Cases 2 and 3 write into goodsList at selectedPosition, so a valid row
                        // must be selected before this dialog is confirmed; selectedPosition
                        // starts at -1.
                        goodsList.get(selectedPosition).setWarehouse_type(options.get(i).getId());
                        // Picking warehouse type "1" clears the warehouse, area and location
                        // codes; "2" clears the tank group and tank codes; any other id clears the
                        // temporary warehouse code and position description.
                        if ("1".equals(options.get(i).getId())){
                            goodsList.get(selectedPosition).setWarehouse_code("");
                            goodsList.get(selectedPosition).setWarehouse_area_code("");
                            goodsList.get(selectedPosition).setLocation_code("");
                        }else if ("2".equals(options.get(i).getId())){
                            goodsList.get(selectedPosition).setTank_group_code("");
                            goodsList.get(selectedPosition).setTank_code("");
                        }else {
                            goodsList.get(selectedPosition).setTemp_warehouse_code("");
                            goodsList.get(selectedPosition).setPosition_desc("");
                        }

                        break;

                    case 3: // 载货目的
                        goodsList.get(selectedPosition).setReceive_purpose(options.get(i).getId());
                        break;
                }

            }
        }

        // With nothing checked, a hint toast is shown and the dialog stays open with no list
        // refresh.
        if (!hasSelected) {
            showToast("请选择" + typeName);
            return;
        }

        // A full refresh is used because cases 2 and 3 change one row while cases 0 and 1 may
        // affect how every row is shown.
        goodsAdapter.notifyDataSetChanged();
        dialog.dismiss();
    }
    private void refreshOutsiderStatus() {
        // hasChanged true marks "yes" with checkedDrawable and "no" with selectedDrawable; false
        // swaps them. setCompoundDrawables draws only drawables whose bounds are already set.
        if (hasChanged) {
            tv_is_send_outsider_yes.setCompoundDrawables(checkedDrawable, null, null, null);
            tv_is_send_outsider_no.setCompoundDrawables(selectedDrawable, null, null, null);
        } else {
            tv_is_send_outsider_no.setCompoundDrawables(checkedDrawable, null, null, null);
            tv_is_send_outsider_yes.setCompoundDrawables(selectedDrawable, null, null, null);
        }

    }
}
