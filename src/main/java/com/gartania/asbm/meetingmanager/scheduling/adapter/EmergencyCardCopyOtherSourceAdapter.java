/*
 * A RecyclerView adapter that lists copyable items from other sources, showing each item's period
 * name, template name and source, and supports a multi-select mode. A long press on a row sets the
 * adapter-wide showCheckBox flag, marks that row checked, tells the listener and redraws all rows,
 * so every checkbox appears at once. Checkbox and copy taps only pass the row position to the
 * listener, which owns the selection and copy logic. A plain tap checks a permission picked by
 * type, then opens EmergencyCardContentAddOrEdit with a ResponseCardTemplatesListBean built from
 * the row, or NoHavePermissionActivity when the permission is refused.
 */
package com.gartania.asbm.meetingmanager.scheduling.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.base.permission.NoHavePermissionActivity;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseCardTemplatesListBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseEmergencyCardCopyOtherSourceBean;
import com.gartania.asbm.meetingmanager.scheduling.mvp.activity.EmergencyCardContentAddOrEdit;

import java.util.List;

/**
 * 其他来源中适配器（应急卡片，模板内容）
 */
public class EmergencyCardCopyOtherSourceAdapter extends RecyclerView.Adapter<EmergencyCardCopyOtherSourceAdapter.ViewHolder> {
    /**
     * Used to inflate rows, look up permissions and start activities.
     */
    private Context context;
    private List<ResponseEmergencyCardCopyOtherSourceBean.DataBean.ListBean> beans;
    private OnClickListener listener;
    /**
     * One flag for every row, read on each bind; the field, setShowCheckBox and isVisibleCheckBox
     * all write it without notifying, so callers must refresh the list for a change to show.
     */
    public boolean showCheckBox = false;//复选框显示隐藏
    /**
     * Picks the permission keys in handleItemClick: 0 selects the first key triple, any other
     * value the second.
     */
    private int type;

    /**
     * The list is kept by reference, not copied, so later changes by the caller show after a
     * notify call. The listener is fixed here, so if it is null no row ever gets copy, long-press
     * or item-tap handling.
     */
    public EmergencyCardCopyOtherSourceAdapter(Context context, int type, List<ResponseEmergencyCardCopyOtherSourceBean.DataBean.ListBean> beans, OnClickListener listener) {
        this.context = context;
        this.type = type;
        this.beans = beans;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_emergency_card_copy_other_source, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Both branches are needed because holders are recycled; setting only one state would
        // leave a reused row showing the previous row's checkbox visibility.
        if (showCheckBox) {
            holder.checkBox.setVisibility(View.VISIBLE);
        } else {
            holder.checkBox.setVisibility(View.GONE);
        }
        //设置多选框的选中与非选中的背景区别
        if (beans.get(position).isCheck()) {
            holder.checkBox.setImageResource(R.mipmap.ic_rect_green);
        } else {
            holder.checkBox.setImageResource(R.mipmap.ic_rect_normal);
        }
        holder.dateText.setText(beans.get(position).getPeriod_id_name());
        holder.contentText.setText(beans.get(position).getCard_template_name());
        holder.sourceText.setText("源头:" + beans.get(position).getSource());
        //checkBox点击事件
        holder.checkBox.setOnClickListener(v -> handleCheckBoxClick(position, v));
        // Copy, long-press and item-tap handlers are only attached when a listener was supplied.
        if (listener != null) {
            //复制文字点击事件
            holder.copyText.setOnClickListener(v -> handleCopyClick(position, v));
            //长按监听
            holder.itemView.setOnLongClickListener(v -> handleLongClick(position, v));
            //点击监听(进入内容添加或编辑界面)
            holder.itemView.setOnClickListener(v -> handleItemClick(position, v));
        }
    }

    /**
     * 复选框点击事件
     *
     * @param position
     * @param v
     */
    private void handleCheckBoxClick(int position, View v) {
        listener.onCheckBoxClick(position);
    }

