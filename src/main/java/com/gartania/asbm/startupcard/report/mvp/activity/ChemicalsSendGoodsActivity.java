/*
 * Collects one chemicals stock movement (inbound, outbound, transfer, dispatch, receipt or a
 * return), chosen by the "type" extra that initView reads into mode. Goods rows enter goodsList
 * from a camera scan or a typed trace code (getData, or loadGoodsInventory in mode 3) and from the
 * add screen. The adapter callbacks in initEvent open chooser screens or option dialogs, and
 * onActivityResult or handleOptionSelected writes the answers back into the row at
 * selectedPosition. goodsList is shared by goodsAdapter and every handler, so each change is
 * followed by an adapter notify and a refresh of the goods and next-step panels. The next-step
 * click in viewClick checks the header fields and every row, then the confirm dialog calls
 * submitOrder, which builds a request map for the current mode and posts it through presenter.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.timepickerbuilder.view.TimePickerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.personalmanagement.mvp.dialog.CommonAddDialog;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.RectificationBean;
import com.gartania.asbm.startupcard.report.adapter.ChemicalsSendGoodsAdapter;
import com.gartania.asbm.startupcard.report.bean.BatchIdListBean;
import com.gartania.asbm.startupcard.report.bean.ChemicalsSendGoodsBean;
import com.gartania.asbm.startupcard.report.bean.WarehousesListBean;
import com.gartania.asbm.startupcard.report.dialog.AlertDialogChemicalsCommit;
import com.gartania.asbm.startupcard.report.dialog.AlertDialogChemicalsToDelete;
import com.gartania.asbm.startupcard.report.dialog.AlertDialogSwitchSendGoods;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import android.text.TextUtils;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.startupcard.report.bean.InboundGoodsRequestBean;
import com.gartania.asbm.startupcard.report.bean.OutboundGoodsRequestBean;
import com.gartania.asbm.startupcard.report.bean.TransferGoodsRequestBean;
import java.util.HashMap;
import android.view.View;
import com.gartania.asbm.startupcard.report.bean.ChemicalsInventoryListBean;
import com.gartania.asbm.startupcard.report.bean.ChemicalsQueryInfoListBean;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.util.Log;
import android.view.Gravity;
import android.view.Window;
import android.widget.FrameLayout;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.veldelia.safe.common.customview.timepickerbuilder.builder.TimePickerBuilder;
import com.veldelia.safe.common.utils.LoggerUtil;
import com.youth.banner.util.LogUtils;
import java.util.Calendar;
import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import com.tbruyelle.rxpermissions2.RxPermissions;
import android.content.Context;
import android.graphics.Color;
import android.view.WindowManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.veldelia.safe.common.customview.recycleview.GridDividerItemDecoration;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.utils.Md5Util;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.adapter.RVChooseRectificationStatusAdapter;
import android.text.Html;
import androidx.annotation.Nullable;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanBase;
import com.gartania.asbm.startupcard.report.bean.MerchandisesGoodsListBean;
import butterknife.OnClick;

// Chemicals send-goods activity: constants, view bindings, dialogs, selection state,
// and a helper that stores the goods adapter.
/***
 * 描述：
 *  危险化学品出入库登记页面：填写运单、承运信息和货品后提交
 * ****/
/**
 * Screen for filling in a chemicals send-goods record: header fields (business type, carrier plate
 * type, inbound time, outsider yes/no) plus a list of goods rows edited through goodsAdapter and
 * option dialogs.
 *
 * Screen for entering the dispatch details of a chemicals shipment: traceability choice, carrier,
 * vehicle, escort and driver fields, goods list and inbound time.
 *
 * Screen for entering chemical goods rows (发货). Each row's pick buttons come through the adapter's
 * ViewClickListener, and each one opens a chooser screen for that row.
 *
 * 危险化学品 - 入库/出库/移库/发货/收货/退货(发货)/退货(收货)
 *
 * Screen for a goods dispatch: it fills carrier and escort fields from a scanned electronic
 * waybill and collects the goods list from scan, selection and picker screens. It keeps goodsList
 * and goodsAdapter in step by notifying the adapter after every change to the list.
 */
public class ChemicalsSendGoodsActivity extends BaseActivity {

    private static final int MAX_SELECT_COUNT = 5;

    private static final int STEP_FOUR_CODE = 4;
    private static final int STEP_SIX_CODE = STEP_FOUR_CODE + 2;

    // 是否已合并商品标志
    public boolean hasMerged;
    //是否有溯源信息
    //是否有交委电子运单
    /**
     * Starts true so the first load can be told apart from later reloads.
     *
     * Gates whether the electronic order number is included in a submission.
     */
    private boolean isFirstLoad = true;
    // 当前选中的位置（-1表示无选中）
    /**
     * -1 marks "nothing selected"; valid positions are 0 or greater.
     *
     * Row in goodsList that the warehouse-type and receive-purpose dialogs write into; -1 means no
     * row has been picked yet.
     *
     * Row index of the last row that opened a chooser or dialog, or -1 before any click. Every
     * callback below sets it before its checks, so it changes even when a check stops with a
     * toast.
     */
    public int selectedPosition = -1;

    /**
     * -1 until an item has been clicked.
     *
     * Index into the row's batch_info list for the last batch-number pick, or -1 before any pick.
     */
    public int lastClickedPosition = -1;
    public BigDecimal totalWeight = null;
    public BigDecimal batchAmountSum = null; // 累计批次相加
    /**
     * remainingAmount and batchAmount are working values of loadBatchList. remainingAmount starts
     * as the row amount and shrinks as each batch is taken, and batchAmount holds the stock of the
     * batch being looked at.
     */
    public BigDecimal remainingAmount = null;
    public BigDecimal batchAmount = null;
    /**
     * -1 while no batch is chosen.
     *
     * Reset to -1 before each batch allocation.
     */
    public int batchIndex = -1;
    /**
     * Set by each warehouse chooser callback from the adapter's isChecked flag. onActivityResult
     * for request 4 reads it to choose between the row's from_* fields (true) and its target
     * fields (false), so it must still hold the value from the click that opened the chooser.
     */
    public boolean isEditable;
    /**
     * Holds the adapter that reported the last batch click in onChooseTraceBatchId. The
     * REQUEST_CODE_BATCH result notifies its item at lastClickedPosition, so this adapter and
     * goodsAdapter are refreshed separately.
     */
    private RecyclerView.Adapter adapter;
    /**
     * Created in initData over goodsList itself, not a copy, so any change to goodsList shows on
     * screen only after a notify call on this adapter.
     */
    private ChemicalsSendGoodsAdapter goodsAdapter;
    /**
     * Assigned in initEvent and handed to the goods adapter when initData builds it.
     */
    private ChemicalsSendGoodsAdapter.ViewClickListener viewClickListener;
    public AlertDialogSwitchSendGoods switchDialog;

    private String lastQuery;
    // 是否已切换发往地
    private boolean hasChanged;

    @BindView(R.id.iv_icon)
    public ImageView iv_icon;

    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @BindView(R.id.tv_des)
    public TextView tv_des;

    @BindView(R.id.tv_right)
    public TextView tvRight;

    @BindView(R.id.ll_send_outsider) // 是否托运外单位
    public LinearLayout ll_send_outsider;

