/*
 * RecyclerView adapter for a list of export choices where each row shows a name and a check icon.
 * Tapping a row flips that item's selected flag in the shared listBeans list and redraws only that
 * row, so the selection lives in the data beans and can be read back from listBeans. The
 * OnClickListener is stored but row taps do not call it.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.ChooseExportBean;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.HiddenTroubleCheckCardListBean;

import java.util.List;

public class ChooseExportAdapter extends RecyclerView.Adapter<ChooseExportAdapter.ViewHolder> {
    private Context context;
    /**
     * Public and mutated in place by toggleSelection, so callers read the chosen items straight
     * from this list.
     */
    public List<ChooseExportBean.DataBean> listBeans;
    private OnClickListener clickListener;

    /**
     * Callers supply these callbacks, but the adapter itself never invokes them.
     */
    public interface OnClickListener {
        void onItemClick(int position);

        void onDataExportClick(String path, String string, HiddenTroubleCheckCardListBean.DataBean.ListBean.ItemBean bean);
    }


    public ChooseExportAdapter(Context context, List<ChooseExportBean.DataBean> listBeans, OnClickListener clickListener) {
        this.context = context;
        this.listBeans = listBeans;
        this.clickListener = clickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView checkIcon;
        public TextView cardText;

        public ViewHolder(View itemView) {
            super(itemView);
            checkIcon = (ImageView) itemView.findViewById(R.id.iv_check);
            cardText = (TextView) itemView.findViewById(R.id.tv_card);

        }
    }

    /**
     * Flips the flag and rebinds only this row; for example, if row 2 is unselected, a tap marks
     * it selected and shows the green icon.
     */
    private void toggleSelection(int pos,View view) {
        listBeans.get(pos).setSelected(!listBeans.get(pos).isSelected());
        notifyItemChanged(pos);
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty rather than failing.
        return listBeans == null ? 0 : listBeans.size();
    }

    public void setOnClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.cardText.setText(listBeans.get(position).getName());
        if (listBeans.get(position).isSelected()) {
            holder.checkIcon.setImageResource(R.mipmap.ic_single_check_light_green);
        } else {
            holder.checkIcon.setImageResource(R.mipmap.ic_single_check_normal);
        }

        // The position captured here is the one from this bind; a rebind replaces the listener
        // with a fresh position.
        holder.itemView.setOnClickListener(view -> toggleSelection(position,view));
    }

    @Override
    public ChooseExportAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_choose_export_asbm, parent, false);

        return new ViewHolder(view);
    }


}
