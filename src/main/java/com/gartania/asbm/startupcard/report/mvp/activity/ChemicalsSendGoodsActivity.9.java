package com.gartania.asbm.startupcard.report.mvp.activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanBase;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.utils.Md5Util;
import com.gartania.asbm.startupcard.report.adapter.ChemicalsSendGoodsAdapter;
import com.gartania.asbm.startupcard.report.bean.BatchIdListBean;
import com.gartania.asbm.startupcard.report.bean.ChemicalsQueryInfoListBean;
import com.gartania.asbm.startupcard.report.bean.ChemicalsSendGoodsBean;
import com.gartania.asbm.startupcard.report.bean.MerchandisesGoodsListBean;
import com.gartania.asbm.startupcard.report.bean.WarehousesListBean;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen for a goods dispatch: it fills carrier and escort fields from a scanned electronic
 * waybill and collects the goods list from scan, selection and picker screens. It keeps goodsList
 * and goodsAdapter in step by notifying the adapter after every change to the list.
 */
public class ChemicalsSendGoodsActivity extends BaseActivity {
    private static final int REQUEST_CODE_BATCH = 5;
    @BindView(com.veldelia.safe.R.id.et_carrier_driver_idcard)
    public EditText et_carrier_driver_idcard;
    @BindView(com.veldelia.safe.R.id.et_carrier_driver_name)
    public EditText et_carrier_driver_name;
    @BindView(com.veldelia.safe.R.id.et_carrier_plate_number)
    public EditText et_carrier_plate_number;
    @BindView(com.veldelia.safe.R.id.et_escort)
    public EditText et_escort;
    @BindView(com.veldelia.safe.R.id.et_escort_idcard)
    public EditText et_escort_idcard;
    @BindView(com.veldelia.safe.R.id.et_scanner_fence_order)
    public EditText et_scanner_fence_order;
    private boolean hasChanged;
    public boolean hasMerged;
    public boolean isEditable;
    /**
     * 物品列表
     */
    private List<ChemicalsSendGoodsBean.DataBean> goodsList = new ArrayList<>();
    private ChemicalsSendGoodsAdapter goodsAdapter;
    @BindView(com.veldelia.safe.R.id.ll_goods_info)
    public LinearLayout ll_goods_info;
    @BindView(com.veldelia.safe.R.id.ll_next_step)
    public LinearLayout ll_next_step;
    private RecyclerView.Adapter adapter;
    private Intent intent;
    private int mode;

    private String pendingTitle;
    private String pendingMessage;
    private boolean isCommitting;

    private int modeIn = 1;
    private int itemRequestCode = 2;
    private int addRequestCode = 3;
    public int selectedPosition = -1;
    public int lastClickedPosition = -1;
    private ArrayList<WarehousesListBean.DataBean.ListBean> warehouseList = new ArrayList<>();
    private ArrayList<BatchIdListBean.DataBean.ListBean> batchIdList = new ArrayList<>();


