/*
 * Lists risk sources as rows of a name and a square check icon. Whether a row looks checked comes
 * only from the bean's isSelected flag, and a tap reports just the row position to the listener.
 * The adapter never changes that flag, so a row's icon changes only after the caller updates the
 * bean and the row is rebound.
 */
package com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean.RiskFromListBean;

import java.util.ArrayList;
import java.util.List;

public class ChooseRiskFromAdapter extends RecyclerView.Adapter<ChooseRiskFromAdapter.ViewHolder> {

    private Context context;
    private ViewClickListener listener;
    /**
     * Public and shared by reference with the caller, who changes the beans' isSelected flags in
     * this same list.
     */
    public List<RiskFromListBean.DataBean> dataLists;

    /**
     * Takes an ArrayList but stores it as a List; the caller's list is kept by reference, not
     * copied.
     */
    public ChooseRiskFromAdapter(Context context, ArrayList<RiskFromListBean.DataBean> data, ViewClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.dataLists = data;
    }


    /**
     * 点击
     */
    private void onRowClick(int position, View v) {
        // Nothing happens on tap while no listener is set.
        if (this.listener != null) {
            listener.onClick(position);
        }
    }

    @Override
    public int getItemCount() {
        return EmptyUtils.isEmpty(dataLists) ? 0 : dataLists.size();
    }

    public void setOnClickListener(ViewClickListener listener) {
        this.listener = listener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        //设置是否选中
        holder.checkBox.setImageResource(dataLists.get(position).isSelected() ? R.mipmap.ic_rect_green : R.mipmap.ic_rect_normal);
        //设置名称
        holder.nameText.setText(dataLists.get(position).getName());
        // The bind-time position is captured, so it goes stale if rows are inserted or removed
        // without the rows being rebound.
        holder.itemView.setOnClickListener((view) -> onRowClick(position, view));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_safe_risk, parent, false));
    }

    public interface ViewClickListener {
        void onClick(int pos);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public ImageView checkBox;

        public ViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_des);
            checkBox = itemView.findViewById(R.id.checkbox);
        }
    }
}
