/*
 * Lists alarm-elimination review requests, one row per item. Each row shows the title, removal
 * reason, record count, applicant, apply time and two status labels coloured by value. Action tabs
 * are not fixed: the status switch first decides which action TextViews in the row are visible,
 * and then their texts become tab labels shown in a grid by RvStartUpCardTabAdapter. A tapped
 * label goes through dispatchTabClick to onTabClick, which matches the label string and calls
 * onAudit or onAuditDetail, or opens a drop-down PopupWindow of the remaining labels for "更多". The
 * popup is kept in a field so that picking one of its entries can dismiss it.
 */
package com.gartania.asbm.personmanage.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.gartania.asbm.personmanage.bean.AlarmEliminationReviewListBean;
import com.gartania.asbm.startupcard.report.adapter.RvStartUpCardTabAdapter;

import java.util.ArrayList;
import java.util.List;

public class AlarmEliminationReviewAdapter extends RecyclerView.Adapter<AlarmEliminationReviewAdapter.ViewHolder> {
    private Context context;
    /**
     * Binding, counting and the click guard all read this list. Positions handed to the listener
     * index into it.
     */
    private List<AlarmEliminationReviewListBean.DataBean.ListBean> items;
    private OnClickListener clickListener;

    public interface OnClickListener {
        void onAudit(int position);

        void onAuditDetail(int position);
    }

    public AlarmEliminationReviewAdapter(Context context, List<AlarmEliminationReviewListBean.DataBean.ListBean> items, OnClickListener listener) {
        this.context = context;
        this.items = items;
        this.clickListener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText, startTimeText, endTimeText, reportDateText, updateDateText, taskStateText, stateText,
                reportNameText;
        public ImageView cancelIcon;
        public TextView reviewText, sceneAuditText, detailsText,typeText;
        public RecyclerView tabList;

        public ViewHolder(View itemView) {
            super(itemView);
            cancelIcon = (ImageView) itemView.findViewById(R.id.iv_cancel);
            sceneAuditText = (TextView) itemView.findViewById(R.id.tv_scene_audit);
            typeText = (TextView) itemView.findViewById(R.id.item_tv_type);
            titleText = (TextView) itemView.findViewById(R.id.tv_accept_title);
            stateText = (TextView) itemView.findViewById(R.id.tv_states);
            reviewText = (TextView) itemView.findViewById(R.id.tv_review);
            taskStateText = (TextView) itemView.findViewById(R.id.tv_task_states);
            startTimeText = (TextView) itemView.findViewById(R.id.tv_start_time);
            endTimeText = (TextView) itemView.findViewById(R.id.tv_end_time);
            reportDateText = (TextView) itemView.findViewById(R.id.tv_report_date);
            updateDateText = (TextView) itemView.findViewById(R.id.tv_update_date);
            detailsText = (TextView) itemView.findViewById(R.id.tv_details);
            reportNameText = (TextView) itemView.findViewById(R.id.tv_report_name);
            tabList = (RecyclerView) itemView.findViewById(R.id.rv_tab);
        }
    }

    /**
     * Runs the tab only when the row still exists; position is compared with the size, so a
     * shrunk list is covered too.
     */
    private void dispatchTabClick(int position, ViewHolder holder, ArrayList tabList, String tabName) {
        if (items != null && position >= 0 && position < items.size() && items.get(position) != null) {
            onTabClick(tabName, position, holder.tabList, tabList);
        }
    }

