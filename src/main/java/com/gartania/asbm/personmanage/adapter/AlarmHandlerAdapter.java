/*
 * Lists the people set up as alarm handlers, one row per item. Each row shows the nickname, the
 * department in full-width brackets, the start and end of the alarm-receiving window, the handled
 * area and the update date. Row actions come from the view, edit and delete TextViews in the
 * layout: the texts of the visible ones become tab labels shown in a grid by
 * RvStartUpCardTabAdapter. A tapped label is matched in onTabClick to onView, onEdit or onDelete,
 * or opens a drop-down PopupWindow of the remaining labels for "更多". The popup is kept in a field
 * so that picking an entry can dismiss it.
 */
package com.gartania.asbm.personmanage.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.gartania.asbm.personmanage.bean.AlarmHandlerListBean;
import com.gartania.asbm.startupcard.report.adapter.RvStartUpCardTabAdapter;

import java.util.ArrayList;
import java.util.List;

public class AlarmHandlerAdapter extends RecyclerView.Adapter<AlarmHandlerAdapter.ViewHolder> {
    private Context context;
    private List<AlarmHandlerListBean.DataBean.ListBean> items;
    private OnClickListener clickListener;

    public interface OnClickListener {
        void onView(int position);
        void onEdit(int position);
        void onDelete(int position);
    }

    public AlarmHandlerAdapter(Context context, List<AlarmHandlerListBean.DataBean.ListBean> items, OnClickListener listener) {
        this.context = context;
        this.items = items;
        this.clickListener = listener;
    }

    /**
     * Static, so a holder keeps no reference to the adapter. Every view lookup happens once, here,
     * when the row is created.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView numberText, nameText, typeText,
                nextDateText, usedText, lookText, editText, deleteText, updateDateText;
        public LinearLayout tabLayout;
        public RecyclerView tabList;

        public ViewHolder(View itemView) {
            super(itemView);
            numberText = (TextView) itemView.findViewById(R.id.tv_equipment_num);
            nameText = (TextView) itemView.findViewById(R.id.tv_equipment_name);
            typeText = (TextView) itemView.findViewById(R.id.tv_equipment_type);
            usedText = (TextView) itemView.findViewById(R.id.tv_is_used);
            nextDateText = (TextView) itemView.findViewById(R.id.tv_equipment_next_date);
            lookText = (TextView) itemView.findViewById(R.id.tv_equipment_look);
            editText = (TextView) itemView.findViewById(R.id.tv_equipment_edit);
            deleteText = (TextView) itemView.findViewById(R.id.tv_equipment_delete);
            updateDateText = (TextView) itemView.findViewById(R.id.tv_update_date);
            tabLayout = (LinearLayout) itemView.findViewById(R.id.ll_tab);
            tabList = (RecyclerView) itemView.findViewById(R.id.rv_tab);
        }
    }

    /**
     * Forwards a grid tap only while position still indexes a non-null item, so a tap that arrives
     * after the list has shrunk is dropped. The tab RecyclerView is passed on as the anchor for a
     * possible popup.
     */
    private void dispatchTabClick(int position, ViewHolder holder, ArrayList tabList, String tabName) {
        if (items != null && position >= 0 && position < items.size() && items.get(position) != null) {
            onTabClick(tabName, position, holder.tabList, tabList);
        }
    }
    /**
     * Popup entries pass the same position guard as grid taps, but the popup is dismissed whether
     * or not the tap was forwarded.
     */
    private void dispatchTabClickAndDismiss(int position,View v,List<String> finalList,String tabName) {
        if (items != null && position >= 0 && position < items.size() && items.get(position) != null) {
            onTabClick(tabName, position,v, finalList);
        }
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }

    }

    @Override
    public int getItemCount() {
        // The row count is the size of items, the list the constructor was given.
        return items.size();
    }


    /**
     * tab按钮点击事件
     *
     * @param tab
     */
    public void onTabClick(String tab, int position,View v,List<String> list) {
        // Labels are matched as exact strings, so they must equal the action views' texts. Labels
        // that match nothing do nothing, and a null listener makes view, edit and delete no-ops.
        switch (tab) {
            case "查看":
                if (clickListener != null) {
                    clickListener.onView(position);
                }
                break;
            case "编辑":
                if (clickListener != null) {
                    clickListener.onEdit(position);
                }
                break;
            case "删除":
                if (clickListener != null) {
                    clickListener.onDelete(position);
                }
                break;

            case "更多":
                showTipPopupWindow(tab,position,v,list);
                break;
        }
    }

    public void setOnClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Refers only to the popup shown most recently; each showTipPopupWindow call replaces it.
     */
    private PopupWindow popupWindow;

    /***
     * 更多弹框
     * @param v
     */
    @SuppressLint("ClickableViewAccessibility")
    public void showTipPopupWindow(String tab,int position,View v,List<String> tabList) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.popuw_start_up_card_menu_down, null);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.rv_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        RvStartUpCardTabAdapter adapter = new RvStartUpCardTabAdapter(context, tabList,  new RvStartUpCardTabAdapter.OnClickListener() {
            @Override
            public void onClick(String tab1) {
                dispatchTabClickAndDismiss(position,v,tabList,tab1);
            }
        },-1);

        recyclerView.setAdapter(adapter);
        // As wide as the anchor (the row's tab RecyclerView when opened from "更多"). Because it is
        // outside-touchable but not focusable, a touch outside closes it without taking focus.
        popupWindow = new PopupWindow(contentView,v.getWidth(),
               ViewGroup.LayoutParams.WRAP_CONTENT, false);

        popupWindow.setBackgroundDrawable(new ColorDrawable());
        // 设置pop透明效果
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(false);
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        popupWindow.showAsDropDown(v);

    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
