/*
 * Shows one editable row per ChemicalsSendGoodsBean.DataBean and writes what the user enters
 * straight back into those same records. onBindViewHolder chooses labels and visible sections from
 * the adapter-wide mode and from each record's warehouse and merchandise types, then fills every
 * field and wires the row's clicks. Picker-style taps go to a ViewClickListener with only the row
 * position, while the plus/minus buttons, expand toggles and nested batch-id edits change the
 * record here and call notifyDataSetChanged to redraw. Per-row ItemTextWatch instances keep the
 * quantity and total editors in step through unit_count, and one shared suppressingText flag stops
 * their setText calls from bouncing between the two fields.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.base.customview.recycleview.MyLinearLayoutManager;
import com.gartania.asbm.startupcard.report.bean.BatchIdListBean;
import com.gartania.asbm.startupcard.report.bean.ChemicalsSendGoodsBean;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

/**
 * Holds the caller's list by reference rather than a copy, so the host reads user input directly
 * from dataLists after editing. Row state is kept in the records, such as the expanded flag and
 * amount, never in the holders, because holders are reused for other positions.
 */
public class ChemicalsSendGoodsAdapter extends RecyclerView.Adapter<ChemicalsSendGoodsAdapter.ViewHolder> {
    /**
     * Drives both the labels and which sections are visible in onBindViewHolder, which has
     * branches for 0 through 6, with any other value handled by the final else branch. Mode 3 also
     * locks the warehouse type once set, both in the bind and in onWarehouseTypeClick.
     */
    private int mode;//1 - 化学品入库  2 - 化学品出库  3 - 化学品移库
    private Context context;
    private ViewClickListener listener;
    /**
     * The text watchers, the plus/minus buttons, the expand toggles and the nested batch list all
     * edit these records in place. A null list gives zero rows; any other change to the list needs
     * a notify call from the caller.
     */
    public List<ChemicalsSendGoodsBean.DataBean> dataLists;
    /**
     * Working values for updateAmount. Because they are fields, amount keeps its last value
     * between calls and is overwritten there only when the parsed amount is positive.
     */
    public double amount = 0;
    public BigDecimal amountDecimal = null;
    public BigDecimal stepDecimal = null;
    /**
     * A single flag for the whole adapter rather than one per row. While one watcher writes into
     * its partner editor, the partner's watcher sees the flag and returns at once, which stops
     * quantity and total from setting each other's text without end.
     */
    private boolean suppressingText = false;

    /**
     * listener may be null. Each forwarding click helper checks it and does nothing when it is
     * absent.
     */
    public ChemicalsSendGoodsAdapter(Context context, int mode, List<ChemicalsSendGoodsBean.DataBean> goodsAdapter, ViewClickListener listener) {
        this.context = context;
        this.mode = mode;
        this.dataLists = goodsAdapter;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Reads the size from the shared list at call time, so the caller must notify the adapter
        // after adding or removing records.
        if (dataLists != null) {
            return dataLists.size();
        } else {
            return 0;
        }
    }

    /**
     * Replaces the listener given to the constructor. Taps made later use the new one, because
     * every helper reads the field at click time.
     */
    public void setOnClickListener(ViewClickListener listener) {
        this.listener = listener;
    }