    /**
     * Called by the popup's entries. It runs the chosen label with the popup's anchor view, then
     * closes the popup if it is still showing, so picking an entry never leaves it open.
     */
    private void dispatchTabClickAndDismiss(int position, View v, List<String> finalList, String tabName) {
        onTabClick(tabName, position, v, finalList);
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @Override
    public int getItemCount() {
        // A null list is shown as zero rows.
        return items != null ? items.size() : 0;
    }

    /**
     * tab按钮点击事件
     *
     * @param tab
     */
    public void onTabClick(String tab, int position, View v, List<String> list) {
        // Matching is on the exact label text, so renaming an action view's text in the layout
        // stops it from reaching its case, and labels that match nothing do nothing. Both "审核" and
        // "一机多人审核" lead to onAudit. With a null listener, every case except "更多" is a no-op.
        switch (tab) {
            case "审核":
            case "一机多人审核":
                if (clickListener != null) {
                    clickListener.onAudit(position);
                }
                break;
            case "审核详情":
                if (clickListener != null) {
                    clickListener.onAuditDetail(position);
                }
                break;
            case "更多":
                showTipPopupWindow(tab, position, v, list);
                break;
        }
    }

    public void setOnClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Refers only to the popup shown most recently; each showTipPopupWindow call replaces it.
     * dispatchTabClickAndDismiss closes whichever popup this field holds.
     */
    private PopupWindow popupWindow;

    /***
     * 更多弹框
     * @param v
     */
    @SuppressLint("ClickableViewAccessibility")
    public void showTipPopupWindow(String tab, int position, View v, List<String> tabList) {
        // Inflated without a parent because the view becomes the PopupWindow's content rather than
        // part of a view hierarchy.
        View contentView = LayoutInflater.from(context).inflate(R.layout.popuw_start_up_card_menu_down, null);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.rv_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        RvStartUpCardTabAdapter adapter = new RvStartUpCardTabAdapter(context, tabList, new RvStartUpCardTabAdapter.OnClickListener() {
            @Override
            public void onClick(String tab1) {
                dispatchTabClickAndDismiss(position, v, tabList, tab1);
            }
        }, -1);

        recyclerView.setAdapter(adapter);
        // The popup is as wide as the anchor and as tall as its content. Because it is
        // outside-touchable but not focusable, a touch outside it dismisses it without taking
        // focus from the list.
        popupWindow = new PopupWindow(contentView, v.getWidth(),
                ViewGroup.LayoutParams.WRAP_CONTENT, false);

        popupWindow.setBackgroundDrawable(new ColorDrawable());
        // 设置pop透明效果
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(false);
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        // Shown directly below the anchor. For the "更多" tab the anchor is the row's tab
        // RecyclerView, which dispatchTabClick passes in.
        popupWindow.showAsDropDown(v);

    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
//      待审核布局切换
        String status = String.valueOf(items.get(position).getExamine_status());
        // examine_status is compared as text. Only "0" counts as pending: it shows a pink "待处理"
        // and makes the review action visible. Every other value shows a green "已处理" and hides it.
        // This switch must run before the tab list is built below, because the tabs are read from
        // which action views are visible.
        switch (status) {
            case "0":// 待审核
                holder.taskStateText.setTextColor(context.getResources().getColor(R.color.pink_1));
                holder.taskStateText.setText("待处理");
                holder.reviewText.setVisibility(View.VISIBLE);
                break;
            default:
                holder.taskStateText.setText("已处理");
                holder.taskStateText.setTextColor(context.getResources().getColor(R.color.color_56B64C));
                holder.reviewText.setVisibility(View.GONE);
        }
        // With an empty audit_status stateText is cleared, so a recycled row does not show the
        // previous item's audit state.
        if (EmptyUtils.isNotEmpty(items.get(position).getAudit_status())) {
            // Audit states "1" to "4" each map to a label and a colour. Any other value clears the
            // label.
            switch (items.get(position).getAudit_status()) {
                case "1":
                    holder.stateText.setText("待审核");
                    holder.stateText.setTextColor(context.getResources().getColor(R.color.pink_1));
                    break;
                case "2":
                    holder.stateText.setText("审核中");
                    holder.stateText.setTextColor(context.getResources().getColor(R.color.pink_1));
                    break;
                case "3":
                    holder.stateText.setText("审核通过");
                    holder.stateText.setTextColor(context.getResources().getColor(R.color.color_56B64C));
                    break;
                case "4":
                    holder.stateText.setText("审核不通过");
                    holder.stateText.setTextColor(context.getResources().getColor(R.color.color_EC3C2C));
                    break;
                default:
                    holder.stateText.setText("");
                    break;
            }

        } else {
            holder.stateText.setText("");
        }
        // Each text field falls back to an empty string when missing, so a recycled holder never
        // shows the previous item's values. startTimeText carries the removal reason,
        // reportDateText the record count and updateDateText the apply time.
        if (!TextUtils.isEmpty(items.get(position).getApply_title())) {
            holder.titleText.setText(items.get(position).getApply_title());
        } else {
            holder.titleText.setText("");
        }
        //消警原因
        if (!TextUtils.isEmpty(items.get(position).getRemove_reason())) {
            holder.startTimeText.setText(items.get(position).getRemove_reason());
        } else {
            holder.startTimeText.setText("");
        }
        //申请数量
        if (!TextUtils.isEmpty(items.get(position).getRecord_count())) {
            holder.reportDateText.setText(items.get(position).getRecord_count());
        } else {
            holder.reportDateText.setText("");
        }
        //申请人
        if (!TextUtils.isEmpty(items.get(position).getApply_user_name())) {
            holder.reportNameText.setText(items.get(position).getApply_user_name());
        } else {
            holder.reportNameText.setText("");
        }
        //申请时间
        if (!TextUtils.isEmpty(items.get(position).getApply_time())) {
            holder.updateDateText.setText(items.get(position).getApply_time());
        } else {
            holder.updateDateText.setText("");
        }
        // Tab labels are read from the action views' current text in the order review, scene
        // audit, details, and that order becomes the grid order. A label must equal one of the
        // strings matched in onTabClick for a tap on it to do anything.
        ArrayList<String> list = new ArrayList();
        ArrayList<String> finalList = new ArrayList();
        if (holder.reviewText.getVisibility() == View.VISIBLE) {
            list.add(holder.reviewText.getText().toString().trim());
        } else {
            list.remove(holder.reviewText.getText().toString().trim());
        }
        if (holder.sceneAuditText.getVisibility() == View.VISIBLE) {
            list.add(holder.sceneAuditText.getText().toString().trim());
        } else {
            list.remove(holder.sceneAuditText.getText().toString().trim());
        }
        if (holder.detailsText.getVisibility() == View.VISIBLE) {
            list.add(holder.detailsText.getText().toString().trim());
        } else {
            list.remove(holder.detailsText.getText().toString().trim());
        }
        // Worked example: with five labels A to E, finalList becomes A, B, C, "更多" and list is
        // left holding D and E. Those two are what the "更多" popup will offer.
        if (list.size() > 4) { //超过4个时只显示前三个和“更多”
            finalList.add(list.get(0));
            finalList.add(list.get(1));
            finalList.add(list.get(2));
            finalList.add("更多");
            for (int i = 0; i < 3; i++) {
                list.remove(0);
            }
        }
        // The span count equals the number of tabs shown, so they all sit in one row of
        // equal-width cells.
        holder.tabList.setLayoutManager(new GridLayoutManager(context, finalList.size() > 0 ? finalList.size() : list.size()));
        RvStartUpCardTabAdapter adapter = new RvStartUpCardTabAdapter(context, finalList.size() > 0 ? finalList : list, new RvStartUpCardTabAdapter.OnClickListener() {
            @Override
            public void onClick(String tab) {
                // The click passes list rather than finalList, so after an overflow split "更多"
                // opens a popup of only the labels not already in the grid.
                dispatchTabClick(position, holder, list, tab);
            }
        }, -1);
        holder.tabList.setAdapter(adapter);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent without attaching, so the row takes the parent's layout params
        // and RecyclerView attaches it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_alarm_elimination_review_asbm, parent, false);
        return new ViewHolder(view);
    }

}