//      tab布局切换隐藏
        holder.tabLayout.setVisibility(View.GONE);
        //昵称
        holder.nameText.setText(items.get(position).getNickname());
        // A department such as "X" is shown as "（X）". A missing one clears the text so a recycled
        // row shows no stale value.
        if(EmptyUtils.isNotEmpty(items.get(position).getDepartment_name_str())) {
            holder.usedText.setText("（"+items.get(position).getDepartment_name_str() + "）");
        } else {
            holder.usedText.setText("");
        }
        //开始时间
        if (!TextUtils.isEmpty(items.get(position).getStart_time())) {
            // When a time is missing, the else branch keeps the label and uses the short_crossbar
            // string resource as the value.
            holder.numberText.setText("接收报警信息开始时间："+items.get(position).getStart_time());
        } else {
            holder.numberText.setText("接收报警信息开始时间："+context.getString(R.string.short_crossbar));
        }
        // 结束时间
        if (!TextUtils.isEmpty(items.get(position).getEnd_time())) {
            holder.typeText.setText("接收报警信息结束时间："+items.get(position).getEnd_time());
        } else {
            holder.typeText.setText("接收报警信息结束时间："+context.getString(R.string.short_crossbar));
        }
        //处理区域
        if (!TextUtils.isEmpty(items.get(position).getArea())) {
            holder.nextDateText.setText("处理报警区域："+items.get(position).getArea());
        } else {
            // A missing area leaves only the label, with no placeholder, unlike the time rows
            // above.
            holder.nextDateText.setText("处理报警区域：");
        }
        //  更新日期
        if (!TextUtils.isEmpty(items.get(position).getUpdate_time())) {
            holder.updateDateText.setText("更新日期: " + items.get(position).getUpdate_time());
        } else {
            holder.updateDateText.setText("更新日期：");
        }
        //操作
        ArrayList<String> list = new ArrayList();
        ArrayList<String> finalList = new ArrayList();
        // Labels come from the view, edit and delete texts in that order, and that order becomes
        // the grid order.
        if (holder.lookText.getVisibility() == View.VISIBLE) {
            list.add(holder.lookText.getText().toString().trim());
        } else {
            list.remove(holder.lookText.getText().toString().trim());
        }
        if (holder.editText.getVisibility() == View.VISIBLE) {
            list.add(holder.editText.getText().toString().trim());
        } else {
            list.remove(holder.editText.getText().toString().trim());
        }
        if (holder.deleteText.getVisibility() == View.VISIBLE) {
            list.add(holder.deleteText.getText().toString().trim());
        } else {
            list.remove(holder.deleteText.getText().toString().trim());
        }
        // With five labels A to E, the grid would show A, B, C, "更多", and list would keep D and E
        // for the popup.
        if (list.size() > 4) { //超过4个时只显示前三个和“更多”
            finalList.add(list.get(0));
            finalList.add(list.get(1));
            finalList.add(list.get(2));
            finalList.add("更多");
            for (int i = 0; i < 3; i++) {
                list.remove(0);
            }
        }
        // When no action view is visible, the grid is hidden rather than given a span count of
        // zero, which GridLayoutManager rejects.
        if (list.size() > 0) {
            holder.tabList.setVisibility(View.VISIBLE);
            holder.tabList.setLayoutManager(new GridLayoutManager(context, finalList.size() > 0 ? finalList.size() : list.size()));
            RvStartUpCardTabAdapter adapter = new RvStartUpCardTabAdapter(context, finalList.size() > 0 ? finalList : list, new RvStartUpCardTabAdapter.OnClickListener() {
                @Override
                public void onClick(String tab) {
                    // Passes list, which holds only the labels left over after an overflow split,
                    // as the popup's entries.
                    dispatchTabClick(position, holder, list, tab);
                }
            },-1);
            holder.tabList.setAdapter(adapter);
        }else{
            holder.tabList.setVisibility(View.GONE);
        }
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent without attaching, so RecyclerView adds the row itself with the
        // parent's layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_alarm_handler_asbm, parent, false);
        return new ViewHolder(view);
    }

}
