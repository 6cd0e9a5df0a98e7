/*
 * Binds hidden-danger check items to rows with a title, content, a pass switch and an edit icon. A
 * result of 1 turns the switch on and hides the icon, and any other result shows the icon. A user
 * toggle flips the icon at once and reports the new state and position to the listener, which is
 * left to update the bean; an icon tap reports the view and position.
 */
package com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean.DangerCheckCardListBean;

import java.util.List;

/**
 * @Description: 隐患排查事项卡adapter
 */

public class EditDangerCheckTableAdapter extends RecyclerView.Adapter<EditDangerCheckTableAdapter.ViewHolder> {

    private Context context;
    private onViewClickListener listener;
    /**
     * Shared by reference with the caller; binding also writes into these beans through the item
     * id copy below.
     */
    public List<DangerCheckCardListBean.DataBean.ItemBean> dataBeanList;

    public EditDangerCheckTableAdapter(Context context, List<DangerCheckCardListBean.DataBean.ItemBean> dataBeanList, onViewClickListener listener) {
        this.context = context;
        this.dataBeanList = dataBeanList;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Zero when the list is null or empty.
        return dataBeanList != null && dataBeanList.size() > 0 ? dataBeanList.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.titleText.setText(dataBeanList.get(position).getItem());
        holder.contentText.setText(dataBeanList.get(position).getContent());
        // Runs before the new listener is attached, so a listener left from an earlier bind of
        // this holder may fire here; the isPressed check in onSwitchChanged makes it ignore that.
        holder.checkSwitch.setChecked(dataBeanList.get(position).getResult() == 1);
        holder.editIcon.setVisibility(dataBeanList.get(position).getResult() == 1 ? View.GONE : View.VISIBLE);

        // On every bind the item's id is copied into its threats object so that object carries its
        // parent item id; items without threats are skipped.
        if (dataBeanList.get(position).getThreats() != null) {
            dataBeanList.get(position).getThreats().setItem_id(dataBeanList.get(position).getItem_id());
        }

        // Each bind replaces the holder's switch and icon listeners, capturing this holder and the
        // bind-time position.
        holder.checkSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onSwitchChanged(holder, position, buttonView, isChecked));
        holder.editIcon.setOnClickListener(view -> onEditIconClick(position, view));
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's context, not the parent's.
        View view = LayoutInflater.from(context).inflate(R.layout.item_danger_check_card_asbm, parent, false);
        return new ViewHolder(view);
    }

    public interface onViewClickListener {
        void onSwitchClick(boolean isSwitchChecked, int position);

        void onEditClick(View view, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public TextView contentText;
        public Switch checkSwitch;
        public ImageView editIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.item_tv_check_title);
            contentText = itemView.findViewById(R.id.item_tv_check_content);
            checkSwitch = itemView.findViewById(R.id.switch_check_content);
            editIcon = itemView.findViewById(R.id.item_iv_edit);
        }
    }

    /**
     * switch的点击事件
     */
    private void onSwitchChanged(ViewHolder holder, int position, CompoundButton buttonView, boolean isChecked) {
        // Only changes made by a user press go on; setChecked calls during binding also fire this
        // and would otherwise report a change nobody made.
        if (!buttonView.isPressed()) {
            return;
        }
        // The icon is updated at once, without waiting for a rebind, keeping the same rule as
        // onBindViewHolder.
        if (!isChecked) {
            holder.editIcon.setVisibility(View.VISIBLE);
        } else {
            holder.editIcon.setVisibility(View.GONE);
        }
        //结果回调
        if (listener != null) {
            listener.onSwitchClick(isChecked, position);
        }
    }

    /**
     * 编辑icon
     */
    private void onEditIconClick(int position, View view) {
        // Taps on the icon do nothing while no listener is set.
        if (listener != null) {
            listener.onEditClick(view, position);
        }
    }
}
