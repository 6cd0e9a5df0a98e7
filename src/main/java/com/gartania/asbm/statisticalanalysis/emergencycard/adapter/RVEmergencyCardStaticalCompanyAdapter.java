/*
 * Shows one row per company statistics item, each with its name and count, on alternating white
 * and light-gray backgrounds. Rows are read straight from the list given to the constructor, so
 * after the caller changes that list the adapter must be notified before the changes show.
 */
package com.gartania.asbm.statisticalanalysis.emergencycard.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.statisticalanalysis.emergencycard.bean.ResponseEmergencyCardStaticalCompanyBean;

import java.util.List;

public class RVEmergencyCardStaticalCompanyAdapter extends RecyclerView.Adapter<RVEmergencyCardStaticalCompanyAdapter.ViewHolder> {


    /**
     * Held by reference, not copied; getItemCount and binding both read it, so a null list fails
     * on first use.
     */
    private List<ResponseEmergencyCardStaticalCompanyBean.DataBean> items;
    private Context context;
    public RVEmergencyCardStaticalCompanyAdapter(Context context, List<ResponseEmergencyCardStaticalCompanyBean.DataBean> items) {
        this.context = context;
        this.items = items;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; parent is still
        // passed so the row's layout params are applied.
        View view = LayoutInflater.from(context).inflate(R.layout.item_emergency_card_statical_company_asbm, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Even positions get white and odd ones gray, so rows 0, 1 and 2 come out white, gray,
        // white.
        if (position % 2 == 0) {
            holder.rootLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
        } else {
            holder.rootLayout.setBackgroundColor(Color.parseColor("#EFEFEF"));
        }
        holder.typeText.setText(items.get(position).getName());
        // The count goes through String.valueOf because setText with a bare int would look it up
        // as a string resource id.
        holder.roleNameText.setText(String.valueOf(items.get(position).getNum()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout rootLayout;

        public TextView typeText;
        public TextView roleNameText;

        public ViewHolder(View view) {
            super(view);
            rootLayout = view.findViewById(R.id.cls_layout);
            typeText = view.findViewById(R.id.item_tv_type);
            roleNameText = view.findViewById(R.id.item_tv_role_name);
        }
    }
}
