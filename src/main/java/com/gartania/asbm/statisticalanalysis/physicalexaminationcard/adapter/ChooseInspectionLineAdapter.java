/*
 * Lists inspection lines as selectable rows, each with a name, a cycle label and a check icon
 * whose selected colour depends on type. A tap is passed to the listener as the row's position.
 * The adapter never changes selection itself, so the caller must update isSelected on the beans
 * and refresh the list to show a change.
 */
package com.gartania.asbm.statisticalanalysis.physicalexaminationcard.adapter;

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
import com.gartania.asbm.statisticalanalysis.physicalexaminationcard.bean.InspectionLineBean;

import java.util.List;

/**
 * 选择体检线 Adapter
 */
public class ChooseInspectionLineAdapter extends RecyclerView.Adapter<ChooseInspectionLineAdapter.ViewHolder> {
    private Context context;
    /**
     * Public and read directly by callers; a null list gives zero items.
     */
    public List<InspectionLineBean.DataBean.ListBean> listBeans;
    /**
     * Set by the constructor and replaceable through setOnClickListener; while it is null, taps
     * are ignored.
     */
    private OnClickListener listener;
    /**
     * Chooses the selected icon: 0 gives blue, 1 gives light green, and any other value gives
     * green.
     */
    private int type;

    /**
     * 构造方法
     */
    public ChooseInspectionLineAdapter(Context context, int mPosition, int type, List<InspectionLineBean.DataBean.ListBean> listBeans, OnClickListener listener) {
        this.context = context;
        this.type = type;
        this.listBeans = listBeans;
        this.listener = listener;
    }

    /**
     * 选中回调
     * @param position
     */
    private void notifySelected(int position, View view){
        // The view argument is not used; only the position is reported.
        if (listener != null) {
            listener.onSelectedClick(position);
        }
    }

    /*监听选中状态回调*/
    public interface OnClickListener{
        void onSelectedClick(int position);
    }

    /*Item总数*/
    @Override
    public int getItemCount() {
        return listBeans != null ? listBeans.size() : 0;
    }

    /**
     * Item单击回调
     * @param listener
     */
    public void setOnClickListener(OnClickListener listener){
        this.listener = listener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.checkView.setVisibility(View.VISIBLE);
        // Example: a selected bean with type 1 shows ic_rect_light_green, while any unselected
        // bean shows ic_rect_normal whatever the type.
        holder.checkView.setImageResource(listBeans.get(position).isSelected()?(type == 0?R.mipmap.ic_rect_blue:(type ==1?R.mipmap.ic_rect_light_green :R.mipmap.ic_rect_green)):R.mipmap.ic_rect_normal);
        // A switch on a String throws NullPointerException when getCycle() returns null, so every
        // bean needs a cycle code. Codes 0 to 5 map to the hour, day, week, month, quarter and
        // year labels, and any other code hides the label.
        switch (listBeans.get(position).getCycle()){
            case "0":
                holder.cycleNameView.setText("时");
                break;
            case "1":
                holder.cycleNameView.setText("日");
                break;
            case "2":
                holder.cycleNameView.setText("周");
                break;
            case "3":
                holder.cycleNameView.setText("月");
                break;
            case "4":
                holder.cycleNameView.setText("季");
                break;
            case "5":
                holder.cycleNameView.setText("年");
                break;
            default:
                holder.cycleNameView.setVisibility(View.GONE);
                break;
        }

        // The lambda captures the position at bind time, so it reports where the row was when it
        // was last bound.
        holder.itemView.setOnClickListener(v -> {
            notifySelected(position,v);
        });
        // A null or empty name leaves the text view unchanged.
        if (!TextUtils.isEmpty(listBeans.get(position).getName())){
            holder.typeView.setText(listBeans.get(position).getName());
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Inflated without being attached, so RecyclerView adds the row to parent itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_choose_inspection_line_asbm, parent, false);
        return new ViewHolder(itemView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView typeView;
        public ImageView checkView;
        public TextView cycleNameView;

        public ViewHolder(View itemView) {
            super(itemView);
            typeView = itemView.findViewById(R.id.tv_type);
            checkView = itemView.findViewById(R.id.iv_check);
            cycleNameView = itemView.findViewById(R.id.tv_cycle_name);
        }


    }
}
