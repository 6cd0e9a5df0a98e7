/*
 * RecyclerView adapter listing companies by name, with an area label whose visibility depends on
 * the "level" string that SpUtils returns each time a row is bound. Clicks pass the row position
 * to an optional OnClickCompanyListener. The list is kept as given, and getItemCount reads its
 * size with no null check, so a list must be supplied.
 */
package com.gartania.asbm.meetingmanager.GovernmentSide.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.meetingmanager.GovernmentSide.bean.ResponseSubCompanysBean;

import java.util.List;

public class RVCompanyAdapter extends RecyclerView.Adapter<RVCompanyAdapter.ViewHolder> {

    private List<ResponseSubCompanysBean.DataBean.ListBean> companies;
    private Context context;
    private OnClickCompanyListener listener;

    public RVCompanyAdapter(Context context, List<ResponseSubCompanysBean.DataBean.ListBean> companies, OnClickCompanyListener listener) {
        this.context = context;
        this.companies = companies;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return companies.size();
    }

    public void setOnClickCompanyListener(OnClickCompanyListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // the area column is hidden for level "4" users
        if (SpUtils.getString(context, "level", "").equals("4")){
            holder.areaView.setVisibility(View.GONE);
        } else {
            holder.areaView.setText(companies.get(position).getArea());
            // Visibility is set back to VISIBLE because a recycled holder may still be hidden from
            // an earlier bind where the level was "4".
            holder.areaView.setVisibility(View.VISIBLE);
        }
        holder.companyNameView.setText(companies.get(position).getName());
        // Without a listener, no click handler is attached; the position captured here is the one
        // at bind time.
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
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_company_asbm, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView areaView;
        public TextView companyNameView;

        public ViewHolder(View view) {
            super(view);
            areaView = (TextView) view.findViewById(R.id.item_tv_area);
            companyNameView = (TextView) view.findViewById(R.id.item_tv_company_name);
        }
    }

    /**
     * Receives the bound position of the tapped row, an index into the list the caller supplied.
     */
    public interface OnClickCompanyListener {
        void onClickItem(int pos);
    }

}
