/*
 * Shows a list of batch records, one row each, with a single-select check icon, the batch code, a
 * group of location rows picked by warehouse type, and rows for inbound time, volume with unit,
 * and amount. The records are held by reference in listBeans. Each row reads its record's own
 * selected flag to pick the icon, so the owner sets that flag and refreshes the adapter to show a
 * new choice. Taps are not acted on here but are passed by index to the OnClickListener, which
 * setOnClickListener can replace at any time. Row views come from one layout, inflated with the
 * activity and cached in ViewHolder.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.startupcard.report.bean.BatchIdListBean;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseTraceBatchIdActivity;

import java.util.List;

/**
 * 选择追溯批次---适配器
 *
 */
public class ChooseTraceBatchIdAdapter extends RecyclerView.Adapter<ChooseTraceBatchIdAdapter.ViewHolder> {

    /**
     * Used as the context for inflating row layouts and passed to the permission lookup in the
     * constructor.
     */
    private ChooseTraceBatchIdActivity activity;
    /**
     * Receives row taps; while it is null, taps are ignored.
     */
    private OnClickListener listener;
    /**
     * Picks the tint of the selected icon: 0 gives the blue check, 1 the light green check, and
     * any other value the green check.
     */
    private int colorMode;

    /**
     * Public and shared with the caller by reference, so changes the caller makes show up on the
     * next refresh; a null list counts as zero rows.
     */
    public List<BatchIdListBean.DataBean.ListBean> listBeans;

    /**
     * Holds the result of the permission lookup made once in the constructor.
     */
    private boolean hasPermission;

