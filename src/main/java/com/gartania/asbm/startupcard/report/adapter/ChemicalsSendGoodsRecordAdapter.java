/*
 * Binds stock movement records (inbound when operationType is 1, outbound when 2, transfer for any
 * other value) into RecyclerView rows, and handles the row's link text and tab buttons. The
 * operationType fixed at construction picks the labels, which location rows show, and whether
 * target locations come from the warehouse_* or to_* fields. The record's warehouse type picks
 * which family of location rows appears: warehouse, tank or temporary area. Each bind sets the
 * visibility of every toggled row itself, because ViewHolders are recycled. The link text reports
 * the bound position to the OnClickListener. Tab clicks go through onTabClick, which opens a
 * detail screen or a dropdown of overflow tabs; the popupWindow field carries that dropdown from
 * showTipPopupWindow to handlePopupTabClick so it can be dismissed.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.startupcard.report.bean.ChemicalsSendGoodsRecordBean;
import com.gartania.asbm.startupcard.report.mvp.activity.ReportFormCheckFourTokenActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：物品出入库记录列表适配器
 */
public class ChemicalsSendGoodsRecordAdapter extends RecyclerView.Adapter<ChemicalsSendGoodsRecordAdapter.ViewHolder> {
    /**
     * Used to inflate the row and popup layouts, to build the tab layout managers, to run the
     * permission check and to start the detail activity.
     */
    private Context context;
    /**
     * Only 1 and 2 are tested by value; any other number, 3 or otherwise, takes the transfer
     * branch in every label and visibility choice below.
     */
    private int operationType;//操作类别 1:入库 2:出库 3:移库
    /**
     * Read by position on every bind, so the caller must call a notify method after changing it.
     * The adapter stores the reference it is given rather than a list of its own, and a null list
     * yields zero items.
     */
    public List<ChemicalsSendGoodsRecordBean.DataBean.ListBean> listBeans;
    /**
     * May be null; notifyItemClick checks before calling it. setOnClickListener can replace it
     * after construction.
     */
    private OnClickListener itemClickListener;
    /**
     * Holds the most recent dropdown created by showTipPopupWindow and stays null until the first
     * "更多" tap. handlePopupTabClick reads it to close the menu after a choice.
     */
    private PopupWindow popupWindow;
    //查看的权限
    private boolean canView;