    @BindView(R.id.iv_left)
    public ImageView ivLeft;

    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.btn_pre_step)
    public TextView btn_pre_step;
    @BindView(R.id.btn_next_step)
    public TextView btn_next_step;
    @BindView(R.id.tv_is_send_outsider_no)
    public TextView tv_is_send_outsider_no;
    @BindView(R.id.tv_is_send_outsider_yes)
    public TextView tv_is_send_outsider_yes;
    @BindView(R.id.ll_has_transport_code)
    public LinearLayout ll_has_transport_code;
    @BindView(R.id.tv_is_send_outsider)
    public TextView tv_is_send_outsider;
    @BindView(R.id.tv_has_send_outsider)
    public TextView tv_has_send_outsider;
    @BindView(R.id.et_scanner_fence_order) // 围栏编号
    public EditText et_scanner_fence_order;
    @BindView(R.id.rl_scanner_fence_order) // 围栏编号
    public RelativeLayout rl_scanner_fence_order;
    @BindView(R.id.tv_scanner_fence_order) // 围栏显示
    public TextView tv_scanner_fence_order;
    @BindView(R.id.iv_scanner_fence_order) // 围栏按钮
    public ImageView iv_scanner_fence_order;
    @BindView(R.id.iv_scanner_fence_order_pre) // 围栏按钮
    public ImageView iv_scanner_fence_order_pre;
    @BindView(R.id.tv_scanner_traceability_yes) // 是否入库溯源是
    public TextView tv_scanner_traceability_yes;
    @BindView(R.id.tv_scanner_traceability_no) // 是否入库溯源否
    public TextView tv_scanner_traceability_no;


    @BindView(R.id.rl_scanner)
    public RelativeLayout rl_scanner;
    @BindView(R.id.tv_inbound_time)
    public TextView tv_inbound_time;
    @BindView(R.id.rl_inbound_time)
    public RelativeLayout rl_inbound_time;
    @BindView(R.id.rl_chemicals_add)
    public RelativeLayout rl_chemicals_add;
    @BindView(R.id.tv_inbound_time_des)
    public TextView tv_inbound_time_des;

    // 扫码请求码
    private int modeIn = 1;
    @BindView(R.id.rv_goods)
    public RecyclerView rv_goods;
    @BindView(R.id.ll_goods_info)
    public LinearLayout ll_goods_info;
    @BindView(R.id.tv_good_list_des)
    public TextView tv_good_list_des;
    @BindView(R.id.tv_delete)
    public TextView tv_delete;
    @BindView(R.id.tv_input)
    public TextView tv_input;
    @BindView(R.id.iv_chemicals_add)
    public ImageView iv_chemicals_add;
    @BindView(R.id.iv_chemicals_query)
    public ImageView iv_chemicals_query;//搜索图标
    @BindView(R.id.tv_search)
    public TextView tv_search;//搜索
    @BindView(R.id.iv_chemicals_send_express)
    public ImageView iv_chemicals_send_express;
    @BindView(R.id.tv_send_goods_des)
    public TextView tv_send_goods_des;
    @BindView(R.id.rl_chemicals_send_express)
    public RelativeLayout rl_chemicals_send_express;

    private ArrayList<String> selectedIds;
    //危化品出入库列表数据
    /**
     * 物品列表
     */
    private List<ChemicalsSendGoodsBean.DataBean> goodsList = new ArrayList<>();
    //仓库
    private ArrayList<WarehousesListBean.DataBean.ListBean> warehouseList = new ArrayList<>();
    /**
     * Rebuilt by loadGoodsInventory from the inventory response. onWarehouseCode sends it to the
     * warehouse chooser only when the row's isChecked flag is set and the list is non-empty. A
     * later response with an empty list leaves the earlier value in place.
     */
    public ArrayList<WarehousesListBean.DataBean.ListBean> tempBeans;
    //批号
    private ArrayList<BatchIdListBean.DataBean.ListBean> batchIdList = new ArrayList<>();
    /**
     * Stays 1 in this class. loadBatchList sends it as page, and the no-stock toast is shown only
     * when it is 1.
     */
    private int pageNo = 1;
    /**
     * Request code for the manual trace-code entry screen. The result carries the picked item
     * under "item", and its trace code then goes through getData as a scan would.
     */
    private int itemRequestCode = 2;
    /**
     * Request code for ChemicalsAddActivity. Its result carries the picked goods under
     * selectedDataLists, which are merged into goodsList or appended to it.
     */
    private int addRequestCode = 3;
    private int maxRows = 999999999;
    /**
     * Both dialog fields are kept so that their show methods can refuse to open a second copy
     * while one is already on screen.
     */
    private AlertDialogChemicalsToDelete deleteDialog;
    private AlertDialogChemicalsCommit commitDialog;
    public StringBuffer selectedNames;
    // 已选择的批号集合
    private ArrayList<BatchIdListBean.DataBean.ListBean> selectedBatchList = new ArrayList<>(); //已选中的批次
    /**
     * Warehouse-type options filled once by initWarehouseTypeOptions. onWarehouseType re-marks the
     * checked entry from the clicked row before each showing.
     */
    public ArrayList<RectificationBean> rectifications = new ArrayList<>();
    /**
     * Cleared and refilled with two entries on every click of the type row, so the option labels
     * follow the current mode.
     */
    public ArrayList<RectificationBean> inboundTypeOptions = new ArrayList<>();
    /**
     * Nine plate-type options built once by initCarrierPlateTypeOptions, with ids "1" to "8" and
     * "0". viewClick re-marks them from carrierPlateTypeId before each dialog.
     */
    public ArrayList<RectificationBean> carrierPlateTypeOptions = new ArrayList<>();
    /**
     * Two receive-purpose options built by initCarrierNameOptions. onPurpose marks the one that
     * matches the clicked row's receive_purpose.
     */
    public ArrayList<RectificationBean> pendingList = new ArrayList<>();
    //上页传递过来的数据
    private Intent intent;
    // 0：查询，1：入库，2：出库，3：移库，4：发货，5：收货，6：退货发货，7：退货收货
    //状态类型:0查询 1入库 2出库 3移库 4、6发货 5、7收货
    //0化学品信息查询 1入库 2出库 3移库 4发货 5收货 6退货(发货) 7退货(收货)
    private int mode;

    public TimePickerView timePickerView;
    /**
     * Starts as the time at which the activity object is created, in yyyy-MM-dd HH:mm:ss. initView
     * shows it in tv_inbound_time. showTimePicker reads it back from that text only when it is
     * called with type 2.
     */
    public String inboundDateTime = DateUtil.date2String(new Date(), "yyyy-MM-dd HH:mm:ss");

    @BindView(R.id.et_escort)
    public EditText et_escort; //押运员
    @BindView(R.id.tv_escort)
    public TextView tv_escort; //押运员
    /**
     * Read from et_escort during the next-step checks and sent by submitOrder. In modes 1 and 2,
     * submitOrder blanks it together with the other carrier fields when businessType is "2".
     */
    private String escort;
    private String escortId;
    @BindView(R.id.et_escort_idcard)
    public EditText et_escort_idcard; //押运员身份证
    @BindView(R.id.tv_escort_idcard)
    public TextView tv_escort_idcard; //押运员身份证
    private String escortIdcard;
    @BindView(R.id.iv_inbound_type)
    public ImageView iv_inbound_type; //入库
    @BindView(R.id.rl_inbound_type)
    public RelativeLayout rl_inbound_type; //入库
    @BindView(R.id.tv_inbound_type)
    public TextView tv_inbound_type; //出库，入库
    @BindView(R.id.tv_inbound_type_des)
    public TextView tv_inbound_type_des; //出库，入库
    private String inboundTypeId; //类型Id

    @BindView(R.id.tv_has_transport_code)
    public TextView tv_has_transport_code; //有无运输单号
    private String hasTransportCode;//有无运输单号

    @BindView(R.id.iv_inbound_time)
    public ImageView iv_inbound_time;
    /**
     * Copied from tv_inbound_time only while the time row is visible, which initView allows in
     * modes 1 and 2. In other modes it keeps its null start value and is handed to the request
     * beans as it is.
     */
    private String inboundTime;//入库时间

    @BindView(R.id.ll_next_step)
    public LinearLayout ll_next_step;


    @BindView(R.id.et_carrier_driver_name)
    public EditText et_carrier_driver_name;//驾驶员姓名
    @BindView(R.id.tv_carrier_driver_name)
    public TextView tv_carrier_driver_name;//驾驶员姓名
    //驾驶员
    private String carrierDriverName;
    @BindView(R.id.et_carrier_driver_idcard)
    public EditText et_carrier_driver_idcard;//驾驶员身份证
    @BindView(R.id.tv_carrier_driver_idcard)
    public TextView tv_carrier_driver_idcard;//驾驶员身份证
    //驾驶员身份证号
    private String carrierDriverIdCard;
    @BindView(R.id.et_carrier_plate_number)//车牌号码
    public EditText et_carrier_plate_number;
    @BindView(R.id.tv_carrier_plate_number)//车牌号码
    public TextView tv_carrier_plate_number;//车牌号码
    private String carrierPlateNumber;
    @BindView(R.id.rl_carrier_plate_type)
    public RelativeLayout rl_carrier_plate_type;
    @BindView(R.id.tv_carrier_plate_type)
    public TextView tv_carrier_plate_type;//车牌类型
    @BindView(R.id.iv_carrier_plate_type)
    public ImageView iv_carrier_plate_type;//车牌类型
    @BindView(R.id.tv_carrier_plate_type_des)
    public TextView tv_carrier_plate_type_des;//车牌类型
    /**
     * Id text of the chosen plate type, set by handleOptionSelected case 1. submitOrder parses it
     * as an int and sends 0 when it is empty.
     */
    private String carrierPlateTypeId;
    @BindView(R.id.et_carrier_container_number)
    public EditText et_carrier_container_number;//集装箱号
    @BindView(R.id.tv_carrier_container_number)
    public TextView tv_carrier_container_number;//集装箱号
    @BindView(R.id.et_carrier_name)
    public EditText et_carrier_name;
    @BindView(R.id.tv_carrier_name)
    public TextView tv_carrier_name;

    private String carrierContainerNo;
    /**
     * Read from et_carrier_name on next-step and sent by submitOrder. initCarrierNameOptions also
     * compares it with the purpose option ids when it builds pendingList.
     */
    private String carrierName;//承运单位名称

    private CommonAddDialog commonAddDialog; //通用添加对话框
    private String batchId; //批次id
    private String batchNo; //批次号

    //是否通过扫码查询
    private boolean isCommitting;
    private String pendingTitle;
    /**
     * Last scanned or picked trace text. getData sends it both as trace_url_unicode and as its
     * Md5Util digest. The waybill scan path also stores its raw text here.
     */
    private String pendingMessage;
    /**
     * checkedDrawable marks the chosen label of a yes/no pair and selectedDrawable marks the other
     * one. Both refresh methods swap these two drawables between the labels.
     */
    private Drawable checkedDrawable;
    private Drawable selectedDrawable;
    /**
     * Id "1" or "2" of the chosen inbound or outbound type. "2" hides the carrier block in
     * refreshTraceabilityViews and blanks the carrier values in submitOrder. In modes 1 and 2,
     * submitOrder parses it with Integer.parseInt.
     */
    private String businessType;//业务类型
    /**
     * Read from et_scanner_fence_order on next-step. It is sent only while isFirstLoad is true and
     * the text is non-empty.
     */
    private String electronicOrderNo;//电子货单
    private String contactName;
    private String contactPhone;
    private String driverPhone;//驾驶员电话
    private String remark;
    private int perPage = 999999999;
    /**
     * Sent as warehouse_type in the inventory query of loadGoodsInventory, and only when it is
     * non-empty.
     */
    private String outboundCode;
    private String consigneeId;
    private RecyclerView.Adapter recyclerAdapter;
    // 初始化时间选择器
    public TimePickerView pvTime;
    private String selectedTime;
    private String recordId;
    public BigDecimal totalSum = null;
    public ArrayList<RectificationBean> rectificationList = new ArrayList<>();
    public ArrayList<RectificationBean> otherRectificationList = new ArrayList<>();

    private int maxLimit=999999999;
    private String warehouseCode;
    private String warehouseName;
    private String consigneeName;
    private String enterpriseId;
    private String enterpriseName;
    private String merchandiseName;
    private String merchandiseSpec;
    private String unit;

    private int requestCode1 = 1;
    private int requestCode2 = 2;
    private int requestCode3 = 3;

    public AlertDialogSwitchSendGoods switchSendGoodsDialog;

    private String batchNo2;
    /**
     * Set to the trace merchandise id whenever getData appends a new row.
     */
    private String merchandiseId; // 商品ID
    private Drawable expandDrawable;
    private Drawable collapseDrawable;
    private boolean hasLoaded;
    /**
     * Starts at 2, the same id that onWarehouseType passes to showRectificationDialog for the
     * 仓库类型 dialog.
     */
    private int warehouseTypeSelect = 2;
    /**
     * Starts at 3, the same id that onPurpose passes to showRectificationDialog for the 收货用途
     * dialog.
     */
    private int purposeSelect = 3;
    /**
     * Request code 5 for ChooseTraceBatchIdActivity. The result is split by its from_type extra: 0
     * carries a batch pick and 1 an outbound warehouse list.
     */
    private static final int REQUEST_CODE_BATCH = 5;
    /**
     * Working values of the mode-2 batch check in viewClick: num1 becomes the row amount and num2
     * the sum of the row's batch amounts.
     */
    public BigDecimal num1 = null;//货品数量
    public BigDecimal num2 = null;//批次出库数量合计

    /**
     * Static so it can be called with an explicit activity from inside the anonymous listener. It
     * returns the same adapter it was given, which lets a caller use the result in one expression.
     */
    public static RecyclerView.Adapter setGoodsAdapter(ChemicalsSendGoodsActivity activity, RecyclerView.Adapter adapter) {
        activity.adapter = adapter;
        return adapter;
    }

    /**
     * Turns goodsList and the header fields into one request map and posts it to the endpoint
     * picked by mode: 1 inboundOrder, 2 outboundOrder, 3 transferOrder, 4 and 6 sendGoods, and
     * every other value receiveGoods. After the mode-specific keys, each branch adds user_id and
     * company_id from SpUtils. On success it shows a mode toast and finishes the activity.
     * onFailure is empty, so the screen stays open with its data.
     */
    private void submitOrder() {
        HashMap<String, Object> hashMap = new HashMap<>();
        //mode 1 入库
        if (mode == 1) {
            List<InboundGoodsRequestBean.DataBean> listInbound = new ArrayList<>();
            for (int i = 0; i < goodsList.size(); i++) {
                String warehouse_area_code;
                String warehouse_code;
                // warehouse_type decides which row fields fill the generic pair: "1" uses the
                // warehouse and area codes, "2" the tank group and tank codes, and "3" the temp
                // warehouse code and position description. An empty or other value sends two empty
                // strings. Example: type "2" with tank group G1 and tank T3 sends warehouse_code
                // G1 and warehouse_area_code T3.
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
                // Business type "2" blanks every carrier, driver and escort value before the bean
                // is built. These are activity fields, so the blanks remain after this call, and
                // the fields are cleared again for each row.
                if (!TextUtils.isEmpty(businessType)) {
                    if ("2".equals(businessType)) {
                        carrierContainerNo = "";
                        carrierPlateNumber = "";
                        carrierPlateTypeId = "";
                        carrierDriverIdCard = "";
                        carrierDriverName = "";
                        driverPhone = "";
                        carrierName = "";
                        escort = "";
                        escortIdcard = "";
                    }
                }
                // Integer.parseInt on businessType and on the row's warehouse_type throws
                // NumberFormatException for an empty value, so this relies on the next-step checks
                // having required both. The amount goes through Float.valueOf. The waybill number
                // is sent only when isFirstLoad is true, and the other text fields send "" instead
                // of empty or null.
                InboundGoodsRequestBean.DataBean inboundGoodsRequestData = new InboundGoodsRequestBean.DataBean(Integer.parseInt(businessType), inboundTime, Integer.parseInt(goodsList.get(i).getWarehouse_type()), warehouse_code, warehouse_area_code, goodsList.get(i).getLocation_code(), goodsList.get(i).getTrace_url_unicode(), TextUtils.isEmpty(goodsList.get(i).getTrace_batch_id()) ? "" : goodsList.get(i).getTrace_batch_id(), Float.valueOf(goodsList.get(i).getAmount()), isFirstLoad && !TextUtils.isEmpty(electronicOrderNo) ? electronicOrderNo : "", TextUtils.isEmpty(carrierName) ? "" : carrierName, TextUtils.isEmpty(carrierPlateNumber) ? "" : carrierPlateNumber, TextUtils.isEmpty(carrierPlateTypeId) ? 0 : Integer.parseInt(carrierPlateTypeId), TextUtils.isEmpty(carrierContainerNo) ? "" : carrierContainerNo, TextUtils.isEmpty(carrierDriverName) ? "" : carrierDriverName, TextUtils.isEmpty(carrierDriverIdCard) ? "" : carrierDriverIdCard, TextUtils.isEmpty(escort) ? "" : escort, TextUtils.isEmpty(escortIdcard) ? "" : escortIdcard, TextUtils.isEmpty(goodsList.get(i).getMerchandise_id()) ? "" : goodsList.get(i).getMerchandise_id(), TextUtils.isEmpty(goodsList.get(i).getMcds_type()) ? "" : goodsList.get(i).getMcds_type());
                listInbound.add(inboundGoodsRequestData);
            }
            hashMap.put("items", listInbound);
        } else if (mode == 2) {//mode 2 出库
            // Mode 2 sends one outbound entry per row. Each entry carries a batch list built from
            // the row's batch_info, and a row with no batch_info sends null for that list.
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
                        carrierName = "";
                        escort = "";
                        escortIdcard = "";
                    }
                }
                ArrayList<OutboundGoodsRequestBean.DataBean.BatchInfoBean> listOutboundBatchInfo = null;
                if (goodsList.get(i).getBatch_info() != null) {
                    listOutboundBatchInfo = new ArrayList<>();
                    for (int j = 0; j < goodsList.get(i).getBatch_info().size(); j++) {
                        // Every batch entry must be a BatchIdListBean list item; any
                        // other element type throws ClassCastException here.
                        BatchIdListBean.DataBean.ListBean batch = goodsList.get(i).getBatch_info().get(j);
                        // An empty batch amount is sent as 0.0, and an empty batch code or
                        // location code as "". The warehouse type and codes of the batch are
                        // passed as they are.
                        OutboundGoodsRequestBean.DataBean.BatchInfoBean batchInfoBean = new OutboundGoodsRequestBean.DataBean.BatchInfoBean(TextUtils.isEmpty(batch.getBatch_code()) ? "" : batch.getBatch_code(), !TextUtils.isEmpty(batch.getAmount()) ? Float.valueOf(batch.getAmount()).floatValue() : 0.0F, batch.getWarehouse_type(), batch.getWarehouse_code(), batch.getWarehouse_area_code(), !TextUtils.isEmpty(batch.getLocation_code()) ? batch.getLocation_code() : "");
                        listOutboundBatchInfo.add(batchInfoBean);
                    }
                }
                // Uses the same header mapping as the inbound bean, with two literal empty strings
                // after the escort id card and before the merchandise id and mcds_type.
                OutboundGoodsRequestBean.DataBean outboundGoodsRequestData = new OutboundGoodsRequestBean.DataBean(Integer.parseInt(businessType), inboundTime, goodsList.get(i).getTrace_url_unicode(), TextUtils.isEmpty(goodsList.get(i).getTrace_batch_id()) ? "" : goodsList.get(i).getTrace_batch_id(), listOutboundBatchInfo, Float.valueOf(goodsList.get(i).getAmount()).floatValue(), isFirstLoad && !TextUtils.isEmpty(electronicOrderNo) ? electronicOrderNo : "", TextUtils.isEmpty(carrierName) ? "" : carrierName, TextUtils.isEmpty(carrierPlateNumber) ? "" : carrierPlateNumber, TextUtils.isEmpty(carrierPlateTypeId) ? 0 : Integer.parseInt(carrierPlateTypeId), TextUtils.isEmpty(carrierContainerNo) ? "" : carrierContainerNo, TextUtils.isEmpty(carrierDriverName) ? "" : carrierDriverName, TextUtils.isEmpty(carrierDriverIdCard) ? "" : carrierDriverIdCard, TextUtils.isEmpty(escort) ? "" : escort, TextUtils.isEmpty(escortIdcard) ? "" : escortIdcard, "", "", TextUtils.isEmpty(goodsList.get(i).getMerchandise_id()) ? "" : goodsList.get(i).getMerchandise_id(), TextUtils.isEmpty(goodsList.get(i).getMcds_type()) ? "" : goodsList.get(i).getMcds_type());
                listOutbound.add(outboundGoodsRequestData);
            }
            hashMap.put("items", listOutbound);
        } else if (mode == 3) {//mode 3 移库
            // Mode 3 sends both the source (from_*) and target codes of each row, chosen by
            // warehouse_type. Only type "1" has a source location code. Types "2" and "3" send ""
            // for it.
            List<TransferGoodsRequestBean.DataBean> listTransfer = new ArrayList<>();
            for (int i = 0; i < goodsList.size(); i++) {
                String from_warehouse_code;
                String from_warehouse_area_code;
                String from_location_code;
                String to_warehouse_code;
                String to_warehouse_area_code;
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
                // Source codes send "" in place of null, while target codes are passed as found.
                // Integer.parseInt on warehouse_type throws for an empty value, which the mode-3
                // next-step check rules out.
                TransferGoodsRequestBean.DataBean transferGoodsRequestData = new TransferGoodsRequestBean.DataBean(Integer.parseInt(goodsList.get(i).getWarehouse_type()), TextUtils.isEmpty(from_warehouse_code) ? "" : from_warehouse_code, TextUtils.isEmpty(from_warehouse_area_code) ? "" : from_warehouse_area_code, TextUtils.isEmpty(from_location_code) ? "" : from_location_code, to_warehouse_code, to_warehouse_area_code, goodsList.get(i).getLocation_code(), goodsList.get(i).getTrace_url_unicode(), Float.valueOf(goodsList.get(i).getAmount()));
                listTransfer.add(transferGoodsRequestData);
            }
            hashMap.put("items", listTransfer);
        } else {
            // Dispatch and receipt modes send flags plus the raw rows instead of request beans.
            // order_type is "1" for modes 4 and 6 and "2" otherwise, is_return is 1 for modes 6
            // and 7, and is_to_out comes from hasChanged.
            hashMap.put("order_type", String.valueOf(mode == 4 || mode == 6 ? 1 : 2));
            hashMap.put("is_return", mode == 6 || mode == 7 ? 1 : 0);
            hashMap.put("is_to_out", hasChanged ? 1 : 0);
            // The remove calls act on a map that does not have these keys yet, so each key is
            // present only when its value is. transport_code also needs the waybill choice to be
            // yes.
            if (isFirstLoad && !TextUtils.isEmpty(electronicOrderNo)) {
                hashMap.put("transport_code", electronicOrderNo);
            } else {
                hashMap.remove("transport_code");
            }
            if (!TextUtils.isEmpty(carrierPlateNumber)) {
                hashMap.put("carrier_plate_number", carrierPlateNumber);
            } else {
                hashMap.remove("carrier_plate_number");
            }
            // The rows themselves are put into the map unchanged, so every field of each
            // ChemicalsSendGoodsBean row goes in the request, including the outsider flag stored
            // when the row was added.
            if (goodsList != null && goodsList.size() > 0) {
                hashMap.put("trace_operate_order_detail_list", goodsList);
            } else {
                hashMap.remove("trace_operate_order_detail_list");
            }
        }
        hashMap.put("user_id", SpUtils.getString(ChemicalsSendGoodsActivity.this, "user_id", ""));
        hashMap.put("company_id", SpUtils.getString(ChemicalsSendGoodsActivity.this, "company_id", ""));

        // The endpoint call is chosen first and handed to presenter.getData together with the
        // callback. Every endpoint receives the same map.
        presenter.getData(mode == 1 ? presenter.dataManager.inboundOrder(hashMap) : mode == 2 ? presenter.dataManager.outboundOrder(hashMap) : mode == 3 ? presenter.dataManager.transferOrder(hashMap) : (mode == 4 || mode == 6) ? presenter.dataManager.sendGoods(hashMap) : presenter.dataManager.receiveGoods(hashMap), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean responseDefaultExtendsBean) {
                // The toast reads mode when the response arrives. Modes 4 and 6 both report a
                // dispatch, and any mode not listed above reports a receipt.
                if (mode == 0) {
                    showToast("查询成功！");
                } else if (mode == 1) {
                    showToast("入库成功！");
                } else if (mode == 2) {
                    showToast("出库成功！");
                } else if (mode == 3) {
                    showToast("移库成功！");
                } else if (mode == 4) {
                    showToast("发货成功！");
                } else if (mode == 5) {
                    showToast("收货成功！");
                } else if (mode == 6) {
                    showToast("发货成功！");
                } else {
                    showToast("收货成功！");
                }
                // finish() follows every successful submission, so the user goes back to the
                // previous screen and the filled form is dropped.
                finish();
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

    /**
     * 获取配送商品成功再次查询库存列表
     */
    private void loadGoodsInventory(ChemicalsQueryInfoListBean chemicalsQueryInfoListBean) {
        // Called from getData in mode 3 when the scanned code has a merchandise id. It fetches
        // inventory for that merchandise, keeps the locations in tempBeans for the warehouse
        // chooser, and then merges a matching row or adds a new row whose location fields come
        // from the first inventory entry. The remove calls act on a new map, so keys appear only
        // when their values are non-empty.
        HashMap<String, Object> inventoryListMap = new HashMap<>();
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
                // A null response or null data skips both the merge and the add, but the adapter
                // refresh and panel updates below still run.
                if (chemicalsInventoryListBean != null && chemicalsInventoryListBean.getData() != null) {
                    List<ChemicalsInventoryListBean.DataBean.ListBean> inventoryList = chemicalsInventoryListBean.getData().getList();
                    if (inventoryList != null && !inventoryList.isEmpty()) {
                        // tempBeans is replaced by a new list for each non-empty response. Each
                        // entry keeps the id and the warehouse, area, tank group, tank and temp
                        // warehouse codes, with the other fields empty and the checked flag false.
                        tempBeans = new ArrayList<>();
                        for (int i = 0; i < inventoryList.size(); i++) {
                            tempBeans.add(new WarehousesListBean.DataBean.ListBean(inventoryList.get(i).getId(),
                                    inventoryList.get(i).getWarehouse_code(), inventoryList.get(i).getWarehouse_area_code(),
                                    "", "", "", inventoryList.get(i).getTank_group_code(), inventoryList.get(i).getTank_code(),
                                    inventoryList.get(i).getTemp_warehouse_code(), "", false));
                        }
                    }

                    hasMerged = false;
                    // A scanned code whose trace_url_unicode matches an existing row adds one to
                    // that row's amount instead of adding a new row. BigDecimal throws if the
                    // stored amount is empty or not a number. Rows with a null
                    // trace_url_unicode never match, because equals is called on the scanned
                    // value.
                    if (goodsList != null && goodsList.size() > 0 && !TextUtils.isEmpty(chemicalsQueryInfoListBean.getData().getTrace_url_unicode())) {
                        for (int i = 0; i < goodsList.size(); i++) {
                            if (chemicalsQueryInfoListBean.getData().getTrace_url_unicode().equals(goodsList.get(i).getTrace_url_unicode())) {
                                goodsList.get(i).setAmount(new BigDecimal(goodsList.get(i).getAmount()).add(BigDecimal.ONE).toPlainString());
                                hasMerged = true;
                            }
                        }
                    }
                    // A new row takes the response's warehouse_type. When the inventory list has
                    // entries, its warehouse, area, location, tank group, tank and temp warehouse
                    // codes are copied from entry 0. Without entries, all of them stay empty.
                    if (!hasMerged) {
                        if (chemicalsInventoryListBean.getData().getList() != null && !chemicalsInventoryListBean.getData().getList().isEmpty()) {
                            if (!TextUtils.isEmpty(chemicalsInventoryListBean.getData().getWarehouse_type())
                                    && !"1".equals(chemicalsInventoryListBean.getData().getWarehouse_type())
                                    && !"2".equals(chemicalsInventoryListBean.getData().getWarehouse_type())) {
                                "3".equals(chemicalsInventoryListBean.getData().getWarehouse_type());
                            }
                            // The amount falls back to "1" when the trace data's amount is empty
                            // or "0". The outsider flag records hasChanged at the moment the row
                            // is added.
                            goodsList.add(new ChemicalsSendGoodsBean.DataBean(chemicalsInventoryListBean.getData().getWarehouse_type(), "", "",
                                    "", "", "", "", "", chemicalsQueryInfoListBean.getData().getMerchandise_name(),
                                    chemicalsQueryInfoListBean.getData().getMerchandise_spec(),
                                    chemicalsQueryInfoListBean.getData().getMerchandise_info() != null && !TextUtils.isEmpty(chemicalsQueryInfoListBean.getData().getMerchandise_info().getUnit_count()) ? chemicalsQueryInfoListBean.getData().getMerchandise_info().getUnit_count() : "",
                                    chemicalsQueryInfoListBean.getData().getMerchandise_info() != null && !TextUtils.isEmpty(chemicalsQueryInfoListBean.getData().getMerchandise_info().getUnit()) ? chemicalsQueryInfoListBean.getData().getMerchandise_info().getUnit() : "",
                                    chemicalsQueryInfoListBean.getData().getTrace_batch_id(), chemicalsQueryInfoListBean.getData().getTrace_url_unicode(),
                                    chemicalsQueryInfoListBean.getData().getTrace_url_md5(), !TextUtils.isEmpty(chemicalsQueryInfoListBean.getData().getAmount()) && !"0".equals(chemicalsQueryInfoListBean.getData().getAmount()) ? chemicalsQueryInfoListBean.getData().getAmount() : "1",
                                    "", "", hasChanged ? "1" : "0", "1", chemicalsQueryInfoListBean.getData().getTrace_merchandise_id(),
                                    !TextUtils.isEmpty(chemicalsInventoryListBean.getData().getList().get(0).getWarehouse_code()) ? chemicalsInventoryListBean.getData().getList().get(0).getWarehouse_code() : "",
                                    !TextUtils.isEmpty(chemicalsInventoryListBean.getData().getList().get(0).getWarehouse_area_code()) ? chemicalsInventoryListBean.getData().getList().get(0).getWarehouse_area_code() : "",
                                    !TextUtils.isEmpty(chemicalsInventoryListBean.getData().getList().get(0).getLocation_code()) ? chemicalsInventoryListBean.getData().getList().get(0).getLocation_code() : "",
                                    !TextUtils.isEmpty(chemicalsInventoryListBean.getData().getList().get(0).getTank_group_code()) ? chemicalsInventoryListBean.getData().getList().get(0).getTank_group_code() : "",
                                    !TextUtils.isEmpty(chemicalsInventoryListBean.getData().getList().get(0).getTank_code()) ? chemicalsInventoryListBean.getData().getList().get(0).getTank_code() : "",
                                    !TextUtils.isEmpty(chemicalsInventoryListBean.getData().getList().get(0).getTemp_warehouse_code()) ? chemicalsInventoryListBean.getData().getList().get(0).getTemp_warehouse_code() : "", "", "", "", null, null, false));
                        } else {
                            goodsList.add(new ChemicalsSendGoodsBean.DataBean(chemicalsInventoryListBean.getData().getWarehouse_type(), "", "",
                                    "", "", "", "", "", chemicalsQueryInfoListBean.getData().getMerchandise_name(),
                                    chemicalsQueryInfoListBean.getData().getMerchandise_spec(),
                                    chemicalsQueryInfoListBean.getData().getMerchandise_info() != null && !TextUtils.isEmpty(chemicalsQueryInfoListBean.getData().getMerchandise_info().getUnit_count()) ? chemicalsQueryInfoListBean.getData().getMerchandise_info().getUnit_count() : "",
                                    chemicalsQueryInfoListBean.getData().getMerchandise_info() != null && !TextUtils.isEmpty(chemicalsQueryInfoListBean.getData().getMerchandise_info().getUnit()) ? chemicalsQueryInfoListBean.getData().getMerchandise_info().getUnit() : "",
                                    chemicalsQueryInfoListBean.getData().getTrace_batch_id(), chemicalsQueryInfoListBean.getData().getTrace_url_unicode(),
                                    chemicalsQueryInfoListBean.getData().getTrace_url_md5(), !TextUtils.isEmpty(chemicalsQueryInfoListBean.getData().getAmount()) && !"0".equals(chemicalsQueryInfoListBean.getData().getAmount()) ? chemicalsQueryInfoListBean.getData().getAmount() : "1",
                                    "", "", hasChanged ? "1" : "0", "1", chemicalsQueryInfoListBean.getData().getTrace_merchandise_id(),
                                    "",
                                    "",
                                    "",
                                    "", "", "", "", "", "", null, null, false));
                        }
                    }
                }
                // The whole list is rebound because a merge can change any row. The goods and
                // next-step panels show only while the list has rows.
                goodsAdapter.notifyDataSetChanged();
                ll_goods_info.setVisibility(goodsList.size() > 0 ? View.VISIBLE : View.GONE);
                ll_next_step.setVisibility(goodsList.size() > 0 ? View.VISIBLE : View.GONE);
                hideLoading();
            }

            @Override
            public void onFailure(Throwable e) {
                // On failure goodsList is left as it was, but loading is hidden and the panels are
                // refreshed again.
                hideLoading();
                goodsAdapter.notifyDataSetChanged();
                ll_goods_info.setVisibility(goodsList.size() > 0 ? View.VISIBLE : View.GONE);
                ll_next_step.setVisibility(goodsList.size() > 0 ? View.VISIBLE : View.GONE);
            }
        }, false);
    }

    /**
     * 关联查询物资批次数据
     */
    private void loadBatchList(int position) {
        // Fetches stock batches for one row and fills its batch_info until the row amount is
        // covered. For mcds_type "1" it sends merchandise_id, otherwise trace_merchandise_id, and
        // it sends the amount when present. Example: with a row amount of 10 and batches of 4, 5
        // and 8, batch_info gets entries 4, 5 and 1.
        HashMap<String, Object> map = new HashMap<>();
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
        map.put("per_page", String.valueOf(perPage));
        presenter.getData(presenter.dataManager.getBatchList(map), new BaseDataBridge<BatchIdListBean>() {
            @Override
            public void onSuccess(BatchIdListBean batchIdListBean) {
                // A null response, data or list leaves the row untouched and shows no toast.
                if (batchIdListBean != null && batchIdListBean.getData() != null && batchIdListBean.getData().getList() != null) {
                    // 遍历batchBeans，排除已选批次中的相同元素
                    if (selectedBatchList != null && !selectedBatchList.isEmpty()) {
                        List<BatchIdListBean.DataBean.ListBean> result = filterSelectedPersons(batchIdListBean.getData().getList(), selectedBatchList);
                        batchIdListBean.getData().getList().clear();
                        batchIdListBean.getData().getList().addAll(result);
                    }
                    // An empty list after filtering shows the no-stock toast, and the row still
                    // receives an empty batch_info below.
                    if (pageNo == 1 && batchIdListBean.getData().getList().size() <= 0) {
                        showToast("当前货品无库存");
                    }

                    // Amount to distribute across batches, taken from the goods row at position.
                    // The BigDecimal constructor throws NumberFormatException if that amount is
                    // empty or not numeric.
                    remainingAmount = new BigDecimal(goodsList.get(position).getAmount());
                    batchAmount = null;
                    batchIndex = -1;
                    ArrayList<BatchIdListBean.DataBean.ListBean> tempBatchBeans;
                    tempBatchBeans = new ArrayList<>();
                    // Batches with an empty amount are skipped. A batch no larger than what is
                    // left is taken whole. A larger one has its amount cut down to the remainder,
                    // which sets the remainder to zero and ends the loop. If the batches run out
                    // first, batch_info holds all of them and part of the amount stays uncovered.
                    for (BatchIdListBean.DataBean.ListBean bean : batchIdListBean.getData().getList()) {
                        if (!TextUtils.isEmpty(bean.getAmount())) {
                            batchAmount = new BigDecimal(bean.getAmount());
                            if (batchAmount.compareTo(remainingAmount) <= 0) {
                                tempBatchBeans.add(bean);
                                remainingAmount = remainingAmount.subtract(batchAmount);
                            } else {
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

                    // Only this row is rebound. The mode-2 next-step check later compares the sum
                    // of these batch amounts with the row amount.
                    goodsList.get(position).setBatch_info(tempBatchBeans);
                    goodsAdapter.notifyItemChanged(position);
                }
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }
    private void initTimePicker() {
        // Builds pvTime with all six year-to-second columns, eight visible items and a custom
        // layout whose buttons are wired in bindTimePickerLayout. The selection callback is
        // onTimeSelect.
        Calendar selectedDate = Calendar.getInstance();
        int currentYear = selectedDate.get(Calendar.YEAR);
        // minDate is the same Calendar object as selectedDate, so setting it to 1 January 1970
        // changes selectedDate as well. currentYear was read before that.
        Calendar minDate = selectedDate;
        minDate.set(1970, 0, 1);
        // The upper bound is the current moment moved to the current year plus 100. The picker
        // also starts on this date until showTimePicker sets another one.
        Calendar maxDate = Calendar.getInstance();
        maxDate.add(Calendar.DAY_OF_YEAR, 0);
        maxDate.set(Calendar.YEAR, currentYear + 100);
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
                    bindTimePickerLayout(view);
                })
                .build();

        // When the picker has a dialog, its container is stretched to full width at the bottom
        // with no padding, and its window slides in with a 0.3 dim behind it.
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
        // Only updates the displayed text. The value reaches inboundTime when the next-step click
        // reads tv_inbound_time.
        Log.i("pvTime", "onTimeSelect");
        String format = DateUtil.date2String(date, "yyyy-MM-dd HH:mm:ss");
        LogUtils.e("pvTime time :" + format);
        tv_inbound_time.setText(format);
    }

//载具类型
    private void initCarrierPlateTypeOptions() {
        // Appends nine options with ids "1" to "8" and "0". Each option is checked only when
        // carrierPlateTypeId equals its id, and all of them stay unchecked while the id is empty.
        // It is called once from initDialogs. Each further call would append nine more entries.
        RectificationBean bean = new RectificationBean();
        bean.setId("1");
        bean.setName("集装箱车");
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
        // Appends the two purpose options. Their marks compare carrierName with the option ids,
        // and onPurpose overwrites the marks from the row's receive_purpose when that is set.
        RectificationBean bean = new RectificationBean();
        bean.setId("1");
        bean.setName("入库存储");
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
        // The ids are the warehouse_type codes that submitOrder, the next-step checks and
        // handleOptionSelected branch on: "1", "2" and "3".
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

    /**
     * returnData hands the picked date to the onTimeSelect callback. dismiss then closes the
     * sheet.
     */
    private void onTimePickerConfirmClick(View v) {
        pvTime.returnData();
        pvTime.dismiss();
    }

    private void onTimePickerCancelClick(View v) {
        pvTime.dismiss();
    }

    /**
     * Gets the inflated custom layout. It must contain tv_cancel and tv_confirm, because
     * findViewById returns null for a missing id and the listener call would then throw.
     */
    private void bindTimePickerLayout(View v) {
        TextView cancelBtn = v.findViewById(R.id.tv_cancel);
        TextView confirmBtn = v.findViewById(R.id.tv_confirm);
        confirmBtn.setOnClickListener(view -> { onTimePickerConfirmClick(view);});
        cancelBtn.setOnClickListener(view -> { onTimePickerCancelClick(view);});
    }

    //动态权限申请
    private void onCameraPermissionResult(Boolean aBoolean) throws Exception{
        // Receives one combined grant result for the three permissions requested. On a grant it
        // starts a scan with request code modeIn, so the result arrives in onActivityResult. On a
        // refusal only a toast is shown. The hint dialog is hidden in both cases.
        if (aBoolean) {
            hidePermissionHintDialog();
            LoggerUtil.e("用户已经同意该权限");
            HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator()
                    .setHmsScanTypes(8191)
                    .setViewType(1)
                    .setErrorCheck(false).create();
            ScanUtil.startScan(this, modeIn, options);
        } else {
            hidePermissionHintDialog();
            showToast(getString(R.string.permission_camera_store));
        }
    }

    private void updateGoodsField(int type, int position, String newAmount) {
        // type picks the field that receives the dialog text: 0 the amount, 1 the trace batch id,
        // 2 the consignee enterprise name. Any other type changes nothing, but the row is still
        // rebound.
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
        // Goes through every option and applies each checked one, so when several are checked the
        // last one wins. selectionType is the position value given to showRectificationDialog: 0
        // business type, 1 plate type, 2 row warehouse type, 3 row receive purpose. Cases 2 and 3
        // write into goodsList at selectedPosition, which must be a valid row.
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
                        // The business type decides which carrier fields are visible, so the
                        // traceability block is redrawn at once.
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
                        // Choosing a warehouse type clears the codes that belong to the chosen
                        // type, so old picks of that type are dropped. Codes of the other types
                        // stay on the row. Example: choosing "1" clears the warehouse, area and
                        // location codes but keeps any tank codes.
                        goodsList.get(selectedPosition).setWarehouse_type(options.get(i).getId());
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

        // With nothing checked, the dialog stays open and the toast names the option type, taken
        // from the dialog title.
        if (!hasSelected) {
            showToast("请选择" + typeName);
            return;
        }

        // The whole list is rebound even for header choices, which do not change any row.
        goodsAdapter.notifyDataSetChanged();
        dialog.dismiss();
    }
    private void refreshOutsiderStatus() {
        // Moves the checked mark between the yes and no outsider labels to match hasChanged. The
        // drawables get their bounds in initView, and this method needs that to have happened
        // first.
        if (hasChanged) {
            tv_is_send_outsider_yes.setCompoundDrawables(checkedDrawable, null, null, null);
            tv_is_send_outsider_no.setCompoundDrawables(selectedDrawable, null, null, null);
        } else {
            tv_is_send_outsider_no.setCompoundDrawables(checkedDrawable, null, null, null);
            tv_is_send_outsider_yes.setCompoundDrawables(selectedDrawable, null, null, null);
        }

    }

    private void refreshTraceabilityViews() {
        // Shows the waybill yes/no choice from isFirstLoad. Then, in modes 1 and 2 only, it shows
        // or hides the carrier, plate, container, escort, driver and transport-code fields by
        // businessType. In other modes those fields keep what initView set.
        if (isFirstLoad) {
            tv_scanner_traceability_yes.setCompoundDrawables(checkedDrawable, null, null, null);
            tv_scanner_traceability_no.setCompoundDrawables(selectedDrawable, null, null, null);
            tv_scanner_fence_order.setVisibility(VISIBLE);
            rl_scanner_fence_order.setVisibility(VISIBLE);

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

                        // Hiding the waybill row here overrides the VISIBLE set at the top of this
                        // branch, so business type "2" removes the waybill entry even when the
                        // choice is yes.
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
            // With no waybill the entry row is hidden first. The mode switch below then applies
            // the same business-type rules as the yes branch.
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
        // Only type 2 re-reads the displayed text. The time row passes 0, so the picker opens at
        // the value last stored in inboundDateTime.
        if (type == 2) {
            if (TextUtils.isEmpty(tv_inbound_time.getText().toString().trim())) {
                inboundDateTime = DateUtil.getDate2HHmmss(new Date(), "yyyy-MM-dd HH:mm:ss");
            } else {
                inboundDateTime = tv_inbound_time.getText().toString().trim();
            }
        }
        Calendar instance = Calendar.getInstance();
        // inboundDateTime is parsed with the same yyyy-MM-dd HH:mm:ss pattern it was written with,
        // and the result becomes the picker's starting position.
        instance.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", inboundDateTime)));
        pvTime.setDate(instance);
        pvTime.show();
    }

    /**
     * 请求相机、存储权限
     */
    private void requestCameraPermissions() {
        // The hint dialog opens only when storage write or camera permission is missing. The
        // request below runs in every case, and its result goes to onCameraPermissionResult, which
        // hides the hint.
        RxPermissions rxPermissions = new RxPermissions(this);
        if (!rxPermissions.isGranted("android.permission.WRITE_EXTERNAL_STORAGE")
                || !rxPermissions.isGranted("android.permission.CAMERA")) {
            showPermissionHintDialog(3, "为了实现扫一扫、识别、保存二维码功能");
        }
        rxPermissions.request("android.permission.CAMERA",
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"
        ).subscribe(this::onCameraPermissionResult);
    }
    private void showCommitDialog(int type) {
        // While a commit dialog is already showing, later calls return, so repeated taps on
        // next-step open only one dialog.
        if (commitDialog != null && commitDialog.isShowing()) {
            return;
        }
        // type 0 asks to save and any other value asks to submit. viewClick passes 1.
        commitDialog = new AlertDialogChemicalsCommit(this, type == 0 ? "确定保存?" : "确认提交", "取消", "确认");
        commitDialog.setOnDialogClickLisenter(new AlertDialogChemicalsCommit.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    // Dismissal is guarded against a finishing
                    // activity. Dismissing a dialog attached to a closing window can throw, and
                    // the try/catch keeps that from crashing.
                    if (!isFinishing() && commitDialog != null
                            && commitDialog.isShowing()) {
                        commitDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                // submitOrder only starts the request. The dialog is dismissed right away, and the
                // response arrives later through the submitOrder callback.
                submitOrder();
                try {
                    if (!isFinishing() && commitDialog != null
                            && commitDialog.isShowing()) {
                        commitDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        commitDialog.show();
    }

    private void showDeleteDialog(int deleteType,int position) {
        // Only one delete dialog can be open at a time.
        if (deleteDialog != null && deleteDialog.isShowing()) {
            return;
        }
        // deleteType 0 clears the whole list, and any other value removes the row at position,
        // which must be valid. The toolbar delete passes 0 with position -1, and the adapter's
        // delete passes 1 with its row index.
        deleteDialog = new AlertDialogChemicalsToDelete(this, R.mipmap.depart_to_history, deleteType == 0 ? "确定要全部删除吗?" : "确认要删除此货品吗?", "取消", "确认");
        deleteDialog.setOnDialogClickLisenter(new AlertDialogChemicalsToDelete.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    if (!isFinishing() && deleteDialog != null
                            && deleteDialog.isShowing()) {
                        deleteDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                if(deleteType==0){
                    goodsList.clear();
                }else{
                    goodsList.remove(position);
                }
                // The whole list is rebound because a removal shifts every later position. The
                // panels hide once the list is empty.
                goodsAdapter.notifyDataSetChanged();

                ll_goods_info.setVisibility(goodsList.size() > 0 ? View.VISIBLE : View.GONE);
                ll_next_step.setVisibility(goodsList.size() > 0 ? View.VISIBLE : View.GONE);
                try {
                    if (!isFinishing() && deleteDialog != null
                            && deleteDialog.isShowing()) {
                        deleteDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        deleteDialog.show();
    }

    public static void openDeleteDialog(ChemicalsSendGoodsActivity activity, int deleteType,int position) {
        // Lets the anonymous adapter listener reach the instance method through an explicit
        // activity reference.
        activity.showDeleteDialog(deleteType,position);
    }

    @Override
    public void initData(Context context) {
        // Builds the time picker and fills the three option lists once per call.
        initViews();
        initDialogs();

        // Every network method in this class goes through presenter, so none of them can run
        // before this assignment.
        presenter = new BasePresenter(this, this, "URL_BFF");

        rv_goods.setLayoutManager(new LinearLayoutManager(context));
        // The adapter receives mode, the goodsList object itself and the listener field as it
        // stands at this moment.
        goodsAdapter = new ChemicalsSendGoodsAdapter(context, mode, goodsList, viewClickListener);
        rv_goods.setAdapter(goodsAdapter);

        // Both panels start hidden, because the list is still empty here.
        ll_goods_info.setVisibility(goodsList.size() > 0 ? View.VISIBLE : View.GONE);
        ll_next_step.setVisibility(goodsList.size() > 0 ? View.VISIBLE : View.GONE);
    }

    // 时间选择器
    private void initViews() {
        initTimePicker();
    }

    // 选项弹框的数据: 载具类型、载货目的、入库(仓库类型)
    private void initDialogs() {
        initCarrierPlateTypeOptions();
        initCarrierNameOptions();
        initWarehouseTypeOptions();
    }

    // 获取状态对应的标题
    public String getTypeString() {
        // Used as the prefix of the amount toasts. Modes 4 and 6 both read 发货, modes 5 and 7 read
        // 收货, and an unknown mode gives an empty prefix.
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

    private void getData() {
        // In mode 3 a loading indicator is shown first, and the last argument passed to
        // presenter.getData is false only in mode 3.
        if (mode == 3) {
            showLoading();
        }
        HashMap<String, Object> params = new HashMap<>();
        // Omitting the key rather than sending an empty value; the remove calls on a fresh map
        // have no effect, so each key is present only when the scanned trace code is non-empty.
        if (!TextUtils.isEmpty(pendingMessage)) {
            params.put("trace_url_unicode", pendingMessage);
        } else {
            params.remove("trace_url_unicode");
        }
        if (!TextUtils.isEmpty(pendingMessage)) {
            // The trace code is also sent as its Md5Util digest, as the query screen gets it.
            params.put("trace_url_md5", Md5Util.encryption(pendingMessage));
        } else {
            params.remove("trace_url_md5");
        }
        params.put("user_id", SpUtils.getString(this, "user_id", ""));
        params.put("company_id", SpUtils.getString(this, "company_id", ""));

        presenter.getData(presenter.dataManager.traceCode(params), new BaseDataBridge<ChemicalsQueryInfoListBean>() {
            @Override
            public void onSuccess(ChemicalsQueryInfoListBean data) {
                // A null response or null data returns at once, without touching the list or the
                // panels.
                if (data == null || data.getData() == null) return;

                // In mode 3 a result carrying a merchandise id is handed to loadGoodsInventory and
                // skips the merge and add steps below.
                boolean isMoveIn = (mode == 3);

                // 移库且商品ID存在时，交给查询结果处理
                if (isMoveIn &&
                        !TextUtils.isEmpty(data.getData().getTrace_merchandise_id())) {
                    loadGoodsInventory(data);
                    return;
                }

                // Every existing row with the same trace_url_unicode gets one more unit, not only
                // the first such row. Example: a row at "2" scanned again becomes "3".
                hasMerged = false; // 默认不合并

                // 列表非空
                if (goodsList != null && goodsList.size() > 0) {
                    // 批号非空
                    if (!TextUtils.isEmpty(data.getData().getTrace_url_unicode())) {
                        for (int i = 0; i < goodsList.size(); i++) {
                            // 检查是否重复(使用批号)
                            if (data.getData().getTrace_url_unicode().equals(
                                    goodsList.get(i).getTrace_url_unicode())) {

                                // 更新数量
                                BigDecimal currentQuantity = new BigDecimal(goodsList.get(i).getAmount()).add(BigDecimal.ONE);
                                goodsList.get(i).setAmount(currentQuantity.toPlainString());

                                hasMerged = true; // 标记为已合并
                            }
                        }
                    }
                }

                // 添加新记录
                if (!hasMerged) {
                    // A new row has empty warehouse fields. It takes mcds_type from the trace
                    // result, and that later decides whether merchandise_id or
                    // trace_merchandise_id identifies the row in batch and warehouse lookups.
                    merchandiseId = data.getData().getTrace_merchandise_id();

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
                ll_goods_info.setVisibility(goodsList.size() > 0 ? View.VISIBLE : View.GONE);
                ll_next_step.setVisibility(goodsList.size() > 0 ? View.VISIBLE : View.GONE);
            }


            @Override
            public void onFailure(Throwable e) {
                // onFailure also hides the loading indicator shown in mode 3 and refreshes the
                // panels for the unchanged list.
                hideLoading();
                goodsAdapter.notifyDataSetChanged();
                ll_goods_info.setVisibility(goodsList.size() > 0 ? View.VISIBLE : View.GONE);
                ll_next_step.setVisibility(goodsList.size() > 0 ? View.VISIBLE : View.GONE);
            }
        }, mode != 3);
    }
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
                    // Each candidate is compared with the selected entries and stops at the first
                    // match, so a batch is kept at most once. Candidates with an empty warehouse
                    // code and null selected entries are skipped. Example: candidates in W1, W2
                    // and W1 with W1 selected keep the first and the third.
                    if (selectedPerson != null &&
                            personB.getWarehouse_code().equals(selectedPerson.getWarehouse_code())) {
                        personsB2.add(personB);
                        break;
                    }
                }
            }
        }

        // The input lists are not changed. The caller copies this result back into the response
        // list.
        return personsB2;
    }


    private void showCommonAddDialog(String title, String content, int index, int type, int maxLength) {
        // An open dialog blocks a second one.
        if (commonAddDialog != null && commonAddDialog.isShowing()) return;

        // For type 0, the amount edit, the dialog is given the character set "0123456789.", 5 in
        // the length position and 2 in both other numeric positions. Other types get an empty
        // character set, the maxLength passed in and -1.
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
                type == 0 ? 5 : maxLength,
                type == 0 ? 2 : -1);
        // The entered text goes to updateGoodsField with the row index fixed when the dialog
        // opened.
        commonAddDialog.setOnDialogClickListener((data) -> updateGoodsField(type, index, data));
        commonAddDialog.show();
    }

    // 切换发往地确认弹框
    private void showSwitchSendGoodsDialog() {
        // Both the yes and the no labels open this dialog, and confirming always flips hasChanged,
        // so tapping the label that is already chosen also switches.
        if (switchSendGoodsDialog != null && switchSendGoodsDialog.isShowing()) return;

        switchSendGoodsDialog = new AlertDialogSwitchSendGoods(this, "确定切换发往地", "取消", "确认");
        switchSendGoodsDialog.setOnDialogClickLisenter(new AlertDialogSwitchSendGoods.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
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

            @Override
            public void sureClick() {
                // 切换后清空已选收货企业
                if (goodsList != null && goodsList.size() > 0) {
                    // Every row loses its consignee enterprise id and name. Each row keeps the
                    // outsider flag it got when it was added, and only rows added later take the
                    // new hasChanged.
                    for (int i = 0; i < goodsList.size(); i++) {
                        goodsList.get(i).setConsignee_enterprise_id("");
                        goodsList.get(i).setConsignee_enterprise_name("");
                    }
                }
                hasChanged = !hasChanged;
                refreshOutsiderStatus();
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
        // Builds a new dialog on each call over the caller's option list. The sure button passes
        // the same beans to handleOptionSelected, which reads their isChecked flags, and position
        // is handed on as its selection type.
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
        confirmDialog.show();
        //这里设置弹框的显示位置
        dialogWindow.setGravity(Gravity.CENTER);

        RecyclerView rv_data = confirmDialog.findViewById(R.id.rv_data);
        rv_data.setVisibility(View.VISIBLE);
        // Options are laid out three per row with white dividers of 12 dp and 10 dp.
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
        // The reset view only closes the dialog and applies nothing.
        tv_emergency_reset.setOnClickListener(v -> confirmDialog.dismiss());

        View tv_emergency_sure = confirmDialog.findViewById(R.id.tv_emergency_sure);
        // The title is passed on too, and it becomes the option name in the empty-selection toast.
        tv_emergency_sure.setOnClickListener(v -> handleOptionSelected(mRectificationList, position, title, confirmDialog, v));
    }

    @Override

    public void initEvent(Context context) {

        // Handlers for the pick buttons in the goods adapter. Every handler reads the row with
        // goodsList.get(mPosition), so mPosition must be a valid index into that list.
        viewClickListener = new ChemicalsSendGoodsAdapter.ViewClickListener() {
            @Override
            public void onItemClick(int mPosition) {
            }

            @Override
            public void onDelete(int mPosition) {
                // Removes a single row through the confirmation dialog, with delete type 1.
                openDeleteDialog(ChemicalsSendGoodsActivity.this, 1, mPosition);
            }

            @Override
            public void onEditClick(int mPosition, String batch_id, String title, int inputType) {
                // batch_id is the text shown in the dialog at start, inputType picks the target
                // field in updateGoodsField, and -1 is passed as maxLength.
                showCommonAddDialog(title, batch_id, mPosition, inputType, -1);
            }

            //选择批号
            @Override
            public void onChooseTraceBatchId(RecyclerView.Adapter adapter, int mPosition, int batch_list_position) {

                // The row's adapter, the row index and the batch index are stored before the
                // chooser opens, because the REQUEST_CODE_BATCH result uses all three to replace
                // that batch entry.
                setGoodsAdapter(ChemicalsSendGoodsActivity.this, adapter);
                selectedPosition = mPosition;

                lastClickedPosition = batch_list_position;

                intent = new Intent(ChemicalsSendGoodsActivity.this, ChooseTraceBatchIdActivity.class);
                intent.putExtra("isSingle", true);

                //传递物品id
                if (goodsList.get(mPosition).getBatch_info() != null &&
                        !TextUtils.isEmpty(goodsList.get(mPosition).getBatch_info().get(batch_list_position).getMerchandise_id())) {
                    intent.putExtra("merchandise_id", goodsList.get(mPosition).getBatch_info().get(batch_list_position).getMerchandise_id());
                } else if (!TextUtils.isEmpty(goodsList.get(mPosition).getMcds_type()) && "1".equals(goodsList.get(mPosition).getMcds_type())) {
                    if (!TextUtils.isEmpty(goodsList.get(mPosition).getMerchandise_id())) {
                        intent.putExtra("merchandise_id", goodsList.get(mPosition).getMerchandise_id());
                    }
                } else if (!TextUtils.isEmpty(goodsList.get(mPosition).getTrace_merchandise_id())) {
                    intent.putExtra("merchandise_id", goodsList.get(mPosition).getTrace_merchandise_id());
                }

                if (goodsList.get(mPosition).getBatch_info() != null
                        && !TextUtils.isEmpty(goodsList.get(mPosition).getBatch_info().get(batch_list_position).getAmount())) {
                    intent.putExtra("amount", goodsList.get(mPosition).getBatch_info().get(batch_list_position).getAmount());
                }

                // batchIdList is cleared and refilled with just the clicked batch, which is sent
                // as selectLists.
                if (goodsList.get(mPosition).getBatch_info() != null
                        && goodsList.get(mPosition).getBatch_info().get(batch_list_position) != null) {
                    batchIdList.clear();
                    batchIdList.add(goodsList.get(mPosition).getBatch_info().get(batch_list_position));
                    intent.putExtra("selectLists", batchIdList);
                }

                // selectedBatchList is reset to this row's outbound warehouses, which are also
                // sent to the chooser when present.
                selectedBatchList.clear();

                if (goodsList.get(mPosition).getOutbound_warehouse() != null
                        && goodsList.get(mPosition).getOutbound_warehouse().size() > 0) {
                    selectedBatchList.addAll(goodsList.get(mPosition).getOutbound_warehouse());
                }

                if (goodsList.get(mPosition).getOutbound_warehouse() != null
                        && !goodsList.get(mPosition).getOutbound_warehouse().isEmpty()) {
                    intent.putExtra("selectOutboundWarehouseLists", goodsList.get(mPosition).getOutbound_warehouse());
                }

                startActivityForResult(intent, REQUEST_CODE_BATCH);
            }

            @Override
            public void onGetTraceBatchId(int mPosition) {
                // An empty amount stops here with a toast worded for the mode, because
                // loadBatchList splits that amount across batches. Modes 6 and 7 share the same
                // text.
                if (TextUtils.isEmpty(goodsList.get(mPosition).getAmount())) {
                    switch (mode) {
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
                    return;
                }

                // Refilled from this row's outbound warehouses before loadBatchList runs for
                // the same row. Entries from a previous row are not carried over.
                selectedBatchList.clear();

                if (goodsList.get(mPosition).getOutbound_warehouse() != null
                        && goodsList.get(mPosition).getOutbound_warehouse().size() > 0) {
                    selectedBatchList.addAll(goodsList.get(mPosition).getOutbound_warehouse());
                }
                loadBatchList(mPosition);
            }

            @Override
            public void onWarehouseCode(int mPosition, boolean isChecked) {
                // Each warehouse chooser callback stores the row and the side flag, requires a
                // warehouse type, and opens ChooseWarehousesActivity with request 4 and a "type"
                // extra. The result returns that type, and it decides which row fields are
                // written. Here type 0 picks the warehouse.
                selectedPosition = mPosition;

                isEditable = isChecked;

                if (TextUtils.isEmpty(goodsList.get(mPosition).getWarehouse_type())) {
                    showToast("请先选择仓库类型");
                    return;
                }

                intent = new Intent(ChemicalsSendGoodsActivity.this, ChooseWarehousesActivity.class);
                // 用于标记操作类型
                intent.putExtra("type", 0);
                intent.putExtra("isSingle", true);
                intent.putExtra("warehouse_type", goodsList.get(mPosition).getWarehouse_type());


                if (warehouseList != null
                        && !warehouseList.isEmpty()) {
                    intent.putExtra("selectLists", warehouseList);
                }

                // Inventory locations from loadGoodsInventory go along only when the source side
                // is being edited.
                if (isEditable && tempBeans != null && !tempBeans.isEmpty()) {
                    intent.putExtra("tempBeans", tempBeans);
                }
                startActivityForResult(intent, 4);
            }

            // 下拉弹窗
            @Override
            public void onWarehouseType(int mPosition) {
                selectedPosition = mPosition;
                // Marks are recomputed only when the row has a type. Otherwise the marks left from
                // the previous dialog stay.
                if (!TextUtils.isEmpty(goodsList.get(mPosition).getWarehouse_type())) {
                    if (rectifications != null && !rectifications.isEmpty()) {
                        for (int i = 0; i < rectifications.size(); i++) {
                            rectifications.get(i).setChecked(
                                    goodsList.get(mPosition).getWarehouse_type().equals(rectifications.get(i).getId()));
                        }
                    }
                }
                // Selection type 2 makes handleOptionSelected write warehouse_type into the row at
                // selectedPosition.
                showRectificationDialog(2, "仓库类型", rectifications);
            }

            // 下拉弹窗
            @Override
            public void onPurpose(int mPosition) {
                selectedPosition = mPosition;
                if (!TextUtils.isEmpty(goodsList.get(mPosition).getReceive_purpose())) {
                    if (pendingList != null && !pendingList.isEmpty()) {
                        for (int i = 0; i < pendingList.size(); i++) {
                            pendingList.get(i).setChecked(goodsList.get(mPosition).getReceive_purpose().equals(pendingList.get(i).getId()));
                        }
                    }
                }
                // Selection type 3 sends the choice to the row's receive_purpose.
                showRectificationDialog(3, "收货用途", pendingList);
            }

            @Override
            public void onWarehouseAreaCode(int mPosition, boolean isChecked) {
                selectedPosition = mPosition;

                isEditable = isChecked;

                if (TextUtils.isEmpty(goodsList.get(mPosition).getWarehouse_type())) {
                    showToast("请先选择仓库类型");
                    return;
                }

                // Every check uses the same condition, so the validation and the extras below
                // always follow the same branch.
                if (isEditable && mode == 3) {
                    if (TextUtils.isEmpty(goodsList.get(mPosition).getFrom_warehouse_code())) {
                        showToast("请先选择移出仓库");
                        return;
                    }
                } else {
                    if (TextUtils.isEmpty(goodsList.get(mPosition).getWarehouse_code())) {
                        showToast(mode == 3 ?
                                "请先选择目标仓库" : "请先选择仓库");
                        return;
                    }
                }


                // type 1 asks for a warehouse area. The warehouse_code extra limits it to the
                // warehouse already chosen on the side being edited.
                intent = new Intent(ChemicalsSendGoodsActivity.this, ChooseWarehousesActivity.class);
                // 用于标记操作类型
                intent.putExtra("type", 1);
                intent.putExtra("isSingle", true);
                intent.putExtra("warehouse_type", goodsList.get(mPosition).getWarehouse_type());

                if (isEditable && mode == 3) {
                    intent.putExtra("warehouse_code", goodsList.get(mPosition).getFrom_warehouse_code());
                } else {
                    intent.putExtra("warehouse_code", goodsList.get(mPosition).getWarehouse_code());
                }


                if (warehouseList != null
                        && warehouseList.size() > 0) {
                    intent.putExtra("selectLists", warehouseList);
                }
                startActivityForResult(intent, 4);
            }

            @Override
            public void onLocationCodeList(int mPosition, boolean isChecked) {
                selectedPosition = mPosition;
                isEditable = isChecked;

                if (TextUtils.isEmpty(goodsList.get(mPosition).getWarehouse_type())) {
                    showToast("请先选择仓库类型");
                    return;
                }

                // A location needs both a warehouse and an area on the chosen side. In mode 3 with
                // isChecked set, the source side is checked, otherwise the target side.
                if (isEditable && mode == 3) {
                    if (TextUtils.isEmpty(goodsList.get(mPosition).getFrom_warehouse_code())) {
                        showToast("请先选择移出仓库");
                        return;
                    }

                    if (TextUtils.isEmpty(goodsList.get(mPosition).getFrom_warehouse_area_code())) {
                        showToast("请先选择移出仓间");
                        return;
                    }
                } else {
                    if (TextUtils.isEmpty(goodsList.get(mPosition).getWarehouse_code())) {
                        showToast(mode == 3 ?
                                "请先选择目标仓库" : "请先选择仓库");
                        return;
                    }
                    if (TextUtils.isEmpty(goodsList.get(mPosition).getWarehouse_area_code())) {
                        showToast(mode == 3 ?
                                "请先选择目标仓间" : "请先选择仓间");
                        return;
                    }
                }

                // The type 2 result writes location_code, or from_location_code on the source
                // side, from the chooser's location_code_list.
                intent = new Intent(ChemicalsSendGoodsActivity.this, ChooseWarehousesActivity.class);
                // 用于标记操作类型
                intent.putExtra("type", 2);
                intent.putExtra("isSingle", true);
                intent.putExtra("warehouse_type", goodsList.get(mPosition).getWarehouse_type());
                if (isEditable && mode == 3) {
                    intent.putExtra("warehouse_code", goodsList.get(mPosition).getFrom_warehouse_code());
                    intent.putExtra("warehouse_area_code", goodsList.get(mPosition).getFrom_warehouse_area_code());
                } else {
                    intent.putExtra("warehouse_code", goodsList.get(mPosition).getWarehouse_code());
                    intent.putExtra("warehouse_area_code", goodsList.get(mPosition).getWarehouse_area_code());
                }

                if (warehouseList != null
                        && warehouseList.size() > 0) {
                    intent.putExtra("selectLists", warehouseList);
                }

                startActivityForResult(intent, 4);
            }

            // 暂落区名称
            @Override
            public void onPositionDesc(int mPosition, boolean isChecked) {
                selectedPosition = mPosition;
                isEditable = isChecked;
                if (TextUtils.isEmpty(goodsList.get(mPosition).getWarehouse_type())) {
                    showToast("请先选择仓库类型");
                    return;
                }

                // A position description needs a temporary area chosen first on the same side.
                if (isEditable && mode == 3) {
                    if (TextUtils.isEmpty(goodsList.get(mPosition).getFrom_temp_warehouse_code())) {
                        showToast("请先选择移出暂落区名称");
                        return;
                    }
                } else {
                    if (TextUtils.isEmpty(goodsList.get(mPosition).getTemp_warehouse_code())) {
                        showToast(mode == 3 ?
                                "请先选择目标暂落区名称" : "请先选择暂落区名称");
                        return;
                    }
                }

                // onActivityResult handles type 8 in its last branch, which writes position_desc
                // or from_position_desc.
                intent = new Intent(ChemicalsSendGoodsActivity.this, ChooseWarehousesActivity.class);
                // 用于标记操作类型
                intent.putExtra("type", 8);
                intent.putExtra("isSingle", true);
                intent.putExtra("warehouse_type", goodsList.get(mPosition).getWarehouse_type());
                if (isEditable && mode == 3) {
                    intent.putExtra("temp_warehouse_code", goodsList.get(mPosition).getFrom_temp_warehouse_code());
                } else {
                    intent.putExtra("temp_warehouse_code", goodsList.get(mPosition).getTemp_warehouse_code());
                }

                if (warehouseList != null
                        && warehouseList.size() > 0) {
                    intent.putExtra("selectLists", warehouseList);
                }

                startActivityForResult(intent, 4);
            }

            // 罐组编码
            @Override
            public void onTankGroupCode(int mPosition, boolean isChecked) {
                selectedPosition = mPosition;
                isEditable = isChecked;

                if (TextUtils.isEmpty(goodsList.get(mPosition).getWarehouse_type())) {
                    showToast("请先选择仓库类型");
                    return;
                }

                // A tank group needs only the warehouse type. The type 5 result also clears the
                // tank code on the same side.
                intent = new Intent(ChemicalsSendGoodsActivity.this, ChooseWarehousesActivity.class);
                // 用于标记操作类型
                intent.putExtra("type", 5);
                intent.putExtra("isSingle", true);
                intent.putExtra("warehouse_type", goodsList.get(mPosition).getWarehouse_type());

                if (warehouseList != null
                        && warehouseList.size() > 0) {
                    intent.putExtra("selectLists", warehouseList);
                }

                startActivityForResult(intent, 4);
            }

            // 储罐编号
            @Override
            public void onTankCode(int mPosition, boolean isChecked) {
                selectedPosition = mPosition;
                isEditable = isChecked;

                if (TextUtils.isEmpty(goodsList.get(mPosition).getWarehouse_type())) {
                    showToast("请先选择仓库类型");
                    return;
                }

                // A tank needs its tank group chosen first on the side being edited.
                if (isEditable && mode == 3) {
                    if (TextUtils.isEmpty(goodsList.get(mPosition).getFrom_tank_group_code())) {
                        showToast("请先选择移出罐组");
                        return;
                    }
                } else {
                    if (TextUtils.isEmpty(goodsList.get(mPosition).getTank_group_code())) {
                        showToast(mode == 3 ?
                                "请先选择目标罐组" : "请先选择罐组");
                        return;
                    }
                }

                // type 6 returns a tank, and the tank_group_code extra limits it to the chosen
                // group.
                intent = new Intent(ChemicalsSendGoodsActivity.this, ChooseWarehousesActivity.class);
                // 用于标记操作类型
                intent.putExtra("type", 6);
                intent.putExtra("isSingle", true);
                intent.putExtra("warehouse_type", goodsList.get(mPosition).getWarehouse_type());
                if (isEditable && mode == 3) {
                    intent.putExtra("tank_group_code", goodsList.get(mPosition).getFrom_tank_group_code());
                } else {
                    intent.putExtra("tank_group_code", goodsList.get(mPosition).getTank_group_code());
                }


                if (warehouseList != null
                        && warehouseList.size() > 0) {
                    intent.putExtra("selectLists", warehouseList);
                }

                startActivityForResult(intent, 4);
            }

            @Override
            public void onTempWarehouseCode(int mPosition, boolean isChecked) {
                selectedPosition = mPosition;
                isEditable = isChecked;

                if (TextUtils.isEmpty(goodsList.get(mPosition).getWarehouse_type())) {
                    showToast("请先选择仓库类型");
                    return;
                }

                // type 7 returns a temporary area together with its position description, and both
                // are written to the edited side.
                intent = new Intent(ChemicalsSendGoodsActivity.this, ChooseWarehousesActivity.class);
                // 用于标记操作类型
                intent.putExtra("type", 7);
                intent.putExtra("isSingle", true);
                intent.putExtra("warehouse_type", goodsList.get(mPosition).getWarehouse_type());

                if (warehouseList != null
                        && warehouseList.size() > 0) {
                    intent.putExtra("selectLists", warehouseList);
                }

                startActivityForResult(intent, 4);
            }

            @Override
            public void onGetOutboundWarehouse(int mPosition) {
                selectedPosition = mPosition;
                // Opens the outbound warehouse chooser with from_type 1 and request 6. In mode 2
                // the result replaces the row's outbound_warehouse and clears batch_info, so
                // batches must be fetched again for the new warehouses.
                intent = new Intent(ChemicalsSendGoodsActivity.this, ChooseOutboundWarehouseActivity.class);
                intent.putExtra("from_type", 1);
                if (!TextUtils.isEmpty(goodsList.get(mPosition).getMcds_type()) && "1".equals(goodsList.get(mPosition).getMcds_type())) {
                    if (!TextUtils.isEmpty(goodsList.get(mPosition).getMerchandise_id()))
                        intent.putExtra("merchandise_id", goodsList.get(mPosition).getMerchandise_id());
                } else {
                    if (!TextUtils.isEmpty(goodsList.get(mPosition).getTrace_merchandise_id()))
                        intent.putExtra("merchandise_id", goodsList.get(mPosition).getTrace_merchandise_id());
                }

                selectedBatchList.clear();
                if (goodsList.get(mPosition).getOutbound_warehouse() != null
                        && goodsList.get(mPosition).getOutbound_warehouse().size() > 0) {
                    selectedBatchList.addAll(goodsList.get(mPosition).getOutbound_warehouse());
                }
                if (goodsList.get(mPosition).getOutbound_warehouse() != null
                        && !goodsList.get(mPosition).getOutbound_warehouse().isEmpty()) {
                    intent.putExtra("selectOutboundWarehouseLists", goodsList.get(mPosition).getOutbound_warehouse());
                }
                startActivityForResult(intent, 6);
            }

            @Override
            public void onShelfCodeList(int mPosition) {
                selectedPosition = mPosition;

                // Shelf and freezer lookups (types 3 and 4) need the warehouse, area and location
                // on the target side. Their results change no row field in onActivityResult,
                // though warehouseList is still replaced.
                if (TextUtils.isEmpty(goodsList.get(mPosition).getWarehouse_type())) {
                    showToast("请先选择仓库类型");
                    return;
                }

                if (TextUtils.isEmpty(goodsList.get(mPosition).getWarehouse_code())) {
                    showToast(mode == 3 ?
                            "请先选择目标仓库" : "请先选择仓库");
                    return;
                }

                if (TextUtils.isEmpty(goodsList.get(mPosition).getWarehouse_area_code())) {
                    showToast(mode == 3 ?
                            "请先选择目标仓间" : "请先选择仓间");
                    return;
                }

                if (TextUtils.isEmpty(goodsList.get(mPosition).getLocation_code())) {
                    showToast(mode == 3 ?
                            "请先选择目标仓位" : "请先选择仓位");
                    return;
                }

                // The chooser gets the full target path from warehouse down to location.
                intent = new Intent(ChemicalsSendGoodsActivity.this, ChooseWarehousesActivity.class);
                // 用于标记操作类型
                intent.putExtra("type", 3);
                intent.putExtra("isSingle", true);
                intent.putExtra("warehouse_type", goodsList.get(mPosition).getWarehouse_type());
                intent.putExtra("warehouse_code", goodsList.get(mPosition).getWarehouse_code());
                intent.putExtra("warehouse_area_code", goodsList.get(mPosition).getWarehouse_area_code());
                intent.putExtra("location_code", goodsList.get(mPosition).getLocation_code());


                if (warehouseList != null
                        && warehouseList.size() > 0) {
                    intent.putExtra("selectLists", warehouseList);
                }

                startActivityForResult(intent, 4);
            }

            @Override
            public void onFreezerCodeList(int mPosition) {
                selectedPosition = mPosition;


                // Same checks as the shelf lookup, with the chooser opened as type 4.
                if (TextUtils.isEmpty(goodsList.get(mPosition).getWarehouse_type())) {
                    showToast("请先选择仓库类型");
                    return;
                }

                if (TextUtils.isEmpty(goodsList.get(mPosition).getWarehouse_code())) {
                    showToast(mode == 3 ?
                            "请先选择目标仓库" : "请先选择仓库");
                    return;
                }

                if (TextUtils.isEmpty(goodsList.get(mPosition).getWarehouse_area_code())) {
                    showToast(mode == 3 ?
                            "请先选择目标仓间" : "请先选择仓间");
                    return;
                }

                if (TextUtils.isEmpty(goodsList.get(mPosition).getLocation_code())) {
                    showToast(mode == 3 ?
                            "请先选择目标仓位" : "请先选择仓位");
                    return;
                }
                intent = new Intent(ChemicalsSendGoodsActivity.this, ChooseWarehousesActivity.class);
                // 用于标记操作类型
                intent.putExtra("type", 4);
                intent.putExtra("isSingle", true);
                intent.putExtra("warehouse_type", goodsList.get(mPosition).getWarehouse_type());
                intent.putExtra("warehouse_code", goodsList.get(mPosition).getWarehouse_code());
                intent.putExtra("warehouse_area_code", goodsList.get(mPosition).getWarehouse_area_code());
                intent.putExtra("location_code", goodsList.get(mPosition).getLocation_code());


                if (warehouseList != null
                        && warehouseList.size() > 0) {
                    intent.putExtra("selectLists", warehouseList);
                }

                startActivityForResult(intent, 4);
            }

        };

    }

    public void initInboundType(int visibility){
        // Sets the type label for modes 1 to 3 and applies one visibility to the type row and to
        // the carrier, plate type, container, driver and escort fields. The plate number and
        // transport-code rows are left to the caller.
        if(mode == 1){
            tv_inbound_type_des.setText("入库类型");
        }else if(mode == 2){
            tv_inbound_type_des.setText("出库类型");
        }else if(mode == 3){
            tv_inbound_type_des.setText("移库类型");
        }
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
        // mode is read from the "type" extra, with 0 as default, before any branch below. Later
        // methods read this field.
        setStatusBar(R.color.runba_01,true);
        intent = getIntent();
        mode = intent.getIntExtra( "type",0);
        tv_search.setVisibility(View.GONE);
        ivRight.setBackgroundResource(R.mipmap.ic_scanner_white);
        tv_input.setText(Html.fromHtml("扫描中：扫码失败可切换<font color=\"#073FEB\">输入追溯码登记号</font>"));
        ivRight.setVisibility(View.GONE);
        tvRight.setVisibility(View.GONE);

        // Bounds are set once here because setCompoundDrawables draws a drawable only within the
        // bounds it already has. The two refresh methods reuse these same two objects.
        selectedDrawable = getResources().getDrawable(R.mipmap.ic_single_check_normal);
        selectedDrawable.setBounds(0, 0, selectedDrawable.getMinimumWidth(), selectedDrawable.getMinimumHeight());
        checkedDrawable = getResources().getDrawable(R.mipmap.ic_single_check_blue);
        checkedDrawable.setBounds(0, 0, checkedDrawable.getMinimumWidth(), checkedDrawable.getMinimumHeight());

        tv_carrier_plate_number.setText("请输入承运车辆车牌号");
        // Each mode branch sets the titles and texts and decides which header rows show. Modes 1
        // and 2 then let refreshTraceabilityViews adjust the carrier fields by business type.
        // Modes 4 to 7 end with initInboundType(GONE), which hides the carrier block but not the
        // plate number.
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
            // Query mode hides the type and carrier block. A scan in this mode opens the query
            // screen instead of adding rows.
            initInboundType(View.GONE);
        }else if(mode == 1){//入库
            tvTitle.setText("入库");
            tvRight.setVisibility(View.VISIBLE);
            tvRight.setText("入库记录");
            btn_next_step.setText("入库");
            tv_des.setText("危险化学品\n入库");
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
            // initInboundType runs before refreshTraceabilityViews, which may hide the carrier
            // fields again once the business type is "2".
            initInboundType(View.VISIBLE);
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
            rl_chemicals_add.setVisibility(View.GONE);
            tv_send_goods_des.setText("扫描后：确认移库数量");
            tv_good_list_des.setText("移库单货品列表");
            tv_inbound_time_des.setVisibility(View.GONE);
            rl_inbound_time.setVisibility(View.GONE);
            // Transfer has no scanner row, add button, time row or carrier block.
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
            refreshOutsiderStatus();
            initInboundType(View.GONE);
        }else if(mode == 5){//收货
            tvTitle.setText("收货");
            btn_next_step.setText("收货");
            tv_des.setText("危险化学品\n收货");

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
            refreshOutsiderStatus();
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
        // The label reads 出库时间 for every mode except 1, but the time row is visible only in modes
        // 1 and 2.
        tv_inbound_time_des.setText(mode == 1 ? "入库时间" : "出库时间");
        tv_inbound_time.setText(inboundDateTime);
    }


    /**
     * Handles scan results, warehouse and batch selections and goods picked from the goods list.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The scan result is matched by request code alone. Every other branch needs resultCode 2
        // and reads data without a null check, so those screens must return an intent.
        if (requestCode == modeIn) {
                if (data != null) {
                    int result = data.getIntExtra("SCAN_RESULT_CODE", 0);
                    if (result == 0) {
                        HmsScanBase scan = (HmsScan) data.getParcelableExtra("SCAN_RESULT");
                        if (scan != null) {
                            pendingMessage = scan.originalValue;
                            Log.e("扫描结果content为:", pendingMessage);
                            // isCommitting tells which scan was started. false, from the query
                            // icon, expects a trace link starting with http. true, from the
                            // waybill icon, expects waybill text with '$' separators. A link in
                            // mode 0 opens the query screen with its digest, and in other modes
                            // getData adds it to the list.
                            if (!isCommitting && !TextUtils.isEmpty(pendingMessage) && (pendingMessage.startsWith("http") || pendingMessage.startsWith("https"))) {
                                if (mode == 0) {
                                    intent = new Intent(this, DangerChemicalsQueryActivity.class);
                                    intent.putExtra("type",mode);
                                    intent.putExtra("trace_url_md5", Md5Util.encryption(pendingMessage));
                                    startActivity(intent);
                                } else {
                                    getData();
                                }
                            } else if (isCommitting && !TextUtils.isEmpty(pendingMessage) &&  (!pendingMessage.startsWith("http") || !pendingMessage.startsWith("https")) && pendingMessage.contains("$")) {
                                // electronic waybill fields separated by '$'
                                String[] waybillFields = pendingMessage.split("[$]");

                                // At least five fields are needed: field 2 is the waybill number,
                                // field 3 the plate and field 4 the people. Example: plate field
                                // "A,B" becomes "A(B)". A plate with a comma that splits into only
                                // one part leaves the plate unset.
                                if (waybillFields.length > 4) {
                                    if (!TextUtils.isEmpty(waybillFields[2])) {
                                        et_scanner_fence_order.setText(waybillFields[2]);
                                    }
                                    if (!TextUtils.isEmpty(waybillFields[3])) {
                                        if (!TextUtils.isEmpty(waybillFields[3]) && waybillFields[3].contains(",")) {
                                            String[] plateParts = waybillFields[3].split(",");
                                            if (plateParts.length > 1) {
                                                et_carrier_plate_number.setText(plateParts[0] + "(" + plateParts[1] + ")");
                                            }
                                        } else {
                                            if (!TextUtils.isEmpty(waybillFields[3])) {
                                                et_carrier_plate_number.setText(waybillFields[3]);
                                            }
                                        }
                                    }
                                    // Field 4 in the form "name,id;name,id" fills the driver and
                                    // then the escort, each split at its first comma. Without ';'
                                    // it is read as "driver,driverId,escort,escortId". Example:
                                    // "D,1;E,2" sets driver D with id 1 and escort E with id 2.
                                    if (!TextUtils.isEmpty(waybillFields[4]) && waybillFields[4].contains(";")) {
                                        String[] persons = waybillFields[4].split(";");
                                        if (persons.length > 0) {
                                            if (!TextUtils.isEmpty(persons[0]) && persons[0].contains(",")) {
                                                et_carrier_driver_name.setText(persons[0].substring(0, persons[0].indexOf(",")));
                                                et_carrier_driver_idcard.setText(persons[0].substring(persons[0].indexOf(",") + 1, persons[0].length()));
                                            }
                                            if (persons.length > 1 && !TextUtils.isEmpty(persons[1]) && persons[1].contains(",")) {
                                                et_escort.setText(persons[1].substring(0, persons[1].indexOf(",")));
                                                et_escort_idcard.setText(persons[1].substring(persons[1].indexOf(",") + 1, persons[1].length()));
                                            }
                                        }
                                    } else if (!TextUtils.isEmpty(waybillFields[4]) && waybillFields[4].contains(",")) {
                                        String[] personFields = waybillFields[4].split(",");
                                        if (personFields.length > 0 && !TextUtils.isEmpty(personFields[0])) {
                                            et_carrier_driver_name.setText(personFields[0]);
                                        }
                                        if (personFields.length > 1 && !TextUtils.isEmpty(personFields[1])) {
                                            et_carrier_driver_idcard.setText(personFields[1]);
                                        }
                                        if (personFields.length > 2 && !TextUtils.isEmpty(personFields[2])) {
                                            et_escort.setText(personFields[2]);
                                        }
                                        if (personFields.length > 3 && !TextUtils.isEmpty(personFields[3])) {
                                            et_escort_idcard.setText(personFields[3]);
                                        }
                                    }
                                }

                            } else {
                                // Any other text, including a waybill scan without '$', gets a
                                // toast naming the code that was expected.
                                if (isCommitting) {
                                    showToast("请扫描正确的电子运单！");
                                } else {
                                    showToast("请扫描正确的危险化学品追溯码");
                                }
                            }
                        }
                    }
                }
        } else if (resultCode == 2) {
            // resultCode 2 is shared by all chooser screens, and the request code then picks the
            // handler.
            if (requestCode == itemRequestCode && data.getSerializableExtra("item") != null) {
                // The picked item's trace_url_unicode is kept in pendingMessage before getData runs.
                ChemicalsQueryInfoListBean.DataBean chemicalsQueryInfoListBean = (ChemicalsQueryInfoListBean.DataBean) data.getSerializableExtra("item");
                if (chemicalsQueryInfoListBean!=null){
                    pendingMessage = chemicalsQueryInfoListBean.getTrace_url_unicode();
                    getData();
                }
            } else if (requestCode == 4) {
                // The chooser sends back the type extra it was opened with, and only the first
                // selected entry is used, so the list must not be empty. Picking a parent clears
                // its children on the same side: a warehouse clears area and location, an area
                // clears location, and a tank group clears the tank.
                int position_type = data.getIntExtra("type", 0);
                // warehouseList is replaced by this selection and goes back as selectLists on the
                // next chooser launch.
                warehouseList = (ArrayList<WarehousesListBean.DataBean.ListBean>) data.getSerializableExtra("selectLists");
                if (warehouseList != null) {
                    if (position_type == 0) {
                        if (isEditable) {
                            if (!TextUtils.isEmpty(warehouseList.get(0).getWarehouse_code())) {
                                goodsList.get(selectedPosition).setFrom_warehouse_code(warehouseList.get(0).getWarehouse_code());
                            }
                            goodsList.get(selectedPosition).setFrom_warehouse_area_code("");
                            goodsList.get(selectedPosition).setFrom_location_code("");
                        } else {
                            if (!TextUtils.isEmpty(warehouseList.get(0).getWarehouse_code())) {
                                goodsList.get(selectedPosition).setWarehouse_code(warehouseList.get(0).getWarehouse_code());
                            }
                            goodsList.get(selectedPosition).setWarehouse_area_code("");
                            goodsList.get(selectedPosition).setLocation_code("");
                        }
                    } else if (position_type == 1) {
                        if (isEditable) {
                            if (!TextUtils.isEmpty(warehouseList.get(0).getWarehouse_area_code())) {
                                goodsList.get(selectedPosition).setFrom_warehouse_area_code(warehouseList.get(0).getWarehouse_area_code());
                            }
                            goodsList.get(selectedPosition).setFrom_location_code("");
                        } else {
                            if (!TextUtils.isEmpty(warehouseList.get(0).getWarehouse_area_code())) {
                                goodsList.get(selectedPosition).setWarehouse_area_code(warehouseList.get(0).getWarehouse_area_code());
                            }
                            goodsList.get(selectedPosition).setLocation_code("");
                        }
                    } else if (position_type == 2) {
                        if (isEditable) {
                            if (!TextUtils.isEmpty(warehouseList.get(0).getLocation_code_list())) {
                                goodsList.get(selectedPosition).setFrom_location_code(warehouseList.get(0).getLocation_code_list());
                            }
                        } else {
                            if (!TextUtils.isEmpty(warehouseList.get(0).getLocation_code_list())) {
                                goodsList.get(selectedPosition).setLocation_code(warehouseList.get(0).getLocation_code_list());
                            }
                        }
                    } else if (position_type == 5) {
                        if (isEditable) {
                            if (!TextUtils.isEmpty(warehouseList.get(0).getTank_group_code())) {
                                goodsList.get(selectedPosition).setFrom_tank_group_code(warehouseList.get(0).getTank_group_code());
                            }
                            goodsList.get(selectedPosition).setFrom_tank_code("");
                        } else {
                            if (!TextUtils.isEmpty(warehouseList.get(0).getTank_group_code())) {
                                goodsList.get(selectedPosition).setTank_group_code(warehouseList.get(0).getTank_group_code());
                            }
                            goodsList.get(selectedPosition).setTank_code("");
                        }
                    } else if (position_type == 6) {
                        if (isEditable) {
                            if (!TextUtils.isEmpty(warehouseList.get(0).getTank_code())) {
                                goodsList.get(selectedPosition).setFrom_tank_code(warehouseList.get(0).getTank_code());
                            }
                        } else {
                            if (!TextUtils.isEmpty(warehouseList.get(0).getTank_code())) {
                                goodsList.get(selectedPosition).setTank_code(warehouseList.get(0).getTank_code());
                            }
                        }
                    } else if (position_type == 7) {
                        if (isEditable) {
                            if (!TextUtils.isEmpty(warehouseList.get(0).getTemp_warehouse_code())) {
                                goodsList.get(selectedPosition).setFrom_temp_warehouse_code(warehouseList.get(0).getTemp_warehouse_code());
                            }
                            if (!TextUtils.isEmpty(warehouseList.get(0).getPosition_desc())) {
                                goodsList.get(selectedPosition).setFrom_position_desc(warehouseList.get(0).getPosition_desc());
                            } else {
                                goodsList.get(selectedPosition).setFrom_position_desc("");
                            }
                        } else {
                            if (!TextUtils.isEmpty(warehouseList.get(0).getTemp_warehouse_code())) {
                                goodsList.get(selectedPosition).setTemp_warehouse_code(warehouseList.get(0).getTemp_warehouse_code());
                            }
                            if (!TextUtils.isEmpty(warehouseList.get(0).getPosition_desc())) {
                                goodsList.get(selectedPosition).setPosition_desc(warehouseList.get(0).getPosition_desc());
                            } else {
                                goodsList.get(selectedPosition).setPosition_desc("");
                            }
                        }
                    } else if (position_type != 3 && position_type != 4) {
                        if (isEditable) {
                            if (!TextUtils.isEmpty(warehouseList.get(0).getPosition_desc())) {
                                goodsList.get(selectedPosition).setFrom_position_desc(warehouseList.get(0).getPosition_desc());
                            }
                        } else {
                            if (!TextUtils.isEmpty(warehouseList.get(0).getPosition_desc())) {
                                goodsList.get(selectedPosition).setPosition_desc(warehouseList.get(0).getPosition_desc());
                            }
                        }
                    }
                    goodsAdapter.notifyDataSetChanged();
                }
            } else if (requestCode == addRequestCode) {
                // Picked goods are merged into existing rows or appended. For each picked item
                // every row is checked. A row matches on an equal trace_url_unicode, or when
                // inner_merchandise_id equals the row's trace_merchandise_id. Empty and "0" values
                // do not match.
                ArrayList<MerchandisesGoodsListBean.DataBean.ListBean> selectedDataLists = (ArrayList<MerchandisesGoodsListBean.DataBean.ListBean>) data.getSerializableExtra("selectedDataLists");
                hasMerged = false;
                if (goodsList!=null && !goodsList.isEmpty() && selectedDataLists!=null && !selectedDataLists.isEmpty()) {
                    for(int m=0;m<selectedDataLists.size();m++){
                        hasMerged = false;
                        // an already listed item gets its amount raised instead of a new row
                        for (int i = 0; i < goodsList.size(); i++) {
                            if (!TextUtils.isEmpty(selectedDataLists.get(m).getTrace_url_unicode()) && !"0".equals(selectedDataLists.get(m).getTrace_url_unicode()) && !TextUtils.isEmpty(goodsList.get(i).getTrace_url_unicode()) && !"0".equals(goodsList.get(i).getTrace_url_unicode()) && selectedDataLists.get(m).getTrace_url_unicode().equals(goodsList.get(i).getTrace_url_unicode())) {
                                if (!TextUtils.isEmpty(goodsList.get(i).getAmount())) {
                                    // Merged amounts are parsed as whole numbers: "3" becomes "4"
                                    // and an empty amount becomes "1". A decimal amount such as
                                    // "2.5" makes Integer.parseInt throw.
                                    int amount = Integer.parseInt(goodsList.get(i).getAmount()) + 1;
                                    goodsList.get(i).setAmount(String.valueOf(amount));
                                } else {
                                    goodsList.get(i).setAmount("1");
                                }
                                hasMerged = true;
                            } else if (!TextUtils.isEmpty(selectedDataLists.get(m).getTrace_url_unicode())&&!"0".equals(selectedDataLists.get(m).getTrace_url_unicode())
                                    && !TextUtils.isEmpty(selectedDataLists.get(m).getInner_merchandise_id()) && !"0".equals(selectedDataLists.get(m).getInner_merchandise_id())
                                    && !TextUtils.isEmpty(selectedDataLists.get(m).getMcds_type()) && !"0".equals(selectedDataLists.get(m).getMcds_type())
                                    && !TextUtils.isEmpty(goodsList.get(i).getTrace_url_unicode()) && !"0".equals(goodsList.get(i).getTrace_url_unicode())
                                    && !TextUtils.isEmpty(goodsList.get(i).getTrace_merchandise_id()) && !"0".equals(goodsList.get(i).getTrace_merchandise_id())
                                    && !TextUtils.isEmpty(goodsList.get(i).getMcds_type()) && !"0".equals(goodsList.get(i).getMcds_type())
                                    && selectedDataLists.get(m).getTrace_url_unicode().equals(goodsList.get(i).getTrace_url_unicode()) && selectedDataLists.get(m).getInner_merchandise_id().equals(goodsList.get(i).getTrace_merchandise_id())
                                    && selectedDataLists.get(m).getMcds_type().equals(goodsList.get(i).getMcds_type())) {
                                if (!TextUtils.isEmpty(goodsList.get(i).getAmount())) {
                                    int amount = Integer.parseInt(goodsList.get(i).getAmount()) + 1;
                                    goodsList.get(i).setAmount(String.valueOf(amount));
                                } else {
                                    goodsList.get(i).setAmount("1");
                                }
                                hasMerged = true;
                            } else if (!TextUtils.isEmpty(selectedDataLists.get(m).getInner_merchandise_id()) && !"0".equals(selectedDataLists.get(m).getInner_merchandise_id()) && !TextUtils.isEmpty(goodsList.get(i).getTrace_merchandise_id()) && !"0".equals(goodsList.get(i).getTrace_merchandise_id()) && selectedDataLists.get(m).getInner_merchandise_id().equals(goodsList.get(i).getTrace_merchandise_id())) {
                                if (!TextUtils.isEmpty(goodsList.get(i).getAmount())) {
                                    int amount = Integer.parseInt(goodsList.get(i).getAmount()) + 1;
                                    goodsList.get(i).setAmount(String.valueOf(amount));
                                } else {
                                    goodsList.get(i).setAmount("1");
                                }
                                hasMerged = true;
                            }
                        }
                        if (!hasMerged) {
                            // merchandise_id prefers the item's id and falls back to
                            // inner_merchandise_id, with "0" counting as missing. The trace batch
                            // id starts empty, and the amount falls back to "1" when it is empty
                            // or "0".
                            String merchandise_id = "";
                            if (!TextUtils.isEmpty(selectedDataLists.get(m).getId()) && !"0".equals(selectedDataLists.get(m).getId())) {
                                merchandise_id = selectedDataLists.get(m).getId();
                            } else if (!TextUtils.isEmpty(selectedDataLists.get(m).getInner_merchandise_id()) && !"0".equals(selectedDataLists.get(m).getInner_merchandise_id())) {
                                merchandise_id = selectedDataLists.get(m).getInner_merchandise_id();
                            }
                            goodsList.add(new ChemicalsSendGoodsBean.DataBean("", "", "", "", "", "", "", "", selectedDataLists.get(m).getMerchandise_name(), selectedDataLists.get(m).getMerchandise_spec(), selectedDataLists.get(m).getUnit_count(), selectedDataLists.get(m).getUnit(), "", selectedDataLists.get(m).getTrace_url_unicode(), selectedDataLists.get(m).getTrace_url_md5(), !TextUtils.isEmpty(selectedDataLists.get(m).getAmount()) && !"0".equals(selectedDataLists.get(m).getAmount()) ? selectedDataLists.get(m).getAmount() : "1", "", "", hasChanged ? "1" : "0", "1", !TextUtils.isEmpty(selectedDataLists.get(m).getInner_merchandise_id()) ? selectedDataLists.get(m).getInner_merchandise_id() : "", "", "", "", "", "", "", "", !TextUtils.isEmpty(merchandise_id) ? merchandise_id : "", !TextUtils.isEmpty(selectedDataLists.get(m).getMcds_type()) ? selectedDataLists.get(m).getMcds_type() : "",null,null,false));
                        }

                    }

                } else {
                    // With an empty goodsList every picked item is appended without a merge check,
                    // so two picks of the same goods in one result become separate rows.
                    if (selectedDataLists!=null && !selectedDataLists.isEmpty()){
                        for(int m=0;m<selectedDataLists.size();m++){
                            String merchandise_id = "";
                            if (!TextUtils.isEmpty(selectedDataLists.get(m).getId()) && !"0".equals(selectedDataLists.get(m).getId())) {
                                merchandise_id = selectedDataLists.get(m).getId();
                            } else if (!TextUtils.isEmpty(selectedDataLists.get(m).getInner_merchandise_id()) && !"0".equals(selectedDataLists.get(m).getInner_merchandise_id())) {
                                merchandise_id = selectedDataLists.get(m).getInner_merchandise_id();
                            }
                            goodsList.add(new ChemicalsSendGoodsBean.DataBean("", "", "", "", "", "", "", "", selectedDataLists.get(m).getMerchandise_name(), selectedDataLists.get(m).getMerchandise_spec(), selectedDataLists.get(m).getUnit_count(), selectedDataLists.get(m).getUnit(), "", selectedDataLists.get(m).getTrace_url_unicode(), selectedDataLists.get(m).getTrace_url_md5(), !TextUtils.isEmpty(selectedDataLists.get(m).getAmount()) && !"0".equals(selectedDataLists.get(m).getAmount()) ? selectedDataLists.get(m).getAmount() : "1", "", "", hasChanged ? "1" : "0", "1", !TextUtils.isEmpty(selectedDataLists.get(m).getInner_merchandise_id()) ? selectedDataLists.get(m).getInner_merchandise_id() : "", "", "", "", "", "", "", "", !TextUtils.isEmpty(merchandise_id) ? merchandise_id : "", !TextUtils.isEmpty(selectedDataLists.get(m).getMcds_type()) ? selectedDataLists.get(m).getMcds_type() : "",null,null,false));
                        }

                    }
                }

                goodsAdapter.notifyDataSetChanged();
                ll_goods_info.setVisibility(goodsList.size() > 0 ? View.VISIBLE : View.GONE);
                ll_next_step.setVisibility(goodsList.size() > 0 ? View.VISIBLE : View.GONE);
            } else if (requestCode == REQUEST_CODE_BATCH) {
                // This request returns a batch choice for the batch at lastClickedPosition in the
                // current row's batch_info. It is applied only in mode 2 and only when both
                // positions are set.
                int from_type = data.getIntExtra("from_type", 0);
                // from_type 0 is a batch pick. In mode 2 the first returned batch replaces entry
                // lastClickedPosition of the row's batch_info, and the stored row adapter then
                // refreshes that batch item.
                if (from_type == 0) {
                    batchIdList = (ArrayList<BatchIdListBean.DataBean.ListBean>) data.getSerializableExtra("selectLists");
                    if (batchIdList != null) {
                        if (mode == 2) {
                            if (selectedPosition != -1 && lastClickedPosition != -1) {
                                goodsList.get(selectedPosition).getBatch_info().set(lastClickedPosition, batchIdList.get(0));
                            }
                        }
                        if (adapter != null) {
                            if (lastClickedPosition != -1) {
                                adapter.notifyItemChanged(lastClickedPosition);
                            }
                        }
                    }
                } else if (from_type == 1) {
                    // from_type 1 on this request is handled like request 6: the outbound
                    // warehouse list replaces the row's list and its batch_info is cleared.
                    ArrayList selectLists1 = (ArrayList) data.getSerializableExtra("selectLists");
                    if (mode == 2) {
                        if (selectedPosition != -1) {
                            goodsList.get(selectedPosition).setOutbound_warehouse(selectLists1);
                            goodsList.get(selectedPosition).setBatch_info(null);
                            goodsAdapter.notifyItemChanged(selectedPosition);
                        }
                    }
                }
            }else if (requestCode == 6) {
                // Outbound warehouse choice. The returned list replaces outbound_warehouse and
                // batch_info is dropped. Outside mode 2 the result is ignored.
                int from_type = data.getIntExtra("from_type", 0);
                if (from_type == 1) {
                    ArrayList selectLists1 = (ArrayList) data.getSerializableExtra("selectLists");
                    if (mode == 2) {
                        if (selectedPosition != -1) {
                            goodsList.get(selectedPosition).setOutbound_warehouse(selectLists1);
                            goodsList.get(selectedPosition).setBatch_info(null);
                            goodsAdapter.notifyItemChanged(selectedPosition);
                        }
                    }
                }
            }
        }
    }

    /**
     * Handles clicks on the views listed in the annotation, and the switch below picks the action
     * by the clicked view's id.
     */
    @OnClick({2131297632, 2131302072, 2131299614, 2131299519, 2131299613, 2131302170, 2131302169, 2131302179,
            2131297825, 2131297824, 2131301368, 2131301367, 2131297457, 2131297458, 2131297456, 2131301328, 2131300856,
            2131296544, 2131296543})
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.btn_next_step://下一步
                // Header checks run in screen order and stop at the first failure with a toast.
                // Each field counts only while its view is visible, so fields hidden by mode or
                // business type are skipped.
                if(rl_inbound_type.getVisibility() == View.VISIBLE && (mode == 1 || mode == 2) && TextUtils.isEmpty(tv_inbound_type.getText().toString().trim())){
                    showToast(mode == 1 ? "请选择入库类型" : "请选择出库类型");
                    return;
                }
                // The waybill and plate texts are read before the checks, and batchId is reused
                // here to hold the plate text.
                electronicOrderNo = et_scanner_fence_order.getText().toString().trim();//电子运单号
                batchId = et_carrier_plate_number.getText().toString().trim();//车牌号
                // With the waybill choice yes, a waybill number is required. With no, the plate is
                // required unless the business type is empty or "2".
                if (ll_has_transport_code.getVisibility() == View.VISIBLE) {
                    if (isFirstLoad) {//如果有电子运单
                        if (TextUtils.isEmpty(electronicOrderNo)) {
                            showToast("有交委电子运单时电子运单号不可以为空");
                            return;
                        }
                    } else {
                        if (!TextUtils.isEmpty(businessType) && !"2".equals(businessType) && !isFirstLoad && TextUtils.isEmpty(batchId)) {//非类型2且无电子运单时需要车牌号
                            showToast("无交委电子运单时车牌号不可以为空");
                            return;
                        }
                    }
                }
                carrierName = et_carrier_name.getText().toString().trim();
                // Carrier name, driver name and id card, and escort name and id card are required
                // only when no waybill number was typed. The plate, plate type and container
                // number are required whenever they are visible.
                if (et_carrier_name.getVisibility() == View.VISIBLE && TextUtils.isEmpty(electronicOrderNo) && TextUtils.isEmpty(carrierName)){//无电子运单且未填写
                    showToast("请输入承运企业名称");
                    return;
                }
                batchId = et_carrier_plate_number.getText().toString().trim();
                carrierPlateNumber = batchId;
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
                escort = et_escort.getText().toString().trim();
                if (et_escort.getVisibility() == View.VISIBLE  && TextUtils.isEmpty(electronicOrderNo) && TextUtils.isEmpty(escort) ){//无电子运单且未填写
                    showToast("请输入押运员姓名");
                    return;
                }
                escortIdcard = et_escort_idcard.getText().toString().trim();
                if (et_escort_idcard.getVisibility() == View.VISIBLE  && TextUtils.isEmpty(electronicOrderNo) && TextUtils.isEmpty(escortIdcard)){//无电子运单且未填写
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
                if (null == goodsList || goodsList.size() <= 0) {
                    showToast("货品不能为空");
                    return;
                }
                // Every row needs a positive amount, and Double.parseDouble throws on text that is
                // not a number. Rows are then checked by mode: mode 1 needs the location fields of
                // the chosen warehouse type, mode 2 checks batch totals, and mode 3 needs both
                // source and target.
                for (int i = 0; i < goodsList.size(); i++) {
                    if (TextUtils.isEmpty(goodsList.get(i).getAmount())) {
                        showToast(getTypeString() + "数量不能为空");
                        return;
                    }
                    if (Double.parseDouble(goodsList.get(i).getAmount()) <= 0) {
                        showToast(getTypeString() + "数量不能小于0");
                        return;
                    }
                    if(mode == 0){//无需校验仓库信息

                    }
                    else if(mode == 1){

                        // Type "0" counts as not chosen, and any type other than "1" or "2" is
                        // checked as a temporary area.
                        if(TextUtils.isEmpty(goodsList.get(i).getWarehouse_type()) || "0".equals(goodsList.get(i).getWarehouse_type())){//仓库类型未选择
                            showToast("请选择仓库类型");
                            return;
                        }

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

                        // For mcds_type "1" the batch amounts must add up to the row amount.
                        // Example: amount 10 with batches 4, 5 and 1 passes, while 4 and 5 alone
                        // give 9 and block. A zero or negative batch stops with its own toast, and
                        // empty batch amounts are skipped.
                        if(!TextUtils.isEmpty(goodsList.get(i).getMcds_type()) && "1".equals(goodsList.get(i).getMcds_type())){//批次出库数量合计需与货品数量一致
                            num1 = new BigDecimal(goodsList.get(i).getAmount());
                            num2 = new BigDecimal("0.0");
                            if(goodsList.get(i).getBatch_info()!=null){
                                for(int j=0;j< goodsList.get(i).getBatch_info().size();j++){
                                    if(!TextUtils.isEmpty(goodsList.get(i).getBatch_info().get(j).getAmount()) && new BigDecimal(goodsList.get(i).getBatch_info().get(j).getAmount()).doubleValue() <= 0){//数量不能为0
                                        showToast("出库数量不能为0！");
                                        return;
                                    }
                                    if(!TextUtils.isEmpty(goodsList.get(i).getBatch_info().get(j).getAmount()) && !"0".equals(goodsList.get(i).getBatch_info().get(j).getAmount())){
                                        num2 = num2.add( new BigDecimal(goodsList.get(i).getBatch_info().get(j).getAmount()));
                                    }
                                }
                            }

                            Log.e("TAG", ": num1:"+num1.doubleValue()+" num2:"+num2.doubleValue() );
                            // Comparing doubleValue makes 10 and 10.0 equal, which
                            // BigDecimal.equals would not.
                            if(num1.doubleValue()!= num2.doubleValue()){
                                showToast("当前货品数量与出库数量不一致无法出库");
                                return;
                            }
                        }
                    }
                    else if(mode == 3){//需同时校验移出位置和目标位置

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
                            // Tank transfers check the source group and tank before the target
                            // group and tank. The temporary-area branch below has no location
                            // level.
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
                // Once every row passes, the submit confirmation opens, and submitOrder runs only
                // from its confirm button.
                showCommitDialog(1);

                break;
            case R.id.rl_inbound_time://入库时间
                // Opens the picker with type 0, so it starts from the stored inboundDateTime.
                showTimePicker(0);
                break;
            case R.id.iv_chemicals_add://添加入库信息
                // The add screen returns its picked goods under addRequestCode.
                intent = new Intent(this, ChemicalsAddActivity.class);
                intent.putExtra("type", mode);
                startActivityForResult(intent, addRequestCode);
                break;
            case R.id.iv_chemicals_send_express:
                // Started without a request code, so nothing from that screen comes back here.
                intent = new Intent(this, ChemicalsOutboundListActivity.class);
                intent.putExtra("type", mode);
                startActivity(intent);
                break;
            case R.id.iv_chemicals_query://查询
                // false tells onActivityResult to expect a trace link from this scan.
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

                // true makes the next scan fill the carrier, driver and escort fields from waybill
                // text.
                isCommitting = true;
                requestCameraPermissions();
                break;
            case R.id.tv_search://点击查询
                if (TextUtils.isEmpty(et_scanner_fence_order.getText().toString().trim())) {
                    showToast("电子运单号不可以为空");
                    return;
                }
                break;
            case R.id.tv_scanner_traceability_yes://有电子运单
                // isFirstLoad holds the waybill yes/no choice. It controls which fields show,
                // whether the waybill number is required, and whether it is sent.
                isFirstLoad = true;
                refreshTraceabilityViews();
                break;
            case R.id.tv_scanner_traceability_no://无电子运单
                isFirstLoad = false;
                refreshTraceabilityViews();
                break;
            case R.id.tv_is_send_outsider_no://非外单
                // Either label opens the same confirmation, and confirming flips the current
                // choice.
                showSwitchSendGoodsDialog();
                break;
            case R.id.tv_is_send_outsider_yes://外单
                showSwitchSendGoodsDialog();
                break;
            case R.id.tv_input://手动添加
                // The picked item comes back under itemRequestCode and goes through getData like a
                // scanned code.
                intent = new Intent(this, DangerChemicalsQueryActivity.class);
                intent.putExtra("type", mode);
                startActivityForResult(intent, itemRequestCode);
                break;
            case R.id.tv_delete://删除
                showDeleteDialog(0,-1);
                break;
            case R.id.rl_inbound_type://选择入库类型
                // Options are rebuilt on each click, so their labels follow mode: outbound wording
                // in mode 2 and inbound wording otherwise. The checked one matches businessType,
                // and the dialog title is 入库类型 in every mode.
                inboundTypeOptions.clear();
                RectificationBean rectificationBean4 = new RectificationBean();
                rectificationBean4.setId("1");
                rectificationBean4.setName(mode == 2 ? "出库发货" : "收货入库");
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
                showRectificationDialog(0, "入库类型", inboundTypeOptions);
                break;
            case R.id.rl_carrier_plate_type://承运车辆性质
                // Marks are refreshed only when a plate type has already been chosen.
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