    /**
     * Passes a row tap on as its adapter position; does nothing when no listener is set.
     */
    private void notifySelected(int position, View view) {
        if (listener != null) {
            listener.onSelectedClick(position);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView can lay out before any data has been
        // assigned.
        return listBeans != null ? listBeans.size() : 0;
    }

    /**
     * Stores the arguments as given, with no copy of the list, and runs the permission lookup
     * once, so later permission changes are not seen by this instance.
     */
    public ChooseTraceBatchIdAdapter(ChooseTraceBatchIdActivity activity, int colorMode, List<BatchIdListBean.DataBean.ListBean> listBeans, OnClickListener listener) {
        this.activity = activity;
        this.colorMode = colorMode;
        this.listBeans = listBeans;
        this.listener = listener;
        // The three string codes go straight to UserPermissionUtil, and the boolean it returns
        // becomes hasPermission.
        if (UserPermissionUtil.getPermission(activity, "AQSC",
                "TSZYENTERPRISE",
                "MAJORAPPLIANCEREMOVAL")) {
            hasPermission = true;
        } else {
            hasPermission = false;
        }
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Set on every bind so the check icon is visible whatever state a recycled holder arrives
        // in.
        holder.checkIcon.setVisibility(View.VISIBLE);
        int resId;
        // Unselected rows always get the normal icon, whatever colorMode is; a selected row with
        // colorMode 1, for example, gets ic_single_check_light_green.
        if (listBeans.get(position).isSelected()) {
            if (colorMode == 0) {
                resId = R.mipmap.ic_single_check_blue;
            } else if (colorMode == 1) {
                resId = R.mipmap.ic_single_check_light_green;
            } else {
                resId = R.mipmap.ic_single_check_green;
            }
        } else {
            resId = R.mipmap.ic_single_check_normal;
        }
        holder.checkIcon.setImageResource(resId);

        // A null or empty batch code is written as an empty string, so a recycled row does not
        // keep the previous record's code.
        if (!TextUtils.isEmpty(listBeans.get(position).getBatch_code())) {
            holder.nameText.setText(listBeans.get(position).getBatch_code());
        } else {
            holder.nameText.setText("");
        }

        // The warehouse type picks one group of rows: "1" shows storage, room and location; "2"
        // shows the two tank group rows; "3" shows temporary warehouse and position. Only these
        // three values change visibility here, and a null or empty type skips the switch.
        if (!TextUtils.isEmpty(listBeans.get(position).getWarehouse_type())) {
            switch (listBeans.get(position).getWarehouse_type()) {
                case "1":
                    holder.storageLayout.setVisibility(View.VISIBLE);
                    holder.roomLayout.setVisibility(View.VISIBLE);
                    holder.locationLayout.setVisibility(View.VISIBLE);

                    holder.tankGroupLayout.setVisibility(View.GONE);
                    holder.tankGroupCodeLayout.setVisibility(View.GONE);
                    holder.tempWarehouseLayout.setVisibility(View.GONE);
                    holder.positionLayout.setVisibility(View.GONE);
                    break;
                case "2":
                    holder.storageLayout.setVisibility(View.GONE);
                    holder.roomLayout.setVisibility(View.GONE);
                    holder.locationLayout.setVisibility(View.GONE);

                    holder.tankGroupLayout.setVisibility(View.VISIBLE);
                    holder.tankGroupCodeLayout.setVisibility(View.VISIBLE);
                    holder.tempWarehouseLayout.setVisibility(View.GONE);
                    holder.positionLayout.setVisibility(View.GONE);
                    break;
                case "3":
                    holder.storageLayout.setVisibility(View.GONE);
                    holder.roomLayout.setVisibility(View.GONE);
                    holder.locationLayout.setVisibility(View.GONE);

                    holder.tankGroupLayout.setVisibility(View.GONE);
                    holder.tankGroupCodeLayout.setVisibility(View.GONE);
                    holder.tempWarehouseLayout.setVisibility(View.VISIBLE);
                    holder.positionLayout.setVisibility(View.VISIBLE);
                    break;
            }
        }

        // Each code field fills several rows: the warehouse code fills storage, tank group and
        // temporary warehouse, and the area code fills room, tank group code and position. All of
        // them are written on every bind, and the switch above decides which are seen.
        if (!TextUtils.isEmpty(listBeans.get(position).getWarehouse_code())) {
            holder.storageText.setText(listBeans.get(position).getWarehouse_code());
        } else {
            holder.storageText.setText("");
        }

        if (!TextUtils.isEmpty(listBeans.get(position).getWarehouse_area_code())) {
            holder.roomText.setText(listBeans.get(position).getWarehouse_area_code());
        } else {
            holder.roomText.setText("");
        }

        // Unlike the other fields, an empty location code hides the location row instead of
        // clearing its text. This runs after the switch, so it overrides the VISIBLE that type "1"
        // set.
        if (!TextUtils.isEmpty(listBeans.get(position).getLocation_code())) {
            holder.locationText.setText(listBeans.get(position).getLocation_code());
        } else {
            holder.locationLayout.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(listBeans.get(position).getWarehouse_code())) {
            holder.tankGroupText.setText(listBeans.get(position).getWarehouse_code());
        } else {
            holder.tankGroupText.setText("");
        }

        if (!TextUtils.isEmpty(listBeans.get(position).getWarehouse_area_code())) {
            holder.tankGroupCodeText.setText(listBeans.get(position).getWarehouse_area_code());
        } else {
            holder.tankGroupCodeText.setText("");
        }

        if (!TextUtils.isEmpty(listBeans.get(position).getWarehouse_code())) {
            holder.tempWarehouseText.setText(listBeans.get(position).getWarehouse_code());
        } else {
            holder.tempWarehouseText.setText("");
        }

        if (!TextUtils.isEmpty(listBeans.get(position).getWarehouse_area_code())) {
            holder.positionText.setText(listBeans.get(position).getWarehouse_area_code());
        } else {
            holder.positionText.setText("");
        }


        // Time, inventory and amount follow one rule: shown with the value when it is non-empty,
        // hidden and cleared when it is not.
        if (!TextUtils.isEmpty(listBeans.get(position).getInbound_time())) {
            holder.timeLayout.setVisibility(View.VISIBLE);
            holder.timeText.setText(listBeans.get(position).getInbound_time());
        } else {
            holder.timeLayout.setVisibility(View.GONE);
            holder.timeText.setText("");
        }

        if (!TextUtils.isEmpty(listBeans.get(position).getVolume())) {
            holder.inventoryLayout.setVisibility(View.VISIBLE);
            // The unit is added in parentheses only when present. For example, volume "12.5" with
            // unit "t" shows "12.5 (t)", and with no unit it shows just "12.5".
            if( !TextUtils.isEmpty(listBeans.get(position).getUnit()))
            {
                holder.inventoryText.setText(listBeans.get(position).getVolume() + " (" + listBeans.get(position).getUnit() + ")");
            }else
            {
                holder.inventoryText.setText(listBeans.get(position).getVolume());
            }
        } else {
            holder.inventoryLayout.setVisibility(View.GONE);
            holder.inventoryText.setText("");
        }

        if (!TextUtils.isEmpty(listBeans.get(position).getAmount())) {
            holder.goodCountLayout.setVisibility(View.VISIBLE);
            holder.goodCountText.setText(listBeans.get(position).getAmount());
        } else {
            holder.goodCountLayout.setVisibility(View.GONE);
            holder.goodCountText.setText("");
        }

        // The lambda captures the position given to this bind, and that is the index the listener
        // receives on a tap.
        holder.itemView.setOnClickListener(view -> notifySelected(position, view));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the root's layout parameters are resolved against it.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_choose_trace_batch_id_tools, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Looks up each view of a row once, so binding never repeats findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public ImageView checkIcon;

        public LinearLayout storageLayout;
        public TextView storageLabel;
        public TextView storageText;

        public LinearLayout roomLayout;
        public TextView roomLabel;
        public TextView roomText;

        public LinearLayout locationLayout;
        public TextView locationLabel;
        public TextView locationText;

        public LinearLayout tankGroupLayout;
        public TextView tankGroupLabel;
        public TextView tankGroupText;
        public LinearLayout tankGroupCodeLayout;
        public TextView tankGroupCodeLabel;
        public TextView tankGroupCodeText;
        public LinearLayout tempWarehouseLayout;
        public TextView tempWarehouseLabel;
        public TextView tempWarehouseText;
        public LinearLayout positionLayout;
        public TextView positionLabel;
        public TextView positionText;

        public LinearLayout timeLayout;
        public TextView timeLabel;
        public TextView timeText;

        public LinearLayout inventoryLayout;
        public TextView inventoryLabel;
        public TextView inventoryText;

        public LinearLayout goodCountLayout;
        public TextView goodCountLabel;
        public TextView goodCountText;

        public ViewHolder(View view) {
            super(view);
            // Each cast requires the layout to declare that id with the matching widget type; a
            // mismatch throws ClassCastException when the holder is built.
            checkIcon = (ImageView) view.findViewById(R.id.iv_check);
            nameText = (TextView) view.findViewById(R.id.tv_name);

            storageLayout = (LinearLayout) view.findViewById(R.id.ll_storage);
            storageLabel = (TextView) view.findViewById(R.id.tv_storage_des);
            storageText = (TextView) view.findViewById(R.id.tv_storage);

            roomLayout = (LinearLayout) view.findViewById(R.id.ll_room);
            roomLabel = (TextView) view.findViewById(R.id.tv_room_des);
            roomText = (TextView) view.findViewById(R.id.tv_room);

            locationLayout = (LinearLayout) view.findViewById(R.id.ll_location);
            locationLabel = (TextView) view.findViewById(R.id.tv_location_des);
            locationText = (TextView) view.findViewById(R.id.tv_location);

            tankGroupLayout = (LinearLayout) view.findViewById(R.id.ll_tank_group);
            tankGroupLabel = (TextView) view.findViewById(R.id.tv_tank_group_des);
            tankGroupText = (TextView) view.findViewById(R.id.tv_tank_group);
            tankGroupCodeLayout = (LinearLayout) view.findViewById(R.id.ll_tank_group_code);
            tankGroupCodeLabel = (TextView) view.findViewById(R.id.tv_tank_group_code_des);
            tankGroupCodeText = (TextView) view.findViewById(R.id.tv_tank_group_code);
            tempWarehouseLayout = (LinearLayout) view.findViewById(R.id.ll_temp_warehouse_code);
            tempWarehouseLabel = (TextView) view.findViewById(R.id.tv_temp_warehouse_code_des);
            tempWarehouseText = (TextView) view.findViewById(R.id.tv_temp_warehouse_code);
            positionLayout = (LinearLayout) view.findViewById(R.id.ll_position_desc);
            positionLabel = (TextView) view.findViewById(R.id.tv_position_desc_des);
            positionText = (TextView) view.findViewById(R.id.tv_position_desc);

            timeLayout = (LinearLayout) view.findViewById(R.id.ll_time);
            timeLabel = (TextView) view.findViewById(R.id.tv_time_des);
            timeText = (TextView) view.findViewById(R.id.tv_time);

            inventoryLayout = (LinearLayout) view.findViewById(R.id.ll_inventory);
            inventoryLabel = (TextView) view.findViewById(R.id.tv_inventory_des);
            inventoryText = (TextView) view.findViewById(R.id.tv_inventory);

            goodCountLayout = (LinearLayout) view.findViewById(R.id.ll_good_count);
            goodCountLabel = (TextView) view.findViewById(R.id.tv_good_count_des);
            goodCountText = (TextView) view.findViewById(R.id.tv_good_count);
        }
    }

    /**
     * Callback for row taps; it receives the row's adapter index.
     */
    public interface OnClickListener {
        void onSelectedClick(int position);
    }
}
