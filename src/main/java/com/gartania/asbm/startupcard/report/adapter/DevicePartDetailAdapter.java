/*
 * Displays the spare-part entries of a maintenance task, one row per part, with name, code,
 * specification, category, unit and received quantity. onCreateViewHolder inflates
 * item_parts_detail_asbm into a ListHolder, which caches each field's LinearLayout container and
 * its value TextView. onBindViewHolder copies the strings from beanList into those text views. The
 * OnClickListener interface, given at construction or through setOnClickListener, declares delete
 * and select callbacks keyed by position.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.startupcard.report.bean.MaintainTaskInfoBean;

import java.util.List;

public class DevicePartDetailAdapter extends RecyclerView.Adapter<DevicePartDetailAdapter.ListHolder> {
    private Context context;
    /**
     * Public list of parts. A null list yields zero rows, and callers that replace it must notify
     * the adapter.
     */
    public List<MaintainTaskInfoBean.DataBean.ListBean.SparePartsListBean> beanList;
    private OnClickListener clickListener;
    /**
     * Set from the constructor. Inside onCreateViewHolder, that method's own viewType parameter
     * shadows this field name.
     */
    private int viewType;

    public DevicePartDetailAdapter(Context context,int viewType, List<MaintainTaskInfoBean.DataBean.ListBean.SparePartsListBean> beanList, OnClickListener clickListener) {
        this.context = context;
        this.viewType = viewType;
        this.beanList = beanList;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return beanList != null ? beanList.size() : 0;
    }

    /**
     * Pairs a container with a value view for each field, all fetched once when the row is
     * inflated.
     */
    public class ListHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public LinearLayout deviceNumLayout;
        public TextView deviceNumText;
        public LinearLayout specLayout;
        public TextView specText;
        public LinearLayout partsTypeLayout;
        public TextView partsTypeText;
        public LinearLayout unitLayout;
        public TextView unitText;
        public LinearLayout quantityLayout;
        public TextView quantityText;
        public ImageView icon;


        public ListHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_name);
            icon =  itemView.findViewById(R.id.iv_icon);

            deviceNumLayout =  itemView.findViewById(R.id.ll_device_num);
            deviceNumText =  itemView.findViewById(R.id.tv_device_num);

            specLayout =  itemView.findViewById(R.id.ll_specifications);
            specText =  itemView.findViewById(R.id.tv_specifications_name);

            partsTypeLayout =  itemView.findViewById(R.id.ll_parts_type);
            partsTypeText =  itemView.findViewById(R.id.tv_parts_type);

            unitLayout =  itemView.findViewById(R.id.ll_unit);
            unitText =  itemView.findViewById(R.id.tv_unit_name);

            quantityLayout =  itemView.findViewById(R.id.ll_quantity_claimed);
            quantityText =  itemView.findViewById(R.id.tv_quantity_claimed_name);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ListHolder holder, int position) {

        // Each of the six fields falls back to an empty string, so a recycled row never keeps the
        // previous part's value.
        if (!TextUtils.isEmpty(beanList.get(position).getSpare_part_name())){
            holder.nameText.setText(beanList.get(position).getSpare_part_name());
        }else {
            holder.nameText.setText("");
        }

        if (!TextUtils.isEmpty(beanList.get(position).getSpare_part_code())){
            holder.deviceNumText.setText(beanList.get(position).getSpare_part_code());
        }else {
            holder.deviceNumText.setText("");
        }
        if (!TextUtils.isEmpty(beanList.get(position).getSpecification_model())){
            holder.specText.setText(beanList.get(position).getSpecification_model());
        }else {
            holder.specText.setText("");
        }
        if (!TextUtils.isEmpty(beanList.get(position).getSpare_part_category())){
            holder.partsTypeText.setText(beanList.get(position).getSpare_part_category());
        }else {
            holder.partsTypeText.setText("");
        }
        if (!TextUtils.isEmpty(beanList.get(position).getUnit())){
            holder.unitText.setText(beanList.get(position).getUnit());
        }else {
            holder.unitText.setText("");
        }
        // getReceive_num is passed to TextUtils.isEmpty, so it is a CharSequence, and setText
        // shows it as text rather than as a resource id.
        if (!TextUtils.isEmpty(beanList.get(position).getReceive_num())){
            holder.quantityText.setText(beanList.get(position).getReceive_num());
        }else {
            holder.quantityText.setText("");
        }

        holder.itemView.setOnClickListener(view -> onItemViewClick(view));
        holder.icon.setOnClickListener(view -> onIconClick(view));
    }


    @Override
    public ListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context, so the row takes the RecyclerView's theme; the
        // stored context is not used here.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_parts_detail_asbm, parent, false);
        return new ListHolder(v);
    }

    private void onItemViewClick(View v) {
    }

    private void onIconClick(View v) {
    }

    /**
     * Both callbacks identify the part by its adapter position.
     */
    public interface OnClickListener {
        void onDelete(int position);
        void onSelectedClick(int position);
    }

    /**
     * Replaces the listener passed to the constructor.
     */
    public void setOnClickListener(OnClickListener listener) {
        this.clickListener = listener;
    }

}
