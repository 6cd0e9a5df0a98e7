/*
 * Lists drill result rows, each showing a category text, a count text and an icon chosen by the
 * bean's pass flag. Binding only reads the beans and attaches no click handlers to the rows.
 */
package com.gartania.asbm.emergencymanager.adapter;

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
import com.gartania.asbm.emergencymanager.bean.DrillTotalBean;

import java.util.List;

/**
 * 适配器
 */
public class DrillCompleteAdapter extends RecyclerView.Adapter<DrillCompleteAdapter.ViewHolder> {
    private Context context;
    private OnClickListener clickListener;
    public List<DrillTotalBean.DataBean> listBeans;


    public void setOnClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public DrillCompleteAdapter(Context context, List<DrillTotalBean.DataBean> listBeans, OnClickListener clickListener) {
        this.context = context;
        this.listBeans = listBeans;
        this.clickListener = clickListener;

    }

    public interface OnClickListener {
        void onSelectedClick(int postion);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Empty category or count leaves the earlier text in place rather than clearing it.
        if (!TextUtils.isEmpty(listBeans.get(position).getCategory())) {
            holder.desText.setText(listBeans.get(position).getCategory());
        }
        if (!TextUtils.isEmpty(listBeans.get(position).getCount())) {
            // getCount returns text, as it passes through TextUtils.isEmpty, so setText shows it
            // as written and does not read it as a resource id.
            holder.countText.setText(listBeans.get(position).getCount());
        }
        // A true pass shows the light green check; false shows the error mark.
        holder.passIcon.setImageResource(listBeans.get(position).getPass() ? R.mipmap.ic_single_check_light_green : R.mipmap.risk_after_check_error);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_drill_complate_asbm, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Calls size() directly, so the list must not be null.
        return listBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView desText, countText;
        public ImageView passIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            desText = itemView.findViewById(R.id.tv_des);
            countText = itemView.findViewById(R.id.tv_count);
            passIcon = itemView.findViewById(R.id.iv_pass);
        }
    }
}
