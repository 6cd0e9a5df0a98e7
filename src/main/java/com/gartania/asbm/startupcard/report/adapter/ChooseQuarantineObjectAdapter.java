/*
 * Lists quarantine objects by name with a square check icon and passes row taps to a listener by
 * position. A row shows as checked only when the caller's selectBeans contains its bean. The
 * adapter never edits either list, so after the listener changes selectBeans the caller must
 * notify the adapter for the icons to update.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.startupcard.report.bean.QuarantineObjectListBean;

import java.util.ArrayList;
import java.util.List;

public class ChooseQuarantineObjectAdapter extends RecyclerView.Adapter<ChooseQuarantineObjectAdapter.ViewHolder> {
    private Context context;
    public List<QuarantineObjectListBean.DataBean> beanList;
    /**
     * Compared through contains, so selection follows the bean's equals; under the default equals
     * it must be the same instance as the one in beanList.
     */
    public ArrayList<QuarantineObjectListBean.DataBean> selectBeans;
    public OnClickListener listener;

    public ChooseQuarantineObjectAdapter(Context context, List<QuarantineObjectListBean.DataBean> dataBeans, ArrayList<QuarantineObjectListBean.DataBean> selectBeans, OnClickListener onClickListener) {
        this.context = context;
        this.beanList = dataBeans;
        this.selectBeans = selectBeans;
        this.listener = onClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_quarantine_object, parent, false);
        return new ViewHolder(itemView);
    }

    private void handleItemClick(int position, View v) {
        if (listener != null) {
            listener.onSelectedClick(position);
        }

    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // selectBeans must be non-null when rows are bound; only beanList is null-checked, in
        // getItemCount.
        holder.checkIcon.setImageResource(selectBeans.contains(beanList.get(position)) ? R.mipmap.ic_rect_green : R.mipmap.ic_rect_normal);
        holder.nameText.setText(beanList.get(position).getName());
        // The listener receives the index from this bind.
        holder.itemView.setOnClickListener(v -> handleItemClick(position, v));
    }


    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return beanList != null ? beanList.size() : 0;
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

    public interface OnClickListener {

        void onSelectedClick(int position);

    }
}