    /**
     * Takes the list and operation type as they are; the permission lookup below runs once here,
     * so canView keeps that result for the adapter's lifetime.
     */
    public ChemicalsSendGoodsRecordAdapter(Context context, int operationType, List<ChemicalsSendGoodsRecordBean.DataBean.ListBean> listBeans, OnClickListener itemClickListener) {
        super();
        this.context = context;
        this.operationType = operationType;
        this.listBeans = listBeans;
        this.itemClickListener = itemClickListener;

        // The three string arguments are passed as they stand; only the boolean result is stored.
        if (UserPermissionUtil.getPermission(context, "FOURORDERSMANAGEMENT","FOURORDERSMANAGEMENT","VIEW")){
            canView = true;
        }else {
            canView = false;
        }
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so the adapter can be set before data arrives. Once the
        // count is above zero, onBindViewHolder reads listBeans without a null check.
        return listBeans != null ? listBeans.size() : 0;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false lets the row take its layout params
        // from the RecyclerView while leaving attachment to the RecyclerView, which adds the view
        // itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_chemicals_send_goods_record_asbm, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // These four are reset first on every bind, because a recycled holder may still carry
        // another row's visibility. The tab RecyclerView is made visible here but is set again at
        // the end of the bind from the tab list.
        holder.tabLayout.setVisibility(View.GONE);
        holder.tabRecyclerView.setVisibility(View.VISIBLE);
        holder.lineView.setVisibility(View.VISIBLE);
        holder.checkIcon.setVisibility(View.GONE);

        //名称
        if (!TextUtils.isEmpty(listBeans.get(position).getMerchandise_name())){
            // An empty or null name falls through to the else branch, which writes an empty
            // string. That clears the text a recycled holder may still show from an earlier
            // record.
            holder.nameText.setText(listBeans.get(position).getMerchandise_name());
        }else {
            holder.nameText.setText("");
        }

        //溯源码
        if (!TextUtils.isEmpty(listBeans.get(position).getBar_code())){
            // The traceability row appears only when bar_code is non-empty. When it is hidden its
            // old text is left in place, but it cannot be seen.
            holder.traceabilityCodeLayout.setVisibility(View.VISIBLE);
            holder.traceabilityCodeText.setText(listBeans.get(position).getBar_code());
        }else {
            holder.traceabilityCodeLayout.setVisibility(View.GONE);
        }

        //操作数量
        holder.optionNumLabel.setText(operationType == 1 ? "入库数量：" : (operationType == 2 ? "出库数量：" : "移库数量："));
        // The label just above reads 入库数量 for 1, 出库数量 for 2, and 移库数量 for anything else. The
        // amount is a string shown exactly as received; an empty amount hides the whole row
        // instead of showing a blank value.
        if (!TextUtils.isEmpty(listBeans.get(position).getAmount())){
            holder.optionNumLayout.setVisibility(View.VISIBLE);
            holder.optionNumText.setText(listBeans.get(position).getAmount());
        }else {
            holder.optionNumLayout.setVisibility(View.GONE);
        }

        //物品编号（bar_code 不为空时显示溯源物品编号）
        if (!TextUtils.isEmpty(listBeans.get(position).getBar_code()) && !TextUtils.isEmpty(listBeans.get(position).getTrace_merchandise_id())){
            // A traced item shows its trace_merchandise_id only when both bar_code and that id are
            // non-empty. Example: bar_code "B1" with trace id "T9" shows "T9"; bar_code "B1" with
            // an empty trace id falls to the else branch.
            holder.goodsIdLayout.setVisibility(View.VISIBLE);
            holder.goodsIdText.setText(listBeans.get(position).getTrace_merchandise_id());
        }else {
            // Fallback for untraced records or a missing trace id: merchandise_id is used, and the
            // row hides when that is empty too.
            if (!TextUtils.isEmpty(listBeans.get(position).getMerchandise_id())){
                holder.goodsIdLayout.setVisibility(View.VISIBLE);
                holder.goodsIdText.setText(listBeans.get(position).getMerchandise_id());
            }else {
                holder.goodsIdLayout.setVisibility(View.GONE);
            }
        }

        //规格
        if (!TextUtils.isEmpty(listBeans.get(position).getMerchandise_spec())){
            // Specification shows as received; an empty value hides the row.
            holder.specificationsLayout.setVisibility(View.VISIBLE);
            holder.specificationsText.setText(listBeans.get(position).getMerchandise_spec());
        }else {
            holder.specificationsLayout.setVisibility(View.GONE);
        }

        // 溯源批次号
        if (!TextUtils.isEmpty(listBeans.get(position).getBatch_code())){
            // The batch code row follows the same rule: non-empty shows it, empty hides it.
            holder.traceBatchIdLayout.setVisibility(View.VISIBLE);
            holder.traceBatchIdText.setText(listBeans.get(position).getBatch_code());
        }else {
            holder.traceBatchIdLayout.setVisibility(View.GONE);
        }

        //仓库类型
        holder.storageTypeLabel.setText(operationType == 1 ? "仓库类型：" : (operationType == 2 ? "仓库类型：" : "目标仓库类型："));
        // The label set just above reads 目标仓库类型 only for transfers. For inbound and outbound the
        // row filled here is hidden again further down whenever the type is non-empty, so in
        // practice it appears only for transfers.
        if (!TextUtils.isEmpty(listBeans.get(position).getWarehouse_type())){
            holder.storageTypeLayout.setVisibility(View.VISIBLE);
            //1.仓库 2.储罐 其他.暂落区
            if ("1".equals(listBeans.get(position).getWarehouse_type())){
                // "1" maps to a warehouse label.
                holder.storageTypeText.setText("仓库");
            }else if ("2".equals(listBeans.get(position).getWarehouse_type())){
                // "2" maps to a tank label.
                holder.storageTypeText.setText("储罐");
            }else {
                // Any other non-empty code, such as "3" or "0", is shown as 暂落区; no value is
                // rejected.
                holder.storageTypeText.setText("暂落区");
            }
        }else {
            holder.storageTypeLayout.setVisibility(View.GONE);
        }

        // Inbound branch. Each warehouse-type case sets all fourteen location rows itself, so no
        // visibility survives from a recycled holder whatever case it last showed.
        if (operationType == 1) {
            //仓库类型(区域)
            if (!TextUtils.isEmpty(listBeans.get(position).getWarehouse_type())){
                // For inbound the type text is hidden. The kind of location is instead shown by
                // which target rows appear.
                holder.storageTypeLayout.setVisibility(View.GONE);
                //1.仓库 2.储罐
                if ("1".equals(listBeans.get(position).getWarehouse_type())){
                    // Warehouse type "1": only the target warehouse, room and location rows.
                    // Inbound records have no source location, so all source rows are hidden.
                    holder.moveStorageLayout.setVisibility(View.GONE);
                    holder.moveRoomLayout.setVisibility(View.GONE);
                    holder.moveLocationLayout.setVisibility(View.GONE);

                    holder.targetStorageLayout.setVisibility(View.VISIBLE);
                    holder.targetRoomLayout.setVisibility(View.VISIBLE);
                    holder.targetLocationLayout.setVisibility(View.VISIBLE);
                    holder.tankGroupCodeLayout.setVisibility(View.GONE);
                    holder.tankCodeLayout.setVisibility(View.GONE);
                    holder.targetTankGroupCodeLayout.setVisibility(View.GONE);
                    holder.targetTankCodeLayout.setVisibility(View.GONE);
                    holder.tempWarehouseCodeLayout.setVisibility(View.GONE);
                    holder.positionDescLayout.setVisibility(View.GONE);
                    holder.targetTempWarehouseCodeLayout.setVisibility(View.GONE);
                    holder.targetPositionDescLayout.setVisibility(View.GONE);

                }else if ("2".equals(listBeans.get(position).getWarehouse_type())){
                    // Tank type "2": only the target tank group and tank rows are visible.
                    holder.moveStorageLayout.setVisibility(View.GONE);
                    holder.moveRoomLayout.setVisibility(View.GONE);
                    holder.moveLocationLayout.setVisibility(View.GONE);

                    holder.targetStorageLayout.setVisibility(View.GONE);
                    holder.targetRoomLayout.setVisibility(View.GONE);
                    holder.targetLocationLayout.setVisibility(View.GONE);
                    holder.tankGroupCodeLayout.setVisibility(View.GONE);
                    holder.tankCodeLayout.setVisibility(View.GONE);
                    holder.targetTankGroupCodeLayout.setVisibility(View.VISIBLE);
                    holder.targetTankCodeLayout.setVisibility(View.VISIBLE);
                    holder.tempWarehouseCodeLayout.setVisibility(View.GONE);
                    holder.positionDescLayout.setVisibility(View.GONE);
                    holder.targetTempWarehouseCodeLayout.setVisibility(View.GONE);
                    holder.targetPositionDescLayout.setVisibility(View.GONE);

                }else {
                    // Any other non-empty type: only the two target temporary-area rows are
                    // visible.
                    holder.moveStorageLayout.setVisibility(View.GONE);
                    holder.moveRoomLayout.setVisibility(View.GONE);
                    holder.moveLocationLayout.setVisibility(View.GONE);
                    holder.targetStorageLayout.setVisibility(View.GONE);
                    holder.targetRoomLayout.setVisibility(View.GONE);
                    holder.targetLocationLayout.setVisibility(View.GONE);
                    holder.tankGroupCodeLayout.setVisibility(View.GONE);
                    holder.tankCodeLayout.setVisibility(View.GONE);
                    holder.targetTankGroupCodeLayout.setVisibility(View.GONE);
                    holder.targetTankCodeLayout.setVisibility(View.GONE);
                    holder.tempWarehouseCodeLayout.setVisibility(View.GONE);
                    holder.positionDescLayout.setVisibility(View.GONE);
                    holder.targetTempWarehouseCodeLayout.setVisibility(View.VISIBLE);
                    holder.targetPositionDescLayout.setVisibility(View.VISIBLE);
                }
            }else {
                // Without a warehouse type no location family can be chosen, so all fourteen
                // location rows are hidden.
                holder.moveStorageLayout.setVisibility(View.GONE);
                holder.moveRoomLayout.setVisibility(View.GONE);
                holder.moveLocationLayout.setVisibility(View.GONE);
                holder.targetStorageLayout.setVisibility(View.GONE);
                holder.targetRoomLayout.setVisibility(View.GONE);
                holder.targetLocationLayout.setVisibility(View.GONE);
                holder.tankGroupCodeLayout.setVisibility(View.GONE);
                holder.tankCodeLayout.setVisibility(View.GONE);
                holder.targetTankGroupCodeLayout.setVisibility(View.GONE);
                holder.targetTankCodeLayout.setVisibility(View.GONE);
                holder.tempWarehouseCodeLayout.setVisibility(View.GONE);
                holder.positionDescLayout.setVisibility(View.GONE);
                holder.targetTempWarehouseCodeLayout.setVisibility(View.GONE);
                holder.targetPositionDescLayout.setVisibility(View.GONE);
            }

            // The type row is shared by inbound and outbound; its label is rewritten on each bind
            // so a recycled holder never keeps the other label.
            holder.inboundTypeLabel.setText("入库类型：");
            //入库类型(1 收货入库 2 生产暂存)
            if (TextUtils.isEmpty(listBeans.get(position).getInbound_type()) || "0".equals(listBeans.get(position).getInbound_type())){
                // Both an empty value and "0" mean no type, and the row is hidden.
                holder.inboundTypeLayout.setVisibility(View.GONE);
            }else {
                holder.inboundTypeLayout.setVisibility(View.VISIBLE);
                if ("1".equals(listBeans.get(position).getInbound_type())){
                    // "1" is shown as 收货入库.
                    holder.inboundTypeText.setText("收货入库");
                }else {
                    // Any value other than "1", once empty and "0" are excluded, is shown as 生产暂存.
                    // Example: "2" and "5" both display it.
                    holder.inboundTypeText.setText("生产暂存");
                }
            }
            //入库时间
            if (!TextUtils.isEmpty(listBeans.get(position).getInbound_time())){
                // The inbound time string is shown unformatted; an empty time clears the text but
                // keeps the row, since timeLayout is never hidden.
                holder.timeText.setText(listBeans.get(position).getInbound_time());
            }else {
                holder.timeText.setText("");
            }
        }else if (operationType == 2){
            //仓库类型(区域)
            if (!TextUtils.isEmpty(listBeans.get(position).getWarehouse_type())){
                // Outbound repeats the inbound visibility rules exactly: type text hidden, target
                // rows only.
                holder.storageTypeLayout.setVisibility(View.GONE);
                //1.仓库 2.储罐
                if ("1".equals(listBeans.get(position).getWarehouse_type())){
                    // Warehouse type "1" for outbound: target warehouse, room and location rows
                    // only.
                    holder.moveStorageLayout.setVisibility(View.GONE);
                    holder.moveRoomLayout.setVisibility(View.GONE);
                    holder.moveLocationLayout.setVisibility(View.GONE);

                    holder.targetStorageLayout.setVisibility(View.VISIBLE);
                    holder.targetRoomLayout.setVisibility(View.VISIBLE);
                    holder.targetLocationLayout.setVisibility(View.VISIBLE);
                    holder.tankGroupCodeLayout.setVisibility(View.GONE);
                    holder.tankCodeLayout.setVisibility(View.GONE);
                    holder.targetTankGroupCodeLayout.setVisibility(View.GONE);
                    holder.targetTankCodeLayout.setVisibility(View.GONE);
                    holder.tempWarehouseCodeLayout.setVisibility(View.GONE);
                    holder.positionDescLayout.setVisibility(View.GONE);
                    holder.targetTempWarehouseCodeLayout.setVisibility(View.GONE);
                    holder.targetPositionDescLayout.setVisibility(View.GONE);

                }else if ("2".equals(listBeans.get(position).getWarehouse_type())){
                    // Tank type "2" for outbound: target tank group and tank rows only.
                    holder.moveStorageLayout.setVisibility(View.GONE);
                    holder.moveRoomLayout.setVisibility(View.GONE);
                    holder.moveLocationLayout.setVisibility(View.GONE);

                    holder.targetStorageLayout.setVisibility(View.GONE);
                    holder.targetRoomLayout.setVisibility(View.GONE);
                    holder.targetLocationLayout.setVisibility(View.GONE);
                    holder.tankGroupCodeLayout.setVisibility(View.GONE);
                    holder.tankCodeLayout.setVisibility(View.GONE);
                    holder.targetTankGroupCodeLayout.setVisibility(View.VISIBLE);
                    holder.targetTankCodeLayout.setVisibility(View.VISIBLE);
                    holder.tempWarehouseCodeLayout.setVisibility(View.GONE);
                    holder.positionDescLayout.setVisibility(View.GONE);
                    holder.targetTempWarehouseCodeLayout.setVisibility(View.GONE);
                    holder.targetPositionDescLayout.setVisibility(View.GONE);

                }else {
                    // Other non-empty types for outbound: target temporary-area rows only.
                    holder.moveStorageLayout.setVisibility(View.GONE);
                    holder.moveRoomLayout.setVisibility(View.GONE);
                    holder.moveLocationLayout.setVisibility(View.GONE);
                    holder.targetStorageLayout.setVisibility(View.GONE);
                    holder.targetRoomLayout.setVisibility(View.GONE);
                    holder.targetLocationLayout.setVisibility(View.GONE);
                    holder.tankGroupCodeLayout.setVisibility(View.GONE);
                    holder.tankCodeLayout.setVisibility(View.GONE);
                    holder.targetTankGroupCodeLayout.setVisibility(View.GONE);
                    holder.targetTankCodeLayout.setVisibility(View.GONE);
                    holder.tempWarehouseCodeLayout.setVisibility(View.GONE);
                    holder.positionDescLayout.setVisibility(View.GONE);
                    holder.targetTempWarehouseCodeLayout.setVisibility(View.VISIBLE);
                    holder.targetPositionDescLayout.setVisibility(View.VISIBLE);
                }
            }else {
                // No warehouse type: every location row is hidden.
                holder.moveStorageLayout.setVisibility(View.GONE);
                holder.moveRoomLayout.setVisibility(View.GONE);
                holder.moveLocationLayout.setVisibility(View.GONE);
                holder.targetStorageLayout.setVisibility(View.GONE);
                holder.targetRoomLayout.setVisibility(View.GONE);
                holder.targetLocationLayout.setVisibility(View.GONE);
                holder.tankGroupCodeLayout.setVisibility(View.GONE);
                holder.tankCodeLayout.setVisibility(View.GONE);
                holder.targetTankGroupCodeLayout.setVisibility(View.GONE);
                holder.targetTankCodeLayout.setVisibility(View.GONE);
                holder.tempWarehouseCodeLayout.setVisibility(View.GONE);
                holder.positionDescLayout.setVisibility(View.GONE);
                holder.targetTempWarehouseCodeLayout.setVisibility(View.GONE);
                holder.targetPositionDescLayout.setVisibility(View.GONE);
            }

            // The shared type row is relabelled for outbound.
            holder.inboundTypeLabel.setText("出库类型：");
            //出库类型(1 出库发货 2 生产消耗)
            if (TextUtils.isEmpty(listBeans.get(position).getOutbound_type()) || "0".equals(listBeans.get(position).getOutbound_type())){
                // As with inbound, empty or "0" hides the type row.
                holder.inboundTypeLayout.setVisibility(View.GONE);
            }else {
                holder.inboundTypeLayout.setVisibility(View.VISIBLE);
                if ("1".equals(listBeans.get(position).getOutbound_type())){
                    // "1" is shown as 出库发货.
                    holder.inboundTypeText.setText("出库发货");
                }else {
                    // Any other non-empty, non-"0" value is shown as 生产消耗.
                    holder.inboundTypeText.setText("生产消耗");
                }
            }
            //出库时间
            if (!TextUtils.isEmpty(listBeans.get(position).getOutbound_time())){
                // The outbound time is shown as received; when empty the text is cleared and the
                // row stays.
                holder.timeText.setText(listBeans.get(position).getOutbound_time());
            }else {
                holder.timeText.setText("");
            }
        }else {
            //仓库类型(区域)
            if (!TextUtils.isEmpty(listBeans.get(position).getWarehouse_type())){
                // Transfers are the only branch that leaves the warehouse-type text visible, since
                // both ends of the move are listed below it.
                holder.storageTypeLayout.setVisibility(View.VISIBLE);
                //1.仓库 2.储罐
                if ("1".equals(listBeans.get(position).getWarehouse_type())){
                    // Warehouse "1" transfer: the source warehouse, room and location rows sit
                    // alongside the target ones.
                    holder.moveStorageLayout.setVisibility(View.VISIBLE);
                    holder.moveRoomLayout.setVisibility(View.VISIBLE);
                    holder.moveLocationLayout.setVisibility(View.VISIBLE);

                    holder.targetStorageLayout.setVisibility(View.VISIBLE);
                    holder.targetRoomLayout.setVisibility(View.VISIBLE);
                    holder.targetLocationLayout.setVisibility(View.VISIBLE);
                    holder.tankGroupCodeLayout.setVisibility(View.GONE);
                    holder.tankCodeLayout.setVisibility(View.GONE);
                    holder.targetTankGroupCodeLayout.setVisibility(View.GONE);
                    holder.targetTankCodeLayout.setVisibility(View.GONE);
                    holder.tempWarehouseCodeLayout.setVisibility(View.GONE);
                    holder.positionDescLayout.setVisibility(View.GONE);
                    holder.targetTempWarehouseCodeLayout.setVisibility(View.GONE);
                    holder.targetPositionDescLayout.setVisibility(View.GONE);

                }else if ("2".equals(listBeans.get(position).getWarehouse_type())){
                    // Tank "2" transfer: the source tank group and tank rows sit alongside the
                    // target ones.
                    holder.moveStorageLayout.setVisibility(View.GONE);
                    holder.moveRoomLayout.setVisibility(View.GONE);
                    holder.moveLocationLayout.setVisibility(View.GONE);

                    holder.targetStorageLayout.setVisibility(View.GONE);
                    holder.targetRoomLayout.setVisibility(View.GONE);
                    holder.targetLocationLayout.setVisibility(View.GONE);
                    holder.tankGroupCodeLayout.setVisibility(View.VISIBLE);
                    holder.tankCodeLayout.setVisibility(View.VISIBLE);
                    holder.targetTankGroupCodeLayout.setVisibility(View.VISIBLE);
                    holder.targetTankCodeLayout.setVisibility(View.VISIBLE);
                    holder.tempWarehouseCodeLayout.setVisibility(View.GONE);
                    holder.positionDescLayout.setVisibility(View.GONE);
                    holder.targetTempWarehouseCodeLayout.setVisibility(View.GONE);
                    holder.targetPositionDescLayout.setVisibility(View.GONE);

                }else {
                    // Other types: the source and target temporary-area rows, four rows in all.
                    holder.moveStorageLayout.setVisibility(View.GONE);
                    holder.moveRoomLayout.setVisibility(View.GONE);
                    holder.moveLocationLayout.setVisibility(View.GONE);
                    holder.targetStorageLayout.setVisibility(View.GONE);
                    holder.targetRoomLayout.setVisibility(View.GONE);
                    holder.targetLocationLayout.setVisibility(View.GONE);
                    holder.tankGroupCodeLayout.setVisibility(View.GONE);
                    holder.tankCodeLayout.setVisibility(View.GONE);
                    holder.targetTankGroupCodeLayout.setVisibility(View.GONE);
                    holder.targetTankCodeLayout.setVisibility(View.GONE);
                    holder.tempWarehouseCodeLayout.setVisibility(View.VISIBLE);
                    holder.positionDescLayout.setVisibility(View.VISIBLE);
                    holder.targetTempWarehouseCodeLayout.setVisibility(View.VISIBLE);
                    holder.targetPositionDescLayout.setVisibility(View.VISIBLE);

                }
            }else {
                // A transfer with no warehouse type shows no location rows.
                holder.moveStorageLayout.setVisibility(View.GONE);
                holder.moveRoomLayout.setVisibility(View.GONE);
                holder.moveLocationLayout.setVisibility(View.GONE);
                holder.targetStorageLayout.setVisibility(View.GONE);
                holder.targetRoomLayout.setVisibility(View.GONE);
                holder.targetLocationLayout.setVisibility(View.GONE);
                holder.tankGroupCodeLayout.setVisibility(View.GONE);
                holder.tankCodeLayout.setVisibility(View.GONE);
                holder.targetTankGroupCodeLayout.setVisibility(View.GONE);
                holder.targetTankCodeLayout.setVisibility(View.GONE);
                holder.tempWarehouseCodeLayout.setVisibility(View.GONE);
                holder.positionDescLayout.setVisibility(View.GONE);
                holder.targetTempWarehouseCodeLayout.setVisibility(View.GONE);
                holder.targetPositionDescLayout.setVisibility(View.GONE);
            }

            // Transfers have no type row, so it is hidden without looking at inbound_type or
            // outbound_type.
            holder.inboundTypeLayout.setVisibility(View.GONE);
            //移库时间
            if (!TextUtils.isEmpty(listBeans.get(position).getTransfer_time())){
                // The transfer time is shown as received; an empty value clears the text.
                holder.timeText.setText(listBeans.get(position).getTransfer_time());
            }else {
                holder.timeText.setText("");
            }
        }

        // Inbound and outbound share plain labels; every other type gets a 目标 prefix. Example:
        // operationType 3 gives "目标仓库：", and 1 or 2 give "仓库：".
        holder.targetStorageLabel.setText(operationType == 1 ? "仓库：" : (operationType == 2 ? "仓库：" : "目标仓库："));
        holder.targetRoomLabel.setText(operationType == 1 ? "仓间：" : (operationType == 2 ? "仓间：" : "目标仓间："));
        holder.targetLocationLabel.setText(operationType == 1 ? "仓位号：" : (operationType == 2 ? "仓位号：" : "目标仓位号："));
        holder.targetTankGroupCodeLabel.setText(operationType == 1 ? "罐组：" : (operationType == 2 ? "罐组：" : "目标罐组："));
        holder.targetTankCodeLabel.setText(operationType == 1 ? "储罐号：" : (operationType == 2 ? "储罐号：" : "目标储罐号："));
        holder.targetTempWarehouseCodeLabel.setText(operationType == 1 ? "暂落区名称：" : (operationType == 2 ? "暂落区名称：" : "目标暂落区名称："));
        holder.targetPositionDescLabel.setText(operationType == 1 ? "暂落区位置：" : (operationType == 2 ? "暂落区位置：" : "目标暂落区位置："));
        // The time label has three forms, one for each operation type group.
        holder.timeLabel.setText(operationType == 1 ? "入库时间：" : (operationType == 2 ? "出库时间：" : "移库时间："));

        //移动仓库信息
        if (!TextUtils.isEmpty(listBeans.get(position).getFrom_warehouse_code())){
            // Source texts are filled on every bind whatever the branch; only the visibility set
            // above decides whether the move, tank or temporary rows show them.
            holder.moveStorageText.setText(listBeans.get(position).getFrom_warehouse_code());
        }else {
            holder.moveStorageText.setText("");
        }
        if (!TextUtils.isEmpty(listBeans.get(position).getFrom_warehouse_area_code())){
            holder.moveRoomText.setText(listBeans.get(position).getFrom_warehouse_area_code());
        }else {
            holder.moveRoomText.setText("");
        }
        if (!TextUtils.isEmpty(listBeans.get(position).getFrom_location_code())){
            holder.moveLocationText.setText(listBeans.get(position).getFrom_location_code());
        }else {
            holder.moveLocationText.setText("");
        }

        //罐组、储罐号
        if (!TextUtils.isEmpty(listBeans.get(position).getFrom_warehouse_code())){
            // The tank rows reuse the source warehouse and area codes: the group takes
            // from_warehouse_code and the tank takes from_warehouse_area_code, the same values as
            // the move rows.
            holder.tankGroupCodeText.setText(listBeans.get(position).getFrom_warehouse_code());
        }else {
            holder.tankGroupCodeText.setText("");
        }
        if (!TextUtils.isEmpty(listBeans.get(position).getFrom_warehouse_area_code())){
            holder.tankCodeText.setText(listBeans.get(position).getFrom_warehouse_area_code());
        }else {
            holder.tankCodeText.setText("");
        }

        //目标仓库信息
        if (operationType == 1){
            //仓库
            if (!TextUtils.isEmpty(listBeans.get(position).getWarehouse_code())){
                // Inbound targets: warehouse_code fills the warehouse, tank group and
                // temporary-name rows, and warehouse_area_code fills the room, tank and
                // temporary-position rows. Which of these is visible depends on the warehouse
                // type.
                holder.targetStorageText.setText(listBeans.get(position).getWarehouse_code());
            }else {
                holder.targetStorageText.setText("");
            }
            //仓间
            if (!TextUtils.isEmpty(listBeans.get(position).getWarehouse_area_code())){
                holder.targetRoomText.setText(listBeans.get(position).getWarehouse_area_code());
            }else {
                holder.targetRoomText.setText("");
            }
            //仓位号
            if (!TextUtils.isEmpty(listBeans.get(position).getLocation_code())){
                holder.targetLocationText.setText(listBeans.get(position).getLocation_code());
            }else {
                holder.targetLocationText.setText("");
            }
            //罐组
            if (!TextUtils.isEmpty(listBeans.get(position).getWarehouse_code())){
                holder.targetTankGroupCodeText.setText(listBeans.get(position).getWarehouse_code());
            }else {
                holder.targetTankGroupCodeText.setText("");
            }
            //储罐号
            if (!TextUtils.isEmpty(listBeans.get(position).getWarehouse_area_code())){
                holder.targetTankCodeText.setText(listBeans.get(position).getWarehouse_area_code());
            }else {
                holder.targetTankCodeText.setText("");
            }
             //暂落区名称
            if (!TextUtils.isEmpty(listBeans.get(position).getWarehouse_code())){
                holder.targetTempWarehouseCodeText.setText(listBeans.get(position).getWarehouse_code());
            }else {
                holder.targetTempWarehouseCodeText.setText("");
            }
             //暂落区位置
            if (!TextUtils.isEmpty(listBeans.get(position).getWarehouse_area_code())){
                holder.targetPositionDescText.setText(listBeans.get(position).getWarehouse_area_code());
            }else {
                holder.targetPositionDescText.setText("");
            }
        }else if (operationType == 2){
            //仓库
            if (!TextUtils.isEmpty(listBeans.get(position).getWarehouse_code())){
                // Outbound fills the target rows from exactly the same fields as inbound, so a
                // location is listed the same way for both.
                holder.targetStorageText.setText(listBeans.get(position).getWarehouse_code());
            }else {
                holder.targetStorageText.setText("");
            }
            //仓间
            if (!TextUtils.isEmpty(listBeans.get(position).getWarehouse_area_code())){
                holder.targetRoomText.setText(listBeans.get(position).getWarehouse_area_code());
            }else {
                holder.targetRoomText.setText("");
            }
            //仓位号
            if (!TextUtils.isEmpty(listBeans.get(position).getLocation_code())){
                holder.targetLocationText.setText(listBeans.get(position).getLocation_code());
            }else {
                holder.targetLocationText.setText("");
            }
            //罐组
            if (!TextUtils.isEmpty(listBeans.get(position).getWarehouse_code())){
                holder.targetTankGroupCodeText.setText(listBeans.get(position).getWarehouse_code());
            }else {
                holder.targetTankGroupCodeText.setText("");
            }
            //储罐号
            if (!TextUtils.isEmpty(listBeans.get(position).getWarehouse_area_code())){
                holder.targetTankCodeText.setText(listBeans.get(position).getWarehouse_area_code());
            }else {
                holder.targetTankCodeText.setText("");
            }
            //暂落区名称
            if (!TextUtils.isEmpty(listBeans.get(position).getWarehouse_code())){
                holder.targetTempWarehouseCodeText.setText(listBeans.get(position).getWarehouse_code());
            }else {
                holder.targetTempWarehouseCodeText.setText("");
            }
            //暂落区位置
            if (!TextUtils.isEmpty(listBeans.get(position).getWarehouse_area_code())){
                holder.targetPositionDescText.setText(listBeans.get(position).getWarehouse_area_code());
            }else {
                holder.targetPositionDescText.setText("");
            }
        }else {
            //仓库
            if (!TextUtils.isEmpty(listBeans.get(position).getTo_warehouse_code())){
                // Transfers read their targets from the to_* fields, keeping them apart from the
                // from_* source values filled above.
                holder.targetStorageText.setText(listBeans.get(position).getTo_warehouse_code());
            }else {
                holder.targetStorageText.setText("");
            }
            //仓间
            if (!TextUtils.isEmpty(listBeans.get(position).getTo_warehouse_area_code())){
                holder.targetRoomText.setText(listBeans.get(position).getTo_warehouse_area_code());
            }else {
                holder.targetRoomText.setText("");
            }
            //仓位号
            if (!TextUtils.isEmpty(listBeans.get(position).getTo_location_code())){
                holder.targetLocationText.setText(listBeans.get(position).getTo_location_code());
            }else {
                holder.targetLocationText.setText("");
            }
            //罐组
            if (!TextUtils.isEmpty(listBeans.get(position).getTo_warehouse_code())){
                // The tank group reuses to_warehouse_code, the value also shown as the target
                // warehouse.
                holder.targetTankGroupCodeText.setText(listBeans.get(position).getTo_warehouse_code());
            }else {
                holder.targetTankGroupCodeText.setText("");
            }
            //储罐号
            if (!TextUtils.isEmpty(listBeans.get(position).getTo_warehouse_area_code())){
                holder.targetTankCodeText.setText(listBeans.get(position).getTo_warehouse_area_code());
            }else {
                holder.targetTankCodeText.setText("");
            }
            //暂落区名称
            if (!TextUtils.isEmpty(listBeans.get(position).getTo_warehouse_code())){
                // The temporary-area name is the same to_warehouse_code again; only one of these
                // three rows is visible for a given warehouse type.
                holder.targetTempWarehouseCodeText.setText(listBeans.get(position).getTo_warehouse_code());
            }else {
                holder.targetTempWarehouseCodeText.setText("");
            }
            //暂落区位置
            if (!TextUtils.isEmpty(listBeans.get(position).getTo_warehouse_area_code())){
                holder.targetPositionDescText.setText(listBeans.get(position).getTo_warehouse_area_code());
            }else {
                holder.targetPositionDescText.setText("");
            }
        }

        // The source temporary-area rows show from_warehouse_code and from_warehouse_area_code. They are visible only for transfer
        // records whose warehouse type is neither "1" nor "2".
        if (!TextUtils.isEmpty(listBeans.get(position).getFrom_warehouse_code())){
            holder.tempWarehouseCodeText.setText(listBeans.get(position).getFrom_warehouse_code());
        }else {
            holder.tempWarehouseCodeText.setText("");
        }
        if (!TextUtils.isEmpty(listBeans.get(position).getFrom_warehouse_area_code())){
            holder.positionDescText.setText(listBeans.get(position).getFrom_warehouse_area_code());
        }else {
            holder.positionDescText.setText("");
        }

        //运单号 承运人名字 车牌号 挂车牌 装船号 押运员姓名 押运员身份证号 押运员 承运人身份证号 为null隐藏关联按钮
        holder.cancelIcon.setVisibility(View.GONE);
        // The link text is hidden only when all nine carrier and escort fields are empty. Example:
        // a record whose only carrier field is a plate number keeps it eligible, and the checks
        // below then decide.
        if (TextUtils.isEmpty(listBeans.get(position).getWay_bill_code())
                && TextUtils.isEmpty(listBeans.get(position).getCarrier_name())
                && TextUtils.isEmpty(listBeans.get(position).getCarrier_plate_number())
                && TextUtils.isEmpty(listBeans.get(position).getCarrier_plate_type())
                && TextUtils.isEmpty(listBeans.get(position).getCarrier_container_number())
                && TextUtils.isEmpty(listBeans.get(position).getCarrier_driver_name())
                && TextUtils.isEmpty(listBeans.get(position).getCarrier_driver_idcard())
                && TextUtils.isEmpty(listBeans.get(position).getEscort())
                && TextUtils.isEmpty(listBeans.get(position).getEscort_idcard())){
            // Any non-empty carrier field moves on to the type checks in the else branch.
            holder.statesText.setVisibility(View.GONE);
        }else {
            // Inbound records of type "2" hide the link even when carrier data exists.
            if (this.operationType == 1 && !TextUtils.isEmpty(listBeans.get(position).getInbound_type()) && "2".equals(listBeans.get(position).getInbound_type())){
                //入库类型 1 收货入库 2 生产暂存
                holder.statesText.setVisibility(View.GONE);
            }else if (this.operationType == 2 && !TextUtils.isEmpty(listBeans.get(position).getOutbound_type()) && "2".equals(listBeans.get(position).getOutbound_type())){
                //出库类型 1 出库发货 2 生产消耗
                holder.statesText.setVisibility(View.GONE);
            }else if (this.operationType == 3){
               // Transfers never show the link.
               holder.statesText.setVisibility(View.GONE);
            }else {
                // Reached by inbound or outbound records that are not type "2", and by any
                // operationType other than 1 to 3. The click handler set just after this block is
                // attached whether or not the text is visible; it reports the position captured at
                // this bind.
                holder.statesText.setVisibility(View.VISIBLE);
            }
        }
        //关联
        holder.statesText.setOnClickListener(v -> notifyItemClick(position, v));

        //详情 弹出tab
        ArrayList<String> tabList = new ArrayList<>();

        //tab多于四个就显示更多
        ArrayList<String> newTabList = new ArrayList<>();
        // With more than four tabs only three are shown, plus a "更多" entry. Example: six tabs A to
        // F give a visible list [A, B, C, 更多], and after the loop below tabList holds [D, E, F]
        // for the dropdown.
        if (tabList.size() > 4){
            newTabList.add(tabList.get(0));
            newTabList.add(tabList.get(1));
            newTabList.add(tabList.get(2));
            newTabList.add("更多");
            // Removing index 0 three times drops the three tabs already shown; the list shifts
            // left after each removal, so the same index is correct each time.
            for (int i = 0; i < 3; i++) {
                tabList.remove(0);
            }
        }
        // The tab row and its divider show only when tabs exist.
        if (!tabList.isEmpty()) {
            holder.lineView.setVisibility(View.VISIBLE);
            holder.tabRecyclerView.setVisibility(View.VISIBLE);
            // The span count equals the number of visible tabs, so each tab takes one equal
            // column. Example: the truncated case gives four columns, and two tabs give two.
            holder.tabRecyclerView.setLayoutManager(new GridLayoutManager(context, newTabList.size() <= 0 ? tabList.size() : newTabList.size()));
            // The full visible list is rendered, but the click handler receives tabList, which
            // after truncation holds only the overflow tabs; "更多" therefore opens a menu of just
            // those.
            RvStartUpCardTabAdapter rvStartUpCardTabAdapter = new RvStartUpCardTabAdapter(context, newTabList.size() <= 0 ? tabList : newTabList, tabName -> handleTabClick(position, holder, tabList, tabName), -1);
            holder.tabRecyclerView.setAdapter(rvStartUpCardTabAdapter);
        } else {
            // With no tabs both the divider and the grid are removed from layout.
            holder.lineView.setVisibility(View.GONE);
            holder.tabRecyclerView.setVisibility(View.GONE);
        }

    }

