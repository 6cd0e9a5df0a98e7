/*
 * Lists hazard identification entries. Each row's check image comes from whether its bean is in
 * the separate selectBeans list, not from a flag on the bean. Row taps and delete taps only
 * forward the position to the listener. The adapter never changes either list, so the caller must
 * update selectBeans and refresh for the check image to change. Delete icons appear only when a
 * permission lookup made at construction grants delete rights.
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
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.startupcard.report.bean.HazardIdentificationBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 类/接口描述: 切换现场危害因素辨识
 */

public class ChooseHazardIdentificationAdapter extends RecyclerView.Adapter<ChooseHazardIdentificationAdapter.ViewHolder> {

    public List<HazardIdentificationBean.DataBean> listBeans;
    /**
     * Membership is tested with List.contains, so it depends on how DataBean defines equals.
     */
    public ArrayList<HazardIdentificationBean.DataBean> selectBeans;
    public OnClickListener listener;
    private Context context;
    private boolean canDelete;

    public ChooseHazardIdentificationAdapter(Context context, List<HazardIdentificationBean.DataBean> listBeans, ArrayList<HazardIdentificationBean.DataBean> selectBeans, OnClickListener listener) {
        this.context = context;
        this.listBeans = listBeans;
        this.selectBeans = selectBeans;
        this.listener = listener;
        // Read once here, so a permission change only affects adapters created afterwards.
        canDelete = UserPermissionUtil.getPermission(context, "AQSC", "TSZYENTERPRISE", "IDENTIFYDELETE");//危险简单辨识删除权限

    }


    public interface OnClickListener {
        /**
         * 选择事件
         *
         * @param position 当前位置
         */
        void onItemClick(int position);

        void onDelete(int position);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Green when the entry is in selectBeans, otherwise ic_rect_normal. A null selectBeans
        // would fail here, so callers must supply a list.
        holder.checkView.setImageResource(selectBeans.contains(listBeans.get(position)) ? R.mipmap.ic_rect_green : R.mipmap.ic_rect_normal);
        holder.contentView.setText(listBeans.get(position).getContent());
        // Every row shows or hides the delete icon together, because canDelete is one value for
        // the whole adapter.
        holder.deleteView.setVisibility(canDelete ? View.VISIBLE : View.GONE);
        holder.deleteView.setOnClickListener(v -> deleteItem(position, v));

        // Both handlers capture the position from bind time.
        holder.itemView.setOnClickListener(v -> handleItemClick(position, v));
    }

    /**
     * 点击事件
     *
     * @param position 当前位置
     */
    private void handleItemClick(int position, View view) {
        // Selection is left entirely to the listener; nothing here adds to or removes from
        // selectBeans.
        if (listener != null) {
            listener.onItemClick(position);
        }
    }

    /**
     * 删除事件
     *
     * @param position 当前位置
     */
    private void deleteItem(int position, View view) {
        if (listener != null) {
            listener.onDelete(position);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_hazard_identification, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list produces zero rows.
        return listBeans != null ? listBeans.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView checkView;
        public TextView contentView;
        public ImageView deleteView;

        /**
         * Caches the check, content and delete views for this row.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            checkView = itemView.findViewById(R.id.checkbox);
            contentView = itemView.findViewById(R.id.tv_hazard_identification);
            deleteView = itemView.findViewById(R.id.iv_delete);
        }
    }
}
