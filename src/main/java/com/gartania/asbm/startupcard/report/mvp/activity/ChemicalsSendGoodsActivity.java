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

// Chemicals send-goods activity: constants, view bindings, dialogs, selection state,
// and a helper that stores the goods adapter.
public class ChemicalsSendGoodsActivity extends BaseActivity {

    /**
     * Upper bound on how many entries may be selected at once.
     */
    private static final int MAX_SELECT_COUNT = 5;

    private static final int STEP_FOUR_CODE = 4;
    /**
     * Derived from step four, so it holds 4 + 2 = 6. Changing STEP_FOUR_CODE moves this code with
     * it.
     */
    private static final int STEP_SIX_CODE = STEP_FOUR_CODE + 2;

    public boolean hasMerged;
    /**
     * Starts true so the first load can be told apart from later reloads.
     */
    private boolean isFirstLoad = true;
    /**
     * -1 marks "nothing selected"; valid positions are 0 or greater.
     */
    public int selectedPosition = -1;

    /**
     * -1 until an item has been clicked.
     */
    public int lastClickedPosition = -1;
    /**
     * Amounts are kept as BigDecimal, so sums and differences of weights stay exact decimals
     * without floating-point rounding. Each of these four stays null until a value is assigned, so
     * callers must check for null before arithmetic.
     */
    public BigDecimal totalWeight = null;
    public BigDecimal batchAmountSum = null; // 累计批次相加
    public BigDecimal remainingAmount = null;
    public BigDecimal batchAmount = null;
    /**
     * -1 while no batch is chosen.
     */
    public int batchIndex = -1;
    public boolean isEditable;
    private RecyclerView.Adapter adapter;
    private ChemicalsSendGoodsAdapter goodsAdapter;
    private ChemicalsSendGoodsAdapter.ViewClickListener viewClickListener;
    public AlertDialogSwitchSendGoods switchDialog;

    private String lastQuery;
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

    /**
     * Starts at 1. It is kept separately from mode, which starts at 0.
     */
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

    /**
     * Null until assigned, unlike the lists below, which start empty.
     */
    private ArrayList<String> selectedIds;
    private List<ChemicalsSendGoodsBean.DataBean> goodsList = new ArrayList<>();
    private ArrayList<WarehousesListBean.DataBean.ListBean> warehouseList = new ArrayList<>();
    public ArrayList<WarehousesListBean.DataBean.ListBean> tempBeans;
    private ArrayList<BatchIdListBean.DataBean.ListBean> batchIdList = new ArrayList<>();
    /**
     * Paging starts at page 1, not 0.
     */
    private int pageNo = 1;
    /**
     * Request codes for started activities. 2 and 3 must stay distinct from each other, and from
     * any other code this screen uses, or results get routed to the wrong handler.
     */
    private int itemRequestCode = 2;
    private int addRequestCode = 3;
    /**
     * Used as a row count large enough to cover every row in one page. 999999999 is below
     * Integer.MAX_VALUE (2147483647), so it fits in an int. Adding to it can still overflow.
     */
    private int maxRows = 999999999;
    private AlertDialogChemicalsToDelete deleteDialog;
    private AlertDialogChemicalsCommit commitDialog;
    /**
     * StringBuffer is the synchronized form of StringBuilder. It stays null until assigned.
     */
    public StringBuffer selectedNames;
    private ArrayList<BatchIdListBean.DataBean.ListBean> selectedBatchList = new ArrayList<>(); //已选中的批次
    public ArrayList<RectificationBean> rectifications = new ArrayList<>();
    public ArrayList<RectificationBean> inboundTypeOptions = new ArrayList<>();
    public ArrayList<RectificationBean> carrierPlateTypeOptions = new ArrayList<>();
    public ArrayList<RectificationBean> pendingList = new ArrayList<>();
    private Intent intent;
    private int mode;

    public TimePickerView timePickerView;
    /**
     * Evaluated once, when the activity object is created, not when the screen is shown. The
     * pattern gives a 19-character, 24-hour value such as "yyyy-MM-dd HH:mm:ss" filled with
     * digits. A later time must be written here explicitly.
     */
    public String inboundDateTime = DateUtil.date2String(new Date(), "yyyy-MM-dd HH:mm:ss");

    @BindView(R.id.et_escort)
    public EditText et_escort; //押运员
    @BindView(R.id.tv_escort)
    public TextView tv_escort; //押运员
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
    private String inboundTime;//入库时间

    @BindView(R.id.ll_next_step)
    public LinearLayout ll_next_step;


    @BindView(R.id.et_carrier_driver_name)
    public EditText et_carrier_driver_name;//驾驶员姓名
    @BindView(R.id.tv_carrier_driver_name)
    public TextView tv_carrier_driver_name;//驾驶员姓名
    private String carrierDriverName;
    @BindView(R.id.et_carrier_driver_idcard)
    public EditText et_carrier_driver_idcard;//驾驶员身份证
    @BindView(R.id.tv_carrier_driver_idcard)
    public TextView tv_carrier_driver_idcard;//驾驶员身份证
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
    private String carrierName;//承运单位名称

    private CommonAddDialog commonAddDialog; //通用添加对话框
    private String batchId; //批次id
    private String batchNo; //批次号

    private boolean isCommitting;
    private String pendingTitle;
    private String pendingMessage;
    private Drawable checkedDrawable;
    private Drawable selectedDrawable;

    /**
     * Static setter that writes the adapter into the given activity's private field and hands the
     * same adapter back, so a caller can assign and use it in one expression. A null activity
     * throws NullPointerException before anything is stored.
     */
    public static RecyclerView.Adapter setGoodsAdapter(ChemicalsSendGoodsActivity activity, RecyclerView.Adapter adapter) {
        activity.adapter = adapter;
        return adapter;
    }
}
