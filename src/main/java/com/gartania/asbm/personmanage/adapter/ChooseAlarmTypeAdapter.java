/*
 * Shows a list of alarm types, each with a square check icon. The icon's colour when selected
 * depends on colorStyle. Each bean's isSelected flag decides which icon a row shows. A tap on a
 * row reports its position to the OnClickListener, and the adapter changes no selection state
 * itself.
 */
package com.gartania.asbm.personmanage.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.personmanage.bean.AlarmTypePaperBean;

import java.util.List;

public class ChooseAlarmTypeAdapter extends RecyclerView.Adapter<ChooseAlarmTypeAdapter.ViewHolder> {
    private Context context;
    /**
     * Picks the selected-icon colour: 0 gives blue, 1 gives light green, and any other value gives
     * green.
     */
    private int colorStyle;
    private OnClickListener clickListener;
    /**
     * Public, so callers can update the beans' selection flags directly and then refresh the list.
     */
    public List<AlarmTypePaperBean.DataBean.ListBean> listBeans;

    public ChooseAlarmTypeAdapter(
            Context context,
            int listSize,
            int colorStyle,
            List<AlarmTypePaperBean.DataBean.ListBean> listBeans,
            OnClickListener listener) {
        this.context = context;
        this.colorStyle = colorStyle;
        this.listBeans = listBeans;
        this.clickListener = listener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        holder.checkView.setVisibility(View.VISIBLE);
        // The icon is set as the view's background, not its image source. A selected bean gets the
        // colour for colorStyle, and an unselected bean gets the plain square.
        holder.checkView.setBackgroundResource(listBeans.get(i).isSelected() ?
                (colorStyle == 0 ? R.mipmap.ic_rect_blue :
                        (colorStyle == 1 ? R.mipmap.ic_rect_light_green :
                                R.mipmap.ic_rect_green)) :
                R.mipmap.ic_rect_normal);
        // The tap reports the position that was bound to this row.
        holder.itemView.setOnClickListener(view -> onItemClick(i, view));
        TextUtils.isEmpty(listBeans.get(i).getName());
        // The name is written on every bind, so an empty name also clears the text.
        holder.nameView.setText(listBeans.get(i).getName());
    }

    private void onItemClick(int position, View view) {
        if (null != clickListener) {
            clickListener.onSelectedClick(position);
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives 0 rows.
        return listBeans != null ? listBeans.size() : 0;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.clickListener = onClickListener;
    }

    public interface OnClickListener {
        void onSelectedClick(int position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the alarm-type row layout without attaching it, so RecyclerView can add it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_alarm_type_asbm, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public ImageView checkView;

        public ViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.item_tv_type);
            checkView = itemView.findViewById(R.id.iv_check);
        }
    }
}
