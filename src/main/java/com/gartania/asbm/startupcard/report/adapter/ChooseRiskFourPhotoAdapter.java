/*
 * Renders a multi-choice list of four-colour risk items with square check icons. Selection lives
 * in a list handed in by the caller and shared with it. A row's icon is green when that list
 * contains the item. A tap only reports the row position to the listener. Adding or removing items
 * in selectBeans and refreshing the adapter is up to the caller.
 */
package com.gartania.asbm.startupcard.report.adapter;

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
import com.gartania.asbm.startupcard.report.bean.RiskAnalyseFourColorBean;

import java.util.ArrayList;
import java.util.List;

public class ChooseRiskFourPhotoAdapter extends RecyclerView.Adapter<ChooseRiskFourPhotoAdapter.ViewHolder> {
    private Context context;
    /**
     * Items shown, one per row; null gives zero rows.
     */
    public List<RiskAnalyseFourColorBean.DataBean.ListBean> beanList;
    public OnClickListener listener;
    /**
     * The caller's own list object, stored as given and read by contains on every bind. It must
     * not be null while rows are being bound.
     */
    public ArrayList<RiskAnalyseFourColorBean.DataBean.ListBean> selectBeans;

    public interface OnClickListener {
        /**
         * Gets the adapter position, which the receiver maps back through beanList.
         */
        void onSelectedClick(int pos);
    }

    public ChooseRiskFourPhotoAdapter(Context context, List<RiskAnalyseFourColorBean.DataBean.ListBean> list,ArrayList<RiskAnalyseFourColorBean.DataBean.ListBean> selectBeans, OnClickListener listener) {
        this.context = context;
        this.beanList = list;
        this.selectBeans = selectBeans;
        this.listener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView checkIcon;
        public TextView nameText;

        public ViewHolder(View itemView) {
            super(itemView);
            checkIcon = itemView.findViewById(R.id.checkbox);
            nameText = itemView.findViewById(R.id.tv_hazard_identification);
        }
    }

    @Override
    public int getItemCount() {
        return beanList != null ? beanList.size() : 0;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Green square when selected, normal square otherwise; matching uses the beans' equality.
        holder.checkIcon.setImageResource(selectBeans.contains(beanList.get(position))? R.mipmap.ic_rect_green:R.mipmap.ic_rect_normal);
        holder.nameText.setText(beanList.get(position).getName());
        // Reports the position captured at bind time, which stays correct only while the list is
        // refreshed after each change.
        holder.itemView.setOnClickListener(view -> notifySelected(position, view));

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Uses the constructor's context to inflate and lets RecyclerView attach the view.
        View view = LayoutInflater.from(context).inflate(R.layout.item_risk_four_photo, parent, false);
        return new ViewHolder(view);
    }

    /**
     * A null listener turns taps into no-ops.
     */
    private void notifySelected(int pos, View view) {
        if (listener != null)
            listener.onSelectedClick(pos);
    }
}