    /**
     * Looks up each child view once, when the row is inflated, so binding does no searches. The
     * fields are public because onBindViewHolder sets them directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        //名称
        public TextView nameText;
        //监控
        public ImageView monitorIcon;
        //撤销
        public ImageView cancelIcon;
        //关联
        public ImageView relatedIcon;
        //入库类型
        public LinearLayout inboundTypeLayout;
        /**
         * Shared by the inbound and outbound type rows; onBindViewHolder rewrites its text on
         * every bind.
         */
        public TextView inboundTypeLabel;
        public TextView inboundTypeText;
        //溯源码
        public LinearLayout traceabilityCodeLayout;
        public TextView traceabilityCodeText;
        //操作数量
        public LinearLayout optionNumLayout;
        public TextView optionNumLabel;
        public TextView optionNumText;
        //物品编号
        public LinearLayout goodsIdLayout;
        public TextView goodsIdText;
        //规格
        public LinearLayout specificationsLayout;
        public TextView specificationsText;
        //溯源批次号
        public LinearLayout traceBatchIdLayout;
        public TextView traceBatchIdText;
        //仓库类型
        public LinearLayout storageTypeLayout;
        public TextView storageTypeLabel;
        public TextView storageTypeText;
        //移动仓库
        public LinearLayout moveStorageLayout;
        public TextView moveStorageText;
        //移动仓间
        public LinearLayout moveRoomLayout;
        public TextView moveRoomText;
        //移动仓位号
        public LinearLayout moveLocationLayout;
        public TextView moveLocationText;
        //目标仓库
        public LinearLayout targetStorageLayout;
        public TextView targetStorageLabel;
        public TextView targetStorageText;
        //目标仓间
        public LinearLayout targetRoomLayout;
        public TextView targetRoomLabel;
        public TextView targetRoomText;
        //目标仓位号
        public LinearLayout targetLocationLayout;
        public TextView targetLocationLabel;
        public TextView targetLocationText;
        //罐组
        public LinearLayout tankGroupCodeLayout;
        public TextView tankGroupCodeText;
        //储罐
        public LinearLayout tankCodeLayout;
        public TextView tankCodeText;
        //目标罐组
        public LinearLayout targetTankGroupCodeLayout;
        public TextView targetTankGroupCodeLabel;
        public TextView targetTankGroupCodeText;
        //目标储罐
        public LinearLayout targetTankCodeLayout;
        public TextView targetTankCodeLabel;
        public TextView targetTankCodeText;
        //暂落区名称
        public LinearLayout tempWarehouseCodeLayout;
        public TextView tempWarehouseCodeText;
        //暂落区位置
        public LinearLayout positionDescLayout;
        public TextView positionDescText;
        //目标暂落区名称
        public LinearLayout targetTempWarehouseCodeLayout;
        public TextView targetTempWarehouseCodeLabel;
        public TextView targetTempWarehouseCodeText;
        //目标暂落区位置
        public LinearLayout targetPositionDescLayout;
        public TextView targetPositionDescLabel;
        public TextView targetPositionDescText;
        //时间
        public LinearLayout timeLayout;
        public TextView timeLabel;
        public TextView timeText;

