/*
 * Lists the inspection objects chosen for a check card, one row per CheckObjsBean in the caller's
 * beanList. Each bind uses the row's obj_type to pick the summary label and count. It then fills
 * in the object's name and item count and wires up two delete buttons. Both buttons change
 * beanList in place and then redraw every row with notifyDataSetChanged, and the caller sees those
 * removals because it holds the same list.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.AddRiskCheckCardBean;

import java.util.List;

/**
 * @describe 检查对象：检查标准
 */

public class ChooseInspectionStandardsAdapter extends RecyclerView.Adapter<ChooseInspectionStandardsAdapter.ViewHolder> {


    private Context context;
    /**
     * When this is 2, both delete buttons are hidden on every row; any other value shows them.
     */
    private int deleteMode;
    /**
     * The list is held by reference and not copied, so clearAll and removeItem change this same
     * list.
     */
    public List<AddRiskCheckCardBean.CheckObjsBean> beanList;
    private OnClickListener listener;

    public interface OnClickListener {
        void onDelete(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout topLayout;
        public ImageView deleteButton;
        public TextView descText;
        public TextView numText;
        public LinearLayout bottomLayout;
        public ImageView devicesDeleteButton;
        public TextView devicesNameText;
        public TextView devicesNumText;

        public ViewHolder(View view) {
            super(view);
            topLayout = view.findViewById(R.id.rl_top);
            deleteButton = view.findViewById(R.id.iv_delete);
            descText = view.findViewById(R.id.tv_check_object_des);
            numText = view.findViewById(R.id.tv_num);
            bottomLayout = view.findViewById(R.id.ll_bottom);
            devicesDeleteButton = view.findViewById(R.id.iv_devices_delete);
            devicesNameText = view.findViewById(R.id.tv_devices_name);
            devicesNumText = view.findViewById(R.id.tv_devices_num);
        }
    }

    public ChooseInspectionStandardsAdapter(Context context, int deleteMode, List<AddRiskCheckCardBean.CheckObjsBean> beanList, OnClickListener listener) {
        this.context = context;
        this.deleteMode = deleteMode;
        this.beanList = beanList;
        this.listener = listener;
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_choose_inspection_standards_asbm, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Only the first row shows the top summary block, so the list reads as one header followed
        // by object rows.
        holder.topLayout.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        holder.deleteButton.setVisibility(deleteMode == 2 ? View.GONE : View.VISIBLE);
        holder.devicesDeleteButton.setVisibility(deleteMode == 2 ? View.GONE : View.VISIBLE);
        // obj_type 2 is labelled as areas and 1 as devices. Both show the object row, and the
        // summary shows the number of entries in the whole beanList, so a three-row list shows
        // "3个".
        if (2 == beanList.get(position).getObj_type()) {
            holder.descText.setText("已添加区域：");
            holder.bottomLayout.setVisibility(View.VISIBLE);
            holder.numText.setText((beanList != null ? beanList.size() : "0") + "个");
        } else if (1 == beanList.get(position).getObj_type()) {
            holder.descText.setText("已添加设备：");
            holder.bottomLayout.setVisibility(View.VISIBLE);
            holder.numText.setText((beanList != null ? beanList.size() : "0") + "个");
        } else {
            // Any other obj_type hides the object row and counts this row's own items instead. A
            // row with 4 items shows "4项", and a null or empty item list shows "0项".
            holder.bottomLayout.setVisibility(View.GONE);
            holder.descText.setText("已添加其他：");
            if (beanList.get(position).getItems() != null && beanList.get(position).getItems().size() > 0) {
                holder.numText.setText(beanList.get(position).getItems().size() + "项");
            } else {
                holder.numText.setText("0项");
            }
        }
        // Setting empty text clears any name a recycled holder still shows.
        if (!TextUtils.isEmpty(beanList.get(position).getObj_name())) {
            holder.devicesNameText.setText(beanList.get(position).getObj_name());
        } else {
            holder.devicesNameText.setText("");
        }
        // The per-object count uses the size of the item list, or "0项" when the list is null or
        // empty.
        if (beanList.get(position).getItems() != null && beanList.get(position).getItems().size() > 0) {
            holder.devicesNumText.setText(beanList.get(position).getItems().size() + "项");
        } else {
            holder.devicesNumText.setText("0项");
        }
        //点击顶部的删除按钮，清空全部
        holder.deleteButton.setOnClickListener(view -> clearAll(view));
        //点击一列上的删除按钮
        holder.devicesDeleteButton.setOnClickListener(view -> removeItem(position, view));
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows instead of throwing.
        return beanList == null ? 0 : beanList.size();
    }

    private void clearAll(View view) {
        // Empties the shared list, so every row disappears after the full refresh.
        beanList.clear();
        notifyDataSetChanged();
    }

    private void removeItem(int position, View view) {
        // position is the index captured when this row was last bound.
        beanList.remove(position);
        notifyDataSetChanged();
    }

}
