/*
 * Shows a single-choice list of monitored devices. Each row shows the device name, a warning icon
 * when the device has an alert, and a check icon for its selection state. Tapping a row goes
 * through selectItem, which moves the only selected flag to that entry and rebinds every row. The
 * beans in dataLists are the single source of that selection.
 */
package com.gartania.asbm.personmanage.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.gartania.asbm.personmanage.bean.DangerLedgerMonitorBean;

import java.util.List;

public class ChooseDangerLedgerMonitorAdapter extends RecyclerView.Adapter<ChooseDangerLedgerMonitorAdapter.ViewHolder> {
    private Context context;
    private OnClickListener clickListener;
    /**
     * Public, so callers can read which bean is selected after the user taps.
     */
    public List<DangerLedgerMonitorBean.DataBean> dataLists;

    public ChooseDangerLedgerMonitorAdapter(Context context,
                                            List<DangerLedgerMonitorBean.DataBean> list,
                                            OnClickListener listener) {
        this.context = context;
        this.clickListener = listener;
        this.dataLists = list;
    }

    /**
     * Clears every flag first and then sets the tapped one, so exactly one entry stays selected.
     * notifyDataSetChanged rebinds all rows, so the previously checked row shows as unchecked.
     */
    private void selectItem(int position, View view) {
        for (int i = 0; i < dataLists.size(); i++) {
            dataLists.get(i).setSelected(false);
        }
        dataLists.get(position).setSelected(true);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Returns 0 when EmptyUtils reports the list as empty.
        return EmptyUtils.isEmpty(dataLists) ? 0 : dataLists.size();
    }


    public void setOnClickListener(OnClickListener onClickListener) {
        this.clickListener = onClickListener;
    }

    public interface OnClickListener {
        void onSelected(int position);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // An empty device name leaves the text view with whatever text it already has.
        if (!TextUtils.isEmpty(dataLists.get(position).getDevice_name())) {
            holder.descView.setText(dataLists.get(position).getDevice_name());
        }

        // Only the exact text "1" shows the warning. INVISIBLE keeps the icon's space, so rows
        // line up whether or not they have an alert.
        if ("1".equals(dataLists.get(position).getHas_alert())) {
            holder.warningView.setVisibility(View.VISIBLE);
        } else {
            holder.warningView.setVisibility(View.INVISIBLE);
        }

        // The selected entry gets the light-green single-check icon, and every other entry gets
        // the plain one.
        holder.checkBox.setImageResource(dataLists.get(position).isSelected() ?
                R.mipmap.ic_single_check_light_green :
                R.mipmap.ic_single_check_normal
        );
        holder.itemView.setOnClickListener(view -> selectItem(position, view));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the parent's context for inflation, and attachToRoot is false so RecyclerView adds
        // the row itself.
        return new ViewHolder(
                LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.item_choose_danger_ledger_monitor_type, parent, false)
        );
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView checkBox, warningView;
        public TextView descView;

        public ViewHolder(View itemView) {
            super(itemView);
            this.checkBox = itemView.findViewById(org.litepal.R.id.checkbox);
            this.descView = itemView.findViewById(R.id.tv_des);
            this.warningView = itemView.findViewById(R.id.iv_warning);
        }
    }
}
