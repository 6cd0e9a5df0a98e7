/*
 * Lists equipment records by name with a round check icon and forwards row taps to a listener by
 * position. The type fixed at construction makes the list view-only when it is 2: the check icon
 * is hidden and taps are dropped. style picks the colour of the checked icon. Selection is read
 * from each bean's isSelected flag, which the adapter never sets itself.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.bean.ResponseEquipmentManagerBean;

import java.util.List;

public class ChooseRepairDevicesAdapter extends RecyclerView.Adapter<ChooseRepairDevicesAdapter.ViewHolder> {
    private Context context;
    /**
     * 2 means view-only; any other value allows selection.
     */
    private int type;
    /**
     * 0 selects the blue checked icon; any other value selects the light green one.
     */
    private int style;
    public List<ResponseEquipmentManagerBean.DataBean.ListBean> beanList;
    private OnClickListener listener;

    public ChooseRepairDevicesAdapter(Context context,int type, int style, List<ResponseEquipmentManagerBean.DataBean.ListBean> beanList, OnClickListener listener) {
        this.context = context;
        this.style = style;
        this.type = type;
        this.beanList = beanList;
        this.listener = listener;
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_choose_repair_devices_asbm, parent, false);
        return new ViewHolder(itemView);
    }

    private void handleItemClick(int position, View v) {
        if (listener != null) {
            // Taps are ignored when type is 2, in line with the hidden check icon.
            if (type != 2) {
                listener.onSelectedClick(position);
            }
        }

    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // type never changes after construction, so every row of a type-2 list has a hidden icon.
        if (type == 2) {
            holder.checkIcon.setVisibility(View.INVISIBLE);
        }
        // Selected with style 1 gives ic_single_check_light_green and selected with style 0 gives
        // ic_single_check_blue. An unselected bean gives ic_single_check_normal whatever the
        // style.
        holder.checkIcon.setImageResource(beanList.get(position).isSelected() ? style != 0 ? R.mipmap.ic_single_check_light_green: R.mipmap.ic_single_check_blue : R.mipmap.ic_single_check_normal);
        if (!TextUtils.isEmpty(beanList.get(position).getName())) {
            holder.nameText.setText(beanList.get(position).getName());
        }

        // The listener receives the index from this bind.
        holder.itemView.setOnClickListener(v -> handleItemClick(position, v));
    }


    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return beanList == null ? 0 : beanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView checkIcon;

        public TextView nameText;


        public ViewHolder(View itemView) {
            super(itemView);
            checkIcon = itemView.findViewById(R.id.checkbox);
            nameText = itemView.findViewById(R.id.tv_equipment_name);
        }
    }

    public interface OnClickListener {

        void onSelectedClick(int position);

    }
}
