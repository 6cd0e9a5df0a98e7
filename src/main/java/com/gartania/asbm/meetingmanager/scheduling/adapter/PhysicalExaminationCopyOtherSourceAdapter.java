/*
 * A RecyclerView adapter that lists items copyable from other sources, each with a title, a source
 * label, a selection checkbox and an arrow that expands the title. A long press sets the
 * adapter-wide checkBoxVisible flag, marks that row checked, tells the listener and redraws all
 * rows. Checkbox and copy taps pass only the position to the listener. A plain tap, given the view
 * permission, opens PhysicalExaminationContentAddOrEdit in type 2 with an EmergencyContentBean
 * built from the row. The arrow toggles the title between one and two lines and stores the state
 * in the row's expand flag.
 */
package com.gartania.asbm.meetingmanager.scheduling.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.Layout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.base.utils.QxUserPermissionUtil;
import com.gartania.asbm.emergencymanager.bean.EmergencyContentModel;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponsePhysicalExaminationCopyOtherSourceBean;
import com.gartania.asbm.meetingmanager.scheduling.mvp.activity.PhysicalExaminationContentAddOrEdit;

import java.util.List;

/**
 * 从各模块应急内容中复制适配器
 */
public class PhysicalExaminationCopyOtherSourceAdapter extends RecyclerView.Adapter<PhysicalExaminationCopyOtherSourceAdapter.ViewHolder> {
    private Context context;
    private List<ResponsePhysicalExaminationCopyOtherSourceBean.DataBean.ListBean> items;
    private PhysicalExaminationCopyOtherSourceAdapter.OnClickListener listener;
    /**
     * One flag for every row, written only by a long press and isVisibleCheckBox; neither notifies
     * except the long press.
     */
    private boolean checkBoxVisible = false;//复选框显示隐藏

    public PhysicalExaminationCopyOtherSourceAdapter(Context context, List<ResponsePhysicalExaminationCopyOtherSourceBean.DataBean.ListBean> items, PhysicalExaminationCopyOtherSourceAdapter.OnClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_physical_examination_copy_other_source, parent, false);
        return new PhysicalExaminationCopyOtherSourceAdapter.ViewHolder(itemView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull PhysicalExaminationCopyOtherSourceAdapter.ViewHolder holder, int position) {
        // Both visibility branches are needed because recycled holders would otherwise keep the
        // previous row's state.
        if (checkBoxVisible) {
            holder.checkBox.setVisibility(View.VISIBLE);
        } else {
            holder.checkBox.setVisibility(View.GONE);
        }
        //设置多选框的选中与非选中的背景区别
        if (items.get(position).isCheck()) {
            holder.checkBox.setImageResource(R.mipmap.ic_rect_green);
        } else {
            holder.checkBox.setImageResource(R.mipmap.ic_rect_normal);
        }
        holder.titleText.setText(items.get(position).getName());
        holder.contentText.setText("源头:" + items.get(position).getSource());
        //checkBox点击事件
        holder.checkBox.setOnClickListener(v -> handleCheckBoxClick(position, v));
        // The listener is fixed at construction, so with a null listener no row gets copy,
        // long-press, item-tap or expand handling.
        if (listener != null) {
            //复制文字点击事件
            holder.copyText.setOnClickListener(v -> handleCopyClick(position, v));
            //应急卡片长按监听
            holder.itemView.setOnLongClickListener(v -> handleLongClick(position, v));
            //应急卡片点击监听(进入内容添加或编辑界面)
            holder.itemView.setOnClickListener(v -> handleItemClick(position, v));
            //应急卡片展开收起
            holder.arrowIcon.setOnClickListener(v -> handleExpandClick(holder, position, v));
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
     * 应急卡片长按监听
     *
     * @param position
     * @param v
     * @return
     */
    private boolean handleLongClick(int position, View v) {
        // Selection mode applies to all rows: the pressed row starts checked and
        // notifyDataSetChanged rebinds every visible row so each shows its checkbox.
        checkBoxVisible = true;
        items.get(position).setCheck(true);
        listener.onLongClick(position);
        notifyDataSetChanged();
        // The long press is consumed, so the touch is not also dispatched as a click.
        return true;
    }

    /**
     * 应急卡片点击监听
     *
     * @param position
     * @param v
     */
    private void handleItemClick(int position, View v) {
        // Without this permission the tap does nothing; no other screen is opened.
        boolean permission = QxUserPermissionUtil.getPermission(context, "EMERGENCY_EMERGENCYDISPOSALDB_VIEW");
        if (permission) {
            Intent intent = new Intent(context, PhysicalExaminationContentAddOrEdit.class);
            intent.putExtra("type", 2);

            // The edit screen reads an EmergencyContentBean, so ten fields are copied one by one
            // from the list item; a field not copied here arrives unset.
            EmergencyContentModel.DataBean.EmergencyContentBean bean = new EmergencyContentModel.DataBean.EmergencyContentBean();
            bean.setId(items.get(position).getId());
            bean.setName(items.get(position).getName());
            bean.setCreate_time(items.get(position).getCreate_time());
            bean.setUpdate_time(items.get(position).getUpdate_time());
            bean.setCreate_user_id(items.get(position).getCreate_user_id());
            bean.setProgramme(items.get(position).getProgramme());
            bean.setNote(items.get(position).getNote());
            bean.setType(items.get(position).getType());
            bean.setResult_id(items.get(position).getResult_id());
            bean.setResult_name(items.get(position).getResult_name());

            intent.putExtra("bean", bean);
            context.startActivity(intent);
        }
    }

    /**
     * 应急卡片展开收起
     *
     * @param holder
     * @param position
     */
    private void handleExpandClick(ViewHolder holder, int position, View v) {
        // getLayout is null until the text view has been laid out, and then the arrow tap does
        // nothing.
        Layout layout = holder.titleText.getLayout();
        if (layout != null) {
            int lines = layout.getLineCount();
            if (lines > 0) {
                // Ellipsized
                if (layout.getEllipsisCount(lines - 1) > 0 && !items.get(position).isExpand()) {
                    holder.titleText.setLines(2);
                    holder.arrowIcon.setImageResource(R.mipmap.ic_emergency_down);
                    items.get(position).setExpand(true);
                } else {
                    holder.titleText.setLines(1);
                    holder.arrowIcon.setImageResource(R.mipmap.ic_emergency_up);
                    items.get(position).setExpand(false);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of failing.
        return items != null ? items.size() : 0;
    }

    /**
     * Only sets the flag; callers must notify the adapter for the change to show.
     */
    public void isVisibleCheckBox(boolean isVisible) {
        this.checkBoxVisible = isVisible;
    }

    /**
     * Holds the row's views, found once when the holder is created.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView checkBox;
        public ImageView arrowIcon;
        public TextView titleText; //题目
        public TextView contentText; //内容文字
        public TextView copyText;//复制文字

        private ViewHolder(View itemView) {
            super(itemView);
            // The checkbox id comes from the org.litepal R class rather than the app's own, so the
            // row layout must use that id.
            checkBox = itemView.findViewById(org.litepal.R.id.checkbox);
            arrowIcon = itemView.findViewById(R.id.iv_arrow);
            titleText = itemView.findViewById(R.id.tv_title);
            contentText = itemView.findViewById(R.id.tv_content);
            copyText = itemView.findViewById(R.id.tv_copy);
        }
    }

    /**
     * 接口回调
     */
    public interface OnClickListener {
        //长按监听
        void onLongClick(int position);

        //复制
        void onCopyClick(int position);

        //CheckBox点击
        void onCheckBoxClick(int position);
    }
}
