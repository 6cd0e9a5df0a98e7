/*
 * Single-choice list of work types: each row shows a type's name, drawn filled with white text
 * when that item's click flag is set and bordered with black text otherwise. Tapping a row clears
 * every flag, sets the tapped one and redraws the whole list, so after any tap exactly one item is
 * selected.
 */
package com.veldelia.safe.safecollege.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.startupcard.report.bean.WorkTypeBean;

import java.util.List;

/**
 * 描述：asbm_WorkType 选择Item
 */

public class RVChooseTypeTypeAdapter extends RecyclerView.Adapter<RVChooseTypeTypeAdapter.ViewHolder> {

    private Context context;
    private List<WorkTypeBean> dataBeanList;

    public RVChooseTypeTypeAdapter(Context context, List<WorkTypeBean> dataBeanList) {
        this.context = context;
        this.dataBeanList = dataBeanList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_string_asbm, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvItemJobType.setText(dataBeanList.get(position).getWorkType());
        // Style comes only from the item's flag, so the selection survives view recycling.
        if (dataBeanList.get(position).isClick()) {
            //选中
            holder.itemView.setBackgroundResource(R.drawable.safe_cotegory_sure);
            holder.tvItemJobType.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            //未选中
            holder.itemView.setBackgroundResource(R.drawable.corners_border_button_default);
            holder.tvItemJobType.setTextColor(context.getResources().getColor(R.color.black));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With items A (selected), B and C, tapping C leaves only C selected: all flags go
                // false first, then C's goes true, and notifyDataSetChanged repaints A and C.
                for (int i = 0; i < dataBeanList.size(); i++) {
                    dataBeanList.get(i).setClick(false);
                }
                dataBeanList.get(position).setClick(true);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return dataBeanList == null ? 0 : dataBeanList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvItemJobType;

        public ViewHolder(View itemView) {
            super(itemView);
            tvItemJobType = (TextView) itemView.findViewById(R.id.item_tv_string);
        }
    }



    public interface OnClickListener {
        void onClickItem(int pos);
    }
}