    /**
     * 复制点击事件
     *
     * @param position
     * @param v
     */
    private void handleCopyClick(int position, View v) {
        listener.onCopyClick(position);
    }

    /**
     * 长按监听
     *
     * @param position
     * @param v
     * @return
     */
    private boolean handleLongClick(int position, View v) {
        // Entering selection mode is global: the pressed row starts checked, and
        // notifyDataSetChanged rebinds every visible row so all of them show the checkbox, not
        // just this one.
        showCheckBox = true;
        beans.get(position).setCheck(true);
        listener.onLongClick(position);
        notifyDataSetChanged();
        // Returning true consumes the event, so the framework does not also handle it as a click.
        return true;
    }

    /**
     * 点击监听
     *
     * @param position
     * @param v
     */
    private void handleItemClick(int position, View v) {
        boolean permission;
        // Type 0 checks the "TIJIANCARD"/"TIJIANCONTENT" keys; every other type checks
        // "AQSC"/"JIANCHACONTENT", both with "APPVIEW".
        if (type == 0) {
            //获取权限
            permission = UserPermissionUtil.getPermission(context, "TIJIANCARD", "TIJIANCONTENT", "APPVIEW");
        } else {
            //获取权限
            permission = UserPermissionUtil.getPermission(context, "AQSC", "JIANCHACONTENT", "APPVIEW");
        }
        if (permission) {
            Intent intent = new Intent(context, EmergencyCardContentAddOrEdit.class);
            // The edit screen reads a ResponseCardTemplatesListBean, so the row is copied field by
            // field into that type.
            ResponseCardTemplatesListBean.DataBean.ListBean dataBean = new ResponseCardTemplatesListBean.DataBean.ListBean();
            dataBean.setId(beans.get(position).getId());
            dataBean.setCheck(beans.get(position).isCheck());
            dataBean.setCard_template_name(beans.get(position).getCard_template_name());
            dataBean.setHas_rel(beans.get(position).getHas_rel());
            // period_id is a string on the source bean but an int on the target; Integer.parseInt
            // turns "12" into 12 and throws NumberFormatException for null or non-numeric text.
            dataBean.setPeriod_id(Integer.parseInt(beans.get(position).getPeriod_id()));
            dataBean.setPeriod_id_name(beans.get(position).getPeriod_id_name());
            intent.putExtra("bean", dataBean);
            intent.putExtra("type", 2);
            context.startActivity(intent);
        } else {
            context.startActivity(new Intent(context, NoHavePermissionActivity.class));
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of failing.
        return beans != null ? beans.size() : 0;
    }

    public boolean isShowCheckBox() {
        return showCheckBox;
    }

    public void isVisibleCheckBox(boolean isVisible) {
        this.showCheckBox = isVisible;
    }

    public void setShowCheckBox(boolean showCheckBox) {
        this.showCheckBox = showCheckBox;
    }

    /**
     * Holds the row's views, found once when the holder is created so binding does no lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView checkBox;
        public TextView dateText; //日期文字
        public TextView contentText; //内容文字
        public TextView copyText;//复制文字
        public TextView sourceText;//源头

        private ViewHolder(View itemView) {
            super(itemView);
            // The checkbox id comes from the org.litepal R class rather than the app's own, so the
            // row layout must use that id.
            checkBox = itemView.findViewById(org.litepal.R.id.checkbox);
            sourceText = itemView.findViewById(R.id.tv_source);
            dateText = itemView.findViewById(R.id.tv_emergency_date);
            contentText = itemView.findViewById(R.id.tv_emergency_content);
            copyText = itemView.findViewById(R.id.tv_copy);
        }
    }

    /**
     * 具体点击事件接口回调
     */
    public interface OnClickListener {
        /**
         * 长按监听
         *
         * @param position
         */
        void onLongClick(int position);

        /**
         * 复制
         *
         * @param position
         */
        void onCopyClick(int position);

        /**
         * CheckBox点击
         *
         * @param position
         */
        void onCheckBoxClick(int position);
    }
}
