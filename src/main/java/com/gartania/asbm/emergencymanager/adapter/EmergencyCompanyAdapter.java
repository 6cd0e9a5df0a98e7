/*
 * Turns a list of company entries into RecyclerView rows that show an area and a company name, and
 * reports a tapped row's position to a listener. The constructor reads the saved "level"
 * preference once. When that value is "4", every view holder created afterwards hides its area
 * text.
 */
package com.gartania.asbm.emergencymanager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.base.utils.EmptyUtils;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.emergencymanager.bean.EmergencyCompanysModel;

import java.util.List;

public class EmergencyCompanyAdapter extends RecyclerView.Adapter<EmergencyCompanyAdapter.ViewHolder> {

    private List<EmergencyCompanysModel.DataBean.ListBean> beanList;
    private Context context;
    private OnClickCompanyListener listener;
    /**
     * Set only in the constructor and read in each ViewHolder constructor, so the area column is
     * hidden for every row of this adapter or for none.
     */
    private boolean isXiangzhen=false;
    public interface OnClickCompanyListener {
        void onClickItem(int position);
    }

    public void setOnClickCompanyListener(OnClickCompanyListener listener) {
        this.listener = listener;
    }

    public EmergencyCompanyAdapter(Context context, List<EmergencyCompanysModel.DataBean.ListBean> datas, OnClickCompanyListener listener) {
        this.context = context;
        this.beanList = datas;
        this.listener = listener;
        // The default "" keeps the flag false when no level is saved. The comparison is on text,
        // so only the exact string "4" matches.
        if(SpUtils.getString(context.getApplicationContext(), "level","").equals("4")){
            isXiangzhen=true;
        }


    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_company_asbm,
                parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Missing or empty values are set to "" rather than skipped, so a reused row never keeps
        // the previous row's text.
        if (EmptyUtils.isNotEmpty(beanList.get(position).getArea())) {
            holder.tvItemArea.setText(beanList.get(position).getArea());
        } else {
            holder.tvItemArea.setText("");
        }
        if (EmptyUtils.isNotEmpty(beanList.get(position).getName())) {
            holder.tvItemCompanyName.setText(beanList.get(position).getName());
        } else {
            holder.tvItemCompanyName.setText("");
        }
        // A click handler is attached only if a listener exists at bind time. A listener passed
        // later through the setter reaches only rows bound after that call. The captured value is
        // the position at bind time.
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClickItem(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvItemArea;
        TextView tvItemCompanyName;

        public ViewHolder(View itemView) {
            super(itemView);

            tvItemArea = itemView.findViewById(R.id.item_tv_area);
            tvItemCompanyName =  itemView.findViewById(R.id.item_tv_company_name);
            // GONE also removes the area view's space, so the name takes the row.
            if(isXiangzhen){
                tvItemArea.setVisibility(View.GONE);
            }

        }

    }
}
