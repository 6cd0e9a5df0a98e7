/*
 * Lists protective equipment by name with a square check icon, plus a delete icon for users
 * holding the removal permission. A row tap goes to onSelectedClick and a delete-icon tap goes to
 * onDelete, both with the row's position. Checked state is read from the caller's selectBeans
 * list. The adapter changes neither list, so removing the item and notifying the adapter is left
 * to the listener.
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
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.startupcard.report.bean.ProtectiveEquipmentsBean;

import java.util.ArrayList;
import java.util.List;

public class ChooseProtectArticleAdapter extends RecyclerView.Adapter<ChooseProtectArticleAdapter.ViewHolder> {
    private Context context;
    public List<ProtectiveEquipmentsBean.DataBean> beanList;
    /**
     * Rows are checked when this list contains their bean by equals; the adapter only reads it.
     */
    public ArrayList<ProtectiveEquipmentsBean.DataBean> selectBeans;
    public OnClickListener listener;
    /**
     *删除权限
     */
    private boolean canRemove;

    public ChooseProtectArticleAdapter(Context context, List<ProtectiveEquipmentsBean.DataBean> dataBeans, ArrayList<ProtectiveEquipmentsBean.DataBean> selectBeans, OnClickListener onClickListener) {
        this.context = context;
        this.beanList = dataBeans;
        this.selectBeans = selectBeans;
        this.listener = onClickListener;
        // Checked once here; canRemove then decides only whether the delete icon is shown on each
        // bind.
        if (UserPermissionUtil.getPermission(context, "AQSC", "TSZYENTERPRISE", "PROTECTIVEREMOVAL")) {
            canRemove = true;
        } else {
            canRemove = false;
        }


    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_protect_article, parent, false);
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
        // selectBeans must be non-null when rows are bound.
        holder.checkIcon.setImageResource(selectBeans.contains(beanList.get(position)) ? R.mipmap.ic_rect_green : R.mipmap.ic_rect_normal);
        holder.nameText.setText(beanList.get(position).getName());
        // Set in both directions on every bind so recycled rows follow the permission rather than
        // an earlier state.
        holder.deleteIcon.setVisibility(canRemove?View.VISIBLE:View.GONE);

        // The handler is attached even when the icon is GONE. A gone view takes no taps, so
        // onDelete fires only for users with the permission.
        holder.deleteIcon.setOnClickListener(v -> onDeleteClick(position, v));

        holder.itemView.setOnClickListener(v -> handleItemClick(position, v));
    }

    private void onDeleteClick(int position, View v) {
        if (listener != null) {
            listener.onDelete(position);
        }
    }


    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return beanList != null ? beanList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView checkIcon;

        public TextView nameText;
        public ImageView deleteIcon;


        public ViewHolder(View itemView) {
            super(itemView);
            checkIcon = itemView.findViewById(R.id.checkbox);
            nameText = itemView.findViewById(R.id.tv_hazard_identification);
            deleteIcon = itemView.findViewById(R.id.iv_delete);
        }
    }

    public interface OnClickListener {

        void onSelectedClick(int position);
        void onDelete(int position);

    }
}