        //关联
        public TextView statesText;
        //详情
        public TextView detailsText;
        public View lineView;
        //check图标
        public ImageView checkIcon;
        /**
         * Always hidden on bind; tabs are shown through tabRecyclerView instead.
         */
        public LinearLayout tabLayout;
        public RecyclerView tabRecyclerView;

        /**
         * Every id must exist in the row layout: findViewById returns null for a missing id, and
         * the first call on that field during binding would throw.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_name);
            monitorIcon = itemView.findViewById(R.id.iv_monitor);
            cancelIcon = itemView.findViewById(R.id.iv_cancel);
            relatedIcon = itemView.findViewById(R.id.iv_related);
            inboundTypeLayout = itemView.findViewById(R.id.ll_inbound_type);
            inboundTypeLabel = itemView.findViewById(R.id.tv_inbound_type_des);
            inboundTypeText = itemView.findViewById(R.id.tv_inbound_type);
            traceabilityCodeLayout = itemView.findViewById(R.id.ll_traceability_code);
            traceabilityCodeText = itemView.findViewById(R.id.tv_traceability_code);
            optionNumLayout = itemView.findViewById(R.id.ll_option_num);
            optionNumLabel = itemView.findViewById(R.id.tv_option_num_des);
            optionNumText = itemView.findViewById(R.id.tv_option_num);
            goodsIdLayout = itemView.findViewById(R.id.ll_goods_id);
            goodsIdText = itemView.findViewById(R.id.tv_goods_id);
            specificationsLayout = itemView.findViewById(R.id.ll_specifications);
            specificationsText = itemView.findViewById(R.id.tv_specifications);
            traceBatchIdLayout = itemView.findViewById(R.id.ll_trace_batch_id);
            traceBatchIdText = itemView.findViewById(R.id.tv_trace_batch_id);
            storageTypeLayout = itemView.findViewById(R.id.ll_storage_type);
            storageTypeLabel = itemView.findViewById(R.id.tv_storage_type_des);
            storageTypeText = itemView.findViewById(R.id.tv_storage_type);
            moveStorageLayout = itemView.findViewById(R.id.ll_move_storage);
            moveStorageText = itemView.findViewById(R.id.tv_move_storage);
            moveRoomLayout = itemView.findViewById(R.id.ll_move_room);
            moveRoomText = itemView.findViewById(R.id.tv_move_room);
            moveLocationLayout = itemView.findViewById(R.id.ll_move_location);
            moveLocationText = itemView.findViewById(R.id.tv_move_location);
            targetStorageLayout = itemView.findViewById(R.id.ll_target_storage);
            targetStorageLabel = itemView.findViewById(R.id.tv_target_storage_des);
            targetStorageText = itemView.findViewById(R.id.tv_target_storage);
            targetRoomLayout = itemView.findViewById(R.id.ll_target_room);
            targetRoomLabel = itemView.findViewById(R.id.tv_target_room_des);
            targetRoomText = itemView.findViewById(R.id.tv_target_room);
            targetLocationLayout = itemView.findViewById(R.id.ll_target_location);
            targetLocationLabel = itemView.findViewById(R.id.tv_target_location_des);
            targetLocationText = itemView.findViewById(R.id.tv_target_location);
            tankGroupCodeLayout = itemView.findViewById(R.id.ll_tank_group_code);
            tankGroupCodeText = itemView.findViewById(R.id.tv_tank_group_code);
            tankCodeLayout = itemView.findViewById(R.id.ll_tank_code);
            tankCodeText = itemView.findViewById(R.id.tv_tank_code);
            targetTankGroupCodeLayout = itemView.findViewById(R.id.ll_target_tank_group_code);
            targetTankGroupCodeLabel = itemView.findViewById(R.id.tv_target_tank_group_code_des);
            targetTankGroupCodeText = itemView.findViewById(R.id.tv_target_tank_group_code);
            targetTankCodeLayout = itemView.findViewById(R.id.ll_target_tank_code);
            targetTankCodeLabel = itemView.findViewById(R.id.tv_target_tank_code_des);
            targetTankCodeText = itemView.findViewById(R.id.tv_target_tank_code);
            tempWarehouseCodeLayout = itemView.findViewById(R.id.ll_temp_warehouse_code);
            tempWarehouseCodeText = itemView.findViewById(R.id.tv_temp_warehouse_code);
            positionDescLayout = itemView.findViewById(R.id.ll_position_desc);
            positionDescText = itemView.findViewById(R.id.tv_position_desc);
            targetTempWarehouseCodeLayout = itemView.findViewById(R.id.ll_target_temp_warehouse_code);
            targetTempWarehouseCodeLabel = itemView.findViewById(R.id.tv_target_temp_warehouse_code_des);
            targetTempWarehouseCodeText = itemView.findViewById(R.id.tv_target_temp_warehouse_code);
            targetPositionDescLayout = itemView.findViewById(R.id.ll_target_position_desc);
            targetPositionDescLabel = itemView.findViewById(R.id.tv_target_position_desc_des);
            targetPositionDescText = itemView.findViewById(R.id.tv_target_position_desc);
            timeLayout = itemView.findViewById(R.id.ll_time);
            timeLabel = itemView.findViewById(R.id.tv_time_des);
            timeText = itemView.findViewById(R.id.tv_time);
            statesText = itemView.findViewById(R.id.tv_states);
            detailsText = itemView.findViewById(R.id.tv_details);
            lineView = itemView.findViewById(R.id.view_line);
            checkIcon = itemView.findViewById(R.id.iv_check);
            tabLayout = itemView.findViewById(R.id.ll_tab);
            tabRecyclerView = itemView.findViewById(R.id.rv_tab);
        }
    }

    /**
     * Only the position reaches the listener; the view parameter is not passed on. A null listener
     * makes the tap do nothing.
     */
    private void notifyItemClick(int position, View view) {
        if (itemClickListener != null) {
            itemClickListener.onClick(position);
        }
    }

