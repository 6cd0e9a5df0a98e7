/*
 * Shows cycle types as a single-select list. The item whose isClick flag is true gets a green
 * background with white text, and every other item gets the default background with black text. A
 * tap clears the flag on every item, sets it on the tapped one, rebinds all rows and reports the
 * position. Rows bound while the listener is null get no click handler of their own.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.CycleTypeBean;

import java.util.List;

public class RVChooseCycleAdapter extends RecyclerView.Adapter<RVChooseCycleAdapter.ViewHolder> {
    private List<CycleTypeBean> cycleTypes;
    private Context context;
    private OnClickListener listener;

    public RVChooseCycleAdapter(Context context, List<CycleTypeBean> cycleTypes, OnClickListener listener) {
        this.context = context;
        this.cycleTypes = cycleTypes;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows rather than an exception.
        return (null == cycleTypes) ? 0 : cycleTypes.size();
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.tvCycleType.setText(cycleTypes.get(position).getCycleType());
        // Both branches set background and text colour, so a recycled row never keeps the other
        // style.
        if (cycleTypes.get(position).isClick()) {
            holder.itemView.setBackgroundResource(R.drawable.corners_border_button_green);
            holder.tvCycleType.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.itemView.setBackgroundResource(R.drawable.corners_border_button_default);
            holder.tvCycleType.setTextColor(context.getResources().getColor(R.color.black));
        }
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing every flag first leaves exactly one selected after a tap; for
                    // example, tapping item 2 when item 0 was selected leaves only item 2 true.
                    for (int i = 0; i < cycleTypes.size(); i++) {
                        cycleTypes.get(i).setClick(false);
                    }
                    cycleTypes.get(position).setClick(true);
                    // Rebinds all rows so the previously selected row returns to the default style
                    // before the listener is told of the new choice.
                    notifyDataSetChanged();
                    listener.onClickItem(position);
                }
            });
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_string_asbm, parent, false);
        return new ViewHolder(v);
    }

    public interface OnClickListener {
        void onClickItem(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvCycleType;

        public ViewHolder(View view) {
            super(view);
            // The lookup runs once per inflated row, so binds reuse the cached view.
            tvCycleType = view.findViewById(R.id.item_tv_string);
        }
    }
}