    /**
     * Works in a fixed order: reset shared sections, apply the mode layout, fill texts, swap each
     * editor's watcher, build the nested batch list, apply the expand state, then wire clicks.
     * Every view is rewritten on each call, because a recycled holder still shows the previous
     * record's state.
     */
    @SuppressLint({"SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Holders are recycled, so the from-rows, the get button and the outbound warehouse row
        // are reset to hidden and the type icon to visible before any branch runs. Each mode
        // branch below then turns on only what it needs.
        holder.warehouseTypeLayout.setVisibility(View.GONE);
        holder.fromWarehouseCodeLayout.setVisibility(View.GONE);
        holder.fromWarehouseAreaCodeLayout.setVisibility(View.GONE);
        holder.fromLocationCodeLayout.setVisibility(View.GONE);
        holder.fromTankGroupCodeLayout.setVisibility(View.GONE);
        holder.fromTankCodeLayout.setVisibility(View.GONE);
        holder.fromTempWarehouseCodeLayout.setVisibility(View.GONE);
        holder.fromPositionDescLayout.setVisibility(View.GONE);
        holder.warehouseTypeIcon.setVisibility(View.VISIBLE);
        holder.getText.setVisibility(View.GONE);
        holder.outboundWarehouseLayout.setVisibility(View.GONE);
        // Mode 0 changes only the two quantity labels. Every other section keeps the visibility it
        // already had.
        if (mode == 0) {
            holder.receiveDesc.setText("发货数量");
            holder.outboundDesc.setText("发货总量");
        } else if (mode == 1) {
            holder.acceptLayout.setVisibility(View.GONE);
            holder.purposeLayout.setVisibility(View.GONE);
            holder.goodsFromLayout.setVisibility(View.GONE);
            holder.warehouseTypeLayout.setVisibility(View.VISIBLE);
            holder.receiveDesc.setText("入库数量");
            holder.outboundDesc.setText("入库总量");
            holder.warehouseTypeDesc.setText("仓库类型");//1:仓库;2:储罐;3:暂落区域
            holder.warehouseCodeDesc.setText("仓库");
            holder.warehouseAreaCodeDesc.setText("仓间");
            holder.locationCodeListDesc.setText("仓位号");
            holder.shelfCodeListDesc.setText("货架仓位号");
            holder.freezerCodeListDesc.setText("冷库仓位号");
            holder.tankGroupCodeDesc.setText("罐组");
            holder.tankCodeDesc.setText("储罐号");
            holder.tempWarehouseCodeDesc.setText("暂落区名称");
            holder.positionDescDesc.setText("暂落区位置");
            if (!TextUtils.isEmpty(dataLists.get(position).getWarehouse_type())) {
                if ("1".equals(dataLists.get(position).getWarehouse_type())) {
                    holder.warehouseTypeText.setText("仓库");
                    holder.warehouseCodeLayout.setVisibility(View.VISIBLE);
                    holder.warehouseAreaCodeLayout.setVisibility(View.VISIBLE);
                    holder.locationCodeListLayout.setVisibility(View.VISIBLE);
                    holder.tankGroupCodeLayout.setVisibility(View.GONE);
                    holder.tankCodeLayout.setVisibility(View.GONE);
                    holder.tempWarehouseCodeLayout.setVisibility(View.GONE);
                    holder.positionDescLayout.setVisibility(View.GONE);
                } else if ("2".equals(dataLists.get(position).getWarehouse_type())) {
                    holder.warehouseTypeText.setText("储罐");
                    holder.warehouseCodeLayout.setVisibility(View.GONE);
                    holder.warehouseAreaCodeLayout.setVisibility(View.GONE);
                    holder.locationCodeListLayout.setVisibility(View.GONE);
                    holder.tankGroupCodeLayout.setVisibility(View.VISIBLE);
                    holder.tankCodeLayout.setVisibility(View.VISIBLE);
                    holder.tempWarehouseCodeLayout.setVisibility(View.GONE);
                    holder.positionDescLayout.setVisibility(View.GONE);
                } else if ("3".equals(dataLists.get(position).getWarehouse_type())) {
                    holder.warehouseTypeText.setText("暂落区");
                    holder.warehouseCodeLayout.setVisibility(View.GONE);
                    holder.warehouseAreaCodeLayout.setVisibility(View.GONE);
                    holder.locationCodeListLayout.setVisibility(View.GONE);
                    holder.tankGroupCodeLayout.setVisibility(View.GONE);
                    holder.tankCodeLayout.setVisibility(View.GONE);
                    holder.tempWarehouseCodeLayout.setVisibility(View.VISIBLE);
                    holder.positionDescLayout.setVisibility(View.VISIBLE);
                } else {
                    holder.warehouseTypeText.setText("");
                    holder.warehouseCodeLayout.setVisibility(View.GONE);
                    holder.warehouseAreaCodeLayout.setVisibility(View.GONE);
                    holder.locationCodeListLayout.setVisibility(View.GONE);
                    holder.tankGroupCodeLayout.setVisibility(View.GONE);
                    holder.tankCodeLayout.setVisibility(View.GONE);
                    holder.tempWarehouseCodeLayout.setVisibility(View.GONE);
                    holder.positionDescLayout.setVisibility(View.GONE);
                }
            } else {
                holder.warehouseTypeText.setText("");
                holder.warehouseCodeLayout.setVisibility(View.GONE);
                holder.warehouseAreaCodeLayout.setVisibility(View.GONE);
                holder.locationCodeListLayout.setVisibility(View.GONE);
                holder.tankGroupCodeLayout.setVisibility(View.GONE);
                holder.tankCodeLayout.setVisibility(View.GONE);
                holder.tempWarehouseCodeLayout.setVisibility(View.GONE);
                holder.positionDescLayout.setVisibility(View.GONE);
            }
        } else if (mode == 2) {
            holder.acceptLayout.setVisibility(View.GONE);
            holder.purposeLayout.setVisibility(View.GONE);
            holder.goodsFromLayout.setVisibility(View.GONE);
            holder.warehouseTypeLayout.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(dataLists.get(position).getMcds_type()) && "1".equals(dataLists.get(position).getMcds_type())) {
                holder.traceBatchIdLayout.setVisibility(View.GONE);
                holder.getText.setVisibility(View.VISIBLE);
                holder.outboundWarehouseLayout.setVisibility(View.VISIBLE);
            } else {
                holder.traceBatchIdLayout.setVisibility(View.VISIBLE);
                holder.getText.setVisibility(View.GONE);
                holder.outboundWarehouseLayout.setVisibility(View.GONE);
            }
            holder.warehouseCodeLayout.setVisibility(View.GONE);
            holder.warehouseAreaCodeLayout.setVisibility(View.GONE);
            holder.locationCodeListLayout.setVisibility(View.GONE);
            holder.tankGroupCodeLayout.setVisibility(View.GONE);
            holder.tankCodeLayout.setVisibility(View.GONE);
            holder.tempWarehouseCodeLayout.setVisibility(View.GONE);
            holder.positionDescLayout.setVisibility(View.GONE);
            holder.receiveDesc.setText("出库数量");
            holder.outboundDesc.setText("出库总量");
        } else if (mode == 3) {
            holder.acceptLayout.setVisibility(View.GONE);
            holder.purposeLayout.setVisibility(View.GONE);
            holder.goodsFromLayout.setVisibility(View.GONE);
            holder.warehouseTypeLayout.setVisibility(View.VISIBLE);
            holder.receiveDesc.setText("移库数量");
            holder.outboundDesc.setText("移库总量");
            holder.warehouseTypeDesc.setText("目标仓库类型");//1:仓库;2:储罐;3:暂落区域
            // A type that is set and is not "0" hides the icon. onWarehouseTypeClick applies the
            // same test to ignore taps, so once a type is chosen in this mode it cannot be picked
            // again.
            if ((mode == 3) && (!TextUtils.isEmpty(dataLists.get(position).getWarehouse_type())) && (!"0".equals(dataLists.get(position).getWarehouse_type()))) {
                holder.warehouseTypeIcon.setVisibility(View.GONE);
            } else {
                holder.warehouseTypeIcon.setVisibility(View.VISIBLE);
            }
            holder.warehouseCodeDesc.setText("目标仓库");
            holder.warehouseAreaCodeDesc.setText("目标仓间");
            holder.locationCodeListDesc.setText("目标仓位号");
            holder.shelfCodeListDesc.setText("目标货架仓位号");
            holder.freezerCodeListDesc.setText("目标冷库仓位号");
            holder.tankGroupCodeDesc.setText("目标罐组");
            holder.tankCodeDesc.setText("目标储罐号");
            holder.tempWarehouseCodeDesc.setText("目标暂落区名称");
            holder.positionDescDesc.setText("目标暂落区位置");
            if (!TextUtils.isEmpty(dataLists.get(position).getWarehouse_type())) {
                if ("1".equals(dataLists.get(position).getWarehouse_type())) {
                    holder.warehouseTypeText.setText("仓库");
                    holder.warehouseCodeLayout.setVisibility(View.VISIBLE);
                    holder.warehouseAreaCodeLayout.setVisibility(View.VISIBLE);
                    holder.locationCodeListLayout.setVisibility(View.VISIBLE);
                    holder.fromWarehouseCodeLayout.setVisibility(View.VISIBLE);
                    holder.fromWarehouseAreaCodeLayout.setVisibility(View.VISIBLE);
                    holder.fromLocationCodeLayout.setVisibility(View.VISIBLE);
                    holder.tankGroupCodeLayout.setVisibility(View.GONE);
                    holder.tankCodeLayout.setVisibility(View.GONE);
                    holder.tempWarehouseCodeLayout.setVisibility(View.GONE);
                    holder.positionDescLayout.setVisibility(View.GONE);
                } else if ("2".equals(dataLists.get(position).getWarehouse_type())) {
                    holder.warehouseTypeText.setText("储罐");
                    holder.warehouseCodeLayout.setVisibility(View.GONE);
                    holder.warehouseAreaCodeLayout.setVisibility(View.GONE);
                    holder.locationCodeListLayout.setVisibility(View.GONE);
                    holder.fromTankGroupCodeLayout.setVisibility(View.VISIBLE);
                    holder.fromTankCodeLayout.setVisibility(View.VISIBLE);
                    holder.tankGroupCodeLayout.setVisibility(View.VISIBLE);
                    holder.tankCodeLayout.setVisibility(View.VISIBLE);
                    holder.tempWarehouseCodeLayout.setVisibility(View.GONE);
                    holder.positionDescLayout.setVisibility(View.GONE);
                } else if ("3".equals(dataLists.get(position).getWarehouse_type())) {
                    holder.warehouseTypeText.setText("暂落区");
                    holder.warehouseCodeLayout.setVisibility(View.GONE);
                    holder.warehouseAreaCodeLayout.setVisibility(View.GONE);
                    holder.locationCodeListLayout.setVisibility(View.GONE);
                    holder.fromTempWarehouseCodeLayout.setVisibility(View.VISIBLE);
                    holder.fromPositionDescLayout.setVisibility(View.VISIBLE);
                    holder.tankGroupCodeLayout.setVisibility(View.GONE);
                    holder.tankCodeLayout.setVisibility(View.GONE);
                    holder.tempWarehouseCodeLayout.setVisibility(View.VISIBLE);
                    holder.positionDescLayout.setVisibility(View.VISIBLE);
                } else {
                    holder.warehouseTypeText.setText("");
                    holder.warehouseCodeLayout.setVisibility(View.GONE);
                    holder.warehouseAreaCodeLayout.setVisibility(View.GONE);
                    holder.locationCodeListLayout.setVisibility(View.GONE);
                    holder.tankGroupCodeLayout.setVisibility(View.GONE);
                    holder.tankCodeLayout.setVisibility(View.GONE);
                    holder.tempWarehouseCodeLayout.setVisibility(View.GONE);
                    holder.positionDescLayout.setVisibility(View.GONE);
                }
            } else {
                holder.warehouseTypeText.setText("");
                holder.warehouseCodeLayout.setVisibility(View.GONE);
                holder.warehouseAreaCodeLayout.setVisibility(View.GONE);
                holder.locationCodeListLayout.setVisibility(View.GONE);
                holder.tankGroupCodeLayout.setVisibility(View.GONE);
                holder.tankCodeLayout.setVisibility(View.GONE);
                holder.tempWarehouseCodeLayout.setVisibility(View.GONE);
                holder.positionDescLayout.setVisibility(View.GONE);
            }
            // The from-field texts are filled only in mode 3. A blank value writes an empty string
            // so the recycled view does not keep text from another record.
            if (!TextUtils.isEmpty(dataLists.get(position).getFrom_warehouse_code())) {
                holder.fromWarehouseCodeText.setText(dataLists.get(position).getFrom_warehouse_code());
            } else {
                holder.fromWarehouseCodeText.setText("");
            }
            if (!TextUtils.isEmpty(dataLists.get(position).getFrom_warehouse_area_code())) {
                holder.fromWarehouseAreaCodeText.setText(dataLists.get(position).getFrom_warehouse_area_code());
            } else {
                holder.fromWarehouseAreaCodeText.setText("");
            }
            if (!TextUtils.isEmpty(dataLists.get(position).getFrom_location_code())) {
                holder.fromLocationCodeText.setText(dataLists.get(position).getFrom_location_code());
            } else {
                holder.fromLocationCodeText.setText("");
            }
            if (!TextUtils.isEmpty(dataLists.get(position).getFrom_tank_group_code())) {
                holder.fromTankGroupCodeText.setText(dataLists.get(position).getFrom_tank_group_code());
            } else {
                holder.fromTankGroupCodeText.setText("");
            }
            if (!TextUtils.isEmpty(dataLists.get(position).getFrom_tank_code())) {
                holder.fromTankCodeText.setText(dataLists.get(position).getFrom_tank_code());
            } else {
                holder.fromTankCodeText.setText("");
            }
            if (!TextUtils.isEmpty(dataLists.get(position).getFrom_temp_warehouse_code())) {
                holder.fromTempWarehouseCodeText.setText(dataLists.get(position).getFrom_temp_warehouse_code());
            } else {
                holder.fromTempWarehouseCodeText.setText("");
            }
            if (!TextUtils.isEmpty(dataLists.get(position).getFrom_position_desc())) {
                holder.fromPositionDescText.setText(dataLists.get(position).getFrom_position_desc());
            } else {
                holder.fromPositionDescText.setText("");
            }
        } else if (mode == 4) {
            holder.acceptLayout.setVisibility(View.VISIBLE);
            holder.purposeLayout.setVisibility(View.GONE);
            holder.goodsFromLayout.setVisibility(View.GONE);
            holder.warehouseCodeLayout.setVisibility(View.GONE);
            holder.warehouseAreaCodeLayout.setVisibility(View.GONE);
            holder.locationCodeListLayout.setVisibility(View.GONE);
            holder.tankGroupCodeLayout.setVisibility(View.GONE);
            holder.tankCodeLayout.setVisibility(View.GONE);
            holder.tempWarehouseCodeLayout.setVisibility(View.GONE);
            holder.positionDescLayout.setVisibility(View.GONE);
            holder.receiveDesc.setText("发货数量");
            holder.outboundDesc.setText("发货总量");
        } else if (mode == 5) {
            holder.acceptLayout.setVisibility(View.GONE);
            holder.purposeLayout.setVisibility(View.VISIBLE);
            holder.goodsFromLayout.setVisibility(View.GONE);
            holder.warehouseCodeLayout.setVisibility(View.GONE);
            holder.warehouseAreaCodeLayout.setVisibility(View.GONE);
            holder.locationCodeListLayout.setVisibility(View.GONE);
            holder.tankGroupCodeLayout.setVisibility(View.GONE);
            holder.tankCodeLayout.setVisibility(View.GONE);
            holder.tempWarehouseCodeLayout.setVisibility(View.GONE);
            holder.positionDescLayout.setVisibility(View.GONE);
            holder.receiveDesc.setText("收货数量");
            holder.outboundDesc.setText("收货总量");
        } else if (mode == 6) {
            holder.acceptLayout.setVisibility(View.VISIBLE);
            holder.purposeLayout.setVisibility(View.GONE);
            holder.goodsFromLayout.setVisibility(View.GONE);
            holder.warehouseCodeLayout.setVisibility(View.GONE);
            holder.warehouseAreaCodeLayout.setVisibility(View.GONE);
            holder.locationCodeListLayout.setVisibility(View.GONE);
            holder.tankGroupCodeLayout.setVisibility(View.GONE);
            holder.tankCodeLayout.setVisibility(View.GONE);
            holder.tempWarehouseCodeLayout.setVisibility(View.GONE);
            holder.positionDescLayout.setVisibility(View.GONE);
            holder.receiveDesc.setText("发货数量");
            holder.outboundDesc.setText("发货总量");
        } else {
            holder.acceptLayout.setVisibility(View.GONE);
            holder.purposeLayout.setVisibility(View.VISIBLE);
            holder.goodsFromLayout.setVisibility(View.GONE);
            holder.warehouseCodeLayout.setVisibility(View.GONE);
            holder.warehouseAreaCodeLayout.setVisibility(View.GONE);
            holder.locationCodeListLayout.setVisibility(View.GONE);
            holder.tankGroupCodeLayout.setVisibility(View.GONE);
            holder.tankCodeLayout.setVisibility(View.GONE);
            holder.tempWarehouseCodeLayout.setVisibility(View.GONE);
            holder.positionDescLayout.setVisibility(View.GONE);
            holder.receiveDesc.setText("收货数量");
            holder.outboundDesc.setText("收货总量");
        }
        // The trace code feeds two views. The detail view shows it alone, or the placeholder text
        // when it is empty. The collapsed summary always shows the label, followed by the code
        // when one exists.
        if (!TextUtils.isEmpty(dataLists.get(position).getTrace_url_unicode())) {
            holder.traceUrlText.setText(dataLists.get(position).getTrace_url_unicode());
        } else {
            holder.traceUrlText.setText("暂无");
        }
        if (!TextUtils.isEmpty(dataLists.get(position).getTrace_url_unicode())) {
            holder.specificationsText.setText("追溯码登记号：" + dataLists.get(position).getTrace_url_unicode());
        } else {
            holder.specificationsText.setText("追溯码登记号：");
        }
        // The watcher from the previous binding must be detached before setText. Otherwise that
        // watcher, which still holds the old position, would copy this record's text into a
        // different record.
        if (holder.scoreEdit.getTag() instanceof TextWatcher) {
            holder.scoreEdit.removeTextChangedListener((TextWatcher) holder.scoreEdit.getTag());
        }
        // An empty amount only shows "0" in the editor; the record is not changed until the user
        // types or taps plus or minus.
        if (!TextUtils.isEmpty(dataLists.get(position).getAmount())) {
            holder.scoreEdit.setText(dataLists.get(position).getAmount());
        } else {
            holder.scoreEdit.setText("0");
        }
        // Watcher type 0 ties this editor to the record's amount. Storing it in the tag lets the
        // next binding of this holder find it and remove it.
        ItemTextWatch itemTextWatch = new ItemTextWatch(0, position, holder);
        holder.scoreEdit.addTextChangedListener(itemTextWatch);
        holder.scoreEdit.setTag(itemTextWatch);
        // The summary shows the raw amount string. After a plus or minus tap it therefore reads
        // like "3.0", because updateAmount stores String.valueOf(double).
        if (!TextUtils.isEmpty(dataLists.get(position).getAmount())) {
            holder.sendGoodNumText.setText("数量：" + dataLists.get(position).getAmount());
        } else {
            holder.sendGoodNumText.setText("数量：" + 0);
        }
        if (!TextUtils.isEmpty(dataLists.get(position).getTrace_merchandise_id())) {
            holder.batchNumText.setText(dataLists.get(position).getTrace_merchandise_id());
        } else {
            holder.batchNumText.setText("");
        }
        if (!TextUtils.isEmpty(dataLists.get(position).getMerchandise_name())) {
            holder.goodsNameText.setText(dataLists.get(position).getMerchandise_name());
        } else {
            holder.goodsNameText.setText("");
        }
        if (!TextUtils.isEmpty(dataLists.get(position).getMerchandise_spec())) {
            holder.merchandiseSpecText.setText(dataLists.get(position).getMerchandise_spec());
        } else {
            holder.merchandiseSpecText.setText("");
        }
        // The batch id can be edited only when mcds_type is "1". Otherwise the field is disabled,
        // and its hint is cleared when it holds no text.
        if (!TextUtils.isEmpty(dataLists.get(position).getMcds_type()) && "1".equals(dataLists.get(position).getMcds_type())) {
            holder.traceBatchIdEdit.setClickable(true);
            holder.traceBatchIdEdit.setFocusable(true);
            holder.traceBatchIdEdit.setEnabled(true);
            holder.traceBatchIdEdit.setHint("请输入");
        } else {
            holder.traceBatchIdEdit.setClickable(false);
            holder.traceBatchIdEdit.setFocusable(false);
            holder.traceBatchIdEdit.setEnabled(false);
            if (TextUtils.isEmpty(holder.traceBatchIdEdit.getText().toString().trim())) {
                holder.traceBatchIdEdit.setHint("");
            }
        }
        // Follows the same detach, setText, reattach order as the quantity editor. Watcher type 1
        // then stores the trimmed text as the record's trace batch id.
        if (holder.traceBatchIdEdit.getTag() instanceof TextWatcher) {
            holder.traceBatchIdEdit.removeTextChangedListener((TextWatcher) holder.traceBatchIdEdit.getTag());
        }
        if (!TextUtils.isEmpty(dataLists.get(position).getTrace_batch_id())) {
            holder.traceBatchIdEdit.setText(dataLists.get(position).getTrace_batch_id());
        } else {
            holder.traceBatchIdEdit.setText("");
        }
        ItemTextWatch itemTextWatch5 = new ItemTextWatch(1, position, holder);
        holder.traceBatchIdEdit.addTextChangedListener(itemTextWatch5);
        holder.traceBatchIdEdit.setTag(itemTextWatch5);
        // Joins the non-empty warehouse codes with commas and then deletes the last comma. For
        // example, the codes "A", "" and "B" give "A,B", and a list with no non-empty code gives
        // an empty text. The delete cannot run on an empty buffer, because the buffer is non-empty
        // only after at least one code and its comma were added.
        if (dataLists.get(position).getOutbound_warehouse() != null) {
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < dataLists.get(position).getOutbound_warehouse().size(); i++) {
                if (!TextUtils.isEmpty(dataLists.get(position).getOutbound_warehouse().get(i).getWarehouse_code())) {
                    stringBuffer.append(dataLists.get(position).getOutbound_warehouse().get(i).getWarehouse_code());
                    stringBuffer.append(",");
                }
            }
            if (!TextUtils.isEmpty(stringBuffer)) {
                holder.outboundWarehouseText.setText(stringBuffer.delete(stringBuffer.length() - 1, stringBuffer.length()).toString());
            } else {
                holder.outboundWarehouseText.setText("");
            }
        } else {
            holder.outboundWarehouseText.setText("");
        }
        // Click lambdas capture the position at bind time. Every notifyDataSetChanged in this
        // adapter rebinds the rows, which replaces these lambdas with current positions.
        holder.outboundWarehouseLayout.setOnClickListener(view -> {
            getOutboundWarehouseClick(position, view);
        });
        holder.getText.setOnClickListener(view -> {
            getTraceBatchIdClick(position, view);
        });
        // A new nested adapter is built on every bind over the record's batch_info list, so nested
        // edits change that list directly, and the callbacks below can reach both that list and
        // this row's position.
        holder.traceBatchRecycler.setLayoutManager(new MyLinearLayoutManager(context, false));
        AddTraceBatchAdapter traceBatchAdapter = new AddTraceBatchAdapter(context, mode, dataLists.get(position).getBatch_info(), null);
        holder.traceBatchRecycler.setAdapter(traceBatchAdapter);
        traceBatchAdapter.setOnClickListener(new AddTraceBatchAdapter.IonSlidingViewClickListener() {
            @Override
            public void onItemClick(int pos) {
                if (listener != null) {
                    // Passes the nested adapter along with both positions, so the host can fill in
                    // the chosen batch entry and refresh that adapter itself.
                    listener.onChooseTraceBatchId(traceBatchAdapter, position, pos);//点击选择批次号
                }
            }

            @Override
            public void onDelete(int pos) {
                // Returns without any change when batch_info is null or empty. Otherwise it
                // removes the entry at pos and refreshes only the nested list, not the outer row.
                if (dataLists.get(position).getBatch_info() == null || dataLists.get(position).getBatch_info().isEmpty() ||
                        dataLists.get(position).getBatch_info().size() < pos) {
                    return;
                }
                dataLists.get(position).getBatch_info().remove(pos);
                traceBatchAdapter.notifyDataSetChanged();
            }

            @Override
            public void onAddItem() {
                // Appends a blank entry made of sixteen empty strings and false, then refreshes
                // only the nested list. batch_info must be non-null here, because it is used
                // without a check.
                dataLists.get(position).getBatch_info().add(new BatchIdListBean.DataBean.ListBean("", "", "", "",
                        "", "", "", "", "", "", "", "",
                        "", "", "","",false));
                traceBatchAdapter.notifyDataSetChanged();
            }
        });
        // Each bind inflates a fresh footer and installs it on the nested adapter that was just
        // created.
        addBatchFooter(traceBatchAdapter, holder.traceBatchRecycler);
        // The total editor follows the same detach-before-setText rule. Otherwise its type-2
        // watcher would rebuild the amount from the text being bound.
        if (holder.outboundNumEdit.getTag() instanceof TextWatcher) {
            holder.outboundNumEdit.removeTextChangedListener((TextWatcher) holder.outboundNumEdit.getTag());
        }
        // The total is amount × unit_count. For example, amount 2.5 with unit_count 4 gives
        // "10.0". When unit_count is empty or "0", the total equals the amount. When the amount is
        // empty or "0", the total field and the unit label are both cleared.
        if (!TextUtils.isEmpty(dataLists.get(position).getAmount()) && !"0".equals(dataLists.get(position).getAmount())) {
            BigDecimal number = new BigDecimal(dataLists.get(position).getAmount());
            if (!TextUtils.isEmpty(dataLists.get(position).getUnit_count()) && !"0".equals(dataLists.get(position).getUnit_count())) {
                BigDecimal product = new BigDecimal(dataLists.get(position).getUnit_count());
                // BigDecimal.multiply gives a scale equal to the sum of both scales, so 2.50 × 4
                // prints "10.00" rather than "10".
                holder.outboundNumEdit.setText(number.multiply(product).toString());
                if (!TextUtils.isEmpty(dataLists.get(position).getUnit())) {
                    holder.outboundNumText.setText(" (" + dataLists.get(position).getUnit() + ")");
                } else {
                    holder.outboundNumText.setText("");
                }
            } else {
                holder.outboundNumEdit.setText(dataLists.get(position).getAmount());
                if (!TextUtils.isEmpty(dataLists.get(position).getUnit())) {
                    holder.outboundNumText.setText(" (" + dataLists.get(position).getUnit() + ")");
                } else {
                    holder.outboundNumText.setText("");
                }
            }
        } else {
            holder.outboundNumEdit.setText("");
            holder.outboundNumText.setText("");
        }
        // Watcher type 2 turns a typed total back into an amount by dividing it by unit_count.
        ItemTextWatch itemTextWatch4 = new ItemTextWatch(2, position, holder);
        holder.outboundNumEdit.addTextChangedListener(itemTextWatch4);
        holder.outboundNumEdit.setTag(itemTextWatch4);
        // Consignee editor, with the same watcher swap. Watcher type 3 stores the trimmed text as
        // the consignee enterprise name, or an empty string when it is blank.
        if (holder.acceptEdit.getTag() instanceof TextWatcher) {
            holder.acceptEdit.removeTextChangedListener((TextWatcher) holder.acceptEdit.getTag());
        }
        if (!TextUtils.isEmpty(dataLists.get(position).getConsignee_enterprise_name())) {
            holder.acceptEdit.setText(dataLists.get(position).getConsignee_enterprise_name());
        } else {
            holder.acceptEdit.setText("");
        }
        ItemTextWatch itemTextWatch3 = new ItemTextWatch(3, position, holder);
        holder.acceptEdit.addTextChangedListener(itemTextWatch3);
        holder.acceptEdit.setTag(itemTextWatch3);
        // An expanded row swaps the title to a fixed label and shows the detail section. A
        // collapsed row shows the merchandise name together with the quantity and trace code
        // summaries.
        if (dataLists.get(position).isExpanded()) {
            holder.nameText.setText("追溯码登记号");
            holder.expandLayout.setVisibility(View.VISIBLE);
            holder.sendGoodNumLayout.setVisibility(View.GONE);
            holder.specificationsLayout.setVisibility(View.GONE);
            holder.expandIcon.setImageResource(R.mipmap.ic_emergency_up);
        } else {
            if (!TextUtils.isEmpty(dataLists.get(position).getMerchandise_name())) {
                holder.nameText.setText(dataLists.get(position).getMerchandise_name());
            } else {
                holder.nameText.setText("");
            }
            holder.expandLayout.setVisibility(View.GONE);
            holder.sendGoodNumLayout.setVisibility(View.VISIBLE);
            holder.specificationsLayout.setVisibility(View.VISIBLE);
            holder.expandIcon.setImageResource(R.mipmap.ic_emergency_down);
        }
        //减少点击
        holder.subtractFrame.setOnClickListener(view -> {
            subtractAmountClick(position, view);
        });
        //增加点击
        holder.addFrame.setOnClickListener(view -> {
            addAmountClick(position, view);
        });
        // The title and the arrow icon both flip the same flag. The notifyDataSetChanged that
        // follows redraws the row through the branch above.
        holder.nameText.setOnClickListener(view -> {
            toggleExpandedByTitleClick(position, view);
        });
        holder.expandIcon.setOnClickListener(view -> {
            toggleExpandedByIconClick(position, view);
        });
        holder.deleteIcon.setOnClickListener(view -> {
            onDeleteClick(position, view);
        });
        //1: 入库存储;2:消耗使用 收发原因
        if (!TextUtils.isEmpty(dataLists.get(position).getReceive_purpose())) {
            // Only "1" maps to the first label. Any other non-empty value, not just "2", shows the
            // second label.
            if ("1".equals(dataLists.get(position).getReceive_purpose())) {
                holder.purposeText.setText("入库存储");
            } else {
                holder.purposeText.setText("消耗使用");
            }
        } else {
            holder.purposeText.setText("");
        }
        holder.purposeLayout.setOnClickListener(view -> {
            onPurposeClick(position, view);
        });
        holder.warehouseTypeLayout.setOnClickListener(view -> {
            onWarehouseTypeClick(position, view);
        });
        if (!TextUtils.isEmpty(dataLists.get(position).getWarehouse_code())) {
            holder.warehouseCodeText.setText(dataLists.get(position).getWarehouse_code());
        } else {
            holder.warehouseCodeText.setText("");
        }
        // Destination rows report isMove false and the matching from-rows report true, so one
        // listener method serves both for each location level.
        holder.warehouseCodeLayout.setOnClickListener(view -> {
            onWarehouseCodeOffClick(position, view);
        });
        holder.fromWarehouseCodeLayout.setOnClickListener(view -> {
            onWarehouseCodeOnClick(position, view);
        });
        if (!TextUtils.isEmpty(dataLists.get(position).getWarehouse_area_code())) {
            holder.warehouseAreaCodeText.setText(dataLists.get(position).getWarehouse_area_code());
        } else {
            holder.warehouseAreaCodeText.setText("");
        }
        holder.warehouseAreaCodeLayout.setOnClickListener(view -> {
            onWarehouseAreaCodeOffClick(position, view);
        });
        holder.fromWarehouseAreaCodeLayout.setOnClickListener(view -> {
            onWarehouseAreaCodeOnClick(position, view);
        });
        if (!TextUtils.isEmpty(dataLists.get(position).getLocation_code())) {
            holder.locationCodeListText.setText(dataLists.get(position).getLocation_code());
        } else {
            holder.locationCodeListText.setText("");
        }
        holder.locationCodeListLayout.setOnClickListener(view -> {
            onLocationCodeListOffClick(position, view);
        });
        holder.fromLocationCodeLayout.setOnClickListener(view -> {
            onLocationCodeListOnClick(position, view);
        });
        if (!TextUtils.isEmpty(dataLists.get(position).getTank_group_code())) {
            holder.tankGroupCodeText.setText(dataLists.get(position).getTank_group_code());
        } else {
            holder.tankGroupCodeText.setText("");
        }
        holder.tankGroupCodeLayout.setOnClickListener(view -> {
            onTankGroupCodeOffClick(position, view);
        });
        holder.fromTankGroupCodeLayout.setOnClickListener(view -> {
            onTankGroupCodeOnClick(position, view);
        });
        if (!TextUtils.isEmpty(dataLists.get(position).getTank_code())) {
            holder.tankCodeText.setText(dataLists.get(position).getTank_code());
        } else {
            holder.tankCodeText.setText("");
        }
        holder.tankCodeLayout.setOnClickListener(view -> {
            onTankCodeOffClick(position, view);
        });
        holder.fromTankCodeLayout.setOnClickListener(view -> {
            onTankCodeOnClick(position, view);
        });
        if (!TextUtils.isEmpty(dataLists.get(position).getTemp_warehouse_code())) {
            holder.tempWarehouseCodeText.setText(dataLists.get(position).getTemp_warehouse_code());
        } else {
            holder.tempWarehouseCodeText.setText("");
        }
        holder.tempWarehouseCodeLayout.setOnClickListener(view -> {
            onTempWarehouseCodeOffClick(position, view);
        });
        holder.fromTempWarehouseCodeLayout.setOnClickListener(view -> {
            onTempWarehouseCodeOnClick(position, view);
        });
        if (!TextUtils.isEmpty(dataLists.get(position).getPosition_desc())) {
            holder.positionDescText.setText(dataLists.get(position).getPosition_desc());
        } else {
            holder.positionDescText.setText("");
        }
        holder.positionDescLayout.setOnClickListener(view -> {
            onPositionDescOffClick(position, view);
        });
        holder.fromPositionDescLayout.setOnClickListener(view -> {
            onPositionDescOnClick(position, view);
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself. The parent is
        // still passed so that the layout's root parameters take effect.
        View view = LayoutInflater.from(context).inflate(R.layout.item_chemicals_send_goods, parent,
                false);
        return new ViewHolder(view);
    }

    /**
     * Inflates the footer layout against the nested RecyclerView, gives its text view an
     * underlined dark add label built from an HTML snippet, and installs the footer on the nested
     * adapter.
     */
    private void addBatchFooter(AddTraceBatchAdapter adapter, RecyclerView recyclerView) {
        View headerView = LayoutInflater.from(context).inflate(R.layout.item_footer_start_up_job_list_two_asbm, recyclerView, false);
        TextView tv = headerView.findViewById(R.id.item_tv_footer_add_item);
        tv.setText(Html.fromHtml("<font color=\"#333333\"><u>+添加批次号</u></font>"));
        //添加到适配器
        adapter.setFooterView(headerView);
    }

    /**
     * Hands only the row position to the host, which has to look up the record in dataLists
     * itself.
     */
    private void getOutboundWarehouseClick(int position, View view) {
        if (listener != null) {
            listener.onGetOutboundWarehouse(position);
        }
    }

    /**
     * Reached only through the get button, which is shown in mode 2 when mcds_type is "1".
     */
    private void getTraceBatchIdClick(int position, View view) {
        if (listener != null) {
            listener.onGetTraceBatchId(position);
        }
    }

    /**
     * Both buttons pass the stored amount string, not the editor text. While the user types, the
     * type-0 watcher keeps the stored amount matching the editor.
     */
    private void subtractAmountClick(int position, View view) {
        updateAmount(position, true, dataLists.get(position).getAmount());
    }

    private void addAmountClick(int position, View view) {
        updateAmount(position, false, dataLists.get(position).getAmount());
    }

    /**
     * Flips the record's flag and rebinds every row rather than just this position.
     */
    private void toggleExpandedByTitleClick(int position, View view) {
        dataLists.get(position).setExpanded(!dataLists.get(position).isExpanded());
        notifyDataSetChanged();
    }

    private void toggleExpandedByIconClick(int position, View view) {
        dataLists.get(position).setExpanded(!dataLists.get(position).isExpanded());
        notifyDataSetChanged();
    }

    /**
     * Removing the record is left to the host. This adapter does not change dataLists here.
     */
    private void onDeleteClick(int position, View view) {
        if (listener != null) {
            listener.onDelete(position);
        }
    }

    private void onPurposeClick(int position, View view) {
        if (listener != null) {
            listener.onPurpose(position);
        }
    }

    /**
     * Does nothing without a listener. In mode 3, a type that is set and is not "0" blocks the
     * callback, which matches the icon hidden during bind.
     */
    private void onWarehouseTypeClick(int position, View view) {
        if (listener != null) {
            if ((mode == 3) && (!TextUtils.isEmpty(dataLists.get(position).getWarehouse_type())) && (!"0".equals(dataLists.get(position).getWarehouse_type()))) {
                return;
            }
            listener.onWarehouseType(position);
        }
    }

    /**
     * The On variants pass true and are wired to the from-rows shown in mode 3. The Off variants
     * pass false and are wired to the destination rows.
     */
    private void onWarehouseCodeOnClick(int position, View view) {
        if (listener != null) {
            listener.onWarehouseCode(position, true);
        }
    }

    private void onWarehouseCodeOffClick(int position, View view) {
        if (listener != null) {
            listener.onWarehouseCode(position, false);
        }
    }

    private void onWarehouseAreaCodeOnClick(int position, View view) {
        if (listener != null) {
            listener.onWarehouseAreaCode(position, true);
        }
    }

    private void onWarehouseAreaCodeOffClick(int position, View view) {
        if (listener != null) {
            listener.onWarehouseAreaCode(position, false);
        }
    }

    private void onLocationCodeListOnClick(int position, View view) {
        if (listener != null) {
            listener.onLocationCodeList(position, true);
        }
    }

    private void onLocationCodeListOffClick(int position, View view) {
        if (listener != null) {
            listener.onLocationCodeList(position, false);
        }
    }

    private void onTankGroupCodeOnClick(int position, View view) {
        if (listener != null) {
            listener.onTankGroupCode(position, true);
        }
    }

    private void onTankGroupCodeOffClick(int position, View view) {
        if (listener != null) {
            listener.onTankGroupCode(position, false);
        }
    }

    private void onTankCodeOnClick(int position, View view) {
        if (listener != null) {
            listener.onTankCode(position, true);
        }
    }

    private void onTankCodeOffClick(int position, View view) {
        if (listener != null) {
            listener.onTankCode(position, false);
        }
    }

    private void onTempWarehouseCodeOnClick(int position, View view) {
        if (listener != null) {
            listener.onTempWarehouseCode(position, true);
        }
    }

    private void onTempWarehouseCodeOffClick(int position, View view) {
        if (listener != null) {
            listener.onTempWarehouseCode(position, false);
        }
    }

    private void onPositionDescOnClick(int position, View view) {
        if (listener != null) {
            listener.onPositionDesc(position, true);
        }
    }

    private void onPositionDescOffClick(int position, View view) {
        if (listener != null) {
            listener.onPositionDesc(position, false);
        }
    }

    /**
     * Steps the amount by 1.0 and stores it back as String.valueOf(double). For example, "2" plus
     * one becomes "3.0", and "3.5" minus one becomes "2.5". An empty amount counts as "0".
     * Otherwise the string must parse as a BigDecimal, so a non-numeric amount throws.
     */
    private void updateAmount(int position, boolean isSubtract, String amountString) {
        // An empty string becomes "0" before parsing, so the BigDecimal constructor never receives
        // an empty string.
        if (TextUtils.isEmpty(amountString)) {
            amountString = "0";
        }
        amountDecimal = new BigDecimal(amountString);
        stepDecimal = new BigDecimal("1.0");
        // amount is refreshed only for positive values. For "0" or a negative value the field
        // keeps whatever an earlier call left there.
        if (!TextUtils.isEmpty(amountString) && (amountDecimal.doubleValue() > 0.0)) {
            amount = amountDecimal.doubleValue();
        }
        // Subtracting when amount is at or below 0 shows a toast and returns before the record is
        // changed.
        if (isSubtract && (amount <= 0)) {
            Toast.makeText(context, "不能小于0！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (isSubtract) {
            // Any text starting with "0" drops straight to 0 when subtracting. For example, "0.7"
            // minus one becomes 0 rather than -0.3.
            if (amountString.startsWith("0")) {
                amount = 0;
            } else {
                amount = amountDecimal.subtract(stepDecimal).doubleValue();
            }
        } else {
            amount = amountDecimal.add(stepDecimal).doubleValue();
        }
        // The stored form comes from String.valueOf(double), for example "3.0".
        // notifyDataSetChanged then rebinds the quantity editor, the total and the summary from
        // it.
        dataLists.get(position).setAmount(String.valueOf(amount));
        notifyDataSetChanged();
    }

    /**
     * Accepts anything the BigDecimal(String) constructor parses, such as "12", "-1.5" or "1e3".
     * Null, empty text and strings like "." or "1.2.3" return false.
     */
    private static boolean isNumber(String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        try {
            new BigDecimal(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Each instance is fixed to one editor type, one row position and one holder: 0 is quantity, 1
     * batch id, 2 total and 3 consignee. It writes into dataLists at that position, and
     * onBindViewHolder removes it through the view tag before the holder is reused.
     */
    public class ItemTextWatch implements TextWatcher {
        private int type = -1;
        private int position = 0;
        private ViewHolder holder;

        public ItemTextWatch(int type, int position, ViewHolder holder) {
            this.type = type;
            this.position = position;
            this.holder = holder;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Guards against a position that is no longer in the list, for example when the list
            // shrank while the watcher was still attached.
            if (dataLists == null || dataLists.isEmpty() || dataLists.size() <= position) {
                return;
            }
            switch (type) {
                case 0://数量
                    //避免setText导致的无限循环
                    if (suppressingText) {
                        return; // 如果是由代码修改导致的变化，则直接返回
                    }
                    // Set before writing to outboundNumEdit, so that the type-2 watcher on that
                    // field returns at once instead of writing an amount back into this field.
                    suppressingText = true;
                    // Blank input is stored as "0", and so is text BigDecimal does not accept,
                    // such as a lone ".".
                    dataLists.get(position).setAmount(isNumber(s.toString().trim()) ? s.toString().trim() : "0");
                    // With a non-zero amount, the total becomes amount × unit_count; for example 2
                    // and 5 give "10". With no unit_count it becomes the amount itself. For an
                    // amount of "0", this branch clears the unit label text.
                    if (holder != null && holder.outboundNumText != null) {
                        if (!TextUtils.isEmpty(dataLists.get(position).getAmount()) && !"0".equals(dataLists.get(position).getAmount())) {
                            BigDecimal number = new BigDecimal(dataLists.get(position).getAmount());
                            if (!TextUtils.isEmpty(dataLists.get(position).getUnit_count()) && !"0".equals(dataLists.get(position).getUnit_count())) {
                                BigDecimal product = new BigDecimal(dataLists.get(position).getUnit_count());
                                holder.outboundNumEdit.setText(number.multiply(product).toString());
                            } else {
                                holder.outboundNumEdit.setText(dataLists.get(position).getAmount());
                            }
                        } else {
                            holder.outboundNumText.setText("");
                        }
                    }
                    // Cleared only after the nested setText returns. Because the flag covers the
                    // whole adapter, any other watcher that fires during this window also returns
                    // early.
                    suppressingText = false;
                    break;
                case 1://批次号
                    // The stored id is the trimmed text; blank text stores an empty string.
                    dataLists.get(position).setTrace_batch_id(!TextUtils.isEmpty(s.toString().trim()) ? s.toString().trim() : "");
                    break;
                case 2://总量
                    //避免setText导致的无限循环
                    if (suppressingText) {
                        return; // 如果是由代码修改导致的变化，则直接返回
                    }
                    // Same guard as the quantity case, so that writing the derived amount into
                    // scoreEdit does not start a type-0 round trip back into this field.
                    suppressingText = true;
                    // total ÷ unit_count is rounded to 2 places, half up. For example, a total of
                    // 10 with unit_count 3 gives an amount of "3.33". A blank, "0" or non-numeric
                    // total sets the amount to "0".
                    if (isNumber(s.toString().trim()) && !"0".equals(s.toString().trim())) {
                        BigDecimal number = new BigDecimal(s.toString().trim());
                        if (!TextUtils.isEmpty(dataLists.get(position).getUnit_count()) && !"0".equals(dataLists.get(position).getUnit_count())) {
                            BigDecimal product = new BigDecimal(dataLists.get(position).getUnit_count());
                            dataLists.get(position).setAmount(number.divide(product, 2, RoundingMode.HALF_UP).toString());
                        } else {
                            // Without a unit_count, the total is used as the amount and keeps its
                            // text form; for example "7.50" stays "7.50". A total of "0.0" is
                            // numeric and is not the exact string "0", so it ends up as an amount
                            // of "0.00" when unit_count is 3.
                            dataLists.get(position).setAmount(number.toString());
                        }
                    } else {
                        dataLists.get(position).setAmount("0");
                    }
                    // This setText fires the type-0 watcher, which returns because the flag is
                    // still set. The quantity editor therefore shows the rounded amount without
                    // sending it back through multiplication.
                    if (holder != null && holder.scoreEdit != null) {
                        holder.scoreEdit.setText(dataLists.get(position).getAmount());
                    }
                    suppressingText = false;
                    break;
                case 3://收货单位
                    // The stored name is the trimmed text; blank text stores an empty string.
                    dataLists.get(position).setConsignee_enterprise_name(!TextUtils.isEmpty(s.toString().trim()) ? s.toString().trim() : "");
                    break;

            }
        }
    }

    /**
     * Callbacks into the host screen, keyed by row position. For the location methods, isMove is
     * true when the tap came from a from-row and false when it came from a destination row.
     */
    public interface ViewClickListener {
        void onItemClick(int position);

        void onDelete(int position);

        void onEditClick(int position, String editString, String text, int type);

        void onGetOutboundWarehouse(int position);

        void onChooseTraceBatchId(RecyclerView.Adapter adapter, int position, int childPosition);

        void onGetTraceBatchId(int position);

        void onPurpose(int position);

        void onWarehouseType(int position);

        void onWarehouseCode(int position, boolean isMove);

        void onWarehouseAreaCode(int position, boolean isMove);

        void onLocationCodeList(int position, boolean isMove);

        void onShelfCodeList(int position);

        void onFreezerCodeList(int position);

        void onTankGroupCode(int position, boolean isMove);

        void onTankCode(int position, boolean isMove);

        void onTempWarehouseCode(int position, boolean isMove);

        void onPositionDesc(int position, boolean isMove);

    }

    /**
     * Looks up every child view once by id. onBindViewHolder then only sets texts, visibility and
     * listeners on these stored references.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public ImageView expandIcon;
        public LinearLayout expandLayout;
        public TextView traceUrlText;
        public ImageView deleteIcon;
        public LinearLayout outboundWarehouseLayout;
        public TextView outboundWarehouseDesc;
        public TextView outboundWarehouseText;
        public ImageView outboundWarehouseIcon;
        public TextView receiveDesc;
        public FrameLayout addFrame;
        public ImageView subtractIcon;
        public EditText scoreEdit;
        public FrameLayout subtractFrame;
        public ImageView addIcon;
        public TextView getText;
        public RecyclerView traceBatchRecycler;
        public RelativeLayout outboundNumLayout;
        public TextView outboundDesc;
        public TextView outboundNumText;
        public EditText outboundNumEdit;
        public TextView batchNumText;
        public TextView goodsNameText;
        public TextView merchandiseSpecText;
        public TextView traceBatchIdDesc;
        public LinearLayout traceBatchIdLayout;
        public EditText traceBatchIdEdit;
        public LinearLayout acceptLayout;
        public TextView acceptDesc;
        public EditText acceptEdit;
        public LinearLayout sendGoodNumLayout;
        public TextView sendGoodNumText;
        public LinearLayout specificationsLayout;
        public TextView specificationsText;
        public LinearLayout purposeLayout;
        public TextView purposeText;
        public LinearLayout goodsFromLayout;
        public TextView goodsFromText;
        public LinearLayout warehouseTypeLayout;
        public TextView warehouseTypeDesc;
        public TextView warehouseTypeText;
        public ImageView warehouseTypeIcon;
        public LinearLayout fromWarehouseCodeLayout;
        public TextView fromWarehouseCodeDesc;
        public TextView fromWarehouseCodeText;
        public LinearLayout fromWarehouseAreaCodeLayout;
        public TextView fromWarehouseAreaCodeDesc;
        public TextView fromWarehouseAreaCodeText;
        public LinearLayout fromLocationCodeLayout;
        public TextView fromLocationCodeDesc;
        public TextView fromLocationCodeText;
        public LinearLayout warehouseCodeLayout;
        public TextView warehouseCodeDesc;
        public TextView warehouseCodeText;
        public LinearLayout warehouseAreaCodeLayout;
        public TextView warehouseAreaCodeDesc;
        public TextView warehouseAreaCodeText;
        public LinearLayout locationCodeListLayout;
        public TextView locationCodeListDesc;
        public TextView locationCodeListText;
        public LinearLayout shelfCodeListLayout;
        public TextView shelfCodeListDesc;
        public TextView shelfCodeListText;
        public LinearLayout freezerCodeListLayout;
        public TextView freezerCodeListDesc;
        public TextView freezerCodeListText;
        public LinearLayout fromTankGroupCodeLayout;
        public TextView fromTankGroupCodeDesc;
        public TextView fromTankGroupCodeText;
        public LinearLayout fromTankCodeLayout;
        public TextView fromTankCodeDesc;
        public TextView fromTankCodeText;
        public LinearLayout tankGroupCodeLayout;
        public TextView tankGroupCodeDesc;
        public TextView tankGroupCodeText;
        public LinearLayout tankCodeLayout;
        public TextView tankCodeDesc;
        public TextView tankCodeText;
        public LinearLayout fromTempWarehouseCodeLayout;
        public TextView fromTempWarehouseCodeDesc;
        public TextView fromTempWarehouseCodeText;
        public LinearLayout fromPositionDescLayout;
        public TextView fromPositionDescDesc;
        public TextView fromPositionDescText;
        public LinearLayout tempWarehouseCodeLayout;
        public TextView tempWarehouseCodeDesc;
        public TextView tempWarehouseCodeText;
        public LinearLayout positionDescLayout;
        public TextView positionDescDesc;
        public TextView positionDescText;

        /**
         * These references are used in bind without null checks, so item_chemicals_send_goods must
         * contain every id looked up here.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_name);
            expandIcon = itemView.findViewById(R.id.iv_expand);
            expandLayout = itemView.findViewById(R.id.ll_expend);
            traceUrlText = itemView.findViewById(R.id.tv_trace_url_unicode);
            deleteIcon = itemView.findViewById(R.id.iv_delete);
            outboundWarehouseLayout = itemView.findViewById(R.id.ll_outbound_warehouse);
            outboundWarehouseDesc = itemView.findViewById(R.id.tv_outbound_warehouse_des);
            outboundWarehouseText = itemView.findViewById(R.id.tv_outbound_warehouse);
            outboundWarehouseIcon = itemView.findViewById(R.id.iv_outbound_warehouse);
            receiveDesc = itemView.findViewById(R.id.tv_receive_des);
            addFrame = itemView.findViewById(R.id.fl_add);
            subtractIcon = itemView.findViewById(R.id.ic_subtract);
            scoreEdit = itemView.findViewById(R.id.et_score);
            subtractFrame = itemView.findViewById(R.id.fl_subtract);
            addIcon = itemView.findViewById(R.id.iv_add);
            getText = itemView.findViewById(R.id.tv_get);
            traceBatchRecycler = itemView.findViewById(R.id.rv_trace_batch_id);
            outboundNumLayout = itemView.findViewById(R.id.ll_outbound_num);
            outboundDesc = itemView.findViewById(R.id.tv_outbound_des);
            outboundNumText = itemView.findViewById(R.id.tv_outbound_num);
            outboundNumEdit = itemView.findViewById(R.id.et_outbound_num);
            batchNumText = itemView.findViewById(R.id.tv_batch_num);
            goodsNameText = itemView.findViewById(R.id.tv_goods_name);
            merchandiseSpecText = itemView.findViewById(R.id.tv_merchandise_spec);
            traceBatchIdDesc = itemView.findViewById(R.id.tv_trace_batch_id_des);
            traceBatchIdLayout = itemView.findViewById(R.id.ll_trace_batch_id);
            traceBatchIdEdit = itemView.findViewById(R.id.et_trace_batch_id);
            acceptLayout = itemView.findViewById(R.id.ll_accept);
            acceptDesc = itemView.findViewById(R.id.tv_accept_des);
            acceptEdit = itemView.findViewById(R.id.et_accept);
            sendGoodNumLayout = itemView.findViewById(R.id.ll_send_good_num);
            sendGoodNumText = itemView.findViewById(R.id.tv_send_good_num);
            specificationsLayout = itemView.findViewById(R.id.ll_specifications);
            specificationsText = itemView.findViewById(R.id.tv_specifications);
            purposeLayout = itemView.findViewById(R.id.ll_purpose);
            purposeText = itemView.findViewById(R.id.tv_purpose);
            goodsFromLayout = itemView.findViewById(R.id.ll_goods_from);
            goodsFromText = itemView.findViewById(R.id.tv_goods_from);
            warehouseTypeLayout = itemView.findViewById(R.id.ll_warehouse_type);
            warehouseTypeDesc = itemView.findViewById(R.id.tv_warehouse_type_des);
            warehouseTypeText = itemView.findViewById(R.id.tv_warehouse_type);
            warehouseTypeIcon = itemView.findViewById(R.id.iv_warehouse_type);
            fromWarehouseCodeLayout = itemView.findViewById(R.id.ll_from_warehouse_code);
            fromWarehouseCodeDesc = itemView.findViewById(R.id.tv_from_warehouse_code_des);
            fromWarehouseCodeText = itemView.findViewById(R.id.tv_from_warehouse_code);
            fromWarehouseAreaCodeLayout = itemView.findViewById(R.id.ll_from_warehouse_area_code);
            fromWarehouseAreaCodeDesc = itemView.findViewById(R.id.tv_from_warehouse_area_code_des);
            fromWarehouseAreaCodeText = itemView.findViewById(R.id.tv_from_warehouse_area_code);
            fromLocationCodeLayout = itemView.findViewById(R.id.ll_from_location_code);
            fromLocationCodeDesc = itemView.findViewById(R.id.tv_from_location_code_des);
            fromLocationCodeText = itemView.findViewById(R.id.tv_from_location_code);
            warehouseCodeLayout = itemView.findViewById(R.id.ll_warehouse_code);
            warehouseCodeDesc = itemView.findViewById(R.id.tv_warehouse_code_des);
            warehouseCodeText = itemView.findViewById(R.id.tv_warehouse_code);
            warehouseAreaCodeLayout = itemView.findViewById(R.id.ll_warehouse_area_code);
            warehouseAreaCodeDesc = itemView.findViewById(R.id.tv_warehouse_area_code_des);
            warehouseAreaCodeText = itemView.findViewById(R.id.tv_warehouse_area_code);
            locationCodeListLayout = itemView.findViewById(R.id.ll_location_code_list);
            locationCodeListDesc = itemView.findViewById(R.id.tv_location_code_list_des);
            locationCodeListText = itemView.findViewById(R.id.tv_location_code_list);
            shelfCodeListLayout = itemView.findViewById(R.id.ll_shelf_code_list);
            shelfCodeListDesc = itemView.findViewById(R.id.tv_shelf_code_list_des);
            shelfCodeListText = itemView.findViewById(R.id.tv_shelf_code_list);
            freezerCodeListLayout = itemView.findViewById(R.id.ll_freezer_code_list);
            freezerCodeListDesc = itemView.findViewById(R.id.tv_freezer_code_list_des);
            freezerCodeListText = itemView.findViewById(R.id.tv_freezer_code_list);
            fromTankGroupCodeLayout = itemView.findViewById(R.id.ll_from_tank_group_code);
            fromTankGroupCodeDesc = itemView.findViewById(R.id.tv_from_tank_group_code_des);
            fromTankGroupCodeText = itemView.findViewById(R.id.tv_from_tank_group_code);
            fromTankCodeLayout = itemView.findViewById(R.id.ll_from_tank_code);
            fromTankCodeDesc = itemView.findViewById(R.id.tv_from_tank_code_des);
            fromTankCodeText = itemView.findViewById(R.id.tv_from_tank_code);
            tankGroupCodeLayout = itemView.findViewById(R.id.ll_tank_group_code);
            tankGroupCodeDesc = itemView.findViewById(R.id.tv_tank_group_code_des);
            tankGroupCodeText = itemView.findViewById(R.id.tv_tank_group_code);
            tankCodeLayout = itemView.findViewById(R.id.ll_tank_code);
            tankCodeDesc = itemView.findViewById(R.id.tv_tank_code_des);
            tankCodeText = itemView.findViewById(R.id.tv_tank_code);
            fromTempWarehouseCodeLayout = itemView.findViewById(R.id.ll_from_temp_warehouse_code);
            fromTempWarehouseCodeDesc = itemView.findViewById(R.id.tv_from_temp_warehouse_code_des);
            fromTempWarehouseCodeText = itemView.findViewById(R.id.tv_from_temp_warehouse_code);
            fromPositionDescLayout = itemView.findViewById(R.id.ll_from_position_desc);
            fromPositionDescDesc = itemView.findViewById(R.id.tv_from_position_desc_des);
            fromPositionDescText = itemView.findViewById(R.id.tv_from_position_desc);
            tempWarehouseCodeLayout = itemView.findViewById(R.id.ll_temp_warehouse_code);
            tempWarehouseCodeDesc = itemView.findViewById(R.id.tv_temp_warehouse_code_des);
            tempWarehouseCodeText = itemView.findViewById(R.id.tv_temp_warehouse_code);
            positionDescLayout = itemView.findViewById(R.id.ll_position_desc);
            positionDescDesc = itemView.findViewById(R.id.tv_position_desc_des);
            positionDescText = itemView.findViewById(R.id.tv_position_desc);
        }
    }
}