    /**
     * The guard skips the tab action when the list is null or empty or the entry at position is
     * null. The tab RecyclerView is passed on as the anchor view.
     */
    private void handleTabClick(int position, ViewHolder holder, ArrayList<String> tabBeanAllList, String title) {
        if (listBeans != null && listBeans.size() > 0 && listBeans.get(position) != null) {
            onTabClick(title, position, holder.tabRecyclerView, tabBeanAllList);
        }
    }

    /**
     * Runs the chosen tab's action first and closes the dropdown after. The anchor passed on is
     * the same view the dropdown was opened from.
     */
    private void handlePopupTabClick(int position, View itemView, List<String> tabBeanAllList, String title) {
        if (listBeans != null && listBeans.size() > 0 && listBeans.get(position) != null) {
            onTabClick(title, position, itemView, tabBeanAllList);
        }

        // The popup is dismissed only if one exists and is showing, so this is harmless when the
        // dropdown is already gone.
        if (popupWindow != null){
            if (popupWindow.isShowing()){
                popupWindow.dismiss();
            }
        }
    }

    /**
     * Gets the adapter position of the row whose link text was tapped.
     */
    public interface OnClickListener {
        void onClick(int position);
    }

    //tab的点击跳转
    public void onTabClick(String tabName, int position, View itemView, List<String> tabBeanAllList) {
        // Tabs are matched by their exact display text; names other than the two cases fall
        // through and do nothing. A null name would throw, since a switch on a String dereferences
        // it.
        switch (tabName) {
            case "查看":
                //查看
                Intent checkIntent = new Intent(context, ReportFormCheckFourTokenActivity.class);
                // The record id goes in under both "id" and "type_id".
                checkIntent.putExtra("id",listBeans.get(position).getId());
                checkIntent.putExtra("type_id", listBeans.get(position).getId());
                // Both flags are sent as the fixed value 1 for every record.
                checkIntent.putExtra("verification_type",1);
                checkIntent.putExtra("type",1);
                context.startActivity(checkIntent);
                break;
            case "更多":
                //更多
                showTipPopupWindow(tabName, position, itemView, tabBeanAllList);
                break;
        }
    }