    /**
     * Handles scan results, warehouse and batch selections and goods picked from the goods list.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Scan results come back under modeIn. This branch does not check resultCode. Only a
        // SCAN_RESULT_CODE of 0 with a non-null SCAN_RESULT is acted on, and anything else is
        // dropped without a message.
        if (requestCode == modeIn) {
                if (data != null) {
                    int result = data.getIntExtra("SCAN_RESULT_CODE", 0);
                    if (result == 0) {
                        HmsScanBase obj = (HmsScan) data.getParcelableExtra("SCAN_RESULT");
                        if (obj != null) {
                            pendingMessage = obj.originalValue;
                            Log.e("扫描结果content为:", pendingMessage);
                            // Outside commit mode only a URL-like code is taken as a trace code. A
                            // "https" prefix always also starts with "http", so the second test
                            // adds nothing to the first.
                            if (!isCommitting && !TextUtils.isEmpty(pendingMessage) && (pendingMessage.startsWith("http") || pendingMessage.startsWith("https"))) {
                                // With mode 0 the scan opens the query screen and passes the MD5
                                // of the scanned text as trace_url_md5. Any other mode reloads the
                                // data through getData instead.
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
                                String[] str = pendingMessage.split("[$]");

                                // Fields 2, 3 and 4 are read, yet at least five parts are
                                // required. Trailing empty strings are dropped by split, so a
                                // waybill that ends in empty fields fills nothing at all.
                                if (str.length > 4) {
                                    if (!TextUtils.isEmpty(str[2])) {
                                        et_scanner_fence_order.setText(str[2]);
                                    }
                                    if (!TextUtils.isEmpty(str[3])) {
                                        if (!TextUtils.isEmpty(str[3]) && str[3].contains(",")) {
                                            // A plate field such as "P1,Y" is shown as "P1(Y)". A
                                            // comma with only one part, such as "P1,", sets
                                            // nothing.
                                            String[] str2 = str[3].split(",");
                                            if (str2.length > 1) {
                                                et_carrier_plate_number.setText(str2[0] + "(" + str2[1] + ")");
                                            }
                                        } else {
                                            if (!TextUtils.isEmpty(str[3])) {
                                                et_carrier_plate_number.setText(str[3]);
                                            }
                                        }
                                    }
                                    // The person field has two layouts. With ';' it reads
                                    // "name,idcard;escort,idcard". With commas only it reads
                                    // "name,idcard,escort,idcard".
                                    if (!TextUtils.isEmpty(str[4]) && str[4].contains(";")) {
                                        String[] str2 = str[4].split(";");
                                        if (str2.length > 0) {
                                            if (!TextUtils.isEmpty(str2[0]) && str2[0].contains(",")) {
                                                // The text is split at the first comma only, so for
                                                // "Li,1234" the name is "Li" and the ID card is
                                                // "1234". Any further commas stay in the ID card
                                                // part.
                                                et_carrier_driver_name.setText(str2[0].substring(0, str2[0].indexOf(",")));
                                                et_carrier_driver_idcard.setText(str2[0].substring(str2[0].indexOf(",") + 1, str2[0].length()));
                                            }
                                            if (str2.length > 1 && !TextUtils.isEmpty(str2[1]) && str2[1].contains(",")) {
                                                et_escort.setText(str2[1].substring(0, str2[1].indexOf(",")));
                                                et_escort_idcard.setText(str2[1].substring(str2[1].indexOf(",") + 1, str2[1].length()));
                                            }
                                        }
                                    } else if (!TextUtils.isEmpty(str[4]) && str[4].contains(",")) {
                                        String[] str2 = str[4].split(",");
                                        if (str2.length > 0 && !TextUtils.isEmpty(str2[0])) {
                                            et_carrier_driver_name.setText(str2[0]);
                                        }
                                        if (str2.length > 1 && !TextUtils.isEmpty(str2[1])) {
                                            et_carrier_driver_idcard.setText(str2[1]);
                                        }
                                        if (str2.length > 2 && !TextUtils.isEmpty(str2[2])) {
                                            et_escort.setText(str2[2]);
                                        }
                                        if (str2.length > 3 && !TextUtils.isEmpty(str2[3])) {
                                            et_escort_idcard.setText(str2[3]);
                                        }
                                    }
                                }

                            } else {
                                // The toast depends on the mode. Commit mode asks for a waybill,
                                // and the other modes ask for a chemical trace code.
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
            if (requestCode == itemRequestCode && data.getSerializableExtra("item") != null) {
                // The picked item's trace_url_unicode is kept in pendingTitle before getData runs.
                ChemicalsQueryInfoListBean.DataBean chemicalsQueryInfoListBean = (ChemicalsQueryInfoListBean.DataBean) data.getSerializableExtra("item");
                if (chemicalsQueryInfoListBean!=null){
                    pendingTitle = chemicalsQueryInfoListBean.getTrace_url_unicode();
                    getData();
                }
            } else if (requestCode == 4) {
                // Request 4 returns a warehouse selection. The type extra says which level was
                // picked, and only the first element of selectLists is used. The row edited is
                // goodsList[selectedPosition], so selectedPosition must point at a valid row
                // before this screen is opened.
                int position_type = data.getIntExtra("type", 0);
                warehouseList = (ArrayList<WarehousesListBean.DataBean.ListBean>) data.getSerializableExtra("selectLists");
                if (warehouseList != null) {
                    if (position_type == 0) {
                        // isEditable chooses which set of fields to write: the from_* (source)
                        // fields or the plain location fields.
                        if (isEditable) {
                            if (!TextUtils.isEmpty(warehouseList.get(0).getWarehouse_code())) {
                                goodsList.get(selectedPosition).setFrom_warehouse_code(warehouseList.get(0).getWarehouse_code());
                            }
                            // Choosing a new warehouse clears the area and location below it, so a
                            // stale child code cannot remain under a different parent. An empty
                            // selected code keeps the old warehouse but still clears the child
                            // fields.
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
                        // Choosing an area clears only the location under it.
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
                        // Type 5 sets the tank group and clears the tank code under it. Type 6
                        // sets only the tank.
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
                        // For type 7 (temporary warehouse) an empty position description clears
                        // the stored one. The other types keep the old description in that case.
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
                // Request 3 adds goods from the picker. Each selected item is either merged into
                // an existing row by raising its amount, or appended as a new row.
                ArrayList<MerchandisesGoodsListBean.DataBean.ListBean> selectedDataLists = (ArrayList<MerchandisesGoodsListBean.DataBean.ListBean>) data.getSerializableExtra("selectedDataLists");
                // The flag is reset for each selected item, so one item's merge does not stop the
                // next item from being added.
                hasMerged = false;
                if (goodsList!=null && !goodsList.isEmpty() && selectedDataLists!=null && !selectedDataLists.isEmpty()) {
                    for(int m=0;m<selectedDataLists.size();m++){
                        hasMerged = false;
                        // an already listed item gets its amount raised instead of a new row
                        for (int i = 0; i < goodsList.size(); i++) {
                            // An empty value or "0" counts as no value in every key below. Rows
                            // are merged by trace code, then by trace code together with
                            // merchandise id and mcds_type, then by merchandise id alone. The loop
                            // does not break on a match, so every matching row is raised by 1, and
                            // the picked item's own amount is not added.
                            if (!TextUtils.isEmpty(selectedDataLists.get(m).getTrace_url_unicode()) && !"0".equals(selectedDataLists.get(m).getTrace_url_unicode()) && !TextUtils.isEmpty(goodsList.get(i).getTrace_url_unicode()) && !"0".equals(goodsList.get(i).getTrace_url_unicode()) && selectedDataLists.get(m).getTrace_url_unicode().equals(goodsList.get(i).getTrace_url_unicode())) {
                                if (!TextUtils.isEmpty(goodsList.get(i).getAmount())) {
                                    // Integer.parseInt throws on a non-numeric amount, so a stored
                                    // amount must be a whole-number string. For example "3"
                                    // becomes "4".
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
                        // If no row matches, a new row is added. Its merchandise_id comes from
                        // getId and falls back to getInner_merchandise_id. Its amount is the
                        // picked amount, or "1" when that amount is empty or "0". The hasChanged
                        // flag is written as "1" or "0".
                        if (!hasMerged) {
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
                    // When the list is empty, every selected item is appended with no merging.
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
                // The goods section and the next-step button are shown only while the list has at
                // least one row.
                ll_goods_info.setVisibility(goodsList.size() > 0 ? View.VISIBLE : View.GONE);
                ll_next_step.setVisibility(goodsList.size() > 0 ? View.VISIBLE : View.GONE);
            } else if (requestCode == 5) {
                // Request 5 returns a batch choice for the batch at lastClickedPosition in the
                // current row's batch_info. It is applied only in mode 2 and only when both
                // positions are set.
                int from_type = data.getIntExtra("from_type", 0);
                if (from_type == 0) {
                    batchIdList = (ArrayList<BatchIdListBean.DataBean.ListBean>) data.getSerializableExtra("selectLists");
                    if (batchIdList != null) {
                        if (mode == 2) {
                            if (selectedPosition != -1 && lastClickedPosition != -1) {
                                goodsList.get(selectedPosition).getBatch_info().set(lastClickedPosition, batchIdList.get(0));
                            }
                        }
                        // This notifies adapter, which is separate from goodsAdapter. The change
                        // is not shown if adapter is null.
                        if (adapter != null) {
                            if (lastClickedPosition != -1) {
                                adapter.notifyItemChanged(lastClickedPosition);
                            }
                        }
                    }
                } else if (from_type == 1) {
                    // With from_type 1 an outbound warehouse is chosen. The row's batch_info is
                    // cleared because the old batches belonged to the previous warehouse.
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
                // Request 6 handles only from_type 1, with the same warehouse replacement as
                // request 5.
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

}
