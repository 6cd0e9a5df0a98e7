/*
 * Shows a list of named monitored objects, each with a square check icon. The icon's colour when
 * selected depends on colorStyle. Selection lives in each bean's isSelected flag, which
 * onBindViewHolder only reads. A tap on a row reports its position to the OnClickListener, and the
 * adapter changes no state itself.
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
import com.gartania.asbm.personmanage.bean.BehaviorClassListPaperBean;

import java.util.List;

public class ChooseAlarmHandlerObjectAdapter extends RecyclerView.Adapter<ChooseAlarmHandlerObjectAdapter.ViewHolder> {
    private Context context;
    /**
     * Picks the selected-icon colour: 0 gives blue, 1 gives light green, and any other value gives
     * green.
     */
    private int colorStyle;
    private OnClickListener clickListener;
    /**
     * Public, so callers can update the beans' selection flags directly before refreshing the
     * list.
     */
    public List<BehaviorClassListPaperBean.DataBean.ListBean> listBeans;

    public ChooseAlarmHandlerObjectAdapter(
            Context context,
            int listSize,
            int colorStyle,
            List<BehaviorClassListPaperBean.DataBean.ListBean> listBeans,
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
        // A selected bean gets the colour icon for colorStyle, and an unselected bean gets the
        // plain square.
        holder.checkView.setImageResource(listBeans.get(i).isSelected() ?
                (colorStyle == 0 ? R.mipmap.ic_rect_blue :
                        (colorStyle == 1 ? R.mipmap.ic_rect_light_green :
                                R.mipmap.ic_rect_green)) :
                R.mipmap.ic_rect_normal);
        // The tap reports the position that was bound to this row.
        holder.itemView.setOnClickListener(view -> onItemClick(i, view));
        // An empty name leaves the text view with whatever text it already has.
        if (!TextUtils.isEmpty(listBeans.get(i).getName())) {
            holder.nameView.setText(listBeans.get(i).getName());
        }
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
        // Inflates the monitored-object row layout without attaching it, so RecyclerView can add
        // it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_choose_monitor_object_asbm, parent, false);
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