    /**
     * Replaces the listener given to the constructor; passing null disables link clicks.
     */
    public void setOnClickListener(OnClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    //设置弹出PopupWindow
    @SuppressLint("ClickableViewAccessibility")
    public void showTipPopupWindow(String tabName, int position, View itemView, List<String> tabBeanAllList) {
        // Inflating with a null root means the layout's own root params are ignored; the
        // PopupWindow constructor below sets the size.
        @SuppressLint("InflateParams") View popupView = LayoutInflater.from(context).inflate(R.layout.popuw_start_up_card_menu_down, null);
        RecyclerView recyclerView = popupView.findViewById(R.id.rv_view);
        // A vertical list, so overflow tabs stack one per line, unlike the grid in the row.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Picks in this list go to handlePopupTabClick, which runs the action and then closes this
        // popup.
        RvStartUpCardTabAdapter rvStartUpCardTabAdapter = new RvStartUpCardTabAdapter(context, tabBeanAllList, tabNameNew -> handlePopupTabClick(position, itemView, tabBeanAllList, tabNameNew), -1);
        recyclerView.setAdapter(rvStartUpCardTabAdapter);
        // The width matches the anchor and the height wraps the list. Passing false for focusable
        // leaves input focus with the list screen.
        popupWindow = new PopupWindow(popupView, itemView.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        // With the window touchable but not focusable, outside touches are reported to it so it
        // can close when the user taps elsewhere.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(false);
        int[] location = new int[2];
        itemView.getLocationOnScreen(location);
        // Opens below the anchor's bottom-left corner and replaces the field, so later dismissal
        // targets this newest popup.
        popupWindow.showAsDropDown(itemView);
    }
}
