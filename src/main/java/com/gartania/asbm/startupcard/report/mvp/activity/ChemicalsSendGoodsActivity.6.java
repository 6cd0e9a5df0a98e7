package com.gartania.asbm.startupcard.report.mvp.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.recycleview.GridDividerItemDecoration;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.Md5Util;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.personalmanagement.mvp.dialog.CommonAddDialog;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.adapter.RVChooseRectificationStatusAdapter;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.RectificationBean;
import com.gartania.asbm.startupcard.report.adapter.ChemicalsSendGoodsAdapter;
import com.gartania.asbm.startupcard.report.bean.BatchIdListBean;
import com.gartania.asbm.startupcard.report.bean.ChemicalsQueryInfoListBean;
import com.gartania.asbm.startupcard.report.bean.ChemicalsSendGoodsBean;
import com.gartania.asbm.startupcard.report.bean.WarehousesListBean;
import com.gartania.asbm.startupcard.report.dialog.AlertDialogChemicalsCommit;
import com.gartania.asbm.startupcard.report.dialog.AlertDialogChemicalsToDelete;
import com.gartania.asbm.startupcard.report.dialog.AlertDialogSwitchSendGoods;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChemicalsSendGoodsActivity extends BaseActivity {

    @BindView(R.id.rv_goods)
    public RecyclerView rv_goods;
    private ChemicalsSendGoodsAdapter goodsAdapter;
    private ChemicalsSendGoodsAdapter.ViewClickListener viewClickListener;
    private Intent intent;//上页传递过来的数据
    private int mode;//状态类型:0查询 1入库 2出库 3移库 4、6发货 5、7收货

    private boolean hasChanged; // 是否已切换发往地

    private List<ChemicalsSendGoodsBean.DataBean> goodsList = new ArrayList<>();//危化品出入库列表数据
    private ArrayList<WarehousesListBean.DataBean.ListBean> warehouseList = new ArrayList<>();//仓库
    private ArrayList<BatchIdListBean.DataBean.ListBean> batchIdList = new ArrayList<>();//批号

    private int pageNo = 1;

    public BigDecimal remainingAmount = null;

    @BindView(R.id.ll_goods_info)
    public LinearLayout ll_goods_info;

    @BindView(R.id.ll_next_step)
    public LinearLayout ll_next_step;
    private String warehouseCode;
    private String warehouseName;
    private String batchId;
    private String consigneeId;
    private String consigneeName;
    private String enterpriseId;
    private String enterpriseName;
    private String merchandiseName;
    private String merchandiseSpec;
    private String unit;
    private String remark;
    public boolean isEditable;

    private int requestCode1 = 1;
    private int requestCode2 = 2;
    private int requestCode3 = 3;

    public AlertDialogSwitchSendGoods switchSendGoodsDialog;
    private AlertDialogChemicalsToDelete deleteDialog;
    private AlertDialogChemicalsCommit commitDialog;
    private CommonAddDialog commonAddDialog;

    @Override
    public void initData(Context context) {
        initViews();
        initListeners();
        initDialogs();

        // The presenter must exist before any getData call, since the request is built through
        // presenter.dataManager.
        presenter = new BasePresenter(this, this, "URL_BFF");

        rv_goods.setLayoutManager(new LinearLayoutManager(context));
        // The adapter captures mode and the listener when it is built, so both must be set before
        // this line by the init calls above.
        goodsAdapter = new ChemicalsSendGoodsAdapter(context, mode, goodsList, viewClickListener);
        rv_goods.setAdapter(goodsAdapter);

        // The list starts empty here, so both panels start hidden until the first scan succeeds.
        ll_goods_info.setVisibility(goodsList.size() > 0 ? View.VISIBLE : View.GONE);
        ll_next_step.setVisibility(goodsList.size() > 0 ? View.VISIBLE : View.GONE);
    }

    // 获取状态对应的标题
    public String getTypeString() {
        // Modes 4 and 6 share a title, as do 5 and 7; any unlisted mode yields an empty title.
        switch (mode) {
            case 1: return "入库";
            case 2: return "出库";
            case 3: return "移库";
            case 4: return "发货";
            case 5: return "收货";
            case 6: return "发货";
            case 7: return "收货";
            case 0: return "查询";
            default: return "";
        }
    }

    private String batchNo;

    private String batchNo2;

    private void getData() {
        if (mode == 3) {
            showLoading();
        }
        HashMap<String, Object> params = new HashMap<>();
        // Omitting the key rather than sending an empty value; the remove calls on a fresh map
        // have no effect, so each key is present only when its batch number is non-empty.
        if (!TextUtils.isEmpty(batchNo)) {
            params.put("trace_url_unicode", batchNo);
        } else {
            params.remove("trace_url_unicode");
        }
        if (!TextUtils.isEmpty(batchNo2)) {
            // The second batch number is sent only as its Md5Util digest, never as the raw text.
            params.put("trace_url_md5", Md5Util.encryption(batchNo2));
        } else {
            params.remove("trace_url_md5");
        }
        // Both ids fall back to an empty string when nothing is stored, so the request always
        // carries these keys.
        params.put("user_id", SpUtils.getString(this, "user_id", ""));
        params.put("company_id", SpUtils.getString(this, "company_id", ""));

        // The final argument is true for every mode except 3, which pairs with the explicit
        // showLoading call above that runs only in mode 3.
        presenter.getData(presenter.dataManager.traceCode(params), new BaseDataBridge<ChemicalsQueryInfoListBean>() {
            @Override
            public void onSuccess(ChemicalsQueryInfoListBean data) {
                // A response with no data body leaves the list and both panels untouched, and
                // hideLoading is not called on this path.
                if (data == null || data.getData() == null) return;

                // In mode 3 a result carrying a merchandise id is handed to handleQueryResult and
                // skips the merge and add steps below.
                boolean isMoveIn = (mode == 3);

                // 移库且商品ID存在时，交给查询结果处理
                if (isMoveIn &&
                        !TextUtils.isEmpty(data.getData().getTrace_merchandise_id())) {
                    handleQueryResult(data);
                    return;
                }

                // Reset on every response so a merge from a previous scan cannot suppress adding a
                // new row.
                hasMerged = false; // 默认不合并

                // 列表非空
                if (goodsList != null && goodsList.size() > 0) {
                    // 批号非空
                    if (!TextUtils.isEmpty(data.getData().getTrace_url_unicode())) {
                        // Every row with the same trace_url_unicode is incremented, not just the
                        // first, so duplicate rows would each gain one; a response with an empty
                        // trace_url_unicode never merges and always adds a row.
                        for (int i = 0; i < goodsList.size(); i++) {
                            // 检查是否重复(使用批号)
                            if (data.getData().getTrace_url_unicode().equals(
                                    goodsList.get(i).getTrace_url_unicode())) {

                                // 更新数量
                                int currentQuantity = Integer.parseInt(goodsList.get(i).getAmount()) + 1;
                                goodsList.get(i).setAmount(currentQuantity + "");

                                hasMerged = true; // 标记为已合并
                            }
                        }
                    }
                }

                // 添加新记录
                if (!hasMerged) {
                    // Only the id from the most recently added row is kept; merged scans leave it
                    // unchanged.
                    merchandiseId = data.getData().getTrace_merchandise_id();

                    // A new row takes the server amount unless it is empty or "0", in which case
                    // it starts at "1"; it records whether the destination has been switched as
                    // "1" or "0".
                    goodsList.add(new ChemicalsSendGoodsBean.DataBean(
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            data.getData().getMerchandise_name(),
                            data.getData().getMerchandise_spec(),
                            data.getData().getMerchandise_info() != null &&
                                    !TextUtils.isEmpty(data.getData().getMerchandise_info().getUnit_count())
                                    ? data.getData().getMerchandise_info().getUnit_count() : "",
                            data.getData().getMerchandise_info() != null &&
                                    !TextUtils.isEmpty(data.getData().getMerchandise_info().getUnit())
                                    ? data.getData().getMerchandise_info().getUnit() : "",
                            data.getData().getTrace_batch_id(),
                            data.getData().getTrace_url_unicode(),
                            data.getData().getTrace_url_md5(),
                            !TextUtils.isEmpty(data.getData().getAmount())&&!"0".equals(data.getData().getAmount())? data.getData().getAmount():"1",
                            "",
                            "",
                            hasChanged ? "1":"0",
                            "1",
                            data.getData().getTrace_merchandise_id(),
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            data.getData().getMcds_type(),
                            null,
                            null,
                            false
                    ));
                }
                //刷新列表
                goodsAdapter.notifyDataSetChanged();
                // The info and next-step panels are shown only while the list has at least one
                // row.
                ll_goods_info.setVisibility(goodsList.size() > 0 ? View.VISIBLE : View.GONE);
                ll_next_step.setVisibility(goodsList.size() > 0 ? View.VISIBLE : View.GONE);
            }


            @Override
            public void onFailure(Throwable e) {
                // The list and panels are redrawn even on failure so the screen matches whatever
                // rows already exist.
                hideLoading();
                goodsAdapter.notifyDataSetChanged();
                ll_goods_info.setVisibility(goodsList.size() > 0 ? View.VISIBLE : View.GONE);
                ll_next_step.setVisibility(goodsList.size() > 0 ? View.VISIBLE : View.GONE);
            }
        }, mode != 3);
    }

    public boolean hasMerged; // 是否已合并商品标志
    private String merchandiseId; // 商品ID

    private boolean isCommitting;

    private boolean isFirstLoad = true;

    public int selectedPosition = -1; // 当前选中的位置（-1表示无选中）
    public int lastClickedPosition = -1;


    // 已选择的批号集合
    private ArrayList<BatchIdListBean.DataBean.ListBean> selectedBatchList = new ArrayList<BatchIdListBean.DataBean.ListBean>();
    /**
     * 保留集合B中仓库编码在集合A中出现的元素
     *
     * @param personsB        原始集合B（被过滤的列表）
     * @param selectedPersons 集合A（当前选中的列表）
     * @return 过滤后的集合B（仅包含仓库编码在集合A中的元素）
     */
    public List<BatchIdListBean.DataBean.ListBean> filterSelectedPersons(
            List<BatchIdListBean.DataBean.ListBean> personsB,
            List<BatchIdListBean.DataBean.ListBean> selectedPersons) {


        // 构建过滤后的集合B（保留仓库编码在集合A的元素）
        List<BatchIdListBean.DataBean.ListBean> personsB2 = new ArrayList<>();
        // 遍历集合B中的每一个元素
        for (BatchIdListBean.DataBean.ListBean personB : personsB) {
            // 只有当personB的warehouse_code不为空时才进行后续判断
            if (!TextUtils.isEmpty(personB.getWarehouse_code())) {
                // 在集合A中查找仓库编码相同的元素
                for (BatchIdListBean.DataBean.ListBean selectedPerson : selectedPersons) {
                    // Null entries in the selected list are skipped; an element of the first list
                    // is kept once even if several selected entries share its warehouse code, and
                    // elements with an empty code are always dropped.
                    if (selectedPerson != null &&
                            personB.getWarehouse_code().equals(selectedPerson.getWarehouse_code())) {
                        personsB2.add(personB);
                        break;
                    }
                }
            }
        }

        // The result is a new list; neither input list is modified.
        return personsB2;
    }


    private Drawable selectedDrawable;
    private Drawable checkedDrawable;


    private void showCommonAddDialog(String title, String content, int index, int type, int l) {
        // Only one add dialog is shown at a time; a second request while it is open is ignored.
        if (commonAddDialog != null && commonAddDialog.isShowing()) return;

        commonAddDialog = new CommonAddDialog(
                ChemicalsSendGoodsActivity.this,
                0,
                title,
                content,
                "",
                "",
                -1,
                -1,
                type == 0 ? 2 : -1,
                type == 0 ? "0123456789." : "",
                type == 0 ? 5 : l,
                type == 0 ? 2 : -1);
        // The type and index are captured so the confirm handler knows which field and row the
        // entered value belongs to.
        commonAddDialog.setOnDialogClickListener((data) -> onCommonAddConfirmed(type, index, data));
        commonAddDialog.show();
    }

    // 切换发往地确认弹框
    private void showSwitchSendGoodsDialog() {
        // Guards against stacking a second confirmation on top of an open one.
        if (switchSendGoodsDialog != null && switchSendGoodsDialog.isShowing()) return;

        switchSendGoodsDialog = new AlertDialogSwitchSendGoods(this, "确定切换发往地", "取消", "确认");
        switchSendGoodsDialog.setOnDialogClickLisenter(new AlertDialogSwitchSendGoods.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    // Dismissing after the activity has started finishing is skipped, and any
                    // exception from dismiss is only logged.
                    if (!isFinishing()) {
                        if (switchSendGoodsDialog != null && switchSendGoodsDialog.isShowing()) {
                            switchSendGoodsDialog.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                // 切换后清空已选收货企业
                if (goodsList != null && goodsList.size() > 0) {
                    for (int i = 0; i < goodsList.size(); i++) {
                        // Consignee enterprises chosen for the old destination no longer apply, so
                        // every row is cleared before the switch takes effect.
                        goodsList.get(i).setConsignee_enterprise_id("");
                        goodsList.get(i).setConsignee_enterprise_name("");
                    }
                }
                // Each confirmation flips the destination, so confirming twice returns to the
                // original one; rows added afterwards record the new state.
                hasChanged = !hasChanged;
                updateConsigneeView();
                try {
                    if (!isFinishing()) {
                        if (switchSendGoodsDialog != null && switchSendGoodsDialog.isShowing()) {
                            switchSendGoodsDialog.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        switchSendGoodsDialog.show();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void showRectificationDialog(int position, String title, ArrayList<RectificationBean> mRectificationList) {
        Dialog confirmDialog = new Dialog(this, R.style.DialogTheme);
        @SuppressLint("InflateParams")
        View dialogContent = View.inflate(this, R.layout.dialog_danger_type_select, null);
        confirmDialog.setContentView(dialogContent);
        Window dialogWindow = confirmDialog.getWindow();
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);
        //得到当前窗口的装载参数
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        //设置宽度为全屏
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        //设置高
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //修改配置生效
        confirmDialog.onWindowAttributesChanged(lp);
        confirmDialog.setCanceledOnTouchOutside(true);
        // The gravity is set after show, on the same window whose attributes were changed above.
        confirmDialog.show();
        //这里设置弹框的显示位置
        dialogWindow.setGravity(Gravity.CENTER);

        RecyclerView rv_data = confirmDialog.findViewById(R.id.rv_data);
        rv_data.setVisibility(View.VISIBLE);
        // The options are laid out three to a row.
        rv_data.setLayoutManager(new GridLayoutManager(this, 3));
        //对recyclerview进行配置
        rv_data.addItemDecoration(new GridDividerItemDecoration(
                DisplayUtil.dip2px(this, 12),
                DisplayUtil.dip2px(this, 10),
                Color.WHITE));
        RVChooseRectificationStatusAdapter adapter = new RVChooseRectificationStatusAdapter(getContext(), true, true, false, mRectificationList, null);
        rv_data.setAdapter(adapter);
        rv_data.setFocusableInTouchMode(true);

        TextView tv_title = confirmDialog.findViewById(R.id.tv_title);
        tv_title.setText(title);

        TextView tvDay = confirmDialog.findViewById(R.id.tv_emergency_day);
        tvDay.setVisibility(View.GONE);

        TextView tvWeek = confirmDialog.findViewById(R.id.tv_emergency_week);
        tvWeek.setVisibility(View.GONE);

        View tv_emergency_reset = confirmDialog.findViewById(R.id.tv_emergency_reset);
        tv_emergency_reset.setOnClickListener(v -> confirmDialog.dismiss());

        View tv_emergency_sure = confirmDialog.findViewById(R.id.tv_emergency_sure);
        // The dialog is passed on so the confirm handler decides when to dismiss it; tapping
        // outside or the reset view dismisses without confirming.
        tv_emergency_sure.setOnClickListener(v -> onRectificationConfirmed(mRectificationList, position, title, confirmDialog, v));
    }
}
