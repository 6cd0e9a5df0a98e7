/*
 * Shows a list of warehouse entries in a RecyclerView. Each row has a check icon and the entry's
 * warehouse code, and row taps go back to the caller by position. The caller owns the list and
 * each bean's selected flag. The adapter only reads isSelected() while binding and never sets it,
 * so a listener that toggles selection must notify the adapter before the icons change. The
 * singleSelect flag fixed at construction picks between round and square icon styles.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.startupcard.report.bean.BatchIdListBean;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseOutboundWarehouseActivity;

import java.util.List;

public class ChooseOutboundWarehouseAdapter extends RecyclerView.Adapter<ChooseOutboundWarehouseAdapter.ViewHolder> {
    private ChooseOutboundWarehouseActivity context;
    private boolean singleSelect;
    /**
     * Public, and the same list instance the constructor received rather than a copy, so changes
     * made through it or by the caller appear on the next bind or notify.
     */
    public List<BatchIdListBean.DataBean.ListBean> listBeans;
    private OnClickListener listener;
    /**
     *   删除   权限
     */
    private boolean canRemove;

    public ChooseOutboundWarehouseAdapter(ChooseOutboundWarehouseActivity context, boolean singleSelect, List<BatchIdListBean.DataBean.ListBean> listBeans, OnClickListener listener) {
        this.context = context;
        this.singleSelect = singleSelect;
        this.listBeans = listBeans;
        this.listener = listener;
        // Queried once per adapter, so a permission change made later is not seen until a new
        // adapter is built.
        if (UserPermissionUtil.getPermission(context, "AQSC", "TSZYENTERPRISE", "MAJORAPPLIANCEREMOVAL")) {
            canRemove = true;
        } else {
            canRemove = false;
        }


    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_choose_outbound_warehouse, parent, false);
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

        // Set again on every bind because a recycled holder keeps whatever visibility it had
        // before.
        holder.checkIcon.setVisibility(View.VISIBLE);
        // Two flags pick one of four icons. Selected with singleSelect gives ic_single_check_green
        // and selected without it gives ic_rect_green. Unselected with singleSelect gives
        // ic_single_check_normal; otherwise it is ic_rect_normal.
        holder.checkIcon.setImageResource(listBeans.get(position).isSelected() ? singleSelect ? R.mipmap.ic_single_check_green : R.mipmap.ic_rect_green : singleSelect ? R.mipmap.ic_single_check_normal : R.mipmap.ic_rect_normal);
        // A null or empty code is written as empty text rather than skipped, so a recycled row
        // never keeps the previous entry's code.
        if (!TextUtils.isEmpty(listBeans.get(position).getWarehouse_code())) {
            holder.storageText.setText(listBeans.get(position).getWarehouse_code());
        } else {
            holder.storageText.setText("");
        }

        // The lambda keeps the position from this bind, so the listener receives that index into
        // listBeans.
        holder.itemView.setOnClickListener(v -> handleItemClick(position, v));
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty instead of failing.
        return listBeans != null ? listBeans.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView checkIcon;

        public LinearLayout storageLayout;

        public TextView storageDescText;

        public TextView storageText;


        public ViewHolder(View itemView) {
            super(itemView);
            checkIcon = itemView.findViewById(R.id.iv_check);
            storageLayout = itemView.findViewById(R.id.ll_storage);
            storageDescText = itemView.findViewById(R.id.tv_storage_des);
            storageText = itemView.findViewById(R.id.tv_storage);

        }
    }

    public interface OnClickListener {

        void onSelectedClick(int position);

    }
}
