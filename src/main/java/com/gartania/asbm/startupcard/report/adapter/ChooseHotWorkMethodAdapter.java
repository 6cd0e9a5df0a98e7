/*
 * Lists hot-work methods as single-choice rows. Each row's check icon is decided by whether its
 * bean is in the hosting activity's selectBeans collection. Row taps and delete taps only forward
 * the position to the listener; the adapter changes neither the selection nor the list. The delete
 * icon depends on a permission read once at construction, and the checked icon's tint depends on
 * colorStyle.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.personmanage.bean.WorkTypeBean;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseHotWorkMethodActivity;

import java.util.List;

/**
 * 类/接口描述: 切换动火作业方式列表适配器
 */

public class ChooseHotWorkMethodAdapter extends RecyclerView.Adapter<ChooseHotWorkMethodAdapter.ViewHolder> {

    public List<WorkTypeBean.DataBean.ListBean> listBeans;
    private OnClickListener listener;
    /**
     * Used as the inflation context and read on every bind for its selectBeans. The activity's
     * collection is what decides which row looks checked.
     */
    private ChooseHotWorkMethodActivity activity;
    private int colorStyle;  //0-蓝；1-浅绿；其他-绿
    private boolean canDelete;//当前用户是否具有删除权限

    public ChooseHotWorkMethodAdapter(ChooseHotWorkMethodActivity activity, int colorStyle, List<WorkTypeBean.DataBean.ListBean> listBeans, OnClickListener listener) {
        this.activity = activity;
        this.colorStyle = colorStyle;
        this.listBeans = listBeans;
        this.listener = listener;
        canDelete = UserPermissionUtil.getPermission(activity, "AQSC", "TSZYENTERPRISE", "HOTDELETE");//动火作业删除权限

    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    public interface OnClickListener {
        /**
         * 删除事件
         *
         * @param position 当前位置
         */
        void onDelete(int position);

        void onSelectedClick(int position);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.checkView.setVisibility(View.VISIBLE);
        // Example: colorStyle 1 with the bean in selectBeans gives ic_single_check_light_green. A
        // bean not in the collection always gets ic_single_check_normal, whatever the style.
        holder.checkView.setImageResource(activity.selectBeans.contains(listBeans.get(position)) ? (colorStyle == 0 ? R.mipmap.ic_single_check_blue : colorStyle == 1 ? R.mipmap.ic_single_check_light_green :
                R.mipmap.ic_single_check_green) : R.mipmap.ic_single_check_normal);
        holder.deleteView.setVisibility(canDelete ? View.VISIBLE : View.GONE);
        // The delete listener is attached even when the icon is GONE; a GONE view cannot be
        // tapped, so this has no effect then.
        holder.deleteView.setOnClickListener(v -> deleteItem(position, v));
        // The row tap does not change selection here. The listener must update the activity's
        // selectBeans and refresh the list.
        holder.itemView.setOnClickListener(v -> selectItem(position, v));
        // An empty or null name leaves the name view's existing text in place.
        if (!TextUtils.isEmpty(listBeans.get(position).getName())) {
            holder.nameView.setText(listBeans.get(position).getName());
        }
    }

    private void selectItem(int position, View v) {
        if (listener != null) {
            listener.onSelectedClick(position);
        }
    }

    /**
     * 删除事件
     *
     * @param position 当前位置
     */
    private void deleteItem(int position, View view) {
        // Only reports the position; removal from listBeans is the listener's job.
        if (listener != null) {
            listener.onDelete(position);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_hot_work_method, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list produces zero rows.
        return listBeans != null ? listBeans.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public ImageView checkView;
        public ImageView deleteView;

        /**
         * Looks up the check, name and delete views once per inflated row.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            checkView = itemView.findViewById(R.id.iv_check);
            nameView = itemView.findViewById(R.id.tv_name);
            deleteView = itemView.findViewById(R.id.iv_delete);
        }
    }
}
